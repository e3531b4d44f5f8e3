package com.teldelor.pension.service.account.entity;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of a participant's loan data and outstanding loan balances.
 */
public interface ParticipantLoanEntity extends EJBObject {

    /**
     * gets participant data.
     * @return ParticipantLoanData[] containing current and previous participant data.
     * @throws RemoteException
     */
    public abstract ParticipantLoanData [] getParticipantLoanData() throws RemoteException;
    
    /**
     * gets total outstanding loan balance.
     * @return BigDecimal containing a current participant's outstanding loan balance.
     * @throws RemoteException
     */
    public abstract BigDecimal getTotalOutstandingLoanBalance() throws RemoteException;
    
    /**
     * gets highest total outstanding loan balance within  12 months
     * @return BigDecimal containing a highest participant's outstanding loan balance.
     * @throws RemoteException
     */
    public abstract BigDecimal getHighestTotalOutstandingLoanBalanceWithin12Months() throws RemoteException;
}

/*
 * Remote interface for the loan model bean, whose execute builds a ParticipantLoanModel of minimum
 * and maximum loan amounts for one profile and contract.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.ParticipantLoanModel;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ParticipantLoanModelTransaction extends EJBObject {
    /**
     * percentageVested is read on a 0 to 100 scale; values outside it return an error code instead
     * of amounts.
     */
    ParticipantLoanModel execute(CustomerServicePrincipal principal, String profileId, String contractNumber,
            BigDecimal percentageVested) throws RemoteException, AccountException;
}

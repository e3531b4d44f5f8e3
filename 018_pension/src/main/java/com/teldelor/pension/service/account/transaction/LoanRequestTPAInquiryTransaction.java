package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;

/**
 * This is the remote interface for EJB object
 * "LoanRequestTPAInquiryTransaction".
 * 
 *   
 */
public interface LoanRequestTPAInquiryTransaction extends javax.ejb.EJBObject {

    /**
     * This message is used to list the loans for all the specified contract numbers.
     * For each loan, we retrieve personal information about the participant from the contract number and profile id.
     * @param principalProjection - Principal projection
     * @param contractNumbers - list of contract numbers; may be empty. 
     * @throws AccountException Base exception
     * @throws RemoteException java.rmi.RemoteException
     */
    public LoanRequestData[] execute(
            CustomerServicePrincipal principalProjection,
            String[] contractNumbers)
            throws AccountException, java.rmi.RemoteException;
}

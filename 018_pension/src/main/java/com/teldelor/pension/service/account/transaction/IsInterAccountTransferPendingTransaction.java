package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for IsInterAccountTransferPendingTransactionBean.
 * 
 */
public interface IsInterAccountTransferPendingTransaction extends EJBObject {

    /**
     * Gets whether a transfer is pending for this participant
     * 
     * @param principal A CustomerServicePrincipal instance identifying the user logged-in
     * @param profileId
     *            a unique profile ID
     * @param contractNumber
     *            the participant's contract number
     * @return true if an inter-account transfer is pending
     * 
     * @exception AccountException
     *                if an error occurs
     * @exception RemoteException
     *                if an error occurs
     */
    public boolean execute(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, AccountException;

}

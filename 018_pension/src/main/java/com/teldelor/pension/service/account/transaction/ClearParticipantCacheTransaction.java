package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The interface for the transaction that clear the cache for a participant.
 * 
 */
public interface ClearParticipantCacheTransaction extends EJBObject {
    /**
     * Clears cached data and ends cached transactions for the participant given by profileId in
     * the contract.
     */
    public void execute(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, AccountException;
}

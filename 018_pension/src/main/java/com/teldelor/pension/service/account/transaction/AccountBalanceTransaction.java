package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Return a structure containing a specific Account Balance.
 * 
 * @see javax.ejb.EJBObject
 */
public interface AccountBalanceTransaction extends EJBObject {

    /**
     * Returns the account balance.
     * @param principal Describes the sales representative who is currently
     *        logged on.
     * @return Balance
     */
    public AccountBalance execute(CustomerServicePrincipal principal,
            String contractNumber, String profileId) throws RemoteException,
            AccountException;
}

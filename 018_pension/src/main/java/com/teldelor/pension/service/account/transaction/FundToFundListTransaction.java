/*
 * Remote interface with one call that returns a FundToFundFromList for a profile within a
 * contract. Note the argument order: the profile id comes before the contract number.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundToFundFromList;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface FundToFundListTransaction extends EJBObject
{

    public abstract FundToFundFromList execute(CustomerServicePrincipal principal, String profileId, String contractNumber)
        throws AccountException, RemoteException;
}

/*
 * Remote interface with one call that returns unit value history summaries for a contract's funds.
 * The principal and profile id go along with it, and excludeUnselectedFunds is forwarded to the
 * summary factory.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface FundListForUnitValueHistoryTransaction extends EJBObject
{

    public abstract FundUnitValueHistorySummary[] execute(CustomerServicePrincipal principal, String contractNumber, String profileId, boolean excludeUnselectedFunds)
        throws RemoteException, AccountException;
}

/*
 * Remote interface with one call that returns unit value histories for the given fund ids of a
 * contract between two dates. The principal and profile id are passed alongside.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistory;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

public interface FundUnitValueHistoryTransaction extends EJBObject
{

    /**
     * The contract number comes before the profile id here, as in
     * FundListForUnitValueHistoryTransaction and unlike FundToFundListTransaction.
     */
    public abstract FundUnitValueHistory[] execute(CustomerServicePrincipal principal, String contractNumber, String profileId, String fundIds[], Date fromDate, Date toDate)
        throws AccountException, RemoteException;
}

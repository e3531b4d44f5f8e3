/*
 * Remote interface with a validate step and a commit step for a fund to fund update. Both take the
 * principal, profile id, contract number and a FundToFundUpdateData, and both return a
 * FundToFundUpdateData.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateData;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface FundToFundUpdateTransaction extends EJBObject
{

    public abstract FundToFundUpdateData commitTransaction(CustomerServicePrincipal principal, String profileId, String contractNumber, FundToFundUpdateData updateData)
        throws AccountException, RemoteException;

    /**
     * Has the same parameters as commitTransaction, so the same update data can be passed to
     * validation and then to commit.
     */
    public abstract FundToFundUpdateData validateTransaction(CustomerServicePrincipal principal, String profileId, String contractNumber, FundToFundUpdateData updateData)
        throws AccountException, RemoteException;
}

/*
 * Home interface whose no-argument create() yields a FundGroupsOnlyByRiskCategoryTransaction
 * remote reference.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FundGroupsOnlyByRiskCategoryTransactionHome extends EJBHome
{

    public abstract FundGroupsOnlyByRiskCategoryTransaction create()
        throws CreateException, RemoteException;
}

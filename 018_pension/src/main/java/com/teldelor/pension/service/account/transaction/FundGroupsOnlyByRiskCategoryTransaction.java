/*
 * Remote interface with one call that returns the FundGrouping array for a contract number,
 * throwing AccountException or RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.FundGrouping;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface FundGroupsOnlyByRiskCategoryTransaction extends EJBObject
{

    public abstract FundGrouping[] getFundGroupsOnlyByRiskCategory(String contractNumber)
        throws AccountException, RemoteException;
}

/*
 * EJB home whose create method gives clients the remote risk-category fund-view transaction.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ViewFundsByRiskCategoryTransactionHome extends EJBHome {
    public ViewFundsByRiskCategoryTransaction create() throws CreateException, RemoteException;
}

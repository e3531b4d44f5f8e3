/*
 * EJB home whose create method gives clients the remote asset-class fund-view transaction.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ViewFundsByAssetClassTransactionHome extends EJBHome {
    public ViewFundsByAssetClassTransaction create() throws CreateException, RemoteException;
}

package com.teldelor.pension.ezk.annualreview.services;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <code>AnnualReviewServiceHome</code> is the Stateless Session Bean Home Interface.
 *  
 */
public interface AnnualReviewServiceHome extends EJBHome {
    /**
     * Gets the reference of AnnualReviewService
     * 
     * @throws CreateException
     * @throws RemoteException
     */
    public AnnualReviewService create() throws CreateException, RemoteException;
}

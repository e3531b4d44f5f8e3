package com.teldelor.pension.cma.admin;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the home interface for ReportServiceBean.
 * 
 * @see ReportServiceBean
 * @see ReportService
 */
public interface ReportServiceHome extends EJBHome {

    /** Standard create().
     * 
     * @return a <code>ReportService</code> object.
     * 
     * @throws CreateException thrown if any exceptions occur.
     * @throws RemoteException thrown if any exceptions occur.
     */
    ReportService create() throws CreateException, RemoteException;
}

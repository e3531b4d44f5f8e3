package com.teldelor.pension.service.sales;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is home interface of a Stateless session EJB which issues CRUD
 * operations to all the tables that belongs to Sales Review Module.
 */
public interface SalesServiceHome extends EJBHome {
    /**
     * The component name for use in deploy.xml and any local EJB lookup.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/SalesService";

    /**
     * The JNDI name for use with <code>PortableRemoteObject.narrow()</code>.
     */
    public static final String JNDI_NAME = "com.teldelor.pension.service.sales.SalesServiceHome";

    /**
     * Create method for SalesService EJB.
     * 
     * @return A reference to the newly created EJB object.
     * @throws CreateException
     *             if an error occurred during creation.
     * @throws RemoteException
     *             if a network communications error occurred.
     */
    SalesServiceRemote create() throws CreateException, RemoteException;
}

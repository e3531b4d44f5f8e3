/*
 * Remote EJB home for the fee service: clients look it up by either name below, then call create
 * to get a FeeServiceRemote.
 */
package com.teldelor.pension.service.fee;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FeeServiceHome extends EJBHome {

    public static final String JNDI_NAME = "com.teldelor.pension.service.fee.FeeServiceHome";
        
    /**
     * Component-environment name; it resolves only where the deployment maps ejb/FeeService.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/FeeService";
    

    /**
     * Standard create method.
     * 
     * @throws CreateException
     * @throws RemoteException
     */
    FeeServiceRemote create() throws CreateException, RemoteException;


}

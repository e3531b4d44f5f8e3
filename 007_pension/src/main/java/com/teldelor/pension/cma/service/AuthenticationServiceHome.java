/*
 * EJB home interface whose create() hands out a remote AuthenticationService reference.
 */
package com.teldelor.pension.cma.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AuthenticationServiceHome extends EJBHome {

    public AuthenticationService create() throws CreateException, RemoteException;
    
}

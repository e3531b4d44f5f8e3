/*
 * Declares the single create factory through which the helper obtains each EnvironmentService
 * session.
 */
package com.teldelor.pension.service.environment;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for creating EnvironmentService instances.
 */
public interface EnvironmentServiceHome extends EJBHome {

    public EnvironmentService create() throws CreateException, RemoteException;
}

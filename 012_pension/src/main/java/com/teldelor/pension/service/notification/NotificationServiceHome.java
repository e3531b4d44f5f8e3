package com.teldelor.pension.service.notification;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the NotificationService EJB that handles the various
 * notifications required by the applications.
 */
public interface NotificationServiceHome extends EJBHome {

    /**
     * Creates the remote interface for the service.
     * 
     * @return the remote interface
     * @throws javax.ejb.CreateException
     * @throws java.rmi.RemoteException
     */
    public NotificationService create() throws CreateException, RemoteException;
}

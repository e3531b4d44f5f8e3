package com.teldelor.pension.util.log;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home inteface for Enterprise Bean: MrlLogger
 */
public interface MrlLoggerHome extends EJBHome {
    /**
     * Creates an instance of Enterprise Bean: MrlLogger
     */
    public MrlLogger create()
            throws CreateException, RemoteException;
}

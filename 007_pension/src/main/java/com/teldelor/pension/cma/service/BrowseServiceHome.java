package com.teldelor.pension.cma.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: BrowseService
 */
public interface BrowseServiceHome extends EJBHome
{
    /**
     * Container entry point that returns a remote BrowseService reference.
     */
    public BrowseService create() throws CreateException, RemoteException;

}

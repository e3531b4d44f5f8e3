package com.teldelor.pension.cma.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: CacheService
 */
public interface CacheServiceHome extends EJBHome
{
    /**
     * Container entry point that returns a remote CacheService reference.
     */
    public CacheService create() throws CreateException, RemoteException;
}

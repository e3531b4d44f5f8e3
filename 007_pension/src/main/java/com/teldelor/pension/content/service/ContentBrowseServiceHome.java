package com.teldelor.pension.content.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * EJB home interface for the ContentBrowseBean; a stateless session EJB for
 * browsing the content.
 * 
 */
public interface ContentBrowseServiceHome extends EJBHome {

    /**
     * create takes no arguments, matching the bean's no-argument ejbCreate.
     */
    public ContentBrowseService create() throws CreateException,
            RemoteException;
}

package com.teldelor.pension.content.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: BrowseService
 */
public interface BrowseServiceHome extends EJBHome {
	/**
	 * Creates a default instance of Session Bean: BrowseService
	 */
	public com.teldelor.pension.content.service.BrowseService create()
		throws CreateException, RemoteException;
}

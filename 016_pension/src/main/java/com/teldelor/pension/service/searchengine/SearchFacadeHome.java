/*
 * EJB home interface whose create method returns a new SearchFacade.
 */
package com.teldelor.pension.service.searchengine;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;

public interface SearchFacadeHome extends EJBHome {
	public SearchFacade create() throws CreateException, EJBException, RemoteException;
}

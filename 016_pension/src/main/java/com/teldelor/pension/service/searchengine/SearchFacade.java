/*
 * Remote EJB interface with three searches: a first listing per category, one category's full
 * results, and one page within a category.
 */
package com.teldelor.pension.service.searchengine;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

public interface SearchFacade extends EJBObject {
	
	public SearchResults searchResultsByCriteria (SearchParameter searchParameter) throws RemoteException;
	
	public Collection searchResultsByCategory (SearchParameter searchParameter) throws RemoteException;
	
	public SubsetSearchResultsByCategory searchResultsByIntervalForCategory (SearchParameter searchParameter) throws RemoteException;
	
}

package com.teldelor.pension.service.security.entity;

import java.io.Serializable;

/**
 * This ValueObject acts as a buffer between the service call and the front-end application.
 * 
 */
public class CARSearchResultValueObject implements Serializable {
	private boolean foundTooMany;
	private CARSearchResult[] results;
	
	/**
	 * Constructor.
	 * 
	 */
	public CARSearchResultValueObject() {
		// A new object reports no overflow and no results.
		foundTooMany = false;
		// results stays null, not an empty array, until setResults is called, so callers must
		// check for null.
		results = null;
	}
	
	/**
	 * @return Returns the foundTooMany.
	 */
	public boolean getFoundTooMany() {
		return foundTooMany;
	}
	/**
	 * @param foundTooMany The foundTooMany to set.
	 */
	public void setFoundTooMany(boolean foundTooMany) {
		this.foundTooMany = foundTooMany;
	}
	/**
	 * @return Returns the results.
	 */
	public CARSearchResult[] getResults() {
		return results;
	}
	/**
	 * @param results The results to set.
	 */
	public void setResults(CARSearchResult[] results) {
		// The array is stored as given, so later changes by the caller show up here.
		this.results = results;
	}
    
}

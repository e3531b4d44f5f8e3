/*
 * Declares one lookup that turns search criteria and a live-site flag into results.
 */
package com.teldelor.pension.service.searchengine;

public abstract class SearchDAO {
	
	public abstract SearchResults getSearchResults (SearchCriteria searchCriteria, Boolean isLive);
	
}

/*
 * A serializable request that bundles SearchCriteria with paging settings and, for category
 * paging, a category name and a page index. SearchFacadeBean uses numberResultsDisplayInit both as
 * the per-category size of the first listing and as the offset where category paging starts. It
 * uses numberResultsDisplayCategory as the page size and requestedIndex as the zero-based page
 * number.
 */
package com.teldelor.pension.service.searchengine;

import java.io.Serializable;
import java.util.List;

public class SearchParameter implements Serializable {
	
	private SearchCriteria searchCriteria;
	
	private String category;
	
	/**
	 * Passed unchanged to DB2SearchDAO.getSearchResultsClean; neither constructor sets it, so it
	 * stays null unless setExcludedContentList is called.
	 */
	private List excludedContentList;
	int numberResultsDisplayInit;
	int numberResultsDisplayCategory;
	/**
	 * Multiplied by the page size and offset by numberResultsDisplayInit, so index 0 means the
	 * page just after the first listing.
	 */
	int requestedIndex; //It will always start at 0, meaning category result index which is not null
    
	public SearchParameter() {}
	
	public SearchParameter(SearchCriteria searchCriteria, int numberResultsDisplayInit, int numberResultsDisplayCategory) {
		this.searchCriteria = searchCriteria;
		this.numberResultsDisplayInit = numberResultsDisplayInit;
		this.numberResultsDisplayCategory = numberResultsDisplayCategory;
	}
	
	public SearchParameter(SearchCriteria searchCriteria, String category, int numberResultsDisplayInit, 
					int numberResultsDisplayCategory, int requestedIndex) {
					
		// Chains to the three-argument constructor, then adds the category and page index that
		// only the category paging calls read.
		this (searchCriteria, numberResultsDisplayInit, numberResultsDisplayCategory);
		this.category = category;
		this.requestedIndex = requestedIndex;			
	}
	
	public int getNumberResultsDisplayCategory() {
		return numberResultsDisplayCategory;
	}

	public void setNumberResultsDisplayCategory(final int i) {
		numberResultsDisplayCategory = i;
	}	
	

	public int getNumberResultsDisplayInit() {
		return numberResultsDisplayInit;
	}

	public void setNumberResultsDisplayInit(final int i) {
		numberResultsDisplayInit = i;
	}
	
	
    public SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }
    
    /**
     * @param searchCriteria
     */
    public void setSearchCriteria(SearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

	
	public String getCategory() {
		return category;
	}

	public void setCategory(final String string) {
		category = string;
	}
	

    public List getExcludedContentList() {
        return excludedContentList;
    }

    /**
     * @param contentList
     */
    public void setExcludedContentList(List contentList) {
        this.excludedContentList = contentList;
    }

	public int getRequestedIndex() {
		return requestedIndex;
	}

	public void setRequestedIndex(final int i) {
		requestedIndex = i;
	}

}

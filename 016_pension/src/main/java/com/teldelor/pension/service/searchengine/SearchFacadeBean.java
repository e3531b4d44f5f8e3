/*
 * Search session bean that keeps state between calls. searchResultsByCriteria merges rule-based
 * category results from CategoryMatcher with database results from DB2SearchDAO and orders the
 * categories. It stores the full merged set in the searchResults field and returns only the first
 * numberResultsDisplayInit hits of each category. searchResultsByCategory and
 * searchResultsByIntervalForCategory then page through that stored set for one category, and they
 * run the full search first only when the field is still null. The static searchCategoryRules
 * field is assigned inside searchResultsByCriteria before getContentKeysToExclude and the category
 * sort read it.
 */
package com.teldelor.pension.service.searchengine;

import com.teldelor.pension.cma.domain.DeployedEnvironment;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

public class SearchFacadeBean implements SessionBean {
	
	private static Logger logger = Logger.getLogger(SearchFacadeBean.class);
	
    /**
     * Shared by all instances of the bean; it is reassigned from the singleton on every
     * searchResultsByCriteria call before anything reads it.
     */
    private static SearchCategoryRules searchCategoryRules;
    
    /**
     * Transient, so the context is not serialized with the bean.
     */
    private transient SessionContext ctx;
    
    /**
     * Full merged and ordered result of the last searchResultsByCriteria call; the paging methods
     * read from it instead of searching again.
     */
    private SearchResults searchResults;
    
    public void setSessionContext(SessionContext context) throws RemoteException, EJBException {		
		ctx = context;
	}

	/**
	 * The lifecycle callbacks do no work; the only state carried between calls is the
	 * searchResults field.
	 */
	public void ejbActivate() throws EJBException {
	}

	public void ejbPassivate() throws EJBException {
	}

	public void ejbRemove() throws EJBException {
	}

	public void ejbCreate() throws CreateException {
	    
	}
	
	
	public SearchResults searchResultsByCriteria (SearchParameter searchParameter) {
	    //Getting the category rules instance
		if (logger.isDebugEnabled()) logger.log(Priority.DEBUG, "Getting category rules instance");
		
		if (logger.isDebugEnabled()) {
                
	        logger.debug("Inside bean, contract number: "
	                + searchParameter.getSearchCriteria()
	                        .getContractNumber());
	        logger.debug("Inside bean, user is enrolled: "
	                + searchParameter.getSearchCriteria()
	                        .isUserEnrolled());
	    }

		// Boolean.valueOf gives true only for the text "true" in any letter case; a null or any
		// other value gives false.
		Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));
		searchCategoryRules = SearchCategoryRules.getInstance();
		
		Collection searchOutputSynopsis = new ArrayList();
		Collection resultsRules = new ArrayList();
		String searchQuery = searchParameter.getSearchCriteria().getQuery();
		boolean isUserEnrolled = searchParameter.getSearchCriteria().isUserEnrolled();
        
        DB2SearchDAO searchDAO = new DB2SearchDAO ();
         
        int numberResultsDisplayInit = searchParameter.getNumberResultsDisplayInit();
        if (logger.isDebugEnabled())
			logger.log(Priority.DEBUG, "Inside bean, getting exceptions results");

        CategoryMatcher categoryMatcher = null;
		// When the query is blank after trimming, no rule matching happens and resultsRules stays
		// an empty list.
		if (searchQuery.trim().length() != 0) {
        	categoryMatcher = new CategoryMatcher(searchParameter, isUserEnrolled);
        	resultsRules = categoryMatcher.match();                
        }

        if (logger.isDebugEnabled())
			logger.log(Priority.DEBUG, "Inside bean, getting results from bean");

        if (logger.isDebugEnabled()) {
            
            logger.debug("Inside bean 2, contract number: "
                    + searchParameter.getSearchCriteria()
                            .getContractNumber());
            logger.debug("Inside bean 2, user is enrolled: "
                    + searchParameter.getSearchCriteria()
                            .isUserEnrolled());
        }

        String giflVersion = searchParameter.getSearchCriteria().getGiflVersion();
        
        // Content keys for versions other than giflVersion, passed to the DAO so those items are
        // left out.
        List<Integer> contentKeysToExclude = getContentKeysToExclude(giflVersion);
        
        if (logger.isDebugEnabled()) {
			logger.debug(" GIFL Version: " + giflVersion);
			logger.debug(" Excluded Admin Guide Keys : " + contentKeysToExclude);
		}
        
        Collection resultsDAO;
        // The database is also skipped for a blank query, so that case yields no categories and a
        // total of 0.
        if (searchQuery.trim().length() != 0) {
        	resultsDAO = searchDAO.getSearchResultsClean(
        			searchParameter.getSearchCriteria(),isLive, 
        			searchParameter.getExcludedContentList(),
        			contentKeysToExclude).getSearchResults();
        } else {
        	resultsDAO = new ArrayList();
        }
        	
        		
        searchResults = new SearchResults();
        
        //Merging the expertise results into the DAO ones               
        if (logger.isDebugEnabled())
			logger.log(Priority.DEBUG, "Inside bean, before merge");
        
        // Rule categories come first; each database category whose name matches one ignoring case
        // is folded into it. Example: rule "Forms" and database "FORMS" and "Rates" give "Forms"
        // holding both sets' hits, with "Rates" left for the next loop.
        for (Iterator iter = resultsRules.iterator(); iter.hasNext(); ) {
            SearchResultsByCategory item = (SearchResultsByCategory)iter.next();
        	for (Iterator iter2 = resultsDAO.iterator(); iter2.hasNext(); ) {
                SearchResultsByCategory item2 = (SearchResultsByCategory)iter2.next();
                if (logger.isDebugEnabled())
                	logger.debug("Comparing exception category \"" + item.getCategory()
                			+ "\" to dao category \"" + item2.getCategory() + "\"");
                	
                if (item.getCategory().equalsIgnoreCase(item2.getCategory())) {
                	item.addCollectionResultsForCategory(item2.getResultsForCategory());
                	iter2.remove();
                }
            }
        	// Counts the merged set; its TreeSet keeps one result per category:title pair, so
        	// duplicates from both sources count once.
        	item.setNbrResults();
        	searchResults.addSearchResultByCategory(item);
        }

        // Database categories that no rule category matched are added unchanged.
        for (Iterator iter1 = resultsDAO.iterator(); iter1.hasNext(); ) {
            SearchResultsByCategory item = (SearchResultsByCategory)iter1.next();
            item.setNbrResults();
            searchResults.addSearchResultByCategory(item);
        }  
        
        //Sorting the merged results by the configured category order
        searchResults.sortSearchResults(searchCategoryRules.getCategoryOrder());
        
        // The total is summed after sorting, so categories missing from the configured order are
        // not counted.
        searchResults.setNbrResults();
        
        
        //Getting just the first N results        
        if (logger.isDebugEnabled())
			logger.log(Priority.DEBUG, "Inside bean, before creating sysnopsis");
        
        // Builds the returned listing as copies limited to the top hits, leaving searchResults
        // intact for later paging.
        for (Iterator iter1 = searchResults.getSearchResults().iterator(); iter1.hasNext(); ) {
        	SearchResultsByCategory searchResultsByCategoryReturned = new SearchResultsByCategory();
            SearchResultsByCategory searchResultsByCategory = (SearchResultsByCategory)iter1.next();
            searchResultsByCategoryReturned.setCategory(searchResultsByCategory.getCategory());
            //Reading only the first N records
            int i = 1;
            // getResultsForCategory returns a copy sorted by descending rank, so the N
            // highest-ranked hits are taken. Example: with N=3 and 5 hits, hits 1 to 3 are copied.
            for (Iterator iter2 = searchResultsByCategory.getResultsForCategory().iterator(); iter2.hasNext() && i <= numberResultsDisplayInit; i++) {
               SearchResult searchResult = (SearchResult)iter2.next();
			   searchResultsByCategoryReturned.addResultsForCategory(searchResult);               
            }
            // In that example, 5 > 3 sets hasMore so the caller can offer paging.
            if (searchResultsByCategory.getResultsForCategory().size() > numberResultsDisplayInit) 
            	searchResultsByCategoryReturned.setHasMore(true);           
            searchOutputSynopsis.add(searchResultsByCategoryReturned);            
            
        }
        
       
        SearchResults returnedSearchResults = new SearchResults(searchOutputSynopsis, searchResults.getNbrResults());
        if (logger.isDebugEnabled())
			returnedSearchResults.toString();
        if (logger.isDebugEnabled())
			logger.log(Priority.DEBUG, "Inside bean, before exiting method::searchResultsByCriteria");
        return returnedSearchResults;		
		
	}
	
	/**
	 * Returns the rank-sorted hits of the category named in the parameter, or null when no stored
	 * category has that name.
	 */
	public Collection searchResultsByCategory (SearchParameter searchParameter) {
		
		Collection resultsForCategory = null;
		String category = searchParameter.getCategory();
		
		//At this point, search results should always exist
		//This should never happen, we should always 
		//the result of a query DB query (which occurs in searchResultsByCriteria())
		//before the result set can be paged (as done in sub search), hence
		//we should not need to recompute
		if (searchResults == null) {
			// Fills the searchResults field as a side effect; the listing it returns is not used
			// here.
			searchResultsByCriteria (searchParameter);
		}
		
		Collection results = searchResults.getSearchResults();	
		for (Iterator iter2 = results.iterator(); iter2.hasNext(); ) {
			SearchResultsByCategory searchResultsByCategory = (SearchResultsByCategory)iter2.next();
			String currentCategory = searchResultsByCategory.getCategory();
			// Exact, case-sensitive comparison, unlike the case-insensitive merge and sort; if
			// several categories match, the last one wins.
			if (currentCategory.equals(category)) {
				resultsForCategory = searchResultsByCategory.getResultsForCategory();				
			}
	
		}
	    return resultsForCategory;		
	}
	
	public SubsetSearchResultsByCategory searchResultsByIntervalForCategory (SearchParameter searchParameter) {
	    
	    int requestedIndex = searchParameter.getRequestedIndex();
		int nbrResultsByPage = searchParameter.getNumberResultsDisplayCategory();
		int nbrNumberResultsDisplayInit = searchParameter.getNumberResultsDisplayInit();
		Collection results = searchResultsByCategory (searchParameter);
      
       
        SubsetSearchResultsByCategory subsetSearchResultsByCategory = new SubsetSearchResultsByCategory();
        
        // Paging starts after the first listing. Example: index 0, page size 10 and initial count
        // 3 give floor 3, so zero-based positions 3 to 12 are taken; index 1 gives positions 13 to
        // 22.
        int floor = requestedIndex * nbrResultsByPage + nbrNumberResultsDisplayInit; //Plus the number results already displayed, minus 1 because the first record is zero (and not 1)
        int max = floor + nbrResultsByPage - 1;        
        
        Iterator iter = results.iterator();
        // Walks from the first hit and keeps only positions from floor to max, stopping once max
        // is passed.
        for (int i = 0; iter.hasNext() && i <= max; i++ ) {
            SearchResult searchResult = (SearchResult)iter.next();
            //We read just the records from the first one requested to the last one
  			if (i >= floor)	
  			    subsetSearchResultsByCategory.addResultsForCategory(searchResult);               
        
        }
        
        if (requestedIndex > 0) subsetSearchResultsByCategory.setHasPrevious(true);
        // True when any hit lies beyond max, meaning a further page exists.
        if (iter.hasNext()) subsetSearchResultsByCategory.setHasNext(true);
        subsetSearchResultsByCategory.setCategory(searchParameter.getCategory());
        // Reports the size of the whole category, not of this page.
        subsetSearchResultsByCategory.setNbrResults(results.size());
        return subsetSearchResultsByCategory;
	}
	/**
	 * Maps giflVersion to the content keys to exclude. Example: a mapping {A→1, B→2, C→1} with
	 * version "A" first collects exclude [2, 1] and include [1]. The removeAll then leaves [2], so
	 * a key shared with the chosen version stays searchable.
	 */
	private List<Integer> getContentKeysToExclude(String giflVersion){

		List<Integer> contentKeysToExclude = new ArrayList<>();
		List<Integer> contentKeysToInclude = new ArrayList<>();

		Map<String, Integer> giflVersionKeys = searchCategoryRules.getGiflMapping();

		/** By Default sub category should be excluded */
		if (null != giflVersion && !"".equals(giflVersion)) {

			// Every key whose version name differs from giflVersion is queued for exclusion;
			// exact, case-sensitive match.
			for (Map.Entry<String, Integer> entry : giflVersionKeys.entrySet()) {

				if (!entry.getKey().equals(giflVersion)) {
					contentKeysToExclude.add(entry.getValue());
				} else {
					contentKeysToInclude.add(entry.getValue());
				}

			}

		} else {

			// With no version given, every mapped content key is excluded.
			contentKeysToExclude.addAll(giflVersionKeys.values());
		}
		
		/**
		 * Overriding the exclude rule for the content keys that needs to be set as
		 * include.
		 */
		contentKeysToExclude.removeAll(contentKeysToInclude);	
		
		return contentKeysToExclude;
	}
	
}

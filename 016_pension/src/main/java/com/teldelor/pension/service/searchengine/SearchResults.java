/*
 * An ordered list of SearchResultsByCategory entries plus a total hit count. The total is not
 * updated on its own. setNbrResults() sums each category's stored count, so each category's
 * setNbrResults must be called first. The three-argument constructor and setNbrResults(int) set
 * the total directly. sortSearchResults rebuilds the list in a given category order.
 */
package com.teldelor.pension.service.searchengine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class SearchResults  implements Serializable {
    
    private static Logger logger = Logger.getLogger(SearchResults.class);
    
    /**
     * Holds SearchResultsByCategory items; replaced by a new list after each sort.
     */
    private List searchResults;
    private int nbrResults;
	
    public SearchResults () {
        searchResults = new ArrayList();
	}
    
    public SearchResults (Collection coll) {
		// Copies the given collection into a new list, so later adds do not change the caller's
		// collection.
		searchResults = new ArrayList(coll);
	}
    
    public SearchResults (Collection coll, int nbrResults) {
		// The total is stored as given and is not checked against the categories.
		searchResults = new ArrayList(coll);
		this.nbrResults = nbrResults;
	}
	
    public void addSearchResultByCategory (SearchResultsByCategory searchResultsByCategory) {
		this.searchResults.add(searchResultsByCategory);
	}
	
	/**
	 * @return Returns the searchResults.
	 */
	public List getSearchResults() {
		return searchResults;
	}


	/**
	 * @return Returns the nbrResults.
	 */
	public int getNbrResults() {
		return nbrResults;
	}
    
    /**
     * Sets nbrResults to the sum of the results of all categories.
     */
    public void setNbrResults() {
        // Sums the stored per-category counts. Example: categories holding 3 and 5 give 8; a
        // category whose count was never set adds 0.
        int nbrResults = 0;
        for (Iterator iter = searchResults.iterator(); iter.hasNext(); ) {
            SearchResultsByCategory item = (SearchResultsByCategory)iter.next();
			nbrResults += item.getNbrResults();
            
        }
        this.nbrResults = nbrResults;
    }

    public void setNbrResults(int nbrResults) {
        this.nbrResults = nbrResults;
    }
    
    public void sortSearchResults(Collection categoryOrder) {
         // Example: order ["Forms", "Rates"] and categories [Rates, News, Forms] give [Forms,
         // Rates]; News is only logged, then dropped.
         List sortedSearchResults = new ArrayList();
         for (Iterator iter = categoryOrder.iterator(); iter.hasNext(); ) {
             String item = (String)iter.next();   
             //Searching the stored data result for a specific order instance    
             for (Iterator iter2 = this.searchResults.iterator(); iter2.hasNext(); ) {                 
                 SearchResultsByCategory item2 = (SearchResultsByCategory)iter2.next();
                // Names match after trimming and ignoring case; break takes only the first
                // matching category for each order entry.
                if (item.trim().equalsIgnoreCase(item2.getCategory().trim())) {
                    sortedSearchResults.add(item2);
                    iter2.remove();  
                    break;                      
                }   
             } 
            
         }  
         
         
         //Logging any remaining category not found in the order file
         if (!this.searchResults.isEmpty()) {
             for (Iterator iter3 = this.searchResults.iterator(); iter3.hasNext(); ) {
                 SearchResultsByCategory item3 = (SearchResultsByCategory)iter3.next();
                 if (logger.isDebugEnabled())
					logger.debug("category missing in the order file : " + item3.getCategory());
             }
         }
         
         this.searchResults = sortedSearchResults;
    }
    
    public String toString () {
		StringBuffer sb = new StringBuffer("SearchResults:\n");
		for (Iterator iter = this.searchResults.iterator(); iter.hasNext(); ) {
			SearchResultsByCategory item = (SearchResultsByCategory)iter.next();
			sb.append(item.toString()).append("\n");
		}
		return sb.toString();
	}

}

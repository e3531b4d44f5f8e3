package com.teldelor.pension.service.searchengine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Results of one category are held in a TreeSet ordered by qualified title, which ignores a second
 * result with the same title. Rank order is applied only when reading.
 */
public class SearchResultsByCategory  implements Serializable {

    private static Logger logger = Logger.getLogger(SearchResultsByCategory.class);

    /**
     * Sorts by descending rank. Equal ranks keep their title order because Collections.sort is
     * stable.
     */
    static class RankComparator implements Comparator {

		public int compare(Object o1, Object o2) {
			SearchResult result1 = (SearchResult) o1;
			SearchResult result2 = (SearchResult) o2;
			if (logger.isDebugEnabled()) {
				logger.debug("comparing search results rank : "
						+ result1.getRank() + " and " + result2.getRank());
			}

			double rank1 = result1.getRank();
			double rank2 = result2.getRank();

			if (rank1 == rank2) {
				return 0;
			} else
				return rank1 < rank2 ? 1 : -1;
		}

	}
    private Set resultsForCategory;
    private String category;
    private String categoryPrintName;
    private boolean hasMore = false;
    /**
     * Cached count, 0 until setNbrResults() is called. Adding or removing results does not update
     * it.
     */
    private int nbrResults = 0;
    
    public SearchResultsByCategory () {
        resultsForCategory = new TreeSet();
    }
    
    public SearchResultsByCategory (Collection results) {
		this.resultsForCategory = new TreeSet(results);
	}
	
	public boolean isEmpty() {
		return resultsForCategory.isEmpty();
	}
    
	public void addResultsForCategory(SearchResult searchResult) {
		this.resultsForCategory.add(searchResult);
	}
	
    public void addCollectionResultsForCategory(Collection coll) {
        // Results whose qualified title is already held are not added again.
        resultsForCategory.addAll(coll);
    }
    
	/**
	 * @return Returns the resultsForCategory, sorted by descending rank.
	 */
	public Collection getResultsForCategory() {
		// A new list is built on each call, so changing it does not affect the stored set.
		List results = new ArrayList(resultsForCategory);
		Collections.sort(results, new RankComparator());
		return results;
	}
    /**
     * @return Returns the category.
     */
    public String getCategory() {
        return category;
    }
    /**
     * @param category The category to set.
     */
    public void setCategory(String category) {
        this.category = category;
        // Also looks up the display name. A category absent from the mapping gets a null print
        // name.
        this.setCategoryPrintName(category);
    }
    
    /**
     * @return Returns the hasMore.
     */
    public boolean isHasMore() {
        return hasMore;
    }
    /**
     * @param hasMore The hasMore to set.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
    /**
     * @return Returns the nbrResults.
     */
    public int getNbrResults() {
        return nbrResults;
    }
    /**
     * Sets nbrResults to the number of results held for this category.
     */
    public void setNbrResults() {
        this.nbrResults = resultsForCategory.size();
    }
    public void setNbrResults(int nbrResults) {
        this.nbrResults = nbrResults;
    }
    
    /**
     * @return Returns the categoryPrintName.
     */
    public String getCategoryPrintName() {
        return categoryPrintName;
    }
    /**
     * @param category The category whose print name is looked up.
     */
    public void setCategoryPrintName(String category) {
        // The category must not be null, because Hashtable.get rejects null keys.
        SearchCategoryRules searchCategoryRules = SearchCategoryRules.getInstance(); 
        Hashtable categoryMapping = searchCategoryRules.getCategoryMapping();
        this.categoryPrintName = (String)categoryMapping.get(category);
    }
   
    //Removing a result from the result for a given category
    public void removeResultForCategory(SearchResult searchResult) {
        // The TreeSet matches on qualified title, so any result with the same category and title
        // is removed.
        resultsForCategory.remove(searchResult);
    }
  
}

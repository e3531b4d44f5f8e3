package com.teldelor.pension.service.searchengine;

/**
 * One page of the results of a category. The count is that of the whole category; the flags tell
 * whether pages come before and after this one.
 */
public class SubsetSearchResultsByCategory extends SearchResultsByCategory {

    private boolean hasPrevious = false;
    private boolean hasNext = false;

    public SubsetSearchResultsByCategory() {
        super();
    }

    /**
     * @return Returns the hasPrevious.
     */
    public boolean isHasPrevious() {
        return hasPrevious;
    }

    /**
     * @param hasPrevious The hasPrevious to set.
     */
    public void setHasPrevious(boolean hasPrevious) {
        this.hasPrevious = hasPrevious;
    }

    /**
     * @return Returns the hasNext.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * @param hasNext The hasNext to set.
     */
    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}

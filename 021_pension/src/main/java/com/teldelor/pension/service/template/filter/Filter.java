package com.teldelor.pension.service.template.filter;

import com.teldelor.pension.service.template.exception.NoItemExistsException;

import java.util.List;

/**
 * This is the base interface for any of the search filters
 * 
 *
 * @param <SearchContext> the search criteria passed along the chain
 * @param <FilteredItem> the type of the items being filtered
 */
public interface Filter<SearchContext, FilteredItem> {
	void setNextFilter(Filter<SearchContext, FilteredItem> handler);
	/**
	 * Items may be null for the first link. A filter may throw instead of returning nothing.
	 */
	List<FilteredItem> filterItems (SearchContext context, List<FilteredItem> items) throws NoItemExistsException;
}

package com.teldelor.pension.service.template.filter;

/**
 * This is the chain of responsibility Pattern class. Each added filter is set as the next filter of the previously added one,
 * and the first added filter is the start of the chain.
 * 
 * Any other filter searching for other objects should use this pattern.
 *
 */
public class FilterProcessor <SearchContext, FilteredItem> {
	private Filter<SearchContext, FilteredItem> previousFilter;
	private Filter<SearchContext, FilteredItem> parentFilter;
	
	/**
	 * Handlers are linked in call order, and the first becomes the head. Adding the same instance
	 * twice links it to itself.
	 */
	public void addHandler(Filter<SearchContext, FilteredItem> filterHandler) {
		
		if (previousFilter != null) {
			previousFilter.setNextFilter(filterHandler);
		} else {
			parentFilter = filterHandler;
		}
		
		previousFilter = filterHandler;
	}
	
	/**
	 * This is null if no handler was added.
	 */
	public Filter<SearchContext, FilteredItem> getFilter() {
		return parentFilter;
	}
}

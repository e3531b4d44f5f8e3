/*
 * Base of the template filter chain: filterItems runs the subclass's applyFilter, fails with
 * NoTemplateExistsException when nothing is left, and otherwise passes the result on to the next
 * filter.
 */
package com.teldelor.pension.service.template.filter;

import com.teldelor.pension.service.template.exception.NoItemExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.TemplateSearchRequest;
import com.teldelor.pension.service.template.valueobject.Template;

import java.util.List;

/**
 * This is the base class for any of the template filter searcher
 * 
 *
 */
public abstract class BaseTemplateFilter implements Filter<TemplateSearchRequest, Template> {
	

	/**
	 * Null for the last filter in the chain, whose own result is then returned.
	 */
	protected Filter<TemplateSearchRequest, Template> next;
	
	
	@Override
	public void setNextFilter(Filter<TemplateSearchRequest, Template> handler) {
		next = handler;
	}

	@Override
	public List<Template> filterItems(TemplateSearchRequest context, List<Template> templates) throws NoItemExistsException {
		List<Template> filteredTemplates = applyFilter(context, templates);
		// An empty result stops the whole search here, so later filters never run.
		if (filteredTemplates.isEmpty()) {
			throw new NoTemplateExistsException("No Templates found for the request. Details are " + context.toString());
		}
		
		if (next != null) {
			filteredTemplates =  next.filterItems(context, filteredTemplates);
		} 
		
		return filteredTemplates;
	}

	/**
	 * Subclasses treat a null list as a cue to load templates from the DAO; the result must not be
	 * null, since filterItems calls isEmpty on it.
	 */
	protected abstract List<Template> applyFilter(TemplateSearchRequest context, List<Template> template);
}

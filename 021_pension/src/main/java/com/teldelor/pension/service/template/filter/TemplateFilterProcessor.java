package com.teldelor.pension.service.template.filter;

import com.teldelor.pension.service.template.exception.NoItemExistsException;
import com.teldelor.pension.service.template.util.TemplateSearchRequest;
import com.teldelor.pension.service.template.valueobject.Template;

import java.util.List;

/**
 * This class is a helper class which builds the Chain of Responsibility of the template filters.
 * 
 * All the implementation of the filter should be invoked from here.
 * 
 *
 */
public class TemplateFilterProcessor {

	
	private TemplateFilterProcessor() {
		//This is to enforce a use of static class
	}
	
	/**
	 * This is a static method for searching for the templates.
	 * 
	 * It will apply all the filters to filter the templates that can potentially be used for the request made.
	 * 
	 * @param context
	 * @return
	 * @throws NoItemExistsException
	 */
	public static List<Template> getTemplates(TemplateSearchRequest context) throws NoItemExistsException {
		Filter<TemplateSearchRequest, Template> filter = getTemplateFilter(context);
		// The null list tells the head filter to load from the DAO. At least one criterion must be
		// set, or getTemplateFilter returns null.
		return filter.filterItems(context, null);
	}

	private static Filter<TemplateSearchRequest, Template> getTemplateFilter(TemplateSearchRequest context) {
		FilterProcessor<TemplateSearchRequest , Template> processor = new FilterProcessor<TemplateSearchRequest , Template >();
		
		// Order matters. The form type and form version filters always query and ignore the
		// incoming list. Product, state and status narrow an incoming list in memory.
		if (context.getFormTypeCode() != null) {
			processor.addHandler(new TemplateFormTypeFilter());
		}
		
		if (context.getFormVersionId() != null) {
			processor.addHandler(new TemplateFormVersionFilter());
		}
		
		if (context.getProduct() != null) {
			processor.addHandler(new TemplateProductFilter());
		}
		
		if (context.getState() != null) {
			processor.addHandler(new TemplateStateFilter());
		}
		
		if (context.getTemplateStatus() != null) {
			processor.addHandler(new TemplateStatusFilter());
		}
		
		return processor.getFilter();
	}
}

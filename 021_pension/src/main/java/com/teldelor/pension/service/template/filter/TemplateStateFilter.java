/*
 * Narrows the given templates to those in the request's state, or, when given no list, loads that
 * state's templates from the template DAO.
 */
package com.teldelor.pension.service.template.filter;

import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.template.util.TemplateSearchRequest;
import com.teldelor.pension.service.template.valueobject.Template;

import java.util.ArrayList;
import java.util.List;

public class TemplateStateFilter extends BaseTemplateFilter {

	@Override
	protected List<Template> applyFilter(TemplateSearchRequest context,
			List<Template> templates) {
		List<Template> filteredTemplates = new ArrayList<Template>();
		new ArrayList<Template>();
		if (templates != null) {
			for (Template template : templates) {
				// Both sides are trimmed before comparing, so a stored state "AB " matches a
				// requested "AB".
				if (context.getState().trim().equals(template.getState().trim())) {
					filteredTemplates.add(template);
				}
			}
		} else {
			filteredTemplates =  DaoFactory.INSTANCE.getTemplateManagementDao().getTemplatesByState(context);
		}
		return filteredTemplates;
	}


}

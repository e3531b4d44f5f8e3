/*
 * Keeps the given templates whose status the request's template status contains, or, when given no
 * list, loads matching templates from the template DAO.
 */
package com.teldelor.pension.service.template.filter;

import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.template.util.TemplateSearchRequest;
import com.teldelor.pension.service.template.valueobject.Template;

import java.util.ArrayList;
import java.util.List;

public class TemplateStatusFilter extends BaseTemplateFilter {

	@Override
	protected List<Template> applyFilter(TemplateSearchRequest context,
			List<Template> templates) {
		List<Template> filteredTemplates = new ArrayList<Template>();
		if (templates != null) {
			for (Template template : templates) {
				// The test uses the request value's contains method, so one request value can
				// admit several template statuses.
				if ( context.getTemplateStatus().contains(template.getTemplateStatus())) {
					filteredTemplates.add(template);
				}
			}
		} else {
			filteredTemplates =  DaoFactory.INSTANCE.getTemplateManagementDao().getTemplatesByTemplateStatus(context);
		}
		return filteredTemplates;
	}

}

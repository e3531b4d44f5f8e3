/*
 * Narrows the given templates to those whose product type matches the request's product, or, when
 * given no list, loads that product's templates from the template DAO.
 */
package com.teldelor.pension.service.template.filter;

import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.template.util.TemplateSearchRequest;
import com.teldelor.pension.service.template.valueobject.Template;

import java.util.ArrayList;
import java.util.List;

public class TemplateProductFilter extends BaseTemplateFilter {

	@Override
	protected List<Template> applyFilter(TemplateSearchRequest context,
			List<Template> templates) {
		List<Template> filteredTemplates = new ArrayList<Template>();
		new ArrayList<Template>();
		if (templates != null) {
			for (Template template : templates) {
				// The two are compared by their toString text, so a product and a product type of
				// different classes still match when their text is equal.
				if (context.getProduct().toString().equals(template.getProductType().toString())) {
					filteredTemplates.add(template);
				}
			}
		} else {
			filteredTemplates =  DaoFactory.INSTANCE.getTemplateManagementDao().getTemplatesByProductId(context);
		}
		return filteredTemplates;
	}



}

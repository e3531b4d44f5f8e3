/*
 * Ignores the list it receives and returns the templates the template DAO finds for the request's
 * form version id, so at a later place it replaces earlier results.
 */
package com.teldelor.pension.service.template.filter;

import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.template.util.TemplateSearchRequest;
import com.teldelor.pension.service.template.valueobject.Template;

import java.util.List;

public class TemplateFormVersionFilter extends BaseTemplateFilter {

	@Override
	protected List<Template> applyFilter(TemplateSearchRequest context,
			List<Template> templates) {
		return DaoFactory.INSTANCE.getTemplateManagementDao().getTemplatesByFormVersionId(context);
	}


}

package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * Provides description text for one of the GIFL sections of the 404a5 Illustration of Comparative Charges
 *
 */
class GiflSectionDescriptionBuilder implements
		ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		visitor.setContent(dao.isGiflSelected() ? " and Guaranteed Lifetime Income Options" : "" );
	}
}

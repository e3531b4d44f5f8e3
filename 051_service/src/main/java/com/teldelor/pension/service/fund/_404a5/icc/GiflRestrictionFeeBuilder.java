package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * Provides restriction fees for the GIFL during a Illustration of Comparative Charges report
 *
 */
class GiflRestrictionFeeBuilder implements
		ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		visitor.setContent(dao.getGiflRestrictionsFeesDescription());
	}
}

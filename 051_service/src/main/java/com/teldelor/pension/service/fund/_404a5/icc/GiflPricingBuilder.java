package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * Provides text giving information about pricing for the GIFL in the 404a5 Illustration of Comparative Charges
 *
 */
class GiflPricingBuilder implements
		ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		visitor.setContent(dao.getGiflPricingDescription());
	}

}

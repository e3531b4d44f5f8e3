/*
 * Writes the GIFL rider fee to the visitor, formatted by BigDecimalFormatter, and refuses a
 * missing fee.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * Provides the fee for a GIFL rider
 *
 */
class GiflRiderFeeBuilder implements
		ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {

		// A null fee throws IllegalArgumentException, so no empty value is ever formatted.
		if (dao.getGiflRiderFee() == null)
			throw new IllegalArgumentException("GIFL Rider fee is empty");
		
		visitor.setContent(BigDecimalFormatter.INSTANCE.toNumberScaleTwo(dao.getGiflRiderFee()));
	}

}

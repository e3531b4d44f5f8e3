/*
 * Sets content to the GIFL rider fee from the data context, using the one-argument toScaleTwo
 * rather than the flagged form the statement-fee builders use.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class GiflFeeBuilder implements ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
		visitor.setContent(BigDecimalFormatter.INSTANCE.toScaleTwo(dao.getGiflRiderFee()));
	}
	
}

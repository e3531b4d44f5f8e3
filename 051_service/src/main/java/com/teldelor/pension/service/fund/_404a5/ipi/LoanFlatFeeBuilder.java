/*
 * Writes the data context's loan fee through the single-argument two-decimal formatter; no
 * currency symbol is added here.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class LoanFlatFeeBuilder implements ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		
		visitor.setContent(BigDecimalFormatter.INSTANCE.toScaleTwo(dao.getLoanFee()));
	}
}

/*
 * Sets the element content to the detailed statement fee from the data context, formatted by
 * BigDecimalFormatter.toScaleTwo with the flag true.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class DetailedStatementFeeBuilder implements ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
		visitor.setContent(BigDecimalFormatter.INSTANCE.toScaleTwo(dao.getDetailedStatementFee(), true));
	}
	
}

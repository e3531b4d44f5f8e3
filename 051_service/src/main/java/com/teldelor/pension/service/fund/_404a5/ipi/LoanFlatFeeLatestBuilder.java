/*
 * Writes the latest loan fee through the single-argument two-decimal formatter and adds no
 * currency symbol; otherwise it matches LoanFlatFeeBuilder.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

public class LoanFlatFeeLatestBuilder implements ContentBuilder<DataContextInterface> {
	
	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor) 
			throws SystemException { 		
		visitor.setContent(BigDecimalFormatter.INSTANCE.toScaleTwo(dao.getLoanFeeLatest()));
	}
}

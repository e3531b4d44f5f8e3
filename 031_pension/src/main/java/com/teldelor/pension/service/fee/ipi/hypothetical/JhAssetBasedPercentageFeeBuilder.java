package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * This Class implements ContentBuilder and build the JH recodkeeping charges
 * 
 */

class JhAssetBasedPercentageFeeBuilder implements
	ContentBuilder<DataContextInterface> {

	/**
	 * Only the sign is adjusted here; scale and rounding are left to toScaleTwo.
	 */
	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
		throws SystemException {

		/*
		 * A negative rate is formatted as its positive value
		 */

		if (dao.getJhAssetBasedFee().signum() < 0) {
			// With this, -0.25 is formatted as 0.25, exactly like a positive 0.25.
			visitor.setContent(BigDecimalFormatter.INSTANCE
				.toScaleTwo(dao.getJhAssetBasedFee().negate(),true));
		} else {
			visitor.setContent(BigDecimalFormatter.INSTANCE
				.toScaleTwo(dao.getJhAssetBasedFee(),true));
		}
	}
}

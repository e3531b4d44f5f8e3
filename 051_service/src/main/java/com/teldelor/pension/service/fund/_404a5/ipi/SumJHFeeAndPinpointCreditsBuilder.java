package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.math.BigDecimal;

/**
 * This is class is responsible for showing the sum of Jhab Asset based fee and
 * Pinpoint fee credits to participants
 */

public class SumJHFeeAndPinpointCreditsBuilder implements
		ContentBuilder<DataContextInterface> {

	/**
	 * Shows the pinpoint credits plus the asset based fee as a non-negative amount. For example,
	 * credits 10.00 and fee -25.00 sum to -15.00, shown as 15.00.
	 */
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {

		// isPinPointContract() decides which asset based fee is added to the credits.
		BigDecimal sumJhabFeeAndPptCredits = dao
				.getPinpointCreditsToParticipants().add(
						dao.getJhAssetBasedFee(dao.isPinPointContract()));

		// A negative sum is displayed as its absolute value
		if (sumJhabFeeAndPptCredits.signum() < 0) {
			visitor.setContent(BigDecimalFormatter.INSTANCE.toScaleTwo(
					sumJhabFeeAndPptCredits.negate(), true));
		} else {
			visitor.setContent(BigDecimalFormatter.INSTANCE
					.toScaleTwo(sumJhabFeeAndPptCredits, true));
		}

	}
}

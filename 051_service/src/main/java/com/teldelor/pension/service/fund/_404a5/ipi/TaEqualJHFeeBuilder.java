package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.math.BigDecimal;

/**
 * This is class is responsible for showing the text for Total Applicable
 * note in the Expenses section of IPI.
 * 
 * Condition: Pinpoint credits to Participants > 0 and Sum(Pinpoint credits to
 * Participants + Jhab Asset based fees) = 0 or Diversification Credits > 0 and
 * Sum(Diversification Credits + Jhab Asset based fees) = 0
 */
public class TaEqualJHFeeBuilder implements ContentBuilder<DataContextInterface> {

	private static final String SPACE = " ";

	/**
	 * For each credit type that is positive and exactly cancels the asset based fee, inserts text
	 * 85234 before the closing tag. Both may apply, so the text can appear twice.
	 */
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {

		StringBuffer finalContent = new StringBuffer(
				dao.getStaticContent(83854));

		BigDecimal sumJhabFeeAndPptCredits = dao
				.getPinpointCreditsToParticipants().add(
						dao.getJhAssetBasedFee(dao.isPinPointContract()));
		BigDecimal sumJhabFeeAndDioDisc = dao.getDIODiscount().add(
				dao.getJhAssetBasedFee(dao.isPinPointContract()));

		if (dao.getPinpointCreditsToParticipants().signum() > 0) {

			String info = null;
			String textAppend = null;

			// For example, credits 25.00 and fee -25.00 give zero, so the text is added. signum
			// ignores scale, so 0.00 also counts.
			if (sumJhabFeeAndPptCredits.signum() == 0) {
				info = dao.getStaticContent(85234);
				textAppend = info;
			}

			if (textAppend != null) {
				// Drops the last four characters, expected to be "</p>", and the append restores
				// the tag after the text. Content shorter than four characters throws
				// StringIndexOutOfBoundsException.
				finalContent.delete(finalContent.length() - 4,
						finalContent.length());
				finalContent.append(SPACE).append(textAppend).append("</p>");
			}
		}

		if (dao.getDIODiscount().signum() > 0) {

			String info = null;
			String textAppend = null;

			if (sumJhabFeeAndDioDisc.signum() == 0) {
				info = dao.getStaticContent(85234);
				textAppend = info;
			}

			if (textAppend != null) {
				finalContent.delete(finalContent.length() - 4,
						finalContent.length());
				finalContent.append(SPACE).append(textAppend).append("</p>");
			}
		}

		visitor.setContent(finalContent.toString());
	}
}

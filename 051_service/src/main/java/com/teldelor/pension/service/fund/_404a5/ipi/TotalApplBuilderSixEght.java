package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.math.BigDecimal;
import java.text.MessageFormat;

/**
 * This is class is responsible for showing the text for Total Applicable
 * note in the Expenses section of IPI.
 * 
 * If Pinpoint credits to Participants > 0 or Diversification Credits > 0, the
 * corresponding Sum(credits + Jhab asset based fees) is formatted as a positive
 * dollar value and appended to the note together with the credits.
 */
public class TotalApplBuilderSixEght implements
		ContentBuilder<DataContextInterface> {

	private static final String SPACE = " ";

	/**
	 * Builds the note from content 82949. Formatted text 85243 goes before the trailing
	 * "<br></br></p>", first for positive pinpoint credits, then for positive DIO discount.
	 */
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {

		StringBuffer finalContent = new StringBuffer(
				dao.getStaticContent(82949));

		String text85243 = null;
		boolean bIsAlreadyTrim = false ;

		if (dao.getPinpointCreditsToParticipants().signum() > 0) {

			String info2 = dao.getStaticContent(85243);
			BigDecimal sumJhabFeeAndPptCredits = dao
					.getPinpointCreditsToParticipants().add(
							dao.getJhAssetBasedFee(dao.isPinPointContract()));
			
			String amt = null;
			// The sum is shown as its absolute value; credits 10.00 with fee -25.00 show 15.00.
			if (sumJhabFeeAndPptCredits.signum() < 0) {
				amt = BigDecimalFormatter.INSTANCE.toScaleTwo(sumJhabFeeAndPptCredits.negate(), true);
			} else {
				amt = BigDecimalFormatter.INSTANCE.toScaleTwo(sumJhabFeeAndPptCredits, true);
			}
			
			// {0} is the absolute sum, {1} the credit amount.
			text85243 = MessageFormat
					.format(
							info2
							, amt
							, BigDecimalFormatter.INSTANCE
									.toScaleTwo(dao
											.getPinpointCreditsToParticipants()));
			
			// Line breaks are removed first, so the 13-character cut lands exactly on the trailing
			// "<br></br></p>" (4 + 5 + 4 characters).
			String textTrim = finalContent.toString().replaceAll("\\r?\\n", "");

			// Strip the trailing "<br></br></p>" before appending the text
			finalContent = new StringBuffer(textTrim
					.substring(0, textTrim.length() - 13));
			finalContent.append(SPACE).append(text85243).append("<br></br></p>");

			// Tells the DIO block the buffer already ends in the "<br></br></p>" appended here, so
			// it only cuts those 13 characters.
			bIsAlreadyTrim = true;
		}
		if (dao.getDIODiscount().signum() > 0) {

			String info2 = dao.getStaticContent(85243);
			String textTrim = null;
			String amt = null;
			BigDecimal sumJhabFeeAndDioDisc = dao.getDIODiscount().add(
					dao.getJhAssetBasedFee(dao.isPinPointContract()));
			if (sumJhabFeeAndDioDisc.signum() < 0) {
				amt = BigDecimalFormatter.INSTANCE.toScaleTwo(sumJhabFeeAndDioDisc.negate(), true);
			} else {
				amt = BigDecimalFormatter.INSTANCE.toScaleTwo(sumJhabFeeAndDioDisc, true);
			}
			text85243 = MessageFormat
					.format(
							info2, amt
							, BigDecimalFormatter.INSTANCE
									.toScaleTwo(dao.getDIODiscount()));
			
			// On the first change, line breaks are stripped before cutting. Otherwise the buffer
			// already ends in the suffix appended above.
			if (!bIsAlreadyTrim) {
				textTrim = finalContent.toString().replaceAll("\\r?\\n", "");
				finalContent = new StringBuffer(textTrim.substring(0, textTrim
						.length() - 13));
			} else {
				finalContent = new StringBuffer(finalContent.substring(0,
						finalContent.length() - 13));
			}
			finalContent.append(SPACE).append(text85243).append("<br></br></p>");
		}

		visitor.setContent(finalContent.toString());
	}
}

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
 * Condition :
 * Pinpoint credits to Participants > 0 and Sum(Pinpoint credits to Participants + Jhab Asset based fees) > 0
 * 				Or Sum(Pinpoint credits to Participants + Jhab Asset based fees) = 0
 * or 
 * Diversification Credits > 0 and Sum( Diversification Credits + Jhab Asset based fees) > 0 or Sum( Diversification Credits + Jhab Asset based fees) = 0
 */
public class TaLessJHFeBuilder implements ContentBuilder<DataContextInterface> {
          
    private static final String SPACE = " ";

    /**
     * For pinpoint credits and then DIO discount, each only when positive. A positive sum with the
     * asset based fee appends formatted text 85233, a zero sum appends text 85246, and a negative
     * sum appends nothing.
     */
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException
    {
    	
    	StringBuffer finalContent = new StringBuffer(dao.getStaticContent(83853));
    	
    	// Both sums are computed up front, whether or not the credit is positive.
    	BigDecimal sumJhabFeeAndPptCredits = dao.getPinpointCreditsToParticipants().add(dao.getJhAssetBasedFee(dao.isPinPointContract()));
    	BigDecimal sumJhabFeeAndDioDisc = dao.getDIODiscount().add(dao.getJhAssetBasedFee(dao.isPinPointContract()));
 
		if (dao.getPinpointCreditsToParticipants().signum() > 0) {
			
			String info = null;
			String textAppend = null;
			
			if (sumJhabFeeAndPptCredits.signum() > 0) {
				info = dao.getStaticContent(85233);
				String  amt = null;
				if (sumJhabFeeAndPptCredits.signum() < 0) {
					amt = BigDecimalFormatter.INSTANCE.toScaleTwo(sumJhabFeeAndPptCredits.negate(), true);
				} else {
					amt = BigDecimalFormatter.INSTANCE.toScaleTwo(sumJhabFeeAndPptCredits, true);
				}
				// {0} takes the sum and {1} the credit, both to two decimals. For example, credits
				// 30.00 and fee -10.00 give {0}=20.00 and {1}=30.00.
				textAppend = MessageFormat.format(info
						,amt
						,BigDecimalFormatter.INSTANCE.toScaleTwo(dao.getPinpointCreditsToParticipants()));
			} else if (sumJhabFeeAndPptCredits.signum() == 0) {
				textAppend = dao.getStaticContent(85246);
			}
			
			if(textAppend != null) {
				// Assumes the content ends in "</p>": the last four characters are cut and
				// re-added after the text. This lets the pinpoint and DIO texts chain inside one
				// paragraph.
				finalContent.delete(finalContent.length()-4, finalContent.length());
				finalContent.append(SPACE).append(textAppend).append("</p>");
			}
			
		}
		
		// Runs independently of the pinpoint block, so both texts can be appended.
		if (dao.getDIODiscount().signum() > 0) {
			
			String info = null;
			String textAppend = null;
			
			if (sumJhabFeeAndDioDisc.signum() > 0) {
				info = dao.getStaticContent(85233);
				String  amt = null;
				if (sumJhabFeeAndDioDisc.signum() < 0) {
					amt = BigDecimalFormatter.INSTANCE.toScaleTwo(sumJhabFeeAndDioDisc.negate(), true);
				} else {
					amt = BigDecimalFormatter.INSTANCE.toScaleTwo(sumJhabFeeAndDioDisc, true);
				}
				textAppend = MessageFormat.format(info
						,amt
						,BigDecimalFormatter.INSTANCE.toScaleTwo(dao.getDIODiscount()));
			} else if (sumJhabFeeAndDioDisc.signum() == 0) {
				textAppend = dao.getStaticContent(85246);
			}
			
			if(textAppend != null) {
				finalContent.delete(finalContent.length()-4, finalContent.length());
				finalContent.append(SPACE).append(textAppend).append("</p>");
			}
			
		}
		
		visitor.setContent(finalContent.toString());
    }
}

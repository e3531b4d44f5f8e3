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
 * 
 * If Pinpoint credits to Participants or Diversification Credits exceed the
 * Jhab asset based fee, the additional note text is appended.
 */
public class TotalApplicableBuilder implements ContentBuilder<DataContextInterface> {
          
    private static final String SPACE = " ";
    
    /**
     * Appends formatted text 85235 for positive pinpoint credits and DIO discount, as in
     * TotalApplBuilderSixEght. Then adds a further paragraph for each credit that exceeds the
     * asset based fee.
     */
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException
    {
    	StringBuffer finalContent = new StringBuffer(dao.getStaticContent(82949));
    	
    	String text85235 = null;
    	boolean bIsAlreadyTrim = false ;
    	
    	if( dao.getPinpointCreditsToParticipants().signum() > 0 ) {
    		String info2 = dao.getStaticContent(85235);
    		String textTrim = null;
    		
    		String amt = null;
			BigDecimal sumJhabFeeAndPptCredits = dao.getPinpointCreditsToParticipants().add(dao.getJhAssetBasedFee(dao.isPinPointContract()));
			// The sum is shown as its absolute value; credits 10.00 with fee -25.00 show 15.00.
			if (sumJhabFeeAndPptCredits.signum() < 0) {
				amt = BigDecimalFormatter.INSTANCE.toScaleTwo(sumJhabFeeAndPptCredits.negate(), true);
			} else {
				amt = BigDecimalFormatter.INSTANCE.toScaleTwo(sumJhabFeeAndPptCredits, true);
			}
			// {0} is the absolute sum, {1} the credit amount.
			text85235 = MessageFormat.format(info2
    									,amt
    									, BigDecimalFormatter.INSTANCE.toScaleTwo(dao.getPinpointCreditsToParticipants()));
			// Line breaks are removed so the 13 characters cut are exactly the trailing
			// "<br></br></p>". Shorter content throws StringIndexOutOfBoundsException.
			textTrim = finalContent.toString().replaceAll("\\r?\\n", "");
			// Strip the trailing "<br></br></p>" before appending the text
			finalContent = new StringBuffer(textTrim.substring(0, textTrim.length()-13));
			finalContent.append(SPACE).append(text85235).append("<br></br></p>");
    	}
    	
		if( dao.getDIODiscount().signum() > 0 ) {
    		
			String info2 = dao.getStaticContent(85235);
    		String textTrim = null;
    		String amt = null;
			BigDecimal sumJhabFeeAndDioDisc = dao.getDIODiscount().add(dao.getJhAssetBasedFee(dao.isPinPointContract()));
			if ( sumJhabFeeAndDioDisc.signum() < 0) {
				amt = BigDecimalFormatter.INSTANCE.toScaleTwo(sumJhabFeeAndDioDisc.negate(), true);
			} else {
				amt = BigDecimalFormatter.INSTANCE.toScaleTwo(sumJhabFeeAndDioDisc, true);
			}
			text85235 = MessageFormat.format(info2
    									,amt
    									, BigDecimalFormatter.INSTANCE.toScaleTwo(dao.getDIODiscount()));
    		
    		if( !bIsAlreadyTrim ){
    			textTrim = finalContent.toString().replaceAll("\\r?\\n", "");
    			finalContent = new StringBuffer(textTrim.substring(0, textTrim.length()-13));
    		}
    		else{
    			finalContent = new StringBuffer(finalContent.substring(0, finalContent.length()-13));
    		}
			finalContent.append(SPACE).append(text85235).append("<br></br></p>");
    	}
    	
		// Compared as floats, so float rounding applies. For example, credits 30.00 against fee
		// 20.00 add the paragraph, and any positive credit exceeds a negative fee.
		if((dao.getPinpointCreditsToParticipants().floatValue() > (dao.getJhAssetBasedFee(dao.isPinPointContract())).floatValue())) {
			String info3 = dao.getStaticContent(83854);
			// Drops the closing "</p>" of content 83854 so text 85234 sits inside that paragraph,
			// appended after the main note. Content shorter than four characters throws.
			String info3Trim = info3.substring(0,info3.length()-4);
			String info4 = dao.getStaticContent(85234);
			
			finalContent.append( info3Trim ).append( info4 ).append("</p>");
		}
		
		// Independent of the pinpoint check, so this paragraph can appear twice.
		if( dao.getDIODiscount().floatValue() > ( dao.getJhAssetBasedFee(dao.isPinPointContract())).floatValue()) {
			String info3 = dao.getStaticContent(83854);
			String info3Trim = info3.substring(0,info3.length()-4);
			String info4 = dao.getStaticContent(85234);
			finalContent.append( info3Trim ).append( info4 ).append("</p>");
		}
    	
    	visitor.setContent(finalContent.toString());
    }
}

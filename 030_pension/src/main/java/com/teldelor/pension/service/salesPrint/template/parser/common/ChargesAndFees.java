/*
 * Builds the charges-and-fees section of a printed sales document by reading fields from a
 * MessageBean and writing either formatted text or the DELETE marker into the string-keyed value
 * map the template is filled from. setChargesAndFeesInfo is the main entry point. It chooses
 * between special-pricing and banded participant-fee text, adds third-party administrator rows,
 * computes the total asset charge, then picks the service-fee, information, PBA, guaranteed-income
 * and alignment text. Band lookups run in a chain: getParticipantFeeBandIndex picks a band,
 * getPFChargesActual formats that band's amount, and getPFCharges or
 * getNonSmallPlanParticipantFees strip the symbol back off to get a number. All members are static
 * and the only shared state is the logger.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Holds only static helpers; it implements TemplateParserConstants so the MESSAGE_*, TAB, DELETE
 * and format constants can be used unqualified.
 */
public class ChargesAndFees implements TemplateParserConstants
{
	private static final Logger logger = Logger.getLogger(ChargesAndFees.class);


	/**
	 * Returns false only when CMDEPF, trimmed, is exactly "N" and all five amounts ABCFY, ABCRN,
	 * CMFYFT, CMRNFT and SALES-SERV match zero. Each amount is first passed through the rounding
	 * formatter and parsed back, so a value that rounds to zero counts as zero. Any other
	 * combination keeps the flag true.
	 */
	public static boolean getCommisssionFlag(MessageBean mqBean) {

		boolean commisssionFlag =true;
		if("N".equals(mqBean.getStringValue("CMDEPF").trim())
				&&	DocumentParserRules.compareFloatValue(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("ABCFY"))) , 0.0f)
				&&	DocumentParserRules.compareFloatValue(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol( mqBean.getFloatValue("ABCRN"))), 0.0f)
				&&	DocumentParserRules.compareFloatValue(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMFYFT"))) , 0.0f )
				&&	DocumentParserRules.compareFloatValue(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMRNFT"))) , 0.0f)
				&&	DocumentParserRules.compareFloatValue(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("SALES-SERV"))) , 0.0f))
		{
			commisssionFlag =false;

		}

		return commisssionFlag;

	}

	/**
	 * Fills PFD, PFD_SUM and PF_CHRG when the special-priced flag is set. It returns true only
	 * when PFTYP is MPF and the special-priced amount is nonzero; in that case the PFD rows carry
	 * the amount. An ACP type therefore always returns false here.
	 */
	private static  boolean participantFeeSpecialPricing(MessageBean mqBean, HashMap<String,Object> valueMap) {

		boolean participantFeeApply=false;
		Float specialPricingCharges=0.0f;
		String specialPricingChargesFormatted="";
		StringBuffer specialPricingStatement = new StringBuffer();
		String participantFeeThresh ="";
		// Get the Charge value
		if("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP")))
		{
			specialPricingCharges= mqBean.getFloatValue("SPEC-PRICED-CHRGPCNT");
			specialPricingChargesFormatted=DocumentParserRules.getFormattedThreeDecimalFloatValue(specialPricingCharges);
		}
		else
		{
			specialPricingCharges =  mqBean.getFloatValue("SPEC-PRICED-FEEAMT");
			specialPricingChargesFormatted=DOLLOR_FORMAT_2_DECIMAL_PLACE.format(specialPricingCharges);
		}

		// The detail row and its subtotal row are written together, so PFD and PFD_SUM always both
		// hold text or both hold DELETE.
		if("MPF".equalsIgnoreCase(mqBean.getStringValue("PFTYP")) && !DocumentParserRules.compareFloatValue(specialPricingCharges,0.0F))
		{
			// Append charges value with PFD
			specialPricingStatement.append(MESSAGE_PFD);
			specialPricingStatement.append(TAB);
			specialPricingStatement.append(specialPricingChargesFormatted);
			valueMap.put("PFD", specialPricingStatement.toString());

			StringBuffer specialPricingStatement_sum = new StringBuffer();
			specialPricingStatement_sum.append(MESSAGE_PFD_SUM);
			specialPricingStatement_sum.append(TAB);
			specialPricingStatement_sum.append(specialPricingChargesFormatted);
			valueMap.put("PFD_SUM", specialPricingStatement_sum.toString());

			participantFeeApply=true;
		}
		else
		{
			valueMap.put("PFD", DELETE);
			valueMap.put("PFD_SUM", DELETE);
			participantFeeApply=false;
		}

		StringBuffer specialPricingIncText = new StringBuffer();
	  	 // The buffer is reset because it still holds the PFD text; from here on it builds the
	  	 // PF_CHRG sentence.
	  	 specialPricingStatement= new StringBuffer();
		// Included text is built when PF-PRFEACD-IND is 0
		if("0".equalsIgnoreCase(mqBean.getStringValue("PF-PRFEACD-IND")))
		{
			specialPricingIncText.append(MESSAGE_PF_CHRG_1);
			if("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP")))
			{
				specialPricingIncText.append(MESSAGE_TEN_PRECENT_IF);
			}
			else
			{
				specialPricingIncText.append(MESSAGE_TEN_DOLLOR_IF);
			}
			specialPricingIncText.append(MESSAGE_PF_CHRG_2);
		}
		specialPricingStatement.append(MESSAGE_PF_CHRG_3+MESSAGE_IS_WITH_SPACE);

		// A zero ACP charge does not take this branch; it is printed through the dollar format and
		// followed by ". ".
		if ("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))&& !DocumentParserRules.compareFloatValue(specialPricingCharges,0.0F))
		{
			specialPricingStatement.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(specialPricingCharges));
			specialPricingStatement.append(MESSAGE_PF_CHRG_4);

		}
		else
		{
			specialPricingStatement.append(DOLLOR_FORMAT_2_DECIMAL_PLACE.format(specialPricingCharges));
			specialPricingStatement.append(". ");
		}

		// Threshold text when PF-PRFEACD-IND is 1, included text otherwise
		if("1".equalsIgnoreCase(mqBean.getStringValue("PF-PRFEACD-IND")))
		{
			// getparticipantFeeThresh returns an empty string when PFW-THRESH is not positive, so
			// nothing extra is appended in that case.
			participantFeeThresh = getparticipantFeeThresh(mqBean);
		    specialPricingStatement.append(participantFeeThresh);

		}
		else
		{
			//Adding spaces before appending included text.
			specialPricingStatement.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE);
			specialPricingStatement.append(specialPricingIncText);
		}

		valueMap.put("PF_CHRG", specialPricingStatement.toString());

		return participantFeeApply;

	}

	/**
	 * Fills PFD, PFD_SUM and PF_CHRG when no special pricing applies. When PF-EXISTF is "N", it
	 * writes generic ten-percent or ten-dollar wording, deletes the rows and returns false.
	 * Otherwise the amount comes from the selected fee band through getPFChargesActual, and the
	 * result is true only for MPF with a non-zero amount.
	 */
	private static  boolean participantFee(MessageBean mqBean, HashMap<String,Object> valueMap,String docType)
	{
		boolean participantFeeApply=false;
		StringBuffer participantFeeStatement = new StringBuffer();
		StringBuffer specialPricingIncText = new StringBuffer();

		String specialPricingFeeActual="";
		String participantFeeThresh ="";


		// Included text is built for PS when PF-PRFEACD-IND is 0
		if (docType.contains("PS") && "0".equalsIgnoreCase(mqBean.getStringValue("PF-PRFEACD-IND")))
		{
			specialPricingIncText.append(MESSAGE_PF_CHRG_1);
			if("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP")))
			{
				specialPricingIncText.append(MESSAGE_TEN_PRECENT_IF);
			}
			else
			{
				specialPricingIncText.append(MESSAGE_TEN_DOLLOR_IF);
			}
			specialPricingIncText.append(MESSAGE_PF_CHRG_2);
		}
		// This is the generic-wording path; it uses no band amount.
		if("N".equalsIgnoreCase(mqBean.getStringValue("PF-EXISTF")))
		{

			if (docType.contains("PS"))
			{
				participantFeeStatement.append(MESSAGE_PF_CHRG_3);
			}
			else
			{
				participantFeeStatement.append(MESSAGE_PF_CHRG_5);
			}

		    if("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP")))
			{
				participantFeeStatement.append(MESSAGE_IS_TEN_PRECENT);
			}
			else
			{
				participantFeeStatement.append(MESSAGE_IS_TEN_DOLLOR);
			}

			// Document types other than PS get only the opening phrase and the generic amount,
			// with no threshold text and no included-charge text.
			if (docType.contains("PS"))
			{
				// Threshold text when PF-PRFEACD-IND is 1, included text otherwise
				if("1".equalsIgnoreCase(mqBean.getStringValue("PF-PRFEACD-IND")))
				{
					participantFeeThresh = getparticipantFeeThresh(mqBean);
					participantFeeStatement.append(participantFeeThresh);

				}
				else
				{
					//Adding spaces before appending included text.
					participantFeeStatement.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE);
					participantFeeStatement.append(specialPricingIncText);
				}
			}

		    valueMap.put("PF_CHRG", participantFeeStatement.toString());
		    valueMap.put("PFD", DELETE);
			valueMap.put("PFD_SUM", DELETE);
			participantFeeApply=false;
		}
		else
		{

			// The value comes back already formatted, for example "$12.50" for a dollar fee or a
			// percentage with its symbol for ACP.
			specialPricingFeeActual = getPFChargesActual(mqBean);
		// Get the Actual charges
			if ("MPF".equalsIgnoreCase(mqBean.getStringValue("PFTYP")) && !"$0.00".equals(specialPricingFeeActual))
			{
				StringBuffer feePerParticipant = new StringBuffer();
				feePerParticipant.append(MESSAGE_PFD);
				feePerParticipant.append(TAB);
				// Format the Actual Fees.
				if ("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP")))
				{
					feePerParticipant.append(specialPricingFeeActual);
				}
				else
				{
					feePerParticipant.append(specialPricingFeeActual);
				}
				valueMap.put("PFD", feePerParticipant.toString());
				StringBuffer feePerParticipant_sum = new StringBuffer();
				feePerParticipant_sum.append(MESSAGE_PFD_SUM);
				feePerParticipant_sum.append(TAB);
				feePerParticipant_sum.append(specialPricingFeeActual);
				valueMap.put("PFD_SUM", feePerParticipant_sum.toString());

				participantFeeApply=true;
			}
			else
			{
				valueMap.put("PFD", DELETE);
				valueMap.put("PFD_SUM", DELETE);
				participantFeeApply=false;
			}

			// PF_CHRG is only written for PS types in this branch. For other types, the key keeps
			// whatever value the map already held.
			if (docType.contains("PS"))
			{
				participantFeeStatement = new StringBuffer();
				if (docType.contains("PS"))
				{
					participantFeeStatement.append(MESSAGE_PF_CHRG_3);
				}
				else
				{
					participantFeeStatement.append(MESSAGE_PF_CHRG_5);
				}

				// An ACP amount other than "Waived" or "0.00%" gets the MESSAGE_PF_CHRG_6 suffix.
				// A dollar amount or a zero percentage is followed only by ". ".
				if ("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP")) && !"Waived".equalsIgnoreCase(specialPricingFeeActual) && !"0.00%".equals(specialPricingFeeActual) && !"0.00%".equals(specialPricingFeeActual)
					  && !"RA".equalsIgnoreCase(docType))
				{
					participantFeeStatement.append(MESSAGE_IS_WITH_SPACE);
					participantFeeStatement.append(specialPricingFeeActual + MESSAGE_PF_CHRG_6 + ". ");
				}
				else
				{
					participantFeeStatement.append(MESSAGE_IS_WITH_SPACE);
					participantFeeStatement.append(specialPricingFeeActual + ". ");
				}

				// Threshold text when PF-PRFEACD-IND is 1
				participantFeeThresh = getparticipantFeeThresh(mqBean);
				if("1".equalsIgnoreCase(mqBean.getStringValue("PF-PRFEACD-IND")))
				{
					participantFeeStatement.append(participantFeeThresh);
				}
				else if(!"".equalsIgnoreCase(specialPricingIncText.toString()))
				{
					//Adding spaces before appending included text.
					participantFeeStatement.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE);
					participantFeeStatement.append(specialPricingIncText.toString());
				}

				valueMap.put("PF_CHRG", participantFeeStatement.toString());
			}
		}
		return participantFeeApply;
	}

	/**
	 * This method returns Annualized Participant Fee.
	 * @param mqBean
	 * @return
	 */
	public static Float getAnnualizedParticipantFees(MessageBean mqBean) {

		Float specialPricingFee = 0f;
		if("MPF".equalsIgnoreCase(mqBean.getStringValue("PFTYP")))
		{
			specialPricingFee = getPFCharges(mqBean) * mqBean.getFloatValue("XPCTNPRT");
		}

		return specialPricingFee;
	}

	/**
	 * This method returns Monthly Participant Fees.
	 * @param mqBean
	 * @return
	 */
	public static Float getMonthlyParticipantFees(MessageBean mqBean) {

		if (DocumentParserRules.isPlanSmallPlansFeatureSelected(mqBean)) {

			return getSmallPlanParticipantFees(mqBean);
		}
		else {

			return getNonSmallPlanParticipantFees(mqBean);
		}
	}

	/**
	 * This method returns Participant Fees for small plans
	 * @param mqBean
	 * @return
	 */
	public static Float getSmallPlanParticipantFees(MessageBean mqBean)
	{
		// Converts the BigDecimal fee to float and clamps it, so a zero or negative value is
		// returned as 0.
		Float fee = mqBean.getBigDecimalValue("SMALL_PLAN_PER_PARTICIPANT_FEE").floatValue();
		if (fee > 0F) {

			return fee;
		}
		else
		{
			return 0F;
		}
	}

	/**
	 * This method returns Monthly Participant Fees for non small plans
	 * @param mqBean
	 * @return
	 */
	public static Float getNonSmallPlanParticipantFees(MessageBean mqBean) {

		String specialPricingFeeActual="";
		Float specialPricingFee;

		if (!"MPF".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))) {
			return 0f;
		}

		//	Special Pricing applied
		 if(getParticipantFeeSpecialPricingFlag(mqBean)){

			specialPricingFee = mqBean.getFloatValue("SPEC-PRICED-FEEAMT");
			//Annual amount divided by 12 for the monthly figure
			 specialPricingFee = specialPricingFee/12.0f;

		//Normal Proposals
		}else{

			specialPricingFeeActual = getPFChargesActual(mqBean);

			//Strip the trailing % sign or the leading $ sign
			if ("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))) {
				// Removes the last character, which is the percent sign of an ACP value.
				specialPricingFeeActual= specialPricingFeeActual.substring(0,specialPricingFeeActual.length() -1 );
			}
			else {
				// Removes the first character, which is the dollar sign of the
				// DOLLOR_FORMAT_2_DECIMAL_PLACE output.
				specialPricingFeeActual= specialPricingFeeActual.substring(1);
			}

			specialPricingFee = Float.valueOf(specialPricingFeeActual);
			//Annual amount divided by 12 for the monthly figure
			specialPricingFee = specialPricingFee/12.0f;
		}

		return specialPricingFee;
	}

	/**
	 * This method used to get Participant fees Charges.
	 * @param mqBean
	 * @return
	 */
	public static Float getPFCharges(MessageBean mqBean) {

		String specialPricingFeeActual="";
		Float specialPricingFee;

		 if(getParticipantFeeSpecialPricingFlag(mqBean)){

			 if ("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))) {
					specialPricingFee = mqBean.getFloatValue("SPEC-PRICED-CHRGPCNT");
			 }
			 else {
				 specialPricingFee   = mqBean.getFloatValue("SPEC-PRICED-FEEAMT");
			 }

		 }else{

			specialPricingFeeActual = getPFChargesActual(mqBean);
			// Format the Actual Fees.
			if ("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))) {
				specialPricingFeeActual= specialPricingFeeActual.substring(0,specialPricingFeeActual.length() -1 );
			}
			else {
				specialPricingFeeActual= specialPricingFeeActual.substring(1);
			}

			specialPricingFee = Float.valueOf(specialPricingFeeActual);
		}

		return specialPricingFee;
	}


	/**
	 * Builds the threshold sentence as MESSAGE_PF_CHRG_7, the number-formatted PFW-THRESH, then
	 * MESSAGE_PF_CHRG_8. A zero or negative count returns an empty string, so callers can append
	 * the result without checking it.
	 */
	private static String getparticipantFeeThresh(MessageBean mqBean) {
		int participantFeeThreeCount= mqBean.getIntValue("PFW-THRESH");

		String participantFeeThresh;

		if(participantFeeThreeCount>0)
		{
			participantFeeThresh = MESSAGE_PF_CHRG_7 +NUMBER_FORMAT.format(participantFeeThreeCount) + MESSAGE_PF_CHRG_8;
		}
		else
		{
			participantFeeThresh = "";
		}
		return participantFeeThresh;
	}

	/**
	 * Picks the PF-BAND group used for the participant fee. Indicator "0" selects by participant
	 * count; any other value selects by average deposit AVRGRDEP. The result stays 0 when
	 * PF-SLOTS-USED is zero.
	 */
	public static int getParticipantFeeBandIndex(MessageBean mqBean) {
				int defaultBandMininum = 5;
		 		int totalSlotUsed = mqBean.getIntValue("PF-SLOTS-USED");
		 		int participantFeeBandIndex = 0;
		 		Float averageDep = mqBean.getFloatValue("AVRGRDEP");
		 		ArrayList<?> participantFeeBandList = mqBean.getGroups("PF-BAND");

		 		// decide based on participant count
		 		if (("0").equalsIgnoreCase(mqBean.getStringValue("PF-PRFEACD-IND"))) {
		 			// participant count of the plan is >=5 and EDTF is not N
		 			if ((mqBean.getIntValue("XPCTNPRT") >= defaultBandMininum) && (!"N".equalsIgnoreCase(mqBean.getStringValue("EDTF")))) {
		 				for ( int bandCount = 0; bandCount < totalSlotUsed ; bandCount++)
		 				{
		 					HashMap<?, ?> participantFeeBandMax = (HashMap<?,?>)participantFeeBandList.get(bandCount);
		 					if (mqBean.getIntValue("XPCTNPRT") <=  Integer.parseInt( (String)participantFeeBandMax.get("PF-BAND-MAX")) ||  bandCount == (totalSlotUsed-1) ) {
		 						participantFeeBandIndex = bandCount;
		 						break;
		 					}
		 				}
		 			}
		 			// band 0 shall be defaulted band
		 			else {
		 				participantFeeBandIndex = 0;
		 			}
		 		// decide based on deposit amount
		 		} else {
		 		 // Deposit mode picks band i when the average equals band i's PF-BAND-MIN, lies
		 		 // strictly between that minimum and band i+1's minimum, or when i is the last
		 		 // used slot. For example, with mins 0, 50000 and 100000, an average of 75000
		 		 // gives index 1, and exactly 50000 also gives 1.
		 		 for (int bandCount = 0; bandCount < totalSlotUsed; bandCount++) {
		 			 HashMap<?, ?> participantFeeBandMin = (HashMap<?,?>)participantFeeBandList.get(bandCount);
		 			 // The next band's group is read on every pass, including the last used slot,
		 			 // so the list needs an entry beyond PF-SLOTS-USED - 1.
		 			 HashMap<?, ?> participantFeeBandMaxNext = (HashMap<?,?>)participantFeeBandList.get(bandCount+1);
		 			 // last band, or average deposit within this band's range
		 			 if (bandCount == (totalSlotUsed-1) || (averageDep > Integer.parseInt((String)participantFeeBandMin.get("PF-BAND-MIN")) &&
		 					averageDep <  Integer.parseInt((String)participantFeeBandMaxNext.get("PF-BAND-MIN"))) || averageDep.floatValue()==Integer.parseInt((String)participantFeeBandMin.get("PF-BAND-MIN")) ) {
		 					participantFeeBandIndex = bandCount;
		 					break;
		 			 }
		   		}
		 		}
		 		return participantFeeBandIndex;
    }

	/**
	 * Returns 0 when the first-year deposit reaches the reduction threshold or BASIC-ASSET-CHARGE
	 * matches zero; otherwise it returns BASIC-ASSET-CHARGE.
	 */
	private static  Float baseAssetCharge(MessageBean mqBean )
	{
		Float baseAssetCharge=null;
		if (isFirstYearDepositExceedThreshold(mqBean) || DocumentParserRules.compareFloatValue(mqBean.getFloatValue("BASIC-ASSET-CHARGE"),0.0f))
		{
			//Assign it zero
			baseAssetCharge = 0.0f;
		}else
			{
		baseAssetCharge= mqBean.getFloatValue("BASIC-ASSET-CHARGE");
			}

		return baseAssetCharge;
	}

	/*
	 * Calculate Total Asset Charge for PS, CP and RA
	 * Base asset charge + Blended Asset charge (finds first year deposit exceeds band, not) + MVE + Sales Servicing Fee + Total Participant Fee
	 *
	 */
	private static Float totalAssetChargePSCP(MessageBean mqBean ) {
		Float dblTotalPF = 0.0F;
        Float totalAssetCharge=null;
        Float dblBAC_XAB = null;
        Float dblTotalBAC = null;

        Float dblBaseAC =baseAssetCharge(mqBean);
        // The blended charge is the first-year rate, or a band amount once the deposit reaches the
        // threshold.
        Float dblBlendedAC=totalAssetCharge(mqBean);
        Float dblSERC = mqBean.getFloatValue("SECCHRG");
        Float dblMVE =  mqBean.getFloatValue("MVE-CHRG");

        if("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP")))
        {

        	// A declared PF-DEC is taken, else PF-DEC-NOEDT. When both are zero, the charge
        	// comes from getPFCharges.
        	if (!DocumentParserRules.compareFloatValue(mqBean.getFloatValue("PF-DEC"), 0.0F)
    				|| !DocumentParserRules.compareFloatValue(mqBean.getFloatValue("PF-DEC-NOEDT"), 0.0F))
    		{
    			if (DocumentParserRules.compareFloatValue(mqBean.getFloatValue("PF-DEC"), 0.0F))
    			{
    				dblTotalPF = mqBean.getFloatValue("PF-DEC-NOEDT");
    			}
    			else
    			{
    				dblTotalPF = mqBean.getFloatValue("PF-DEC");
    			}
    		}
    		else
    		{
    			dblTotalPF = getPFCharges(mqBean);
    		}

       		// When the blended charge exactly equals the sum of its parts, the base charge stands
       		// in for the asset-charge part. Otherwise the base is replaced by the remainder after
       		// MVE, PF and SECCHRG are taken away. For example, blended 1.2, MVE 0.1, PF 0.2, base
       		// 0.5 and SERC 0.2 give XAB 0.2, so the asset part becomes 0.7.
       		dblBAC_XAB = dblBlendedAC - ( dblMVE + dblTotalPF + dblBaseAC + dblSERC);
       		if( DocumentParserRules.compareFloatValue(dblBAC_XAB, 0.0F))
       		{
       			dblTotalBAC = dblBaseAC;
       		}
       		else
       		{
       			if(dblBAC_XAB < 0.0F)
   	        	{
   	        		dblTotalBAC = dblBlendedAC -  (dblMVE + dblTotalPF + dblSERC);
   	        	}
   	        	else
   	        	{
   	        		dblTotalBAC = dblBlendedAC -  (dblMVE + dblTotalPF + dblSERC);
   	        	}
       		}
        }
        else
        {
        	// Same split as above without the participant-fee term.
        	dblBAC_XAB = dblBlendedAC - ( dblMVE +  dblBaseAC + dblSERC);
        	if( DocumentParserRules.compareFloatValue(dblBAC_XAB, 0.0F))
        		dblTotalBAC = dblBaseAC;
        	else
        	{
        		if(dblBAC_XAB < 0.0F)
	        	{
	        		dblTotalBAC = dblBlendedAC - dblMVE  - dblSERC;
	        	}
	        	else
	        	{
	        		dblTotalBAC = dblBlendedAC - dblMVE  - dblSERC;
	        	}
        	}
        }

        // Adds the participant fee, MVE and SALES-SERV back onto the asset part. In the example
        // above, the result is 0.7 + 0.2 + 0.1 + SALES-SERV.
        totalAssetCharge = dblTotalBAC + dblTotalPF + dblMVE +
        		mqBean.getFloatValue("SALES-SERV");

	    return totalAssetCharge;
	}

	/*
	 * Calculate Blended Asset Charge by band
	 */
	private static  Float totalAssetCharge(MessageBean mqBean )
	{
		String totalAssetChargeField =""; //TAC
		if("N".equalsIgnoreCase(mqBean.getStringValue("EDTF")) && mqBean.getIntValue("XPCTNPRT")<100
				&& "ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))){
			totalAssetChargeField = "-NOEDT";
		}
		ArrayList<?> assetChargeBand = mqBean.getGroups("ASSETCHRG-BAND");
		Float assetCharge=null;

		// Once the first-year deposit reaches the threshold, each pass overwrites assetCharge, so
		// the value of the last used band is returned. The reduced field is used when
		// ASSETCHRG-REDF is "Y". With zero slots used, the result stays null.
		if(isFirstYearDepositExceedThreshold(mqBean))
		{
			for (int i =0;i < mqBean.getIntValue("ASSETCHRG-SLOTS-USED");i ++)
			{
				HashMap<?, ?>  totalAssetChargeListInfo = (HashMap<?, ?>)assetChargeBand.get(i);
				if("Y".equalsIgnoreCase(mqBean.getStringValue("ASSETCHRG-REDF")))
					 assetCharge = Float.parseFloat((String)totalAssetChargeListInfo.get("RED-ASSETCHRG-AMT"+ totalAssetChargeField));
				else
					assetCharge = Float.parseFloat((String)totalAssetChargeListInfo.get("ASSETCHRG-BAND-AMT"+ totalAssetChargeField));
			}
		}
		else
		{
			assetCharge=mqBean.getFloatValue("1STYR-ASSETRATE"+ totalAssetChargeField);
		}
		return assetCharge;
	}

	/*
	 * Calculate Total Asset Charge for DB
	 */
	private static Float definedBenefitTotalAssetCharge(MessageBean mqBean)
	{
		ArrayList<?> assetChargeBandList = mqBean.getGroups("ASSETCHRG-BAND");
		Float assetCharge = null;

		HashMap<?, ?>  assetChargeBandMap = (HashMap<?, ?>)assetChargeBandList.get(0);
		assetCharge = Float.parseFloat((String)assetChargeBandMap.get("ASSETCHRG-BAND-AMT"));
		// Blended Asset Charge + TPA Asset Charge
		assetCharge = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(assetCharge+mqBean.getFloatValue("TPACHRG-AMT")));

		return assetCharge;
	}


	/**
	 * Returns true when the first-year deposit is at or above a nonzero REDUC-THRESHOLD. A deposit
	 * equal to the threshold counts, so a threshold of 500000 with a deposit of 500000 gives true.
	 * A zero threshold always gives false.
	 */
	public static  boolean isFirstYearDepositExceedThreshold(MessageBean mqBean )
	{
		boolean isFirstYRDepExceedThreshold = true;
		if((mqBean.getIntValue("REDUC-THRESHOLD")== 0) || (mqBean.getIntValue("TOTAL-1STYR-DEPOSIT") < mqBean.getIntValue("REDUC-THRESHOLD")) )
		{
			isFirstYRDepExceedThreshold = false;
		}

		return isFirstYRDepExceedThreshold;
	}

	/**
	 * Returns true only when TPACHRG-PRT-AMT is positive; that is the only case that writes the
	 * TPAD and TPAD_SUM rows. An indicator of "N" deletes both keys. If TPACHRG-AMT is nonzero but
	 * the participant amount is not positive, only TPAD is deleted. If both amounts are zero,
	 * neither key is written.
	 */
	private static boolean getThirdPartyAdministratorApply(MessageBean mqBean, HashMap<String,Object> valueMap)
	{
		boolean thirdPartyAdminApply =false;
		if ("N".equalsIgnoreCase(mqBean.getStringValue("TPACHRG-IND")))
		{
			valueMap.put("TPAD", DELETE);
			valueMap.put("TPAD_SUM", DELETE);
			return thirdPartyAdminApply;
		}


		if( !DocumentParserRules.compareFloatValue(mqBean.getFloatValue("TPACHRG-AMT"),0.0F) ||  ((Float.compare(mqBean.getFloatValue("TPACHRG-PRT-AMT"), 0.0f))==1))
		{
			// append 3RD PARTY FEATURE TPAD	$2,108.50
			if((Float.compare(mqBean.getFloatValue("TPACHRG-PRT-AMT"), 0.0f))==1)
			{
				StringBuffer thirdPartyAdminMap = new StringBuffer();
				thirdPartyAdminMap.append(MESSAGE_TPAD);
				thirdPartyAdminMap.append(TAB);
				thirdPartyAdminMap.append(DOLLOR_FORMAT_2_DECIMAL_PLACE.format(mqBean.getFloatValue("TPACHRG-PRT-AMT")));
				valueMap.put("TPAD", thirdPartyAdminMap.toString());

				// sub total row
				StringBuffer thirdPartyAdminMapSum = new StringBuffer();
				thirdPartyAdminMapSum.append(MESSAGE_TPAD_SUM);
				thirdPartyAdminMapSum.append(TAB);
				thirdPartyAdminMapSum.append(DOLLOR_FORMAT_2_DECIMAL_PLACE.format(mqBean.getFloatValue("TPACHRG-PRT-AMT")));
				valueMap.put("TPAD_SUM", thirdPartyAdminMapSum.toString());
				thirdPartyAdminApply=true;

			}
			else
			{
				valueMap.put("TPAD", DELETE);
			}
		}
		return thirdPartyAdminApply;
	}


	/**
	 * Matches "Y" case-sensitively and does not trim, unlike setChargesAndFeesInfo, which compares
	 * ignoring case.
	 */
	public  static boolean getParticipantFeeSpecialPricingFlag(MessageBean mqBean )
	{
		// check if Special Pricing Indicator
		if("Y".equals(mqBean.getStringValue("SPEC-PRICED-PFO-FLAG")))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Formats the chosen band's participant fee. The "-NOEDT" band list and field suffix are used
	 * when EDTF is "N" and there are fewer than 100 participants; unlike totalAssetCharge, this
	 * does not check PFTYP. The band index is always computed from PF-BAND, even when the NOEDT
	 * list is read.
	 */
	public static String getPFChargesActual(MessageBean mqBean)
	{
		String sPaperPartFee ="";
		String sPFChargeActual=null;
		ArrayList<?> participantFeeChargesActual = null;
		if ("N".equalsIgnoreCase(mqBean.getStringValue("EDTF")) && mqBean.getIntValue("XPCTNPRT") < 100 )
		{
			sPaperPartFee = "-NOEDT";
			participantFeeChargesActual=mqBean.getGroups("PF-BAND-NOEDT");
		}
		else
		{
			participantFeeChargesActual =  mqBean.getGroups("PF-BAND");
		}
		int iPFBandIndex= getParticipantFeeBandIndex(mqBean);
		HashMap<?,?> map = (HashMap<?,?>)participantFeeChargesActual.get(iPFBandIndex);

		// Transfer types "0" and "1" use the standard band amounts. Type "3" with EDTF "Y" shows a
		// literal zero. Every other case uses the reduced RED- amounts.
		if("1".equalsIgnoreCase(mqBean.getStringValue("EXT-TRANSFER-TYPE")) || "0".equalsIgnoreCase(mqBean.getStringValue("EXT-TRANSFER-TYPE")))
		{
			if ("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP")))
			{
				// ACP values are formatted as a percentage with its symbol, and other types as
				// dollars. The symbol-stripping callers rely on these two shapes.
				sPFChargeActual = DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.parseFloat((String)(map.get("PF-BAND-AMT-P"+sPaperPartFee))));
			}
			else
			{
			    sPFChargeActual = DOLLOR_FORMAT_2_DECIMAL_PLACE.format(Float.parseFloat((String)(map.get("PF-BAND-AMT-A"+sPaperPartFee))));
			}
		}
		else
		{
			// Transfer type 3 with EDTF Y shows a zero charge
			if ("3".equalsIgnoreCase(mqBean.getStringValue("EXT-TRANSFER-TYPE"))  &&  "Y".equalsIgnoreCase(mqBean.getStringValue("EDTF"))){
				if ("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))){
					sPFChargeActual="0.00%";
				}
				else{
					sPFChargeActual="$0.00";

				}
			}
			else{
				if ("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))){
					sPFChargeActual = DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.parseFloat((String)(map.get("RED-PF-BAND-AMT-P"+sPaperPartFee))));
				}
				else{
					sPFChargeActual = DOLLOR_FORMAT_2_DECIMAL_PLACE.format(Float.parseFloat((String)(map.get("RED-PF-BAND-AMT-A"+sPaperPartFee))));
				}
			}
		}
		return sPFChargeActual;
	}

	/**
	 * This method is used to set the key and values in the map
	 * @param key String
	 * @param value String
	 * @param valueMap HashMap<String,Object>
	 */
	public static void setKeyValue(String key, String value, HashMap<String,Object> valueMap)
	{
		valueMap.put(key, value);
	}

	/**
	 * This method is used to set Charges and fees Field in PS,CP and RA Templates
	 * @param mqBean MessageBean
	 * @param valueMap HashMap<String,Object>
	 * @param docType String
	 *
	 */
	public static void setChargesAndFeesInfo(MessageBean mqBean,HashMap<String,Object> valueMap,String docType) throws DataParsingException
	{
		String appendString ="";
		boolean participantFeeApply = true;
		boolean thirdPartyAdminApply = true;
		boolean participantFeeAndTPAApply=false;
		Float totalBlendAssetCharge = 0F;
		if(!docType.contains("RA")) {
			if ("Y".equalsIgnoreCase(mqBean.getStringValue("SPEC-PRICED-PFO-FLAG"))){
				participantFeeApply = participantFeeSpecialPricing(mqBean,valueMap);
			}
			else{
				participantFeeApply = participantFee(mqBean,valueMap,docType);
			}
			thirdPartyAdminApply = getThirdPartyAdministratorApply(mqBean,valueMap);

			// The no-fee flag is true only when neither a participant fee row nor a TPA row was
			// produced.
			if (!participantFeeApply && !thirdPartyAdminApply) {
				participantFeeAndTPAApply = true;
			}
		}
		else{
			participantFeeAndTPAApply = true;
		}

		// DB types take the first band plus the TPA charge; all others use the PS/CP/RA
		// calculation.
		if (docType.contains("DB")) {

			totalBlendAssetCharge = definedBenefitTotalAssetCharge(mqBean);
		} else {

			totalBlendAssetCharge = totalAssetChargePSCP(mqBean);
		}

		if (docType.contains("RA")) {

			appendString =  MESSAGE_AGREEMENT1;
		}
		else {

			appendString = MESSAGE_PROPOSAL;
		}

		valueMap.put("TAC", DataFormatterRules.getFormattedRoundFloatValueWithSymbol(totalBlendAssetCharge));

		// if total asset charge and service fees are zero and no participant or TPA fee applies
		if ((totalBlendAssetCharge == 0.0F) && DocumentParserRules.compareFloatValue(mqBean.getFloatValue("OUT-AB-BPS-FOR-FEES"), 0.0F) && participantFeeAndTPAApply)
		{
			valueMap.put("SFC", DELETE);
			valueMap.put("SFC_SUM", DELETE);
			valueMap.put("CFINFO1", DELETE);

			// PS types get MESSAGE_150 only when they are not DB, CHRGPCNT is nonzero and at least
			// one GA fund is selected; otherwise they get MESSAGE_329.
			if (docType.contains("PS")) {
				String chargeAndFeesInfo = "";
				if(!docType.contains("DB")){
					if(DocumentParserRules.compareFloatValue(mqBean.getFloatValue("CHRGPCNT"),0f)){
						chargeAndFeesInfo = MESSAGE_329;
					}else if(DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)){
						chargeAndFeesInfo = MESSAGE_150;
					}else{
						chargeAndFeesInfo = MESSAGE_329;
					}
				}else{
					chargeAndFeesInfo = MESSAGE_329;
				}
				valueMap.put("CFINFO2", chargeAndFeesInfo);

			}
			else {
				// For non-PS types, the sentence is MESSAGE_CFINFO2, then the agreement or
				// proposal wording, a comma, then MESSAGE_336 for a zero CHRGPCNT or DB, or
				// MESSAGE_151 otherwise.
				StringBuffer chargeAndFeesInfo = new StringBuffer(MESSAGE_CFINFO2);
				chargeAndFeesInfo.append(appendString);
				chargeAndFeesInfo.append(",");
				if(DocumentParserRules.compareFloatValue(mqBean.getFloatValue("CHRGPCNT"),0f) || docType.contains("DB")){
					chargeAndFeesInfo.append(MESSAGE_336);
				}else{
					chargeAndFeesInfo.append(MESSAGE_151);
				}
				valueMap.put("CFINFO2", chargeAndFeesInfo.toString());
			}
		}
		// for all other cases
		else
		{
			// The value is rounded through the formatter before the zero test, so a basis-point
			// value that rounds to zero removes both service-fee rows.
			if (DocumentParserRules.compareFloatValue(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol
					(Float.valueOf(mqBean.getFloatValue("OUT-AB-BPS-FOR-FEES")))), 0f))
			{
				// Get Service Fees
					valueMap.put("SFC", DELETE);
					valueMap.put("SFC_SUM", DELETE);
			}
			else
			{
				StringBuffer serviceFeesAsset = new StringBuffer();
				serviceFeesAsset.append(MESSAGE_SFC);
				serviceFeesAsset.append(TAB);
				serviceFeesAsset.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("OUT-AB-BPS-FOR-FEES")));

				valueMap.put("SFC", serviceFeesAsset.toString());

				StringBuffer serviceFeesAssetSum = new StringBuffer();
				serviceFeesAssetSum.append(MESSAGE_SFC_SUM);
				serviceFeesAssetSum.append(TAB);
				// sub total row uses three decimal precision
				serviceFeesAssetSum.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(mqBean.getFloatValue("OUT-AB-BPS-FOR-FEES")));

				valueMap.put("SFC_SUM", serviceFeesAssetSum.toString());
			}

			if (docType.contains("PS")) {
				String chargeAndFeesInfo = "";

				// DB and zero-CHRGPCNT PS types get MESSAGE_330. MESSAGE_330_1 is used only when
				// at least one GA fund is selected.
				if(docType.contains("DB")){
					chargeAndFeesInfo =MESSAGE_330;
				}
				else if(DocumentParserRules.compareFloatValue(mqBean.getFloatValue("CHRGPCNT"),0f))
				{
					chargeAndFeesInfo = MESSAGE_330;
				}else if(DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)){
					chargeAndFeesInfo = MESSAGE_330_1;
				}
				else
				{
					chargeAndFeesInfo = MESSAGE_330;
				}

				valueMap.put("CFINFO1", chargeAndFeesInfo);

			}
			else {
				// For non-PS types, the sentence is MESSAGE_330_2, then the agreement or proposal
				// wording, a period, then MESSAGE_153 only for a non-DB type with nonzero
				// CHRGPCNT; otherwise MESSAGE_337.
				StringBuffer chargeAndFeesInfo = new StringBuffer(MESSAGE_330_2);

				chargeAndFeesInfo.append(appendString);
				chargeAndFeesInfo.append(".");
				if(!docType.contains("DB")){
					if(DocumentParserRules.compareFloatValue(mqBean.getFloatValue("CHRGPCNT"),0F))
					{
						chargeAndFeesInfo.append(MESSAGE_337);
					}else
					{
						chargeAndFeesInfo.append(MESSAGE_153);
					}
				}
				else {
					chargeAndFeesInfo.append(MESSAGE_337);
				}

				valueMap.put("CFINFO1", chargeAndFeesInfo.toString());

			}
			//No need add the CFINFO2 for this case
			valueMap.put("CFINFO2",DELETE);
		}

		if(!docType.contains("DB"))
		{
			// PBA text needs PBA-IND "Y" and CLNTST other than "PR". docType is compared exactly
			// here, so a docType that merely contains "PS" or "CP" gets MESSAGE_355.
			if ("Y".equalsIgnoreCase(mqBean.getStringValue("PBA-IND")) && !"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST")))
			{
			    if("PS".equals(docType)){
			    	valueMap.put("PBAINFO", MESSAGE_331);
			    }else if("CP".equals(docType)){
			    	valueMap.put("PBAINFO", MESSAGE_54);
			    }else{
			    	valueMap.put("PBAINFO", MESSAGE_355);
			    }

			}
			else
			{
				valueMap.put("PBAINFO", DELETE);
			}
		}

		boolean giflAvailable =  DocumentParserRules.isGifl(mqBean);
		boolean printGiflAvailable =  DocumentParserRules.isPrintGifl(mqBean);
		// Version "G01" uses the G01 writer and also deletes GIFL_B_CAT and MACPAC_B_LIST; every
		// other version uses the newer writer.
		if("G01".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))){
			GuaranteedIncomeInformation.guaranteedIncomeInformationG01(mqBean, valueMap,giflAvailable,printGiflAvailable,docType);
			valueMap.put("GIFL_B_CAT", DELETE);
			valueMap.put("MACPAC_B_LIST", DELETE);
		}else{
			GuaranteedIncomeInformation.guaranteedIncomeInformationNew(mqBean, valueMap,giflAvailable,printGiflAvailable,docType);
		}

		valueMap.put("EAC", mqBean.getStringValue("EAC-IND"));

		// The alignment indicator switches which of the three text keys carry content; the other
		// keys receive a single space or an empty string.
		if("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){

			valueMap.put("CF_TEXT", POST_ALIGNMENT_CF_TEXT);
			valueMap.put("CF_THREE_MONTHS_TXT", " ");
			valueMap.put("CF_PARA_TXT", POST_ALGMT_CF_PARA_TXT);

		}else{

			valueMap.put("CF_TEXT", "");
			valueMap.put("CF_THREE_MONTHS_TXT", PRE_AL_CF_THREE_MONTHS_TXT);
			valueMap.put("CF_PARA_TXT", " ");
		}


	}

	/**
	 * Sets the MVE table of contents entry.
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setMarketValueEqualizer(MessageBean mqBean,
			HashMap<String, Object> valueMap) {

		// Writes the MVE table-of-contents entry only when InvestmentPolicyStatementAssistService
		// reports the MVE flag; otherwise the entry is deleted.
		if(InvestmentPolicyStatementAssistService.getMVEFlag(mqBean)){
			valueMap.put("MVE_TOC", MESSAGE_MVE_TOC);
		}
		else{
			valueMap.put("MVE_TOC", DELETE);
		}
	}

	public static void setExternalTransfer(MessageBean mqBean,HashMap<String,Object> valueMap)
	{
		// An XPCTXFDP of zero selects the first external-transfer message; any other value,
		// including a negative one, selects the second.
		if (mqBean.getIntValue("XPCTXFDP")== 0)
		{
			valueMap.put("EXTF", MESSAGE_EXTF_1);
		}
		else
		{
			valueMap.put("EXTF",MESSAGE_EXTF_2);
		}

		logger.debug("Successfully added Charges and Fees section Field_EXTF");
	}


	/**
	 * Appends MESSAGE_46_2, then the compensation rates, then MESSAGE_46_9. Equal first-year and
	 * renewal rates print once. That check comes first, so two zero rates print a single zero. A
	 * zero renewal rate prints the first-year rate with MESSAGE_46_6, a zero first-year rate
	 * prints the renewal rate with MESSAGE_46_7, and otherwise both rates are printed.
	 */
	public static void setPricingCreditsAssetBasedCompensationFields(MessageBean mqBean, StringBuffer pricingstatement) {


	      pricingstatement.append(MESSAGE_46_2);
	      if(DocumentParserRules.compareFloatValue(mqBean.getFloatValue("CMFYFT"),mqBean.getFloatValue("CMRNFT"))){
	      	pricingstatement.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(mqBean.getFloatValue("CMFYFT")));
	      }else if(DocumentParserRules.compareFloatValue(mqBean.getFloatValue("CMRNFT"), 0f)){
		 pricingstatement.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(mqBean.getFloatValue("CMFYFT"))).append(MESSAGE_46_6);
	      }else if(DocumentParserRules.compareFloatValue(mqBean.getFloatValue("CMFYFT"), 0f)){
		 pricingstatement.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(mqBean.getFloatValue("CMRNFT"))).append(MESSAGE_46_7);
	      }else{
	          pricingstatement.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(mqBean.getFloatValue("CMFYFT"))).append(MESSAGE_46_8);
	          pricingstatement.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(mqBean.getFloatValue("CMRNFT"))).append(MESSAGE_46_7);
	      }
	      pricingstatement.append(MESSAGE_46_9);

	}


	public static void setDepositAndAssetBasedCompensationFields(MessageBean mqBean,
			HashMap<String, Object> valueMap) {

		logger.debug("Deposit And Asset Based Compensation _Entry");

		// The four flag fields are kept in this order so that each index matches a switch case
		// below and its amount field, for example index 0 with CMFYRG.
		List<String> depositBasedCompList = new ArrayList<String>();
		depositBasedCompList.add(0,"CMFYRGF");
		depositBasedCompList.add(1,"CMRNRGF");
		depositBasedCompList.add(2,"CMFYTRF");
		depositBasedCompList.add(3,"CMRNTRF");

		// The deposit-based block is built only when CMDEPF is exactly "Y"; otherwise both keys
		// are deleted.
		if("Y".equals(mqBean.getStringValue("CMDEPF"))){

			valueMap.put("DBCHDG", MESSAGE_DEPOSIT_BASED_COMPENSATION);

			StringBuffer depositBasedCompInform = new StringBuffer();
			for(int i=0;i<depositBasedCompList.size();i++){
				if("Y".equals(mqBean.getStringValue(depositBasedCompList.get(i)))){
					
					// A paragraph break goes before each later flagged entry. It is added before
					// the amount check, so it is appended even when that entry's amount rounds to
					// zero.
					if(depositBasedCompInform.length() >0){
						depositBasedCompInform.append(NEW_PARAGRAPH);
					}
					
					switch(i){
					case 0:	if(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMFYRG"))) != 0.0f){
						depositBasedCompInform.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
						depositBasedCompInform.append(MESSAGE_1050);
						depositBasedCompInform.append(TAB);
						depositBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("CMFYRG")));
						
					}
					 break;
					case 1:if(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMRNRG"))) != 0.0f){
						 depositBasedCompInform.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
						depositBasedCompInform.append(MESSAGE_1051);
						depositBasedCompInform.append(TAB);
						depositBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("CMRNRG")));
						
					}
					 break;
					case 2:if(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMFYTR"))) != 0.0f){
						 depositBasedCompInform.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
						depositBasedCompInform.append(MESSAGE_1052);
						depositBasedCompInform.append(TAB);
						depositBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("CMFYTR")));
						
					}
					 break;
					case 3:
						if(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMRNTR"))) != 0.0f){
							 depositBasedCompInform.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
						depositBasedCompInform.append(MESSAGE_1053);
						depositBasedCompInform.append(TAB);
						depositBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("CMRNTR")));
						
					}
					 break;

					}

				}
			}

			// If no entry produced any text, the heading is deleted along with the body.
			if(depositBasedCompInform.length() != 0){
				valueMap.put("DBCINFO", depositBasedCompInform.toString());
				logger.debug("Succesfully added Compensation  Fields_Field information DBCHDG,DBCINFO");
			}else{
				valueMap.put("DBCHDG", DELETE);
				valueMap.put("DBCINFO", DELETE);
			}
		}else{
			valueMap.put("DBCHDG", DELETE);
			valueMap.put("DBCINFO", DELETE);
		}


		StringBuffer assetBasedCompInform = new StringBuffer();
		// The first-year figure is ABCFY plus CMFYFT and the renewal figure is ABCRN plus CMRNFT.
		// Each sum is rounded through the formatter, so the equality test below compares rounded
		// values.
		Float firstYearDeposit = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("ABCFY")+mqBean.getFloatValue("CMFYFT")));
		Float renewalYearDeposit = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("ABCRN")+mqBean.getFloatValue("CMRNFT")));

		// Equal figures produce a single MESSAGE_403 bullet, or no heading at all when both are
		// zero. For example, 0.25 and 0.25 give one bullet, while 0.25 and 0.10 give two bullets.
		if(DocumentParserRules.compareFloatValue(firstYearDeposit,renewalYearDeposit)){
			if(!DocumentParserRules.compareFloatValue(firstYearDeposit,0f)){
				valueMap.put("ABCHDG", MESSAGE_ASSET_BASED_COMPENSATION);

				assetBasedCompInform.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
				assetBasedCompInform.append(MESSAGE_403);
				assetBasedCompInform.append(TAB);
				assetBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(firstYearDeposit));

				valueMap.put("ABC", assetBasedCompInform.toString());
			}else{

				valueMap.put("ABCHDG", DELETE);
				valueMap.put("ABC", DELETE);
			}

		}else{
			// Different figures produce separate first-year and renewal bullets, and each bullet
			// is skipped when its figure is zero.
			valueMap.put("ABCHDG", MESSAGE_ASSET_BASED_COMPENSATION);

			if(!DocumentParserRules.compareFloatValue(firstYearDeposit,0f)){
				assetBasedCompInform.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
				assetBasedCompInform.append(MESSAGE_402);
				assetBasedCompInform.append(TAB);
				assetBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(firstYearDeposit));
				assetBasedCompInform.append(NEW_PARAGRAPH);
			}
			if(!DocumentParserRules.compareFloatValue(renewalYearDeposit,0f)){
				assetBasedCompInform.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
				assetBasedCompInform.append(MESSAGE_ABC);
				assetBasedCompInform.append(TAB);
				assetBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(renewalYearDeposit));
			}
			if(assetBasedCompInform.length() != 0){
				valueMap.put("ABC", assetBasedCompInform.toString());
			}else{

				valueMap.put("ABCHDG", DELETE);
				valueMap.put("ABC", DELETE);
			}
		}
		logger.debug("Succesfully added Compensation  Fields-Field information ABCHDG,ABC");
	}
}

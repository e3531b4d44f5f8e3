/*
 * Builds the estimated-annual-plan-costs section of a sales print. It reads pricing fields from a
 * MessageBean and writes display strings and Y/N flags into a shared, ordered value map. The entry
 * method sets the after-waiver and dollar-based flags, then sums asset-based parts for current and
 * after-waiver columns: the plan-services charge plus the fund expense ratio. It then builds
 * per-month dollar-based charges and recordkeeping-fee text. Helpers compute each part as a float
 * and return it as a String, which callers parse back. The value map is both output and input,
 * since some helpers read expense-ratio keys that must already be stored there.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds only static methods; the sole field is the logger, so calls share no state beyond the
 * MessageBean and map passed in.
 */
public class SummaryofEstimatedAnnualPlanCosts implements TemplateParserConstants{
	
	private static final Logger logger = Logger
	.getLogger(SummaryofEstimatedAnnualPlanCosts.class);
	
	/**
	 * Writes the section's keys in a fixed order: waiver flag, pin-point credit markers, cap
	 * caption, asset-based amounts, dollar-based monthly amounts, then recordkeeping-fee text.
	 * Non-numeric fields surface as NumberFormatException, and DataParsingException comes from the
	 * after-waiver column check.
	 */
	public static void setEstimatedAnnualPlanCostsSectionData(MessageBean mqBean,LinkedHashMap<String,Object> valueMap,String documentType,SalesPrintRequestData requestData) throws NumberFormatException, DataParsingException{
		logger.debug("setEstimatedAnnualPlanCostsSectionData - Entry");
		
		// Step 2 repeats this same test, so the after-waiver plan-services amount is computed only
		// when AFTER_WAIVER_FLAG is Y and otherwise stays 0.
		if(isAfterWaiverColumnDisplay(mqBean,valueMap) || isDollorBasedWaiverApplicable(mqBean)){
			valueMap.put("AFTER_WAIVER_FLAG","Y");
		}else{
			valueMap.put("AFTER_WAIVER_FLAG","N");
		}
		// The credit is rounded before being compared with zero, so a credit too small to survive
		// the rounding counts as no credit.
		String PPCP =DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getStringValue("PIN_POINT_CREDITS_TO_PARTICIPANT")));
		if(Float.parseFloat(PPCP)!=0){
			// The infinity sign is placed as a marker beside the pin-point credit line, or
			// replaced by an empty string when there is no credit.
			valueMap.put("CLC_INFSYM_PINPOINTT","\u221e");
			valueMap.put("PP_CREDITS_PINPOINTT","Y");
			valueMap.put("PP_CREDITS_PINPOINTT_VALUE",DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.parseFloat(PPCP)));

		}else{
			valueMap.put("CLC_INFSYM_PINPOINTT","");
			valueMap.put("PP_CREDITS_PINPOINTT","N");

		}
		// Uses the same positive-monthly-charge test that later sets DOLLAR_BASED_FLAG, so the
		// caption and the dollar-based rows appear or drop out together.
		if(isContractLevelChargeForDollarBased(mqBean,requestData)){
			valueMap.put("RKA_SUM_EST_ANN_COSTS_CAP", RKA_SUM_EST_ANN_COSTS_CAP_TEXT);

		}else{
			valueMap.put("RKA_SUM_EST_ANN_COSTS_CAP", DELETE);
		}
		
		//**********************************************************************************
		//Estimated Plan Costs
		//**********************************************************************************
		
		float abCurrentTotal = 0.0f;
		float abAfterWaiverTotal = 0.0f;
		
		//1. Asset - Based Contract Level Change or Planservices
		String planServicesABCost = getPlanServicesAssetBasedCost(mqBean, valueMap,requestData);
		// AB_CURRENT_CLC shows this unrounded value, but the total adds its rounded form, so the
		// total matches the sum of the amounts as displayed.
		float planServicesAsetBasedCost = Float.parseFloat(planServicesABCost);
		abCurrentTotal = abCurrentTotal+Float.parseFloat(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(planServicesAsetBasedCost));
		
		// Nothing is taken from this call's result; it runs only for its effect on the bean or
		// map.
		DocumentParserRules.getNetInvetmentCost(mqBean, valueMap);
		

		//2. Asset - Based Contract Level Change or Planservices(After waiver)
		float planServicesABCostAW = 0;
		if(isAfterWaiverColumnDisplay(mqBean,valueMap) || isDollorBasedWaiverApplicable(mqBean)){
			String assetBasedAfterWaiverPlanServices = getPlanServicesAssetBasedCostAfterWaiver(mqBean, valueMap,requestData);
			planServicesABCostAW = Float.parseFloat(assetBasedAfterWaiverPlanServices);
			abAfterWaiverTotal = abAfterWaiverTotal+Float.parseFloat(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(planServicesABCostAW));
		}
		
		//3. Asset - Based Average Net Investment Cost
		float pinPointCreditsToParticipant = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("PIN_POINT_CREDITS_TO_PARTICIPANT")));
		StringBuffer clcHeading = new StringBuffer();
		clcHeading.append(CLC_HDG_PINPOINT_TEXT);
		// Superscript three when PBA-IND is Y and CLNTST is not PR; superscript two when PBA-IND
		// is N or CLNTST is PR. There is no mark when the rounded credit is zero, or when PBA-IND
		// is neither Y nor N and the status is not PR.
		if("Y".equalsIgnoreCase(mqBean.getStringValue("PBA-IND"))&&!"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))&&pinPointCreditsToParticipant!=0){
			clcHeading.append("\u00B3");
		}else if(("N".equalsIgnoreCase(mqBean.getStringValue("PBA-IND"))||"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST")))&&pinPointCreditsToParticipant!=0){
			clcHeading.append("\u00B2");
		}
		valueMap.put("CLC_HDG_PINPOINT",clcHeading.toString());
		
		
		valueMap.put("AB_CURRENT_CLC",DataFormatterRules.getFormattedRoundFloatValueWithSymbol(planServicesAsetBasedCost));
		// Written even when the after-waiver column is off, in which case it holds the formatted
		// 0.
		valueMap.put("AB_AFT_WAIVER_CLC",DataFormatterRules.getFormattedRoundFloatValueWithSymbol(planServicesABCostAW));
		
		Float weightedAverageFER=0.0f;
		
		
		
		// Here MERRILL_LYNCH_INDICATOR counts only when JHI_TDF_FLAG and SVP_FLAG are both unset,
		// as in the helpers below, so both read the same key.
		// Avg_Exp_Ratio_Val or Total_Avg_Exp_Ratio_Val must already be in valueMap, because
		// Float.valueOf throws on null.
		if(Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR")) && !Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG")) && !Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG"))){
			weightedAverageFER =Float.valueOf((String)valueMap.get("Avg_Exp_Ratio_Val"));
		} else if(!Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG")) && !Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG"))){
			weightedAverageFER =Float.parseFloat(FundsAverageCalculator.getSimpleAverageFER(mqBean).toString());
			
		}else{
			weightedAverageFER =Float.valueOf((String)valueMap.get("Total_Avg_Exp_Ratio_Val"));
		}
		// Rounded once and added to both totals, so both columns carry the same expense-ratio
		// amount shown as AB_CURRENT_NIC and AB_AFT_WAIVER_NIC.
		weightedAverageFER = Float.parseFloat(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(weightedAverageFER));
		abCurrentTotal = abCurrentTotal+weightedAverageFER;
		abAfterWaiverTotal = abAfterWaiverTotal+weightedAverageFER;
		
		valueMap.put("AVERAGE_EXP_RATIO",AVERAGE_EXP_RATIO_TEXT);
		valueMap.put("AB_CURRENT_NIC",DataFormatterRules.getFormattedRoundFloatValueWithSymbol(weightedAverageFER));
		valueMap.put("AB_AFT_WAIVER_NIC",DataFormatterRules.getFormattedRoundFloatValueWithSymbol(weightedAverageFER));
		
		//4. Asset - Based Total Plan Costs		
		valueMap.put("AB_CURRENT_TOTAL",DataFormatterRules.getFormattedRoundFloatValueWithSymbol(abCurrentTotal));
		valueMap.put("AB_AFT_WAIVER_TOTAL",DataFormatterRules.getFormattedRoundFloatValueWithSymbol(abAfterWaiverTotal));
		
		//5. Dollar based fee 
		float dbCurrentTotal = 0.0F;
		float dbAfterWaiverTotal = 0.0F;
		
		//total_dollar_based_after_waiver
		if(mqBean.getBigDecimalValue("TOTAL_DOLLAR_BASED_AFTER_WAIVER")!=null){
			// The after-waiver dollar total starts from the message's own precomputed total rather
			// than from the line amounts below. The small-plan fee is added on top of it later.
			dbAfterWaiverTotal = Float.parseFloat(mqBean.getBigDecimalValue("TOTAL_DOLLAR_BASED_AFTER_WAIVER").toString());
		}
		
		if(isContractLevelChargeForDollarBased(mqBean,requestData))	{
			valueMap.put("DOLLAR_BASED_FLAG","Y");
			
			//a)DB - Contract Level Charge

			String _getDollarBasedCurrentContractLevelChange=getDollarBasedContractLevelChangeCurrent(mqBean);
			
			// The current dollar total is just this contract-level charge, because no other
			// dollar-based line adds to it.
			float dbContractLevelCharge = Float.parseFloat(_getDollarBasedCurrentContractLevelChange);
			dbCurrentTotal = dbCurrentTotal+dbContractLevelCharge;

			//b)DB - Small plans per participant fee (After Waiver)
			float participantFee,dbContractLevelChargeAW;
			// Both start at 0, so if the waiver value is absent, the after-waiver charge prints as
			// zero per month.
			participantFee=dbContractLevelChargeAW=0.0f;
			
			// Without a cost-waiver value the small-plan per-participant fee is never added, even
			// when that feature is selected.
			if(mqBean.getBigDecimalValue("PLAN_SERVICE_DOLLAR_BASED_COST_WAIVER")!=null){
				dbContractLevelChargeAW = Float.parseFloat(mqBean.getBigDecimalValue("PLAN_SERVICE_DOLLAR_BASED_COST_WAIVER").toString());
				
				if(DocumentParserRules.isPlanSmallPlansFeatureSelected(mqBean)){
					participantFee = mqBean.getBigDecimalValue("SMALL_PLAN_PER_PARTICIPANT_FEE").floatValue();
					// The same participant fee goes into both the after-waiver charge and the
					// after-waiver total, keeping the two in step.
					dbContractLevelChargeAW =dbContractLevelChargeAW+participantFee;
					dbAfterWaiverTotal =dbAfterWaiverTotal+participantFee;
					
				}
			}
			
			
			valueMap.put("DB_CURRENT_CLC",DOLLAR_FORMAT_WITH_2_DECIMAL.format(dbContractLevelCharge)+PER_MONTH);
			valueMap.put("DB_AFT_WAIVER_CLC",DOLLAR_FORMAT_WITH_2_DECIMAL.format(dbContractLevelChargeAW)+PER_MONTH);
			valueMap.put("DB_CURRENT_TOTAL",DOLLAR_FORMAT_WITH_2_DECIMAL.format(dbCurrentTotal)+PER_MONTH);
			valueMap.put("DB_AFT_WAIVER_TOTAL",DOLLAR_FORMAT_WITH_2_DECIMAL.format(dbAfterWaiverTotal)+PER_MONTH);
		}else{
			valueMap.put("DOLLAR_BASED_FLAG","N");
		}
		
		
		// The recordkeeping-fee line needs both RKF_INDICATOR equal to 2 and removal indicator Y.
		// ASSETCHRG-ANNUAL-MIN is read as an int and formatted with NUMBER_FORMAT.
		if(mqBean.getFloatValue("RKF_INDICATOR")==2 && mqBean.getStringValue("RKF_REMOVAL_INDICATOR").equals("Y")){
			valueMap.put("REC_CONTIB_RECV_BY_JH","Y");
			valueMap.put("RKF_FEE_PINPOINTT",NUMBER_FORMAT.format(mqBean.getIntValue("ASSETCHRG-ANNUAL-MIN")));
		}else{
			valueMap.put("REC_CONTIB_RECV_BY_JH","N");
		}
		
		if(mqBean.getStringValue("RKF_REMOVAL_INDICATOR").equals("Y")){
			// The phrase is spliced into a sentence, and the single-space alternative keeps the
			// surrounding words joined when the phrase is dropped.
			valueMap.put("CRKF", " and conditional recordkeeping fees, ");
		}else{
			valueMap.put("CRKF", " ");
		}
		
		
		logger.debug("setEstimatedAnnualPlanCostsSectionData - Exit");
		
		
	}
	
	/**
	 * requestData is not read; the answer depends only on whether the current monthly dollar-based
	 * charge parses to more than zero.
	 */
	public static boolean isContractLevelChargeForDollarBased(MessageBean mqBean,SalesPrintRequestData requestData) {
		String value = getDollarBasedContractLevelChangeCurrent(mqBean);
		if(Float.parseFloat(value)>0){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Compares current and after-waiver asset-based charges for the embed indicator from
	 * PIN_POINT_EMBED_PROPOSAL. It is an exact float comparison, so any difference at all counts
	 * as a waiver.
	 */
	public static boolean isAssetBasedWaiverApplicable(MessageBean mqBean) {

		boolean isABWaiverApplicable = false;
		
		String embedInd = mqBean.getStringValue("PIN_POINT_EMBED_PROPOSAL");
		if(Float.parseFloat(getAssetBasedContractLevelChangeCurrent(mqBean,embedInd))!=
			Float.parseFloat(getAssetBasedContractLevelChangeAfterWaiter(mqBean,embedInd))){
			isABWaiverApplicable = true;
		}
		return isABWaiverApplicable;		
	}
	
	public static boolean isDollorBasedWaiverApplicable(MessageBean mqBean)	{
		
		// True only when the monthly participant fee from ChargesAndFees is strictly positive.
		return ChargesAndFees.getMonthlyParticipantFees(mqBean)>0;
	}
	
	public static boolean isDollorBasedWaiverApplicableForNonSFC(MessageBean mqBean)	{
		return ChargesAndFees.getNonSmallPlanParticipantFees(mqBean)>0;
	}

	public static boolean isAnnuallyFlatDollarFeeApplicable(MessageBean mqBean) {
		// The BigDecimal goes through toString and parseFloat to become a float before the
		// positive test.
		float annualFlatDollarFeeCharges = Float.parseFloat(mqBean.getBigDecimalValue("ANNUAL_FLAT_DOLLAR_FEE").toString());
		return annualFlatDollarFeeCharges > 0;
	}	
	
	
	/**
	 * Turns the TPA dollar fee into a per-month, per-participant figure by dividing by 12 times
	 * XPCTNPRT. For example, fee 1200 with 10 expected participants gives 1200/(12*10) = 10. For
	 * PFTYP MPF a positive monthly participant fee is added. Then the RIA prorata, RIA per-head
	 * and co-fiduciary flat fees are added, each counting as 0 when absent.
	 */
	public static String getDollarBasedContractLevelChangeCurrent(MessageBean mqBean) {
		Float contractLvlChrg = Float.parseFloat(mqBean.getStringValue("TPA_DOLLAR_BASED_FEE"));
		Float partipantsCount = mqBean.getFloatValue("XPCTNPRT");
		
		// A zero fee skips the division entirely and stays 0.
		if(contractLvlChrg!=0){
			contractLvlChrg =contractLvlChrg/(12*partipantsCount);
		}
		
		if("MPF".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))) {
			float pptAnnualizedDollor = ChargesAndFees.getMonthlyParticipantFees(mqBean);
			if(pptAnnualizedDollor>0) {			
				contractLvlChrg = contractLvlChrg +pptAnnualizedDollor;
			}
		}
		
		float riaFlatFeeProrataConverted = 0.0F;
		float riaFlatFeePreHead = 0.0F;


		if(mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA_CONVERTED")!=null){
			riaFlatFeeProrataConverted = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA_CONVERTED").toString());
		}
		if(mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRE_HEAD")!=null){
			riaFlatFeePreHead =Float.parseFloat(mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRE_HEAD").toString());
		}
		
		float fasDollarBasedFee = 0.0f;
		if(mqBean.getBigDecimalValue("COFID_FLAT_FEE_PRORATA_CONVERTED")!=null){
			fasDollarBasedFee = Float.parseFloat(mqBean.getBigDecimalValue("COFID_FLAT_FEE_PRORATA_CONVERTED").toString());
		}

		contractLvlChrg = contractLvlChrg+riaFlatFeeProrataConverted+riaFlatFeePreHead+fasDollarBasedFee;

		return String.valueOf(contractLvlChrg);
	}
	
	/**
	 * Starts from the raw TPA fee, without the month and participant division that the current
	 * version applies.
	 */
	private static String getDollarBasedContractLevelChangeAfterWaiver(MessageBean mqBean) {
		Float contractLvlChrg = Float.parseFloat(mqBean.getStringValue("TPA_DOLLAR_BASED_FEE"));
		
		if("MPF".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))) {
			float pptAnnualizedDollor = ChargesAndFees.getAnnualizedParticipantFees(mqBean);
			if(!(pptAnnualizedDollor>0)) {
				contractLvlChrg = contractLvlChrg +pptAnnualizedDollor;
			}
		}
		
		return String.valueOf(contractLvlChrg);
	}

	/**
	 * Sums the pin-point base asset charge and PINPOINT_ASSET_CHRG_ADJ. When embedInd is exactly
	 * "N" (case-sensitive; null does not match) it adds four rounded percentages. It adds a
	 * positive ACP participant fee and a positive market value equalizer, then subtracts the
	 * rounded participant credit. For example, base 0.5, adjustment 0.1, embed Y, no fees and
	 * credit 0.2 give 0.4.
	 */
	public static String getAssetBasedContractLevelChangeCurrent(MessageBean mqBean,String embedInd) {
		
		String assetChargeAdj = mqBean.getStringValue("PINPOINT_ASSET_CHRG_ADJ");
		Float bac = DocumentParserRules.getPinPointBaseAssetCharge(mqBean);
		Float contractLvlChrg = bac+Float.parseFloat(assetChargeAdj);
		// Plain StringUtils.equals is used, so a lower-case "n" does not trigger the four added
		// percentages.
		if(org.apache.commons.lang.StringUtils.equals(embedInd,"N")){
			contractLvlChrg = contractLvlChrg+Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("SALES-SERV")));
			contractLvlChrg = contractLvlChrg+Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("SEACHRG")));
			contractLvlChrg = contractLvlChrg+Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("OUT-RF-TPA-REQPCT")));
			contractLvlChrg = contractLvlChrg+Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("OUT-RF-RIA-REQPCT")));
		}
		
		if("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))) {
			float pptFee = ChargesAndFees.getPFCharges(mqBean);
			if(pptFee>0) {
				contractLvlChrg = contractLvlChrg +pptFee;
			}
		}
		
		if(DocumentParserRules.getMarketValueEqualizer(mqBean)>0){
			contractLvlChrg = contractLvlChrg+Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(DocumentParserRules.getMarketValueEqualizer(mqBean)));
		}
		
		contractLvlChrg = contractLvlChrg-Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("PIN_POINT_CREDITS_TO_PARTICIPANT")));

		return String.valueOf(contractLvlChrg); 
	}
	
	/**
	 * The base asset charge counts only when REDUC-THRESHOLD is 0 and SPEC-PRICED-CNT-FLAG is Y;
	 * otherwise the sum starts from 0. The adjustment, the embed-N percentages and the credit
	 * subtraction follow the same pattern as the current charge.
	 */
	public static String getAssetBasedContractLevelChangeAfterWaiter(MessageBean mqBean,String embedInd) {
		float  contractLvlChrg =0.0f;
		float bac = DocumentParserRules.getPinPointBaseAssetCharge(mqBean);
		
		if(mqBean.getIntValue("REDUC-THRESHOLD")==0 && "Y".equalsIgnoreCase(mqBean.getStringValue("SPEC-PRICED-CNT-FLAG"))){
			contractLvlChrg = contractLvlChrg+bac;
		}
				
		String assetChargeAdj = mqBean.getStringValue("PINPOINT_ASSET_CHRG_ADJ");
		contractLvlChrg = contractLvlChrg+Float.parseFloat(assetChargeAdj);
		if(org.apache.commons.lang.StringUtils.equals(embedInd,"N")){
			contractLvlChrg = contractLvlChrg+Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("SALES-SERV")));
			contractLvlChrg = contractLvlChrg+Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("SEACHRG")));
			contractLvlChrg = contractLvlChrg+Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("OUT-RF-TPA-REQPCT")));
			contractLvlChrg = contractLvlChrg+Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("OUT-RF-RIA-REQPCT")));
	    }
		
		if("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))) {
			
			float pptFee = ChargesAndFees.getPFCharges(mqBean);
			if(!(pptFee>0)) {
				contractLvlChrg = contractLvlChrg+pptFee;
			}
		}
		
		if(!(DocumentParserRules.getMarketValueEqualizer(mqBean)>0)){
			contractLvlChrg = contractLvlChrg+Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(DocumentParserRules.getMarketValueEqualizer(mqBean)));
		}
		
		contractLvlChrg = contractLvlChrg-Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("PIN_POINT_CREDITS_TO_PARTICIPANT")));

		return String.valueOf(contractLvlChrg); 
	}
	
	/**
	 * Checks whether after waiver column should be displayed or not for JHRPS. If yes returns true else returns false.
	 * @param mqBean,valueMap
	 * @return boolean - flag 
	 * @throws NumberFormatException 
	 * @throws DataParsingException 
	 */
	public static boolean isAfterWaiverColumnDisplay(MessageBean mqBean,LinkedHashMap<String,Object> valueMap) throws NumberFormatException, DataParsingException{
		boolean isAfterWaiverApplicable = false;
		
		// The value from DetailsOfEstimatedAnnualPlanCosts is a string, parsed here; a non-numeric
		// result throws NumberFormatException.
		isAfterWaiverApplicable = Float.parseFloat(DetailsOfEstimatedAnnualPlanCosts.getJHRPSAssetBasedAfterWaiver(mqBean,valueMap))>0;
		
		// A positive market value equalizer alone is enough to show the column, even with no
		// after-waiver amount.
		boolean isMVE = DocumentParserRules.getMarketValueEqualizer(mqBean)>0;
		
		return isAfterWaiverApplicable || isMVE ;
	}
	
	/**
	 * Starts from the total average expense ratio and subtracts the fund-level average, leaving
	 * only the non-fund part. The caller later adds the fund average back as its own row. It then
	 * adds the total asset-based details, the base asset charge, a positive equalizer and a
	 * positive ACP participant fee. For example, total ratio 0.9 minus fund average 0.6 leaves 0.3
	 * before those additions.
	 */
	public static String getPlanServicesAssetBasedCost(MessageBean mqBean,LinkedHashMap<String,Object> valueMap,
			SalesPrintRequestData requestData) {
		float planServicesABCost = 0.0f;

		planServicesABCost = planServicesABCost+Float.parseFloat(DetailsOfEstimatedAnnualPlanCosts.getTotalAverageExpenseRatio(mqBean, valueMap,requestData));
		Float weightedAvgUnderFundNetCost = 0.0f;
		// Uses the same three-way choice as the entry method: the Avg_Exp_Ratio_Val map entry for
		// the Merrill Lynch indicator with neither JHI_TDF_FLAG nor SVP_FLAG set, otherwise the
		// simple fund average, or the Total_Avg_Exp_Ratio_Val entry when either flag is set.
		if(!Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG")) && !Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG"))){
			if(Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"))){
				weightedAvgUnderFundNetCost =Float.valueOf((String)valueMap.get("Avg_Exp_Ratio_Val"));
			}else{
				weightedAvgUnderFundNetCost =Float.parseFloat(FundsAverageCalculator.getSimpleAverageFER(mqBean).toString());
			}
		}else{
			weightedAvgUnderFundNetCost =Float.valueOf((String)valueMap.get("Total_Avg_Exp_Ratio_Val"));
		}
		planServicesABCost = planServicesABCost-weightedAvgUnderFundNetCost;

		planServicesABCost = planServicesABCost+Float.parseFloat(DetailsOfEstimatedAnnualPlanCosts.getTotalAssetBasedDetails(mqBean, valueMap));
		
		Float bacPercent = DocumentParserRules.getPinPointBaseAssetCharge(mqBean);
		planServicesABCost = planServicesABCost+bacPercent;
		
		if(DocumentParserRules.getMarketValueEqualizer(mqBean)>0){
			planServicesABCost = planServicesABCost+DocumentParserRules.getMarketValueEqualizer(mqBean);
		}
		if("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))) {
			
			float pptFee = ChargesAndFees.getPFCharges(mqBean);
			if(pptFee>0) {
				planServicesABCost = planServicesABCost +pptFee;
			}
		}


		return String.valueOf(planServicesABCost);
	}
	
	/**
	 * Keeps only the first two parts of the current calculation. The base asset charge, equalizer
	 * and participant fee are not added here.
	 */
	public static String getPlanServicesAssetBasedCostAfterWaiver(MessageBean mqBean,LinkedHashMap<String,Object> valueMap,
		SalesPrintRequestData requestData) {
		float planServicesABCostAW = 0.0f;
		planServicesABCostAW = planServicesABCostAW+Float.parseFloat(DetailsOfEstimatedAnnualPlanCosts.getTotalAverageExpenseRatio(mqBean, valueMap,requestData));
		Float weightedAvgUnderFundNetCost = 0.0f;
		if(!Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG")) && !Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG"))){
			if(Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"))){
				weightedAvgUnderFundNetCost =Float.valueOf((String)valueMap.get("Avg_Exp_Ratio_Val"));
			}else{
				weightedAvgUnderFundNetCost =Float.parseFloat(FundsAverageCalculator.getSimpleAverageFER(mqBean).toString());
			}
		}else{
			weightedAvgUnderFundNetCost =Float.valueOf((String)valueMap.get("Total_Avg_Exp_Ratio_Val"));
		}
		planServicesABCostAW = planServicesABCostAW-weightedAvgUnderFundNetCost;
		planServicesABCostAW = planServicesABCostAW+Float.parseFloat(DetailsOfEstimatedAnnualPlanCosts.getTotalAssetBasedDetails(mqBean, valueMap));

		return String.valueOf(planServicesABCostAW);
	}
	
	/**
	 * Adds the fund average back to the plan-services cost. Because that cost subtracted the same
	 * average, the result equals the total expense ratio plus the other plan-service parts.
	 */
	public static String getTotalAssetBasedCost(MessageBean mqBean,LinkedHashMap<String,Object> valueMap,
			SalesPrintRequestData requestData) {
		float totalAsseBasedCost= 0.0f;
		if(!Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG")) && !Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG"))){
			if(Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"))){
				totalAsseBasedCost = totalAsseBasedCost +Float.valueOf((String)valueMap.get("Avg_Exp_Ratio_Val"));
			}else{
				totalAsseBasedCost =totalAsseBasedCost +Float.parseFloat(FundsAverageCalculator.getSimpleAverageFER(mqBean).toString());
			}
		}else{
			// Plain assignment here matches adding to the starting 0, so all three branches give
			// the same kind of sum.
			totalAsseBasedCost =Float.valueOf((String)valueMap.get("Total_Avg_Exp_Ratio_Val"));
		}
		
		totalAsseBasedCost = totalAsseBasedCost+Float.parseFloat(getPlanServicesAssetBasedCost(mqBean, valueMap,requestData));

		return String.valueOf(totalAsseBasedCost);
	}
	
	/**
	 * Mirrors the current total but adds the after-waiver plan-services cost, so it comes to the
	 * total expense ratio plus the asset-based details.
	 */
	private static String getTotalAssetBasedCostAW(MessageBean mqBean,LinkedHashMap<String,Object> valueMap,
			SalesPrintRequestData requestData) {
		float totalAsseBasedCostAW= 0.0f;
		if(!Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG")) && !Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG"))){
			if(Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"))){
				totalAsseBasedCostAW = totalAsseBasedCostAW +Float.valueOf((String)valueMap.get("Avg_Exp_Ratio_Val"));
			}else{
				totalAsseBasedCostAW =totalAsseBasedCostAW +Float.parseFloat(FundsAverageCalculator.getSimpleAverageFER(mqBean).toString());
			}
		}else{
			totalAsseBasedCostAW =Float.valueOf((String)valueMap.get("Total_Avg_Exp_Ratio_Val"));
		}
		
		totalAsseBasedCostAW = totalAsseBasedCostAW+Float.parseFloat(getPlanServicesAssetBasedCostAfterWaiver(mqBean, valueMap,requestData));

		return String.valueOf(totalAsseBasedCostAW);
	}
	
	
}

/*
 * Computes the numbers and display text for the detailed estimated annual plan costs section of a
 * sales print document and writes them into the template value map. Input comes from a MessageBean
 * read by key. Component getters each return a figure as a String, which callers parse back with
 * Float.parseFloat and combine into totals. setDetailsOfEstimatedAnnPlanCostScreenDataNew drives
 * the section: it calls those getters, then puts either a formatted figure or the DELETE marker
 * under each placeholder key. The value map is shared state in both directions: some methods read
 * entries placed earlier (Avg_Exp_Ratio_Val, Avg_JH_Revenue_val, Avg_AMC_Val), and
 * getTotalAverageExpenseRatio writes Total_Avg_Exp_Ratio_Val.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Calculates and fills in the values for the details of estimated annual plan
 * costs section.
 */
public class DetailsOfEstimatedAnnualPlanCosts implements TemplateParserConstants{
	
	private static final Logger logger = Logger
			.getLogger(DetailsOfEstimatedAnnualPlanCosts.class);

	/**
	 * Fills only the after-waiver flag and the three DEAPC text keys. It puts no cost figures into
	 * the map.
	 */
	public static void setDetailsOfEstimatedAnnPlanCostScreenData(
			MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			String documentType, SalesPrintRequestData requestData)
			throws DataParsingException {
		logger
				.debug("setDetailsOfEstimatedAnnPlanCostScreenData -Entry");

		// The flag is stored as "Y"/"N" text so the template can test it. The decision itself
		// comes from SummaryofEstimatedAnnualPlanCosts.
		valueMap
				.put(
						"EAPS_AFTER_WAIVER_FLAG",
						SummaryofEstimatedAnnualPlanCosts.isAfterWaiverColumnDisplay(
								mqBean, valueMap) ? "Y" : "N");

		// The post-alignment texts are used only for an exact "Y". Any other value, including
		// null, selects the pre-alignment texts. DEAPC gets a trailing space so the next template
		// text does not run into it.
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("DEAPC", POST_DEAPC_TEXT + " ");
			valueMap.put("RKA_DEAPC", POST_RKA_DEAPC_TEXT);
			valueMap.put("DEAPC_TXT", POST_DEAPC_TEXT1);
		} else {
			valueMap.put("DEAPC", PRE_DEAPC_TEXT + " ");
			valueMap.put("RKA_DEAPC", PRE_RKA_DEAPC_TEXT);
			valueMap.put("DEAPC_TXT", PRE_DEAPC_TEXT1);
		}

		
		logger
				.debug("setDetailsOfEstimatedAnnPlanCostScreenData - Exit");

	}
	
	/**
	 * Returns 0 when the map has no Avg_JH_Revenue_val entry. Otherwise it parses the stored
	 * string, so the entry must be numeric text, or Float.valueOf throws NumberFormatException.
	 * The result is passed through DocumentParserRules.roundFloat with precision argument 3.
	 */
	private static float getRecordKeepingExpenses(
			LinkedHashMap<String, Object> valueMap) throws DataParsingException {
		Float avgRecordKeepingExpenses = 0.0f;
		
		if ((String) valueMap.get("Avg_JH_Revenue_val") != null) {
			avgRecordKeepingExpenses = Float
					.valueOf((String) valueMap.get("Avg_JH_Revenue_val"));
		}
		return DocumentParserRules.roundFloat(avgRecordKeepingExpenses, 3);
	}

	/**
	 * Same pattern as getRecordKeepingExpenses, applied to the Avg_AMC_Val map entry. A missing
	 * entry gives 0, and the value is rounded through roundFloat with argument 3.
	 */
	private static float getAMCValue(LinkedHashMap<String, Object> valueMap)
			throws DataParsingException {
		Float avgAmc = 0.0f;
	
		if ((String) valueMap.get("Avg_AMC_Val") != null) {
			avgAmc = Float.valueOf((String) valueMap.get("Avg_AMC_Val"));
		}
		return DocumentParserRules.roundFloat(avgAmc, 3);
	}
	
	
	  
	/**
	 * 
	 * @param mqBean
	 * @return true if the monthly TPA dollar based charge per participant is
	 *         greater than zero
	 */
	private static boolean isDollarBasedEAPSApplicable(MessageBean mqBean) {

		Float dollarCharge = 0.0f;

		Float noOfParticipants = mqBean.getFloatValue("XPCTNPRT");

		Float dbTpaCharges = Float.parseFloat(mqBean
				.getStringValue("TPA_DOLLAR_BASED_FEE"));
		// Spreads the TPA dollar fee over twelve months and the participant count. For example, a
		// fee of 1200 with 50 participants gives 1200 / 600 = 2.0, so the result is true. With
		// float division, a zero participant count gives Infinity for a positive fee and NaN for a
		// zero fee, and NaN > 0 is false.
		dollarCharge = dbTpaCharges / (12 * noOfParticipants);

		if (dollarCharge > 0) {
			return true;
		} else {
			return false;
		}

	}
	
	
	  
	/**
	 * 
	 * @return
	 * @throws NumberFormatException
	 * @throws DataParsingException
	 */
	public static String getJHRPSAssetBasedCurrent(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap)
			throws NumberFormatException, DataParsingException {

		// Result = PPR adjustment (base asset charge, plus MVE when not aligned, plus the ACP
		// participant fee) + (TOTAL_JH_ADJUSTMENT minus the formatted PERA pct) + an
		// alignment-dependent fund/AMC part. TOTAL_JH_ADJUSTMENT is parsed from a string and must
		// be numeric text.
		float jhrpsAssetBasedCurrent = 0.0f;
		float pprAdjustment = 0.0f;
		float jhAdjustment = 0.0f;
		float peraPct = 0.0f;

		// calculate PPR adjustement
		pprAdjustment += DocumentParserRules
				.getPinPointBaseAssetCharge(mqBean);

		// Add MVE if not aligned
		if ("N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			// The equalizer is fetched a second time when adding. Both calls read the same bean,
			// so the test and the added amount refer to the same figure.
			if (DocumentParserRules.getMarketValueEqualizer(mqBean) != 0) {
				pprAdjustment += DocumentParserRules
						.getMarketValueEqualizer(mqBean);
			}
		}
		
		/*
		 * If the Platform is ACP, add the PPT fee when it is not 0.
		 */
		if (StringUtils.equals(mqBean.getStringValue("PFTYP"), "ACP")) {
			float pptFee = ChargesAndFees.getPFCharges(mqBean);
			if (pptFee != 0) {
				pprAdjustment += pptFee;
			}
		}

		// Calculate Jh Adjustment
		BigDecimal underlyingFund = FundsAverageCalculator
				.getSimpleAverageRKExp(mqBean).round(new MathContext(2));
		jhAdjustment += Float.parseFloat(mqBean
				.getStringValue("TOTAL_JH_ADJUSTMENT"));

		// Get PERA pct
		peraPct = Float
				.valueOf(DataFormatterRules
						.getFormattedRoundFloatValueWithoutSymbol(mqBean
								.getFloatValue("PINPOINT_PERA_PCT")));

		// Jh Adjustment net of PERA pct
		jhAdjustment -= peraPct;

		// Example: base charge 0.20, MVE 0.05 (not aligned), TOTAL_JH_ADJUSTMENT 0.30, PERA 0.10
		// gives 0.25 + 0.20 = 0.45 at this point, before the fund and AMC part is added.
		jhrpsAssetBasedCurrent = pprAdjustment + jhAdjustment;

		/*
		 * Add underlying fund & AMC less TPA forum comp if current align
		 * indicator is Yes, otherwise add recordKeepingExpenses & AMC.
		 */
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			// The aligned path uses the simple average RK expense rounded to two significant
			// digits (MathContext(2) rounds half up, so 0.1234 becomes 0.12 and 1.256 becomes
			// 1.3). It adds the bean's AVG_AMC and subtracts the TPA forum compensation
			// assumption.
			jhrpsAssetBasedCurrent += underlyingFund.floatValue()
					+ mqBean.getBigDecimalValue("AVG_AMC").floatValue()
					- DocumentParserRules
							.getTPAForumCompAssumption(mqBean);
		}

		else {
			// The non-aligned path takes averages already stored in the value map, so those
			// entries must be placed before this method runs to count.
			jhrpsAssetBasedCurrent += getRecordKeepingExpenses(valueMap)
					+ getAMCValue(valueMap);
		}

		// Returned as text because callers parse it again. String.valueOf on a float can produce
		// forms such as "1.0E-4" for small values, which Float.parseFloat still accepts.
		return String.valueOf(jhrpsAssetBasedCurrent);
	}

	/**
	 * 
	 * @return
	 * @throws NumberFormatException
	 * @throws DataParsingException
	 */
	public static String getNonJHRPSAssetBasedCurrent(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap)
			throws NumberFormatException, DataParsingException {

		// Sums the base asset charge, the market value equalizer when non-zero, and the TPA forum
		// compensation assumption. Unlike the JHRPS current figure, the equalizer is added
		// whatever the alignment indicator, and the value map is not read.
		float jhrpsAssetBasedCurrent = 0.0f;

		// pprAdjustment: calculate PPR adjustement
		jhrpsAssetBasedCurrent += DocumentParserRules
				.getPinPointBaseAssetCharge(mqBean);

		// Add MVE if not 0
		if (DocumentParserRules.getMarketValueEqualizer(mqBean) != 0) {
			jhrpsAssetBasedCurrent += DocumentParserRules
					.getMarketValueEqualizer(mqBean);
		}

		jhrpsAssetBasedCurrent += DocumentParserRules
				.getTPAForumCompAssumption(mqBean);
		return String.valueOf(jhrpsAssetBasedCurrent);
	}
	
	
	  
	/**
	 * 
	 * @return
	 * @throws NumberFormatException
	 * @throws DataParsingException
	 */
	public static String getJHRPSAssetBasedAfterWaiver(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap)
			throws NumberFormatException, DataParsingException {

		// After-waiver figure: only the base asset charge plus the ACP participant fee. Here the
		// platform match ignores case and only a positive fee is added, while
		// getJHRPSAssetBasedCurrent matches "ACP" exactly and adds any non-zero fee.
		float jhrpsAssetBasedCurrent = 0.0f;
		float bac = DocumentParserRules
				.getPinPointBaseAssetCharge(mqBean);
		jhrpsAssetBasedCurrent += bac;

		/*
		 * If the Platform is ACP, add the PPT fee when it is greater than 0.
		 */
		if ("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))) {
			// The fee is looked up only for the ACP platform, so other platforms contribute
			// nothing here.
			float pptFee = ChargesAndFees.getPFCharges(mqBean);
			if (pptFee > 0) {
				jhrpsAssetBasedCurrent += pptFee;
			}
		}
		return String.valueOf(jhrpsAssetBasedCurrent);
	}
	
	
	  
	private static String getJHRPSDollarBasedCurrent(MessageBean mqBean) {

		// Dollar-based current figure: the annualized participant fees for the MPF platform,
		// otherwise 0.0. The non-zero check only skips adding 0.
		float jhrpsDbCurrent = 0.0f;

		/*
		 * If the Platform is MPF then add the annualized participant fees.
		 */
		if (StringUtils.equals(mqBean.getStringValue("PFTYP"), "MPF")) {
			float totalPptAnn = ChargesAndFees.getAnnualizedParticipantFees(mqBean);
			if (totalPptAnn != 0) {
				jhrpsDbCurrent += totalPptAnn;
			}
		}
		return String.valueOf(jhrpsDbCurrent);
	}

	  
	/**
	 * 
	 * @return
	 */
	public static String getJHRPSDollarBasedAafterWaiver(MessageBean mqBean) {

		// Computes the same result as getJHRPSDollarBasedCurrent, the MPF annualized participant
		// fees or 0.0, and is the public entry for the after-waiver column.
		float JhrpsDbAw = 0.0f;

		/*
		 * If the Platform is MPF then add the annualized participant fees.
		 */
		if (StringUtils.equals(mqBean.getStringValue("PFTYP"), "MPF")) {
			float pptFee = ChargesAndFees.getAnnualizedParticipantFees(mqBean);
			if (pptFee != 0) {
				JhrpsDbAw += pptFee;
			}
		}
		return String.valueOf(JhrpsDbAw);
	}

	public static String getTotalAverageExpenseRatio(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, SalesPrintRequestData requestData) {
		// Adds the fund expense, optional revenue, required revenue, excess revenue and the fee
		// items. Many terms cancel against getJHRequiredRevenuePercent and getExcessRevenue:
		// embedded broker, TPA and RIA fees, the trustee fee, PERA, the selection fee, the SEND
		// fee and the TPA forum comp all appear with opposite signs. Up to float rounding, the
		// total is fund expense + optional revenue + CHRGPCNT, plus the AMC and RK averages unless
		// the base class is CL0.
		float totalAverageExpRatio = 0.0f;
		
		Float weightedAvgUnderFundNetCost = 0.0f;
		// For the ML channel the map must already hold Avg_Exp_Ratio_Val as numeric text.
		// Float.valueOf on a missing entry throws instead of defaulting to 0.
		if (StringUtils.equals(mqBean.getStringValue("DISTCHAN"), "ML")) {
			weightedAvgUnderFundNetCost = Float
					.valueOf((String) valueMap.get("Avg_Exp_Ratio_Val"));
		} else {
			weightedAvgUnderFundNetCost = Float
					.parseFloat(FundsAverageCalculator.getSimpleAverageFER(mqBean)
							.toString());
		}
		totalAverageExpRatio += weightedAvgUnderFundNetCost;

		// Average total revenue is added when either Boolean flag is exactly TRUE and the channel
		// is not ML. A null flag counts as not set.
		if ((Boolean.TRUE.equals(mqBean.getValue("JHI_DISC_IND_FLAG")) || Boolean
				.TRUE.equals(mqBean.getValue("SVP_FLAG")))
				&& !StringUtils.equals(mqBean.getStringValue("DISTCHAN"), "ML")) {
			totalAverageExpRatio += Float.parseFloat(FundsAverageCalculator
					.getSimpleAverageTotalRevenue(mqBean).toString());

		}
		
		// Both helpers are recomputed here from the bean and parsed back from their String
		// results.
		totalAverageExpRatio += Float.parseFloat(getJHRequiredRevenuePercent(
				mqBean, valueMap));
		totalAverageExpRatio += Float.parseFloat(getExcessRevenue(mqBean,
				valueMap));

		
		// Added for every base class except CL0. getJHRequiredRevenuePercent subtracts it under
		// the same test, so the two cancel in this total.
		if(!"CL0".equals(DocumentParserRules.getBaseClassId(mqBean))) {
			totalAverageExpRatio += DocumentParserRules
			.getTPAForumCompAssumption(mqBean);
		}
	
		// Embedded-proposal fees. PINPOINT_BROKER_COST must be numeric text whenever the embed
		// flag is "Y", because it is parsed without a guard.
		if ("Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))) {
			
				totalAverageExpRatio += Float.parseFloat(mqBean
					.getStringValue("PINPOINT_BROKER_COST"));
			
			totalAverageExpRatio += mqBean.getFloatValue("OUT-RF-TPA-REQPCT");
			
				float riaFeeAssetBasedValue = 0.0f;
				// A null RIA asset-based fee counts as 0, so an absent value does not stop the
				// calculation.
				if (mqBean.getBigDecimalValue("RIA_FEES_ASSET_BASED") != null) {
					riaFeeAssetBasedValue = Float.parseFloat(mqBean
							.getBigDecimalValue("RIA_FEES_ASSET_BASED").toString());
				}
			
				totalAverageExpRatio += riaFeeAssetBasedValue;
			
		}
		
		// A trustee fee that is not wrapped is added here. getExcessRevenue subtracts it under the
		// same "N" test.
		if (StringUtils.equals(mqBean.getStringValue("PINPOINT_TRUSTEE_FEE_WRAP_IND"), "N"))
		{
			totalAverageExpRatio += mqBean.getFloatValue("PINPOINT_TRUSTEE_FEE");
		}
		
		// PERA is added only when the pure JH adjustment is explicitly not wrapped ("N"). A null
		// indicator adds nothing.
		if ("N".equals(mqBean
				.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))) {
			totalAverageExpRatio += mqBean.getFloatValue("PINPOINT_PERA_PCT");
		}
			
		// Each ternary-then-equals form is equivalent to a plain "Y".equals test. The fee is added
		// when either selection is "Y" and the proposal is embedded.
		if((("Y".equals(mqBean.getStringValue("WILSHIRE_321_SELECTION"))?"Y":"N").equals("Y")
				|| ("Y".equals(mqBean.getStringValue("WILSHIRE_338_SELECTION"))?"Y":"N").equals("Y"))
				&& ("Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))?"Y":"N").equals("Y"))
		{
			float wilshireFee = 0.0f;
			if (mqBean.getBigDecimalValue("WILSHIRE_FEE") != null) {
				wilshireFee = Float.parseFloat(mqBean.getBigDecimalValue("WILSHIRE_FEE").toString());
			}
			totalAverageExpRatio += wilshireFee;
		}
		
		// Side effect: the total is stored under Total_Avg_Exp_Ratio_Val as well as returned, so
		// later template code can read it from the map.
		valueMap.put("Total_Avg_Exp_Ratio_Val", String.valueOf(totalAverageExpRatio));
		return String.valueOf(totalAverageExpRatio);
	}	
	
	public static String getExcessRevenue(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		
		// Starts from CHRGPCNT and subtracts each cost that is covered elsewhere. Example:
		// CHRGPCNT 1.00, unwrapped adjustment 0.20, embedded broker 0.25 and TPA 0.10, with no RIA
		// fee, gives 1.00 - 0.20 - 0.25 - 0.10 = 0.45.
		float excessRevenue = 0.0f;
		float SENDServiceContractFee = 0.0f;
		excessRevenue += mqBean.getFloatValue("CHRGPCNT");

		// The adjustment is removed only when explicitly not wrapped, matching the "N" test in
		// getJHRequiredRevenuePercent, which adds it back.
		if ("N".equals(mqBean
				.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))) {
			excessRevenue -= Float.parseFloat(mqBean
					.getStringValue("TOTAL_JH_ADJUSTMENT"));
		}

		// Removes the same embedded-proposal fees that getTotalAverageExpenseRatio adds under the
		// identical "Y" test.
		if ("Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))) {
			
				excessRevenue -= Float.parseFloat(mqBean
					.getStringValue("PINPOINT_BROKER_COST"));

			excessRevenue -= mqBean.getFloatValue("OUT-RF-TPA-REQPCT");
			
				float riaFeeAssetBasedVal = 0.0f;
				if (mqBean.getBigDecimalValue("RIA_FEES_ASSET_BASED") != null) {
					riaFeeAssetBasedVal = Float.parseFloat(mqBean
							.getBigDecimalValue("RIA_FEES_ASSET_BASED").toString());
				}
			
				excessRevenue -= riaFeeAssetBasedVal;
			
		}
		
		if((("Y".equals(mqBean.getStringValue("WILSHIRE_321_SELECTION"))?"Y":"N").equals("Y")
				|| ("Y".equals(mqBean.getStringValue("WILSHIRE_338_SELECTION"))?"Y":"N").equals("Y"))
				&& ("Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))?"Y":"N").equals("Y"))
		{
			float wilshireFee = 0.0f;
			if (mqBean.getBigDecimalValue("WILSHIRE_FEE") != null) {
				wilshireFee = Float.parseFloat(mqBean.getBigDecimalValue("WILSHIRE_FEE").toString());
			}
				excessRevenue -= wilshireFee;
		}
		
		if (StringUtils.equals(mqBean.getStringValue("PINPOINT_TRUSTEE_FEE_WRAP_IND"), "N"))
		{
			excessRevenue -= mqBean.getFloatValue("PINPOINT_TRUSTEE_FEE");
		}
		
		// The SEND contract fee is subtracted only for the EM indicator with the service selected.
		// The amount has no null guard, so the bean must supply it in that case.
		if ("Y".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))
				&& "EM".equals(mqBean.getStringValue("SEND_SERVICE_INDICATOR"))) {

			SENDServiceContractFee = Float
					.parseFloat(mqBean.getBigDecimalValue("SEND_SERVICE_CONTRACT_FEE").toString());
			excessRevenue -= SENDServiceContractFee;

		}
		return String.valueOf(excessRevenue);
	}
	
	
	  
	/**
	 * @param mqBean
	 * @return
	 */
	public static String getJHRequiredRevenuePercent(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		
		// Builds the JH required revenue figure from the fund averages, the unwrapped JH
		// adjustment net of PERA, the EM SEND fee and, outside CL0, minus the TPA forum comp.
		float jhReqRevenuePercent = 0.0f;
		
		
		// For CL0 the negated RK average and the RK average added next cancel to 0.0. Example: RK
		// 0.30 gives -0.30 + 0.30 = 0. Otherwise the figure starts at AMC + RK, for example 0.15 +
		// 0.30 = 0.45.
		if("CL0".equals(DocumentParserRules.getBaseClassId(mqBean))){
			jhReqRevenuePercent += Float.parseFloat(
					FundsAverageCalculator.getSimpleAverageRKExp(mqBean).toString()) * -1;
		}
		else {
			jhReqRevenuePercent += Float.parseFloat(
					FundsAverageCalculator.simpleAverageAMC(
							mqBean).toString());
		}
		
		jhReqRevenuePercent += Float.parseFloat(
				FundsAverageCalculator.getSimpleAverageRKExp(mqBean).toString());
		
		// Example: an unwrapped adjustment of 0.20 with PERA 0.05 adds a net 0.15.
		if ("N".equals(mqBean.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))) {
			jhReqRevenuePercent += Float.parseFloat(mqBean
					.getStringValue("TOTAL_JH_ADJUSTMENT"));
			jhReqRevenuePercent -= mqBean.getFloatValue("PINPOINT_PERA_PCT");
		}
		float SENDServiceContractFee = 0.0f;
		
		if ("Y".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))
				&& "EM".equals(mqBean.getStringValue("SEND_SERVICE_INDICATOR"))) {

			SENDServiceContractFee = Float
					.parseFloat(mqBean.getBigDecimalValue("SEND_SERVICE_CONTRACT_FEE").toString());
			jhReqRevenuePercent += SENDServiceContractFee;
		}	
		
		// The same CL0 test as in getTotalAverageExpenseRatio, with the opposite sign, so the
		// forum comp nets out of the total.
		if(!"CL0".equals(DocumentParserRules.getBaseClassId(mqBean))){
		   jhReqRevenuePercent  -= DocumentParserRules
					.getTPAForumCompAssumption(mqBean);
		}
		return String.valueOf(jhReqRevenuePercent);
	}
	
	
	
	/**
	 * @param mqBean
	 * @return
	 */
	public static String getJHRevenueOrCredits(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		// Result depends on whether the pure JH adjustment is wrapped. When wrapped, a positive
		// net of adjustment minus PERA is kept; for CL0 the forum comp is taken from it, and the
		// WR SEND fee is added. In every other case only the WR SEND fee, when selected, is
		// returned.
		float jhRevenueCredits = 0.0f;
		float SENDServiceContractFee = 0.0f;
		float jhAdjustmentAndPeraPctCalc = 0.0f;
		

		if ("Y".equals(mqBean.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))) {
			jhAdjustmentAndPeraPctCalc += Float.parseFloat(mqBean
					.getStringValue("TOTAL_JH_ADJUSTMENT")); 
			jhAdjustmentAndPeraPctCalc -= mqBean.getFloatValue("PINPOINT_PERA_PCT");

			// Example: adjustment 0.30 and PERA 0.10 give 0.20 > 0. For CL0 with forum comp 0.05
			// this becomes 0.15, before any SEND fee.
			if (jhAdjustmentAndPeraPctCalc > 0) {
				
				jhRevenueCredits = jhAdjustmentAndPeraPctCalc;
				
				
				// Inside the positive branch only, the CL0 forum comp is netted off. A
				// non-positive net never gets this deduction.
				if ("CL0".equals(DocumentParserRules.getBaseClassId(mqBean))) {
					jhRevenueCredits -= DocumentParserRules
							.getTPAForumCompAssumption(mqBean);
				}
				
				if ("Y".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))
					&& "WR".equals(mqBean.getStringValue("SEND_SERVICE_INDICATOR"))) {
					SENDServiceContractFee = Float
							.parseFloat(mqBean.getBigDecimalValue("SEND_SERVICE_CONTRACT_FEE").toString());
					jhRevenueCredits += SENDServiceContractFee;
				}
			} else if (!(jhAdjustmentAndPeraPctCalc > 0)
					&& "Y".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))
					&& "WR".equals(mqBean
							.getStringValue("SEND_SERVICE_INDICATOR"))) {
				// A net of zero or less is not shown as revenue, but the WR SEND fee still counts.
				SENDServiceContractFee = Float
						.parseFloat(mqBean.getBigDecimalValue("SEND_SERVICE_CONTRACT_FEE").toString());
				jhRevenueCredits += SENDServiceContractFee;
			}
		} else if (!"Y".equals(mqBean
							.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))
						&& "Y".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))
						&& "WR".equals(mqBean.getStringValue("SEND_SERVICE_INDICATOR"))) {
					// The not-wrapped case, which includes a null indicator, reduces to the WR
					// SEND fee alone.
					SENDServiceContractFee = Float
							.parseFloat(mqBean.getBigDecimalValue("SEND_SERVICE_CONTRACT_FEE").toString());
					jhRevenueCredits += SENDServiceContractFee;
			}
			
			// 0.0 when no branch applies, for example a non-WR indicator with no positive wrapped
			// net.
			return String.valueOf(jhRevenueCredits);
		}

	public static String getJHCreditsToOffsetPlanExpense(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {

		// Gives a non-positive credit only when the wrapped adjustment minus PERA is negative. Any
		// other case returns 0.0.
		float CreditsToOffsetPlanExpense = 0.0f;
		float jhaPera = 0.0f;
		
		if ("Y".equals(mqBean.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))) {
			jhaPera += Float.parseFloat(mqBean.getStringValue("TOTAL_JH_ADJUSTMENT"));
			jhaPera -= mqBean.getFloatValue("PINPOINT_PERA_PCT");
			
			// Example: adjustment 0.10 and PERA 0.25 give -0.15. With PURE_JH_ADJUSTMENT -0.10,
			// PERA 0.25 > 0.10, so the credit is -0.10. With PERA 0.05 instead the test fails and
			// the credit is -0.05.
			if (jhaPera < 0) {
				if (mqBean.getFloatValue("PINPOINT_PERA_PCT") > mqBean
						.getFloatValue("PURE_JH_ADJUSTMENT") * -1) {
					CreditsToOffsetPlanExpense = mqBean.getFloatValue("PURE_JH_ADJUSTMENT") ;
				} else {
					CreditsToOffsetPlanExpense = mqBean.getFloatValue("PINPOINT_PERA_PCT") * -1;
				}
			}
		}

		// Clamps any positive value to zero, so the result is never above 0. String.valueOf(0.00f)
		// yields "0.0".
		return String.valueOf(CreditsToOffsetPlanExpense > 0 ? 0.00f : CreditsToOffsetPlanExpense);
	}
	
	public static String getJHCreditsToParticipants(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {

		// Passes the total JH adjustment through only when wrapped and negative. Example: -0.12
		// returns "-0.12", and any zero or positive adjustment returns "0.0".
		float jhCreditsToParticipants = 0.0f;

		if (("Y".equals(mqBean.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND")))
				&& (mqBean.getFloatValue("TOTAL_JH_ADJUSTMENT") < 0)) {
			jhCreditsToParticipants = mqBean.getFloatValue("TOTAL_JH_ADJUSTMENT");
		}

		return String.valueOf(jhCreditsToParticipants);
	}
	
	public static String getTotalAssetBasedDetails(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {

		// Equals getTotalJhReqRevAfCredits plus getTotalOtherPlanCosts term for term. The non-zero
		// checks below do not change the sum, since adding 0 is a no-op.
		float totalABDetails = 0.0f;

		totalABDetails += Float.parseFloat(getJHRevenueOrCredits(mqBean,
				valueMap));
		totalABDetails += Float.parseFloat(getJHCreditsToOffsetPlanExpense(
				mqBean, valueMap));
		totalABDetails += Float.parseFloat(getJHCreditsToParticipants(mqBean,
				valueMap));
		// Excess revenue is subtracted, so a positive excess lowers the asset-based total.
		totalABDetails -= Float.parseFloat(getExcessRevenue(mqBean, valueMap));
		if (mqBean.getFloatValue("JHI_PRICING_CHARGE") != 0.0) {
			totalABDetails += mqBean.getFloatValue("JHI_PRICING_CHARGE");
		}
		if (mqBean.getFloatValue("JH_SVGIF_CREDIT") != 0.0) {
			totalABDetails += mqBean.getFloatValue("JH_SVGIF_CREDIT");
		}
		if (mqBean.getFloatValue("JH_SVP_CREDIT") != 0.0) {
			totalABDetails += mqBean.getFloatValue("JH_SVP_CREDIT");
		}
		
		if (mqBean.getFloatValue("IPM_CHARGE") != 0.0) {
			totalABDetails += mqBean.getFloatValue("IPM_CHARGE");
		}

		// The forum comp is counted here only for CL0. Outside CL0 it appears in the total expense
		// ratio instead.
		if ("CL0".equals(DocumentParserRules.getBaseClassId(mqBean))) {
			totalABDetails += DocumentParserRules
					.getTPAForumCompAssumption(mqBean);
		}
		// These are the non-embedded counterparts of the fees getTotalAverageExpenseRatio adds for
		// an embedded proposal. The broker cost must again be numeric text.
		if ("N".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))) {
			
				totalABDetails += Float.parseFloat(mqBean
					.getStringValue("PINPOINT_BROKER_COST"));
			
			
			totalABDetails += mqBean
					.getFloatValue("OUT-RF-TPA-REQPCT");
			
			float riaFeeAssetBasedValue = 0.0f;
			if (mqBean.getBigDecimalValue("RIA_FEES_ASSET_BASED") != null) {
				riaFeeAssetBasedValue = Float.parseFloat(mqBean
						.getBigDecimalValue("RIA_FEES_ASSET_BASED").toString());
			}

			totalABDetails += riaFeeAssetBasedValue;
			
		}
		// Wrapped trustee fee and wrapped PERA are counted here. Their unwrapped forms go into the
		// expense ratio.
		if (StringUtils.equals(mqBean.getStringValue("PINPOINT_TRUSTEE_FEE_WRAP_IND"), "Y"))
		{
			totalABDetails += mqBean.getFloatValue("PINPOINT_TRUSTEE_FEE");
		}
		
		if ("Y".equals(mqBean
				.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))) {
			totalABDetails += mqBean.getFloatValue("PINPOINT_PERA_PCT");
		}
		
		// Adds the selection fee for a non-embedded proposal, the opposite of the embedded test in
		// getTotalAverageExpenseRatio.
		if((("Y".equals(mqBean.getStringValue("WILSHIRE_321_SELECTION"))?"Y":"N").equals("Y")
				|| ("Y".equals(mqBean.getStringValue("WILSHIRE_338_SELECTION"))?"Y":"N").equals("Y"))
				&& !("Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))?"Y":"N").equals("Y"))
		{
			float wilshireFee = 0.0f;
			if (mqBean.getBigDecimalValue("WILSHIRE_FEE") != null) {
				wilshireFee = Float.parseFloat(mqBean.getBigDecimalValue("WILSHIRE_FEE").toString());
			}
				totalABDetails += wilshireFee;
		}
		// The COFID minimum-rate fee is added whenever present, whatever the embed or class flags.
		if (mqBean.getBigDecimalValue("COFID_FEE_BPS_MIN_RATE") != null) {
			totalABDetails += Float.parseFloat(mqBean.getBigDecimalValue("COFID_FEE_BPS_MIN_RATE").toString());
		}

		return String.valueOf(totalABDetails);
	}
	
	public static String getTotalAssetBasedDetailsAfterWaiver(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap)
			throws NumberFormatException, DataParsingException {

		// The after-waiver JHRPS figure plus the market value equalizer.
		float totalABDetailsAfterWaiver = 0.0f;

		totalABDetailsAfterWaiver += Float.parseFloat(getJHRPSAssetBasedAfterWaiver(mqBean, valueMap));
		totalABDetailsAfterWaiver += DocumentParserRules
				.getMarketValueEqualizer(mqBean);

		return String.valueOf(totalABDetailsAfterWaiver);
	}
	
	
	public static String getTotalJhReqRevAfCredits(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap)
			throws NumberFormatException, DataParsingException {

		// JH revenue or credits, minus excess revenue, plus participant credits and the four
		// pricing and credit charges.
		float totalJhReqRevAfCredits = 0.0f;

		totalJhReqRevAfCredits += Float.parseFloat(getJHRevenueOrCredits(
				mqBean, valueMap));
		totalJhReqRevAfCredits -= Float.parseFloat(getExcessRevenue(mqBean,
				valueMap));
		totalJhReqRevAfCredits += Float.parseFloat(getJHCreditsToParticipants(
				mqBean, valueMap));
		// Added without a zero check. A zero value leaves the sum unchanged.
		totalJhReqRevAfCredits += mqBean
				.getFloatValue("JHI_PRICING_CHARGE");
		totalJhReqRevAfCredits += mqBean
				.getFloatValue("JH_SVGIF_CREDIT");
		totalJhReqRevAfCredits += mqBean
				.getFloatValue("JH_SVP_CREDIT");
		totalJhReqRevAfCredits += mqBean
				.getFloatValue("IPM_CHARGE");

		return String.valueOf(totalJhReqRevAfCredits);
	}
	
	public static String getTotalOtherPlanCosts(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {

		// The non-JH part of the asset-based total: offset credits, the CL0 forum comp,
		// non-embedded fees, wrapped trustee and PERA, the non-embedded selection fee and COFID.
		float totalOtherPlanCosts = 0.0f;

		totalOtherPlanCosts += Float.parseFloat(
				getJHCreditsToOffsetPlanExpense(mqBean, valueMap));

		if ("CL0".equals(DocumentParserRules.getBaseClassId(mqBean))) {
			totalOtherPlanCosts += DocumentParserRules
					.getTPAForumCompAssumption(mqBean);
		}
		// The same conditions as in getTotalAssetBasedDetails, so the two methods stay consistent.
		if ("N".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))) {
			
				totalOtherPlanCosts += Float.parseFloat(mqBean
					.getStringValue("PINPOINT_BROKER_COST"));
			
			
			totalOtherPlanCosts += mqBean
					.getFloatValue("OUT-RF-TPA-REQPCT");
			
			float riaFeeAssetBasedValue = 0.0f;
			if (mqBean.getBigDecimalValue("RIA_FEES_ASSET_BASED") != null) {
				riaFeeAssetBasedValue = Float.parseFloat(mqBean
						.getBigDecimalValue("RIA_FEES_ASSET_BASED").toString());
			}

			totalOtherPlanCosts += riaFeeAssetBasedValue;
			
		}
		if (StringUtils.equals(mqBean.getStringValue("PINPOINT_TRUSTEE_FEE_WRAP_IND"), "Y"))
		{
			totalOtherPlanCosts += mqBean.getFloatValue("PINPOINT_TRUSTEE_FEE");
		}
		if ("Y".equals(mqBean
				.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))) {
			totalOtherPlanCosts += mqBean.getFloatValue("PINPOINT_PERA_PCT");
		}
		
		if((("Y".equals(mqBean.getStringValue("WILSHIRE_321_SELECTION"))?"Y":"N").equals("Y")
				|| ("Y".equals(mqBean.getStringValue("WILSHIRE_338_SELECTION"))?"Y":"N").equals("Y"))
				&& !("Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))?"Y":"N").equals("Y"))
		{
			float wilshireFee = 0.0f;
			if (mqBean.getBigDecimalValue("WILSHIRE_FEE") != null) {
				wilshireFee = Float.parseFloat(mqBean.getBigDecimalValue("WILSHIRE_FEE").toString());
			}
				totalOtherPlanCosts += wilshireFee;
		}
		if (mqBean.getBigDecimalValue("COFID_FEE_BPS_MIN_RATE") != null) {
			totalOtherPlanCosts += Float.parseFloat(mqBean.getBigDecimalValue("COFID_FEE_BPS_MIN_RATE").toString());
		}

		return String.valueOf(totalOtherPlanCosts);
	}
	
	
	  
	/**
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param documentType
	 * @param requestData
	 * @throws DataParsingException
	 */
	public static void setDetailsOfEstimatedAnnPlanCostScreenDataNew(
			MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			String documentType, SalesPrintRequestData requestData)
			throws DataParsingException {
		// Reads every asset-based input first, then writes the asset-based, dollar-based and
		// after-waiver keys in turn. Every branch below puts either a formatted value or DELETE
		// (or an empty string) for its key, so the template sees each key on every run.
		logger
				.debug("setDetailsOfEstimatedAnnPlanCostScreenDataNew -Entry");
	
		/**** variable info for assets based starts ****/
		
		Float weightedAvgUnderFundNetCost = 0.0f;
		// Only a Boolean TRUE counts. A null or "Y" string value leaves the flag false.
		boolean isMerrillLynchDocument = Boolean.TRUE
				.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"));
		if (isMerrillLynchDocument) {
			weightedAvgUnderFundNetCost = Float
					.valueOf((String) valueMap.get("Avg_Exp_Ratio_Val"));
		} else {
			weightedAvgUnderFundNetCost = Float
					.parseFloat(FundsAverageCalculator.getSimpleAverageFER(mqBean)
							.toString());
		}
		// This call also stores Total_Avg_Exp_Ratio_Val in the map. For the ML channel it reads
		// Avg_Exp_Ratio_Val, which must be present before this method runs.
		float totalAvgExpRatio = Float
				.parseFloat(getTotalAverageExpenseRatio(mqBean, valueMap,
						requestData));
		float jhRequiredRevenue = Float
				.parseFloat(getJHRequiredRevenuePercent(mqBean, valueMap));
		float excessRevenue = Float.parseFloat(getExcessRevenue(mqBean,
				valueMap));
		float tpaForumComp = DocumentParserRules
				.getTPAForumCompAssumption(mqBean);
		float brokerCost = Float.parseFloat(mqBean
				.getStringValue("PINPOINT_BROKER_COST"));
		float riaFeeAssetBased = 0.0f;
		if (mqBean.getBigDecimalValue("RIA_FEES_ASSET_BASED") != null) {
			riaFeeAssetBased = Float.parseFloat(mqBean
					.getBigDecimalValue("RIA_FEES_ASSET_BASED").toString());
		}
		
		float fasFeeAssetBased = 0.0f;
		if (mqBean.getBigDecimalValue("COFID_FEE_BPS_MIN_RATE") != null) {
			fasFeeAssetBased = Float.parseFloat(mqBean
					.getBigDecimalValue("COFID_FEE_BPS_MIN_RATE").toString());
		}

		// The TPA and trustee rates are formatted to text and parsed back, so the checks below
		// compare the rounded display value. A rate that rounds to zero is then treated as 0.
		float tpas = Float
				.valueOf(DataFormatterRules
						.getFormattedRoundFloatValueWithoutSymbol(mqBean
								.getFloatValue("OUT-RF-TPA-REQPCT")));
		float ts = Float
				.valueOf(DataFormatterRules
						.getFormattedRoundFloatValueWithoutSymbol(mqBean
								.getFloatValue("PINPOINT_TRUSTEE_FEE")));
		// PERA is used unrounded, unlike the TPA and trustee rates above.
		float peraPct = mqBean.getFloatValue("PINPOINT_PERA_PCT");
		float wilshireFee = 0.0f;
		if (mqBean.getBigDecimalValue("WILSHIRE_FEE") != null) {
			wilshireFee = Float.parseFloat(mqBean.getBigDecimalValue(
					"WILSHIRE_FEE").toString());
		}
		/**** variable info for assets based ends ****/
		
		if (requestData.isProposalSummaryDetail()) {
			// The details flag follows the request's proposal-summary-detail option alone.
			valueMap.put("DETAILS_CHECK_FLAG", "Y");
		} else {
			valueMap.put("DETAILS_CHECK_FLAG", "N");
		}

		valueMap
				.put(
						"EAPS_AFTER_WAIVER_FLAG",
						SummaryofEstimatedAnnualPlanCosts.isAfterWaiverColumnDisplay(
								mqBean, valueMap) ? "Y" : "N");

		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("DEAPC", POST_DEAPC_TEXT + " ");
			valueMap.put("RKA_DEAPC", POST_RKA_DEAPC_TEXT);
			valueMap.put("DEAPC_TXT", POST_DEAPC_TEXT1);
		} else {
			valueMap.put("DEAPC", PRE_DEAPC_TEXT + " ");
			valueMap.put("RKA_DEAPC", PRE_RKA_DEAPC_TEXT);
			valueMap.put("DEAPC_TXT", PRE_DEAPC_TEXT1);
		}

		// The underlying fund row is suppressed when the TDF or SVP flag is TRUE.
		if (Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG"))
				|| Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG"))) {
			valueMap.put("UNDERLYING_FUND_CZERO", DELETE);
		} else {

			valueMap.put("UNDERLYING_FUND_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(weightedAvgUnderFundNetCost));
		}

		// PLAN_SERVICES_CZERO
		if (weightedAvgUnderFundNetCost != totalAvgExpRatio
				&& !Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG"))
				&& !Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG"))) {

			// The plan services text is shown only when the total expense ratio differs from the
			// fund expense and neither flag is TRUE. The Float is unboxed, so this is a numeric
			// comparison.
			valueMap.put("PLAN_SERVICES_CZERO", PLAN_SERVICES_CZERO_TEXT);
		} else {
			valueMap.put("PLAN_SERVICES_CZERO", DELETE);
		}

		// JH_REVENUE_CZERO
		if (jhRequiredRevenue != 0.0f) {
			// A CL0 plan whose other terms are zero gets 0.0 here and the row is deleted.
			valueMap.put("JH_REVENUE_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(jhRequiredRevenue));
		} else {
			valueMap.put("JH_REVENUE_CZERO", DELETE);
		}
		
		// JH_REQ_REVENUE_WR_LABEL
		if (!"N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))
				&& !"WR".equals(mqBean
						.getStringValue("SEND_SERVICE_INDICATOR"))) {
			// The SEND wording is chosen when the service flag is not "N" and the indicator is not
			// WR, a null flag included.
			valueMap.put("JH_REQ_REVENUE_WR_LABEL",
					JH_REVENUE_WITH_SEND_TEXT);
		} else {
			valueMap.put("JH_REQ_REVENUE_WR_LABEL", JH_REVENUE_TEXT);
		}
		// JH_REQ_REVENUE_EM_LABEL, JH_REQ_REVENUE_CREDIT_EM_LABEL
		if (!"N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))
				&& !"EM".equals(mqBean
						.getStringValue("SEND_SERVICE_INDICATOR"))) {
			// The same rule as above, but keyed on EM, and it sets both the revenue label and the
			// credit label.
			valueMap.put("JH_REQ_REVENUE_EM_LABEL",
					JH_REVENUE_WITH_SEND_TEXT);
			valueMap.put("JH_REQ_REVENUE_CREDIT_EM_LABEL",
					JH_REVENUE_CREDIT_WITH_SEND_TEXT);
		} else {
			valueMap.put("JH_REQ_REVENUE_EM_LABEL", JH_REVENUE_TEXT);
			valueMap.put("JH_REQ_REVENUE_CREDIT_EM_LABEL",
					JH_REVENUE_CREDIT_TEXT);
		}
	

		// JHI_SP_CREDITS
		if (mqBean.getFloatValue("JHI_PRICING_CHARGE") != 0.0f) {
			// substring(1) drops the leading character of the formatted value before it is stored.
			valueMap.put("JHI_SP_CREDITS",
					DataFormatterRules.getFormattedRoundFloatValueWithSymbol(
							mqBean.getFloatValue("JHI_PRICING_CHARGE")).substring(1));
		} else {
			valueMap.put("JHI_SP_CREDITS", DELETE);
		}

		// JH_SVGIF_CHARGE
		Float svgifCharge = mqBean
				.getFloatValue("JH_SVGIF_CREDIT");
		// Shown only when the SVGIF flag is TRUE. A negative charge loses its leading character,
		// while substring(0) keeps a non-negative value whole.
		if (Boolean.TRUE.equals(mqBean.getValue("JHI_SVGIF_FLAG"))) {
			if(svgifCharge  <0 ) {
			valueMap.put("JH_SVGIF_CHARGE",
					DataFormatterRules.getFormattedRoundFloatValueWithSymbol(
							svgifCharge).substring(1));
			} else {
				valueMap.put("JH_SVGIF_CHARGE",
						DataFormatterRules.getFormattedRoundFloatValueWithSymbol(
								svgifCharge).substring(0));
				
			}
		} else {
			valueMap.put("JH_SVGIF_CHARGE", DELETE);
		}
		
		// JH_SVP_CHARGE
		Float svpCharge = mqBean
				.getFloatValue("JH_SVP_CREDIT");
		// The same display rule as the SVGIF charge, applied to the SVP credit under SVP_FLAG.
		if (Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG"))) {
			if(svpCharge  <0 ) {
			valueMap.put("JH_SVP_CHARGE",
					DataFormatterRules.getFormattedRoundFloatValueWithSymbol(
							svpCharge).substring(1));
			} else {
				valueMap.put("JH_SVP_CHARGE",
						DataFormatterRules.getFormattedRoundFloatValueWithSymbol(
								svpCharge).substring(0));
				
			}
		} else {
			valueMap.put("JH_SVP_CHARGE", DELETE);
		}

		// IPM_CREDIT
		if (Boolean.TRUE.equals(mqBean.getValue("IPM_FLAG"))
				&& mqBean.getFloatValue("IPM_CHARGE") != 0.0f) {
			// A TRUE flag alone is not enough: a zero charge deletes the credit and blanks the
			// footer.
			valueMap.put("IPM_CREDIT", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(
							mqBean.getFloatValue("IPM_CHARGE")).substring(1));
			valueMap.put("IPM_FOOTER", IPM_FOOTER_TEXT + " ");
		} else {
			valueMap.put("IPM_CREDIT", DELETE);
			valueMap.put("IPM_FOOTER", "");
		}

		// EXCESS_REVENUE_CZERO

		if (new BigDecimal(Float.toString(excessRevenue)).setScale(2,
				RoundingMode.HALF_UP).compareTo(BigDecimal.ZERO) > 0) {
			// Rounded to two places half up before the sign test. For example, 0.004 becomes 0.00
			// and is deleted, while 0.005 becomes 0.01 and is shown.
			valueMap.put("EXCESS_REVENUE_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(excessRevenue));
		} else {
			valueMap.put("EXCESS_REVENUE_CZERO", DELETE);
		}

		// TPA_FORUM_CZERO

		if (tpaForumComp != 0.0) {
			// Between them the two TPA forum keys show the value in exactly one slot: outside CL0
			// in TPA_FORUM_CZERO, for CL0 in TPA_FORUM_NOT_CZERO.
			if(!"CL0".equals(DocumentParserRules.getBaseClassId(mqBean))) { 
				valueMap.put("TPA_FORUM_CZERO", DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(tpaForumComp));
			}
			else {
		valueMap.put("TPA_FORUM_CZERO", DELETE);
			}
		} else {
			valueMap.put("TPA_FORUM_CZERO", DELETE);
		}
		
		// TPA_FORUM_NOT_CZERO
		
		
		if (tpaForumComp != 0.0) {
			// The CL0 counterpart of the key above. A zero comp deletes both keys.
			if("CL0".equals(DocumentParserRules.getBaseClassId(mqBean))) {
				valueMap.put("TPA_FORUM_NOT_CZERO", DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(tpaForumComp));
			}
			else {
				valueMap.put("TPA_FORUM_NOT_CZERO", DELETE);
			}
		}
		
		else {
			valueMap.put("TPA_FORUM_NOT_CZERO", DELETE);
		}
		
		// FRS_CZERO
		if (brokerCost != 0.0f && "Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))) {
			// The broker cost is split by embed flag into FRS_CZERO (embedded) and FRS_CZERO_EM
			// (otherwise), so at most one is shown.
			valueMap.put("FRS_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(brokerCost));
		} else {
			valueMap.put("FRS_CZERO", DELETE);
		}

		// FRS_CZERO_EM
		if (brokerCost != 0.0f && !"Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))) {
			valueMap.put("FRS_CZERO_EM", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(brokerCost));
		} else {
			valueMap.put("FRS_CZERO_EM", DELETE);
		}
	
		
		// RIAS_CZERO
		if (riaFeeAssetBased != 0.0f && "Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))) {
			// The embedded RIA fee. Its non-embedded form, RIAS_CZERO_EM, is decided further down
			// together with the document flag.
			valueMap.put("RIAS_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(riaFeeAssetBased));
		} else {
			valueMap.put("RIAS_CZERO", DELETE);
		}
		
		// In the embedded case the 338 selection wins over 321 when both are "Y". Only one of the
		// two keys gets the fee.
		if(wilshireFee != 0.0f && ("Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))?"Y":"N").equals("Y"))
		{
			if("Y".equals(mqBean.getStringValue("WILSHIRE_338_SELECTION")))
			{
				valueMap.put("WILSHIRE_338_CZERO", DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(wilshireFee));
				valueMap.put("WILSHIRE_CZERO", DELETE);
			}
			else if("Y".equals(mqBean.getStringValue("WILSHIRE_321_SELECTION")))
			{
				valueMap.put("WILSHIRE_CZERO", DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(wilshireFee));
				valueMap.put("WILSHIRE_338_CZERO", DELETE);
			}
			else
			{
				valueMap.put("WILSHIRE_CZERO", DELETE);
				valueMap.put("WILSHIRE_338_CZERO", DELETE);
			}
		}
		else
		{
			valueMap.put("WILSHIRE_CZERO", DELETE);
			valueMap.put("WILSHIRE_338_CZERO", DELETE);
		}
		
		
		// The non-embedded mirror of the block above, writing the _EM keys with the same
		// 338-before-321 precedence.
		if(wilshireFee != 0.0f && !("Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))?"Y":"N").equals("Y"))
		{
			if("Y".equals(mqBean.getStringValue("WILSHIRE_338_SELECTION")))
			{
				valueMap.put("WILSHIRE_338_CZ_EM", DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(wilshireFee));
				valueMap.put("WILSHIRE_CZERO_EM", DELETE);
			}
			else if("Y".equals(mqBean.getStringValue("WILSHIRE_321_SELECTION")))
			{
				valueMap.put("WILSHIRE_CZERO_EM", DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(wilshireFee));
				valueMap.put("WILSHIRE_338_CZ_EM", DELETE);
			}
			else
			{
				valueMap.put("WILSHIRE_CZERO_EM", DELETE);
				valueMap.put("WILSHIRE_338_CZ_EM", DELETE);
			}
		}
		else
		{
			valueMap.put("WILSHIRE_CZERO_EM", DELETE);
			valueMap.put("WILSHIRE_338_CZ_EM", DELETE);
		}


		// TPA_SERV_CZERO
		if (tpas != 0.0f && "Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))) {
			// The rounded TPA rate goes to the embedded or the _EM key by the embed flag.
			valueMap.put("TPA_SERV_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(tpas));
		} else {
			valueMap.put("TPA_SERV_CZERO", DELETE);
		}

		if (tpas != 0.0f && !"Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))) {
			valueMap.put("TPA_SERV_CZERO_EM", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(tpas));
		} else {
			valueMap.put("TPA_SERV_CZERO_EM", DELETE);
		}

		// TPT_SERV_CZERO
		if (ts != 0.0f && !StringUtils.equals(mqBean.getStringValue("PINPOINT_TRUSTEE_FEE_WRAP_IND"), "Y")) {
			// Shown unless the trustee fee is wrapped ("Y"), so a null indicator also shows it
			// here.
			valueMap.put("TPT_SERV_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(ts));
		} else {
			valueMap.put("TPT_SERV_CZERO", DELETE);
		}
		// TPT_SERV_CZERO_EM
		if (ts != 0.0f && !StringUtils.equals(mqBean.getStringValue("PINPOINT_TRUSTEE_FEE_WRAP_IND"), "N")) {
			// Shown unless the indicator is "N", so with a null indicator both trustee keys show
			// the fee.
			valueMap.put("TPT_SERV_CZERO_EM", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(ts));
		} else {
			valueMap.put("TPT_SERV_CZERO_EM", DELETE);
		}
		

		// PERA_CZERO
		if (peraPct != 0.0f && !StringUtils.equals(mqBean.getStringValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"), "Y")) {
			// Uses the same "not Y" and "not N" split as the trustee keys. With a null wrap
			// indicator both PERA keys are filled.
			valueMap.put("PERA_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(peraPct));
		} else {
			valueMap.put("PERA_CZERO", DELETE);
		}
		
			
		// PERA_CZERO_EM
		if (peraPct != 0.0f && !StringUtils.equals(mqBean.getStringValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"), "N")) {
			valueMap.put("PERA_CZERO_EM", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(peraPct));
		} else {
			valueMap.put("PERA_CZERO_EM", DELETE);
		}

		

		
		// TOTAL_EXP_RATIO_CZERO
		if (totalAvgExpRatio != 0.0f) {
			// The total from getTotalAverageExpenseRatio, deleted only when it is exactly zero.
			valueMap.put("TOTAL_EXP_RATIO_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(totalAvgExpRatio));
		} else {
			valueMap.put("TOTAL_EXP_RATIO_CZERO", DELETE);
		}

		
		// JH_REV_CREDITS_CZERO
		float jhRevOrCredits = Float.parseFloat(getJHRevenueOrCredits(mqBean,
				valueMap));
		// These helpers are evaluated again here, and getTotalAssetBasedDetails calls several of
		// them internally, so the same bean values are read repeatedly.
		float totalABDetails = Float.parseFloat(getTotalAssetBasedDetails(
				mqBean, valueMap));
		float jhCreditsToOffset = Float
				.parseFloat(getJHCreditsToOffsetPlanExpense(mqBean, valueMap));
		float jhCreditsToPar = Float.parseFloat(getJHCreditsToParticipants(
				mqBean, valueMap));
		// "Y" when any component is non-zero, even if the components add to exactly zero. For
		// example, 0.10 and -0.10 give a total of 0 and still show the total row.
		String nonZeroItemsExists = checkNonZeroItemsExists(mqBean, valueMap);
		float totalJhReqRevAfCredits = Float.parseFloat(getTotalJhReqRevAfCredits(
				mqBean, valueMap));
		float totalOtherPlanCosts = Float.parseFloat(getTotalOtherPlanCosts(
				mqBean, valueMap));
		

		// Zero or negative JH revenue or credits removes the row. Negative values are never
		// displayed here.
		if (jhRevOrCredits <= 0.0f) {
			valueMap.put("JH_REV_CREDITS_CZERO", DELETE);
		} else {
			valueMap.put("JH_REV_CREDITS_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(jhRevOrCredits));
		}
		
		// The class part of this test is true for every base class except CL5, since CL0 is
		// already not CL5.
		if (!"N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))
				&& ("CL0".equals(DocumentParserRules.getBaseClassId(mqBean))||
						!"CL5".equals(DocumentParserRules.getBaseClassId(mqBean)))) {
			valueMap.put("JH_REVENUE_CREDITS_LABEL",
					JH_REVENUE_WITH_SEND_TEXT);
		} else {
			valueMap.put("JH_REVENUE_CREDITS_LABEL", JH_REVENUE_TEXT);
		}

		
		// RIAS_CZERO_EM
		if (!isMerrillLynchDocument && riaFeeAssetBased != 0.0f && !"Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))) {
			// Non-embedded RIA fee for documents without the indicator flag. Flagged documents
			// show the same fee as EPS_CZERO_EM instead, and only when it is positive.
			valueMap.put("RIAS_CZERO_EM", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(riaFeeAssetBased));
		} else {
			valueMap.put("RIAS_CZERO_EM", DELETE);
		}

		// FAS_CZERO_EM
		if (isMerrillLynchDocument && fasFeeAssetBased > 0.0f) {
			// The COFID asset-based fee is shown only on flagged documents and only when positive.
			valueMap.put("FAS_CZERO_EM", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(fasFeeAssetBased));
		} else {
			valueMap.put("FAS_CZERO_EM", DELETE);
		}

		// EPS_CZERO_EM
		if (isMerrillLynchDocument && riaFeeAssetBased > 0.0f) {
			valueMap.put("EPS_CZERO_EM", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(riaFeeAssetBased));
		} else {
			valueMap.put("EPS_CZERO_EM", DELETE);
		}

		// JH_OFF_CREDITS_CZERO
		if (jhCreditsToOffset < 0.0f) {
			// The credit is stored negative, so it is negated to print a positive amount. For
			// example, -0.10 prints as 0.10.
			valueMap.put("JH_OFF_CREDITS_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(jhCreditsToOffset * -1));
		} else {
			valueMap.put("JH_OFF_CREDITS_CZERO", DELETE);
		}

		// ABS_CREDITS_CZERO
		if (jhCreditsToPar < 0.0f) {
			// Participant credits are negated for display in the same way.
			valueMap.put("ABS_CREDITS_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(jhCreditsToPar * -1));
		} else {
			valueMap.put("ABS_CREDITS_CZERO", DELETE);
		}

		// TOTAL_AB_CHARGES_CZERO

		if (totalABDetails != 0.0f
				|| (totalABDetails == 0.0f && "Y".equals(nonZeroItemsExists))) {
			// With no pricing charge, SVGIF and SVP flags FALSE and no IPM charge, only the total
			// is written. Otherwise the JH and other subtotals are written too. If a flag is null
			// and the other tests fail, neither branch runs and none of these keys is written.
			if (mqBean.getFloatValue("JHI_PRICING_CHARGE") == 0.0f
					&& Boolean.FALSE.equals(mqBean
							.getValue("JHI_SVGIF_FLAG"))
					&& mqBean.getFloatValue("IPM_CHARGE") == 0.0f
					&& Boolean.FALSE.equals(mqBean.getValue("SVP_FLAG"))) {
				valueMap.put("TOTAL_AB_CHARGES_CZERO", DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(totalABDetails));
				valueMap.put("TOTAL_AB_CHARGES_VALID_FLAG", "Y");
			} else if (mqBean.getFloatValue("JHI_PRICING_CHARGE") != 0.0f
					|| Boolean.FALSE.equals(mqBean
							.getValue("JHI_SVGIF_FLAG"))
					|| mqBean.getFloatValue("IPM_CHARGE") != 0.0f
					|| Boolean.FALSE.equals(mqBean.getValue("SVP_FLAG"))) {

				// Marks that the split subtotals are present alongside the total.
				valueMap.put("JHI_SVGIF_VALID_FLAG", "Y");
				valueMap.put("TOTAL_AB_CHARGES_CZERO", DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(totalABDetails));
				valueMap.put("TOT_JH_REV_CHARGE_CZERO", DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(totalJhReqRevAfCredits));
				valueMap.put("TOT_OTH_PLAN_CHARGE_CZERO", DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(totalOtherPlanCosts));
				
			}
		} else {
			// Both validity flags are set to "N" only when the total is zero and no component is
			// non-zero.
			valueMap.put("TOTAL_AB_CHARGES_VALID_FLAG", "N");
			valueMap.put("JHI_SVGIF_VALID_FLAG", "N");
		}

		/**** For Asset based info ends ****/

		/**** For Dollar based info starts ****/

		float tpaDollarBasedMonthlyPerHead = mqBean
				.getFloatValue("TPACHRG-PRT-AMT");
		// Optional dollar-based amounts default to 0 when the bean has no value.
		float riaFeeDB = 0.0f;
		
		if (mqBean.getBigDecimalValue("RIA_FEES_DOLLAR_BASED") != null) {
			riaFeeDB = Float.parseFloat(mqBean
					.getBigDecimalValue("RIA_FEES_DOLLAR_BASED").toString());
		} 
		
		float cofidDollarBasedFee = 0.0f;
		if (mqBean.getBigDecimalValue("COFID_FLAT_FEE_PRORATA_CONVERTED") != null) {
			cofidDollarBasedFee = Float.parseFloat(mqBean
					.getBigDecimalValue("COFID_FLAT_FEE_PRORATA_CONVERTED").toString());
		}
		
		if (isMerrillLynchDocument) {
			// The extra text gets a trailing space on flagged documents and is empty otherwise.
			valueMap.put("RIA_FEES_ZERO_SECTION",
					RIA_FEES_ZERO_SECTION_TEXT + " ");
		} else {
			valueMap.put("RIA_FEES_ZERO_SECTION", "");
		}

		// Used only for the DETAILS_DB_CHECK_FLAG test below. It starts from the bean's
		// dollar-based total and adds the flat and small-plan fees.
		float totalCharge = 0.0f;
		

		//TOTAL_DOLLAR_BASED_DETAILS
		if (mqBean.getBigDecimalValue("TOTAL_DOLLAR_BASED_DETAILS") != null) {
			totalCharge = Float.parseFloat(mqBean.getBigDecimalValue("TOTAL_DOLLAR_BASED_DETAILS").toString());
		}


		// TPA_DB_SERV_CZERO
		if (tpaDollarBasedMonthlyPerHead != 0.0) {
			// Monthly amounts use the two-decimal dollar format plus the PER_MONTH suffix.
			valueMap.put("TPA_DB_SERV_CZERO",
					DOLLAR_FORMAT_WITH_2_DECIMAL
							.format(tpaDollarBasedMonthlyPerHead)
							+ PER_MONTH);
		} else {
			valueMap.put("TPA_DB_SERV_CZERO", DELETE);
		}

		// RIA_DB_SERV_CZERO

		if (!isMerrillLynchDocument && riaFeeDB != 0.0) {
			valueMap.put("RIA_DB_SERV_CZERO", DOLLAR_FORMAT_WITH_2_DECIMAL
					.format(riaFeeDB)
					+ PER_MONTH);
		} else {
			valueMap.put("RIA_DB_SERV_CZERO", DELETE);
		}

		// FAS_DB_SERV_CZERO

		if (isMerrillLynchDocument && cofidDollarBasedFee > 0.0) {
			valueMap.put("FAS_DB_SERV_CZERO", DOLLAR_FORMAT_WITH_2_DECIMAL
					.format(cofidDollarBasedFee)
					+ PER_MONTH);
		} else {
			valueMap.put("FAS_DB_SERV_CZERO", DELETE);
		}
		// EPS_DB_SERV_CZERO
		if (isMerrillLynchDocument && riaFeeDB > 0.0) {
			valueMap.put("EPS_DB_SERV_CZERO", DOLLAR_FORMAT_WITH_2_DECIMAL
					.format(riaFeeDB)
					+ PER_MONTH);
		} else {
			valueMap.put("EPS_DB_SERV_CZERO", DELETE);
		}

		// FLAT_DB_SERV_CZERO
		float annualFlatDollarFee = Float.parseFloat(mqBean
				.getBigDecimalValue("ANNUAL_FLAT_DOLLAR_FEE").toString());
		// The flat fee has no null guard, unlike the optional amounts above, so the bean must
		// supply it. A positive fee is counted and shown per year with the PER_ANNUAL suffix.
		if (annualFlatDollarFee > 0.0f) {
			totalCharge += annualFlatDollarFee;
			valueMap.put("FLAT_DB_SERV_CZERO",
					DOLLAR_FORMAT_WITH_2_DECIMAL.format(annualFlatDollarFee)
							+ PER_ANNUAL);
		} else {
			valueMap.put("FLAT_DB_SERV_CZERO", DELETE);
		}
		// smallplans logic: PPT_DB_WAIVER_CZERO
		if (DocumentParserRules
				.isPlanSmallPlansFeatureSelected(mqBean)
				&& mqBean.getBigDecimalValue(
						"SMALL_PLAN_PER_PARTICIPANT_FEE").floatValue() > 0.0f) {
			// The small-plan fee counts only when the feature is selected and the fee is positive.
			// It is read three times from the bean.
			totalCharge += mqBean.getBigDecimalValue(
					"SMALL_PLAN_PER_PARTICIPANT_FEE").floatValue();
			valueMap.put("PPT_DB_WAIVER_CZERO", DOLLAR_FORMAT_WITH_2_DECIMAL
					.format(mqBean.getBigDecimalValue(
							"SMALL_PLAN_PER_PARTICIPANT_FEE").floatValue())
					+ PER_MONTH);
		} else {
			valueMap.put("PPT_DB_WAIVER_CZERO", DELETE);
		}

		// The dollar-based details show for summary-detail requests or RA documents, and only when
		// the accumulated charge is non-zero.
		if ((requestData.isProposalSummaryDetail() || "RA"
				.equals(documentType))
				&& totalCharge != 0.f) {
			valueMap.put("DETAILS_DB_CHECK_FLAG", "Y");
		} else {
			valueMap.put("DETAILS_DB_CHECK_FLAG", "N");
		}
		/**** For Dollar based info ends ****/

		/**** For EPS after waiver starts ****/
		
		boolean abAfterWaiver = SummaryofEstimatedAnnualPlanCosts
				.isAfterWaiverColumnDisplay(mqBean, valueMap);
		// The asset-based waiver test is repeated, after the same test was already used for
		// EAPS_AFTER_WAIVER_FLAG above. The dollar-based waiver has its own rule.
		boolean dbAfterWaiver = SummaryofEstimatedAnnualPlanCosts
				.isDollorBasedWaiverApplicableForNonSFC(mqBean);

		// Unlike the current figure, this after-waiver figure includes no MVE. MVE is shown in its
		// own row.
		float jhRevenueAfterWaiver = Float
				.parseFloat(getJHRPSAssetBasedAfterWaiver(mqBean, valueMap));
		float mveCharge = DocumentParserRules
				.getMarketValueEqualizer(mqBean);

		// EPP_PLAN_SERVICES_AB_WAIVER
		if (abAfterWaiver) {
			valueMap.put("EPP_PLAN_SERVICES_AB_WAIVER",
					EPP_PLAN_SERVICES_AB_WAIVER_TEXT);
		} else {
			valueMap.put("EPP_PLAN_SERVICES_AB_WAIVER", DELETE);
		}

		// DETAILS_EPP_CHECK_FLAG
		if ((requestData.isProposalSummaryDetail() || "RA"
				.equals(documentType))
				&& (abAfterWaiver || dbAfterWaiver)) {
			// Set to "Y" when either waiver applies, with the same document test as
			// DETAILS_DB_CHECK_FLAG.
			valueMap.put("DETAILS_EPP_CHECK_FLAG", "Y");
		} else {
			valueMap.put("DETAILS_EPP_CHECK_FLAG", "N");
		}

		// JH_REVENUE_WAIVER_CZERO
		if (jhRevenueAfterWaiver == 0.0f) {
			valueMap.put("JH_REVENUE_WAIVER_CZERO", DELETE);
		} else {
			valueMap.put("JH_REVENUE_WAIVER_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(jhRevenueAfterWaiver));
		}

		// MVE_WAIVER_CZERO
		if (mveCharge == 0.0f) {
			valueMap.put("MVE_WAIVER_CZERO", DELETE);
		} else {
			valueMap.put("MVE_WAIVER_CZERO", DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(mveCharge));
		}

		// options for dollar based waiver
		if (dbAfterWaiver) {
			// An empty string keeps the table row, while DELETE removes it. The amount shown is
			// the monthly participant fee.
			valueMap.put("EPP_PLAN_SERVICES_TABLE_ROW", "");
			valueMap.put("EPP_PLAN_SERVICES_DB_WAIVER",
					EPP_PLAN_SERVICES_DB_WAIVER_TEXT);
			valueMap.put("JH_REVENUE_DB_WAIVER_CZERO",
					DOLLAR_FORMAT_WITH_2_DECIMAL.format(ChargesAndFees
							.getMonthlyParticipantFees(mqBean))
							+ PER_MONTH);
		} else {
			valueMap.put("EPP_PLAN_SERVICES_TABLE_ROW", DELETE);
			valueMap.put("EPP_PLAN_SERVICES_DB_WAIVER", DELETE);
			valueMap.put("JH_REVENUE_DB_WAIVER_CZERO", DELETE);
		}

		if (mveCharge != 0.0f) {
			// The class-zero paragraph appears only with a non-zero MVE, and RA documents get the
			// RKA wording.
			if ("RA".equals(documentType))
				valueMap.put("EPP_CLASS_ZERO_PARA",
						EPP_CLASS_ZERO_PARA_RKA_TEXT);
			else
				valueMap.put("EPP_CLASS_ZERO_PARA",
						EPP_CLASS_ZERO_PARA_TEXT);

		} else {
			valueMap.put("EPP_CLASS_ZERO_PARA", "");
		}
		/**** For EPS after waiver ends ****/

		// Fee valid or not check
		float riaFlatFeeProrataConverted = 0.0f;
		float riaFlatFeePreHead = 0.0f;
		if (mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA_CONVERTED") != null) {
			riaFlatFeeProrataConverted = Float.parseFloat(mqBean
					.getBigDecimalValue("RIA_FLAT_FEE_PRORATA_CONVERTED").toString());
		}

		if (mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRE_HEAD") != null) {
			riaFlatFeePreHead = Float.parseFloat(mqBean
					.getBigDecimalValue("RIA_FLAT_FEE_PRE_HEAD").toString());
		}
		// Adds the monthly per-head TPA fee, both RIA flat fees and the COFID fee into one test
		// value. It is compared only against zero.
		float dollarCharge = tpaDollarBasedMonthlyPerHead
				+ riaFlatFeeProrataConverted + riaFlatFeePreHead
				+ cofidDollarBasedFee;
		// The plan required revenue flag needs summary-detail mode plus either a dollar charge or
		// a dollar-based waiver.
		if (requestData.isProposalSummaryDetail()
				&& (dollarCharge != 0.f || dbAfterWaiver)) {
			valueMap.put("PLAN_REQUIRED_REVENUE_FLAG", "Y");
		} else {
			valueMap.put("PLAN_REQUIRED_REVENUE_FLAG", "N");
		}

		logger
				.debug("setDetailsOfEstimatedAnnPlanCostScreenDataNew -END");
	}

	/**
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @return "Y" if any of the asset based detail items is not 0, else "N"
	 */
	public static String checkNonZeroItemsExists(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		// Recomputes each asset-based component under the same conditions used in
		// getTotalAssetBasedDetails. The RIA term here is OUT-RF-RIA-REQPCT rather than the RIA
		// asset-based fee.
		float jhRevenueOrCredits = 0.0f;
		float jhCreditsToOffsetPlanExpense = 0.0f;
		float jhCreditsToParticipants = 0.0f;
		float excessRevenue = 0.0f;
		float tpaForumCompAssumption = 0.0f;
		float pinpointBrokerCost = 0.0f;
		float tpaPercentage = 0.0f;
		float riaPercentage = 0.0f;
		float pinpointTrusteeFee = 0.0f;
		float pinpointPERAFees = 0.0f;

		jhRevenueOrCredits = Float.parseFloat(getJHRevenueOrCredits(mqBean,
				valueMap));
		jhCreditsToOffsetPlanExpense = Float
				.parseFloat(getJHCreditsToOffsetPlanExpense(mqBean, valueMap));
		jhCreditsToParticipants = Float.parseFloat(getJHCreditsToParticipants(
				mqBean, valueMap));
		excessRevenue = Float.parseFloat(getExcessRevenue(mqBean, valueMap));
		
		if ("CL0".equals(DocumentParserRules.getBaseClassId(mqBean))) {
			tpaForumCompAssumption = DocumentParserRules
					.getTPAForumCompAssumption(mqBean);
		}
		if ("N".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))) {
			pinpointBrokerCost = Float.parseFloat(mqBean
					.getStringValue("PINPOINT_BROKER_COST"));
			tpaPercentage    = mqBean.getFloatValue(
					"OUT-RF-TPA-REQPCT");
			// Read only for a non-embedded proposal, like the broker and TPA rates.
			riaPercentage    = mqBean.getFloatValue(
					"OUT-RF-RIA-REQPCT");
		}
		if (StringUtils.equals(mqBean.getStringValue("PINPOINT_TRUSTEE_FEE_WRAP_IND"), "Y"))
		{
			pinpointTrusteeFee = mqBean.getFloatValue("PINPOINT_TRUSTEE_FEE");
		}
		if ("Y".equals(mqBean
				.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))) {
			pinpointPERAFees = mqBean.getFloatValue("PINPOINT_PERA_PCT");
		}

		// Exact float comparisons: a component such as 0.0001 counts as non-zero and yields "Y".
		if (jhRevenueOrCredits == 0.0f
				&& jhCreditsToOffsetPlanExpense == 0.0f
				&& jhCreditsToParticipants == 0.0f
				&& excessRevenue == 0.0f
				&& tpaForumCompAssumption == 0.0f
				&& pinpointBrokerCost == 0.0f
				&& tpaPercentage == 0.0f
				&& riaPercentage == 0.0f
				&& pinpointTrusteeFee == 0.0f
				&& pinpointPERAFees == 0.0f
				) {
			return "N";
		} else {
			return "Y";
		}
	}

}

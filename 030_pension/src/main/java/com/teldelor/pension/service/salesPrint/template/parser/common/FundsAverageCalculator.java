package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.valuobject.FundShortListWeightings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class holds static helpers that derive fund counts, totals and averages from the
 * SEL-FUND-FIELDS-AREAX group of a MessageBean. Allocated funds are LCF/LSF funds. Non-allocated
 * funds are the rest, minus SVGIF funds and GA fund types. Every call rescans the bean, and
 * nothing is cached between calls.
 */
public class FundsAverageCalculator implements TemplateParserConstants{
	
	private static final Logger logger = Logger.getLogger(FundsAverageCalculator.class);
	
	/**
	 * Method to calculate Allocated Available Fund Count
	 * @param mqBean
	 * @return Allocated Available Fund Count as Integer
	 */
	public static Integer getAllocatedAvailableFundCount(MessageBean mqBean) {
		// Allocated-fund scans read only the first SEL-FUNDS-CNT entries of the group. The list
		// must hold at least that many maps or get() throws, and entries past the count are
		// ignored. SVGIF funds are not removed on this side.
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		Integer fundCount = 0;
		for (int selectedFundIndex = 0; selectedFundIndex < mqBean
				.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {			
			HashMap selectedFund = (HashMap) selectedFundList
					.get(selectedFundIndex);
			// A fund counts as allocated when SELECTED-IND is "Y", ASSETCLS trimmed is LCF or LSF
			// (both case-insensitive), and it is effective at LAST_MONTH_END_DATE. A null
			// SELECTED-IND counts as not selected. ASSETCLS is read only for selected funds, and
			// for those it must be non-null or trim() throws.
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))
					&& ("LCF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()) || "LSF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()))
					&& (DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){
						fundCount++;											
			}
		}
		return fundCount;
	}
	
	/**
	 * Method to calculate Non Allocated Available Fund Count
	 * @param mqBean
	 * @return Non Allocated Available Fund Count as Integer
	 */
	public static Integer getNonAllocatedAvailableFundCount(MessageBean mqBean) {
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		List svgifExcludeFundList = excludeSVGIFFunds(mqBean, selectedFundList);
		Integer fundCount = 0;
		for (int selectedFundIndex = 0; selectedFundIndex < svgifExcludeFundList
				.size(); selectedFundIndex++) {
			HashMap selectedFund = (HashMap) svgifExcludeFundList.get(selectedFundIndex);			
			// Non-allocated is not simply the opposite of allocated. The fund must also survive
			// the SVGIF exclusion, and FUNDTYPE must not be GA. A null FUNDTYPE passes the GA
			// test.
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))
					&& (!"LCF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()) && !"LSF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()))
					&& (!"GA".equalsIgnoreCase((String) selectedFund
							.get("FUNDTYPE")))
			        && (DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){			
						fundCount++;
			}
		}
		return fundCount;
	}
	
	/**
	 * Method to calculate Weighted Average of Allocated Available Fund Factor
	 * This value will be 100% or 1 if the client is either AA or non AA.
	 * If a client had mixture of AA and non AA, then the value will be AA_FUND_FACTOR
	 * @param mqBean
	 * @return Weighted Average of Allocated Available Fund Factor as BigDecimal
	 */
	public static BigDecimal getWeightedAverageAllocatedAvailableFundFactor(MessageBean mqBean) {	
		Integer allocatedAvailableFundCount = getAllocatedAvailableFundCount(mqBean);
		Integer nonAllocatedAvailableFundCount = getNonAllocatedAvailableFundCount(mqBean);
		BigDecimal weightedAverageAvailableFundFactor = BigDecimal.ONE;
		// The factor is only used when both kinds of fund are present. A plan with only allocated
		// funds, or only non-allocated ones, gets the full weight of 1.
		if ((allocatedAvailableFundCount > 0) && (nonAllocatedAvailableFundCount > 0)) {
			// The factor is parsed through Float and then widened, so it carries float's binary
			// expansion. For example "0.6" becomes 0.60000002384185791015625. The non-allocated
			// factor parses the same string directly, so the two factors need not add up to
			// exactly 1.
			weightedAverageAvailableFundFactor = new BigDecimal(Float.valueOf(mqBean.getStringValue("AA_FUND_FACTOR")));						
		}		
		return weightedAverageAvailableFundFactor;					
	}
	
	/**
	 * Method to calculate Weighted Average of Non Allocated Available Fund Factor
	 * This value will be 100% or 1 if the client is either AA or non AA.
	 * If a client had mixture of AA and non AA, then the value will be 100% - AA_FUND_FACTOR
	 * @param mqBean
	 * @return Weighted Average of Non Allocated Available Fund Factor as BigDecimal
	 */
	public static BigDecimal getWeightedAverageNonAllocatedAvailableFundFactor(MessageBean mqBean) {
		Integer allocatedAvailableFundCount = getAllocatedAvailableFundCount(mqBean);
		Integer nonAllocatedAvailableFundCount = getNonAllocatedAvailableFundCount(mqBean);
		BigDecimal weightedAverageAvailableFundFactor = BigDecimal.ONE;
		// AA_FUND_FACTOR is parsed on every call, even when the result stays 1. It must therefore
		// always be a valid number string, or this throws NumberFormatException.
		BigDecimal aaFundFactor = new BigDecimal(mqBean.getStringValue("AA_FUND_FACTOR"));
				
		if ((nonAllocatedAvailableFundCount > 0) && 
				(allocatedAvailableFundCount > 0)) {
			// For example, an AA_FUND_FACTOR of 0.6 gives 1 - 0.6 = 0.4 for the non-allocated
			// side.
			weightedAverageAvailableFundFactor = BigDecimal.ONE.subtract(aaFundFactor);
		}		
		return weightedAverageAvailableFundFactor;				
	}
	
	/**
	 * Method to calculate Simple Average of Expense Ratio
	 * This value will be recalculated for each request based on the funds that are selected
	 * @param mqBean
	 * @return Simple Average of ER as BigDecimal
	 */
	public static BigDecimal getSimpleAverageER(MessageBean mqBean) {		
		// The FER average and the total-revenue average are each rounded to 2 places before they
		// are added. For example, 0.254 + 0.705 is summed as 0.25 + 0.71 = 0.96.
		return getSimpleAverageFER(mqBean).add(simpleAverageTotalRevenue(mqBean))
				.setScale(2, RoundingMode.HALF_UP);
	}
	
	/**
	 * Method to calculate Total Allocated Available Funds FER
	 *			AA_FUNDS_TOTAL_FER = FER - JHREVENUE
	 * @param mqBean
	 * @return Total of AA Funds FER as BigDecimal
	 */
	public static BigDecimal getTotalAAFundsFER(MessageBean mqBean) {
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		BigDecimal totalFER = BigDecimal.ZERO;
		for (int selectedFundIndex = 0; selectedFundIndex < mqBean
				.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {			
			HashMap selectedFund = (HashMap) selectedFundList
					.get(selectedFundIndex);
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))
					&& ("LCF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()) || "LSF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()))
					&& (DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){
						// Net cost per fund is FER minus JHREVENUE. Both are trimmed before
						// parsing, so padded values are accepted, but a null field throws.
						totalFER = totalFER.add(new BigDecimal(((String) selectedFund
								.get("FER")).trim())).subtract(new BigDecimal(((String) selectedFund
										.get("JHREVENUE")).trim()));
											
			}			
		}
		return totalFER;
	}
	
	/**
	 * Method to calculate Total Non Allocated Available Funds FER
	 * 			NONAA_FUNDS_TOTAL_FER = FER - JHREVENUE
	 * @param mqBean
	 * @return Total of Non AA Funds FER as BigDecimal
	 */
	public static BigDecimal getTotalNonAAFundsFER(MessageBean mqBean) {
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		List svgifExcludeFundList = excludeSVGIFFunds(mqBean, selectedFundList);
		BigDecimal totalFER = BigDecimal.ZERO;
		for (int selectedFundIndex = 0; selectedFundIndex < svgifExcludeFundList
				.size(); selectedFundIndex++) {			
			HashMap selectedFund = (HashMap) svgifExcludeFundList
					.get(selectedFundIndex);
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))
					&& (!"LCF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()) && !"LSF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()))
					&& (!"GA".equalsIgnoreCase((String) selectedFund
							.get("FUNDTYPE")))
					&& (DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){
						totalFER = totalFER.add(new BigDecimal(((String) selectedFund.get("FER")).trim()))
								   .subtract(new BigDecimal(((String) selectedFund
								            .get("JHREVENUE")).trim()));
										
			}			
		}
		return totalFER;
	}
		
	/**
	 * Method to calculate FSL Weighted Average of Underlying Fund Net Cost
	 * @param mqBean
	 * @return FSL Weighted Average of Underlying Fund Net Cost as BigDecimal
	 */
	public static BigDecimal getFSLWeightedAverageUnderlyingFundNetCost(MessageBean mqBean, HashMap<String, FundShortListWeightings> fslFundShortListWeightings){
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		BigDecimal fslWeightedAverageUnderlyingFundNetCost = BigDecimal.ZERO;
		List svgifExcludeFundList = excludeSVGIFFunds(mqBean, selectedFundList);
		
		for (int selectedFundIndex = 0; selectedFundIndex < svgifExcludeFundList
				.size(); selectedFundIndex++) {			
			HashMap selectedFund = (HashMap) svgifExcludeFundList
					.get(selectedFundIndex);					
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))) {
				// The same trimmed ALPHA-CODE key is used here as in the SVGIF exclusion.
				String fundId = StringUtils.trimToEmpty((String) selectedFund
						.get("ALPHA-CODE"));
				BigDecimal underlyingFundNetCost = BigDecimal.ZERO;
				// The key is the trimmed ALPHA-CODE. Every selected fund in the list needs a
				// weighting entry, even a fund that is not effective, because the lookup comes
				// before the effective check. A missing key makes get() return null, and the next
				// call throws NullPointerException.
				BigDecimal fundWeightings = fslFundShortListWeightings.get(fundId).getErWeightingPercent();
				BigDecimal fslWeightedUnderlyingFundNetCost = BigDecimal.ZERO;
				
				if ((DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){
					underlyingFundNetCost = underlyingFundNetCost.add(new BigDecimal(((String) selectedFund.get("FER")).trim())).subtract(
							new BigDecimal(((String) selectedFund.get("JHREVENUE")).trim()));	
					// ErWeightingPercent is a percentage, so it is divided by 100, e.g. 25 becomes
					// 0.25. Division by 100 always ends in a finite decimal, so no rounding
					// context is needed here. The fund's net cost is FER minus JHREVENUE.
					fslWeightedUnderlyingFundNetCost = underlyingFundNetCost.multiply(fundWeightings.divide(new BigDecimal(100)));
				}
				// A non-effective selected fund adds zero but still needed its weighting lookup.
				// The result is a weighted sum and is not divided by a count.
				fslWeightedAverageUnderlyingFundNetCost = fslWeightedAverageUnderlyingFundNetCost.add(fslWeightedUnderlyingFundNetCost);
			}								
		}		
		return fslWeightedAverageUnderlyingFundNetCost;
	}
	
	/**
	 * Method to calculate FSL Weighted Average of Revenue from Underlying Funds 
	 * @param mqBean
	 * @return FSL Weighted Average of Revenue from Underlying Funds as BigDecimal
	 */
	public static BigDecimal getFSLWeightedAverageRevUnderlyingFund(MessageBean mqBean, HashMap<String, FundShortListWeightings> fslFundShortListWeightings){		
		BigDecimal fslWeightedAverageTotalRevenue = getFSLWeightedAverageTotalRevenue(mqBean, fslFundShortListWeightings);
		BigDecimal fslWeightedAverageRevenueSubAccount = getFSLWeightedAverageRevenueSubAccount(mqBean, fslFundShortListWeightings);
		// Both terms come out at 6 decimal places. This needs at least one counted fund and at
		// least one selected fund, or one of the divisions throws.
		return fslWeightedAverageTotalRevenue.subtract(fslWeightedAverageRevenueSubAccount);
	}
	
	/**
	 * Method to calculate FSL Weighted Average of Revenue from Sub Account 
	 * @param mqBean
	 * @return FSL Weighted Average of Revenue from Sub Account as BigDecimal
	 */
	public static BigDecimal getFSLWeightedAverageRevenueSubAccount(MessageBean mqBean, HashMap<String, FundShortListWeightings> fslFundShortListWeightings){		
		BigDecimal fslWeightedAverageRevenueSubAccount = BigDecimal.ZERO;
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");	
		int countSelectedFunds = 0;
		BigDecimal revenueSubAccount = BigDecimal.ZERO;
		BigDecimal sumOfrevenueSubAccountAndfundWeightings = BigDecimal.ZERO;
		// CHRGPCNT is formatted to a three-decimal string and parsed back. It is added once per
		// counted fund, not once per plan, so it scales with the number of effective funds.
		String ssfValue = DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol(mqBean.getFloatValue("CHRGPCNT"));				

		// This scan uses the unfiltered first SEL-FUNDS-CNT entries, so SVGIF funds are included
		// here. The other FSL methods exclude them.
		for (int selectedFundIndex = 0; selectedFundIndex < mqBean.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {					
			HashMap selectedFund = (HashMap) selectedFundList.get(selectedFundIndex);					
			if ("Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND"))) {
				
				String fundId = StringUtils.trimToEmpty((String) selectedFund
						     .get("ALPHA-CODE"));
				BigDecimal fundWeightings = fslFundShortListWeightings.get(fundId).getErWeightingPercent();
				// The count includes selected funds that are not effective. Those funds add
				// nothing to the sum but still enlarge the divisor.
				countSelectedFunds++;										
							 
				if ((DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){
					BigDecimal amc = new BigDecimal(((String) selectedFund.get("AMC")).trim());
		    	    BigDecimal uru = new BigDecimal(((String) selectedFund.get("URU")).trim());  
		    	    revenueSubAccount = (amc.add(uru).add(new BigDecimal(ssfValue)));
					// Per fund: (AMC + URU + SSF) × weight / 100. For example, AMC 0.20, URU 0.05,
					// SSF 0.100 and weight 50 give 0.35 × 0.5 = 0.175.
					sumOfrevenueSubAccountAndfundWeightings = sumOfrevenueSubAccountAndfundWeightings.add(revenueSubAccount.multiply(fundWeightings.divide(new BigDecimal(100))));
				}
			}								
		}
		// The weighted sum is then divided by the number of selected funds, to 6 places with
		// HALF_UP. With no selected funds the divisor is zero and BigDecimal.divide throws
		// ArithmeticException.
		fslWeightedAverageRevenueSubAccount = sumOfrevenueSubAccountAndfundWeightings.divide(new BigDecimal(countSelectedFunds), 6, RoundingMode.HALF_UP);		
		return fslWeightedAverageRevenueSubAccount;
	}
	
	/**
	 * Method to calculate FSL Weighted Average of Total Revenue
	 * @param mqBean
	 * @return FSL Weighted Average Total Revenue as BigDecimal
	 */
	public static BigDecimal getFSLWeightedAverageTotalRevenue(MessageBean mqBean, HashMap<String, FundShortListWeightings> fslFundShortListWeightings){
		BigDecimal fslWeightedAverageTotalRevenue = BigDecimal.ZERO;
		BigDecimal totalAAFundsRKExp = BigDecimal.ZERO; 		
		BigDecimal weightedAverageAllocatedAvailableFundFactor = BigDecimal.ZERO;
		BigDecimal totalNonAAFundsRKExp = BigDecimal.ZERO;
		BigDecimal weightedAverageNonAllocatedAvailableFundFactor = BigDecimal.ZERO;	
		BigDecimal allocatedAvailableFundCount = new BigDecimal(getAllocatedAvailableFundCount(mqBean).toString());
		BigDecimal nonAllocatedAvailableFundCount = new BigDecimal(getNonAllocatedAvailableFundCount(mqBean).toString());
		totalAAFundsRKExp = getTotalAAFundsRKExp(mqBean);	
		weightedAverageAllocatedAvailableFundFactor = getWeightedAverageAllocatedAvailableFundFactor(mqBean);
		totalNonAAFundsRKExp = getTotalNonAAFundsRKExp(mqBean);
		weightedAverageNonAllocatedAvailableFundFactor = getWeightedAverageNonAllocatedAvailableFundFactor(mqBean);
				
		// This is (allocated RKExp × allocated factor + non-allocated RKExp × non-allocated
		// factor) / (allocated count + non-allocated count), to 6 places. With no counted funds
		// the divisor is zero and the division throws ArithmeticException.
		fslWeightedAverageTotalRevenue = (totalAAFundsRKExp.multiply(weightedAverageAllocatedAvailableFundFactor).add(
				            totalNonAAFundsRKExp.multiply(weightedAverageNonAllocatedAvailableFundFactor)))
				            .divide((allocatedAvailableFundCount.add(nonAllocatedAvailableFundCount)), 6, RoundingMode.HALF_UP);		
		return fslWeightedAverageTotalRevenue;
	}	
	
	/**
	 * Method to calculate FSL Expense Ratio
	 * @param mqBean
	 * @return FSL weighted average of expense ratio as BigDecimal
	 */
	public static BigDecimal getFSLWeightedAverageExpenseRatio(MessageBean mqBean, HashMap<String, FundShortListWeightings> fslFundShortListWeightings){
		// The expense ratio here is the weighted net cost, FER minus JHREVENUE, with no revenue
		// added.
		return getFSLWeightedAverageUnderlyingFundNetCost(mqBean, fslFundShortListWeightings);
	}	
	
	/**
	 * Method to calculate FSL Weighted Average of JHRevenue
	 * @param mqBean
	 * @return FSL Weighted Average of JHRevenue as BigDecimal
	 */
		public static BigDecimal getFSLWeightedAverageJHRevenue(MessageBean mqBean, Map<String, FundShortListWeightings> fslFundShortListWeightings) {
		     ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		     List svgifExcludeFundList = excludeSVGIFFunds(mqBean, selectedFundList);
	         BigDecimal fslWeightedAverageJHRevenue= BigDecimal.ZERO;
	     	for (int selectedFundIndex = 0; selectedFundIndex < svgifExcludeFundList
					.size(); selectedFundIndex++) {
				HashMap selectedFund = (HashMap) svgifExcludeFundList.get(selectedFundIndex);
	  			if ("Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND"))){
	  				String fundId = StringUtils.trimToEmpty((String) selectedFund
							.get("ALPHA-CODE"));
	  				BigDecimal fundWeightings = fslFundShortListWeightings.get(fundId).getErWeightingPercent();
	  				BigDecimal fslWeightedjhRevenue = BigDecimal.ZERO;
					if(DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean)){
						//Formula=(JHREVENUE+AMC)*fundWeightings/100
						BigDecimal jhRevenue = (new BigDecimal(((String) selectedFund.get("JHREVENUE")).trim()).add(new BigDecimal(((String) selectedFund.get("AMC")).trim())));
					    // This is a weighted sum over selected funds and is not divided by a
					    // count. A non-effective fund adds zero.
					    fslWeightedjhRevenue = jhRevenue.multiply(fundWeightings.divide(new BigDecimal(100)));			    
	  				}
					fslWeightedAverageJHRevenue = fslWeightedAverageJHRevenue.add(fslWeightedjhRevenue);
	  			}
	  			}
	      	return fslWeightedAverageJHRevenue;
	       }
		
		/**
		 * Method to calculate FSL Weighted Average of AMC
		 * @param mqBean
		 * @return FSL Weighted Average of AMC as BigDecimal
		 */
			public static BigDecimal getFSLWeightedAverageAMC(MessageBean mqBean, Map<String, FundShortListWeightings> fslFundShortListWeightings) {
			     ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
				 List svgifExcludeFundList = excludeSVGIFFunds(mqBean, selectedFundList);
		         BigDecimal fslWeightedAverageAMC= BigDecimal.ZERO;
		     	for (int selectedFundIndex = 0; selectedFundIndex < svgifExcludeFundList
						.size(); selectedFundIndex++) {
					HashMap selectedFund = (HashMap) svgifExcludeFundList.get(selectedFundIndex);
		  			if ("Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND"))){
		  				String fundId = StringUtils.trimToEmpty((String) selectedFund
								.get("ALPHA-CODE"));
		  				BigDecimal fundWeightings = fslFundShortListWeightings.get(fundId).getErWeightingPercent();
		  				BigDecimal fslWeightedAMC = BigDecimal.ZERO;
						if(DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean)){  				
							BigDecimal amc = new BigDecimal(((String) selectedFund.get("AMC")).trim());
		  				    // The weight is taken as a percentage, so AMC 0.20 at weight 25 adds
		  				    // 0.05.
		  				    fslWeightedAMC = amc.multiply(fundWeightings.divide(new BigDecimal(100)));			    
		  				}
						fslWeightedAverageAMC = fslWeightedAverageAMC.add(fslWeightedAMC);
		  			}
		  			}
		      	return fslWeightedAverageAMC;
		       }		
	
	/**
	 * Method to calculate Simple Average of Underlying Fund Net Cost. Here, Net Cost is FER less JHREVENUE
	 * @param mqBean
	 * @return Simple Average of Underlying Fund Net Cost as BigDecimal
	 */
	public static BigDecimal getSimpleAverageUnderlyingFundNetCost(MessageBean mqBean) {
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		List svgifExcludeFundList = excludeSVGIFFunds(mqBean, selectedFundList);
		BigDecimal sumUnderlyingFundNetCost = BigDecimal.ZERO; 
		int countSelectedFunds = 0;					
		for (int selectedFundIndex = 0; selectedFundIndex < svgifExcludeFundList
				.size(); selectedFundIndex++) {
			HashMap selectedFund = (HashMap) svgifExcludeFundList
					.get(selectedFundIndex);
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))) {
				// The divisor counts every selected fund, but only effective funds add to the sum.
				// For example, two selected funds where only one is effective, with FER 0.80 and
				// JHREVENUE 0.30, give 0.50 / 2 = 0.250000. With no selected funds this throws
				// ArithmeticException.
				countSelectedFunds++;
				if ((DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){
	    	    	BigDecimal fer = new BigDecimal(((String) selectedFund.get("FER")).trim());	    	  
		    	    BigDecimal fundRevenue = new BigDecimal(((String) selectedFund.get("JHREVENUE")).trim());
		    	    sumUnderlyingFundNetCost = sumUnderlyingFundNetCost.add(fer.subtract(fundRevenue));
				}
			}			
		}
		
		// Scale 6 with HALF_UP keeps the division from throwing on repeating quotients such as
		// 1/3.
		return sumUnderlyingFundNetCost.divide((new BigDecimal(countSelectedFunds)), 6, RoundingMode.HALF_UP);
	}
	
	/**
	 * Method to calculate Simple Average of Revenue from Underlying Fund. Here, Revenue is the 
	 * difference between the Simple Average of Total Revenue and the Simple Average of Revenue from Sub Account
	 * @param mqBean
	 * @return Simple Average of Revenue from Underlying Fund as BigDecimal
	 */
	public static BigDecimal getSimpleAverageRevUnderlyingFund(MessageBean mqBean) {		
		BigDecimal simpleAverageTotalRevenue = getSimpleAverageTotalRevenue(mqBean);
		BigDecimal simpleAverageRevenueSubAccount = getSimpleAverageRevenueSubAccount(mqBean);
		return simpleAverageTotalRevenue.subtract(simpleAverageRevenueSubAccount);
	}
			

	
	/**
	 * Method to calculate Simple Average of Revenue from Sub Account. 
	 * @param mqBean
	 * @return Simple Average of Revenue from Sub Account as BigDecimal
	 */
	public static BigDecimal getSimpleAverageRevenueSubAccount(MessageBean mqBean) {		
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		List svgifExcludeFundList = excludeSVGIFFunds(mqBean, selectedFundList);					
		BigDecimal sumRevenueSubAccount = BigDecimal.ZERO;
		int countSelectedFunds = 0;
		String ssfValue = DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol(mqBean.getFloatValue("CHRGPCNT"));
				
		for (int selectedFundIndex = 0; selectedFundIndex < svgifExcludeFundList
				.size(); selectedFundIndex++) {
			HashMap selectedFund = (HashMap) svgifExcludeFundList.get(selectedFundIndex);
			if ("Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND"))) {
				// Same counting rule as the net-cost average: selected but non-effective funds
				// count in the divisor with a zero contribution. An empty selection makes the
				// division throw.
				countSelectedFunds++;
				if ((DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){
	    	    	BigDecimal amc = new BigDecimal(((String) selectedFund.get("AMC")).trim());
	    	    	BigDecimal uru = new BigDecimal(((String) selectedFund.get("URU")).trim());
	    	    	// Per effective fund: AMC + URU + SSF. The allocated and non-allocated
	    	    	// RevSubAccount totals below add only AMC + SSF.
	    	    	sumRevenueSubAccount = sumRevenueSubAccount.add((amc.add(uru)).add(new BigDecimal(ssfValue)));				
				}
			}			
		}
		
		return sumRevenueSubAccount.divide((new BigDecimal(countSelectedFunds)), 6,  RoundingMode.HALF_UP);
	}
	
	/**
	 * Method to calculate Simple Average of Total Revenue
	 * @param mqBean
	 * @return Simple Average of Total Revenue as BigDecimal
	 */
	public static BigDecimal getSimpleAverageTotalRevenue(MessageBean mqBean) {		
		return simpleAverageTotalRevenue(mqBean);
	}
	
	/**
	 * Method to calculate Simple Average of Expense Ratio
	 * @param mqBean
	 * @return Simple Average of ER as BigDecimal
	 */
	public static BigDecimal getSimpleAverageExpenseRatio(MessageBean mqBean) {		
		return getSimpleAverageUnderlyingFundNetCost(mqBean);
	}	
	
	/**
	 * Method to calculate Average of Allocated Available Funds FER
	 * @param mqBean
	 * @return Average of AA Funds FER as BigDecimal
	 */
	public static BigDecimal getAAFundsAverageFER(MessageBean mqBean) {
		BigDecimal averageAAFER = BigDecimal.ZERO;
		Integer allocatedAvailableFundCount = getAllocatedAvailableFundCount(mqBean);		
		if (allocatedAvailableFundCount > 0) {
			// This divides only when allocated funds exist, and otherwise returns zero. The
			// quotient has 6 decimal places, HALF_UP.
			averageAAFER = getTotalAAFundsFER(mqBean).divide((new BigDecimal(allocatedAvailableFundCount.toString())), 6, RoundingMode.HALF_UP);			
		}
		return averageAAFER;
	}
	
	
	/**
	 * Method to calculate Average of Non Allocated Available Funds FER
	 * @param mqBean
	 * @return Average of Non AA Funds FER as BigDecimal
	 */
	public static BigDecimal getNonAAFundsAverageFER(MessageBean mqBean) {
		BigDecimal averageNonAAFER = BigDecimal.ZERO;
		Integer nonAllocatedAvailableFundCount = getNonAllocatedAvailableFundCount(mqBean);
		if (nonAllocatedAvailableFundCount > 0) {
			averageNonAAFER = getTotalNonAAFundsFER(mqBean).divide((new BigDecimal(nonAllocatedAvailableFundCount.toString())), 6, RoundingMode.HALF_UP);			
		}
		return averageNonAAFER;
	}
	
	/**
	 * Method to calculate Weighted Average of AA Funds FER
	 * @param mqBean
	 * @return Weighted Average of AA Funds FER as BigDecimal
	 */
	public static BigDecimal getWeightedAverageAAFundsFER(MessageBean mqBean) {
		BigDecimal weightedAverageAAFER = BigDecimal.ZERO;
		BigDecimal aaFundsAverageFER = getAAFundsAverageFER(mqBean);
		BigDecimal weightedAverageAAFundFactor = getWeightedAverageAllocatedAvailableFundFactor(mqBean);		
		
		// When both kinds of fund exist, an average of 0.80 with a factor of 0.6 gives about 0.48.
		// When only one kind exists, the factor is 1 and the average is returned unchanged.
		weightedAverageAAFER = aaFundsAverageFER.multiply(weightedAverageAAFundFactor);
		return weightedAverageAAFER;
	}
	
	/**
	 * Method to calculate Weighted Average of Non AA Funds FER
	 * @param mqBean
	 * @return Weighted Average of Non AA Funds FER as BigDecimal
	 */
	public static BigDecimal getWeightedAverageNonAAFundsFER(MessageBean mqBean) {
		BigDecimal weightedAverageNonAAFER = BigDecimal.ZERO;
		BigDecimal nonAAFundsAverageFER = getNonAAFundsAverageFER(mqBean);
		BigDecimal weightedAverageNonAAFundFactor = getWeightedAverageNonAllocatedAvailableFundFactor(mqBean);		
		
		weightedAverageNonAAFER = nonAAFundsAverageFER.multiply(weightedAverageNonAAFundFactor);
	return weightedAverageNonAAFER;
	}
	
	/**
	 * Method to calculate Simple Average of Expense Ratio
	 * @param mqBean
	 * @return Simple Average of FER as BigDecimal
	 */
	public static BigDecimal getSimpleAverageFER(MessageBean mqBean) {		
		// The 6-place average is rounded again to 2 places. For example, 0.255000 becomes 0.26.
		return (getSimpleAverageUnderlyingFundNetCost(mqBean)).setScale(2, RoundingMode.HALF_UP);		
	}	
	
	/**
	 * Method to calculate Total Allocated Available Funds RKExp
	 * (includes JHREVENUE, AMC, CHRGPCNT and URU)
	 * @param mqBean
	 * @return Total of AA Funds RKExp as BigDecimal
	 */
	public static BigDecimal getTotalAAFundsRKExp(MessageBean mqBean) {
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		BigDecimal totalAAFundRKExp = BigDecimal.ZERO;		
		String ssfValue = DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol(mqBean.getFloatValue("CHRGPCNT"));
		for (int selectedFundIndex = 0; selectedFundIndex < mqBean
				.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {					
			HashMap selectedFund = (HashMap) selectedFundList
					.get(selectedFundIndex);
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))
					&& ("LCF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()) || "LSF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()))
					&& (DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){																		
				// RKExp per effective allocated fund is JHREVENUE + AMC + SSF + URU. Each field
				// must be a non-null numeric string.
				totalAAFundRKExp = totalAAFundRKExp.add(new BigDecimal(((String) selectedFund.get("JHREVENUE")).trim()))
						          .add(new BigDecimal(((String) selectedFund.get("AMC")).trim())).add(new BigDecimal(ssfValue))
						          .add(new BigDecimal(((String) selectedFund.get("URU")).trim()));
			}			
		}
		return totalAAFundRKExp;
	}
	
	
	/**
	 * Method to calculate Total Non Allocated Available Funds RKExp
	 * @param mqBean
	 * @return Total of Non AA Funds RKExp as BigDecimal
	 */
	public static BigDecimal getTotalNonAAFundsRKExp(MessageBean mqBean) {
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		BigDecimal totalNonAAFundRKExp = BigDecimal.ZERO;
		String ssfValue = DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol(mqBean.getFloatValue("CHRGPCNT"));
		List svgifExcludeFundList = excludeSVGIFFunds(mqBean, selectedFundList);
		for (int selectedFundIndex = 0; selectedFundIndex < svgifExcludeFundList
				.size(); selectedFundIndex++) {			
			HashMap selectedFund = (HashMap) svgifExcludeFundList
					.get(selectedFundIndex);
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))
					&& (!"LCF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()) && !"LSF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()))
					&& (!"GA".equalsIgnoreCase((String) selectedFund
							.get("FUNDTYPE")))
					&& (DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){																		
				totalNonAAFundRKExp = totalNonAAFundRKExp.add(new BigDecimal(((String) selectedFund.get("JHREVENUE")).trim()))
				                      .add(new BigDecimal(((String) selectedFund.get("AMC")).trim())).add(new BigDecimal(ssfValue))
				                      .add(new BigDecimal(((String) selectedFund.get("URU")).trim()));
			}			
		}
		return totalNonAAFundRKExp;
	}
	
	public static BigDecimal getAAFundsAverageRKExp(MessageBean mqBean) {
		Integer allocatedAvailableFundCount = getAllocatedAvailableFundCount(mqBean);
		BigDecimal totalAAFundsRKExp = getTotalAAFundsRKExp(mqBean);
		BigDecimal aaFundsAverageRKExp = BigDecimal.ZERO;		
		if (allocatedAvailableFundCount > 0) {
			aaFundsAverageRKExp = totalAAFundsRKExp.divide((new BigDecimal(allocatedAvailableFundCount.toString())), 6, RoundingMode.HALF_UP);					
		}
		return aaFundsAverageRKExp;
	}
	
	public static BigDecimal getNonAAFundsAverageRKExp(MessageBean mqBean) {
		
		Integer nonAllocatedAvailableFundCount = getNonAllocatedAvailableFundCount(mqBean);
		BigDecimal totalNonAAFundsRKExp = getTotalNonAAFundsRKExp(mqBean);
		BigDecimal aaFundsAverageRKExp = BigDecimal.ZERO;
		if (nonAllocatedAvailableFundCount > 0) {
			// Returns zero when no non-allocated funds exist. The local name says "aa" but it
			// holds the non-allocated average.
			aaFundsAverageRKExp = totalNonAAFundsRKExp.divide((new BigDecimal(nonAllocatedAvailableFundCount.toString())), 6, RoundingMode.HALF_UP);
		}
		return aaFundsAverageRKExp;
	}
	
	public static BigDecimal getWeightedAverageAAFundsRKExp(MessageBean mqBean) {
		BigDecimal aaFundsAverageRKExp = getAAFundsAverageRKExp(mqBean);
		BigDecimal weightedAverageAAFundsRKExp = BigDecimal.ZERO;		
		// The factor stays 1 unless both kinds of fund exist.
		weightedAverageAAFundsRKExp = aaFundsAverageRKExp.multiply(getWeightedAverageAllocatedAvailableFundFactor(mqBean));
		return weightedAverageAAFundsRKExp;
	}	
	
	public static BigDecimal getWeightedAverageNonAAFundsRKExp(MessageBean mqBean) {
		BigDecimal nonAAFundsAverageRKExp = getNonAAFundsAverageRKExp(mqBean);
		BigDecimal weightedAverageNonAAFundsRKExp = BigDecimal.ZERO;
		weightedAverageNonAAFundsRKExp = nonAAFundsAverageRKExp.multiply(getWeightedAverageNonAllocatedAvailableFundFactor(mqBean));
		return weightedAverageNonAAFundsRKExp;
	}
	
	public static BigDecimal getSimpleAverageRKExp(MessageBean mqBean) {		
		//Simple Average of Total Revenue– Simple Average of Revenue from Sub Account
		BigDecimal sumAverageFERandTotalRecurringAssetCharge = simpleAverageTotalRevenue(mqBean).subtract(simpleAverageRevenueFromSubAccount(mqBean));		
		return sumAverageFERandTotalRecurringAssetCharge.setScale(2, RoundingMode.HALF_UP);
	}
	
	/**
	 * Method to calculate Total of AA funds revenue from sub account
	 * @param mqBean
	 * @return Total of AA Funds Revenue from Sub Account as BigDecimal
	 */
	public static BigDecimal getTotalAAFundsRevSubAccount(MessageBean mqBean) {
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		BigDecimal totalAAFundsAMC = BigDecimal.ZERO;		
		String ssfValue = DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol(mqBean.getFloatValue("CHRGPCNT"));
		for (int selectedFundIndex = 0; selectedFundIndex < mqBean
				.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {					
			HashMap selectedFund = (HashMap) selectedFundList
					.get(selectedFundIndex);
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))
					&& ("LCF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()) || "LSF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()))
					&& (DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){				
				// Revenue from sub-account here is AMC plus SSF per fund. URU is not included.
				totalAAFundsAMC = totalAAFundsAMC.add(new BigDecimal(((String) selectedFund.get("AMC")).trim()))
						           .add(new BigDecimal(ssfValue));
			}			
		}
		return totalAAFundsAMC;
	}
	
	public static BigDecimal getTotalNonAAFundsRevSubAccount(MessageBean mqBean) {
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		BigDecimal totalNonAAFundsAMC = BigDecimal.ZERO;
		String ssfValue = DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol(mqBean.getFloatValue("CHRGPCNT"));
		List svgifExcludeFundList = excludeSVGIFFunds(mqBean, selectedFundList);
		for (int selectedFundIndex = 0; selectedFundIndex < svgifExcludeFundList
				.size(); selectedFundIndex++) {			
			HashMap selectedFund = (HashMap) svgifExcludeFundList
					.get(selectedFundIndex);
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))
					&& (!"LCF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()) && !"LSF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()))
					&& (!"GA".equalsIgnoreCase((String) selectedFund
							.get("FUNDTYPE")))
					&& (DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){																		
				totalNonAAFundsAMC = totalNonAAFundsAMC.add(new BigDecimal(((String) selectedFund.get("AMC")).trim())).add(new BigDecimal(ssfValue));  											
			}			
		}
		return totalNonAAFundsAMC;
	}
	
	/**
	 * Method to calculate AA funds Average of revenue from sub account
	 * @param mqBean
	 * @return Average of AA Funds Revenue from Sub Account as BigDecimal
	 */
	public static BigDecimal getAAFundsAverageRevSubAccount(MessageBean mqBean) {		
		Integer allocatedAvailableFundCount = getAllocatedAvailableFundCount(mqBean);			
		BigDecimal totalAAFundsAMC = getTotalAAFundsRevSubAccount(mqBean);
		BigDecimal aaFundsAverageAMC = BigDecimal.ZERO;		
		if (allocatedAvailableFundCount > 0) {
			aaFundsAverageAMC = totalAAFundsAMC.divide((new BigDecimal(allocatedAvailableFundCount.toString())), 6, RoundingMode.HALF_UP);								
		}
		return aaFundsAverageAMC;
	}
			
	public static BigDecimal getNonAAFundsAverageRevSubAccount(MessageBean mqBean) {		
		Integer nonAllocatedAvailableFundCount = getNonAllocatedAvailableFundCount(mqBean);
		BigDecimal totalNonAAFundsAMC = getTotalNonAAFundsRevSubAccount(mqBean);
		BigDecimal nonAAFundsAverageAMC = BigDecimal.ZERO;
		if (nonAllocatedAvailableFundCount > 0) {
			nonAAFundsAverageAMC = totalNonAAFundsAMC.divide((new BigDecimal(nonAllocatedAvailableFundCount.toString())), 6, RoundingMode.HALF_UP);
		}
		return nonAAFundsAverageAMC;
	}	
		
	
	/**
	 * Method to calculate Weighted Average of AA funds revenue from sub account
	 * @param mqBean
	 * @return Weighted Average of AA Funds Revenue from Sub Account as BigDecimal
	 */
	public static BigDecimal getWeightedAverageAAFundsRevSubAccount(MessageBean mqBean) {						
		return getAAFundsAverageRevSubAccount(mqBean).multiply(getWeightedAverageAllocatedAvailableFundFactor(mqBean));
	}
	
	/**
	 * Method to calculate Weighted Average of Non AA funds revenue from sub account
	 * @param mqBean
	 * @return Weighted Average of Non AA Funds Revenue from Sub Account as BigDecimal
	 */
	public static BigDecimal getWeightedAverageNonAAFundsRevSubAccount(MessageBean mqBean) {						
		return getNonAAFundsAverageRevSubAccount(mqBean).multiply(getWeightedAverageNonAllocatedAvailableFundFactor(mqBean));
	}
	
	/**
	 * Method to calculate Simple Average of revenue from sub account
	 * @param mqBean
	 * @return Simple Average of Revenue from Sub Account as BigDecimal
	 */
	public static BigDecimal simpleAverageRevenueFromSubAccount(MessageBean mqBean) {
		// The 6-place average is cut to 2 places here, so getSimpleAverageRKExp subtracts the
		// rounded value.
		return getSimpleAverageRevenueSubAccount(mqBean).setScale(2, RoundingMode.HALF_UP);
	}
	
	/**
	 * Method to calculate Total Allocated Available Funds AMC
	 * @param mqBean
	 * @return Total of AA Funds AMC as BigDecimal
	 */
	public static BigDecimal getTotalAAFundsAMC(MessageBean mqBean) {
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		BigDecimal totalAAFundsAMC = BigDecimal.ZERO;
		for (int selectedFundIndex = 0; selectedFundIndex < mqBean
				.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {					
			HashMap selectedFund = (HashMap) selectedFundList
					.get(selectedFundIndex);
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))
					&& ("LCF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()) || "LSF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()))
					&& (DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){								
				totalAAFundsAMC = totalAAFundsAMC.add(new BigDecimal(((String) selectedFund.get("AMC")).trim()));  											
			}			
		}
		return totalAAFundsAMC;
	}
	
	/**
	 * Method to calculate Total Non Allocated Available Funds AMC
	 * @param mqBean
	 * @return Total of Non AA Funds AMC as BigDecimal
	 */
	public static BigDecimal getTotalNonAAFundsAMC(MessageBean mqBean) {
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		List svgifExcludeFundList = excludeSVGIFFunds(mqBean, selectedFundList);
		BigDecimal totalNonAAFundsAMC = BigDecimal.ZERO;
		for (int selectedFundIndex = 0; selectedFundIndex < svgifExcludeFundList
				.size(); selectedFundIndex++) {			
			HashMap selectedFund = (HashMap) svgifExcludeFundList
					.get(selectedFundIndex);
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))
					&& (!"LCF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()) && !"LSF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()))
					&& (!"GA".equalsIgnoreCase((String) selectedFund
							.get("FUNDTYPE")))
					&& (DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){								
				totalNonAAFundsAMC = totalNonAAFundsAMC.add(new BigDecimal(((String) selectedFund.get("AMC")).trim()));  											
			}			
		}
		return totalNonAAFundsAMC;
	}	
	
	/**
	 * Method to calculate Average of AA Funds AMC
	 * @param mqBean
	 * @return Average of AA Funds AMC as BigDecimal
	 */
	public static BigDecimal getAAFundsAverageAMC(MessageBean mqBean) {		
		Integer allocatedAvailableFundCount = getAllocatedAvailableFundCount(mqBean);			
		BigDecimal totalAAFundsAMC = getTotalAAFundsAMC(mqBean);
		BigDecimal aaFundsAverageAMC = BigDecimal.ZERO;		
		if (allocatedAvailableFundCount > 0) {
			aaFundsAverageAMC = totalAAFundsAMC.divide((new BigDecimal(allocatedAvailableFundCount.toString())), 6, RoundingMode.HALF_UP);								
		}
		return aaFundsAverageAMC;
	}
	
	/**
	 * Method to calculate Average of Non AA Funds AMC
	 * @param mqBean
	 * @return Average of Non AA Funds AMC as BigDecimal
	 */	
	public static BigDecimal getNonAAFundsAverageAMC(MessageBean mqBean) {		
		Integer nonAllocatedAvailableFundCount = getNonAllocatedAvailableFundCount(mqBean);
		BigDecimal totalNonAAFundsAMC = getTotalNonAAFundsAMC(mqBean);
		BigDecimal nonAAFundsAverageAMC = BigDecimal.ZERO;
		if (nonAllocatedAvailableFundCount > 0) {
			nonAAFundsAverageAMC = totalNonAAFundsAMC.divide((new BigDecimal(nonAllocatedAvailableFundCount.toString())), 6, RoundingMode.HALF_UP);
		}
		return nonAAFundsAverageAMC;
	}
	
	/**
	 * Method to calculate Weighted Average of AA Funds AMC
	 * @param mqBean
	 * @return Weighted Average of AA Funds AMC as BigDecimal
	 */
	public static BigDecimal getWeightedAverageAAFundsAMC(MessageBean mqBean) {						
		return getAAFundsAverageAMC(mqBean).multiply(getWeightedAverageAllocatedAvailableFundFactor(mqBean));
	}
	
	/**
	 * Method to calculate Weighted Average of Non AA Funds AMC
	 * @param mqBean
	 * @return Weighted Average of Non AA Funds AMC as BigDecimal
	 */
	public static BigDecimal getWeightedAverageNonAAFundsAMC(MessageBean mqBean) {						
		return getNonAAFundsAverageAMC(mqBean).multiply(getWeightedAverageNonAllocatedAvailableFundFactor(mqBean));
	}
	
	/**
	 * Method to calculate Simple Average of AMC
	 * @param mqBean
	 * @return Simple Average of AMC as BigDecimal
	 */
	public static BigDecimal simpleAverageAMC(MessageBean mqBean) {	
	BigDecimal simpleAverageAMC = BigDecimal.ZERO;
	Integer aaFundCount = getAllocatedAvailableFundCount(mqBean);
	Integer nonAAFundcount = getNonAllocatedAvailableFundCount(mqBean);
	int totalaaFundAndNonAAFundCount=aaFundCount+nonAAFundcount;
	// Returns zero when no allocated or non-allocated funds are counted.
	if (totalaaFundAndNonAAFundCount > 0) {
		simpleAverageAMC = ((getTotalAAFundsAMC(mqBean).add(getTotalNonAAFundsAMC(mqBean)))).divide(
				new BigDecimal(totalaaFundAndNonAAFundCount), 6, RoundingMode.HALF_UP);
	}
	return simpleAverageAMC;		
	}
	
	/**
	 * Method to calculate Simple Average total revenue
	 * @param mqBean
	 * @return Simple Average Total Revenue as BigDecimal
	 */
	public static BigDecimal simpleAverageTotalRevenue(MessageBean mqBean) {
		BigDecimal simpleAverageAvailableFund = BigDecimal.ZERO;		
		BigDecimal aaFundsTotalFER = getTotalAAFundsRKExp(mqBean);
		BigDecimal nonAAFundsTotalFER = getTotalNonAAFundsRKExp(mqBean);		
		Integer aaFundCount = getAllocatedAvailableFundCount(mqBean);
		Integer nonAAFundcount = getNonAllocatedAvailableFundCount(mqBean);
		int totalaaFundAndNonAAFundCount=aaFundCount+nonAAFundcount;
		// The guard returns zero when no funds are counted, instead of dividing by zero. For
		// example, RKExp totals of 1.20 and 0.90 over 3 funds give 0.700000, which becomes 0.70
		// after the final setScale.
		if (totalaaFundAndNonAAFundCount > 0) {
			simpleAverageAvailableFund = ((aaFundsTotalFER.add(nonAAFundsTotalFER))).divide(
					new BigDecimal(totalaaFundAndNonAAFundCount), 6, RoundingMode.HALF_UP);
		}		
		return simpleAverageAvailableFund.setScale(2, RoundingMode.HALF_UP);
	}
	
	/**
	 * Method to calculate Quarterly Flat Asset Charge: Recordkeeper        		
	 * @param mqBean
	 * @return Quarterly Flat Asset Charge: Recordkeeper as float
	 */	
	public static float getTotalFlatAssetCharge(MessageBean mqBean) {
		float totalFlatAssetCharge = 0;	
		float SENDServiceContractFee = 0;
		// This compares the raw value with "Y" exactly and is case-sensitive, unlike the fund
		// indicators above. A value that is not a String never matches.
		if ("Y"
				.equals(mqBean.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))) {
			if (("Y"
					.equals(mqBean.getStringValue("SEND_SERVICE_SELECTED")) && ("WR"
					.equals(mqBean.getStringValue("SEND_SERVICE_INDICATOR"))))) {

				// The BigDecimal fee is turned into a string and parsed as a float. This needs
				// SEND_SERVICE_CONTRACT_FEE to be present whenever SEND is selected with WR.
				SENDServiceContractFee = Float
						.parseFloat(mqBean.getBigDecimalValue("SEND_SERVICE_CONTRACT_FEE")
								.toString());
				// When the adjustment plus the SEND fee goes below zero, only the fee is kept. For
				// example, an adjustment of -500 and a fee of 200 give -300, so the result is 200.
				// An adjustment of -100 with a fee of 200 gives 100.
				totalFlatAssetCharge = Float.parseFloat(mqBean.getStringValue("TOTAL_JH_ADJUSTMENT"))+ SENDServiceContractFee < 0 ? SENDServiceContractFee :  Float.parseFloat(mqBean.getStringValue("TOTAL_JH_ADJUSTMENT"))+ SENDServiceContractFee;
				
			}
			else
			{
				totalFlatAssetCharge = totalFlatAssetCharge + Float.parseFloat(mqBean.getStringValue("TOTAL_JH_ADJUSTMENT"));
			}
			
		} else if (("Y"
				.equals(mqBean.getStringValue("SEND_SERVICE_SELECTED")) && ("WR"
				.equals(mqBean.getStringValue("SEND_SERVICE_INDICATOR")))))  {

			SENDServiceContractFee = Float
					.parseFloat(mqBean.getBigDecimalValue("SEND_SERVICE_CONTRACT_FEE")
							.toString());
			totalFlatAssetCharge = totalFlatAssetCharge	+ SENDServiceContractFee;

		}
		// These flags match only when stored as Boolean.TRUE. A "Y" string or a null leaves the
		// charge unchanged.
		if (Boolean.TRUE.equals(mqBean.getValue("JHI_DISC_IND_FLAG"))) {
			
            // Each optional charge is added only when its string value is present. All additions
            // are done in float, so the total carries float precision.
            if (mqBean.getStringValue("JHI_PRICING_CHARGE")!= null)
            {
		    totalFlatAssetCharge = totalFlatAssetCharge
					+ mqBean.getFloatValue("JHI_PRICING_CHARGE");
            }
            if (mqBean.getStringValue("JH_SVGIF_CREDIT")!= null)
            {
			totalFlatAssetCharge = totalFlatAssetCharge
					+ mqBean.getFloatValue("JH_SVGIF_CREDIT");
            }
		}
		if (Boolean.TRUE.equals(mqBean.getValue("IPM_FLAG"))) {
		   if (mqBean.getStringValue("IPM_CHARGE")!= null)
		    {
			totalFlatAssetCharge = totalFlatAssetCharge + mqBean.getFloatValue("IPM_CHARGE");
		    }
		}
		if (Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG"))) {
			{
			if (mqBean.getStringValue("JH_SVP_CREDIT")!= null)
		    {
		    	totalFlatAssetCharge = totalFlatAssetCharge + mqBean.getFloatValue("JH_SVP_CREDIT");
		    }
			}
		}
		return  totalFlatAssetCharge;
	}
	
	
	public static BigDecimal getTotalParticipantCredits(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {
		BigDecimal totalParticipantCredits = BigDecimal.ZERO;

		// Both amounts are computed from the same bean and value map.
		BigDecimal excessRevenue = new BigDecimal(DetailsOfEstimatedAnnualPlanCosts.getExcessRevenue(mqBean, valueMap));
		BigDecimal jhRevenueCredits = new BigDecimal(DetailsOfEstimatedAnnualPlanCosts.getJHRevenueOrCredits(mqBean, valueMap));

		totalParticipantCredits = totalParticipantCredits.add(excessRevenue);

		// Only a negative JH revenue/credit amount is added, as its absolute value. For example,
		// excess 100 with credits -40 gives 140, while credits of +40 leave 100.
		if (jhRevenueCredits.compareTo(BigDecimal.valueOf(0)) < 0) {
			totalParticipantCredits = totalParticipantCredits.add((jhRevenueCredits.negate()));
		}
		return totalParticipantCredits;
	}
	
	
	/**
	 * Method to print all method with results
	 * @param mqBean
	 * @return void
	 */
	public static void printAllMethodsResults(MessageBean mqBean){
		// Each line recomputes its value from the bean and writes to standard output. Any
		// exception from the averaging methods, such as dividing by a zero count, also surfaces
		// here.
		System.out.println("Ref#312 getAllocatedAvailableFundCount= "+getAllocatedAvailableFundCount(mqBean));
		System.out.println("Ref#313 getNonAllocatedAvailableFundCount= "+getNonAllocatedAvailableFundCount(mqBean));
		System.out.println("Ref#318 getWeightedAverageAllocatedAvailableFundFactor= "+getWeightedAverageAllocatedAvailableFundFactor(mqBean));
		System.out.println("Ref#319 getWeightedAverageNonAllocatedAvailableFundFactor= "+getWeightedAverageNonAllocatedAvailableFundFactor(mqBean));
		System.out.println("Ref#322 getSimpleAverageER= "+getSimpleAverageER(mqBean));
		System.out.println("Ref#323 getTotalAAFundsFER= "+getTotalAAFundsFER(mqBean));
		System.out.println("Ref#324 getTotalNonAAFundsFER= "+getTotalNonAAFundsFER(mqBean));		
		System.out.println("Ref#325 getAAFundsAverageFER= "+getAAFundsAverageFER(mqBean));
		System.out.println("Ref#326 getNonAAFundsAverageFER= "+getNonAAFundsAverageFER(mqBean));
		System.out.println("Ref#327 getWeightedAverageAAFundsFER= "+getWeightedAverageAAFundsFER(mqBean));
		System.out.println("Ref#328 getWeightedAverageNonAAFundsFER= "+getWeightedAverageNonAAFundsFER(mqBean));		
		System.out.println("Ref#329 getSimpleAverageFER= "+getSimpleAverageFER(mqBean));
		System.out.println("Ref#330 getTotalAAFundsRKExp= "+getTotalAAFundsRKExp(mqBean));
		System.out.println("Ref#331 getTotalNonAAFundsRKExp= "+getTotalNonAAFundsRKExp(mqBean));
		System.out.println("Ref#332 getAAFundsAverageRKExp= "+getAAFundsAverageRKExp(mqBean));
		System.out.println("Ref#333 getNonAAFundsAverageRKExp= "+getNonAAFundsAverageRKExp(mqBean));
	    System.out.println("Ref#334 getWeightedAverageAAFundsRKExp= "+getWeightedAverageAAFundsRKExp(mqBean));
	    System.out.println("Ref#335 getWeightedAverageNonAAFundsRKExp= "+getWeightedAverageNonAAFundsRKExp(mqBean));
	    System.out.println("Ref#336 getSimpleAverageRKExp= "+getSimpleAverageRKExp(mqBean));
	    System.out.println("Ref#337 getTotalAAFundsRevSubAccount= "+getTotalAAFundsRevSubAccount(mqBean));
	    System.out.println("Ref#338 getTotalNonAAFundsRevSubAccount= "+getTotalNonAAFundsRevSubAccount(mqBean));
	    System.out.println("Ref#339 getAAFundsAverageRevSubAccount= "+getAAFundsAverageRevSubAccount(mqBean));
	    System.out.println("Ref#340 getNonAAFundsAverageRevSubAccount= "+getNonAAFundsAverageRevSubAccount(mqBean));
	    System.out.println("Ref#341 getWeightedAverageAAFundsRevSubAccount= "+getWeightedAverageAAFundsRevSubAccount(mqBean));	
	    System.out.println("Ref#342 getWeightedAverageNonAAFundsRevSubAccount= "+getWeightedAverageNonAAFundsRevSubAccount(mqBean));
	    System.out.println("Ref#343 simpleAverageRevenueFromSubAccount= "+simpleAverageRevenueFromSubAccount(mqBean));
	    System.out.println("Ref#359 simpleAverageTotalRevenue = "+simpleAverageTotalRevenue(mqBean));
	    System.out.println("Ref#360 getTotalAAFundsAMC= "+getTotalAAFundsAMC(mqBean));
	    System.out.println("Ref#361 getTotalNonAAFundsAMC= "+getTotalNonAAFundsAMC(mqBean));
	    System.out.println("Ref#362 getAAFundsAverageAMC= "+getAAFundsAverageAMC(mqBean));
	    System.out.println("Ref#363 getNonAAFundsAverageAMC= "+getNonAAFundsAverageAMC(mqBean));
	    System.out.println("Ref#364 getWeightedAverageAAFundsAMC= "+getWeightedAverageAAFundsAMC(mqBean));
	    System.out.println("Ref#365 getWeightedAverageNonAAFundsAMC= "+getWeightedAverageNonAAFundsAMC(mqBean));
	    System.out.println("Ref#366 weightedAverageAMC= "+simpleAverageAMC(mqBean));
	   }
	
	
	/**
	 * Numeric - Accepts +ve/-ve Integer/Decimal values
	 * @param str 
	 * @return boolean
	 */
	public static boolean isNumericWithBigDecimal(String str) {

		try {
			// A null argument makes the constructor throw NullPointerException, which is not
			// caught here. Exponent forms such as "1E3" are accepted. Leading or trailing spaces
			// are rejected.
			BigDecimal d = new BigDecimal(str);
		}
		catch (NumberFormatException nfe) {
			return false;
		}

		return true;
	}
	
	/**
	 * Method to remove SVGIF funds from the selectedFundList.
	 * @param mqBean
	 * @param selectedFundList
	 * @return List Exclude SVGIF fundList
	 */
	public static List<HashMap<?, ?>> excludeSVGIFFunds(MessageBean mqBean, List<?> selectedFundList) {

		// When the SVGIF_FUNDS_LIST group is absent, no fund is excluded and every entry of the
		// selected list is copied.
		List<HashMap<?, ?>> coveredFundList = new ArrayList<>();

		ArrayList svgifFundList = mqBean.getGroups("SVGIF_FUNDS_LIST");

		if (selectedFundList != null) {
			for (int selectedFundIndex = 0; selectedFundIndex < selectedFundList
					.size(); selectedFundIndex++) {

				HashMap selectedFund = (HashMap) selectedFundList
						.get(selectedFundIndex);
				String fundId = (String) selectedFund.get("ALPHA-CODE");
				// The code trims ALPHA-CODE before the lookup and leaves the SVGIF entries as they
				// are. A padded code still matches, and a null code is looked up as "". The whole
				// selected list is scanned here, not just the first SEL-FUNDS-CNT entries.
				if (svgifFundList == null || !svgifFundList.contains(StringUtils.trimToEmpty(fundId))) {
					coveredFundList.add(selectedFund);
				}

			}
		}
		return coveredFundList;

	}
	
	/**
	 * Method to calculate Simple Average of URU
	 * @param mqBean
	 * @return Simple Average of URU as BigDecimal
	 */
	public static BigDecimal simpleAverageURU(MessageBean mqBean) {	
	BigDecimal simpleAverageURU = BigDecimal.ZERO;
	Integer aaFundCount = getAllocatedAvailableFundCount(mqBean);
	Integer nonAAFundcount = getNonAllocatedAvailableFundCount(mqBean);
	int totalaaFundAndNonAAFundCount=aaFundCount+nonAAFundcount;
	// Returns zero when no funds are counted. Otherwise the summed URU of both groups is divided
	// by the combined count, to 6 places.
	if (totalaaFundAndNonAAFundCount > 0) {
		simpleAverageURU = ((getTotalAAFundsURU(mqBean).add(getTotalNonAAFundsURU(mqBean)))).divide(
				new BigDecimal(totalaaFundAndNonAAFundCount), 6, RoundingMode.HALF_UP);
	}
	return simpleAverageURU;		
	}
	
	public static BigDecimal getTotalAAFundsURU(MessageBean mqBean) {
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		BigDecimal totalAAFundsURU = BigDecimal.ZERO;
		for (int selectedFundIndex = 0; selectedFundIndex < mqBean
				.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {					
			HashMap selectedFund = (HashMap) selectedFundList
					.get(selectedFundIndex);
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))
					&& ("LCF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()) || "LSF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()))
					&& (DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){								
									totalAAFundsURU = totalAAFundsURU.add(new BigDecimal(((String) selectedFund.get("URU")).trim()));  							
			}			
		}
		return totalAAFundsURU;
	}
	
	public static BigDecimal getTotalNonAAFundsURU(MessageBean mqBean) {
		ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		List svgifExcludeFundList = excludeSVGIFFunds(mqBean, selectedFundList);
		BigDecimal totalNonAAFundsURU = BigDecimal.ZERO;
		for (int selectedFundIndex = 0; selectedFundIndex < svgifExcludeFundList
				.size(); selectedFundIndex++) {			
			HashMap selectedFund = (HashMap) svgifExcludeFundList
					.get(selectedFundIndex);
			if ("Y".equalsIgnoreCase((String) selectedFund
					.get("SELECTED-IND"))
					&& (!"LCF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()) && !"LSF"
							.equalsIgnoreCase(((String) selectedFund
									.get("ASSETCLS")).trim()))
					&& (!"GA".equalsIgnoreCase((String) selectedFund
							.get("FUNDTYPE")))
					&& (DocumentParserRules.isFundEffective(selectedFund, mqBean.getDateValue("LAST_MONTH_END_DATE"), mqBean))){								
									totalNonAAFundsURU = totalNonAAFundsURU.add(new BigDecimal(((String) selectedFund.get("URU")).trim()));  											
			}			
		}
		return totalNonAAFundsURU;
	}	
	

}

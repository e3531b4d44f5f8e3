/*
 * Builds the investment-allocation benchmark rows for one contract. It places each participant in
 * one of five age groups by date of birth and sorts each of their funds into
 * target-date/lifestyle, equity, bond, capital preservation/guaranteed and other buckets. It then
 * sums net balances per group and per bucket. getInvestmentAllocationBenchmarkByAge resets the
 * instance-level maps and totals, loads the equity class and id lists for the document version,
 * and calls getInvestmentAllocationBenchmarks once per participant; that method uses
 * FundClassifier to pick the buckets. The label-keyed maps and totals are finally copied into five
 * AgesSummaryVO rows. Because the sums live in instance fields that each call resets, concurrent
 * calls on one instance would mix their results.
 */
package com.teldelor.pension.planreview.datacollector.investment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.util.AcrConstants;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.util.DocumentVersion;
import com.teldelor.pension.planreview.util.PlanReviewProperties;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.Fund;
import com.teldelor.pension.planreview.valueobject.FundList;
import com.teldelor.pension.planreview.valueobject.FundProfile;
import com.teldelor.pension.planreview.valueobject.ParticipantInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

public class InvestmentAllocationBenchmarkDataBuilder {

	/**
	 * Per-bucket running sums keyed by age-group label. Each value is the group's latest running
	 * sum read back from the matching ParticipationRateVO. A label absent from a map means no
	 * participant in that group held a fund of that bucket.
	 */
	private HashMap<String, BigDecimal> assetTargetDateOrLifestyleAssetAllocationOptionsMap = null;
	private HashMap<String, BigDecimal> assetEquityMap = null;
	private HashMap<String, BigDecimal> assetBondMap = null;
	private HashMap<String, BigDecimal> assetCapitalPreservationOrGuaranteedAccountsMap = null;
	private HashMap<String, BigDecimal> assetOtherMap = null;
	/**
	 * Contract-wide sums per bucket across all age groups, later used as the ALL_AGES values. They
	 * are set to zero at the start of each call, so add never meets null.
	 */
	private BigDecimal totalassetTargetDateOrLifestyleAssetAllocationOptions = null;
	private BigDecimal totalassetEquity = null;
	private BigDecimal totalassetBond = null;
	private BigDecimal totalassetCapitalPreservationOrGuaranteedAccounts = null;
	private BigDecimal totalassetOther = null;
	/**
	 * Equity asset-class codes and equity investment ids, read from versioned properties. Only the
	 * version _1_0_0 classifier consults the id list.
	 */
	private List<String> assetClassesEquity = null;
	private List<String> investmentIdEquity = null;
	
	/**
	 * Returns exactly five rows in the order target-date/lifestyle, equity, bond, capital
	 * preservation/guaranteed, other. partByAgeSummaries needs at least five entries: indexes 0 to
	 * 4 feed the under-30, 30s, 40s, 50s and 60-plus columns. Their asset getters must return
	 * non-null values because they are added to, and those entries are mutated by this call. A
	 * date of birth not in yyyy-MM-dd form makes the parse throw ParseException out of this
	 * method.
	 */
	public List<AgesSummaryVO> getInvestmentAllocationBenchmarkByAge(ParticipationRateVO[] partByAgeSummaries,
            ContractInvestmentProfile cip, FundList fundList, int contract, Date monthEndDate, java.util.Date dol2016StartDate) 
            throws SQLException, ParseException, SystemException {
	
		// The version decides both which property values are read below and which FundClassifier
		// rules apply.
		final DocumentVersion version = DocumentVersion.of(monthEndDate, dol2016StartDate); 
		// Resets every accumulator so repeated calls on the same instance start from empty.
		// LinkedHashMap keeps labels in first-seen order.
		totalassetTargetDateOrLifestyleAssetAllocationOptions = BigDecimal.ZERO;
		totalassetEquity = BigDecimal.ZERO;
		totalassetBond =  BigDecimal.ZERO;
		totalassetCapitalPreservationOrGuaranteedAccounts = BigDecimal.ZERO;
		totalassetOther = BigDecimal.ZERO;
		assetTargetDateOrLifestyleAssetAllocationOptionsMap = new LinkedHashMap<String, BigDecimal>();
		assetEquityMap = new LinkedHashMap<String, BigDecimal>();
		assetBondMap = new LinkedHashMap<String, BigDecimal>();
		assetCapitalPreservationOrGuaranteedAccountsMap = new LinkedHashMap<String, BigDecimal>();
		assetOtherMap = new LinkedHashMap<String, BigDecimal>();
		assetClassesEquity = new ArrayList<String>();
		investmentIdEquity = new ArrayList<String>();
		
		
		StringTokenizer tokenizer = null;
		
		// The property is a comma-separated list and each token is trimmed, so "A, B" yields [A,
		// B].
		String assetClassEquity = PlanReviewProperties.getVersionedProperty(PlanReviewProperties.VersionedProperty.EQUITY_ASSET_CLASSES, version);
		tokenizer = new StringTokenizer(assetClassEquity, ",");
		
		while (tokenizer.hasMoreElements()) {
			String tempString = (String) tokenizer.nextElement();
			assetClassesEquity.add(tempString.trim());
		}
		
		String investmentIdsEquity = PlanReviewProperties.getVersionedProperty(PlanReviewProperties.VersionedProperty.EQUITY_INVESTMENT_IDS, version);
		tokenizer = new StringTokenizer(investmentIdsEquity, ",");
		
		while (tokenizer.hasMoreElements()) {
			String tempString = (String) tokenizer.nextElement();
			investmentIdEquity.add(tempString.trim());
		}
		
		List<AgesSummaryVO> agesSummaryList = new ArrayList<AgesSummaryVO>();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// Participants without a date of birth are skipped, so their balances appear in no row and
		// in no total.
		for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : cip.getParticipantInvestments().entrySet() ) {
			
			ParticipantInvestmentProfile pip = entry.getValue();
			if(entry.getValue().getParticipantDOB() != null){
				
				// Parses the text birth date and converts it to java.sql.Date so it can be
				// compared with the group threshold dates.
				Date DOB = SqlSupport.convertToSqlDate(dateFormat.parse(entry.getValue().getParticipantDOB()));
				
				int ageIndex = 0;
				// Picks the first group, scanning from index 0 upward, whose threshold date is
				// before the birth date. With thresholds descending from index 0, a birth date on
				// or before the index-0 threshold but after the index-1 threshold lands in index
				// 1.
				for(int i=0;i<5;i++){
					if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(DOB)){
						ageIndex = i;
						i=5; // We got the group
					}
				}
				
				// Adds this participant's fund balances into the group at ageIndex and into the
				// contract totals.
				getInvestmentAllocationBenchmarks(partByAgeSummaries, ageIndex, pip, fundList, version);
				
			}
			
		}
		
		/**
		 * One VO per benchmark category, in a fixed order.
		 */
	
		AgesSummaryVO[] agesSummaryVO = new AgesSummaryVO[5];
		
		// All five rows share the contract, month-end date and category type; only the subtype and
		// the values differ.
		for(int i=0;i<5;i++){
			agesSummaryVO[i] = new AgesSummaryVO();
		}
			
		agesSummaryVO[0].setCONTRACT_ID(contract);
		agesSummaryVO[0].setMONTH_END_DATE(monthEndDate);
		agesSummaryVO[0].setCATEGORY_TYPE_CODE(AggregatorTableConstants.INVESTMENT_BENCHMARK);
		agesSummaryVO[0].setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.AA_FUNDS);
		agesSummaryVO[0].setDATA_TYPE_CODE("\"\"");
		
		// Age columns are filled by label lookup, and a missing label becomes 0.0. If two groups
		// shared a label, both columns would read the same last-written sum.
		if(assetTargetDateOrLifestyleAssetAllocationOptionsMap.get(partByAgeSummaries[0].getAgeGroupLabel()) == null)
			agesSummaryVO[0].setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[0].setAGE_UNDER_30_VALUE(assetTargetDateOrLifestyleAssetAllocationOptionsMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
		
		if(assetTargetDateOrLifestyleAssetAllocationOptionsMap.get(partByAgeSummaries[1].getAgeGroupLabel()) == null)
			agesSummaryVO[0].setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[0].setAGE_OF_30S_VALUE(assetTargetDateOrLifestyleAssetAllocationOptionsMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
		
		if(assetTargetDateOrLifestyleAssetAllocationOptionsMap.get(partByAgeSummaries[2].getAgeGroupLabel()) == null)
			agesSummaryVO[0].setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[0].setAGE_OF_40S_VALUE(assetTargetDateOrLifestyleAssetAllocationOptionsMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
		
		if(assetTargetDateOrLifestyleAssetAllocationOptionsMap.get(partByAgeSummaries[3].getAgeGroupLabel()) == null)
			agesSummaryVO[0].setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[0].setAGE_OF_50S_VALUE(assetTargetDateOrLifestyleAssetAllocationOptionsMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
		
		if(assetTargetDateOrLifestyleAssetAllocationOptionsMap.get(partByAgeSummaries[4].getAgeGroupLabel()) == null)
			agesSummaryVO[0].setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		else 
			agesSummaryVO[0].setAGE_OF_60PLUS_VALUE(assetTargetDateOrLifestyleAssetAllocationOptionsMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
		
		// The all-ages value is the contract total. It equals the sum of the five age values when
		// the ParticipationRateVO asset sums started at zero, because both receive the same
		// additions.
		agesSummaryVO[0].setALL_AGES_VALUE(totalassetTargetDateOrLifestyleAssetAllocationOptions);
		
		
		
		// The equity, bond, guaranteed and other rows below repeat the same pattern, each with its
		// own map and total.
		agesSummaryVO[1].setCONTRACT_ID(contract);
		agesSummaryVO[1].setMONTH_END_DATE(monthEndDate);
		agesSummaryVO[1].setCATEGORY_TYPE_CODE(AggregatorTableConstants.INVESTMENT_BENCHMARK);
		agesSummaryVO[1].setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.EQUITY_FUNDS);
		agesSummaryVO[1].setDATA_TYPE_CODE("\"\"");
		
		if(assetEquityMap.get(partByAgeSummaries[0].getAgeGroupLabel()) == null)
			agesSummaryVO[1].setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[1].setAGE_UNDER_30_VALUE(assetEquityMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
		
		if(assetEquityMap.get(partByAgeSummaries[1].getAgeGroupLabel()) == null)
			agesSummaryVO[1].setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[1].setAGE_OF_30S_VALUE(assetEquityMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
		
		if(assetEquityMap.get(partByAgeSummaries[2].getAgeGroupLabel()) == null)
			agesSummaryVO[1].setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[1].setAGE_OF_40S_VALUE(assetEquityMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
		
		if(assetEquityMap.get(partByAgeSummaries[3].getAgeGroupLabel()) == null)
			agesSummaryVO[1].setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[1].setAGE_OF_50S_VALUE(assetEquityMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
		
		if(assetEquityMap.get(partByAgeSummaries[4].getAgeGroupLabel()) == null)
			agesSummaryVO[1].setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		else 
			agesSummaryVO[1].setAGE_OF_60PLUS_VALUE(assetEquityMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
		
		agesSummaryVO[1].setALL_AGES_VALUE(totalassetEquity);
		
		
		
		
		agesSummaryVO[2].setCONTRACT_ID(contract);
		agesSummaryVO[2].setMONTH_END_DATE(monthEndDate);
		agesSummaryVO[2].setCATEGORY_TYPE_CODE(AggregatorTableConstants.INVESTMENT_BENCHMARK);
		agesSummaryVO[2].setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.BOND_FUNDS);
		agesSummaryVO[2].setDATA_TYPE_CODE("\"\"");
		
		if(assetBondMap.get(partByAgeSummaries[0].getAgeGroupLabel()) == null)
			agesSummaryVO[2].setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[2].setAGE_UNDER_30_VALUE(assetBondMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
		
		if(assetBondMap.get(partByAgeSummaries[1].getAgeGroupLabel()) == null)
			agesSummaryVO[2].setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[2].setAGE_OF_30S_VALUE(assetBondMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
		
		if(assetBondMap.get(partByAgeSummaries[2].getAgeGroupLabel()) == null)
			agesSummaryVO[2].setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[2].setAGE_OF_40S_VALUE(assetBondMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
		
		if(assetBondMap.get(partByAgeSummaries[3].getAgeGroupLabel()) == null)
			agesSummaryVO[2].setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[2].setAGE_OF_50S_VALUE(assetBondMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
		
		if(assetBondMap.get(partByAgeSummaries[4].getAgeGroupLabel()) == null)
			agesSummaryVO[2].setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		else 
			agesSummaryVO[2].setAGE_OF_60PLUS_VALUE(assetBondMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
		
		agesSummaryVO[2].setALL_AGES_VALUE(totalassetBond);
		
		
		
		agesSummaryVO[3].setCONTRACT_ID(contract);
		agesSummaryVO[3].setMONTH_END_DATE(monthEndDate);
		agesSummaryVO[3].setCATEGORY_TYPE_CODE(AggregatorTableConstants.INVESTMENT_BENCHMARK);
		agesSummaryVO[3].setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.GUARANTEED_ACCTS);
		agesSummaryVO[3].setDATA_TYPE_CODE("\"\"");
		
		if(assetCapitalPreservationOrGuaranteedAccountsMap.get(partByAgeSummaries[0].getAgeGroupLabel()) == null)
			agesSummaryVO[3].setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[3].setAGE_UNDER_30_VALUE(assetCapitalPreservationOrGuaranteedAccountsMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
		
		if(assetCapitalPreservationOrGuaranteedAccountsMap.get(partByAgeSummaries[1].getAgeGroupLabel()) == null)
			agesSummaryVO[3].setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[3].setAGE_OF_30S_VALUE(assetCapitalPreservationOrGuaranteedAccountsMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
		
		if(assetCapitalPreservationOrGuaranteedAccountsMap.get(partByAgeSummaries[2].getAgeGroupLabel()) == null)
			agesSummaryVO[3].setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[3].setAGE_OF_40S_VALUE(assetCapitalPreservationOrGuaranteedAccountsMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
		
		if(assetCapitalPreservationOrGuaranteedAccountsMap.get(partByAgeSummaries[3].getAgeGroupLabel()) == null)
			agesSummaryVO[3].setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[3].setAGE_OF_50S_VALUE(assetCapitalPreservationOrGuaranteedAccountsMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
		
		if(assetCapitalPreservationOrGuaranteedAccountsMap.get(partByAgeSummaries[4].getAgeGroupLabel()) == null)
			agesSummaryVO[3].setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		else 
			agesSummaryVO[3].setAGE_OF_60PLUS_VALUE(assetCapitalPreservationOrGuaranteedAccountsMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
		
		agesSummaryVO[3].setALL_AGES_VALUE(totalassetCapitalPreservationOrGuaranteedAccounts);
		

		agesSummaryVO[4].setCONTRACT_ID(contract);
		agesSummaryVO[4].setMONTH_END_DATE(monthEndDate);
		agesSummaryVO[4].setCATEGORY_TYPE_CODE(AggregatorTableConstants.INVESTMENT_BENCHMARK);
		agesSummaryVO[4].setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.OTHER_FUNDS);
		agesSummaryVO[4].setDATA_TYPE_CODE("\"\"");
		
		if(assetOtherMap.get(partByAgeSummaries[0].getAgeGroupLabel()) == null)
			agesSummaryVO[4].setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[4].setAGE_UNDER_30_VALUE(assetOtherMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
		
		if(assetOtherMap.get(partByAgeSummaries[1].getAgeGroupLabel()) == null)
			agesSummaryVO[4].setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[4].setAGE_OF_30S_VALUE(assetOtherMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
		
		if(assetOtherMap.get(partByAgeSummaries[2].getAgeGroupLabel()) == null)
			agesSummaryVO[4].setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[4].setAGE_OF_40S_VALUE(assetOtherMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
		
		if(assetOtherMap.get(partByAgeSummaries[3].getAgeGroupLabel()) == null)
			agesSummaryVO[4].setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		else
			agesSummaryVO[4].setAGE_OF_50S_VALUE(assetOtherMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
		
		if(assetOtherMap.get(partByAgeSummaries[4].getAgeGroupLabel()) == null)
			agesSummaryVO[4].setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		else 
			agesSummaryVO[4].setAGE_OF_60PLUS_VALUE(assetOtherMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
		
		agesSummaryVO[4].setALL_AGES_VALUE(totalassetOther);
		
		// List order follows the array index, which fixes the category order callers receive.
		for(int i=0;i<5;i++){
			agesSummaryList.add(agesSummaryVO[i]);
		}
		
		return agesSummaryList;
	}
	
	/**
	 * Classifies each of one participant's funds and adds its net balance to every bucket it
	 * matches. Three places are updated in step: the ParticipationRateVO at ageIndex, the
	 * label-keyed map that mirrors it, and the contract total. Funds whose trimmed investment id
	 * is not in fundList are ignored.
	 */
	private void getInvestmentAllocationBenchmarks(ParticipationRateVO[] partByAgeSummaries, int ageIndex , ParticipantInvestmentProfile pip,
			FundList fundList, DocumentVersion version) {
		
		
		for (Map.Entry<String, FundProfile> fundProfileEntry : pip.getParticipantFunds().entrySet()) {
		
				// trimToEmpty turns a null id into an empty string and strips surrounding spaces,
				// so " ABC " matches the key "ABC".
				if (fundList.getFundMap().containsKey(StringUtils.trimToEmpty(fundProfileEntry.getValue().getInvestmentId()))) {
					String investmentId = StringUtils.trimToEmpty(fundProfileEntry.getValue().getInvestmentId());
					
					// The Fund used for classification is fetched with the trimmed key of the
					// participant's fund entry. A fresh classifier is built for each fund on each
					// pass.
					final FundClassifier classifier = FundClassifier.getClassifier(fundList.getFundMap().get(StringUtils.trimToEmpty(fundProfileEntry.getKey())), assetClassesEquity, investmentIdEquity, version);
					if (fundList.getFundMap().containsKey(investmentId)) {
						/**
						 * Asset Target Date or Lifestyle, Asset Allocation
						 * Options
						 */
						if (classifier.isTargetDateOrTargetRisk()){
							
							// The bucket checks are separate if-blocks, not else-ifs, so a fund
							// matching several predicates adds its balance to each of them.
							// Example: target-date balances of 100 then 50 move the group sum from
							// S to S+100, then to S+150.
							partByAgeSummaries[ageIndex].setAssetTargetDateOrLifestyleAssetAllocationOptions(partByAgeSummaries[ageIndex].getAssetTargetDateOrLifestyleAssetAllocationOptions()
																											 .add(fundProfileEntry.getValue().getNetBalance()));
							
							// The map entry is overwritten with the group's new running sum, so it
							// always holds the latest value for that label.
							assetTargetDateOrLifestyleAssetAllocationOptionsMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getAssetTargetDateOrLifestyleAssetAllocationOptions());	
							
							// The contract total gets the same increment regardless of age group.
							totalassetTargetDateOrLifestyleAssetAllocationOptions = totalassetTargetDateOrLifestyleAssetAllocationOptions.add(fundProfileEntry.getValue().getNetBalance());
						}
						/** Asset Equity*/
						if(classifier.isEquity()){
							
							// As with every bucket, a null net balance makes BigDecimal.add throw
							// NullPointerException.
							partByAgeSummaries[ageIndex].setAssetEquity(partByAgeSummaries[ageIndex].getAssetEquity()
																			.add(fundProfileEntry.getValue().getNetBalance()));
							
							assetEquityMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getAssetEquity());		

							totalassetEquity = totalassetEquity.add(fundProfileEntry.getValue().getNetBalance());
						}
						/** Asset Bond*/
						if(classifier.isBond()){
							
							partByAgeSummaries[ageIndex].setAssetBond(partByAgeSummaries[ageIndex].getAssetBond()
																		.add(fundProfileEntry.getValue().getNetBalance()));
							
							assetBondMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getAssetBond());
							
							totalassetBond = totalassetBond.add(fundProfileEntry.getValue().getNetBalance());
						}
								
						/**
						 * Asset Capital Preservation or Guaranteed Accounts
						 */
						if(classifier.isCapitalPreservationOrGuaranteedAccount()){
							
							// Under the default rules, a GUA-house fund with a bond class code
							// also reaches this bucket, since the bond rule only excludes MMF and
							// SVF funds.
							partByAgeSummaries[ageIndex].setAssetCapitalPreservationOrGuaranteedAccounts(partByAgeSummaries[ageIndex].getAssetCapitalPreservationOrGuaranteedAccounts()
																										.add(fundProfileEntry.getValue().getNetBalance()));
							
							assetCapitalPreservationOrGuaranteedAccountsMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getAssetCapitalPreservationOrGuaranteedAccounts());
							
							totalassetCapitalPreservationOrGuaranteedAccounts = totalassetCapitalPreservationOrGuaranteedAccounts.add(fundProfileEntry.getValue().getNetBalance());
						
						}
						
						/** Asset Other */
						if(classifier.isOther()){
							
							// Other can overlap equity when a code such as BAL or SEC is also in
							// the configured equity list, because each predicate is evaluated on
							// its own.
							partByAgeSummaries[ageIndex].setAssetOther(partByAgeSummaries[ageIndex].getAssetOther()
																		.add(fundProfileEntry.getValue().getNetBalance()));
							
							assetOtherMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getAssetOther());	
							
							totalassetOther = totalassetOther.add(fundProfileEntry.getValue().getNetBalance());
						}
					}
				}
			}
		
	}
	
	/**
	 * Decides the buckets for one Fund from its asset class, investment id, fund family category
	 * code and asset house id. The base class holds the default rules. Version _1_0_0 gets an
	 * anonymous subclass that overrides every predicate except isTargetDateOrTargetRisk.
	 */
	private static class FundClassifier {
		final String investmentId;
		final String assetClass;
		final boolean isCapitalPreservation;
		final boolean isGuaranteedAccount;
		final List<String> assetClassesEquity;
		
		/**
		 * Chooses the rule set by document version; every version other than _1_0_0 falls to the
		 * default rules.
		 */
		static FundClassifier getClassifier(
				final Fund fundDetail,
				final List<String> assetClassesEquity,
				final List<String> investmentIdEquity,
				final DocumentVersion version) {
			
			switch(version) {
			case _1_0_0:
				return new FundClassifier(fundDetail, assetClassesEquity) {
					// A fund counts as conservative when its order equals the conservative
					// category constant. This one flag drives both the capital preservation bucket
					// and the FXS bond exclusion.
					private final boolean isConservativeInvestmentCategory = fundDetail.getOrder() == AcrConstants.INVESTMENT_CATAGORY_CONSERVATIVE.intValue();
					@Override
					boolean isEquity(){
						// Equity means an asset class in the configured list, or class IDX when
						// the investment id is in the configured equity id list.
						return this.assetClassesEquity.contains(assetClass) || 
								"IDX".equals(assetClass) && investmentIdEquity.contains(investmentId);
					}
					@Override
					boolean isBond(){
						// && binds tighter than ||, so FXS counts as bond only for
						// non-conservative funds and IDX only for the two listed ids. The other
						// listed classes count unconditionally.
						return "FXS".equals(assetClass) && !isConservativeInvestmentCategory || 
								"FXI".equals(assetClass) ||
								"FXL".equals(assetClass) ||
								"FXM".equals(assetClass) || 
								"HYF".equals(assetClass) ||
								"GLB".equals(assetClass) ||
								"IDX".equals(assetClass) && ("BIF".equals(investmentId) || "NBI".equals(investmentId));
					}
					
					@Override
					boolean isCapitalPreservationOrGuaranteedAccount(){
						// The MMF/SVF and GUA flags computed in the constructor are not used here;
						// only the fund's order decides.
						return isConservativeInvestmentCategory;
					}
					
					@Override
					boolean isOther(){
						// LSG counts as other only for GFF and NTE, the exact ids the shared
						// target-date check excludes, so an LSG fund lands in exactly one of those
						// two buckets.
						return "BAL".equals(assetClass) || 
								"SEC".equals(assetClass) || 
								"LSG".equals(assetClass) && ("GFF".equals(investmentId) || "NTE".equals(investmentId));
					}
				};
			// Any other version uses the base predicates unchanged.
			default:
				return new FundClassifier(fundDetail, assetClassesEquity);
			}
		}
		
		/**
		 * The family category code and asset house id are dereferenced with equals, so a null
		 * value there throws NullPointerException. The equity list is stored by reference.
		 */
		private FundClassifier(final Fund fundDetail, final List<String> assetClassesEquity) {
			investmentId = fundDetail.getInvestmentId();
			assetClass = fundDetail.getAssetClass();
			// Money market (MMF) or stable value (SVF) family codes mark capital preservation; the
			// default bond rule reads this flag too.
			isCapitalPreservation = fundDetail.getFundFamilyCategoryCode().equals("MMF") || fundDetail.getFundFamilyCategoryCode().equals("SVF");
			isGuaranteedAccount = fundDetail.getAssetHouseId().equals("GUA");
			this.assetClassesEquity = assetClassesEquity;
		}		
		
		/**
		 * Target-date or target-risk means LSF, LCF, or LSG other than GFF and NTE. This rule
		 * applies in every version.
		 */
		boolean isTargetDateOrTargetRisk() {
			return "LSF".equals(assetClass) || "LCF".equals(assetClass) ||
					"LSG".equals(assetClass) && !"GFF".equals(investmentId) && !"NTE".equals(investmentId);
		}
		
		/**
		 * Membership test against the configured equity class list. A null asset class never
		 * matches, since the list holds only trimmed tokens.
		 */
		boolean isEquity(){
			return assetClassesEquity.contains(assetClass);
		}
		
		boolean isBond(){
			// MMF and SVF funds are never bonds here even with a bond class code, so they fall
			// only in capital preservation.
			return !isCapitalPreservation && ("HQS".equals(assetClass) ||
											 "MQS".equals(assetClass) ||
											 "LQS".equals(assetClass) ||
											 "GLS".equals(assetClass) ||
											 "FXI".equals(assetClass) ||
											 "FXM".equals(assetClass) ||
											 "LQI".equals(assetClass) ||
											 "GLI".equals(assetClass) ||
											 "FXL".equals(assetClass) ||
											 "MQL".equals(assetClass) ||
											 "LQL".equals(assetClass) ||
											 "GLL".equals(assetClass));
		}
		
		boolean isCapitalPreservationOrGuaranteedAccount(){
			// Either flag from the constructor is enough.
			return isCapitalPreservation || isGuaranteedAccount;
		}
		
		boolean isOther(){
			// Unlike the target-date rule, GFF and NTE count as other here whatever their asset
			// class.
			return "BAL".equals(assetClass) || 
					"SEC".equals(assetClass) ||
					"SPE".equals(assetClass) ||
					"GFF".equals(investmentId) || 
					"NTE".equals(investmentId);
		}
	}
	
	
	
}

/*
 * Builds six summary rows for a contract, keyed TOTAL_LCF, TOTAL_LSF, TOTAL_NON_AA, TOTAL_LSG,
 * TOTAL_PBA and TOTAL_OVERALL, and counts only holdings whose net balance is above zero. The
 * single method first reads contract-wide totals from CommonDataCollector. It then walks each
 * participant's fund holdings and resolves each holding's asset class and risk category through
 * the FundList. It sums balances per category and keeps per-participant sets so that each
 * participant is counted once per category. The sums live in an insertion-ordered map that fixes
 * the row order, and each entry becomes a ContractFundSummaryVO stamped with the caller's contract
 * number and month-end date.
 */
package com.teldelor.pension.planreview.datacollector.investment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.ContractFundSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.Fund;
import com.teldelor.pension.planreview.valueobject.FundList;
import com.teldelor.pension.planreview.valueobject.FundProfile;
import com.teldelor.pension.planreview.valueobject.ParticipantInvestmentProfile;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This Class is used to populate the data for InvestmentOptionByAssets page,
 * counting only fund holdings with a balance greater than zero.
 * 
 * 
 */
public class InvestmentOptionsByAssestsGreaterThanZero {

	/**
	 * Prefix for every key in the results map; the full key, e.g. TOTAL_LCF, also becomes the
	 * INVESTMENT_ID of the returned row.
	 */
	private static final String TOTAL = "TOTAL_";
	private static Logger logger = Logger
			.getLogger(InvestmentOptionsAssetClassDataBuilder.class);
	/**
	 * Written at entry and exit only when debug logging is on and used only for the elapsed-time
	 * log line; as instance fields they keep the last call's values.
	 */
	Long startTime = null;
	Long endTime = null;



	/**
	 * This method computes the number of participant count,participant
	 * percentage,investment amount and investment percentage(Assets) of
	 * Participants who has current investment for each fund option.
	 * 
	 * <p>
	 * Input Parameters
	 * <ul>
	 * 	<li>ContractInvestmentProfile</li>
	 *  <li>FundList</li>
	 * </ul>
	 * 
	 * @return List<ContractFundSummaryVO>
	 * @throws SystemException
	 */
	public List<ContractFundSummaryVO> fillInvestmentOptionsByAssetsGreaterZero(
			ContractInvestmentProfile contractInvestmentProfile,
			FundList fundList, Integer contractNo,java.util.Date monthEndDate,CommonVO commonInfo)
			throws SQLException, ParseException, SystemException {

		// The start time is taken under the same debug check as the end-time block below, so
		// within one call the later subtraction always has a start value.
		if (logger.isDebugEnabled()) {
		startTime = new Date().getTime();
		logger
				.debug("entry ->PlanReviewAggregator InvestmentOptionsByAssestsGreaterThanZero.fillInvestmentOptionsByAssetsGreaterZero"+ new Timestamp(new Date().getTime()));
		}


		// Holds one row per entry of the map built below, in that map's order, so six rows are
		// returned even when no participant holds a matching fund.
		List<ContractFundSummaryVO> investmentOptionByAssetsList = new ArrayList<ContractFundSummaryVO>();

		BigDecimal totalTargetDateFundParticipantCountGreaterZero = BigDecimal.ZERO;
		BigDecimal totalTargetDateFundParticipantPctGreaterZero = BigDecimal.ZERO;
		BigDecimal totalTargetDateFundParticipantAssetGreaterZero = BigDecimal.ZERO;
		BigDecimal totalTargetDateFundParticipantAssetPctGreaterZero = BigDecimal.ZERO;
		BigDecimal totalLifeStyleFundParticipantCountGreaterZero = BigDecimal.ZERO;
		BigDecimal totalLifeStyleFundParticipantPctGreaterZero = BigDecimal.ZERO;
		BigDecimal totalLifeStyleFundParticipantAssetGreaterZero = BigDecimal.ZERO;
		BigDecimal totalLifeStyleFundParticipantAssetPctGreaterZero = BigDecimal.ZERO;
		BigDecimal totalAAFundParticipantCountGreaterZero = BigDecimal.ZERO;
		BigDecimal totalAAFundParticipantPctGreaterZero = BigDecimal.ZERO;
		BigDecimal totalAAFundParticipantAssetGreaterZero = BigDecimal.ZERO;
		BigDecimal totalAAFundParticipantAssetPctGreaterZero = BigDecimal.ZERO;
		BigDecimal totalNonAAFundParticipantCountGreaterZero = BigDecimal.ZERO;
		BigDecimal totalNonAAFundParticipantPctGreaterZero = BigDecimal.ZERO;
		BigDecimal totalNonAAFundParticipantAssetGreaterZero = BigDecimal.ZERO;
		BigDecimal totalNonAAFundParticipantAssetPctGreaterZero = BigDecimal.ZERO;
		BigDecimal totalGiflFundParticipantCountGreaterZero = BigDecimal.ZERO;
		BigDecimal totalGiflFundParticipantPctGreaterZero = BigDecimal.ZERO;
		BigDecimal totalGiflFundParticipantAssetGreaterZero = BigDecimal.ZERO;
		BigDecimal totalGiflFundParticipantAssetPctGreaterZero = BigDecimal.ZERO;
		BigDecimal totalPbaFundParticipantCountGreaterZero = BigDecimal.ZERO;
		BigDecimal totalPbaFundParticipantPctGreaterZero = BigDecimal.ZERO;
		BigDecimal totalPbaFundParticipantAssetGreaterZero = BigDecimal.ZERO;
		BigDecimal totalPbaFundParticipantAssetPctGreaterZero = BigDecimal.ZERO;
		BigDecimal totalAllInvestmentOptionsPct = BigDecimal.ZERO;
		BigDecimal totalAssets = BigDecimal.ZERO;
		BigDecimal totalOverallParticipantCount = BigDecimal.ZERO;
		BigDecimal totalParticipantsForInvestments = BigDecimal.ZERO;
		BigDecimal totalFundsBalance = BigDecimal.ZERO;
	
		// The denominators and the overall asset figure come from CommonDataCollector before any
		// participant is read; totalAssets is what the TOTAL_OVERALL row reports, not a sum of the
		// category totals built here.
		totalFundsBalance = CommonDataCollector.getTotalFundsBalance(contractInvestmentProfile);
		totalParticipantsForInvestments = CommonDataCollector.getParticipantForInvestments(contractInvestmentProfile);
		totalAssets = CommonDataCollector.getTotalAssetsForInvestments(contractInvestmentProfile,fundList,commonInfo);
		// A LinkedHashMap keeps the rows in first-put order (LCF, LSF, NON_AA, LSG, PBA, OVERALL);
		// later puts for an existing key replace the value without moving it.
		HashMap<String, BigDecimal> investmentOptionsByAssetMap = new LinkedHashMap<String, BigDecimal>();
		HashMap<Integer, ParticipantInvestmentProfile> participantInvestmentMap = contractInvestmentProfile
				.getParticipantInvestments();

		{
		// Seeding with the zero totals makes all six keys exist even if no holding matches the
		// fund list.
		investmentOptionsByAssetMap.put(TOTAL + "LCF", totalTargetDateFundParticipantAssetGreaterZero);
		investmentOptionsByAssetMap.put(TOTAL + "LSF", totalLifeStyleFundParticipantAssetGreaterZero);
		investmentOptionsByAssetMap.put(TOTAL + "NON_AA", totalNonAAFundParticipantAssetGreaterZero);
		investmentOptionsByAssetMap.put(TOTAL + "LSG", totalGiflFundParticipantAssetGreaterZero);
		investmentOptionsByAssetMap.put(TOTAL + "PBA", totalPbaFundParticipantAssetGreaterZero);
		investmentOptionsByAssetMap.put(TOTAL + "OVERALL", totalAssets);
		}
		// With no participants the loop is skipped, every count stays zero and the rows carry the
		// seeded values.
		if (!participantInvestmentMap.isEmpty()) {
			// if participantInvestmentMap is not empty the below code gets
			// executed
			for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : participantInvestmentMap
					.entrySet()) {

				// The asset classes and risk categories of this participant's positive holdings;
				// being sets, they absorb repeats, so a participant with three LCF funds adds one
				// to the LCF count, not three.
				Set<String> prtAssetClasses = new HashSet<String>();
				Set<String> prtRisk = new HashSet<String>();
				List<String> riskCategory = new ArrayList<String>();
				List<String> fundname = new ArrayList<String>();
				ParticipantInvestmentProfile pip = entry.getValue();
				BigDecimal netBalance = BigDecimal.ZERO;

				for (Map.Entry<String, FundProfile> fundProfileEntry : pip
						.getParticipantFunds().entrySet()) {

					//This is used to compare the Investment Id for current investment with the one in fundlist.
					
					String investmentId = StringUtils.trimToEmpty(fundProfileEntry.getValue().getInvestmentId());
					// A holding whose id is absent from the fund list still sets netBalance but
					// adds to nothing; the else branch only logs it.
					netBalance = fundProfileEntry.getValue().getNetBalance();
					// StringUtils.trimToEmpty is applied so that investment IDs
					// with surrounding spaces still match the fund list.
					if(fundList.getFundMap().containsKey(investmentId)){
						
						// Asset class and risk category are read from the fund-list entry found
						// under the trimmed key of the participant's holding map.
						String assetClass = fundList.getFundMap().get(StringUtils.trimToEmpty(fundProfileEntry.getKey())).getAssetClass();
						String riskCategoryCode = fundList.getFundMap().get(StringUtils.trimToEmpty(fundProfileEntry.getKey())).getRiskCategory();
						
						  // Only strictly positive balances mark the participant as invested; a
						  // zero or negative holding changes neither the sets nor any sum.
						  if(netBalance.compareTo(BigDecimal.ZERO)>0){
						  prtAssetClasses.add(assetClass); prtRisk.add(riskCategoryCode);
						  }
						 
						// A matching positive balance is added to every bucket whose test it
						// passes: the LCF, LSF and LSG tests look only at asset class, and the PBA
						// test looks only at risk category, so a PB holding of class LCF lands in
						// both LCF and PBA.
						if ("LCF".equalsIgnoreCase(assetClass) && netBalance.compareTo(BigDecimal.ZERO)>0) {
							totalTargetDateFundParticipantAssetGreaterZero = totalTargetDateFundParticipantAssetGreaterZero
									.add((netBalance));
						}
						
						if ("LSF".equalsIgnoreCase(assetClass) && netBalance.compareTo(BigDecimal.ZERO)>0) {
							totalLifeStyleFundParticipantAssetGreaterZero = totalLifeStyleFundParticipantAssetGreaterZero
									.add((netBalance));
						}
						
						// NON_AA takes positive balances whose class is none of LCF, LSF or LSG
						// and whose own risk category is not PB; e.g. a 1000 balance in such a
						// fund adds 1000 here, while the same fund with risk PB adds 1000 only to
						// PBA.
						if (netBalance.compareTo(BigDecimal.ZERO)>0 && (!("LCF".equalsIgnoreCase(assetClass))) 
								&& (!("LSF".equalsIgnoreCase(assetClass))) 
								&& (!("LSG".equalsIgnoreCase(assetClass)))) 
						{
							if( (!("PB".equalsIgnoreCase(riskCategoryCode)) ))
							{
								totalNonAAFundParticipantAssetGreaterZero = totalNonAAFundParticipantAssetGreaterZero.add((netBalance));
							}
								
						}
						if (netBalance.compareTo(BigDecimal.ZERO)>0 &&  ("LSG".equalsIgnoreCase(assetClass))) {
							totalGiflFundParticipantAssetGreaterZero = totalGiflFundParticipantAssetGreaterZero
									.add((netBalance));
						}
						if (netBalance.compareTo(BigDecimal.ZERO)>0 && ("PB".equalsIgnoreCase(riskCategoryCode))) {
							totalPbaFundParticipantAssetGreaterZero = totalPbaFundParticipantAssetGreaterZero
									.add((netBalance));
						}
						
						
						// BigDecimal.add returns a new object, so the running totals must be put
						// again after each holding; TOTAL_OVERALL is rewritten with the unchanged
						// totalAssets.
						investmentOptionsByAssetMap.put(TOTAL + "LCF", totalTargetDateFundParticipantAssetGreaterZero);
						investmentOptionsByAssetMap.put(TOTAL + "LSF", totalLifeStyleFundParticipantAssetGreaterZero);
						investmentOptionsByAssetMap.put(TOTAL + "NON_AA", totalNonAAFundParticipantAssetGreaterZero);
						investmentOptionsByAssetMap.put(TOTAL + "LSG", totalGiflFundParticipantAssetGreaterZero);
						investmentOptionsByAssetMap.put(TOTAL + "PBA", totalPbaFundParticipantAssetGreaterZero);
						investmentOptionsByAssetMap.put(TOTAL + "OVERALL", totalAssets);
						 
						
						// Holdings with a balance of exactly zero have their fund name and risk
						// category collected; negative balances go into neither list.
						if(netBalance.compareTo(BigDecimal.ZERO) == 0){ 
							fundname.add(fundList.getFundMap().get(fundProfileEntry.getValue().getInvestmentId().trim()).getFundName());
						}
						if(fundProfileEntry.getValue().getNetBalance().compareTo(BigDecimal.ZERO) == 0){ 
							riskCategory.add(fundList.getFundMap().get(fundProfileEntry.getValue().getInvestmentId().trim()).getRiskCategory());
						}
					    
					}else{
						logger.debug("Investment ID "+investmentId + "Not Found");
					}
					
				

				}
				// This is to compute the participant count for different asset
				// class funds.
				if (prtAssetClasses.contains("LCF")) {
					// Counts come from the sets once all of a participant's holdings have been
					// read, so each category counts a participant at most once.
					totalTargetDateFundParticipantCountGreaterZero = totalTargetDateFundParticipantCountGreaterZero
							.add((BigDecimal.ONE));
				}
				if (prtAssetClasses.contains("LSF")) {
					totalLifeStyleFundParticipantCountGreaterZero = totalLifeStyleFundParticipantCountGreaterZero
							.add((BigDecimal.ONE));
				}
				if (prtAssetClasses.contains("LSG")) {
					totalGiflFundParticipantCountGreaterZero = totalGiflFundParticipantCountGreaterZero
							.add((BigDecimal.ONE));
				}
				// A participant holding LCF, LSF or both is counted once here; this count has no
				// row of its own and only feeds the AA percentage below.
				if ((prtAssetClasses.contains("LCF"))
						|| (prtAssetClasses.contains("LSF"))) {
					totalAAFundParticipantCountGreaterZero = totalAAFundParticipantCountGreaterZero
							.add((BigDecimal.ONE));
				}
				
				//The below condition is to get the Participant Count for PBA Fund.
				if(prtRisk.contains("PB")){
					// Any positive PB holding counts the participant for PBA, whatever its asset
					// class.
					totalPbaFundParticipantCountGreaterZero = totalPbaFundParticipantCountGreaterZero.add((BigDecimal.ONE));
				}

				// One is added to NON_AA when the participant has some class other than LSF, LCF
				// and LSG and no PB holding at all, and the break stops a second such class from
				// adding again; e.g. classes {LCF, X} with no PB add one to both LCF and NON_AA,
				// but {X} with a PB risk adds nothing here.
				for (String s : prtAssetClasses) {
					if (!((s.equalsIgnoreCase("LSF")))
							&& (!(s.equalsIgnoreCase("LCF")))
							&& (!(s.equalsIgnoreCase("LSG")))
							&& (!(prtRisk.contains("PB")))) {
						totalNonAAFundParticipantCountGreaterZero = totalNonAAFundParticipantCountGreaterZero
								.add((BigDecimal.ONE));
						break;
					}

				}

			}
		}

		// This is to compute the total overall Participant Count for different
		// asset class funds.
		totalOverallParticipantCount = totalOverallParticipantCount
				.add(totalTargetDateFundParticipantCountGreaterZero)
				.add(totalLifeStyleFundParticipantCountGreaterZero)
				.add(totalNonAAFundParticipantCountGreaterZero)
				.add(totalGiflFundParticipantCountGreaterZero)
				.add(totalPbaFundParticipantCountGreaterZero);

		// This is to set the data into ContractFundSummaryVO for
		// InvestmentOptionsByAssets page.
		for (Map.Entry<String, BigDecimal> entry : investmentOptionsByAssetMap
				.entrySet()) {

			// Each row carries the caller's contract number and the month-end date as its toString
			// text.
			ContractFundSummaryVO cfs = new ContractFundSummaryVO();

			cfs.setCONTRACT_ID(contractNo);
			cfs.setMONTH_END_DATE(monthEndDate.toString());
			cfs.setINVESTMENT_ID(entry.getKey());
			// Keys are matched by substring; no key contains another key's tag, so each category
			// row receives exactly one count.
			if ((entry.getKey()).contains("LCF")) {
				cfs.setINVESTED_PARTICIPANT_CNT(totalTargetDateFundParticipantCountGreaterZero);
				
			}
			if ((entry.getKey()).contains("LSF")) {
				cfs.setINVESTED_PARTICIPANT_CNT(totalLifeStyleFundParticipantCountGreaterZero);
			}
			if ((entry.getKey()).contains("LSG")) {
				cfs.setINVESTED_PARTICIPANT_CNT(totalGiflFundParticipantCountGreaterZero);
			}
			if ((entry.getKey()).contains("PBA")) {
				cfs.setINVESTED_PARTICIPANT_CNT(totalPbaFundParticipantCountGreaterZero);
			}
			if ((entry.getKey()).contains("NON_AA")) {
				cfs.setINVESTED_PARTICIPANT_CNT(totalNonAAFundParticipantCountGreaterZero);
			}
			// The OVERALL row gets no participant count; only its asset amount is set below.
			if ((entry.getKey()).contains("OVERALL")) {
			}
			// The amount is the category's positive-balance sum, or totalAssets for the OVERALL
			// row.
			cfs.setASSETS_AMT(entry.getValue());

			investmentOptionByAssetsList.add(cfs);
		}

		// This is to compute the total Participant percentage for different
		// asset class.
		 totalTargetDateFundParticipantPctGreaterZero = CommonDataCollector
				.getPercentageValue(totalTargetDateFundParticipantCountGreaterZero,
						totalParticipantsForInvestments);
		 // Participant percentages divide the category counts by the contract's investing
		 // participants, while the asset percentages below divide by the total funds balance.
		 totalLifeStyleFundParticipantPctGreaterZero = CommonDataCollector
				.getPercentageValue(totalLifeStyleFundParticipantCountGreaterZero,
						totalParticipantsForInvestments);
		
		totalAAFundParticipantPctGreaterZero = CommonDataCollector
		.getPercentageValue(totalAAFundParticipantCountGreaterZero,
				totalParticipantsForInvestments);
		// AA assets are the LCF and LSF sums combined, e.g. 4000 + 1500 = 5500.
		totalAAFundParticipantAssetGreaterZero = totalTargetDateFundParticipantAssetGreaterZero
				.add(totalLifeStyleFundParticipantAssetGreaterZero);
		
		// This is to compute the investment percentage for different asset
		// class.

		totalTargetDateFundParticipantAssetPctGreaterZero = CommonDataCollector
				.getPercentageValue(totalTargetDateFundParticipantAssetGreaterZero,
						totalFundsBalance);

		totalLifeStyleFundParticipantAssetPctGreaterZero = CommonDataCollector
				.getPercentageValue(totalLifeStyleFundParticipantAssetGreaterZero,
						totalFundsBalance);

		totalAAFundParticipantAssetPctGreaterZero = CommonDataCollector
				.getPercentageValue(totalAAFundParticipantAssetGreaterZero,
						totalFundsBalance);

		totalNonAAFundParticipantAssetPctGreaterZero = CommonDataCollector
				.getPercentageValue(totalNonAAFundParticipantAssetGreaterZero,
						totalFundsBalance);

		totalGiflFundParticipantAssetPctGreaterZero = CommonDataCollector
				.getPercentageValue(totalGiflFundParticipantAssetGreaterZero,
						totalFundsBalance);

		totalPbaFundParticipantAssetPctGreaterZero = CommonDataCollector
				.getPercentageValue(totalPbaFundParticipantAssetGreaterZero,
						totalFundsBalance);		

		// The combined share adds the AA, NON_AA, LSG and PBA asset percentages; LCF and LSF enter
		// only through AA, and a holding placed in both LCF and PBA contributes to two of them.
		totalAllInvestmentOptionsPct = totalAAFundParticipantAssetPctGreaterZero
				.add(totalNonAAFundParticipantAssetPctGreaterZero.add(
						totalGiflFundParticipantAssetPctGreaterZero.add(totalPbaFundParticipantAssetPctGreaterZero)));
		
		if (logger.isDebugEnabled()) {
		endTime = new Date().getTime();

		logger
				.debug("PlanReviewAggregator:  InvestmentOptionsByAssestsGreaterThanZero.fillInvestmentOptionsByAssetsGreaterZero: End:"+new Timestamp(new Date().getTime()));
		// Milliseconds are divided by 1000 with integer truncation, so a 2500 ms run logs 2
		// seconds.
		int totalTime = (int) (((endTime - startTime) ) / 1000);
		logger
				.debug("PlanReviewAggregator: InvestmentOptionsByAssestsGreaterThanZero.fillInvestmentOptionsByAssetsGreaterZero: Total Time in seconds"
						+ totalTime);
		}

		return investmentOptionByAssetsList;

	}
}

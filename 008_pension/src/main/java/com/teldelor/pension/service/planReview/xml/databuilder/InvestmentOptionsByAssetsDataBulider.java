/*
 * Builds the investment-options-by-assets section of a plan review document for one contract and
 * month end. The DAO supplies per-key asset and participant figures, option names and order, and
 * plan-wide counts. Each option with positive assets becomes a sorted detail row. Five group rows
 * (keys TOTAL_LCF, TOTAL_LSF, TOTAL_NON_AA, TOTAL_LSG and TOTAL_PBA) are then built, along with a
 * combined asset allocation row and a grand total row. Group asset percentages are taken against
 * the sum of the five groups and passed through adjustForCentPct when they don't add up to exactly
 * 100. The finished VO is attached to the document passed to the constructor.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLUtil;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionAssetsData;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsByAssetsDataVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsByAssetsTableRowVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsByAssetsVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InvestmentOptionsByAssetsDataBulider extends AbstractDataBuilder {
	
	/**
	 * These constants are used only as keys into the temporary map handed to adjustForCentPct, so
	 * they only need to be distinct from each other.
	 */
	private static final String TOTAL_PBA= "totalPBA";
	private static final String TOTAL_GUARANTEED_INCOME_FEATURE_ASSETS= "totalGuaranteedIncomeFeatureAssets";
	private static final String TOTAL_NON_ASSET_ALLOCATION_OPTIONS= "totalNonAssetAllocationOptions";
	private static final String TOTAL_LIFESTYLE_PORTFOLIOS= "totalLifestylePortfolios";
	private static final String TOTAL_TARGET_DATE_PORTFOLIOS= "totalTargetDatePortfolios";
	/**
	 * Stores the target document in the inherited field; buildData later attaches its result to
	 * this document, so the document must already hold an investment VO.
	 */
	public InvestmentOptionsByAssetsDataBulider(
			PlanReviewDocument planReviewDocument) {
		this.planReviewDocument =planReviewDocument;
	}

	@Override
	public void buildData(int contractId, Date monthEndDate)
			throws SystemException, ParseException {
		InvestmentOptionsByAssetsVO investmentOptionsByAssets = new InvestmentOptionsByAssetsVO();
		HashMap<String, InvestmentOptionsByAssetsDataVO> investmentOptionDataMap = null;
		InvestmentOptionsByAssetsDataVO investmentOptionsByAssetsDataVO= new InvestmentOptionsByAssetsDataVO();
		HashMap<String, InvestmentOptionAssetsData> investdataFromCSDB = null;
		InvestmentOptionsByAssetsTableRowVO investmentTableRow =null;
		InvestmentOptionsByAssetsTableRowVO totalTargetDatePortfolios=null;
		InvestmentOptionsByAssetsTableRowVO totalLifestylePortfolios=null;
		InvestmentOptionsByAssetsTableRowVO totalAssetAllocationOptions=new InvestmentOptionsByAssetsTableRowVO();
		InvestmentOptionsByAssetsTableRowVO totalNonAssetAllocationOptions=null;
		InvestmentOptionsByAssetsTableRowVO totalGuaranteedIncomeFeatureAssets=null;
		InvestmentOptionsByAssetsTableRowVO totalPBA=null;
		InvestmentOptionsByAssetsTableRowVO totalAllInvestmentOptions=null;
		BigDecimal assetAmount = BigDecimal.ZERO;
		List<InvestmentOptionsByAssetsTableRowVO> investmentOptionsList= new ArrayList<InvestmentOptionsByAssetsTableRowVO>();
		// Three DAO reads for the same contract and month. The first map is keyed by option or
		// group key and holds amounts. The second is keyed the same way and holds names and order.
		// The third call fills the passed VO with the participant count and overall total that
		// later percentages divide by.
		investmentOptionDataMap = PlanReviewInvestmentDAO.getInvestmentOptionByAssetsData(contractId,monthEndDate);
		investdataFromCSDB = PlanReviewInvestmentDAO.getInvestmentOptionData(contractId,monthEndDate);
		PlanReviewInvestmentDAO.getPctCntAndTotalAsstAmt(contractId, monthEndDate, investmentOptionsByAssetsDataVO);

		// The outer loop walks the option data and the inner loop scans every amount entry, so a
		// row is made only where the keys match. Group keys with no entry in the option data never
		// become detail rows.
		for (Map.Entry<String, InvestmentOptionAssetsData> entry : investdataFromCSDB.entrySet()) {
	      for(Map.Entry<String, InvestmentOptionsByAssetsDataVO> subEntry : investmentOptionDataMap.entrySet())
	      {
	    	  // This is read for every inner entry, but it is compared only after the keys match,
	    	  // because && short-circuits.
	    	  assetAmount = subEntry.getValue().getTotalAssetsData();
             // Only strictly positive amounts are kept here. Zero-asset options are listed by
             // InvestmentOptionsWithZeroAssetsListDataBuilder, and negative amounts appear in
             // neither list.
             if(entry.getKey().equals(subEntry.getKey()) && assetAmount.compareTo(BigDecimal.ZERO) > 0){
        	
           investmentTableRow = new InvestmentOptionsByAssetsTableRowVO();
           investmentTableRow.setInvestmentOption(entry.getValue().getInvestmentOptionName());
           // The risk category column of a detail row holds the option's order number as text, not
           // a category code.
           investmentTableRow.setRiskCategory(String.valueOf(entry.getValue().getOrder()));
           investmentTableRow.setNumberOfParticipants(subEntry.getValue().getNumberOfParticipantsData());
					investmentTableRow
							.setPercentageOfParticipants(PlanReviewRequestUtil
									.getPercentageValue(new BigDecimal(subEntry
											.getValue()
											.getNumberOfParticipantsData()),
											investmentOptionsByAssetsDataVO
													.getParticipantInvestedCNT()));
           investmentTableRow.setTotalAssets(subEntry.getValue().getTotalAssetsData());
					// Detail rows divide by the DAO's overall total, while the group rows below
					// divide by the locally summed totalAssets, so the two sets of percentages can
					// use different bases.
					investmentTableRow.setPercentageOfTotalAssets(PlanReviewRequestUtil
							.getPercentageValue(subEntry.getValue()
									.getTotalAssetsData(),
									investmentOptionsByAssetsDataVO
											.getTotalOverAll()));
           investmentTableRow.setOrder(entry.getValue().getOrder());
           investmentOptionsList.add(investmentTableRow);
             }
	      }
      
		}
		// The row class itself acts as the Comparator, so the final order of detail rows is
		// defined by its compare method.
		Collections.sort(investmentOptionsList, new InvestmentOptionsByAssetsTableRowVO());
		// Every group row is created up front so it exists even when its key is missing from the
		// data. Such a row keeps whatever defaults the VO gives it.
		totalTargetDatePortfolios= new InvestmentOptionsByAssetsTableRowVO();
	    totalNonAssetAllocationOptions= new InvestmentOptionsByAssetsTableRowVO();
		totalGuaranteedIncomeFeatureAssets= new InvestmentOptionsByAssetsTableRowVO();
		totalGuaranteedIncomeFeatureAssets=new InvestmentOptionsByAssetsTableRowVO();
		totalPBA=new InvestmentOptionsByAssetsTableRowVO();
		totalAllInvestmentOptions= new InvestmentOptionsByAssetsTableRowVO();
		totalLifestylePortfolios= new InvestmentOptionsByAssetsTableRowVO();

		// Sums the total assets of the five group keys and ignores all other keys. For example,
		// LCF 600, LSF 200, NON_AA 150, LSG 30 and PBA 20 give a total of 1000, which is the base
		// for every group percentage below.
		BigDecimal totalAssets = BigDecimal.ZERO;
		for (Map.Entry<String, InvestmentOptionsByAssetsDataVO> entry : investmentOptionDataMap.entrySet()) {
			
			if("TOTAL_LCF".equals(entry.getKey())){
				totalAssets = totalAssets.add(entry.getValue().getTotalAssetsData());
			}
			else if("TOTAL_LSF".equals(entry.getKey())){
				totalAssets = totalAssets.add(entry.getValue().getTotalAssetsData());
			}
			else if("TOTAL_NON_AA".equals(entry.getKey())){
				totalAssets = totalAssets.add(entry.getValue().getTotalAssetsData());
			}
			else if("TOTAL_LSG".equals(entry.getKey())){
				totalAssets = totalAssets.add(entry.getValue().getTotalAssetsData());
			}
			else if("TOTAL_PBA".equals(entry.getKey())){
				totalAssets = totalAssets.add(entry.getValue().getTotalAssetsData());
			}
		}
		// A second pass is needed because each group's percentage depends on totalAssets, which is
		// complete only after the first loop.
		for (Map.Entry<String, InvestmentOptionsByAssetsDataVO> entry : investmentOptionDataMap.entrySet()) {
			if("TOTAL_LCF".equals(entry.getKey())){
				totalTargetDatePortfolios.setInvestmentOption(entry.getValue().getInvestmentOptionName());
				totalTargetDatePortfolios.setRiskCategory(entry.getValue().getRiskCategoryData());
				totalTargetDatePortfolios.setNumberOfParticipants(entry.getValue().getNumberOfParticipantsData());
				totalTargetDatePortfolios
						.setPercentageOfParticipants(PlanReviewRequestUtil
								.getPercentageValue(
										new BigDecimal(entry.getValue()
												.getNumberOfParticipantsData()),
										investmentOptionsByAssetsDataVO
												.getParticipantInvestedCNT()));
				totalTargetDatePortfolios.setTotalAssets(entry.getValue().getTotalAssetsData());
				totalTargetDatePortfolios.setPercentageOfTotalAssets(PlanReviewRequestUtil.getPercentageValue(entry.getValue().getTotalAssetsData(),
						totalAssets)); 
			}
			else if("TOTAL_LSF".equals(entry.getKey())){
				totalLifestylePortfolios.setInvestmentOption(entry.getValue().getInvestmentOptionName());
				totalLifestylePortfolios.setRiskCategory(entry.getValue().getRiskCategoryData());
				totalLifestylePortfolios.setNumberOfParticipants(entry.getValue().getNumberOfParticipantsData());
				totalLifestylePortfolios.setPercentageOfParticipants(PlanReviewRequestUtil.getPercentageValue(new BigDecimal(entry.getValue()
						.getNumberOfParticipantsData()), investmentOptionsByAssetsDataVO.getParticipantInvestedCNT()));
				totalLifestylePortfolios.setTotalAssets(entry.getValue().getTotalAssetsData());
				totalLifestylePortfolios.setPercentageOfTotalAssets(PlanReviewRequestUtil.getPercentageValue(entry.getValue().getTotalAssetsData(),
						totalAssets)); 
			}
			else if("TOTAL_NON_AA".equals(entry.getKey())){
				totalNonAssetAllocationOptions.setInvestmentOption(entry.getValue().getInvestmentOptionName());
				totalNonAssetAllocationOptions.setRiskCategory(entry.getValue().getRiskCategoryData());
				totalNonAssetAllocationOptions.setNumberOfParticipants(entry.getValue().getNumberOfParticipantsData());
				totalNonAssetAllocationOptions.setPercentageOfParticipants(PlanReviewRequestUtil.getPercentageValue(new BigDecimal(entry.getValue()
						.getNumberOfParticipantsData()), investmentOptionsByAssetsDataVO.getParticipantInvestedCNT()));
				totalNonAssetAllocationOptions.setTotalAssets(entry.getValue().getTotalAssetsData());
				totalNonAssetAllocationOptions.setPercentageOfTotalAssets(PlanReviewRequestUtil.getPercentageValue(entry.getValue().getTotalAssetsData(),
						totalAssets));
			}
			else if("TOTAL_LSG".equals(entry.getKey())){
				totalGuaranteedIncomeFeatureAssets.setInvestmentOption(entry.getValue().getInvestmentOptionName());
				totalGuaranteedIncomeFeatureAssets.setRiskCategory(entry.getValue().getRiskCategoryData());
				totalGuaranteedIncomeFeatureAssets.setNumberOfParticipants(entry.getValue().getNumberOfParticipantsData());
				totalGuaranteedIncomeFeatureAssets.setPercentageOfParticipants(PlanReviewRequestUtil.getPercentageValue(new BigDecimal(entry.getValue()
						.getNumberOfParticipantsData()), investmentOptionsByAssetsDataVO.getParticipantInvestedCNT()));
				totalGuaranteedIncomeFeatureAssets.setTotalAssets(entry.getValue().getTotalAssetsData());
				totalGuaranteedIncomeFeatureAssets.setPercentageOfTotalAssets(PlanReviewRequestUtil.getPercentageValue(entry.getValue().getTotalAssetsData(),
						totalAssets));
			}
			else if("TOTAL_PBA".equals(entry.getKey())){
				totalPBA.setInvestmentOption(entry.getValue().getInvestmentOptionName());
				totalPBA.setRiskCategory(entry.getValue().getRiskCategoryData());
				totalPBA.setNumberOfParticipants(entry.getValue().getNumberOfParticipantsData());	
				totalPBA.setPercentageOfParticipants(PlanReviewRequestUtil.getPercentageValue(new BigDecimal(entry.getValue()
						.getNumberOfParticipantsData()), investmentOptionsByAssetsDataVO.getParticipantInvestedCNT()));
				totalPBA.setTotalAssets(entry.getValue().getTotalAssetsData());
				totalPBA.setPercentageOfTotalAssets(PlanReviewRequestUtil.getPercentageValue(entry.getValue().getTotalAssetsData(),
						totalAssets));
			}
		}
		
		// The grand total row takes its label from the lifestyle group when that group's risk
		// category is LSF.
		if("LSF".equals(totalLifestylePortfolios.getRiskCategory()) && totalLifestylePortfolios.getRiskCategory() != null
				&& totalLifestylePortfolios.getInvestmentOption() != null){
			
			totalAllInvestmentOptions.setInvestmentOption(totalLifestylePortfolios.getInvestmentOption());
			totalAllInvestmentOptions.setRiskCategory(totalLifestylePortfolios.getRiskCategory());
		}
		
		// This runs after the lifestyle check, so when both groups qualify the target-date label
		// overwrites the lifestyle one.
		if("LCF".equals(totalTargetDatePortfolios.getRiskCategory()) && totalTargetDatePortfolios.getRiskCategory() != null
				&& totalTargetDatePortfolios.getInvestmentOption() != null){
			
			totalAllInvestmentOptions.setInvestmentOption(totalTargetDatePortfolios.getInvestmentOption());
			totalAllInvestmentOptions.setRiskCategory(totalTargetDatePortfolios.getRiskCategory());
		}
		
		// Combines target-date and lifestyle participants into the asset allocation row. If either
		// group is missing, the row's participant count and participant percentage are left unset.
		if(totalTargetDatePortfolios.getNumberOfParticipants() != null && totalLifestylePortfolios.getNumberOfParticipants() != null) {
			totalAssetAllocationOptions.setNumberOfParticipants(totalTargetDatePortfolios.getNumberOfParticipants()
					.add(totalLifestylePortfolios.getNumberOfParticipants()));
			BigDecimal nofPpts= new BigDecimal(totalAssetAllocationOptions.getNumberOfParticipants());
			totalAssetAllocationOptions.setPercentageOfParticipants(PlanReviewRequestUtil.getPercentageValue(nofPpts, investmentOptionsByAssetsDataVO.getParticipantInvestedCNT()));		
		}
		// The same pairing applies to assets: with the example figures, 600 + 200 = 800, which is
		// then expressed against the base of 1000.
		if(totalTargetDatePortfolios.getTotalAssets() != null && totalLifestylePortfolios.getTotalAssets() != null){
			totalAssetAllocationOptions.setTotalAssets(totalTargetDatePortfolios.getTotalAssets().add(totalLifestylePortfolios.getTotalAssets()));
			BigDecimal assetAllocAssets = totalAssetAllocationOptions.getTotalAssets();
			totalAssetAllocationOptions.setPercentageOfTotalAssets(PlanReviewRequestUtil.getPercentageValue(assetAllocAssets, totalAssets));
		}
		// The grand total is the five-group sum, not the DAO's overall total.
		totalAllInvestmentOptions.setTotalAssets(totalAssets); //100%
		// This first sum of group percentages is used only to decide whether an adjustment is
		// needed.
		totalAllInvestmentOptions.setPercentageOfTotalAssets(totalTargetDatePortfolios.getPercentageOfTotalAssets()
				.add(totalLifestylePortfolios.getPercentageOfTotalAssets().add(totalNonAssetAllocationOptions.getPercentageOfTotalAssets()
						.add(totalGuaranteedIncomeFeatureAssets.getPercentageOfTotalAssets().add(totalPBA.getPercentageOfTotalAssets())))));
		HashMap<String, BigDecimal> tempMap = null;
		// compareTo ignores scale, so 100 and 100.00 both count as exact. A sum such as 100.01 or
		// 99.99 sends the five values through the adjustment.
		if(totalAllInvestmentOptions.getPercentageOfTotalAssets().compareTo(new BigDecimal("100")) > 0
				|| totalAllInvestmentOptions.getPercentageOfTotalAssets().compareTo(new BigDecimal("100")) < 0) {
			// The LinkedHashMap keeps the five entries in the same insertion order on every call
			// when adjustForCentPct walks the map.
			tempMap = new LinkedHashMap<String, BigDecimal>();
			tempMap.put(TOTAL_TARGET_DATE_PORTFOLIOS, totalTargetDatePortfolios.getPercentageOfTotalAssets());
			tempMap.put(TOTAL_LIFESTYLE_PORTFOLIOS, totalLifestylePortfolios.getPercentageOfTotalAssets());
			tempMap.put(TOTAL_NON_ASSET_ALLOCATION_OPTIONS, totalNonAssetAllocationOptions.getPercentageOfTotalAssets());
			tempMap.put(TOTAL_GUARANTEED_INCOME_FEATURE_ASSETS, totalGuaranteedIncomeFeatureAssets.getPercentageOfTotalAssets());
			tempMap.put(TOTAL_PBA, totalPBA.getPercentageOfTotalAssets());
			PlanReviewXMLUtil.adjustForCentPct(tempMap);
			// Values are read back from the map after the call, so any changes adjustForCentPct
			// made to them take effect.
			totalTargetDatePortfolios.setPercentageOfTotalAssets(tempMap.get(TOTAL_TARGET_DATE_PORTFOLIOS));
			totalLifestylePortfolios.setPercentageOfTotalAssets(tempMap.get(TOTAL_LIFESTYLE_PORTFOLIOS));
			// The asset allocation percentage is rebuilt from the two adjusted parts so that it
			// equals their sum, instead of keeping its own separately computed value.
			totalAssetAllocationOptions.setPercentageOfTotalAssets(tempMap.get(TOTAL_TARGET_DATE_PORTFOLIOS).add(tempMap.get(TOTAL_LIFESTYLE_PORTFOLIOS)));
			totalNonAssetAllocationOptions.setPercentageOfTotalAssets(tempMap.get(TOTAL_NON_ASSET_ALLOCATION_OPTIONS));
			totalGuaranteedIncomeFeatureAssets.setPercentageOfTotalAssets(tempMap.get(TOTAL_GUARANTEED_INCOME_FEATURE_ASSETS));
			totalPBA.setPercentageOfTotalAssets(tempMap.get(TOTAL_PBA));
		}
		
		// Recomputed after any adjustment so the grand total percentage matches the group values
		// actually shown. If no adjustment was made, it repeats the earlier sum.
		totalAllInvestmentOptions.setPercentageOfTotalAssets(totalTargetDatePortfolios.getPercentageOfTotalAssets()
				.add(totalLifestylePortfolios.getPercentageOfTotalAssets().add(totalNonAssetAllocationOptions.getPercentageOfTotalAssets()
						.add(totalGuaranteedIncomeFeatureAssets.getPercentageOfTotalAssets().add(totalPBA.getPercentageOfTotalAssets())))));
		
		
		investmentOptionsByAssets.setTotalTargetDatePortfolios(totalTargetDatePortfolios);
		investmentOptionsByAssets.setTotalLifestylePortfolios(totalLifestylePortfolios);
		investmentOptionsByAssets.setTotalAssetAllocationOptions(totalAssetAllocationOptions);
		investmentOptionsByAssets.setTotalNonAssetAllocationOptions(totalNonAssetAllocationOptions);
		investmentOptionsByAssets.setTotalGuaranteedIncomeFeatureAssets(totalGuaranteedIncomeFeatureAssets);
		investmentOptionsByAssets.setTotalPBA(totalPBA);
		investmentOptionsByAssets.setTotalAllInvestmentOptions(totalAllInvestmentOptions);
		// The sorted detail rows sit in nested holder objects obtained from the new VO, which must
		// create them itself, since nothing here does.
		investmentOptionsByAssets.getInvestmentOptionsByAssetTableVO().getInvestmentOptionsByAssetTableRowVO().setInvestmentOptionsByAssetTableRowList(investmentOptionsList);
		planReviewDocument.getInvestmentVO().setInvestmentOptionsByAssetsVO(investmentOptionsByAssets);


		
	}

}

/*
 * Lists the investment options that hold zero assets for one contract and month end. It uses the
 * same three DAO reads and the same key matching as InvestmentOptionsByAssetsDataBulider, but
 * keeps only options whose total is exactly zero. The rows are sorted with the row class's
 * comparator, wrapped in the zero-assets list VOs and attached to the document. No group or total
 * rows are built.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionAssetsData;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsByAssetsDataVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsByAssetsTableRowVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsWithZeroAssetsListVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsWithZeroAssetsTableRowVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvestmentOptionsWithZeroAssetsListDataBuilder extends AbstractDataBuilder {
	
	/**
	 * Keeps the document in the inherited field so buildData can attach its list to the document's
	 * investment VO.
	 */
	public InvestmentOptionsWithZeroAssetsListDataBuilder(
			PlanReviewDocument planReviewDocument) {
		this.planReviewDocument =planReviewDocument;
	}

	@Override
	public void buildData(int contractId, Date monthEndDate) throws SystemException, ParseException {
		HashMap<String, InvestmentOptionsByAssetsDataVO> investmentOptionDataMap = null;
		InvestmentOptionsByAssetsDataVO investmentOptionsByAssetsDataVO= new InvestmentOptionsByAssetsDataVO();
		HashMap<String, InvestmentOptionAssetsData> investdataFromCSDB = null;
		InvestmentOptionsByAssetsTableRowVO investmentTableRow= null;
		BigDecimal assetAmount= null;
		InvestmentOptionsWithZeroAssetsTableRowVO investmentOptionsWithZeroAssetsTableRowVO= new InvestmentOptionsWithZeroAssetsTableRowVO();
		InvestmentOptionsWithZeroAssetsListVO investmentOptionsWithZeroAssetsListVO= new InvestmentOptionsWithZeroAssetsListVO();
		List<InvestmentOptionsByAssetsTableRowVO> investmentOptionsWithZeroAssetTableRowList= new ArrayList<InvestmentOptionsByAssetsTableRowVO>();
		investmentOptionDataMap = PlanReviewInvestmentDAO.getInvestmentOptionByAssetsData(contractId,monthEndDate);
		investdataFromCSDB = PlanReviewInvestmentDAO.getInvestmentOptionData(contractId,monthEndDate);
		// Fills the VO with the participant count and overall total that serve as the percentage
		// bases for every row.
		PlanReviewInvestmentDAO.getPctCntAndTotalAsstAmt(contractId, monthEndDate, investmentOptionsByAssetsDataVO);
		// Each option key is matched against every amount entry, so only keys present in both maps
		// can produce a row.
		for (Map.Entry<String, InvestmentOptionAssetsData> entry : investdataFromCSDB.entrySet()) {
		      for(Map.Entry<String, InvestmentOptionsByAssetsDataVO> subEntry : investmentOptionDataMap.entrySet())
		      {
		    	  assetAmount = subEntry.getValue().getTotalAssetsData();
	              // compareTo treats 0 and 0.00 as equal, so any zero scale qualifies. This is the
	              // complement of the positive-only test in the by-assets builder.
	              if(entry.getKey().equals(subEntry.getKey()) && assetAmount.compareTo(BigDecimal.ZERO) == 0){
	        	
		           investmentTableRow = new InvestmentOptionsByAssetsTableRowVO();
		           investmentTableRow.setInvestmentOption(entry.getValue().getInvestmentOptionName());
		           // As in the by-assets list, the risk category field holds the option's order as
		           // text.
		           investmentTableRow.setRiskCategory(String.valueOf(entry.getValue().getOrder()));
		           investmentTableRow.setNumberOfParticipants(subEntry.getValue().getNumberOfParticipantsData());
		           investmentTableRow.setPercentageOfParticipants(PlanReviewRequestUtil.getPercentageValue(new BigDecimal(subEntry
								.getValue().getNumberOfParticipantsData()), investmentOptionsByAssetsDataVO.getParticipantInvestedCNT()));
		           investmentTableRow.setTotalAssets(subEntry.getValue().getTotalAssetsData());
		           investmentTableRow.setOrder(entry.getValue().getOrder());
		           // The asset amount here is always zero, so this percentage is the util's result
		           // for a zero numerator over the overall total.
		           investmentTableRow.setPercentageOfTotalAssets(PlanReviewRequestUtil.getPercentageValue(subEntry.getValue().getTotalAssetsData(),
								investmentOptionsByAssetsDataVO.getTotalOverAll()));
		           
		           investmentOptionsWithZeroAssetTableRowList.add(investmentTableRow);
	             }
		      }
		}
		// Uses the same comparator as the by-assets list, so both lists share one ordering rule.
		Collections.sort(investmentOptionsWithZeroAssetTableRowList, new InvestmentOptionsByAssetsTableRowVO());
		// Two wrapper levels are filled innermost first: the row list goes into the table-row VO,
		// which goes into the list VO, which is then set on the document.
		investmentOptionsWithZeroAssetsTableRowVO.setInvestmentOptionsWithZeroAssetTableRowList(investmentOptionsWithZeroAssetTableRowList);
		investmentOptionsWithZeroAssetsListVO.setInvestmentOptionsWithZeroAssetsTableRowVO(investmentOptionsWithZeroAssetsTableRowVO);
		planReviewDocument.getInvestmentVO().setInvestmentOptionsWithZeroAssetsListVO(investmentOptionsWithZeroAssetsListVO);
		
	}

}

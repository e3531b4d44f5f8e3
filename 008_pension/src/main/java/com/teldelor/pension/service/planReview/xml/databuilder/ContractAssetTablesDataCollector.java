/*
 * Builds the contract-asset table of a PlanReviewDocument. buildData fetches one
 * TotalContractAssetsVO holding totals and as-of dates for the current year and five prior years.
 * It turns each adjacent pair of years into a year-over-year change through
 * PlanReviewXMLUtil.getPercentageValue. Up to five entries, oldest first, are stored in a
 * ContractAssetTablesVO attached to the document. The prior-5 total serves only as the base for
 * the prior-4 change and never becomes an entry.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLUtil;
import com.teldelor.pension.service.planReview.xml.vo.ContractAssetTablesVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.TotalContractAssetsEntryVO;
import com.teldelor.pension.service.planReview.xml.vo.TotalContractAssetsVO;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * ContractAssetTables Data Collector
 * 
 */
public class ContractAssetTablesDataCollector extends AbstractDataBuilder {
	/**
	 * The passed document is shared with the caller and receives the table, so it must be
	 * non-null.
	 */
	public ContractAssetTablesDataCollector(
			PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument;

	}

	@Override
	public void buildData(int contractId, Date processDate)
			throws SystemException, ParseException {
		BigDecimal percentageChangeOnTheCurrentYear = BigDecimal.ZERO;
		BigDecimal percentageChangeOnThePrior1Year = BigDecimal.ZERO;
		BigDecimal percentageChangeOnThePrior2Year = BigDecimal.ZERO;
		BigDecimal percentageChangeOnThePrior3Year = BigDecimal.ZERO;
		BigDecimal percentageChangeOnThePrior4Year = BigDecimal.ZERO;
		ContractAssetTablesVO contractAssetTablesVO = new ContractAssetTablesVO();
		TotalContractAssetsVO totalContractAssetsVO = null;
		// All five entry objects, current and prior 1 to 4, are built and filled every time; the
		// no-data flags only decide which of them reach the list.
		TotalContractAssetsEntryVO totalCurrentContractAssetsEntryVO = new TotalContractAssetsEntryVO();
		TotalContractAssetsEntryVO totalPrior1ContractAssetsEntryVO = new TotalContractAssetsEntryVO();
		TotalContractAssetsEntryVO totalPrior2ContractAssetsEntryVO = new TotalContractAssetsEntryVO();
		TotalContractAssetsEntryVO totalPrior3ContractAssetsEntryVO = new TotalContractAssetsEntryVO();
		TotalContractAssetsEntryVO totalPrior4ContractAssetsEntryVO = new TotalContractAssetsEntryVO();
		List<TotalContractAssetsEntryVO> totalContractAssetsEntryVOList = new ArrayList<TotalContractAssetsEntryVO>();
		// The result must be non-null with every amount set, even for years flagged as having no
		// data, because each amount feeds subtract, which throws NullPointerException on null.
		totalContractAssetsVO = PlanReviewInvestmentDAO
				.getTotalContractAssetsData(contractId, processDate);
		// Current Year
		BigDecimal totalAssetsAmountForCurrentYear = totalContractAssetsVO
				.getCurrentTotalContractAssets();
		// Prior1
		BigDecimal totalPrior1AssetsAmount = totalContractAssetsVO
				.getPrior1AssetsAmt();
		// Prior2
		BigDecimal totalPrior2AssetsAmount = totalContractAssetsVO
				.getPrior2AssetsAmt();
		// Prior3
		BigDecimal totalPrior3AssetsAmount = totalContractAssetsVO
				.getPrior3AssetsAmt();

		// Prior4
		BigDecimal totalPrior4AssetsAmount = totalContractAssetsVO
				.getPrior4AssetsAmt();
		// Prior5
		BigDecimal totalPrior5AssetsAmount = totalContractAssetsVO
				.getPrior5AssetsAmt();

		// Current Year Percentage Change
		BigDecimal differenceBetweenCurrentYearAndPrior1Year = totalAssetsAmountForCurrentYear
				.subtract(totalPrior1AssetsAmount);
		// Each change passes the newer total minus the older total, with the older total as the
		// base. For example, a current total of 110 and a prior-1 total of 100 pass a difference
		// of 10 against a base of 100.
		percentageChangeOnTheCurrentYear = PlanReviewXMLUtil
				.getPercentageValue(differenceBetweenCurrentYearAndPrior1Year,
						totalPrior1AssetsAmount);

		// setting current year new Values
		totalCurrentContractAssetsEntryVO.setAsOfDate(totalContractAssetsVO
				.getCurrentAsOfDate());
		totalCurrentContractAssetsEntryVO
				.setTotalContractAssets(totalAssetsAmountForCurrentYear);
		totalCurrentContractAssetsEntryVO
				.setPercentageChangeOnTheYear(percentageChangeOnTheCurrentYear);

		// Prior1 Year Percentage Change
		BigDecimal differenceBetweenPrior1YearAndPrior2Year = totalPrior1AssetsAmount
				.subtract(totalPrior2AssetsAmount);
		percentageChangeOnThePrior1Year = PlanReviewXMLUtil
				.getPercentageValue(differenceBetweenPrior1YearAndPrior2Year,
						totalPrior2AssetsAmount);

		// Setting Prior1 Values
		totalPrior1ContractAssetsEntryVO.setAsOfDate(totalContractAssetsVO
				.getPrior1AsOfDate());
		totalPrior1ContractAssetsEntryVO
				.setTotalContractAssets(totalPrior1AssetsAmount);
		totalPrior1ContractAssetsEntryVO
				.setPercentageChangeOnTheYear(percentageChangeOnThePrior1Year);

		BigDecimal differenceBetweenPrior2YearAndPrior3Year = totalPrior2AssetsAmount
				.subtract(totalPrior3AssetsAmount);
		percentageChangeOnThePrior2Year = PlanReviewXMLUtil
				.getPercentageValue(differenceBetweenPrior2YearAndPrior3Year,
						totalPrior3AssetsAmount);

		// Setting Prior2 Values
		totalPrior2ContractAssetsEntryVO.setAsOfDate(totalContractAssetsVO
				.getPrior2AsOfDate());
		totalPrior2ContractAssetsEntryVO
				.setTotalContractAssets(totalPrior2AssetsAmount);
		totalPrior2ContractAssetsEntryVO
				.setPercentageChangeOnTheYear(percentageChangeOnThePrior2Year);

		BigDecimal differenceBetweenPrior3YearAndPrior4Year = totalPrior3AssetsAmount
				.subtract(totalPrior4AssetsAmount);
		percentageChangeOnThePrior3Year = PlanReviewXMLUtil
				.getPercentageValue(differenceBetweenPrior3YearAndPrior4Year,
						totalPrior4AssetsAmount);

		// Setting Prior3 Values
		totalPrior3ContractAssetsEntryVO.setAsOfDate(totalContractAssetsVO
				.getPrior3AsOfDate());
		totalPrior3ContractAssetsEntryVO
				.setTotalContractAssets(totalPrior3AssetsAmount);
		totalPrior3ContractAssetsEntryVO
				.setPercentageChangeOnTheYear(percentageChangeOnThePrior3Year);

		BigDecimal differenceBetweenPrior4YearAndPrior5Year = totalPrior4AssetsAmount
				.subtract(totalPrior5AssetsAmount);
		// The prior-5 total appears only here, as the base for the prior-4 change.
		percentageChangeOnThePrior4Year = PlanReviewXMLUtil
				.getPercentageValue(differenceBetweenPrior4YearAndPrior5Year,
						totalPrior5AssetsAmount);

		// Setting Prior4 Values
		totalPrior4ContractAssetsEntryVO.setAsOfDate(totalContractAssetsVO
				.getPrior4AsOfDate());
		totalPrior4ContractAssetsEntryVO
				.setTotalContractAssets(totalPrior4AssetsAmount);
		totalPrior4ContractAssetsEntryVO
				.setPercentageChangeOnTheYear(percentageChangeOnThePrior4Year);
		// Entries are added oldest first, prior 4 through current, so the table reads forward in
		// time. A year whose no-data flag is set is left out, yet its total still feeds the next
		// newer year's change. The list can therefore hold anywhere from zero to five entries.
		if (!totalContractAssetsVO.isNoDataPrior4()) {
			totalContractAssetsEntryVOList.add(totalPrior4ContractAssetsEntryVO);
		}
		if (!totalContractAssetsVO.isNoDataPrior3()) {
			totalContractAssetsEntryVOList.add(totalPrior3ContractAssetsEntryVO);
		}
		if (!totalContractAssetsVO.isNoDataPrior2()) {
			totalContractAssetsEntryVOList.add(totalPrior2ContractAssetsEntryVO);
		}
		if (!totalContractAssetsVO.isNoDataPrior1()) {
			totalContractAssetsEntryVOList.add(totalPrior1ContractAssetsEntryVO);
		}
		if (!totalContractAssetsVO.isNoData()) {
			totalContractAssetsEntryVOList
					.add(totalCurrentContractAssetsEntryVO);
		}
		// An empty list is still set when every year is flagged as having no data.
		contractAssetTablesVO
				.setTotalContractAssetsEntryVOList(totalContractAssetsEntryVOList);

		planReviewDocument.setContractAssetTablesVO(contractAssetTablesVO);
	}
}

/*
 * Builds the withdrawal summary section of a plan review document for one contract and month end.
 * buildData makes four PlanReviewInvestmentDAO reads: period totals for the current and four prior
 * periods, quick stats, defined-benefit status and per-type table data. It turns the totals into
 * chart points and fills withdrawal-type rows chosen by that status. It then attaches the
 * assembled WithdrawalSummaryVO to the document given to the constructor. The DAO methods are
 * static, so the only state held between the constructor and buildData is that document.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.SystematicWithdrawalsTableVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawalChartDataVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawalChartVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawalDataTypeVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawalSummaryVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawalTableDataVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawalsTableVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawlSummaryQuickStatsVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawlsAmountsVO;

import java.sql.Date;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WithdrawlSummaryDataCollector extends AbstractDataBuilder{

	/**
	 * Stores the document in the inherited planReviewDocument field; buildData writes its result
	 * into this same object, so the caller sees the summary on the document it passed in.
	 */
	public WithdrawlSummaryDataCollector(PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument;
	}

	@Override
	public void buildData(int contractId, Date monthEndDate) throws SystemException, ParseException {
		// The "0.00" pattern rounds to two decimals with no grouping separators, and Locale.ROOT
		// fixes the decimal separator as a period whatever the default locale is. This keeps the
		// output parseable by the BigDecimal string constructor; a comma separator would make that
		// constructor throw NumberFormatException.
		DecimalFormat formatter = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ROOT));
		WithdrawalSummaryVO withdrawalSummaryVO=new WithdrawalSummaryVO();
		WithdrawalChartVO withdrawalChartVO=new WithdrawalChartVO();
		WithdrawalChartDataVO currentWithdrawalChartDataVO = new WithdrawalChartDataVO();
		WithdrawalChartDataVO prior1WithdrawalChartDataVO = new WithdrawalChartDataVO();
		WithdrawalChartDataVO prior2WithdrawalChartDataVO = new WithdrawalChartDataVO();
		WithdrawalChartDataVO prior3WithdrawalChartDataVO = new WithdrawalChartDataVO();
		WithdrawalChartDataVO prior4WithdrawalChartDataVO = new WithdrawalChartDataVO();
		WithdrawlsAmountsVO withdrawlsAmountsVO = null;
		List<WithdrawalChartDataVO> withdrawalChartLineList = new ArrayList<WithdrawalChartDataVO>();
		WithdrawlSummaryQuickStatsVO withdrawlSummaryQuickStatsVO = null;
		WithdrawalsTableVO withdrawalsTableVO = new WithdrawalsTableVO();
		SystematicWithdrawalsTableVO systematicWithdrawalsTableVO = new SystematicWithdrawalsTableVO();
		WithdrawalTableDataVO withdrawalTableDataVO = new WithdrawalTableDataVO();
		WithdrawalDataTypeVO termWithdrawalDataTypeVO = new WithdrawalDataTypeVO();
		WithdrawalDataTypeVO hardWithdrawalDataTypeVO = new WithdrawalDataTypeVO();
		WithdrawalDataTypeVO retireWithdrawalDataTypeVO = new WithdrawalDataTypeVO();
		WithdrawalDataTypeVO excessWithdrawalDataTypeVO = new WithdrawalDataTypeVO();
		WithdrawalDataTypeVO otherWithdrawalDataTypeVO = new WithdrawalDataTypeVO();
		WithdrawalDataTypeVO definedWithdrawalDataTypeVO = new WithdrawalDataTypeVO();
		WithdrawalDataTypeVO teSystematicWithdrawalDataTypeVO = new WithdrawalDataTypeVO();
		WithdrawalDataTypeVO reSystematicdWithdrawalDataTypeVO = new WithdrawalDataTypeVO();
		WithdrawalDataTypeVO pdSystematicWithdrawalDataTypeVO = new WithdrawalDataTypeVO();
		WithdrawalDataTypeVO mdSystematicWithdrawalDataTypeVO = new WithdrawalDataTypeVO();
		// The DAO results are dereferenced without null checks. A null amounts or quick-stats
		// object raises NullPointerException at its first use below, and a null table-data object
		// does so inside whichever status branch runs.
		withdrawlsAmountsVO = PlanReviewInvestmentDAO.getTotalWithDrawlsAmount(contractId, monthEndDate);
		withdrawlSummaryQuickStatsVO = PlanReviewInvestmentDAO.getWithDrawlsQuickStatsData(contractId, monthEndDate);
		// Only the exact string "Y" selects the defined-benefit path. Any other value, including
		// null, takes the standard path, because "Y".equals(null) is false.
		String definedBenefitContractStatus = PlanReviewInvestmentDAO.getDefinedBenefitContractStatus(contractId, monthEndDate);
		// Replaces the empty instance created above, so the row values all come from the DAO.
		withdrawalTableDataVO=PlanReviewInvestmentDAO.getWithdrawalTableData(contractId, monthEndDate);
		
		currentWithdrawalChartDataVO.setAsOfDate(withdrawlsAmountsVO.getCurrentAsOfDate());
		// Formatting and reparsing gives each chart amount a scale of exactly two. For example,
		// 100 becomes "100.00", and 12.345 becomes "12.34" under DecimalFormat's default half-even
		// rounding.
		currentWithdrawalChartDataVO.setTotalWithdrawals(new java.math.BigDecimal(formatter.format(withdrawlsAmountsVO.getCurrentTotalWithDrawlsAmt())));
		
		prior1WithdrawalChartDataVO.setAsOfDate(withdrawlsAmountsVO.getPrior1AsOfDate());
		prior1WithdrawalChartDataVO.setTotalWithdrawals(new java.math.BigDecimal(formatter.format(withdrawlsAmountsVO.getPrior1TotalWithDrawlsAmt())));
		
		prior2WithdrawalChartDataVO.setAsOfDate(withdrawlsAmountsVO.getPrior2AsOfDate());
		prior2WithdrawalChartDataVO.setTotalWithdrawals(new java.math.BigDecimal(formatter.format(withdrawlsAmountsVO.getPrior2TotalWithDrawlsAmt())));
	    
		prior3WithdrawalChartDataVO.setAsOfDate(withdrawlsAmountsVO.getPrior3AsOfDate());
		prior3WithdrawalChartDataVO.setTotalWithdrawals(new java.math.BigDecimal(formatter.format(withdrawlsAmountsVO.getPrior3TotalWithDrawlsAmt())));
		
		prior4WithdrawalChartDataVO.setAsOfDate(withdrawlsAmountsVO.getPrior4AsOfDate());
		prior4WithdrawalChartDataVO.setTotalWithdrawals(new java.math.BigDecimal(formatter.format(withdrawlsAmountsVO.getPrior4TotalWithDrawlsAmt())));

		// Chart points run from the oldest period to the current one
		if(!withdrawlsAmountsVO.isNoDataPrior4())
			withdrawalChartLineList.add(prior4WithdrawalChartDataVO);
		// Each period is checked on its own, so a period without data leaves a gap rather than
		// ending the series. If only prior2 lacks data, the list holds prior4, prior3, prior1 and
		// current: four points.
		if(!withdrawlsAmountsVO.isNoDataPrior3())
			withdrawalChartLineList.add(prior3WithdrawalChartDataVO);
		if(!withdrawlsAmountsVO.isNoDataPrior2())
			withdrawalChartLineList.add(prior2WithdrawalChartDataVO);
		if(!withdrawlsAmountsVO.isNoDataPrior1())
			withdrawalChartLineList.add(prior1WithdrawalChartDataVO);
		if(!withdrawlsAmountsVO.isNoData())
			withdrawalChartLineList.add(currentWithdrawalChartDataVO);

		// The line may be empty when no period has data; the chart object is attached either way.
		withdrawalChartVO.setWithdrawalChartLine(withdrawalChartLineList);
		withdrawlSummaryQuickStatsVO.getPercentageWithdrawalsProcessedOnline();
		withdrawlSummaryQuickStatsVO.getPercentageWithdrawalsProcessedByForm();
		// Standard branch: fills the five regular withdrawal types and, if eligible, the
		// systematic sub-table. The defined-benefit row stays unset here.
		if (!"Y".equals(definedBenefitContractStatus))
		{

			// Each row copies a processed count and a withdrawal total pair straight from the
			// table data; no formatting or rounding is applied, unlike the chart amounts.
			termWithdrawalDataTypeVO.setProcessedCount(withdrawalTableDataVO.getTerminationProcessedCount());
			termWithdrawalDataTypeVO.setWithdrawalTotal(withdrawalTableDataVO.getTerminationWithdrawalTotal());
			
			hardWithdrawalDataTypeVO.setProcessedCount(withdrawalTableDataVO.getHardshipProcessedCount());
			hardWithdrawalDataTypeVO.setWithdrawalTotal(withdrawalTableDataVO.getHardshipWithdrawalTotal());
		    
			retireWithdrawalDataTypeVO.setProcessedCount(withdrawalTableDataVO.getRetirementProcessedCount());
			retireWithdrawalDataTypeVO.setWithdrawalTotal(withdrawalTableDataVO.getRetirementWithdrawalTotal());
			
			excessWithdrawalDataTypeVO.setProcessedCount(withdrawalTableDataVO.getExcessWithdrawalsProcessedCount());
			excessWithdrawalDataTypeVO.setWithdrawalTotal(withdrawalTableDataVO.getExcessWithdrawalsWithdrawalTotal());
		    
			otherWithdrawalDataTypeVO.setProcessedCount(withdrawalTableDataVO.getOtherProcessedCount());
			otherWithdrawalDataTypeVO.setWithdrawalTotal(withdrawalTableDataVO.getOtherWithdrawalTotal());

			withdrawalsTableVO.setTermWithdrawalDataTypeVO(termWithdrawalDataTypeVO);
			withdrawalsTableVO.setHardWithdrawalDataTypeVO(hardWithdrawalDataTypeVO);
			withdrawalsTableVO.setRetireWithdrawalDataTypeVO(retireWithdrawalDataTypeVO);
			withdrawalsTableVO.setExcessWithdrawalDataTypeVO(excessWithdrawalDataTypeVO);
			withdrawalsTableVO.setOtherWithdrawalDataTypeVO(otherWithdrawalDataTypeVO);
			
			// Eligibility is queried only for contracts that are not defined-benefit. When it is
			// false, no systematic table is set on withdrawalsTableVO, even though the four
			// systematic row objects were allocated.
			boolean isSYWSectionIsEligible = PlanReviewInvestmentDAO.isSystematicWithdrawalSectionIsEligible(contractId, monthEndDate);
			if(isSYWSectionIsEligible)
			{
				
				teSystematicWithdrawalDataTypeVO.setProcessedCount(withdrawalTableDataVO.getTeSystematicProcessedCount());
				teSystematicWithdrawalDataTypeVO.setWithdrawalTotal(withdrawalTableDataVO.getTeSystematicWithdrawalTotal());
				
				reSystematicdWithdrawalDataTypeVO.setProcessedCount(withdrawalTableDataVO.getReSystematicProcessedCount());
				reSystematicdWithdrawalDataTypeVO.setWithdrawalTotal(withdrawalTableDataVO.getReSystematicWithdrawalTotal());
				
				pdSystematicWithdrawalDataTypeVO.setProcessedCount(withdrawalTableDataVO.getPdSystematicProcessedCount());
				pdSystematicWithdrawalDataTypeVO.setWithdrawalTotal(withdrawalTableDataVO.getPdSystematicWithdrawalTotal());
				
				mdSystematicWithdrawalDataTypeVO.setProcessedCount(withdrawalTableDataVO.getMdSystematicProcessedCount());
				mdSystematicWithdrawalDataTypeVO.setWithdrawalTotal(withdrawalTableDataVO.getMdSystematicWithdrawalTotal());
				
				systematicWithdrawalsTableVO.setTeSystematicWithdrawalDataTypeVO(teSystematicWithdrawalDataTypeVO);
				systematicWithdrawalsTableVO.setReSystematicWithdrawalDataTypeVO(reSystematicdWithdrawalDataTypeVO);
				systematicWithdrawalsTableVO.setPdSystematicWithdrawalDataTypeVO(pdSystematicWithdrawalDataTypeVO);
				systematicWithdrawalsTableVO.setMdSystematicWithdrawalDataTypeVO(mdSystematicWithdrawalDataTypeVO);

				withdrawalsTableVO.setSystematicWithdrawalsTableVO(systematicWithdrawalsTableVO);
			}
		}
		
		// This condition is the exact complement of the one above, so exactly one of the two
		// branches runs per call. On this path only the defined-benefit distribution row is set on
		// the table.
		if ("Y".equals(definedBenefitContractStatus))
		{
			
            definedWithdrawalDataTypeVO.setProcessedCount(withdrawalTableDataVO.getDefinedBenefitDistributionProcessedCount());
            definedWithdrawalDataTypeVO.setWithdrawalTotal(withdrawalTableDataVO.getDefinedBenefitDistributionWithdrawalTotal());
            withdrawalsTableVO.setDefinedWithdrawalDataTypeVO(definedWithdrawalDataTypeVO);
		}
		// The quick-stats object is attached exactly as the DAO returned it. The chart and table
		// are the objects built in this call, so every call produces a fresh summary graph.
		withdrawalSummaryVO.setWithdrawalChartVO(withdrawalChartVO);
		withdrawalSummaryVO.setWithdrawlSummaryQuickStatsVO(withdrawlSummaryQuickStatsVO);
		withdrawalSummaryVO.setWithdrawalsTableVO(withdrawalsTableVO);
		// Publishing into the shared document is the last step, so the document receives the
		// summary only after all DAO reads and row building have finished. An exception thrown
		// earlier leaves the document without this call's summary.
		planReviewDocument.setWithdrawalSummaryVO(withdrawalSummaryVO);
	}
}

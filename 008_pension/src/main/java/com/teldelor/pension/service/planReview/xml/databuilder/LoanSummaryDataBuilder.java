/*
 * Builds the loan summary section of a plan review document for one contract and month-end date.
 * buildData fetches quick stats and a list of category rows from PlanReviewInvestmentDAO. It
 * spreads each row's age-band values across six SummaryDataTypeVO objects, using the row's
 * category code to choose the field, and places them in a table VO. getOutStandingData makes a
 * separate DAO call for outstanding loan balance and total assets and turns them into two pie
 * chart slices. The assembled LoanSummaryVO is stored on the planReviewDocument given to the
 * constructor, so that document must be supplied before buildData runs.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.LoanSummaryDataVO;
import com.teldelor.pension.service.planReview.xml.vo.LoanSummaryQuickStatsVO;
import com.teldelor.pension.service.planReview.xml.vo.LoanSummaryTableVO;
import com.teldelor.pension.service.planReview.xml.vo.LoanSummaryVO;
import com.teldelor.pension.service.planReview.xml.vo.OutStandingLoanBalancesVO;
import com.teldelor.pension.service.planReview.xml.vo.PieChartDataTypeVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.SummaryDataTypeVO;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

/**
 * This class implements abstract method of super class to populate loan summary
 * related info into plan review document object.
 */
public class LoanSummaryDataBuilder extends AbstractDataBuilder {
	
	/**
	 * Keeps the given document in the inherited field so buildData can attach its finished loan
	 * summary to it.
	 */
	public LoanSummaryDataBuilder(
			PlanReviewDocument planReviewDocument) {
		super();
		this.planReviewDocument = planReviewDocument;
	}
	/**
	 * This method builds the loan summary related data and adds it to the main xml vo object.
	 * @throws SystemException
	 */
	@Override
	public void buildData(int contractNumber, java.sql.Date monthEndDate) throws SystemException, ParseException {
		LoanSummaryVO   loanSummaryVO = new  LoanSummaryVO ();
		LoanSummaryTableVO loanSummary = new LoanSummaryTableVO();
		SummaryDataTypeVO loansOfUnder30s = new SummaryDataTypeVO();
		SummaryDataTypeVO loansOfe30s = new SummaryDataTypeVO();
		SummaryDataTypeVO loansOfe40s = new SummaryDataTypeVO();
		SummaryDataTypeVO loansOfe50s = new SummaryDataTypeVO();
		SummaryDataTypeVO loansOfe60s = new SummaryDataTypeVO();
		SummaryDataTypeVO loansForAllAges = new SummaryDataTypeVO();
		List<LoanSummaryDataVO> loanSummaryVOlist = null;
		LoanSummaryDataVO loanSummaryDataVO =null;	
		LoanSummaryQuickStatsVO  loanSummaryQuickStatsVO = null;
			
		// Quick stats are fetched first and held untouched until they are set on the summary VO
		// near the end.
		loanSummaryQuickStatsVO = PlanReviewInvestmentDAO.getLoanRequestPercentage(contractNumber, monthEndDate);
		loanSummaryVOlist = PlanReviewInvestmentDAO.getLoanSummaryTableData(contractNumber, monthEndDate);
		
		
		
			// Each row carries one metric for every age band, and its category code picks the
			// setter. Rows with any other code are ignored. A later row with the same code
			// overwrites an earlier one. A code with no row leaves that metric unset on all six
			// objects.
			for (Iterator iter = loanSummaryVOlist.iterator(); iter.hasNext();) {
			    loanSummaryDataVO = (LoanSummaryDataVO) iter.next();
			    
			    if("PRT_CNT".equals(loanSummaryDataVO.getCategoryTypeCode()) ){
				   // Counts arrive as BigDecimal and toBigInteger drops any fraction, so 12.7
				   // becomes 12.
				   loansOfUnder30s.setNumberWithLoans(loanSummaryDataVO.getAgeUnder30().toBigInteger());
				   loansOfe30s.setNumberWithLoans(loanSummaryDataVO.getAgeOf30Value().toBigInteger());
				   loansOfe40s.setNumberWithLoans(loanSummaryDataVO.getAgeOf40Value().toBigInteger());
				   loansOfe50s.setNumberWithLoans(loanSummaryDataVO.getAgeOf50Value().toBigInteger());
				   loansOfe60s.setNumberWithLoans(loanSummaryDataVO.getAgeOf60Value().toBigInteger());
				   loansForAllAges.setNumberWithLoans(loanSummaryDataVO.getAgeOfAllValue().toBigInteger());
			    }else if("PRT_PCNT".equals(loanSummaryDataVO.getCategoryTypeCode()) ){
			    	loansOfUnder30s.setPercentageWithLoans(loanSummaryDataVO.getAgeUnder30());
					   loansOfe30s.setPercentageWithLoans(loanSummaryDataVO.getAgeOf30Value());
					   loansOfe40s.setPercentageWithLoans(loanSummaryDataVO.getAgeOf40Value());
					   loansOfe50s.setPercentageWithLoans(loanSummaryDataVO.getAgeOf50Value());
					   loansOfe60s.setPercentageWithLoans(loanSummaryDataVO.getAgeOf60Value());
					   loansForAllAges.setPercentageWithLoans(loanSummaryDataVO.getAgeOfAllValue());
			    }else if("AVG_BAL_PCNT".equals(loanSummaryDataVO.getCategoryTypeCode())){
			    	loansOfUnder30s.setAverageLoanBalance(loanSummaryDataVO.getAgeUnder30());
					   loansOfe30s.setAverageLoanBalance(loanSummaryDataVO.getAgeOf30Value());
					   loansOfe40s.setAverageLoanBalance(loanSummaryDataVO.getAgeOf40Value());
					   loansOfe50s.setAverageLoanBalance(loanSummaryDataVO.getAgeOf50Value());
					   loansOfe60s.setAverageLoanBalance(loanSummaryDataVO.getAgeOf60Value());
					   loansForAllAges.setAverageLoanBalance(loanSummaryDataVO.getAgeOfAllValue());
			    }
			}
			// The six band objects go into fixed slots; the sixties object fills the 60-plus slot.
			loanSummary.setLoansUnder30(loansOfUnder30s);
			loanSummary.setLoans30S(loansOfe30s);
			loanSummary.setLoans40S(loansOfe40s);
			loanSummary.setLoans50S(loansOfe50s);
			loanSummary.setLoans60Plus(loansOfe60s);
			loanSummary.setLoansAllParticipants(loansForAllAges);
			loanSummaryVO.setLoanSummaryTableVO(loanSummary);
			// Outstanding balances come from their own DAO call and do not depend on the rows read
			// in the loop.
			loanSummaryVO.setOutStandingLoanBalancesVO(getOutStandingData(contractNumber, monthEndDate));
			loanSummaryVO.setQuickStatsVO(loanSummaryQuickStatsVO);
			planReviewDocument.setLoanSummaryVO(loanSummaryVO);
	}
	
	private OutStandingLoanBalancesVO getOutStandingData(int contractNumber, java.sql.Date monthEndDate)throws SystemException {
				
		LoanSummaryDataVO loanSummaryDataVO = null;
		OutStandingLoanBalancesVO  outStandingVO = new OutStandingLoanBalancesVO();
		PieChartDataTypeVO loanSummaryBalance = new PieChartDataTypeVO();
		PieChartDataTypeVO totalNonLoanPieChart = new PieChartDataTypeVO();
		// Both pie slices are derived from this single row's outstanding loan balance and total
		// assets.
		loanSummaryDataVO = PlanReviewInvestmentDAO.getOutStandingLoanBalance(contractNumber, monthEndDate);
		loanSummaryBalance.setPieChartAmount(loanSummaryDataVO.getOutStandingLoanBalanceAmout());
		// The loan slice percentage is the outstanding balance measured against total assets,
		// computed by PlanReviewRequestUtil.
		loanSummaryBalance.setPieChartPercentage(PlanReviewRequestUtil.getPercentageValue
				(loanSummaryDataVO.getOutStandingLoanBalanceAmout(),loanSummaryDataVO.getTotalAssetsAmout()));
		// The non-loan amount is total assets minus outstanding loans, so assets of 500000 with
		// loans of 40000 give 460000.
		totalNonLoanPieChart.setPieChartAmount(loanSummaryDataVO.getTotalAssetsAmout().subtract(loanSummaryDataVO.getOutStandingLoanBalanceAmout()));
		// The non-loan percentage is 100 minus the loan percentage, so the two slices always add
		// to 100 whatever rounding getPercentageValue applies; a loan share of 8 gives 92.
		totalNonLoanPieChart.setPieChartPercentage(new BigDecimal(100).subtract(loanSummaryBalance.getPieChartPercentage()));
		outStandingVO.setOutStandingLoanBalances(loanSummaryBalance);
		outStandingVO.setTotalNonLoanAssets(totalNonLoanPieChart);
		
		return outStandingVO;
	}

}

/*
 * Builds the executive-summary section of a plan review document for one contract and month end,
 * then stores it on the shared planReviewDocument. buildData fills the call-out and the
 * current-period "your plan" figures first. It then derives percentage changes by running the same
 * PlanReviewInvestmentDAO loaders for the prior reporting date and comparing the two periods field
 * by field. buildYourPlanVo reads the contribution-summary and investment sections already on the
 * document, so the builders for those sections must run before this one. The whole
 * percentage-change block is dropped for month ends earlier than the configured trend date.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.AcrPlanServicesDao;
import com.teldelor.pension.service.contract.valueobject.AcrContractServiceFeature;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.AverageDeferralRatesByAgeRangeLineVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageDeferralRatesByAgeRangeListVO;
import com.teldelor.pension.service.planReview.xml.vo.CallOutVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionSummaryDetailDataVO;
import com.teldelor.pension.service.planReview.xml.vo.ExecutiveSummaryVO;
import com.teldelor.pension.service.planReview.xml.vo.GenerationVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOverviewDatacollectionVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentsVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipantEngagementVO;
import com.teldelor.pension.service.planReview.xml.vo.PercentageChangeVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.PlanSnapShotVO;
import com.teldelor.pension.service.planReview.xml.vo.TotalAssetsVO;
import com.teldelor.pension.service.planReview.xml.vo.YourPlanVO;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ExecutiveSummaryDataBuilder extends AbstractDataBuilder {

	/**
	 * Keeps the document that receives the finished section. buildYourPlanVo also reads other,
	 * already-built sections from this same document.
	 */
	public ExecutiveSummaryDataBuilder(PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument;
	}
	/**
	 * Creates a fresh ExecutiveSummaryVO on each call, so figures from an earlier run never carry
	 * over. Any DAO or parse exception stops the method before the document is updated.
	 */
	@SuppressWarnings("unused")
    @Override
	public void buildData(int contractId, Date monthEndDate) throws SystemException, ParseException {
		ExecutiveSummaryVO executiveSummaryVO = new ExecutiveSummaryVO();		
        // The helpers below fill these nested objects in place, so no setters are needed to attach
        // them to the snapshot.
        PlanSnapShotVO planSnapShotVO = executiveSummaryVO.getPlanSnapShot();
        
        CallOutVO callOutVO = planSnapShotVO.getCallOut();
        YourPlanVO yourPlanVO = planSnapShotVO.getYourPlan();
        PercentageChangeVO percentageChangeVO = planSnapShotVO.getPercentageChange();
        
        buildCallOutVO(contractId, monthEndDate, callOutVO);
        buildYourPlanVo(contractId, monthEndDate, yourPlanVO);
        
        // Must run after buildYourPlanVo, because every change figure is computed as current minus
        // prior from yourPlanVO. This method also blanks some yourPlanVO fields, such as the loan
        // balance for defined-benefit plans, after computing the changes.
        buildPercentageChnage(contractId, monthEndDate,yourPlanVO, percentageChangeVO);
        // The trend date string is parsed as yyyy-MM-dd, and a differently formatted value throws
        // ParseException. The check is strict: a month end one day before the trend date drops the
        // change block, while a month end equal to the trend date keeps it. The changes are still
        // computed before this check, so the DAO calls run either way.
        if(monthEndDate.compareTo(new SimpleDateFormat("yyyy-MM-dd").parse(PlanReviewInvestmentDAO.getPlanReviewTrendDate())) < 0) {
        	planSnapShotVO.setPercentageChange(null);
        }
        // Attached only after every part is built, so a failure earlier in the method leaves the
        // document's previous executive summary untouched.
        planReviewDocument.setExecutiveSummaryVO(executiveSummaryVO);
	}

	/**
	 * Every change value is getPercentageValueForPercentageChange(current minus prior, prior). The
	 * prior figures come from getPrior1ReportingDate for this contract. For example, a current
	 * total of 120 and a prior total of 100 pass a difference of 20 with a base of 100. Each
	 * subtraction dereferences both values, so a null current or prior figure from a loader throws
	 * NullPointerException.
	 */
	private void buildPercentageChnage(int contractId, Date monthEndDate,YourPlanVO yourPlanVO, PercentageChangeVO percentageChangeVO) throws SystemException, ParseException {
		java.util.Date priorMonthEnd = PlanReviewInvestmentDAO.getPrior1ReportingDate(monthEndDate,contractId);		
		TotalAssetsVO totalAssetsVO = null;
		
		totalAssetsVO = percentageChangeVO.getTotalAssets();
		// Holds the prior-period totals. It is kept separate from the current totals so the two
		// periods can be compared.
		TotalAssetsVO totalAssetsPriorVO = new TotalAssetsVO();

		// Formatted with an explicit yyyy-MM-dd pattern. java.sql.Date.toString in buildYourPlanVo
		// produces the same form for the current snapshot.
		totalAssetsVO.setPlanSnapshotDate(new SimpleDateFormat("yyyy-MM-dd").format(monthEndDate));
		
		// These two calls use the returned object. The median and mean loaders further down ignore
		// the return value and rely on the same instance being filled in place.
		totalAssetsPriorVO = PlanReviewInvestmentDAO.getCashAccountBalance(contractId, priorMonthEnd, totalAssetsPriorVO);		
		totalAssetsPriorVO = PlanReviewInvestmentDAO.getTotalAssetsAndOutstandingLoan(contractId, priorMonthEnd, totalAssetsPriorVO);
		
		totalAssetsVO.setCashAccountBalance(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getTotalAssets().getCashAccountBalance().subtract(totalAssetsPriorVO.getCashAccountBalance()), totalAssetsPriorVO.getCashAccountBalance()));
		totalAssetsVO.setTotalAssetAmount(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getTotalAssets().getTotalAssetAmount().subtract(totalAssetsPriorVO.getTotalAssetAmount()), totalAssetsPriorVO.getTotalAssetAmount()));
		totalAssetsVO.setOutstandingLoanBalance(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getTotalAssets().getOutstandingLoanBalance().subtract(totalAssetsPriorVO.getOutstandingLoanBalance()), totalAssetsPriorVO.getOutstandingLoanBalance()));
		totalAssetsVO.setNumberOfActiveParticipants(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getTotalAssets().getNumberOfActiveParticipants().subtract(totalAssetsPriorVO.getNumberOfActiveParticipants()), totalAssetsPriorVO.getNumberOfActiveParticipants()));
		totalAssetsVO.setNumberOfAccountHolders(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getTotalAssets().getNumberOfAccountHolders().subtract(totalAssetsPriorVO.getNumberOfAccountHolders()), totalAssetsPriorVO.getNumberOfAccountHolders()));
		
		// The median and mean balances are loaded only after the first five changes are done. The
		// only requirement is that they are in place before their own changes below.
		PlanReviewInvestmentDAO.getMedianAverageAccountBalance(contractId, priorMonthEnd, totalAssetsPriorVO);
		PlanReviewInvestmentDAO.getMeanAverageAccountBalance(contractId, priorMonthEnd, totalAssetsPriorVO);
		
		totalAssetsVO.setMedianAverageAccountBalanceOfActiveParticipants(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getTotalAssets().getMedianAverageAccountBalanceOfActiveParticipants().subtract(totalAssetsPriorVO.getMedianAverageAccountBalanceOfActiveParticipants()), totalAssetsPriorVO.getMedianAverageAccountBalanceOfActiveParticipants()));
		totalAssetsVO.setMeanAverageAccountBalanceOfActiveParticipants(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getTotalAssets().getMeanAverageAccountBalanceOfActiveParticipants().subtract(totalAssetsPriorVO.getMeanAverageAccountBalanceOfActiveParticipants()), totalAssetsPriorVO.getMeanAverageAccountBalanceOfActiveParticipants()));
		
		ParticipantEngagementVO percentageChangeParticipantEngagementVO = percentageChangeVO.getParticipantEngagement();
		// The DAO fills the prior engagement figures. The average deferral rate is then
		// overwritten from the age-range breakdown below.
		ParticipantEngagementVO priorParticipantEngagementVO = new ParticipantEngagementVO();
		PlanReviewInvestmentDAO.getParticipantEngagementData(contractId, priorMonthEnd, priorParticipantEngagementVO);
		
		AverageDeferralRatesByAgeRangeListVO averageDeferralRatesByAgeRangeListVO = null;	
		// The prior deferral rows go through a ContributionSummaryDetailDataBuilder that is bound
		// to a throwaway PlanReviewDocument, so the real document is not modified. Only its
		// age-range aggregation is used.
		List<ContributionSummaryDetailDataVO> averageDeferralRatesList = PlanReviewInvestmentDAO.getAverageDeferralRatesByAgeRangeList(contractId,priorMonthEnd);

		PlanReviewDocument planReviewDocument = new PlanReviewDocument();
		ContributionSummaryDetailDataBuilder contributionSummaryDetailDataBuilder = new ContributionSummaryDetailDataBuilder(planReviewDocument);
		averageDeferralRatesByAgeRangeListVO = contributionSummaryDetailDataBuilder.getAverageDeferralRatesByAge(averageDeferralRatesList);
		// Only the line whose age range is exactly "All" supplies the prior average deferral. If
		// several lines match, the last one wins. If none match, the value the DAO left stays in
		// place.
		for(AverageDeferralRatesByAgeRangeLineVO values : averageDeferralRatesByAgeRangeListVO.getAverageDeferralRatesByAgeRangeList()){
            if("All".equals(values.getAgeRange()))
            	priorParticipantEngagementVO.setAverageDeferralRateSnapshot(values.getAverageTotalDeferralPercentage());
		}

		percentageChangeParticipantEngagementVO.setAverageDeferralRateSnapshot(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getParticipantEngagement().getAverageDeferralRateSnapshot().subtract(priorParticipantEngagementVO.getAverageDeferralRateSnapshot()), priorParticipantEngagementVO.getAverageDeferralRateSnapshot()));
		percentageChangeParticipantEngagementVO.setParticipationRateSnapshot(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getParticipantEngagement().getParticipationRateSnapshot().subtract(priorParticipantEngagementVO.getParticipationRateSnapshot()), priorParticipantEngagementVO.getParticipationRateSnapshot()));
		percentageChangeParticipantEngagementVO.setParticipantsEnrolledViaElectronic(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getParticipantEngagement().getParticipantsEnrolledViaElectronic().subtract(priorParticipantEngagementVO.getParticipantsEnrolledViaElectronic()), priorParticipantEngagementVO.getParticipantsEnrolledViaElectronic()));
		percentageChangeParticipantEngagementVO.setParticipantsEnrolledViaAutoEnroll(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getParticipantEngagement().getParticipantsEnrolledViaAutoEnroll().subtract(priorParticipantEngagementVO.getParticipantsEnrolledViaAutoEnroll()), priorParticipantEngagementVO.getParticipantsEnrolledViaAutoEnroll()));
		percentageChangeParticipantEngagementVO.setParticipantsEnrolledViaPaper(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getParticipantEngagement().getParticipantsEnrolledViaPaper().subtract(priorParticipantEngagementVO.getParticipantsEnrolledViaPaper()), priorParticipantEngagementVO.getParticipantsEnrolledViaPaper()));
		percentageChangeParticipantEngagementVO.setPercentageParticipantsWithLoans(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getParticipantEngagement().getPercentageParticipantsWithLoans().subtract(priorParticipantEngagementVO.getPercentageParticipantsWithLoans()), priorParticipantEngagementVO.getPercentageParticipantsWithLoans()));
		percentageChangeParticipantEngagementVO.setPercentageActiveParticipantsWhoHaveSetGoal(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getParticipantEngagement().getPercentageActiveParticipantsWhoHaveSetGoal().subtract(priorParticipantEngagementVO.getPercentageActiveParticipantsWhoHaveSetGoal()), priorParticipantEngagementVO.getPercentageActiveParticipantsWhoHaveSetGoal()));
		percentageChangeParticipantEngagementVO.setPercentageOfGoalSettersOnTrackToAchieveGoal(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getParticipantEngagement().getPercentageOfGoalSettersOnTrackToAchieveGoal().subtract(priorParticipantEngagementVO.getPercentageOfGoalSettersOnTrackToAchieveGoal()), priorParticipantEngagementVO.getPercentageOfGoalSettersOnTrackToAchieveGoal()));
		
		InvestmentsVO percentageChangeInvestmentsVO = percentageChangeVO.getInvestments();
		// The prior investment summary is filled by three loaders in the same order as the
		// current-period figures in buildYourPlanVo.
		InvestmentsVO priorInvestmentsVO = new InvestmentsVO();
		
		PlanReviewInvestmentDAO.getInvestmentContractSummaryData(contractId, priorMonthEnd, priorInvestmentsVO);
		PlanReviewInvestmentDAO.getInvestmentContractSummaryByAgeData(contractId, priorMonthEnd, priorInvestmentsVO);
		PlanReviewInvestmentDAO.getAverageROR(contractId, priorMonthEnd, priorInvestmentsVO);
		
		// The prior guaranteed-income percentage comes from the breakdown chart's
		// guaranteed-income amount over its total amount, via getPercentageValue. The current
		// value instead comes from the investment section already on the document.
		InvestmentOverviewDatacollectionVO investmentOverView = PlanReviewInvestmentDAO.getOveralBreakDownChartData(contractId,priorMonthEnd);
		BigDecimal giflInvstPct = PlanReviewRequestUtil.getPercentageValue(investmentOverView.getGiflinvstAmnt(), investmentOverView.getTotalinvstAmnt());
		
		percentageChangeInvestmentsVO.setAverageNumberOfInvestmentOptionsUsedByParticipants(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getInvestments().getAverageNumberOfInvestmentOptionsUsedByParticipants().subtract(priorInvestmentsVO.getAverageNumberOfInvestmentOptionsUsedByParticipants()), priorInvestmentsVO.getAverageNumberOfInvestmentOptionsUsedByParticipants()));
		percentageChangeInvestmentsVO.setPercentageInOneAssetAllocationOnly(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getInvestments().getPercentageInOneAssetAllocationOnly().subtract(priorInvestmentsVO.getPercentageInOneAssetAllocationOnly()), priorInvestmentsVO.getPercentageInOneAssetAllocationOnly()));
		percentageChangeInvestmentsVO.setPercentageInTwoOrFewerNonAssetAllocationsOnly(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getInvestments().getPercentageInTwoOrFewerNonAssetAllocationsOnly().subtract(priorInvestmentsVO.getPercentageInTwoOrFewerNonAssetAllocationsOnly()), priorInvestmentsVO.getPercentageInTwoOrFewerNonAssetAllocationsOnly()));
		percentageChangeInvestmentsVO.setAverageParticipantWeightedOneYearRateOfReturn(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getInvestments().getAverageParticipantWeightedOneYearRateOfReturn().subtract(priorInvestmentsVO.getAverageParticipantWeightedOneYearRateOfReturn()), priorInvestmentsVO.getAverageParticipantWeightedOneYearRateOfReturn()));
		percentageChangeInvestmentsVO.setPercentageOfAssetsInGuaranteedIncomeFeature(PlanReviewRequestUtil.getPercentageValueForPercentageChange(yourPlanVO.getInvestments().getPercentageOfAssetsInGuaranteedIncomeFeature().subtract(giflInvstPct), giflInvstPct));
		// The option counts are whole numbers, so they are wrapped in BigDecimal for the
		// calculation. The result is truncated toward zero, so 12.7 becomes 12 and -3.4 becomes
		// -3. A null result stays null instead of failing in toBigInteger.
		BigDecimal percentageChangeNumberOfInvestmentOptionsOffered = PlanReviewRequestUtil.getPercentageValueForPercentageChange(new BigDecimal(yourPlanVO.getInvestments().getNumberOfInvestmentOptionsOffered().subtract(priorInvestmentsVO.getNumberOfInvestmentOptionsOffered())), new BigDecimal(priorInvestmentsVO.getNumberOfInvestmentOptionsOffered()));
		if(percentageChangeNumberOfInvestmentOptionsOffered != null)
			percentageChangeInvestmentsVO.setNumberOfInvestmentOptionsOffered(percentageChangeNumberOfInvestmentOptionsOffered.toBigInteger());
		else	
			percentageChangeInvestmentsVO.setNumberOfInvestmentOptionsOffered(null);
		
		BigDecimal percentageChangeNumberOfInvestmentOptionsWithAssets = PlanReviewRequestUtil.getPercentageValueForPercentageChange(new BigDecimal(yourPlanVO.getInvestments().getNumberOfInvestmentOptionsWithAssets().subtract(priorInvestmentsVO.getNumberOfInvestmentOptionsWithAssets())), new BigDecimal(priorInvestmentsVO.getNumberOfInvestmentOptionsWithAssets()));
		if(percentageChangeNumberOfInvestmentOptionsWithAssets != null)
			percentageChangeInvestmentsVO.setNumberOfInvestmentOptionsWithAssets(percentageChangeNumberOfInvestmentOptionsWithAssets.toBigInteger());		
		else
			percentageChangeInvestmentsVO.setNumberOfInvestmentOptionsWithAssets(null);

		
		// The prior-period flags decide which change values are hidden. A defined-benefit contract
		// ("Y") or a loan indicator of "N" hides the loan-balance change. A defined-benefit
		// contract also hides the participant counts and the average balances.
		if("Y".equals(totalAssetsPriorVO.getDefinedBeniftContract()) || "N".equals(totalAssetsPriorVO.getLoanInd())){	
			totalAssetsVO.setOutstandingLoanBalance(null);
		}
		
		if("Y".equals(totalAssetsPriorVO.getDefinedBeniftContract())){	
			totalAssetsVO.setNumberOfActiveParticipants(null);
			totalAssetsVO.setNumberOfAccountHolders(null);
			totalAssetsVO.setMeanAverageAccountBalanceOfActiveParticipants(null);
			totalAssetsVO.setMedianAverageAccountBalanceOfActiveParticipants(null);
		}
		
		// The same rules apply to the current figures, but they read the current period's flags.
		// If the flags differ between the two dates, the current and change values are hidden
		// independently.
		if("Y".equals(yourPlanVO.getTotalAssets().getDefinedBeniftContract()) || "N".equals(yourPlanVO.getTotalAssets().getLoanInd())){	
			yourPlanVO.getTotalAssets().setOutstandingLoanBalance(null);
		}

		if("Y".equals(yourPlanVO.getTotalAssets().getDefinedBeniftContract())){	
			yourPlanVO.getTotalAssets().setNumberOfActiveParticipants(null);
			yourPlanVO.getTotalAssets().setNumberOfAccountHolders(null);
			yourPlanVO.getTotalAssets().setMeanAverageAccountBalanceOfActiveParticipants(null);
			yourPlanVO.getTotalAssets().setMedianAverageAccountBalanceOfActiveParticipants(null);
		}
		AcrContractServiceFeature acrContractServiceFeature = null;
		// Service features are looked up for the report month end and for the process month end
		// held on GenerationVO. That value is converted here to java.sql.Date.
		acrContractServiceFeature = AcrPlanServicesDao.getContractServicFeaturesAndInvestmentDiligence(contractId,monthEndDate, new Date(GenerationVO.getProcessMonthEndDate().getTime()));
		// When auto-enrollment is "N", the auto-enroll figure is hidden in both the current
		// snapshot and its change. Any other value, including null, keeps both.
		if("N".equals(acrContractServiceFeature.getAutoEnrollment())){
			yourPlanVO.getParticipantEngagement().setParticipantsEnrolledViaAutoEnroll(null);
			percentageChangeParticipantEngagementVO.setParticipantsEnrolledViaAutoEnroll(null);	
		}
		// Without on-track data, the goal-on-track percentage and its change are both hidden.
		if(yourPlanVO.getParticipantEngagement().isNoOnTrackData()){
			yourPlanVO.getParticipantEngagement().setPercentageOfGoalSettersOnTrackToAchieveGoal(null);
			percentageChangeParticipantEngagementVO.setPercentageOfGoalSettersOnTrackToAchieveGoal(null);
		}
	}

	/**
	 * Fills the current-period figures using the same loaders as the prior period, writing into
	 * the VOs in place. Two values are copied from sections already on the document: the average
	 * deferral from the contribution-summary histogram and the guaranteed-income percentage from
	 * the investment overview chart. If either section is missing, this method throws
	 * NullPointerException.
	 */
	private void buildYourPlanVo(int contractId, Date monthEndDate, YourPlanVO yourPlanVO) throws SystemException {
		
		TotalAssetsVO totalAssetsVO = yourPlanVO.getTotalAssets();
		PlanReviewInvestmentDAO.getCashAccountBalance(contractId, monthEndDate, totalAssetsVO);		
		PlanReviewInvestmentDAO.getTotalAssetsAndOutstandingLoan(contractId, monthEndDate, totalAssetsVO);
		PlanReviewInvestmentDAO.getMedianAverageAccountBalance(contractId, monthEndDate, totalAssetsVO);
		PlanReviewInvestmentDAO.getMeanAverageAccountBalance(contractId, monthEndDate, totalAssetsVO);
		// java.sql.Date.toString yields yyyy-mm-dd, which matches the pattern used for the change
		// block's snapshot date.
		totalAssetsVO.setPlanSnapshotDate(monthEndDate.toString());
		
		ParticipantEngagementVO participantEngagementVO = yourPlanVO.getParticipantEngagement();
		
		PlanReviewInvestmentDAO.getParticipantEngagementData(contractId, monthEndDate, participantEngagementVO);
		// Overwrites any average deferral value that getParticipantEngagementData may have set, so
		// the snapshot always uses the value from the contribution-summary section.
		participantEngagementVO.setAverageDeferralRateSnapshot(planReviewDocument.getContributionSummaryDetailVO().getAverageDeferralForActiveParticipantsHistogramVO().getAverageDeferralPercentageJH());
		
		InvestmentsVO investmentsVO = yourPlanVO.getInvestments();
		PlanReviewInvestmentDAO.getInvestmentContractSummaryData(contractId, monthEndDate, investmentsVO);
		PlanReviewInvestmentDAO.getInvestmentContractSummaryByAgeData(contractId, monthEndDate, investmentsVO);
		PlanReviewInvestmentDAO.getAverageROR(contractId, monthEndDate, investmentsVO);
		
		investmentsVO.setPercentageOfAssetsInGuaranteedIncomeFeature(planReviewDocument.getInvestmentVO().getInvestmentOverviewVO().getPlanAssetsBreakDown().getOverallBreakDownChartVO().getGiflVariable().getInvestmentPercentage());
	}

	/**
	 * Two loaders fill the call-out VO in place for the report month end.
	 */
	private void buildCallOutVO(int contractId, Date monthEndDate, CallOutVO callOutVO) throws SystemException {
		PlanReviewInvestmentDAO.getCalloutVOData(contractId, monthEndDate, callOutVO);
		PlanReviewInvestmentDAO.getCofidMenyName(contractId, monthEndDate, callOutVO);
	}

}

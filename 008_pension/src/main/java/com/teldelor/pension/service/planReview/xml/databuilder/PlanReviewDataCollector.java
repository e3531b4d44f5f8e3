/*
 * Assembles a complete PlanReviewDocument for one contract and month end by creating an empty
 * document and handing that same instance to a long, fixed sequence of section builders. Each
 * builder is constructed around the document and its buildData is called with the same contract id
 * and date; those methods return void, so the document is the one shared object that carries the
 * outcome. The run is strictly sequential, so each builder runs after all earlier ones have
 * finished with the document, and an exception from one stops all later ones.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.sql.Date;
import java.text.ParseException;

/**
 * Unlike the section builders, it creates its own document instead of receiving one, storing it in
 * the inherited planReviewDocument field, where it remains after buildData.
 */
public class PlanReviewDataCollector extends AbstractDataBuilder {

	/**
	 * This constructor assigns no document; one is created only when buildData runs.
	 */
	public PlanReviewDataCollector() {
	}

	public void buildData(int contractId, Date monthEndDate)
			throws SystemException, ParseException {

		// Every call starts from a fresh document, so a second call on the same collector replaces
		// the earlier result rather than adding to it.
		PlanReviewDocument planReviewDocument = new PlanReviewDocument();
		// Assigned before any builder runs, so if a later builder throws, the field still points
		// to a partly filled document.
		this.planReviewDocument = planReviewDocument;
		
		// The activity id comes from getActivityID and is set before any section builder runs.
		planReviewDocument.setActivityId(getActivityID());

		AbstractDataBuilder generationDataCollector = new GenerationDataCollector(
				planReviewDocument);
		generationDataCollector.buildData(contractId, monthEndDate);

		new VersionDataBuilder(planReviewDocument).buildData(contractId,
				monthEndDate);

		AbstractDataBuilder contentControlDataCollector = new ContentControlDataCollector(
				planReviewDocument);
		contentControlDataCollector.buildData(contractId, monthEndDate);

		AbstractDataBuilder contributionSummaryDetailDataBuilder = new ContributionSummaryDetailDataBuilder(
				planReviewDocument);
		contributionSummaryDetailDataBuilder
				.buildData(contractId, monthEndDate);

		AbstractDataBuilder retirementReadinessDataCollector = new RetirementReadinessDataCollector(
				planReviewDocument);
		retirementReadinessDataCollector.buildData(contractId, monthEndDate);

		AbstractDataBuilder participationRateDataBuilder = new ParticipationRateDataBuilder(
				planReviewDocument);
		participationRateDataBuilder.buildData(contractId, monthEndDate);

		AbstractDataBuilder retirementIncomeGoalDataBuilder = new RetirementIncomeGoalDataBuilder(
				planReviewDocument);
		retirementIncomeGoalDataBuilder.buildData(contractId, monthEndDate);

		// This is the PlanActivityDataCollector above; when its DAO returns no data it does not
		// set the plan activity section, and the sequence continues with the next builder.
		AbstractDataBuilder planActivityDataCollector = new PlanActivityDataCollector(
				planReviewDocument);
		planActivityDataCollector.buildData(contractId, monthEndDate);

		AbstractDataBuilder contractAssetTablesDataCollector = new ContractAssetTablesDataCollector(
				planReviewDocument);
		contractAssetTablesDataCollector.buildData(contractId, monthEndDate);

		AbstractDataBuilder contributionSummaryTablesDataCollector = new ContributionSummaryTablesDataCollector(
				planReviewDocument);
		contributionSummaryTablesDataCollector
				.buildData(contractId, monthEndDate);

		AbstractDataBuilder enrollmentSummaryDataBuilder = new EnrollmentSummaryDataBuilder(
				planReviewDocument);
		enrollmentSummaryDataBuilder.buildData(contractId, monthEndDate);

		AbstractDataBuilder participantInteractionsDataCollector = new ParticipantInteractionsDataCollector(
				planReviewDocument);
		participantInteractionsDataCollector.buildData(contractId, monthEndDate);

		AbstractDataBuilder withdrawlSummaryDataCollector = new WithdrawlSummaryDataCollector(
				planReviewDocument);
		withdrawlSummaryDataCollector.buildData(contractId, monthEndDate);

		AbstractDataBuilder loanSummaryDataBuilder = new LoanSummaryDataBuilder(
				planReviewDocument);
		loanSummaryDataBuilder.buildData(contractId, monthEndDate);

		AbstractDataBuilder investOverviewDataBuilder = new InvestmentOverviewDataBuilder(
				planReviewDocument);
		investOverviewDataBuilder.buildData(contractId, monthEndDate);

		// Called statically with the document passed as an argument, not through an
		// AbstractDataBuilder instance, yet it still runs at this fixed point in the sequence.
		InvestmentOptionsAssetClassAndStyleDataCollector.buildData(
				planReviewDocument, contractId, monthEndDate);

		AbstractDataBuilder diversificationDataCollector = new DiversificationDataCollector(
				planReviewDocument);
		diversificationDataCollector.buildData(contractId, monthEndDate);

		AbstractDataBuilder overallPlanBreakDownPercentage = new OverallPlanBreakDownPercentageDataBuilder(
				planReviewDocument);
		overallPlanBreakDownPercentage.buildData(contractId, monthEndDate);

		AbstractDataBuilder lifeStyleBreakDownPercentageCalculation = new LifeStyleBreakDownPercentageCalculation(
				planReviewDocument);
		lifeStyleBreakDownPercentageCalculation.buildData(contractId,
				monthEndDate);

		AbstractDataBuilder targetDateBreakdownDataBuilder = new TargetDateBreakdownDataBuilder(
				planReviewDocument);
		targetDateBreakdownDataBuilder.buildData(contractId, monthEndDate);

		AbstractDataBuilder nonAssetAllocationBreakDownPercentageCalculation = new NonAssetAllocationBreakDownPercentageCalculation(
						planReviewDocument);
		nonAssetAllocationBreakDownPercentageCalculation.buildData(contractId, monthEndDate);

		AbstractDataBuilder investmentOptionsByAssetsDataBulider = new InvestmentOptionsByAssetsDataBulider(
						planReviewDocument);
		investmentOptionsByAssetsDataBulider.buildData(contractId, monthEndDate);

		AbstractDataBuilder investmentOptionsWithZeroAssetsListDataBuilder = new InvestmentOptionsWithZeroAssetsListDataBuilder(
				planReviewDocument);
		investmentOptionsWithZeroAssetsListDataBuilder.buildData(contractId,
				monthEndDate);

		AbstractDataBuilder executiveSummaryDataBuilder = new ExecutiveSummaryDataBuilder(
				planReviewDocument);
		executiveSummaryDataBuilder.buildData(contractId, monthEndDate);

		AbstractDataBuilder investmentAllocationBenchmarksDataBuilder = new InvestmentAllocationBenchmarksDataBuilder(
				planReviewDocument);
		investmentAllocationBenchmarksDataBuilder.buildData(contractId,
				monthEndDate);

		// A separate instance of InvestmentOptionsAssetClassAndStyleDataBuilder runs here with the
		// same document, in addition to the static collector called earlier.
		AbstractDataBuilder investmentOptionsAssetClassAndStyleDataBuilder = new InvestmentOptionsAssetClassAndStyleDataBuilder(
				planReviewDocument);
		investmentOptionsAssetClassAndStyleDataBuilder.buildData(contractId,
				monthEndDate);

		AbstractDataBuilder coverPageDataBuilder = new CoverPageDataBuilder(planReviewDocument);
		coverPageDataBuilder.buildData(contractId, monthEndDate);
		
		AbstractDataBuilder planSponsorContactsSummaryDataBuilder = new PlanSponsorContactsSummaryDataBuilder(planReviewDocument);
		planSponsorContactsSummaryDataBuilder.buildData(contractId, monthEndDate);

		AbstractDataBuilder servisecAndFeatures = new ServicesAndFeaturesDataBuilder(planReviewDocument);
		servisecAndFeatures.buildData(contractId, monthEndDate);

		AbstractDataBuilder contractLevelFeesDataBuilder = new ContractLevelFeesDataBuilder(planReviewDocument);
		// The last builder; once it returns without an exception, the document in the field holds
		// everything the sequence produced.
		contractLevelFeesDataBuilder.buildData(contractId, monthEndDate);
	}

}

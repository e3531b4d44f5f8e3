package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content
 * interface and Java element interface generated in the
 * com.teldelor.pension.service.planReview.xml.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.teldelor.pension.service.planReview.xml.jaxb
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ContractReview }
     * 
     */
    public ContractReview createContractReview() {
        // The factory has no fields, and every creator hands back a new, empty object. Calls
        // cannot affect one another, so one ObjectFactory can be reused or a fresh one made per
        // call with the same result. When a JAXB context is built from this package, it finds the
        // bound classes through these methods. Removing one can leave that type unknown to the
        // context unless another class refers to it.
        return new ContractReview();
    }

    /**
     * Create an instance of {@link ParticipantPropertiesTableRecord }
     * 
     */
    public ParticipantPropertiesTableRecord createParticipantPropertiesTableRecord() {
        return new ParticipantPropertiesTableRecord();
    }

    /**
     * Create an instance of {@link SnapShotMetrics }
     * 
     */
    public SnapShotMetrics createSnapShotMetrics() {
        return new SnapShotMetrics();
    }

    /**
     * Create an instance of {@link ContractReview.Document }
     * 
     */
    public ContractReview.Document createContractReviewDocument() {
        // This nested class is constructed with no enclosing ContractReview instance, which Java
        // allows only for static nested classes. The new Document is attached to nothing until a
        // caller sets it on a ContractReview.
        return new ContractReview.Document();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments }
     * 
     */
    public ContractReview.Document.Investments createContractReviewDocumentInvestments() {
        return new ContractReview.Document.Investments();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOptionsWithZeroAssetsList }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOptionsWithZeroAssetsList createContractReviewDocumentInvestmentsInvestmentOptionsWithZeroAssetsList() {
        // Creating the list object does not create any rows. Rows come from the
        // InvestmentOptionsWithZeroAssetsTableRow creator and must be added by the caller.
        return new ContractReview.Document.Investments.InvestmentOptionsWithZeroAssetsList();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOptionsByAssets }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOptionsByAssets createContractReviewDocumentInvestmentsInvestmentOptionsByAssets() {
        return new ContractReview.Document.Investments.InvestmentOptionsByAssets();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOptionsByAssets.InvestmentOptionsByAssetTable }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOptionsByAssets.InvestmentOptionsByAssetTable createContractReviewDocumentInvestmentsInvestmentOptionsByAssetsInvestmentOptionsByAssetTable() {
        // The table is independent of any InvestmentOptionsByAssets until it is set there. Its row
        // type has its own creator further down.
        return new ContractReview.Document.Investments.InvestmentOptionsByAssets.InvestmentOptionsByAssetTable();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestingStyleByAge }
     * 
     */
    public ContractReview.Document.Investments.InvestingStyleByAge createContractReviewDocumentInvestmentsInvestingStyleByAge() {
        return new ContractReview.Document.Investments.InvestingStyleByAge();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle createContractReviewDocumentInvestmentsInvestmentOptionsAssetClassAndStyle() {
        return new ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOverview }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOverview createContractReviewDocumentInvestmentsInvestmentOverview() {
        return new ContractReview.Document.Investments.InvestmentOverview();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown createContractReviewDocumentInvestmentsInvestmentOverviewPlanAssetsBreakDown() {
        return new ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees }
     * 
     */
    public ContractReview.Document.ContractLevelFees createContractReviewDocumentContractLevelFees() {
        return new ContractReview.Document.ContractLevelFees();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.PriceReductions }
     * 
     */
    public ContractReview.Document.ContractLevelFees.PriceReductions createContractReviewDocumentContractLevelFeesPriceReductions() {
        return new ContractReview.Document.ContractLevelFees.PriceReductions();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.PriceReductions.DiscretionaryReductions }
     * 
     */
    public ContractReview.Document.ContractLevelFees.PriceReductions.DiscretionaryReductions createContractReviewDocumentContractLevelFeesPriceReductionsDiscretionaryReductions() {
        return new ContractReview.Document.ContractLevelFees.PriceReductions.DiscretionaryReductions();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.PriceReductions.DynamicPlanReview }
     * 
     */
    public ContractReview.Document.ContractLevelFees.PriceReductions.DynamicPlanReview createContractReviewDocumentContractLevelFeesPriceReductionsDynamicPlanReview() {
        return new ContractReview.Document.ContractLevelFees.PriceReductions.DynamicPlanReview();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.PlanServices }
     * 
     */
    public ContractReview.Document.ContractLevelFees.PlanServices createContractReviewDocumentContractLevelFeesPlanServices() {
        return new ContractReview.Document.ContractLevelFees.PlanServices();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges }
     * 
     */
    public ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges createContractReviewDocumentContractLevelFeesPlanServicesDollarBasedCharges() {
        return new ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.PlanServices.AssetBasedCharges }
     * 
     */
    public ContractReview.Document.ContractLevelFees.PlanServices.AssetBasedCharges createContractReviewDocumentContractLevelFeesPlanServicesAssetBasedCharges() {
        return new ContractReview.Document.ContractLevelFees.PlanServices.AssetBasedCharges();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.PlanServices.EmbeddedCosts }
     * 
     */
    public ContractReview.Document.ContractLevelFees.PlanServices.EmbeddedCosts createContractReviewDocumentContractLevelFeesPlanServicesEmbeddedCosts() {
        return new ContractReview.Document.ContractLevelFees.PlanServices.EmbeddedCosts();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.InvestmentServices }
     * 
     */
    public ContractReview.Document.ContractLevelFees.InvestmentServices createContractReviewDocumentContractLevelFeesInvestmentServices() {
        return new ContractReview.Document.ContractLevelFees.InvestmentServices();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.InvestmentServices.EmbeddedCosts }
     * 
     */
    public ContractReview.Document.ContractLevelFees.InvestmentServices.EmbeddedCosts createContractReviewDocumentContractLevelFeesInvestmentServicesEmbeddedCosts() {
        // InvestmentServices.EmbeddedCosts is a separate type from PlanServices.EmbeddedCosts. Its
        // child InvestmentCosts is created by its own method further down.
        return new ContractReview.Document.ContractLevelFees.InvestmentServices.EmbeddedCosts();
    }

    /**
     * Create an instance of {@link ContractReview.Document.PlanSponsorContactsSummary }
     * 
     */
    public ContractReview.Document.PlanSponsorContactsSummary createContractReviewDocumentPlanSponsorContactsSummary() {
        return new ContractReview.Document.PlanSponsorContactsSummary();
    }

    /**
     * Create an instance of {@link ContractReview.Document.LoanSummary }
     * 
     */
    public ContractReview.Document.LoanSummary createContractReviewDocumentLoanSummary() {
        return new ContractReview.Document.LoanSummary();
    }

    /**
     * Create an instance of {@link ContractReview.Document.WithdrawalSummary }
     * 
     */
    public ContractReview.Document.WithdrawalSummary createContractReviewDocumentWithdrawalSummary() {
        return new ContractReview.Document.WithdrawalSummary();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContributionSummaryTables }
     * 
     */
    public ContractReview.Document.ContributionSummaryTables createContractReviewDocumentContributionSummaryTables() {
        return new ContractReview.Document.ContributionSummaryTables();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ParticipantInteractions }
     * 
     */
    public ContractReview.Document.ParticipantInteractions createContractReviewDocumentParticipantInteractions() {
        return new ContractReview.Document.ParticipantInteractions();
    }

    /**
     * Create an instance of {@link ContractReview.Document.EnrollmentSummary }
     * 
     */
    public ContractReview.Document.EnrollmentSummary createContractReviewDocumentEnrollmentSummary() {
        return new ContractReview.Document.EnrollmentSummary();
    }

    /**
     * Create an instance of {@link ContractReview.Document.RetirementIncomeGoal }
     * 
     */
    public ContractReview.Document.RetirementIncomeGoal createContractReviewDocumentRetirementIncomeGoal() {
        return new ContractReview.Document.RetirementIncomeGoal();
    }

    /**
     * Create an instance of {@link ContractReview.Document.RetirementIncomeGoal.RetirementProfileBreakdownList }
     * 
     */
    public ContractReview.Document.RetirementIncomeGoal.RetirementProfileBreakdownList createContractReviewDocumentRetirementIncomeGoalRetirementProfileBreakdownList() {
        return new ContractReview.Document.RetirementIncomeGoal.RetirementProfileBreakdownList();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContributionSummaryDetail }
     * 
     */
    public ContractReview.Document.ContributionSummaryDetail createContractReviewDocumentContributionSummaryDetail() {
        return new ContractReview.Document.ContributionSummaryDetail();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ParticipationRate }
     * 
     */
    public ContractReview.Document.ParticipationRate createContractReviewDocumentParticipationRate() {
        return new ContractReview.Document.ParticipationRate();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ExecutiveSummary }
     * 
     */
    public ContractReview.Document.ExecutiveSummary createContractReviewDocumentExecutiveSummary() {
        return new ContractReview.Document.ExecutiveSummary();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ExecutiveSummary.PlanSnapShot }
     * 
     */
    public ContractReview.Document.ExecutiveSummary.PlanSnapShot createContractReviewDocumentExecutiveSummaryPlanSnapShot() {
        // PlanSnapShot and its CallOut each come from separate creators. A new ExecutiveSummary
        // holds neither.
        return new ContractReview.Document.ExecutiveSummary.PlanSnapShot();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ExecutiveSummary.PlanSnapShot.CallOut }
     * 
     */
    public ContractReview.Document.ExecutiveSummary.PlanSnapShot.CallOut createContractReviewDocumentExecutiveSummaryPlanSnapShotCallOut() {
        return new ContractReview.Document.ExecutiveSummary.PlanSnapShot.CallOut();
    }

    /**
     * Create an instance of {@link ContractReview.Document.CoverPage }
     * 
     */
    public ContractReview.Document.CoverPage createContractReviewDocumentCoverPage() {
        // CoverPage is created empty. Its YourTeam part has a creator of its own just below.
        return new ContractReview.Document.CoverPage();
    }

    /**
     * Create an instance of {@link ContractReview.Document.CoverPage.YourTeam }
     * 
     */
    public ContractReview.Document.CoverPage.YourTeam createContractReviewDocumentCoverPageYourTeam() {
        // Each method name is "create" followed by the class path with the dots removed. For
        // example, ContractReview.Document.CoverPage.YourTeam becomes
        // createContractReviewDocumentCoverPageYourTeam.
        return new ContractReview.Document.CoverPage.YourTeam();
    }

    /**
     * Create an instance of {@link ChannelUsageStats }
     * 
     */
    public ChannelUsageStats createChannelUsageStats() {
        return new ChannelUsageStats();
    }

    /**
     * Create an instance of {@link JHContact }
     * 
     */
    public JHContact createJHContact() {
        return new JHContact();
    }

    /**
     * Create an instance of {@link OverallBreakdownPercentages }
     * 
     */
    public OverallBreakdownPercentages createOverallBreakdownPercentages() {
        return new OverallBreakdownPercentages();
    }

    /**
     * Create an instance of {@link ContractAssetMetrics }
     * 
     */
    public ContractAssetMetrics createContractAssetMetrics() {
        return new ContractAssetMetrics();
    }

    /**
     * Create an instance of {@link HistogramParticipantPercentages }
     * 
     */
    public HistogramParticipantPercentages createHistogramParticipantPercentages() {
        return new HistogramParticipantPercentages();
    }

    /**
     * Create an instance of {@link OverviewGridColumnType }
     * 
     */
    public OverviewGridColumnType createOverviewGridColumnType() {
        return new OverviewGridColumnType();
    }

    /**
     * Create an instance of {@link InvestmentDueDilligence }
     * 
     */
    public InvestmentDueDilligence createInvestmentDueDilligence() {
        return new InvestmentDueDilligence();
    }

    /**
     * Create an instance of {@link ThirdPartyAdminContact }
     * 
     */
    public ThirdPartyAdminContact createThirdPartyAdminContact() {
        return new ThirdPartyAdminContact();
    }

    /**
     * Create an instance of {@link InvestmentOptionsByAssetsTableRow }
     * 
     */
    public InvestmentOptionsByAssetsTableRow createInvestmentOptionsByAssetsTableRow() {
        // InvestmentOptionsByAssetsTableRow is a top-level class, separate from the nested
        // InvestmentOptionsByAssetTableRow. The names differ only in "Assets" against "Asset" and
        // in nesting.
        return new InvestmentOptionsByAssetsTableRow();
    }

    /**
     * Create an instance of {@link TargetDatesList }
     * 
     */
    public TargetDatesList createTargetDatesList() {
        return new TargetDatesList();
    }

    /**
     * Create an instance of {@link WithdrawalChartData }
     * 
     */
    public WithdrawalChartData createWithdrawalChartData() {
        // WithdrawalChartData is top-level and separate from the nested
        // WithdrawalSummary.WithdrawalChart.
        return new WithdrawalChartData();
    }

    /**
     * Create an instance of {@link ServicesAndFeaturesList }
     * 
     */
    public ServicesAndFeaturesList createServicesAndFeaturesList() {
        return new ServicesAndFeaturesList();
    }

    /**
     * Create an instance of {@link FeeDetailsType }
     * 
     */
    public FeeDetailsType createFeeDetailsType() {
        return new FeeDetailsType();
    }

    /**
     * Create an instance of {@link AllocationOfAssets }
     * 
     */
    public AllocationOfAssets createAllocationOfAssets() {
        return new AllocationOfAssets();
    }

    /**
     * Create an instance of {@link FinancialRepresentativeContact }
     * 
     */
    public FinancialRepresentativeContact createFinancialRepresentativeContact() {
        return new FinancialRepresentativeContact();
    }

    /**
     * Create an instance of {@link NonAssetAllocationBreakdownPercentages }
     * 
     */
    public NonAssetAllocationBreakdownPercentages createNonAssetAllocationBreakdownPercentages() {
        return new NonAssetAllocationBreakdownPercentages();
    }

    /**
     * Create an instance of {@link FinancialTransactions }
     * 
     */
    public FinancialTransactions createFinancialTransactions() {
        return new FinancialTransactions();
    }

    /**
     * Create an instance of {@link ContactDataType }
     * 
     */
    public ContactDataType createContactDataType() {
        return new ContactDataType();
    }

    /**
     * Create an instance of {@link RetirementReadinessTrends }
     * 
     */
    public RetirementReadinessTrends createRetirementReadinessTrends() {
        return new RetirementReadinessTrends();
    }

    /**
     * Create an instance of {@link SummaryDataType }
     * 
     */
    public SummaryDataType createSummaryDataType() {
        return new SummaryDataType();
    }

    /**
     * Create an instance of {@link PlanManagement }
     * 
     */
    public PlanManagement createPlanManagement() {
        return new PlanManagement();
    }

    /**
     * Create an instance of {@link LifestyleBreakdownPercentages }
     * 
     */
    public LifestyleBreakdownPercentages createLifestyleBreakdownPercentages() {
        return new LifestyleBreakdownPercentages();
    }

    /**
     * Create an instance of {@link AverageParticipantBalances }
     * 
     */
    public AverageParticipantBalances createAverageParticipantBalances() {
        return new AverageParticipantBalances();
    }

    /**
     * Create an instance of {@link TargetDatesType }
     * 
     */
    public TargetDatesType createTargetDatesType() {
        return new TargetDatesType();
    }

    /**
     * Create an instance of {@link InvestmentBreakdown }
     * 
     */
    public InvestmentBreakdown createInvestmentBreakdown() {
        return new InvestmentBreakdown();
    }

    /**
     * Create an instance of {@link AverageDeferralRateTableRowType }
     * 
     */
    public AverageDeferralRateTableRowType createAverageDeferralRateTableRowType() {
        // AverageDeferralRateTableRowType is a top-level class, separate from the nested
        // AverageDeferralRatesByAgeRangeList that holds rows under ContributionSummaryDetail.
        return new AverageDeferralRateTableRowType();
    }

    /**
     * Create an instance of {@link RetirementProfileBreakdown }
     * 
     */
    public RetirementProfileBreakdown createRetirementProfileBreakdown() {
        return new RetirementProfileBreakdown();
    }

    /**
     * Create an instance of {@link ContributionsRowType }
     * 
     */
    public ContributionsRowType createContributionsRowType() {
        // ContributionsRowType is top-level and is not nested in ContributionSummaryTables. The
        // same row class can therefore be used by any parent that holds it.
        return new ContributionsRowType();
    }

    /**
     * Create an instance of {@link AgeDistributionRecord }
     * 
     */
    public AgeDistributionRecord createAgeDistributionRecord() {
        return new AgeDistributionRecord();
    }

    /**
     * Create an instance of {@link ParticipantManagement }
     * 
     */
    public ParticipantManagement createParticipantManagement() {
        return new ParticipantManagement();
    }

    /**
     * Create an instance of {@link PieChartDataType }
     * 
     */
    public PieChartDataType createPieChartDataType() {
        return new PieChartDataType();
    }

    /**
     * Create an instance of {@link WithdrawalDataType }
     * 
     */
    public WithdrawalDataType createWithdrawalDataType() {
        return new WithdrawalDataType();
    }

    /**
     * Create an instance of {@link StyleBox }
     * 
     */
    public StyleBox createStyleBox() {
        return new StyleBox();
    }

    /**
     * Create an instance of {@link ParticipantUsageByAge }
     * 
     */
    public ParticipantUsageByAge createParticipantUsageByAge() {
        return new ParticipantUsageByAge();
    }

    /**
     * Create an instance of {@link PriceReductionRecord }
     * 
     */
    public PriceReductionRecord createPriceReductionRecord() {
        return new PriceReductionRecord();
    }

    /**
     * Create an instance of {@link AverageContributionsChartDataType }
     * 
     */
    public AverageContributionsChartDataType createAverageContributionsChartDataType() {
        // AverageContributionsChartDataType is top-level.
        // ContributionSummaryTables.AverageContributionsChartData, created further down, is a
        // different, nested class.
        return new AverageContributionsChartDataType();
    }

    /**
     * Create an instance of {@link ParticipantPropertiesTableRecord.ActiveParticipants }
     * 
     */
    public ParticipantPropertiesTableRecord.ActiveParticipants createParticipantPropertiesTableRecordActiveParticipants() {
        // ActiveParticipants is nested in ParticipantPropertiesTableRecord, so the record made by
        // the earlier creator does not come with one already inside it.
        return new ParticipantPropertiesTableRecord.ActiveParticipants();
    }

    /**
     * Create an instance of {@link ParticipantPropertiesTableRecord.InactiveParticipants }
     * 
     */
    public ParticipantPropertiesTableRecord.InactiveParticipants createParticipantPropertiesTableRecordInactiveParticipants() {
        return new ParticipantPropertiesTableRecord.InactiveParticipants();
    }

    /**
     * Create an instance of {@link SnapShotMetrics.TotalAssets }
     * 
     */
    public SnapShotMetrics.TotalAssets createSnapShotMetricsTotalAssets() {
        // TotalAssets, ParticipantEngagement and Investments are each created separately from
        // SnapShotMetrics. A new SnapShotMetrics holds none of them until the caller sets them.
        return new SnapShotMetrics.TotalAssets();
    }

    /**
     * Create an instance of {@link SnapShotMetrics.ParticipantEngagement }
     * 
     */
    public SnapShotMetrics.ParticipantEngagement createSnapShotMetricsParticipantEngagement() {
        return new SnapShotMetrics.ParticipantEngagement();
    }

    /**
     * Create an instance of {@link SnapShotMetrics.Investments }
     * 
     */
    public SnapShotMetrics.Investments createSnapShotMetricsInvestments() {
        // SnapShotMetrics.Investments is not the same type as ContractReview.Document.Investments.
        // Their instances cannot stand in for each other.
        return new SnapShotMetrics.Investments();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Generation }
     * 
     */
    public ContractReview.Document.Generation createContractReviewDocumentGeneration() {
        return new ContractReview.Document.Generation();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Version }
     * 
     */
    public ContractReview.Document.Version createContractReviewDocumentVersion() {
        return new ContractReview.Document.Version();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContentControl }
     * 
     */
    public ContractReview.Document.ContentControl createContractReviewDocumentContentControl() {
        return new ContractReview.Document.ContentControl();
    }

    /**
     * Create an instance of {@link ContractReview.Document.InvestmentAllocationBenchmarks }
     * 
     */
    public ContractReview.Document.InvestmentAllocationBenchmarks createContractReviewDocumentInvestmentAllocationBenchmarks() {
        return new ContractReview.Document.InvestmentAllocationBenchmarks();
    }

    /**
     * Create an instance of {@link ContractReview.Document.RetirementReadiness }
     * 
     */
    public ContractReview.Document.RetirementReadiness createContractReviewDocumentRetirementReadiness() {
        return new ContractReview.Document.RetirementReadiness();
    }

    /**
     * Create an instance of {@link ContractReview.Document.PlanActivity }
     * 
     */
    public ContractReview.Document.PlanActivity createContractReviewDocumentPlanActivity() {
        return new ContractReview.Document.PlanActivity();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractAssetTables }
     * 
     */
    public ContractReview.Document.ContractAssetTables createContractReviewDocumentContractAssetTables() {
        return new ContractReview.Document.ContractAssetTables();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ServicesAndFeatures }
     * 
     */
    public ContractReview.Document.ServicesAndFeatures createContractReviewDocumentServicesAndFeatures() {
        return new ContractReview.Document.ServicesAndFeatures();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.HistogramData }
     * 
     */
    public ContractReview.Document.Investments.HistogramData createContractReviewDocumentInvestmentsHistogramData() {
        return new ContractReview.Document.Investments.HistogramData();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOptionsWithZeroAssetsList.InvestmentOptionsWithZeroAssetsTableRow }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOptionsWithZeroAssetsList.InvestmentOptionsWithZeroAssetsTableRow createContractReviewDocumentInvestmentsInvestmentOptionsWithZeroAssetsListInvestmentOptionsWithZeroAssetsTableRow() {
        return new ContractReview.Document.Investments.InvestmentOptionsWithZeroAssetsList.InvestmentOptionsWithZeroAssetsTableRow();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOptionsByAssets.InvestmentOptionsByAssetTable.InvestmentOptionsByAssetTableRow }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOptionsByAssets.InvestmentOptionsByAssetTable.InvestmentOptionsByAssetTableRow createContractReviewDocumentInvestmentsInvestmentOptionsByAssetsInvestmentOptionsByAssetTableInvestmentOptionsByAssetTableRow() {
        // This row type lives inside InvestmentOptionsByAssetTable. It is not the top-level
        // InvestmentOptionsByAssetsTableRow, whose name is close but not the same.
        return new ContractReview.Document.Investments.InvestmentOptionsByAssets.InvestmentOptionsByAssetTable.InvestmentOptionsByAssetTableRow();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestingStyleByAge.OverallPlanBreakdown }
     * 
     */
    public ContractReview.Document.Investments.InvestingStyleByAge.OverallPlanBreakdown createContractReviewDocumentInvestmentsInvestingStyleByAgeOverallPlanBreakdown() {
        return new ContractReview.Document.Investments.InvestingStyleByAge.OverallPlanBreakdown();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestingStyleByAge.LifestyleBreakdown }
     * 
     */
    public ContractReview.Document.Investments.InvestingStyleByAge.LifestyleBreakdown createContractReviewDocumentInvestmentsInvestingStyleByAgeLifestyleBreakdown() {
        return new ContractReview.Document.Investments.InvestingStyleByAge.LifestyleBreakdown();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestingStyleByAge.TargetDateBreakdown }
     * 
     */
    public ContractReview.Document.Investments.InvestingStyleByAge.TargetDateBreakdown createContractReviewDocumentInvestmentsInvestingStyleByAgeTargetDateBreakdown() {
        return new ContractReview.Document.Investments.InvestingStyleByAge.TargetDateBreakdown();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestingStyleByAge.NonAssetAllocationBreakdown }
     * 
     */
    public ContractReview.Document.Investments.InvestingStyleByAge.NonAssetAllocationBreakdown createContractReviewDocumentInvestmentsInvestingStyleByAgeNonAssetAllocationBreakdown() {
        return new ContractReview.Document.Investments.InvestingStyleByAge.NonAssetAllocationBreakdown();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.EquityFundCounts }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.EquityFundCounts createContractReviewDocumentInvestmentsInvestmentOptionsAssetClassAndStyleEquityFundCounts() {
        return new ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.EquityFundCounts();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.HybridIndexSectorFundCounts }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.HybridIndexSectorFundCounts createContractReviewDocumentInvestmentsInvestmentOptionsAssetClassAndStyleHybridIndexSectorFundCounts() {
        return new ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.HybridIndexSectorFundCounts();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.FixedIncomeFundCounts }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.FixedIncomeFundCounts createContractReviewDocumentInvestmentsInvestmentOptionsAssetClassAndStyleFixedIncomeFundCounts() {
        return new ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.FixedIncomeFundCounts();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.GuaranteedAccountsFundCounts }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.GuaranteedAccountsFundCounts createContractReviewDocumentInvestmentsInvestmentOptionsAssetClassAndStyleGuaranteedAccountsFundCounts() {
        return new ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.GuaranteedAccountsFundCounts();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOverview.OverviewGrid }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOverview.OverviewGrid createContractReviewDocumentInvestmentsInvestmentOverviewOverviewGrid() {
        return new ContractReview.Document.Investments.InvestmentOverview.OverviewGrid();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown.OverallBreakDownChart }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown.OverallBreakDownChart createContractReviewDocumentInvestmentsInvestmentOverviewPlanAssetsBreakDownOverallBreakDownChart() {
        return new ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown.OverallBreakDownChart();
    }

    /**
     * Create an instance of {@link ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown.AssetClassBreakDownChart }
     * 
     */
    public ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown.AssetClassBreakDownChart createContractReviewDocumentInvestmentsInvestmentOverviewPlanAssetsBreakDownAssetClassBreakDownChart() {
        return new ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown.AssetClassBreakDownChart();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.Summary }
     * 
     */
    public ContractReview.Document.ContractLevelFees.Summary createContractReviewDocumentContractLevelFeesSummary() {
        return new ContractReview.Document.ContractLevelFees.Summary();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.Callout }
     * 
     */
    public ContractReview.Document.ContractLevelFees.Callout createContractReviewDocumentContractLevelFeesCallout() {
        return new ContractReview.Document.ContractLevelFees.Callout();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.Totals }
     * 
     */
    public ContractReview.Document.ContractLevelFees.Totals createContractReviewDocumentContractLevelFeesTotals() {
        return new ContractReview.Document.ContractLevelFees.Totals();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.PriceReductions.DiscretionaryReductions.DollarBasedReduction }
     * 
     */
    public ContractReview.Document.ContractLevelFees.PriceReductions.DiscretionaryReductions.DollarBasedReduction createContractReviewDocumentContractLevelFeesPriceReductionsDiscretionaryReductionsDollarBasedReduction() {
        return new ContractReview.Document.ContractLevelFees.PriceReductions.DiscretionaryReductions.DollarBasedReduction();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.PriceReductions.DynamicPlanReview.DollarBasedReduction }
     * 
     */
    public ContractReview.Document.ContractLevelFees.PriceReductions.DynamicPlanReview.DollarBasedReduction createContractReviewDocumentContractLevelFeesPriceReductionsDynamicPlanReviewDollarBasedReduction() {
        // DynamicPlanReview.DollarBasedReduction and DiscretionaryReductions.DollarBasedReduction
        // are two unrelated nested types. Each one fits only under its own parent.
        return new ContractReview.Document.ContractLevelFees.PriceReductions.DynamicPlanReview.DollarBasedReduction();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges.JohnHancockRecordKeepingServices }
     * 
     */
    public ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges.JohnHancockRecordKeepingServices createContractReviewDocumentContractLevelFeesPlanServicesDollarBasedChargesJohnHancockRecordKeepingServices() {
        return new ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges.JohnHancockRecordKeepingServices();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges.ThirdPartyServices }
     * 
     */
    public ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges.ThirdPartyServices createContractReviewDocumentContractLevelFeesPlanServicesDollarBasedChargesThirdPartyServices() {
        return new ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges.ThirdPartyServices();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.PlanServices.AssetBasedCharges.ContractLevelCharges }
     * 
     */
    public ContractReview.Document.ContractLevelFees.PlanServices.AssetBasedCharges.ContractLevelCharges createContractReviewDocumentContractLevelFeesPlanServicesAssetBasedChargesContractLevelCharges() {
        return new ContractReview.Document.ContractLevelFees.PlanServices.AssetBasedCharges.ContractLevelCharges();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.PlanServices.EmbeddedCosts.EmbeddedServices }
     * 
     */
    public ContractReview.Document.ContractLevelFees.PlanServices.EmbeddedCosts.EmbeddedServices createContractReviewDocumentContractLevelFeesPlanServicesEmbeddedCostsEmbeddedServices() {
        return new ContractReview.Document.ContractLevelFees.PlanServices.EmbeddedCosts.EmbeddedServices();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContractLevelFees.InvestmentServices.EmbeddedCosts.InvestmentCosts }
     * 
     */
    public ContractReview.Document.ContractLevelFees.InvestmentServices.EmbeddedCosts.InvestmentCosts createContractReviewDocumentContractLevelFeesInvestmentServicesEmbeddedCostsInvestmentCosts() {
        return new ContractReview.Document.ContractLevelFees.InvestmentServices.EmbeddedCosts.InvestmentCosts();
    }

    /**
     * Create an instance of {@link ContractReview.Document.PlanSponsorContactsSummary.PlanSponsorContactList }
     * 
     */
    public ContractReview.Document.PlanSponsorContactsSummary.PlanSponsorContactList createContractReviewDocumentPlanSponsorContactsSummaryPlanSponsorContactList() {
        return new ContractReview.Document.PlanSponsorContactsSummary.PlanSponsorContactList();
    }

    /**
     * Create an instance of {@link ContractReview.Document.LoanSummary.LoanSummaryTable }
     * 
     */
    public ContractReview.Document.LoanSummary.LoanSummaryTable createContractReviewDocumentLoanSummaryLoanSummaryTable() {
        // LoanSummaryTable, OutstandingLoanBalancesChart and QuickStats are three separate parts
        // of LoanSummary. Each is created on its own.
        return new ContractReview.Document.LoanSummary.LoanSummaryTable();
    }

    /**
     * Create an instance of {@link ContractReview.Document.LoanSummary.OutstandingLoanBalancesChart }
     * 
     */
    public ContractReview.Document.LoanSummary.OutstandingLoanBalancesChart createContractReviewDocumentLoanSummaryOutstandingLoanBalancesChart() {
        return new ContractReview.Document.LoanSummary.OutstandingLoanBalancesChart();
    }

    /**
     * Create an instance of {@link ContractReview.Document.LoanSummary.QuickStats }
     * 
     */
    public ContractReview.Document.LoanSummary.QuickStats createContractReviewDocumentLoanSummaryQuickStats() {
        return new ContractReview.Document.LoanSummary.QuickStats();
    }

    /**
     * Create an instance of {@link ContractReview.Document.WithdrawalSummary.WithdrawalChart }
     * 
     */
    public ContractReview.Document.WithdrawalSummary.WithdrawalChart createContractReviewDocumentWithdrawalSummaryWithdrawalChart() {
        return new ContractReview.Document.WithdrawalSummary.WithdrawalChart();
    }

    /**
     * Create an instance of {@link ContractReview.Document.WithdrawalSummary.QuickStats }
     * 
     */
    public ContractReview.Document.WithdrawalSummary.QuickStats createContractReviewDocumentWithdrawalSummaryQuickStats() {
        // WithdrawalSummary.QuickStats is a different class from LoanSummary.QuickStats, even
        // though the two names match. Picking the wrong creator will not compile against the other
        // section's setter.
        return new ContractReview.Document.WithdrawalSummary.QuickStats();
    }

    /**
     * Create an instance of {@link ContractReview.Document.WithdrawalSummary.WithdrawalsTable }
     * 
     */
    public ContractReview.Document.WithdrawalSummary.WithdrawalsTable createContractReviewDocumentWithdrawalSummaryWithdrawalsTable() {
        return new ContractReview.Document.WithdrawalSummary.WithdrawalsTable();
    }

    /**
     * Create an instance of {@link ContractReview.Document.WithdrawalSummary.WithdrawalsTable.SystematicWithdrawals }
     * 
     */
    public ContractReview.Document.WithdrawalSummary.WithdrawalsTable.SystematicWithdrawals createContractReviewDocumentWithdrawalsTableSystematicWithdrawals() {
        // This method name leaves out the WithdrawalSummary segment that the other nested creators
        // spell out. A search for createContractReviewDocumentWithdrawalSummary will not find it,
        // so callers must use this exact name.
        return new ContractReview.Document.WithdrawalSummary.WithdrawalsTable.SystematicWithdrawals();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContributionSummaryTables.ContributionsByYearTable }
     * 
     */
    public ContractReview.Document.ContributionSummaryTables.ContributionsByYearTable createContractReviewDocumentContributionSummaryTablesContributionsByYearTable() {
        return new ContractReview.Document.ContributionSummaryTables.ContributionsByYearTable();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContributionSummaryTables.AverageContributionsChartData }
     * 
     */
    public ContractReview.Document.ContributionSummaryTables.AverageContributionsChartData createContractReviewDocumentContributionSummaryTablesAverageContributionsChartData() {
        return new ContractReview.Document.ContributionSummaryTables.AverageContributionsChartData();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContributionSummaryTables.ContributionsVSRollinChartData }
     * 
     */
    public ContractReview.Document.ContributionSummaryTables.ContributionsVSRollinChartData createContractReviewDocumentContributionSummaryTablesContributionsVSRollinChartData() {
        return new ContractReview.Document.ContributionSummaryTables.ContributionsVSRollinChartData();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ParticipantInteractions.QuickStats }
     * 
     */
    public ContractReview.Document.ParticipantInteractions.QuickStats createContractReviewDocumentParticipantInteractionsQuickStats() {
        // ParticipantInteractions.QuickStats shares its simple name with the QuickStats types
        // under LoanSummary, WithdrawalSummary and EnrollmentSummary. Only the enclosing path
        // tells the four apart, so an object made here cannot be set where another section's
        // QuickStats is expected.
        return new ContractReview.Document.ParticipantInteractions.QuickStats();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ParticipantInteractions.ChannelUsage }
     * 
     */
    public ContractReview.Document.ParticipantInteractions.ChannelUsage createContractReviewDocumentParticipantInteractionsChannelUsage() {
        return new ContractReview.Document.ParticipantInteractions.ChannelUsage();
    }

    /**
     * Create an instance of {@link ContractReview.Document.EnrollmentSummary.EnrollmentChannelUsageChart }
     * 
     */
    public ContractReview.Document.EnrollmentSummary.EnrollmentChannelUsageChart createContractReviewDocumentEnrollmentSummaryEnrollmentChannelUsageChart() {
        return new ContractReview.Document.EnrollmentSummary.EnrollmentChannelUsageChart();
    }

    /**
     * Create an instance of {@link ContractReview.Document.EnrollmentSummary.QuickStats }
     * 
     */
    public ContractReview.Document.EnrollmentSummary.QuickStats createContractReviewDocumentEnrollmentSummaryQuickStats() {
        return new ContractReview.Document.EnrollmentSummary.QuickStats();
    }

    /**
     * Create an instance of {@link ContractReview.Document.EnrollmentSummary.DeferralPercentageEnrollmentChart }
     * 
     */
    public ContractReview.Document.EnrollmentSummary.DeferralPercentageEnrollmentChart createContractReviewDocumentEnrollmentSummaryDeferralPercentageEnrollmentChart() {
        return new ContractReview.Document.EnrollmentSummary.DeferralPercentageEnrollmentChart();
    }

    /**
     * Create an instance of {@link ContractReview.Document.RetirementIncomeGoal.PersonalGoalSetByAge }
     * 
     */
    public ContractReview.Document.RetirementIncomeGoal.PersonalGoalSetByAge createContractReviewDocumentRetirementIncomeGoalPersonalGoalSetByAge() {
        return new ContractReview.Document.RetirementIncomeGoal.PersonalGoalSetByAge();
    }

    /**
     * Create an instance of {@link ContractReview.Document.RetirementIncomeGoal.RetirementProfileBreakdownList.RetirementProfile }
     * 
     */
    public ContractReview.Document.RetirementIncomeGoal.RetirementProfileBreakdownList.RetirementProfile createContractReviewDocumentRetirementIncomeGoalRetirementProfileBreakdownListRetirementProfile() {
        // RetirementProfile is the nested entry type of RetirementProfileBreakdownList. It is
        // distinct from the top-level RetirementProfileBreakdown created earlier.
        return new ContractReview.Document.RetirementIncomeGoal.RetirementProfileBreakdownList.RetirementProfile();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContributionSummaryDetail.AverageDeferralForActiveParticipantsHistogram }
     * 
     */
    public ContractReview.Document.ContributionSummaryDetail.AverageDeferralForActiveParticipantsHistogram createContractReviewDocumentContributionSummaryDetailAverageDeferralForActiveParticipantsHistogram() {
        return new ContractReview.Document.ContributionSummaryDetail.AverageDeferralForActiveParticipantsHistogram();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ContributionSummaryDetail.AverageDeferralRatesByAgeRangeList }
     * 
     */
    public ContractReview.Document.ContributionSummaryDetail.AverageDeferralRatesByAgeRangeList createContractReviewDocumentContributionSummaryDetailAverageDeferralRatesByAgeRangeList() {
        return new ContractReview.Document.ContributionSummaryDetail.AverageDeferralRatesByAgeRangeList();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ParticipationRate.ParticpationRateHistogram }
     * 
     */
    public ContractReview.Document.ParticipationRate.ParticpationRateHistogram createContractReviewDocumentParticipationRateParticpationRateHistogram() {
        return new ContractReview.Document.ParticipationRate.ParticpationRateHistogram();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ParticipationRate.ParticipantCountList }
     * 
     */
    public ContractReview.Document.ParticipationRate.ParticipantCountList createContractReviewDocumentParticipationRateParticipantCountList() {
        // ParticipantCountList is one of five nested parts of ParticipationRate. None of them is
        // present on a new ParticipationRate.
        return new ContractReview.Document.ParticipationRate.ParticipantCountList();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ParticipationRate.PercentAssetsByParticipantStatus }
     * 
     */
    public ContractReview.Document.ParticipationRate.PercentAssetsByParticipantStatus createContractReviewDocumentParticipationRatePercentAssetsByParticipantStatus() {
        return new ContractReview.Document.ParticipationRate.PercentAssetsByParticipantStatus();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ParticipationRate.AverageBalancesTable }
     * 
     */
    public ContractReview.Document.ParticipationRate.AverageBalancesTable createContractReviewDocumentParticipationRateAverageBalancesTable() {
        return new ContractReview.Document.ParticipationRate.AverageBalancesTable();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ParticipationRate.AverageParticipantBalanceDistributions }
     * 
     */
    public ContractReview.Document.ParticipationRate.AverageParticipantBalanceDistributions createContractReviewDocumentParticipationRateAverageParticipantBalanceDistributions() {
        return new ContractReview.Document.ParticipationRate.AverageParticipantBalanceDistributions();
    }

    /**
     * Create an instance of {@link ContractReview.Document.ExecutiveSummary.PlanSnapShot.CallOut.CofiduciaryServiceSelected }
     * 
     */
    public ContractReview.Document.ExecutiveSummary.PlanSnapShot.CallOut.CofiduciaryServiceSelected createContractReviewDocumentExecutiveSummaryPlanSnapShotCallOutCofiduciaryServiceSelected() {
        // This class sits four levels below ContractReview. Each level in between needs its own
        // creator call and setter before this object appears in a marshalled ContractReview.
        return new ContractReview.Document.ExecutiveSummary.PlanSnapShot.CallOut.CofiduciaryServiceSelected();
    }

    /**
     * Create an instance of {@link ContractReview.Document.CoverPage.YourTeam.FinancialRepresentativeList }
     * 
     */
    public ContractReview.Document.CoverPage.YourTeam.FinancialRepresentativeList createContractReviewDocumentCoverPageYourTeamFinancialRepresentativeList() {
        // FinancialRepresentativeList is nested two levels under CoverPage. Making it does not
        // make a YourTeam or CoverPage to hold it.
        return new ContractReview.Document.CoverPage.YourTeam.FinancialRepresentativeList();
    }

}

/*
 * Gathers the section value objects of one plan review into a single Serializable root, with one
 * field and a plain get/set pair per section. Only investmentVO starts filled in. Every other
 * section, and activityId, reads as null until its setter is called. The setters store whatever
 * reference they are given, so the document shares each section object with its caller. Java
 * serialization of the whole document needs every non-null section object it reaches to be
 * Serializable as well.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

public class PlanReviewDocument implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Integer, so it can be null, and unboxing it to int before it is set throws
	 * NullPointerException.
	 */
	private Integer activityId;
	/**
	 * Read only through getInvestmentInstance. It is a separate field from investmentVO, so
	 * setting one does not change the other.
	 */
	private InvestmentVO instance;
	private GenerationVO generationVO;
	private ContentControlVO contentControlVO;
	private RetirementReadinessVO retirementReadinessVO;
	private ParticipationRateVO participationRateVO;
	private PlanActivityVO planActivityVO;
	private ContributionSummaryDetailVO contributionSummaryDetailVO;
	private RetirementIncomeGoalVO retirementIncomeGoalVO;
	private EnrollmentSummaryVO enrollmentSummaryVO;
	private ParticipantInteractionsVO participantInteractionsVO;
	/**
	 * This field has the same name as its type. In expression context, Java resolves the bare name
	 * ContractAssetTablesVO to this field, not to the class.
	 */
	private ContractAssetTablesVO ContractAssetTablesVO;
	private ContributionSummaryTablesVO contributionSummaryTablesVO;
	private WithdrawalSummaryVO withdrawalSummaryVO;
	private LoanSummaryVO loanSummaryVO;
	private ContractLevelFeesVO contractLevelFeesVO;
	/**
	 * Created eagerly, so getInvestmentVO returns a usable object that callers can fill in place,
	 * unlike the other sections.
	 */
	private InvestmentVO investmentVO=new InvestmentVO();
	private Version version;
	private ExecutiveSummaryVO executiveSummaryVO;
	private CoverPageVO coverPageVO;
	private AllocationBenchMarkVO allocationBenchMarkVO;
	private PlanSponsorContactsSummaryVO planSponsorContactsSummaryVO;
	private ServicesAndFeaturesVO servicesAndFeaturesVO;
	private InvestmentAllocationBenchmarksVO investmentAllocationBenchmarksVO;
	private HistogramDataVO histogramDataVO; 
	
	
	
	public InvestmentAllocationBenchmarksVO getInvestmentAllocationBenchmarksVO() {
		return investmentAllocationBenchmarksVO;
	}
	public void setInvestmentAllocationBenchmarksVO(
			InvestmentAllocationBenchmarksVO investmentAllocationBenchmarksVO) {
		this.investmentAllocationBenchmarksVO = investmentAllocationBenchmarksVO;
	}
	public ServicesAndFeaturesVO getServicesAndFeaturesVO() {
		return servicesAndFeaturesVO;
	}
	public void setServicesAndFeaturesVO(ServicesAndFeaturesVO servicesAndFeaturesVO) {
		this.servicesAndFeaturesVO = servicesAndFeaturesVO;
	}
	public PlanSponsorContactsSummaryVO getPlanSponsorContactsSummaryVO() {
		return planSponsorContactsSummaryVO;
	}
	public void setPlanSponsorContactsSummaryVO(
			PlanSponsorContactsSummaryVO planSponsorContactsSummaryVO) {
		this.planSponsorContactsSummaryVO = planSponsorContactsSummaryVO;
	}
	public GenerationVO getGenerationVO() {
		return generationVO;
	}
	public void setGenerationVO(GenerationVO generationVO) {
		this.generationVO = generationVO;
	}
	public CoverPageVO getCoverPageVO() {
		return coverPageVO;
	}
	public void setCoverPageVO(CoverPageVO coverPageVO) {
		this.coverPageVO = coverPageVO;
	}
	public ExecutiveSummaryVO getExecutiveSummaryVO() {
		return executiveSummaryVO;
	}
	public void setExecutiveSummaryVO(ExecutiveSummaryVO executiveSummaryVO) {
		this.executiveSummaryVO = executiveSummaryVO;
	}
	/**
	 * Returns the instance field, not investmentVO. The two getters can return different objects.
	 */
	public InvestmentVO getInvestmentInstance() {
		return instance;
	}
	public RetirementReadinessVO getRetirementReadinessVO() {
		return retirementReadinessVO;
	}
	public void setRetirementReadinessVO(
			RetirementReadinessVO retirementReadinessVO) {
		this.retirementReadinessVO = retirementReadinessVO;
	}
	public ParticipationRateVO getParticipationRateVO() {
		return participationRateVO;
	}
	public void setParticipationRateVO(ParticipationRateVO participationRateVO) {
		this.participationRateVO = participationRateVO;
	}
	public PlanActivityVO getPlanActivityVO() {
		return planActivityVO;
	}
	public void setPlanActivityVO(PlanActivityVO planActivityVO) {
		this.planActivityVO = planActivityVO;
	}
	public ContributionSummaryDetailVO getContributionSummaryDetailVO() {
		return contributionSummaryDetailVO;
	}
	public void setContributionSummaryDetailVO(
			ContributionSummaryDetailVO contributionSummaryDetailVO) {
		this.contributionSummaryDetailVO = contributionSummaryDetailVO;
	}
	public RetirementIncomeGoalVO getRetirementIncomeGoalVO() {
		return retirementIncomeGoalVO;
	}
	public void setRetirementIncomeGoalVO(
			RetirementIncomeGoalVO retirementIncomeGoalVO) {
		this.retirementIncomeGoalVO = retirementIncomeGoalVO;
	}
	public ParticipantInteractionsVO getParticipantInteractionsVO() {
		return participantInteractionsVO;
	}
	public void setParticipantInteractionsVO(
			ParticipantInteractionsVO participantInteractionsVO) {
		this.participantInteractionsVO = participantInteractionsVO;
	}
	public EnrollmentSummaryVO getEnrollmentSummaryVO() {
		return enrollmentSummaryVO;
	}
	public void setEnrollmentSummaryVO(EnrollmentSummaryVO enrollmentSummaryVO) {
		this.enrollmentSummaryVO = enrollmentSummaryVO;
	}
	public ContractAssetTablesVO getContractAssetTablesVO() {
		return ContractAssetTablesVO;
	}
	public void setContractAssetTablesVO(
			ContractAssetTablesVO contractAssetTablesVO) {
		// No "this." is needed because the parameter name differs only in letter case. The bare
		// capitalised name refers to the field, as at its declaration.
		ContractAssetTablesVO = contractAssetTablesVO;
	}
	public ContributionSummaryTablesVO getContributionSummaryTablesVO() {
		return contributionSummaryTablesVO;
	}
	public void setContributionSummaryTablesVO(
			ContributionSummaryTablesVO contributionSummaryTablesVO) {
		this.contributionSummaryTablesVO = contributionSummaryTablesVO;
	}
	public WithdrawalSummaryVO getWithdrawalSummaryVO() {
		return withdrawalSummaryVO;
	}
	public void setWithdrawalSummaryVO(WithdrawalSummaryVO withdrawalSummaryVO) {
		this.withdrawalSummaryVO = withdrawalSummaryVO;
	}
	public AllocationBenchMarkVO getAllocationBenchMarkVO() {
		return allocationBenchMarkVO;
	}
	public void setAllocationBenchMarkVO(AllocationBenchMarkVO allocationBenchMarkVO) {
		this.allocationBenchMarkVO = allocationBenchMarkVO;
	}
	public LoanSummaryVO getLoanSummaryVO() {
		return loanSummaryVO;
	}
	public void setLoanSummaryVO(LoanSummaryVO loanSummaryVO) {
		this.loanSummaryVO = loanSummaryVO;
	}
	public ContractLevelFeesVO getContractLevelFeesVO() {
		return contractLevelFeesVO;
	}
	public void setContractLevelFeesVO(ContractLevelFeesVO contractLevelFeesVO) {
		this.contractLevelFeesVO = contractLevelFeesVO;
	}

	/**
	 * Returns the live object, either the eager default or whatever setInvestmentVO last stored.
	 * Changes made through it are seen by this document.
	 */
	public InvestmentVO getInvestmentVO() {
		return investmentVO;
	}
	/**
	 * Accepts null, which discards the eager default, so later getInvestmentVO calls return null.
	 */
	public void setInvestmentVO(InvestmentVO investmentVO) {
		this.investmentVO = investmentVO;
	}
	public Version getVersion() {
		return version;
	}
	public void setVersion(Version version) {
		this.version = version;
	}
	public ContentControlVO getContentControlVO() {
		return contentControlVO;
	}
	public void setContentControlVO(ContentControlVO contentControlVO) {
		this.contentControlVO = contentControlVO;
	}
	public Integer getActivityId() {
		return activityId;
	}
	public void setActivityId(Integer activityId) {
		this.activityId = activityId;
	}
	public HistogramDataVO getHistogramDataVO() {
		return histogramDataVO;
	}
	public void setHistogramDataVO(HistogramDataVO histogramDataVO) {
		this.histogramDataVO = histogramDataVO;
	}
	
}

/*
 * Carries a single plan's data: identifiers and the previous values kept after a move, status and
 * approval fields, the original and current TPA firms, transfer and recurring deposit amounts,
 * sales rep and advisor lists, comments and audit timestamps. Besides plain accessors it derives
 * values. Effective dates are taken from the first entry of a rep or advisor list, and totals
 * merge the transfer and recurring ProductionDepositVO amounts through one private helper. These
 * derived getters read the lists and deposit objects without null checks, so callers must set them
 * first. Equality and hashing use planId alone.
 */
package com.teldelor.pension.service.sales.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public class PlanVO implements Serializable {
	private Integer planId;
	private BigDecimal proposalNumber;
	private Integer previousPlanId;
	private String planName;
	private String platform;
	private String company;
	private String productId;
	private String previousPlatform;
	private Date effectiveDate;
	private Date previousEffectiveDate;
	private String planStatus;
	private String approvalStatus;
	private Integer expectedParticipants;
	private Integer actualParticipants;
	private String clientId;
	/**
	 * These are two independent references, each changed only by its own setter; nothing here
	 * copies one into the other.
	 */
	private TPAFirmVO originalTPAFirmVO;
	private TPAFirmVO currentTPAFirmVO;
	/**
	 * Transfer and recurring deposits are separate ProductionDepositVO objects, and the getTotal*
	 * methods below add their same-named amounts.
	 */
	private ProductionDepositVO transferProductionDepositVO;
	private ProductionDepositVO recurringProductionDepositVO;
	/**
	 * None of the rep or advisor lists has a default. The derived effective-date getters call
	 * isEmpty on them directly, so reading one while its list is null ends in a
	 * NullPointerException.
	 */
	private List<ContractSalesRepDetailsVO> currentSalesRepDetails;
	private List<ContractSalesRepDetailsVO> proposedSalesRepDetails;
	private List<ContractSalesRepDetailsVO> originalSalesRep;
	private List<AdvisorVO> revisedOriginalAdvisorDetails;
	private List<AdvisorVO> currentAdvisorDetail;
	private List<AdvisorVO> originalAdvisorDetail;
	/**
	 * This date is only a fallback: getProposedSalesRepEffectiveDate returns it when the proposed
	 * list is empty or its first entry has no share start date.
	 */
	private Date proposedSalesRepEffectiveDate;
	private Date firstReleaseDate;
	private String generalComments;
	private String proposedGeneralComments;
	private String declineComments;
	private String updateRevisedOriginalAdvisorInd;
	private String exceptionInternalTransferInd;
	private String proposedExceptionInternalTransferInd;
	private BigDecimal updatedUserProfileId;
	private String planSourceSystem;
	
	/**
	 * Reads false until setProducerValidationServiceAvailable is called.
	 */
	private boolean producerValidationServiceAvailable=false;
	
	private String originalPlanId;
	/**
	 * The forSP and forSum values are stored as given. None of them feeds the getTotal* methods,
	 * which read the ProductionDepositVO objects instead.
	 */
	private Date firstReleaseDateforSP;
	private BigDecimal transferReleaseToDateforSum;
	private BigDecimal rollingReleaseToDateforSum;
	private BigDecimal reocuringReleaseToDateforSP;
	private BigDecimal transferReleaseToDateforSP;
	private BigDecimal rollingReleaseToDateforSP;
	
	/**
	 * The pending and transaction statuses are stored beside planStatus and approvalStatus; no
	 * method here reconciles them.
	 */
	private String pendingPlanStatus;
	private Date pendingPlanStatusDate;
	private String transactionPlanStatus;
	
    private Timestamp lastUpdatedTS;
    private Timestamp CreatedTS;
    
	public Integer getPlanId() {
		return planId;
	}
	public void setPlanId(Integer planId) {
		this.planId = planId;
	}
	public BigDecimal getProposalNumber() {
		return proposalNumber;
	}
	public void setProposalNumber(BigDecimal proposalNumber) {
		this.proposalNumber = proposalNumber;
	}
	public String getPlanName() {
		return planName;
	}
	public void setPlanName(String planName) {
		this.planName = planName;
	}
	public String getPlatform() {
		return platform;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	
	public String getPreviousPlatform() {
		return previousPlatform;
	}
	public void setPreviousPlatform(String previousPlatform) {
		this.previousPlatform = previousPlatform;
	}
	public Date getPreviousEffectiveDate() {
		return previousEffectiveDate;
	}
	public void setPreviousEffectiveDate(Date previousEffectiveDate) {
		this.previousEffectiveDate = previousEffectiveDate;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public String getPlanStatus() {
		return planStatus;
	}
	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}
	public String getApprovalStatus() {
		return approvalStatus;
	}
	public void setApprovalStatus(String approvalStatus) {
		this.approvalStatus = approvalStatus;
	}
	public Integer getPreviousPlanId() {
		return previousPlanId;
	}
	public void setPreviousPlanId(Integer previousPlanId) {
		this.previousPlanId = previousPlanId;
	}
	public Integer getExpectedParticipants() {
		return expectedParticipants;
	}
	public void setExpectedParticipants(Integer expectedParticipants) {
		this.expectedParticipants = expectedParticipants;
	}
	public Integer getActualParticipants() {
		return actualParticipants;
	}
	public void setActualParticipants(Integer actualParticipants) {
		this.actualParticipants = actualParticipants;
	}
	public String getClientId() {
		return clientId;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	public ProductionDepositVO getTransferProductionDepositVO() {
		return transferProductionDepositVO;
	}
	public void setTransferProductionDepositVO(
			ProductionDepositVO transferProductionDepositVO) {
		this.transferProductionDepositVO = transferProductionDepositVO;
	}
	public ProductionDepositVO getRecurringProductionDepositVO() {
		return recurringProductionDepositVO;
	}
	public void setRecurringProductionDepositVO(
			ProductionDepositVO recurringProductionDepositVO) {
		this.recurringProductionDepositVO = recurringProductionDepositVO;
	}
	public List<ContractSalesRepDetailsVO> getCurrentSalesRepDetails() {
		return currentSalesRepDetails;
	}
	public void setCurrentSalesRepDetails(List<ContractSalesRepDetailsVO> currentSalesRepDetails) {
		this.currentSalesRepDetails = currentSalesRepDetails;
	}
	public TPAFirmVO getOriginalTPAFirmVO() {
		return originalTPAFirmVO;
	}
	public void setOriginalTPAFirmVO(TPAFirmVO originalTPAFirmVO) {
		this.originalTPAFirmVO = originalTPAFirmVO;
	}
	public TPAFirmVO getCurrentTPAFirmVO() {
		return currentTPAFirmVO;
	}
	public void setCurrentTPAFirmVO(TPAFirmVO currentTPAFirmVO) {
		this.currentTPAFirmVO = currentTPAFirmVO;
	}
	public List<ContractSalesRepDetailsVO> getOriginalSalesRep() {
		return originalSalesRep;
	}
	public void setOriginalSalesRep(List<ContractSalesRepDetailsVO> originalSalesRep) {
		this.originalSalesRep = originalSalesRep;
	}
	public List<ContractSalesRepDetailsVO> getProposedSalesRepDetails() {
		return proposedSalesRepDetails;
	}
	public void setProposedSalesRepDetails(List<ContractSalesRepDetailsVO> proposedSalesRepDetails) {
		this.proposedSalesRepDetails = proposedSalesRepDetails;
	}
	public List<AdvisorVO> getRevisedOriginalAdvisorDetails() {
		return revisedOriginalAdvisorDetails;
	}	
	public void setRevisedOriginalAdvisorDetails(
			List<AdvisorVO> revisedOriginalAdvisorDetails) {
		this.revisedOriginalAdvisorDetails = revisedOriginalAdvisorDetails;
	}
	public List<AdvisorVO> getOriginalAdvisorDetail() {
		return originalAdvisorDetail;
	}
	public void setOriginalAdvisorDetail(List<AdvisorVO> originalAdvisorDetail) {
		this.originalAdvisorDetail = originalAdvisorDetail;
	}
	public List<AdvisorVO> getCurrentAdvisorDetail() {
		return currentAdvisorDetail;
	}
	public void setCurrentAdvisorDetail(List<AdvisorVO> currentAdvisorDetail) {
		this.currentAdvisorDetail = currentAdvisorDetail;
	}	
	public Date getFirstReleaseDate() {
		return firstReleaseDate;
	}
	public void setFirstReleaseDate(Date firstReleaseDate) {
		this.firstReleaseDate = firstReleaseDate;
	}
	
	public Date getProposedSalesRepEffectiveDate() {
		// Prefers the first proposed rep's share start date over the stored field. An empty list,
		// or a null date on that first entry, falls back to proposedSalesRepEffectiveDate. Only
		// index 0 is read, so the list's order decides which date is reported.
		if(!proposedSalesRepDetails.isEmpty() && proposedSalesRepDetails.get(0).getShareStartDate()!=null){
			return proposedSalesRepDetails.get(0).getShareStartDate();
		}else{
		return proposedSalesRepEffectiveDate;
		}
	}
	
	public Date getCurrentSalesRepEffectiveDate() {
		// Unlike the proposed variant, this has no stored fallback: an empty list gives null, and
		// a first entry without a start date also gives null.
		if(!currentSalesRepDetails.isEmpty()){
			return currentSalesRepDetails.get(0).getShareStartDate();		
		}else{
			return null;
		}
	}
	public void setProposedSalesRepEffectiveDate(Date proposedSalesRepEffectiveDate) {
		this.proposedSalesRepEffectiveDate = proposedSalesRepEffectiveDate;
	}
	
	/**
	 * The original, revised original and current advisor getters below all follow the same
	 * first-entry rule. Each returns null for an empty list and needs its list to be set before it
	 * is called.
	 */
	public Date getOriginalAdvisorEffectiveDate() {
		if(!originalAdvisorDetail.isEmpty()){
			return originalAdvisorDetail.get(0).getShareStartDate();
		}else{
			return null;
		}
	}
	
	public Date getRevisedOriginalAdvisorEffectiveDate() {
		if(!revisedOriginalAdvisorDetails.isEmpty()){
			return revisedOriginalAdvisorDetails.get(0).getShareStartDate();
		}else{
			return null;
		}
	}
	
	public Date getCurrentAdvisorEffectiveDate() {
		if(!currentAdvisorDetail.isEmpty()){
			return currentAdvisorDetail.get(0).getShareStartDate();
		}else{
			return null;
		}
	}
	public String getGeneralComments() {
		return generalComments;
	}
	public void setGeneralComments(String generalComments) {
		this.generalComments = generalComments;
	}
	public String getDeclineComments() {
		return declineComments;
	}
	public void setDeclineComments(String declineComments) {
		this.declineComments = declineComments;
	}
	public String getUpdateRevisedOriginalAdvisorInd() {
		return updateRevisedOriginalAdvisorInd;
	}
	public void setUpdateRevisedOriginalAdvisorInd(
			String updateRevisedOriginalAdvisorInd) {
		this.updateRevisedOriginalAdvisorInd = updateRevisedOriginalAdvisorInd;
	}	
	public String getExceptionInternalTransferInd() {
		return exceptionInternalTransferInd;
	}
	public void setExceptionInternalTransferInd(String exceptionInternalTransferInd) {
		this.exceptionInternalTransferInd = exceptionInternalTransferInd;
	}
	public BigDecimal getTotalRevisedExpectedAmount(){
		// Each total passes the transfer amount first and the recurring amount second. Both
		// deposit objects must be non-null, or the call fails before the helper runs.
		return getTotalProductionDeposit(transferProductionDepositVO.getRevisedExpectedAmount(),recurringProductionDepositVO.getRevisedExpectedAmount());
	}
	public BigDecimal getTotalProposedChangeAmount(){
		return getTotalProductionDeposit(transferProductionDepositVO.getProposedChangeAmount(),recurringProductionDepositVO.getProposedChangeAmount());
	}
	public BigDecimal getTotalReleasedAmount(){
		return getTotalProductionDeposit(transferProductionDepositVO.getReleasedAmount(),recurringProductionDepositVO.getReleasedAmount());
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	
	public BigDecimal getUpdatedUserProfileId() {
		return updatedUserProfileId;
	}
	public void setUpdatedUserProfileId(BigDecimal updatedUserProfileId) {
		this.updatedUserProfileId = updatedUserProfileId;
	}	
	
	public String getPlanSourceSystem() {
		return planSourceSystem;
	}
	public void setPlanSourceSystem(String planSourceSystem) {
		this.planSourceSystem = planSourceSystem;
	}
	public String getProposedGeneralComments() {
		return proposedGeneralComments;
	}
	public void setProposedGeneralComments(String proposedGeneralComments) {
		this.proposedGeneralComments = proposedGeneralComments;
	}
	public String getProposedExceptionInternalTransferInd() {
		return proposedExceptionInternalTransferInd;
	}
	public void setProposedExceptionInternalTransferInd(
			String proposedExceptionInternalTransferInd) {
		this.proposedExceptionInternalTransferInd = proposedExceptionInternalTransferInd;
	}
	public boolean isProducerValidationServiceAvailable() {
		return producerValidationServiceAvailable;
	}
	public void setProducerValidationServiceAvailable(
			boolean producerValidationServiceAvailable) {
		this.producerValidationServiceAvailable = producerValidationServiceAvailable;
	}
	
	// Sums transfer and recurring values; null when both are missing or both zero.
	private BigDecimal getTotalProductionDeposit(BigDecimal tranferValue, BigDecimal recurringValue){
		// When exactly one side is present, that side is returned unchanged even if it is zero, so
		// transfer 0 with recurring null gives 0, not null.
		if (tranferValue == null && recurringValue != null){
			return recurringValue;
		}else if (tranferValue != null && recurringValue == null){
			return tranferValue;
		}else if (tranferValue == null && recurringValue == null){
				return null;
		}else if (tranferValue.compareTo(BigDecimal.ZERO) == 0 && recurringValue.compareTo(BigDecimal.ZERO) == 0){
			return null;
		}else{
			// Any other pair is added: transfer 0 with recurring 50 gives 50, and 120.50 with 30
			// gives 150.50.
			return tranferValue.add(recurringValue);
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof PlanVO) {
			// Plans match when their planId values are equal. Two plans with a null planId are
			// equal whatever their other fields hold, and a plan with an id never equals one
			// without.
			if (planId != null){
				return planId.equals(((PlanVO) obj).getPlanId());
			}else {
				return (((PlanVO) obj).getPlanId() == null);
			}
		}else{
			return false;
		}
	}
	@Override
	public int hashCode() {
		// Agrees with equals: the id's hash, or 0 for every plan without an id.
		return (planId == null) ? 0 : planId.hashCode();
	}
	public String getOriginalPlanId() {
		return originalPlanId;
	}
	public void setOriginalPlanId(String originalPlanId) {
		this.originalPlanId = originalPlanId;
	}
	public Date getFirstReleaseDateforSP() {
		return firstReleaseDateforSP;
	}
	public void setFirstReleaseDateforSP(Date firstReleaseDateforSP) {
		this.firstReleaseDateforSP = firstReleaseDateforSP;
	}
	public BigDecimal getTransferReleaseToDateforSum() {
		return transferReleaseToDateforSum;
	}
	public void setTransferReleaseToDateforSum(BigDecimal transferReleaseToDateforSum) {
		this.transferReleaseToDateforSum = transferReleaseToDateforSum;
	}
	public BigDecimal getRollingReleaseToDateforSum() {
		return rollingReleaseToDateforSum;
	}
	public void setRollingReleaseToDateforSum(BigDecimal rollingReleaseToDateforSum) {
		this.rollingReleaseToDateforSum = rollingReleaseToDateforSum;
	}
	public BigDecimal getReocuringReleaseToDateforSP() {
		return reocuringReleaseToDateforSP;
	}
	public void setReocuringReleaseToDateforSP(BigDecimal reocuringReleaseToDateforSP) {
		this.reocuringReleaseToDateforSP = reocuringReleaseToDateforSP;
	}
	public BigDecimal getTransferReleaseToDateforSP() {
		return transferReleaseToDateforSP;
	}
	public void setTransferReleaseToDateforSP(BigDecimal transferReleaseToDateforSP) {
		this.transferReleaseToDateforSP = transferReleaseToDateforSP;
	}
	public BigDecimal getRollingReleaseToDateforSP() {
		return rollingReleaseToDateforSP;
	}
	public void setRollingReleaseToDateforSP(BigDecimal rollingReleaseToDateforSP) {
		this.rollingReleaseToDateforSP = rollingReleaseToDateforSP;
	}
	
	public String getPendingPlanStatus() {
		return pendingPlanStatus;
	}
	public void setPendingPlanStatus(String pendingPlanStatus) {
		this.pendingPlanStatus = pendingPlanStatus;
	}
	public Date getPendingPlanStatusDate() {
		return pendingPlanStatusDate;
	}
	public void setPendingPlanStatusDate(Date pendingPlanStatusDate) {
		this.pendingPlanStatusDate = pendingPlanStatusDate;
	}
	public String getTransactionPlanStatus() {
		return transactionPlanStatus;
	}
	public void setTransactionPlanStatus(String transactionPlanStatus) {
		this.transactionPlanStatus = transactionPlanStatus;
	}
	public Timestamp getLastUpdatedTS() {
		return lastUpdatedTS;
	}
	public void setLastUpdatedTS(Timestamp lastUpdatedTS) {
		this.lastUpdatedTS = lastUpdatedTS;
	}
	public Timestamp getCreatedTS() {
		return CreatedTS;
	}
	public void setCreatedTS(Timestamp createdTS) {
		// Assigns without a this. prefix because the field CreatedTS differs in case from the
		// parameter createdTS.
		CreatedTS = createdTS;
	}
	
}

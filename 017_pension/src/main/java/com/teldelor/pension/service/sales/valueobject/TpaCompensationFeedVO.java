/*
 * Carries one row of a TPA compensation feed: contract identity and dates, client details, asset,
 * recurring and transfer figures, participant counts, up to two sales reps with their shares, and
 * TPA codes. It is a plain mutable bean in which each data field has one getter and one setter,
 * setters store what they are given without checks, and no field is computed from another. Dates
 * are java.sql.Date, except the process date, which is kept as a String.
 */
package com.teldelor.pension.service.sales.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public class TpaCompensationFeedVO implements Serializable{
    /**
     * Fixed at 1, so Java serialization still accepts older streams after fields are added or
     * removed; fields absent from the stream come back as null.
     */
    private static final long serialVersionUID = 1L;
	/**
	 * Integer rather than int, so an unknown contract number stays null instead of defaulting to
	 * 0; the same holds for previousContractNumber.
	 */
	private Integer ContractNumber;
	/**
	 * java.sql.Date extends java.util.Date, so a caller holding a plain java.util.Date must
	 * convert it, for example with new java.sql.Date(d.getTime()), before passing it to these
	 * setters.
	 */
	private Date contractEffectiveDate;
	/**
	 * Kept as text, unlike the other dates, so its format is whatever the caller supplies; nothing
	 * in this class parses or validates it.
	 */
	private String processDate;
	private BigDecimal clientId;
	private String gfoCode;
	private String pensionProduct;
	/**
	 * Money figures are BigDecimal; compare them with compareTo rather than equals, because equals
	 * also compares scale, so 2.0 and 2.00 are unequal under equals but compareTo returns 0.
	 */
	private BigDecimal currentAssets;
	private BigDecimal revisedEstimatedRecurring;
	private BigDecimal releasedEstimatedRecurringFirstYear;
	private BigDecimal revisedEstimatedTransfer;
	private BigDecimal ReleasedEstimatedRecurringToDate;
	private BigDecimal actualTransferToDate;
	private BigDecimal actualRecurringToDate;
	/**
	 * Participant counts are BigDecimal too, so a fractional value such as 12.5 is accepted;
	 * nothing here restricts them to whole numbers.
	 */
	private BigDecimal expectedParticipants;
	private BigDecimal actualParticipants;
	private String clientName;
	private Date planYearEnd;
	private Date firstReleaseDate;
	private String firstSalesRepInfo;
	private String secondSalesRepInfo;
	/**
	 * The two shares are independent fields with no cross-check, so any relation between them or
	 * to the matching rep info is kept by whoever fills this object.
	 */
	private BigDecimal firstSalesRepShare;
	private BigDecimal secondSalesRepShare;
	private String tpaForumCode;
	private String tpaStaffPlanInd;
	private String apolloTPACode;
	private Date contractStatusEffectiveDate;
	private String ContractName;
	private String internalTransferInd;
	private String contractStatus;
	private Date contractEndDate;
	private Integer previousContractNumber;	
	private String tpaName;
	private String companyCode;
	
	
	public Integer getContractNumber() {
		return ContractNumber;
	}
	public void setContractNumber(Integer contractNumber) {
		// The field name starts with a capital letter, so the lowercase parameter does not shadow
		// it and the plain assignment reaches the field without this.
		ContractNumber = contractNumber;
	}
	public Date getContractEffectiveDate() {
		return contractEffectiveDate;
	}
	public void setContractEffectiveDate(Date contractEffectiveDate) {
		this.contractEffectiveDate = contractEffectiveDate;
	}
	public String getProcessDate() {
		return processDate;
	}
	public void setProcessDate(String processDate) {
		this.processDate = processDate;
	}
	public BigDecimal getClientId() {
		return clientId;
	}
	public void setClientId(BigDecimal clientId) {
		this.clientId = clientId;
	}
	public String getGfoCode() {
		return gfoCode;
	}
	public void setGfoCode(String gfoCode) {
		this.gfoCode = gfoCode;
	}
	public String getPensionProduct() {
		return pensionProduct;
	}
	public void setPensionProduct(String pensionProduct) {
		this.pensionProduct = pensionProduct;
	}
	public BigDecimal getCurrentAssets() {
		return currentAssets;
	}
	public void setCurrentAssets(BigDecimal currentAssets) {
		this.currentAssets = currentAssets;
	}
	public BigDecimal getRevisedEstimatedRecurring() {
		return revisedEstimatedRecurring;
	}
	public void setRevisedEstimatedRecurring(BigDecimal revisedEstimatedRecurring) {
		this.revisedEstimatedRecurring = revisedEstimatedRecurring;
	}
	public BigDecimal getReleasedEstimatedRecurringFirstYear() {
		return releasedEstimatedRecurringFirstYear;
	}
	public void setReleasedEstimatedRecurringFirstYear(
			BigDecimal releasedEstimatedRecurringFirstYear) {
		this.releasedEstimatedRecurringFirstYear = releasedEstimatedRecurringFirstYear;
	}
	public BigDecimal getRevisedEstimatedTransfer() {
		return revisedEstimatedTransfer;
	}
	public void setRevisedEstimatedTransfer(BigDecimal revisedEstimatedTransfer) {
		this.revisedEstimatedTransfer = revisedEstimatedTransfer;
	}
	public BigDecimal getReleasedEstimatedRecurringToDate() {
		return ReleasedEstimatedRecurringToDate;
	}
	public void setReleasedEstimatedRecurringToDate(
			BigDecimal releasedEstimatedRecurringToDate) {
		// Same pattern as setContractNumber: the capitalized field is not shadowed by the
		// parameter.
		ReleasedEstimatedRecurringToDate = releasedEstimatedRecurringToDate;
	}
	public BigDecimal getActualTransferToDate() {
		return actualTransferToDate;
	}
	public void setActualTransferToDate(BigDecimal actualTransferToDate) {
		this.actualTransferToDate = actualTransferToDate;
	}
	public BigDecimal getActualRecurringToDate() {
		return actualRecurringToDate;
	}
	public void setActualRecurringToDate(BigDecimal actualRecurringToDate) {
		this.actualRecurringToDate = actualRecurringToDate;
	}
	public BigDecimal getExpectedParticipants() {
		return expectedParticipants;
	}
	public void setExpectedParticipants(BigDecimal expectedParticipants) {
		this.expectedParticipants = expectedParticipants;
	}
	public BigDecimal getActualParticipants() {
		return actualParticipants;
	}
	public void setActualParticipants(BigDecimal actualParticipants) {
		this.actualParticipants = actualParticipants;
	}
	public String getClientName() {
		return clientName;
	}
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	public Date getPlanYearEnd() {
		return planYearEnd;
	}
	public void setPlanYearEnd(Date planYearEnd) {
		this.planYearEnd = planYearEnd;
	}
	public Date getFirstReleaseDate() {
		return firstReleaseDate;
	}
	public void setFirstReleaseDate(Date firstReleaseDate) {
		this.firstReleaseDate = firstReleaseDate;
	}
	public String getFirstSalesRepInfo() {
		return firstSalesRepInfo;
	}
	public void setFirstSalesRepInfo(String firstSalesRepInfo) {
		this.firstSalesRepInfo = firstSalesRepInfo;
	}
	public String getSecondSalesRepInfo() {
		return secondSalesRepInfo;
	}
	public void setSecondSalesRepInfo(String secondSalesRepInfo) {
		this.secondSalesRepInfo = secondSalesRepInfo;
	}
	public BigDecimal getFirstSalesRepShare() {
		return firstSalesRepShare;
	}
	public void setFirstSalesRepShare(BigDecimal firstSalesRepShare) {
		this.firstSalesRepShare = firstSalesRepShare;
	}
	public BigDecimal getSecondSalesRepShare() {
		return secondSalesRepShare;
	}
	public void setSecondSalesRepShare(BigDecimal secondSalesRepShare) {
		this.secondSalesRepShare = secondSalesRepShare;
	}
	public String getTpaForumCode() {
		return tpaForumCode;
	}
	public void setTpaForumCode(String tpaForumCode) {
		this.tpaForumCode = tpaForumCode;
	}
	public String getTpaStaffPlanInd() {
		return tpaStaffPlanInd;
	}
	public void setTpaStaffPlanInd(String tpaStaffPlanInd) {
		this.tpaStaffPlanInd = tpaStaffPlanInd;
	}
	public String getApolloTPACode() {
		return apolloTPACode;
	}
	public void setApolloTPACode(String apolloTPACode) {
		this.apolloTPACode = apolloTPACode;
	}
	public Date getContractStatusEffectiveDate() {
		return contractStatusEffectiveDate;
	}
	public void setContractStatusEffectiveDate(Date contractStatusEffectiveDate) {
		this.contractStatusEffectiveDate = contractStatusEffectiveDate;
	}
	public String getContractName() {
		return ContractName;
	}
	public void setContractName(String contractName) {
		ContractName = contractName;
	}
	public String getInternalTransferInd() {
		return internalTransferInd;
	}
	public void setInternalTransferInd(String internalTransferInd) {
		this.internalTransferInd = internalTransferInd;
	}
	public String getContractStatus() {
		return contractStatus;
	}
	public void setContractStatus(String contractStatus) {
		this.contractStatus = contractStatus;
	}
	public Date getContractEndDate() {
		return contractEndDate;
	}
	public void setContractEndDate(Date contractEndDate) {
		this.contractEndDate = contractEndDate;
	}
	public Integer getPreviousContractNumber() {
		return previousContractNumber;
	}
	public void setPreviousContractNumber(Integer previousContractNumber) {
		this.previousContractNumber = previousContractNumber;
	}
	public String getTpaName() {
		return tpaName;
	}
	public void setTpaName(String tpaName) {
		this.tpaName = tpaName;
	}
	public String getCompanyCode() {
		return companyCode;
	}
	/**
	 * The class keeps Object's identity-based equals and hashCode, so two feed rows with identical
	 * field values, company code included, are still unequal and hash separately.
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	
}

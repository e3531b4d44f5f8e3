package com.teldelor.pension.service.contract.report.valueobject;

import com.teldelor.pension.service.contract.valueobject.ParticipantVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One row of the systematic withdrawal report. Every field is mutable and accepts null; nothing
 * here cross-checks fields against each other.
 */
public class SystematicWithdrawDataItem implements Serializable{
	
	/**
	 * @return the profileId
	 */
	public String getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	/**
	 * A fixed id lets instances serialized before a field is added still deserialize, with the new
	 * field coming back null.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as an empty ParticipantVO, so getParticipant is non-null until setParticipant is
	 * given null.
	 */
	private ParticipantVO participant = new ParticipantVO();
	
	private String profileId;
	
	private String wdStatus;
	
    private String wdType;
    
    private Date wdSetupDate;
    
    private String calculationMethod;
    
    private String wdfrequency;
    
    private String transactionStatusCode;
    
    private Date lastPayDate;
    
    private BigDecimal lastPaymentAmount;
    
    private BigDecimal totalAssets;
    
    private String cancelReasonCode;
    
    private String approvalStatus;
	
    private String parentTransactionReasonCode;
    
    private Date requestDate;
    
    private BigDecimal fixedAmount;
    
    /**
     * Held as a String, not a number, so no range is checked here.
     */
    private String fixedPeriod;
    
    private Date nextPaymentDate;

    /**
     * Set independently of nextPaymentDate; nothing here keeps the two in step.
     */
    private Date adjustedNextPaymentDate;
	/**
	 * @return the wdStatus
	 */
	public String getWdStatus() {
		return wdStatus;
	}

	/**
	 * @param wdStatus the wdStatus to set
	 */
	public void setWdStatus(String wdStatus) {
		this.wdStatus = wdStatus;
	}

	/**
	 * @return the wdType
	 */
	public String getWdType() {
		return wdType;
	}

	/**
	 * @param wdType the wdType to set
	 */
	public void setWdType(String wdType) {
		this.wdType = wdType;
	}

	/**
	 * @return the wdSetupDate
	 */
	public Date getWdSetupDate() {
		return wdSetupDate;
	}

	/**
	 * @param wdSetupDate the wdSetupDate to set
	 */
	public void setWdSetupDate(Date wdSetupDate) {
		this.wdSetupDate = wdSetupDate;
	}

	/**
	 * @return the calculationMethod
	 */
	public String getCalculationMethod() {
		return calculationMethod;
	}

	/**
	 * @param calculationMethod the calculationMethod to set
	 */
	public void setCalculationMethod(String calculationMethod) {
		this.calculationMethod = calculationMethod;
	}

	/**
	 * @return the wdfrequency
	 */
	public String getWdfrequency() {
		return wdfrequency;
	}

	/**
	 * @param wdfrequency the wdfrequency to set
	 */
	public void setWdfrequency(String wdfrequency) {
		this.wdfrequency = wdfrequency;
	}

	/**
	 * @return the lastPayDate
	 */
	public Date getLastPayDate() {
		return lastPayDate;
	}

	/**
	 * @param lastPayDate the lastPayDate to set
	 */
	public void setLastPayDate(Date lastPayDate) {
		this.lastPayDate = lastPayDate;
	}

	/**
	 * @return the lastPaymentAmount
	 */
	public BigDecimal getLastPaymentAmount() {
		return lastPaymentAmount;
	}

	/**
	 * @param lastPaymentAmount the lastPaymentAmount to set
	 */
	public void setLastPaymentAmount(BigDecimal lastPaymentAmount) {
		this.lastPaymentAmount = lastPaymentAmount;
	}

	/**
	 * @return the totalAssets
	 */
	public BigDecimal getTotalAssets() {
		return totalAssets;
	}

	/**
	 * @param totalAssets the totalAssets to set
	 */
	public void setTotalAssets(BigDecimal totalAssets) {
		this.totalAssets = totalAssets;
	}

	/**
	 * @return the participant
	 */
	public ParticipantVO getParticipant() {
		// Returns the held instance, so changes made by the caller show up in this item.
		return participant;
	}

	/**
	 * @param participant the participant to set
	 */
	public void setParticipant(ParticipantVO participant) {
		this.participant = participant;
	}

	/**
	 * @return the cancelReasonCode
	 */
	public String getCancelReasonCode() {
		return cancelReasonCode;
	}

	/**
	 * @param cancelReasonCode the cancelReasonCode to set
	 */
	public void setCancelReasonCode(String cancelReasonCode) {
		this.cancelReasonCode = cancelReasonCode;
	}

	public String getApprovalStatus() {
		return approvalStatus;
	}

	public void setApprovalStatus(String approvalStatus) {
		this.approvalStatus = approvalStatus;
	}
	
	public String getParentTransactionReasonCode() {
		return parentTransactionReasonCode;
	}

	public void setParentTransactionReasonCode(String parentTransactionReasonCode) {
		this.parentTransactionReasonCode = parentTransactionReasonCode;
	}

	/**
	 * @return the transactionStatusCode
	 */
	public String getTransactionStatusCode() {
		return transactionStatusCode;
	}

	/**
	 * @param transactionStatusCode the transactionStatusCode to set
	 */
	public void setTransactionStatusCode(String transactionStatusCode) {
		this.transactionStatusCode = transactionStatusCode;
	}

	/**
	 * @return the requestDate
	 */
	public Date getRequestDate() {
		return requestDate;
	}

	/**
	 * @param requestDate the requestDate to set
	 */
	public void setRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}

	/**
	 * @return the fixedAmount
	 */
	public BigDecimal getFixedAmount() {
		return fixedAmount;
	}

	/**
	 * @param fixedAmount the fixedAmount to set
	 */
	public void setFixedAmount(BigDecimal fixedAmount) {
		this.fixedAmount = fixedAmount;
	}

	/**
	 * @return the fixedPeriod
	 */
	public String getFixedPeriod() {
		return fixedPeriod;
	}

	/**
	 * @param fixedPeriod the fixedPeriod to set
	 */
	public void setFixedPeriod(String fixedPeriod) {
		this.fixedPeriod = fixedPeriod;
	}
	
	public Date getNextPaymentDate() {
		return nextPaymentDate;
	}

	public void setNextPaymentDate(Date nextPaymentDate) {
		this.nextPaymentDate = nextPaymentDate;
	}

	
	public Date getAdjustedNextPaymentDate() {
		return adjustedNextPaymentDate;
	}

	public void setAdjustedNextPaymentDate(Date adjustedNextPaymentDate) {
		this.adjustedNextPaymentDate = adjustedNextPaymentDate;
	}

}

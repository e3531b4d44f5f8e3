package com.teldelor.pension.service.sales.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One transaction, with its plan, its codes and their descriptions, and audit fields. Setting a
 * code does not update the matching description field.
 */
public class TransactionVO implements Serializable {

	private Integer transactionId;
	private Date srsTrxDate;
	private String srsTrxStatus;
	private String srsTrxType;
	private String srsTrxSubType;
	private Date effectiveDate;
	/**
	 * The amount is held as text, not as a number, so any sums or comparisons must parse it first.
	 */
	private String transactionAmount;
	private String declineReason;
	private String releaseReason;
	private String comments;	
	private String gpcSnapshotInd;
	private BigDecimal gpcAmount;
	private BigDecimal caseCount;
	
	/**
	 * Null until setPlanVO is called, so callers must allow for a transaction with no plan.
	 */
	private PlanVO planVO = null;
	private String srsTrxnTypeDescription;
	private String srsTrxnSubTypeDescription;
	private String srsTrxnReasonDescription;
	private String srsTrxnStatusDescription;
	private String updatedUserId;
	/**
	 * The update time is kept as text here, separate from lastUpdatedTS. Nothing in this class
	 * keeps the two in step.
	 */
	private String updatedTimestamp;
	private String transactionMode;
	private String businessCaseInd;
    private Timestamp lastUpdatedTS;
    /**
     * The capitalized field is exposed through the accessors as the property "createdTS".
     */
    private Timestamp CreatedTS;
    private String isIVTransaction;
  
	
	
	public Date getSrsTrxDate() {
		return srsTrxDate;
	}

	public void setSrsTrxDate(Date srsTrxDate) {
		this.srsTrxDate = srsTrxDate;
	}

	public String getSrsTrxStatus() {
		return srsTrxStatus;
	}

	public void setSrsTrxStatus(String srsTrxStatus) {
		this.srsTrxStatus = srsTrxStatus;
	}

	public String getSrsTrxType() {
		return srsTrxType;
	}

	public void setSrsTrxType(String srsTrxType) {
		this.srsTrxType = srsTrxType;
	}

	/*
	 * This method returns the sub type of a transaction
	 */
	public String getSrsTrxSubType() {
		return srsTrxSubType;
	}

	/*
	 * This method sets the sub type of a transaction
	 * 
	 * @param srsTrxSubType
	 */
	public void setSrsTrxSubType(String srsTrxSubType) {
		this.srsTrxSubType = srsTrxSubType;
	}
	
	/*
	 * This method returns the PlanVO object representing the plan to which this 
	 * transaction belongs
	 * 
	 * @return
	 */
	public PlanVO getPlanVO() {
		return planVO;
	}

	/*
	 * This method sets a PlanVO
	 * 
	 * @param planVO
	 */
	public void setPlanVO(PlanVO planVO) {
		this.planVO = planVO;
	}

	/*
	 * Gets the Decline Reason
	 * @return
	 */
	public String getDeclineReason() {
		return declineReason;
	}

	/*
	 * Sets the Decline Reason
	 * @param declineReason
	 */
	public void setDeclineReason(String declineReason) {
		this.declineReason = declineReason;
	}

	/*
	 * Gets the Release Reason
	 * @return
	 */
	public String getReleaseReason() {
		return releaseReason;
	}

	/*
	 * Sets the Release Reason
	 * @param releaseReason
	 */
	public void setReleaseReason(String releaseReason) {
		this.releaseReason = releaseReason;
	}

	/*
	 * Returns the effective date
	 * @return
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	/*
	 * Sets the effective date
	 * @param effectiveDate
	 */
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/*
	 * Returns the comments for the transaction
	 * @return
	 */
	public String getComments() {
		return comments;
	}

	/*
	 * Sets the comments for the transaction
	 * @param comments
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}
	
	/*
	 * Gets the transaction id for the transaction
	 * @return
	 */
	public Integer getTransactionId() {
		return transactionId;
	}

	/*
	 * Sets the transaction id for the transaction
	 * @param transactionId
	 */
	public void setTransactionId(Integer transactionId) {
		this.transactionId = transactionId;
	}
	
	/*
	 * Get transaction amount for transaction
	 */
	public String getTransactionAmount() {
		return transactionAmount;
	}

	/*
	 * Set transaction amount
	 */
	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}
	
	/**
	 * @return the gpcSnapshotInd
	 */
	public String getGpcSnapshotInd() {
		return gpcSnapshotInd;
	}

	/**
	 * @param gpcSnapshotInd the gpcSnapshotInd to set
	 */
	public void setGpcSnapshotInd(String gpcSnapshotInd) {
		this.gpcSnapshotInd = gpcSnapshotInd;
	}

	/**
	 * @return the gpcAmount
	 */
	public BigDecimal getGpcAmount() {
		return gpcAmount;
	}

	/**
	 * @param gpcAmount the gpcAmount to set
	 */
	public void setGpcAmount(BigDecimal gpcAmount) {
		this.gpcAmount = gpcAmount;
	}



	/**
	 * @return the srsTrxnTypeDescription
	 */
	public String getSrsTrxnTypeDescription() {
		return srsTrxnTypeDescription;
	}

	/**
	 * @param srsTrxnTypeDescription the srsTrxnTypeDescription to set
	 */
	public void setSrsTrxnTypeDescription(String srsTrxnTypeDescription) {
		this.srsTrxnTypeDescription = srsTrxnTypeDescription;
	}

	/**
	 * @return the srsTrxnSubTypeDescription
	 */
	public String getSrsTrxnSubTypeDescription() {
		return srsTrxnSubTypeDescription;
	}

	/**
	 * @param srsTrxnSubTypeDescription the srsTrxnSubTypeDescription to set
	 */
	public void setSrsTrxnSubTypeDescription(String srsTrxnSubTypeDescription) {
		this.srsTrxnSubTypeDescription = srsTrxnSubTypeDescription;
	}

	/**
	 * @return the srsTrxnReasonDescription
	 */
	public String getSrsTrxnReasonDescription() {
		return srsTrxnReasonDescription;
	}

	/**
	 * @param srsTrxnReasonDescription the srsTrxnReasonDescription to set
	 */
	public void setSrsTrxnReasonDescription(String srsTrxnReasonDescription) {
		this.srsTrxnReasonDescription = srsTrxnReasonDescription;
	}

	/**
	 * @return the srsTrxnStatusDescription
	 */
	public String getSrsTrxnStatusDescription() {
		return srsTrxnStatusDescription;
	}

	/**
	 * @param srsTrxnStatusDescription the srsTrxnStatusDescription to set
	 */
	public void setSrsTrxnStatusDescription(String srsTrxnStatusDescription) {
		this.srsTrxnStatusDescription = srsTrxnStatusDescription;
	}

	/**
	 * @return the updatedUserId
	 */
	public String getUpdatedUserId() {
		return updatedUserId;
	}

	/**
	 * @param updatedUserId the updatedUserId to set
	 */
	public void setUpdatedUserId(String updatedUserId) {
		this.updatedUserId = updatedUserId;
	}

	/**
	 * @return the updatedTimestamp
	 */
	public String getUpdatedTimestamp() {
		return updatedTimestamp;
	}

	/**
	 * @param updatedTimestamp the updatedTimestamp to set
	 */
	public void setUpdatedTimestamp(String updatedTimestamp) {
		this.updatedTimestamp = updatedTimestamp;
	}

	/**
	 * @return the caseCount
	 */
	public BigDecimal getCaseCount() {
		return caseCount;
	}

	/**
	 * @param caseCount the caseCount to set
	 */
	public void setCaseCount(BigDecimal caseCount) {
		this.caseCount = caseCount;
	}

	/**
	 * @return the transactionMode
	 */
	public String getTransactionMode() {
		return transactionMode;
	}

	/**
	 * @param transactionMode the transactionMode to set
	 */
	public void setTransactionMode(String transactionMode) {
		this.transactionMode = transactionMode;
	}

	/**
	 * @return the businessCaseInd
	 */
	public String getBusinessCaseInd() {
		return businessCaseInd;
	}

	/**
	 * @param businessCaseInd the businessCaseInd to set
	 */
	public void setBusinessCaseInd(String businessCaseInd) {
		this.businessCaseInd = businessCaseInd;
	}

	/**
	 * @return the lastUpdatedTS
	 */
	public Timestamp getLastUpdatedTS() {
		return lastUpdatedTS;
	}

	/**
	 * @param lastUpdatedTS the lastUpdatedTS to set
	 */
	public void setLastUpdatedTS(Timestamp lastUpdatedTS) {
		this.lastUpdatedTS = lastUpdatedTS;
	}

	/**
	 * @return the createdTS
	 */
	public Timestamp getCreatedTS() {
		return CreatedTS;
	}

	/**
	 * @param createdTS the createdTS to set
	 */
	public void setCreatedTS(Timestamp createdTS) {
		CreatedTS = createdTS;
	}

	/**
	 * @return the isIVTransaction
	 */
	public String getIsIVTransaction() {
		return isIVTransaction;
	}

	/**
	 * @param isIVTransaction the isIVTransaction to set
	 */
	public void setIsIVTransaction(String isIVTransaction) {
		this.isIVTransaction = isIVTransaction;
	}

	/*
	 * Returns the transaction id left-padded with zeros to seven digits
	 */
	public String getDisplayTransactionId() {
		// Throws NullPointerException when transactionId is null. For example, 42 becomes
		// "0000042", while ids of seven or more digits come back unchanged.
		String trxId = Integer.toString(transactionId.intValue());
		while (trxId.length() < 7) {
			trxId = "0" + trxId; 
		}
		return trxId;
	}
	
	/**
	 * Two transactions are equal when their transaction ids are equal, or when both ids are null.
	 * Any other field is ignored, and a null or non-TransactionVO argument gives false.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equals = false;
		if (obj instanceof TransactionVO) {
			// With no id on this side, the transaction equals only another TransactionVO that also
			// has no id.
			if (transactionId != null) {
				equals = transactionId.equals(((TransactionVO) obj).getTransactionId());
			} else if (((TransactionVO) obj).getTransactionId() == null) {
				equals = true;
			}
		}
		return equals;
	}

	@Override
	public int hashCode() {
		return transactionId != null ? transactionId.hashCode() : 0;
	}




	
	
}

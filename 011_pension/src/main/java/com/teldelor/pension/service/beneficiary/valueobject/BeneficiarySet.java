/*
 * Records where and by whom a beneficiary designation was created: contract and profile ids, a
 * creation timestamp, source channel and function codes, the creating user id and its type, and
 * two content numbers. It is a mutable Serializable bean, and BeneficiaryDesignationData pairs one
 * of these with its list of entries. Its dates use the java.sql types Date and Timestamp rather
 * than java.util.Date.
 */
package com.teldelor.pension.service.beneficiary.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;

public class BeneficiarySet implements Serializable {

	private static final long serialVersionUID = 4153666597415829455L;
	private static final String className = BeneficiarySet.class.getName();
	private Integer contractId;
	/**
	 * A BigDecimal, so comparing ids with equals also compares scale: 5 and 5.0 are not equal that
	 * way, while compareTo treats them as the same.
	 */
	private BigDecimal profileId;
	private Timestamp createdTs;
	/**
	 * BeneficiaryDesignationData defines the channel codes "PA" and "PS" and uses them as keys of
	 * its ACTION_TAKEN_MAP.
	 */
	private String sourceChannelCode;
	private String sourceFunctionCode;
	private String createdUserId;
	private String createdUserIdType;
	private Integer contentKey;
	private Integer contentId;
	/**
	 * Neither constructor sets this and toString does not print it, so it stays null unless
	 * setLastUpdatedDate is called.
	 */
	private Date lastUpdatedDate;

	public BeneficiarySet() {

	}

	/**
	 * Fills every field except lastUpdatedDate.
	 */
	public BeneficiarySet(Integer contractId, BigDecimal profileId,
			Timestamp createdTs, String sourceChannelCode,
			String sourceFunctionCode, String createdUserId,
			String createdUserIdType, Integer contentKey, Integer contentId) {
		this.contractId = contractId;
		this.profileId = profileId;
		this.createdTs = createdTs;
		this.sourceChannelCode = sourceChannelCode;
		this.sourceFunctionCode = sourceFunctionCode;
		this.createdUserId = createdUserId;
		this.createdUserIdType = createdUserIdType;
		this.contentKey = contentKey;
		this.contentId = contentId;
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public BigDecimal getProfileId() {
		return profileId;
	}

	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}

	public Timestamp getCreatedTs() {
		return createdTs;
	}

	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}

	public String getSourceChannelCode() {
		return sourceChannelCode;
	}

	public void setSourceChannelCode(String sourceChannelCode) {
		this.sourceChannelCode = sourceChannelCode;
	}

	public String getSourceFunctionCode() {
		return sourceFunctionCode;
	}

	public void setSourceFunctionCode(String sourceFunctionCode) {
		this.sourceFunctionCode = sourceFunctionCode;
	}

	public String getCreatedUserId() {
		return createdUserId;
	}

	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}

	public String getCreatedUserIdType() {
		return createdUserIdType;
	}

	public void setCreatedUserIdType(String createdUserIdType) {
		this.createdUserIdType = createdUserIdType;
	}

	public Integer getContentKey() {
		return contentKey;
	}

	public void setContentKey(Integer contentKey) {
		this.contentKey = contentKey;
	}

	public Integer getContentId() {
		return contentId;
	}

	public void setContentId(Integer contentId) {
		this.contentId = contentId;
	}

	@Override
	public String toString() {
		// Ends with a newline like BeneficiaryDesignation.toString, and omits lastUpdatedDate.
		StringBuffer toStirng = new StringBuffer();
		toStirng.append(className + ": contractId=" + this.contractId
				+ ", profileId=" + this.profileId + ", createdUserId="
				+ this.createdUserId + " createdUserIdType="
				+ this.createdUserIdType + ", sourceChannelCode="
				+ this.sourceChannelCode + ", sourceFunctionCode="
				+ this.sourceFunctionCode + ", createdTs=" + this.createdTs
				+ " contentKey=" + this.contentKey + ", contentId="
				+ this.contentId + "\n");
		return toStirng.toString();
	}

	public Date getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	public void setLastUpdatedDate(Date lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}

}

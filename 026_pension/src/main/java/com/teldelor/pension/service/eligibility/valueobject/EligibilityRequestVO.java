/*
 * Holds one eligibility request as a plain mutable bean. It records the contract, profile and
 * money type the request concerns, and its status, type, cause and source codes. It also holds the
 * request id, free-text comments, and who created and last updated it and when. It has no logic of
 * its own.
 */
package com.teldelor.pension.service.eligibility.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null, or 0 for the
 * int ids, until a setter runs.
 */
public class EligibilityRequestVO implements Serializable {
	/**
	 * An explicit value fixes the serialized form's version instead of letting it be computed from
	 * the class shape.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Kept as an int; LongTermPartTimeAssessmentUtil wraps profile ids in a BigDecimal when it
	 * looks up plan-entry records.
	 */
	private int contractId;
	private int profileId;
	private String requestStatusCode;
	private String moneyTypeId;
	private String requestTypeCode;
	private String requestTypeCauseCode;
	private String sourceChannelCode;
	private String sourceFunctionCode;
	/**
	 * The value is 0 until set, so an unset id cannot be told apart from a real 0.
	 */
	private int requestId;
	private String comments;
	/**
	 * The creating user and the updating user each have a type field paired with an id field;
	 * nothing here checks that both parts of a pair are set together.
	 */
	private String userIdType;
	private String userId;
	private String updatedUserIdType;
	private String updatedUserId;
	/**
	 * Nothing fills either timestamp by default; both stay null until set.
	 */
	private Timestamp createDateTime;
	private Timestamp lastUpdatedTime;

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	public int getProfileId() {
		return profileId;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	public String getRequestStatusCode() {
		return requestStatusCode;
	}

	public void setRequestStatusCode(String requestStatusCode) {
		this.requestStatusCode = requestStatusCode;
	}

	public String getMoneyTypeId() {
		return moneyTypeId;
	}

	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}

	public String getRequestTypeCode() {
		return requestTypeCode;
	}

	public void setRequestTypeCode(String requestTypeCode) {
		this.requestTypeCode = requestTypeCode;
	}

	public String getRequestTypeCauseCode() {
		return requestTypeCauseCode;
	}

	public void setRequestTypeCauseCode(String requestTypeCauseCode) {
		this.requestTypeCauseCode = requestTypeCauseCode;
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

	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getUserIdType() {
		return userIdType;
	}

	public void setUserIdType(String userIdType) {
		this.userIdType = userIdType;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUpdatedUserIdType() {
		return updatedUserIdType;
	}

	public void setUpdatedUserIdType(String updatedUserIdType) {
		this.updatedUserIdType = updatedUserIdType;
	}

	public String getUpdatedUserId() {
		return updatedUserId;
	}

	public void setUpdatedUserId(String updatedUserId) {
		this.updatedUserId = updatedUserId;
	}

	public Timestamp getCreateDateTime() {
		return createDateTime;
	}

	public void setCreateDateTime(Timestamp createDateTime) {
		this.createDateTime = createDateTime;
	}

	public Timestamp getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public void setLastUpdatedTime(Timestamp lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}
}

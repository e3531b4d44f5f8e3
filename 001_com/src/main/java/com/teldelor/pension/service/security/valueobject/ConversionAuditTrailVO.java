/*
 * Holds the counts from one conversion run for a single contract as a serializable bean. Each
 * field is set and read on its own through its accessor pair and starts at zero. No check or
 * derived total ties totalInputRecordCount to the other counts.
 */
package com.teldelor.pension.service.security.valueobject;

import java.io.Serializable;

public class ConversionAuditTrailVO implements Serializable {

	/**
	 * A fixed explicit ID keeps the stream identifier from depending on the computed class hash,
	 * so adding members does not on its own stop older serialized copies from being read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * An unset count stays 0, so a zero cannot be told apart from a count that was never filled
	 * in.
	 */
	private int contractId;
	private int totalInputRecordCount;
	private int apolloInputRecordCount;
	private int signatureInputRecordCount;
	private int mergedSetCount;
	private int nonMergedSetCount;
	private int errorRecordCount;
	private int userProfileUpdatedCount;
	private int userProfileCreatedCount;
	private int stagedRecordCount;
	private boolean isSETypeCode;
	
	public int getContractId() {
		return contractId;
	}
	/**
	 * Like every setter here, this accepts any int, negatives included, with no check.
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	public int getTotalInputRecordCount() {
		return totalInputRecordCount;
	}
	public void setTotalInputRecordCount(int totalInputRecordCount) {
		this.totalInputRecordCount = totalInputRecordCount;
	}
	public int getApolloInputRecordCount() {
		return apolloInputRecordCount;
	}
	public void setApolloInputRecordCount(int apolloInputRecordCount) {
		this.apolloInputRecordCount = apolloInputRecordCount;
	}
	public int getSignatureInputRecordCount() {
		return signatureInputRecordCount;
	}
	public void setSignatureInputRecordCount(int signatureInputRecordCount) {
		this.signatureInputRecordCount = signatureInputRecordCount;
	}
	public int getMergedSetCount() {
		return mergedSetCount;
	}
	public void setMergedSetCount(int mergedSetCount) {
		this.mergedSetCount = mergedSetCount;
	}
	public int getNonMergedSetCount() {
		return nonMergedSetCount;
	}
	public void setNonMergedSetCount(int nonMergedSetCount) {
		this.nonMergedSetCount = nonMergedSetCount;
	}
	public int getErrorRecordCount() {
		return errorRecordCount;
	}
	public void setErrorRecordCount(int errorRecordCount) {
		this.errorRecordCount = errorRecordCount;
	}
	public int getUserProfileUpdatedCount() {
		return userProfileUpdatedCount;
	}
	public void setUserProfileUpdatedCount(int userProfileUpdatedCount) {
		this.userProfileUpdatedCount = userProfileUpdatedCount;
	}
	public int getUserProfileCreatedCount() {
		return userProfileCreatedCount;
	}
	public void setUserProfileCreatedCount(int userProfileCreatedCount) {
		this.userProfileCreatedCount = userProfileCreatedCount;
	}
	public int getStagedRecordCount() {
		return stagedRecordCount;
	}
	public void setStagedRecordCount(int stagedRecordCount) {
		this.stagedRecordCount = stagedRecordCount;
	}
	/**
	 * Bean introspection names this property SETypeCode, not isSETypeCode, because the text after
	 * "is" starts with two capitals; binding by the field name will not match it.
	 */
	public boolean isSETypeCode() {
		return isSETypeCode;
	}
	
	public void setSETypeCode(boolean isSETypeCode) {
		this.isSETypeCode = isSETypeCode;
	}
}

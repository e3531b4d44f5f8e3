package com.teldelor.pension.service.notices.valueobject;

import com.teldelor.pension.service.contract.valueobject.BasePlanData;

/**
 * One money-type exclusion row for a notice type and contract. Identity rests on the money type
 * alone.
 */
public class NoticePlanVestingMTExcludeVO extends BasePlanData {

	private static final long serialVersionUID = 1L;
	private String noticeTypeCode;
	private String moneyTypeId;
	private String actionType;
	/**
	 * A String, while sequenceId below is an int; the two are separate fields.
	 */
	private String sequenceNumber;
	/**
	 * excludeInd and excludeIndValue are set separately and never kept in step here. Callers must
	 * fill whichever one the reader uses.
	 */
	private boolean excludeInd;
	private int updatedByProfileId;
	private String excludeIndValue;
	private int sequenceId;
	private int contractId;
	
	
	
	/**
	 * @return the sequenceNumber
	 */
	public String getSequenceNumber() {
		return sequenceNumber;
	}
	/**
	 * @param sequenceNumber the sequenceNumber to set
	 */
	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	
	
	/**
	 * @return the noticeTypeCode
	 */
	public String getNoticeTypeCode() {
		return noticeTypeCode;
	}
	/**
	 * @param noticeTypeCode
	 *            the noticeTypeCode to set
	 */
	public void setNoticeTypeCode(String noticeTypeCode) {
		this.noticeTypeCode = noticeTypeCode;
	}
	/**
	 * @return the moneyTypeId
	 */
	public String getMoneyTypeId() {
		return moneyTypeId;
	}
	/**
	 * @param moneyTypeId
	 *            the moneyTypeId to set
	 */
	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}
	/**
	 * @param sequenceId the sequenceId to set
	 */
	public void setSequenceId(int sequenceId) {
		this.sequenceId = sequenceId;
	}

	/**
	 * @return the sequenceId
	 */
	public int getSequenceId() {
		return sequenceId;
	}

	@Override
	public boolean doAlertCodesExist() {
		return false;
	}

	@Override
	public boolean doErrorCodesExist() {
		return false;
	}

	@Override
	public boolean doWarningCodesExist() {
		return false;
	}
	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}
	
	/**
	 * @return the actionType
	 */
	public String getActionType() {
		return actionType;
	}

	/**
	 * @param actionType
	 *            the actionType to set
	 */
	public void setActionType(String actionType) {
		this.actionType = actionType;
	}
	
	
	
	/**
	 * @return the excludeInd
	 */
	public boolean isExcludeInd() {
		return excludeInd;
	}
	/**
	 * @param excludeInd the excludeInd to set
	 */
	public void setExcludeInd(boolean excludeInd) {
		this.excludeInd = excludeInd;
	}
	
	/**
	 * @return the updatedByProfileId
	 */
	public int getUpdatedByProfileId() {
		return updatedByProfileId;
	}
	/**
	 * @param updatedByProfileId the updatedByProfileId to set
	 */
	public void setUpdatedByProfileId(int updatedByProfileId) {
		this.updatedByProfileId = updatedByProfileId;
	}
	
	/**
	 * @return the excludeIndValue
	 */
	public String getExcludeIndValue() {
		return excludeIndValue;
	}
	/**
	 * @param excludeIndValue the excludeIndValue to set
	 */
	public void setExcludeIndValue(String excludeIndValue) {
		this.excludeIndValue = excludeIndValue;
	}
	
	/**
	 * Two instances are equal when they share the same money type id.
	 */
	@Override
	public boolean equals(Object v) {

		boolean retVal = false;

		// instanceof is false for null, so equals(null) returns false.
		if (v instanceof NoticePlanVestingMTExcludeVO) {
			NoticePlanVestingMTExcludeVO ptr = (NoticePlanVestingMTExcludeVO) v;
			// Null-safe: two null ids are equal, and a null id never equals a non-null one. All
			// other fields are ignored, so a List.contains or a Set treats rows that differ only
			// in notice type, contract or exclude flag as the same.
			retVal = ptr.getMoneyTypeId() != null
					? ptr.getMoneyTypeId().equals(this.moneyTypeId)
					: this.moneyTypeId == null;
		}

		return retVal;
	}

	@Override
	public int hashCode() {
		// Uses only moneyTypeId, to stay consistent with equals. A null id gives 17 * 7 + 0 = 119.
		int hash = 7;
		hash = 17 * hash
				+ (this.moneyTypeId != null ? this.moneyTypeId.hashCode() : 0);
		return hash;
	}
}

package com.teldelor.pension.service.envelope.valueobject;

import com.teldelor.pension.service.envelope.util.EsignServiceConstant;

import java.io.Serializable;
import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializable holder for one e-sign request and its outcome. Getters return the stored references
 * unchanged. Only trackingId, errorCode, errorText and errorList start non-null.
 */
public class ESignRequestData implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer contractId;
	private Integer clientId;
	private Integer requestId;
	private EsignServiceConstant.ESignServiceRequestType requestType;
	private EsignServiceConstant.ESignServiceRequestStatus requestStatus;
	/**
	 * Starts as "" so reading the tracking id before it is set gives an empty string, not null.
	 * setTrackingId(null) still stores null.
	 */
	private String trackingId = "";
	private List<RecipientVO> recipientList;
	/**
	 * java.sql.Date holds only a date. The last-changed timestamp below is a java.util.Date, so it
	 * can carry a time of day.
	 */
	private java.sql.Date offerDate;
	private String offerVersion;
	private String contractName;
	private String eSignStatusCode;
	private java.util.Date eSignLastChangedTimeStamp;
	private String programCode;
	private Integer proposal_no;
	private String offerStatusCode;
	/**
	 * This is also java.sql.Date, through the import, like offerDate.
	 */
	private Date repriceDate;

	public String getProgramCode() {
		return programCode;
	}

	public void setProgramCode(String programCode) {
		this.programCode = programCode;
	}

	public java.util.Date geteSignLastChangedTimeStamp() {
		return eSignLastChangedTimeStamp;
	}

	public void seteSignLastChangedTimeStamp(
			java.util.Date eSignLastChangedTimeStamp) {
		this.eSignLastChangedTimeStamp = eSignLastChangedTimeStamp;
	}

	/**
	 * These start empty rather than null, so they read without a null check until a setter stores
	 * null.
	 */
	private String errorCode = "";
	private String errorText = "";
	/**
	 * Keyed by error key. As a HashMap, it does not iterate in insertion order.
	 */
	private Map<String,String> errorList = new HashMap<>(); 

	public String geteSignStatusCode() {
		return eSignStatusCode;
	}

	public void seteSignStatusCode(String eSignStatusCode) {
		this.eSignStatusCode = eSignStatusCode;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	/**
	 * @return the recipientList
	 */
	public List<RecipientVO> getRecipientList() {
		// Returns the list given to the setter, not a copy. It is null until set.
		return recipientList;
	}

	/**
	 * @param recipientList
	 *            the recipientList to set
	 */
	public void setRecipientList(List<RecipientVO> recipientList) {
		this.recipientList = recipientList;
	}

	/**
	 * @return the contractId
	 */
	public Integer getContractId() {
		return contractId;
	}

	/**
	 * @param contractId
	 *            the contractId to set
	 */
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the requestId
	 */
	public Integer getRequestId() {
		return requestId;
	}

	/**
	 * @param requestId
	 *            the requestId to set
	 */
	public void setRequestId(Integer requestId) {
		this.requestId = requestId;
	}

	/**
	 * @return the requestType
	 */
	public EsignServiceConstant.ESignServiceRequestType getRequestType() {
		return requestType;
	}

	/**
	 * @param requestType
	 *            the requestType to set
	 */
	public void setRequestType(EsignServiceConstant.ESignServiceRequestType requestType) {
		this.requestType = requestType;
	}

	/**
	 * @return the requestStatus
	 */
	public EsignServiceConstant.ESignServiceRequestStatus getRequestStatus() {
		return requestStatus;
	}

	/**
	 * @param requestStatus
	 *            the requestStatus to set
	 */
	public void setRequestStatus(EsignServiceConstant.ESignServiceRequestStatus requestStatus) {
		this.requestStatus = requestStatus;
	}

	/**
	 * @return the trackingId
	 */
	public String getTrackingId() {
		return trackingId;
	}

	/**
	 * @param trackingId
	 *            the trackingId to set
	 */
	public void setTrackingId(String trackingId) {
		this.trackingId = trackingId;
	}

	/**
	 * @return the offerDate
	 */
	public java.sql.Date getOfferDate() {
		return offerDate;
	}

	/**
	 * @param offerD
	 *            the offerDate to set
	 */
	public void setOfferDate(java.sql.Date offerD) {
		this.offerDate = offerD;
	}

	/**
	 * @return the offerVersion
	 */
	public String getOfferVersion() {
		return offerVersion;
	}

	/**
	 * @param offerVersion
	 *            the offerVersion to set
	 */
	public void setOfferVersion(String offerVersion) {
		this.offerVersion = offerVersion;
	}

	/**
	 * @return the clientId
	 */
	public Integer getClientId() {
		return clientId;
	}

	/**
	 * @param clientId
	 *            the clientId to set
	 */
	public void setClientId(Integer clientId) {
		this.clientId = clientId;
	}

	/**
	 * @return the errorText
	 */
	public String getErrorText() {
		return errorText;
	}

	/**
	 * @param errorText
	 *            the errorText to set
	 */
	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	
	

	/**
	 * @return the proposal_no
	 */
	public Integer getProposal_no() {
		return proposal_no;
	}

	/**
	 * @param proposal_no the proposal_no to set
	 */
	public void setProposal_no(Integer proposal_no) {
		this.proposal_no = proposal_no;
	}

	/**
	 * Returns the live map, so a caller's additions or removals change this object's errors.
	 */
	public Map<String,String> getErrorList() {
		return errorList;
	}
	
	/**
	 * A later message for the same key replaces the earlier one.
	 */
	public void putErrors( String errorKey, String errorMessage) {
		this.errorList.put(errorKey, errorMessage);
	}

	/**
	 * @return the repriceDate
	 */
	public Date getRepriceDate() {
		return repriceDate;
	}

	/**
	 * @param repriceDate the repriceDate to set
	 */
	public void setRepriceDate(Date repriceDate) {
		this.repriceDate = repriceDate;
	}

	public String getOfferStatusCode() {
		return offerStatusCode;
	}

	public void setOfferStatusCode(String offerStatusCode) {
		this.offerStatusCode = offerStatusCode;
	}

}

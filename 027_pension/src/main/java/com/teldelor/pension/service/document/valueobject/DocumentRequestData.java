/*
 * Carries one document request: its ids, its status with creation and last-update timestamps, a
 * search date range held as strings, the requested items and parameters, the output format, line
 * of business and version. The class holds only plain fields and accessors; nothing is checked or
 * derived.
 */
package com.teldelor.pension.service.document.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * 
 * Value object class to keep track of Document request data like request, status, created time,
 * status updated time.
 * 
 * 
 */
public class DocumentRequestData extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 8926850751209770451L;	
	private Integer requestId;	
	private java.math.BigDecimal  userProfileId;	
	private java.math.BigDecimal  proposalNo;	
	private Integer contractId;	
	private String status;	
	private java.sql.Timestamp  createdTime;	
	private java.sql.Timestamp  statusLastUpdatedTime; 
	/**
	 * The search dates are kept as text; no format is parsed or enforced here.
	 */
	private String searchFromDate;
	private String searchToDate;
	/**
	 * Both lists stay null until their setters are called; neither constructor creates them.
	 */
	private ArrayList<DocumentRequestDataItem> documentRequestDataItems;
	private ArrayList<DocumentRequestParameter> documentRequestParameters;
	/**
	 * Boxed, so it can be null; both constructors leave it null.
	 */
	private Integer documentFormat;
	private String lineOfBusiness;
	private String version;

	/**
	 * Leaves every field null, for callers that fill the object through setters.
	 */
	public DocumentRequestData () {
	}

	/**
	 * Sets the request, owner, proposal, contract, status, timestamps and search range; the item
	 * and parameter lists, format, line of business and version stay null.
	 */
	public DocumentRequestData(Integer requestId, BigDecimal userProfileId,
			BigDecimal proposalNo, Integer contractId, String status,
			Timestamp createdTime, Timestamp statusLastUpdatedTime,
			String searchFromDate, String searchToDate) {
		super();
		this.requestId = requestId;
		this.userProfileId = userProfileId;
		this.proposalNo = proposalNo;
		this.contractId = contractId;
		this.status = status;
		this.createdTime = createdTime;
		this.statusLastUpdatedTime = statusLastUpdatedTime;
		this.searchFromDate = searchFromDate;
		this.searchToDate = searchToDate;
	}

	public BigDecimal getProposalNo() {
		return proposalNo;
	}

	public void setProposalNo(BigDecimal proposalNo) {
		this.proposalNo = proposalNo;
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	public Integer getRequestId() {
		return requestId;
	}

	public void setRequestId(Integer requestId) {
		this.requestId = requestId;
	}

	public BigDecimal getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(BigDecimal userProfileId) {
		this.userProfileId = userProfileId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Timestamp getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Timestamp createdTime) {
		this.createdTime = createdTime;
	}

	public Timestamp getStatusLastUpdatedTime() {
		return statusLastUpdatedTime;
	}

	public void setStatusLastUpdatedTime(Timestamp statusLastUpdatedTime) {
		this.statusLastUpdatedTime = statusLastUpdatedTime;
	}

	/**
	 * Unboxes documentFormat, so calling this before a format is set throws NullPointerException.
	 */
	public int getDocumentFormat() {
		return documentFormat;
	}

	/**
	 * Together with setDocumentFormat(Integer) below there are two overloads: an int argument
	 * binds here, while an Integer or null argument binds to the boxed one.
	 */
	public void setDocumentFormat(int documentFormat) {
		this.documentFormat = documentFormat;
	}

	/**
	 * Returns the stored list itself, so adding items through it changes this request.
	 */
	public ArrayList<DocumentRequestDataItem> getDocumentRequestDataItems() {
		return documentRequestDataItems;
	}

	public void setDocumentRequestDataItems(
			ArrayList<DocumentRequestDataItem> documentRequestDataItems) {
		this.documentRequestDataItems = documentRequestDataItems;
	}
	
	

	public ArrayList<DocumentRequestParameter> getDocumentRequestParameters() {
		return documentRequestParameters;
	}

	public void setDocumentRequestParameters(
			ArrayList<DocumentRequestParameter> documentRequestParameters) {
		this.documentRequestParameters = documentRequestParameters;
	}

	/**
	 * The only setter that can put the format back to null.
	 */
	public void setDocumentFormat(Integer documentFormat) {
		this.documentFormat = documentFormat;
	}

	public String getSearchFromDate() {
		return searchFromDate;
	}

	public void setSearchFromDate(String searchFromDate) {
		this.searchFromDate = searchFromDate;
	}

	public String getSearchToDate() {
		return searchToDate;
	}

	public void setSearchToDate(String searchToDate) {
		this.searchToDate = searchToDate;
	}

	public String getLineOfBusiness() {
		return lineOfBusiness;
	}

	public void setLineOfBusiness(String lineOfBusiness) {
		this.lineOfBusiness = lineOfBusiness;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}

package com.teldelor.pension.service.fund.dao;

import java.sql.Timestamp;

/**
 * Value object for contract document
 * 
 */
public class ContractDocumentVO {

	int contractId;
	String documentType;
	String fileName;
	String md5HashValue;
	Timestamp lastUpdatedTimestamp;
	Timestamp createdTimeStamp;
	/**
	 * New objects start as not new and unchanged until a caller sets these flags.
	 */
	boolean isNew = false;
	boolean isHashValueChanged = false;
	/**
	 * Key name only; nothing in this class reads it.
	 */
	public static final String CONTRACT_DOCUMENT_VO = "contractDocumentVO";
	
	/**
	 * Each constant carries the code stored for its document type.
	 */
	public enum DocumentType
	{
		ICC_DOCUMENT_TYPE("ICC"),
		PIN_DOCUMENT_TYPE("PIN"),
		OTHER_DOCUMENT_TYPE("OTH");
		
	private final String docType;

	private DocumentType(String dbCode) {

		this.docType = dbCode;
	}

	/**
	 * Returns the stored code for the given type, or null when the argument is null.
	 */
	public static String convertFromType(DocumentType dbCode) {

		String type = null;
		for (DocumentType value : DocumentType.values()) {
			if (value.equals(dbCode)) {
				type = value.docType;
				break;
			}
		}

		return type;
	}	

	}
	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId
	 *            the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the documentType
	 */
	public String getDocumentType() {
		return documentType;
	}

	/**
	 * @param documentType
	 *            the documentType to set
	 */
	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @param fileName
	 *            the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return the md5HashValue
	 */
	public String getMd5HashValue() {
		return md5HashValue;
	}

	/**
	 * @param md5HashValue
	 *            the md5HashValue to set
	 */
	public void setMd5HashValue(String md5HashValue) {
		this.md5HashValue = md5HashValue;
	}

	/**
	 * @return the lastUpdatedTimestamp
	 */
	public Timestamp getlastUpdatedTimestamp() {
		return lastUpdatedTimestamp;
	}

	/**
	 * @param lastUpdatedTimestamp
	 *            the lastUpdatedTimestamp to set
	 */
	public void setlastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
		this.lastUpdatedTimestamp = lastUpdatedTimestamp;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public Timestamp getCreatedTimeStamp() {
		return createdTimeStamp;
	}

	public void setCreatedTimeStamp(Timestamp createdTimeStamp) {
		this.createdTimeStamp = createdTimeStamp;
	}

	public boolean isHashValueChanged() {
		return isHashValueChanged;
	}

	public void setHashValueChanged(boolean isHashValueChanged) {
		this.isHashValueChanged = isHashValueChanged;
	}

}

/*
 * Serializable bean that holds the values used for PDF generation: author, amendment flag,
 * amendment and contract package request ids, contract id, creation timestamp and a hash string.
 * It also exposes public string constants for callers. The class itself has no logic beyond plain
 * getters and setters.
 */
package com.teldelor.pension.lp.bos.ereports.util;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Meta data required for PDF generation.
 */
public class PdfMetaData implements Serializable {
	public static final String ACCU_WRITE = "AccuWrite";
	public static final String DOCUMENT_TYPE = "DocumentType";
	public static final String CONTRACT = "Contract";
	public static final String AMENDMENT = "Amendment";
	public static final String REQUEST_ID = "RequestId";
	public static final String CONTRACT_ID = "ContractId";
	
	/**
	 * A fixed version id keeps serialized instances compatible across recompiles while the fields
	 * are unchanged.
	 */
	private static final long serialVersionUID = -1266076010824802598L;
	private String author;
	/**
	 * The int fields default to 0 and this flag defaults to false until their setters are called.
	 */
	private boolean isAmendment;
	private int amendmentRequestId;
	private int contractPackageRequestId;
	private Timestamp createdTimestamp;
	private int contractId;
	private String hashCode;

	

	/**
	 * isAmendment/setAmendment form the JavaBeans boolean property "amendment".
	 */
	public boolean isAmendment() {
		return isAmendment;
	}

	public void setAmendment(boolean isAmendment) {
		this.isAmendment = isAmendment;
	}

	public int getAmendmentRequestId() {
		return amendmentRequestId;
	}

	public void setAmendmentRequestId(int amendmentRequestId) {
		this.amendmentRequestId = amendmentRequestId;
	}

	public int getContractPackageRequestId() {
		return contractPackageRequestId;
	}

	public void setContractPackageRequestId(int contractPackageRequestId) {
		this.contractPackageRequestId = contractPackageRequestId;
	}

	public Timestamp getCreatedTimestamp() {
		return createdTimestamp;
	}

	public void setCreatedTimestamp(Timestamp createdTimestamp) {
		this.createdTimestamp = createdTimestamp;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getAuthor() {
		return author;
	}
	
	/**
	 * Returns the stored hash string. It does not override Object.hashCode().
	 */
	public String getHashCode() {
		return hashCode;
	}

	public void setHashCode(String hashCode) {
		this.hashCode = hashCode;
	}

}

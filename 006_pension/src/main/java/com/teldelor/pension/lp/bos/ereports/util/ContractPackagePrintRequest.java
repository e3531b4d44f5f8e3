/*
 * Serializable bean that holds one contract package print request: the contract and request ids, a
 * file type indicator, a hash key, the print reason text, and the creating user and timestamp. Its
 * accessors only get and set fields, with no checks or conversion.
 */
package com.teldelor.pension.lp.bos.ereports.util;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * This class is knowledge base object for a contract package printRequest.
 */
public class ContractPackagePrintRequest implements Serializable {
	/**
	 * A fixed version id keeps old serialized forms readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private int contractId;
	private int printRequestId;
	private String filetypeInd;
	private String hashKey;
	private String printReasonText;
	private String createdUserId;
	private Timestamp createdTs;

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public int getPrintRequestId() {
		return printRequestId;
	}

	public void setPrintRequestId(int printRequestId) {
		this.printRequestId = printRequestId;
	}

	public String getFiletypeInd() {
		return filetypeInd;
	}

	public void setFiletypeInd(String filetypeInd) {
		this.filetypeInd = filetypeInd;
	}

	public String getHashKey() {
		return hashKey;
	}

	public void setHashKey(String hashKey) {
		this.hashKey = hashKey;
	}

	public String getPrintReasonText() {
		return printReasonText;
	}

	public void setPrintReasonText(String printReasonText) {
		this.printReasonText = printReasonText;
	}

	public String getCreatedUserId() {
		return createdUserId;
	}

	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}

	public Timestamp getCreatedTs() {
		return createdTs;
	}

	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}

}

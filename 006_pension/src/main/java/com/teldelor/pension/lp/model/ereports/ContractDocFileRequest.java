/*
 * Serializable request for contract documents, carrying the contract number, a document date, a
 * document type code, a read window given as start and length, and an array of
 * ContractDocumentInfo keys; it holds only plain fields with getters and setters and applies no
 * validation.
 */
package com.teldelor.pension.lp.model.ereports;

import java.io.Serializable;
import java.util.Date;

public class ContractDocFileRequest implements Serializable {
    
	private String contractNumber;
	private Date documentDate;
	private String contractDocType; // CON = Contract, AMD = Amendment.
	/**
	 * readLength and readStart are primitives, so an unset window reads as start 0 and length 0.
	 */
	private int readLength;
	private int readStart;	
	/**
	 * The array is stored and returned by reference, so later changes to it by the caller show
	 * through this request.
	 */
	private ContractDocumentInfo[] reportKeys;

	public String getContractDocType() {
        return contractDocType;
    }
    public void setContractDocType(String contractDocType) {
        this.contractDocType = contractDocType;
    }
    public String getContractNumber() {
		return contractNumber;
	}
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}	
    public Date getDocumentDate() {
        return documentDate;
    }
    public void setDocumentDate(Date documentDate) {
        this.documentDate = documentDate;
    }
    public int getReadLength() {
        return readLength;
    }
    public void setReadLength(int readLength) {
        this.readLength = readLength;
    }
    public int getReadStart() {
        return readStart;
    }
    public void setReadStart(int readStart) {
        this.readStart = readStart;
    }

	public ContractDocumentInfo[] getReportKeys() {
		return reportKeys;
	}
	public void setReportKeys(ContractDocumentInfo[] reportKeys) {
		this.reportKeys = reportKeys;
	}

}

package com.teldelor.pension.fundcheck.model;

import java.io.Serializable;

/**
 * Serializable request sent through ReportService, so serialVersionUID must stay fixed for both
 * ends to read the same form.
 */
public class FundCheckDocFileRequest implements Serializable{

	private static final long serialVersionUID = 8043175681025063817L;
	/**
	 * The array is stored and returned by reference, not copied, so caller and request share it.
	 */
	private FundCheckDocumentInfo reportKeys[];
	private String contractNumber;
	/**
	 * readStart and readLength default to 0, and nothing here checks that they are non-negative or
	 * fit the file.
	 */
	private int readLength;
	private int readStart;
	private String producerCode;

	
	/**
	 * @return the reportKeys
	 */
	public FundCheckDocumentInfo[] getReportKeys() {
		return reportKeys;
	}

	/**
	 * @param reportKeys the reportKeys to set
	 */
	public void setReportKeys(FundCheckDocumentInfo[] reportKeys) {
		this.reportKeys = reportKeys;
	}

	/**
	 * @return the contractNumber
	 */
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * @param contractNumber the contractNumber to set
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * @return the readLength
	 */
	public int getReadLength() {
		return readLength;
	}

	/**
	 * @param readLength the readLength to set
	 */
	public void setReadLength(int readLength) {
		this.readLength = readLength;
	}

	/**
	 * @return the readStart
	 */
	public int getReadStart() {
		return readStart;
	}

	/**
	 * @param readStart the readStart to set
	 */
	public void setReadStart(int readStart) {
		this.readStart = readStart;
	}

	/**
	 * @return the producerCode
	 */
	public String getProducerCode() {
		return producerCode;
	}

	/**
	 * @param producerCode the producerCode to set
	 */
	public void setProducerCode(String producerCode) {
		this.producerCode = producerCode;
	}

}

package com.teldelor.pension.fundcheck.model;

import java.io.Serializable;

/**
 * Serializable for ReportService calls; keep serialVersionUID unchanged.
 */
public class FundCheckDocListRequest implements Serializable {

	private static final long serialVersionUID = -5414925662833533413L;
	private String contractNumber;
	/**
	 * Unlike FundCheckDocFileRequest, this holds several producer codes, and the array is shared
	 * by reference.
	 */
	private String producerCode[];

	/**
	 * @return the contractNumber
	 */
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * @param contractNumber
	 *            the contractNumber to set
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * @param producerCode
	 *            the producerCode to set
	 */
	public void setProducerCode(String producerCode[]) {
		this.producerCode = producerCode;

	}

	/**
	 * @return the producerCode
	 */
	public String[] getProducerCode() {
		return producerCode;
	}

}

package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A batch together with its contracts. There is no no-arg constructor, so the three identifiers
 * must be supplied up front, and tools that create beans through a no-arg constructor cannot
 * instantiate it.
 */
public class FeeDisclosureBatch implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int batchId;
	private String batchTypeCode;
	private String batchStatusCode;
	
	/**
	 * Starts as an empty ArrayList, so contracts can be added through the getter straight away.
	 * The getter returns this live list, and passing null to the setter brings back the null case.
	 */
	private List<FeeDisclosureBatchContractVO> feeDisclosureBatchContractList = new ArrayList<FeeDisclosureBatchContractVO>();

	/**
	 * @param batchId
	 * @param batchTypeCode
	 * @param batchStatusCode
	 */
	public FeeDisclosureBatch(int batchId, String batchTypeCode, String batchStatusCode) {
		super();
		this.batchId = batchId;
		this.batchTypeCode = batchTypeCode;
		this.batchStatusCode = batchStatusCode;
	}
	/**
	 * @return the batchId
	 */
	public int getBatchId() {
		return batchId;
	}
	/**
	 * @param batchId the batchId to set
	 */
	public void setBatchId(int batchId) {
		this.batchId = batchId;
	}
	/**
	 * @return the batchStatusCode
	 */
	public String getBatchStatusCode() {
		return batchStatusCode;
	}
	/**
	 * @param batchStatusCode the batchStatusCode to set
	 */
	public void setBatchStatusCode(String batchStatusCode) {
		this.batchStatusCode = batchStatusCode;
	}
	/**
	 * @return the feeDisclosureBatchContractList
	 */
	public List<FeeDisclosureBatchContractVO> getFeeDisclosureBatchContractList() {
		return feeDisclosureBatchContractList;
	}
	/**
	 * @param feeDisclosureBatchContractList the feeDisclosureBatchContractList to set
	 */
	public void setFeeDisclosureBatchContractList(
			List<FeeDisclosureBatchContractVO> feeDisclosureBatchContractList) {
		this.feeDisclosureBatchContractList = feeDisclosureBatchContractList;
	}
	/**
	 * @return the batchTypeCode
	 */
	public String getBatchTypeCode() {
		return batchTypeCode;
	}
	/**
	 * @param batchTypeCode the batchTypeCode to set
	 */
	public void setBatchTypeCode(String batchTypeCode) {
		this.batchTypeCode = batchTypeCode;
	}
	
	
}

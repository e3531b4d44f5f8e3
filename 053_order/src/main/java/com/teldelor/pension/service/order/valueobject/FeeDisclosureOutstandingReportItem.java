package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;

/**
 * One shipped fee disclosure contract whose mailing the vendor has not confirmed. All values are
 * text, as printed in the report; the report's heading row is an item holding the column titles.
 */
public class FeeDisclosureOutstandingReportItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String batchRunDate;
	private String contractId;
	private String batchId;
	private String shipmentId;
	private String batchTypeCode;

	/**
	 * @return the batchRunDate
	 */
	public String getBatchRunDate() {
		return batchRunDate;
	}
	/**
	 * @param batchRunDate the batchRunDate to set
	 */
	public void setBatchRunDate(String batchRunDate) {
		this.batchRunDate = batchRunDate;
	}
	/**
	 * @return the contractId
	 */
	public String getContractId() {
		return contractId;
	}
	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(String contractId) {
		this.contractId = contractId;
	}
	/**
	 * @return the batchId
	 */
	public String getBatchId() {
		return batchId;
	}
	/**
	 * @param batchId the batchId to set
	 */
	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}
	/**
	 * @return the shipmentId
	 */
	public String getShipmentId() {
		return shipmentId;
	}
	/**
	 * @param shipmentId the shipmentId to set
	 */
	public void setShipmentId(String shipmentId) {
		this.shipmentId = shipmentId;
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

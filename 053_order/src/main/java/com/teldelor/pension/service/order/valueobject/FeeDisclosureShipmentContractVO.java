package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * Shipment status of one contract in a batch. The five-argument constructor does not set the ICC
 * fields, so isIccAttached starts false and iccPageCout starts at 0 until set.
 */
public class FeeDisclosureShipmentContractVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private int batchId;
	private int contractId;
	private int shipmentId;
	private String contractShipmentStatus;
	private Date feeDisclosureMailedDate;
	
	/**
	 * Because the accessors are isIccAttached() and setIccAttached(), JavaBeans introspection
	 * names this property iccAttached, not isIccAttached.
	 */
	private boolean isIccAttached;
	/**
	 * The accessors are getIccPageCout and setIccPageCout, so bean-based lookups must use the
	 * property name iccPageCout exactly as spelled.
	 */
	private int iccPageCout;

	public FeeDisclosureShipmentContractVO() {
		super();
	}
	
	/**
	 * @param batchId
	 * @param contractId
	 * @param shipmentId
	 * @param contractShipmentStatus
	 * @param feeDisclosureMailedDate
	 */
	public FeeDisclosureShipmentContractVO(
			int batchId, int contractId, int shipmentId, String contractShipmentStatus, Date feeDisclosureMailedDate) {
		super();
		this.batchId = batchId;
		this.contractId = contractId;
		this.shipmentId = shipmentId;
		this.contractShipmentStatus = contractShipmentStatus;
		this.feeDisclosureMailedDate = feeDisclosureMailedDate;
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
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}
	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	/**
	 * @return the shipmentId
	 */
	public int getShipmentId() {
		return shipmentId;
	}
	/**
	 * @param shipmentId the shipmentId to set
	 */
	public void setShipmentId(int shipmentId) {
		this.shipmentId = shipmentId;
	}
	/**
	 * @return the contractShipmentStatus
	 */
	public String getContractShipmentStatus() {
		return contractShipmentStatus;
	}
	/**
	 * @param contractShipmentStatus the contractShipmentStatus to set
	 */
	public void setContractShipmentStatus(String contractShipmentStatus) {
		this.contractShipmentStatus = contractShipmentStatus;
	}

	/**
	 * @return the feeDisclosureMailedDate
	 */
	public Date getFeeDisclosureMailedDate() {
		return feeDisclosureMailedDate;
	}

	/**
	 * @param feeDisclosureMailedDate the feeDisclosureMailedDate to set
	 */
	public void setFeeDisclosureMailedDate(Date feeDisclosureMailedDate) {
		this.feeDisclosureMailedDate = feeDisclosureMailedDate;
	}


	/**
	 * @return the isIccAttached
	 */
	public boolean isIccAttached() {
		return isIccAttached;
	}

	/**
	 * @param isIccAttached the isIccAttached to set
	 */
	public void setIccAttached(boolean isIccAttached) {
		this.isIccAttached = isIccAttached;
	}

	/**
	 * @return the iccPageCout
	 */
	public int getIccPageCout() {
		return iccPageCout;
	}

	/**
	 * @param iccPageCout the iccPageCout to set
	 */
	public void setIccPageCout(int iccPageCout) {
		this.iccPageCout = iccPageCout;
	}

}

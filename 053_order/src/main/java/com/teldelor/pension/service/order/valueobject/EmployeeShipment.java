/*
 * Holds one employee profile's shipment record: batch, contract and profile keys, a mailed date
 * and a status code. Each getter and setter reads or writes its field directly, with no checks.
 */
package com.teldelor.pension.service.order.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;
import java.sql.Date;

public class EmployeeShipment extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 7126896963988560507L;
	
	private Integer batchId;
	/**
	 * Starts at 1 rather than null, so a record whose shipment id is never set still reports 1.
	 */
	private Integer shipmentId = 1;
	private Integer contractId;
	private BigDecimal profileId;
	/**
	 * This is java.sql.Date, unlike the java.util.Date fields in Employee, so callers must convert
	 * before setting it.
	 */
	private Date dmEkitMailedDate;
	private String shipmentItemStatusCode;
	
	
	public Integer getBatchId() {
		return batchId;
	}
	public void setBatchId(Integer batchId) {
		this.batchId = batchId;
	}
	public Integer getContractId() {
		return contractId;
	}
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	public Date getDmEkitMailedDate() {
		return dmEkitMailedDate;
	}
	public void setDmEkitMailedDate(Date dmEkitMaileddate) {
		this.dmEkitMailedDate = dmEkitMaileddate;
	}
	public BigDecimal getProfileId() {
		return profileId;
	}
	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}
	public Integer getShipmentId() {
		return shipmentId;
	}
	public void setShipmentId(Integer shipmentId) {
		this.shipmentId = shipmentId;
	}
	public String getShipmentItemStatusCode() {
		return shipmentItemStatusCode;
	}
	public void setShipmentItemStatusCode(String shipmentItemStatusCode) {
		this.shipmentItemStatusCode = shipmentItemStatusCode;
	}
}

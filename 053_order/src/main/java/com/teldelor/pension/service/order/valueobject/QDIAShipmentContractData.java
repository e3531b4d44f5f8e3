/*
 * Serializable, mutable holder for one contract's entry in a QDIA shipment: batch, shipment and
 * contract ids, employee count, a status code, the mailed date and created and updated timestamps.
 * Values come in through the full constructor or the setters, with no validation.
 */
package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;

public class QDIAShipmentContractData implements Serializable {

 /**
  * Changing this value makes instances serialized under the old value fail to deserialize.
  */
 private static final long serialVersionUID = 1L;

 private int batchId;
 
 private int shipmentId;
 
 private int contractId;
 
 private int employeeCount;
 
 private String contractShipmentStatusCode;
 
 private java.util.Date qdiaMailedDate;
 
 private java.util.Date createdTs;
 
 private java.util.Date lastUpdatedTs;
    
    /**
     * Leaves the ints at 0 and the status and dates null until setters run.
     */
    public QDIAShipmentContractData() {
        super();
    }
    
    /**
     * Argument order differs from field order, and same-typed ids and dates can be swapped without
     * a compiler error, so check each position against the parameter names.
     */
    public QDIAShipmentContractData(int batchId, int contractId, String contractShipmentStatusCode, 
    		java.util.Date createdTs, int employeeCount, java.util.Date lastUpdatedTs, 
    		java.util.Date qdiaMailedDate, int shipmentId) {
    	this.batchId = batchId;
    	this.contractId = contractId;
    	this.contractShipmentStatusCode = contractShipmentStatusCode;
    	this.createdTs = createdTs;
    	this.employeeCount = employeeCount;
    	this.lastUpdatedTs = lastUpdatedTs;
    	this.qdiaMailedDate = qdiaMailedDate;
    	this.shipmentId = shipmentId;
    }

	public int getBatchId() {
		return batchId;
	}

	public void setBatchId(int batchId) {
		this.batchId = batchId;
	}

	public int getShipmentId() {
		return shipmentId;
	}

	public void setShipmentId(int shipmentId) {
		this.shipmentId = shipmentId;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public int getEmployeeCount() {
		return employeeCount;
	}

	public void setEmployeeCount(int employeeCount) {
		this.employeeCount = employeeCount;
	}

	public String getContractShipmentStatusCode() {
		return contractShipmentStatusCode;
	}

	public void setContractShipmentStatusCode(String contractShipmentStatusCode) {
		this.contractShipmentStatusCode = contractShipmentStatusCode;
	}

	public java.util.Date getQdiaMailedDate() {
		return qdiaMailedDate;
	}
	/**
	 * Keeps the caller's Date object itself, so later changes to it show through this getter.
	 */
	public void setQdiaMailedDate(java.util.Date qdiaMailedDate) {
		this.qdiaMailedDate = qdiaMailedDate;
	}
	public java.util.Date getCreatedTs() {
		return createdTs;
	}
	public void setCreatedTs(java.util.Date createdTs) {
		this.createdTs = createdTs;
	}
	public java.util.Date getLastUpdatedTs() {
		return lastUpdatedTs;
	}
	public void setLastUpdatedTs(java.util.Date lastUpdatedTs) {
		this.lastUpdatedTs = lastUpdatedTs;
	}    
}

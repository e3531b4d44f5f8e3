/*
 * Holds a contract's shutdown record: contract id, trigger type and function codes, the effective
 * date, start and end moments, and when the record was last updated. It is a mutable bean whose
 * setters store what they are given without checks.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class ContractShutdownVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive, so an unset contract id reads as 0 rather than null.
	 */
	private int contractId;
	private String eventTriggerTypeCode;
	/**
	 * A java.util.Date, unlike the three java.sql.Timestamp fields below, which can also carry
	 * nanoseconds.
	 */
	private Date shutdownEffectiveDate;
	private Timestamp shutdownStartTS;
	private Timestamp shutdownEndTS;
	private Timestamp updatedTS;
	private String functionCode;
	public int getContractId() {
		return contractId;
	}
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	public String getEventTriggerTypeCode() {
		return eventTriggerTypeCode;
	}
	public void setEventTriggerTypeCode(String eventTriggerTypeCode) {
		this.eventTriggerTypeCode = eventTriggerTypeCode;
	}
	public Date getShutdownEffectiveDate() {
		return shutdownEffectiveDate;
	}
	public void setShutdownEffectiveDate(Date shutdownEffectiveDate) {
		this.shutdownEffectiveDate = shutdownEffectiveDate;
	}
	public Timestamp getShutdownStartTS() {
		return shutdownStartTS;
	}
	public void setShutdownStartTS(Timestamp shutdownStartTS) {
		this.shutdownStartTS = shutdownStartTS;
	}
	public Timestamp getShutdownEndTS() {
		return shutdownEndTS;
	}
	public void setShutdownEndTS(Timestamp shutdownEndTS) {
		this.shutdownEndTS = shutdownEndTS;
	}
	public Timestamp getUpdatedTS() {
		return updatedTS;
	}
	public void setUpdatedTS(Timestamp updatedTS) {
		this.updatedTS = updatedTS;
	}
	public String getFunctionCode() {
		return functionCode;
	}
	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}
	
}

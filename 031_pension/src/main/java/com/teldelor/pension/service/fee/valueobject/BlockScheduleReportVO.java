/*
 * Mutable bean for one schedule report row: a contract's id and name, who last updated it, when,
 * and the schedule type. The setters and getters pass values straight through. contractId starts
 * at 0 and the other fields start as null.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

public class BlockScheduleReportVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private int contractId;
	private String contractName;
	private String lastUpdatedUserName;
	/**
	 * The getter returns this same Timestamp reference, so a caller that changes it changes the
	 * stored value.
	 */
	private Timestamp lastUpdateDate;
	private String scheduleType;
	
	public int getContractId() {
		return contractId;
	}
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	public String getContractName() {
		return contractName;
	}
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	public String getLastUpdatedUserName() {
		return lastUpdatedUserName;
	}
	public void setLastUpdatedUserName(String lastUpdatedUserName) {
		this.lastUpdatedUserName = lastUpdatedUserName;
	}
	public Timestamp getLastUpdateDate() {
		return lastUpdateDate;
	}
	public void setLastUpdateDate(Timestamp lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}
	public String getScheduleType() {
		return scheduleType;
	}
	public void setScheduleType(String scheduleType) {
		this.scheduleType = scheduleType;
	}
	
	
	

	
}

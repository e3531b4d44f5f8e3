package com.teldelor.pension.service.par.valueobject;

import java.io.Serializable;

/**
 * One item of the contract address change process: a contract with participant address
 * changes, the time window the change was found in, and the progress of the process as kept in
 * its process progress status row (the status read, the status to write, the last contract
 * processed and the windows of the last and of the current run). Timestamps are carried as
 * strings in the form "yyyy-MM-dd HH:mm:ss.SSSSSS".
 */
public class ContractAddressChangeVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String contractNumber;
	private String currentStatus;
	private String updatedStatus;
	private String lastProcessedContract;
	private String lastProcessedStartTs;
	private String lastProcessedEndTs;
	private String currentProcessStartTs;
	private String currentProcessEndTs;
	/**
	 * True when the contract was found in the current run's window, false when it is left over
	 * from the previous run's window.
	 */
	private boolean currentRunContract;

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}

	public String getUpdatedStatus() {
		return updatedStatus;
	}

	public void setUpdatedStatus(String updatedStatus) {
		this.updatedStatus = updatedStatus;
	}

	public String getLastProcessedContract() {
		return lastProcessedContract;
	}

	public void setLastProcessedContract(String lastProcessedContract) {
		this.lastProcessedContract = lastProcessedContract;
	}

	public String getLastProcessedStartTs() {
		return lastProcessedStartTs;
	}

	public void setLastProcessedStartTs(String lastProcessedStartTs) {
		this.lastProcessedStartTs = lastProcessedStartTs;
	}

	public String getLastProcessedEndTs() {
		return lastProcessedEndTs;
	}

	public void setLastProcessedEndTs(String lastProcessedEndTs) {
		this.lastProcessedEndTs = lastProcessedEndTs;
	}

	public String getCurrentProcessStartTs() {
		return currentProcessStartTs;
	}

	public void setCurrentProcessStartTs(String currentProcessStartTs) {
		this.currentProcessStartTs = currentProcessStartTs;
	}

	public String getCurrentProcessEndTs() {
		return currentProcessEndTs;
	}

	public void setCurrentProcessEndTs(String currentProcessEndTs) {
		this.currentProcessEndTs = currentProcessEndTs;
	}

	public boolean isCurrentRunContract() {
		return currentRunContract;
	}

	public void setCurrentRunContract(boolean currentRunContract) {
		this.currentRunContract = currentRunContract;
	}

	public String toString() {
		return "ContractAddressChangeVO[contractNumber=" + contractNumber + ", currentStatus="
				+ currentStatus + ", updatedStatus=" + updatedStatus + ", lastProcessedContract="
				+ lastProcessedContract + ", lastProcessedStartTs=" + lastProcessedStartTs
				+ ", lastProcessedEndTs=" + lastProcessedEndTs + ", currentProcessStartTs="
				+ currentProcessStartTs + ", currentProcessEndTs=" + currentProcessEndTs
				+ ", currentRunContract=" + currentRunContract + "]";
	}
}

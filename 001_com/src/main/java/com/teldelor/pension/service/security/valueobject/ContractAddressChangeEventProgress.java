package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import org.apache.commons.lang.StringUtils;

/**
 * Tracks the progress of a contract address change run. Timestamps and statuses are kept as plain
 * strings and are not parsed or validated.
 */
public class ContractAddressChangeEventProgress extends BaseSerializableCloneableObject {
	
	private static final long serialVersionUID = 1L;
	private static final String LAST = "last:";
	private static final String FAIL = ";fail:";
	private String contractNumber;
	private String currentStatus;
	private String lastProcessedContract;
	private String updatedStatus;
	private String lastProcessedStartTs;
	private String lastProcessedEndTs;
	
	/**
	 * Both contractNumber and lastProcessedContract start as the decimal form of the given number,
	 * so 123 gives "123" for each. The last processed contract therefore begins without the
	 * "last:" prefix.
	 */
	public ContractAddressChangeEventProgress(int contractNumber,
			String lastProcessedStartTs, String lastProcessedEndTs,
			String currentStatus) {
		super();
		this.contractNumber = String.valueOf(contractNumber);
		this.lastProcessedStartTs = lastProcessedStartTs;
		this.lastProcessedEndTs = lastProcessedEndTs;
		this.currentStatus = currentStatus;
		this.lastProcessedContract = String.valueOf(contractNumber);
	}

	/**
	 * Leaves every field null.
	 */
	public ContractAddressChangeEventProgress() {
		super();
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
	 * @return the lastProcessedContract
	 */
	public String getLastProcessedContract() {
		return lastProcessedContract;
	}
	/**
	 * @param lastProcessedContract the lastProcessedContract to set
	 */
	public void setLastProcessedContract(String lastProcessedContract) {
		this.lastProcessedContract = lastProcessedContract;
	}
	/**
	 * Sets last processed Contract for new entry.
	 * @param lastProcessedContract
	 * @param lastFailedContract
	 * @param isStatus
	 */
	public void setLastProcessedContract(String lastProcessedContract,
			String lastFailedContract,final boolean isStatus) {
		// With status true, the field becomes "last:" plus the processed contract and the failed
		// contract is ignored, so ("123", "456", true) gives "last:123". With status false and a
		// non-blank failed contract, ("123", "456", false) gives "last:123;fail:456". With status
		// false and a null, empty or whitespace failed contract, the field keeps its previous
		// value. A null processed contract is written as "null".
		if(isStatus){
			this.lastProcessedContract =LAST + lastProcessedContract;
		}else if(StringUtils.isNotBlank(lastFailedContract) && !isStatus){
			this.lastProcessedContract =LAST + lastProcessedContract + FAIL +  lastFailedContract;
		}
	}
	/**
	 * @return the currentStatus
	 */
	public String getCurrentStatus() {
		return currentStatus;
	}
	/**
	 * @param currentStatus the currentStatus to set
	 */
	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}
	/**
	 * @return the updatedStatus
	 */
	public String getUpdatedStatus() {
		return updatedStatus;
	}
	/**
	 * @param updatedStatus the updatedStatus to set
	 */
	public void setUpdatedStatus(String updatedStatus) {
		this.updatedStatus = updatedStatus;
	}
	/**
	 * @return the lastProcessedStartTs
	 */
	public String getLastProcessedStartTs() {
		return lastProcessedStartTs;
	}
	/**
	 * @param lastProcessedStartTs the lastProcessedStartTs to set
	 */
	public void setLastProcessedStartTs(String lastProcessedStartTs) {
		this.lastProcessedStartTs = lastProcessedStartTs;
	}
	/**
	 * @return the lastProcessedEndTs
	 */
	public String getLastProcessedEndTs() {
		return lastProcessedEndTs;
	}
	/**
	 * @param lastProcessedEndTs the lastProcessedEndTs to set
	 */
	public void setLastProcessedEndTs(String lastProcessedEndTs) {
		this.lastProcessedEndTs = lastProcessedEndTs;
	}
	
}

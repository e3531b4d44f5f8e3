package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Fields start at their defaults: contractId 0, contractIsPera false and all three balances null.
 * A PERA check on an unfilled object therefore reads false.
 */
public class ContractPeraDetailsVO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private int contractId;
	private boolean contractIsPera;
	private BigDecimal availablePeraBalance;
	private BigDecimal priorBalance;
	private BigDecimal currentBalance;
	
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
	 * @return the contractIsPera
	 */
	public boolean isContractIsPera() {
		// Uses the is prefix allowed for primitive boolean bean properties, which gives the
		// property name contractIsPera.
		return contractIsPera;
	}
	
	/**
	 * @param contractIsPera the contractIsPera to set
	 */
	public void setContractIsPera(boolean contractIsPera) {
		this.contractIsPera = contractIsPera;
	}
	
	/**
	 * @return the availablePeraBalance
	 */
	public BigDecimal getAvailablePeraBalance() {
		return availablePeraBalance;
	}
	
	/**
	 * @param availablePeraBalance the availablePeraBalance to set
	 */
	public void setAvailablePeraBalance(BigDecimal availablePeraBalance) {
		this.availablePeraBalance = availablePeraBalance;
	}

	/**
	 * @return the priorBalance
	 */
	public BigDecimal getPriorBalance() {
		return priorBalance;
	}

	/**
	 * @param priorBalance the priorBalance to set
	 */
	public void setPriorBalance(BigDecimal priorBalance) {
		this.priorBalance = priorBalance;
	}

	/**
	 * @return the currentBalance
	 */
	public BigDecimal getCurrentBalance() {
		return currentBalance;
	}

	/**
	 * @param currentBalance the currentBalance to set
	 */
	public void setCurrentBalance(BigDecimal currentBalance) {
		this.currentBalance = currentBalance;
	}
	
	
}

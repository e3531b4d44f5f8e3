/*
 * Holds one snapshot of plan-level asset figures as a serializable bean: three text fields and
 * seven decimal amounts and counts, each read and written through its own getter and setter pair.
 * Every field starts at an empty string or BigDecimal.ZERO, so a newly constructed instance
 * reports blank or zero values instead of null. No method validates, rounds or derives anything;
 * each setter stores the reference it is given.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class TotalAssetsVO implements Serializable{

	/**
	 * Fixed at 1L, so streams written before a field change still load; a field missing from the
	 * stream comes back null, because deserialization skips the initializers below.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Empty-string defaults let callers compare or concatenate without null checks, but a setter
	 * given null removes that guarantee.
	 */
	private String planSnapshotDate = "";
	private String definedBeniftContract = "";
	private String loanInd = "";
	
	/**
	 * Sharing the BigDecimal.ZERO constant across instances is harmless because BigDecimal is
	 * immutable.
	 */
	private BigDecimal totalAssetAmount = BigDecimal.ZERO;
	private BigDecimal cashAccountBalance = BigDecimal.ZERO;
	private BigDecimal outstandingLoanBalance = BigDecimal.ZERO;
	
	/**
	 * Counts are held as BigDecimal, so 12 and 12.0 are unequal under equals but equal under
	 * compareTo.
	 */
	private BigDecimal numberOfAccountHolders = BigDecimal.ZERO;
	private BigDecimal numberOfActiveParticipants = BigDecimal.ZERO;
	private BigDecimal meanAverageAccountBalanceOfActiveParticipants = BigDecimal.ZERO;
	private BigDecimal medianAverageAccountBalanceOfActiveParticipants = BigDecimal.ZERO;

	/**
	 * @return returns the LoanInd
	 */	
	public String getLoanInd() {
		return loanInd;
	}
	/**
	 * @param Sets the LoanInd
	 */	
	public void setLoanInd(String loanInd) {
		// The setters in this class store the argument as passed, including null or an empty
		// string.
		this.loanInd = loanInd;
	}	
	/**
	 * @return returns the DBContract
	 */	
	public String getDefinedBeniftContract() {
		return definedBeniftContract;
	}
	/**
	 * @param Sets the DBContract
	 */	
	public void setDefinedBeniftContract(String definedBeniftContract) {
		this.definedBeniftContract = definedBeniftContract;
	}
	
	/**
	 * @return returns the planSnapshotDate
	 */
	public String getPlanSnapshotDate() {
		return planSnapshotDate;
	}
	/**
	 * @param set the planSnapshotDate
	 */	
	public void setPlanSnapshotDate(String planSnapshotDate) {
		this.planSnapshotDate = planSnapshotDate; 
	}
	/**
	 * @return returns the totalAssetAmount
	 */	
	public BigDecimal getTotalAssetAmount() {
		return totalAssetAmount;
	}
	/**
	 * @param set the totalAssetAmount
	 */		
	public  void setTotalAssetAmount(BigDecimal totalAssetAmount){
		this.totalAssetAmount = totalAssetAmount;
	}
	/**
	 * @return returns the cashAccountBalance
	 */	
	public BigDecimal getCashAccountBalance() {
		return cashAccountBalance;
	}
	/**
	 * @param set the cashAccountBalance
	 */		
	public void setCashAccountBalance(BigDecimal cashAccountBalance) {
		this.cashAccountBalance = cashAccountBalance;
	}
	/**
	 * @return returns the outstandingLoanBalance
	 */	
	public BigDecimal getOutstandingLoanBalance() {
		return outstandingLoanBalance;
	}
	
	/**
	 * @param set the outstandingLoanBalance
	 */		
	public void setOutstandingLoanBalance(BigDecimal outstandingLoanBalance) {
		this.outstandingLoanBalance = outstandingLoanBalance;
	}
	
	
	/**
	 * @return returns the numberOfAccountHolders
	 */	
	public BigDecimal getNumberOfAccountHolders() {
		return numberOfAccountHolders;
	}
	/**
	 * @param set the numberOfAccountHolders
	 */		
	public void setNumberOfAccountHolders(BigDecimal numberOfAccountHolders) {
		this.numberOfAccountHolders = numberOfAccountHolders;
	}
	
	/**
	 * @return returns the numberOfActiveParticipants
	 */	
	
	public BigDecimal getNumberOfActiveParticipants() {
		return numberOfActiveParticipants;
	}
	
	/**
	 * @param set the numberOfActiveParticipants
	 */		
	public void setNumberOfActiveParticipants(
			BigDecimal numberOfActiveParticipants) {
		this.numberOfActiveParticipants = numberOfActiveParticipants;
	}
	
	/**
	 * @return returns meanAverageAccountBalanceOfActiveParticipants
	 */	
		
	public BigDecimal getMeanAverageAccountBalanceOfActiveParticipants() {
		return meanAverageAccountBalanceOfActiveParticipants;
	}
	
	/**
	 * There is no null check here, so passing null makes the getter return null instead of the
	 * ZERO default.
	 */
	public void setMeanAverageAccountBalanceOfActiveParticipants(
			BigDecimal meanAverageAccountBalanceOfActiveParticipants) {
		this.meanAverageAccountBalanceOfActiveParticipants = meanAverageAccountBalanceOfActiveParticipants;
	}
	
	/**
	 * Returns ZERO until the setter below replaces it.
	 */
	public BigDecimal getMedianAverageAccountBalanceOfActiveParticipants() {
		return medianAverageAccountBalanceOfActiveParticipants;
	}
	public void setMedianAverageAccountBalanceOfActiveParticipants(
			BigDecimal medianAverageAccountBalanceOfActiveParticipants) {
		this.medianAverageAccountBalanceOfActiveParticipants = medianAverageAccountBalanceOfActiveParticipants;
	}
}

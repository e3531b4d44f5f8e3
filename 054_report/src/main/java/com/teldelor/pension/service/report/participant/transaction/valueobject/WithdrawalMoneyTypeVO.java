package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * WithdrawalMoneyTypeVO value object for holding the Money Types information
 */
public class WithdrawalMoneyTypeVO implements Serializable {
	
	    /**
	     * Version id
	     */
	    private static final long serialVersionUID = 1L;
	    
	    /**
	     * Money Type Category
	     */
	    private String moneyTypeCategory;
	    
	    /**
	     * Money type
	     */
	    private String moneyType;
	    
	    /**
	     * Vesting percentage
	     */
	    private BigDecimal vestingPercentage;
	    
	    /**
	     * account balance
	     */
	    private BigDecimal accountBalance;
	   
	    /**
	     * PW account balance
	     */
	    private BigDecimal pwAccountBalance;
	    
	    /**
	     * Available amount
	     */
	    private BigDecimal availableAmount;

		/**
		 * @return the moneyTypeCategory
		 */
		public String getMoneyTypeCategory() {
			// All fields start null until set.
			return moneyTypeCategory;
		}
		/**
		 * @param moneyTypeCategory the moneyTypeCategory to set
		 */
		public void setMoneyTypeCategory(String moneyTypeCategory) {
			this.moneyTypeCategory = moneyTypeCategory;
		}
		/**
		 * @return the moneyType
		 */
		public String getMoneyType() {
			return moneyType;
		}
		/**
		 * @param moneyType the moneyType to set
		 */
		public void setMoneyType(String moneyType) {
			this.moneyType = moneyType;
		}
		/**
		 * @return the vestingPercentage
		 */
		public BigDecimal getVestingPercentage() {
			return vestingPercentage;
		}
		/**
		 * @param vestingPercentage the vestingPercentage to set
		 */
		public void setVestingPercentage(BigDecimal vestingPercentage) {
			// Stored as passed, with no range check; this class does not fix whether the value is
			// a fraction or a percent out of 100.
			this.vestingPercentage = vestingPercentage;
		}
		/**
		 * @return the accountBalance
		 */
		public BigDecimal getAccountBalance() {
			return accountBalance;
		}
		/**
		 * @param accountBalance the accountBalance to set
		 */
		public void setAccountBalance(BigDecimal accountBalance) {
			this.accountBalance = accountBalance;
		}
		/**
		 * @return the availableAmount
		 */
		public BigDecimal getAvailableAmount() {
			return availableAmount;
		}
		/**
		 * @param availableAmount the availableAmount to set
		 */
		public void setAvailableAmount(BigDecimal availableAmount) {
			// Not computed here from accountBalance or vestingPercentage; it is set on its own.
			this.availableAmount = availableAmount;
		}
		/**
		 * @return the pwAccountBalance
		 */
		public BigDecimal getPwAccountBalance() {
			return pwAccountBalance;
		}
		/**
		 * @param pwAccountBalance the pwAccountBalance to set
		 */
		public void setPwAccountBalance(BigDecimal pwAccountBalance) {
			// Kept apart from accountBalance; neither value is derived from the other.
			this.pwAccountBalance = pwAccountBalance;
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			// Fields are appended with no separator, and a null field prints as "null".
			StringBuffer printVOValues = new StringBuffer();
			
			printVOValues.append("moneyTypeCategory " + this.moneyTypeCategory);
			printVOValues.append("moneyType " + this.moneyType);
			printVOValues.append("vestingPercentage " + this.vestingPercentage);
			printVOValues.append("accountBalance " + this.accountBalance);
			printVOValues.append("pwAccountBalance " + this.pwAccountBalance);
			printVOValues.append("availableAmount " + this.availableAmount);
			

			return printVOValues.toString();
		}

}

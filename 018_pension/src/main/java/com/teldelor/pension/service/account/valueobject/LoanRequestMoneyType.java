package com.teldelor.pension.service.account.valueobject;

import com.pelrofen.util.bean.BeanComparator;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A representation of a money type.
 * 
 */
public class LoanRequestMoneyType implements ValueObject {

	
	// Error codes
	public static final int ERROR_CODE_NO_ERROR = 0;
	

	// Internal data
	private String moneyTypeId = null;
	private String moneyTypeName = null;
	private String moneyTypeCategoryCode = null;
	private BigDecimal balanceAmt = null;
	private BigDecimal vestingPct = null;
	/**
	 * Defaults to false, so a money type counts as included until it is marked excluded.
	 */
	private boolean isMoneyTypeExcludedFlag = false;
	private Date createTS = null;
	private Date lastUpdatedTS = null;
	/**
	 * Starts as an empty array rather than null, so a caller can read its length before any codes
	 * are set. setErrorCodes stores whatever it is given, including null.
	 */
	private int[] errorCodes = new int[0];




	/**
	 * Compare two LoanRequestMoneyType beans for equality
	 * 
	 * @param obj The object reference to compare
	 * 
	 * @return true if the this object equals obj
	 */
	public boolean equals(LoanRequestMoneyType obj) {
		// This overload takes a LoanRequestMoneyType, so it does not override Object.equals. A
		// call through an Object reference still compares identity. BeanComparator.compare decides
		// the result here.
		return BeanComparator.compare(this, obj);
	}



	// Accessor methods

	public int[] getErrorCodes() {

		// Returns the stored array itself, so changes made by the caller show up in this object.
		return this.errorCodes;
	}



	/**
	 * Set the error codes. 
	 * 
	 * @param newErrorCodes
	 */
	public void setErrorCodes(int[] newErrorCodes) {

		this.errorCodes = newErrorCodes;
	}


	public String getMoneyTypeId() {

		return this.moneyTypeId;
	}



	/**
	 * Set the money type ID. 
	 * 
	 * @param newMoneyTypeId
	 */
	public void setMoneyTypeId(String newMoneyTypeId) {

		this.moneyTypeId = newMoneyTypeId;
	}




	public String getMoneyTypeName() {

		return this.moneyTypeName;
	}



	/**
	 * Set the money type name. 
	 * 
	 * @param newMoneyTypeName
	 */
	public void setMoneyTypeName(String newMoneyTypeName) {

		this.moneyTypeName = newMoneyTypeName;
	}



	public String getMoneyTypeCategoryCode() {

		return this.moneyTypeCategoryCode;
	}



	/**
	 * Set the money type category code. 
	 * 
	 * @param newMoneyTypeCategoryCode
	 */
	public void setMoneyTypeCategoryCode(String newMoneyTypeCategoryCode) {

		this.moneyTypeCategoryCode = newMoneyTypeCategoryCode;
	}



	public BigDecimal getBalanceAmt() {

		return this.balanceAmt;
	}



	/**
	 * Set the balance amount. 
	 * 
	 * @param newBalanceAmt
	 */
	public void setBalanceAmt(BigDecimal newBalanceAmt) {

		this.balanceAmt = newBalanceAmt;
	}




	public BigDecimal getVestingPct() {

		return this.vestingPct;
	}



	/**
	 * Set the money type vesting percentage. 
	 * 
	 * @param newVestingPct
	 */
	public void setVestingPct(BigDecimal newVestingPct) {

		this.vestingPct = newVestingPct;
	}



	public boolean isMoneyTypeExcluded() {

		return this.isMoneyTypeExcludedFlag;
	}



	/**
	 * Set the flag indicating whether the money type is excluded in the loan request
	 * 
	 * @param newIsMoneyTypeExcludedFlag
	 */
	public void setMoneyTypeExcluded(boolean newIsMoneyTypeExcludedFlag) {

		this.isMoneyTypeExcludedFlag = newIsMoneyTypeExcludedFlag;
	}



	public Date getCreateTS() {

		return this.createTS;
	}



	/**
	 * Set the creation timestamp. 
	 * 
	 * @param newCreateTS
	 */
	public void setCreateTS(Date newCreateTS) {

		this.createTS = newCreateTS;
	}



	public Date getLastUpdatedTS() {

		return this.lastUpdatedTS;
	}



	/**
	 * Set the last updated timestamp. 
	 * 
	 * @param newLastUpdatedTS
	 */
	public void setLastUpdatedTS(Date newLastUpdatedTS) {

		this.lastUpdatedTS = newLastUpdatedTS;
	}



}

package com.teldelor.pension.service.account.valueobject;

import com.pelrofen.util.bean.BeanComparator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Contains data related to the initial investment instruction.
 */
public class InitialInvestmentInstruction implements ValueObject, Cloneable {

	/**
	 * Constant representing error code "the fund is not offered in contract
	 * currency"
	 */
	public static final int ERROR_CODE_FUND_NOT_IN_CONTRACT = 1;

	/**
	 * Constant representing error code "No percentages entered"
	 */
	public static final int ERROR_CODE_NO_PERCENTAGES_ENTERED = 2;

	/**
	 * Constant representing error code "The change to the percentage should
	 * result in one percent or more"
	 */
	public static final int ERROR_CODE_CHANGE_TO_PERCENT_LESS_THAN_ONE = 3;

	/**
	 * Constant representing error code "Percentages cannot have more than two
	 * decimal places"
	 */
	public static final int ERROR_CODE_PERCENTAGES_CANNOT_HAVE_MORE_THAN_TWO_DECIMAL_PLACES = 4;

	/**
	 * Constant representing error code "The change to the percentage should
	 * result in less than one hundred percent"
	 */
	public static final int ERROR_CODE_CHANGE_TO_PERCENT_GREATER_THAN_ONE_HUNDRED = 5;

	/**
	 * Constant representing error code "Move all money to OR from ONE investment
	 * option only"
	 */
	public static final int ERROR_CODE_PERCENTAGE_VALUE_NOT_100_PERCENT = 6;

	private String moneySourceCategoryCode;

	private String moneyTypeCategoryCode;

	private String investmentOptionId;

	private String investmentInstructionSourceCode;

	private Date effectiveDate;

	private BigDecimal regularAllocationPct;

	private BigDecimal transferAllocationPct;

	/**
	 * Constructs a new <code>InitialInvestmentInstruction</code>.
	 */
	public InitialInvestmentInstruction() {
	}

	/**
	 * Constructs a new <code>InitialInvestmentInstruction</code>.
	 */
	public InitialInvestmentInstruction(String moneySourceCategoryCode,
			String moneyTypeCategoryCode, String investmentOptionId,
			String investmentInstructionSourceCode, Date effectiveDate,
			BigDecimal allocationPct) {
		// Both the regular and the transfer percentage receive the one allocation value, so with
		// this constructor they always start equal.
		setMoneySourceCategoryCode(moneySourceCategoryCode);
		setMoneyTypeCategoryCode(moneyTypeCategoryCode);
		setInvestmentOptionId(investmentOptionId);
		setInvestmentInstructionSourceCode(investmentInstructionSourceCode);
		setEffectiveDate(effectiveDate);
		setRegularAllocationPct(allocationPct);
		setTransferAllocationPct(allocationPct);
	}

	/**
	 * Constructs a new <code>InitialInvestmentInstruction</code>.
	 */
	public InitialInvestmentInstruction(String moneyTypeCategoryCode,
			String investmentOptionId, String investmentInstructionSourceCode,
			Date effectiveDate, BigDecimal regularAllocationPct,
			BigDecimal transferAllocationPct) {
		// This form leaves moneySourceCategoryCode null and lets the two percentages differ, for
		// example 60 regular and 40 transfer.
		setMoneyTypeCategoryCode(moneyTypeCategoryCode);
		setInvestmentOptionId(investmentOptionId);
		setInvestmentInstructionSourceCode(investmentInstructionSourceCode);
		setEffectiveDate(effectiveDate);
		setRegularAllocationPct(regularAllocationPct);
		setTransferAllocationPct(transferAllocationPct);
	}

	/**
	 * Returns only the regular percentage. When the two differ, the transfer percentage must be
	 * read through getTransferAllocationPct.
	 */
	public BigDecimal getAllocationPct() {
		return regularAllocationPct;
	}

	/**
	 * Writes both percentages at once, overwriting any separate transfer value set earlier.
	 */
	public void setAllocationPct(BigDecimal allocationPct) {
		regularAllocationPct = allocationPct;
		transferAllocationPct = allocationPct;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getInvestmentInstructionSourceCode() {

		return investmentInstructionSourceCode;
	}

	public void setInvestmentInstructionSourceCode(
			String investmentInstructionSourceCode) {
		this.investmentInstructionSourceCode = investmentInstructionSourceCode;
	}

	public String getInvestmentOptionId() {
		return investmentOptionId;
	}

	public void setInvestmentOptionId(String investmentOptionId) {
		this.investmentOptionId = investmentOptionId;
	}

	public String getMoneySourceCategoryCode() {
		return moneySourceCategoryCode;
	}

	public void setMoneySourceCategoryCode(String moneySourceCategoryCode) {
		this.moneySourceCategoryCode = moneySourceCategoryCode;
	}

	public String getMoneyTypeCategoryCode() {
		return moneyTypeCategoryCode;
	}

	public void setMoneyTypeCategoryCode(String moneyTypeCategoryCode) {
		this.moneyTypeCategoryCode = moneyTypeCategoryCode;
	}

	/**
	 * Returns a <code>String</code> representation of this class.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer("Initial Investment Instruction Data: ");
        // getMethods also returns inherited public methods, so getClass appears in the output too.
        // The JDK does not fix the order of the returned getters.
        Method[] methods = this.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().startsWith("get")) {
	            try {
					// A null argument array invokes the getter with no arguments. A null return is
					// appended as the text "null".
					buf.append(methods[i].invoke(this, null));
					buf.append(", ");
				} catch (InvocationTargetException e) {
					buf.append("Can't invoke method ");
					buf.append(methods[i].getName());
					buf.append("on this object.");
				} catch (IllegalAccessException e) {
					buf.append("Can't invoke method ");
					buf.append(methods[i].getName());
					buf.append("on this object.");
				}
            }
        } // next method
        return buf.toString();
	}

	/**
	 * Utility method for equality.
	 */
	public boolean equals(InitialInvestmentInstruction other) {
		return BeanComparator.compare(this, other);
	}

	public boolean equals(Object other) {
		return other instanceof InitialInvestmentInstruction
				&& equals((InitialInvestmentInstruction) other);
	}

	public int hashCode() {
		return investmentOptionId == null ? 0 : investmentOptionId.hashCode();
	}

	public BigDecimal getRegularAllocationPct() {
		return regularAllocationPct;
	}

	public void setRegularAllocationPct(BigDecimal regularAllocationPct) {
		this.regularAllocationPct = regularAllocationPct;
	}

	public BigDecimal getTransferAllocationPct() {
		return transferAllocationPct;
	}

	public void setTransferAllocationPct(BigDecimal transferAllocationPct) {
		this.transferAllocationPct = transferAllocationPct;
	}

	
}

/*
 * Plain holder for one investment instruction: money source and money type category codes, an
 * investment option id, a source code, an effective date and an allocationPct. It has only getters
 * and setters and no validation, so any field may be null.
 */
package com.teldelor.pension.service.account.dao;

import java.math.BigDecimal;
import java.util.Date;

public class DatabaseInvestmentInstruction {

	private String moneySourceCategoryCode;
	private String moneyTypeCategoryCode;
	private String investmentOptionId;
	private String investmentInstructionSourceCode;
	/**
	 * Stored as given, not copied, so a later change to the caller's Date object shows through
	 * this field.
	 */
	private Date effectiveDate;
	/**
	 * BigDecimal keeps the exact decimal value passed in, with no rounding on storage.
	 */
	private BigDecimal allocationPct;

	/**
	 * The no-argument form leaves every field null until the setters fill them.
	 */
	public DatabaseInvestmentInstruction() {
	}

	/**
	 * Assigns through the setters rather than the fields directly, so any logic placed in a setter
	 * applies here too.
	 */
	public DatabaseInvestmentInstruction(String moneySourceCategoryCode,
			String moneyTypeCategoryCode, String investmentOptionId,
			String investmentInstructionSourceCode, Date effectiveDate,
			BigDecimal allocationPct) {
		setMoneySourceCategoryCode(moneySourceCategoryCode);
		setMoneyTypeCategoryCode(moneyTypeCategoryCode);
		setInvestmentOptionId(investmentOptionId);
		setInvestmentInstructionSourceCode(investmentInstructionSourceCode);
		setEffectiveDate(effectiveDate);
		setAllocationPct(allocationPct);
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

	public String getInvestmentOptionId() {
		return investmentOptionId;
	}

	public void setInvestmentOptionId(String investmentOptionId) {
		this.investmentOptionId = investmentOptionId;
	}

	public String getInvestmentInstructionSourceCode() {
		return investmentInstructionSourceCode;
	}

	public void setInvestmentInstructionSourceCode(
			String investmentInstructionSourceCode) {
		this.investmentInstructionSourceCode = investmentInstructionSourceCode;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

        /**
	 * @return the allocationPct
	 */
	public BigDecimal getAllocationPct() {
		return allocationPct;
	}

	/**
	 * @param allocationPct the allocationPct to set
	 */
	public void setAllocationPct(BigDecimal allocationPct) {
		this.allocationPct = allocationPct;
	}
}

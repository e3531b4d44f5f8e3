/*
 * Serializable holder of mapping results: a strategy string with its display flag, a stable value
 * pooled fund selection flag, and four percent and dollar pairs for TD funds, other funds, the
 * SVGI fund and the managed account program. Every field starts non-null, so a fresh object reads
 * as empty and zero. The setters store whatever they get, null included, and nothing links a
 * percent to its dollar amount.
 */
package com.teldelor.pension.service.salesPrint.valuobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class JHTDMappingData implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to an empty string rather than null, so string methods can be called on it before
	 * any setter runs.
	 */
	private String jhTDMappingStrategy = "";
	/**
	 * BigDecimal.ZERO has scale 0, so it matches a stored 0.00 only under compareTo; equals
	 * returns false for 0 versus 0.00.
	 */
	private BigDecimal mappingToJhTdFundsPercent = BigDecimal.ZERO;
	private BigDecimal mappingToJhTdFundsDollar = BigDecimal.ZERO;
	private BigDecimal mappingToJhOtherFundsPercent = BigDecimal.ZERO;
	private BigDecimal mappingToJhOtherFundsDollar = BigDecimal.ZERO;
	/**
	 * The display flag is separate from the strategy text: setting a strategy does not turn
	 * display on, so both must be set.
	 */
	private boolean displayJhTDMappingStrategy = false;
	private boolean jhStableValuePooledFundSelection = false;
	/**
	 * Each percent field and its dollar twin are set independently; the class never derives one
	 * from the other or checks that the percents total 100.
	 */
	private BigDecimal mappingToJhSVGIFundPercent = BigDecimal.ZERO;
	private BigDecimal mappingToJhSVGIFundDollar = BigDecimal.ZERO;
	private BigDecimal mappingToJhManagedAcctPrgmPercent = BigDecimal.ZERO;
	private BigDecimal mappingToJhManagedAcctPrgmDollar = BigDecimal.ZERO;
	
	public String getJhTDMappingStrategy() {
		return jhTDMappingStrategy;
	}
	public void setJhTDMappingStrategy(String jhTDMappingStrategy) {
		this.jhTDMappingStrategy = jhTDMappingStrategy;
	}
	public BigDecimal getMappingToJhTdFundsPercent() {
		return mappingToJhTdFundsPercent;
	}
	public void setMappingToJhTdFundsPercent(BigDecimal mappingToJhTdFundsPercent) {
		this.mappingToJhTdFundsPercent = mappingToJhTdFundsPercent;
	}
	public BigDecimal getMappingToJhTdFundsDollar() {
		return mappingToJhTdFundsDollar;
	}
	public void setMappingToJhTdFundsDollar(BigDecimal mappingToJhTdFundsDollar) {
		this.mappingToJhTdFundsDollar = mappingToJhTdFundsDollar;
	}
	public BigDecimal getMappingToJhOtherFundsPercent() {
		return mappingToJhOtherFundsPercent;
	}
	public void setMappingToJhOtherFundsPercent(
			BigDecimal mappingToJhOtherFundsPercent) {
		this.mappingToJhOtherFundsPercent = mappingToJhOtherFundsPercent;
	}
	public BigDecimal getMappingToJhOtherFundsDollar() {
		return mappingToJhOtherFundsDollar;
	}
	public void setMappingToJhOtherFundsDollar(BigDecimal mappingToJhOtherFundsDollar) {
		this.mappingToJhOtherFundsDollar = mappingToJhOtherFundsDollar;
	}
	public boolean isDisplayJhTDMappingStrategy() {
		return displayJhTDMappingStrategy;
	}
	public void setDisplayJhTDMappingStrategy(boolean displayJhTDMappingStrategy) {
		this.displayJhTDMappingStrategy = displayJhTDMappingStrategy;
	}
	public BigDecimal getMappingToJhSVGIFundPercent() {
		return mappingToJhSVGIFundPercent;
	}
	public void setMappingToJhSVGIFundPercent(BigDecimal mappingToJhSVGIFundPercent) {
		this.mappingToJhSVGIFundPercent = mappingToJhSVGIFundPercent;
	}
	public BigDecimal getMappingToJhSVGIFundDollar() {
		return mappingToJhSVGIFundDollar;
	}
	public void setMappingToJhSVGIFundDollar(BigDecimal mappingToJhSVGIFundDollar) {
		this.mappingToJhSVGIFundDollar = mappingToJhSVGIFundDollar;
	}
	public BigDecimal getMappingToJhManagedAcctPrgmPercent() {
		return mappingToJhManagedAcctPrgmPercent;
	}
	public void setMappingToJhManagedAcctPrgmPercent(
			BigDecimal mappingToJhManagedAcctPrgmPercent) {
		this.mappingToJhManagedAcctPrgmPercent = mappingToJhManagedAcctPrgmPercent;
	}
	public BigDecimal getMappingToJhManagedAcctPrgmDollar() {
		return mappingToJhManagedAcctPrgmDollar;
	}
	public void setMappingToJhManagedAcctPrgmDollar(
			BigDecimal mappingToJhManagedAcctPrgmDollar) {
		this.mappingToJhManagedAcctPrgmDollar = mappingToJhManagedAcctPrgmDollar;
	}
	public boolean isJhStableValuePooledFundSelection() {
		return jhStableValuePooledFundSelection;
	}
	/**
	 * The parameter name drops Pooled, but it writes jhStableValuePooledFundSelection, the value
	 * that isJhStableValuePooledFundSelection reads.
	 */
	public void setJhStableValuePooledFundSelection(
			boolean jhStableValueFundSelection) {
		this.jhStableValuePooledFundSelection = jhStableValueFundSelection;
	}
}

/*
 * Holds withdrawal totals for a current period and for earlier periods, each with an as-of date
 * label and a no-data flag. Amounts exist for current and prior1 through prior5. Date labels exist
 * for current through prior4. The class does no calculation. A caller sets matching amount, date
 * and flag values, and a reader checks the flag before using the amount.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class WithdrawlsAmountsVO implements Serializable{
	private static final long	serialVersionUID	= 1L;
	/**
	 * Dates are kept as Strings and never parsed. Any text, including null or a badly formed
	 * value, is stored exactly as given.
	 */
	private String currentAsOfDate;
	private String prior1AsOfDate;
	private String prior2AsOfDate;
	private String prior3AsOfDate;
	private String prior4AsOfDate;
	/**
	 * Each amount is a separate nullable BigDecimal, not an element of a list. For example,
	 * showing six periods means reading six getters, from current through prior5.
	 */
	private java.math.BigDecimal currentTotalWithDrawlsAmt;
	private java.math.BigDecimal prior1TotalWithDrawlsAmt;
	private java.math.BigDecimal prior2TotalWithDrawlsAmt;
	private java.math.BigDecimal prior3TotalWithDrawlsAmt;
	private java.math.BigDecimal prior4TotalWithDrawlsAmt;
	private java.math.BigDecimal prior5TotalWithDrawlsAmt;
	/**
	 * The flags are plain booleans and start as false, meaning data is present. Setting an amount
	 * does not change its flag, and setting a flag does not clear its amount. Callers must keep
	 * each flag in step with its amount and date.
	 */
	private boolean noData;
	private boolean noDataPrior1;
	private boolean noDataPrior2;
	private boolean noDataPrior3;
	private boolean noDataPrior4;
	private boolean noDataPrior5;
	
	/**
	 * The boolean getters use the "is" prefix, the JavaBeans form for boolean properties.
	 * Bean-based tools can therefore find the noData, noDataPrior1 and similar properties.
	 */
	public boolean isNoDataPrior1() {
		return noDataPrior1;
	}

	public boolean isNoDataPrior2() {
		return noDataPrior2;
	}

	public boolean isNoDataPrior3() {
		return noDataPrior3;
	}

	public boolean isNoDataPrior4() {
		return noDataPrior4;
	}

	public boolean isNoDataPrior5() {
		return noDataPrior5;
	}

	public void setNoDataPrior1(boolean noDataPrior1) {
		this.noDataPrior1 = noDataPrior1;
	}

	public void setNoDataPrior2(boolean noDataPrior2) {
		this.noDataPrior2 = noDataPrior2;
	}

	public void setNoDataPrior3(boolean noDataPrior3) {
		this.noDataPrior3 = noDataPrior3;
	}

	public void setNoDataPrior4(boolean noDataPrior4) {
		this.noDataPrior4 = noDataPrior4;
	}

	public void setNoDataPrior5(boolean noDataPrior5) {
		this.noDataPrior5 = noDataPrior5;
	}

	public boolean isNoData() {
		return noData;
	}

	public void setNoData(boolean noData) {
		this.noData = noData;
	}

	public String getCurrentAsOfDate() {
		return currentAsOfDate;
	}

	public void setCurrentAsOfDate(String currentAsOfDate) {
		this.currentAsOfDate = currentAsOfDate;
	}

	public String getPrior1AsOfDate() {
		return prior1AsOfDate;
	}

	public void setPrior1AsOfDate(String prior1AsOfDate) {
		this.prior1AsOfDate = prior1AsOfDate;
	}

	public String getPrior2AsOfDate() {
		return prior2AsOfDate;
	}

	public void setPrior2AsOfDate(String prior2AsOfDate) {
		this.prior2AsOfDate = prior2AsOfDate;
	}

	public String getPrior3AsOfDate() {
		return prior3AsOfDate;
	}

	public void setPrior3AsOfDate(String prior3AsOfDate) {
		this.prior3AsOfDate = prior3AsOfDate;
	}

	public String getPrior4AsOfDate() {
		return prior4AsOfDate;
	}

	public void setPrior4AsOfDate(String prior4AsOfDate) {
		this.prior4AsOfDate = prior4AsOfDate;
	}

	
	public java.math.BigDecimal getCurrentTotalWithDrawlsAmt() {
		return currentTotalWithDrawlsAmt;
	}

	public void setCurrentTotalWithDrawlsAmt(
			java.math.BigDecimal currentTotalWithDrawlsAmt) {
		this.currentTotalWithDrawlsAmt = currentTotalWithDrawlsAmt;
	}

	public java.math.BigDecimal getPrior1TotalWithDrawlsAmt() {
		return prior1TotalWithDrawlsAmt;
	}

	public void setPrior1TotalWithDrawlsAmt(
			java.math.BigDecimal prior1TotalWithDrawlsAmt) {
		this.prior1TotalWithDrawlsAmt = prior1TotalWithDrawlsAmt;
	}

	public java.math.BigDecimal getPrior2TotalWithDrawlsAmt() {
		return prior2TotalWithDrawlsAmt;
	}

	public void setPrior2TotalWithDrawlsAmt(
			java.math.BigDecimal prior2TotalWithDrawlsAmt) {
		this.prior2TotalWithDrawlsAmt = prior2TotalWithDrawlsAmt;
	}

	public java.math.BigDecimal getPrior3TotalWithDrawlsAmt() {
		return prior3TotalWithDrawlsAmt;
	}

	public void setPrior3TotalWithDrawlsAmt(
			java.math.BigDecimal prior3TotalWithDrawlsAmt) {
		this.prior3TotalWithDrawlsAmt = prior3TotalWithDrawlsAmt;
	}

	public java.math.BigDecimal getPrior4TotalWithDrawlsAmt() {
		return prior4TotalWithDrawlsAmt;
	}

	public void setPrior4TotalWithDrawlsAmt(
			java.math.BigDecimal prior4TotalWithDrawlsAmt) {
		this.prior4TotalWithDrawlsAmt = prior4TotalWithDrawlsAmt;
	}

	public java.math.BigDecimal getPrior5TotalWithDrawlsAmt() {
		return prior5TotalWithDrawlsAmt;
	}

	public void setPrior5TotalWithDrawlsAmt(
			java.math.BigDecimal prior5TotalWithDrawlsAmt) {
		this.prior5TotalWithDrawlsAmt = prior5TotalWithDrawlsAmt;
	}

	/**
	 * The text form comes from StaticHelperClass.toString, which receives this object with all
	 * amounts, dates and flags.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}

	
}

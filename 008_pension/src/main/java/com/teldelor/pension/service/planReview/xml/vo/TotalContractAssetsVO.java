package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object for e-service's Contract Review Document Total Contract Assets
 * 
 */
public class TotalContractAssetsVO implements Serializable {

	/**
	 * Holds one current period and five earlier ones in fixed fields rather than a list; adding a
	 * period means adding fields, accessors and a matching flag.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Dates default to empty strings. Dates exist only for the current period and prior1 to
	 * prior4; prior5 has an amount and a flag but no date.
	 */
	private String currentAsOfDate = "";
	private String prior1AsOfDate = "";
	private String prior2AsOfDate = "";
	private String prior3AsOfDate = "";
	private String prior4AsOfDate = "";
	/**
	 * Amounts default to zero, so by amount alone a period with no figures looks the same as a
	 * zero balance; only the matching flag tells them apart.
	 */
	private BigDecimal currentTotalContractAssets = BigDecimal.ZERO;
	private BigDecimal prior1AssetsAmt = BigDecimal.ZERO;
	private BigDecimal prior2AssetsAmt = BigDecimal.ZERO;
	private BigDecimal prior3AssetsAmt = BigDecimal.ZERO;
	private BigDecimal prior4AssetsAmt = BigDecimal.ZERO;
	/**
	 * prior5AssetsAmt has no matching percentage field; percentages stop at prior4.
	 */
	private BigDecimal prior5AssetsAmt = BigDecimal.ZERO;
	/**
	 * Percentages are stored as given; nothing here computes them from the amounts, so the two can
	 * disagree if only one side is updated.
	 */
	private BigDecimal percentageChangeOnTheCurrentYear = BigDecimal.ZERO;
	private BigDecimal percentageChangeOnThePrior1Year = BigDecimal.ZERO;
	private BigDecimal percentageChangeOnThePrior2Year = BigDecimal.ZERO;
	private BigDecimal percentageChangeOnThePrior3Year = BigDecimal.ZERO;
	private BigDecimal percentageChangeOnThePrior4Year = BigDecimal.ZERO;
	
	/**
	 * All flags default to false. noData pairs with the current period and noDataPriorN with
	 * period N. Setting a flag does not clear that period's amount, date or percentage.
	 */
	private boolean noData;
	private boolean noDataPrior1;
	private boolean noDataPrior2;
	private boolean noDataPrior3;
	private boolean noDataPrior4;
	private boolean noDataPrior5;
	/**
	 * @return the noData
	 */
	public boolean isNoData() {
		return noData;
	}
	/**
	 * @return the noDataPrior1
	 */
	public boolean isNoDataPrior1() {
		return noDataPrior1;
	}
	/**
	 * @return the noDataPrior2
	 */
	public boolean isNoDataPrior2() {
		return noDataPrior2;
	}
	/**
	 * @return the noDataPrior3
	 */
	public boolean isNoDataPrior3() {
		return noDataPrior3;
	}
	/**
	 * @return the noDataPrior4
	 */
	public boolean isNoDataPrior4() {
		return noDataPrior4;
	}
	/**
	 * @return the noDataPrior5
	 */
	public boolean isNoDataPrior5() {
		return noDataPrior5;
	}
	/**
	 * @param noData the noData to set
	 */
	public void setNoData(boolean noData) {
		// Only records the flag; the amount, date and percentage fields keep their values.
		this.noData = noData;
	}
	/**
	 * @param noDataPrior1 the noDataPrior1 to set
	 */
	public void setNoDataPrior1(boolean noDataPrior1) {
		this.noDataPrior1 = noDataPrior1;
	}
	/**
	 * @param noDataPrior2 the noDataPrior2 to set
	 */
	public void setNoDataPrior2(boolean noDataPrior2) {
		this.noDataPrior2 = noDataPrior2;
	}
	/**
	 * @param noDataPrior3 the noDataPrior3 to set
	 */
	public void setNoDataPrior3(boolean noDataPrior3) {
		this.noDataPrior3 = noDataPrior3;
	}
	/**
	 * @param noDataPrior4 the noDataPrior4 to set
	 */
	public void setNoDataPrior4(boolean noDataPrior4) {
		this.noDataPrior4 = noDataPrior4;
	}
	/**
	 * @param noDataPrior5 the noDataPrior5 to set
	 */
	public void setNoDataPrior5(boolean noDataPrior5) {
		this.noDataPrior5 = noDataPrior5;
	}
	/**
	 * @return the currentAsOfDate
	 */
	public String getCurrentAsOfDate() {
		return currentAsOfDate;
	}
	/**
	 * @param currentAsOfDate the currentAsOfDate to set
	 */
	public void setCurrentAsOfDate(String currentAsOfDate) {
		// Dates are plain strings; no format is checked or parsed here, so any ordering or date
		// arithmetic must be done by the caller.
		this.currentAsOfDate = currentAsOfDate;
	}
	/**
	 * @return the prior1AsOfDate
	 */
	public String getPrior1AsOfDate() {
		return prior1AsOfDate;
	}
	/**
	 * @param prior1AsOfDate the prior1AsOfDate to set
	 */
	public void setPrior1AsOfDate(String prior1AsOfDate) {
		this.prior1AsOfDate = prior1AsOfDate;
	}
	/**
	 * @return the prior2AsOfDate
	 */
	public String getPrior2AsOfDate() {
		return prior2AsOfDate;
	}
	/**
	 * @param prior2AsOfDate the prior2AsOfDate to set
	 */
	public void setPrior2AsOfDate(String prior2AsOfDate) {
		this.prior2AsOfDate = prior2AsOfDate;
	}
	/**
	 * @return the prior3AsOfDate
	 */
	public String getPrior3AsOfDate() {
		return prior3AsOfDate;
	}
	/**
	 * @param prior3AsOfDate the prior3AsOfDate to set
	 */
	public void setPrior3AsOfDate(String prior3AsOfDate) {
		this.prior3AsOfDate = prior3AsOfDate;
	}
	/**
	 * @return the prior4AsOfDate
	 */
	public String getPrior4AsOfDate() {
		return prior4AsOfDate;
	}
	/**
	 * @param prior4AsOfDate the prior4AsOfDate to set
	 */
	public void setPrior4AsOfDate(String prior4AsOfDate) {
		this.prior4AsOfDate = prior4AsOfDate;
	}
	/**
	 * @return the currentTotalContractAssets
	 */
	public BigDecimal getCurrentTotalContractAssets() {
		return currentTotalContractAssets;
	}
	/**
	 * @param currentTotalContractAssets the currentTotalContractAssets to set
	 */
	public void setCurrentTotalContractAssets(BigDecimal currentTotalContractAssets) {
		// No null check; storing null replaces the zero default and the getter then returns null.
		// The same holds for every setter in this class.
		this.currentTotalContractAssets = currentTotalContractAssets;
	}
	/**
	 * @return the prior1AssetsAmt
	 */
	public BigDecimal getPrior1AssetsAmt() {
		return prior1AssetsAmt;
	}
	/**
	 * @param prior1AssetsAmt the prior1AssetsAmt to set
	 */
	public void setPrior1AssetsAmt(BigDecimal prior1AssetsAmt) {
		this.prior1AssetsAmt = prior1AssetsAmt;
	}
	/**
	 * @return the prior2AssetsAmt
	 */
	public BigDecimal getPrior2AssetsAmt() {
		return prior2AssetsAmt;
	}
	/**
	 * @param prior2AssetsAmt the prior2AssetsAmt to set
	 */
	public void setPrior2AssetsAmt(BigDecimal prior2AssetsAmt) {
		this.prior2AssetsAmt = prior2AssetsAmt;
	}
	/**
	 * @return the prior3AssetsAmt
	 */
	public BigDecimal getPrior3AssetsAmt() {
		return prior3AssetsAmt;
	}
	/**
	 * @param prior3AssetsAmt the prior3AssetsAmt to set
	 */
	public void setPrior3AssetsAmt(BigDecimal prior3AssetsAmt) {
		this.prior3AssetsAmt = prior3AssetsAmt;
	}
	/**
	 * @return the prior4AssetsAmt
	 */
	public BigDecimal getPrior4AssetsAmt() {
		return prior4AssetsAmt;
	}
	/**
	 * @param prior4AssetsAmt the prior4AssetsAmt to set
	 */
	public void setPrior4AssetsAmt(BigDecimal prior4AssetsAmt) {
		this.prior4AssetsAmt = prior4AssetsAmt;
	}
	/**
	 * @return the prior5AssetsAmt
	 */
	public BigDecimal getPrior5AssetsAmt() {
		return prior5AssetsAmt;
	}
	/**
	 * @param prior5AssetsAmt the prior5AssetsAmt to set
	 */
	public void setPrior5AssetsAmt(BigDecimal prior5AssetsAmt) {
		this.prior5AssetsAmt = prior5AssetsAmt;
	}
	/**
	 * @return the percentageChangeOnTheCurrentYear
	 */
	public BigDecimal getPercentageChangeOnTheCurrentYear() {
		return percentageChangeOnTheCurrentYear;
	}
	/**
	 * @param percentageChangeOnTheCurrentYear the percentageChangeOnTheCurrentYear to set
	 */
	public void setPercentageChangeOnTheCurrentYear(
			BigDecimal percentageChangeOnTheCurrentYear) {
		this.percentageChangeOnTheCurrentYear = percentageChangeOnTheCurrentYear;
	}
	/**
	 * @return the percentageChangeOnThePrior1Year
	 */
	public BigDecimal getPercentageChangeOnThePrior1Year() {
		return percentageChangeOnThePrior1Year;
	}
	/**
	 * @param percentageChangeOnThePrior1Year the percentageChangeOnThePrior1Year to set
	 */
	public void setPercentageChangeOnThePrior1Year(
			BigDecimal percentageChangeOnThePrior1Year) {
		this.percentageChangeOnThePrior1Year = percentageChangeOnThePrior1Year;
	}
	/**
	 * @return the percentageChangeOnThePrior2Year
	 */
	public BigDecimal getPercentageChangeOnThePrior2Year() {
		return percentageChangeOnThePrior2Year;
	}
	/**
	 * @param percentageChangeOnThePrior2Year the percentageChangeOnThePrior2Year to set
	 */
	public void setPercentageChangeOnThePrior2Year(
			BigDecimal percentageChangeOnThePrior2Year) {
		this.percentageChangeOnThePrior2Year = percentageChangeOnThePrior2Year;
	}
	/**
	 * @return the percentageChangeOnThePrior3Year
	 */
	public BigDecimal getPercentageChangeOnThePrior3Year() {
		return percentageChangeOnThePrior3Year;
	}
	/**
	 * @param percentageChangeOnThePrior3Year the percentageChangeOnThePrior3Year to set
	 */
	public void setPercentageChangeOnThePrior3Year(
			BigDecimal percentageChangeOnThePrior3Year) {
		this.percentageChangeOnThePrior3Year = percentageChangeOnThePrior3Year;
	}
	/**
	 * @return the percentageChangeOnThePrior4Year
	 */
	public BigDecimal getPercentageChangeOnThePrior4Year() {
		return percentageChangeOnThePrior4Year;
	}
	/**
	 * @param percentageChangeOnThePrior4Year the percentageChangeOnThePrior4Year to set
	 */
	public void setPercentageChangeOnThePrior4Year(
			BigDecimal percentageChangeOnThePrior4Year) {
		this.percentageChangeOnThePrior4Year = percentageChangeOnThePrior4Year;
	}
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}

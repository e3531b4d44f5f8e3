package com.teldelor.pension.service.fund._404a5.icc.model;

/**
 * Holds the fee figures for one investment as display text. Nothing here parses or checks them, so
 * any format, an empty string or null passes through as given.
 */
public class FeeAndExpensesVO {

	/**
	 * These three fields have package access. Other classes in this package can read or change
	 * them without going through the setters.
	 */
	String annualExpensesInPercent;
	String annualPercentInDollars;
	String shareHolderFee;

	/**
	 * All three values start null until the setters run.
	 */
	public FeeAndExpensesVO() {
	}

	/**
	 * Constructor.
	 * 
	 * @param annualExpensesInPercent
	 * @param annualPercentInDollars
	 * @param shareHolderFee
	 */
	public FeeAndExpensesVO(String annualExpensesInPercent,String annualPercentInDollars, String shareHolderFee) {
		this.annualExpensesInPercent = annualExpensesInPercent;
		this.annualPercentInDollars = annualPercentInDollars;
		this.shareHolderFee = shareHolderFee;
	}

	/**
	 * @return the annualExpensesInPercent
	 */
	public String getAnnualExpensesInPercent() {
		return annualExpensesInPercent;
	}

	/**
	 * @param annualExpensesInPercent
	 *            the annualExpensesInPercent to set
	 */
	public void setAnnualExpensesInPercent(String annualExpensesInPercent) {
		this.annualExpensesInPercent = annualExpensesInPercent;
	}

	/**
	 * @return the annualPercentInDollars
	 */
	public String getAnnualPercentInDollars() {
		return annualPercentInDollars;
	}

	/**
	 * @param annualPercentInDollars
	 *            the annualPercentInDollars to set
	 */
	public void setAnnualPercentInDollars(String annualPercentInDollars) {
		this.annualPercentInDollars = annualPercentInDollars;
	}

	/**
	 * @return the shareHolderFee
	 */
	public String getShareHolderFee() {
		return shareHolderFee;
	}

	/**
	 * @param shareHolderFee
	 *            the shareHolderFee to set
	 */
	public void setShareHolderFee(String shareHolderFee) {
		this.shareHolderFee = shareHolderFee;
	}

}

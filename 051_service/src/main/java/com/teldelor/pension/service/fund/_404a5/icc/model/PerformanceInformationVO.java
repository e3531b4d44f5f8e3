/*
 * Holds one performance-information section of a report: introduction text, a fee-and-expense
 * footer, variable-fund highlights, a nested variable-fund part, a nested fixed-fund part, and
 * eight heading strings. Content arrives either through the five-argument constructor or through
 * setters, and each getter hands back the stored reference unchanged. ModelComparativeChartVO
 * carries one instance as its performanceInfo, so edits to this object show up wherever that chart
 * object is read.
 */
package com.teldelor.pension.service.fund._404a5.icc.model;

public class PerformanceInformationVO {
	private String introduction;
	/**
	 * Kept by reference, so changes made through getVariableFundInformation() by any holder are
	 * seen by every other holder.
	 */
	private VariableFundInformationVO variableFundInformation;
	private String feeExpenseFooter;
	private String variableFundHighlights;
	/**
	 * Points to a FixedFundInformationVO, which carries its own introduction, headings and list of
	 * FixedFundInvestmentsVO rows; this class never looks inside it.
	 */
	private FixedFundInformationVO fixedFundInformation;
	private String partOneHeading;
	/**
	 * Unlike the other fields, this name starts with a capital letter, and its getter and setter
	 * keep that spelling.
	 */
	private String PerformanceInfoheading;
	private String feeAndExpHeading;
	private String variableFundsInvestmentsHeading;
	private String totalExpensesHeading;
	private String shareHolderTypeHeading;
	private String asPercentHeading;
	private String asPerDollarsHeading;

	/**
	 * Default Constructor
	 */
	public PerformanceInformationVO(){
		
	}
	
	/**
	 * Constructor with built in args.
	 * 
	 * @param introduction
	 * @param variableFundInformation
	 * @param feeExpenseFooter
	 * @param variableFundHighlights
	 * @param fixedFundInformation
	 */

	public PerformanceInformationVO(String introduction,
			VariableFundInformationVO variableFundInformation,
			String feeExpenseFooter, String variableFundHighlights,
			FixedFundInformationVO fixedFundInformation) {
		// Only the five content fields are set here; all eight heading fields stay null until
		// their setters run.
		this.introduction = introduction;
		this.variableFundInformation = variableFundInformation;
		this.feeExpenseFooter = feeExpenseFooter;
		this.variableFundHighlights = variableFundHighlights;
		this.fixedFundInformation = fixedFundInformation;
	}
	
	/**
	 * 
	 * @return partOneHeading
	 */
	public String getPartOneHeading() {
		return partOneHeading;
	}
	
	/**
	 * 
	 * @return PerformanceInfoheading
	 */
	public String getPerformanceInfoheading() {
		return PerformanceInfoheading;
	}
	
	/**
	 * 
	 * @param partOneHeading
	 */
	public void setPartOneHeading(String partOneHeading) {
		this.partOneHeading = partOneHeading;
	}
	
	/**
	 * 
	 * @param performanceInfoheading
	 */
	public void setPerformanceInfoheading(String performanceInfoheading) {
		// The parameter differs from the field only in the case of its first letter, so this
		// assignment reaches the field without needing this.
		PerformanceInfoheading = performanceInfoheading;
	}

	/**
	 * None of the heading setters check their input; passing null or an empty string stores it as
	 * is, and the matching getter returns it.
	 */
	public void setFeeAndExpHeading(String feeAndExpHeading) {
		this.feeAndExpHeading = feeAndExpHeading;
	}

	public void setVariableFundsInvestmentsHeading(
			String variableFundsInvestmentsHeading) {
		this.variableFundsInvestmentsHeading = variableFundsInvestmentsHeading;
	}

	public void setTotalExpensesHeading(String totalExpensesHeading) {
		this.totalExpensesHeading = totalExpensesHeading;
	}

	public void setShareHolderTypeHeading(String shareHolderTypeHeading) {
		this.shareHolderTypeHeading = shareHolderTypeHeading;
	}

	public void setAsPercentHeading(String asPercentHeading) {
		this.asPercentHeading = asPercentHeading;
	}

	public void setAsPerDollarsHeading(String asPerDollarsHeading) {
		this.asPerDollarsHeading = asPerDollarsHeading;
	}

	/**
	 * 
	 * @return feeAndExpHeading
	 */
	public String getFeeAndExpHeading() {
		return feeAndExpHeading;
	}

	/**
	 * 
	 * @return variableFundsInvestmentsHeading
	 */
	public String getVariableFundsInvestmentsHeading() {
		return variableFundsInvestmentsHeading;
	}

	/**
	 * 
	 * @return totalExpensesHeading
	 */
	public String getTotalExpensesHeading() {
		return totalExpensesHeading;
	}

	/**
	 * 
	 * @return shareHolderTypeHeading
	 */
	public String getShareHolderTypeHeading() {
		return shareHolderTypeHeading;
	}

	/**
	 * 
	 * @return asPercentHeading
	 */
	public String getAsPercentHeading() {
		return asPercentHeading;
	}

	/**
	 * 
	 * @return asPerDollarsHeading
	 */
	public String getAsPerDollarsHeading() {
		return asPerDollarsHeading;
	}

	/**
	 * @return the variableFundInformation
	 */
	public VariableFundInformationVO getVariableFundInformation() {
		// Returns null when the default constructor was used and no setter has run yet.
		return variableFundInformation;
	}

	/**
	 * @param variableFundInformation
	 *            the variableFundInformation to set
	 */
	public void setVariableFundInformation(
			VariableFundInformationVO variableFundInformation) {
		this.variableFundInformation = variableFundInformation;
	}

	/**
	 * @return the feeExpenseFooter
	 */
	public String getFeeExpenseFooter() {
		return feeExpenseFooter;
	}

	/**
	 * @param feeExpenseFooter
	 *            the feeExpenseFooter to set
	 */
	public void setFeeExpenseFooter(String feeExpenseFooter) {
		this.feeExpenseFooter = feeExpenseFooter;
	}

	/**
	 * @return the variableFundHighlights
	 */
	public String getVariableFundHighlights() {
		return variableFundHighlights;
	}

	/**
	 * @param variableFundHighlights
	 *            the variableFundHighlights to set
	 */
	public void setVariableFundHighlights(String variableFundHighlights) {
		this.variableFundHighlights = variableFundHighlights;
	}

	/**
	 * @return the introduction
	 */
	public String getIntroduction() {
		return introduction;
	}

	/**
	 * @param introduction
	 *            the introduction to set
	 */
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	/**
	 * @return the fixedFundInformation
	 */
	public FixedFundInformationVO getFixedFundInformation() {
		// Returns the same object that was stored, not a copy, so changes to its list of
		// investments are visible through this object.
		return fixedFundInformation;
	}

	/**
	 * @param fixedFundInformation
	 *            the fixedFundInformation to set
	 */
	public void setFixedFundInformation(
			FixedFundInformationVO fixedFundInformation) {
		// Replaces the whole fixed-fund part; any earlier reference that callers still hold is no
		// longer reachable from here.
		this.fixedFundInformation = fixedFundInformation;
	}
}

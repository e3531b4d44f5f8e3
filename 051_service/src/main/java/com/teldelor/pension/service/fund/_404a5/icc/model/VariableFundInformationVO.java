/*
 * Holds the data for one fund information section: two introduction texts, three lists of per-fund
 * records split into equity, bond and other funds, and a set of heading strings. It only stores
 * and returns values. Nothing is checked, computed or copied, so callers fill it through the
 * constructor and setters and read it back through the getters. Every field starts as null when
 * the no-argument constructor is used.
 */
package com.teldelor.pension.service.fund._404a5.icc.model;

import java.util.List;

/* 
 * This POJO stores information on the funds of the contract
 * Includes:
 * 		fund information
 * 		fee and expenses
 * Also includes introductions 		
 */
public class VariableFundInformationVO {
	
	/**
	 * Introduction text for the fee and expense part, and the only text field that the
	 * four-argument constructor fills.
	 */
	private String feeExpenseIntroduction;
	private String introduction;
	/**
	 * The three fund lists have package access, so code in this package can read or replace them
	 * without the setters. Each getter returns the stored list itself, so changes made through a
	 * returned list reach this object.
	 */
	List<VariableFundInvestmentsVO> equityFunds;
	List<VariableFundInvestmentsVO> bondFunds;
	List<VariableFundInvestmentsVO> otherFunds;
	
	// Headings for help 
	private String nameAndTypeOfOptionHeading; 
	/**
	 * Heading strings are filled only through their setters. Neither constructor sets them, so
	 * each stays null until a caller supplies it.
	 */
	private String avrageAnnualReturnsHeading;
	private String oneYearHeading;
	private String fiveYearsHeading;
	private String tenYearsHeading;
	private String sinceInceptionHeading;
	private String benchmarkHeading;
	private String equityFundsHeading;
	private String bondFundsHeading;
	private String otherFundsHeading;
	private String returnYtdHeading ;
	private String bmYtdHeading ;
	
	public VariableFundInformationVO() {
	
	}
	
	/**
	 * Stores the given list references as they are, without copying or null checks. The
	 * introduction and all headings are left null.
	 */
	public VariableFundInformationVO(String feeExpenseIntroduction,
			List<VariableFundInvestmentsVO> equityFunds,
			List<VariableFundInvestmentsVO> bondFunds,
			List<VariableFundInvestmentsVO> otherFunds) {

		this.feeExpenseIntroduction = feeExpenseIntroduction;
		this.equityFunds = equityFunds;
		this.bondFunds = bondFunds;
		this.otherFunds = otherFunds;
	}

	public String getFeeExpenseIntroduction() {
		return feeExpenseIntroduction;
	}
	public void setFeeExpenseIntroduction(String feeExpIntroduction) {
		feeExpenseIntroduction = feeExpIntroduction;
	}
	public String getNameAndTypeOfOptionHeading() {
		return nameAndTypeOfOptionHeading;
	}
	public String getAvrageAnnualReturnsHeading() {
		return avrageAnnualReturnsHeading;
	}
	public String getOneYearHeading() {
		return oneYearHeading;
	}
	public String getFiveYearsHeading() {
		return fiveYearsHeading;
	}
	public String getTenYearsHeading() {
		return tenYearsHeading;
	}
	public String getSinceInceptionHeading() {
		return sinceInceptionHeading;
	}
	public String getBenchmarkHeading() {
		return benchmarkHeading;
	}
	/**
	 * Returns the stored list, which is null if neither the constructor nor setEquityFunds
	 * supplied one. The bond and other fund getters behave the same way.
	 */
	public List<VariableFundInvestmentsVO> getEquityFunds() {
		return equityFunds;
	}
	public void setEquityFunds(List<VariableFundInvestmentsVO> equityFunds) {
		this.equityFunds = equityFunds;
	}
	public List<VariableFundInvestmentsVO> getBondFunds() {
		return bondFunds;
	}
	public void setBondFunds(List<VariableFundInvestmentsVO> bondFunds) {
		this.bondFunds = bondFunds;
	}
	public List<VariableFundInvestmentsVO> getOtherFunds() {
		return otherFunds;
	}
	public void setOtherFunds(List<VariableFundInvestmentsVO> otherFunds) {
		this.otherFunds = otherFunds;
	}

	public String getEquityFundsHeading() {
		return equityFundsHeading;
	}

	public void setEquityFundsHeading(String equityFundsHeading) {
		this.equityFundsHeading = equityFundsHeading;
	}

	public String getBondFundsHeading() {
		return bondFundsHeading;
	}

	public void setBondFundsHeading(String bondFundsHeading) {
		this.bondFundsHeading = bondFundsHeading;
	}

	public String getOtherFundsHeading() {
		return otherFundsHeading;
	}

	public void setOtherFundsHeading(String otherFundsHeading) {
		this.otherFundsHeading = otherFundsHeading;
	}

	public void setNameAndTypeOfOptionHeading(String nameAndTypeOfOptionHeading) {
		this.nameAndTypeOfOptionHeading = nameAndTypeOfOptionHeading;
	}

	public void setAvrageAnnualReturnsHeading(String avrageAnnualReturnsHeading) {
		this.avrageAnnualReturnsHeading = avrageAnnualReturnsHeading;
	}

	public void setOneYearHeading(String oneYearHeading) {
		this.oneYearHeading = oneYearHeading;
	}

	public void setFiveYearsHeading(String fiveYearsHeading) {
		this.fiveYearsHeading = fiveYearsHeading;
	}

	public void setTenYearsHeading(String tenYearsHeading) {
		this.tenYearsHeading = tenYearsHeading;
	}

	public void setSinceInceptionHeading(String sinceInceptionHeading) {
		this.sinceInceptionHeading = sinceInceptionHeading;
	}

	public void setBenchmarkHeading(String benchmarkHeading) {
		this.benchmarkHeading = benchmarkHeading;
	}

	public String getReturnYtdHeading() {
		return returnYtdHeading;
	}

	public void setReturnYtdHeading(String returnYtdHeading) {
		this.returnYtdHeading = returnYtdHeading;
	}

	public String getBmYtdHeading() {
		return bmYtdHeading;
	}

	public void setBmYtdHeading(String bmYtdHeading) {
		this.bmYtdHeading = bmYtdHeading;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	
}

/*
 * Carries everything loaded about a contract's fees: contract and fee objects, fund fee lists
 * grouped by investment group, several reference dates, a list of dates and a loan record keeping
 * fee string. It is a plain holder with getters and setters and no logic beyond toString, so
 * filling it and reading it are left to the callers.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This value object encapsulates the contract and fund fee properties.
 */
public class FeeData implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int contractId;
	
	private Date asOfDate;

	private Date lastestContractMonthEndDate;

	private ContractDetails contractDetails;
	
	private ContractFee contractFee;
	
	/**
	 * A TreeMap with no comparator sorts by the natural order of InvestmentGroup, so keys must be
	 * Comparable with each other or put throws ClassCastException; iteration follows that order.
	 */
	private Map<InvestmentGroup, List<FundFeeVO>> fundFeeDetails = new TreeMap<InvestmentGroup, List<FundFeeVO>>();
	
	private Date fundDataAsOfDate;
	
	/**
	 * Holds java.sql.Date values, unlike the java.util.Date fields around it.
	 */
	private Collection<java.sql.Date> listOfDates;
	private String loanrecordkeepingfee;
	
	public String getLoanrecordkeepingfee() {
		return loanrecordkeepingfee;
	}

	public void setLoanrecordkeepingfee(String loanrecordkeepingfee) {
		this.loanrecordkeepingfee = loanrecordkeepingfee;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the asOfDate
	 */
	public Date getAsOfDate() {
		return asOfDate;
	}

	/**
	 * @param asOfDate the asOfDate to set
	 */
	public void setAsOfDate(Date asOfDate) {
		this.asOfDate = asOfDate;
	}

	/**
	 * @return the contractDetails
	 */
	public ContractDetails getContractDetails() {
		return contractDetails;
	}

	/**
	 * @param contractDetails the contractDetails to set
	 */
	public void setContractDetails(ContractDetails contractDetails) {
		this.contractDetails = contractDetails;
	}

	/**
	 * @return the contractFee
	 */
	public ContractFee getContractFee() {
		return contractFee;
	}

	/**
	 * @param contractFee the contractFee to set
	 */
	public void setContractFee(ContractFee contractFee) {
		this.contractFee = contractFee;
	}

	/**
	 * @return the fundFeeDetails
	 */
	public Map<InvestmentGroup, List<FundFeeVO>> getFundFeeDetails() {
		return fundFeeDetails;
	}

	/**
	 * @param fundFeeDetails the fundFeeDetails to set
	 */
	public void setFundFeeDetails(
			Map<InvestmentGroup, List<FundFeeVO>> fundFeeDetails) {
		// Replaces the map outright, so the sorted order holds only if the caller passes a sorted
		// map, and null is accepted.
		this.fundFeeDetails = fundFeeDetails;
	}

	/**
	 * @return the fundDataAsOfDate
	 */
	public Date getFundDataAsOfDate() {
		return fundDataAsOfDate;
	}

	/**
	 * @param fundDataAsOfDate the fundDataAsOfDate to set
	 */
	public void setFundDataAsOfDate(Date fundDataAsOfDate) {
		this.fundDataAsOfDate = fundDataAsOfDate;
	}
	

	public Collection<java.sql.Date> getListOfDates() {
		return listOfDates;
	}

	public void setListOfDates(Collection<java.sql.Date> listOfDates) {
		this.listOfDates = listOfDates;
	}

	public Date getLastestContractMonthEndDate() {
		return lastestContractMonthEndDate;
	}

	public void setLastestContractMonthEndDate(Date lastestContractMonthEndDate) {
		this.lastestContractMonthEndDate = lastestContractMonthEndDate;
	}

	/**
	 * Prints the contract id, the as-of dates and the nested objects through their own toString;
	 * the list of dates, latest month end date and loan fee string are not included.
	 */
	public String toString()
	{
		final String TAB = "    ";
		
		return "FeeData ( "
			+ TAB + "contractId = " + contractId
			+ TAB + "asOfDate = " + asOfDate
			+ TAB + "contractDetails = " + contractDetails
			+ TAB + "contractFee = " + contractFee
			+ TAB + "fundFeeDetails = " + fundFeeDetails
			+ TAB + "fundDataAsOfDate = " + fundDataAsOfDate
			+ TAB + " )";
	}
}

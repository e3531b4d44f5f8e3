package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * ContractInvestmentData.java. 
 * This POJO class is used to hold information related to the investment data related to a contract. 
 */


public class ContractInvestmentData implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * A primitive that reads as 0 until set.
	 */
	private int contractId;
	
	private Date asOfDate;
	
	private ContractDetails contractDetails;
	
	/**
	 * A TreeMap with no comparator, so keys are ordered by InvestmentGroup's natural order. Keys
	 * that are not Comparable cause a ClassCastException on put, and a null key causes a
	 * NullPointerException. setFundFeeDetails may replace it with any Map, losing this ordering.
	 */
	private Map<InvestmentGroup, List<FundFeeVO>> fundFeeDetails = new TreeMap<InvestmentGroup, List<FundFeeVO>>();
	
	private String productId;
	
	//Getters and setters

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId the contractId to set
	 */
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
		this.fundFeeDetails = fundFeeDetails;
	}

	/**
	 * @return the productId
	 */
	public String getProductId() {
		return productId;
	}

	/**
	 * @param productId the productId to set
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
	    final String TAB = "    ";
	    
	    // The label reads "FeeData", not the class name, which matters when searching logs.
	    return "FeeData ( "
	        + TAB + "contractId = " + this.contractId
	        + TAB + "asOfDate = " + this.asOfDate
	        + TAB + "contractDetails = " + this.contractDetails
	        + TAB + "fundFeeDetails = " + this.fundFeeDetails
	        + TAB + "productId = " + this.productId + TAB
	        + " )";
	}

}

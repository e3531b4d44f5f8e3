/*
 * Serializable holder of four strings, an investment id, fundcd, an asset group name and an asset
 * class description, with plain accessors and no checks.
 */
package com.teldelor.pension.service.salesPrint.valuobject;

import java.io.Serializable;

public class FundAssetGroupVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * These fields have package access, so classes in this package can read or write them without
	 * the accessors, and they start null.
	 */
	String investmentId;
	String fundcd;
	String assertGroupName;
	String assertClassDescription;
	
	public String getFundcd() {
		return fundcd;
	}
	public void setFundcd(String fundcd) {
		this.fundcd = fundcd;
	}
	public String getAssertGroupName() {
		return assertGroupName;
	}
	public void setAssertGroupName(String assertGroupName) {
		this.assertGroupName = assertGroupName;
	}
	public String getAssertClassDescription() {
		return assertClassDescription;
	}
	public void setAssertClassDescription(String assertClassDescription) {
		this.assertClassDescription = assertClassDescription;
	}
	public String getInvestmentId() {
		return investmentId;
	}
	public void setInvestmentId(String investmentId) {
		this.investmentId = investmentId;
	}
}

/*
 * Carries the inputs for building a fund lineup, filled once through one of two constructors and
 * read through getters. The first constructor sets company, state, firm, rate type, menu and the
 * two include flags, and leaves contractId at 0. The second sets only contractId and the
 * closed-to-new-business flag, and leaves the rest null or false.
 */
package com.teldelor.pension.fundevaluation.engine.input;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A VO class to contain different bits of data to be used by the fund filtering
 * process to generate the fund lineup.
 */
public class FundFilteringCriteria {
	// All Mandatory data elements for fund lineup
	private String companyID; // ClientID
	private String stateCode; // State Code
	private SpeicalBDFirm speicalBDFirm;
	private boolean includeClosedToNewBusinessFund;
	private boolean includeGIFLSelectFund;
	private String rateType ; //Transaction Rate Type

	private FundMenu fundMenu;
	/**
	 * Zero means no contract; a nonzero value makes FundFilterImpl build the lineup by contract
	 * instead of by fund menu.
	 */
	private int contractId;

	public FundFilteringCriteria(String companyID, String stateCode, 
		SpeicalBDFirm speicalBDFirm, String rateType, FundMenu fundMenu , boolean includeClosedToNewBusinessFund, boolean isGIFLSelectFund) {
		super();
		this.companyID = companyID;
		this.stateCode = stateCode;
		this.speicalBDFirm = speicalBDFirm;
		this.rateType = rateType;
		this.fundMenu = fundMenu;
		this.includeClosedToNewBusinessFund = includeClosedToNewBusinessFund;
		this.includeGIFLSelectFund = isGIFLSelectFund;
	}

	public FundFilteringCriteria(int contractId, boolean includeClosedToNewBusinessFund) {
		super();
		this.contractId = contractId;
		this.includeClosedToNewBusinessFund = includeClosedToNewBusinessFund;
	}

	public String getCompanyID() {
		return companyID;
	}

	public String getStateCode() {
		return stateCode;
	}

	public String getRateType() {
		return rateType;
	}

	public FundMenu getFundMenu() {
		return fundMenu;
	}

	public SpeicalBDFirm getSpecialBDFirm() {
		return speicalBDFirm;
	}

	public boolean isIncludeClosedToNewBusinessFund() {
		return includeClosedToNewBusinessFund;
	}

	public boolean isIncludeGIFLSelectFund()
	{
		return includeGIFLSelectFund;
	}
	
	public int getContractId() {
		return contractId;
	}
	/**
	 * Lists every field by reflection, one per line.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}
}

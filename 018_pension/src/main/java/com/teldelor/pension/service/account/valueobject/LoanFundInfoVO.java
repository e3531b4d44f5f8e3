/*
 * Serializable holder for one fund's line within a loan: money type, unit value, amount, units,
 * fund code and names, asset class and four integer sort orders. Every field is a plain get/set
 * pair except the fund code, which is trimmed on the way in.
 */
package com.teldelor.pension.service.account.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class LoanFundInfoVO  implements Serializable{
	
	/**
	 * A fixed serialVersionUID keeps serialized forms readable across compatible field changes,
	 * because Java then does not derive a new one from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	
	private String moneyType;
	private BigDecimal unitValue;
    private BigDecimal loanfundAmt;
    /**
     * The four int orders default to 0 when never set, while the object fields default to null.
     */
    private int sortOrderNo;
    private String clientLongName;
    private String fundCode;
    private String fundName;
    private int protocolSortOrderNo;
    private int webSortOrderNo;
    private int assetClassGroupOrderNo;
    private String assetClass;
    private BigDecimal noOfUnits;
    
	public BigDecimal getLoanfundAmt() {
		return loanfundAmt;
	}
	public void setLoanfundAmt(BigDecimal loanfundAmt) {
		this.loanfundAmt = loanfundAmt;
	}	
	public String getMoneyType() {
		return moneyType;
	}
	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}	
	public BigDecimal getUnitValue() {
		return unitValue;
	}
	public void setUnitValue(BigDecimal unitValue) {
		this.unitValue = unitValue;
	}
	public String getClientLongName() {
		return clientLongName;
	}
	public void setClientLongName(String clientLongName) {
		this.clientLongName = clientLongName;
	}
	public String getFundCode() {
		return fundCode;
	}
	public void setFundCode(String fundCode) {
		// A null code is ignored, so any earlier value stays. Otherwise leading and trailing
		// whitespace is removed, so " F01 " is stored as "F01".
		if (fundCode != null) {
			this.fundCode = fundCode.trim();
		}
	}
	public String getFundName() {
		return fundName;
	}
	public void setFundName(String fundName) {
		this.fundName = fundName;
	}
	public String getAssetClass() {
		return assetClass;
	}
	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}
	public BigDecimal getNoOfUnits() {
		return noOfUnits;
	}
	public void setNoOfUnits(BigDecimal noOfUnits) {
		this.noOfUnits = noOfUnits;
	}
	public int getSortOrderNo() {
		return sortOrderNo;
	}
	public void setSortOrderNo(int sortOrderNo) {
		this.sortOrderNo = sortOrderNo;
	}
	public int getProtocolSortOrderNo() {
		return protocolSortOrderNo;
	}
	public void setProtocolSortOrderNo(int protocolSortOrderNo) {
		this.protocolSortOrderNo = protocolSortOrderNo;
	}
	public int getWebSortOrderNo() {
		return webSortOrderNo;
	}
	public void setWebSortOrderNo(int webSortOrderNo) {
		this.webSortOrderNo = webSortOrderNo;
	}
	public int getAssetClassGroupOrderNo() {
		return assetClassGroupOrderNo;
	}
	public void setAssetClassGroupOrderNo(int assetClassGroupOrderNo) {
		this.assetClassGroupOrderNo = assetClassGroupOrderNo;
	}
}

/*
 * Holds one fund line of a loan, pairing money type, unit value and loan amount with fund
 * identity, asset class and several sort orders. It is a plain mutable bean: each setter stores
 * what it is given and each getter returns it, with no checks and no derived values.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class LoanFundInfoVO implements Serializable {
	
	/**
	 * Fixed serialization id, so the stream version does not change when the class is recompiled.
	 */
	private static final long serialVersionUID = 1L;
	private String moneyType;
	/**
	 * The BigDecimal fields stay null until set, while the int fields default to 0 when their
	 * setters are never called.
	 */
	private BigDecimal unitValue;
	private BigDecimal loanAmt;
	private String clientLongName;
	private String fundCode;
	private String fundName;
	/**
	 * One of four separate ordering numbers, along with webSortOrderNo, assetClassGroupOrderNo and
	 * sortOrderNo; this class neither compares nor combines them.
	 */
	private int protocolSortOrderNo;
	private int webSortOrderNo;
	private int assetClassGroupOrderNo;
	private String assetClass;
	private int noOfUnits;
	private int sortOrderNo;
	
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
	public BigDecimal getLoanAmt() {
		return loanAmt;
	}
	public void setLoanAmt(BigDecimal loanAmt) {
		this.loanAmt = loanAmt;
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
		this.fundCode = fundCode;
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
	public int getNoOfUnits() {
		return noOfUnits;
	}
	public void setNoOfUnits(int noOfUnits) {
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

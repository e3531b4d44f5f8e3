package com.teldelor.pension.service.common.valueobject;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * A fund of the contract's default investment option (DIO) and its investment objectives, keyed
 * by the date from which each objective is in effect. Serializable, as it travels in the notice
 * data. Every field stays null (or false) until set.
 */
public class DefaultInvestmentFundObjective implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fundId;
	private String fundName;
	private String fundLongName;
	private String familyFundCd;
	private String assetClass;
	private boolean lifecycleFund;
	private Date fundStartDate;
	private Date fundEndDate;
	/** Effective date to the objective in effect from that date. */
	private Map<Date, String> fundObjective;

	public String getFundId() {
		return fundId;
	}
	public void setFundId(String fundId) {
		this.fundId = fundId;
	}
	public String getFundName() {
		return fundName;
	}
	public void setFundName(String fundName) {
		this.fundName = fundName;
	}
	public String getFundLongName() {
		return fundLongName;
	}
	public void setFundLongName(String fundLongName) {
		this.fundLongName = fundLongName;
	}
	public String getFamilyFundCd() {
		return familyFundCd;
	}
	public void setFamilyFundCd(String familyFundCd) {
		this.familyFundCd = familyFundCd;
	}
	public String getAssetClass() {
		return assetClass;
	}
	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}
	public boolean isLifecycleFund() {
		return lifecycleFund;
	}
	public void setLifecycleFund(boolean lifecycleFund) {
		this.lifecycleFund = lifecycleFund;
	}
	public Date getFundStartDate() {
		return fundStartDate;
	}
	public void setFundStartDate(Date fundStartDate) {
		this.fundStartDate = fundStartDate;
	}
	public Date getFundEndDate() {
		return fundEndDate;
	}
	public void setFundEndDate(Date fundEndDate) {
		this.fundEndDate = fundEndDate;
	}
	public Map<Date, String> getFundObjective() {
		return fundObjective;
	}
	public void setFundObjective(Map<Date, String> fundObjective) {
		this.fundObjective = fundObjective;
	}
}

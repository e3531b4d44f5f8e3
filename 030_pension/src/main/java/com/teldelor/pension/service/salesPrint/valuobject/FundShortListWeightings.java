/*
 * Serializable holder of a shortlist string, a fund investment id, a select-one group code and a
 * BigDecimal erWeightingPercent. Each setter stores its value unchanged.
 */
package com.teldelor.pension.service.salesPrint.valuobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class FundShortListWeightings implements Serializable {
	private static final long serialVersionUID = 1L;
	private String fundShortlist;
	private String fundInvestmentId;
	private String selectOneGroupCode;
	/**
	 * No range or scale is enforced, so values such as 150 or -5 are kept as given, and an unset
	 * percent reads as null rather than zero.
	 */
	private BigDecimal erWeightingPercent;
	
	public String getFundShortlist() {
		return fundShortlist;
	}
	public void setFundShortlist(String fundShortlist) {
		this.fundShortlist = fundShortlist;
	}
	public String getFundInvestmentId() {
		return fundInvestmentId;
	}
	public void setFundInvestmentId(String fundInvestmentId) {
		this.fundInvestmentId = fundInvestmentId;
	}
	public String getSelectOneGroupCode() {
		return selectOneGroupCode;
	}
	public void setSelectOneGroupCode(String selectOneGroupCode) {
		this.selectOneGroupCode = selectOneGroupCode;
	}
	public BigDecimal getErWeightingPercent() {
		return erWeightingPercent;
	}
	public void setErWeightingPercent(BigDecimal erWeightingPercent) {
		this.erWeightingPercent = erWeightingPercent;
	}
}

/*
 * Serializable record of one fund's weighting within a fund shortlist: the shortlist name, the
 * fund investment id, a select-one group code and a weighting percentage as BigDecimal. It has
 * only the default constructor, so each field starts null and is filled through setters.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class FundShortListWeightings implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fundShortlist;
	private String fundInvestmentId;
	private String selectOneGroupCode;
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

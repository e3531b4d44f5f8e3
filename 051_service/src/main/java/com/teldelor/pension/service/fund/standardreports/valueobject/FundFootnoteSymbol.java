/*
 * Links a footnote symbol to a fund by that fund's investment id. Both are plain strings with no
 * checks, so one fund may appear in several instances with different symbols.
 */
package com.teldelor.pension.service.fund.standardreports.valueobject;

public class FundFootnoteSymbol
{
	private String footnotesymbol;
	private String fundInvestmentid;

	public String getFootnotesymbol()
	{
		return footnotesymbol;
	}

	public void setFootnotesymbol(String footnotesymbol)
	{
		this.footnotesymbol = footnotesymbol;
	}

	public String getFundInvestmentid()
	{
		return fundInvestmentid;
	}

	public void setFundInvestmentid(String fundInvestmentid)
	{
		this.fundInvestmentid = fundInvestmentid;
	}

}

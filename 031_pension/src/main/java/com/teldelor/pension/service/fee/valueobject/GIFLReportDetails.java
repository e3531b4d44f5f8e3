/*
 * Groups the data for one report: a name, an effective date, fund fee rows grouped into lists of
 * FundFeeVO under String keys, and one InvestmentGroup. Every setter stores the reference it
 * receives and every getter returns the stored reference, so the map, its lists and the Date are
 * shared with callers rather than copied.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * This GIFLReportDetailsVO contains the details regarding the report.
 */
public class GIFLReportDetails implements Serializable {

	/**
	 * Default generated serial version UID.
	 */
	private static final long serialVersionUID = 1L;
	private String reportName;
	private Date effectiveDate;
	/**
	 * Null until setFundFee runs; nothing here checks the keys or whether a list is empty.
	 */
	private Map<String, List<FundFeeVO>> fundFee;
	private InvestmentGroup investmentGroup;
	
	public String getReportName() {
		return reportName;
	}
	public void setReportName(String reportName) {
		this.reportName = reportName;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public Map<String, List<FundFeeVO>> getFundFee() {
		return fundFee;
	}
	public void setFundFee(Map<String, List<FundFeeVO>> fundFee) {
		this.fundFee = fundFee;
	}
	public InvestmentGroup getInvestmentGroup() {
		return investmentGroup;
	}
	public void setInvestmentGroup(InvestmentGroup investmentGroup) {
		this.investmentGroup = investmentGroup;
	}
}

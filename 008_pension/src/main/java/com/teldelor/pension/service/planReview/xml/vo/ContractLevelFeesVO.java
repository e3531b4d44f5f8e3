/*
 * Groups the parts of a contract-level fee view: an as-of date string plus summary, callout,
 * investment-services, plan-services, totals and price-reduction objects. Each part is set and
 * read on its own, with no link between them, and toString passes the whole object to
 * StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class ContractLevelFeesVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Kept as a String, so no date parsing or format check happens here. It is null until set.
	 */
	private String feesAsOfDate;
	/**
	 * These nested objects stay null until their setters run, so callers must null-check before
	 * reading into any of them.
	 */
	private SummaryVO summaryVO;
	private ContractLevelFeesCalloutVO calloutVO;
	private InvestmentServicesVO investmentServicesVO;
	private PlanServicesVO planServicesVO;
	private TotalsVO totalsVO;
	private PriceReductionsVO priceReductionsVO;

	/**
	 * Only the price reductions get a fresh object up front. As a result, getPriceReductionsVO
	 * returns non-null on a new instance unless setPriceReductionsVO is later given null.
	 */
	public ContractLevelFeesVO(){
		priceReductionsVO  = new PriceReductionsVO(); 
	}

	public PriceReductionsVO getPriceReductionsVO() {
		return priceReductionsVO;
	}
	public void setPriceReductionsVO(PriceReductionsVO priceReductionsVO) {
		this.priceReductionsVO = priceReductionsVO;
	}
	public String getFeesAsOfDate() {
		return feesAsOfDate;
	}
	public void setFeesAsOfDate(String feesAsOfDate) {
		this.feesAsOfDate = feesAsOfDate;
	}
	public SummaryVO getSummaryVO() {
		return summaryVO;
	}
	public void setSummaryVO(SummaryVO summaryVO) {
		this.summaryVO = summaryVO;
	}
	public ContractLevelFeesCalloutVO getCalloutVO() {
		return calloutVO;
	}
	public void setCalloutVO(ContractLevelFeesCalloutVO calloutVO) {
		this.calloutVO = calloutVO;
	}
	public InvestmentServicesVO getInvestmentServicesVO() {
		return investmentServicesVO;
	}
	public void setInvestmentServicesVO(InvestmentServicesVO investmentServicesVO) {
		this.investmentServicesVO = investmentServicesVO;
	}
	public PlanServicesVO getPlanServicesVO() {
		return planServicesVO;
	}
	public void setPlanServicesVO(PlanServicesVO planServicesVO) {
		this.planServicesVO = planServicesVO;
	}
	public TotalsVO getTotalsVO() {
		return totalsVO;
	}
	public void setTotalsVO(TotalsVO totalsVO) {
		this.totalsVO = totalsVO;
	}



	public String toString(){
		return StaticHelperClass.toString(this);
	}

}

/*
 * Mutable bean that carries one report request's choices from whoever fills it to
 * IreportUtility.triggerIreport. Every setter stores its argument as given, so the fund list and
 * the title map stay shared with the caller rather than being copied. References read as null
 * until they are set. Of these values, triggerIreport reads just the report class name, the as-of
 * date and the title map.
 */
package com.teldelor.pension.platform.utility.ireports.valueobject;

import com.teldelor.pension.service.contract.valueobject.Contract;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Everything an iReport is built from besides the fund data: the dates, the user's choices, the
 * contract and the titles. Filled by the report helper, then read by the report renderer.
 */
public class FundReportParamsHolderVO {

	/**
	 * triggerIreport prints this under the titles, formatted with the pattern "MMM dd, yyyy"; when
	 * it is null, that line is left out.
	 */
	private Date asOfDate;
	private Date periodendingDate;
	private String groupSelected;
	private String seletctedGroup;
	/**
	 * Primitive flags start as false, so a holder whose setter was never called behaves as if the
	 * choice were off.
	 */
	private boolean selectedFromHistoricalReport;
	private String reportSelected;
	/**
	 * When it is not blank, triggerIreport makes it the PDF document title, and it also puts it in
	 * its failure message and debug log, where null shows as the text "null".
	 */
	private String reportClassName;
	private String subReportSelected;
	private List<String> selectedFundsList;
	private String contractNumberSelected;
	/**
	 * Null unless a contract was chosen and found.
	 */
	private Contract contractSelected;
	private String companyName;
	private String usNyIndicator;
	private String classSelected;
	private boolean isfIndicator;
	private boolean includeNml;
	private String subTitle;
	private boolean fundListMatch;
	/**
	 * Titles by key "title1" to "title5", in that order.
	 */
	private Map<String, String> reportTitleList;

	public Date getAsOfDate() {
		return asOfDate;
	}

	/**
	 * The Date is stored as passed, so changing it afterwards changes the as-of line of any report
	 * built later from this holder.
	 */
	public void setAsOfDate(Date asOfDate) {
		this.asOfDate = asOfDate;
	}

	public Date getPeriodendingDate() {
		return periodendingDate;
	}

	public void setPeriodendingDate(Date periodendingDate) {
		this.periodendingDate = periodendingDate;
	}

	public void setGroupSelected(String groupSelected) {
		this.groupSelected = groupSelected;
	}

	public void setSeletctedGroup(String seletctedGroup) {
		this.seletctedGroup = seletctedGroup;
	}

	public void setSelectedFromHistoricalReport(boolean selectedFromHistoricalReport) {
		this.selectedFromHistoricalReport = selectedFromHistoricalReport;
	}

	public String getReportSelected() {
		return reportSelected;
	}

	public void setReportSelected(String reportSelected) {
		this.reportSelected = reportSelected;
	}

	public String getReportClassName() {
		return reportClassName;
	}

	public void setReportClassName(String reportClassName) {
		this.reportClassName = reportClassName;
	}

	public String getSubReportSelected() {
		return subReportSelected;
	}

	public void setSubReportSelected(String subReportSelected) {
		this.subReportSelected = subReportSelected;
	}

	public List<String> getSelectedFundsList() {
		return selectedFundsList;
	}

	public void setSelectedFundsList(List<String> selectedFundsList) {
		this.selectedFundsList = selectedFundsList;
	}

	public String getContractNumberSelected() {
		return contractNumberSelected;
	}

	public void setContractNumberSelected(String contractNumberSelected) {
		this.contractNumberSelected = contractNumberSelected;
	}

	public Contract getContractSelected() {
		return contractSelected;
	}

	public void setContractSelected(Contract contractSelected) {
		this.contractSelected = contractSelected;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setUsNyIndicator(String usNyIndicator) {
		this.usNyIndicator = usNyIndicator;
	}

	public String getClassSelected() {
		return classSelected;
	}

	public void setClassSelected(String classSelected) {
		this.classSelected = classSelected;
	}

	public void setIsfIndicator(boolean isfIndicator) {
		this.isfIndicator = isfIndicator;
	}

	public void setIncludeNml(boolean includeNml) {
		this.includeNml = includeNml;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public boolean isFundListMatch() {
		return fundListMatch;
	}

	public void setFundListMatch(boolean fundListMatch) {
		this.fundListMatch = fundListMatch;
	}

	/**
	 * triggerIreport prints the values in the map's iteration order, not by key, and skips blank
	 * ones; a null map prints no titles.
	 */
	public Map<String, String> getReportTitleList() {
		return reportTitleList;
	}

	public void setReportTitleList(Map<String, String> reportTitleList) {
		this.reportTitleList = reportTitleList;
	}
}

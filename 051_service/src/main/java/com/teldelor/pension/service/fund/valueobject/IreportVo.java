package com.teldelor.pension.service.fund.valueobject;

import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;

import java.util.Date;

/**
 * IreportVo contains the details of IReport
 */
public class IreportVo {

	/**
	 * Mutable report selection bean; unlike its sibling beans it is not Serializable.
	 */
	private Date periodendingDate;
	
	private String selectedReport;
	
	private String companyId;
	
	/**
	 * Kept as text; no date format is checked here.
	 */
	private String fundcheckAsOfDate;
	
	private boolean contractMode;
	
	private String contractSearchText;
	
	/**
	 * Same literal as BASE_FILTER_ALL_FUNDS_KEY but not tied to it; changing one leaves the other
	 * as it was.
	 */
	private String baseFilterSelect="allFunds";
	
	private String groupBySelect;
	
	/**
	 * Static and package-visible, so one value is shared by every instance and every thread; no
	 * accessor in this class reads or sets it.
	 */
	static FandpFilterCriteria filterCriteria = null;
	
	private boolean isShowNML;
	
	/**
	 * Default share class used until setClassSelect is called.
	 */
	private String classSelect="CL5";
	
	public static final String ASSET_CLASS_FILTER_KEY = "filterAssetClassFunds";

	public static final String BASE_FILTER_ALL_FUNDS_KEY = "allFunds";

	public static final String CONTRACT_SELECTED_FUNDS_FILTER_KEY = "filterContractSelectedFunds";
	
	private String selectedClass;
	
	/**
	 * Has no backing field and always returns false.
	 */
	public boolean isIncludeClosedFunds()
	{
		return false;
	}

	private boolean isSelectedFromHistoricalReport = false;

	private boolean isfSelected;

	private String clientName;
	/**
	 * @return the periodendingDate
	 */
	public Date getPeriodendingDate() {
		return periodendingDate;
	}

	/**
	 * @param periodendingDate the periodendingDate to set
	 */
	public void setPeriodendingDate(Date periodendingDate) {
		this.periodendingDate = periodendingDate;
	}

	/**
	 * @return the selectedReport
	 */
	public String getSelectedReport() {
		return selectedReport;
	}

	/**
	 * @param selectedReport the selectedReport to set
	 */
	public void setSelectedReport(String selectedReport) {
		this.selectedReport = selectedReport;
	}

	/**
	 * @return the companyId
	 */
	public String getCompanyId() {
		return companyId;
	}

	/**
	 * @param companyId the companyId to set
	 */
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	/**
	 * @return the fundcheckAsOfDate
	 */
	public String getFundcheckAsOfDate() {
		return fundcheckAsOfDate;
	}

	/**
	 * @param fundcheckAsOfDate the fundcheckAsOfDate to set
	 */
	public void setFundcheckAsOfDate(String fundcheckAsOfDate) {
		this.fundcheckAsOfDate = fundcheckAsOfDate;
	}

	/**
	 * @return the contractMode
	 */
	public boolean isContractMode() {
		return contractMode;
	}

	/**
	 * @param contractMode the contractMode to set
	 */
	public void setContractMode(boolean contractMode) {
		this.contractMode = contractMode;
	}

	/**
	 * @return the contractSearchText
	 */
	public String getContractSearchText() {
		return contractSearchText;
	}

	/**
	 * @param contractSearchText the contractSearchText to set
	 */
	public void setContractSearchText(String contractSearchText) {
		this.contractSearchText = contractSearchText;
	}

	/**
	 * @return the baseFilterSelect
	 */
	public String getBaseFilterSelect() {
		return baseFilterSelect;
	}

	/**
	 * @param baseFilterSelect the baseFilterSelect to set
	 */
	public void setBaseFilterSelect(String baseFilterSelect) {
		this.baseFilterSelect = baseFilterSelect;
	}

	/**
	 * @return the groupBySelect
	 */
	public String getGroupBySelect() {
		return groupBySelect;
	}

	/**
	 * @param groupBySelect the groupBySelect to set
	 */
	public void setGroupBySelect(String groupBySelect) {
		this.groupBySelect = groupBySelect;
	}

	/**
	 * @return the isShowNML
	 */
	public boolean isShowNML() {
		return isShowNML;
	}

	/**
	 * @param isShowNML the isShowNML to set
	 */
	public void setShowNML(boolean isShowNML) {
		this.isShowNML = isShowNML;
	}

	/**
	 * @return the classSelect
	 */
	public String getClassSelect() {
		return classSelect;
	}

	/**
	 * @param classSelect the classSelect to set
	 */
	public void setClassSelect(String classSelect) {
		this.classSelect = classSelect;
	}
	
	/**
	 * Static accessors return the constants unchanged, giving callers a method form of each key.
	 */
	public static String getAssetClassFilterKey() {
		return ASSET_CLASS_FILTER_KEY;
	}
	
	public static String getBaseFilterAllFundsKey() {
		return BASE_FILTER_ALL_FUNDS_KEY;
	}
	
	public static String getContractSelectedFundsFilterKey() {
		return CONTRACT_SELECTED_FUNDS_FILTER_KEY;
	}

	/**
	 * @return the selectedClass
	 */
	public String getSelectedClass() {
		return selectedClass;
	}

	/**
	 * @param selectedClass the selectedClass to set
	 */
	public void setSelectedClass(String selectedClass) {
		this.selectedClass = selectedClass;
	}

	/**
	 * @return the isSelectedFromHistoricalReport
	 */
	public boolean isSelectedFromHistoricalReport() {
		return isSelectedFromHistoricalReport;
	}

	/**
	 * @param isSelectedFromHistoricalReport the isSelectedFromHistoricalReport to set
	 */
	public void setSelectedFromHistoricalReport(boolean isSelectedFromHistoricalReport) {
		this.isSelectedFromHistoricalReport = isSelectedFromHistoricalReport;
	}

	/**
	 * isIsfSelected and getIsfSelected both read the same field; keep them returning the same
	 * value.
	 */
	public boolean isIsfSelected() {
		return isfSelected;
	}

	public void setIsfSelected(boolean isfSelected) {
		this.isfSelected = isfSelected;
	}

	public boolean getIsfSelected() {
		return this.isfSelected;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	
}

/*
 * Serializable request for a filtered, sorted report list. It carries the caller's identity (user
 * type, TPA id, client id, staff-plan access, company code), filters on contract, report type, a
 * period-end range split into year and month strings, an updated code and a year-end flag, and
 * sort instructions as two parallel arrays. The class only stores these values and checks none of
 * them.
 */
package com.teldelor.pension.lp.model.ereports;

import java.io.Serializable;

/**
 * A report list request.
 * 
 * 
 */
public class ReportListRequest implements Serializable {
    
	private String userType;
	private String tpaId;	
	private String clientId;
	private boolean staffPlanAccessAllowed;
	private String companyCode;
    private String contractNumber;
    private String contractName;
    private String reportType;
    /**
     * The range bounds are separate year and month strings, so a range needs up to four values and
     * none is checked for format or order.
     */
    private String reportEndRangeStartYear;
    private String reportEndRangeStartMonth;
    private String reportEndRangeEndYear;
    private String reportEndRangeEndMonth;
    /**
     * UPDATED_ALL below adds code A to the R and C codes defined in RequestConstants.
     */
    private String updated;
    /**
     * A Boolean object rather than a primitive, so it can be null as well as true or false.
     */
    private Boolean yearEndReport;
    /**
     * Each entry should be one of the SORT_FIELD_ constants, numbered 0 to 6.
     */
    private int [] sortFields;
    /**
     * Paired by index with sortFields: sortFields {0, 3} with {true, false} means contract name
     * ascending, then report end date descending; no code checks that both arrays have the same
     * length.
     */
    private boolean [] sortAscendingOrders;
    
    
    /**
     * Sort key indexes for sortFields, numbered 0 to 6 in the order declared.
     */
    public static final int SORT_FIELD_CONTRACT_NAME = 0;
    public static final int SORT_FIELD_CONTRACT_NUMBER = 1;
    public static final int SORT_FIELD_YEAR_END_REPORT = 2;
    public static final int SORT_FIELD_REPORT_END_DATE = 3;
    public static final int SORT_FIELD_REPORT_PRINT_DATE = 4;
    public static final int SORT_FIELD_REPORT_TYPE = 5;
    public static final int SORT_FIELD_UPDATED = 6;

    /**
     * Updated code A, beside R and C in RequestConstants.
     */
    public static final String UPDATED_ALL = "A";
    
    public String getTpaId() {
        return tpaId;
    }
    
    public boolean getStaffPlanAccessAllowed() {
        return staffPlanAccessAllowed;
    }
    
	public String getCompanyCode() {
		return companyCode;
	}
    
    public String getContractNumber() {
        return contractNumber;
    }
    
    public String getContractName() {
        return contractName;
    }
    
    public String getReportType() {
        return reportType;
    }
 
    public String getReportEndRangeStartYear() {
        return reportEndRangeStartYear;
    }
    
    public String getReportEndRangeStartMonth() {
        return reportEndRangeStartMonth;
    }
    
    public String getReportEndRangeEndYear() {
        return reportEndRangeEndYear;
    }
    
    public String getReportEndRangeEndMonth() {
        return reportEndRangeEndMonth;
    }
    
    public String getUpdated() {
        return updated;
    }
    
    public Boolean getYearEndReport() {
        return yearEndReport;
    }
    
    /**
     * Returns the stored array itself, so edits by the caller change this request.
     */
    public int [] getSortFields() {
        return sortFields;
    }
    
    public boolean [] getSortAscendingOrders() {
        return sortAscendingOrders;
    }
    
    public void setTpaId(String tpaId) {
	this.tpaId = tpaId;
    }
    public void setStaffPlanAccessAllowed(boolean staffPlanAccessAllowed) {
	this.staffPlanAccessAllowed = staffPlanAccessAllowed;
    }
    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }
    public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}	
    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
    public void setReportEndRangeStartYear(String reportEndRangeStartYear) {
        this.reportEndRangeStartYear = reportEndRangeStartYear;
    }
    
    public void setReportEndRangeStartMonth(String reportEndRangeStartMonth) {
        this.reportEndRangeStartMonth = reportEndRangeStartMonth;
    }
    
    public void setReportEndRangeEndYear(String reportEndRangeEndYear) {
        this.reportEndRangeEndYear = reportEndRangeEndYear;
    }
    
    public void setReportEndRangeEndMonth(String reportEndRangeEndMonth) {
        this.reportEndRangeEndMonth = reportEndRangeEndMonth;
    }
    
    public void setUpdated(String updated) {
        this.updated = updated;
    }
    
    public void setYearEndReport(Boolean yearEndReport) {
        this.yearEndReport = yearEndReport;
    }
    
    public void setSortFields(int [] sortFields) {
        this.sortFields = sortFields;
    }
    
    public void setSortAscendingOrders(boolean [] sortAscendingOrders) {
        this.sortAscendingOrders = sortAscendingOrders;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

}

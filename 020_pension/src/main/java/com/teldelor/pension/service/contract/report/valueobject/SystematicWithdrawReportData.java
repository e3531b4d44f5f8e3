/*
 * Extends ReportData for the systematic withdrawals report and adds no instance state of its own,
 * only constants. The constants give the report's identifier, its display and export names, and
 * the string keys used for its filter and sort fields.
 */
package com.teldelor.pension.service.contract.report.valueobject;

import com.teldelor.pension.service.contract.report.reporthandler.SystematicWithdrawReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

/**
 * A subclass of ReportData to hold report-specific data required for Systematic Withdrawals report.
 */
public class SystematicWithdrawReportData extends ReportData {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * The report identifier is the fully qualified name of the handler class, so renaming or
     * moving that class changes this value.
     */
    public static final String REPORT_ID = SystematicWithdrawReportHandler.class.getName();
    
    public static final String REPORT_NAME = "SystematicWithdrawalsReport";
    
    public static final String CSV_REPORT_NAME = "SystematicWithdrawalSummary";
    
    public static final String FRW_REPORT_NAME = "SystematicWithdrawals";
    
    // Filters that could be specified for Systematic Withdrawals report
    public static final String FILTER_SEARCH_BY = "searchBy";
    public static final String FILTER_NAME = "participantName";
    public static final String FILTER_SSN = "participantSSN";
    public static final String FILTER_STATUS = "wdStatus";
    public static final String FILTER_WDTYPE = "wdType";
     
    public static final String SORT_FIELD_NAME = "participantName";
    public static final String SORT_FIELD_SSN = "ssn";
    public static final String SORT_FIELD_WD_STATUS = "wdStatus";
    public static final String SORT_FIELD_WD_TYPE = "wdType";
    
    public static final String FILTER_CONTRACT_NUMBER="contractNumber";
    public static final String FILTER_CLIENT_ID="clientId";
    public static final String FILTER_PAGE="page";
    
    public static final String FILTER_PARTICIPANT_ID = "participantId";

	/**
	 * Passes the criteria and total count up to ReportData; the no-argument form below leaves both
	 * to the parent's defaults.
	 */
	public SystematicWithdrawReportData(ReportCriteria criteria, int total) {
		super(criteria, total);
	}
	public SystematicWithdrawReportData() {
		super();
	}

}

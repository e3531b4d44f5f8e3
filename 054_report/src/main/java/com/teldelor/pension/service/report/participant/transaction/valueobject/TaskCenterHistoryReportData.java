package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.participant.transaction.reporthandler.TaskCenterHistoryReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;

/**
 * TaskCenterHistoryReportData is the value object implementation containing report information specific to Task Center History Report.
 * This class inherits from TaskCenterCommonReportData.
 */
public class TaskCenterHistoryReportData extends TaskCenterCommonReportData {
	/**
	 * These are the keys under which the report criteria filters are looked up.
	 */
	public static final String FILTER_APPLICATION_ID = "applicationId";
	public static final String EZK_APPLICATION_ID    = "ezk";
	public static final String PSW_APPLICATION_ID    = "psw";
	public static final String FILTER_FROM_DATE      = "fromDate";
	public static final String FILTER_END_DATE       = "toDate";
	/**
	 * Derived from the handler's class name, so renaming or moving that class changes the id.
	 */
	public static final String REPORT_ID   = TaskCenterHistoryReportHandler.class.getName();
	public static final String REPORT_NAME = "taskCenterHistoryReport";
	
	/**
	 * Passed to getType on each row, where "S" or "A" marks a scheduled deferral increase unless
	 * the row is ad hoc.
	 */
	private String autoOrSignup;

	/**
	 * Constructor.
	 * 
	 * @param criteria ReportCriteria object containing the current filter settings.
	 * @param totalCount An <code>int</code> containing the total count of transactions.
	 *
	 */
	public TaskCenterHistoryReportData(ReportCriteria criteria, int totalCount) {
		super(criteria, totalCount);
	}
	
	/**
	 * setter for autoOrSignup
	 * @param autoOrSignup
	 * 
	 */
	public void setAutoOrSignup(String autoOrSignup){
		this.autoOrSignup = autoOrSignup;
	}
	
	/**
	 * getter for autoOrSignup
	 * @return autoOrSignup String
	 * 
	 */
	public String getAutoOrSignup(){
		return this.autoOrSignup;
	}

}

/*
 * Report data for the report named PendingTransactionReport. It adds only string keys to
 * ReportData: filters for a date range, task and proposal number, the sort fields date and number,
 * and keys for a DB contract flag, a default date indicator and a transaction date sort flag. Its
 * only constructor passes criteria and a total count to ReportData.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

public class PendingWithdrawalSummaryReportData extends ReportData {

	private static final long serialVersionUID = 1L;
	
	public static final String REPORT_NAME = "PendingTransactionReport";
	
	public static final String FILTER_FROM_DATE ="fromDate";
	
	public static final String FILTER_TO_DATE ="toDate";
	
	public static final String FILTER_TASK= "task";

	public static final String FILTER_PROPOSAL_NUMBER ="proposalNumber";
	
	public static final String SORT_FIELD_DATE = "date";

	public static final String SORT_FIELD_NUMBER = "number";

	public static final String CONTRACT_TYPE_DB = "isDBContract";
	
	public static final String DEFAULT_DATE_IND ="isDefaultDate";
	
	public static final String SORT_BY_TRANSACTION_DATE ="isTransactionSort";
	
	/**
	 * Task value for a CSV download, spelled the same as the download constants of the benefit
	 * base report data.
	 */
	public static final String CSV_DOWNLOAD = "download";
	
	public PendingWithdrawalSummaryReportData(ReportCriteria criteria,
			int totalCount) {
		super(criteria, totalCount);
	}


}

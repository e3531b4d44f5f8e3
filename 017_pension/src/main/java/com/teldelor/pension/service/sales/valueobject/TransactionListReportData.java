/*
 * Names the transaction list report and the string keys of its filters, with no state or behavior
 * beyond what ReportData supplies.
 */
package com.teldelor.pension.service.sales.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.sales.report.handler.TransactionListReportHandler;

public class TransactionListReportData extends ReportData {

	/**
	 * The report id is the handler's fully qualified class name, so moving or renaming that
	 * handler changes it.
	 */
	public static final String REPORT_ID = TransactionListReportHandler.class.getName();
	public static final String REPORT_NAME = "transactionListReport";
	public static final String FILTER_PLAN_ID = "planId";
	public static final String FILTER_PLATFORM = "platform";
	public static final String FILTER_SRS_TRX_FROM_DATE = "srsTrxFromDate";
	public static final String FILTER_SRS_TRX_TO_DATE = "srsTrxToDate";
	public static final String FILTER_SRS_TRX_STATUS = "srsTrxStatus";
	public static final String FILTER_SRS_TRX_TYPE = "srsTrxType";
	public static final String FILTER_SRS_TRX_SUB_TYPE = "srsTrxSubType";
	public static final String FILTER_EFFECTIVE_FROM_DATE = "effectiveFromDate";
	public static final String FILTER_EFFECTIVE_TO_DATE = "effectiveToDate";
	/**
	 * These three keys use the same strings as the sales representative list report's region,
	 * gfoCode and salesRepCode filters.
	 */
	public static final String FILTER_REGION = "region";
	public static final String FILTER_GFO_CODE = "gfoCode";
	public static final String FILTER_SALES_REP_CODE = "salesRepCode";
	public static final String FILTER_RELEASE_REASON = "releaseReason";
}

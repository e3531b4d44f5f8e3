/*
 * Defines constants for the plan search report: REPORT_ID is the fully qualified class name of
 * PlanSearchReportHandler, REPORT_NAME is a short name, and the FILTER_ strings are the keys for
 * plan id and name, TPA firm code, name and type, platform and approval status.
 */
package com.teldelor.pension.service.sales.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.sales.report.handler.PlanSearchReportHandler;

public class PlanSearchReportData extends ReportData {
	public static final String REPORT_ID = PlanSearchReportHandler.class.getName();
	public static final String REPORT_NAME = "planSearchReport";
	
	public static final String FILTER_PLAN_ID = "planId";
	public static final String FILTER_PLAN_NAME = "planName";
	public static final String FILTER_TPA_FIRM_CODE = "tpaFirmCode";
	public static final String FILTER_TPA_FIRM_NAME = "tpaFirmName";
	public static final String FILTER_PLATFORM = "platform";
	/**
	 * The approval status filter uses the bare key "status", not a key that matches the constant's
	 * name.
	 */
	public static final String FILTER_APPROVE_STATUS = "status";
	public static final String FILTER_TPA_FIRM_TYPE = "tpaFirmType";
	
}

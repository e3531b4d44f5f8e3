/*
 * Defines constants for one report: REPORT_ID is the fully qualified class name of
 * GroupFieldOfficeListReportHandler, REPORT_NAME is a short name, and the FILTER_ strings are the
 * keys for the group field office code, region, division and active filters.
 */
package com.teldelor.pension.service.sales.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.sales.report.handler.GroupFieldOfficeListReportHandler;

public class GroupFieldOfficeListReportData extends ReportData {

	private static final long serialVersionUID = 1L;
	public static final String REPORT_ID = GroupFieldOfficeListReportHandler.class.getName();
	public static final String REPORT_NAME = "groupFieldOfficeListReport";
	
    public static final String FILTER_GFO_CODE = "gfoCode";
    public static final String FILTER_REGION = "region";
    public static final String FILTER_DIVISION = "division";
    public static final String FILTER_ACTIVE = "active";
}

/*
 * Names the sales representative list report and the string keys of its filters, all as public
 * constants; the class adds no fields or behavior beyond what ReportData supplies.
 */
package com.teldelor.pension.service.sales.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.sales.report.handler.SalesRepresentativeListReportHandler;

public class SalesRepresentativeListReportData extends ReportData {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Taken from the handler's fully qualified class name, so moving or renaming that handler
	 * changes this id.
	 */
	public static final String REPORT_ID = SalesRepresentativeListReportHandler.class.getName();
	
	public static final String REPORT_NAME = "salesRepresentativeListReport";
	
	public static final String FILTER_EMPLOYEE_ID = "employeeId";
	
	public static final String FILTER_SALES_REP_CODE = "salesRepCode";
	
	public static final String FILTER_FIRST_NAME = "firstName";
	
	public static final String FILTER_LAST_NAME = "lastName";
	
	public static final String FILTER_GFO_CODE = "gfoCode";
	
	public static final String FILTER_REGION = "region";
	
	public static final String FILTER_DIVISION = "division";

}

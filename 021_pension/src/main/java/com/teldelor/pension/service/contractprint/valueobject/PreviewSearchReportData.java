/*
 * Constants for the preview search report: its id, its name and its filter keys, with no fields or
 * methods beyond those inherited from ReportData.
 */
package com.teldelor.pension.service.contractprint.valueobject;

import com.teldelor.pension.service.contractprint.report.handler.PreviewSearchReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportData;

public class PreviewSearchReportData extends ReportData {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Derived from the handler's fully qualified class name, so renaming or moving that class
	 * changes this id.
	 */
	public static final String REPORT_ID = PreviewSearchReportHandler.class.getName();
	
	public static final String REPORT_NAME = "previewSearchReport";
	
	public static final String FILTER_FEATURES_LIST = "contractFeaturesList";
	public static final String FILTER_FROM_DATE = "fromDate";
	public static final String FILTER_TO_DATE = "toDate";
	public static final String FILTER_STATE_CODE = "stateCode";
	
}

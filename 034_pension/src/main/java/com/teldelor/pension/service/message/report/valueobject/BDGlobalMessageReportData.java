/*
 * Report data for the global message report. It carries the report's id, its name, and the filter
 * and sort keys the report uses, and keeps the criteria and total row count in ReportData.
 */
package com.teldelor.pension.service.message.report.valueobject;

import com.teldelor.pension.service.message.report.reporthandler.BDGlobalMessageReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BDGlobalMessageReportData extends ReportData {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id is the handler's fully qualified class name.
	 */
	public static String REPORT_ID = BDGlobalMessageReportHandler.class.getName();
	
	public static final String REPORT_NAME = "bdGlobalMessageReport";
	
	public static final String FILTER_CONTENT = "content";

	public static final String SORT_MESSAGE_TEXT = "shortText";
	
	public static final String SORT_CMA_KEY = "cmaKey";
	
	public static final String SORT_PUBLISHED_DATE = "publisedDate";
	
	public BDGlobalMessageReportData(ReportCriteria criteria, int totalCount) {
		super(criteria, totalCount);
	}
	
    /**
     * Prints this object's fields and those inherited from ReportData, one per line.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}

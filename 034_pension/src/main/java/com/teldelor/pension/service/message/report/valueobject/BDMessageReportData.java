/*
 * Report data for the message center. It is keyed by BDMessageReportHandler's class name and takes
 * its shared constants from MessageReportConstants.
 */
package com.teldelor.pension.service.message.report.valueobject;

import com.teldelor.pension.service.message.report.reporthandler.BDMessageReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds report data for the message center.
 */
public class BDMessageReportData extends ReportData
	implements MessageReportConstants
{
	private static final long serialVersionUID = 1L;

    /**
     * The fully qualified handler class name serves as the report id.
     */
    public static String REPORT_ID = BDMessageReportHandler.class.getName();

    public static final String REPORT_NAME = "bdMessageReport";

	/**
	 * Passes the criteria and the total row count through to ReportData.
	 */
	public BDMessageReportData( ReportCriteria criteria, int totalCount )
	{
		super( criteria, totalCount );
	}

	/**
	 * Includes the inherited ReportData fields.
	 */
	public String toString()
	{
	    return ToStringBuilder.reflectionToString( this, ToStringStyle.MULTI_LINE_STYLE );
	}

}

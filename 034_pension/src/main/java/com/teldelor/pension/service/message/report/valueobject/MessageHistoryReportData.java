package com.teldelor.pension.service.message.report.valueobject;

import com.teldelor.pension.service.message.report.reporthandler.MessageHistoryReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

/**
 * Report data object used for storing message history.
 */
public class MessageHistoryReportData extends ReportData
	implements MessageReportConstants {

	/**
	 * Default serial version identifier
	 */
	private static final long serialVersionUID = -7091161317355687655L;

	/**
	 * Final here, unlike the REPORT_ID in the BD report data classes. The value follows the
	 * handler's class name.
	 */
	public static final String REPORT_ID = MessageHistoryReportHandler.class.getName();

    public static final String REPORT_NAME = "messageHistoryReport";


	/**
	 * Constructor
	 * @param criteria
	 * @param totalCount
	 */
	public MessageHistoryReportData(ReportCriteria criteria, int totalCount) {
		// Only forwards to ReportData. Column and sort constants come from MessageReportConstants.
		super(criteria, totalCount);
	}

}

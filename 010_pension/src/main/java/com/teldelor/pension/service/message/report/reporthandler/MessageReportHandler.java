/*
 * Produces message report data by passing the criteria through prepareReportCriteria, which
 * replaces its last priority sort in place. It then calls MessageReportDAO.getMessageReportData,
 * which checks the criteria and queries the database.
 */
package com.teldelor.pension.service.message.report.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.report.dao.MessageReportDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

public class MessageReportHandler extends AbstractMessageReportHandler implements ReportHandler {

	public MessageReportHandler() {
		super();
	}

	public ReportData getReportData(ReportCriteria criteria)
					throws SystemException, ReportServiceException {
		return MessageReportDAO.getMessageReportData(prepareReportCriteria(criteria));
	}
}

/*
 * Fetches BD message report data, and if the requested page lies past the last page, moves the
 * criteria to the last page and queries again.
 */
package com.teldelor.pension.service.message.report.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.report.dao.BDMessageReportDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

public class BDMessageReportHandler implements ReportHandler{
	
	public BDMessageReportHandler(){
		
	}
	
	public ReportData getReportData(ReportCriteria criteria)
			throws SystemException, ReportServiceException {
		ReportData data = BDMessageReportDAO.getMessageReportData(criteria);

		// For example, with 3 pages and page 5 requested, a second query runs for page 3. This
		// changes the caller's criteria, and a page count of 0 sets page 0.
		if (data.getTotalPageCount() < data.getReportCriteria().getPageNumber()) {
			criteria.setPageNumber(data.getTotalPageCount());
			data = BDMessageReportDAO.getMessageReportData(criteria);
		}

		return data;
	}
}

/*
 * Declares a report handler for the preview search report whose getReportData returns null for any
 * criteria; the DAO factory it holds is set at construction and is not read by the code here.
 */
package com.teldelor.pension.service.contractprint.report.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

/**
 * Report handler for Preview Search Report.
 */
public class PreviewSearchReportHandler implements ReportHandler {
	
	private DaoFactory daoFactory;
	{
		// Assigned in an instance initializer, so each new handler starts with the shared factory
		// instance before any constructor body runs.
		daoFactory = DaoFactory.INSTANCE;
	}

	/**
	 * Ignores the criteria and returns null, so a caller must expect no report data from this
	 * handler.
	 */
	@Override
	public ReportData getReportData(ReportCriteria reportCriteria)
			throws SystemException, ReportServiceException {

		return null;
	}
}

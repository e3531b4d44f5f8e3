/*
 * Supplies the prospects BD external user registration report: the report framework passes in a
 * ReportCriteria and the handler returns the DAO's prospect search result unchanged, doing no
 * filtering of its own.
 */
package com.teldelor.pension.service.security.bd.report.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.bd.report.dao.BDExtUserReportsDao;

/**
 * BD ext user registration prospects report.
 */

public class BDExtUserProspectsReportHandler implements ReportHandler {

	private BDExtUserReportsDao dao;

	public BDExtUserProspectsReportHandler() {
		super();
		this.dao = new BDExtUserReportsDao();
	}

	public ReportData getReportData(ReportCriteria criteria) throws SystemException, ReportServiceException {
		// The criteria go to the DAO untouched, and any exception from the search reaches the
		// caller as is.
		return dao.searchProspects(criteria);
	}

}

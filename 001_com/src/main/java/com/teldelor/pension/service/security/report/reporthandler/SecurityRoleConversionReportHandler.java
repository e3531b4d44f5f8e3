/*
 * Serves the security role conversion report by passing the report criteria straight to
 * SecurityReportDAO and returning its result as SecurityRoleConversionReportData.
 */
package com.teldelor.pension.service.security.report.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.dao.SecurityReportDAO;
import com.teldelor.pension.service.security.report.valueobject.SecurityRoleConversionReportData;

import org.apache.log4j.Logger;

public class SecurityRoleConversionReportHandler implements ReportHandler {
	private static final Logger logger = Logger.getLogger(SecurityRoleConversionReportHandler.class);

	public ReportData getReportData(ReportCriteria criteria) throws SystemException, ReportServiceException {
		// Nothing is filtered, paged or checked here; whatever the DAO builds from the criteria is
		// returned as is. A null passes the cast unchanged, but any other ReportData subtype fails
		// it with ClassCastException.
		return (SecurityRoleConversionReportData) SecurityReportDAO.getSecurityRoleConversionReportData(criteria);
	}

}

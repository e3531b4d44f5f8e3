/*
 * Contract for report handlers: given report criteria, a handler builds and returns the matching
 * report data, or fails with a system or report-service exception.
 */
package com.teldelor.pension.service.report.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

public interface ReportHandler
{
    public ReportData getReportData(ReportCriteria reportCriteria) throws SystemException, ReportServiceException;
}

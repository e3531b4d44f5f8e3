package com.teldelor.pension.service.sales.report.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.sales.DaoFactory;

/**
 * This class is used for retrieving the report data from the data access object.
 */
public class GroupFieldOfficeListReportHandler implements ReportHandler
{

    /**
     * The default Constructor
     */
    public GroupFieldOfficeListReportHandler()
    {
    }

    /**
     * @param reportCriteria the report criteria
     * @return the report data.
     */
    public ReportData getReportData(ReportCriteria reportCriteria) throws SystemException, ReportServiceException {
        // A new DaoFactory is created on each call. The handler holds no state, so one instance
        // can serve any number of requests.
        return new DaoFactory().getGFODao().getReportData(reportCriteria);
    }
}

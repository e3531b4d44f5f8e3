package com.teldelor.pension.service.sales.report.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.sales.DaoFactory;

/**
 * Sales Representative List report handler class. This class is used to retrieve the report data
 * from the DAO.
 */
public class SalesRepresentativeListReportHandler implements ReportHandler
{

    /**
     * the default Constructor
     */
    public SalesRepresentativeListReportHandler()
    {
    }

    /**
     * @param reportCriteria the report criteria
     * @return the report data.
     */
    public ReportData getReportData(ReportCriteria reportCriteria) throws SystemException,
            ReportServiceException
    {
        // Delegates to the sales rep DAO through a new DaoFactory each call. The handler keeps no
        // state between requests and adds no filtering of its own.
        return new DaoFactory().getSalesRepDao().getReportData(reportCriteria);
    }
}

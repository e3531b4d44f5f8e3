package com.teldelor.pension.service.sales.report.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.sales.DaoFactory;

/**
 * This class retrieves the report data from the DAO.
 * 
 */
public class PlanSearchReportHandler implements ReportHandler
{

    /**
     * The default Constructor
     */
    public PlanSearchReportHandler()
    {
    }

    /**
     * @param reportCriteria the report criteria
     * @return the report data.
     */
    public ReportData getReportData(ReportCriteria reportCriteria) throws SystemException, ReportServiceException {
        // Delegates straight to the plan DAO through a new DaoFactory each call. Exceptions from
        // the DAO reach the caller unchanged.
        return new DaoFactory().getPlanDao().getReportData(reportCriteria);
    }
}

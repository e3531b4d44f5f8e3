/*
 * Serves transaction list reports by passing the report criteria to the transaction DAO from a new
 * DaoFactory and returning its report data unchanged.
 */
package com.teldelor.pension.service.sales.report.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.sales.DaoFactory;

/**
 * Implements ReportHandler, so report code calls it through getReportData like the other handlers.
 */
public class TransactionListReportHandler implements ReportHandler
{

    /**
     * The default Constructor
     */
    public TransactionListReportHandler()
    {
    }

    /**
     * @param reportCriteria the report criteria
     * @return the report data.
     */
    public ReportData getReportData(ReportCriteria reportCriteria) throws SystemException, ReportServiceException {
        // Each call builds a new DaoFactory, and any exception from the DAO goes straight to the
        // caller.
        return new DaoFactory().getTransactionDao().getReportData(reportCriteria);
    }

}

package com.teldelor.pension.service.report.participant.transaction.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.transaction.dao.AllocationTransactionDAO;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

/**
 * Report handler for Allocation Transactions Report.
 */
public class AllocationTransactionReportHandler extends
        AbstractTransactionReportHandler {

    /**
     * Returns the report data.
     * 
     * @param criteria
     *            ReportCriteria
     * @return ReportData
     * @throws SystemException
     * @throws ReportServiceException
     */
    public ReportData getReportData(final ReportCriteria criteria)
            throws SystemException, ReportServiceException {
        // The criteria are passed to the DAO unchanged and its history object is returned as is.
        // No filters are checked or added here.
        return AllocationTransactionDAO
        .getData(criteria);
    }
}

package com.teldelor.pension.service.report.participant.transaction.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.transaction.dao.LoanRepaymentTransactionDAO;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

/**
 * Report handler for Loan Repayment Transactions Report.
 */
public class LoanRepaymentTransactionReportHandler extends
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
        // The criteria are passed to the DAO unchanged and its loan repayment history is returned
        // as is. No filters are checked or added here.
        return LoanRepaymentTransactionDAO
        .getData(criteria);
    }
}

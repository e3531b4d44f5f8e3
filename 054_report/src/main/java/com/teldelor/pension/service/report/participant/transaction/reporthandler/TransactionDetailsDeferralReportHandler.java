/*
 * Merges task center history rows and employee change history deferral rows into one
 * TransactionDetailsDeferralReportData built from the same criteria, with a total count that is
 * the sum of both sources.
 */
package com.teldelor.pension.service.report.participant.transaction.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.participant.transaction.dao.EmployeeChangeHistoryDAO;
import com.teldelor.pension.service.report.participant.transaction.dao.TaskCenterHistoryDAO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsDeferralReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.util.Collection;

/**
 * Report handler for Task Center Deferral Transaction Details Report.
 * 
 * This report handler gets the records from the Task Center History and the
 * Employee Change History and appends them together.
 */
public class TransactionDetailsDeferralReportHandler implements ReportHandler {
    public TransactionDetailsDeferralReportHandler() {
    };

    public ReportData getReportData(ReportCriteria criteria)
            throws SystemException {
        ReportData tcData = TaskCenterHistoryDAO.getReportData(criteria);
        ReportData echData = EmployeeChangeHistoryDAO
            .getDeferralReportData(criteria);

        // The two counts are summed; for example, 3 task center rows and 2 change history rows
        // give a total of 5.
        int totalCount = tcData.getTotalCount() + echData.getTotalCount();

        // The task center collection is extended in place and reused as the result, so it must be
        // non-null and modifiable. Its rows come first, followed by the change history rows.
        Collection details = tcData.getDetails();
        details.addAll(echData.getDetails());

        ReportData reportData = new TransactionDetailsDeferralReportData(
                criteria, totalCount);

        reportData.setDetails(details);

        return reportData;
    }
}

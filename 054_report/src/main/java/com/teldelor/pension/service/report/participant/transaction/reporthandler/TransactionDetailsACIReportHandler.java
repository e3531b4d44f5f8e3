/*
 * Wraps the ACI rows from EmployeeChangeHistoryDAO in a TransactionDetailsACIReportData built from
 * the same criteria, carrying over the DAO's total count and details.
 */
package com.teldelor.pension.service.report.participant.transaction.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.participant.transaction.dao.EmployeeChangeHistoryDAO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsACIReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

/**
 * Class implements <code>ReportHandler</code> and is responsible for getting
 * the report data for ACI.
 */
public class TransactionDetailsACIReportHandler implements ReportHandler {

    public TransactionDetailsACIReportHandler() {
    };

    /**
     * To get the report data for ACI
     * 
     */
    public ReportData getReportData(ReportCriteria criteria)
            throws SystemException {
        // The DAO result must be non-null, since its total count and details are read without a
        // check.
        ReportData echData = EmployeeChangeHistoryDAO
        .getACIReportData(criteria);
        ReportData reportData = new TransactionDetailsACIReportData(criteria,
        		echData.getTotalCount());
        
        // Details are passed on as the DAO returned them, with no filtering or sorting here.
        reportData.setDetails(echData.getDetails());
        return reportData;
    }
}

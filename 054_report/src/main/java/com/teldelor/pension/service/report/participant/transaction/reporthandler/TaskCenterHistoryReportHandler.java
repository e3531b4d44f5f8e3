package com.teldelor.pension.service.report.participant.transaction.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.participant.transaction.dao.TaskCenterHistoryDAO;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

/**
 * Report handler for Task Center History Report.
 * 
 * This report handler does not do any special logic. It just delegates to
 * the DAO.
 */
public class TaskCenterHistoryReportHandler implements ReportHandler {
    /**
     * The criteria go to the DAO unchanged and its result is returned as is. Only SystemException
     * is declared.
     */
    public ReportData getReportData(final ReportCriteria criteria)
            throws SystemException {
        return TaskCenterHistoryDAO.getReportData(criteria);
    }
}

/*
 * Report data for the transaction details deferral report, adding only constants to
 * TaskCenterCommonReportData: the report id, the report name, filter keys and two application id
 * values. The constructor passes criteria and total count up unchanged.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.participant.transaction.reporthandler.TransactionDetailsDeferralReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;

/**
 * Value Object containing the data for the Transaction Details Deferral report.
 * 
 * 
 */
public class TransactionDetailsDeferralReportData extends TaskCenterCommonReportData {

    public static final String FILTER_TARGET_DATE = "fromDate";
    
    public static final String FILTER_APPLICATION_ID = "applicationId";
    
    public static final String FILTER_ROTH = "roth";
    
    public static final String EZK_APPLICATION_ID= "ezk";

    public static final String PSW_APPLICATION_ID = "psw";
    
    /**
     * Fully qualified handler class name, so the id tracks the handler's package and name.
     */
    static final public String REPORT_ID = TransactionDetailsDeferralReportHandler.class.getName();

    public static final String REPORT_NAME = "TxnDetailsDeferralReport";

    public TransactionDetailsDeferralReportData(ReportCriteria criteria, int totalCount) {
        super(criteria, totalCount);
    }
}

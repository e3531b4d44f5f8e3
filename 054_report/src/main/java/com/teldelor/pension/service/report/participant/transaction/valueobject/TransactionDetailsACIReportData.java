package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.participant.transaction.reporthandler.TransactionDetailsACIReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

/**
 * Value object wrapping a list of data items for a <code>TransactionDetailsACIReportHandler</code>.
 * @see TransactionDetailsACIReportHandler 
 */
public class TransactionDetailsACIReportData extends ReportData
{
    /**
     * Holds the criteria and the total row count for the ACI transaction details report.
     */
    public TransactionDetailsACIReportData(ReportCriteria theCriteria, int totalCount)   {
        super(theCriteria, totalCount);
    }

    /**
     * Keys for filter values in the report criteria. The handler looks them up by these exact
     * strings.
     */
    public static final String FILTER_TARGET_DATE = "targetDate";

    /**
     * The application id values "ezk" and "psw" below are the ones FILTER_SCREEN and
     * FILTER_APPLICATION_ID take. "psw" is the same literal TaskCenterTransactionDetailsItem
     * compares appId against.
     */
    public static final String FILTER_CONTRACTID = "contractId";
    public static final String FILTER_PROCESSED_TS = "processedTS";
    public static final String FILTER_EXTERNAL_USER_VIEW = "external";
    public static final String FILTER_PROFILE_ID = "profileId";
    
    /** Filter, indicates if showing EZK or PSW issued transactions.*/
    public static final String FILTER_SCREEN = "screen";// ezk/psw
    
    /** Filter holding the application id.*/
    public static final String FILTER_APPLICATION_ID = "applicationId";//psw/ezk
    
    /** The report unique id. This is defined by the report handler.*/
    public static final String REPORT_ID = TransactionDetailsACIReportHandler.class.getName();
    
    /** The report name.*/
    public static final String REPORT_NAME = "TxnDetailsACIReport";

    /** The filter value for EZK application indicator*/
	public static final String EZK_APPLICATION_ID = "ezk";
	
	/** The filter value for PSW application indicator*/
	public static final String PSW_APPLICATION_ID = "psw";

}

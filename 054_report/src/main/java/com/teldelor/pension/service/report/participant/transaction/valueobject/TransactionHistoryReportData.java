/*
 * Holds the result of the participant transaction history report, adding to the inherited criteria
 * and item count a few page flags, an output mode and a label for the first sort. The string
 * constants are the keys shared with callers for filters, sort fields and tasks. A static table
 * turns the first sort field of the criteria into a heading label.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.participant.transaction.reporthandler.TransactionHistoryReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.util.HashMap;
import java.util.Map;

public class TransactionHistoryReportData extends ReportData {

	public static final String REPORT_DATA_TYPE_DOWNLOAD = "download";
	public static final String REPORT_DATA_TYPE_PRINT = "print";
	public static final String REPORT_DATA_TYPE_REGULAR = "regular";
	
	/**
	 * The report is identified by its handler's fully qualified class name, so renaming or moving
	 * that handler class changes this id.
	 */
	public static final String REPORT_ID = TransactionHistoryReportHandler.class.getName();

    public static final String REPORT_NAME = "participantTransactionHistoryReport";
	
	// report data items
	// Filter
	public static final String FILTER_FROM_DATE = "fromDate";
	public static final String FILTER_TO_DATE = "toDate";
    public static final String FILTER_PRTID = "participantId";
	public static final String FILTER_TYPE_LIST = "type";
	public static final String FILTER_CONTRACT_NUMBER = "contractNumber";
	public static final String FILTER_PROFILE_ID = "profileId";
	public static final String FILTER_TASK = "task";
	public static final String FILTER_AS_OF_DATE = "asOfDate";
	public static final String FILTER_MANAGED_ACCOUNT_SERVICE_TYPE = "managedAccountServiceType";
	public static final String FILTER_PROPOSAL_NUMBER= "proposalNumber";

	// Sort
	public static final String SORT_FIELD_EFFECTIVE_DATE = "effectiveDate";
	public static final String SORT_FIELD_PAYROLL_ENDING_DATE = "payrollEndingDate";
	/**
	 * This has the same text as FILTER_TYPE_LIST, so one "type" key serves as both a filter name
	 * and a sort field name.
	 */
	public static final String SORT_FIELD_TRANSACTION_TYPE = "type";
	public static final String SORT_FIELD_LOAN_NUMBER = "loanNo";
	public static final String SORT_FIELD_RISK_CATEGORY = "riskCategoryCode";
	public static final String SORT_FIELD_WEBSRTNO = "websrtno";
	public static final String SORT_FIELD_MONEY_TYPE_DESCRIPTION = "moneyTypeDescription";
    public static final String SORT_FIELD_TRANSACTION_NO = "tranno";
    
	
	/**
	 * These task values have the same text as the download and print data types above, so a task
	 * string can be stored directly as the report data type.
	 */
	public static final String TASK_DOWNLOAD = "download";
	public static final String TASK_PRINT = "print";
	
    public static final String GTD_3YC = "3YC";
    public static final String GTD_5YC = "5YC";
    public static final String GTD_10YC = "10YC";
	

	/**
	 * Only effective date, payroll ending date and transaction type have labels; any other sort
	 * field, such as loanNo, gets null from getPrimarySortDisplayName. The map is filled once when
	 * the class loads and is only read afterwards.
	 */
	private static final Map primarySortMap = new HashMap();

	static {
		primarySortMap.put(SORT_FIELD_EFFECTIVE_DATE, "Investment Date");
		primarySortMap.put(SORT_FIELD_PAYROLL_ENDING_DATE,"Payroll End Date");
		primarySortMap.put(SORT_FIELD_TRANSACTION_TYPE, "Transaction Type");
	}

	private boolean hasLoans = false;
	private boolean hasWithdrawlDistribution = false;
	/**
	 * Starts as regular and only changes through the setter, which does not check that the value
	 * is one of the three REPORT_DATA_TYPE constants.
	 */
	private String reportDataType = REPORT_DATA_TYPE_REGULAR;
	
	/**
	 * Constructor for TransactionHistoryReportData.
	 * @param reportCriteria
	 * @param totalItemCount
	 */
	public TransactionHistoryReportData(ReportCriteria reportCriteria,
			int totalItemCount) {
		super(reportCriteria, totalItemCount);
	}
	
	/**
	 * @return Returns the primarySortDisplayName.
	 */
	public String getPrimarySortDisplayName() {
		// Only the first sort is used, so the criteria must hold at least one sort before this is
		// called.
		String sortField = this.getReportCriteria().getSorts().get(0).getSortField();
		return (String) primarySortMap.get(sortField);
	}

	/**
	 * @return Returns the hasLoans.
	 */
	public boolean hasLoans() {
		return hasLoans;
	}
	/**
	 * @param hasLoans The hasLoans to set.
	 */
	public void setHasLoans(boolean hasLoans) {
		this.hasLoans = hasLoans;
	}

	/**
	 * @return Returns the hasWithdrawlDistribution.
	 */
	public boolean getHasWithdrawlDistribution() {
		return hasWithdrawlDistribution;
	}
	/**
	 * @param hasWithdrawlDistribution The hasWithdrawlDistribution to set.
	 */
	public void setHasWithdrawlDistribution(boolean hasWithdrawlDistribution) {
		this.hasWithdrawlDistribution = hasWithdrawlDistribution;
	}
	
	/**
	 * @return Returns the reportDataType.
	 */
	public String getReportDataType() {
		return reportDataType;
	}
	/**
	 * @param reportDataType The reportDataType to set.
	 */
	public void setReportDataType(String reportDataType) {
		this.reportDataType = reportDataType;
	}
	
	public static final String APPLICATION_ID = "applicationId";
	public static final String PS_APPLICATION_ID = "PS";
}

package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.participant.transaction.reporthandler.TransactionDetailsContribAdjReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Value object containing the data for the Transaction History Report -
 * Contribution adjustment details.
 * 
 */
public class TransactionDetailsContribAdjReportData extends ReportData {

	private static final long serialVersionUID = 1L;

	/**
	 * The report id is the handler's fully qualified class name, so moving or renaming the handler
	 * class changes the id this report is looked up by.
	 */
	static final public String REPORT_ID = TransactionDetailsContribAdjReportHandler.class
    .getName();

	public static final String REPORT_NAME = "contributionAdjustmentDetailsReport";

	/**
	 * The sort fields that TransactionDetailsContribAdjDAO maps to columns.
	 */
	public static final String SORT_FIELD_RISK_CATEGORY = "riskCategoryCode";

	public static final String SORT_FIELD_WEBSRTNO = "websrtno";

	public static final String SORT_FIELD_MONEY_TYPE_DESCRIPTION = "moneyTypeDescription";

	public static final String FILTER_TRANSACTION_NUMBER = "transactionNumber";
	public static final String FILTER_PRTID = "participantId";
	public static final String FILTER_CONTRACT_NUMBER = "contractNumber";
	public static final String FILTER_PROFILE_ID = "profileId";
	public static final String APPLICATION_ID = "applicationId";
	public static final String PS_APPLICATION_ID = "PS";

	public TransactionDetailsContribAdjReportData(ReportCriteria criteria, int totalCount) {
		super(criteria, totalCount);
	}

	private String transactionNumber;

	private Date transactionDate;

	private Date payrollEndDate;

	/**
	 * Starts at zero, so an adjustment with no summary row reads as zero, not null.
	 */
	private BigDecimal totalAmount = new BigDecimal(0);

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	public Date getPayrollEndDate() {
		return payrollEndDate;
	}

	public void setPayrollEndDate(Date payrollEndDate) {
		this.payrollEndDate = payrollEndDate;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * Same rule as the contribution details report: a missing payroll end date, or one in 1901
	 * or earlier (the 0001-01-01 placeholder), is not shown.
	 */
	public boolean displayPayrollEndDate() {
		return payrollEndDate != null && payrollEndDate.getYear() > 1;
	}
}

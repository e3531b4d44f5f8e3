/*
 * Carries one row of the contribution details report: the transaction and payroll end dates,
 * employee and employer amounts, a total, the money source and its description, the transaction
 * number and two contribution flags. The constructor passes criteria and total count straight to
 * the ReportData superclass. Class constants give the report id, taken from the handler class
 * name, the report name, and string keys for sorting and filtering. The total and the two flags
 * are stored as set, not worked out from the amounts. Whether a payroll end date is shown is
 * derived from that date on each call.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.participant.transaction.reporthandler.TransactionDetailsContributionReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Value object containing the data for the Transaction History Report -
 * Contribution details.
 * 
 */
public class TransactionDetailsContributionReportData extends ReportData {
	
	/**
	 * Holds the fully qualified name of TransactionDetailsContributionReportHandler, so the id
	 * follows that class if it is renamed or moved.
	 */
	static final public String REPORT_ID = TransactionDetailsContributionReportHandler.class
    .getName();

	public static final String REPORT_NAME = "contributionDetailsReport";
	
	/**
	 * These sort and filter constants are only string keys; nothing in this class reads them.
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

	public TransactionDetailsContributionReportData(ReportCriteria criteria, int totalCount) {
		super(criteria, totalCount);
	}

	private String transactionType;
	
	private Date transactionDate;
	
	private Date payrollEndDate;

	/**
	 * The three amounts start at zero rather than null, so a row that never has them set still
	 * returns a usable BigDecimal; a setter can still put null in.
	 */
	private BigDecimal contributionEEAmount = new BigDecimal(0);
 
    private BigDecimal contributionERAmount  = new BigDecimal(0);
      	
	/**
	 * Not updated when the employee or employer amount changes; callers must set it themselves.
	 */
	private BigDecimal totalContribution = new BigDecimal(0);
	
	private String moneySource;
	
	private String moneySourceDescription;
	
	private String transactionNumber;

	/**
	 * Both flags default to false and are set by callers; nothing here links them to the amounts.
	 */
	private boolean hasEmployerContribution;
	
	private boolean hasEmployeeContribution;
	
	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}
	
	
	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	/**
	 * @return Returns the transactionType.
	 */
	public String getTransactionType() {
		return transactionType;
	}

	/**
	 * @param transactionType
	 *            The transactionType to set.
	 */
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * @return Returns the contributionEEAmount.
	 */
	public BigDecimal getContributionEEAmount() {
		return contributionEEAmount;
	}

	/**
	 * @param contributionEEAmount
	 *            The contributionEEAmount to set.
	 */
	public void setContributionEEAmount(BigDecimal contributionEEAmount) {
		this.contributionEEAmount = contributionEEAmount;
	}

	/**
	 * @return Returns the contributionERAmount.
	 */
	public BigDecimal getContributionERAmount() {
		return contributionERAmount;
	}

	/**
	 * @param contributionERAmount
	 *            The contributionERAmount to set.
	 */
	public void setContributionERAmount(BigDecimal contributionERAmount) {
		this.contributionERAmount = contributionERAmount;
	}

	/**
	 * @return Returns the payrollEndDate.
	 */
	public Date getPayrollEndDate() {
		return payrollEndDate;
	}

	/**
	 * @param payrollEndDate
	 *            The payrollEndDate to set.
	 */
	public void setPayrollEndDate(Date payrollEndDate) {
		this.payrollEndDate = payrollEndDate;
	}

	/**
	 * @return Returns the moneySource.
	 */
	public String getMoneySource() {
		return moneySource;
	}

	/**
	 * @param moneySource
	 *            The moneySource to set.
	 */
	public void setMoneySource(String moneySource) {
		this.moneySource = moneySource;
	}

	/**
	 * @return Returns the moneySourceDescription.
	 */
	public String getMoneySourceDescription() {
		return moneySourceDescription;
	}

	/**
	 * @param moneySourceDescription
	 *            The moneySourceDescription to set.
	 */
	public void setMoneySourceDescription(String moneySourceDescription) {
		this.moneySourceDescription = moneySourceDescription;
	}

	/**
	 * @return Returns the totalContribution.
	 */
	
	
	public BigDecimal getTotalContribution() {
		return totalContribution;
	}

	/**
	 * @param totalContribution
	 *            The totalContribution to set.
	 */
	public void setTotalContribution(BigDecimal totalContribution) {
		this.totalContribution = totalContribution;
	}
	
	/**
	 * Date.getYear returns the year minus 1900, so the test passes only for years from 1902 on. A
	 * date in 1901 gives 1 and returns false, a date in 2010 gives 110 and returns true, and a
	 * null date also returns false.
	 */
	public boolean displayPayrollEndDate(){
		if (this.payrollEndDate != null ){
			int year = this.payrollEndDate.getYear();
			if (year > 1)
				return true;
			else
				return false;
		}
		else
		{
			return false;
		}			
			
	}	

	/**
	 * Has no field behind it; it gives the bean property hasPayrollEndDate the same value as
	 * displayPayrollEndDate.
	 */
	public boolean isHasPayrollEndDate() {
		return displayPayrollEndDate();
	}

	public boolean isHasEmployeeContribution() {
		return this.hasEmployeeContribution;
	}

	public void setHasEmployeeContribution(boolean hasEmployeeContribution) {
		this.hasEmployeeContribution = hasEmployeeContribution;
	}

	public boolean isHasEmployerContribution() {
		return hasEmployerContribution;
	}

	public void setHasEmployerContribution(boolean hasEmployerContribution) {
		this.hasEmployerContribution = hasEmployerContribution;
	}




}

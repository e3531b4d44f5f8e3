package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Class that contains summary information about a participant's loan.
 * 
 * 
 */
public class LoanInformation implements Comparable, ValueObject {

	/**
	 * Stays -1 until setNumber is called. Under compareTo such a loan sorts before any loan
	 * numbered 0 or above.
	 */
	private int number = -1;

	private String status = null;

	private Date transferDate = null;

	private BigDecimal transferAmount = null;

	private BigDecimal transferRate = null;

	private Date maturityDate = null;

	private Date lastRepaymentDate = null;

	private BigDecimal lastRepaymentAmount = null;

	private BigDecimal remainingPrincipal = null;

	private BigDecimal outstandingBalanceAmount  = null;

	private String loanOriginIndicator = null;
	
	/**
	 * The equals method does not read this field.
	 */
	private boolean expenseMargin = false;
	
	private long activityReturnCode = 0;
	
	private BigDecimal principalPaidWithinLast12Months = null;
	
	/**
	 * Stays -1 until set. The equals method does not read this field, nor initiatedBy,
	 * effectiveDate, loanRequestStatusCode, activities or loanGeneralInfo.
	 */
	private int submissionNumber = -1;
	
	private String initiatedBy = null;
	
	private Date effectiveDate = null;	
	
	private String loanRequestStatusCode = null;
	
	private LoanTransactionActivity [] activities = null;
	
	private com.teldelor.pension.service.account.valueobject.LoanGeneralInfoVO loanGeneralInfo;

	/**
	 * Constructor for LoanInformation.
	 */
	public LoanInformation() {
		super();
	}

	/**
	 * @return int
	 */
	public int getNumber() {
		return number;
	}

	/**
	 * Sets the number
	 * 
	 * @param number
	 *            The number to set
	 */
	public void setNumber(int number) {
		this.number = number;
	}

	/**
	 * @return String
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the status
	 * 
	 * @param status
	 *            The status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return Date
	 */
	public Date getTransferDate() {
		return transferDate;
	}

	/**
	 * Sets the transferDate
	 * 
	 * @param transferDate
	 *            The transferDate to set
	 */
	public void setTransferDate(Date transferDate) {
		this.transferDate = transferDate;
	}

	/**
	 * @return BigDecimal
	 */
	public BigDecimal getTransferAmount() {
		return transferAmount;
	}

	/**
	 * Sets the transferAmount
	 * 
	 * @param transferAmount
	 *            The transferAmount to set
	 */
	public void setTransferAmount(BigDecimal transferAmount) {
		this.transferAmount = transferAmount;
	}

	/**
	 * @return BigDecimal
	 */
	public BigDecimal getTransferRate() {
		return transferRate;
	}

	/**
	 * Sets the transferRate
	 * 
	 * @param transferRate
	 *            The transferRate to set
	 */
	public void setTransferRate(BigDecimal transferRate) {
		this.transferRate = transferRate;
	}

	/**
	 * @return Date
	 */
	public Date getMaturityDate() {
		return maturityDate;
	}

	/**
	 * Sets the maturityDate
	 * 
	 * @param maturityDate
	 *            The maturityDate to set
	 */
	public void setMaturityDate(Date maturityDate) {
		this.maturityDate = maturityDate;
	}

	/**
	 * @return Date
	 */
	public Date getLastRepaymentDate() {
		return lastRepaymentDate;
	}

	/**
	 * Sets the lastRepaymentDate
	 * 
	 * @param lastRepaymentDate
	 *            The lastRepaymentDate to set
	 */
	public void setLastRepaymentDate(Date lastRepaymentDate) {
		this.lastRepaymentDate = lastRepaymentDate;
	}

	/**
	 * @return BigDecimal
	 */
	public BigDecimal getLastRepaymentAmount() {
		return lastRepaymentAmount;
	}

	/**
	 * Sets the lastRepaymentAmount
	 * 
	 * @param lastRepaymentAmount
	 *            The lastRepaymentAmount to set
	 */
	public void setLastRepaymentAmount(BigDecimal lastRepaymentAmount) {
		this.lastRepaymentAmount = lastRepaymentAmount;
	}

	/**
	 * @return BigDecimal
	 */
	public BigDecimal getRemainingPrincipal() {
		return remainingPrincipal;
	}

	/**
	 * Sets the remainingPrincipal
	 * 
	 * @param remainingPrincipal
	 *            The remainingPrincipal to set
	 */
	public void setRemainingPrincipal(BigDecimal remainingPrincipal) {
		this.remainingPrincipal = remainingPrincipal;
	}

	/**
	 * @return Returns the outstandingBalanceAmount.
	 */
	public BigDecimal getOutstandingBalanceAmount() {
		return outstandingBalanceAmount;
	}

	/**
	 * @param outstandingBalanceAmount
	 *            The outstandingBalanceAmount to set.
	 */
	public void setOutstandingBalanceAmount(BigDecimal outstandingBalanceAmount) {
		this.outstandingBalanceAmount = outstandingBalanceAmount;
	}

	/**
	 * @return Returns the loanOriginIndicator.
	 */
	public String getLoanOriginIndicator() {
		return loanOriginIndicator;
	}

	/**
	 * @param loanOriginIndicator
	 *            The loanOriginIndicator to set.
	 */
	public void setLoanOriginIndicator(String loanOriginIndicator) {
		this.loanOriginIndicator = loanOriginIndicator;
	}

	/**
	 * Gets the principal amount paid to the loan during the prior 12 months.
	 * 
	 * @return The principal amount paid to the loan during the prior 12 months or null if unknown.
	 *         
	 */
	public BigDecimal getPrincipalPaidWithinLast12Months() {
		return principalPaidWithinLast12Months;
	}

	/**
	 * Sets the principal amount paid to the loan during the prior 12 months.
	 * 
	 * @param principalPaidWithinLast12Months The amount to set.
	 */
	public void setPrincipalPaidWithinLast12Months(
			BigDecimal principalPaidWithinLast12Months) {
		this.principalPaidWithinLast12Months = principalPaidWithinLast12Months;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
		// plain LoanInformation.
		if (obj.getClass() != this.getClass()) {
			return false;
		}
		LoanInformation that = (LoanInformation) obj;
		if (this.getNumber() != that.getNumber()) {
			return false;
		}

		if (this.getStatus() == null && that.getStatus() != null) {
			return false;
		}
		if (this.getStatus() != null && !this.getStatus().equals(that.getStatus())) {
			return false;
		}

		// Date.equals compares millisecond instants, so two dates on the same day with different
		// times are unequal.
		if (this.getTransferDate() == null && that.getTransferDate() != null) {
			return false;
		}
		if (this.getTransferDate() != null && !this.getTransferDate().equals(that.getTransferDate())) {
			return false;
		}

		// BigDecimal.equals is scale-sensitive, so 1.0 and 1.00 are unequal. The same holds for
		// every amount and rate compared below.
		if (this.getTransferAmount() == null && that.getTransferAmount() != null) {
			return false;
		}
		if (this.getTransferAmount() != null && !this.getTransferAmount().equals(that.getTransferAmount())) {
			return false;
		}

		if (this.getTransferRate() == null && that.getTransferRate() != null) {
			return false;
		}
		if (this.getTransferRate() != null && !this.getTransferRate().equals(that.getTransferRate())) {
			return false;
		}

		if (this.getMaturityDate() == null && that.getMaturityDate() != null) {
			return false;
		}
		if (this.getMaturityDate() != null && !this.getMaturityDate().equals(that.getMaturityDate())) {
			return false;
		}

		if (this.getLastRepaymentDate() == null && that.getLastRepaymentDate() != null) {
			return false;
		}
		if (this.getLastRepaymentDate() != null && !this.getLastRepaymentDate().equals(that.getLastRepaymentDate())) {
			return false;
		}

		if (this.getLastRepaymentAmount() == null && that.getLastRepaymentAmount() != null) {
			return false;
		}
		if (this.getLastRepaymentAmount() != null
				&& !this.getLastRepaymentAmount().equals(that.getLastRepaymentAmount())) {
			return false;
		}

		if (this.getRemainingPrincipal() == null && that.getRemainingPrincipal() != null) {
			return false;
		}
		if (this.getRemainingPrincipal() != null
				&& !this.getRemainingPrincipal().equals(that.getRemainingPrincipal())) {
			return false;
		}
		
		if (this.getOutstandingBalanceAmount() == null && that.getOutstandingBalanceAmount() != null) {
			return false;
		}
		if (this.getOutstandingBalanceAmount() != null
				&& !this.getOutstandingBalanceAmount().equals(that.getOutstandingBalanceAmount())) {
			return false;
		}
		
		if (this.getLoanOriginIndicator() == null && that.getLoanOriginIndicator() != null) {
			return false;
		}
		if (this.getLoanOriginIndicator() != null
				&& !this.getLoanOriginIndicator().equals(that.getLoanOriginIndicator())) {
			return false;
		}
		
		if (this.getActivityReturnCode() != that.getActivityReturnCode()) {
			return false;
		}

		if (this.getPrincipalPaidWithinLast12Months() == null && that.getPrincipalPaidWithinLast12Months() != null) {
			return false;
		}
		if (this.getPrincipalPaidWithinLast12Months() != null && !this.getPrincipalPaidWithinLast12Months()
				.equals(that.getPrincipalPaidWithinLast12Months())) {
			return false;
		}
		
		return true;
	}

	public boolean getExpenseMargin() {
		return expenseMargin;
	}

	public void setExpenseMargin(boolean expenseMargin) {
		this.expenseMargin = expenseMargin;
	}

	/**
	 * @return active transactions
	 */
	
	public LoanTransactionActivity[] getActivities() {
		return activities;
	}
    
    /**
     * Stores the caller's array reference as given, so later changes to that array show through
     * getActivities.
     */
    public void setActivities(LoanTransactionActivity [] toSet) {
    	this.activities = toSet;
    }
    
	/**
	 * @see java.lang.Comparable#compareTo(Object)
	 */
	public int compareTo(Object otherLoan) {
		// Orders loans by number, ascending. Loan 3 against loan 5 gives -2, so loan 3 sorts
		// first. A non-LoanInformation argument throws ClassCastException.
		return this.number - ((LoanInformation) otherLoan).number;
	}

    public long getActivityReturnCode() {
        return this.activityReturnCode;
    }

    public void setActivityReturnCode(long activityReturnCode) {
        this.activityReturnCode = activityReturnCode;
    }

	public int getSubmissionNumber() {
		return submissionNumber;
	}

	public void setSubmissionNumber(int submissionNumber) {
		this.submissionNumber = submissionNumber;
	}

	public String getInitiatedBy() {
		return initiatedBy;
	}

	public void setInitiatedBy(String initiatedBy) {
		this.initiatedBy = initiatedBy;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * @return Returns the loanRequestStatusCode.
	 */
	public String getLoanRequestStatusCode() {
		return loanRequestStatusCode;
	}
	/**
	 * @param loanRequestStatusCode The loanRequestStatusCode to set.
	 */
	public void setLoanRequestStatusCode(String loanRequestStatusCode) {
		this.loanRequestStatusCode = loanRequestStatusCode;
	}
	/**
	 * @return Returns the loanGeneralInfo.
	 */
	public LoanGeneralInfoVO getLoanGeneralInfo() {
		return loanGeneralInfo;
	}
	/**
	 * @param loanGeneralInfo The loanGeneralInfo to set.
	 */
	public void setLoanGeneralInfo(LoanGeneralInfoVO loanGeneralInfo) {
		this.loanGeneralInfo = loanGeneralInfo;
	}
}

/*
 * Represents one transaction line of a contribution history report: the report's start date, the
 * participant's name, division and status, and the transaction's number, dates, three money-type
 * labels and amount. All fields go through plain accessors with no checks or defaults, so an unset
 * field stays null.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One row of the contribution history report.
 */

public class ContributionHistoryReportItem implements Serializable {
    
	/**
	 * Fixed serial id keeps serialized rows readable across recompiles while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Date fields here are held by reference: each setter keeps the caller's object, so later
	 * changes to it show through this row.
	 */
	private Date reportFromDate;
    private String participantLastName;
    private String participantFirstName;
    private String participantDivision;
    private String participantStatus;
	/**
	 * Stored as text, so leading zeros are kept; compared as strings, "10" comes before "9".
	 */
	private String transactionNumber;
    /**
     * Three separate dates per transaction; nothing here checks their order or that any is set.
     */
    private Date transactionProcessDate;
    private Date payrollDate;
    private Date transactionEffectiveDate;
    /**
     * Three money-type labels sit side by side, and no link between them is enforced here; each
     * setter accepts null or any text.
     */
    private String transactionMoneyType;
    private String transactionApolloMoneyType;
	private String transClientDefinedMoneyType;
    /**
     * BigDecimal keeps the amount exact in decimal; compare amounts with compareTo, since equals
     * also checks scale, so 10.0 and 10.00 are not equal.
     */
    private BigDecimal transactionAmount;
    
    
    public Date getReportFromDate() {
        return reportFromDate;
    }
    public void setReportFromDate(Date reportFromDate) {
        this.reportFromDate = reportFromDate;
    }
    public String getParticipantLastName() {
        return participantLastName;
    }
    public void setParticipantLastName(String participantLastName) {
        this.participantLastName = participantLastName;
    }
    public String getParticipantFirstName() {
        return participantFirstName;
    }
    public void setParticipantFirstName(String participantFirstName) {
        this.participantFirstName = participantFirstName;
    }
    public String getParticipantDivision() {
        return participantDivision;
    }
    public void setParticipantDivision(String participantDivision) {
        this.participantDivision = participantDivision;
    }
    public String getParticipantStatus() {
        return participantStatus;
    }
    public void setParticipantStatus(String participantStatus) {
        this.participantStatus = participantStatus;
    }
	public String getTransactionNumber() {
        return transactionNumber;
    }
    public void setTransactionNumber(String transactionNumber) {
    	this.transactionNumber = transactionNumber;
    }
    public Date getTransactionProcessDate() {
        return transactionProcessDate;
    }
    public void setTransactionProcessDate(Date transactionProcessDate) {
        this.transactionProcessDate = transactionProcessDate;
    }
    public Date getTransactionEffectiveDate() {
        return transactionEffectiveDate;
    }
    public void setTransactionEffectiveDate(Date transactionEffectiveDate) {
        this.transactionEffectiveDate = transactionEffectiveDate;
    }
    public Date getPayrollDate() {
        return payrollDate;
    }
    public void setPayrollDate(Date payrollDate) {
        this.payrollDate = payrollDate;
    }
    public String getTransactionMoneyType() {
		return transactionMoneyType;
	}
	public void setTransactionMoneyType(String transactionMoneyType) {
		this.transactionMoneyType = transactionMoneyType;
	}
	public String getTransactionApolloMoneyType() {
		return transactionApolloMoneyType;
	}
	public void setTransactionApolloMoneyType(String transactionApolloMoneyType) {
		this.transactionApolloMoneyType = transactionApolloMoneyType;
	}
	public BigDecimal getTransactionAmount() {
		return transactionAmount;
	}
	public void setTransactionAmount(BigDecimal transactionAmount) {
		this.transactionAmount = transactionAmount;
	}
	public String getTransClientDefinedMoneyType() {
		return transClientDefinedMoneyType;
	}
	public void setTransClientDefinedMoneyType(String transClientDefinedMoneyType) {
		this.transClientDefinedMoneyType = transClientDefinedMoneyType;
	}
}

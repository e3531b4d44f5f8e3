package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Value object that holds contract statement details.
 */
public class ContractStatementInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Numbers start at 0, strings start empty and the flag starts false, while every Date and
     * statementDates start null.
     */
    private int contractNumber = 0;

    private int proposalNumber = 0;

    private String reportBasisCode = "";

    private String reportFrequency = "";

    private String status = "";

    // Production date of the last statement.
    private Date lastStatementProductionDate;

    // Start date of last statement.
    private Date lastStatementStartDate;

    // End date of last statement.
    private Date lastStatementEndDate;

    // End date of the next statement.
    private Date nextStatementEndDate;

    private Date planReportingYearEndDate;

    private boolean statementsOutstanding = false;

    // List of the statement dates.
    private List statementDates;

    // The contract's effective date.
    private Date contractEffectiveDate;

    /**
     * @return Returns the lastStatementProductionDate.
     */
    public Date getLastStatementProductionDate() {
        return lastStatementProductionDate;
    }

    /**
     * @param lastStatementProductionDate The lastStatementProductionDate to
     *            set.
     */
    public void setLastStatementProductionDate(
            Date lastStatementProductionDate) {

        this.lastStatementProductionDate = lastStatementProductionDate;
    }

    /**
     * @return Returns the lastStatementStartDate.
     */
    public Date getLastStatementStartDate() {
        return lastStatementStartDate;
    }

    /**
     * @param lastStatementStartDate The lastStatementStartDate to set.
     */
    public void setLastStatementStartDate(Date lastStatementStartDate) {
        this.lastStatementStartDate = lastStatementStartDate;
    }

    /**
     * @return Returns the nextStatementEndDate.
     */
    public Date getNextStatementEndDate() {
        return nextStatementEndDate;
    }

    /**
     * @param nextStatementEndDate The nextStatementEndDate to set.
     */
    public void setNextStatementEndDate(Date nextStatementEndDate) {
        this.nextStatementEndDate = nextStatementEndDate;
    }

    /**
     * @return Returns the planReportingYearEndDate.
     */
    public Date getPlanReportingYearEndDate() {
        return planReportingYearEndDate;
    }

    /**
     * @param planReportingYearEndDate The planReportingYearEndDate to set.
     */
    public void setPlanReportingYearEndDate(Date planReportingYearEndDate) {
        this.planReportingYearEndDate = planReportingYearEndDate;
    }

    /**
     * @return Returns the lastStatementEndDate.
     */
    public Date getLastStatementEndDate() {
        return lastStatementEndDate;
    }

    /**
     * @param lastStatementEndDate The lastStatementEndDate to set.
     */
    public void setLastStatementEndDate(Date lastStatementEndDate) {
        this.lastStatementEndDate = lastStatementEndDate;
    }

    /**
     * @return Returns the contractNumber.
     */
    public int getContractNumber() {
        return contractNumber;
    }

    /**
     * @param contractNumber The contractNumber to set.
     */
    public void setContractNumber(int contractNumber) {
        this.contractNumber = contractNumber;
    }

    /**
     * @return Returns the reportBasisCode.
     */
    public String getReportBasisCode() {
        return reportBasisCode;
    }

    /**
     * @param reportBasisCode The reportBasisCode to set.
     */
    public void setReportBasisCode(String reportBasisCode) {
        this.reportBasisCode = reportBasisCode;
    }

    /**
     * @return Returns the proposalNumber.
     */
    public int getProposalNumber() {
        return proposalNumber;
    }

    /**
     * @param proposalNumber The proposalNumber to set.
     */
    public void setProposalNumber(int proposalNumber) {
        this.proposalNumber = proposalNumber;
    }

    /**
     * @return Returns the statementDates.
     */
    public List getStatementDates() {
        // Returns null until set. Otherwise it returns the caller's list itself, not a copy.
        return statementDates;
    }

    /**
     * @param statementDates The statementDates to set.
     */
    public void setStatementDates(List statementDates) {
        // The list is stored as given, so later changes the caller makes to it show up here.
        this.statementDates = statementDates;
    }

    /**
     * @return Returns the statementsOutstanding.
     */
    public boolean isStatementsOutstanding() {
        return statementsOutstanding;
    }

    /**
     * @param statementsOutstanding The statementsOutstanding to set.
     */
    public void setStatementsOutstanding(boolean statementsOutstanding) {
        this.statementsOutstanding = statementsOutstanding;
    }

    /**
     * @return Returns the status.
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status to set.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the reportFrequency.
     * 
     * @return Returns the reportFrequency.
     */
    public String getReportFrequency() {
        return reportFrequency;
    }

    /**
     * Sets the reportFrequency.
     * 
     * @param reportFrequency The reportFrequency to set.
     */
    public void setReportFrequency(String reportFrequency) {
        this.reportFrequency = reportFrequency;
    }

    /**
     * Returns the contractEffectiveDate.
     * 
     * @return Returns the contractEffectiveDate.
     */
    public Date getContractEffectiveDate() {
        return contractEffectiveDate;
    }

    /**
     * Sets the contractEffectiveDate.
     * 
     * @param contractEffectiveDate The contractEffectiveDate to set.
     */
    public void setContractEffectiveDate(Date contractEffectiveDate) {
        this.contractEffectiveDate = contractEffectiveDate;
    }

	public ReportFrequencyType getReportFrequencyType() {
		// Uses the current reportFrequency, so the result is null whenever no type's code matches
		// it.
		return getReportFrequencyType(this.reportFrequency);
	}

	// Returns the type whose code matches the given frequency, or null if none does.
	public static ReportFrequencyType getReportFrequencyType(String reportFrequency) {
		// Stays null when no constant matches, so callers must handle a null result.
		ReportFrequencyType reportFrequencyTypeResult = null;
		for (ReportFrequencyType reportFrequencyType : ReportFrequencyType.values()) {
			// The match is exact and case-sensitive. A null frequency matches only a type whose
			// code is null.
			if (StringUtils.equals(reportFrequency,reportFrequencyType.getCode())) {
				reportFrequencyTypeResult = reportFrequencyType;
				// Stopping at the first match means that if two constants share a code, the one
				// declared earlier wins.
				break;
			}
		}
		return reportFrequencyTypeResult;
	}


}

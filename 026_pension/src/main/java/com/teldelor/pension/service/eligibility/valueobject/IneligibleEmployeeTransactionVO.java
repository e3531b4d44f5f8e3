/*
 * Serializable data holder for one ineligible-employee transaction row: numeric keys, several code
 * strings, five dates and a creation timestamp, each behind a plain getter and setter pair. No
 * method validates, converts or copies its argument, so fields may be set in any order and each
 * getter returns exactly the reference or value last stored.
 */
package com.teldelor.pension.service.eligibility.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

public class IneligibleEmployeeTransactionVO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The primitive keys contractId, transactionId and submissionId default to 0 when never set,
     * so a 0 read back cannot be told apart from a real id of 0.
     */
    private int contractId;
    private long transactionId;
    private int submissionId;
    /**
     * Unlike the int keys, profileId is an object and stays null until set, so readers must check
     * for null before doing arithmetic or conversion.
     */
    private BigDecimal profileId;
    /**
     * The code and list strings are stored as given, with no trimming or case folding, so any
     * later comparison depends on exactly what the caller supplied.
     */
    private String ineligibleReasonCode;
    private String moneyTypeList;
    private String enrollmentMethodCode;
    private String planEligibleIndicator;
    /**
     * The java.util.Date fields are mutable and their getters return the stored reference, so
     * changing a returned date also changes this object's state.
     */
    private Date eligiblePlanEntryDate;
    private Date payrollApplicableDate;
    private Date transactionEffectiveDate;
    private Date contractEnrollmentDate;
    private Date enrollmentProcessedDate;
    /**
     * createdTS is a java.sql.Timestamp, a Date subclass that also carries nanoseconds, and it can
     * be passed wherever a Date is expected.
     */
    private Timestamp createdTS;

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public int getSubmissionId() {
        return submissionId;
    }

    public void setSubmissionId(int submissionId) {
        this.submissionId = submissionId;
    }

    public BigDecimal getProfileId() {
        return profileId;
    }

    public void setProfileId(BigDecimal profileId) {
        this.profileId = profileId;
    }

    public String getIneligibleReasonCode() {
        return ineligibleReasonCode;
    }

    public void setIneligibleReasonCode(String ineligibleReasonCode) {
        this.ineligibleReasonCode = ineligibleReasonCode;
    }

    public String getMoneyTypeList() {
        return moneyTypeList;
    }

    public void setMoneyTypeList(String moneyTypeList) {
        this.moneyTypeList = moneyTypeList;
    }

    public String getEnrollmentMethodCode() {
        return enrollmentMethodCode;
    }

    public String getPlanEligibleIndicator() {
        return planEligibleIndicator;
    }

    public void setPlanEligibleIndicator(String planEligibleIndicator) {
        this.planEligibleIndicator = planEligibleIndicator;
    }

    public void setEnrollmentMethodCode(String enrollmentMethodCode) {
        this.enrollmentMethodCode = enrollmentMethodCode;
    }

    public Date getEligiblePlanEntryDate() {
        return eligiblePlanEntryDate;
    }

    public void setEligiblePlanEntryDate(Date eligiblePlanEntryDate) {
        this.eligiblePlanEntryDate = eligiblePlanEntryDate;
    }

    public Date getPayrollApplicableDate() {
        return payrollApplicableDate;
    }

    public void setPayrollApplicableDate(Date payrollApplicableDate) {
        this.payrollApplicableDate = payrollApplicableDate;
    }

    public Date getTransactionEffectiveDate() {
        return transactionEffectiveDate;
    }

    public void setTransactionEffectiveDate(Date transactionEffectiveDate) {
        this.transactionEffectiveDate = transactionEffectiveDate;
    }

    public Timestamp getCreatedTS() {
        return createdTS;
    }

    public void setCreatedTS(Timestamp createdTS) {
        this.createdTS = createdTS;
    }

    public Date getContractEnrollmentDate() {
        return contractEnrollmentDate;
    }

    public void setContractEnrollmentDate(Date contractEnrollmentDate) {
        this.contractEnrollmentDate = contractEnrollmentDate;
    }

    public Date getEnrollmentProcessedDate() {
        return enrollmentProcessedDate;
    }

    public void setEnrollmentProcessedDate(Date enrollmentProcessedDate) {
        this.enrollmentProcessedDate = enrollmentProcessedDate;
    }

}

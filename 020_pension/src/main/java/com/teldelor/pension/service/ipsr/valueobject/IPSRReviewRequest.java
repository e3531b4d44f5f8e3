/*
 * Records one review request for a contract: ids, status and sub status with the date the state
 * took effect, a series of dates (processing, projected review, actual review, notification sent,
 * expiry), an annual review date, the contract effective date, a notification period, a fund
 * metrics date and audit fields. No date is derived from another, and no order among them is
 * checked, so an expiry before a projected review date is stored without complaint.
 * FundInstruction rows refer back to a request through a matching reviewRequestId.
 */
package com.teldelor.pension.service.ipsr.valueobject;

import com.teldelor.pension.service.contract.valueobject.DayOfYear;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * 
 * This class IPSRReviewRequest is a very simple implementation of the Serializable
 * Interface
 * 
 */
public class IPSRReviewRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * contractId and reviewRequestId are ints that default to 0, so an object whose ids were never
     * set looks the same as one with id 0.
     */
    private int contractId;

    private int reviewRequestId;

    private String reviewRequestStatus;

    /**
     * Every Date and Timestamp getter returns the stored reference, and both types are mutable, so
     * a caller that changes a returned date changes this object as well.
     */
    private Date reviewRequestStateEffectiveDate;

    private Date processingDate;

    private Date projectedReviewDate;

    private Date actualReviewDate;

    private Date notificationSentDate;

    private Date expiryDate;

    private Timestamp createdTS;

    private Date lastQuaterAsOfDate;

    /**
     * The audit user ids are long here but BigDecimal in FundInstruction, so copying between the
     * two classes needs a conversion.
     */
    private long createdUserProfileId;

    private long lastUpdatedUserProfileId;

    private Timestamp lastUpdatedTS;

    private String reviewRequestSubStatus;

    /**
     * Held as DayOfYear from the contract value objects rather than as a Date like the other
     * dates, so it cannot be compared with them directly.
     */
    private DayOfYear annualReviewDate;

    private Date contractEffectiveDate;
    
    /**
     * A plain int that defaults to 0; nothing here adds it to or checks it against any date field.
     */
    private int notificationPeriod;
    
    private Date ipsFundMetricsDate;

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getReviewRequestId() {
        return reviewRequestId;
    }

    public void setReviewRequestId(int reviewRequestId) {
        this.reviewRequestId = reviewRequestId;
    }

    public String getReviewRequestStatus() {
        return reviewRequestStatus;
    }

    public void setReviewRequestStatus(String reviewRequestStatus) {
        this.reviewRequestStatus = reviewRequestStatus;
    }

    public Date getReviewRequestStateEffectiveDate() {
        return reviewRequestStateEffectiveDate;
    }

    public void setReviewRequestStateEffectiveDate(Date reviewRequestStateEffectiveDate) {
        this.reviewRequestStateEffectiveDate = reviewRequestStateEffectiveDate;
    }

    public Date getProcessingDate() {
        return processingDate;
    }

    public void setProcessingDate(Date processingDate) {
        this.processingDate = processingDate;
    }

    public Date getProjectedReviewDate() {
        return projectedReviewDate;
    }

    public void setProjectedReviewDate(Date projectedReviewDate) {
        this.projectedReviewDate = projectedReviewDate;
    }

    public Date getActualReviewDate() {
        return actualReviewDate;
    }

    public void setActualReviewDate(Date actualReviewDate) {
        this.actualReviewDate = actualReviewDate;
    }

    public Date getNotificationSentDate() {
        return notificationSentDate;
    }

    /**
     * The capitalised parameter name does not clash with the field, because the assignment goes
     * through this.notificationSentDate.
     */
    public void setNotificationSentDate(Date NotificationSentDate) {
        this.notificationSentDate = NotificationSentDate;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    /**
     * Same pattern as the setter above: ExpiryDate is only the parameter name, and the value is
     * stored in the field expiryDate.
     */
    public void setExpiryDate(Date ExpiryDate) {
        this.expiryDate = ExpiryDate;
    }

    public Timestamp getCreatedTS() {
        return createdTS;
    }

    public void setCreatedTS(Timestamp createdTS) {
        this.createdTS = createdTS;
    }

    public Date getLastQuaterAsOfDate() {
        return lastQuaterAsOfDate;
    }

    public void setLastQuaterAsOfDate(Date lastQuaterAsOfDate) {
        this.lastQuaterAsOfDate = lastQuaterAsOfDate;
    }

    public long getCreatedUserProfileId() {
        return createdUserProfileId;
    }

    public void setCreatedUserProfileId(long createdUserProfileId) {
        this.createdUserProfileId = createdUserProfileId;
    }

    public long getLastUpdatedUserProfileId() {
        return lastUpdatedUserProfileId;
    }

    public void setLastUpdatedUserProfileId(long lastUpdatedUserProfileId) {
        this.lastUpdatedUserProfileId = lastUpdatedUserProfileId;
    }

    public Timestamp getLastUpdatedTS() {
        return lastUpdatedTS;
    }

    public void setLastUpdatedTS(Timestamp lastUpdatedTS) {
        this.lastUpdatedTS = lastUpdatedTS;
    }

    public String getReviewRequestSubStatus() {
        return reviewRequestSubStatus;
    }

    public void setReviewRequestSubStatus(String reviewRequestSubStatus) {
        this.reviewRequestSubStatus = reviewRequestSubStatus;
    }

    public DayOfYear getAnnualReviewDate() {
        return annualReviewDate;
    }

    public void setAnnualReviewDate(DayOfYear annualReviewDate) {
        this.annualReviewDate = annualReviewDate;
    }

    public Date getContractEffectiveDate() {
        return contractEffectiveDate;
    }

    public void setContractEffectiveDate(Date contractEffectiveDate) {
        this.contractEffectiveDate = contractEffectiveDate;
    }

    public int getNotificationPeriod() {
        return notificationPeriod;
    }

    public void setNotificationPeriod(int notificationPeriod) {
        this.notificationPeriod = notificationPeriod;
    }

    public Date getIpsFundMetricsDate() {
        return ipsFundMetricsDate;
    }

    public void setIpsFundMetricsDate(Date ipsFundMetricsDate) {
        this.ipsFundMetricsDate = ipsFundMetricsDate;
    }
}

/*
 * Extends NoticeRequest with the fields one row of a notice distribution report needs: plan name,
 * order creation time and quantity, report date, reject indicator and message, and issue, email
 * and owner details. The class only stores and returns these values through getters and setters;
 * whatever NoticeRequest contributes is inherited unchanged.
 */
package com.teldelor.pension.service.distribution.valueobject;

import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.io.Serializable;
import java.util.Date;

public class NoticeDistributionReportVO extends NoticeRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults to an empty string, so getPlanName returns "" rather than null when no name has
     * been set.
     */
    private String planName = "";

    private Date orderCreatedTs;

    /**
     * Defaults to 0, so an unset quantity reads as 0 instead of null.
     */
    private Integer orderQuantity = 0;

    /**
     * Set to null explicitly; like the other Date fields, it stays null until setReportDate is
     * called.
     */
    private Date reportDate = null;
    
    /**
     * rejectInd and rejectMsgxt take free text; nothing checks their values, so any string,
     * including null, is accepted.
     */
    private String rejectInd;
    
    private String rejectMsgxt;
    
    private String reportedInEmail;
    
    private String issueDescription;
    
    private String issueType;
    
    private String ownerType;

    
    /**
     * @return Returns the planName.
     */
    public String getPlanName() {
        return planName;
    }

    /**
     * @param planName
     *            The planName to set.
     */
    public void setPlanName(String planName) {
        this.planName = planName;
    }

    /**
     * @return Returns the orderQuantity.
     */
    public Integer getOrderQuantity() {
        return orderQuantity;
    }

    /**
     * @param orderQuantity
     *            The orderQuantity to set.
     */
    public void setOrderQuantity(Integer orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    /**
     * @return Returns the reportDate.
     */
    public Date getReportDate() {
        return reportDate;
    }

    /**
     * @param reportDate
     *            The reportDate to set.
     */
    public void setReportDate(Date reportDate) {
        this.reportDate = reportDate;
    }

	public String getRejectInd() {
		return rejectInd;
	}

	public void setRejectInd(String rejectInd) {
		this.rejectInd = rejectInd;
	}

	public String getRejectMsgxt() {
		return rejectMsgxt;
	}

	public void setRejectMsgxt(String rejectMsgxt) {
		this.rejectMsgxt = rejectMsgxt;
	}

	public String getIssueType() {
		return issueType;
	}

	public void setIssueType(String issueType) {
		this.issueType = issueType;
	}

	public Date getOrderCreatedTs() {
		return orderCreatedTs;
	}

	public void setOrderCreatedTs(Date orderCreatedTs) {
		this.orderCreatedTs = orderCreatedTs;
	}

	public String getReportedInEmail() {
		return reportedInEmail;
	}

	public void setReportedInEmail(String reportedInEmail) {
		this.reportedInEmail = reportedInEmail;
	}

	public String getIssueDescription() {
		return issueDescription;
	}

	public void setIssueDescription(String issueDescription) {
		this.issueDescription = issueDescription;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}

	
}

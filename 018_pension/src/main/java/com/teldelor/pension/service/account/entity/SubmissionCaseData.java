/*
 * Holds one submission case as loaded by SubmissionCaseEntityBean: its submission count, status,
 * contribution applicable date and case type code. The bean keeps one instance as its cached state
 * and changes status and date through these setters when it writes updates.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.util.Date;

public class SubmissionCaseData implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Reads as 0 until set.
	 */
	private int submissionCount;
	private String status;
	private Date contributionApplicableDate;
	private String submissionCaseTypeCode;
	
	public int getSubmissionCount() {					
		return submissionCount;
	}
	public Date getContributionApplicableDate() {
		return contributionApplicableDate;
	}
	public String getStatus() {
		return status;
	}
	public void setContributionApplicableDate(
			Date contributionApplicableDate) {
		this.contributionApplicableDate = contributionApplicableDate;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSubmissionCount(int submissionCount) {
		this.submissionCount = submissionCount;
	}

	public String getSubmissionCaseTypeCode() {
		return submissionCaseTypeCode;
	}
	public void setSubmissionCaseTypeCode(String submissionCaseTypeCode) {
		this.submissionCaseTypeCode = submissionCaseTypeCode;
	}
}

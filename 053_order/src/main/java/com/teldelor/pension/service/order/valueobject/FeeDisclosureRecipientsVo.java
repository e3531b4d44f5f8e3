package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * One recipient of a contract's fee disclosure report. The no-arg constructor leaves contractId
 * and profileId at 0 and the object fields null.
 */
public class FeeDisclosureRecipientsVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private int contractId;
	private Date effectiveDate;
	private String reportType;
	/**
	 * This is a primitive long, so it can never be null, and an unset profile reads as 0. Employee
	 * and EmployeeShipment hold a field of the same name as a BigDecimal.
	 */
	private long profileId;
	private String emailId;
	private String distributionStatus;
	/**
	 * This is a String, not a boolean, so callers must compare its text. No particular values are
	 * enforced here.
	 */
	private String pageViewedIndicator;

	public FeeDisclosureRecipientsVo() {
		super();
	}

	public FeeDisclosureRecipientsVo(int contractId, Date effectiveDate,
			String reportType, long profileId, String emailId,
			String distributionStatus, String pageViewedIndicator) {
		super();
		this.contractId = contractId;
		this.effectiveDate = effectiveDate;
		this.reportType = reportType;
		this.profileId = profileId;
		this.emailId = emailId;
		this.distributionStatus = distributionStatus;
		this.pageViewedIndicator = pageViewedIndicator;
	}

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId
	 *            the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the effectiveDate
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	/**
	 * @param effectiveDate
	 *            the effectiveDate to set
	 */
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * @return the reportType
	 */
	public String getReportType() {
		return reportType;
	}

	/**
	 * @param reportType
	 *            the reportType to set
	 */
	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	/**
	 * @return the profileId
	 */
	public long getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId
	 *            the profileId to set
	 */
	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return the emailId
	 */
	public String getEmailId() {
		return emailId;
	}

	/**
	 * @param emailId
	 *            the emailId to set
	 */
	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	/**
	 * @return the distributionStatus
	 */
	public String getDistributionStatus() {
		return distributionStatus;
	}

	/**
	 * @param distributionStatus
	 *            the distributionStatus to set
	 */
	public void setDistributionStatus(String distributionStatus) {
		this.distributionStatus = distributionStatus;
	}

	/**
	 * @return the pageViewedIndicator
	 */
	public String getPageViewedIndicator() {
		return pageViewedIndicator;
	}

	/**
	 * @param pageViewedIndicator
	 *            the pageViewedIndicator to set
	 */
	public void setPageViewedIndicator(String pageViewedIndicator) {
		this.pageViewedIndicator = pageViewedIndicator;
	}

}

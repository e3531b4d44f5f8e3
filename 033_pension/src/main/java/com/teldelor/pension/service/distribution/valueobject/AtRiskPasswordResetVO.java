/*
 * Records one password reset or forgot user name / password activity of a participant before a
 * loan or withdrawal request. It keeps two groups of people apart: whoever started the reset
 * (profile id and name) and whoever last changed the email address the reset went to (profile id,
 * user id type and name). The activity type code tells which kind of activity the instance
 * describes, and the at-risk flag says whether it falls in the at-risk period; both are set by the
 * caller, not worked out here.
 */
package com.teldelor.pension.service.distribution.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * A password reset (or forgot user name / password) activity of a participant before a loan or
 * withdrawal request: when, to which email address, who started it, who last changed the email
 * address, and whether it falls in the at-risk period.
 */
public class AtRiskPasswordResetVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as the code string it was given; nothing here checks its value.
	 */
	private String activityTypeCode;
	private Date emailPasswordResetDate;
	private String emailPasswordResetEmailAddress;
	/**
	 * Primitive, so it reads false until set, and an unset flag cannot be told apart from one set
	 * to not at risk.
	 */
	private boolean atRiskPeriod;
	/**
	 * Kept apart from emailAddressLastUpdatedProfileId, since the user who started the reset need
	 * not be the one who last changed the email address.
	 */
	private Integer emailPasswordResetInitiatedProfileId;
	private String emailPasswordResetInitiatedUserFirstName;
	private String emailPasswordResetInitiatedUserLastName;
	/**
	 * Integer, so a missing id stays null rather than 0.
	 */
	private Integer emailAddressLastUpdatedProfileId;
	/**
	 * Only the email-address updater carries a user id type; the reset initiator has none here.
	 */
	private String emailAddressLastUpdatedUserIdType;
	private String emailAddressLastUpdatedUserFirstName;
	private String emailAddressLastUpdatedUserLastName;

	public String getActivityTypeCode() {
		return activityTypeCode;
	}

	public void setActivityTypeCode(String activityTypeCode) {
		this.activityTypeCode = activityTypeCode;
	}

	public Date getEmailPasswordResetDate() {
		return emailPasswordResetDate;
	}

	/**
	 * Keeps the given Date itself, not a copy.
	 */
	public void setEmailPasswordResetDate(Date emailPasswordResetDate) {
		this.emailPasswordResetDate = emailPasswordResetDate;
	}

	public String getEmailPasswordResetEmailAddress() {
		return emailPasswordResetEmailAddress;
	}

	public void setEmailPasswordResetEmailAddress(String emailPasswordResetEmailAddress) {
		this.emailPasswordResetEmailAddress = emailPasswordResetEmailAddress;
	}

	public boolean isAtRiskPeriod() {
		return atRiskPeriod;
	}

	public void setAtRiskPeriod(boolean atRiskPeriod) {
		this.atRiskPeriod = atRiskPeriod;
	}

	public Integer getEmailPasswordResetInitiatedProfileId() {
		return emailPasswordResetInitiatedProfileId;
	}

	public void setEmailPasswordResetInitiatedProfileId(Integer emailPasswordResetInitiatedProfileId) {
		this.emailPasswordResetInitiatedProfileId = emailPasswordResetInitiatedProfileId;
	}

	public String getEmailPasswordResetInitiatedUserFirstName() {
		return emailPasswordResetInitiatedUserFirstName;
	}

	public void setEmailPasswordResetInitiatedUserFirstName(String emailPasswordResetInitiatedUserFirstName) {
		this.emailPasswordResetInitiatedUserFirstName = emailPasswordResetInitiatedUserFirstName;
	}

	public String getEmailPasswordResetInitiatedUserLastName() {
		return emailPasswordResetInitiatedUserLastName;
	}

	public void setEmailPasswordResetInitiatedUserLastName(String emailPasswordResetInitiatedUserLastName) {
		this.emailPasswordResetInitiatedUserLastName = emailPasswordResetInitiatedUserLastName;
	}

	public Integer getEmailAddressLastUpdatedProfileId() {
		return emailAddressLastUpdatedProfileId;
	}

	public void setEmailAddressLastUpdatedProfileId(Integer emailAddressLastUpdatedProfileId) {
		this.emailAddressLastUpdatedProfileId = emailAddressLastUpdatedProfileId;
	}

	public String getEmailAddressLastUpdatedUserIdType() {
		return emailAddressLastUpdatedUserIdType;
	}

	public void setEmailAddressLastUpdatedUserIdType(String emailAddressLastUpdatedUserIdType) {
		this.emailAddressLastUpdatedUserIdType = emailAddressLastUpdatedUserIdType;
	}

	public String getEmailAddressLastUpdatedUserFirstName() {
		return emailAddressLastUpdatedUserFirstName;
	}

	public void setEmailAddressLastUpdatedUserFirstName(String emailAddressLastUpdatedUserFirstName) {
		this.emailAddressLastUpdatedUserFirstName = emailAddressLastUpdatedUserFirstName;
	}

	public String getEmailAddressLastUpdatedUserLastName() {
		return emailAddressLastUpdatedUserLastName;
	}

	public void setEmailAddressLastUpdatedUserLastName(String emailAddressLastUpdatedUserLastName) {
		this.emailAddressLastUpdatedUserLastName = emailAddressLastUpdatedUserLastName;
	}
}

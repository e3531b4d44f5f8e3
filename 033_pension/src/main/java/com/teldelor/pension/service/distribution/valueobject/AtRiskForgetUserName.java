/*
 * Records the latest forgot-user-name activity of a participant before a loan or withdrawal
 * request: when it was requested, the email address it went to, who made the update (profile id,
 * name, user id type) and whether it falls in the at-risk period. The class only stores what its
 * caller sets and does not work out the at-risk flag itself. Fields are null, and atRiskPeriod
 * false, until set.
 */
package com.teldelor.pension.service.distribution.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * The latest forgot-user-name activity of a participant before a loan or withdrawal request:
 * when, to which email address, by whom, and whether it falls in the at-risk period.
 */
public class AtRiskForgetUserName implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date forgotPasswordRequestedDate;
	/**
	 * Primitive, so an instance whose flag was never set reads as not at risk rather than unknown.
	 */
	private boolean atRiskPeriod;
	private String forgotPasswordEmailAddress;
	/**
	 * Integer rather than int, so a missing profile id stays null instead of becoming 0.
	 */
	private Integer forgotPasswordUpdatedProfileId;
	private String forgotPasswordUpdatedUserFirstName;
	private String forgotPasswordUpdatedUserLastName;
	private String forgotPasswordUpdatedUserIdType;

	public Date getForgotPasswordRequestedDate() {
		return forgotPasswordRequestedDate;
	}

	/**
	 * Keeps the given Date itself rather than a copy, so the caller's later changes to it show
	 * through the getter.
	 */
	public void setForgotPasswordRequestedDate(Date forgotPasswordRequestedDate) {
		this.forgotPasswordRequestedDate = forgotPasswordRequestedDate;
	}

	public boolean isAtRiskPeriod() {
		return atRiskPeriod;
	}

	public void setAtRiskPeriod(boolean atRiskPeriod) {
		this.atRiskPeriod = atRiskPeriod;
	}

	public String getForgotPasswordEmailAddress() {
		return forgotPasswordEmailAddress;
	}

	public void setForgotPasswordEmailAddress(String forgotPasswordEmailAddress) {
		this.forgotPasswordEmailAddress = forgotPasswordEmailAddress;
	}

	public Integer getForgotPasswordUpdatedProfileId() {
		return forgotPasswordUpdatedProfileId;
	}

	public void setForgotPasswordUpdatedProfileId(Integer forgotPasswordUpdatedProfileId) {
		this.forgotPasswordUpdatedProfileId = forgotPasswordUpdatedProfileId;
	}

	public String getForgotPasswordUpdatedUserFirstName() {
		return forgotPasswordUpdatedUserFirstName;
	}

	public void setForgotPasswordUpdatedUserFirstName(String forgotPasswordUpdatedUserFirstName) {
		this.forgotPasswordUpdatedUserFirstName = forgotPasswordUpdatedUserFirstName;
	}

	public String getForgotPasswordUpdatedUserLastName() {
		return forgotPasswordUpdatedUserLastName;
	}

	public void setForgotPasswordUpdatedUserLastName(String forgotPasswordUpdatedUserLastName) {
		this.forgotPasswordUpdatedUserLastName = forgotPasswordUpdatedUserLastName;
	}

	public String getForgotPasswordUpdatedUserIdType() {
		return forgotPasswordUpdatedUserIdType;
	}

	public void setForgotPasswordUpdatedUserIdType(String forgotPasswordUpdatedUserIdType) {
		this.forgotPasswordUpdatedUserIdType = forgotPasswordUpdatedUserIdType;
	}
}

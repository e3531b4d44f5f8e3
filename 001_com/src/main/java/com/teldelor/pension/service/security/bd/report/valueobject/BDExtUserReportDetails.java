/*
 * Carries one external user's values for a report row: the profile id, names, role type,
 * registration date, firm name, phone number and extension, and email address. The fields are
 * filled through setters and read through getters with no checks. toString lists every field for
 * logging.
 */
package com.teldelor.pension.service.security.bd.report.valueobject;

import com.teldelor.pension.service.security.BDUserRoleType;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * One external user row of the BD external user reports.
 */
public class BDExtUserReportDetails implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive, so it reads 0 until it is set, never null.
	 */
	private long userProfileId;
	private String firstName;
	private String lastName;
	private BDUserRoleType roleType;
	private Date registrationDate;
	private String firmName;
	private String phoneNumber;
	/**
	 * The extension is kept apart from the phone number, so a display has to join the two itself.
	 */
	private String phoneExtnNumber;
	private String emailAddress;

	public long getUserProfileId() {
		return userProfileId;
	}
	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public BDUserRoleType getRoleType() {
		return roleType;
	}
	public void setRoleType(BDUserRoleType roleType) {
		this.roleType = roleType;
	}
	public Date getRegistrationDate() {
		return registrationDate;
	}
	public void setRegistrationDate(Date registrationDate) {
		this.registrationDate = registrationDate;
	}
	public String getFirmName() {
		return firmName;
	}
	public void setFirmName(String firmName) {
		this.firmName = firmName;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public String getPhoneExtnNumber() {
		return phoneExtnNumber;
	}
	public void setPhoneExtnNumber(String phoneExtnNumber) {
		this.phoneExtnNumber = phoneExtnNumber;
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	@Override
	public String toString() {
		// Reflection picks up every field, including the email address and phone number, so a
		// logged row shows them. MULTI_LINE_STYLE puts each field on its own line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}

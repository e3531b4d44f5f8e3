/*
 * Carries one row of the BD external user search: a user's profile id, names, BD role type, firm
 * names and email address, filled through setters and read through getters. getName builds the
 * display form from the two name fields.
 */
package com.teldelor.pension.service.security.bd.report.valueobject;

import com.teldelor.pension.service.security.BDUserRoleType;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Ext user search details.
 */
public class BDExtUserSearchDetails implements Serializable {
	private static final long serialVersionUID = 2966784606418922839L;

	private long userProfileid;
	private String firstName;
	private String lastName;
	private BDUserRoleType roleType;
	/**
	 * The getter and setter pass this same list reference through, so changes a caller makes to
	 * the list show up here.
	 */
	private List<String> firmNameList;
	private String emailAddress;

	public BDExtUserSearchDetails() {
		super();
	}

	public String getName() {
		// Gives last name, comma, space, first name: lastName Lee and firstName Sam give "Lee,
		// Sam"; a null part appears as the text null.
		return this.lastName + ", " + this.firstName;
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
	public long getUserProfileId() {
		return userProfileid;
	}
	public void setUserProfileId(long userProfileid) {
		this.userProfileid = userProfileid;
	}
	public BDUserRoleType getRoleType() {
		return roleType;
	}
	public void setRoleType(BDUserRoleType roleType) { 
		this.roleType = roleType;	
	}

	public List<String> getFirmNameList() {
		return firmNameList;
	}

	public void setFirmNameList(List<String> firmNameList) {
		this.firmNameList = firmNameList;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
}

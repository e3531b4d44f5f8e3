/*
 * Describes a participant's web registration as seen for a loan or withdrawal request: the date it
 * was confirmed, who confirmed it (profile id, name, user id type), the Address the confirmation
 * letter went to and whether the request falls in the at-risk period after registration. All
 * values are stored as the caller sets them; nothing here derives the at-risk flag from the date.
 */
package com.teldelor.pension.service.distribution.valueobject;

import com.teldelor.pension.service.withdrawal.valueobject.Address;

import java.io.Serializable;
import java.util.Date;

/**
 * A participant's web registration as seen for a loan or withdrawal request: when it was
 * confirmed and by whom, the address the confirmation letter went to, and whether the request falls
 * in the at-risk period after registration.
 */
public class AtRiskWebRegistrationVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date webRegistrationDate;
	/**
	 * Primitive, so it reads false until set.
	 */
	private boolean webRegAtRiskPeriod;
	/**
	 * A Boolean object, unlike the at-risk flag, so it has three states: null until set, then true
	 * or false; unboxing it to boolean while null throws NullPointerException.
	 */
	private Boolean webConfirmationLetterAvailable;
	private Address address;
	private Integer confirmUpdatedProfileId;
	private String confirmUpdatedUserFirstName;
	private String confirmUpdatedUserLastName;
	private String confirmUpdatedUserIdType;

	public Date getWebRegistrationDate() {
		return webRegistrationDate;
	}

	/**
	 * Keeps the given Date itself, not a copy.
	 */
	public void setWebRegistrationDate(Date webRegistrationDate) {
		this.webRegistrationDate = webRegistrationDate;
	}

	public boolean isWebRegAtRiskPeriod() {
		return webRegAtRiskPeriod;
	}

	public void setWebRegAtRiskPeriod(boolean webRegAtRiskPeriod) {
		this.webRegAtRiskPeriod = webRegAtRiskPeriod;
	}

	public Boolean getWebConfirmationLetterAvailable() {
		return webConfirmationLetterAvailable;
	}

	public void setWebConfirmationLetterAvailable(Boolean webConfirmationLetterAvailable) {
		this.webConfirmationLetterAvailable = webConfirmationLetterAvailable;
	}

	public Address getAddress() {
		return address;
	}

	/**
	 * Stores the Address reference as given, not a copy.
	 */
	public void setAddress(Address address) {
		this.address = address;
	}

	public Integer getConfirmUpdatedProfileId() {
		return confirmUpdatedProfileId;
	}

	public void setConfirmUpdatedProfileId(Integer confirmUpdatedProfileId) {
		this.confirmUpdatedProfileId = confirmUpdatedProfileId;
	}

	public String getConfirmUpdatedUserFirstName() {
		return confirmUpdatedUserFirstName;
	}

	public void setConfirmUpdatedUserFirstName(String confirmUpdatedUserFirstName) {
		this.confirmUpdatedUserFirstName = confirmUpdatedUserFirstName;
	}

	public String getConfirmUpdatedUserLastName() {
		return confirmUpdatedUserLastName;
	}

	public void setConfirmUpdatedUserLastName(String confirmUpdatedUserLastName) {
		this.confirmUpdatedUserLastName = confirmUpdatedUserLastName;
	}

	public String getConfirmUpdatedUserIdType() {
		return confirmUpdatedUserIdType;
	}

	public void setConfirmUpdatedUserIdType(String confirmUpdatedUserIdType) {
		this.confirmUpdatedUserIdType = confirmUpdatedUserIdType;
	}
}

/*
 * Extends the base user profile with contact details (phone, address, company name), the parent
 * profile id, disclaimer and licence flags, the profile status and the registration timestamp. All
 * members are plain holders with no validation; the address object is stored and returned by
 * reference, so changes made to it after setAddress show through this profile. toString reflects
 * over this class and its superclasses, so it prints the inherited fields and the nested address.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.security.bd.BDUserProfileStatus;

import java.sql.Timestamp;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BDUserProfileValueObject extends BDBaseUserProfileValueObject {
	private static final long serialVersionUID = 1L;

	private String phoneNumber;
	private BDUserAddressValueObject address;
	/**
	 * A primitive, so an unset parent reads as 0 rather than null.
	 */
	private long parentUserProfileId;
	
	private String companyName;

	/**
	 * Boxed, so null, true and false are three distinct states; producerLicence behaves the same
	 * way.
	 */
	private Boolean acceptDisclaimer;
	
	private Boolean producerLicence;

	private BDUserProfileStatus profileStatus;
	private Timestamp registeredTs;
	
	public Boolean getAcceptDisclaimer() {
		return acceptDisclaimer;
	}

	public void setAcceptDisclaimer(Boolean acceptDisclaimer) {
		this.acceptDisclaimer = acceptDisclaimer;
	}

	public Boolean getProducerLicence() {
		return producerLicence;
	}

	public void setProducerLicence(Boolean producerLicence) {
		this.producerLicence = producerLicence;
	}

	public long getParentUserProfileId() {
		return parentUserProfileId;
	}

	public void setParentUserProfileId(long parentUserProfileId) {
		this.parentUserProfileId = parentUserProfileId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public BDUserAddressValueObject getAddress() {
		return address;
	}
	public void setAddress(BDUserAddressValueObject address) {
		this.address = address;
	}

	public BDUserProfileStatus getProfileStatus() {
		return profileStatus;
	}

	public void setProfileStatus(BDUserProfileStatus profileStatus) {
		this.profileStatus = profileStatus;
	}

	public Timestamp getRegisteredTs() {
		return registeredTs;
	}

	public void setRegisteredTs(Timestamp registeredTs) {
		this.registeredTs = registeredTs;
	}
	
	public String toString() {
		
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

}

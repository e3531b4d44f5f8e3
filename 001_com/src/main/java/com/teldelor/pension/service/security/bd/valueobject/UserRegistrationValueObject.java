/*
 * Abstract base for registration data that adds security, site info, phone number and address to
 * the personal fields it inherits. Subclasses add the identifiers for each user type.
 */
package com.teldelor.pension.service.security.bd.valueobject;

/**
 * information for registering a user in BD.
 * 			
 */
public abstract class UserRegistrationValueObject extends UserPersonalValueObject {

	private static final long serialVersionUID = 8289361430630965319L;
	
	private UserSecurityValueObject securityVO;
	private UserSiteInfoValueObject siteInfoVO;
	private String phoneNumber;
	private BDUserAddressValueObject address;
	
	protected UserRegistrationValueObject(){
		// A fresh registration starts with an empty address object rather than null; only
		// setAddress given null clears it. Security and site info stay null until set.
		this.address=new BDUserAddressValueObject();
	}
	
	
	public UserSiteInfoValueObject getSiteInfoVO() {
		return siteInfoVO;
	}

	public void setSiteInfoVO(UserSiteInfoValueObject siteInfoVO) {
		this.siteInfoVO = siteInfoVO;
	}

	public UserSecurityValueObject getSecurityVO() {
		return securityVO;
	}

	public void setSecurityVO(UserSecurityValueObject securityVO) {
		this.securityVO = securityVO;
	}

	public BDUserAddressValueObject getAddress() {
		return address;
	}

	public void setAddress(BDUserAddressValueObject address) {
		this.address = address;
	}
	
	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

}

package com.teldelor.pension.service.security.bd.valueobject;

/**
 * The personal information an external BD user can change on their own profile: names, email
 * address, phone number, company name and address.
 */
public class ExternalUserPersonalUpdateVO extends UserPersonalValueObject {

	private static final long serialVersionUID = 1L;

	private String phoneNumber;
	private String companyName;
	/**
	 * Null until set.
	 */
	private BDUserAddressValueObject address;

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public BDUserAddressValueObject getAddress() {
		return address;
	}

	public void setAddress(BDUserAddressValueObject address) {
		this.address = address;
	}
}

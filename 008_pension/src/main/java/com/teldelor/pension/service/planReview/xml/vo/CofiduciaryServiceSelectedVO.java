package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * The co-fiduciary service the contract has selected, as the executive summary calls it out.
 */
public class CofiduciaryServiceSelectedVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The callout label of the 3(21) or 3(38) service.
	 */
	private String serviceCode;
	private String serviceProviderCode;
	/**
	 * The name of the co-fiduciary menu.
	 */
	private String profile;

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getServiceProviderCode() {
		return serviceProviderCode;
	}

	public void setServiceProviderCode(String serviceProviderCode) {
		this.serviceProviderCode = serviceProviderCode;
	}

	public String getProfile() {
		return profile;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
}

/*
 * Holds a postal address as six strings that are never null: each starts as an empty string and
 * every setter trims its input to empty, so null or whitespace-only input is stored as "". equals
 * compares all six fields, so two addresses that differ only in surrounding spaces compare equal
 * once set through the setters.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BDUserAddressValueObject implements Serializable {
	private static final long serialVersionUID = -8618289256001170939L;
	private String addrLine1 = ""; 
	private String addrLine2 = "";
	private String city = "";
	private String state = "";
	private String zipCode = "";
	private String country = "";

	public String getAddrLine1() {
		return addrLine1;
	}

	/**
	 * E.g. "  12 Main St " is stored as "12 Main St", and null becomes ""; the other five setters
	 * behave the same way.
	 */
	public void setAddrLine1(String addrLine1) {
		this.addrLine1 = StringUtils.trimToEmpty(addrLine1);
	}

	public String getAddrLine2() {
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2) {
		this.addrLine2 = StringUtils.trimToEmpty(addrLine2);
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = StringUtils.trimToEmpty(city);
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = StringUtils.trimToEmpty(state);
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = StringUtils.trimToEmpty(zipCode);
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = StringUtils.trimToEmpty(country);
	}

	public String toString() {
		
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
	/**
	 * A null argument or an object of another type fails instanceof and yields false; a subclass
	 * instance passes and is compared field by field.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof BDUserAddressValueObject) {
			BDUserAddressValueObject other = (BDUserAddressValueObject) obj;
			return (StringUtils.equals(addrLine1, other.addrLine1)
					&& StringUtils.equals(addrLine2, other.addrLine2)
					&& StringUtils.equals(city, other.city)
					&& StringUtils.equals(state, other.state)
					&& StringUtils.equals(country, other.country)
					&& StringUtils.equals(zipCode, other.zipCode));
		}

		return false;
	}
}

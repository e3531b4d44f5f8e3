package com.teldelor.pension.service.broker.valueobject;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Mailing or home address. Every string setter trims and turns null into "", so a value set
 * through a setter is never null. Fields never set stay null until then.
 */
public class BrokerEntityAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private String addressLine1;
	private String addressLine2;
	private String addressLine3;
	private String city;
	private String state;
	private String zipCode;
	private boolean usaIndicator;
	
	/**
	 * @return the addressLine1
	 */
	public String getAddressLine1() {
		return addressLine1;
	}
	/**
	 * @param addressLine1 the addressLine1 to set
	 */
	public void setAddressLine1(String addressLine1) {
		// For example "  12 Main St " is stored as "12 Main St", and null is stored as "".
		this.addressLine1 = StringUtils.trimToEmpty(addressLine1);
	}
	/**
	 * @return the addressLine2
	 */
	public String getAddressLine2() {
		return addressLine2;
	}
	/**
	 * @param addressLine2 the addressLine2 to set
	 */
	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = StringUtils.trimToEmpty(addressLine2);
	}
	/**
	 * @return the addressLine3
	 */
	public String getAddressLine3() {
		return addressLine3;
	}
	/**
	 * @param addressLine3 the addressLine3 to set
	 */
	public void setAddressLine3(String addressLine3) {
		this.addressLine3 = StringUtils.trimToEmpty(addressLine3);
	}
	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}
	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = StringUtils.trimToEmpty(city);
	}
	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}
	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = StringUtils.trimToEmpty(state);
	}
	/**
	 * @return the zipCode
	 */
	public String getZipCode() {
		return zipCode;
	}
	/**
	 * @param zipCode the zipCode to set
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = StringUtils.trimToEmpty(zipCode);
	}
	
	/**
	 * @return the usaIndicator
	 */
	public boolean getUsaIndicator() {
		return usaIndicator;
	}
	
	/**
	 * @param usaIndicator the usaIndicator to set
	 */
	public void setUsaIndicator(boolean usaIndicator) {
		this.usaIndicator = usaIndicator;
	}
	
	/**
	 * Check if all address fields are blank.
	 * 
	 * @return true if blank, otherwise false.
	 */
	public boolean isBlank() {
		// StringUtils.isEmpty treats null and "" alike, so both unset and cleared fields count as
		// blank. usaIndicator is not checked.
		return StringUtils.isEmpty(addressLine1) && StringUtils.isEmpty(addressLine2) && StringUtils.isEmpty(addressLine3) 
				&& StringUtils.isEmpty(city) && StringUtils.isEmpty(state) && StringUtils.isEmpty(zipCode);
	}
	
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);	
	}
	
	/**
	 * Each value goes back through the setters, so any null field becomes "" in the copy.
	 */
	public BrokerEntityAddress copy() {
		BrokerEntityAddress c = new BrokerEntityAddress();
		c.setAddressLine1(addressLine1);
		c.setAddressLine2(addressLine2);
		c.setAddressLine3(addressLine3);
		c.setCity(city);
		c.setState(state);
		c.setUsaIndicator(usaIndicator);
		c.setZipCode(zipCode);
		return c;
	}
}

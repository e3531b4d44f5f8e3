package com.teldelor.pension.validator.address;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents the edit address VO.
 * 
 * 
 */
public class EditAddressVO implements Serializable {

	/**
	 * Constructor
	 */
	public EditAddressVO() {
		// Zip code range validation is not overridden by default
		overrideStateZipCodeValidation = false;
	}

	/**
	 * These are the same names AddressValidator writes into errors and into addressErrors.
	 */
	public static final String FIELD_ADDRESS_LINE_1 = "addressLine1";
	public static final String FIELD_ADDRESS_LINE_2 = "addressLine2";
	public static final String FIELD_CITY = "city";
	public static final String FIELD_STATE_CODE = "stateCode";
	public static final String FIELD_COUNTRY = "country";
	public static final String FIELD_ZIP_CODE = "zipCode";
	public static final String FIELD_ZIP_CODE_1 = "zipCode1";
	public static final String FIELD_ZIP_CODE_2 = "zipCode2";

	private String addressLine1 = null;
	private String addressLine2 = null;
	private String city = null;
	// state code for a USA address.
	private String stateCodeUSA = null;
	// state code for a non-USA address.
	private String stateCodeNonUSA = null;
	private String country = null;
	/**
	 * zipCode holds the combined form. zipCode1 holds the first five characters and zipCode2 the
	 * following ones. AddressValidator moves values between the two forms depending on the
	 * country.
	 */
	private String zipCode = null;
	private String zipCode1 = null;
	private String zipCode2 = null;
	/**
	 * The indicators are the strings "true" and "false", not booleans. The changed-to-USA
	 * indicator is compared case-insensitively.
	 */
	private String isUsaIndicator;
	private String isChangedToUsaIndicator;
	/**
	 * AddressValidator sets this after a state/zip range mismatch, so the next validation of this
	 * object skips that check.
	 */
	private boolean overrideStateZipCodeValidation;

	/**
	 * Starts empty. After validation it holds the field names that failed, in the order they were
	 * found.
	 */
	private Collection addressErrors = new ArrayList();

	/**
	 * @return Returns the addressLine1.
	 */
	public String getAddressLine1() {
		return addressLine1;
	}

	/**
	 * @param addressLine1
	 *            The addressLine1 to set.
	 */
	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	/**
	 * @return Returns the addressLine2.
	 */
	public String getAddressLine2() {
		return addressLine2;
	}

	/**
	 * @param addressLine2
	 *            The addressLine2 to set.
	 */
	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	/**
	 * @return Returns the city.
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city
	 *            The city to set.
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return Returns the country.
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * @param country
	 *            The country to set.
	 */
	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * @return Returns the stateCode.
	 */
	public String getStateCodeUSA() {
		return stateCodeUSA;
	}

	/**
	 * @param stateCode
	 *            The stateCode to set.
	 */
	public void setStateCodeUSA(String stateCode) {
		this.stateCodeUSA = stateCode;
	}

	/**
	 * @return Returns the stateCode.
	 */
	public String getStateCodeNonUSA() {
		return stateCodeNonUSA;
	}

	/**
	 * @param stateCodeNonUSA
	 *            The stateCode to set.
	 */
	public void setStateCodeNonUSA(String stateCodeNonUSA) {
		this.stateCodeNonUSA = stateCodeNonUSA;
	}

	/**
	 * @return Returns the zipCode.
	 */
	public String getZipCode() {
		return zipCode;
	}

	/**
	 * @param zipCode
	 *            The zipCode to set.
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * @return Returns the zipCode1.
	 */
	public String getZipCode1() {
		return zipCode1;
	}

	/**
	 * @param zipCode1
	 *            The zipCode1 to set.
	 */
	public void setZipCode1(String zipCode1) {
		this.zipCode1 = zipCode1;
	}

	/**
	 * @return Returns the zipCode2.
	 */
	public String getZipCode2() {
		return zipCode2;
	}

	/**
	 * @param zipCode2
	 *            The zipCode2 to set.
	 */
	public void setZipCode2(String zipCode2) {
		this.zipCode2 = zipCode2;
	}

	/**
	 * @return Returns the addressErrors.
	 */
	public Collection getAddressErrors() {
		return addressErrors;
	}

	/**
	 * @param addressErrors
	 *            The addressErrors to set.
	 */
	public void setAddressErrors(Collection addressErrors) {
		// The reference is stored as given, not copied.
		this.addressErrors = addressErrors;
	}

	public String getIsChangedToUsaIndicator() {
		return isChangedToUsaIndicator;
	}

	public void setIsChangedToUsaIndicator(String isChangedToUsaIndicator) {
		this.isChangedToUsaIndicator = isChangedToUsaIndicator;
	}

	public String getIsUsaIndicator() {
		return isUsaIndicator;
	}

	public void setIsUsaIndicator(String isUsaIndicator) {
		this.isUsaIndicator = isUsaIndicator;
	}

	/**
	 * Returns a String representation of this object
	 */
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);

	}

	/**
	 * @return Returns the overrideStateZipCodeValidation.
	 */
	public boolean isOverrideStateZipCodeValidation() {
		return overrideStateZipCodeValidation;
	}

	/**
	 * @param overrideStateZipCodeValidation
	 *            The overrideStateZipCodeValidation to set.
	 */
	public void setOverrideStateZipCodeValidation(
			boolean overrideStateZipCodeValidation) {
		this.overrideStateZipCodeValidation = overrideStateZipCodeValidation;
	}

} // end class EditAddressVO

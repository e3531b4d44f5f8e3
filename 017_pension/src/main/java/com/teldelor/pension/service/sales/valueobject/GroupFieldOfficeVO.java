/*
 * Carries the data of one group field office as a serializable bean whose properties are all
 * Strings, read and written through plain accessors that neither check, trim nor convert anything,
 * so null or blank values pass through as given. The fields are independent of each other: codes
 * sit beside their names, and keeping a code and its name consistent is left to whoever fills the
 * bean. The text form comes from the same shared helper the other sales value objects use.
 */
package com.teldelor.pension.service.sales.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * A group field office: its code and name, whether it is active, its manager, address and phone
 * and fax numbers, the lock boxes it uses, the main office it belongs to, and its region and
 * division.
 */
public class GroupFieldOfficeVO implements Serializable {

	/**
	 * Held fixed, so an instance serialized before a field was added still deserializes, with the
	 * new field left null; renaming a field instead drops its value on reading.
	 */
	private static final long serialVersionUID = 1L;

	private String gfoCode;
	private String gfoName;
	/**
	 * The office's status code.
	 */
	private String active;
	private String managerName;
	private String addressField1;
	private String addressField2;
	private String addressField3;
	/**
	 * The address is three free-form lines plus state and zip, none checked for format or length.
	 */
	private String state;
	private String zipCode;
	private String telephone1;
	private String telephone2;
	private String fax1;
	private String fax2;
	/**
	 * The two lock box ids are separate fields, so callers choose the one they need by name.
	 */
	private String lockBoxIdUSA;
	private String lockBoxIdNY;
	/**
	 * A plain code, not a reference to another GroupFieldOfficeVO, so the bean cannot tell whether
	 * that office exists or is this same office.
	 */
	private String mainGFOCode;
	/**
	 * Region and division are stored as code and name pairs; setting a code does not change its
	 * name.
	 */
	private String regionCode;
	private String regionName;
	private String divisionCode;
	private String divisionName;
	private String comments;

	public String getGfoCode() {
		return gfoCode;
	}

	public void setGfoCode(String gfoCode) {
		this.gfoCode = gfoCode;
	}

	public String getGfoName() {
		return gfoName;
	}

	public void setGfoName(String gfoName) {
		this.gfoName = gfoName;
	}

	/**
	 * The status is kept as raw text; the bean gives it no meaning and has no boolean test for it.
	 */
	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getManagerName() {
		return managerName;
	}

	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}

	public String getAddressField1() {
		return addressField1;
	}

	public void setAddressField1(String addressField1) {
		this.addressField1 = addressField1;
	}

	public String getAddressField2() {
		return addressField2;
	}

	public void setAddressField2(String addressField2) {
		this.addressField2 = addressField2;
	}

	public String getAddressField3() {
		return addressField3;
	}

	public void setAddressField3(String addressField3) {
		this.addressField3 = addressField3;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getTelephone1() {
		return telephone1;
	}

	public void setTelephone1(String telephone1) {
		this.telephone1 = telephone1;
	}

	public String getTelephone2() {
		return telephone2;
	}

	public void setTelephone2(String telephone2) {
		this.telephone2 = telephone2;
	}

	public String getFax1() {
		return fax1;
	}

	public void setFax1(String fax1) {
		this.fax1 = fax1;
	}

	public String getFax2() {
		return fax2;
	}

	public void setFax2(String fax2) {
		this.fax2 = fax2;
	}

	public String getLockBoxIdUSA() {
		return lockBoxIdUSA;
	}

	public void setLockBoxIdUSA(String lockBoxIdUSA) {
		this.lockBoxIdUSA = lockBoxIdUSA;
	}

	public String getLockBoxIdNY() {
		return lockBoxIdNY;
	}

	public void setLockBoxIdNY(String lockBoxIdNY) {
		this.lockBoxIdNY = lockBoxIdNY;
	}

	public String getMainGFOCode() {
		return mainGFOCode;
	}

	public void setMainGFOCode(String mainGFOCode) {
		this.mainGFOCode = mainGFOCode;
	}

	public String getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public String getDivisionCode() {
		return divisionCode;
	}

	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
	}

	public String getDivisionName() {
		return divisionName;
	}

	public void setDivisionName(String divisionName) {
		this.divisionName = divisionName;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * Delegates to the shared helper, so the text shown depends on that helper and not on code
	 * here.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}

/*
 * Carries one sales representative's identity, office, region, division and dates as a
 * serializable bean. Scalar properties are plain accessors with no checks. The two collections
 * start empty, so a caller can add to them through the getters without a null test, but the
 * getters hand out the live instance and the setters store whatever is passed, null included.
 * Override region and division codes sit beside the office's own codes, and picking the effective
 * ones is left to callers.
 */
package com.teldelor.pension.service.sales.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A sales representative: who the employee is, the group field office, region and division the
 * representative works in (an override region may replace the office's), and the periods of the
 * relationship and of the regional vice president role. Dates are kept as yyyy-MM-dd text.
 */
public class SalesRepVO implements Serializable {

	/**
	 * Held fixed, so an instance serialized before a field was added still deserializes, with the
	 * new field left null.
	 */
	private static final long serialVersionUID = 1L;

	private String salesRepCode;
	private String salesRepFirstName;
	private String salesRepLastName;
	/**
	 * The employee number.
	 */
	private Integer employeeId;
	/**
	 * The key of the sales employee row.
	 */
	private Integer employeeUniqueId;
	/**
	 * Independent of terminatedEmployee; setting one never updates the other.
	 */
	private String statusCode;
	/**
	 * A primitive, so it reads false until set, while the other scalar properties start null.
	 */
	private boolean terminatedEmployee;
	private String gfoCode;
	private String gfoName;
	private String regionCode;
	private String regionName;
	/**
	 * A region that replaces the office's region for this representative.
	 */
	private String regionOverideCode;
	/**
	 * The office's division; divisionOverideCode holds the override region's division, and neither
	 * field follows changes to the other.
	 */
	private String divisionCode;
	private String divisionName;
	/**
	 * The division of the override region.
	 */
	private String divisionOverideCode;
	/**
	 * Held as text, so nothing checks the format; in yyyy-MM-dd form, dates still order correctly
	 * as strings, e.g. "2004-03-01" sorts before "2004-11-15".
	 */
	private String relationshipStartDate;
	private String relationshipEndDate;
	/**
	 * The latest period as regional vice president.
	 */
	private String rvpLastStartDate;
	/**
	 * Kept apart from rvpEffectiveDates; nothing here keeps this pair in step with the map's
	 * latest entry.
	 */
	private String rvpLastEndDate;
	/**
	 * Every period as regional vice president: start date to end date, in the order read.
	 */
	private Map<String, String> rvpEffectiveDates = new LinkedHashMap<String, String>();
	/**
	 * The codes the representative holds.
	 */
	private List<String> salesRepCodeList = new ArrayList<String>();
	private String comments;

	public String getSalesRepCode() {
		return salesRepCode;
	}

	public void setSalesRepCode(String salesRepCode) {
		this.salesRepCode = salesRepCode;
	}

	public String getSalesRepFirstName() {
		return salesRepFirstName;
	}

	public void setSalesRepFirstName(String salesRepFirstName) {
		this.salesRepFirstName = salesRepFirstName;
	}

	public String getSalesRepLastName() {
		return salesRepLastName;
	}

	public void setSalesRepLastName(String salesRepLastName) {
		this.salesRepLastName = salesRepLastName;
	}

	public Integer getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}

	public Integer getEmployeeUniqueId() {
		return employeeUniqueId;
	}

	public void setEmployeeUniqueId(Integer employeeUniqueId) {
		this.employeeUniqueId = employeeUniqueId;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public boolean isTerminatedEmployee() {
		return terminatedEmployee;
	}

	public void setTerminatedEmployee(boolean terminatedEmployee) {
		this.terminatedEmployee = terminatedEmployee;
	}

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

	/**
	 * Returns the override as stored, null when none was set, with no fallback to regionCode, so
	 * callers choose the effective region themselves.
	 */
	public String getRegionOverideCode() {
		return regionOverideCode;
	}

	public void setRegionOverideCode(String regionOverideCode) {
		this.regionOverideCode = regionOverideCode;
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

	public String getDivisionOverideCode() {
		return divisionOverideCode;
	}

	public void setDivisionOverideCode(String divisionOverideCode) {
		this.divisionOverideCode = divisionOverideCode;
	}

	public String getRelationshipStartDate() {
		return relationshipStartDate;
	}

	public void setRelationshipStartDate(String relationshipStartDate) {
		this.relationshipStartDate = relationshipStartDate;
	}

	public String getRelationshipEndDate() {
		return relationshipEndDate;
	}

	public void setRelationshipEndDate(String relationshipEndDate) {
		this.relationshipEndDate = relationshipEndDate;
	}

	public String getRvpLastStartDate() {
		return rvpLastStartDate;
	}

	public void setRvpLastStartDate(String rvpLastStartDate) {
		this.rvpLastStartDate = rvpLastStartDate;
	}

	public String getRvpLastEndDate() {
		return rvpLastEndDate;
	}

	public void setRvpLastEndDate(String rvpLastEndDate) {
		this.rvpLastEndDate = rvpLastEndDate;
	}

	/**
	 * Returns the live map, so entries put through it change this bean. While the default
	 * LinkedHashMap is in place, entries keep insertion order, and putting a second period with
	 * the same start date replaces the first one's end date while keeping its position.
	 */
	public Map<String, String> getRvpEffectiveDates() {
		return rvpEffectiveDates;
	}

	/**
	 * Replaces the map outright: a HashMap passed here loses the insertion order, and null makes
	 * the getter return null.
	 */
	public void setRvpEffectiveDates(Map<String, String> rvpEffectiveDates) {
		this.rvpEffectiveDates = rvpEffectiveDates;
	}

	/**
	 * Returns the live list, which starts empty; adding does not check for duplicates, so a code
	 * can appear more than once.
	 */
	public List<String> getSalesRepCodeList() {
		return salesRepCodeList;
	}

	/**
	 * Replaces the list outright; null is stored as given, and the getter then returns null.
	 */
	public void setSalesRepCodeList(List<String> salesRepCodeList) {
		this.salesRepCodeList = salesRepCodeList;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * Delegates to the shared helper, so the text, including how the map and list appear, depends
	 * on that helper.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}

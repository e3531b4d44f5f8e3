/*
 * Holds one participant's identity, address, ACI and auto-enrollment settings, contribution
 * instruction details and transaction-dependent deferral elections as a serializable bean with
 * plain getters and setters. Only getWholeName derives a value: it falls back to "lastName,
 * firstName" when no whole name was stored. equals and hashCode read the same six identity fields
 * (id, first and last name, ssn, profileId and the stored wholeName) and ignore every address, ACI
 * and money field. Two objects that differ only in those fields therefore compare equal and hash
 * alike.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.ObjectUtils;

/**
 * ParticipantVO.java - This is a generic participant value object.
 * 
 */
public class ParticipantVO implements Serializable {
	

	/**
	 * id is an Integer rather than an int, so it can be null. equals and hashCode treat a null id
	 * as a value of its own that matches only another null.
	 */
	private Integer id;
	private String firstName;
	private String lastName;
	private String profileId;
	/**
	 * When this is null, getWholeName builds the name from lastName and firstName. equals and
	 * hashCode still read this raw field, not the built value, so two objects with the same names
	 * can differ if only one has wholeName stored.
	 */
	private String wholeName; // typically in the format "Lastname, Firstname"
	private String ssn;
	
	private String middleInitial;
	private String addressLine1;
	private String addressLine2;
	private String cityName;
	private String stateCode;
	private String zipCode;
	private String countryName;
	private String aciSettingInd;
	private Date aciAnniversaryDate;
	/**
	 * deferIncAmt and deferIncPct are held as Strings, unlike the BigDecimal contribution and
	 * deferral amounts, so this class does no numeric parsing or range checks on them.
	 */
	private String deferIncAmt;
	private String deferIncPct;
	private String autoEnrollOptOutInd;
	private Timestamp createdTs;
	private String contributionInstructSrcCode;
	private BigDecimal contributionAmt;
	private BigDecimal contributionPct;
	private String moneyTypeCode;
	private String  processedStatusCode;
	private Timestamp processedTs;
	
	//Transaction dependent participant elections
	private BigDecimal beforeTaxDeferPct;
	private BigDecimal desigRothDefPct;
	private BigDecimal beforeTaxDeferAmt;
	private BigDecimal desigRothDefAmt;
	private BigDecimal deferMaxLimitPct;
	private BigDecimal deferMaxLimitAmt;
	
	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getProfileId() {
		return profileId;
	}

	public void setFirstName(String string) {
		firstName = string;
	}

	public void setLastName(String string) {
		lastName = string;
	}

	public void setProfileId(String string) {
		profileId = string;
	}

	public String getWholeName() {

		// Only null triggers the fallback; an empty string set through setWholeName is returned as
		// it is. The fallback is rebuilt on every call and never stored, so later name changes
		// show up. Example: lastName "X" and firstName "Y" give "X, Y".
		if (wholeName == null) {
			// lastName must be non-null on this path, since the StringBuffer(String) constructor
			// throws NullPointerException on null. A null firstName, by contrast, is appended as
			// the text "null".
			StringBuffer buff = new StringBuffer(lastName);
			buff.append(", ");
			buff.append(firstName);
			return buff.toString();
		}
		return wholeName;
	}

	public void setWholeName(String wholeName) {
		this.wholeName = wholeName;
	}
	
	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
	
	/**
	 * @return the ssn
	 */
	public String getSsn() {
		return ssn;
	}

	/**
	 * @param ssn the ssn to set
	 */
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}


	
	public Date getAciAnniversaryDate() {
		return aciAnniversaryDate;
	}

	public void setAciAnniversaryDate(Date aciAnniversaryDate) {
		this.aciAnniversaryDate = aciAnniversaryDate;
	}

	public String getAciSettingInd() {
		return aciSettingInd;
	}

	public void setAciSettingInd(String aciSettingInd) {
		this.aciSettingInd = aciSettingInd;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getDeferIncAmt() {
		return deferIncAmt;
	}

	public void setDeferIncAmt(String deferIncAmt) {
		this.deferIncAmt = deferIncAmt;
	}

	public String getDeferIncPct() {
		return deferIncPct;
	}

	public void setDeferIncPct(String deferIncPct) {
		this.deferIncPct = deferIncPct;
	}

	public String getMiddleInitial() {
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * @return the autoEnrollOptOutInd
	 */
	public String getAutoEnrollOptOutInd() {
		return autoEnrollOptOutInd;
	}

	/**
	 * @param autoEnrollOptOutInd the autoEnrollOptOutInd to set
	 */
	public void setAutoEnrollOptOutInd(String autoEnrollOptOutInd) {
		this.autoEnrollOptOutInd = autoEnrollOptOutInd;
	}

	/**
	 * @return the createdTs
	 */
	public Timestamp getCreatedTs() {
		return createdTs;
	}

	/**
	 * @param createdTs the createdTs to set
	 */
	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}

	/**
	 * @return the contributionInstructSrcCode
	 */
	public String getContributionInstructSrcCode() {
		return contributionInstructSrcCode;
	}

	/**
	 * @param contributionInstructSrcCode the contributionInstructSrcCode to set
	 */
	public void setContributionInstructSrcCode(String contributionInstructSrcCode) {
		this.contributionInstructSrcCode = contributionInstructSrcCode;
	}

	/**
	 * @return the contributionAmt
	 */
	public BigDecimal getContributionAmt() {
		return contributionAmt;
	}

	/**
	 * @param contributionAmt the contributionAmt to set
	 */
	public void setContributionAmt(BigDecimal contributionAmt) {
		this.contributionAmt = contributionAmt;
	}

	/**
	 * @return the contributionPct
	 */
	public BigDecimal getContributionPct() {
		return contributionPct;
	}

	/**
	 * @param contributionPct the contributionPct to set
	 */
	public void setContributionPct(BigDecimal contributionPct) {
		this.contributionPct = contributionPct;
	}

	/**
	 * @return the moneyTypeCode
	 */
	public String getMoneyTypeCode() {
		return moneyTypeCode;
	}

	/**
	 * @param moneyTypeCode the moneyTypeCode to set
	 */
	public void setMoneyTypeCode(String moneyTypeCode) {
		this.moneyTypeCode = moneyTypeCode;
	}

	/**
	 * @return the processedStatusCode
	 */
	public String getProcessedStatusCode() {
		return processedStatusCode;
	}

	/**
	 * @param processedStatusCode the processedStatusCode to set
	 */
	public void setProcessedStatusCode(String processedStatusCode) {
		this.processedStatusCode = processedStatusCode;
	}

	/**
	 * @return the processedTs
	 */
	public Timestamp getProcessedTs() {
		return processedTs;
	}

	/**
	 * @param processedTs the processedTs to set
	 */
	public void setProcessedTs(Timestamp processedTs) {
		this.processedTs = processedTs;
	}

	/**
	 * @return the beforeTaxDeferPct
	 */
	public BigDecimal getBeforeTaxDeferPct() {
		return beforeTaxDeferPct;
	}

	/**
	 * @param beforeTaxDeferPct the beforeTaxDeferPct to set
	 */
	public void setBeforeTaxDeferPct(BigDecimal beforeTaxDeferPct) {
		this.beforeTaxDeferPct = beforeTaxDeferPct;
	}

	/**
	 * @return the desigRothDefPct
	 */
	public BigDecimal getDesigRothDefPct() {
		return desigRothDefPct;
	}

	/**
	 * @param desigRothDefPct the desigRothDefPct to set
	 */
	public void setDesigRothDefPct(BigDecimal desigRothDefPct) {
		this.desigRothDefPct = desigRothDefPct;
	}

	/**
	 * @return the beforeTaxDeferAmt
	 */
	public BigDecimal getBeforeTaxDeferAmt() {
		return beforeTaxDeferAmt;
	}

	/**
	 * @param beforeTaxDefeAmt the beforeTaxDeferAmt to set
	 */
	public void setBeforeTaxDeferAmt(BigDecimal beforeTaxDefeAmt) {
		this.beforeTaxDeferAmt = beforeTaxDefeAmt;
	}

	/**
	 * @return the desigRothDefAmt
	 */
	public BigDecimal getDesigRothDefAmt() {
		return desigRothDefAmt;
	}

	/**
	 * @param desigRothDefAmt the desigRothDefAmt to set
	 */
	public void setDesigRothDefAmt(BigDecimal desigRothDefAmt) {
		this.desigRothDefAmt = desigRothDefAmt;
	}

	/**
	 * @return the deferMaxLimitPct
	 */
	public BigDecimal getDeferMaxLimitPct() {
		return deferMaxLimitPct;
	}

	/**
	 * @param deferMaxLimitPct the deferMaxLimitPct to set
	 */
	public void setDeferMaxLimitPct(BigDecimal deferMaxLimitPct) {
		this.deferMaxLimitPct = deferMaxLimitPct;
	}

	/**
	 * @return the deferMaxLimitAmt
	 */
	public BigDecimal getDeferMaxLimitAmt() {
		return deferMaxLimitAmt;
	}

	/**
	 * @param deferMaxLimitAmt the deferMaxLimitAmt to set
	 */
	public void setDeferMaxLimitAmt(BigDecimal deferMaxLimitAmt) {
		this.deferMaxLimitAmt = deferMaxLimitAmt;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// A null argument is unequal before any field is read, and the same reference is equal
		// without comparing fields.
		if( obj == null) return false;
		if( this == obj) return true;
		if( obj instanceof ParticipantVO){
			ParticipantVO p = (ParticipantVO)obj;
			// ObjectUtils.equals treats two nulls as equal and a null against a non-null as
			// unequal, so fields left unset on both objects still match. Every one of the six
			// comparisons must hold for a true result.
			return
				ObjectUtils.equals(p.id, id) &&
				ObjectUtils.equals(p.firstName, firstName) &&
				ObjectUtils.equals(p.lastName, lastName) &&
				ObjectUtils.equals(p.ssn,ssn) &&
				ObjectUtils.equals(p.profileId, profileId) &&
				ObjectUtils.equals(p.wholeName, wholeName);
		}
		return false;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Starts at 17, then for each field, in the same order equals uses, multiplies by 31 and
		// adds that field's hash, or 0 for null; int overflow wraps silently. Because it reads
		// exactly the fields equals compares, equal objects always get equal hashes. Example: with
		// only id set to 1, the value is (17*31+1) multiplied by 31 five more times, wrapped to
		// int.
		int result = 17;
		result = 31 * result + (id == null ? 0 : id.hashCode());
		result = 31 * result + (firstName == null ? 0 : firstName.hashCode());
		result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
		result = 31 * result + (ssn == null ? 0 : ssn.hashCode());
		result = 31 * result + (profileId == null ? 0 : profileId.hashCode());
		result = 31 * result + (wholeName == null ? 0 : wholeName.hashCode());
		return result;
	}
}

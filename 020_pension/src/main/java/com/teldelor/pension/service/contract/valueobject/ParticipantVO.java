/*
 * Holds one participant's identity, address, employment, eligibility, vesting and deferral data as
 * a serializable bean. Other code fills it through setters and reads it through getters. Only
 * three methods contain logic. getWholeName falls back to a derived "last, first" name. equals and
 * hashCode define identity over the same six fields: id, firstName, lastName, ssn, profileId and
 * the stored wholeName. Every other field is carried without validation or conversion, so any
 * meaning of its codes and indicators is applied by the callers.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.ObjectUtils;

/**
 * Acts as a container for selected participant fields.
 *
 */
public class ParticipantVO implements Serializable {

	/**
	 * Nullable wrapper, unlike contractId, so an unset id stays null, and equals treats it as
	 * matching only another null id.
	 */
	private Integer id;
	private String firstName;
	private String lastName;
	private String profileId;
	/**
	 * Explicit display name. When it is left null, getWholeName builds a name from lastName and
	 * firstName on each call and does not store the result here.
	 */
	private String wholeName;
	private String ssn;
	private String middleInitial;
	/**
	 * This address group is separate from the city, country and stateOfResidence fields declared
	 * further down. Nothing in this class copies values between the two groups, so a caller must
	 * set and read the same one.
	 */
	private String addressLine1;
	private String addressLine2;
	private String cityName;
	private String stateCode;
	private String zipCode;
	private String countryName;
	/**
	 * Indicator and code fields like this one are plain strings that this class never checks or
	 * interprets.
	 */
	private String aciSettingInd;
	private Date aciAnniversaryDate;
	/**
	 * Stored as text, unlike the BigDecimal deferral amounts and percentages below, so parsing and
	 * formatting belong to whoever sets and reads these two fields.
	 */
	private String deferIncAmt;
	private String deferIncPct;
	private String autoEnrollOptOutInd;
	private String planeligibleInd;
	private String participantInd;
	private String participantStatusCode;

	private String employeeNumber;
	private String namePrefix;
	private String city;
	private String country;
	private String stateOfResidence;
	private String employeeProvidedEmail;
	private String division;
	/**
	 * Date fields hold the caller's mutable instance by reference, because setters and getters
	 * assign and return it without copying. Changing a returned Date therefore changes this
	 * object's state.
	 */
	private Date birthDate;
	private Date hireDate;
	private String status;
	private Date employeeStatusDate;
	private String eligibleToDeferInd;
	private Date eligibilityDate;
	private String optOut;
	/**
	 * Nullable wrapper, so a missing hour count stays distinguishable from zero.
	 */
	private Integer planYTDHoursWorked;
	private BigDecimal planYTDCompensation;
	private Date planYTDHoursWorkedEffDate;
	private Integer previousYearsOfService;
	private Date previousYearsOfServiceEffDate;
	private BigDecimal annualBaseSalary;
	/**
	 * The four deferral fields in this group have counterparts with shorter names further down.
	 * Each pair consists of separate fields, so setting one leaves the other untouched.
	 */
	private BigDecimal beforeTaxDeferralPercentage;
	private BigDecimal desigRothDeferralPercentage;
	private BigDecimal beforeTaxDeferralAmount;
	private BigDecimal desigRothDeferralAmount;

	/**
	 * Primitive, so it reads 0 until set and cannot represent a missing contract, unlike the
	 * Integer id.
	 */
	private int contractId;
	
	private String fullyVestedInd;
	private Date fullyVestedIndEffDate;
	/**
	 * Only stored here. Getters such as getSsn return their values unchanged whatever this flag
	 * holds.
	 */
	private String maskSensitiveInfo;
	private String providedEligibilityDateInd;
	private Timestamp createdTs;
	private String contributionInstructSrcCode;
	private BigDecimal contributionAmt;
	private BigDecimal contributionPct;
	private String moneyTypeCode;
	private String processedStatusCode;
	private Timestamp processedTs;
	private BigDecimal beforeTaxDeferPct;
	private BigDecimal desigRothDefPct;
	private BigDecimal beforeTaxDeferAmt;
	private BigDecimal desigRothDefAmt;
	/**
	 * Limits are stored alongside the deferral values, but nothing in this class checks a deferral
	 * against them.
	 */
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

	/**
	 * Changing a name part changes the derived whole name, and it also changes the equals and
	 * hashCode results.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	/**
	 * Returns the stored wholeName when it is set. Otherwise it rebuilds "lastName, firstName" on
	 * every call: lastName Doe with firstName Jane gives "Doe, Jane", and wholeName stays null.
	 */
	public String getWholeName() {

		if (wholeName == null) {

			// lastName must be non-null at this point, because the StringBuffer constructor
			// rejects a null string. A null firstName is appended as the text null.
			StringBuffer buff = new StringBuffer(this.lastName);
			buff.append(", ");
			buff.append(this.firstName);
			return buff.toString();
		}

		return wholeName;

	}

	/**
	 * Setting null switches getWholeName back to the derived name. It also changes equals and
	 * hashCode, because they read this field rather than the derived value.
	 */
	public void setWholeName(String wholeName) {
		this.wholeName = wholeName;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * id is one of the six identity fields, so changing it changes equality and the hash code.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public String getSsn() {
		return ssn;
	}

	/**
	 * ssn takes part in equals and hashCode, unlike the address and deferral fields.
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

	public String getAutoEnrollOptOutInd() {
		return autoEnrollOptOutInd;
	}

	public void setAutoEnrollOptOutInd(String autoEnrollOptOutInd) {
		this.autoEnrollOptOutInd = autoEnrollOptOutInd;
	}

	/**
	 * Timestamp fields keep their caller's instance just like the Date fields, with no copy taken.
	 */
	public Timestamp getCreatedTs() {
		return createdTs;
	}

	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}

	public String getContributionInstructSrcCode() {
		return contributionInstructSrcCode;
	}

	public void setContributionInstructSrcCode(String contributionInstructSrcCode) {
		this.contributionInstructSrcCode = contributionInstructSrcCode;
	}

	public BigDecimal getContributionAmt() {
		return contributionAmt;
	}

	public void setContributionAmt(BigDecimal contributionAmt) {
		this.contributionAmt = contributionAmt;
	}

	public BigDecimal getContributionPct() {
		return contributionPct;
	}

	public void setContributionPct(BigDecimal contributionPct) {
		this.contributionPct = contributionPct;
	}

	public String getMoneyTypeCode() {
		return moneyTypeCode;
	}

	public void setMoneyTypeCode(String moneyTypeCode) {
		this.moneyTypeCode = moneyTypeCode;
	}

	public String getProcessedStatusCode() {
		return processedStatusCode;
	}

	public void setProcessedStatusCode(String processedStatusCode) {
		this.processedStatusCode = processedStatusCode;
	}

	public Timestamp getProcessedTs() {
		return processedTs;
	}

	public void setProcessedTs(Timestamp processedTs) {
		this.processedTs = processedTs;
	}

	public BigDecimal getBeforeTaxDeferPct() {
		return beforeTaxDeferPct;
	}

	public void setBeforeTaxDeferPct(BigDecimal beforeTaxDeferPct) {
		this.beforeTaxDeferPct = beforeTaxDeferPct;
	}

	public BigDecimal getDesigRothDefPct() {
		return desigRothDefPct;
	}

	public void setDesigRothDefPct(BigDecimal desigRothDefPct) {
		this.desigRothDefPct = desigRothDefPct;
	}

	public BigDecimal getBeforeTaxDeferAmt() {
		return beforeTaxDeferAmt;
	}

	public void setBeforeTaxDeferAmt(BigDecimal beforeTaxDefeAmt) {
		this.beforeTaxDeferAmt = beforeTaxDefeAmt;
	}

	public BigDecimal getDesigRothDefAmt() {
		return desigRothDefAmt;
	}

	public void setDesigRothDefAmt(BigDecimal desigRothDefAmt) {
		this.desigRothDefAmt = desigRothDefAmt;
	}

	public BigDecimal getDeferMaxLimitPct() {
		return deferMaxLimitPct;
	}

	public void setDeferMaxLimitPct(BigDecimal deferMaxLimitPct) {
		this.deferMaxLimitPct = deferMaxLimitPct;
	}

	public BigDecimal getDeferMaxLimitAmt() {
		return deferMaxLimitAmt;
	}

	public void setDeferMaxLimitAmt(BigDecimal deferMaxLimitAmt) {
		this.deferMaxLimitAmt = deferMaxLimitAmt;
	}

	/**
	 * Compares only id, firstName, lastName, ssn, profileId and the raw wholeName field, ignoring
	 * all other fields. Each comparison uses ObjectUtils.equals, so two nulls match. Because the
	 * stored field is used rather than getWholeName, an object with wholeName set to "Doe, Jane"
	 * differs from one with wholeName null, even when both report that same name.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		// Identity shortcut: the same instance is equal without comparing any fields.
		if (this == obj) {
			return true;
		}

		// instanceof also accepts subclasses, so a subclass instance with matching fields counts
		// as equal.
		if (obj instanceof ParticipantVO) {

			ParticipantVO p = (ParticipantVO) obj;
			return  ObjectUtils.equals(p.id, this.id) &&
					ObjectUtils.equals(p.firstName, this.firstName) &&
					ObjectUtils.equals(p.lastName, this.lastName) &&
					ObjectUtils.equals(p.ssn, this.ssn) &&
					ObjectUtils.equals(p.profileId, this.profileId) &&
					ObjectUtils.equals(p.wholeName, this.wholeName);
		}

		return false;

	}

	/**
	 * Combines the same six fields as equals with the multiply-by-31 scheme, where
	 * ObjectUtils.hashCode gives 0 for null. For example, id 5 with the rest null steps through 5,
	 * 155, 4805, 148955 and 4617605 to 143145755. Changing any of these fields while the object
	 * sits in a hash-based collection leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		int result = ObjectUtils.hashCode(id);
		result = 31 * result + ObjectUtils.hashCode(firstName);
		result = 31 * result + ObjectUtils.hashCode(lastName);
		result = 31 * result + ObjectUtils.hashCode(ssn);
		result = 31 * result + ObjectUtils.hashCode(profileId);
		result = 31 * result + ObjectUtils.hashCode(wholeName);
		return result;
	}

	public String getEmployeeNumber() {
		return employeeNumber;
	}

	public void setEmployeeNumber(String employeeNumber) {
		this.employeeNumber = employeeNumber;
	}

	public String getNamePrefix() {
		return namePrefix;
	}

	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}

	/**
	 * This city, together with country and stateOfResidence, is independent of cityName,
	 * countryName and stateCode above.
	 */
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getStateOfResidence() {
		return stateOfResidence;
	}

	public void setStateOfResidence(String stateOfResidence) {
		this.stateOfResidence = stateOfResidence;
	}

	public String getEmployeeProvidedEmail() {
		return employeeProvidedEmail;
	}

	public void setEmployeeProvidedEmail(String employeeProvidedEmail) {
		this.employeeProvidedEmail = employeeProvidedEmail;
	}

	public String getDivision() {
		return division;
	}

	public void setDivision(String division) {
		this.division = division;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public Date getHireDate() {
		return hireDate;
	}

	public void setHireDate(Date hireDate) {
		this.hireDate = hireDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getEmployeeStatusDate() {
		return employeeStatusDate;
	}

	public void setEmployeeStatusDate(Date employeeStatusDate) {
		this.employeeStatusDate = employeeStatusDate;
	}

	public String getEligibleToDeferInd() {
		return eligibleToDeferInd;
	}

	public void setEligibleToDeferInd(String eligibleToDeferInd) {
		this.eligibleToDeferInd = eligibleToDeferInd;
	}

	public Date getEligibilityDate() {
		return eligibilityDate;
	}

	public void setEligibilityDate(Date eligibilityDate) {
		this.eligibilityDate = eligibilityDate;
	}

	public String getOptOut() {
		return optOut;
	}

	public void setOptOut(String optOut) {
		this.optOut = optOut;
	}

	public Integer getPlanYTDHoursWorked() {
		return planYTDHoursWorked;
	}

	public void setPlanYTDHoursWorked(Integer planYTDHoursWorked) {
		this.planYTDHoursWorked = planYTDHoursWorked;
	}

	public BigDecimal getPlanYTDCompensation() {
		return planYTDCompensation;
	}

	public void setPlanYTDCompensation(BigDecimal planYTDCompensation) {
		this.planYTDCompensation = planYTDCompensation;
	}

	public Date getPlanYTDHoursWorkedEffDate() {
		return planYTDHoursWorkedEffDate;
	}

	public void setPlanYTDHoursWorkedEffDate(Date planYTDHoursWorkedEffDate) {
		this.planYTDHoursWorkedEffDate = planYTDHoursWorkedEffDate;
	}

	public Integer getPreviousYearsOfService() {
		return previousYearsOfService;
	}

	public void setPreviousYearsOfService(Integer previousYearsOfService) {
		this.previousYearsOfService = previousYearsOfService;
	}

	public Date getPreviousYearsOfServiceEffDate() {
		return previousYearsOfServiceEffDate;
	}

	public void setPreviousYearsOfServiceEffDate(
			Date previousYearsOfServiceEffDate) {
		this.previousYearsOfServiceEffDate = previousYearsOfServiceEffDate;
	}

	public BigDecimal getAnnualBaseSalary() {
		return annualBaseSalary;
	}

	public void setAnnualBaseSalary(BigDecimal annualBaseSalary) {
		this.annualBaseSalary = annualBaseSalary;
	}

	public BigDecimal getBeforeTaxDeferralPercentage() {
		return beforeTaxDeferralPercentage;
	}

	public void setBeforeTaxDeferralPercentage(
			BigDecimal beforeTaxDeferralPercentage) {
		this.beforeTaxDeferralPercentage = beforeTaxDeferralPercentage;
	}

	public BigDecimal getDesigRothDeferralPercentage() {
		return desigRothDeferralPercentage;
	}

	public void setDesigRothDeferralPercentage(
			BigDecimal desigRothDeferralPercentage) {
		this.desigRothDeferralPercentage = desigRothDeferralPercentage;
	}

	public BigDecimal getBeforeTaxDeferralAmount() {
		return beforeTaxDeferralAmount;
	}

	public void setBeforeTaxDeferralAmount(BigDecimal beforeTaxDeferralAmount) {
		this.beforeTaxDeferralAmount = beforeTaxDeferralAmount;
	}

	public BigDecimal getDesigRothDeferralAmount() {
		return desigRothDeferralAmount;
	}

	public void setDesigRothDeferralAmount(BigDecimal desigRothDeferralAmount) {
		this.desigRothDeferralAmount = desigRothDeferralAmount;
	}

	public int getContractId() {
		return contractId;
	}

	/**
	 * Returns through the getter as 0 when never set, which cannot be told apart from an
	 * explicitly set 0.
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public String getFullyVestedInd() {
		return fullyVestedInd;
	}

	public void setFullyVestedInd(String fullyVestedInd) {
		this.fullyVestedInd = fullyVestedInd;
	}

	public Date getFullyVestedIndEffDate() {
		return fullyVestedIndEffDate;
	}

	public void setFullyVestedIndEffDate(Date fullyVestedIndEffDate) {
		this.fullyVestedIndEffDate = fullyVestedIndEffDate;
	}

	/**
	 * Returned as stored. No getter in this class consults it before returning sensitive fields.
	 */
	public String getMaskSensitiveInfo() {
		return maskSensitiveInfo;
	}

	public void setMaskSensitiveInfo(String maskSensitiveInfo) {
		this.maskSensitiveInfo = maskSensitiveInfo;
	}

	public String getProvidedEligibilityDateInd() {
		return providedEligibilityDateInd;
	}

	public void setProvidedEligibilityDateInd(String providedEligibilityDateInd) {
		this.providedEligibilityDateInd = providedEligibilityDateInd;
	}

	/**
	 * Kept exactly as given. This class does not relate it to participantInd or
	 * participantStatusCode.
	 */
	public String getPlaneligibleInd() {
		return planeligibleInd;
	}

	public void setPlaneligibleInd(String planeligibleInd) {
		this.planeligibleInd = planeligibleInd;
	}

	public String getParticipantInd() {
		return participantInd;
	}

	public void setParticipantInd(String participantInd) {
		this.participantInd = participantInd;
	}

	/**
	 * Free-form status string, stored and returned unchanged. It does not feed into equals or
	 * hashCode.
	 */
	public String getParticipantStatusCode() {
		return participantStatusCode;
	}

	public void setParticipantStatusCode(String participantStatusCode) {
		this.participantStatusCode = participantStatusCode;
	}
	
	
}

package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Plain holder for one employee's data under one contract, keyed by profileId and contractNumber.
 * Every field starts null except submittedFromCARHomePage. No setter validates, converts or copies
 * what it is given.
 */
public class EmployeeContractValueObject implements ValueObject {

	private BigDecimal profileId;

	private Integer contractNumber;

	private Date macValidatedTS;

	private String macStatusCode;

	private Date trustedDataLastUpdTS;

	/**
	 * Boxed, so this has three states: TRUE, FALSE, and null when never set. Unboxing a null
	 * getter result into a boolean throws NullPointerException.
	 */
	private Boolean isWebEnrolled;

	private Date enrolledLastVisitTS;

	private Date nonEnrolledLastVisitTS;

	private String firstName;

	private String middleInitial;

	private String lastName;

	private String salutation;

	private String socialSecurityNumber;

	private Date birthDate;

	private String stateCode;

	private String residenceStateCode;

	private Date normalRetirementDate;

	private BigDecimal grossAnnualIncAmt;

	private Date grossAnnualIncLastUpdate;

	private String employerDesignatedId;

	private String employerDesignatedIdCode;

	private String organizationUnitId;

	private BigDecimal specialSortCategoryId;

	private String outgoingContactPrefCode;

	private String inboundServicePrefCode;

	private Date defaultInvestmentInstructDate;

	private Date defaultInvestmentInstructEndDate;

	/**
	 * deferValuesLastUpdatedTs and aciSettingLastUpdatedTs are java.sql.Timestamp, while the other
	 * date fields are java.util.Date. A Timestamp passed to a Date setter is kept as that
	 * Timestamp.
	 */
	private Timestamp deferValuesLastUpdatedTs;

	private String aciSettingInd;

	private Date aciAnniversaryDate;

	/**
	 * The defer amount and percent fields keep whatever scale the caller gave. BigDecimal.equals
	 * treats 5 and 5.00 as different, while compareTo treats them as equal.
	 */
	private BigDecimal deferIncPct;

	private BigDecimal deferIncAmt;

	private BigDecimal deferMaxLimitPct;

	private BigDecimal deferMaxLimitAmt;

	private String psAciSettingOverrideInd;

	private Timestamp aciSettingLastUpdatedTs;

	/**
	 * confirmIndicator, aciSettingInd and psAciSettingOverrideInd are free Strings. Nothing here
	 * limits them to a set of codes.
	 */
	private String confirmIndicator;

	/*
	 * Whether the update was submitted from the CAR home page.
	 */
	private boolean submittedFromCARHomePage = false;

	/**
	 * Date getters return the stored object itself, so a caller that mutates the result also
	 * changes this value object.
	 */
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

	public String getPsAciSettingOverrideInd() {
		return psAciSettingOverrideInd;
	}

	public void setPsAciSettingOverrideInd(String psAciSettingOverrideInd) {
		this.psAciSettingOverrideInd = psAciSettingOverrideInd;
	}

	public Date getDefaultInvestmentInstructDate() {
		return defaultInvestmentInstructDate;
	}

	public void setDefaultInvestmentInstructDate(
			Date defaultInvestmentInstructDate) {
		this.defaultInvestmentInstructDate = defaultInvestmentInstructDate;
	}

	public Date getDefaultInvestmentInstructEndDate() {
		return defaultInvestmentInstructEndDate;
	}

	public void setDefaultInvestmentInstructEndDate(
			Date defaultInvestmentInstructEndDate) {
		this.defaultInvestmentInstructEndDate = defaultInvestmentInstructEndDate;
	}

	/**
	 * @return the profileId
	 */
	public BigDecimal getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId
	 *            the profileId to set
	 */
	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return the contractNumber
	 */
	public Integer getContractNumber() {
		return contractNumber;
	}

	/**
	 * @param contractNumber
	 *            the contractNumber to set
	 */
	public void setContractNumber(Integer contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * @return Returns the macValidatedTS.
	 */
	public Date getMacValidatedTS() {
		return macValidatedTS;
	}

	/**
	 * @param macValidatedTS
	 *            The macValidatedTS to set.
	 */
	public void setMacValidatedTS(Date macValidatedTS) {
		this.macValidatedTS = macValidatedTS;
	}

	/**
	 * @return Returns the macStatusCode.
	 */
	public String getMacStatusCode() {
		return macStatusCode;
	}

	/**
	 * @param macStatusCode
	 *            The macStatusCode to set.
	 */
	public void setMacStatusCode(String macStatusCode) {
		this.macStatusCode = macStatusCode;
	}

	/**
	 * @return Returns the trustedDataLastUpdTS.
	 */
	public Date getTrustedDataLastUpdTS() {
		return trustedDataLastUpdTS;
	}

	/**
	 * @param trustedDataLastUpdTS
	 *            The trustedDataLastUpdTS to set.
	 */
	public void setTrustedDataLastUpdTS(Date trustedDataLastUpdTS) {
		this.trustedDataLastUpdTS = trustedDataLastUpdTS;
	}

	/**
	 * @return Returns the isWebEnrolled.
	 */
	public Boolean getIsWebEnrolled() {
		return isWebEnrolled;
	}

	/**
	 * @param isWebEnrolled
	 *            The isWebEnrolled to set.
	 */
	public void setIsWebEnrolled(Boolean isWebEnrolled) {
		this.isWebEnrolled = isWebEnrolled;
	}

	/**
	 * @return Returns the enrolledLastVisitTS.
	 */
	public Date getEnrolledLastVisitTS() {
		return enrolledLastVisitTS;
	}

	/**
	 * @param enrolledLastVisitTS
	 *            The enrolledLastVisitTS to set.
	 */
	public void setEnrolledLastVisitTS(Date enrolledLastVisitTS) {
		this.enrolledLastVisitTS = enrolledLastVisitTS;
	}

	/**
	 * @return Returns the nonEnrolledLastVisitTS.
	 */
	public Date getNonEnrolledLastVisitTS() {
		return nonEnrolledLastVisitTS;
	}

	/**
	 * @param nonEnrolledLastVisitTS
	 *            The nonEnrolledLastVisitTS to set.
	 */
	public void setNonEnrolledLastVisitTS(Date nonEnrolledLastVisitTS) {
		this.nonEnrolledLastVisitTS = nonEnrolledLastVisitTS;
	}

	/**
	 * @return Returns the firstName.
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param firstName
	 *            The firstName to set.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return Returns the middleInitial.
	 */
	public String getMiddleInitial() {
		return middleInitial;
	}

	/**
	 * @param middleInitial
	 *            The middleInitial to set.
	 */
	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	/**
	 * @return Returns the lastName.
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @param lastName
	 *            The lastName to set.
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return Returns the salutation.
	 */
	public String getSalutation() {
		return salutation;
	}

	/**
	 * @param salutation
	 *            The salutation to set.
	 */
	public void setSalutation(String salutation) {
		this.salutation = salutation;
	}

	/**
	 * @return Returns the socialSecurityNumber.
	 */
	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	/**
	 * @param socialSecurityNumber
	 *            The socialSecurityNumber to set.
	 */
	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}

	/**
	 * @return Returns the birthDate.
	 */
	public Date getBirthDate() {
		return birthDate;
	}

	/**
	 * @param birthDate
	 *            The birthDate to set.
	 */
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	/**
	 * @return Returns the stateCode.
	 */
	public String getStateCode() {
		return stateCode;
	}

	/**
	 * @param stateCode
	 *            The stateCode to set.
	 */
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	/**
	 * @return Returns the normalRetirementDate.
	 */
	public Date getNormalRetirementDate() {
		return normalRetirementDate;
	}

	/**
	 * @param normalRetirementDate
	 *            The normalRetirementDate to set.
	 */
	public void setNormalRetirementDate(Date normalRetirementDate) {
		this.normalRetirementDate = normalRetirementDate;
	}

	/**
	 * @return Returns the employerDesignatedId.
	 */
	public String getEmployerDesignatedId() {
		return employerDesignatedId;
	}

	/**
	 * @param employerDesignatedId
	 *            The employerDesignatedId to set.
	 */
	public void setEmployerDesignatedId(String employerDesignatedId) {
		this.employerDesignatedId = employerDesignatedId;
	}

	/**
	 * @return Returns the employerDesignatedIdCode.
	 */
	public String getEmployerDesignatedIdCode() {
		return employerDesignatedIdCode;
	}

	/**
	 * @param employerDesignatedIdCode
	 *            The employerDesignatedIdCode to set.
	 */
	public void setEmployerDesignatedIdCode(String employerDesignatedIdCode) {
		this.employerDesignatedIdCode = employerDesignatedIdCode;
	}

	/**
	 * @return Returns the grossAnnualIncAmt.
	 */
	public BigDecimal getGrossAnnualIncAmt() {
		return grossAnnualIncAmt;
	}

	/**
	 * @param grossAnnualIncAmt
	 *            The grossAnnualIncAmt to set.
	 */
	public void setGrossAnnualIncAmt(BigDecimal grossAnnualIncAmt) {
		this.grossAnnualIncAmt = grossAnnualIncAmt;
	}

	/**
	 * @return Returns the grossAnnualIncLastUpdate.
	 */
	public Date getGrossAnnualIncLastUpdate() {
		return grossAnnualIncLastUpdate;
	}

	/**
	 * @param grossAnnualIncLastUpdate
	 *            The grossAnnualIncLastUpdate to set.
	 */
	public void setGrossAnnualIncLastUpdate(Date grossAnnualIncLastUpdate) {
		this.grossAnnualIncLastUpdate = grossAnnualIncLastUpdate;
	}

	/**
	 * @return Returns the inboundServicePrefCode.
	 */
	public String getInboundServicePrefCode() {
		return inboundServicePrefCode;
	}

	/**
	 * @param inboundServicePrefCode
	 *            The inboundServicePrefCode to set.
	 */
	public void setInboundServicePrefCode(String inboundServicePrefCode) {
		this.inboundServicePrefCode = inboundServicePrefCode;
	}

	/**
	 * @return Returns the outgoingContactPrefCode.
	 */
	public String getOutgoingContactPrefCode() {
		return outgoingContactPrefCode;
	}

	/**
	 * @param outgoingContactPrefCode
	 *            The outgoingContactPrefCode to set.
	 */
	public void setOutgoingContactPrefCode(String outgoingContactPrefCode) {
		this.outgoingContactPrefCode = outgoingContactPrefCode;
	}

	/**
	 * 
	 * @return the organization unit Id for this user
	 */
	public String getOrganizationUnitId() {
		return organizationUnitId;
	}

	/**
	 * set the organization unit Id for this user
	 * 
	 */
	public void setOrganizationUnitId(String organizationUnitId) {
		this.organizationUnitId = organizationUnitId;
	}

	/**
	 * get the special sort category id for this person
	 * 
	 * @return the special sort category id
	 */
	public BigDecimal getSpecialSortCategoryId() {
		return specialSortCategoryId;
	}

	/**
	 * set the special sort category id for this person
	 * 
	 * @param specialSortCategoryId
	 */
	public void setSpecialSortCategoryId(BigDecimal specialSortCategoryId) {
		this.specialSortCategoryId = specialSortCategoryId;
	}

	/**
	 * toString method for debugging
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(
				"EmployeeContractValueObject VO==> ");

		// Only profileId through inboundServicePrefCode are listed. The default-investment, ACI,
		// defer, confirmIndicator, residenceStateCode and submittedFromCARHomePage fields never
		// appear, so a new field shows up here only if a line is added for it.
		sb.append("profileId:").append(this.profileId).append("; ");
		sb.append("contractNumber:").append(this.contractNumber).append("; ");
		sb.append("macValidatedTS:").append(this.macValidatedTS).append("; ");
		sb.append("macStatusCode:").append(this.macStatusCode).append("; ");
		sb.append("trustedDataLastUpdTS:").append(this.trustedDataLastUpdTS)
				.append("; ");
		sb.append("isWebEnrolled:").append(this.isWebEnrolled).append("; ");
		sb.append("enrolledLastVisitTS:").append(this.enrolledLastVisitTS)
				.append("; ");
		sb.append("nonEnrolledLastVisitTS:").append(
				this.nonEnrolledLastVisitTS).append("; ");
		sb.append("firstName:").append(this.firstName).append("; ");
		sb.append("middleInitial:").append(this.middleInitial).append("; ");
		sb.append("lastName:").append(this.lastName).append("; ");
		sb.append("salutation:").append(this.salutation).append("; ");
		// socialSecurityNumber and birthDate go into the string exactly as stored, so any log or
		// message built from toString carries them.
		sb.append("socialSecurityNumber:").append(this.socialSecurityNumber)
				.append("; ");
		sb.append("birthDate:").append(this.birthDate).append("; ");
		sb.append("stateCode:").append(this.stateCode).append("; ");
		sb.append("normalRetirementDate:").append(this.normalRetirementDate)
				.append("; ");
		sb.append("grossAnnualIncAmt:").append(this.grossAnnualIncAmt).append(
				"; ");
		sb.append("grossAnnualIncLastUpdate:").append(
				this.grossAnnualIncLastUpdate).append("; ");
		sb.append("employerDesignatedId:").append(this.employerDesignatedId)
				.append("; ");
		sb.append("employerDesignatedIdCode:").append(
				this.employerDesignatedIdCode).append("; ");
		sb.append("organizationUnitId:").append(this.organizationUnitId)
				.append("; ");
		sb.append("specialSortCategoryId:").append(this.specialSortCategoryId)
				.append("; ");
		sb.append("outgoingContactPrefCode:").append(this.outgoingContactPrefCode)
				.append("; ");
		sb.append("inboundServicePrefCode:").append(this.inboundServicePrefCode)
				.append("; ");

		return sb.toString();

	}

	/**
	 * @return Returns the aciSettingLastUpdatedTs.
	 */
	public Timestamp getAciSettingLastUpdatedTs() {
		return aciSettingLastUpdatedTs;
	}

	/**
	 * @param aciSettingLastUpdatedTs
	 *            The aciSettingLastUpdatedTs to set.
	 */
	public void setAciSettingLastUpdatedTs(Timestamp aciSettingLastUpdatedTs) {
		this.aciSettingLastUpdatedTs = aciSettingLastUpdatedTs;
	}

	/**
	 * @return Returns the deferIncAmt.
	 */
	public BigDecimal getDeferIncAmt() {
		return deferIncAmt;
	}

	/**
	 * @param deferIncAmt
	 *            The deferIncAmt to set.
	 */
	public void setDeferIncAmt(BigDecimal deferIncAmt) {
		this.deferIncAmt = deferIncAmt;
	}

	/**
	 * @return Returns the deferIncPct.
	 */
	public BigDecimal getDeferIncPct() {
		return deferIncPct;
	}

	/**
	 * @param deferIncPct
	 *            The deferIncPct to set.
	 */
	public void setDeferIncPct(BigDecimal deferIncPct) {
		this.deferIncPct = deferIncPct;
	}

	/**
	 * @return Returns the deferMaxLimitAmt.
	 */
	public BigDecimal getDeferMaxLimitAmt() {
		return deferMaxLimitAmt;
	}

	/**
	 * @param deferMaxLimitAmt
	 *            The deferMaxLimitAmt to set.
	 */
	public void setDeferMaxLimitAmt(BigDecimal deferMaxLimitAmt) {
		this.deferMaxLimitAmt = deferMaxLimitAmt;
	}

	/**
	 * @return Returns the deferMaxLimitPct.
	 */
	public BigDecimal getDeferMaxLimitPct() {
		return deferMaxLimitPct;
	}

	/**
	 * @param deferMaxLimitPct
	 *            The deferMaxLimitPct to set.
	 */
	public void setDeferMaxLimitPct(BigDecimal deferMaxLimitPct) {
		this.deferMaxLimitPct = deferMaxLimitPct;
	}

	/**
	 * @return Returns the deferValuesLastUpdatedTs.
	 */
	public Timestamp getDeferValuesLastUpdatedTs() {
		return deferValuesLastUpdatedTs;
	}

	/**
	 * @param deferValuesLastUpdatedTs
	 *            The deferValuesLastUpdatedTs to set.
	 */
	public void setDeferValuesLastUpdatedTs(Timestamp deferValuesLastUpdatedTs) {
		this.deferValuesLastUpdatedTs = deferValuesLastUpdatedTs;
	}

	/**
	 * Primitive with a default of false, so this is never null. A fresh object reads as not
	 * submitted from the CAR home page.
	 */
	public boolean isSubmittedFromCARHomePage() {
		return submittedFromCARHomePage;
	}

	public void setSubmittedFromCARHomePage(boolean submittedFromCARHomePage) {
		this.submittedFromCARHomePage = submittedFromCARHomePage;
	}

	/**
	 * @return the confirmIndicator
	 */
	public String getConfirmIndicator() {
		return confirmIndicator;
	}

	/**
	 * @param confirmIndicator
	 *            the confirmIndicator to set
	 */
	public void setConfirmIndicator(String confirmIndicator) {
		this.confirmIndicator = confirmIndicator;
	}

	/**
	 * @return Returns the residenceStateCode.
	 */
	public String getResidenceStateCode() {
		return residenceStateCode;
	}

	/**
	 * @param residenceStateCode
	 *            The residenceStateCode to set.
	 */
	public void setResidenceStateCode(String residenceStateCode) {
		this.residenceStateCode = residenceStateCode;
	}

}

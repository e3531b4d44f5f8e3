/*
 * Carries one employee's profile, employment, payroll deferral, auto-increase and audit data
 * between layers as a serializable bean. Values come in through the long positional constructor,
 * or through the no-argument constructor followed by setters, and go out through matching getters.
 * No method checks, converts or copies a value, so each getter returns exactly the reference last
 * stored. The constructor puts a few parameters into fields with different names and fills two
 * channel fields from one argument. toString lists the fields by reflection, so fields added later
 * show up without changes there.
 */
package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * This on stores employee detailed information.
 * </p>
 */
public class EmployeeDetailVO implements Serializable {

    /**
     * Fixed at 1L, so Java serialization still accepts streams written when the field list
     * differed: fields the receiver lacks are dropped, and fields the stream lacks keep their Java
     * defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed identifiers, so null means not yet assigned rather than zero; nothing here gives them
     * a default.
     */
    private Long profileId;
    private Integer contractId;
    private String socialSecurityNumber;
    private String employeeId;
    private String namePrefix;
    private String firstName;
    private String middleInitial;
    private String lastName;
    private String residenceStateCode;
    private String phoneNo;
    private String employerDivision;
    private String genderCode;
    private String legallyMariedIndicator;
    /**
     * These Date fields store whatever reference the constructor or setter receives, with no copy,
     * so a caller that later mutates that Date also changes this object.
     */
    private Date birthDate;
    private Date hireDate;
    private Date planParticipationDate;
    private Date normalRetirmentDate;
    private String employmentStatusCode;
    private Date employmentStatusEffDate;
    private String unionMemberIndicator;
    private String nonResidentAlienInd;
    private String employeeTypeCode;
    private String employmentScheduleTypeCode;
    /**
     * Amounts and percentages are kept exactly as passed; no scale, rounding or range check is
     * applied in this class.
     */
    private BigDecimal annualBaseSalary;
    private BigDecimal beforeTaxDeferralPct;
    private BigDecimal designatedRothDeferralPct;
    private String sourceChannelCode;
    /**
     * Starts equal to sourceChannelCode when built through the full constructor, but has its own
     * setter, so the two can differ afterwards.
     */
    private String createdSourceChannelCode;
    private String payrollVendorClient;
    private BigDecimal beforeTaxFlatDollarDeferral;
    private BigDecimal designatedRothDeferralAmt;
    private String autoEnrollOptOutInd;
    private String maskSensitiveInfoInd;
    private String maskSensitiveInfoComments;
    private String employerProvidedEmailAddress;
    /**
     * The deferral increase and max limit fields, and the ACI fields below, are not constructor
     * parameters; they stay null unless their setters are called.
     */
    private BigDecimal deferralIncreasePct;
    private BigDecimal deferralIncreaseAmt;
    private BigDecimal deferralMaxLimitPct;
    private BigDecimal deferralMaxLimitAmt;
    private Date aciAnniversaryDate;
    private String aciSettingInd;
    private String psACIOverrideInd;

    private Timestamp aciSettingLastUpdatedTS;
    /**
     * The explicit null matches the default; only setDeferValuesLastUpdatedTS ever gives it a
     * value.
     */
    private Timestamp deferValuesLastUpdatedTS = null;
    /**
     * ae90DaysOptOutInd and eligibilityLastInvokedDateTime are also filled only through their
     * setters.
     */
    private String ae90DaysOptOutInd;
    private String languageInd;
    private Timestamp eligibilityLastInvokedDateTime;

    /**
     * Audit fields for the acting user and the last update; they are ordinary values here and
     * nothing in this class stamps them automatically.
     */
    private String currentUserId;
    private String currentUserIdType;
    private Date lastUpdatedTimeStamp;
    private String lastUpdatedUserId;
    private String lastUpdatedUserIdType;
    private String confirmedIndicator;

    /**
     * Leaves every field null (deferValuesLastUpdatedTS included), so all data must then be
     * supplied through setters.
     */
    public EmployeeDetailVO() {

    }

    /**
     * Parameters are positional and many neighbouring ones are plain Strings or Dates, so swapping
     * two arguments still compiles and silently stores values in the wrong fields; match the order
     * below exactly. Fields missing from this list keep their null defaults.
     */
    public EmployeeDetailVO(Long profileId, Integer contractId,
            String socialSecurityNumber, String employeeId,
            String namePrefix, String firstName, String middleInitial,
            String lastName, String residenceStateCode, String phoneNo,
            String employerDivision, String genderCode,
            String legallyMariedIndicator, Date birthDate, Date hireDate,
            Date planParticipationDate, Date normalRetirmentDate,
            String employmentStatusCode, Date employmentStatusEffDate,
            String unionMemberIndicator, String nonResidentAlienInd,
            String compensationTypeCode, String employmentScheduleTypeCode,
            BigDecimal annualBaseSalary, BigDecimal beforeTaxDeferralPct,
            BigDecimal afterTaxDeferralPct, String sourceChannelCode,
            String payrollVendorClient, BigDecimal beforeTaxFlatDollarDeferral,
            BigDecimal afterTaxFlatDollarDeferral, String autoEnrollOptOutInd,
            String maskSensitiveInfoInd, String maskSensitiveInfoComments,
            String employerProvidedEmailAddress, String languageInd, String currentUserId, String currentUserIdType,
            Date lastUpdatedTimeStamp, String lastUpdatedUserId, String lastUpdatedUserIdType, String confirmedIndicator) {


        // No assignment reads another field, so the order of these statements does not matter;
        // employerDivision and phoneNo are assigned in the opposite order to their parameters with
        // no effect.
        this.profileId = profileId;
        this.contractId = contractId;
        this.socialSecurityNumber = socialSecurityNumber;
        this.employeeId = employeeId;
        this.namePrefix = namePrefix;
        this.firstName = firstName;
        this.middleInitial = middleInitial;
        this.lastName = lastName;
        this.residenceStateCode = residenceStateCode;
        this.employerDivision = employerDivision;
        this.phoneNo = phoneNo;
        this.genderCode = genderCode;
        this.legallyMariedIndicator = legallyMariedIndicator;
        this.birthDate = birthDate;
        this.hireDate = hireDate;
        this.planParticipationDate = planParticipationDate;
        this.normalRetirmentDate = normalRetirmentDate;
        this.employmentStatusCode = employmentStatusCode;
        this.employmentStatusEffDate = employmentStatusEffDate;
        this.unionMemberIndicator = unionMemberIndicator;
        this.nonResidentAlienInd = nonResidentAlienInd;
        // The compensationTypeCode argument is stored as employeeTypeCode and is read back only
        // through getEmployeeTypeCode.
        this.employeeTypeCode = compensationTypeCode;
        this.employmentScheduleTypeCode = employmentScheduleTypeCode;
        this.annualBaseSalary = annualBaseSalary;
        this.beforeTaxDeferralPct = beforeTaxDeferralPct;
        // The afterTaxDeferralPct argument lands in designatedRothDeferralPct, so
        // getDesignatedRothDeferralPct returns the value passed in that position.
        this.designatedRothDeferralPct = afterTaxDeferralPct;
        this.sourceChannelCode = sourceChannelCode;
        // One argument fills both channel fields, so a freshly built object always reports the
        // same current and created channel until either setter is called.
        this.createdSourceChannelCode = sourceChannelCode;
        this.payrollVendorClient = payrollVendorClient;
        this.beforeTaxFlatDollarDeferral = beforeTaxFlatDollarDeferral;
        // The afterTaxFlatDollarDeferral argument is stored as designatedRothDeferralAmt and
        // returned by getDesignatedRothDeferralAmt.
        this.designatedRothDeferralAmt = afterTaxFlatDollarDeferral;
        this.autoEnrollOptOutInd = autoEnrollOptOutInd;
        this.maskSensitiveInfoInd = maskSensitiveInfoInd;
        this.maskSensitiveInfoComments = maskSensitiveInfoComments;
        this.employerProvidedEmailAddress = employerProvidedEmailAddress;
        // languageInd sits between the email and audit parameters in the call order, unlike its
        // field position; pass it fifth from the end.
        this.languageInd = languageInd;
        this.currentUserId = currentUserId;
        this.currentUserIdType = currentUserIdType;
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
        this.lastUpdatedUserId = lastUpdatedUserId;
        this.lastUpdatedUserIdType = lastUpdatedUserIdType;
        this.confirmedIndicator = confirmedIndicator;
    }

    /**
     * Returns the value from the constructor's afterTaxDeferralPct argument, or from the later
     * setter call if there was one.
     */
    public BigDecimal getDesignatedRothDeferralPct() {
        return designatedRothDeferralPct;
    }

    public void setDesignatedRothDeferralPct(BigDecimal designatedRothDeferralPct) {
        this.designatedRothDeferralPct = designatedRothDeferralPct;
    }

    /**
     * Returns the value from the constructor's afterTaxFlatDollarDeferral argument, or from the
     * later setter call if there was one.
     */
    public BigDecimal getDesignatedRothDeferralAmt() {
        return designatedRothDeferralAmt;
    }

    public void setDesignatedRothDeferralAmt(BigDecimal designatedRothDeferralAmt) {
        this.designatedRothDeferralAmt = designatedRothDeferralAmt;
    }

    public BigDecimal getAnnualBaseSalary() {
        return annualBaseSalary;
    }

    public void setAnnualBaseSalary(BigDecimal annualBaseSalary) {
        this.annualBaseSalary = annualBaseSalary;
    }

    public String getAutoEnrollOptOutInd() {
        return autoEnrollOptOutInd;
    }

    public void setAutoEnrollOptOutInd(String autoEnrollOptOutInd) {
        this.autoEnrollOptOutInd = autoEnrollOptOutInd;
    }

    public BigDecimal getBeforeTaxDeferralPct() {
        return beforeTaxDeferralPct;
    }

    public void setBeforeTaxDeferralPct(BigDecimal beforeTaxDeferralPct) {
        this.beforeTaxDeferralPct = beforeTaxDeferralPct;
    }

    public BigDecimal getBeforeTaxFlatDollarDeferral() {
        return beforeTaxFlatDollarDeferral;
    }

    public void setBeforeTaxFlatDollarDeferral(
            BigDecimal beforeTaxFlatDollarDeferral) {
        this.beforeTaxFlatDollarDeferral = beforeTaxFlatDollarDeferral;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing the returned object changes this
     * bean's birth date too.
     */
    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Filled by the constructor from its compensationTypeCode argument, not from a parameter with
     * this name.
     */
    public String getEmployeeTypeCode() {
        return employeeTypeCode;
    }

    public void setEmployeeTypeCode(String employeeTypeCode) {
        this.employeeTypeCode = employeeTypeCode;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployerDivision() {
        return employerDivision;
    }

    public void setEmployerDivision(String employerDivision) {
        this.employerDivision = employerDivision;
    }

    public String getEmployerProvidedEmailAddress() {
        return employerProvidedEmailAddress;
    }

    public void setEmployerProvidedEmailAddress(
            String employerProvidedEmailAddress) {
        this.employerProvidedEmailAddress = employerProvidedEmailAddress;
    }

    public String getEmploymentScheduleTypeCode() {
        return employmentScheduleTypeCode;
    }

    public void setEmploymentScheduleTypeCode(String employmentScheduleTypeCode) {
        this.employmentScheduleTypeCode = employmentScheduleTypeCode;
    }

    public String getEmploymentStatusCode() {
        return employmentStatusCode;
    }

    public void setEmploymentStatusCode(String employmentStatusCode) {
        this.employmentStatusCode = employmentStatusCode;
    }

    public Date getEmploymentStatusEffDate() {
        return employmentStatusEffDate;
    }

    public void setEmploymentStatusEffDate(Date employmentStatusEffDate) {
        this.employmentStatusEffDate = employmentStatusEffDate;
    }

    /**
     * Returns the stored reference directly, like the other date getters; null when never set.
     */
    public Date getNormalRetirmentDate() {
        return normalRetirmentDate;
    }

    public void setNormalRetirmentDate(Date normalRetirmentDate) {
        this.normalRetirmentDate = normalRetirmentDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public Date getHireDate() {
        return hireDate;
    }

    public void setHireDate(Date hireDate) {
        this.hireDate = hireDate;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLegallyMariedIndicator() {
        return legallyMariedIndicator;
    }

    public void setLegallyMariedIndicator(String legallyMariedIndicator) {
        this.legallyMariedIndicator = legallyMariedIndicator;
    }

    public String getMaskSensitiveInfoComments() {
        return maskSensitiveInfoComments;
    }

    public void setMaskSensitiveInfoComments(String maskSensitiveInfoComments) {
        this.maskSensitiveInfoComments = maskSensitiveInfoComments;
    }

    public String getMaskSensitiveInfoInd() {
        return maskSensitiveInfoInd;
    }

    public void setMaskSensitiveInfoInd(String maskSensitiveInfoInd) {
        this.maskSensitiveInfoInd = maskSensitiveInfoInd;
    }

    public String getMiddleInitial() {
        return middleInitial;
    }

    public void setMiddleInitial(String middleInitial) {
        this.middleInitial = middleInitial;
    }

    public String getNamePrefix() {
        return namePrefix;
    }

    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    public String getNonResidentAlienInd() {
        return nonResidentAlienInd;
    }

    public void setNonResidentAlienInd(String nonResidentAlienInd) {
        this.nonResidentAlienInd = nonResidentAlienInd;
    }

    public String getPayrollVendorClient() {
        return payrollVendorClient;
    }

    public void setPayrollVendorClient(String payrollVendorClient) {
        this.payrollVendorClient = payrollVendorClient;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public Date getPlanParticipationDate() {
        return planParticipationDate;
    }

    public void setPlanParticipationDate(Date planParticipationDate) {
        this.planParticipationDate = planParticipationDate;
    }

    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public String getResidenceStateCode() {
        return residenceStateCode;
    }

    public void setResidenceStateCode(String residenceStateCode) {
        this.residenceStateCode = residenceStateCode;
    }

    public String getSocialSecurityNumber() {
        return socialSecurityNumber;
    }

    public void setSocialSecurityNumber(String socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
    }

    /**
     * Set by the full constructor from sourceChannelCode; afterwards only this class's setter
     * changes it.
     */
    public String getCreatedSourceChannelCode() {
        return createdSourceChannelCode;
    }

    /**
     * Changes only the created channel; sourceChannelCode is left as it was.
     */
    public void setCreatedSourceChannelCode(String createdSourceChannelCode) {
        this.createdSourceChannelCode = createdSourceChannelCode;
    }

    public String getSourceChannelCode() {
        return sourceChannelCode;
    }

    /**
     * Updates only the current channel; createdSourceChannelCode is left as it was, so the two now
     * differ unless the caller sets both.
     */
    public void setSourceChannelCode(String sourceChannelCode) {
        this.sourceChannelCode = sourceChannelCode;
    }

    public String getUnionMemberIndicator() {
        return unionMemberIndicator;
    }

    public void setUnionMemberIndicator(String unionMemberIndicator) {
        this.unionMemberIndicator = unionMemberIndicator;
    }

    @Override
    public String toString() {

        // Reflection picks up every instance field of this class, including the identity and
        // contact fields, and prints each on its own line; static fields such as serialVersionUID
        // are skipped.
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.MULTI_LINE_STYLE);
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

    /**
     * The parameter is spelled aciSettingsInd but is stored in aciSettingInd, the field read by
     * getAciSettingInd.
     */
    public void setAciSettingInd(String aciSettingsInd) {
        this.aciSettingInd = aciSettingsInd;
    }

    /**
     * @return the deferralIncreaseAmt
     */
    public BigDecimal getDeferralIncreaseAmt() {
        return deferralIncreaseAmt;
    }

    /**
     * @param deferralIncreaseAmt the deferralIncreaseAmt to set
     */
    public void setDeferralIncreaseAmt(BigDecimal deferralIncreaseAmt) {
        this.deferralIncreaseAmt = deferralIncreaseAmt;
    }

    /**
     * @return the deferralIncreasePct
     */
    public BigDecimal getDeferralIncreasePct() {
        return deferralIncreasePct;
    }

    /**
     * @param deferralIncreasePct the deferralIncreasePct to set
     */
    public void setDeferralIncreasePct(BigDecimal deferralIncreasePct) {
        this.deferralIncreasePct = deferralIncreasePct;
    }

    /**
     * @return the deferralMaxLimitAmt
     */
    public BigDecimal getDeferralMaxLimitAmt() {
        return deferralMaxLimitAmt;
    }

    /**
     * @param deferralMaxLimitAmt the deferralMaxLimitAmt to set
     */
    public void setDeferralMaxLimitAmt(BigDecimal deferralMaxLimitAmt) {
        this.deferralMaxLimitAmt = deferralMaxLimitAmt;
    }

    /**
     * @return the deferralMaxLimitPct
     */
    public BigDecimal getDeferralMaxLimitPct() {
        return deferralMaxLimitPct;
    }

    /**
     * @param deferralMaxLimitPct the deferralMaxLimitPct to set
     */
    public void setDeferralMaxLimitPct(BigDecimal deferralMaxLimitPct) {
        this.deferralMaxLimitPct = deferralMaxLimitPct;
    }

    /**
     * @return the aciSettingLastUpdatedTS
     */
    public Timestamp getAciSettingLastUpdatedTS() {
        return aciSettingLastUpdatedTS;
    }

    /**
     * @param aciSettingLastUpdatedTS the aciSettingLastUpdatedTS to set
     */
    public void setAciSettingLastUpdatedTS(Timestamp aciSettingLastUpdatedTS) {
        this.aciSettingLastUpdatedTS = aciSettingLastUpdatedTS;
    }

    /**
     * @return the psACIOverrideInd
     */
    public String getPsACIOverrideInd() {
        return psACIOverrideInd;
    }

    /**
     * @param psACIOverrideInd the psACIOverrideInd to set
     */
    public void setPsACIOverrideInd(String psACIOverrideInd) {
        this.psACIOverrideInd = psACIOverrideInd;
    }

    /**
     * Setter for deferValuesLastUpdatedTS
     * @param deferValuesLastUpdatedTS
     */
    public void setDeferValuesLastUpdatedTS(Timestamp deferValuesLastUpdatedTS) {
    	// The only way this timestamp gets a value; neither constructor sets it.
    	this.deferValuesLastUpdatedTS = deferValuesLastUpdatedTS;
    }
    

    /**
     * getter for deferValuesLastUpdatedTS
     * @return the deferValuesLastUpdatedTS
     */
    public Timestamp getDeferValuesLastUpdatedTS() {
    	return deferValuesLastUpdatedTS;
    }

    public String getAe90DaysOptOutInd() {
        return ae90DaysOptOutInd;
    }

    public void setAe90DaysOptOutInd(String ae90DaysOptOutInd) {
        this.ae90DaysOptOutInd = ae90DaysOptOutInd;
    }

	public void setLanguageInd(String languageInd) {
		this.languageInd = languageInd;
	}

	public String getLanguageInd() {
		return languageInd;
	}

	/**
	 * @return the eligibilityLastInvokedDateTime
	 */
	public Timestamp getEligibilityLastInvokedDateTime() {
		return eligibilityLastInvokedDateTime;
	}

	/**
	 * @param eligibilityLastInvokedDateTime the eligibilityLastInvokedDateTime to set
	 */
	public void setEligibilityLastInvokedDateTime(
			Timestamp eligibilityLastInvokedDateTime) {
		// Stored as given; this class never sets it from elsewhere, so it is null until a caller
		// supplies it.
		this.eligibilityLastInvokedDateTime = eligibilityLastInvokedDateTime;
	}

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getCurrentUserIdType() {
        return currentUserIdType;
    }

    public void setCurrentUserIdType(String currentUserIdType) {
        this.currentUserIdType = currentUserIdType;
    }

    /**
     * Declared as java.util.Date, so a java.sql.Timestamp may be passed in and is stored and
     * returned as the same object.
     */
    public Date getLastUpdatedTimeStamp() {
        return lastUpdatedTimeStamp;
    }

    public void setLastUpdatedTimeStamp(Date lastUpdatedTimeStamp) {
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }

    public String getLastUpdatedUserId() {
        return lastUpdatedUserId;
    }

    public void setLastUpdatedUserId(String lastUpdatedUserId) {
        this.lastUpdatedUserId = lastUpdatedUserId;
    }

    public String getLastUpdatedUserIdType() {
        return lastUpdatedUserIdType;
    }

    public void setLastUpdatedUserIdType(String lastUpdatedUserIdType) {
        this.lastUpdatedUserIdType = lastUpdatedUserIdType;
    }

    /**
     * Filled by the last constructor argument or this setter; no default value is applied.
     */
    public String getConfirmedIndicator() {
        return confirmedIndicator;
    }

    public void setConfirmedIndicator(String confirmedIndicator) {
        this.confirmedIndicator = confirmedIndicator;
    }


}

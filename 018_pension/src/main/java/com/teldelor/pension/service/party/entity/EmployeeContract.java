/*
 * Holds one employee's contract record as a mutable, serializable set of values, with no behaviour
 * beyond plain getters and setters. Three constructors fill it in layers. The 23-argument one sets
 * identity, personal, income and contact-preference values. The 33-argument one delegates to it
 * and then adds the deferral, aci-prefixed and participant-gateway values, and the 34-argument one
 * does the same and also sets the employment status code. Every other field, such as
 * residenceStateCode and the ooi-prefixed values, keeps its initial value until its setter is
 * called. Each field is a serializable type, so an instance can be passed by value through the
 * remote interface in EmployeeContractEntity.
 */
package com.teldelor.pension.service.party.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Data structure for Employee Contract data object.
 */

public class EmployeeContract implements Serializable {

    /**
     * Fixed stream version for Java serialization. Changing it makes instances written under the
     * old value fail to deserialize with InvalidClassException. Adding or removing fields while it
     * stays unchanged is tolerated, and a field missing from the stream reads back as its type
     * default.
     */
    static final long serialVersionUID = 1L;
    
    /**
     * Most reference fields start as null, so a getter returns null for any value that no
     * constructor argument or setter has supplied; check before unboxing contractId or calling
     * methods on these values.
     */
    private BigDecimal profileId = null;

    private Integer contractId = null;

    private Date macValidatedTs = null;

    private String macStatusCode = null;

    private Date trustedDataLastUpdTs = null;

    private Date nonenrolledHmLastVisitedTs = null;

    private String firstName = null;

    private String middleInitial = null;

    private String lastName = null;

    private String salutation = null;

    private String socialSecurityNo = null;

    private Date birthDate = null;

    /**
     * Primitive, so unlike birthDate it can never be null and reads false until a constructor or
     * setDefaultBirthDate sets it; nothing here ties its value to birthDate.
     */
    private boolean defaultBirthDate = false;
    
    private String residenceStateCode = null;

    private Date normalRetirementDate = null;

    private BigDecimal grossAnnualIncomeClientAmt = null;

    private Date grossAnnIncLastUpdDate = null;

    private String employeeId = null;

    private String employerDivision = null;

    private BigDecimal specialSortCategoryCode = null;

    private String prefOutgoingContactCode = null;

    private String prefInboundServiceCode = null;

    /**
     * These four fields have no initializer but still get the same null default as the explicitly
     * nulled ones. webEnrolledInd and enrolledHmLastVisitedTs are set by every non-default
     * constructor, while the two default-investment dates are set only through their setters.
     */
    private String webEnrolledInd;

    private Date enrolledHmLastVisitedTs;

    private Date defaultInvestmentInstructDate;

    private Date defaultInvestmentInstructEndDate;

    private String autoEnrollOptOutInd = null;
 
    private Timestamp deferValuesLastUpdatedTs = null;

    /**
     * Starts as the empty string rather than null, so an instance built by the no-argument or
     * 23-argument constructor reports "" here. The longer constructors overwrite it with whatever
     * is passed, null included. Field initializers do not run on deserialization, so a stream
     * lacking this field yields null, not "".
     */
    private String aciSettingInd = "";

    private Date aciAnniversaryDate = null;

    private BigDecimal deferIncPct = null;

    private BigDecimal deferIncAmt = null;

    private BigDecimal deferMaxLimitPct = null;

    private BigDecimal deferMaxLimitAmt = null;

    /**
     * Same empty-string default as aciSettingInd, and the same rule applies: only the 33- and
     * 34-argument constructors or the setter replace it.
     */
    private String psAciSettingOverrideInd = "";
 
    private Timestamp aciSettingLastUpdatedTs = null;
    
    /**
     * The ooi-prefixed values, ae90daysOptOutInd and confirmedInd are set by no constructor, so
     * code that builds an instance through a constructor must call their setters to populate them.
     */
    private String ooiSourceChannelCodeH = null;

    private String ooiFirstNameH = null;

    private String ooiLastNameH = null;

    private Timestamp ooiCreatedTsH = null;

    private String ooiCreatedUserIdTypeH = null;
    
    private String ooiCreatedUSerId = null;
    
    private String ae90daysOptOutInd = null;
   
    private String confirmedInd = null;
    
    // Participant Gateway flag.
    private String participantGatewayInd = null;
	/**
	 * Filled in only by the 34-argument constructor or its setter; the other constructors leave it
	 * null.
	 */
	private String employmentStatusCode;

	public String getEmploymentStatusCode() {
		return employmentStatusCode;
	}

	public void setEmploymentStatusCode(String employeeStatusCode) {
		this.employmentStatusCode = employeeStatusCode;
	}

    // *******************************************************
    //
    // Constructor methods.
    //
    // *******************************************************

    public EmployeeContract() {
    }

    /**
     * Constructs a new <code>EmployeeContract</code> object given the
     * specified parameters.
     */
    public EmployeeContract(BigDecimal profileId, Integer contractId,
            Date macValidatedTs, String macStatusCode,
            Date trustedDataLastUpdTs, String webEnrolledInd,
            Date enrolledHmLastVisitedTs,
            Date nonenrolledHmLastVisitedTs,
            String firstName, String middleInitial, String lastName,
            String salutation, String socialSecurityNo, Date birthDate,
            boolean defaultBirthDate, Date normalRetirementDate, BigDecimal grossAnnualIncomeClientAmt,
            Date grossAnnIncLastUpdDate, String employeeId, String employerDivision,
            BigDecimal specialSortCategoryCode, String prefOutgoingContactCode,
            String prefInboundServiceCode) {
        // Each value goes through its public setter rather than a direct field write, so any check
        // added to a setter also applies during construction. Parameter order differs from field
        // order: webEnrolledInd and enrolledHmLastVisitedTs come right after trustedDataLastUpdTs.
        // Neighbouring parameters often share a type, for example firstName, middleInitial,
        // lastName, salutation and socialSecurityNo are all String, so arguments given in the
        // wrong order compile and are stored without error.
        setProfileId(profileId);
        setContractId(contractId);
        setMacValidatedTs(macValidatedTs);
        setMacStatusCode(macStatusCode);
        setTrustedDataLastUpdTs(trustedDataLastUpdTs);
        setWebEnrolledInd(webEnrolledInd);
        setEnrolledHmLastVisitedTs(enrolledHmLastVisitedTs);
        setNonenrolledHmLastVisitedTs(nonenrolledHmLastVisitedTs);
        setFirstName(firstName);
        setMiddleInitial(middleInitial);
        setLastName(lastName);
        setSalutation(salutation);
        setSocialSecurityNo(socialSecurityNo);
        setBirthDate(birthDate);
        setDefaultBirthDate(defaultBirthDate);
        setNormalRetirementDate(normalRetirementDate);
        setGrossAnnualIncomeClientAmt(grossAnnualIncomeClientAmt);
        setGrossAnnIncLastUpdDate(grossAnnIncLastUpdDate);
        setEmployeeId(employeeId);
        setEmployerDivision(employerDivision);
        setSpecialSortCategoryCode(specialSortCategoryCode);
        setPrefOutgoingContactCode(prefOutgoingContactCode);
        setPrefInboundServiceCode(prefInboundServiceCode);

    }
    
    /**
     * Constructs a new <code>EmployeeContract</code> object given the
     * specified parameters, with Deferral Values.
     */
    public EmployeeContract(BigDecimal profileId, Integer contractId,
            Date macValidatedTs, String macStatusCode,
            Date trustedDataLastUpdTs, String webEnrolledInd,
            Date enrolledHmLastVisitedTs,
            Date nonenrolledHmLastVisitedTs,
            String firstName, String middleInitial, String lastName,
            String salutation, String socialSecurityNo, Date birthDate,
            boolean defaultBirthDate, Date normalRetirementDate, BigDecimal grossAnnualIncomeClientAmt,
            Date grossAnnIncLastUpdDate, String employeeId, String employerDivision,
            BigDecimal specialSortCategoryCode, String prefOutgoingContactCode,
            String prefInboundServiceCode,
            Timestamp deferValuesLastUpdatedTs, String aciSettingInd,
            Date aciAnniversaryDate, BigDecimal deferIncPct, BigDecimal deferIncAmt,
            BigDecimal deferMaxLimitPct, BigDecimal deferMaxLimitAmt, String psAciSettingOverrideInd,
            Timestamp aciSettingLastUpdatedTs, String participantGatewayInd) {
	        // Java requires the delegating this(...) call to come first, so the 23 base values are
	        // stored before the ten extra values below. The 33-parameter count is what selects
	        // this overload over the 23-argument one.
	        this(profileId, contractId, macValidatedTs,
	                macStatusCode,
	                trustedDataLastUpdTs, webEnrolledInd,
	                enrolledHmLastVisitedTs,
	                nonenrolledHmLastVisitedTs,
	                firstName, middleInitial, lastName,
	                salutation, socialSecurityNo, birthDate,
	                defaultBirthDate, normalRetirementDate, grossAnnualIncomeClientAmt,
	                grossAnnIncLastUpdDate, employeeId, employerDivision,
	                specialSortCategoryCode, prefOutgoingContactCode,
	                prefInboundServiceCode);
	        // Each of these ten setters stores its argument as given; passing null for
	        // aciSettingInd or psAciSettingOverrideInd replaces their empty-string default with
	        // null.
	        setDeferValuesLastUpdatedTs(deferValuesLastUpdatedTs);
	        setAciSettingInd(aciSettingInd);
	        setAciAnniversaryDate(aciAnniversaryDate);
	        setDeferIncPct(deferIncPct);
	        setDeferIncAmt(deferIncAmt);
	        setDeferMaxLimitPct(deferMaxLimitPct);
	        setDeferMaxLimitAmt(deferMaxLimitAmt);
	        setPsAciSettingOverrideInd(psAciSettingOverrideInd);
	        setAciSettingLastUpdatedTs(aciSettingLastUpdatedTs);
	        setParticipantGatewayInd(participantGatewayInd);
    }

    /**
     * Constructs a new <code>EmployeeContract</code> object given the
     * specified parameters, with Deferral Values and employment status.
     */
    public EmployeeContract(BigDecimal profileId, Integer contractId, String employeeStatusCode,
            Date macValidatedTs, String macStatusCode,
            Date trustedDataLastUpdTs, String webEnrolledInd,
            Date enrolledHmLastVisitedTs,
            Date nonenrolledHmLastVisitedTs,
            String firstName, String middleInitial, String lastName,
            String salutation, String socialSecurityNo, Date birthDate,
            boolean defaultBirthDate, Date normalRetirementDate, BigDecimal grossAnnualIncomeClientAmt,
            Date grossAnnIncLastUpdDate, String employeeId, String employerDivision,
            BigDecimal specialSortCategoryCode, String prefOutgoingContactCode,
            String prefInboundServiceCode,
            Timestamp deferValuesLastUpdatedTs, String aciSettingInd,
            Date aciAnniversaryDate, BigDecimal deferIncPct, BigDecimal deferIncAmt,
            BigDecimal deferMaxLimitPct, BigDecimal deferMaxLimitAmt, String psAciSettingOverrideInd,
            Timestamp aciSettingLastUpdatedTs, String participantGatewayInd) {
	        // Takes the employment status code as its third parameter, between contractId and
	        // macValidatedTs, so every later argument sits one position further right than in the
	        // 33-argument constructor. The code is not passed to the chained constructor and is
	        // stored only by the final setter.
	        this(profileId, contractId, macValidatedTs,
	                macStatusCode,
	                trustedDataLastUpdTs, webEnrolledInd,
	                enrolledHmLastVisitedTs,
	                nonenrolledHmLastVisitedTs,
	                firstName, middleInitial, lastName,
	                salutation, socialSecurityNo, birthDate,
	                defaultBirthDate, normalRetirementDate, grossAnnualIncomeClientAmt,
	                grossAnnIncLastUpdDate, employeeId, employerDivision,
	                specialSortCategoryCode, prefOutgoingContactCode,
	                prefInboundServiceCode);
	        // These are the same ten setters as in the 33-argument constructor, repeated here
	        // rather than reached by chaining to it, so any change to that list must be made in
	        // both constructors to keep them in step.
	        setDeferValuesLastUpdatedTs(deferValuesLastUpdatedTs);
	        setAciSettingInd(aciSettingInd);
	        setAciAnniversaryDate(aciAnniversaryDate);
	        setDeferIncPct(deferIncPct);
	        setDeferIncAmt(deferIncAmt);
	        setDeferMaxLimitPct(deferMaxLimitPct);
	        setDeferMaxLimitAmt(deferMaxLimitAmt);
	        setPsAciSettingOverrideInd(psAciSettingOverrideInd);
	        setAciSettingLastUpdatedTs(aciSettingLastUpdatedTs);
	        setParticipantGatewayInd(participantGatewayInd);
	        // Set last, after all other values; no other constructor writes this field.
	        setEmploymentStatusCode(employeeStatusCode);
}

    // ***************************************************
    //
    // Accessors.
    //
    // ***************************************************

    public BigDecimal getProfileId() {
        return profileId;
    }

    public void setProfileId(BigDecimal profileId) {
        this.profileId = profileId;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public Date getMacValidatedTs() {
        return macValidatedTs;
    }

    public void setMacValidatedTs(Date macValidatedTs) {
        this.macValidatedTs = macValidatedTs;
    }

    public String getMacStatusCode() {
        return macStatusCode;
    }

    public void setMacStatusCode(String macStatusCode) {
        this.macStatusCode = macStatusCode;
    }

    public Date getTrustedDataLastUpdTs() {
        return trustedDataLastUpdTs;
    }

    public void setTrustedDataLastUpdTs(Date trustedDataLastUpdTs) {
        this.trustedDataLastUpdTs = trustedDataLastUpdTs;
    }

    public String getWebEnrolledInd() {
        return webEnrolledInd;
    }

    public void setWebEnrolledInd(String webEnrolledInd) {
        this.webEnrolledInd = webEnrolledInd;
    }

    public Date getEnrolledHmLastVisitedTs() {
        return enrolledHmLastVisitedTs;
    }

    public void setEnrolledHmLastVisitedTs(Date enrolledHmLastVisitedTs) {
        this.enrolledHmLastVisitedTs = enrolledHmLastVisitedTs;
    }

    public Date getNonenrolledHmLastVisitedTs() {
        return nonenrolledHmLastVisitedTs;
    }

    public void setNonenrolledHmLastVisitedTs(Date nonenrolledHmLastVisitedTs) {
        this.nonenrolledHmLastVisitedTs = nonenrolledHmLastVisitedTs;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleInitial() {
        return middleInitial;
    }

    public void setMiddleInitial(String middleInitial) {
        this.middleInitial = middleInitial;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getSocialSecurityNo() {
        return socialSecurityNo;
    }

    public void setSocialSecurityNo(String socialSecurityNo) {
        this.socialSecurityNo = socialSecurityNo;
    }

    /**
     * Returns the stored Date object itself, so a caller that calls setTime on it changes this
     * contract's birth date as well. The same sharing holds for every Date and Timestamp getter
     * and setter here.
     */
    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Uses the is prefix for a primitive boolean, so JavaBeans introspection exposes it as the
     * property defaultBirthDate.
     */
    public boolean isDefaultBirthDate() {
        return defaultBirthDate;
    }

    public void setDefaultBirthDate(boolean defaultBirthDate) {
        this.defaultBirthDate = defaultBirthDate;
    }

    public Date getNormalRetirementDate() {
        return normalRetirementDate;
    }

    public void setNormalRetirementDate(Date normalRetirementDate) {
        this.normalRetirementDate = normalRetirementDate;
    }

    /**
     * BigDecimal keeps its scale, so an amount stored as 50000.00 and one stored as 50000 are not
     * equal under equals, though compareTo returns 0; compare amounts with compareTo.
     */
    public BigDecimal getGrossAnnualIncomeClientAmt() {
        return grossAnnualIncomeClientAmt;
    }

    public void setGrossAnnualIncomeClientAmt(
            BigDecimal grossAnnualIncomeClientAmt) {
        this.grossAnnualIncomeClientAmt = grossAnnualIncomeClientAmt;
    }
    
    public Date getGrossAnnIncLastUpdDate() {
        return grossAnnIncLastUpdDate;
    }

    public void setGrossAnnIncLastUpdDate(Date grossAnnIncLastUpdDate) {
        this.grossAnnIncLastUpdDate = grossAnnIncLastUpdDate;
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

    public BigDecimal getSpecialSortCategoryCode() {
        return specialSortCategoryCode;
    }

    public void setSpecialSortCategoryCode(BigDecimal specialSortCategoryCode) {
        this.specialSortCategoryCode = specialSortCategoryCode;
    }

    public String getPrefOutgoingContactCode() {
        return prefOutgoingContactCode;
    }

    public void setPrefOutgoingContactCode(String prefOutgoingContactCode) {
        this.prefOutgoingContactCode = prefOutgoingContactCode;
    }

    public String getPrefInboundServiceCode() {
        return prefInboundServiceCode;
    }

    public void setPrefInboundServiceCode(String prefInboundServiceCode) {
        this.prefInboundServiceCode = prefInboundServiceCode;
    }

    /**
     * No constructor sets this, so it stays null until its setter is called, and nothing here
     * checks it against the end date.
     */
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

    public void setDefaultInvestmentInstructEndDate(Date defaultInvestmentInstructEndDate) {
        this.defaultInvestmentInstructEndDate = defaultInvestmentInstructEndDate;
    }

    public String getAutoEnrollOptOutInd() {
        return autoEnrollOptOutInd;
    }

    public void setAutoEnrollOptOutInd(String autoEnrollOptOutInd) {
        this.autoEnrollOptOutInd = autoEnrollOptOutInd;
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

    public Timestamp getAciSettingLastUpdatedTs() {
        return aciSettingLastUpdatedTs;
    }

    public void setAciSettingLastUpdatedTs(Timestamp aciSettingLastUpdatedTs) {
        this.aciSettingLastUpdatedTs = aciSettingLastUpdatedTs;
    }

    public BigDecimal getDeferIncAmt() {
        return deferIncAmt;
    }

    public void setDeferIncAmt(BigDecimal deferIncAmt) {
        this.deferIncAmt = deferIncAmt;
    }

    /**
     * The percent and amount forms are stored side by side with no rule here linking them; both,
     * either or neither may be null.
     */
    public BigDecimal getDeferIncPct() {
        return deferIncPct;
    }

    public void setDeferIncPct(BigDecimal deferIncPct) {
        this.deferIncPct = deferIncPct;
    }

    public BigDecimal getDeferMaxLimitAmt() {
        return deferMaxLimitAmt;
    }

    public void setDeferMaxLimitAmt(BigDecimal deferMaxLimitAmt) {
        this.deferMaxLimitAmt = deferMaxLimitAmt;
    }

    public BigDecimal getDeferMaxLimitPct() {
        return deferMaxLimitPct;
    }

    public void setDeferMaxLimitPct(BigDecimal deferMaxLimitPct) {
        this.deferMaxLimitPct = deferMaxLimitPct;
    }

    /**
     * Typed as java.sql.Timestamp, which keeps fractional seconds beyond Date's milliseconds,
     * unlike Date-typed values such as macValidatedTs.
     */
    public Timestamp getDeferValuesLastUpdatedTs() {
        return deferValuesLastUpdatedTs;
    }

    public void setDeferValuesLastUpdatedTs(Timestamp deferValuesLastUpdatedTs) {
        this.deferValuesLastUpdatedTs = deferValuesLastUpdatedTs;
    }

    public String getPsAciSettingOverrideInd() {
        return psAciSettingOverrideInd;
    }

    public void setPsAciSettingOverrideInd(String psAciSettingOverrideInd) {
        this.psAciSettingOverrideInd = psAciSettingOverrideInd;
    }

	/**
	 * @return the confirmedInd
	 */
	public String getConfirmedInd() {
		return confirmedInd;
	}

	/**
	 * @param confirmedInd the confirmedInd to set
	 */
	public void setConfirmedInd(String confirmedInd) {
		this.confirmedInd = confirmedInd;
	}
	
	/**
	 * @return the residenceStateCode
	 */
	public String getResidenceStateCode() {
		return residenceStateCode;
	}

	/**
	 * @param residenceStateCode the residenceStateCode to set
	 */
	public void setResidenceStateCode(String residenceStateCode) {
		this.residenceStateCode = residenceStateCode;
	}
	
	/**
	 * Set by the 33- and 34-argument constructors; stays null after the shorter ones.
	 */
	public String getParticipantGatewayInd() {
		return participantGatewayInd;
	}

	public void setParticipantGatewayInd(String participantGatewayInd) {
		this.participantGatewayInd = participantGatewayInd;
	}
    
    /**
     * The accessor names keep the field's capital S in USerId, so bean property lookup finds it as
     * ooiCreatedUSerId.
     */
    public String getOoiCreatedUSerId() {
        return ooiCreatedUSerId;
    }

    public void setOoiCreatedUSerId(String ooiCreatedUSerId) {
        this.ooiCreatedUSerId = ooiCreatedUSerId;
    }

    public String getOoiCreatedUserIdTypeH() {
        return ooiCreatedUserIdTypeH;
    }

    public void setOoiCreatedUserIdTypeH(String ooiCreatedUserIdTypeH) {
        this.ooiCreatedUserIdTypeH = ooiCreatedUserIdTypeH;
    }

    public String getOoiFirstNameH() {
        return ooiFirstNameH;
    }

    public void setOoiFirstNameH(String ooiFirstNameH) {
        this.ooiFirstNameH = ooiFirstNameH;
    }

    public String getOoiLastNameH() {
        return ooiLastNameH;
    }

    public void setOoiLastNameH(String ooiLastNameH) {
        this.ooiLastNameH = ooiLastNameH;
    }

    public String getOoiSourceChannelCodeH() {
        return ooiSourceChannelCodeH;
    }

    public void setOoiSourceChannelCodeH(String ooiSourceChannelCodeH) {
        this.ooiSourceChannelCodeH = ooiSourceChannelCodeH;
    }

    public Timestamp getOoiCreatedTsH() {
        return ooiCreatedTsH;
    }

    public void setOoiCreatedTsH(Timestamp ooiCreatedTsH) {
        this.ooiCreatedTsH = ooiCreatedTsH;
    }

    /**
     * Like the ooi-prefixed values, this is populated only through its setter. It is a separate
     * String from autoEnrollOptOutInd, and neither setter touches the other.
     */
    public String getAe90daysOptOutInd() {
        return ae90daysOptOutInd;
    }

    public void setAe90daysOptOutInd(String ae90daysOptOutInd) {
        this.ae90daysOptOutInd = ae90daysOptOutInd;
    }
}

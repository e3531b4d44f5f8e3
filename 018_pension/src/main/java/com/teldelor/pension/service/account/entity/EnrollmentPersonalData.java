package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Personal data used during a planaccess enrollment
 *  
 */
public class EnrollmentPersonalData implements Serializable
{	
    /**
     * A new instance starts at the NEW code through the field default below; the three codes are
     * single-letter strings compared by value. Both public constructors overwrite that default
     * with whatever code they are given, including null.
     */
    public static final String WEB_ENROLLMENT_PROGRESS_CODE_NEW = "N";
    public static final String WEB_ENROLLMENT_PROGRESS_CODE_IN_PROGRESS = "I";
    public static final String WEB_ENROLLMENT_PROGRESS_CODE_COMPLETE = "C";

    /**
     * Constant has for 'Use Paysheet number'
     */
    public static final String USEPSN_OPTION = "01";

    /**
     * Constant has for 'Use email address'
     */
    public static final String USEMAIL_OPTION = "00";

    /**
     * Text and code fields start null, and no setter checks or trims its argument, so callers must
     * expect null from any getter until it is set.
     */
    private String firstName = null;

    private String middleInitial = null;

    private String lastName = null;

    private String salutation = null;

    private String residenceStateCode = null;

    private String residenceZipCode = null;

    private String genderCode = null;

    private String maritalStatusCode = null;

    private String financialLifestageCode = null;

    private String eligibleToDeferIndicator = null;

    private BigDecimal annualIncomeAmount = null;

    private String payrollNumber = null;

    private String organizationUnitId = null;

    private String reasonForNotDeferringCode = null;

    private String reasonForNotDeferringDesc = null;

    private String allocateTransferIndicator = null;

    private String riskToleranceCode = null;

    private String phoneNumber = null;

    private String emailAddress = null;

    /**
     * Both ages default to 0, and 0 is also what an unset age reads as, so a stored 0 cannot be
     * told apart from "never given". No range check is made, so a retirement age below the
     * enrollment age is kept as given.
     */
    private int enrollmentAge = 0;

    private int retirementAge = 0;

    private String ridingOutDeclinesCode = null;

    private String investingInStocksCode = null;

    private String riskForReturnCode = null;

    private String achievingGoalsCode = null;

    private String webEnrolledProgressCode = WEB_ENROLLMENT_PROGRESS_CODE_NEW;

    /**
     * Unlike the investment instructions below, deferral data starts null rather than empty, so
     * readers must null-check it before iterating.
     */
    private DeferralData[] deferralData = null;

    /**
     * Starts as an empty array, so it can be iterated without a null check until the setter is
     * passed null.
     */
    private InitialInvestmentInstructionData[] investmentInstructionData = new InitialInvestmentInstructionData[] {};

    private String socialSecurityNumber = null;

    private java.util.Date dateOfBirth = null;

    /**
     * The ACI setting and override indicators default to the empty string rather than null; an
     * unset value therefore fails a null test.
     */
    private String aciSettingInd = "";

    private java.util.Date aciAnniversaryDate = null;

    /**
     * Percentages default with three decimal places and amounts with two. BigDecimal.equals counts
     * scale, so 0.000 does not equal 0 or 0.00; use compareTo to test for zero.
     */
    private BigDecimal deferIncPct = new BigDecimal("0.000");

    private BigDecimal deferIncAmt = new BigDecimal("0.00");

    private BigDecimal deferMaxLimitPct = new BigDecimal("0.000");

    private BigDecimal deferMaxLimitAmt = new BigDecimal("0.00");

    private String psAciSettingOverrideInd = "";

    /**
     * Defaults to a scale-0 zero and is set by no constructor; only its setter changes it.
     */
    private BigDecimal createdUserId = new BigDecimal("0");
    
    /**
     * Leaves every field at the defaults above, including the NEW progress code.
     */
    public EnrollmentPersonalData()
    {}

    /**
     * @param firstName
     * @param middleInitial
     * @param lastName
     * @param salutation
     * @param residenceStateCode
     * @param residenceZipCode
     * @param genderCode
     * @param maritalStatusCode
     * @param financialLifestageCode
     * @param eligibleToDeferIndicator
     * @param annualIncomeAmount
     * @param payrollNumber
     * @param organizationUnitId
     * @param reasonForNotDeferringCode
     * @param reasonForNotDeferringDesc
     */
    private EnrollmentPersonalData(String firstName, String middleInitial,
            String lastName, String salutation, String residenceStateCode,
            String residenceZipCode, String genderCode,
            String maritalStatusCode, String financialLifestageCode,
            String eligibleToDeferIndicator, BigDecimal annualIncomeAmount,
            String payrollNumber, String organizationUnitId,
            String reasonForNotDeferringCode, String reasonForNotDeferringDesc)
    {

        // Called only through this(...) from the public constructors. Each value goes through its
        // public setter, so a subclass overriding a setter runs that override during construction,
        // before its own fields are set. The setters touch separate fields, so their order does
        // not matter.
        setFirstName(firstName);
        setMiddleInitial(middleInitial);
        setLastName(lastName);
        setSalutation(salutation);
        setResidenceStateCode(residenceStateCode);
        setResidenceZipCode(residenceZipCode);
        setGenderCode(genderCode);
        setMaritalStatusCode(maritalStatusCode);
        setFinancialLifestageCode(financialLifestageCode);
        setEligibleToDeferIndicator(eligibleToDeferIndicator);
        setAnnualIncomeAmount(annualIncomeAmount);
        setPayrollNumber(payrollNumber);
        setOrganizationUnitId(organizationUnitId);
        setReasonForNotDeferringCode(reasonForNotDeferringCode);
        setReasonForNotDeferringDesc(reasonForNotDeferringDesc);
    }

    /**
     * @param firstName
     * @param middleInitial
     * @param lastName
     * @param salutation
     * @param residenceStateCode
     * @param residenceZipCode
     * @param genderCode
     * @param maritalStatusCode
     * @param financialLifestageCode
     * @param eligibleToDeferIndicator
     * @param annualIncomeAmount
     * @param payrollNumber
     * @param organizationUnitId
     * @param reasonForNotDeferringCode
     * @param reasonForNotDeferringDesc
     * @param allocateTransferIndicator
     */
    public EnrollmentPersonalData(String firstName, String middleInitial,
            String lastName, String salutation, String residenceStateCode,
            String residenceZipCode, String genderCode,
            String maritalStatusCode, String financialLifestageCode,
            String eligibleToDeferIndicator, BigDecimal annualIncomeAmount,
            String payrollNumber, String organizationUnitId,
            String reasonForNotDeferringCode, String reasonForNotDeferringDesc,
            String allocateTransferIndicator, String riskToleranceCode,
            String phoneNumber, String emailAddress, int enrollmentAge,
            int retirementAge, String ridingOutDeclinesCode,
            String investingInStocksCode, String riskForReturnCode,
            String achievingGoalsCode, String webEnrolledProgressCode)
    {

        // Must be the first statement. It fills the first fifteen fields; the rest of this
        // constructor covers the profile and progress fields. Social security number, birth date,
        // deferral and investment data and the creating user id are set by no constructor and must
        // come from setters.
        this(firstName, middleInitial, lastName, salutation, residenceStateCode,
                residenceZipCode, genderCode, maritalStatusCode,
                financialLifestageCode, eligibleToDeferIndicator,
                annualIncomeAmount, payrollNumber, organizationUnitId,
                reasonForNotDeferringCode, reasonForNotDeferringDesc);

        setAllocateTransferIndicator(allocateTransferIndicator);
        setRiskToleranceCode(riskToleranceCode);
        setPhoneNumber(phoneNumber);
        setEmailAddress(emailAddress);
        setEnrollmentAge(enrollmentAge);
        setRetirementAge(retirementAge);
        setRidingOutDeclinesCode(ridingOutDeclinesCode);
        setInvestingInStocksCode(investingInStocksCode);
        setRiskForReturnCode(riskForReturnCode);
        setAchievingGoalsCode(achievingGoalsCode);
        // A null argument here replaces the NEW default with null.
        setWebEnrolledProgressCode(webEnrolledProgressCode);
    }

    /**
     * @param firstName
     * @param middleInitial
     * @param lastName
     * @param salutation
     * @param residenceStateCode
     * @param residenceZipCode
     * @param genderCode
     * @param maritalStatusCode
     * @param financialLifestageCode
     * @param eligibleToDeferIndicator
     * @param annualIncomeAmount
     * @param payrollNumber
     * @param organizationUnitId
     * @param reasonForNotDeferringCode
     * @param reasonForNotDeferringDesc
     * @param allocateTransferIndicator
     */
    public EnrollmentPersonalData(String firstName, String middleInitial,
            String lastName, String salutation, String residenceStateCode,
            String residenceZipCode, String genderCode,
            String maritalStatusCode, String financialLifestageCode,
            String eligibleToDeferIndicator, BigDecimal annualIncomeAmount,
            String payrollNumber, String organizationUnitId,
            String reasonForNotDeferringCode, String reasonForNotDeferringDesc,
            String allocateTransferIndicator, String riskToleranceCode,
            String phoneNumber, String emailAddress, int enrollmentAge,
            int retirementAge, String ridingOutDeclinesCode,
            String investingInStocksCode, String riskForReturnCode,
            String achievingGoalsCode, String webEnrolledProgressCode,
            String aciSettingInd, java.util.Date aciAnniversaryDate,
            BigDecimal deferIncPct, BigDecimal deferIncAmt,
            BigDecimal deferMaxLimitPct, BigDecimal deferMaxLimitAmt,
            String psAciSettingOverrideInd)
    {

        // Chains to the 26-argument constructor for everything except the ACI fields, so every
        // rule there applies here too.
        this(firstName, middleInitial, lastName, salutation, residenceStateCode,
                residenceZipCode, genderCode, maritalStatusCode,
                financialLifestageCode, eligibleToDeferIndicator,
                annualIncomeAmount, payrollNumber, organizationUnitId,
                reasonForNotDeferringCode, reasonForNotDeferringDesc,
                allocateTransferIndicator, riskToleranceCode, phoneNumber,
                emailAddress, enrollmentAge, retirementAge,
                ridingOutDeclinesCode, investingInStocksCode, riskForReturnCode,
                achievingGoalsCode, webEnrolledProgressCode);

        setAciSettingInd(aciSettingInd);
        setAciAnniversaryDate(aciAnniversaryDate);
        // Null BigDecimal arguments replace the zero defaults with null, so getters for these four
        // values may return null after this constructor.
        setDeferIncPct(deferIncPct);
        setDeferIncAmt(deferIncAmt);
        setDeferMaxLimitPct(deferMaxLimitPct);
        setDeferMaxLimitAmt(deferMaxLimitAmt);
        setPsAciSettingOverrideInd(psAciSettingOverrideInd);
    }

    /**
     * @return Returns the annualIncomeAmount.
     */
    public BigDecimal getAnnualIncomeAmount()
    {
        return annualIncomeAmount;
    }

    /**
     * @param annualIncomeAmount
     *            The annualIncomeAmount to set.
     */
    public void setAnnualIncomeAmount(BigDecimal annualIncomeAmount)
    {
        this.annualIncomeAmount = annualIncomeAmount;
    }

    /**
     * @return Returns the eligibleToDeferIndicator.
     */
    public String getEligibleToDeferIndicator()
    {
        return eligibleToDeferIndicator;
    }

    /**
     * @param eligibleToDeferIndicator
     *            The eligibleToDeferIndicator to set.
     */
    public void setEligibleToDeferIndicator(String eligibleToDeferIndicator)
    {
        this.eligibleToDeferIndicator = eligibleToDeferIndicator;
    }

    /**
     * @return Returns the financialLifestageCode.
     */
    public String getFinancialLifestageCode()
    {
        return financialLifestageCode;
    }

    /**
     * @param financialLifestageCode
     *            The financialLifestageCode to set.
     */
    public void setFinancialLifestageCode(String financialLifestageCode)
    {
        this.financialLifestageCode = financialLifestageCode;
    }

    /**
     * @return Returns the firstName.
     */
    public String getFirstName()
    {
        return firstName;
    }

    /**
     * @param firstName
     *            The firstName to set.
     */
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    /**
     * @return Returns the genderCode.
     */
    public String getGenderCode()
    {
        return genderCode;
    }

    /**
     * @param genderCode
     *            The genderCode to set.
     */
    public void setGenderCode(String genderCode)
    {
        this.genderCode = genderCode;
    }

    /**
     * @return Returns the lastName.
     */
    public String getLastName()
    {
        return lastName;
    }

    /**
     * @param lastName
     *            The lastName to set.
     */
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    /**
     * @return Returns the maritalStatusCode.
     */
    public String getMaritalStatusCode()
    {
        return maritalStatusCode;
    }

    /**
     * @param maritalStatusCode
     *            The maritalStatusCode to set.
     */
    public void setMaritalStatusCode(String maritalStatusCode)
    {
        this.maritalStatusCode = maritalStatusCode;
    }

    /**
     * @return Returns the middleInitial.
     */
    public String getMiddleInitial()
    {
        return middleInitial;
    }

    /**
     * @param middleInitial
     *            The middleInitial to set.
     */
    public void setMiddleInitial(String middleInitial)
    {
        this.middleInitial = middleInitial;
    }

    /**
     * @return Returns the organizationUnitId.
     */
    public String getOrganizationUnitId()
    {
        return organizationUnitId;
    }

    /**
     * @param organizationUnitId
     *            The organizationUnitId to set.
     */
    public void setOrganizationUnitId(String organizationUnitId)
    {
        this.organizationUnitId = organizationUnitId;
    }

    /**
     * @return Returns the payrollNumber.
     */
    public String getPayrollNumber()
    {
        return payrollNumber;
    }

    /**
     * @param payrollNumber
     *            The payrollNumber to set.
     */
    public void setPayrollNumber(String payrollNumber)
    {
        this.payrollNumber = payrollNumber;
    }

    /**
     * @return Returns the residenceStateCode.
     */
    public String getResidenceStateCode()
    {
        return residenceStateCode;
    }

    /**
     * @param residenceStateCode
     *            The residenceStateCode to set.
     */
    public void setResidenceStateCode(String residenceStateCode)
    {
        this.residenceStateCode = residenceStateCode;
    }

    /**
     * @return Returns the residenceZipCode.
     */
    public String getResidenceZipCode()
    {
        return residenceZipCode;
    }

    /**
     * @param residenceZipCode
     *            The residenceZipCode to set.
     */
    public void setResidenceZipCode(String residenceZipCode)
    {
        this.residenceZipCode = residenceZipCode;
    }

    /**
     * @return Returns the salutation.
     */
    public String getSalutation()
    {
        return salutation;
    }

    /**
     * @param salutation
     *            The salutation to set.
     */
    public void setSalutation(String salutation)
    {
        this.salutation = salutation;
    }

    /**
     * @return Returns the deferralData.
     */
    public DeferralData[] getDeferralData()
    {
        // Returns the stored array itself, not a copy; changes made through it show in this
        // object.
        return deferralData;
    }

    /**
     * @param deferralData
     *            The deferralData to set.
     */
    public void setDeferralData(DeferralData[] deferralData)
    {
        // Stores the caller's array as given; later changes to that array show here, and null is
        // accepted.
        this.deferralData = deferralData;
    }

    /**
     * @return Returns the reasonForNotDeferringCode.
     */
    public String getReasonForNotDeferringCode()
    {
        return reasonForNotDeferringCode;
    }

    /**
     * @param reasonForNotDeferringCode
     *            The reasonForNotDeferringCode to set.
     */
    public void setReasonForNotDeferringCode(String reasonForNotDeferringCode)
    {
        this.reasonForNotDeferringCode = reasonForNotDeferringCode;
    }

    /**
     * @return Returns the reasonForNotDeferringDesc.
     */
    public String getReasonForNotDeferringDesc()
    {
        return reasonForNotDeferringDesc;
    }

    /**
     * @param reasonForNotDeferringDesc
     *            The reasonForNotDeferringDesc to set.
     */
    public void setReasonForNotDeferringDesc(String reasonForNotDeferringDesc)
    {
        this.reasonForNotDeferringDesc = reasonForNotDeferringDesc;
    }

    /**
     * @return Returns the investmentInstructionData.
     */
    public InitialInvestmentInstructionData[] getInvestmentInstructionData()
    {
        return investmentInstructionData;
    }

    /**
     * @param investmentInstructionData
     *            The investmentInstructionData to set.
     */
    public void setInvestmentInstructionData(
            InitialInvestmentInstructionData[] investmentInstructionData)
    {
        // Passing null here removes the empty-array default, and later readers then get null.
        this.investmentInstructionData = investmentInstructionData;
    }

    /**
     * @return Returns the allocateTransferIndicator.
     */
    public String getAllocateTransferIndicator()
    {
        return allocateTransferIndicator;
    }

    /**
     * @param allocateTransferIndicator
     *            The allocateTransferIndicator to set.
     */
    public void setAllocateTransferIndicator(String allocateTransferIndicator)
    {
        this.allocateTransferIndicator = allocateTransferIndicator;
    }

    /**
     * @return Returns the achievingGoalsCode.
     */
    public String getAchievingGoalsCode()
    {
        return achievingGoalsCode;
    }

    /**
     * @param achievingGoalsCode
     *            The achievingGoalsCode to set.
     */
    public void setAchievingGoalsCode(String achievingGoalsCode)
    {
        this.achievingGoalsCode = achievingGoalsCode;
    }

    /**
     * @return Returns the emailAddress.
     */
    public String getEmailAddress()
    {
        return emailAddress;
    }

    /**
     * @param emailAddress
     *            The emailAddress to set.
     */
    public void setEmailAddress(String emailAddress)
    {
        this.emailAddress = emailAddress;
    }

    /**
     * @return Returns the enrollmentAge.
     */
    public int getEnrollmentAge()
    {
        return enrollmentAge;
    }

    /**
     * @param enrollmentAge
     *            The enrollmentAge to set.
     */
    public void setEnrollmentAge(int enrollmentAge)
    {
        this.enrollmentAge = enrollmentAge;
    }

    /**
     * @return Returns the investingInStocksCode.
     */
    public String getInvestingInStocksCode()
    {
        return investingInStocksCode;
    }

    /**
     * @param investingInStocksCode
     *            The investingInStocksCode to set.
     */
    public void setInvestingInStocksCode(String investingInStocksCode)
    {
        this.investingInStocksCode = investingInStocksCode;
    }

    /**
     * @return Returns the phoneNumber.
     */
    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    /**
     * @param phoneNumber
     *            The phoneNumber to set.
     */
    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    /**
     * @return Returns the retirementAge.
     */
    public int getRetirementAge()
    {
        return retirementAge;
    }

    /**
     * @param retirementAge
     *            The retirementAge to set.
     */
    public void setRetirementAge(int retirementAge)
    {
        this.retirementAge = retirementAge;
    }

    /**
     * @return Returns the riskForReturnCode.
     */
    public String getRiskForReturnCode()
    {
        return riskForReturnCode;
    }

    /**
     * @param riskForReturnCode
     *            The riskForReturnCode to set.
     */
    public void setRiskForReturnCode(String riskForReturnCode)
    {
        this.riskForReturnCode = riskForReturnCode;
    }

    /**
     * @return Returns the ridingOutDeclinesCode.
     */
    public String getRidingOutDeclinesCode()
    {
        return ridingOutDeclinesCode;
    }

    /**
     * @param ridingOutDeclinesCode
     *            The ridingOutDeclinesCode to set.
     */
    public void setRidingOutDeclinesCode(String ridingOutDeclinesCode)
    {
        this.ridingOutDeclinesCode = ridingOutDeclinesCode;
    }

    /**
     * @return Returns the riskToleranceCode.
     */
    public String getRiskToleranceCode()
    {
        return riskToleranceCode;
    }

    /**
     * @param riskToleranceCode
     *            The riskToleranceCode to set.
     */
    public void setRiskToleranceCode(String riskToleranceCode)
    {
        this.riskToleranceCode = riskToleranceCode;
    }

    /**
     * @return Returns the webEnrolledProgressCode.
     */
    public String getWebEnrolledProgressCode()
    {
        return webEnrolledProgressCode;
    }

    /**
     * @param webEnrolledProgressCode
     *            The webEnrolledProgressCode to set.
     */
    public void setWebEnrolledProgressCode(String webEnrolledProgressCode)
    {
        this.webEnrolledProgressCode = webEnrolledProgressCode;
    }

    /**
     * @return Returns the socialSecurityNumber.
     */
    public String getSocialSecurityNumber()
    {
        return socialSecurityNumber;
    }

    /**
     * @param socialSecurityNumber
     *            The socialSecurityNumber to set.
     */
    public void setSocialSecurityNumber(String socialSecurityNumber)
    {
        this.socialSecurityNumber = socialSecurityNumber;
    }

    /**
     * @return Returns the dateOfBirth.
     */
    public java.util.Date getDateOfBirth()
    {
        // Returns the stored Date itself; mutating it changes this object's value.
        return dateOfBirth;
    }

    /**
     * @param dateOfBirth
     *            The dateOfBirth to set.
     */
    public void setDateOfBirth(java.util.Date dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * @return Returns the aciAnniversaryDate.
     */
    public java.util.Date getAciAnniversaryDate()
    {
        return aciAnniversaryDate;
    }

    /**
     * @param aciAnniversaryDate
     *            The aciAnniversaryDate to set.
     */
    public void setAciAnniversaryDate(java.util.Date aciAnniversaryDate)
    {
        this.aciAnniversaryDate = aciAnniversaryDate;
    }

    /**
     * @return Returns the aciSettingInd.
     */
    public String getAciSettingInd()
    {
        return aciSettingInd;
    }

    /**
     * @param aciSettingInd
     *            The aciSettingInd to set.
     */
    public void setAciSettingInd(String aciSettingInd)
    {
        this.aciSettingInd = aciSettingInd;
    }

    /**
     * @return Returns the deferIncAmt.
     */
    public BigDecimal getDeferIncAmt()
    {
        return deferIncAmt;
    }

    /**
     * @param deferIncAmt
     *            The deferIncAmt to set.
     */
    public void setDeferIncAmt(BigDecimal deferIncAmt)
    {
        this.deferIncAmt = deferIncAmt;
    }

    /**
     * @return Returns the deferIncPct.
     */
    public BigDecimal getDeferIncPct()
    {
        return deferIncPct;
    }

    /**
     * @param deferIncPct
     *            The deferIncPct to set.
     */
    public void setDeferIncPct(BigDecimal deferIncPct)
    {
        this.deferIncPct = deferIncPct;
    }

    /**
     * @return Returns the deferMaxLimitAmt.
     */
    public BigDecimal getDeferMaxLimitAmt()
    {
        return deferMaxLimitAmt;
    }

    /**
     * @param deferMaxLimitAmt
     *            The deferMaxLimitAmt to set.
     */
    public void setDeferMaxLimitAmt(BigDecimal deferMaxLimitAmt)
    {
        this.deferMaxLimitAmt = deferMaxLimitAmt;
    }

    /**
     * @return Returns the deferMaxLimitPct.
     */
    public BigDecimal getDeferMaxLimitPct()
    {
        return deferMaxLimitPct;
    }

    /**
     * @param deferMaxLimitPct
     *            The deferMaxLimitPct to set.
     */
    public void setDeferMaxLimitPct(BigDecimal deferMaxLimitPct)
    {
        this.deferMaxLimitPct = deferMaxLimitPct;
    }

    /**
     * @return Returns the psAciSettingOverrideInd.
     */
    public String getPsAciSettingOverrideInd()
    {
        return psAciSettingOverrideInd;
    }

    /**
     * @param psAciSettingOverrideInd
     *            The psAciSettingOverrideInd to set.
     */
    public void setPsAciSettingOverrideInd(String psAciSettingOverrideInd)
    {
        this.psAciSettingOverrideInd = psAciSettingOverrideInd;
    }
    
	/**
	 * @return BigDecimal
	 */
	public BigDecimal getCreatedUserId() {
		return createdUserId;
	}

	/**
	 * @param createdUserId
	 */
	public void setCreatedUserId(BigDecimal createdUserId) {
		this.createdUserId = createdUserId;
	}    

}

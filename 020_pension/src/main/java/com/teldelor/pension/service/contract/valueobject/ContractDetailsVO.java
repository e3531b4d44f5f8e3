/*
 * Carries one contract's details as a serializable bean. Callers fill the private fields through
 * the setters and read them back through the matching getters, with no logic, checks or conversion
 * in between. Each accessor reads or writes only its own field, so the fields are the only shared
 * state and no call depends on an earlier one. Fields never set keep Java defaults (null, 0,
 * false), except the counters that start at -1. toString passes the whole object to
 * StaticHelperClass.toString.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This value object class encapsulates the contract details.
 * 
 */
public class ContractDetailsVO implements Serializable {

    /**
     * Fixing the id at 1L stops Java from deriving one from the class shape, so adding or removing
     * fields keeps older serialized copies readable. A field missing from such a stream comes back
     * as 0, null or false rather than its initializer, because field initializers do not run when
     * an object is deserialized. For example, a counter below read from an older stream yields 0,
     * not -1.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These are the two codes the conversionOptionCode comment names. setConversionOptionCode
     * stores whatever string it is given and does not check it against either constant.
     */
    public static final String BUSINESS_CONVERSION_CODE = "BC";
    public static final String SYSTEM_CONVERSION_CODE = "SC";

    /**
     * Held as a BigDecimal, so two ids compared with equals differ when their scale differs: 100
     * and 100.0 are not equal under equals, but compareTo returns 0 for them.
     */
    private BigDecimal contractId;

    /**
     * An int, separate from the BigDecimal contractId above. It reads 0 until setContactId is
     * called.
     */
    private int contactId;

    private String contractName;

    private String contractStatusCode;

    private Date effectiveDate;

    private Date contractStatusEffectiveDate;

    private String proposalNumber;

    private String contractProductCategory;

    /**
     * This indicator and the ones below it are plain Strings that pass through unchanged. The
     * class gives no meaning to their values, and each getter returns null until its setter runs.
     */
    private String mtaIndicator;

    private String internetStatusCode;

    /**
     * Null, not zero, until setCashAccountBalance is called, so arithmetic on the getter's result
     * must allow for a missing balance.
     */
    private BigDecimal cashAccountBalance;

    private String pbaIndicator;

    private String loanIndicator;

    private String nmlIndicator;

    private String productId;

    private String fundPackageSeriesCode;

    private String defaultClass;

    private String clientId;

    /**
     * A String rather than a boolean. It is read by hasRoth() and written by setRoth, not by a
     * getHasRoth/setHasRoth pair.
     */
    private String hasRoth;

    /**
     * Independent of hasRoth: setRoth and setRothNoExpiryCheck each write only their own field, so
     * the two values can differ.
     */
    private String hasRothNoExpiryCheck;

    /**
     * This attribute indicates whether the contract is a staff contract or
     * not.
     */
    private boolean teldelorStaffContract;

    /**
     * This attribute indicates whether the contract has employee money type
     * only or not.
     */
    private boolean hasEmployeeMoneyTypeOnly;

    /**
     * This attribute indicates whether the contract has secondary user or not.
     */
    private boolean hasSecondaryUsers;

    /**
     * This attribute is for Special Sorting category indicator.
     */
    private String specialSortCategoryInd;

    /**
     * This attribute indicates the Mail To Code for this contract.
     */
    private String checkMailedToCode;

    /**
     * This attribute indicates the Pay To Code for this contract.
     */
    private String checkPayableToCode;

    /**
     * The name of the contract Trustee.
     * 
     */
    private String trusteeName;

    /**
     * The contract participant sort option.
     */
    private String participantSortOptionCode;

    /**
     * The conversion code of the contract.
     */
    private String securityConversionCode;

    /**
     * The date on which the contract was business converted.
     */
    private Date businessConvertedDate;

    /**
     * The opt out date.
     */
    private Date optOutDate;
    /**
     * The second opt out date.
     */
    private Date optOutDate2;
    /**
     * The initial opt out date.
     */
    private Date optOutDateInitial;
    /**
     * A frequency code stored as given; the class never derives any of the plan entry or opt-out
     * dates from it.
     */
    private String planFrequencyCode;
    /**
     * An int count that reads 0 until set. It is stored separately from the opt-out date fields,
     * and nothing here computes one from the others.
     */
    private int optOutDays;

    /**
     * Like every Date field here, the reference passed to the setter is stored, and the getter
     * hands back that same object. A caller that changes the returned Date therefore changes this
     * object's value too.
     */
    private Date initialEnrollmentDate;

    /**
     * The previous plan entry date.
     */
    private Date previousPlanEntryDate;

    /**
     * The next plan entry date.
     */
    private Date nextPlanEntryDate;
    /**
     * The second next plan entry date.
     */
    private Date nextPlanEntryDate2;
    /**
     * The third next plan entry date.
     */
    private Date nextPlanEntryDate3;

    /**
     * The calculated next Plan Year End date.
     */
    private Date nextPlanYearEndDate;

    /**
     * The calculated Plan Year End date to the nearest prior year.
     */
    private Date calcPlanYearEndDate;

    /**
     * The company code of the contract.
     */
    private String companyCode;

    /**
     * This attribute indicates whether the contract is a TPA staff plan.
     */
    private boolean tpaStaffPlanInd;

    /**
     * the number of increase requests
     */
    private int increaseRequestCount;

    /**
     * the plan limit string
     */
    private String planLimitString;

    /**
     * Stored as given; the class treats it as an opaque String.
     */
    private String contractGatewayInd;

    /**
     * Starts at -1 instead of Java's default 0. The field is private and only its setter writes
     * it, so a 0 from the getter always means a caller stored 0. A new instance returns -1; after
     * setting 0, the getter returns 0.
     */
    private int previouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry = -1;
    /**
     * Same -1 starting value as the field above, kept separately. Setting one of these counters
     * leaves the other unchanged.
     */
    private int previouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed = -1;
    /**
     * The explicit null matches Java's default for an object field. The getter returns null until
     * setCalculatedPlanEntryDate is called.
     */
    private Date calculatedPlanEntryDate = null;
    /**
     * Starts at -1, so an unset value is distinguishable from a count of 0 that a caller stored.
     */
    private int previousCalculatedNumberOfStatusChanges = -1;

    /**
     * These four counters all start at -1. Each current count has a matching previous-calculated
     * field, and the two are written only by their own setters. Nothing here copies the current
     * value into the previous one, so callers must set both themselves.
     */
    private int adhocDeferralCount = -1;
    private int previousCalculatedAdhocDeferralCount = -1;
    private int aciDeferralCount = -1;
    private int previousCalculatedAciDeferralCount = -1;

    /**
     * Designate details are kept as three loose fields rather than one object. The id reads 0 and
     * the names read null until each is set, so a caller setting a new designate must update all
     * three to keep them consistent.
     */
    private long iccDesignateProfileId;
    private String iccDesignateFirstName;
    private String iccDesignateLastName;

    /**
     * Same three-field pattern as the designate above: a long id defaulting to 0 plus two names
     * defaulting to null, each with its own setter.
     */
    private long sendServiceDesignateProfileId;
    private String sendServiceDesignateFirstName;
    private String sendServiceDesignateLastName;

    /**
     * The explicit false matches Java's default. Note that on deserialization a missing value also
     * comes back false.
     */
    private boolean loanRecordKeepingIndicator = false;

    /**
     * The mail recipient's details.
     */
    private long mailRecipientProfileId;
    /**
     * Belongs with mailRecipientProfileId above. The id and the two names are set independently,
     * so nothing keeps them describing the same person.
     */
    private String mailRecipientFirstName;
    private String mailRecipientLastName;

    /**
     * The primary contact's details.
     */
    private long primaryContactProfileId;
    /**
     * Paired with primaryContactProfileId: three separate fields that callers update together.
     */
    private String primaryContactFirstName;
    private String primaryContactLastName;

    /**
     * The trustee mail recipient's details.
     */
    private long trusteeMailRecipientProfileId;
    /**
     * Paired with trusteeMailRecipientProfileId, which reads 0 until set. Its name fields stay
     * null until their own setters run.
     */
    private String trusteeMailRecipientFirstName;
    private String trusteeMailRecipientLastName;

    /**
     * The participant statement consultant's details.
     */
    private long participantStatementConsultantProfileId;
    /**
     * Paired with participantStatementConsultantProfileId. Like the other contact groups, the id
     * and names are independent fields.
     */
    private String participantStatementConsultantFirstName;
    private String participantStatementConsultantLastName;

    /**
     * This attribute indicates whether this contract is discontinued or not.
     */
    private boolean isDiscontinued;

    /**
     * The date used for Minimum Credit validation.
     * 
     */
    private Date minimumCreditEffectiveDate;

    /**
     * This attribute indicates whether the contract has the bundled GA setting.
     */
    private boolean isBundledGaIndicator = false;
    
    /**
     * This attribute conversionOptionCode indicates whether it is either BC or SC conversion.
     */
    private String conversionOptionCode;
    
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Returns the stored BigDecimal reference, or null until setContractId is called.
     */
    public BigDecimal getContractId() {
        return contractId;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setContractId(BigDecimal contractId) {
        this.contractId = contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractStatusCode() {
        return contractStatusCode;
    }

    public void setContractStatusCode(String contractStatusCode) {
        this.contractStatusCode = contractStatusCode;
    }

    public Date getContractStatusEffectiveDate() {
        return contractStatusEffectiveDate;
    }

    public void setContractStatusEffectiveDate(Date contractStatusEffectiveDate) {
        this.contractStatusEffectiveDate = contractStatusEffectiveDate;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getContractProductCategory() {
        return contractProductCategory;
    }

    public void setContractProductCategory(String contractProductCategory) {
        this.contractProductCategory = contractProductCategory;
    }

    public String getPbaIndicator() {
        return pbaIndicator;
    }

    public void setPbaIndicator(String pbaIndicator) {
        this.pbaIndicator = pbaIndicator;
    }

    public String getLoanIndicator() {
        return loanIndicator;
    }

    public void setLoanIndicator(String loanIndicator) {
        this.loanIndicator = loanIndicator;
    }

    public String getMtaIndicator() {
        return mtaIndicator;
    }

    public void setMtaIndicator(String mtaIndicator) {
        this.mtaIndicator = mtaIndicator;
    }

    public String getNmlIndicator() {
        return nmlIndicator;
    }

    public void setNmlIndicator(String nmlIndicator) {
        this.nmlIndicator = nmlIndicator;
    }

    public String getInternetStatusCode() {
        return internetStatusCode;
    }

    public void setInternetStatusCode(String internetStatusCode) {
        this.internetStatusCode = internetStatusCode;
    }

    public String getFundPackageSeriesCode() {
        return fundPackageSeriesCode;
    }

    public void setFundPackageSeriesCode(String fundPackageSeriesCode) {
        this.fundPackageSeriesCode = fundPackageSeriesCode;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Returns the stored value or null. BigDecimal is immutable, so sharing the reference with the
     * caller cannot change this object's balance.
     */
    public BigDecimal getCashAccountBalance() {
        return cashAccountBalance;
    }

    public void setCashAccountBalance(BigDecimal cashAccountBalance) {
        this.cashAccountBalance = cashAccountBalance;
    }

    /**
     * This returns the attribute that indicates whether the contract is a
     * staff contract.
     * 
     * @return true if the contract is a staff contract
     */
    public boolean isTeldelorStaffContract() {
        return teldelorStaffContract;
    }

    /**
     * This is a setter method for the attribute that indicates whether the
     * contract is a staff contract.
     * 
     * @param teldelorStaffContract
     *            whether the contract is a staff contract
     */
    public void setTeldelorStaffContract(boolean teldelorStaffContract) {
        this.teldelorStaffContract = teldelorStaffContract;
    }

    /**
     * Uses the get prefix on a boolean. JavaBeans introspection accepts this for boolean getters,
     * so it pairs with setHasEmployeeMoneyTypeOnly as the property hasEmployeeMoneyTypeOnly.
     */
    public boolean getHasEmployeeMoneyTypeOnly() {
        return hasEmployeeMoneyTypeOnly;
    }

    /**
     * This is a setter method for the attribute that indicates whether the
     * contract has employee money type only.
     * 
     * @param hasEmployeeMoneyTypeOnly
     *            Boolean
     */
    public void setHasEmployeeMoneyTypeOnly(boolean hasEmployeeMoneyTypeOnly) {
        this.hasEmployeeMoneyTypeOnly = hasEmployeeMoneyTypeOnly;
    }

    /**
     * Another boolean getter with the get prefix. It pairs with setHasSecondaryUsers under
     * JavaBeans naming and returns false until set.
     */
    public boolean getHasSecondaryUsers() {
        return hasSecondaryUsers;
    }

    /**
     * This is a setter method for the attribute that indicates whether the
     * contract has secondary user or not.
     * 
     * @param hasSecondaryUsers
     *            Boolean
     */
    public void setHasSecondaryUsers(boolean hasSecondaryUsers) {
        this.hasSecondaryUsers = hasSecondaryUsers;
    }

    /**
     * This attribute indicates whether this contract is discontinued or not.
     * 
     * @return true if discontinued.
     */
    public boolean isDiscontinued() {
        return isDiscontinued;
    }

    /**
     * Sets whether this contract is discontinued.
     * 
     */
    public void setIsDiscontinued(boolean isDiscontinued) {
        this.isDiscontinued = isDiscontinued;
    }

    /**
     * Returns the stored Date itself, so a change made to the result by the caller is seen by
     * every later reader of this object.
     */
    public Date getMinimumCreditEffectiveDate() {
        return minimumCreditEffectiveDate;
    }

    /**
     * Sets the date used for Minimum Credit validation.
     * 
     * @param minimumCreditEffectiveDate
     */
    public void setMinimumCreditEffectiveDate(Date minimumCreditEffectiveDate) {
        this.minimumCreditEffectiveDate = minimumCreditEffectiveDate;
    }

    /**
     * This returns the attribute that indicates whether the contract has
     * Roth.
     */
    public String hasRoth() {
        // Returns the raw String, which is null until setRoth runs. Having neither a get nor an is
        // prefix, this method is not reported as a property by JavaBeans introspection.
        return this.hasRoth;
    }

    public void setRoth(String roth) {
        this.hasRoth = roth;
    }

    public String hasRothNoExpiryCheck() {
        return this.hasRothNoExpiryCheck;
    }

    /**
     * Writes only hasRothNoExpiryCheck despite its parameter being named roth. The hasRoth value
     * set by setRoth is untouched.
     */
    public void setRothNoExpiryCheck(String roth) {
        this.hasRothNoExpiryCheck = roth;
    }

    public String getSpecialSortCategoryInd() {
        return specialSortCategoryInd;
    }

    public void setSpecialSortCategoryInd(String specialSortCategoryInd) {
        this.specialSortCategoryInd = specialSortCategoryInd;
    }

    public String getCheckMailedToCode() {
        return checkMailedToCode;
    }

    public void setCheckMailedToCode(String checkMailedToCode) {
        this.checkMailedToCode = checkMailedToCode;
    }

    public String getCheckPayableToCode() {
        return checkPayableToCode;
    }

    public void setCheckPayableToCode(String checkPayableToCode) {
        this.checkPayableToCode = checkPayableToCode;
    }

    public String getTrusteeName() {
        return trusteeName;
    }

    public void setTrusteeName(String trusteeName) {
        this.trusteeName = trusteeName;
    }

    public String getParticipantSortOptionCode() {
        return participantSortOptionCode;
    }

    public void setParticipantSortOptionCode(String participantSortOptionCode) {
        this.participantSortOptionCode = participantSortOptionCode;
    }

    /**
     * Returns the stored reference or null. The class never derives this date from
     * securityConversionCode or conversionOptionCode.
     */
    public Date getBusinessConvertedDate() {
        return businessConvertedDate;
    }

    public void setBusinessConvertedDate(Date businessConvertedDate) {
        this.businessConvertedDate = businessConvertedDate;
    }

    /**
     * Stored separately from conversionOptionCode. Setting either one does not change the other.
     */
    public String getSecurityConversionCode() {
        return securityConversionCode;
    }

    public void setSecurityConversionCode(String securityConversionCode) {
        this.securityConversionCode = securityConversionCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getMailRecipientFirstName() {
        return mailRecipientFirstName;
    }

    public void setMailRecipientFirstName(String mailRecipientFirstName) {
        this.mailRecipientFirstName = mailRecipientFirstName;
    }

    public String getMailRecipientLastName() {
        return mailRecipientLastName;
    }

    public void setMailRecipientLastName(String mailRecipientLastName) {
        this.mailRecipientLastName = mailRecipientLastName;
    }

    /**
     * Returns 0 until setMailRecipientProfileId is called, because the field is a primitive long
     * with no initializer.
     */
    public long getMailRecipientProfileId() {
        return mailRecipientProfileId;
    }

    public void setMailRecipientProfileId(long mailRecipientProfileId) {
        this.mailRecipientProfileId = mailRecipientProfileId;
    }

    public String getPrimaryContactFirstName() {
        return primaryContactFirstName;
    }

    public void setPrimaryContactFirstName(String primaryContactFirstName) {
        this.primaryContactFirstName = primaryContactFirstName;
    }

    public String getPrimaryContactLastName() {
        return primaryContactLastName;
    }

    public void setPrimaryContactLastName(String primaryContactLastName) {
        this.primaryContactLastName = primaryContactLastName;
    }

    /**
     * Primitive long, so an unset id reads 0 rather than null.
     */
    public long getPrimaryContactProfileId() {
        return primaryContactProfileId;
    }

    public void setPrimaryContactProfileId(long primaryContactProfileId) {
        this.primaryContactProfileId = primaryContactProfileId;
    }

    public long getTrusteeMailRecipientProfileId() {
        return trusteeMailRecipientProfileId;
    }

    public void setTrusteeMailRecipientProfileId(
            long trusteeMailRecipientProfileId) {
        this.trusteeMailRecipientProfileId = trusteeMailRecipientProfileId;
    }

    public String getTrusteeMailRecipientFirstName() {
        return trusteeMailRecipientFirstName;
    }

    public void setTrusteeMailRecipientFirstName(
            String trusteeMailRecipientFirstName) {
        this.trusteeMailRecipientFirstName = trusteeMailRecipientFirstName;
    }

    public String getTrusteeMailRecipientLastName() {
        return trusteeMailRecipientLastName;
    }

    public void setTrusteeMailRecipientLastName(
            String trusteeMailRecipientLastName) {
        this.trusteeMailRecipientLastName = trusteeMailRecipientLastName;
    }

    public long getParticipantStatementConsultantProfileId() {
        return participantStatementConsultantProfileId;
    }

    public void setParticipantStatementConsultantProfileId(
            long participantStatementConsultantProfileId) {
        this.participantStatementConsultantProfileId = participantStatementConsultantProfileId;
    }

    public String getParticipantStatementConsultantFirstName() {
        return participantStatementConsultantFirstName;
    }

    public void setParticipantStatementConsultantFirstName(
            String participantStatementConsultantFirstName) {
        this.participantStatementConsultantFirstName = participantStatementConsultantFirstName;
    }

    public String getParticipantStatementConsultantLastName() {
        return participantStatementConsultantLastName;
    }

    public void setParticipantStatementConsultantLastName(
            String participantStatementConsultantLastName) {
        this.participantStatementConsultantLastName = participantStatementConsultantLastName;
    }

    /**
     * Returns the stored reference. The second and third next plan entry dates are separate fields
     * with their own setters, and this class never orders or derives them from each other.
     */
    public Date getNextPlanEntryDate() {
        return nextPlanEntryDate;
    }

    public void setNextPlanEntryDate(Date nextPlanEntryDate) {
        this.nextPlanEntryDate = nextPlanEntryDate;
    }

    public Date getPreviousPlanEntryDate() {
        return previousPlanEntryDate;
    }

    public void setPreviousPlanEntryDate(Date previousPlanEntryDate) {
        this.previousPlanEntryDate = previousPlanEntryDate;
    }

    public Date getOptOutDate() {
        return optOutDate;
    }

    /**
     * The final modifier only stops the parameter from being reassigned inside the method. The
     * caller's Date object is stored as is, not copied.
     */
    public void setOptOutDate(final Date optOutDate) {
        this.optOutDate = optOutDate;
    }

    public Date getInitialEnrollmentDate() {
        return this.initialEnrollmentDate;
    }

    public void setInitialEnrollmentDate(Date initialEnrollmentDate) {
        this.initialEnrollmentDate = initialEnrollmentDate;
    }

    public void setDefaultClass(String defaultClass) {
        this.defaultClass = defaultClass;
    }

    public String getDefaultClass() {
        return defaultClass;
    }

    /**
     * Stored independently of optOutDate and optOutDate2; the class keeps no ordering between the
     * three opt-out dates.
     */
    public Date getOptOutDateInitial() {
        return optOutDateInitial;
    }

    public void setOptOutDateInitial(final Date optOutDateInitial) {
        this.optOutDateInitial = optOutDateInitial;
    }

    public String getPlanFrequencyCode() {
        return planFrequencyCode;
    }

    public void setPlanFrequencyCode(final String planFrequencyCode) {
        this.planFrequencyCode = planFrequencyCode;
    }

    /**
     * This returns the attribute that indicates whether this contract is a
     * TPA staff plan.
     * 
     * @return the tpaStaffPlanInd
     */
    public boolean getTpaStaffPlanInd() {
        // A boolean getter with the get prefix, which JavaBeans accepts. It pairs with
        // setTpaStaffPlanInd as the property tpaStaffPlanInd.
        return tpaStaffPlanInd;
    }

    public Date getNextPlanEntryDate2() {
        return nextPlanEntryDate2;
    }

    public void setNextPlanEntryDate2(final Date nextPlanEntryDate2) {
        this.nextPlanEntryDate2 = nextPlanEntryDate2;
    }

    public Date getOptOutDate2() {
        return optOutDate2;
    }

    public void setOptOutDate2(final Date optOutDate2) {
        this.optOutDate2 = optOutDate2;
    }

    /**
     * This is a setter method for the attribute that indicates whether this
     * contract is a TPA staff plan.
     * 
     * @param tpaStaffPlanInd
     *            the tpaStaffPlanInd to set
     */
    public void setTpaStaffPlanInd(boolean tpaStaffPlanInd) {
        this.tpaStaffPlanInd = tpaStaffPlanInd;
    }

    /**
     * Starts at 0 like any int field. Unlike the deferral counters, it has no -1 starting value,
     * so 0 cannot tell never-set apart from a stored zero.
     */
    public int getIncreaseRequestCount() {
        return increaseRequestCount;
    }

    public void setIncreaseRequestCount(int increaseRequestCount) {
        this.increaseRequestCount = increaseRequestCount;
    }

    public String getPlanLimitString() {
        return planLimitString;
    }

    public void setPlanLimitString(String planLimitString) {
        this.planLimitString = planLimitString;
    }

    public String getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(String proposalNumber) {
        this.proposalNumber = proposalNumber;
    }

    public String getContractGatewayInd() {
        return contractGatewayInd;
    }

    public void setContractGatewayInd(String contractGatewayInd) {
        this.contractGatewayInd = contractGatewayInd;
    }

    /**
     * Returns -1 until the setter below has run, and after that whatever value was last stored.
     */
    public int getPreviouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry() {
        return previouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry;
    }

    public void setPreviouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry(
            int previouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry) {
        this.previouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry = previouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry;
    }

    /**
     * Null until set. This plain field is stored alongside the -1 counters but is not linked to
     * them in any way.
     */
    public Date getCalculatedPlanEntryDate() {
        return calculatedPlanEntryDate;
    }

    public void setCalculatedPlanEntryDate(Date calculatedPlanEntryDate) {
        this.calculatedPlanEntryDate = calculatedPlanEntryDate;
    }

    public int getPreviousCalculatedNumberOfStatusChanges() {
        return previousCalculatedNumberOfStatusChanges;
    }

    public void setPreviousCalculatedNumberOfStatusChanges(
            int previousCalculatedNumberOfStatusChanges) {
        this.previousCalculatedNumberOfStatusChanges = previousCalculatedNumberOfStatusChanges;
    }

    /**
     * The result depends entirely on StaticHelperClass.toString, which is handed this whole
     * object. Adding a field here needs no change to this method.
     */
    @Override
    public String toString() {
        return StaticHelperClass.toString(this);
    }

    /**
     * Holds whatever date a caller supplies; nothing in this class calculates it.
     */
    public Date getNextPlanYearEndDate() {
        return nextPlanYearEndDate;
    }

    public void setNextPlanYearEndDate(Date nextPlanYearEndDate) {
        this.nextPlanYearEndDate = nextPlanYearEndDate;
    }

    public Date getCalcPlanYearEndDate() {
        return calcPlanYearEndDate;
    }

    public void setCalcPlanYearEndDate(Date calcPlanYearEndDate) {
        this.calcPlanYearEndDate = calcPlanYearEndDate;
    }

    /**
     * Returns -1 until set, matching the field's initializer.
     */
    public int getPreviouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed() {
        return previouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed;
    }

    public void setPreviouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed(
            int previouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed) {
        this.previouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed = previouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed;
    }

    /**
     * Returns -1 until set. setAciDeferralCount does not touch previousCalculatedAciDeferralCount.
     */
    public int getAciDeferralCount() {
        return aciDeferralCount;
    }

    public void setAciDeferralCount(int aciDeferralCount) {
        this.aciDeferralCount = aciDeferralCount;
    }

    /**
     * Returns -1 until set; the adhoc and ACI counts are kept in separate fields.
     */
    public int getAdhocDeferralCount() {
        return adhocDeferralCount;
    }

    public void setAdhocDeferralCount(int adhocDeferralCount) {
        this.adhocDeferralCount = adhocDeferralCount;
    }

    /**
     * Holds whatever value a caller last stored, or -1 if none was stored. Nothing here copies the
     * current ACI count into it.
     */
    public int getPreviousCalculatedAciDeferralCount() {
        return previousCalculatedAciDeferralCount;
    }

    public void setPreviousCalculatedAciDeferralCount(
            int previousCalculatedAciDeferralCount) {
        this.previousCalculatedAciDeferralCount = previousCalculatedAciDeferralCount;
    }

    /**
     * Starts at -1 and is written only by its setter. Nothing here copies the current adhoc count
     * into it.
     */
    public int getPreviousCalculatedAdhocDeferralCount() {
        return previousCalculatedAdhocDeferralCount;
    }

    public void setPreviousCalculatedAdhocDeferralCount(
            int previousCalculatedAdhocDeferralCount) {
        this.previousCalculatedAdhocDeferralCount = previousCalculatedAdhocDeferralCount;
    }

    /**
     * Returns false until set, which is both the explicit initializer and the value a deserialized
     * copy gets when the field is missing from the stream.
     */
    public boolean isLoanRecordKeepingIndicator() {
        return loanRecordKeepingIndicator;
    }

    public void setLoanRecordKeepingIndicator(
            boolean loanRecordKeepingIndicator) {
        this.loanRecordKeepingIndicator = loanRecordKeepingIndicator;
    }

    public Date getNextPlanEntryDate3() {
        return nextPlanEntryDate3;
    }

    public void setNextPlanEntryDate3(Date nextPlanEntryDate3) {
        this.nextPlanEntryDate3 = nextPlanEntryDate3;
    }

    /**
     * Returns 0 for a new instance, because the primitive int field has no initializer.
     */
    public int getOptOutDays() {
        return optOutDays;
    }

    public void setOptOutDays(int optOutDays) {
        this.optOutDays = optOutDays;
    }

    /**
     * @return contract GIFL selection date.
     */
    public Date getContractGiflSelectionDate() {
        // Reads the field declared just below these accessors. Java lets methods use an instance
        // field declared later in the class, so its placement does not matter.
        return contractGiflSelectionDate;
    }

    public void setContractGiflSelectionDate(Date contractGiflSelectionDate) {
        this.contractGiflSelectionDate = contractGiflSelectionDate;
    }

    /**
     * Contract GIFL selection date.
     */
    private Date contractGiflSelectionDate;

    /**
     * Returns 0 until setIccDesignateProfileId runs. The two name getters below return null until
     * their own setters run.
     */
    public long getIccDesignateProfileId() {
        return iccDesignateProfileId;
    }

    public void setIccDesignateProfileId(long iccDesignateProfileId) {
        this.iccDesignateProfileId = iccDesignateProfileId;
    }

    public String getIccDesignateFirstName() {
        return iccDesignateFirstName;
    }

    public void setIccDesignateFirstName(String iccDesignateFirstName) {
        this.iccDesignateFirstName = iccDesignateFirstName;
    }

    public String getIccDesignateLastName() {
        return iccDesignateLastName;
    }

    public void setIccDesignateLastName(String iccDesignateLastName) {
        this.iccDesignateLastName = iccDesignateLastName;
    }

    /**
     * Same default pattern: 0 for the id and null for each name until set.
     */
    public long getSendServiceDesignateProfileId() {
        return sendServiceDesignateProfileId;
    }

    public void setSendServiceDesignateProfileId(
            long sendServiceDesignateProfileId) {
        this.sendServiceDesignateProfileId = sendServiceDesignateProfileId;
    }

    public String getSendServiceDesignateFirstName() {
        return sendServiceDesignateFirstName;
    }

    public void setSendServiceDesignateFirstName(
            String sendServiceDesignateFirstName) {
        this.sendServiceDesignateFirstName = sendServiceDesignateFirstName;
    }

    public String getSendServiceDesignateLastName() {
        return sendServiceDesignateLastName;
    }

    public void setSendServiceDesignateLastName(
            String sendServiceDesignateLastName) {
        this.sendServiceDesignateLastName = sendServiceDesignateLastName;
    }
    
    /**
     * With this getter and setBundledGaIndicator, JavaBeans introspection sees one read-write
     * boolean property named bundledGaIndicator, even though the field itself is named
     * isBundledGaIndicator.
     */
    public boolean isBundledGaIndicator() {
        return isBundledGaIndicator;
    }

    public void setBundledGaIndicator(boolean indicator) {
        this.isBundledGaIndicator = indicator;
    }
    
    public String getConversionOptionCode() {
        return conversionOptionCode;
    }  
    
    /**
     * Any string is stored unchecked, including null or a value other than
     * BUSINESS_CONVERSION_CODE and SYSTEM_CONVERSION_CODE.
     */
    public void setConversionOptionCode(String conversionOptionCode) {
        this.conversionOptionCode = conversionOptionCode;
    }
}

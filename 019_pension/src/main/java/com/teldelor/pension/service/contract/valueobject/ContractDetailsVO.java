package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds contract detail values. Setters store what they are given with no checks, so codes, dates
 * and flags need not agree with one another.
 */
public class ContractDetailsVO implements Serializable {

    /**
     * Fixed at 1 so the JVM does not derive an id from the class shape. Added fields then load
     * from older serialized forms as Java defaults (null, 0 or false).
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until set. No setter here rejects null, so each reference field may still be null when
     * read.
     */
    private BigDecimal contractId;

    private String contractName;

    private String contractStatusCode;

    /**
     * Every Date getter hands back the stored instance. A caller that mutates the returned Date
     * changes this object's state too.
     */
    private Date contractStatusEffectiveDate;

    private Date effectiveDate;

    private String proposalNumber;

    private String contractProductCategory;

    private String mtaIndicator;

    private String internetStatusCode;

    private BigDecimal cashAccountBalance;

    private String pbaIndicator;

    private String loanIndicator;

    private String nmlIndicator;

    private String productId;

    private String fundPackageSeriesCode;

    private String defaultClass;

    private String clientId;

    /**
     * hasRoth and hasRothNoExpiryCheck are kept separately. Setting one never updates the other,
     * and neither is derived here.
     */
    private String hasRoth;
    private String hasRothNoExpiryCheck;

    /**
     * Primitive booleans read false until set, so a flag that was never loaded cannot be told
     * apart from a stored false.
     */
    private boolean teldelorStaffContract;

    private boolean hasEmployeeMoneyTypeOnly;

    private boolean hasSecondaryUsers;
    
    private String specialSortCategoryInd;

    private String checkMailedToCode;

    private String checkPayableToCode;

    private String trusteeName;
    
    private String participantSortOptionCode;

    private String securityConversionCode;

    /**
     * Neither conversion constant is read anywhere in this class. Nothing here checks
     * securityConversionCode against them.
     */
    public static final String BUSINESS_CONVERSION_CODE = "BC";

    public static final String SYSTEM_CONVERSION_CODE = "SC";

    private Date businessConvertedDate;
    
    /**
     * Primitive long, so an id that was never set reads 0. A stored 0 cannot be told apart from a
     * missing id.
     */
    private long primaryContactProfileId;

    private String primaryContactFirstName;
    
    private String primaryContactLastName;
    
    private long mailRecipientProfileId;

    private String mailRecipientFirstName;
    
    private String mailRecipientLastName;

    private Date previousPlanEntryDate;
    
    private Date nextPlanEntryDate;

    private Date nextPlanEntryDate2;

    private Date optOutDate;

    private Date optOutDate2;

    private Date initialEnrollmentDate;

    private Date optOutDateInitial;
    
    private String planFrequencyCode;

    private boolean isDiscontinued;

    private Date minimumCreditEffectiveDate;

    private String companyCode;
    
    private boolean tpaStaffPlanInd;
    
    /**
     * Starts at 0, unlike the calculated counts below that start at -1. Here 0 is both the unset
     * and the empty value.
     */
    private int increaseRequestCount;
    
    private String planLimitString;

    private String contractGatewayInd;
    
    /**
     * -1 marks that no count has been stored, since a real count is never negative. If an older
     * serialized form lacks this field, Java deserialization leaves it 0 and does not run the -1
     * initializer.
     */
    private int previouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry = -1;
    
    private int previouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed = -1;
    
    /**
     * An explicit null is the same as the field default. It is written out only for symmetry with
     * the -1 counts around it.
     */
    private Date calculatedPlanEntryDate= null;
    
    private int previousCalculatedNumberOfStatusChanges = -1;
    
    private Date nextPlanYearEndDate = null;
    
    private Date calcPlanYearEndDate = null;
    
    
    /**
     * Current and previously calculated deferral counts all start at -1, so each pair can show
     * "not yet calculated" apart from zero.
     */
    private int adhocDeferralCount = -1;
    
    private int previousCalculatedAdhocDeferralCount = -1;
    
    private int aciDeferralCount = -1;
    
    private int previousCalculatedAciDeferralCount = -1;
    
    /**
     * Same as the default false. It is spelled out in line with the initializers above.
     */
    private boolean loanRecordKeepingIndicator = false;
    
    
    
    
    /**
     * @return Returns the productId.
     */
    public String getProductId() {
        return productId;
    }

    /**
     * @param productId
     *            The productId to set.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * @return Returns the contractId.
     */
    public BigDecimal getContractId() {
        return contractId;
    }

    /**
     * @param contractId
     *            The contractId to set.
     */
    public void setContractId(BigDecimal contractId) {
        this.contractId = contractId;
    }

    /**
     * @return Returns the contractName.
     */
    public String getContractName() {
        return contractName;
    }

    /**
     * @param contractName
     *            The contractName to set.
     */
    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    /**
     * @return Returns the contractStatusCode.
     */
    public String getContractStatusCode() {
        return contractStatusCode;
    }

    /**
     * @param contractStatusCode
     *            The contractStatusCode to set.
     */
    public void setContractStatusCode(String contractStatusCode) {
        this.contractStatusCode = contractStatusCode;
    }

    /**
     * @return Returns the contractStatusEffectiveDate.
     */
    public Date getContractStatusEffectiveDate() {
        return contractStatusEffectiveDate;
    }

    /**
     * @param contractStatusEffectiveDate
     *            The contractStatusEffectiveDate to set.
     */
    public void setContractStatusEffectiveDate(Date contractStatusEffectiveDate) {
        this.contractStatusEffectiveDate = contractStatusEffectiveDate;
    }

    /**
     * @return Returns the effectiveDate.
     */
    public Date getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * @param effectiveDate
     *            The effectiveDate to set.
     */
    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    /**
     * @return Returns the contractProductCategory.
     */
    public String getContractProductCategory() {
        return contractProductCategory;
    }

    /**
     * @param contractProductCategory
     *            The contractProductCategory to set.
     */
    public void setContractProductCategory(String contractProductCategory) {
        this.contractProductCategory = contractProductCategory;
    }

    /**
     * @return Returns the pbaIndicator.
     */
    public String getPbaIndicator() {
        return pbaIndicator;
    }

    /**
     * @param pbaIndicator
     *            The pbaIndicator to set.
     */
    public void setPbaIndicator(String pbaIndicator) {
        this.pbaIndicator = pbaIndicator;
    }

    /**
     * @return Returns the loanIndicator.
     */
    public String getLoanIndicator() {
        return loanIndicator;
    }

    /**
     * @param loanIndicator
     *            The loanIndicator to set.
     */
    public void setLoanIndicator(String loanIndicator) {
        this.loanIndicator = loanIndicator;
    }

    /**
     * @return Returns the mtaIndicator.
     */
    public String getMtaIndicator() {
        return mtaIndicator;
    }

    /**
     * @param mtaIndicator
     *            The mtaIndicator to set.
     */
    public void setMtaIndicator(String mtaIndicator) {
        this.mtaIndicator = mtaIndicator;
    }

    /**
     * @return Returns the nmlIndicator.
     */
    public String getNmlIndicator() {
        return nmlIndicator;
    }

    /**
     * @param nmlIndicator
     *            The nmlIndicator to set.
     */
    public void setNmlIndicator(String nmlIndicator) {
        this.nmlIndicator = nmlIndicator;
    }

    /**
     * @return Returns the internetStatusCode.
     */
    public String getInternetStatusCode() {
        return internetStatusCode;
    }

    /**
     * @param internetStatusCode
     *            The internetStatusCode to set.
     */
    public void setInternetStatusCode(String internetStatusCode) {
        this.internetStatusCode = internetStatusCode;
    }

    /**
     * @return Returns the fundPackageSeriesCode.
     */
    public String getFundPackageSeriesCode() {
        return fundPackageSeriesCode;
    }

    /**
     * @param fundPackageSeriesCode
     *            The fundPackageSeriesCode to set.
     */
    public void setFundPackageSeriesCode(String fundPackageSeriesCode) {
        this.fundPackageSeriesCode = fundPackageSeriesCode;
    }

    /**
     * @return Returns the clientId.
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * @param clientId
     *            The clientId to set.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * @return Returns the cashAccountBalance.
     */
    public BigDecimal getCashAccountBalance() {
        return cashAccountBalance;
    }

    /**
     * @param cashAccountBalance
     *            The cashAccountBalance to set.
     */
    public void setCashAccountBalance(BigDecimal cashAccountBalance) {
        this.cashAccountBalance = cashAccountBalance;
    }

    /**
     * 
     * This method will return if the contract is passed in is the one that set
     * aside for the teldelor staff
     * 
     * 
     * @return Returns true or false
     */
    public boolean isTeldelorStaffContract() {
        return teldelorStaffContract;
    }

    /**
     * @param teldelorStaffContract
     *            The teldelorStaffContract to set.
     */
    public void setTeldelorStaffContract(boolean teldelorStaffContract) {
        this.teldelorStaffContract = teldelorStaffContract;
    }

    /**
     * @return Returns the hasEmployeeMoneyTypeOnly.
     */
    public boolean getHasEmployeeMoneyTypeOnly() {
        // The get prefix on a boolean still forms the bean property hasEmployeeMoneyTypeOnly, so
        // introspection pairs it with the setter below.
        return hasEmployeeMoneyTypeOnly;
    }

    /**
     * @param hasEmployeeMoneyTypeOnly
     *            The hasEmployeeMoneyTypeOnly to set.
     */
    public void setHasEmployeeMoneyTypeOnly(boolean hasEmployeeMoneyTypeOnly) {
        this.hasEmployeeMoneyTypeOnly = hasEmployeeMoneyTypeOnly;
    }

    /**
     * @return the hasSecondaryUsers
     */
    public boolean getHasSecondaryUsers() {
        return hasSecondaryUsers;
    }

    /**
     * @param hasSecondaryUsers
     *            the hasSecondaryUsers to set
     */
    public void setHasSecondaryUsers(boolean hasSecondaryUsers) {
        this.hasSecondaryUsers = hasSecondaryUsers;
    }

    /**
     * @return Returns the isDiscontinued.
     */
    public boolean isDiscontinued() {
        // Bean introspection reads this as property "discontinued". The setter below forms
        // property "isDiscontinued", so property-copying tools treat them as two different
        // properties.
        return isDiscontinued;
    }

    /**
     * @param isDiscontinued
     *            The isDiscontinued to set.
     */
    public void setIsDiscontinued(boolean isDiscontinued) {
        // Writes the same field that isDiscontinued() reads, despite the differing bean names.
        this.isDiscontinued = isDiscontinued;
    }

    /**
     * @return Returns the minimumCreditEffectiveDate.
     */
    public Date getMinimumCreditEffectiveDate() {
        return minimumCreditEffectiveDate;
    }

    /**
     * @param minimumCreditEffectiveDate
     *            The minimumCreditEffectiveDate to set.
     */
    public void setMinimumCreditEffectiveDate(Date minimumCreditEffectiveDate) {
        this.minimumCreditEffectiveDate = minimumCreditEffectiveDate;
    }

    /**
     * @return the hasRoth
     */
    public String hasRoth() {
        // Not a bean getter, because it lacks a get or is prefix. Introspection sees "roth" as
        // write-only through setRoth.
        return hasRoth;
    }

    /**
     * @param hasRoth the has Roth to set
     */
    public void setRoth(String hasRoth) {
        this.hasRoth = hasRoth;
    }
    
    /**
     * @return the hasRoth without checking if its an expired contract
     */
    public String hasRothNoExpiryCheck() {
        // Like hasRoth(), invisible to bean introspection. Only setRothNoExpiryCheck is seen, as a
        // write-only property.
        return hasRothNoExpiryCheck;
    }

    /**
     * @param hasRothNoExpiryCheck the has Roth to set without checking if its an expired contract
     */
    public void setRothNoExpiryCheck(String hasRothNoExpiryCheck) {
        this.hasRothNoExpiryCheck = hasRothNoExpiryCheck;
    }

    /**
     * @return the specialSortCategoryInd
     */
    public String getSpecialSortCategoryInd() {
        return specialSortCategoryInd;
    }

    /**
     * @param specialSortCategoryInd the specialSortCategoryInd to set
     */
    public void setSpecialSortCategoryInd(String specialSortCategoryInd) {
        this.specialSortCategoryInd = specialSortCategoryInd;
    }

    public String getCheckMailedToCode() {
        return checkMailedToCode;
    }

    public void setCheckMailedToCode(String checkMailedToCode) {
        this.checkMailedToCode = checkMailedToCode;
    }

    /**
     * @return the checkPayableToCode
     */
    public String getCheckPayableToCode() {
        return checkPayableToCode;
    }

    /**
     * @param checkPayableToCode the checkPayableToCode to set
     */
    public void setCheckPayableToCode(String checkPayableToCode) {
        this.checkPayableToCode = checkPayableToCode;
    }

    /**
     * @return the trusteeName
     */
    public String getTrusteeName() {
        return trusteeName;
    }

    /**
     * @param trusteeName the trusteeName to set
     */
    public void setTrusteeName(String trusteeName) {
        this.trusteeName = trusteeName;
    }
    
    /**
     * @return the participantSortOptionCode
     */
    public String getParticipantSortOptionCode() {
        return participantSortOptionCode;
    }

    /**
     * @param participantSortOptionCode the participantSortOptionCode to set
     */
    public void setParticipantSortOptionCode(String participantSortOptionCode) {
        this.participantSortOptionCode = participantSortOptionCode;
    }
    
    public Date getBusinessConvertedDate() {
        return businessConvertedDate;
    }

    public void setBusinessConvertedDate(Date businessConvertedDate) {
        this.businessConvertedDate = businessConvertedDate;
    }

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
    /**
     * Returns firstName.
     * 
     * @return String
     */
    public String getMailRecipientFirstName() {
        // The mail-recipient name and id setters take generic parameter names. They write only
        // mail-recipient fields and never the primary contact ones.
        return mailRecipientFirstName;
    }


    /**
     * Sets the firstName.
     * 
     * @param firstName The firstName to set
     */
    public void setMailRecipientFirstName(String firstName) {
        this.mailRecipientFirstName = firstName;
    }


    /**
     * Returns lastName.
     * 
     * @return String
     */
    public String getMailRecipientLastName() {
        return mailRecipientLastName;
    }


    /**
     * Sets the lastName.
     * 
     * @param lastName The lastName to set
     */
    public void setMailRecipientLastName(String lastName) {
        this.mailRecipientLastName = lastName;
    }


    /**
     * Returns profileId.
     * 
     * @return long
     */
    public long getMailRecipientProfileId() {
        return mailRecipientProfileId;
    }


    /**
     * Sets the profileId.
     * 
     * @param profileId The profileId to set
     */
    public void setMailRecipientProfileId(long profileId) {
        this.mailRecipientProfileId = profileId;
    }


    /**
     * Returns firstName.
     * 
     * @return String
     */
    public String getPrimaryContactFirstName() {
        return primaryContactFirstName;
    }


    /**
     * Sets the firstName.
     * 
     * @param firstName The firstName to set
     */
    public void setPrimaryContactFirstName(String firstName) {
        // These setters write only primary-contact fields, even though their parameter names match
        // the mail-recipient setters.
        this.primaryContactFirstName = firstName;
    }


    /**
     * Returns lastName.
     * 
     * @return String
     */
    public String getPrimaryContactLastName() {
        return primaryContactLastName;
    }


    /**
     * Sets the lastName.
     * 
     * @param lastName The lastName to set
     */
    public void setPrimaryContactLastName(String lastName) {
        this.primaryContactLastName = lastName;
    }


    /**
     * Returns profileId.
     * 
     * @return long
     */
    public long getPrimaryContactProfileId() {
        return primaryContactProfileId;
    }


    /**
     * Sets the profileId.
     * 
     * @param profileId The profileId to set
     */
    public void setPrimaryContactProfileId(long profileId) {
        this.primaryContactProfileId = profileId;
    }
    
    /**
     * @return the nextPlanEntryDate
     */
    public Date getNextPlanEntryDate() {
        return nextPlanEntryDate;
    }

    /**
     * @param nextPlanEntryDate the nextPlanEntryDate to set
     */
    public void setNextPlanEntryDate(Date nextPlanEntryDate) {
        this.nextPlanEntryDate = nextPlanEntryDate;
    }

    /**
     * @return the previousPlanEntryDate
     */
    public Date getPreviousPlanEntryDate() {
        return previousPlanEntryDate;
    }

    /**
     * @param previousPlanEntryDate the previousPlanEntryDate to set
     */
    public void setPreviousPlanEntryDate(Date previousPlanEntryDate) {
        this.previousPlanEntryDate = previousPlanEntryDate;
    }

    /**
     * @return the optOutDate
     */
    public Date getOptOutDate() {
        return optOutDate;
    }

    /**
     * @param optOutDate the optOutDate to set
     */
    public void setOptOutDate(Date optOutDate) {
        this.optOutDate = optOutDate;
    }

    /**
     * @return the initialEnrollmentDate
     */
    public Date getInitialEnrollmentDate() {
        return initialEnrollmentDate;
    }

    /**
     * @param initialEnrollmentDate the initialEnrollmentDate to set
     */
    public void setInitialEnrollmentDate(Date initialEnrollmentDate) {
        this.initialEnrollmentDate = initialEnrollmentDate;
    }

    /**
     * @param defaultClass The defaultClass to set.
     */
    public void setDefaultClass(String defaultClass) {
        this.defaultClass = defaultClass;
    }

    public String getDefaultClass() {
        return defaultClass;
    }    

    /**
     * @return the optOutDateInitial
     */
    public Date getOptOutDateInitial() {
        return optOutDateInitial;
    }

    /**
     * @param optOutDateInitial the optOutDateInitial to set
     */
    public void setOptOutDateInitial(Date optOutDateInitial) {
        this.optOutDateInitial = optOutDateInitial;
    }
    /**
     * @return the planFrequencyCode
     */
    public String getPlanFrequencyCode() {
        return planFrequencyCode;
    }

    /**
     * @param planFrequencyCode the planFrequencyCode to set
     */
    public void setPlanFrequencyCode(String planFrequencyCode) {
        this.planFrequencyCode = planFrequencyCode;
    }

	/**
	 * @return the tpaStaffPlanInd
	 */
	public boolean getTpaStaffPlanInd() {
		// A boolean getter with a get prefix still pairs with setTpaStaffPlanInd as one bean
		// property.
		return tpaStaffPlanInd;
	}

    /**
     * @return the nextPlanEntryDate2
     */
    public Date getNextPlanEntryDate2() {
        return nextPlanEntryDate2;
    }

    /**
     * @param nextPlanEntryDate2 the nextPlanEntryDate2 to set
     */
    public void setNextPlanEntryDate2(Date nextPlanEntryDate2) {
        this.nextPlanEntryDate2 = nextPlanEntryDate2;
    }

    /**
     * @return the optOutDate2
     */
    public Date getOptOutDate2() {
        return optOutDate2;
    }

    /**
     * @param optOutDate2 the optOutDate2 to set
     */
    public void setOptOutDate2(Date optOutDate2) {
        this.optOutDate2 = optOutDate2;
    }

	/**
	 * @param tpaStaffPlanInd the tpaStaffPlanInd to set
	 */
	public void setTpaStaffPlanInd(boolean tpaStaffPlanInd) {
		this.tpaStaffPlanInd = tpaStaffPlanInd;
	}
	
	/**
	 * @return the increaseRequestCount
	 */
	public int getIncreaseRequestCount() {
		return increaseRequestCount;
	}

	/**
	 * @param increaseRequestCount the increaseRequestCount to set
	 */
	public void setIncreaseRequestCount(int increaseRequestCount) {
		this.increaseRequestCount = increaseRequestCount;
	}

	/**
	 * @return the planLimitString
	 */
	public String getPlanLimitString() {
		return planLimitString;
	}

	/**
	 * @param planLimitString the planLimitString to set
	 */
	public void setPlanLimitString(String planLimitString) {
		this.planLimitString = planLimitString;
	}
	

	/**
	 * @return the proposalNumber
	 */
	public String getProposalNumber() {
		return proposalNumber;
	}

	/**
	 * @param proposalNumber the proposalNumber to set
	 */
	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	/**
	 * @return the contractGatewayInd
	 */
	public String getContractGatewayInd() {
		return contractGatewayInd;
	}

	/**
	 * @param contractGatewayInd the contractGatewayInd to set
	 */
	public void setContractGatewayInd(String contractGatewayInd) {
		this.contractGatewayInd = contractGatewayInd;
	}

	/**
	 * @return the previouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry
	 */
	public int getPreviouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry() {
		return previouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry;
	}

	/**
	 * @param previouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry the previouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry to set
	 */
	public void setPreviouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry(
			int previouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry) {
		// Accepts any int, including -1, which puts the value back to the not-yet-calculated state
		// it started in.
		this.previouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry = previouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry;
	}

	/**
	 * @return the calculatedPlanEntryDate
	 */
	public Date getCalculatedPlanEntryDate() {
		return calculatedPlanEntryDate;
	}

	/**
	 * @param calculatedPlanEntryDate the calculatedPlanEntryDate to set
	 */
	public void setCalculatedPlanEntryDate(Date calculatedPlanEntryDate) {
		this.calculatedPlanEntryDate = calculatedPlanEntryDate;
	}

	/**
	 * @return the previousCalculatedNumberOfStatusChanges
	 */
	public int getPreviousCalculatedNumberOfStatusChanges() {
		return previousCalculatedNumberOfStatusChanges;
	}

	/**
	 * @param previousCalculatedNumberOfStatusChanges the previousCalculatedNumberOfStatusChanges to set
	 */
	public void setPreviousCalculatedNumberOfStatusChanges(
			int previousCalculatedNumberOfStatusChanges) {
		// Setting -1 again marks the status-change count as not calculated. No range check is
		// applied.
		this.previousCalculatedNumberOfStatusChanges = previousCalculatedNumberOfStatusChanges;
	}
	
	 /**
     * @return displays the vo information
     */
     @Override
     public String toString() {
       // Output format comes from StaticHelperClass. This class adds nothing to it.
       return StaticHelperClass.toString(this);
     }

	/**
	 * @return the nextPlanYearEndDate
	 */
	public Date getNextPlanYearEndDate() {
		return nextPlanYearEndDate;
	}

	/**
	 * @param nextPlanYearEndDate the nextPlanYearEndDate to set
	 */
	public void setNextPlanYearEndDate(Date nextPlanYearEndDate) {
		this.nextPlanYearEndDate = nextPlanYearEndDate;
	}

	/**
	 * @return the calcPlanYearEndDate
	 */
	public Date getCalcPlanYearEndDate() {
		return calcPlanYearEndDate;
	}

	/**
	 * @param calcPlanYearEndDate the calcPlanYearEndDate to set
	 */
	public void setCalcPlanYearEndDate(Date calcPlanYearEndDate) {
		this.calcPlanYearEndDate = calcPlanYearEndDate;
	}

	/**
	 * @return the previouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed
	 */
	public int getPreviouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed() {
		return previouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed;
	}

	/**
	 * @param previouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed the previouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed to set
	 */
	public void setPreviouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed(
			int previouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed) {
		this.previouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed = previouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed;
	}

	/**
	 * @return the aciDeferralCount
	 */
	public int getAciDeferralCount() {
		return aciDeferralCount;
	}

	/**
	 * @param aciDeferralCount the aciDeferralCount to set
	 */
	public void setAciDeferralCount(int aciDeferralCount) {
		// Any int is stored as given. -1 matches the initial not-yet-calculated value used by the
		// deferral counts.
		this.aciDeferralCount = aciDeferralCount;
	}

	/**
	 * @return the adhocDeferralCount
	 */
	public int getAdhocDeferralCount() {
		return adhocDeferralCount;
	}

	/**
	 * @param adhocDeferralCount the adhocDeferralCount to set
	 */
	public void setAdhocDeferralCount(int adhocDeferralCount) {
		this.adhocDeferralCount = adhocDeferralCount;
	}

	/**
	 * @return the previousCalculatedAciDeferralCount
	 */
	public int getPreviousCalculatedAciDeferralCount() {
		return previousCalculatedAciDeferralCount;
	}

	/**
	 * @param previousCalculatedAciDeferralCount the previousCalculatedAciDeferralCount to set
	 */
	public void setPreviousCalculatedAciDeferralCount(
			int previousCalculatedAciDeferralCount) {
		this.previousCalculatedAciDeferralCount = previousCalculatedAciDeferralCount;
	}

	/**
	 * @return the previousCalculatedAdhocDeferralCount
	 */
	public int getPreviousCalculatedAdhocDeferralCount() {
		return previousCalculatedAdhocDeferralCount;
	}

	/**
	 * @param previousCalculatedAdhocDeferralCount the previousCalculatedAdhocDeferralCount to set
	 */
	public void setPreviousCalculatedAdhocDeferralCount(
			int previousCalculatedAdhocDeferralCount) {
		this.previousCalculatedAdhocDeferralCount = previousCalculatedAdhocDeferralCount;
	}
	/**
	 * @return the loanRecordKeepingIndicator
	 */
	public boolean isLoanRecordKeepingIndicator() {
		// Uses the is prefix, so bean introspection pairs it with the setter as property
		// loanRecordKeepingIndicator.
		return loanRecordKeepingIndicator;
	}

	/**
	 * @param loanRecordKeepingIndicator the loanRecordKeepingIndicator to set
	 */
	public void setLoanRecordKeepingIndicator(boolean loanRecordKeepingIndicator) {
		this.loanRecordKeepingIndicator = loanRecordKeepingIndicator;
	}
}

package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds additional contract data.
 */
public class AdditionalContractData implements Serializable {
    /**
     * AdditionalContractData constructor comment.
     */
    public AdditionalContractData() {
        // Leaves every field at its declared default: booleans false, references null,
        // iloansAccessIndicator "N" and employerMoneyRestrictionCode 0.
        super();
    }
	/**
	 * Contract status codes held in statusCode; "AC" is also an internet status code, so compare
	 * each code only against its own field.
	 */
	public static final String CONTRACT_STATUS_ACTIVE = "AC";
	public static final String CONTRACT_STATUS_APPROVED_PROPOSAL = "AP";
	public static final String CONTRACT_STATUS_APPROVED = "CA";
	public static final String CONTRACT_STATUS_FROZEN = "CF";
	public static final String CONTRACT_STATUS_PROPOSAL = "CP";
	public static final String CONTRACT_STATUS_REJECTED = "CR";
	public static final String CONTRACT_STATUS_VOID = "CV";
	public static final String CONTRACT_STATUS_INACTIVE = "IA";
	public static final String CONTRACT_STATUS_DETAILS_COMPLETE = "DC";
	public static final String CONTRACT_STATUS_DISCONTINUED = "DI";
	public static final String CONTRACT_STATUS_IN_PROGRESS = "IP";
	public static final String CONTRACT_STATUS_NEW_PROPOSAL = "NP";
	public static final String CONTRACT_STATUS_PROPOSAL_PENDING_APPROVAL = "PA";
	public static final String CONTRACT_STATUS_PENDING_CONTRACT_APPROVAL = "PC";
	public static final String CONTRACT_STATUS_PROPOSAL_PRINTED = "PP";
	public static final String CONTRACT_STATUS_PROPOSAL_REJECTED = "PR";
	public static final String CONTRACT_STATUS_PROPOSAL_SIGNED = "PS";

	/**
	 * Internet status codes held in internetStatusCode, kept apart from the contract status codes
	 * above even where the letters match.
	 */
	public static final String CONTRACT_INTERNET_STATUS_ACTIVE = "AC";
	public static final String CONTRACT_INTERNET_STATUS_NOT_ALLOWED = "NA";
	public static final String CONTRACT_INTERNET_STATUS_TEMPORARILY_UNAVAILABLE = "PE";
    /**
     * Codes stored in employerMoneyRestrictionCode: 0 none, 1 partial, 2 full. The is methods read
     * these static fields at call time, not fixed literals.
     */
    public static int EMPLOYER_MONEY_RESTRICTION_NONE = 0;
    public static int EMPLOYER_MONEY_RESTRICTION_PARTIAL = 1;
    public static int EMPLOYER_MONEY_RESTRICTION_FULL = 2;
    
	/**
	 * Values for iloansAccessIndicator; the field starts as "N", the same value as
	 * ILOANS_ACCESS_NONE.
	 */
	public static final String ILOANS_ACCESS_FULL = "F";
	public static final String ILOANS_ACCESS_PARTIAL = "P";
	public static final String ILOANS_ACCESS_NONE = "N";

	/**
	 * Compared against distributionChannel; this field is static but not final, so it holds
	 * whatever value was last assigned.
	 */
	public static String DISTRIBUTION_CHANNEL_MTA = "MTA"; 

    /**
     * Short contract name; contractLongName1 and contractLongName2 hold the long form separately.
     */
    private String name;

    /**
     * clientId variable
     */
    private String clientId;
    /**
     * Read through getPersonalBrokerageAccountFlag, a get-prefixed boolean accessor rather than an
     * is-prefixed one.
     */
    private boolean personalBrokerageAccountFlag;
    
    /**
     * contractStatusCode member variable
     */
    private String statusCode;
    
    /**
     * contractInternetStatusCode
     */
    private String internetStatusCode;
    
    /**
     * distributionChannel
     */
    private String distributionChannel;    
    /**
     * statements webeffective date frozen indicator
     */
    private boolean statementsFrozen;
    

    /**
     * web inter account transfer allowed indicator
     */
    private boolean webInterAccountTransferAllowed;
    
    /**
     * web investment instructions allowed indicator
     */
    private boolean webInvestmentInstructionAllowed;
    
    /**
     * web employer money changes allowed indicator
     */
    private boolean webEmployerMoneyChangeAllowed;
    
    /**
     * loansAllowed
     */
    private boolean loansAllowed;
    
    /**
     * investmentAdviceAllowed indicator
     */
    private boolean investmentAdviceAllowed;
    
    /**
     * investmentAdviceAllowed effective date
     */
    private Date investmentAdviceAllowedEffectiveDate;
    
    /**
     * freezePeriods array
     */
    private String[] freezePeriods;
    
    /**
     * contractAccessCode
     */
    private String contractAccessCode;

    /**
     * teldelorCompanyId
     */
    private String teldelorCompanyId;
    
    /**
     * Third party administrator's id.
     */
    private String tpaId;
    
    private boolean vesting;
    
    /**
     * Client service representative's id at third party administrator's side.
     */
    private String clientAccountRepId;
    
    /**
     * Client service representative's name at third party administrator's side.
     */
    private String clientAccountRepName;
    
    /**
     * Third party administrator's name.
     */
    private String tpaName;

    private boolean loanSetupFeeAutodeduct;
    
    /**
     * Fee amounts stay null until set, so callers doing arithmetic on them have to handle null.
     */
    private BigDecimal loanSetupFeeAmt;
    
    private String contractLongName1;
    private String contractLongName2;
    
    private BigDecimal contractLoanMonthlyFlatFee;
    
    /**
     * Kept as the BigDecimal given; nothing here scales it or checks its range.
     */
    private BigDecimal contractLoanExpenseMarginPct;
    
    /**
     * ILoans feature comment code.
     * 
     * Values can be : F or P or N.
     * 
     * F: full access
     * 
     * P: Partial access as defined in the business rules
     * 
     * N: no access.
     */
    private String iloansAccessIndicator = "N";
    
    /**
     * The name of the team this contract belongs to.
     */
    private String teamName;
    
    /**
     * Proposal number
     */
    private String proposalNumber;
    
    /**
     * TPA staff plan indicator
     */
    private boolean tpaStaffPlan;
    
    /**
     * proposal print date
     */
    private Date proposalPrintDate;

    /**
     * preSignatureProductInd
     */
    private String preSignatureProductInd;


    /**
     * Allow Web Employer Money Change
     */
    private boolean allowWebEmployerMoneyChange;

    /**
     * Employer Money Restriction Code
     */
    private int employerMoneyRestrictionCode = 0;

    /**
     * Inter Account Transfer effective dates
     */
    private Date interAccountTransfer1Date;
    /**
     * Each of the four transfer dates is set and read on its own; nothing here orders them or
     * requires them to be filled in sequence.
     */
    private Date interAccountTransfer2Date;
    private Date interAccountTransfer3Date;
    private Date interAccountTransfer4Date;
    
    /** The special sort category indicator */
    private String specialSortCategoryIndicator;
    
    private Date lastStatementPeriodEndDate;
    
    /**
     * The field name carries the "is" prefix, but the accessors are isOnlineLoanAllowed() and
     * setOnlineLoanAllowed(), so bean tools see the property onlineLoanAllowed.
     */
    private boolean isOnlineLoanAllowed;
    private boolean participantInitiateLoanAllowed;
    
    private boolean guaranteedIncomeForLife;
    
    private boolean loanRecordKeepingFeatureOn;
    
    private String giflVersion;
    
    
    
    /**
     * Gets the name variable.
     * @return String the contract name.
     */
    public String getName(){
        return name;
    }

    /**
     * Sets the value of name variable.
     * @param string the contract name.
     */
    public void setName(String string) {
        name = string;
    }

	/**
	 * @return personalBrokerageAccountFlag
	 */
	public boolean getPersonalBrokerageAccountFlag() {
		return personalBrokerageAccountFlag;
	}

	/**
	 * @param personalBrokerageAccountFlag
	 */
	public void setPersonalBrokerageAccountFlag(boolean personalBrokerageAccountFlag) {
		this.personalBrokerageAccountFlag = personalBrokerageAccountFlag;
	}

    /**
     * @see Object#equals(Object)
     */
    public boolean equals(Object object) {
        // Equality is decided by BeanComparator.compare with this bean and the argument, not by
        // field-by-field code in this class.
        return BeanComparator.compare(this, object);
    }

    /**
     * @see Object#hashCode()
     */
    public int hashCode() {
        // The properties that BeanComparator compares are chosen outside this class, so all
        // instances share one hash code and equal beans always hash alike.
        return AdditionalContractData.class.getName().hashCode();
    }

    /**
     * Gets the status code member variable
     * @return String statusCode
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the contract status code
     * @param String statusCode
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Gets the contract's internet status code
     * @return String internetStatusCode
     */
    public String getInternetStatusCode() {
        return  internetStatusCode;
    }

    /**
     * Sets the contract's Internet status code
     * @param String internetStatusCode
     */
    public void setInternetStatusCode( String internetStatusCode ) {
         this.internetStatusCode = internetStatusCode;
    }
    
    /**
     * statementsFrozen - web statements effective date setting frozen(not new enrollment)
     * @return boolean statementsFrozen
     */
    public boolean getStatementsFrozen() {
        return  statementsFrozen;
    }
    /**
     * Sets the contract's statementsFrozen indicator
     * @param boolean statementsFrozen
     */
    public void setStatementsFrozen(boolean statementsFrozen) {
         this.statementsFrozen = statementsFrozen;
    }
    
    /**
     * @return boolean webEmployerMoneyChangeAllowed
     */
    public boolean getWebEmployerMoneyChangeAllowed() {
        return  webEmployerMoneyChangeAllowed;
    }
    /**
     * Sets the contract's webEmployerMoneyChangeAllowed indicator
     * @param boolean webEmployerMoneyChangeAllowed
     */
    public void setWebEmployerMoneyChangeAllowed(boolean webEmployerMoneyChangeAllowed) {
         this.webEmployerMoneyChangeAllowed = webEmployerMoneyChangeAllowed;
    }
    
    /**
     * @return boolean webInterAccountTransferAllowed
     */
    public boolean getWebInterAccountTransferAllowed() {
        return  webInterAccountTransferAllowed;
    }
    /**
     * Sets the contract's webInterAccountTransferAllowed indicator
     * @param boolean webInterAccountTransferAllowed
     */
    public void setWebInterAccountTransferAllowed(boolean webInterAccountTransferAllowed) {
         this.webInterAccountTransferAllowed = webInterAccountTransferAllowed;
    }

    /**
     * web investment direction Allowed
     * @return boolean webInvestmentInstructionAllowed
     */
    public boolean getWebInvestmentInstructionAllowed(){
        return webInvestmentInstructionAllowed;
    }
    /**
     * Sets the contract's webInvestmentInstructionAllowed indicator
     * @param boolean webInvestmentInstructionAllowed
     */
    public void setWebInvestmentInstructionAllowed(boolean webInvestmentInstructionAllowed){
        this.webInvestmentInstructionAllowed = webInvestmentInstructionAllowed;

    }
    

    
    /**
     * loansAllowed indicator - web loans
     * @return boolean loansAllowed
     */
    public boolean getLoansAllowed() {
        return  loansAllowed;
    }
    /**
     * Sets the contract's loansAllowed indicator
     * @param boolean loansAllowed
     */
    public void setLoansAllowed(boolean loansAllowed) {
         this.loansAllowed = loansAllowed;
    }

    /**
     * Gets the contract's third party investment advice indicator
     * @return boolean investmentAdviceAllowed
     */
    public boolean getInvestmentAdviceAllowed() {
        return  investmentAdviceAllowed;
    }
    /**
     * Sets the contract's investment advice indicator
     * @param boolean investmentAdviceAllowed
     */
    public void setInvestmentAdviceAllowed(boolean investmentAdviceAllowed) {
         this.investmentAdviceAllowed = investmentAdviceAllowed;
    }


    /**
     * Returns if employerMoneyRestrictionCode is 0 or not
     * @return boolean true/false
     */
    public boolean isEmployerMoneyRestrictionNone() {
        // Also true for a bean whose code was never set, because the field defaults to 0.
        if( employerMoneyRestrictionCode == EMPLOYER_MONEY_RESTRICTION_NONE ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns if employerMoneyRestrictionCode is 1 or not
     * @return boolean true/false
     */
    public boolean isEmployerMoneyRestrictionPartial() {
        // Only code 1 counts here; codes 0 and 2 are reported by the neighbouring methods.
        if( employerMoneyRestrictionCode == EMPLOYER_MONEY_RESTRICTION_PARTIAL ) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns if employerMoneyRestrictionCode is 2 or not
     * @return boolean true/false
     */
    public boolean isEmployerMoneyRestrictionFull() {
        // Only code 2 counts here.
        if( employerMoneyRestrictionCode == EMPLOYER_MONEY_RESTRICTION_FULL ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets employerMoneyRestrictionCode
     * @param int
     */
    public void setEmployerMoneyRestrictionCode(int employerMoneyRestrictionCode) {
        // Stored without a check; a value outside 0 to 2, such as 5, makes all three
        // isEmployerMoneyRestriction methods return false.
        this.employerMoneyRestrictionCode = employerMoneyRestrictionCode;
    }

    /**
     * get the clientId
     * @return  String clientId
     */
    public String getClientId(){
    	return  clientId;
    }
    /**
     * Sets the clientId
     * @param String clientId
     */
    public void setClientId( String clientId ){
    	this.clientId = clientId;
   	}


    /**
     * freezePeriods
     * @return   String[] freezePeriods
     */
    public String[] getFreezePeriods(){
    	// Returns the stored array itself, so changes to its elements show up in this bean; the
    	// result is null until set.
    	return  freezePeriods;
    }
    /**
     * Sets the freezePeriods
     * @param String[] freezePeriods
     */
    public void setFreezePeriods(String[] freezePeriods){
    	// Keeps the caller's array reference rather than a copy.
    	this.freezePeriods = freezePeriods;
   	}

    /**
     * investmentAdviceAllowedEffectiveDate
     * @return   Date investmentAdviceAllowedEffectiveDate
     */
    public Date getInvestmentAdviceAllowedEffectiveDate(){
    	// Returns the stored Date reference, so changing the returned Date changes this bean's
    	// value.
    	return  investmentAdviceAllowedEffectiveDate;
    }
    /**
     * Sets the investmentAdviceAllowedEffectiveDate
     * @param Date investmentAdviceAllowedEffectiveDate
     */
    public void setInvestmentAdviceAllowedEffectiveDate( Date investmentAdviceAllowedEffectiveDate ){
    	this.investmentAdviceAllowedEffectiveDate =  investmentAdviceAllowedEffectiveDate;
   	}
    
    /**
     * distributionChannel
     * @return   String distributionChannel
     */
    public String getDistributionChannel(){
    	return  distributionChannel;
    }
    /**
     * distributionChannel
     * @param String distributionChannel
     */
    public void setDistributionChannel( String distributionChannel ){
    	this.distributionChannel = distributionChannel;
   	}

    /**
     * Gets the contract access code
     * @return   String contractAccessCode
     */
    public String getContractAccessCode() {
        return contractAccessCode;
    }

    /**
     * Sets the contract access code
     * @param contractAccessCode
     */
    public void setContractAccessCode(String contractAccessCode) {
        this.contractAccessCode = contractAccessCode;
    }
    
    /**
     * teldelorCompanyId
     * @return   String 
     */
    public String getTeldelorCompanyId(){
    	return  teldelorCompanyId;
    }
    /**
     * teldelorCompanyId
     * @param String 
     */
    public void setTeldelorCompanyId( String teldelorCompanyId ){
    	this.teldelorCompanyId = teldelorCompanyId;
   	}
    
    /**
     * Returns the stored Date reference, not a copy, and null until set.
     */
    public Date getInterAccountTransfer1Date() {
        return interAccountTransfer1Date;
    }

    /**
     * @param interAccountTransfer1Date The interAccountTransfer1Date to set.
     */
    public void setInterAccountTransfer1Date(Date interAccountTransfer1Date) {
        this.interAccountTransfer1Date = interAccountTransfer1Date;
    }

    public Date getInterAccountTransfer2Date() {
        return interAccountTransfer2Date;
    }

    /**
     * @param interAccountTransfer2Date The interAccountTransfer2Date to set.
     */
    public void setInterAccountTransfer2Date(Date interAccountTransfer2Date) {
        this.interAccountTransfer2Date = interAccountTransfer2Date;
    }

    public Date getInterAccountTransfer3Date() {
        return interAccountTransfer3Date;
    }

    /**
     * @param interAccountTransfer3Date The interAccountTransfer3Date to set.
     */
    public void setInterAccountTransfer3Date(Date interAccountTransfer3Date) {
        this.interAccountTransfer3Date = interAccountTransfer3Date;
    }

    public Date getInterAccountTransfer4Date() {
        return interAccountTransfer4Date;
    }

    /**
     * @param interAccountTransfer4Date The interAccountTransfer4Date to set.
     */
    public void setInterAccountTransfer4Date(Date interAccountTransfer4Date) {
        this.interAccountTransfer4Date = interAccountTransfer4Date;
    }
    
    public String getSpecialSortCategoryIndicator() {
        return specialSortCategoryIndicator;
    }

    /**
     * @param specialSortCategoryIndicator The specialSortCategoryIndicator to set.
     */
    public void setSpecialSortCategoryIndicator(String specialSortCategoryIndicator) {
        this.specialSortCategoryIndicator = specialSortCategoryIndicator;
    }

	/**
	 * Returns the stored Date reference; it is null until a statement period end date is set.
	 */
	public Date getLastStatementPeriodEndDate() {
		return lastStatementPeriodEndDate;
	}

	public void setLastStatementPeriodEndDate(Date lastStatementPeriodEndDate) {
		this.lastStatementPeriodEndDate = lastStatementPeriodEndDate;
	}

	public void setTpaId(String tpaId) {
		this.tpaId = tpaId;
	}

	public String getTpaId() {
		return tpaId;
	}

	public void setClientAccountRepId(String clientAccountRepId) {
		this.clientAccountRepId = clientAccountRepId;
	}
	
	public String getClientAccountRepId() {
		return clientAccountRepId;
	}
	
	public void setClientAccountRepName(String clientAccountRepName) {
		this.clientAccountRepName = clientAccountRepName;
	}
	
	public String getClientAccountRepName() {
		return clientAccountRepName;
	}

	public void setTpaName(String tpaName) {
		this.tpaName = tpaName;
	}

	public String getTpaName() {
		return tpaName;
	}

	public void setLoanSetupFeeAutodeduct(boolean loanSetupFeeAutodeduct) {
		this.loanSetupFeeAutodeduct = loanSetupFeeAutodeduct;
	}
	
	public boolean isLoanSetupFeeAutodeduct() {
		return loanSetupFeeAutodeduct;
	}
	
	public void setLoanSetupFeeAmt(BigDecimal loanSetupFeeAmt) {
		this.loanSetupFeeAmt = loanSetupFeeAmt;
	}
	
	public BigDecimal getLoanSetupFeeAmt() {
		return loanSetupFeeAmt;
	}

	public void setContractLongName1(String contractLongName1) {
		this.contractLongName1 = contractLongName1;
	}
	
	public String getContractLongName1() {
		return contractLongName1;
	}
	
	public void setContractLongName2(String contractLongName2) {
		this.contractLongName2 = contractLongName2;
	}
	
	public String getContractLongName2() {
		return contractLongName2;
	}

	public void setContractLoanMonthlyFlatFee(BigDecimal contractLoanMonthlyFlatFee) {
		this.contractLoanMonthlyFlatFee = contractLoanMonthlyFlatFee;
	}
	
	public BigDecimal getContractLoanMonthlyFlatFee() {
		return contractLoanMonthlyFlatFee;
	}

	public void setContractLoanExpenseMarginPct(
			BigDecimal contractLoanExpenseMarginPct) {
		this.contractLoanExpenseMarginPct = contractLoanExpenseMarginPct;
	}

	public BigDecimal getContractLoanExpenseMarginPct() {
		return contractLoanExpenseMarginPct;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setTpaStaffPlan(boolean tpaStaffPlan) {
		this.tpaStaffPlan = tpaStaffPlan;
	}

	public boolean isTpaStaffPlan() {
		return tpaStaffPlan;
	}

    /**
     * Setter for iloansAccessIndicator.
     * 
     * @param iloansAccessIndicator
     *            The iloansAccessIndicator to set.
     */
    public void setIloansAccessIndicator(String iloansAccessIndicator) {
        // Stored as given, with no check against F, P or N; passing null replaces the "N" default.
        this.iloansAccessIndicator = iloansAccessIndicator;
    }

    /**
     * Returns the iloansAccessIndicator.
     * 
     * @return Returns the iloansAccessIndicator.
     */
    public String getIloansAccessIndicator() {
        return iloansAccessIndicator;
    }

    /**
     * @return isOnlineLoanAllowed
     */
    public boolean isOnlineLoanAllowed() {
        // Reports the isOnlineLoanAllowed field, which stays false until setOnlineLoanAllowed is
        // called.
        return isOnlineLoanAllowed;
    }

    /**
     * Setter for isOnlineLoanAllowed.
     * 
     * @param isOnlineLoanAllowed
     *            The isOnlineLoanAllowed to set.
     */
    public void setOnlineLoanAllowed(boolean isOnlineLoanAllowed) {
        this.isOnlineLoanAllowed = isOnlineLoanAllowed;
    }
    
    
    public String getTeamName() {
        return teamName;
    }
    
    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

	public boolean isGuaranteedIncomeForLife() {
		return guaranteedIncomeForLife;
	}
	
	public void setGuaranteedIncomeForLife(boolean guaranteedIncomeForLife) {
		this.guaranteedIncomeForLife = guaranteedIncomeForLife;
	}
	
	public boolean isParticipantInitiateLoanAllowed() {
		return participantInitiateLoanAllowed;
	}

	/**
	 * Setter for participantInitiateLoanAllowed
	 * 
	 * @param participantInitiateLoanAllowed
	 * The participantInitiateLoanAllowed to set.
	 */
	
	public void setParticipantInitiateLoanAllowed(boolean participantInitiateLoanAllowed) {
		this.participantInitiateLoanAllowed = participantInitiateLoanAllowed;
	}

	public boolean isLoanRecordKeepingFeatureOn() {
		return loanRecordKeepingFeatureOn;
	}

	public void setLoanRecordKeepingFeatureOn(boolean loanRecordKeepingFeatureOn) {
		this.loanRecordKeepingFeatureOn = loanRecordKeepingFeatureOn;
	}

	public String getGiflVersion() {
		return giflVersion;
	}

	public void setGiflVersion(String giflVersion) {
		this.giflVersion = giflVersion;
	}
	 
	}

/*
 * Holds a contract's service feature settings as plain mutable properties, some as boolean flags
 * and some as String values. The class has no logic of its own: every setter stores its argument
 * unchanged and every get or is method returns the stored field, so values pass straight from
 * whoever fills the object to whoever reads it. Booleans start false, and every String field
 * except systematicWithdrawals starts as the empty string. Some fields have similar names but
 * different types, such as onlineParticipantWithdrawals and onlineWithDrawals, or
 * isOnlineDefferalManagament and onlineDeferralmanagement; each is stored separately, and setting
 * one never changes the other.
 */
package com.teldelor.pension.service.contract.valueobject;

/**
 * The ACR representation of the service features of a given contract.
 */
public class AcrContractServiceFeature {
	/**
	 * Read and written through isWebStatus and setWebStatus, so under JavaBeans naming the
	 * property is webStatus; the is prefix on the field is not part of the property name.
	 */
	private boolean isWebStatus;
	private boolean onlineInvestmentChanges;
	private boolean goalSetting;
	private boolean participantWebSite;
	private boolean onlineEnrollment;
	/**
	 * Boolean flag kept apart from the String field onlineWithDrawals; the two are set and read
	 * independently.
	 */
	private boolean onlineParticipantWithdrawals;
	/**
	 * Starts as the empty string, so getOnlineDeferralmanagement returns "" rather than null until
	 * it is set; it is independent of the boolean isOnlineDefferalManagament.
	 */
	private String onlineDeferralmanagement = "";
	private String onlineBenificiaryDesignation = "";
	private String participantAddressManagement = "";
	private boolean ivrAccess;
	/**
	 * This and the String fields that follow start as "", but their setters accept null and store
	 * it, so the empty default holds only until a caller passes null.
	 */
	private String directMail = "";
	private String interaccountTransfer = "";
	private String inquiry = "";
	private String investmentDirection = "";
	private String eligibilityCalculation = "";
	private String allowPayroll = "";
	private String planHighlights = "";
	private String vestingService = "";
	private String autoContributionIncrease = "";
	private String onlineWithDrawals = "";
	private String onlineLoans = "";
	private String autoEnrollment = "";
	private String managingDeferral = "";
	private String consetService = "";
	private String ipsReviewInd = "";
	private String cofiduciary321Ind = "";
	private String cofiduciary338Ind = "";
	private String guaranteedIncomeLife = "";
	private String personalBrokerageAccount = "";
	/**
	 * Exposed as the serviceFeatureAttributes property through isServiceFeatureAttributes and
	 * setServiceFeatureAttributes.
	 */
	private boolean isServiceFeatureAttributes;
	/**
	 * Exposed as the deliverymethod property through isDeliverymethod and setDeliverymethod.
	 */
	private boolean isDeliverymethod;
	private boolean isOnlineDefferalManagament; // Regular Contribution Management
	/**
	 * Selected and eligible are two independent flags; nothing in this class stops selected being
	 * true while eligible is false, so any rule linking them must be checked by the caller.
	 */
	private boolean isJHPassiveTrusteeServiceSelected;
	private boolean isJHPassiveTrusteeServiceEligible;
	/**
	 * Unlike the other String fields, this one has no initializer and stays null until
	 * setSystematicWithdrawals is called, so code reading it must handle null.
	 */
	private String systematicWithdrawals;
	/**
	 * Boolean flag stored separately from the systematicWithdrawals String; setting one does not
	 * change the other.
	 */
	private boolean isSystematicWithdrawalServiceEligible;
	private String notificationGenerationFeature = "";
	/**
	 * The explicit false initializers here and below match Java's default for boolean fields and
	 * change nothing at runtime.
	 */
	private boolean showNotificationGenerationFeature = false;
	private boolean payrollSelfServiceInd = false;
	private boolean payroll360Ind = false;
	
	
	/**
	 * @return true if online participant withdrawals is select indicator is true
	 */
	public boolean isOnlineParticipantWithdrawals() {
		return this.onlineParticipantWithdrawals;
	}

	/**
	 * @param onlineParticipantWithdrawals the onlineParticipantWithdrawals to set
	 */
	public void setOnlineParticipantWithdrawals(boolean onlineParticipantWithdrawals) {
		this.onlineParticipantWithdrawals = onlineParticipantWithdrawals;
	}

	/**
	 * @return the isOnlineDefferalManagament
	 */
	public boolean isOnlineDefferalManagament() {
		return isOnlineDefferalManagament;
	}

	/**
	 * @param isOnlineDefferalManagament the isOnlineDefferalManagament to set
	 */
	public void setOnlineDefferalManagament(boolean isOnlineDefferalManagament) {
		this.isOnlineDefferalManagament = isOnlineDefferalManagament;
	}

	/**
	 * @param onlineInvestmentChanges the onlineInvestmentChanges to set
	 */
	public void setOnlineInvestmentChanges(boolean onlineInvestmentChanges) {
		this.onlineInvestmentChanges = onlineInvestmentChanges;
	}

	/**
	 * @return online investment changes
	 */
	public boolean isOnlineInvestmentChanges() {
		return onlineInvestmentChanges;
	}

	/**
	 * Has no Javadoc, but like the other setters it stores the value directly; it is the only code
	 * in the class that writes goalSetting.
	 */
	public void setGoalSetting(boolean goalSetting) {
		this.goalSetting = goalSetting;
	}

	/**
	 * @return goal setting
	 */
	public boolean isGoalSetting() {
		return goalSetting;
	}

	public void setParticipantWebSite(boolean participantWebSite) {
		this.participantWebSite = participantWebSite;
	}

	/**
	 * @return participant web site
	 */
	public boolean isParticipantWebSite() {
		return participantWebSite;
	}

	public void setOnlineEnrollment(boolean onlineEnrollment) {
		this.onlineEnrollment = onlineEnrollment;
	}

	/**
	 * @return participant online enrollment
	 */
	public boolean isOnlineEnrollment() {
		return onlineEnrollment;
	}
	
	
	/**
	 * @return the onlineBenificiaryDesignation
	 */
	public String getOnlineBenificiaryDesignation() {
		return onlineBenificiaryDesignation;
	}
	/**
	 * @param onlineBenificiaryDesignation Online Benificiary Designation
	 */
	public void setOnlineBenificiaryDesignation(String onlineBenificiaryDesignation) {
		this.onlineBenificiaryDesignation = onlineBenificiaryDesignation;
	}

	/**
	 * @return the participantAddressManagement
	 */
	public String getParticipantAddressManagement() {
		return participantAddressManagement;
	}
	/**
	 * @param participantAddressManagement Participant Address Management
	 * 
	 */
	public void setParticipantAddressManagement(String participantAddressManagement) {
		// Stores the argument as given, including null, which then replaces the empty-string
		// default for both getParticipantAddressManagement and isParticipantAddressManagement.
		this.participantAddressManagement = participantAddressManagement;
	}

	/**
	 * @return the participantAddressManagement
	 */
	public String isParticipantAddressManagement() {
		// Reads the same field as getParticipantAddressManagement, so both methods always return
		// the same value; because it returns a String rather than a boolean, JavaBeans rules do
		// not treat it as an is-getter.
		return participantAddressManagement;
	}
	public void setIvrAccess(boolean ivrAccess) {
		this.ivrAccess = ivrAccess;
	}

	/**
	 * @return true if IVR Access is selected
	 */
	public boolean isIvrAccess() {
		return ivrAccess;
	}

	public void setDirectMail(String directMail) {
		this.directMail = directMail;
	}

	/**
	 * Returns "" if setDirectMail was never called; otherwise it returns whatever was last set,
	 * including null.
	 */
	public String getDirectMail() {
		return directMail;
	}

	public void setEligibilityCalculation(String eligibilityCalculation) {
		this.eligibilityCalculation = eligibilityCalculation;
	}

	public String getEligibilityCalculation() {
		return eligibilityCalculation;
	}
	public void setAllowPayroll(String allowPayroll) {
		this.allowPayroll = allowPayroll;
	}

	/**
	 * Despite the allow prefix this returns a String, not a boolean; an unset value is "".
	 */
	public String getAllowPayroll() {
		return allowPayroll;
	}
	public void setPlanHighlights(String planHighlights) {
		this.planHighlights = planHighlights;
	}

	public String getPlanHighlights() {
		return planHighlights;
	}
	public void setVestingService(String vestingService) {
		this.vestingService = vestingService;
	}

	public String getVestingService() {
		return vestingService;
	}
	public void setOnlineWithDrawals(String onlineWithDrawals) {
		this.onlineWithDrawals = onlineWithDrawals;
	}

	public String getOnlineWithDrawals() {
		// Distinct from isOnlineParticipantWithdrawals: this returns the String field, which only
		// setOnlineWithDrawals changes.
		return onlineWithDrawals;
	}
	public void setOnlineLoans(String onlineLoans) {
		this.onlineLoans = onlineLoans;
	}

	public String getOnlineLoans() {
		return onlineLoans;
	}

	public void setServiceFeatureAttributes(boolean isServiceFeatureAttributes) {
		this.isServiceFeatureAttributes = isServiceFeatureAttributes;
	}

	public boolean isServiceFeatureAttributes() {
		return isServiceFeatureAttributes;
	}
	public void setInteraccountTransfer(String interaccountTransfer) {
		this.interaccountTransfer = interaccountTransfer;
	}

	public String getInteraccountTransfer() {
		return interaccountTransfer;
	}
	public void setInquiry(String inquiry) {
		this.inquiry = inquiry;
	}

	public String getInquiry() {
		return inquiry;
	}
	public void setInvestmentDirection(String investmentDirection) {
		this.investmentDirection = investmentDirection;
	}

	public String getInvestmentDirection() {
		return investmentDirection;
	}
	/**
	 * @param isDeliverymethod the isDeliverymethod to set
	 */
	public void setDeliverymethod(boolean isDeliverymethod) {
		this.isDeliverymethod = isDeliverymethod;
	}

	/**
	 * @return the isDeliverymethod
	 */
	public boolean isDeliverymethod() {
		return isDeliverymethod;
	}
	/**
	 * @param isWebStatus the isWebStatus to set
	 */
	public void setWebStatus(boolean isWebStatus) {
		this.isWebStatus = isWebStatus;
	}

	/**
	 * @return the isWebStatus
	 */
	public boolean isWebStatus() {
		return isWebStatus;
	}

	public void setAutoEnrollment(String autoEnrollment) {
		this.autoEnrollment = autoEnrollment;
	}

	public String getAutoEnrollment() {
		return autoEnrollment;
	}

	public void setManagingDeferral(String managingDeferral) {
		this.managingDeferral = managingDeferral;
	}

	public String getManagingDeferral() {
		return managingDeferral;
	}

	public void setAutoContributionIncrease(String autoContributionIncrease) {
		this.autoContributionIncrease = autoContributionIncrease;
	}

	public String getAutoContributionIncrease() {
		return autoContributionIncrease;
	}

	/**
	 * @param onlineDeferralmanagement Online Deferral management
	 */
	public void setOnlineDeferralmanagement(String onlineDeferralmanagement) {
		this.onlineDeferralmanagement = onlineDeferralmanagement;
	}

	/**
	 * @return OnlineDeferralmanagement
	 */
	public String getOnlineDeferralmanagement() {
		// Returns the String field; the boolean with a similar name is read through
		// isOnlineDefferalManagament and may hold an unrelated value.
		return onlineDeferralmanagement;
	}

	public void setConsetService(String consetService) {
		this.consetService = consetService;
	}

	public String getConsetService() {
		return consetService;
	}

	public String getIpsReviewInd() {
		return ipsReviewInd;
	}

	public void setIpsReviewInd(String ipsReviewInd) {
		this.ipsReviewInd = ipsReviewInd;
	}

	public String getCofiduciary321Ind() {
		return cofiduciary321Ind;
	}

	public void setCofiduciary321Ind(String cofiduciary321Ind) {
		this.cofiduciary321Ind = cofiduciary321Ind;
	}

	public String getCofiduciary338Ind() {
		return cofiduciary338Ind;
	}

	public void setCofiduciary338Ind(String cofiduciary338Ind) {
		this.cofiduciary338Ind = cofiduciary338Ind;
	}

	/**
     * @param guaranteedIncomeLife the guaranteedIncomeLife to set
     */
    public void setGuaranteedIncomeLife(String guaranteedIncomeLife) {
        // Stores the value unchanged, with no trimming or validation, like every other setter in
        // the class.
        this.guaranteedIncomeLife = guaranteedIncomeLife;
    }
    
    /**
     * @return Returns the guaranteedIncomeLife.
     */
    public String getGuaranteedIncomeLife() {
        return guaranteedIncomeLife;
    }
    
    public void setPersonalBrokerageAccount(String personalBrokerageAccount) {
    	this.personalBrokerageAccount = personalBrokerageAccount;
    }

    public String getPersonalBrokerageAccount() {
    	return personalBrokerageAccount;
    }
    /**
	 * @return the notificationGenerationFeature
	 */
	public String getNotificationGenerationFeature() {
		return notificationGenerationFeature;
	}
	/**
	 * @param notificationGenerationFeature the notificationGenerationFeature to set
	 */
	public void setNotificationGenerationFeature(
			String notificationGenerationFeature) {
		// Leaves showNotificationGenerationFeature untouched; the two fields are set by separate
		// calls.
		this.notificationGenerationFeature = notificationGenerationFeature;
	}
	/**
	 * @return the showNotificationGenerationFeature
	 */
	public boolean isShowNotificationGenerationFeature() {
		return showNotificationGenerationFeature;
	}
	/**
	 * @param showNotificationGenerationFeature the showNotificationGenerationFeature to set
	 */
	public void setShowNotificationGenerationFeature(
			boolean showNotificationGenerationFeature) {
		this.showNotificationGenerationFeature = showNotificationGenerationFeature;
	}

	/**
	 * @return the isJHPassiveTrusteeServiceSelected
	 */
	public boolean isJHPassiveTrusteeServiceSelected() {
		return isJHPassiveTrusteeServiceSelected;
	}
	
	/**
	 * @param isJHPassiveTrusteeServiceSelected the isJHPassiveTrusteeServiceSelected to set
	 */
	public void setJHPassiveTrusteeServiceSelected(boolean isJHPassiveTrusteeServiceSelected) {
		// Does not touch isJHPassiveTrusteeServiceEligible; a caller that needs both flags must
		// call both setters.
		this.isJHPassiveTrusteeServiceSelected = isJHPassiveTrusteeServiceSelected;
	}
	
	/**
	 * @return the isJHPassiveTrusteeServiceEligible
	 */
	public boolean isJHPassiveTrusteeServiceEligible() {
		return isJHPassiveTrusteeServiceEligible;
	}

	/**
	 * @param isJHPassiveTrusteeServiceEligible the isJHPassiveTrusteeServiceEligible to set
	 */
	public void setJHPassiveTrusteeServiceEligible(boolean isJHPassiveTrusteeServiceEligible) {
		this.isJHPassiveTrusteeServiceEligible = isJHPassiveTrusteeServiceEligible;
	}
	
	/**
	 * @return the systematicWithdrawals
	 */
	public String getSystematicWithdrawals() {
		// May return null, because the field has no initializer, unlike the empty-string defaults
		// of the other String fields.
		return systematicWithdrawals;
	}

	/**
	 * @param systematicWithdrawals the systematicWithdrawals to set
	 */
	public void setSystematicWithdrawals(String systematicWithdrawals) {
		this.systematicWithdrawals = systematicWithdrawals;
	}
	/**
	 * @return the isSystematicWithdrawalServiceEligible
	 */
	public boolean isSystematicWithdrawalServiceEligible() {
		return isSystematicWithdrawalServiceEligible;
	}
	/**
	 * @param isSystematicWithdrawalServiceEligible the isSystematicWithdrawalServiceEligible to set
	 */
	public void setSystematicWithdrawalServiceEligible(boolean isSystematicWithdrawalServiceEligible) {
		// Independent of setSystematicWithdrawals; neither setter reads or updates the other
		// field.
		this.isSystematicWithdrawalServiceEligible = isSystematicWithdrawalServiceEligible;
	}

	/**
	 * 
	 * @return the payrollSelfServiceInd
	 */
	public boolean isPayrollSelfServiceInd() {
		// Returns false until setPayrollSelfServiceInd(true) is called, because the field starts
		// as false.
		return payrollSelfServiceInd;
	}

	/**
	 * 
	 * @param payrollSelfServiceInd the payrollSelfServiceInd to set
	 */
	public void setPayrollSelfServiceInd(boolean payrollSelfServiceInd) {
		this.payrollSelfServiceInd = payrollSelfServiceInd;
	}

	/**
	 *
	 * @return the payroll360Ind
	 */
	public boolean isPayroll360Ind() {
		// Set separately from payrollSelfServiceInd; this class lets the two flags take any
		// combination of true and false.
		return payroll360Ind;
	}

	/**
	 *
	 * @param payroll360Ind the payroll360Ind to set
	 */
	public void setPayroll360Ind(boolean payroll360Ind) {
		this.payroll360Ind = payroll360Ind;
	}
	
	
}

/*
 * Gathers a whole plan information form submission into one object. It holds one section object
 * each for general, money type, eligibility, contributions, vesting, forfeitures, withdrawals,
 * loans and other information, plus an authorization flag. Every section is created at
 * construction, so a fresh form can be filled through getters such as
 * getLoans().setAllowLoans(...) without creating sections first. Setters replace a section
 * outright, and each section is shared by reference with callers.
 */
package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * PlanInfoVO contains the elements for a Plan Information Form PIF submission.
 *  
 */
public class PlanInfoVO extends BaseSerializableCloneableObject{

	private static final long serialVersionUID = 1L;
	/**
	 * Sections start non-null and become null only when a setter stores null, after which chained
	 * calls through that getter throw NullPointerException.
	 */
	private PlanGeneralInfoVO generalInformations= new PlanGeneralInfoVO();
	private PlanInfoMoneyTypeVO pifMoneyType = new PlanInfoMoneyTypeVO();
	private PlanInfoEligibilityVO eligibility = new PlanInfoEligibilityVO();
	private PlanInfoContributionsVO contributions = new PlanInfoContributionsVO();
	private PlanInfoVestingVO vesting = new PlanInfoVestingVO();
	private PlanInfoForfeituresVO forfeitures = new PlanInfoForfeituresVO();
	private PlanInfoWithdrawalsVO withdrawals = new PlanInfoWithdrawalsVO();
	private PlanInfoLoansVO loans = new PlanInfoLoansVO();
	private PlanOtherInfoVO otherInformation = new PlanOtherInfoVO();
	
	/**
	 * Unlike the sections it has no initial value, so it is null, not false, until set; unboxing
	 * it without a check would throw NullPointerException.
	 */
	private Boolean authorizationIndicator;

	
	
    /**
     * Returns the section itself, so edits made through it change this form.
     */
    public PlanGeneralInfoVO getGeneralInformations() {
        return generalInformations;
    }

    public void setGeneralInformations(PlanGeneralInfoVO generalInformations) {
        this.generalInformations = generalInformations;
    }

   
    public PlanInfoMoneyTypeVO getPifMoneyType() {
        return pifMoneyType;
    }

    public void setPifMoneyType(PlanInfoMoneyTypeVO pifMoneyType) {
        this.pifMoneyType = pifMoneyType;
    }

    public PlanInfoEligibilityVO getEligibility() {
        return eligibility;
    }

    public void setEligibility(PlanInfoEligibilityVO eligibility) {
        this.eligibility = eligibility;
    }

    public PlanInfoContributionsVO getContributions() {
        return contributions;
    }

    public void setContributions(PlanInfoContributionsVO contributions) {
        this.contributions = contributions;
    }

    public PlanInfoVestingVO getVesting() {
        return vesting;
    }

    public void setVesting(PlanInfoVestingVO vesting) {
        this.vesting = vesting;
    }

    public PlanInfoForfeituresVO getForfeitures() {
        return forfeitures;
    }

    public void setForfeitures(PlanInfoForfeituresVO forfeitures) {
        this.forfeitures = forfeitures;
    }

    public PlanInfoWithdrawalsVO getWithdrawals() {
        return withdrawals;
    }

    public void setWithdrawals(PlanInfoWithdrawalsVO withdrawals) {
        this.withdrawals = withdrawals;
    }

    public PlanInfoLoansVO getLoans() {
        return loans;
    }

    public void setLoans(PlanInfoLoansVO loans) {
        this.loans = loans;
    }

    public PlanOtherInfoVO getOtherInformation() {
        return otherInformation;
    }

    public void setOtherInformation(PlanOtherInfoVO otherInformation) {
        this.otherInformation = otherInformation;
    }

    public Boolean getAuthorizationIndicator() {
        return authorizationIndicator;
    }

    public void setAuthorizationIndicator(Boolean authorizationIndicator) {
        this.authorizationIndicator = authorizationIndicator;
    }


}

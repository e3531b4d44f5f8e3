/*
 * Holds one retirement goal: three string identifiers plus six nested value objects for personal,
 * spousal, savings, lifestyle, retirement-age and action-plan data. The constructor fills each
 * nested field with a fresh empty instance, so callers can read and populate them through the
 * getters without null checks unless a setter later replaces one with null. toString walks all
 * nine fields in a fixed order and relies on each nested object's own toString for its part.
 */
package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

public class RetirementGoalValueObject implements ValueObject {

    private String profileId = null;

    private String goalNo = null;

    private String contractId = null;

    private PersonalInfoValueObject personalInfo = null;

    private SpousalInfoValueObject spousalInfo = null;

    private AdditionalSavingsValueObject additionalSavings = null;

    private RetirementLifestyleValueObject retirementLifestyleVO = null;

    private RetirementAgeValueObject retirementAge = null;

    private RetirementActionPlanValueObject retirementActionPlan = null;

    /**
     * Each instance gets its own set of nested objects, while profileId, goalNo and contractId
     * stay null until set.
     */
    public RetirementGoalValueObject() {
        super();
        personalInfo = new PersonalInfoValueObject();
        spousalInfo = new SpousalInfoValueObject();
        additionalSavings = new AdditionalSavingsValueObject();
        retirementLifestyleVO = new RetirementLifestyleValueObject();
        retirementAge = new RetirementAgeValueObject();
        retirementActionPlan = new RetirementActionPlanValueObject();
    }

    public String getProfileId() {
        return this.profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getGoalNo() {
        return this.goalNo;
    }

    public void setGoalNo(String goalNo) {
        this.goalNo = goalNo;
    }

    public PersonalInfoValueObject getPersonalInfo() {
        return this.personalInfo;
    }

    /**
     * Stores the passed reference itself, as the other nested-object setters do, so later changes
     * the caller makes to that object show up here; passing null removes the empty default built
     * by the constructor.
     */
    public void setPersonalInfo(PersonalInfoValueObject personalInfo) {
        this.personalInfo = personalInfo;
    }

    public SpousalInfoValueObject getSpousalInfo() {
        return this.spousalInfo;
    }

    public void setSpousalInfo(SpousalInfoValueObject spousalInfo) {
        this.spousalInfo = spousalInfo;
    }

    public AdditionalSavingsValueObject getAdditionalSavings() {
        return this.additionalSavings;
    }

    public void setAdditionalSavings(AdditionalSavingsValueObject additionalSavings) {
        this.additionalSavings = additionalSavings;
    }

    public RetirementLifestyleValueObject getRetirementLifestyleVO() {
        return this.retirementLifestyleVO;
    }

    public void setRetirementLifestyleVO(RetirementLifestyleValueObject retirementLifeStyle) {
        this.retirementLifestyleVO = retirementLifeStyle;
    }

    public RetirementAgeValueObject getRetirementAge() {
        return this.retirementAge;
    }

    public void setRetirementAge(RetirementAgeValueObject retirementAge) {
        this.retirementAge = retirementAge;
    }

    public RetirementActionPlanValueObject getRetirementActionPlan() {
        return this.retirementActionPlan;
    }

    public void setRetirementActionPlan(RetirementActionPlanValueObject retirementActionPlan) {
        this.retirementActionPlan = retirementActionPlan;
    }

    /**
     * @return Returns the contractId.
     */
    public String getContractId() {
        return this.contractId;
    }

    /**
     * @param contractId The contractId to set.
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * toString method returns a String listing the RetirementGoalValueObject attributes.
     * 
     */
    public String toString() {
        // The header is followed directly by the first label with no separator, and any null
        // field, nested or not, is written as the text null by StringBuffer.append.
        StringBuffer sb = new StringBuffer("*****RetirementGoal VO*****");
        sb.append("profileId:").append(profileId).append("; ");
        sb.append("contractId:").append(contractId).append("; ");
        sb.append("goalNo:").append(goalNo).append("; ");
        // Each nested object contributes its own toString output; for example, spousalInfo adds a
        // segment starting with "Spousal Info==> ".
        sb.append("personalInfo:").append(personalInfo).append("; ");
        sb.append("spousalInfo:").append(spousalInfo).append("; ");
        sb.append("additionalSavings:").append(additionalSavings).append("; ");
        sb.append("retirementLifestyleVO:").append(retirementLifestyleVO).append("; ");
        sb.append("retirementAgeVO:").append(retirementAge).append("; ");
        sb.append("retirementActionPlan:").append(retirementActionPlan).append("; ");
        return sb.toString();
    }

}

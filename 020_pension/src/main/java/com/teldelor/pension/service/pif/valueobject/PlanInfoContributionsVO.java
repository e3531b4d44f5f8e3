package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.plan.valueobject.PlanAutoContributionIncrease;
import com.teldelor.pension.service.plan.valueobject.PlanContributionRule;
import com.teldelor.pension.service.plan.valueobject.PlanDeferralLimits;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import com.teldelor.pension.service.plan.valueobject.PlanMoneyTypeEmployerContribution;

import java.math.BigDecimal;
import java.util.List;

/*
 * Value object for plan contribution information
 * 
 */
public class PlanInfoContributionsVO extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;

    /**
     * The nested plan objects are held by reference and may be null; no defaults are created for
     * them.
     */
    private PlanEmployeeDeferralElection planEmployeeDeferralElection;

    /**
     * Catch-up, ACI and online-change settings are plain strings; their values are not checked
     * here.
     */
    private String catchUpContributionsAllowed;

    private PlanDeferralLimits planDeferralLimits;

    private String aciAllowed;

    private PlanAutoContributionIncrease planAutoContributionIncrease;

    /**
     * The formula count is stored separately from planContributionRules; nothing here keeps it
     * equal to the list size.
     */
    private Integer contributionsFormulaCount;

    /**
     * The lists are kept and returned as the same objects, so changes made through a returned list
     * are seen by every holder of this value object; either list may be null.
     */
    private List<PlanContributionRule> planContributionRules;

    /**
     * The field name starts with an upper-case P, and the setter relies on the parameter's
     * lower-case name differing from it.
     */
    private List<PlanMoneyTypeEmployerContribution> PlanMoneyTypeEmployerContributions;

    private String csfPptChangeDeferralsOnline;

    /**
     * Primitive, so it is false when never set.
     */
    private boolean newParticipantApplyDateDisabled;

    /**
     * Null until set; no default amount is supplied.
     */
    private BigDecimal irsAnnualRegularMaximumAmount;

    /**
     * @return Returns the planEmployeeDeferralElection.
     */
    public PlanEmployeeDeferralElection getPlanEmployeeDeferralElection() {
        return planEmployeeDeferralElection;
    }

    /**
     * @param planEmployeeDeferralElection
     *            The planEmployeeDeferralElection to set.
     */
    public void setPlanEmployeeDeferralElection(PlanEmployeeDeferralElection planEmployeeDeferralElection) {
        this.planEmployeeDeferralElection = planEmployeeDeferralElection;
    }

    /**
     * @return Returns the catchUpContributionsAllowed.
     */
    public String getCatchUpContributionsAllowed() {
        return catchUpContributionsAllowed;
    }

    /**
     * @param catchUpContributionsAllowed
     *            The catchUpContributionsAllowed to set.
     */
    public void setCatchUpContributionsAllowed(String catchUpContributionsAllowed) {
        this.catchUpContributionsAllowed = catchUpContributionsAllowed;
    }

    /**
     * @return Returns the planDeferralLimits.
     */
    public PlanDeferralLimits getPlanDeferralLimits() {
        return planDeferralLimits;
    }

    /**
     * @param planDeferralLimits
     *            The planDeferralLimits to set.
     */
    public void setPlanDeferralLimits(PlanDeferralLimits planDeferralLimits) {
        this.planDeferralLimits = planDeferralLimits;
    }

    /**
     * @return Returns the aciAllowed.
     */
    public String getAciAllowed() {
        return aciAllowed;
    }

    /**
     * @param aciAllowed
     *            The aciAllowed to set.
     */
    public void setAciAllowed(String aciAllowed) {
        this.aciAllowed = aciAllowed;
    }

    /**
     * @return Returns the planAutoContributionIncrease.
     */
    public PlanAutoContributionIncrease getPlanAutoContributionIncrease() {
        return planAutoContributionIncrease;
    }

    /**
     * @param planAutoContributionIncrease
     *            The planAutoContributionIncrease to set.
     */
    public void setPlanAutoContributionIncrease(PlanAutoContributionIncrease planAutoContributionIncrease) {
        this.planAutoContributionIncrease = planAutoContributionIncrease;
    }

    /**
     * @return Returns the contributionsFormulaCount.
     */
    public Integer getContributionsFormulaCount() {
        return contributionsFormulaCount;
    }

    /**
     * @param contributionsFormulaCount
     *            The contributionsFormulaCount to set.
     */
    public void setContributionsFormulaCount(Integer contributionsFormulaCount) {
        this.contributionsFormulaCount = contributionsFormulaCount;
    }

    /**
     * @return Returns the planContributionRules.
     */
    public List<PlanContributionRule> getPlanContributionRules() {
        return planContributionRules;
    }

    /**
     * @param planContributionRules
     *            The planContributionRules to set.
     */
    public void setPlanContributionRules(List<PlanContributionRule> planContributionRules) {
        this.planContributionRules = planContributionRules;
    }

    /**
     * @return Returns the PlanMoneyTypeEmployerContributions.
     */
    public List<PlanMoneyTypeEmployerContribution> getPlanMoneyTypeEmployerContributions() {
        return PlanMoneyTypeEmployerContributions;
    }

    /**
     * @param planMoneyTypeEmployerContributions
     *            The PlanMoneyTypeEmployerContributions to set.
     */
    public void setPlanMoneyTypeEmployerContributions(
            List<PlanMoneyTypeEmployerContribution> planMoneyTypeEmployerContributions) {
        // No this. prefix is needed because the parameter name differs from the field in case.
        // Renaming the parameter to match the field would make this line assign the parameter to
        // itself and leave the field unchanged.
        PlanMoneyTypeEmployerContributions = planMoneyTypeEmployerContributions;
    }

    /**
     * @return Returns the csfPptChangeDeferralsOnline.
     */
    public String getCsfPptChangeDeferralsOnline() {
        return csfPptChangeDeferralsOnline;
    }

    /**
     * @param csfPptChangeDeferralsOnline
     *            The csfPptChangeDeferralsOnline to set.
     */
    public void setCsfPptChangeDeferralsOnline(String csfPptChangeDeferralsOnline) {
        this.csfPptChangeDeferralsOnline = csfPptChangeDeferralsOnline;
    }

    /**
     * @return the newParticipantApplyDateDisabled
     */
    public boolean isNewParticipantApplyDateDisabled() {
        return newParticipantApplyDateDisabled;
    }

    /**
     * @param newParticipantApplyDateDisabled
     *            the newParticipantApplyDateDisabled to set
     */
    public void setNewParticipantApplyDateDisabled(boolean newParticipantApplyDateDisabled) {
        this.newParticipantApplyDateDisabled = newParticipantApplyDateDisabled;
    }

    /**
     * Gets the IRS annual regular maximum amount.
     * 
     * @return BigDecimal Amount
     */
    public BigDecimal getIrsAnnualRegularMaximumAmount() {
        return irsAnnualRegularMaximumAmount;
    }

    /**
     * Sets the IRS annual regular maximum amount.
     * 
     * @param irsAnnualRegularMaximumAmount
     *            -The amount to be set.
     */
    public void setIrsAnnualRegularMaximumAmount(BigDecimal irsAnnualRegularMaximumAmount) {
        this.irsAnnualRegularMaximumAmount = irsAnnualRegularMaximumAmount;
    }

}

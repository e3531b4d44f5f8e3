/*
 * Holds current and previous values of the same eight plan measures side by side, so a caller can
 * compare the two periods; it also holds a month count and a Date. Each measure has a current
 * field and a matching previous field of the same type, and the getters and setters do nothing but
 * store and return them. BigDecimal and Date fields start as null, while the int fields start at
 * 0, so an unset int cannot be told apart from a real zero. toString passes the object to
 * StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class RetirementReadinessTrendsDataVO implements Serializable {

    /**
     * Fixed at 1; changing it makes copies serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nothing pairs a current value with its previous one automatically; each of the eight pairs
     * is set separately, and either side may be left unset.
     */
    private BigDecimal currentParticipationRate;

    private BigDecimal currentAverageDeferralPercentage;

    private BigDecimal currentPercentageOfParticipantsRegisteredOnline;

    private BigDecimal currentPercentageParticipantRegisteredForEStatments;

    /**
     * Primitive int, so it starts at 0 and can never be null; a caller reading 0 cannot tell
     * whether it was ever set.
     */
    private int currentParticipantsEnrolled;

    private BigDecimal currentPercentageOfGoalSettersOnTrackToAchieveGoal;

    /**
     * Held as int, so only whole percentages fit; a value such as 62.5 must be turned into 62 or
     * 63 before the setter is called.
     */
    private int currentPercentageOfEnrollmentsProcessedElectronically;

    private BigDecimal currentPercentageOfParticipantsWithGoals;

    /**
     * The previous block matches the current block field for field in type, though its fields are
     * declared in a slightly different order.
     */
    private BigDecimal previousParticipationRate;

    private BigDecimal previousAverageDeferralPercentage;

    private BigDecimal previousPercentageParticipantRegisteredForEStatments;

    private BigDecimal previousPercentageOfParticipantsRegisteredOnline;

    /**
     * Primitive like its current counterpart, so a previous period that was never filled reads as
     * 0 enrolled rather than null.
     */
    private int previousParticipantsEnrolled;

    private BigDecimal previousPercentageOfGoalSettersOnTrackToAchieveGoal;

    /**
     * Has the same int limit as the current electronic-enrollment field: whole numbers only,
     * defaulting to 0.
     */
    private int previousPercentageOfEnrollmentsProcessedElectronically;

    private BigDecimal previousPercentageOfParticipantsWithGoals;

    /**
     * An int month count that defaults to 0; the class does not derive it from
     * retirementPlannerDate or any other field, so the caller alone keeps the two in step.
     */
    private int monthsSinceEarliestRPDate;

    /**
     * The only Date field; it is null until set.
     */
    private Date retirementPlannerDate;

    public BigDecimal getCurrentParticipationRate() {
        return currentParticipationRate;
    }

    public void setCurrentParticipationRate(BigDecimal currentParticipationRate) {
        this.currentParticipationRate = currentParticipationRate;
    }

    public BigDecimal getCurrentAverageDeferralPercentage() {
        return currentAverageDeferralPercentage;
    }

    public void setCurrentAverageDeferralPercentage(BigDecimal currentAverageDeferralPercentage) {
        this.currentAverageDeferralPercentage = currentAverageDeferralPercentage;
    }

    public BigDecimal getCurrentPercentageOfParticipantsRegisteredOnline() {
        return currentPercentageOfParticipantsRegisteredOnline;
    }

    public void setCurrentPercentageOfParticipantsRegisteredOnline(
            BigDecimal currentPercentageOfParticipantsRegisteredOnline) {
        this.currentPercentageOfParticipantsRegisteredOnline = currentPercentageOfParticipantsRegisteredOnline;
    }

    public BigDecimal getCurrentPercentageParticipantRegisteredForEStatments() {
        return currentPercentageParticipantRegisteredForEStatments;
    }

    public void setCurrentPercentageParticipantRegisteredForEStatments(
            BigDecimal currentPercentageParticipantRegisteredForEStatments) {
        this.currentPercentageParticipantRegisteredForEStatments = currentPercentageParticipantRegisteredForEStatments;
    }

    public int getCurrentParticipantsEnrolled() {
        return currentParticipantsEnrolled;
    }

    /**
     * Takes any int, negatives included; no range is enforced here.
     */
    public void setCurrentParticipantsEnrolled(int currentParticipantsEnrolled) {
        this.currentParticipantsEnrolled = currentParticipantsEnrolled;
    }

    public BigDecimal getCurrentPercentageOfGoalSettersOnTrackToAchieveGoal() {
        return currentPercentageOfGoalSettersOnTrackToAchieveGoal;
    }

    public void setCurrentPercentageOfGoalSettersOnTrackToAchieveGoal(
            BigDecimal currentPercentageOfGoalSettersOnTrackToAchieveGoal) {
        this.currentPercentageOfGoalSettersOnTrackToAchieveGoal = currentPercentageOfGoalSettersOnTrackToAchieveGoal;
    }

    public int getCurrentPercentageOfEnrollmentsProcessedElectronically() {
        return currentPercentageOfEnrollmentsProcessedElectronically;
    }

    /**
     * Stores the value unchanged, so a value above 100 or below 0 is accepted.
     */
    public void setCurrentPercentageOfEnrollmentsProcessedElectronically(
            int currentPercentageOfEnrollmentsProcessedElectronically) {
        this.currentPercentageOfEnrollmentsProcessedElectronically = currentPercentageOfEnrollmentsProcessedElectronically;
    }

    public BigDecimal getCurrentPercentageOfParticipantsWithGoals() {
        return currentPercentageOfParticipantsWithGoals;
    }

    public void setCurrentPercentageOfParticipantsWithGoals(
            BigDecimal currentPercentageOfParticipantsWithGoals) {
        this.currentPercentageOfParticipantsWithGoals = currentPercentageOfParticipantsWithGoals;
    }

    public BigDecimal getPreviousParticipationRate() {
        return previousParticipationRate;
    }

    public void setPreviousParticipationRate(BigDecimal previousParticipationRate) {
        this.previousParticipationRate = previousParticipationRate;
    }

    public BigDecimal getPreviousAverageDeferralPercentage() {
        return previousAverageDeferralPercentage;
    }

    public void setPreviousAverageDeferralPercentage(BigDecimal previousAverageDeferralPercentage) {
        this.previousAverageDeferralPercentage = previousAverageDeferralPercentage;
    }

    public BigDecimal getPreviousPercentageParticipantRegisteredForEStatments() {
        return previousPercentageParticipantRegisteredForEStatments;
    }

    public void setPreviousPercentageParticipantRegisteredForEStatments(
            BigDecimal previousPercentageParticipantRegisteredForEStatments) {
        this.previousPercentageParticipantRegisteredForEStatments = previousPercentageParticipantRegisteredForEStatments;
    }

    public BigDecimal getPreviousPercentageOfParticipantsRegisteredOnline() {
        return previousPercentageOfParticipantsRegisteredOnline;
    }

    public void setPreviousPercentageOfParticipantsRegisteredOnline(
            BigDecimal previousPercentageOfParticipantsRegisteredOnline) {
        this.previousPercentageOfParticipantsRegisteredOnline = previousPercentageOfParticipantsRegisteredOnline;
    }

    public int getPreviousParticipantsEnrolled() {
        return previousParticipantsEnrolled;
    }

    public void setPreviousParticipantsEnrolled(int previousParticipantsEnrolled) {
        this.previousParticipantsEnrolled = previousParticipantsEnrolled;
    }

    public BigDecimal getPreviousPercentageOfGoalSettersOnTrackToAchieveGoal() {
        return previousPercentageOfGoalSettersOnTrackToAchieveGoal;
    }

    public void setPreviousPercentageOfGoalSettersOnTrackToAchieveGoal(
            BigDecimal previousPercentageOfGoalSettersOnTrackToAchieveGoal) {
        this.previousPercentageOfGoalSettersOnTrackToAchieveGoal = previousPercentageOfGoalSettersOnTrackToAchieveGoal;
    }

    public int getPreviousPercentageOfEnrollmentsProcessedElectronically() {
        return previousPercentageOfEnrollmentsProcessedElectronically;
    }

    public void setPreviousPercentageOfEnrollmentsProcessedElectronically(
            int previousPercentageOfEnrollmentsProcessedElectronically) {
        this.previousPercentageOfEnrollmentsProcessedElectronically = previousPercentageOfEnrollmentsProcessedElectronically;
    }

    public BigDecimal getPreviousPercentageOfParticipantsWithGoals() {
        return previousPercentageOfParticipantsWithGoals;
    }

    public void setPreviousPercentageOfParticipantsWithGoals(
            BigDecimal previousPercentageOfParticipantsWithGoals) {
        this.previousPercentageOfParticipantsWithGoals = previousPercentageOfParticipantsWithGoals;
    }

    public int getMonthsSinceEarliestRPDate() {
        return monthsSinceEarliestRPDate;
    }

    public void setMonthsSinceEarliestRPDate(int monthsSinceEarliestRPDate) {
        this.monthsSinceEarliestRPDate = monthsSinceEarliestRPDate;
    }

    public Date getRetirementPlannerDate() {
        return retirementPlannerDate;
    }

    /**
     * Stores the given Date without copying it, so later changes to that Date object show through
     * getRetirementPlannerDate.
     */
    public void setRetirementPlannerDate(Date retirementPlannerDate) {
        this.retirementPlannerDate = retirementPlannerDate;
    }

    /**
     * Formatting is left to StaticHelperClass.toString; nothing here chooses which fields appear.
     */
    @Override
    public String toString() {
        return StaticHelperClass.toString(this);
    }
}

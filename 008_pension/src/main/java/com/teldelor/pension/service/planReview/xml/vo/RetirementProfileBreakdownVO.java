/*
 * Describes one breakdown row as a serializable bean, used both inside the RetirementProfileVO
 * list and as the totals row in RetirementProfileBreakdownListVO. Its fields mix a profile label,
 * a BigInteger participant number, BigDecimal percentages and text for an age category. All fields
 * are null until set, and the setters accept any value, including null.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class RetirementProfileBreakdownVO  implements Serializable {

    private static final long serialVersionUID = 1L;

    private String retirementIncomeProfileSelected;

    /**
     * BigInteger holds only whole numbers, so a fractional value cannot be stored here, unlike in
     * the BigDecimal fields.
     */
    private BigInteger numberOfParticipantsSelectingThisRetirementGoal;

    private BigDecimal percentageOfTotalGoalSetters;

    /**
     * The age fields sit beside the profile fields in the same row type; nothing here requires
     * either group to be filled.
     */
    private String ageCategory;

    /**
     * Stored as a String, not a number, so no numeric check or arithmetic applies; a caller that
     * wants to total rows must parse it first.
     */
    private String numberOfParticipantsWithGoal;

    private BigDecimal percentageOfParticipantsWithGoal;

    private BigDecimal percentageOfParticipantsOnTrack;

    public String getRetirementIncomeProfileSelected() {
        return retirementIncomeProfileSelected;
    }

    public void setRetirementIncomeProfileSelected(String retirementIncomeProfileSelected) {
        this.retirementIncomeProfileSelected = retirementIncomeProfileSelected;
    }

    public BigInteger getNumberOfParticipantsSelectingThisRetirementGoal() {
        return numberOfParticipantsSelectingThisRetirementGoal;
    }

    public void setNumberOfParticipantsSelectingThisRetirementGoal(
            BigInteger numberOfParticipantsSelectingThisRetirementGoal) {
        this.numberOfParticipantsSelectingThisRetirementGoal = numberOfParticipantsSelectingThisRetirementGoal;
    }

    public BigDecimal getPercentageOfTotalGoalSetters() {
        return percentageOfTotalGoalSetters;
    }

    public void setPercentageOfTotalGoalSetters(BigDecimal percentageOfTotalGoalSetters) {
        this.percentageOfTotalGoalSetters = percentageOfTotalGoalSetters;
    }

    public String getAgeCategory() {
        return ageCategory;
    }

    public void setAgeCategory(String ageCategory) {
        this.ageCategory = ageCategory;
    }

    public String getNumberOfParticipantsWithGoal() {
        return numberOfParticipantsWithGoal;
    }

    public void setNumberOfParticipantsWithGoal(String numberOfParticipantsWithGoal) {
        this.numberOfParticipantsWithGoal = numberOfParticipantsWithGoal;
    }

    public BigDecimal getPercentageOfParticipantsWithGoal() {
        return percentageOfParticipantsWithGoal;
    }

    public void setPercentageOfParticipantsWithGoal(BigDecimal percentageOfParticipantsWithGoal) {
        this.percentageOfParticipantsWithGoal = percentageOfParticipantsWithGoal;
    }

    public BigDecimal getPercentageOfParticipantsOnTrack() {
        return percentageOfParticipantsOnTrack;
    }

    public void setPercentageOfParticipantsOnTrack(BigDecimal percentageOfParticipantsOnTrack) {
        this.percentageOfParticipantsOnTrack = percentageOfParticipantsOnTrack;
    }

    /**
     * The text is built by StaticHelperClass.toString from this object.
     */
    @Override
    public String toString() {
        return StaticHelperClass.toString(this);
    }

}

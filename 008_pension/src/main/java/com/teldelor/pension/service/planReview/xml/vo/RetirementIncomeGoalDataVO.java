/*
 * Carries goal statistics as a serializable bean: two overall BigDecimal percentages, then paired
 * fields for six numbered goal levels plus a custom group. Each pair has a BigInteger value ending
 * CNT and a BigDecimal value ending PCT. Every field starts at zero rather than null, so a freshly
 * built object reads as all zeros until its setters run. The setters store their argument as given
 * with no check, so the pairs are not kept consistent with each other or with the overall
 * percentages; whoever fills the object decides that.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class RetirementIncomeGoalDataVO  implements Serializable{

    /**
     * Fixed at 1, which getSerialversionuid also returns; changing it makes copies serialized
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The zero default means this getter never returns null unless a caller has explicitly set
     * null.
     */
    private BigDecimal percentageParticipantsWhoHaveSetGoal = BigDecimal.ZERO;

    private BigDecimal percentageParticipantsWhoAreOnTrackToMeetGoals = BigDecimal.ZERO;

    /**
     * The six level fields and the custom field are independent; nothing here sums them or checks
     * that they match the PCT fields below.
     */
    private BigInteger goalLevelOneCNT = BigInteger.ZERO;

    private BigInteger goalLevelTwoCNT = BigInteger.ZERO;

    private BigInteger goalLevelThreeCNT = BigInteger.ZERO;

    private BigInteger goalLevelFourCNT = BigInteger.ZERO;

    private BigInteger goalLevelFiveCNT = BigInteger.ZERO;

    private BigInteger goalLevelSixCNT = BigInteger.ZERO;

    private BigInteger customParticipantsCNT = BigInteger.ZERO;

    /**
     * BigDecimal.ZERO has scale 0, so an unset value compares equal to a set 0.00 with compareTo
     * but not with equals.
     */
    private BigDecimal goalLevelOnePCT = BigDecimal.ZERO;

    private BigDecimal goalLevelTwoPCT = BigDecimal.ZERO;

    private BigDecimal goalLevelThreePCT = BigDecimal.ZERO;

    private BigDecimal goalLevelFourPCT = BigDecimal.ZERO;

    private BigDecimal goalLevelFivePCT = BigDecimal.ZERO;

    private BigDecimal goalLevelSixPCT = BigDecimal.ZERO;

    /**
     * The custom group has its own value and PCT pair beside the six numbered levels, giving seven
     * pairs in all.
     */
    private BigDecimal customParticipantsPCT = BigDecimal.ZERO;
    

    public BigDecimal getPercentageParticipantsWhoHaveSetGoal() {
        return percentageParticipantsWhoHaveSetGoal;
    }

    public void setPercentageParticipantsWhoHaveSetGoal(BigDecimal percentageParticipantsWhoHaveSetGoal) {
        this.percentageParticipantsWhoHaveSetGoal = percentageParticipantsWhoHaveSetGoal;
    }

    public BigDecimal getPercentageParticipantsWhoAreOnTrackToMeetGoals() {
        return percentageParticipantsWhoAreOnTrackToMeetGoals;
    }

    public void setPercentageParticipantsWhoAreOnTrackToMeetGoals(
            BigDecimal percentageParticipantsWhoAreOnTrackToMeetGoals) {
        this.percentageParticipantsWhoAreOnTrackToMeetGoals = percentageParticipantsWhoAreOnTrackToMeetGoals;
    }

    public BigInteger getGoalLevelOneCNT() {
        return goalLevelOneCNT;
    }

    /**
     * Accepts null, which replaces the zero default; the same holds for every setter in the class.
     */
    public void setGoalLevelOneCNT(BigInteger goalLevelOneCNT) {
        this.goalLevelOneCNT = goalLevelOneCNT;
    }

    public BigInteger getGoalLevelTwoCNT() {
        return goalLevelTwoCNT;
    }

    public void setGoalLevelTwoCNT(BigInteger goalLevelTwoCNT) {
        this.goalLevelTwoCNT = goalLevelTwoCNT;
    }

    public BigInteger getGoalLevelThreeCNT() {
        return goalLevelThreeCNT;
    }

    public void setGoalLevelThreeCNT(BigInteger goalLevelThreeCNT) {
        this.goalLevelThreeCNT = goalLevelThreeCNT;
    }

    public BigInteger getGoalLevelFourCNT() {
        return goalLevelFourCNT;
    }

    public void setGoalLevelFourCNT(BigInteger goalLevelFourCNT) {
        this.goalLevelFourCNT = goalLevelFourCNT;
    }

    public BigInteger getGoalLevelFiveCNT() {
        return goalLevelFiveCNT;
    }

    public void setGoalLevelFiveCNT(BigInteger goalLevelFiveCNT) {
        this.goalLevelFiveCNT = goalLevelFiveCNT;
    }

    public BigInteger getGoalLevelSixCNT() {
        return goalLevelSixCNT;
    }

    public void setGoalLevelSixCNT(BigInteger goalLevelSixCNT) {
        this.goalLevelSixCNT = goalLevelSixCNT;
    }

    public BigInteger getCustomParticipantsCNT() {
        return customParticipantsCNT;
    }

    public void setCustomParticipantsCNT(BigInteger customParticipantsCNT) {
        this.customParticipantsCNT = customParticipantsCNT;
    }

    /**
     * Static, so it is called on the class; it exposes the serialization constant and does not
     * depend on any instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
    
    public BigDecimal getGoalLevelOnePCT() {
        return goalLevelOnePCT;
    }

    public void setGoalLevelOnePCT(BigDecimal goalLevelOnePCT) {
        this.goalLevelOnePCT = goalLevelOnePCT;
    }

    public BigDecimal getGoalLevelTwoPCT() {
        return goalLevelTwoPCT;
    }

    public void setGoalLevelTwoPCT(BigDecimal goalLevelTwoPCT) {
        this.goalLevelTwoPCT = goalLevelTwoPCT;
    }

    public BigDecimal getGoalLevelThreePCT() {
        return goalLevelThreePCT;
    }

    public void setGoalLevelThreePCT(BigDecimal goalLevelThreePCT) {
        this.goalLevelThreePCT = goalLevelThreePCT;
    }

    public BigDecimal getGoalLevelFourPCT() {
        return goalLevelFourPCT;
    }

    public void setGoalLevelFourPCT(BigDecimal goalLevelFourPCT) {
        this.goalLevelFourPCT = goalLevelFourPCT;
    }

    public BigDecimal getGoalLevelFivePCT() {
        return goalLevelFivePCT;
    }

    public void setGoalLevelFivePCT(BigDecimal goalLevelFivePCT) {
        this.goalLevelFivePCT = goalLevelFivePCT;
    }

    public BigDecimal getGoalLevelSixPCT() {
        return goalLevelSixPCT;
    }

    public void setGoalLevelSixPCT(BigDecimal goalLevelSixPCT) {
        this.goalLevelSixPCT = goalLevelSixPCT;
    }

    public BigDecimal getCustomParticipantsPCT() {
        return customParticipantsPCT;
    }

    public void setCustomParticipantsPCT(BigDecimal customParticipantsPCT) {
        this.customParticipantsPCT = customParticipantsPCT;
    }

    /**
     * Builds the text entirely in StaticHelperClass.toString from this object; no field is
     * formatted here.
     */
    @Override
    public String toString() {
        return StaticHelperClass.toString(this);
    }
}

/*
 * Groups goal results into one serializable bean: two BigDecimal percentages alongside a
 * RetirementProfileBreakdownListVO and a PersonalGoalSetByAgeVO, so a caller reaches the profile
 * rows and the age data through this single object. All four fields start as null. The setters
 * store what they get without checks or copies, so the nested objects are shared with whoever
 * passed them in.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class RetirementIncomeGoalVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal percentageParticipantsWhoHaveSetGoal;

    private BigDecimal percentageParticipantsWhoAreOnTrackToMeetGoals;

    /**
     * The per-profile rows are reached through this field, then its RetirementProfileVO list and
     * its totals row; any step on that path may be null if it was never set.
     */
    private RetirementProfileBreakdownListVO retirementProfileBreakdownList;

    private PersonalGoalSetByAgeVO personalGoalSetByAge;
    
    public BigDecimal getPercentageParticipantsWhoHaveSetGoal() {
        return percentageParticipantsWhoHaveSetGoal;
    }

    public void setPercentageParticipantsWhoHaveSetGoal(
            BigDecimal percentageParticipantsWhoHaveSetGoal) {
        this.percentageParticipantsWhoHaveSetGoal = percentageParticipantsWhoHaveSetGoal;
    }

    public BigDecimal getPercentageParticipantsWhoAreOnTrackToMeetGoals() {
        return percentageParticipantsWhoAreOnTrackToMeetGoals;
    }

    public void setPercentageParticipantsWhoAreOnTrackToMeetGoals(
            BigDecimal percentageParticipantsWhoAreOnTrackToMeetGoals) {
        this.percentageParticipantsWhoAreOnTrackToMeetGoals = percentageParticipantsWhoAreOnTrackToMeetGoals;
    }

    public RetirementProfileBreakdownListVO getRetirementProfileBreakdownList() {
        return retirementProfileBreakdownList;
    }

    public void setRetirementProfileBreakdownList(
            RetirementProfileBreakdownListVO retirementProfileBreakdownList) {
        this.retirementProfileBreakdownList = retirementProfileBreakdownList;
    }

    public PersonalGoalSetByAgeVO getPersonalGoalSetByAge() {
        return personalGoalSetByAge;
    }

    public void setPersonalGoalSetByAge(PersonalGoalSetByAgeVO personalGoalSetByAge) {
        this.personalGoalSetByAge = personalGoalSetByAge;
    }

    /**
     * The output comes from StaticHelperClass.toString applied to this object.
     */
    @Override
    public String toString() {
        return StaticHelperClass.toString(this);
    }

}

package com.teldelor.pension.retirementengine.util;

import java.io.Serializable;

// Input to calculate the Projected Income and Desired Income.
public class CalculatorInput implements Serializable {
    
    /**
     * Keep this value unchanged, or instances serialized earlier will no longer deserialize.
     */
    private static final long serialVersionUID = 2389172984113262176L;

    private boolean hasSpouse = false;
    private String retirementLifeStyle = null;
    private String riskToleranceProfile = null;
    private Retiree participantRetiree = null;
    private Retiree spouseRetiree = null;
    private String goalRecalInd = null;

    /**
     * Both retirees get empty savings objects, so getHasAdditionalSavings works on a default
     * instance. A spouse retiree is created even though hasSpouse is false.
     */
    public CalculatorInput() {
        participantRetiree = new Retiree(new com.teldelor.pension.retirementengine.util.AdditionalSavings());
        spouseRetiree = new Retiree(new com.teldelor.pension.retirementengine.util.AdditionalSavings());
    }
    
    public CalculatorInput(boolean hasSpouse, 
                String retirementLifeStyle,
                String riskToleranceProfile,
                Retiree participantRetiree,
                Retiree spouseRetiree) {
        
        // Retirees are stored as passed. participantRetiree must be non-null for
        // getHasAdditionalSavings and toString; spouseRetiree may be null. goalRecalInd stays null
        // here.
        this.hasSpouse = hasSpouse;
        this.retirementLifeStyle = retirementLifeStyle;
        this.riskToleranceProfile = riskToleranceProfile;
        this.participantRetiree = participantRetiree;
        this.spouseRetiree = spouseRetiree;
    }    
    
    /**
     * @return Returns the hasAdditionalSavings that might be true if 
     * either Participant or Spouse hasAdditionalSavings is true.
     */
    public boolean getHasAdditionalSavings() {
        boolean returnValue = false;
        
        // The spouse is checked only when the participant has no savings, and is skipped when
        // null. hasSpouse is not consulted, so a spouse object with savings counts even when
        // hasSpouse is false.
        if (this.participantRetiree.getAdditionalSavings().getHasAdditionalSavings()) {
            returnValue = true;
        } else if ((this.spouseRetiree != null) && 
            (spouseRetiree.getAdditionalSavings().getHasAdditionalSavings())) {
            returnValue = true;
        }
        
        return returnValue;
    }
    
    /**
     * @return Returns the hasSpouse.
     */
    public boolean getHasSpouse() {
        return hasSpouse;
    }
    /**
     * @param hasSpouse The hasSpouse to set.
     */
    public void setHasSpouse(boolean hasSpouse) {
        this.hasSpouse = hasSpouse;
    }
    /**
     * @return Returns the retirementLifeStyle.
     */
    public String getRetirementLifeStyle() {
        return retirementLifeStyle;
    }
    /**
     * @param retirementLifeStyle The retirementLifeStyle to set.
     */
    public void setRetirementLifeStyle(String retirementLifeStyle) {
        this.retirementLifeStyle = retirementLifeStyle;
    }
    /**
     * @return Returns the riskToleranceProfile.
     */
    public String getRiskToleranceProfile() {
        return riskToleranceProfile;
    }
    /**
     * @param riskToleranceProfile The riskToleranceProfile to set.
     */
    public void setRiskToleranceProfile(String riskToleranceProfile) {
        this.riskToleranceProfile = riskToleranceProfile;
    }
    /**
     * @return Returns the participantRetiree.
     */
    public Retiree getParticipantRetiree() {
        return participantRetiree;
    }
    /**
     * @return Returns the spouse's <code>Retiree</code> object.
     */
    public Retiree getSpouseRetiree() {
        return spouseRetiree;
    }
    
    /**
     * This toString method is used for logging purpose 
     */
    public String toString() {
        StringBuffer str = new StringBuffer("CalculatorInput Data->");

        // This calls getHasAdditionalSavings, so logging also needs a non-null participantRetiree.
        str.append("hasAdditionalSavings=" + this.getHasAdditionalSavings());
        str.append(",hasSpouse=" + this.hasSpouse);
        str.append(",retirementLifeStyle=" + this.retirementLifeStyle);
        str.append(",riskToleranceProfile=" + this.riskToleranceProfile);
        str.append(",participantRetiree=" + this.participantRetiree);
        str.append(",spouseRetiree=" + this.spouseRetiree);
        
        return str.toString();
    }
    
    /**
     * @return Returns the goalRecalInd
     */
    public String getGoalRecalInd() {
        return goalRecalInd;
    }
    /**
     * @param goalRecalInd
     */
    public void setGoalRecalInd(String goalRecalInd) {
        this.goalRecalInd = goalRecalInd;
    }
}

/*
 * Checks that a goal-setting calculation has the participant, risk-profile and, when there is a
 * spouse, spouse data it needs, then runs the calculator's rounded goal-state calculation. The
 * result is stored as a single output, not a collection, under the key CALCULATOR_OUTPUT.
 */
package com.teldelor.pension.service.retirementengine.strategy;

import com.teldelor.pension.retirementengine.Calculator;
import com.teldelor.pension.retirementengine.RetirementEngineException;
import com.teldelor.pension.retirementengine.Strategy;
import com.teldelor.pension.retirementengine.util.CalculatorInput;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;

public class GoalSettingStrategy extends Strategy {

	protected void validate(CalculatorInput input) throws RetirementEngineException {
		// Every missing item is appended before anything is thrown, so one exception names all
		// gaps; for example, a null birth date and gender 2 give a message ending in " Birthdate
		// Gender".
		StringBuffer sBuff = new StringBuffer();

        if (input.getParticipantRetiree().getBirthDate() == null) {
            sBuff.append(" Birthdate");
        }
        if (input.getParticipantRetiree().getRetirementAge() == 0) {
            sBuff.append(" RetirementAge");
        }
        // Only an income of exactly zero counts as missing; a negative value passes.
        if (input.getParticipantRetiree().getAnnualIncome() == 0.0) {
            sBuff.append(" AnnualIncome");
        }
        // gender code 2 means no gender was given
        if (input.getParticipantRetiree().getGender() == 2) {
            sBuff.append(" Gender");
        }
        if(input.getRiskToleranceProfile() == null){
        	sBuff.append(" RiskToleranceProfile");
        }
        // Spouse fields are checked only when hasSpouse is true, and getSpouseRetiree is not
        // called otherwise.
        if(input.getHasSpouse()){
        	if(input.getSpouseRetiree().getGender() == 2){
        		sBuff.append(" Spouse Gender");
        	}
        	if(input.getSpouseRetiree().getBirthDate() == null){
        		sBuff.append(" Spouse Birthdate");
        	}
        }
        
        if(sBuff.length() > 0){
        	throw new RetirementEngineException("Missing the following information in the " +
        			"GoalSettingStrategy input: "+sBuff.toString());
        }

		
	}

	protected RetirementEngineValueObject doCalculation(CalculatorInput input,
			Calculator calculator) throws RetirementEngineException {
		RetirementEngineValueObject retirementEngineValueObject = new RetirementEngineValueObject();
		retirementEngineValueObject.setParameter("CALCULATOR_OUTPUT", calculator.calculateGoalStateAndRound(input));
		return retirementEngineValueObject;
	}
}

/*
 * Requires a participant birth date, then runs either the goal-state or the initial-state
 * calculation depending on whether a retirement goal amount is set. The single output is returned
 * in a one-element collection under the key CALCULATOR_OUTPUT.
 */
package com.teldelor.pension.service.retirementengine.strategy;

import com.teldelor.pension.retirementengine.Calculator;
import com.teldelor.pension.retirementengine.RetirementEngineException;
import com.teldelor.pension.retirementengine.Strategy;
import com.teldelor.pension.retirementengine.util.CalculatorInput;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;

import java.util.ArrayList;
import java.util.Collection;

public class NewLoanStrategy extends Strategy {

	protected void validate(CalculatorInput input) throws RetirementEngineException {
        
        if (input.getParticipantRetiree().getBirthDate() == null) {
            throw new RetirementEngineException("Missing information in the NewLoanStrategy input.");
        }
        
	}

	/**
	 * Tax Deferred Loans strategy calculation
	 * 
	 * - If goal set -> calculate goal state output.
	 * 
	 * - If goal NOT set -> calculate initial state output.
	 * 
	 */
	protected RetirementEngineValueObject doCalculation(CalculatorInput input, Calculator calculator) 
	throws RetirementEngineException {
		// The output goes in a collection even though only one is added, matching the shape
		// HomeHubStrategy returns with two entries.
		Collection outputs = new ArrayList();
		
		// A goal amount of zero or below counts as no goal, so the initial state is calculated
		// instead.
		if (input.getParticipantRetiree().getRetirementGoalAmount() > 0) {
			outputs.add(calculator.calculateGoalState(input));
		} else {
			outputs.add(calculator.calculateInitialState(input));
		}

		RetirementEngineValueObject retirementEngineValueObject = new RetirementEngineValueObject();
		retirementEngineValueObject.setParameter("CALCULATOR_OUTPUT", outputs);
		
		return retirementEngineValueObject;
	}
}

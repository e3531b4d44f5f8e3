package com.teldelor.pension.service.retirementengine.strategy;

import com.teldelor.pension.retirementengine.Calculator;
import com.teldelor.pension.retirementengine.RetirementEngineException;
import com.teldelor.pension.retirementengine.Strategy;
import com.teldelor.pension.retirementengine.SystemParameters;
import com.teldelor.pension.retirementengine.util.CalculatorInput;
import com.teldelor.pension.retirementengine.util.CalculatorOutput;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;

import java.util.ArrayList;
import java.util.Collection;

public class HomeHubStrategy extends Strategy {
	/**
	 * Only the birth date is required here. The other inputs reach the calculator unchecked.
	 */
	protected void validate(CalculatorInput input) throws RetirementEngineException {

        if (input.getParticipantRetiree().getBirthDate() == null) {
            throw new RetirementEngineException("Missing birth Date information in the HomeHubStrategy input.");
        }
        
	}

	/**
	 * Home Hub strategy calculation
	 * 
	 * - If User has a goal set
	 *   .- calculate Goal State
	 *   .- set the monthly contribution to the suggested annual contribution / 12, floored
	 *   .- Re-calculate Goal State
	 * 
	 * - If User doesn't have a goal set
	 *   .- calculate initial state
	 *   .- add the default hypothetical contribution to the tax deferred monthly contribution
	 *      and re-calculate initial state
	 * 
	 */
	protected RetirementEngineValueObject doCalculation(CalculatorInput input, Calculator calculator) 
	throws RetirementEngineException {
		Collection outputs = new ArrayList();
		CalculatorOutput output;
		
		// A goal counts as set only when the amount is positive, so zero or a negative amount
		// takes the initial-state branch.
		if (input.getParticipantRetiree().getRetirementGoalAmount() > 0) {
			output = calculator.calculateGoalState(input);
			// The input is changed in place: the Teldelor contribution is cleared and the
			// tax-deferred one is replaced, not added to. The second run then reflects only the
			// suggested amount, and the caller sees the changed input afterwards.
			input.getParticipantRetiree().getAdditionalSavings().setTeldelorMonthlyContribution(0.0);
			input.getParticipantRetiree().getAdditionalSavings().setTaxDeferredMonthlyContribution(
					this.getAdjustedMonthlyContribution(output));
			// The first output is added before recalculating, so the collection holds the before
			// and after results in that order.
			outputs.add(output);
			output = calculator.calculateGoalState(input);
			outputs.add(output);
		} else {
			outputs.add(calculator.calculateInitialState(input));
			
			// A missing or non-numeric system parameter throws an unchecked exception here.
			double hypotheticalAmount =
				new Double(SystemParameters.getInstance().getOtherParameter("defaulthypotheticalcontribution")).
					doubleValue();
			
			input.getParticipantRetiree().getAdditionalSavings().setTaxDeferredMonthlyContribution( 
					hypotheticalAmount +
					input.getParticipantRetiree().getAdditionalSavings().getTaxDeferredMonthlyContribution());
			output = calculator.calculateInitialState(input);
			// Overrides the calculator's suggestion with the hypothetical amount per year: 50 a
			// month gives 600.
			output.setSuggestedTaxDeferredAnnualContribution( hypotheticalAmount * 12);
			outputs.add(output);
		}

		RetirementEngineValueObject retirementEngineValueObject = new RetirementEngineValueObject();
		retirementEngineValueObject.setParameter("CALCULATOR_OUTPUT", outputs);
		
		return retirementEngineValueObject;
	}

	private double getAdjustedMonthlyContribution(CalculatorOutput output) {
		// Rounds down so that the monthly amount times 12 never exceeds the suggested annual
		// amount: 1000 / 12 = 83.33 becomes 83.
		return Math.floor(output.getSuggestedTaxDeferredAnnualContribution() / 12); 
	}

}

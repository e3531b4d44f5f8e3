/*
 * Produces the data for a contribution slider: projections plus tax savings at the suggested
 * contribution and at a range of alternative contribution amounts. execute checks and casts the
 * three inputs stored in the value object, copies annual income and pay frequency into the tax
 * input, and calls the four-argument doCalculation. That method runs the goal calculator and the
 * tax calculator repeatedly, each time after rewriting the same CalculatorInput and
 * TaxCalculatorInput, so every run sees the changes made by the runs before it. The results go
 * back under three keys of a new value object.
 */
package com.teldelor.pension.retirementengine.strategy;

import com.teldelor.pension.retirementengine.Calculator;
import com.teldelor.pension.retirementengine.RetirementEngineException;
import com.teldelor.pension.retirementengine.Strategy;
import com.teldelor.pension.retirementengine.tax.TaxCalculator;
import com.teldelor.pension.retirementengine.tax.TaxCalculatorInput;
import com.teldelor.pension.retirementengine.util.CalculatorInput;
import com.teldelor.pension.retirementengine.util.CalculatorOutput;
import com.teldelor.pension.retirementengine.util.ContributionCalculatorOutput;
import com.teldelor.pension.retirementengine.util.ContributionSliderInput;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;
import com.teldelor.pension.retirementengine.util.Utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/** 
 * This is the strategy for calculating the contribution slider outputs,
 * including tax savings
 * 
 */

public class ContributionSliderStrategy extends Strategy {
	private static final Logger log = Logger.getLogger(ContributionSliderStrategy.class);

	public ContributionSliderStrategy() {
		super();
	}

	@Override
	public RetirementEngineValueObject execute(
			RetirementEngineValueObject input, Calculator calculator)
			throws RetirementEngineException {

		Object obj1 = input.getParameter("CALCULATOR_INPUT");
		Object obj2 = input.getParameter("TAX_CALCULATOR_INPUT");
		Object obj3 = input.getParameter("CONTRIBUTION_SLIDER_INPUT");

		// Inputs are checked in this order and only the first one missing is reported.
		if (obj1 == null) {
			throw new RetirementEngineException(
					"There is no CalculatorInput object in RetirementEngineValueObject (ContributionSliderStrategy.execute method)");
		} else if (obj2 == null) {
			throw new RetirementEngineException(
					"There is no TaxCalulator object in RetirementEngineValueObject (ContributionSliderStrategy.execute method)");
		} else if (obj3 == null) {
			throw new RetirementEngineException(
					"There is no ContributionSliderInput object in RetirementEngineValueObject (ContributionSliderStrategy.execute method)");
		}

		CalculatorInput calculatorInput = (CalculatorInput) obj1;
		TaxCalculatorInput taxCalculatorInput = (TaxCalculatorInput) obj2;
		ContributionSliderInput contributionSliderInput = (ContributionSliderInput) obj3;

		validate(calculatorInput);
		validate(contributionSliderInput);
		
		// Any income or pay frequency already in the tax input is overwritten here.
		taxCalculatorInput.setAnnualIncome (calculatorInput.getParticipantRetiree().getAnnualIncome());
		taxCalculatorInput.setPayFrequency(contributionSliderInput.getPayFrequency());

		return doCalculation(calculatorInput, calculator, taxCalculatorInput, contributionSliderInput);
	}

	protected RetirementEngineValueObject doCalculation(
			CalculatorInput input, Calculator calculator, TaxCalculatorInput taxCalculatorInput, 
			ContributionSliderInput sliderInput)
			throws RetirementEngineException {
		
		List<ContributionCalculatorOutput> contributionCalculatorOutputs = new ArrayList<ContributionCalculatorOutput> ();
		
		// The first run uses the inputs as received; its suggested tax-deferred annual
		// contribution then becomes the contribution for the second run, so the two-element list
		// holds the as-received result first and the suggested-contribution result second.
		ContributionCalculatorOutput firstOutput = calculate (input, calculator, taxCalculatorInput);
		double suggestedTaxDeferredAnnualContribution = firstOutput.getCalculatorOutput().getSuggestedTaxDeferredAnnualContribution(); 
		
		adjustCalculatorInput(input, suggestedTaxDeferredAnnualContribution, taxCalculatorInput);
		
		ContributionCalculatorOutput secondOutput = calculate (input, calculator, taxCalculatorInput);

		contributionCalculatorOutputs.add(firstOutput);
		contributionCalculatorOutputs.add(secondOutput);

		// The intervals are annual contribution amounts between the slider minimum and maximum;
		// each yields one slider output in the same order, and the same intervals converted by pay
		// frequency are returned under CONTRIBUTION_SLIDER_INTERVALS, so each output can be
		// matched to its interval by index.
		List<Integer> intervals = Utility.buildContributionIntervals(sliderInput.getMinAnnualContribution(), sliderInput.getMaxAnnualContribution(), sliderInput.getPayFrequency());
        Collection<ContributionCalculatorOutput> sliderOutputs = doSliderCalculation (
        		sliderInput, input, calculator, taxCalculatorInput, intervals);
        List<Double> payFreqIntervals = Utility.convertToPayFreqIntervals(intervals, sliderInput.getPayFrequency());
        
        RetirementEngineValueObject retirementEngineValueObject = new RetirementEngineValueObject();
		retirementEngineValueObject.setParameter (
				"CONTRIBUTION_CALCULATOR_OUTPUT", 
				contributionCalculatorOutputs);
		retirementEngineValueObject.setParameter (
				"CONTRIBUTION_SLIDER_OUTPUT", 
				sliderOutputs);
		retirementEngineValueObject.setParameter ("CONTRIBUTION_SLIDER_INTERVALS", 
				payFreqIntervals);

		return retirementEngineValueObject;
	}

	/**
	 * Converts an annual amount to a monthly tax-deferred contribution rounded to the nearest
	 * whole unit, e.g. 5000 / 12 = 416.67 becomes 417, and zeroes the other monthly contribution;
	 * the tax input keeps the unrounded annual figure.
	 */
	private void adjustCalculatorInput(CalculatorInput input,
			double annualContribution, TaxCalculatorInput taxCalculatorInput) {
		input.getParticipantRetiree().getAdditionalSavings().setTaxDeferredMonthlyContribution(Math.round(annualContribution / 12));
		input.getParticipantRetiree().getAdditionalSavings().setTeldelorMonthlyContribution(0);
		taxCalculatorInput.setAnnualContribution(annualContribution);
	}

	private List<ContributionCalculatorOutput> doSliderCalculation(
			ContributionSliderInput sliderInput, CalculatorInput input,
			Calculator calculator, 
			TaxCalculatorInput taxCalculatorInput, 
			List<Integer> intervals) throws RetirementEngineException {
		List<ContributionCalculatorOutput> outputs = new ArrayList<ContributionCalculatorOutput>();
		for (Integer interval : intervals) {
			// The hypothetical amount is set only for slider runs; the first two runs use whatever
			// value the input already had, and after the loop the input is left holding the last
			// interval's values.
			input.getParticipantRetiree().setHypotheticalContributionAmount(interval.intValue());
			adjustCalculatorInput(input, interval.doubleValue(), taxCalculatorInput);
			ContributionCalculatorOutput output = calculate(input, calculator, taxCalculatorInput);
			outputs.add(output);
		}
		return outputs;
	}

	private ContributionCalculatorOutput calculate (CalculatorInput input, Calculator calculator, 
			TaxCalculatorInput taxCalculatorInput) throws RetirementEngineException {
		// Pairs the goal-state projection with a tax result from the shared TaxCalculator instance
		// for the same contribution.
		CalculatorOutput calculatorOutput = calculator.calculateGoalState(input);
		return new ContributionCalculatorOutput (calculatorOutput, TaxCalculator.getInstance().calculate(taxCalculatorInput));
	}

	
	@Override
	protected RetirementEngineValueObject doCalculation(
			CalculatorInput input, Calculator calculator)
			throws RetirementEngineException {
		return null;
	}

	/**
	 * Collects every missing field before throwing, so one exception names them all; a zero
	 * retirement age or income counts as missing, and spouse fields are checked only when
	 * getHasSpouse is true.
	 */
	@Override
	protected void validate(CalculatorInput input)
			throws RetirementEngineException {
		StringBuffer sBuff = new StringBuffer();

		if (input.getParticipantRetiree().getBirthDate() == null) {
			sBuff.append(" Birthdate");
		}
		if (input.getParticipantRetiree().getRetirementAge() == 0) {
			sBuff.append(" RetirementAge");
		}
		if (input.getParticipantRetiree().getAnnualIncome() == 0.00) {
			sBuff.append(" AnnualIncome");
		}
		// gender code 2 means no gender was given
		if (input.getParticipantRetiree().getGender() == 2) {
			sBuff.append(" Gender");
		}
		if (input.getRiskToleranceProfile() == null) {
			sBuff.append(" RiskToleranceProfile");
		}
		
		if (input.getHasSpouse()){
			if (input.getSpouseRetiree().getGender() == 2) {
				sBuff.append(" Spouse Gender");
			}
			if (input.getSpouseRetiree().getBirthDate() == null) {
				sBuff.append(" Spouse Birthdate");
			}
		}

		if (sBuff.length() > 0) {
			throw new RetirementEngineException(
					"Missing the following information in the GoalSettingStrategy input: "
							+ sBuff.toString());
		}
	}

	protected void validate(ContributionSliderInput input)
	throws RetirementEngineException {
		StringBuffer sBuff = new StringBuffer();

		// A zero minimum contribution is accepted; only the maximum and the pay frequency must be
		// non-zero.
		if (input.getMaxAnnualContribution() == 0) {
			sBuff.append(" Maximum Contribution");
		}
		if (input.getPayFrequency() == 0) {
			sBuff.append(" Pay Frequency");
		}
		
		// Missing fields are reported before the frequency value is checked, so a zero frequency
		// gets the missing message and never reaches validatePayFrequency.
		if (sBuff.length() > 0) {
			throw new RetirementEngineException(
					"Missing the following information in the Contribution Glider input: "
							+ sBuff.toString());
    // valid pay frequency?
		}else if (!Utility.validatePayFrequency(input.getPayFrequency())){
			sBuff.append(" Pay Frequency");
			throw new RetirementEngineException(
					"The following information in the Contribution Glider input is invalid: "
							+ sBuff.toString());
		}
	}
}

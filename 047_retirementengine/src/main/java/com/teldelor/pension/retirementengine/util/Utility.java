/*
 * Static helpers that feed the retirement engine with defaults and derived figures.
 * calculateLifestyle is the main chain: it takes the participant's age from calculateAge, grows
 * the salary to retirement with growAnnualSalary, adds spouse income that is either grown, taken
 * as given or estimated by calculateSSB, and then picks the lifestyle from SystemParameters whose
 * income is nearest to 75% of the total. The contribution helpers work in a set order:
 * buildContributionIntervals makes annual amounts, convertToPayFreqIntervals divides them into
 * per-pay amounts, and validatePayFrequency accepts only six frequencies.
 */
package com.teldelor.pension.retirementengine.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.retirementengine.RetirementEngineException;
import com.teldelor.pension.retirementengine.SystemParameters;
import com.teldelor.pension.retirementengine.dao.ContributionSliderDAO;
import com.teldelor.pension.retirementengine.tax.TaxCalculator;
import com.teldelor.pension.retirementengine.tax.TaxCalculatorInput;
import com.teldelor.pension.retirementengine.tax.TaxCalculatorOutput;
import com.money.retirement.RetirementGlobals;
import com.money.retirement.RetirementUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This is a utility class for RetirementEngine.
 */
public class Utility {

	public Utility() {
		super();
	}

	/**
	 * The result is cast to short, so any value above Short.MAX_VALUE would wrap.
	 */
	public static short calculateDefaultRetirementAge(int birthYear) {
		return (short) RetirementUtil.getStdSocSecAge(birthYear);
	}

	public static Lifestyle calculateLifestyle(GregorianCalendar dob,
			double annualSalary, GregorianCalendar spouseDoB,
			double spouseIncome, boolean isSSB) {
		int currentAge = calculateAge(dob);
		int retirementAge = calculateDefaultRetirementAge(dob
				.get(Calendar.YEAR));
		// Calendar year in which the participant reaches the default retirement age. It is
		// compared below with the spouse's retirement year.
		int retirementYear = dob.get(Calendar.YEAR) + retirementAge;

		// grow the annual salary year by year up to the retirement age
		double grownAnnualSalary = growAnnualSalary(annualSalary, currentAge, retirementAge);

		// find out the spousal income (if any) at the time of the participant retires.
		double spousalIncomeAtRetirement = 0;
		if (null != spouseDoB) {
			int currentSpouseAge = calculateAge(spouseDoB);
			int spouseRetirementAge = calculateDefaultRetirementAge(spouseDoB
					.get(Calendar.YEAR));
			int spouseRetirementYear = spouseDoB.get(Calendar.YEAR)
					+ spouseRetirementAge;

			// If the participant retires no later than the spouse, the spouse is still earning
			// then. Their income is grown only up to their age in the participant's retirement
			// year, and it stays 0 when isSSB is set or the income is not positive.
			if (retirementYear <= spouseRetirementYear) {
				int futureSpouseAge = retirementYear
						- spouseDoB.get(Calendar.YEAR);
				if (spouseIncome > 0 && !isSSB) {
					spousalIncomeAtRetirement = growAnnualSalary(spouseIncome, currentSpouseAge, futureSpouseAge);
				}
			} else if (isSSB) {
				// Use the input income as the spousal income
				spousalIncomeAtRetirement = spouseIncome;
			} else if (spouseIncome > 0) {
				// Spouse is already retired by then. Use SSB (estimated) as
				// the spousal income
				spousalIncomeAtRetirement = calculateSSB(spouseDoB,
						spouseRetirementAge, spouseIncome);
			}
		}

		// Total household income expected at the participant's retirement.
		double tahir = grownAnnualSalary + spousalIncomeAtRetirement;

		return findClosestLifestyle(tahir * 0.75);
	}

	public static int calculateAge(GregorianCalendar birthDate) {
		GregorianCalendar today = new GregorianCalendar();
		int todayYear = today.get(Calendar.YEAR);
		int birthYear = birthDate.get(Calendar.YEAR);

		// Moving today into the birth year reduces the test to whether this year's birthday has
		// passed. For example, with a birthday in October and today in March, today is before the
		// birth date, so the result is one less than the year difference.
		today.set(Calendar.YEAR, birthYear);

		if (today.before(birthDate)) {
			return todayYear - birthYear - 1;
		} else {
			return todayYear - birthYear;
		}
	}

	/**
	 * apply the yearly earnings increment for every age from fromYear to toYear (inclusive)
	 */
	private static double growAnnualSalary(double annualSalary, int fromYear, int toYear) {
		double grownAnnualSalary = annualSalary;
		// Both ends are inclusive, so ages 40 to 42 apply three increments. If fromYear is greater
		// than toYear, the salary is returned unchanged.
		for (int i = fromYear; i <= toYear; i++) {
			grownAnnualSalary = RetirementUtil.incrementAnnEarnings(grownAnnualSalary, i, true);
		}
		return grownAnnualSalary;
	}

	private static double calculateSSB(GregorianCalendar dateOfBirth,
			int retirementAge, double currentIncome) {
		double returnValue = 0;

		try {
			returnValue = RetirementUtil.estimateSocSecBenefit(dateOfBirth
					.get(Calendar.YEAR), calculateAge(dateOfBirth),
					retirementAge, currentIncome);
		} catch (Exception e) {
			returnValue = 0;
		}

		return returnValue;
	}

	private static Lifestyle findClosestLifestyle(double targetIncome) {
		Lifestyle closestLifestyle = null;
		HashMap lifestyles = SystemParameters.getInstance().getLifestyles();
		double minDiff = Double.MAX_VALUE;

		Set keySet = lifestyles.keySet();
		Iterator keys = keySet.iterator();
		while (keys.hasNext()) {
			Lifestyle lifestyle = (Lifestyle) lifestyles.get(keys.next());

			// Lifestyles with zero income are skipped. The result is null when the map is empty or
			// every income is zero.
			if (lifestyle.getRetirementAnnualIncome() != 0) {
				double lifestyleIncome = lifestyle.getRetirementAnnualIncome();

				double difference = Math.abs(targetIncome - lifestyleIncome);

				// Strict less-than keeps the first lifestyle found on a tie, and HashMap iteration
				// order is not fixed.
				if (difference < minDiff) {
					minDiff = difference;
					closestLifestyle = lifestyle;
				}
			}
		}
		return closestLifestyle;
	}

	public static int calculateLifeExpectancy(int gender) {
		int lifeExpectancy = 0;
		// Gender code 3 takes the female figure and 1 the male figure. Any other code uses the
		// integer average of the two.
		if (gender == 3) {
			lifeExpectancy = RetirementGlobals.getInstance()
					.getFemaleLifeExpectancy();
		} else if (gender == 1) {
			lifeExpectancy = RetirementGlobals.getInstance()
					.getMaleLifeExpectancy();
		} else {
			lifeExpectancy = (RetirementGlobals.getInstance()
					.getFemaleLifeExpectancy() + RetirementGlobals
					.getInstance().getMaleLifeExpectancy()) / 2;
		}
		return lifeExpectancy;
	}

	public static List<Integer> buildContributionIntervals(int planMin, int planMax, int payFrequency) throws RetirementEngineException
	{
		List<Integer> intervals = new java.util.ArrayList<Integer>();
		try {
			int intervalAmount = ContributionSliderDAO.getContributionSliderIntervalAmount(payFrequency, planMax - planMin);
			if (intervalAmount == 0)
			{
				throw new RetirementEngineException("zero intervalAmount obtained from CONTRIBUTION_SLIDER_INTERVALS is not valid for pay frequency "
						+ payFrequency + " and range of " + (planMax - planMin));
			}
			// Converts the per-pay step into an annual step, because the plan limits are annual.
			intervalAmount *= payFrequency;
			// find the first interval step above the plan minimum
			int increment = 0;
			// Steps up from 0 to the first multiple above planMin. For example, with planMin 100,
			// planMax 1000 and an annual step of 130, this gives 100, 130, 260 and so on to 910,
			// then 1000.
			while (increment < planMax && increment <= planMin)
			{
				increment += intervalAmount;
			}
			
			// always add plan minimum as first contribution interval
			intervals.add(planMin);
			while (increment < planMax)
			{
				intervals.add(increment);
				increment += intervalAmount;
			}
			// always add plan max as last contribution interval
			intervals.add(planMax);			
		} catch (SystemException e) {
			// Only the message of the SystemException is kept in the new exception.
			throw new RetirementEngineException(e.getMessage());
		}
		return intervals;
	}
	
	public static TaxCalculatorOutput calculateTaxSaving(TaxCalculatorInput input) throws RetirementEngineException
	{
		return TaxCalculator.getInstance().calculate(input);
	}
	
	/**
	 * convert the annual intervals to the corresponding pay freqency intervals
	 * @param intervals
	 * @param payFrequency
	 * @throws RetirementEngineException
	 */
	public static List<Double> convertToPayFreqIntervals(List<Integer> intervals, int payFrequency) throws RetirementEngineException
	{
		List<Double> payFreqIntervals = new java.util.ArrayList<Double>();
		for (Integer interval : intervals)
		{
			// Each annual amount is divided as a double by the frequency, so 130 with a frequency
			// of 26 gives 5.0.
			payFreqIntervals.add(new Double(interval.intValue()).doubleValue()/new Double(payFrequency).doubleValue());
		}
		return payFreqIntervals;
	}
	
	/**
	 * check if the pay frequencey is valid
	 * @param payFrequency
	 */
	public static boolean validatePayFrequency(int payFrequency)
	{
		// Returns true only for 52, 26, 24, 12, 4 or 1.
		if (payFrequency != 52 && payFrequency != 26 && payFrequency != 24 &&
				payFrequency != 12 && payFrequency != 4 && payFrequency != 1)
			return false;
		else return true;
	}
}

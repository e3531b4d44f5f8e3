/*
 * Stand-in for com.money.retirement.RetirementUtil of the retirement calculation engine (no
 * registry serves it), a plain stand-in that holds no model of the engine: the full Social
 * Security retirement age comes from the Social Security Act; earnings grow at the rate that the
 * engine's configuration sets (RetirementGlobals, key earningsGrowthRate); a benefit estimate is
 * one plain share of the earnings.
 */
package com.money.retirement;

import com.money.calculator.CalculatorException;

public class RetirementUtil {

	private RetirementUtil() {
	}

	/**
	 * The full Social Security retirement age, in whole years, of someone born in birthYear: 65
	 * up to 1942 (the extra months of 1938 to 1942 are dropped), 66 for 1943 to 1959 (likewise),
	 * 67 from 1960.
	 */
	public static int getStdSocSecAge(int birthYear) {
		if (birthYear <= 1942) {
			return 65;
		}
		return birthYear <= 1959 ? 66 : 67;
	}

	/**
	 * One year's growth of annual earnings at the configured rate, e.g. 50000 at 0.03 gives
	 * 51500. The configured rate is the same for every age, so age and the last argument do not
	 * change the result.
	 */
	public static double incrementAnnEarnings(double annualEarnings, int age, boolean real) {
		return annualEarnings * (1 + RetirementGlobals.getInstance().getDouble("earningsGrowthRate"));
	}

	/**
	 * The yearly Social Security benefit, paid from the retirement age: 40% of the annual earnings,
	 * e.g. 15000 for 37500; the birth year and the ages do not change it.
	 */
	public static double estimateSocSecBenefit(int birthYear, int age, int retirementAge, double annualEarnings)
			throws CalculatorException {
		return annualEarnings * 0.4;
	}
}

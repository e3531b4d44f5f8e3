package com.teldelor.pension.retirementengine.util;

import java.io.Serializable;

/**
 * <code>CalculatorOutput</code> represents the output data calculated by the
 * retirement-calculator-engine.
 * 
 */
public class CalculatorOutput implements Serializable {
	/**
	 * Most setters below store the value rounded to a whole number with Math.round, so readers
	 * never see fractions. The SSB pair, portfolioEquityRatio, rateOfReturn and the two
	 * contribution ratios are the exceptions.
	 */
	private double adjustedPlanNestEggAtRetirement = 0.0;
	private double annualStandardDeviation = 0.0;
	/**
	 * Left unset, this is 0, the same value as OPTIMIZATION_SUCCESS, so an output whose result
	 * code was never assigned reads as a success.
	 */
	private byte contributionRatioOptimizationResultCode ;
	private double currentPlanNestEggAtRetirement = 0.0;
	private double currentPlanRetirementIncomeFinalYear = 0.0;
	private double expectedReturn = 0.0;
	private double hypotheticalProjectedIncome = 0.0;
	private double maximumInvestmentHoldPeriod = 0.0;
	private double minimumTaxDeferredRealReturn = 0.0;
	private double participantRetirementIncome = 0.0;
	private double participantSSB = 0.0;
	private double portfolioEquityRatio = 0.0;
	private double projectedRetirementIncome = 0.0;
	private double rateOfReturn = 0.0;
	private double spouseSSB = 0.0;
	private double suggestedProjectedRetirementIncome = 0.0;
	private double suggestedTaxDeferredAnnualContribution = 0.0;
	private double currentTaxDeferredContributionRatio = 0.0;
	private double targetNestEggAtRetirement = 0.0;
	private double adjustedTaxDeferredAnnualContributionRatio = 0.0;	
	private double currentPlanRetirementIncome = 0.0;
	private double retirementGoalAmount = 0.0;

	/**
	 * Returns adjustedPlanNestEggAtRetirement attribute value.
	 * 
	 * @return double - the monetary amount of adjustedPlanNestEggAtRetirement.
	 */
	public double getAdjustedPlanNestEggAtRetirement() {
		return adjustedPlanNestEggAtRetirement;
	}

	/**
	 * Sets adjustedPlanNestEggAtRetirement attribute value.
	 * 
	 * @param adjustedPlanNestEggAtRetirement
	 *            - double - the monetary amount of
	 *            adjustedPlanNestEggAtRetirement.
	 */
	public void setAdjustedPlanNestEggAtRetirement(
			double adjustedPlanNestEggAtRetirement) {
		// Math.round adds 0.5 and floors, then returns a long that is cast back here. So 1234.5
		// becomes 1235.0 and -1234.5 becomes -1234.0.
		this.adjustedPlanNestEggAtRetirement = (double)Math
				.round(adjustedPlanNestEggAtRetirement);
	}

	/**
	 * Returns annualStandardDeviation attribute value.
	 * 
	 * @return double - the percent amount of annualStandardDeviation.
	 */
	public double getAnnualStandardDeviation() {
		return annualStandardDeviation;
	}

	/**
	 * Sets annualStandardDeviation attribute value.
	 * 
	 * @param annualStandardDeviation
	 *            - double - the percent amount of annualStandardDeviation.
	 */
	public void setAnnualStandardDeviation(
			double annualStandardDeviation) {
		// This percent value is rounded to a whole number as well. So 12.6 is kept as 13.0, while
		// a fraction such as 0.126 is kept as 0.0.
		this.annualStandardDeviation = (double)Math
				.round(annualStandardDeviation);
	}

	/**
	 * Returns contributionRatioOptimizationResultCode attribute value,
	 * one of the optimization result codes in RetirementEngineConstants.
	 * 
	 * @return byte - the contributionRatioOptimizationResultCode.
	 */
	public byte getContributionRatioOptimizationResultCode() {
		return contributionRatioOptimizationResultCode;
	}

	/**
	 * Sets contributionRatioOptimizationResultCode attribute value.
	 * 
	 * @param contributionRatioOptimizationResultCode
	 *            - byte - the contributionRatioOptimizationResultCode.
	 */
	public void setContributionRatioOptimizationResultCode(
			byte contributionRatioOptimizationResultCode) {
		this.contributionRatioOptimizationResultCode = contributionRatioOptimizationResultCode;			
	}


	/**
	 * Returns currentPlanNestEggAtRetirement attribute value.
	 * 
	 * @return double - the monetary amount of currentPlanNestEggAtRetirement.
	 */
	public double getCurrentPlanNestEggAtRetirement() {
		return currentPlanNestEggAtRetirement;
	}

	/**
	 * Sets currentPlanNestEggAtRetirement attribute value.
	 * 
	 * @param currentPlanNestEggAtRetirement
	 *            - double - the monetary amount of currentPlanNestEggAtRetirement.
	 */
	public void setCurrentPlanNestEggAtRetirement(
			double currentPlanNestEggAtRetirement) {
		this.currentPlanNestEggAtRetirement = (double)Math
				.round(currentPlanNestEggAtRetirement);
	}

	/**
	 * Returns currentPlanRetirementIncomeFinalYear attribute value.
	 * 
	 * @return double - the monetary amount of currentPlanRetirementIncomeFinalYear.
	 */
	public double getCurrentPlanRetirementIncomeFinalYear() {
		return currentPlanRetirementIncomeFinalYear;
	}

	/**
	 * Sets currentPlanRetirementIncomeFinalYear attribute value.
	 * 
	 * @param currentPlanRetirementIncomeFinalYear
	 *            - double - the monetary amount of currentPlanRetirementIncomeFinalYear.
	 */
	public void setCurrentPlanRetirementIncomeFinalYear(
			double currentPlanRetirementIncomeFinalYear) {
		this.currentPlanRetirementIncomeFinalYear = (double)Math
				.round(currentPlanRetirementIncomeFinalYear);
	}

	/**
	 * Returns expectedReturn attribute value, the expected rate of return
	 * for the participant's investment allocation.
	 * 
	 * @return double - the value of expectedReturn.
	 */
	public double getExpectedReturn() {
		return expectedReturn;
	}

	/**
	 * Sets expectedReturn attribute value, rounded.
	 * 
	 * @param expectedReturn
	 *            - double - the value of expectedReturn.
	 */
	public void setExpectedReturn(double expectedReturn) {
		// The fraction is dropped here too: 6.5 is stored as 7.0 and 0.065 as 0.0.
		this.expectedReturn = (double)Math.round(expectedReturn);
	}

	/**
	 * Returns hypotheticalProjectedIncome attribute value.
	 * 
	 * @return double - the monetary amount of hypotheticalProjectedIncome.
	 */
	public double getHypotheticalProjectedIncome() {
		return hypotheticalProjectedIncome;
	}

	/**
	 * Sets hypotheticalProjectedIncome attribute value.
	 * 
	 * @param hypotheticalProjectedIncome
	 *            - double - the monetary amount of hypotheticalProjectedIncome.
	 */
	public void setHypotheticalProjectedIncome(
			double hypotheticalProjectedIncome) {
		this.hypotheticalProjectedIncome = (double)Math
				.round(hypotheticalProjectedIncome);
	}

	/**
	 * Returns maximumInvestmentHoldPeriod attribute value.
	 * 
	 * @return double - the value of maximumInvestmentHoldPeriod.
	 */
	public double getMaximumInvestmentHoldPeriod() {
		return maximumInvestmentHoldPeriod;
	}

	/**
	 * Sets maximumInvestmentHoldPeriod attribute value.
	 * 
	 * @param maximumInvestmentHoldPeriod
	 *            - double - the value of maximumInvestmentHoldPeriod.
	 */
	public void setMaximumInvestmentHoldPeriod(
			double maximumInvestmentHoldPeriod) {
		// Rounded like the monetary amounts, so 12.4 becomes 12.0.
		this.maximumInvestmentHoldPeriod = (double)Math
				.round(maximumInvestmentHoldPeriod);
	}

	/**
	 * Returns minimumTaxDeferredRealReturn attribute value.
	 * 
	 * @return double - the percent amount of minimumTaxDeferredRealReturn.
	 */
	public double getMinimumTaxDeferredRealReturn() {
		return minimumTaxDeferredRealReturn;
	}

	/**
	 * Sets minimumTaxDeferredRealReturn attribute value.
	 * 
	 * @param minimumTaxDeferredRealReturn
	 *            - double - the percent amount of minimumTaxDeferredRealReturn.
	 */
	public void setMinimumTaxDeferredRealReturn(
			double minimumTaxDeferredRealReturn) {
		// Rounding also applies to negative values: -0.5 is stored as 0.0 and -1.5 as -1.0.
		this.minimumTaxDeferredRealReturn = (double)Math
				.round(minimumTaxDeferredRealReturn);
	}

	/**
	 * Returns participantRetirementIncome attribute value.
	 * 
	 * @return double - the monetary amount of participantRetirementIncome.
	 */
	public double getParticipantRetirementIncome() {
		return participantRetirementIncome;
	}

	/**
	 * Sets participantRetirementIncome attribute value.
	 * 
	 * @param participantRetirementIncome
	 *            - double - the monetary amount of participantRetirementIncome.
	 */
	public void setParticipantRetirementIncome(
			double participantRetirementIncome) {
		this.participantRetirementIncome = (double)Math
				.round(participantRetirementIncome);
	}

	/**
	 * Returns participantSSB attribute value, rounded.
	 * 
	 * @return double - the monetary amount of participantSSB.
	 */
	public double getParticipantSSB() {
		// The value is stored exactly and rounded on each read, so getHouseholdSSB can add the
		// exact amounts before rounding.
		return (double)Math.round(participantSSB);
	}

	/**
	 * Sets participantSSB attribute value.
	 * 
	 * @param participantSSB
	 *            - double - the monetary amount of participantSSB.
	 */
	public void setParticipantSSB(double participantSSB) {
		// Kept unrounded; rounding happens only in the getter.
		this.participantSSB = participantSSB;
	}

	/**
	 * Returns portfolioEquityRatio attribute value.
	 * 
	 * @return double - the relative percentage of equity portfolioEquityRatio.
	 */
	public double getPortfolioEquityRatio() {
		return portfolioEquityRatio;
	}

	/**
	 * Sets portfolioEquityRatio attribute value.
	 * 
	 * @param portfolioEquityRatio
	 *            - double - the relative percentage of equity portfolioEquityRatio.
	 */
	public void setPortfolioEquityRatio(double portfolioEquityRatio) {
		// Stored as given, unlike the amounts. Rounding would turn a ratio such as 0.6 into 1.0.
		this.portfolioEquityRatio = portfolioEquityRatio;
	}

	/**
	 * Returns projectedRetirementIncome attribute value.
	 * 
	 * @return double - the monetary amount of projectedRetirementIncome.
	 */
	public double getProjectedRetirementIncome() {
		return projectedRetirementIncome;
	}

	/**
	 * Sets projectedRetirementIncome attribute value.
	 * 
	 * @param projectedRetirementIncome
	 *            - double - the monetary amount of projectedRetirementIncome.
	 */
	public void setProjectedRetirementIncome(double projectedRetirementIncome) {
		// Because this is rounded, an income below 0.5 is stored as 0.0, and getGap then switches
		// to the Social Security ratio.
		this.projectedRetirementIncome = (double)Math
				.round(projectedRetirementIncome);
	}

	/**
	 * Returns rateOfReturn attribute value.
	 * 
	 * @return double - the value of rateOfReturn.
	 */
	public double getRateOfReturn() {
		return rateOfReturn;
	}

	/**
	 * Sets rateOfReturn attribute value.
	 * 
	 * @param rateOfReturn
	 *            - double - the value of rateOfReturn.
	 */
	public void setRateOfReturn(double rateOfReturn) {
		// Not rounded, unlike expectedReturn.
		this.rateOfReturn = rateOfReturn;
	}

	/**
	 * Returns spouseSSB attribute value, rounded.
	 * 
	 * @return double - the monetary amount of spouseSSB.
	 */
	public double getSpouseSSB() {
		// Rounded on read, like participantSSB.
		return (double)Math.round(spouseSSB);
	}

	/**
	 * Sets spouseSSB attribute value.
	 * 
	 * @param spouseSSB
	 *            - double - the monetary amount of spouseSSB.
	 */
	public void setSpouseSSB(double spouseSSB) {
		this.spouseSSB = spouseSSB;
	}

	/**
	 * Returns suggestedProjectedRetirementIncome attribute value.
	 * 
	 * @return double - the monetary amount of
	 *         suggestedProjectedRetirementIncome.
	 */
	public double getSuggestedProjectedRetirementIncome() {
		return suggestedProjectedRetirementIncome;
	}

	/**
	 * Sets suggestedProjectedRetirementIncome attribute value.
	 * 
	 * @param suggestedProjectedRetirementIncome
	 *            - double - the monetary amount of
	 *            suggestedProjectedRetirementIncome.
	 */
	public void setSuggestedProjectedRetirementIncome(
			double suggestedProjectedRetirementIncome) {
		this.suggestedProjectedRetirementIncome = (double)Math
				.round(suggestedProjectedRetirementIncome);
	}

	/**
	 * Returns suggestedTaxDeferredAnnualContribution attribute value.
	 * 
	 * @return double - the monetary amount of
	 *         suggestedTaxDeferredAnnualContribution.
	 */
	public double getSuggestedTaxDeferredAnnualContribution() {
		return suggestedTaxDeferredAnnualContribution;
	}

	/**
	 * Sets suggestedTaxDeferredAnnualContribution attribute value.
	 * 
	 * @param suggestedTaxDeferredAnnualContribution
	 *            - double - the monetary amount of
	 *            suggestedTaxDeferredAnnualContribution.
	 */
	public void setSuggestedTaxDeferredAnnualContribution(
			double suggestedTaxDeferredAnnualContribution) {
		this.suggestedTaxDeferredAnnualContribution = (double)Math
				.round(suggestedTaxDeferredAnnualContribution);
	}

	/**
	 * Returns targetNestEggAtRetirement attribute value.
	 * 
	 * @return double - the monetary amount of
	 *         targetNestEggAtRetirement.
	 */
	public double getTargetNestEggAtRetirement() {
		return targetNestEggAtRetirement;
	}

	/**
	 * Sets targetNestEggAtRetirement attribute value.
	 * 
	 * @param targetNestEggAtRetirement
	 *            - double - the monetary amount of
	 *            targetNestEggAtRetirement.
	 */
	public void setTargetNestEggAtRetirement(
			double targetNestEggAtRetirement) {
		this.targetNestEggAtRetirement = (double)Math
				.round(targetNestEggAtRetirement);
	}
	
	/**
	 * Returns adjustedTaxDeferredAnnualContributionRatio attribute value.
	 * 
	 * @return double - adjusted combined employee and employer contribution ratio
	 *            needed to reach the previously calculated Target Nest Egg Amount.
	 */
	public double getAdjustedTaxDeferredAnnualContributionRatio() {
		return adjustedTaxDeferredAnnualContributionRatio;
	}

	/**
	 * Sets adjustedTaxDeferredAnnualContributionRatio attribute value.
	 * 
	 * @param adjustedTaxDeferredAnnualContributionRatio
	 *            - double - adjusted combined employee and employer contribution ratio
	 *            needed to reach the previously calculated Target Nest Egg Amount.
	 */
	public void setAdjustedTaxDeferredAnnualContributionRatio(
			double adjustedTaxDeferredAnnualContributionRatio) {
		// Stored as given. Rounding would turn a ratio such as 0.08 into 0.0.
		this.adjustedTaxDeferredAnnualContributionRatio = adjustedTaxDeferredAnnualContributionRatio;
	}

	/**
	 * Returns currentPlanRetirementIncome attribute value, the plan's annual
	 * retirement income for the participant's retirement age.
	 * 
	 * @return double -  the monetary amount of currentPlanRetirementIncome.
	 */
	public double getCurrentPlanRetirementIncome() {
		return currentPlanRetirementIncome;
	}

	/**
	 * Sets currentPlanRetirementIncome attribute value.
	 * 
	 * @param currentPlanRetirementIncome
	 *            	-  the monetary amount of currentPlanRetirementIncome.
	 */
	public void setCurrentPlanRetirementIncome(
			double currentPlanRetirementIncome) {
		this.currentPlanRetirementIncome = (double)Math
				.round(currentPlanRetirementIncome);		
	}
	
	/**
	 * Returns retirementGoalAmount attribute value.
	 * 
	 * @return double -  the monetary amount of retirementGoalAmount.
	 */
	public double getRetirementGoalAmount() {
		return retirementGoalAmount;
	}

	/**
	 * Sets retirementGoalAmount attribute value.
	 * 
	 * @param retirementGoalAmount
	 *            	-  the monetary amount of retirementGoalAmount.
	 */
	public void setRetirementGoalAmount(
			double retirementGoalAmount) {
		// A goal below 0.5 rounds to 0.0, and getGap divides by this value.
		this.retirementGoalAmount = (double)Math
				.round(retirementGoalAmount);		
	}
	/**
	 * Returns the ratio of projected retirement income to the retirement goal
	 * amount, falling back to the household SSB when there is no projected income.
	 * 
	 * @return double -  the gap ratio.
	 */
	public double getGap() {
		
		// The division runs before the zero check. With doubles, a zero goal gives Infinity, or
		// NaN when the numerator is also zero, rather than an exception. Example: 30000 / 60000 =
		// 0.5.
		double gap=projectedRetirementIncome / retirementGoalAmount;
		// Only a projected income of exactly 0 switches to Social Security alone. For example, a
		// household SSB of 18000 over a 60000 goal gives 0.3.
		if(projectedRetirementIncome==0){
				gap= getHouseholdSSB()/retirementGoalAmount;
			
		}

		 return gap ;		 
		

	}
	/**
	 * Returns the rounded sum of participant and spouse SSB. 
	 * 
	 * @return double -  the monetary amount of householdSSB.
	 */
		public double getHouseholdSSB() {
			 
		
			// Adding before rounding can differ from adding the rounded getters. 100.4 + 200.4 =
			// 300.8 rounds to 301, while 100 + 200 = 300.
			return (double)Math.round(participantSSB + spouseSSB);
		
		}
	
	/**
	 * gets a String representation of the calculator-output data.
	 * 
	 * @return String - the String representation of  the calculator-output data .
	 */
	public String toString() {

		// Prints the stored fields, so the SSB values appear here unrounded even though their
		// getters round.
		StringBuffer str = new StringBuffer("Output data:->");
		str.append("adjustedPlanNestEggAtRetirement="
				+ adjustedPlanNestEggAtRetirement);
		str.append(",annualStandardDeviation="
				+ annualStandardDeviation);
		str.append(",contributionRatioOptimizationResultCode="+contributionRatioOptimizationResultCode);
		str.append(",currentPlanNestEggAtRetirement="
				+ currentPlanNestEggAtRetirement);
		str.append(",currentPlanRetirementIncomeFinalYear="
				+ currentPlanRetirementIncomeFinalYear);
		str.append(",expectedReturn=" + expectedReturn);		
		str.append(",hypotheticalProjectedIncome="
				+ hypotheticalProjectedIncome);
		str.append(",maximumInvestmentHoldPeriod="
				+ maximumInvestmentHoldPeriod);
		str.append(",minimumTaxDeferredRealReturn"
				+ minimumTaxDeferredRealReturn);
		str.append(",participantRetirementIncome="
				+ participantRetirementIncome);
		str.append(",participantSSB=" + participantSSB);		
		str.append(",portfolioEquityRatio=" + portfolioEquityRatio);
		str.append(",projectedRetirementIncome="
				+ projectedRetirementIncome);
		str.append(",rateOfReturn=" + rateOfReturn);
		str.append(",spouseSSB=" + spouseSSB);		
		str.append(",suggestedProjectedRetirementIncome="
				+ suggestedProjectedRetirementIncome);
		str.append(",suggestedTaxDeferredAnnualContribution="
				+ suggestedTaxDeferredAnnualContribution);
		str.append(",currentTaxDeferredContributionRatio="
				+ currentTaxDeferredContributionRatio);		
		str.append(",targetNestEggAtRetirement="
				+ targetNestEggAtRetirement);
		str.append(",adjustedTaxDeferredAnnualContributionRatio="
				+ adjustedTaxDeferredAnnualContributionRatio);
		str.append(",currentPlanRetirementIncome="
				+ currentPlanRetirementIncome);
		str.append(",retirementGoalAmount=" + retirementGoalAmount);
		
		return str.toString();
	}

	/**
	 * Returned exactly as stored; the setter does not round this ratio.
	 */
	public double getCurrentTaxDeferredContributionRatio() {
		return currentTaxDeferredContributionRatio;
	}

	public void setCurrentTaxDeferredContributionRatio(
			double currentTaxDeferredContributionRatio) {
		this.currentTaxDeferredContributionRatio = currentTaxDeferredContributionRatio;
	}

}

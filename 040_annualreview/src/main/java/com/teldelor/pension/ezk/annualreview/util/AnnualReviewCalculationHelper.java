/*
 * Turns one AnnualReviewData record into retirement-engine input, runs a caller-supplied
 * AnnualReviewStrategy, and writes the engine's results back into that same record.
 * performRIECalculation drives the flow: it builds Retiree objects with populateParticipantInfo
 * and, when a partner is included, populateSpouseInfo, and it maps the risk code with
 * translateRiskProfile. After the strategy runs, it derives the contribution change, the income
 * gap and household totals from the output. The record is changed throughout, including the
 * lifestyle swap and the loan indicator set while the participant is built. calculateAge counts
 * whole years from a birth date up to now.
 */
package com.teldelor.pension.ezk.annualreview.util;

import com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException;
import com.teldelor.pension.ezk.annualreview.retirementengine.strategy.AnnualReviewStrategy;
import com.teldelor.pension.retirementengine.Calculator;
import com.teldelor.pension.retirementengine.util.AdditionalSavings;
import com.teldelor.pension.retirementengine.util.CalculatorInput;
import com.teldelor.pension.retirementengine.util.CalculatorOutput;
import com.teldelor.pension.retirementengine.util.Loan;
import com.teldelor.pension.retirementengine.util.Retiree;
import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

public class AnnualReviewCalculationHelper {


    /*
     * Logger for this class
     */
    private static Logger _logger = Logger.getLogger(AnnualReviewCalculationHelper.class);

	/*
	 * Performs an Retirement Engine calculation and sets the calculation results to the Annual Review Data
	 */
	public static AnnualReviewData performRIECalculation(AnnualReviewStrategy reCalculationStrategy, Calculator calculator, AnnualReviewData arData) throws AnnualReviewException
	{
		boolean hasSpouse = false;
		// Only a case-insensitive "Y" includes the partner; null or any other value gives a
		// participant-only calculation with an empty spouse Retiree.
		if (arData.getIncludePartnerInd() != null && "Y".equalsIgnoreCase(arData.getIncludePartnerInd())){
			hasSpouse = true;
		}
		
		//convert the life style 06 to Custom
		if("06".equals(arData.getRetirementLifestyle())){
			arData.setRetirementLifestyle("Custom");
		}

		//populate the calculator input
		CalculatorInput calcInput = new CalculatorInput(
			hasSpouse,
			arData.getRetirementLifestyle(),
			translateRiskProfile(arData.getRiskTolerance()),
			populateParticipantInfo(arData),
			(hasSpouse ? populateSpouseInfo(arData) : new Retiree(new AdditionalSavings()))
		);
		//set lifestyle type to null when lifestyle Type is set to "Custom"
		if("Custom".equals(arData.getRetirementLifestyle())){
			// This runs after the CalculatorInput constructor, so a code of "06" reaches the
			// engine as a null lifestyle while arData ends up holding "06" again; a record that
			// already held "Custom" is left as "06".
			arData.setRetirementLifestyle("06");
			calcInput.setRetirementLifeStyle(null);
		}

		//perform calculation using the implementation of the given strategy and return a RetirementEngineValueObject
		RetirementEngineValueObject reValObj = null;
		reValObj = null;
		// Any exception from the strategy is rethrown as AnnualReviewException, keeping only its
		// message text.
		try {
			reValObj = reCalculationStrategy.doCalculation(calcInput,calculator);
	                
		}catch (Exception ex) {
			_logger.debug("AR2: Calculation failed!");
			_logger.debug(ex.getMessage());
			throw new AnnualReviewException("Retirement Engine Calculation failed. Exception: " + ex.getMessage());
		}

		/*
		 * Map data to the AnnualReviewData object
		 */
		if (reValObj == null){
			throw new AnnualReviewException("The Retirement Engine Value Object is null");
		}

		//Data on associated with result must be mapped to EZK object
		ArrayList outputs = (ArrayList)reValObj.getParameter("CALCULATOR_OUTPUT");
		CalculatorOutput calcOutput = null;
		// An output is taken only when the list holds exactly one element.
		if (outputs.size() == 1){
			calcOutput = (CalculatorOutput)outputs.get(0);
		}

		arData.setAsOfDate(new Date());
		Calendar dobCal = Calendar.getInstance();
		dobCal.setTime(arData.getDOB());

		// This runs after populateParticipantInfo has read the old value, so the engine saw only
		// the base contribution; e.g. 200 + 2400/12 + 1200/12 = 500.
		arData.setCurrentMonthlyContribution(Math.round(arData.getCurrentMonthlyContribution() + (arData.getTaxDeferredAnnualContribution()/12.0) + (arData.getSpouseTaxDeferredAnnualContribution()/12.0)));
		// The spouse's tax-deferred contribution is added back so both figures cover the
		// household; e.g. a suggested 3600 a year plus a spouse's 1200 gives 300 + 100 = 400.
		arData.setSuggestedMonthlyContribution(Math.round((calcOutput.getSuggestedTaxDeferredAnnualContribution() / 12.0) + (arData.getSpouseTaxDeferredAnnualContribution()/12.0 ))); 
		double contribDiff = arData.getSuggestedMonthlyContribution() - arData.getCurrentMonthlyContribution();
		// With 400 suggested and 500 current the difference is -100, so the flag is "D" and the
		// absolute difference is 100.
		if (contribDiff > 0){
			arData.setIncreaseOrDecreaseFlag("I");
		}else if (contribDiff < 0){
			arData.setIncreaseOrDecreaseFlag("D");
		}else{
			arData.setIncreaseOrDecreaseFlag("S");
		}
		arData.setAbsoluteContributionDifference(Math.abs(contribDiff));
		arData.setProjectedAnnualIncome(calcOutput.getProjectedRetirementIncome());
		arData.setProjectedSSB(calcOutput.getParticipantSSB());

		// Converts the engine's fractional rate to a percent, e.g. 0.065 becomes 6.5.
		arData.setRERORPercent(calcOutput.getRateOfReturn()*100);
		
		/*
		 * calculate age in the same way as RS
		 */
		int age = AnnualReviewCalculationHelper.calculateAge(arData.getDOB());
		arData.setAge(((Integer)age).shortValue());

		// Without a partner the spouse SSB keeps whatever value arData already held, and that
		// value still feeds the household SSB below.
		if (hasSpouse){
			arData.setSpouseSSB(calcOutput.getSpouseSSB());
			Calendar spouseDobCal = Calendar.getInstance();
			spouseDobCal.setTime(arData.getSpouseDOB());
		}
	
		//determine if on track of off course
		double gapPercent = (arData.getProjectedAnnualIncome() - arData.getRetirementGoal()) / arData.getRetirementGoal(); 
		String gapStr = null;
		// The gap is the relative shortfall or surplus against the goal, e.g. goal 50000 and
		// income 40000 give -0.2, which is "02"; below -0.33 gives "03" and above 0.1 gives "04".
		// A zero goal makes a NaN or infinite ratio, and NaN matches no branch, leaving the gap
		// null.
		if (gapPercent >= -0.1 && gapPercent <= 0.1){//on track
			gapStr = "01";
		}else if (gapPercent > 0.1){//ahead
			gapStr = "04";
		}else if (gapPercent < -0.33){//off track, need to boost
			gapStr = "03";
		}else if (gapPercent < -0.1 && gapPercent >= -0.33){//current path
			gapStr = "02";
		}
		arData.setGap(gapStr);
		
		//money building related values in the calc values
		arData.setHouseTaxDeferredCurrentBalance(arData.getTaxDeferredCurrentBalance() + arData.getSpouseTaxDeferredCurrentBalance());
		// Household totals add the spouse fields in every case, so they depend on those fields
		// being zero when no partner is included.
		arData.setHouseTaxDeferredAnnualContribution(arData.getTaxDeferredAnnualContribution() + arData.getSpouseTaxDeferredAnnualContribution());
		arData.setHouseTaxableCurrentBalance(arData.getTaxableCurrentBalance() + arData.getSpouseTaxableCurrentBalance());
		arData.setHouseTaxableAnnualContribution(arData.getTaxableAnnualContribution() + arData.getSpouseTaxableAnnualContribution());
		
 		arData.setProjectedHouseSSB(arData.getProjectedSSB()+ arData.getSpouseSSB());
 		// Savings-funded income is projected income less household SSB, e.g. 40000 - 18000 =
 		// 22000.
 		arData.setProjectedContributionSavings(arData.getProjectedAnnualIncome()-arData.getProjectedHouseSSB());
		
		/*
		 * set parameters
		 */
		arData.setAnnualReviewStatusCode("00");

		return arData;
	}

	public static Retiree populateParticipantInfo(AnnualReviewData arData){
		//populate current savings and additional savings
		AdditionalSavings addSavings = new AdditionalSavings();
		// The participant's current balance comes from getCurrentMonthlyBalance, while annual
		// contributions below are divided by 12 to give monthly amounts.
		addSavings.setTeldelorCurrentBalance(arData.getCurrentMonthlyBalance());
		addSavings.setTeldelorMonthlyContribution(arData.getCurrentMonthlyContribution());

		addSavings.setOtherRetirementIncomeStartAge(arData.getOtherRetirementIncomeStartAge());
		addSavings.setTaxDeferredCurrentBalance(arData.getTaxDeferredCurrentBalance());
		addSavings.setTaxDeferredMonthlyContribution(arData.getTaxDeferredAnnualContribution() / 12.0);
		addSavings.setTaxableCurrentBalance(arData.getTaxableCurrentBalance());
		addSavings.setTaxableMonthlyContribution(arData.getTaxableAnnualContribution() / 12.0);
		addSavings.setOtherRetirementIncome(arData.getOtherRetirementIncome());

		//determine gender
		int partGender = 2;
		// Gender codes: "M" gives 1, "F" gives 3, and null or anything else gives 2.
		if ("M".equalsIgnoreCase(arData.getGender())){
			partGender = 1;
		}
		else if ("F".equalsIgnoreCase(arData.getGender())){
			partGender = 3;
		}

		//build participant retiree
		GregorianCalendar dobCal = new GregorianCalendar();
		dobCal.setTime(arData.getDOB());

		// A non-empty loan array sets the loan-outstanding indicator to "Y" on arData; nothing
		// here sets it to any other value.
		RetirementEngineLoanData loanData[] = arData.getLoans();
		ArrayList loanList = new ArrayList();
		if(loanData != null && loanData.length >0)
			arData.setLoanOutstandingInd("Y");
		// Each loan record becomes one Loan in the same order, and a null or empty array yields an
		// empty list; the amount fields are unboxed, so any null among them throws.
		for(int i=0; loanData!=null && i<loanData.length; i++){
			Loan loan = new Loan();
			loan.setPrincipal(loanData[i].getLoanAmount().doubleValue());
			loan.setInterestRate(loanData[i].getInterestRate().doubleValue());
			loan.setMonthlyPayment(loanData[i].getMonthlyPayment().doubleValue());
			loan.setMonthsRemaining(loanData[i].getNumberOfRemainingMonthlyPayments());
			loan.setIsNew(loanData[i].isNewLoan());
			loanList.add(loan);
		}
		// The participant's projected SSB is passed as the engine's SSB input alongside the
		// salary, birth date, gender code, savings and loans.
		Retiree partRetiree = new Retiree( arData.getAnnualSalary(), dobCal, partGender, arData.getProjectedSSB(), addSavings, loanList, 0);
		partRetiree.setRetirementAge(arData.getRetirementAge());

		//set retirement goal amount
		partRetiree.setRetirementGoalAmount(arData.getRetirementGoal());

		return partRetiree;
	}

	public static Retiree populateSpouseInfo(AnnualReviewData arData){
		//populate spouse additional savings
		AdditionalSavings addSavings = new AdditionalSavings();
		// The spouse has no balance or contribution in these first two savings fields, and later
		// receives an empty loan list.
		addSavings.setTeldelorCurrentBalance(0.00);
		addSavings.setTeldelorMonthlyContribution(0.00);
		addSavings.setOtherRetirementIncomeStartAge(arData.getSpouseOtherRetirementIncomeStartAge());
		addSavings.setOtherRetirementIncome(arData.getSpouseOtherRetirementIncome());
		addSavings.setTaxDeferredCurrentBalance(arData.getSpouseTaxDeferredCurrentBalance());
		addSavings.setTaxDeferredMonthlyContribution(arData.getSpouseTaxDeferredAnnualContribution() / 12.0);
		addSavings.setTaxableCurrentBalance(arData.getSpouseTaxableCurrentBalance());
		addSavings.setTaxableMonthlyContribution(arData.getSpouseTaxableAnnualContribution() / 12.0);


		//populate spouse gender
		int spouseGender = 2;
		if ("M".equalsIgnoreCase(arData.getSpouseGender())){
			spouseGender = 1;
		}
		else if ("F".equalsIgnoreCase(arData.getSpouseGender())){
			spouseGender = 3;
		}

        GregorianCalendar dobCal = new GregorianCalendar();
		dobCal.setTime(arData.getSpouseDOB());

		//populate spouse 
		Retiree spouseRetiree = new Retiree(arData.getSpouseAnnualSalary(), dobCal, spouseGender, arData.getSpouseSSB(), addSavings, new ArrayList(), 0);
		spouseRetiree.setRetirementAge(arData.getSpouseRetirementAge());

		return spouseRetiree;
	}

	//get current age
	public static int calculateAge(Date birthDate)
	{
		// Age is found by moving the current time back to the birth year and checking whether it
		// falls before the birth instant. For example, someone born in September of year B and
		// checked in March of year T gets T - B - 1, and from the birthday on gets T - B.
		GregorianCalendar today = new GregorianCalendar();
		int todayYear = today.get(Calendar.YEAR);

		GregorianCalendar birthDay = new GregorianCalendar();
		birthDay.setTime(birthDate);
		int birthYear = birthDay.get(Calendar.YEAR);
		today.set(Calendar.YEAR, birthYear);

		if(today.before(birthDay)){//birthday has not arrived for current year
			return (todayYear - birthYear - 1);
		}
		
		return(todayYear - birthYear);
	}
	
	//map risk tolerance codes to the retirement engine's risk profile names
	private static String translateRiskProfile(String riskProfile){
		// Calling equals on the code means a null risk tolerance throws NullPointerException, and
		// any unlisted code maps to an empty string.
		if(riskProfile.equals("05")){
			return "aggressive";
		}
		if(riskProfile.equals("04")){
			return "growth";
		}
		if(riskProfile.equals("03")){
			return "balanced";
		}
		if(riskProfile.equals("02")){
			return "moderate";
		}
		if(riskProfile.equals("01")){
			return "conservative";
		}
		
		return "";
	}
	
	
}

package com.teldelor.pension.retirementengine;

import com.teldelor.pension.retirementengine.util.AdditionalSavings;
import com.teldelor.pension.retirementengine.util.CalculatorInput;
import com.teldelor.pension.retirementengine.util.CalculatorOutput;
import com.teldelor.pension.retirementengine.util.Lifestyle;
import com.teldelor.pension.retirementengine.util.Loan;
import com.teldelor.pension.retirementengine.util.Retiree;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;
import com.teldelor.pension.retirementengine.util.RiskProfile;
import com.teldelor.pension.retirementengine.util.Utility;
import com.money.calculator.CalculatorException;
import com.money.retirement.RetirementGlobals;
import com.money.retirement.teldelor.MLLoan401k;
import com.money.retirement.teldelor.MLRetiree;
import com.money.retirement.teldelor.MLRetirementEngine;
import com.money.retirement.teldelor.MLRetirementPlan;
import com.money.retirement.teldelor.MLRetirementPlanYear;

import java.util.ArrayList;
import java.util.Collection;
import java.util.GregorianCalendar;

/**
 * Every calculation replaces the engine field through resetEngine, so concurrent calls on one
 * instance would overwrite each other's engine.
 */
public class Calculator{

    private Strategy strategy;
    private MLRetirementEngine retirementEngine;
    
   
    
    public Calculator(Strategy strategy){
        this.strategy = strategy;
        retirementEngine = new MLRetirementEngine();
    }
    
   
    public RetirementEngineValueObject calculate(RetirementEngineValueObject obj) throws RetirementEngineException
    {
        // This calculator is passed along so the strategy can call back into its calculation
        // methods.
        return strategy.execute(obj, this);
    }
    

   
    
    public CalculatorOutput calculateGoalState(CalculatorInput input) throws RetirementEngineException
    {		
        return performGoalStateCalculation(input);
    }
    
    
   
    /**
     * Returns two outputs in this order: the first, unrounded goal state result, then the result
     * for the hypothetical contribution. The participant's additional savings in the input are
     * changed as a side effect. The rounded recalculation only decides the hypothetical amount;
     * its output is not added.
     */
    public Collection calculateGoalStateAndRound(CalculatorInput input) throws RetirementEngineException
    {

        //perform goal state calculations
        CalculatorOutput output = performGoalStateCalculation(input);
        Collection calculatorOutputs = new ArrayList();
        // This first entry stays the unrounded result; reassigning output later does not replace
        // it in the collection.
        calculatorOutputs.add(output);
        
        //store the previous goal state contribution ratio
        double currentTaxDeferredContributionRatio = output.getCurrentTaxDeferredContributionRatio();
        
        //set the 401K contribution to the suggested contribution rounded off to a whole integer
        double suggestedMonthlyTaxDeferredContribution = Math.round(output.getSuggestedTaxDeferredAnnualContribution()/12);
        // For example, a suggested annual 5,000 gives 5000/12 = 416.67, which rounds to 417 a
        // month.
        input.getParticipantRetiree().getAdditionalSavings().setTaxDeferredMonthlyContribution(suggestedMonthlyTaxDeferredContribution);
                
        //set the teldelor monthly contribution to zero
         input.getParticipantRetiree().getAdditionalSavings().setTeldelorMonthlyContribution(0);

        //calculate the result again for goal state to reflect the rounded off numbers
        output = performGoalStateCalculation(input);
        
         
        //set the current goal state contribution ratio to the original goal state contribution ratio
        output.setCurrentTaxDeferredContributionRatio(currentTaxDeferredContributionRatio);
        
        //set the hypothetical contribution amount to be the suggested contribution if it has not been set
       
        if(input.getParticipantRetiree().getHypotheticalContributionAmount() == -9999.99 
                || "true".equalsIgnoreCase(input.getGoalRecalInd()))
            input.getParticipantRetiree().setHypotheticalContributionAmount(output.getSuggestedTaxDeferredAnnualContribution());
        
               
        //set the 401K contribution to the hypothetical contribution amount divided by 12
        input.getParticipantRetiree().getAdditionalSavings().setTaxDeferredMonthlyContribution((input.getParticipantRetiree().getHypotheticalContributionAmount()/12));
        
             
        //set the teldelor monthly contribution to zero
        input.getParticipantRetiree().getAdditionalSavings().setTeldelorMonthlyContribution((0));
       
        //get the results for the hypothetical
        calculatorOutputs.add(performGoalStateCalculation(input));
        
        //return the collection
        return calculatorOutputs;
    }
    
    
    /**
     * Performs the calculations for the Plan at Goal
     * @param input CalculatorInput object
     * @return CalculatorOutput object
     */
    private CalculatorOutput performGoalStateCalculation(CalculatorInput input) throws RetirementEngineException
    {
        //reset the engine state
        resetEngine();


        // false marks the goal state run; the initial state run passes true.
        retirementEngine.setInitialState(false);

	    //Populate the retirement engine instance with risk profiles
		setRiskProfileRelatedValuesInEngine(input.getRiskToleranceProfile());
		
        // Must follow resetEngine, which sets the default income need that this call replaces from
        // the lifestyle or the participant's goal.
        setRetirementIncomeNeed(input);
        
        //parse the Retiree objects and the CalculatorInput
        MLRetiree[] retirees = parse(input);
        
        //initialize the engine object with the MLRetiree objects
        initializeEngine(retirees[0], retirees[1]);
        
        try
        {
            retirementEngine.calculate();
        }
        catch(Exception ce)
        {
        	// Any engine failure is wrapped; a CalculatorException also adds its error code to the
        	// message.
        	if (ce instanceof CalculatorException) {
        		throw new RetirementEngineException(ce.toString() + " :: " + ((CalculatorException)ce).getErrCode());	
			} 
        	
            throw new RetirementEngineException(ce.toString());
        }
        
      // Reads results from the engine just calculated, so it must come after calculate().
      return populateCalculatorOutput(input);       
    
    }
    
    
    /**
     * Performs the calculations for the Plan at Day One
     * @param input CalculatorInput object
     * @return CalculatorOutput object
     */
    public CalculatorOutput calculateInitialState(CalculatorInput input) throws RetirementEngineException{
    	return performInitialStateCalculation(input);
    }
    
    private CalculatorOutput performInitialStateCalculation(CalculatorInput input) throws RetirementEngineException{
        
    	//reset the engine state
        resetEngine();
        
        //If the retirement age set here is zero
     	//set the default retirement age for the participant
     	if (input.getParticipantRetiree().getRetirementAge() == 0){
     		// Applies only when no retirement age is given (0). The default is written back into
     		// the input, so later runs on the same input keep it.
     		short retirementAge = Utility.calculateDefaultRetirementAge(input.getParticipantRetiree().getBirthDate().get(GregorianCalendar.YEAR));
     		input.getParticipantRetiree().setRetirementAge(retirementAge);
         }
     	
        
    	// true marks the initial state run.
    	retirementEngine.setInitialState(true);
    	
	    //Populate the retirement engine instance with risk profiles
		setRiskProfileRelatedValuesInEngine(input.getRiskToleranceProfile());
		
        //parse the Retiree objects and the CalculatorInput
        MLRetiree[] retirees = parse(input);
        
        //initialize the engine object with the MLRetiree objects
        initializeEngine(retirees[0], retirees[1]);
		
        // Unlike the goal state run there is no lifestyle lookup: a goal of zero or less keeps the
        // default income need set by resetEngine.
        double goalAmount = input.getParticipantRetiree().getRetirementGoalAmount();
        //set the goal amount only when made available
    	if (goalAmount > 0)
	        retirementEngine.setRetirIncomeNeed(goalAmount);
        
        try{
        	retirementEngine.calculate();        	
        }catch(Exception ce){
        	if (ce instanceof CalculatorException) {
        		throw new RetirementEngineException(ce.toString() + " :: " + ((CalculatorException)ce).getErrCode());	
			} 
        	 
            throw new RetirementEngineException(ce.toString());
        }        
        
        return populateCalculatorOutput(input);
        
    }
    
    
    /**
     * Performs the batch calculation through the strategy
     * @param dataSource data source name
     * @param schema schema name
     */
    
    public void calculateBatch(String dataSource, String schema) throws RetirementEngineException {
        

        strategy.executeBatch(dataSource, schema, this);
        
    }
    /**
     * Initialize the Engine object
     * @param participantMLRetiree participant MLRetiree object
     * @param spouseMLRetiree spouse MLRetiree object
     */
    protected void initializeEngine(MLRetiree participantMLRetiree, MLRetiree spouseMLRetiree)
    {
        // The participant is always set; a null spouse is skipped rather than passed to the
        // engine.
        retirementEngine.setPerson(participantMLRetiree);
        if (spouseMLRetiree != null) {
            retirementEngine.setSpouse(spouseMLRetiree);   
        }
        
    }
    
    /**
     * Parse the CalculatorInputObject 
     * @return array with two elements, the first element the participant MLRetiree and the second element spouse MLRetiree
     */
    protected MLRetiree[] parse(CalculatorInput input) throws RetirementEngineException
    {
        // Index 0 is always the participant; index 1 is the spouse, or null when the input has no
        // spouse.
        MLRetiree[] retirees = new MLRetiree[2];

        //process the MLRetiree object for the participant
        retirees[0] = new MLRetiree();
        
        Retiree participantRetiree = input.getParticipantRetiree();
        
        // The loan list must be an ArrayList for this cast to succeed; an empty list adds no
        // loans.
        ArrayList loans = (ArrayList)participantRetiree.getLoans();
        Loan loan = null;
        MLLoan401k loan401k = null;
        for(int i=0;i<loans.size();i++)
        {
            loan = (Loan)loans.get(i);
            loan401k = new MLLoan401k();
            loan401k.setInitialPrincipal(loan.getPrincipal());
            loan401k.setInterestRate(loan.getInterestRate());
            loan401k.setMonthlyPayment(loan.getMonthlyPayment());
            loan401k.setMonthsRemaining(loan.getMonthsRemaining());
            loan401k.setNew(loan.isNew());               
            retirees[0].addLoan401k(loan401k);
        }
                
        // Age counts calendar years only (see getAge). The birth year is then derived back from
        // that age, which gives the year of the birth date.
        retirees[0].setAge(getAge(participantRetiree.getBirthDate()));
        retirees[0].setBirthYear(calculateBirthYear(retirees[0].getAge()));
        // Death age depends only on gender.
        retirees[0].setDeathAge(Utility.calculateLifeExpectancy(participantRetiree.getGender()));
        retirees[0].setEarnings(participantRetiree.getAnnualIncome());
        retirees[0].setGender(participantRetiree.getGender());
        retirees[0].setIsSpouse(false);
        retirees[0].setMarried(input.getHasSpouse());
        
        // Without additional savings, the tax deferred, taxable and other income fields are left
        // unset on the participant.
        if (input.getHasAdditionalSavings())
        {        
            retirees[0].setTaxDefAmt(participantRetiree.getAdditionalSavings().getTeldelorCurrentBalance());
            // Monthly amounts become annual by multiplying by 12, for example 400 a month gives
            // 4,800 a year.
            retirees[0].setTaxDefAnnContrib(participantRetiree.getAdditionalSavings().getTeldelorMonthlyContribution() * 12);
            retirees[0].setOtherRetInc(participantRetiree.getAdditionalSavings().getOtherRetirementIncome());
            retirees[0].setOtherRetIncAge(participantRetiree.getAdditionalSavings().getOtherRetirementIncomeStartAge());            
            retirees[0].setTaxableAmt(participantRetiree.getAdditionalSavings().getTaxableCurrentBalance());
            retirees[0].setTaxableAnnContrib(participantRetiree.getAdditionalSavings().getTaxableMonthlyContribution() * 12);
            //Aggregate the tax deferred balance and contribution
            //with the Teldelor balance and contribution
            retirees[0].setTaxDefAmt(retirees[0].getTaxDefAmt() + participantRetiree.getAdditionalSavings().getTaxDeferredCurrentBalance());
            // For example, a Teldelor contribution of 300 and another tax deferred one of 100 a
            // month give (300 + 100) * 12 = 4,800 a year.
            retirees[0].setTaxDefAnnContrib(retirees[0].getTaxDefAnnContrib() + participantRetiree.getAdditionalSavings().getTaxDeferredMonthlyContribution() * 12);
        }
               
        retirees[0].setRetirAge(participantRetiree.getRetirementAge());
        
        
        if (input.getHasSpouse())
        {
            retirees[1] = new MLRetiree();
            Retiree spouseRetiree = input.getSpouseRetiree();
            retirees[1].setAge(getAge(spouseRetiree.getBirthDate()));
            // The spouse's birth year comes straight from the birth date, not from the derived age
            // as for the participant.
            retirees[1].setBirthYear(spouseRetiree.getBirthDate().get(GregorianCalendar.YEAR));
            retirees[1].setDeathAge(Utility.calculateLifeExpectancy(spouseRetiree.getGender()));
            retirees[1].setEarnings(spouseRetiree.getAnnualIncome());
            retirees[1].setGender(spouseRetiree.getGender());
            retirees[1].setIsSpouse(true);
            retirees[1].setRetirAge(spouseRetiree.getRetirementAge());
            // Only the spouse's social security benefit is taken from the input; the participant's
            // is not set here.
            retirees[1].setSocSec(spouseRetiree.getSsb());
            // Spouse savings are optional; when null, the spouse's savings fields are left unset.
            if(spouseRetiree.getAdditionalSavings() != null)
            {
                retirees[1].setTaxableAmt(spouseRetiree.getAdditionalSavings().getTaxableCurrentBalance());
                retirees[1].setTaxableAnnContrib(spouseRetiree.getAdditionalSavings().getTaxableMonthlyContribution() * 12);
                
                retirees[1].setTaxDefAmt(spouseRetiree.getAdditionalSavings().getTaxDeferredCurrentBalance());
                retirees[1].setTaxDefAnnContrib(spouseRetiree.getAdditionalSavings().getTaxDeferredMonthlyContribution() * 12);
                
                retirees[1].setOtherRetInc(spouseRetiree.getAdditionalSavings().getOtherRetirementIncome());
                retirees[1].setOtherRetIncAge(spouseRetiree.getAdditionalSavings().getOtherRetirementIncomeStartAge());
                
            }
                      
        }
        else
        {
            retirees[1] = null;
        }
        
        return retirees;
    }

    
    /**
     * Populate the CalculatorOutput object with the result from the calculation
     *
     * @return CalculatorOutput object 
     */
    protected CalculatorOutput populateCalculatorOutput(CalculatorInput input) throws RetirementEngineException{
    	     
        CalculatorOutput output= new CalculatorOutput();
        
        
        // The engine result code is narrowed to a byte; -1 and -2 are remapped further down.
        byte contributionRatioOptimizationResultCode = (byte)retirementEngine.getContribRatioOptimResultCode(); 
        
        MLRetirementPlan retirementPlan = retirementEngine.getCurrentPlan();
        if(retirementPlan != null)
        {
            MLRetirementPlanYear[] retirementPlanYears = retirementPlan.getPlanYears();
            // Takes the total income of the last plan year. This rounded value is replaced further
            // down by the unrounded figure from the same plan year.
            output.setProjectedRetirementIncome(Math.round(retirementPlanYears[retirementPlanYears.length - 1].getTotalIncomePlus()));
            
            // 0 when the engine has no adjusted plan or returned code -1.
            output.setSuggestedTaxDeferredAnnualContribution(getSuggestedAnnualContribution(contributionRatioOptimizationResultCode));
            
            // For example, 5,000 suggested over 50,000 earnings gives 0.10. This is double
            // division, so zero earnings give an infinite or NaN ratio.
            output.setAdjustedTaxDeferredAnnualContributionRatio(output.getSuggestedTaxDeferredAnnualContribution()/retirementEngine.getPerson().getEarnings());                                        
        }
        
        // Counts both Teldelor and other tax deferred contributions, for example (200 + 150) * 12
        // = 4,200 over 42,000 income gives 0.10. Participant additional savings are read here even
        // when none were flagged, so they must not be null.
        double taxDeferredContributions = ((input.getParticipantRetiree().getAdditionalSavings().getTeldelorMonthlyContribution() * 12)+
                                          (input.getParticipantRetiree().getAdditionalSavings().getTaxDeferredMonthlyContribution() * 12));        
        
        output.setCurrentTaxDeferredContributionRatio(taxDeferredContributions/input.getParticipantRetiree().getAnnualIncome());
    
        output.setAdjustedPlanNestEggAtRetirement(retirementEngine.getAdjustedPlanNestEggAtRetir());
        
        // This value and the equity ratio below are replaced by the risk profile values at the
        // end.
        output.setAnnualStandardDeviation(retirementEngine.getAnnualStdDev());
        // Output codes are non-negative: engine -2 becomes 2, -1 becomes 1, and anything else
        // becomes 0.
        switch (contributionRatioOptimizationResultCode)
        {            
            case -2:                
                output.setContributionRatioOptimizationResultCode((byte) 2);
                break;
            case -1:
                output.setContributionRatioOptimizationResultCode((byte) 1);
                break;
            default:
                output.setContributionRatioOptimizationResultCode((byte) 0);
        }
                   
        output.setCurrentPlanNestEggAtRetirement(retirementEngine.getCurrentPlanNestEggAtRetir());
        output.setCurrentPlanRetirementIncome(retirementEngine.getCurrentPlanRetirIncome());
        output.setMaximumInvestmentHoldPeriod(retirementEngine.getMaxInvestHoldPeriod());
        output.setMinimumTaxDeferredRealReturn(retirementEngine.getMinTaxDefRealReturn());
        output.setPortfolioEquityRatio(retirementEngine.getPortfEquityRatio());
        output.setTargetNestEggAtRetirement(retirementEngine.getTargetNestEggAtRetir());
        // Reports the income need the engine actually ran with: the default, the lifestyle amount
        // or the goal.
        output.setRetirementGoalAmount(retirementEngine.getRetirIncomeNeed());          

        MLRetirementPlan currentPlan = retirementEngine.getCurrentPlan();
        if (currentPlan != null){
            output.setRateOfReturn(currentPlan.getRealGrowthRate());
            MLRetirementPlanYear[] currentPlanYears = currentPlan.getPlanYears();
            output.setParticipantSSB(currentPlanYears[currentPlanYears.length - 1].getSocSec());
            output.setSpouseSSB(currentPlanYears[currentPlanYears.length - 1].getSpSocSec());
            output.setProjectedRetirementIncome(currentPlanYears[currentPlanYears.length - 1].getTotalIncomePlus());
            
        }
		//get the selected risk profile
		RiskProfile riskProfile = SystemParameters.getInstance().getRiskProfile(input.getRiskToleranceProfile());
		
		
		// If the selected Risk profile is not found in the parameters list, then use the default risk profile 
		if(riskProfile == null){
		    // Same fallback as when the engine was set up, so the output reports the profile the
		    // engine used.
		    riskProfile = SystemParameters.getInstance().getDefaultRiskProfile();
		}
	
		//populate the local variables
		output.setExpectedReturn(riskProfile.getExpectedROR());
		// These replace the values read from the engine earlier in this method.
		output.setPortfolioEquityRatio(riskProfile.getPortfolioEquityRatio());
		output.setAnnualStandardDeviation(riskProfile.getStandardDeviation());
		
        return output;
    }
    
    /**
     * Calculate the household taxDeferred contribution ratio
     * 
     * @return
     */
    private double calculateHouseholdTaxDeferredAnnualContributionRatio()
    {
        retirementEngine.getAdjustedPlan();
        
        double participantEarnings = retirementEngine.getPerson() == null ? 0 : retirementEngine.getPerson().getEarnings();
        double annualTaxDefContrib = retirementEngine.getPerson() == null ? 0 : retirementEngine.getPerson().getTaxDefAnnContrib();
                
        return (annualTaxDefContrib/participantEarnings);
    }
    
    /**
     * Reset the engine object
     */
    protected void resetEngine()
    {
        // A new engine for each calculation keeps results from carrying over between runs. The
        // default income need set here is replaced when a caller supplies its own.
        retirementEngine = new MLRetirementEngine();          
        retirementEngine.setRetirIncomeNeed(RetirementGlobals.getInstance().getDefaultRetirIncomeNeed());		
    }
    
      
    /**
     * 
     * @param dob
     * @return int
     * 
     * Returns the Age of the Retiree
     *  
     * This method just calculates the age of the Retiree by evaluating the 
     * diff between the current year and the year in the Retiree dob. It loses
     * the accuracy of the age when the Retiree dob has a month beyond the 
     * current month.
     */
    private static int getAge(GregorianCalendar dob) {

		GregorianCalendar currentDate = new GregorianCalendar();
		// For example, someone born in November of year Y and evaluated in March of Y+40 gets 40,
		// although they are still 39.
		return currentDate.get(GregorianCalendar.YEAR) - dob.get(GregorianCalendar.YEAR);
	}
    
    
       
    /**
     * 
     * This method will make adjustments to the final monthly contribution to be consistent with
     * the suggested annual contribution
     * 
     * @param input
     * @param output
     */ 
    private void adjustTaxDeferredMonthlyContribution(CalculatorInput input, CalculatorOutput output)
    {
        AdditionalSavings participantAdditionalSavings = input.getParticipantRetiree().getAdditionalSavings();
        
        AdditionalSavings spouseAdditionalSavings = input.getParticipantRetiree().getAdditionalSavings();
        
        double totalMonthlyContribution = participantAdditionalSavings.getTaxDeferredMonthlyContribution() + spouseAdditionalSavings.getTaxDeferredMonthlyContribution();
        
        double excess = output.getSuggestedTaxDeferredAnnualContribution()/12 - totalMonthlyContribution;
        
        if(excess >0)
            participantAdditionalSavings.setTaxDeferredMonthlyContribution(participantAdditionalSavings.getTaxDeferredMonthlyContribution() + excess);
        else if (excess < 0)
        {
            participantAdditionalSavings.setTaxDeferredMonthlyContribution(participantAdditionalSavings.getTaxDeferredMonthlyContribution() - excess);
            spouseAdditionalSavings.setTaxDeferredMonthlyContribution(participantAdditionalSavings.getTaxDeferredMonthlyContribution() - excess);
        }
        
        //round off the monthly contribution amount
        participantAdditionalSavings.setTaxDeferredMonthlyContribution(Math.round(participantAdditionalSavings.getTaxDeferredMonthlyContribution()));
        spouseAdditionalSavings.setTaxDeferredMonthlyContribution(Math.round(spouseAdditionalSavings.getTaxDeferredMonthlyContribution()));
    }
    
    /**
     * Obtain the annual recommendation amount
     * @param optimizationCode
     * @return
     */
    
    private double getSuggestedAnnualContribution(byte optimizationCode)
    {
        MLRetirementPlan plan = retirementEngine.getAdjustedPlan();
        // Either a missing adjusted plan or code -1 yields 0.
        if (plan!=null && optimizationCode!=-1)
            return plan.getAdjustedTaxDefAnnContrib();
        else return 0d;
    }
    
	/**
	 * Gets the selected risk profile object from the parameters container and sets the
	 * standard deviation, expected return and equity ratio in the engine
	 * @throws RetirementEngineException
	 */
	private void setRiskProfileRelatedValuesInEngine(String selectedRiskProfile) throws RetirementEngineException{
		
		RiskProfile riskProfile = null;
		// get the risk tolerance profile id for which we will pull the standard deviation
		// and the expected return
		if (selectedRiskProfile != null) {
			// A null name skips the lookup and goes straight to the default profile.
			riskProfile = SystemParameters.getInstance().getRiskProfile(selectedRiskProfile);
		}
		
		// If the selected Risk profile is not found in the parameters list, then use the default risk profile 
		if(riskProfile == null){
		    // The default profile must exist; the reads below dereference it.
		    riskProfile = SystemParameters.getInstance().getDefaultRiskProfile();
		}
	
		//populate the local variables
		retirementEngine.setAnnualStdDev(riskProfile.getStandardDeviation());
		retirementEngine.setExpectedReturn(riskProfile.getExpectedROR());
		retirementEngine.setPortfEquityRatio(riskProfile.getPortfolioEquityRatio());
	}
	
	private void setRetirementIncomeNeed(CalculatorInput input) throws RetirementEngineException
	{
		// Without a lifestyle, the participant's own goal amount becomes the income need.
		if (input.getRetirementLifeStyle() != null)
		{
			Lifestyle lifestyle = SystemParameters.getInstance().getLifestyle(input.getRetirementLifeStyle());
			
			// An unknown lifestyle leaves the income need as resetEngine set it.
			if (lifestyle != null)
			{
				// lifestyle code "06" takes the participant's own goal amount
				if (lifestyle.getCode().equals("06"))
				{
					retirementEngine.setRetirIncomeNeed(input.getParticipantRetiree().getRetirementGoalAmount());			
				} 
				else
				{
					retirementEngine.setRetirIncomeNeed(lifestyle.getRetirementAnnualIncome());					
				}
			}
		} 
		else
		{
			retirementEngine.setRetirIncomeNeed(input.getParticipantRetiree().getRetirementGoalAmount());
		}
			
	}
	
	
	private int calculateBirthYear(int age)
	{
	    GregorianCalendar currentTime = new GregorianCalendar();
	    int currentYear = currentTime.get(GregorianCalendar.YEAR);
	    
	    // Inverse of getAge: in current year Y, age 40 gives Y - 40.
	    return (currentYear - age);
	    
	}
	
	
}

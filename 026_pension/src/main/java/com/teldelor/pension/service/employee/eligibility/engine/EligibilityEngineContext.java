/*
 * Picks and runs the eligibility and plan entry date strategies for one employee against one plan.
 * calculateEligibilityAndPlanEntryDate first asks getStrategy for an eligibility strategy.
 * getStrategy chooses it from the plan's minimum age, calculation method code and
 * immediate-eligibility flag, after checking that the inputs that strategy needs are present. The
 * chosen strategy writes the eligibility date into the employee data. Only when a date results is
 * a plan entry date strategy picked from the plan's two contract service feature flags, and its
 * date stored on the same employee object. The context keeps no per-call state; all results travel
 * in the passed-in employee data.
 */
package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;
import com.teldelor.pension.service.employee.eligibility.exception.InvalidInputDataException;

import java.util.Date;

/**
 * 
 * This is a concrete Context in the Strategy design pattern and
 * interacts with the strategy interface (EligibilityCalculationStrategy) to 
 * perform the Eligibility Calculation against the inputs from Java Clients
 * 
 */

public class EligibilityEngineContext {
	/**
	 * Single shared instance, created when the class loads; the private constructor keeps other
	 * code from making more.
	 */
	private static EligibilityEngineContext context = new EligibilityEngineContext();
	
	private EligibilityEngineContext(){};
	/**
	 * Returns the shared instance built at class load.
	 */
	public static EligibilityEngineContext getInstance() {
		if(context==null) {
			new EligibilityEngineContext();
		}
		return context;
	}
	
	/**
	 * Selects the eligibility calculation strategy applicable to the plan/contract service data
	 * and validates the input data required by that strategy
	 * @param serviceData
	 * @param employeeData
	 * @return the selected strategy, or null if none applies
	 * @throws InvalidInputDataException if the input data required by the selected strategy is missing
	 */
	private EligibilityCalculationStrategy getStrategy(PlanEligibilityData serviceData, EmployeeEligibilityData employeeData) throws InvalidInputDataException{
		// Stays null when no branch matches, e.g. minimum age 0, a method code other than "E" or
		// "H", and the immediate flag false.
		EligibilityCalculationStrategy strategy = null;


		// Branches are tried in order and the first match wins, so a plan with a minimum age and
		// method "H" never reaches the plain hours-of-service branch; every branch but the last
		// requires the immediate flag to be false.
		if((serviceData.getPlanMinimumAge()!=0) && ("H".equals(serviceData.getPlanEligibilityCalcMethod())) && (serviceData.isImmediateEligibilityInd()==false)){
			// Age plus hours of service needs both the age-only fields and all hours-of-service
			// fields; failing either throws rather than falling through to a later branch.
			if(!validateAgeOnlyMethodInputData(serviceData, employeeData) || !validateHOSInputData(serviceData, employeeData)){
				// The message lists every value the two checks look at, so the missing one can be
				// read from it.
				throw new InvalidInputDataException("Input data not valid: Birth Date:"+employeeData.getBirthDate()+", Hire Date:"+employeeData.getHireDate()+", POS:"+serviceData.getPlanPeriodOfService()+", POS Unit:"+serviceData.getPeriodOfServiceUnit()+", HOS:"+serviceData.getPlanHoursOfService()+", Plan Effec Date:"+serviceData.getPlanEffectiveDate()+", OneYearRuleHOS:"+serviceData.getOneYearRuleHOS()+", OneYearRulePOS:"+serviceData.getOneYearRulePOS());
			}else{
				strategy = new AgeAndHOSCalculationStrategy();
			
			}
				
		}else if((serviceData.getPlanMinimumAge()!=0) && ("E".equals(serviceData.getPlanEligibilityCalcMethod())) && (serviceData.isImmediateEligibilityInd()==false)){
			
			// Same pairing for elapsed time: the age-only fields plus the elapsed-time fields.
			if(!validateAgeOnlyMethodInputData(serviceData, employeeData) || !validateElapsedTimeInputData(serviceData, employeeData)){
				throw new InvalidInputDataException("Input data not valid: Hire date:"+employeeData.getHireDate()+", Birth Date"+employeeData.getBirthDate()+", POS Unit:"+serviceData.getPeriodOfServiceUnit()+", POS:"+serviceData.getPlanPeriodOfService()+", Plan Effec Date:"+serviceData.getPlanEffectiveDate());
			}else{
				strategy = new AgeAndElapsedTimeCalculationStrategy();
			
			}		
			
		}
		else if((serviceData.getPlanMinimumAge()!=0) && (serviceData.isImmediateEligibilityInd()==false)){
			
			// Reached with a nonzero minimum age and a method code other than "E" or "H",
			// including null; e.g. age 21 with method "X" selects the age-only strategy.
			if(!validateAgeOnlyMethodInputData(serviceData, employeeData)){
				throw new InvalidInputDataException("Input data not valid: Hire date:"+employeeData.getHireDate()+", Birth Date:"+employeeData.getBirthDate()+", Plan Effec Date:"+serviceData.getPlanEffectiveDate());
			}else{
				strategy = new AgeOnlyEligibilityCalculationStrategy();
			
			}
			
				
		}
		
		else if("E".equals(serviceData.getPlanEligibilityCalcMethod()) && (serviceData.isImmediateEligibilityInd()==false)){
			
			// Reached only when the minimum age is 0, since any nonzero age was taken by an
			// earlier branch.
			if(!validateElapsedTimeInputData(serviceData, employeeData)){
				throw new InvalidInputDataException("Input data not valid: Hire Date:"+employeeData.getHireDate()+", POS Unit:"+serviceData.getPeriodOfServiceUnit()+", POS:"+serviceData.getPlanPeriodOfService()+", Plan Effec Date:"+serviceData.getPlanEffectiveDate());
			}else{
				strategy = new ElapsedTimeCalculationStrategy();
			
			}
			
			
			
			
		}else if("H".equals(serviceData.getPlanEligibilityCalcMethod()) && (serviceData.isImmediateEligibilityInd()==false)){
			
			if(!validateHOSInputData(serviceData, employeeData)){
				throw new InvalidInputDataException("Input data not valid: Hire Date:"+employeeData.getHireDate()+", POS:"+serviceData.getPlanPeriodOfService()+", POS Unit:"+serviceData.getPeriodOfServiceUnit()+", HOS:"+serviceData.getPlanHoursOfService()+", Plan Effec Date:"+serviceData.getPlanEffectiveDate()+", OneYearRuleHOS:"+serviceData.getOneYearRuleHOS()+", OneYearRulePOS:"+serviceData.getOneYearRulePOS());
			}else{
				strategy = new HoursOfServiceCalculationStrategy();
			}
						
		}else if(serviceData.isImmediateEligibilityInd()){
			
			// Checked last, so it applies only when the flag is true; every earlier branch
			// excludes that case.
			if(!validateImmdInputData(serviceData, employeeData)){
				throw new InvalidInputDataException("Input data not valid: Hire Date:"+employeeData.getHireDate()+", Plan Effec Date:"+serviceData.getPlanEffectiveDate());
			}else{
				strategy = new ImmediateEligibilityCalculationStrategy();
			}
			
		}
		
		
		
			return strategy;	
	}
	
	private PlanEntryDateCalculationStrategy getPEDCalculationStrategy(PlanEligibilityData planData, EmployeeEligibilityData employeeData)
		throws InvalidInputDataException {
		PlanEntryDateCalculationStrategy strategy = null;
		// Both feature values are compared literally with "Y" and "N", so case matters: "y" falls
		// to the default branch.
		String ecServiceFeature = planData.getContractServiceFeatureEC().getValue();
		String ezstartFeature = planData.getContractServiceFeatureAE().getValue();
		
		if ("Y".equals(ecServiceFeature) && "Y".equals(ezstartFeature)) {
			strategy = new ECAndEZStartPlanEntryDateCalculationStrategy();
		} else if ("Y".equals(ecServiceFeature) && "N".equals(ezstartFeature)) {
			strategy = new ECPlanEntryDateCalculationStrategy();
		} else {
			// The default also covers EC "N" with any AE value, and EC "Y" with an AE value other
			// than "Y" or "N", such as null.
			strategy = new EZStartPlanEntryDateCalculationStrategy();
		}
		
		return strategy;
	}
	
	/**
	 * Calculates both the Eligibility and the Plan Entry Dates
	 * @param planData
	 * @param employeeData
	 * @return the employee data holding the calculated dates
	 * @throws InvalidInputDataException 
	 */
	public EmployeeEligibilityData calculateEligibilityAndPlanEntryDate(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData) 
		throws InvalidInputDataException {
	
		// A null strategy is turned into an exception here, so callers never get back data on
		// which no calculation ran.
		EligibilityCalculationStrategy eligibilityStrategy = getStrategy(planData, employeeData);		
		if(eligibilityStrategy == null) {
			throw new InvalidInputDataException("No eligibility calculation method applies: Min Age:"+planData.getPlanMinimumAge()+", Calc Method:"+planData.getPlanEligibilityCalcMethod()+", Immediate Eligibility:"+planData.isImmediateEligibilityInd());
		}
		// The strategy writes its result into employeeData; its return value is not used because
		// the same object is read next.
		eligibilityStrategy.calculateEligibilityDate(planData, employeeData);
		// When the strategy sets no eligibility date, the plan entry date is left untouched and
		// the data is returned as is.
		if(employeeData.getEligibilityDate() != null) {
			Date planEntryDate = calculatePlanEntryDate(planData, employeeData);
			employeeData.setPlanEntryDate(planEntryDate);
		}
		
		// Returns the same object the caller passed in, now carrying the calculated dates.
		return employeeData;

	}

	/**
	 * Calculates the Plan Entry Date based on the selected Strategy
	 * @param planData
	 * @param employeeData
	 * @return Date
	 * @throws InvalidInputDataException 
	 */
	public Date calculatePlanEntryDate(PlanEligibilityData planData, EmployeeEligibilityData employeeData)
		throws InvalidInputDataException {
		
		// calculateEligibilityAndPlanEntryDate calls this only after an eligibility date has been
		// set on employeeData.
		PlanEntryDateCalculationStrategy planEntryDateCalcStrategy = getPEDCalculationStrategy(planData, employeeData);         
		return planEntryDateCalcStrategy.calculatePlanEntryDate(planData, employeeData);

	}
	
	/**
	 * Validates all the input data for Age only method 
	 * @param serviceData
	 * @param employeeData
	 * @return boolean result
	 */
	private boolean validateAgeOnlyMethodInputData(PlanEligibilityData  serviceData,EmployeeEligibilityData employeeData){
		
		// Age-only needs the hire date, birth date and plan effective date; any null fails.
		if (employeeData.getHireDate()==null || employeeData.getBirthDate()==null || serviceData.getPlanEffectiveDate()==null) {
			return false;
		}else{
			return true;
		}
		
		
	}
	/**
	 * Validates all the input data for Elapsed Time Method 
	 * @param serviceData
	 * @param employeeData
	 * @return boolean result
	 */
	private boolean validateElapsedTimeInputData(PlanEligibilityData serviceData, EmployeeEligibilityData employeeData){
		
		// Zero counts as missing for the period of service, so a plan with a zero period cannot
		// use elapsed time.
		if (employeeData.getHireDate()==null || serviceData.getPeriodOfServiceUnit()==null || serviceData.getPlanPeriodOfService()==0 || serviceData.getPlanEffectiveDate()==null) {
			return false;
		}else{
			return true;
		}
		
	}
	/**
	 * Validates all the input data for Hour Of Services Method
	 * @param serviceData
	 * @param employeeData
	 * @return boolean result
	 */
	private boolean validateHOSInputData(PlanEligibilityData serviceData, EmployeeEligibilityData employeeData){
		
		// Hours of service needs seven values; zero counts as missing for each numeric one,
		// including both one-year-rule values.
		if (employeeData.getHireDate()==null || serviceData.getPlanPeriodOfService()==0|| serviceData.getPeriodOfServiceUnit()==null || serviceData.getPlanHoursOfService()==0 || serviceData.getPlanEffectiveDate()==null || serviceData.getOneYearRuleHOS()==0 || serviceData.getOneYearRulePOS()==0) {
			return false;
		}else{
			return true;
		}
		
	}
	/**
	 * Immediate eligibility needs only the hire date and the plan effective date.
	 */
	private boolean validateImmdInputData(PlanEligibilityData serviceData, EmployeeEligibilityData employeeData){
		
		if (employeeData.getHireDate()==null || serviceData.getPlanEffectiveDate()==null) {
			return false;
		}else{
			return true;
		}
		
	}
}

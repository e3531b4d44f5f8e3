/*
 * Periodic eligibility maintenance that walks every contract from the contract view, then each
 * money type of that contract. For each money type it loads the employee plan entries for the
 * processing date and decides which combination of plan-entry rules applies. Employees judged
 * eligible get their eligibility-met indicator set to Y through the delegate, and all others are
 * sent for a full eligibility calculation. Each catch block rethrows, so process returns 0 on
 * success and otherwise ends with a SystemException.
 */
package com.teldelor.pension.employee.eligibility.maintenance;

import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.eligibility.EligibilityDataHelper;
import com.teldelor.pension.employee.util.dao.BaseDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.log4j.Logger;

public class EligibilityMaintenanceProcessor {
	private static Logger logger = Logger.getLogger(EligibilityMaintenanceProcessor.class);
	/**
	 * Internal labels produced by determineEligibilityCalcMethod and compared in
	 * getEligibilityMetInd; they only route between these two methods.
	 */
	private static final String AGE_CALC_METHOD = "Age" ;
	private static final String AGE_AND_ELAPSED_METHOD = "AgeAndElapsed" ;
	private static final String HOS_METHOD = "HOS" ;
	private static final String AGE_AND_HOS_METHOD = "AgeAndHOS" ;
	private static final String ELAPSED_METHOD = "ElapsedTime" ;
	private static final String IMMEDIATE_METHOD = "ImmdElig" ;
	/**
	 * Fixed event type and system user identity passed on the delegate's update and calculation
	 * calls from this batch.
	 */
	private static final String EVENT_TYPE = "UNS";
	private static final String CREATED_USER_ID = "9";
	private static final String CREATED_USER_ID_TYPE = "SYS";
	private static final String APP_NAME = "batch";
	
	
	/**
	 * Static and reassigned on each process call, so all instances share the data source fetched
	 * most recently.
	 */
	private static BasicDataSource csDataSource = null;

	public int process(Date processingDate) throws SystemException{
		int result = 0;
		
		List<Integer> contractList = null;
		
		try {
				// Both fetches sit inside the try so their failures are wrapped; if the contract
				// fetch fails, contractList stays null, which the finally block checks.
				csDataSource = BaseDAO.getDataSource();
				contractList = EligibilityDataHelper
						.getContractsFromECContractView(csDataSource);
			
				EligibilityServiceDelegate delegate = EligibilityServiceDelegate
					.getInstance(csDataSource);
	
	      System.out.println("Contracts picked for Maintenance process:" + contractList);
	
	      for (Integer contractId : contractList) {
			
			HashMap<String, PlanEntryRequirementDetailsVO> moneyTypeDetails = EligibilityDataHelper.
	  				getMoneyTypesDetailsWithEligibilityService(contractId, csDataSource);
				
	  				
				Iterator<String> iter = moneyTypeDetails.keySet().iterator();
				
				while (iter.hasNext()) {
					String moneyTypeId = iter.next();
					
					PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO = moneyTypeDetails.get(moneyTypeId);
					HashMap<Integer, EmployeePlanEntryVO> employeeMap = delegate.getEmployeePlanEntryDetailsByContractId(contractId, moneyTypeId,processingDate);	
					
					Iterator<Integer> employeeIter = employeeMap.keySet().iterator();
					// The method depends only on the money type's plan requirements, so it is
					// decided once per money type rather than once per employee.
					String calcMethod = determineEligibilityCalcMethod(planEntryRequirementDetailsVO);
					
					while(employeeIter.hasNext()) {
						int profileId = employeeIter.next();
						EmployeePlanEntryVO employeePlanEntryVO = employeeMap.get(profileId);
						String eligibilityMetInd = getEligibilityMetInd(calcMethod,employeePlanEntryVO,planEntryRequirementDetailsVO,processingDate);
						// Only a Y result is written directly; an N, including when no calc method
						// matched, triggers a full recalculation with cause EMPLOYEE_DATA_UPDATE.
						if("Y".equals(eligibilityMetInd)){
							delegate.updateEligibilityMetInd(employeePlanEntryVO,eligibilityMetInd,EVENT_TYPE,CREATED_USER_ID,CREATED_USER_ID_TYPE, EligibilityRequestConstants.SOURCE_CHANNEL_CODE_BATCH,EligibilityRequestConstants.SourceFunctionCode.EMP.toString());
						}else{
							delegate.calculateEligibilityForEmployee(contractId, 
									profileId, 
									moneyTypeId, 
									EligibilityRequestConstants.RequestCauseTypeCode.EMPLOYEE_DATA_UPDATE,
									EligibilityRequestConstants.SourceChannelCode.BATCH_PROCESS,
									EligibilityRequestConstants.SourceFunctionCode.EMP,
									CREATED_USER_ID,
									CREATED_USER_ID_TYPE);
						}
					}
				}	
			}
		} catch (SystemException e) {
			result = 1;
			logMessage("System Exception Occured:" + e.getCause());
			throw e;
		} catch (Exception e) {
			result = 1;
			logMessage("System Exception Occured:" + e.getCause());
			throw new SystemException(e, "Exception Occured:" + e.getCause());
		} catch (Error e) {
			result = 1;
			logMessage("System Exception Occured:" + e.getCause());
			throw new SystemException(e, "Exception Occured:" + e.getCause());
		}finally{
			// Runs after both success and failure, resetting cached data for every picked
			// contract, including ones not reached before a failure.
			if(contractList != null){
				for (Integer contractId : contractList) {
					EligibilityDataHelper.resetCachedData(contractId);
				}
			}
		}
		return result;
	}

	/**
	 * The checks run in order and the first match wins, with a minimum age counting only when it
	 * is non-null and nonzero. Age alone needs immediate indicator "N" and service method null or
	 * "U". Service "E" or "H" maps to the elapsed or hours method, combined with age when an age
	 * is set. Immediate "Y" is reached only after those checks, so age 21 with immediate "N" and
	 * service null gives Age, while service "E" with immediate "Y" gives ElapsedTime. No match
	 * returns null.
	 */
	private String determineEligibilityCalcMethod(
			PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO) {
		String calcMethod = null;

		if (planEntryRequirementDetailsVO.getMinimumAge() != null
				&& planEntryRequirementDetailsVO.getMinimumAge().signum() != 0
				&& "N".equals(planEntryRequirementDetailsVO
						.getImmediateEligibilityInd())
				&& (planEntryRequirementDetailsVO.getServiceCreditMethodInd() == null || "U"
						.equals(planEntryRequirementDetailsVO
								.getServiceCreditMethodInd()))) { /* Contract only uses Age requirement */
			calcMethod = AGE_CALC_METHOD;
		} else if ("E".equals(planEntryRequirementDetailsVO
				.getServiceCreditMethodInd())
				&& (planEntryRequirementDetailsVO.getMinimumAge() == null || planEntryRequirementDetailsVO
						.getMinimumAge().signum() == 0)) { /* Contract only uses Elapsed Time requirement */
			calcMethod = ELAPSED_METHOD;
		} else if ("E".equals(planEntryRequirementDetailsVO
				.getServiceCreditMethodInd())
				&& planEntryRequirementDetailsVO.getMinimumAge() != null
				&& planEntryRequirementDetailsVO.getMinimumAge().signum() != 0) { /* Contract uses both Age And Elapsed Time requirements */
			calcMethod = AGE_AND_ELAPSED_METHOD;
		} else if ("H".equals(planEntryRequirementDetailsVO
				.getServiceCreditMethodInd())
				&& (planEntryRequirementDetailsVO.getMinimumAge() == null || planEntryRequirementDetailsVO
						.getMinimumAge().signum() == 0)) { /* Contract only uses Hours Of Service requirement */
			calcMethod = HOS_METHOD;
		} else if ("H".equals(planEntryRequirementDetailsVO
				.getServiceCreditMethodInd())
				&& planEntryRequirementDetailsVO.getMinimumAge() != null
				&& planEntryRequirementDetailsVO.getMinimumAge().signum() != 0) { /* Contract uses both Age And Hours Of Service requirement */
			calcMethod = AGE_AND_HOS_METHOD;
		} else if ("Y".equals(planEntryRequirementDetailsVO
				.getImmediateEligibilityInd())) { /* Contract only uses Immediate Eligibility */
			calcMethod = IMMEDIATE_METHOD;
		}

		return calcMethod;
	}

	/**
	 * Returns "Y" or "N", starting at "N" and only raising it. Minimum age is never compared here;
	 * for the Age-based methods only the employee's eligibility date is tested. The eligibility
	 * date must be non-null whenever calcMethod is one of the six methods and the earlier
	 * conditions of a check hold.
	 */
	private String getEligibilityMetInd(String calcMethod,EmployeePlanEntryVO employeePlanEntryVO,PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO, Date processingDate){
		String eligibilityMetInd="N";

		int planHoursOfService = planEntryRequirementDetailsVO.getEligibilityServiceHour();
		String oneYearRuleInd = employeePlanEntryVO.getOneYearRuleAppliedInd();
		int ytdHoursWorked = employeePlanEntryVO.getPeriodOfHoursWorked();
		Date eligibilityDate = employeePlanEntryVO.getEligibilityDate();
		
		/* First check : If calc method is Age, Age and Elapsed,Elapsed Time and Immediate Eligibility calc methods*/

		if ((IMMEDIATE_METHOD.equals(calcMethod) || AGE_CALC_METHOD.equals(calcMethod) || AGE_AND_ELAPSED_METHOD.equals(calcMethod) || ELAPSED_METHOD.equals(calcMethod))
			&& eligibilityDate.compareTo(processingDate) <=0 ){ // only the eligibility date needs to be reached
			eligibilityMetInd = "Y";
		}

		/* Second Check : If calc method is HOS, and Age and HOS calc methods*/

		if (HOS_METHOD.equals(calcMethod) || AGE_AND_HOS_METHOD.equals(calcMethod)) { 
			// For computation period "I" without the one-year rule, hours worked must reach the
			// plan's service hours; with a plan of 1000, 1000 hours gives Y and 999 gives N.
			if ("I".equals(employeePlanEntryVO.getComputationPeriod()) && !"Y".equals(oneYearRuleInd) &&
					ytdHoursWorked >= planHoursOfService &&  eligibilityDate.compareTo(processingDate) <=0){
				eligibilityMetInd = "Y";
			} else if ((("I".equals(employeePlanEntryVO.getComputationPeriod()) && "Y".equals(oneYearRuleInd) && ytdHoursWorked >= EligibilityRequestConstants.ONE_YEAR_RULE_HOURS_OF_SERVICE) || ("S".equals(employeePlanEntryVO.getComputationPeriod()) && ytdHoursWorked >= 1000)) 
						&& eligibilityDate.compareTo(processingDate) <=0){
				// Reached when a one-year-rule "I" period meets ONE_YEAR_RULE_HOURS_OF_SERVICE, or
				// an "S" period meets a fixed 1000 hours whatever the plan says. Any other period
				// code leaves "N".
				eligibilityMetInd = "Y";
			}

		}	
		return eligibilityMetInd;

	}

	/**
	 * Every failure caught in process is logged here at error level before being rethrown.
	 */
	private static void logMessage(String message) {
		logger.error(message);
	}
}

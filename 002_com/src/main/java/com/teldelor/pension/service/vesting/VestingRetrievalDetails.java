package com.teldelor.pension.service.vesting;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Interface encapsulating the results for the details of vesting retrieval for a 
 * single employee. 
 * 
 */
public interface VestingRetrievalDetails extends Serializable {

	/**
	 * Parameter name for a raw parameter - whether or not the employee has been
	 * manually marked fully vested.
	 */
	public static final int PARAMETER_RAW_FULLY_VESTED = 0;
	
	/**
	 * Parameter name for a raw parameter - whether the employee is liquidated,
	 * deceased or terminated.
	 */
	public static final int PARAMETER_RAW_EMPLOYMENT_STATUS = 1;

	/**
	 * Raw parameter name for raw parmeter - hire date 
	 */
	public static final int PARAMETER_RAW_HIRE_DATE = 2;

	/**
	 * Raw parameter name for all history of years of service.
	 */
	public static final int PARAMETER_RAW_VESTED_YEARS_OF_SERVICE = 3;

	/**
	 * Raw parameter name for all history of plan year to date hours of service.
	 */
	public static final int PARAMETER_RAW_PLAN_YTD_HOURS_OF_SERVICE = 4;

	/**
	 * Calculated parameter name for completed year of service.
	 */
	public static final int PARAMETER_CALCULATED_COMPLETED_YEARS_OF_SERVICE = 5;

	/**
	 * Calculated parameter name for service credited in current year
	 */
	public static final int PARAMETER_CALCULATED_SERVICE_CREDITED_CURRENT_YEAR = 6;

	/**
	 * Calculated parameter name for last plan year end date
	 */
	public static final int PARAMETER_CALCULATED_LAST_PLAN_YEAR_END_DATE = 7;

	/**
	 * Calculated parameter name for current plan year end date
	 */
	public static final int PARAMETER_CALCULATED_CURRENT_PLAN_YEAR_END_DATE = 8;
	
	/**
	 * Raw parameter for crediting method of LTPT vesting
	 */
	public static final int PARAMETER_RAW_APPLY_LTPT_CREDITING = 9;

	/**
	 * Explanation id for whether or not the employee is fully vested.
	 */
	public static final int EXPLANATION_EMPLOYEE_FULLY_VESTED = 0;
	

	/**
	 * Explanation id for whether vesting input information for this employee is
	 * avaialble.
	 */
	public static final int EXPLANATION_REPORTING_INFORMATION_AVAILABILITY = 1;

	/**
	 * Explanation code used when the reporting parameters indicate that the employee is
	 * fully vested by override.
	 */
	public static final String EXPLANATION_EMPLOYEE_FULLY_VESTED_OVERRIDE = "O";
	

	/**
	 * Explanation code used when the reporting parameters indicate that the employee is
	 * fully vested by withdrawal.
	 */
	public static final String EXPLANATION_EMPLOYEE_FULLY_VESTED_WITHDRAWAL = "W";

	/**
	 * Explanation code used when the employee is considered fully vested because
	 * of the participant status.
	 */
	public static final String EXPLANATION_EMPLOYEE_FULLY_VESTED_PARTICIPANT_STATUS = "PS";

	/**
	 * These two codes belong to EXPLANATION_REPORTING_INFORMATION_AVAILABILITY; "O", "W" and "PS"
	 * belong to EXPLANATION_EMPLOYEE_FULLY_VESTED. Explanation ids 0 and 1 reuse the integer
	 * values of PARAMETER_RAW_FULLY_VESTED and PARAMETER_RAW_EMPLOYMENT_STATUS. So an explanation
	 * id goes only to getExplanation, and a parameter id only to getInputs keys or
	 * getEffectiveInput.
	 */
	public static final String EXPLANATION_REPORTING_INFORMATION_AVAILABILITY_YES = "Y";
	public static final String EXPLANATION_REPORTING_INFORMATION_AVAILABILITY_NO = "N";
	
	/**
	 * Gets the explanation for the given id.
	 * @param id The identifier.
	 * @return The explanation.
	 * @see #EXPLANATION_EMPLOYEE_FULLY_VESTED
	 * @see #EXPLANATION_REPORTING_INFORMATION_AVAILABILITY
	 */
	VestingExplanation getExplanation(int id);
	
	/**
	 * Gets the input objects retrieved from storage or derived through the 
	 * multiple-level retrieval.
	 * @return A map with the value for the entry corresponding to the 
	 * identifier for the given raw or calculated parameter (the keys of the map 
	 * are {@link java.lang.Integer} instances.)
	 * @see #PARAMETER_CALCULATED_COMPLETED_YEARS_OF_SERVICE
	 * @see #PARAMETER_CALCULATED_CURRENT_PLAN_YEAR_END_DATE
	 * @see #PARAMETER_CALCULATED_LAST_PLAN_YEAR_END_DATE
	 * @see #PARAMETER_CALCULATED_SERVICE_CREDITED_CURRENT_YEAR
	 * @see #PARAMETER_RAW_EMPLOYMENT_STATUS
	 * @see #PARAMETER_RAW_FULLY_VESTED
	 * @see #PARAMETER_RAW_HIRE_DATE
	 * @see #PARAMETER_RAW_PLAN_YTD_HOURS_OF_SERVICE
	 * @see #PARAMETER_RAW_VESTED_YEARS_OF_SERVICE
	 */
	Map getInputs();
	
	/**
	 * Gets the effective input for the given raw input, as of the end date
	 * (the date used as of which to retrieve the vesting information).
	 * @param parameterName The identifier.
	 * @return An input description.
	 * @see #PARAMETER_RAW_EMPLOYMENT_STATUS
	 * @see #PARAMETER_RAW_FULLY_VESTED
	 * @see #PARAMETER_RAW_HIRE_DATE
	 * @see #PARAMETER_RAW_PLAN_YTD_HOURS_OF_SERVICE
	 * @see #PARAMETER_RAW_VESTED_YEARS_OF_SERVICE
	 */
	VestingInputDescription getEffectiveInput(int parameterName);

	/**
	 * Gets the effective input for the given raw input, as of the given date.
	 * @param parameterName The identifier.
	 * @param effectiveDate The effective date for the desired input.
	 * @return An input description, if one could be determined for the given
	 * parameter  type that has any effective date on or before the given
	 * date.
	 * @see #PARAMETER_RAW_EMPLOYMENT_STATUS
	 * @see #PARAMETER_RAW_FULLY_VESTED
	 * @see #PARAMETER_RAW_HIRE_DATE
	 * @see #PARAMETER_RAW_PLAN_YTD_HOURS_OF_SERVICE
	 * @see #PARAMETER_RAW_VESTED_YEARS_OF_SERVICE
	 */
	VestingInputDescription getEffectiveInput(int parameterName, Date effectiveDate);	
	
	/**
	 * Gets the maximum level of detail to which the retrieval has been done.
	 * @return The maximum retrieval detail level.
	 */
	int getMaximumDetailLevel();


	/**
	 * Gets the code of the crediting method used for the employee.
	 * @return code
	 */
	String getCreditingMethod();
}

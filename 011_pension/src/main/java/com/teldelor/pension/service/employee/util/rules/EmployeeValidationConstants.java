/*
 * Holds shared codes and numeric bounds for employee validation; as interface fields they are
 * implicitly public, static and final.
 */
package com.teldelor.pension.service.employee.util.rules;

import java.math.BigDecimal;

public interface EmployeeValidationConstants {

	/**
	 * The rules in this package compare the sort option with the literal "EE" rather than
	 * PRTSRTOD_EE, so changing this value does not change them.
	 */
	String PRTSRTOD_SS = "SS";
	String PRTSRTOD_EE = "EE";
	
    /**
     * DuplicateSubmittedEmployeeIdRule writes '99' directly into its SQL instead of using this
     * constant.
     */
    String PROCESS_STATUS_CODE_CANCELLED = "99";
    
    String PROCESS_STATUS_CODE_COMPLETED = "16";
    
    String EMPLOYEMENT_ACTIVE = "A";
    String EMPLOYEMENT_CANCELLED="C";
    String EMPLOYEMENT_DEATH="D";
    String EMPLOYEMENT_TOTALPERMANENTDISABILITY="P";
    String EMPLOYEMENT_RETRIED="R";   
    String EMPLOYEMENT_TERMINATED="T";
    
    String USA = "USA";
    
    /**
     * Has scale 1, so equals returns false against BigDecimal.ZERO; use compareTo to test for
     * zero.
     */
    BigDecimal Zero = new BigDecimal("0.0");
    BigDecimal HUNDRED = new BigDecimal ("100");
   
    int MaxYTDHoursWorked = 1000;
    Integer PLAN_YTD_HOURS_WORKED_LOWER_RANGE=new Integer("0");
    Integer PLAN_YTD_HOURS_WORKED_UPPER_RANGE=new Integer("99999");
    
    BigDecimal ANNUAL_BASE_SALARY_LOWER_RANGE= new BigDecimal("-999999999.99");	
    BigDecimal ANNUAL_BASE_SALARY_UPPER_RANGE=new BigDecimal("999999999.99");
    /**
     * These reuse the salary bound objects, so editing a salary bound changes the compensation
     * bounds too.
     */
    BigDecimal PLAN_YTD_COMPENSATION_LOWER_RANGE=ANNUAL_BASE_SALARY_LOWER_RANGE;
    BigDecimal PLAN_YTD_COMPENSATION_UPPER_RANGE=ANNUAL_BASE_SALARY_UPPER_RANGE;
    BigDecimal BEFORE_TAX_FLAT_DOLLAR_DEFERRAL_UPPER_RANGE=new BigDecimal("999999.99");
    BigDecimal DESIGNATED_ROTH_DEFERRAL_UPPER_RANGE=BEFORE_TAX_FLAT_DOLLAR_DEFERRAL_UPPER_RANGE;
    String PARTICIPANT_STATUS_NT = "NT";
}

package com.teldelor.pension.service.vesting;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * VestingConstants contains a collection of constants used
 * in the module Vesting to set and get proper values
 * of the primitive vesting parameters.
 */
public interface VestingConstants {
    
    interface VestingParameterName {

        String PREVIOUS_YRS_OF_SERVICE = "PREVIOUS_YRS_OF_SERVICE";
        String PLAN_YTD_HRS_WORKED = "PLAN_YTD_HRS_WORKED";
        String FULLY_VESTED_IND = "FULLY_VESTED_IND";
        String EMPLOYMENT_STATUS = "EMPLOYMENT_STATUS";
        String HIRE_DATE = "HIRE_DATE";
        String APPLY_LTPT_CREDITING = "APPLY_LTPT_CREDITING";
    }

    interface VestingServiceFeature {
        
        String NA = "NA"; 
        
        String COLLECTION = "TPAP";
        
        String CALCULATION = "JHC";
    }

    interface CreditingMethod {

        String ELAPSED_TIME = "E";
        String HOURS_OF_SERVICE = "H";

        /**
         * VestingEngine also falls back to this code when a plan's crediting method is null.
         */
        String UNSPECIFIED = "U";
    }

    /**
     * Maximum number of vesting periods.
     */
    public static final int MAX_VESTING_PERIODS = 8;

    /**
     * Used to measure a fully vested money type
     */
    public static final BigDecimal FULLY_VESTED_PERCENTAGE = new BigDecimal(100);

    /**
     * Used to measure an unvested money type
     */
    public static final BigDecimal ZERO_PERCENTAGE = new BigDecimal(0);

    public static final String CONTRACT_STATUS_DISCONTINUED = "DI";
    
    /**
     * Representing a low date
     */
    public static final Date LOW_DATE = new GregorianCalendar(1900, 0, 1).getTime();

    /**
     * Representing a very high date
     */
    public static final Date HIGH_DATE = new GregorianCalendar(9999, 11, 31).getTime();

    /**
     * Hours of service used for Long Term Part Time crediting.
     */
    public static final int LONG_TERM_PART_TIME_HOURS_OF_SERVICE = 500;

    public static final String EMPLOYMENT_STATUS_ACTIVE = "A";
    
    public static final String EMPLOYMENT_STATUS_CANCELLED = "C";

    /**
     * Marks an employment status whose effective date was set to the system date at submission.
     */
    public static final String EFFECTIVE_DATE_MODE_IS_SUBMISSION_DATE = "S";
    
    /**
     * A single-space value is stored to mean the parameter was cleared.
     * storeEmployeeVestingSubmission writes it when previous years of service is null.
     */
    public static final String PARAM_VALUE_INDICATES_NULL_VALUE = " ";
}

package com.teldelor.pension.service.employee.util;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * A helper class to return the Deferral Effective Date based on the Plan and
 * Rules
 * 
 * <pre>
 * Plan Rules:
 * 
 *  If the deferral value = 0 then ED = ED received if it is after today, else next day
 *  If value = M:
 * 		If ED received is after today and is the 1st of a month then ED = ED received
 * 		Else ED = 1st day of the month after the later of today and ED received
 *  If value = P:
 * 		If ED received is after today then ED = ED received
 * 		Else ED = next day
 * 
 * </pre>
 */

public class DeferralEffectiveDateCalculator {

	/**
	 * Plan Employee Deferral Election code Monthly
	 */
	public static final String PLAN_EMPLOYEE_DEFERRAL_ELECTION_MONTHLY_CODE = "M";
	/**
	 * Plan Employee Deferral Election code Quarterly
	 */
	public static final String PLAN_EMPLOYEE_DEFERRAL_ELECTION_QUARTERLY_CODE = "Q";
	/**
	 * Plan Employee Deferral Election code Per PayRoll
	 */
	public static final String PLAN_EMPLOYEE_DEFERRAL_ELECTION_PER_PAYROLL_CODE = "P";

	/**
	 * Protected so subclasses can override the current time
	 * 
	 * @return Date returns the current date and time
	 */
	protected Date getCurrentTime() {
		return new Date();
	}

	/**
	 * Method to return a valid Deferral Effective Date based on the Plan's Rule
	 * and Enrollment Effective Date
	 * 
	 * @param planEmployeeDeferralElectionCodeParameter
	 *            - Provide the Plan Code (M, P, or Q) to determine which month
	 *            day to use
	 * @param enrollmentEffectiveDate
	 *            - Optionally pass the Enrollment Effective Date which is what
	 *            the user entered
	 * @param deferralValue
	 *            - Provide the Deferral Value (Percent or Dollar)
	 * @return Date - Returns a valid Deferral Effective Date <br/>
	 *         null if the Plan Code is neither M nor P
	 */
	public Date getEffectiveDate(String planEmployeeDeferralElectionCodeParameter, Date enrollmentEffectiveDate, BigDecimal deferralValue) {
	    if (planEmployeeDeferralElectionCodeParameter == null ) {
	        throw new IllegalArgumentException("Plan Election Code is required!");
	    }
	    if (deferralValue == null) {
	        throw new IllegalArgumentException("Deferal Value is required!");
	    }

	    // Trimmed and upper-cased, so " m " is treated as the monthly code.
	    String planEmployeeDeferralElectionCode = StringUtils.upperCase(StringUtils.trim(planEmployeeDeferralElectionCodeParameter));
	    
	    // A missing enrollment date is allowed and is treated as "no requested date".
	    LocalDate enrollmentEffectiveDateAsLocalDate = enrollmentEffectiveDate == null ? null : toLocalDate(enrollmentEffectiveDate); 
	    // Days are compared in the JVM default time zone, so the same instant can fall on
	    // different days on servers in different zones.
	    LocalDate currentDateAsLocalDate = toLocalDate(getCurrentTime());

	    // A zero deferral can start tomorrow
	    if (deferralValue.signum() == 0) {

	        // Preserve the enrollment effective date if it is greater than Today
	    	// Otherwise use the currentDateAsLocalDate
			if (enrollmentEffectiveDateAsLocalDate != null && enrollmentEffectiveDateAsLocalDate.isAfter(currentDateAsLocalDate)) {
		        // Returns the caller's Date object unchanged, including any time of day, rather
		        // than a midnight value.
		        return enrollmentEffectiveDate;
		    } else {
		        // Return tomorrow in all other cases,
	            return toDate(currentDateAsLocalDate.plusDays(1));
		    }
		}
        
        // Use the later of today and the enrollment effective date as the reference date
	    LocalDate referenceDate = (enrollmentEffectiveDateAsLocalDate == null || currentDateAsLocalDate.isAfter(enrollmentEffectiveDateAsLocalDate)) ? currentDateAsLocalDate : enrollmentEffectiveDateAsLocalDate;
        
        // Case 1: "M" Plan, 
        //   a. Default 1st of next month. 
        //   b. If pre-set the pre-set date is 1st of a month
        if (PLAN_EMPLOYEE_DEFERRAL_ELECTION_MONTHLY_CODE.equals(planEmployeeDeferralElectionCode)) {
            if (enrollmentEffectiveDateAsLocalDate != null && enrollmentEffectiveDateAsLocalDate.isAfter(currentDateAsLocalDate)) {
                if (enrollmentEffectiveDateAsLocalDate.getDayOfMonth() == 1) {
        			return enrollmentEffectiveDate;
        		}
            }
        	// Example: today is Mar 15 with no requested date, giving Apr 1. If the requested date
        	// is Mar 20, giving Apr 1 too. Dec 10 rolls over to Jan 1 of the next year.
        	return toDate(referenceDate.plusMonths(1).withDayOfMonth(1));
       	}
        
        // Case 2: "P" Plan, the pre-set date if it is after today, otherwise the next day
        if (PLAN_EMPLOYEE_DEFERRAL_ELECTION_PER_PAYROLL_CODE.equals(planEmployeeDeferralElectionCode)) {
            if (enrollmentEffectiveDateAsLocalDate != null && enrollmentEffectiveDateAsLocalDate.isAfter(currentDateAsLocalDate)) {
            	return enrollmentEffectiveDate;
            }
            // Any requested date after today has already been returned, so the reference date is
            // today here and the result is tomorrow.
            return toDate(referenceDate.plusDays(1));
        }

        // Reached for the quarterly code Q and any other unrecognised code.
        return null;
    }
    
    /**
     * Convert LocalDate to Date 
     * @param localDate
     * @return Date
     */
	private Date toDate(LocalDate localDate) {
	    ZoneId zoneId = ZoneId.systemDefault();
		// Midnight at the start of the day in the JVM default zone.
		return Date.from(localDate.atStartOfDay(zoneId).toInstant()); 
	} 
	
    /**
     * Convert Date to LocalDate 
     * @param date
     * @return LocalDate
     */
	private LocalDate toLocalDate(Date date) {
	    ZoneId zoneId = ZoneId.systemDefault();
	    return date.toInstant().atZone(zoneId).toLocalDate(); 
	} 
	
    
}

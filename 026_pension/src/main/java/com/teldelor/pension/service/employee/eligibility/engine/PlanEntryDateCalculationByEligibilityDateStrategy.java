package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * This class is helper class that calculated Plan Entry Date based on the Eligibility Date
 * and the Contract Service Features
 * 
 * 
 */
public class PlanEntryDateCalculationByEligibilityDateStrategy implements PlanEntryDateCalculationStrategy {

	/**
	 * Eligibility dates in years after this one skip the plan entry date rules.
	 */
	private static int INVALID_YEAR = 4000;

	public Date calculatePlanEntryDate(PlanEligibilityData planData, EmployeeEligibilityData employeeData){
		Date ped = null;
		Date firstPlanEntryDate = planData.getFirstPlanEntryDate();
		Date contractInitialEnrollmentDate = planData.getContractInitialEnrollmentDate();
		Date eligibilityDate = employeeData.getEligibilityDate();
		
		if (eligibilityDate != null) {
	
			// an eligibility date beyond the valid year range is used as the plan entry date as is
			if ( !isValidEligibilityDateYear(eligibilityDate) ) {
				ped = eligibilityDate;
				return ped;
			}

			// The three checks below run in order, and a later match overwrites an earlier one.
			if (contractInitialEnrollmentDate != null &&
					eligibilityDate.compareTo(contractInitialEnrollmentDate) <= 0) {
				// Eligibility Date <= Contract Enrollment Start Date
				ped = contractInitialEnrollmentDate;				
			}
			
			if ((firstPlanEntryDate != null && contractInitialEnrollmentDate != null) &&
					(eligibilityDate.compareTo(contractInitialEnrollmentDate)>=0 ) &&
					(eligibilityDate.compareTo(firstPlanEntryDate)<=0)) {
				ped = firstPlanEntryDate;				
			}
			
			if (firstPlanEntryDate != null && contractInitialEnrollmentDate == null &&
					eligibilityDate.compareTo(firstPlanEntryDate) <= 0) {
				ped = firstPlanEntryDate;
			}
		
			// The next entry date is computed unless the result is already the enrollment start
			// date. Example: eligibility after both dates leaves ped null, so this branch runs.
			if (((ped != null && contractInitialEnrollmentDate != null) && 
					ped.compareTo(contractInitialEnrollmentDate) != 0) || ped == null) {
				if (firstPlanEntryDate != null && 
					eligibilityDate.compareTo(firstPlanEntryDate) >= 0) {
					// Implies eligDate >= 1stPEDDate
	
					String frequency = planData.getPlanEntryFrequency();
					ped = getNextPED(frequency, eligibilityDate, firstPlanEntryDate);
				}
			}
		}
		return ped;
	}

	/**
	 * Example, frequency "Q", first entry 1 Jan 2010, eligibility 15 May 2015: the start is 1 Jan
	 * 2015, and stepping forward by 3 months gives 1 Apr, then 1 Jul 2015, the result.
	 */
	private Date getNextPED(String frequency, Date eligibilityDate, Date firstPlanEntryDate) {
		
		//  set up the eligibility date calendar to do comparison and find the next plan entry date
		GregorianCalendar eligibilityCal = new GregorianCalendar();
		eligibilityCal.setTime(eligibilityDate);
		// Setting HOUR and AM_PM to 0 clears the time of day, so only the date is compared.
		eligibilityCal.set(Calendar.HOUR,0);
		eligibilityCal.set(Calendar.MINUTE, 0);
		eligibilityCal.set(Calendar.SECOND, 0);
		eligibilityCal.set(Calendar.MILLISECOND, 0);
		eligibilityCal.set(Calendar.AM_PM,0);
		
		GregorianCalendar pedCal = new GregorianCalendar();
		pedCal.setTime(firstPlanEntryDate);
		// Change the year to eligibilityDate year, this is a starting point
		pedCal.set(Calendar.YEAR, eligibilityCal.get(Calendar.YEAR));
		int dayOfMonth = pedCal.get(Calendar.DAY_OF_MONTH);
		// Any frequency other than "M", "Q" or "S" steps by 12 months, once a year.
		int rolledMonth = 12; // used to roll the month by years
		if (frequency.equalsIgnoreCase("M")) {
			rolledMonth = 1;
		} else if (frequency.equalsIgnoreCase("Q")) {
			rolledMonth = 3;
		} else if (frequency.equalsIgnoreCase("S")) {
			rolledMonth = 6;
		}

		// while PED comes back by some interval until its just
		// beyond the Eligibility Date
		boolean found = false;
		// roll() on MONTH never changes the year, so stepping back stops before the month would go
		// below January.
		while (eligibilityCal.getTime().before(pedCal.getTime()) && !found) {
			// roll() on MONTH wraps within the year, so the year is moved by hand when the step
			// passes December.
			if ((pedCal.get(Calendar.MONTH)-rolledMonth) < 0) {
				found = true;
			} else {
				pedCal.roll(Calendar.MONTH, -rolledMonth);
			}
		}

		// now roll the pedCal forward until after the eligibilityDate by the interval
		
		// need to initialize the firstPED_DateCal and compare the actually day of month of the firstPED_Date
		// to be used with eligibility day of month
		java.util.GregorianCalendar firstPlanEntryCal = new java.util.GregorianCalendar();
		firstPlanEntryCal.setTime( firstPlanEntryDate );		
		int eligDateMonth = eligibilityCal.get(Calendar.MONTH);
		int eligDateDate = eligibilityCal.get(Calendar.DAY_OF_MONTH);
		int firstPEDDate = firstPlanEntryCal.get(Calendar.DAY_OF_MONTH);
		
		while (eligibilityCal.getTime().after(pedCal.getTime())) {
			// roll up if necessary
			if ((pedCal.get(Calendar.MONTH)+rolledMonth) > 11 ) {
				pedCal.roll(Calendar.YEAR, 1);
			}
			// roll() clamps the day to the target month's length. Example: 31 Jan rolled to
			// February becomes 28, and that day carries into later months.
			pedCal.roll(Calendar.MONTH, rolledMonth);
			
			// month from eligibility date only compare at the month level
			// 	and 	pedCal day of month has to be less than equal to the eligibility Date
			// 	and 	eligibility date has to be up to the first PED date
			if ( (eligDateMonth == pedCal.get(Calendar.MONTH) ) && 
								 (pedCal.get(Calendar.DAY_OF_MONTH) <= eligDateDate) &&
								 (eligDateDate <= firstPEDDate) ) {
							 break; // break out of the loop
			}
		}
		
		// fix for the dayOfMonth >= 29
		int diff = dayOfMonth - pedCal.get(Calendar.DAY_OF_MONTH);
		int month = pedCal.get(Calendar.MONTH);
		
	    // February (month 1) is left at its clamped day.
	    if (diff>0 && (month != 1)) {
	        //make sure for april, june, september, november: you don't go over 30
	        if ((month==3 || month==5|| month==8 || month==10) && pedCal.get(Calendar.DAY_OF_MONTH)+diff>30) { 
	        	// subtract one day from the difference
	        	diff--; 
	        }
	        //in case firstPedDate is beyond 29, change 31 to mo end, etc.	        
	        if (diff>0) {
	        	pedCal.roll(Calendar.DAY_OF_MONTH, diff);
	        }
	    }
	    

		return pedCal.getTime();
	}
	
	private boolean isValidEligibilityDateYear(Date eligibilityDate) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(eligibilityDate);
		int year = calendar.get(Calendar.YEAR);
		
		if ( year > INVALID_YEAR ){
			return false;
		} 
		return true;
	}


}

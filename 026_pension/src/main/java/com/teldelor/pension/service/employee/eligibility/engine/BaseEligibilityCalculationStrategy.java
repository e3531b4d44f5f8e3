/*
 * Shared date arithmetic for eligibility strategies, built on Calendar in the default time zone.
 * Subclasses call calculateAgeEligibilityDate and calculateElapsedTimeEligibilityDate for
 * candidate dates. Both also write to employeeData, setting the met indicator to "N", and the
 * elapsed-time one records the computation period. Month-based helpers keep month-end alignment: a
 * date on the last day of its month maps to the last day of the target month. Each method builds
 * its own Calendar instances, so no per-call state is kept in fields.
 */
package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public abstract class BaseEligibilityCalculationStrategy implements EligibilityCalculationStrategy {
	

	/**
	 * One-based month number, compared against Calendar.MONTH plus 1 in the age calculation.
	 */
	private static int FEB_MONTH = 2;
	
	private static int FEB_LEAP_YEAR_MONTH_END_DAY = 29;

	/**
	 * Adds the plan's period of service to the hire date. The result is that end date, or the plan
	 * effective date if the end date falls before it. The stored computation period ends one day
	 * before the end date: hire on 15 January plus 12 months gives 15 January the next year, and a
	 * period ending 14 January.
	 */
	protected Date calculateElapsedTimeEligibilityDate(
			PlanEligibilityData serviceData, EmployeeEligibilityData employeeData) {

		Date eligibiltyDate = null;
		Date elapsedTimeEligibilityDate = getComputationPeriodEndDate(
				employeeData.getHireDate(),
				serviceData.getPlanPeriodOfService(),
				serviceData.getPeriodOfServiceUnit());
		
		if(elapsedTimeEligibilityDate.before(serviceData.getPlanEffectiveDate())){
			eligibiltyDate = serviceData.getPlanEffectiveDate();	// eligibility date is plan eff date
		}else{
			eligibiltyDate = elapsedTimeEligibilityDate;
		}
		
		employeeData.setComputationPeriodStartDate(employeeData.getHireDate());
		employeeData.setComputationPeriodEndDate(backDate(elapsedTimeEligibilityDate));
		employeeData.setEligibilityMetInd("N");
		
		return eligibiltyDate;
	}

	/**
	 * Adds the plan minimum age, converted to whole months, to the birth date. It then picks the
	 * hire date, the plan effective date or that age date. For example, a minimum age of 21.5 adds
	 * 258 months.
	 */
	protected Date calculateAgeEligibilityDate(
			PlanEligibilityData serviceData, EmployeeEligibilityData employeeData) {
		
		Date eligibilityDate = null;
		Calendar ageEligibilityCal = Calendar.getInstance();
		ageEligibilityCal.setTime(employeeData.getBirthDate());
		int birthDateYear = ageEligibilityCal.get( Calendar.YEAR );
		int birthDateDay= ageEligibilityCal.get( Calendar.DAY_OF_MONTH );
		// Calendar.MONTH is zero-based, so 1 is added before comparing with FEB_MONTH.
		int birthDateMonth=ageEligibilityCal.get( Calendar.MONTH )+1;
		
		ageEligibilityCal
				.add(Calendar.MONTH,
						getMonths(serviceData.getPlanMinimumAge()));
		
		Calendar birthDaycal = Calendar.getInstance();
		birthDaycal.setTime(employeeData.getBirthDate());
		
		// Calendar.add clamps a 29 February birthday to 28 February in a non-leap target year. For
		// a whole-year minimum age it is moved on one day, giving 1 March. Otherwise a month-end
		// birthday is set to the end of the target month.
		if (!isDecimalValue(serviceData.getPlanMinimumAge())
	    && isLeapYear(birthDateYear) && birthDateDay==FEB_LEAP_YEAR_MONTH_END_DAY && birthDateMonth==FEB_MONTH
	    && !isLeapYear(ageEligibilityCal.get(Calendar.YEAR))) {
	      ageEligibilityCal.add(Calendar.DAY_OF_MONTH,1);
	    }
		else if(birthDaycal.get( Calendar.DAY_OF_MONTH ) 
				== birthDaycal.getActualMaximum(Calendar.DAY_OF_MONTH)){
			ageEligibilityCal.set(
						Calendar.DAY_OF_MONTH,ageEligibilityCal.getActualMaximum(Calendar.DAY_OF_MONTH));
				}
		
		/*
		 * If Hire Date greater or equal to Plan Eff date and Calc. Date less than HD
		 * Eligibilitydate = Hire Date.
		 * If Calc. Date less than Plan Eff date and HD less than Plan Eff date then
		 * Eligibility date is Plan Eff date.
		 */
		if (ageEligibilityCal.getTime().before(employeeData.getHireDate())
				&& employeeData.getHireDate().compareTo(serviceData.getPlanEffectiveDate()) >= 0) {
			eligibilityDate = employeeData.getHireDate();	// eligibility date is hire date
		} else if (ageEligibilityCal.getTime().before(
				serviceData.getPlanEffectiveDate())
				&& employeeData.getHireDate().before(
						serviceData.getPlanEffectiveDate())) {
			eligibilityDate = serviceData.getPlanEffectiveDate();	// eligibility date is plan eff date
		} else {
			eligibilityDate = ageEligibilityCal.getTime();	// eligibility date is age based eligibility date
		}

		// Reset here so the age result starts as not met; callers such as
		// AgeAndHOSCalculationStrategy may set it to "Y" afterwards.
		employeeData.setEligibilityMetInd("N");
		
		return eligibilityDate;
	}

	/*
	 * getting months from year value.
	 */
	private int getMonths(double years) {
		// The int cast truncates toward zero: 20.99 years is 251.88 months and becomes 251.
		return (int) (years * 12);
	}

	/**
	 * Unit "M" adds months with month-end alignment, and "D" adds days. Any other unit, including
	 * null, returns the hire date unchanged. For example, hire on 30 April plus 1 month gives 30
	 * May, which is then moved to 31 May.
	 */
	protected Date getComputationPeriodEndDate(Date hireDate,
			int periodOfService, String periodOfServiceUnit) {

		Calendar hireDateCal = Calendar.getInstance();
		hireDateCal.setTime(hireDate);

		if ("M".equals(periodOfServiceUnit)) {
			hireDateCal.add(Calendar.MONTH, periodOfService);
			Calendar cal = Calendar.getInstance();
	        cal.setTime(hireDate);
			if(cal.get( Calendar.DAY_OF_MONTH ) == cal.getActualMaximum(Calendar.DAY_OF_MONTH)){
				hireDateCal.set(Calendar.DAY_OF_MONTH,hireDateCal.getActualMaximum(Calendar.DAY_OF_MONTH));
			}	
			
		} else if ("D".equals(periodOfServiceUnit)) {
			hireDateCal.add(Calendar.DAY_OF_MONTH, periodOfService);
		}
		
		return hireDateCal.getTime();
	}

	/**
	 * Returns the day before the first anniversary of the hire date, with month-end alignment.
	 * Hire on 15 March gives 14 March the next year. Hire on 28 February of a non-leap year,
	 * followed by a leap year, first moves to 29 February and so ends on 28 February.
	 */
	protected Date getEmployeeAnniversaryDate(Date hireDate) {

		Calendar anniversaryDateCal = Calendar.getInstance();
		anniversaryDateCal.setTime(hireDate);

			anniversaryDateCal.add(Calendar.MONTH, 12);
			Calendar cal = Calendar.getInstance();
	        cal.setTime(hireDate);
			if(cal.get( Calendar.DAY_OF_MONTH ) == cal.getActualMaximum(Calendar.DAY_OF_MONTH)){
				anniversaryDateCal.set(Calendar.DAY_OF_MONTH,anniversaryDateCal.getActualMaximum(Calendar.DAY_OF_MONTH));
			}
			anniversaryDateCal.add(Calendar.DAY_OF_MONTH, -1);
		
		return anniversaryDateCal.getTime();
	}
	
	/**
	 * Steps back 12 months from the end date with month-end alignment, adding no day. For example,
	 * 29 February gives 28 February of the year before, and 28 February of a non-leap year after a
	 * leap year gives 29 February.
	 */
	protected Date getComputationPeriodStartDate(Date computationPeriodEndDate) {

		Calendar calcDateCal = Calendar.getInstance();
		calcDateCal.setTime(computationPeriodEndDate);

			calcDateCal.add(Calendar.MONTH, -12);
			Calendar cal = Calendar.getInstance();
	        cal.setTime(computationPeriodEndDate);
			if(cal.get( Calendar.DAY_OF_MONTH ) == cal.getActualMaximum(Calendar.DAY_OF_MONTH)){
				calcDateCal.set(Calendar.DAY_OF_MONTH,calcDateCal.getActualMaximum(Calendar.DAY_OF_MONTH));
			}
		
		return calcDateCal.getTime();
	}
	

	/**
	 * One day earlier; the elapsed-time calculation uses this so the stored computation period
	 * ends the day before the service end date.
	 */
	protected Date backDate(Date date) {
		Calendar compEndDateCal = Calendar.getInstance();
		compEndDateCal.setTime(date);
		compEndDateCal.add(Calendar.DAY_OF_MONTH, -1);
		return compEndDateCal.getTime();
	}
	
	/**
	 * One day later, the counterpart of backDate.
	 */
	protected Date nextDate(Date date) {
		Calendar compEndDateCal = Calendar.getInstance();
		compEndDateCal.setTime(date);
		compEndDateCal.add(Calendar.DAY_OF_MONTH, 1);
		return compEndDateCal.getTime();
	}
	
	/**
	 * Gregorian rule: 2000 and 2024 are leap years, 1900 is not, and negative years always return
	 * false.
	 */
	private boolean isLeapYear(int year) {
	    if (year < 0) {
	      return false;
	    }

	    if (year % 400 == 0) {
	      return true;
	    }

	    if (year % 100 == 0) {
	      return false;
	    }

	    if (year % 4 == 0) {
	      return true;
	    }

	    return false;
	  }
	
	/**
	 * new BigDecimal(double) keeps the exact binary value, so 21.0 has scale 0 and 21.5 has scale
	 * 1. A value like 21.1 is not exact in binary and gets a large nonzero scale.
	 */
	private boolean isDecimalValue(double value){
		BigDecimal decimal = new BigDecimal(value);
		if(decimal.scale() != 0){
			return true;
		}else{
			return false;
		}
	}
	
    /**
     * Truncates the given Calendar in place to midnight and returns it. HOUR and AM_PM are both
     * cleared so the hour of day lands on 0.
     */
    protected static Calendar resetTheTime(Calendar cal) {
      cal.set(Calendar.HOUR, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      cal.set(Calendar.AM_PM, 0);
      return cal;
    }
}

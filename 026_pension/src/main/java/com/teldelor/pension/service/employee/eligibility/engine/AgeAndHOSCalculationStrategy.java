/*
 * Combines an hours-of-service check with the base age calculation. It runs
 * HoursOfServiceCalculationStrategy on the same plan and employee data and keeps the later of its
 * date and the age date. It then copies the part-time results from that run back onto
 * employeeData.
 */
package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;

import java.util.Calendar;
import java.util.Date;

public class AgeAndHOSCalculationStrategy extends BaseEligibilityCalculationStrategy {

	/*
	 * The later of the HOS and age eligibility dates becomes the eligibility date.
	 * The eligibility is marked as met when the employee is part time eligible
	 * and, for the age date, that date is not after today.
	 */
	@Override
	public EmployeeEligibilityData calculateEligibilityDate(
			PlanEligibilityData planData, EmployeeEligibilityData employeeData) {

		HoursOfServiceCalculationStrategy hos = new HoursOfServiceCalculationStrategy();
		EmployeeEligibilityData hosEmployeeData = hos.calculateEligibilityDate(planData, employeeData);
		
		Date hosEligbilityDate = hosEmployeeData.getEligibilityDate();
		Date ageEligibilityDate = calculateAgeEligibilityDate(planData,
				employeeData);

		// A null HOS date falls through to the age branch. Ties favour the HOS date, and in this
		// branch the date is not compared with today.
		if(hosEligbilityDate != null && hosEligbilityDate.compareTo(ageEligibilityDate) >= 0) {
			employeeData.setEligibilityDate(hosEligbilityDate);
			if(hosEmployeeData.getIsPartTimeEligible() == true) {
				employeeData.setEligibilityMetInd("Y");
			}
		} else {
			employeeData.setEligibilityDate(ageEligibilityDate);
			// resetTheTime truncates the current moment to midnight, so an age date equal to today
			// counts as reached.
			if(ageEligibilityDate.compareTo(resetTheTime(Calendar.getInstance()).getTime()) <= 0 
					&& hosEmployeeData.getIsPartTimeEligible() == true) {
				employeeData.setEligibilityMetInd("Y");			
			}
		}
		// These are copied after either branch, so callers see the part-time flag, qualification
		// years and previous period end produced by the HOS run.
		employeeData.setIsPartTimeEligible(hosEmployeeData.getIsPartTimeEligible());
		employeeData.setPartTimeQualificationYear(hosEmployeeData.getPartTimeQualificationYear());
		employeeData.setPreviousPartTimeQualificationYear(hosEmployeeData.getPreviousPartTimeQualificationYear());
		employeeData.setPreviousPartTimeComputationPeriodEndDate(hosEmployeeData.getPreviousPartTimeComputationPeriodEndDate());
		return employeeData;
	}

	

}

/*
 * Sets the employee's eligibility date to the later of the age-based and elapsed-time dates from
 * the base strategy. It returns the same employeeData object it was given, which both base
 * calculations also update.
 */
package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;

import java.util.Date;

public class AgeAndElapsedTimeCalculationStrategy extends
		BaseEligibilityCalculationStrategy {

	@Override
	public EmployeeEligibilityData calculateEligibilityDate(
			PlanEligibilityData planData, EmployeeEligibilityData employeeData) {

		Date ageEligibilityDate = calculateAgeEligibilityDate(planData,
				employeeData);
		Date elapsedTimeEligibilityDate = calculateElapsedTimeEligibilityDate(
				planData, employeeData);

		// Ties go to the elapsed-time date, though the two are equal then anyway. Both base calls
		// leave the met indicator at "N".
		if (elapsedTimeEligibilityDate.compareTo(ageEligibilityDate) >= 0)
			employeeData.setEligibilityDate(elapsedTimeEligibilityDate);
		else
			employeeData.setEligibilityDate(ageEligibilityDate);

		return employeeData;
	}

}

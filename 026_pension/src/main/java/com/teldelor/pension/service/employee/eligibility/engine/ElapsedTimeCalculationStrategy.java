package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;

import java.util.Date;

/**
 * This class implements the Elapsed Time eligibility calculation strategy
 */
public class ElapsedTimeCalculationStrategy extends
		BaseEligibilityCalculationStrategy {

	/**
	 * This Method calculates the eligiblityDate for the employees.
	 * @param planData PlanEligibilityData
	 * @param employeeData EmployeeEligibilityData
	 * @return EmployeeEligibilityData
	 */
	@Override
	public EmployeeEligibilityData calculateEligibilityDate(
			PlanEligibilityData planData, EmployeeEligibilityData employeeData) {

		// Only the eligibility date is written. The same employeeData instance passed in is
		// returned after being changed in place.
		Date elapsedTimeEligibilityDate = calculateElapsedTimeEligibilityDate(
				planData, employeeData);
		employeeData.setEligibilityDate(elapsedTimeEligibilityDate);
		return employeeData;
	}

}

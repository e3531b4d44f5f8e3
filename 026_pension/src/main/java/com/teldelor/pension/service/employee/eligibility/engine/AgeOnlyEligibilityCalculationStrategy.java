/*
 * Uses only the base age calculation: it stores the age-based eligibility date on employeeData and
 * returns that object. The met indicator is left at "N" by the calculation.
 */
package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;

import java.util.Date;

public class AgeOnlyEligibilityCalculationStrategy extends BaseEligibilityCalculationStrategy {


	@Override
	public EmployeeEligibilityData calculateEligibilityDate(
			PlanEligibilityData planData, EmployeeEligibilityData employeeData) {
		
		Date eligibilityDate = calculateAgeEligibilityDate(planData,employeeData);
		employeeData.setEligibilityDate(eligibilityDate);
		
		return employeeData;
	}
	
	
	
}

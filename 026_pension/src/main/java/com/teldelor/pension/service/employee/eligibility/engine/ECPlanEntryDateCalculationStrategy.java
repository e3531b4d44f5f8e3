/*
 * Adds no rule of its own: calculatePlanEntryDate passes plan and employee data straight to the
 * parent eligibility-date-based calculation and returns its date unchanged.
 */
package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;

import java.util.Date;

public class ECPlanEntryDateCalculationStrategy extends PlanEntryDateCalculationByEligibilityDateStrategy {

	@Override
	public Date calculatePlanEntryDate(PlanEligibilityData planData, EmployeeEligibilityData employeeData) {
		return super.calculatePlanEntryDate(planData, employeeData);
	}
}

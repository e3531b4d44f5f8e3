/*
 * Contract for deriving a plan entry date from plan and employee eligibility data;
 * EligibilityEngineContext picks an implementation for each call.
 */
package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;

import java.util.Date;

public interface PlanEntryDateCalculationStrategy {

	public Date calculatePlanEntryDate(PlanEligibilityData planData, EmployeeEligibilityData employeeData);
	
}

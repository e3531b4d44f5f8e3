package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;

import java.util.Date;

/**
 * This class defines the Plan EntryDate calculation strategies for 
 * Contract Initial Enrollment date.
 */
public class EZStartPlanEntryDateCalculationStrategy extends
		PlanEntryDateCalculationByEligibilityDateStrategy {

	/**
	 * Method to calculate the Plan entry date.
	 * @param planData PlanEligibilityData
	 * @param employeeData EmployeeEligibilityData
	 * @return Date Plan entry date 
	 */
	@Override
	public Date calculatePlanEntryDate(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData) {
		
		Date planEntryDate = null;

		// The Contract initial enrollment date is ignored first and only
		// considered when the entry date reaches the EZStart creation date.

		Date contractInitialEnrollmentDate = planData
				.getContractInitialEnrollmentDate();
		// This clears the date on the caller's shared planData for the first calculation
		// only; the date is put back once that calculation ends.
		planData.setContractInitialEnrollmentDate(null);
		try {
			planEntryDate = super.calculatePlanEntryDate(planData, employeeData);
		} finally {
			planData.setContractInitialEnrollmentDate(contractInitialEnrollmentDate);
		}

		// if the plan entry date is on or after the EZStart creation date,
		// calculate once again with the Contract initial enrollment date
		if (planEntryDate.compareTo(planData.getEZStartCreationDate()) >= 0) {
			// This runs when the first entry date is on or after the EZStart creation date,
			// including the same day. A null result or a null creation date throws.
			planData.setContractInitialEnrollmentDate(contractInitialEnrollmentDate);
			planEntryDate = super.calculatePlanEntryDate(planData, employeeData);
		}
		return planEntryDate;
	}

}

package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;

import java.util.Date;

/**
 * This class defines the Plan EntryDate calculation strategies for 
 * Contract Initial Enrollment date.
 */
public class ECAndEZStartPlanEntryDateCalculationStrategy extends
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

		// For the EEDEF money type the Contract initial enrollment date is
		// only considered when the entry date reaches the EZStart creation
		// date; for other money types it is ignored.
		if ("EEDEF".equals(planData
				.getMoneyTypeId().trim())) {
			Date contractInitialEnrollmentDate = planData
					.getContractInitialEnrollmentDate();
			// This clears the date on the caller's planData object. It is restored only on the
			// second pass, so otherwise the caller's planData keeps a null contract initial
			// enrollment date.
			planData.setContractInitialEnrollmentDate(null);
			planEntryDate = super.calculatePlanEntryDate(planData, employeeData);

			// if the plan entry date is on or after the EZStart creation date,
			// calculate once again with the Contract initial enrollment date
			if (planEntryDate
					.compareTo(planData.getEZStartCreationDate()) >= 0) {
				// The comparison throws if either date is null. A plan entry date equal to the
				// EZStart creation date also triggers the recalculation.
				planData.setContractInitialEnrollmentDate(contractInitialEnrollmentDate);
				planEntryDate = super.calculatePlanEntryDate(planData,
						employeeData);
			}
		} else {
			// For all other money types the date is cleared permanently on the caller's planData.
			// A null money type id fails at the trim above.
			planData.setContractInitialEnrollmentDate(null);
			planEntryDate = super.calculatePlanEntryDate(planData, employeeData);
		}
		return planEntryDate;
	}
}

package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;

/**
 * This is the strategy interface for different combination of
 * Eligibility calculation
 * <p/>
 */
public interface EligibilityCalculationStrategy {


    /**
     * Method to calculate the Eligibility date based on plan and employee
     * elibigibility data.
     *
     * @param planData     PlanEligibilityData
     * @param employeeData EmployeeEligibilityData
     * @return EmployeeEligibilityData returns the final eligibility date.
     */
    public EmployeeEligibilityData calculateEligibilityDate(
            PlanEligibilityData planData, EmployeeEligibilityData employeeData);

}

package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;

import java.util.Date;

/**
 * Used when the plan has its immediate eligibility indicator set, so no age or service rule
 * applies.
 */
public class ImmediateEligibilityCalculationStrategy extends BaseEligibilityCalculationStrategy {

 
	/**
	 * This method calculates the eligibility date  based on the rules when there is no age and no service required
	 */  
	public EmployeeEligibilityData calculateEligibilityDate(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData) {
	
		Date hireDate= employeeData.getHireDate();
		Date planEffectiveDate = planData.getPlanEffectiveDate();
		Date immediateEligibilityDate = null;
		
		// A hire date equal to the plan effective date counts as "on or after", so the hire date
		// is used.
		if(hireDate.compareTo(planEffectiveDate)>=0){
			//if the hire is on or after the plan effective date, eligibility is the hire date
			immediateEligibilityDate = hireDate;
		}else{
			//if the hire is before the plan effective date, eligibility is the plan effective date
			immediateEligibilityDate = planEffectiveDate;
		}

		//set the results to elig data object
		employeeData.setEligibilityDate(immediateEligibilityDate);
		// The met indicator is set to "N" even though an eligibility date is always assigned here.
		employeeData.setEligibilityMetInd("N");
		
		return employeeData;
	}
}

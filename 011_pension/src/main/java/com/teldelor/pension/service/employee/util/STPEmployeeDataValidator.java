package com.teldelor.pension.service.employee.util;

/**
 * Validator for STP employee data.
 * It differs from the SubmittedEmployeeDataValidator only in the auxiliary data it uses,
 * a single instance created with a false flag.
 */

public class STPEmployeeDataValidator extends SubmittedEmployeeDataValidator{

	/**
	 * One aux data object per validator instance, reused by every call. Each validate call runs
	 * setUp on it, so calls on one instance share its state.
	 */
	private EmployeeValidationAuxData employeeValidationAuxData = new EmployeeValidationAuxData(false);

	@Override
	protected EmployeeValidationAuxData getAuxData() {
		return this.employeeValidationAuxData;
	}
}

/*
 * Checks an employee's census data for vesting by running a fixed list of three rules built once
 * in the constructor. The list holds a fully-vested effective date against birth date rule, raised
 * as a warning, and two previous-years-of-service rules. One instance is created eagerly and
 * shared through getInstance. The four-data-source validate sets up fresh aux data from the given
 * data sources, runs the rule list into a new errors object and returns it. The variant that
 * compares against a system of record is rejected with UnsupportedOperationException.
 */
package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.rules.EmployeeValidationRuleList;
import com.teldelor.pension.service.employee.util.rules.FullyVestedIndRules;
import com.teldelor.pension.service.employee.util.rules.PreviousYearsOfServiceWarningRules;

import javax.sql.DataSource;

/**
 * Class to implement validation rules for Employee Data at the Contract Census
 * level for vesting. Rules are previously defined and stored in
 * EmployeeValidationRuleList Object.
 * 
 */

public class CensusVestingEmployeeDataValidator extends
		AbstractEmployeeDataValidator {

	/**
	 * Filled once in the constructor and then read by every validate call on the shared instance.
	 */
	private EmployeeValidationRuleList ruleList;

	/**
	 * Returned by getAuxData; the validate method below builds its own aux data for each call
	 * instead of reading this field.
	 */
	private EmployeeValidationAuxData auxData = new EmployeeValidationAuxData(
			true);
	
	private static CensusVestingEmployeeDataValidator instance = new CensusVestingEmployeeDataValidator(); 

   	public static CensusVestingEmployeeDataValidator getInstance(){
   		return instance;
   	}

	protected EmployeeValidationAuxData getAuxData() {
		return auxData;
	}

	protected CensusVestingEmployeeDataValidator() {
		super();

		ruleList = new EmployeeValidationRuleList();

		// Rules are added in this order, and the rule list receives them in this order.
		ruleList.addEmployeeValidationRule(new FullyVestedIndRules.FullyVestedEffectiveDateBirthDateRule(
				EmployeeValidationError.ErrorType.warning));
		ruleList.addEmployeeValidationRule(new PreviousYearsOfServiceWarningRules.PYOSDateBirthDateRule());
		ruleList.addEmployeeValidationRule(new PreviousYearsOfServiceWarningRules.MinPYOSEffectiveDateRule());

	}

	protected EmployeeValidationRuleList getEmployeeDataRuleList() {
		return ruleList;
	}

	@Override
	public EmployeeValidationErrors validate(EmployeeData employeeData,
			DataSource participantsDS, DataSource fundsDS, DataSource fundsDSFor401K)
			throws SystemException {

		EmployeeValidationErrors employeeValidationErrors = new EmployeeValidationErrors();
		
		// A new aux object for each call stops data set up for one employee from carrying into the
		// next call on the shared instance.
		EmployeeValidationAuxData auxData = new EmployeeValidationAuxData(true);
		
		auxData.setUp(employeeData, participantsDS, fundsDS, fundsDSFor401K);
		
		getEmployeeDataRuleList().validate(employeeData, auxData,
				employeeValidationErrors);

		return employeeValidationErrors;
	}

	@Override
	public EmployeeValidationErrors validate(EmployeeData submittedEmployee,
			EmployeeData systemOfRecord, DataSource csdbDataSource,
			DataSource viewFundsDataSource, DataSource sdbDataSource,
			@SuppressWarnings("unchecked") Class<? extends EmployeeDataValidationRule>... ignoreRuleClasses)
			throws SystemException {
		// Callers of this validator must use the four-data-source validate.
		throw new UnsupportedOperationException(
				"Validating submitted employee data is not supported");
	}

}

package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.exception.SystemException;

import javax.sql.DataSource;

/**
 * Validates employee data and returns the errors found.
 */
public interface EmployeeDataValidator
{ 
	/**
	 * Validates employee data on its own, with no system-of-record comparison; this is the only
	 * form that census vesting validation supports.
	 */
	public EmployeeValidationErrors validate(EmployeeData submittedEmployee,
			DataSource csdbDataSource, DataSource viewFundsDataSource,
			DataSource sdbDataSource) throws SystemException;

	/**
	 * Validate the submitted employee data against the system of record.
	 * @param submittedEmployee The submitted employee data.
	 * @param systemOfRecord The system of record employee data.
	 * @param csdbDataSource CSDB datasource.
	 * @param viewFundsDataSource ViewFunds datasource.
	 * @param sdbDataSource SDB datasource.
	 * @param ignoreRuleClasses The array of component rule class to ignore (don't process their validation errors).
	 * @return The employee data validation errors
	 * @throws SystemException
	 */
	public EmployeeValidationErrors validate(EmployeeData submittedEmployee,
			EmployeeData systemOfRecord, DataSource csdbDataSource,
			DataSource viewFundsDataSource, DataSource sdbDataSource,
			@SuppressWarnings("unchecked") Class<? extends EmployeeDataValidationRule> ... ignoreRuleClasses)
	throws SystemException;
}

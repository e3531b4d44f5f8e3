/*
 * Validates census submissions with a short rule list of its own rather than the inherited
 * catalogue. The protected constructor fills that list with eight rules, and getInstance hands out
 * one eagerly created instance. validate prepares per-call auxiliary data from the three data
 * sources, runs the list and returns the collected errors. The variant that takes a
 * system-of-record always throws UnsupportedOperationException.
 */
package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.rules.BirthDateRules;
import com.teldelor.pension.service.employee.util.rules.EligibilityIndRules;
import com.teldelor.pension.service.employee.util.rules.EmployeeValidationRuleList;
import com.teldelor.pension.service.employee.util.rules.EmploymentStatusRule;
import com.teldelor.pension.service.employee.util.rules.MissingEligibilityDateForNonPptRule;
import com.teldelor.pension.service.employee.util.rules.MissingHireDateWarningRule;
import com.teldelor.pension.service.employee.util.rules.PreviousYearsOfServiceWarningRules;

import javax.sql.DataSource;

public class CensusEmployeeDataValidator extends AbstractEmployeeDataValidator {
	private EmployeeValidationRuleList ruleList;
	/**
	 * Built with the flag true, but validate creates its own local aux data and does not read this
	 * field; only getAuxData returns it.
	 */
	private EmployeeValidationAuxData auxData =
			new EmployeeValidationAuxData(true);
	
	/**
	 * Created during class initialization, after the superclass has filled its static rule list,
	 * so getInstance returns this same object on every call.
	 */
	private static CensusEmployeeDataValidator instance =
			new CensusEmployeeDataValidator();
	
	public static CensusEmployeeDataValidator getInstance() {
		return instance;
	}
	
	protected EmployeeValidationAuxData getAuxData() {
		return auxData;
	}

	protected CensusEmployeeDataValidator() {
		ruleList = new EmployeeValidationRuleList();
		// Mostly nested variants of rule classes in the inherited catalogue; the
		// missing-hire-date, missing-eligibility-date and missing-employment-status entries are
		// new instances of classes that the catalogue also holds.
		ruleList.addEmployeeValidationRule(new BirthDateRules.DIOBirthDateRule());
		ruleList.addEmployeeValidationRule(new EligibilityIndRules.BlankEligibilityIndRule());
		ruleList.addEmployeeValidationRule(new MissingEligibilityDateForNonPptRule());
		ruleList.addEmployeeValidationRule(new PreviousYearsOfServiceWarningRules.MissingPYOSAndYTDHoursRule());    
		ruleList.addEmployeeValidationRule(new PreviousYearsOfServiceWarningRules.PYOSDateBirthDateRule());
		ruleList.addEmployeeValidationRule(new PreviousYearsOfServiceWarningRules.MinPYOSEffectiveDateRule());
		ruleList.addEmployeeValidationRule(new MissingHireDateWarningRule());
		ruleList.addEmployeeValidationRule(new EmploymentStatusRule.MissingEmploymentStatusRule());
	}

	protected EmployeeValidationRuleList getEmployeeDataRuleList() {
		return ruleList;
	}

	@Override
	public EmployeeValidationErrors validate(EmployeeData submittedEmployee,
			DataSource csdbDataSource,
			DataSource viewFundsDataSource,
			DataSource sdbDataSource) throws SystemException {
		EmployeeValidationErrors errors = new EmployeeValidationErrors();
		// A fresh aux data object is set up for each call from this submission and the data
		// sources, so the rules never see state prepared for an earlier submission.
		EmployeeValidationAuxData auxData = new EmployeeValidationAuxData(true);
		auxData.setUp(submittedEmployee, csdbDataSource, viewFundsDataSource,
				sdbDataSource);
		
		getEmployeeDataRuleList().validate(submittedEmployee, auxData, errors);
		
		return errors;
	}

	@Override
	public EmployeeValidationErrors validate(EmployeeData submittedEmployee,
			EmployeeData systemOfRecord, DataSource csdbDataSource,
			DataSource viewFundsDataSource, DataSource sdbDataSource,
			Class<? extends EmployeeDataValidationRule>... ignoreRuleClasses)
			throws SystemException {
		throw new UnsupportedOperationException(
				"Validating submitted employee data is not supported");
	}
}

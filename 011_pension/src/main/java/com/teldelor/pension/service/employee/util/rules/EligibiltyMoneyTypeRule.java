/*
 * Validates an employee's per-money-type eligibility entries when eligibility calculation is on,
 * adding errors and warnings through errors.addECError keyed by a field name or by the trimmed
 * money type id. validate walks employee.getEmployeePlanEntryVoList and, for each entry, compares
 * its eligibility date with the birth date, hire date, plan effective date and a fixed minimum of
 * 1 January 1900, and cross-checks the employee's eligibility indicator against the entry's
 * provided flag. Most checks apply only to entries whose provided flag is Y. The error objects are
 * fields built once and added repeatedly, and validate returns false on every path.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeDataValidationRule;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.time.DateUtils;

public class EligibiltyMoneyTypeRule implements EmployeeDataValidationRule {

	/**
	 * GregorianCalendar months start at 0, so this is 1 January 1900 at midnight in the default
	 * time zone; provided dates before it are rejected.
	 */
	private static Date minimumED = new GregorianCalendar(1900, 0, 1).getTime();
	/**
	 * Created empty in the constructor and never filled, so getFields returns an empty set.
	 */
	private Set<EmployeeData.Property> fieldSet;

	/**
	 * Each error object is created once per rule instance, and the same object is added under a
	 * field key and under a money type key, possibly for several entries.
	 */
	private EmployeeValidationError eligibilityDateBirthDate = new EmployeeValidationError(
			EmployeeValidationErrorCode.EligibilityDateBirthDate, EmployeeValidationError.ErrorType.error);

	private EmployeeValidationError eligibilityDateHireDate = new EmployeeValidationError(
			EmployeeValidationErrorCode.EligibilityDateHireDate, EmployeeValidationError.ErrorType.error);

	private EmployeeValidationError missingEligibilityInd = new EmployeeValidationError(
			EmployeeValidationErrorCode.MissingEligibilityInd, EmployeeValidationError.ErrorType.error);

	private EmployeeValidationError beforePlanEffectiveDate = new EmployeeValidationError(
			EmployeeValidationErrorCode.BeforePlanEffectiveDate, EmployeeValidationError.ErrorType.warning);

	private EmployeeValidationError minimumEligibilityDate = new EmployeeValidationError(
			EmployeeValidationErrorCode.MinimumEligibilityDate, EmployeeValidationError.ErrorType.error);

	private EmployeeValidationError eligibilityDateResetIndicator = new EmployeeValidationError(
			EmployeeValidationErrorCode.EligibilityDateReset, EmployeeValidationError.ErrorType.warning);

	/**
	 * Field key for indicator errors, used instead of an EmployeeData.Property name.
	 */
	private static final String EMPLOYEE_ELIGIBILITY_INDICATOR = "eligibilityInd";

	public EligibiltyMoneyTypeRule() {
		this.fieldSet = new HashSet<EmployeeData.Property>();
	}

	public boolean validate(EmployeeData employee, EmployeeValidationAuxData auxData, EmployeeValidationErrors errors)
			throws SystemException { 
		if (auxData.isEligibilityCalculationOn()) {
			Date date;
			// The list created here is replaced at once by the employee's list, which must be
			// non-null for the loop.
			Collection<EmployeePlanEntryVO> employeePlanEntryVoList = new ArrayList<EmployeePlanEntryVO>();
			employeePlanEntryVoList = employee.getEmployeePlanEntryVoList();
			for (EmployeePlanEntryVO employeePlanEntry : employeePlanEntryVoList) {
				date = employeePlanEntry.getEligibilityDate();
				// The money type id must be non-null; once trimmed, it becomes the error key for
				// this entry.
				String moneyTypeId = employeePlanEntry.getMoneyTypeId().trim();
				// Example: a birth date of 1 March 2000 with a provided date of 31 December 2004
				// fails because birth plus five years, 1 March 2005, is after it; a date of
				// exactly 1 March 2005 passes.
				if ((employee.getBirthDate() != null) && (employeePlanEntry.getEligibilityDate() != null) && ("Y".equals(employeePlanEntry.getEligibilityProvidedIndicator())) &&
						(DateUtils.addYears(employee.getBirthDate(), 5).after(employeePlanEntry.getEligibilityDate()))) {
					errors.addECError(EmployeeData.Property.DATE_OF_BIRTH.getName(), eligibilityDateBirthDate);
					errors.addECError(moneyTypeId, eligibilityDateBirthDate);
				}
				if ((employee.getHireDate() != null) && (employeePlanEntry.getEligibilityDate() != null) && ("Y".equals(employeePlanEntry.getEligibilityProvidedIndicator())) &&
						(employee.getHireDate().after(employeePlanEntry.getEligibilityDate()))) {
					errors.addECError(EmployeeData.Property.HIRE_DATE.getName(), eligibilityDateHireDate);
					errors.addECError(moneyTypeId, eligibilityDateHireDate);
				}
				// Same condition as MissingEligbilityIndRule, but checked per entry and reported
				// under both the indicator key and the money type key.
				if("N".equals(employee.getEligibilityIndicator()) &&  "Y".equals(employeePlanEntry.getEligibilityProvidedIndicator())) {
					errors.addECError(EMPLOYEE_ELIGIBILITY_INDICATOR,missingEligibilityInd);
					errors.addECError(moneyTypeId,missingEligibilityInd);
				}
				// The plan effective date is read for every entry, and a provided date before it
				// gives only a warning.
				final Date planEffectiveDate = auxData.getPlanEffectiveDate();
				if (date != null && planEffectiveDate != null 
						&& date.before(planEffectiveDate) && "Y".equals(employeePlanEntry.getEligibilityProvidedIndicator())) {
					errors.addECError(moneyTypeId, beforePlanEffectiveDate);
				}
				if(employeePlanEntry.getEligibilityDate() != null && 
						"Y".equals(employeePlanEntry.getEligibilityProvidedIndicator()) && employeePlanEntry.getEligibilityDate().before(minimumED))
				{
					errors.addECError(moneyTypeId,minimumEligibilityDate);
				}
				// A date that was not provided, with indicator N, gives only a warning, under the
				// indicator key alone.
				if("N".equals(employee.getEligibilityIndicator()) && employeePlanEntry.getEligibilityDate() != null
						&& "N".equals(employeePlanEntry.getEligibilityProvidedIndicator()))
				{
					errors.addECError(EMPLOYEE_ELIGIBILITY_INDICATOR, eligibilityDateResetIndicator);
				}
				
			}
		}
		return false;
	}

	public Set<EmployeeData.Property> getFields() {
		return this.fieldSet;
	}

}

/*
 * Validates employee records entered through online maintenance, using one shared instance that is
 * created when the class loads. The constructor takes the rules from getAvaliableRules, keeps,
 * swaps or drops each one, and then appends online-only rules. It sets the similar-SSN rule aside
 * so that callers can skip it. Both validate overloads set up fresh aux data and run the
 * record-level rules with CancelledEmploymentStatusRule excluded. If those pass, they run the
 * similar-SSN rule and then the stored rule list. Comparing submitted data with a system of record
 * is rejected.
 */
package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData.Property;
import com.teldelor.pension.service.employee.util.rules.CancelledEmploymentStatusRule;
import com.teldelor.pension.service.employee.util.rules.EligibiltyMoneyTypeRule;
import com.teldelor.pension.service.employee.util.rules.EmailAddressRule;
import com.teldelor.pension.service.employee.util.rules.EmployeeIdRules;
import com.teldelor.pension.service.employee.util.rules.EmployeeIdSSNMismatchRule;
import com.teldelor.pension.service.employee.util.rules.EmployeeValidationRuleList;
import com.teldelor.pension.service.employee.util.rules.EmploymentStatusRule;
import com.teldelor.pension.service.employee.util.rules.NonNumericStringFieldRule;
import com.teldelor.pension.service.employee.util.rules.PreviousYearsOfServiceRules;
import com.teldelor.pension.service.employee.util.rules.PropertyEditorValidationRule;
import com.teldelor.pension.service.employee.util.rules.RequiredStringFieldRule;
import com.teldelor.pension.service.employee.util.rules.SSNRules;
import com.teldelor.pension.service.employee.util.rules.YTDHoursWorkedRules;

import java.util.List;

import javax.sql.DataSource;

/**
 * Validator for employee data. This validator is used when data maintenance is
 * performed using the online functionality.
 */
public class OnlineEmployeeDataValidator extends AbstractEmployeeDataValidator {

	/**
	 * Built once in the constructor and returned for every record by getEmployeeDataRuleList, so
	 * its rules are shared by all calls.
	 */
	private EmployeeValidationRuleList ruleList;
	/**
	 * Holds the SimilarSSNRule taken from the available rules and kept out of ruleList, so that
	 * validate can run it separately. It stays null if getAvaliableRules supplies no such rule.
	 */
	private EmployeeDataValidationRule similarSSNRule = null;

	
	
	/**
	 * Created eagerly, which runs the constructor and builds the rule list once.
	 */
	private static OnlineEmployeeDataValidator instance = new OnlineEmployeeDataValidator();

	public static OnlineEmployeeDataValidator getInstance() {
		return instance;
	}

	/**
	 * Default Constructor protected to allow Extended class
	 * 
	 */
	protected OnlineEmployeeDataValidator() {
		this.ruleList = new EmployeeValidationRuleList();

		// Each available rule is copied as is, replaced by an online variant, or dropped,
		// depending on the type checks below.
		List<EmployeeDataValidationRule> rules = getAvaliableRules();

		for (EmployeeDataValidationRule rule : rules) {
			boolean toAdd = true;

			// The submitted-duplicate SSN check is replaced by its online counterpart rather than
			// copied.
			if (rule instanceof SSNRules.DuplicateSubmittedSSNRule) {
				ruleList.addEmployeeValidationRule(new SSNRules.OnlineDuplicateSSNRule());
				toAdd = false;
			}

			// Kept aside instead of added, so the validate overloads decide whether it runs.
			if (rule instanceof SSNRules.SimilarSSNRule) {
				similarSSNRule = rule;
				toAdd = false;
			}

			if (rule instanceof EmailAddressRule.DuplicateSubmittedEmailAddressRule) {
				toAdd = false;
			}

			if (rule instanceof PropertyEditorValidationRule) {
				// Short circuit validation, errors caught already by
				// PropertyEditor
				toAdd = false;
			}

			if (rule instanceof EmployeeIdSSNMismatchRule) {
				toAdd = false;
			}

			if (rule instanceof PreviousYearsOfServiceRules) {
				toAdd = false;
			}

			if (rule instanceof EmployeeIdRules) {
				EmployeeIdRules castRule = (EmployeeIdRules) rule;
				// Rebuilt with the same two include flags, passing true as the third constructor
				// argument instead of reusing the original instance.
				ruleList.addEmployeeValidationRule(new EmployeeIdRules(castRule.isIncludeMissingInvalidRules(), castRule.isIncludeDuplicateRules(), true));
				toAdd = false;
			}

			// Stays true only when none of the type checks above matched the rule.
			if (toAdd) {
				// Add the Rule list
				ruleList.addEmployeeValidationRule(rule);
			}
		}

		// removes the YTD hours validation since its not supported online
		ruleList.addEmployeeValidationRule(new YTDHoursWorkedRules.RemoveYTDHoursRule());

		// removes the Employment Status validation since its not supported
		// online
		ruleList.addEmployeeValidationRule(new EmploymentStatusRule.RemoveEmploymentStatusRule());

		// First name required
		ruleList.addEmployeeValidationRule(new RequiredStringFieldRule(Property.FIRST_NAME, EmployeeValidationErrorCode.FirstNameRequired));

		// First name should not have numbers
		ruleList.addEmployeeValidationRule(new NonNumericStringFieldRule(Property.FIRST_NAME, EmployeeValidationErrorCode.FirstNameHasNumbers));

		// Last name required
		ruleList.addEmployeeValidationRule(new RequiredStringFieldRule(Property.LAST_NAME, EmployeeValidationErrorCode.LastNameRequired));

		// Last name should not have numbers
		ruleList.addEmployeeValidationRule(new NonNumericStringFieldRule(Property.LAST_NAME, EmployeeValidationErrorCode.LastNameHasNumbers));

		// Eligibility money type rule
		ruleList.addEmployeeValidationRule(new EligibiltyMoneyTypeRule());
	}

	/**
	 * Ignores its argument and always returns the shared list, which is why the callers pass null.
	 */
	protected EmployeeValidationRuleList getEmployeeDataRuleList(EmployeeData employeeData) {
		return ruleList;
	}

	/**
	 * Perform the validation against employee data. The similar SSN check is
	 * skipped when ignoreSimilarSSN is true.
	 * 
	 */
	public EmployeeValidationErrors validate(EmployeeData data, DataSource csdbDataSource, DataSource viewFundsDataSource, DataSource sdbDataSource,
			boolean ignoreSimilarSSN) throws SystemException {

		EmployeeValidationErrors errors = new EmployeeValidationErrors();
		// A new aux data object is made for each call, built with true, and loaded with the record
		// and the three data sources before any rule runs.
		EmployeeValidationAuxData auxData = new EmployeeValidationAuxData(true);
		auxData.setUp(data, csdbDataSource, viewFundsDataSource, sdbDataSource);

		// excludes CancelledEmploymentStatusRule as we shouldn't exclude
		// terminated employee
		if (!getRecordLevelValidator().validate(data, auxData, errors, CancelledEmploymentStatusRule.class)) {
			// A failing record-level rule ends validation here, so the errors hold only
			// record-level results.
			return errors;
		}

		// Starts as true so that skipping the similar-SSN check still lets the field rules run.
		boolean noSimilarSsn = true;
		if (!ignoreSimilarSSN) {
			// A false result here means the field rules are skipped. For example, if a similar SSN
			// is found while ignoreSimilarSSN is false, the errors hold only that finding.
			noSimilarSsn = similarSSNRule.validate(data, auxData, errors);
		}

		if (noSimilarSsn) {
			getEmployeeDataRuleList(null).validate(data, auxData, errors);
		}

		return errors;
	}

	/**
	 * Perform the validation against employee data.
	 * 
	 */
	@Override
	public EmployeeValidationErrors validate(EmployeeData data, DataSource csdbDataSource, DataSource viewFundsDataSource, DataSource sdbDataSource)
			throws SystemException {

		EmployeeValidationErrors errors = new EmployeeValidationErrors();
		EmployeeValidationAuxData auxData = new EmployeeValidationAuxData(true);
		auxData.setUp(data, csdbDataSource, viewFundsDataSource, sdbDataSource);

		// excludes CancelledEmploymentStatusRule as we shouldn't exclude
		// terminated employee
		if (getRecordLevelValidator().validate(data, auxData, errors, CancelledEmploymentStatusRule.class)) {
			// The result is ignored here, so the field rules always run after it, unlike in the
			// five-argument overload.
			similarSSNRule.validate(data, auxData, errors);

			getEmployeeDataRuleList(null).validate(data, auxData, errors);
		}

		return errors;
	}

	/**
	 * Not supported.
	 */
	@Override
	public EmployeeValidationErrors validate(EmployeeData submittedEmployee, EmployeeData systemOfRecord, DataSource csdbDataSource,
			DataSource viewFundsDataSource, DataSource sdbDataSource, Class<? extends EmployeeDataValidationRule>... ignoreRuleClasses)
			throws SystemException {

		// Online data has no system of record to compare against, so this overload always throws.
		throw new UnsupportedOperationException("Validating submitted employee data is not supported");
	}
}

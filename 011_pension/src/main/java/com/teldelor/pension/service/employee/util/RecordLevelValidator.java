/*
 * Runs an ordered set of record-level rules over an employee record and stops at the first rule
 * that reports failure. The rules are created once in a static block and shared by every instance.
 * Callers can skip a rule by passing its exact class.
 */
package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.rules.CancelledEmploymentStatusRule;
import com.teldelor.pension.service.employee.util.rules.ContractRules;
import com.teldelor.pension.service.employee.util.rules.ParticipantStatusRule;
import com.teldelor.pension.service.employee.util.rules.RecordLevelValidationRule;

import java.util.ArrayList;
import java.util.List;

public class RecordLevelValidator  {
	private static List<RecordLevelValidationRule> rules = new ArrayList<RecordLevelValidationRule>();

	static {
		rules.add(new ContractRules.InvalidContractNumberRule());
		rules.add(new ContractRules.DIContractRule());
		rules.add(new ContractRules.CRCVContractRule());
		rules.add(new ParticipantStatusRule());
		rules.add(new CancelledEmploymentStatusRule());
	}

	@SuppressWarnings("unchecked")
	public boolean validate(EmployeeData data,
			EmployeeValidationAuxData auxData,
			EmployeeValidationErrors errors,
			Class<? extends RecordLevelValidationRule>... ignoreRuleClasses)
			throws SystemException {

		for (RecordLevelValidationRule rule : rules) {
			// Check if the rule is in the list to be ignored.
			boolean isRuleIgnored = false;
			for (Class<? extends RecordLevelValidationRule> ignoreRuleClass : ignoreRuleClasses) {
				// Matches on the exact class with equals, so a subclass of an ignored class still
				// runs. With no classes passed, every rule runs.
				if (rule.getClass().equals(ignoreRuleClass)) {
					isRuleIgnored = true;
					break;
				}
			}
			// Validate with the rule if it is not specified to be ignored.
			if (!isRuleIgnored) {
				if (!rule.validate(data, auxData, errors)) {
					// Rules later in the order do not run, so an invalid contract number stops the
					// check before participant status is examined.
					return false;
				}
			}
		}

		// Returned only when every rule that was not ignored has passed.
		return true;
	}
}

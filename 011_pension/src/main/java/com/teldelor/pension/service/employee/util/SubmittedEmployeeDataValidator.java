package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData.Property;
import com.teldelor.pension.service.employee.util.rules.EligibilityCalculationDataRules;
import com.teldelor.pension.service.employee.util.rules.EmployeeValidationRuleList;
import com.teldelor.pension.service.employee.util.rules.PreviousYearsOfServiceRules;
import com.teldelor.pension.service.employee.util.rules.PreviousYearsOfServiceWarningRules;

import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Validator for submitted employee data, validated together with the system
 * of record.
 * 
 */
public class SubmittedEmployeeDataValidator extends AbstractEmployeeDataValidator {

	private static final Logger LOGGER = Logger.getLogger(SubmittedEmployeeDataValidator.class);

	/**
	 * Perform the validation against employee data.
	 * @throws SystemException 
	 */
	@Override
	public EmployeeValidationErrors validate(EmployeeData submittedEmployee, EmployeeData systemOfRecord, DataSource csdbDataSource, DataSource viewFundsDataSource, DataSource sdbDataSource, Class<? extends EmployeeDataValidationRule>... ignoreRuleClasses) throws SystemException {
		EmployeeValidationErrors errors = new EmployeeValidationErrors();
		// A new object per call here, while STPEmployeeDataValidator returns the same instance
		// every time.
		EmployeeValidationAuxData auxData = getAuxData();		
		auxData.setUp(submittedEmployee, systemOfRecord, csdbDataSource, viewFundsDataSource, sdbDataSource);
		boolean payrollFeedbackServiceEnabled = auxData.isPayrollFeedbackServiceEnabled(submittedEmployee.getContractId());
		// Set on the submitted record before the merge below.
		submittedEmployee.setPayrollFeedbackServiceEnabled(payrollFeedbackServiceEnabled); 
		
		boolean isParticipantSortOptionEE = "EE".equals(auxData.getPptSortOption());
		boolean isDeferralTypeDollar = "$".equals(auxData.getContractDeferralType());
		
		// All rules run against this merged record, not the submitted record alone.
		EmployeeData mergedEmployeeData = EmployeeDataValidatorHelper.mergeEmployeeData(submittedEmployee, systemOfRecord, isParticipantSortOptionEE, isDeferralTypeDollar);

		// Taken from the submitted record, because the merged record may carry the
		// system-of-record date.
		if (submittedEmployee.getEligibilityDate() != null) {
			mergedEmployeeData.setEligibilityDateProvided(true);
		}

		
		// Get the fields to validate.
		Set<Property> fieldsToValidate = EmployeeDataValidatorHelper.getFieldsToValidate(submittedEmployee, systemOfRecord, isParticipantSortOptionEE);
		
		// No record-level rule is ignored here. On failure the errors are returned unfiltered.
		if (!getRecordLevelValidator().validate(mergedEmployeeData, auxData, errors)) {
			return errors;
		}
		
		// A fresh list each call, so adding the eligibility rule does not build up across calls.
		// It must come after all other rules.
		EmployeeValidationRuleList ruleList = getEmployeeDataRuleList(fieldsToValidate, ignoreRuleClasses);
		// add the eligibility calculation check after all other rules
		ruleList.addEmployeeValidationRule(new EligibilityCalculationDataRules());
		// When the list validates true, errors are returned without filterError. Filtering happens
		// only when it returns false.
		if(ruleList.validate(mergedEmployeeData, auxData, errors)){
			return errors;
		}
		
		return filterError(fieldsToValidate, errors);
	}

	protected EmployeeValidationAuxData getAuxData() {
		return new EmployeeValidationAuxData(true);
	}
	
	protected EmployeeValidationRuleList getEmployeeDataRuleList(Set<Property> fieldsToValidate, Class<? extends EmployeeDataValidationRule>[] ignoreRuleClasses) {
		List<EmployeeDataValidationRule> rules = getAvaliableRules();
		EmployeeValidationRuleList list = new EmployeeValidationRuleList();		
		for (EmployeeDataValidationRule rule: rules) {
			boolean isRuleIgnored = false;
			boolean toAdd = true;

			for (Class<? extends EmployeeDataValidationRule> ignoreRuleClass : ignoreRuleClasses) {
				// Exact class match only, so subclasses of an ignored class are still included.
				if (rule.getClass().equals(ignoreRuleClass)) {
					isRuleIgnored = true;
					break;
				}
			}
				
			if (!isRuleIgnored) {
				// Add the Rule list if necessary to the corresponding fields are
				// validated.
				if (CollectionUtils.containsAny(fieldsToValidate, rule.getFields())) {

					// Previous years of service rules and their warnings are never added for
					// submitted data.
					if (rule instanceof PreviousYearsOfServiceWarningRules || rule instanceof PreviousYearsOfServiceRules) {
						toAdd = false;
					}
					
					if (toAdd) {
						list.addEmployeeValidationRule(rule);
					}
				}
			}
		}
		
		return list;
	}

	/**
	 * Filter out the errors so that it contains only errors for the fields need
	 * to be validate. For example, if field "First Name, Last Name" need to be
	 * validate, Not Applicate SSN Match error does not need to return as we did
	 * not validate SSN. This will prevent unwanted "extra"errors.
	 * 
	 * @param fieldsToValidate
	 * @param errors
	 * @return error list after filter.
	 */
	protected EmployeeValidationErrors filterError(Set<Property> fieldsToValidate, EmployeeValidationErrors errors) {
		EmployeeValidationErrors filtered = new EmployeeValidationErrors();
		
		// Record errors are always kept, while field errors are kept only for validated fields.
		filtered.getRecordErrors().addAll(errors.getRecordErrors());
		
		for (Property field : fieldsToValidate) {
			if (errors.containsField(field)) {
				filtered.add(field, errors.getErrors(field));
			}
		}
		
		return filtered;
	}

	/**
	 * Not supported.
	 */
	@Override
	public EmployeeValidationErrors validate(EmployeeData data, DataSource csdbDataSource, DataSource viewFundsDataSource, DataSource sdbDataSource) throws SystemException {
		// This validator needs a system of record to merge with.
		throw new UnsupportedOperationException("Must validate against a submitted employee data");
	}
}

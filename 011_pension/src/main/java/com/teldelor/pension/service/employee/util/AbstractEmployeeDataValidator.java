/*
 * Assembles one shared, ordered catalogue of employee-data validation rules for concrete
 * validators to build on. A static block fills the list once, when the class is first initialized.
 * Each entry is a rule object configured with a property, a limit or an error code. Subclasses
 * reach the list through getAvaliableRules and a per-instance record-level validator through
 * getRecordLevelValidator. Subclasses decide how these are applied; the census validator, for one,
 * runs a short rule list of its own instead.
 */
package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.service.employee.util.rules.AddressRule;
import com.teldelor.pension.service.employee.util.rules.Ae90DaysOptOutIndRules;
import com.teldelor.pension.service.employee.util.rules.BigDecimalCompareToRangeRule;
import com.teldelor.pension.service.employee.util.rules.BirthDateRules;
import com.teldelor.pension.service.employee.util.rules.DeferralPercentageRules;
import com.teldelor.pension.service.employee.util.rules.EligibilityDateRules;
import com.teldelor.pension.service.employee.util.rules.EligibilityIndRules;
import com.teldelor.pension.service.employee.util.rules.EmailAddressRule;
import com.teldelor.pension.service.employee.util.rules.EmployeeIdRules;
import com.teldelor.pension.service.employee.util.rules.EmployeeIdSSNMismatchRule;
import com.teldelor.pension.service.employee.util.rules.EmployeeValidationConstants;
import com.teldelor.pension.service.employee.util.rules.EmploymentStatusAndEffDateRules;
import com.teldelor.pension.service.employee.util.rules.EmploymentStatusRule;
import com.teldelor.pension.service.employee.util.rules.FullNameParsingRule;
import com.teldelor.pension.service.employee.util.rules.FullyVestedIndRules;
import com.teldelor.pension.service.employee.util.rules.FutureEmploymentStatusEffDateRule;
import com.teldelor.pension.service.employee.util.rules.HireDateRules;
import com.teldelor.pension.service.employee.util.rules.InvalidCharacterRule;
import com.teldelor.pension.service.employee.util.rules.InvalidDateRule;
import com.teldelor.pension.service.employee.util.rules.LengthExceedsCSDBLength;
import com.teldelor.pension.service.employee.util.rules.MinimumEmploymentStatusEffDateRule;
import com.teldelor.pension.service.employee.util.rules.MinimumLengthRule;
import com.teldelor.pension.service.employee.util.rules.MissingEligibilityDateForNonPptRule;
import com.teldelor.pension.service.employee.util.rules.MissingFirstNameRule;
import com.teldelor.pension.service.employee.util.rules.MissingHireDateWarningRule;
import com.teldelor.pension.service.employee.util.rules.MissingLastNameRule;
import com.teldelor.pension.service.employee.util.rules.NamePrefixRule;
import com.teldelor.pension.service.employee.util.rules.NonNumericStringFieldRule;
import com.teldelor.pension.service.employee.util.rules.OptOutIndRules;
import com.teldelor.pension.service.employee.util.rules.PercentageFlatDollarDiscrepancyRule;
import com.teldelor.pension.service.employee.util.rules.PreviousYearsOfServiceRules;
import com.teldelor.pension.service.employee.util.rules.PreviousYearsOfServiceWarningRules;
import com.teldelor.pension.service.employee.util.rules.SSNRules;
import com.teldelor.pension.service.employee.util.rules.ValidCountryRule;
import com.teldelor.pension.service.employee.util.rules.ValidStateRule;
import com.teldelor.pension.service.employee.util.rules.YTDHoursEffDateRule;
import com.teldelor.pension.service.employee.util.rules.YTDHoursWorkedRules;
import com.teldelor.pension.service.employee.util.rules.YearsDiscrepancyRule;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractEmployeeDataValidator implements EmployeeDataValidator {
	/**
	 * Static, so every instance of every subclass sees the same list; it is filled once in the
	 * static block below, and ArrayList keeps the insertion order written there.
	 */
	protected static final List<EmployeeDataValidationRule> allRules =
		new ArrayList<EmployeeDataValidationRule>();
	
	/**
	 * Created per instance, unlike the rule list, so each validator object has its own
	 * record-level validator.
	 */
	protected RecordLevelValidator recordLevelValidator =
		new RecordLevelValidator();
	
	static {
		// Full-name parsing is added first, ahead of the length, character, numeric and
		// missing-name rules that also cover the first and last name fields.
		allRules.add(new FullNameParsingRule());
		// Each length rule reads its maximum from the same Property it checks, via getCsdbLength,
		// so a change to a field's stored length changes the limit here without editing this
		// block; all eight report the same error code.
		allRules.add(new LengthExceedsCSDBLength(EmployeeData.Property.ADDRESS_LINE_1,
				EmployeeData.Property.ADDRESS_LINE_1.getCsdbLength(),
				EmployeeValidationErrorCode.LengthExceedsCSDBLengthError));
		allRules.add(new LengthExceedsCSDBLength(EmployeeData.Property.ADDRESS_LINE_2,
				EmployeeData.Property.ADDRESS_LINE_2.getCsdbLength(), 
				EmployeeValidationErrorCode.LengthExceedsCSDBLengthError));
		allRules.add(new LengthExceedsCSDBLength(EmployeeData.Property.CITY_NAME,
				EmployeeData.Property.CITY_NAME.getCsdbLength(),
				EmployeeValidationErrorCode.LengthExceedsCSDBLengthError));
		allRules.add(new LengthExceedsCSDBLength(EmployeeData.Property.DIVISION, 
				EmployeeData.Property.DIVISION.getCsdbLength(), 
				EmployeeValidationErrorCode.LengthExceedsCSDBLengthError));
		allRules.add(new LengthExceedsCSDBLength(EmployeeData.Property.EMPLOYER_PROVIDED_EMAIL, 
				EmployeeData.Property.EMPLOYER_PROVIDED_EMAIL.getCsdbLength(), 
				EmployeeValidationErrorCode.LengthExceedsCSDBLengthError));
		allRules.add(new LengthExceedsCSDBLength(EmployeeData.Property.FIRST_NAME,
				EmployeeData.Property.FIRST_NAME.getCsdbLength(),
				EmployeeValidationErrorCode.LengthExceedsCSDBLengthError));
		allRules.add(new LengthExceedsCSDBLength(EmployeeData.Property.LAST_NAME,
				EmployeeData.Property.LAST_NAME.getCsdbLength(),
				EmployeeValidationErrorCode.LengthExceedsCSDBLengthError));
		allRules.add(new LengthExceedsCSDBLength(EmployeeData.Property.MIDDLE_INIT,
				EmployeeData.Property.MIDDLE_INIT.getCsdbLength(), 
				EmployeeValidationErrorCode.LengthExceedsCSDBLengthError));
		// Validate rule, which validates submitted fields for invalid ascii characters (e.g., non-ASCII)
		allRules.add(new InvalidCharacterRule(EmployeeData.Property.ADDRESS_LINE_1, '?', EmployeeValidationErrorCode.InvalidAsciiCharacter));
		// The same eight fields that get length rules also get a character rule, each passing '?'
		// and the InvalidAsciiCharacter code.
		allRules.add(new InvalidCharacterRule(EmployeeData.Property.ADDRESS_LINE_2, '?', EmployeeValidationErrorCode.InvalidAsciiCharacter));
		allRules.add(new InvalidCharacterRule(EmployeeData.Property.CITY_NAME, '?', EmployeeValidationErrorCode.InvalidAsciiCharacter));
		allRules.add(new InvalidCharacterRule(EmployeeData.Property.DIVISION, '?', EmployeeValidationErrorCode.InvalidAsciiCharacter));
		allRules.add(new InvalidCharacterRule(EmployeeData.Property.EMPLOYER_PROVIDED_EMAIL, '?', EmployeeValidationErrorCode.InvalidAsciiCharacter));
		allRules.add(new InvalidCharacterRule(EmployeeData.Property.FIRST_NAME, '?', EmployeeValidationErrorCode.InvalidAsciiCharacter));
		allRules.add(new InvalidCharacterRule(EmployeeData.Property.LAST_NAME, '?', EmployeeValidationErrorCode.InvalidAsciiCharacter));
		allRules.add(new InvalidCharacterRule(EmployeeData.Property.MIDDLE_INIT, '?', EmployeeValidationErrorCode.InvalidAsciiCharacter));
		
		allRules.add(new AddressRule());
		// ValidStateRule is reused with different properties and codes: here for STATE_CODE, and
		// further down for STATE_OF_RESIDENCE with InvalidStateOfResidence.
		allRules.add(new ValidStateRule(EmployeeData.Property.STATE_CODE,
				EmployeeValidationErrorCode.InvalidStateCode));
		
		// Each minimum-length rule passes 2 as its minimum and true as its last flag, with a
		// field-specific error code; first name and middle initial get no minimum-length rule in
		// this list.
		allRules.add(new MinimumLengthRule(EmployeeData.Property.LAST_NAME, 2,
				EmployeeValidationErrorCode.LastNameTooShort, true));
		allRules.add(new MinimumLengthRule(EmployeeData.Property.CITY_NAME, 2,
				EmployeeValidationErrorCode.CityTooShort, true));
		allRules.add(new MinimumLengthRule(EmployeeData.Property.ADDRESS_LINE_2, 2,
				EmployeeValidationErrorCode.AdressLine2TooShort, true));
		allRules.add(new MinimumLengthRule(EmployeeData.Property.ADDRESS_LINE_1, 2,
				EmployeeValidationErrorCode.AdressLine1TooShort, true));

		allRules.add(new ValidCountryRule());
		// SSNRules is registered as the base rule plus its nested duplicate-submission and
		// similarity rules, each as a separate entry.
		allRules.add(new SSNRules());
		allRules.add(new SSNRules.DuplicateSubmittedSSNRule());
		allRules.add(new SSNRules.SimilarSSNRule());
		// Two EmployeeIdRules instances with different flag sets sit on either side of the
		// employee id and SSN mismatch rule, and the list keeps that relative order.
		allRules.add(new EmployeeIdRules(true, false, false));
		allRules.add(new EmployeeIdSSNMismatchRule());
		allRules.add(new EmployeeIdRules(false, true, false));
		allRules.add(new NamePrefixRule());
		allRules.add(new ValidStateRule(EmployeeData.Property.STATE_OF_RESIDENCE,
				EmployeeValidationErrorCode.InvalidStateOfResidence));
		allRules.add(new BirthDateRules());
		// InvalidDateRule is added once for each of three date properties (the YTD hours and
		// compensation effective date, the employment status date and the hire date), each with
		// the shared InvalidDate code.
		allRules.add(new InvalidDateRule(
				EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE,
				EmployeeValidationErrorCode.InvalidDate));
		allRules.add(new MinimumEmploymentStatusEffDateRule());
		allRules.add(new InvalidDateRule(
				EmployeeData.Property.EMPLOYMENT_STATUS_DATE,
				EmployeeValidationErrorCode.InvalidDate));
		// YearsDiscrepancyRule takes two date properties, a number and an error type; this
		// instance pairs birth date with employment status date using 5, and a later one pairs
		// hire date with the same status date using 0.
		allRules.add(new YearsDiscrepancyRule(
				EmployeeData.Property.DATE_OF_BIRTH,
				EmployeeData.Property.EMPLOYMENT_STATUS_DATE,
				EmployeeValidationErrorCode.EmploymentStatusEffDateBirthDate, 
				5, EmployeeValidationError.ErrorType.error));
		allRules.add(new InvalidDateRule(
				EmployeeData.Property.HIRE_DATE,
				EmployeeValidationErrorCode.InvalidDate));
		// The email checks are four nested rules of EmailAddressRule, registered one after another
		// in this order.
		allRules.add(new EmailAddressRule.PatternValidationEmailAddressRule());
		allRules.add(new EmailAddressRule.DomainEmailAddressRule());
		allRules.add(new EmailAddressRule.DuplicateSubmittedEmailAddressRule());
		allRules.add(new EmailAddressRule.OnlineDuplicateEmailAddressRule());
		
		allRules.add(new HireDateRules());
		// The employment status rules are split: the invalid-status and cancelling-participant
		// rules come before the combined status and effective-date rules, and the missing-status
		// rule comes after them.
		allRules.add(new EmploymentStatusRule.InvalidEmploymentStatusRule());
		allRules.add(new EmploymentStatusRule.CancellingParticipantRule());
		allRules.add(new EmploymentStatusAndEffDateRules());
		
		allRules.add(new EmploymentStatusRule.MissingEmploymentStatusRule());

		allRules.add(new FutureEmploymentStatusEffDateRule());
		allRules.add(new YearsDiscrepancyRule(
				EmployeeData.Property.HIRE_DATE,
				EmployeeData.Property.EMPLOYMENT_STATUS_DATE,
				EmployeeValidationErrorCode.EmploymentStatusEffDateHireDate, 
				0, EmployeeValidationError.ErrorType.error));
		allRules.add(new EligibilityDateRules());
		allRules.add(new EligibilityIndRules());
		// BigDecimalCompareToRangeRule takes a property, lower and upper bounds from
		// EmployeeValidationConstants, a boolean passed as false in all four entries here, and an
		// error code.
		allRules.add(new BigDecimalCompareToRangeRule(
				EmployeeData.Property.PLAN_YTD_COMPENSATION,
				EmployeeValidationConstants.PLAN_YTD_COMPENSATION_LOWER_RANGE,
				EmployeeValidationConstants.PLAN_YTD_COMPENSATION_UPPER_RANGE,
				false, 
				EmployeeValidationErrorCode.InvalidEligiblePlanYTDCompensation)); 
		allRules.add(new YTDHoursWorkedRules());
		allRules.add(new YTDHoursEffDateRule());
		// Percentage rules exist for the before-tax and the designated Roth deferral, each
		// reporting its own not-in-range code.
		allRules.add(new DeferralPercentageRules(
				EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE, 
				EmployeeValidationErrorCode.BeforeTaxDefPerNotInRange));
		allRules.add(new DeferralPercentageRules(
				EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE, 
				EmployeeValidationErrorCode.DesignatedRothDefPerNotInRange));
		// Both flat-dollar deferral ranges use EmployeeValidationConstants.Zero as the lower bound
		// rather than a field-specific lower-range constant.
		allRules.add(new BigDecimalCompareToRangeRule(
				EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL,
				EmployeeValidationConstants.Zero, 
				EmployeeValidationConstants.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL_UPPER_RANGE, 
				false, 
				EmployeeValidationErrorCode.BeforeTaxDefAmtNotInRange));
		allRules.add(new BigDecimalCompareToRangeRule(
				EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL,
				EmployeeValidationConstants.Zero, 
				EmployeeValidationConstants.DESIGNATED_ROTH_DEFERRAL_UPPER_RANGE, 
				false, 
				EmployeeValidationErrorCode.DesignatedRothDefAmtNotInRange));
		allRules.add(new OptOutIndRules());
		// Each discrepancy rule pairs a percentage property with its flat-dollar counterpart, so
		// before-tax and Roth deferrals are checked separately with their own codes.
		allRules.add(new PercentageFlatDollarDiscrepancyRule(
				EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE,
				EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL, 
				EmployeeValidationErrorCode.BeforeTaxDefPerFlatDollar));
		allRules.add(new PercentageFlatDollarDiscrepancyRule(
				EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE,
				EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL, 
				EmployeeValidationErrorCode.DesignatedRothDefAmt));
		allRules.add(new BigDecimalCompareToRangeRule(
				EmployeeData.Property.ANNUAL_BASE_SALARY,
				EmployeeValidationConstants.ANNUAL_BASE_SALARY_LOWER_RANGE,
				EmployeeValidationConstants.ANNUAL_BASE_SALARY_UPPER_RANGE,
				false, 
				EmployeeValidationErrorCode.InvalidAnnualBaseSalary));
		// This check, Missing First Name should always fail if first name are missing
		allRules.add(new MissingFirstNameRule());
		// This check, Missing Last Name should always fail if last name are missing
		allRules.add(new MissingLastNameRule());
		
		allRules.add(new PreviousYearsOfServiceRules());
		allRules.add(new PreviousYearsOfServiceWarningRules());
		// The fully vested birth-date rule is given ErrorType.warning, whereas both
		// YearsDiscrepancyRule entries above are given ErrorType.error.
		allRules.add(new FullyVestedIndRules.FullyVestedEffectiveDateBirthDateRule(EmployeeValidationError.ErrorType.warning));
		// MissingHireDateWarningRule and MissingEligibilityDateForNonPptRule appear here and also,
		// as separate instances, in the census validator's own rule list.
		allRules.add(new MissingHireDateWarningRule());
		allRules.add(new Ae90DaysOptOutIndRules());
		allRules.add(new MissingEligibilityDateForNonPptRule());
		// This check, First name cannot be numeric should always fail if first name are numeric
		allRules.add(new NonNumericStringFieldRule(EmployeeData.Property.FIRST_NAME,
				EmployeeValidationErrorCode.FirstNameIsNumeric));
		// This check, Last name cannot be numeric should always fail if last name are numeric
		allRules.add(new NonNumericStringFieldRule(EmployeeData.Property.LAST_NAME,
				EmployeeValidationErrorCode.LastNameIsNumeric));	
	}
	
	/**
	 * Provides the validation rules available to this validator.
	 * 
	 * @return The rules.
	 */
	protected List<EmployeeDataValidationRule> getAvaliableRules() {
		// Returns the static list itself, not a copy, so it is shared by every validator and any
		// change made through it is seen by all of them.
		return allRules;
	}
	
	/**
	 * Provides the validator used for record level errors.
	 *  
	 * @return The record level validator.
	 */
	protected RecordLevelValidator getRecordLevelValidator() {
		// Returns the validator created when this object was constructed.
		return recordLevelValidator;
	}
}

/*
 * Validates a submitted eligibility date against birth date, hire date, plan effective date, the
 * minimum date and stored participant data; each rule returns false to raise its code. The
 * birth-date, hire-date, minimum-date and plan-effective-date rules act only while eligibility
 * calculation is off, the inverse of EligibilityCalculationDataRules. Each of them checks the date
 * when the employee provided it, and otherwise only for an existing participant whose stored EEDEF
 * eligibility-provided indicator is "Y". The missing-date and future-date rules ignore that flag
 * and need auto enrollment on and a participant record in the CSDB data from auxData.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * EligibilityDateRules is a collection of validation rules related to one
 * property within one validation use case. To preserve the structure, all
 * validation rules are defined as static inner classes so that they can be
 * grouped together.
 */

public class EligibilityDateRules extends EmployeeValidationRuleList {

	/**
	 * First day of 1900, since GregorianCalendar month 0 is January; before is strict, so that day
	 * itself passes.
	 */
	private static Date minimumED = new GregorianCalendar(1900, 0, 1).getTime();
	/**
	 * Money type whose stored eligibility-provided indicator is looked up when the employee did
	 * not provide the date.
	 */
	private static String moneyType = "EEDEF";
	
	private static final String GET_PARTICIPANT_STATUS_SQL =
		"select PARTICIPANT_STATUS_CODE from EZK100.PARTICIPANT_CONTRACT where CONTRACT_ID = ? and PROFILE_ID = ?";
	/**
	 * Constructs a EligibilityDateRules object and add defined field level rules
	 * to this list.
	 */
	public EligibilityDateRules() {
		addEmployeeValidationRule(new InvalidDateRule(EmployeeData.Property.ELIGIBILITY_DATE,
				EmployeeValidationErrorCode.InvalidDate));
		addEmployeeValidationRule(new MinimumEligibilityDateRule());
		addEmployeeValidationRule(new BirthDateDiscrepancyRule());
		addEmployeeValidationRule(new HireDateDiscrepancyRule());
		addEmployeeValidationRule(new MissingEligibilityDateForPptRule());
		addEmployeeValidationRule(new BeforePlanEffectiveDateRule());
		addEmployeeValidationRule(new FutureEligibilityDateRule());
	}

	/**
	 * BirthDateDiscrepancyRule checks if the eligibility date is earlier
	 * than five years after the birth date.
	 */
	static class BirthDateDiscrepancyRule extends
			AbstractSingleConditionValidationRule {

		private static final long serialVersionUID = 1L;

		public BirthDateDiscrepancyRule() {
			super(EmployeeData.Property.DATE_OF_BIRTH, EmployeeData.Property.ELIGIBILITY_DATE,
					EmployeeValidationErrorCode.EligibilityDateBirthDate, EmployeeValidationError.ErrorType.error);
		}

		@Override
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {
			Date birthDate = employee.getBirthDate();
			Date date = employee.getEligibilityDate();

			// Only with calculation off. A null birth or eligibility date passes. A provided date
			// fails when it is earlier than birth plus five years: four years after birth fails,
			// five years and one day passes. An unprovided date fails on the same conflict only
			// for an existing participant whose stored EEDEF indicator is "Y". The date test runs
			// first, so the lookup happens only on a conflict, and the profile-id test keeps
			// intValue() off a null.
			if (!auxData.isEligibilityCalculationOn()) {
				if (birthDate == null || date == null) {
					return true;
				}else if(employee.isEligibilityDateProvided()){	
					return ((DateUtils.addYears(birthDate, 5).after(date))) ? false : true;	
				}else if(DateUtils.addYears(birthDate, 5).after(date) && employee.getProfileId() != null && "Y".equals(auxData
					.getEligibilityProvidedIndicator(employee
						.getContractId(),employee.getProfileId()
						.intValue(), moneyType))){
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * MissingEligibilityDateForPptRule checks, when auto enrollment is offered,
	 * if an existing participant is marked eligible without an eligibility date.
	 */
	@SuppressWarnings("unused")
	public static class MissingEligibilityDateForPptRule extends
			AbstractSingleConditionValidationRule {
		public MissingEligibilityDateForPptRule() {
			super(EmployeeData.Property.ELIGIBILITY_INDICATOR,
					EmployeeValidationErrorCode.MissingEligibilityDateForPpt,
					EmployeeValidationError.ErrorType.warning);
		}

		@Override
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {
			String ind = employee.getEligibilityIndicator();

			// Warns only when all of these hold: the indicator is "Y" and no eligibility date
			// property value was submitted; auto enrollment is on; and the CSDB data holds a
			// participant id whose status is not "NT" and whose stored eligibility indicator is
			// null or empty. Every other combination passes.
			if ("Y".equals(ind)
					&& (employee.getProperty(EmployeeData.Property.ELIGIBILITY_DATE) == null)) {
				if (auxData.isAutoEnrollmentOn()) {
					if (auxData.getDataOnCSDB() != null
							&& auxData.getDataOnCSDB().getParticipantId() != null
							&& !"NT".equals(auxData.getDataOnCSDB()
									.getParticipantStatusCode())
							&& StringUtils.isEmpty(auxData.getDataOnCSDB()
									.getEligibilityIndicator())) {
						return false;
					}
				}
			}
			return true;
		}
	}

	/**
	 * BeforePlanEffectiveDateRule checks if the eligibility date is earlier
	 * than the plan effective date for the plan.
	 */
	@SuppressWarnings("unused")
	static class BeforePlanEffectiveDateRule extends
			AbstractSingleConditionValidationRule {

		public BeforePlanEffectiveDateRule() {
			super(EmployeeData.Property.ELIGIBILITY_DATE,
					EmployeeValidationErrorCode.BeforePlanEffectiveDate,
					EmployeeValidationError.ErrorType.warning);
		}

		@Override
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {
			Date eligibDate = employee.getEligibilityDate();

			Date date = auxData.getPlanEffectiveDate();
			// Only with calculation off. A provided date strictly before a non-null plan effective
			// date warns. An unprovided one warns for the same dates only when a profile id exists
			// and the stored EEDEF indicator is "Y".
			if (!auxData.isEligibilityCalculationOn()) {
					if(employee.isEligibilityDateProvided()){
						if (eligibDate != null && date != null
								&& eligibDate.before(date)) {
							return false;
						}
					} else if (eligibDate != null && date != null
								&& eligibDate.before(date) && employee.getProfileId() != null
								    && "Y".equals(auxData
					    				.getEligibilityProvidedIndicator(employee
						    				.getContractId(), employee
							    			.getProfileId().intValue(),
						    			moneyType))) {
						return false;
					}
				}
			return true;
		}
	}

	/**
	 * FutureEligibilityDateRule checks if a changed eligibility date of an
	 * existing participant is in the future.
	 */
	@SuppressWarnings("unused")
	static class FutureEligibilityDateRule extends
			AbstractSingleConditionValidationRule {
		public FutureEligibilityDateRule() {
			super(EmployeeData.Property.ELIGIBILITY_DATE,
					EmployeeValidationErrorCode.FutureEligibilityDate,
					EmployeeValidationError.ErrorType.warning);
		}

		@Override
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {
			// The stored eligibility date, or null when there is no CSDB record; either date being
			// null makes the rule pass.
			Date submitted = employee.getEligibilityDate(), csdb = auxData
					.getDataOnCSDB() == null ? null : auxData.getDataOnCSDB()
					.getEligibilityDate();
			if (submitted != null && csdb != null
					&& auxData.isAutoEnrollmentOn()
					&& auxData.getDataOnCSDB() != null
					&& auxData.getDataOnCSDB().getParticipantId() != null) {
				// Both dates are cut to midnight so a time-of-day difference does not count as a
				// change. The rule warns only when the day changed and that midnight is after now:
				// a changed date of today passes, tomorrow warns.
				Date sd = DateUtils.truncate(submitted, Calendar.DATE);
				Date cd = DateUtils.truncate(csdb, Calendar.DATE);
				if (!sd.equals(cd) && sd.after(new Date())) {
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * MinimumEligibilityDateRule checks if the eligibility date
	 * is earlier than the minimum date 1/1/1900.
	 */
	@SuppressWarnings("unused")
	static class MinimumEligibilityDateRule extends
			AbstractSingleConditionValidationRule {

		public MinimumEligibilityDateRule() {
			super(EmployeeData.Property.ELIGIBILITY_DATE,
					EmployeeValidationErrorCode.MinimumEligibilityDate,
					EmployeeValidationError.ErrorType.error);
		}

		@Override
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {
			Date eligibDate = employee.getEligibilityDate();

			// Only with calculation off. A null date passes, and a provided date is compared with
			// minimumED. An unprovided one is compared only for an existing participant whose
			// stored EEDEF indicator is "Y"; otherwise it passes.
			if (!auxData.isEligibilityCalculationOn()) {
				if (eligibDate == null) {
					// no eligibility date to check
					return true;
				}else if(employee.isEligibilityDateProvided()){
					return ((eligibDate.before(minimumED))) ? false : true;
				}else if(employee.getProfileId() != null && "Y".equals(auxData.getEligibilityProvidedIndicator(
						employee.getContractId(), employee.getProfileId()
								.intValue(), moneyType))) {
					return ((eligibDate.before(minimumED))) ? false : true;
				}
			}
			return true;
		}
	}

	/**
	 * HireDateDiscrepancyRule checks if the eligibility date
	 * is earlier than the hire date.
	 */
	static class HireDateDiscrepancyRule extends
			AbstractSingleConditionValidationRule {

		private static final long serialVersionUID = 1L;

		public HireDateDiscrepancyRule() {
			super(EmployeeData.Property.HIRE_DATE, EmployeeData.Property.ELIGIBILITY_DATE,
					EmployeeValidationErrorCode.EligibilityDateHireDate, EmployeeValidationError.ErrorType.error);
		}

		@Override
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {
			Date hireDate = employee.getHireDate();
			Date date = employee.getEligibilityDate();

			// Same shape as the birth-date rule, with a strict hire-date-after test: hired a day
			// after the eligibility date fails, the same instant passes. The indicator lookup runs
			// only when that conflict exists and a profile id is present.
			if (!auxData.isEligibilityCalculationOn()) {
				if (hireDate == null || date == null) {
					return true;
				}else if(employee.isEligibilityDateProvided()){	
					return ((hireDate.after(date))) ? false : true;	
				}else if(hireDate.after(date) && employee.getProfileId() != null && "Y".equals(auxData
							.getEligibilityProvidedIndicator(employee
									.getContractId(),employee.getProfileId()
									.intValue(), moneyType))){
						return false;
				}
			}
			return true;
		}
	}
}

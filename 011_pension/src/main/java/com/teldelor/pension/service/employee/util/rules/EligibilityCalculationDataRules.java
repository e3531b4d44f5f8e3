/*
 * Checks a submitted employee's eligibility data, but only while the auxiliary data reports
 * eligibility calculation on; each rule's isValid returns false to raise its error or warning
 * code. The constructor registers five rules. The birth-date, hire-date and indicator rules share
 * one flow. For an existing participant (non-null profile id) they fetch the plan entries for
 * every money type of the contract and profile. They test the submitted values when that list is
 * empty or has no EEDEF deferral money type, and then walk the entries. A participant without a
 * profile id is tested on the submitted values alone.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.time.DateUtils;

/**
 * EligibilityCalculationDataRules is a collection of validation rules related to one
 * property within one validation use case. To preserve the structure, all
 * validation rules are defined as static inner classes so that they can be
 * grouped together.
 */

public class EligibilityCalculationDataRules extends EmployeeValidationRuleList {

	private static final long serialVersionUID = 1L;
	/**
	 * Money type code shared by the rules here: passed to isDeferralMoneyTypeAvailable and
	 * getEligibilityProvidedIndicator, and compared with each plan entry's trimmed money type id.
	 */
	private static String moneyType = "EEDEF";
	/**
	 * Earliest accepted eligibility date. GregorianCalendar months start at 0, so this is the
	 * first day of 1900 in the default time zone; a date on that day still passes because the
	 * check uses a strict before.
	 */
	private static Date minimumED = new GregorianCalendar(1900, 0, 1).getTime();
	
	/**
	 * Constructs a EligibilityCalculationDataRules object and add defined field level rules
	 * to this list.
	 */

	public EligibilityCalculationDataRules() {
		addEmployeeValidationRule(new ECMinimumEligibilityDateRule());
		addEmployeeValidationRule(new ECBirthDateDiscrepancyRule());
		addEmployeeValidationRule(new ECHireDateDiscrepancyRule());
		addEmployeeValidationRule(new ECBeforePlanEffectiveDateRule());
		addEmployeeValidationRule(new ECEligibilityIndDiscrepancyRule());
	}

	/** Eligibility Calculation Rule related to ExpEligibilityDate
	 * is less than employee BirthDate
	 */
	@SuppressWarnings("unused")
	static class ECBirthDateDiscrepancyRule extends
			AbstractSingleConditionValidationRule {

		private static final long serialVersionUID = 1L;

		public ECBirthDateDiscrepancyRule() {
			// Names the birth-date and eligibility-date properties and reports
			// EligibilityDateBirthDate with error severity.
			super(EmployeeData.Property.DATE_OF_BIRTH, EmployeeData.Property.ELIGIBILITY_DATE,
					EmployeeValidationErrorCode.EligibilityDateBirthDate, EmployeeValidationError.ErrorType.error);
		}

		@Override
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {
			Date birthDate = employee.getBirthDate();

			// With eligibility calculation off this rule passes everything; the birth-date rule in
			// EligibilityDateRules checks only in that case.
			if (auxData.isEligibilityCalculationOn()) { 
				if(employee.getProfileId()!= null) {						
					Collection<EmployeePlanEntryVO> employeePlanEntryVoList =  new ArrayList<EmployeePlanEntryVO> ();
					// The empty ArrayList built above is replaced at once by this lookup;
					// intValue() relies on the profile id being checked just before.
					employeePlanEntryVoList =  auxData.getEmployeePlanEntryDetailsForAllMoneyTypes(employee.getContractId(), employee.getProfileId().intValue());
					// isEmpty() and size() == 0 test the same thing. A conflict found here returns
					// false, but when none is found control still falls into the loop below, which
					// does nothing over an empty list. Example: an eligibility date four years
					// after birth is before birth plus five years and fails; five years and a day
					// passes.
					if(employeePlanEntryVoList.isEmpty() || employeePlanEntryVoList.size() == 0 || !auxData.isDeferralMoneyTypeAvailable(moneyType, employeePlanEntryVoList)){//Check if EEDEF money type is added to plan
						if (birthDate != null && employee.getEligibilityDate() != null
							&& DateUtils.addYears(birthDate, 5).after(employee.getEligibilityDate())) {
							return false;
						}
					}					
						for(EmployeePlanEntryVO employeePlanEntry : employeePlanEntryVoList){
							String moneyTypeId = employeePlanEntry.getMoneyTypeId().trim();
							// The EEDEF entry is judged by the submitted date when the employee
							// provided one. Any other entry, including EEDEF when no date was
							// provided, is judged by its own eligibility date, and only when its
							// provided indicator is "Y". Each entry's money type id is trimmed, so
							// it must be non-null.
							if(moneyType.equals(moneyTypeId) && employee.isEligibilityDateProvided()){
								if (birthDate != null && employee.getEligibilityDate() != null
										&& DateUtils.addYears(birthDate, 5).after(employee.getEligibilityDate())) {
										return false;
								}
							}else if(birthDate != null && employeePlanEntry.getEligibilityDate() != null &&
								"Y".equals(employeePlanEntry.getEligibilityProvidedIndicator()) && 
								DateUtils.addYears(birthDate, 5).after(employeePlanEntry.getEligibilityDate())){
								return false;
							}
						}					
				}else if (birthDate != null && employee.getEligibilityDate() != null
						&& DateUtils.addYears(birthDate, 5).after(employee.getEligibilityDate())) {
				//new participant
					return false;
				}
			}
			// Reached when the flag is off, a date is missing, or no comparison finds the
			// eligibility date earlier than birth plus five years.
			return true;
		}
	}

	/**
	 * Eligibility Calculation Rule related to ExpEligibilityDate is less than employee HireDate.
	 */
       @SuppressWarnings("unused")
	static class ECHireDateDiscrepancyRule extends
			AbstractSingleConditionValidationRule {

		private static final long serialVersionUID = 1L;

		public ECHireDateDiscrepancyRule() {
			super(EmployeeData.Property.HIRE_DATE, EmployeeData.Property.ELIGIBILITY_DATE,
					EmployeeValidationErrorCode.EligibilityDateHireDate, EmployeeValidationError.ErrorType.error);
		}

		@Override
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {
			Date hireDate = employee.getHireDate();

			// Same flow as the birth-date rule, with the test being a hire date strictly after the
			// eligibility date: hired on the 10th and eligible on the 9th fails, while both on the
			// same instant passes.
			if (auxData.isEligibilityCalculationOn()) {
					if(employee.getProfileId()!= null) {						
						Collection<EmployeePlanEntryVO> employeePlanEntryVoList =  new ArrayList<EmployeePlanEntryVO> ();
						employeePlanEntryVoList =  auxData.getEmployeePlanEntryDetailsForAllMoneyTypes(employee.getContractId(), employee.getProfileId().intValue());
						if(employeePlanEntryVoList.isEmpty() || employeePlanEntryVoList.size() == 0 || !auxData.isDeferralMoneyTypeAvailable(moneyType, employeePlanEntryVoList)){//Check if EEDEF money type is added to plan
							if (hireDate != null && employee.getEligibilityDate() != null
									&& hireDate.after(employee.getEligibilityDate())) {
								return false;
							}
						}						
						for(EmployeePlanEntryVO employeePlanEntry : employeePlanEntryVoList){
							String moneyTypeId = employeePlanEntry.getMoneyTypeId().trim();
							// As in the birth-date rule, EEDEF with a provided date uses the
							// submitted date and other entries use their own date when flagged
							// "Y".
							if(moneyType.equals(moneyTypeId) && employee.isEligibilityDateProvided()){
								if (hireDate != null && employee.getEligibilityDate() != null
										&& hireDate.after(employee.getEligibilityDate())) {
									return false;
								}
							}else if(hireDate != null && employeePlanEntry.getEligibilityDate() != null &&
									"Y".equals(employeePlanEntry.getEligibilityProvidedIndicator()) && 
										hireDate.after(employeePlanEntry.getEligibilityDate())){
								return false;
							}
						}						
					}else if (hireDate != null && employee.getEligibilityDate() != null
							&& hireDate.after(employee.getEligibilityDate())) {
						return false;
					}
			}
			return true;
		}
	}

       
	/**
	 * Eligibility Calculation Rule related to an eligibility indicator of "N"
	 * given together with an eligibility date.
	 */
	static class ECEligibilityIndDiscrepancyRule extends AbstractSingleConditionValidationRule {
		private static final long serialVersionUID = 1L;

		public ECEligibilityIndDiscrepancyRule() {
			// Names the indicator and eligibility-date properties and reports
			// MissingEligibilityInd as an error.
			super(EmployeeData.Property.ELIGIBILITY_INDICATOR, EmployeeData.Property.ELIGIBILITY_DATE, EmployeeValidationErrorCode.MissingEligibilityInd, EmployeeValidationError.ErrorType.error);
		}

		@Override
		protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {

			// Flags an eligibility indicator of "N"; a null or any other indicator passes every
			// branch.
			if (auxData.isEligibilityCalculationOn()) {
				if(employee.getProfileId()!= null) {						
					Collection<EmployeePlanEntryVO> employeePlanEntryVoList =  new ArrayList<EmployeePlanEntryVO> ();
					employeePlanEntryVoList =  auxData.getEmployeePlanEntryDetailsForAllMoneyTypes(employee.getContractId(), employee.getProfileId().intValue());
					if(employeePlanEntryVoList.isEmpty() || employeePlanEntryVoList.size() == 0 || !auxData.isDeferralMoneyTypeAvailable(moneyType, employeePlanEntryVoList)){
					//Check if EEDEF money type is added to plan
						if("N".equals(employee.getEligibilityIndicator()) && employee.getEligibilityDate() != null){
							return false;
						}
					}					
					for (EmployeePlanEntryVO employeePlanEntry : employeePlanEntryVoList) {
						String moneyTypeId = employeePlanEntry.getMoneyTypeId().trim();
						// For the EEDEF entry with a provided date, "N" fails without looking at
						// the date itself; for other entries, "N" fails whenever the entry's
						// provided indicator is "Y", regardless of any date.
						if(moneyType.equals(moneyTypeId) && employee.isEligibilityDateProvided()){
							if("N".equals(employee.getEligibilityIndicator())){
								return false;
							}
						}else if("N".equals(employee.getEligibilityIndicator()) && "Y".equals(employeePlanEntry.getEligibilityProvidedIndicator())) {
							return false;
						}
					}
				}else {
					if ("N".equals(employee.getEligibilityIndicator()) && employee.getEligibilityDate() != null) {
						return false;
					}
				}	
			}
    			return true;
		}
	}

       /**
        * Eligibility Calculation Rule related to an eligibility date earlier
        * than the plan effective date.
        */
       static class ECBeforePlanEffectiveDateRule extends
       AbstractSingleConditionValidationRule {

		public ECBeforePlanEffectiveDateRule() {
			super(EmployeeData.Property.ELIGIBILITY_DATE,
					EmployeeValidationErrorCode.BeforePlanEffectiveDate, EmployeeValidationError.ErrorType.warning);
		}

		@Override
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {
			Date eligibDate = employee.getEligibilityDate();

			Date date = auxData.getPlanEffectiveDate();
			// All three branches under the flag apply the identical test, so the result depends
			// only on the two dates. An eligibility date strictly before the plan effective date
			// fails as a warning, and a null on either side passes.
			if (auxData.isEligibilityCalculationOn()) {
				if(employee.getProfileId()!= null ) {		
					if(employee.isEligibilityDateProvided()){
						if (eligibDate != null && date != null && eligibDate.before(date)) {
							return false;
		                }
					}else{//eligibility date not provided scenario
		              	if (eligibDate != null && date != null && eligibDate.before(date)) {
						return false;
		                }
					}
		       }else {//new participant scenario
		    	   if (eligibDate != null && date != null && eligibDate.before(date)) {
		                 return false;
		      		 }
		      	}
			}
			return true;
		}
          }   
       
	/**
	 * ECMinimumEligibilityDateRule checks if the eligibility calculation date
	 * is earlier than the minimum date 1/1/1900.
	 */
	@SuppressWarnings("unused")
	static class ECMinimumEligibilityDateRule extends
			AbstractSingleConditionValidationRule {

		public ECMinimumEligibilityDateRule() {
			super(EmployeeData.Property.ELIGIBILITY_DATE,
					EmployeeValidationErrorCode.MinimumEligibilityDate,
					EmployeeValidationError.ErrorType.error);
		}

		@Override
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {
			Date date = employee.getEligibilityDate();
			// When the flag is on, a null date passes. A new participant (no profile id) or a
			// provided date is compared with minimumED. Otherwise the stored EEDEF
			// eligibility-provided indicator for the contract and profile must be "Y" before the
			// date is checked, and anything else passes.
			if (auxData.isEligibilityCalculationOn()) {
				if(date == null){
					// no eligibility date to check
					return true;
				}else if(employee.getProfileId() == null){
					//new participant
					return ((date.before(minimumED))) ? false : true;
				}else if(employee.isEligibilityDateProvided()){
					return ((date.before(minimumED))) ? false : true;
				}else if("Y".equals(auxData.getEligibilityProvidedIndicator(
						employee.getContractId(), employee.getProfileId()
						.intValue(), moneyType))){
					return ((date.before(minimumED))) ? false : true;
				}
			}
			return true;	
		}
	}   

}

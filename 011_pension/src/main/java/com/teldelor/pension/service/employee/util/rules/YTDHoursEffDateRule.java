/*
 * Groups the checks on the YTD hours/compensation effective date and on how it relates to the YTD
 * hours and YTD compensation values. The constructor registers six rules, and each nested rule
 * reads only the employee record, with the submission timestamp as the reference time for the
 * date-window checks. The two missing-value rules cover opposite cases: values supplied without a
 * date, and a date supplied without values. The date rules bound the effective date by the
 * submission time and by the birth and hire dates.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.time.DateUtils;

/**
 * Rules for YTD Hours and Compensation Effective Date 
 * 
 */
public class YTDHoursEffDateRule extends EmployeeValidationRuleList {
	
	public YTDHoursEffDateRule(){
		this.addEmployeeValidationRule(new MissingEffDateRule());
		this.addEmployeeValidationRule(new MaxYTDEffDateRule());
		// Birth date plus five years must not fall after the effective date. An effective date one
		// day short of the fifth birthday fails, and one on it passes.
		this.addEmployeeValidationRule(new YearsDiscrepancyRule(EmployeeData.Property.DATE_OF_BIRTH,EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE, EmployeeValidationErrorCode.BirthDateYTDHoursEffDate, 5, EmployeeValidationError.ErrorType.error));
		// With zero years the effective date may equal the hire date but may not precede it. If
		// either date is missing the rule passes.
		this.addEmployeeValidationRule(new YearsDiscrepancyRule(EmployeeData.Property.HIRE_DATE,EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE, EmployeeValidationErrorCode.HireDateYTDHoursEffDate, 0, EmployeeValidationError.ErrorType.error));
		this.addEmployeeValidationRule(new MinYTDEffDateRule());
		this.addEmployeeValidationRule(new YTDEffDateDiscrepancyRule());
	}
	

	/**
	 * This rule validates whether or not the eff date is present.
	 * 
	 * 
	 */
	static class MissingEffDateRule extends AbstractEmployeeValidationRule {
		public MissingEffDateRule(){
			// super registers the eff date and hours fields, and this instance adds PLAN_YTD_COMPENSATION
			super(EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE,EmployeeData.Property.PLAN_YTD_HOURS_WORKED);
			// Adds compensation to the set returned by getFields, mutating it in place, so the
			// rule's field set names all three properties it may report.
			super.getFields().add(EmployeeData.Property.PLAN_YTD_COMPENSATION);
		}
		
		@Override
		public boolean validate(EmployeeData employee,
				EmployeeValidationAuxData auxData, EmployeeValidationErrors errors)
				throws SystemException {


            boolean valid = true;
            // The date is read through the generic getProperty, while the values use typed
            // getters. When the date is present this rule passes regardless of the values, leaving
            // that case to YTDEffDateDiscrepancyRule.
            if(employee.getProperty(EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE) == null){
                // EFF_DATE is blank        
                
            	if(employee.getPlanYTDHoursWorked() != null && employee.getPlanYTDCompensation() != null){
                    // All three fields are provided without the effective date.
                    // This is an error for all three fields.
                    errors.add(EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE, EmployeeValidationErrorCode.MissingYTDHoursEffDateBoth, EmployeeValidationError.ErrorType.error);
                    errors.add(EmployeeData.Property.PLAN_YTD_HOURS_WORKED, EmployeeValidationErrorCode.MissingYTDHoursEffDateBoth, EmployeeValidationError.ErrorType.error);
                    errors.add(EmployeeData.Property.PLAN_YTD_COMPENSATION, EmployeeValidationErrorCode.MissingYTDHoursEffDateBoth, EmployeeValidationError.ErrorType.error);
                    valid = false;
                }else 
                
                if(employee.getPlanYTDCompensation() != null){
                    // YTD_COMP is present without the effective date.
                    // This is an error for both YTD_HOURS_EFF_DATE and YTD_COMP
                    errors.add(EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE, EmployeeValidationErrorCode.MissingYTDHoursEffDateCompensation, EmployeeValidationError.ErrorType.error);
                    errors.add(EmployeeData.Property.PLAN_YTD_COMPENSATION, EmployeeValidationErrorCode.MissingYTDHoursEffDateCompensation, EmployeeValidationError.ErrorType.error);
                    valid = false;
                }else 
                
                if(employee.getPlanYTDHoursWorked() != null){
                    // YTD_HRS is present without the effective date.
                    // This is an error for both YTD_HOURS_EFF_DATE and YTD_HRS
                    errors.add(EmployeeData.Property.PLAN_YTD_HOURS_WORKED, EmployeeValidationErrorCode.MissingYTDHoursEffDateHours, EmployeeValidationError.ErrorType.error);
                    errors.add(EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE, EmployeeValidationErrorCode.MissingYTDHoursEffDateHours, EmployeeValidationError.ErrorType.error);
                    valid = false;
                }
                
            }

            // False after any branch has added errors. True when the date is present or when both
            // values are null.
            return valid;
		}
	}
	
	/**
	 * Eff Date cannot be more than 15 days future
	 * 
	 * 
	 */
	static class MaxYTDEffDateRule extends AbstractSingleConditionValidationRule {

		public MaxYTDEffDateRule() {
			super(EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE, EmployeeValidationErrorCode.MaxYTDHoursEffDate, EmployeeValidationError.ErrorType.error);
		}

		@Override
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {
			Date date = employee.getPlanYTDHoursWorkedEffectiveDate();
			// A missing effective date passes.
			if(date != null) {
				Date currentDate = employee.getSubmissionTimestamp();
				// The limit keeps the submission's time of day, and after() is strict. With a noon
				// submission, an effective date at midnight fifteen days later passes, while one
				// at midnight sixteen days later fails.
				Date fifteenDaysLater = DateUtils.add(currentDate,Calendar.DATE, 15);
				if(date.after(fifteenDaysLater)){
					return false;
				}
			}
			return true;
		}
	}
	
	/**
	 * Eff Date shouldn't be prior to the current effective date on CSDB  
	 * 
	 * 
	 */
	@SuppressWarnings("unused")
    static class PriorEffDateRule extends AbstractSingleConditionValidationRule {

		public PriorEffDateRule() {
			super(EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE, EmployeeValidationErrorCode.PriorYTDHoursEffDate, EmployeeValidationError.ErrorType.error);
		}

		@Override
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {
			Date dateSubmitted = employee.getPlanYTDHoursWorkedEffectiveDate();
			Date dateOnCSDB = (auxData.getDataOnCSDB() == null) ? null : auxData.getDataOnCSDB().getPlanYTDHoursWorkedEffectiveDate(); 
			if(dateSubmitted != null && dateOnCSDB != null) { 
				return !dateSubmitted.before(dateOnCSDB);
			} 
			return true;
		}
	}

	/**
	 * Eff Date cannot be more than 30 months before the submission date
	 * 
	 * 
	 */
	static class MinYTDEffDateRule extends AbstractSingleConditionValidationRule {

		public MinYTDEffDateRule() {
			super(EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE, EmployeeValidationErrorCode.MinYTDHoursEffDate, EmployeeValidationError.ErrorType.error);
		}

		@Override
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {
			Date date = employee.getPlanYTDHoursWorkedEffectiveDate();
			if(date != null) {
				// Both sides are cut to midnight so only calendar days count. An effective date
				// exactly 30 months before the submission day passes, and one a day earlier fails.
				date = DateUtils.truncate(date, Calendar.DAY_OF_MONTH);
				Calendar now = new GregorianCalendar();
				now.setTime(employee.getSubmissionTimestamp()); // measured from the submission timestamp
				// Calendar clamps the day of month. A submission on the 31st whose month 30 months
				// back has only 30 days therefore yields a boundary on the 30th.
				now.add(Calendar.MONTH,-30);
				if(date.before(DateUtils.truncate(now.getTime(), Calendar.DAY_OF_MONTH))){
					return false;
				}
			}
			return true;
					
		}
	}
	
	/**
	 * YTD EFF DATE reported without at least one of YTD_HRS or YTD_COMP
	 * 
	 *
	 */
	
	static class YTDEffDateDiscrepancyRule extends AbstractSingleConditionValidationRule {
		
		public YTDEffDateDiscrepancyRule(){
			super(EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE,
					EmployeeData.Property.PLAN_YTD_HOURS_WORKED, EmployeeValidationErrorCode.YTDEffDateDiscrepancy,
					EmployeeValidationError.ErrorType.error);
			// Compensation is added to the field set after super has registered the date and hours
			// properties.
			super.getFields().add(EmployeeData.Property.PLAN_YTD_COMPENSATION);
			}
		
		@Override
		protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
			// Fails only when the date is present and both values are null, so the date plus
			// either value is enough.
			if(employee.getPlanYTDHoursWorkedEffectiveDate() != null && employee.getPlanYTDHoursWorked() == null
				&& employee.getPlanYTDCompensation() == null){
				return false;
			} 
			return true;
		}
		
	}
}

/*
 * Groups the YTD hours worked checks: a range check, a warning for high hours reported soon after
 * a plan year end, and a warning when hours are missing for an active or blank-status employee
 * whose plan entry is still ahead. It also defines RemoveYTDHoursRule, which flags hours held on
 * the stored CSDB record but absent, together with their date, from the submission. The rules take
 * auxiliary data such as the plan year end, the stored record and the plan entry details from
 * EmployeeValidationAuxData.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Rules for YTD Hours Worked
 * 
 * 
 */
public class YTDHoursWorkedRules extends EmployeeValidationRuleList {

    private static final EmployeeData.Property PLAN_YTD_HOURS_WORKED = EmployeeData.Property.PLAN_YTD_HOURS_WORKED;
    /**
     * Compared case-insensitively with the employment status, where a null status counts as blank.
     */
    private static final String EMPLOYEE_ACTIVE_STATUS = "A";
    /**
     * Compared case-insensitively with each plan entry's eligibility provided indicator.
     */
    private static final String ELIGIBILITY_PROVIDED_IND = "N";

    public YTDHoursWorkedRules() {
        this.addEmployeeValidationRule(new InvalidPlanYTDHoursWorkedRule());
        this.addEmployeeValidationRule(new MaxYTDHoursWorkedRule());
        this.addEmployeeValidationRule(new MissingPlanYTDHoursWorkedRule());
    }
    
    static class InvalidPlanYTDHoursWorkedRule extends NumberCompareToRangeRule{
        /**
         * Delegates to NumberCompareToRangeRule with bounds from EmployeeValidationConstants and
         * the InvalidYTDHoursWorked code.
         */
        public InvalidPlanYTDHoursWorkedRule(){
            super(PLAN_YTD_HOURS_WORKED, EmployeeValidationConstants.PLAN_YTD_HOURS_WORKED_LOWER_RANGE, 
                    EmployeeValidationConstants.PLAN_YTD_HOURS_WORKED_UPPER_RANGE,false, EmployeeValidationErrorCode.InvalidYTDHoursWorked);
        }
    }
    
    /**
     * YTD Hours over 1000 with an Eff Date no more than 3 months after the last plan year end
     * 
     * 
     */
    public static class MaxYTDHoursWorkedRule extends AbstractSingleConditionValidationRule{
        public MaxYTDHoursWorkedRule() {
            super(YTDHoursWorkedRules.PLAN_YTD_HOURS_WORKED, EmployeeValidationErrorCode.MaxYTDHourWorked, EmployeeValidationError.ErrorType.warning);
        }
        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            Integer value = employee.getPlanYTDHoursWorked();
            // Applies only when the plan year end and the effective date are both known and hours
            // exceed 1000. Exactly 1000 hours passes.
            if(auxData.getPlanYearEndDate() != null && employee.getPlanYTDHoursWorkedEffectiveDate() != null && 
                    value != null && value > 1000){
                Calendar current = new GregorianCalendar();
                current.setTime(employee.getPlanYTDHoursWorkedEffectiveDate());
             
                GregorianCalendar yearEnd = new GregorianCalendar();
                yearEnd.setTime(auxData.getPlanYearEndDate());
                // Places the plan year end's month and day in the effective date's year, at
                // midnight. The effective date keeps its time of day, so the equals test below
                // holds only for an effective date at exactly that midnight.
                Calendar thisYearEnd = new GregorianCalendar(current.get(Calendar.YEAR), yearEnd.get(Calendar.MONTH),yearEnd.get(Calendar.DATE));
                
                // Stepping back a year selects the latest year end strictly before the effective
                // date.
                if(current.before(thisYearEnd) || current.equals(thisYearEnd)){
                    thisYearEnd.add(Calendar.YEAR,-1);
                }
                thisYearEnd.add(Calendar.MONTH,3);   // 3 month window after the plan year end
                
                // An effective date on or before year end plus three months fails. With a year end
                // one month before the effective date's month and day the warning is raised; with
                // one four months before, it is not.
                if(!current.after(thisYearEnd)){
                    return false;
                }
            }
            return true;
        }
    }
    
    /**
     * remove Ytd Hours reported on CSDB but no longer reported on the file
     * 
     * 
     */
    public static class RemoveYTDHoursRule extends AbstractSingleConditionValidationRule{
        public RemoveYTDHoursRule() {
            super(YTDHoursWorkedRules.PLAN_YTD_HOURS_WORKED, EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE,EmployeeValidationErrorCode.RemovePlanYTDHoursWorked, EmployeeValidationError.ErrorType.error);
        }
        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            // Fires only when both the hours and their date are absent from the submission and the
            // stored record has hours. A missing stored record passes.
            if(employee.getPlanYTDHoursWorked() == null && employee.getPlanYTDHoursWorkedEffectiveDate() == null){
                // find under csdb 
                EmployeeData onCSDB = auxData.getDataOnCSDB();
                if(onCSDB != null && onCSDB.getPlanYTDHoursWorked()!=null){
                    return false;
                }
                
            } 
            return true;
        }
        
    }
    /**
     * Hours worked is empty for an active or blank status employee with a future plan entry date
     *  
     * 
     */
    
    static class MissingPlanYTDHoursWorkedRule extends AbstractSingleConditionValidationRule{
        

        public MissingPlanYTDHoursWorkedRule() {
            super(YTDHoursWorkedRules.PLAN_YTD_HOURS_WORKED, 
                    EmployeeData.Property.PLAN_YTD_HOURS_WORKED,
                    EmployeeValidationErrorCode.EmptyPlanYTDHoursWorked, EmployeeValidationError.ErrorType.warning);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
           // Runs only when eligibility calculation is on and the employee has a profile;
           // otherwise the rule passes.
           if(auxData.isEligibilityCalculationOn() && employee.getProfileId() != null){
        	   int contractId = employee.getContractId();
        	   String employeeStatusCode = (employee.getEmploymentStatus()!=null) ? employee.getEmploymentStatus() : "";
        	
        	// The status is not trimmed, so a whitespace-only status counts as neither active nor
        	// blank and passes.
        	if(EMPLOYEE_ACTIVE_STATUS.equalsIgnoreCase(employeeStatusCode) || "".equalsIgnoreCase(employeeStatusCode) ){	   	
        		Collection<EmployeePlanEntryVO> employeePlanEntryVoList = auxData.getEmployeePlanEntryDetailsForAllMoneyTypes(employee.getContractId(),
                    employee.getProfileId().intValue());
        		List<String> moneyTypeVoLilst = auxData.getMoneyTypeWithECServiceAndHoursOfService(contractId);
        		// A null or empty money type list passes without looking at plan entries.
        		if(moneyTypeVoLilst != null && moneyTypeVoLilst.size()>0){
        			for(EmployeePlanEntryVO employeePlanEntryVO : employeePlanEntryVoList){
        				// Money type ids are trimmed before matching. A null id becomes empty and
        				// matches only if the list holds an empty string.
        				String moneyTypeId = (employeePlanEntryVO.getMoneyTypeId() != null) ? employeePlanEntryVO.getMoneyTypeId().trim():"";
        					if(moneyTypeVoLilst.contains(moneyTypeId)){
        					   	if (employeePlanEntryVO.getEligibilityDate() != null &&
        							ELIGIBILITY_PROVIDED_IND.equalsIgnoreCase(employeePlanEntryVO.getEligibilityProvidedIndicator())){
        						
            							Date eligibilityPlanEntryDate = employeePlanEntryVO.getEligibilityPlanEntryDate();
            							// The plan entry date is compared with the current clock,
            							// not the submission timestamp. The first qualifying entry
            							// with a future plan entry date fails when hours are null,
            							// and when hours are present no entry can fail.
            							if(null!=eligibilityPlanEntryDate && eligibilityPlanEntryDate.after(new Date()) && employee.getPlanYTDHoursWorked() == null){
            								return false;                                  
            						}
        					}
        				}
        			}
        		}
        	}
           	}
        	return true;
        }
    }
    

}

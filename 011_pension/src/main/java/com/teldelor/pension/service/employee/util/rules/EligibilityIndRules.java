/*
 * Groups the checks on an employee record's eligibility indicator: the constructor registers seven
 * nested rules in the inherited rule list, and each rule reads fields from EmployeeData plus
 * context from EmployeeValidationAuxData. ValidIndRule writes its error straight into the errors
 * collection and returns false. The other six extend AbstractSingleConditionValidationRule and
 * only answer isValid, with the property, error code and severity handed to their superclass
 * constructor. The static moneyType is the money type looked up when an eligibility date may have
 * been provided for the employee's profile. Four rules reject an indicator of N alongside a
 * positive deferral percentage or amount.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

import org.apache.commons.lang.StringUtils;

/**
 * Super-structure for all Eligibility indicator rules.
 */
public class EligibilityIndRules extends EmployeeValidationRuleList {
    
    /**
     * Money Type for Which Eligibility Indicator is relevant
     */
    private static String moneyType = "EEDEF";
    
    
    /**
     * Registers the seven rules in the inherited list; each rule object is built once per
     * EligibilityIndRules instance.
     */
    public EligibilityIndRules () {
        addEmployeeValidationRule(new ValidIndRule());
        addEmployeeValidationRule(new BlankEligibilityIndRule());
        addEmployeeValidationRule(new MissingEligbilityIndRule());
        addEmployeeValidationRule(new DesignatedRothDefPerDiscrepancyRule());
        addEmployeeValidationRule(new DesignatedRothDefAmtDiscrepancyRule());
        addEmployeeValidationRule(new BeforeTaxDefPerDiscrepancyRule());
        addEmployeeValidationRule(new BeforeTaxDefDiscrepancyRule());
    }
    
    /**
     * Make sure the eligibility indicator is blank, Y or N.
     */
    static class ValidIndRule extends
    AbstractEmployeeValidationRule {
        public ValidIndRule () {
            // Tied to ELIGIBILITY_INDICATOR only, the same property named by the error added in
            // validate.
            super(EmployeeData.Property.ELIGIBILITY_INDICATOR);
        }
        
        /**
         * StringUtils.isEmpty treats null and the empty string as empty, so the accepted values
         * are null, "", a single space, Y and N; anything else, for example lowercase y or YES, is
         * recorded as an error that carries the offending value, and the rule fails.
         */
        public boolean validate(EmployeeData employee, EmployeeValidationAuxData auxData, EmployeeValidationErrors errors) throws SystemException {
            String ind = employee.getEligibilityIndicator();
            if (!StringUtils.isEmpty(ind) && !" ".equals(ind) && !"Y".equals(ind) && !"N".equals(ind)) {
                errors.add(EmployeeData.Property.ELIGIBILITY_INDICATOR, EmployeeValidationErrorCode.InvalidEligibilityInd, EmployeeValidationError.ErrorType.error, ind);
                return false;
            }
            return true;            
        }
    }
    
    /*
     * Warns about a blank eligibility indicator when auto enrollment is on,
     * the employment status is blank or active, no eligibility date is given
     * and the participant is not already known (or is NT) on CSDB without an opt out.
     */
    
    public static class BlankEligibilityIndRule extends AbstractSingleConditionValidationRule {

		public BlankEligibilityIndRule() {
			// Reported with warning severity, unlike the error severity of the other rules in this
			// class.
			super(EmployeeData.Property.ELIGIBILITY_INDICATOR, EmployeeValidationErrorCode.BlankEligibilityInd,
					EmployeeValidationError.ErrorType.warning);
		}

		/**
		 * Returns false only when none of the early exits below applies; for example a blank
		 * indicator, status A, a CSDB participant whose status is NT with no opt out, auto
		 * enrollment on and no eligibility date gives false.
		 */
		protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)throws SystemException {
			String employmentStatus = employee.getEmploymentStatus();
			String eligibilityInd = employee.getEligibilityIndicator();
			String optOutIndicator = employee.getOptOutIndicator();

			// A supplied indicator other than a single space ends this check; ValidIndRule judges
			// its value.
			if (!StringUtils.isEmpty(eligibilityInd) && !" ".equals(eligibilityInd)) return true;

			// Only a blank or A employment status continues; for example status T passes here.
			if (!StringUtils.isEmpty(employmentStatus) && !"A".equals(employmentStatus)) return true;

			// Passes when the participant is known on CSDB and is not NT, or when the opt out
			// indicator is Y, with or without CSDB data; a known participant with status NT and no
			// opt out falls through, as does one with no CSDB participant id.
			if (((auxData.getDataOnCSDB() != null && auxData.getDataOnCSDB().getParticipantId() != null)
					|| "Y".equals(optOutIndicator))
					&& (auxData.getDataOnCSDB() == null
							|| !"NT".equals(auxData.getDataOnCSDB().getParticipantStatusCode())
							|| "Y".equals(optOutIndicator)))
				return true;

			// The warning applies only with auto enrollment on and no eligibility date on the
			// record.
			if (!auxData.isAutoEnrollmentOn()) return true;
			if (employee.getEligibilityDate() != null) return true;

			return false;
		}

    }

    /*
     * If an eligibility date is provided, the eligibility indicator must not be N.
     */
    static class MissingEligbilityIndRule extends AbstractSingleConditionValidationRule {
        public MissingEligbilityIndRule () {
            // Associates both the eligibility date and the eligibility indicator properties with
            // an error-level MissingEligibilityInd result.
            super(EmployeeData.Property.ELIGIBILITY_DATE, EmployeeData.Property.ELIGIBILITY_INDICATOR, EmployeeValidationErrorCode.MissingEligibilityInd, EmployeeValidationError.ErrorType.error);
        }
        
        /**
         * Checks only while eligibility calculation is off; with it on this rule passes and
         * EligibiltyMoneyTypeRule reports the same MissingEligibilityInd code per plan entry. With
         * it off, a false result needs indicator N, a non-null eligibility date, and that date
         * marked as provided either on the record or for the profile's money type.
         */
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            String ind = employee.getEligibilityIndicator();
            
            //if eligibility calculation is turned off
            if(!auxData.isEligibilityCalculationOn()) {
                // Any indicator other than N, including null or blank, passes.
                if(!"N".equals(ind))
                    return true;
        
                // Rule 1: If <Eligibility Date> != null, but Eligibility indicator = N, error
                if(employee.getEligibilityDate() == null) {
                    return true;
                }
                
                // eligibility date provided on the employee data
                if ( employee.isEligibilityDateProvided()){
                    return false;
                }
                
                // eligibility date provided for the money type of the employee's profile
                if ( employee.getProfileId() != null){
                // Looks up the provided flag for this contract, profile and moneyType; a null
                // profile id skips the lookup and passes, as does any flag other than Y.
                if ("Y".equals(auxData.getEligibilityProvidedIndicator( employee.getContractId(), employee.getProfileId().intValue(), 
                        moneyType)) ) {
                    return false;
                }
                }
                }
               
            
            // Reached when calculation is on or when no source marks the eligibility date as
            // provided.
            return true;
        }
    }
    
 
    //Rule on Percentage Designated Roth
    
    static class DesignatedRothDefPerDiscrepancyRule extends AbstractSingleConditionValidationRule {
        public DesignatedRothDefPerDiscrepancyRule () {
            super(EmployeeData.Property.ELIGIBILITY_INDICATOR, EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE, EmployeeValidationErrorCode.EligibilityDesignatedRothDefPer, EmployeeValidationError.ErrorType.error);
        }
        
        /**
         * Fails only when the indicator is N and the percentage's compareTo against
         * EmployeeValidationConstants.Zero returns exactly 1; for example N with 2.5 fails, N with
         * 0 or null passes, and Y with 2.5 passes.
         */
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            
            final String ind = employee.getEligibilityIndicator();
            
            if( "N".equals(ind)  && (employee.getDesignatedRothDeferralPct() != null) && 
                    (employee.getDesignatedRothDeferralPct().compareTo(EmployeeValidationConstants.Zero) == 1) )
                return false;
            
            return true;
        }
    }
    
    //	Rule on Amount Designated Roth

    static class DesignatedRothDefAmtDiscrepancyRule extends AbstractSingleConditionValidationRule {
        public DesignatedRothDefAmtDiscrepancyRule () {
            super(EmployeeData.Property.ELIGIBILITY_INDICATOR, EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL, EmployeeValidationErrorCode.EligibilityDesignatedRothDefAmt, EmployeeValidationError.ErrorType.error);
        }
        
        /**
         * Same test as the percentage rule above, applied to the designated Roth deferral amount.
         */
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
        	String ind = employee.getEligibilityIndicator();
        	
            if( "N".equals(ind)  && (employee.getDesignatedRothDeferralAmt() != null) &&
                    (employee.getDesignatedRothDeferralAmt().compareTo(EmployeeValidationConstants.Zero) == 1) )
                return false;
        
            return true;
        }
    }
    
    
    //Rule on Percentage Pre tax
    
    static class BeforeTaxDefPerDiscrepancyRule extends AbstractSingleConditionValidationRule {
        public BeforeTaxDefPerDiscrepancyRule () {
            super(EmployeeData.Property.ELIGIBILITY_INDICATOR, EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE, EmployeeValidationErrorCode.EligibilityBeforeTaxDefPer, EmployeeValidationError.ErrorType.error);
        }
        
        /**
         * Same N-with-positive-value test, applied to the before-tax deferral percentage.
         */
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
        	final String ind = employee.getEligibilityIndicator();
        	
            if( "N".equals(ind)  && (employee.getBeforeTaxDeferralPercentage() != null) && 
                    employee.getBeforeTaxDeferralPercentage().compareTo(EmployeeValidationConstants.Zero) == 1 )
                return false;
            
            return true;
        }
    }
    
    
    //Rule on Amount Pre tax

    static class BeforeTaxDefDiscrepancyRule extends AbstractSingleConditionValidationRule {
        public BeforeTaxDefDiscrepancyRule () {
            super(EmployeeData.Property.ELIGIBILITY_INDICATOR, EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL, EmployeeValidationErrorCode.EligibilityBeforeTaxDef, EmployeeValidationError.ErrorType.error);
        }
        
        /**
         * Same test on the before-tax flat dollar deferral; with indicator N a null or zero amount
         * passes.
         */
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            String ind = employee.getEligibilityIndicator();
            
            if( "N".equals(ind)  && (employee.getBeforeTaxFlatDollarDeferral() != null ) &&
                    (employee.getBeforeTaxFlatDollarDeferral().compareTo(EmployeeValidationConstants.Zero) == 1) )
                return false;
            
            return true;
        }
    }
    

}

/*
 * Validates the opt-out indicator of one incoming employee record by grouping eight checks into a
 * single rule list, which the constructor fills in a fixed order. One check looks only at the
 * indicator's format. Four compare an opt-out of Y with the deferral percentages and flat dollar
 * amounts on the same record. Three compare the incoming indicator with the stored record from
 * auxData.getDataOnCSDB(), the participant status looked up by profile id, and the auto enrollment
 * and Apollo flags. The format check adds its own error, while the other seven, all subclasses of
 * AbstractSingleConditionValidationRule, only return a pass or fail flag.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeDataValidationRule;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

import org.apache.commons.lang.StringUtils;

/**
 * Group validation rules for the Opt out Indicator
 * 
 * 
 */
public class OptOutIndRules extends EmployeeValidationRuleList implements EmployeeDataValidationRule {
    public OptOutIndRules() {
        super();
        // Invalid opt out ind
        addEmployeeValidationRule(new InvalidOptOutRule());
        
        // Can not be removed under AutoEnroll for a non participant
        addEmployeeValidationRule(new NonParticipantRule());
        
        // Before tax deferral percentage
        addEmployeeValidationRule(new BeforeTaxDefPerDiscrepancyRule());
        
        // Designated Roth deferral percentage
        addEmployeeValidationRule(new DesignatedRothDefPerDiscrepancyRule());
        
        // Before Tax Flat Dollar Deferral
        addEmployeeValidationRule(new BeforeTaxDefDiscrepancyRule());

        // Designated Roth Flat Dollar Deferral
        addEmployeeValidationRule(new DesignatedRothDefAmtDiscrepancyRule());    
        
        // Apollo AEE Availability
        addEmployeeValidationRule(new ApolloAEEAvailabilityRule());   
        
        // Active participant should not Opt out.
        addEmployeeValidationRule(new ActiveParticipantRule());  
    }
 
    /**
     * Format check with no cross-field logic, registered against OPT_OUT_IND only.
     */
    static class InvalidOptOutRule  extends AbstractEmployeeValidationRule {
        public InvalidOptOutRule() {
            super(EmployeeData.Property.OPT_OUT_IND);
        }

        @Override
        public boolean validate(EmployeeData employee, EmployeeValidationAuxData auxData, EmployeeValidationErrors errors) throws SystemException {            
            String ind = employee.getOptOutIndicator();
            // Null or empty, a single space, Y and N are accepted; anything else, for example X or
            // a lowercase y, fails. StringUtils.isEmpty covers both null and the empty string, so
            // the later equals calls never see null.
            if (!StringUtils.isEmpty(ind) && !" ".equals(ind) && !"Y".equals(ind) && !"N".equals(ind)) {
                // Unlike the other rules here, this one writes its error itself, passing the
                // offending value as the message argument, and returns false so the caller sees
                // the failure.
                errors.add(EmployeeData.Property.OPT_OUT_IND, EmployeeValidationErrorCode.InvalidOptOutInd, EmployeeValidationError.ErrorType.error, ind);
                return false;
            } else {
                return true;
            }
        }
    }
    
    /**
     * Flags, as a warning rather than an error, a change of the opt-out from Y back to N while
     * auto enrollment is on, when the stored record has no participant id or the participant
     * status is NT.
     */
    static class NonParticipantRule extends AbstractSingleConditionValidationRule {

        public NonParticipantRule() {
            super(EmployeeData.Property.OPT_OUT_IND, 
            		EmployeeValidationErrorCode.OptOutNonParticipant, EmployeeValidationError.ErrorType.warning);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            String ind = employee.getOptOutIndicator();
           
            // Auto enrollment is on and the opt out indicator is changed from Y to N
            if(auxData.isAutoEnrollmentOn() && "N".equals(ind)){
                EmployeeData dataOnCSDB = auxData.getDataOnCSDB();
                // A record with no stored data has no earlier Y to change from, so it passes.
                if(dataOnCSDB != null){
                    if("Y".equals(dataOnCSDB.getOptOutIndicator())){
                        // A stored Y with no participant id fails at once without a status lookup;
                        // the status is fetched only when a participant id exists.
                        if(dataOnCSDB.getParticipantId() == null){
                            return false;
                        } else {
                            // The status is looked up by the incoming record's profile id, not the
                            // stored one; any status other than NT passes.
                            if("NT".equals(auxData.getParticipantStatus(employee.getProfileId()))){
                                return false;
                            }
                        }
                    }
                }
            }
            return true;
        }
    }
    
    
    /**
     * Flags an opt-out of Y together with a positive before tax deferral percentage; the failure
     * is tied to both the indicator and the percentage field.
     */
    static class BeforeTaxDefPerDiscrepancyRule extends AbstractSingleConditionValidationRule {

        public BeforeTaxDefPerDiscrepancyRule() {
            super(EmployeeData.Property.OPT_OUT_IND, EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE, 
                EmployeeValidationErrorCode.OptOutBeforeTaxDefPer,
                EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            String ind = employee.getOptOutIndicator();
            if("Y".equals(ind)){
                if(employee.getBeforeTaxDeferralPercentage() != null){
                    // BigDecimal.compareTo returns -1, 0 or 1, so this fails only for values above
                    // Zero: with Y, a percentage of 5 fails while 0 or null passes.
                    if(employee.getBeforeTaxDeferralPercentage().compareTo(EmployeeValidationConstants.Zero) == 1){
                        return false;
                    }
                }
            }
            return true;
        }
    }
    
    /**
     * Same pattern as the before tax percentage check, applied to the designated Roth deferral
     * percentage.
     */
    static class DesignatedRothDefPerDiscrepancyRule extends AbstractSingleConditionValidationRule {

        public DesignatedRothDefPerDiscrepancyRule() {
            super(EmployeeData.Property.OPT_OUT_IND, EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE, 
                EmployeeValidationErrorCode.OptOutDesignatedRothDefPer,
                EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            String ind = employee.getOptOutIndicator();
            if("Y".equals(ind)){
                if(employee.getDesignatedRothDeferralPct() != null){
                    if(employee.getDesignatedRothDeferralPct().compareTo(EmployeeValidationConstants.Zero) == 1){
                        return false;
                    }
                }
            }
            return true;
        }
    }
       
    /**
     * Same pattern, applied to the before tax flat dollar deferral; with Y, an amount of 100 fails
     * and 0 passes.
     */
    static class BeforeTaxDefDiscrepancyRule extends AbstractSingleConditionValidationRule {

        public BeforeTaxDefDiscrepancyRule() {
            super(EmployeeData.Property.OPT_OUT_IND, EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL, 
                EmployeeValidationErrorCode.OptOutBeforeTaxDef,
                EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            String ind = employee.getOptOutIndicator();
            if("Y".equals(ind)){
                if(employee.getBeforeTaxFlatDollarDeferral() != null){
                    if(employee.getBeforeTaxFlatDollarDeferral().compareTo(EmployeeValidationConstants.Zero) == 1){
                        return false;
                    }
                }
            }
            return true;
        }
    }
    
    /**
     * Same pattern, applied to the designated Roth flat dollar deferral amount.
     */
    static class DesignatedRothDefAmtDiscrepancyRule extends AbstractSingleConditionValidationRule {

        public DesignatedRothDefAmtDiscrepancyRule() {
            super(EmployeeData.Property.OPT_OUT_IND, EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL, 
                EmployeeValidationErrorCode.OptOutDesignatedRothDefAmt,
                EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            String ind = employee.getOptOutIndicator();
            if("Y".equals(ind)){
                if(employee.getDesignatedRothDeferralAmt() != null){
                    if(employee.getDesignatedRothDeferralAmt().compareTo(EmployeeValidationConstants.Zero) == 1){
                        return false;
                    }
                }
            }
            return true;
        }
    }
    
    /**
     * Fails an opt-out to Y for a participant with status AC whose stored indicator is N or empty,
     * when auxData reports Apollo as not available for AEE.
     */
    static class ApolloAEEAvailabilityRule extends AbstractSingleConditionValidationRule{
        public ApolloAEEAvailabilityRule(){
           super(EmployeeData.Property.OPT_OUT_IND, EmployeeValidationErrorCode.AeeApolloAvailability, EmployeeValidationError.ErrorType.error);
        }
        
        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            String ind = employee.getOptOutIndicator();
            // A record without a profile id passes, which also keeps getParticipantStatus from
            // being called with null.
            if(employee.getProfileId() != null && "Y".equals(ind)){
                EmployeeData dataOnCSDB = auxData.getDataOnCSDB();
                if(dataOnCSDB != null){
                    // Only a change into Y is checked: a stored Y means the opt-out is not new,
                    // and a missing stored record passes.
                    if("N".equals(dataOnCSDB.getOptOutIndicator()) || StringUtils.isEmpty(dataOnCSDB.getOptOutIndicator())){
                        if("AC".equals(auxData.getParticipantStatus(employee.getProfileId()))){
                            if(!auxData.isApolloAvailableForAEE()){
                                return false;
                            }
                        }
                    }
                }
            } 
            return true;
        }
    }
    
    /**
     * Fails an opt-out to Y under auto enrollment for a participant with status AC whose stored
     * indicator is N or empty. It differs from the Apollo check in requiring auto enrollment and
     * ignoring Apollo availability, and it looks up the status before reading the stored record,
     * so both rules can fail on the same record.
     */
    static class ActiveParticipantRule extends AbstractSingleConditionValidationRule{
        public ActiveParticipantRule(){
           super(EmployeeData.Property.OPT_OUT_IND, EmployeeValidationErrorCode.ActiveParticipantOptOut, EmployeeValidationError.ErrorType.error);
        }
        
        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            String ind = employee.getOptOutIndicator();
            if(employee.getProfileId() != null && auxData.isAutoEnrollmentOn() && "Y".equals(ind)){
                if("AC".equals(auxData.getParticipantStatus(employee.getProfileId()))){
                    EmployeeData dataOnCSDB = auxData.getDataOnCSDB();
                    if(dataOnCSDB != null){
                        // As in the Apollo check, a stored null or empty indicator counts the same
                        // as N, so a stored record without an indicator followed by an incoming Y
                        // fails here.
                        if("N".equals(dataOnCSDB.getOptOutIndicator()) || StringUtils.isEmpty(dataOnCSDB.getOptOutIndicator())){
                            return false;
                        }
                    }
                }
            } 
            return true;
        }
    }
}

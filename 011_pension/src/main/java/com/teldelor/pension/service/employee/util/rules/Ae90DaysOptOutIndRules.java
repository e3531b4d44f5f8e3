/*
 * Groups ten checks on the auto-enrollment 90-day opt-out indicator into one rule list, registered
 * in the constructor in a fixed order. Eight of them share one test. When auxData reports the
 * 90-day opt-out feature on and the submitted indicator is non-blank, a before-tax or designated
 * Roth deferral (percentage or flat amount) greater than EmployeeValidationConstants.Zero fails.
 * Each pair of these differs only in the properties and error code handed to the superclass. The
 * last two compare the submitted indicator with the record from auxData.getDataOnCSDB() and are
 * warning-level. No check keeps fields of its own beyond what its constructor passes up.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeDataValidationRule;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import org.apache.commons.lang.StringUtils;

/**
 * This holds rules that are defined for the field of Ae90DaysOptOutIndRules. 
 */
public class Ae90DaysOptOutIndRules extends EmployeeValidationRuleList implements EmployeeDataValidationRule {
	
	/**
	 * The four error-level checks that name both the indicator and the deferral field are added
	 * first. Then come the four that name only the deferral field, and last the two warning-level
	 * checks against the stored CSDB record.
	 */
	public Ae90DaysOptOutIndRules() {
    	this.addEmployeeValidationRule(new Ae90DaysOptOutBeforeTaxDefPerDiscrepancyRule());
    	this.addEmployeeValidationRule(new Ae90DaysOptOutDesignatedRothDefPerDiscrepancyRule());
    	this.addEmployeeValidationRule(new Ae90DaysOptOutBeforeTaxDefDiscrepancyRule());
    	this.addEmployeeValidationRule(new Ae90DaysOptOutDesignatedRothDefAmtDiscrepancyRule());

    	// These repeat the four tests above with identical conditions, but each is constructed
    	// with only the deferral property and its own ...Only error code, so the same failure is
    	// also tied to the deferral field by itself.
    	this.addEmployeeValidationRule(new Ae90DaysOptOutBeforeTaxDefPerOnlyDiscrepancyRule());
    	this.addEmployeeValidationRule(new Ae90DaysOptOutDesignatedRothDefPerOnlyDiscrepancyRule());
    	this.addEmployeeValidationRule(new Ae90DaysOptOutBeforeTaxDefOnlyDiscrepancyRule());
    	this.addEmployeeValidationRule(new Ae90DaysOptOutDesignatedRothDefAmtOnlyDiscrepancyRule());
    	
    	// Both of these pass whenever auxData has no CSDB record for the employee.
    	this.addEmployeeValidationRule(new WithdrawalElectionValidRule());
    	this.addEmployeeValidationRule(new StopNEWithdrawalRule());
    }
	
	
	/**
     * Auto Enrollment Opt-out Indicator and Withdrawal Election Indicator matches 
     * with record on CSDB
     */
	static class WithdrawalElectionValidRule extends AbstractSingleConditionValidationRule {
        public WithdrawalElectionValidRule() {
        	super(EmployeeData.Property.AE_90DAYS_OPT_OUT_IND, EmployeeValidationErrorCode.Ae90DaysOptOutWithdrawalElectionValid, 
        			EmployeeValidationError.ErrorType.warning);
        }

        @Override
        protected boolean isValid(EmployeeData employee,
                EmployeeValidationAuxData auxData) throws SystemException {
        	// Only a non-blank submitted indicator is checked; null, empty or whitespace passes.
        	// Unlike the discrepancy rules, this check does not consult
        	// auxData.isAutoEnrollment90DaysOptOutOn().
        	String ind = employee.getAe90DaysOptOutInd();

        	if (StringUtils.isNotBlank(ind)) {
        		//make sure CSDB is the same
        		EmployeeData dataOnCSDB = auxData.getDataOnCSDB();
            	// This read is null-safe, but the next test still requires the CSDB record to
            	// exist. So only a present record whose indicator is null or whitespace fails.
            	// Example: a non-blank submitted indicator with no CSDB record passes; the same
            	// indicator against a CSDB indicator of spaces fails.
            	String indOnCSDB = dataOnCSDB == null ? null : dataOnCSDB.getAe90DaysOptOutInd();
                if (dataOnCSDB != null && (indOnCSDB == null || indOnCSDB.trim().length() == 0)){
                	return false; 
                }
        	}
        	
            return true;
        }

    }
    
	/**
     * Warns when the AE 90 days opt-out indicator is removed while it is set on CSDB.
     */
    static class StopNEWithdrawalRule extends AbstractSingleConditionValidationRule {
        public StopNEWithdrawalRule() {
            super(EmployeeData.Property.AE_90DAYS_OPT_OUT_IND, EmployeeValidationErrorCode.Ae90DaysStopNEWithdrawalWarning, EmployeeValidationError.ErrorType.warning);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
        	// The check runs only with the 90-day opt-out feature on and only when the submitted
        	// 90-day indicator is null, empty or whitespace; a non-blank submitted indicator
        	// always passes here.
        	if (auxData.isAutoEnrollment90DaysOptOutOn()) {
        		String ind = employee.getAe90DaysOptOutInd();
        		if (ind == null || ind.trim().length() == 0) {
        			String optOutInd = employee.getOptOutIndicator();
        			EmployeeData dataOnCSDB = auxData.getDataOnCSDB();
        			if (dataOnCSDB != null){
        				//optOut was on in CSDB and is being turned off
        				if ("Y".equals(dataOnCSDB.getOptOutIndicator()) && !"Y".equals(optOutInd)){
        					// This early return wins over the check below. When the general
        					// opt-out is "Y" on CSDB and anything else in the submission, a blank
        					// 90-day indicator is accepted even if CSDB still holds one. The
        					// equals calls are made on the literal, so a null opt-out on either
        					// side simply counts as not "Y".
        					return true;
        				}
        				
        				//AE 90 days opt-out indicator is set on CSDB, cannot be removed
        				if (StringUtils.isNotBlank(dataOnCSDB.getAe90DaysOptOutInd())){
        					// Example: CSDB has opt-out "Y" and a non-blank 90-day indicator, and
        					// the submission has opt-out "Y" and a blank 90-day indicator. The
        					// early return above does not apply, so this returns false.
        					return false;
        				}
        			}
        		}
        	}
            return true;
        }
    }
	
	
	/**
	 * If Ae90DaysOptOutInd is set ==> beforeTaxDefPer must not be above 0
	 * Ae90DaysOptOutInd matched with BeforeTaxDefPer
	 */
	static class Ae90DaysOptOutBeforeTaxDefPerDiscrepancyRule extends AbstractSingleConditionValidationRule {
        /**
         * Passes both the indicator and the percentage property to the superclass, while the Only
         * variant passes just the percentage; the test in isValid is the same for both.
         */
        public Ae90DaysOptOutBeforeTaxDefPerDiscrepancyRule() {
        	super(EmployeeData.Property.AE_90DAYS_OPT_OUT_IND, EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE, 
        			EmployeeValidationErrorCode.Ae90DaysOptOutBeforeTaxDefPer, EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee,
                EmployeeValidationAuxData auxData) throws SystemException {
        	
        	// BigDecimal.compareTo returns -1, 0 or 1, so == 1 means strictly greater than
        	// EmployeeValidationConstants.Zero. A null percentage, or one that compareTo reports
        	// equal to Zero regardless of scale, passes. Example: with the feature on and the
        	// indicator set, a percentage of 3 fails.
        	if (auxData.isAutoEnrollment90DaysOptOutOn()
        			&& StringUtils.isNotBlank(
        					employee.getAe90DaysOptOutInd())
        					&& employee.getBeforeTaxDeferralPercentage() != null
        					&& employee.getBeforeTaxDeferralPercentage().compareTo(
        							EmployeeValidationConstants.Zero) == 1){
        		return false;
        	}

        	return true;
        }
    }
	
	/**
	 * If Ae90DaysOptOutInd is set ==> beforeTaxDefPer must not be above 0,
	 * reported on beforeTaxDefPer only
	 */
	static class Ae90DaysOptOutBeforeTaxDefPerOnlyDiscrepancyRule extends AbstractSingleConditionValidationRule {
        public Ae90DaysOptOutBeforeTaxDefPerOnlyDiscrepancyRule() {
        	super(EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE, 
        			EmployeeValidationErrorCode.Ae90DaysOptOutBeforeTaxDefPerOnly, EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee,
                EmployeeValidationAuxData auxData) throws SystemException {
        	
        	// Every clause must hold for the rule to fail. With the feature off, the first clause
        	// short-circuits, so no field is read and the rule passes.
        	if (auxData.isAutoEnrollment90DaysOptOutOn()
        			&& StringUtils.isNotBlank(
        					employee.getAe90DaysOptOutInd())
        					&& employee.getBeforeTaxDeferralPercentage() != null
        					&& employee.getBeforeTaxDeferralPercentage().compareTo(
        							EmployeeValidationConstants.Zero) == 1){
        		return false;
        	}

        	return true;
        }
    }

	
	/**
	 * If Ae90DaysOptOutInd is set ==> designatedRothDefPer must not be above 0
	 */
	static class Ae90DaysOptOutDesignatedRothDefPerDiscrepancyRule extends AbstractSingleConditionValidationRule {
        public Ae90DaysOptOutDesignatedRothDefPerDiscrepancyRule() {
        	super(EmployeeData.Property.AE_90DAYS_OPT_OUT_IND, EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE, 
        			EmployeeValidationErrorCode.Ae90DaysOptOutDesignatedRothDefPer, EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee,
                EmployeeValidationAuxData auxData) throws SystemException {
        	
        	// Same shape as the before-tax percentage test, applied to
        	// getDesignatedRothDeferralPct(). The null check must come before compareTo, which
        	// would otherwise throw NullPointerException on a missing percentage.
        	if (auxData.isAutoEnrollment90DaysOptOutOn()
        			&& StringUtils.isNotBlank(
        					employee.getAe90DaysOptOutInd())
        					&& employee.getDesignatedRothDeferralPct() != null
        					&& employee.getDesignatedRothDeferralPct().compareTo(
        							EmployeeValidationConstants.Zero) == 1){
        		return false;
        	}

        	return true;
        }
    }
	
	/**
	 * If Ae90DaysOptOutInd is set ==> designatedRothDefPer must not be above 0,
	 * reported on designatedRothDefPer only
	 */
	static class Ae90DaysOptOutDesignatedRothDefPerOnlyDiscrepancyRule extends AbstractSingleConditionValidationRule {
        public Ae90DaysOptOutDesignatedRothDefPerOnlyDiscrepancyRule() {
        	super(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE, 
        			EmployeeValidationErrorCode.Ae90DaysOptOutDesignatedRothDefPerOnly, EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee,
                EmployeeValidationAuxData auxData) throws SystemException {
        	
        	if (auxData.isAutoEnrollment90DaysOptOutOn()
        			&& StringUtils.isNotBlank(
        					employee.getAe90DaysOptOutInd())
        					&& employee.getDesignatedRothDeferralPct() != null
        					&& employee.getDesignatedRothDeferralPct().compareTo(
        							EmployeeValidationConstants.Zero) == 1){
        		return false;
        	}

        	return true;
        }
    }
	
	
	/**
	 * If Ae90DaysOptOutInd is set ==> beforeTaxDefAmt must not be above 0
	 * Ae90DaysOptOutInd matched with BeforeTaxDefAmt
	 */
	static class Ae90DaysOptOutBeforeTaxDefDiscrepancyRule extends AbstractSingleConditionValidationRule {
        public Ae90DaysOptOutBeforeTaxDefDiscrepancyRule() {
        	super(EmployeeData.Property.AE_90DAYS_OPT_OUT_IND, EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL, 
        			EmployeeValidationErrorCode.Ae90DaysOptOutBeforeTaxDef, EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee,
                EmployeeValidationAuxData auxData) throws SystemException {
        	
        	// Uses the before-tax flat dollar amount, so any positive amount fails while the
        	// feature is on and the indicator is set. This holds even when both percentages are
        	// zero, since this rule does not look at them.
        	if (auxData.isAutoEnrollment90DaysOptOutOn()
        			&& StringUtils.isNotBlank(
        					employee.getAe90DaysOptOutInd())
        					&& employee.getBeforeTaxFlatDollarDeferral() != null
        					&& employee.getBeforeTaxFlatDollarDeferral().compareTo(
        							EmployeeValidationConstants.Zero) == 1){
        		return false;
        	}

        	return true;
        }
    }
	
	
	/**
	 * If Ae90DaysOptOutInd is set ==> beforeTaxDefAmt must not be above 0,
	 * reported on beforeTaxDefAmt only
	 */
	static class Ae90DaysOptOutBeforeTaxDefOnlyDiscrepancyRule extends AbstractSingleConditionValidationRule {
        public Ae90DaysOptOutBeforeTaxDefOnlyDiscrepancyRule() {
        	super(EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL, 
        			EmployeeValidationErrorCode.Ae90DaysOptOutBeforeTaxDefOnly, EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee,
                EmployeeValidationAuxData auxData) throws SystemException {
        	
        	if (auxData.isAutoEnrollment90DaysOptOutOn()
        			&& StringUtils.isNotBlank(
        					employee.getAe90DaysOptOutInd())
        					&& employee.getBeforeTaxFlatDollarDeferral() != null
        					&& employee.getBeforeTaxFlatDollarDeferral().compareTo(
        							EmployeeValidationConstants.Zero) == 1){
        		return false;
        	}

        	return true;
        }
    }
	
	/**
	 * If Ae90DaysOptOutInd is set ==> designatedRothDefAmt must not be above 0
	 */
	static class Ae90DaysOptOutDesignatedRothDefAmtDiscrepancyRule extends AbstractSingleConditionValidationRule {
        public Ae90DaysOptOutDesignatedRothDefAmtDiscrepancyRule() {
        	super(EmployeeData.Property.AE_90DAYS_OPT_OUT_IND, EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL, 
        			EmployeeValidationErrorCode.Ae90DaysOptOutDesignatedRothDefAmt, EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee,
                EmployeeValidationAuxData auxData) throws SystemException {
        	
        	// Designated Roth flat amount counterpart of the before-tax amount test; a null amount
        	// passes without calling compareTo.
        	if (auxData.isAutoEnrollment90DaysOptOutOn()
        			&& StringUtils.isNotBlank(
        					employee.getAe90DaysOptOutInd())
        					&& employee.getDesignatedRothDeferralAmt() != null
        					&& employee.getDesignatedRothDeferralAmt().compareTo(
        							EmployeeValidationConstants.Zero) == 1){
        		return false;
        	}

        	return true;
        }
    }
	
	/**
	 * If Ae90DaysOptOutInd is set ==> designatedRothDefAmt must not be above 0,
	 * reported on designatedRothDefAmt only
	 */
	static class Ae90DaysOptOutDesignatedRothDefAmtOnlyDiscrepancyRule extends AbstractSingleConditionValidationRule {
        public Ae90DaysOptOutDesignatedRothDefAmtOnlyDiscrepancyRule() {
        	super(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL, 
        			EmployeeValidationErrorCode.Ae90DaysOptOutDesignatedRothDefAmtOnly, EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee,
                EmployeeValidationAuxData auxData) throws SystemException {
        	
        	if (auxData.isAutoEnrollment90DaysOptOutOn()
        			&& StringUtils.isNotBlank(
        					employee.getAe90DaysOptOutInd())
        					&& employee.getDesignatedRothDeferralAmt() != null
        					&& employee.getDesignatedRothDeferralAmt().compareTo(
        							EmployeeValidationConstants.Zero) == 1){
        		return false;
        	}

        	return true;
        }
    }
}

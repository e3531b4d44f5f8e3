/*
 * Holds a group of deferral instructions submitted together as an array of Deferral, with flags
 * for the submission's origin and for payroll feedback, an optional DeferralProcessedStatus and
 * the integer error codes found for it. The ERROR_CODE constants supply values for errorCodes, and
 * hasErrorCodes reports whether any are set. InstructionSource matches incoming code strings after
 * trimming and uppercasing them. clone gives the copy its own arrays but shares the Deferral
 * elements and the status object.
 */
package com.teldelor.pension.service.account.valueobject;

import com.pelrofen.util.bean.BeanComparator;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Contribution implements ValueObject, Cloneable {

	private static final long serialVersionUID = 1L;

    // Constants for possible error codes.
    public static final int ERROR_CODE_AMOUNT_LESS_THAN_ZERO = 4;
    public static final int ERROR_CODE_PERCENTAGE_LESS_THAN_ZERO = 5;
    public static final int ERROR_CODE_PERCENTAGE_GREATER_THAN_ONE_HUNDRED = 6;
    public static final int ERROR_CODE_CANNOT_ENTER_BOTH_DEFERRAL_AMT_AND_PCT = 7;
    public static final int ERROR_CODE_MUST_ENTER_EITHER_DEFERRAL_AMT_OR_PCT = 8;
    public static final int ERROR_CODE_CANNOT_ENTER_DEFERRAL_IF_NOT_ELIGIBLE = 9;
    public static final int ERROR_CODE_CANNOT_ENTER_DEFERRAL_AMT_GREATER_THAN_INCOME = 10;
    public static final int ERROR_CODE_DEFERRAL_GREATER_THAN_25_PERCENT = 22;
    public static final int ERROR_CODE_DEFERRAL_LESS_THAN_1_PERCENT = 23;
    public static final int ERROR_CODE_DEFERRAL_PERCENT_NOT_A_WHOLE_NUMBER = 24;
    /**
     * Shares the value 23 with ERROR_CODE_DEFERRAL_LESS_THAN_1_PERCENT, so an error code of 23
     * equals both constants.
     */
    public static final int ERROR_CODE_DEFERRAL_LESS_THAN_ZERO_PERCENT = 23;

    /**
     * toString returns the code, so "" + AUTOMATIC_INCREASE gives "CI". name() still gives
     * "AUTOMATIC_INCREASE", and valueOf expects the name, not the code.
     */
    public enum InstructionSource{
        AD_HOC_CHANGE ("AC"),
        ONLINE_ENROLLMENT_EXPERIENCE_PAGE ("IE"),
        AUTOMATIC_INCREASE ("CI"),
        PAYROLL_COMPANY_UPLOAD ("AL");

        private String code; 

        private InstructionSource(String code) {
            // Stores the code trimmed and uppercased, the same form codeEquals gives its argument.
            // A blank code would throw while the enum class initializes; the four codes here are
            // not blank.
            this.code = StringUtils.upperCase(StringUtils.trimToNull(code));

            if(StringUtils.isBlank(this.code)) {
                throw new IllegalStateException("Code is required!");
            }
        }

        public boolean codeEquals(String code) {
            // " ci " becomes "CI" and matches AUTOMATIC_INCREASE. Null or whitespace-only input
            // becomes null, which never equals the stored code, so the result is false.
            return getCode().equals(StringUtils.upperCase(StringUtils.trimToNull(code)));
        }

        public String getCode() {
            return code;
        }

        public String toString() {
            return getCode();
        }
    }

    Deferral[] deferral;
    private boolean contributionSubmittedFromCARHomePage = false;
    private boolean payrollFeedbackServiceEnabled = false;
    private DeferralProcessedStatus deferralProcessedStatus;
    /**
     * Null until setErrorCodes runs; hasErrorCodes treats null and a zero-length array alike.
     */
    int[] errorCodes;

    // constructors
    public Contribution() {
            super();
    }

    public Contribution(Deferral[] deferrals) {
            super();
            this.deferral = deferrals;
    }

    /**
    * @return returns deferral[]
    */
    public Deferral[] getDeferral() {
            return deferral;
    }


    /**
    * @param deferral represents the deferral to set
    */
    public void setDeferral(Deferral[] deferral) {
            this.deferral = deferral;
    }

    public int[] getErrorCodes() {
            // Returns the stored array itself, so writing to its elements changes this
            // Contribution.
            return this.errorCodes;
    }


    public void setErrorCodes(int[] errorCodes) {
            this.errorCodes = errorCodes;
    }


    public boolean hasErrorCodes() {
            // The null test runs first so length is read only on a real array; null and {} give
            // false, {4} gives true.
            return (this.errorCodes != null && this.errorCodes.length > 0);
    }


    public Object clone() throws CloneNotSupportedException {
            // super.clone copies each field by reference, so the steps below swap in fresh arrays;
            // deferralProcessedStatus stays shared with the original.
            Contribution clone = (Contribution) super.clone();

            // clone array of error codes.
            if (this.errorCodes != null) {
                    clone.errorCodes = new int[this.errorCodes.length];
                    System.arraycopy(this.errorCodes, 0, clone.errorCodes, 0, this.errorCodes.length);
            }

            if (deferral != null) {
                    // An array clone is a new array holding the same Deferral references.
                    // Replacing an element affects one side only, but editing a Deferral shows in
                    // both.
                    clone.deferral = this.deferral.clone();
            }

            return clone;
    }

    public boolean equals(Contribution other) {
            return BeanComparator.compare(this, other);
    }

    public boolean isContributionSubmittedFromCARHomePage() {
            return contributionSubmittedFromCARHomePage;
    }

    public void setContributionSubmittedFromCARHomePage(
            boolean contributionSubmittedFromCARHomePage) {
            this.contributionSubmittedFromCARHomePage = contributionSubmittedFromCARHomePage;
    }

    /**
     * @return the deferralProcessedStatus
     */
    public DeferralProcessedStatus getDeferralProcessedStatus() {
            return deferralProcessedStatus;
    }

    /**
     * @param deferralProcessedStatus the deferralProcessedStatus to set
     */
    public void setDeferralProcessedStatus(
                    DeferralProcessedStatus deferralProcessedStatus) {
            this.deferralProcessedStatus = deferralProcessedStatus;
    }

    /**
     * @return the payrollFeedbackServiceEnabled
     */
    public boolean isPayrollFeedbackServiceEnabled() {
            return payrollFeedbackServiceEnabled;
    }

    /**
     * @param payrollFeedbackServiceEnabled the payrollFeedbackServiceEnabled to set
     */
    public void setPayrollFeedbackServiceEnabled(
                    boolean payrollFeedbackServiceEnabled) {
            this.payrollFeedbackServiceEnabled = payrollFeedbackServiceEnabled;
    }

    /**
     * Returns a string representation of this Contribution
     * containing the values of all the class fields.
     *
     * @return String A string containing the values of all the fields.
     */
    public String toString() {
       return ToStringBuilder.reflectionToString(this);
    }
}

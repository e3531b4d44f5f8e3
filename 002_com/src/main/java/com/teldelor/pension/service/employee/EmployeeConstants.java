/*
 * Holds fixed two-letter string codes, grouped by nested interfaces into withdrawal reasons,
 * participant statuses and money type groups, so callers compare against named constants instead
 * of literals. Fields declared in an interface are implicitly public, static and final, so each
 * code is a compile-time constant that other classes inline when they are compiled.
 */
package com.teldelor.pension.service.employee;

/**
 * Employee-related constants.
 */
public interface EmployeeConstants {

    /**
     * Withdrawal reason type.
     */
    public interface WithdrawalReason {

        /**
         * Death.
         */
        static final String DEATH = "DE";
        /**
         * Disability.
         */
        static final String DISABILITY = "DI";
        /**
         * Hardship.
         */
        static final String HARDSHIP = "HA";
        /**
         * Inter Plan Rollover.
         */
        static final String ROLLOVER = "IR";
        /**
         * Minimum Distribution Required.
         */
        static final String MINIMUM_DISTRIBUTION = "MD";
        /**
         * Pre-Retirement.
         */
        static final String PRE_RETIREMENT = "PD";
        /**
         * Retirement.
         */
        static final String RETIREMENT = "RE";
        /**
         * Termination.
         */
        static final String TERMINATION = "TE";
        /**
         * Mandatory Distribution Terminated.
         */
        static final String MANDATORY_DISTRIBUTION_TERM = "MT";
        /**
         * Voluntary contribution only.
         */
        static final String VOLUNTARY_CONTRIBUTIONS = "VC";
    }
    
    /**
     * Participant status codes.
     */
    public interface ParticipantStatus {
        /**
         * Active.
         */
        static final String ACTIVE = "AC";
        /**
         * Partial Disability.
         */
        static final String PARTIAL_DISABILITY = "BP";
        /**
         * Paid-up Disability.
         */
        static final String PAID_UP_DISABILITY = "BU";
        /**
         * Partial Death.
         */
        static final String PARTIAL_DEATH = "DP";
        /**
         * Paid-Up Death.
         */
        static final String PAID_UP_DEATH = "DU";
        /**
         * Partial Retirement.
         */
        static final String PARTIAL_RETIREMENT = "RP";
        /**
         * Partial Termination.
         */
        static final String PARTIAL_TERMINATION = "TP";
        /**
         * Paid-Up Termination.
         */
        static final String PAID_UP_TERMINATION = "TU";
    }
    
    /**
     * Money type groups.
     */
    public interface MoneyTypeGroup {
        /**
         * MoneyTypeVestingParameter.isFullyVested treats a money type in this group as fully
         * vested, but it compares against its own "EE" literal rather than this constant, so the
         * two values must stay equal for that check to match.
         */
        static final String MONEY_TYPE_EE = "EE";
        /**
         * MoneyTypeVestingParameter.setMoneyTypeGroup trims the group string, so a padded value
         * such as " UM " still compares equal to these codes.
         */
        static final String MONEY_TYPE_UM = "UM";
        static final String MONEY_TYPE_ER = "ER";
    }
    
}

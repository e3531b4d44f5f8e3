/*
 * Describes a withdrawal reason by code, description and product feature type code, and groups
 * reason codes into fixed lists used for classification and sorting. Static helpers answer whether
 * a code is robust, simple or a termination from two small collections filled in the static block.
 * compareTo ranks reasons by their position in planPreferOrder, sorting unlisted codes after
 * listed ones, and equals treats two reasons as the same when their codes match.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Holds withdrawal reason data.
 * 
 */

public class WithdrawalReason extends BaseSerializableCloneableObject 
                        implements Comparable {

    public static final String DISABILITY = "DI"; 
    
    public static final String HARDSHIP = "HA";

    public static final String ROLLOVER = "IR";

    public static final String MINIMUM_DISTRIBUTION = "MD";

    public static final String PRE_RETIREMENT = "PD";

    public static final String RETIREMENT = "RE";

    public static final String TERMINATION = "TE";

    public static final String MANDATORY_DISTRIBUTION_TERM = "MT";
    
    public static final String VOLUNTARY_CONTRIBUTIONS = "VC";
    
    public static final String DEATH = "DE";
    
    public static final String IN_SERVICE_FOR_LOAN = "IL";
    
    public static final String IN_SERVICE_FOR_OTHER = "IO";
    
    public static final String QUALIFIED_DOMESTIC = "QD";
    
    public static final String EXCESS_ANNUAL_ADDITION = "EA";
    
    public static final String EXCESS_CONTRIBUTION = "EC";

    public static final String EXCESS_DEFERRALS = "ED";
    
    public static final String IN_SERVICE_WITHDRAWAL = "IP";
    
    public static final String IN_SERVICE_WITHDRAWAL_TO_PAY_PLAN_ADMIN_CHARGES = "IT";
    
    public static final String PRE_PURCHASE_WITHDRAWAL = "PW";
    
    public static final String RETIRE_AND_PURCHASE_ANNUITY = "RA";
    
    public static final String RETIRED_ROLLOVER_TO_PURCHASE_VARIABLE_ANNUITY = "RO";
    
    public static final String RETIREMENT_PERIODIC_PAYMENT = "RP";
    
    public static final String STEP_RATE_BENEFIT_WITHDRAWAL = "SR";
    
    public static final String TERMINATED_ROLLOVER_TO_PURCHASE_VARIABLE_ANNUITY = "TO";
    
    public static final String TERMINATION_OF_PARTICIPANT = "TP";
    
    public static final String UNVESTED_EARNINGS = "UE";
    
    public static final String UNVESTED_MONEY_WITHDRAWAL = "UM";
    
    /**
     * All ten of these codes also appear in planPreferOrder.
     */
    public static final List<String> planAlways = Arrays.asList(new String[] {
        TERMINATION, RETIREMENT, ROLLOVER, DEATH, DISABILITY,
        EXCESS_ANNUAL_ADDITION, EXCESS_CONTRIBUTION, EXCESS_DEFERRALS,
        MINIMUM_DISTRIBUTION, QUALIFIED_DOMESTIC });


    /**
     * None of these eleven codes appears in planPreferOrder, so compareTo sorts each of them after
     * every preferred code and orders them among themselves by code string.
     */
    public static final List planNever = Arrays.asList(new String[] {
            IN_SERVICE_WITHDRAWAL, IN_SERVICE_WITHDRAWAL_TO_PAY_PLAN_ADMIN_CHARGES,
            PRE_PURCHASE_WITHDRAWAL, RETIRE_AND_PURCHASE_ANNUITY,
            RETIRED_ROLLOVER_TO_PURCHASE_VARIABLE_ANNUITY,
            RETIREMENT_PERIODIC_PAYMENT, STEP_RATE_BENEFIT_WITHDRAWAL,
            TERMINATED_ROLLOVER_TO_PURCHASE_VARIABLE_ANNUITY,
            TERMINATION_OF_PARTICIPANT, UNVESTED_EARNINGS,
            UNVESTED_MONEY_WITHDRAWAL});
    

    /**
     * Index in this list is the sort rank in compareTo; "TE" at 0 sorts first and "IL" at 15 last
     * among the sixteen listed codes.
     */
    public static final List planPreferOrder = Arrays
       .asList(new String[] { 
               TERMINATION,
               MANDATORY_DISTRIBUTION_TERM,
               PRE_RETIREMENT,
               RETIREMENT,
               ROLLOVER,
               DEATH,
               DISABILITY,
               HARDSHIP,
               IN_SERVICE_FOR_OTHER,
               MINIMUM_DISTRIBUTION,
               QUALIFIED_DOMESTIC,
               VOLUNTARY_CONTRIBUTIONS,
               EXCESS_ANNUAL_ADDITION,
               EXCESS_CONTRIBUTION,
               EXCESS_DEFERRALS,
               IN_SERVICE_FOR_LOAN});

    /**
     * Sized for three entries, matching the three codes added in the static block.
     */
    private static final Collection<String> robustReasons = new ArrayList<String>(3);
    
    private static final Collection<String> terminationReasons = new ArrayList<String>(3);

    static {
        // These adds run at class initialization after both collections are created, since static
        // initializers run in source order; TE, MT and RE are robust, and TE and MT count as
        // terminations.
        robustReasons.add(TERMINATION);
        robustReasons.add(MANDATORY_DISTRIBUTION_TERM);
        robustReasons.add(RETIREMENT);
        terminationReasons.add(TERMINATION);
        terminationReasons.add(MANDATORY_DISTRIBUTION_TERM);
    }

    private static final long serialVersionUID = 1L;

    private String withdrawalReasonCode;

    private String withdrawalReasonDescription;
    
    private String productFeatureTypeCode;

    /**
     * Leaves productFeatureTypeCode null, while the two-argument constructor sets it to the empty
     * string.
     */
    public WithdrawalReason() {
    }
    
    /**
     * The description is stored as given here, untrimmed, unlike setWithdrawalReasonDescription.
     */
    public WithdrawalReason(String withdrawalReasonCode, String withdrawalReasonDescription) {
        this.withdrawalReasonCode = withdrawalReasonCode;
        this.withdrawalReasonDescription = withdrawalReasonDescription;
        this.productFeatureTypeCode = "";
    }

    /**
     * Returns the withdrawalReasonCode.
     * @return String
     */
    public String getWithdrawalReasonCode() {
        return withdrawalReasonCode;
    }
    /**
     * Sets the withdrawalReasonCode.
     * @param withdrawalReasonCode The withdrawalReasonCode to set
     */
    public void setWithdrawalReasonCode(String withdrawalReasonCode) {
        this.withdrawalReasonCode = withdrawalReasonCode;
    }
    
    /**
     * @return Returns the withdrawalReasonDescription.
     */
    public String getWithdrawalReasonDescription() {
        return withdrawalReasonDescription;
    }
    /**
     * @param withdrawalReasonDescription The withdrawalReasonDescription to set.
     */
    public void setWithdrawalReasonDescription(
            String withdrawalReasonDescription) {
        // StringUtils.trim strips leading and trailing whitespace and passes null through as null.
        this.withdrawalReasonDescription = StringUtils.trim(withdrawalReasonDescription);
    }

    /**
     * @return Returns the productFeatureTypeCode.
     */
    public String getProductFeatureTypeCode() {
        return this.productFeatureTypeCode;
    }
    /**
     * @param productFeatureTypeCode The productFeatureTypeCode to set.
     */
    public void setProductFeatureTypeCode(String productFeatureTypeCode) {
        this.productFeatureTypeCode = productFeatureTypeCode;
    }
    
    public static boolean isRobust(String withdrawalReasonCode) {
        // Membership test against robustReasons; a null or unknown code is not robust.
        return robustReasons.contains(withdrawalReasonCode);
    }

    public static boolean isSimple(String withdrawalReasonCode) {
        // Defined as the exact complement of isRobust, so any code outside TE, MT and RE,
        // including null, is simple.
        return !isRobust(withdrawalReasonCode);
    }
    
    public static boolean isTermination(String withdrawalReasonCode) {
        // True only for TE and MT; RE is robust but not a termination.
        return terminationReasons.contains(withdrawalReasonCode);
    }

    public int compareTo(Object obj) {
        // The cast throws ClassCastException for a non-WithdrawalReason argument.
        WithdrawalReason wr = (WithdrawalReason) obj;
        int thisIndex = WithdrawalReason.planPreferOrder.indexOf(this.getWithdrawalReasonCode());
        int objIndex = WithdrawalReason.planPreferOrder.indexOf(wr
                .getWithdrawalReasonCode());
        // Both codes preferred: compare indexes, e.g. "TE" (0) against "HA" (7) gives -1, and
        // equal codes give 0.
        if (thisIndex >= 0 && objIndex >= 0) {
            return thisIndex < objIndex ? -1 : (thisIndex == objIndex ? 0 : 1);
        }
        // Neither preferred: natural String order of the codes, e.g. "UM" against "IP" is
        // positive, so "IP" comes first.
        if (thisIndex < 0 && objIndex < 0) {
            return this.getWithdrawalReasonCode().compareTo(wr.getWithdrawalReasonCode());
        }
        // Exactly one code is preferred, and it sorts first: an unlisted this (-1) against "RE"
        // (3) returns 1.
        return thisIndex < objIndex ? 1:-1;
    }
    
    /**
     * Equality rests on the code alone, compared null-safely with ObjectUtils.equals, so
     * description and product feature type code are ignored and two reasons with null codes are
     * equal.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof WithdrawalReason) {
            WithdrawalReason wr = (WithdrawalReason) obj;
            return ObjectUtils.equals(wr.getWithdrawalReasonCode(), this.getWithdrawalReasonCode());
        }
        return false;
    }

}

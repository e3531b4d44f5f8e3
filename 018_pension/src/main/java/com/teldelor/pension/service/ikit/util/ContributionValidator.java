/*
 * Checks a participant's requested pre-tax and Roth deferrals against the contract's plan limits
 * and the participant's own ACI increase settings, and records each failed rule as a coded error
 * with a name=value element string. The constructor reads the contract once and caches
 * whole-number plan limits. validateRules then sorts the enrollment's deferrals into pre-tax and
 * Roth and derives whether the enrollment is in dollars or percent. It calls
 * validateContributionLimits when ACI is on, and validateRothLimits when the contract allows Roth
 * and a Roth deferral exists. Nothing is returned: every finding goes through populateErrors into
 * the enrollment data, so one pass can collect several errors.
 */
package com.teldelor.pension.service.ikit.util;

import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.ikit.valueobject.IKitDeferral;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;

import java.math.BigDecimal;
import java.text.MessageFormat;

public class ContributionValidator {

    private IKitEnrollmentData enrollmentData = null;
    private IKitContract contract = null;
    /**
     * Plan dollar limit, built from intValue() so any fraction is dropped. It stays null for a
     * percent-only contract, for an unrecognised type, or when the contract has no dollar limit.
     */
    private BigDecimal planLimitAmt = null;
    /**
     * Plan percent limit, also built from intValue(), so 7.5 would become 7. It defaults to 100
     * when the contract gives none, and stays null for dollar-only or unrecognised types.
     */
    private BigDecimal planLimitPct = null;

    public ContributionValidator(IKitEnrollmentData enrollmentData, IKitContract contract) {
        this.enrollmentData = enrollmentData;
        this.contract = contract;

        // The translated type must be non-null because equals is called on it. A value matching
        // none of the three constants leaves both limits null.
        String contractDeferralType = contract.getDeferTypeTranslated();

        if (contractDeferralType.equals(IKitConstants.DOLLAR_PERCENT_TYPE)) {
            // Set both plan limit amount and percentage since it's DOLLAR-PERCENT type
            planLimitAmt = (contract.getPlanDeferLimitAmt() != null) ? new BigDecimal(contract.getPlanDeferLimitAmt()
                    .intValue()) : null;
            planLimitPct = (contract.getPlanDeferLimitPct() != null) ? new BigDecimal(contract.getPlanDeferLimitPct()
                    .intValue()) : new BigDecimal("100");
        } else if (contractDeferralType.equals(IKitConstants.DOLLAR)) {
            // Set plan limit amount since it's DOLLAR type
            planLimitAmt = (contract.getPlanDeferLimitAmt() != null) ? new BigDecimal(contract.getPlanDeferLimitAmt()
                    .intValue()) : null;
        } else if (contractDeferralType.equals(IKitConstants.PERCENTAGE)) {
            // Set plan limit percentage since it's PERCENTAGE type
            planLimitPct = (contract.getPlanDeferLimitPct() != null) ? new BigDecimal(contract.getPlanDeferLimitPct()
                    .intValue()) : new BigDecimal("100");
        }
    }

    /**
     *  Implement contribution validations based on business rules.
     */
    public void validateRules() {
        String enrollmentDeferralType = null;
        Object[] params = null;
        StringBuffer elementId = null;

        String contractDeferralType = contract.getDeferTypeTranslated();

        // Get the pre-tax and roth deferral amounts/percentages from enrollmentData
        IKitDeferral[] deferrals = enrollmentData.getIKitDeferral();
        // A null deferral array is treated as empty, so both kinds stay absent and every value
        // stays at its zero default.
        int deferralLength = (deferrals != null) ? deferrals.length : 0;

        IKitDeferral preTaxDeferral = null;
        boolean isPreTaxAmt = false;
        IKitDeferral rothDeferral = null;
        boolean isRothAmt = false;
        // Zero defaults let a missing kind, or a null amount or percentage, compare as zero in
        // every rule below.
        BigDecimal preTaxAmt = IKitConstants.ZERO_DOLLAR;
        BigDecimal preTaxPct = IKitConstants.ZERO;
        BigDecimal rothAmt = IKitConstants.ZERO_DOLLAR;
        BigDecimal rothPct = IKitConstants.ZERO;
        for (int i = 0; i < deferralLength; i++) {
            IKitDeferral deferral = deferrals[i];
            // The money type must be non-null. TRAD marks pre-tax, and every other money type, not
            // only the Roth code, is handled as Roth. A later entry of the same kind replaces the
            // reference and flag, but overwrites the earlier amount or percentage only when its
            // own value is non-null.
            if (deferral.getMoneyType().equals(IKitConstants.MONEY_TYPE_TRAD)) {
                preTaxDeferral = deferral;
                isPreTaxAmt = preTaxDeferral.isDeferralAmt();
                if (preTaxDeferral.getDeferralAmount() != null) {
                    preTaxAmt = preTaxDeferral.getDeferralAmount();
                }
                if (preTaxDeferral.getDeferralPercentage() != null) {
                    preTaxPct = preTaxDeferral.getDeferralPercentage();
                }
            } else { // Roth
                rothDeferral = deferral;
                isRothAmt = rothDeferral.isDeferralAmt();
                if (rothDeferral.getDeferralAmount() != null) {
                    rothAmt = rothDeferral.getDeferralAmount();
                }
                if (rothDeferral.getDeferralPercentage() != null) {
                    rothPct = rothDeferral.getDeferralPercentage();
                }
            }
        }

        // The ACI indicator must be non-null here, and only exactly "Y" enables the ACI checks.
        boolean isAciEnabled = (enrollmentData.getAciSettingInd().equals("Y"));

        // Compute the derived deferral type to determine what validations will apply
        if (contractDeferralType.equals(IKitConstants.DOLLAR_PERCENT_TYPE)) {
            // For a $% contract the enrollment type follows the pre-tax deferral's own flag, e.g.
            // a pre-tax entry with isDeferralAmt true gives $. With only a Roth entry, ACI on uses
            // the ACI increase type (blank if unset) and ACI off uses the Roth flag. With no
            // deferrals the type stays null and no rule below matches.
            if (preTaxDeferral != null) { // Pre-tax present in deferral list
                enrollmentDeferralType = isPreTaxAmt ? IKitConstants.DOLLAR : IKitConstants.PERCENTAGE;
            } else if (rothDeferral != null) { // No pre-tax present but Roth
                // present
                if (isAciEnabled) {
                    // Use the ACI increase type, or an empty string when it is not set
                    String aciIncDeferType = (enrollmentData.getDeferIncType() != null) ? enrollmentData.getDeferIncType() : IKitConstants.BLANK;
                    enrollmentDeferralType = aciIncDeferType;
                } else {
                    enrollmentDeferralType = isRothAmt ? IKitConstants.DOLLAR : IKitConstants.PERCENTAGE;
                }
            }
        } else {
            // For $ or % contracts the contract type is used as is, whatever the deferrals' own
            // flags say.
            enrollmentDeferralType = contractDeferralType;
        }

        // The ACI checks use only the pre-tax value, paired with the plan limit in the derived
        // unit. A blank, null or other type skips them.
        if (isAciEnabled) {
            // ACI validations
            if (IKitConstants.PERCENTAGE.equals(enrollmentDeferralType)) {
                validateContributionLimits(preTaxPct, planLimitPct, false);
            } else if (IKitConstants.DOLLAR.equals(enrollmentDeferralType)) {
                validateContributionLimits(preTaxAmt, planLimitAmt, true);
            }
        }

        // Roth validations
        boolean contractAllowsRoth = (contract.getRothSelectedInd().equals("Y")) ? true : false;
        // Roth rules run only when the contract indicator is exactly "Y" and a Roth deferral
        // exists. Otherwise only the pre-tax percent cap is checked.
        if (contractAllowsRoth && rothDeferral != null) {
            BigDecimal preTax = null;
            BigDecimal roth = null;
            // With no pre-tax deferral the pre-tax value is still the zero default, taken in the
            // unit of the derived type.
            if (preTaxDeferral == null) {
                preTax = enrollmentDeferralType.equals(IKitConstants.DOLLAR) ? preTaxAmt : preTaxPct;
                roth = isRothAmt ? rothAmt : rothPct;
            } else {
                // Each value is taken in the unit set by its own deferral's flag, so pre-tax and
                // Roth may differ in unit. validateRothLimits treats mixed units as a separate
                // case.
                preTax = (isPreTaxAmt) ? preTaxAmt : preTaxPct;
                roth = (isRothAmt) ? rothAmt : rothPct;
            }
            validateRothLimits(enrollmentDeferralType, preTax, roth, isRothAmt);
        } else {
            // non-Roth limit by plan_defer_limit_pct
            if (IKitConstants.PERCENTAGE.equals(enrollmentDeferralType) && planLimitPct != null
                    && planLimitPct.compareTo(IKitConstants.ZERO) > 0 
                    && preTaxPct.compareTo(planLimitPct) > 0) {
                // Fires only for a positive percent cap. E.g. a cap of 15 and a 20 percent request
                // report 064, with the message ending (15).
                params = new String[]{planLimitPct.toString()};
                String errorMsg = getFormattedMessage("The before tax contribution cannot exceed plan contribution limit ({0}).", params);
                elementId = new StringBuffer();
                elementId.append("pretax_deferral");
                elementId.append("=");
                elementId.append(preTaxPct);
                populateErrors("064", errorMsg, elementId.toString());
            }
        }
    }

    /**
     * Implements the contribution validations around roth enrollments.
     * 
     * @param deferralType
     *            this is the deferral type in the contract - $, %, $ or %, and in the deferral list the
     *            deferral type evaluates to either $ or %
     * @param preTax
     *            This can be the $ amount or the % (derived from the deferral list for the contract's
     *            deferral type).
     * @param roth
     *            This can be the $ amount or the % (derived from the deferral list for the contract's
     *            deferral type).
     */
    private void validateRothLimits(String deferralType, BigDecimal preTax, BigDecimal roth, boolean isRothAmt) {

        // The user's ACI maximums are read up front but compared only when ACI is on. They must
        // then be non-null for the unit being checked, since compareTo is called with them.
        BigDecimal userAciMaxLimitAmt = enrollmentData.getDeferMaxLimitAmt();
        BigDecimal userAciMaxLimitPct = enrollmentData.getDeferMaxLimitPct();
        StringBuffer elementId = null;
        Object[] params = null;

        // Unlike validateRules, a null indicator here simply means ACI is off.
        boolean isACIEnabled = false;
        if (enrollmentData.getAciSettingInd() != null) {
            isACIEnabled = enrollmentData.getAciSettingInd().equals("Y") ? true : false;
        }

        // The Roth unit comes from the Roth deferral's own flag, while deferralType is the derived
        // enrollment type. A blank or other deferralType matches neither branch below nor the
        // final pre-tax check, so no rule in this method runs.
        String rothDeferralType = (isRothAmt) ? IKitConstants.DOLLAR : IKitConstants.PERCENTAGE;

        // $-% or %-$
        if ((IKitConstants.DOLLAR.equals(deferralType) && IKitConstants.PERCENTAGE.equals(rothDeferralType) || IKitConstants.PERCENTAGE
                .equals(deferralType)
                && IKitConstants.DOLLAR.equals(rothDeferralType))) {

            // Roth limit by plan_defer_limit_pct
            if (IKitConstants.PERCENTAGE.equals(rothDeferralType) && planLimitPct != null
                    && planLimitPct.compareTo(IKitConstants.ZERO) > 0 && roth.compareTo(planLimitPct) > 0) {
                // With mixed units, only a percent Roth is checked, alone against the plan cap,
                // e.g. a cap of 10 and a Roth of 12 report 061. A dollar Roth paired with a
                // percent pre-tax gets no Roth check here.
                params = new String[]{planLimitPct.toString()};
                String errorMsg = getFormattedMessage("The Roth contribution cannot exceed plan contribution limit ({0}).", params);
                elementId = new StringBuffer();
                elementId.append("roth_deferral");
                elementId.append("=");
                elementId.append(roth);
                populateErrors("061", errorMsg, elementId.toString());
            }

            // $-$ and %-%
        } else if ((IKitConstants.DOLLAR.equals(deferralType) && IKitConstants.DOLLAR.equals(rothDeferralType))
                || IKitConstants.PERCENTAGE.equals(deferralType) && IKitConstants.PERCENTAGE.equals(rothDeferralType)) {

            // Both in percent: three rules follow. The else branch below is reached only when both
            // are in dollars.
            if (IKitConstants.PERCENTAGE.equals(rothDeferralType) && IKitConstants.PERCENTAGE.equals(deferralType)) {

                // Roth limit by plan_defer_limit_pct
                if (planLimitPct != null && preTax.compareTo(IKitConstants.ZERO) == 0
                        && planLimitPct.compareTo(IKitConstants.ZERO) > 0 && roth.compareTo(planLimitPct) > 0) {
                    // The Roth alone is capped only when pre-tax is zero; with a positive pre-tax
                    // the combined rule below applies instead. E.g. cap 10, pre-tax 0 and Roth 12
                    // report 061.
                    params = new String[]{planLimitPct.toString()};
                    String errorMsg = getFormattedMessage("The Roth contribution cannot exceed plan contribution limit ({0}).", params);
                    elementId = new StringBuffer();
                    elementId.append("roth_deferral");
                    elementId.append("=");
                    elementId.append(roth);
                    populateErrors("061", errorMsg, elementId.toString());
                }

                // roth/pre-tax combined deferral limit by plan_defer_limit_pct
                if (planLimitPct != null && preTax.compareTo(IKitConstants.ZERO) > 0
                        && roth.compareTo(IKitConstants.ZERO) > 0 && planLimitPct.compareTo(IKitConstants.ZERO) > 0
                        && preTax.add(roth).compareTo(planLimitPct) > 0) {
                    // Both values are positive and their sum passes the cap. E.g. cap 10, pre-tax
                    // 6 and Roth 5 sum to 11 and report 062 with element
                    // pretax_deferral=6,roth_deferral=5.
                    params = new String[]{planLimitPct.toString()};
                    String errorMsg = getFormattedMessage("The before tax contribution and the Roth contribution cannot exceed plan contribution limit ({0}).", params);
                    elementId = new StringBuffer();
                    elementId.append("pretax_deferral");
                    elementId.append("=");
                    elementId.append(preTax);
                    elementId.append(",");
                    elementId.append("roth_deferral");
                    elementId.append("=");
                    elementId.append(roth);
                    populateErrors("062", errorMsg, elementId.toString());
                }

                // roth/pre-tax combined deferral limit by aci_deferral_limit_pct
                if (isACIEnabled) {
                    // The combined percent is checked against the participant's own ACI maximum
                    // rather than the plan cap, so one request can report both 062 and 063.
                    if (preTax.add(roth).compareTo(userAciMaxLimitPct) > 0) {
                        String errorMsg = "The before tax contribution and the Roth contribution cannot exceed the ACI increase maximum limit.";
                        elementId = new StringBuffer();
                        elementId.append("pretax_deferral");
                        elementId.append("=");
                        elementId.append(preTax);
                        elementId.append(",");
                        elementId.append("roth_deferral");
                        elementId.append("=");
                        elementId.append(roth);
                        elementId.append(",");
                        elementId.append("aci_def_defer_limit");
                        elementId.append("=");
                        elementId.append(userAciMaxLimitPct);
                        populateErrors("063", errorMsg, elementId.toString());
                    }
                }
            } else {
                // roth/pre-tax combined deferral limit by
                // aci_def_defer_limit_amt
                if (isACIEnabled) {
                    // The dollar-dollar case has no plan-cap rule. Only the combined amount is
                    // checked, against the user's ACI dollar maximum, under the same code 063.
                    if (preTax.add(roth).compareTo(userAciMaxLimitAmt) > 0) {
                        String errorMsg = "The before tax contribution and the Roth contribution cannot exceed the ACI increase maximum limit.";
                        elementId = new StringBuffer();
                        elementId.append("pretax_deferral");
                        elementId.append("=");
                        elementId.append(preTax);
                        elementId.append(",");
                        elementId.append("roth_deferral");
                        elementId.append("=");
                        elementId.append(roth);
                        elementId.append(",");
                        elementId.append("aci_def_defer_limit");
                        elementId.append("=");
                        elementId.append(userAciMaxLimitAmt);
                        populateErrors("063", errorMsg, elementId.toString());
                    }
                }
            }
        }

        // non-Roth limit by plan_defer_limit_pct
        if (IKitConstants.PERCENTAGE.equals(deferralType) && planLimitPct != null
                && planLimitPct.compareTo(IKitConstants.ZERO) > 0 && preTax.compareTo(planLimitPct) > 0) {
            // Runs on every call, whichever branch ran above, so a percent pre-tax over a positive
            // cap reports 064 alongside any Roth error.
            params = new String[]{planLimitPct.toString()};
            String errorMsg = getFormattedMessage("The before tax contribution cannot exceed plan contribution limit ({0}).", params);
            elementId = new StringBuffer();
            elementId.append("pretax_deferral");
            elementId.append("=");
            elementId.append(preTax);
            populateErrors("064", errorMsg, elementId.toString());
        }
    }

    /**
     * Implements the contribution validations around ACI limits.
     * 
     * @param preTax
     *            This can be the $ amount or the % (based on isDollar).
     * @param planLimit
     *            Can be $ or the %, based on isDollar.
     * @param isDollar
     *            true for $ validations, false for % validations.
     */
    private void validateContributionLimits(BigDecimal preTax, BigDecimal planLimit,
            boolean isDollar) {
        BigDecimal contractAciLimit = null;
        BigDecimal userAciInc = null;
        BigDecimal userAciLimit = null;

        // Zero at dollar or percent scale; compareTo ignores scale, so both act as plain zero.
        BigDecimal compareVal = (isDollar) ? IKitConstants.ZERO_DOLLAR : IKitConstants.ZERO;
        StringBuffer elementId = null;
        boolean isError = false;
        Object[] params = null;

        if (isDollar) {
            // The contract ACI limit is truncated to a whole number and becomes 0 when absent,
            // which disables the contract-limit part of rule 060.
            contractAciLimit = (contract.getAciDefDeferLimitAmt() != null) ? new BigDecimal(contract
                    .getAciDefDeferLimitAmt().intValue()) : new BigDecimal("0");
            // The user's increase and maximum come from the enrollment in the chosen unit. Rules
            // 056, 058 and 060 call add with the increase, and 057, 058 and 060 compare against
            // the maximum, so both must be non-null whenever those rules are reached.
            userAciInc = enrollmentData.getDeferIncAmt();
            userAciLimit = enrollmentData.getDeferMaxLimitAmt();
        } else {
            contractAciLimit = (contract.getAciDefDeferLimitPct() != null) ? new BigDecimal(contract
                    .getAciDefDeferLimitPct().intValue()) : new BigDecimal("0");
            userAciInc = enrollmentData.getDeferIncPct();
            userAciLimit = enrollmentData.getDeferMaxLimitPct();
        }

        // 056 Error - user ACI increase cannot exceed the plan limit
        // error combo : % only
        if (!isDollar && planLimit != null && planLimit.compareTo(compareVal) > 0
                && userAciInc.add(preTax).compareTo(compareVal) > 0 && planLimit != null
                && userAciInc.compareTo(planLimit) > 0) {
            // 056 is percent only: it needs a positive plan cap and an increase above that cap,
            // e.g. cap 15 and increase 20.
            params = new String[]{planLimit.toString()};
            String errorMsg = getFormattedMessage("The personal ACI increase rate must be less than the plan contribution limit ({0}).", params);
            elementId = new StringBuffer();
            elementId.append("aci_defer_increase");
            elementId.append("=");
            elementId.append(userAciInc);
            populateErrors("056", errorMsg, elementId.toString());
        }

        // 057 Error - user aci increase limit cannot be more than plan limit
        // error combo : % only
        if (!isDollar && planLimit != null && planLimit.compareTo(compareVal) > 0
                && userAciLimit.compareTo(compareVal) > 0 && planLimit != null
                && userAciLimit.compareTo(planLimit) > 0) {
            // 057 is percent only and skips a zero user maximum. E.g. cap 15 and maximum 20 report
            // 057.
            params = new String[]{planLimit.toString()};
            String errorMsg = getFormattedMessage("The personal ACI increase maximum limit must be less than the plan contribution limit ({0}).", params);
            elementId = new StringBuffer();
            elementId.append("aci_def_defer_limit");
            elementId.append("=");
            elementId.append(userAciLimit);
            populateErrors("057", errorMsg, elementId.toString());
        }

        // 058 Error - user aci limit cannot be less than sum of requested preTax and ACI Increase
        // error combo : $/%
        if (preTax.add(userAciInc).compareTo(compareVal) > 0
                && userAciLimit.compareTo(preTax.add(userAciInc)) < 0) {
            // 058: the request plus the increase exceeds the user maximum, e.g. pre-tax 8,
            // increase 2 and maximum 9 give 10 > 9. A zero maximum also fails whenever the sum is
            // positive.
            String errorMsg = "The personal ACI increase maximum limit cannot be less than the total of the requested before tax contribution and the increase.";
            elementId = new StringBuffer();
            elementId.append("pretax_deferral");
            elementId.append("=");
            elementId.append(preTax);
            elementId.append(",");
            elementId.append("aci_defer_increase");
            elementId.append("=");
            elementId.append(userAciInc);
            elementId.append(",");
            elementId.append("aci_def_defer_limit");
            elementId.append("=");
            elementId.append(userAciLimit);
            populateErrors("058", errorMsg, elementId.toString());
        }

        // 059 Error - user aci incr limit is not greater than user ACI increase
        // error combo : $/%
        if ((userAciInc != null && userAciInc.compareTo(compareVal) >= 0)
                && (userAciLimit != null && userAciLimit.compareTo(compareVal) >= 0)
                && (userAciLimit.compareTo(userAciInc) <= 0)) {
            // 059 fires when the maximum is not above the increase, equality included, so increase
            // 2 with maximum 2, or both zero, reports 059. This rule alone tests for null first.
            String errorMsg = "The personal ACI increase maximum limit cannot be less than the requested ACI increase rate.";
            elementId = new StringBuffer();
            elementId.append("aci_defer_increase");
            elementId.append("=");
            elementId.append(userAciInc);
            elementId.append(",");
            elementId.append("aci_def_defer_limit");
            elementId.append("=");
            elementId.append(userAciLimit);
            populateErrors("059", errorMsg, elementId.toString());
        }

        // 060 Error - error if contract aciLimit or user aci Limit is less than preTax and new increase
        // user cannot raise preTax contribution rate which when taking into account the Aci increase would
        // be over contract allowed amount
        // error combo : $/%
        if ( ( (preTax.add(userAciInc).compareTo(compareVal) > 0) && (userAciLimit.compareTo(compareVal) >= 0) && (preTax.add(userAciInc).compareTo(userAciLimit) > 0) )
        		|| ( (preTax.add(userAciInc).compareTo(compareVal) > 0) && (contractAciLimit.compareTo(compareVal) > 0) && (userAciLimit.compareTo(compareVal) == 0) && (preTax.add(userAciInc).compareTo(contractAciLimit) > 0) )
        		|| ( (preTax.compareTo(compareVal) > 0) && (preTax.add(userAciInc).compareTo(compareVal) > 0) && (userAciLimit.compareTo(compareVal) > 0) && (preTax.add(userAciInc).compareTo(userAciLimit) > 0) )
        		|| ( (preTax.compareTo(compareVal) > 0) && (preTax.add(userAciInc).compareTo(compareVal) > 0) && (userAciLimit.compareTo(compareVal) == 0) && (contractAciLimit.compareTo(compareVal) > 0) && (preTax.add(userAciInc).compareTo(contractAciLimit) > 0) ))
        {
        	// Taken together, the conditions flag either a positive sum over a non-negative user
        	// maximum, or, when the user maximum is zero, a positive sum over a positive contract
        	// limit. E.g. pre-tax 8, increase 2, maximum 0 and contract limit 9 report 060. With a
        	// maximum of 9 instead, both 058 and 060 are reported.
        	isError = true;
        }
        
        if (isError) {
            String errorMsg = "The before tax contribution and increase will exceed the current automatic ACI increase limit.";
            elementId = new StringBuffer();
            elementId.append("pretax_deferral");
            elementId.append("=");
            elementId.append(preTax);
            elementId.append(",");
            elementId.append("aci_defer_increase");
            elementId.append("=");
            elementId.append(userAciInc);
            populateErrors("060", errorMsg, elementId.toString());
        }
    }

    /*
     * Delegates to IKitHelper.populateErrors()
     */
    private void populateErrors(String errorCode, String errorMessage, String elementId) {
        // Errors are recorded through the shared helper against this validator's enrollment data,
        // each with a code, a message and a name=value element string.
        IKitHelper.populateErrors(enrollmentData, errorCode, errorMessage, elementId);
    }

    /**
     * Formats the message with the given parameters.
     */
    private synchronized String getFormattedMessage(String errorMsg, Object[] params) {
        // Replaces {0} with the given limit string, so a cap of 15 turns ({0}) into (15).
        return MessageFormat.format(errorMsg, params);
    }
}

/*
 * Declares only string constants, with no methods or state: two-letter transaction type codes,
 * three-digit sort-order keys and request type codes. As interface fields every one is implicitly
 * public, static and final, so the mix of written modifiers changes nothing about how callers see
 * them. Several names share one value, so a match on a code cannot tell which name it came from.
 */
package com.teldelor.pension.service.report.participant.transaction.handler;

/**
 * Type of the transaction.
 */
public interface TransactionType {

    /**
     * Transaction type Code
     */
    static final String ADJUSTMENT = "AD";
    /**
     * Holds the same value as ALLOCATIONS below, so equality against either matches the same
     * records.
     */
    static final String ALLOCATION = "AL";
    static final String INTER_ACCOUNT_TRANSFER = "IT";
    static final String FUND_TO_FUND_TRANSFER = "FF";
    static final String LOAN_DEFAULT = "LD";
    static final String LOAN_ISSUE = "LI";
    static final String LOAN_REPAYMENT = "LR";
    static final String MATURITY_REINVESTMENT = "MR";
    static final String WITHDRAWAL = "WD";
    /**
     * Equals NEW_ENROLLMENT further down, so a code of "NE" satisfies both constants.
     */
    static final String NEGATIVE_ELECTION = "NE";

    /**
     * The codes from here on reuse some earlier values: ALLOCATIONS repeats ALLOCATION,
     * ADJUSTMENT_CODE repeats ADJUSTMENT and PBA_TRANSFER_IN_KIND repeats TRANSFER_IN_KIND.
     */
    static final String ACCOUNT_BALANCE = "AB";
    static final String ALLOCATIONS = "AL";
    public static final String CASH_ADJUSTMENT = "CA";
    public static final String ACTUAL_DISCONTINUANCE = "DI";
    static final String FEES_CHARGES = "FC";
    static final String RECHARACTERISATION = "RC";
    static final String TRANSFER_IN_KIND = "TI";
    public static final String OPENING_BENEFIT_BASE = "OB";
    public static final String DESELECT_GIFL = "TE";
    public static final String MANUAL_ADJUSTMENT = "GB";
    public static final String INSERVICE_WITHDRAWAL_CODE ="IP";
    public static final String ADJUSTMENT_CODE = "AD";
    public static final String INITIAL_BALANCE_CODE = "IB";
    public static final String DESELECT_CODE = "DS";
    public static final String STEPUP_CODE = "SU";
    public static final String INCOME_ENHANCEMENT_CODE = "IE";
    public static final String GIFL_SELECTION = "GS";
    public static final String LOAN_TRANSFER = "LT";
    /**
     * Shares "TI" with TRANSFER_IN_KIND, so a comparison against either name gives the same
     * result.
     */
    public static final String PBA_TRANSFER_IN_KIND = "TI";
    public static final String NEW_ENROLLMENT = "NE";
    public static final String CHANGED_ENROLLMENT = "CE";
    public static final String MANAGED_ACCOUNT = "MA";
    /**
     * ADDRESS_CHANGE, DEFERRALS_DEF and DEFERRALS_ACI all begin with "AC", so a startsWith test on
     * "AC" matches all three, while equals separates them ("AC" vs "AC1" vs "AC2").
     */
    public static final String ADDRESS_CHANGE = "AC";
    public static final String CLASS_CONVERSION = "CC";
    public static final String DEFERRALS_ACI = "AC2";
    public static final String DEFERRALS_DEF = "AC1";

    /**
     * Request type sort orders
     */

    public static final String TYPE_SORTORD_ADDRESS_CHANGED = "001";
    /**
     * Sort keys are zero-padded to three digits so that plain string comparison gives numeric
     * order; "045" sorts before "050", whereas an unpadded "45" would sort after "400" because '5'
     * is greater than '0' at the second character.
     */
    public static final String TYPE_SORTORD_ALLOCATION_CHANGED = "002";
    public static final String TYPE_SORTORD_ALLOCATION_INITIAL = "003";
    /**
     * Gaps between keys fix the placement of these types: "006" puts ACI deferrals before every
     * contribution key, and "045" for DEF deferrals falls between "040" and the "050" of
     * fund-to-fund transfers.
     */
    public static final String TYPE_SORTORD_DEFERRALS_ACI = "006";
    public static final String TYPE_SORTORD_CONTRIBUTION = "010";
    public static final String TYPE_SORTORD_CONTRIBUTION_AD = "020";
    public static final String TYPE_SORTORD_CONTRIBUTION_EE = "030";
    public static final String TYPE_SORTORD_CONTRIBUTION_ER = "040";
    public static final String TYPE_SORTORD_DEFERRALS_DEF = "045";
    public static final String TYPE_SORTORD_FTF = "050";
    public static final String TYPE_SORTORD_LOAN_CLOSURE = "060";
    public static final String TYPE_SORTORD_LOAN_ISSUE = "070";
    public static final String TYPE_SORTORD_LOAN_REPAYMENT = "080";
    public static final String TYPE_SORTORD_LOAN_TRANSFER = "090";
    public static final String TYPE_SORTORD_MATURITY_REINVESTMENT = "100";
    public static final String TYPE_SORTORD_PBA_TRANSFER_IN_KIND = "110";
    public static final String TYPE_SORTORD_REBAL = "115";

    /**
     * Withdrawal keys run from "120" to "380"; the default key is the lowest, so it sorts ahead of
     * every other withdrawal key listed here.
     */
    public static final String TYPE_SORTORD_WITHDRAWAL_DEFAULT   = "120";
    public static final String TYPE_SORTORD_WITHDRAWAL_DE   = "140";
    public static final String TYPE_SORTORD_WITHDRAWAL_DI   = "150";
    public static final String TYPE_SORTORD_WITHDRAWAL_IR   = "160";
    public static final String TYPE_SORTORD_WITHDRAWAL_EA   = "170";
    public static final String TYPE_SORTORD_WITHDRAWAL_EC   = "180";
    public static final String TYPE_SORTORD_WITHDRAWAL_ED   = "190";
    public static final String TYPE_SORTORD_WITHDRAWAL_HA   = "200";
    public static final String TYPE_SORTORD_WITHDRAWAL_IO   = "210";
    public static final String TYPE_SORTORD_WITHDRAWAL_IT   = "220";
    public static final String TYPE_SORTORD_WITHDRAWAL_IL   = "230";
    public static final String TYPE_SORTORD_WITHDRAWAL_MD   = "240";
    /**
     * Steps of five ("240", "245", "247", "250") keep these keys in order between the neighbouring
     * ten-step values without renumbering them.
     */
    public static final String TYPE_SORTORD_WITHDRAWAL_MT   = "245";
    public static final String TYPE_SORTORD_WITHDRAWAL_NE   = "247";
    public static final String TYPE_SORTORD_WITHDRAWAL_PW   = "250";
    public static final String TYPE_SORTORD_WITHDRAWAL_PD   = "260";
    public static final String TYPE_SORTORD_WITHDRAWAL_QD   = "270";
    public static final String TYPE_SORTORD_WITHDRAWAL_RE   = "280";
    public static final String TYPE_SORTORD_WITHDRAWAL_RA   = "290";
    public static final String TYPE_SORTORD_WITHDRAWAL_RO   = "300";
    public static final String TYPE_SORTORD_WITHDRAWAL_TE   = "310";
    public static final String TYPE_SORTORD_WITHDRAWAL_TP   = "320";
    public static final String TYPE_SORTORD_WITHDRAWAL_TO   = "330";
    public static final String TYPE_SORTORD_WITHDRAWAL_UE   = "340";
    public static final String TYPE_SORTORD_WITHDRAWAL_UM   = "350";
    public static final String TYPE_SORTORD_WITHDRAWAL_VC   = "360";
    public static final String TYPE_SORTORD_WITHDRAWAL_SR   = "370";
    public static final String TYPE_SORTORD_WITHDRAWAL_IP   = "380";

    /**
     * "400" places class conversions after all withdrawal keys, whose highest value is "380".
     */
    public static final String TYPE_SORTORD_CLASS_CONVERSION   = "400";

    /**
     * The three managed-account keys are consecutive and the highest here, so pending opt-in,
     * opt-in and opt-out sort last and in that order.
     */
    public static final String TYPE_SORTORD_MANAGED_ACCOUNT_PENDING_OPT_IN = "500";
    public static final String TYPE_SORTORD_MANAGED_ACCOUNT_OPT_IN = "501";
    public static final String TYPE_SORTORD_MANAGED_ACCOUNT_OPT_OUT = "502";

    /**
     * Request type codes
     */

    public static final String REQUEST_LOAN_ACTIVITY = "RLA";
    /**
     * These request type codes are three letters beginning with "R", so none of them equals a
     * two-letter transaction code above.
     */
    public static final String REQUEST_CONTRIBUTION = "RAL";
    public static final String REQUEST_CLASS_CONVERSION = "RCC";
    public static final String REQUEST_INTER_ACCOUNT_TRANSFER = "RIT";
    public static final String REQUEST_ALLOCATION_INSTRUCTION = "RAI";
    public static final String REQUEST_WITHDRAWAL = "RWD";
    public static final String REQUEST_ADDRESS_CHANGE = "RAC";
    public static final String REQUEST_MANAGED_ACCOUNT_TRANSACTION = "RMA";

    //PS request types
    static final String REQUEST_PS_ADJUSTMENT = "RPAD";
    /**
     * The PS request codes are four letters beginning with "RP", so none of them can equal a
     * three-letter request code.
     */
    static final String REQUEST_PS_ALLOCATION_INSTRUCTION = "RPAI";
    static final String REQUEST_PS_CLASS_CONVERSION = "RPCC";
    static final String REQUEST_PS_CONTRIBUTION = "RPCT";
    static final String REQUEST_PS_INTER_ACCOUNT_TRANSFER = "RPIT";
    static final String REQUEST_PS_LOAN_ISSUE = "RPLI";
    static final String REQUEST_PS_LOAN_CLOSURE = "RPLC";
    static final String REQUEST_PS_LOAN_REPAYMENT = "RPLR";
    static final String REQUEST_PS_LOAN_TRANSFER = "RPLT";
    static final String REQUEST_PS_MATURITY_INVESTMENT = "RPMI";
    static final String REQUEST_PS_PBA_TIK= "RPPT";
    static final String REQUEST_PS_WITHDRAWAL = "RPWD";
    /**
     * "DEF" has no leading "R", so a startsWith("R") check would not classify it with the other
     * request codes.
     */
    public static final String REQUEST_DEFERRALS = "DEF";
}

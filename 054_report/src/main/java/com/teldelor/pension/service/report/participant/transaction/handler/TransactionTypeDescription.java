/*
 * Maps transaction codes to the display text used in participant transaction reports. A static
 * initializer fills three lookup maps. The first map holds general descriptions keyed by sort
 * order, request code or two-letter GLWB code. The second holds participant statement
 * descriptions, and the third holds web-only overrides for that statement text. The single-key
 * lookups return "" for any unknown key. The three-argument lookups first test fixed type, code
 * and reporting-type combinations, then fall back to a lookup on the transaction type alone. The
 * order of steps in the static block decides which keys each map ends up with.
 */
package com.teldelor.pension.service.report.participant.transaction.handler;

import java.util.HashMap;
import java.util.Map;

/**
 * TransactionTypeDescription returns a transaction's type description for a
 * given sort order id.
 */
public class TransactionTypeDescription {

    // transaction type sort order

    private static final String TYPE_SORTORD_ADDRESS_CHANGED = "Address change";

    /**
     * Sort-order constants are tied to their keys only in the static block further down, so
     * changing a text here changes every lookup that resolves to it.
     */
    private static final String TYPE_SORTORD_ALLOCATION_CHANGED = "Allocation instruction - change";

    private static final String TYPE_SORTORD_ALLOCATION_INITIAL = "Allocation instruction - enrollment";
    
    private static final String TYPE_SORTORD_MANAGED_ACCOUNT_PENDING_OPT_IN = "Managed Account Pending Opt In";
    
    private static final String TYPE_SORTORD_MANAGED_ACCOUNT_OPT_IN = "Managed Account Opt In";
    
    private static final String TYPE_SORTORD_MANAGED_ACCOUNT_OPT_OUT = "Managed Account Opt Out";

    private static final String TYPE_SORTORD_CONTRIBUTION = "Contributions";
    
    private static final String TYPE_SORTORD_CONTRIBUTION_AD = "Contribution adjustment";

    private static final String TYPE_SORTORD_CONTRIBUTION_EE = "Contribution - employee";

    private static final String TYPE_SORTORD_CONTRIBUTION_ER = "Contribution - employer";

    private static final String TYPE_SORTORD_FTF = "Fund to fund transfer";

    private static final String TYPE_SORTORD_REBAL = "Rebalance";
    
    private static final String TYPE_SORTORD_CLASS_CONVERSION = "Class conversion";

	private static final String TYPE_SORTORD_DEFERRALS_DEF = "Contribution change";
    
    /**
     * The text carries HTML markup, so it is only fit for HTML output; the general map serves it
     * for "006" as it is.
     */
    private static final String TYPE_SORTORD_DEFERRALS_ACI = "JH EZincrease<font size=\"1\"><sup>SM</sup></font> service change";
    
    private static final String TYPE_SORTORD_LOAN_CLOSURE = "Loan closure";

    private static final String TYPE_SORTORD_LOAN_ISSUE = "Loan issue";

    private static final String TYPE_SORTORD_LOAN_REPAYMENT = "Loan repayment";

    private static final String TYPE_SORTORD_LOAN_TRANSFER = "Loan transfer";

    private static final String TYPE_SORTORD_MATURITY_REINVESTMENT = "Maturity reinvestment";

    private static final String TYPE_SORTORD_PBA_TRANSFER_IN_KIND = "PBA transfer in kind";

    private static final String TYPE_SORTORD_WITHDRAWAL_DEFAULT = "Withdrawal";

    private static final String TYPE_SORTORD_WITHDRAWAL_DE = "Withdrawal - Death claim";

    private static final String TYPE_SORTORD_WITHDRAWAL_DI = "Withdrawal - Disability claim";

    private static final String TYPE_SORTORD_WITHDRAWAL_IR = "Withdrawal - Employee rollover withdrawal";

    private static final String TYPE_SORTORD_WITHDRAWAL_EA = "Withdrawal - Excess Annual Additions";

    private static final String TYPE_SORTORD_WITHDRAWAL_EC = "Withdrawal - Excess contributions";

    private static final String TYPE_SORTORD_WITHDRAWAL_ED = "Withdrawal - Excess deferrals";

    private static final String TYPE_SORTORD_WITHDRAWAL_HA = "Withdrawal - Hardship";

    private static final String TYPE_SORTORD_WITHDRAWAL_IO = "Withdrawal - Other withdrawal";
    
    private static final String TYPE_SORTORD_WITHDRAWAL_IT = "Withdrawal - In-service withdrawal for admin charges";

    private static final String TYPE_SORTORD_WITHDRAWAL_IL = "Withdrawal - In-service withdrawal for loan";

    private static final String TYPE_SORTORD_WITHDRAWAL_MD = "Withdrawal - Minimum distribution";

    private static final String TYPE_SORTORD_WITHDRAWAL_MT = "Withdrawal - Mandatory distribution";

    private static final String TYPE_SORTORD_WITHDRAWAL_NE = "Withdrawal - 90 day withdrawal election";

    private static final String TYPE_SORTORD_WITHDRAWAL_PW = "Withdrawal - Pre-allocation surrender";

    private static final String TYPE_SORTORD_WITHDRAWAL_PD = "Withdrawal - Pre-retirement withdrawal";

    private static final String TYPE_SORTORD_WITHDRAWAL_QD = "Withdrawal - Qualified Domestic Relations Order";

    private static final String TYPE_SORTORD_WITHDRAWAL_RE = "Withdrawal - Retirement";

    private static final String TYPE_SORTORD_WITHDRAWAL_RA = "Withdrawal - Retirement, annuity purchase";

    private static final String TYPE_SORTORD_WITHDRAWAL_RO = "Withdrawal - Retirement, rollover";

    private static final String TYPE_SORTORD_WITHDRAWAL_TE = "Withdrawal - Termination of employment";

    private static final String TYPE_SORTORD_WITHDRAWAL_TP = "Withdrawal - Termination of participation";

    private static final String TYPE_SORTORD_WITHDRAWAL_TO = "Withdrawal - Termination, rollover";

    private static final String TYPE_SORTORD_WITHDRAWAL_UE = "Withdrawal - Unvested earnings withdrawal  ";

    private static final String TYPE_SORTORD_WITHDRAWAL_UM = "Withdrawal - Unvested money withdrawal ";

    private static final String TYPE_SORTORD_WITHDRAWAL_VC = "Withdrawal - Voluntary contributions withdrawal ";

    private static final String TYPE_SORTORD_WITHDRAWAL_IP = "Withdrawal - Withdrawal to cash account";

    // participant statement description mapping

    private static final String TYPE_SORTORD_PS_FTF = "IAT - Fund to fund transfer";

    private static final String TYPE_SORTORD_PS_REBAL = "IAT - Rebalance";

    /**
     * This shorter text replaces "Contribution adjustment" for sort order "020" in the participant
     * statement map only.
     */
    private static final String TYPE_SORTORD_PS_CONTRIBUTION_AD = "Adjustment";

    private static final String TYPE_SORTORD_PS_CONTRIBUTION_EE = "Contribution - Employee";

    private static final String TYPE_SORTORD_PS_CONTRIBUTION_ER = "Contribution - Employer";

    private static final String TYPE_SORTORD_PS_WITHDRAWAL_SR = "Withdrawal - Withdrawal of additional contributions";
    
    private static final String TYPE_SORTORD_PS_CLASS_CONVERSION = "Class conversion";

    /**
     * This has the same text as TYPE_SORTORD_DEFERRALS_ACI and goes into the web override map, so
     * web statement output keeps the markup for "006".
     */
    private static final String TYPE_SORTORD_PS_DEFERRALS_ACI_WEB = "JH EZincrease<font size=\"1\"><sup>SM</sup></font> service change";

    /**
     * This plain-text twin of the web string is what getPsDescription returns for "006" when
     * isForWeb is false.
     */
    private static final String TYPE_SORTORD_PS_DEFERRALS_ACI_CSV = "JH EZincrease service change";

    private static final String TYPE_SORTORD_PS_DEFERRALS_DEF = "Deferral change";
    
    // transaction request type mapping

    private static final String REQUEST_LOAN_ACTIVITY = "Loan activity";

    /**
     * The text matches TYPE_SORTORD_CONTRIBUTION but is stored under the request code "RAL" rather
     * than under a sort order.
     */
    private static final String REQUEST_CONTRIBUTION = "Contributions";

    private static final String REQUEST_EZK_DEFERRALS = "Contribution changes";

    private static final String REQUEST_INTER_ACCOUNT_TRANSFER = "Investment changes";

    private static final String REQUEST_ALLOCATION_INSTRUCTION = "Allocation instructions";

    private static final String REQUEST_WITHDRAWAL = "Withdrawals";

    private static final String REQUEST_ADDRESS_CHANGE = "Address change";
    
    /**
     * Class conversion requests ("RCC") display as "Pricing change", while the sort order "400"
     * displays as "Class conversion".
     */
    private static final String REQUEST_CLASS_CONVERSION = "Pricing change";
    
    private static final String REQUEST_MANAGED_ACCOUNT_TRANSACTION = "Managed Accounts";

    // participant statement request type
    private static final String REQUEST_PS_ADJUSTMENT = "Adjustment";
    
    /**
     * The participant statement request texts below are stored only under four-letter "RP" keys in
     * the statement map.
     */
    private static final String REQUEST_PS_ALLOCATION_INSTRUCTION = "Allocation instruction";

    private static final String REQUEST_PS_CONTRIBUTION = "Contribution";

    private static final String REQUEST_PS_INTER_ACCOUNT_TRANSFER = "Inter-account transfer";

    private static final String REQUEST_PS_LOAN_CLOSURE = "Loan closure";

    private static final String REQUEST_PS_LOAN_ISSUE = "Loan issue";

    private static final String REQUEST_PS_LOAN_REPAYMENT = "Loan repayment";

    private static final String REQUEST_PS_LOAN_TRANSFER = "Loan transfer";

    private static final String REQUEST_PS_MATURITY_REINVESTMENT = "Maturity reinvestment";

    private static final String REQUEST_PS_PBA_TIK = "PBA transfer in kind";

    private static final String REQUEST_PS_WITHDRAWAL = "Withdrawal";

    private static final String REQUEST_PS_CLASS_CONVERSION = "Class conversion";

    /**
     * This value overrides the "DEF" entry that the statement map copies from the general map,
     * where "DEF" reads "Contribution changes".
     */
    private static final String REQUEST_PS_DEFERRALS = "Deferrals";
    
    //GLWB Transaction type
    
    private static final String BENEFIT_BASE_ACCOUNT_BALANCE = "Account Balance";
    
    /**
     * This text is stored under the two-letter key "AD"; getDescription_Ezk never reaches it,
     * because it returns "Contribution adjustment" for any type "AD".
     */
    private static final String BENEFIT_BASE_ADJUSTMENT = "Adjustment";
    
    private static final String BENEFIT_BASE_ALLOCATIONS = "Allocation";
    
    private static final String BENEFIT_BASE_CASH_ADJUSTMENT = "Cash Adjustment";
    
    private static final String BENEFIT_BASE_ACTUAL_DISCONTINUANCE = "Discontinuance";
    
    private static final String BENEFIT_BASE_FEES_CHARGES = "Fees & Charges";
    
    /**
     * This text is stored under "IT"; getDescription_Ezk instead returns "Investment changes" for
     * type "IT".
     */
    private static final String BENEFIT_BASE_INTER_ACCOUNT_TRANSFER = "Inter-account transfer";
    
    private static final String BENEFIT_BASE_LOAN_DEFAULT = "Loan Default";
    
    private static final String BENEFIT_BASE_LOAN_ISSUE = "Loan issue";
    
    private static final String BENEFIT_BASE_LOAN_REPAYMENT = "Loan repayment";
    
    private static final String BENEFIT_BASE_LOAN_TRANSFER = "Loan Transfer";
    
    private static final String BENEFIT_BASE_MATURITY_REINVESTMENT = "Maturity reinvestment";
    
    private static final String BENEFIT_BASE_RECHARACTERISATION = "Recharacterisation";
    
    private static final String BENEFIT_BASE_TRANSFER_IN_KIND = "Transfer in Kind";
    
    private static final String BENEFIT_BASE_WITHDRAWAL = "Withdrawal";
    
    /**
     * The three-argument lookups return this text for type "GB" with code "AD";
     * BENEFIT_BASE_MANUAL_ADJUSTMENT holds the same text under the "GB" key.
     */
    private static final String BENEFIT_BASE_ADJUSTMENTS = "Benefit Base Adjustment";
    //End of GLWB Transaction Type
    
    private static final String BENEFIT_BASE_OPENING = "Opening Benefit Base";
    
    /**
     * This text serves both the "TE" map key and the "GS"/"DS" combination in the three-argument
     * lookups.
     */
    private static final String BENEFIT_BASE_DESELECT_GIFL = "Deactivated";
    
    private static final String BENEFIT_BASE_MANUAL_ADJUSTMENT = "Benefit Base Adjustment";
    
    /**
     * Only getDescription with three arguments returns this, for type "WD" with code "NE"; the
     * fallback on key "WD" yields the same text.
     */
    private static final String BENEFIT_BASE_NEGATIVE_ELECTION = "Withdrawal";
    
	private static final String BENEFIT_BASE_CONTRIBUTION = "Contribution";
	
	private static final String BENEFIT_BASE_STEPUP = "Step-Up";
	
	private static final String BENEFIT_BASE_CONTRIBUTION_ADJUSTMENT = "Contribution adjustment";
	
	private static final String BENEFIT_BASE_INVESTMENT_CHANGES = "Investment changes";
	
	private static final String BENEFIT_BASE_INCOME_ENHANCEMENT = "Income Enhancement";
    /**
     * The static block fills this map and the lookup methods only read it. Its keys are
     * three-digit sort orders, "R"-prefixed request codes, "DEF" and two-letter GLWB codes.
     */
    private static Map typeDescriptionMap = new HashMap();

    /**
     * This map starts as a copy of typeDescriptionMap taken before the two-letter GLWB codes are
     * added, so it never holds those codes. It then gets its own overrides and removals.
     */
    private static Map typePSDescriptionMap;

    /**
     * This map holds only "006"; a hit here replaces the statement description when output is for
     * the web.
     */
    private static Map<String, String> typePSDescriptionMapWeb;

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private TransactionTypeDescription() {
        super();
    }

    /**
     * The sort order goes straight to the general map, and a null or unmapped key gives "" rather
     * than null. For example, "120" gives "Withdrawal", "AB" gives "Account Balance" and "999"
     * gives "". The three-argument methods also use this lookup as their fallback.
     */
    public static String getDescription(String sortOrder) {
        String description = (String) (typeDescriptionMap.get(sortOrder));
        if (description == null) {
            return "";
        } else {
            return description;
        }
    }
    
    /**
     * TransactionTypeDescription method to get description for GLWB Transaction type
     */
    public static String getDescription(String transactionType, String transactionCode, String reportingType) {

    	// Each branch below overwrites this initial value.
    	String description = "";
		// Calling equals on the constant means a null argument just fails the match instead of
		// throwing. For example, ("WD","IP","AL") gives "Adjustment", while ("WD","IP","XX")
		// matches no branch and falls back to the "WD" key, giving "Withdrawal".
		if("WD".equals(transactionType) && ("IP".equals(transactionCode) && "AL".equals(reportingType))){
			description = REQUEST_PS_ADJUSTMENT;
		}else if("WD".equals(transactionType) && ("IP".equals(transactionCode) && "WD".equals(reportingType))){
			description = REQUEST_PS_WITHDRAWAL;
		}else if("GB".equals(transactionType) && "AD".equals(transactionCode)){
			description = BENEFIT_BASE_ADJUSTMENTS;
		}else if("GB".equals(transactionType) && "IB".equals(transactionCode)){
			description = BENEFIT_BASE_OPENING;
		}else if("GS".equals(transactionType) && "DS".equals(transactionCode)){
			description = BENEFIT_BASE_DESELECT_GIFL;
		}else if("GB".equals(transactionType) && "SU".equals(transactionCode)){
			description = BENEFIT_BASE_STEPUP;
		}else if("WD".equals(transactionType) && ("NE".equals(transactionCode))){
			description = BENEFIT_BASE_NEGATIVE_ELECTION;
		}else if("GB".equals(transactionType) && "IE".equals(transactionCode)){
			description = BENEFIT_BASE_INCOME_ENHANCEMENT;
		}else{
			// The fallback ignores transactionCode and reportingType. For example,
			// ("GB","ZZ",null) gives "Benefit Base Adjustment" from the "GB" key, and a null
			// transactionType gives "".
			description = getDescription(transactionType);
		}
		return description;
	}
    /**
     * This variant keeps the same chain with four differences. The two "WD"/"IP" cases give
     * "Contribution adjustment" and "Withdrawal". It has no "NE" branch. It adds type-only checks
     * for "AD" and "IT" that override the map texts for those keys.
     */
    public static String getDescription_Ezk(String transactionType, String transactionCode, String reportingType) {

    	// Each branch below overwrites this initial value.
    	String description = "";
		if("WD".equals(transactionType) && ("IP".equals(transactionCode) && "AL".equals(reportingType))){
			description = TYPE_SORTORD_CONTRIBUTION_AD;
		}else if("WD".equals(transactionType) && ("IP".equals(transactionCode) && "WD".equals(reportingType))){
			description = TYPE_SORTORD_WITHDRAWAL_DEFAULT;
		}else if("GB".equals(transactionType) && "AD".equals(transactionCode)){
			description = BENEFIT_BASE_ADJUSTMENTS;
		}else if("GB".equals(transactionType) && "IB".equals(transactionCode)){
			description = BENEFIT_BASE_OPENING;
		}else if("GS".equals(transactionType) && "DS".equals(transactionCode)){
			description = BENEFIT_BASE_DESELECT_GIFL;
		}else if("GB".equals(transactionType) && "SU".equals(transactionCode)){
			description = BENEFIT_BASE_STEPUP;
		}else if("GB".equals(transactionType) && "IE".equals(transactionCode)){
			description = BENEFIT_BASE_INCOME_ENHANCEMENT;
		}else if("AD".equals(transactionType)){
			description = BENEFIT_BASE_CONTRIBUTION_ADJUSTMENT;
		}else if("IT".equals(transactionType)){
			description = BENEFIT_BASE_INVESTMENT_CHANGES;
		}else{
			// Any other type, including "WD" without the "IP" combinations, resolves through the
			// general map.
			description = getDescription(transactionType);
		}
		return description;
	}

    /**
     * The lookup reads the statement map and, for web output, prefers a web override when one
     * exists. For example, "006" gives the HTML text for the web and the plain text otherwise.
     * "001" gives "" because it is removed from the statement map. "AB" gives "" because GLWB
     * codes are never copied into it.
     */
    public static String getPsDescription(String sortOrder, boolean isForWeb) {
        String description = (String) typePSDescriptionMap.get(sortOrder);

        if (isForWeb) {
            String webDescription = typePSDescriptionMapWeb.get(sortOrder);

            // A key with no web entry keeps its statement description, so the web map only has to
            // list the keys whose text differs.
            if (webDescription != null) {
                description = webDescription;
            }
        }

        // A key missing from both maps, or a null key, gives "" rather than null.
        if (description == null) {
            return "";
        } else {
            return description;
        }
    }
    
    /*Static block for description map*/
    static {
        // Sort-order keys are zero-padded three-digit strings, so callers must pass "010" and not
        // "10".
        typeDescriptionMap.put("001", TYPE_SORTORD_ADDRESS_CHANGED);
        typeDescriptionMap.put("002", TYPE_SORTORD_ALLOCATION_CHANGED);
        typeDescriptionMap.put("003", TYPE_SORTORD_ALLOCATION_INITIAL);
        typeDescriptionMap.put("006", TYPE_SORTORD_DEFERRALS_ACI);
        typeDescriptionMap.put("010", TYPE_SORTORD_CONTRIBUTION);
        typeDescriptionMap.put("020", TYPE_SORTORD_CONTRIBUTION_AD);
        typeDescriptionMap.put("030", TYPE_SORTORD_CONTRIBUTION_EE);
        typeDescriptionMap.put("040", TYPE_SORTORD_CONTRIBUTION_ER);
        typeDescriptionMap.put("045", TYPE_SORTORD_DEFERRALS_DEF);
        typeDescriptionMap.put("050", TYPE_SORTORD_FTF);
        typeDescriptionMap.put("060", TYPE_SORTORD_LOAN_CLOSURE);
        typeDescriptionMap.put("070", TYPE_SORTORD_LOAN_ISSUE);
        typeDescriptionMap.put("080", TYPE_SORTORD_LOAN_REPAYMENT);
        typeDescriptionMap.put("090", TYPE_SORTORD_LOAN_TRANSFER);
        typeDescriptionMap.put("100", TYPE_SORTORD_MATURITY_REINVESTMENT);
        typeDescriptionMap.put("110", TYPE_SORTORD_PBA_TRANSFER_IN_KIND);
        typeDescriptionMap.put("115", TYPE_SORTORD_REBAL);
        typeDescriptionMap.put("120", TYPE_SORTORD_WITHDRAWAL_DEFAULT);
        typeDescriptionMap.put("140", TYPE_SORTORD_WITHDRAWAL_DE);
        typeDescriptionMap.put("150", TYPE_SORTORD_WITHDRAWAL_DI);
        typeDescriptionMap.put("160", TYPE_SORTORD_WITHDRAWAL_IR);
        typeDescriptionMap.put("170", TYPE_SORTORD_WITHDRAWAL_EA);
        typeDescriptionMap.put("180", TYPE_SORTORD_WITHDRAWAL_EC);
        typeDescriptionMap.put("190", TYPE_SORTORD_WITHDRAWAL_ED);
        typeDescriptionMap.put("200", TYPE_SORTORD_WITHDRAWAL_HA);
        typeDescriptionMap.put("210", TYPE_SORTORD_WITHDRAWAL_IO);
        typeDescriptionMap.put("220", TYPE_SORTORD_WITHDRAWAL_IT);
        typeDescriptionMap.put("230", TYPE_SORTORD_WITHDRAWAL_IL);
        typeDescriptionMap.put("240", TYPE_SORTORD_WITHDRAWAL_MD);
        typeDescriptionMap.put("245", TYPE_SORTORD_WITHDRAWAL_MT);
        typeDescriptionMap.put("247", TYPE_SORTORD_WITHDRAWAL_NE);
        typeDescriptionMap.put("250", TYPE_SORTORD_WITHDRAWAL_PW);
        typeDescriptionMap.put("260", TYPE_SORTORD_WITHDRAWAL_PD);
        typeDescriptionMap.put("270", TYPE_SORTORD_WITHDRAWAL_QD);
        typeDescriptionMap.put("280", TYPE_SORTORD_WITHDRAWAL_RE);
        typeDescriptionMap.put("290", TYPE_SORTORD_WITHDRAWAL_RA);
        typeDescriptionMap.put("300", TYPE_SORTORD_WITHDRAWAL_RO);
        typeDescriptionMap.put("310", TYPE_SORTORD_WITHDRAWAL_TE);
        typeDescriptionMap.put("320", TYPE_SORTORD_WITHDRAWAL_TP);
        typeDescriptionMap.put("330", TYPE_SORTORD_WITHDRAWAL_TO);
        typeDescriptionMap.put("340", TYPE_SORTORD_WITHDRAWAL_UE);
        typeDescriptionMap.put("350", TYPE_SORTORD_WITHDRAWAL_UM);
        typeDescriptionMap.put("360", TYPE_SORTORD_WITHDRAWAL_VC);
        typeDescriptionMap.put("380", TYPE_SORTORD_WITHDRAWAL_IP);
        typeDescriptionMap.put("400", TYPE_SORTORD_CLASS_CONVERSION);
        // The managed account sort orders sit in their own "5xx" range.
        typeDescriptionMap.put("500", TYPE_SORTORD_MANAGED_ACCOUNT_PENDING_OPT_IN);
        typeDescriptionMap.put("501", TYPE_SORTORD_MANAGED_ACCOUNT_OPT_IN);
        typeDescriptionMap.put("502", TYPE_SORTORD_MANAGED_ACCOUNT_OPT_OUT);
        // Request keys are "R" plus two letters; "DEF" is the one request key without the prefix.
        typeDescriptionMap.put("RLA", REQUEST_LOAN_ACTIVITY);
        typeDescriptionMap.put("RAL", REQUEST_CONTRIBUTION);
        typeDescriptionMap.put("RMA", REQUEST_MANAGED_ACCOUNT_TRANSACTION);
        typeDescriptionMap.put("RIT", REQUEST_INTER_ACCOUNT_TRANSFER);
        typeDescriptionMap.put("RAI", REQUEST_ALLOCATION_INSTRUCTION);
        typeDescriptionMap.put("RWD", REQUEST_WITHDRAWAL);
        typeDescriptionMap.put("RAC", REQUEST_ADDRESS_CHANGE);
        typeDescriptionMap.put("RCC", REQUEST_CLASS_CONVERSION);
        typeDescriptionMap.put("DEF", REQUEST_EZK_DEFERRALS);

        // The copy has to run here: after the sort-order and request keys, but before the GLWB
        // codes below. Moving the GLWB puts above this line would copy them into the statement map
        // too.
        typePSDescriptionMap = new HashMap();
        typePSDescriptionMap.putAll(typeDescriptionMap);
        // With the address change removed, getPsDescription("001") gives "".
        typePSDescriptionMap.remove("001");
        // The statement map takes the plain text for "006", and the web map below supplies the
        // HTML form.
        typePSDescriptionMap.put("006", TYPE_SORTORD_PS_DEFERRALS_ACI_CSV);
        typePSDescriptionMap.put("020", TYPE_SORTORD_PS_CONTRIBUTION_AD);
        typePSDescriptionMap.put("030", TYPE_SORTORD_PS_CONTRIBUTION_EE);
        typePSDescriptionMap.put("040", TYPE_SORTORD_PS_CONTRIBUTION_ER);
        typePSDescriptionMap.put("045", TYPE_SORTORD_PS_DEFERRALS_DEF);
        typePSDescriptionMap.put("050", TYPE_SORTORD_PS_FTF);
        typePSDescriptionMap.put("115", TYPE_SORTORD_PS_REBAL);
        // "370" exists only in the statement map, so getDescription("370") gives "".
        typePSDescriptionMap.put("370", TYPE_SORTORD_PS_WITHDRAWAL_SR);
        typePSDescriptionMap.put("400", TYPE_SORTORD_PS_CLASS_CONVERSION);
        // The four-letter "RP" request keys exist only in the statement map; the general map uses
        // the three-letter "R" keys.
        typePSDescriptionMap.put("RPAD", REQUEST_PS_ADJUSTMENT);
        typePSDescriptionMap.put("RPAI", REQUEST_PS_ALLOCATION_INSTRUCTION);
        typePSDescriptionMap.put("RPCC", REQUEST_PS_CLASS_CONVERSION);
        typePSDescriptionMap.put("RPCT", REQUEST_PS_CONTRIBUTION);
        typePSDescriptionMap.put("RPIT", REQUEST_PS_INTER_ACCOUNT_TRANSFER);
        typePSDescriptionMap.put("RPLC", REQUEST_PS_LOAN_CLOSURE);
        typePSDescriptionMap.put("RPLI", REQUEST_PS_LOAN_ISSUE);
        typePSDescriptionMap.put("RPLR", REQUEST_PS_LOAN_REPAYMENT);
        typePSDescriptionMap.put("RPLT", REQUEST_PS_LOAN_TRANSFER);
        typePSDescriptionMap.put("RPMI", REQUEST_PS_MATURITY_REINVESTMENT);
        typePSDescriptionMap.put("RPPT", REQUEST_PS_PBA_TIK);
        typePSDescriptionMap.put("RPWD", REQUEST_PS_WITHDRAWAL);
        // This replaces the copied "Contribution changes" with "Deferrals" for statement output.
        typePSDescriptionMap.put("DEF", REQUEST_PS_DEFERRALS);
        
        //GLWB descriptions
        typeDescriptionMap.put("AB", BENEFIT_BASE_ACCOUNT_BALANCE);
        typeDescriptionMap.put("AD", BENEFIT_BASE_ADJUSTMENT);
        typeDescriptionMap.put("AL", BENEFIT_BASE_ALLOCATIONS);
        typeDescriptionMap.put("CA", BENEFIT_BASE_CASH_ADJUSTMENT);
        typeDescriptionMap.put("DI", BENEFIT_BASE_ACTUAL_DISCONTINUANCE);
        typeDescriptionMap.put("FC", BENEFIT_BASE_FEES_CHARGES);
        typeDescriptionMap.put("IT", BENEFIT_BASE_INTER_ACCOUNT_TRANSFER);
        typeDescriptionMap.put("LD", BENEFIT_BASE_LOAN_DEFAULT);
        typeDescriptionMap.put("LI", BENEFIT_BASE_LOAN_ISSUE);
        typeDescriptionMap.put("LR", BENEFIT_BASE_LOAN_REPAYMENT);
        typeDescriptionMap.put("LT", BENEFIT_BASE_LOAN_TRANSFER);
        typeDescriptionMap.put("MR", BENEFIT_BASE_MATURITY_REINVESTMENT);
        typeDescriptionMap.put("RC", BENEFIT_BASE_RECHARACTERISATION);
        typeDescriptionMap.put("TI", BENEFIT_BASE_TRANSFER_IN_KIND);
        // "WD" is the fallback key for withdrawal transactions that match no "IP" or "NE" branch
        // in the three-argument lookups.
        typeDescriptionMap.put("WD", BENEFIT_BASE_WITHDRAWAL);
        
        typeDescriptionMap.put("OB", BENEFIT_BASE_OPENING);
        typeDescriptionMap.put("TE", BENEFIT_BASE_DESELECT_GIFL);
	    // Because "GB" maps here, any "GB" code not matched by the "AD", "IB", "SU" or "IE"
	    // branches still reads "Benefit Base Adjustment".
	    typeDescriptionMap.put("GB", BENEFIT_BASE_MANUAL_ADJUSTMENT);
	    
	    // This map is built last and holds a single entry.
	    typePSDescriptionMapWeb = new HashMap();
        typePSDescriptionMapWeb.put("006", TYPE_SORTORD_PS_DEFERRALS_ACI_WEB);
    }
}

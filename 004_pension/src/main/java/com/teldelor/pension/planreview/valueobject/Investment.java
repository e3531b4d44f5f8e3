/*
 * Holds one record of contract investment data as a plain mutable bean: private fields, each read
 * and written only through a matching public getter and setter pair, with no validation or derived
 * values. A caller creates an instance with the implicit no-argument constructor, fills it field
 * by field through the setters in any order, and later reads the values back; nothing in the class
 * depends on call order. The fields fall into three groups: identifying and count values, nine
 * BigDecimal asset amounts that start at zero, and a run of String indicator flags that start as
 * null.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;
import java.sql.Date;

/**
 *         Value object for investment
 *
 */
public class Investment {

    /**
     * The explicit zero matches the default an int field gets anyway, so a record whose setter was
     * never called reports 0, and a caller cannot tell that apart from a contract id actually set
     * to 0.
     */
    private int CONTRACT_ID = 0;
    /**
     * The java.sql.Date is stored and returned by reference, so a caller that mutates the object
     * it passed in or got back also changes the value held here.
     */
    private Date MONTH_END_DATE;
    /**
     * Both option counts are primitive int and start at 0 when unset; unlike the BigDecimal
     * average below they have no null state, so an unloaded count and a count of zero look the
     * same.
     */
    private int TOTAL_CONTRACT_INVESTMENT_OPTION_CNT;
    private int CONTRACT_ASSETS_INVESTMENT_OPTION_CNT;
    /**
     * Unlike the asset amounts, this BigDecimal has no initializer and stays null until its setter
     * runs, so arithmetic on the getter's result needs a null check first.
     */
    private BigDecimal AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT;
    /**
     * Both Strings are stored exactly as given; no trimming, case folding or check against a set
     * of allowed codes happens here.
     */
    private String OFFERED_ASSETS_ALLOCATION_OPTION_CODE;
    private String DEFAULT_INVESTMENT_OPTION_NAME;
    /**
     * Each of these nine asset amounts starts at BigDecimal.ZERO, so summing them works without
     * null checks as long as no setter is handed null; for example, 100.50 of large cap added to
     * an untouched mid cap gives 100.50. Passing null to a setter replaces the zero, and a later
     * add on that value throws NullPointerException.
     */
    private BigDecimal LARGE_CAP_PLAN_ASSETS_AMT = BigDecimal.ZERO;
    private BigDecimal MID_CAP_PLAN_ASSETS_AMT = BigDecimal.ZERO;
    private BigDecimal SMALL_CAP_PLAN_ASSETS_AMT = BigDecimal.ZERO;
    private BigDecimal MULTI_CAP_PLAN_ASSETS_AMT = BigDecimal.ZERO;
    private BigDecimal INTERNATIONAL_PLAN_ASSETS_AMT = BigDecimal.ZERO;
    private BigDecimal BALANCED_PLAN_ASSETS_AMT = BigDecimal.ZERO;
    private BigDecimal FIXED_INCOME_PLAN_ASSETS_AMT = BigDecimal.ZERO;
    private BigDecimal OTHER_PLAN_ASSETS_AMT = BigDecimal.ZERO;
    private BigDecimal GUARANTEED_PLAN_ASSETS_AMT = BigDecimal.ZERO;
    /**
     * Each indicator is a String with no initializer, so it reads as null until set; the class
     * keeps whatever text is passed and never interprets it, leaving the meaning of each value to
     * the code that fills and reads this record.
     */
    private String FSW_LARGE_CAP_VALUE_MANDATORY_IND ;
    private String FSW_LARGE_CAP_BLEND_MANDATORY_IND ;
    private String FSW_LARGE_CAP_GROWTH_MANDATORY_IND ;
    private String FSW_MID_CAP_VALUE_MANDATORY_IND ;
    private String FSW_MID_CAP_BLEND_MANDATORY_IND ;
    private String FSW_MID_CAP_GROWTH_MANDATORY_IND ;
    private String FSW_SMALL_CAP_VALUE_MANDATORY_IND ;
    private String FSW_SMALL_CAP_BLEND_MANDATORY_IND ;
    private String FSW_SMALL_CAP_GROWTH_MANDATORY_IND ;
    private String FSW_MULTI_CAP_BLEND_MANDATORY_IND ;
    private String FSW_INTER_GLOBAL_VALUE_MANDATORY_IND ;
    private String FSW_INTER_GLOBAL_BLEND_MANDATORY_IND ; 
    private String FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND ;
    private String FSW_BALANCED_MANDATORY_IND ;
    private String FSW_INDEXED_MANDATORY_IND ;
    private String FSW_SECTOR_FUNDS_MANDATORY_IND ;
    private String FSW_ASSETS_ALLOCATION_MANDATORY_IND ;
    private String FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND ;
    private String FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND ;
    private String FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND ;
    private String FSW_MID_QUALITY_MID_TERM_MANDATORY_IND ;
    private String FSW_HIGH_YIELD_BOND_MANDATORY_IND ;
    private String FSW_GLOBAL_BONDS_MANDATORY_IND ;
    private String FSW_GUARANTEED_ACCOUNT_MANDATORY_IND ;

    
    /**
     * Accepts any int, including zero or negative values; no range check is made.
     */
    public void setCONTRACT_ID(int cONTRACTID) {
        CONTRACT_ID = cONTRACTID;
    }

    public int getCONTRACT_ID() {
        return CONTRACT_ID;
    }

    /**
     * Stores the given reference itself, so null clears the date and later changes to the passed
     * object show through getMONTH_END_DATE.
     */
    public void setMONTH_END_DATE(Date mONTHENDDATE) {
        MONTH_END_DATE = mONTHENDDATE;
    }

    /**
     * Returns the stored object itself, not a copy, and returns null if the date was never set.
     */
    public Date getMONTH_END_DATE() {
        return MONTH_END_DATE;
    }

    public int getTOTAL_CONTRACT_INVESTMENT_OPTION_CNT() {
        return TOTAL_CONTRACT_INVESTMENT_OPTION_CNT;
    }

    /**
     * Any int is accepted, so nothing here keeps this total consistent with the contract-assets
     * count that follows; any relation between the two counts must be kept by callers.
     */
    public void setTOTAL_CONTRACT_INVESTMENT_OPTION_CNT(
            int tOTALCONTRACTINVESTMENTOPTIONCNT) {
        TOTAL_CONTRACT_INVESTMENT_OPTION_CNT = tOTALCONTRACTINVESTMENTOPTIONCNT;
    }

    public int getCONTRACT_ASSETS_INVESTMENT_OPTION_CNT() {
        return CONTRACT_ASSETS_INVESTMENT_OPTION_CNT;
    }

    public void setCONTRACT_ASSETS_INVESTMENT_OPTION_CNT(
            int cONTRACTASSETSINVESTMENTOPTIONCNT) {
        CONTRACT_ASSETS_INVESTMENT_OPTION_CNT = cONTRACTASSETSINVESTMENTOPTIONCNT;
    }

    /**
     * Returns null, not zero, until the setter has been called, since the field has no
     * initializer.
     */
    public BigDecimal getAVERAGE_PARTICIPANT_INVESTED_OPTION_CNT() {
        return AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT;
    }

    /**
     * The value keeps whatever scale the caller gives it, and because BigDecimal is immutable the
     * stored amount cannot be changed through another reference.
     */
    public void setAVERAGE_PARTICIPANT_INVESTED_OPTION_CNT(
            BigDecimal aVERAGEPARTICIPANTINVESTEDOPTIONCNT) {
        AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT = aVERAGEPARTICIPANTINVESTEDOPTIONCNT;
    }

    public String getOFFERED_ASSETS_ALLOCATION_OPTION_CODE() {
        return OFFERED_ASSETS_ALLOCATION_OPTION_CODE;
    }

    public void setOFFERED_ASSETS_ALLOCATION_OPTION_CODE(
            String oFFEREDASSETSALLOCATIONOPTIONCODE) {
        OFFERED_ASSETS_ALLOCATION_OPTION_CODE = oFFEREDASSETSALLOCATIONOPTIONCODE;
    }

    /**
     * Returns null until set; an empty String passed to the setter is kept as it is.
     */
    public String getDEFAULT_INVESTMENT_OPTION_NAME() {
        return DEFAULT_INVESTMENT_OPTION_NAME;
    }

    public void setDEFAULT_INVESTMENT_OPTION_NAME(
            String dEFAULTINVESTMENTOPTIONNAME) {
        DEFAULT_INVESTMENT_OPTION_NAME = dEFAULTINVESTMENTOPTIONNAME;
    }

    public BigDecimal getLARGE_CAP_PLAN_ASSETS_AMT() {
        return LARGE_CAP_PLAN_ASSETS_AMT;
    }

    /**
     * Overwrites the zero default; passing null here is allowed and makes the getter return null
     * afterwards.
     */
    public void setLARGE_CAP_PLAN_ASSETS_AMT(BigDecimal lARGECAPPLANASSETSAMT) {
        LARGE_CAP_PLAN_ASSETS_AMT = lARGECAPPLANASSETSAMT;
    }

    public BigDecimal getMID_CAP_PLAN_ASSETS_AMT() {
        return MID_CAP_PLAN_ASSETS_AMT;
    }

    public void setMID_CAP_PLAN_ASSETS_AMT(BigDecimal mIDCAPPLANASSETSAMT) {
        MID_CAP_PLAN_ASSETS_AMT = mIDCAPPLANASSETSAMT;
    }

    public BigDecimal getSMALL_CAP_PLAN_ASSETS_AMT() {
        return SMALL_CAP_PLAN_ASSETS_AMT;
    }

    public void setSMALL_CAP_PLAN_ASSETS_AMT(BigDecimal sMALLCAPPLANASSETSAMT) {
        SMALL_CAP_PLAN_ASSETS_AMT = sMALLCAPPLANASSETSAMT;
    }

    public BigDecimal getMULTI_CAP_PLAN_ASSETS_AMT() {
        return MULTI_CAP_PLAN_ASSETS_AMT;
    }

    public void setMULTI_CAP_PLAN_ASSETS_AMT(BigDecimal mULTICAPPLANASSETSAMT) {
        MULTI_CAP_PLAN_ASSETS_AMT = mULTICAPPLANASSETSAMT;
    }

    public BigDecimal getINTERNATIONAL_PLAN_ASSETS_AMT() {
        return INTERNATIONAL_PLAN_ASSETS_AMT;
    }

    public void setINTERNATIONAL_PLAN_ASSETS_AMT(
            BigDecimal iNTERNATIONALPLANASSETSAMT) {
        INTERNATIONAL_PLAN_ASSETS_AMT = iNTERNATIONALPLANASSETSAMT;
    }

    public BigDecimal getBALANCED_PLAN_ASSETS_AMT() {
        return BALANCED_PLAN_ASSETS_AMT;
    }

    public void setBALANCED_PLAN_ASSETS_AMT(BigDecimal bALANCEDPLANASSETSAMT) {
        BALANCED_PLAN_ASSETS_AMT = bALANCEDPLANASSETSAMT;
    }

    public BigDecimal getFIXED_INCOME_PLAN_ASSETS_AMT() {
        return FIXED_INCOME_PLAN_ASSETS_AMT;
    }

    public void setFIXED_INCOME_PLAN_ASSETS_AMT(
            BigDecimal fIXEDINCOMEPLANASSETSAMT) {
        FIXED_INCOME_PLAN_ASSETS_AMT = fIXEDINCOMEPLANASSETSAMT;
    }

    /**
     * Like the other amount getters, this returns BigDecimal.ZERO if its setter was never called.
     */
    public BigDecimal getOTHER_PLAN_ASSETS_AMT() {
        return OTHER_PLAN_ASSETS_AMT;
    }

    public void setOTHER_PLAN_ASSETS_AMT(BigDecimal oTHERPLANASSETSAMT) {
        OTHER_PLAN_ASSETS_AMT = oTHERPLANASSETSAMT;
    }

    public BigDecimal getGUARANTEED_PLAN_ASSETS_AMT() {
        return GUARANTEED_PLAN_ASSETS_AMT;
    }

    /**
     * The same null rule applies to this last amount field: it holds either its zero default or
     * whatever the most recent set call stored.
     */
    public void setGUARANTEED_PLAN_ASSETS_AMT(
            BigDecimal gUARANTEEDPLANASSETSAMT) {
        GUARANTEED_PLAN_ASSETS_AMT = gUARANTEEDPLANASSETSAMT;
    }
    /**
     * Returns null until the matching setter runs, so callers comparing the flag should guard
     * against null or call equals on the literal they compare with.
     */
    public String getFSW_LARGE_CAP_VALUE_MANDATORY_IND() {
        return FSW_LARGE_CAP_VALUE_MANDATORY_IND;
    }

    /**
     * Stores the text unchanged; no check limits it to a particular set of values, so any String,
     * including null or empty, is kept.
     */
    public void setFSW_LARGE_CAP_VALUE_MANDATORY_IND(
            String fswlargecapvaluemandatoryind) {
        FSW_LARGE_CAP_VALUE_MANDATORY_IND = fswlargecapvaluemandatoryind;
    }

    public String getFSW_LARGE_CAP_BLEND_MANDATORY_IND() {
        return FSW_LARGE_CAP_BLEND_MANDATORY_IND;
    }

    public void setFSW_LARGE_CAP_BLEND_MANDATORY_IND(
            String fswlargecapblendmandatoryind) {
        FSW_LARGE_CAP_BLEND_MANDATORY_IND = fswlargecapblendmandatoryind;
    }

    public String getFSW_LARGE_CAP_GROWTH_MANDATORY_IND() {
        return FSW_LARGE_CAP_GROWTH_MANDATORY_IND;
    }

    public void setFSW_LARGE_CAP_GROWTH_MANDATORY_IND(
            String fswlargecapgrowthmandatoryind) {
        FSW_LARGE_CAP_GROWTH_MANDATORY_IND = fswlargecapgrowthmandatoryind;
    }

    public String getFSW_MID_CAP_VALUE_MANDATORY_IND() {
        return FSW_MID_CAP_VALUE_MANDATORY_IND;
    }

    public void setFSW_MID_CAP_VALUE_MANDATORY_IND(
            String fswmidcapvaluemandatoryind) {
        FSW_MID_CAP_VALUE_MANDATORY_IND = fswmidcapvaluemandatoryind;
    }

    public String getFSW_MID_CAP_BLEND_MANDATORY_IND() {
        return FSW_MID_CAP_BLEND_MANDATORY_IND;
    }

    public void setFSW_MID_CAP_BLEND_MANDATORY_IND(
            String fswmidcapblendmandatoryind) {
        FSW_MID_CAP_BLEND_MANDATORY_IND = fswmidcapblendmandatoryind;
    }

    public String getFSW_MID_CAP_GROWTH_MANDATORY_IND() {
        return FSW_MID_CAP_GROWTH_MANDATORY_IND;
    }

    public void setFSW_MID_CAP_GROWTH_MANDATORY_IND(
            String fswmidcapgrowthmandatoryind) {
        FSW_MID_CAP_GROWTH_MANDATORY_IND = fswmidcapgrowthmandatoryind;
    }

    public String getFSW_SMALL_CAP_VALUE_MANDATORY_IND() {
        return FSW_SMALL_CAP_VALUE_MANDATORY_IND;
    }

    public void setFSW_SMALL_CAP_VALUE_MANDATORY_IND(
            String fswsmallcapvaluemandatoryind) {
        FSW_SMALL_CAP_VALUE_MANDATORY_IND = fswsmallcapvaluemandatoryind;
    }

    public String getFSW_SMALL_CAP_BLEND_MANDATORY_IND() {
        return FSW_SMALL_CAP_BLEND_MANDATORY_IND;
    }

    public void setFSW_SMALL_CAP_BLEND_MANDATORY_IND(
            String fswsmallcapblendmandatoryind) {
        FSW_SMALL_CAP_BLEND_MANDATORY_IND = fswsmallcapblendmandatoryind;
    }

    public String getFSW_SMALL_CAP_GROWTH_MANDATORY_IND() {
        return FSW_SMALL_CAP_GROWTH_MANDATORY_IND;
    }

    public void setFSW_SMALL_CAP_GROWTH_MANDATORY_IND(
            String fswsmallcapgrowthmandatoryind) {
        FSW_SMALL_CAP_GROWTH_MANDATORY_IND = fswsmallcapgrowthmandatoryind;
    }

    public String getFSW_MULTI_CAP_BLEND_MANDATORY_IND() {
        return FSW_MULTI_CAP_BLEND_MANDATORY_IND;
    }

    public void setFSW_MULTI_CAP_BLEND_MANDATORY_IND(
            String fswmulticapblendmandatoryind) {
        FSW_MULTI_CAP_BLEND_MANDATORY_IND = fswmulticapblendmandatoryind;
    }

    public String getFSW_INTER_GLOBAL_VALUE_MANDATORY_IND() {
        return FSW_INTER_GLOBAL_VALUE_MANDATORY_IND;
    }

    /**
     * Each setter writes only its own field, so the value, blend and growth flags in this group
     * are independent of one another and can hold any mix of values.
     */
    public void setFSW_INTER_GLOBAL_VALUE_MANDATORY_IND(
            String fswintergloablvaluemandatoryind) {
        FSW_INTER_GLOBAL_VALUE_MANDATORY_IND = fswintergloablvaluemandatoryind;
    }

    public String getFSW_INTER_GLOBAL_BLEND_MANDATORY_IND() {
        return FSW_INTER_GLOBAL_BLEND_MANDATORY_IND;
    }

    public void setFSW_INTER_GLOBAL_BLEND_MANDATORY_IND(
            String fswintergloablblendmandatoryind) {
        FSW_INTER_GLOBAL_BLEND_MANDATORY_IND = fswintergloablblendmandatoryind;
    }

    public String getFSW_INTER_GLOBAL_GROWTH_MANDATORY_IND() {
        return FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND;
    }

    public void setFSW_INTER_GLOBAL_GROWTH_MANDATORY_IND(
            String fswintergloabalgrowthmandatoryind) {
        FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND = fswintergloabalgrowthmandatoryind;
    }

    public String getFSW_BALANCED_MANDATORY_IND() {
        return FSW_BALANCED_MANDATORY_IND;
    }

    /**
     * Like every indicator setter, this replaces the previous value outright, with no merging or
     * defaulting.
     */
    public void setFSW_BALANCED_MANDATORY_IND(String fswbalancedmandatoryind) {
        FSW_BALANCED_MANDATORY_IND = fswbalancedmandatoryind;
    }
    
    public String getFSW_INDEXED_MANDATORY_IND() {
        return FSW_INDEXED_MANDATORY_IND;
    }

    public void setFSW_INDEXED_MANDATORY_IND(String fswindexedmandatoryind) {
        FSW_INDEXED_MANDATORY_IND = fswindexedmandatoryind;
    }

    public String getFSW_SECTOR_FUNDS_MANDATORY_IND() {
        return FSW_SECTOR_FUNDS_MANDATORY_IND;
    }

    public void setFSW_SECTOR_FUNDS_MANDATORY_IND(
            String fswsectorfundsmandatoryind) {
        FSW_SECTOR_FUNDS_MANDATORY_IND = fswsectorfundsmandatoryind;
    }

    /**
     * This flag is separate from OFFERED_ASSETS_ALLOCATION_OPTION_CODE; setting one never changes
     * the other, so keeping them in agreement is left to the caller.
     */
    public String getFSW_ASSETS_ALLOCATION_MANDATORY_IND() {
        return FSW_ASSETS_ALLOCATION_MANDATORY_IND;
    }

    public void setFSW_ASSETS_ALLOCATION_MANDATORY_IND(
            String fswassetsallocationmandatoryind) {
        FSW_ASSETS_ALLOCATION_MANDATORY_IND = fswassetsallocationmandatoryind;
    }

    public String getFSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND() {
        return FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND;
    }

    public void setFSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND(
            String fswhighqualityshorttermmandatoryind) {
        FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND = fswhighqualityshorttermmandatoryind;
    }

    public String getFSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND() {
        return FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND;
    }

    public void setFSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND(
            String fswhighqualitymidtermmandatoryind) {
        FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND = fswhighqualitymidtermmandatoryind;
    }

    public String getFSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND() {
        return FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND;
    }

    public void setFSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND(
            String fswhighqualitylongtermmandatoryind) {
        FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND = fswhighqualitylongtermmandatoryind;
    }

    public String getFSW_MID_QUALITY_MID_TERM_MANDATORY_IND() {
        return FSW_MID_QUALITY_MID_TERM_MANDATORY_IND;
    }

    /**
     * This pair reads and writes only FSW_MID_QUALITY_MID_TERM_MANDATORY_IND; nothing ties it to
     * the three high-quality flags above.
     */
    public void setFSW_MID_QUALITY_MID_TERM_MANDATORY_IND(
            String fswmidalitymidtermmandatoryind) {
        FSW_MID_QUALITY_MID_TERM_MANDATORY_IND = fswmidalitymidtermmandatoryind;
    }

    public String getFSW_HIGH_YIELD_BOND_MANDATORY_IND() {
        return FSW_HIGH_YIELD_BOND_MANDATORY_IND;
    }

    public void setFSW_HIGH_YIELD_BOND_MANDATORY_IND(
            String fswhighyieldondmandatoryind) {
        FSW_HIGH_YIELD_BOND_MANDATORY_IND = fswhighyieldondmandatoryind;
    }

    public String getFSW_GLOBAL_BONDS_MANDATORY_IND() {
        return FSW_GLOBAL_BONDS_MANDATORY_IND;
    }

    public void setFSW_GLOBAL_BONDS_MANDATORY_IND(
            String fswgloablbondsmandatoryind) {
        FSW_GLOBAL_BONDS_MANDATORY_IND = fswgloablbondsmandatoryind;
    }

    public String getFSW_GUARANTEED_ACCOUNT_MANDATORY_IND() {
        return FSW_GUARANTEED_ACCOUNT_MANDATORY_IND;
    }

    /**
     * As with the other flags, this field and GUARANTEED_PLAN_ASSETS_AMT are set independently, so
     * a non-zero guaranteed amount implies nothing about the value held here.
     */
    public void setFSW_GUARANTEED_ACCOUNT_MANDATORY_IND(
            String fswguaranteedaccountmandatoryind) {
        FSW_GUARANTEED_ACCOUNT_MANDATORY_IND = fswguaranteedaccountmandatoryind;
    }
}

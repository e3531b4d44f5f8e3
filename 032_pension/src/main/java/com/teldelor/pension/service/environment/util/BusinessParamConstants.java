/*
 * Defines business parameter codes as public string constants, each spelled exactly like its own
 * constant name, so a code reads the same whether it is written as the constant or as the literal
 * text. The class has no methods or state and serves only to hold these names.
 */
package com.teldelor.pension.service.environment.util;

/**
 * Business parameter codes that carry special business meaning in the code.
 */
public class BusinessParamConstants {

    public static final String SHUT_DOWN_PERIOD_CALENDAR_DAYS = "SHUT_DOWN_PERIOD_CALENDAR_DAYS";
    public static final String IPS_CONTRACT_EFFECTIVE_DAYS_PERIOD= "IPS_CONTRACT_EFFECTIVE_DAYS_PERIOD";
    public static final String IPS_PRENOTIFICATION_DAYS = "IPS_PRENOTIFICATION_DAYS";
    public static final String IPS_BELOW_RANK_THRESHOLD_NUMBER = "IPS_BELOW_RANK_THRESHOLD_NUMBER";
    public static final String IPS_REQUESTS_DURATION = "IPS_REQUESTS_DURATION";
    public static final String IAT_EFFECTIVE_DATE_RANGE = "IAT_EFFECTIVE_DATE_RANGE";
    public static final String IPS_REVIEW_EXPIRY_DAYS = "IPS_REVIEW_EXPIRY_DAYS";
    public static final String AA_FUND_FACTOR = "AA_FUND_FACTOR";

    /**
     * The four DI_DURATION codes form a group of their own, kept apart from the IPS, IAT and AA
     * codes above.
     */
    public static final String DI_DURATION_CHANGE_EFF_DATE = "DI_DURATION_CHANGE_EFF_DATE";
    public static final String DI_DURATION_INTERNAL_OR_TPA = "DI_DURATION_INTERNAL_OR_TPA";
    public static final String DI_DURATION_CHANGE_EXTERNAL_AFTER = "DI_DURATION_CHANGE_EXTERNAL_AFTER";
    public static final String DI_DURATION_CHANGE_EXTERNAL_BEFORE = "DI_DURATION_CHANGE_EXTERNAL_BEFORE";


}

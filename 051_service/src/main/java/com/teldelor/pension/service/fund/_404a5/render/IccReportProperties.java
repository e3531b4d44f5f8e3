/*
 * Loads one properties resource while the class initialises and answers lookups by key through the
 * static get methods. A load failure does not escape the static initialiser; it is logged and kept
 * as a SystemException, which callers fetch through checkForProblemLoadingProperties. The public
 * String constants are the key names that callers pass to get. All state is static and is written
 * only during class initialisation.
 */
package com.teldelor.pension.service.fund._404a5.render;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

public class IccReportProperties {

    private static final Logger logger = Logger.getLogger(IccReportProperties.class);
    /**
     * Resource name handed to PropertiesManager together with this class.
     */
    private static final String PROPERTIES_FILE = "/IccContent.properties";
    public static final String XSLT_FILE = "XSLT_FILE";
    /**
     * Set once by the static block and left null when loading fails, so get works only after a
     * successful load.
     */
    private static Properties props;
    /**
     * Stays null on a successful load; only the static block assigns it.
     */
    private static SystemException exception = null;
    
    public static final String RISK_CATEGORY_HEADING = "RISK_CATEGORY_HEADING";
    public static final String MAIN_SUMMARY_FOR_TWO_SECTIONS = "MAIN_SUMMARY_FOR_TWO_SECTIONS";
    public static final String MAIN_SUMMARY_FOR_THREE_SECTIONS = "MAIN_SUMMARY_FOR_THREE_SECTIONS";
    public static final String PERFORMANCE_INFORMATION = "PERFORMANCE_INFORMATION";
    public static final String FEE_AND_EXPENSE_HEADING = "FEE_AND_EXPENSE_HEADING";
    public static final String VARIABLE_FUNDS_INVESTMENTS_HEADING = "VARIABLE_FUNDS_INVESTMENTS_HEADING";
    public static final String TOTAL_ANNUAL_OPERATING_EXPENSES_HEADING = "TOTAL_ANNUAL_OPERATING_EXPENSES_HEADING";
    public static final String SHARE_HOLDER_TYPE_FEES_HEADING = "SHARE_HOLDER_TYPE_FEES_HEADING";
    public static final String AS_PERCENT_HEADING = "AS_PERCENT_HEADING";
    public static final String AS_PER_DOLLARS_HEADING = "AS_PER_DOLLARS_HEADING";
    public static final String NAME_AND_TYPE_OF_OPTION_HEADING = "NAME_AND_TYPE_OF_OPTION_HEADING";
    public static final String AVERAGE_ANNUAL_RETURNS_AS_OF_HEADING = "AVERAGE_ANNUAL_RETURNS_AS_OF_HEADING";
    public static final String ONE_YEAR = "ONE_YEAR";
    public static final String FIVE_YEAR = "FIVE_YEAR";
    public static final String TEN_YEAR = "TEN_YEAR";
    public static final String SINCE_INCEPTION = "SINCE_INCEPTION";
    public static final String BENCHMARK_RETURNS_AS_OF_HEADING = "BENCHMARK_RETURNS_AS_OF_HEADING";
    public static final String EQUITY_FUNDS_HEADING = "EQUITY_FUNDS_HEADING";
    public static final String BOND_FUNDS_HEADING = "BOND_FUNDS_HEADING";
    public static final String OTHER_FUNDS_HEADING = "OTHER_FUNDS_HEADING";
    public static final String BM_YTD_HEADING = "BM_YTD_HEADING";
    /**
     * The constant name differs from the key it holds, so lookups with it read the
     * RETURN_YTD_HEADING entry.
     */
    public static final String PERF_YTD_HEADING = "RETURN_YTD_HEADING";
    public static final String RETURN_HEADING = "RETURN_HEADING";
    public static final String TERM_HEADING = "TERM_HEADING";
    public static final String OTHER_HEADING = "OTHER_HEADING";
    public static final String GUARANTEED_INTEREST_ACCOUNT_NAME = "GUARANTEED_INTEREST_ACCOUNT_NAME";
    public static final String GUARANTEED_INTEREST_ACCOUNT_OPTION = "GUARANTEED_INTEREST_ACCOUNT_OPTION";
    public static final String FIXED_RETURN = "FIXED_RETURN";
    public static final String SUFFIX_YEAR = "YEAR";
    public static final String GIFL_INFORMATION_HEADING = "GIFL_INFORMATION_HEADING";
    public static final String OBJECTIVES_HEADING = "OBJECTIVES_HEADING";
    public static final String PRICING_FACTOR_HEADING = "PRICING_FACTOR_HEADING";
    public static final String RESTRICTIONS_HEADING = "RESTRICTIONS_HEADING";
    public static final String ANNUITY_NAME_HEADING = "ANNUITY_NAME_HEADING";
    public static final String FUND_SHEET_URL = "FUND_SHEET_URL";
    public static final String AS_OF = "AS_OF";
    public static final String IMPORTANT_INFORMATION = "IMPORTANT_INFORMATION";
    public static final String TWENTYFOUR_HOUR_CACHE_EXPIRY = "TWENTYFOUR_HOUR_CACHE_EXPIRY";
    public static final String IS_CACHING_ENABLED = "IS_CACHING_ENABLED";
    public static final String FUNDS_IGNORED_FOR_SEC_BENCHMARK_REMOVAL = "FUNDS_IGNORED_FOR_SEC_BENCHMARK_REMOVAL";
    
    /**
     * Private so the class is used only through its static members.
     */
    private IccReportProperties() {
    }
    
    static {
        // Catching Exception lets class initialisation finish even when loading fails, so the
        // failure is reported through checkForProblemLoadingProperties instead of as an
        // initialiser error.
        try {
            props = PropertiesManager.getInstance().getProperties(IccReportProperties.class, PROPERTIES_FILE);
        } catch (Exception e) {
            String message = "Error loading properties file " + PROPERTIES_FILE;
            logger.error(message, e);
            exception = new SystemException(e, "Exception in IccReportProperties static block" + message +  e.getMessage());
        }
    }

    /**
     * Returns null when the key is absent.
     */
    public static String get(String key) {
        return props.getProperty(key);
    }

    /**
     * Returns defaultValue when the key is absent, as Properties.getProperty does.
     */
    public static String get(String key, String defaultValue) {
        return props.getProperty(key, defaultValue);
    }

    /**
     * Returns null after a successful load; otherwise it returns the same exception object on
     * every call.
     */
    public static SystemException checkForProblemLoadingProperties() {
        return exception;
    }
}

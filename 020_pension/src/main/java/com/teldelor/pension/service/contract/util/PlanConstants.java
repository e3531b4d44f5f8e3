/*
 * Gathers the shared constants for plan contract handling: date and timestamp patterns,
 * single-letter codes with their display labels, request parameter names, contract status groups
 * and lookup keys. Three static blocks fill the code-to-label maps once, when the class is loaded.
 * Four synchronized static methods wrap shared DecimalFormat instances, so callers can format
 * values through one lock on the class.
 */
package com.teldelor.pension.service.contract.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanConstants {
	/**
	 * Default pattern for PlanUtils.s2d and d2s when no custom pattern is given.
	 */
	public static final String DATE_FORMAT = "MM/dd/yyyy";

    public static final String MM_DD_FORMAT = "MM/dd";

    /**
     * Pattern used by PlanUtils.d2ts: a hyphen joins the date to the time, and dots separate the
     * time fields.
     */
    public static final String DB2_TIMESTAMP_FORMAT = "yyyy-MM-dd-HH.mm.ss.SSS";
    
    public static final String DUMMY_YEAR_1970 = "1970";
    public static final String DUMMY_YEAR_8888 = "8888";
    
    /**
     * isChanged removes this separator from both numeric strings before it parses them, so "1,000"
     * and "1000" count as unchanged.
     */
    public static final String NUMBER_SEP = ",";
    
    /**
     * DecimalFormat is not thread-safe, so these wrappers synchronize on the class lock; code that
     * uses the public field directly does not take that lock.
     */
    public static final DecimalFormat intFormatter = new DecimalFormat("#");
    
    public synchronized static String formatIntegerFormatter(Integer value) {
    	return intFormatter.format(value);
    }
    
    /**
     * Keeps at most one decimal and rounds half-even, so 64.25 gives "64.2", 64.35 gives "64.4"
     * and 65 gives "65".
     */
    public static final DecimalFormat ageFormatter = new DecimalFormat("#.#");
    
    public synchronized static String formatAgeFormatter(BigDecimal value) {
    	return ageFormatter.format(value);
    }
    
    /**
     * Groups thousands and keeps up to two decimals with no trailing zeros: 1234567.891 gives
     * "1,234,567.89" and 1234.5 gives "1,234.5".
     */
    public static final DecimalFormat amtFormatter = new DecimalFormat("#,###.##");
    
    public synchronized static String formatAmountFormatter(BigDecimal value) {
    	return amtFormatter.format(value);
    }
    
    /**
     * Keeps up to three decimals: 3.14159 gives "3.142" and 5 gives "5".
     */
    public static final DecimalFormat percentageformatter = new DecimalFormat("#.###");
    
    public synchronized static String formatBigDecimalPercentageFormatter(BigDecimal value) {
    	return percentageformatter.format(value);
    }
    
    public static final String Y_CODE = "Y";

    
    public static final String N_CODE = "N";
    
    public static final String U_CODE = "U";
    
    /**
     * Same values as N_CODE and Y_CODE, so either name works as a key into ynuMap.
     */
    public static final String NO_CODE = "N";

    public static final String YES_CODE = "Y";

    public static final String UNSPECIFIED_CODE = "U";

    public static final String Y_VALUE = "Yes";

    public static final String N_VALUE = "No";

    public static final String U_VALUE = "Unspecified";

    /**
     * PlanUtils.lookupValueMap trims and upper-cases the code before it looks it up, and falls
     * back to U_VALUE, so " y" gives "Yes" and "X" gives "Unspecified".
     */
    public static final Map<String, String> ynuMap;
    
    static {
        ynuMap = new HashMap<String, String>();
        ynuMap.put(Y_CODE, Y_VALUE);
        ynuMap.put(N_CODE, N_VALUE);
        ynuMap.put(U_CODE, U_VALUE);
    }
       
    public static final String HA_BASE_F_CODE = "F";
    
    public static final String HA_BASE_S_CODE = "S";

    public static final String HA_BASE_F_VALUE = "Facts & circumstances";
    
    public static final String HA_BASE_S_VALUE = "Safe Harbour";
    
    public static final String ENTITY_OTHER_CODE = "OT";
    
    /**
     * Maps "U" explicitly, so an unspecified basis gets the same label as the lookup fallback.
     */
    public static final Map<String, String> haBaseMap;

    static {
        haBaseMap = new HashMap<String, String>();
        haBaseMap.put(HA_BASE_F_CODE, HA_BASE_F_VALUE);
        haBaseMap.put(HA_BASE_S_CODE, HA_BASE_S_VALUE);
        haBaseMap.put(U_CODE, U_VALUE);
    }
    
    public static final String EMPTY_CODE = "0";
    
    public static final String UNLIMITED_CODE = "99";
    
    public static final String UNLIMITED_TEXT = "unlimited";
    
    public static final String DROP_DOWN_DEFAULT_LABEL = "Select one";
    
    public static final String MONEY_GROUP_EE = "EE";
    
    public static final String ADDRESS_LEGAL_CODE = "L";

    public static final String ADDRESS_MAILING_CODE = "M";

    public static final String ADDRESS_COURIER_CODE = "C";

    public static final String ADDRESS_TRUSTEE_CODE = "T";

    public static final String ADDRESS_LEGAL_VALUE = "Legal";

    public static final String ADDRESS_MAILING_VALUE = "Mailing";

    public static final String ADDRESS_COURIER_VALUE = "Courier";

    public static final String ADDRESS_TRUSTEE_VALUE = "Trustee";

    public static final Map<String, String> addressTypeMap;

    static {
        addressTypeMap = new HashMap<String, String>();
        addressTypeMap.put(ADDRESS_LEGAL_CODE, ADDRESS_LEGAL_VALUE);
        addressTypeMap.put(ADDRESS_MAILING_CODE, ADDRESS_MAILING_VALUE);
        addressTypeMap.put(ADDRESS_COURIER_CODE, ADDRESS_COURIER_VALUE);
        addressTypeMap.put(ADDRESS_TRUSTEE_CODE, ADDRESS_TRUSTEE_VALUE);
    }
    
    public static final String VESTING_HOURS_CODE = "H";
    
    public static final String VESTING_ELAPSED_CODE = "E";
    
    public static final String SAFE_HARBOR_MONEY_TYPE_HEADER = "SH";
    
    public static final String HISTORY_DUMMY_USER_ID = "1";
    
    public static final String HISTORY_DUMMY_USER_NAME = "Example User";
    
    public static final String DEFAULT_AGE = "65";
    
    public static final String DEFAULT_YEARS = "50";
    
    public static final String DEFAULT_VALUE = "0";
    
    //request parameters
    public static final String MODE = "mode";
    /**
     * Values that the MODE request parameter can take.
     */
    public static final String VIEW = "view";
    public static final String EDIT = "edit";
    public static final String CONFIRM = "confirm";
    public static final String BACK = "back";
    public static final String RELEASE_LOCK = "releaseLock";
    public static final String ACCEPT_FLAG = "acceptFlag";
    public static final String VALIDATION_ERRORS = "validationErrors";
    
    /**
     * Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException. The welcome-page and not-for-quick-report groups hold the
     * same four codes, and the home-page and external-access groups hold another four.
     */
    public static final List CONTRACT_STATUS_WELCOME_PAGE = Arrays.asList(new String[] {
        "PS", "DC", "PC","CA"
    });

    public static final List CONTRACT_STATUS_HOME_PAGE = Arrays.asList(new String[] {
        "AC", "CF", "DI", "IA"
    });

    public static final List CONTRACT_STATUS_EXTERNAL_USER_ACCESS = Arrays.asList(new String[] {
    		"AC", "CF", "DI", "IA"
        });

    public static final List CONTRACT_STATUS_NOT_FOR_QUICK_REPORT = Arrays.asList(new String[] {
        "PS", "DC", "PC", "CA"
    });

    public static final String MONEY_TYPES_BY_CONTRACT = "MONEY_TYPES_BY_CONTRACT";

    public static final String MONEY_SOURCES_BY_CONTRACT = "MONEY_SOURCES_BY_CONTRACT";

    public static final String PLAN_WITHDRAWAL_REASONS = "PLAN_WITHDRAWAL_REASONS";

    public static final String EMPLOYEE_MONEY_TYPES_BY_CONTRACT = "EMPLOYEE_MONEY_TYPES_BY_CONTRACT";

    public static final String EMPLOYER_MONEY_TYPES = "EMPLOYER_MONEY_TYPES";
    
}

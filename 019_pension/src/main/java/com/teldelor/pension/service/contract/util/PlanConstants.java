/*
 * Holds date patterns, shared number formatters, code-to-label lookup maps and fixed lists of
 * contract status codes. The maps are filled by static blocks that run once, in textual order,
 * when the class is first initialized, so each map field already exists when its block fills it.
 * Every member is public and static, and nothing is computed per call, so all callers read the
 * same formatter, map and list instances.
 */
package com.teldelor.pension.service.contract.util;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PlanConstants. This class hold constant defined for Plan Profiler UI and
 * business logic.
 */
public class PlanConstants {

	public static final String DATE_FORMAT = "MM/dd/yyyy";
	public static final String MM_DD_FORMAT = "MM/dd";
	/**
	 * Unlike DATE_FORMAT, this pattern joins date and time with a hyphen and separates the time
	 * fields with dots, down to milliseconds.
	 */
	public static final String DB2_TIMESTAMP_FORMAT = "yyyy-MM-dd-HH.mm.ss.SSS";

	public static final String DUMMY_YEAR_1970 = "1970";
	public static final String DUMMY_YEAR_8888 = "8888";

	public static final String NUMBER_SEP = ",";

	/**
	 * These instances are shared by every caller. With "#" patterns, digits after the point are
	 * optional: amtFormatter turns 1234.5 into "1,234.5", pctFormatter rounds 12.34567 to
	 * "12.346", and ageFormatter prints 65.0 as "65".
	 */
	public static final DecimalFormat intFormatter = new DecimalFormat("#");
	public static final DecimalFormat ageFormatter = new DecimalFormat("#.#");
	public static final DecimalFormat amtFormatter = new DecimalFormat(
			"#,###.##");
	public static final DecimalFormat pctFormatter = new DecimalFormat("#.###");

	/** YNU Constants */
	public static final String Y_CODE = "Y";
	public static final String N_CODE = "N";
	public static final String U_CODE = "U";

	/**
	 * These repeat the Y, N and U codes under longer names, so ynuMap resolves either spelling to
	 * the same label.
	 */
	public static final String NO_CODE = "N";
	public static final String YES_CODE = "Y";
	public static final String UNSPECIFIED_CODE = "U";

	public static final String Y_VALUE = "Yes";
	public static final String N_VALUE = "No";
	public static final String U_VALUE = "Unspecified";

	public static final Map<String, String> ynuMap = new HashMap<String, String>();
	static {
		// A code not put here, such as lowercase "y", makes ynuMap.get return null rather than a
		// label.
		ynuMap.put(Y_CODE, Y_VALUE);
		ynuMap.put(N_CODE, N_VALUE);
		ynuMap.put(U_CODE, U_VALUE);
	}

	/** HA Base Constants */
	public static final String HA_BASE_F_CODE = "F";
	public static final String HA_BASE_S_CODE = "S";
	public static final String HA_BASE_F_VALUE = "Facts & circumstances";
	public static final String HA_BASE_S_VALUE = "Safe Harbour";
	public static final String ENTITY_OTHER_CODE = "OT";

	public static final Map<String, String> haBaseMap = new HashMap<String, String>();
	static {
		haBaseMap.put(HA_BASE_F_CODE, HA_BASE_F_VALUE);
		haBaseMap.put(HA_BASE_S_CODE, HA_BASE_S_VALUE);
		// Reuses the unspecified code from the Y/N/U set, so "U" maps to "Unspecified" in both
		// haBaseMap and ynuMap.
		haBaseMap.put(U_CODE, U_VALUE);
	}

	/** Empty code */
	public static final String EMPTY_CODE = "0";

	/** Unlimited code */
	public static final String UNLIMITED_CODE = "99";

	public static final String UNLIMITED_TEXT = "unlimited";

	/**
	 * This default label provides something like "Select one" for all of the
	 * dropdowns (and subselects thereof) in this application: better than the
	 * default (nothing).
	 */
	public static final String DROP_DOWN_DEFAULT_LABEL = "Select one";

	/** MoneyType group codes */
	public static final String MONEY_GROUP_EE = "EE";

	/** Address type constants */
	public static final String ADDRESS_LEGAL_CODE = "L";
	public static final String ADDRESS_MAILING_CODE = "M";
	public static final String ADDRESS_COURIER_CODE = "C";
	public static final String ADDRESS_TRUSTEE_CODE = "T";
	public static final String ADDRESS_LEGAL_VALUE = "Legal";
	public static final String ADDRESS_MAILING_VALUE = "Mailing";
	public static final String ADDRESS_COURIER_VALUE = "Courier";
	public static final String ADDRESS_TRUSTEE_VALUE = "Trustee";

	public static final Map<String, String> addressTypeMap = new HashMap<String, String>();
	static {
		// Each of the four address codes maps to one label; any other code gets null from
		// addressTypeMap.get.
		addressTypeMap.put(ADDRESS_LEGAL_CODE, ADDRESS_LEGAL_VALUE);
		addressTypeMap.put(ADDRESS_MAILING_CODE, ADDRESS_MAILING_VALUE);
		addressTypeMap.put(ADDRESS_COURIER_CODE, ADDRESS_COURIER_VALUE);
		addressTypeMap.put(ADDRESS_TRUSTEE_CODE, ADDRESS_TRUSTEE_VALUE);
	}

	/** Vesting Details */
	public static final String VESTING_HOURS_CODE = "H";
	public static final String VESTING_ELAPSED_CODE = "E";

	/** Safe Harbor Money Type Group */
	public static final String SAFE_HARBOR_MONEY_TYPE_HEADER = "SH";

	/** Dummy user for default history entries */
	public static final String HISTORY_DUMMY_USER_ID = "1";
	public static final String HISTORY_DUMMY_USER_NAME = "Sample Provider";

	/** Default Values */
	public static final String DEFAULT_AGE = "65";
	public static final String DEFAULT_YEARS = "50";
	public static final String DEFAULT_VALUE = "0";

	/** DUAL MODE */
	public static final String MODE = "mode";
	public static final String VIEW = "view";
	public static final String EDIT = "edit";
	public static final String CONFIRM = "confirm";
	public static final String BACK = "back";
	public static final String RELEASE_LOCK = "releaseLock";
	public static final String ACCEPT_FLAG = "acceptFlag";
	public static final String VALIDATION_ERRORS = "validationErrors";

	/** Access Control */
	public static final List CONTRACT_STATUS_WELCOME_PAGE = Arrays.asList(
			new String[] { "PS", "DC", "PC", "CA" });
	public static final List CONTRACT_STATUS_HOME_PAGE = Arrays.asList(
			new String[] { "AC", "CF", "DI", "IA" });
	public static final List CONTRACT_STATUS_EXTERNAL_USER_ACCESS = Arrays
			.asList(new String[] { "AC", "CF", "DI", "IA" });
	
	public static final List CONTRACT_STATUS_NOT_FOR_QUICK_REPORT = Arrays
			.asList(new String[] { "PS", "DC", "PC", "CA" });

	/**
	 * Each of these keys is a string equal to its own constant name.
	 */
	public static final String MONEY_TYPES_BY_CONTRACT = "MONEY_TYPES_BY_CONTRACT";

	public static final String MONEY_SOURCES_BY_CONTRACT = "MONEY_SOURCES_BY_CONTRACT";

	public static final String PLAN_WITHDRAWAL_REASONS = "PLAN_WITHDRAWAL_REASONS";

	public static final String EMPLOYEE_MONEY_TYPES_BY_CONTRACT = "EMPLOYEE_MONEY_TYPES_BY_CONTRACT";

}

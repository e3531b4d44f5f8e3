/*
 * Shared codes, format patterns, integer content identifiers and fixed code lists for the fund
 * services. The class has no behavior: callers read its static fields directly and compare against
 * them. String values are matched exactly, so case and spelling matter everywhere they are used.
 */
package com.teldelor.pension.service.fund.util;

import java.util.Arrays;
import java.util.List;

public final class Constants {
	/**
	 * The AS_OF_DATE_* values are short keys that tell kinds of as-of dates apart; they are plain
	 * strings, so a lookup with "ror" will not match "ROR".
	 */
	public static final String AS_OF_DATE_ROR = "ROR";
	public static final String AS_OF_DATE_AIC = "AIC";
	public static final String AS_OF_DATE_BM = "BM";
	public static final String AS_OF_DATE_UV = "UV";
	public static final String AS_OF_DATE_FER = "FER";
	public static final String AS_OF_DATE_MET = "MET";
	public static final String NEAREST_MET_QUARTER_END = "METQE";
	public static final String NEAREST_ROR_QUARTER_END = "RORQE";
	public static final String DEV_QE = "DEVQE";
	public static final String STANDARD_DEVIATION_3_YR = "sd3Yr";
	public static final String STANDARD_DEVIATION_5_YR = "sd5Yr";
	public static final String STANDARD_DEVIATION_10_YR = "sd10Yr";
	/**
	 * Date pattern letters: "yyyy" gives a four-digit year and "MM" a zero-padded month, so month
	 * 3 formats as "03".
	 */
	public static final String FORMAT_YEAR_YYYY = "yyyy";
	public static final String FORMAT_MONTH_MM = "MM";
	/**
	 * These footnote and disclosure identifiers are ints, unlike the string codes around them, so
	 * callers compare them numerically rather than with equals.
	 */
	public static final int MORNINGSTAR_3_5_10_YR_FOOTNOTE_CMAID = 77502;
	public static final int MORNINGSTAR_3_5_YR_FOOTNOTE_CMAID = 77503;
	public static final int MORNINGSTAR_3_YR_FOOTNOTE_CMAID = 77504;
	public static final int SVGIF_FUND_DISCLOSURE = 98041;
	public static final String MEDIUM_MDY_DASHED = "MM/dd/yy";
	public static final String MORNINGSTAR_CAT_PERFORMANCE = "MSP";
	/**
	 * Arrays.asList gives a fixed-size list: contains works, but add or remove throws
	 * UnsupportedOperationException.
	 */
	public static final List<String> LSPS_FUNDS = Arrays.asList("SPG", "SPB",
			"SPM", "SPC", "NAV", "NAU", "NAQ", "NAO");
	public static final String BAL_ASSET_CLASS = "BAL";
	public static final String LCF_ASSET_CLASS = "LCF";
	public static final String LSF_ASSET_CLASS = "LSF";
	public static final String GA3_ASSET_CLASS = "GA3";
	public static final String GA5_ASSET_CLASS = "GA5";
	public static final String G10_ASSET_CLASS = "G10";
	public static final String LIFE_STYLE_IND = "LS";
	public static final String RETIREMENT_CHOICE_SUITE_CODE = "RC";
	public static final String RETIREMENT_LIVING_SUITE_CODE = "RL";
	public static final String YES = "Y";
	public static final String NO = "N";
	public static final String CLASS_ZERO = "CL0";
	public static final String FUND_FAMILY_CATEGORIZATION_SVF = "SVF";
	public static final String FUND_FAMILY_CATEGORIZATION_MMF = "MMF";
	public static final String STABLE_VALUE_FUND_CODE_MSV = "MSV";
	public static final String STABLE_VALUE_FUND_CODE_NMY = "NMY";
	public static final String STABLE_VALUE_FUND_CODE_NYL = "NYL";
	public static final String STABLE_VALUE_FUND_CODE_FCP = "FCP";
	public static final String STABLE_VALUE_FUND_CODE_CNY = "CNY";
	public static final String STABLE_VALUE_FUND_CODE_NFC = "NFC";
	public static final String STABLE_VALUE_FUND_CODE_RMS = "RMS";
	public static final String STABLE_VALUE_FUND_CODE_NRA = "NRA";
	public static final int SVF_MSV_NMY_SHARE_HOLDER_TYPE_CMAID = 79254;
	public static final int SVF_FCP_NFC_SHARE_HOLDER_TYPE_CMAID = 89792;
	public static final int SVF_CNY_NYL_SHARE_HOLDER_TYPE_CMAID = 89793;
	public static final int SVF_RMS_NRA_SHARE_HOLDER_TYPE_CMAID = 92466;
	/**
	 * Held as text in month/day/four-digit-year order, which differs from the two-digit year of
	 * MEDIUM_MDY_DASHED, so it needs a four-digit-year pattern when parsed.
	 */
	public static final String BEFORE_PROJECT_LAUNCH_DATE = "12/02/2017";
	public static final String PRODUCT_FEATURE_TYPE_CD_JHI = "JHI";
	/**
	 * The value here is "SV2", not "SVF", so this constant never equals
	 * FUND_FAMILY_CATEGORIZATION_SVF and the two cannot be swapped.
	 */
	public static final String PRODUCT_FEATURE_TYPE_CD_SVF = "SV2";
	public static final String PRODUCT_FEATURE_TYPE_CD_SVP = "SVP";
	public static final String CLASS_CX0 = "CX0";
	public static final String CLASS_CY1 = "CY1";
	public static final String CLASS_CY2 = "CY2";
	public static final String FUND_FAMILY_CATEGORIZATION_SVGIF = "SVGIF";
	public static final String MERRILL_RESRICTED_FUND_SYMBOL = "#";
	/**
	 * The key's value is identical to its own constant name.
	 */
	public static final String FUND_SCORECARD_EFFECTIVE_DATE_KEY = "FUND_SCORECARD_EFFECTIVE_DATE_KEY";
	public static final String PRODUCT_ID_ARA06Y = "ARA06Y";
	public static final String IPM = "IPM";
	public static final String PRODUCT_ID_ARA06 = "ARA06";
	
	/**
	 * The entries mix upper- and lower-case field names, so a contains check must use the exact
	 * case listed here.
	 */
	public static final List<String> SUPPRESSED_FIELDS_FOR_SVGIF = Arrays.asList("UNITVALUE", "UV_DAILY_VARIANCE",
			"DAILY_ROR", "ror1mth", "ror3mth", "rorytd", "ror1yr", "ror3yr", "ror5yr", "ror10yr", "ror_since_inception",
			"total_return_percent_3YR", "EXPENSERATIO", "fees_percent", "standard_deviation_3_year",
			"standard_deviation_5_year", "standard_deviation_10_year", "standard_deviation_percent", "alpha",
			"alpha_percent", "r_squared", "r_squared_percent", "sharpe_ratio", "sharpe_ratio_percent", "info_ratio",
			"info_ratio_percent", "tracking_error", "tracking_error_percent", "upside_capture", "upside_capture_percent",
			"downside_capture", "downside_capture_percent", "beta", "beta_percent", "morningstar_rating",
			"OVERALL_RATING", "FIDUCIARY_SCORE", "FINAL_SCORE");

	/**
	 * Three provider constants; name() returns the constant text exactly as written here.
	 */
	public enum ScorecardMetricsProvider {
		MORNINGSTAR, FI360, RPAG
	};
}

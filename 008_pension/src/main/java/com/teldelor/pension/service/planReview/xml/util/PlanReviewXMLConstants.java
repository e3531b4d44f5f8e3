/*
 * Holds the fixed string codes, labels and lookup lists used while building plan review XML, plus
 * four enums that translate between a short type code and a display value. Several constants share
 * a literal, such as OFFERED_AA_OPTION_LIFESTYLE_CODE and LSF, or
 * OFFERED_AA_OPTION_TARGET_DATE_CODE, TARGET_DATE and LCF, so comparing by value treats them as
 * the same code. Each enum's fromValue scans values() in declaration order and throws
 * IllegalArgumentException when nothing matches. GoalSettingIndicatorEnumeration matches its
 * display value exactly, while the other three match their type code ignoring case.
 */
package com.teldelor.pension.service.planReview.xml.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * This class consists of all planReview Constants...
 */
public class PlanReviewXMLConstants {
	/**
	 * Each code here has a label constant of the same name that ends in _VAL instead of _CODE,
	 * declared just below.
	 */
	public static final String OFFERED_AA_OPTION_LIFESTYLE_CODE = "LSF";
	public static final String OFFERED_AA_OPTION_TARGET_DATE_CODE = "LCF";
	public static final String OFFERED_AA_OPTION_BOTH_CODE = "BOTH";

	public static final String OFFERED_AA_OPTION_LIFESTYLE_VAL = "Target Risk Portfolios";
	public static final String OFFERED_AA_OPTION_TARGET_DATE_VAL = "Target Date Portfolios";
	public static final String OFFERED_AA_OPTION_BOTH_VAL = "Target Date and Target Risk Portfolios";

	public static final String MULTIPLE = "Multiple";
	public static final String BLANK = "";

	/** Investment Category Types **/
	public static final String TOTAL_LCF = "TOTAL_LCF";
	public static final String TOTAL_LSF = "TOTAL_LSF";
	public static final String TOTAL_LSG = "TOTAL_LSG";
	/**
	 * The literal is TOTALASSETALLOCATION, with no underscore after TOTAL, unlike the other TOTAL_
	 * values, so it must be matched exactly as written.
	 */
	public static final String TOTAL_ASSETT = "TOTALASSETALLOCATION";
	public static final String TOTAL_PBA = "TOTAL_PBA";
	public static final String TOTAL_GIA = "TOTAL_GIA";
	public static final String TOTAL_NON_AA = "TOTAL_NON_AA";
	public static final String TOTAL_OVERALL = "TOTAL_OVERALL";
	public static final String DIVERSIFICATION = "DIVERSIFICATION_PCNT";
	public static final String NON_ASSETS_ALLOCATION_BREAK_DOWN = "BREAKDOWN_OTHER";
	public static final String OVER_ALL_BREAK_DOWN = "BREAKDOWN_OVERALL";
	public static final String LIFESTYLE_BREAK_DOWN = "BREAKDOWN_LIFESTYLE";

	public static final String CATEGORY_TYPE_RETIREMENT_PLANNER = "RETIREMENT_PLANNER";
	public static final String CATEGORY_TYPE_PRT_CNT = "PRT_CNT";
	public static final String CATEGORY_TYPE_PRT_PCNT = "PRT_PCNT";
	public static final String CATEGORY_TYPE_AVG_BAL_AMT = "AVG_BAL_AMT";
	public static final String CATEGORY_TYPE_PRT_CNT_PCNT = "PRT_CNT_PCNT";
	public static final String CATEGORY_TYPE_PRT_CNT_AMT = "PRT_CNT_AMT";

	public static final String CATEGORY_TYPE_AVG_DEF_PCNT = "AVG_DEF_PCNT";
	public static final String CATEGORY_TYPE_AVG_DEF_AMT = "AVG_DEF_AMT";

	public static final String CATEGORY_SUB_TYPE_CODE = "LOANS";
	public static final String CATEGORY_SUB_TYPE_DEFERRALS = "DEFERRALS";
	public static final String CATEGORY_SUB_TYPE_GOAL_COUNT = "GOAL_COUNT";
	public static final String CATEGORY_SUB_TYPE_GOAL_PCT = "GOAL_PCT";
	public static final String CATEGORY_SUB_TYPE_TRACK_PCT = "TRACK_PCT";

	public static final String CATEGORY_SUB_TYPE_PRE_TAX = "PRE_TAX";
	public static final String CATEGORY_SUB_TYPE_POST_TAX = "POST_TAX";

	public static final String CATEGORY_SUB_TYPE_OVERALL = "OVERALL";

	public static final String TARGET_DATE = "LCF";

	/**
	 * Codes come in pairs with and without a GIFL_ prefix, such as GIFL_GR and GR.
	 * AGGRESSIVE_GROWTH has no GIFL_ counterpart.
	 */
	public static final String AGGRESSIVE_GROWTH = "AG";
	public static final String GROWTH_WITH_GIFL = "GIFL_GR";
	public static final String GROWTH_WITH_OUT_GIFL = "GR";
	public static final String GROWTH_AND_INCOME_WITH_GIFL = "GIFL_GI";
	public static final String GROWTH_AND_INCOME_WITH_OUT_GIFL = "GI";
	public static final String INCOME_WITH_GIFL = "GIFL_IN";
	public static final String INCOME_WITH_OUT_GIFL = "IN";
	public static final String CONSERVATIVE_WITH_GIFL = "GIFL_CN";
	public static final String CONSERVATIVE_WITH_OUT_GIFL = "CN";
	public static final String PERSONAL_BROKERAGE = "PBA";
	
	public static final String TARGET_LABLE_INRETIREMENT = "In Retirement";
	/**
	 * These hold the same Y and N literals that the YesNo enum uses as its type codes.
	 */
	public static final String TARGET_IND_YES = "Y";
	public static final String TARGET_IND_NO = "N";
	public static final String TARGET_DATE_BREAKDOWN = "BREAKDOWN_TARGET_DT";
	public static final String AVERAGE_PARTICIPANT_BAL = "AVG_PRT_BALANCE";
	public static final String MEDIAN_PARTICIPANT_BAL = "MEDIAN_PRT_BALANCE";

	// For PPT
	public static final String DATA_TYPE_PCT = "PCT";
	public static final String DATA_TYPE_AMT = "AMT";
	public static final String DATA_TYPE_CNT = "CNT";

	/**
	 * There are two sets of age labels. One runs from AGE_UNDER_30 to AGE_OF_60_PLUS, with
	 * ALL_AGES. The other is the shorter AGE_RANGE_* forms, with TOTAL_ALL_AGES. The second set
	 * has no entry for ages 60 and over.
	 */
	public static final String AGE_UNDER_30 = "Under 30";
	public static final String AGE_OF_30 = "30-39";
	public static final String AGE_OF_40 = "40-49";
	public static final String AGE_OF_50 = "50-59";
	public static final String AGE_OF_60_PLUS = "60+";
	public static final String ALL_AGES = "All";
	public static final String AGE_RANGE_UNDER_30 = "<30";
	public static final String AGE_RANGE_30s = "30s";
	public static final String AGE_RANGE_40s = "40s";
	public static final String AGE_RANGE_50 = "50s";
	public static final String TOTAL_ALL_AGES = "Total";

	public static final String TOTAL_PPT_USAGE_CNT = "PRT_USAGE_CNT";
	/**
	 * The WEB, IVR and CALL_CENTER literals carry no TOTAL_ prefix, even though the constant names
	 * do.
	 */
	public static final String TOTAL_WEB_PPT_USAGE_CNT = "WEB";
	public static final String TOTAL_IVR_PPT_USAGE_CNT = "IVR";
	public static final String TOTAL_CALL_CENTER_PPT_USAGE_CNT = "CALL_CENTER";

	/**
	 * These equal the type codes of FiduciaryStandardsWarrantyStatusTypes, so either one can be
	 * passed to its fromValue.
	 */
	public static final String YES = "YES";
	public static final String NO = "NO";

	/**
	 * Each constant in this block is named after its own literal value.
	 */
	public static final String LCV = "LCV";
	public static final String LCB = "LCB";
	public static final String LCG = "LCG";
	public static final String MCV = "MCV";
	public static final String MCB = "MCB";
	public static final String MCG = "MCG";
	public static final String SCV = "SCV";
	public static final String SCB = "SCB";
	public static final String SCG = "SCG";
	public static final String MBC = "MBC";
	public static final String IGV = "IGV";
	public static final String IGB = "IGB";
	public static final String IGG = "IGG";
	public static final String BAL = "BAL";
	public static final String IDX = "IDX";
	public static final String SEC = "SEC";
	public static final String LSF = "LSF";
	public static final String LCF = "LCF";
	public static final String FXI = "FXI";
	public static final String FXM = "FXM";
	public static final String FXS = "FXS";
	public static final String FXL = "FXL";
	public static final String HYF = "HYF";
	public static final String GLB = "GLB";
	public static final String GA3 = "GA3";
	public static final String GA5 = "GA5";
	public static final String G10 = "G10";
	public static final String AVG_EE_AMT = "AVG_EE_AMT";
	public static final String AVG_ER_AMT = "AVG_ER_AMT";
	public static final String AVG_TOTAL_AMT = "AVG_TOTAL_AMT";
	public static final String CONTRIBUTIONS = "CONTRIBUTIONS";

	/**
	 * Zero written with one and with two decimal places. These match the 0.0 and 0.00 patterns
	 * that PlanReviewXMLUtil formats with.
	 */
	public static final String ZERO_POINT_ZERO = "0.0";
	public static final String ZERO_POINT_ZERO_ZERO = "0.00";
	public static final String NOT_APPLICABLE = "N/A";
	
	public static final String CATEGORY_TYPE_AVG_BAL_AMT_PCNT = "AVG_BAL_PCNT";
	
	// Enrollment Indicator Types
	public static final String CURRENT = "current";
	/**
	 * All enrollment indicator literals are lower case, so matching them is case-sensitive unless
	 * the caller ignores case.
	 */
	public static final String PRIOR1 = "prior1";
	public static final String PRIOR2 = "prior2";
	public static final String PRIOR3 = "prior3";
	public static final String PRIOR4 = "prior4";
	public static final String PRIOR5 = "prior5";
	
	//phone contact labels constants
	
	public static final String CAM = "Client Account Manager";
	public static final String CAR = "Client Account Representative";
	
	//Discontinued Contract Constants
	public static final String DC = "Discontinued Contract";
	public static final String DI_CONTRACT_TITLE = "Discontinued";
	public static final String DI_FIRST_NAME = "Contract";
	public static final String DI = "DI";
	
	public static final String ME = "ME";
	
	//Vantage Hotline Constants
	public static final String PHONE_NO1 = "1-800-555-0100";
	public static final String PHONE_NO2 = "1-800-555-0101";
	/**
	 * The literal has a space on each side, so it can be placed between a number and an extension
	 * without adding spacing.
	 */
	public static final String EXT = " EXT: ";
	public static final String LOCATION_019 = "019";

	//For Removing multiple space to single space, this regular expression can be used
	public static final String REG_EX_SPACE = "\\s+";
	
	// Plan Details Fee Section Constants
	public static final List<String> DPR_LIST = new ArrayList<String>(Arrays.asList("DPR" ,"DBS" ,"DPRD" ,"COMBO")) ;
	/**
	 * As with DPR_LIST above, final fixes only the reference. The ArrayList can still be changed
	 * through this field, and any change is seen by every user of the constant.
	 */
	public static final List<String> DVP_LIST = new ArrayList<String>(Arrays.asList("FM","FMA","FMB","FMC","FMD","FMDD","FMN","FMT","FMTD"));
	/**
	 * The literal is wrapped in # marks and has to be compared or replaced exactly as written.
	 */
	public static final String CHARGE = "#CHARGE#";
	public static final String ASSET_BASED_REDUCTION = "Asset Based Reduction";
	public static final String PER_PARTICIPANT_FEE = "Per Participant Fee";
	public static final String CONDITIONAL_RECORD_KEEPING_FEE = "Conditional Record Keeping Fee";
	
	/**
	 * Maps the four display values Up, Down, Neutral and Suppress. value() returns the string
	 * given to each constant.
	 */
	public enum GoalSettingIndicatorEnumeration {

		UP("Up"),
	    DOWN("Down"), 
	    NEUTRAL ("Neutral"),
	    SUPPRESS("Suppress");

	    private final String value;

	    GoalSettingIndicatorEnumeration(String v) {
	        value = v;
	    }

	    public String value() {
	        return value;
	    }

	    /**
	     * The match is case-sensitive: Up gives UP, while up or null throws
	     * IllegalArgumentException with the input as its message.
	     */
	    public static GoalSettingIndicatorEnumeration fromValue(String v) {
	        for (GoalSettingIndicatorEnumeration c: GoalSettingIndicatorEnumeration.values()) {
	            if (c.value.equals(v)) {
	                return c;
	            }
	        }
	        throw new IllegalArgumentException(v);
	    }

	}
	
	/**
	 * The constructor takes the type code first and the display value second, so YES has code Y
	 * and value Yes.
	 */
	public enum YesNo {

		YES("Y", "Yes"), NO("N", "No");

		private String value;
		private String typeCode;

		private YesNo(String typeCode, String value) {
			this.value = value;
			this.typeCode = typeCode;
		}

		public String getTypeCode() {
			return this.typeCode;
		}

		public String getValue() {
			return this.value;
		}

		/**
		 * Compares type codes only, ignoring case, through the null-safe
		 * StringUtils.equalsIgnoreCase. So y gives YES, but Yes or null throws
		 * IllegalArgumentException.
		 */
		public static YesNo fromValue(String typeCode) {
			YesNo yesNo = null;
			for (YesNo object : YesNo.values()) {
				if (StringUtils.equalsIgnoreCase(object.getTypeCode(), typeCode)) {
					yesNo = object;
					break;
				}
			}
			if (yesNo != null) {
				return yesNo;
			} else {
				throw new IllegalArgumentException(typeCode);
			}
		}

	}
	/**
	 * The type codes are YES and NO; the display values are Qualified and Not Qualified.
	 */
	public enum FiduciaryStandardsWarrantyStatusTypes {

		QUALIFIED("YES", "Qualified"), NOT_QUALIFIED("NO", "Not Qualified");

		private String value;
		private String typeCode;

		private FiduciaryStandardsWarrantyStatusTypes(String typeCode, String value) {
			this.value = value;
			this.typeCode = typeCode;
		}

		public String getTypeCode() {
			return this.typeCode;
		}

		public String getValue() {
			return this.value;
		}

		/**
		 * Same lookup as YesNo.fromValue: no gives NOT_QUALIFIED, while Qualified throws because
		 * display values are not searched.
		 */
		public static FiduciaryStandardsWarrantyStatusTypes fromValue(String typeCode) {
			FiduciaryStandardsWarrantyStatusTypes fiduciary = null;
			for (FiduciaryStandardsWarrantyStatusTypes object : FiduciaryStandardsWarrantyStatusTypes.values()) {
				if (StringUtils.equalsIgnoreCase(object.getTypeCode(), typeCode)) {
					fiduciary = object;
					break;
				}
			}
			if (fiduciary != null) {
				return fiduciary;
			} else {
				throw new IllegalArgumentException(typeCode);
			}
		}

	}
	
	/**
	 * Code and display value are identical for both constants, so getTypeCode and getValue return
	 * the same string.
	 */
	public enum NYUSA {

		USA("USA", "USA"), NY("NY", "NY");

		private String value;
		private String typeCode;

		private NYUSA(String typeCode, String value) {
			this.value = value;
			this.typeCode = typeCode;
		}

		public String getTypeCode() {
			return this.typeCode;
		}

		public String getValue() {
			return this.value;
		}

		/**
		 * Case-insensitive match on the code: ny gives NY and usa gives USA. Any other input,
		 * including null, throws.
		 */
		public static NYUSA fromValue(String typeCode) {
			NYUSA nyUsa = null;
			NYUSA nyusa = nyUsa;
			for (NYUSA object : NYUSA.values()) {
				if (StringUtils.equalsIgnoreCase(object.getTypeCode(), typeCode)) {
					nyUsa = object;
					break;
				}
			}
			if (nyUsa != null) {
				return nyUsa;
			} else {
				throw new IllegalArgumentException(typeCode);
			}
		}

	}

}

/*
 * Holds the string keys for aggregation sub-table columns: metric names such as averages, counts
 * and percentages, fund and breakdown categories, channel names, value suffixes and target-date
 * years. The fields are static but not final, so each value is shared across the JVM and an
 * assignment anywhere changes it for every reader.
 */
package com.teldelor.pension.planreview.util;

/**
 * This util class is used to holds the constants for aggregation process.
 * 
 */
public class AggregatorTableConstants {
	
	//col names for sub-tables
	public static String AVG_PRT_BALANCE = "AVG_PRT_BALANCE";
	public static String MEDIAN_PRT_BALANCE = "MEDIAN_PRT_BALANCE";
	public static String PRT_CNT = "PRT_CNT";
	public static String PRT_CNT_PCNT = "PRT_CNT_PCNT";
	public static String PRT_CNT_AMT = "PRT_CNT_AMT";
	public static String LOANS = "LOANS";
	public static String AVG_DEF_PCNT = "AVG_DEF_PCNT";
	public static String PRE_TAX = "PRE_TAX";
	public static String POST_TAX = "POST_TAX";
	public static String OVERALL = "OVERALL";
	public static String AVG_DEF_AMT = "AVG_DEF_AMT";
	public static String GOAL_SET_PCNT = "GOAL_SET_PCNT";
	public static String PRT_USAGE_CNT = "PRT_USAGE_CNT";
	public static String AVG_EE_AMT = "AVG_EE_AMT";
	public static String AVG_ER_AMT = "AVG_ER_AMT";
	public static String CONTRIBUTIONS = "CONTRIBUTIONS";
	public static String AVG_TOTAL_AMT = "AVG_TOTAL_AMT";
	public static String PRT_PCNT = "PRT_PCNT";
	public static String DEFERRALS = "DEFERRALS";
	public static String AVG_BAL_PCNT = "AVG_BAL_PCNT";	
	public static String DIVERSIFICATION_PCNT = "DIVERSIFICATION_PCNT";
	/**
	 * Three values carry a numeric prefix that their field names drop, so AA_FUND is "1_AA_FUND"
	 * and PLUS_NON_AA_FUNDS is "3_PLUS_NON_AA_FUNDS".
	 */
	public static String AA_FUND = "1_AA_FUND";
	public static String NON_AA_FUND = "1_NON_AA_FUND";
	public static String NON_AA_FUNDS = "2_NON_AA_FUNDS";
	public static String PLUS_NON_AA_FUNDS = "3_PLUS_NON_AA_FUNDS";
	public static String OTHER = "OTHER";
	public static String BREAKDOWN_OVERALL = "BREAKDOWN_OVERALL";
	public static String LCF = "LCF";
	public static String AG  =  "AG";
	/**
	 * Each GIFL_ key is paired with a shorter key of the same suffix, such as GIFL_GR with GR.
	 */
	public static String GIFL_GR = "GIFL_GR";
	public static String GR  =  "GR";
	public static String GIFL_GI = "GIFL_GI";
	public static String GI  =  "GI";
	public static String GIFL_IN  = "GIFL_IN";
	public static String IN  =  "IN";
	public static String GIFL_CN = "GIFL_CN";
	public static String CN  =  "CN";
	public static String PBA = "PBA";
	public static String BREAKDOWN_TARGET_DT = "BREAKDOWN_TARGET_DT";
	public static String BREAKDOWN_LIFESTYLE = "BREAKDOWN_LIFESTYLE";
	public static String BREAKDOWN_OTHER = "BREAKDOWN_OTHER";
	public static String INVESTMENT_BENCHMARK = "INVESTMENT_BENCHMARK";
	public static String AA_FUNDS = "AA_FUNDS";
	public static String EQUITY_FUNDS = "EQUITY_FUNDS";
	public static String BOND_FUNDS = "BOND_FUNDS";
	public static String GUARANTEED_ACCTS = "GUARANTEED_ACCTS";
	public static String OTHER_FUNDS = "OTHER_FUNDS";
	/**
	 * PCT, AMT and CNT hold the same text as their names, as do most constants here.
	 */
	public static String PCT = "PCT";
	public static String AMT = "AMT";
	public static String CNT = "CNT";
	public static String WEB = "WEB";
	public static String IVR = "IVR";
	public static String CALL_CENTER = "CALL_CENTER";
	
	
	/**
	 * The target-date values are bare year strings from "2010" up to "2050" in steps of five,
	 * without the BREAKDOWN_TARGET_DT prefix of their field names.
	 */
	public static String BREAKDOWN_TARGET_DT_2050 = "2050";
	public static String BREAKDOWN_TARGET_DT_2045 = "2045";
	public static String BREAKDOWN_TARGET_DT_2040 = "2040";
	public static String BREAKDOWN_TARGET_DT_2035 = "2035";
	public static String BREAKDOWN_TARGET_DT_2030 = "2030";
	public static String BREAKDOWN_TARGET_DT_2025 = "2025";
	public static String BREAKDOWN_TARGET_DT_2020 = "2020";
	public static String BREAKDOWN_TARGET_DT_2015 = "2015";
	public static String BREAKDOWN_TARGET_DT_2010 = "2010";

}

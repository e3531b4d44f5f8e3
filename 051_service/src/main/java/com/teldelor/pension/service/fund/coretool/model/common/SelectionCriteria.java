/*
 * Defines integer codes for fund selection criteria and, indexed by those codes, tables of display
 * labels. The static blocks run in source order, so longNames and shortNames copy from the screen
 * tables only after those tables are filled. longNames adds a " (*)" marker to the return, alpha,
 * R-squared and risk-adjusted criteria. Other int groups form separate index series that reuse the
 * same small numbers.
 */
package com.teldelor.pension.service.fund.coretool.model.common;

abstract public class SelectionCriteria {
	/**
	 * Criterion codes 0 to 13 double as array indexes into every label table below; TOTAL is the
	 * count and the array size, not a criterion itself.
	 */
	public static final int TOTAL_RETURN = 0;
	public static final int ALPHA = 1;
	public static final int SHARPE_RATIO = 2;
	public static final int INFORMATION_RATIO = 3;
	public static final int R2 = 4;
	public static final int UPSIDE_CAPTURE = 5;
	public static final int DOWNSIDE_CAPTURE = 6;
	public static final int STANDARD_DEVIATION = 7;
	public static final int BETA = 8; 
	public static final int FEES = 9;
	/**
	 * TRACKING_ERROR (10) is assigned in none of the label tables, so its slot in each table stays
	 * null.
	 */
	public static final int TRACKING_ERROR = 10;
	public static final int TOTAL_RETURN_1YEAR = 11;
	public static final int TOTAL_RETURN_5YEAR = 12;
	public static final int TOTAL_RETURN_10YEAR = 13;
	public static final int TOTAL = 14;
	
	/**
	 * This series is separate from the criterion codes: ROR_1_YEAR and TOTAL_RETURN are both 0, so
	 * a bare int has to be read with its series in mind.
	 */
	public static final int ROR_1_YEAR = 0;
	public static final int ROR_3_YEAR = 1;
	public static final int ROR_5_YEAR = 2;
	public static final int ROR_10_YEAR = 3;
	public static final int ROR_SINCE_INCEPTION_YEAR = 4;
	public static final int ROR_1_MONTH = 5;
	public static final int ROR_3_MONTH = 6;
	public static final int ROR_YTD_MONTH = 7;
	public static final int ROR_MONTH_END_TOTALS = 8; 
	public static final int ROR_QUARTER_END_TOTALS = 5;
			
	/**
	 * This is another independent series, which starts again at 0.
	 */
	public static final int SD_3_YEAR = 0;
	public static final int SD_5_YEAR = 1;
	public static final int SD_10_YEAR = 2;
	public static final int SD_QUARTER_END_TOTALS = 3; 
	
	/**
	 * This series starts at 4 and skips values, so unlike the criterion codes it is not a dense
	 * zero-based index.
	 */
	public static final int MS_EXPENSE_RATIO = 4;
	public static final int MS_3_YEAR_SD = 8;
	public static final int MS_5_YEAR_SD = 9;
	public static final int MS_10_YEAR_SD = 10;
	public static final int MS_ROR_TOTALS = 11;
	
	/**
	 * The final modifier fixes only the array reference, so any code can still overwrite its
	 * entries; slots that the next block leaves unset stay null.
	 */
	public static final String longNamesForScreen[] = new String[TOTAL];
	static {		
		
		longNamesForScreen[INFORMATION_RATIO] = "Risk-adjusted performance (using benchmark return)";
		longNamesForScreen[SHARPE_RATIO] = "Risk-adjusted performance (using T-bill return)";
		longNamesForScreen[ALPHA] = "Actual vs. expected performance";
		longNamesForScreen[R2] = "Correspondence to stated investment style";
		
		// TOTAL_RETURN carries the 3-year label, so the plain code means three years; for example,
		// shortNamesForScreen[0] is "3 Year Return".
		longNamesForScreen[TOTAL_RETURN] = "3-year performance";
		longNamesForScreen[TOTAL_RETURN_1YEAR] = "1-year performance";
		longNamesForScreen[TOTAL_RETURN_5YEAR] = "5-year performance";
		longNamesForScreen[TOTAL_RETURN_10YEAR] = "10-year performance";
		longNamesForScreen[STANDARD_DEVIATION] = "Portfolio risk";
		longNamesForScreen[BETA] = "Systematic risk";
		longNamesForScreen[FEES] = "Fund-level fees";
		longNamesForScreen[UPSIDE_CAPTURE] = "Performance in up markets(relative to the benchmark)";
		longNamesForScreen[DOWNSIDE_CAPTURE] = "Performance in down markets(relative to the benchmark)";
	}
	
	/**
	 * This block reads longNamesForScreen, so it must run after that table is filled; placed above
	 * it, the starred entries would become "null (*)" and the others null.
	 */
	public static final String longNames[] = new String[TOTAL];
	static {		
		
		// Return, alpha, R-squared and risk-adjusted criteria get the " (*)" suffix; risk, beta,
		// fee and capture criteria are copied unchanged.
		longNames[INFORMATION_RATIO] = longNamesForScreen[INFORMATION_RATIO] + " (*)";
		longNames[SHARPE_RATIO] = longNamesForScreen[SHARPE_RATIO] + " (*)";
		longNames[ALPHA] = longNamesForScreen[ALPHA] + " (*)";
		longNames[R2] = longNamesForScreen[R2] + " (*)";
		
		longNames[TOTAL_RETURN] = longNamesForScreen[TOTAL_RETURN] + " (*)";
		longNames[TOTAL_RETURN_1YEAR] = longNamesForScreen[TOTAL_RETURN_1YEAR] + " (*)";
		longNames[TOTAL_RETURN_5YEAR] = longNamesForScreen[TOTAL_RETURN_5YEAR] + " (*)";
		longNames[TOTAL_RETURN_10YEAR] = longNamesForScreen[TOTAL_RETURN_10YEAR] + " (*)";
		longNames[STANDARD_DEVIATION] = longNamesForScreen[STANDARD_DEVIATION];
		longNames[BETA] = longNamesForScreen[BETA];
		longNames[FEES] = longNamesForScreen[FEES];
		longNames[UPSIDE_CAPTURE] = longNamesForScreen[UPSIDE_CAPTURE];
		longNames[DOWNSIDE_CAPTURE] = longNamesForScreen[DOWNSIDE_CAPTURE];
	}
	
	public static final String shortNamesForScreen[] = new String[TOTAL];
	static {		
		
		shortNamesForScreen[INFORMATION_RATIO] = "Information Ratio";
		shortNamesForScreen[SHARPE_RATIO] = "Sharpe Ratio";
		shortNamesForScreen[ALPHA] = "Alpha";
		shortNamesForScreen[R2] = "R-Squared";
		
		shortNamesForScreen[TOTAL_RETURN] = "3 Year Return";
		shortNamesForScreen[TOTAL_RETURN_1YEAR] = "1 Year Return";
		shortNamesForScreen[TOTAL_RETURN_5YEAR] = "5 Year Return";
		shortNamesForScreen[TOTAL_RETURN_10YEAR] = "10 Year Return";
		shortNamesForScreen[STANDARD_DEVIATION] = "Standard Deviation";
		shortNamesForScreen[BETA] = "Beta";
		shortNamesForScreen[FEES] = "Expense Ratio";
		shortNamesForScreen[UPSIDE_CAPTURE] = "Upside Capture";
		shortNamesForScreen[DOWNSIDE_CAPTURE] = "Downside Capture";
	}

	/**
	 * This is an entry-by-entry copy of shortNamesForScreen that shares the same String objects,
	 * so the two tables differ only where code later writes to one of them.
	 */
	public static final String shortNames[] = new String[TOTAL];
	static {		
		
		shortNames[INFORMATION_RATIO] = shortNamesForScreen[INFORMATION_RATIO];
		shortNames[SHARPE_RATIO] = shortNamesForScreen[SHARPE_RATIO];
		shortNames[ALPHA] = shortNamesForScreen[ALPHA];
		shortNames[R2] = shortNamesForScreen[R2];
		
		shortNames[TOTAL_RETURN] = shortNamesForScreen[TOTAL_RETURN];
		shortNames[TOTAL_RETURN_1YEAR] = shortNamesForScreen[TOTAL_RETURN_1YEAR];
		shortNames[TOTAL_RETURN_5YEAR] = shortNamesForScreen[TOTAL_RETURN_5YEAR];
		shortNames[TOTAL_RETURN_10YEAR] = shortNamesForScreen[TOTAL_RETURN_10YEAR];
		shortNames[STANDARD_DEVIATION] = shortNamesForScreen[STANDARD_DEVIATION];
		shortNames[BETA] = shortNamesForScreen[BETA];
		shortNames[FEES] = shortNamesForScreen[FEES];
		shortNames[UPSIDE_CAPTURE] = shortNamesForScreen[UPSIDE_CAPTURE];
		shortNames[DOWNSIDE_CAPTURE] = shortNamesForScreen[DOWNSIDE_CAPTURE];
	}
	
	/**
	 * These labels embed a newline after their first words. Their "(*)" markers match longNames,
	 * except that fees, risk, beta and the capture labels carry none, and the capture and beta
	 * labels use the short wording.
	 */
	public static final String shortenedCriteriaNames[] = new String[TOTAL];
	static {		
		shortenedCriteriaNames[R2] = "Investment Style \nCorrespondence (*)";
		shortenedCriteriaNames[INFORMATION_RATIO] = "Risk-adjusted \nPerformance [IR] (*)";			
		shortenedCriteriaNames[FEES] = "Fund-level \nfees";
		shortenedCriteriaNames[TOTAL_RETURN] = "3-year \nperformance (*)";
		shortenedCriteriaNames[TOTAL_RETURN_1YEAR] = "1-year \nperformance (*)";
		shortenedCriteriaNames[TOTAL_RETURN_5YEAR] = "5-year \nperformance (*)";
		shortenedCriteriaNames[TOTAL_RETURN_10YEAR] = "10-year \nperformance (*)";
		shortenedCriteriaNames[SHARPE_RATIO] = "Risk-adjusted \nPerformance [SR] (*)";
		shortenedCriteriaNames[ALPHA] = "Actual vs. expected \nperformance (*)";
		shortenedCriteriaNames[STANDARD_DEVIATION] = "Portfolio risk";
		shortenedCriteriaNames[UPSIDE_CAPTURE] = "Upside Capture";
		shortenedCriteriaNames[DOWNSIDE_CAPTURE] = "Downside Capture";
		shortenedCriteriaNames[BETA] = "Beta";		
	}

}

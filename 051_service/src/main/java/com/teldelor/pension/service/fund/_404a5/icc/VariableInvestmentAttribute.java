package com.teldelor.pension.service.fund._404a5.icc;

/**
 * Ordinals are the positions of the fields in a variable investment content
 * row.
 */
enum VariableInvestmentAttribute {
	/**
	 * Adding or reordering constants shifts every later position in the row, so anything reading
	 * the row by position must change too.
	 */
	NAME,
	FOOTNOTE_SYMBOLS,
	TYPE,
	FUND_SHEET_URL,
	DISCLOSURE,
	RISK,
	HYPO_YTD,
	HYPO_1YR,
	HYPO_5YR,
	HYPO_10YR,
	HYPO_INCEPTION,
	PERF_YTD,
	PERF_1YR,
	PERF_5YR,
	PERF_10YR,
	PERF_INCEPTION,
	BM_NAME,
	BM_YTD,
	BM_1YR,
	BM_5YR, 
	BM_10YR,
	BM_INCEPTION,
	RISK_ORDER,
	FUND_CODE, 
	FWI_FOOTNOTE_SYMBOLS
}

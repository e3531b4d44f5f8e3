package com.teldelor.pension.service.fund._404a5.icc;

/**
 * Enumeration of the different attributes that can be included for a 404A-5
 * custom plan Investment Choice Comparison Chart document.
 * 
 * 
 */
enum FeeAttribute {
	/**
	 * Package-private, so only classes in this package can use these attributes.
	 */
	NAME,
	FOOTNOTE_SYMBOLS,
	TYPE, 
	FUND_SHEET_URL, 
	DISCLOSURE,
	RISK, 
	EXPENSE_PERCENT,
	EXPENSE_THOUSAND,
	SHAREHOLDER_TYPE_FEE,
	FUND_CODE,
	FWI_FOOTNOTE_SYMBOLS
}

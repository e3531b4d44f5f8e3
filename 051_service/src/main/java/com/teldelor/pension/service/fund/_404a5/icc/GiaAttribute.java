/*
 * A fixed set of ten attribute keys, NAME through OTHER, with no behaviour of their own.
 */
package com.teldelor.pension.service.fund._404a5.icc;

enum GiaAttribute {
	NAME,
	FOOTNOTE_SYMBOLS,
	TYPE,
	FUND_SHEET_URL,
	RISK,
	RETURN,
	TERM,
	RISK_ORDER,
	FUND_CODE,
	OTHER
}

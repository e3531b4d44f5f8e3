/*
 * Loads the seven-day disclosure text for fund classes effective on a given date and returns it as
 * nested maps. The query, its single DATE parameter and the column enum go to a
 * FundClassMapFactory, which drives the anonymous builder. Class rows reach
 * setFundClassAttributes, and build() hands back the entries collected so far, then resets them
 * for the next group. The single INSTANCE holds one factory and one builder, so all callers share
 * the builder's working map.
 */
package com.teldelor.pension.service.fund.dao.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.SelectColumnUtil;

import java.sql.Types;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO for fetching the 7 Day disclosure text.
 */

enum SevenDayDisclosureDb2Dao {

    INSTANCE;

	/**
	 * The order must match the SELECT list, because each result row is read by ordinal;
	 * FUND_DISCLOSURE has ordinal 2, the third selected column.
	 */
	private static enum Column implements SelectColumnUtil.SelectColumn {
		FUND_INVESTMENT_ID           (String.class),
		RATE_TYPE_CODE               (String.class),
		FUND_DISCLOSURE               (String.class),
;
		private final Class<?> type;

		private Column(Class<?> type) {
			this.type = type;
		}

		/* (non-Javadoc)
		 * @see com.teldelor.pension.service.fund.dao.SelectColumnUtil.SelectColumn#getType()
		 */
		@Override
		public Class<?> getType() {
			return type;
		}
	}

	private final String SQL_GET_ALL_SEVENDAY_DISCLOSURE = 
	    "SELECT " +
	    "  trim(f.investmentid) " +
	    "  , fd.class_id " +
	    "  , fd.fund_disclosure_text " +
	    "FROM " +
	    "  psw100.fund_disclosure fd " +
	    "  , psw100.fund f " +
	    "WHERE " +
	    "  fd.effective_date = ? " +
	    "  AND fd.fund_disclosure_cd = '7DY' " +
	    "  AND fd.fund_disclosure_context_code = 'ICC' " +
	    "  AND f.fund_cd = fd.fund_cd " +
	    "ORDER BY " +
	    "  f.investmentid " +
	    "FOR FETCH ONLY ";

	private final FundClassMapFactory<Map<String,String>, Column> factory = new FundClassMapFactory<Map<String,String>, Column>(
			SQL_GET_ALL_SEVENDAY_DISCLOSURE,
			new int[]{Types.DATE},
			Column.values(),
			Column.FUND_INVESTMENT_ID,
			Column.RATE_TYPE_CODE,
			new FundClassMapFactory.FundClassObjectBuilder<Map<String,String>>() {

				// Collects rate type to disclosure text entries until build() is called.
				private HashMap<String,String> disclosure = new HashMap<String,String>();
				@Override
				public void setFundAttributes(Object[] result) {
				}

				@Override
				public void setFundClassAttributes(String rateType, Object[] result) {
					disclosure.put( rateType, (String)result[Column.FUND_DISCLOSURE.ordinal()]);

				}

				@Override
				public Map<String,String> build() {
					Map<String,String> obj = Collections.unmodifiableMap(disclosure);
					// A fresh map lets the next group start empty; the returned unmodifiable view
					// wraps the old map, which nothing writes to afterward.
					disclosure = new HashMap<String,String>();
					return obj;
				}
	});

	/**
	 * asOfDate is bound to the effective_date placeholder, and each inner map is one produced by
	 * build().
	 */
	public Map<String, Map<String, String>> getAllSevenDayDisclosure( Date asOfDate ) throws SystemException  {
		return factory.createFundClassMap( asOfDate );
	}
}

/*
 * Reads fund performance, expense and seven-day disclosure data for an as-of date. It also
 * reports, for each data set, how current it is. Each FundDataSet maps to a three-character
 * database code.
 */
package com.teldelor.pension.service.fund.dao.cache;

import com.teldelor.pension.exception.SystemException;

import java.util.Date;
import java.util.Map;

public interface FundDaoInterface {
	enum FundDataSet {
		FUND_PERFORMANCE("ROR"),
		MARKET_INDEX_PERFORMANCE("MKP"),
		MARKET_INDEX_SINCE_INCEPTION_PERFORMANCE("MIP"),
		EXPENSE_RATIO_AIC("AIC"),
		FUND_HISTORY("FNH"),
		SEVEN_DAY_DISCLOSURE("7DY"),
		FUND_YTD("YTD");
		
		private final String dbCode;
		
		private FundDataSet (String dbCode) {
			this.dbCode = dbCode;
		}
		
		/**
		 * Scans every constant, so a null or unknown code throws IllegalArgumentException instead
		 * of returning null.
		 */
		static FundDataSet convertFromDbCode(String dbCode) {
			FundDataSet conversion = null;
			for (FundDataSet set : FundDataSet.values()) {
				if (set.dbCode.equals(dbCode)) {
					conversion = set;
				}
			}
			if (conversion == null) {
				throw new IllegalArgumentException("Code " + dbCode + " not recognized");
			}
			return conversion;
		}
		
		/**
		 * Codes come back in declaration order, from "ROR" to "YTD", one for each constant.
		 */
		static String[] getAllDbCodes() {
			int i = 0;
			String[] codes = new String[values().length];
			for (FundDataSet set : FundDataSet.values()) {
				codes[i] = set.dbCode;
				i++;
			}
			return codes;
		}
	}
	
	/**
	 * FundCacheControl rejects any as-of date later than getLatestAsOfDate. It feeds the newest
	 * getLastUpdatedTimestamp across a retriever's dependencies into its refresh decision.
	 */
	public interface DataCurrency {
		public Date getLatestAsOfDate ();
		public Date getLastUpdatedTimestamp ();
	}
	
	public Map<FundDataSet, DataCurrency> getDataCurrency() throws SystemException;
	public Map<String, FundPerformance> getAllFundPerformance(Date asOfDate, Date ytdAsOfDate) throws SystemException;
	public Map<String, Map<String, FundExpense>> getAllFundExpense (Date asOfDate) throws SystemException;
	public Map<String, Map<String, String>> getAllSevenDayDisclosure (Date asOfDate) throws SystemException;	
}

/*
 * Loads rate-of-return data for every fund of type 'UF' in one query and turns each fund's rows
 * into one FundPerformance. The FundClassMapFactory binds five dates and reads columns through the
 * Column enum, feeding rows to one shared FundPerformanceBuilder. The builder's setFundAttributes
 * takes the fund-level columns (benchmark, underlying fund, family), and setFundClassAttributes
 * adds the pooled returns for each rate type. build emits the finished object and starts a new
 * rate map. FundPerformanceImpl and RatesOfReturnImpl only hold the results and never change them.
 */
package com.teldelor.pension.service.fund.dao.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.SelectColumnUtil;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public enum FundPerformanceDb2Dao {
	INSTANCE;
	
	/**
	 * Select-list order of SQL_GET_ALL_FUND_PERFORMANCE, including the two YTD columns at the end.
	 * Rows are read by ordinal, so a new column must be added here at its position in the select.
	 */
	private static enum Column implements SelectColumnUtil.SelectColumn {
		FUND_INVESTMENT_ID( String.class ),
		RATE_TYPE_CODE( String.class ),
		ROR_1_YEAR( BigDecimal.class ),
		ROR_5_YEAR( BigDecimal.class ),
		ROR_10_YEAR( BigDecimal.class ),
		ROR_SINCE_INCEPTION( BigDecimal.class ),
		BENCHMARK_NAME( String.class ),
		BM_ROR_1_YEAR( BigDecimal.class ),
		BM_ROR_5_YEAR( BigDecimal.class ),
		BM_ROR_10_YEAR( BigDecimal.class ),
		BM_ROR_SINCE_INCEPTION( BigDecimal.class ),
		UNDERLYING_FUND_CODE( String.class ),
		UNDERLYING_FUND_INCEPTION_DATE( Date.class ),
		FUND_FAMILY_CODE( String.class ),
		ROR_YTD( BigDecimal.class ),
		BM_YTD( BigDecimal.class );
		
		private final Class<?> type;
		private Column( Class<?> type ) {
			this.type = type;
		}
		@Override
		public Class<?> getType() {
			return type;
		}
	};

	/**
	 * The outer joins from fund keep every 'UF' fund even when it has no return data. The YTD
	 * pooled join also matches ppytd.ratetype to pp.ratetype, so each row's YTD belongs to that
	 * row's rate type. The placeholders, in order, are the pp, mip, misip, ppytd and mipytd
	 * effective dates.
	 */
	private final String SQL_GET_ALL_FUND_PERFORMANCE =
		"select " +
		"  trim(f.investmentid) investmentid " +
		"  , pp.ratetype " +
		"  , pp.ror1yr " +
		"  , pp.ror5yr " +
		"  , pp.ror10yr " +
		"  , pp.ror_since_inception " +
		"  , mii.market_index_name " +
		"  , mip.ror_1_year " +
		"  , mip.ror_5_year " +
		"  , mip.ror_10_year " +
		"  , misip.market_index_ror_since_inception " +
		"  , uf.fund_cd " +
		"  , uf.orig_underlying_fund_inception_date " +
		"  , uf.fund_family_cd " +
		"  , ppytd.RORYTD " +
		"  , mipytd.ROR_YTD " +
		"from " +
		"  psw100.fund f " +
		"  left outer join psw100.pooledperform pp on " +
		"    pp.fund_investmentid = f.investmentid " +
		"    and pp.effectivedate = ? " +
		"  left outer join psw100.underlying_fund uf on " +
		"    uf.fund_cd = f.fund_cd " +
		"  left outer join psw100.market_index_ib mii on " +
		"    mii.market_index_id = uf.market_index_id " +
		"  left outer join psw100.market_index_perform mip on " +
		"    mip.market_index_id = uf.market_index_id " +
		"    and mip.effective_date = ? " +
		"  left outer join psw100.market_index_since_inception_perform misip on " +
		"    misip.fund_cd = uf.fund_cd " +
		"    and misip.effective_date = ? " +
		"  left outer join psw100.pooledperform ppytd on " +
		"    f.investmentid = ppytd.fund_investmentid " +
		"    and ppytd.effectivedate = ? and  ppytd.ratetype = pp.ratetype " +
		"  left outer join psw100.market_index_perform mipytd on " +
		"    uf.market_index_id = mipytd.market_index_id " +
		"    and mipytd.effective_date = ? " +
		"where " +
		"  f.fundtype = 'UF' " +
		"order by " +
		"  f.investmentid for fetch only " ;

	private final FundClassMapFactory<FundPerformance, Column> factory =
		new FundClassMapFactory<FundPerformance, Column>(
				SQL_GET_ALL_FUND_PERFORMANCE,
				new int[]{ Types.DATE, Types.DATE, Types.DATE, Types.DATE, Types.DATE },
				Column.values(),
				Column.FUND_INVESTMENT_ID,
				Column.RATE_TYPE_CODE,
				new FundPerformanceBuilder() );
		
	public Map<String, FundPerformance> getAllFundPerformance(
			Date asOfDate,
			Date ytdAsOfDate
			)
		throws SystemException
	{
		// Dates are bound in placeholder order. With as-of day D and YTD day Y, the pp, mip and
		// misip joins use D, and the ppytd and mipytd joins use Y.
		return factory.createFundClassMap(
				asOfDate,
				asOfDate,
				asOfDate,
				ytdAsOfDate,
				ytdAsOfDate);
	}
	

	/**
	 * Builder reused for every fund. Its fields hold the fund being assembled between calls.
	 */
	private static class FundPerformanceBuilder implements FundClassMapFactory.FundClassObjectBuilder<FundPerformance> {
		private String benchmarkName;
		private String underlyingFundCode;
		private Date underlyingFundInceptionDate ;
		private String fundFamilyCode;
		private HashMap<String, RatesOfReturn> fundPerformanceMap;
		private RatesOfReturn benchmarkPerformance;

		private FundPerformanceBuilder() {
			initialize();
		}
		
		/**
		 * Gives the next fund a new rate map, so maps already handed out are not changed
		 * afterwards.
		 */
		private void initialize() {
			benchmarkName = null;
			underlyingFundInceptionDate = null;
			fundPerformanceMap = new HashMap<String, RatesOfReturn>();
			benchmarkPerformance  = null;
		}
		
		@Override
		public void setFundAttributes(Object[] result) {
			// Fund-level values are overwritten on each call, so the last row passed in decides
			// them.
			benchmarkName = (String) result[Column.BENCHMARK_NAME.ordinal()];
			underlyingFundCode = (String) result[Column.UNDERLYING_FUND_CODE.ordinal()];
			underlyingFundInceptionDate =
				(Date) result[Column.UNDERLYING_FUND_INCEPTION_DATE.ordinal()];
			fundFamilyCode = (String) result[Column.FUND_FAMILY_CODE.ordinal()];
			
			// Benchmark returns are fund-level: one RatesOfReturn built from the index columns,
			// with BM_YTD taken from the YTD index join.
			benchmarkPerformance = new RatesOfReturnImpl(
					(BigDecimal) result[Column.BM_ROR_1_YEAR.ordinal()],
					(BigDecimal) result[Column.BM_ROR_5_YEAR.ordinal()],
					(BigDecimal) result[Column.BM_ROR_10_YEAR.ordinal()],
					(BigDecimal) result[Column.BM_ROR_SINCE_INCEPTION.ordinal()],
					(BigDecimal) result[Column.BM_YTD.ordinal()]);
			
		}
		
		@Override
		public void setFundClassAttributes(String rateType, Object[] result) {
			// One entry per rate type, built from that row's pooled returns and its YTD. A
			// repeated rate type replaces the earlier entry.
			fundPerformanceMap.put(rateType, new RatesOfReturnImpl(
					(BigDecimal) result[Column.ROR_1_YEAR.ordinal()],
					(BigDecimal) result[Column.ROR_5_YEAR.ordinal()],
					(BigDecimal) result[Column.ROR_10_YEAR.ordinal()],
					(BigDecimal) result[Column.ROR_SINCE_INCEPTION.ordinal()],
					(BigDecimal) result[Column.ROR_YTD.ordinal()]));
		}
		
		@Override
		public FundPerformance build() {
			// The map is wrapped as read-only before initialize replaces it, so the built object
			// keeps this fund's finished rates.
			FundPerformanceImpl obj = new FundPerformanceImpl(
					benchmarkName,
					underlyingFundCode,
					underlyingFundInceptionDate,
					fundFamilyCode,
					Collections.unmodifiableMap( fundPerformanceMap ),
					benchmarkPerformance);
			initialize();
			return obj;
		}
	}
	
	/**
	 * Immutable result. Any field may be null where the outer joins found no row.
	 */
	private static class FundPerformanceImpl implements FundPerformance {
		private final String benchmarkName;
		private final String underlyingFundCode;
		private final Date underlyingFundInceptionDate ;
		private final String fundFamilyCode;
		private final Map<String, RatesOfReturn> fundPerformanceMap;
		private final RatesOfReturn benchmarkPerformance;
		private FundPerformanceImpl (
				String benchmarkName,
				String underlyingFundCode,
				Date underlyingFundInceptionDate,
				String fundFamilyCode,
				Map<String, RatesOfReturn> fundPerformanceArray,
				RatesOfReturn benchmarkPerformance) {
			this.benchmarkName = benchmarkName;
			this.underlyingFundCode = underlyingFundCode;
			this.underlyingFundInceptionDate = underlyingFundInceptionDate; 
			this.fundFamilyCode = fundFamilyCode;
			this.fundPerformanceMap = fundPerformanceArray;
			this.benchmarkPerformance = benchmarkPerformance;
		}
		@Override
		public String getBenchmarkName() {
			return benchmarkName;
		}
		@Override
		public String getUnderlyingFundCode() {
			return underlyingFundCode;
		}
		@Override
		public Date getUnderlyingFundInceptionDate() {
			return underlyingFundInceptionDate;
		}
		@Override
		public String getFundFamilyCode() {
			return fundFamilyCode;
		}
		@Override
		public RatesOfReturn getFundPerformance(String rateType) {
			// Returns null for a rate type the fund had no row for.
			return fundPerformanceMap.get(rateType);
		}
		@Override
		public RatesOfReturn getBenchmarkPerformance() {
			return benchmarkPerformance;
		}
	}
	
	/**
	 * Holds the five returns for one fund rate type or one benchmark. Each may be null when its
	 * join found nothing.
	 */
	private static class RatesOfReturnImpl implements RatesOfReturn {
		private final BigDecimal oneYearMonthEnd;
		private final BigDecimal fiveYearMonthEnd;
		private final BigDecimal tenYearMonthEnd;
		private final BigDecimal sinceInceptionMonthEnd;
		private final BigDecimal ytdValue;
		private RatesOfReturnImpl(
				BigDecimal oneYearMonthEnd,
				BigDecimal fiveYearMonthEnd,
				BigDecimal tenYearMonthEnd,
				BigDecimal sinceInceptionMonthEnd,
				BigDecimal ytdValue) {
			this.oneYearMonthEnd = oneYearMonthEnd;
			this.fiveYearMonthEnd = fiveYearMonthEnd;
			this.tenYearMonthEnd = tenYearMonthEnd;
			this.sinceInceptionMonthEnd = sinceInceptionMonthEnd;
			this.ytdValue = ytdValue;
		}
		@Override
		public BigDecimal getOneYearMonthEnd() {
			return oneYearMonthEnd;
		}
		@Override
		public BigDecimal getFiveYearMonthEnd() {
			return fiveYearMonthEnd;
		}
		@Override
		public BigDecimal getTenYearMonthEnd() {
			return tenYearMonthEnd;
		}
		@Override
		public BigDecimal getSinceInceptionMonthEnd() {
			return sinceInceptionMonthEnd;
		}
		@Override
		public BigDecimal getYTD() {
			return ytdValue;
		}
	}
}

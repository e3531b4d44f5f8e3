/*
 * Loads expense figures for every fund for one effective date and groups them by rate type. A
 * FundClassMapFactory runs the query with the date bound to its single DATE placeholder and reads
 * each row through the Column enum. Each row goes to a builder that adds one immutable FundExpense
 * per rate type and returns a read-only map from build. There is only one builder instance, so it
 * swaps in a new map after each build.
 */
package com.teldelor.pension.service.fund.dao.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.SelectColumnUtil;
import com.teldelor.pension.util.JdbcHelper;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

enum FundExpenseDb2Dao {
	INSTANCE;
	
	/**
	 * Select-list order of SQL_GET_FUND_EXPENSE. Values are read by ordinal, so the order here
	 * must match the query.
	 */
	private static enum Column implements SelectColumnUtil.SelectColumn {
		FUND_INVESTMENT_ID( String.class ),
		RATE_TYPE_CODE( String.class ),
		EXPENSE_RATIO( BigDecimal.class ),
		FEE_IND( String.class ),
		BASIC_FUND_EXPENSE_RATIO( BigDecimal.class ),
		ASSET_MANAGEMENT_CHARGE( BigDecimal.class ),
		JH_REVENUE_PCT( BigDecimal.class ),
		UNDERLYING_REVENUE_USED_PCT( BigDecimal.class );
		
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
	 * The outer joins keep every expense row for the date. fee_ind is 'Y' only when a history row
	 * exists for the same fund and effective date; otherwise it is 'N' and the history columns are
	 * null. The class-type column is likewise null when no class matches the rate type.
	 */
	private final String SQL_GET_FUND_EXPENSE  = 
		"SELECT " +
		"  trim(a.fund_investmentid) " +
		"  , a.ratetype " +
		"  , a.expenseratio " +
		"  , case " +
		"  when fh.fund_cd is null then 'N' " +
		"  else 'Y' " +
		"  end fee_ind " +
		"  , fh.fund_expense_ratio_pct " +
		"  , fh.asset_management_charge_pct " +
		"  , fh.JH_REVENUE_PCT " +
		"  , ct.UNDERLYING_REVENUE_USED_PCT " +
		"FROM " +
		"  psw100.aic a " +
		"  left outer join psw100.fund f on " +
		"    f.investmentid = a.fund_investmentid " +
		"  left outer join psw100.fund_history fh on " +
		"    fh.fund_cd = f.fund_cd " +
		"    and fh.effective_date = a.effectivedate " +
		"\tleft outer join psw100.class_type ct on " +
		"   a.ratetype = ct.class_id " +
		"WHERE " +
		"  a.effectivedate = ? " +
		"ORDER BY " +
		"  a.fund_investmentid " +
		"for fetch only " ;
		

	private final FundClassMapFactory<Map<String, FundExpense>, Column> factory =
		new FundClassMapFactory<Map<String, FundExpense>, Column>(
			SQL_GET_FUND_EXPENSE,
			new int[]{ Types.DATE },
			Column.values(),
			Column.FUND_INVESTMENT_ID,
			Column.RATE_TYPE_CODE,
			// Fund level data in this set is not used.
			new FundClassMapFactory.FundClassObjectBuilder<Map<String, FundExpense>>() {
				private HashMap<String, FundExpense> fundExpense = new HashMap<String, FundExpense>() ;
				@Override
				public void setFundAttributes(Object[] result) {
				}
				@Override
				public void setFundClassAttributes(
						String rateType,
						Object[] result) {
					// Each row becomes one FundExpense. FEE_IND goes through
					// convertStringToBoolean, and the other values may be null where the outer
					// joins found nothing.
					final BigDecimal expenseRatio = (BigDecimal) result[Column.EXPENSE_RATIO.ordinal()];
					final boolean isUnderlyingFundFeeAvailable = JdbcHelper.convertStringToBoolean( (String) result[Column.FEE_IND.ordinal()] );
					final BigDecimal basicExpenseRatio = (BigDecimal) result[Column.BASIC_FUND_EXPENSE_RATIO.ordinal()];
					final BigDecimal assetManagementCharge = (BigDecimal) result[Column.ASSET_MANAGEMENT_CHARGE.ordinal()];
					final BigDecimal jhRevenuePct = (BigDecimal) result[Column.JH_REVENUE_PCT.ordinal()];
					final BigDecimal underlyingRevenueUsedPct = (BigDecimal) result[Column.UNDERLYING_REVENUE_USED_PCT.ordinal()];
					
					FundExpense value = new FundExpense() {
						@Override
						public BigDecimal getExpenseRatio() {
							return expenseRatio;
						}
						@Override
						public boolean isUnderlyingFundFeeAvailable() {
							return isUnderlyingFundFeeAvailable;
						}
						@Override
						public BigDecimal getBasicExpenseRatio() {
							return basicExpenseRatio;
						}
						@Override
						public BigDecimal getAssetManagementCharge() {
							return assetManagementCharge;
						}
						@Override
						public BigDecimal getJhRevenuePct() {
							return jhRevenuePct;
						}
						@Override
						public BigDecimal getUnderlyingRevenueUsedPct() {
							return underlyingRevenueUsedPct;
						}
					};
					// A repeated rate type for the same fund replaces the earlier entry.
					fundExpense.put(rateType, value);
				}
				@Override
				public Map<String, FundExpense> build() {
					Map<String, FundExpense> obj = Collections.unmodifiableMap( fundExpense );
					// The unmodifiable map is a view, not a copy. Starting a new map keeps the
					// next fund's rows out of the map just returned.
					fundExpense = new HashMap<String, FundExpense>() ;
					return obj;
				}
			} );
	

	public Map<String, Map<String, FundExpense> > getAllFundExpense(
			Date asOfDate) throws SystemException {
			
		// The date fills the single a.effectivedate placeholder.
		return factory.createFundClassMap(asOfDate);
	}
}

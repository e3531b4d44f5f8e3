/*
 * Reads, for each fund data set, the latest cycle date and last-updated timestamp of its business
 * unit, and adds a year-to-date as-of date under FUND_YTD. Two queries run one after the other on
 * the same cached data source, and their results are merged into one read-only map. Performance,
 * expense and seven-day disclosure loads are passed straight to their own single-instance DAOs
 * with the caller's dates. As a one-constant enum it is a singleton whose only fields are fixed
 * SQL strings.
 */
package com.teldelor.pension.service.fund.dao.cache;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.SelectColumnUtil;
import com.teldelor.pension.util.JdbcHelper;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;

enum FundDb2Dao implements FundDaoInterface {
	INSTANCE;

	/**
	 * Columns of SQL_GET_DATA_CURRENCY in select order. Each row is read back by ordinal, so these
	 * constants must stay in the same order as the select list.
	 */
	private static enum DataCurrencyColumn implements SelectColumnUtil.SelectColumn {
		BUSINESS_UNIT( String.class ),
		CYCLE_DATE( Date.class ),
		DATE_UPDATED( Date.class );
		
		private final Class<?> type;
		private DataCurrencyColumn( Class<?> type ) {
			this.type = type;
		}
		@Override
		public Class<?> getType() {
			return type;
		}
	} ;
	
	/**
	 * Built once, when the singleton is created. The IN list is the codes from getAllDbCodes()
	 * written as quoted literals, so codes A and B give ('A', 'B').
	 */
	private final String SQL_GET_DATA_CURRENCY =
		"select " +
		"  trim(rrc.business_unit) " +
		"  , rrc.cycle_date " +
		"  , rrc.data_updated_ts " +
		"from " +
		"  psw100.rf_rundate_cs rrc " +
        "where " +
        "  rrc.business_unit in ('" + StringUtils.join( FundDaoInterface.FundDataSet.getAllDbCodes(), "', '" ) + "') " +
        "  and rrc.cycle_id = 'RUNDATE' " +
		"for fetch only " ;

	/**
	 * Gives the earliest RUNDATE cycle date across the three listed units, so the YTD date follows
	 * the unit that is furthest behind. If two units are at day D and one is at day D-1, the
	 * result is D-1.
	 */
	private final String SQL_GET_YTD_VALUE =
            "select " +
            "min(cycle_date) " +
            "     " +
            "from " +
            "    psw100.rf_rundate_cs " +
            "         " +
            "where " +
            " business_unit in ('ROR', 'MKP', 'AIC') " +
            " and cycle_id = 'RUNDATE' " +
            "     " +
            "for fetch only " ;

	@SuppressWarnings( "unchecked" )
	@Override
	public Map<FundDataSet, DataCurrency> getDataCurrency() throws SystemException {
		SelectMultiFieldMultiRowQueryHandler handler;
		SelectSingleValueQueryHandler selectSingleValueQueryHandler = null;
		try {
			// The query has no placeholders, so both the parameter-type array here and the
			// argument array passed to select are empty.
			handler = new SelectMultiFieldMultiRowQueryHandler(
					JdbcHelper.getCachedDataSource("jdbc/customerService"),
					SQL_GET_DATA_CURRENCY,
					new int[0],
					SelectColumnUtil.getTypeArray( DataCurrencyColumn.values() ) );
	} catch ( NamingException ne ) {
			// A failed data-source lookup or query is rethrown as SystemException, carrying the
			// original cause and message.
			throw new SystemException( ne, ne.getMessage() );
		}
		Object[][] resultArray;
		try {
			resultArray = (Object[][]) handler.select(new Object[0]);
	} catch ( DAOException daoe ) {
			throw new SystemException( daoe, daoe.getMessage() );
		}
		Map<FundDataSet, DataCurrency> currencyMap = new HashMap<FundDataSet, DataCurrency>();
		// One entry per row, keyed by the set converted from the trimmed business unit. If two
		// rows convert to the same set, the later row replaces the earlier one.
		for ( Object[] result : resultArray ) {
			final Date cycleDate = (Date) result[DataCurrencyColumn.CYCLE_DATE.ordinal()];
			final Date updatedDate = (Date) result[DataCurrencyColumn.DATE_UPDATED.ordinal()];
			currencyMap.put( FundDataSet.convertFromDbCode( (String) result[DataCurrencyColumn.BUSINESS_UNIT.ordinal()] ),
				new DataCurrency() {
					@Override
					public Date getLatestAsOfDate() {
						return cycleDate;
					}
					@Override
					public Date getLastUpdatedTimestamp() {
						return updatedDate;
					}
				} );
		}
		
		try {
            selectSingleValueQueryHandler = new SelectSingleValueQueryHandler(
                    JdbcHelper.getCachedDataSource( "jdbc/customerService" ),
                    SQL_GET_YTD_VALUE,
                    Date.class );
        } catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }
        Date fundYtdAsOfDate;
        try {
            fundYtdAsOfDate = (Date) selectSingleValueQueryHandler.select(new Object[0]);
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
        // This is put after the per-unit rows, so it replaces any FUND_YTD entry from the first
        // query. Its last-updated timestamp is always null.
        currencyMap.put( FundDataSet.FUND_YTD, new DataCurrency() {
            @Override
            public Date getLatestAsOfDate() { return fundYtdAsOfDate; }
            @Override
            public Date getLastUpdatedTimestamp() { return null; }
        });
		return Collections.unmodifiableMap( currencyMap );
	}

	@Override
	public Map<String, FundPerformance> getAllFundPerformance(
			Date asOfDate,
			Date ytdAsOfDate
			)
		throws SystemException
	{
		return FundPerformanceDb2Dao.INSTANCE.getAllFundPerformance( asOfDate, ytdAsOfDate );
	}
	@Override
	public Map<String, Map<String, FundExpense>> getAllFundExpense(
			Date asOfDate
			)
		throws SystemException
	{
		return FundExpenseDb2Dao.INSTANCE.getAllFundExpense( asOfDate );
	}
	@Override
	public Map<String, Map<String, String>> getAllSevenDayDisclosure(
			Date asOfDate
			)
		throws SystemException
	{
		return SevenDayDisclosureDb2Dao.INSTANCE.getAllSevenDayDisclosure( asOfDate );
	}
}

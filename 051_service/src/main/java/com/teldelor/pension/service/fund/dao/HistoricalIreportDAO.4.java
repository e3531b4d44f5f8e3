package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.coretool.model.common.GlobalDataHistorical;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.HypotheticalInfo;
import com.teldelor.pension.util.fund.HypotheticalReturn;
import com.teldelor.pension.util.fund.RorFixedPeriod;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * DAO for historical iReport data: loads footnotes, fund metrics and
 * underlying fund inception dates from the database, and builds
 * hypothetical return values for pooled funds.
 */
public class HistoricalIreportDAO extends BaseDatabaseDAO implements Serializable {

	public static final Logger logger = Logger
			.getLogger(HistoricalIreportDAO.class);

	private static final String className = HistoricalIreportDAO.class.getName();

	/**
	 * Shared by all instances and read by rate type to find a class inception date.
	 */
	private static Map<String, ClassInformation> classInformationMap = new HashMap<String, ClassInformation>();

	/**
	 * Underlying fund inception dates by fund id, used for the month-end hypothetical build.
	 */
	private Map<String, Date> fundIdUnderlyingDateMap = new HashMap<String, Date>();

	/**
	 * Underlying fund inception dates by fund id, used for the quarter-end hypothetical build.
	 */
	private Map<String, Date> fundIdUnderlyingDateMapQuarterly = new HashMap<String, Date>();

	private GlobalDataHistorical globalDataHistorical = new GlobalDataHistorical();

	public HashMap<String, Fund> fundTable = new HashMap<String, Fund>();

	public HashMap<String, FundFootnote> fundFootnoteTable = new HashMap<String, FundFootnote>();

	public HashMap<String, FundMetrics> fundMetricsTable = new HashMap<String, FundMetrics>();

	public HashMap<String, FundFootnote> getFootnotes(Date periodendingDate)
			throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		try {

			// A read-uncommitted connection, so rows may include changes not yet committed.
			conn = getReadUncommittedConnection(className, "jdbc/customerService"); // get
																			// the
																			// database
																			// connection

			java.sql.Date periodendDate = SqlSupport
					.convertToSqlDate(periodendingDate);

			// Symbols come from the latest effective date on or before the period end. The GROUP
			// BY drops duplicate id and symbol pairs.
			statement = conn
					.prepareStatement("  SELECT a.FUND_INVESTMENTID,a.FOOTNOTESYMBOL FROM " +
									"\t\t\t\t\tPSW100. FUND_FOOTNOTE_HIST a WHERE a.WEBPAGE = 'ROR' and a.FOOTNOTESYMBOL != ' ' and "+
									"       EFFECTIVE_DATE = (SELECT MAX(EFFECTIVE_DATE) FROM " +
									"                  PSW100. FUND_FOOTNOTE_HIST  WHERE EFFECTIVE_DATE <= ? ) "+
									"    GROUP BY a.FUND_INVESTMENTID, a.FOOTNOTESYMBOL                       " +
									"ORDER BY a.FUND_INVESTMENTID FOR READ ONLY                         ");

			statement.setDate(1, periodendDate);

			rs = statement.executeQuery();

			while (rs.next()) {
				String fundInvestementId = rs
						.getString("FUND_INVESTMENTID") + "";

				fundInvestementId = fundInvestementId.trim();

				// Footnotes accumulate in the instance table across calls. An id already present
				// gains the new symbols on top of its earlier ones. The method returns that same
				// table, not a new map.
				FundFootnote fundFootnote = (fundFootnoteTable
						.get(fundInvestementId));

				if (fundFootnote == null) {
					fundFootnote = new FundFootnote(fundInvestementId);
				}

				fundFootnote.putFootenoteId((rs.getString("FOOTNOTESYMBOL") + "")
						.trim());

				fundFootnoteTable.put(fundInvestementId, fundFootnote);
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"HistoricalIreportDAO.getFootnotes FundnoteTable Initialization Failed");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("calling SQL for Footnotes details");
		}

		return fundFootnoteTable;
	}

	/**
	 * This method builds fund metrics object for month end
	 * 
	 * @param fields
	 * @param fundMetricsTable
	 */
	private static void buildFundMetricsForMonthEnd(final Object[][] fields, HashMap<String, FundMetrics> fundMetricsTable) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> buildFundMetricsForMonthEnd()");
		}

		for (Object[] field : fields) {

			// j is always 0, so each offset is the absolute column position in the row. Position 0
			// is the fund id and 1 is the rate type, followed mostly by value and percentile
			// pairs.
			int j = 0;
			// Build an instance of fund metric
			FundMetrics fundMetrics = new FundMetrics(
					((String) field[j]).trim(),
					((String) field[j + 1]).trim());

			// Multiplying by 10000 and dividing by 100 scales by 100, so 0.0125 becomes 1.25.
			// Slots built with 100 over 100 keep their number unchanged, and slots 11, 12 and 13
			// are copied as they are.
			if (((BigDecimal) field[j + 2] != null))

				fundMetrics
						.getValues()[9] = ((BigDecimal) field[j + 2])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[9] = null;

			if (((BigDecimal) field[j + 3] != null))

				fundMetrics
						.getPercentileRankings()[9] = (BigDecimal) field[j + 3];
			else
				fundMetrics
						.getPercentileRankings()[9] = null;

			if (((BigDecimal) field[j + 4] != null))

				fundMetrics
						.getValues()[4] = ((BigDecimal) field[j + 4])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[4] = null;

			if (((BigDecimal) field[j + 5] != null))

				fundMetrics
						.getPercentileRankings()[4] = (BigDecimal) field[j + 5];
			else
				fundMetrics
						.getPercentileRankings()[4] = null;

			if (((BigDecimal) field[j + 6] != null))

				fundMetrics
						.getValues()[3] = ((BigDecimal) field[j + 6])
						.multiply(new BigDecimal(100)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[3] = null;

			if (((BigDecimal) field[j + 7] != null))

				fundMetrics
						.getPercentileRankings()[3] = (BigDecimal) field[j + 7];
			else
				fundMetrics
						.getPercentileRankings()[3] = null;

			if (((BigDecimal) field[j + 8] != null))

				fundMetrics
						.getValues()[7] = ((BigDecimal) field[j + 8])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[7] = null;

			if (((BigDecimal) field[j + 9] != null))

				fundMetrics
						.getPercentileRankings()[7] = (BigDecimal) field[j + 9];
			else
				fundMetrics
						.getPercentileRankings()[7] = null;

			if (((BigDecimal) field[j + 10] != null))

				fundMetrics
						.getValues()[2] = ((BigDecimal) field[j + 10])
						.multiply(new BigDecimal(100)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[2] = null;

			if (((BigDecimal) field[j + 11] != null))

				fundMetrics
						.getPercentileRankings()[2] = (BigDecimal) field[j + 11];
			else
				fundMetrics
						.getPercentileRankings()[2] = null;

			if (((BigDecimal) field[j + 12] != null))

				fundMetrics
						.getValues()[1] = ((BigDecimal) field[j + 12])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[1] = null;

			if (((BigDecimal) field[j + 13] != null))

				fundMetrics
						.getPercentileRankings()[1] = (BigDecimal) field[j + 13];
			else
				fundMetrics
						.getPercentileRankings()[1] = null;

			if (((BigDecimal) field[j + 14] != null))

				fundMetrics
						.getValues()[8] = ((BigDecimal) field[j + 14])
						.multiply(new BigDecimal(100)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[8] = null;

			if (((BigDecimal) field[j + 15] != null))

				fundMetrics
						.getPercentileRankings()[8] = (BigDecimal) field[j + 15];
			else
				fundMetrics
						.getPercentileRankings()[8] = null;

			if (((BigDecimal) field[j + 16] != null))

				fundMetrics
						.getValues()[11] = (BigDecimal) field[j + 16];
			else
				fundMetrics
						.getValues()[11] = null;

			if (((BigDecimal) field[j + 17] != null))

				fundMetrics
						.getPercentileRankings()[11] = (BigDecimal) field[j + 17];
			else
				fundMetrics
						.getPercentileRankings()[11] = null;

			if (((BigDecimal) field[j + 18] != null))

				fundMetrics
						.getValues()[0] = ((BigDecimal) field[j + 18])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[0] = null;

			if (((BigDecimal) field[j + 19] != null))

				fundMetrics
						.getPercentileRankings()[0] = (BigDecimal) field[j + 19];
			else
				fundMetrics
						.getPercentileRankings()[0] = null;

			if (((BigDecimal) field[j + 20] != null))

				fundMetrics
						.getValues()[12] = (BigDecimal) field[j + 20];
			else
				fundMetrics
						.getValues()[12] = null;

			if (((BigDecimal) field[j + 21] != null))

				fundMetrics
						.getPercentileRankings()[12] = (BigDecimal) field[j + 21];
			else
				fundMetrics
						.getPercentileRankings()[12] = null;

			if (((BigDecimal) field[j + 22] != null))

				fundMetrics
						.getValues()[13] = (BigDecimal) field[j + 22];
			else
				fundMetrics
						.getValues()[13] = null;

			if (((BigDecimal) field[j + 23] != null))

				fundMetrics
						.getPercentileRankings()[13] = (BigDecimal) field[j + 23];
			else
				fundMetrics
						.getPercentileRankings()[13] = null;

			if (((BigDecimal) field[j + 24] != null))

				fundMetrics
						.getValues()[5] = ((BigDecimal) field[j + 24])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[5] = null;

			if (((BigDecimal) field[j + 25] != null))

				fundMetrics
						.getPercentileRankings()[5] = (BigDecimal) field[j + 25];
			else
				fundMetrics
						.getPercentileRankings()[5] = null;

			if (((BigDecimal) field[j + 26] != null))

				fundMetrics
						.getValues()[6] = ((BigDecimal) field[j + 26])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[6] = null;

			if (((BigDecimal) field[j + 27] != null))

				fundMetrics
						.getPercentileRankings()[6] = (BigDecimal) field[j + 27];
			else
				fundMetrics
						.getPercentileRankings()[6] = null;

			// Month-end returns are stored out of column order. Columns 28 to 30 fill slots 5 to
			// 7, and columns 31 to 35 fill slots 0 to 4, so a column added to the query must
			// respect this mapping.
			fundMetrics.getRorMonthEnds()[5] = (BigDecimal) field[j + 28];
			fundMetrics.getRorMonthEnds()[6] = (BigDecimal) field[j + 29];
			fundMetrics.getRorMonthEnds()[7] = (BigDecimal) field[j + 30];
			fundMetrics.getRorMonthEnds()[0] = (BigDecimal) field[j + 31];
			fundMetrics.getRorMonthEnds()[1] = (BigDecimal) field[j + 32];
			fundMetrics.getRorMonthEnds()[2] = (BigDecimal) field[j + 33];
			fundMetrics.getRorMonthEnds()[3] = (BigDecimal) field[j + 34];
			fundMetrics.getRorMonthEnds()[4] = (BigDecimal) field[j + 35];

			// a zero expense ratio falls back to the AIC expense ratio
			if (((BigDecimal) field[j + 2] != null)
					&& fundMetrics.getValues()[9]
							.compareTo(new BigDecimal(0)) == 0) {
				// The null test on column 2 must come first, because slot 9 is null when that
				// column is null and the compareTo would throw. The fallback copies column 36
				// without the factor of 100 applied to the value it replaces.
				fundMetrics
						.getValues()[9] = (BigDecimal) field[j + 36];
			}

			fundMetrics.setAicExpenseRatio((BigDecimal) field[j + 36]);
			fundMetrics.setHistoricalInceptionDate((Date) field[j + 37]);
			if (((BigDecimal) field[j + 38] != null))

				fundMetrics
						.getValues()[10] = ((BigDecimal) field[j + 38])
						.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
			else
				fundMetrics
						.getValues()[10] = null;

			if (((BigDecimal) field[j + 39] != null))

				fundMetrics
						.getPercentileRankings()[10] = (BigDecimal) field[j + 39];
			else
				fundMetrics
						.getPercentileRankings()[10] = null;

			// A null short name stays null. Only a non-null one is trimmed, and the sales and
			// service fee below follows the same rule.
			fundMetrics.setFundClassShortName(((String) field[j + 40] != null) ? ((String) field[j + 40])
					.trim()
					: (String) field[j + 40]);
			fundMetrics.setFundExpRatio((BigDecimal) field[j + 41]);
			fundMetrics.setAmc((BigDecimal) field[j + 42]);
			fundMetrics
					.setSalesAndServiceFee(((String) field[j + 43] != null) ? ((String) field[j + 43])
							.trim()
							: (String) field[j + 43]);
			fundMetrics.setJhRevenue((BigDecimal) field[j + 44]);
			// The key joins fund id and rate type with no separator. The quarter-end build and the
			// hypothetical build rebuild it the same way from trimmed strings, so a change to the
			// key must be made in all three places.
			fundMetricsTable.put(fundMetrics.getFundId()
					+ fundMetrics.getRateType(), fundMetrics);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> buildFundMetricsForMonthEnd()");
		}
	}

	/**
	 * This method loads fund metrics and ROR for quarter end
	 * 
	 * @param fundMetricsTable
	 * @param nearestMETQuarterEnd
	 * @param nearestRORQuarterEnd
	 * @throws DAOException
	 */
	private static void getFundMetricsAndRORForQuaterEnd(
			HashMap<String, FundMetrics> fundMetricsTable,
			Date nearestMETQuarterEnd, Date nearestRORQuarterEnd) throws DAOException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundMetricsAndRORForQuaterEnd()");
		}

		// The builder reads each row by position, so the Class array and the select list must stay
		// in the same order.
		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService",
				" SELECT  PP.FUND_INVESTMENTID, " +
				" PP.RATETYPE, " +
				" PP.ROR1YR, " +
				" PP.ROR3YR, " +
				" PP.ROR5YR, " +
				" PP.ROR10YR, " +
				" PP.ROR_SINCE_INCEPTION, " +
				" FM.TOTAL_RETURN_3YR, " +
				" FM.TOTAL_RETURN_PERCENT_3YR, " +
				" FM.FEES, " +
				" FM.FEES_PERCENT, " +
				" FM.STANDARD_DEVIATION_PERCENT " +
				" FROM " +

				" PSW100. POOLEDPERFORM PP " +
				" \tINNER JOIN PSW100.\t\t\tFUND F " +
				"\t\tON " +
				"\t\t\tPP.FUND_INVESTMENTID=F.INVESTMENTID " +
				" \tLEFT OUTER JOIN PSW100.\t\t\tFUND_METRICS FM " +
				"\t\tON " +
				"\t\t\tPP.FUND_INVESTMENTID=FM.FUND_INVESTMENTID " +
				"\t\t\tAND PP.RATETYPE=FM.RATETYPE " +
				" \t\t\tAND FM.EFFECTIVEDATE=? " +

				" WHERE PP.EFFECTIVEDATE=? " +
				" ORDER BY PP.FUND_INVESTMENTID,PP.RATETYPE " +
				" FOR READ ONLY ",

				new Class[] {
						//fund investment Id
						String.class,
						//rate type
						String.class,
						//ROR1YR
						BigDecimal.class,
						//ROR3YR
						BigDecimal.class,
						//ROR5YR
						BigDecimal.class,
						//ROR10YR
						BigDecimal.class,
						//Ror Since Inception
						BigDecimal.class,
						//TOTAL_RETURN_3YR
						BigDecimal.class,
						//TOTAL_RETURN_PERCENT_3YR Total returns percentile ranking
						BigDecimal.class,
						//FEES
						BigDecimal.class,
						//FEES_PERCENT fees percentile ranking
						BigDecimal.class,
						//standard deviation percentile ranking
						BigDecimal.class
						});

		// Bind order follows the placeholders. The first date filters the left-joined FUND_METRICS
		// rows, and the second selects the POOLEDPERFORM rows. When no metrics row matches the
		// first date, columns 8, 10 and 11 arrive null and null is stored.
		Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] {
				nearestMETQuarterEnd, nearestRORQuarterEnd });

		buildFundMetricsForQuaterEnd(fields, fundMetricsTable);

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getFundMetricsAndRORForQuaterEnd()");
		}
	}

	/***
	 * This method builds fund metrics and ROR object for quarter end
	 * 
	 * @param fields
	 * @param fundMetricsTable
	 */
	private static void buildFundMetricsForQuaterEnd(final Object[][] fields,
			HashMap<String, FundMetrics> fundMetricsTable) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> buildFundMetricsForQuaterEnd()");
		}

		for (Object[] field : fields) {
			int j = 0;
			// Quarter-end data merges into the entry the month-end build stored under the same
			// key, so this must run after that build. A fund with no month-end row gets a new
			// entry holding only quarter-end values.
			FundMetrics fundMetrics = fundMetricsTable.get(((String) field[j]).trim() + ((String) field[j+1]).trim());

			// Build an instance of fund metric
			if (fundMetrics == null) {
				fundMetrics = new FundMetrics(((String) field[j]).trim(),
						((String) field[j + 1]).trim());
			}

			fundMetrics.getRorQuarterEnds()[0] = (BigDecimal) field[j + 2];
			fundMetrics.getRorQuarterEnds()[1] = (BigDecimal) field[j + 3];
			fundMetrics.getRorQuarterEnds()[2] = (BigDecimal) field[j + 4];
			fundMetrics.getRorQuarterEnds()[3] = (BigDecimal) field[j + 5];
			fundMetrics.getRorQuarterEnds()[4] = (BigDecimal) field[j + 6];
			fundMetrics.setRor3yrPercentileQe((BigDecimal) field[j + 8]);
			fundMetrics.setFundExpRatioPercentileRankingQe((BigDecimal) field[j + 10]);
			fundMetrics.setSd3yrPercentileRankingQe((BigDecimal) field[j + 11]);

			fundMetricsTable.put(fundMetrics.getFundId()
					+ fundMetrics.getRateType(), fundMetrics);

		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> buildFundMetricsForQuaterEnd()");
		}
	}

	/***
	 * This method gets the underlying fund inception dates of the 'UF' funds
	 * for the given as of date and period ending date
	 * 
	 * @param asOfDate
	 * @param periodendingDate
	 * @return map of fund investment id to underlying fund inception date
	 * @throws SystemException 
	 */
	public static Map<String, Date> getUnderlyingFundInceptionDate(
			Date asOfDate, Date periodendingDate)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUnderlyingFundInceptionDate()");
		}

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		// A new map is built on every call, and nothing is kept in static state.
		Map<String, Date> fundIdUnderlyingFundDateMap = new HashMap<String, Date>();
		try {

			connection = getDefaultConnection(className, "jdbc/customerService");

			statement = connection
					.prepareStatement(
							"select distinct " +
							"    f.investmentid " +
							"  , uf.fund_cd " +
							"  , uf.orig_underlying_fund_inception_date " +
							" from PSW100.FUND_MONTH_END f " +
							"  left outer join PSW100.pooledperform pp on " +
							"    pp.fund_investmentid = f.investmentid " +
							"    and pp.effectivedate = (select max(pp.effectivedate) from PSW100.pooledperform pp where pp.effectivedate<= ? ) " +
							"  left outer join PSW100.UNDERLYING_FUND_MONTH_END uf on " +
							"    uf.fund_cd = f.fund_cd " +
							" and uf.MONTH_END_DATE= ? "+
							"where " +
							"  f.fundtype = 'UF' " +
							" and f.MONTH_END_DATE = ? "+
							" order by " +
							"  f.investmentid " +
							"for fetch only ");

			// The as-of date bounds the POOLEDPERFORM effective date. The period ending date is
			// bound twice: once for the underlying fund month end and once for the fund month end.
			statement.setDate(1, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(2, new java.sql.Date(periodendingDate.getTime()));
			statement.setDate(3, new java.sql.Date(periodendingDate.getTime()));


			rs = statement.executeQuery();

			while (rs.next()) {
				// Each investment id keeps the date from the last row returned for it. Because the
				// underlying fund table is outer-joined, the stored date can be null.
				fundIdUnderlyingFundDateMap.put(rs.getString("investmentid").trim(), rs.getDate("orig_underlying_fund_inception_date"));
			}

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"HistoricalIreportDAO.getUnderlyingFundInceptionDate Problem occurred during execution of query.");
		} finally {
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getUnderlyingFundInceptionDate()");
		}

		return fundIdUnderlyingFundDateMap;

	}

	/**
	 * This method build Hypothetical Values and insert them in FundMetrics Map
	 * for respective Subaccount Fund Ids
	 * 
	 * @param fields
	 * @param fundMetricsTable
	 */
	private void buildHypotheticalValues(final Object[][] fields,
			HashMap<String, FundMetrics> fundMetricsTable) {

		//cache the list of the current as of dates

		cacheQuarterlyCurrentAsOfDates(globalDataHistorical.getAsOfDateMap());

		// The periods for which hypothetical returns are produced.
		List<RorFixedPeriod> rorFixedPeriodList = Arrays.asList(RorFixedPeriod.YTD,
				RorFixedPeriod.ONE_MONTH, RorFixedPeriod.THREE_MONTH, RorFixedPeriod.ONE_YEAR,
				RorFixedPeriod.THREE_YEAR, RorFixedPeriod.FIVE_YEAR,
				RorFixedPeriod.TEN_YEAR);

		for (Object[] field : fields) {
			int j = 0;
			String fundId = ((String) field[j]).trim(); //getting the fundId from the result row
			
			FundMetrics fundMetrics = fundMetricsTable.get(((String) field[j]).trim() + ((String) field[j + 1]).trim());

			// Only a fund found in fundTable with the type exactly "POOLED" gets hypothetical
			// values. A fund missing from fundTable is skipped.
			if (checkFundRORForHypothetical(fundId)) {
				fundId = ((String) field[j]).trim();
				String rateType = ((String) field[j + 1]).trim();

				if (fundMetrics != null) {

					Date inceptionDateForSubAccount = fundMetrics
							.getHistoricalInceptionDate();

					// Every period in the fixed list is measured back from the "ROR" as-of date.
					HypotheticalReturn hypotheticalReturn = new HypotheticalReturn(
							(Date) globalDataHistorical
									.getAsOfDateMap().get("ROR"),
							rorFixedPeriodList);

					Date classInceptionDate = null;

					if (rateType != null) {

						// The map is static and keyed by rate type. An unknown rate type leaves
						// the class inception date null.
						ClassInformation classInformation = classInformationMap
								.get(rateType);

						if (classInformation != null) {
							classInceptionDate = classInformation
									.getInceptionDate();
						}
					}

					// One HypotheticalInfo serves both the month-end and the quarter-end build.
					// When both underlying dates exist, the quarterly build writes into the object
					// already attached to the entry.
					HypotheticalInfo hypotheticalInfo = new HypotheticalInfo();					
					Date rorUnderlyingFundDate = fundIdUnderlyingDateMap
											.get(fundId);
					
					Date quarterlyRorUnderlyingFundDate = fundIdUnderlyingDateMapQuarterly
					.get(fundId);
					
					// A pooled fund with neither underlying date in the maps keeps its metrics
					// entry without hypothetical info.
					if ( rorUnderlyingFundDate!= null ) {
						buildRORHypotheticals(hypotheticalReturn, hypotheticalInfo,
								classInceptionDate, inceptionDateForSubAccount,
								fundId, rorUnderlyingFundDate);
						fundMetrics.setHypotheticalInfo(hypotheticalInfo);
						fundMetricsTable.put(fundMetrics.getFundId()
								+ fundMetrics.getRateType(), fundMetrics);
					}

					if ( quarterlyRorUnderlyingFundDate!= null ) {
						buildQuarterlyRORHypotheticals(hypotheticalReturn, hypotheticalInfo,
								classInceptionDate, inceptionDateForSubAccount,
								fundId, quarterlyRorUnderlyingFundDate);
						fundMetrics.setHypotheticalInfo(hypotheticalInfo);
						fundMetricsTable.put(fundMetrics.getFundId()
								+ fundMetrics.getRateType(), fundMetrics);
					}					
				}
			}
		}
	}

	/**
	 * To check fund type is pooled or not for Hypothetical Values
	 * 
	 * @param fundId
	 * @return
	 */
	private boolean checkFundRORForHypothetical(String fundId) {

		Fund fund = (Fund) fundTable.get(fundId);

		if (fund != null) {
			if (fund.getFundType().equals("POOLED")) {
				return true;
			}
		}

		return false;
	}

}

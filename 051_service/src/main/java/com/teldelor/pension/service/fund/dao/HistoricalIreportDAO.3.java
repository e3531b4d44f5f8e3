package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.coretool.model.common.GlobalDataHistorical;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Loads month-end and quarter-end fund metrics, rates of return and expense figures for a
 * historical period from the customerService data source. Per-call results live in instance fields
 * and in a static class-information map.
 */
public class HistoricalIreportDAO extends BaseDatabaseDAO implements
		Serializable {

    public static final Logger logger = Logger.getLogger(HistoricalIreportDAO.class);
	private static Map<String, ClassInformation> classInformationMap = new HashMap();
	private Map<String, Date> fundIdUnderlyingDateMap = new HashMap();
	private Map<String, Date> fundIdUnderlyingDateMapQuarterly = new HashMap();
	private GlobalDataHistorical globalDataHistorical = new GlobalDataHistorical();
	public Map<String, Date> fundMetricsAsOfDates = new HashMap();
	public HashMap<String, FundMetrics> fundMetricsTable = new HashMap();

	@SuppressWarnings("unchecked")
	public Map<String, Date> getFundMetricsAndROR(
			HashMap<String, FundMetrics> fundMetricsTable, Date periodendingDate)
			throws DAOException {
	    
		if (logger.isDebugEnabled())
			logger.debug("entry -> getFundMetricsAndROR()");

		Date ROReffectiveDate = null;
		Date FEReffectiveDate = null;
		Date AICeffectiveDate = null;
		Date METeffectiveDate = null;
		Date nearestRORQuarterEnd = null;
		Date nearestMETQuarterEnd = null;

		try {
			// Each call replaces the static map that all instances share.
			classInformationMap = RateTypeClassDao.INSTANCE
					.getAllClassInformationMap(periodendingDate);
		} catch (SystemException e) {
			// Only the message carries over; the original exception is not chained.
			throw new DAOException(e.getMessage());
		}

		HashMap<String, Date> asOfDateMap = new HashMap<String, Date>();
		// This local shadows the public field of the same name. This method never writes that
		// field.
		Map<String, Date> fundMetricsAsOfDates = new HashMap<String, Date>();
		Date latestAICeffectiveDate = null;
		Date latestFEReffectiveDate = null;
		if (periodendingDate != null) {
			AICeffectiveDate = aicEffecticeDate(periodendingDate);
			latestAICeffectiveDate = AICeffectiveDate;
			ROReffectiveDate = rorEffecticeDate(periodendingDate);
			METeffectiveDate = metEffecticeDate(periodendingDate);
			FEReffectiveDate = ferEffecticeDate(periodendingDate);
			latestFEReffectiveDate = FEReffectiveDate;
		}

		nearestMETQuarterEnd = calculateQuarterEnd(METeffectiveDate);
		nearestRORQuarterEnd = calculateQuarterEnd(ROReffectiveDate);
		// From here on, the AIC and FER dates hold their quarter end. The latest unrounded load
		// dates survive only in latestAICeffectiveDate and latestFEReffectiveDate.
		AICeffectiveDate = calculateQuarterEnd(AICeffectiveDate);
		FEReffectiveDate = calculateQuarterEnd(FEReffectiveDate);
		Date currentProcessingDate = periodendingDate;

		// Rows come from POOLEDPERFORM at the ROR date. Metrics, AIC, FER and JHR are left joins,
		// so their columns are null when no row exists for the bound date. The comma join to FUND
		// drops any pooled row whose investment has no FUND row. The UNION ALL branch adds the
		// 3YC, 5YC and 10YC guaranteed funds with RATETYPE 'NA' and null values, so both branches
		// yield the same 45 columns. AMC is the expense ratio minus (FER plus the
		// sales-and-service fee): 1.20 - (0.50 + 0.25) = 0.45. A null in any term makes AMC null.
		// The Class array is positional, with one entry per selected column.
		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService",
				" SELECT AB.FUND_INVESTMENTID" + " ,AB.RATETYPE"
						+ " ,AB.FEES" + " ,AB.FEES_PERCENT" + " ,AB.R_SQUARED"
						+ " ,AB.R_SQUARED_PERCENT" + " ,AB.INFO_RATIO"
						+ " ,AB.INFO_RATIO_PERCENT" + " ,AB.STANDARD_DEVIATION"
						+ " ,AB.STANDARD_DEVIATION_PERCENT" + " ,AB.SHARPE_RATIO"
						+ " ,AB.SHARPE_RATIO_PERCENT" + " ,AB.ALPHA"
						+ " ,AB.ALPHA_PERCENT" + " ,AB.BETA" + " ,AB.BETA_PERCENT"
						+ " ,AB.TOTAL_RETURN_1YR"
						+ " ,AB.TOTAL_RETURN_PERCENT_1YR"
						+ " ,AB.TOTAL_RETURN_3YR"
						+ " ,AB.TOTAL_RETURN_PERCENT_3YR"
						+ " ,AB.TOTAL_RETURN_5YR"
						+ " ,AB.TOTAL_RETURN_PERCENT_5YR"
						+ " ,AB.TOTAL_RETURN_10YR "
						+ " ,AB.TOTAL_RETURN_PERCENT_10YR"
						+ " ,AB.UPSIDE_CAPTURE"
						+ " ,AB.UPSIDE_CAPTURE_PERCENT"
						+ " ,AB.DOWNSIDE_CAPTURE"
						+ " ,AB.DOWNSIDE_CAPTURE_PERCENT"
						+ " ,AB.ROR1MTH" + " ,AB.ROR3MTH" + " ,AB.RORYTD"
						+ " ,AB.ROR1YR" + " ,AB.ROR3YR" + " ,AB.ROR5YR"
						+ " ,AB.ROR10YR" + " ,AB.ROR_SINCE_INCEPTION"
						+ " ,C.EXPENSERATIO"
						+ " ,D.SUB_ACCOUNT_INCEPTION_DATE  AS INCEPTION_DATE"
						+ " ,AB.TRACKING_ERROR" + " ,AB.TRACKING_ERROR_PERCENT"
						+ " ,AB.CLASS_SHORT_NAME" + " ,FER.FER_RATE AS FER"
						+ " ,C.EXPENSERATIO-(FER.FER_RATE+AB.SALES_SERVICE_FEE_PCT) AMC"
						+ " ,AB.SALES_SERVICE_FEE_PCT" + " ,JHR.FUND_FEE_RATE AS JHR"
						+ " FROM"
						+ " (SELECT B.FUND_INVESTMENTID"
						+ " ,B.RATETYPE"
						+ " ,B.EFFECTIVEDATE"
						+ " ,A.FEES"
						+ " ,A.FEES_PERCENT"
						+ " ,A.R_SQUARED"
						+ " ,A.R_SQUARED_PERCENT"
						+ " ,A.INFO_RATIO"
						+ " ,A.INFO_RATIO_PERCENT"
						+ " ,A.STANDARD_DEVIATION"
						+ " ,A.STANDARD_DEVIATION_PERCENT"
						+ " ,A.SHARPE_RATIO"
						+ " ,A.SHARPE_RATIO_PERCENT"
						+ " ,A.ALPHA"
						+ " ,A.ALPHA_PERCENT"
						+ " ,A.BETA"
						+ " ,A.BETA_PERCENT"
						+ " , A.TOTAL_RETURN_1YR"
						+ " ,A.TOTAL_RETURN_PERCENT_1YR"
						+ " ,A.TOTAL_RETURN_3YR"
						+ " ,A.TOTAL_RETURN_PERCENT_3YR"
						+ " , A.TOTAL_RETURN_5YR"
						+ " ,A.TOTAL_RETURN_PERCENT_5YR"
						+ " , A.TOTAL_RETURN_10YR"
						+ " ,A.TOTAL_RETURN_PERCENT_10YR"
						+ " ,A.UPSIDE_CAPTURE"
						+ " ,A.UPSIDE_CAPTURE_PERCENT"
						+ " ,A.DOWNSIDE_CAPTURE"
						+ " ,A.DOWNSIDE_CAPTURE_PERCENT"
						+ " ,B.ROR1MTH"
						+ " ,B.ROR3MTH"
						+ " ,B.RORYTD"
						+ " ,B.ROR1YR"
						+ " ,B.ROR3YR"
						+ " ,B.ROR5YR"
						+ " ,B.ROR10YR"
						+ " ,B.ROR_SINCE_INCEPTION"
						+ " ,A.TRACKING_ERROR"
						+ " ,A.TRACKING_ERROR_PERCENT"
						+ " ,CT.CLASS_SHORT_NAME"
						+ " ,CT.SALES_SERVICE_FEE_PCT"
						+ " FROM  PSW100.POOLEDPERFORM B "
						+ "\t\tLEFT OUTER JOIN PSW100."
						+ "\t\t\tCLASS_TYPE CT "
						+ "\t\tON "
						+ "\t\t\tCT.CLASS_ID=B.RATETYPE "
						+ "\t\tLEFT OUTER JOIN PSW100."
						+ "\t\t\tFUND_METRICS A "
						+ "\t\tON "
						+ "\t\t\tA.FUND_INVESTMENTID = B.FUND_INVESTMENTID "
						+ "\t\t\tAND A.RATETYPE = B.RATETYPE "
						+ "\t\t\tAND A.EFFECTIVEDATE=? "
						+ "\tWHERE "
						+ "\tB.EFFECTIVEDATE = ? "
						+ ") AS AB (" + " FUND_INVESTMENTID" + " ,RATETYPE"
						+ " ,EFFECTIVEDATE" + " ,FEES" + " ,FEES_PERCENT"
						+ " ,R_SQUARED" + " ,R_SQUARED_PERCENT"
						+ " ,INFO_RATIO" + " ,INFO_RATIO_PERCENT"
						+ " ,STANDARD_DEVIATION" + " ,STANDARD_DEVIATION_PERCENT"
						+ " ,SHARPE_RATIO" + " ,SHARPE_RATIO_PERCENT"
						+ " ,ALPHA" + " ,ALPHA_PERCENT" + " ,BETA"
						+ " ,BETA_PERCENT" + " ,TOTAL_RETURN_1YR"
						+ " ,TOTAL_RETURN_PERCENT_1YR"
						+ " ,TOTAL_RETURN_3YR"
						+ " ,TOTAL_RETURN_PERCENT_3YR"
						+ " ,TOTAL_RETURN_5YR"
						+ " ,TOTAL_RETURN_PERCENT_5YR"
						+ " ,TOTAL_RETURN_10YR"
						+ " ,TOTAL_RETURN_PERCENT_10YR"
						+ " ,UPSIDE_CAPTURE"
						+ " ,UPSIDE_CAPTURE_PERCENT"
						+ " ,DOWNSIDE_CAPTURE"
						+ " ,DOWNSIDE_CAPTURE_PERCENT" + " "
						+ " ,ROR1MTH" + " ,ROR3MTH" + " ,RORYTD"
						+ " ,ROR1YR" + " ,ROR3YR" + " ,ROR5YR"+ " ,ROR10YR" + " ,ROR_SINCE_INCEPTION"
						+ " ,TRACKING_ERROR" + " ,TRACKING_ERROR_PERCENT"
						+ " ,CLASS_SHORT_NAME"
						+ " ,SALES_SERVICE_FEE_PCT"
						+ " ) "
						+ "\t\tLEFT OUTER JOIN  "
						+ "\t\t\t(SELECT FUND_INVESTMENTID, RATETYPE, EXPENSERATIO FROM PSW100."
						+ "\t\t\tAIC " + "\t\t\tWHERE "
						+ "\t\t\tEFFECTIVEDATE=?) C "
						+ "\t\tON ( "
						+ "\t\t\tAB.FUND_INVESTMENTID = C.FUND_INVESTMENTID "
						+ "\t\t\tAND AB.RATETYPE = C.RATETYPE "
						+ "\t\t\t) "
						+ "\t\tLEFT OUTER JOIN "
						+ "\t\t\t(SELECT INVESTMENTID, FER_RATE  "
						+ "\t\tFROM PSW100."
						+ "\t\t\tFUND_EXPENSE_RATIO FER, PSW100."
						+ "\t\t\tFUND F "
						+ "\t\t\tWHERE F.FUND_CD=FER.FUND_CD and EFFECTIVE_DATE=?) FER "
						+ "\t\tON "
						+ "\t\t\t (C .FUND_INVESTMENTID = FER.INVESTMENTID)     " 
						+ " LEFT OUTER JOIN (SELECT FFH.INVESTMENT_OPTION_ID, "
						+ "              FFH.FUND_FEE_RATE "
						+ "               FROM   CS.FUND_FEE_HIST FFH "
						+ "              WHERE FFH.FUND_FEE_CODE IN ('JHR') "
						+ "              AND FFH.FUND_FEE_START_DATE <= ? "
						+ "              AND FFH.FUND_FEE_END_DATE > ?) JHR "
						+ "    ON ( C.fund_investmentid = JHR.INVESTMENT_OPTION_ID ) "
						+ ",   PSW100.FUND D"
						+ " WHERE D.INVESTMENTID = AB.FUND_INVESTMENTID"
						+ " UNION ALL"
						+ " SELECT FUND_INVESTMENTID"
						+ " ,'NA' RATETYPE"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) FEES"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) FEES_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) R_SQUARED"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) R_SQUARED_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) INFO_RATIO"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) INFO_RATIO_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) STANDARD_DEVIATION"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) STANDARD_DEVIATION_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) SHARPE_RATIO"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) SHARPE_RATIO_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) ALPHA"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) ALPHA_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) BETA"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) BETA_PERCENT "
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_1YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_1YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_3YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_3YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_5YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_5YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_10YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_10YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) UPSIDE_CAPTURE"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) UPSIDE_CAPTURE_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) DOWNSIDE_CAPTURE"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) DOWNSIDE_CAPTURE_PERCENT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR1MTH"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR3MTH"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) RORYTD"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR1YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR3YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR5YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR10YR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR_SINCE_INCEPTION"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) EXPENSERATIO"
						+ " ,CAST( NULLIF('','') AS DATE ) INCEPTION_DATE"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TRACKING_ERROR"
						+ " ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TRACKING_ERROR_PERCENT"
						+ " ,' ' CLASS_SHORT_NAME"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) FER"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) AMC"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) SALES_SERVICE_FEE_PCT"
						+ " ,CAST( NULLIF('','') AS DECIMAL(7,2) ) JHR"
						+ " FROM PSW100.GUARANTEEDFUND"
						+ " WHERE FUND_INVESTMENTID IN ('3YC', '5YC', '10YC')"
						+ " FOR READ ONLY ",
				new Class[] { String.class, String.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class, Date.class, BigDecimal.class,
						BigDecimal.class, String.class, BigDecimal.class,
						BigDecimal.class,String.class,BigDecimal.class

				});
		// The six values bind to the placeholders in textual order: the FUND_METRICS date, the
		// POOLEDPERFORM date, the AIC date, the FUND_EXPENSE_RATIO date, then the start and end
		// checks of the JHR fee window. By this point the AIC and FER dates have already been
		// moved to their quarter end. Any reordering of the SQL must reorder this array.
		Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] {
				METeffectiveDate, ROReffectiveDate, AICeffectiveDate,
				FEReffectiveDate, currentProcessingDate, currentProcessingDate });

		buildFundMetricsForMonthEnd(fields, fundMetricsTable);

		// Fills the same table as the month-end pass, using the quarter ends of the latest metrics
		// and ROR dates.
		getFundMetricsAndRORForQuaterEnd(fundMetricsTable,
				nearestMETQuarterEnd, nearestRORQuarterEnd);

		// AIC and FER hold quarter-end dates here, unlike ROR and MET.
		asOfDateMap.put("ROR", ROReffectiveDate);
		asOfDateMap.put("MET", METeffectiveDate);
		asOfDateMap.put("AIC", AICeffectiveDate);
		asOfDateMap.put("FER", FEReffectiveDate);
		asOfDateMap.put("METQE", nearestMETQuarterEnd);
		asOfDateMap.put("RORQE", nearestRORQuarterEnd);
		
		globalDataHistorical.setAsOfDateMap(asOfDateMap);
		// The same map object is also held by globalDataHistorical, and it is returned to the
		// caller.
		fundMetricsAsOfDates = asOfDateMap;

		try {
			// Must follow setAsOfDateMap, because the dates are read back from that map. Inception
			// dates are loaded once for the month-end ROR date and once for the quarter-end
			// metrics date.
			fundIdUnderlyingDateMap = getUnderlyingFundInceptionDate((Date) globalDataHistorical.getAsOfDateMap().get("ROR"), periodendingDate);
			fundIdUnderlyingDateMapQuarterly = getUnderlyingFundInceptionDate((Date) globalDataHistorical.getAsOfDateMap().get("METQE"), periodendingDate);
		} catch (SystemException e) {
			throw new DAOException(e.getMessage());
		}

		// Runs only after both inception-date maps are refreshed and both metric passes have
		// filled the table.
		buildHypotheticalValues(fields, fundMetricsTable);
		// Takes the unrounded latest AIC and FER dates, not the quarter-end ones the query used.
		updateLatestExpenseRatioForMoneyMarketFund(periodendingDate,
				latestAICeffectiveDate, latestFEReffectiveDate,
				fundMetricsTable);
		if (logger.isDebugEnabled())
			logger.debug("exit -> getFundMetricsAndROR()");
		return fundMetricsAsOfDates;
	}

	/**
	 * Latest AIC load on or before the period end. MAX over no rows is SQL NULL, so a period
	 * before the first load gives no date.
	 */
	@SuppressWarnings("unchecked")
	private static Date aicEffecticeDate(Date periodendingDate)
			throws DAOException {
		if (logger.isDebugEnabled())
            logger.debug("entry -> aicEffecticeDate()");
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				"select max(effectivedate) from PSW100.aic where effectivedate <= ? for read only ",
				new int[] { Types.DATE }, Date.class);
		if (logger.isDebugEnabled())
            logger.debug("exit -> aicEffecticeDate()");
		return (Date) handler.select(new Object[] { periodendingDate });
	}

	/**
	 * Same rule as the AIC lookup, applied to POOLEDPERFORM.
	 */
	@SuppressWarnings("unchecked")
	private static Date rorEffecticeDate(Date periodendingDate) throws DAOException {
		if (logger.isDebugEnabled())
            logger.debug("entry -> rorEffecticeDate()");
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				"select max(effectivedate) from PSW100.pooledperform where effectivedate <= ? for read only ",
				new int[] { Types.DATE }, Date.class);
		if (logger.isDebugEnabled())
            logger.debug("exit -> rorEffecticeDate()");
		return (Date) handler.select(new Object[] { periodendingDate });
	}

	/**
	 * Same rule, applied to FUND_METRICS.
	 */
	@SuppressWarnings("unchecked")
	private static Date metEffecticeDate(Date periodendingDate)
			throws DAOException {
		if (logger.isDebugEnabled())
            logger.debug("entry -> metEffecticeDate()");
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				"select max(effectivedate) from PSW100.fund_metrics where effectivedate <= ? for read only ",
				new int[] { Types.DATE }, Date.class);
		if (logger.isDebugEnabled())
            logger.debug("exit -> metEffecticeDate()");
		return (Date) handler.select(new Object[] { periodendingDate });
	}

	/**
	 * Same rule, applied to FUND_EXPENSE_RATIO, whose column is effective_date.
	 */
	@SuppressWarnings("unchecked")
	private static Date ferEffecticeDate(Date periodendingDate)
			throws DAOException {
		if (logger.isDebugEnabled())
            logger.debug("entry -> ferEffecticeDate()");
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				"select max(effective_date) from PSW100.fund_expense_ratio where effective_date <= ? for read only ",
				new int[] { Types.DATE }, Date.class);
		if (logger.isDebugEnabled())
            logger.debug("exit -> ferEffecticeDate()");
		return (Date) handler.select(new Object[] { periodendingDate });
	}

	/**
	 * Returns the last day of the latest quarter-end month at or before the month of inputDate, at
	 * midnight local time. Only the month is compared: 5 March gives 31 March, 15 May gives 31
	 * March, any February date gives 31 December of the prior year, and December gives 31 December
	 * of the same year. inputDate must not be null.
	 */
	private static Date calculateQuarterEnd(Date inputDate) {

		FastDateFormat sdfMonth = FastDateFormat.getInstance("MM");
		FastDateFormat sdfYear = FastDateFormat.getInstance("yyyy");
		int i = 0;

		Calendar cal = Calendar.getInstance();
		// MM is 1-based and Calendar months are 0-based, hence the minus one.
		int currentMth = Integer.parseInt(sdfMonth.format(inputDate)) - 1;
		int currentYear = Integer.parseInt(sdfYear.format(inputDate));
		
		// Slot 0 is reached only as qMe[i - 1] when i stops at 1. That is the previous December
		// for January and February. Slots 1 to 4 are the ones compared against the month.
		int[] qMe = new int[] { Calendar.DECEMBER, Calendar.MARCH,
				Calendar.JUNE, Calendar.SEPTEMBER, Calendar.DECEMBER };

		// Find where the month lies and assign the global quarter
		// end quarter on the curent year
		for (i = 1; i < qMe.length; i++) {
			// The loop stops at the first quarter-end month after the current month. For December
			// none is later, so i ends at 5 and slot 4 is used.
			if (currentMth >= qMe[i])
				continue;
			else {
				// Before March the last quarter end is December of the previous year
				if (qMe[i] == Calendar.MARCH) {
					currentYear -= 1;
				}
				break;
			}
		}
		
		cal.clear();
		cal.set(Calendar.YEAR, currentYear);
		cal.set(Calendar.MONTH, qMe[i - 1]);
		// 5 is Calendar.DAY_OF_MONTH. Year and month are set first, so the maximum is that month's
		// length.
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(5));

		return new Date(cal.getTime().getTime());
	}

	/**
	 * Looks up the cycle date for a business unit, cycle and month end. The month end is matched
	 * as a yyyy-MM-dd string, so date must not be null.
	 */
	@SuppressWarnings("unchecked")
	public static Date getCurrentApolloRunDate(String businessUnit,
			String cycle_id, Date date) throws DAOException{
		if (logger.isDebugEnabled())
            logger.debug("entry -> getCurrentApolloRunDate");
		FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd");
		String monthEndDate = dateFormat.format(date);
		String sql = "SELECT CYCLE_DATE "
				+ "FROM PSW100.RF_RUNDATE_CS_MONTH_END "
				+ "WHERE BUSINESS_UNIT = ? "
				+ " AND CYCLE_ID = ? "
				+ " AND MONTH_END_DATE = ?" + " for read only";

		SelectSingleOrNoValueQueryHandler handler =  new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService", sql, new int[]{Types.VARCHAR, Types.VARCHAR}, Date.class);
		if (logger.isDebugEnabled())
            logger.debug("exit -> getCurrentApolloRunDate()");
		return (Date)handler.select(new Object[]{businessUnit,cycle_id,monthEndDate});
	}

}

package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.HypotheticalInfo;
import com.teldelor.pension.service.fund.valueobject.MarketIndexIbPerformance;
import com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance;
import com.teldelor.pension.util.Pair;
import com.teldelor.pension.util.fund.HypotheticalReturn;
import com.teldelor.pension.util.fund.RorFixedPeriod;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * Data access for historical iReport fund data: quarterly return period start dates,
 * hypothetical return flags, money market expense ratios and market index performance.
 */
public class HistoricalIreportDAO extends BaseDatabaseDAO implements Serializable {

	static public final Logger logger = Logger
			.getLogger(HistoricalIreportDAO.class);

	private static final String className = HistoricalIreportDAO.class.getName();

	private Date[] quarterlyStartDates = null;

	private Map<String, Date> currentQuarterlyAsOfDates = new HashMap<String, Date>();

	/**
	 * Shared by both market index kinds, each keyed by its own id. The map lives on the instance,
	 * so entries accumulate across getMarketIndex calls, and the same map is returned.
	 */
	public HashMap<String, Object> marketIndexTable = new HashMap<String, Object>();

	public HashMap<String, FundMetrics> fundMetricsTable = new HashMap<String, FundMetrics>();

	private void cacheQuarterlyCurrentAsOfDates(HashMap<String, Date> asOfDatesColl) {
		// asOfDatesColl must hold a METQE date. It is cached and also used as the base for the
		// quarterly start dates.
		String periodKey = "METQE";

		// Cache the quarterly end date into the current as of dates collection
		Date asofDate = asOfDatesColl.get(periodKey);
		currentQuarterlyAsOfDates.put(periodKey,asofDate);
		
		// Calculate return period start dates related to the quarterly end date
		calculateQuarterlyReturnPeriodStartDates(asofDate);
	}

	private void calculateQuarterlyReturnPeriodStartDates(Date asOfDate) {
		Calendar asOfCalendar = Calendar.getInstance();
		asOfCalendar.setTime(asOfDate);

		String keys[] = new String[]{
			"ror10yrQe","ror5yrQe","ror3yrQe","ror1yrQe"
		};
		quarterlyStartDates = new Date[4];
		// Index i ties monthsBack to quarterlyStartDates, so the array order is 10yr, 5yr, 3yr,
		// 1yr. The keys array only sets the loop count.
		int[] monthsBack = {120,60,36,12};
		for (int i=0;i<keys.length;i++){
			// Reset to the as-of date on every pass so each offset is taken from that date rather
			// than stacking on the previous result.
			asOfCalendar.setTime(asOfDate);
			asOfCalendar.add(Calendar.MONTH,-1*monthsBack[i]);
			// Moving to the last day of the shifted month and adding one day gives the first day
			// of the next month. For an as-of date of 2020-03-31 with 12 months back, 2019-03-31
			// becomes 2019-04-01. For 2020-02-29, Calendar clamps to 2019-02-28, which becomes
			// 2019-03-01.
			asOfCalendar.set(Calendar.DAY_OF_MONTH,asOfCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
			asOfCalendar.add(Calendar.DAY_OF_MONTH,1);
			quarterlyStartDates[i] =asOfCalendar.getTime();
		}
	}
	
	/**
	 * Flags which rate of return periods are hypothetical.
	 * 
	 * @param hypotheticalReturn
	 * @param hypotheticalInfo
	 * @param classInceptionDate
	 * @param inceptionDateForSubAccount
	 * @param fundId
	 * @param rorUnderlyingFundDate
	 * @return the updated hypotheticalInfo
	 */
	private static HypotheticalInfo buildRORHypotheticals(HypotheticalReturn hypotheticalReturn,
            HypotheticalInfo hypotheticalInfo, Date classInceptionDate, Date inceptionDateForSubAccount, String fundId,
            Date rorUnderlyingFundDate) {

      
      Pair<RorFixedPeriod, Boolean> pair = hypotheticalReturn.findFirstHypotheticalReturn(classInceptionDate,
            inceptionDateForSubAccount);
      Boolean isYtdHypothetical = (Boolean) pair.getSecond();
      RorFixedPeriod rorFixedPerod = (RorFixedPeriod) pair.getFirst();
      // A null period means no fixed period is hypothetical. In that case the YTD flag is not
      // looked at either.
      if (rorFixedPerod != null) {
         // Cases fall through on purpose: the first hypothetical period and every longer period
         // get flagged. If the first is THREE_YEAR, the 3yr, 5yr and 10yr flags become true, and
         // the 1mth, 3mth and 1yr flags keep whatever they held. Flags are only ever set to true
         // here, never cleared.
         switch (rorFixedPerod) { //switch statement intentionally designed to sequence through the case results
            case ONE_MONTH:
               hypotheticalInfo.setRor1mthHypothetical(true); //Determined 1mth is Hypothetical
            case THREE_MONTH:
               hypotheticalInfo.setRor3mthHypothetical(true); //Determined not 1mth but is 3mth Hypothetical
            case ONE_YEAR:
               hypotheticalInfo.setRor1yrHypothetical(true); //Determined not 3mth but is 1yr Hypothetical
            case THREE_YEAR:
               hypotheticalInfo.setRor3yrHypothetical(true); //Determined not 1yr but is 3yr Hypothetical
            case FIVE_YEAR:
               hypotheticalInfo.setRor5yrHypothetical(true); //Determined not 3yr but is 5yr Hypothetical
            case TEN_YEAR:
               hypotheticalInfo.setRor10yrHypothetical(true); //Determined not 5yr but is 10yr Hypothetical
               break;
            default:
               throw new AssertionError("RorFixedPerod is an invalid type" + rorFixedPerod);
         }
         if (isYtdHypothetical.booleanValue() == true) {
            hypotheticalInfo.setRorYtdHypothetical(true);
         }
      }

      //Now determine if inception type returns are hypothetical
      hypotheticalInfo.setRorSinceInceptionHypothetical(hypotheticalReturn.compareJHandUnderlyingInceptionDates(
            classInceptionDate, inceptionDateForSubAccount, rorUnderlyingFundDate));

      return hypotheticalInfo;
		
	}
	
	/**
	 * Flags which quarter end rate of return periods are hypothetical.
	 * 
	 * @param hypotheticalReturn
	 * @param hypotheticalInfo
	 * @param classInceptionDate
	 * @param inceptionDateForSubAccount
	 * @param fundId
	 * @param quarterlyRorUnderlyingFundDate
	 * @return the updated hypotheticalInfo
	 */
	private HypotheticalInfo buildQuarterlyRORHypotheticals(HypotheticalReturn hypotheticalReturn,
            HypotheticalInfo hypotheticalInfo, Date classInceptionDate, Date inceptionDateForSubAccount, String fundId,
            Date quarterlyRorUnderlyingFundDate) {

		// quarterlyStartDates is null until calculateQuarterlyReturnPeriodStartDates has run, so
		// the quarterly as-of dates must be cached before this method is called.
		RorFixedPeriod rorQuarterlyFixedPerod = hypotheticalReturn.findFirstQuarterlyHypotheticalReturn(
				quarterlyStartDates, classInceptionDate, inceptionDateForSubAccount);
      if (rorQuarterlyFixedPerod != null) {
         // Same fall-through as the monthly case: the first hypothetical quarter end period and
         // all longer ones are flagged. ONE_MONTH or THREE_MONTH reaching this switch lands in
         // default and throws AssertionError.
         switch (rorQuarterlyFixedPerod) {                                        //sequence through the outcomes
            case ONE_YEAR:
               hypotheticalInfo.setRor1yrQeHypothetical(true);    
            case THREE_YEAR:
               hypotheticalInfo.setRor3yrQeHypothetical(true);
            case FIVE_YEAR:
               hypotheticalInfo.setRor5yrQeHypothetical(true);
            case TEN_YEAR:
               hypotheticalInfo.setRor10yrQeHypothetical(true);
               break;
            default:
               throw new AssertionError("RorFixedPerod is an invalid type" + rorQuarterlyFixedPerod);
         }         
      }

      //Now determine if any Quarterly Return Periods are hypothetical
      hypotheticalInfo.setRorSinceInceptionQeHypothetical(hypotheticalReturn.compareJHandUnderlyingInceptionDates(
            classInceptionDate, inceptionDateForSubAccount, quarterlyRorUnderlyingFundDate));

      return hypotheticalInfo;
		
	}

   /**
    * @param fundMetricsTable
    * @throws DAOException 
    */
	private static void updateLatestExpenseRatioForMoneyMarketFund(Date periodendingDate, Date latestAICeffectiveDate, Date latestFEReffectiveDate,
                                                        HashMap<String, FundMetrics> fundMetricsTable)
            throws DAOException {
		
		    final String methodName = "updateLatestExpenseRatioForMoneyMarketFund";
		   
		   if (logger.isDebugEnabled()) {
		         logger.debug("entry -> " + methodName + "()");
		      }
	    
	       // AMC is derived as the expense ratio minus the FER and the sales/service fee, with a
	       // missing fee counted as 0. An EXPENSERATIO of 1.20, FER of 0.50 and SSF of 0.25 gives
	       // an AMC of 0.45. With no CLASS_TYPE_MONTH_END row, the LEFT OUTER JOIN keeps the row,
	       // SSF is 0 and AMC is 0.70. The Class array must stay in step with the six selected
	       // columns.
	       SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
	                "jdbc/customerService"," WITH " + 
	                		 "MONEY_MARKET_FUND  (INVESTMENTID, FUND_CD, MONTH_END_DATE) AS ( "+
	                		 " SELECT f.INVESTMENTID, f.FUND_CD, f.MONTH_END_DATE FROM PSW100.FUND_MONTH_END f WHERE f.FUND_CD = '068' and f.MONTH_END_DATE= ? ) "+ 
	                		 " SELECT            "+ 
	                		 "C.FUND_INVESTMENTID \t\t\t"+ 
	                		 ",C.RATETYPE  \t\t\t"+
	                		 ",C.EXPENSERATIO \t\t\t"+
	                		 ",FER.FER_RATE AS FER \t\t\t"+
	                		 ",C.EXPENSERATIO-(FER.FER_RATE + COALESCE(CT.SALES_SERVICE_FEE_PCT,0)) AMC \t\t\t"+
	                		 ",COALESCE(CT.SALES_SERVICE_FEE_PCT,0) SSF  "+
	                		 "FROM MONEY_MARKET_FUND MMF "+
	                		 "INNER JOIN  (SELECT FUND_INVESTMENTID, RATETYPE, EXPENSERATIO FROM PSW100. AIC         "+        
	                		 "WHERE  EFFECTIVEDATE = (select max(aic.EFFECTIVEDATE) from PSW100.AIC aic where aic.EFFECTIVEDATE<=  ? ) ) C   "+ 
	                		 "ON (  MMF.INVESTMENTID = C.FUND_INVESTMENTID  and   MMF.MONTH_END_DATE = ? )  "+
	                		 "INNER  JOIN (SELECT FUND_CD, FER_RATE FROM PSW100.FUND_EXPENSE_RATIO FER        "+ 
	                		 "WHERE EFFECTIVE_DATE = (select max(FER.EFFECTIVE_DATE) from PSW100.FUND_EXPENSE_RATIO FER  where FER.EFFECTIVE_DATE<= ? )) FER  "+ 
	                		 "ON ( MMF.FUND_CD = FER.FUND_CD  and   MMF.MONTH_END_DATE = ? )  "+
	                		 "LEFT OUTER JOIN PSW100.CLASS_TYPE_MONTH_END CT ON CT.CLASS_ID = C.RATETYPE  and ct.MONTH_END_DATE= ? "+
	                		 " FOR READ ONLY " ,
	                new Class<?>[] {String.class, String.class,BigDecimal.class,BigDecimal.class,BigDecimal.class,String.class });

	        // The six values follow the order of the ? markers in the query: month-end filter, AIC
	        // effective-date cap, join month-end, FER effective-date cap, join month-end, class
	        // type month-end.
	        Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] { periodendingDate,latestAICeffectiveDate,periodendingDate,latestFEReffectiveDate,periodendingDate,periodendingDate});
	        buildFundMetricsForMoneyMarketFund( fields, fundMetricsTable);
	        if (logger.isDebugEnabled()) {
	            logger.debug("exit -> " + methodName + "()");
	         }
			}
    
            /**
             * @param fields
             * @param fundMetricsTable
             */
            private static void buildFundMetricsForMoneyMarketFund(Object[][] fields,
                                                     HashMap<String, FundMetrics> fundMetricsTable) {
                final String methodName = "buildFundMetricsForMoneyMarketFund";
                        
                if (logger.isDebugEnabled()) {
                    logger.debug("entry -> " + methodName + "()");
                 }
                int j=0;
                for (Object[] field: fields) {
                	
                	// The key is the trimmed fund id followed directly by the trimmed rate type,
                	// with no separator. An existing entry is updated in place; otherwise a new
                	// one is built from the same trimmed values.
                	FundMetrics fundMetrics  = fundMetricsTable.get(((String)field[j]).trim()+((String)field[j+1]).trim());
                	if (fundMetrics==null) {
                	fundMetrics=new FundMetrics(((String)field[j]).trim(),((String)field[j+1]).trim());
                	}
                	fundMetrics.setAicExpenseRatio((BigDecimal) field[j+2]);
                	fundMetrics.setFundExpRatio((BigDecimal) field[j+3]);
                	fundMetrics.setAmc((BigDecimal) field[j+4]);
                	// COALESCE in the query means SSF always arrives with a value. The column is
                	// read as a String and stored trimmed.
                	fundMetrics.setSalesAndServiceFee(((String)field[j+5]).trim());
                	// Re-put under the getter-built key so new entries are added and the key stays
                	// consistent with the lookup above.
                	fundMetricsTable.put(fundMetrics.getFundId()+fundMetrics.getRateType(), fundMetrics);                    
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("exit -> " + methodName + "()");
                 }
            }
    
   public HashMap<String, Object> getMarketIndex(Date periodendingDate) throws SystemException 
   { 
      if (logger.isDebugEnabled()) {logger.debug("entry <- HistoricalIreportDAO.getMarketIndex()");}
      Map<String,Date> asOfDateMap = getDatesForComparison(periodendingDate); 
      Date rorEffectiveDate = (Date)asOfDateMap.get("ROR");
      Date rorQeEffectiveDate = (Date)asOfDateMap.get("RORQE");
      Date marketIndexEffectiveDate = (Date)asOfDateMap.get("MKP");
      Date marketIndexQeEffectiveDate = (Date)asOfDateMap.get("MKPQE");
      // Populating Market Index Performance data
      getMarketIndexAsOfRORContext((java.sql.Date)rorEffectiveDate, marketIndexTable, false);
      // Appending Quarter End Data to Market Index Performance
      getMarketIndexAsOfRORContext(new java.sql.Date(rorQeEffectiveDate.getTime()), marketIndexTable, true);
      // Populating Market Index IB Performance data 
      getMarketIndexIBPerformance((java.sql.Date)marketIndexEffectiveDate, marketIndexTable, false, periodendingDate);
      // Appending Quarter End Data to Market Index IB Performance data
      getMarketIndexIBPerformance(new java.sql.Date(marketIndexQeEffectiveDate.getTime()), marketIndexTable, true, periodendingDate); 
      if (logger.isDebugEnabled()) {logger.debug("exit <- HistoricalIreportDAO.getMarketIndex()");}
      return marketIndexTable;      
    }

    public static void getMarketIndexAsOfRORContext(java.sql.Date marketIndexAsOfDate, HashMap<String, Object> marketIndexTable,
                                              boolean quarterEndValues) throws SystemException 
    {
      if (logger.isDebugEnabled()) {logger.debug("entry <- HistoricalIreportDAO.getMarketIndexAsOfRORContext()");}
      Connection conn = null;
      PreparedStatement statement = null;
      ResultSet rs = null;
      try
      {        
         conn = getReadUncommittedConnection(className, "jdbc/customerService");
         // Picks the latest effective date on or before the as-of date and returns every row at
         // that date.
         statement = conn.prepareStatement(" select      mp.fund_investmentid    , mp.ratetype    , mp.effectivedate    , mp.ror1mth    , mp.ror3mth    , mp.rorytd    , mp.ror1yr    , mp.ror3yr    , mp.ror5yr    , mp.ror10yr  from      PSW100.marketperform mp  where  mp.effectivedate =(select max(mp.effectivedate) from PSW100.marketperform mp where mp.effectivedate<= ? )");
         statement.setDate(1, marketIndexAsOfDate);
         rs = statement.executeQuery();
         try
         { 
            if (rs != null)
            {
               while (rs.next())
               {     
                  MarketIndexPerformance marketIndexPerformance;                   
                  if (quarterEndValues)
                  {
                     // Quarter end pass: only ids already loaded by the non-quarter-end pass are
                     // updated, and rows with no matching entry are skipped. The id is trimmed so
                     // it matches the stored key.
                     marketIndexPerformance = (MarketIndexPerformance) marketIndexTable.get(rs.getString("FUND_INVESTMENTID").trim());
                     if (marketIndexPerformance != null)
                     {
                        marketIndexPerformance.setRor1yrQuarterEnd(rs.getBigDecimal("ROR1YR"));
                        marketIndexPerformance.setRor3yrQuarterEnd(rs.getBigDecimal("ROR3YR"));
                        marketIndexPerformance.setRor5yrQuarterEnd(rs.getBigDecimal("ROR5YR"));
                        marketIndexPerformance.setRor10yrQuarterEnd(rs.getBigDecimal("ROR10YR"));                        
                     }
                  }
                  else
                  {
                     // A non-quarter-end row replaces any entry with the same id, dropping quarter
                     // end values set earlier.
                     marketIndexPerformance = new MarketIndexPerformance(rs.getString("FUND_INVESTMENTID").trim());                    
                     marketIndexPerformance.setRatetype(rs.getString("RATETYPE"));
                     marketIndexPerformance.setEffectivedate(rs.getDate("EFFECTIVEDATE"));
                     marketIndexPerformance.setRor1mth(rs.getBigDecimal("ROR1MTH"));
                     marketIndexPerformance.setRor3mth(rs.getBigDecimal("ROR3MTH"));
                     marketIndexPerformance.setRorytd(rs.getBigDecimal("RORYTD"));
                     marketIndexPerformance.setRor1yr(rs.getBigDecimal("ROR1YR"));
                     marketIndexPerformance.setRor3yr(rs.getBigDecimal("ROR3YR"));
                     marketIndexPerformance.setRor5yr(rs.getBigDecimal("ROR5YR"));
                     marketIndexPerformance.setRor10yr(rs.getBigDecimal("ROR10YR"));
                     marketIndexTable.put(marketIndexPerformance.getFundInvestmentid(),marketIndexPerformance);   
                  }                                      
               }
            }
         }
         catch (SQLException e)
         {
            throw new SystemException(e, "HistoricalIreportDAO.getMarketIndexAsOfRORContext()" + "marketIndexTable Initialization Failed from GET_MARKET_INDEX - Result set 2");
         }
      }
      catch (SQLException e)
      {
         throw new SystemException(e, "HistoricalIreportDAO.getMarketIndexAsOfRORContext()" + " - MarketIndexTable Initialization Failed");
      }
      finally
      { 
         close(statement, conn);
      }
      if (logger.isDebugEnabled()) {logger.debug("exit <- HistoricalIreportDAO.getMarketIndexAsOfRORContext()");}
    }
     
    public static void getMarketIndexIBPerformance(java.sql.Date marketIndexAsOfDate, HashMap<String, Object> marketIndexTable,
                                                 boolean quarterEndValues, Date periodendingDate) throws SystemException 
    { 
      if (logger.isDebugEnabled()) {logger.debug("entry <- HistoricalIreportDAO.getMarketIndexIBPerformance()");}
      Connection conn = null;
      PreparedStatement statement = null;
      ResultSet rs = null;
      // Bound as the second marker in the query below.
      java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
      try
      {        
         conn = getReadUncommittedConnection(className, "jdbc/customerService");
         // First marker caps the performance effective date. Second limits results to indexes
         // listed in MARKET_INDEX_IB_MONTH_END for the period end date.
         statement = conn.prepareStatement(" select      mii.market_index_id    , mii.market_index_name    , mip.effective_date    , mip.ror_1_month    , mip.ror_3_month    , mip.ror_ytd    , mip.ror_1_year    , mip.ror_3_year    , mip.ror_5_year    , mip.ror_10_year    , mip.standard_deviation_3_year    , mip.standard_deviation_5_year    , mip.standard_deviation_10_year  from PSW100. MARKET_INDEX_IB_MONTH_END mii ,PSW100. market_index_perform mip  where      mip.effective_date = (select max(mip.effective_date) from PSW100. market_index_perform mip where mip.effective_date <= ?) and mip.market_index_id = mii.market_index_id  and mii.MONTH_END_DATE= ? ");
         statement.setDate(1, marketIndexAsOfDate);
         statement.setDate(2, periodendDate);
         rs = statement.executeQuery();
         try
         {
            if (rs != null)
            {
               while (rs.next())
               {
                  MarketIndexIbPerformance marketIndexIbPerformance;
                  String marketIndexId = rs.getString("MARKET_INDEX_ID").trim();
                  if (quarterEndValues)
                  {
                     // Only existing entries receive the quarter end returns and standard
                     // deviations; ids with no earlier row are ignored.
                     marketIndexIbPerformance = (MarketIndexIbPerformance) marketIndexTable.get(marketIndexId);
                     if (marketIndexIbPerformance != null)
                     {
                        marketIndexIbPerformance.setRor_1YearQe(rs.getBigDecimal("ROR_1_YEAR"));
                        marketIndexIbPerformance.setRor_3YearQe(rs.getBigDecimal("ROR_3_YEAR"));
                        marketIndexIbPerformance.setRor_5YearQe(rs.getBigDecimal("ROR_5_YEAR"));
                        marketIndexIbPerformance.setRor_10YearQe(rs.getBigDecimal("ROR_10_YEAR"));
                        marketIndexIbPerformance.setStandardDeviation_3YearQe(rs.getBigDecimal("STANDARD_DEVIATION_3_YEAR"));
                        marketIndexIbPerformance.setStandardDeviation_5YearQe(rs.getBigDecimal("STANDARD_DEVIATION_5_YEAR"));
                        marketIndexIbPerformance.setStandardDeviation_10YearQe(rs.getBigDecimal("STANDARD_DEVIATION_10_YEAR"));                       
                     }
                  }
                  else
                  {
                     marketIndexIbPerformance = new MarketIndexIbPerformance(marketIndexId);
                     marketIndexIbPerformance.setMarketIndexName(rs.getString("MARKET_INDEX_NAME"));
                     marketIndexIbPerformance.setEffectiveDate(rs.getDate("EFFECTIVE_DATE"));
                     marketIndexIbPerformance.setRor_1Month(rs.getBigDecimal("ROR_1_MONTH"));
                     marketIndexIbPerformance.setRor_3Month(rs.getBigDecimal("ROR_3_MONTH"));
                     marketIndexIbPerformance.setRorYtd(rs.getBigDecimal("ROR_YTD"));
                     marketIndexIbPerformance.setRor_1Year(rs.getBigDecimal("ROR_1_YEAR"));
                     marketIndexIbPerformance.setRor_3Year(rs.getBigDecimal("ROR_3_YEAR"));
                     marketIndexIbPerformance.setRor_5Year(rs.getBigDecimal("ROR_5_YEAR"));
                     marketIndexIbPerformance.setRor_10Year(rs.getBigDecimal("ROR_10_YEAR"));
                     marketIndexIbPerformance.setStandardDeviation_3Year(rs.getBigDecimal("STANDARD_DEVIATION_3_YEAR"));
                     marketIndexIbPerformance.setStandardDeviation_5Year(rs.getBigDecimal("STANDARD_DEVIATION_5_YEAR"));
                     marketIndexIbPerformance.setStandardDeviation_10Year(rs.getBigDecimal("STANDARD_DEVIATION_10_YEAR"));
                     marketIndexTable.put(marketIndexIbPerformance.getMarketIndexId(),marketIndexIbPerformance);                                                       
                  }
               }
            }
         }
         catch (SQLException e)
         {
            throw new SystemException(e, "HistoricalIreportDAO.getMarketIndexIBPerformance()" + "marketIndexTable Initialization Failed from GET_MARKET_INDEX - Result set 3");
         }
      }
      catch (SQLException e)
      {
         throw new SystemException(e, "HistoricalIreportDAO.getMarketIndexIBPerformance()" + " - MarketIndexTable Initialization Failed");
      }
      finally
      { 
         close(statement, conn);
      }
      if (logger.isDebugEnabled()) {logger.debug("exit <- HistoricalIreportDAO.getMarketIndexIBPerformance()");}
    }
    
    
    
    /**
     * Getting dates to fetch data needed for comparisons.
     * 
     * @param periodendingDate
     * @throws SystemException
     */
    public static Map<String, Date> getDatesForComparison(Date periodendingDate) throws SystemException
    {
      if (logger.isDebugEnabled()) {logger.debug("entry <- HistoricalIreportDAO.getDatesForComparison()");} 
      Map<String,Date> asOfDateMap = getAllCurrentAsOfDate(periodendingDate);
      Map<String,Date> datesForcomparison = new HashMap<String,Date>();
      datesForcomparison.put("ROR", asOfDateMap.get("ROR")); 
      datesForcomparison.put("MKP", asOfDateMap.get("MKP")); 
      datesForcomparison.put("MSP", asOfDateMap.get("MSP")); 
      datesForcomparison.put("FER", asOfDateMap.get("FER")); 
      datesForcomparison.put("MIP", asOfDateMap.get("MIP")); 
      // Quarter end keys are derived from the month-based dates. DEV appears only as DEVQE, and
      // MIP has no quarter end entry. getMarketIndex reads ROR, RORQE, MKP and MKPQE.
      datesForcomparison.put("RORQE", calculateQuarterEndDate((Date)asOfDateMap.get("ROR"))); 
      datesForcomparison.put("MKPQE", calculateQuarterEndDate((Date)asOfDateMap.get("MKP")));   
      datesForcomparison.put("DEVQE", calculateQuarterEndDate((Date)asOfDateMap.get("DEV"))); 
      datesForcomparison.put("MSPQE", calculateQuarterEndDate((Date)asOfDateMap.get("MSP"))); 
     
      if (logger.isDebugEnabled()) {logger.debug("exit <- HistoricalIreportDAO.getDatesForComparison()");}
      return datesForcomparison;
    }
    
   
   
}

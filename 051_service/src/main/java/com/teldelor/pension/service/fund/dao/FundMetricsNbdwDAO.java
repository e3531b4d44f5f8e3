/*
 * Loads fund metrics, month-end and quarter-end returns, expense figures and hypothetical-return
 * flags from the reporting schema into a caller-supplied map of FundMetrics, keyed by trimmed fund
 * id followed by trimmed rate type. getFundMetricsAndROR drives the full load in a fixed order: it
 * resolves one effective date per data source, rounds some of them to quarter ends, runs the
 * month-end query, then the quarter-end query, then sets the hypothetical flags, and finally
 * overwrites the money market expense figures. The resolved dates are kept in static fields and in
 * GlobalData.asOfDateMap, and the later helpers read them from there, so each step relies on the
 * ones before it having run. Underlying-fund inception dates and the current processing date come
 * from two public lookups that the load also calls.
 */
package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.coretool.model.common.GlobalData;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.HypotheticalInfo;
import com.teldelor.pension.util.Pair;
import com.teldelor.pension.util.fund.HypotheticalReturn;
import com.teldelor.pension.util.fund.RorFixedPeriod;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Every field and method is static, so the class holds no instance state; each load overwrites the
 * static dates, lookup maps and quarterly start dates with the values of the most recent call.
 */
public class FundMetricsNbdwDAO extends BaseDatabaseDAO {

    public static final Logger logger = Logger.getLogger(FundMetricsNbdwDAO.class);	

    /**
     * Passed to getDefaultConnection when getUnderlyingFundInceptionDate opens its own JDBC
     * connection.
     */
    public static final String className = FundMetricsNbdwDAO.class.getName();

	/**
	 * Schema of the current FUND reporting environment.
	 */
	public static final String VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG = "PSW100.";
	
    /**
     * Quarter ends derived from the ROR and MET effective dates; they are bound into the
     * quarter-end query and published under the keys RORQE and METQE.
     */
    private static Date nearestRORQuarterEnd = null;
    private static Date nearestMETQuarterEnd = null;
    /**
     * Per-source effective dates, set at the start of each load; AIC and FER are later replaced by
     * their quarter ends before the month-end query binds them.
     */
    private static Date ROReffectiveDate = null;     
    private static Date FEReffectiveDate = null;
    private static Date AICeffectiveDate = null;
    private static Date METeffectiveDate = null;
    /**
     * Holds the METQE date written by cacheQuarterlyCurrentAsOfDates; that method puts no other
     * key here.
     */
    private static Map<String, Date> currentQuarterlyAsOfDates= new HashMap<String, Date>();
    /**
     * Four period start dates in 10, 5, 3, 1 year order, computed from the METQE date;
     * buildQuarterlyRORHypotheticals reads them, so they must be filled before it runs.
     */
    private static Date[] quarterlyStartDates = null;
    
    /**
     * Period keys as strings; the four quarter-end keys below label the entries of the start-date
     * calculation.
     */
    public static final String ROR_YTD = "rorytd";
    public static final String ROR_5YR = "ror5yr";
    public static final String ROR_3YR = "ror3yr";
    public static final String ROR_3MTH = "ror3mth";
    public static final String ROR_1YR = "ror1yr";
    public static final String ROR_1MTH = "ror1mth";
    public static final String ROR_10YR = "ror10yr";
    public static final String ROR_SINCEINCEPTION = "rorSinceInception";
    public static final String INCEPTION_DATE = "inceptionDate";
    public static final String ROR_1YRQE = "ror1yrQe";  
    public static final String ROR_3YRQE = "ror3yrQe";  
    public static final String ROR_5YRQE = "ror5yrQe";  
    public static final String ROR_10YRQE = "ror10yrQe";  
    /**
     * Rate type to class information, reloaded at the start of every load and used only to find a
     * class inception date.
     */
    private static Map<String, ClassInformation> classInformationMap = new HashMap<String, ClassInformation>();
    /**
     * Fund id to underlying fund inception date; the first map is loaded at the ROR date, the
     * second at the METQE date.
     */
    private static Map<String, Date> fundIdUnderlyingDateMap = new HashMap<String, Date>();
    private static Map<String, Date> fundIdUnderlyingDateMapQuarterly  = new HashMap<String, Date>();

    /**
     * The context name (AIC, ROR, MET or FER) is bound as business_unit, and the stored cycle date
     * is returned as that source's current date.
     */
    private static final String SQL_CURRENT_AS_OF_DATE = "select cycle_date from "
        +VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"RF_RUNDATE_CS where business_unit=? for read only ";
    
    /**
     * This and the next three queries return the latest effective date on or before the bound date
     * in their own table; when no row qualifies, MAX yields SQL NULL.
     */
    private static final String SQL_AIC_EFFECTIVE_DATE = "select max(effectivedate) from " +VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"aic where effectivedate <= ? for read only ";

    private static final String SQL_ROR_EFFECTIVE_DATE = "select max(effectivedate) from " +VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"pooledperform where effectivedate <= ? for read only ";
    
    private static final String SQL_MET_EFFECTIVE_DATE = "select max(effectivedate) from " +VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"fund_metrics where effectivedate <= ? for read only ";
    
    private static final String SQL_FER_EFFECTIVE_DATE = "select max(effective_date) from " +VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"fund_expense_ratio where effective_date <= ? for read only ";

    // The guaranteed funds 3YC, 5YC and 10YC are appended with a union all.
    private static final String SQL_METRICS_ROR_MONTH_END = " SELECT AB.FUND_INVESTMENTID ,AB.RATETYPE ,AB.FEES ,AB.FEES_PERCENT ,AB.R_SQUARED ,AB.R_SQUARED_PERCENT ,AB.INFO_RATIO ,AB.INFO_RATIO_PERCENT ,AB.STANDARD_DEVIATION ,AB.STANDARD_DEVIATION_PERCENT ,AB.SHARPE_RATIO ,AB.SHARPE_RATIO_PERCENT ,AB.ALPHA ,AB.ALPHA_PERCENT ,AB.BETA ,AB.BETA_PERCENT ,AB.TOTAL_RETURN_1YR ,AB.TOTAL_RETURN_PERCENT_1YR ,AB.TOTAL_RETURN_3YR ,AB.TOTAL_RETURN_PERCENT_3YR ,AB.TOTAL_RETURN_5YR ,AB.TOTAL_RETURN_PERCENT_5YR ,AB.TOTAL_RETURN_10YR  ,AB.TOTAL_RETURN_PERCENT_10YR ,AB.UPSIDE_CAPTURE ,AB.UPSIDE_CAPTURE_PERCENT ,AB.DOWNSIDE_CAPTURE ,AB.DOWNSIDE_CAPTURE_PERCENT ,AB.ROR1MTH ,AB.ROR3MTH ,AB.RORYTD ,AB.ROR1YR ,AB.ROR3YR ,AB.ROR5YR ,AB.ROR10YR ,AB.ROR_SINCE_INCEPTION ,C.EXPENSERATIO ,D.SUB_ACCOUNT_INCEPTION_DATE  AS INCEPTION_DATE ,AB.TRACKING_ERROR ,AB.TRACKING_ERROR_PERCENT ,AB.CLASS_SHORT_NAME ,FER.FER_RATE AS FER ,C.EXPENSERATIO-(FER.FER_RATE+AB.SALES_SERVICE_FEE_PCT) AMC ,AB.SALES_SERVICE_FEE_PCT ,JHR.FUND_FEE_RATE AS JHR ,AB.CLASS_MEDIUM_NAME FROM (SELECT B.FUND_INVESTMENTID ,B.RATETYPE ,B.EFFECTIVEDATE ,A.FEES ,A.FEES_PERCENT ,A.R_SQUARED ,A.R_SQUARED_PERCENT ,A.INFO_RATIO ,A.INFO_RATIO_PERCENT ,A.STANDARD_DEVIATION ,A.STANDARD_DEVIATION_PERCENT ,A.SHARPE_RATIO ,A.SHARPE_RATIO_PERCENT ,A.ALPHA ,A.ALPHA_PERCENT ,A.BETA ,A.BETA_PERCENT , A.TOTAL_RETURN_1YR ,A.TOTAL_RETURN_PERCENT_1YR ,A.TOTAL_RETURN_3YR ,A.TOTAL_RETURN_PERCENT_3YR , A.TOTAL_RETURN_5YR ,A.TOTAL_RETURN_PERCENT_5YR , A.TOTAL_RETURN_10YR ,A.TOTAL_RETURN_PERCENT_10YR ,A.UPSIDE_CAPTURE ,A.UPSIDE_CAPTURE_PERCENT ,A.DOWNSIDE_CAPTURE ,A.DOWNSIDE_CAPTURE_PERCENT ,B.ROR1MTH ,B.ROR3MTH ,B.RORYTD ,B.ROR1YR ,B.ROR3YR ,B.ROR5YR ,B.ROR10YR ,B.ROR_SINCE_INCEPTION ,A.TRACKING_ERROR ,A.TRACKING_ERROR_PERCENT ,CT.CLASS_SHORT_NAME ,CT.CLASS_MEDIUM_NAME ,CT.SALES_SERVICE_FEE_PCT FROM  PSW100.POOLEDPERFORM B \t\tLEFT OUTER JOIN PSW100.\t\t\tCLASS_TYPE CT \t\tON \t\t\tCT.CLASS_ID=B.RATETYPE \t\tLEFT OUTER JOIN PSW100.\t\t\tFUND_METRICS A \t\tON \t\t\tA.FUND_INVESTMENTID = B.FUND_INVESTMENTID \t\t\tAND A.RATETYPE = B.RATETYPE \t\t\tAND A.EFFECTIVEDATE=? \tWHERE \tB.EFFECTIVEDATE = ? ) AS AB ( FUND_INVESTMENTID ,RATETYPE ,EFFECTIVEDATE ,FEES ,FEES_PERCENT ,R_SQUARED ,R_SQUARED_PERCENT ,INFO_RATIO ,INFO_RATIO_PERCENT ,STANDARD_DEVIATION ,STANDARD_DEVIATION_PERCENT ,SHARPE_RATIO ,SHARPE_RATIO_PERCENT ,ALPHA ,ALPHA_PERCENT ,BETA ,BETA_PERCENT ,TOTAL_RETURN_1YR ,TOTAL_RETURN_PERCENT_1YR ,TOTAL_RETURN_3YR ,TOTAL_RETURN_PERCENT_3YR ,TOTAL_RETURN_5YR ,TOTAL_RETURN_PERCENT_5YR ,TOTAL_RETURN_10YR ,TOTAL_RETURN_PERCENT_10YR ,UPSIDE_CAPTURE ,UPSIDE_CAPTURE_PERCENT ,DOWNSIDE_CAPTURE ,DOWNSIDE_CAPTURE_PERCENT  ,ROR1MTH ,ROR3MTH ,RORYTD ,ROR1YR ,ROR3YR ,ROR5YR ,ROR10YR ,ROR_SINCE_INCEPTION ,TRACKING_ERROR ,TRACKING_ERROR_PERCENT ,CLASS_SHORT_NAME ,CLASS_MEDIUM_NAME ,SALES_SERVICE_FEE_PCT ) \t\tLEFT OUTER JOIN  \t\t\t(SELECT FUND_INVESTMENTID, RATETYPE, EXPENSERATIO FROM PSW100.\t\t\tAIC \t\t\tWHERE \t\t\tEFFECTIVEDATE=?) C \t\tON ( \t\t\tAB.FUND_INVESTMENTID = C.FUND_INVESTMENTID \t\t\tAND AB.RATETYPE = C.RATETYPE \t\t\t) \t\tLEFT OUTER JOIN \t\t\t(SELECT INVESTMENTID, FER_RATE  \t\tFROM PSW100.\t\t\tFUND_EXPENSE_RATIO FER, PSW100.\t\t\tFUND F \t\t\tWHERE F.FUND_CD=FER.FUND_CD and EFFECTIVE_DATE=?) FER \t\tON \t\t\t (C .FUND_INVESTMENTID = FER.INVESTMENTID)      LEFT OUTER JOIN (SELECT FFH.INVESTMENT_OPTION_ID,               FFH.FUND_FEE_RATE                FROM   CS.FUND_FEE_HIST FFH               WHERE FFH.FUND_FEE_CODE IN ('JHR')               AND FFH.FUND_FEE_START_DATE <= ?               AND FFH.FUND_FEE_END_DATE > ?) JHR     ON ( C.fund_investmentid = JHR.INVESTMENT_OPTION_ID ) ,   PSW100.FUND D WHERE D.INVESTMENTID = AB.FUND_INVESTMENTID UNION ALL SELECT FUND_INVESTMENTID ,'NA' RATETYPE ,CAST( NULLIF('','') AS DECIMAL(5,2) ) FEES ,CAST( NULLIF('','') AS DECIMAL(5,2) ) FEES_PERCENT ,CAST( NULLIF('','') AS DECIMAL(5,2) ) R_SQUARED ,CAST( NULLIF('','') AS DECIMAL(5,2) ) R_SQUARED_PERCENT ,CAST( NULLIF('','') AS DECIMAL(5,2) ) INFO_RATIO ,CAST( NULLIF('','') AS DECIMAL(5,2) ) INFO_RATIO_PERCENT ,CAST( NULLIF('','') AS DECIMAL(5,2) ) STANDARD_DEVIATION ,CAST( NULLIF('','') AS DECIMAL(5,2) ) STANDARD_DEVIATION_PERCENT ,CAST( NULLIF('','') AS DECIMAL(5,2) ) SHARPE_RATIO ,CAST( NULLIF('','') AS DECIMAL(5,2) ) SHARPE_RATIO_PERCENT ,CAST( NULLIF('','') AS DECIMAL(5,2) ) ALPHA ,CAST( NULLIF('','') AS DECIMAL(5,2) ) ALPHA_PERCENT ,CAST( NULLIF('','') AS DECIMAL(5,2) ) BETA ,CAST( NULLIF('','') AS DECIMAL(5,2) ) BETA_PERCENT  ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_1YR ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_1YR ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_3YR ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_3YR ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_5YR ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_5YR ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_10YR ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_10YR ,CAST( NULLIF('','') AS DECIMAL(5,2) ) UPSIDE_CAPTURE ,CAST( NULLIF('','') AS DECIMAL(5,2) ) UPSIDE_CAPTURE_PERCENT ,CAST( NULLIF('','') AS DECIMAL(5,2) ) DOWNSIDE_CAPTURE ,CAST( NULLIF('','') AS DECIMAL(5,2) ) DOWNSIDE_CAPTURE_PERCENT ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR1MTH ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR3MTH ,CAST( NULLIF('','') AS DECIMAL(7,2) ) RORYTD ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR1YR ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR3YR ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR5YR ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR10YR ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR_SINCE_INCEPTION ,CAST( NULLIF('','') AS DECIMAL(7,2) ) EXPENSERATIO ,CAST( NULLIF('','') AS DATE ) INCEPTION_DATE ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TRACKING_ERROR ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TRACKING_ERROR_PERCENT ,' ' CLASS_SHORT_NAME ,CAST( NULLIF('','') AS DECIMAL(7,2) ) FER ,CAST( NULLIF('','') AS DECIMAL(7,2) ) AMC ,CAST( NULLIF('','') AS DECIMAL(7,2) ) SALES_SERVICE_FEE_PCT ,CAST( NULLIF('','') AS DECIMAL(7,2) ) JHR ,' ' CLASS_MEDIUM_NAME FROM "
       + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "GUARANTEEDFUND WHERE FUND_INVESTMENTID IN ('3YC', '5YC', '10YC') FOR READ ONLY ";

    /**
     * Binds the FUND_METRICS date first and the POOLEDPERFORM date second. The inner join to FUND
     * drops performance rows that have no fund row, while the left join keeps performance rows
     * that have no metrics row and returns nulls for the metric columns.
     */
    private static final String SQL_METRICS_ROR_QUATER_END = " SELECT  PP.FUND_INVESTMENTID,  PP.RATETYPE,  PP.ROR1YR,  PP.ROR3YR,  PP.ROR5YR,  PP.ROR10YR,  PP.ROR_SINCE_INCEPTION,  FM.TOTAL_RETURN_3YR,  FM.TOTAL_RETURN_PERCENT_3YR,  FM.FEES,  FM.FEES_PERCENT,  FM.STANDARD_DEVIATION_PERCENT  FROM  "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+ " POOLEDPERFORM PP  "
        + "\tINNER JOIN "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"\t\t\tFUND F "
        + "\t\tON "
        + "\t\t\tPP.FUND_INVESTMENTID=F.INVESTMENTID  "
        + "\tLEFT OUTER JOIN "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"\t\t\tFUND_METRICS FM "
        + "\t\tON "
        + "\t\t\tPP.FUND_INVESTMENTID=FM.FUND_INVESTMENTID "
        + "\t\t\tAND PP.RATETYPE=FM.RATETYPE  "
        + "\t\t\tAND FM.EFFECTIVEDATE=?  WHERE PP.EFFECTIVEDATE=?  ORDER BY PP.FUND_INVESTMENTID,PP.RATETYPE  FOR READ ONLY ";
    
    /**
     * The CTE keeps funds with the fund code fixed in the query. Both inner joins need an AIC row
     * and an FER row at the bound dates, so a fund missing either returns no row and keeps its
     * month-end figures. AMC is the expense ratio minus FER plus the sales and service fee, with a
     * missing fee counted as zero; for example 0.50 - (0.30 + 0.05) = 0.15.
     */
    private static final String SQL_SELECT_EXPENSE_RATIO_MMR =
    " WITH MONEY_MARKET_FUND  (INVESTMENTID, FUND_CD) AS (  SELECT INVESTMENTID, FUND_CD FROM "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + " FUND WHERE FUND_CD = '068' )  SELECT"
        +"            C.FUND_INVESTMENTID "
        +"\t\t\t,C.RATETYPE  "
        +"\t\t\t,C.EXPENSERATIO "
        +"\t\t\t,FER.FER_RATE AS FER "
        +"\t\t\t,C.EXPENSERATIO-(FER.FER_RATE+ COALESCE(CT.SALES_SERVICE_FEE_PCT,0)) AMC "
        +"\t\t\t,COALESCE(CT.SALES_SERVICE_FEE_PCT,0) SSF  FROM MONEY_MARKET_FUND MMF INNER JOIN "
        +" (SELECT FUND_INVESTMENTID, RATETYPE, EXPENSERATIO FROM "
        + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + " AIC "
        +"        WHERE  EFFECTIVEDATE = ? ) C "
        +" ON (  MMF.INVESTMENTID = C.FUND_INVESTMENTID ) INNER "
        +" JOIN (SELECT FUND_CD, FER_RATE FROM "
        + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + " FUND_EXPENSE_RATIO FER "
        +"       WHERE EFFECTIVE_DATE = ?) FER ON ( MMF.FUND_CD = FER.FUND_CD ) "
        +" LEFT OUTER JOIN "
        + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + " CLASS_TYPE CT ON CT.CLASS_ID = C.RATETYPE "
        + " FOR READ ONLY ";

    /**
     * Only funds of type UF are returned. The bound date is used only in the left join to
     * pooledperform, and a fund with no underlying_fund row returns a null inception date.
     */
    private static final String SQL_UNDERLYING_FUND_INCEPTION_DATE = "select distinct     f.investmentid   , uf.fund_cd   , uf.orig_underlying_fund_inception_date from   psw100.fund f   left outer join psw100.pooledperform pp on     pp.fund_investmentid = f.investmentid     and pp.effectivedate = ?   left outer join psw100.underlying_fund uf on     uf.fund_cd = f.fund_cd where   f.fundtype = 'UF' order by   f.investmentid for fetch only ";

    /**
     * This will get all the fund metric values based on the effective date provided
     * @param inEffectiveDate
     * @param fundMetricsTable
     * @return
     * @throws DAOException
     */
    public static Map<String, Date> getFundMetricsAndROR(Date inEffectiveDate,HashMap<String, FundMetrics> fundMetricsTable

    ) throws DAOException {
    	// Fills fundMetricsTable in place and returns the same six-entry date map it publishes to
    	// GlobalData. A null inEffectiveDate selects the current cycle dates; any other date
    	// selects the latest data on or before it. Entries under an existing key are replaced by
    	// the month-end step.
    	if (logger.isDebugEnabled())
            logger.debug("entry -> getFundMetricsAndROR()");
		   
		   try {
			   // Refreshed on every call so that buildHypotheticalValues sees the current class
			   // inception dates; a SystemException is rethrown as DAOException carrying only its
			   // message.
			   classInformationMap = RateTypeClassDao.INSTANCE.getAllClassInformationMap();
		   }
		   catch (SystemException e) {
			   throw new DAOException(e.getMessage());
		   }
		   
    	// Created fresh on every call, so GlobalData and the caller receive a new map rather than
    	// a changed copy of the previous one.
    	HashMap<String, Date> asOfDateMap = new HashMap<String, Date>();
    	Map<String, Date> fundMetricsAsOfDates = new HashMap<String, Date>();
    	// Keep the AIC and FER dates from before quarter-end rounding; only the money market step
    	// at the end uses these unrounded dates.
    	Date latestAICeffectiveDate = null;
    	Date latestFEReffectiveDate = null;
    		//get all the effective dates for the fields
    		if (inEffectiveDate == null) {
    			// With no date given, each source's date is its stored cycle date, looked up by
    			// its context name.
    			AICeffectiveDate = currentAsOfDate("AIC");
    			latestAICeffectiveDate = AICeffectiveDate;
    			ROReffectiveDate = currentAsOfDate("ROR");
    			METeffectiveDate = currentAsOfDate("MET");
    			inEffectiveDate = METeffectiveDate;
    			FEReffectiveDate = currentAsOfDate("FER");
    			latestFEReffectiveDate = FEReffectiveDate;
    			
    			
    		} else {
    			// With a date given, each source resolves separately to its own latest effective
    			// date on or before that date, so the four dates can differ.
    			AICeffectiveDate = aicEffecticeDate(inEffectiveDate);
    			latestAICeffectiveDate = AICeffectiveDate;
    			ROReffectiveDate = rorEffecticeDate(inEffectiveDate);
    			METeffectiveDate = metEffecticeDate(inEffectiveDate);
    			FEReffectiveDate = ferEffecticeDate(inEffectiveDate);
    			latestFEReffectiveDate = FEReffectiveDate;
    		}    		
    
    		// calculate the nearest Quater end for each date...
    		nearestMETQuarterEnd = calculateQuarterEnd(METeffectiveDate);
    		nearestRORQuarterEnd = calculateQuarterEnd(ROReffectiveDate);
    		// AIC and FER are rounded here, but ROR and MET keep their own dates. For example an
    		// FER date of 2006-02-28 becomes 2005-12-31, so the month-end query reads expense rows
    		// at that quarter end.
    		AICeffectiveDate =calculateQuarterEnd(AICeffectiveDate);
    		FEReffectiveDate = calculateQuarterEnd(FEReffectiveDate);
    		
    		// Bound twice into the fee window of the month-end query, which keeps fee rows where
    		// start <= this date < end.
    		Date currentProcessingDate = getCurrentApolloRunDate("CS", "CURPRCDT");

    		
    		// The 46 result types follow the select list in order: 0 and 1 are ids, 37 is the
    		// inception date, 40, 43 and 45 are read as strings, and the rest are decimals. The
    		// guaranteed funds added by UNION ALL come back with rate type 'NA' and null metrics.
    		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
                    "jdbc/customerService", SQL_METRICS_ROR_MONTH_END,
                    new Class[] { String.class, String.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class,
                                  BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class,
                                  BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class,
                                  BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class,
                                  BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, Date.class, BigDecimal.class, BigDecimal.class,
                                  String.class, BigDecimal.class, BigDecimal.class, String.class, BigDecimal.class, String.class});


            // Binding order must match the placeholders: FUND_METRICS date, POOLEDPERFORM date,
            // AIC date, FER date, fee start, fee end. After this, the month-end build creates the
            // entries, the quarter-end query adds to them, and the date map is then published.
            Object[][] fields = (Object[][]) multiValueHandler.select(new Object[]{ 
            		                                                  METeffectiveDate,
            		                                                  ROReffectiveDate,
            		                                                  AICeffectiveDate,
            		                                                  FEReffectiveDate,
            		                                                  currentProcessingDate,
            		                                                  currentProcessingDate
            		                                                  
            });
            
             // build the fundMetrics for the monthend
            buildFundMetricsForMonthEnd(fields,fundMetricsTable);
            // build the fundMetrics for the Quaterend
            getFundMetricsAndRORForQuaterEnd(fundMetricsTable);
            //setting the effective dates
            
            asOfDateMap.put("ROR", ROReffectiveDate);
            // The AIC and FER values published here are the quarter-ended dates, not the unrounded
            // ones.
            asOfDateMap.put("MET", METeffectiveDate);
            asOfDateMap.put("AIC", AICeffectiveDate);
            asOfDateMap.put("FER", FEReffectiveDate);
            asOfDateMap.put("METQE",nearestMETQuarterEnd);
            asOfDateMap.put("RORQE",nearestRORQuarterEnd);
            // Must be set before the underlying-date lookups and buildHypotheticalValues, because
            // both read their dates from GlobalData.asOfDateMap.
            GlobalData.asOfDateMap = asOfDateMap;
            fundMetricsAsOfDates = asOfDateMap;

 
            // GET THE UNDERLYING FUND INCEPTION DATE
        	try {
        		// The monthly flags use underlying dates as of the ROR date, and the quarterly
        		// flags use dates as of the METQE date.
        		fundIdUnderlyingDateMap = getUnderlyingFundInceptionDate(GlobalData.asOfDateMap.get("ROR"));        		
        		fundIdUnderlyingDateMapQuarterly = getUnderlyingFundInceptionDate(GlobalData.asOfDateMap.get("METQE"));        		
        	}catch (SystemException e) {
    			// Only the message of the SystemException is carried into the DAOException.
    			throw new DAOException(e.getMessage());
    		}

        	
        	// build the hypothetical ROR's
            buildHypotheticalValues(fields, fundMetricsTable);
            // getting the latest expense ratio and Fund expense ratios for Money Market Funds only. 
            updateLatestExpenseRatioForMoneyMarketFund(latestAICeffectiveDate,latestFEReffectiveDate , fundMetricsTable);
            
         
    	if (logger.isDebugEnabled())
            logger.debug("exit -> getFundMetricsAndROR()");
		
		
		return fundMetricsAsOfDates;
    }

    
    /**
     * Sql query to get the expense ratio and Fund expense ratio for Money Market Funds only. 
     * @param latestAICeffectiveDate
     * @param latestFEReffectiveDate
     * @param fundMetricsTable
     * @throws DAOException
     */
    private static void updateLatestExpenseRatioForMoneyMarketFund(Date latestAICeffectiveDate,Date latestFEReffectiveDate
    		, HashMap<String, FundMetrics> fundMetricsTable) throws DAOException  {
    	// Binds the unrounded latest AIC and FER dates, so money market funds get their newest
    	// expense figures while other funds keep the quarter-end ones. It runs last so that these
    	// values overwrite those set by the month-end step.
    	if (logger.isDebugEnabled())
            logger.debug("entry -> updateLatestExpenseRatioForMoneyMarketFund()");
    	    SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler("jdbc/customerService",
    	    		                                                                                          SQL_SELECT_EXPENSE_RATIO_MMR,
                                                                                                              new Class[] { String.class, String.class, BigDecimal.class, 
                                                                                                            		        BigDecimal.class, BigDecimal.class,String.class});
    	// Two placeholders, in this order: AIC effective date, then FER effective date.
    	Object[][] fields = (Object[][]) multiValueHandler.select(new Object[]{latestAICeffectiveDate,latestFEReffectiveDate
	                                                             });
    	
    	// build the fundMetrics for the money market funds
        buildFundMetricsForMoneyMarketFund(fields,fundMetricsTable);
    	if (logger.isDebugEnabled())
            logger.debug("exit -> updateLatestExpenseRatioForMoneyMarketFund()");
    }


/**
 * To get the latest expense ratio and Fund expense ratio 
 * for Money Market Funds only.
 * @param fields
 * @param fundMetricsTable
 */
    private static void buildFundMetricsForMoneyMarketFund(Object[][] fields,
			HashMap<String, FundMetrics> fundMetricsTable) {
    	// Updates the existing entry for each returned fund and rate type, or creates one when the
    	// month-end query had none. Only the expense ratio, FER, AMC and sales and service fee are
    	// set.
    	if (logger.isDebugEnabled())logger.debug("entry -> buildFundMetricsForMoneyMarketFund()");
    	int j = 0;
    	
    	for (Object[] field : fields) {
            j = 0;
            // Same key format as the other builders, e.g. "ABC" + "R1" gives "ABCR1".
            FundMetrics fundMetrics = fundMetricsTable.get((((String) field[j + 0]).trim() + ((String) field[j + 1]).trim()));
            if (fundMetrics == null) {
                fundMetrics = new FundMetrics((((String) field[j + 0]).trim()), ((String) field[j + 1]).trim());
            }
            
            fundMetrics.setAicExpenseRatio((BigDecimal) field[j + 2]);//aic expense ratio
            fundMetrics.setFundExpRatio((BigDecimal) field[j + 3]);//fund expense ratio
            fundMetrics.setAmc((BigDecimal) field[j + 4]);//amc
            // The fee is read as a String; the query's COALESCE gives a value even when the class
            // has no fee, which this unguarded trim needs.
            fundMetrics.setSalesAndServiceFee(((String)field[j + 5]).trim());
            // The put is what adds a newly created entry; for an existing entry it stores the same
            // object again.
            fundMetricsTable.put(fundMetrics.getFundId()+fundMetrics.getRateType(), fundMetrics);
    	}

    	if (logger.isDebugEnabled())logger.debug("exit -> buildFundMetricsForMoneyMarketFund()");
		
	}


/**
 * In this method we would be setting the value and
 * percentiles to their respective indexes.
 * @param fields
 * @param fundMetricsTable
 */		
	private static void buildFundMetricsForMonthEnd(Object[][] fields,
			HashMap<String, FundMetrics> fundMetricsTable) {
		// Columns come in value/percentile pairs. Most values are scaled by 10000/100, which is
		// the same as multiplying by 100, so 0.0125 becomes 1.25. Info ratio, sharpe ratio and
		// beta are multiplied and divided by 100, keeping their value, and the 1-year total return
		// is copied as is. Percentiles are never scaled.
		if (logger.isDebugEnabled()) logger.debug("entry -> buildFundMetricsForMonthEnd()");
		
		int j;
		for (Object[] field : fields) {
            j = 0;
           // A new object is built for every row, so any earlier entry under the same key is
           // replaced and loses fields set before this call.
           FundMetrics fundMetrics = new FundMetrics((((String) field[j + 0]).trim()), ((String) field[j + 1]).trim());

            //fees
            if ((BigDecimal) field[j + 2] != null)
               fundMetrics.getValues()[9] = ((BigDecimal) field[j + 2]).multiply(new BigDecimal(10000)).divide(new BigDecimal(100));

            else
                fundMetrics.getValues()[9] = null;

            // A null value or percentile is stored as null in its slot, so each slot always
            // reflects the current row.
            if ((BigDecimal) field[j + 3] != null)
               fundMetrics.getPercentileRankings()[9] = (BigDecimal) field[j + 3];
            else
            	fundMetrics.getPercentileRankings()[9] = null;

            //r squared
            if ((BigDecimal) field[j + 4] != null)
               fundMetrics.getValues()[4] = ((BigDecimal) field[j + 4]).multiply(new BigDecimal(10000)).divide(new BigDecimal(100));

            else
                fundMetrics.getValues()[4] = null;

            if ((BigDecimal) field[j + 5] != null)
               fundMetrics.getPercentileRankings()[4] = (BigDecimal) field[j + 5];
            else
            	fundMetrics.getPercentileRankings()[4] = null;

            //info ratio
            if ((BigDecimal) field[j + 6] != null) 
               fundMetrics.getValues()[3] = ((BigDecimal) field[j + 6]).multiply(new BigDecimal(100)).divide(new BigDecimal(100)); 
            else 
            	fundMetrics.getValues()[3] = null;

            // Value slot 3 holds the info ratio with its numeric value unchanged by the ×100/100
            // step.
            if ((BigDecimal) field[j + 7] != null)
               fundMetrics.getPercentileRankings()[3] = (BigDecimal) field[j + 7];
            else 
            fundMetrics.getPercentileRankings()[3] = null;

            //standard deviation
            if ((BigDecimal) field[j + 8] != null)
               fundMetrics.getValues()[7] = ((BigDecimal) field[j + 8]).multiply(new BigDecimal(10000)).divide(new BigDecimal(100));

            else
                fundMetrics.getValues()[7] = null;

            if ((BigDecimal) field[j + 9] != null)
               fundMetrics.getPercentileRankings()[7] = (BigDecimal) field[j + 9];
            else
            fundMetrics.getPercentileRankings()[7] = null;

            //sharpe ratio
            if ((BigDecimal) field[j + 10] != null)
               fundMetrics.getValues()[2] = ((BigDecimal) field[j + 10]).multiply(new BigDecimal(100)).divide(new BigDecimal(100));

            else
                fundMetrics.getValues()[2] = null;

            if ((BigDecimal) field[j + 11] != null)
               fundMetrics.getPercentileRankings()[2] = (BigDecimal) field[j + 11];
            else
            	fundMetrics.getPercentileRankings()[2] = null;

            //alpha
            if ((BigDecimal) field[j + 12] != null)
               fundMetrics.getValues()[1] = ((BigDecimal) field[j + 12]).multiply(new BigDecimal(10000)).divide(new BigDecimal(100));

            else
                fundMetrics.getValues()[1] = null;

            if ((BigDecimal) field[j + 13] != null)
               fundMetrics.getPercentileRankings()[1] = (BigDecimal) field[j + 13];
            else
            fundMetrics.getPercentileRankings()[1] = null;

            //beta
            if ((BigDecimal) field[j + 14] != null)
               fundMetrics.getValues()[8] = ((BigDecimal) field[j + 14]).multiply(new BigDecimal(100)).divide(new BigDecimal(100)); 

            else 
            	fundMetrics.getValues()[8] = null;

            if ((BigDecimal) field[j + 15] != null)
                fundMetrics.getPercentileRankings()[8] = (BigDecimal) field[j + 15];
            else
            fundMetrics.getPercentileRankings()[8] = null;

            //total return 1 year
            if ((BigDecimal) field[j + 16] != null)
               fundMetrics.getValues()[11] = (((BigDecimal) field[j + 16]));

            else
                fundMetrics.getValues()[11] = null;

            // Unlike the 3, 5 and 10 year total returns, the 1-year value in slot 11 is stored
            // without the ×100 scaling.
            if ((BigDecimal) field[j + 17] != null)
                fundMetrics.getPercentileRankings()[11] = (BigDecimal) field[j + 17];
            else
            fundMetrics.getPercentileRankings()[11] = null;
            
            //total return 3 years
            if ((BigDecimal) field[j + 18] != null)
               fundMetrics.getValues()[0] = ((BigDecimal) field[j + 18]).multiply(new BigDecimal(10000)).divide(new BigDecimal(100));

            else
                fundMetrics.getValues()[0] = null;

            if ((BigDecimal) field[j + 19] != null)
                fundMetrics.getPercentileRankings()[0] = (BigDecimal) field[j + 19];
            else
            fundMetrics.getPercentileRankings()[0] = null;

            //total return 5 years
            if ((BigDecimal) field[j + 20] != null)
              fundMetrics.getValues()[12] = ((BigDecimal) field[j + 20]).multiply(new BigDecimal(10000)).divide(new BigDecimal(100));

            else
                fundMetrics.getValues()[12] = null;

            if ((BigDecimal) field[j + 21] != null)
               fundMetrics.getPercentileRankings()[12] = (BigDecimal) field[j + 21];
            
            else
                fundMetrics.getPercentileRankings()[12] = null;

            //total return 10 years
            if ((BigDecimal) field[j + 22] != null)
              fundMetrics.getValues()[13] = ((BigDecimal) field[j + 22]).multiply(new BigDecimal(10000)).divide(new BigDecimal(100));

            else 
            fundMetrics.getValues()[13] = null;

            if ((BigDecimal) field[j + 23] != null)
                fundMetrics.getPercentileRankings()[13] = (BigDecimal) field[j + 23];
            else
            fundMetrics.getPercentileRankings()[13] = null;

          //setting the UpSide Capture
            if ((BigDecimal) field[j + 24] != null)
               fundMetrics.getValues()[5] = ((BigDecimal) field[j + 24]).multiply(new BigDecimal(10000)).divide(new BigDecimal(100)); 

            else 
            fundMetrics.getValues()[5] = null;

            if ((BigDecimal) field[j + 25] != null)
               fundMetrics.getPercentileRankings()[5] = 
                  (BigDecimal) field[j + 25];
            else
            fundMetrics.getPercentileRankings()[5] = null;

            //setting the DownSide Capture
            if ((BigDecimal) field[j + 26] != null)
                fundMetrics.getValues()[6] = ((BigDecimal) field[j + 26]).multiply(new BigDecimal(10000)).divide(new BigDecimal(100));  

            else 
                fundMetrics.getValues()[6] = null;

            if ((BigDecimal) field[j + 27] != null)
                fundMetrics.getPercentileRankings()[6] = (BigDecimal) field[j + 27];
            else
            fundMetrics.getPercentileRankings()[6] = null;
            
            
            // Month-end slots 0 to 4 hold the 1, 3, 5 and 10 year and since-inception returns,
            // using the same layout as the quarter-end slots. Slots 5 to 7 hold 1 month, 3 months
            // and YTD. Values are copied unscaled.
            fundMetrics.getRorMonthEnds()[5] = (BigDecimal)field[j+28]; //ror1mth
            fundMetrics.getRorMonthEnds()[6] = (BigDecimal)field[j+29]; //ror3mth
            fundMetrics.getRorMonthEnds()[7] = (BigDecimal)field[j+30]; //rorytd
            fundMetrics.getRorMonthEnds()[0] = (BigDecimal)field[j+31]; //ror1yr
            fundMetrics.getRorMonthEnds()[1] = (BigDecimal)field[j+32]; //ror3yr
            fundMetrics.getRorMonthEnds()[2] = (BigDecimal)field[j+33]; //ror5yr
            fundMetrics.getRorMonthEnds()[3] = (BigDecimal)field[j+34]; //ror10yr
            fundMetrics.getRorMonthEnds()[4] = (BigDecimal)field[j+35]; //rorSinceInception
            
            // a zero fee value is replaced by the AIC expense ratio
            if (((BigDecimal) field[j + 2] != null) && (fundMetrics.getValues()[9].compareTo(new BigDecimal(0)) == 0)) 
                fundMetrics.getValues()[9]= (BigDecimal)field[j+36];

            
            // The zero-fee swap above applies only when FEES is non-null; it copies this same
            // expense ratio unscaled, and that ratio may itself be null.
            fundMetrics.setAicExpenseRatio((BigDecimal) field[j+36]);
            fundMetrics.setInceptionDate(((Date)field[j+37]));

            // tracking error
            if ((BigDecimal) field[j + 38] != null)
                fundMetrics.getValues()[10] = ((BigDecimal) field[j + 38]).multiply(new BigDecimal(10000)).divide(new BigDecimal(100)); 

             else
                 fundMetrics.getValues()[10] = null;

             // Tracking error follows the same ×100 scaling and percentile pattern, in slot 10.
             if ((BigDecimal) field[j + 39] != null)
                fundMetrics.getPercentileRankings()[10] = (BigDecimal) field[j + 39];
             else
             fundMetrics.getPercentileRankings()[10] = null;
            
            
            
            // Null-guarded trim; the guaranteed-fund rows carry a single space, which becomes an
            // empty string.
            fundMetrics.setFundClassShortName((String)field[j+40] != null ?((String)field[j+40]).trim():(String)field[j+40]);

            fundMetrics.setFundExpRatio((BigDecimal)field[j+41]);
            fundMetrics.setAmc((BigDecimal)field[j+42]);
            // Stored as a string, trimmed when present.
            fundMetrics.setSalesAndServiceFee((String)field[j+43] != null ? ((String)field[j+43]).trim():(String)field[j+43]);
            fundMetrics.setJhRevenue((BigDecimal)field[j + 44]);
            fundMetrics.setFundClassMediumName((String)field[j+45] != null ? ((String)field[j+45]).trim():(String)field[j+45]);
          
            // Guaranteed funds end up under keys such as "3YC" + "NA".
            fundMetricsTable.put(fundMetrics.getFundId()+fundMetrics.getRateType(), fundMetrics);
    	}
		if (logger.isDebugEnabled()) logger.debug("exit -> buildFundMetricsForMonthEnd()");
	}


	/**
	 * Buidling the Hypothetical ROR's for the better user experience.
	 * @param fields
	 * @param fundMetricsTable
	 */
	private static void buildHypotheticalValues(Object[][] fields,
			HashMap<String, FundMetrics> fundMetricsTable) {
		// Must run first, since it fills quarterlyStartDates from the METQE date that
		// buildQuarterlyRORHypotheticals reads. The whole method also needs the underlying-date
		// maps and classInformationMap loaded earlier in the same load.
		cacheQuarterlyCurrentAsOfDates(GlobalData.asOfDateMap);
	   	   // The seven periods checked for the monthly flags; the HypotheticalReturn below pairs
	   	   // them with the ROR as-of date.
	   	   List<RorFixedPeriod> rorFixedPeriodList =
    	    Arrays.asList(new RorFixedPeriod[]{RorFixedPeriod.YTD, RorFixedPeriod.ONE_MONTH, RorFixedPeriod.THREE_MONTH, RorFixedPeriod.ONE_YEAR, RorFixedPeriod.THREE_YEAR,RorFixedPeriod.FIVE_YEAR,RorFixedPeriod.TEN_YEAR});

		// Iterates over the same rows the month-end build used, so each key looked up here was put
		// into the map by that build.
		for (Object[] field : fields) {
           int j = 0;
            String fundId = ((String) field[j + 0]).trim();
            
            FundMetrics fundMetrics = fundMetricsTable.get((((String) field[j + 0]).trim() + ((String) field[j + 1]).trim()));
            
            // Flags are computed only when the entry reports that it qualifies; otherwise its
            // HypotheticalInfo is left as it was.
            if(fundMetrics.checkFundRORForHypothetical()) {
            	fundId = ((String) field[j + 0]).trim();            	
            	String rateType = ((String) field[j + 1]).trim();
            	Date classInceptionDate = null;
            	if (fundMetrics != null) {
            		Date inceptionDateForSubAccount = fundMetrics.getInceptionDate();
                	//Logic for hypothetical starts here.
                	HypotheticalReturn hypotheticalReturn = new HypotheticalReturn(GlobalData.asOfDateMap.get("ROR"), rorFixedPeriodList);
                	
                	HypotheticalInfo hypotheticalInfo;
                	 
                	if (rateType != null) {
                		// A rate type that is missing from the class map leaves classInceptionDate
                		// null.
                		ClassInformation classInformation = classInformationMap.get(rateType);

                		if (classInformation != null)
                			classInceptionDate = classInformation.getInceptionDate();
                	}
                 // -------------------------------------------------------------------
                 //  Value Object for Hypothetical Information
                 // -------------------------------------------------------------------
                    hypotheticalInfo = new HypotheticalInfo();
                    
                    // Null when the fund is not of type UF or has no recorded underlying inception
                    // date.
                    Date rorUnderlyingFundDate = fundIdUnderlyingDateMap.get(fundId);
                    Date quarterlyRorUnderlyingFundDate = fundIdUnderlyingDateMapQuarterly.get(fundId);
                    					
                    //1. Build the Regular ROR Hypotheticals for Monthly date
                    buildRORHypotheticals(hypotheticalReturn, hypotheticalInfo, classInceptionDate, inceptionDateForSubAccount, fundId, rorUnderlyingFundDate);
                    // 2.Building the Hypothetical for ROR Hypotheticals for Quarterly
                    buildQuarterlyRORHypotheticals(hypotheticalReturn, hypotheticalInfo, classInceptionDate, inceptionDateForSubAccount, fundId, quarterlyRorUnderlyingFundDate );
                    // Setting the HypotheticalInfo in to the FundMetrics object.
                    fundMetrics.setHypotheticalInfo(hypotheticalInfo);                
                    // Stores the same object again; the HypotheticalInfo was already attached by
                    // the setter.
                    fundMetricsTable.put(fundMetrics.getFundId()+fundMetrics.getRateType(), fundMetrics);
            	}
            }
		}
		
	}
                                                         	

    	/**
         * Sql query to get all the metrics , ROR's for Quater end.
         * @param fundMetricsTable
         * @throws DAOException
         */

     	private static void getFundMetricsAndRORForQuaterEnd(
     			HashMap<String, FundMetrics> fundMetricsTable) throws DAOException{
     		
         	// Reads the static quarter-end dates set earlier in getFundMetricsAndROR, so it must
         	// run after them.
         	if (logger.isDebugEnabled())
                logger.debug("entry -> getFundMetricsAndRORForQuaterEnd()");

            SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
                    "jdbc/customerService", SQL_METRICS_ROR_QUATER_END,
                    new Class[] { String.class, String.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class
                                  ,BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class});

            
            // The first placeholder is the FUND_METRICS date, the second the POOLEDPERFORM date.
            Object[][] fields = (Object[][]) multiValueHandler.select(new Object[]{
            		                                                  nearestMETQuarterEnd,
            		                                                  nearestRORQuarterEnd
            		                                                  }                                                   
                   );
            buildFundMetricsForQuaterEnd(fields,fundMetricsTable);

         	if (logger.isDebugEnabled())
                logger.debug("exit -> getFundMetricsAndRORForQuaterEnd()");
     	}
     	
     	/**
     	 * Adds quarter-end returns and three quarter-end percentiles to existing entries. It
     	 * creates an entry for a fund and rate type that was missing from the month-end results.
     	 */
     	private static void buildFundMetricsForQuaterEnd(Object[][] fields,HashMap<String, FundMetrics> fundMetricsTable){
         	if (logger.isDebugEnabled())
                logger.debug("entry -> buildFundMetricsForQuaterEnd()");
         	
     		int j;
     		// In the query we are getting "PP.FUND_INVESTMENTID, PP.RATETYPE, PP.ROR1YR,PP.ROR3YR,PP.ROR5YR,PP.ROR10YR,PP.ROR_SINCE_INCEPTION"
     		for (Object[] field : fields) {
     	            j = 0;
                    //getting the value from mapped fundMetrics table.
     	            FundMetrics fundMetrics = fundMetricsTable.get((((String) field[j + 0]).trim() + ((String) field[j + 1]).trim()));
     	            
     	            if (fundMetrics == null) {
     	            	fundMetrics =  new FundMetrics((((String) field[j + 0]).trim()), ((String) field[j + 1]).trim());                	
     	            }

                    // Slots 0 to 4 follow the order 1, 3, 5 and 10 years, then since inception,
                    // matching the query's ROR columns at positions 2 to 6.
                    fundMetrics.getRorQuarterEnds()[0] = (BigDecimal) field[j + 2]; //ror1yr
                    fundMetrics.getRorQuarterEnds()[1] = (BigDecimal) field[j + 3]; //ror3yr
                    fundMetrics.getRorQuarterEnds()[2] = (BigDecimal) field[j + 4]; //ror5yr
                    fundMetrics.getRorQuarterEnds()[3] = (BigDecimal) field[j + 5];   //ror10yr
	                fundMetrics.getRorQuarterEnds()[4] = (BigDecimal) field[j + 6]; //rorSinceInception
	                
	                // Positions 8, 10 and 11 are the 3-year total return, fees and standard
	                // deviation percentile columns; they are stored unscaled.
	                fundMetrics.setRor3yrPercentileQe((BigDecimal) field[j + 8]);//total return percent 3yr
	                fundMetrics.setFundExpRatioPercentileRankingQe((BigDecimal) field[j + 10]);//fees percent
	                fundMetrics.setSd3yrPercentileRankingQe((BigDecimal) field[j + 11]);//standard deviation percent
	                
	               // setting back into the table
	                fundMetricsTable.put(fundMetrics.getFundId()+fundMetrics.getRateType(), fundMetrics);
     	   	}
         	if (logger.isDebugEnabled())
                logger.debug("exit -> buildFundMetricsForQuaterEnd()");
     	}
     	
     	 /**
         * This will fetch the asOfDate for the field.
         * @param context
         * @return
         * @throws DAOException
         *             if database access fails.
         */
        private static Date currentAsOfDate(String context) throws DAOException {

            // Looks up the stored cycle date for one context name; getFundMetricsAndROR calls it
            // with AIC, ROR, MET and FER.
            if (logger.isDebugEnabled())
                logger.debug("entry -> currentAsOfDate()");
            
            // A single VARCHAR parameter, which is the context name.
            SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                    "jdbc/customerService", SQL_CURRENT_AS_OF_DATE,
                    new int[] { Types.VARCHAR }, Date.class);
            
            if (logger.isDebugEnabled())
                logger.debug("exit -> currentAsOfDate()");
            return ((Date) (handler.select(new Object[] { context })));

        }
        
        /**
         * Latest AIC effective date on or before the given date, bound as a SQL DATE.
         */
        private static Date aicEffecticeDate(Date inEffectiveDate) throws DAOException {
        	
            if (logger.isDebugEnabled())
                logger.debug("entry -> aicEffecticeDate()");
            
            SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                    "jdbc/customerService", SQL_AIC_EFFECTIVE_DATE,
                    new int[] { Types.DATE }, Date.class);
            
            if (logger.isDebugEnabled())
                logger.debug("exit -> aicEffecticeDate()");
            return ((Date) (handler.select(new Object[] { inEffectiveDate })));
        }
        
       

        /**
         * Gets the latest ROR effective date on or before the given date.
         * @param inEffectiveDate
         * @return
         * @throws DAOException
         */
        private static Date rorEffecticeDate(Date inEffectiveDate) throws DAOException {
        	
            // Same pattern as aicEffecticeDate, against the pooledperform table.
            if (logger.isDebugEnabled())
                logger.debug("entry -> rorEffecticeDate()");
            
            SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                    "jdbc/customerService", SQL_ROR_EFFECTIVE_DATE,
                    new int[] { Types.DATE }, Date.class);
            
            if (logger.isDebugEnabled())
                logger.debug("exit -> rorEffecticeDate()");
            return ((Date) (handler.select(new Object[] { inEffectiveDate })));
        }
        
        /**
         * Gets the latest fund metrics effective date on or before the given date.
         * @param inEffectiveDate
         * @return
         * @throws DAOException
         */
        private static Date metEffecticeDate(Date inEffectiveDate) throws DAOException {
        	
            // Same pattern, against the fund_metrics table.
            if (logger.isDebugEnabled())
                logger.debug("entry -> metEffecticeDate()");
            
            SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                    "jdbc/customerService", SQL_MET_EFFECTIVE_DATE,
                    new int[] { Types.DATE }, Date.class);
            
            if (logger.isDebugEnabled())
                logger.debug("exit -> metEffecticeDate()");
            return ((Date) (handler.select(new Object[] { inEffectiveDate })));
        }
        
        /**
         * Gets the latest fund expense ratio effective date on or before the given date.
         * @param inEffectiveDate
         * @return
         * @throws DAOException
         */
        private static Date ferEffecticeDate(Date inEffectiveDate) throws DAOException {
        	
            // Same pattern, against the fund_expense_ratio table, whose column is effective_date.
            if (logger.isDebugEnabled())
                logger.debug("entry -> ferEffecticeDate()");
            
            SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                    "jdbc/customerService", SQL_FER_EFFECTIVE_DATE,
                    new int[] { Types.DATE }, Date.class);
            
            if (logger.isDebugEnabled())
                logger.debug("exit -> ferEffecticeDate()");
            return ((Date) (handler.select(new Object[] { inEffectiveDate })));
        }
    
    
     	
          /**
           * This method calculates and returns a date which is quarter end of a date provided in as a parameter
           * Example: If the date passed in as input is 13/01/2006, then this method will return 31/12/2005
           * @param inputDate
           * @return
           */
          private static Date calculateQuarterEnd(Date inputDate)
          {
              // Finds the quarter-end month from the input's month and year. The date formats give
              // "MM" and "yyyy", and the loop then picks a month from qMe.
              FastDateFormat sdfMonth = FastDateFormat.getInstance("MM");
              FastDateFormat sdfYear = FastDateFormat.getInstance("yyyy");
              Calendar cal = Calendar.getInstance();
              int currentMth = 0;
              int currentYear = 0;
              int i = 0;
              
                  // Subtracting 1 makes the month zero-based to match Calendar.MONTH, so January
                  // is 0 and December is 11.
                  currentMth = Integer.parseInt(sdfMonth.format(inputDate))- 1;
                  currentYear = Integer.parseInt(sdfYear.format(inputDate));
                  
                  // The leading 11 stands for the December before the input's year; the rest are
                  // the quarter-end months March, June, September and December.
                  int[] qMe = { 11,2,5,8,11};
                  for (i=1;i<qMe.length;i++)
                  {
                      // Stops at the first quarter-end month later than the input month and keeps
                      // the one before it. May (4) stops at 5 and gives March (2); March itself
                      // skips 2 and also gives March, so a date in a quarter's last month maps to
                      // the end of that same month.
                      if (currentMth >= qMe[i])
                          continue;
                      else
                      {
                          // Stopping at index 1 means January or February, whose previous quarter
                          // end is the prior December, so the year goes back by one.
                          if (qMe[i] == 2)
                          {
                              currentYear --;
                          }
                          break;
                      }
                  }
              
              // clear() also resets the time fields, so the result is midnight on the last day.
              // December never breaks out of the loop, so i ends at 5 and picks December of the
              // same year.
              cal.clear();
              cal.set(Calendar.YEAR, currentYear);
              cal.set(Calendar.MONTH, qMe[i-1]);
              // The last day is computed for the chosen month and year, e.g. 30 for June and 31
              // for December.
              cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
              
              // Builds a fresh Date from the calendar's milliseconds.
              return new Date(cal.getTime().getTime());
          }

          /**
           * Caches the quarter end as-of date and calculates the start dates
           * of the 1yr, 3yr, 5yr and 10yr quarterly return periods.
           * @param asOfDatesColl
           */
          private static void cacheQuarterlyCurrentAsOfDates(HashMap<String, Date> asOfDatesColl) {    
              // Only the METQE date is cached and used as the base of the quarterly periods.
              String periodKey = "METQE";
              Date asofDate = asOfDatesColl.get(periodKey);
              currentQuarterlyAsOfDates.put(periodKey, asofDate);
              calculateQuarterlyReturnPeriodStartDates(asofDate);
          }

          /**
           * Each start date is the first day of the month after the as-of month minus N months.
           * For 2006-03-31 the 1-year start is 2005-03-31, then 2005-04-01, and the 10-year start
           * is 1996-04-01.
           */
          private static void calculateQuarterlyReturnPeriodStartDates(Date asOfDate) {
              
              Calendar asOfCalendar = Calendar.getInstance();
              
              asOfCalendar.setTime(asOfDate);
              
              String[] keys = {
              		            ROR_10YRQE,
                                ROR_5YRQE,
                                ROR_3YRQE,
                                ROR_1YRQE
                               };
              
              // A new array replaces the previous one on each call; indexes 0 to 3 hold the 10, 5,
              // 3 and 1 year starts.
              quarterlyStartDates = new Date[4];
              
              // number of months to go back ( subtract from the asOf date) based on period - 10YR, 5YR, 3YR, 1YR in the same order as periodKeys.
              int[] monthsBack = { 
              		                120,
                                    60,
                                    36,
                                    12
                                   };
              
              for (int i = 0; i < keys.length; i++)
              {
                  // Reset for each period, because add() changes the calendar and would otherwise
                  // subtract cumulatively.
                  asOfCalendar.setTime(asOfDate);
                  asOfCalendar.add(Calendar.MONTH, -1 * monthsBack[i]);
                  // Moving to the month's last day and then adding one day gives the first of the
                  // next month even when asOfDate is mid-month: 2005-02-15 becomes 2005-02-28 and
                  // then 2005-03-01.
                  asOfCalendar.set(Calendar.DAY_OF_MONTH, asOfCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                  asOfCalendar.add(Calendar.DAY_OF_MONTH, 1);
                  quarterlyStartDates[i] = asOfCalendar.getTime();
              }
              

              
          }

    
          /**
           * Building the Hypothetical for the monthly ROR's.
           * @param hypotheticalReturn
           * @param hypotheticalInfo
           * @param classInceptionDate
           * @param inceptionDateForSubAccount
           * @param fundId
           * @param rorUnderlyingFundDate
           * @return
           */
          
    	private static HypotheticalInfo buildRORHypotheticals(
    			HypotheticalReturn hypotheticalReturn,
    			HypotheticalInfo hypotheticalInfo, Date classInceptionDate,
    			Date inceptionDateForSubAccount, String fundId, Date rorUnderlyingFundDate) {

    		
    		// The pair's first element is the shortest period found to be hypothetical, or null;
    		// its second element says whether YTD is hypothetical.
    		Pair<RorFixedPeriod, Boolean> pair	 = hypotheticalReturn.findFirstHypotheticalReturn(classInceptionDate, inceptionDateForSubAccount);

    		Boolean isYtdHypothetical = pair.getSecond();
    		RorFixedPeriod rorFixedPerod = pair.getFirst();
    		// With no period found, none of the period flags is set, and the YTD flag is not set
    		// either.
    		if(rorFixedPerod != null) {
    		// each period is hypothetical together with all the longer periods
    		switch (rorFixedPerod) {
            // Execution falls through from the matched case to TEN_YEAR; for example FIVE_YEAR
            // sets the 5- and 10-year flags. YTD has no case of its own and would reach default.
            case ONE_MONTH:hypotheticalInfo.setRor1mthHypothetical(true);
            case THREE_MONTH:hypotheticalInfo.setRor3mthHypothetical(true);
            case ONE_YEAR:hypotheticalInfo.setRor1yrHypothetical(true);
            case THREE_YEAR:hypotheticalInfo.setRor3yrHypothetical(true);
            case FIVE_YEAR:hypotheticalInfo.setRor5yrHypothetical(true);
            case TEN_YEAR:hypotheticalInfo.setRor10yrHypothetical(true);
            // The YTD flag is applied only inside this fall-through path, so it needs a matched
            // period.
            if(isYtdHypothetical)
            	hypotheticalInfo.setRorYtdHypothetical(true);
            break;
        
        // Any period without a case, YTD included, throws AssertionError with the period appended.
        default : throw new AssertionError("RorFixedPerod is an invalid type"
                       + rorFixedPerod);
     }
    		

    		}
    		
    		// Set regardless of the period result, from the class, sub-account and underlying
    		// inception dates as of the ROR date.
    		hypotheticalInfo.setRorSinceInceptionHypothetical(hypotheticalReturn.compareJHandUnderlyingInceptionDates(classInceptionDate, inceptionDateForSubAccount, rorUnderlyingFundDate));
		return hypotheticalInfo;
    		
    
   }

    	/**
    	 * Building the Hypothetical for ROR Hypotheticals for Quaterly(1,3,5,10yr ROR's)
    	 * @param hypotheticalReturn
    	 * @param hypotheticalInfo
    	 * @param classInceptionDate
    	 * @param inceptionDateForSubAccount
    	 * @param fundId
    	 * @param quarterlyRorUnderlyingFundDate
    	 * @return
    	 */
    private static HypotheticalInfo buildQuarterlyRORHypotheticals(
    				HypotheticalReturn hypotheticalReturn,
        			HypotheticalInfo hypotheticalInfo, Date classInceptionDate,
        			Date inceptionDateForSubAccount, String fundId, Date quarterlyRorUnderlyingFundDate) {
        		
        		// Reads the static quarterlyStartDates, so cacheQuarterlyCurrentAsOfDates must
        		// have run earlier in this load.
        		RorFixedPeriod rorQuarterlyFixedPerod = hypotheticalReturn.findFirstQuarterlyHypotheticalReturn(quarterlyStartDates, classInceptionDate, inceptionDateForSubAccount);

        		// With no period found, the quarterly period flags stay unset.
        		if(rorQuarterlyFixedPerod != null) {
        		switch (rorQuarterlyFixedPerod) {
        		// Falls through like the monthly switch: ONE_YEAR sets all four quarter-end flags,
        		// and TEN_YEAR sets only the 10-year one.
        		case ONE_YEAR:hypotheticalInfo.setRor1yrQeHypothetical(true);
        	    case THREE_YEAR:hypotheticalInfo.setRor3yrQeHypothetical(true);
        	    case FIVE_YEAR:hypotheticalInfo.setRor5yrQeHypothetical(true);                
        	    case TEN_YEAR:hypotheticalInfo.setRor10yrQeHypothetical(true);
        	    break;                
        	    default : throw new AssertionError("RorFixedPerod is an invalid type"
        	                       + rorQuarterlyFixedPerod);
        	    }
        		

        		}
        		
        		// Same comparison as the monthly case, but using the underlying date taken as of
        		// the METQE date.
        		hypotheticalInfo.setRorSinceInceptionQeHypothetical(hypotheticalReturn.compareJHandUnderlyingInceptionDates(classInceptionDate, inceptionDateForSubAccount, quarterlyRorUnderlyingFundDate));
        		
        		// Returns the same object it was given; getFundMetricsAndROR ignores the return
        		// value and relies on the changes made to it.
        		return hypotheticalInfo;
        		
        
       }
    	
    /**
     * Runs the underlying-fund query over its own connection and maps each trimmed investment id
     * to its original underlying inception date. asOfDate must be non-null because its getTime()
     * is called. A SQLException is wrapped in SystemException.
     */
    public static Map<String, Date> getUnderlyingFundInceptionDate(Date asOfDate)throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> getUnderlyingFundInceptionDate()");

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		
		// A new map is built on every call; the load assigns it to one of the static maps.
		Map<String, Date> fundIdUnderlyingFundDateMap = new HashMap<String, Date>(); 

		try {	

			// Get Connection...
			connection = getDefaultConnection(className, "jdbc/customerService");

			statement = connection
			.prepareStatement(SQL_UNDERLYING_FUND_INCEPTION_DATE);
	
			// Converts the java.util.Date to java.sql.Date for the single placeholder.
			statement.setDate(1, new java.sql.Date(asOfDate.getTime()));
			
			rs = statement.executeQuery();
			   			
			//Setting the ResultSet.
            while(rs.next()){
            	// A repeated investment id keeps the date of its last row, and null dates are
            	// stored as null.
            	fundIdUnderlyingFundDateMap.put(rs.getString("investmentid").trim(), rs.getDate("orig_underlying_fund_inception_date"));                      
            }            
              					
		} catch (SQLException sqlException) {

			throw new SystemException(
					sqlException,
					"FundMetricsNbdwDAO.getUnderlyingFundInceptionDate Problem occurred during call.");
		}

		finally {
			// Runs on success and on failure, closing the statement and the connection.
			close(statement, connection);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit -> getUnderlyingFundInceptionDate()");

		return fundIdUnderlyingFundDateMap;

	}

    /**
     * Prints the assembled month-end SQL, with the schema constant filled in, so it can be read or
     * run by hand.
     */
    public static void main(String[] args) {
        System.out.println(SQL_METRICS_ROR_MONTH_END);
    }
    
	/**
	 * @param businessUnit
	 * @param cycle_id
	 * @return
	 * @throws DAOException
	 */
	public static Date getCurrentApolloRunDate(String businessUnit, String cycle_id) throws DAOException {

		// Returns the stored cycle date for a business unit and cycle id; the load calls it with
		// "CS" and "CURPRCDT" to get the date bound into the fee window.
		if (logger.isDebugEnabled())
			logger.debug("entry -> getCurrentApolloRunDate");

		// Unlike the other queries, this one is built on every call; it filters on CYCLE_ID as
		// well as BUSINESS_UNIT.
		String sql = "SELECT CYCLE_DATE FROM " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "RF_RUNDATE_CS WHERE BUSINESS_UNIT = ?  AND CYCLE_ID = ? for read only";

		// Two VARCHAR parameters, bound in the order business unit, then cycle id.
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                "jdbc/customerService",
                sql,
               new int[] { Types.VARCHAR, Types.VARCHAR }, Date.class);

		if (logger.isDebugEnabled())
			logger.debug("exit -> getCurrentApolloRunDate()");

		return (Date) handler.select(new Object[] { businessUnit, cycle_id });

	}

}

/*
 * Reads plan-review statistics for one contract from the ACR, CSDB and MRL datamart data sources
 * named by BaseDAO, and returns them as ContractVO objects, profile-ID lists or BigDecimal totals.
 * Callers get the shared instance from getInstance and call each fetch method on its own; only
 * getAcrContractData calls another fetch method, fetchUnknownDOBCount, once for each row it reads.
 * Each fetch method opens its own connection, prepares fixed SQL, binds the contract number and
 * any date bounds, closes its resources in a finally block, and rethrows SQLException as
 * SystemException. Most twelve-month windows come from previousMonthEndDate and exclude their
 * start while including their end. The instance also keeps debug timing fields and a contract map
 * that persist between calls.
 */
package com.teldelor.pension.planreview.dao;

import com.teldelor.pension.exception.LoggableException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *
 * This Class for fetching the data from ACR, HISTORY, PSW databases.
 */
public class ContractDAO extends BaseDatabaseDAO { 
	
	// Passed through MessageFormat, so literal single quotes are doubled
	private final String SELECT_ACR_CONTRACT_DETAILS =        
		"WITH CNNO_PROCMEDT (CNNO, PROCMEDT) AS ("
		+"                  VALUES(?,DATE(''{0}''))"
		+" "
		+" ) " 
		+" ,ACR_DETAILS AS("
		+"SELECT 	cnno "
		+" ,(SELECT COUNT(MLIMT) FROM ACR."
		+"               CONTRACT_MONEY_TYPE_MONTH_END "
		+" WHERE (CNNO, PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)"
		+" AND MLIMT LIKE ''EE%'') AS EE_MONEY_COUNT "
		+" " 
		+" ,(SELECT COUNT(*) FROM ACR."
		+"			    PARTICIPANT_CONTRACT_MONTH_END "
		+" WHERE (CONTRACT_ID, MONTH_END_DATE) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT) "
		+"				AND ENROLLMENT_PROCESSED_DATE <= (SELECT  PROCMEDT FROM CNNO_PROCMEDT)"
		+"				 AND ENROLLMENT_PROCESSED_DATE >(SELECT  PROCMEDT - 1 year FROM CNNO_PROCMEDT)) AS ENROLLED_COUNT "
		+" " 
		+" ,(SELECT COUNT(* ) FROM ACR."
		+"			    EMPLOYEE_CONTRACT_MONTH_END E,ACR."         
        +" PARTICIPANT_CONTRACT_MONTH_END P "
       	+" WHERE (E.CONTRACT_ID, E.MONTH_END_DATE) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT) AND E.AUTO_ENROLL_OPT_OUT_IND in (''Y'')" 
	    +" AND E.PROFILE_ID =P.PROFILE_ID AND P.ENROLLMENT_METHOD_CODE in ( ''A'' ) AND "
		+" 	P.ENROLLMENT_PROCESSED_DATE <= (SELECT  PROCMEDT FROM CNNO_PROCMEDT) "
		+" 	AND P.ENROLLMENT_PROCESSED_DATE >(SELECT  PROCMEDT - 1 year FROM CNNO_PROCMEDT)"
		+"       	AND E.CONTRACT_ID=P.CONTRACT_ID AND  E.MONTH_END_DATE=P.MONTH_END_DATE) AS AUTO_ENROLL_OPT_OUT_COUNT"
		+" "
		+" ,(SELECT COUNT(ENROLLMENT_METHOD_CODE) FROM ACR."
		+"			    PARTICIPANT_CONTRACT_MONTH_END WHERE (CONTRACT_ID, MONTH_END_DATE) IN "
		+"				(SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT) "
		+"				AND ENROLLMENT_PROCESSED_DATE <= (SELECT  PROCMEDT FROM CNNO_PROCMEDT)" 
		+"				 AND ENROLLMENT_PROCESSED_DATE >(SELECT  PROCMEDT - 1 year FROM CNNO_PROCMEDT)"
		+" AND ENROLLMENT_METHOD_CODE in ( ''A'' , ''I'' )) AS ELECTRONICALLY_PROCESSED"
		+"" 
		+" ,(SELECT COUNT(ENROLLMENT_METHOD_CODE) FROM ACR."
		+"			    PARTICIPANT_CONTRACT_MONTH_END WHERE (CONTRACT_ID, MONTH_END_DATE) IN "
		+"				(SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT) "
		+"				AND ENROLLMENT_PROCESSED_DATE <= (SELECT  PROCMEDT FROM CNNO_PROCMEDT)"
		+"				 AND ENROLLMENT_PROCESSED_DATE >(SELECT  PROCMEDT - 1 year FROM CNNO_PROCMEDT)" 
		+" AND ENROLLMENT_METHOD_CODE in ( ''A'' )) AS AUTO_ENROLLMENT_METHOD" 
		+"" 
		+" ,(SELECT COUNT(ENROLLMENT_METHOD_CODE) FROM ACR."
		+"			    PARTICIPANT_CONTRACT_MONTH_END WHERE (CONTRACT_ID, MONTH_END_DATE) IN "
		+"				(SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT) "
		+"				AND ENROLLMENT_PROCESSED_DATE <= (SELECT  PROCMEDT FROM CNNO_PROCMEDT)"
		+"				 AND ENROLLMENT_PROCESSED_DATE >(SELECT  PROCMEDT - 1 year FROM CNNO_PROCMEDT)"
		+" AND ENROLLMENT_METHOD_CODE in ( ''P'' )) AS PAPER_ENROLLMENT_METHOD" 
		+" " 
		+" ,(SELECT COUNT(INVESTMENT_INSTRUCTION_TYP_CD) FROM ACR."
		+"			    PARTICIPANT_CONTRACT_MONTH_END WHERE (CONTRACT_ID, MONTH_END_DATE) IN "
		+"				(SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT) "
		+"				AND ENROLLMENT_PROCESSED_DATE <= (SELECT  PROCMEDT FROM CNNO_PROCMEDT)"
		+"				 AND ENROLLMENT_PROCESSED_DATE >(SELECT  PROCMEDT - 1 year FROM CNNO_PROCMEDT)"
		+" AND INVESTMENT_INSTRUCTION_TYP_CD = ''DF'') as DEFAULTED_PARTICIPANTS"
		+" "
        +" ,(SELECT COUNT(*) FROM ACR."
		+"			    CONTPARTICIPANT WHERE(CNNO) IN "
        +"				(SELECT CNNO FROM CNNO_PROCMEDT) AND PRTDOB IS NULL) AS UNKNOWN_DOB" 
		+" FROM cnno_procmedt ) SELECT * FROM ACR_DETAILS       "
		+" FOR READ ONLY";
	
	/**
	 * Returns one row per distinct profile with a successful website login ('login' logging point,
	 * RESULT compared case-insensitively) for contract ?1 whose TS_DATE falls after ?2 and on or
	 * before ?3.
	 */
	private final String SELECT_MRL_WEBSITE_DETAILS =
		"SELECT  DISTINCT PROFILE_ID AS DISTINCT_PARTICIPANTS " 
		+" FROM    "
		+" HISTORY.EMPLOYEE_TRANSACTION " 
		+" WHERE    "
		+" CONTRACT_ID = ? "
		+" AND TRANSACTION_NAME = 'SecurityService'   "
		+"    AND LOGGING_POINT = 'login'  "
		+"   AND UCASE(RESULT) = 'SUCCESS'  "
		+"   AND TS_DATE > ?"
		+"  AND TS_DATE <= ?  "
		+"    FOR READ ONLY ";

	/**
	 * Same shape as the website query but filters on the IVR PIN/password logging point, so a
	 * profile appears at most once per call even if it logged in many times.
	 */
	private final String SELECT_MRL_IVR_DETAILS =
		"SELECT     DISTINCT PROFILE_ID AS DISTINCT_PARTICIPANTS " 
		+" FROM    "
		+" HISTORY.EMPLOYEE_TRANSACTION " 
		+" WHERE    "
		+" CONTRACT_ID = ? "
		+" AND TRANSACTION_NAME = 'SecurityService'   "
		+"   AND LOGGING_POINT = 'ivrValidatePINorWebPassword'  "
		+" AND UCASE(RESULT) = 'SUCCESS'  "
		+" AND TS_DATE > ? "
		+"  AND TS_DATE <= ?  "
		+"    FOR READ ONLY ";
	 
	/**
	 * SUM has no GROUP BY, so this always yields exactly one row; when no month-end rows match all
	 * the channel, type and status filters, PPT_COUNT is NULL rather than zero, which the reader
	 * must handle.
	 */
	private final String SQL_SELECT_WEBSITE_TRANSACTION =

  "SELECT 'PPT WEBSITE TXN COUNTS', SUM(TRNCOUNT) AS PPT_COUNT "
  +" FROM ACR. "
  +"      CONTRACT_SERVICE_CHANNEL_MONTH_END "
  +"  WHERE "
  +"       CNNO=? "
  +"       AND ALLOCMED  IN ('IN') "
  +"       AND TRTYP IN ('IT' , 'WD' , 'LI', 'LD') "
  +"       AND TRSTATCD IN ('CM','SM','WB','XF') "
  +"       AND PROCMEDT > ? "
  +"       AND PROCMEDT <= ? "
  +"	   FOR READ ONLY ";
	
	/**
	 * Like the website sum but for ALLOCMED 'IV' and with no transaction-status filter; it also
	 * returns one row with a possibly NULL IVR_COUNT.
	 */
	private final String SQL_SELECT_IVR_TRANSACTION =
		
		"SELECT 'IVR TXN COUNTS' , SUM(TRNCOUNT) AS IVR_COUNT "
		+" FROM  ACR. "
		+"      CONTRACT_SERVICE_CHANNEL_MONTH_END "
		+"  WHERE "
		+"       CNNO=? "
		+"       AND ALLOCMED = 'IV' "
		+"      AND TRTYP IN ('IT' , 'WD' , 'LI', 'LD') "
		+"       AND PROCMEDT > ? "
		+"       AND PROCMEDT <= ? "
		+"         FOR READ ONLY ";
	
	
	/**
	 * Unlike the two SUM queries, this one groups by contract, so a contract with no calls in the
	 * window returns no row at all instead of a zero count.
	 */
	private final String SQL_SELECT_CALL_CENTER_TRANSACTION =
			" SELECT CONTRACT_ID,Count(CALL_ID) as TRANSACTION_COUNT "
			+" FROM ACR.PARTICIPANT_CALL_TRACKING "
			+" WHERE CONTRACT_ID = ? AND CALL_DATE> ? AND CALL_DATE<= ? "
			+" GROUP BY CONTRACT_ID "
			+" FOR READ ONLY ";
	
	/**
	 * Parameter order is period-end date first and contract second, the reverse of the channel
	 * queries; each returned row is one asset category whose net value is BALAMT minus UNDEBAS.
	 */
	private final String SQL_CONTRACT_TOTAL_ASSETS =
			"SELECT a.BALAMT, a.UNDEBAS " 
			+" FROM ACR. "
			+"        CONTPARTASSETS_BY_CAT a "
			+" WHERE "
			+"         (a.PROCMEDT= ?) "
			+"          AND (a.CNNO= ?) "
			+"           FOR READ ONLY ";
	/**
	 * Same columns and parameter order as the by-category query, but read from CONTRACTASSETS; the
	 * caller adds every returned row into one total.
	 */
	private final String SQL_CURRENT_CONTRACT_TOTAL_ASSETS =
			"SELECT a.BALAMT, a.UNDEBAS " 
			+" FROM ACR. "
			+"        CONTRACTASSETS a "
			+" WHERE "
			+"         (a.PROCMEDT= ?) "
			+"          AND (a.CNNO= ?) "
			+"           FOR READ ONLY ";
	/**
	 * COUNT with no GROUP BY returns exactly one row, so the count is 0 rather than missing when
	 * no participant of the contract has the default-birth-date flag.
	 */
	private final String SQl_UNKNOWN_DOB_COUNT =
			"SELECT COUNT(PC.PARTICIPANT_ID) AS UNKNOWN_DOB "
			+" FROM   PSW100.PARTICIPANT_CONTRACT PC       "
			+" LEFT JOIN PSW100.PARTICIPANT P              "
			+"   	ON PC.PARTICIPANT_ID = P.PARTICIPANT_ID" 
			+" WHERE  CONTRACT_ID = ? "
			+"         AND P.DEFAULT_BIRTH_DATE_IND = 'Y' "
			+"  FOR READ ONLY ";
	
    private static Logger logger = Logger.getLogger(ContractDAO.class);
     
    /**
     * Both timing fields are written only when debug logging is on; every method overwrites them,
     * so they hold the latest call's values, not one value per method.
     */
    Long startTime = null;
    Long endTime = null;

    /**
     * Keyed by contract number with insertion order kept; it is only ever added to here, so
     * entries from earlier getAcrContractData calls stay and a repeat contract replaces its older
     * ContractVO.
     */
    private HashMap<Integer, ContractVO> contractDetails = new LinkedHashMap<Integer, ContractVO>();
    /**
     * Built lazily by getInstance; the contract map and timing fields above belong to this single
     * instance and are therefore shared by all its callers.
     */
    private static ContractDAO singleton = null;

    
    /**
     * Checks for null once without a lock and again inside the class lock, so concurrent first
     * calls construct at most one instance in the locked path and later calls skip the lock.
     */
    public static ContractDAO getInstance() {
  		
        if (singleton == null) {
        	synchronized(ContractDAO.class) {
	            if (singleton == null) {
	            	singleton = new ContractDAO();
	            }
        	}
        }
  	  return singleton; 
    }
    
    /**
     * This will fetch the contract related data from ACR data source and set in to ContractVO and return ContractVO
     * @param contractNo
     * @param asOfDate
     * @return
     * @throws SQLException
     * @throws ParseException
     * @throws SystemException
     * @throws ConfigurationException
     */
    public ContractVO getAcrContractData(int contractNo, Date asOfDate)
			throws SQLException, ParseException, SystemException,
			ConfigurationException {

		// Debug timing pattern used by every fetch method: record the start here, then log end
		// time and whole seconds elapsed after the query.
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: ContractDAO.getAcrContractData: start:"
					+ new Timestamp(new Date().getTime()));
		}

		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;

			// Initialize the Contract Value Object
			ContractVO c = new ContractVO();

			try {
				conn = BaseDAO.getAcrDataSource().getConnection();
				String dateString = null;

				// The date goes into the SQL text, not into a bind variable, so it must be in the
				// yyyy-MM-dd form the DATE('...') literal expects.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				dateString = sdf.format(asOfDate);

				// MessageFormat replaces {0} with the date and turns each doubled quote into one;
				// for asOfDate 2020-12-31 the SQL gets DATE('2020-12-31'), while the contract
				// number stays the single ? bound next.
				String query = MessageFormat.format(
						SELECT_ACR_CONTRACT_DETAILS, dateString);
				prepStmt = conn.prepareStatement(query);
				// set Contract No
				prepStmt.setInt(1, contractNo);

				results = prepStmt.executeQuery();
				// The VALUES clause holds one row, so the query yields at most one row. Each row
				// replaces c with a fresh ContractVO; with no row the empty VO made above is
				// returned.
				while (results.next()) {

					c = new ContractVO();
					// Columns 2 to 8 hold, in order, the EE money type count, the enrolments in
					// the year ending on the date, auto-enrol opt-outs, electronically processed,
					// auto-enrolled, paper-enrolled and defaulted participants.
					c.setContractNo(results.getInt(1));
					c.setEeCount(results.getInt(2));
					c.setEnrolledCount(results.getBigDecimal(3));
					c.setAutoEnrolOptedCount(results.getBigDecimal(4));
					c.setElectronicallyProcessedCount(results.getBigDecimal(5));
					c.setAutoEnrolledCount(results.getBigDecimal(6));
					c.setPaperEnrolledCount(results.getBigDecimal(7));
					c.setDefaultParitipantsCount(results.getInt(8));
                    // The unknown-DOB count comes from a separate CSDB query, not from the ninth
                    // ACR column; it opens a second connection while this one is still open, and a
                    // SystemException it throws skips the catch below but still runs the finally.
                    c.setUnknownDobCount(fetchUnknownDOBCount(results.getInt(1)));
					
					 // The same VO is both returned and stored, so later changes to it through
					 // either reference show in the other.
					 contractDetails.put(c.getContractNo(), c); 
				}
				// The whole shared map, with entries from earlier calls, is attached to the
				// returned VO, which is the last row's VO or, with no rows, the initial empty one.
				c.setContractDetailsMap(contractDetails); 
			} catch (SQLException e) {
				String msg = "ContractDAO.getAcrContractData "
						+ "Problem occurred during SELECT_ACR_CONTRACT_DETAILS sql query.";

				logger.error(msg + "\r\n " + "Exception: ", e);
				throw new SystemException(e, msg);

			} finally {
				BaseDAO.close(results, conn, prepStmt);
			}
		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  ContractDAO.getAcrContractData: End:"
					+ new Timestamp(new Date().getTime()));
			// Integer division truncates to whole seconds, so a 2,500 ms run logs 2 and anything
			// under a second logs 0.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ContractDAO.getAcrContractData: Total Time in seconds:"
					+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contractNo,
					asOfDate));
		}

		return c; 

    }

    /**
     * This will fetch the contract's participant's with unknown DOB Counts
     * @param contractId
     * @return
     * @throws ConfigurationException
     * @throws SystemException
     */
     public int fetchUnknownDOBCount(int contractId) throws ConfigurationException, SystemException
     {
     	
    		if (logger.isDebugEnabled()) {
    			startTime = new Date().getTime();
    			logger.debug("PlanReviewAggregator: fetchUnknownDOBCount: start:"
    					+ new Timestamp(new Date().getTime()));
    		}
    		
    		Connection conn = null;
    		ResultSet results = null;
    		PreparedStatement perpStmt = null;
    		int unknownDOBPartCount = 0;
    		
    		try{
    			// Runs against the CSDB data source, not the ACR source that getAcrContractData
    			// holds open while calling this.
    			conn = BaseDAO.getCsdbDataSource().getConnection();
    			perpStmt = conn.prepareStatement(SQl_UNKNOWN_DOB_COUNT);
    			perpStmt.setInt(1, contractId);
    			// execute followed by getResultSet reads the same single result that executeQuery
    			// would return.
    			perpStmt.execute();
    			results = perpStmt.getResultSet();
    			// The aggregate gives one row, so the loop runs once; if no row came back the
    			// count would stay at 0.
    			while (results.next()) {
    				unknownDOBPartCount = results.getInt("UNKNOWN_DOB");
    			}
    			
    		}catch (SQLException e) {
    			// Unlike getAcrContractData, the message adds contract context from
    			// CommonDataCollector before logging and wrapping.
    			String msg = "ContractDAO.fetchUnknownDOBCount "
    					+ "Problem occurred during SQl_UNKNOWN_DOB_COUNT sql query."
    					+ CommonDataCollector.getLoggerInfo(null,contractId ,null);

				logger.error(msg + "\r\n " + "Exception: ", e); 
				throw new SystemException(e, msg);
				
			} finally {
				BaseDAO.close(results, conn, perpStmt);
			}
    		
    		if (logger.isDebugEnabled()) {
    			endTime = new Date().getTime();
    			logger.debug("PlanReviewAggregator:  ContractDAO.fetchUnknownDOBCount: End:"
    					+ new Timestamp(new Date().getTime()));
    			int totalTime = (int) ((endTime - startTime) / 1000);
    			logger.debug("PlanReviewAggregator:  ContractDAO.fetchUnknownDOBCount: Total Time in seconds:"
    					+ totalTime);
    			logger.debug(CommonDataCollector.getLoggerInfo(null, contractId,
    					null));
    		}

    		return unknownDOBPartCount;
    	 
     }
    	/**
    	 * This will fetch the ppt website statistics like ppt login into website 
    	 * @param contractNo
    	 * @param periodEnd
    	 * @return
    	 * @throws Exception
    	 */

    public List<Integer> getPPTWebStats(int contractNo, java.sql.Date periodEnd)
			throws Exception {

		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: ContractDAO.getPPTWebStats: start:"
					+ new Timestamp(new Date().getTime()));
		}

		Connection conn = null;
		List<Integer> profileIdList = new ArrayList<Integer>();
		// The window start is twelve months before periodEnd and stays on a month end; for
		// periodEnd 2021-02-28 it is 2020-02-29, so logins on the start day are excluded and those
		// up to periodEnd are kept.
		java.sql.Date previousYear = SqlSupport
				.convertToSqlDate(previousMonthEndDate(periodEnd, 12));
		Timestamp previousYearDate = new Timestamp(previousYear.getTime());

		// periodEnd converted to a Timestamp at the same instant, used as the inclusive upper
		// bound.
		Timestamp oneDayDate = new Timestamp(periodEnd.getTime());
		PreparedStatement prepStmt = null;
		ResultSet results = null;

		try {
			// Login history is read from the MRL datamart, a separate source from the ACR tables
			// used by the transaction counts.
			conn = BaseDAO.getMrlDatamartDataSource().getConnection();
			prepStmt = conn.prepareStatement(SELECT_MRL_WEBSITE_DETAILS);
			prepStmt.setInt(1, contractNo);
			prepStmt.setTimestamp(2, previousYearDate);
			prepStmt.setTimestamp(3, oneDayDate);

			results = prepStmt.executeQuery();

			while (results.next()) {
				// Each profile appears once because of DISTINCT; an empty list means no successful
				// logins in the window.
				profileIdList.add(results.getInt(1));
			}

		} catch (SQLException e) {
			String msg = "ContractDAO.getPPTWebStats Problem occurred during SELECT_MRL_WEBSITE_DETAILS sql query."
					+ CommonDataCollector.getLoggerInfo(null, contractNo,
							periodEnd);

			logger.error(msg + "\r\n " + "Exception: ", e);
			throw new SystemException(e, msg);

		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}

		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  ContractDAO.getPPTWebStats: End:"
					+ new Timestamp(new Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ContractDAO.getPPTWebStats: Total Time in seconds:"
					+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contractNo,
					periodEnd));
		}

		return profileIdList;

    }

    /**
	 * This will fetch the ppt's Interactive Voice Response statistics
	 * 
	 * @param contractNo
	 * @param periodEnd
	 * @return
	 * @throws Exception
	 */

	public List<Integer> getPPTIVRStats(int contractNo, java.sql.Date periodEnd)
			throws Exception { 

		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: ContractDAO.getPPTIVRStats: start:"
					+ new Timestamp(new Date().getTime()));
		}

		Connection conn = null;
		ResultSet results = null;
		List<Integer> ivrProfileIdList = new ArrayList<Integer>();
		PreparedStatement prepStmt = null;
		// Same window as getPPTWebStats, so website and IVR profile lists cover the same twelve
		// months for a given periodEnd.
		java.sql.Date previousYear = SqlSupport
				.convertToSqlDate(previousMonthEndDate(periodEnd, 12));
		Timestamp previousYearDate = new Timestamp(previousYear.getTime());

		Timestamp oneDayDate = new Timestamp(periodEnd.getTime());

		try {
			conn = BaseDAO.getMrlDatamartDataSource().getConnection();
			prepStmt = conn.prepareStatement(SELECT_MRL_IVR_DETAILS);
			prepStmt.setInt(1, contractNo);
			prepStmt.setTimestamp(2, previousYearDate);
			prepStmt.setTimestamp(3, oneDayDate);

			results = prepStmt.executeQuery();

			while (results.next()) {
				// One entry per distinct profile that logged in through IVR; the list is empty,
				// not null, when none did.
				ivrProfileIdList.add(results.getInt(1));
			}

		} catch (SQLException e) {
			String msg = "ContractDAO.getPPTIVRStats Problem occurred during SELECT_MRL_IVR_DETAILS sql query."
					+ CommonDataCollector.getLoggerInfo(null, contractNo,
							periodEnd);

			logger.error(msg + "\r\n " + "Exception: ", e);
			throw new SystemException(e, msg);

		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}

		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  ContractDAO.getPPTIVRStats: End:"
					+ new Timestamp(new Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ContractDAO.getPPTIVRStats: Total Time in seconds:"
					+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contractNo,
					periodEnd));
		}

		return ivrProfileIdList;

	} 


    /*
     * Goes back the given number of months; a month-end date stays on the
     * last day of the target month.
     */
    private Date previousMonthEndDate (Date aDate, int months) {

		// Uses the default time zone and locale Calendar, so dates are read in the JVM's local
		// calendar.
		Calendar
				calendar = Calendar.getInstance();
		calendar.setTime(aDate);
		// Month-end input is moved so the result is also a month end: 2021-02-28 minus 12 goes to
		// 2021-02-01, back 11 months to 2020-03-01, back a day to 2020-02-29, where a plain
		// 12-month add would give 2020-02-28.
		if ((calendar.get(Calendar.DAY_OF_MONTH)) == (calendar.getActualMaximum(Calendar.DAY_OF_MONTH))) {
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			calendar.add(Calendar.MONTH, ((months - 1) * -1));
			calendar.add(Calendar.DAY_OF_MONTH, -1);
		} else {
			// Other days move by whole months, e.g. 2021-03-15 minus 12 gives 2020-03-15; Calendar
			// clamps a day that does not exist in the target month.
			calendar.add(Calendar.MONTH, -months);
		}
		return calendar.getTime();
	}

	 /**
	  * Runs three ACR queries in turn on one connection and copies the website sum, the IVR sum
	  * and the call-centre count into a new ContractVO, all for the twelve months ending at
	  * periodEnd.
	  */
	 public ContractVO getWebsiteChannelTransactions(int contractNo, Date periodEnd)
				throws SQLException, SystemException, ConfigurationException {

			if (logger.isDebugEnabled()) {
				startTime = new Date().getTime();
				logger.debug("PlanReviewAggregator: ContractDAO.getWebsiteChannelTransactions: start:"
						+ new Timestamp(new Date().getTime()));
			}

			Connection conn = null;
			PreparedStatement prepStmt = null;
			
			ContractVO c = new ContractVO();
			// Zero defaults are what the VO receives when a SUM query returns its single row with
			// a NULL total.
			BigDecimal callCenterCounts = BigDecimal.ZERO;
			BigDecimal webTxnCounts = BigDecimal.ZERO;
			BigDecimal    txnCounts   = BigDecimal.ZERO;
			
			ResultSet results = null;
				
				try {
					conn = BaseDAO.getAcrDataSource().getConnection();
					prepStmt = conn
							.prepareStatement(SQL_SELECT_WEBSITE_TRANSACTION);
					prepStmt.setInt(1, contractNo);
					// The start bound is recomputed from periodEnd for each query, so all three
					// share the window from previousMonthEndDate (excluded) to periodEnd
					// (included).
					prepStmt.setDate(2, SqlSupport
							.convertToSqlDate(previousMonthEndDate(periodEnd, 12)));
					prepStmt.setDate(3, SqlSupport.convertToSqlDate(periodEnd));
					results = prepStmt.executeQuery();

					while (results.next()) {
						// Column 1 is only the constant label string; its value is read and
						// discarded.
						results.getString(1);
						if (results.getBigDecimal(2) != null) {
							webTxnCounts = results.getBigDecimal(2);
						} 
						c.setWebTxnCounts(webTxnCounts);
					}  
					
					// The earlier result set and statement are closed by hand before the variables
					// are reused, because the finally block closes only the last ones assigned.
					results.close();
					prepStmt.close();
					prepStmt = conn
							.prepareStatement(SQL_SELECT_IVR_TRANSACTION);

					prepStmt.setInt(1, contractNo);
					prepStmt.setDate(2, SqlSupport
							.convertToSqlDate(previousMonthEndDate(periodEnd, 12)));
					prepStmt.setDate(3, SqlSupport.convertToSqlDate(periodEnd));
					results = prepStmt.executeQuery();

					while (results.next()) {
						results.getString(1);
						if (results.getBigDecimal(2) != null) {
							txnCounts = results.getBigDecimal(2);
						}
						// The IVR sum is stored through setTxnCounts, while the website sum above
						// goes through setWebTxnCounts.
						c.setTxnCounts(txnCounts); 
					} 
					
					results.close();
					prepStmt.close();
					prepStmt = conn
							.prepareStatement(SQL_SELECT_CALL_CENTER_TRANSACTION);

					prepStmt.setInt(1, contractNo);
					prepStmt.setDate(2, SqlSupport
							.convertToSqlDate(previousMonthEndDate(periodEnd, 12)));
					prepStmt.setDate(3, SqlSupport.convertToSqlDate(periodEnd));
					results = prepStmt.executeQuery();

					// With no calls in the window the grouped query returns no row, so
					// setCallCenterTxnCounts is never called and the VO keeps whatever value it
					// starts with.
					while (results.next()) { 
						if (results.getBigDecimal(2) != null) {
							callCenterCounts = results.getBigDecimal(2);
						} 
						c.setCallCenterTxnCounts(callCenterCounts);
					} 

				} catch (SQLException e) {
					String msg = "ContractDAO.getWebsiteChannelTransactions Problem occurred during SQL_SELECT_WEBSITE_TRANSACTION / SQL_SELECT_IVR_TRANSACTION sql query."
							+ CommonDataCollector.getLoggerInfo(null, contractNo,
									periodEnd);

					logger.error(msg + "\r\n " + "Exception: ", e);
					throw new SystemException(e, msg);

				} finally {
					// Closes the call-centre result set and statement, or the ones open when an
					// exception hit, plus the shared connection.
					BaseDAO.close(results, conn, prepStmt);
				}

			if (logger.isDebugEnabled()) {
				endTime = new Date().getTime();
				logger.debug("PlanReviewAggregator:  ContractDAO.getWebsiteChannelTransactions: End:"
						+ new Timestamp(new Date().getTime()));
				int totalTime = (int) ((endTime - startTime) / 1000);
				logger.debug("PlanReviewAggregator:  ContractDAO.getWebsiteChannelTransactions: Total Time in seconds:"
						+ totalTime);
				logger.debug(CommonDataCollector.getLoggerInfo(null, contractNo, periodEnd));
			}

			return c;
		}

		/**
		 * Uses c's period-end date, not a parameter, so c must have it set before the call. Net
		 * values (BALAMT minus UNDEBAS) are added into c's contract total row by row and also
		 * collected, one per row, into the returned list.
		 */
		public ArrayList<BigDecimal> fillContractHistoryTotalAssets(ContractVO c, int contractNo) throws SQLException, LoggableException, ConfigurationException {

			if (logger.isDebugEnabled()) {
				startTime = new Date().getTime();
				logger.debug("PlanReviewAggregator: ContractDAO.fillContractHistoryTotalAssets: start:"
						+ new Timestamp(new Date().getTime()));
			}
			BigDecimal totalAssets = BigDecimal.ZERO;
			BigDecimal totalUndebAssetChg = BigDecimal.ZERO;

			BigDecimal netBalance = BigDecimal.ZERO;
			BigDecimal totalNetBalance = BigDecimal.ZERO;

			Connection conn = null;
			PreparedStatement prepStmt = null;
			ArrayList<BigDecimal> medianParticipantBalanceArrayList = new ArrayList<BigDecimal>();

			try {
				conn = BaseDAO.getAcrDataSource().getConnection();

				prepStmt = conn.prepareStatement(SQL_CONTRACT_TOTAL_ASSETS);
				prepStmt.setDate(1, SqlSupport.convertToSqlDate(c.getPeriodEndDate()));
				prepStmt.setInt(2, contractNo);
				ResultSet results = prepStmt.executeQuery();

				// Calculate Total Assets Value (BALAMT - UNDEBAS)
				while (results.next()) {
					totalAssets = results.getBigDecimal(1);
					totalUndebAssetChg = results.getBigDecimal(2);

					netBalance = totalAssets.subtract(totalUndebAssetChg);

					totalNetBalance = totalNetBalance.add(netBalance);
					// The total is rewritten after every row, so c ends up with the sum of all
					// rows; with no rows it is never set and the list comes back empty.
					c.setContractTotalAssets(totalNetBalance);

					/*
					 * Below array list will be used to find median participant
					 * balance
					 */
					medianParticipantBalanceArrayList.add(totalAssets.subtract(totalUndebAssetChg));

				}
				// This result set is a local of the try block and is closed only here; the finally
				// block closes just the statement and connection.
				results.close();
			} catch (SQLException e) {
				String msg = "ContractDAO.fillContractHistoryTotalAssets "
						+ "Problem occurred during SQL_CONTRACT_TOTAL_ASSETS sql query."
						+ CommonDataCollector.getLoggerInfo(null,contractNo ,null);

				logger.error(msg + "\r\n " + "Exception: ", e);
				throw new SystemException(e, msg);

			} finally {
				close(prepStmt, conn);
			}

			if (logger.isDebugEnabled()) {
				endTime = new Date().getTime();
				logger.debug("PlanReviewAggregator:  ContractDAO.fillContractHistoryTotalAssets: End:"
						+ new Timestamp(new Date().getTime()));
				int totalTime = (int) ((endTime - startTime) / 1000);
				logger.debug("PlanReviewAggregator:  ContractDAO.fillContractHistoryTotalAssets: Total Time in seconds:"
						+ totalTime);
				logger.debug(CommonDataCollector.getLoggerInfo(null, contractNo,
						null));
			}

			return medianParticipantBalanceArrayList;

		}
		
		/**
		 * Same BALAMT minus UNDEBAS summation as the history method but over CONTRACTASSETS,
		 * returning the total instead of storing it; returns zero when no rows match.
		 */
		public BigDecimal getCurrentContractTotalAsset(int contractNo, java.sql.Date periodEnd) throws SQLException, SystemException, ConfigurationException {

			if (logger.isDebugEnabled()) {
				startTime = new Date().getTime();
				logger.debug("PlanReviewAggregator: ContractDAO.getCurrentContractTotalAsset: start:"
						+ new Timestamp(new Date().getTime()));
			}
			BigDecimal totalAssets = BigDecimal.ZERO;
			BigDecimal totalUndebAssetChg = BigDecimal.ZERO;

			BigDecimal netBalance = BigDecimal.ZERO;
			BigDecimal totalNetBalance = BigDecimal.ZERO;
			Connection conn = null;
			PreparedStatement prepStmt = null;
			ResultSet results = null; 
				try { 
					conn = BaseDAO.getAcrDataSource().getConnection();
					prepStmt = conn
							.prepareStatement(SQL_CURRENT_CONTRACT_TOTAL_ASSETS);
					prepStmt.setDate(1, SqlSupport
							.convertToSqlDate(periodEnd));
					prepStmt.setInt(2, contractNo);
					results = prepStmt.executeQuery();

					while (results.next()) {
						totalAssets = results.getBigDecimal(1);
						totalUndebAssetChg = results.getBigDecimal(2);

						// Example: rows (2000, 300) and (400, 100) add 1700 and 300 for a returned
						// total of 2000.
						netBalance = totalAssets.subtract(totalUndebAssetChg);
						totalNetBalance = totalNetBalance.add(netBalance);
						 
					}
 
				} catch (SQLException e) {
					String msg = "ContractDAO.getCurrentContractTotalAsset Problem occurred during SQL_CURRENT_CONTRACT_TOTAL_ASSETS sql query."
							+ CommonDataCollector.getLoggerInfo(null, contractNo,
									periodEnd);

					logger.error(msg + "\r\n " + "Exception: ", e);
					throw new SystemException(e, msg);

				} finally {
					BaseDAO.close(results, conn, prepStmt);
				}
 
			if (logger.isDebugEnabled()) {
				endTime = new Date().getTime();
				logger.debug("PlanReviewAggregator:  ContractDAO.getCurrentContractTotalAsset: End:"
						+ new Timestamp(new Date().getTime()));
				int totalTime = (int) ((endTime - startTime) / 1000);
				logger.debug("PlanReviewAggregator:  ContractDAO.getCurrentContractTotalAsset: Total Time in seconds:"
						+ totalTime);
				logger.debug(CommonDataCollector.getLoggerInfo(null, contractNo, periodEnd));
			}
		 
			return totalNetBalance;
		}
}

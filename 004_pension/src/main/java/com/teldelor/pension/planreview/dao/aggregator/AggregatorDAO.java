/*
 * Reads and updates the control tables behind a month-end aggregation batch, and the job-status
 * flags that gate later plan review steps. It uses three data sources: an ACR control source, an
 * ACR source and a CSDB source. For one aggregator, the range query fills a shared value object,
 * getProcessMonthEndDate resolves the month end to work on, and the contracts in range for that
 * month are listed. Progress moves the first and last processed contract markers, then sets
 * completed indicators on the log, the process dates and the historical dates. Each public method
 * opens and closes its own connection; the private helpers borrow the caller's connection.
 */
package com.teldelor.pension.planreview.dao.aggregator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.valueobject.aggregator.PlanReviewAggregatorVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is responsible for the aggregation processing related data.
 */
public class AggregatorDAO extends BaseDatabaseDAO {
    /**
     * Sequence expression run by getNextSequenceForProessId on the caller's connection; each value
     * becomes the PROCESS_ID of a log row inserted by getProcessMonthEndDate.
     */
    private static final String SELECT_NEXT_SEQUENCE_FOR_PROCESS_ID ="VALUES NEXTVAL FOR  ACR.AGGREGATION_PROCESS_ID";
	/**
	 * Gives the start and end contract ids of one aggregation range; getContractRange copies each
	 * returned row onto the shared value object, so with several matching rows the last one read
	 * wins.
	 */
	private String SQL_GET_CONTRACT_RANGE ="select CONTRACT_RANGE_START_ID, CONTRACT_RANGE_END_ID from ACR.AGGREGATION_CONTRACT_RANGE where  AGGREGATION_ID = ? FOR READ ONLY ";
	/**
	 * Selects contracts holding one of the two listed status codes on the month end. The same date
	 * is bound three times: as the upper bound of the status effective date, as the exclusive
	 * lower bound of the status end date and as the upper bound of the contract's effective date.
	 * Ordering by CONTRACT_ID returns the ids ascending.
	 */
	private String SQL_GET_CONTRACT_LIST="SELECT CSH.CONTRACT_ID,        CSH.CONTRACT_STATUS_EFF_DATE,        CSH.CONTRACT_STATUS_CODE " +
	                                 "FROM   EZK100.CONTRACT_STATUS_HIST CSH        INNER JOIN EZK100.CONTRACT_CS CS                " +
	                                 "ON ( CSH.CONTRACT_ID = CS.CONTRACT_ID ) " +
	                              		"WHERE  CSH.CONTRACT_ID >= ?        AND CSH.CONTRACT_ID <= ?        AND CSH.CONTRACT_STATUS_CODE IN ( 'AC', 'IA' )        AND CSH.CONTRACT_STATUS_EFF_DATE <= ?        AND CSH.CONTRACT_STATUS_END_DATE > ?        AND CS.EFFECTIVE_DATE <= ? ORDER  BY CSH.CONTRACT_ID";
	/**
	 * Earliest month end still open ('N') in the process log for one aggregator; MIN yields one
	 * row holding NULL when nothing is open, which getDate turns into null and so triggers the
	 * fallback in getProcessMonthEndDate.
	 */
	private String SQL_GET_MINIMUM_MONTH_END_DATE ="select MIN(MONTH_END_DATE) from ACR.AGGREGATION_PROCESS_LOG where AGGREGATION_ID = ? and COMPLETED_IND = 'N' FOR READ ONLY ";
	/**
	 * Fallback shared by all aggregators: the earliest open month end in AGGREGATION_PROCESS_DATE,
	 * not filtered by aggregator, so every aggregator sees the same date here.
	 */
	private String SQL_GET_MINIMUM_MONTH_END_DATE_PROCESS_DATES =" select MIN(MONTH_END_DATE) from ACR.AGGREGATION_PROCESS_DATE where COMPLETED_IND = 'N' FOR READ ONLY ";
	/**
	 * Per-aggregator fallback, used by getProcessMonthEndDate when the aggregator prefix is 50 or
	 * 60, and also by isHistoricalProcessDatesAvailable.
	 */
	private String SQL_GET_MINIMUM_MONTH_END_DATE_HISTORICAL_PROCESS_DATES =" select MIN(MONTH_END_DATE) from ACR.AGGREGATION_HISTORICAL_PROCESS_DATES where AGGREGATION_ID = ? and COMPLETED_IND = 'N' FOR READ ONLY ";
	/**
	 * Opens a log row with COMPLETED_IND fixed at 'N'; the seven placeholders are process id,
	 * month end, aggregator id, first and last contract ids, and the created and updated
	 * timestamps.
	 */
	private String SQL_INSERT_MINIMUM_MONTH_END_DATE_PROCESS_DATES ="insert into ACR.AGGREGATION_PROCESS_LOG " +
			"(PROCESS_ID,MONTH_END_DATE,AGGREGATION_ID,COMPLETED_IND,FIRST_CONTRACT_PROCESSED_ID, LAST_CONTRACT_PROCESSED_ID, CREATED_TS, LAST_UPDATED_TS)  values(?,?,?,'N',?,?,?,?)";
    /**
     * Sets both contract markers to one id. This update and the two log updates below touch only
     * the open ('N') row for the aggregator and month end, so once that row is completed they
     * match nothing and change nothing.
     */
    private static String SQL_UPDATE_FIRST_AND_LAST_PROCESSED_CONTRACTS ="UPDATE ACR. AGGREGATION_PROCESS_LOG  SET \t\tFIRST_CONTRACT_PROCESSED_ID = ? , \tLAST_CONTRACT_PROCESSED_ID = ? ,  \tLAST_UPDATED_TS = ? \tWHERE \t\tMONTH_END_DATE = ? \t\tAND AGGREGATION_ID = ?  \t\tAND COMPLETED_IND = 'N' ";
    /**
     * Marks one backdate trigger row as 'CM'; SQL_REAGGREGATION_DATA reads only 'PN' rows, so an
     * updated row drops out of the next read.
     */
    private static String SQL_UPDATE_REAGGREGATION_DATA="UPDATE acr.contract_backdate_aggregation_trigger SET    status_code = 'CM',        last_updated_ts = CURRENT TIMESTAMP WHERE  contract_id = ?        AND month_end_date = ?";
    private static String SQL_UPDATE_LAST_PROCESSED_CONTRACTS ="UPDATE ACR. AGGREGATION_PROCESS_LOG  SET  \tLAST_CONTRACT_PROCESSED_ID = ? ,  \tLAST_UPDATED_TS = ? \tWHERE \t\tMONTH_END_DATE = ? \t\tAND AGGREGATION_ID = ?  \t\tAND COMPLETED_IND = 'N' ";
    /**
     * Closes the open log row; after this the open-row queries above no longer find it for the
     * aggregator and month end.
     */
    private static String SQL_UPDATE_COMPLETED_INDICATIOR =" UPDATE ACR. AGGREGATION_PROCESS_LOG  SET \t\tCOMPLETED_IND = 'Y' ,  \tLAST_UPDATED_TS = ? \tWHERE \t\tMONTH_END_DATE = ? \t\tAND AGGREGATION_ID = ?  \t\tAND COMPLETED_IND = 'N' ";
    /**
     * Not filtered by aggregator: closes the shared process date for the month end for every
     * aggregator at once.
     */
    private static String SQL_UPDATE_AGGREGATION_PROCESS_DATE_COMPLETED_INDICATOR =" UPDATE ACR. AGGREGATION_PROCESS_DATE  SET \t\tCOMPLETED_IND = 'Y' , \tLAST_UPDATED_TS = ? \tWHERE \t\tMONTH_END_DATE = ? \t\tAND COMPLETED_IND = 'N' ";
    private static String SQL_UPDATE_AGGREGATION_HISTORICAL_PROCESS_DATE_COMPLETED_INDICATOR =" UPDATE ACR. AGGREGATION_HISTORICAL_PROCESS_DATES  SET \t\tCOMPLETED_IND = 'Y',  \tLAST_UPDATED_TS = ? \tWHERE \t\tAGGREGATION_ID = ? \t\tAND MONTH_END_DATE = ? \t\tAND COMPLETED_IND = 'N' ";
	/**
	 * Last processed marker of the open log row; used by getLastProcessedContractId, where several
	 * matches would leave the last one read.
	 */
	private String SQL_GET_LAST_CONTRACT_PROCESSED_ID ="select LAST_CONTRACT_PROCESSED_ID from ACR.AGGREGATION_PROCESS_LOG where AGGREGATION_ID = ?  and COMPLETED_IND ='N' and MONTH_END_DATE = ? ";
	/**
	 * Reads the completed indicator of a log row whether open or closed; isProcessed falls back to
	 * "N" when no row exists.
	 */
	private static String SQL_IS_PROCESSED_CHECK =" select COMPLETED_IND from ACR.AGGREGATION_PROCESS_LOG  where AGGREGATION_ID = ? and MONTH_END_DATE = ?";
	/**
	 * Counts all aggregation range rows and, separately, the range rows joined to a log row for
	 * the month end whose completed indicator is 'Y'. It returns 'Y' only when the two counts are
	 * equal. Example: 4 ranges with 4 completed logs give 'Y', while 4 ranges with 3 completed
	 * give 'N'.
	 */
	private static String SQL_CHECK_AGGREGATION_COMPLETE =" WITH aggregation_count  AS (SELECT Count(aggregation_id) AS AGGREGATION_ID_COUNT     FROM  ACR.aggregation_contract_range),  aggregation_run_count  AS (SELECT Count(A.aggregation_id) AS RUN_COUNT  FROM   ACR.aggregation_contract_range A        LEFT OUTER JOIN ACR.aggregation_process_log B                 ON( A.aggregation_id = B.aggregation_id )                      AND B.month_end_date = ?  WHERE  B.completed_ind = 'Y')  SELECT CASE  WHEN a.aggregation_id_count = b.run_count THEN 'Y'  ELSE 'N'  END AS COMPLETED_IND  FROM   aggregation_count a,  aggregation_run_count b ";
	private static String SQL_GET_CONTRACT_YEAR_END_DATE ="SELECT PLAN_REPORTING_YEAR_END_DATE FROM   PSW100.CONTRACT_CS WHERE  CONTRACT_ID = ?";
	/**
	 * Pending ('PN') triggers ordered by month end; the ordering lets
	 * getReAggregationContractMothEnd group contracts by month end in a single pass.
	 */
	private static String SQL_REAGGREGATION_DATA="SELECT CONTRACT_ID,        MONTH_END_DATE,        AGGREGATION_TYPE_CODE FROM   ACR.CONTRACT_BACKDATE_AGGREGATION_TRIGGER WHERE  STATUS_CODE = 'PN' ORDER  BY MONTH_END_DATE";
	/**
	 * Takes the latest month end (MAX, not MIN) whose AGGREGATION_START job is still 'N'; with no
	 * such row the single result is NULL.
	 */
	private static String SQL_GET_NEXT_AGGREGATION_DATE="SELECT Max(MONTH_END_DATE) FROM   ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS WHERE  COMPLETED_IND = 'N' AND JOB_DESC = 'AGGREGATION_START'";
    /**
     * Flags of the three jobs that gate aggregation for one month end; jobs without a row for that
     * date are simply missing from the result.
     */
    private static String SQL_GET_AGGREGATION_GATE_JOB_STATUS_FLGS = "SELECT JOB_DESC,        COMPLETED_IND FROM   ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS WHERE  MONTH_END_DATE = ?        AND JOB_DESC IN ( 'DATA_SNAPSHOTS', 'CALL_CENTER_DATA', 'MONTHLY_ACR_ETL'                        )";
    /**
     * Groups by indicator and keeps the latest month end in each group, newest first. The first
     * row therefore carries whichever indicator holds the most recent month end. Example: 'Y' rows
     * up to month M and 'N' rows up to month M+1 give a first row of (M+1, 'N').
     */
    private static String SQL_GET_PLAN_REVIEW_ENABLE_INDICATOR = " SELECT max(MONTH_END_DATE) MONTHENDATE,COMPLETED_IND  FROM ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS  where JOB_DESC = 'PLAN_REVIEW_REQUEST_ENABLED' group by COMPLETED_IND  order by MONTHENDATE desc ";
    /**
     * Flags of the four jobs checked before the plan review request is enabled for a month end.
     */
    private static String SQL_GET_PLAN_REVIEW_GATE_JOB_STATUS_FLGS = " SELECT JOB_DESC,COMPLETED_IND  FROM ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS  WHERE MONTH_END_DATE = ?  AND JOB_DESC IN ('INTEREST_RATES_SNAPSHOT','FEE_DATA', 'MARKET_INDEX_DATA','AGGREGATION_END')";
    /**
     * Five placeholders: the sequence-generated id, the period ending date, the created timestamp,
     * the enabled indicator and the creating user id.
     */
    private static String SQL_INSERT_PLAN_REVIEW_GATE_INDICATOR_FLG = " INSERT INTO   PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY   (AVAILABILITY_HISTORY_ID,PERIOD_ENDING_DATE,CREATED_TS,MONTH_PUBLICATION_ENABLED_IND,CREATED_USER_ID)  VALUES  (?,?,?,?,?) ";
    /**
     * Marks PLAN_REVIEW_REQUEST_ENABLED done for one month end, stamping the update time.
     */
    private static String SQL_UPDATE_PLAN_REVIEW_GATE_INDICATOR_FLG = " UPDATE ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS  SET COMPLETED_IND = 'Y' , LAST_UPDATED_TS = ?  WHERE JOB_DESC = 'PLAN_REVIEW_REQUEST_ENABLED'  AND MONTH_END_DATE = ? ";
    /**
     * Every job row of the month end, with no filter on the job description.
     */
    private static String SQL_GET_PLAN_REVIEW_MONTHLY_JOB_STATUS_INDICATORS = "SELECT JOB_DESC,COMPLETED_IND  FROM  ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS  where MONTH_END_DATE = ? ";
    /**
     * Existence probe: only whether a row comes back for the month end matters, and nothing is
     * read from it.
     */
    private static String SQL_GET_CONTRACTINTRATES = " SELECT 1 FROM  PSW100. CONTRACTINTRATES_MONTH_END where MONTH_END_DATE = ?";
    /**
     * Existence probe for market index data with an effective date equal to the month end.
     */
    private static String SQL_GET_MARKET_INDEX_DATA = " select 1 from PSW100. MARKET_INDEX_PERFORM where EFFECTIVE_DATE  = ? ";
    private static String SQL_UPDATE_INTEREST_RATES_SNAPSHOT = " UPDATE  ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS  SET COMPLETED_IND = 'Y',  LAST_UPDATED_TS = ?  WHERE  JOB_DESC ='INTEREST_RATES_SNAPSHOT' AND  MONTH_END_DATE= ? ";
    private static String SQL_UPDATE_MARKET_INDEX_IND = " UPDATE  ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS  SET COMPLETED_IND = 'Y',  LAST_UPDATED_TS = ?  WHERE  JOB_DESC ='MARKET_INDEX_DATA' AND  MONTH_END_DATE= ? ";
    /**
     * Reads the completed indicator of the shared process date for the month end.
     */
    private static String SQL_GET_AGGREGATION_END = " SELECT COMPLETED_IND FROM ACR.AGGREGATION_PROCESS_DATE where MONTH_END_DATE = ? ";
    /**
     * Lists log rows of the month end, open or closed, whose last processed contract has no
     * CONTRACT_SUMMARY_MONTH_END row for that month; the left join leaves B.CONTRACT_ID null
     * exactly for those. Example: logs ending at contracts 500 and 900, where only 500 has a
     * summary row, yield one row for 900.
     */
    private static String SQL_GET_AGGREGATION_PROCESS_LOG_CONTRACTS = " WITH CONTRACT_PROCESSED AS  (SELECT \t\tDISTINCT  A.LAST_CONTRACT_PROCESSED_ID, \t\tA.MONTH_END_DATE AS MONTH_END,  \tA.AGGREGATION_ID, \t\tB.CONTRACT_ID \tFROM \t\tACR.AGGREGATION_PROCESS_LOG A  LEFT JOIN \tACR.CONTRACT_SUMMARY_MONTH_END B ON   (A.LAST_CONTRACT_PROCESSED_ID = B.CONTRACT_ID \t\tAND A.MONTH_END_DATE = B.MONTH_END_DATE ) WHERE \t\tA.MONTH_END_DATE = ? \t\tAND A.COMPLETED_IND IN ('Y','N') ORDER BY \t\tA.MONTH_END_DATE,A.LAST_CONTRACT_PROCESSED_ID ) SELECT \t\tDISTINCT A.LAST_CONTRACT_PROCESSED_ID, \t\tA.CONTRACT_ID, MONTH_END FROM \t\tCONTRACT_PROCESSED A WHERE \t\tA.CONTRACT_ID IS NULL";
    /**
     * Marks AGGREGATION_END done; reached only through checkContractsMatchingStatus once the query
     * above returns nothing.
     */
    private static String SQL_UPDATE_AGGREGATION_END_INDICATOR = " UPDATE  ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS   SET COMPLETED_IND = 'Y' ,  LAST_UPDATED_TS = ?  WHERE JOB_DESC = 'AGGREGATION_END' AND MONTH_END_DATE= ? ";
    /**
     * Marks AGGREGATION_START done; afterwards SQL_GET_NEXT_AGGREGATION_DATE no longer considers
     * that month end.
     */
    private static String SQL_UPDATE_AGGREGATION_START_INDICATOR = " UPDATE  ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS   SET COMPLETED_IND = 'Y' ,  LAST_UPDATED_TS = ?  WHERE JOB_DESC = 'AGGREGATION_START' AND MONTH_END_DATE= ? ";
    /**
     * Sequence for the availability history id, drawn on the same connection as the insert in
     * insertPlanReviewGateIndicator.
     */
    private static final String SELECT_NEXT_PLAN_REVIEW_AVAILABILITY_HISTORY_ID =" VALUES NEXTVAL FOR  PLR100.PLAN_REVIEW_AVAILABILITY_HISTORY_ID";
    /**
     * All open process dates in ascending order, not filtered by aggregator.
     */
    private static final String SELECT_PROCESS_MONTH_END_DATE_FOR_CONTRIBUTION="select month_end_date from acr.AGGREGATION_PROCESS_DATE where COMPLETED_IND ='N' order by month_end_date ";



    private static Logger logger = Logger.getLogger(AggregatorDAO.class);

    /**
     * Shared state: getContractRange writes into this one instance and returns it, so repeated
     * calls on the same DAO return the same object and overwrite its contract ids. A call whose
     * query finds no row leaves the earlier values in place.
     */
    private PlanReviewAggregatorVO planReviewAggregatorVO = new PlanReviewAggregatorVO();
    /**
     * getLastProcessedContractId() - Get the Last Processed Contract Id
     */
    public Integer getLastProcessedContractId( String aggregatorId ,
    		Date monthEndDate) throws SystemException, SQLException, ConfigurationException {

        // The connection is taken before the try, so a failure to get it reaches the caller as a
        // raw SQLException, not a SystemException.
        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        conn = BaseDAO.getAcrControlDataSource().getConnection();
        // Stays 0 when the aggregator has no open log row for the month end; getInt also returns 0
        // for a NULL column, so the two cases look the same to the caller.
        Integer lastContractProcessedId = 0;
        try {
            prepStmt = conn.prepareStatement(SQL_GET_LAST_CONTRACT_PROCESSED_ID);
            prepStmt.setString(1, aggregatorId);
            prepStmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));
            results = prepStmt.executeQuery();
            // If more than one open row matched, the id from the last row read is returned.
            while ( results.next() ) {
            	lastContractProcessedId = results.getInt("LAST_CONTRACT_PROCESSED_ID") ;

        }

        } catch (SQLException e) {
            String msg = "AggregatorDAO.getContractRange "
                    + "Problem occurred during SQL_GET_LAST_CONTRACT_PROCESSED_ID sql query.";

            logger.error(msg + "\r\n Exception: ", e);

            throw new SystemException(e, msg);
        } finally {

            BaseDAO.close(results, conn, prepStmt);
        }

        return lastContractProcessedId;
    }

    /**
     * getContractRange() - Get the Start COntractId and End ContractId
     */
    public PlanReviewAggregatorVO getContractRange( String aggregatorId ) throws SQLException, SystemException, ConfigurationException {

        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        // Taken outside the try, so connection failures escape as SQLException, not as the wrapped
        // SystemException below.
        conn = BaseDAO.getAcrControlDataSource().getConnection();

        try {
            prepStmt = conn.prepareStatement(SQL_GET_CONTRACT_RANGE);
            prepStmt.setString(1, aggregatorId);

            results = prepStmt.executeQuery();
            // Each row overwrites both ids on the shared field; with no row the field keeps
            // whatever an earlier call stored.
            while ( results.next() ) {
            	planReviewAggregatorVO.setStartingContract(results.getInt("CONTRACT_RANGE_START_ID"));
            	planReviewAggregatorVO.setEndingContract(results.getInt("CONTRACT_RANGE_END_ID"));

        }

        } catch (SQLException e) {
            String msg = "AggregatorDAO.getContractRange "
                    + "Problem occurred during SQL_GET_CONTRACT_RANGE sql query.";

            logger.error(msg + "\r\n Exception: ", e);

            throw new SystemException(e, msg);
        } finally {

            BaseDAO.close(results, conn, prepStmt);
        }

        // Returns the shared field, not a fresh object, so callers holding an earlier result see
        // it change on the next call.
        return planReviewAggregatorVO;
    }

    /**
     *getProcessMonthEndDate() - Get the Minimum Month End Date which is not
     *processed. When the process log has none, the next one is taken from the
     *process dates and a new process log row is inserted for it.
     */
    public Date getProcessMonthEndDate( String aggregatorId ,PlanReviewAggregatorVO planReviewAggregatorVO) throws SQLException, SystemException, ConfigurationException {

        Connection conn = null;
        PreparedStatement prepStmt = null;
        Date monthEndDate = null;
        ResultSet results = null;

        try {
            conn = BaseDAO.getAcrControlDataSource().getConnection();
            prepStmt = conn.prepareStatement(SQL_GET_MINIMUM_MONTH_END_DATE);
            prepStmt.setString(1, aggregatorId);

            results = prepStmt.executeQuery();
            // MIN always yields one row, so monthEndDate ends up null only when that row holds
            // NULL, meaning no open log row exists.
            while ( results.next() ) {
            	monthEndDate = results.getDate(1);

        }

        // No open log row for this aggregator: pick the next month end from the process dates and
        // seed a log row for it.
        if (monthEndDate == null ) {
        	// Takes the text before the first literal dot after trimming. Example: " 60.2 "
        	// becomes "60.2", which splits to "60" and takes the historical branch; "600" stays
        	// "600" and uses the general dates.
        	String aggregatorPrefix = (aggregatorId.trim().split("\\."))[0];
        	// aggregators "50" and "60" work from the historical process dates
        	if(("50".equals(aggregatorPrefix)) || ("60".equals(aggregatorPrefix)) ) {
        		// Historical dates are kept per aggregator, so the aggregator id is bound here but
        		// not in the general query.
        		prepStmt = conn.prepareStatement(SQL_GET_MINIMUM_MONTH_END_DATE_HISTORICAL_PROCESS_DATES);
        		prepStmt.setString(1, aggregatorId);
        	}
        	else {
        		// The general process dates query takes no parameters, so nothing is bound on this
        		// branch.
        		prepStmt = conn.prepareStatement(SQL_GET_MINIMUM_MONTH_END_DATE_PROCESS_DATES);
        	}
        	 results = prepStmt.executeQuery();
             while ( results.next() ) {
             	monthEndDate = results.getDate(1);
             }
             // Neither the log nor the chosen date table has an open month end; a SystemException
             // is thrown instead of returning null.
             if (monthEndDate == null ) {
            	 logger.error("No month ends exist in table AGGREGATION_PROCESS_DATE with COMPLETED_IND = 'N'.  This is unexpected.");
                 throw new SystemException("No month ends exist in table AGGREGATION_PROCESS_DATE with COMPLETED_IND = 'N'.  This is unexpected.");
             } else {

            	 // Seeds the log row, so later calls find this month end through
            	 // SQL_GET_MINIMUM_MONTH_END_DATE and the marker updates have an open row to
            	 // change.
            	 prepStmt = conn.prepareStatement(SQL_INSERT_MINIMUM_MONTH_END_DATE_PROCESS_DATES);

            	 // One timestamp serves as both created and last updated, so they are equal on the
            	 // new row.
            	 Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());
            	 // The sequence is drawn on this same connection, which stays open for the insert.
            	 prepStmt.setInt(1,getNextSequenceForProessId(conn));
            	 prepStmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));
            	 prepStmt.setString(3,aggregatorId);
            	 // Both the first and the last contract markers start at the range start taken
            	 // from the argument, not from the shared field, so the argument needs its
            	 // starting contract set beforehand.
            	 prepStmt.setInt(4,planReviewAggregatorVO.getStartingContract());
            	 prepStmt.setInt(5,planReviewAggregatorVO.getStartingContract());
            	 prepStmt.setTimestamp(6,currentTimeStamp);
            	 prepStmt.setTimestamp(7,currentTimeStamp);
            	 prepStmt.executeUpdate();
             }

        }

        } catch (SQLException e) {
            String msg = "AggregatorDAO.getProcessMonthEndDate "
                    + "Problem occurred during SQL_GET_MINIMUM_MONTH_END_DATE sql query."
                    + CommonDataCollector.getLoggerInfo(null, null, monthEndDate);

            logger.error(msg + "\r\n Exception: ", e);

            throw new SystemException(e, msg);
        } finally {

            BaseDAO.close(results, conn, prepStmt);
        }

        // Either the open log date or the fallback date after its row was inserted; on a normal
        // return it is never null, because the empty case throws above.
        return monthEndDate;
    }

    /**
     * getContractList() - Get all the Contrats between starting contract id and
     * ending contract id
     */
    public List<Integer> getContractList( int startContract,  int endContract, Date monthEndDate) throws SQLException, SystemException, ConfigurationException {

        List<Integer> contractList = new LinkedList<Integer>();
        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;


        try {
            // Contract status data comes from the CSDB source, not from the ACR control source
            // used for the log.
            conn = BaseDAO.getCsdbDataSource().getConnection();
            prepStmt = conn.prepareStatement(SQL_GET_CONTRACT_LIST);
            prepStmt.setInt(1, startContract);
            prepStmt.setInt(2, endContract);
            // The single month end fills all three date placeholders of SQL_GET_CONTRACT_LIST.
            prepStmt.setDate(3,SqlSupport.convertToSqlDate(monthEndDate));
            prepStmt.setDate(4,SqlSupport.convertToSqlDate(monthEndDate));
            prepStmt.setDate(5,SqlSupport.convertToSqlDate(monthEndDate));

            results = prepStmt.executeQuery();

            while (results.next()) {
            	// Column 1 is CONTRACT_ID; the list keeps the query's ascending order and stays
            	// empty when no contract qualifies.
            	contractList.add(results.getInt(1));
            }



        } catch (SQLException e) {
            String msg = "AggregatorDAO.getContractList "
                    + "Problem occurred during SQL_GET_CONTRACT_LIST sql query."
                    + CommonDataCollector.getLoggerInfo(null, null, monthEndDate);

            logger.error(msg + "\r\n Exception: ", e);

            throw new SystemException(e, msg);
        } finally {

            BaseDAO.close(results, conn, prepStmt);
        }

        return contractList;
    }

    /**
     * Uses the caller's connection and leaves it open, so the caller can run its insert on the
     * same connection and close it afterwards.
     */
    private static int getNextSequenceForProessId(Connection conn) throws SystemException, ConfigurationException {
        PreparedStatement statement = null;
        ResultSet result = null;
        int nextSequece = 0;

        try {
            statement = conn.prepareStatement(SELECT_NEXT_SEQUENCE_FOR_PROCESS_ID);
            result = statement.executeQuery();

            // A sequence query that returns no row is turned into a SystemException instead of
            // returning 0.
            if (result == null || !result.next()) {
                throw new SystemException(
                    "AggregatorDAO.getContractList "
                    + "Problem occurred during SELECT_NEXT_SEQUENCE_FOR_PROCESS_ID sql query.");
            }
            nextSequece = result.getInt( 1 );

            return nextSequece;
        } catch (SQLException e) {
            // The SQLException is replaced by a SystemException that carries only the message
            // text.
            throw new SystemException(
                "AggregatorDAO.getContractList "
                + "Problem occurred during SELECT_NEXT_SEQUENCE_FOR_PROCESS_ID sql query.");
        }
    }
    /**
     * Update first processed Contract_id
     * @param aggregatorId
     * @param contract
     * @param monthEndDate
     */
    public static void updateFirstProcessedContractId(String aggregatorId, Integer contract,
    		Date monthEndDate) throws ConfigurationException, SystemException {

        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        try {
            conn = BaseDAO.getAcrControlDataSource().getConnection();
            // One timestamp stamps LAST_UPDATED_TS for this update.
            Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());
            prepStmt = conn
                    .prepareStatement(SQL_UPDATE_FIRST_AND_LAST_PROCESSED_CONTRACTS);
            // The same contract fills both markers, so the first processed contract also counts as
            // the last until updateLastProcessedContractId moves it.
            prepStmt.setInt(1, contract);
            prepStmt.setInt(2, contract);
            prepStmt.setTimestamp(3, currentTimeStamp);
            prepStmt.setDate(4,SqlSupport.convertToSqlDate(monthEndDate));
            prepStmt.setString(5,aggregatorId);
            // The update count is ignored: with no open log row for the aggregator and month end
            // nothing changes and no error is raised.
            prepStmt.executeUpdate();


        } catch (SQLException e) {
            String msg = "AggregatorDAO.updateFirstProcessedContractId "
                + "Problem occurred during SQL_UPDATE_FIRST_AND_LAST_PROCESSED_CONTRACTS sql query."
                + CommonDataCollector.getLoggerInfo(null, contract, monthEndDate);

            logger.error(msg + "\r\n Exception: ", e);

            throw new SystemException(e, msg);
        } finally {

            BaseDAO.close(results, conn, prepStmt);
        }

    }
    /**
     *  Update REAGGREGATION_DATA
     * @param contract
     * @param monthEndDate
     */
    public static void updateReaggregationData( Integer contract,
    		Date monthEndDate) throws ConfigurationException, SystemException {

        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        try {
            // The trigger table is reached through the ACR source, not the ACR control source used
            // for the log tables.
            conn = BaseDAO.getAcrDataSource().getConnection();

            prepStmt = conn
                    .prepareStatement(SQL_UPDATE_REAGGREGATION_DATA);
            prepStmt.setInt(1, contract);
            prepStmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));

            // A contract and month end with no trigger row update nothing, silently.
            prepStmt.executeUpdate();


        } catch (SQLException e) {
            String msg = "AggregatorDAO.updateReaggregationData "
                + "Problem occurred during SQL_UPDATE_REAGGREGATION_DATA sql query."
                + CommonDataCollector.getLoggerInfo(null, contract, monthEndDate);

            logger.error(msg + "\r\n Exception: ", e);

            throw new SystemException(e, msg);
        } finally {

            BaseDAO.close(results, conn, prepStmt);
        }

    }
    /**
     * Update last processed Contract_id
     * @param aggregatorId
     * @param contract
     * @param monthEndDate
     */
    public static void updateLastProcessedContractId(String aggregatorId, Integer contract,
    		Date monthEndDate) throws ConfigurationException, SystemException {

        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        try {
            conn = BaseDAO.getAcrControlDataSource().getConnection();
            Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());
            prepStmt = conn
                    .prepareStatement(SQL_UPDATE_LAST_PROCESSED_CONTRACTS);
            // Only the last marker moves; the first marker set by updateFirstProcessedContractId
            // stays as it was.
            prepStmt.setInt(1, contract);
            prepStmt.setTimestamp(2, currentTimeStamp);
            prepStmt.setDate(3,SqlSupport.convertToSqlDate(monthEndDate));
            prepStmt.setString(4,aggregatorId);
            // The update count is ignored, so a missing or already completed log row goes
            // unnoticed.
            prepStmt.executeUpdate();


        } catch (SQLException e) {
            String msg = "AggregatorDAO.updateLastProcessedContractId "
                + "Problem occurred during SQL_UPDATE_LAST_PROCESSED_CONTRACTS sql query."
                + CommonDataCollector.getLoggerInfo(null, contract, monthEndDate);

            logger.error(msg + "\r\n Exception: ", e);

            throw new SystemException(e, msg);
        } finally {

            BaseDAO.close(results, conn, prepStmt);
        }

    }
    /**
     * Update Completed Indicator in aggregationProcessLog table
     * @param aggregatorId
     * @param monthEndDate
     */
    public static void updateCompletedIndicator(String aggregatorId, Date monthEndDate) throws ConfigurationException, SystemException {

        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        try {
            conn = BaseDAO.getAcrControlDataSource().getConnection();
            prepStmt = conn
                    .prepareStatement(SQL_UPDATE_COMPLETED_INDICATIOR);
            Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());
            prepStmt.setTimestamp(1, currentTimeStamp);
            prepStmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));
            prepStmt.setString(3,aggregatorId);
            // After this, getLastProcessedContractId and SQL_GET_MINIMUM_MONTH_END_DATE no longer
            // see the row. The next getProcessMonthEndDate call then falls back to the process or
            // historical dates, which still return this month end until that date row is also
            // marked 'Y'.
            prepStmt.executeUpdate();

        } catch (SQLException e) {
            String msg = "AggregatorDAO.updateCompletedIndiCator "
                + "Problem occurred during SQL_UPDATE_DATABASE_COMPLETED sql query."
                + CommonDataCollector.getLoggerInfo(null, null, monthEndDate);

            logger.error(msg + "\r\n Exception: ", e);

            throw new SystemException(e, msg);
        } finally {

            BaseDAO.close(results, conn, prepStmt);
        }

    }
    /**
     * IsProcessed checks whether a given Month end is already processed
     * @param aggregatorId
     * @param monthEndDate
     * @return the completed indicator, "N" when no log row exists
     */
    public static String isProcessed(String aggregatorId, Date monthEndDate
            ) throws SystemException, ConfigurationException {

        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        // Default returned when the aggregator has no log row at all for the month end.
        String processedInd = "N";
        try {
            conn = BaseDAO.getAcrControlDataSource().getConnection();
            prepStmt = conn
                    .prepareStatement(SQL_IS_PROCESSED_CHECK);
            prepStmt.setString(1,aggregatorId);
            prepStmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));
            results = prepStmt.executeQuery();
            while ( results.next() ) {
            	// An existing row's indicator replaces the default; with several rows the last one
            	// read wins.
            	processedInd = results.getString("COMPLETED_IND") ;

            }
        } catch (SQLException e) {
            String msg = "AggregatorDAO.isProcessed "
                + "Problem occurred during SQL_IS_PROCESSED_CHECK sql query."
                + CommonDataCollector.getLoggerInfo(null, null, monthEndDate);

            logger.error(msg + "\r\n Exception: ", e);

            throw new SystemException(e, msg);
        } finally {

            BaseDAO.close(results, conn, prepStmt);
        }

        return  processedInd;
    }

    /**
     * Returns true only when SQL_CHECK_AGGREGATION_COMPLETE yields 'Y' for the month end. The
     * aggregatorId argument is not bound, so the answer covers every aggregation range.
     */
    public static boolean isAggregationComplete(String aggregatorId, Date monthEndDate
    ) throws SystemException, ConfigurationException {

        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        // Stays null if the query returns no row, and null compares unequal to "Y", giving false.
        String Complete_ind = null;
        boolean aggergationComplete = false;
        try {
        	conn = BaseDAO.getAcrControlDataSource().getConnection();
        	prepStmt = conn
        			.prepareStatement(SQL_CHECK_AGGREGATION_COMPLETE);
        	prepStmt.setDate(1,SqlSupport.convertToSqlDate(monthEndDate));
        	results = prepStmt.executeQuery();
        	while ( results.next() ) {
        		Complete_ind = results.getString(1) ;

        	}
        	if("Y".equals(Complete_ind)){
        		aggergationComplete = true;

        	}
        } catch (SQLException e) {
        	String msg = "AggregatorDAO.isAggregationComplete "
        			+ "Problem occurred during SQL_CHECK_AGGREGATION_COMPLETE sql query."
        			+ CommonDataCollector.getLoggerInfo(null, null, monthEndDate);

        	logger.error(msg + "\r\n Exception: ", e);

        	throw new SystemException(e, msg);
        } finally {

        	BaseDAO.close(results, conn, prepStmt);
        }

        return  aggergationComplete;
    }

    /**
     * The aggregatorId argument is not bound: the shared process date is closed for every
     * aggregator, and the update count is ignored.
     */
    public static void updateProcessDatesCompletedIndicator(String aggregatorId, Date monthEndDate) throws ConfigurationException, SystemException {

        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        try {
            conn = BaseDAO.getAcrControlDataSource().getConnection();
            prepStmt = conn
                    .prepareStatement(SQL_UPDATE_AGGREGATION_PROCESS_DATE_COMPLETED_INDICATOR);
            Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());
            prepStmt.setTimestamp(1, currentTimeStamp);
            prepStmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));
            prepStmt.executeUpdate();

        } catch (SQLException e) {
            String msg = "AggregatorDAO.updateCompletedIndiCator "
                + "Problem occurred during SQL_UPDATE_AGGREGATION_PROCESS_DATE_COMPLETED_INDICATOR sql query."
                + CommonDataCollector.getLoggerInfo(null, null, monthEndDate);

            logger.error(msg + "\r\n Exception: ", e);

            throw new SystemException(e, msg);
        } finally {

            BaseDAO.close(results, conn, prepStmt);
        }

    }

    /**
     * The bind order matches the SQL order: timestamp, aggregator id, then month end.
     */
    public static void updateHistorialProcessDatesCompletedIndicator(String aggregatorId, Date monthEndDate) throws ConfigurationException, SystemException {

        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        try {
            conn = BaseDAO.getAcrControlDataSource().getConnection();
            prepStmt = conn
                    .prepareStatement(SQL_UPDATE_AGGREGATION_HISTORICAL_PROCESS_DATE_COMPLETED_INDICATOR);
            Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());
            prepStmt.setTimestamp(1, currentTimeStamp);
            prepStmt.setString(2,aggregatorId);
            prepStmt.setDate(3,SqlSupport.convertToSqlDate(monthEndDate));
            // Closes this aggregator's historical date for the month end; other aggregators'
            // historical rows are untouched.
            prepStmt.executeUpdate();

        } catch (SQLException e) {
            String msg = "AggregatorDAO.updateCompletedIndiCator "
                + "Problem occurred during SQL_UPDATE_AGGREGATION_HISTORICAL_PROCESS_DATE_COMPLETED_INDICATOR sql query."
                + CommonDataCollector.getLoggerInfo(null, null, monthEndDate);

            logger.error(msg + "\r\n Exception: ", e);

            throw new SystemException(e, msg);
        } finally {

            BaseDAO.close(results, conn, prepStmt);
        }

    }

    /**
     * getContractYearEndDate() - Get the plan reporting year end date of the
     * contract.
     */
	public Date getContractYearEndDate(Integer contractId)
			throws SystemException, ConfigurationException {

		Date planReportingYearEndDate = null;
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;

		try {
			// The plan year end lives in the CSDB source, together with the contract status data.
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn.prepareStatement(SQL_GET_CONTRACT_YEAR_END_DATE);
			prepStmt.setInt(1, contractId);

			results = prepStmt.executeQuery();
			// Only the first row is read; an unknown contract leaves the result null.
			if (results.next()) {
				planReportingYearEndDate = results
						.getDate("PLAN_REPORTING_YEAR_END_DATE");
			}
		} catch (SQLException e) {
			String msg = "AggregatorDAO.getContractYearEndDate "
					+ "Problem occurred during SQL_GET_CONTRACT_YEAR_END_DATE sql query. for ContractId : "
					+ contractId + ". ";

			logger.error(msg + "\r\n Exception: ", e);

			throw new SystemException(e, msg);
		} finally {

			BaseDAO.close(results, conn, prepStmt);
		}

		return planReportingYearEndDate;
    }
	/**
	 * True when the aggregator has at least one open historical process date; MIN yields a NULL
	 * row otherwise, leaving the flag false.
	 */
	public boolean isHistoricalProcessDatesAvailable(String aggregatorId
	    ) throws SystemException, ConfigurationException {

	        Connection conn = null;
	        PreparedStatement prepStmt = null;
	        ResultSet results = null;
	        Date monthEndDate = null;
	        boolean historicalProcessDatesAvailable = false;
	        try {
	        	conn = BaseDAO.getAcrControlDataSource().getConnection();
	        			prepStmt = conn.prepareStatement(SQL_GET_MINIMUM_MONTH_END_DATE_HISTORICAL_PROCESS_DATES);
	            		prepStmt.setString(1,aggregatorId);

	    	            results = prepStmt.executeQuery();
	    	            while ( results.next() ) {
	    	            	monthEndDate = results.getDate(1);

	    	        }

	    } catch (SQLException e) {
	    	String msg = "AggregatorDAO.isProcessed "
	    			+ "Problem occurred during SQL_IS_PROCESSED_CHECK sql query."
	    			+ CommonDataCollector.getLoggerInfo(null, null, monthEndDate);

	    	logger.error(msg + "\r\n Exception: ", e);

	    	throw new SystemException(e, msg);
	    } finally {

	    	BaseDAO.close(results, conn, prepStmt);
	    }

	    // Evaluated after the finally block; the date is already held in a local, so the closed
	    // result set is not touched.
	    if (monthEndDate != null){
	    	historicalProcessDatesAvailable = true;
	    }
	    return  historicalProcessDatesAvailable;
}

	/**
	 * Groups the pending backdate triggers into month end to contract lists. The LinkedHashMap,
	 * returned under the HashMap type, keeps the keys in ascending month end order from the query.
	 * Example: rows (100, month A), (200, month A), (300, month B) give {A: [100, 200], B: [300]}.
	 */
	public HashMap<Date, List<Integer>> getReAggregationContractMothEnd() throws SystemException, ConfigurationException {

		LinkedHashMap<Date, List<Integer>> contractsMonthEndDate = new LinkedHashMap<Date, List<Integer>>();
		List<Integer> monthEndContractList1=null;
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;

		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn.prepareStatement(SQL_REAGGREGATION_DATA);

			results = prepStmt.executeQuery();
			int i=0;
			Date monthEnd = null;
			boolean firsttime = true;
			if(results!=null) {
				// rows are ordered by month end, so contracts are grouped per month end
				while (results.next()) {
					// The first row starts the first group and fixes its month end, which the
					// comparison below needs as a non-null value.
					if(firsttime) {
						monthEndContractList1 = new ArrayList<Integer>();
						monthEnd=results.getDate("MONTH_END_DATE");
						firsttime =false;
					}

					// Dates are compared by value with compareTo; rows of the same month end are
					// appended to the current list.
					if (monthEnd.compareTo(results
							.getDate("MONTH_END_DATE")) == 0) {

							monthEndContractList1.add(results.getInt("CONTRACT_ID"));

					} else {

						// A new month end closes the current group: it is stored under its date,
						// and a new list starts with this row's contract.
						contractsMonthEndDate.put(monthEnd, monthEndContractList1);
						monthEndContractList1 = new ArrayList<Integer>();
						monthEndContractList1.add(results.getInt("CONTRACT_ID"));
						monthEnd=results.getDate("MONTH_END_DATE");
					}

			}
				// Stores the last group, which the loop never stores itself; monthEnd is null only
				// when no rows came back, leaving the map empty.
				if (monthEnd != null) {
					contractsMonthEndDate.put(monthEnd, monthEndContractList1);
				}

		}

	}
		catch (SQLException e) {
			String msg = "AggregatorDAO.getContractYearEndDate "
					+ "Problem occurred during SQL_REAGGREGATION_DATA sql query.";

			logger.error(msg + "\r\n Exception: ", e);

			throw new SystemException(e, msg);
		} finally {

			BaseDAO.close(results, conn, prepStmt);
		}

		return contractsMonthEndDate;
	}
	/**
	 * Method getNextAggregationDate
	 * gets the latest month end whose AGGREGATION_START job is not completed
	 * @return Date
	 */
	public Date getNextAggregationDate() throws ConfigurationException, SystemException
    {
		Date nextAggregationDate = null;
        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        try
        {
            // Job status for this date is read through the ACR control source, while the other
            // job-status readers below use the ACR source.
            conn = BaseDAO.getAcrControlDataSource().getConnection();
            prepStmt = conn.prepareStatement(SQL_GET_NEXT_AGGREGATION_DATE);
            results = prepStmt.executeQuery();
            // MAX always returns a row, so the result is null only when that row holds NULL, that
            // is, when no open AGGREGATION_START job exists.
            if (results.next())
            {
                nextAggregationDate = results.getDate(1);
            }
        }
        catch (SQLException e)
        {
            String msg = "getNextAggregationDate "
                + "Problem occurred during SQL_GET_NEXT_AGGREGATION_DATE sql query.";

            logger.error(msg + "\r\n Exception: ", e);

            throw new SystemException(e, msg);
        }
        finally
        {
            BaseDAO.close(results, conn, prepStmt);
        }
        return nextAggregationDate;
    }
	/**
	 * Method getAggregationGateJobStatus
	 * gets the completed indicators of the jobs that gate the aggregation
	 * @param monthEndDate
	 * @return job description mapped to completed indicator
	 */
	public HashMap<String, String> getAggregationGateJobStatus(Date monthEndDate) throws SystemException, ConfigurationException
    {
        HashMap<String, String> jobStatusFlgs = new HashMap<String, String>();
        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        String jobDesc = null;
        String statusFlg = null;
        try
        {
            // Job-status flags are read through the ACR source.
            conn = BaseDAO.getAcrDataSource().getConnection();
            prepStmt = conn.prepareStatement(SQL_GET_AGGREGATION_GATE_JOB_STATUS_FLGS);
            prepStmt.setDate(1, SqlSupport.convertToSqlDate(monthEndDate));
            results = prepStmt.executeQuery();
            if (results != null)
            {
                while (results.next())
                {
                    // trimToEmpty turns a NULL column into "" and strips padding, so the keys
                    // match plain job names and the values compare cleanly with "Y" or "N".
                    jobDesc = StringUtils.trimToEmpty(results.getString("JOB_DESC"));
                    statusFlg = StringUtils.trimToEmpty(results.getString("COMPLETED_IND"));
                    // A job with no row for the month end is absent from the map; duplicate rows
                    // for one job leave the last value read.
                    jobStatusFlgs.put(jobDesc, statusFlg);
                }
            }
        }
        catch (SQLException e)
        {
            String msg = "AggregatorDAO.getAggregationGateJobStatus "
                + "Problem occurred during SQL_GET_AGGREGATION_GATE_JOB_STATUS_FLGS sql query.";

            logger.error(msg + "\r\n Exception: ", e);

            throw new SystemException(e, msg);
        }
        finally
        {
            BaseDAO.close(results, conn, prepStmt);
        }
        return jobStatusFlgs;
    }

/**
 * Returns a two-element list of the newest month end, as a yyyy-mm-dd string, and its indicator,
 * or an empty list when no PLAN_REVIEW_REQUEST_ENABLED row exists.
 */
public List getPlanReviewEnabledindicatorMonthEndDate()throws SystemException,ConfigurationException{
	Connection conn = null;
    PreparedStatement prepStmt = null;
    ResultSet results = null;
    List<String>  planreviewEnablevalues = new ArrayList<String>();
    try
    {
        conn = BaseDAO.getAcrControlDataSource().getConnection();
        prepStmt = conn.prepareStatement(SQL_GET_PLAN_REVIEW_ENABLE_INDICATOR);
        results = prepStmt.executeQuery();
        // Only the first row is read; by the ordering of SQL_GET_PLAN_REVIEW_ENABLE_INDICATOR it
        // holds the latest month end.
        if (results != null && results.next())
        {
            // getDate yields a java.sql.Date, whose toString gives the yyyy-mm-dd form that goes
            // into the list.
            String periodEndDate = results.getDate("MONTHENDATE").toString().trim();
            String completed_Indicator = results.getString("COMPLETED_IND").trim();
            // The list order is fixed: the period end date at index 0, then the indicator at index
            // 1.
            planreviewEnablevalues.add(periodEndDate);
            planreviewEnablevalues.add(completed_Indicator);
        }
    }
    catch (SQLException e)
    {
        String msg = "getPlanReviewEnabledindicatorMonthEndDate "
            + "Problem occurred during SQL_GET_PLAN_REVIEW_ENABLE_INDICATOR sql query.";

        logger.error(msg + "\r\n Exception: ", e);

        throw new SystemException(e, msg);
    }
    finally
    {
        BaseDAO.close(results, conn, prepStmt);
    }
    return planreviewEnablevalues;

}
/**
 * Method getPlanReviewEnabledGateJobStatus
 * gets the completed indicators of the jobs that gate the plan review request
 * @param monthEndDate
 * @return job description mapped to completed indicator
 */
public HashMap<String, String> getPlanReviewEnabledGateJobStatus(Date monthEndDate) throws ConfigurationException, SystemException
{
    HashMap<String, String> jobStatusFlgs = new HashMap<String, String>();
    Connection conn = null;
    PreparedStatement prepStmt = null;
    ResultSet results = null;
    String jobDesc = null;
    String statusFlg = null;
    try
    {
        // Reads the four gate jobs for one month end through the ACR source.
        conn = BaseDAO.getAcrDataSource().getConnection();
        prepStmt = conn.prepareStatement(SQL_GET_PLAN_REVIEW_GATE_JOB_STATUS_FLGS);
        prepStmt.setDate(1,SqlSupport.convertToSqlDate(monthEndDate));
        results = prepStmt.executeQuery();
        if (results != null)
        {
            while (results.next())
            {
                // Values are trimmed the same way as in getAggregationGateJobStatus; missing jobs
                // are absent from the map.
                jobDesc = StringUtils.trimToEmpty(results.getString("JOB_DESC"));
                statusFlg = StringUtils.trimToEmpty(results.getString("COMPLETED_IND"));
                jobStatusFlgs.put(jobDesc, statusFlg);
            }
        }
    }
    catch (SQLException e)
    {
        String msg = "getPlanReviewEnabledGateJobStatus "
            + "Problem occurred during SQL_GET_PLAN_REVIEW_GATE_JOB_STATUS_FLGS sql query.";

        logger.error(msg + "\r\n Exception: ", e);

        throw new SystemException(e, msg);
    }
    finally
    {
        BaseDAO.close(results, conn, prepStmt);
    }
    return jobStatusFlgs;
}
/**
* Method insertPlanReviewGateIndicator
* Inserts a new row in the publication availability history table.
* @param monthEndDate Date
*/
 public void insertPlanReviewGateIndicator(Date monthEndDate) throws ConfigurationException, SystemException
{
    Connection conn = null;
    PreparedStatement prepStmt = null;
    ResultSet results = null;
    try
    {
    	Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());
        // The availability history table is written through the CSDB source, not the ACR sources
        // used for job status.
        conn = BaseDAO.getCsdbDataSource().getConnection();
        prepStmt = conn.prepareStatement(SQL_INSERT_PLAN_REVIEW_GATE_INDICATOR_FLG);
        // The id is drawn from the sequence on this same connection before the row is inserted.
        prepStmt.setInt(1,getNextSequenceForPlanReviewAvailabilityHistoryID(conn));
        prepStmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));
        prepStmt.setTimestamp(3,currentTimeStamp);
        // Fixed values are bound for the enabled indicator and the creating user id; only the
        // period date and timestamp vary per call.
        prepStmt.setString(4, "");
        prepStmt.setInt(5, 9);
        prepStmt.executeUpdate();
    }
    catch (SQLException e)
    {
        String msg = "insertPlanReviewGateIndicator "
            + "Problem occurred during SQL_INSERT_PLAN_REVIEW_GATE_INDICATOR_FLG sql query.";

        logger.error(msg + "\r\n Exception: ", e);

        throw new SystemException(e, msg);
    }
    finally
    {
        BaseDAO.close(results, conn, prepStmt);
    }
}
/**
* Method updatePlanReviewGateIndicator
* marks the PLAN_REVIEW_REQUEST_ENABLED job as completed
* @param monthEndDate Date
*/
   public void updatePlanReviewGateIndicator(Date monthEndDate) throws ConfigurationException, SystemException
{
   Connection conn = null;
   PreparedStatement prepStmt = null;
   ResultSet results = null;
   try
   {
       // Written through the ACR source; the update count is ignored, so a month end without a
       // PLAN_REVIEW_REQUEST_ENABLED row changes nothing.
       conn = BaseDAO.getAcrDataSource().getConnection();
       prepStmt = conn
               .prepareStatement(SQL_UPDATE_PLAN_REVIEW_GATE_INDICATOR_FLG);
       Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());
       prepStmt.setTimestamp(1, currentTimeStamp);
       prepStmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));
       prepStmt.executeUpdate();

   }
   catch (SQLException e)
   {
       String msg = "updatePlanReviewGateIndicator "
           + "Problem occurred during SQL_UPDATE_PLAN_REVIEW_GATE_INDICATOR_FLG sql query.";

       logger.error(msg + "\r\n Exception: ", e);

       throw new SystemException(e, msg);
   }
   finally
   {
       BaseDAO.close(results, conn, prepStmt);
   }
}
/**
* Method getAllPlanReviewMonthlyJobStatusIndicators
* @param monthEndDate
* @return job description mapped to completed indicator
*/
 public HashMap<String, String> getAllPlanReviewMonthlyJobStatusIndicators(Date monthEndDate) throws SystemException, ConfigurationException
{
    HashMap<String, String> PlanReviewMonthlyJobStatusIndicators = new HashMap<String, String>();
    Connection conn = null;
    PreparedStatement prepStmt = null;
    ResultSet results = null;
    String jobDesc = null;
    String statusFlg = null;
    try
    {
        // Unlike the gate readers, this returns every job of the month end, with keys and values
        // trimmed by trimToEmpty.
        conn = BaseDAO.getAcrDataSource().getConnection();
        prepStmt = conn.prepareStatement(SQL_GET_PLAN_REVIEW_MONTHLY_JOB_STATUS_INDICATORS);
        prepStmt.setDate(1,SqlSupport.convertToSqlDate(monthEndDate));
        results = prepStmt.executeQuery();
        if (results != null)
        {
            while (results.next())
            {
                jobDesc = StringUtils.trimToEmpty(results.getString("JOB_DESC"));
                statusFlg = StringUtils.trimToEmpty(results.getString("COMPLETED_IND"));
                PlanReviewMonthlyJobStatusIndicators.put(jobDesc, statusFlg);
            }
        }
    }
    catch (SQLException e)
    {
        String msg = "getAllPlanReviewMonthlyJobStatusIndicators "
            + "Problem occurred during SQL_GET_PLAN_REVIEW_MONTHLY_JOB_STATUS_INDICATORS sql query.";

        logger.error(msg + "\r\n Exception: ", e);

        throw new SystemException(e, msg);
    }
    finally
    {
        BaseDAO.close(results, conn, prepStmt);
    }
    return PlanReviewMonthlyJobStatusIndicators;
}
/**
* Method checkAndUpdateContractintrates
* calls updateInterestRatesSnapshotIndicator when interest rates exist
* for the month end
* @param monthEndDate
*            Date
* @param interestRatesSnapshot
*            String
* @return String
*/
    public String checkAndUpdateContractintrates(Date monthEndDate, String interestRatesSnapshot) throws ConfigurationException, SystemException
{
    Connection conn = null;
    PreparedStatement prepStmt = null;
    ResultSet results = null;

    try
    {
        // The probe runs on the CSDB source, while the flag update runs in the helper on its own
        // ACR connection, so two connections are open at once.
        conn = BaseDAO.getCsdbDataSource().getConnection();
        prepStmt = conn.prepareStatement(SQL_GET_CONTRACTINTRATES);
        prepStmt.setDate(1,SqlSupport.convertToSqlDate(monthEndDate));
        results = prepStmt.executeQuery();
        // Only the existence of a rate row matters; with none, the caller's indicator comes back
        // unchanged.
        if (results != null && results.next())
        {
            interestRatesSnapshot = updateInterestRatesSnapshotIndicator(monthEndDate, interestRatesSnapshot);
        }
    }
    catch (SQLException e)
    {
        String msg = "checkAndUpdateContractintrates "
            + "Problem occurred during SQL_GET_CONTRACTINTRATES sql query.";

        logger.error(msg + "\r\n Exception: ", e);

        throw new SystemException(e, msg);
    }
    finally
    {
        BaseDAO.close(results, conn, prepStmt);
    }
    // Either "Y" from the helper or the value the caller passed in.
    return interestRatesSnapshot;
}
/**
* Method updateInterestRatesSnapshotIndicator
* @param monthEndDate
*            Date
* @param interestRatesSnapshot
*            String
* @return String
*/
private String updateInterestRatesSnapshotIndicator(Date monthEndDate, String interestRatesSnapshot) throws ConfigurationException,
 SystemException
{
    PreparedStatement prepStmt = null;
    int executed = 0;
    Connection conn= null;
    try
    {
        conn = BaseDAO.getAcrDataSource().getConnection();
        prepStmt = conn.prepareStatement(SQL_UPDATE_INTEREST_RATES_SNAPSHOT);
        Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());
        prepStmt.setTimestamp(1, currentTimeStamp);
        prepStmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));
        // The affected-row count decides the result instead of being ignored as in the other
        // updates.
        executed = prepStmt.executeUpdate();
        // "Y" only when an INTEREST_RATES_SNAPSHOT row for the month end was updated; otherwise
        // the caller's value is returned as given.
        if (executed > 0)
        {
            interestRatesSnapshot = "Y";
        }
    }
    catch (SQLException e)
    {
        String msg = "updateInterestRatesSnapshotIndicator "
            + "Problem occurred during SQL_UPDATE_INTEREST_RATES_SNAPSHOT sql query.";

        logger.error(msg + "\r\n Exception: ", e);

        throw new SystemException(e, msg);
    }
    finally
    {
        // No result set was opened here, so null is passed for it.
        BaseDAO.close(null, conn, prepStmt);
    }
    return interestRatesSnapshot;
}
/**
* Method updateMarketIndexIndicator
* @param monthEndDate
*            Date
* @param marketIndexInd
*            String
* @return String
*/
private String updateMarketIndexIndicator(Date monthEndDate, String marketIndexInd) throws ConfigurationException, SystemException
{
    PreparedStatement prepStmt = null;
    int executed = 0;
    Connection conn= null;
    try
    {
       conn = BaseDAO.getAcrDataSource().getConnection();
       prepStmt = conn.prepareStatement(SQL_UPDATE_MARKET_INDEX_IND);
       Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());
       prepStmt.setTimestamp(1, currentTimeStamp);
       prepStmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));
       executed = prepStmt.executeUpdate();
        // Same rule as the interest rate helper: "Y" only if a MARKET_INDEX_DATA row for the month
        // end was updated.
        if (executed > 0)
        {
            marketIndexInd = "Y";
        }
    }
    catch (SQLException e)
    {
        String msg = "updateMarketIndexIndicator "
            + "Problem occurred during SQL_UPDATE_MARKET_INDEX_IND sql query.";

        logger.error(msg + "\r\n Exception: ", e);

        throw new SystemException(e, msg);
    }
    finally
    {
        BaseDAO.close(null, conn, prepStmt);
    }
    return marketIndexInd;
}
/**
* Method checkAndUpdateAggregationEndInd
* reads the aggregation completed indicator and, when it is "Y",
* calls checkContractsMatchingStatus
* @param monthEndDate
*            Date
* @param aggregation_Completed_End_Ind
*            String
* @return String
*/
public String checkAndUpdateAggregationEndInd(Date monthEndDate, String aggregation_Completed_End_Ind) throws ConfigurationException,
 SystemException
{
    Connection conn = null;
    PreparedStatement prepStmt = null;
    ResultSet results = null;

    try
    {
        // Reads the shared process date through the ACR source and keeps the connection for the
        // follow-up check.
        conn = BaseDAO.getAcrDataSource().getConnection();
        prepStmt = conn.prepareStatement(SQL_GET_AGGREGATION_END);
        prepStmt.setDate(1,SqlSupport.convertToSqlDate(monthEndDate));
        results = prepStmt.executeQuery();
        if (results != null && results.next())
        {
            // Whenever a row exists, its trimmed indicator replaces the caller's value, whether it
            // is 'Y' or not; with no row the caller's value is returned.
            aggregation_Completed_End_Ind = results.getString("COMPLETED_IND").trim();
            if("Y".equals(aggregation_Completed_End_Ind)){
                // Runs on this same connection, which the finally block below closes after the
                // check and any update are done.
                checkContractsMatchingStatus(monthEndDate, conn);

            }
        }
    }
    catch (SQLException e)
    {
        String msg = "checkAndUpdateAggregationEndInd "
            + "Problem occurred during SQL_GET_AGGREGATION_END sql query.";

        logger.error(msg + "\r\n Exception: ", e);

        throw new SystemException(e, msg);
    }
    finally
    {
        BaseDAO.close(results, conn, prepStmt);
    }
    // Returns the process date indicator, not whether AGGREGATION_END was actually set.
    return aggregation_Completed_End_Ind;
}
/**
* Method checkAndUpdateMarketIndexInd
* @return String
*/
public String checkAndUpdateMarketIndexInd(Date monthEndDate, String market_index_Ind) throws ConfigurationException,
 SystemException
{
    Connection conn = null;
    PreparedStatement prepStmt = null;
    ResultSet results = null;

    try
    {
        // Probes market index data on the CSDB source; the flag update runs on the ACR source
        // inside the helper.
        conn = BaseDAO.getCsdbDataSource().getConnection();
        prepStmt = conn.prepareStatement(SQL_GET_MARKET_INDEX_DATA);
        prepStmt.setDate(1,SqlSupport.convertToSqlDate(monthEndDate));
        results = prepStmt.executeQuery();
        if (results != null && results.next())
        {
            // The indicator becomes "Y" only if the data exists and the helper's update touched a
            // row.
            market_index_Ind = updateMarketIndexIndicator(monthEndDate, market_index_Ind);
        }
    }
    catch (SQLException e)
    {
        String msg = "checkAndUpdateMarketIndexInd "
            + "Problem occurred during SQL_GET_MARKET_INDEX_DATA sql query.";

        logger.error(msg + "\r\n Exception: ", e);

        throw new SystemException(e, msg);
    }
    finally
    {
        BaseDAO.close(results, conn, prepStmt);
    }
    return market_index_Ind;
}
/**
* Method checkContractsMatchingStatus
* marks the aggregation end when no last processed contract is missing
* from the contract summary of the month end
* @param monthEndDate Date
* @throws SystemException
* @throws ConfigurationException
*/
private void checkContractsMatchingStatus(Date monthEndDate, Connection conn) throws ConfigurationException, SystemException
{
    PreparedStatement prepStmt = null;
    ResultSet results = null;
    try
    {
        // Runs on the caller's connection, which stays open here for the possible update.
        prepStmt = conn.prepareStatement(SQL_GET_AGGREGATION_PROCESS_LOG_CONTRACTS);
        prepStmt.setDate(1,SqlSupport.convertToSqlDate(monthEndDate));
        results = prepStmt.executeQuery();
        // An empty result means every logged last contract of the month end has a summary row, and
        // only then is AGGREGATION_END marked done.
        if (!results.next()){
            updateAggregationEndIndicator(monthEndDate, conn);
        }
    }
    catch (SQLException e)
    {
        String msg = "checkAndUpdateAggregationEndInd "
            + "Problem occurred during SQL_GET_AGGREGATION_PROCESS_LOG_CONTRACTS sql query.";

        logger.error(msg + "\r\n Exception: ", e);

        throw new SystemException(e, msg);
    }
}
/**
* Method updateAggregationEndIndicator
* @param monthEndDate
*            Date
* @throws SystemException
* @throws ConfigurationException
*/
private void updateAggregationEndIndicator(Date monthEndDate, Connection conn) throws ConfigurationException, SystemException
{
    PreparedStatement prepStmt = null;
    try
    {
         // Uses the caller's connection; the update count is ignored.
         prepStmt = conn.prepareStatement(SQL_UPDATE_AGGREGATION_END_INDICATOR);
         Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());
         prepStmt.setTimestamp(1, currentTimeStamp);
         prepStmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));
         prepStmt.executeUpdate();
    }
    catch (SQLException e)
    {
        String msg = "checkAndUpdateAggregationEndInd "
            + "Problem occurred during SQL_UPDATE_AGGREGATION_END_INDICATOR sql query.";

        logger.error(msg + "\r\n Exception: ", e);

        throw new SystemException(e, msg);
    }
}
/**
* Method updatePlanReviewMonthlyJobStatus
* marks the AGGREGATION_START job as completed
* @param monthEndDate
*            Date
*/
public void updatePlanReviewMonthlyJobStatus(Date monthEndDate) throws SystemException, ConfigurationException
{
    Connection conn= null;
    PreparedStatement prepStmt = null;
    try
    {
        conn = BaseDAO.getAcrDataSource().getConnection();
        // After this succeeds, getNextAggregationDate no longer returns this month end, because
        // its AGGREGATION_START row is no longer 'N'.
        prepStmt = conn.prepareStatement(SQL_UPDATE_AGGREGATION_START_INDICATOR);
        Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());
        prepStmt.setTimestamp(1, currentTimeStamp);
        prepStmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));
        prepStmt.executeUpdate();
    }
    catch (SQLException e)
    {
        String msg = "updatePlanReviewMonthlyJobStatus "
            + "Problem occurred during SQL_UPDATE_AGGREGATION_START_INDICATOR sql query.";

        logger.error(msg + "\r\n Exception: ", e);

        throw new SystemException(e, msg);
    }
    finally
    {
        // Only the statement and connection were opened, so null is passed for the result set.
        BaseDAO.close(null, conn, prepStmt);
    }
}

/**
 * Same pattern as getNextSequenceForProessId: borrows the caller's connection and turns an empty
 * result or an SQLException into a SystemException.
 */
private int getNextSequenceForPlanReviewAvailabilityHistoryID(Connection conn) throws SystemException {
    PreparedStatement statement = null;
    ResultSet result = null;
    int nextSequece = 0;
    try {
        statement = conn
                .prepareStatement(SELECT_NEXT_PLAN_REVIEW_AVAILABILITY_HISTORY_ID);
        result = statement.executeQuery();
        if (result == null || !result.next()) {
            throw new SystemException(
                    "AggregatorDAO.getNextSequenceForPlanReviewAvailabilityHistoryID "
                            + "Problem occurred during SELECT_NEXT_PLAN_REVIEW_AVAILABILITY_HISTORY_ID sql query.");
        }

        nextSequece = result.getInt(1);

        return nextSequece;
    } catch (SQLException e) {
        throw new SystemException(
                "AggregatorDAO.getNextSequenceForPlanReviewAvailabilityHistoryID "
                        + "Problem occurred during SELECT_NEXT_PLAN_REVIEW_AVAILABILITY_HISTORY_ID sql query.");
    }
}

/**
 * Returns all open process dates in ascending order, or an empty list when none are open.
 */
public LinkedList<Date> getReAggregationDatesForContributionSummary() throws SystemException {
	PreparedStatement statement = null;
    ResultSet result = null;
    Connection conn = null ;
    LinkedList<Date> date= new LinkedList<Date>();
try {
		conn = BaseDAO.getAcrControlDataSource().getConnection();
		statement = conn
                .prepareStatement(SELECT_PROCESS_MONTH_END_DATE_FOR_CONTRIBUTION);
        result = statement.executeQuery();
        if (result != null){


        	// Each open month end is appended in query order, so the list's first element is the
        	// earliest open date.
        	while(result.next()) {
        		date.add(result.getDate(1));
        	}

        }

	} catch (SQLException e) {
        throw new SystemException(
                "AggregatorDAO.getNextSequenceForPlanReviewAvailabilityHistoryID "
                        + "Problem occurred during SELECT_NEXT_PLAN_REVIEW_AVAILABILITY_HISTORY_ID sql query.");
    } catch (ConfigurationException e) {
    	e.printStackTrace();
    	return date;
    }finally {
		BaseDAO.close(null,conn , statement);

	}

return date;
}




}

package com.teldelor.pension.planreview.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is responsible for fetching the Contract-specific participant data
 * from the ACR database. Further, it performs few calculations and builds the
 * participant objects, populating the details in the contract object.
 */
public class ParticipantDAO extends BaseDatabaseDAO {

    private static final String SELECT_ACR_EFFECTIVE_DATE = " SELECT BUSINESS_PARAMETER_VALUE "
            + " FROM PSW100. BUSINESS_PARM " + " WHERE BUSINESS_PARAMETER_NAME = "
            + "'PLAN_REVIEW_REPORT_EARLIEST_AS_OF_DATE' FOR READ ONLY ";

    private static final String SQL_CONTRIBUTION_SUMMARY_PRE_2015 = "select MONEY_TYPE_ID , MONEY_SOURCE_ID, "
            + " Sum( ALOCAMT), MTCAT " + " FROM ACR.\tALLOCATIONS WHERE \tCNNO = ? AND PROCMEDT = ?" 
            + " GROUP BY MONEY_TYPE_ID , \t\t  MONEY_SOURCE_ID, MTCAT FOR READ ONLY ";

    private final String SQL_SELECT_PARTICIPANT_BALANCE = "SELECT Sum(a.BALAMT), Sum(a.UNDEBAS) "
            + "FROM ACR. CONTPARTASSETS a where a.PRTID=? and a.PROCMEDT=?";

    private static final String SELECT_CONTRACT_EFFECTIVE_DATE = " SELECT EFFECTIVE_DATE "
            + " FROM PSW100. CONTRACT_CS " + " WHERE CONTRACT_ID = ? ";

    private static Logger logger = Logger.getLogger(ParticipantDAO.class);
    Long startTime = null;
    Long endTime = null;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    
    /**
     * This method fetches ACR participant related data from ACR database.
     * 
     * @param contractVO
     *            - Contract VO, contains contract related details.
     * @param contractNo
     *            - Contract number of the contracts to be processed.
     * @param asOfDate
     *            - As Of Date/Process date.
     * @param dataCollectorId
     *            - Id of the data collector, decides which extra details are filled.
     * @return - hash map containing the participant details for a given
     *         contract as of a given date.
     * @throws SQLException
     *             , ParseException , SystemException, ConfigurationException.
     */
    public HashMap<Integer, Participant> getAcrParticipantData(ContractVO contractVO, int contractNo,Date asOfDate,String dataCollectorId) throws SQLException, ParseException, SystemException, ConfigurationException {

        if (logger.isDebugEnabled()) {
            startTime = new java.util.Date().getTime();
            logger.debug(
                    "PlanReviewAggregator: ParticipantDAO.getAcrParticipantData: start:" + new Timestamp(new java.util.Date().getTime()));
        }
        Participant       participant            				= new Participant();
         
        // The LinkedHashMap keeps participants in the order the query returns them.
        HashMap<Integer, Participant> participantDetails = new LinkedHashMap<Integer, Participant>();

        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;

        try {
            conn = BaseDAO.getAcrDataSource().getConnection();

            // The union returns one row per active participant, where active means the history row
            // covers the as-of date (start on or before it, end after it). The first branch sums
            // the asset rows at the as-of date. The second branch, guarded by NOT EXISTS, returns
            // participants with no asset rows at all, with zero sums and a NULL process date. Each
            // money-type count is the number of asset rows, UM% types or all others, for a
            // participant whose net balance (BALAMT minus UNDEBAS) across those types is above
            // zero. Profile data must exist for the process month end, or the participant is
            // dropped from both branches.
            prepStmt = conn.prepareStatement("SELECT ACTPARTLIST.PRTID,           ACTPARTLIST.PRTDOB,   \tSUM(A.BALAMT),     \tSUM(A.UNDEBAS),    \tA.PROCMEDT,     \tACTPARTLIST.PRTSTAT,  \tACTPARTLIST.LSTINVDT,\tPROFILE_ID.P_ID  \t,PROFILE_ID.AUTO_ENROLL_OPT_OUT_IND\t,PROFILE_ID.EMPLOYMENT_STATUS_CODE  ,PROFILE_ID.REGISTRATION_DATE   ,PROFILE_ID.ECONSENT_IND \t,NON_UM_MONEY_TYPE_CNT.NON_UM_MONEY_CNT \t,UM_MONEY_TYPE_CNT.UM_MONEY_CNT  FROM    ACR.  CONTPARTASSETS A,            TABLE( SELECT S1.CNNO,     \t\tS1.PRTID,   \t\tS2.PRTDOB,    \t\tS1.PRTSTAT,    \t\tS3.LSTINVDT    \t\tFROM  ACR.  CONTPARTHISTORY S1,    \t\t      ACR.  CONTPARTICIPANT S2,  \t\t      ACR.  CONTRACT_PARTICIPANT_MONTH_END S3 \t\tWHERE  S1.CNNO = S2.CNNO \t\t      AND S1.CNNO = S3.CNNO    \t\t      AND S1.PRTID = S2.PRTID  \t\t      AND S1.PRTID = S3.PRTID \t\t      AND S3.PROCMEDT = ?\t\t      AND ( S1.ENDDTE > S3.PROCMEDT ) \t\t      AND ( S1.PRTSEFDT <= S3.PROCMEDT ) \t\t      AND ( S1.CNNO = ? ) ) AS ACTPARTLIST \t, TABLE (SELECT PC.PARTICIPANT_ID , EC.PROFILE_ID AS P_ID  ,EC.AUTO_ENROLL_OPT_OUT_IND AS AUTO_ENROLL_OPT_OUT_IND  \t\t\t,EC.EMPLOYMENT_STATUS_CODE AS EMPLOYMENT_STATUS_CODE,EC.REGISTRATION_DATE,PC.ECONSENT_IND \t\t        FROM   ACR.\t\t\t\t\t\t\t\t\t\tEMPLOYEE_CONTRACT_MONTH_END EC,\t\tACR.\t\t\t\t\t                  PARTICIPANT_CONTRACT_MONTH_END PC \t\t\t\t\t        WHERE  EC.CONTRACT_ID=PC.CONTRACT_ID \t\t\t\t\t               AND PC.PARTICIPANT_ID = ACTPARTLIST.PRTID  \t\t\t\t\t               AND EC.PROFILE_ID = PC.PROFILE_ID    \t\t\t\t\t               AND EC.MONTH_END_DATE = ?  \t\t\t\t\t               AND EC.MONTH_END_DATE = PC.MONTH_END_DATE) AS PROFILE_ID \t LEFT OUTER JOIN TABLE (SELECT CPA.PRTID, COUNT(CPA.MONEY_TYPE_ID) AS NON_UM_MONEY_CNT \t\t\t  FROM    ACR. CONTPARTASSETS CPA \t\t\t  WHERE  CPA.MONEY_TYPE_ID NOT LIKE 'UM%' \t\t\t    AND CPA.PROCMEDT = A.PROCMEDT                     AND CPA.CNNO = A.CNNO                     GROUP BY CPA.PRTID \t\t\t  HAVING ( SUM(CPA.BALAMT) - SUM(CPA.UNDEBAS) ) > 0 \t\t\t) AS NON_UM_MONEY_TYPE_CNT \t\t\tON ( PROFILE_ID.PARTICIPANT_ID = NON_UM_MONEY_TYPE_CNT.PRTID )         LEFT OUTER JOIN TABLE (SELECT CPA.PRTID, COUNT(CPA.MONEY_TYPE_ID) AS UM_MONEY_CNT \t\t\t  FROM    ACR. CONTPARTASSETS CPA \t\t\t  WHERE  CPA.MONEY_TYPE_ID LIKE 'UM%' \t\t\t    AND CPA.PROCMEDT = A.PROCMEDT                     AND CPA.CNNO = A.CNNO                     GROUP BY CPA.PRTID \t\t\t  HAVING ( SUM(CPA.BALAMT) - SUM(CPA.UNDEBAS) ) > 0 \t\t\t) AS UM_MONEY_TYPE_CNT \t\t\tON ( PROFILE_ID.PARTICIPANT_ID = UM_MONEY_TYPE_CNT.PRTID )         WHERE  ( A.CNNO = ACTPARTLIST.CNNO )  \t       AND ( A.PRTID = ACTPARTLIST.PRTID)  \t       AND ( A.PRTID = PROFILE_ID.PARTICIPANT_ID)\t       AND ( A.PROCMEDT = ? )    \tGROUP  BY ACTPARTLIST.PRTID,     \t          ACTPARTLIST.PRTDOB,    \t          A.PROCMEDT,    \t          ACTPARTLIST.PRTSTAT,   \t\t  ACTPARTLIST.LSTINVDT, PROFILE_ID.P_ID  ,PROFILE_ID.AUTO_ENROLL_OPT_OUT_IND   \t\t  ,PROFILE_ID.EMPLOYMENT_STATUS_CODE,PROFILE_ID.REGISTRATION_DATE,PROFILE_ID.ECONSENT_IND,NON_UM_MONEY_TYPE_CNT.NON_UM_MONEY_CNT ,UM_MONEY_TYPE_CNT.UM_MONEY_CNT  union  SELECT S3.PRTID , S2.PRTDOB,     0,          0,           NULL AS PROCMEDT,     S1.PRTSTAT,     S3.LSTINVDT,     PROFILE_ID.P_ID,     PROFILE_ID.AUTO_ENROLL_OPT_OUT_IND,     PROFILE_ID.EMPLOYMENT_STATUS_CODE,     PROFILE_ID.REGISTRATION_DATE,     PROFILE_ID.ECONSENT_IND,     NON_UM_MONEY_TYPE_CNT.NON_UM_MONEY_CNT,     UM_MONEY_TYPE_CNT.UM_MONEY_CNT    FROM  ACR. CONTPARTHISTORY S1,       ACR. CONTPARTICIPANT S2,       ACR. CONTRACT_PARTICIPANT_MONTH_END S3 \t  , \t  TABLE (SELECT PC.PARTICIPANT_ID,               EC.PROFILE_ID              AS P_ID,               EC.AUTO_ENROLL_OPT_OUT_IND AS AUTO_ENROLL_OPT_OUT_IND,               EC.EMPLOYMENT_STATUS_CODE  AS EMPLOYMENT_STATUS_CODE,               EC.REGISTRATION_DATE,               PC.ECONSENT_IND        FROM   ACR. EMPLOYEE_CONTRACT_MONTH_END EC,               ACR. PARTICIPANT_CONTRACT_MONTH_END PC        WHERE  EC.CONTRACT_ID = PC.CONTRACT_ID               AND PC.PARTICIPANT_ID = S3.PRTID               AND EC.PROFILE_ID = PC.PROFILE_ID               AND EC.MONTH_END_DATE = ?               AND EC.MONTH_END_DATE = PC.MONTH_END_DATE) AS PROFILE_ID        LEFT OUTER JOIN TABLE (SELECT CPA.PRTID,                               COUNT(CPA.MONEY_TYPE_ID) AS NON_UM_MONEY_CNT                        FROM   ACR. CONTPARTASSETS CPA                        WHERE  CPA.MONEY_TYPE_ID NOT LIKE 'UM%'                               AND CPA.PROCMEDT = s3.PROCMEDT                               AND CPA.CNNO = s3.CNNO                        GROUP  BY CPA.PRTID                        HAVING ( Sum(CPA.BALAMT) - Sum(CPA.UNDEBAS) ) > 0 ) AS        NON_UM_MONEY_TYPE_CNT                     ON ( PROFILE_ID.PARTICIPANT_ID = NON_UM_MONEY_TYPE_CNT.PRTID                        )        LEFT OUTER JOIN TABLE (SELECT CPA.PRTID,                               COUNT(CPA.MONEY_TYPE_ID) AS UM_MONEY_CNT                        FROM   ACR. CONTPARTASSETS CPA                        WHERE  CPA.MONEY_TYPE_ID LIKE 'UM%'                               AND CPA.PROCMEDT = s3.PROCMEDT                               AND CPA.CNNO = s3.CNNO                        GROUP  BY CPA.PRTID                        HAVING ( Sum(CPA.BALAMT) - Sum(CPA.UNDEBAS) ) > 0 ) AS        UM_MONEY_TYPE_CNT                     ON ( PROFILE_ID.PARTICIPANT_ID = UM_MONEY_TYPE_CNT.PRTID ) \t\t\t\t\t \t\t\t\t\tWHERE s3.PROCMEDT = ?   AND S1.CNNO = ?   AND S1.CNNO = S3.CNNO   AND S1.CNNO = S2.CNNO   AND S1.PRTID = S3.PRTID   AND S1.PRTID = S2.PRTID   AND S1.ENDDTE > S3.PROCMEDT   AND S1.PRTSEFDT <= S3.PROCMEDT   AND NOT EXISTS (     SELECT 1 FROM ACR.CONTPARTASSETS A         WHERE s3.CNNO = a.CNNO          AND   a.PRTID = s3.PRTID         AND   S3.PROCMEDT = a.PROCMEDT) \t\t \t\tGROUP  BY S3.PRTID,S2.PRTDOB,        S1.PRTSTAT,     S3.LSTINVDT,     PROFILE_ID.P_ID,     PROFILE_ID.AUTO_ENROLL_OPT_OUT_IND,     PROFILE_ID.EMPLOYMENT_STATUS_CODE,     PROFILE_ID.REGISTRATION_DATE,     PROFILE_ID.ECONSENT_IND,     NON_UM_MONEY_TYPE_CNT.NON_UM_MONEY_CNT,     UM_MONEY_TYPE_CNT.UM_MONEY_CNT   ");

            // Parameter order must follow the placeholders in the text: as-of date, contract,
            // process month end, as-of date for the first branch, then process month end, as-of
            // date, contract for the second. Moving any clause means renumbering these.
            prepStmt.setDate(1, asOfDate);
            prepStmt.setInt(2, contractNo);
            prepStmt.setDate(3, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
            prepStmt.setDate(4, asOfDate);
            prepStmt.setDate(5, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
            prepStmt.setDate(6, asOfDate);
            prepStmt.setInt(7, contractNo);
            
            // The contract's employee count is read once and passed to the status rule for every
            // participant.
            int eeCount = contractVO.getEeCount();
            
          
            results = prepStmt.executeQuery();
            
            while (results.next()) {
                
                participant = new Participant();
                participant.setParticipantId(results.getInt(1));
                participant.setEmployeeDob(results.getString(2));
                
                BigDecimal balAmt = results.getBigDecimal(3);
                BigDecimal undebAssetChg = results.getBigDecimal(4);
                // Both sums are non-null, because the second branch supplies literal zeros. For
                // example, a balance of 10,000 with 250 undebited gives a net balance of 9,750.
                BigDecimal netBalAmt = balAmt.subtract(undebAssetChg);
                
                participant.setSumBalance(balAmt);
                participant.setUndeBalance(undebAssetChg);
                participant.setNetBalAmt(netBalAmt);
                participant.setParticipantStatus(results.getString(6));
                participant.setProfileId(results.getInt(8));
                participant.setLastContributedDate(results.getDate(7));
                participant.setAutoEnrolOptedInd(CommonDataCollector.getString(results.getString(9)));
                participant.setEmpStatusCode(StringUtils.trimToEmpty(results.getString(10)));
                participant.setRegistrationDate(results.getDate(11));
                participant.setEconsentInd(results.getString(12));
                
                // getInt returns 0 for SQL NULL, so a participant with no match in a left-joined
                // count gets a count of 0 rather than an error.
                participant.setNonUmMoneyTypeCount(results.getInt(13));
                participant.setUmMoneyTypeCount(results.getInt(14));
                // This is the as-of date even for rows from the second branch, whose own process
                // date column is NULL.
                participant.setContractProcessedMonthEndDate(SqlSupport.convertToSqlDate(asOfDate));
                
                if (participant.getEmpStatusCode() != null) {
                    String acrStatus = CommonDataCollector.getAcrStatus(eeCount, participant.getAutoEnrolOptedInd(), participant.getUmMoneyTypeCount(), participant.getNonUmMoneyTypeCount(), participant.getEmpStatusCode(), participant.getParticipantStatus(), netBalAmt, participant.getLastContributedDate(), asOfDate);
                    participant.setAcrStatus(acrStatus);
                    // Rows are keyed by participant id. A repeated id replaces the earlier
                    // participant but keeps its original position in the map.
                    participantDetails.put(participant.getParticipantId(), participant);
                }
                                
            }

            // The connection is closed before the fill steps run. The finally block below closes
            // only the result set and statement.
            conn.close();
            
            if (participantDetails != null) {

                // Because && binds tighter than ||, the empty-map test applies only to the "3."
                // prefix. The "70." and "30." prefixes fill loan details even when no participant
                // was found.
                if (!participantDetails.isEmpty()&& dataCollectorId.startsWith("3.") || dataCollectorId.startsWith("70.") || dataCollectorId.startsWith("30.")) {
                    
                    fillLoanSummaryByAgeChartDetails(contractNo, SqlSupport.convertToSqlDate(asOfDate), participantDetails);
                }
                
                // Same precedence as above: a "70." collector runs the goal and on-track fills
                // even on an empty map, and a "1." collector only on a non-empty one.
                if (!participantDetails.isEmpty()&& dataCollectorId.startsWith("1.") || dataCollectorId.startsWith("70.")) {
                    fillGoalIndicatorAndGoalAmount(participantDetails);
                    fillOnTrackIndicator(contractNo, participantDetails);
                }
            }

             contractVO.setParticipantDetailsMap(participantDetails);
                
            
        } catch (SQLException e) {
            // SQL failures are logged with the contract and date, then rethrown wrapped in a
            // SystemException.
            String msg = "ParticipantDAO.getAcrParticipantData " 
                          + "Problem occurred during SQL_SELECT_ACR_PARTICIPANT_DATA sql query." 
                          +  CommonDataCollector.getLoggerInfo(
                              null,
                              contractNo, asOfDate);
            logger.error(msg + "\r\n Exception: ", e);
            throw new SystemException(e, msg);
        } catch (SystemException e) {
            logger.error(e);
        }

        finally {
            BaseDAO.close(results, prepStmt);
        }

        if (logger.isDebugEnabled()) {
            endTime = new java.util.Date().getTime();
            logger.debug("PlanReviewAggregator:  ParticipantDAO.getAcrParticipantData: End:"
                    + new Timestamp(new java.util.Date().getTime()));
            // Elapsed milliseconds are divided with integer arithmetic, so 2,750 ms logs as 2
            // seconds.
            int totalTime = (int) ((endTime - startTime) / 1000);
            logger.debug("PlanReviewAggregator:  ParticipantDAO.getAcrParticipantData: Total Time in seconds:"
                    + totalTime);
            logger.debug(CommonDataCollector.getLoggerInfo(null, contractNo, asOfDate));
        }
        return participantDetails;
    }
}

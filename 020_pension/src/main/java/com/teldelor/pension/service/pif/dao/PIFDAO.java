/*
 * Static data access for PIF submissions: it reads and writes the STP100 SUBMISSION,
 * SUBMISSION_CASE and SUBMISSION_PLAN tables, and reads contract, user and money type reference
 * data. The history report calls the BLOCK_OF_BUSINESS stored procedure once per contract status
 * category to list the caller's contracts. It batch-inserts them into GLBTEMP.CONTRACT_BOB_INFO on
 * one connection and joins that table with the submission tables on the same connection, sorted by
 * an ORDER BY built from the inherited fieldToColumnMap. User names are then added by a second
 * query. Writes go through insertPIFData, which takes a new id from a sequence and inserts three
 * linked rows, and updatePIFData, which changes the plan row and, for some statuses, the case row.
 */
package com.teldelor.pension.service.pif.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.pif.report.valueobject.PIFSubmissionReportData;
import com.teldelor.pension.service.pif.util.PIFConstants;
import com.teldelor.pension.service.pif.valueobject.PIFMoneyType;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;
import com.teldelor.pension.service.report.dao.DirectSqlReportDAOHelper;
import com.teldelor.pension.service.report.dao.ReportItemTransformer;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportSort;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Apart from the constructor, every method of this class is static, so callers use it without an
 * instance; getReadUncommittedConnection, getDefaultConnection, close and fieldToColumnMap are not
 * declared here and come from the superclass chain.
 */
public class PIFDAO
    extends ReportServiceBaseDAO {

    /**
     * Passed as the first argument to every connection getter below.
     */
    private static final String className = PIFDAO.class.getName();

    private static Logger logger = Logger.getLogger(PIFDAO.class);

    /**
     * Appended last to read-only SELECTs; buildSqlForMaxRows puts it after the fetch-first clause,
     * and that order must be kept.
     */
    private static String FOR_FETCH_ONLY = " for fetch only ";

    /**
     * FETCH_FIRST_ROWS_ONLY_1 and FETCH_FIRST_ROWS_ONLY_2 wrap a row count; for example, 50 gives
     * " fetch first 50 rows only ".
     */
    private static String FETCH_FIRST_ROWS_ONLY_1 = " fetch first ";

    private static String FETCH_FIRST_ROWS_ONLY_2 = " rows only ";

    private static final String ORDERY_BY_CLAUSE = " ORDER BY ";

    /**
     * The four field names below are the sort keys that submissionHistorySortSQL recognises and
     * the keys put into fieldToColumnMap by the static block; SUBMISSION_STATUS is also the key of
     * the status filter read from the criteria.
     */
    private static final String SUBMISSION_STATUS = "submissionStatus";

    private static final String DATE_UPDATED = "dateUpdated";

    private static final String CONTRACT_NUMBER = "contractNumber";

    private static final String CONTRACT_NAME = "contractName";

    private static final String DESCENDING_ORDER = " desc";

    private static final String ASCENDING_ORDER = " asc";

    /**
     * Status category codes passed as input 7 of BLOCK_OF_BUSINESS; the history report calls the
     * procedure once for each of the three and joins the results into one list.
     */
    private static final String CONTRACT_STATUS_CATEGORY_CODE_AC = "AC";

    private static final String CONTRACT_STATUS_CATEGORY_CODE_PN = "PN";

    private static final String CONTRACT_STATUS_CATEGORY_CODE_DI = "DI";

    /**
     * One transformer is shared by every history query; transform reads only its ResultSet
     * argument and keeps no fields, so sharing it carries no state between calls.
     */
    private static final PlanInfoSubmissionHistoryTransformer pifTransformer = new PlanInfoSubmissionHistoryTransformer();

    static {
        // Registers SQL expressions for the sort fields in the inherited map. dateUpdated sorts on
        // date(LAST_UPDATED_TS), so rows updated on the same day tie and fall through to the
        // secondary keys that submissionHistorySortSQL adds; submissionStatus sorts on the
        // computed PROCESS_STATUS_CODE_FOR_SORTING column of the history query.
        fieldToColumnMap.put(SUBMISSION_STATUS, "PROCESS_STATUS_CODE_FOR_SORTING");
        fieldToColumnMap.put(DATE_UPDATED, "date(LAST_UPDATED_TS)");
        fieldToColumnMap.put(CONTRACT_NUMBER, "CONTRACT_ID");
        fieldToColumnMap.put(CONTRACT_NAME, "CONTRACT_NAME");
    }
    
    /**
     * This query is to determine whether the contract allow forfeiture
     * reallocations or not.
     */
    private static final String SELECT_ALLOW_FORFEITURE_REALLOCATIONS = new StringBuffer()
            .append("SELECT COUNT(1) FROM ")
            .append("EZK100.")
            .append("CONTRACT_MONEY_SOURCE WHERE")
            .append(" CONTRACT_ID= ? AND (MONEY_SOURCE_ID ='XFORF' OR MONEY_SOURCE_ID='IFORF') ") //param -- contract id
            .append(FOR_FETCH_ONLY).toString();
    
    /**
     * A shared mutable StringBuffer, so callers must copy it before appending, as
     * getPIFSubmissionHistoryData does with new StringBuffer; appending to it directly would
     * change it for every later call. It ends after the join conditions, so appended clauses start
     * with AND. PROCESS_STATUS_CODE_FOR_SORTING gives 1 for status '14', 2 for 'I1', 'I5' and
     * '16', and NULL for any other code.
     */
    private static final StringBuffer SELECT_PIF_SUBMISSION_HISTORY = new StringBuffer().append(
            "SELECT sp.SUBMISSION_ID,sp.CONTRACT_ID,sc.PROCESS_STATUS_CODE, sp.LAST_SUBMITTED_USER_PROFILE_ID,sc.LAST_UPDATED_TS,  ")
            .append("(case sc.PROCESS_STATUS_CODE when '14' then 1 when 'I1' then 2 when 'I5' then 2 when '16' then 2 end ) as PROCESS_STATUS_CODE_FOR_SORTING, ")
            .append("gtt.CONTRACT_STATUS_CODE, gtt.CONTRACT_NAME FROM ")
            .append("STP100.")
            .append("SUBMISSION_PLAN sp, ")
            .append("STP100.")
            .append("SUBMISSION_CASE sc, GLBTEMP.CONTRACT_BOB_INFO gtt ")
            .append("WHERE sp.SUBMISSION_CASE_TYPE_CODE = '")
            .append("I")
            .append("' AND ")
            .append("gtt.CONTRACT_ID=sp.CONTRACT_ID AND ")
            .append("sp.SUBMISSION_ID=sc.SUBMISSION_ID AND sp.CONTRACT_ID=sc.CONTRACT_ID AND ")
            .append("sp.SUBMISSION_CASE_TYPE_CODE = sc.SUBMISSION_CASE_TYPE_CODE ");
    
    /**
     * Three parameters in order: contract id, contract status code, contract name.
     * populateContractStagingTable fills them once per contract, and the history query joins these
     * rows as gtt.
     */
    private static final String INSERT_CONTRACT_LIST_GTT_SQL = new StringBuffer("INSERT INTO ")
            .append("GLBTEMP.CONTRACT_BOB_INFO (CONTRACT_ID, CONTRACT_STATUS_CODE, CONTRACT_NAME) VALUES (?, ?, ?) ")
            .toString();

    /**
     * Procedure call with 15 placeholders. getTPAFirmContractIds binds the first 13 as inputs and
     * registers the 14th as a DECIMAL output and the 15th as a CHAR output; only the procedure's
     * result sets are read afterwards.
     */
    private static final String GET_BOB = new StringBuffer("{CALL ").append("BDW100.").append(
            "BLOCK_OF_BUSINESS (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}").toString();

    /** SQL to select the user name */
    private static final StringBuffer SELECT_USER_NAME_SQL = new StringBuffer()
            .append("SELECT USER_PROFILE_ID, FIRST_NAME || ' ' || LAST_NAME AS USERNAME FROM ")
            .append("PSW100.").append("USER_PROFILE WHERE USER_PROFILE_ID IN ( ");

    /**
     * Selects every plan-type submission whose case has the SUBMITTED status code. It has no row
     * limit or fetch clause because getPIFPendingData passes it through buildSqlForMaxRows, which
     * appends both.
     */
    private static final String PENDING_PIF_SUBMISSION_FOR_AWD = new StringBuffer()
            .append(
                    "SELECT sp.SUBMISSION_ID,sp.CONTRACT_ID,sp.SUBMISSION_CASE_TYPE_CODE,sp.INITIAL_PIF_DATA, ")
            .append("sp.UPDATED_PIF_DATA,sp.WORKFLOW_SUBMISSION_ID,sc.CREATED_USER_ID,sc.CREATED_TS,sc.PROCESS_STATUS_CODE, ")
            .append("sp.LAST_SUBMITTED_USER_PROFILE_ID, sp.LAST_SUBMITTED_TS ").append("FROM ")
            .append("STP100.")
            .append("SUBMISSION_PLAN sp, ")
            .append("STP100.")
            .append("SUBMISSION_CASE sc ").append("WHERE sp.SUBMISSION_CASE_TYPE_CODE = '")
            .append("I").append("' AND ")
            .append("sp.SUBMISSION_ID=sc.SUBMISSION_ID AND sp.CONTRACT_ID=sc.CONTRACT_ID AND ")
            .append("sp.SUBMISSION_CASE_TYPE_CODE =sc.SUBMISSION_CASE_TYPE_CODE ")
            .append("AND PROCESS_STATUS_CODE = '")
            .append(PIFConstants.ProcessStatus.SUBMITTED.getCode()).append("' ")
            .toString();

    /**
     * One parameter, the submission id; the three join conditions tie the plan row to its own case
     * row, so the process status comes from SUBMISSION_CASE.
     */
    private static final String SELECT_PIF_SUBMISSION_DATA = new StringBuffer()
            .append(
                    "SELECT sp.SUBMISSION_ID,sp.CONTRACT_ID,sc.PROCESS_STATUS_CODE, ")
            .append(
                    "sp.INITIAL_PIF_DATA,sp.UPDATED_PIF_DATA, sp.LAST_SUBMITTED_USER_PROFILE_ID,sp.LAST_SUBMITTED_TS ")
            .append("FROM ").append("STP100.")
            .append("SUBMISSION_PLAN sp, ")
            .append("STP100.")
            .append("SUBMISSION_CASE sc ").append("WHERE sp.SUBMISSION_CASE_TYPE_CODE = '")
            .append("I")
            .append("' AND sp.SUBMISSION_ID = ? AND ")
            .append(
                    "sp.SUBMISSION_ID=sc.SUBMISSION_ID AND sp.CONTRACT_ID=sc.CONTRACT_ID AND ")
            .append("sp.SUBMISSION_CASE_TYPE_CODE =sc.SUBMISSION_CASE_TYPE_CODE ")
            .append(FOR_FETCH_ONLY).toString();

    /**
     * Qualified sequence name handed to getNextSequenceValue to get new submission ids.
     */
    private static final String SUBMISSION_SEQUENCE = new StringBuffer().append("GFT100L.").append("SUBMISSION_ID")
            .toString();

    /**
     * Four parameters: the submission id, then the creating user id three times, for USER_ID,
     * CREATED_USER_ID and LAST_UPDATED_USER_ID. Timestamps come from the database clock, and the
     * file, map and location columns get empty strings.
     */
    private static final String SQL_INSERT_SUBMISSION = new StringBuffer("INSERT INTO ").append(
            "STP100.")
            .append(
                    "SUBMISSION (SUBMISSION_ID, SUBMISSION_TS, FILE_NAME, ")
            .append(
                    "MAP_NAME, INPUT_LOCATION_NAME, USER_ID, CREATED_USER_ID, CREATED_TS, ")
            .append(
                    "LAST_UPDATED_USER_ID, LAST_UPDATED_TS, PAYMENT_INFO_ONLY_IND, TPA_ADMIN_SYSTEM_NAME, ")
            .append(
                    "TPA_ADMIN_SYS_SUBMISSION_TYPE, TPA_ADMIN_SYSTEM_VERSION_NO, COMBO_FILE_IND ) ")
            .append(
                    " VALUES ( ?, CURRENT_TIMESTAMP, '', '', '', ?, ?, CURRENT_TIMESTAMP, ?, ")
            .append(" CURRENT_TIMESTAMP, 'N', NULL, NULL, NULL,'') ").toString();

    /**
     * Five parameters: submission id, contract id, process status code, created user id, last
     * updated user id. The case type is fixed to 'I', the literal every select here filters on,
     * SUBMIT_COUNT starts at 1 and ERROR_LEVEL at 0.
     */
    private static final String SQL_INSERT_SUBMISSION_CASE = new StringBuffer("INSERT INTO ")
            .append("STP100.")
            .append("SUBMISSION_CASE (SUBMISSION_ID, CONTRACT_ID, ")
            .append(
                    "SUBMISSION_CASE_TYPE_CODE, SYNTAX_ERROR_IND, PROCESSED_TS, PROCESS_STATUS_CODE, ")
            .append(
                    "CREATED_USER_ID, CREATED_TS, LAST_UPDATED_USER_ID, LAST_UPDATED_TS, LAST_LOCKED_BY_USER_ID, ")
            .append(
                    "LAST_LOCKED_TS, SUBMIT_COUNT, TRANSACTION_CODE, ERROR_LEVEL, ERROR_MESSAGE, ")
            .append(
                    "ERROR_COND_STRING ) VALUES ( ?, ? , '")
            .append("I")
            .append(
                    "', 'N', CURRENT_TIMESTAMP, ?, ?, CURRENT_TIMESTAMP, ?, CURRENT_TIMESTAMP, NULL, NULL, ")
            .append("1, NULL, 0, NULL, NULL) ").toString();

    /**
     * Six parameters: submission id, contract id, initial data, updated data, last submitting
     * user, last updating user. WORKFLOW_SUBMISSION_ID starts as NULL and both timestamps come
     * from the database.
     */
    private static final String SQL_INSERT_SUBMISSION_PLAN = new StringBuffer("INSERT INTO ")
            .append("STP100.")
            .append(
                    "SUBMISSION_PLAN (SUBMISSION_ID, CONTRACT_ID, ")
            .append(
                    "SUBMISSION_CASE_TYPE_CODE, INITIAL_PIF_DATA, UPDATED_PIF_DATA, WORKFLOW_SUBMISSION_ID, ")
            .append(
                    "LAST_SUBMITTED_USER_PROFILE_ID, LAST_SUBMITTED_TS, LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS )")
            .append("VALUES ( ?, ? , '")
            .append("I")
            .append(
                    "', ? , ?, NULL, ?, CURRENT_TIMESTAMP, ?, CURRENT_TIMESTAMP )").toString();

    /**
     * Only the UPDATE ... SET prefix. updatePIFData puts either nothing or "UPDATED_PIF_DATA = ?
     * ," between it and SQL_UPDATE_SUBMISSION_PLAN_2, so the pieces must be joined in that order.
     */
    private static final String SQL_UPDATE_SUBMISSION_PLAN = new StringBuffer("UPDATE ").append(
            "STP100.").append("SUBMISSION_PLAN SET ").toString();

    /**
     * Holds the remaining SET items and the WHERE clause, with four placeholders: last updating
     * user, last submitting user, submission id, contract id; the case type is fixed to 'I'.
     */
    private static final String SQL_UPDATE_SUBMISSION_PLAN_2 = new StringBuffer().append(
            "LAST_UPDATED_USER_PROFILE_ID = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP, ").append(
            "LAST_SUBMITTED_USER_PROFILE_ID = ?, LAST_SUBMITTED_TS = CURRENT TIMESTAMP ").append(
            "WHERE SUBMISSION_ID = ? AND CONTRACT_ID = ? AND SUBMISSION_CASE_TYPE_CODE = '")
            .append("I").append("' ").toString();

    /**
     * Has no WHERE clause of its own. updatePIFData appends PROCESSED_TS and a WHERE on submission
     * id, contract id and case type before preparing it, and that append must stay, or the UPDATE
     * would apply to every row of the table.
     */
    private static final String SQL_UPDATE_SUBMISSION_CASE = new StringBuffer("UPDATE ").append(
            "STP100.").append("SUBMISSION_CASE SET PROCESS_STATUS_CODE = ?, ")
            .append("LAST_UPDATED_USER_ID = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP ").toString();

    /**
     * Reads every custom money type ordered by DISPLAY_ORDER, so getCustomMoneyTypeList returns
     * them in that order.
     */
    private static final String SELECT_CUSTOM_MONEY_TYPE = new StringBuffer()
            .append(
                    "SELECT CUSTOM_MONEY_TYPE_CODE, CUSTOM_MONEY_TYPE_CATEGORY_CODE, CUSTOM_MONEY_TYPE_DESCRIPTION, ")
            .append("TPA_MONEY_TYPE_CODE, DISPLAY_ORDER, ROLLOVER_IND, ELIGIBILITY_IND, ")
            .append("HARDSHIP_WITHDRAWAL_IND, MONEY_PURCHASE_IND FROM EZK100C.CUSTOM_MONEY_TYPE ")
            .append("ORDER BY DISPLAY_ORDER ").append(FOR_FETCH_ONLY).toString();
    
    /**
     * rtrim strips trailing blanks from the attribute codes, so the returned ids carry no padding.
     */
    private static final String SELECT_ELIGIBILITY_MONEY_TYPES = new StringBuffer()
            .append(
                    "SELECT rtrim(SERVICE_FEATURE_ATTR_CODE) AS ID  FROM ")
            .append("EZK100.")
            .append(
                    "SERVICE_FEATURE_ATTRIBUTE WHERE SERVICE_FEATURE_CODE= 'EC' ")
            .append(FOR_FETCH_ONLY).toString();

    /**
     * Two parameters: contract id and process status code. It returns the last submitting user of
     * each matching plan submission, and getPIFSubmissionInfo reads only the first row.
     */
    private static final String SELECT_PIF_SUBMISSION_INFO = new StringBuffer().append(
            "SELECT sp.last_submitted_user_profile_id ").append("FROM ").append(
            "STP100.").append("submission_plan sp, ")
            .append("STP100.").append("submission_case sc ").append(
                    "WHERE  sp.contract_id = ? ").append(
                    " AND sp.submission_case_type_code = '").append(
                    "I").append(
                    "' AND sp.submission_id = sc.submission_id ").append(
                    " AND sp.contract_id = sc.contract_id ").append(" AND sc.process_status_code = ? " )
            .append(" AND sp.submission_case_type_code = sc.submission_case_type_code ").append(
                    FOR_FETCH_ONLY).toString();
    
    /**
     * One parameter, the contract id.
     */
    private static final String SELECT_CONTRACT_STATUS_EFFECTIVE_DATE = " "
            + "\tSELECT CONTRACT_STATUS_EFFECTIVE_DATE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ?  "
            + "for read only  ";
    
    /**
     * Three parameters: contract id, contract id again, submission id. The subquery finds the
     * given submission's LAST_SUBMITTED_TS, and the outer query takes the newest earlier timestamp
     * of the same contract, one row at most. If the subquery finds no row, the comparison is never
     * true and nothing is returned.
     */
    private static final String SELECT_PREVIOUS_SUBMISSION_DATE = new StringBuffer("")
            .append("\tSELECT LAST_SUBMITTED_TS FROM STP100.SUBMISSION_PLAN ")
            .append("\tWHERE CONTRACT_ID = ? AND LAST_SUBMITTED_TS < ( ")
            .append("\tSELECT LAST_SUBMITTED_TS FROM STP100.SUBMISSION_PLAN   ")
            .append(" WHERE CONTRACT_ID = ? AND SUBMISSION_ID = ?)    ") 
            .append("ORDER BY LAST_SUBMITTED_TS DESC ")
            .append("\tFETCH FIRST 1 ROWS ONLY ").toString();
    
    /**
     * One parameter, the contract id. The status code is fixed in the string and not bound, and
     * any returned row counts as a match.
     */
    private static final String SELECT_DRAFT_STATUS = new StringBuffer("")
            .append("\tSELECT SUBMISSION_ID FROM  STP100.SUBMISSION_CASE ")
            .append("\tWHERE PROCESS_STATUS_CODE = '14' ")
            .append("\tAND CONTRACT_ID = ?").toString();
    
    private static final String SQL_CONTRACT_NUMBER = new StringBuffer(" ")
            .append("\tSELECT CONTRACT_ID FROM ").append("PSW100.").append("CONTRACT_CS ")
            .append("\tWHERE CONTRACT_NAME LIKE ('%')").toString();
    
    /**
     * Any returned row means the contract id exists in CONTRACT_CS.
     */
    private static final String SQL_VALIDATE_CONTRACT = " "
            + "\tSELECT CONTRACT_NAME FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ?  "
            + "for read only  ";
    
    public PIFDAO() {
        super();
    }

    /**
     * Counts the contract's money sources with id XFORF or IFORF and returns "Y" when the count is
     * above zero, otherwise an empty string, so the result is never null. setInt unboxes the id,
     * so a null id throws NullPointerException before the query runs. The early return inside try
     * still passes through finally, so the statement and connection are closed on both paths.
     */
    public static String getAllowForfeitureReallocationsIndicator(Integer contractId) throws SystemException {
        logger.debug("entry -> getAllowForfeitureReallocationsIndicator");
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SELECT_ALLOW_FORFEITURE_REALLOCATIONS);
            statement.setInt(1, contractId);
            resultSet = statement.executeQuery();
            if(resultSet != null&&
               resultSet.next()){
                if(resultSet.getInt(1) > 0)
                    return "Y";
            }
           
        }catch (SQLException exception) {
            // The SQLException is logged and rethrown as SystemException with the contract id in
            // the message, the same pattern the other query methods follow.
            String errorDetails = new StringBuffer().append("getAllowForfeitureReallocationsIndicator")
                    .append(" method Failed. ContractId = : ").append(contractId).toString();
            logger.error(errorDetails + exception);
            throw new SystemException(exception, errorDetails);
        }finally {
            close(statement, conn);
        }
        logger.debug("exit -> getAllowForfeitureReallocationsIndicator");
        return "";
    }
    
    /**
     * Returns the PIF submission history of the contracts in the user's block
     * of business, which is read by calling a stored procedure.
     * 
     * @param criteria
     * @return
     * @throws SystemException
     */
    public static PIFSubmissionReportData getPIFSubmissionHistoryData(ReportCriteria criteria)
            throws SystemException {
        logger.debug("entry -> getPIFSubmissionHistoryData");
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        // Starts with a total count of 0, which is replaced only when the query succeeds;
        // getTPAFirmContractIds also writes TPA firm and contract name details into this object
        // while it filters.
        PIFSubmissionReportData reportData = new PIFSubmissionReportData(criteria, 0);
        List<PlanInfoSubmissionHistoryVO> submissionData = new ArrayList<PlanInfoSubmissionHistoryVO>();
        // The filter values are cast directly, so the criteria must hold contractId as an Integer
        // and the status and name as Strings, or a ClassCastException is thrown.
        Integer contractId = (Integer)criteria.getFilterValue("contractId");
        String submissionStatus = (String)criteria.getFilterValue(SUBMISSION_STATUS);
        String contractName = (String) criteria.getFilterValue("contractName");
        try {
            List<ContractVO> contractList = new ArrayList<ContractVO>();
            // With no contract id and a blank or missing name, the contracts of all three
            // categories are combined. Otherwise getTPAFirmContractId applies the filters and may
            // return null, which populateContractStagingTable treats as an empty list.
            if (contractId == null && StringUtils.trimToNull(contractName) == null) {
                contractList.addAll(getTPAFirmContractIds(reportData, criteria,
                        CONTRACT_STATUS_CATEGORY_CODE_AC));
                contractList.addAll(getTPAFirmContractIds(reportData, criteria,
                        CONTRACT_STATUS_CATEGORY_CODE_PN));
                contractList.addAll(getTPAFirmContractIds(reportData, criteria,
                        CONTRACT_STATUS_CATEGORY_CODE_DI));
            }else {
                contractList = getTPAFirmContractId(reportData, criteria);
            }
            // The staging inserts and the history query must run on this same connection so that
            // the join with gtt sees the rows just inserted; the procedure calls above used
            // connections of their own.
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            StringBuffer query = new StringBuffer(SELECT_PIF_SUBMISSION_HISTORY);
            // When contractId is set, only the contract with that number is staged, even if the
            // list holds others.
            populateContractStagingTable(conn, statement, contractList, contractId);
            if (StringUtils.isNotBlank(contractName)) {
                // Placeholder 1 exists only when a name was given, which matches the conditional
                // bind further down; the two checks must stay in step.
                query.append("AND UPPER(gtt.CONTRACT_NAME) LIKE ? ");
            }
            // One of three status clauses is added: the DRAFT code gives only draft cases; the
            // SUBMITTED code gives submitted, generating or completed cases updated in the last
            // two years; any other value, null included, gives both sets together.
            if (StringUtils.equals(PIFConstants.ProcessStatus.DRAFT.getCode(), submissionStatus)) {
                query.append("AND sc.PROCESS_STATUS_CODE ='").append(PIFConstants.ProcessStatus.DRAFT.getCode()).append("' ");
            }else if(StringUtils.equals(PIFConstants.ProcessStatus.SUBMITTED.getCode(), submissionStatus)) {
                query.append("AND sc.PROCESS_STATUS_CODE in ('").append(PIFConstants.ProcessStatus.SUBMITTED.getCode()).append("',")
                .append("'").append(PIFConstants.ProcessStatus.GENERATING.getCode()).append("',")
                .append("'").append(PIFConstants.ProcessStatus.COMPLETED.getCode()).append("' ) ")
                .append("AND sc.LAST_UPDATED_TS > current date - 2 YEAR ");
            }else {
                query.append("AND ((sc.PROCESS_STATUS_CODE in ('").append(PIFConstants.ProcessStatus.DRAFT.getCode()).append("')) ")
                .append("OR (sc.PROCESS_STATUS_CODE in ('").append(PIFConstants.ProcessStatus.SUBMITTED.getCode()).append("',")
                .append("'").append(PIFConstants.ProcessStatus.GENERATING.getCode()).append("',")
                .append("'").append(PIFConstants.ProcessStatus.COMPLETED.getCode()).append("' ) ")
                .append("AND sc.LAST_UPDATED_TS > current date - 2 YEAR )) ");
            }
            // Keeps only contracts whose staged status code is one of these seven literals.
            query.append(" AND gtt.CONTRACT_STATUS_CODE IN ('PS','DC','PC','CA','AC','CF','DI') ");
            // The sort clause goes before FOR_FETCH_ONLY, which must end the statement.
            query.append(submissionHistorySortSQL(criteria));
            query.append(FOR_FETCH_ONLY);
            // A scroll-insensitive result set is needed so the count below can jump to the last
            // row and back.
            statement = conn.prepareStatement(query.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            if (StringUtils.isNotBlank(contractName)) {
                // Example: a filter of " abc " binds "%ABC%", compared with
                // UPPER(gtt.CONTRACT_NAME), so the name match ignores case and matches anywhere in
                // the name.
                statement.setString(1, "%" + contractName.trim().toUpperCase() + "%");
            }
            statement.execute();
            resultSet = statement.getResultSet();
            int totalCount = 0;
            // Counts the rows by moving to the last one and reading its number: with 40 rows,
            // last() lands on row 40 and getRow gives 40; with no rows, last() finds nothing and
            // getRow gives 0. beforeFirst then rewinds so the helper reads from the first row.
            if (!resultSet.isLast()) {
                resultSet.last();
            }
            totalCount = resultSet.getRow();
            resultSet.beforeFirst();
            // The helper builds items with pifTransformer, and its list replaces the empty one
            // created above.
            submissionData = (List<PlanInfoSubmissionHistoryVO>)DirectSqlReportDAOHelper
                    .getReportItems(criteria, resultSet, pifTransformer);
            reportData.setTotalCount(totalCount);
        }catch (SQLException exception) {
            String errorDetails = new StringBuffer().append(
                    "getPIFSubmissionHistoryData method Failed. ContractId ").append(contractId)
                    .append(" submissionStatus = ").append(submissionStatus).append(" ")
                    .toString();
            logger.error(errorDetails + exception);
            throw new SystemException(exception, errorDetails);
        }finally {
            close(statement, conn);
        }
        // User names are filled after the query's connection is closed, through populateUserName's
        // own connection; an empty result skips that query.
        try {
            if (submissionData != null && !submissionData.isEmpty()) {
                populateUserNameBasedOnTask(submissionData, criteria, reportData.getTotalCount());
            }
        }catch (SQLException exception) {
            String errorDetails = new StringBuffer().append(
                    "getPIFSubmissionHistoryData method Failed while populating user names ")
                    .toString();
            logger.error(errorDetails + exception);
            throw new SystemException(exception, errorDetails);
        }
        reportData.setDetails(submissionData);
        logger.debug("exit -> getPIFSubmissionHistoryData");
        return reportData;
    }
    
    /**
     * Populate user name based on task.
     * 
     * @param submissionData
     * @param criteria
     * @param totalCount
     * @throws SQLException
     * @throws SystemException
     */
    private static void populateUserNameBasedOnTask(
            List<PlanInfoSubmissionHistoryVO> submissionData, ReportCriteria criteria, int totalCount)
            throws SQLException, SystemException {
        if (CollectionUtils.isNotEmpty(submissionData)) {
            List<PlanInfoSubmissionHistoryVO> subList = null;
            // startIndex stays 0, so the sublist always starts at the first row of the list.
            int startIndex = 0;
            int pageSize = criteria.getPageSize();
            int toIndex = startIndex + pageSize;
            String task = (String) criteria.getFilterValue("task");
            // For task "print" every row gets a user name; otherwise only the first page does.
            if (StringUtils.equals("print", task)) {
                populateUserName(submissionData);
            }else {
                // toIndex is clamped to both totalCount and the list size. Example: page size 25,
                // totalCount 40 and 40 rows give rows 0 to 24; page size 25 and totalCount 10 give
                // rows 0 to 9.
                startIndex = startIndex > totalCount ? totalCount : startIndex;
                toIndex = toIndex < totalCount ? toIndex : totalCount;
                int submissionCount= submissionData.size();
                if (submissionCount < toIndex) {
                    toIndex = submissionCount;
                }
                // The sublist shares its elements with submissionData, so names set through it
                // appear in the full list.
                subList = submissionData.subList(startIndex, toIndex);
                populateUserName(subList);
            }
        }
    }
    
    /**
     * Populates user names for the last submitted user profile ids of the given submissions.
     * 
     * @param submissionData
     * @throws SQLException
     * @throws SystemException
     */
    private static void populateUserName(List<PlanInfoSubmissionHistoryVO> submissionData)
            throws SQLException, SystemException {
        logger.debug("entry -> populateUserName");
        if (CollectionUtils.isNotEmpty(submissionData)) {
            Map<String, String> userNameMap = new HashMap<String, String>();
            StringBuffer query = new StringBuffer(SELECT_USER_NAME_SQL);
            // Builds the IN list by appending each profile id and a comma, then drops the last
            // comma; the list is non-empty here, so a comma is always what gets removed. Example:
            // ids 101 and 205 give "IN ( 101,205 )  for fetch only ". The ids go into the SQL text
            // unquoted.
            for (PlanInfoSubmissionHistoryVO submissionHistoryVO : submissionData) {
                query.append(submissionHistoryVO.getLastSubmittedUserProfileId()).append(",");
            }
            query.deleteCharAt(query.length() - 1).append(" ) ");
            query.append(FOR_FETCH_ONLY);
            Connection conn = null;
            PreparedStatement statement = null;
            ResultSet resultSet = null;
            try {
                conn = getReadUncommittedConnection(className, "jdbc/customerService");
                statement = conn.prepareStatement(query.toString());
                resultSet = statement.executeQuery();
                if (resultSet != null) {
                    while (resultSet.next()) {
                        // Keys are the profile ids read as strings from the database and are
                        // looked up with the strings held in each VO, so both must have the same
                        // text form to match.
                        userNameMap.put(resultSet.getString("USER_PROFILE_ID"), resultSet
                                .getString("USERNAME"));
                    }
                }
            }catch (SQLException exception) {
                String errorDetails = new StringBuffer("populateUserName method Failed. ").append(
                        "Query = : ").append(query).toString();
                logger.error(errorDetails + exception);
                throw new SystemException(exception, errorDetails);
            }finally {
                close(statement, conn);
            }
            for (PlanInfoSubmissionHistoryVO submissionHistoryVO : submissionData) {
                String userName = userNameMap.get(submissionHistoryVO.getLastSubmittedUserProfileId());
                // A row whose id matched no user gets an empty name, not null.
                submissionHistoryVO.setUserName(((userName != null) ? userName : ""));
            }
        }
        logger.debug("Exit -> populateUserName");
    }
    
    /**
     * @param profileId
     * @throws SystemException
     */
    public static String getUserName(long profileId) throws SystemException {
        logger.debug("entry -> getUserName");
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        String userName = "";
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // The id goes unquoted after "IN ( " and ")" closes the list, giving an IN list of one
            // id; with no match the method returns the empty string it started with.
            String sqlQuery = new StringBuffer(SELECT_USER_NAME_SQL).append(profileId).append(")")
                    .toString();
            statement = conn.prepareStatement(sqlQuery);
            statement.execute();
            result = statement.getResultSet();
            if (result != null && result.next()) {
                userName = result.getString("USERNAME");
            }
        }catch (SQLException exception) {
            logger.error("getUserName method Failed." + exception);
            throw new SystemException(exception, "getUserName method Failed.");
        }finally {
            close(statement, conn);
        }
        logger.debug("exit -> getUserName");
        return userName;
    }
    
    /**
     * Insert contractVO into GLBTEMP.CONTRACT_BOB_INFO table
     * 
     * @param connection
     * @param insertStmt
     * @param contractList
     * @throws SystemException
     */
    private static void populateContractStagingTable(Connection connection,
            PreparedStatement insertStmt, List<ContractVO> contractList, Integer contractId)
            throws SystemException {
        try {
            boolean executeFlag = false;
            // A null or empty list inserts nothing and prepares no statement.
            if (CollectionUtils.isNotEmpty(contractList)) {
                insertStmt = connection.prepareStatement(INSERT_CONTRACT_LIST_GTT_SQL);
                for (ContractVO contractVO : contractList) {
                    // When a contract id is given, other contracts are skipped; executeFlag stops
                    // an empty batch from running when no contract matched.
                    if (contractId != null) {
                        if (contractId.equals(contractVO.getContractNumber())) {
                            insertStmt.setInt(1, contractVO.getContractNumber());
                            insertStmt.setString(2, contractVO.getContractStatusCode());
                            insertStmt.setString(3, contractVO.getContractName());
                            insertStmt.addBatch();
                            executeFlag = true;
                        }
                    }else {
                        insertStmt.setInt(1, contractVO.getContractNumber());
                        insertStmt.setString(2, contractVO.getContractStatusCode());
                        insertStmt.setString(3, contractVO.getContractName());
                        insertStmt.addBatch();
                        executeFlag = true;
                    }
                }
                if (executeFlag) {
                    // All staged rows go in one batch on the caller's connection, which the
                    // history query then reuses.
                    insertStmt.executeBatch();
                }
            }
        }catch (SQLException exception) {
            String errorDetails = new StringBuffer("populateContractStagingTable method Failed. ")
                    .append("contractList = : ").append(contractList).toString();
            logger.error(errorDetails + exception);
            throw new SystemException(exception, errorDetails);
        }
    }
    
    /**
     * Builds the ORDER BY clause for the selected sort field
     * 
     * @param criteria
     * @return
     */
    private static StringBuffer submissionHistorySortSQL(ReportCriteria criteria) {
        StringBuffer submissionHistorySortSQL = new StringBuffer();
        String sortDirection = null;
        // Only the first sort in the criteria is used; with no sorts the method returns an empty
        // buffer and the query has no ORDER BY.
        if (criteria.getSorts().size() > 0) {
            ReportSort sort = criteria.getSorts().get(0);
            sortDirection = sortDirectionSQL(sort.getSortDirection());
            submissionHistorySortSQL.append(ORDERY_BY_CLAUSE);
            // The chosen field gets the requested direction and the other keys follow in fixed
            // directions as tie-breakers; for submissionStatus that is newest update day, then
            // contract name and contract number ascending.
            if (SUBMISSION_STATUS.equals(sort.getSortField())) {
                submissionHistorySortSQL.append(" ").append(
                        fieldToColumnMap.get(SUBMISSION_STATUS)).append(" ").append(sortDirection);
                submissionHistorySortSQL.append(", " + fieldToColumnMap.get(DATE_UPDATED)).append(
                        DESCENDING_ORDER);
                submissionHistorySortSQL.append(", " + fieldToColumnMap.get(CONTRACT_NAME)).append(
                        ASCENDING_ORDER);
                submissionHistorySortSQL.append(", " + fieldToColumnMap.get(CONTRACT_NUMBER)).append(
                        ASCENDING_ORDER);
            }
            // Contract number takes the requested direction, then status ascending, newest update
            // day, and contract name ascending.
            if (CONTRACT_NUMBER.equals(sort.getSortField())) {
                submissionHistorySortSQL.append(" ").append(
                        fieldToColumnMap.get(CONTRACT_NUMBER)).append(" ").append(sortDirection);
                submissionHistorySortSQL.append(", " + fieldToColumnMap.get(SUBMISSION_STATUS)).append(
                        ASCENDING_ORDER);
                submissionHistorySortSQL.append(", " + fieldToColumnMap.get(DATE_UPDATED)).append(
                        DESCENDING_ORDER);
                submissionHistorySortSQL.append(", " + fieldToColumnMap.get(CONTRACT_NAME)).append(
                        ASCENDING_ORDER);
            }
            // Example: sort field dateUpdated with direction "DESC" produces " ORDER BY
            // date(LAST_UPDATED_TS) desc, PROCESS_STATUS_CODE_FOR_SORTING asc, CONTRACT_NAME asc,
            // CONTRACT_ID asc ".
            if (DATE_UPDATED.equals(sort.getSortField())) {
                submissionHistorySortSQL.append(" ").append(fieldToColumnMap.get(DATE_UPDATED))
                        .append(" ").append(sortDirection);
                submissionHistorySortSQL.append(", " + fieldToColumnMap.get(SUBMISSION_STATUS)).append(
                        ASCENDING_ORDER);
                submissionHistorySortSQL.append(", " + fieldToColumnMap.get(CONTRACT_NAME)).append(
                        ASCENDING_ORDER);
                submissionHistorySortSQL.append(", ").append(
                        fieldToColumnMap.get(CONTRACT_NUMBER)).append(ASCENDING_ORDER);
            }
            // For contractName, the last key CONTRACT_ID uses the requested direction again
            // instead of a fixed asc.
            if (CONTRACT_NAME.equals(sort.getSortField())) {
                submissionHistorySortSQL.append(" ").append(
                        fieldToColumnMap.get(CONTRACT_NAME)).append(" ").append(sortDirection);
                submissionHistorySortSQL.append(", " + fieldToColumnMap.get(SUBMISSION_STATUS)).append(
                        ASCENDING_ORDER);
                submissionHistorySortSQL.append(", " + fieldToColumnMap.get(DATE_UPDATED)).append(
                        DESCENDING_ORDER);
                submissionHistorySortSQL.append(", ").append(
                        fieldToColumnMap.get(CONTRACT_NUMBER)).append(" ").append(sortDirection);
            }
            submissionHistorySortSQL.append(" ");
        }
        return submissionHistorySortSQL;
    }

    /**
     * Returns "desc" only when the trimmed value equals desc ignoring case, for example " DESC ";
     * null, blank or any other value gives "asc".
     */
    private static String sortDirectionSQL(String sortDirection) {
        return StringUtils.equalsIgnoreCase(StringUtils.trim(sortDirection), "desc") ? "desc" : "asc";
    }
    
    /**
     * Gets all PendingData to verify against AWD
     * 
     * @param maxRecord
     * @return
     * @throws SystemException
     */
    public static List<PlanInfoSubmissionHistoryVO> getPIFPendingData(Integer maxRecord)
            throws SystemException {
        logger.debug("entry -> getPIFPendingData");
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        List<PlanInfoSubmissionHistoryVO> pifPendingData = new ArrayList<PlanInfoSubmissionHistoryVO>();;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // maxRecord is unboxed into the int parameter of buildSqlForMaxRows, so it must not be
            // null; a value of 100 limits the read to at most 100 submitted rows.
            String sqlQuery = buildSqlForMaxRows(PENDING_PIF_SUBMISSION_FOR_AWD,maxRecord);
            statement = conn.prepareStatement(sqlQuery);
            statement.execute();
            result = statement.getResultSet();
            if (result != null) {
                while (result.next()) {
                    PlanInfoSubmissionHistoryVO pifData = new PlanInfoSubmissionHistoryVO();
                    pifData.setSubmissionId(result.getInt("SUBMISSION_ID"));
                    pifData.setContractNumber(result.getInt("CONTRACT_ID"));
                    pifData.setSubmissionCaseTypeCode(result.getString("SUBMISSION_CASE_TYPE_CODE"));
                    pifData.setDraftPIFData(result.getString("INITIAL_PIF_DATA"));
                    pifData.setFinalPIFData(result.getString("UPDATED_PIF_DATA"));
                    pifData.setWorkFlowSubmissionId(result.getString("WORKFLOW_SUBMISSION_ID"));
                    pifData.setCreatedUserProfileId(result.getString("CREATED_USER_ID"));
                    pifData.setCreatedTS(result.getTimestamp("CREATED_TS"));
                    pifData.setProcessStatusCode(result.getString("PROCESS_STATUS_CODE"));
                    pifData.setLastSubmittedUserProfileId(result
                            .getString("LAST_SUBMITTED_USER_PROFILE_ID"));
                    pifData.setLastSubmittedTS(result.getTimestamp("LAST_SUBMITTED_TS"));
                    pifPendingData.add(pifData);
                }
            }
        }catch (SQLException exception) {
            logger.error("PIFDAO.getPIFPendingData method Failed." + exception);
            throw new SystemException(exception, "PIFDAO.getPIFPendingData method Failed.");
        }finally {
            close(statement, conn);
        }
        try {
            // Names are filled for every row read; an empty list returns from populateUserName
            // without running a query.
            populateUserName(pifPendingData);
        }catch (SQLException exception) {
            String errorDetails = new StringBuffer().append(
                    "getPIFPendingData method Failed while populating user names ").toString();
            logger.error(errorDetails + exception);
            throw new SystemException(exception, errorDetails);
        }
        logger.debug("exit -> getPIFPendingData");
        return pifPendingData;
    }
    
    /**
     * Reads one plan submission by id, joined to its case row for the status, and returns null
     * when no row matches. setInt unboxes the id, so a null id throws NullPointerException. A
     * found row is wrapped in a one-element list so populateUserName can fill its user name with a
     * second query on its own connection.
     */
    public static PlanInfoSubmissionHistoryVO getPIFSubmissionData(Integer submissionId)
            throws SystemException {
        logger.debug("entry -> getPIFSubmissionData");
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        PlanInfoSubmissionHistoryVO submissionData = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SELECT_PIF_SUBMISSION_DATA);
            statement.setInt(1, submissionId);
            resultSet = statement.executeQuery();
            if (resultSet != null && resultSet.next()) {
                submissionData = new PlanInfoSubmissionHistoryVO();
                submissionData.setSubmissionId(resultSet.getInt("SUBMISSION_ID"));
                submissionData.setContractNumber(resultSet.getInt("CONTRACT_ID"));
                submissionData.setProcessStatusCode(resultSet.getString("PROCESS_STATUS_CODE"));
                submissionData.setDraftPIFData(resultSet.getString("INITIAL_PIF_DATA"));
                submissionData.setFinalPIFData(resultSet.getString("UPDATED_PIF_DATA"));
                submissionData.setLastSubmittedUserProfileId(resultSet
                        .getString("LAST_SUBMITTED_USER_PROFILE_ID"));
                submissionData.setLastSubmittedTS(resultSet.getTimestamp("LAST_SUBMITTED_TS"));
            }
        }catch (SQLException exception) {
            logger.error("getPIFSubmissionData method Failed. SubmissionId = " + submissionId + " "
                    + exception);
            throw new SystemException(exception, "getPIFSubmissionData method Failed. SubmissionId = "
                    + submissionId + "  ");
        }finally {
            close(statement, conn);
        }
        try {
            if (submissionData != null) {
                List<PlanInfoSubmissionHistoryVO> list = new ArrayList<PlanInfoSubmissionHistoryVO>();
                list.add(submissionData);
                populateUserName(list);
            }
        }catch (SQLException exception) {
            String errorDetails = new StringBuffer().append(
                    "getPIFSubmissionData method Failed while populating user names ").toString();
            logger.error(errorDetails + exception);
            throw new SystemException(exception, errorDetails);
        }
        logger.debug("exit -> getPIFSubmissionData");
        return submissionData;
    }

    /**
     * Row mapper for the history query, handed to DirectSqlReportDAOHelper.getReportItems as
     * pifTransformer.
     */
    private static class PlanInfoSubmissionHistoryTransformer extends ReportItemTransformer {

        public PlanInfoSubmissionHistoryTransformer() {

        }

        /**
         * Reads only columns that the history query selects. The case row's LAST_UPDATED_TS is
         * stored as lastSubmittedTS, so history rows carry the case update time in that field;
         * contract status and name come from the staging table columns.
         */
        public PlanInfoSubmissionHistoryVO transform(ResultSet resultSet) throws SQLException {
            PlanInfoSubmissionHistoryVO pifData = new PlanInfoSubmissionHistoryVO();
            pifData.setSubmissionId(resultSet.getInt("SUBMISSION_ID"));
            pifData.setContractNumber(resultSet.getInt("CONTRACT_ID"));
            pifData.setProcessStatusCode(resultSet.getString("PROCESS_STATUS_CODE"));
            pifData.setLastSubmittedUserProfileId(resultSet
                    .getString("LAST_SUBMITTED_USER_PROFILE_ID"));
            pifData.setLastSubmittedTS(resultSet.getTimestamp("LAST_UPDATED_TS"));
            pifData.setContractStatusCode(resultSet.getString("CONTRACT_STATUS_CODE"));
            pifData.setContractName(resultSet.getString("CONTRACT_NAME"));
            return pifData;
        }
    }
    
    /**
     * Appends the row limit and then the fetch-only clause; for example, maxRows 50 gives sql + "
     * fetch first 50 rows only  for fetch only ".
     */
    private static String buildSqlForMaxRows(String sql,int maxRows) {
        StringBuffer sqlBuffer = new StringBuffer();
        sqlBuffer.append(sql);
        sqlBuffer.append(FETCH_FIRST_ROWS_ONLY_1);
        sqlBuffer.append(maxRows);
        sqlBuffer.append(FETCH_FIRST_ROWS_ONLY_2);
        sqlBuffer.append(FOR_FETCH_ONLY);
        return sqlBuffer.toString();
    }
    /**
     * Generate a new submission Id
     * 
     * @return
     * @throws SystemException
     */
    private static int generateSubmissionId()
            throws SystemException {
        logger.debug("entry -> PIFDAO.generateSubmissionId");
        int submissionId = 0;
        try {
            // The returned sequence value is converted with intValue, and a DAOException from the
            // sequence read is wrapped as SystemException with the sequence name.
            submissionId = BaseDatabaseDAO.getNextSequenceValue("jdbc/customerService", SUBMISSION_SEQUENCE).intValue();
        }catch (DAOException exception) {
            String errorDetails = new StringBuffer().append(
                    "PIFDAO.generateSubmissionId method Failed. Problem retrieving next submission ").append(
                    "id using: ").append(SUBMISSION_SEQUENCE).toString();
            logger.error(errorDetails + exception);
            throw new SystemException(exception, errorDetails);
        }
        logger.debug("Exiting -> PIFDAO.generateSubmissionId");
        return submissionId;
    }

    /**
     * Insert PIF data for initial submission
     * 
     * @param submissionHistory
     * @return
     * @throws SystemException
     */
    public static Integer insertPIFData(PlanInfoSubmissionHistoryVO submissionHistory)
            throws SystemException {
        logger.debug("entry -> PIFDAO.insertPIFData");
        Connection connection = null;
        PreparedStatement stmt = null;
        Integer submissionId = null;
        try {
            // The id is taken from the sequence before the connection opens, so a sequence failure
            // throws before any insert; the same id is the key of all three rows.
            submissionId = generateSubmissionId();
            connection = getDefaultConnection(className, "jdbc/customerService");
            // SUBMISSION - Insert a row for this PIF submission
            try {
                stmt = connection.prepareStatement(SQL_INSERT_SUBMISSION);
                stmt.setInt(1, submissionId);
                stmt.setString(2, submissionHistory.getCreatedUserProfileId());
                stmt.setString(3, submissionHistory.getCreatedUserProfileId());
                stmt.setString(4, submissionHistory.getCreatedUserProfileId());
                stmt.execute();
            }catch (SQLException exception) {
                String errorDetails = new StringBuffer().append("PIFDAO.insertPIFData() method Failed. ")
                        .append("Problem inserting SUBMISSION ").toString();
                logger.error(errorDetails + exception);
                throw new SystemException(exception, errorDetails);
            }
            try {
                // SUBMISSION_CASE - Insert a row for processing status.
                stmt = connection.prepareStatement(SQL_INSERT_SUBMISSION_CASE);
                // The case row gets the status the caller set, which the history and pending
                // queries later filter on, and the creating user in both user columns.
                stmt.setInt(1, submissionId);
                stmt.setInt(2, submissionHistory.getContractNumber());
                stmt.setString(3, submissionHistory.getProcessStatusCode());
                stmt.setString(4, submissionHistory.getCreatedUserProfileId());
                stmt.setString(5, submissionHistory.getCreatedUserProfileId());
                stmt.execute();
            }catch (SQLException exception) {
                String errorDetails = new StringBuffer().append("PIFDAO.insertPIFData() method Failed. ")
                        .append("Problem inserting SUBMISSION_CASE ").toString();
                logger.error(errorDetails + exception);
                throw new SystemException(exception, errorDetails);
            }
            //Insert row into STP100.SUBMISSION_PLAN 
            try {
                // The draft data goes into INITIAL_PIF_DATA and the final data into
                // UPDATED_PIF_DATA. The contract number must match the case row, since the selects
                // join plan and case on SUBMISSION_ID, CONTRACT_ID and case type.
                stmt = connection.prepareStatement(SQL_INSERT_SUBMISSION_PLAN);
                stmt.setInt(1, submissionId);
                stmt.setInt(2, submissionHistory.getContractNumber());
                stmt.setString(3, submissionHistory.getDraftPIFData());
                stmt.setString(4, submissionHistory.getFinalPIFData());
                stmt.setString(5, submissionHistory.getLastSubmittedUserProfileId());
                stmt.setString(6, submissionHistory.getLastUpdatedUserProfileId());
                stmt.execute();
            }catch (SQLException exception) {
                String errorDetails = new StringBuffer().append("PIFDAO.insertPIFData() method Failed. ")
                        .append("Problem inserting SQL_INSERT_SUBMISSION_PLAN ").toString();
                logger.error(errorDetails + exception);
                throw new SystemException(exception, errorDetails);
            }
        }catch (SQLException sqlException) {
            String errorDetails = new StringBuffer("PIFDAO.insertPIFData() method Failed. ").append(
                    "Problem inserting PLAN SUBMISSION data").toString();
            logger.error(errorDetails + sqlException);
            throw new SystemException(sqlException, errorDetails);
        }finally {
            close(stmt, connection);
        }
        logger.debug("exit -> PIFDAO.insertPIFData");
        return submissionId;
    }

    /**
     * Update PIF final data for existing submission.
     * 
     * @param submissionHistory
     * @throws SystemException
     */
    public static void updatePIFData(PlanInfoSubmissionHistoryVO submissionHistory)
            throws SystemException {
        logger.debug("entry -> PIFDAO.updatePIFData");
        Connection connection = null;
        PreparedStatement updateStmt = null;
        String planQuery = "";
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            
            // The DELETED status leaves UPDATED_PIF_DATA unchanged; any other status, null
            // included, writes the VO's final data.
            if(!StringUtils.equals(PIFConstants.ProcessStatus.DELETED.getCode(),submissionHistory.getProcessStatusCode())) {
                planQuery = SQL_UPDATE_SUBMISSION_PLAN + "UPDATED_PIF_DATA = ? ,"
                        + SQL_UPDATE_SUBMISSION_PLAN_2;
            }else {
                planQuery = SQL_UPDATE_SUBMISSION_PLAN + SQL_UPDATE_SUBMISSION_PLAN_2;
            }
            //Update row int STP100.SUBMISSION_PLAN 
            try {
                // count tracks placeholder positions so one bind sequence fits both statement
                // shapes: a non-deleted update binds final data at 1, the users at 2 and 3, the
                // submission id at 4 and the contract at 5; a deleted one starts the users at 1
                // and ends with the contract at 4.
                int count = 1;
                updateStmt = connection.prepareStatement(planQuery);
                if(!StringUtils.equals(PIFConstants.ProcessStatus.DELETED.getCode(),submissionHistory.getProcessStatusCode())) {
                    updateStmt.setString(count++,submissionHistory.getFinalPIFData());
                }
                updateStmt.setString(count++,submissionHistory.getLastUpdatedUserProfileId());
                updateStmt.setString(count++,submissionHistory.getLastSubmittedUserProfileId());
                updateStmt.setInt(count++, submissionHistory.getSubmissionId());
                updateStmt.setInt(count++, submissionHistory.getContractNumber());
                updateStmt.executeUpdate();
            }catch (SQLException exception) {
                String errorDetails = new StringBuffer().append(
                        "PIFDAO.updatePIFData() method Failed. Problem while updating SUBMISSION_PLAN ").append(
                        "SubmissionId: ").append(submissionHistory.getSubmissionId())
                        .append("ContractNumber: ").append(
                                submissionHistory.getContractNumber()).append(SQL_UPDATE_SUBMISSION_PLAN)
                        .toString();
                logger.error(errorDetails + exception);
                throw new SystemException(exception, errorDetails);
            }
            // SUBMISSION_CASE - Update a row for this PIF submission
            try {
                StringBuffer query = new StringBuffer(SQL_UPDATE_SUBMISSION_CASE);
                // The case row is updated only for DELETED or SUBMITTED, setting the new status,
                // the updating user and PROCESSED_TS; for any other status only the plan row
                // changes.
                if(StringUtils.equals(PIFConstants.ProcessStatus.DELETED.getCode(),submissionHistory.getProcessStatusCode())|| StringUtils.equals(PIFConstants.ProcessStatus.SUBMITTED.getCode(),submissionHistory.getProcessStatusCode())) {
                    query.append(", PROCESSED_TS = CURRENT TIMESTAMP ");
                    query.append("WHERE SUBMISSION_ID = ? AND CONTRACT_ID = ? AND SUBMISSION_CASE_TYPE_CODE = '").append("I").append("' ");
                    updateStmt = connection.prepareStatement(query.toString());
                    updateStmt.setString(1, submissionHistory.getProcessStatusCode());
                    updateStmt.setString(2, submissionHistory.getLastUpdatedUserProfileId());
                    updateStmt.setInt(3, submissionHistory.getSubmissionId());
                    updateStmt.setInt(4, submissionHistory.getContractNumber());
                    updateStmt.executeUpdate();
                }
            }catch (SQLException exception) {
                String errorDetails = new StringBuffer().append(
                        "PIFDAO.updatePIFData() method Failed. Problem while updating SUBMISSION_CASE ").append(
                        "SubmissionId: ").append(submissionHistory.getSubmissionId())
                        .append("ContractNumber: ").append(
                                submissionHistory.getContractNumber()).append(SQL_UPDATE_SUBMISSION_CASE)
                        .toString();
                logger.error(errorDetails + exception);
                throw new SystemException(exception, errorDetails);
            }
        }catch (SQLException sqlException) {
            String errorDetails = new StringBuffer().append(
                    "PIFDAO.updatePIFData() method Failed. Problem while updating PLAN SUBMISSION data ").append(
                    "SubmissionId: ").append(submissionHistory.getSubmissionId())
                    .append("ContractNumber: ").append(submissionHistory.getContractNumber()).toString();
            logger.error(errorDetails + sqlException);
            throw new SystemException(sqlException, errorDetails);
        }finally {
            close(updateStmt, connection);
        }
        logger.debug("exit -> PIFDAO.updatePIFData");
    }
    
    /**
     * Calls BLOCK_OF_BUSINESS for one status category and the user in the criteria, then filters
     * its contracts by the name, contract id and site filters. The first result set maps TPA firm
     * ids to names and the second holds contracts. A contract that passes the name or id filter
     * also writes its TPA firm and name into reportData, so the last match wins. Returns null when
     * there is no second result set.
     */
    public static List<ContractVO> getTPAFirmContractIds(PIFSubmissionReportData reportData, ReportCriteria criteria,
            String contractStatusCategoryCode) throws SystemException {
        List<ContractVO> contractList = null;
        Connection conn = null;
        CallableStatement calStmt = null;
        ResultSet resultSet = null;
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            calStmt = conn.prepareCall(GET_BOB);
            logger.debug("Calling Stored Procedure: " + GET_BOB);
            Integer filterContractId = (Integer) criteria.getFilterValue("contractId");
            String contractName = (String) criteria.getFilterValue("contractName");
            String siteLocation = (String) criteria.getFilterValue("siteLocation");
            // A non-blank site filter becomes a company code, "US" giving "019" and any other
            // value "094", which is then compared with each contract's company id column below.
            if (StringUtils.trimToNull(siteLocation) != null) {
                if (siteLocation.equals("US"))
                    siteLocation = "019";
                else
                    siteLocation = "094";
            }
            int idx = 1;
            calStmt.setBigDecimal(idx++, null);
            // userProfileID must be present as a Long; a missing value throws NullPointerException
            // while unboxing, before the call.
            Long userProfileID = (Long) criteria.getFilters().get("userProfileID");
            calStmt.setBigDecimal(idx++, new BigDecimal(userProfileID.longValue()));
            String userRoleCode = (String) criteria.getFilters().get("userRole");
            calStmt.setString(idx++, userRoleCode);
            Long mimicUserProfileID = (Long) criteria.getFilters().get("mimicUserProfileID");
            // With no mimic user, input 4 is bound as a null string; otherwise it is bound as a
            // decimal.
            if (mimicUserProfileID == null) {
                calStmt.setString(idx++, null);
            }else {
                calStmt.setBigDecimal(idx++, new BigDecimal(mimicUserProfileID.longValue()));
            }
            String mimicUserRoleCode = (String) criteria.getFilters().get("mimicUserRole");
            calStmt.setString(idx++, mimicUserRoleCode);
            // Inputs 6 and 8 to 13 are fixed nulls and zeros, so among calls with the same
            // criteria only input 7, the status category, changes.
            calStmt.setString(idx++, null);
            calStmt.setString(idx++, contractStatusCategoryCode);
            calStmt.setDate(idx++, null);
            calStmt.setInt(idx++, 0);
            calStmt.setInt(idx++, 0);
            calStmt.setString(idx++, null);
            calStmt.setString(idx++, null);
            calStmt.setString(idx++, null);
            calStmt.registerOutParameter(idx++, java.sql.Types.DECIMAL);
            calStmt.registerOutParameter(idx, java.sql.Types.CHAR);
            calStmt.execute();
            logger.debug("Executed BOB Stored Procedure.");
            HashMap<Integer, String> tpaFirmIdName = new HashMap<Integer, String>();
            // Map of TPA firm id to name, built from the first result set and used to name the
            // firm of a matched contract.
            resultSet = calStmt.getResultSet();
            if (resultSet != null) {
                contractList = new ArrayList<ContractVO>();
                while (resultSet.next()) {
                    tpaFirmIdName.put(resultSet.getInt("THIRD_PARTY_ADMIN_ID"), resultSet
                            .getString("THIRD_PARTY_ADMIN_NAME"));
                }
            }
            // getMoreResults moves to the procedure's second result set, which holds the
            // contracts.
            calStmt.getMoreResults();
            resultSet = calStmt.getResultSet();
            if (resultSet != null) {
                contractList = new ArrayList<ContractVO>();
                while (resultSet.next()) {
                    ContractVO contractVO = new ContractVO();
                    Integer contractId = resultSet.getInt("CONTRACT_ID");
                    contractVO.setContractNumber(contractId);
                    contractVO.setContractStatusCode(resultSet.getString("CONTRACT_STATUS_CODE"));
                    String contractNameDB = resultSet.getString("CONTRACT_NAME");
                    contractVO.setContractName(contractNameDB);
                    Integer tpaId = resultSet.getInt("THIRD_PARTY_ADMIN_ID");
                    // The name filter is a case-insensitive substring test: a filter "abc" keeps
                    // "Abc Plan" and drops "Xyz Plan".
                    if (StringUtils.trimToNull(contractName) != null) {
                        if (StringUtils.upperCase(contractNameDB).contains(
                                StringUtils.upperCase(contractName.trim()))) {
                            reportData.setTpaFirmId(tpaId);
                            reportData.setTpaFirmName(tpaFirmIdName.get(tpaId));
                            reportData.setContractName(contractNameDB);
                        }else
                            continue;
                    }
                    // The id filter keeps only the contract with exactly that number; when both
                    // filters are set, a contract must pass both.
                    if (filterContractId != null) {
                        if (filterContractId.equals(contractId)) {
                            reportData.setTpaFirmId(tpaId);
                            reportData.setTpaFirmName(tpaFirmIdName.get(tpaId));
                            reportData.setContractName(contractNameDB);
                        }else
                            continue;
                    }
                    // When a site filter is given, only contracts whose company id equals the
                    // mapped site code are added to the list.
                    String companyId = resultSet.getString("TELDELOR_COMPANY_ID");
                    if (StringUtils.trimToNull(siteLocation) == null
                            || StringUtils.equals(companyId, siteLocation))
                        contractList.add(contractVO);
                }
            }
        }catch (SQLException sqlException) {
            String errorDetails = new StringBuffer().append(
                    "Problem occurred during TPA - BLOCK_OF_BUSINESS stored proc call. ").append(
                    "Criteria: ").append(criteria).toString();
            logger.error(errorDetails + sqlException);
            throw new SystemException(sqlException, errorDetails);
        }finally {
            close(calStmt, conn);
        }
        return contractList;
    }
    /**
     * Runs the three-category contract lookup with the criteria's filters. When exactly one
     * contract is found, its status effective date is loaded, using the filter id or else the
     * contract's own number, and that one-element list is returned. When an id was given with an
     * empty name, the id exists in CONTRACT_CS and nothing was found, null is returned; otherwise
     * the list is returned as found.
     */
    public static List<ContractVO> getTPAFirmContractId(PIFSubmissionReportData reportData, ReportCriteria criteria) throws SystemException {
        Integer contractId = (Integer) criteria.getFilterValue("contractId");
        String contractName = (String) criteria.getFilterValue("contractName");
        boolean validContract =false;
        if(contractId != null){
            validContract = isValidContractId(contractId);
        }
        List<ContractVO> contractList = new ArrayList<ContractVO>();
        contractList.addAll(getTPAFirmContractIds(reportData, criteria, CONTRACT_STATUS_CATEGORY_CODE_AC));
        contractList.addAll(getTPAFirmContractIds(reportData, criteria, CONTRACT_STATUS_CATEGORY_CODE_PN));
        contractList.addAll(getTPAFirmContractIds(reportData, criteria, CONTRACT_STATUS_CATEGORY_CODE_DI));

        if(CollectionUtils.isNotEmpty(contractList)&&contractList.size()==1) {
            ContractVO contractVO = contractList.get(0);
            if(contractId == null) {
                contractId = contractVO.getContractNumber();
            }
            if(contractId != null) {
                contractVO.setContractStatusEffectiveDate(getContractStatusEffectiveDate(contractId));
                return contractList;
            }
        }
        if(contractId != null && StringUtils.isEmpty(contractName) && validContract && !CollectionUtils.isNotEmpty(contractList)){
            return null;
        }
        return contractList;
    }
    private static ContractVO getContractFromList(Integer contractId, List<ContractVO> contractList) {
        for (ContractVO contract : contractList) {
            if(contractId.equals(contract.getContractNumber())) {
                return contract;
            }
        }
        return null;
    }
    
    /**
     * Reads all custom money types in display order into PIFMoneyType objects; an empty table
     * gives an empty list, never null.
     */
    public static List<PIFMoneyType> getCustomMoneyTypeList() throws SystemException {
        logger.debug("entry -> PIFDAO.getCustomMoneyTypeList");
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        List<PIFMoneyType> moneyTypeList = new ArrayList<PIFMoneyType>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SELECT_CUSTOM_MONEY_TYPE);
            statement.execute();
            result = statement.getResultSet();
            if (result != null) {
                while (result.next()) {
                    PIFMoneyType pifMoneyType = new PIFMoneyType();
                    pifMoneyType.setCategory(result.getString("CUSTOM_MONEY_TYPE_CATEGORY_CODE"));
                    pifMoneyType.setMoneyTypeDescription(result
                            .getString("CUSTOM_MONEY_TYPE_DESCRIPTION"));
                    String moneyTypeCode = result.getString("CUSTOM_MONEY_TYPE_CODE");
                    // EEAT1 is split by its description: one containing "403(a)" in any case gives
                    // "EEAT1-403a", else one containing "401(a)" gives "EEAT1-401a". The 403 test
                    // runs first, so a description holding both gets -403a, and every other code
                    // is its own short name.
                    if (StringUtils.equals("EEAT1",
                            moneyTypeCode)
                            && StringUtils.containsIgnoreCase(pifMoneyType
                                    .getMoneyTypeDescription(),
                                    "403(a)")) {
                        pifMoneyType.setShortName(moneyTypeCode + "-403a");
                    }else if (StringUtils.equals("EEAT1",
                            moneyTypeCode)
                            && StringUtils.containsIgnoreCase(pifMoneyType
                                    .getMoneyTypeDescription(),
                                    "401(a)")) {
                        pifMoneyType.setShortName(moneyTypeCode + "-401a");
                    }else {
                        pifMoneyType.setShortName(moneyTypeCode);
                    }
                    pifMoneyType.setTpaSourceCode(result.getString("TPA_MONEY_TYPE_CODE"));
                    pifMoneyType.setDisplayOrder(result.getInt("DISPLAY_ORDER"));
                    // Each indicator is true only for exactly "Y"; null, "N" or a lower-case "y"
                    // give false.
                    pifMoneyType.setRollover(StringUtils.equals("Y", result
                            .getString("ROLLOVER_IND")));
                    pifMoneyType.setEligibility(StringUtils.equals("Y", result
                            .getString("ELIGIBILITY_IND")));
                    pifMoneyType.setMoneyPurchaseIndicator(StringUtils.equals("Y", result
                            .getString("MONEY_PURCHASE_IND")));
                    pifMoneyType.setWithdrawalIndicator(StringUtils.equals("Y", result
                            .getString("HARDSHIP_WITHDRAWAL_IND")));
                    moneyTypeList.add(pifMoneyType);
                }
            }
        }catch (SQLException exception) {
            logger.error("PIFDAO.getCustomMoneyTypeList method Failed." + exception);
            throw new SystemException(exception, "PIFDAO.getCustomMoneyTypeList method Failed.");
        }finally {
            close(statement, conn);
        }
        logger.debug("exit -> PIFDAO.getCustomMoneyTypeList");
        return moneyTypeList;
    }
    
    /**
     * Returns the trimmed attribute codes of service feature EC in the order the database returns
     * them, or an empty list when there are none.
     */
    public static List<String> getEligibilityMoneyTypes() throws SystemException {
        logger.debug("entry -> getEligibilityMoneyTypes");
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        List<String> moneyTypeList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SELECT_ELIGIBILITY_MONEY_TYPES);
            statement.execute();
            result = statement.getResultSet();
            if (result != null) {
                while (result.next()) {
                    moneyTypeList.add(result
                            .getString("ID"));
                }
            }
        }catch (SQLException exception) {
            logger.error("PIFDAO.getEligibilityMoneyTypes method Failed." + exception);
            throw new SystemException(exception, "PIFDAO.getEligibilityMoneyTypes method Failed.");
        }finally {
            close(statement, conn);
        }
        logger.debug("exit -> PIFDAO.getEligibilityMoneyTypes");
        return moneyTypeList;
    }

    /**
     * Returns the user name of the last submitter of the contract's draft PIF submission
     * 
     * @param contractId
     * @return
     * @throws SystemException
     */
    public static String getPIFSubmissionInfo(Integer contractId)
            throws SystemException {
        logger.debug("entry -> getPIFSubmissionInfo");
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        String profileUserName = null;
        PlanInfoSubmissionHistoryVO submissionData = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // Binds the contract id and the DRAFT status code; only the first returned row is
            // read.
            statement = conn.prepareStatement(SELECT_PIF_SUBMISSION_INFO);
            statement.setInt(1, contractId);
            statement.setString(2, PIFConstants.ProcessStatus.DRAFT.getCode());
            resultSet = statement.executeQuery();
            if (resultSet != null && resultSet.next()) {
                submissionData = new PlanInfoSubmissionHistoryVO();
                submissionData.setLastSubmittedUserProfileId(resultSet
                        .getString("LAST_SUBMITTED_USER_PROFILE_ID"));
            }
        }catch (SQLException exception) {
            logger.error("getPIFSubmissionInfo method Failed. ContractId = " + contractId + " "
                    + exception);
            throw new SystemException(exception, "getPIFSubmissionInfo method Failed. ContractId = "
                    + contractId + "  ");
        }finally {
            close(statement, conn);
        }
        try {
            // For a found row, populateUserName turns the profile id into a name, giving "" when
            // the user has no USER_PROFILE row; with no draft row the method returns null.
            if (submissionData != null) {
                List<PlanInfoSubmissionHistoryVO> list = new ArrayList<PlanInfoSubmissionHistoryVO>();
                list.add(submissionData);
                populateUserName(list);
                PlanInfoSubmissionHistoryVO submissionVO = list.get(0);
                profileUserName = submissionVO.getUserName();
            }
        }catch (SQLException exception) {
            String errorDetails = new StringBuffer().append(
                    "getPIFSubmissionInfo method Failed while populating user names ").toString();
            logger.error(errorDetails + exception);
            throw new SystemException(exception, errorDetails);
        }
        logger.debug("exit -> getPIFSubmissionInfo");
        return profileUserName;
    }
    
    /**
     * Retrieves the effective date for the contract status
     * 
     * @param contractId
     * @return
     * @throws SystemException
     */
    public static Date getContractStatusEffectiveDate(Integer contractId) throws SystemException {
        logger.debug("entry -> PIFDAO.getContractStatusEffectiveDate");
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Date statusEffectiveDate = null;;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SELECT_CONTRACT_STATUS_EFFECTIVE_DATE);
            statement.setInt(1, contractId);
            statement.execute();
            result = statement.getResultSet();
            if (result != null && result.next()) {
                // The java.sql.Date read here is returned as a java.util.Date; the result is null
                // when the contract has no CONTRACT_CS row or the column is null.
                statusEffectiveDate = result.getDate("CONTRACT_STATUS_EFFECTIVE_DATE");
            }
        }catch (SQLException exception) {
            logger.error("PIFDAO.getContractStatusEffectiveDate method Failed." + exception);
            throw new SystemException(exception, "PIFDAO.getContractStatusEffectiveDate method Failed.");
        }finally {
            close(statement, conn);
        }
        logger.debug("exit -> PIFDAO.getContractStatusEffectiveDate");
        return statusEffectiveDate; 
    }

    /**
     * Returns the newest LAST_SUBMITTED_TS of the same contract that is earlier than the given
     * submission's, or null when there is none. The contract id is bound twice, once for the outer
     * query and once for the subquery, then the submission id.
     */
    public static Timestamp getPreviousSubmissionDate(Integer contractId, Integer submissionId) throws SystemException {
        logger.debug("entry -> PIFDAO.getPreviousSubmissionDate");
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Timestamp previousSubmissionDate = null;;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SELECT_PREVIOUS_SUBMISSION_DATE);
            statement.setInt(1, contractId);
            statement.setInt(2, contractId);
            statement.setInt(3, submissionId);
            statement.execute();
            result = statement.getResultSet();
            if (result != null) {
                // The query returns one row at most, so the loop leaves that row's value or null.
                while(result.next()) {
                    previousSubmissionDate = result.getTimestamp("LAST_SUBMITTED_TS");
                }
            }
        }catch (SQLException exception) {
            logger.error("PIFDAO.getContractStatusEffectiveDate method Failed." + exception);
            throw new SystemException(exception, "PIFDAO.getContractStatusEffectiveDate method Failed.");
        }finally {
            close(statement, conn);
        }
        logger.debug("exit -> PIFDAO.getContractStatusEffectiveDate");
        return previousSubmissionDate; 
    }

    /**
     * Returns true when the contract has at least one SUBMISSION_CASE row with the status code
     * fixed in SELECT_DRAFT_STATUS; each row read sets true, so the count of rows does not matter.
     */
    public static boolean getDraftStatus(Integer contractId) throws SystemException {
        logger.debug("entry -> PIFDAO.getDraftStatus");
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        boolean draftStatus = false;;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SELECT_DRAFT_STATUS);
            statement.setInt(1, contractId);
            statement.execute();
            result = statement.getResultSet();
            if (result != null) {
                while(result.next()) {
                    draftStatus = true;
                }
            }
        }catch (SQLException exception) {
            logger.error("PIFDAO.getContractStatusEffectiveDate method Failed." + exception);
            throw new SystemException(exception, "PIFDAO.getContractStatusEffectiveDate method Failed.");
        }finally {
            close(statement, conn);
        }
        logger.debug("exit -> PIFDAO.getContractStatusEffectiveDate");
        return draftStatus; 
    }

    /**
     * True when CONTRACT_CS has a row for the id; setInt unboxes the id, so a null id throws
     * NullPointerException before the query.
     */
    public static boolean isValidContractId(Integer contractId)
            throws SystemException {
        logger.debug("entry -> PIFDAO.isValidContractId");
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        boolean validContractId = false;;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_VALIDATE_CONTRACT);
            statement.setInt(1, contractId);
            statement.execute();
            result = statement.getResultSet();
            if (result != null && result.next()) {
                validContractId = true;
            }
        }catch (SQLException exception) {
            logger.error("PIFDAO.isValidContractId method Failed." + exception);
            throw new SystemException(exception, "PIFDAO.isValidContractId method Failed.");
        }finally {
            close(statement, conn);
        }
        logger.debug("exit -> PIFDAO.isValidContractId");
        return validContractId; 
    }
    
}

package com.teldelor.pension.service.notices.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notices.valueobject.NoticeDataTransactionHistoryVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanVestingMTExcludeVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static data access methods for notice plan data. All connections come from the
 * "jdbc/customerService" data source, and each method opens and closes its own connection.
 */
public class NoticePlanDataDAO extends ReportServiceBaseDAO {

    /**
     * Passed to connection lookup and exception handling to identify this class.
     */
    private static final String className = NoticePlanDataDAO.class.getName();

    private static final Logger logger = Logger.getLogger(NoticePlanDataDAO.class);

    // JDBC type codes of the auto enrollment columns, in parameter order
    private static final int[] INSERT_AUTOMATIC_ENROLLMENT_DATA_TYPES = {1, 1, 3, 93, 12, 4, 12, 1, 1, 3, 3, 3, 3, 1, 1,
            12, 1, 1, 4, 1, 3, 3, 1, 12, 3, 1, 1, 12, 1, 1, 93, 1, 4};

    /**
     * Both arrays must stay identical and in step with getAutomaticContribution, which builds one
     * parameter array used for both statements. Each array has 33 entries, one per placeholder.
     * The last entry binds CONTRACT_ID, which is the WHERE key for the update and the last
     * inserted column for the insert.
     */
    private static final int[] UPDATE_AUTOMATIC_ENROLLMENT_DATA_TYPES = {1, 1, 3, 93, 12, 4, 12, 1, 1, 3, 3, 3, 3, 1, 1,
            12, 1, 1, 4, 1, 3, 3, 1, 12, 3, 1, 1, 12, 1, 1, 93, 1, 4};

    /**
     * Method to save the automatic contribution data of a contract, together with its history
     * and the vesting schedule exclusions.
     */
    private static boolean saveAutomaticContributionData(Integer contractId, NoticePlanDataVO noticePlanDataVO,
            Collection<NoticeDataTransactionHistoryVO> historyData) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.saveAutomaticContributionData > Entry").toString());
        }

        // Order matters: entries marked "D" are deleted before entries marked "I" are inserted. A
        // money type that is both deleted and re-inserted in one save therefore ends up present.
        // These three calls sit outside the try below, so their failures surface directly rather
        // than through handleDAOException.
        insertVestingDataTransactionHistory(noticePlanDataVO, contractId);
        deleteValuesFromVestingTable(contractId, noticePlanDataVO);
        insertVestingSchedule(contractId, noticePlanDataVO);

        int rowsUpdated;
        boolean isSaveSuccess = false;
        boolean updateNeeded = false;
        boolean insertTransactionHistorySuccess = false;

        try {
            // The auto enrollment row is written only when this returns true, and it returns false
            // for a null or empty history collection. In that case the method returns false
            // without inserting or updating the row, yet the vesting exclusion changes above have
            // already run.
            insertTransactionHistorySuccess = insertTransactionHistory(historyData, noticePlanDataVO, contractId);

            if (insertTransactionHistorySuccess) {

                updateNeeded = isContractDataAvailable(contractId, "NOTICE_DISTRIB_AUTO_ENROLL_DATA");
                logger.info("Update Needed:" + updateNeeded);

                if (updateNeeded) {
                    // The SET columns must keep the same order as the INSERT column list below,
                    // since both bind the same parameter array. CONTRACT_ID must stay last.
                    String UPDATE_AUTOMATIC_ENROLLMENT_DATA_SQL = "UPDATE PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA  "
                            + "SET     DATA_COMPLETE_IND =? ,     AUTO_ENROLL_TYPE =? ,     ACA_PCT =? ,     ACA_DATE =? ,     ACA_CUSTOM =? ,     "
                            + "EACA_CONTRIB_DAYS =? ,     EACA_SPD_EMP_CONT_REF =? ,     EACA_EMPLOYER_CONTRIB_IND =? ,     EACA_AUTO_CONTRIB_WTHDR_IND =? ,     "
                            + "QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1 =? ,     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1 =? ,     "
                            + "QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2 =? ,     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2 =? ,     "
                            + "QACA_ARRANGEMENT_OPTION =? ,     QACA_MATCHING_CONTRIB_OTHER_PLAN_IND =? ,     QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME =? ,     "
                            + "QACA_IS_SH_MATCH_TO_ROTH_IND =? ,     QACA_IS_SH_MATCH_TO_CATCH_UP_IND =? ,     QACA_AUTO_CONTRIB_WTHDR_DAYS =? ,     "
                            + "QACA_VESTING_FULLY_VESTED_IND =? ,     QACA_VESTING_LESS_THAN_1_YEAR_PCT =? ,     QACA_VESTING_1_TO_2_YEAR_PCT =? ,     "
                            + "QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND =? ,     QACA_SPD_EMP_CONTRIB_REFERENCE =? ,     QACA_NON_ELECTIVE_CONTRIB_PCT =? ,     "
                            + "QACA_NON_ELECTIVE_CONTRIB_OPTION =? ,     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND =? ,     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME =? ,     "
                            + "QACA_MATCH_OR_NON_ELECTIVE_CODE =? ,     QACA_AUTO_CONTRIB_WTHDR_IND =? ,     UPDATED_TS =? ,     ACA_ANNUAL_INCREASE_TYPE =?     "
                            + " WHERE CONTRACT_ID =?  ";

                    SQLUpdateHandler updater = new SQLUpdateHandler("jdbc/customerService",
                            UPDATE_AUTOMATIC_ENROLLMENT_DATA_SQL, UPDATE_AUTOMATIC_ENROLLMENT_DATA_TYPES);

                    Object[] params = getAutomaticContribution(noticePlanDataVO.getAutomaticEnrollmentVO(), contractId);
                    ArrayList<Object> temp = new ArrayList<Object>(Arrays.asList(params));
                    params = temp.toArray();
                    rowsUpdated = updater.update(params);

                    // If no row matches, isSaveSuccess stays false. There is no fallback to an
                    // insert.
                    if (rowsUpdated > 0) {
                        isSaveSuccess = true;
                        logger.info("Data updated successfully");
                    }

                }
                else {
                    // The column order must match the parameter array from
                    // getAutomaticContribution and the types array: 33 columns, 33 placeholders,
                    // with CONTRACT_ID last.
                    String INSERT_AUTOMATIC_ENROLLMENT_DATA_SQL = "INSERT INTO PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA"
                            + "     ("
                            + "     DATA_COMPLETE_IND ,"
                            + "     AUTO_ENROLL_TYPE ,"
                            + "     ACA_PCT ,"
                            + "     ACA_DATE ,"
                            + "     ACA_CUSTOM ,"
                            + "     EACA_CONTRIB_DAYS ,"
                            + "     EACA_SPD_EMP_CONT_REF ,"
                            + "     EACA_EMPLOYER_CONTRIB_IND ,"
                            + "     EACA_AUTO_CONTRIB_WTHDR_IND,"
                            + "     QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1 ,"
                            + "     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1 ,"
                            + "     QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2 ,"
                            + "     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2 ,"
                            + "     QACA_ARRANGEMENT_OPTION ,"
                            + "     QACA_MATCHING_CONTRIB_OTHER_PLAN_IND ,"
                            + "     QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME ,"
                            + "     QACA_IS_SH_MATCH_TO_ROTH_IND ,"
                            + "     QACA_IS_SH_MATCH_TO_CATCH_UP_IND ,"
                            + "     QACA_AUTO_CONTRIB_WTHDR_DAYS ,"
                            + "     QACA_VESTING_FULLY_VESTED_IND ,"
                            + "     QACA_VESTING_LESS_THAN_1_YEAR_PCT ,"
                            + "     QACA_VESTING_1_TO_2_YEAR_PCT ,"
                            + "     QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND ,"
                            + "     QACA_SPD_EMP_CONTRIB_REFERENCE ,"
                            + "     QACA_NON_ELECTIVE_CONTRIB_PCT ,"
                            + "     QACA_NON_ELECTIVE_CONTRIB_OPTION ,"
                            + "     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND ,"
                            + "     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME ,"
                            + "     QACA_MATCH_OR_NON_ELECTIVE_CODE ,"
                            + "     QACA_AUTO_CONTRIB_WTHDR_IND ,"
                            + "     UPDATED_TS ,"
                            + "\t   ACA_ANNUAL_INCREASE_TYPE ,"
                            + "     CONTRACT_ID )"
                            + "     VALUES(?,?,?,?,?,?,?,?,?,?,?,"
                            + "?,?,?,?,?,?,?,?,?,?,?,"
                            + "?,?,?,?,?,?,?,?,?,?,?)" + " ";

                    SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
                            INSERT_AUTOMATIC_ENROLLMENT_DATA_SQL, INSERT_AUTOMATIC_ENROLLMENT_DATA_TYPES);
                    int rowsInserted = insertHandler.insert(getAutomaticContribution(
                            noticePlanDataVO.getAutomaticEnrollmentVO(), contractId));

                    if (rowsInserted > 0) {
                        isSaveSuccess = true;
                        logger.info("Data inserted successfully");
                    }

                }
            }

        }
        catch (DAOException e) {
            logger.error(" NoticePlanDataDAO.insertVestingSchedule method Failed", e);
            throw handleDAOException(e, className, "saveAutomaticContributionData",
                    new StringBuffer("insertAutomaticContributionData failed for contract Id [").append(contractId)
                            .append("]").toString());
        }

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.saveAutomaticContributionData > Exit").toString());
        }
        return isSaveSuccess;

    }

    /**
     *Method to insert the audit_trail of the changed data of notice
     *@param historyDataCollection,noticePlanDataVO,contractId
     */
    private static boolean insertTransactionHistory(Collection<NoticeDataTransactionHistoryVO> historyDataCollection,
            NoticePlanDataVO noticePlanDataVO, Integer contractId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.insertTransactionHistory > Entry").toString());
        }
        Connection connection = null;
        PreparedStatement statement = null;
        boolean insertTransactionHistorySuccess = false;

        if ((null != historyDataCollection) && (historyDataCollection.size() > 0)) {
            try {
                // One sequence number is shared by every history row of this save. It is also
                // stored on noticePlanDataVO, so the caller can see which number was used.
                int sequenceNo = getNextSequence(contractId);
                noticePlanDataVO.setSequenceId(sequenceNo);

                connection = getReadUncommittedConnection(className, "jdbc/customerService");
                statement = connection.prepareStatement("INSERT INTO  "
                        + "PSW100.NOTICE_DISTRIB_DATA_HISTORY "
                        + "(CONTRACT_ID, FIELD_NAME, SEQUENCE_NO, FIELD_VALUE, ENTRY_TYPE, CREATED_TS, UPDATED_TS , "
                        + "UPDATED_PROFILE_ID)  " + "VALUES (?,?,?,?,?,current timestamp,current timestamp,?)");

                for (NoticeDataTransactionHistoryVO historyData : historyDataCollection) {

                    // This overwrites any sequence id already set on the history item.
                    historyData.setSequenceId(sequenceNo);

                    statement.setInt(1, historyData.getContractId());
                    statement.setString(2, historyData.getFieldName());
                    statement.setInt(3, historyData.getSequenceId());

                    if (historyData.getFieldValue() != null) {
                        statement.setString(4, historyData.getFieldValue());
                    }
                    else {
                        // A null value is stored as the literal "EMPTY", so a real value "EMPTY"
                        // cannot be told apart from null when reading history back.
                        statement.setString(4, "EMPTY");
                    }
                    statement.setString(5, historyData.getEntryType());
                    statement.setString(6, historyData.getUpdatedByProfileId());
                    statement.addBatch();

                }

                int[] noOfRowsAffected = statement.executeBatch();

                // The collection is non-empty here, so the result has one entry per batched row.
                // Success therefore means executeBatch did not throw. The per-row counts are not
                // checked.
                if (noOfRowsAffected.length > 0) {
                    insertTransactionHistorySuccess = true;
                }
            }
            catch (SQLException e) {
                throw new SystemException(e, "Method: insertTransactionHistory failed to execute ");
            }
            finally {
                close(statement, connection);

            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.insertTransactionHistory > Exit").toString());
        }
        return insertTransactionHistorySuccess;
    }

    /**
     * Method to get the excluded Details against the vesting schedule
     * @param contractId
     * @param noticeTypeCode
     * @return List
     */
    public static List<NoticePlanVestingMTExcludeVO> readExcludeDetailsForVestingSchedules(Integer contractId,
            String noticeTypeCode) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.readExcludeDetailsForVestingSchedules > Entry")
                    .toString());
        }

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        List<NoticePlanVestingMTExcludeVO> noticePlanVestingMTExcludeVO = new ArrayList<NoticePlanVestingMTExcludeVO>();
        try {

            connection = getConnectionCSDB();
            // A null notice type code returns the exclusions of every notice type for the
            // contract.
            if (noticeTypeCode != null) {
                statement = connection
                        .prepareStatement("SELECT CONTRACT_ID, NOTICE_TYPE_CODE, MONEY_TYPE_ID, SEQUENCE_NO, UPDATED_TS FROM "
                                + "PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA WHERE CONTRACT_ID = ? AND NOTICE_TYPE_CODE = ? "
                                + " for read only ");

                // contractId is unboxed, so a null contract id throws NullPointerException, which
                // is not wrapped in SystemException.
                statement.setInt(1, contractId);
                statement.setString(2, noticeTypeCode);
            }
            else {
                statement = connection
                        .prepareStatement("SELECT CONTRACT_ID, NOTICE_TYPE_CODE, MONEY_TYPE_ID, SEQUENCE_NO, UPDATED_TS FROM "
                                + "PSW100. "
                                + "NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA WHERE CONTRACT_ID = ? for read only ");
                statement.setInt(1, contractId);
            }
            statement.execute();
            resultSet = statement.getResultSet();

            if (resultSet != null) {

                while (resultSet.next()) {
                    NoticePlanVestingMTExcludeVO excludedMoneyTypes = new NoticePlanVestingMTExcludeVO();
                    excludedMoneyTypes.setSequenceId(resultSet.getInt("SEQUENCE_NO"));
                    excludedMoneyTypes.setMoneyTypeId(resultSet.getString("MONEY_TYPE_ID"));
                    excludedMoneyTypes.setNoticeTypeCode(resultSet.getString("NOTICE_TYPE_CODE"));
                    excludedMoneyTypes.setContractId(resultSet.getInt("CONTRACT_ID"));
                    noticePlanVestingMTExcludeVO.add(excludedMoneyTypes);
                }
            }
        }
        catch (SQLException e) {
            throw new SystemException(e,
                    new StringBuffer("readExcludeDetailsForVestingSchedules failed for contract [").append(contractId)
                            .append("]").toString());
        }
        finally {
            close(statement, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.readExcludeDetailsForVestingSchedules > Exit")
                    .toString());
        }
        // Never null. The list is empty when nothing matches.
        return noticePlanVestingMTExcludeVO;
    }

    /**
     * 
     * @param moneyTypeList
     * @return Map
     * @throws SystemException
     */
    public static Map<String, String> getexcludeIndForMoneyTypeShortNameMap(List<String> moneyTypeList)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer())
                    .append("NoticePlanDAO.getexcludeIndForMoneyTypeShortNameMap > Entry").toString());
        }
        Map<String, String> excludeIndForMoneyTypeShortNameMap = new HashMap<String, String>();

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {

            connection = getConnectionCSDB();
            statement = connection.prepareStatement("SELECT CONTRACT_ID, NOTICE_TYPE_CODE, MONEY_TYPE_ID, SEQUENCE_NO,"
                    + " UPDATED_TS FROM "
                    + "PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA WHERE CONTRACT_ID = ? AND NOTICE_TYPE_CODE = ? "
                    + " for read only ");

            statement.setInt(1, 70300);
            statement.execute();
            resultSet = statement.getResultSet();

            while (resultSet.next()) {

                // trimToEmpty strips surrounding blanks and turns a null id into an empty-string
                // key. Duplicate ids collapse into one key whose value is always "Y".
                excludeIndForMoneyTypeShortNameMap.put(StringUtils.trimToEmpty(resultSet.getString("MONEY_TYPE_ID")), "Y");
            }
        }
        catch (SQLException exception) {
            logger.error("getexcludeIndForMoneyTypeShortNameMap method Failed", exception);
            throw new SystemException(exception, "NoticePlanDataDAO.getexcludeIndForMoneyTypeShortNameMap method Failed");
        }
        finally {
            close(statement, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer())
                    .append("NoticePlanDAO.getexcludeIndForMoneyTypeShortNameMap > Exit").toString());
        }
        return excludeIndForMoneyTypeShortNameMap;

    }

    /**
     * Deletes the money type exclusions marked for deletion.
     * 
     * @param contractId
     * @param noticePlanDataVO
     */
    private static void deleteValuesFromVestingTable(Integer contractId, NoticePlanDataVO noticePlanDataVO)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.deleteValuesFromVestingTable > Entry").toString());
        }

        Connection connection = null;
        PreparedStatement statement = null;

        // A null or empty list does nothing, and no exit log is written.
        if ((null != noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList())
                && (noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList().size() > 0)) {
            try {

                for (NoticePlanVestingMTExcludeVO noticePlanVestingMTExcludeVO : noticePlanDataVO
                        .getNoticePlanVestingMTExcludeVOHistoryList()) {
                    // StringUtils.equals is null-safe, so entries with a null action type are
                    // skipped rather than failing.
                    if (StringUtils.equals(noticePlanVestingMTExcludeVO.getActionType(), "D")) {
                        // one connection and statement for all deletions
                        if (connection == null) {
                            connection = getReadUncommittedConnection(className, "jdbc/customerService");

                            statement = connection
                                    .prepareStatement(" DELETE FROM PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA "
                                            + " WHERE "
                                            + "CONTRACT_ID = ? AND MONEY_TYPE_ID = ?");
                        }

                        // The method's contractId is used here, not the contract id held on each
                        // entry. A null contractId throws NullPointerException on unboxing.
                        statement.setInt(1, contractId);
                        statement.setString(2, noticePlanVestingMTExcludeVO.getMoneyTypeId());

                        // Deletions run one at a time rather than batched. If one fails, the
                        // earlier ones have already executed.
                        statement.execute();
                    }
                }
            }
            catch (SQLException e) {
                logger.error(" NoticePlanDataDAO.deleteValuesFromVestingTable method Failed", e);
                throw new SystemException(e, "Method: deleteValuesFromVestingTable failed to execute ");
            }
            finally {
                close(statement, connection);

            }

            if (logger.isDebugEnabled()) {
                logger.debug((new StringBuffer()).append("NoticePlanDAO.deleteValuesFromVestingTable > Exit")
                        .toString());
            }
        }
    }

    /**
     * Method to insert the excluded details for the vesting schedule in the db PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA
     * 
     * @param contractId
     * @param noticePlanDataVO
     */
    private static void insertVestingSchedule(int contractId, NoticePlanDataVO noticePlanDataVO) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.insertVestingSchedule > Entry").toString());
        }

        Connection connection = null;
        PreparedStatement statement = null;

        if ((null != noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList())
                && (noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList().size() > 0)) {

            try {

                connection = getReadUncommittedConnection(className, "jdbc/customerService");
                statement = connection.prepareStatement("INSERT INTO  "
                        + "PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA "
                        + "(CONTRACT_ID, NOTICE_TYPE_CODE, SEQUENCE_NO, MONEY_TYPE_ID, "
                        + "UPDATED_TS)  " + "VALUES (?,?,?,?,current timestamp)");

                for (NoticePlanVestingMTExcludeVO noticePlanVestingMTExcludeVO : noticePlanDataVO
                        .getNoticePlanVestingMTExcludeVOHistoryList()) {

                    // Both conditions are required: an "I" entry whose exclude flag is false is
                    // ignored, as is an excluded entry with any other action type.
                    if ((noticePlanVestingMTExcludeVO.isExcludeInd() == true)
                            && (StringUtils.equals(noticePlanVestingMTExcludeVO.getActionType(), "I"))) {

                        // Contract id and sequence id come from each entry, not from the
                        // contractId argument.
                        statement.setInt(1, noticePlanVestingMTExcludeVO.getContractId());
                        statement.setString(2, noticePlanVestingMTExcludeVO.getNoticeTypeCode());
                        statement.setInt(3, noticePlanVestingMTExcludeVO.getSequenceId());
                        statement.setString(4, noticePlanVestingMTExcludeVO.getMoneyTypeId());

                        statement.addBatch();
                    }
                }

                statement.executeBatch();
            }
            catch (SQLException e) {
                logger.error(" NoticePlanDataDAO.insertVestingSchedule method Failed", e);
                throw new SystemException(e, "Method: insertVestingSchedule failed to execute ");
            }
            finally {
                close(statement, connection);
            }

            if (logger.isDebugEnabled()) {
                logger.debug((new StringBuffer()).append("NoticePlanDAO.insertVestingSchedule > Exit").toString());
            }
        }
    }

}

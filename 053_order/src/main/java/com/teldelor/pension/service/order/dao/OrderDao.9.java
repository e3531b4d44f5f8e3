package com.teldelor.pension.service.order.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanListQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;
import com.teldelor.pension.service.order.valueobject.QDIAContractDIOFundData;
import com.teldelor.pension.service.order.valueobject.QDIAContractData;
import com.teldelor.pension.service.order.valueobject.QDIAEmployeeData;
import com.teldelor.pension.service.order.valueobject.QDIANotificationXmlData;
import com.teldelor.pension.service.order.valueobject.QDIAOverdueMailingData;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class OrderDao extends BaseDatabaseDAO {

    public static final String className = OrderDao.class.getName();

    public static final Logger logger = Logger.getLogger(OrderDao.class);

    /**
     * Bean property names handed to the query handler for each overdue mailing row. Their order
     * has to line up with the columns the overdue query selects.
     */
    private String[] qdiaOverdueMailingProperties = new String[]{
            "batchId",
            "contractId",
            "lastUpdatedTs",
            "proposalNo"
    };

    /**
     * Returns batch contracts whose process status is in the given list, each with its proposal
     * number. Because this is an inner join on CONTRACT_CS, a batch contract with no CS row is
     * left out. An empty result gives an empty list, never null.
     */
    public List<QDIABatchContractData> getQdiaBatchContractDataByStatus(String ftpSatausParams)
            throws OrderDaoException {
        logger.debug("entry -> getQdiaBatchContractDataByStatus");
        List<QDIABatchContractData> qdiaBatchContractDataList = new ArrayList<QDIABatchContractData>();

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        QDIABatchContractData qdiaBatchContractData = null;
        StringBuffer qdiaBatchContractDataByStatusQuery = new StringBuffer();

        qdiaBatchContractDataByStatusQuery.append(
                "SELECT QBC.BATCH_ID, QBC.CONTRACT_ID," +
                        "QBC.TRANSFER_EXPECTED_DATE," +
                        "QBC.BLACK_OUT_START_DATE," +
                        "QBC.BLACK_OUT_END_DATE," +
                        "QBC.CONTRIBUTION_EXPECTED_DATE," +
                        "QBC.PROCESS_STATUS_CODE," +
                        "QBC.LAST_UPDATED_TS, " +
                        "CS.PROPOSAL_NO " +
                        "FROM EZK100.QDIA_BATCH_CONTRACT QBC, " +
                        "EZK100.CONTRACT_CS CS " +
                        "WHERE  QBC.CONTRACT_ID = CS.CONTRACT_ID ");

        qdiaBatchContractDataByStatusQuery.append("AND  QBC.PROCESS_STATUS_CODE IN (");
        // The status values are written into the SQL text itself, not bound as parameters.
        // Whatever this returns becomes the full body of the IN list.
        qdiaBatchContractDataByStatusQuery.append(getPrefixSingleQuoteValues(ftpSatausParams));
        qdiaBatchContractDataByStatusQuery.append(") ");
        // FOR READ ONLY tells DB2 the cursor will not be used for positioned updates.
        qdiaBatchContractDataByStatusQuery.append(" FOR READ ONLY");
        logger.debug("getQdiaBatchContractDataByStatus -> query : "
                + qdiaBatchContractDataByStatusQuery.toString());

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");

            stmt = conn.prepareStatement(qdiaBatchContractDataByStatusQuery.toString());

            rs = stmt.executeQuery();
            ArrayList reasonCodeList;
            while (rs.next()) {
                String processStatusCode = rs.getString("PROCESS_STATUS_CODE");
                int batchId = rs.getInt("BATCH_ID");
                int contractId = rs.getInt("CONTRACT_ID");
                reasonCodeList = null;
                // Reject codes are fetched only for rows whose status is FCD, ignoring case. Every
                // other row gets a null reason list, not an empty one.
                if (processStatusCode.equalsIgnoreCase("FCD")) {
                    reasonCodeList = new ArrayList();
                    // This runs one more query on its own connection for each FCD row, while the
                    // outer result set is still open.
                    reasonCodeList = getQdiaBatchContractRejected(batchId, contractId);
                }
                // Values are read again from the current row, so this must stay inside the
                // rs.next() loop before the cursor advances.
                qdiaBatchContractData = new QDIABatchContractData(rs.getInt("BATCH_ID"),
                        rs.getDate("BLACK_OUT_END_DATE"), rs.getDate("BLACK_OUT_START_DATE"),
                        rs.getInt("CONTRACT_ID"), rs.getDate("CONTRIBUTION_EXPECTED_DATE"),
                        rs.getDate("LAST_UPDATED_TS"), rs.getString("PROCESS_STATUS_CODE"),
                        rs.getDate("TRANSFER_EXPECTED_DATE"), rs.getBigDecimal("PROPOSAL_NO"),
                        reasonCodeList);
                qdiaBatchContractDataList.add(qdiaBatchContractData);
            }

            // The result set is closed only on the normal path. The statement and connection are
            // closed in the finally block on every path.
            rs.close();
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "getQdiaBatchContractDataByStatus()",
                    "Problem occurred in sql query : " + qdiaBatchContractDataByStatusQuery);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getQdiaBatchContractDataByStatus()", "Unable to get QDIA Batch Contract data ");
        } finally {
            close(stmt, conn);
        }

        logger.debug("exit <- getQdiaBatchContractDataByStatus()");
        return qdiaBatchContractDataList;

    }

    /**
     * Returns every reject code recorded for the batch and contract pair, one entry per row,
     * keeping duplicates. The list is empty when none exist.
     */
    public ArrayList getQdiaBatchContractRejected(int batchId, int contractId)
            throws OrderDaoException {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        ArrayList reasonCodeList = new ArrayList();
        StringBuffer qdiaBatchContractRejectQuery = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            qdiaBatchContractRejectQuery = new StringBuffer(
                    "SELECT QDIA_BATCH_ID, CONTRACT_ID,QDIA_REJECT_CODE "
                            + "FROM EZK100.QDIA_BATCH_CONTRACT_REJECT " + "WHERE  QDIA_BATCH_ID = ? "
                            + "AND CONTRACT_ID = ? ");

            stmt = conn.prepareStatement(qdiaBatchContractRejectQuery.toString());
            stmt.setInt(1, batchId);
            stmt.setInt(2, contractId);
            rs = stmt.executeQuery();
            logger.debug("qdiaBatchContractRejectQuery -> query : "
                    + qdiaBatchContractRejectQuery.toString());
            while (rs.next()) {
                reasonCodeList.add(rs.getString("QDIA_REJECT_CODE"));
            }

            rs.close();
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "getQdiaBatchContractRejected()",
                    "Problem occurred in sql query : " + qdiaBatchContractRejectQuery);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getQdiaBatchContractRejected()", "Unable to get QDIA Batch Contract Rejected data ");
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getQdiaBatchContractRejected()");
        return reasonCodeList;
    }


    /**
     * Sets the status and stamps LAST_UPDATED_TS with the database's CURRENT TIMESTAMP, not the
     * application clock. The row count is not checked, so if no row matches the batch and
     * contract, nothing changes and no error is raised.
     */
    public void updateQdiaBatchContractPsStatus(QDIABatchContractData qdiaBatchContractData)
            throws OrderDaoException {
        logger.debug("entry -> updateQdiaBatchContractPsStatus");
        Connection conn = null;
        PreparedStatement stmt = null;
        // This buffer is used only in the debug log. The text prepared below must stay identical
        // to it, or the log will show a different statement from the one executed.
        StringBuffer query = new StringBuffer("UPDATE EZK100.QDIA_BATCH_CONTRACT QD " +
                "SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP " +
                "WHERE QD.BATCH_ID = ? " +
                "AND QD.CONTRACT_ID = ? ");

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_UPDATE_QDIA_BATCH_CONTRACT_PS_STATUS: " + query);

            stmt = conn.prepareStatement("UPDATE EZK100.QDIA_BATCH_CONTRACT QD " +
                    "SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP " +
                    "WHERE QD.BATCH_ID = ? " +
                    "AND QD.CONTRACT_ID = ? ");

            stmt.setString(1, qdiaBatchContractData.getProcessStatusCode());
            stmt.setInt(2, qdiaBatchContractData.getBatchId());
            stmt.setInt(3, qdiaBatchContractData.getContractId());
            stmt.executeUpdate();
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "updateQdiaBatchContractPsStatus",
                    "Problem occurred in sql query : " + "UPDATE EZK100.QDIA_BATCH_CONTRACT QD " +
                            "SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP " +
                            "WHERE QD.BATCH_ID = ? " +
                            "AND QD.CONTRACT_ID = ? ");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "updateQdiaBatchContractPsStatus()",
                    "Problem occurred in function updateQdiaBatchContractPsStatus()");
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- updateQdiaBatchContractPsStatus");
    }

    /**
     * Finds the QDIA batch contracts whose mailing is overdue by more than the given number of hours.
     *
     * @param qdiaStatus
     * @param qdiaShipmentStatus
     * @param qdiaOrderConfirmedStatus
     * @param overdueHours
     * @return
     * @throws OrderDaoException
     */
    public List<QDIAOverdueMailingData> getOverdueMailingDataByStatusAndHours(String qdiaStatus, String qdiaShipmentStatus, String qdiaOrderConfirmedStatus, int overdueHours) throws OrderDaoException {
        logger.debug("entry -> getOverdueMailingDataByStatusAndHours");
        List<QDIAOverdueMailingData> qdiaOverdueMailingData = new ArrayList<>();

        try {
            // All connection handling is left to the handler, so only its DAOException is caught
            // here.
            SelectBeanListQueryHandler handler =
                    new SelectBeanListQueryHandler("jdbc/customerService", SQL_OVERDUE_MAILING_DATA_BY_STATUS_AND_HOURS,
                            QDIAOverdueMailingData.class, qdiaOverdueMailingProperties);

            // The four values are passed in this order to the query's placeholders. overdueHours
            // is autoboxed to an Integer.
            qdiaOverdueMailingData = (List) handler.select(new Object[]{qdiaStatus,
                    qdiaShipmentStatus, qdiaOrderConfirmedStatus, overdueHours});
            logger.debug("Executing SQL_OVERDUE_MAILING_DATA_BY_STATUS_AND_HOURS Query: ");
        } catch (DAOException daoException) {
            throw new OrderDaoException(daoException, className, "getOverdueMailingDataByStatusAndHours()",
                    "Unable to get QDIA Batch Overdue Mailing Contract data ");
        }

        logger.debug("exit <- getOverdueMailingDataByStatusAndHours()");
        return qdiaOverdueMailingData;
    }

    /**
     * Always returns a list with exactly one element. The stored procedure's result sets are read
     * in a fixed order: the contract row, then the DIO fund rows, then the employee rows. With no
     * contract row, or with any missing contract or fund data, the element holds null contract,
     * fund and employee data. With a valid contract but no employees, it holds an empty
     * QDIAContractData and null funds and employees.
     */
    public static List<QDIANotificationXmlData> getQDIANotificationXmlData(int contractId) throws OrderDaoException {
        logger.debug("entry -> getQDIANotificationXmlData");
        List<QDIANotificationXmlData> qdiaNotificationXmlData = new ArrayList<>();

        Connection connection = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;
        QDIAContractData qdiaContractData = null;
        QDIAEmployeeData[] qdiaEmployeeData = null;
        QDIAContractDIOFundData[] qdiaContractDIOFundData = null;
        ArrayList<QDIAEmployeeData> qdiaEmployeeDataList = new ArrayList<>();
        ArrayList<QDIAContractDIOFundData> qdiaContractDIOFundDataList = new ArrayList<>();
        QDIAEmployeeData qdiaEmployeeDataItem = null;
        QDIAContractDIOFundData qdiaContractDIOFundDataItem = null;
        boolean rejectContractNoContractData = false;
        boolean rejectContractNoEmployeeData = false;
        String missingContractDataColumns = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");

            // Each getMoreResults call below moves to the next result set, so the fund read must
            // come before the employee read. The employee set is reached only when the contract
            // passed validation.
            statement = connection.prepareCall("call EZK100.GET_QDIA_CONTRACT_AND_EMPLOYEE_DATA (?)");

            statement.setInt(1, contractId);

            statement.execute();
            resultSet = statement.getResultSet();

            if (null != resultSet && resultSet.next()) {
                qdiaContractData = new QDIAContractData();
                qdiaContractData.setSysetmDate(resultSet.getDate("SYSETM_DATE"));
                qdiaContractData.setContractId(resultSet.getInt("CONTRACT_ID"));
                qdiaContractData.setTeldelorCompanyID(resultSet.getString("TELDELOR_COMPANY_ID"));
                qdiaContractData.setContractName(resultSet.getString("CONTRACT_NAME"));
                qdiaContractData.setClientName(resultSet.getString("CLIENT_NAME"));
                qdiaContractData.setPlanName(resultSet.getString("PLAN_NAME"));
                qdiaContractData.setAddrLine1(resultSet.getString("ADDR_LINE_1"));
                qdiaContractData.setAddrLine2(resultSet.getString("ADDR_LINE_2"));
                qdiaContractData.setCityName(resultSet.getString("CITY_NAME"));
                qdiaContractData.setStateCode(resultSet.getString("STATE_CODE"));
                qdiaContractData.setZipCode(resultSet.getString("ZIP_CODE"));
                qdiaContractData.setCountryName(resultSet.getString("COUNTRY_NAME"));
                qdiaContractData.setMainGroupFieldOfficeNo(resultSet.getString("MAIN_GROUP_FIELD_OFFICE_NO"));
                qdiaContractData.setGroupFieldOfficeNo(resultSet.getString("GROUP_FIELD_OFFICE_NO"));
                qdiaContractData.setPrimaryContactFirstName(resultSet.getString("PRIMARY_CONTACT_FIRST_NAME"));
                qdiaContractData.setPrimaryContactLastName(resultSet.getString("PRIMARY_CONTACT_LAST_NAME"));
                qdiaContractData.setPrimaryContactPhoneNo(resultSet.getString("PRIMARY_CONTACT_PHONE_NO"));
                qdiaContractData.setAeServiceInd(resultSet.getString("AE_SERVICE_IND"));
                qdiaContractData.setDeferType(resultSet.getString("DEFER_TYPE"));
                qdiaContractData.setDefDeferPct(resultSet.getString("DEF_DEFER_PCT"));
                qdiaContractData.setAePlanEntryDate(resultSet.getDate("AE_PLAN_ENTRY_DATE"));
                qdiaContractData.setAeFreqPlanEntry(resultSet.getString("AE_FREQ_PLAN_ENTRY"));
                qdiaContractData.setAeOptOutDeadline(resultSet.getBigDecimal("AE_OPT_OUT_DEADLINE"));
                qdiaContractData.setPlanDeferLimitPct(resultSet.getBigDecimal("PLAN_DEFER_LIMIT_PCT"));
                qdiaContractData.setPlanDeferLimitAmt(resultSet.getBigDecimal("PLAN_DEFER_LIMIT_AMT"));
                qdiaContractData.setIndividSecur(resultSet.getString("INDIVID_SECUR"));
                qdiaContractData.setDioRestrictions(resultSet.getString("DIO_RESTRICTIONS"));
                qdiaContractData.setQdiaImposeRestrictionInd(resultSet.getString("QDIA_IMPOSE_RESTRICTION_IND"));

                // Only whether this text is blank matters below. Any content marks the contract
                // for rejection.
                missingContractDataColumns = getMissingDataListForContract(qdiaContractData);

                statement.getMoreResults();
                resultSet = statement.getResultSet();
                if (null != resultSet) {
                    while (resultSet.next()) {
                        qdiaContractDIOFundDataItem = new QDIAContractDIOFundData();

                        qdiaContractDIOFundDataItem.setContractnumber(resultSet.getInt("CONTRACTNUMBER"));
                        qdiaContractDIOFundDataItem.setRatetype(resultSet.getString("RATETYPE"));
                        qdiaContractDIOFundDataItem.setFundname(resultSet.getString("FUNDNAME"));
                        qdiaContractDIOFundDataItem.setFundInvestmentid(resultSet.getString("FUND_INVESTMENTID"));
                        qdiaContractDIOFundDataItem.setRetirementDateMin(resultSet.getDate("RETIREMENT_DATE_MIN"));
                        qdiaContractDIOFundDataItem.setRetirementDateMax(resultSet.getDate("RETIREMENT_DATE_MAX"));
                        qdiaContractDIOFundDataItem.setLifecycleFundInd(resultSet.getString("LIFECYCLE_FUND_IND"));
                        qdiaContractDIOFundDataItem.setFundFamilyCd(resultSet.getString("FUND_FAMILY_CD"));

                        qdiaContractDIOFundDataList.add(qdiaContractDIOFundDataItem);
                    }
                }

                // When the procedure returns no fund rows, the array stays null and is passed to
                // validateDIOFund as null.
                if (qdiaContractDIOFundDataList != null && !qdiaContractDIOFundDataList.isEmpty()) {
                    qdiaContractDIOFundData = qdiaContractDIOFundDataList.toArray(new QDIAContractDIOFundData[0]);
                }


                ArrayList<String> dioFundValidationList = validateDIOFund(qdiaContractDIOFundData);

                // Each validation entry is appended followed by a comma. Any entry at all makes
                // the text non-blank, so a single failed fund check rejects the whole contract.
                if (dioFundValidationList.size() > 0) {
                    for (String dioFund : dioFundValidationList) {
                        missingContractDataColumns = missingContractDataColumns + dioFund + ",";
                    }

                }

                /* reject the contract when any required contract or DIO fund data is missing */
                if (StringUtils.isNotBlank(missingContractDataColumns)) {
                    // Nulling the contract here is what sends the method into the reject-all
                    // branch below. The list of missing columns is still passed out in the result,
                    // so the caller can see why.
                    qdiaContractData = null;
                }

            }

            // Covers both an empty first result set and a contract rejected above for missing
            // data.
            if (null == qdiaContractData) {
                rejectContractNoContractData = true;
            }

            if (!rejectContractNoContractData) {
                statement.getMoreResults();
                resultSet = statement.getResultSet();

                if (null != resultSet) {
                    while (resultSet.next()) {
                        qdiaEmployeeDataItem = new QDIAEmployeeData();
                        qdiaEmployeeDataItem.setProfileId(resultSet.getBigDecimal("PROFILE_ID"));
                        qdiaEmployeeDataItem.setFirstName(resultSet.getString("FIRST_NAME"));
                        qdiaEmployeeDataItem.setMiddleInitial(resultSet.getString("MIDDLE_INITIAL"));
                        qdiaEmployeeDataItem.setLastName(resultSet.getString("LAST_NAME"));
                        qdiaEmployeeDataItem.setEeBirthDate(resultSet.getDate("EE_BIRTH_DATE"));
                        qdiaEmployeeDataItem.setPreferredLanguageCode(resultSet.getString("PREFERRED_LANGUAGE_CODE"));
                        qdiaEmployeeDataItem.setEeAddrLine1(resultSet.getString("EE_ADDR_LINE_1"));
                        qdiaEmployeeDataItem.setEeAddrLine2(resultSet.getString("EE_ADDR_LINE_2"));
                        qdiaEmployeeDataItem.setEeCityName(resultSet.getString("EE_CITY_NAME"));
                        qdiaEmployeeDataItem.setEeStateCode(resultSet.getString("EE_STATE_CODE"));
                        qdiaEmployeeDataItem.setEeZipCode(resultSet.getString("EE_ZIP_CODE"));
                        qdiaEmployeeDataItem.setEeCountryName(resultSet.getString("EE_COUNTRY_NAME"));

                        qdiaEmployeeDataList.add(qdiaEmployeeDataItem);
                    }
                }

                // Zero employee rows counts as a rejection, even though the contract data was
                // valid.
                if (qdiaEmployeeDataList != null && !qdiaEmployeeDataList.isEmpty()) {
                    qdiaEmployeeData = qdiaEmployeeDataList.toArray(new QDIAEmployeeData[0]);

                } else {
                    rejectContractNoEmployeeData = true;
                }
            }

            // Only the last result set obtained is closed here. The statement and connection are
            // released in the finally block.
            if (null != resultSet) {
                resultSet.close();
            }

            if (rejectContractNoContractData) {
                qdiaEmployeeData = null;
                qdiaContractData = null;
                qdiaContractDIOFundData = null;
            }

            // Unlike the no-contract case, the contract slot becomes a new empty QDIAContractData
            // rather than null. Funds and employees are still cleared.
            if (rejectContractNoEmployeeData) {
                qdiaEmployeeData = null;
                qdiaContractData = new QDIAContractData();
                qdiaContractDIOFundData = null;
            }


            // The missing-column text is passed even when the contract was rejected, so the caller
            // receives the reason alongside the null data.
            qdiaNotificationXmlData.add(new QDIANotificationXmlData(qdiaContractDIOFundData, qdiaContractData, qdiaEmployeeData, missingContractDataColumns));
            logger.debug("Executing SQL_QDIA_NOTIFICATION_XML_DATA Query: ");

        } catch (SystemException e) {
            throw new OrderDaoException(e, className, "getQDIANotificationXmlData()",
                    "Unable to get QDIA Notification Xml data");
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "getQDIANotificationXmlData()",
                    "Unable to get QDIA Notification Xml data");
        } finally {
            close(statement, connection);
        }

        logger.debug("exit <- getQDIANotificationXmlData()");
        return qdiaNotificationXmlData;
    }
}

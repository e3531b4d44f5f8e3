package com.teldelor.pension.service.order.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanListQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.Contract;
import com.teldelor.pension.service.order.valueobject.Employee;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import org.apache.log4j.Logger;

/**
 * Data access for order batches in the EZK100 schema, reached through the jdbc/customerService
 * data source. Each method opens its own connection and closes it before returning or throwing.
 * Every SQL or connection failure is rethrown as OrderDaoException.
 */
public class OrderDao extends BaseDatabaseDAO {
    /**
     * Passed to getDefaultConnection and to every OrderDaoException, so failures name this class.
     */
    public static final String className = OrderDao.class.getName();
    public static final Logger logger = Logger.getLogger(OrderDao.class);

    /**
     * Returns the ids of AE_DM_EKIT batches that have the given status and run date. The list is
     * empty, never null, when nothing matches.
     */
    public Collection<Integer> getDMEkitOrderIdsByStatusAndRunDate(String status, Date runDate)
            throws OrderDaoException {
        logger.debug("entry -> getDMEkitOrderIdsByStatusAndRunDate");
        logger.debug("status -> " + status);
        logger.debug("run date -> " + runDate);
        logger.debug("batch type code -> " + "AE_DM_EKIT");

        Collection<Integer> listOfOrders = new ArrayList<Integer>();
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;

        // The placeholders are bound in order: status, run date, then the fixed batch type code.
        StringBuffer query = new StringBuffer("SELECT OB.BATCH_ID" + " FROM EZK100.ORDER_BATCH OB"
                + " WHERE OB.BATCH_STATUS_CODE = ?" + " AND OB.BATCH_RUNDATE = ?"
                + " AND OB.BATCH_TYPE_CODE = ?");
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_GET_ORDER_IDS_BY_STATUS Query: " + query);
            stmt = conn.prepareStatement(query.toString());

            stmt.setString(1, status);
            stmt.setDate(2, runDate);
            stmt.setString(3, "AE_DM_EKIT");

            rs = stmt.executeQuery();
            while (rs.next()) {
                listOfOrders.add(rs.getInt("BATCH_ID"));
            }
            rs.close();

        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className,
                    "getDMEkitOrderIdsByStatusAndRunDate() ", " statusId: " + status + " and runDate "
                            + runDate);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getDMEkitOrderIdsByStatusAndRunDate() ",
                    "Problem occurred in method getDMEkitOrderIdsByStatus() statusId " + status
                            + " and runDate " + runDate);
        } finally {
            // Runs on success and on failure, so the statement and connection are released either
            // way.
            close(stmt, conn);
        }
        logger.debug("exit <- getDMEkitOrderIdsByStatusAndRunDate()");
        return listOfOrders;
    }

    /**
     * Sets a batch's status and then records the same status in BATCH_STATUS_HISTORY. The history
     * row is written only after the update returns without error. orderId must not be null,
     * because unboxing it for setInt would throw NullPointerException.
     */
    public static void updateDMEkitOrderStatus(Integer orderId, String status)
            throws OrderDaoException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateDMEkitOrderStatus(Integer orderId, String status)");
        }

        Connection connection = null;
        PreparedStatement stmt = null;

        // Any failure getting the connection, checked or unchecked, becomes OrderDaoException. The
        // statement is still null at this point.
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
        } catch (SQLException e) {
            close(stmt, connection);
            throw new OrderDaoException(e, className, "updateDMEkitOrderStatus() ",
                    " problem getting connection: ");
        } catch (Exception e) {
            close(stmt, connection);
            throw new OrderDaoException(e, className, "updateDMEkitOrderStatus() ",
                    " problem getting connection: ");
        }

        try {
            stmt = connection.prepareStatement("UPDATE EZK100.ORDER_BATCH"
                    + " SET BATCH_STATUS_CODE = ?" + " WHERE BATCH_ID = ? ");
            stmt.setString(1, status);
            stmt.setInt(2, orderId);
            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            // The finally block below covers only the history insert, so this path has to close
            // the connection itself before throwing.
            close(stmt, connection);
            throw new OrderDaoException(sqlException, className, "updateDMEkitOrderStatus() ",
                    " problem updating order ");
        }

        try {
            stmt = connection
                    .prepareStatement("INSERT INTO EZK100.BATCH_STATUS_HISTORY ( BATCH_ID, BATCH_STATUS_CODE, BATCH_STATUS_EFFECTIVE_TS ) VALUES (?, ?, CURRENT TIMESTAMP)");
            stmt.setInt(1, orderId);
            stmt.setString(2, status);

            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "updateDMEkitOrderStatus() ",
                    " problem inserting history ");
        } finally {
            close(stmt, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateDMEkitOrderStatus(Integer orderId, String status)");
        }
    }

    /**
     * Sets the run date of one batch. The date must be a java.sql.Date at runtime, or the cast
     * below throws ClassCastException. orderId must not be null.
     */
    public static void updateBatchRunDate(Integer orderId, java.util.Date date) throws OrderDaoException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateBatchRunDate(Integer orderId, Date Date)");
        }

        Connection connection = null;
        PreparedStatement stmt = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
        } catch (SQLException e) {
            close(stmt, connection);
            throw new OrderDaoException(e, className, "updateBatchRunDate() ",
                    " problem getting connection: ");
        } catch (Exception e) {
            close(stmt, connection);
            throw new OrderDaoException(e, className, "updateBatchRunDate() ",
                    " problem getting connection: ");
        }

        try {
            stmt = connection.prepareStatement("UPDATE EZK100.ORDER_BATCH"
                    + " SET BATCH_RUNDATE = ?" + " WHERE BATCH_ID = ? ");
            stmt.setDate(1, (Date) date);
            stmt.setInt(2, orderId);
            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "updateBatchRunDate() ",
                    " problem updating order ");
        } finally {
            close(stmt, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateBatchRunDate(Integer orderId, Date date)");
        }
    }

    /**
     * Creates a batch row and its first status-history row, then returns the new batch id. The id
     * comes from the database sequence, not from batchData. The run date and effective date must
     * be java.sql.Date instances, because they are cast below.
     */
    public static int insertOrder(Batch batchData) throws OrderDaoException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> insertOrder(Date runDate)");
        }

        // Placeholder until the sequence is read. If reading the sequence fails, the log line
        // prints this value unchanged.
        int orderId = 1;
        Connection connection = null;
        PreparedStatement stmt = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
        } catch (SQLException e) {
            close(stmt, connection);
            throw new OrderDaoException(e, className, "insertOrder() ",
                    " problem getting connection: ");
        } catch (Exception e) {
            close(stmt, connection);
            throw new OrderDaoException(e, className, "insertOrder() ",
                    " problem getting connection: ");
        }

        // Retrieve next batch id
        try {
            // The sequence is read on the same connection as the inserts that follow. The single
            // value it returns becomes the id of both the batch row and its history row.
            stmt = connection.prepareStatement("VALUES NEXTVAL FOR EZK100.BATCH_ID");
            ResultSet rs = stmt.executeQuery();
            // If more than one row were returned, the last one read would win.
            while (rs.next()) {
                orderId = rs.getInt(1);
            }
        } catch (SQLException e) {
            logger.info("failed during NEXT_BATCH_ID  is" + orderId);
            logger.error("failed during GET_NEXT_BATCH_ID" + e.getMessage());
            close(stmt, connection);
            throw new OrderDaoException(
                    e,
                    className,
                    "insertOrder() ",
                    " problem retrieving next batch id using: VALUES NEXTVAL FOR EZK100.BATCH_ID");
        }

        try {
            stmt = connection
                    .prepareStatement("INSERT INTO EZK100.ORDER_BATCH ( BATCH_ID, BATCH_RUNDATE, BATCH_TYPE_CODE, BATCH_STATUS_CODE, "
                            + "CREATED_USER_ID, CREATED_USER_ID_TYPE,  CREATED_TS, EFFECTIVE_DATE,  SERVICE_PROVIDER_CODE ) VALUES (?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?)");

            stmt.setInt(1, orderId);
            stmt.setDate(2, (Date) batchData.getBatchRunDate());
            stmt.setString(3, batchData.getBatchTypeCode());
            stmt.setString(4, batchData.getBatchStatusCode());
            stmt.setString(5, batchData.getCreatedUserId());
            stmt.setString(6, batchData.getCreatedUserIdType());
            stmt.setDate(7, (Date) batchData.getEffectiveDate());
            stmt.setString(8, batchData.getServiceProviderCode());
            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            logger.info("failed INSERT_ORDER_BATCH for order_id" + orderId);
            logger.error("failed during insert to INSERT_ORDER_BATCH" + sqlException.getMessage());
            // No finally block covers this insert, so the connection is closed here before
            // throwing. Only the history insert's finally closes it on the success path.
            close(stmt, connection);
            throw new OrderDaoException(sqlException, className, "insertOrder() ",
                    " problem inserting order " + batchData.getBatchId());
        }

        try {
            stmt = connection
                    .prepareStatement("INSERT INTO EZK100.BATCH_STATUS_HISTORY ( BATCH_ID, BATCH_STATUS_CODE, BATCH_STATUS_EFFECTIVE_TS ) VALUES (?, ?, CURRENT TIMESTAMP)");
            stmt.setInt(1, orderId);
            // The history row starts with the same status code as the batch row just inserted.
            stmt.setString(2, batchData.getBatchStatusCode());

            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            logger.info("failed in insert to BATCH_STATUS_HISTORY for order_id" + orderId);
            logger.error("failed during insert to BATCH_STATUS_HISTORY" + sqlException.getMessage());
            throw new OrderDaoException(sqlException, className, "insertOrder() ",
                    " problem inserting history " + batchData.getBatchId());
        } finally {
            close(stmt, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- insertOrder(Date runDate))");
        }
        return orderId;
    }

    /**
     * Loads every DM_EKIT_BATCH_CONTRACT row for one batch, one Contract per row. The result is
     * empty when the batch has no contracts. batchId must not be null.
     */
    public Collection<Contract> getContractListByBatchId(Integer batchId)
            throws OrderDaoException {
        logger.debug("entry -> getContractListByBatchId");
        logger.debug("status -> " + batchId);

        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        Contract contract = null;

        StringBuffer query = new StringBuffer(
                "SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID,"
                        + " OB.CREATED_USER_ID_TYPE, OB.CREATED_TS"
                        + " FROM EZK100.ORDER_BATCH OB"
                        + " WHERE OB.BATCH_STATUS_CODE = ? AND OB.BATCH_TYPE_CODE = ?");

        Collection<Contract> contractList = new ArrayList<Contract>();
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_GET_CONTRACT_DETAILS_BY_BATCH_ID Query: " + query);
            stmt = conn
                    .prepareStatement("SELECT BC.BATCH_ID, BC.CONTRACT_ID, BC.TELDELOR_COMPANY_ID,"
                            + " BC.CONTRACT_NAME, BC.CLIENT_NAME, BC.CONTRACT_ACCESS_CODE, BC.GROUP_FIELD_OFFICE_NO,"
                            + " BC.MAIN_GROUP_FIELD_OFFICE_NO, BC.MAIL_ADDR_LINE_1, BC.MAIL_ADDR_LINE_2,"
                            + " BC.MAIL_CITY_NAME, BC.MAIL_STATE_CODE, BC.MAIL_ZIP_CODE, BC.AE_OPT_OUT_DAYS, BC.GIFL_VERSION,"
                            + " BC.COMPANY_MATCH_IND, BC.ROTH_SELECTED_IND, BC.IENROLLMENT_ALLOWED_IND,"
                            + " BC.ONLINE_BENEFICIARY_DSGT_IND, BC.AE_90_DAY_WITHDRAWAL_OPT_IND, BC.AE_SERVICE_IND,"
                            + " BC.ACI_SERVICE_OPTION, BC.ACI_ANNIVERSARY_DATE, BC.DEFER_TYPE, BC.PLAN_DEFER_LIMIT_PCT,"
                            + " BC.PLAN_DEFER_LIMIT_AMT, BC.ACI_DEF_DEFER_INC_PCT,"
                            + " BC.ACI_DEF_DEFER_INC_AMT, BC.ACI_DEF_DEFER_LIMIT_PCT,"
                            + " BC.ACI_DEF_DEFER_LIMIT_AMT, BC.DEF_DEFER_PCT, BC.DEFER_VALUE1_PCT, BC.DEFER_VALUE2_PCT, BC.DEFER_VALUE3_PCT,"
                            + " BC.DEFER_VALUE4_PCT, BC.DEFER_VALUE5_PCT, BC.ACI_EFFECTIVE_DATE,"
                            + " BC.ACI_NEW_PPT_APPLY_DATE"
                            + " FROM EZK100.DM_EKIT_BATCH_CONTRACT AS BC" + " WHERE BC.BATCH_ID = ?");
            stmt.setInt(1, batchId);
            rs = stmt.executeQuery();
            while (rs.next()) {
                contract = new Contract();
                contract.setBatchId(rs.getInt("BATCH_ID"));
                contract.setContractId(rs.getInt("CONTRACT_ID"));
                contract.setTeldelorCompanyId(rs.getString("TELDELOR_COMPANY_ID"));
                contract.setContractName(rs.getString("CONTRACT_NAME"));
                contract.setClientName(rs.getString("CLIENT_NAME"));
                contract.setContractAccessCode(rs.getString("CONTRACT_ACCESS_CODE"));
                contract.setGroupFieldOfficeNo(rs.getString("GROUP_FIELD_OFFICE_NO"));
                contract.setMainGroupFieldOfficeNo(rs.getString("MAIN_GROUP_FIELD_OFFICE_NO"));
                contract.setMailAddrLine1(rs.getString("MAIL_ADDR_LINE_1"));
                contract.setMailAddrLine2(rs.getString("MAIL_ADDR_LINE_2"));
                contract.setMailCityName(rs.getString("MAIL_CITY_NAME"));
                contract.setMailStateCode(rs.getString("MAIL_STATE_CODE"));
                contract.setMailZipCode(rs.getString("MAIL_ZIP_CODE"));
                // getInt returns 0 for SQL NULL, so a missing opt-out day count shows up as 0.
                contract.setAeOptOutDays(rs.getInt("AE_OPT_OUT_DAYS"));
                contract.setGiflVersionNo(rs.getString("GIFL_VERSION"));
                contract.setCompanyMatchInd(rs.getString("COMPANY_MATCH_IND"));
                contract.setRothSelectedInd(rs.getString("ROTH_SELECTED_IND"));
                contract.setIEnrollmentAllowedInd(rs.getString("IENROLLMENT_ALLOWED_IND"));
                contract.setOnlineBeneficiaryDesignationInd(rs
                        .getString("ONLINE_BENEFICIARY_DSGT_IND"));
                contract.setAe90DayWIthdrawalOptInd(rs.getString("AE_90_DAY_WITHDRAWAL_OPT_IND"));
                contract.setAeServiceInd(rs.getString("AE_SERVICE_IND"));
                contract.setAciServiceCode(rs.getString("ACI_SERVICE_OPTION"));
                // Read as a string, not a date, unlike the two ACI dates below.
                contract.setAciAnniversaryDate(rs.getString("ACI_ANNIVERSARY_DATE"));

                contract.setDeferType(rs.getString("DEFER_TYPE"));
                // These numeric columns also read NULL as 0. A Contract cannot tell an unset limit
                // or percentage from a stored zero.
                contract.setPlanDeferLimitPct(rs.getInt("PLAN_DEFER_LIMIT_PCT"));
                contract.setPlanDeferLimitAmt(rs.getInt("PLAN_DEFER_LIMIT_AMT"));
                contract.setAciDefDeferIncPct(rs.getInt("ACI_DEF_DEFER_INC_PCT"));
                contract.setAciDefDeferIncAmt(rs.getInt("ACI_DEF_DEFER_INC_AMT"));
                contract.setAciDefDeferLimitPct(rs.getInt("ACI_DEF_DEFER_LIMIT_PCT"));
                contract.setAciDefDeferLimitAmt(rs.getInt("ACI_DEF_DEFER_LIMIT_AMT"));
                contract.setDefDeferPct(rs.getInt("DEF_DEFER_PCT"));
                contract.setDeferValue1Pct(rs.getInt("DEFER_VALUE1_PCT"));
                contract.setDeferValue2Pct(rs.getInt("DEFER_VALUE2_PCT"));
                contract.setDeferValue3Pct(rs.getInt("DEFER_VALUE3_PCT"));
                contract.setDeferValue4Pct(rs.getInt("DEFER_VALUE4_PCT"));
                contract.setDeferValue5Pct(rs.getInt("DEFER_VALUE5_PCT"));
                // getDate returns null for SQL NULL, so these two dates can be null.
                contract.setAciEffectiveDate(rs.getDate("ACI_EFFECTIVE_DATE"));
                contract.setAciNewPptApplyDate(rs.getDate("ACI_NEW_PPT_APPLY_DATE"));

                contractList.add(contract);
            }
            rs.close();

        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "getContractListByBatchId() ",
                    " batch Id " + batchId);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getContractListByBatchId() ",
                    "Problem occurred in method getContractListByBatchId() and batch Id " + batchId);
        } finally {
            close(stmt, conn);
        }

        logger.debug("exit <- getDMEkitOrderIdsByStatus()");
        logger.debug("exit <- getContractListByBatchId()");
        return contractList;
    }

    /**
     * Loads the employee order rows for one contract within one batch. Column-to-property mapping
     * is left to SelectBeanListQueryHandler, using employeeProperties.
     */
    public Collection<Employee> getEmployeeListForContractByBatchId(Integer batchId,
            Integer contractId) throws OrderDaoException {
        logger.debug("entry -> getEmployeeListByBatchId");
        logger.debug("status -> " + batchId);

        Collection<Employee> employeeList = new ArrayList<Employee>();
        try {
            SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler(
                    "jdbc/customerService",
                    "SELECT EO.BATCH_ID, EO.CONTRACT_ID,EO.PROFILE_ID,EO.DM_SERIAL_NO,EO.FIRST_NAME,"
                            + "EO.MIDDLE_INITIAL,"
                            + "EO.LAST_NAME,EO.ADDR_LINE_1,EO.ADDR_LINE_2,EO.CITY_NAME,EO.STATE_CODE,EO.ZIP_CODE,"
                            + "EO.COUNTRY_NAME,EO.LANGUAGE_CODE,EO.PLAN_ENTRY_DATE,EO.AE_OPT_OUT_DEADLINE_DATE,"
                            + "EO.AGE_RANGE_CODE,EO.SALARY_RANGE_CODE,EO.LIFECYCLE_INVESTMENT_OPTION_ID FROM"
                            + " EZK100.DM_EKIT_EMPLOYEE_ORDER AS EO WHERE EO.BATCH_ID = ? AND EO.CONTRACT_ID = ?",
                    Employee.class, employeeProperties);
            // The arguments fill the placeholders in order: batch id, then contract id. The cast
            // requires the handler to return an ArrayList, or it throws ClassCastException.
            employeeList = (ArrayList<Employee>) handler.select(new Object[] { batchId, contractId });
            logger.debug("Executing SQL_GET_EMPLOYEE_DETAILS_BY_BATCH_ID_CONTRACT_ID Query: ");
        } catch (DAOException daoException) {
            throw new OrderDaoException(daoException, className, "getEmployeeListByBatchId() ",
                    " batch Id: " + batchId);
        }

        logger.debug("exit <- getEmployeeListByBatchId()");
        return employeeList;
    }
}

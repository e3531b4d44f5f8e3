package com.teldelor.pension.service.order.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.Contract;
import com.teldelor.pension.service.order.valueobject.Employee;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.Iterator;
import org.apache.log4j.Logger;

/**
 * Reads and writes batch, shipment, contract and employee order rows in the order database.
 */
public class OrderDao extends BaseDatabaseDAO {

    /**
     * Passed as the source name to getDefaultConnection and to every OrderDaoException, so errors
     * name this class.
     */
    public static final String className = OrderDao.class.getName();

    public static final Logger logger = Logger.getLogger(OrderDao.class);

    /**
     * Update the order batch and or order shipment status code.
     * 
     * @param orderNumber
     * @param shipmentNumber
     * @param newBatchStatusCode
     * @param newShipmentStatusCode
     * @throws OrderDaoException
     */
    public static void updateBatchAndOrShipmentStatusCode(Integer orderNumber,
            Integer shipmentNumber, String newBatchStatusCode, String newShipmentStatusCode)
            throws OrderDaoException {
        Connection connection = null;
        CallableStatement statement = null;
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            statement = connection.prepareCall("CALL EZK100.UPDATE_ORDER_SHIPMENT_STATUS (?,?,?,?)");
            // A null orderNumber or shipmentNumber fails here with NullPointerException, which the
            // catch blocks below do not wrap.
            statement.setInt(1, orderNumber.intValue());
            statement.setInt(2, shipmentNumber.intValue());
            statement.setString(3, newBatchStatusCode);
            statement.setString(4, newShipmentStatusCode);
            statement.execute();
            return;
        } catch (SystemException e) {
            throw new OrderDaoException(e, className, "updateBatchAndOrShipmentStatusCode()",
                    "Problem occurred in function updateBatchAndOrShipmentStatusCode()");
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "updateBatchAndOrShipmentStatusCode()",
                    "Problem occurred in function updateBatchAndOrShipmentStatusCode()");
        } finally {
            // Runs on both success and failure, so the statement and connection are always handed
            // to close.
            close(statement, connection);
        }
    }

    /**
     * Select the shipment status given the orderNumber and shipmentNumber.
     * 
     * @param orderNumber
     * @param shipmentNumber
     * @return String shipmentStatus
     * @throws OrderDaoException SQLException
     */
    public String getShipmentStatus(Integer orderNumber, Integer shipmentNumber)
            throws OrderDaoException {
        logger.debug("entry -> getShipmentStatus");
        Connection conn = null;
        PreparedStatement stmt = null;
        String shipmentStatus = null;
        ResultSet rs = null;
        StringBuffer query = new StringBuffer("SELECT S.SHIPMENT_STATUS_CODE AS SHIPMENT_STATUS FROM EZK100.SHIPMENT S WHERE S.BATCH_ID = ? AND S.SHIPMENT_ID = ?");
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // The query buffer is used only for this log line. The statement is prepared from its
            // own literal of the same text.
            logger.debug("Executing SQL_SELECT_SHIPMENT_STATUS: " + query);
            stmt = conn.prepareStatement("SELECT S.SHIPMENT_STATUS_CODE AS SHIPMENT_STATUS FROM EZK100.SHIPMENT S WHERE S.BATCH_ID = ? AND S.SHIPMENT_ID = ?");
            int i = 1;
            // Unboxing means a null orderNumber or shipmentNumber throws NullPointerException
            // before the query runs, and it is not wrapped in OrderDaoException.
            stmt.setInt(i++, orderNumber);
            stmt.setInt(i++, shipmentNumber);
            rs = stmt.executeQuery();
            // If several rows match, the status from the last row read wins. If no row matches,
            // null is returned.
            while (rs.next()) {
                shipmentStatus = rs.getString("SHIPMENT_STATUS");
            }
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "select",
                    "Problem occurred in prepared call: SELECT S.SHIPMENT_STATUS_CODE AS SHIPMENT_STATUS FROM EZK100.SHIPMENT S WHERE S.BATCH_ID = ? AND S.SHIPMENT_ID = ?");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getShipmentStatus()",
                    "Problem occurred in function getShipmentStatus()");
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getShipmentStatus");
        return shipmentStatus;
    }

    /**
     * Select the batch status given the orderNumber.
     * @param orderNumber
     * @return String batchStatus
     * @throws OrderDaoException SQLException
     */
    public String getBatchStatus(Integer orderNumber) throws OrderDaoException {
        logger.debug("entry -> getBatchStatus()");
        Connection conn = null;
        PreparedStatement stmt = null;
        String shipmentStatus = null;
        ResultSet rs = null;
        StringBuffer query = new StringBuffer("SELECT B.BATCH_STATUS_CODE AS STATUS FROM EZK100.ORDER_BATCH B WHERE B.BATCH_ID = ? ");
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_BATCH_STATUS: " + query);
            stmt = conn.prepareStatement("SELECT B.BATCH_STATUS_CODE AS STATUS FROM EZK100.ORDER_BATCH B WHERE B.BATCH_ID = ? ");
            int i = 1;
            stmt.setInt(i++, orderNumber);
            rs = stmt.executeQuery();
            // Returns null when no batch row matches. Otherwise it returns the status from the
            // last row read, held in the variable named shipmentStatus.
            while (rs.next()) {
                shipmentStatus = rs.getString("STATUS");
            }
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "select",
                    "Problem occurred in prepared call: SELECT B.BATCH_STATUS_CODE AS STATUS FROM EZK100.ORDER_BATCH B WHERE B.BATCH_ID = ? ");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getBatchStatus()",
                    "Problem occurred in function getBatchStatus()");
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getBatchStatus()");
        return shipmentStatus;
    }

    /**
     * Inserts batch contract
     * 
     * @param contract
     * @param conn
     * @throws OrderDaoException
     */
    public static void insertBatchContract(Contract contract, Connection conn)
            throws OrderDaoException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> insertBatchContract()");
        }
        PreparedStatement stmt = null;
        try {
            // The column list names 39 columns but has only 38 placeholders, because CREATED_TS
            // takes the database's current timestamp. The 36 binds from BATCH_ID through
            // DEFER_VALUE5_PCT therefore fill placeholders 1 to 36, and the two ACI dates bound
            // last fill 37 and 38. Any column added or moved here must move its bind to the same
            // position.
            stmt = conn.prepareStatement("INSERT INTO EZK100.DM_EKIT_BATCH_CONTRACT ( BATCH_ID, CONTRACT_ID, TELDELOR_COMPANY_ID, CONTRACT_NAME, CLIENT_NAME, CONTRACT_ACCESS_CODE, GROUP_FIELD_OFFICE_NO, MAIN_GROUP_FIELD_OFFICE_NO, MAIL_ADDR_LINE_1, MAIL_ADDR_LINE_2, MAIL_CITY_NAME, MAIL_STATE_CODE, MAIL_ZIP_CODE, AE_OPT_OUT_DAYS, GIFL_VERSION, COMPANY_MATCH_IND, ROTH_SELECTED_IND, IENROLLMENT_ALLOWED_IND, ONLINE_BENEFICIARY_DSGT_IND, AE_90_DAY_WITHDRAWAL_OPT_IND, AE_SERVICE_IND, ACI_SERVICE_OPTION, ACI_ANNIVERSARY_DATE, DEFER_TYPE, PLAN_DEFER_LIMIT_PCT, PLAN_DEFER_LIMIT_AMT, ACI_DEF_DEFER_INC_PCT, ACI_DEF_DEFER_INC_AMT, ACI_DEF_DEFER_LIMIT_PCT, ACI_DEF_DEFER_LIMIT_AMT, DEF_DEFER_PCT, DEFER_VALUE1_PCT, DEFER_VALUE2_PCT, DEFER_VALUE3_PCT, DEFER_VALUE4_PCT, DEFER_VALUE5_PCT, CREATED_TS , ACI_EFFECTIVE_DATE , ACI_NEW_PPT_APPLY_DATE ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp ,? ,?)");
            int i = 1;

            stmt.setInt(i++, contract.getBatchId());
            stmt.setInt(i++, contract.getContractId());
            stmt.setString(i++, contract.getTeldelorCompanyId());
            stmt.setString(i++, contract.getContractName());
            stmt.setString(i++, contract.getClientName());
            stmt.setString(i++, contract.getContractAccessCode());
            stmt.setString(i++, contract.getGroupFieldOfficeNo());
            stmt.setString(i++, contract.getMainGroupFieldOfficeNo());
            stmt.setString(i++, contract.getMailAddrLine1());
            stmt.setString(i++, contract.getMailAddrLine2());
            stmt.setString(i++, contract.getMailCityName());
            stmt.setString(i++, contract.getMailStateCode());
            stmt.setString(i++, contract.getMailZipCode());
            stmt.setInt(i++, contract.getAeOptOutDays());
            stmt.setString(i++, contract.getGiflVersionNo());
            stmt.setString(i++, contract.getCompanyMatchInd());
            stmt.setString(i++, contract.getRothSelectedInd());
            stmt.setString(i++, contract.getIEnrollmentAllowedInd());
            stmt.setString(i++, contract.getOnlineBeneficiaryDesignationInd());
            stmt.setString(i++, contract.getAe90DayWIthdrawalOptInd());

            stmt.setString(i++, contract.getAeServiceInd());
            stmt.setString(i++, contract.getAciServiceCode());
            stmt.setString(i++, contract.getAciAnniversaryDate());
            stmt.setString(i++, contract.getDeferType());

            // Each nullable Integer is bound with setNull so that the column stores SQL NULL.
            // Calling setInt directly on a null Integer would unbox it and throw
            // NullPointerException, which is not caught here.
            if (null == contract.getPlanDeferLimitPct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getPlanDeferLimitPct());
            }

            if (null == contract.getPlanDeferLimitAmt()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getPlanDeferLimitAmt());
            }

            if (null == contract.getAciDefDeferIncPct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getAciDefDeferIncPct());
            }
            if (null == contract.getAciDefDeferIncAmt()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getAciDefDeferIncAmt());
            }

            if (null == contract.getAciDefDeferLimitPct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getAciDefDeferLimitPct());
            }

            if (null == contract.getAciDefDeferLimitAmt()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getAciDefDeferLimitAmt());
            }

            if (null == contract.getDefDeferPct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getDefDeferPct());
            }

            if (null == contract.getDeferValue1Pct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getDeferValue1Pct());
            }

            if (null == contract.getDeferValue2Pct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getDeferValue2Pct());
            }

            if (null == contract.getDeferValue3Pct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getDeferValue3Pct());
            }

            if (null == contract.getDeferValue4Pct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getDeferValue4Pct());
            }

            if (null == contract.getDeferValue5Pct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getDeferValue5Pct());
            }

            if (contract.getAciEffectiveDate() == null) {
                stmt.setNull(i++, Types.DATE);
            } else {
                // The java.util.Date value is rebuilt as a java.sql.Date from its millisecond
                // time, so the DATE column receives that instant's date.
                stmt.setDate(i++, new Date(contract.getAciEffectiveDate().getTime()));
            }

            if (contract.getAciNewPptApplyDate() == null) {
                stmt.setNull(i++, Types.DATE);
            } else {
                stmt.setDate(i++, new Date(contract.getAciNewPptApplyDate().getTime()));
            }



            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            // Logs only the message. The full SQLException is kept as the cause of the thrown
            // OrderDaoException.
            logger.error(sqlException.getMessage());
            throw new OrderDaoException(sqlException, className, "insertBatchContract() ",
                    " problem inserting batch contract for contract " + contract.getContractId());
        } finally {
            // Only the statement is closed here. The connection belongs to the caller, who may
            // still use it for further inserts.
            close(stmt, null);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- insertBatchContract())");
        }
    }

    /**
     * Inserts batch employee
     * 
     * @param employee
     * @param conn
     * @throws OrderDaoException
     */
    public static void insertBatchEmployee(Employee employee, java.sql.Date runDate, Connection conn)
            throws OrderDaoException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> insertBatchEmployee()");
        }
        PreparedStatement stmt = null;
        try {
            // 19 placeholders are bound below, and CREATED_TS is set by the database. Any change
            // to the column order must be matched in the bind sequence.
            stmt = conn.prepareStatement("INSERT INTO EZK100.DM_EKIT_EMPLOYEE_ORDER ( BATCH_ID, CONTRACT_ID,PROFILE_ID,DM_SERIAL_NO,FIRST_NAME,MIDDLE_INITIAL,LAST_NAME,ADDR_LINE_1,ADDR_LINE_2,CITY_NAME,STATE_CODE,ZIP_CODE,COUNTRY_NAME,LANGUAGE_CODE,PLAN_ENTRY_DATE,AE_OPT_OUT_DEADLINE_DATE,AGE_RANGE_CODE,SALARY_RANGE_CODE,LIFECYCLE_INVESTMENT_OPTION_ID, CREATED_TS ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp)");
            int i = 1;
            stmt.setInt(i++, employee.getBatchId());
            stmt.setInt(i++, employee.getContractId());
            // The profile id is bound as a BigDecimal, while contract and batch ids are ints. The
            // same BigDecimal is passed again to the procedure below.
            stmt.setBigDecimal(i++, employee.getProfileId());
            stmt.setString(i++, employee.getDmSerialNo());
            stmt.setString(i++, employee.getFirstName());
            stmt.setString(i++, employee.getMiddleInitial());
            stmt.setString(i++, employee.getLastName());
            stmt.setString(i++, employee.getAddrLine1());
            stmt.setString(i++, employee.getAddrLine2());
            stmt.setString(i++, employee.getCityName());
            stmt.setString(i++, employee.getStateCode());
            stmt.setString(i++, employee.getZipCode());
            stmt.setString(i++, employee.getCountryName());
            stmt.setString(i++, employee.getLanguageCode());
            // Plan entry date and opt-out deadline date must be non-null. Unlike the contract
            // dates, they have no setNull branch, so a null throws NullPointerException rather
            // than OrderDaoException.
            stmt.setDate(i++, new Date(employee.getPlanEntryDate().getTime()));
            stmt.setDate(i++, new Date(employee.getAeOptOutDeadlinedate().getTime()));
            stmt.setString(i++, employee.getAgeRangeCode());
            stmt.setString(i++, employee.getSalaryRangeCode());
            stmt.setString(i++, employee.getLifecycleInvestmentOptionId());

            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            // The first try has no finally block, so the statement is closed here on the failure
            // path before rethrowing.
            close(stmt, null);
            logger.error(sqlException.getMessage());
            throw new OrderDaoException(sqlException, className, "insertBatchEmployee() ",
                    " problem inserting batch employee for contract " + employee.getContractId()
                            + " and employee " + employee.getProfileId());
        }
        try {
            // Runs once per employee, after that employee's order row is inserted. If the insert
            // above failed, this call is never reached.
            stmt = conn.prepareStatement("call EZK100.UPDATE_EMPLOYEE_CONTRACT_DMEKIT (?, ?, ?, ?, ?, ?, ?, ?)");
            stmt.setBigDecimal(1, employee.getProfileId());
            stmt.setInt(2, employee.getContractId());
            // Parameters 3 to 6 are fixed codes passed as they stand on every call. Parameter 7 is
            // the caller's runDate, and parameter 8 is always NULL.
            stmt.setString(3, "9");
            stmt.setString(4, "IPN");
            stmt.setString(5, "BA");
            stmt.setString(6, "DM");
            stmt.setDate(7, runDate);
            stmt.setNull(8, Types.DATE);
            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            logger.error(sqlException.getMessage());
            throw new OrderDaoException(sqlException, className, "insertBatchEmployee() ",
                    " problem updating employee_contract for contract " + employee.getContractId()
                            + " and employee " + employee.getProfileId());
        } finally {
            close(stmt, null);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- insertBatchEmployee())");
        }
    }

    /**
     * Inserts the batch contract row, if it does not exist yet, and one row per employee.
     * 
     * @param contract
     * @param employees the employees to insert; nothing is done if null or empty
     * @param runDate
     * @throws OrderDaoException
     */
    public static void insertBatchDetails(Contract contract, Collection employees, java.sql.Date runDate)
            throws OrderDaoException {
        Connection conn = null;
        // A null or empty collection returns without opening a connection, so no contract row is
        // written for a batch with no employees.
        if (null != employees && employees.size() > 0) {
            try {
                conn = getDefaultConnection(className, "jdbc/customerService");
                // The contract row is inserted only when no row with this batch and contract id is
                // found. Repeated calls for the same contract therefore add only employee rows.
                boolean contractExists = doesContractRowExist(contract.getBatchId(), contract.getContractId(), conn);
                if (!contractExists) {
                    logger.debug("inserting contract " + contract.getContractId());
                    insertBatchContract(contract, conn);
                }
                // The collection is raw, so each element must be an Employee, otherwise a
                // ClassCastException is thrown. The first employee that fails throws out of the
                // loop, and later employees are not processed.
                for (Iterator iter = employees.iterator(); iter.hasNext();) {
                    insertBatchEmployee((Employee) iter.next(), runDate, conn);
                }

            } catch (SQLException e) {
                logger.error(e.getMessage());
                throw new OrderDaoException(e, className, "insertBatchDetails() ",
                        " problem inserting batch details for contract " + contract.getContractId());
            } catch (SystemException e) {
                logger.error(e.getMessage());
                e.printStackTrace();
                throw new OrderDaoException(e, className, "insertBatchDetails() ",
                        " problem inserting batch details for contract " + contract.getContractId());
            } finally {
                // Closes only the connection opened here. The statements were closed inside the
                // insert methods.
                close(null, conn);
            }
        }
    }

    /**
     * Query the database for the existence of the batchId and the contractId. If there is no
     * existing row then return false. Otherwise return true.
     * 
     * @param batchId
     * @param contractId
     * @param conn
     * @return boolean true if contractId exists
     * @throws OrderDaoException
     */
    public static boolean doesContractRowExist(Integer batchId, Integer contractId, Connection conn)
            throws OrderDaoException {
        logger.debug("entry -> doesContractRowExist");
        logger.debug("batchId -> " + batchId + " contractId -> " + contractId);
        boolean contractRowExists = false;
        Connection conn1 = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        StringBuffer query = new StringBuffer("SELECT COUNT(*) FROM EZK100.DM_EKIT_BATCH_CONTRACT WHERE BATCH_ID = ? AND CONTRACT_ID = ? ");

        try {
            conn1 = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_CONTRACT_DETAILS Query: " + query);
            stmt = conn1.prepareStatement("SELECT COUNT(*) FROM EZK100.DM_EKIT_BATCH_CONTRACT WHERE BATCH_ID = ? AND CONTRACT_ID = ? ");
            stmt.setInt(1, batchId);
            stmt.setInt(2, contractId);
            rs = stmt.executeQuery();
            if (rs.next()) {
                // COUNT(*) always returns one row, so any count above zero, including duplicates,
                // is reported as existing.
                if (rs.getInt(1) > 0) {
                    contractRowExists = true;
                }
            }
            rs.close();
        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "doesContractRowExist() ",
                    "batchId -> " + batchId + " contractId -> " + contractId);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "doesContractRowExist() ",
                    "Problem occurred in method doesContractRowExist()" + "batchId -> " + batchId
                            + " contractId -> " + contractId);
        } finally {
            // Both the statement and the connection opened by this method are released on every
            // path.
            close(stmt, conn1);
        }
        logger.debug("exit <- doesContractRowExist()");
        return contractRowExists;
    }
}

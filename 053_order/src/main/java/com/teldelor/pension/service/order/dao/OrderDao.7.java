package com.teldelor.pension.service.order.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanListQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.DMLifeCycleFund;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.apache.log4j.Logger;

public class OrderDao extends BaseDatabaseDAO {
    public static final String className = OrderDao.class.getName();
    public static final Logger logger = Logger.getLogger(OrderDao.class);

    /**
     * These names are in the same order as the six columns selected in
     * getDMFundListForLCInvestmentId. If either the list or the select changes, the other must
     * change with it.
     */
    private String[] dmFundProperties = { "investementId", "companyId", "retirementDateMin", "retirementDateMax", "assetCls" , "fundFamilyCd" };

    /**
     * Method to get count for EMPLOYEE SHIPMENT
     * 
     * @return number of employee shipments in the given status
     */
    public Integer getCountForEmployeeShipmentsForBatchId(Integer batchId,
                                                          Integer shipmentId,
                                                          String status)
        throws OrderDaoException {
        logger.debug("entry -> getCountForEmployeeShipmentsForBatchId");
        logger.debug("batchId -> " + batchId + " shipmentId -> " + shipmentId
                + " status -> " + status);
        Integer countOfEmployeeShipments = 0;

        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        StringBuffer query = new StringBuffer("SELECT COUNT(*) AS EMPLOYEE_SHIPMENT_COUNT FROM EZK100.DM_EKIT_SHIPMENT_EMPLOYEE SE WHERE SE.BATCH_ID = ? AND SE.SHIPMENT_ID = ? AND SE.SHIPMENT_ITEM_STATUS_CODE = ? ");

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_EMPLOYEE_SHIPMENTS_FOR_BATCH_ID Query: "
                    + query);
            stmt = conn.prepareStatement(query.toString());
            // batchId and shipmentId are unboxed to int, so a null argument throws
            // NullPointerException.
            stmt.setInt(1, batchId);
            stmt.setInt(2, shipmentId);
            stmt.setString(3, status);
            rs = stmt.executeQuery();

            // COUNT(*) always returns one row. The initial 0 is kept only if no row comes back.
            if (rs.next()) {
                countOfEmployeeShipments = rs.getInt("EMPLOYEE_SHIPMENT_COUNT");
            }
            rs.close();

        } catch (SQLException sqlException) {

            throw new OrderDaoException(sqlException, className,
                    "getCountForEmployeeShipmentsForBatchId() ",
                    " statusId: " + status);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getCountForEmployeeShipmentsForBatchId() ",
                    "Problem occurred in method getCountForEmployeeShipmentsForBatchId()" + "batchId -> "
                            + batchId + " shipmentId -> " + shipmentId + " status -> " + status);
        } finally {
            // The result set is closed in the try only on success. The statement and connection
            // are always released here.
            close(stmt, conn);
        }
        logger.debug("exit <- getCountForEmployeeShipmentsForBatchId()");
        return countOfEmployeeShipments;
    }

    /**
     * Method for updating the employee shipment item status
     */
    public void updateEmployeeShipmentStatus(Integer batchId,
                                             Integer shipmentId,
                                             String shipmentItemStatus,
                                             Integer contractId,
                                             BigDecimal profileId)
        throws OrderDaoException {

        Connection connection = null;

        CallableStatement statement = null;
        try {

            connection = getDefaultConnection(className, "jdbc/customerService");

            // Name of callable procedure
            StringBuffer query = new StringBuffer("CALL EZK100.UPDATE_DM_SHIPMENT_EMPLOYEE (?,?,?,?,?)");
            // The five parameters are bound by position, so their order must match the procedure
            // signature. profileId is passed as BigDecimal here, not as an int.
            statement = (CallableStatement) connection.prepareCall(query.toString());
            // batchId, shipmentId and contractId are unboxed to int, so a null argument throws
            // NullPointerException before the call runs.
            statement.setInt(1, batchId);
            statement.setInt(2, shipmentId);
            statement.setString(3, shipmentItemStatus);
            statement.setInt(4, contractId);
            statement.setBigDecimal(5, profileId);
            statement.execute();
        } catch (SystemException e) {
            throw new OrderDaoException(e, className, "updateBatchAndOrShipmentStatusCode()",
                    "Problem occurred in function updateBatchAndOrShipmentStatusCode()");
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "updateBatchAndOrShipmentStatusCode()",
                    "Problem occurred in function updateBatchAndOrShipmentStatusCode()");
        } finally {
            close(statement, connection);
        }

    }


    public static Date getEkitRequestDate(Integer contractId, Integer profileId)
    throws OrderDaoException{
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> selectEkitRequestDate()");
        }        
        Connection conn=null;
        PreparedStatement stmt=null;
        ResultSet rs=null;
        Date requestDate=null;
        
        try{
            conn = getDefaultConnection(className, "jdbc/customerService");
            stmt = conn.prepareStatement(
                    "SELECT DM_EKIT_REQUEST_DATE AS requestDate FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? AND PROFILE_ID = ?" );
            // contractId and profileId are unboxed to int, so neither may be null.
            stmt.setInt(1, contractId);
            stmt.setInt(2, profileId);
           
            rs = stmt.executeQuery();
            // If several rows match, the date from the last row read is returned. The result is
            // null when no row matches or when the stored date is null.
            while(rs.next()) {                
               requestDate = rs.getDate("requestDate");
            }
        }catch (SQLException sqlException) {
            logger.error(sqlException.getMessage());
            throw new OrderDaoException(sqlException, className, "selectEkitRequestDate()",
                    "Problem occurred in prepared call: " + "SELECT DM_EKIT_REQUEST_DATE AS requestDate FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? AND PROFILE_ID = ?");
            
        } catch (SystemException systemException) {
            logger.error(systemException.getMessage());
            throw new OrderDaoException(systemException, className, "selectEkitRequestDate()",
                    "Problem occurred in function getShipmentStatus()");
        } finally {
          close(stmt,conn);
        }
        if (logger.isDebugEnabled()) {
        logger.debug("exit <- selectEkitRequestDate");
        }
        return requestDate;
        
        
        
    }
    
    /**
     * Compares two counts of ekit orders for one contract and profile and answers whether every
     * one of them has a plan entry date before contractPED. contractPED must not be null, because
     * its time is read to build the SQL date.
     */
    public static boolean isAllEKitsForPriorPeriod(Integer contractId, Integer profileId, Date  contractPED) throws OrderDaoException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getPriorPEDEkitCount()");
        }
        // First query to get total number of ekits placed for a user.

        Integer totalPEDEkitCount = 0;

        try{
            // Counts every order for this contract and profile, whatever its plan entry date.
            SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler("jdbc/customerService", "SELECT COUNT(*)  FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PROFILE_ID = ? ", Integer.class);
            totalPEDEkitCount = (Integer)handler.select(new Object[]{contractId ,profileId});            
        }catch(DAOException e)
        {
            logger.error(e.getMessage());
            throw new OrderDaoException(e, className, "getPriorPEDEkitCount", 
                        "Problem occurred during " + "SELECT COUNT(*)  FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PROFILE_ID = ? " 
                         +" jdbc call. Input parameters are contractNumber: "+ contractId +" profileId " + profileId);
        }
        // Query 2 to get total number of ekits placed before the plan entry date

        Integer priorPEDEkitCount = 0;

        try{
            // Counts only orders whose plan entry date is strictly before contractPED. An order
            // dated on contractPED itself makes this count smaller than the total.
            SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler("jdbc/customerService", "SELECT COUNT(*)  FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PROFILE_ID = ?  AND PLAN_ENTRY_DATE < ? ", Integer.class);
            priorPEDEkitCount = (Integer)handler.select(new Object[]{contractId ,profileId,new java.sql.Date(contractPED.getTime())});        
        }catch(DAOException e)
        {
            logger.error(e.getMessage());
            throw new OrderDaoException(e, className, "getPriorPEDEkitCount", 
                        "Problem occurred during " + "SELECT COUNT(*)  FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PROFILE_ID = ?  AND PLAN_ENTRY_DATE < ? " 
                         +" jdbc call. Input parameters are contractNumber: "+ contractId +" profileId " + profileId + "contractPED " + contractPED);
        }

        // All ekits belong to prior periods when both counts match
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getPriorPEDEkitCount");
        }
        // Both counts being equal means no order for this contract and profile falls on or after
        // the plan entry date. Two and two give true, three and two give false, and zero and zero
        // also give true, so a profile with no orders counts as all prior.
        if(totalPEDEkitCount.equals(priorPEDEkitCount)){
            return true;
        }
        return false;
    }
    

    /**
     * Method to get shipment id
     * 
     * @return Collection
     */
    public static Collection<Integer> getShipmentIdByBatchIdAndStatusCode(Integer batchId,
                                                                          String status)
        throws OrderDaoException {
        logger.debug("entry -> getShipmentIdByBatchIdAndStatusCode");
        logger.debug("batchId -> " + batchId + " status -> " + status);

        Collection<Integer> listOfShipmentIds = new ArrayList<Integer>();

        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        StringBuffer query = new StringBuffer("SELECT SHP.SHIPMENT_ID AS SHIPMENT_ID FROM EZK100.SHIPMENT SHP WHERE SHP.BATCH_ID = ? AND SHP.SHIPMENT_STATUS_CODE = ?");

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_SHIPMENT_ID_BY_BATCH_ID_STATUS_CODE Query: "
                    + query);
            stmt = conn.prepareStatement(query.toString());
            stmt.setInt(1, batchId);
            stmt.setString(2, status);

            rs = stmt.executeQuery();

            // Reads the shipment id from the first matching row. No match leaves the collection
            // empty rather than null.
            if (rs.next()) {
                listOfShipmentIds.add(rs.getInt("SHIPMENT_ID"));
            }
            rs.close();

        } catch (SQLException sqlException) {

            throw new OrderDaoException(sqlException, className,
                    "getShipmentIdByBatchIdAndStatusCode() ",
                    " statusId: " + status);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getShipmentIdByBatchIdAndStatusCode() ",
                    "Problem occurred in method getShipmentIdByBatchIdAndStatusCode()"
                            + "batchId -> " + batchId + " shipmentId -> " + " status -> " + status);
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getShipmentIdByBatchIdAndStatusCode()");
        return listOfShipmentIds;
    }

    /**
     * Method to get the number of distinct profiles with ekits requested for a contract
     * and plan entry date
     * 
     * @param contractId
     * @param contractPED
     * 
     * @return number of ekits requested
     */

    public static int getEKitsRequestedCount(Integer contractId, Date contractPED)
        throws OrderDaoException {
        logger.debug("entry -> getEKitsRequestedCount");
        logger.debug("contractId -> " + contractId + " contractPED -> " + contractPED);
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        int ekitsRequestedCount = 0;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_EKITS_GENERATED_COUNT Query: "
                    + "SELECT COUNT(DISTINCT PROFILE_ID) FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ? ");
            // DISTINCT PROFILE_ID counts a profile once however many orders it has. A profile with
            // two orders and another with one give 2. Only orders whose plan entry date equals
            // contractPED exactly are counted.
            stmt = conn.prepareStatement("SELECT COUNT(DISTINCT PROFILE_ID) FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ? ");
            stmt.setInt(1, contractId);
            stmt.setDate(2, contractPED);         
            
            rs = stmt.executeQuery();

            // The default of 0 is kept when no row is returned.
            if (rs.next()) ekitsRequestedCount = rs.getInt(1);

            rs.close();

        } catch (SQLException sqlException) {

            throw new OrderDaoException(sqlException, className, "getEKitsRequestedCount() ",
                    "contractId -> " + contractId + " contractPED -> " + contractPED);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getEKitsRequestedCount() ",
                    "Problem occurred in method getEKitsRequestedCount()" + "contractId -> "
                            + contractId + " contractPED -> " + contractPED);
        } finally {
            close(stmt, conn);
        }

        logger.debug("exit <- getEKitsRequestedCount()");
        return ekitsRequestedCount;

    }



    /**
     * Method to Insert Last Execution of Job into the table
     * 
     * @param runDate
     */
    public static void insertDMEkitRunDate(Date runDate) throws OrderDaoException {
        logger.debug("entry -> insertDMEkitRunDate");

        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_INSERT_RUNDATE Query: " + "INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES (?, 'RUNDATE', ?)");
            // The row key is the business unit DMEKIT together with the literal cycle id RUNDATE.
            // updateDMEkitRunDate finds the row by the same pair.
            stmt = conn.prepareStatement("INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES (?, 'RUNDATE', ?)");
            stmt.setString(1, "DMEKIT");
            stmt.setDate(2, runDate);
            stmt.executeUpdate();

        } catch (SQLException sqlException) {

            // The message reads runDate.getTime(), so runDate must not be null here.
            throw new OrderDaoException(sqlException, className, "insertDMEkitRunDate()", "date: "
                    + runDate.getTime());
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "insertDMEkitRunDate() ",
                    "Problem occurred in method insertDMEkitRunDate()" + "date: "
                            + runDate.getTime());
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- insertDMEkitRunDate()");
    }

    /**
     * Method to update Last Execution of Job into the table
     * 
     * @param runDate
     */
    public static void updateDMEkitRunDate(Date runDate)
        throws OrderDaoException {
        logger.debug("entry -> updateDMEkitRunDate");
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_UPDATE_RUNDATE Query: " + "UPDATE EZK100.RF_RUNDATE_CS SET CYCLE_DATE = ? WHERE BUSINESS_UNIT = ? AND CYCLE_ID = 'RUNDATE'");
            // Writes the new cycle date only to the DMEKIT and RUNDATE row that
            // insertDMEkitRunDate creates.
            stmt = conn.prepareStatement("UPDATE EZK100.RF_RUNDATE_CS SET CYCLE_DATE = ? WHERE BUSINESS_UNIT = ? AND CYCLE_ID = 'RUNDATE'");

            stmt.setDate(1, runDate);
            stmt.setString(2, "DMEKIT");
            int rowCount = stmt.executeUpdate();
            // A run date row for DMEKIT and RUNDATE must already exist, for example one written by
            // insertDMEkitRunDate. When no row matches, this throws instead of adding one. That
            // exception is not an SQLException, so it leaves the method unchanged.
            if (rowCount == 0)
                throw new OrderDaoException("Problem occurred in method updateDMEkitRunDate() "
                        + "date: " + runDate.getTime() + " - no rows updated");

        } catch (SQLException sqlException) {

            throw new OrderDaoException(sqlException, className, "updateDMEkitRunDate()", "date: "
                    + runDate.getTime());
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "updateDMEkitRunDate() ",
                    "Problem occurred in method updateDMEkitRunDate()" + "date: "
                            + runDate.getTime());
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- updateDMEkitRunDate()");
    }

    /**
     * Method to get Fund List For Lifecycle InvestmentId
     * 
     * @return Collection
     */
    public Collection<DMLifeCycleFund> getDMFundListForLCInvestmentId()
        throws OrderDaoException {
        logger.debug("entry -> getDMFundList");
        Collection<DMLifeCycleFund> fundList = new ArrayList<DMLifeCycleFund>();

        try {
            // Only funds with asset class LCF whose status is not CLOS are returned. Each fund is
            // joined to its underlying fund through FUND_CD and ordered by investment id,
            // ascending.
            SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler(
                    "jdbc/customerService",
                    "SELECT FUND.INVESTMENTID, FUND.COMPANY_ID, UNDERLYING_FUND.RETIREMENT_DATE_MIN, UNDERLYING_FUND.RETIREMENT_DATE_MAX, FUND.ASSETCLS, UNDERLYING_FUND.FUND_FAMILY_CD FROM PSW100.FUND AS FUND, PSW100.UNDERLYING_FUND AS UNDERLYING_FUND WHERE FUND.FUND_CD = UNDERLYING_FUND.FUND_CD AND FUND.ASSETCLS = 'LCF' AND FUND.FUND_STATUS_CD <> 'CLOS' ORDER BY FUND.INVESTMENTID ASC", 
                    DMLifeCycleFund.class,
                    dmFundProperties);
            // The query takes no parameters, so an empty argument array is passed.
            fundList = (Collection<DMLifeCycleFund>)handler.select(new Object[] {});
            logger.debug("Executing SQL_SELECT_ALL_FUNDS_FOR_LIFECYCLE_INVESTMENT_OPTION Query: "
                    );

        } catch (DAOException daoException) {

            throw new OrderDaoException(daoException, className, "getDMFundList()",
                    "Unable to get Fund List for Lifecycle Investment Id");
        }
        logger.debug("exit <- getEmployeeListByBatchId()");
        return fundList;
    }

    /**
     * Method to to the insert for qdia batch contract.
     * 
     * @param qdiaBatchContractList
     */
    public void insertQdiaBatchContractData(List<QDIABatchContractData> qdiaBatchContractList)
        throws OrderDaoException {
        logger.debug("entry -> insertQdiaBatchContractData");
        Connection conn = null;
        PreparedStatement stmt = null;
        StringBuffer query = new StringBuffer("INSERT INTO EZK100.QDIA_BATCH_CONTRACT ( BATCH_ID,CONTRACT_ID,TRANSFER_EXPECTED_DATE,BLACK_OUT_START_DATE,BLACK_OUT_END_DATE,CONTRIBUTION_EXPECTED_DATE,PROCESS_STATUS_CODE,LAST_UPDATED_TS )  VALUES (?,?,?,?,?,?,?,CURRENT TIMESTAMP)");

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_INSERT_QDIA_BATCH_CONTRACT_DATA: " + query);
            stmt = conn.prepareStatement(query.toString());

            // One prepared statement is reused, and each row is executed on its own. If a later
            // row fails, the earlier rows have already been executed. An empty list inserts
            // nothing, but it still opens and closes a connection.
            for (Iterator iter = qdiaBatchContractList.iterator(); iter.hasNext();) {
                QDIABatchContractData qdiaBatchContractData = (QDIABatchContractData) iter.next();
                stmt.setInt(1, qdiaBatchContractData.getBatchId());
                stmt.setInt(2, qdiaBatchContractData.getContractId());
                // The four dates are converted through getTime, so none of them may be null on any
                // list entry.
                stmt.setDate(3, new java.sql.Date(qdiaBatchContractData.getTransferDate().getTime()));
                stmt.setDate(4, new java.sql.Date(qdiaBatchContractData.getBlackoutStartDate().getTime()));
                stmt.setDate(5, new java.sql.Date(qdiaBatchContractData.getBlackoutEndDate().getTime()));
                stmt.setDate(6, new java.sql.Date(qdiaBatchContractData.getExpectedRecurringDate().getTime()));
                stmt.setString(7, qdiaBatchContractData.getProcessStatusCode());
                stmt.executeUpdate();
            }
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "insert",
                    "Problem occurred in sql query: " + "INSERT INTO EZK100.QDIA_BATCH_CONTRACT ( BATCH_ID,CONTRACT_ID,TRANSFER_EXPECTED_DATE,BLACK_OUT_START_DATE,BLACK_OUT_END_DATE,CONTRIBUTION_EXPECTED_DATE,PROCESS_STATUS_CODE,LAST_UPDATED_TS )  VALUES (?,?,?,?,?,?,?,CURRENT TIMESTAMP)");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "insertQdiaBatchContractData()",
                    "Problem occurred in function insertQdiaBatchContractData()");
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- insertQdiaBatchContractData");
    }

}

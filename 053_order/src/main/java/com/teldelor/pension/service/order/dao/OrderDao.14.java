package com.teldelor.pension.service.order.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.UnallocatedContract;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.apache.log4j.Logger;

/**
 * Data access for order batches and fee disclosure contracts. Every method is static, takes a
 * fresh connection from the "jdbc/customerService" data source, and closes the statement and
 * connection in its finally block. Both SQLException and SystemException are rethrown wrapped in
 * OrderDaoException.
 */
public class OrderDao extends BaseDatabaseDAO {
    public static final Logger logger = Logger.getLogger(OrderDao.class);

    public static final String className = OrderDao.class.getName();

    /**
     * Returns the fee disclosure contracts of a batch shipment that have the given shipment
     * status.
     * 
     * @param batchId, shipmentId, status
     * @return List<FeeDisclosureBatchContractVO>
     * @throws OrderDaoException
     */

    public static List<FeeDisclosureBatchContractVO> getFeeDisclosureContractsForAcknowledgement(
            int batchId, int shipmentId, String status) throws OrderDaoException {
        logger.debug("entry -> getFeeDisclosureContractsForAcknowledgement");
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet result = null;
        List<FeeDisclosureBatchContractVO> feeDisclosureBatchContracts = new ArrayList<FeeDisclosureBatchContractVO>();

        try {
            con = getDefaultConnection(className, "jdbc/customerService");
            // Returns one row per contract in the given batch and shipment whose shipment status
            // equals the status argument. The batch type code comes from ORDER_BATCH.
            pst = con.prepareStatement("SELECT      OB.BATCH_TYPE_CODE,      FDB.CONTRACT_ID, \t\tFDB.PAGE_COUNT, \t\tFDB.EFFECTIVE_DATE FROM EZK100.ORDER_BATCH OB, EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDB, EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDS WHERE \t\tOB.BATCH_ID = FDB.BATCH_ID \t\tAND FDB.BATCH_ID = FDS.BATCH_ID \t\tAND FDB.CONTRACT_ID = FDS.CONTRACT_ID \t\tAND FDS.BATCH_ID = ? \t\tAND FDS.SHIPMENT_ID = ? \t\tAND FDS.CONTRACT_SHIPMENT_STATUS_CODE =? FOR READ ONLY");
            pst.setInt(1, batchId);
            pst.setInt(2, shipmentId);
            pst.setString(3, status);
            result = pst.executeQuery();
            while (result.next()) {
                FeeDisclosureBatchContractVO feeDisclosureBatchContractVO = new FeeDisclosureBatchContractVO();
                feeDisclosureBatchContractVO.setBatchTypeCode(result.getString("BATCH_TYPE_CODE"));
                // getInt returns 0 for a SQL NULL, so a missing contract id or page count arrives
                // as 0.
                feeDisclosureBatchContractVO.setContractId(result.getInt("CONTRACT_ID"));
                feeDisclosureBatchContractVO.setPageCount(result.getInt("PAGE_COUNT"));
                feeDisclosureBatchContractVO.setAsOfDate(result.getDate("EFFECTIVE_DATE"));
                feeDisclosureBatchContracts.add(feeDisclosureBatchContractVO);
            }
        } catch (SQLException se) {
            // The message repeats the statement text, so keep it in step with the query above when
            // that changes.
            throw new OrderDaoException(se, className,
                    "getFeeDisclosureContractsForAcknowledgement()", "Problem occured in prepare call:SELECT      OB.BATCH_TYPE_CODE,      FDB.CONTRACT_ID, \t\tFDB.PAGE_COUNT, \t\tFDB.EFFECTIVE_DATE FROM EZK100.ORDER_BATCH OB, EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDB, EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDS WHERE \t\tOB.BATCH_ID = FDB.BATCH_ID \t\tAND FDB.BATCH_ID = FDS.BATCH_ID \t\tAND FDB.CONTRACT_ID = FDS.CONTRACT_ID \t\tAND FDS.BATCH_ID = ? \t\tAND FDS.SHIPMENT_ID = ? \t\tAND FDS.CONTRACT_SHIPMENT_STATUS_CODE =? FOR READ ONLY");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getFeeDisclosureContractsForAcknowledgement()",
                    "Problem occured in method getFeeDisclosureContractsForAcknowledgement");
        } finally {
            // The result set is not passed here. Closing the statement closes its open result set.
            close(pst, con);
        }
        logger.debug("exit <- getFeeDisclosureContractsForAcknowledgement");
        // An empty list, never null, is returned when nothing matches.
        return feeDisclosureBatchContracts;
    }


    /**
     * This method will allow user to get a batch order
     * object by calling an operation with batch type and batch run date
     * 
     * @param batchType
     * @param batchRunDate
     * @return Batch
     * @throws OrderDaoException
     */
    public static Batch getOrderByBatchTypeAndDate(String batchType, java.util.Date batchRunDate)
            throws OrderDaoException {
        logger.debug("entry -> getOrderByBatchTypeAndDate");
        logger.debug("batchType -> " + batchType);
        logger.debug("batchRunDate -> " + batchRunDate);
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        Batch batch = null;

        try {

            conn = getDefaultConnection(className, "jdbc/customerService");

            logger.debug("Executing SQL_GET_BATCH_ORDERS_BY_TYPE_AND_RUNDATE Query: SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS FROM EZK100.ORDER_BATCH OB WHERE OB.BATCH_TYPE_CODE = ? AND OB.BATCH_RUNDATE = ? FOR READ ONLY");

            stmt = conn.prepareStatement("SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS FROM EZK100.ORDER_BATCH OB WHERE OB.BATCH_TYPE_CODE = ? AND OB.BATCH_RUNDATE = ? FOR READ ONLY");
            stmt.setString(1, batchType);
            // A null run date binds SQL NULL. Equality with NULL never matches, so the method then
            // returns null.
            stmt.setDate(2, batchRunDate == null ? null : new Date(batchRunDate.getTime()));

            rs = stmt.executeQuery();

            // Only the first row is used. With no ORDER BY, if several batches share a type and
            // run date, which one is returned is not fixed. The method returns null when no row
            // matches.
            if (rs.next()) {
                batch = new Batch();
                batch.setBatchId(rs.getInt("BATCH_ID"));
                batch.setBatchRunDate(rs.getDate("BATCH_RUNDATE"));
                batch.setBatchTypeCode(rs.getString("BATCH_TYPE_CODE"));
                batch.setBatchStatusCode(rs.getString("BATCH_STATUS_CODE"));
                batch.setCreatedUserId(rs.getString("CREATED_USER_ID"));
                batch.setCreatedUserIdType(rs.getString("CREATED_USER_ID_TYPE"));
                batch.setCreatedTs(rs.getTimestamp("CREATED_TS"));
            }
            // The result set is closed only on success. On an exception, closing the statement in
            // finally covers it.
            rs.close();

        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "getOrderByBatchTypeAndDate() ",
                    ", batchType" + batchType + ", batchRunDate" + batchRunDate);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getOrderByBatchTypeAndDate() ",
                    "Problem occurred in method getOrderByBatchTypeAndDate(), batchType" + batchType
                            + ", batchRunDate" + batchRunDate);
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getOrderByBatchTypeAndDate()");
        // Null when no batch matches the type and run date.
        return batch;
    }

    /**
     * This method allows user to get contracts for the fee disclosure review report.
     * @return List<Integer>
     * @throws OrderDaoException
     */
    public static List<Integer> getContractsForFeeDisclosureReviewReport() throws OrderDaoException {
        logger.debug("entry -> " + "getContractsForFeeDisclosureReviewReport");

        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        List<Integer> contractIds = new ArrayList<Integer>();
        try {

            conn = getDefaultConnection(className, "jdbc/customerService");

            logger.debug("Executing SQL_SELECT_CONTRACTS_FOR_FD_REVIEW_REPORT Query: select distinct cs.contract_id contract_id  from EZK100.contract_cs cs left outer join EZK100.client cl on cs.client_id = cl.client_id  where contract_status_code in ('AC' , 'IA' , 'CF')  and distribution_channel != 'MTA' and cl.group_field_office_no  not in ('25270','25280')  order by contract_id  for read only ");
            // The NOT IN test on the client office number is false for a NULL office, so contracts
            // with no matching client row are dropped despite the outer join. DISTINCT and ORDER
            // BY make the returned ids unique and ascending.
            stmt = conn.prepareStatement("select distinct cs.contract_id contract_id  from EZK100.contract_cs cs left outer join EZK100.client cl on cs.client_id = cl.client_id  where contract_status_code in ('AC' , 'IA' , 'CF')  and distribution_channel != 'MTA' and cl.group_field_office_no  not in ('25270','25280')  order by contract_id  for read only ");

            rs = stmt.executeQuery();

            while (rs.next()) {
                contractIds.add(Integer.valueOf(rs.getInt("contract_id")));

            }

        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className,
                    "getContractsForFeeDisclosureReviewReport() ",
                    "Problem occured in method " + "getContractsForFeeDisclosureReviewReport");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getContractsForFeeDisclosureReviewReport() ",
                    "Problem occurred in method getContractsForFeeDisclosureReviewReport()");
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- " + "getContractsForFeeDisclosureReviewReport()");
        return contractIds;
    }

    /**
     * This method allows users to get latest batch order for a batch type and status
     * @param batchType
     * @param status
     * @return Batch
     * @throws OrderDaoException
     */
    public static Batch getOrderByBatchTypeAndStatus(String batchType, String status)
            throws OrderDaoException {
        logger.debug("entry -> getOrderByBatchTypeAndStatus");
        logger.debug("batchType -> " + batchType);
        logger.debug("status -> " + status);
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        Batch batch = null;
        // Sorting by run date descending and reading only the first row yields the most recent
        // batch. Batches that share the same run date come back in no set order.
        String query = new StringBuffer("SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS FROM EZK100.ORDER_BATCH OB WHERE OB.BATCH_STATUS_CODE = ? AND OB.BATCH_TYPE_CODE = ?").append(
                " ORDER BY OB.BATCH_RUNDATE DESC").toString();

        try {

            conn = getDefaultConnection(className, "jdbc/customerService");

            logger.debug("Executing SQL_GET_BATCH_ORDERS_BY_STATUS Query: " + query);

            stmt = conn.prepareStatement(query);
            // The status binds first and the batch type second, matching the placeholder order in
            // the WHERE clause.
            stmt.setString(1, status);
            stmt.setString(2, batchType);

            rs = stmt.executeQuery();

            if (rs.next()) {
                batch = new Batch();
                batch.setBatchId(rs.getInt("BATCH_ID"));
                batch.setBatchRunDate(rs.getDate("BATCH_RUNDATE"));
                batch.setBatchTypeCode(rs.getString("BATCH_TYPE_CODE"));
                batch.setBatchStatusCode(rs.getString("BATCH_STATUS_CODE"));
                batch.setCreatedUserId(rs.getString("CREATED_USER_ID"));
                batch.setCreatedUserIdType(rs.getString("CREATED_USER_ID_TYPE"));
                batch.setCreatedTs(rs.getTimestamp("CREATED_TS"));
            }
            rs.close();
        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "getOrderByBatchTypeAndStatus() ",
                    " statusId: " + status + ", batchType" + batchType);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getOrderByBatchTypeAndStatus() ",
                    "Problem occurred in method getOrderByBatchTypeAndStatus() and statusId: "
                            + status + ", batchType" + batchType);
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getOrderByBatchTypeAndStatus()");
        // Null when no batch has the given status and type.
        return batch;
    }

    /**
     * This method allows users to get all unallocated contracts for 60 day trigger
     * @param runDate
     * @return list of UnallocatedContract
     * @throws OrderDaoException
     */
    public static List<UnallocatedContract> getUnallocatedContractsForSixtyDayTrigger(java.util.Date runDate )
            throws OrderDaoException {
        logger.debug("entry -> getUnallocatedContractsForSixtyDayTrigger");
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet result = null;
        List<UnallocatedContract> contracts = new ArrayList<UnallocatedContract>();

        try {
            con = getDefaultConnection(className, "jdbc/customerService");
            pst = con.prepareStatement(SELECT_UNALLOCATED_CONTRACTS_FOR_60DAY_TRIGGER);
            // runDate must not be null. A null value throws NullPointerException here, and it is
            // not wrapped in OrderDaoException.
            pst.setDate(1,new java.sql.Date(runDate.getTime()));
            result = pst.executeQuery();
            while (result.next()) {
                UnallocatedContract contract = new UnallocatedContract();
                contract.setContractId(result.getInt("CONTRACTNUMBER"));
                contract.setProductId(result.getString("PRODUCT_PRODUCTID"));
                contracts.add(contract);
            }
        } catch (SQLException se) {
        	// The run date is logged before rethrowing because the wrapped exception carries only
        	// the query text.
        	logger.error("Paramters for query " + SELECT_UNALLOCATED_CONTRACTS_FOR_60DAY_TRIGGER + " are " + "runDate" + runDate);
            throw new OrderDaoException(se, className, "getUnallocatedContracts()",
                    "Problem occured in prepare call:"
                            + SELECT_UNALLOCATED_CONTRACTS_FOR_60DAY_TRIGGER);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getUnallocatedContracts()",
                    "Problem occured in method getUnallocatedContractsForSixtyDayTrigger");
        } finally {
            close(pst, con);
        }
        logger.debug("exit <- getUnallocatedContracts");
        // An empty list when no contract qualifies.
        return contracts;

    }

    /**
     * This method allows users to get all unallocated contracts for in-force trigger
     * @return list of unallocated contracts
     * @throws OrderDaoException
     */
    public static List<UnallocatedContract> getUnallocatedContractsForInforceTrigger() throws OrderDaoException {
        logger.debug("entry -> getUnallocatedContractsForInforceTrigger");
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet result = null;
        List<UnallocatedContract> contracts = new ArrayList<UnallocatedContract>();

        try {
            con = getDefaultConnection(className, "jdbc/customerService");
            pst = con.prepareStatement(SELECT_UNALLOCATED_CONTRACTS_FOR_INFORCE_TRIGGER);
            result = pst.executeQuery();
            if (result != null) {
                while (result.next()) {
                    UnallocatedContract contract = new UnallocatedContract();
                    contract.setContractId(result.getInt("CONTRACTNUMBER"));
                    contract.setProductId(result.getString("PRODUCT_PRODUCTID"));
                    contracts.add(contract);
                }
            }
        } catch (SQLException se) {
            throw new OrderDaoException(se, className,
                    "getUnallocatedContractsForInforceTrigger()", "Problem occured in prepare call:"
                            + SELECT_UNALLOCATED_CONTRACTS_FOR_INFORCE_TRIGGER);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getUnallocatedContractsForInforceTrigger()",
                    "Problem occured in method getUnallocatedContracts");
        } finally {
            close(pst, con);
        }
        logger.debug("exit <- getUnallocatedContractsForInforceTrigger");
        // An empty list when no contract qualifies.
        return contracts;
    }
    
    /**
     * Gets the contracts that have a generated full fee disclosure but no level fee disclosure,
     * with their month end dates following the latest fee effective date.
     */
    public static Map<Integer, java.util.Date> getContractsForFullLevelDisclosureTrigger()
            throws OrderDaoException {

        if (logger.isDebugEnabled())
            logger.debug("entry -> getContractsForFullLevelDisclosureTrigger");

        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        // A TreeMap keeps the keys in ascending contract id order and holds one date per contract.
        // The query orders only by contract id, so when a contract has several qualifying month
        // end dates, the last row read wins and which one that is is not fixed.
        Map<Integer, java.util.Date> contracts = new TreeMap<Integer, java.util.Date>();

        int contractId = 0;
        java.sql.Date contractMonthEndDate = null;

        try {

            conn = getDefaultConnection(className, "jdbc/customerService");

            if (logger.isDebugEnabled())
                logger.debug("Executing SQL_SELECT_CONTRACTS_FOR_ALLOCATED_FULL_LEVEL_TRIGGER Query: with  latest_fee_effective_date (max_effective_date) as (  select max(effective_date) from PSW100. fund_history fh where effective_date in ( select distinct effectivedate from PSW100.aic) ) , contracts as ( SELECT DISTINCT cs.contract_id contract_id , cs.plan_id FROM  EZK100.contract_cs cs LEFT OUTER JOIN EZK100.client cl  ON cs.client_id = cl.client_id  WHERE  contract_status_code IN ( 'AC', 'IA', 'CF' )  AND cl.group_field_office_no NOT IN ( '25270', '25280' )  AND distribution_channel != 'MTA'  AND exists (SELECT 1  FROM   EZK100.fee_disclosure_batch_contract  fdbc, EZK100.order_batch ob  WHERE  ob.batch_id = fdbc.batch_id  AND ob.batch_type_code = 'FDISC_FULL'  and fdbc.contract_id = cs.contract_id  and process_status_code = 'GEN' )  AND not exists (SELECT 1  FROM   EZK100.fee_disclosure_batch_contract  fdbc, EZK100.order_batch ob  WHERE  ob.batch_id = fdbc.batch_id   and fdbc.contract_id = cs.contract_id  AND ob.batch_type_code =  'FDLEVEL') )  select d.contract_id, d.contract_month_end_date from PSW100.contract_month_end_date d,  contracts c,  latest_fee_effective_date max where d.contract_id = c.contract_id   and d.entry_reason_code in ('Q','S','Y') and max.max_effective_date is not null  and d.contract_month_end_date <  (LAST_DAY(max.max_effective_date + 1 MONTH))  and d.contract_month_end_date >=  max.max_effective_date order by 1 asc  for read only ");
            // The first CTE takes the latest fund history effective date that also appears in the
            // aic table. The second CTE picks contracts with status AC, IA or CF, outside the two
            // excluded field offices and the MTA channel, that have a generated FDISC_FULL batch
            // entry and no FDLEVEL batch entry. Qualifying month end dates, with reason Q, S or Y,
            // run from that date inclusive up to, but not including, the last day of the following
            // month. For example, if the latest date is the 15th, dates from the 15th onward
            // qualify, while the next month's last day itself does not. If no effective date
            // exists, the null check removes every row.
            stmt = conn.prepareStatement("with  latest_fee_effective_date (max_effective_date) as (  select max(effective_date) from PSW100. fund_history fh where effective_date in ( select distinct effectivedate from PSW100.aic) ) , contracts as ( SELECT DISTINCT cs.contract_id contract_id , cs.plan_id FROM  EZK100.contract_cs cs LEFT OUTER JOIN EZK100.client cl  ON cs.client_id = cl.client_id  WHERE  contract_status_code IN ( 'AC', 'IA', 'CF' )  AND cl.group_field_office_no NOT IN ( '25270', '25280' )  AND distribution_channel != 'MTA'  AND exists (SELECT 1  FROM   EZK100.fee_disclosure_batch_contract  fdbc, EZK100.order_batch ob  WHERE  ob.batch_id = fdbc.batch_id  AND ob.batch_type_code = 'FDISC_FULL'  and fdbc.contract_id = cs.contract_id  and process_status_code = 'GEN' )  AND not exists (SELECT 1  FROM   EZK100.fee_disclosure_batch_contract  fdbc, EZK100.order_batch ob  WHERE  ob.batch_id = fdbc.batch_id   and fdbc.contract_id = cs.contract_id  AND ob.batch_type_code =  'FDLEVEL') )  select d.contract_id, d.contract_month_end_date from PSW100.contract_month_end_date d,  contracts c,  latest_fee_effective_date max where d.contract_id = c.contract_id   and d.entry_reason_code in ('Q','S','Y') and max.max_effective_date is not null  and d.contract_month_end_date <  (LAST_DAY(max.max_effective_date + 1 MONTH))  and d.contract_month_end_date >=  max.max_effective_date order by 1 asc  for read only ");
            rs = stmt.executeQuery();

            while (rs.next()) {
                contractId = rs.getInt("contract_id");
                contractMonthEndDate = rs.getDate("contract_month_end_date");
                // The WHERE range comparisons drop rows with a NULL month end date, so getTime is
                // never called on null here.
                contracts.put(contractId,new java.util.Date(contractMonthEndDate.getTime()));
            }
        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className,
                    "getContractsForFullLevelDisclosureTrigger() ",
                    "Problem occured in method " + "getContractsForFullLevelDisclosureTrigger");

        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getContractsForFullLevelDisclosureTrigger() ",
                    "Problem occurred in method getContractsForFullLevelDisclosureTrigger()");
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- getContractsForFullLevelDisclosureTrigger()");
        // An empty map when no contract qualifies or no latest effective date exists.
        return contracts;
    }

}

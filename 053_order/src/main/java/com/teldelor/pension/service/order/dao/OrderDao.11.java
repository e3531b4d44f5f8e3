package com.teldelor.pension.service.order.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatch;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureRecipientsVo;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access for fee disclosure batches, shipments and recipients. Every method is static and
 * takes its own connection from the jdbc/customerService source, closing it before returning.
 */
public class OrderDao extends BaseDatabaseDAO {
    
	public static final String className = OrderDao.class.getName();
	public static final Logger logger = Logger.getLogger(OrderDao.class);
        
    public static void updateFeeDisclosureBatchContract(FeeDisclosureBatchContractVO feeDisclosureBatchContractVO) throws OrderDaoException {
        logger.debug("entry -> updateFeeDisclosureBatchContract");
        Connection con = null;
        PreparedStatement pst = null;

        try {
            con = getDefaultConnection(className, "jdbc/customerService");

            pst = con.prepareStatement("UPDATE EZK100.FEE_DISCLOSURE_BATCH_CONTRACT " +
                    "SET PROCESS_STATUS_CODE = ?, " +
                    "EFFECTIVE_DATE = ?, " +
                    "PAGE_COUNT = ?, " +
                    "TOTAL_ASSET = ?, " +
                    "LIVES_COUNT = ?, " +
                    "ASSET_MANAGEMENT_CHARGE_AVG_PCT = ?, " +
                    "JH_REVENUE_AVG_PCT = ?, " +
                    "LAST_UPDATED_TS = CURRENT TIMESTAMP " +
                    "WHERE " +
                    "\tBATCH_ID = ? " +
                    "\tAND CONTRACT_ID = ? " + "");

            pst.setString(1, feeDisclosureBatchContractVO.getProcessStatus());
            // A missing as-of date is written as SQL NULL. Otherwise the time is wrapped as a
            // java.sql.Date, so the column holds a date value.
            if (feeDisclosureBatchContractVO.getAsOfDate() != null) {
                pst.setDate(2, new Date(feeDisclosureBatchContractVO.getAsOfDate().getTime()));
            } else {
                pst.setNull(2, Types.DATE);
            }
            pst.setInt(3, feeDisclosureBatchContractVO.getPageCount());
            pst.setBigDecimal(4, feeDisclosureBatchContractVO.getContractAssets());
            pst.setInt(5, feeDisclosureBatchContractVO.getNumberOfPpts());
            pst.setBigDecimal(6, feeDisclosureBatchContractVO.getAverageAMC());
            pst.setBigDecimal(7, feeDisclosureBatchContractVO.getAvgFundRevenue());
            pst.setInt(8, feeDisclosureBatchContractVO.getBatchId());
            pst.setInt(9, feeDisclosureBatchContractVO.getContractId());

            // Unlike the shipment update, a batch and contract pair with no matching row updates
            // nothing and raises no error. No insert follows.
            pst.executeUpdate();
        } catch (SQLException se) {
            // The message repeats the statement text by hand, so it must be edited together with
            // the SQL above to stay accurate.
            throw new OrderDaoException(se, className, "updateFeeDisclosureBatchContract()", "Problem occured in prepare call:"
                    + "UPDATE EZK100.FEE_DISCLOSURE_BATCH_CONTRACT " + "SET PROCESS_STATUS_CODE = ?, "
                    + "EFFECTIVE_DATE = ?, " + "PAGE_COUNT = ?, " + "TOTAL_ASSET = ?, " + "LIVES_COUNT = ?, "
                    + "ASSET_MANAGEMENT_CHARGE_AVG_PCT = ?, " + "JH_REVENUE_AVG_PCT = ?, "
                    + "LAST_UPDATED_TS = CURRENT TIMESTAMP " + "WHERE " + "\tBATCH_ID = ? "
                    + "\tAND CONTRACT_ID = ? " + "");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "updateFeeDisclosureBatchContract()",
                    "Problem occured in method updateFeeDisclosureBatchContract");
        } finally {
            close(pst, con);
        }
        logger.debug("exit <- updateFeeDisclosureBatchContract");
    }
    
    
    public static void insertFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO) throws OrderDaoException {
        logger.debug("entry -> insertFeeDisclosureShipmentContract");
        Connection con = null;
        PreparedStatement pst = null;

        try {
            con = getDefaultConnection(className, "jdbc/customerService");

            pst = con.prepareStatement("INSERT INTO EZK100.FEE_DISCLOSURE_SHIP_CONTRACT (" + "\t\tBATCH_ID," + "\t\t"
                    + "CONTRACT_ID," + "\t\tSHIPMENT_ID," + "\t\t"
                    + "CONTRACT_SHIPMENT_STATUS_CODE," + "\t\tFEE_DISCLOSURE_MAILED_DATE," + "\t\t"
                    + "CREATED_TS," + "\t\tLAST_UPDATED_TS)" + "VALUES" + "\t\t" + "(?,?,?,?,?,"
                    + "CURRENT TIMESTAMP," + "CURRENT TIMESTAMP)");

            pst.setInt(1, feeDisclosureShipmentContractVO.getBatchId());
            pst.setInt(2, feeDisclosureShipmentContractVO.getContractId());
            pst.setInt(3, feeDisclosureShipmentContractVO.getShipmentId());
            pst.setString(4, feeDisclosureShipmentContractVO.getContractShipmentStatus());
            // A null mailed date is stored as NULL, so a shipment row can exist before anything is
            // mailed.
            if (feeDisclosureShipmentContractVO.getFeeDisclosureMailedDate() != null) {
                pst.setDate(5, new Date(feeDisclosureShipmentContractVO.getFeeDisclosureMailedDate().getTime()));
            } else {
                pst.setNull(5, Types.DATE);
            }

            pst.executeUpdate();
        } catch (SQLException se) {
            throw new OrderDaoException(se, className, "insertFeeDisclosureShipmentContract()", "Problem occured in prepare call:"
                    + "INSERT INTO EZK100.FEE_DISCLOSURE_SHIP_CONTRACT (" + "\t\tBATCH_ID," + "\t\t"
                    + "CONTRACT_ID," + "\t\tSHIPMENT_ID," + "\t\t" + "CONTRACT_SHIPMENT_STATUS_CODE,"
                    + "\t\tFEE_DISCLOSURE_MAILED_DATE," + "\t\t" + "CREATED_TS,"
                    + "\t\tLAST_UPDATED_TS)" + "VALUES" + "\t\t" + "(?,?,?,?,?,"
                    + "CURRENT TIMESTAMP," + "CURRENT TIMESTAMP)");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "insertFeeDisclosureShipmentContract()",
                    "Problem occured in method insertFeeDisclosureShipmentContract");
        } finally {
            close(pst, con);
        }
        logger.debug("exit <- insertFeeDisclosureShipmentContract");
    }
    
    
    public static void updateFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO) throws OrderDaoException {
        logger.debug("entry -> updateFeeDisclosureShipmentContract");
        Connection con = null;
        PreparedStatement pst = null;

        try {
            con = getDefaultConnection(className, "jdbc/customerService");

            pst = con.prepareStatement("UPDATE EZK100.FEE_DISCLOSURE_SHIP_CONTRACT " + "SET "
                    + "\t\tCONTRACT_SHIPMENT_STATUS_CODE = ?, "
                    + "\t\tFEE_DISCLOSURE_MAILED_DATE = ?," + "\t\t\t\tLAST_UPDATED_TS = CURRENT TIMESTAMP "
                    + " WHERE " + "\t\tBATCH_ID = ? " + "\t\tAND CONTRACT_ID = ? " + "\t\tAND SHIPMENT_ID= ? ");

            pst.setString(1, feeDisclosureShipmentContractVO.getContractShipmentStatus());
            if (feeDisclosureShipmentContractVO.getFeeDisclosureMailedDate() == null) {
                pst.setNull(2, Types.DATE);
            } else {
                pst.setDate(2, new Date(feeDisclosureShipmentContractVO.getFeeDisclosureMailedDate().getTime()));
            }
            pst.setInt(3, feeDisclosureShipmentContractVO.getBatchId());
            pst.setInt(4, feeDisclosureShipmentContractVO.getContractId());
            pst.setInt(5, feeDisclosureShipmentContractVO.getShipmentId());

            // Zero rows updated means no row exists yet for this batch, contract and shipment, so
            // the same value object is inserted instead. This makes the method an
            // update-or-insert, and the insert opens its own connection through
            // insertFeeDisclosureShipmentContract.
            int row = pst.executeUpdate();
            if (row == 0) {
                insertFeeDisclosureShipmentContract(feeDisclosureShipmentContractVO);
            }
        } catch (SQLException se) {
            throw new OrderDaoException(se, className, "updateFeeDisclosureShipmentContract()", "Problem occured in prepare call:"
                    + "UPDATE EZK100.FEE_DISCLOSURE_SHIP_CONTRACT " + "SET " + "\t\tCONTRACT_SHIPMENT_STATUS_CODE = ?, "
                    + "\t\tFEE_DISCLOSURE_MAILED_DATE = ?," + "\t\t\t\tLAST_UPDATED_TS = CURRENT TIMESTAMP "
                    + " WHERE " + "\t\tBATCH_ID = ? " + "\t\tAND CONTRACT_ID = ? " + "\t\tAND SHIPMENT_ID= ? ");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "updateFeeDisclosureShipmentContract()",
                    "Problem occured in method updateFeeDisclosureShipmentContract");
        } finally {
            close(pst, con);
        }
        logger.debug("exit <- updateFeeDisclosureShipmentContract");
    }
    
    public static List<FeeDisclosureBatch> getAllPendingFeeDisclosureBatches() throws OrderDaoException {

        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        // An empty list is returned when no initiated batch of these types exists.
        List<FeeDisclosureBatch> pendingList = new ArrayList<FeeDisclosureBatch>();
        FeeDisclosureBatch feeDisclosureBatch = null;

        try {
            con = getDefaultConnection(className, "jdbc/customerService");

            /**
             * Returns all the batches which are Initiated in the ORDER_BATCH table, with
             * their pending contracts from the FEE_DISCLOSURE_BATCH_CONTRACT table
             */
            pst = con.prepareStatement(" SELECT  OB.BATCH_ID AS BATCH_ID,   OB.BATCH_STATUS_CODE AS BATCH_STATUS_CODE,   OB.BATCH_TYPE_CODE AS BATCH_TYPE_CODE   FROM EZK100.ORDER_BATCH OB   WHERE     OB.BATCH_STATUS_CODE = ?     AND  OB.BATCH_TYPE_CODE IN (?,?,?,?)     ORDER BY          BATCH_ID  FOR READ ONLY");

            /** Setting parameters for the query */
            pst.setString(1, OrderServiceConstants.FeeDisclosureBatchStatus.Initiated.getCode());
            // These four type codes fill the four IN placeholders in order, so adding or removing
            // a batch type means changing the placeholder count in the SQL as well.
            pst.setString(2, OrderServiceConstants.FeeDisclosurePdfTypes.SixtyDayNotificationPdf.getType());
            pst.setString(3, OrderServiceConstants.FeeDisclosurePdfTypes.CompletePdf.getType());
            pst.setString(4, OrderServiceConstants.FeeDisclosurePdfTypes.AllocatedFullLevelSet.getType());
            pst.setString(5, OrderServiceConstants.FeeDisclosurePdfTypes.AnnualInforcePdf.getType());

            /** Fetching the ResultSet from the statement */
            rs = pst.executeQuery();

            while (rs.next()) {
                int batchId = rs.getInt("BATCH_ID");
                String batchStatusCode = rs.getString("BATCH_STATUS_CODE");
                String batchTypeCode = rs.getString("BATCH_TYPE_CODE");

                feeDisclosureBatch = new FeeDisclosureBatch(batchId, batchTypeCode, batchStatusCode);
                // Rows with batch id 0 are read but dropped. Every kept batch gets its contract
                // list loaded here, one extra query and connection per batch while this result set
                // is still open.
                if (batchId != 0) {
                    feeDisclosureBatch.setFeeDisclosureBatchContractList(getPendingFeeDisclosureBatchContract(batchId));
                    pendingList.add(feeDisclosureBatch);
                }
            }
        } catch (SQLException se) {
            throw new OrderDaoException(se, className, "getAllPendingFeeDisclosureBatches()",
                    "Problem occured in prepare call: SELECT  OB.BATCH_ID AS BATCH_ID,   OB.BATCH_STATUS_CODE AS BATCH_STATUS_CODE,   OB.BATCH_TYPE_CODE AS BATCH_TYPE_CODE   FROM EZK100.ORDER_BATCH OB   WHERE     OB.BATCH_STATUS_CODE = ?     AND  OB.BATCH_TYPE_CODE IN (?,?,?,?)     ORDER BY          BATCH_ID  FOR READ ONLY");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getAllPendingFeeDisclosureBatches()",
                    "Problem occured in method getAllPendingBatchContract");
        } finally {
            close(pst, con);
        }
        return pendingList;
    }
    
   
    private static List<FeeDisclosureBatchContractVO> getPendingFeeDisclosureBatchContract(int batchId) throws OrderDaoException {

        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        List<FeeDisclosureBatchContractVO> feeDisclosureBatchContractVOList = new ArrayList<FeeDisclosureBatchContractVO>();
        FeeDisclosureBatchContractVO feeDisclosureBatchContractVO = null;

        try {
            con = getDefaultConnection(className, "jdbc/customerService");

            pst = con.prepareStatement("SELECT " + "\t\tBATCH_ID, " + "\t\tCONTRACT_ID, "
                    + "\t\tEFFECTIVE_DATE, " + "\t\tPROCESS_STATUS_CODE, "
                    + "\t\tDISTRIBUTION_OVERRIDE_CODE, " + "\t\tLAST_UPDATED_TS" + " FROM "
                    + "EZK100.FEE_DISCLOSURE_BATCH_CONTRACT" + " WHERE " + "\t\t\t\t\t\t\t\t\tBATCH_ID = ?"
                    + "\t\tAND PROCESS_STATUS_CODE IN (?,?)" + " FOR READ ONLY");

            /** Setting parameters for the query */
            pst.setInt(1, batchId);
            pst.setString(2, OrderServiceConstants.FeeDisclosureBatchContractStatus.Pending.getCode());
            // Contracts in Error status are returned alongside Pending ones, so a contract that
            // failed earlier is picked up again on the next run. A batch with no such contracts
            // still gets an empty list, not null.
            pst.setString(3, OrderServiceConstants.FeeDisclosureBatchContractStatus.Error.getCode());

            /** Fetching the ResultSet from the statement */
            rs = pst.executeQuery();
            while (rs.next()) {
                feeDisclosureBatchContractVO = new FeeDisclosureBatchContractVO();
                feeDisclosureBatchContractVO.setBatchId(rs.getInt("BATCH_ID"));
                feeDisclosureBatchContractVO.setContractId(rs.getInt("CONTRACT_ID"));
                feeDisclosureBatchContractVO.setAsOfDate(rs.getDate("EFFECTIVE_DATE"));
                feeDisclosureBatchContractVO.setProcessStatus(rs.getString("PROCESS_STATUS_CODE"));
                feeDisclosureBatchContractVO.setDistributionOverride(rs.getString("DISTRIBUTION_OVERRIDE_CODE"));
                feeDisclosureBatchContractVO.setLastUpdatedTimestamp(rs.getTimestamp("LAST_UPDATED_TS"));
                feeDisclosureBatchContractVOList.add(feeDisclosureBatchContractVO);
            }
        } catch (SQLException se) {
            throw new OrderDaoException(se, className, "getPendingFeeDisclosureBatchContract()",
                    "Problem occured in prepare call:SELECT " + "\t\tBATCH_ID, " + "\t\tCONTRACT_ID, "
                            + "\t\tEFFECTIVE_DATE, " + "\t\tPROCESS_STATUS_CODE, "
                            + "\t\tDISTRIBUTION_OVERRIDE_CODE, " + "\t\tLAST_UPDATED_TS" + " FROM "
                            + "EZK100.FEE_DISCLOSURE_BATCH_CONTRACT" + " WHERE " + "\t\t\t\t\t\t\t\t\tBATCH_ID = ?"
                            + "\t\tAND PROCESS_STATUS_CODE IN (?,?)" + " FOR READ ONLY");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getPendingFeeDisclosureBatchContract()",
                    "Problem occured in method getPendingFeeDisclosureBatchContract");
        } finally {
            close(pst, con);
        }
        return feeDisclosureBatchContractVOList;
    }

    /**
     * Returns the contracts for the fee disclosure trigger, in query order, each mapped
     * to whether it is active.
     * @param appRpaChangesEffectiveDate
     * @throws OrderDaoException
     */
    public static LinkedHashMap<Integer, Boolean> getContractsForFeeDisclosureTrigger(java.util.Date appRpaChangesEffectiveDate) throws OrderDaoException  {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractsForFeeDisclosureTrigger");
        }
        
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        
        // A LinkedHashMap keeps contracts in the order the query returns them, which callers can
        // rely on when iterating.
        LinkedHashMap<Integer, Boolean> map = new LinkedHashMap<Integer, Boolean>();        
        
        int contractId = 0;        
        String isActive = StringUtils.EMPTY;
 
        
        try {
       
            conn = getDefaultConnection(className, "jdbc/customerService");
            if (logger.isDebugEnabled()) {
                logger.debug("Executing SQL_SELECT_CONTRACTS_FOR_FEE_DISCLOSURE_TRIGGER Query: " + SQL_SELECT_CONTRACTS_FOR_FEE_DISCLOSURE_TRIGGER);
            }
            
            stmt = conn.prepareStatement(SQL_SELECT_CONTRACTS_FOR_FEE_DISCLOSURE_TRIGGER);
            // The effective date is the only bound parameter, and a null argument fails here on
            // getTime() before any query runs.
            stmt.setDate(1, new Date(appRpaChangesEffectiveDate.getTime()));
            rs = stmt.executeQuery();
            
            while (rs.next()) {
                
                contractId =  rs.getInt("contract_id");
                isActive = rs.getString("is_active");                
                // The flag is true only when the trimmed value is exactly "Y", so null, blank,
                // lowercase or any other code map to false. A repeated contract_id overwrites the
                // earlier flag but keeps the position of its first occurrence in the map.
                map.put(Integer.valueOf(contractId), Boolean.valueOf(StringUtils.equals("Y",StringUtils.trimToEmpty(isActive))));                             
            }

        } catch (SQLException sqlException) {
             // The message text names getPendingFeeDisclosureShipmentContract although the failure
             // comes from this method. The method name argument is the reliable pointer.
             throw new OrderDaoException(sqlException, 
                                               className,  
                                               "getContractsForFeeDisclosureTrigger() ", 
                                               "Problem occured in method getPendingFeeDisclosureShipmentContract");
        } catch (SystemException systemException){
        	 throw new OrderDaoException(systemException, 
                     className, 
                     "getContractsForFeeDisclosureTrigger() ", 
                     "Problem occurred in method getContractsForFeeDisclosureTrigger()");

        } finally {
            close(stmt, conn);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractsForFeeDisclosureTrigger()");
        }
        
        return map;
    }
    
    public static void insertFeeDiscloreRecipients(List<FeeDisclosureRecipientsVo> feeDisclosureRecipients) throws OrderDaoException {
        logger.debug("enter -> insertFeeDiscloreRecipients()");
        Connection con = null;
        PreparedStatement pst = null;

        try {
            con = getDefaultConnection(className, "jdbc/customerService");

            pst = con.prepareStatement("INSERT INTO EZK100.FEE_DISCLOSURE_RECIPIENT"
                    + "(\tCONTRACT_ID,\tEFFECTIVE_DATE,\tBATCH_TYPE_CODE,"
                    + "\tUSER_PROFILE_ID,\tEMAIL_ADDRESS_TEXT,\tDISTRIBUTION_STATUS_CODE,"
                    + "\tPAGE_VIEWED_IND,\tCREATED_TS,\tLAST_UPDATED_TS)"
                    + " VALUES " + "\t(?,?,?,?,?,?,?,"
                    + "current timestamp,current timestamp)");

            // Each recipient is inserted with its own executeUpdate, in list order. An empty list
            // opens a connection and inserts nothing, and a SQLException on one recipient stops
            // the loop and is rethrown.
            for (FeeDisclosureRecipientsVo feeDisclosureRecipient : feeDisclosureRecipients) {
                pst.setInt(1, feeDisclosureRecipient.getContractId());
                if (feeDisclosureRecipient.getEffectiveDate() != null) {
                    pst.setDate(2, new Date(feeDisclosureRecipient.getEffectiveDate().getTime()));
                } else {
                    pst.setNull(2, Types.DATE);
                }
                pst.setString(3, feeDisclosureRecipient.getReportType());
                // The profile id is bound as a long, unlike the int contract id.
                pst.setLong(4, feeDisclosureRecipient.getProfileId());
                pst.setString(5, feeDisclosureRecipient.getEmailId());
                pst.setString(6, feeDisclosureRecipient.getDistributionStatus());
                pst.setString(7, feeDisclosureRecipient.getPageViewedIndicator());
                pst.executeUpdate();
            }

        } catch (SQLException se) {
            // This message carries no statement text, unlike the other methods.
            throw new OrderDaoException(se, className, "insertFeeDiscloreRecipients()", "Problem occured in prepare call:");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "insertFeeDiscloreRecipients()",
                    "Problem occured in method insertFeeDiscloreRecipients");
        } finally {
            close(pst, con);
        }
        logger.debug("exit <- insertFeeDiscloreRecipients()");
    }
}

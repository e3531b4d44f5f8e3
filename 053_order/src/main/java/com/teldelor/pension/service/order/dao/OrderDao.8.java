package com.teldelor.pension.service.order.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanListQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.OrderBatchData;
import com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;
import com.teldelor.pension.service.order.valueobject.QDIAShipmentContractData;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * Data access for order batches and QDIA batch and shipment contract tables. Every method takes
 * its own connection from the customerService data source and wraps SQLException and
 * SystemException in OrderDaoException.
 */
public class OrderDao extends BaseDatabaseDAO {

	 public static final String className = OrderDao.class.getName();
	    public static final Logger logger = Logger.getLogger(OrderDao.class);
	    
	    /**
	     * Names are in the same order as the columns selected in getQdiaBatchContractData; keep
	     * both lists in step when either changes.
	     */
	    private String[] qdiaBatchProperties = {"batchId", "contractId", "transferDate", "blackoutStartDate",
	             "blackoutEndDate", "expectedRecurringDate", "processStatusCode", "lastUpdatedTs"};

	 /**
	  * Reads every QDIA_BATCH_CONTRACT row, with no filter, through the pooled customerService
	  * data source.
	  */
	 public List<QDIABatchContractData> getQdiaBatchContractData() throws OrderDaoException {
	        logger.debug("entry -> getQdiaBatchContractData");
	        List<QDIABatchContractData> qdiaBatchContractData = new ArrayList<QDIABatchContractData>();
	        try {
	        	
	            SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler("jdbc/customerService",
	                    "SELECT QBC.BATCH_ID, QBC.CONTRACT_ID,QBC.TRANSFER_EXPECTED_DATE,QBC.BLACK_OUT_START_DATE,QBC.BLACK_OUT_END_DATE,QBC.CONTRIBUTION_EXPECTED_DATE,QBC.PROCESS_STATUS_CODE,QBC.LAST_UPDATED_TS FROM EZK100.QDIA_BATCH_CONTRACT QBC  FOR READ ONLY",
	                    QDIABatchContractData.class, qdiaBatchProperties);
	            
	            // The query has no parameters, so an empty argument array is passed.
	            qdiaBatchContractData = (List<QDIABatchContractData>) handler.select(new Object[] {});
	            logger.debug("Executing SQL_SELECT_QDIA_BATCH_CONTRACT_DATA Query: ");
	        }  catch (DAOException daoException) {
	            throw new OrderDaoException(daoException, className, "getQdiaBatchContractData()", "Unable to get QDIA Batch Contract data");
	        }
	        logger.debug("exit <- getQdiaBatchContractData()");
	        return qdiaBatchContractData;
	    }
	 /**
	  * Builds one OrderBatchData per BATCH_ID from a join that returns one row per QDIA contract.
	  * The result is never null; no matching batch gives an empty map.
	  */
	 public Map<Integer, OrderBatchData> getOrdersBatchByTypeAndStatus(String batchType, String batchStatus) throws OrderDaoException  {
	        logger.debug("entry -> getOrdersBatchByTypeAndStatus");
	        logger.debug("batchType -> " + batchType);
	        logger.debug("batchStatus -> " + batchStatus);
	        Connection conn = null;
	        ResultSet rs = null;
	        PreparedStatement stmt = null;
	        OrderBatchData orderBatchData = null;
	        QDIABatchContractData qdiaBatchContractData = null;
	        Map<Integer, OrderBatchData> orderBatchDataDataMap = new HashMap<Integer, OrderBatchData>();
	        
	        try {
	            conn = getDefaultConnection(className, "jdbc/customerService");
	            logger.debug("Executing SQL_GET_BATCH_ORDERS_BY_TYPE_AND_STATUS Query: SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS, QOB.CONTRACT_ID, QOB.TRANSFER_EXPECTED_DATE, QOB.BLACK_OUT_START_DATE, QOB.BLACK_OUT_END_DATE, QOB.CONTRIBUTION_EXPECTED_DATE, QOB.PROCESS_STATUS_CODE, QOB.LAST_UPDATED_TS FROM EZK100.ORDER_BATCH OB LEFT OUTER JOIN EZK100.QDIA_BATCH_CONTRACT QOB ON QOB.BATCH_ID = OB.BATCH_ID WHERE OB.BATCH_TYPE_CODE = ? AND OB.BATCH_STATUS_CODE = ? ORDER BY OB.BATCH_ID\tFOR READ ONLY ");
	            stmt = conn.prepareStatement("SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS, QOB.CONTRACT_ID, QOB.TRANSFER_EXPECTED_DATE, QOB.BLACK_OUT_START_DATE, QOB.BLACK_OUT_END_DATE, QOB.CONTRIBUTION_EXPECTED_DATE, QOB.PROCESS_STATUS_CODE, QOB.LAST_UPDATED_TS FROM EZK100.ORDER_BATCH OB LEFT OUTER JOIN EZK100.QDIA_BATCH_CONTRACT QOB ON QOB.BATCH_ID = OB.BATCH_ID WHERE OB.BATCH_TYPE_CODE = ? AND OB.BATCH_STATUS_CODE = ? ORDER BY OB.BATCH_ID\tFOR READ ONLY ");
	            stmt.setString(1, batchType);
	            stmt.setString(2, batchStatus);	
	            rs = stmt.executeQuery();
	            
	            // Grouping goes through the map key, so it does not rely on the ORDER BY. The
	            // HashMap also does not keep that order for callers.
	            while (rs.next()) {
	                int batchId = rs.getInt("BATCH_ID");
	                // Header columns repeat on every row of a batch, so they are read only from
	                // the batch's first row. Later rows only add contract entries.
	                if (orderBatchDataDataMap.containsKey(batchId)) {
	                    orderBatchData = orderBatchDataDataMap.get(batchId);
	                } else {
	                    orderBatchData = new OrderBatchData();
	                    orderBatchData.setBatchId(batchId);
	                    orderBatchData.setBatchRunDate(rs.getDate("BATCH_RUNDATE"));
	                    orderBatchData.setBatchTypeCode(rs.getString("BATCH_TYPE_CODE"));
	                    orderBatchData.setBatchStatusCode(rs.getString("BATCH_STATUS_CODE"));
	                    orderBatchData.setCreatedUserId(rs.getString("CREATED_USER_ID"));
	                    orderBatchData.setCreatedUserIdType(rs.getString("CREATED_USER_ID_TYPE"));
	                    orderBatchData.setCreatedTs(rs.getTimestamp("CREATED_TS"));
	                }
	                
	                // Because of the LEFT OUTER JOIN, a batch with no QDIA_BATCH_CONTRACT rows
	                // still produces one row. It gets a contract entry with contract id 0 (JDBC
	                // getInt on NULL) and null dates and status.
	                qdiaBatchContractData = new QDIABatchContractData();
	                qdiaBatchContractData.setBatchId(batchId);
	                qdiaBatchContractData.setContractId(rs.getInt("CONTRACT_ID"));
	                qdiaBatchContractData.setTransferDate(rs.getDate("TRANSFER_EXPECTED_DATE"));
	                qdiaBatchContractData.setBlackoutEndDate(rs.getDate("BLACK_OUT_END_DATE"));
	                qdiaBatchContractData.setBlackoutStartDate(rs.getDate("BLACK_OUT_START_DATE"));
	                qdiaBatchContractData.setExpectedRecurringDate(rs.getDate("CONTRIBUTION_EXPECTED_DATE"));
	                qdiaBatchContractData.setProcessStatusCode(rs.getString("PROCESS_STATUS_CODE"));
	                qdiaBatchContractData.setLastUpdatedTs(rs.getTimestamp("LAST_UPDATED_TS"));
	                orderBatchData.addQdiaBatchContractData(qdiaBatchContractData);
	                // Putting the same instance again for an existing batch id is harmless; it
	                // only keeps the map entry current.
	                orderBatchDataDataMap.put(batchId, orderBatchData);
	            }
	            rs.close();
	        } catch (SQLException sqlException) {
	            throw new OrderDaoException(sqlException, className, "getOrdersBatchByTypeAndStatus() ", " batchType: "
	                    + batchType + " batchStatus: " + batchStatus);
	        }  catch(SystemException systemException)
	        {
	        	throw new OrderDaoException(systemException, className, "getOrdersBatchByTypeAndStatus() ", "Problem occurred in method getOrdersBatchByTypeAndStatus() "+ "and batchType "+ batchType 
	        			+ " and batchStatus " + batchStatus);
	        }
	        finally {
	            // Runs on both success and failure. The result set is closed in the try only on
	            // the normal path.
	            close(stmt, conn);
	        }

	        logger.debug("exit <- getOrdersBatchByTypeAndStatus()");
	        return orderBatchDataDataMap;
	    }
	 
	 /**
	  * Inserts one QDIA_SHIPMENT_CONTRACT row per contract item, each run as its own
	  * executeUpdate. Batch id, shipment id and status come from the parent object and are the
	  * same on every row. Only contract id and employee count vary per item.
	  */
	 public void insertQdiaShipmentContractData(QDIABatchAndShipmentData qdiaBatchAndShipmentData) throws OrderDaoException {
	        logger.debug("entry -> insertQdiaShipmentContractData");
	        Connection conn = null;
	        PreparedStatement stmt = null;
	        // Read before the try, so a null argument or a null list throws NullPointerException
	        // rather than OrderDaoException. An empty list inserts nothing but still opens and
	        // closes a connection.
	        List<QDIAShipmentContractData> qdiaBatchAndShipmentDataList = qdiaBatchAndShipmentData.getQdiaShipmentContractData();
	        StringBuffer query = new StringBuffer("INSERT INTO EZK100.QDIA_SHIPMENT_CONTRACT ( BATCH_ID,SHIPMENT_ID,CONTRACT_ID,EMPLOYEE_COUNT,CONTRACT_SHIPMENT_STATUS_CODE,CREATED_TS,LAST_UPDATED_TS )  VALUES (?,?,?,?,?,CURRENT TIMESTAMP,CURRENT TIMESTAMP)");
	        try {

	            conn = getDefaultConnection(className, "jdbc/customerService");
	            logger.debug("Executing SQL_INSERT_QDIA_SHIPMENT_CONTRACT_DATA: " + query);
	            stmt = conn.prepareStatement("INSERT INTO EZK100.QDIA_SHIPMENT_CONTRACT ( BATCH_ID,SHIPMENT_ID,CONTRACT_ID,EMPLOYEE_COUNT,CONTRACT_SHIPMENT_STATUS_CODE,CREATED_TS,LAST_UPDATED_TS )  VALUES (?,?,?,?,?,CURRENT TIMESTAMP,CURRENT TIMESTAMP)");
	            for(QDIAShipmentContractData qdiaShipmentContractDataItem : qdiaBatchAndShipmentDataList){
	            // Integer values are unboxed here, so a null id throws NullPointerException, which
	            // neither catch block wraps.
	            stmt.setInt(1, qdiaBatchAndShipmentData.getBatchId());
	            stmt.setInt(2, qdiaBatchAndShipmentData.getShipmentId());
	            stmt.setInt(3, qdiaShipmentContractDataItem.getContractId());
	            stmt.setInt(4, qdiaShipmentContractDataItem.getEmployeeCount());
	            stmt.setString(5, qdiaBatchAndShipmentData.getShipmentStatusCode());
	            stmt.executeUpdate();
	            }
	        } catch (SQLException e) {
	            throw new OrderDaoException(e, className, "insert",
	                    "Problem occurred in sql query: INSERT INTO EZK100.QDIA_SHIPMENT_CONTRACT ( BATCH_ID,SHIPMENT_ID,CONTRACT_ID,EMPLOYEE_COUNT,CONTRACT_SHIPMENT_STATUS_CODE,CREATED_TS,LAST_UPDATED_TS )  VALUES (?,?,?,?,?,CURRENT TIMESTAMP,CURRENT TIMESTAMP)");
	        }  
	        catch(SystemException systemException)
	        {
	        	throw new OrderDaoException(systemException, className, "insertQdiaShipmentContractData()", "Problem occurred in function insertQdiaShipmentContractData()");
	        }
	        finally {
	            close(stmt, conn);
	        }
	        logger.debug("exit <- insertQdiaShipmentContractData");
	    }
	 
	 /**
	  * Counts shipment contract rows for the batch and shipment that are in the given status. The
	  * Integer parameters are unboxed by setInt, so null throws NullPointerException.
	  */
	 public Integer getCountForQdiaShipmentsForBatchId(Integer batchId, Integer shipmentId, String status) throws OrderDaoException  {
	        logger.debug("entry -> getCountForQdiaShipmentsForBatchId");
	        logger.debug("batchId -> " + batchId + " shipmentId -> " + shipmentId + " status -> " + status);
	        Integer countOfQdiaShipments = 0;
	        Connection conn = null;
	        ResultSet rs = null;
	        PreparedStatement stmt = null;
	        // This buffer is used only for the debug log. The statement below carries its own copy
	        // of the SQL, so edit both together.
	        StringBuffer query = new StringBuffer("SELECT COUNT(*) AS QDIA_SHIPMENT_COUNT FROM EZK100.QDIA_SHIPMENT_CONTRACT QD WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? AND QD.CONTRACT_SHIPMENT_STATUS_CODE = ?  FOR READ ONLY");
	        try {
	            conn = getDefaultConnection(className, "jdbc/customerService");
	            logger.debug("Executing SQL_SELECT_QDIA_SHIPMENTS_FOR_BATCH_ID Query: " + query);
	            stmt = conn.prepareStatement("SELECT COUNT(*) AS QDIA_SHIPMENT_COUNT FROM EZK100.QDIA_SHIPMENT_CONTRACT QD WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? AND QD.CONTRACT_SHIPMENT_STATUS_CODE = ?  FOR READ ONLY");
	            
	            stmt.setInt(1, batchId);
	            stmt.setInt(2, shipmentId);
	            stmt.setString(3, status);	
	            rs = stmt.executeQuery();
	            // COUNT(*) always yields exactly one row, so the preset 0 is only a fallback.
	            if(rs.next()) {
	            	countOfQdiaShipments =  rs.getInt("QDIA_SHIPMENT_COUNT");	
	            }
	            rs.close();
	        } catch (SQLException sqlException) {
	            throw new OrderDaoException(sqlException, className, "getCountForQdiaShipmentsForBatchId() ", " statusId: "+ status);
	        }  catch(SystemException systemException)
	        {
	        	throw new OrderDaoException(systemException, className, "getCountForQdiaShipmentsForBatchId() ", "Problem occurred in method " +
	        			"getCountForQdiaShipmentsForBatchId()"+ "batchId -> " + batchId + " shipmentId -> " + shipmentId + " status -> " + status);
	        }
	        finally {
	            close(stmt, conn);
	        }
	        logger.debug("exit <- getCountForQdiaShipmentsForBatchId()");
	        return countOfQdiaShipments;
	    }
	 
	 /**
	  * Sets the status on every contract row of the shipment, whatever each row's current status.
	  * The updated-row count is ignored, so no match is not an error.
	  */
	 public void updateQdiaShipmentStatus(Integer batchId, Integer shipmentId,String shipmentFtpCompletedStatus) throws OrderDaoException {
	        logger.debug("entry -> updateQdiaShipmentStatus");
	        Connection conn = null;
	        PreparedStatement stmt = null;
	        // Logging copy only; the prepared statement repeats the same SQL text.
	        StringBuffer query = new StringBuffer("UPDATE EZK100.QDIA_SHIPMENT_CONTRACT QD SET QD.CONTRACT_SHIPMENT_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? ");
	        try {
	            conn = getDefaultConnection(className, "jdbc/customerService");
	            logger.debug("Executing SQL_UPDATE_QDIA_SHIPMENT_STATUS: " + query);
	            stmt = conn.prepareStatement("UPDATE EZK100.QDIA_SHIPMENT_CONTRACT QD SET QD.CONTRACT_SHIPMENT_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? ");
	            stmt.setString(1, shipmentFtpCompletedStatus);
	            stmt.setInt(2, batchId);
	            stmt.setInt(3, shipmentId);
	            stmt.executeUpdate();
	        } catch (SQLException e) {
	            throw new OrderDaoException(e, className, "updateQdiaShipmentStatus",
	                    "Problem occurred in prepared call: UPDATE EZK100.QDIA_SHIPMENT_CONTRACT QD SET QD.CONTRACT_SHIPMENT_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? ");
	        } 
	        catch(SystemException systemException)
	        {
	        	throw new OrderDaoException(systemException, className, "updateQdiaShipmentStatus()", "Problem occurred in function updateQdiaShipmentStatus()");
	        }
	        finally {
	            close(stmt, conn);
	        }
	        logger.debug("exit <- updateQdiaShipmentStatus");
	    }

	 /**
	  * Moves only the batch's contract rows whose PROCESS_STATUS_CODE currently equals
	  * qdiaBatchContractFTPStatus to qdiaPsStatus. Rows already in another status are left alone,
	  * so a repeated call changes nothing. The updated-row count is not checked, so a batch with
	  * no matching rows returns normally.
	  */
	 public void updateQdiaBatchContractStatus(Integer batchId, String qdiaPsStatus,String qdiaBatchContractFTPStatus)
	 throws OrderDaoException {
		    logger.debug("entry -> updateQdiaBatchContractStatus");
		 	Connection conn = null;
		    PreparedStatement stmt = null;
		    StringBuffer query = new StringBuffer("UPDATE EZK100.QDIA_BATCH_CONTRACT QD SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE QD.BATCH_ID = ? AND QD.PROCESS_STATUS_CODE = ? ");
		    try {
		        conn = getDefaultConnection(className, "jdbc/customerService");
		        logger.debug("Executing SQL_UPDATE_QDIA_BATCH_CONTRACT_STATUS: " + query);
		        stmt = conn.prepareStatement("UPDATE EZK100.QDIA_BATCH_CONTRACT QD SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE QD.BATCH_ID = ? AND QD.PROCESS_STATUS_CODE = ? ");
		        stmt.setString(1, qdiaPsStatus);
		        stmt.setInt(2, batchId);
		        stmt.setString(3, qdiaBatchContractFTPStatus);
		        stmt.executeUpdate(); 
		    } catch (SQLException e) {
		        throw new OrderDaoException(e, className, "updateQdiaBatchContractStatus",
		                "Problem occurred in sql query : UPDATE EZK100.QDIA_BATCH_CONTRACT QD SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE QD.BATCH_ID = ? AND QD.PROCESS_STATUS_CODE = ? ");
		    }  
		    catch(SystemException systemException)
		    {
		    	throw new OrderDaoException(systemException, className, "updateQdiaBatchContractStatus()", "Problem occurred in function updateQdiaBatchContractStatus()");
		    }
		    finally {
		        close(stmt, conn);
		    }
		    logger.debug("exit <- updateQdiaBatchContractStatus");
		}
}

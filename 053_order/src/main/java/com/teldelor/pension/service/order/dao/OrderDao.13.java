package com.teldelor.pension.service.order.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

// Database methods that update fee disclosure shipment contract status, look up pending and
// next shipment ids, find fee disclosure batch and recipient data, and collect batches and
// shipments awaiting acknowledgement.
public class OrderDao extends BaseDatabaseDAO {
    public static final String className = OrderDao.class.getName();
    public static final Logger logger = Logger.getLogger(OrderDao.class);
    /**
     * Applies one UPDATE per value object, matched on batch, contract and shipment id. All of them
     * go in a single JDBC batch. A null list throws NullPointerException from the loop, and it is
     * not wrapped in OrderDaoException. An empty list executes an empty batch.
     */
    public static void updateFeeDisclosureShipmentContractStatus(
			List<FeeDisclosureShipmentContractVO> 
			shipmentContractVOList) throws OrderDaoException {
		logger.debug("entry -> updateFeeDisclosureShipmentContractStatus");
		Connection con = null;
		PreparedStatement pst = null;

		try {

			con = getDefaultConnection(className, "jdbc/customerService");


			pst = con
							.prepareStatement("UPDATE "
									+ "EZK100."
									+ "FEE_DISCLOSURE_SHIP_CONTRACT SET "
									+ "\t\tCONTRACT_SHIPMENT_STATUS_CODE = ?, "
									+ "\t\tFEE_DISCLOSURE_MAILED_DATE = ?,"
									+ "\t\t\t\tICC_ATTACHED_IND = ?,"
									+ "\t\t\t\tICC_PAGE_COUNT = ?,"
									+ "\t\t\t\tLAST_UPDATED_TS = CURRENT TIMESTAMP "
									+ " WHERE "
									+ "\t\tBATCH_ID = ? "
									+ "\t\tAND CONTRACT_ID = ? "
									+ "\t\tAND SHIPMENT_ID= ? ");

			for (FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO : shipmentContractVOList) {
				pst.setString(1, feeDisclosureShipmentContractVO
						.getContractShipmentStatus());

				// A missing mailed date is written as SQL NULL. A present one is rewrapped as
				// java.sql.Date from its millisecond value, because setDate takes only that type.
				if (feeDisclosureShipmentContractVO
						.getFeeDisclosureMailedDate() == null) {
					pst.setNull(2, Types.DATE);
				} else {
					pst.setDate(
							2,
							new java.sql.Date(
									feeDisclosureShipmentContractVO
											.getFeeDisclosureMailedDate()
											.getTime()));
				}
				// The boolean flag is stored as the one-character code 'Y' or 'N'.
				pst.setString(3,
						feeDisclosureShipmentContractVO.isIccAttached() ? "Y"
								: "N");
				// The page count is always bound as an int, so a zero from the value object is
				// stored as 0, not NULL.
				pst.setInt(4, feeDisclosureShipmentContractVO.getIccPageCout());
				pst.setInt(5, feeDisclosureShipmentContractVO.getBatchId());
				pst.setInt(6, feeDisclosureShipmentContractVO.getContractId());
				pst.setInt(7, feeDisclosureShipmentContractVO.getShipmentId());
				pst.addBatch();
			}
			// The update counts are not checked, so a value object that matches no row changes
			// nothing and raises no error.
			pst.executeBatch();
		} catch (SQLException se) {
			throw new OrderDaoException(se, className,
					"updateFeeDisclosureShipmentContractStatus()",
					"Problem occured in prepare call:UPDATE "
							+ "EZK100."
							+ "FEE_DISCLOSURE_SHIP_CONTRACT SET "
							+ "\t\tCONTRACT_SHIPMENT_STATUS_CODE = ?, "
							+ "\t\tFEE_DISCLOSURE_MAILED_DATE = ?,"
							+ "\t\t\t\tLAST_UPDATED_TS = CURRENT TIMESTAMP "
							+ " WHERE "
							+ "\t\tBATCH_ID = ? "
							+ "\t\tAND CONTRACT_ID = ? "
							+ "\t\tAND SHIPMENT_ID= ? ");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"updateFeeDisclosureShipmentContractStatus()",
					"Problem occured in method updateFeeDisclosureShipmentContractStatus");
		} finally {
			// Statement and connection are released on every path, including after either
			// exception is thrown.
			close(pst, con);
		}
		logger.debug("exit <- updateFeeDisclosureShipmentContractStatus");
	}

	
	/**
	 * Returns the highest 'PRP' shipment id in the batch that still holds fewer contracts than the
	 * FEE_DISCLOSURE_MAX_SHIPMENT_PER_BATCH business parameter, or 0 if none does. For example,
	 * with a limit of 500 and shipments 1 (500 contracts) and 2 (120 contracts), it returns 2. A
	 * shipment with no contract rows never appears, because the join drops it before the count. If
	 * the parameter row is absent, the subquery yields NULL, the comparison is never true, and the
	 * result is 0.
	 */
	public static int getPendingShipmentIdForFeeDisclsoureBatch(
			int batchId)
			throws OrderDaoException {
		logger.debug("entry -> getShipmentIdForFeeDisclsoureBatch");
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet result = null;
		int shipmentId = 0;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con
							.prepareStatement(" SELECT FDSC.SHIPMENT_ID "
									+ "\t\t\t\t FROM "
									+ "EZK100."
									+ "SHIPMENT S, "
									+ "EZK100."
									+ "FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
									+ "\t\t\t\t WHERE "
									+ "\t\t\t\t S.BATCH_ID = ?  AND "
									+ "\t\t\t\t S.SHIPMENT_STATUS_CODE = 'PRP' AND "
	                                + "\t                         S.SHIPMENT_ID = FDSC.SHIPMENT_ID "
	                                + "\t                         AND S.BATCH_ID =   FDSC.BATCH_ID "
	                                + "\t                         GROUP BY FDSC.SHIPMENT_ID "
	                                + "\t                         HAVING COUNT (FDSC.CONTRACT_ID) < "
	                                + "\t              ( SELECT INTEGER(BUSINESS_PARAMETER_VALUE) FROM EZK100.BUSINESS_PARM                           WHERE BUSINESS_PARAMETER_NAME = 'FEE_DISCLOSURE_MAX_SHIPMENT_PER_BATCH')"
	                                + "\t              ORDER BY FDSC.SHIPMENT_ID DESC "
	                                + "\t              FETCH FIRST 1 ROW ONLY "
									+ "\t\t\t\t  FOR READ ONLY ");
			pst.setInt(1, batchId);

			result = pst.executeQuery();
			// With no qualifying shipment there is no row, so shipmentId keeps its initial 0.
			if (result != null && result.next()) {
				shipmentId = result.getInt(1);
			}
		} catch (SQLException se) {
			throw new OrderDaoException(se, className,
					"getPendingShipmentIdForFeeDisclsoureBatch()",
					"Problem occured in prepare call: SELECT FDSC.SHIPMENT_ID "
							+ "\t\t\t\t FROM "
							+ "EZK100."
							+ "SHIPMENT S, "
							+ "EZK100."
							+ "FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
							+ "\t\t\t\t WHERE "
							+ "\t\t\t\t S.BATCH_ID = ?  AND "
							+ "\t\t\t\t S.SHIPMENT_STATUS_CODE = 'PRP' AND "
	                        + "\t                         S.SHIPMENT_ID = FDSC.SHIPMENT_ID "
	                        + "\t                         AND S.BATCH_ID =   FDSC.BATCH_ID "
	                        + "\t                         GROUP BY FDSC.SHIPMENT_ID "
	                        + "\t                         HAVING COUNT (FDSC.CONTRACT_ID) < "
	                        + "\t              ( SELECT INTEGER(BUSINESS_PARAMETER_VALUE) FROM EZK100.BUSINESS_PARM                           WHERE BUSINESS_PARAMETER_NAME = 'FEE_DISCLOSURE_MAX_SHIPMENT_PER_BATCH')"
	                        + "\t              ORDER BY FDSC.SHIPMENT_ID DESC "
	                        + "\t              FETCH FIRST 1 ROW ONLY "
							+ "\t\t\t\t  FOR READ ONLY ");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"getPendingShipmentIdForFeeDisclsoureBatchContract()",
					"Problem occured in method getPendingShipmentIdForFeeDisclsoureBatch");
		} finally {
			close(pst, con);
		}
		logger.debug("exit <- getPendingShipmentIdForFeeDisclsoureBatch");
		return shipmentId;
	}

	/**
	 * Returns one more than the largest shipment id in the batch, or 1 when the batch has none.
	 * For example, existing ids 1, 2 and 5 give 6. The aggregate always yields exactly one row.
	 * The query only reads, so the value reflects the table at the moment of the query and
	 * reserves nothing.
	 */
	public static int selectNextShipmentIdForBatch(
			int batchId)
			throws OrderDaoException {
		logger.debug("entry -> selectNextShipmentIdForBatch");
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet result = null;
		int shipmentId = 0;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con
							.prepareStatement(" SELECT  "
									+ " CASE WHEN MAX(SHIPMENT_ID) IS NULL THEN 1 "
                                    + " ELSE MAX(SHIPMENT_ID) + 1 END AS SHIPMENT_ID "
									+ " FROM "
									+ "EZK100."
									+ "SHIPMENT S"
									+ "\tWHERE "
									+  " BATCH_ID = ? "
									+ " FOR READ ONLY ");
			pst.setInt(1, batchId);

			result = pst.executeQuery();
			// The CASE already turns an empty batch into 1, so the 0 default stays only if no row
			// comes back.
			if (result != null && result.next()) {
				shipmentId = result.getInt(1);
			}
		} catch (SQLException se) {
			throw new OrderDaoException(se, className,
					"selectNextShipmentIdForBatch()",
					"Problem occured in prepare call: SELECT  "
							+ " CASE WHEN MAX(SHIPMENT_ID) IS NULL THEN 1 "
                            + " ELSE MAX(SHIPMENT_ID) + 1 END AS SHIPMENT_ID "
							+ " FROM "
							+ "EZK100."
							+ "SHIPMENT S"
							+ "\tWHERE "
							+  " BATCH_ID = ? "
							+ " FOR READ ONLY ");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"selectNextShipmentIdForBatch()",
					"Problem occured in method selectNextShipmentIdForBatch");
		} finally {
			close(pst, con);
		}
		logger.debug("exit <- selectNextShipmentIdForBatch");
		return shipmentId;
	}
	
	/**
	 * Returns the largest 'GEN' batch id for the contract, as-of date and batch type. MAX over no
	 * rows is SQL NULL, which getInt reads as 0, so 0 means no such batch. A null reportAsOfDate
	 * throws NullPointerException while binding, and it is not wrapped.
	 */
	public static int getBatchIdForFeeDisclosureReport(int contractId, java.util.Date reportAsOfDate, String reportType) throws OrderDaoException {
		logger.debug("entry -> getBatchIdForFeeDisclosureReport");
		Connection con = null;
		PreparedStatement  pst = null;
		ResultSet result = null;
		int batchId = 0;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con.prepareStatement(
										" select max(ob.batch_id) from " + "EZK100." + 
											"fee_disclosure_batch_contract fdbc, " + 
											"EZK100." + "order_batch ob " +
										" where ob.batch_id = fdbc.batch_id " +
										" and contract_id = ? " +
										" and fdbc.effective_date = ? " +
										" and batch_type_code = ? " +
										" and process_status_code = 'GEN' " + 
	   						            "for read only ");

			pst.setInt(1, contractId);
			// The as-of date is matched against the effective date through its millisecond value
			// converted to java.sql.Date.
			pst.setDate(2, new java.sql.Date(reportAsOfDate.getTime()));
			pst.setString(3, reportType);


			result = pst.executeQuery();
			// A matching batch id and the absence of any batch both arrive as one row here. The
			// NULL of the latter reads as 0.
			if (result != null && result.next()) {
				batchId = result.getInt(1);
			}
		}
		catch (SQLException se){
			throw new OrderDaoException(se, className, "getBatchIdForFeeDisclosureReport()",
					 "Problem occured in prepare call: " +
					 "select max(ob.batch_id) from " + "EZK100." + 
					 "fee_disclosure_batch_contract fdbc, " + 
					 "EZK100." + "order_batch ob " +
					 " where ob.batch_id = fdbc.batch_id " +
					 " and contract_id = ? " +
					 " and fdbc.effective_date = ? " +
					 " and batch_type_code = ? " +
					 " and process_status_code = 'GEN' " + 
			         "for read only ");
		}
		catch(SystemException systemException){
			throw new OrderDaoException(systemException, className, "getBatchIdForFeeDisclosureReport()",  
					"Problem occured in method getBatchIdForFeeDisclosureReport");
		}
		finally{
			close(pst, con);
		}
		logger.debug("exit <- getBatchIdForFeeDisclosureReport");
		return batchId;

	}
	
	/**
	 * True as soon as one recipient row matches, so duplicate rows make no difference. A null
	 * reportAsOfDate throws NullPointerException while binding.
	 */
	public static boolean isUserARecipientForFeeDisclsoureReport(int contractId, long userProfileId, java.util.Date reportAsOfDate, String reportType) throws OrderDaoException {
		logger.debug("entry -> isUserARecipientForFeeDisclsoureReport");
		Connection con = null;
		PreparedStatement  pst = null;
		ResultSet result = null;
		boolean isUserARecipientForFeeDisclsoureReport = false;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con
							.prepareStatement(" SELECT 1 " + " FROM " + "EZK100."
									+ "FEE_DISCLOSURE_RECIPIENT " + " WHERE "
									+ "    CONTRACT_ID = ? " + " AND EFFECTIVE_DATE = ? " + " AND USER_PROFILE_ID = ? " 
	   						+ " AND BATCH_TYPE_CODE = ? " + " FOR READ ONLY ");

			pst.setInt(1, contractId);
			pst.setDate(2, new java.sql.Date(reportAsOfDate.getTime()));
			pst.setLong(3, userProfileId);						
			pst.setString(4, reportType);

			result = pst.executeQuery();
			if (result != null && result.next()) {
				isUserARecipientForFeeDisclsoureReport = true;
			}
		} catch (SQLException se) {
			throw new OrderDaoException(se, className,
					"isUserARecipientForFeeDisclsoureReport()",
					"Problem occured in prepare call: "
							+ "SELECT 1 " + " FROM " + "EZK100."
							+ "FEE_DISCLOSURE_RECIPIENT " + " WHERE "
							+ "    CONTRACT_ID = ? " + " AND EFFECTIVE_DATE = ? " + " AND USER_PROFILE_ID = ? " 
							+ " AND BATCH_TYPE_CODE = ? " + " FOR READ ONLY ");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"isUserARecipientForFeeDisclsoureReport()",
					"Problem occured in method isUserARecipientForFeeDisclsoureReport");
		} finally {
			close(pst, con);
		}
		logger.debug("exit <- isUserARecipientForFeeDisclsoureReport");
		return isUserARecipientForFeeDisclsoureReport;

	}
	
	/**
	 * Returns each batch id mapped to the shipment ids that are ready for acknowledgement. A pair
	 * qualifies only when its batch is 'PRP' and of a listed type, its shipment is 'PRP', every
	 * contract row in it is 'PSM' or 'NSM', and at least one row is 'PSM'. For example, a shipment
	 * with contracts PSM, NSM, NSM is returned. One with NSM, NSM, NSM is not, because C has no
	 * row for it. One with PSM, PSM and any third code is not either, because B counts 2 while A
	 * counts 3. When nothing qualifies, the map is empty, never null.
	 */
	public static Map<Integer, List<Integer>> getBatchAndShipmentsToBeAcknowledged() throws OrderDaoException {
	    logger.debug("entry -> getBatchAndShipmentsToBeAcknowledged");	    
	    Map<Integer, List<Integer>> result = new HashMap<Integer, List<Integer>>();
	    List<Integer> shipmentIds = null;
	    Connection connection = null;
	    PreparedStatement statement = null;
	    ResultSet resultSet = null;
	    // Reused for every row. The values come straight from the current row, so nothing carries
	    // over between iterations.
	    int batchId = 0;
	    int shipmentId = 0;
	    try {
	        connection = getDefaultConnection(className, "jdbc/customerService");
	        statement = connection.prepareStatement(
	        		"WITH PENDING_SHIPMENT_BATCH AS " 
	                + " (SELECT OB.BATCH_ID, S.SHIPMENT_ID FROM " 
					+ " EZK100.ORDER_BATCH OB, EZK100.SHIPMENT S WHERE OB.BATCH_STATUS_CODE = 'PRP' AND " 
	                + " OB.BATCH_TYPE_CODE IN ('FDISC_FUND', 'FDISC_FULL', 'AIMSFUND', 'FDANNUAL') AND "
	                + " S.BATCH_ID = OB.BATCH_ID AND S.SHIPMENT_STATUS_CODE = 'PRP'), "
	                + "TOTAL_CONTRACTS_IN_BATCH_AND_SHIPMENT AS "
	                + " ( SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , COUNT(CONTRACT_ID) AS CONTRACTS FROM "
	                + "PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
	                + " WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID "
	                + " GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID ), "
	                + "BATCH_AND_SHIPMENT_HAVING_ALL_CONTRACT_IN_PENDING_OR_N0SHIPMENT AS "
	                + " ( SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , COUNT(CONTRACT_ID) AS CONTRACTS FROM "
	                + "PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
	                + " WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID "
	                + "  AND  CONTRACT_SHIPMENT_STATUS_CODE IN ('PSM','NSM') GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID "
	                + " ), BATCH_AND_SHIPMENT_HAVING_AT_LEAST_ONE_CONTRACT_IN_PENDING AS "
	                + " ( SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , COUNT(CONTRACT_ID) AS CONTRACTS FROM "
	                + "PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
	                + " WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID "
	                + "  AND  CONTRACT_SHIPMENT_STATUS_CODE IN ('PSM') GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID "	                
	                + " ) "
	                + "SELECT A.BATCH_ID , B.SHIPMENT_ID FROM TOTAL_CONTRACTS_IN_BATCH_AND_SHIPMENT A, "
	                + "BATCH_AND_SHIPMENT_HAVING_ALL_CONTRACT_IN_PENDING_OR_N0SHIPMENT  B, "
	                + " BATCH_AND_SHIPMENT_HAVING_AT_LEAST_ONE_CONTRACT_IN_PENDING C "	                
	                + "WHERE A.BATCH_ID =  B.BATCH_ID AND B.BATCH_ID = C.BATCH_ID AND A.SHIPMENT_ID =  B.SHIPMENT_ID AND B.SHIPMENT_ID = C.SHIPMENT_ID " 
	                + "AND A. CONTRACTS = B.CONTRACTS  AND C.CONTRACTS >= 1 "	                	              
	                + "FOR READ ONLY "        						          
	        );
	        resultSet = statement.executeQuery();
	        // Each CTE joins FEE_DISCLOSURE_SHIP_CONTRACT, so pairs without any contract rows
	        // never reach the result.
	        if (resultSet != null) {
	            while (resultSet.next()) {
	                batchId = resultSet.getInt("BATCH_ID");
	                shipmentId = resultSet.getInt("SHIPMENT_ID");
	                if (result.containsKey(batchId)) {
	                    // Rows for a batch already seen are appended to its existing list. Within
	                    // a list, the order is the row order, which the query does not fix because
	                    // it has no ORDER BY.
	                    shipmentIds = result.get(batchId);
	                    shipmentIds.add(shipmentId);
	                } else {
	                    // The first row for a batch creates its list, so every list in the map
	                    // holds at least one id.
	                    shipmentIds = new ArrayList<Integer>();	                    
	                    shipmentIds.add(shipmentId);
	                    result.put(batchId, shipmentIds);
	                }
	            }
	        }
	    } catch (SQLException se) {
	        throw new OrderDaoException(se, className, "getBatchAndShipmentsToBeAcknowledged()",
	                "Problem occured in prepare call:"
	                        + "WITH PENDING_SHIPMENT_BATCH AS " 
	                        + " (SELECT OB.BATCH_ID, S.SHIPMENT_ID FROM " 
							+ " EZK100.ORDER_BATCH OB, EZK100.SHIPMENT S WHERE OB.BATCH_STATUS_CODE = 'PRP' AND " 
	                        + " OB.BATCH_TYPE_CODE IN ('FDISC_FUND', 'FDISC_FULL', 'AIMSFUND', 'FDANNUAL') AND "
	                        + " S.BATCH_ID = OB.BATCH_ID AND S.SHIPMENT_STATUS_CODE = 'PRP'), "
	                        + "TOTAL_CONTRACTS_IN_BATCH_AND_SHIPMENT AS "
	                        + " ( SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , COUNT(CONTRACT_ID) AS CONTRACTS FROM "
	                        + "PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
	                        + " WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID "
	                        + " GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID ), "
	                        + "BATCH_AND_SHIPMENT_HAVING_ALL_CONTRACT_IN_PENDING_OR_N0SHIPMENT AS "
	                        + " ( SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , COUNT(CONTRACT_ID) AS CONTRACTS FROM "
	                        + "PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
	                        + " WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID "
	                        + "  AND  CONTRACT_SHIPMENT_STATUS_CODE IN ('PSM','NSM') GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID "
	                        + " ), BATCH_AND_SHIPMENT_HAVING_AT_LEAST_ONE_CONTRACT_IN_PENDING AS "
	                        + " ( SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , COUNT(CONTRACT_ID) AS CONTRACTS FROM "
	                        + "PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
	                        + " WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID "
	                        + "  AND  CONTRACT_SHIPMENT_STATUS_CODE IN ('PSM') GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID "

	                        + " ) "
	                        + "SELECT A.BATCH_ID , B.SHIPMENT_ID FROM TOTAL_CONTRACTS_IN_BATCH_AND_SHIPMENT A, "
	                        + "BATCH_AND_SHIPMENT_HAVING_ALL_CONTRACT_IN_PENDING_OR_N0SHIPMENT  B, "
	                        + " BATCH_AND_SHIPMENT_HAVING_AT_LEAST_ONE_CONTRACT_IN_PENDING C "	                        
	                        + "WHERE A.BATCH_ID =  B.BATCH_ID AND B.BATCH_ID = C.BATCH_ID AND A.SHIPMENT_ID =  B.SHIPMENT_ID AND B.SHIPMENT_ID = C.SHIPMENT_ID " 
	                        + "AND A. CONTRACTS = B.CONTRACTS  AND C.CONTRACTS >= 1 "	                	               
	                        + "FOR READ ONLY ");

	    } catch (SystemException systemException) {
	        throw new OrderDaoException(systemException, className, "getBatchAndShipmentsToBeAcknowledged()",
	                "Problem occured in method getBatchAndShipmentsToBeAcknowledged");
	    } finally {
	        close(statement, connection);
	    }
	    logger.debug("exit <- getBatchAndShipmentsToBeAcknowledged");
	    return result;
	}	
}

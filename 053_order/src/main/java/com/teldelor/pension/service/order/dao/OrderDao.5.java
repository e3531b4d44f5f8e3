package com.teldelor.pension.service.order.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanListQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.EligibleContract;
import com.teldelor.pension.service.order.valueobject.EmployeeShipment;
import com.teldelor.pension.service.order.valueobject.Fund;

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
	 * One property name per selected column of the contract fund query, in the same order, so
	 * change both together.
	 */
	private String[] contractFundProperties = {"fundId", "fundClass",

	"dioPercentage", "assetClass",

	};
	
	public Collection<Fund> getContractFundsByContractId(Integer contractId) throws OrderDaoException {
		logger.debug("entry -> getContractFundsByCOntractId");
		logger.debug("contract -> " + contractId);
		Collection<Fund> fundList = new ArrayList();
		try {
			// The CASE is tried top to bottom, so the MC series check wins over the product check.
			// An MC contract on product ARABD gets its default class (GA) or the fund's own rate
			// type (UF), not CL2. Other GA and UF funds get CL2 for ARABD and ARABDY and CL5
			// otherwise, and every other fund type keeps its own rate type. Only selected,
			// open-ended (END_DATE 9999-12-31) base investments are returned, ordered by fund id.
			SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler(
					"jdbc/customerService",
					"SELECT CF.FUND_INVESTMENTID, (CASE WHEN F.FUNDTYPE = 'GA' AND C.FUND_PACKAGE_SERIES = 'MC' THEN C.DEFAULT_CLASS_CD WHEN F.FUNDTYPE = 'GA' AND C.PRODUCT_ID IN ('ARABD', 'ARABDY') THEN 'CL2' WHEN F.FUNDTYPE = 'GA'  AND C.PRODUCT_ID NOT IN ('ARABD', 'ARABDY') THEN 'CL5' WHEN F.FUNDTYPE = 'UF' AND C.FUND_PACKAGE_SERIES = 'MC' THEN CF.RATETYPE WHEN F.FUNDTYPE = 'UF'  AND C.PRODUCT_ID NOT IN ('ARABD', 'ARABDY') THEN 'CL5' WHEN F.FUNDTYPE = 'UF'  AND C.PRODUCT_ID IN ('ARABD', 'ARABDY') THEN 'CL2' ELSE CF.RATETYPE END) AS RATETYPE, CF.DEFAULT_INVESTMENT_PCT, F.ASSETCLS FROM PSW100.CONTRACTFUNDS AS CF, PSW100.FUND AS F, EZK100.CONTRACT_CS AS C WHERE CF.FUND_INVESTMENTID = F.INVESTMENTID AND CF.CONTRACTNUMBER = ? AND CF.SELECTEDFLAG = 'Y' AND CF.END_DATE = '9999-12-31' AND CF.FUND_INVESTMENTID = CF.BASE_INVESTMENTID AND CF.CONTRACTNUMBER = C.CONTRACT_ID ORDER BY CF.FUND_INVESTMENTID ",
					Fund.class, contractFundProperties);
			fundList = (Collection<Fund>) handler.select(new Object[] { contractId });
			logger.debug("Executing SQL_GET_CONTRACT_FUNDS_BY_CONTRACT_ID Query: "); 
		} catch (DAOException daoException) {
					throw new OrderDaoException(daoException, className,
					"getContractFundsByCOntractId() ", " contract Id: " + contractId);
		}
		logger.debug("exit <- getEmployeeListByBatchId()");
		return fundList;
	}
	
	public void insertShipmentDetailsForEmployees(Collection<EmployeeShipment> shipments) throws OrderDaoException {
		logger.debug("entry -> insertShipmentDetailsForEmployees");
		Connection conn = null;
		PreparedStatement stmt = null;
		// This text is only logged, and the statement below prepares its own copy of the SQL, so
		// edit both together.
		StringBuffer query = new StringBuffer("INSERT INTO " + "EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ( BATCH_ID,"
				+ "SHIPMENT_ID," + "CONTRACT_ID," + "PROFILE_ID," + "DM_EKIT_MAILED_DATE,"
				+ "SHIPMENT_ITEM_STATUS_CODE " + ") " + " values (?,?,?,?,?,?)");
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");

			logger.debug("Executing SQL_INSERT_SHIPMENT_DETAILS_EMPLOYEE: " + query);
			stmt = conn.prepareStatement("INSERT INTO EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ( BATCH_ID,SHIPMENT_ID,CONTRACT_ID,PROFILE_ID,DM_EKIT_MAILED_DATE,SHIPMENT_ITEM_STATUS_CODE )  values (?,?,?,?,?,?)");
			// Each shipment runs as its own statement in iteration order. A failure stops the
			// loop, and rows already executed are not undone here. An empty collection still opens
			// a connection and inserts nothing.
			Iterator iter = shipments.iterator();
			while(iter.hasNext())
			{
				// Reset for each row so every row binds from the first placeholder.
				int i = 1;
				EmployeeShipment shipment = (EmployeeShipment)iter.next();
				// A null id throws NullPointerException on unboxing, which is not an SQLException
				// and is not wrapped.
				stmt.setInt(i++, shipment.getBatchId());
				stmt.setInt(i++, shipment.getShipmentId());
				stmt.setInt(i++, shipment.getContractId());
				stmt.setBigDecimal(i++, shipment.getProfileId());
				stmt.setDate(i++, shipment.getDmEkitMailedDate());
				stmt.setString(i++, shipment
						.getShipmentItemStatusCode());
				stmt.executeUpdate();
			}

		} catch (SQLException e) {
			throw new OrderDaoException(e, className, "insert",
					"Problem occurred in prepared call: "
							+ "INSERT INTO EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ( BATCH_ID,SHIPMENT_ID,CONTRACT_ID,PROFILE_ID,DM_EKIT_MAILED_DATE,SHIPMENT_ITEM_STATUS_CODE )  values (?,?,?,?,?,?)");
		} catch (SystemException systemException) {
					throw new OrderDaoException(systemException,
					className, "insertShipmentDetailsForEmployees()",
					"Problem occurred in function insertShipmentDetailsForEmployees()");
		} finally {
			// Runs on success and after every exception above, so the statement and connection are
			// released either way.
			close(stmt, conn);
		}
		logger.debug("exit <- insertShipmentDetailsForEmployees");
	}
	
	public void updateEmployeeShipmentStatus(Integer batchId, Integer contractId, BigDecimal profileId, String status)
			throws OrderDaoException {
		logger.debug("entry -> updateEmployeeShipmentStatus");
		Connection conn = null;
		PreparedStatement stmt = null;
		// This text is only logged, and the statement below prepares its own copy of the SQL, so
		// edit both together.
		StringBuffer query = new StringBuffer("UPDATE EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ES "
				+ "SET ES.SHIPMENT_ITEM_STATUS_CODE = ? " + "WHERE ES.BATCH_ID = ? " 
				+ "AND ES.CONTRACT_ID = ? "
				+ " AND ES.PROFILE_ID  = ?");
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");

			logger.debug("Executing SQL_UPDATE_EMPLOYEE_SHIPMENT_STATUS: " + query);
			stmt = conn.prepareStatement("UPDATE EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ES SET ES.SHIPMENT_ITEM_STATUS_CODE = ? WHERE ES.BATCH_ID = ? AND ES.CONTRACT_ID = ?  AND ES.PROFILE_ID  = ?");
			// Status binds first because SET comes before the WHERE keys. Every row matching
			// batch, contract and profile is updated, and no match is not an error.
			int i = 1;
			stmt.setString(i++, status);
			// A null batch or contract id throws NullPointerException on unboxing.
			stmt.setInt(i++, batchId);
			stmt.setInt(i++, contractId);
			stmt.setBigDecimal(i++, profileId);
			stmt.executeUpdate();
		} catch (SQLException e) {
			throw new OrderDaoException(e, className, "updateEmployeeShipmentStatus",
					"Problem occurred in prepared call: "
							+ "UPDATE EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ES SET ES.SHIPMENT_ITEM_STATUS_CODE = ? WHERE ES.BATCH_ID = ? AND ES.CONTRACT_ID = ?  AND ES.PROFILE_ID  = ?");
		} catch (SystemException systemException) {
					throw new OrderDaoException(systemException,
					className, "updateEmployeeShipmentStatus()",
					"Problem occurred in function updateEmployeeShipmentStatus()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- updateEmployeeShipmentStatus");
	}	
	
	
	/**
	 * True exactly when a sent date is found for this contract and plan entry date.
	 */
	public static boolean isUpcomingPEDNotificationSent(Integer contractId, Date contractPED) throws OrderDaoException
	{
		boolean isUpcomingPEDNotificationSent = false;
		
		logger.debug("entry -> isUpcomingPEDNotificationSent");
				
		Date upcomingPEDNotificationSentDate = getUpcomingPEDNotificationSentDate(contractId, contractPED);
		
		if(null != upcomingPEDNotificationSentDate)
		{
			isUpcomingPEDNotificationSent = true;
		}
		
		logger.debug("exit <- isUpcomingPEDNotificationSent");
		return isUpcomingPEDNotificationSent;
	}

	public static boolean isEKitRequestedNotificationSent(Integer contractId, Date contractPED) throws OrderDaoException
	{
		boolean isEKitRequestedNotificationSent = false;
		logger.debug("entry -> isEKitRequestedNotificationSent");

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
       
        try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement("SELECT UPCOMING_PED_NOTIF_SENT_DATE AS upcomingPEDNotifSentDate, EKIT_REQUESTED_NOTIF_SENT_DATE as ekitRequestedNotifSentDate FROM EZK100.DM_EKIT_CONTRACT_NOTIFICATION WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ?");
			stmt.setInt(1, contractId);
			stmt.setDate(2, contractPED);
			rs = stmt.executeQuery();
			// Any row with a non-null eKit requested date makes the result true. No row gives
			// false.
			while (rs.next()) {
				Date ekitRequestedNotificationSentDate = rs.getDate("ekitRequestedNotifSentDate");
				if(null != ekitRequestedNotificationSentDate)
				{
					isEKitRequestedNotificationSent = true;
				}
			  }
        } catch (SQLException e) {
			throw new OrderDaoException(e, className,
					"isEKitRequestedNotificationSent()",
					"Problem occurred in prepared call: "
							+ "SELECT UPCOMING_PED_NOTIF_SENT_DATE AS upcomingPEDNotifSentDate, EKIT_REQUESTED_NOTIF_SENT_DATE as ekitRequestedNotifSentDate FROM EZK100.DM_EKIT_CONTRACT_NOTIFICATION WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ?");
		} catch (SystemException systemException) {
					throw new OrderDaoException(systemException,
					className, "isEKitRequestedNotificationSent()",
					"Problem occurred in function isEKitRequestedNotificationSent()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- isEKitRequestedNotificationSent");
			
		return isEKitRequestedNotificationSent;
	}
	
	public static void insertContractNotification(Integer contractId, Date contractPED, Date upcomingPEDNotifSentDate, Date ekitRequestedNotifSentDate)
	throws OrderDaoException {
		
		if(logger.isDebugEnabled()) logger.debug("entry -> insertContractNotification()");
		
		Connection connection = null;
		PreparedStatement stmt = null;
		
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");		
			
			stmt = connection.prepareStatement("INSERT INTO EZK100.DM_EKIT_CONTRACT_NOTIFICATION ( CONTRACT_ID, PLAN_ENTRY_DATE, UPCOMING_PED_NOTIF_SENT_DATE, EKIT_REQUESTED_NOTIF_SENT_DATE, CREATED_USER_ID, CREATED_USER_ID_TYPE, CREATED_TS ) VALUES (?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP)");
			// A null contract id throws NullPointerException on unboxing.
			stmt.setInt(1, contractId);
			stmt.setDate(2, contractPED);
			stmt.setDate(3, upcomingPEDNotifSentDate);
			stmt.setDate(4, ekitRequestedNotifSentDate);
			// Fixed creator id and id type. CREATED_TS comes from the database clock.
			stmt.setString(5, "9");
			stmt.setString(6, "IPN");
			stmt.executeUpdate();			
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"insertContractNotification() ",
					" problem inserting notification ");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"insertContractNotification() ",
					" problem inserting notification ");
		} finally {
			close(stmt, connection);
		}
		if(logger.isDebugEnabled()) logger.debug("exit <- insertContractNotification())");
	}
	


	public static void updateContractNotification(Integer contractId, Date contractPED, Date upcomingPEDNotifSentDate, Date ekitRequestedNotifSentDate)
	throws OrderDaoException {
		
		if(logger.isDebugEnabled()) logger.debug("entry -> updateContractNotification()");
		
		// At least one of the two dates must be non-null, or the SET clause is left with no
		// assignment.
		StringBuffer updateStatement = new StringBuffer();

		updateStatement.append("UPDATE ");
		updateStatement.append("EZK100");
		updateStatement.append(".");
		updateStatement.append("DM_EKIT_CONTRACT_NOTIFICATION");
		updateStatement.append(" SET ");
		
		// only the notification dates that are given are set
		if (null != upcomingPEDNotifSentDate) {
			updateStatement.append("UPCOMING_PED_NOTIF_SENT_DATE = ? ");
			if (null != ekitRequestedNotifSentDate) {
				updateStatement.append(", ");
			}
		}
		if (null != ekitRequestedNotifSentDate) {
			updateStatement.append("EKIT_REQUESTED_NOTIF_SENT_DATE = ? ");
		}
		updateStatement.append("WHERE CONTRACT_ID = ? ");
		updateStatement.append("AND PLAN_ENTRY_DATE = ?");

		Connection connection = null;
		PreparedStatement stmt = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");		
			
			stmt = connection.prepareStatement(updateStatement.toString());
			// Placeholders are numbered in the order the clauses were appended above, so the binds
			// must follow the same null checks. With both dates given, the dates take 1 and 2, the
			// contract 3 and the plan entry date 4. With only the eKit date given, it takes 1, the
			// contract 2 and the plan entry date 3.
			int i = 1;
			if (null != upcomingPEDNotifSentDate) {
				stmt.setDate(i++, upcomingPEDNotifSentDate);
			}
			if (null != ekitRequestedNotifSentDate) {			
				stmt.setDate(i++, ekitRequestedNotifSentDate);
			}		
			stmt.setInt(i++, contractId);
			stmt.setDate(i++, contractPED);
			
			stmt.executeUpdate();					
			
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"updateContractNotification() ",
					" problem updating notification ");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"updateContractNotification() ",
					" problem updating notification ");
		} finally {
			close(stmt, connection);
		}
		
		if(logger.isDebugEnabled()) logger.debug("exit <- updateContractNotification())");
	}

	public static Date getDMEkitRundate() throws OrderDaoException  {
		logger.debug("entry -> getDMEkitRundate");
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Date runDate = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn
					.prepareStatement("SELECT CYCLE_DATE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = ? AND CYCLE_ID = 'RUNDATE'");
			stmt.setString(1, "DMEKIT");
			rs = stmt.executeQuery();
			// With several matching rows the last one read wins. With no row, null is returned.
			while (rs.next()) {
				runDate = rs.getDate("CYCLE_DATE");
			  }
		} catch (SQLException e) {
			throw new OrderDaoException(e, className,
					"getDMEkitRundate()",
					"Problem occurred in prepared call: "
							+ "SELECT CYCLE_DATE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = ? AND CYCLE_ID = 'RUNDATE'");
		}catch (SystemException systemException) {
					throw new OrderDaoException(systemException,
					className, "getDMEkitRundate()",
					"Problem occurred in function getDMEkitRundate()");
		} finally {
					close(stmt, conn);
		}
		logger.debug("exit <- getDMEkitRundate");
		return runDate;
	}
	
	public static List getContractOverride() throws OrderDaoException  {
		logger.debug("entry -> getContractOverride");
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Integer contractId = null;
		Date planEntryDate = null;
		List<EligibleContract> contractOverrides = new ArrayList();
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			// Only overrides not yet tied to a batch are read, meaning BATCH_ID is null or 0.
			stmt = conn
					.prepareStatement("SELECT CONTRACT_ID as contractId, PLAN_ENTRY_DATE as planEntryDate FROM EZK100.DM_EKIT_CONTRACT_OVERRIDE WHERE BATCH_ID IS NULL OR BATCH_ID = 0");
			rs = stmt.executeQuery();
			while (rs.next()) {
			    	// getInt gives 0 when CONTRACT_ID is SQL NULL.
			    	contractId = rs.getInt("contractId");
			    	planEntryDate = rs.getDate("planEntryDate");
			    	// PLAN_ENTRY_DATE must be non-null, because getTime on a null date throws
			    	// NullPointerException, which is not an SQLException and passes straight out.
			    	// The value is copied into a plain java.util.Date.
			    	EligibleContract eligibleContract = new EligibleContract(contractId, new java.util.Date(planEntryDate.getTime()), true);
			    	contractOverrides.add(eligibleContract);
			  }
		} catch (SQLException e) {
			throw new OrderDaoException(e, className,
					"getContractOverride()",
					"Problem occurred in prepared call: "
							+ "SELECT CONTRACT_ID as contractId, PLAN_ENTRY_DATE as planEntryDate FROM EZK100.DM_EKIT_CONTRACT_OVERRIDE WHERE BATCH_ID IS NULL OR BATCH_ID = 0");
		}catch (SystemException systemException) {
					throw new OrderDaoException(systemException,
					className, "getContractOverride()",
					"Problem occurred in function getContractOverride()");
		} finally {
					close(stmt, conn);
		}
		logger.debug("exit <- getContractOverride");
		return contractOverrides;
	}

	/**
	 * Ties an override to a batch so getContractOverride no longer returns it. A batchId of 0
	 * leaves it eligible.
	 */
	public static void updateContractOverride(Integer contractId, Date contractPED, Integer batchId)
	throws OrderDaoException {
		
		if(logger.isDebugEnabled()) logger.debug("entry -> updateContractOverride()");
		
		Connection connection = null;
		PreparedStatement stmt = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");	
			
			stmt = connection
					.prepareStatement("UPDATE EZK100.DM_EKIT_CONTRACT_OVERRIDE SET BATCH_ID = ? WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ?");
			// A null batchId throws NullPointerException on unboxing.
			stmt.setInt(1, batchId);
			stmt.setInt(2, contractId); 
			stmt.setDate(3, contractPED);	
			stmt.executeUpdate();						
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"updateContractOverride() ",
					" problem updating override ");
		}catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"updateContractOverride() ",
					" problem updating override ");
		} finally {
			close(stmt, connection);
		}		
		if(logger.isDebugEnabled()) logger.debug("exit <- updateContractOverride())");
	}

	public void insertEmployeeShipment(Integer batchId, Integer shipmentId, String shipmentItemStatusCode) throws OrderDaoException {
		
		Connection connection = null;
		CallableStatement statement = null;
		
		try {
		    connection = getDefaultConnection(className, "jdbc/customerService");
			
			// Placeholders follow the procedure's parameter order: batch, shipment, status code.
			statement = connection.prepareCall("CALL EZK100.INSERT_DM_SHIPMENT_EMPLOYEE (?,?,?)");
			statement.setInt(1, batchId);
			statement.setInt(2, shipmentId);
			statement.setString(3, shipmentItemStatusCode);
			statement.execute();
			
		} catch (SystemException e) {
			throw new OrderDaoException(e,className, "insertEmployeeShipment()",
					"Problem occurred in function insertEmployeeShipment()");
		}catch (SQLException e) {
			throw new OrderDaoException(e,className, "insertEmployeeShipment()",
					"Problem occurred in function insertEmployeeShipment()");
		} finally {
			close(statement, connection);
		}
	}
	
	public static void insertShipment(Integer batchId, Integer shipmentId, String shipmentStatusCode, int vendorId) throws OrderDaoException {
		
		Connection connection = null;
		CallableStatement statement = null;
		
		try {
		    connection = getDefaultConnection(className, "jdbc/customerService");
		    
			// The procedure takes the vendor third and the status code fourth, which differs from
			// the order of this method's parameters.
			statement = connection.prepareCall("CALL EZK100.INSERT_SHIPMENT (?,?,?,?)");
			statement.setInt(1, batchId);
			statement.setInt(2, shipmentId);
			statement.setInt(3, vendorId);
			statement.setString(4, shipmentStatusCode);
			statement.execute();
			
		} catch (SystemException e) {
			throw new OrderDaoException(e,className, "insertShipment()",
					"Problem occurred in function insertShipment()");
		}catch (SQLException e) {
			throw new OrderDaoException(e,className, "insertShipment()",
					"Problem occurred in function insertShipment()");
		} finally {
			close(statement, connection);
		}
	}
}

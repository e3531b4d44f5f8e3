/*
 * Provides static database operations shared by the synchronization processes: fetching the
 * pending requests of one synchronization type, changing one request's status, stamping a type's
 * access row with the process name, and inserting a trail record. Each method opens its own
 * connection through BaseDatabaseDAO under the same data source name, binds parameters by
 * position, runs one statement and closes the statement and connection in a finally block. An
 * SQLException is rethrown as a SystemException that carries the method name and the inputs, so
 * callers handle one checked exception type. No state is kept between calls.
 */
package com.teldelor.pension.service.synchronization.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * The DAO Class contains methods that run db queries used by more than one synchronization process.
 */
public class SynchronizationDAO extends BaseDatabaseDAO {

	private static final Logger logger             = Logger.getLogger(SynchronizationDAO.class);
	/**
	 * Passed to getDefaultConnection and to every SystemException so both can name the class they
	 * came from.
	 */
	private static final String className          = SynchronizationDAO.class.getName();
	/**
	 * Nine positional parameters: seven inputs, then an integer result code at position 8 and a
	 * decimal output at position 9.
	 */
	private static final String GET_SYNCHRONIZATION_REQUESTS =  "call EZK100.GET_SYNCHRONIZATION_REQUESTS(?,?,?,?,?,?,?,?,?)";
	/**
	 * Three inputs, then the integer row count at position 4 and a decimal output at position 5.
	 */
	private static final String UPDATE_SYNCHRONIZATION_REQUEST =  "call EZK100.UPDATE_SYNCHRONIZATION_REQUEST(?,?,?,?,?)";
	/**
	 * The timestamp comes from the database clock, not the application server, and the WHERE
	 * clause matches on the type code alone, so every row with that code is changed.
	 */
	private static final String UPDATE_SYNCHRONIZATION_ACCESS = "UPDATE EZK100.SYNCHRONIZATION_ACCESS " +
																	"SET PROCESS_NAME = ? , LAST_UPDATED_TS = CURRENT TIMESTAMP " + 
																		 "WHERE SYNCHRONIZATION_TYPE_CODE = ?";

	/**
	 * Takes three input keys and registers no output parameters.
	 */
	private static final String ADD_SYNCHRONIZATION_TRAIL = "call EZK100.INSERT_SYNCHRONIZATION_TRAIL(?,?,?)";
	
	/**
	 * Method returns a collection of request which are identified for a particular synchronization type.
	 * 
	 * @param String synchronizationType
	 * @param String processName
	 * @param int minRecords
	 * @param int maxRecords
	 * @return Collection
	 * @throws SystemException
	 */
	
	public static Collection getSynchronizationRequests(String synchronizationType, int numberOfClones, int minRecords, int maxRecords, int maxRetry, int maxStaleDuration, String processName) throws SystemException {
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getSynchronizationRequests");
		}

		// Starts empty and is always returned as is when nothing is read, so callers get an empty
		// collection, never null.
		Collection<SynchronizationRequestVO> results = new ArrayList<SynchronizationRequestVO>();
	
		int resultCode = -1;
		Connection conn = null;
		CallableStatement statement = null;		
		ResultSet rs = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");

			statement = conn.prepareCall(GET_SYNCHRONIZATION_REQUESTS);
			if  (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: " + GET_SYNCHRONIZATION_REQUESTS);
			}

			// The index advances once per bind, so positions follow the procedure: type 1, clones
			// 2, min 3, max 4, maxStaleDuration 5, maxRetry 6, process 7, outputs 8 and 9. Note
			// that maxStaleDuration is bound before maxRetry, the reverse of the method's argument
			// order.
			int index = 1;
			statement.setString(index++, synchronizationType);
			statement.setInt(index++, numberOfClones);
			statement.setInt(index++, minRecords);
			statement.setInt(index++, maxRecords);
			statement.setInt(index++, maxStaleDuration);
			statement.setInt(index++, maxRetry);
			statement.setString(index++, processName);
			statement.registerOutParameter(index++, Types.INTEGER);
			statement.registerOutParameter(index++, Types.DECIMAL);
			
			statement.execute();
				
			// Position 8 holds the result code; position 9 is registered but not read here.
			resultCode = statement.getInt(8);
			// Rows are read only when the result code is 0; any other code, for example 1, returns
			// the empty collection without an exception.
			if (resultCode == 0) {
				rs = statement.getResultSet();
				// The null test covers a procedure run that produces no result set.
				while ((rs != null) && rs.next()) {
					SynchronizationRequestVO vo = new SynchronizationRequestVO();
					// Columns are read by position, so the procedure must return id, timestamp,
					// key 1, key 2 and retry count in that order.
					vo.setSynchronizationId(rs.getInt(1));
					vo.setSynchronizationTs(rs.getTimestamp(2));
					vo.setKeyValue1(rs.getString(3));
					vo.setKeyValue2(rs.getString(4));
					vo.setReTryCount(rs.getInt(5));
		
					results.add(vo);
				}
			}
		}
		catch (SQLException e) {
			// The message names the type, retry limit, stale duration and process name to help
			// trace the failing call.
			throw new SystemException(e, className, "getSynchronizationRequests", 
					"Problem occurred during GET_SYNCHRONIZATION_REQUESTS stored proc call. " + 
					  "Input parameters are synchronizationType:" + synchronizationType +
					  ", maxRetry:" + maxRetry + 
					  ", maxStaleDuration:" + maxStaleDuration +
					  ", processName:" + processName);
		}
		finally {
			// Runs whether the call succeeded or threw, so the connection is handed back on both
			// paths.
			close(statement, conn);
		}

		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getSynchronizationRequests");
		}
		
		return results;

	}
	
	
	/**
	 * Updates the synchronization_status_code for a synchronization request.
	 * 
	 * @param int synchronzationId
	 * @param String newStatus
	 * @param String processName
	 * @return int the number of rows that were updated
	 * @throws SystemException
	 */
	public static int updateSynchronizationRequest(int synchronzationId, String newStatus, String processName) throws SystemException {
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> updateSynchronizationRequest");
		}

		Connection conn = null;
		CallableStatement statement = null;
		int numberOfRowsUpdated = -1;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");

			statement = conn.prepareCall(UPDATE_SYNCHRONIZATION_REQUEST);
			if  (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: " + UPDATE_SYNCHRONIZATION_REQUEST);
			}

			// Inputs take positions 1 to 3; both outputs must be registered before execute or
			// their values can't be read.
			statement.setInt(1, synchronzationId);
			statement.setString(2, newStatus);
			statement.setString(3, processName);
			statement.registerOutParameter(4, Types.INTEGER);
			statement.registerOutParameter(5, Types.DECIMAL);
			
			statement.execute();
			
			// holds the number of records that were updated.
			numberOfRowsUpdated = statement.getInt(4);			
		}
		catch (SQLException e) {
			throw new SystemException(e, className, "updateSynchronizationRequest", 
					"Problem occurred during UPDATE_SYNCHRONIZATION_REQUEST stored proc call. " + 
					  "Input parameters are synchronzationId:" + synchronzationId +
					  ", newStatus:" + newStatus + 
					  ", processName:" + processName);
		}
		finally {
			close(statement, conn);
		}

		if(logger.isDebugEnabled()) {
			logger.debug("exit <- updateSynchronizationRequest");
		}

		return numberOfRowsUpdated;
	}


	/**
	 * Updates the process name and last updated timestamp in the Synchronization Access
	 * Table for a particular synchronizationType.
	 * 
	 * @param String synchronizationType
	 * @param String processName
	 * @return int numberOfRowsUpdated
	 * @throws SystemException
	 */
	public static int updateSynchronizationAccess(String synchronizationType, String processName) throws SystemException {
		int numberOfRowsUpdated = -1;
		
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> updateSynchronizationAccess");
		}

		Connection        conn      = null;
		CallableStatement statement = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			statement = conn.prepareCall(UPDATE_SYNCHRONIZATION_ACCESS);
			   
			if  (logger.isDebugEnabled()) {
			    logger.debug("Executing Update Statment: " + UPDATE_SYNCHRONIZATION_ACCESS);
			}
			
			// Process name binds to the first placeholder (the SET) and type to the second (the
			// WHERE), following the SQL text.
			statement.setString(1, processName);
			statement.setString(2, synchronizationType);

			// Gives 0 when no access row has this type code, and more than 1 if several rows share
			// it.
			numberOfRowsUpdated = statement.executeUpdate();
		}
		catch (SQLException e) {
			throw new SystemException(e, className, "updateSynchronizationAccess", 
									  "Problem occurred during UPDATE_SYNCHRONIZATION_ACCESS update SQL execution. " +
									  " Input parameters are synchronizationType:" + synchronizationType + 
									  ", processName:" + processName );
		}
		finally {
			close(statement, conn);
		}

		if(logger.isDebugEnabled()) {
			logger.debug("exit <- updateSynchronizationAccess");
		}

		return numberOfRowsUpdated;

	}


	/**
	 * This method adds a synchronizationTrail record for a particular set of synchronized data.
	 * 
	 * @return int numberOfRowsInserted
	 * @param String keyValue1
	 * @param String keyValue2
	 * @param String synchronizationType
	 * @throws SystemException
	 */
	public static int addSynchronizationTrail(String keyValue1, String keyValue2, String synchronizationType) throws SystemException {
		int numberOfRowsInserted = -1;
		
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> addSynchronizationTrail");
		}

		Connection        conn      = null;
		CallableStatement statement = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			statement = conn.prepareCall(ADD_SYNCHRONIZATION_TRAIL);
			   
			if  (logger.isDebugEnabled()) {
			    logger.debug("Executing Update Statment: " + ADD_SYNCHRONIZATION_TRAIL);
			}
			
			statement.setString(1, keyValue1);
			statement.setString(2, keyValue2);
			statement.setString(3, synchronizationType);
			
			// The count is whatever the driver reports for the procedure call.
			numberOfRowsInserted = statement.executeUpdate();
		}
		catch (SQLException e) {
			// Wraps the failure with all three inputs so the trail entry can be identified.
			throw new SystemException(e, className, "addSynchronizationTrail", 
									  "Problem occurred during ADD_SYNCHRONIZATION_TRAIL update SQL execution. " +
									  " Input parameters are keyValue1:" + keyValue1 + ", keyValue2:" + keyValue2 + 
									  ", synchronizationType:" + synchronizationType);
		}
		finally {
			close(statement, conn);
		}

		if(logger.isDebugEnabled()) {
			logger.debug("exit <- addSynchronizationTrail");
		}

		return numberOfRowsInserted;
		
	}



}

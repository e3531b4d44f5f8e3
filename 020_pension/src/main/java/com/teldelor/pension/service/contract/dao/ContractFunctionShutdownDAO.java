/*
 * Reads and writes rows of PSW100.CONTRACT_FUNCTION_SHUTDOWN, where each row records that a
 * function is shut down for a contract and an event trigger type. All members are static. Every
 * data method gets a connection from getConnectionCSDB, runs one prepared statement, and closes
 * the statement and connection in a finally block. Any SQLException is rethrown as a
 * SystemException. The only shared mutable state is the static local DataSource, which redirects
 * every later connection once it is set.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractShutdownVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.log.LogUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * ContractFunctionShutdownDAO is used for database interactions of Contract
 * Function Shutdown for events in the CSDB DB2 database.
 */
public class ContractFunctionShutdownDAO extends BaseDatabaseDAO {

	public static final Logger logger = Logger
			.getLogger(ContractFunctionShutdownDAO.class);

	public static final String className = ContractFunctionShutdownDAO.class
			.getName();

	// Instance of local DataSource
	private static DataSource localDatasource = null;

	
	/**
	 * SQL statement for finding shutdowns of a function that have already started
	 */

	private static final String SQL_GET_IS_FUNCTION_AVAILABLE = "WITH TEMP "
			+ " AS (SELECT DISTINCT a.contract_id, "
			+ " CASE " + " WHEN a.function_code = '' THEN b.function_code "
			+ " ELSE a.function_code " + " END AS function_code, "
			+ "a.event_trigger_type_code, "
			+ " a.shutdown_effective_date, "
			+ " a.shutdown_start_ts, "
			+ " a.shutdown_end_ts, " + " a.updated_ts "
			+ " FROM PSW100.contract_function_shutdown a "
			+ " LEFT OUTER JOIN PSW100.function_shutdown_lookup b "
			+ " ON a.event_trigger_type_code = b.event_trigger_type_code "
			+ " WHERE "
			+ " a.event_trigger_type_code = ? " + " AND a.contract_id = ? "			
			+ " AND current timestamp >= a.shutdown_start_ts) " + " SELECT contract_id, "
			+ " function_code, " + " event_trigger_type_code, "
			+ " shutdown_effective_date, "
			+ " shutdown_start_ts, "
			+ " shutdown_end_ts, " + " updated_ts "
			+ " FROM TEMP " + " WHERE " + " function_code = ? ";


	/**
	 * Binds only the contract and event, so it removes the rows for every function code under that
	 * pair.
	 */
	private static final String SQL_DELETE_SHUTDOWN_FUNCTIONS = " DELETE FROM PSW100.CONTRACT_FUNCTION_SHUTDOWN "
			+ " WHERE \tCONTRACT_ID = ? AND EVENT_TRIGGER_TYPE_CODE = ? ";

	/**
	 * Six parameters are bound by the caller, and UPDATED_TS comes from the database clock rather
	 * than from the value object.
	 */
	private static final String SQL_INSERT_CONTRACT_FUNCTION_SHUTDOWN = "INSERT INTO PSW100.CONTRACT_FUNCTION_SHUTDOWN "
			+ " (CONTRACT_ID, EVENT_TRIGGER_TYPE_CODE, FUNCTION_CODE, SHUTDOWN_EFFECTIVE_DATE, SHUTDOWN_START_TS,SHUTDOWN_END_TS,UPDATED_TS) VALUES(?, ?, ?, ?, ?, ?, current timestamp)";

	/**
	 * Finds a shutdown inside its warning window that has not started yet. For example, an
	 * effective date 5 days ahead with a window of 7 days starts the window 2 days ago, so today
	 * qualifies; with a window of 3 days it starts 2 days ahead, so today does not.
	 */
	private static final String SQL_EVENT_SHUTDOWN_IN_PROGRESS = "SELECT DISTINCT SHUTDOWN_EFFECTIVE_DATE FROM PSW100.CONTRACT_FUNCTION_SHUTDOWN  "+
    " WHERE CONTRACT_ID=? AND EVENT_TRIGGER_TYPE_CODE=? AND CURRENT DATE BETWEEN SHUTDOWN_EFFECTIVE_DATE - ? days "+
	" AND SHUTDOWN_EFFECTIVE_DATE AND current timestamp < shutdown_start_ts FOR READ ONLY";

    /**
     * A blank function code on a row is replaced by the lookup table's code for the event. When
     * the lookup has no matching row, the resolved code is NULL and never equals the parameter.
     * Only the effective date is compared with today; the start and end timestamps are ignored.
     */
    private static final String SQL_IS_SHUTDOWN_EFFECTIVE_FROM_CURRENT_DATE ="WITH temp "
    	+ "     AS (SELECT a.contract_id, "
    	+ "                CASE "
    	+ "                  WHEN a.function_code = '' THEN b.function_code "
    	+ "                  ELSE a.function_code "
    	+ "                END AS function_code "
    	+ "         FROM   psw100. contract_function_shutdown a "
    	+ "                LEFT OUTER JOIN psw100. function_shutdown_lookup b "
    	+ "                  ON a.event_trigger_type_code = b.event_trigger_type_code "
    	+ "         WHERE  a.event_trigger_type_code = ? "
    	+ "                AND a.contract_id = ? "
    	+ "                AND CURRENT DATE >= a.shutdown_effective_date) "
    	+ "SELECT contract_id " + "FROM   temp " + "WHERE  function_code = ?";
	
	/**
	 * Returns a connection from the local DataSource if one was set, otherwise
	 * the default customer service connection.
	 * 
	 * @return Connection
	 * @throws SystemException
	 * @throws SQLException
	 */
	public static Connection getConnectionCSDB() throws SystemException,
			SQLException {
		Connection con = null;
		// The static field is read on each call, so a DataSource set later affects all subsequent
		// calls from any caller.
		if (localDatasource != null) {
			con = localDatasource.getConnection();
		} else {
			con = getDefaultConnection( className,
					"jdbc/customerService" );
		}
		return con;
	}
	
	/**
	 * Use the datasource reference supplied as argument instead of the
	 * default connection.
	 */
	public static void setLocalDatasource(DataSource aDataSource) {
		// Passing null sends later calls back to the default connection path.
		localDatasource = aDataSource;
	}
	
	/**
	 * Checks whether the given function is still available for the contract,
	 * i.e. no shutdown for the event has started yet.
	 * 
	 * @param contractNumber
	 * @param eventTriggerTypeCode
	 * @param functionCode
	 * @return Returns false if a shutdown of the function for the contract and event has started, else true.
	 * @throws SystemException  Exception thrown if any exception occurred
	 */

	public static boolean isContractAvailableForFunction(int contractNumber, String eventTriggerTypeCode, String functionCode)
			throws SystemException {

		final String methodName = "isContractAvailableForFunction";

		// Stays true when the query returns no row, so a contract with no shutdown rows counts as
		// available.
		boolean isContractAvailable = true;

		LogUtility.logEntry(logger, methodName);
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try {
			conn = getConnectionCSDB();
			preparedStatement = conn
					.prepareStatement(SQL_GET_IS_FUNCTION_AVAILABLE);
			
			preparedStatement.setString(1, eventTriggerTypeCode);
			preparedStatement.setInt(2, contractNumber);
			
			// A null, empty or whitespace-only argument is bound as an empty string. It then
			// matches only rows whose resolved function code is empty, not all functions.
			if (StringUtils.isBlank(functionCode)) {
				preparedStatement.setString(3, "");
			} else {
				preparedStatement.setString(3, functionCode);
			}

			resultSet = preparedStatement.executeQuery();

			// One row is enough. The query checks only that the start timestamp has passed, so a
			// row whose end timestamp is already past still makes the function unavailable.
			if (resultSet.next()) {
				isContractAvailable = false;
			}

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className + "Problem occurred in prepared call: "
					+ SQL_GET_IS_FUNCTION_AVAILABLE + " with contractNumber: " + contractNumber);
		} finally {
			close(preparedStatement, conn);
		}

		// This is reached only on success; an exception thrown above skips the exit log.
		LogUtility.logExit(logger, methodName);
		return isContractAvailable;
	}

	/**
	 * Returns true when at least one row for the contract and event has an effective date on or
	 * before today and its resolved function code equals the argument. Unlike
	 * isContractAvailableForFunction, it compares dates, not start timestamps. Blank arguments are
	 * bound as an empty string, as there.
	 */
	public static boolean isShutDownEffectiveFromCurrentDate(int contractNumber, String eventTriggerTypeCode, String functionCode)
	throws SystemException {

		final String methodName = "isShutDownEffectiveFromCurrentDate";

		boolean isShutDownEffective = false;

		LogUtility.logEntry(logger, methodName);
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try {
			conn = getConnectionCSDB();
			preparedStatement = conn
					.prepareStatement(SQL_IS_SHUTDOWN_EFFECTIVE_FROM_CURRENT_DATE);

			preparedStatement.setString(1, eventTriggerTypeCode);
			preparedStatement.setInt(2, contractNumber);

			if (StringUtils.isBlank(functionCode)) {
				preparedStatement.setString(3, "");
			} else {
				preparedStatement.setString(3, functionCode);
			}

			resultSet = preparedStatement.executeQuery();

			// The query returns only contract_id, so one row is enough to decide.
			if (resultSet.next()) {
				isShutDownEffective = true;
			}

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className + "Problem occurred in prepared call: "
					+ SQL_IS_SHUTDOWN_EFFECTIVE_FROM_CURRENT_DATE + " with contractNumber: " + contractNumber);
		} finally {
			close(preparedStatement, conn);
		}

		LogUtility.logExit(logger, methodName);
		return isShutDownEffective;
	}

	/**
	 * Removes all shutdown rows for the contract and event pair. No row count is returned, so
	 * deleting nothing is not reported.
	 */
	public static void deleteEventShutdown(int contractNumber, String eventTriggerTypeCode)
	throws SystemException {

		final String methodName = "deleteEventShutdown";

		LogUtility.logEntry(logger, methodName);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = getConnectionCSDB();
			stmt = conn.prepareStatement(SQL_DELETE_SHUTDOWN_FUNCTIONS);
			stmt.setInt(1, contractNumber);
			stmt.setString(2, eventTriggerTypeCode);

			// The boolean result of execute is ignored, since a DELETE produces no result set.
			stmt.execute();

		} catch (SQLException e) {
			throw new SystemException(e,

					"Problem occurred during deleteEventShutdown(). Input parameters are " + " ContractNumber:"
							+ contractNumber + " EventTriggerTypeCode:" + eventTriggerTypeCode);

		} finally {
			close(stmt, conn);
		}
		LogUtility.logExit(logger, methodName);
	}

	/**
	 * The value object must be non-null, because its getters are called unguarded. The effective
	 * date goes through the base class getSqlDate before binding.
	 */
	public static void createEventShutdown(ContractShutdownVO vo)
	throws SystemException {

		final String methodName = "createEventShutdown";

		LogUtility.logEntry(logger, methodName);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = getConnectionCSDB();
			stmt = conn.prepareStatement(SQL_INSERT_CONTRACT_FUNCTION_SHUTDOWN);
			stmt.setInt(1, vo.getContractId());
			stmt.setString(2, vo.getEventTriggerTypeCode());
			stmt.setString(3, vo.getFunctionCode());
			stmt.setDate(4, getSqlDate(vo.getShutdownEffectiveDate()));
			stmt.setTimestamp(5, vo.getShutdownStartTS());
			// An absent end timestamp is stored as SQL NULL instead of being passed as a null
			// object.
			if (vo.getShutdownEndTS() != null) {
				stmt.setTimestamp(6, vo.getShutdownEndTS());
			} else {
				stmt.setNull(6, Types.TIMESTAMP);
			}

			stmt.execute();

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className + "Problem occurred in prepared call: "
					+ SQL_INSERT_CONTRACT_FUNCTION_SHUTDOWN + " with contractNumber: " + vo.getContractId());
		} finally {
			close(stmt, conn);
		}

		LogUtility.logExit(logger, methodName);
	}
	
	/**
	 * Returns the effective date of a shutdown for the contract and event whose warning window
	 * contains today and whose start timestamp is still in the future, or null when none exists.
	 * The value comes from getDate, so it is a java.sql.Date returned as java.util.Date.
	 */
	public static Date getUpcomingEventShutdownDate(
			int contractNumber, String eventCode, int warningDuration)
			throws SystemException {

		final String methodName = "getUpcomingEventShutdownDate";

		LogUtility.logEntry(logger, methodName);
		Date eventShutdownDate = null;

		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try {
			conn = getConnectionCSDB();
			preparedStatement = conn
					.prepareStatement(SQL_EVENT_SHUTDOWN_IN_PROGRESS);

			preparedStatement.setInt(1, contractNumber);
			preparedStatement.setString(2, eventCode);
			// The warning duration is the number of days subtracted from the effective date to
			// open the window. Zero limits the match to shutdowns whose effective date is today.
			preparedStatement.setInt(3, warningDuration);

			resultSet = preparedStatement.executeQuery();
			// Only the first row is read. With several distinct dates and no ORDER BY, the
			// database decides which one is returned.
			if (resultSet.next()) {
				eventShutdownDate = resultSet.getDate("SHUTDOWN_EFFECTIVE_DATE");
			}

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className + "Problem occurred in prepared call: "
					+ SQL_EVENT_SHUTDOWN_IN_PROGRESS + " with ContractNumber: " + contractNumber);
		} finally {
			close(preparedStatement, conn);
		}

		LogUtility.logExit(logger, methodName);

		return eventShutdownDate;
	}
}

/*
 * Stores and queries per-participant function shutdowns: rows keyed by profile, contract, trigger
 * type, function code and start timestamp, each with an end timestamp. It also reads a lookup of
 * how many days each function is shut down for a given trigger type. createOrUpdateEventShutdown
 * either extends the latest still-running shutdown or inserts a new one. The availability checks
 * treat a function as blocked while the latest end timestamp lies after the current time.
 * getAllEligibleFunctionsOfParticipant and updateEmployeeFunctionShutdown let a caller read the
 * current rows and then push back a changed end timestamp for one of them.
 */
package com.teldelor.pension.service.employee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO.FunctionCode;
import com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO.TriggerType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Every method is static and opens its own connection from the "jdbc/customerService" source. Each
 * one wraps any SQLException in a SystemException and closes its statement and connection in
 * finally, so no connection or transaction is shared between calls.
 */
public class EmployeeFunctionShutdownDAO extends BaseDatabaseDAO {
	private static final Logger logger = Logger.getLogger(EmployeeParamDAO.class);

	private static final String className = EmployeeFunctionShutdownDAO.class.getName();
	/**
	 * Uses the database clock, so it returns shutdowns whose end has not passed yet, including
	 * ones whose start lies in the future.
	 */
	public static final String SELECT_SHUTDOWN_EFECTIVE_FUNCTION_CODE =
			" SELECT EVENT_TRIGGER_TYPE_CODE, FUNCTION_CODE, SHUTDOWN_END_TS, SHUTDOWN_START_TS "
			+ "FROM EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN "
			+ "WHERE PROFILE_ID = ? AND CONTRACT_ID =?  "
			+ "AND SHUTDOWN_END_TS >= CURRENT TIMESTAMP "
			+ "FOR FETCH ONLY";

	/**
	 * Lookup rows give, for one trigger type, each function code with its shutdown length in days.
	 */
	public static final String SELECT_SHUTDOWN_FUNCTION_CODE_AND_PERIOD = " SELECT FUNCTION_CODE,SHUTDOWN_PERIOD_DAYS_NUM "
			+ "FROM EZK100.FUNCTION_SHUTDOWN_LOOKUP " + "WHERE EVENT_TRIGGER_TYPE_CODE = ? " + "FOR FETCH ONLY";

	public static final String INSERT_SHUTDOWN_FUNCTION = "insert into EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN "
			+ "(PROFILE_ID, CONTRACT_ID, EVENT_TRIGGER_TYPE_CODE, FUNCTION_CODE, SHUTDOWN_START_TS, SHUTDOWN_END_TS, CREATED_TS, LAST_UPDATED_TS) "
			+ "values (?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, CURRENT TIMESTAMP)";

	/**
	 * The WHERE clause names every key column including SHUTDOWN_START_TS, so the caller must
	 * supply the exact start timestamp of an existing row or nothing is changed.
	 */
	public static final String UPDATE_SHUTDOWN_FUNCTION = "UPDATE EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN "
			+ "SET  SHUTDOWN_END_TS = ? , LAST_UPDATED_TS = CURRENT TIMESTAMP "
			+ " WHERE PROFILE_ID = ? and CONTRACT_ID = ? and EVENT_TRIGGER_TYPE_CODE= ? and FUNCTION_CODE= ? and SHUTDOWN_START_TS = ?";

	/**
	 * Sorting by end descending puts the row with the latest end first;
	 * createOrUpdateEventShutdown reads only that first row.
	 */
	public static final String CAN_SHOUTDOWN_END_DATE_UPDATED = "select SHUTDOWN_START_TS, SHUTDOWN_END_TS from EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN  "
			+ "where PROFILE_ID = ? and CONTRACT_ID = ?  and FUNCTION_CODE = ? and EVENT_TRIGGER_TYPE_CODE= ?  ORDER BY SHUTDOWN_END_TS DESC "
			+ "FOR FETCH ONLY";

	/**
	 * The MAX aggregate always yields exactly one row, whose value is null when nothing matches;
	 * this variant spans all trigger types.
	 */
	public static final String FUNCTION_AVAILABEL_FOR_PARTICIPANT = "select max(SHUTDOWN_END_TS) as SHUTDOWN_END_TS from EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN  "
			+ "where PROFILE_ID = ? and CONTRACT_ID = ?  and FUNCTION_CODE = ?  "
			+ "FOR FETCH ONLY";

	/**
	 * Same as the query above but limited to one trigger type; getShutdownEndTime reuses it.
	 */
	public static final String SQL_FUNCTION_AVAILABLE_FOR_PARTICIPANT = "select max(SHUTDOWN_END_TS) as SHUTDOWN_END_TS from EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN  "
			+ "where PROFILE_ID = ? and CONTRACT_ID = ?  and FUNCTION_CODE = ?   and EVENT_TRIGGER_TYPE_CODE = ?  "
			+ "FOR FETCH ONLY";

	/**
	 * Looks up the latest shutdown for the VO's profile, contract, function and trigger type. If
	 * that row ends after now, its end is moved to the VO's end. Otherwise a new row is inserted,
	 * but only when the VO asks for one. Example: the latest row ends tomorrow, so it is updated;
	 * it ended yesterday or there is no row, so it is inserted.
	 */
	public static void createOrUpdateEventShutdown(
			EmployeeFunctionShutdownVO employeeFunctionShutdownVO) throws SystemException {
		logger.debug("Start of  createOrUpdateEventShutdown ");
		Timestamp shutdownEndTimestmap = null;
		boolean updateRecord = false;
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(CAN_SHOUTDOWN_END_DATE_UPDATED);
			statement.setLong(1, employeeFunctionShutdownVO.getProfileId());
			statement.setInt(2, employeeFunctionShutdownVO.getContractId());
			statement.setString(3, employeeFunctionShutdownVO.getFunctionCode());
			statement.setString(4, employeeFunctionShutdownVO.getEventTriggerTypeCode());
			ResultSet result = statement.executeQuery();
			if (result.next()) {
				shutdownEndTimestmap = result.getTimestamp("SHUTDOWN_END_TS");
				// This comparison uses the JVM clock, while the queries compare against the
				// database's CURRENT TIMESTAMP.
				if (shutdownEndTimestmap != null
						&& shutdownEndTimestmap.compareTo(new Timestamp(Calendar
								.getInstance().getTimeInMillis())) > 0) {
					updateRecord = true;
					// Copies the existing row's start into the caller's VO so the UPDATE below
					// matches that row's key; the caller sees this changed start after the call
					// returns.
					employeeFunctionShutdownVO.setShutdownStartTimestamp(result
							.getTimestamp("SHUTDOWN_START_TS"));
				} else {//has to create new shutdown entry in database
					// Clearing the end marks an expired shutdown, so the insert branch below runs
					// as if no row existed.
					shutdownEndTimestmap = null;
				}

			}
			
			// Reached when no row matched or the latest one has ended. If isNewEnrtyRequired is
			// false, nothing is written at all.
			if (shutdownEndTimestmap == null) {
				if(employeeFunctionShutdownVO.isNewEnrtyRequired()){
					statement = conn.prepareStatement(INSERT_SHUTDOWN_FUNCTION);
					statement.setLong(1, employeeFunctionShutdownVO.getProfileId());
					statement.setInt(2, employeeFunctionShutdownVO.getContractId());
					statement.setString(3, employeeFunctionShutdownVO.getEventTriggerTypeCode());
					statement.setString(4, employeeFunctionShutdownVO.getFunctionCode());
					statement.setTimestamp(5, employeeFunctionShutdownVO.getShutdownStartTimestamp());
					statement.setTimestamp(6, employeeFunctionShutdownVO.getShutdownEndTimestamp());
					statement.executeUpdate();
				}
				
			} else {
				// can update end timestamp
				if (updateRecord) {
					// Only the end timestamp and LAST_UPDATED_TS change. The row is found through
					// the start timestamp copied into the VO above.
					statement = conn.prepareStatement( UPDATE_SHUTDOWN_FUNCTION);
					statement.setTimestamp(1, employeeFunctionShutdownVO
							.getShutdownEndTimestamp());
					statement.setLong(2, employeeFunctionShutdownVO.getProfileId());
					statement.setInt(3, employeeFunctionShutdownVO.getContractId());
					statement.setString(4, employeeFunctionShutdownVO.getEventTriggerTypeCode());
					statement.setString(5, employeeFunctionShutdownVO.getFunctionCode());
					statement.setTimestamp(6, employeeFunctionShutdownVO.getShutdownStartTimestamp());
					statement.executeUpdate();
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e,"Exception occoured while performing createOrUpdateEventShutdown with profileId: "+employeeFunctionShutdownVO.getProfileId());
		} finally {
			close(statement, conn);
		}

	}
	
	/**
	 * Returns false only when the latest end for this profile, contract and function, across every
	 * trigger type, is after now. Example: ends of yesterday and next week give a max of next
	 * week, so the result is false. No rows gives a null max, so the result is true.
	 */
	public static boolean isFunctionAvailableForParticipant(Integer contractId,
			Long profileId, FunctionCode functionCode) throws SystemException {
		boolean functionAvailableForParticipant = true;
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(FUNCTION_AVAILABEL_FOR_PARTICIPANT);
			statement.setLong(1, profileId);
			statement.setInt(2, contractId);
			statement.setString(3,functionCode.getCode());

			ResultSet result = statement.executeQuery();

			// The aggregate query produces a single row, so this loop body runs once.
			while(result.next()){
				Timestamp  shutdownEndTimestmap = result.getTimestamp("SHUTDOWN_END_TS");
				if (shutdownEndTimestmap != null
						&& shutdownEndTimestmap.compareTo(new Timestamp(Calendar
								.getInstance().getTimeInMillis())) > 0) {
					functionAvailableForParticipant = false;
				}

			}
		} catch (SQLException e) {
			throw new SystemException(e, "Exception occoured while retrieving isFunctionAvailableForParticipant ");
		} finally {
			close(statement, conn);
		}
		return functionAvailableForParticipant; 
	}
	
	/**
	 * @param contractId
	 * @param profileId
	 * @param functionCode
	 * @return returns true if function can be accessed. In case it returns false 
	 * -its means this function for given profile Id and contract Id is disabled
	 * @throws SystemException
	 */
	public static boolean isFunctionAvailableForParticipant(Integer contractId,
			Long profileId, FunctionCode functionCode, TriggerType triggerType) throws SystemException {
		// Unboxing means contractId and profileId must be non-null. Otherwise setInt and setLong
		// throw a NullPointerException before any query runs.
		boolean functionAvailableForParticipant = true;
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_FUNCTION_AVAILABLE_FOR_PARTICIPANT);
			statement.setLong(1, profileId);
			statement.setInt(2, contractId);
			statement.setString(3,functionCode.getCode());
			statement.setString(4,triggerType.getCode());

			ResultSet result = statement.executeQuery();

			while(result.next()){
				Timestamp  shutdownEndTimestmap = result.getTimestamp("SHUTDOWN_END_TS");
				if (shutdownEndTimestmap != null
						&& shutdownEndTimestmap.compareTo(new Timestamp(Calendar
								.getInstance().getTimeInMillis())) > 0) {
					functionAvailableForParticipant = false;
				}

			}
		} catch (SQLException e) {
			throw new SystemException(e, "Exception occoured while retrieving isFunctionAvailableForParticipant ");
		} finally {
			close(statement, conn);
		}
		return functionAvailableForParticipant; 
	}

	/**
	 * Builds a map from function code to shutdown days for one trigger type. Example: lookup rows
	 * (A, 30), (B, 0) and a row with a blank code give {A=30}. An empty map means nothing is
	 * configured.
	 */
	public static Map<String, Integer> getShutdownFunctionCodeAndPeriodByTriggerType(TriggerType triggerType) throws SystemException { 
		Map<String,Integer> shutdownFunctionCodeAndPeriodMap = new HashMap<>();
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_SHUTDOWN_FUNCTION_CODE_AND_PERIOD);
			statement.setString(1, triggerType.getCode());
			ResultSet result = statement.executeQuery();

			while(result.next()){
				String funtionCode= result.getString("FUNCTION_CODE");
				// getInt returns 0 for an SQL NULL, so a null period is dropped by the check
				// below. If a function code repeats, the later row overwrites the earlier one in
				// the map.
				int shutDownPeriod = result.getInt("SHUTDOWN_PERIOD_DAYS_NUM");
				if(StringUtils.isNotBlank(funtionCode) && shutDownPeriod > 0){
					shutdownFunctionCodeAndPeriodMap.put(funtionCode, shutDownPeriod);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Exception occoured while retrieving Shutdown Function Code And Period in getShutdownFunctionCodeAndPeriodByTriggerType ");
		} finally {
			close(statement, conn);
		}
		return shutdownFunctionCodeAndPeriodMap; 
	}

	/**
	 * Returns one VO per shutdown row that has not yet ended by the database clock. The list is
	 * empty when none match.
	 */
	public static List<EmployeeFunctionShutdownVO> getAllEligibleFunctionsOfParticipant(Long profileId,
            int contractId) throws SystemException {
		
		List<EmployeeFunctionShutdownVO> effectiveShutdownEntries = new ArrayList<>();
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_SHUTDOWN_EFECTIVE_FUNCTION_CODE);
			statement.setLong(1, profileId);
			statement.setInt(2, contractId);
			ResultSet result = statement.executeQuery();

			EmployeeFunctionShutdownVO shutdownEntry = null; 
			while(result.next()){
				// A new VO is built for each row. Profile and contract come from the arguments
				// rather than the result set, since the query filters on them.
				shutdownEntry = new EmployeeFunctionShutdownVO();
				String triggertype = result.getString("EVENT_TRIGGER_TYPE_CODE");
				shutdownEntry.setEventTriggerTypeCode(triggertype);
				String code = result.getString("FUNCTION_CODE");
				shutdownEntry.setFunctionCode(code);
				shutdownEntry.setShutdownEndTimestamp(result.getTimestamp("SHUTDOWN_END_TS"));
				shutdownEntry.setShutdownStartTimestamp(result.getTimestamp("SHUTDOWN_START_TS"));
				shutdownEntry.setProfileId(profileId);
				shutdownEntry.setContractId(contractId);
				effectiveShutdownEntries.add(shutdownEntry);				
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Exception occoured while retrieving Shutdown Function Code And Period in getShutdownFunctionCodeAndPeriodByTriggerType ");
		} finally {
			close(statement, conn);
		}
		return effectiveShutdownEntries; 
		
	}

	/**
	 * Writes the VO's end timestamp to the row matching all of its key fields, start timestamp
	 * included. When no row matches, the update affects zero rows and no error is raised.
	 */
	public static void updateEmployeeFunctionShutdown(EmployeeFunctionShutdownVO employeeFunctionShutdownVO) throws SystemException {
		
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(UPDATE_SHUTDOWN_FUNCTION);
			
			statement.setTimestamp(1, employeeFunctionShutdownVO
					.getShutdownEndTimestamp());
			statement.setLong(2, employeeFunctionShutdownVO.getProfileId());
			statement.setInt(3, employeeFunctionShutdownVO.getContractId());
			statement.setString(4, employeeFunctionShutdownVO.getEventTriggerTypeCode());
			statement.setString(5, employeeFunctionShutdownVO.getFunctionCode());
			statement.setTimestamp(6, employeeFunctionShutdownVO.getShutdownStartTimestamp());

			statement.executeUpdate();
		} catch (SQLException e) {
			throw new SystemException(e, "Exception occoured while extending the cooling period in updateEmployeeFunctionShutdown ");
		} finally {
			close(statement, conn);
		}
	}
	/**
	 * Returns the latest end for this profile, contract, function and trigger type, whether it
	 * lies in the past or the future. Unlike the availability checks, it does not compare against
	 * the current time.
	 */
	public static Timestamp getShutdownEndTime(Integer contractId, Long profileId,
			FunctionCode functionCode, TriggerType triggerType) throws SystemException {
		 
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_FUNCTION_AVAILABLE_FOR_PARTICIPANT);
			statement.setLong(1, profileId);
			statement.setInt(2, contractId);
			statement.setString(3,functionCode.getCode());
			statement.setString(4,triggerType.getCode());

			ResultSet result = statement.executeQuery();

			while(result.next()){
				Timestamp shutdownEndTimestamp = result.getTimestamp("SHUTDOWN_END_TS");
				// The single aggregate row holds null when no shutdown matches, and the method
				// then falls through to return null.
				if (shutdownEndTimestamp != null) {
					return shutdownEndTimestamp;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Exception occoured while retrieving Shutdown time For Participant ");
		} finally {
			close(statement, conn);
		}
		return null; 
	}
}

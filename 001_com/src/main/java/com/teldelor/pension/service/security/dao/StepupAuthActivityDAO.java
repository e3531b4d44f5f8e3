/*
 * Reads and writes step-up authentication data for one profile, keyed by a BigDecimal profile id,
 * across three tables: a single statistics row of counters and lock state, a transaction history,
 * and a lookup table of browser user-agent descriptions. Reads use raw JDBC on a connection from
 * the base class's getReadUncommittedConnection. Writes go through SQLInsertHandler or
 * SQLUpdateHandler with positional Object arrays, whose order must match both the SQL text and the
 * JDBC type array passed with it. saveStepupAuthenticationData records a transaction and then
 * saves the statistics, choosing update or insert by first checking whether the profile's
 * statistics row exists. getStepupAuthenticationStatistics also loads the whole user-agent map and
 * attaches it to the object it returns.
 */
package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject;
import com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Every method here is static, and the constructor is protected, so callers use the class directly
 * rather than through instances.
 */
public class StepupAuthActivityDAO extends BaseDatabaseDAO {

	/**
	 * Passed as the first argument of every getReadUncommittedConnection call in this class.
	 */
	protected static final String CLASSNAME = StepupAuthActivityDAO.class
			.getName();

	protected static final Logger logger = Logger
			.getLogger(StepupAuthActivityDAO.class);

	// Table: EZK100.Participant_StepUp_Auth_Statistics
	private static final String SQL_INSERT_STEPUP_AUTH_STATISTICS = "INSERT INTO  EZK100.Participant_StepUp_Auth_Statistics  (auth_excluded_ind, auth_hashed_profile_id, "
			+ " current_passcode_resent_cnt, current_passcode_failed_cnt, locked_ind, "
			+ " coolingoff_expiry_ts, total_passcode_resent_cnt, total_passcode_failed_cnt, "
			+ " total_passcode_emailed_cnt, total_passcode_sms_cnt, total_passcode_entered_cnt,  "
			+ " total_passcode_successed_cnt, total_lockout_cnt , total_suspension_cnt, "
			+ " current_passcode_emailed_cnt, current_passcode_sms_cnt, current_passcode_entered_cnt,profile_Id)  "
			+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * JDBC types for the 18 placeholders, shared by the INSERT and the UPDATE statements. Both
	 * statements therefore list their columns in the same order, with the DECIMAL profile_Id last.
	 * Adding a column means changing both SQL strings, this array and
	 * getStepupAuthParametersStatistics together.
	 */
	private static final int[] SQL_DATA_TYPES_STEPUP_AUTH_STATISTICS = {
			Types.CHAR, Types.CHAR

	, Types.INTEGER, Types.INTEGER, Types.CHAR, Types.TIMESTAMP, Types.INTEGER
			, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER
			, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER
			, Types.INTEGER, Types.INTEGER, Types.DECIMAL };

	/**
	 * The SET list follows the INSERT column order, and profile_Id moves into the WHERE clause as
	 * the eighteenth placeholder. This is what lets one parameter array serve both statements.
	 */
	private static final String SQL_UPDATE_STEPUP_AUTH_STATISTICS = "UPDATE EZK100.Participant_StepUp_Auth_Statistics "
			+ " SET  auth_excluded_ind=?, auth_hashed_profile_id=?, "
			+ " current_passcode_resent_cnt=?, current_passcode_failed_cnt=?, locked_ind=?, "
			+ " coolingoff_expiry_ts=?, total_passcode_resent_cnt=?, total_passcode_failed_cnt=?, "
			+ " total_passcode_emailed_cnt=?, total_passcode_sms_cnt=?, total_passcode_entered_cnt=?,  "
			+ " total_passcode_successed_cnt=?, total_lockout_cnt=? , total_suspension_cnt=?, "
			+ " current_passcode_emailed_cnt=?, current_passcode_sms_cnt=?, current_passcode_entered_cnt=?   "
			+ "where profile_Id= ? ";

	/**
	 * profile_Id is not selected, and columns are read back by name, so their order in this query
	 * does not matter.
	 */
	private static final String SQL_SEARCH_STEPUP_AUTH_STATISTICS = "select auth_excluded_ind, auth_hashed_profile_id, "
			+ " current_passcode_resent_cnt, current_passcode_failed_cnt, locked_ind, "
			+ " coolingoff_expiry_ts, total_passcode_resent_cnt, total_passcode_failed_cnt, "
			+ " total_passcode_emailed_cnt, total_passcode_sms_cnt, total_passcode_entered_cnt,  "
			+ " total_passcode_successed_cnt, total_lockout_cnt , total_suspension_cnt, "
			+ " current_passcode_emailed_cnt, current_passcode_sms_cnt, current_passcode_entered_cnt "
			+ "from EZK100.Participant_StepUp_Auth_Statistics "
			+ " where profile_Id = ? ";

	// Table: EZK100.Participant_StepUp_Auth_Trans_History

	private static final String SQL_INSERT_STEPUP_AUTH_TRANSACTION_HISTORY = "INSERT INTO  EZK100.Participant_StepUp_Auth_Trans_History  (created_ts, trans_type_code, trans_subtype_code,  "
			+ " device_ip_addr, user_agent_string_id, passcode_dest,  "
			+ " profile_Id) "
			+ "  VALUES (?,?,?,?,?,?,?)";

	/**
	 * The seven types match the INSERT column order above. user_agent_string_id is INTEGER but may
	 * be bound as null (see getStepupAuthParametersTransactionHistory).
	 */
	private static final int[] SQL_DATA_TYPES_TRANSACTION_HISTORY = {
			Types.TIMESTAMP, Types.CHAR, Types.CHAR, Types.VARCHAR,
			Types.INTEGER, Types.VARCHAR, Types.DECIMAL };

	/**
	 * There is no ORDER BY, so this query does not fix the order of the returned transaction list.
	 */
	private static final String SQL_SEARCH_STEPUP_AUTH_TRANSACTION_HISTORY = " SELECT  created_ts, trans_type_code, trans_subtype_code, "
			+ " device_ip_addr, user_agent_string_id, passcode_dest   "
			+ "from EZK100.Participant_StepUp_Auth_Trans_History  "
			+ " WHERE profile_Id = ?  ";

	/**
	 * Only the existence of a row matters, so only PROFILE_ID is selected. Used by
	 * saveStepupAuthenticationStatistics to choose between update and insert.
	 */
	private static final String SQL_CHECK_IF_PROFILE_ID_EXISTS_IN_STATISTICS_TABLE = "SELECT PROFILE_ID FROM EZK100.Participant_StepUp_Auth_Statistics WHERE PROFILE_ID=? for read only";

	// Table: EZK100.Browser_User_Agent_String

	private static final String SQL_SELECT_USER_AGENT_STRING = " SELECT * from EZK100.Browser_User_Agent_String  ";
	/**
	 * The id is supplied by the caller rather than generated here.
	 */
	private static final String SQL_INSERT_USER_AGENT_STRING = " INSERT   INTO EZK100.Browser_User_Agent_String  "
			+ " (user_agent_string_id, user_agent_string_desc) values (?, ?)";

	/**
	 * Default constructor.
	 */
	protected StepupAuthActivityDAO() {
		// Do nothing
	}

	/**
	 * Get the map from browser_user_agent_string table
	 * 
	 * @return HashMap
	 * @throws SystemException
	 */

	public static HashMap getUserAgentString() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.getUserAgentString > Entry").toString());
		}
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		// Maps user_agent_string_id to its description. It is returned even when no rows are read.
		HashMap<Integer, String> userAgentStringIdMap = new HashMap<Integer, String>();

		try {
			connection = getReadUncommittedConnection(
					CLASSNAME, "jdbc/customerService");
			final String sql = SQL_SELECT_USER_AGENT_STRING;
			
			statement = connection.prepareStatement(sql);
			statement.execute();

			resultSet = statement.getResultSet();

			if (resultSet != null) {
				// A HashMap put replaces any earlier value, so if an id occurs twice, the
				// description from the later row wins.
				for (; resultSet.next();) {
					userAgentStringIdMap.put(
							Integer.valueOf(resultSet.getInt("user_agent_string_id")),
							resultSet.getString("user_agent_string_desc"));
				}
			}

		} catch (SQLException e) {
			// On SQLException the message is logged at debug level and the method still returns,
			// with whatever entries were collected before the failure.
			logger.debug(e.getMessage());
		} finally {
			close(statement, connection);
			closeResultSet(resultSet);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.getUserAgentString > Exit").toString());
		}

		return userAgentStringIdMap;
	}

	public static void insertUserAgentString(final int userAgentStringId, String UserAgentDesc)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.insertUserAgentString > Entry").toString());
		}
		Connection connection = null;
		PreparedStatement statement = null;

		// Descriptions are cut to their first 60 characters, so a 75-character string is stored as
		// characters 0 to 59. A null description throws NullPointerException here, before any
		// connection is opened.
		if (UserAgentDesc.length() > 60) {
			UserAgentDesc = UserAgentDesc.substring(0, 60);
		}

		try {
			connection = getReadUncommittedConnection(
					CLASSNAME, "jdbc/customerService");

			final String sql = SQL_INSERT_USER_AGENT_STRING;
			statement = connection.prepareStatement(sql);
			statement.setInt(1, userAgentStringId);
			statement.setString(2, UserAgentDesc);
			statement.execute();

		} catch (SQLException e) {
			logger.debug(e.getMessage());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.insertUserAgentString > Exit").toString());
		}
	}

	/**
	 * Runs any single-parameter query with profileId bound to its only placeholder, and reports
	 * whether it returns at least one row.
	 */
	private static boolean isProfileDataAvailable(final BigDecimal profileId, String sql)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.isProfileDataAvailable > Entry").toString());
		}
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		boolean flag = false;
		try {
			connection = getReadUncommittedConnection(
					CLASSNAME, "jdbc/customerService");
			
			statement = connection.prepareStatement(sql);
			statement.setBigDecimal(1, profileId);
			statement.execute();
			resultSet = statement.getResultSet();

			// Only the first row is checked, so duplicates still give true. An SQLException leaves
			// the flag false, which makes the caller take the insert branch.
			if (resultSet != null && resultSet.next())
				flag = true;

		} catch (SQLException e) {
			logger.debug(e.getMessage());
		} finally {
			closeResultSet(resultSet);
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.isProfileDataAvailable > Exit").toString());
		}
		return flag;

	}

	public static final StepupAuthStatisticsValueObject getStepupAuthenticationStatistics(
			BigDecimal profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.getStepupAuthenticationStatistics > Entry").toString());
		}
		// Created before the query, so if the profile has no statistics row, the caller gets an
		// object with default field values plus the user-agent map.
		final StepupAuthStatisticsValueObject valueObject = new StepupAuthStatisticsValueObject();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		HashMap<Integer, String> userAgentString = new HashMap<Integer, String>();

		// Loads the user-agent map on its own connection before this method opens its own. An SQL
		// failure there yields an empty or partial map rather than an exception.
		userAgentString = getUserAgentString();

		try {
			connection = getReadUncommittedConnection(
					CLASSNAME, "jdbc/customerService");

			final String sql = SQL_SEARCH_STEPUP_AUTH_STATISTICS;
			statement = connection.prepareStatement(sql);
			statement.setBigDecimal(1, profileId);
			statement.execute();
			resultSet = statement.getResultSet();

			if (resultSet != null) {
				// Each row overwrites every field. If several rows matched the profile, the values
				// from the last row would be the ones returned.
				for (; resultSet.next();) {
					valueObject.setStepupAuthExcludedInd(resultSet
							.getString("auth_excluded_ind"));
					valueObject.setStepupHashedProfileId(resultSet
							.getString("auth_hashed_profile_id"));
					valueObject.setLockedOutInd(resultSet
							.getString("locked_ind"));
					valueObject.setResendCoolingOffExpiryTimestamp(resultSet
							.getTimestamp("coolingoff_expiry_ts"));
					valueObject
							.setTotalPasscodeResendCount(resultSet
									.getInt("total_passcode_resent_cnt"));
					valueObject
							.setTotalPasscodeFailureCount(resultSet
									.getInt("total_passcode_failed_cnt"));
					valueObject
							.setTotalPasscodeEmailedCount(resultSet
									.getInt("total_passcode_emailed_cnt"));
					valueObject.setTotalPasscodeSmsCount(resultSet
							.getInt("total_passcode_sms_cnt"));
					valueObject
							.setTotalPasscodeSuccessCount(resultSet
									.getInt("total_passcode_successed_cnt"));
					valueObject
							.setTotalPasscodeEnteredCount(resultSet
									.getInt("total_passcode_entered_cnt"));
					valueObject.setTotalLockouts(resultSet
							.getInt("total_lockout_cnt"));
					valueObject.setTotalSuspensions(resultSet
							.getInt("total_suspension_cnt"));
					valueObject
							.setCurrentPasscodesEmailedCount(resultSet
									.getInt("current_passcode_emailed_cnt"));
					valueObject
							.setCurrentPasscodesEnteredCount(resultSet
									.getInt("current_passcode_entered_cnt"));
					valueObject.setCurrentPasscodesSMSCount(resultSet
							.getInt("current_passcode_sms_cnt"));
					valueObject
							.setCurrentPasscodeFailureCount(resultSet
									.getInt("current_passcode_failed_cnt"));
					valueObject
							.setCurrentPasscodeResendCount(resultSet
									.getInt("current_passcode_resent_cnt"));
				}
			}
			// The user-agent map is attached whether or not a statistics row was found.
			valueObject.setUserAgentString(userAgentString);
		} catch (SQLException e) {
			logger.debug(e.getMessage());
			// Unlike getUserAgentString, this method turns an SQLException into a SystemException,
			// so the caller does not get partial statistics.
			throw new SystemException(e,
					"Method: getStepupAuthenticationStatistics failed to execute ");
		} finally {
			close(statement, connection);
			closeResultSet(resultSet);
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.getStepupAuthenticationStatistics > Exit").toString());
		}
		return valueObject;
	}

	/**
	 * Saves the statistics as an update when the profile already has a row, and as an insert
	 * otherwise. The existence check and the write run as separate operations.
	 */
	public static final void saveStepupAuthenticationStatistics(
			final StepupAuthStatisticsValueObject stepupAuthStatisticsValueObject,
			BigDecimal profileId) throws DAOException, SystemException {

		boolean update = false;

		try {

			// Runs on its own connection, separate from the handler used for the write that
			// follows.
			update = isProfileDataAvailable(profileId,SQL_CHECK_IF_PROFILE_ID_EXISTS_IN_STATISTICS_TABLE);
			SQLInsertHandler insertHandler = null;
			logger.info("Update Needed:" + update);
			if (update) {
				// update to Table
				final SQLUpdateHandler updateHandler = new SQLUpdateHandler(
						"jdbc/customerService",
						SQL_UPDATE_STEPUP_AUTH_STATISTICS,
						SQL_DATA_TYPES_STEPUP_AUTH_STATISTICS);
				// Builds the same 18-element array as the insert branch, with profileId last to
				// bind the WHERE clause.
				Object[] params = getStepupAuthParametersStatistics(
						stepupAuthStatisticsValueObject, profileId);
				ArrayList temp = new ArrayList(Arrays.asList(params));
				params = temp.toArray();

				final int rowsUpdated = updateHandler.update(params);
				if (rowsUpdated > 0)
					logger.info("Data updated successfully");

			} else {
				// insert into Table
				insertHandler = new SQLInsertHandler("jdbc/customerService",
						SQL_INSERT_STEPUP_AUTH_STATISTICS,
						SQL_DATA_TYPES_STEPUP_AUTH_STATISTICS);
				// The insert uses the same parameter array, where profileId fills the profile_Id
				// column.
				final int numberOfRowsInserted = insertHandler
						.insert(getStepupAuthParametersStatistics(
								stepupAuthStatisticsValueObject, profileId));
				if (numberOfRowsInserted > 0)
					logger.info("Data inserted successfully");
			}

		} catch (final DAOException daoe) {
			logger.debug(daoe.getMessage());
			// A DAOException from either handler is rethrown as a SystemException that carries
			// only its message.
			throw new SystemException(daoe.getMessage());
		}

	}

	/**
	 * Returns one value object per history row for the profile. The list is empty when there are
	 * no rows.
	 */
	public static final List<StepupAuthTransactionValueObject> getStepupAuthenticationTransactions(
			final BigDecimal profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.getStepupAuthenticationTransactions > Entry").toString());
		}
		final List<StepupAuthTransactionValueObject> stepupAuthTransactionValueObjectList = new ArrayList<StepupAuthTransactionValueObject>();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		StepupAuthTransactionValueObject stepupAuthTransactionValueObject =null;
		try {

			connection = getReadUncommittedConnection(
					CLASSNAME, "jdbc/customerService");
		
			final String sql = SQL_SEARCH_STEPUP_AUTH_TRANSACTION_HISTORY;
			statement = connection.prepareStatement(sql);
			statement.setBigDecimal(1, profileId);
			statement.execute();

			resultSet = statement.getResultSet();
			if (resultSet != null) {
				for (; resultSet.next();) {
					// A new object is created for each row, so list entries do not share state.
					stepupAuthTransactionValueObject = new StepupAuthTransactionValueObject();
					stepupAuthTransactionValueObject
							.setTransactionTimestamp(resultSet
									.getTimestamp("created_ts"));
					stepupAuthTransactionValueObject
							.setTransactionTypeCode(resultSet
									.getString("trans_type_code"));
					stepupAuthTransactionValueObject
							.setTransactionActionCode(resultSet
									.getString("trans_subtype_code"));
					stepupAuthTransactionValueObject
							.setDeviceIpAddress(resultSet
									.getString("device_ip_addr"));
					stepupAuthTransactionValueObject
							.setUserAgentStringId(resultSet
									.getInt("user_agent_string_id"));
					stepupAuthTransactionValueObject
							.setPasscodeDestination(resultSet
									.getString("passcode_dest"));
					stepupAuthTransactionValueObjectList
							.add(stepupAuthTransactionValueObject);
				}
			}
		} catch (SQLException e) {
			logger.debug(e.getMessage());
			throw new SystemException(e,"Method: getStepupAuthenticationTransactions failed to execute ");
		} finally {
			close(statement,connection);
			closeResultSet(resultSet);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.getStepupAuthenticationTransactions > Exit").toString());
		}
		return stepupAuthTransactionValueObjectList;
	}

	/**
	 * Inserts exactly one history row.
	 */
	public static final void saveStepupAuthenticationTransactions(
			final StepupAuthTransactionValueObject stepupAuthTransactionValueObject,
			final BigDecimal profileId) throws DAOException, SystemException {
		SQLInsertHandler insertHandler = null;
		try {
			insertHandler = new SQLInsertHandler("jdbc/customerService",
					SQL_INSERT_STEPUP_AUTH_TRANSACTION_HISTORY,
					SQL_DATA_TYPES_TRANSACTION_HISTORY);
			final int numberOfRowsInserted = insertHandler
					.insert(getStepupAuthParametersTransactionHistory(
							stepupAuthTransactionValueObject, profileId));

			if (numberOfRowsInserted > 0)
				logger.info("Data inserted successfully");

		} catch (final DAOException daoe) {
			// A DAOException from the insert is logged at debug level and not rethrown, so callers
			// get no exception for that failure.
			logger.debug(daoe.getMessage());
		}
	}

	/**
	 * Builds array of parameters that will be passed to Insert and update DAO
	 * 
	 * @param stepupAuthStatisticsValueObject
	 * @param profileId
	 * @return Object array of parameters
	 */
	private static Object[] getStepupAuthParametersStatistics(
			final StepupAuthStatisticsValueObject stepupAuthStatisticsValueObject,
			BigDecimal profileId) {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.getStepupAuthParametersStatistics > Entry").toString());
		}
		Object[] params;
		// Order must match the statistics INSERT columns and the UPDATE SET list, with profileId
		// last. A null excluded or locked indicator is written as "N". For example,
		// getLockedOutInd() returning null binds "N" to locked_ind, while "Y" passes through
		// unchanged.
		params = new Object[] {

		stepupAuthStatisticsValueObject.getStepupAuthExcludedInd() == null ? "N"
				: stepupAuthStatisticsValueObject.getStepupAuthExcludedInd()
		, stepupAuthStatisticsValueObject.getStepupHashedProfileId()
		, stepupAuthStatisticsValueObject.getCurrentPasscodeResendCount()
		, stepupAuthStatisticsValueObject.getCurrentPasscodeFailureCount()
		, stepupAuthStatisticsValueObject.getLockedOutInd() == null ? "N"
				: stepupAuthStatisticsValueObject.getLockedOutInd()
		, stepupAuthStatisticsValueObject.getResendCoolingOffExpiryTimestamp()
		, stepupAuthStatisticsValueObject.getTotalPasscodeResendCount()
		, stepupAuthStatisticsValueObject.getTotalPasscodeFailureCount()
		, stepupAuthStatisticsValueObject.getTotalPasscodeEmailedCount()
		, stepupAuthStatisticsValueObject.getTotalPasscodeSmsCount()
		, stepupAuthStatisticsValueObject.getTotalPasscodeEnteredCount()
		, stepupAuthStatisticsValueObject.getTotalPasscodeSuccessCount()
		, stepupAuthStatisticsValueObject.getTotalLockouts()
		, stepupAuthStatisticsValueObject.getTotalSuspensions()
		, stepupAuthStatisticsValueObject.getCurrentPasscodesEmailedCount()
		, stepupAuthStatisticsValueObject.getCurrentPasscodesSMSCount()
		, stepupAuthStatisticsValueObject.getCurrentPasscodesEnteredCount()
		, profileId };

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.getStepupAuthParametersStatistics  > Exit").toString());
		}
		return params;
	}

	private static Object[] getStepupAuthParametersTransactionHistory(
			final StepupAuthTransactionValueObject stepupAuthTransactionValueObject,
			BigDecimal profileId) {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.getStepupAuthParametersTransactionHistory > Entry").toString());
		}
		// Order matches the history INSERT columns. A user-agent id of 0 is bound as null, so 0
		// stores NULL while 17 stores 17. This means 0 cannot be stored as a real id.
		final Object[] params = {

		stepupAuthTransactionValueObject.getTransactionTimestamp(),
				stepupAuthTransactionValueObject.getTransactionTypeCode(),
				stepupAuthTransactionValueObject.getTransactionActionCode(),
				stepupAuthTransactionValueObject.getDeviceIpAddress(),

				stepupAuthTransactionValueObject.getUserAgentStringId() == 0 ? null
						: Integer.valueOf(stepupAuthTransactionValueObject
								.getUserAgentStringId()),
				stepupAuthTransactionValueObject.getPasscodeDestination(),
				profileId };

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("StepupAuthActivityDAO.getStepupAuthParametersTransactionHistory  > Exit").toString());
		}
		return params;
	}

	/**
	 * The profile id arrives as a String and is parsed separately for each save. A non-numeric
	 * value throws NumberFormatException from BigDecimal before anything is written.
	 */
	public static void saveStepupAuthenticationData(
			final StepupAuthTransactionValueObject stepupAuthTransactionValueObject,
			final StepupAuthStatisticsValueObject stepupAuthStatisticsValueObject,
			final String profileId) throws SystemException {
		try {
			// The transaction is saved before the statistics. A DAOException here is logged and
			// the statistics save still runs, but a SystemException propagates and skips it.
			saveStepupAuthenticationTransactions(
					stepupAuthTransactionValueObject, new BigDecimal(profileId));
		} catch (final DAOException daoe) {
			logger.debug(daoe.getMessage());
		}

		try {
			saveStepupAuthenticationStatistics(
					stepupAuthStatisticsValueObject, new BigDecimal(profileId));
		} catch (final DAOException daoe) {
			logger.debug(daoe.getMessage());
		}
	}

	/**
	 * Accepts null. A failure to close is logged at info level and not rethrown, so it cannot
	 * replace an exception already propagating from the caller.
	 */
	private static void closeResultSet(final ResultSet resultSet) {
		if (resultSet != null) {
			try {
				resultSet.close();
			} catch (final SQLException e) {
				logger.info("Unable to close the result set");
			}
		}
	}
	
}

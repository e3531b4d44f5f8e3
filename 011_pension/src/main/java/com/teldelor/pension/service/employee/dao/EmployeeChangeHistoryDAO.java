/*
 * Records employee data changes as history rows and counts the history already kept for a column.
 * insertChangeHistoryEvent writes one event row and insertChangeHistoryDetail writes one detail
 * row from the same EmployeeChangeHistoryVO. The detail row repeats the event's profile id,
 * contract id and timestamp, so rows from one VO match on those three columns. Each method gets
 * its own connection from EmployeeDAO, binds parameters in column order, and hands the statement
 * and connection to close in finally. Any SQLException is rethrown wrapped in a SystemException.
 */
package com.teldelor.pension.service.employee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import org.apache.commons.lang.BooleanUtils;
import org.apache.log4j.Logger;

public class EmployeeChangeHistoryDAO extends BaseDatabaseDAO {

	private static final Logger logger = Logger.getLogger(EmployeeChangeHistoryDAO.class);

	/**
	 * Eight placeholders, bound in this column order by insertChangeHistoryEvent.
	 */
	private static final String SQL_INSERT_EMPLOYEE_CHANGE_HISTORY_EVENT = "insert into "
			 + "EZK100"
			 + ".EMPLOYEE_CHANGE_HISTORY_EVENT "
			 + "(PROFILE_ID, CONTRACT_ID, CREATED_TS, "
			 + "CREATED_USER_ID, CREATED_USER_ID_TYPE, SOURCE_CHANNEL_CODE, "
			 + "EVENT_TYPE_CODE, SOURCE_FUNCTION_CODE) values (?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Thirteen placeholders: the first three match the event row, and the BEFORE_ columns hold the
	 * prior value, its timestamp, user and channel.
	 */
	private static final String SQL_INSERT_EMPLOYEE_CHANGE_HISTORY_DETAIL = "insert into "
			 + "EZK100"
			 + ".EMPLOYEE_CHANGE_HISTORY_DETAIL "
			 + "(PROFILE_ID, CONTRACT_ID, CREATED_TS, SEQUENCE_NO, TABLE_NAME, COLUMN_NAME, AFTER_VALUE, "
			 + " BEFORE_VALUE, BEFORE_TS, BEFORE_USER_ID, BEFORE_USER_ID_TYPE, BEFORE_SOURCE_CHANNEL_CODE, CONFIRMED_IND ) "
			 + "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Counts detail rows for one contract, profile, table and column; FOR FETCH ONLY makes the DB2
	 * cursor read-only.
	 */
	private static final String GET_EMPLOYEE_CHANGE_HISTORY_COUNT = "SELECT COUNT(PROFILE_ID) FROM "
			 + "PSW100"
			 + ".EMPLOYEE_CHANGE_HISTORY_DETAIL "
			 + "WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND  TABLE_NAME = ? AND COLUMN_NAME = ? FOR FETCH ONLY ";

	public EmployeeChangeHistoryDAO() {
	}

	/*
	 * method : insertChangeHistoryEvent This method inserts into the employee
	 * change history event table
	 * @param employeeChangeHistoryVO
	 * @return boolean
	 * @throw SystemException
	 */
	public static boolean insertChangeHistoryEvent(
			EmployeeChangeHistoryVO employeeChangeHistoryVO) throws SystemException {

		String methodName = "insertChangeHistoryEvent";
		LogUtility.logEntry(logger, methodName);

		int rowsUpdated = 0;

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		EmployeeChangeHistoryVO.ChangeUserInfo currentChangeUserInfo = null;

		try {

			// Each call gets its own connection, so an event insert and a detail insert are
			// separate calls on separate connections.
			connection = EmployeeDAO.getConnection();

			preparedStatement = connection.prepareStatement(SQL_INSERT_EMPLOYEE_CHANGE_HISTORY_EVENT);

			// Get current user info
			currentChangeUserInfo = employeeChangeHistoryVO.getCurrentUser();

			// Set values for insert
			preparedStatement.setBigDecimal(1, BigDecimal.valueOf(employeeChangeHistoryVO.getProfileId()
					 .longValue()));
			// Profile id is taken from getProfileId().longValue() just above, so a null profile id
			// throws NullPointerException before any SQL runs.
			preparedStatement.setInt(2, employeeChangeHistoryVO.getContractId());
			// This timestamp becomes CREATED_TS; insertChangeHistoryDetail binds the same getter
			// so its row carries the same value.
			preparedStatement.setTimestamp(3, employeeChangeHistoryVO.getCurrentUpdatedTs());

			// getCurrentUser must not be null here; a NullPointerException is not a SQLException,
			// so it passes through unwrapped after finally runs.
			preparedStatement.setString(4, currentChangeUserInfo.getUserId());
			preparedStatement.setString(5, currentChangeUserInfo.getUserIdType());
			preparedStatement.setString(6, employeeChangeHistoryVO.getSourceChannelCode());
			preparedStatement.setString(7, employeeChangeHistoryVO.getEventType());
			preparedStatement.setString(8, employeeChangeHistoryVO.getSourceFunctionCode());

			rowsUpdated = preparedStatement.executeUpdate();

			// BooleanUtils.toBoolean gives true for any nonzero count, so one inserted row returns
			// true and zero returns false.
			return BooleanUtils.toBoolean(rowsUpdated);

		} catch (SQLException sqle) {
			// finally still closes resources and logs the exit before this exception reaches the
			// caller.
			throw new SystemException(sqle, "Exception while updating Change History Event");
		} finally {
			close(preparedStatement, connection);
			LogUtility.logExit(logger, methodName);
		}
	}

	/*
	 * method : insertChangeHistoryDetail This method inserts into the employee
	 * change history detail table
	 * @param employeeChangeHistoryVO
	 * @return boolean
	 * @throw SystemException
	 */
	public static boolean insertChangeHistoryDetail(EmployeeChangeHistoryVO employeeChangeHistoryVO)
			throws SystemException {

		String methodName = "insertChangeHistoryDetail";
		LogUtility.logEntry(logger, methodName);

		int rowsUpdated = 0;
		Timestamp previousUpdatedTs = null;

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		EmployeeChangeHistoryVO.ChangeUserInfo previousChangeUserInfo = null;

		try {

			connection = EmployeeDAO.getConnection();

			preparedStatement = connection.prepareStatement(SQL_INSERT_EMPLOYEE_CHANGE_HISTORY_DETAIL);

			// Set values for insert
			preparedStatement.setBigDecimal(1, BigDecimal.valueOf(employeeChangeHistoryVO.getProfileId()
					 .longValue()));
			preparedStatement.setInt(2, employeeChangeHistoryVO.getContractId());
			preparedStatement.setTimestamp(3, employeeChangeHistoryVO.getCurrentUpdatedTs());
			// SEQUENCE_NO comes from the VO as is; this method does not compute it.
			preparedStatement.setInt(4, employeeChangeHistoryVO.getSequenceNumber());
			preparedStatement.setString(5, employeeChangeHistoryVO.getTableName());
			preparedStatement.setString(6, employeeChangeHistoryVO.getColumnName());
			preparedStatement.setString(7, employeeChangeHistoryVO.getCurrentValue());
			preparedStatement.setString(8, employeeChangeHistoryVO.getPreviousValue());

			// Set previous updated timestamp
			previousUpdatedTs = employeeChangeHistoryVO.getPreviousUpdatedTs();
			// A missing previous timestamp is bound as a typed SQL NULL through Types.TIMESTAMP,
			// not passed to setTimestamp as null.
			if (previousUpdatedTs == null) {
				preparedStatement.setNull(9, Types.TIMESTAMP);
			} else {
				preparedStatement.setTimestamp(9, previousUpdatedTs);
			}

			// Set previous user info
			previousChangeUserInfo = employeeChangeHistoryVO.getPreviousUser();
			// getPreviousUser must not be null, even when there is no previous timestamp, because
			// its fields are read directly.
			preparedStatement.setString(10, previousChangeUserInfo.getUserId());
			preparedStatement.setString(11, previousChangeUserInfo.getUserIdType());
			preparedStatement.setString(12, employeeChangeHistoryVO.getPreviousSourceChannelCode());
			preparedStatement.setString(13, employeeChangeHistoryVO.getConfirmedInd());

			rowsUpdated = preparedStatement.executeUpdate();

			return BooleanUtils.toBoolean(rowsUpdated);

		} catch (SQLException sqle) {
			throw new SystemException(sqle, "Exception while updating Change History Detail");
		} finally {
			close(preparedStatement, connection);
			LogUtility.logExit(logger, methodName);
		}
	}

	/*
	 * method : getEmployeeChangeHistoryCount This method counts the employee
	 * change history detail rows for a table and column
	 * @param contractId
	 * @param profileId
	 * @param columnName
	 * @param tableName
	 * @return int
	 * @throw SystemException
	 */
	public static int getEmployeeChangeHistoryCount(int contractId, BigDecimal profileId,
			String columnName, String tableName) throws SystemException {

		String methodName = "getEmployeeChangeHistoryCount";
		LogUtility.logEntry(logger, methodName);

		int count = 0;
		ResultSet rs = null;
		Connection connection = null;
		PreparedStatement preparedStatement = null;

		try {

			connection = EmployeeDAO.getConnection();

			preparedStatement = connection.prepareStatement(GET_EMPLOYEE_CHANGE_HISTORY_COUNT);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setBigDecimal(2, profileId);
			preparedStatement.setString(3, tableName);
			preparedStatement.setString(4, columnName);

			// execute followed by getResultSet returns the result of the SELECT.
			preparedStatement.execute();

			rs = preparedStatement.getResultSet();

			// COUNT returns one row, so count takes its value; if no row came back, count stays 0.
			while (rs.next()) {
				count = rs.getInt(1);
			}
		} catch (SQLException sqle) {
			throw new SystemException(sqle, "Exception while getting employee change history detail count");
		} finally {
			// The result set is closed first, then the statement and connection are passed to
			// close.
			EmployeeDAO.close(rs);
			close(preparedStatement, connection);
			LogUtility.logExit(logger, methodName);
		}

		return count;
	}

}

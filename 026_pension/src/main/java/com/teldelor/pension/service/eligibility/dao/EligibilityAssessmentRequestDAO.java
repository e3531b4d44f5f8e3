/*
 * Stores and reads eligibility assessment request rows in the
 * EZK100.ELIGIBILITY_ASSESSMENT_REQUEST table through plain JDBC. Each public method follows the
 * same pattern. It gets a connection from getConnectionCSDB, prepares one of the SQL constants and
 * binds parameters by position. It then runs the statement and wraps any SQLException in a
 * SystemException that names the key values, and its finally block releases resources and logs the
 * exit. The three read methods share createEligibilityAssessmentRequestVO, which maps rows to
 * value objects using the labels in ColumnName. Connections come from a static data source shared
 * by all instances once setLocalDatasource has been called, and from a default named lookup before
 * that.
 */
package com.teldelor.pension.service.eligibility.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO;
import com.teldelor.pension.util.log.LogUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.BooleanUtils;
import org.apache.log4j.Logger;

/**
 * EligibilityAssessmentRequestDAO.java
 * This class is handling the insert and update operation for ELIGIBILITY_ASSESSMENT_REQUEST table.
 */


public class EligibilityAssessmentRequestDAO extends BaseDatabaseDAO {
	private static final Logger logger = Logger.getLogger(EligibilityAssessmentRequestDAO.class); 
	/**
	 * Passed to the base class connection lookup so that it knows which class is asking for the
	 * connection.
	 */
	private static final String className = EligibilityAssessmentRequestDAO.class.getName();
	
	/**
	 * Static, so one setting applies to every instance of this DAO. It stays null until
	 * setLocalDatasource is called, and while it is null each call falls back to the default
	 * lookup.
	 */
	private static DataSource localDatasource = null;
	
	/**
	 * Chooses the connection source on every call instead of caching a connection, so a data
	 * source set later takes effect on the next method call. The caller owns the returned
	 * connection, and each method here releases it in its finally block.
	 */
	public static Connection getConnectionCSDB() throws SystemException, SQLException {
		Connection con = null;
		if (localDatasource != null) {
			con = localDatasource.getConnection();
		} else {
			con = getDefaultConnection(className, "jdbc/customerService");
		}
		return con;
	}
	
	/**
	 * Replaces the shared data source for all instances at once. Passing null restores the default
	 * lookup, because getConnectionCSDB checks for null on every call.
	 */
	public static void setLocalDatasource(DataSource eligibilityAssessmentRequestDataSource){
		localDatasource = eligibilityAssessmentRequestDataSource;
	}

	/*******************************************************
	 * Inserts Record in ELIGIBILITY_ASSESSMENT_REQUEST.
	 * 
	 * @eligibilityAssessmentRequestVO. EligibilityAssessmentRequestVO
	 * @throws SystemException code.
	 * 
	 *******************************************************/
	private static final String SQL_GET_ELIGIBILITY_ASSESSMENT_REQ_ID = "SELECT NEXTVAL FOR EZK100.REQUEST_ID FROM SYSIBM.SYSDUMMY1 FOR READ ONLY";
	/**
	 * The twelve positional parameters map in order to the first twelve listed columns. Both
	 * timestamps are filled by the database clock, so any timestamps held in the value object are
	 * not written on insert.
	 */
	private static final String SQL_INSERT_ELIGIBILITY_ASSESSMENT_REQUEST = "insert into EZK100.ELIGIBILITY_ASSESSMENT_REQUEST "
			+ "(ELIGIBILITY_ASSESSMENT_REQ_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, CONTRACT_ID, PROFILE_ID, PARTICIPANT_ID, EVENT_ID, MONEY_TYPE_ID, PAYROLL_APPLICABLE_DATE, TRANSACTION_ID, TRANSACTION_EFFECTIVE_DATE, SUBMISSION_ID, CREATED_TS, LAST_UPDATED_TS)"
			+ " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp, current timestamp)";

	/**
	 * Draws the new key from the REQUEST_ID sequence in one query, then inserts with that key,
	 * both on the same connection. The key is not copied back into the value object, so the caller
	 * only sees the new key by reading the row again.
	 */
	public void insertEligibilityAssessmentRequest(EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO)
			throws SystemException {
		String METHOD_NAME = "insertEligibilityAssessmentRequest";
		LogUtility.logEntry(logger, "insertEligibilityAssessmentRequest");
		// Stays 0 if the sequence query returns no row, and then the insert runs with key 0. It is
		// also the value shown in the error message when the sequence query itself fails.
		int eligibilityAssessmentRequestId = 0;
		Connection con = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			con = getConnectionCSDB();

			//Get the next request id from the sequence
			preparedStatement = con.prepareStatement(SQL_GET_ELIGIBILITY_ASSESSMENT_REQ_ID);
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next()) {
				// For example, if the sequence yields 1042, that value is bound below as
				// ELIGIBILITY_ASSESSMENT_REQ_ID and reported in any later error message.
				eligibilityAssessmentRequestId = resultSet.getInt(1);
			}
			
			//Insert the request
			preparedStatement = con.prepareStatement(SQL_INSERT_ELIGIBILITY_ASSESSMENT_REQUEST);
			preparedStatement.setInt(1, eligibilityAssessmentRequestId);
			preparedStatement.setString(2, eligibilityAssessmentRequestVO.getRequestTypeCode());
			preparedStatement.setString(3, eligibilityAssessmentRequestVO.getRequestStatusCode());
			// The binding indexes must follow the column order of the insert statement. Shifting
			// one index moves every later value into the wrong column, or fails on a type
			// mismatch.
			preparedStatement.setInt(4, eligibilityAssessmentRequestVO.getContractId());
			preparedStatement.setBigDecimal(5, eligibilityAssessmentRequestVO.getProfileId());
			preparedStatement.setBigDecimal(6, eligibilityAssessmentRequestVO.getParticipantId());

			preparedStatement.setInt(7, eligibilityAssessmentRequestVO.getEventId());
			preparedStatement.setString(8, eligibilityAssessmentRequestVO.getMoneyTypeId());
			// Date fields pass through the base class getSqlDate conversion before they are bound.
			preparedStatement.setDate(9, getSqlDate(eligibilityAssessmentRequestVO.getPayrollApplicableDate()));

			preparedStatement.setLong(10, eligibilityAssessmentRequestVO.getTransactionId());
			preparedStatement.setDate(11, getSqlDate(eligibilityAssessmentRequestVO.getTransactionEffectiveDate()));
			preparedStatement.setInt(12, eligibilityAssessmentRequestVO.getSubmissionId());

			preparedStatement.executeUpdate();
		} catch (SQLException e) { 
			// The message carries the contract, request and transaction ids to identify the row
			// that failed, followed by the driver message.
			throw new SystemException(e,"Problem occured while inserting the record in "
					+ "ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "[ Contract Id : "+ eligibilityAssessmentRequestVO.getContractId() + " "
					+ "Request Id : " + eligibilityAssessmentRequestId + " "
					+ "Transaction Id : " + eligibilityAssessmentRequestVO.getTransactionId() + "]"
					+ e.getMessage()); 
		} finally {
			// The finally block runs whether the insert succeeded or threw, so resources are
			// released and the exit log is written on both paths.
			close(resultSet);
			close(preparedStatement, con);

			LogUtility.logExit(logger, "insertEligibilityAssessmentRequest");
		}
	}
	
	/*******************************************************
	 * Get the Eligibility assessment record with request status code.
	 * 
	 * @param requestStatusCode. String
	 * @throws SystemException code.
	 * @return eligibilityAssessmentRequests. List
	 * 
	 *******************************************************/
	
	private static final String SQL_SELECT_ELIGIBILITY_ASSESSMENT_REQUEST_FOR_STATUS =
			"select ELIGIBILITY_ASSESSMENT_REQ_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, CONTRACT_ID, PROFILE_ID, PARTICIPANT_ID, EVENT_ID, MONEY_TYPE_ID, "
					+ "PAYROLL_APPLICABLE_DATE, TRANSACTION_ID, TRANSACTION_EFFECTIVE_DATE, SUBMISSION_ID, CREATED_TS, LAST_UPDATED_TS from "
					+ "EZK100.ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "where REQUEST_STATUS_CODE = ? "
					+ "for fetch only";
	/**
	 * Returns every row with the given status code. The query has no ORDER BY, so the rows come in
	 * whatever order the database returns them. The result is an empty list, never null, when
	 * nothing matches.
	 */
	public List<EligibilityAssessmentRequestVO> getEligibilityAssessmentRequests(String requestStatusCode)
			throws SystemException {
		String METHOD_NAME = "getEligibilityAssessmentRequests";
		LogUtility.logEntry(logger,"getEligibilityAssessmentRequests");
		Connection con = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		List<EligibilityAssessmentRequestVO> eligibilityAssessmentRequests = null;
		try {
			con = getConnectionCSDB();
			preparedStatement = con.prepareStatement(SQL_SELECT_ELIGIBILITY_ASSESSMENT_REQUEST_FOR_STATUS);
			// The status is bound as a parameter, so the code value needs no quoting or escaping
			// in the SQL text.
			preparedStatement.setString(1, requestStatusCode);
			resultSet = preparedStatement.executeQuery();
			eligibilityAssessmentRequests = createEligibilityAssessmentRequestVO(resultSet);
			
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occured while retrieving the records from "
					+ "ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "[ Request Status code : " + requestStatusCode + "]"
					+ e.getMessage());
		} finally {
			close(resultSet);
			close(preparedStatement, con);
			LogUtility.logExit(logger,"getEligibilityAssessmentRequests");
		}
		// Never null here, because any failure throws before this point and the mapper always
		// returns a new list.
		return eligibilityAssessmentRequests;
	}

	/*******************************************************
	 * Get the Eligibility assessment record with
	 * contractId,requestType,requestStatus and createdTimestamp.
	 * 
	 * @return eligibilityAssessmentRequests. List
	 * @throws SystemException code.
	 * 
	 *******************************************************/
	
	private static final String SQL_SELECT_ELIGIBILITY_ASSESSMENT_REQUEST =
			"select ELIGIBILITY_ASSESSMENT_REQ_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, CONTRACT_ID, PROFILE_ID, PARTICIPANT_ID, EVENT_ID, MONEY_TYPE_ID, "
					+ "PAYROLL_APPLICABLE_DATE, TRANSACTION_ID, TRANSACTION_EFFECTIVE_DATE, SUBMISSION_ID, CREATED_TS, LAST_UPDATED_TS from "
					+ "EZK100.ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "where CONTRACT_ID = ? "
					+ "and REQUEST_TYPE_CODE = ? "
					+ "and REQUEST_STATUS_CODE = ? "
					+ "and LAST_UPDATED_TS = ? "
					+ "for fetch only";
	/**
	 * Matches rows on contract, request type, status and one exact timestamp. The timestamp
	 * argument is compared with LAST_UPDATED_TS, not CREATED_TS, so only rows whose last update
	 * time equals it are returned.
	 */
	public List<EligibilityAssessmentRequestVO> getEligibilityAssessmentRequests(int contractId,
			String requestType, String requestStatusCode, Timestamp createdTimestamp)
			throws SystemException {
		String METHOD_NAME = "getEligibilityAssessmentRequests";
		LogUtility.logEntry(logger,"getEligibilityAssessmentRequests");
		Connection con = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		List<EligibilityAssessmentRequestVO> eligibilityAssessmentRequests = null;
		try {
			// Uses the local data source when one has been set, otherwise the default JNDI
			// connection.
			con = getConnectionCSDB();
			// Parameters are bound in the order of the WHERE clause: contract, type, status, then
			// timestamp.
			preparedStatement = con.prepareStatement(SQL_SELECT_ELIGIBILITY_ASSESSMENT_REQUEST);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setString(2, requestType);
			preparedStatement.setString(3, requestStatusCode);
			preparedStatement.setTimestamp(4, createdTimestamp);
			resultSet = preparedStatement.executeQuery();
			eligibilityAssessmentRequests = createEligibilityAssessmentRequestVO(resultSet);
			
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occured while retrieving the records from "
					+ "ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "[ contract Id : " + contractId + " "
					+ "Request Type :" + requestType + " "
					+ "Request Status Code : " + requestStatusCode + " "
					+ "Created Timestamp : " + createdTimestamp + "]"
					+ e.getMessage());
		} finally {
			close(resultSet);
			close(preparedStatement, con);
			LogUtility.logExit(logger,"getEligibilityAssessmentRequests");
		}
		return eligibilityAssessmentRequests;
	}
	
	/**************************************************************************
	 * Get the EligibilityAssessmentRequest record from DB 
	 * for eligibilityAssessmentRequestId.
	 * @param eligibilityAssessmentRequestId. int
	 * @return eligibilityAssessmentRequestVO. EligibilityAssessmentRequestVO
	 * @throws SystemException code.
	 **************************************************************************/
	
	private static final String SQL_SELECT_ELIGIBILITY_ASSESSMENT_REQUEST_FOR_ID =
			"select ELIGIBILITY_ASSESSMENT_REQ_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, CONTRACT_ID, PROFILE_ID, PARTICIPANT_ID, EVENT_ID, MONEY_TYPE_ID, "
					+ "PAYROLL_APPLICABLE_DATE, TRANSACTION_ID, TRANSACTION_EFFECTIVE_DATE, SUBMISSION_ID, CREATED_TS, LAST_UPDATED_TS from "
					+ "EZK100.ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "where ELIGIBILITY_ASSESSMENT_REQ_ID = ? "
					+ "for fetch only";
	
	/**
	 * Looks up one row by its key. Taking only an int parameter is what selects this overload over
	 * the others with the same name, and unlike them it returns a single value object.
	 */
	public EligibilityAssessmentRequestVO getEligibilityAssessmentRequests(
			int eligibilityAssessmentRequestId) throws SystemException {
		String METHOD_NAME = "getEligibilityAssessmentRequests";
		LogUtility.logEntry(logger,"getEligibilityAssessmentRequests");
		Connection con = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO  = null;
		try {
			// As with the lookup above, the injected local data source is used when set.
			con = getConnectionCSDB();
			preparedStatement = con.prepareStatement(SQL_SELECT_ELIGIBILITY_ASSESSMENT_REQUEST_FOR_ID);
			preparedStatement.setInt(1, eligibilityAssessmentRequestId);
			resultSet = preparedStatement.executeQuery();
			// When no row has this id, null is returned.
			List<EligibilityAssessmentRequestVO> requestList = createEligibilityAssessmentRequestVO(resultSet);
			if (!requestList.isEmpty()) {
				// Only the first mapped row is kept.
				eligibilityAssessmentRequestVO = requestList.get(0);
			}
			
		} catch (SQLException e) { 
			throw new SystemException(e,"Problem occured while retrieving the records from "
					+ "ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "[ Eligibility Assessment RequestId : " + eligibilityAssessmentRequestId  + "]"
					+ e.getMessage()); 
		} finally {
			close(resultSet);
			close(preparedStatement, con);
			LogUtility.logExit(logger,"getEligibilityAssessmentRequests");
		}
		return eligibilityAssessmentRequestVO;
	}

	/**************************************************************************
	 * Update the request status code with requestId.
	 * @param requestId. int
	 * @param requestStatusCode. String.
	 * @param lastUpdatedTS. Timestamp.
	 * @throws SystemException code.
	 **************************************************************************/
	private static final String SQL_UPDATE_REQUEST_STATUS =
			"update EZK100.ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "set REQUEST_STATUS_CODE = ?, "
					+ "LAST_UPDATED_TS = ? "
					+ "where ELIGIBILITY_ASSESSMENT_REQ_ID = ?";
	
	
	/**
	 * Changes only the status and the last-updated time of the row with this key, leaving all
	 * other columns as they are. A key with no matching row updates nothing and raises no error.
	 */
	public void updateEligibilityAssessmentRequestStatus(int requestId, String requestStatusCode, Timestamp lastUpdatedTS)
			throws SystemException {
		String METHOD_NAME = "updateEligibilityAssessmentRequestStatus";
		LogUtility.logEntry(logger,"updateEligibilityAssessmentRequestStatus");
		Connection con = null;
		PreparedStatement preparedStatement = null;
		try {
			con = getConnectionCSDB();
			preparedStatement = con.prepareStatement(SQL_UPDATE_REQUEST_STATUS);
			preparedStatement.setString(1, requestStatusCode);
			// A null timestamp is replaced by the JVM clock through getCurrentTimestamp. This
			// differs from the insert and the full update, which use the database's current
			// timestamp.
			if (lastUpdatedTS == null) {
				preparedStatement.setTimestamp(2, getCurrentTimestamp());
			} else {
				preparedStatement.setTimestamp(2, lastUpdatedTS);
			}
			preparedStatement.setInt(3, requestId);
			preparedStatement.executeUpdate();

		} catch (SQLException e) {
			throw new SystemException(e,"Problem occured while updating the record status in "
					+ "ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "[ Request Id : " + requestId + " "
					+ "Request Status Code : " + requestStatusCode + "]"
					+ e.getMessage());
		} finally {
			close(preparedStatement, con);
			LogUtility.logExit(logger,"updateEligibilityAssessmentRequestStatus");
		}

	}
	
	/***************************************************************************
	 * Set the request status code to newRequestStatusCode for the rows in
	 * ELIGIBILITY_ASSESSMENT_REQUEST matching contractId, currentRequestStatusCode and requestTypeCode.
	 * @param contractId.int
	 * @param currentRequestStatusCode.String
	 * @param newRequestStatusCode.String
	 * @param lastUpdatedTS. Timestamp.
	 * @param requestTypeCode.String
	 * @throws SystemException code.
	 ***************************************************************************/
	
	private static final String SQL_UPDATE_CONTRACT_REQUEST_STATUS =
			"update EZK100.ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "set REQUEST_STATUS_CODE = ?, "
					+ "LAST_UPDATED_TS = ? "
					+ "where CONTRACT_ID = ? "
					+ "and REQUEST_STATUS_CODE = ? "
					+ "and REQUEST_TYPE_CODE = ?";
			
	/**
	 * Moves every row of one contract and request type from currentRequestStatusCode to
	 * newRequestStatusCode in a single statement, and rows in any other status are untouched. For
	 * example, a contract with three rows of that type in the current status and one row in
	 * another status gets exactly three rows changed. When the caller passes the timestamp instead
	 * of null, all changed rows share it, and the timestamp-based lookup can find them again with
	 * the new status.
	 */
	public void updateEligibilityAssessmentRequestStatus(int contractId,
			String currentRequestStatusCode, String newRequestStatusCode,
			Timestamp lastUpdatedTS,String requestTypeCode) throws SystemException {
		String METHOD_NAME = "updateEligibilityAssessmentRequestStatus";
		LogUtility.logEntry(logger,"updateEligibilityAssessmentRequestStatus");
		Connection con = null;
		PreparedStatement preparedStatement = null;
		try {
			con = getConnectionCSDB();
			preparedStatement = con.prepareStatement(SQL_UPDATE_CONTRACT_REQUEST_STATUS);
			// The binding order differs from the argument order. The new status is bound first for
			// the SET clause, and the current status is bound fourth for the WHERE clause.
			preparedStatement.setString(1, newRequestStatusCode);
			if (lastUpdatedTS == null) {
				preparedStatement.setTimestamp(2, getCurrentTimestamp());
			} else {
				preparedStatement.setTimestamp(2, lastUpdatedTS);
			}
			preparedStatement.setInt(3, contractId);
			preparedStatement.setString(4, currentRequestStatusCode);
			preparedStatement.setString(5, requestTypeCode);
			preparedStatement.executeUpdate();

		} catch (SQLException e) {
			// Only the new status appears in the message, not the status being replaced.
			throw new SystemException(e,"Problem occured while updating the record status in "
					+ "ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "[ Contract Id : " + contractId + " "
					+ "Request Status Code : " + newRequestStatusCode + "]"
					+ e.getMessage());
		} finally {
			close(preparedStatement, con);
			LogUtility.logExit(logger,"updateEligibilityAssessmentRequestStatus");
		}

	}

	/**
	 * Counts rows, not distinct ids, so the result is 0 or the number of rows that share this
	 * transaction id.
	 */
	private static final String SQL_SELECT_TRANSACTION_ID = 
			"select count(TRANSACTION_ID) "
					+ "from EZK100.ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "where TRANSACTION_ID = ? "
					+ "for fetch only";

	/**************************************************************************
	 * Check the transaction id availability in the table .
	 * @param transactionId.long
	 * @return.(true/false).booleean
	 * @throws SystemException code.
	 **************************************************************************/

	public boolean isTransactionIdAvailable(long transactionId) throws SystemException {
		String METHOD_NAME = "isTransactionIdAvaliable";
		LogUtility.logEntry(logger,"isTransactionIdAvaliable");
		// Stays false if the count query returns no row.
		boolean isTransactionIdAvailable = false;
		Connection con = null;
		ResultSet resultSet=null;
		PreparedStatement preparedStatement = null;
		try {
			con = getConnectionCSDB();
			preparedStatement = con.prepareStatement(SQL_SELECT_TRANSACTION_ID);
			preparedStatement.setLong(1, transactionId);
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next()) {
				// BooleanUtils.toBoolean(int) returns true for any non-zero value. A count of 3
				// gives true and 0 gives false, so true means the transaction id is already
				// present in the table.
				isTransactionIdAvailable = BooleanUtils.toBoolean(resultSet.getInt(1));
			}
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occured while check the transaction Id "
					+ "[ Transaction Id : " + transactionId +  "]" + e.getMessage());
			
		} finally {
			close(preparedStatement, con);
			LogUtility.logExit(logger,"isTransactionIdAvaliable");
		}
		return isTransactionIdAvailable;
	}

	/**
	 * Reads the cursor to its end and builds one value object per row. It returns an empty list
	 * when there are no rows, never null, and leaves closing the result set to the caller. For SQL
	 * NULL, getInt and getLong yield 0, while getBigDecimal, getString, getDate and getTimestamp
	 * yield null.
	 */
	private List<EligibilityAssessmentRequestVO> createEligibilityAssessmentRequestVO(
			ResultSet resultSet) throws SQLException {
		List<EligibilityAssessmentRequestVO> requestList = new ArrayList<EligibilityAssessmentRequestVO>();
		while (resultSet.next()) {
			EligibilityAssessmentRequestVO  eligibilityAssessmentRequestVO = 
				new EligibilityAssessmentRequestVO();
			// Columns are read by label, so each select list in this class must include every name
			// used here.
			eligibilityAssessmentRequestVO.setContractId(resultSet.getInt(ColumnName.CONTRACT_ID));
			eligibilityAssessmentRequestVO.setCreatedTS(resultSet.getTimestamp(ColumnName.CREATED_TS));
			eligibilityAssessmentRequestVO.setEventId(resultSet.getInt(ColumnName.EVENT_ID));
			eligibilityAssessmentRequestVO.setLastUpdatedTS(resultSet.getTimestamp(ColumnName.LAST_UPDATED_TS));
			eligibilityAssessmentRequestVO.setMoneyTypeId(resultSet.getString(ColumnName.MONEY_TYPE_ID));
			eligibilityAssessmentRequestVO.setProfileId(resultSet.getBigDecimal(ColumnName.PROFILE_ID));
			eligibilityAssessmentRequestVO.setParticipantId(resultSet.getBigDecimal(ColumnName.PARTICIPANT_ID));
			eligibilityAssessmentRequestVO.setPayrollApplicableDate(resultSet.getDate(ColumnName.PAYROLL_APPLICABLE_DATE));
			eligibilityAssessmentRequestVO.setRequestId(resultSet.getInt(ColumnName.ELIGIBILITY_ASSESSMENT_REQ_ID));
			eligibilityAssessmentRequestVO.setRequestStatusCode(resultSet.getString(ColumnName.REQUEST_STATUS_CODE));
			eligibilityAssessmentRequestVO.setRequestTypeCode(resultSet.getString(ColumnName.REQUEST_TYPE_CODE));
			eligibilityAssessmentRequestVO.setSubmissionId(resultSet.getInt(ColumnName.SUBMISSION_ID));
			eligibilityAssessmentRequestVO.setTransactionEffectiveDate(resultSet.getDate(ColumnName.TRANSACTION_EFFECTIVE_DATE));
			eligibilityAssessmentRequestVO.setTransactionId(resultSet.getLong(ColumnName.TRANSACTION_ID));
			requestList.add(eligibilityAssessmentRequestVO);
		}
		return requestList;
	}

	/**************************************************************************
	 * Update the EligibilityAssessmentRequest Record in DB for requestId.
	 * @param eligibilityAssessmentRequestVO. EligibilityAssessmentRequestVO
	 * @throws SystemException code.
	 **************************************************************************/
	
	private static final String SQL_UPDATE_ELIGIBILITY_ASSESSMENT_REQUEST =
			"update EZK100.ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "SET REQUEST_TYPE_CODE = ?, REQUEST_STATUS_CODE = ?, CONTRACT_ID = ?, PROFILE_ID = ?, PARTICIPANT_ID = ?, EVENT_ID = ?, "
					+ "MONEY_TYPE_ID = ?, PAYROLL_APPLICABLE_DATE = ?, TRANSACTION_ID = ?, TRANSACTION_EFFECTIVE_DATE = ?, "
					+ "SUBMISSION_ID = ?, LAST_UPDATED_TS = current timestamp "
					+ "where ELIGIBILITY_ASSESSMENT_REQ_ID = ?";
	
	/**
	 * Overwrites every data column of the row chosen by getRequestId with the value object's
	 * fields, nulls included, and sets LAST_UPDATED_TS from the database clock. CREATED_TS is left
	 * untouched. A request id with no matching row changes nothing and raises no error.
	 */
	public void updateEligibilityAssessmentRequest(
			EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO)
			throws SystemException {
		String METHOD_NAME = "updateEligibilityAssessmentRequest";
		LogUtility.logEntry(logger,"updateEligibilityAssessmentRequest");
		Connection con = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			con = getConnectionCSDB();

			preparedStatement = con.prepareStatement(SQL_UPDATE_ELIGIBILITY_ASSESSMENT_REQUEST);
			preparedStatement.setString(1, eligibilityAssessmentRequestVO.getRequestTypeCode());
			preparedStatement.setString(2, eligibilityAssessmentRequestVO.getRequestStatusCode());
			preparedStatement.setInt(3, eligibilityAssessmentRequestVO.getContractId());
			preparedStatement.setBigDecimal(4, eligibilityAssessmentRequestVO.getProfileId());
			preparedStatement.setBigDecimal(5, eligibilityAssessmentRequestVO.getParticipantId());

			preparedStatement.setInt(6, eligibilityAssessmentRequestVO.getEventId());
			preparedStatement.setString(7, eligibilityAssessmentRequestVO.getMoneyTypeId());
			preparedStatement.setDate(8, getSqlDate(eligibilityAssessmentRequestVO.getPayrollApplicableDate()));

			preparedStatement.setLong(9, eligibilityAssessmentRequestVO.getTransactionId());
			preparedStatement.setDate(10, getSqlDate(eligibilityAssessmentRequestVO.getTransactionEffectiveDate()));
			preparedStatement.setInt(11, eligibilityAssessmentRequestVO.getSubmissionId());
			// The key is bound last, as parameter 12, to fill the WHERE clause after the eleven
			// SET values.
			preparedStatement.setInt(12, eligibilityAssessmentRequestVO.getRequestId());

			preparedStatement.executeUpdate();
		} catch (SQLException e) { 
			throw new SystemException(e,"Problem occured while updating the record in "
					+ "ELIGIBILITY_ASSESSMENT_REQUEST "
					+ "[ Contract Id : "+ eligibilityAssessmentRequestVO.getContractId() + " "
					+ "Request Id : " + eligibilityAssessmentRequestVO.getRequestId() + " "
					+ "Transaction Id : " + eligibilityAssessmentRequestVO.getTransactionId() + "]"
					+ e.getMessage()); 
		} finally {
			close(resultSet);
			close(preparedStatement, con);

			LogUtility.logExit(logger,"updateEligibilityAssessmentRequest");
		}
	}
	
	/**
	 * A null result set is ignored. Any SQLException from closing is swallowed, so a close failure
	 * cannot replace an exception already leaving the try block, or turn a successful call into a
	 * failure.
	 */
	protected static void close(ResultSet rs) {
		try {
			if(rs != null)
				rs.close();	} catch (SQLException ex) {}
		}
	
	/**
	 * Builds a timestamp of the current JVM time with millisecond precision, taken from the
	 * Calendar's instant.
	 */
	protected static Timestamp getCurrentTimestamp() {
		Calendar c = Calendar.getInstance();
		java.util.Date d = c.getTime();
		return new Timestamp(d.getTime());
	}

	/**
	 * Column labels used by createEligibilityAssessmentRequestVO. Each one must match a name in
	 * the select lists, or the lookup by label throws SQLException when a row is read.
	 */
	private interface ColumnName {
		String ELIGIBILITY_ASSESSMENT_REQ_ID = "ELIGIBILITY_ASSESSMENT_REQ_ID";
		String REQUEST_TYPE_CODE = "REQUEST_TYPE_CODE";
		String REQUEST_STATUS_CODE = "REQUEST_STATUS_CODE";
		String CONTRACT_ID = "CONTRACT_ID";
		String PROFILE_ID = "PROFILE_ID";
		String PARTICIPANT_ID = "PARTICIPANT_ID";
		String EVENT_ID = "EVENT_ID";
		String MONEY_TYPE_ID = "MONEY_TYPE_ID";
		String PAYROLL_APPLICABLE_DATE = "PAYROLL_APPLICABLE_DATE";
		String TRANSACTION_ID = "TRANSACTION_ID";
		String TRANSACTION_EFFECTIVE_DATE = "TRANSACTION_EFFECTIVE_DATE";
		String SUBMISSION_ID = "SUBMISSION_ID";
		String CREATED_TS = "CREATED_TS";
		String LAST_UPDATED_TS = "LAST_UPDATED_TS";
	}

}

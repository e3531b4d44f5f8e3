/*
 * Inserts one row into EZK100.INELIGIBLE_EMPLOYEE_TRANSACTION from an
 * IneligibleEmployeeTransactionVO, binding thirteen values in column order. The database fills
 * CREATED_TS with its current timestamp. Each call opens its own "jdbc/customerService" connection
 * through the base class, runs a single update and closes the statement and connection in finally.
 * Any SQLException is rethrown as a SystemException naming the contract ID.
 */
package com.teldelor.pension.service.eligibility.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO;
import com.teldelor.pension.util.log.LogUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * This class acts as Data Access Object(DAO) and performs database operations on the
 * <code>IneligibleEmployeeTransaction</code> table.
 * 
 */

public class IneligibleEmployeeTransactionDAO extends BaseDatabaseDAO {

	private static final Logger logger = Logger
			.getLogger(IneligibleEmployeeTransactionDAO.class);

	/**
	 * Passed to getDefaultConnection to identify the caller along with the resource name.
	 */
	private static final String className = IneligibleEmployeeTransactionDAO.class.getName();

	/**
	 * SQL for inserting the details of the INELIGIBLE_EMPLOYEE_TRANSACTION table.
	 */

	private static final String SQL_INSERT_INELIGIBLE_EMPLOYEE_TRANSACTION = "insert into EZK100.INELIGIBLE_EMPLOYEE_TRANSACTION ("
			+ "CONTRACT_ID, " + "PROFILE_ID, "
			+ "TRANSACTION_ID, " + "INELIGIBLE_REASON_CODE, " + "MONEY_TYPE_LIST, "
			+ "ELIGIBLE_PLAN_ENTRY_DATE, " 
			+ "PAYROLL_APPLICABLE_DATE, " 
			+ "TRANSACTION_EFFECTIVE_DATE, "
			+ "SUBMISSION_ID, " + "ENROLLMENT_METHOD_CODE, "
			+ "MFC_CONTRACT_ENROLLMENT_DATE, "
			+ "ENROLLMENT_PROCESSED_DATE, "
			+ "PLAN_ELIGIBLE_IND, " 
			+ "CREATED_TS)"
			+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
			+ "current timestamp)";

	/**
	 * Add the details of the INELIGIBLE_EMPLOYEE_TRANSACTION table in to the database.
	 * 
	 * @param ineligibleEmployeeTransactionVO
	 *            The details of the INELIGIBLE_EMPLOYEE_TRANSACTION record to be inserted into the table.
	 * @exception SystemException
	 *                Thrown if there are any exceptions while performing the database
	 *                operations.
	 */

	public void insertIneligibleEmployeeTransaction(
			IneligibleEmployeeTransactionVO ineligibleEmployeeTransactionVO)
			throws SystemException {

		final String methodName = "insertIneligibleEmployee";
		LogUtility.logEntry(logger, methodName);

		Connection connection = null;
		PreparedStatement preparedStatement = null;

		try {

			// Each call takes its own connection, so no transaction spans calls. Whether the
			// insert is committed at once depends on the connection's auto-commit setting, since
			// no commit is issued here.
			connection = getDefaultConnection(className, "jdbc/customerService");

			preparedStatement = connection
					.prepareStatement(SQL_INSERT_INELIGIBLE_EMPLOYEE_TRANSACTION);

			// Identifiers are bound with three numeric setters: the contract ID as int, the
			// profile ID as BigDecimal and the transaction ID as long.
			preparedStatement.setInt(1, ineligibleEmployeeTransactionVO.getContractId());
			preparedStatement.setBigDecimal(2,
					ineligibleEmployeeTransactionVO.getProfileId());
			preparedStatement.setLong(3,
					ineligibleEmployeeTransactionVO.getTransactionId());
			preparedStatement.setString(4,
					ineligibleEmployeeTransactionVO.getIneligibleReasonCode());
			preparedStatement.setString(5,
					ineligibleEmployeeTransactionVO.getMoneyTypeList());
			// Every date goes through the base class's getSqlDate before binding, at positions 6,
			// 7, 8, 11 and 12.
			preparedStatement
					.setDate(
							6,
									getSqlDate(ineligibleEmployeeTransactionVO.getEligiblePlanEntryDate()));
			preparedStatement.setDate(7, getSqlDate(
					ineligibleEmployeeTransactionVO.getPayrollApplicableDate()));
			preparedStatement
					.setDate(
							8,
									getSqlDate(ineligibleEmployeeTransactionVO.getTransactionEffectiveDate()));
			preparedStatement.setInt(9, ineligibleEmployeeTransactionVO.getSubmissionId());
			preparedStatement.setString(10,
					ineligibleEmployeeTransactionVO.getEnrollmentMethodCode());
			// The value object's contract enrollment date fills MFC_CONTRACT_ENROLLMENT_DATE.
			preparedStatement
					.setDate(
							11,
									getSqlDate(ineligibleEmployeeTransactionVO
							.getContractEnrollmentDate()));
			preparedStatement
					.setDate(
							12,
									getSqlDate(ineligibleEmployeeTransactionVO
							.getEnrollmentProcessedDate()));
			preparedStatement.setString(13,
					ineligibleEmployeeTransactionVO.getPlanEligibleIndicator());

			// The update count is not checked. A rejected insert surfaces as an SQLException and
			// is wrapped below.
			preparedStatement.executeUpdate();

		} catch (SQLException sqlException) {
			// The message carries the contract ID so the failing record can be identified.
			throw new SystemException(
					sqlException,
					"Problem occured while inserting the record in INELIGIBLE_EMPLOYEE_TRANSACTION "
							+ "[ Contract Id : " + ineligibleEmployeeTransactionVO.getContractId() + "]"
							+ sqlException.getMessage());
		} finally {
			// The statement and connection are closed whether or not the insert succeeded.
			close(preparedStatement, connection);
			LogUtility.logExit(logger, methodName);
		}
	}

}

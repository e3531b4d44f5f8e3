/*
 * Reads event rows from REPLICA.TLP1427 whose proposal number belongs to a contract with service
 * feature 'AE' or 'EC' set to 'Y', filtered by event function code and by event IDs above a given
 * value, and maps each row into an EnrollmentDetailVO. getEnrollmentDetails gets its connection
 * from getConnectionCSDB. That method uses the static data source when setLocalDatasource has
 * supplied one, and otherwise the base class's "jdbc/customerService" lookup. Each row is read by
 * column label through the private ColumnName constants. Rows arrive ascending by EVENTID, so the
 * last list element holds the highest event ID returned. SQL failures are wrapped in
 * SystemException, and all JDBC resources are closed in finally.
 */
package com.teldelor.pension.service.eligibility.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.eligibility.valueobject.EnrollmentDetailVO;
import com.teldelor.pension.util.log.LogUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * This class acts as Data Access Object(DAO) and performs database operations
 * on the <code>EnrollmentDetailVO</code> part of TLP1427 table.
 * 
 */

public class EnrollmentDetailDAO extends BaseDatabaseDAO {

	private static final Logger logger = Logger
			.getLogger(EnrollmentDetailDAO.class);

	/**
	 * Class name passed to the base class's getDefaultConnection together with the
	 * "jdbc/customerService" resource name.
	 */
	private static final String className = EnrollmentDetailDAO.class.getName();

	/**
	 * Static override for the connection source: when non-null, getConnectionCSDB takes
	 * connections from it instead of the default lookup. Because it is static, a value set once
	 * applies to every instance and every later call until it is reset.
	 */
	private static DataSource localDatasource = null;

	/**
	 * The join to CONTRACT_SERVICE_FEATURE can match one TLP1427 row more than once. For example,
	 * a contract with both 'AE' and 'EC' set to 'Y' yields two identical result rows, and distinct
	 * collapses them into one. The first placeholder takes the event function code and the second
	 * an exclusive lower bound on EVENTID. Rows come back ascending by EVENTID through a read-only
	 * cursor.
	 */
	private static final String SQL_SELECT_ENROLLMENT_DETAIL = 
		"select distinct REP.CREATETS, "
			+"REP.EVTFUNCD, "
			+"REP.EVENTID, "
			+"REP.CLNTID, "
			+"REP.PROPNO, "
			+"REP.PRTID, "
			+"REP.OLDVALUE, "
			+"REP.AMEXSTCD, "
			+"REP.TABNAME, "
			+"REP.COLNAME, "
			+"REP.ACTIONCD, "
			+"REP.LSTUPDTS, "
			+"REP.LOANNO, "
			+"REP.REPLICATION_CREATED_TS, "
			+"CS.CONTRACT_ID "
		+"from REPLICA.TLP1427 as REP, PSW100.CONTRACT_CS as CS, PSW100.CONTRACT_SERVICE_FEATURE as CSF "
		+"where CS.CONTRACT_ID = CSF.CONTRACT_ID "
			+"and REP.PROPNO = CS.PROPOSAL_NO "
			+"and CSF.SERVICE_FEATURE_VALUE = 'Y' "
			+"and CSF.SERVICE_FEATURE_CODE in ('AE','EC') "
			+"and REP.EVTFUNCD = ? and REP.EVENTID > ? " +
			"ORDER BY EVENTID FOR FETCH ONLY"; 

	/**
	 * Returns a new connection that the caller must close; getEnrollmentDetails does this in its
	 * finally block. Falls back to the default lookup whenever no data source has been set.
	 */
	public static Connection getConnectionCSDB() throws SystemException,
			SQLException {
		Connection connection = null;
		if (localDatasource != null) {
			connection = localDatasource.getConnection();
		} else {
			connection = getDefaultConnection(className, "jdbc/customerService");
		}
		return connection;
	}

	/**
	 * Passing null restores the default lookup for all later calls.
	 */
	public static void setLocalDatasource(DataSource dataSource) {
		localDatasource = dataSource;
	}

	/**
	 * Gets the enrollment details of a given Event Function Code.
	 * 
	 * @param eventFunctionCode
	 *            The event code for which the enrollment details need to be
	 *            fetched.
	 * @param lastUpdatedEventId
	 *            The last updated eventID.
	 * @return Returns the list of the enrollment details.
	 * @exception SystemException
	 *                Thrown if there are any exceptions while performing the
	 *                database operations.
	 */

	public List<EnrollmentDetailVO> getEnrollmentDetails(
			String eventFunctionCode, int lastUpdatedEventId)
			throws SystemException {

		// Name LogUtility uses for the entry and exit log lines.
		final String methodName = "getEnrollmentDetails";
		LogUtility.logEntry(logger, methodName);

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		EnrollmentDetailVO enrollmentDetailVO = null;
		// Created before the query, so when no row matches, an empty list is returned rather than
		// null.
		List<EnrollmentDetailVO> enrollmentDetailVOList = new ArrayList<EnrollmentDetailVO>();

		try {

			// Get the customer service connection to retrieve the records from
			// TLP1427 table.
			connection = getConnectionCSDB();

			preparedStatement = connection.prepareStatement(SQL_SELECT_ENROLLMENT_DETAIL);

			// Bound in placeholder order, event function code first and then the event ID bound.
			// With lastUpdatedEventId 100, only rows whose EVENTID is above 100 are read.
			preparedStatement.setString(1, eventFunctionCode);
			preparedStatement.setInt(2, lastUpdatedEventId);

			resultSet = preparedStatement.executeQuery();

			while (resultSet.next()) {

				// A fresh object per row, so no two list elements share state.
				enrollmentDetailVO = new EnrollmentDetailVO();

				// Columns are read by label, so each ColumnName constant must match a name in the
				// select list. AMEXSTCD feeds the enrollment value, and CONTRACT_ID comes from
				// CONTRACT_CS.
				enrollmentDetailVO.setActionCode(resultSet
						.getString(EnrollmentDetailDAO.ColumnName.ACTIONCD));
				enrollmentDetailVO.setClientId(resultSet
						.getBigDecimal(EnrollmentDetailDAO.ColumnName.CLNTID));
				enrollmentDetailVO.setColumnName(resultSet
						.getString(EnrollmentDetailDAO.ColumnName.COLNAME));
				enrollmentDetailVO.setCreatedTS(resultSet
						.getTimestamp(EnrollmentDetailDAO.ColumnName.CREATETS));
				enrollmentDetailVO.setEnrollmentValue(resultSet
						.getString(EnrollmentDetailDAO.ColumnName.AMEXSTCD));
				enrollmentDetailVO.setEventFunctionCode(resultSet
						.getString(EnrollmentDetailDAO.ColumnName.EVTFUNCD));
				// getInt returns 0 for an SQL NULL, whereas the getBigDecimal and getTimestamp
				// reads give null.
				enrollmentDetailVO.setEventId(resultSet
						.getInt(EnrollmentDetailDAO.ColumnName.EVENTID));
				enrollmentDetailVO.setLastUpdatedTS(resultSet
						.getTimestamp(EnrollmentDetailDAO.ColumnName.LSTUPDTS));
				enrollmentDetailVO.setLoanNumber(resultSet
						.getBigDecimal(EnrollmentDetailDAO.ColumnName.LOANNO));
				enrollmentDetailVO.setOldValue(resultSet
						.getString(EnrollmentDetailDAO.ColumnName.OLDVALUE));
				enrollmentDetailVO
						.setParticipantId(resultSet
								.getBigDecimal(EnrollmentDetailDAO.ColumnName.PRTID));
				enrollmentDetailVO.setProposalNo(resultSet
						.getBigDecimal(EnrollmentDetailDAO.ColumnName.PROPNO));
				enrollmentDetailVO
						.setReplicationCreatedTS(resultSet
								.getTimestamp(EnrollmentDetailDAO.ColumnName.REPLICATION_CREATED_TS));
				enrollmentDetailVO.setTableName(resultSet
						.getString(EnrollmentDetailDAO.ColumnName.TABNAME));
				enrollmentDetailVO.setContractId(resultSet.
						getInt(EnrollmentDetailDAO.ColumnName.CONTRACT_ID));

				enrollmentDetailVOList.add(enrollmentDetailVO);
			}

		} catch (SQLException sqlException) {
			// Wraps the SQL error with the event function code and the driver's message; no
			// partial list is returned.
			throw new SystemException(
					sqlException,
					"Problem occured while retrieving the records from TLP1247 table "
							+ "[ Event Function code : " + eventFunctionCode
							+ "]" + sqlException.getMessage());
		} finally {
			// The result set is closed first, then the statement and connection, even when the
			// query or loop throws.
			EligibilityAssessmentRequestDAO.close(resultSet);
			close(preparedStatement, connection);
			// Exit is logged in finally, so it also appears on the error path.
			LogUtility.logExit(logger, methodName);
		}
		return enrollmentDetailVOList;
	}

	/**
	 * Column labels for the reads above. Any change to the select list has to be mirrored here.
	 */
	private static interface ColumnName {
		public static final String CREATETS = "CREATETS";
		public static final String EVTFUNCD = "EVTFUNCD";
		public static final String EVENTID = "EVENTID";
		public static final String CLNTID = "CLNTID";
		public static final String PROPNO = "PROPNO";
		public static final String PRTID = "PRTID";
		public static final String OLDVALUE = "OLDVALUE";
		public static final String AMEXSTCD = "AMEXSTCD";
		public static final String TABNAME = "TABNAME";
		public static final String COLNAME = "COLNAME";
		public static final String ACTIONCD = "ACTIONCD";
		public static final String LSTUPDTS = "LSTUPDTS";
		public static final String LOANNO = "LOANNO";
		public static final String REPLICATION_CREATED_TS = "REPLICATION_CREATED_TS";
		public static final String CONTRACT_ID = "CONTRACT_ID";
	}

}

package com.teldelor.pension.service.report.participant.activity.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.heartbeat.monitor.TransactionMonitor;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.dao.ReportItemTransformer;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.dao.SqlPair;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.activity.handler.ActivityTypeDescription;
import com.teldelor.pension.service.report.participant.activity.valueobject.ParticipantActivitySummaryReportData;
import com.teldelor.pension.service.report.participant.activity.valueobject.ParticipantActivitySummaryReportDataItem;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportSort;
import com.teldelor.pension.service.report.valueobject.ReportSortList;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

/**
 * dao class for Participant Activity Summary report.
 * 
 */
public class ParticipantActivitySummaryDAO extends ReportServiceBaseDAO {
	private static final String CLASS_NAME = ParticipantActivitySummaryDAO.class
			.getName();

	private static final boolean DEBUG_SQL = true;

	private static final Map queriesMap = new HashMap();

	private static final Map fieldToColumnMap = new HashMap();

	private static final String TRANSACTION_DATE = "ACTIVITY_EFFECTIVE_DATE";

	private static final String ACTIVITY_TYPE = "ACTIVITY_TYPE";

	private static final ActivityHistoryItemTransformer transformer = new ActivityHistoryItemTransformer();

	private static final Logger logger = Logger
			.getLogger(ParticipantActivitySummaryDAO.class);

	static {
		// The keys are the activity type codes expected in the "type" filter. The order of the
		// joined queries comes from the criteria, not from this map.
		queriesMap.put("EC", getSqlPair(getEmailAddressChangeActivitySql()));
		queriesMap.put("AC", getSqlPair(getAddressChangeActivitySql()));
		queriesMap.put("DC", getSqlPair(getDOBChangeActivitySql()));
		queriesMap.put("SC", getSqlPair(getSSNChangeActivitySql()));
		queriesMap.put("NC", getSqlPair(getNameChangeActivitySql()));

		// Maps criteria sort fields to the column aliases used in the outer ORDER BY.
		fieldToColumnMap.put("effectiveDate", TRANSACTION_DATE);
		fieldToColumnMap.put("type", ACTIVITY_TYPE);

	}

	/**
	 * Constructor with no argument for this Class.
	 * 
	 */
	protected ParticipantActivitySummaryDAO() {
		// intentionally left blank
	}

	/**
	 * Get profile id from report criteria.
	 * 
	 * @param criteria
	 *            report criteria
	 * @return profile id
	 */
	protected static BigDecimal getProfileId(ReportCriteria criteria)
			throws SystemException {
		return getProfileId((String) criteria.getFilterValue("profileId"),
				CLASS_NAME);
	}

	/**
	 * Get contract number from criteria.
	 * 
	 * @param criteria
	 *            report criteria
	 * @return contract number
	 */
	protected static Integer getContractNumber(ReportCriteria criteria) {
		try {
			// A null or non-numeric contract number fails with NumberFormatException and is
			// rethrown as EJBException.
			return Integer.valueOf((String) criteria
					.getFilterValue("contractNumber"));
		} catch (NumberFormatException e) {
			logger.error(
					"Received NumberFormatException. Can't format "
							+ "contract number to Integer. ", e);
			throw new EJBException(e);
		}
	}

	/**
	 * Get From Date from report criteria.
	 * 
	 * @param criteria
	 *            report criteria
	 * @return from date
	 */
	protected static Date getFromDate(ReportCriteria criteria) {
		// Converts the criteria's java.util.Date to java.sql.Date for JDBC. The filter must be
		// present and of that type.
		return new Date(((java.util.Date) criteria.getFilterValue("fromDate"))
				.getTime());
	}

	/**
	 * Gets To Date from report criteria
	 * 
	 * @param criteria
	 *            report criteria
	 * @return to date
	 */
	protected static Date getToDate(ReportCriteria criteria) {
		return new Date(((java.util.Date) criteria.getFilterValue("toDate"))
				.getTime());
	}

	/**
	 * Gets Activity Types from report criteria.
	 * 
	 * @param criteria
	 *            report criteria
	 * @return activity type
	 */
	protected static Collection getTypes(ReportCriteria criteria) {
		// The iteration order of this collection decides the order of the joined queries.
		return (Collection) criteria.getFilterValue("type");
	}

	/**
	 * Create the statement to be used to get the report data.
	 * 
	 * @param connection
	 *            in use
	 * @param criteria
	 *            report criteria
	 * @param countOnly
	 *            get only the count
	 * @return statement to execute
	 * @throws SQLException
	 *             when something goes wrong with sql
	 */
	protected static PreparedStatement getPreparedStatement(
			Connection connection, ReportCriteria criteria, boolean countOnly)
			throws SQLException, SystemException {
		StringBuilder query = new StringBuilder();
		Collection tempTypes = getTypes(criteria);
		// The collection is copied once, and this same list is passed to populateParameters, so
		// query order and parameter order cannot drift apart.
		ArrayList types = new ArrayList(tempTypes);

		// Iterate the types to be queried and join their queries.
		for (Iterator it = types.iterator(); it.hasNext();) {
			String type = (String) it.next();
			try {
				// Lookup is case-sensitive on the upper-case codes. An unknown code returns null,
				// and the resulting NullPointerException is rethrown as EJBException.
				SqlPair pair = (SqlPair) queriesMap.get(type);
				query.append(pair.getQuery());
				// The separator goes only between queries, so a single type produces no UNION ALL.
				if (it.hasNext()) {
					query.append(" UNION ALL ");
				}
			} catch (NullPointerException e) {
				String errorString = "parameters were: type= " + type
						+ "; queriesMap=" + queriesMap;
				logger.error("getPreparedStatement() " + errorString, e);
				throw new EJBException(e);
			}
		}

		// order the result by effective date desc and fetch first 1001 rows
		query.append(" ORDER BY " + TRANSACTION_DATE + " desc ").append(
				"  FETCH FIRST 1001 ROWS ONLY ");

		if (countOnly) {
			// The count and data statements come from the same joined text, so both see the same
			// rows and take the same parameters.
			query = getSqlCountQuery(query);
		} else {
			query = getSqlQuery(query, criteria);
		}

		if (DEBUG_SQL && logger.isDebugEnabled()) {
			logger.debug(query.toString());
		}

		PreparedStatement stmt = connection.prepareStatement(query.toString());

		if (logger.isDebugEnabled()) {
			logger.debug("query size: " + query.toString().length());
		}

		// Set the parameters to the prepared statement.
		populateParameters(stmt, criteria, types);

		return stmt;
	}

	private static int getTotalRecordCount(Connection connection,
			ReportCriteria criteria) throws SQLException, SystemException {
		PreparedStatement stmt = null;
		int totalCount = 0;
		try {

			stmt = getPreparedStatement(connection, criteria, true);
			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {
				// Summing the rows also covers a count query that returns more than one row.
				// Normally it returns one.
				totalCount += rs.getInt(1);
			}

		} finally {
			// Only the statement is closed here. The connection belongs to getReportData.
			close(stmt, null);
		}

		return totalCount;
	}

	/**
	 * Get and returns the report data for the given <code>ReportData</code>
	 * and loads the data in the list
	 * 
	 * @param criteria
	 *            Report criteria.
	 * @param reportData
	 *            the report data
	 * @param dataItems
	 *            loads the data items from result set.
	 */
	public static void getReportData(ReportCriteria criteria,
			ParticipantActivitySummaryReportData reportData, List dataItems)
			throws SystemException, ReportServiceException {
		Connection connection = null;
		PreparedStatement stmt = null;
		int totalCount = 0;
		boolean isUsingCSDBData = false;

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getReportData");
		}

		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"ParticipantActivitySummaryDAO.getReportData()");
			ResultSet rs;
			List items = new ArrayList();
			Collection types = getTypes(criteria);

			if (!types.isEmpty()) {
				connection = getReadUncommittedConnection(CLASS_NAME,
						"jdbc/customerService");
				// Uncommitted reads are accepted for this report.
				connection
						.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);

				totalCount = getTotalRecordCount(connection, criteria);
			}

			// totalCount stays 0 when no types are requested, so this branch never runs without an
			// open connection.
			if (totalCount > 0) {
				stmt = getPreparedStatement(connection, criteria, false);

				rs = stmt.executeQuery();

				// If any activity types were requested, get the items from db.
				if (!types.isEmpty()) {
					while (rs != null && rs.next()) {
						items.add(transformer.transform(rs));
					}
				}

				// The total count is all the items on the final collection.
				totalCount = items.size();

				// Sort the final result based on the criteria sort fields.
				Collections.sort(items, new ActivityHistoryComparator(criteria));

				// Create the page requested.
				int pageSize = criteria.getPageSize();
				// A page size of -1 means return every item.
				if (pageSize == -1) {
					dataItems.addAll(items);
				} else {
					int startIndex = criteria.getStartIndex();
					// start index is 1-based; stop at the page end or the last item
					int endCount = (startIndex + pageSize) > items.size() ? items
							.size() + 1 : startIndex + pageSize;
					// The start index is 1-based. With 25 items, start 11 and page 10, endCount is
					// 21 and rows 11-20 are returned. With 15 items, endCount becomes 16 and rows
					// 11-15 are returned.
					for (int i = startIndex; i < endCount; i++) {
						dataItems.add(items.get(i - 1));
					}
				}
			}

			// Set the total count to report data.
			if (logger.isDebugEnabled()) {
				logger.debug("Total Count [" + totalCount + "]");
			}
			reportData.setTotalCount(totalCount);
		} catch (SQLException e) {
			handleSqlException(e, CLASS_NAME, "getReportData",
					"Something went wrong while executing "
							+ "the statement - fromDate [" + getFromDate(criteria)
							+ "] toDate [" + getToDate(criteria)
							+ "] profileId [" + getProfileId(criteria) + "]"
							+ e.getMessage());
		} finally {
			// Runs on every path, including an empty type list, where the statement and connection
			// were never opened. Pairs with startTransaction above.
			close(stmt, connection);
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		logger.debug("exit <- getReportData");
	}

	/**
	 * Set parameters that used to build the query.
	 * 
	 * @param stmt
	 *            statement to populate
	 * @param criteria
	 *            report criteria
	 * @param types
	 *            the activity types being queried.
	 * @throws SQLException
	 *             when smt goes wrong
	 */
	private static void populateParameters(PreparedStatement stmt,
			ReportCriteria criteria, Collection types) throws SQLException,
			SystemException {

		// populate the paraamters for the query. Parameter number starts with
		// 1.
		if (DEBUG_SQL && logger.isDebugEnabled()) {
			logger.debug("    PrtId [" + getProfileId(criteria) + "]");
			logger.debug(" Contract [" + getContractNumber(criteria) + "]");
			logger.debug("From Date [" + getFromDate(criteria) + "]");
			logger.debug("  To Date [" + getToDate(criteria) + "]");
		}

		// Placeholders are numbered across the whole UNION ALL, so the types must be walked in the
		// same order used to join the queries. Email change binds 3 values (no contract) and the
		// other four types bind 4. For example, types [EC, AC] use EC at 1-3 and AC at 4-7, and
		// binding ends at 8.
		int parameterCount = 1;
		// Iterate the types in the same order as the queries were joined.
		for (Iterator it = types.iterator(); it.hasNext();) {
			String type = (String) it.next();
			if (type.equalsIgnoreCase("EC")) {
				parameterCount = setParameters(stmt, criteria, parameterCount,
						false);
			} else if (type.equalsIgnoreCase("AC")) {
				parameterCount = setParameters(stmt, criteria, parameterCount,
						true);

			} else if (type.equalsIgnoreCase("DC")) {
				parameterCount = setParameters(stmt, criteria, parameterCount,
						true);
			} else if (type.equalsIgnoreCase("NC")) {
				parameterCount = setParameters(stmt, criteria, parameterCount,
						true);
			} else if (type.equalsIgnoreCase("SC")) {
				parameterCount = setParameters(stmt, criteria, parameterCount,
						true);
			}

		}
	}

	private static int setParameters(PreparedStatement stmt,
			ReportCriteria criteria, int paramCount,
			boolean substituteContrctId) throws SQLException, SystemException {
		Date fromDate = getFromDate(criteria);
		Date toDate = getToDate(criteria);
		BigDecimal profilId = getProfileId(criteria);
		Integer contractNumber = getContractNumber(criteria);
		int parameterCount = paramCount;
		// The bind order is profile, optional contract, from date, to date. This matches the
		// placeholder order in every activity query.
		stmt.setBigDecimal(parameterCount++, profilId);
		if (substituteContrctId) {
			stmt.setInt(parameterCount++, contractNumber);
		}
		stmt.setDate(parameterCount++, fromDate);
		stmt.setDate(parameterCount++, toDate);
		return parameterCount;
	}

	private static String getAddressChangeActivitySql() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEzkAllocationSql");
		}
		// Every branch of the union must return these three aliased columns with compatible types.
		// The literals give each row its type code and sort-order code.
		String sql = "SELECT EMPLOYEE_ADDR_EFF_TS AS ACTIVITY_EFFECTIVE_DATE, "
				+ "       SUBSTR('AC', 1, 2)  AS ACTIVITY_TYPE, "
				+ "       SUBSTR('002', 1, 3)  AS SORTORD"
				+ " FROM  EZK100.EMPLOYEE_ADDRESS_HISTORY"
				+ " WHERE  PROFILE_ID = ?"
				+ "        AND CONTRACT_ID = ?"
				+ "        AND DATE(EMPLOYEE_ADDR_EFF_TS) BETWEEN ? AND ?";
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEzkAllocationSql");
		}
		return sql;
	}

	private static String getEmailAddressChangeActivitySql() {
		return "SELECT EMAIL_ADDR_EFF_TS   AS ACTIVITY_EFFECTIVE_DATE, "
				+ "       SUBSTR('EC', 1, 2)  AS ACTIVITY_TYPE, "
				+ "       SUBSTR('001', 1, 3) AS SORTORD "
				+ "FROM   EZK100.EMPLOYEE_EMAIL_ADDRESS"
				+ " WHERE  PROFILE_ID = ?" + "        AND EMAIL_ADDR_SOURCE_CODE = 'EE'"
				+ "        AND DATE(EMAIL_ADDR_EFF_TS) BETWEEN ? AND ?";

	}

	private static String getDOBChangeActivitySql() {
		return "SELECT CREATED_TS          AS ACTIVITY_EFFECTIVE_DATE, "
				+ "       SUBSTR('DC', 1, 2)  AS ACTIVITY_TYPE, "
				+ "       SUBSTR('004', 1, 3) AS SORTORD"
				+ " FROM  EZK100.EMPLOYEE_CHANGE_HISTORY_DETAIL"
				+ " WHERE  PROFILE_ID = ?"
				+ "        AND CONTRACT_ID = ?"
				+ "        AND TABLE_NAME = 'EMPLOYEE_CONTRACT'"
				+ "        AND COLUMN_NAME = 'BIRTH_DATE'"
				+ "        AND DATE(CREATED_TS) BETWEEN ? AND ?";

	}

	private static String getSSNChangeActivitySql() {
		return "SELECT CREATED_TS          AS ACTIVITY_EFFECTIVE_DATE, "
				+ "       SUBSTR('SC', 1, 2)  AS ACTIVITY_TYPE, "
				+ "       SUBSTR('005', 1, 3) AS SORTORD "
				+ "FROM   EZK100.EMPLOYEE_CHANGE_HISTORY_DETAIL"
				+ " WHERE  PROFILE_ID = ?"
				+ "        AND CONTRACT_ID = ?"
				+ "        AND TABLE_NAME = 'EMPLOYEE_CONTRACT'"
				+ "        AND COLUMN_NAME = 'SOCIAL_SECURITY_NO'"
				+ "        AND DATE(CREATED_TS) BETWEEN ? AND ? ";
	}

	private static String getNameChangeActivitySql() {
		// DISTINCT collapses several name columns changed at the same timestamp into one activity.
		return "SELECT DISTINCT CREATED_TS          AS ACTIVITY_EFFECTIVE_DATE, "
				+ "                SUBSTR('NC', 1, 2)  AS ACTIVITY_TYPE, "
				+ "                SUBSTR('003', 1, 3) AS SORTORD"
				+ " FROM   EZK100.EMPLOYEE_CHANGE_HISTORY_DETAIL"
				+ " WHERE  PROFILE_ID = ?"
				+ "        AND CONTRACT_ID = ?"
				+ "        AND TABLE_NAME = 'EMPLOYEE_CONTRACT'"
				+ "        AND COLUMN_NAME IN( 'MIDDLE_INITIAL', 'FIRST_NAME', 'LAST_NAME', "
				+ "                           'NAME_PREFIX' )"
				+ "        AND DATE(CREATED_TS) BETWEEN ? AND ?";
	}

	private static SqlPair getSqlPair(String sql) {
		String query = sql;
		// Wraps a single activity query as a count over a derived table named II_TEMP.
		String countQuery = new BaseDatabaseDAO.SqlStringBuffer(" SELECT COUNT(*) FROM (")
				.append(query).append(") AS II_TEMP").toString();
		return new SqlPair(countQuery, query);
	}

	private static StringBuilder getSqlCountQuery(StringBuilder sql) {
		return new StringBuilder(" SELECT COUNT(*) FROM (").append(
				sql.toString()).append(") AS II_TEMP");
	}

	private static StringBuilder getSqlQuery(StringBuilder sql,
			ReportCriteria criteria) {
		StringBuilder query = new StringBuilder(
				" ) SELECT ACTIVITY_EFFECTIVE_DATE, ACTIVITY_TYPE, SORTORD"
						+ " FROM PROFILE_TAB  ");

		// With no sorts, the outer select adds no ORDER BY of its own.
		if (criteria.getSorts().size() > 0) {
			query.append(" ORDER BY ").append(
					criteria.getSortPhrase(fieldToColumnMap));
		}

		// The union is wrapped as PROFILE_TAB so the user's sort can be applied to the combined
		// rows, using the column aliases from fieldToColumnMap.
		return new StringBuilder("  With PROFILE_TAB as ( ").append(
				sql.toString()).append(query.toString());
	}

	/**
	 * Transforms records of the result set to
	 * <code>ParticipantActivitySummaryReportDataItem</code> objects.
	 * 
	 * 
	 */
	private static class ActivityHistoryItemTransformer extends
			ReportItemTransformer {

		/**
		 * Creates <code>ParticipantActivitySummaryReportDataItem</code> objects
		 * from the record in the result set.
		 * 
		 * @return ParticipantActivitySummaryReportDataItem object.
		 * @throws SQLException
		 *             SQL problems accessing data in result set.
		 */
		public Object transform(ResultSet rs) throws SQLException {
			int outCount = 1;

			ParticipantActivitySummaryReportDataItem item = new ParticipantActivitySummaryReportDataItem();
			// Columns are read by position, so every activity query must select effective date,
			// type and SORTORD in this order.
			item.setactivityEffectiveTS(rs.getTimestamp(outCount++));
			item.setActivityType(BaseDatabaseDAO.getString(rs, outCount++));
			item.setSortOrder(BaseDatabaseDAO.getString(rs, outCount++));
			// This replaces the code read from column 2 with the description looked up from the
			// SORTORD code (EC 001, AC 002, NC 003, DC 004, SC 005).
			item.setActivityType(ActivityTypeDescription
					.getActivityDescription(item.getSortOrder()));

			return item;
		}
	}

	/**
	 * Compares <code>ParticipantActivitySummaryReportDataItem</code> objects
	 * and orders them based on the user selected sort fields and directions.
	 * Sort fields and directions are specified in the report criteria.
	 * 
	 * 
	 * 
	 */
	protected static class ActivityHistoryComparator implements Comparator {
		private ReportCriteria criteria = null;

		/**
		 * Constructs an ActivityHistoryComparator with the report criteria.
		 * 
		 * @param criteria
		 *            Report criteria.
		 */
		public ActivityHistoryComparator(ReportCriteria criteria) {
			this.criteria = criteria;
		}

		/**
		 * Compares two <code>ParticipantActivitySummaryReportDataItem</code>
		 * objects and orders them based on the sort fields and directions
		 * specified in the report criteria.
		 * 
		 * @param o1
		 *            An object of type
		 *            {@link ParticipantActivitySummaryReportDataItem}.
		 * @param o2
		 *            An object of type
		 *            {@link ParticipantActivitySummaryReportDataItem}.
		 * @return A positive integer if <code>o1</code> is greater than
		 *         <code>o2</code>; 0 if <code>o1</code> equals
		 *         <code>o2</code>; a negative integer if <code>o1</code> is
		 *         less than <code>o2</code>.
		 * @throws NullPointerException
		 *             if the criteria or its sorts are null.
		 * @throws ClassCastException
		 *             if either of the compared objects is not a
		 *             <code>ParticipantActivitySummaryReportDataItem</code>
		 *             object.
		 */
		public int compare(Object o1, Object o2) {
			if (!(o1 instanceof ParticipantActivitySummaryReportDataItem)
					|| !(o2 instanceof ParticipantActivitySummaryReportDataItem))
				throw new ClassCastException(
						"Objects to be compared are not ParticipantActivitySummaryReportDataItem type.");
			// Sorts must be non-null even when the list is empty. An empty list leaves every pair
			// equal.
			if (criteria == null || criteria.getSorts() == null)
				throw new NullPointerException(
						"Report criteria or sorts can't be null.");

			int comparisonResult = 0;
			ParticipantActivitySummaryReportDataItem trItem1 = (ParticipantActivitySummaryReportDataItem) o1;
			ParticipantActivitySummaryReportDataItem trItem2 = (ParticipantActivitySummaryReportDataItem) o2;
			ReportSortList sortList = criteria.getSorts();
			// The loop stops at the first sort field that tells the items apart, so later fields
			// only break ties.
			for (Iterator it = sortList.iterator(); it.hasNext()
					&& comparisonResult == 0;) {
				ReportSort sort = (ReportSort) it.next();
				Object fieldsRaw = sort.getSortField();
				String sortDirection = sort.getSortDirection();

				comparisonResult = compareActivityItems(trItem1, trItem2,
						fieldsRaw.toString(), sortDirection);
			}

			return comparisonResult;
		}

		/**
		 * Compares the given fields in two
		 * <code>ParticipantActivitySummaryReportDataItem</code> objects.
		 * 
		 * @param trItem1
		 *            One <code>ParticipantActivitySummaryReportDataItem</code>
		 *            object to be compared.
		 * @param trItem2
		 *            The other
		 *            <code>ParticipantActivitySummaryReportDataItem</code>
		 *            object to be compared.
		 * @param field
		 *            Field to be compared.
		 * @param sortDirection
		 *            Direction to order them if the compared fields are not
		 *            equal.
		 * @return A positive integer if the given field in <code>trItem1</code>
		 *         is greater than the given field in <code>trItem2</code>; 0
		 *         if the given field in <code>trItem1</code> equals the given
		 *         field in <code>trItem2</code>; a negative integer if the
		 *         given field in <code>trItem1</code> is less than the given
		 *         field in <code>trItem2</code>.
		 */
		private int compareActivityItems(
				ParticipantActivitySummaryReportDataItem trItem1,
				ParticipantActivitySummaryReportDataItem trItem2, String field,
				String sortDirection) {
			int comparisonResult = 0;

			if ("effectiveDate".equalsIgnoreCase(field)) {
				comparisonResult = trItem1.getactivityEffectiveTS().compareTo(
						trItem2.getactivityEffectiveTS());
			} else if ("type".equalsIgnoreCase(field)) {
				comparisonResult = trItem1.getActivityType().compareTo(
						trItem2.getActivityType());
			}

			// Any direction other than exactly "desc" sorts ascending.
			return "desc".equals(sortDirection) ? -comparisonResult
					: comparisonResult;
		}
	}
}

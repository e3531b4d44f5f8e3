/*
 * Builds the participant access-activity report from the security activity table: getReportData
 * opens a read-uncommitted connection, runs a count query and, if that finds rows, the data query,
 * then turns each row into a report item, sorts the items in memory and copies the requested page
 * into the caller's list. Both queries start from one base SQL. The requested type decides the
 * activity-code list spliced into that SQL, and its four placeholders are bound in a fixed order.
 * The static maps are filled once at class load and only read afterwards, and the two queries
 * share one connection that is closed at the end.
 */
package com.teldelor.pension.service.report.participant.activity.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.heartbeat.monitor.TransactionMonitor;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.dao.ReportItemTransformer;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.dao.SqlPair;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.activity.handler.ActivityType;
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
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

/**
 * A DAO class that retrieves the Participant Access (security) activity
 * details.
 * 
 */
public class ParticipantActivitySummaryAccessDAO extends ReportServiceBaseDAO {


	/**
	 * CLASS_NAME.
	 * 
	 */
	private static final String CLASS_NAME = ParticipantActivitySummaryAccessDAO.class
			.getName();

  /**
   * DEBUG_SQL.
   * 
   */
	private static final boolean DEBUG_SQL = true;

	/**
	 * queriesMap.
	 * 
	 */
	private static final Map queriesMap = new HashMap();

	/**
	 * fieldToColumnMap.
	 * 
	 */
	private static final Map fieldToColumnMap = new HashMap();

	/**
	 * transaction date
	 *
    */
	private static final String TRANSACTION_DATE = "EFFECTIVE_TS";
	
	/**
	 * activity type code
	 *
    */
	private static final String ACTIVITY_TYPE_CODE = "ACTIVITY_TYPE_CODE";

  /**
   * QUERY.
   * 
   */
	private static final String QUERY = "query";

	/**
	 * OPTION_ALL.
	 */
	private static final String OPTION_ALL = "ALL";

	/**
	 * COMMA.
	 */
	private static final String COMMA = ",";


	/**
	 * Shared converter from one result row (timestamp in column 1, code in column 2) to a report
	 * item.
	 */
	private static final ActivityHistoryItemTransformer transformer = new ActivityHistoryItemTransformer();
    
	/**
	 * Constant used for logging purposes
	 */
    private static final Logger logger = Logger
            .getLogger(ParticipantActivitySummaryAccessDAO.class);

	static {

		// The base query is stored under the QUERY key; getPreparedStatement ends in an
		// EJBException if this entry is absent.
		queriesMap.put(QUERY, getSqlPair(getAccesUpdateActivitySql()));


		// Maps the criteria's sort field names to the column names that getSortPhrase puts in the
		// data query's ORDER BY; these are the same two field names the in-memory comparator
		// handles.
		fieldToColumnMap.put("effectiveDate", TRANSACTION_DATE);
		fieldToColumnMap.put("type", ACTIVITY_TYPE_CODE);

	}

	protected ParticipantActivitySummaryAccessDAO() {
	}

	protected static BigDecimal getProfileId(ReportCriteria criteria)
			throws SystemException {
		// The profile id filter is expected as a String and is converted by the inherited
		// getProfileId helper, which also receives the class name.
		return getProfileId((String) criteria.getFilterValue("profileId"),
				CLASS_NAME);
	}

	protected static Integer getContractNumber(ReportCriteria criteria) {
	    try {
	      // A missing or non-numeric contractNumber filter ends in NumberFormatException, which is
	      // logged and rethrown as an EJBException.
	      return Integer.valueOf((String)criteria.getFilterValue("contractNumber"));
	    } catch(NumberFormatException e) {
	        logger.error("Received NumberFormatException. Can't format contract number to Integer. ",e);
	        throw new EJBException(e);
	    }
	}

	protected static Date getFromDate(ReportCriteria criteria) {
		// Converts the filter's java.util.Date to java.sql.Date by its milliseconds, the type that
		// setDate takes.
		return new Date(((java.util.Date) criteria.getFilterValue("fromDate"))
				.getTime());
	}

	protected static Date getToDate(ReportCriteria criteria) {
		return new Date(((java.util.Date) criteria.getFilterValue("toDate"))
				.getTime());

	}

	/**
	 * The type filter is either ALL or one access type id; getReportData skips all querying when
	 * it is null.
	 */
	protected static String getTypes(ReportCriteria criteria) {
		return (String) criteria.getFilterValue("type");
	}

	/**
	 * Create and return the PreparedStatement for the given Report Criteria
	 * 
	 * @param connection
	 *            - the Connection to the database
	 * @param criteria
	 *            - the Report Criteria
	 * @param countOnly
	 *            - Only the count of records is desired
	 * @return the PreparedStatement for the access activity query
	 */
	protected static PreparedStatement getPreparedStatement(
			Connection connection, ReportCriteria criteria, boolean countOnly)
			throws SQLException, SystemException {

		StringBuilder query = new StringBuilder();
		String type = getTypes(criteria);
		// The comma separated activity codes replace {0} in the SQL text itself; they are not a
		// bind parameter.
		String activities = getCodeActivities(type);

		try {
			SqlPair pair = (SqlPair) queriesMap.get(QUERY);

			query.append(pair.getQuery());
		} catch (NullPointerException e) {
			String errorString = "parameters were: type= " + type
					+ "; queriesMap=" + queriesMap;
			logger.error("getPreparedStatement() " + errorString, e);
			throw new EJBException(e);
		}

		// Newest rows first and at most 1001 rows; both the count query and the data query wrap
		// this text, so the count is capped at 1001 too.
		query.append(" ORDER BY EFFECTIVE_TS desc ").append(
				" FETCH FIRST 1001 ROWS ONLY ");

		// The count form wraps the capped query in SELECT COUNT(*); the data form turns it into a
		// common table expression that is ordered again by the criteria.
		if (countOnly) {
			query = getSqlCountQuery(query);

		} else {
			query = getSqlQuery(query, criteria);
		}
		if (logger.isDebugEnabled()) {
            logger.debug(query.toString());
        }
		// MessageFormat puts the activity codes in place of {0}; the base SQL holds no single
		// quotes, which MessageFormat would treat as quoting.
		String sql = MessageFormat.format(query.toString(), activities);
        PreparedStatement stmt = connection.prepareStatement(sql);

        if (logger.isDebugEnabled()) {
            logger.debug("query size: "
                    + query.toString().length());
        }

		// Binding happens after prepare; the four placeholders keep the same order in both query
		// forms because the base SQL appears once in each.
		populateParameters(stmt, criteria, type);

		return stmt;
	}

	/**
	 * The total number of records in the database
	 * 
	 * @param connection
	 *            - the database connection
	 * @param criteria
	 *            Report Criteria with the desired filters
	 * @return int - the total record count
	 * @throws SQLException
	 *             - if an error occurs
	 * @throws SystemException
	 *             - if an error occurs
	 */
	private static int getTotalRecordCount(Connection connection,
			ReportCriteria criteria) throws SQLException, SystemException {

		PreparedStatement stmt = null;
		int totalCount = 0;
		try {

			// Uses the caller's connection; only the statement is closed afterwards, so
			// getReportData can run the data query on the same connection.
			stmt = getPreparedStatement(connection, criteria, true);

			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {
				// COUNT(*) yields one row, so the loop adds that single value to zero.
				totalCount += rs.getInt(1);

			}
		} finally {
			close(stmt, null);
		}

		return totalCount;
	}

	/**
	 * Retrieves the Report Data
	 * 
	 * @param criteria
	 *            - the Report Criteria
	 * @param reportData
	 *            - the Report Data
	 * @param dataItems
	 *            - the List of Items in the Report Data
	 * @throws SystemException
	 *             - if an error occurs
	 * @throws ReportServiceException 
	 */
	public static void getReportData(ReportCriteria criteria,
			ParticipantActivitySummaryReportData reportData, List dataItems)
			throws SystemException, ReportServiceException {
		Connection connection = null;
        PreparedStatement stmt = null;
		int totalCount = 0;

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getReportData");
		}

		try {
			// Started inside the try so the finally block finishes it on every exit, including
			// errors.
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"ParticipantActivitySummaryDAO.getReportData()");

			java.util.List items = new ArrayList();

			String types = getTypes(criteria);
			if (types != null) {
				// No connection is opened when the type filter is null; totalCount then stays 0
				// and the data query is skipped.
				connection = getReadUncommittedConnection(CLASS_NAME,
						"jdbc/customerService");

				connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);

				totalCount = getTotalRecordCount(connection, criteria);

			}

			if (totalCount > 0) {
				stmt = getPreparedStatement(connection, criteria, false);

				ResultSet rs = stmt.executeQuery();

				while (types != null && rs != null && rs.next()) {
					items.add(transformer.transform(rs));
				}
				// The count is replaced by the number of rows actually read, so the reported total
				// matches the list being paged.
				totalCount = items.size();

				// Rows are sorted again in memory by the criteria's sorts, after the SQL ordering.
				Collections.sort(items, new ActivityHistoryComparator(criteria));

				// get the page of data to return
				int pageSize = criteria.getPageSize();
				// A page size of -1 returns every item.
				if (pageSize == -1) {
					dataItems.addAll(items);
				} else {
					int startIndex = criteria.getStartIndex();
					// startIndex is one-based and endCount is exclusive: with 25 items, startIndex
					// 21 and pageSize 10, 31 exceeds 25, so endCount is 26 and items 21 to 25
					// (list indexes 20 to 24) are copied.
					int endCount = startIndex + pageSize > items.size() ? items
							.size() + 1
							: startIndex + pageSize;
					for (int i = startIndex; i < endCount; i++) {
						dataItems.add(items.get(i - 1));
					}
				}

			}

			if (logger.isDebugEnabled()) {
				logger.debug("Total Count [" + totalCount + "]");
			}

			reportData.setTotalCount(totalCount);
		} catch (SQLException e) {
			// The log message reads the dates and profile id from the criteria again; the
			// inherited handleSqlException decides what is thrown.
			handleSqlException(
					e,
					CLASS_NAME,
					"getReportData",
					"Something went wrong while executing the statement - fromDate ["
							+ getFromDate(criteria) + "] toDate ["
							+ getToDate(criteria) + "] profileId ["
							+ getProfileId(criteria) + "]" + e.getMessage());
		} finally {
			// Closes the data statement and the shared connection; either may still be null if no
			// query ran.
			close(stmt, connection);

			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		logger.debug("exit <- getReportData");
	}

	private static void populateParameters(PreparedStatement stmt,
			ReportCriteria criteria, String type) throws SQLException,
			SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("    PrtId [" + getProfileId(criteria) + "]");
			logger.debug(" Contract [" + getContractNumber(criteria) + "]");
			logger.debug("From Date [" + getFromDate(criteria) + "]");
			logger.debug("  To Date [" + getToDate(criteria) + "]");
		}

		// The order matches the placeholders in the base SQL: profile id, contract id, then the
		// from and to dates of the BETWEEN range.
		int parameterCount = 1;
		Date fromDate = getFromDate(criteria);
		Date toDate = getToDate(criteria);
		BigDecimal profilId = getProfileId(criteria);
		Integer contractNumber = getContractNumber(criteria);

		stmt.setBigDecimal(parameterCount++, profilId);
		// setInt unboxes the Integer.
		stmt.setInt(parameterCount++, contractNumber);
		stmt.setDate(parameterCount++, fromDate);
		stmt.setDate(parameterCount++, toDate);
	
	}

	/**
	 * Maps the requested access type ("ALL" or a specific access type id) to
	 * the comma separated list of the relevant activity type codes.
	 * 
	 * @param type
	 * @return String (code activities), or null for an unknown type
	 */
	private static String getCodeActivities(String type) {

		String activities = null;
		// type must not be null here; it is matched case-insensitively against ALL and the three
		// access type ids.
		if (type.equalsIgnoreCase(OPTION_ALL)) {
			activities = ActivityType.AccessRequestType.getAllIds();
		} else if (type
				.equalsIgnoreCase(ActivityType.AccessType.CHALLANGE_QUESTION_TYPE.getId())) {
			activities = ActivityType.ChallangeQuestionRequestType
					.getChallangeQuestionIds();
		} else if (type.equalsIgnoreCase(ActivityType.AccessType.IVR_PIN_TYPE.getId())) {
			activities = ActivityType.IVRRequestType
					.getIVRIds();
		} else if (type.equalsIgnoreCase(ActivityType.AccessType.WEB_PASSWORD_TYPE.getId())) {
			activities = ActivityType.WebPasswordRequestType
					.getWebPaawordIds();
		}
		return activities;
	}

	/**
	 * Returns the base access query: {0} is filled with activity codes later, and the four
	 * placeholders are profile id, contract id, from date and to date; DATE() compares only the
	 * day part of the timestamp.
	 */
	private static String getAccesUpdateActivitySql() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEzkAllocationSql");
		}

		/*
		 * sql statement for fetching Access request data
		 */
		String sql = "SELECT EFFECTIVE_TS, ACTIVITY_TYPE_CODE "
				+ " FROM EZK100.SECURITY_ACTIVITY "
				+ " WHERE PROFILE_ID=? "
				+ " AND CONTRACT_ID=? "
				+ " AND ACTIVITY_TYPE_CODE IN ({0}) "
				+ " AND DATE(EFFECTIVE_TS) BETWEEN ? AND ? ";

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEzkAllocationSql");
		}

		return sql;
	}

	private static SqlPair getSqlPair(String sql) {
		String query = sql;
		// Pairs the base query with a COUNT(*) wrapper over it.
		String countQuery = new BaseDatabaseDAO.SqlStringBuffer(
				" SELECT COUNT(*) FROM (").append(query).append(
				") AS II_TEMP").toString();

		return new SqlPair(countQuery, query);
	}

	private static StringBuilder getSqlCountQuery(StringBuilder sql) {
		// Wraps the full query as a derived table named II_TEMP so COUNT(*) counts its rows,
		// 1001-row cap included.
		return new StringBuilder(" SELECT COUNT(*) FROM (").append(
				sql.toString()).append(") AS II_TEMP");
	}

	private static StringBuilder getSqlQuery(StringBuilder sql,
			ReportCriteria criteria) {
		// Closes the common table expression opened below and selects its two columns; an ORDER BY
		// is added only when the criteria carry sorts.
		StringBuilder query = new StringBuilder(
				" ) SELECT EFFECTIVE_TS, ACTIVITY_TYPE_CODE FROM ACCESS_TAB  ");

		if (criteria.getSorts().size() > 0) {
			query.append(" ORDER BY ").append(
					criteria.getSortPhrase(fieldToColumnMap));
		}

		// The result reads: With ACCESS_TAB as ( base query ORDER BY EFFECTIVE_TS desc FETCH FIRST
		// 1001 ROWS ONLY ) SELECT EFFECTIVE_TS, ACTIVITY_TYPE_CODE FROM ACCESS_TAB, followed by
		// the optional sort phrase.
		return new StringBuilder("  With ACCESS_TAB as ( ").append(
				sql.toString()).append(query.toString());
	}

	private static class ActivityHistoryItemTransformer extends ReportItemTransformer {

		@Override
		public Object transform(ResultSet rs) throws SQLException {

			// Columns are read by position, so this order must match the SELECT list: timestamp
			// first, code second.
			int outCount = 1;
            ParticipantActivitySummaryReportDataItem item = new ParticipantActivitySummaryReportDataItem();

			item
				.setactivityEffectiveTS(rs
						.getTimestamp(outCount++));
			item.setActivityTypeCode(BaseDatabaseDAO.getString(rs, outCount++));
			// The description looked up from the code is the value the type sort compares.
			item.setActivityType(ActivityTypeDescription.getAccessChangeDescription(item.getActivityTypeCode()));
			return item;

		}

	}


	/**
	 * Orders report items by the criteria's sort list, trying one sort after another until one
	 * separates the two items.
	 */
	protected static class ActivityHistoryComparator implements Comparator {

		private ReportCriteria criteria = null;

        public ActivityHistoryComparator(ReportCriteria criteria) {
			this.criteria = criteria;
		}

		public int compare(Object o1, Object o2) {
			if (o1 instanceof ParticipantActivitySummaryReportDataItem
					&& o2 instanceof ParticipantActivitySummaryReportDataItem) {
				// Throws NullPointerException when criteria or sorts are absent, and
				// ClassCastException for anything other than report items.
				if (criteria == null || criteria.getSorts() == null) {
					throw new NullPointerException(
							"Report criteria or sorts can't be null.");
				}
				int comparisonResult = 0;
                ParticipantActivitySummaryReportDataItem trItem1 = (ParticipantActivitySummaryReportDataItem) o1;
                ParticipantActivitySummaryReportDataItem trItem2 = (ParticipantActivitySummaryReportDataItem) o2;
				ReportSortList sortList = criteria.getSorts();

				// may have sorting on multiple criteria
				for (Iterator it = sortList.iterator(); it.hasNext()
						&& (comparisonResult == 0);) {
					ReportSort sort = (ReportSort) it.next();
					Object fieldsRaw = sort.getSortField();
					String sortDirection = sort.getSortDirection();
					comparisonResult = compareActivityItems(trItem1, trItem2, fieldsRaw.toString(), sortDirection);
				}

				return comparisonResult;
			} else
				throw new ClassCastException(
						"Objects to be compared are not ParticipantActivitySummaryReportDataItem type.");
		}

        private int compareActivityItems(ParticipantActivitySummaryReportDataItem trItem1,
                ParticipantActivitySummaryReportDataItem trItem2, String field, String sortDirection) {
			int comparisonResult = 0;

			// Field names are matched case-insensitively; any other field gives 0, which leaves
			// the order to later sorts.
			if ("effectiveDate".equalsIgnoreCase(field)) {
				comparisonResult = trItem1.getactivityEffectiveTS().compareTo(
						trItem2.getactivityEffectiveTS());				
			} else if ("type".equalsIgnoreCase(field)) {
				comparisonResult = trItem1.getActivityType().compareTo(trItem2.getActivityType());				
			}

			// Only the exact lowercase string desc reverses the order; any other direction,
			// including DESC, sorts ascending.
			return "desc".equals(sortDirection) ? -comparisonResult
					: comparisonResult;
		}
	}

}

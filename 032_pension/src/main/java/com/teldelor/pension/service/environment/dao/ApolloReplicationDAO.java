/*
 * Reads replication events from an event table on the "jdbc/apolloReplication" data source and
 * applies the matching source rows to the "jdbc/customerService" data source. getSyscatColumns
 * loads a table's column metadata, which ReplicationDAOUtil then uses to build and bind the
 * insert, update and source-select statements. getReplicationEvents pages through pending events
 * in eventId order, and futureEventExists and getPreviousEvent look ahead of or behind one event
 * on the same key. updateReplicationEventTable writes an event's outcome back. Each method opens
 * its own connection and closes it in a finally block, so calls share only the static SQL strings
 * and the logger.
 */
package com.teldelor.pension.service.environment.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;
import com.teldelor.pension.service.environment.valueobject.ReplicationSourceColumnDetails;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.service.environment.valueobject.SyscatColumns;
import com.teldelor.pension.util.JdbcHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds no instance fields, so one instance can serve concurrent callers as far as this class
 * goes; every query and update uses its own connection.
 */
public final class ApolloReplicationDAO extends BaseDatabaseDAO implements ReplicationDAO, ReplicationDAOConstants {

	private static final String REPLICATION_EVENT_TABLE = ".TLP1410";
	/**
	 * Shared unmodifiable result returned when a source row is not found, so callers must test
	 * isEmpty rather than add to it.
	 */
	private static final Map<String, Object> EmptyMap = Collections.unmodifiableMap(new HashMap<String, Object>(0));

	/**
	 * Only for DECIMAL columns, trims the value and drops a trailing decimal point: " 12. "
	 * becomes "12.", then lastInd 2 equals length 3 minus 1, giving "12"; "12.50" is returned
	 * unchanged. Other types are returned untrimmed. columnName must be a key in detailsMap and
	 * columnValue must be non-null, or a NullPointerException is thrown.
	 */
	public static String formatColumnValues(String columnValue, final String columnName, final Map<String, ReplicationSourceColumnDetails> detailsMap) {
		String colStr = "";
		final ReplicationSourceColumnDetails details = detailsMap.get(columnName);

		if ("DECIMAL".equals(details.getTypeName().trim())) {
			columnValue = columnValue.trim();
			final int lastInd = columnValue.lastIndexOf(".");
			final int length = columnValue.length();
			if (lastInd == length - 1) {
				colStr = columnValue.substring(0, length - 1);
			} else {
				colStr = columnValue;
			}
		} else {
			colStr = columnValue;
		}
		return colStr;
	}

	/**
	 * The literal "500" is a default row limit that getReplicationEvents may swap for maxRecord.
	 * The double space before "order by eventId" is the anchor where the createts filter is
	 * spliced in, so both must stay as written.
	 */
	private static final String GET_REPLICATION_EVENTS_NO_LAST_SQL = "select createts, schname, tabname, actioncd, pkeyval, pkeyvalo, statcd, lstupdts, retryct, excptxt, eventid from "+APOLLO_STORED_PROC_SCHEMA_NAME+".TLP1410" +
			 " WHERE statcd NOT IN ('"+
	"CM" +"', '"+"CX" +"', '"+ "SK" +"')  order by eventId for fetch only FETCH FIRST "+"500"+" ROWS ONLY";

 	/**
 	 * Same query with a lower bound; ">=" includes the given eventId itself in the batch.
 	 */
 	private static final String GET_REPLICATION_EVENTS_SQL =
 		"select createts, schname, tabname, actioncd, pkeyval, pkeyvalo, statcd, lstupdts, retryct, excptxt, eventid from "+APOLLO_STORED_PROC_SCHEMA_NAME+".TLP1410" +
 		" where eventId >= ?"+
		"\tand statcd NOT IN ('"+
		"CM" +"', '"+"CX" +"', '"+ "SK" +"')  order by eventId for fetch only FETCH FIRST " +"500"+" ROWS ONLY";

 	/**
 	 * Looks for any strictly later event on the same table whose current or previous key equals
 	 * the bound key. One row is enough to answer, hence FETCH FIRST 1 ROW.
 	 */
 	private static final String GET_FUTURE_REPLICATION_EVENTS_SQL =
		"select createts, schname, tabname, actioncd, pkeyval, pkeyvalo, statcd, lstupdts, retryct, excptxt, eventid from "+APOLLO_STORED_PROC_SCHEMA_NAME+".TLP1410" +
		" where eventId > ?" +
		" \tand actioncd in (?, ?)" +
		" \tand tabname = ?" +
		" \tand (pkeyval = ? or pkeyvalo = ?) " +
		" for fetch only FETCH FIRST 1 ROW ONLY";

 	/**
 	 * Searches the half-open window from the lower bound up to but not including the event;
 	 * descending order returns the nearest earlier event on the same table and key.
 	 */
 	private static final String GET_PREVIOUS_REPLICATION_EVENT_SQL =
 		"select actioncd, pkeyval, pkeyvalo, eventid, statcd from "+APOLLO_STORED_PROC_SCHEMA_NAME+".TLP1410" +
 		" where eventId < ?" +
 		"    and eventId >= ?" +
 		"    and tabname = ?" +
 		"    and pkeyval = ? " +
 		" order by eventId desc for fetch only FETCH FIRST 1 ROW ONLY ";

 	/**
 	 * Ordering by colno makes the column name list in getSyscatColumns follow the table's column
 	 * order, which the insert and parameter binding depend on.
 	 */
 	private static final String GET_COLUMNS_SQL =
		"select colno, colname, typename, length, scale, nulls from replsys.SYSCAT_COLUMNS where" +
		"  tabschema =? and tabname =? order by colno for fetch only";
 	private static final String UPDATE_REPLICATION_EVENT_SQL =
 		"update "+APOLLO_STORED_PROC_SCHEMA_NAME+".TLP1410" +
 		" set statcd =?, lstupdts=?, retryct =?, excptxt=? where eventId =?";

 	private static Logger logger =Logger.getLogger(ApolloReplicationDAO.class);

 	private static final String CLASS_NAME = ApolloReplicationDAO.class.getName();

 	/**
 	 * Returns up to maxRecord (default 500) pending events in eventId order, starting at eventId
 	 * or from the beginning when it is null, optionally only those created at least
 	 * eventsOlderThanXSeconds ago. Returns an empty list when nothing matches.
 	 */
 	public List<ReplicationEvent> getReplicationEvents(BigDecimal eventId, Integer maxRecord, Integer eventsOlderThanXSeconds) throws SystemException, DAOException{

 		List<ReplicationEvent> apolloReplicationEventList = new ArrayList<ReplicationEvent>();
 		if (logger.isDebugEnabled())
 			logger.debug("entry -> getReplicationEvents");
 		PreparedStatement statement = null;
 		ResultSet resultSet= null;
 		Connection connection = null;

 		String sqlString= null;

 		// building sql string : replace max_rows (500 in the select string)
 		if (eventId == null) {
 			sqlString = GET_REPLICATION_EVENTS_NO_LAST_SQL;
	 		if (maxRecord != null) {
	 			// Example: maxRecord 100 turns "FETCH FIRST 500 ROWS ONLY" into "FETCH FIRST 100
	 			// ROWS ONLY".
	 			sqlString = sqlString.replaceFirst("500", maxRecord.toString());
	 		}
 		} else {
 			sqlString = GET_REPLICATION_EVENTS_SQL;
 			if (maxRecord != null) {
 				sqlString = sqlString.replaceFirst("500", maxRecord.toString());
 			}
 		}
 		if (eventsOlderThanXSeconds != null && eventsOlderThanXSeconds.intValue() > 0) {
 			// Adds a createts placeholder by matching the two-space anchor; if the SQL text lost
 			// that anchor, no placeholder would be added while a timestamp is still bound below,
 			// and the statement would fail.
 			sqlString = sqlString.replace("  order by eventId", " and createts <= ?  order by eventId");
 		}

 		if (logger.isDebugEnabled()) {
 			logger.debug("Calling Prepared Stetement: " + sqlString);
 		}
 		try{
 			connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/apolloReplication");
 			statement = connection.prepareStatement(sqlString);

 			if (eventId != null) {
 				statement.setBigDecimal(1,  eventId);
 			}
 			if (eventsOlderThanXSeconds != null && eventsOlderThanXSeconds.intValue() > 0) {
 				// The timestamp goes to index 2 after the eventId, otherwise to index 1. Example:
 				// 300 seconds gives a cutoff of now minus 300000 ms, so only events created at or
 				// before that instant are read.
 				statement.setTimestamp(eventId != null ? 2 : 1, new Timestamp(System.currentTimeMillis() - eventsOlderThanXSeconds.longValue() * 1000L));
 			}

 			// Execute the statement
			if (logger.isDebugEnabled()) {
				logger.debug("Calling " + sqlString);
			}
 			resultSet = statement.executeQuery();

 			while (resultSet.next()) {
 				// Result columns are read by position, so this mapping must follow the select list
 				// order.
 				final ReplicationEvent apolloReplicationEvent = new ReplicationEvent(ReplicationProcessType.ApolloToCSDB);
 				apolloReplicationEvent.setCreatedTs(resultSet.getTimestamp(1));
 				apolloReplicationEvent.setSourceSchemaName(resultSet.getString(2));
 				apolloReplicationEvent.setSourceTableName(resultSet.getString(3));
 				apolloReplicationEvent.setActionCode(resultSet.getString(4));

 				apolloReplicationEvent.setPrimaryKeyValueText(resultSet.getString(5));

 				apolloReplicationEvent.setPrimaryKeyValueTextBeforeUpdate(resultSet.getString(6));
 				apolloReplicationEvent.setStatusCode(resultSet.getString(7));
 				apolloReplicationEvent.setCompletedTs(resultSet.getTimestamp(8));
 				// getInt yields 0 when retryct is SQL NULL.
 				apolloReplicationEvent.setRetryCount(resultSet.getInt(9));
 				apolloReplicationEvent.setExceptionText(resultSet.getString(10));
 				apolloReplicationEvent.setEventId(resultSet.getBigDecimal(11));

 				apolloReplicationEventList.add(apolloReplicationEvent);
 			}
 		}
 		catch (SQLException e){
 			logger.error("Fail to getReplicationEvents, SQL = " + sqlString, e);
 			throw new DAOException(e);
 		}finally{
 			close( statement, connection);
 		}
 		if (logger.isDebugEnabled())
 			logger.debug("exit <- getReplicationEvents");

 		return apolloReplicationEventList;
 	}

 	/**
 	 * Returns true when a later event with either of the two action codes touches this event's key
 	 * on the same table, reading uncommitted data.
 	 */
 	public boolean futureEventExists(ReplicationEvent event, String actionCode1, String actionCode2) throws SystemException, DAOException{
 		boolean eventsExist = false;
 		if (logger.isDebugEnabled())
 			logger.debug("entry -> futureEventExists");
 		PreparedStatement statement = null;
 		ResultSet resultSet= null;
 		Connection connection = null;
 		try{
 			connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/apolloReplication");
 			if (logger.isDebugEnabled()) {
 				logger.debug("Calling Prepared Stetement: " + GET_FUTURE_REPLICATION_EVENTS_SQL);
 			}
 			String sqlString = GET_FUTURE_REPLICATION_EVENTS_SQL;
 			statement = connection.prepareStatement(sqlString);
 			statement.setBigDecimal(1,  event.getEventId());
 			statement.setString(2, actionCode1);
 			statement.setString(3, actionCode2);
 			statement.setString(4, event.getSourceTableName());
 			// The same key is bound twice so it can match either the current key or the
 			// before-update key of the later event.
 			statement.setString(5, event.getPrimaryKeyValueText());
 			statement.setString(6, event.getPrimaryKeyValueText());
 			// Execute the statement
 			resultSet = statement.executeQuery();

 			if (resultSet.next()) {
 				eventsExist = true;
 			}
 		}
 		catch (SQLException e){
 			logger.error("futureEventExists, Failed SQL = " + GET_FUTURE_REPLICATION_EVENTS_SQL, e);
 			throw new DAOException(e);
 		}finally{
 			close( statement, connection);
 		}
 		if (logger.isDebugEnabled())
 			logger.debug("exit <- futureEventExists");
 		return eventsExist;
 	}

 	/**
 	 * Deletes the target row keyed by the before-update key when isPrevious is true, otherwise by
 	 * the current key. The key is built into the SQL text, so no parameters are bound. Returns the
 	 * row count, 0 when no row matched.
 	 */
 	public int deleteRecord(ReplicationTable replicationTable, ReplicationEvent event, boolean isPrevious) throws DAOException, SystemException {
 		// build the proper SQL string
 		PreparedStatement ps = null;
 		Connection connection = null;
 		String sqlString = ReplicationDAOUtil.buildDeleteSQL(replicationTable, isPrevious ? event.getPrimaryKeyValueTextBeforeUpdate() : event.getPrimaryKeyValueText());
 		try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
 			ps = connection.prepareStatement(sqlString);
 			return ps.executeUpdate();
 		}catch (SQLException e) {
 			logger.error("Fail to delete record, SQL = " + sqlString +" event =" + event);
 			// Only the SQLException message is carried into the DAOException; the error code is
 			// not.
 			throw new DAOException(" error in deleteRecord " + e.getMessage());
 		}finally {
 			close( ps, connection);
 		}
 	}

 	/**
 	 * Walks backwards in windows of numEventsToLookBack ids, up to numLookBackAttempts times, and
 	 * returns the nearest earlier event for the table and key, or null. Example: eventId 1000,
 	 * window 200, 3 attempts searches [800,1000), then [600,800), then [400,600).
 	 */
 	public ReplicationEvent getPreviousEvent(BigDecimal eventId, String sourceSchemaName, String sourceTableName,
 			String primaryKeyValueText, Integer numEventsToLookBack, Integer numLookBackAttempts) throws SystemException, DAOException{
 		if (logger.isDebugEnabled())
 			logger.debug("entry -> getPreviousEvent");

 		PreparedStatement statement = null;
 		ResultSet resultSet =null;
 		Connection connection = null;
 		ReplicationEvent previousEvent = null;
 		try {
 			connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/apolloReplication");
 			if ( logger.isDebugEnabled()) {
 				logger.debug("Calling Prepared Stetement: " + GET_PREVIOUS_REPLICATION_EVENT_SQL);
 			}
 			BigDecimal currentEventId = eventId.add(BigDecimal.ZERO);
 			String sqlString = GET_PREVIOUS_REPLICATION_EVENT_SQL;
 			statement = connection.prepareStatement(sqlString);
 			// Table and key stay fixed across iterations, so only the two id bounds are rebound in
 			// the loop.
 			statement.setString(3, sourceTableName);
 			statement.setString(4, primaryKeyValueText);
 			// search backwards one window of events at a time
 			for (int i=0; i<numLookBackAttempts; i++) {
 				statement.setBigDecimal(1, currentEventId);
 				BigDecimal lookBackEventId = currentEventId.subtract(new BigDecimal(numEventsToLookBack));
 				// Clamps the lower bound at zero: eventId 150 with window 200 searches [0,150),
 				// and because the bound is then zero the loop ends after that window.
 				if ( lookBackEventId.compareTo(BigDecimal.ZERO) == -1) {
 					lookBackEventId = BigDecimal.ZERO;
 				}
 				statement.setBigDecimal(2, lookBackEventId);

 				// Execute the statement
 				resultSet = statement.executeQuery();
 				if (resultSet.next()) {
 					previousEvent = new ReplicationEvent(ReplicationProcessType.ApolloToCSDB);
 					previousEvent.setActionCode(resultSet.getString(1));
 					previousEvent.setPrimaryKeyValueText(resultSet.getString(2));
 					previousEvent.setPrimaryKeyValueTextBeforeUpdate(resultSet.getString(3));
 					previousEvent.setEventId(resultSet.getBigDecimal(4));
 					previousEvent.setStatusCode(resultSet.getString(5));
 					// Setting i to the limit ends the loop once a match is found.
 					i = numLookBackAttempts;
 				} else {
 					if (lookBackEventId.compareTo(BigDecimal.ZERO) == 1) {
 						// The next window's upper bound becomes this window's lower bound, so
 						// windows neither overlap nor leave gaps.
 						currentEventId = lookBackEventId.add(BigDecimal.ZERO);
 					} else {
 						i = numLookBackAttempts;
 					}

 				}
 			}
 		}
 		catch (SQLException e){
 			throw new DAOException(e);
 		}finally {
 			close( statement, connection);

 		}
 		if (logger.isDebugEnabled())
 			logger.debug("exit <- getPreviousEvent");

 		return previousEvent;
 	}

 	/**
 	 * Inserts one target row with values bound from valuesMap in the column order held by
 	 * syscatColumns, and returns the inserted row count.
 	 */
 	public int insertRecord(ReplicationTable replicationTable, SyscatColumns syscatColumns,
 			Map<String, Object> valuesMap, String primaryKeyValueText) throws SystemException, DAOException, DuplicateRecordException{

 		int result = 0;
 		PreparedStatement statement = null;
 		Connection connection = null;
 		String sqlString = ReplicationDAOUtil.buildInsertSQL(replicationTable, syscatColumns);

 		try {
 			if (logger.isDebugEnabled()) {
 				logger.debug("Calling  " + sqlString);
 			}
 			connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
 			statement = connection.prepareStatement(sqlString);
 			ReplicationDAOUtil.setStatementParameters(statement, syscatColumns, valuesMap);
 			result = statement.executeUpdate();
 			return result;

 		}catch (SQLException e) {
 			// duplicate key
 			if (e.getErrorCode() == DUPLICATE_ROW_ERROR) {
 				throw new DuplicateRecordException(e);
 			}
 			logger.error("Fail to insert record, SQL = " + sqlString +" valueMap =" + valuesMap);
 			throw new DAOException(e);
 		}finally {
 			close( statement, connection);
 		}
 	}

 	/**
 	 * Updates the target row identified by primaryKeyValueText, which the builder places in the
 	 * SQL, with values bound from valuesMap. Returns the updated row count, which is 0 when no row
 	 * has that key.
 	 */
 	public int updateRecord(ReplicationTable replicationTable, SyscatColumns syscatColumns,
 			Map<String, Object> valuesMap,String primaryKeyValueText) throws SystemException, DAOException{

 		PreparedStatement statement =null;
 		Connection connection = null;
 		String sqlString = ReplicationDAOUtil.buildUpdateSQL(replicationTable, syscatColumns, primaryKeyValueText);
 		try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
 			statement = connection.prepareStatement(sqlString);
 			ReplicationDAOUtil.setStatementParameters(statement, syscatColumns, valuesMap);
 			return statement.executeUpdate();
 		}catch (SQLException e) {

 			logger.error("Fail to update record, SQL = " + sqlString +" valueMap =" + valuesMap);
 			throw new DAOException(e);
 		}finally {
 			close( statement, connection);
 		}
 	}

 	/**
 	 * Builds column metadata for a table from the catalog view on the customerService source.
 	 * Names are trimmed, with blank names becoming null, and are used as map keys. The list keeps
 	 * colno order. A table with no catalog rows raises DAOException.
 	 */
 	public SyscatColumns getSyscatColumns(String schemaName, String tableName) throws DAOException, SystemException{
 		if (logger.isDebugEnabled())
 			logger.debug("enter <- getSyscatColumns");

 		Connection connection = null;
 		PreparedStatement statement = null;
 		ResultSet resultSet = null;
 		final Map<String,ReplicationSourceColumnDetails> columnDetailsMap = new HashMap<String, ReplicationSourceColumnDetails>();

 		try{
 			if (logger.isDebugEnabled()) {
 				logger.debug("Calling  " + GET_COLUMNS_SQL);
 			}
 			connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
 			statement = connection.prepareStatement(GET_COLUMNS_SQL);
 			statement.setString(1, schemaName);
 			statement.setString(2, tableName);
 			resultSet = statement.executeQuery();
 			final List<String> columnNames = new ArrayList<String> ();

 			while(resultSet.next()) {
 				final ReplicationSourceColumnDetails columnDetails = new ReplicationSourceColumnDetails();
 				final String colName = StringUtils.trimToNull(resultSet.getString("colname"));
 				columnDetails.setColName(colName);
 				columnDetails.setColNo(JdbcHelper.getInteger(resultSet, "colno"));
 				columnDetails.setLength(JdbcHelper.getInteger(resultSet, "length"));
 				// Type names are trimmed so comparisons such as "DECIMAL" in formatColumnValues
 				// match padded catalog values.
 				columnDetails.setTypeName(resultSet.getString("typename").trim());
 				columnDetails.setNulls(resultSet.getString("nulls"));
 				columnDetails.setScale(JdbcHelper.getInteger(resultSet, "scale"));

 				columnDetailsMap.put(colName ,columnDetails);
 				columnNames.add(colName);
 			}
			// This DAOException is not an SQLException, so it leaves the method directly, and the
			// finally block still closes the connection.
			if (columnDetailsMap.size() == 0) {
				throw new DAOException("Cannot find syscat columns");
			}
			final SyscatColumns syscatColumns = new SyscatColumns();
			syscatColumns.setTableName(tableName);
			syscatColumns.setSchemaName(schemaName);
			syscatColumns.setColumnDetails(columnDetailsMap);
			syscatColumns.setColumnNames(columnNames);
 			if (logger.isDebugEnabled())
 				logger.debug("exit <- replicate");

 			return syscatColumns;
 		}
 		catch(SQLException e){

 			logger.error("Fail to get SysteCatColumns, SQL = " + GET_COLUMNS_SQL);
 			throw new DAOException(e);
 		}
 		finally{
 			close( statement, connection);
 		}
 	}

 	/**
 	 * Selects the source row that the event refers to and converts only the first row into a
 	 * column-to-value map through ReplicationDAOUtil.parseSourceRecord. When no row exists, for
 	 * example after the source row was deleted, the shared empty map is returned.
 	 */
 	public Map<String, Object> getReplicationRecordFromSource(ReplicationTable replicationTable, SyscatColumns syscatColumns,
			ReplicationEvent event) throws SystemException, DAOException{
 		Connection connection = null;
 		PreparedStatement statement = null;
 		ResultSet resultSet = null;

 		final String apolloReplicationSQL = ReplicationDAOUtil.buildGetSourceDataSQL(event,
 				replicationTable, syscatColumns);

 		if (logger.isDebugEnabled())
 			logger.debug("exit <- getReplicationRecordFromApollo");
 		try {
 			connection = this.getReadUncommittedConnection(CLASS_NAME, "jdbc/apolloReplication");
 			statement = connection.prepareStatement(apolloReplicationSQL);
 			resultSet = statement.executeQuery();
 			if (resultSet.next()) {
 				final Map<String, Object> result = ReplicationDAOUtil.parseSourceRecord(resultSet, syscatColumns);
 				resultSet.close();
 				return result;
 			} else {
 				return EmptyMap;
 			}
 		} catch (SQLException e) {
 			logger.error("Fail to get data from source, SQL = " + apolloReplicationSQL, e);
 			throw new DAOException(e);
 		} finally {
 			close( statement, connection);
 		}
 	}

 	/**
 	 * Records an event's status, retry count and exception text, and stamps lstupdts with the
 	 * current time. It uses the default connection rather than a read-uncommitted one because it
 	 * writes.
 	 */
 	public void updateReplicationEventTable(ReplicationEvent event) throws DAOException, SystemException{

 		Connection connection = null;
 		PreparedStatement statement = null;
 		try {
 			connection = getDefaultConnection(CLASS_NAME, "jdbc/apolloReplication");
 			statement = connection.prepareStatement(UPDATE_REPLICATION_EVENT_SQL);

 			final Date newDate = new Date();
 			statement.setString(1, event.getStatusCode());
 			statement.setTimestamp(2, new Timestamp(newDate.getTime()));

 			statement.setInt(3, event.getRetryCount());
 			// A null exception text is stored as an empty string.
 			if (event.getExceptionText() == null) {
 				statement.setString(4, "");
 			} else {
 				// Text longer than EXCPTXT_SIZE keeps only its first EXCPTXT_SIZE characters so it
 				// fits the column.
 				final String exceptionText = event.getExceptionText().length() <=EXCPTXT_SIZE ? event.getExceptionText() : event.getExceptionText().substring(0, EXCPTXT_SIZE);
 				statement.setString(4,exceptionText);
 			}

 			statement.setBigDecimal(5, event.getEventId());
 			statement.executeUpdate();

 		}catch (SQLException e) {
 			logger.error("Fail to update replicationEvent, SQL = " + UPDATE_REPLICATION_EVENT_SQL, e);
 			throw new DAOException(e);
 		}finally {
 			close( statement, connection);
 		}
 		if (logger.isDebugEnabled())
 			logger.debug("exit <- replicate");
 	}

 	/**
 	 * Prints the two event query strings so the assembled SQL can be inspected.
 	 */
 	public static void main (String[] args) {
 		System.out.println(GET_REPLICATION_EVENTS_SQL);
 		System.out.println(GET_REPLICATION_EVENTS_NO_LAST_SQL);
 	}
 }

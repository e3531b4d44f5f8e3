/*
 * Reads and writes rows of the replication event tables (PROPAGATION_EVENT,
 * PROPAGATION_EVENT_COMMAND and PROPAGATION_EVENT_RECOVERY) over JDBC, and runs the stored
 * procedure that applies one event to its target table. Each public method opens its own
 * connection from the "jdbc/customerService" data source and runs statements built from the static
 * SQL constants. It maps rows into PropagationEvent or PropagationEventRecovery objects, sometimes
 * with a PropagationMapping attached, and closes the statement and connection in finally, so the
 * class keeps no instance state between calls. An event type of exactly CMD selects the command
 * table and any other value selects the event table. createPropagationEventRecovery copies an
 * event into the recovery table as pending; insertPropagationEventFromRecovery later re-creates it
 * as a new event, and updatePropagationEventRecovery links the two.
 */
package com.teldelor.pension.service.environment.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.environment.valueobject.PropagationEvent;
import com.teldelor.pension.service.environment.valueobject.PropagationEventRecovery;
import com.teldelor.pension.service.environment.valueobject.PropagationEventType;
import com.teldelor.pension.service.environment.valueobject.PropagationMapping;
import com.teldelor.pension.service.environment.valueobject.PropagationToTargetStatus;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The implemented ReplicationDAOConstants supplies EXCPTXT_SIZE, the length limit applied when
 * exception text is written to an event row.
 */
public class PropagationDAO extends BaseDatabaseDAO implements
		ReplicationDAOConstants {

	private static final Logger logger = Logger.getLogger(PropagationDAO.class);
	private static final String CLASS_NAME = PropagationDAO.class.getName();
	/**
	 * Fragments appended after an ORDER BY to cap the row count; for example maxRows 500 gives
	 * "fetch first 500 rows only for fetch only ". FOR_FETCH_ONLY marks the cursor read-only and
	 * is left off the pending-recovery query.
	 */
	static String FETCH_FIRST_ROWS_ONLY_1 = "fetch first ";
	static String FETCH_FIRST_ROWS_ONLY_2 = " rows only ";
	static String FOR_FETCH_ONLY = "for fetch only ";
	/**
	 * Lower bound used for the event id filter when the caller passes no last processed id, so the
	 * first read starts from id 0.
	 */
	final static BigDecimal ZERO_EVENT_ID = new BigDecimal(0);
	
	/**
	 * Select list shared by the event and command queries: every event column plus the mapping
	 * columns that later feed propagateToTarget. It stops before the FROM clause, which one of the
	 * two FROM constants supplies.
	 */
	private final static String SQL_SELECT_EVENTS_1 = "SELECT pe.PROPAGATION_EVENT_ID,"
		+ "pe.CREATED_TS, pe.SOURCE_SCHEMA_NAME, pe.SOURCE_TABLE_NAME, pe.TARGET_SCHEMA_NAME, pe.TARGET_TABLE_NAME, pe.ACTION_CODE, pe.SOURCE_PRIMARY_KEY_VALUE, "
		+ "pe.SOURCE_PRIMARY_KEY_OLD_VALUE, pe.TARGET_PRIMARY_KEY_VALUE, pe.TARGET_PRIMARY_KEY_OLD_VALUE, pe.EVENT_STATUS_CODE, "
		+ " pe.LAST_UPDATED_TS, pe.RETRY_COUNT, pe.EXCEPTION_TEXT, "
		+ " pe.PREVIOUS_PROPAGATION_EVENT_ID, pe.ORIGINAL_PROPAGATION_EVENT_ID, pe.RECOVERY_EFFECTIVE_TS, pe.EVENT_TYPE, ptm.PROPAGATION_VIEW_SCHEMA, "
		+ "ptm.PROPAGATION_VIEW_NAME, ptm.TARGET_PRIMARY_KEY_LIST, ptm.PROPAGATION_TARGET_STORED_PROC, ptm.PROPAGATION_TARGET_POST_SPROC, "
		+ "ptm.TARGET_PRIMARY_KEY_PARTIAL_IND, ptm.TARGET_PARTIAL_KEY_LIST, ptm.PROPAGATION_COMPARE_KEY_FORMULA, ptm.TARGET_COMMIT_SIZE, "
		+ "ptm.PROPAGATION_RECOVERY_LAG_CODE, ptm.PROPAGATION_RECOVERY_LAG_VALUE, ptm.TARGET_REFRESH_SET_IND, ptm.DEBUG_IND, ptm.CONTINUE_IF_FAILED_IND ";
	
	/**
	 * Inner join on all four schema and table names, so an event with no matching
	 * PROPAGATION_TABLE_MAPPING row is never returned by the unprocessed-event queries.
	 */
	private final static String SQL_SELECT_EVENTS_2 = "inner join REPLSYS. PROPAGATION_TABLE_MAPPING ptm ON ptm.SOURCE_SCHEMA_NAME = pe.SOURCE_SCHEMA_NAME"
		+ " AND ptm.SOURCE_TABLE_NAME = pe.SOURCE_TABLE_NAME AND ptm.TARGET_SCHEMA_NAME = pe.TARGET_SCHEMA_NAME AND ptm.TARGET_TABLE_NAME = pe.TARGET_TABLE_NAME";
	
	/**
	 * Each FROM fragment ends with a space so the join text can follow it directly.
	 */
	private final static String SQL_SELECT_EVENTS_FROM_PROPAGATION_EVENT = "FROM  REPLSYS.PROPAGATION_EVENT pe ";
	private final static String SQL_SELECT_EVENTS_FROM_PROPAGATION_EVENT_COMMAND = "FROM  REPLSYS.PROPAGATION_EVENT_COMMAND pe ";
	
	/**
	 * The event and command selects differ only in their FROM table; the WHERE and ORDER BY text
	 * is appended by the unprocessed-event constants below.
	 */
	private final static String SQL_SELECT_EVENTS = SQL_SELECT_EVENTS_1 + SQL_SELECT_EVENTS_FROM_PROPAGATION_EVENT + SQL_SELECT_EVENTS_2;
	private final static String SQL_SELECT_COMMAND_EVENTS = SQL_SELECT_EVENTS_1 + SQL_SELECT_EVENTS_FROM_PROPAGATION_EVENT_COMMAND + SQL_SELECT_EVENTS_2;
	
	/**
	 * Returns events whose status is outside the listed codes, with id at or above the bound, in
	 * id order; the command variant also leaves out PI. The two spaces before "order by" are
	 * matched by getPropagationEvents when it splices in the age filter, so they must stay as they
	 * are.
	 */
	private static final String SQL_SELECT_UNPROCESS_EVENTS = SQL_SELECT_EVENTS + " where EVENT_STATUS_CODE NOT IN ('CM', 'CX', 'IM', 'RC', 'SK') and PROPAGATION_EVENT_ID >= ?  order by PROPAGATION_EVENT_ID ";
	private final static String SQL_SELECT_UNPROCESS_COMMAND_EVENTS =  SQL_SELECT_COMMAND_EVENTS  + " where EVENT_STATUS_CODE NOT IN ('CM', 'CX', 'PI', 'IM', 'RC', 'SK') and PROPAGATION_EVENT_ID >= ?  order by PROPAGATION_EVENT_ID "; 
	
	/**
	 * Both event updates take status, retry count, exception text and event id in that order, and
	 * set LAST_UPDATED_TS from the database clock.
	 */
	private final static String SQL_UPDATE_PROPAGATION_EVENT = "UPDATE REPLSYS.PROPAGATION_EVENT SET EVENT_STATUS_CODE = ?,  RETRY_COUNT = ?,  EXCEPTION_TEXT = ?, LAST_UPDATED_TS = current timestamp WHERE PROPAGATION_EVENT_ID = ?";
	private final static String SQL_UPDATE_PROPAGATION_EVENT_COMMAND = "UPDATE REPLSYS.PROPAGATION_EVENT_COMMAND SET EVENT_STATUS_CODE = ?,  RETRY_COUNT = ?,  EXCEPTION_TEXT = ?, LAST_UPDATED_TS = current timestamp WHERE PROPAGATION_EVENT_ID = ?";
	/**
	 * One sequence supplies ids for new rows in both the event and the command table.
	 */
	private final static String SQL_GET_NEW_PROPAGATION_EVENT_ID = "SELECT next value for EZK100.PROPAGATION_EVENT_ID from sysibm.sysdummy1";
	/**
	 * Seventeen markers: CREATED_TS and LAST_UPDATED_TS come from the database clock, and marker
	 * 14 fills PREVIOUS_PROPAGATION_EVENT_ID with the id of the recovery row the event is rebuilt
	 * from.
	 */
	private final static String SQL_INSERT_PROPAGATION_EVENT_FROM_RECOVERY = "INSERT INTO REPLSYS.PROPAGATION_EVENT ("
			+ "PROPAGATION_EVENT_ID,CREATED_TS, SOURCE_SCHEMA_NAME, "
			+ " SOURCE_TABLE_NAME, TARGET_SCHEMA_NAME, TARGET_TABLE_NAME, ACTION_CODE, SOURCE_PRIMARY_KEY_VALUE, "
			+ "SOURCE_PRIMARY_KEY_OLD_VALUE, TARGET_PRIMARY_KEY_VALUE, TARGET_PRIMARY_KEY_OLD_VALUE, EVENT_STATUS_CODE, LAST_UPDATED_TS, "
			+ "RETRY_COUNT, EXCEPTION_TEXT, PREVIOUS_PROPAGATION_EVENT_ID, ORIGINAL_PROPAGATION_EVENT_ID, RECOVERY_EFFECTIVE_TS, EVENT_TYPE) "
			+ "VALUES (?, current timestamp, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp, ?, ?, ?, ?, ?, ?)";
	
	/**
	 * Same column list and marker order as the event-table insert, so the single binding sequence
	 * in insertPropagationEventFromRecovery serves both tables.
	 */
	private final static String SQL_INSERT_PROPAGATION_EVENT_COMMAND_FROM_RECOVERY = "INSERT INTO REPLSYS.PROPAGATION_EVENT_COMMAND ("
		+ "PROPAGATION_EVENT_ID,CREATED_TS, SOURCE_SCHEMA_NAME, "
		+ " SOURCE_TABLE_NAME, TARGET_SCHEMA_NAME, TARGET_TABLE_NAME, ACTION_CODE, SOURCE_PRIMARY_KEY_VALUE, "
		+ "SOURCE_PRIMARY_KEY_OLD_VALUE, TARGET_PRIMARY_KEY_VALUE, TARGET_PRIMARY_KEY_OLD_VALUE, EVENT_STATUS_CODE, LAST_UPDATED_TS, "
		+ "RETRY_COUNT, EXCEPTION_TEXT, PREVIOUS_PROPAGATION_EVENT_ID, ORIGINAL_PROPAGATION_EVENT_ID, RECOVERY_EFFECTIVE_TS, EVENT_TYPE) "
		+ "VALUES (?, current timestamp, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp, ?, ?, ?, ?, ?, ?)";
	
	/**
	 * Marks a recovery row RC and records the id of the event re-inserted from it; the markers are
	 * the new event id, then the recovery row's own id.
	 */
	private final static String SQL_UPDATE_PROPAGATION_EVENT_RECOVERY = "UPDATE REPLSYS.PROPAGATION_EVENT_RECOVERY "
		+ "SET RECOVERY_PROPAGATION_EVENT_ID = ?, "
		+ "EVENT_STATUS_CODE = 'RC', "
		+ "LAST_UPDATED_TS= current timestamp "
		+ "WHERE PROPAGATION_EVENT_ID = ?";
	
	/**
	 * Eighteen markers. RECOVERY_PROPAGATION_EVENT_ID is written as null here and is set only
	 * later by SQL_UPDATE_PROPAGATION_EVENT_RECOVERY.
	 */
	private final static String SQL_INSERT_PROPAGATION_EVENT_RECOVERY 
		= "INSERT INTO REPLSYS.PROPAGATION_EVENT_RECOVERY (PROPAGATION_EVENT_ID, CREATED_TS, SOURCE_SCHEMA_NAME, "
		+ " SOURCE_TABLE_NAME, TARGET_SCHEMA_NAME, TARGET_TABLE_NAME, ACTION_CODE, SOURCE_PRIMARY_KEY_VALUE, "
		+ "SOURCE_PRIMARY_KEY_OLD_VALUE, TARGET_PRIMARY_KEY_VALUE, TARGET_PRIMARY_KEY_OLD_VALUE, EVENT_STATUS_CODE, LAST_UPDATED_TS, "
		+ "RETRY_COUNT, EXCEPTION_TEXT, RECOVERY_PROPAGATION_EVENT_ID, ORIGINAL_PROPAGATION_EVENT_ID, RECOVERY_EFFECTIVE_TS, EVENT_TYPE) "
		+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, null, ?, ?, ?)";
	
	/**
	 * Pending (PN) recovery rows whose mapping has recovery status AC and whose effective time is
	 * null or not after the bound. Rows are sorted by effective time, then by id;
	 * getPropagationSQL helpers append the row cap.
	 */
	private final static String SQL_GET_PENDING_EVENT_RECOVERY = "SELECT propagation_event_id, created_ts, per.source_schema_name, per.source_table_name, per.target_schema_name, per.target_table_name, "
			+ "action_code, source_primary_key_value, source_primary_key_old_value, target_primary_key_value, target_primary_key_old_value, "
			+ "event_status_code, last_updated_ts, retry_count, exception_text, recovery_propagation_event_id, original_propagation_event_id, "
			+ "recovery_effective_ts, per.event_type, ptm.propagation_future_date_code, ptm.propagation_future_time_code, ptm.propagation_future_time_value "
			+" FROM   replsys.propagation_event_recovery per "
			+" INNER JOIN REPLSYS.propagation_table_mapping ptm "
			+"     ON per.source_schema_name = ptm.source_schema_name "
			+"     AND per.source_table_name = ptm.source_table_name "
			+"     AND per.target_schema_name = ptm.target_schema_name "
			+"     AND per.target_table_name = ptm.target_table_name "
			+ "     WHERE  event_status_code = 'PN' "
			+ "     AND ptm.propagation_recovery_status_code = 'AC' "
			+"   AND (recovery_effective_ts is null OR "
			+"         recovery_effective_ts <= ?) "
			+" ORDER  BY recovery_effective_ts, propagation_event_id ";
	
	/**
	 * Finds pending rows matching a recovery row on target schema, table, action, target key and
	 * old target key. Each key is bound twice so that "col = ? or (col is null and ? is null)"
	 * treats two nulls as equal, which a plain "=" would not. Rows come newest effective time
	 * first, then highest id.
	 */
	private final static String SQL_GET_EVENT_RECOVERY_DUPLICATES = 
		"select propagation_event_id, recovery_effective_ts from REPLSYS.propagation_event_recovery per "
		+"inner join REPLSYS.propagation_table_mapping ptm "
		+"    on per.source_schema_name = ptm.source_schema_name "
		+"    and per.source_table_name = ptm.source_table_name "
		+"    and per.target_schema_name = ptm.target_schema_name "
		+"    and per.target_table_name = ptm.target_table_name"
		+" where "
		+"    per.target_schema_name = ? "
		+"    and per.target_table_name = ? "
		+"    and per.action_code = ? "
		+"    and (per.target_primary_key_value = ? "
		+"        or (per.target_primary_key_value is null and "
		+"            ? is null)) "
			
		+"    and (per.target_primary_key_old_value = ? "
		+"        or (per.target_primary_key_old_value is null and "
		+"            ? is null)) "
		 + "    and per.event_status_code = 'PN' "
		 + "    and ptm.propagation_recovery_status_code = 'AC' "
		+"    and (per.recovery_effective_ts is null or "
		+"         per.recovery_effective_ts <= ?) order by per.recovery_effective_ts desc, per.propagation_event_id desc ";
	
	/**
	 * Counts every recovery row, in any status, that shares the given original event id.
	 */
	private final static String SQL_GET_RECOVERY_TRY_COUNT = "SELECT COUNT(*) FROM REPLSYS.PROPAGATION_EVENT_RECOVERY WHERE ORIGINAL_PROPAGATION_EVENT_ID=?";
	
	/**
	 * Sets status XX and the update time, leaving the exception text as it was.
	 */
	private final static String SQL_UPDATE_PROPAGATION_EVENT_RECOVERY_SKIP = "UPDATE REPLSYS.PROPAGATION_EVENT_RECOVERY SET EVENT_STATUS_CODE = 'XX', LAST_UPDATED_TS= current timestamp WHERE PROPAGATION_EVENT_ID = ?";
	
	private final static String SQL_UPDATE_PROPAGATION_EVENT_RECOVERY_STATUS = "UPDATE REPLSYS.PROPAGATION_EVENT_RECOVERY SET EVENT_STATUS_CODE = ?, EXCEPTION_TEXT = ?, LAST_UPDATED_TS = current timestamp WHERE PROPAGATION_EVENT_ID = ?";
	
	/**
	 * Eighteen input markers followed by two output markers, an integer return code and a message,
	 * which propagateToTarget reads back.
	 */
	private final static String SQL_PROPAGATE = "call REPLICA.PROPAGATE_TARGET_MAIN(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
	/**
	 * Reads the database server's clock; createPropagationEventRecovery uses this instead of the
	 * JVM time.
	 */
	private final static String SQL_GET_CURRENT_TS = "select current timestamp from sysibm.sysdummy1";
	
	private final static String SQL_DELETE_PROPAGATION_EVENT = "delete from REPLSYS.PROPAGATION_EVENT where PROPAGATION_EVENT_ID = ?";
	private final static String SQL_DELETE_PROPAGATION_EVENT_COMMAND = "delete from REPLSYS.PROPAGATION_EVENT_COMMAND where PROPAGATION_EVENT_ID = ?";
	private final static String SQL_DELETE_PROPAGATION_EVENT_RECOVERY = "delete from REPLSYS.PROPAGATION_EVENT_RECOVERY where PROPAGATION_EVENT_ID = ?";
	
	/**
	 * {0} is a table-name placeholder that getPropagationEvent replaces with PROPAGATION_EVENT or
	 * PROPAGATION_EVENT_COMMAND before preparing, because a table name cannot be bound as a JDBC
	 * parameter.
	 */
	private final static String SQL_GET_EVENT
		= "SELECT PROPAGATION_EVENT_ID, CREATED_TS, SOURCE_SCHEMA_NAME, SOURCE_TABLE_NAME, "
		+ "TARGET_SCHEMA_NAME, TARGET_TABLE_NAME, ACTION_CODE, "
		+ "SOURCE_PRIMARY_KEY_VALUE, SOURCE_PRIMARY_KEY_OLD_VALUE, "
		+ "TARGET_PRIMARY_KEY_VALUE, TARGET_PRIMARY_KEY_OLD_VALUE,  "
		+ "EVENT_STATUS_CODE, LAST_UPDATED_TS, RETRY_COUNT, EXCEPTION_TEXT,  "
		+ "PREVIOUS_PROPAGATION_EVENT_ID, ORIGINAL_PROPAGATION_EVENT_ID, EVENT_TYPE "
		+ "FROM REPLSYS.{0} where PROPAGATION_EVENT_ID = ?";
	
	/**
	 * Unlike SQL_GET_EVENT, this reads RECOVERY_PROPAGATION_EVENT_ID and RECOVERY_EFFECTIVE_TS and
	 * always targets the recovery table.
	 */
	private final static String SQL_GET_EVENT_RECOVERY
		= "SELECT PROPAGATION_EVENT_ID, CREATED_TS, SOURCE_SCHEMA_NAME, SOURCE_TABLE_NAME, "
		+ "TARGET_SCHEMA_NAME, TARGET_TABLE_NAME, ACTION_CODE,"
		+ "SOURCE_PRIMARY_KEY_VALUE, SOURCE_PRIMARY_KEY_OLD_VALUE, "
		+ "TARGET_PRIMARY_KEY_VALUE, TARGET_PRIMARY_KEY_OLD_VALUE,  "
		+ "EVENT_STATUS_CODE, LAST_UPDATED_TS, RETRY_COUNT, EXCEPTION_TEXT,  "
		+ "RECOVERY_PROPAGATION_EVENT_ID, ORIGINAL_PROPAGATION_EVENT_ID, EVENT_TYPE, RECOVERY_EFFECTIVE_TS "
		+ "FROM  REPLSYS.PROPAGATION_EVENT_RECOVERY where PROPAGATION_EVENT_ID = ?";
	
	/**
	 * Backs the check that at most one event names a given event as its predecessor.
	 */
	private final static String SQL_SELECT_EVENT_ID_BY_PREV_EVENT = "SELECT PROPAGATION_EVENT_ID FROM REPLSYS.PROPAGATION_EVENT "
			+ "WHERE PREVIOUS_PROPAGATION_EVENT_ID = ? FOR READ ONLY";
			
	/**
	 * Loads up to maxRecord unprocessed events (500 when null) with ids at or above
	 * lastEventProcessedId, each with its mapping. When eventsOlderThanXSeconds is positive,
	 * events created after now minus that many seconds are left out. For 30 the bound is
	 * System.currentTimeMillis() minus 30,000 ms, a JVM time compared with the database
	 * CREATED_TS. Any type other than CMD, null included, reads the event table. Returns an empty
	 * list when no row qualifies.
	 */
	public List<PropagationEvent> getPropagationEvents(BigDecimal lastEventProcessedId, Integer maxRecord, Integer eventsOlderThanXSeconds, String eventType) throws DAOException, SystemException {
		String sql = buildSqlForGetReplicationEventsById(maxRecord == null ? 500 : maxRecord, eventType);
		if (eventsOlderThanXSeconds != null && eventsOlderThanXSeconds.intValue() > 0) {
			// The base SQL holds "  order by" exactly once, after the id marker, so the age filter
			// becomes marker 2, placed just before the ordering.
			sql = sql.replace("  order by PROPAGATION_EVENT_ID", " and pe.CREATED_TS <= ?  order by PROPAGATION_EVENT_ID");
		}
		
		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs;
		List<PropagationEvent> events = null;
		PropagationEvent event;
		PropagationMapping mapping;
		
		try {
			// Each call takes a fresh connection from the data source and gives it back in
			// finally.
			connection = getDefaultConnection(CLASS_NAME,
			"jdbc/customerService");

			stmt = connection.prepareStatement(sql);
			
			// Null becomes ZERO_EVENT_ID. Because the filter is ">=", the event at the bound
			// itself comes back again unless its status has moved into an excluded code.
			stmt.setBigDecimal(1, (lastEventProcessedId == null ? ZERO_EVENT_ID : lastEventProcessedId));
			if (eventsOlderThanXSeconds != null && eventsOlderThanXSeconds.intValue() > 0) {
				// Marker 2 exists only when the replace above ran, so this condition must stay
				// identical to that one.
				stmt.setTimestamp(2, new Timestamp(System.currentTimeMillis() - eventsOlderThanXSeconds.longValue() * 1000L));
			}
			
			rs = stmt.executeQuery();

			if (rs != null) {
				events = new ArrayList<PropagationEvent>();

				while (rs.next()) {
					event = new PropagationEvent();
					
					event.setEventId(rs.getBigDecimal("PROPAGATION_EVENT_ID"));						
					event.setActionCode(rs.getString("ACTION_CODE"));
					event.setCreatedTs(rs.getTimestamp("CREATED_TS"));
					// LAST_UPDATED_TS fills the completed time for every row, whatever its status.
					event.setCompletedTs(rs.getTimestamp("LAST_UPDATED_TS"));
					event.setPrimaryKeyValueText(rs.getString("SOURCE_PRIMARY_KEY_VALUE"));
					event.setPrimaryKeyValueTextBeforeUpdate(rs.getString("SOURCE_PRIMARY_KEY_OLD_VALUE"));
					event.setTargetPrimaryKeyValueText(rs.getString("TARGET_PRIMARY_KEY_VALUE"));
					event.setTargetPrimaryKeyValueTextBeforeUpdate(rs.getString("TARGET_PRIMARY_KEY_OLD_VALUE"));	

					event.setSourceSchemaName(rs.getString("SOURCE_SCHEMA_NAME"));
					event.setSourceTableName(rs.getString("SOURCE_TABLE_NAME"));
					event.setTargetSchemaName(rs.getString("TARGET_SCHEMA_NAME"));
					event.setTargetTableName(rs.getString("TARGET_TABLE_NAME"));
					event.setRetryCount(rs.getInt("RETRY_COUNT"));
					event.setStatusCode(rs.getString("EVENT_STATUS_CODE"));
					event.setExceptionText(rs.getString("EXCEPTION_TEXT"));
					event.setPreviousPropagationEventId(rs.getBigDecimal("PREVIOUS_PROPAGATION_EVENT_ID"));
					event.setOriginalPropagationEventId(rs.getBigDecimal("ORIGINAL_PROPAGATION_EVENT_ID"));
					event.setRecoveryEffectiveTs(rs.getTimestamp("RECOVERY_EFFECTIVE_TS"));
					event.setEventType(rs.getString("EVENT_TYPE"));
					// Trimmed so that padded values compare equal to type names such as CMD.
					if(event.getEventType() != null)
					{
						event.setEventType(event.getEventType().trim());
					}						

					mapping = new PropagationMapping();
					event.setPropagationMapping(mapping);

					mapping.setPropagationViewSchemaName(rs.getString("PROPAGATION_VIEW_SCHEMA"));
					mapping.setPropagationViewName(rs.getString("PROPAGATION_VIEW_NAME"));
					mapping.setTargetPrimaryKeyList(rs.getString("TARGET_PRIMARY_KEY_LIST"));
					mapping.setTargetStoredProc(rs.getString("PROPAGATION_TARGET_STORED_PROC"));
					mapping.setTargetPostStoredProc(rs.getString("PROPAGATION_TARGET_POST_SPROC"));
					// Indicator columns become true only for exactly "Y"; null, "N" or any other
					// value gives false.
					mapping.setPartialKeyInd(StringUtils.equals("Y",rs.getString("TARGET_PRIMARY_KEY_PARTIAL_IND")));	

					mapping.setTargetPartialKeyList(rs.getString("TARGET_PARTIAL_KEY_LIST"));
					mapping.setPropagationCompareKeyFormula(rs.getString("PROPAGATION_COMPARE_KEY_FORMULA"));
					// getInt returns 0 for SQL NULL, so a missing commit size or lag value arrives
					// as 0.
					mapping.setTargetCommitSize(rs.getInt("TARGET_COMMIT_SIZE"));
					mapping.setRefreshInd(StringUtils.equals(rs.getString("TARGET_REFRESH_SET_IND"),"Y"));
					// Trimmed so that the exact matches on SE, MI and HR in
					// createPropagationEventRecovery succeed.
					mapping.setRecoveryLagCode(rs.getString("PROPAGATION_RECOVERY_LAG_CODE"));
					if(mapping.getRecoveryLagCode() != null)
					{
						mapping.setRecoveryLagCode(mapping.getRecoveryLagCode().trim());
					}
					mapping.setRecoveryLagValue(rs.getInt("PROPAGATION_RECOVERY_LAG_VALUE"));
					mapping.setDebugIndicator(StringUtils.equals("Y",rs.getString("DEBUG_IND")));
					mapping.setContinueIfFailed(StringUtils.equals(rs.getString("CONTINUE_IF_FAILED_IND"),"Y"));
					events.add(event);
				}
			}
		} catch (SQLException e) {
			// The logged SQL is the text actually prepared, including the row cap and any age
			// filter.
			logger.error("GetReplicationEvents: SQL Failed = " + sql, e);
			throw new DAOException(e);
		} finally {
			close(stmt, connection);
		}

		return events;
	}
			
	/**
	 * Picks the command query only for exactly CMD, then adds the cap; for maxRows 500 the SQL
	 * ends with "fetch first 500 rows only for fetch only ".
	 */
	private String buildSqlForGetReplicationEventsById(int maxRows, String eventType)
	{
		String sql = null;
		if(!PropagationEventType.CMD.toString().equals(eventType))
		{
			sql = SQL_SELECT_UNPROCESS_EVENTS + FETCH_FIRST_ROWS_ONLY_1 + maxRows + FETCH_FIRST_ROWS_ONLY_2 + FOR_FETCH_ONLY;			
		}
		else
		{
			sql = SQL_SELECT_UNPROCESS_COMMAND_EVENTS + FETCH_FIRST_ROWS_ONLY_1 + maxRows + FETCH_FIRST_ROWS_ONLY_2 + FOR_FETCH_ONLY;
		}

		return sql;
	}
	
	
	/**
	 * Writes status, retry count and exception text back to one event row, in the table chosen by
	 * eventType. No row count is checked, so an unknown id updates nothing and raises no error.
	 */
	public void updatePropagationEventTable(PropagationEvent event, String eventType) throws DAOException, SystemException {
    	Connection connection = null;
		PreparedStatement statement = null;
		
		String sql = null;
		if(!PropagationEventType.CMD.toString().equals(eventType))
		{
			sql = SQL_UPDATE_PROPAGATION_EVENT;
		}
		else
		{
			sql = SQL_UPDATE_PROPAGATION_EVENT_COMMAND;			
		}
		

		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");

			statement = connection.prepareStatement(sql);

			statement.setString(1, event.getStatusCode());
			
			// The retry count is written as given; this method does not increment it.
			statement.setInt(2, event.getRetryCount());

			// A null text is stored as an empty string rather than SQL NULL.
			if (event.getExceptionText() == null) {
				statement.setString(3, "");
			} else {
				// store first 200 char only;
				String exceptionText = event.getExceptionText().length() <= EXCPTXT_SIZE ? event.getExceptionText() : event.getExceptionText().substring(0, EXCPTXT_SIZE);
				statement.setString(3, exceptionText);
			}
			statement.setBigDecimal(4, event.getEventId());

			statement.executeUpdate();
		} catch (SQLException e) {
			logger.error("Fail to updateReplicationEventTable, SQL = " + sql
					+ "status = " + event.getStatusCode() + ", eventId = "
					+ event.getEventId(), e);
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}
	}
	
	 
	/**
	 * Copies an event into the recovery table as a pending (PN) row with retry count 0 and empty
	 * exception text, keeping the event's own id as the row id. CREATED_TS, LAST_UPDATED_TS and
	 * the base of the effective time come from one read of the database clock, made on a second
	 * connection. A SystemException is thrown when the insert does not affect exactly one row.
	 */
	public void createPropagationEventRecovery(PropagationEvent event) throws DAOException, SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		int count;
		
		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");

			statement = connection.prepareStatement(SQL_INSERT_PROPAGATION_EVENT_RECOVERY);

			// One timestamp is reused for markers 2, 13 and 17, so all three agree for a row with
			// no lag.
			Timestamp currentTS = getCurrentTimestamp();

			statement.setBigDecimal(1, event.getEventId());
			statement.setTimestamp(2, currentTS);
			statement.setString(3, event.getSourceSchemaName());
			statement.setString(4, event.getSourceTableName());
			statement.setString(5, event.getTargetSchemaName());
			statement.setString(6, event.getTargetTableName());
			statement.setString(7, event.getActionCode());
			statement.setString(8, event.getPrimaryKeyValueText());
			statement.setString(9, event.getPrimaryKeyValueTextBeforeUpdate());
			statement.setString(10, event.getTargetPrimaryKeyValueText());
			statement.setString(11, event.getTargetPrimaryKeyValueTextBeforeUpdate());
			statement.setString(12, "PN");
			statement.setTimestamp(13, currentTS);
			statement.setInt(14, 0);
			statement.setString(15, "");
			// An event with no original id is treated as the first in its chain, so its own id
			// becomes the original id; getRecoveryCount counts recovery rows by this value.
			BigDecimal originalEventId = event.getOriginalPropagationEventId();
			if(originalEventId == null)
			{
				originalEventId = event.getEventId();
			}
			statement.setBigDecimal(16, originalEventId);
			
			// Only SE, MI and HR lags move the effective time forward here. Any other code,
			// including DY and WK which getFutureDatedTS understands, or a null mapping, leaves it
			// at the current time. For example lag MI with value 5 and a database time of 10:00:00
			// gives 10:05:00.
			Timestamp recoveryEffectiveTS = currentTS;
			PropagationMapping mapping = event.getPropagationMapping();
			if(mapping != null 
					&& ("SE".equals(mapping.getRecoveryLagCode())
					|| "MI".equals(mapping.getRecoveryLagCode())
					|| "HR".equals(mapping.getRecoveryLagCode())
					))
			{
				recoveryEffectiveTS = getFutureDatedTS(recoveryEffectiveTS, mapping.getRecoveryLagCode(), mapping.getRecoveryLagValue());			
			}
			statement.setTimestamp(17, recoveryEffectiveTS);
			statement.setString(18, event.getEventType());
						
			// The SystemException for a count other than 1 is not an SQLException, so it passes
			// the handler below and reaches the caller unlogged.
			count = statement.executeUpdate();
			if(count != 1)
			{
				throw new SystemException("Fail to insert the PropagationEventRecovery: event = " + event);
			}

		} catch (SQLException e) {
			logger.error("Fail to insert the PropagationEventRecovery, SQL = " + SQL_INSERT_PROPAGATION_EVENT_RECOVERY 
					+ "status = " + event.getStatusCode() + ", eventId = " + event.getEventId(), e);
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}	
	}
	
	/**
	 * Returns the id of the event whose PREVIOUS_PROPAGATION_EVENT_ID equals the argument, or null
	 * if there is none. A second matching row raises SystemException, so callers get zero or one
	 * successor.
	 */
	public BigDecimal getProgpagationEventIdByPreviousEventId(BigDecimal previouseEventId)  throws DAOException, SystemException
	{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs;
		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");

			statement = connection.prepareStatement(SQL_SELECT_EVENT_ID_BY_PREV_EVENT);
			
			statement.setBigDecimal(1, previouseEventId);
			
			rs = statement.executeQuery();
			BigDecimal newEventId = null;
			// The first row is kept, then one more next() call detects a second match.
			if (rs.next()) {
				newEventId = rs.getBigDecimal(1);				
				if(rs.next()) // get second record
				{
					throw new SystemException("Two Propagation event records has same PREVIOUS_PROPAGATION_EVENT_ID = " + previouseEventId);
				}	
			}
			
			return newEventId;
		} catch (SQLException e) {
			logger.error("Fail to getEventIdByPreviouseEventId, SQL = " + SQL_SELECT_EVENT_ID_BY_PREV_EVENT
					+ " eventId = " + previouseEventId, e);
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}
	}
	
	/**
	 * Draws the next value from the event id sequence on its own connection; it returns null only
	 * if the query yields no row.
	 */
	public BigDecimal getNextEventId()  throws DAOException, SystemException
	{
		Connection connection = null;
		PreparedStatement statement = null;
		BigDecimal eventId = null;
		ResultSet rs;
		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");

			statement = connection.prepareStatement(SQL_GET_NEW_PROPAGATION_EVENT_ID);
			
			rs = statement.executeQuery();
			if (rs.next()) {
				eventId = rs.getBigDecimal(1);
			}
			rs.close();
			return eventId;
		} catch (SQLException e) {
			logger.error("Fail to get new propagation event id, SQL = " + SQL_GET_NEW_PROPAGATION_EVENT_ID
					, e);
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}
	}
	
	/**
	 * Re-creates an event from a recovery row, in the command table when the recovery's type is
	 * CMD and in the event table otherwise. The new row gets a fresh sequence id, status PN, retry
	 * count 0 and empty exception text, points back to the recovery row through
	 * PREVIOUS_PROPAGATION_EVENT_ID and keeps its original id. The returned id is what
	 * updatePropagationEventRecovery takes as its first argument.
	 */
	public BigDecimal insertPropagationEventFromRecovery(
			PropagationEventRecovery recovery) throws DAOException, SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		BigDecimal eventId;
		
		String sql = null;
		if(!PropagationEventType.CMD.toString().equals(recovery.getEventType()))
		{
			sql = SQL_INSERT_PROPAGATION_EVENT_FROM_RECOVERY;
		}
		else
		{
			sql = SQL_INSERT_PROPAGATION_EVENT_COMMAND_FROM_RECOVERY;
		}

		try {
			connection = getDefaultConnection(CLASS_NAME,
			"jdbc/customerService");

			statement = connection.prepareStatement(sql);
			
	 	// get new event id
			eventId = getNextEventId();
			// The id comes from getNextEventId, which opens a second connection while this one is
			// still held, so each call uses two connections at once for a moment.
			statement.setBigDecimal(1, eventId);
			statement.setString(2, recovery.getSourceSchemaName());
			statement.setString(3, recovery.getSourceTableName());
			statement.setString(4, recovery.getTargetSchemaName());
			statement.setString(5, recovery.getTargetTableName());
			
			statement.setString(6, recovery.getActionCode());
			statement.setString(7, recovery.getPrimaryKeyValueText());
			statement.setString(8, recovery.getPrimaryKeyValueTextBeforeUpdate());
			statement.setString(9, recovery.getTargetPrimaryKeyValueText());
			statement.setString(10, recovery.getTargetPrimaryKeyValueTextBeforeUpdate());
			
			statement.setString(11, "PN");

			statement.setInt(12, 0);
			statement.setString(13, "");
			
			statement.setBigDecimal(14, recovery.getEventId());
			statement.setBigDecimal(15, recovery.getOriginalPropagationEventId());
			
			// A null effective time is bound with setNull and an explicit TIMESTAMP type, which
			// tells the driver the column type.
			if(recovery.getRecoveryEffectiveTs() == null)
			{
				statement.setNull(16, Types.TIMESTAMP);
			}
			else
			{
				statement.setTimestamp(16, recovery.getRecoveryEffectiveTs());
			}
			
			statement.setString(17, recovery.getEventType());
							
			// execute is used instead of executeUpdate, so the inserted row count is not checked
			// here.
			statement.execute();
			
			return eventId;
		} catch (SQLException e) {
			logger.error("Fail to insertPropagationEventFromRecovery, SQL = " + sql
					+ "event recovery = " + recovery, e);
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}
	}
	/**
	 * Links a recovery row to the event re-inserted from it and sets that row's status to RC.
	 * Exactly one row must change; zero rows (an unknown id) or more raise SystemException.
	 */
	public void updatePropagationEventRecovery(BigDecimal newRecoveryEventId, BigDecimal propagationEventId) throws DAOException, SystemException
	{
		Connection connection = null;
		PreparedStatement statement = null;
		int count;
		
		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");

			statement = connection.prepareStatement(SQL_UPDATE_PROPAGATION_EVENT_RECOVERY);

			statement.setBigDecimal(1, newRecoveryEventId);
			statement.setBigDecimal(2, propagationEventId);
					
			count = statement.executeUpdate();
			if(count != 1)
			{
				throw new SystemException("updatePropagationEventRecovery: the updated record count is not 1, count = " + count);
			}

		} catch (SQLException e) {
			logger.error("Fail to updatePropagationEventRecovery, SQL = " + SQL_UPDATE_PROPAGATION_EVENT_RECOVERY 
					+ "recoveryEventId = " + newRecoveryEventId + ", eventId = " + propagationEventId, e);
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}	
	}
	
	/**
	 * Calls the propagation stored procedure for one event and returns its status, mapped from the
	 * return code, paired with the procedure's message. The event's mapping is read with no null
	 * check, so it must be set, as it is on events from getPropagationEvents.
	 */
	public Pair<PropagationToTargetStatus, String> propagateToTarget(
			PropagationEvent event) throws DAOException, SystemException {
		Connection connection = null;
		CallableStatement statement = null;
		String debugLogContext = null;
		
		try {
			connection = getDefaultConnection(CLASS_NAME,
			"jdbc/customerService");

			statement = connection.prepareCall(SQL_PROPAGATE);
			
			statement.setBigDecimal(1, event.getEventId());
			
			// Marker 2 is "Y" only when the event's status is PI, and "N" for any other status,
			// null included.
			if(StringUtils.equals(event.getStatusCode(), "PI"))
			{
				statement.setString(2, "Y");				
			}
			else
			{
				statement.setString(2, "N");				
			}
			
			statement.setString(3, event.getActionCode());				
			statement.setString(4, event.getTargetPrimaryKeyValueText());			
			statement.setString(5, event.getTargetPrimaryKeyValueTextBeforeUpdate());
			statement.setString(6, event.getPropagationMapping().isPartialKeyInd() ? "Y" : "N");	 

			statement.setString(7, event.getPropagationMapping().getPropagationViewSchemaName());
			statement.setString(8, event.getPropagationMapping().getPropagationViewName());
			statement.setString(9, event.getTargetSchemaName());
			statement.setString(10, event.getTargetTableName());				
			statement.setString(11, event.getPropagationMapping().getTargetPrimaryKeyList());
			statement.setString(12, event.getPropagationMapping().getPropagationCompareKeyFormula());
			statement.setString(13, event.getPropagationMapping().getTargetPartialKeyList());
			statement.setInt(14, event.getPropagationMapping().getTargetCommitSize());
			statement.setString(15, event.getPropagationMapping().isRefreshInd() ? "Y" : "N");
			statement.setString(16, event.getPropagationMapping().getTargetStoredProc());
			statement.setString(17, event.getPropagationMapping().getTargetPostStoredProc());
			
			
			// The debug context stays null unless the mapping's debug flag is on; schema A and
			// table B would give "[A,B]".
			if(event.getPropagationMapping().isDebugIndicator())
			{
				debugLogContext = "[" + event.getTargetSchemaName() + "," + event.getTargetTableName() + "]";
			}
			
			statement.setString(18,  debugLogContext);
			
			statement.registerOutParameter(19, Types.INTEGER);				
			statement.registerOutParameter(20, Types.VARCHAR);				
				
			statement.execute();
			
			// The integer code becomes a PropagationToTargetStatus through
			// PropagationToTargetStatus.get; getString gives null when the procedure leaves the
			// message NULL.
			int returnCode = statement.getInt(19);
			String errorMessage = statement.getString(20);
			
			return new Pair(PropagationToTargetStatus.get(returnCode), errorMessage);
		} catch (SQLException e) {
			logger.error("Fail to propageToTarget, SQL = " + SQL_PROPAGATE
					+ "event = " + event, e);
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}
	}
	
    
	/**
	 * Adds the row cap without FOR_FETCH_ONLY; for 3000 the SQL ends with "fetch first 3000 rows
	 * only ".
	 */
	private static String getPendingPropagationSQL(int maxRecord)
	{		
		return SQL_GET_PENDING_EVENT_RECOVERY + FETCH_FIRST_ROWS_ONLY_1 + maxRecord + FETCH_FIRST_ROWS_ONLY_2;
	}
	
	private static String getEventRecoveryDuplicatesSQL(int maxRecord)
	{		
		return SQL_GET_EVENT_RECOVERY_DUPLICATES + FETCH_FIRST_ROWS_ONLY_1 + maxRecord + FETCH_FIRST_ROWS_ONLY_2 + FOR_FETCH_ONLY;
	}
    
	/**
	 * Loads at most maxRecord pending recovery rows whose effective time is null or not after
	 * effectiveTsToUse, in the order of SQL_GET_PENDING_EVENT_RECOVERY. Each row gets a
	 * PropagationMapping holding only the trimmed future date and time fields, and the other
	 * mapping fields stay unset. Always returns a list, which is empty when nothing is due.
	 */
	public List<PropagationEventRecovery> getPendingPropagationEventRecovery(int maxRecord, Timestamp effectiveTsToUse) throws DAOException, SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs;
		List<PropagationEventRecovery> events = new ArrayList<PropagationEventRecovery>();
		PropagationEventRecovery event;
		PropagationMapping mapping;
	
    	String sql = getPendingPropagationSQL(maxRecord);
    	try {
	    	connection = getDefaultConnection(CLASS_NAME,
			"jdbc/customerService");
	
			statement = connection.prepareStatement(sql);
		
			// The single marker is the effective-time bound; rows with a null effective time match
			// whatever its value.
			statement.setTimestamp(1, effectiveTsToUse);
		
			rs = statement.executeQuery();
			int count = 0;
			while (rs.next()) {
				count ++;
				
				event = new PropagationEventRecovery();
				event.setEventId(rs.getBigDecimal("PROPAGATION_EVENT_ID"));	
				event.setCreatedTs(rs.getTimestamp("CREATED_TS"));
				event.setSourceSchemaName(rs.getString("SOURCE_SCHEMA_NAME"));
				event.setSourceTableName(rs.getString("SOURCE_TABLE_NAME"));
				event.setTargetSchemaName(rs.getString("TARGET_SCHEMA_NAME"));
				event.setTargetTableName(rs.getString("TARGET_TABLE_NAME"));

				event.setPrimaryKeyValueText(rs.getString("SOURCE_PRIMARY_KEY_VALUE"));
				event.setPrimaryKeyValueTextBeforeUpdate(rs.getString("SOURCE_PRIMARY_KEY_OLD_VALUE"));
				event.setTargetPrimaryKeyValueText(rs.getString("TARGET_PRIMARY_KEY_VALUE"));
				event.setTargetPrimaryKeyValueTextBeforeUpdate(rs.getString("TARGET_PRIMARY_KEY_OLD_VALUE"));
				event.setActionCode(rs.getString("ACTION_CODE"));
				event.setStatusCode(rs.getString("EVENT_STATUS_CODE"));
				event.setCompletedTs(rs.getTimestamp("LAST_UPDATED_TS"));
				event.setRetryCount(rs.getInt("RETRY_COUNT"));
				event.setExceptionText(rs.getString("EXCEPTION_TEXT"));
				
				event.setRecoveryPropagationEventId(rs.getBigDecimal("RECOVERY_PROPAGATION_EVENT_ID"));
				event.setOriginalPropagationEventId(rs.getBigDecimal("ORIGINAL_PROPAGATION_EVENT_ID"));
				event.setRecoveryEffectiveTs(rs.getTimestamp("RECOVERY_EFFECTIVE_TS"));
				event.setEventType(rs.getString("EVENT_TYPE"));
				if(event.getEventType() != null)
				{
					event.setEventType(event.getEventType().trim());
				}
								
				mapping = new PropagationMapping();
				event.setPropagationMapping(mapping);
				
				mapping.setFutureDateCode(rs.getString("PROPAGATION_FUTURE_DATE_CODE"));
				if(mapping.getFutureDateCode() != null)
				{
					mapping.setFutureDateCode(mapping.getFutureDateCode().trim());
				}
				mapping.setFutureTimeCode(rs.getString("PROPAGATION_FUTURE_TIME_CODE"));
				if(mapping.getFutureTimeCode() != null)
				{
					mapping.setFutureTimeCode(mapping.getFutureTimeCode().trim());
				}
				mapping.setFutureTimeValue(rs.getString("PROPAGATION_FUTURE_TIME_VALUE"));
				if(mapping.getFutureTimeValue() != null)
				{
					mapping.setFutureTimeValue(mapping.getFutureTimeValue().trim());
				}
				events.add(event);
				
				// Stops after maxRecord rows on top of the cap in the SQL, so for a positive
				// maxRecord the list never grows beyond it.
				if(count == maxRecord)
				{
					break;
				}
			}
		} catch (SQLException e) {
			logger.error("Fail to get event recoveryies, SQL = " + sql);
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}
		
		return events;
	}
	
	/**
	 * Collects up to maxRecord pending rows that duplicate recoveryEvent on target, action and
	 * both target keys. The map goes from each row's id to a pair: the id chosen to be processed
	 * and its effective time. On the first pass the first, latest row becomes the chosen event,
	 * replacing the passed-in id and time. Those parameters are local copies, so the caller's
	 * variables keep their values. On later passes the passed-in values are used as given.
	 */
	public Map<BigDecimal, Pair<BigDecimal, Timestamp>> getEventRecoveryDuplicates(int maxRecord, 
			PropagationEventRecovery recoveryEvent, 
			Timestamp effectiveTsToUse, Timestamp maxPendingRecoveryEffectiveTs, 
			boolean isFirstPass, BigDecimal eventIdToBeProcessed, Timestamp eventToBeProcessedEffectiveTs) 
				throws DAOException, SystemException
	{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs;
		// a map with key as propagation event id, value as pair: (first) event id to be processed, (second) effective timestamp for that event id;
		Map<BigDecimal, Pair<BigDecimal, Timestamp>> duplicateEvents = new HashMap<BigDecimal, Pair<BigDecimal, Timestamp>>();
	
    	String sql = getEventRecoveryDuplicatesSQL(maxRecord);
    	try {
	    	connection = getDefaultConnection(CLASS_NAME,
			"jdbc/customerService");
	
			statement = connection.prepareStatement(sql);
			
			// Markers 4 and 5, and 6 and 7, get the same value to feed the null-safe key
			// comparisons.
			statement.setString(1, recoveryEvent.getTargetSchemaName());
			statement.setString(2, recoveryEvent.getTargetTableName());
			statement.setString(3, recoveryEvent.getActionCode());
			statement.setString(4, recoveryEvent.getTargetPrimaryKeyValueText());
			statement.setString(5, recoveryEvent.getTargetPrimaryKeyValueText());
			
			statement.setString(6, recoveryEvent.getTargetPrimaryKeyValueTextBeforeUpdate());
			statement.setString(7, recoveryEvent.getTargetPrimaryKeyValueTextBeforeUpdate());
			statement.setTimestamp(8, effectiveTsToUse);
						
			rs = statement.executeQuery();
			int count = 0;
			while (rs.next()) {
				count ++;
				boolean storeDuplicate = false;
				
				BigDecimal eventId = rs.getBigDecimal("PROPAGATION_EVENT_ID");
				Timestamp effectiveTs = rs.getTimestamp("RECOVERY_EFFECTIVE_TS");
				// Rows after the first are kept only when maxPendingRecoveryEffectiveTs is null or
				// not before the row's time. Take rows 30 at 10:05, 20 at 10:03 and 10 at 10:01 on
				// a first pass with a maximum of 10:02: the map is 30→(30,10:05) and
				// 10→(30,10:05). Row 20 is left out because 10:02 is before 10:03.
				if(count > 1)
				{
					if(maxPendingRecoveryEffectiveTs != null)
					{
						if(maxPendingRecoveryEffectiveTs.compareTo(effectiveTs) >= 0)
						{
							storeDuplicate = true;
						}
					}
					else
					{
						storeDuplicate = true;
					}
				}
				else
				{
					// The first row is kept on every pass, even when its effective time is after
					// maxPendingRecoveryEffectiveTs.
					storeDuplicate = true; 
					// on the first pass the first (latest) row becomes the event to be processed
					if(isFirstPass)
					{
						eventIdToBeProcessed = eventId;
						eventToBeProcessedEffectiveTs = effectiveTs;
					}
				}
				
				if(storeDuplicate)
				{
					// Ids are the keys, so each duplicate appears once; a HashMap keeps no order,
					// so the query's ordering is lost in the result.
					duplicateEvents.put(eventId, new Pair(eventIdToBeProcessed, eventToBeProcessedEffectiveTs));
				}
				
				// The same explicit cap as in getPendingPropagationEventRecovery.
				if(count == maxRecord)
				{
					break;
				}
			}	
		} catch (SQLException e) {
			logger.error("Fail in getEventRecoveryDuplicates, SQL = " + sql);
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}
		
		return duplicateEvents;
	}
	 
	/**
	 * Returns how many recovery rows carry the given original event id, whatever their status, or
	 * 0 when there are none.
	 */
	public int getRecoveryCount(BigDecimal originalEventId) throws DAOException, SystemException 
	{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs;
		int count = 0;
		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");

			statement = connection
					.prepareStatement(SQL_GET_RECOVERY_TRY_COUNT);

			statement.setBigDecimal(1, originalEventId);
			rs = statement.executeQuery();
			
			if (rs.next()) {
				count = rs.getInt(1);
			}
		} catch (SQLException e) {
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}

		return count;	
	}
		
	/**
	 * Returns the database server's current time, or null if the query yields no row.
	 */
	public Timestamp getCurrentTimestamp() throws DAOException, SystemException 
	{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs;
		Timestamp ts = null;
		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");

			statement = connection	.prepareStatement(SQL_GET_CURRENT_TS);

			rs = statement.executeQuery();
			if (rs.next()) {
				ts = rs.getTimestamp(1);
			}
		} catch (SQLException e) {
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}

		return ts;	
	}
	 
	/**
	 * Sets one recovery row to status XX; any affected-row count other than 1 raises
	 * SystemException.
	 */
	public void updatePropagationEventRecoveryToSkipStatus(BigDecimal propagationEventId) throws DAOException, SystemException
	{
		Connection connection = null;
		PreparedStatement statement = null;
		int count;
		
		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");

			statement = connection.prepareStatement(SQL_UPDATE_PROPAGATION_EVENT_RECOVERY_SKIP);

			statement.setBigDecimal(1, propagationEventId);
					
			count = statement.executeUpdate();
			if(count != 1)
			{
				throw new SystemException("updatePropagationEventRecoveryToSkipStatus: the updated record count is not 1, count = " + count);
			}

		} catch (SQLException e) {
			logger.error("Fail to updatePropagationEventRecovery, SQL = " + SQL_UPDATE_PROPAGATION_EVENT_RECOVERY 
					+ ", eventId = " + propagationEventId, e);
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}	
	}
	
	/**
	 * Sets status and exception text on one recovery row. Unlike updatePropagationEventTable, the
	 * text is stored as passed, with no truncation and no null-to-empty change. Exactly one row
	 * must change, or SystemException is raised.
	 */
	public void updatePropagationEventRecoveryStatus(BigDecimal propagationEventId, String statusCode, String exceptionText) throws DAOException, SystemException
	{
		Connection connection = null;
		PreparedStatement statement = null;
		int count;
		
		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");

			statement = connection.prepareStatement(SQL_UPDATE_PROPAGATION_EVENT_RECOVERY_STATUS);

			statement.setString(1, statusCode);
			statement.setString(2, exceptionText);
			statement.setBigDecimal(3, propagationEventId);
					
			count = statement.executeUpdate();
			if(count != 1)
			{
				throw new SystemException("updatePropagationEventRecoveryStatus: the updated record count is not 1, count = " + count);
			}

		} catch (SQLException e) {
			logger.error("Fail to updatePropagationEventRecoveryStatus, SQL = " + SQL_UPDATE_PROPAGATION_EVENT_RECOVERY_STATUS 
					+ ", eventId = " + propagationEventId + ", statusCode = " + statusCode + ", exceptionText = " + exceptionText, e);
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}	
	}	
	
	/**
	 * Adds the lag to currentTs in milliseconds: HR counts hours, MI minutes, SE seconds, DY days
	 * and WK weeks. Any other code, null included, adds nothing and returns an equal time. For
	 * example HR with value 2 adds 2 × 3,600,000 = 7,200,000 ms. Each product starts as an int
	 * times a long, so it is computed in long and cannot overflow int. A negative value moves the
	 * time back, and currentTs must not be null.
	 */
	public Timestamp getFutureDatedTS(Timestamp currentTs, String recoveryCode, int recoveryValue)
	{
		long delta = 0L;

    	if(StringUtils.equals("HR",recoveryCode))
    	{
    		delta = recoveryValue*60L*60L*1000L;		
    	} 
    	else if(StringUtils.equals("MI",recoveryCode))
    	{
    		delta = recoveryValue*60L*1000L;
    	}
    	else if(StringUtils.equals("SE",recoveryCode))
    	{
    		delta = recoveryValue*1000L;
    	}
    	else if(StringUtils.equals("DY",recoveryCode))
    	{
    		delta = recoveryValue*24L*60L*60L*1000L;
    	}
    	else if(StringUtils.equals("WK",recoveryCode))
    	{
    		delta = recoveryValue*7L*24L*60L*60L*1000L;
    	}
		
		return new Timestamp(currentTs.getTime()+delta);
	}
	 	
	/**
	 * Prints the SQL text for inspection and runs no statement; the instance is used only to reach
	 * the private, non-static query builder.
	 */
	public static void main(String[] args)
	{
		PropagationDAO dao = new PropagationDAO();

		System.out.println(dao.buildSqlForGetReplicationEventsById(500, PropagationEventType.EVT.toString()));		
		System.out.println(SQL_SELECT_UNPROCESS_EVENTS);		
		System.out.println(SQL_SELECT_UNPROCESS_COMMAND_EVENTS);
		System.out.println(SQL_UPDATE_PROPAGATION_EVENT);
		System.out.println(SQL_UPDATE_PROPAGATION_EVENT_COMMAND);
		System.out.println(SQL_INSERT_PROPAGATION_EVENT_FROM_RECOVERY);
		System.out.println(SQL_INSERT_PROPAGATION_EVENT_COMMAND_FROM_RECOVERY);
		System.out.println(SQL_SELECT_EVENT_ID_BY_PREV_EVENT);
		System.out.println(SQL_UPDATE_PROPAGATION_EVENT_RECOVERY);		
		System.out.println(getPendingPropagationSQL(3000));
		System.out.println(SQL_GET_RECOVERY_TRY_COUNT);
		System.out.println(SQL_UPDATE_PROPAGATION_EVENT_RECOVERY_SKIP);
		System.out.println(SQL_UPDATE_PROPAGATION_EVENT_RECOVERY_STATUS);
		System.out.println(SQL_PROPAGATE);
	}
	
	/**
	 * Deletes one row by id with the given statement; the row count is not checked, so an unknown
	 * id removes nothing and raises no error.
	 */
	private void deleteEvent(BigDecimal eventId, String sql ) throws DAOException, SystemException
	{
		Connection connection = null;
		PreparedStatement statement = null;
		
		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");

			statement = connection.prepareStatement(sql);

			statement.setBigDecimal(1, eventId);
					
			statement.executeUpdate();
		} catch (SQLException e) {
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}
	}
	
	/**
	 * Each of the three wrappers passes its own table's delete statement to deleteEvent.
	 */
	public void deletePropagationEventById(BigDecimal eventId) throws DAOException, SystemException
	{
		deleteEvent(eventId, SQL_DELETE_PROPAGATION_EVENT);
	}
	
	public void deletePropagationEventCommandById(BigDecimal eventId) throws DAOException, SystemException
	{
		deleteEvent(eventId, SQL_DELETE_PROPAGATION_EVENT_COMMAND);
	}
	public void deletePropagationEventRecoveryById(BigDecimal eventId) throws DAOException, SystemException
	{
		deleteEvent(eventId, SQL_DELETE_PROPAGATION_EVENT_RECOVERY);
	}
	
	/**
	 * Reads one event from the event table, or from the command table for CMD. When no row matches
	 * it returns a new, empty PropagationEvent rather than null. Neither the mapping nor the
	 * recovery effective time is loaded.
	 */
	public PropagationEvent getPropagationEvent(BigDecimal id, String eventType) throws DAOException, SystemException
	{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs;
		PropagationEvent event = new PropagationEvent();
		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");
			String sql = null;
			if(!PropagationEventType.CMD.toString().equals(eventType))
			{
				sql = StringUtils.replace(SQL_GET_EVENT, "{0}", "PROPAGATION_EVENT");	
			}
			else
			{
				sql = StringUtils.replace(SQL_GET_EVENT, "{0}", "PROPAGATION_EVENT_COMMAND");	
			}
			statement = connection.prepareStatement(sql);

			statement.setBigDecimal(1, id);

			rs = statement.executeQuery();
			
			if (rs.next()) {
				event.setEventId(rs.getBigDecimal("PROPAGATION_EVENT_ID"));	
				event.setCreatedTs(rs.getTimestamp("CREATED_TS"));
				event.setSourceSchemaName(rs.getString("SOURCE_SCHEMA_NAME"));
				event.setSourceTableName(rs.getString("SOURCE_TABLE_NAME"));
				event.setTargetSchemaName(rs.getString("TARGET_SCHEMA_NAME"));
				event.setTargetTableName(rs.getString("TARGET_TABLE_NAME"));

				event.setPrimaryKeyValueText(rs.getString("SOURCE_PRIMARY_KEY_VALUE"));
				event.setPrimaryKeyValueTextBeforeUpdate(rs.getString("SOURCE_PRIMARY_KEY_OLD_VALUE"));
				event.setTargetPrimaryKeyValueText(rs.getString("TARGET_PRIMARY_KEY_VALUE"));
				event.setTargetPrimaryKeyValueTextBeforeUpdate(rs.getString("TARGET_PRIMARY_KEY_OLD_VALUE"));
				event.setActionCode(rs.getString("ACTION_CODE"));
				event.setStatusCode(rs.getString("EVENT_STATUS_CODE"));
				event.setCompletedTs(rs.getTimestamp("LAST_UPDATED_TS"));
				event.setRetryCount(rs.getInt("RETRY_COUNT"));
				event.setExceptionText(rs.getString("EXCEPTION_TEXT"));
				
				event.setPreviousPropagationEventId(rs.getBigDecimal("PREVIOUS_PROPAGATION_EVENT_ID"));
				event.setOriginalPropagationEventId(rs.getBigDecimal("ORIGINAL_PROPAGATION_EVENT_ID"));
				event.setEventType(rs.getString("EVENT_TYPE"));
				if(event.getEventType() != null)
				{
					event.setEventType(event.getEventType().trim());
				}
			}
		} catch (SQLException e) {
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}

		return event;			
	}
	
	/**
	 * Reads one recovery row by id, including its effective time. Like getPropagationEvent, it
	 * returns an empty object rather than null when no row matches, and it attaches no mapping.
	 */
	public PropagationEventRecovery getPropagationEventRecovery(BigDecimal id) throws DAOException, SystemException
	{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs;
		PropagationEventRecovery event = new PropagationEventRecovery();
		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");

			statement = connection.prepareStatement(SQL_GET_EVENT_RECOVERY);

			statement.setBigDecimal(1, id);

			rs = statement.executeQuery();
			
			if (rs.next()) {
				event.setEventId(rs.getBigDecimal("PROPAGATION_EVENT_ID"));	
				event.setCreatedTs(rs.getTimestamp("CREATED_TS"));
				event.setSourceSchemaName(rs.getString("SOURCE_SCHEMA_NAME"));
				event.setSourceTableName(rs.getString("SOURCE_TABLE_NAME"));
				event.setTargetSchemaName(rs.getString("TARGET_SCHEMA_NAME"));
				event.setTargetTableName(rs.getString("TARGET_TABLE_NAME"));

				event.setPrimaryKeyValueText(rs.getString("SOURCE_PRIMARY_KEY_VALUE"));
				event.setPrimaryKeyValueTextBeforeUpdate(rs.getString("SOURCE_PRIMARY_KEY_OLD_VALUE"));
				event.setTargetPrimaryKeyValueText(rs.getString("TARGET_PRIMARY_KEY_VALUE"));
				event.setTargetPrimaryKeyValueTextBeforeUpdate(rs.getString("TARGET_PRIMARY_KEY_OLD_VALUE"));
				event.setActionCode(rs.getString("ACTION_CODE"));
				event.setStatusCode(rs.getString("EVENT_STATUS_CODE"));
				event.setCompletedTs(rs.getTimestamp("LAST_UPDATED_TS"));
				event.setRetryCount(rs.getInt("RETRY_COUNT"));
				event.setExceptionText(rs.getString("EXCEPTION_TEXT"));
				
				event.setRecoveryPropagationEventId(rs.getBigDecimal("RECOVERY_PROPAGATION_EVENT_ID"));
				event.setOriginalPropagationEventId(rs.getBigDecimal("ORIGINAL_PROPAGATION_EVENT_ID"));
				event.setEventType(rs.getString("EVENT_TYPE"));
				if(event.getEventType() != null)
				{
					event.setEventType(event.getEventType().trim());
				}
				event.setRecoveryEffectiveTs(rs.getTimestamp("RECOVERY_EFFECTIVE_TS"));
			}
		} catch (SQLException e) {
			throw new DAOException(e);
		} finally {
			close(statement, connection);
		}

		return event;			
	}	
}

/*
 * Reads replication events from REPLSYS.REPLICATION_EVENT on the "jdbc/customerService" data
 * source and applies row changes to the "jdbc/apolloReplication" data source. getSyscatColumns
 * builds the SyscatColumns that getReplicationRecordFromSource, insertRecord and updateRecord all
 * need to build and bind their SQL, so column metadata must be fetched before a source row is read
 * or written. futureEventExists and getPreviousEvent look at other events for the same schema,
 * table and key, and updateReplicationEventTable writes an event's status, retry count and error
 * text back. Each method opens its own connection and closes statement and connection in its
 * finally block, so no connection or transaction is shared between calls; only the static SQL
 * texts are shared.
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
 * Data access for events read as ReplicationProcessType.CSDBToApollo; every public method wraps
 * SQLException in DAOException after logging the SQL text, except duplicate inserts and
 * deleteRecord, which are handled differently below.
 */
public class CSDBReplicationDAO extends BaseDatabaseDAO 
                                implements ReplicationDAOConstants, ReplicationDAO {
	static final String CLASS_NAME = CSDBReplicationDAO.class.getName();
	static final Logger logger = Logger.getLogger(CSDBReplicationDAO.class);
	/**
	 * Shared empty result of getReplicationRecordFromSource when no source row exists; it is
	 * unmodifiable, so a caller that tries to put values into it gets
	 * UnsupportedOperationException instead of changing the shared instance.
	 */
	private static final Map<String, Object> EmptyMap = Collections.unmodifiableMap(new HashMap<String, Object>(0));

    
    /**
     * The column aliases here (eventId, actionCode, createdTs and so on) are the names
     * getReplicationEvents reads from the ResultSet, so an alias cannot be renamed without
     * changing that method too.
     */
    static final String GET_REPLICATION_EVENTS_SELECT = "select CREATED_TS createdTs, SOURCE_SCHEMA_NAME sourceSchemaName, " +
            "SOURCE_TABLE_NAME sourceTableName, ACTION_CODE actionCode, PRIMARY_KEY_VALUE primaryKey, " +
            "PRIMARY_KEY_OLD_VALUE oldPrimaryKey, EVENT_STATUS_CODE eventStatusCode, LAST_UPDATED_TS lastUpdatedTs, " +
            "RETRY_COUNT retryCount, EXECPTION_TEXT exceptionText, " +
            "REPLICATION_EVENT_ID eventId from REPLSYS.REPLICATION_EVENT" ;  
    
    /**
     * Besides ordering the query, this text is the anchor that getReplicationEvents searches for
     * to splice in the CREATED_TS filter, so it must appear exactly once in the query.
     */
    static  String GET_REPLICATION_EVENTS_ORDER = 
            " order by REPLICATION_EVENT_ID ";
    static  String FOR_FETCH_ONLY = 
            "for fetch only ";
    static  String FETCH_FIRST_ROWS_ONLY_1 = 
            "fetch first ";
    static  String FETCH_FIRST_ROWS_ONLY_2 = 
            " rows only ";
    
    /**
     * Selects events whose status is not CM, CX or SK, starting at the given event id inclusive,
     * in id order; the row limit is appended by buildSqlForGetReplicationEventsById.
     */
    static final String SQL_GET_REPLICATION_EVENTS_BY_ID = 
             GET_REPLICATION_EVENTS_SELECT
             + " where EVENT_STATUS_CODE NOT IN ('CM', 'CX', 'SK') and REPLICATION_EVENT_ID >= ? "
             + GET_REPLICATION_EVENTS_ORDER;
     
    /**
     * Reads column metadata for one table from the DB2 catalog in column-number order, which is
     * the order getSyscatColumns keeps in its column name list.
     */
    static final String SQL_GET_SOURCE_TABLE_COLUMN_META = 
                "select colno, colname, typename, length, scale, nulls from syscat.columns where " +
                " tabschema =? and tabname =? order by colno for fetch only";

    /**
     * Parameters are status, timestamp, retry count, exception text, then the event id used in the
     * where clause.
     */
    static final String SQL_UPDATE_REPLICATION_EVENT = 
                    "update REPLSYS.REPLICATION_EVENT set EVENT_STATUS_CODE =?, LAST_UPDATED_TS=?, " +
                    "RETRY_COUNT =?, EXECPTION_TEXT=? where REPLICATION_EVENT_ID =?";
    /**
     * Takes seven parameters: the event id as an exclusive lower bound, two action codes, schema,
     * table, and the same key twice so a later event matches whether the key is its current or its
     * old value; only whether a row exists is used.
     */
    static final String SQL_GET_FUTURE_REPLICATION_EVENTS = 
            GET_REPLICATION_EVENTS_SELECT
            + " where REPLICATION_EVENT_ID > ? " +
            	"\tand ACTION_CODE in (?, ?) " +
            	" and SOURCE_SCHEMA_NAME = ? " +
            	"\tand SOURCE_TABLE_NAME = ? " +
            	"\tand (PRIMARY_KEY_VALUE = ? or PRIMARY_KEY_OLD_VALUE = ?) " +
            	" FETCH FIRST 1 ROW ONLY for fetch only ";
    /**
     * Finds the nearest earlier event for one key within the window lower bound inclusive to event
     * id exclusive, newest first, returning at most one row; parameters 1 and 2 are the window
     * bounds.
     */
    static final String SQL_GET_PREVIOUS_REPLICATION_EVENT = 
        	"select ACTION_CODE, PRIMARY_KEY_VALUE, PRIMARY_KEY_OLD_VALUE, REPLICATION_EVENT_ID, EVENT_STATUS_CODE from REPLSYS.REPLICATION_EVENT where REPLICATION_EVENT_ID < ? " +
    	   "   and REPLICATION_EVENT_ID >= ? " +
        	"   and SOURCE_SCHEMA_NAME = ? " +
        	"   and SOURCE_TABLE_NAME = ? " +
        	"   and PRIMARY_KEY_VALUE = ? " + 
        	" order by REPLICATION_EVENT_ID desc FETCH FIRST 1 ROW ONLY for fetch only";
    static final BigDecimal ZERO_EVENT_ID = new BigDecimal(0);
    
    
    
	//
	// Constructors
	//
	public CSDBReplicationDAO() {
		super();
	}
    /**
     * For example 500 gives "... order by REPLICATION_EVENT_ID fetch first 500 rows only for fetch
     * only", the limit being concatenated into the text rather than bound.
     */
    public String buildSqlForGetReplicationEventsById(int maxRows) {
    	// append max rows to SQL
    	return SQL_GET_REPLICATION_EVENTS_BY_ID +
    			FETCH_FIRST_ROWS_ONLY_1 + maxRows + FETCH_FIRST_ROWS_ONLY_2 + FOR_FETCH_ONLY;
    }
    
	@Override
	public List<ReplicationEvent> getReplicationEvents(BigDecimal eventId, 
			Integer maxRows, Integer eventsOlderThanXSeconds)
			throws DAOException, SystemException {
		// A null maxRows falls back to 500 rows.
		String sql = buildSqlForGetReplicationEventsById(maxRows == null ? 500 : maxRows);
		if (eventsOlderThanXSeconds != null && eventsOlderThanXSeconds.intValue() > 0) {
			// Inserting the filter just before the order clause makes the timestamp the second
			// parameter, so the same condition is checked again when binding.
			sql = sql.replace(GET_REPLICATION_EVENTS_ORDER, " and CREATED_TS <= ? " + GET_REPLICATION_EVENTS_ORDER);
		}
    	Connection connection = null;
        PreparedStatement stmt = null;
        List<ReplicationEvent> events = null;
        try {
        	connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = connection.prepareStatement(sql);
            // A null eventId is read as 0, so the query then starts from the lowest event id.
            stmt.setBigDecimal(1, eventId==null?ZERO_EVENT_ID:eventId);
            if (eventsOlderThanXSeconds != null && eventsOlderThanXSeconds.intValue() > 0) {
            	// The cutoff is now minus the given seconds; for 60 seconds it is the current time
            	// less 60000 ms, so only events created at or before that moment are returned.
            	stmt.setTimestamp(2, new Timestamp(System.currentTimeMillis() - eventsOlderThanXSeconds.longValue() * 1000L));
            }
            ResultSet rs = stmt.executeQuery();
            // When the query returns no rows the result is an empty list.
            if (rs != null) {
            	events = new ArrayList<ReplicationEvent>();
            	while (rs.next()) {
            		ReplicationEvent event = new ReplicationEvent(ReplicationProcessType.CSDBToApollo);
            		event.setEventId(rs.getBigDecimal("eventId"));
            		event.setActionCode(rs.getString("actionCode"));
            		event.setCreatedTs(rs.getTimestamp("createdTs"));
            		// The last-updated timestamp of the row is stored as the event's completed
            		// timestamp.
            		event.setCompletedTs(rs.getTimestamp("lastUpdatedTs"));
                    event.setPrimaryKeyValueText(rs.getString("primaryKey"));
                    event.setPrimaryKeyValueTextBeforeUpdate(rs.getString("oldPrimaryKey"));
                    event.setSourceSchemaName(rs.getString("sourceSchemaName"));
                    event.setSourceTableName(rs.getString("sourceTableName"));
                    event.setRetryCount(rs.getInt("retryCount"));
                    event.setStatusCode(rs.getString("eventStatusCode"));
                    event.setExceptionText(rs.getString("exceptionText"));
	                events.add(event);
            	}
            }
        } catch (SQLException e) {
        	logger.error("GetReplicationEvents: SQL Failed = " + sql, e);
            throw new DAOException(e);
        } finally {
        	close(stmt, connection);
        }
        return events;
	}
    
    @Override
    public SyscatColumns getSyscatColumns(String schemaName, String tableName)
            throws DAOException, SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        
        Map<String, ReplicationSourceColumnDetails> columnDetailsMap = new HashMap<String, ReplicationSourceColumnDetails>();
    
        try {
            // Catalog reads use a read-uncommitted connection, as do the other source-side
            // lookups.
            connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            statement = connection.prepareStatement(SQL_GET_SOURCE_TABLE_COLUMN_META);
            statement.setString(1, schemaName);
            statement.setString(2, tableName);
            resultSet = statement.executeQuery();
            List<String> columnNames = new ArrayList<String>();
            while (resultSet.next()) {
                ReplicationSourceColumnDetails columnDetails = new ReplicationSourceColumnDetails();
                // Blank or padded column names are trimmed, and the trimmed name is used both as
                // the map key and in the ordered name list.
                String colName = StringUtils.trimToNull(resultSet.getString("colname"));
                columnDetails.setColName(colName);
                columnDetails.setColNo(JdbcHelper.getInteger(resultSet, "colno"));
                columnDetails.setLength(JdbcHelper.getInteger(resultSet, "length"));
                columnDetails.setTypeName(resultSet.getString("typename").trim());
                columnDetails.setNulls(resultSet.getString("nulls"));
                columnDetails.setScale(JdbcHelper.getInteger(resultSet, "scale"));
                
                columnDetailsMap.put(colName, columnDetails);
                // The list keeps the colno order of the query, which the map alone would lose.
                columnNames.add(colName);
            }
            // A table with no catalog rows, such as a wrong schema or table name, is reported as a
            // DAOException instead of an empty SyscatColumns.
            if (columnDetailsMap.size() == 0) {
                throw new DAOException("Cannot find syscat columns");
            }
            SyscatColumns syscatColumns = new SyscatColumns();
            syscatColumns.setTableName(tableName);
            syscatColumns.setSchemaName(schemaName);
            syscatColumns.setColumnDetails(columnDetailsMap);
            syscatColumns.setColumnNames(columnNames);
            return syscatColumns;
        } catch (SQLException e) {
            logger.error("getSyscatColumns: SQL Failed = " + SQL_GET_SOURCE_TABLE_COLUMN_META + "\nschemaName = " + schemaName + ", tableName = " + tableName, e);
            throw new DAOException(e);
        } finally {
            close(statement, connection);
        }
    }

    @Override
    public int updateRecord(ReplicationTable replicationTable,
            SyscatColumns syscatColumns,
            Map<String, Object> valuesMap,
            String key) throws DAOException, SystemException {
        
        PreparedStatement statement = null;
        Connection connection = null;
        
        // The SQL is built from the table, its columns and the key before any connection is
        // opened.
        String updateSQL = ReplicationDAOUtil.buildUpdateSQL(replicationTable, syscatColumns, key);
        
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/apolloReplication");
            statement = connection.prepareStatement(updateSQL);

            // Values are bound from valuesMap by the same SyscatColumns that shaped the SQL, so
            // both must describe the same table.
            ReplicationDAOUtil.setStatementParameters(statement, syscatColumns, valuesMap);
            // Returns the JDBC update count, which is 0 when no row matches the key.
            return statement.executeUpdate();

        } catch (SQLException e) {
            logger.error("updateRecord failed, SQL = " + updateSQL, e);
            throw new DAOException(e);
        } finally {
            close(statement, connection);
        }
    }

    @Override
    public int insertRecord(ReplicationTable replicationTable,
            SyscatColumns syscatColumns,
            Map<String, Object> valuesMap,
            String key) throws DAOException,
            DuplicateRecordException, SystemException {

        int result = 0;
        PreparedStatement statement = null;
        Connection connection = null;
        String insertSQL = ReplicationDAOUtil.buildInsertSQL(replicationTable, syscatColumns);
        
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/apolloReplication");
            statement = connection.prepareStatement(insertSQL);
            
            ReplicationDAOUtil.setStatementParameters(statement, syscatColumns, valuesMap);
            result = statement.executeUpdate();
        } catch (SQLException e) {
            // A duplicate-key error code becomes DuplicateRecordException without being logged, so
            // the caller can tell an existing row from other failures.
            if (e.getErrorCode() == DUPLICATE_ROW_ERROR) {
                throw new DuplicateRecordException(e);
            } else {
                logger.error("insertRecord failed, SQL = " + insertSQL, e);
                throw new DAOException(e);
            }
        } finally {
            close(statement, connection);
        }
        return result;
    }

    @Override
    public int deleteRecord(ReplicationTable replicationTable,
            ReplicationEvent event, boolean isPrevious) 
            throws DAOException, SystemException {
        
        PreparedStatement statement = null;
        Connection connection = null;
        // isPrevious selects the key value from before the update instead of the current one; the
        // key is put into the SQL text, and no parameters are bound afterwards.
        String deleteSQL = ReplicationDAOUtil.buildDeleteSQL(replicationTable,isPrevious? event.getPrimaryKeyValueTextBeforeUpdate():event.getPrimaryKeyValueText());
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/apolloReplication");
            statement = connection.prepareStatement(deleteSQL.toString());
            return statement.executeUpdate();
        } catch (SQLException e) {
            logger.error("deleteRecord failed, SQL = " + deleteSQL, e);
            // Only the message of the SQLException is carried into the DAOException, not the
            // exception itself.
            throw new DAOException(" error in deleteRecord " + e.getMessage());
        } finally {
            close(statement, connection);
        }
    }
    
    @Override
    public void updateReplicationEventTable(ReplicationEvent event) 
            throws DAOException, SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            statement = connection.prepareStatement(SQL_UPDATE_REPLICATION_EVENT);
            
            // The last-updated timestamp is the time of this call, not a time carried by the
            // event.
            Date newDate = new Date();
            statement.setString(1, event.getStatusCode());
            statement.setTimestamp(2, new Timestamp(newDate.getTime()));
            statement.setInt(3, event.getRetryCount());
            // the following column can be null
            if (event.getExceptionText() == null) {
            	// A missing exception text is written as an empty string.
            	statement.setString(4, "");
            } else {
            	// Longer texts are cut to the first EXCPTXT_SIZE characters; shorter or equal ones
            	// are written as they are.
            	String exceptionText = event.getExceptionText().length()<=EXCPTXT_SIZE?event.getExceptionText()
            		:event.getExceptionText().substring(0,EXCPTXT_SIZE);
                statement.setString(4, exceptionText);
            }
            statement.setBigDecimal(5, event.getEventId());
            
            statement.executeUpdate();
        } catch (SQLException e) {
            logger.error("Fail to updateReplicationEventTable, SQL = " + SQL_UPDATE_REPLICATION_EVENT + "status = " + event.getStatusCode() + ", " +
            		"eventId = " + event.getEventId(), e);
            throw new DAOException(e);
        } finally {
            close(statement, connection);
        }
    }

    @Override
    public Map<String, Object> getReplicationRecordFromSource(
            ReplicationTable replicationTable,
            SyscatColumns syscatColumns,
            ReplicationEvent event) throws DAOException, SystemException {
        
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        
        // The select is built from the event, the table settings and the column metadata, and
        // binds no parameters.
        String sourceReplicationSQL = ReplicationDAOUtil.buildGetSourceDataSQL(event, replicationTable, syscatColumns);
        
        try {
            connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            statement = connection.prepareStatement(sourceReplicationSQL);

            resultSet = statement.executeQuery();
            // Only the first row is parsed into a map of values; any further rows are ignored.
            if (resultSet.next()) {
                Map<String, Object> result = ReplicationDAOUtil.parseSourceRecord(resultSet, syscatColumns);
                resultSet.close();
                return result;
            } else {
                // No matching source row gives the shared empty map, which a caller can test with
                // isEmpty.
                return EmptyMap;
            }
        } catch (SQLException e) {
            logger.error("Fail to getReplicationRecordFromSource, SQL = " + sourceReplicationSQL, e);
            throw new DAOException(e);
        } finally {
            close(statement, connection);
        }
    }
    @Override
	public boolean futureEventExists(ReplicationEvent event, String actionCode1, String actionCode2) 
    		throws SystemException, DAOException {
    	boolean eventsExist = false;
    	PreparedStatement statement = null;
        ResultSet resultSet = null;
        Connection connection = null;
        try {
            connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            // The action codes are passed in by the caller, so the same query can look for any two
            // kinds of later event.
            String sqlString = SQL_GET_FUTURE_REPLICATION_EVENTS;
            statement = connection.prepareStatement(sqlString);
            statement.setBigDecimal(1,event.getEventId());
            statement.setString(2, actionCode1);
            statement.setString(3, actionCode2);
            statement.setString(4, event.getSourceSchemaName());
            statement.setString(5, event.getSourceTableName());
            statement.setString(6, event.getPrimaryKeyValueText());
            // The key is bound twice so that parameter 6 matches the current key column and
            // parameter 7 matches the old key column.
            statement.setString(7, event.getPrimaryKeyValueText());
            resultSet = statement.executeQuery();

            // One row is enough, since the query already fetches at most one.
            if (resultSet.next()) {
            	eventsExist = true;
            }
        } catch (SQLException e) {
            logger.error("futureEventExists: SQL Failed = " + SQL_GET_FUTURE_REPLICATION_EVENTS, e);
            throw new DAOException(e);
        } finally {
            
            close(statement, connection);
        }
        return eventsExist;
    }
	

	
	@Override
	public ReplicationEvent getPreviousEvent (BigDecimal eventId, 
			String sourceSchemaName, String sourceTableName,
			String primaryKeyValueText, 
			Integer numEventsToLookBack, Integer numLookBackAttempts) 
					throws SystemException, DAOException {
		PreparedStatement statement = null;
        ResultSet resultSet = null;
        Connection connection = null;
        ReplicationEvent previousEvent=null;
        try {
            connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            // Adding zero gives a BigDecimal of the same value to start the search window from.
            BigDecimal currentEventId = eventId.add(BigDecimal.ZERO);
            String sqlString = SQL_GET_PREVIOUS_REPLICATION_EVENT;
            statement = connection.prepareStatement(sqlString);

            // Schema, table and key stay the same across attempts; only the window bounds in
            // parameters 1 and 2 are bound again on each pass.
            statement.setString(3,sourceSchemaName);
            statement.setString(4, sourceTableName);
            statement.setString(5, primaryKeyValueText);
            // Searches back in windows of numEventsToLookBack ids; for eventId 1000, 100 and 3
            // attempts the windows are 900 to 1000, then 800 to 900, then 700 to 800, stopping at
            // the first hit, and null is returned if all windows are empty.
            for (int i=0; i < numLookBackAttempts; i++) {
                statement.setBigDecimal(1,currentEventId);
                BigDecimal lookBackEventId = currentEventId.subtract(new BigDecimal(numEventsToLookBack));
                // The lower bound is clamped at 0; for eventId 50 with a look-back of 100 the
                // window is 0 to 50.
                if (lookBackEventId.compareTo(BigDecimal.ZERO)==-1) {
                	lookBackEventId = BigDecimal.ZERO;
                }
                statement.setBigDecimal(2,lookBackEventId);
            	resultSet = statement.executeQuery();
                if (resultSet.next()) {
                	previousEvent = new ReplicationEvent(ReplicationProcessType.CSDBToApollo);
                	previousEvent.setActionCode(resultSet.getString(1));
                	previousEvent.setPrimaryKeyValueText(resultSet.getString(2));
                	previousEvent.setPrimaryKeyValueTextBeforeUpdate(resultSet.getString(3));
                	previousEvent.setEventId(resultSet.getBigDecimal(4));
                	previousEvent.setStatusCode(resultSet.getString(5));
                    // one is found, do not make any more attempts.
                	i = numLookBackAttempts;
                	resultSet.close();
                } else {
                	resultSet.close();
                	if (lookBackEventId.compareTo(BigDecimal.ZERO)==1) {
                		// The next window's upper bound is this window's lower bound, which the
                		// next query excludes, so windows do not overlap.
                		currentEventId = lookBackEventId.add(BigDecimal.ZERO);
                	} else {
                		// already looked back to event id 0, stop looking
                		i = numLookBackAttempts;
                	}
                }
            }
        } catch (SQLException e) {
            logger.error("Fail to getPreviousEvent, SQL = " + SQL_GET_PREVIOUS_REPLICATION_EVENT);
            throw new DAOException(e);
        } finally {
            
            close(statement, connection);
        }
		return previousEvent;
	}

    /**
     * Prints the event, catalog, previous-event, future-event and update SQL texts to standard
     * output without connecting to a database.
     */
    public static void main(String[] args) throws Exception {
    	CSDBReplicationDAO dao = new CSDBReplicationDAO();
    	System.out.println(dao.buildSqlForGetReplicationEventsById(500));
    	System.out.println(SQL_GET_SOURCE_TABLE_COLUMN_META);
    	System.out.println("select ACTION_CODE, PRIMARY_KEY_VALUE, PRIMARY_KEY_OLD_VALUE, REPLICATION_EVENT_ID, EVENT_STATUS_CODE from REPLSYS.REPLICATION_EVENT where REPLICATION_EVENT_ID < ?    and REPLICATION_EVENT_ID >= ?    and SOURCE_SCHEMA_NAME = ?    and SOURCE_TABLE_NAME = ?    and PRIMARY_KEY_VALUE = ?  order by REPLICATION_EVENT_ID desc FETCH FIRST 1 ROW ONLY for fetch only");
    	
    	System.out.println(SQL_GET_FUTURE_REPLICATION_EVENTS);
    	
    	System.out.println(SQL_UPDATE_REPLICATION_EVENT);
    }

}

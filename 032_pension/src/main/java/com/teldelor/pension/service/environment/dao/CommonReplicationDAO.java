/*
 * Reads and advances the replication control row kept per process code in the REPLSYS schema, and
 * loads the per-table replication settings, all through static methods that ask for
 * jdbc/customerService connections. getReplicationControl returns the status and the last event
 * and last command ids for a process type, and the update methods store new ids. The two-id
 * updates put the expected old id in the where clause, so the row stays as it is when the stored
 * id differs. Each method opens its own connection and closes it in finally, so calls share
 * nothing beyond the logger.
 */
package com.teldelor.pension.service.environment.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.environment.valueobject.ReplicationControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.util.JdbcHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Extends BaseDatabaseDAO, from which getDefaultConnection, getReadUncommittedConnection and close
 * are inherited, and implements ReplicationDAOConstants for the schema prefix used in the SQL
 * strings; every method is static, so no instance is needed.
 */
public class CommonReplicationDAO extends BaseDatabaseDAO implements ReplicationDAOConstants {

    /**
     * Constant for the logger.
     */
    private static final Logger logger = Logger.getLogger(CommonReplicationDAO.class);

    /**
     * Constant for the replication class name.
     */
    private static final String CLASS_NAME = CommonReplicationDAO.class.getName();

    /**
     * Get ReplicationControl SQL.
     */
    private static final String GET_REPLICATION_CONTROL_SQL =
        "select replication_status_code, last_event_processed_id, last_command_processed_id from " +
        REPLICA_SYS_SCHAMA_NAME + "REPLICATION_CONTROL where REPLICATION_PROCESS_CODE=? for fetch only";

    /**
     * update ReplicationtControl SQL.
     */
    private static final String UPDATE_REPLICATION_CONTROL_SQL =
        "update " + REPLICA_SYS_SCHAMA_NAME + "REPLICATION_CONTROL " +
        "set last_event_processed_id=? where REPLICATION_PROCESS_CODE=?";

    /**
     * update ReplicationtControl SQL. Update the target control table countaing the last event_ID processed successfully.            
     * using the old event id as a check and if they dont match, dont do the update. Return 0 affected rows if no match            
     */
    private static final String UPDATE_REPLICATION_CONTROL_WITH_OLD_ID_SQL =
        "update " + REPLICA_SYS_SCHAMA_NAME + "REPLICATION_CONTROL " +
        "set last_event_processed_id=? where last_event_processed_id = ? and REPLICATION_PROCESS_CODE=?" ;
    
    /**
     * update control table command index id.
     */
    private static final String UPDATE_REPLICATION_CONTROL_LAST_COMMAND_PROCESSED_ID =
        "update " + REPLICA_SYS_SCHAMA_NAME + "REPLICATION_CONTROL " +
        "set last_command_processed_id = ? where last_command_processed_id = ? and REPLICATION_PROCESS_CODE = ?";
 
    /**
     * Get ReplicationTable SQL.
     */
    private static final String GET_TABLE_DETAILS_SQL =
        "select primary_key_list, continue_if_failed_ind " +
        ", source_schema_name, source_table_name, target_schema_name, target_table_name, " +
        "replication_status_code from replsys.replication_table " +
        "where source_schema_name =? and source_table_name =? for fetch only";

    
    /**
     * Get the current replication staus from control table.
     * 
     * @param processType
     * @return ReplicationControl
     * @throws SystemException
     */
    public static ReplicationControl getReplicationControl(ReplicationProcessType processType) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getReplicationControl");
        }
        
        // Stays null when no row has the given process code, so callers receive null rather than
        // an exception for an unknown code.
        ReplicationControl replicationControl = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        Connection connection = null;
        
        try {
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Prepared Stetement: " + GET_REPLICATION_CONTROL_SQL);
            }
            // The default connection is used here and in the updates, while getReplicationTable
            // asks for a read-uncommitted one.
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            statement = connection.prepareStatement(GET_REPLICATION_CONTROL_SQL);
            //set parameter
            statement.setString(1, processType.getCode());
            resultSet = statement.executeQuery();
            // Only the first row is read; if several rows shared one process code, the rest would
            // be ignored.
            if (resultSet.next()) {
                replicationControl = new ReplicationControl();
                replicationControl.setReplicationStatusCode(resultSet.getString("replication_status_code"));
                // getBigDecimal gives null for an SQL NULL column, so a NULL event or command id
                // reaches the caller as a null BigDecimal.
                replicationControl.setLastEventProcessedId(resultSet.getBigDecimal("last_event_processed_id"));
                // The process type is taken from the argument, since the query does not select
                // REPLICATION_PROCESS_CODE.
                replicationControl.setProcessType(processType);
                replicationControl.setLastCommandProcessedId(resultSet.getBigDecimal("last_command_processed_id"));
            } 
        } catch (SQLException e) {
            logger.error("Fail to get replication control, SQL = " + GET_REPLICATION_CONTROL_SQL);
            // The SQLException is passed as the cause of a SystemException, after the SQL text is
            // logged above.
            throw new SystemException(e, "Failed during GET_REPLICATION_CONTROL_SQL");
        } finally {
            // Runs whether the query succeeds or throws, so the connection is handed to close in
            // both cases.
            close(statement, connection);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getReplicationControl");
        }
        return replicationControl;
    }

    
    /**
     * Call to update replication control.
     * 
     * @param eventId
     * @param processType
     * @throws SystemException
     */
    public static void updateReplicationControl(BigDecimal eventId, ReplicationProcessType processType) throws SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        int result = 0;
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            statement = connection.prepareStatement(UPDATE_REPLICATION_CONTROL_SQL);
            // The new id is written unconditionally; unlike the three-argument overload, the
            // stored value is not compared first.
            statement.setBigDecimal(1, eventId);
            statement.setString(2, processType.getCode());
            result = statement.executeUpdate();
            // Exactly one row must change: 0 rows means no control row for the process code, and 2
            // or more means the code is not unique; both throw. This SystemException is not an
            // SQLException, so it passes the catch below and reaches the caller after finally
            // closes the connection.
            if (result != 1) {
                throw new SystemException("Update control table failed, eventId = " 
                        + eventId + ", sourceDatabaseCode =" + processType);
            }
        } catch(SQLException e) {
            logger.error("Fail to update replication control, SQL = " + UPDATE_REPLICATION_CONTROL_SQL);
            throw new SystemException(e, "Fail to update the replication Control Table, eventId = " 
                    + eventId + ", sourceDatabaseCode =" + processType);
        } finally {
            close(statement, connection);
        }  
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- replicate");
        }        
    }
    
    /**
     * Update replication control with previous Event ID. This is to prevent overwritting later events.
     * @param newEventId
     * @param oldEventId
     * @param processType
     * @throws SystemException
     */
    public static void updateReplicationControl(BigDecimal newEventId, BigDecimal oldEventId,
            ReplicationProcessType processType) throws SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            // The old id acts as a compare-and-set guard: with stored 100, old 100 and new 150 the
            // row becomes 150, but with stored 120 and old 100 no row matches and 120 stays.
            statement = connection.prepareStatement(UPDATE_REPLICATION_CONTROL_WITH_OLD_ID_SQL);
            statement.setBigDecimal(1, newEventId);
            statement.setBigDecimal(2, oldEventId );
            statement.setString(3, processType.getCode());
            // The affected-row count is not read, so a guard mismatch returns normally with
            // nothing changed.
            statement.executeUpdate();
        } catch (SQLException e) {
            logger.error("Fail to update replication control, SQL = " 
                    + UPDATE_REPLICATION_CONTROL_WITH_OLD_ID_SQL);                
            throw new SystemException(e, "Fail to update the replication Control Table, eventId = " +
                newEventId + " oldEventId = " + oldEventId + ", sourceDatabaseCode =" + processType);
        } finally {
            close(statement, connection);
        }
    }
    
    /**
     * Update last_command_processed_id in replication_control table
     * @param newEventId
     * @param oldEventId
     * @param processType
     * @throws SystemException
     */
    public static void updateReplicationControlLastCommandProcessedId(BigDecimal newEventId,
            BigDecimal oldEventId,
            ReplicationProcessType processType) throws SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            // Same guarded pattern on the command column: the values named newEventId and
            // oldEventId are written to and compared with last_command_processed_id, and
            // last_event_processed_id is left as it is.
            statement = connection.prepareStatement(UPDATE_REPLICATION_CONTROL_LAST_COMMAND_PROCESSED_ID);
            statement.setBigDecimal(1, newEventId);
            statement.setBigDecimal(2, oldEventId);
            statement.setString(3, processType.getCode());
            // As in the event-id update, zero matched rows are not reported to the caller.
            statement.executeUpdate();
        } catch (SQLException e) {
            logger.error("Fail to update LAST_COMMAND_PROCESSED_ID in replication control, SQL = "
                    + UPDATE_REPLICATION_CONTROL_LAST_COMMAND_PROCESSED_ID);
            throw new SystemException(e, "Fail to update the LAST_COMMAND_PROCESSED_ID in replication Control Table, eventId = "
                    + newEventId + " oldEventId = " + oldEventId + ", processType =" + processType);
        } finally {
            close(statement, connection);
        }
    }
    
    
    /**
     * Get the ReplicationTable information from Table.
     * 
     * @param sourceSchemaName
     * @param sourceTableName
     * @return ReplicationTable
     * @throws DAOException
     * @throws SystemException
     */
    public static ReplicationTable getReplicationTable(String sourceSchemaName, String sourceTableName) 
            throws DAOException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("enter <- getReplicationTable");
        }

        ResultSet resultSet = null;
        Connection connection = null;
        PreparedStatement statement = null;
        
        if (logger.isDebugEnabled()) {
            logger.debug("Calling  " + GET_TABLE_DETAILS_SQL);
        }        
        try {
            // Unlike the control-table methods, this lookup obtains its connection through
            // getReadUncommittedConnection.
            connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            statement = connection.prepareStatement(GET_TABLE_DETAILS_SQL);
            statement.setString(1, sourceSchemaName);
            statement.setString(2, sourceTableName);

            resultSet = statement.executeQuery();
            
            if(resultSet.next()) {
                ReplicationTable result = new ReplicationTable();
                // JdbcHelper.getBoolean converts the indicator column, with false given as its
                // last argument.
                result.setContinueIfFailedInd(JdbcHelper.getBoolean(resultSet,
                        "continue_if_failed_ind", false));
                // trimToNull strips padding and maps blank text to null, e.g. 'ACCT_ID   ' becomes
                // 'ACCT_ID' and '   ' becomes null; the primary key list stored here is later
                // placed into SQL text by ReplicationDAOUtil.
                result.setPrimaryKeyList(StringUtils.trimToNull(resultSet.getString("primary_key_list")));
                result.setSourceSchemaName(StringUtils.trimToNull(resultSet.getString("source_schema_name")));
                result.setSourceTableName(StringUtils.trimToNull(resultSet.getString("source_table_name")));
                result.setTargetSchemaName(StringUtils.trimToNull(resultSet.getString("target_schema_name")));
                result.setTargetTableName(StringUtils.trimToNull(resultSet.getString("target_table_name")));
                result.setReplicationStatusCode(StringUtils.trimToNull(resultSet.getString("replication_status_code")));
                
                if (logger.isDebugEnabled()) {
                    logger.debug("exit <-getReplicationTable");
                }
                
                // Returning from inside try still runs finally, so the connection is closed on
                // this path too.
                return result;
            } else {
                // A missing settings row is an error here, unlike getReplicationControl which
                // returns null; DAOException is not an SQLException, so it skips the catch below.
                throw new DAOException("Cannot find corresponding replication table: " 
                        + sourceSchemaName + "." + sourceTableName);
            }
        
        } catch (SQLException e) {
            logger.error("Fail to ReplicationTable infomration, SQL = " + GET_TABLE_DETAILS_SQL);
            // Only the cause goes into the DAOException, so the failing SQL text is recorded just
            // in the log line above.
            throw new DAOException(e);
        } finally {
        	close(statement, connection);
        }
    }
    
    /**
     * Prints three of the SQL strings to standard output with their schema prefixes already joined
     * in; the two guarded update statements are not printed.
     */
    public static void main(String[] args) {
        System.out.println(GET_REPLICATION_CONTROL_SQL);
        System.out.println(UPDATE_REPLICATION_CONTROL_SQL);
        System.out.println(GET_TABLE_DETAILS_SQL);
    }

}

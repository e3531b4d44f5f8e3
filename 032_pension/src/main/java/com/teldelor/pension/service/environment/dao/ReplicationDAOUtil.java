/*
 * Builds the SQL used to copy a source row into a target table, and carries column values from a
 * source result set into a map and from that map into statement parameters. The column-based
 * builders, parseSourceRecord and setStatementParameters all iterate SyscatColumns.getColumnNames,
 * and the n-th '?' in an insert or update is bound from the n-th name of that iteration. Target
 * schema, table and key column come from ReplicationTable, and key values go into where clauses as
 * text. parseSourceRecord reads a row selected with the column list of buildGetSourceDataSQL, and
 * setStatementParameters binds that map into a statement from buildInsertSQL or buildUpdateSQL.
 */
package com.teldelor.pension.service.environment.dao;

import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationSourceColumnDetails;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.service.environment.valueobject.SyscatColumns;

import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds no state but the logger; every method is static and works only on its arguments and the
 * JDBC objects passed in.
 */
public class ReplicationDAOUtil {

    private static Logger logger = Logger.getLogger(ReplicationDAOUtil.class);

    /**
     * Returns 'delete from S.T where K = v' with the key text appended as given, so a character
     * key must already include its quotes; e.g. TGT, ACCT, key list ACCT_ID and key 42 give
     * 'delete from TGT.ACCT where ACCT_ID = 42'.
     */
    public static String buildDeleteSQL(ReplicationTable replicationTable, String key) {
        
        StringBuffer baseDeleteSQL = new StringBuffer();
        StringBuffer deleteSQL = new StringBuffer();
        baseDeleteSQL.append("delete from ")
                .append(replicationTable.getTargetSchemaName())
                .append(".").append(replicationTable.getTargetTableName())
                .append(" where ")
                .append(replicationTable.getPrimaryKeyList())
                .append(" = ");
        deleteSQL.append(baseDeleteSQL.toString())
                .append(key);
        return deleteSQL.toString();
    }
    
    /**
     * This is used to create the SQL for getting the event specific data from the source database.
     * 
     * @param event
     * @param replicationTable
     * @param syscatColumns
     * @return getSourceDataSQL
     */
    public static String buildGetSourceDataSQL(ReplicationEvent event, 
            ReplicationTable replicationTable, SyscatColumns syscatColumns) 
    {
        
        StringBuffer colNames = new StringBuffer();
        int i = 0;
        
        // i counts the names already written so a comma precedes every name but the first: columns
        // A, B, C give 'A,B,C'. An empty column list leaves nothing between select and from.
        for(String columnName : syscatColumns.getColumnNames()) {
            if(i > 0) {
                colNames.append(",");
            }            
            colNames.append(columnName);
            i++;
        }
        // Schema and table come from the event, the key column from replicationTable and the key
        // value from the event's primary key text, appended as given; e.g. 'select A,B from
        // SRC.ACCT where ACCT_ID = 42 for fetch only'.
        return "select " + colNames + " from "
                + event.getSourceSchemaName() + "." + event.getSourceTableName() 
                + " where " 
                + replicationTable.getPrimaryKeyList() + " = "
                + event.getPrimaryKeyValueText() + " for fetch only";
        
    }
    
    /**
     * This is used to create an insert SQL statement for the given replication table.
     * 
     * @param replicationTable
     * @param syscatColumns
     * @return insertSQLStartingClause + columns + insertSQLMiddleClause + values + insertSQLEndClause
     */
    public static String buildInsertSQL(ReplicationTable replicationTable, SyscatColumns syscatColumns) {
        String insertSQLStartingClause = "insert into " + replicationTable.getTargetSchemaName() 
                                            + "." + replicationTable.getTargetTableName() + " (";
        String insertSQLMiddleClause = ")VALUES(";
        String insertSQLEndClause = ")";
        StringBuffer columns = new StringBuffer();
        StringBuffer values = new StringBuffer();
        StringBuffer insertSQL = new StringBuffer();

        int i = 0;
        // Each column adds one name and one '?' in iteration order, which is the order
        // setStatementParameters binds values; columns A and B on TGT.ACCT give 'insert into
        // TGT.ACCT (A,B)VALUES(?,?)'.
        for (String columnName : syscatColumns.getColumnNames()) {
            if(i > 0) {
                columns.append(",");
                values.append(",");
            }
            columns.append(columnName);
            values.append("?");
            i++;
        }
        insertSQL.append(insertSQLStartingClause)
                 .append(columns.toString())
                 .append(insertSQLMiddleClause)
                 .append(values)
                 .append(insertSQLEndClause);
        return insertSQL.toString();
    }

    /**
     * This is used to create an update SQL statement for the given replication table.
     * 
     * @param replicationTable
     * @param syscatColumns
     * @param primaryKeyValueText
     * @return updateSQL
     */
    public static String buildUpdateSQL(ReplicationTable replicationTable, 
            SyscatColumns syscatColumns, String primaryKeyValueText) {

        String updateStartSQL = "update " + replicationTable.getTargetSchemaName() + "."
                                    + replicationTable.getTargetTableName() + " set ";
        
        
        StringBuffer updateMiddleSQL = new StringBuffer();
        StringBuffer updateSQL = new StringBuffer();
        int i = 0;
        
        // Every listed column gets 'name=?', including the key column if it is in the list, while
        // the where clause uses the literal key text; columns A, B and key 42 give 'update
        // TGT.ACCT set A=?,B=? where ACCT_ID = 42'.
        for(String columnName : syscatColumns.getColumnNames()) {
            if(i > 0) {
                updateMiddleSQL.append(",");
            }
            updateMiddleSQL.append(columnName).append("=?");
            i++;
        }
        updateSQL.append(updateStartSQL)
                 .append(updateMiddleSQL.toString())
                 .append(" where ")
                 .append(replicationTable.getPrimaryKeyList())
                 .append(" = ")
                 .append(primaryKeyValueText);
        
        return updateSQL.toString();
    }
    
    /**
     * This method parses the record fetched from the source database and then creates
     * values which need to be set in update/insert statment to execute on right columns.
     * 
     * @param resultSet
     * @param syscatColumns
     * @return Map<String, Object>
     * @throws SQLException
     */
    public static Map<String, Object> parseSourceRecord(ResultSet resultSet,
                    SyscatColumns syscatColumns) throws SQLException 
    {
        if (logger.isDebugEnabled()) {
            logger.debug("enter <- parseApolloRecord") ;
        }
        // Every listed column gets an entry, so a later get by name returns null both for SQL NULL
        // and for type names not handled below.
        Map<String, Object> valueMap = new HashMap<String, Object>();
        
        for(String columnName : syscatColumns.getColumnNames()) {
            Object columnValue = null; 

            ReplicationSourceColumnDetails details = 
                syscatColumns.getColumnDetails().get(columnName);
            // Type names are trimmed before comparison, so padded names such as 'DECIMAL  ' still
            // match; a type name not listed below leaves columnValue null.
            if("CHARACTER".equals(StringUtils.trimToNull(details.getTypeName()))) {
                columnValue = resultSet.getString(columnName);
            } else if("VARCHAR".equals(StringUtils.trimToNull(details.getTypeName()))) {
                columnValue = resultSet.getString(columnName);
            } else if("LONG_VARCHAR".equals(StringUtils.trimToNull(details.getTypeName()))) {
                columnValue = resultSet.getString(columnName);
            } else if("DECIMAL".equals(StringUtils.trimToNull(details.getTypeName()))) {
                columnValue = resultSet.getBigDecimal(columnName);
            } else if("FLOAT".equals(StringUtils.trimToNull(details.getTypeName()))) {
                // getFloat's result is autoboxed to Float, the type setStatementParameters casts
                // back to.
                columnValue = resultSet.getFloat(columnName);
            } else if("DATE".equals(StringUtils.trimToNull(details.getTypeName()))) {
                columnValue = resultSet.getDate(columnName);
            } else if("TIME".equals(StringUtils.trimToNull(details.getTypeName()))) {
                columnValue = resultSet.getTime(columnName);
            } else if("TIMESTAMP".equals(StringUtils.trimToNull(details.getTypeName()))) {
                columnValue = resultSet.getTimestamp(columnName);
            } else if("INTEGER".equals(StringUtils.trimToNull(details.getTypeName()))) {
                // INTEGER and SMALLINT are both stored as Integer, matching the Integer casts in
                // setStatementParameters.
                columnValue = resultSet.getInt(columnName);
            } else if("SMALLINT".equals(StringUtils.trimToNull(details.getTypeName()))) {
                columnValue = resultSet.getInt(columnName);
            }   else if("BLOB".equals(StringUtils.trimToNull(details.getTypeName()))) {
                columnValue = resultSet.getBlob(columnName);
            }  else if("CLOB".equals(StringUtils.trimToNull(details.getTypeName()))) {
                columnValue = resultSet.getClob(columnName);
            } 

            // getInt and getFloat return 0 for SQL NULL, so wasNull, which reports on the last
            // column read, turns that 0 back into null; e.g. a NULL INTEGER read as 0 is stored as
            // null. Object getters already return null and skip this check.
            if((columnValue != null) && (resultSet.wasNull())) {
                columnValue = null;
            }
            valueMap.put(columnName, columnValue);            
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- parseApolloRecord") ;
        }
        return valueMap;
    }
    
    /**
     * This method  set the parsed values.
     * 
     * @param statement
     * @param syscatColumns
     * @param valuesMap
     * @throws SQLException
     */
    public static void setStatementParameters(PreparedStatement statement,
                                  SyscatColumns syscatColumns, 
                                  Map<String, Object> valuesMap) throws SQLException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("enter <- setStatementParameters");
        }
        // JDBC parameter indexes start at 1; j advances once per listed column, and the key in the
        // where clause is literal text, not a '?', so the indexes line up with buildInsertSQL and
        // buildUpdateSQL.
        int j = 1;
        
        for(String columnName : syscatColumns.getColumnNames()) {
            
            ReplicationSourceColumnDetails details = 
                syscatColumns.getColumnDetails().get(columnName);
            // A column missing from the map reads as null, the same as a column whose value was
            // NULL.
            Object value = valuesMap.get(columnName);
            
            // Uses trim() rather than trimToNull, so every type name must be non-null here.
            if("CHARACTER".equals(details.getTypeName().trim())) {
                statement.setString(j, (String)value);
            } else if("VARCHAR".equals(details.getTypeName().trim())) {
                statement.setString(j, (String)value);
            } else if("LONG_VARCHAR".equals(details.getTypeName().trim())) {
                statement.setString(j, (String)value);
            } else if("DECIMAL".equals(details.getTypeName().trim())) {
                statement.setBigDecimal(j, (BigDecimal)value);
            } else if("FLOAT".equals(details.getTypeName().trim())) {
                // Unboxing a null Float for the primitive setter would throw NullPointerException,
                // so a null goes through setNull with the SQL type instead.
                if(value != null) {
                    statement.setFloat(j, (Float)value);
                } else {
                    statement.setNull(j, Types.FLOAT);
                }
            } else if("DATE".equals(details.getTypeName().trim())) {
                statement.setDate(j, (Date)value);
            } else if("TIME".equals(details.getTypeName().trim())) {
                statement.setTime(j, (Time)value);
            } else if("TIMESTAMP".equals(details.getTypeName().trim())) {
                statement.setTimestamp(j, (Timestamp)value);
            } else if("INTEGER".equals(details.getTypeName().trim())) {
                if(value != null) {
                    statement.setInt(j, (Integer)value);
                } else {
                    statement.setNull(j, Types.INTEGER);
                }
            } else if("SMALLINT".equals(details.getTypeName().trim())) {
                // SMALLINT values are bound with setInt from the Integer that parseSourceRecord
                // stored, and NULL as Types.SMALLINT.
                if(value != null) {
                    statement.setInt(j, (Integer)value);
                } else {
                    statement.setNull(j, Types.SMALLINT);
                }
            } else if("BLOB".equals(details.getTypeName().trim())) {
                statement.setBlob(j, (Blob)value);
            } else if("CLOB".equals(details.getTypeName().trim())) {
                statement.setClob(j, (Clob)value);
            } 
            // Incremented even when no branch matched, so later columns keep their positions.
            j++;
        }
        if (logger.isDebugEnabled()) {
            logger.debug("enter <- setStatementParameters");
        }
        
    }
}

/*
 * Reads and updates rows of the EZK100.BUSINESS_PARM name/value table over JDBC. getConnection
 * picks the connection source: the static localDatasource when it is non-null, otherwise the base
 * class's default connection for "jdbc/customerService". Each public method opens its own
 * connection, runs one prepared statement, and releases the statement and connection in a finally
 * block through the inherited close. SQL errors are wrapped in SystemException. Because
 * localDatasource is static, setLocalDatasource affects every instance and must be called before
 * the queries it should govern.
 */
package com.teldelor.pension.service.environment.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.log.LogUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class BusinessParameterDAO extends BaseDatabaseDAO {
  
  private static final String className = BusinessParameterDAO.class
  .getName();
  
  private Logger logger = Logger.getLogger(BusinessParameterDAO.class);
  
  private static final String SQL_SELECT_BUSINESS_PARM = "SELECT BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE, BUSINESS_PARAMETER_FORMAT FROM EZK100.BUSINESS_PARM FOR FETCH ONLY";
  
  private static final String SQL_SELECT_ONE_BUSINESS_PARM = "SELECT BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE, BUSINESS_PARAMETER_FORMAT FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = ? FOR FETCH ONLY";
  
  private static final String SQL_UPDATE_BUSINESS_PARM = " update EZK100.BUSINESS_PARM set BUSINESS_PARAMETER_VALUE = ? where BUSINESS_PARAMETER_NAME = ? ";
  
  /**
   * If set to non-null, then this DataSource will be used exclusively. If null, the default connection is used.
   */
  private static DataSource localDatasource = null;
  
  
  
  /**
   * Any exception while obtaining the connection, checked or unchecked, is wrapped in a
   * SystemException, so callers handle a single exception type.
   */
  protected static Connection getConnection() throws SystemException {
    Connection conn = null;
    
    try {
      // The static field is read on every call, so a later setLocalDatasource takes effect on the
      // next query made by any instance.
      if (BusinessParameterDAO.localDatasource != null) {
        conn = BusinessParameterDAO.localDatasource.getConnection();
        
      } else {
        conn = getDefaultConnection(className, "jdbc/customerService");
        
      }
    } catch (Exception e) {
      throw new SystemException(e, "getConnection:: Error in retrieving DB connection");
      
    }
    
    return conn;
    
  }
  
  /**
   * Sets the DataSource to be used for the connection. If set to a non-null value, then this DataSource will be used
   * exclusively. Otherwise, the default connection is used.
   * 
   * @param aDataSource -
   *            The DataSource to be used for database connections. If <code>null</code>, then no DataSource is used,
   *            and the default connection is used.
   */
  public static void setLocalDatasource(final DataSource aDataSource) {
    localDatasource = aDataSource;
    
  }
  
  /**
   * Loads every row into a map from parameter name to value, both trimmed. An empty table gives an
   * empty map. The FORMAT column is selected but never read.
   */
  public Map<String, String> selectBusinessParm() throws SystemException {
    final String methodName = "getBusinessParamMap";
    LogUtility.logEntry(logger,methodName);
    final HashMap<String, String> businessParmHashMap = new HashMap<String, String>();
    Connection dbConn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    try {
      dbConn = getConnection();
      stmt = dbConn.prepareStatement(SQL_SELECT_BUSINESS_PARM);
      rs = stmt.executeQuery();
      while (rs.next()) {
        // Trimming means a stored name "  X " becomes the key "X", so lookups must use trimmed
        // names. If two rows share a trimmed name, the later row overwrites the earlier one, and
        // the query has no ORDER BY to fix which row comes later.
        businessParmHashMap.put(rs.getString("BUSINESS_PARAMETER_NAME").trim(), rs.getString("BUSINESS_PARAMETER_VALUE").trim());
        
      }
      rs.close();
    } catch (SQLException se) {
      throw new SystemException(se, "Exception in selectBusinessParm BusinessParameterDAO is >>>>.");
      
    } finally {
      close(stmt, dbConn);
      
    }
    LogUtility.logExit(logger,methodName);
    
    return businessParmHashMap;
    
  }
  
  /**
   * Returns the trimmed value of the first matching row. It returns null when no row matches or
   * when the value is blank, so "  " gives null and " 30 " gives "30".
   */
  public String getBusinessParm(final String paramName) throws SystemException {
    final String methodName = "getBusinessParm";
    LogUtility.logEntry(logger,methodName);
    Connection dbConn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String paramValue = null;
    
    try {
      dbConn = getConnection();
      stmt = dbConn.prepareStatement(SQL_SELECT_ONE_BUSINESS_PARM);
      stmt.setString(1, paramName);
      rs = stmt.executeQuery();
      // Only the first row is read; any further rows with the same name are ignored.
      if (rs.next()) {
        paramValue = StringUtils.trimToNull(rs.getString("BUSINESS_PARAMETER_VALUE"));
      }
      rs.close();
    } catch (SQLException se) {
      throw new SystemException(se, "Exception in selectBusinessParm BusinessParameterDAO is >>>>.");
      
    } finally {
      close(stmt, dbConn);
      
    }
    LogUtility.logExit(logger,methodName);
    return paramValue;
    
  }
  
  /**
   * Update the BusinessParmValues.
   * 
   * @param businessParameterName
   * @param businessParameterValue
   * @throws SystemException
   */
  
  
  public void updateBusinessParamValue(final String businessParameterName,
      final String businessParameterValue) throws SystemException {
    final String methodName = "updateBusinessParamValue";
    LogUtility.logEntry(logger,methodName);
    Connection dbConn = null;
    PreparedStatement stmt = null;
    
    
    try {
      dbConn = getConnection();
      stmt = dbConn.prepareStatement(SQL_UPDATE_BUSINESS_PARM);
      // The value is bound to the first placeholder and the name to the second, matching the order
      // in the SQL; swapping them would write the name into the value column.
      stmt.setString(1, businessParameterValue);
      stmt.setString(2, businessParameterName);
      // The update count is ignored, so a name with no matching row changes nothing and raises no
      // error.
      stmt.executeUpdate();
      
    } catch (SQLException e) {
      throw new SystemException(e, "Exception in updating the BusinessParm Values");
      
    } finally {
      close(stmt, dbConn);
    }
    
    LogUtility.logExit(logger,methodName);
  }
  
}

/*
 * Reads and writes rows of the STP100.WORKFLOW_SUBMISSION table through static methods, so there
 * is no instance state and no required call order. Each data method gets its own pooled connection
 * from getConnectionSTP and binds its inputs through setParam. It runs one statement and, for
 * reads, copies each row's six columns into a new WorkflowSubmission. Any SQLException is rethrown
 * as a DAOException whose message carries the inputs, and the finally block closes the statement
 * and connection whether or not the call succeeded. The database clock, not the JVM, supplies the
 * creation and status-change timestamps.
 */
package com.teldelor.pension.service.awd.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.awd.valueobject.WorkflowSubmission;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class WorkflowSubmissionDAO extends BaseDatabaseDAO {
	
	private static final String className = WorkflowSubmissionDAO.class.getName(); 
    public static final Logger logger = Logger.getLogger(WorkflowSubmissionDAO.class);

	/**
	 * The three fragments are joined straight onto a base query by buildSqlForMaxRows, so their
	 * leading and trailing spaces are what keep the keywords apart.
	 */
	private static String FOR_FETCH_ONLY = "FOR FETCH ONLY ";
	private static String FETCH_FIRST_ROWS_ONLY_1 = "FETCH FIRST ";
	private static String FETCH_FIRST_ROWS_ONLY_2 = " ROWS ONLY ";
	
	/**
	 * COUNT(*) yields exactly one row even when nothing matches, so the caller always gets a
	 * number back, zero when the id is free.
	 */
	private static final String CHECK_IF_SUBMISSION_EXISTS_QUERY = "SELECT COUNT(*) FROM STP100.WORKFLOW_SUBMISSION WHERE WORKFLOW_SUBMISSION_ID = ? FOR READ ONLY ";
	/**
	 * Both timestamps come from the database's current timestamp, leaving only id, status and file
	 * name as bind parameters. LAST_UPDATED_TS is not part of this insert.
	 */
	private static final String INSERT_WORKFLOW_SUBMISSION_SQL = "INSERT INTO STP100.WORKFLOW_SUBMISSION(WORKFLOW_SUBMISSION_ID,"
			+ "WORKFLOW_SUBMISSION_STATUS_CD,WORKFLOW_SUBMISSION_STATUS_TS,IMPORT_FILE_NAME,CREATED_TS) "
			+ "VALUES(?,?,current timestamp,?,current timestamp)";
	/**
	 * Bind order is status first, then id, matching the SET clause before the WHERE clause. One
	 * statement stamps both the status-change time and the last-updated time.
	 */
	private static final String UPDATE_WORKFLOW_SUBMISSION_SQL = "UPDATE STP100.WORKFLOW_SUBMISSION "
			+ "SET WORKFLOW_SUBMISSION_STATUS_CD = ?, LAST_UPDATED_TS = current timestamp, "
			+ "WORKFLOW_SUBMISSION_STATUS_TS = current timestamp WHERE WORKFLOW_SUBMISSION_ID = ?";
	/**
	 * Carries no row limit or read-only clause itself because buildSqlForMaxRows appends them,
	 * which is why the string ends in a space. Rows come back oldest status change first.
	 */
	private static final String SELECT_WORKFLOW_SUBMISSION_SQL = "SELECT WORKFLOW_SUBMISSION_ID,"
			+ "WORKFLOW_SUBMISSION_STATUS_CD,WORKFLOW_SUBMISSION_STATUS_TS,IMPORT_FILE_NAME,CREATED_TS, LAST_UPDATED_TS "
			+ "FROM STP100.WORKFLOW_SUBMISSION  "
			+ "WHERE WORKFLOW_SUBMISSION_STATUS_CD = ? ORDER BY WORKFLOW_SUBMISSION_STATUS_TS ASC ";
	private static final String SELECT_WORKFLOW_SUBMISSION_ID_SQL = "SELECT WORKFLOW_SUBMISSION_ID,"
			+ "WORKFLOW_SUBMISSION_STATUS_CD,WORKFLOW_SUBMISSION_STATUS_TS,IMPORT_FILE_NAME,CREATED_TS,LAST_UPDATED_TS "
			+ "FROM STP100.WORKFLOW_SUBMISSION  WHERE WORKFLOW_SUBMISSION_ID = ? FOR READ ONLY";
	/**
	 * The two IN placeholders are filled with fixed status codes by
	 * getWorkflowSubmissionIdsByCutoffTime. With no ORDER BY, row order is left to the database.
	 */
	private static final String SELECT_WORKFLOW_SUBMISSION_QUERY = "SELECT WORKFLOW_SUBMISSION_ID,WORKFLOW_SUBMISSION_STATUS_CD,"
			+ "WORKFLOW_SUBMISSION_STATUS_TS,IMPORT_FILE_NAME,CREATED_TS,LAST_UPDATED_TS "
			+ "FROM STP100.WORKFLOW_SUBMISSION "
			+ "WHERE WORKFLOW_SUBMISSION_STATUS_CD IN (?,?) AND WORKFLOW_SUBMISSION_STATUS_TS < ? FOR READ ONLY";
	
	
	/**
	 * Get a connection from the pool
	 * @return Connection a database connection
	 */
	public static Connection getConnectionSTP() throws SystemException, SQLException {
		Connection con = null;
		// Every connection comes from the same pooled data source name. Each caller in this class
		// closes the connection in its own finally block.
		con = getDefaultConnection(className, "jdbc/customerService");
		return(con);
	}
	
	/**
	 * The row count is written into the SQL text rather than bound as a parameter. For example, a
	 * base query ending "ASC " with maxRows 10 becomes "... ASC FETCH FIRST 10 ROWS ONLY FOR FETCH
	 * ONLY ". The base query must end with a space or the first keyword would run into it.
	 */
	private static String buildSqlForMaxRows(String sql, int maxRows) {
		StringBuffer sqlBuffer = new StringBuffer();
		sqlBuffer.append(sql);
		sqlBuffer.append(FETCH_FIRST_ROWS_ONLY_1);
		sqlBuffer.append(maxRows);
		sqlBuffer.append(FETCH_FIRST_ROWS_ONLY_2);
		sqlBuffer.append(FOR_FETCH_ONLY);

		return (sqlBuffer.toString());
		
	}
	
	/**
	 * Returns true when at least one row carries the given id, and false otherwise. A null id is
	 * bound as SQL NULL, and since "= NULL" matches no row under SQL rules, the result is then
	 * false.
	 */
	public static boolean isWorkflowSubmissionIdInUse(String workflowSubmissionId) throws DAOException, SystemException {
		Connection stpConn = null;
		ResultSet rs = null;
        PreparedStatement selectPrepStatment = null;
        boolean workflowSubmissionIdInUse = false;
        
        if (logger.isDebugEnabled()) {
            logger.debug("Entered -> WorkflowSubmissionDAO.isWorkflowSubmissionIdInUse()");
        }
        try {
        	stpConn = getConnectionSTP();
        	selectPrepStatment = stpConn.prepareStatement(CHECK_IF_SUBMISSION_EXISTS_QUERY);

        	setParam(selectPrepStatment, 1, workflowSubmissionId, String.class);
            
        	if (logger.isDebugEnabled()) { 
                logger.debug("Executing sqlQuery select query >> " + CHECK_IF_SUBMISSION_EXISTS_QUERY );
            }
            rs = selectPrepStatment.executeQuery();
            
            if (rs != null) {
                while (rs.next()) {
                    // Reads the lone count column by the label "1", because COUNT(*) has no alias
                    // in the query. Any count above zero marks the id as taken.
                    int rows = rs.getInt("1");
                    if (rows > 0) {
                    	workflowSubmissionIdInUse = true;
                    }
                }
            }

            logger.debug("select CHECK_IF_SUBMISSION_EXISTS_QUERY successful");
            if (logger.isDebugEnabled()) {
                logger.debug("Exit <- WorkflowSubmissionDAO.isWorkflowSubmissionIdInUse()");
            }
        } 
        catch (SQLException e)
        {
            throw new DAOException("Problem occurred during call to WorkflowSubmissionDAO.isWorkflowSubmissionIdInUse(" + workflowSubmissionId + ").", e);
        }    
        finally {
            close(selectPrepStatment, stpConn);
        }

        return workflowSubmissionIdInUse;
	}


	/**
	 * Binds id, status code and import file name in that order; the post-increment on index keeps
	 * them aligned with the three placeholders. A failed insert, such as one rejected by the
	 * database, comes back as a DAOException listing all three values.
	 */
	public static void insertWorkflowSubmission(WorkflowSubmission workflowSubmission) throws DAOException, SystemException {
		Connection stpConn = null;
        PreparedStatement insertPrepStatment = null;
        int index = 1;
        
        if (logger.isDebugEnabled()) {
            logger.debug("Entered -> WorkflowSubmissionDAO.insertWorkflowSubmission()");
        }
        
        try {
        	stpConn = getConnectionSTP();
        	insertPrepStatment = stpConn.prepareStatement(INSERT_WORKFLOW_SUBMISSION_SQL);
        	
        	setParam(insertPrepStatment, index++, workflowSubmission.getWorkFlowSubmissionId(), String.class);
            setParam(insertPrepStatment, index++, workflowSubmission.getWorkFlowStatusCode(), String.class);
            setParam(insertPrepStatment, index++, workflowSubmission.getImportFileName(), String.class);

        	if (logger.isDebugEnabled()) { 
                logger.debug("Executing INSERT_WORKFLOW_SUBMISSION_SQL insert query >> " + INSERT_WORKFLOW_SUBMISSION_SQL );
            }

        	// The affected-row count is only logged and never checked.
        	int insertedRows = insertPrepStatment.executeUpdate();
        	logger.debug("Insert to INSERT_WORKFLOW_SUBMISSION_SQL Table successful >> " + insertedRows);

        	if (logger.isDebugEnabled()) {
                logger.debug("Exit <- WorkflowSubmissionDAO.insertWorkflowSubmission()");
            }
        }
        catch (SQLException se)
        {   StringBuffer errorDetails = new StringBuffer(); 
        	errorDetails.append("Problem during call to WorkflowSubmissionDAO.insertWorkflowSubmission(). "); 
        	errorDetails.append("WorkFlowSubmissionId=" + workflowSubmission.getWorkFlowSubmissionId());
            errorDetails.append(", WorkFlowStatusCode=" + workflowSubmission.getWorkFlowStatusCode());
            errorDetails.append(", ImportFileName=" + workflowSubmission.getImportFileName());
        	throw new DAOException( errorDetails.toString(), se );
        }
        finally {
            close(insertPrepStatment, stpConn);
        }
	}


	/**
	 * Changes the status code of one submission and refreshes both of its timestamps. If no row
	 * has that id, executeUpdate returns zero and the method still returns normally, since the
	 * count is only logged.
	 */
	public static void updateWorkFlowStatusCodeForSubmissionId(String workflowSubmissionStatus, String workflowSubmissionId) throws DAOException, SystemException {
		Connection stpConn = null;
        PreparedStatement updatePrepStatment = null;
        
        if (logger.isDebugEnabled()) {
            logger.debug("Entered -> WorkflowSubmissionDAO.updateWorkFlowStatusCodeForSubmissionId()");
        }
		try {
        	stpConn = getConnectionSTP();
        	updatePrepStatment = stpConn.prepareStatement(UPDATE_WORKFLOW_SUBMISSION_SQL);
        	
        	setParam(updatePrepStatment, 1, workflowSubmissionStatus, String.class);
        	setParam(updatePrepStatment, 2, workflowSubmissionId, String.class);
        	
        	if (logger.isDebugEnabled()) {
                logger.debug(	"Executing UPDATE_WORKFLOW_SUBMISSION_SQL update query >> "
                		+ UPDATE_WORKFLOW_SUBMISSION_SQL );
            }
        	int updatedRows = updatePrepStatment.executeUpdate();
        	logger.debug("update to UPDATE_WORKFLOW_SUBMISSION_SQL Table successful >> " + updatedRows);
        	if (logger.isDebugEnabled()) {
                logger.debug("Exit <- WorkflowSubmissionDAO.updateWorkFlowStatusCodeForSubmissionId()");
            }
		}
        catch (SQLException se)
        {   StringBuffer errorDetails = new StringBuffer(); 
        	errorDetails.append("Problem during call to WorkflowSubmissionDAO.updateWorkFlowStatusCodeForSubmissionId(). "); 
        	errorDetails.append("WorkFlowStatusCode=" + workflowSubmissionStatus);
        	errorDetails.append(", WorkFlowSubmissionId=" + workflowSubmissionId);
        	throw new DAOException( errorDetails.toString(), se );
        }
        finally {
            close(updatePrepStatment, stpConn);
        }
	}


	/**
	 * Returns at most numberOfRecordsToFetch rows in the given status, oldest status change first,
	 * or an empty list when none match. A null count fails with NullPointerException when it is
	 * unboxed for buildSqlForMaxRows. That exception is not caught here, though the finally block
	 * still closes the connection.
	 */
	public static List<WorkflowSubmission> getWorkFlowSubmissions(
			String workflowStatusCode, Integer numberOfRecordsToFetch) throws DAOException, SystemException {
		
		Connection stpConn = null;
		ResultSet rs = null;
        PreparedStatement selectPrepStatment = null;
        // Created before the query runs, so a caller gets an empty list rather than null when no
        // row matches.
        List<WorkflowSubmission> workflowSubmissionList = new ArrayList<WorkflowSubmission>();
        WorkflowSubmission workflowSubmissionData = null;
        
        if (logger.isDebugEnabled()) {
            logger.debug("Entered -> WorkflowSubmissionDAO.getWorkFlowSubmissions()");
        }
		try {
        	stpConn = getConnectionSTP();
        	
        	String sqlQuery = buildSqlForMaxRows(SELECT_WORKFLOW_SUBMISSION_SQL, numberOfRecordsToFetch);
        	selectPrepStatment = stpConn.prepareStatement(sqlQuery);
        	
        	setParam(selectPrepStatment, 1, workflowStatusCode, String.class);
        	
        	if (logger.isDebugEnabled()) { 
                logger.debug("Executing sqlQuery select query >> " + sqlQuery );
            }
        	
            rs = selectPrepStatment.executeQuery();
            
            if (rs != null) {
                while (rs.next()) {
                	// A fresh object per row keeps the list entries independent. Timestamp columns
                	// that are NULL in the row arrive as null from getTimestamp.
                	workflowSubmissionData = new WorkflowSubmission();
                	
                	workflowSubmissionData.setWorkFlowSubmissionId(rs.getString("WORKFLOW_SUBMISSION_ID"));
                	workflowSubmissionData.setWorkFlowStatusCode(rs.getString("WORKFLOW_SUBMISSION_STATUS_CD"));
                	workflowSubmissionData.setWorkFlowStatusTS(rs.getTimestamp("WORKFLOW_SUBMISSION_STATUS_TS"));
                	workflowSubmissionData.setImportFileName(rs.getString("IMPORT_FILE_NAME"));
                	workflowSubmissionData.setCreatedTS(rs.getTimestamp("CREATED_TS"));
                	workflowSubmissionData.setLastUpdatedTS(rs.getTimestamp("LAST_UPDATED_TS"));
                	
                	workflowSubmissionList.add(workflowSubmissionData);                
                }
            }

            logger.debug("select sqlQuery successful");
            if (logger.isDebugEnabled()) {
                logger.debug("Exit <- WorkflowSubmissionDAO.getWorkFlowSubmissions()");
            }
		} catch (SQLException e) {
			StringBuffer errorDetails = new StringBuffer(); 
        	errorDetails.append("Problem during call to getWorkFlowSubmissions(). "); 
        	errorDetails.append("WorkFlowStatusCode=" + workflowStatusCode);
        	errorDetails.append(", NumberOfRecordsToFetch=" + numberOfRecordsToFetch);
        	throw new DAOException( errorDetails.toString(), e );
        }
        finally {
            close(selectPrepStatment, stpConn);
        }

		return workflowSubmissionList;
	}


	/**
	 * Returns null when no row has the id. The loop overwrites the object on each row, so if
	 * several rows matched, only the last one read would be returned.
	 */
	public static WorkflowSubmission getWorkflowSubmissionDetails(String workFlowSubmissionId) throws DAOException, SystemException {
		Connection stpConn = null;
		ResultSet rs = null;
        PreparedStatement selectPrepStatment = null;
        WorkflowSubmission workflowSubmissionData = null;
        
        if (logger.isDebugEnabled()) {
            logger.debug("Entered -> WorkflowSubmissionDAO.getWorkflowSubmissionDetails()");
        }
		try {
        	stpConn = getConnectionSTP();
        	
        	selectPrepStatment = stpConn.prepareStatement(SELECT_WORKFLOW_SUBMISSION_ID_SQL);
        	setParam(selectPrepStatment, 1, workFlowSubmissionId, String.class);
        	
        	if (logger.isDebugEnabled()) { 
                logger.debug("Executing SELECT_WORKFLOW_SUBMISSION_ID_SQL select query >> " + SELECT_WORKFLOW_SUBMISSION_ID_SQL );
            }
        	
            rs = selectPrepStatment.executeQuery();
            
            if (rs != null) {
                while (rs.next()) {
                	workflowSubmissionData = new WorkflowSubmission();
                	
                	workflowSubmissionData.setWorkFlowSubmissionId(rs.getString("WORKFLOW_SUBMISSION_ID"));
                	workflowSubmissionData.setWorkFlowStatusCode(rs.getString("WORKFLOW_SUBMISSION_STATUS_CD"));
                	workflowSubmissionData.setWorkFlowStatusTS(rs.getTimestamp("WORKFLOW_SUBMISSION_STATUS_TS"));
                	workflowSubmissionData.setImportFileName(rs.getString("IMPORT_FILE_NAME"));
                	workflowSubmissionData.setCreatedTS(rs.getTimestamp("CREATED_TS"));
                	workflowSubmissionData.setLastUpdatedTS(rs.getTimestamp("LAST_UPDATED_TS"));
                }
            }
            logger.debug("select sqlQuery successful");
            if (logger.isDebugEnabled()) {
                logger.debug("Exit <- WorkflowSubmissionDAO.getWorkflowSubmissionDetails()");
            }
		} catch (SQLException e) {
			StringBuffer errorDetails = new StringBuffer(); 
        	errorDetails.append("Problem during call to WorkflowSubmissionDAO.getWorkflowSubmissionDetails(). "); 
        	errorDetails.append("WorkFlowSubmissionId=" + workFlowSubmissionId);
        	throw new DAOException( errorDetails.toString(), e );
        }
        finally {
            close(selectPrepStatment, stpConn);
        }
		return workflowSubmissionData;
	}


	/**
	 * Collects every submission whose status code is "AR" or "IM" and whose status timestamp is
	 * strictly earlier than awdCutoffTS. A row stamped exactly at the cutoff is excluded. A null
	 * cutoff is bound as SQL NULL, so the comparison matches nothing and the list comes back
	 * empty.
	 */
	public static List<WorkflowSubmission> getWorkflowSubmissionIdsByCutoffTime(Timestamp awdCutoffTS)
			throws DAOException, SystemException {
		Connection stpConn = null;
        ResultSet rs = null;
        PreparedStatement selectPrepStatment = null;
        List<WorkflowSubmission> workflowSubmissionList = new ArrayList<WorkflowSubmission>();
        WorkflowSubmission workflowSubmissionData = null;        
        
        if (logger.isDebugEnabled()) {
            logger.debug("Entered -> WorkflowSubmissionDAO.getWorkflowSubmissionIdsByCutoffTime()");
        }
        
        try {
        	stpConn = getConnectionSTP();
        	selectPrepStatment = stpConn.prepareStatement(SELECT_WORKFLOW_SUBMISSION_QUERY);

        	// The literal codes fill the two IN placeholders, and index 3 takes the cutoff, in the
        	// order the placeholders appear in SELECT_WORKFLOW_SUBMISSION_QUERY.
        	setParam(selectPrepStatment, 1, "AR", String.class);
            setParam(selectPrepStatment, 2, "IM", String.class);
            setParam(selectPrepStatment, 3, awdCutoffTS, Timestamp.class);
            
            if (logger.isDebugEnabled()) {
                logger.debug(	"Executing SELECT_WORKFLOW_SUBMISSION_TABLR_QUERY select query >> "
                				+ SELECT_WORKFLOW_SUBMISSION_QUERY );
            }
            rs = selectPrepStatment.executeQuery();
            
            if (rs != null) {
                while (rs.next()) {
                	workflowSubmissionData = new WorkflowSubmission();
                	
                	workflowSubmissionData.setWorkFlowSubmissionId(rs.getString("WORKFLOW_SUBMISSION_ID"));
                	workflowSubmissionData.setWorkFlowStatusCode(rs.getString("WORKFLOW_SUBMISSION_STATUS_CD"));
                	workflowSubmissionData.setWorkFlowStatusTS(rs.getTimestamp("WORKFLOW_SUBMISSION_STATUS_TS"));
                	workflowSubmissionData.setImportFileName(rs.getString("IMPORT_FILE_NAME"));
                	workflowSubmissionData.setCreatedTS(rs.getTimestamp("CREATED_TS"));
                	workflowSubmissionData.setLastUpdatedTS(rs.getTimestamp("LAST_UPDATED_TS"));
                	
                	workflowSubmissionList.add(workflowSubmissionData);                
                }
            }

            logger.debug("select SELECT_WORKFLOW_SUBMISSION_TABLR_QUERY successful");
            if (logger.isDebugEnabled()) {
                logger.debug("Exit <- WorkflowSubmissionDAO.getWorkflowSubmissionIdsByCutoffTime()");
            }
        } 
        catch (SQLException e)
        {
            // The cutoff is concatenated into the message through its toString, which prints
            // "null" when no cutoff was given.
            throw new DAOException("Problem occurred during call to WorkflowSubmissionDAO.getWorkflowSubmissionIdsByCutoffTime(" + awdCutoffTS + ").", e);
        }    
        finally {
            close(selectPrepStatment, stpConn);
        }

		return workflowSubmissionList;
	}
	
	
	/**
	 * Picks the JDBC setter from clazz, not from the runtime type of value. The value must
	 * therefore be castable to that class, or a ClassCastException is thrown. Each branch sends a
	 * null value as a typed SQL NULL so the driver knows the column type. A clazz other than the
	 * six handled here matches no branch and leaves the parameter unbound.
	 */
	public static void setParam(PreparedStatement stmt, int index, Object value,
            Class clazz) throws SQLException
	{
	    if (clazz.equals(String.class)) {
	        if (value == null){
	            stmt.setNull(index, Types.VARCHAR);
	        }else {
	             stmt.setString(index, (String) value);
	        }
	        
	    } else if (clazz.equals(Date.class)) {
	        if (value == null){
	            stmt.setNull(index, Types.DATE);
	        }else {
	        
	            stmt.setDate(index, getSqlDate(value));
	        }
	        
	    } else if (clazz.equals(Integer.class)) {
	        if (value == null){
	            stmt.setNull(index, Types.INTEGER);
	        }else {
	        
	            stmt.setInt(index, ((Integer)value).intValue());
	        }
	        
	    } else if (clazz.equals(BigDecimal.class)) {
	        if (value == null){
	            stmt.setNull(index, Types.DECIMAL);
	        }else {
	        
	            stmt.setBigDecimal(index, (BigDecimal) value);
	        }
	    } else if (clazz.equals(Character.class)){

            // A Character is bound as a one-character string with setString, while a null one is
            // declared as CHAR.
            if (value == null){
                stmt.setNull(index, Types.CHAR);
            }else {
            
                stmt.setString(index, ((Character) value).toString());
            }
        }else if(clazz.equals(Timestamp.class))
        {
            if (value == null){
                stmt.setNull(index, Types.TIMESTAMP);
            }else { 
            	stmt.setTimestamp(index, (Timestamp) value);
            }
            
        }
	}
	
	
	
	/**
	 * Returns a trimmed copy, or an empty string for null, so callers never receive null. For
	 * example, "  ab " becomes "ab", and null becomes "".
	 */
	public static String handleNull(String str) {
        if (str != null) {
            return new String(str.trim());
        }
        return new String("");
    }
}

/*
 * Writes one log message as a row in one of five database tables, choosing the table from marker
 * text found in the message. Each public logRecord call stores the application id and connection,
 * createPreparedStatement builds a schema-qualified INSERT into the matching statement field, and
 * writeLogRecordToDb runs the matching set method to bind parameters before executing. The
 * statement fields, connection and applicationId are per-instance state that each call overwrites.
 * createPreparedStatement must therefore run before writeLogRecordToDb, because every set method
 * binds into a statement field that only it assigns. The trace content and error dump length
 * limits are static and shared by all instances, and are read from database metadata on first use.
 */
package com.teldelor.pension.util.log;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;

import javax.sql.DataSource;

import org.apache.log4j.Level;
import org.apache.log4j.spi.LoggingEvent;

/**
 * This is the bean worker class that supports all the writer layout in mrl
 * loggers
 */

public class MrlLoggerBeanWorker {
    /**
     * Bound in place of null or blank text values, so those columns receive an empty string rather
     * than SQL NULL.
     */
    private static final String EMPTY_STRING_ATTRIBUTE = "";

    private static final int EMPTY_TRANSACTION_CODE = 0;

    /**
     * createPreparedStatement appends the schema name and then one of the suffixes below; each
     * suffix starts with a dot, so schema "LOG" gives "INSERT INTO LOG.EL_TRACE(...)".
     */
    private static final String INSERT_PREFIX = "INSERT INTO ";
    
    /**
     * Ten placeholders, bound by setTxnLogSQL for messages containing "ServiceLogRecord:".
     */
    private static final String INTERACTION_LOG_SQL = ".EL_TRANSACTION(ts_date, ts_millisec, user_identity, session_id, application_name, transaction_id, transaction_name, transaction_result, transaction_data, logging_point) values(?,?,?,?,?,?,?,?,?,?)";
    
    /**
     * Four placeholders, bound by setBusTxnLogSQL for messages containing "TransactionLogRecord:".
     */
    private static final String BUSINESS_TRANSACTION_LOG_SQL = ".BL_ACTIVITY(ts_date, ts_millisec, application_id, tran_type_id) values(?,?,?,?)";

    /**
     * Nine placeholders, bound by whichever of the three setTraceLogSQL overloads
     * writeLogRecordToDb selects.
     */
    private static final String TRACE_LOG_SQL = ".EL_TRACE(ts_date, ts_millisec, levelx, host_name, app_id, thread_name, class_name, method_name, content) values(?,?,?,?,?,?,?,?,?)";

    /**
     * Eleven placeholders, bound by setErrorLogSQL; the eleventh, dump, is cut to dumpMaxSize.
     */
    private static final String ERROR_LOG_SQL = ".EL_ERROR(ts_date, ts_millisec, user_identity, session_id, application_name, transaction_id, exception_name, class_name, method_name, error_text, dump) values(?,?,?,?,?,?,?,?,?,?,?)";
    
    /**
     * Ten placeholders, bound by setPerformanceLogSQL.
     */
    private static final String PERFORMANCE_LOG_SQL = ".EL_PERFORMANCE(ts_date, ts_millisec, user_identity, session_id, application_name, transaction_id, check_point_type, status, comment_text, perfinfo_object) values(?,?,?,?,?,?,?,?,?,?)";
    
    /**
     * Maximum length kept for trace content. It stays null until setContentColumnSize fills it,
     * and it is shared by every instance because it is static.
     */
    private static Integer contentMaxSize = null;
    
    /**
     * Maximum length kept for the error dump column; it is filled together with contentMaxSize.
     */
    private static Integer dumpMaxSize = null;
    
    /**
     * Keys are log4j Level.toInt() values; values are the 0..6 codes written to the levelx column.
     */
    private static final HashMap levels = new HashMap(7);
    
    /**
     * Only one of the five statement fields is prepared per logRecord call; closePreparedStatement
     * closes whichever are non-null.
     */
    private PreparedStatement traceLogPrepStmt = null;
    
    private PreparedStatement txnLogPrepStmt = null;
    
    private PreparedStatement busTxnLogPrepStmt = null;

    private PreparedStatement errorLogPrepStmt = null;
    
    private PreparedStatement performanceLogPrepStmt = null;

    /**
     * Either taken from the DataSource by getJDBCConnection or passed in by the caller. It is used
     * both to prepare statements and to read the table metadata.
     */
    private Connection connection = null;
    
    /**
     * Overwritten by both logRecord methods before anything is bound. It is written as text in
     * most tables, but setBusTxnLogSQL parses it as an int.
     */
    private String applicationId = "EZk";
    
    static {
        // The codes rise from OFF (0) to ALL (6). For example, a WARN event is stored as 3.
        try {
            levels.put(Level.OFF.toInt(), new Integer(0));
            levels.put(Level.FATAL.toInt(), new Integer(1));
            levels.put(Level.ERROR.toInt(), new Integer(2));
            levels.put(Level.WARN.toInt(), new Integer(3));
            levels.put(Level.INFO.toInt(), new Integer(4));
            levels.put(Level.DEBUG.toInt(), new Integer(5));
            levels.put(Level.ALL.toInt(), new Integer(6));
        } catch (Exception e) {}
      }
    
    /**
     * Sets the statement parameters information for trace log record
     */
    private void setTraceLogSQL(Object object,
            LoggingEvent event, String cloneName) throws SQLException {

        try {
            // Must run before the truncation below, because contentMaxSize is null until this call
            // fills it.
            setContentColumnSize();
            traceLogPrepStmt.setTimestamp(1,
                    new Timestamp(event.timeStamp));
            // Stores the millisecond part of the event time separately; an event at x.123 seconds
            // gives 123.
            traceLogPrepStmt.setInt(2,
                    getMillisOfTime(new Timestamp(event.timeStamp)));
            traceLogPrepStmt.setInt(3,
                    getTraceLevel(event.getLevel()));
            // The clone name is written to the host_name column.
            traceLogPrepStmt.setString(4, cloneName);
            traceLogPrepStmt.setString(5, applicationId);
            
            // A null or whitespace-only thread name is stored as an empty string; the class and
            // method names below follow the same rule.
            if (event.getThreadName() == null
                    || event.getThreadName().trim().length() == 0) {
                traceLogPrepStmt.setString(6,
                        EMPTY_STRING_ATTRIBUTE);
            } else {
                traceLogPrepStmt.setString(6, event.getThreadName());
            }
                       
            if (event.getLocationInformation().getClassName() == null
                    || event.getLocationInformation().getClassName().trim()
                            .length() == 0) {
                traceLogPrepStmt.setString(7,
                        EMPTY_STRING_ATTRIBUTE);
            } else {
                traceLogPrepStmt.setString(7, event
                        .getLocationInformation().getClassName());
            }

            if (event.getLocationInformation().getMethodName() == null
                    || event.getLocationInformation().getMethodName().trim()
                            .length() == 0) {
                traceLogPrepStmt.setString(8,
                        EMPTY_STRING_ATTRIBUTE);
            } else {
                traceLogPrepStmt.setString(8, event
                        .getLocationInformation().getMethodName());
            }

            // Keeps at most contentMaxSize characters. With the default of 4000, a 5000-character
            // message is stored as its first 4000 characters.
            if (object != null) {
                String content = object.toString().substring(
                        0,
                        (object.toString().length() > contentMaxSize
                                .intValue() ? contentMaxSize.intValue() : object
                                .toString().length()));
                traceLogPrepStmt.setString(9, content);
            } else {
                traceLogPrepStmt.setString(9,
                        "No log message text supplied");
            }
            
        } catch (SQLException sqlEx) {
            throw sqlEx;
        }
    }
    
    /**
     * Sets the statement parameters information for trace log record
     */
    private void setTraceLogSQL(Object object) throws SQLException {

        try {
        	// First line in the file is the time stamp (System.getProperty("line.separator"))
        	// Second line of the file is the clone name
        	// Third line onwards is the trace info
        	String messageText = (String)object;
        	
        	// Text layout: millis, separator, clone name, separator, body. If there is no
        	// separator, endPsn is -1 and the substring call throws.
        	int endPsn = messageText.indexOf(System.getProperty("line.separator"));
        	String milliSecondStr = messageText.substring(0, endPsn); 
        	
        	long milliSeconds = 0;
        	try {
        		// A first line that is not a number falls back to the current time instead of
        		// failing the write.
        		milliSeconds = Long.parseLong(milliSecondStr);
        	} catch (Exception ex) {
        		milliSeconds = System.currentTimeMillis();
        	}
            
            // With a "\n" separator and "5000\nhostA\nbody", endPsn becomes 5, endPsn2 is 10, and
            // cloneName is "hostA".
            int endPsn2 = messageText.indexOf(System.getProperty("line.separator"), ++endPsn);
            String cloneName = messageText.substring(endPsn, endPsn2);
            
        	
        	setContentColumnSize();
            traceLogPrepStmt.setTimestamp(1,
                    new Timestamp(milliSeconds));
            traceLogPrepStmt.setInt(2,
                    getMillisOfTime(new Timestamp(milliSeconds)));
            // A fixed level code of 2, the same code getTraceLevel gives for ERROR.
            traceLogPrepStmt.setInt(3,
                    new Integer(2));
            traceLogPrepStmt.setString(4, cloneName);
            traceLogPrepStmt.setString(5, applicationId);
            
                // This text form carries no thread, class or method, so all three columns get
                // empty strings.
                traceLogPrepStmt.setString(6,
                        EMPTY_STRING_ATTRIBUTE);
                traceLogPrepStmt.setString(7,
                        EMPTY_STRING_ATTRIBUTE);
                traceLogPrepStmt.setString(8,
                        EMPTY_STRING_ATTRIBUTE);
                                    
            if (object != null) {
            	// Moves past the second separator, so the example above gives content "body". The
            	// end index is bounded by contentMaxSize measured from the start of the whole
            	// message, not from the body.
            	endPsn2++;
                String content = messageText.substring(
                        endPsn2,
                        (messageText.length() > contentMaxSize
                                .intValue() ? contentMaxSize.intValue() : messageText
                                .length()));
                traceLogPrepStmt.setString(9, content);
            } else {
                traceLogPrepStmt.setString(9,
                        "No log message text supplied");
            }
            
        } catch (SQLException sqlEx) {
            throw sqlEx;
        }
    }
    
    /**
     * Maps a log4j level to the 0..6 code stored in levelx. A null level, or a level that is not
     * one of the seven keys put in the static block, gives 0.
     */
    private int getTraceLevel(Level level) {
        if (level != null) {
          // Looks up the level's int value, the same key form the static block used.
          Integer objInt = (Integer) levels.get(level.toInt());
          return objInt == null ? 0 : objInt.intValue();
        } else {
          return 0;
        }
      }
    
    /**
     * In case if the "Content" or "dump" column size is modified in the table
     * this method grabs the expected value and sets.
     */
    private void setContentColumnSize() {
        // Queries the metadata only while either size is unset. Because the defaults below fill
        // both, later calls skip the lookup entirely.
        if (contentMaxSize == null || dumpMaxSize == null) {
            try {
                String[] names = { "TABLE" };
                // Lists tables in every schema (the "%" pattern) and matches the names
                // case-insensitively.
                ResultSet tableNames = connection.getMetaData()
                        .getTables(null, "%", "%", names);
                while (tableNames.next()) {
                    String tableName = tableNames.getString("TABLE_NAME");
                    if ("EL_TRACE".equalsIgnoreCase(tableName)) {
                        ResultSet columns = connection.getMetaData()
                                .getColumns(null, "%",
                                        tableNames.getString("TABLE_NAME"),
                                        "%");
                        // Takes the declared size of the CONTENT column and stops scanning the
                        // columns once it is found.
                        while (columns.next()) {
                            if ("CONTENT".equalsIgnoreCase(columns
                                    .getString("COLUMN_NAME"))) {
                                contentMaxSize = new Integer(columns
                                        .getInt("COLUMN_SIZE"));
                                break;
                            }
                        }
                        break;
                    }
                     else  if ("EL_ERROR".equalsIgnoreCase(tableName)) {
                        ResultSet columns = connection.getMetaData()
                                .getColumns(null, "%",
                                        tableNames.getString("TABLE_NAME"),
                                        "%");
                        // Takes the declared size of the DUMP column, in the same way as for
                        // CONTENT.
                        while (columns.next()) {
                            if ("DUMP".equalsIgnoreCase(columns
                                    .getString("COLUMN_NAME"))) {
                                dumpMaxSize = new Integer(columns
                                        .getInt("COLUMN_SIZE"));
                                break;
                            }
                        }
                        break;
                    }

                }
            } catch (Exception ex) {
            }
            // Metadata failures are swallowed above, so these defaults (4000 for content, 1024 for
            // dump) cover both a missing column and a failed lookup.
            if (contentMaxSize == null) {
                contentMaxSize = new Integer(4000);
            }
            if (dumpMaxSize == null) {
                dumpMaxSize = new Integer(1024);
            }
        }
    }


    /**
     * Sets the statement parameters information for business transaction log
     * record
     */
    private void setBusTxnLogSQL(String logData) throws SQLException, Exception {

        TransactionLogRecord btlRecord = new TransactionLogRecord();

        // The getters below are read only after this call has processed logData into btlRecord.
        LogRecordUtility.setObjectAttributes(logData, btlRecord);
        try {
            Timestamp timestamp = null;
            // A record without a date is stamped with the current time; the other record-based set
            // methods do the same.
            if (btlRecord.getDate() == null) {
                timestamp = new Timestamp((new Date()).getTime());
            } else {
                timestamp = new Timestamp(btlRecord.getDate().getTime());
            }
            busTxnLogPrepStmt.setTimestamp(1,timestamp);

            busTxnLogPrepStmt.setInt(2,getMillisOfTime(timestamp));

            // applicationId must be a decimal integer here; any other text makes parseInt throw,
            // and the insert is not run.
            busTxnLogPrepStmt.setInt(3, Integer.parseInt(applicationId));
                        busTxnLogPrepStmt.setInt(4, btlRecord
                    .getTranTypeId());
        } catch (SQLException sqlEx) {
            throw sqlEx;
        }
    }


    /**
     * Sets the statement parameters information for transaction log record
     */
    private void setTxnLogSQL(String logData, String cloneName) throws SQLException, Exception {

        ServiceLogRecord serviceRecord = new ServiceLogRecord();

        LogRecordUtility.setObjectAttributes(logData, serviceRecord);
        try {
            Timestamp timestamp = null;
            if (serviceRecord.getDate() == null) {
                timestamp = new Timestamp((new Date()).getTime());
            } else {
                timestamp = new Timestamp(serviceRecord.getDate().getTime());
            }
            txnLogPrepStmt.setTimestamp(1,timestamp);

            txnLogPrepStmt.setInt(2,
                    getMillisOfTime(timestamp));

            if (serviceRecord.getUserIdentity() == null
                    || serviceRecord.getUserIdentity().trim().length() == 0) {
                txnLogPrepStmt.setString(3,
                        EMPTY_STRING_ATTRIBUTE);
            } else {
                txnLogPrepStmt
                        .setString(3, serviceRecord.getUserIdentity());
            }
            
            // The session_id column gets the clone name, followed by "/" and the principal name
            // when one is present. For example, "hostA" and "P1" give "hostA/P1", and an empty
            // clone name gives "/P1".
            StringBuffer sBuff = new StringBuffer(cloneName);
            if (serviceRecord.getPrincipalName() == null
                    || serviceRecord.getPrincipalName().trim()
                            .length() == 0) {
                txnLogPrepStmt.setString(4, sBuff.toString());
            } else {
                sBuff.append("/");
                sBuff.append(serviceRecord.getPrincipalName());
                txnLogPrepStmt.setString(4, sBuff.toString());
            }

            txnLogPrepStmt.setString(5, applicationId);
            
            // A positive transaction id is written; otherwise the record's code takes its place in
            // the same column.
            if (serviceRecord.getTransactionId() > 0){
            	txnLogPrepStmt.setLong(6, serviceRecord.getTransactionId());
            } else {
            	txnLogPrepStmt.setInt(6, serviceRecord.getCode());
            }
            
            if (serviceRecord.getServiceName() == null
                    || serviceRecord.getServiceName().trim().length() == 0) {
                txnLogPrepStmt.setString(7,
                        EMPTY_STRING_ATTRIBUTE);
            } else {
                txnLogPrepStmt.setString(7, serviceRecord.getServiceName());
            }

            // The transaction_result column is always written as an empty string.
            txnLogPrepStmt.setString(8, "");
            
            // The data is stored with each single quote doubled, so "it's" is stored as "it''s".
            txnLogPrepStmt.setString(9, doubleUpSingleQuote(serviceRecord.getData()));
            txnLogPrepStmt.setString(10, serviceRecord.getMethodName());
        } catch (SQLException sqlEx) {
            throw sqlEx;
        }
    }
    
    /**
     * Returns an empty string for null and doubles every single quote. For example, "a'b" becomes
     * "a''b" and "''" becomes "''''".
     */
    private String doubleUpSingleQuote(String value){
    	StringBuffer buffer = new StringBuffer();
    	if (value != null){
    		char[] chars = value.toCharArray();
    		
	    	for(int i=0; i< chars.length; i++){
	    		if (chars[i] == '\''){
	    			buffer.append('\'');
	    		}
	    		buffer.append(chars[i]);
	    	}
    	}
    	
    	return buffer.toString();
    }

    /**
     * Sets the statement parameters information for error log record
     */
    private void setErrorLogSQL(String logData, String cloneName) throws SQLException, Exception {

        ErrorLogRecord errorRecord = new ErrorLogRecord();

        LogRecordUtility.setObjectAttributes(logData, errorRecord);
        try {
            // Called here so that dumpMaxSize is set before the dump truncation below.
            setContentColumnSize();
            Timestamp timestamp = null;
            if (errorRecord.getLogDate() == null) {
                timestamp = new Timestamp((new Date()).getTime());
            } else {
                timestamp = new Timestamp(errorRecord.getLogDate().getTime());
            }
            errorLogPrepStmt.setTimestamp(1,timestamp);
            
            errorLogPrepStmt.setInt(2,getMillisOfTime(timestamp));
            
            if (errorRecord.getUserIdentity() == null
                    || errorRecord.getUserIdentity().trim().length() == 0) {
                errorLogPrepStmt.setString(3,
                        EMPTY_STRING_ATTRIBUTE);
            } else {
                errorLogPrepStmt.setString(3, errorRecord.getUserIdentity());
            }
            
            // The same rule as in setTxnLogSQL, but with the session id: the clone name, plus "/"
            // and the session id when it is present.
            StringBuffer sBuff = new StringBuffer(cloneName);
            if (errorRecord.getSessionId() == null
                    || errorRecord.getSessionId().trim().length() == 0) {
                errorLogPrepStmt.setString(4, sBuff.toString());
            } else {
                sBuff.append("/");
                sBuff.append(errorRecord.getSessionId());
                errorLogPrepStmt.setString(4, sBuff.toString());
            }
            
            errorLogPrepStmt.setString(5, applicationId);
            
            errorLogPrepStmt.setInt(6, errorRecord.getTxnId());
            
            if (errorRecord.getExceptionName() == null
                    || errorRecord.getExceptionName().trim().length() == 0) {
                errorLogPrepStmt.setString(7,
                        EMPTY_STRING_ATTRIBUTE);
            } else {
                errorLogPrepStmt.setString(7, errorRecord.getExceptionName());
            }

            errorLogPrepStmt.setString(8, errorRecord.getClassName());
            
            errorLogPrepStmt.setString(9, errorRecord.getMethodName());
            
            errorLogPrepStmt.setString(10, errorRecord.getErrorText());
            
            String tempDump = errorRecord.getDump();
            // Keeps at most dumpMaxSize characters. With the default of 1024, a 3000-character
            // dump keeps its first 1024 characters; a null dump gets the placeholder text.
            if (errorRecord.getDump() != null) {
            	String dump = tempDump.substring(
            			0, (tempDump.length() > dumpMaxSize.intValue() ? dumpMaxSize.intValue() : tempDump.length()));
                errorLogPrepStmt.setString(11, dump);
            } else {
                errorLogPrepStmt.setString(11, "No log message text supplied");
            }
            
        } catch (SQLException sqlEx) {
            throw sqlEx;
        }
    }

    /**
     * Sets the statement parameters information for performance log record
     */
    private void setPerformanceLogSQL(String logData, String cloneName) throws SQLException, Exception {

        PerformanceLogRecord performanceRecord = new PerformanceLogRecord();

        LogRecordUtility.setObjectAttributes(logData, performanceRecord);
        try {
            Timestamp timestamp = null;
            if (performanceRecord.getLogDate() == null) {
                timestamp = new Timestamp((new Date()).getTime());
            } else {
                timestamp = new Timestamp(performanceRecord.getLogDate().getTime());
            }
            performanceLogPrepStmt.setTimestamp(1,timestamp);
            
            performanceLogPrepStmt.setInt(2,getMillisOfTime(timestamp));
            
            if (performanceRecord.getUserIdentity() == null
                    || performanceRecord.getUserIdentity().trim().length() == 0) {
                performanceLogPrepStmt.setString(3,
                        EMPTY_STRING_ATTRIBUTE);
            } else {
                performanceLogPrepStmt.setString(3, performanceRecord.getUserIdentity());
            }
            
            // The session column is built as in setErrorLogSQL: the clone name, with "/" and the
            // session id appended when present.
            StringBuffer sBuff = new StringBuffer(cloneName);
            if (performanceRecord.getSessionId() == null
                    || performanceRecord.getSessionId().trim().length() == 0) {
                performanceLogPrepStmt.setString(4, sBuff.toString());
            } else {
                sBuff.append("/");
                sBuff.append(performanceRecord.getSessionId());
                performanceLogPrepStmt.setString(4, sBuff.toString());
            }
            
            performanceLogPrepStmt.setString(5, applicationId);
            
            performanceLogPrepStmt.setInt(6, performanceRecord.getTxnId());
            
            if (performanceRecord.getCheckPointType() == null
                    || performanceRecord.getCheckPointType().trim().length() == 0) {
                performanceLogPrepStmt.setString(7,
                        EMPTY_STRING_ATTRIBUTE);
            } else {
                performanceLogPrepStmt.setString(7, performanceRecord.getCheckPointType());
            }

            if (performanceRecord.getStatus() == null
                    || performanceRecord.getStatus().trim().length() == 0) {
                performanceLogPrepStmt.setString(8,
                        EMPTY_STRING_ATTRIBUTE);
            } else {
                performanceLogPrepStmt.setString(8, performanceRecord.getStatus());
            }
            
            performanceLogPrepStmt.setString(9, performanceRecord.getCommentText());
            
            performanceLogPrepStmt.setString(10, performanceRecord.getPerfInfo());
            
        } catch (SQLException sqlEx) {
            throw sqlEx;
        }
    }

    /**
     * Converts the nanosecond field to whole milliseconds by truncation. For example, 123,456,789
     * ns gives 123.456789, which becomes 123.
     */
    private int getMillisOfTime(Timestamp time) {
        Float milliFloat = new Float(time.getNanos() * 0.000001);
        return milliFloat.intValue();
    }
    
    /**
     * This method calls the required methods to write the log rec to db
     * 
     */
    public void logRecord(LoggingEvent event, DataSource dataSource, String dbSchemaName, String cloneName, String applicationId) throws SQLException, Exception {
        // Nothing is written for a null message, but the finally block still runs the close steps.
        Object message = event.getMessage();
        
        try {
            if (message != null) {
            	this.applicationId = applicationId;
                // The connection obtained here belongs to this call and is closed in the finally
                // block below.
                getJDBCConnection(dataSource);
                createPreparedStatement(message.toString(), dbSchemaName);
                // The same toString() text chooses the statement and is then passed on to be
                // bound, so both steps see the same marker.
                writeLogRecordToDb(message.toString(), event, cloneName);
            }
        } catch (Exception ex) {
            System.out.println("MrlLoggerBeanWorker.logRecord(): "
                    + ex.getMessage());
            throw ex;
        } finally {
            // Statements are closed before the connection. If closing fails, that exception is
            // thrown from the finally block and replaces any exception thrown earlier.
            try {
                closePreparedStatement();
                if (this.connection != null) {
                    this.connection.close();
                }
            } catch (SQLException sqlEx) {
                System.out.println("MrlLoggerBeanWorker.logRecord(): "
                        + sqlEx.getMessage());
                throw sqlEx;
            }
        }
    }
    
    /**
     * Gets the JDBC connection from the pool.
     */
    protected void getJDBCConnection(DataSource dataSource) throws Exception {
        try {
            // The connection is stored on the field rather than returned, because
            // createPreparedStatement and setContentColumnSize read it from there.
            this.connection = dataSource.getConnection();
        } catch (Exception ex) {
            throw ex;
        }
    }
    
    /**
     * This method calls the required methods to write the log rec to db
     * 
     */
    public void logRecord(Connection connection, String logRecord, String dbSchemaName, String applicationId) 
    	throws SQLException, Exception {
        try {
        	// The caller's connection is used here and not closed; only the statements are closed
        	// in the finally block.
        	this.connection = connection;
            if (logRecord != null) {
            	this.applicationId = applicationId;
                createPreparedStatement(logRecord, dbSchemaName);
                // A null event sends unmarked text to the setTraceLogSQL(Object) parser, which
                // reads the timestamp and clone name from the text. Marked records get an empty
                // clone name.
                writeLogRecordToDb(logRecord, null, EMPTY_STRING_ATTRIBUTE);
            }
        } catch (Exception ex) {
            System.out.println("MrlLoggerBeanWorker.logRecord(): "
                    + ex.getMessage());
            throw ex;
        } finally {
            try {
                closePreparedStatement();
            } catch (SQLException sqlEx) {
                System.out.println("MrlLoggerBeanWorker.logRecord(): "
                        + sqlEx.getMessage());
                throw sqlEx;
            }
        }
    }
    
    /**
     * Creates preparedStatement for TRACE, TXN, ERROR, PERFORMANCE or
     * business activity table using correct schema depending upon the
     * message parameter.
     */
    private void createPreparedStatement(String message, String dbSchemaName)
            throws SQLException {
        // The schema name is put directly into the SQL text; only the values are bound as
        // parameters.
        StringBuffer sBuff = new StringBuffer(INSERT_PREFIX);
        sBuff.append(dbSchemaName);
        
        // Only one statement field is assigned per call. Text with none of the four markers,
        // including "TraceLogRecord:" text, falls to the trace INSERT.
        if (message.indexOf("ServiceLogRecord:") > -1) {
            sBuff.append(INTERACTION_LOG_SQL);
            txnLogPrepStmt = connection.prepareStatement(sBuff.toString());
        } else if (message.indexOf("PerformanceLogRecord:") > -1) {
            sBuff.append(PERFORMANCE_LOG_SQL);
            performanceLogPrepStmt = connection.prepareStatement(sBuff.toString());
        } else if (message.indexOf("ErrorLogRecord:") > -1) {
            sBuff.append(ERROR_LOG_SQL);
            errorLogPrepStmt = connection.prepareStatement(sBuff.toString());
        } else if (message.indexOf("TransactionLogRecord:") > -1) {
            sBuff.append(BUSINESS_TRANSACTION_LOG_SQL);
            busTxnLogPrepStmt = connection.prepareStatement(sBuff.toString());
        } else {
            sBuff.append(TRACE_LOG_SQL);
            traceLogPrepStmt = connection.prepareStatement(sBuff.toString());
        }
    }


    /**
     * Sets the statement parameters information for trace log record
     */
    private void setTraceLogSQL(String logData, String cloneName) throws SQLException, Exception {

        TraceLogRecord traceRecord = new TraceLogRecord();

        LogRecordUtility.setObjectAttributes(logData, traceRecord);

        try {
            setContentColumnSize();
            Timestamp timestamp = null;
            if (traceRecord.getLogDate() == null) {
                timestamp = new Timestamp((new Date()).getTime());
            } else {
                timestamp = new Timestamp(traceRecord.getLogDate().getTime());
            }
            traceLogPrepStmt.setTimestamp(1,timestamp);
            traceLogPrepStmt.setInt(2,
                    getMillisOfTime(timestamp));
            traceLogPrepStmt.setInt(3,
                    traceRecord.getLevelx());
            traceLogPrepStmt.setString(4, cloneName);
            traceLogPrepStmt.setString(5, applicationId);
            
            if (traceRecord.getThreadName() == null
                    || traceRecord.getThreadName().trim().length() == 0) {
                traceLogPrepStmt.setString(6,
                        EMPTY_STRING_ATTRIBUTE);
            } else {
                traceLogPrepStmt.setString(6, traceRecord.getThreadName());
            }
                       
            if (traceRecord.getClassName() == null
                    || traceRecord.getClassName().trim().length() == 0) {
                traceLogPrepStmt.setString(7,
                        EMPTY_STRING_ATTRIBUTE);
            } else {
                traceLogPrepStmt.setString(7, traceRecord.getClassName());
            }

            if (traceRecord.getMethodName() == null
                    || traceRecord.getMethodName().trim().length() == 0) {
                traceLogPrepStmt.setString(8,
                        EMPTY_STRING_ATTRIBUTE);
            } else {
                traceLogPrepStmt.setString(8, traceRecord.getMethodName());
            }

            if (traceRecord.getContent() != null) {
                String content = traceRecord.getContent().substring(
                        0,
                        (traceRecord.getContent().length() > contentMaxSize
                                .intValue() ? contentMaxSize.intValue()
                                : traceRecord.getContent().length()));
                traceLogPrepStmt.setString(9, content);
            } else {
                traceLogPrepStmt.setString(9,
                        "No log message text supplied");
            }
        } catch (SQLException sqlEx) {
            throw sqlEx;
        }
    }

    /**
     * This method calls the required methods for writing the the different
     * types of log rec to db
     * 
     */
    public void writeLogRecordToDb(String message, LoggingEvent event, String cloneName)
            throws Exception {
        try {
            // Each branch binds and executes the statement that createPreparedStatement prepared
            // for the same marker.
            if (message.indexOf("TransactionLogRecord:") > -1) {
                setBusTxnLogSQL(message);
                busTxnLogPrepStmt.executeUpdate();
            } else if (message.indexOf("ServiceLogRecord:") > -1) {
                setTxnLogSQL(message, cloneName);
                txnLogPrepStmt.executeUpdate();
            } else if (message.indexOf("PerformanceLogRecord:") > -1) {
                setPerformanceLogSQL(message, cloneName);
                performanceLogPrepStmt.executeUpdate();
            } else if (message.indexOf("ErrorLogRecord:") > -1) {
                setErrorLogSQL(message, cloneName);
                errorLogPrepStmt.executeUpdate();
            } else if (message.indexOf("TraceLogRecord:") > -1) {
                setTraceLogSQL(message, cloneName);
                traceLogPrepStmt.executeUpdate();
            } else {
            	// A null event means the text arrived through the Connection variant of logRecord
            	// and carries its own header lines. Otherwise the log4j event supplies the time,
            	// level and location.
            	if (event == null){
                    setTraceLogSQL(message);
            	} else {
                    setTraceLogSQL(message, event, cloneName);
            	}
                traceLogPrepStmt.executeUpdate();
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Closes the prepared statment
     */
    private void closePreparedStatement() throws SQLException {
        // Closes every statement that is non-null. The fields keep their references after being
        // closed.
        if (traceLogPrepStmt != null)
            traceLogPrepStmt.close();
        if (txnLogPrepStmt != null)
            txnLogPrepStmt.close();
        if (busTxnLogPrepStmt != null)
            busTxnLogPrepStmt.close();
        if (errorLogPrepStmt != null)
            errorLogPrepStmt.close();
        if (performanceLogPrepStmt != null)
            performanceLogPrepStmt.close();
    }

}

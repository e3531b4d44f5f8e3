/*
 * Turns each log4j event into one INSERT statement for the JDBC appender to run, and chooses the
 * table by the message's class. getLogStatement checks for a ServiceLogRecord first, then a
 * TransactionLogRecord, and sends every other message to the trace table. Each builder starts from
 * a fixed column list, appends the values in the same order and closes the parenthesis itself. The
 * helpers below format the timestamp as text plus a separate millisecond count, and double the
 * single quotes inside string values.
 */
package com.teldelor.pension.util.log;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.jdbc.JDBCAppender;
import org.apache.log4j.spi.LoggingEvent;

/**
 * JDBC appender that builds the insert statement from the type of the
 * logged message.
 */

public class SmartJdbcAppender extends JDBCAppender {

    private static long inc=0;


	/**
	 * The value order appended in buildServiceLogSQL must match this column order, because the
	 * statement text stops at "values(".
	 */
	private static final String INTERACTION_LOG_SQL = 
		"INSERT INTO MRL_EZK.EL_TRANSACTION(ts_date, ts_millisec,"
		+"user_identity, session_id, application_name, transaction_id,"
		+ " transaction_name, transaction_result, transaction_data, logging_point)"
		+ " values(";		
	
	private static final String TRANSACTION_LOG_SQL = "INSERT INTO MRL_EZK.BL_ACTIVITY(ts_date, ts_millisec, "
				+"application_id, tran_type_id) values(";
	
	private static final String TRACE_LOG_SQL = "INSERT INTO MRL_EZK.EL_TRACE(ts_date, ts_millisec, "
        +  "levelx, host_name, app_id, thread_name, class_name, method_name, content)"
        + " values(";
	
    /* create the sql statement for the type of the logged message. */
    public String getLogStatement(LoggingEvent event) {
    	
    	Object message = event.getMessage();
    	if( message instanceof ServiceLogRecord ){
    		return buildServiceLogSQL((ServiceLogRecord) message);    		
    	}   	
    	if( message instanceof TransactionLogRecord ){
    		return buildTransactionLogSQL((TransactionLogRecord) message);    		
    	}
    	//all other objects just go through trace log
    	return buildTraceLogSQL(message);
    }


	/**
	 * Uses the current time, not a time taken from the message, and fills levelx, host_name,
	 * app_id and method_name with fixed values. Only the thread name and the toString text are
	 * quote-escaped.
	 */
	private String buildTraceLogSQL(Object object) {
		  StringBuffer result = new StringBuffer(TRACE_LOG_SQL);	    	
		  result.append("'");
		  Date date = new Date();
		  result.append(getDateString(date));
		  result.append("',");
		  result.append(getMillisOfTime(new Timestamp(date.getTime())));
		  result.append(",");
		  result.append("0");
		  result.append(",'");
		  result.append("n/a");
		  result.append("','");
		  result.append("LP");
		  result.append("','");
		  result.append(doubleUpSingleQuote(Thread.currentThread().getName()));
		  result.append("','");
		  result.append(object.getClass().getName());
		  result.append("','"); 
		  result.append("n/a");		  
		  result.append("','"); 
		  result.append(doubleUpSingleQuote(object.toString()));
		  result.append("')");
		  
		  return result.toString();
	}


	/**
	 * Both ids are ints, so they go in unquoted; application 100 with type 7 ends the statement
	 * with ,100,7).
	 */
	private String buildTransactionLogSQL(TransactionLogRecord record) {
		StringBuffer result = new StringBuffer(TRANSACTION_LOG_SQL);	    	
		
		result.append("'");
		result.append(getDateString(record.getDate()));
		result.append("',");
		Timestamp timestamp = new Timestamp(record.getDate().getTime());
		result.append(getMillisOfTime(timestamp));
		result.append(",");
		result.append(record.getApplicationId());
		result.append(",");
		result.append(record.getTranTypeId());
		result.append(")");
		
		return result.toString();
	}


	/**
	 * Fills the columns in INTERACTION_LOG_SQL order. The first getCode value goes unquoted into
	 * transaction_id, the second goes quoted into transaction_result, and logging_point always
	 * gets an empty string.
	 */
	private String buildServiceLogSQL(ServiceLogRecord record) {
		StringBuffer result = new StringBuffer(INTERACTION_LOG_SQL);	    	
		
		result.append("'");
		result.append(getDateString(record.getDate()));
		result.append("',");
		Timestamp timestamp = new Timestamp( record.getDate().getTime() );		
		result.append(getMillisOfTime(timestamp));
		result.append(",'");
		
		result.append(doubleUpSingleQuote(record.getUserIdentity())); 
		result.append("','");
		result.append(doubleUpSingleQuote(record.getPrincipalName())); 	  
		result.append("','");
		result.append(doubleUpSingleQuote(record.getName()));
		
		result.append("',");
		result.append(record.getCode());		
		result.append(",'");
		
		result.append(doubleUpSingleQuote(record.getMethodName()));
		result.append("','");
		result.append(record.getCode());
		result.append("','");
		
		result.append(doubleUpSingleQuote(record.getData()));
		result.append("','')");
		
		return result.toString();
	}


	/**
	 * Escapes single quotes so the value can be placed in an SQL string literal.
	 */
	private String doubleUpSingleQuote(String data) {
		// A null value stays null, and StringBuffer.append then writes the text null between the
		// surrounding quotes.
		if (data == null) {
			return null;
		}
		char[] charData = data.toCharArray();
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < charData.length; i++) {
			// Each quote is emitted twice, so O'Brien becomes O''Brien, which SQL reads as one
			// quote inside the literal.
			if ( charData[i]=='\''){
				result.append('\'');
			}
			result.append(charData[i]);
		}
		
		return result.toString();
	}


	private String getDateString(Date date) {
		// A new formatter is built on each call, so no SimpleDateFormat instance is shared between
		// threads. The literal 000 pads the milliseconds to six fractional digits, so 13:05:07.042
		// becomes 13.05.07.042000.
		SimpleDateFormat sdf = 
			new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSS000");
		return sdf.format(date);
	}


	/**
	 * Returns the millisecond part of the given time.
	 */
	private int getMillisOfTime(Timestamp time) {
		int millis = 0;
		Float nanos = null;					
		
		// A Timestamp built from a millisecond count holds the sub-second part as nanoseconds. A
		// time ending in .042 gives 42000000 nanos, which scales to 42.0 and truncates to 42.
		nanos = new Float( time.getNanos() * 0.000001 );
		millis = nanos.intValue();
		return millis;
	}

}

/*
 * log4j appender that sends each event to the remote MrlLogger session bean for storage in a
 * database rather than formatting it with a layout. On the first event it looks up the
 * MrlLoggerHome through JNDI, narrows it and caches it in a static field shared by all instances.
 * Each event then creates a bean and passes it the event with the data source JNDI name, schema
 * name, clone name and application id. If any step fails, the record is printed to standard output
 * between fixed marker messages.
 */
package com.teldelor.pension.util.log;

import com.teldelor.pension.util.info.CloneName;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

public class MrlDbAppender extends AppenderSkeleton {
	public static final String MRL_PERSISTENCE_EXCEPTION_START_MSG = "Failed to write log record to MRL database.";
	public static final String MRL_PERSISTENCE_EXCEPTION_MARKER = "*** Log Record that was to be persisted follows: ";
	public static final String MRL_PERSISTENCE_EXCEPTION_END_MSG = " *** end of MRL log record ***";
	/**
	 * Computed once at class load: the host name, plus '/' and the cloneName system property when
	 * that is set, e.g. host1/clone2.
	 */
	private static final String CLONE_NAME = CloneName.getCloneName();
	/**
	 * Static, so every appender instance reuses the first successful lookup; it stays null after a
	 * failed lookup, and the next event tries again.
	 */
	private static MrlLoggerHome homeRef = null;
	/**
	 * These defaults apply unless configuration calls the setters, and they are sent to the bean
	 * on every call.
	 */
	public String datasourceJndiName = "jdbc/mrl";
	public String databaseSchemaName = "MRL_EZK";
	private String applicationId = "EZk";

	public void append(LoggingEvent event) {
		try {
			if (homeRef == null) {
				homeRef = (MrlLoggerHome) PortableRemoteObject.narrow(
						(new InitialContext()).lookup(MrlLoggerHome.class.getName()),
						MrlLoggerHome.class);
			}
			// Null messages and TransactionLogRecord messages are dropped without any output.
			if (event.getMessage() != null && (!(event.getMessage() instanceof TransactionLogRecord))) {
				// Resolve the caller location here so it is part of the event passed to the bean
				event.getLocationInformation();
				// A new bean reference is created for every logged event.
				MrlLogger mrlLogger = homeRef.create();
				
				mrlLogger.logRecord(event, datasourceJndiName, databaseSchemaName, CLONE_NAME, this.getApplicationId());
			}
		}
		catch (Exception e) {
			// The stack trace goes to standard error, while the record text below goes to standard
			// output.
			e.printStackTrace();
			StringBuffer exceptionMsg = new StringBuffer(MRL_PERSISTENCE_EXCEPTION_START_MSG);
			exceptionMsg.append(System.getProperty("line.separator"));
			exceptionMsg.append(MRL_PERSISTENCE_EXCEPTION_MARKER);
			exceptionMsg.append(System.getProperty("line.separator"));
			// The timestamp and clone name are added only for String messages; other message
			// objects appear only through String.valueOf.
			if (event.getMessage() instanceof String) {
				exceptionMsg.append(event.timeStamp);
				exceptionMsg.append(System.getProperty("line.separator"));
				exceptionMsg.append(CLONE_NAME);
				exceptionMsg.append(System.getProperty("line.separator"));
			}
			exceptionMsg.append(String.valueOf(event.getMessage()));
			exceptionMsg.append(System.getProperty("line.separator"));
			exceptionMsg.append(MRL_PERSISTENCE_EXCEPTION_END_MSG);
			System.out.println(exceptionMsg.toString());
		}
	}

	public String getDataSourceJndiName() {
		return this.datasourceJndiName;
	}

	public void setDatasourceJndiName(String name) {
		this.datasourceJndiName = name;
	}

	public String getDatabaseSchemaName() {
		return this.databaseSchemaName;
	}

	public void setDatabaseSchemaName(String name) {
		this.databaseSchemaName = name;
	}

	public void close() {
		// Only sets the closed flag; the cached home is kept.
		this.closed = true;
	}

	/**
	 * The event object itself is sent to the bean, so no layout is needed.
	 */
	public boolean requiresLayout() {
		return false;
	}
	/**
	 * @return 출력할 log의 application Id
	 */
	public String getApplicationId() {
		return this.applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
}

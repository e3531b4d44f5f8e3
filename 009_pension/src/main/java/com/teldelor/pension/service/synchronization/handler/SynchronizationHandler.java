/*
 * Base for synchronization handlers. Loading the class resolves a process name from the local host
 * name plus an optional clone suffix. It also loads the notification e-mail subject and body from
 * synchronization.properties, and class initialization fails if that file cannot be read.
 * Subclasses supply synchronizeRequest and getSynchronizedData. logSynchronizationRequest records
 * a request as an event, filling every key that the synchronization event log checks before it
 * writes.
 */
package com.teldelor.pension.service.synchronization.handler;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationResult;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

public abstract class SynchronizationHandler implements Serializable {

	// Synchronization status codes
	public static final String NEW = "00";
	public static final String IN_PROGRESS = "01";
	public static final String FAILED = "02";
	public static final String OBSOLETE = "03";
	public static final String ABORT = "04";
	public static final String SYNCHRONIZED = "99";

	/**
	 * Keeps this default only when the host lookup throws UnknownHostException, which is ignored.
	 * A clone name is still appended to whichever value the field holds, so with a cloneName of c2
	 * the name becomes servername/c2.
	 */
	private static String processName = "servername";

	private static Properties props = null;
	private static String notificationEmailBody;
	private static String notificationEmailSubject;
	private static final String SYNCHRONIZATION_PROPERTIES_FILE_NAME = "synchronization.properties";
	private static final String NOTIFICATION_EMAIL_BODY = "notificationEmailBody";
	private static final String NOTIFICATION_EMAIL_SUBJECT = "notificationEmailSubject";

	// Resolves the process name and loads the notification e-mail settings.
	static {
		InetAddress inet = null;
		try {
			inet = InetAddress.getLocalHost();
			processName = inet.getHostName();
		} catch (UnknownHostException e) {
		}

		String s = System.getProperty("com.teldelor.pension.cloneName");
		if (s != null) {
			processName += '/' + s;
		}

		InputStream propertyFileStream = null;
		try {
			props = new Properties();

			// getResourceAsStream gives null when the file is not on the class path.
			// Properties.load then throws NullPointerException, which the Throwable catch turns
			// into a failed class initialization.
			propertyFileStream = SynchronizationHandler.class.getClassLoader().getResourceAsStream(
					SYNCHRONIZATION_PROPERTIES_FILE_NAME);
			System.out.println("looking for prop file : " + propertyFileStream);
			props.load(propertyFileStream);

			// A key missing from the file leaves the matching field null, so the two e-mail
			// getters can return null with no error here.
			notificationEmailBody = (String) props.get(NOTIFICATION_EMAIL_BODY);
			notificationEmailSubject = (String) props.get(NOTIFICATION_EMAIL_SUBJECT);

		} catch (Throwable e) {

			// A static initializer can throw only unchecked exceptions, so the wrapped exception
			// aborts class initialization and the class cannot be used afterwards in this JVM.
			SystemException se = new SystemException(
					e,
					"com.teldelor.pension.service.synchronization.handler.SynchronizationHandler",
					"static", "Static block failed for SynchronizationHandler");

			throw ExceptionHandlerUtility.wrap(se);

		} finally {
			// The stream is closed even after a load failure, and a failure to close it is wrapped
			// the same way.
			try {
				if (propertyFileStream != null) {
					propertyFileStream.close();
				}
			} catch (IOException e) {
				SystemException se = new SystemException(
						e,
						"com.teldelor.pension.service.synchronization.handler.SynchronizationHandler",
						"static",
						"Static block failed for SynchronizationHandler");
				throw ExceptionHandlerUtility.wrap(se);
			}
		}
	}

	public static String getProcessName() {
		return processName;
	}

	public abstract Object getSynchronizedData();

	/**
	 * The processName parameter hides the static field, so the logged name is the caller's
	 * argument rather than getProcessName(). vo must not be null, because toString and
	 * getSynchronizationId are called on it.
	 */
	public void logSynchronizationRequest(SynchronizationRequestVO vo,
			String processName, String applicationId) throws SystemException {
		
		EventLogFactory eventLogFactory = EventLogFactory.getInstance();

		EventLog eventLog = eventLogFactory
				.createEventLog(
						"com.teldelor.pension.service.synchronization.log.SynchronizationEventLog",
						applicationId);

		eventLog.setClassName(this.getClass().getName());
		eventLog.setMethodName("logSynchronizationRequest");
		eventLog.addLogInfo("PROCESS_NAME", processName);
		eventLog.addLogInfo("SYNCHRONIZATION_EVENT", vo.toString());
		eventLog.addLogInfo("SYNCHRONIZATION_ID", vo.getSynchronizationId());
		// Fixed to N/A because the synchronization event log rejects an event when any of its four
		// keys is missing.
		eventLog.addLogInfo("SYNCHRONIZED_DATA", "N/A");

		try {
			eventLog.log();
		} catch (LogEventException e) {
			SystemException se = new SystemException(
					e,
					this.getClass().getName(),
					"logSynchronizationRequest",
					"Problem occured during logging for logSynchronizationRequest. "
							+ "SynchronizationRequestVO:" + vo.toString()
							+ "processName:" + processName + "applicationId:"
							+ applicationId);

			throw ExceptionHandlerUtility.wrap(se);

		}

	}

	public abstract SynchronizationResult synchronizeRequest(
			SynchronizationRequestVO synchronizationRequestVO,
			String applicationId) throws SystemException;

	public static String getNotificationEmailBody() {
		return notificationEmailBody;
	}

	public static String getNotificationEmailSubject() {
		return notificationEmailSubject;
	}

}

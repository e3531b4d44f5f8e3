/*
 * Sends a one-time passcode as a voice call through an HTTPS JSON service and turns the reply into
 * a status object. The send method reads the app id, URL and subscription key from JNDI, then
 * builds the request body and opens a connection. It then posts the body and parses the JSON reply
 * into a PasscodeVoiceResponse. Request and response are written as ServiceLogRecords, and the
 * parsed reply is saved through PasscodeCommStatusLog. Each connection gets its own
 * SSLSocketFactory, built while the JVM-wide trust store properties are briefly pointed at the JRE
 * cacerts file and then restored.
 */
package com.teldelor.pension.service.security.utility.sms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.utility.log.PasscodeCommStatusLog;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PasscodeVoiceSender {

	/**
	 * Shared instance; the class holds no per-instance state, so every caller can use this one
	 * object.
	 */
	public static final PasscodeVoiceSender PS = new PasscodeVoiceSender();

	private static BaseEnvironment environment = new BaseEnvironment();

	/**
	 * Interaction records go to the logger named after ServiceLogRecord rather than this class, so
	 * they land wherever that logger is routed.
	 */
	private static final Logger interactionLog = Logger
			.getLogger(ServiceLogRecord.class);

	private static Logger logger = Logger
			.getLogger(PasscodeVoiceSender.class);
	/**
	 * SUCCESS when the reply's Code equals the success code, FAIL for any other non-empty Code,
	 * ERROR when Code is missing, null or empty.
	 */
	public enum PasscodeVoiceStatus {
		SUCCESS, FAIL, ERROR
	};

	/**
	 * Password put into the trust store system property while the JRE cacerts file is loaded in
	 * getSSLSocketFactory.
	 */
	private static final String JRE_TRUST_STORE_DEFAULT_KEY = "changeit";
	private static final String JAVAX_NET_SSL_TRUSTSTORE = "javax.net.ssl.trustStore";
	private static final String JAVAX_NET_SSL_TRUSTSTORE_PASS_WD = "javax.net.ssl.trustStorePassword";


	/**
	 * JSON attribute names read from the service reply by getVoiceResponse.
	 */
	private static final String RESPONSE_ATTR_CODE = "Code";
	private static final String RESPONSE_ATTR_MESSAGE = "Message";
	private static final String RESPONSE_ATTR_DETAILS = "Details";

	private static final String TLS = "TLS";

	private static final String VOICE_MRL_MSG = "Send SMS Exception::logInteraction in MRL DB ";

	/**
	 * Known reply codes; this class compares only SUCCESS, and any other non-empty code becomes
	 * FAIL whether it is listed here or not.
	 */
	public enum PasscodeVoiceResponseType {

		SUCCESS("0000"),

		FAIL_INVALID_PHONE("2302"),

		FAIL_MESSAGE_PASSCODE_IS_NOT_VALID("9103"),

		FAIL_APPID_IS_BLANK_OR_NOT_REGISTERED("2304");

		private final String code;

		PasscodeVoiceResponseType(final String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	/**
	 *
	 * This class represents the Voice passcode response with its status .
	 *
	 */
	public static class PasscodeVoiceResponse implements Serializable {

		private static final long serialVersionUID = 1L;

		private String userProfileId;
		private final String code;
		private final String message;
		private final String details;

		
		private final PasscodeVoiceStatus status;

		/**
		 * userProfileId is not final, unlike the other fields, but nothing in this class reassigns
		 * it.
		 */
		public PasscodeVoiceResponse(final String userProfileId,final String code, final String message, final String details,
				final PasscodeVoiceStatus status) {
			this.userProfileId = userProfileId;
			this.code = code;
			this.message = message;
			this.status = status;
			this.details = details;
		}

		/**
		 * Builds the text through reflection, so a field added later shows up without changing
		 * this method.
		 */
		public String toString() {
			final StringBuilder builder = new StringBuilder();
			final String newLine = System.getProperty("line.separator");

			builder.append(this.getClass().getSimpleName());
			builder.append(" Values {");
			builder.append(newLine);
			// getDeclaredFields also returns the static serialVersionUID, so the output includes
			// "serialVersionUID: 1".
			final Field[] fields = this.getClass().getDeclaredFields();
			for (final Field field : fields) {
				try {
					// Null fields are skipped, so an ERROR response built by the two-argument
					// constructor prints only userProfileId, serialVersionUID and status.
					if (field.get(this) != null) {
						builder.append("  ");
						builder.append(field.getName());
						builder.append(": ");
						builder.append(field.get(this));
						builder.append(newLine);
					}
				} catch (final IllegalAccessException ex) {
					logger.info("Cannot convert toString"+ex.getMessage());
				}
			}
			builder.append("}");
			return builder.toString();
		}

		/**
		 * Used for the ERROR case, where the reply carried no usable Code; code, message and
		 * details stay null.
		 */
		public PasscodeVoiceResponse(final String userProfileId,
				final PasscodeVoiceStatus status) {
			this(userProfileId, null, null, null, status);
		}

		public String getUserProfileId() {
			return userProfileId;
		}
		
		public String getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}

		public String getDetails() {
			return details;
		}

		public PasscodeVoiceStatus getStatus() {
			return status;
		}


		/**
		 * True whenever Code or Message was absent, which includes every response built by the
		 * two-argument constructor.
		 */
		public boolean isSmsResponseUnavailable() {
			return code == null || message == null;
		}
	}

	/**
	 * Restores the two trust store properties captured before getSSLSocketFactory overwrote them;
	 * it runs from that method's finally block so the override never outlives one call.
	 */
	public static void revertTrustStoreProperties(String existingTrustStore,
			String existingTrustStorePwd) {

		try {
			// A property that was not set before is cleared again
			if (existingTrustStore != null) {
				System.setProperty(JAVAX_NET_SSL_TRUSTSTORE, existingTrustStore);
			} else {
				System.clearProperty(JAVAX_NET_SSL_TRUSTSTORE);
			}
			if (existingTrustStorePwd != null) {
				System.setProperty(JAVAX_NET_SSL_TRUSTSTORE_PASS_WD,
						existingTrustStorePwd);
			} else {
				System.clearProperty(JAVAX_NET_SSL_TRUSTSTORE_PASS_WD);
			}

		} catch (final SecurityException e) {
			// A SecurityManager that forbids property changes only causes a log entry; the
			// overridden values then stay in place.
			logger.info("Cannot revert trust store propererties");
		}
	}

	/**
	 * Each of these three lookups throws SystemException when the JNDI value is null or empty,
	 * which stops send before any connection is opened.
	 */
	private String getUriString() throws SystemException {
		// URI and subscription key are stored as jndi variables.
		String uriString = environment
				.getNamingVariable("stepUpPasscode.voice.service.url", null);
		if (uriString == null || uriString.isEmpty()) {
			throw new SystemException(
					"Unable to retrieve stepUpPasscode.voice.service.url URI from JNDI namespace");
		}
		return uriString;
	}

	/**
	 * The key is sent in the Ocp-Apim-Subscription-Key header by getSecureConnection.
	 */
	private String getSubscriptionKey() throws SystemException {
		String subscriptionKey = environment.getNamingVariable(
				"GetUserHashedService.subscription.key", null);
		if (subscriptionKey == null || subscriptionKey.isEmpty()) {
			throw new SystemException(
					"Unable to retrieve subscription key for GetUserHashedService.subscription.key from JNDI namespace");
		}
		return subscriptionKey;
	}

	/**
	 * Reads the stepUpPasscode.sms.appId variable; the message text names a different key than the
	 * one looked up.
	 */
	private String getAppId() throws SystemException {
		String appId = environment.getNamingVariable("stepUpPasscode.sms.appId",
				null);
		if (appId == null || appId.isEmpty()) {
			throw new SystemException(
					"Unable to retrieve subscription key for stepUpPasscode.voice.appId from JNDI namespace");
		}
		return appId;
	}

	/**
	 * Opens, but does not yet connect, a POST-ready HTTPS connection with JSON headers and the
	 * subscription key; the caller must disconnect it.
	 */
	private static HttpsURLConnection getSecureConnection(
			final String uriString, final String subscriptionKey, String method)
			throws SystemException {
		HttpsURLConnection connection = null;

		try {

			// Retrieve the default SSL socket factory with the local SSL
			// keystore
			final SSLSocketFactory sslsocketfactory = getSSLSocketFactory();

			// Defensive check; getSSLSocketFactory either returns a factory or throws.
			if (sslsocketfactory == null) {
				throw new SystemException(
						"SSLSocketFactory is null for send passcode Voice");
			}

			final URL url = new URL(uriString);
			// The cast assumes an https URL; an http URL makes openConnection return a plain
			// HttpURLConnection and the ClassCastException is not caught here but by send.
			connection = (HttpsURLConnection) url.openConnection();

			connection.setSSLSocketFactory(sslsocketfactory);

			// Needed before getOutputStream can be called in send.
			connection.setDoOutput(true);
			connection.setRequestMethod(method);
			connection.setRequestProperty("Accept-Charset", "UTF-8");
			connection.setRequestProperty("Content-Type", "application/json");
			connection.setRequestProperty("Ocp-Apim-Subscription-Key",
					subscriptionKey);
		} catch (IOException | SecurityException e) {
			// Only IOException and SecurityException are wrapped here; the SystemException from
			// the factory check passes through unchanged.
			throw new SystemException(e,
					"Unable to establish a secure connection to Voice service: "
							+ uriString);
		}

		return connection;
	}

	/**
	 * 
	 * Get SSLSocketFactory from the JRE default truststore.
	 * 
	 * @return SSLSocketFactory
	 * @throws SystemException
	 */
	private static synchronized SSLSocketFactory getSSLSocketFactory() throws SystemException {

		// Static synchronized, so two threads never interleave the set-and-restore of the global
		// trust store properties inside this method.
		SSLSocketFactory sslsocketfactory = null;
		SSLContext sslContext = null;

		final String javaHome = System.getProperty("java.home");
		final String existingTrustStore = System
				.getProperty(JAVAX_NET_SSL_TRUSTSTORE);
		final String existingTrustStorePwd = System
				.getProperty(JAVAX_NET_SSL_TRUSTSTORE_PASS_WD);
		// Points the properties at the JRE's bundled cacerts, for example
		// <java.home>/lib/security/cacerts, so the default trust managers load that store.
		System.setProperty(JAVAX_NET_SSL_TRUSTSTORE, javaHome
				+ "/lib/security/cacerts");
		System.setProperty(JAVAX_NET_SSL_TRUSTSTORE_PASS_WD,
				JRE_TRUST_STORE_DEFAULT_KEY);

		try {
			// Retrieve the Trust Managers from the JRE trust store
			final TrustManagerFactory trustManagerFactory = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the default TrustManagerFactory load its store from the
			// javax.net.ssl.trustStore properties set just above.
			trustManagerFactory.init((KeyStore) null);
			final TrustManager[] trustManagers = trustManagerFactory
					.getTrustManagers();

			// Passing null key managers means no client certificate is offered; null SecureRandom
			// uses the default source.
			sslContext = SSLContext.getInstance(TLS);
			sslContext.init(null, trustManagers, null);

			sslsocketfactory = sslContext.getSocketFactory();

		} catch (Exception e) {
			throw new SystemException(e, "Unable to create SSLSocketFactory");
		} finally {
			// Runs on success and failure alike, so the properties never stay pointed at cacerts.
			revertTrustStoreProperties(existingTrustStore, existingTrustStorePwd);
		}
		return sslsocketfactory;
	}

	/**
	 * 
	 * Retrieve the response message from the provided connection.
	 * 
	 * @param con
	 *            the http(s) connection
	 * @return JsonObject of the response message
	 */
	private JsonObject getJSONObjectFromResponse(final HttpURLConnection con)
			throws SystemException {

		// Either returns a parsed object or throws; it never returns null.
		JsonObject jsonObject = null;

		
		InputStream response = null;
		int statusCode = -1;

		try {
			// Retrieve the HTTP status code to determine whether the
			// response is on the error stream
			statusCode = con.getResponseCode();
			// Only 200 and 201 are read from the input stream; any other status reads the error
			// stream, which can be null and is caught just below.
			response = (statusCode != HttpURLConnection.HTTP_OK && statusCode != HttpURLConnection.HTTP_CREATED) ? con
					.getErrorStream() : con.getInputStream();
		} catch (final IOException ioe) {
			throw new SystemException(ioe,
					"Unexpected IOException when reading response stream from: "
							+ con.getURL());
		}

		if (response == null) {
			throw new SystemException(
					"Unable to retrieve response from HttpURLConnection: "
							+ con.getURL());
		}

		// Read the response in the indicated character set or default to
		// UTF-8
		final String contentType = con.getHeaderField("Content-Type");
		String charset = "UTF-8";
		if (contentType != null) {
			// Example: "application/json; charset=ISO-8859-1" loses its spaces, splits on ';', and
			// the second part yields ISO-8859-1; without a charset parameter UTF-8 stays.
			for (String param : contentType.replace(" ", "").split(";")) {
				if (param.startsWith("charset=")) {
					charset = param.split("=", 2)[1];
					break;
				}
			}
		}

		final StringBuilder responseContent = new StringBuilder();
		if (charset != null) {
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new InputStreamReader(response,
						charset));
				// readLine drops line breaks, so a multi-line JSON body is joined into one line
				// before parsing.
				for (String line; (line = reader.readLine()) != null;) {
					responseContent.append(line);
				}
			} catch (final IOException e) {
				throw new SystemException(e,
						"Unable to read response from connection: "
								+ con.getURL());
			}
		}

		// A whitespace-only body counts as empty; a body that is not a JSON object makes
		// getAsJsonObject or the parser throw, which send wraps.
		if (StringUtils.isNotBlank(responseContent.toString().trim())) {
			jsonObject = new JsonParser().parse(responseContent.toString())
					.getAsJsonObject();
		} else {
			throw new SystemException("Empty response from connection: "
					+ con.getURL());
		}

		return jsonObject;
	}

	/**
	 * 
	 * Return the PasscodeVoiceResponse object from the provided response
	 * message.
	 * 
	 * @param userProfileId
	 *            the user profile id
	 * @param jsonObject
	 *            the json response message
	 * @return PasscodeVoiceResponse with status attribute set
	 */
	private PasscodeVoiceResponse getVoiceResponse(final String userProfileId,
			final JsonObject jsonObject) {

		// Returns null only when jsonObject is null, which cannot happen on the path from send.
		PasscodeVoiceResponse voiceResponse = null;

		if (jsonObject != null) {
			final String code = getJsonElementValueAsString(jsonObject,
					RESPONSE_ATTR_CODE);

			if (code == null || code.length() == 0) {
				voiceResponse = new PasscodeVoiceResponse(userProfileId, PasscodeVoiceStatus.ERROR);
			} else {
				// Codes are compared as text after trim; a numeric 0 in the JSON becomes "0",
				// which is not "0000" and gives FAIL.
				if (PasscodeVoiceResponseType.SUCCESS.getCode().equals(code.trim())) {
					voiceResponse = new PasscodeVoiceResponse(userProfileId,
							code, getJsonElementValueAsString(
									jsonObject, RESPONSE_ATTR_MESSAGE),
							getJsonElementValueAsString(jsonObject,
									RESPONSE_ATTR_DETAILS),
								PasscodeVoiceStatus.SUCCESS);
				} else {
					voiceResponse = new PasscodeVoiceResponse(userProfileId,
							code, getJsonElementValueAsString(
									jsonObject, RESPONSE_ATTR_MESSAGE),
							getJsonElementValueAsString(jsonObject,
									RESPONSE_ATTR_DETAILS),
							PasscodeVoiceStatus.FAIL);
				}
			}
		}
		return voiceResponse;
	}

	private String getJsonElementValueAsString(final JsonObject jsonObject,
			final String elementName) {
		String value = null;
		final JsonElement el = jsonObject.get(elementName);
		// Example: the JSON string "0000" has toString \"0000\", which becomes 0000; a nested
		// object would keep its braces and lose its inner quotes.
		if (el != null && !(el.isJsonNull())) {
			// el.toString() extracts the raw string. We need to remove quoted
			// strings embedded in the JSON data that was received.
			value = el.toString().replaceAll("\"", "");
		}
		return value;
	}

	/**
	 * Returns null only if getVoiceResponse did; all failures, including SystemException from the
	 * helpers, are rethrown wrapped in a new SystemException.
	 */
	public PasscodeVoiceResponse send(final String userProfileId,
			final String phone,final String passcode, String siteLocation)
			throws SystemException {
		HttpsURLConnection connection = null;
		PasscodeVoiceResponse passcodeVoiceResponse = null;
		// getSSLSocketFactory sets and restores the trust store properties under its own lock, so
		// no other send sees them overwritten.
		try {
			// The request is logged before any configuration is read, so a record exists even when
			// a lookup later fails.
			logRequest(userProfileId, "sendVoice","Request");
			String appId = getAppId();

			// Body shape:
			// {"AppId":appId,"Code":passcode,"Notification":[{"Type":"VOICE","To":phone}]}.
			final JsonObject jsonObjectRequestBody = new JsonObject();
			jsonObjectRequestBody.addProperty("AppId", appId);
			jsonObjectRequestBody.addProperty("Code", passcode);

			final JsonObject jsonObjectNotification = new JsonObject();
			jsonObjectNotification.addProperty("Type", "VOICE");
			jsonObjectNotification.addProperty("To", phone);
			
			final JsonArray jsonArrayNotifications = new JsonArray();
			jsonArrayNotifications.add(jsonObjectNotification); 
			
			jsonObjectRequestBody.add("Notification",
					jsonArrayNotifications);

			// Get URI
			final String uriString = getUriString();

			// Get subscription key
			final String subscriptionKey = getSubscriptionKey();

			// The SSL socket factory is built inside this call, so its trust store work is
			// repeated for every send.
			connection = getSecureConnection(uriString, subscriptionKey,
					"POST");

			// Getting the output stream opens the TLS connection; the body is written as UTF-8
			// bytes to match the Accept-Charset header.
			final OutputStream outputStream = connection.getOutputStream();
			outputStream
					.write(jsonObjectRequestBody.toString().getBytes("UTF-8"));

			// Reading the response code inside this call ends the request, so the body must be
			// fully written first.
			final JsonObject jsonObject = getJSONObjectFromResponse(connection);
			passcodeVoiceResponse = getVoiceResponse(userProfileId, jsonObject);
			logResponse(passcodeVoiceResponse, "sendVoice", "Response");
		// Always true here, since getJSONObjectFromResponse throws rather than returning null.
		if(null != jsonObject){
			PasscodeCommStatusLog.saveVoicePostInfoToDB(jsonObject, userProfileId, "PS");
		}
		
		} catch (Exception e) {
			throw new SystemException(e,
					"FAILURE - Voice Sending failed with exception "+e.getMessage());
		} finally {
			// Runs after success and failure alike, so the socket is released even when parsing or
			// DB saving throws.
			if (connection != null)
				connection.disconnect();
		}
		return passcodeVoiceResponse;
	}
	
	/**
	 * Failures while building or writing the record are caught and logged, so logging never breaks
	 * a send.
	 */
	public void logRequest(final String userProfileId, final String methodName, final String requestOrResponse) {
		try {
			ServiceLogRecord serviceLogRecord = new ServiceLogRecord();
			Date currentDate = new Date();
			serviceLogRecord.setDate(currentDate);
			serviceLogRecord.setMethodName(methodName+":"+requestOrResponse);
			String logRequestdata = getLogRequestdata(userProfileId);
			serviceLogRecord.setData(logRequestdata);
			serviceLogRecord.setServiceName("PasscodeVoiceService");
			serviceLogRecord.setUserIdentity(userProfileId);
			serviceLogRecord.setPrincipalName(userProfileId);
			serviceLogRecord.setApplicationId(environment.getAppId());
			// The cast keeps only the low 32 bits of the epoch milliseconds, so the code can be
			// negative and repeats about every 49.7 days.
			serviceLogRecord.setCode((int)currentDate.getTime());
			serviceLogRecord.setMilliSeconds(currentDate.getTime());
			// Records are written at error level, so they pass a logger threshold set at error.
			interactionLog.error(serviceLogRecord);
		} catch (Exception e) {
			logger.info(VOICE_MRL_MSG+e);
		}

	}
	/**
	 * A null voiceResponse throws inside the try and is only logged at info level.
	 */
	public void logResponse(final PasscodeVoiceResponse voiceResponse, final String methodName,
			final String requestOrResponse) {
		try {
			ServiceLogRecord serviceLogRecord = new ServiceLogRecord();
			Date currentDate = new Date();
			serviceLogRecord.setDate(currentDate);
			serviceLogRecord.setMethodName(methodName+":"+requestOrResponse);
			String logResponsedata = getLogResponsedata(voiceResponse);
			serviceLogRecord.setData(logResponsedata);
			serviceLogRecord.setServiceName("PasscodeVoiceService");
			serviceLogRecord.setUserIdentity(voiceResponse.getUserProfileId());
			serviceLogRecord.setPrincipalName(voiceResponse.getUserProfileId());
			serviceLogRecord.setApplicationId(environment.getAppId());
			serviceLogRecord.setCode((int)currentDate.getTime());
			serviceLogRecord.setMilliSeconds(currentDate.getTime());
			interactionLog.error(serviceLogRecord);
		} catch (Exception e) {
			logger.info(VOICE_MRL_MSG+e);
		}

	}

	/**
	 * Combines the environment's app id with the reflective toString of the response.
	 */
	private String getLogResponsedata(PasscodeVoiceResponse voiceResponse) {
		StringBuilder logData = new StringBuilder();
		logData.append("VOICE_APP_ID : " + environment.getAppId());
		logData.append(", ");
		logData.append("LOG_DATA : " + voiceResponse.toString());
		return logData.toString();
	}

	/**
	 * Only the profile id is logged for a request; phone number and passcode are left out of the
	 * record.
	 */
	private String getLogRequestdata(String userProfileId) {
		StringBuilder logData = new StringBuilder();
		logData.append("VOICE_APP_ID : " + environment.getAppId());
		logData.append(", ");
		logData.append("LOG_DATA : "+"userProfileId:"+userProfileId);
		return logData.toString();
	}
}

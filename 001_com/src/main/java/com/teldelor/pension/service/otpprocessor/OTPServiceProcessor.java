/*
 * Sends a one-time passcode to a user's chosen contact and later checks the code the user enters,
 * both through a remote HTTPS service. sendOTPcode and validateOTPcode each get a bearer token
 * with the inherited getBearerToken and post a hand-built JSON body with that token. Each then
 * parses the reply with getJSONObjectFromResponse and maps it into an OtpProcessorVO through the
 * matching extract method. validateOTPcode takes an otpIdentifier, the value a successful send
 * stores in its result, together with the entered code. Endpoints and client credentials are read
 * once, when the class is initialized, and failures are logged and yield an empty OtpProcessorVO
 * instead of an exception.
 */
package com.teldelor.pension.service.otpprocessor;

import com.google.gson.JsonObject;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.authtoken.AuthTokenHttpsConnection;
import com.teldelor.pension.service.authtoken.AuthTokenLog;
import com.teldelor.pension.service.authtoken.AuthTokenVO;
import com.teldelor.pension.service.authtoken.BaseAbstractAuthTokenProcessor;
import com.teldelor.pension.service.security.ServiceConstants;
import com.teldelor.pension.util.BaseEnvironment;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is responsible for generating the bearer token and to send, validate the OTP code to
 * user.
 * 
 */
public final class OTPServiceProcessor
		extends BaseAbstractAuthTokenProcessor
		implements ServiceConstants {

	private static final Logger LOGGER = Logger.getLogger(OTPServiceProcessor.class);
	/**
	 * Must stay declared above the public constants below. Static initializers run in textual
	 * order, and those constants call environment while the class is being initialized.
	 */
	private static final BaseEnvironment environment = new BaseEnvironment();

	/*
	 * Declaration and definition of OTP microservice credentials.
	 */
	public static final String OTP_SERVICE_BEARER_TOKEN_URL =
			environment.getNamingVariable("upe.otpServiceBearerToken.url", null);
	public static final String OTP_SERVICE_BEARER_TOKEN_CLIENT_ID =
			environment.getNamingVariable("upe.otpServiceBearerToken.clientId", null);
	public static final String OTP_SERVICE_BEARER_TOKEN_CLIENT_SECRET =
			environment.getNamingVariable("upe.otpServiceBearerToken.clientSecret", null);
	public static final String OTP_SERVICE_BEARER_TOKEN_GRANT_TYPE =
			environment.getNamingVariable("upe.otpServiceBearerToken.grant_type", null);

	public static final String SEND_OTP_SERVICE_URL =
			environment.getNamingVariable("upe.sendOtpService.url", null);
	public static final String VALIDATE_OTP_SERVICE_URL =
			environment.getNamingVariable("upe.validateOtpService.url", null);

	private static OTPServiceProcessor otpServiceProcessor;

	/**
	 * Constructor, made private to have only one.
	 */
	private OTPServiceProcessor() {
	}

	/**
	 * Get reference to OTPServiceProcessor instance.
	 * 
	 * @return Reference to OTPServiceProcessor instance
	 */
	public static synchronized OTPServiceProcessor getInstance() {

		// Synchronized so that concurrent first calls create only one instance; the instance
		// carries no per-request fields.
		if (otpServiceProcessor == null) {
			otpServiceProcessor = new OTPServiceProcessor();
		}

		return otpServiceProcessor;
	}

	/**
	 * Main Flow for sending OTP code to user.
	 * 
	 * @param profileID
	 * @param sendCodeChannel
	 * @param sendCodeTo
	 * @param sendCodeToAddress (email or phone)
	 * @return OtpProcessorVO
	 */
	public OtpProcessorVO sendOTPcode(String profileID, String sendCodeChannel, String sendCodeTo,
			String sendCodeToAddress, String secondaryNotificationEmailID) throws SystemException {
		LOGGER.info("Entry sendOTPcode.......");
		HttpsURLConnection connection = null;
		// Created up front so the method returns an empty result, not null, when the reply is
		// missing or any step throws.
		OtpProcessorVO sendOtpResponse = new OtpProcessorVO();
		try {
			LOGGER.debug("Process sendOTPcode for requested userprofile");
			// Settings come from the static constants fixed at class initialization, so a changed
			// naming variable is not seen here until the class is loaded again.
			String uriString = OTP_SERVICE_BEARER_TOKEN_URL;

			String clientId = OTP_SERVICE_BEARER_TOKEN_CLIENT_ID;

			String clientSecret = OTP_SERVICE_BEARER_TOKEN_CLIENT_SECRET;

			String grantType = OTP_SERVICE_BEARER_TOKEN_GRANT_TYPE;

			String sendOtpURIString = SEND_OTP_SERVICE_URL;

			String bearerToken = getBearerToken(uriString, clientId, clientSecret, grantType);
			connection = AuthTokenHttpsConnection.getSecureConnection(sendOtpURIString, "POST");
			// The header must be set before openConnectionStream writes the body, because
			// HttpURLConnection refuses request headers once connected.
			connection.setRequestProperty("Authorization", "Bearer " + bearerToken);

			// The base body leaves the closing quote of the address value open. With profileID P1,
			// channel C, sendCodeTo K and address V it reads
			// {"userIdentity":{"profileID":"P1"},"userApplicationDetails":{...},"userContactDetails":{"sendCodeChannel":"C","K":"V,
			// so sendCodeTo supplies a key name, not a value.
			String inputParam = "{" + "\"userIdentity\"" + ":" + "{" + "\"profileID\"" + ":" + "\""
					+ StringEscapeUtils.escapeJson(profileID) + "\"" + "}" + ","
					+ "\"userApplicationDetails\":{\"systemOfRecord\":\"SIGNATURE\",\"applicationName\":\"SIGPW\",\"transactionType\":\"OTP\",\"mode\":\"Live\"},"
					+ "\"userContactDetails\":{" + "\"sendCodeChannel\":" + "\"" + StringEscapeUtils.escapeJson(sendCodeChannel)
					+ "\"" + "," + "\"" + StringEscapeUtils.escapeJson(sendCodeTo) + "\"" + ":" + "\"" + StringEscapeUtils.escapeJson(sendCodeToAddress);
					// When a secondary email S is given, this closes the quote after V and appends
					// ,"SendSecondaryNotificationEmailID":"S, again leaving the quote of that
					// value open.
					if (secondaryNotificationEmailID != null) {
						inputParam += "\",\"SendSecondaryNotificationEmailID\":\"" + StringEscapeUtils.escapeJson(secondaryNotificationEmailID);
					}
					// Closes the last open value, then userContactDetails and the outer object,
					// giving ..."K":"V"}} or ..."S"}}; both branches rely on this single closing
					// step.
					inputParam +=  "\"}" + "}";


			openConnectionStream(connection, inputParam, "Unable to open output stream "
					+ "to Security API service.");

			JsonObject jsonObject = getJSONObjectFromResponse(connection);
			if (jsonObject == null) {
				AuthTokenLog.logInteraction(" oneTimePasscodeServiceProcessor",
						"sendOTPcode",
						"", "Error in sending OneTimePasscode, no response from"
								+ " OTP SendCode API.", "");
			} else {
				// A reply that parses but lacks expected members can throw inside extraction, and
				// the catch below turns that into a log entry and the empty result.
				sendOtpResponse = extractSendOTPResponsefromJsonObject(jsonObject);
			}
		} catch (Exception e) {
			// SystemException is declared, but every exception in the try is caught here. Callers
			// therefore only ever see an OtpProcessorVO, whose fields may all be unset.
			String errMsg = "Error in sending OneTimePasscode: " + e.getMessage();
			AuthTokenLog.logInteraction(" oneTimePasscodeServiceProcessor",
					"sendOTPcode",
					"", errMsg + ", Exception:" + e, "");
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			LOGGER.info("Exit sendOTPcode.......");
		}
		return sendOtpResponse;
	}

	/**
	 * Extracts Send OTP Response attributes from JsonObject.
	 * 
	 * @param jsonObject
	 *            Response object
	 */
	public OtpProcessorVO extractSendOTPResponsefromJsonObject(JsonObject jsonObject) {

		OtpProcessorVO sendOtpResult = new OtpProcessorVO();
		// statusCode is copied whatever its value. status and otpIdentifier are read only when it
		// equals SUCCESS, ignoring case, so a failed send leaves otpIdentifier unset.
		if (jsonObject.get("statusCode") != null) {
			sendOtpResult.setStatusCode(jsonObject.get("statusCode").getAsString());
			if ("SUCCESS".equalsIgnoreCase(jsonObject.get("statusCode").getAsString())) {
				sendOtpResult.setStatusMessage(jsonObject.get("status").getAsString());
				sendOtpResult.setOtpIdentifier(jsonObject.get("otpIdentifier").getAsString());
			}
		}

		// error is checked on its own and kept as the JSON text of the array, so one result can
		// carry both a status code and errors.
		if (jsonObject.get("error") != null) {
			sendOtpResult.setErrors(jsonObject.get("error").getAsJsonArray().toString());	
		}

		return sendOtpResult;
	}

	/**
	 * Main Flow for Validating OTP Code.
	 * 
	 * @param otpIdentifier, OTPCode
	 * @return OtpProcessorVO
	 */
	public OtpProcessorVO validateOTPcode(String otpIdentifier, String otpCode)
			throws SystemException {

		LOGGER.info("Entry validateOTPcode.......");
		HttpsURLConnection connection = null;
		// As in sendOTPcode, this empty result is what the caller receives when no reply arrives
		// or an exception is caught.
		OtpProcessorVO validateOtpResponse = new OtpProcessorVO();
		
		try {
			LOGGER.debug("Process validateOTPcode for requested user profile");
			String uriString = OTP_SERVICE_BEARER_TOKEN_URL;

			String clientId = OTP_SERVICE_BEARER_TOKEN_CLIENT_ID;

			String clientSecret = OTP_SERVICE_BEARER_TOKEN_CLIENT_SECRET;

			String grantType = OTP_SERVICE_BEARER_TOKEN_GRANT_TYPE;

			String validateOtpURIString = VALIDATE_OTP_SERVICE_URL;

			String bearerToken = getBearerToken(uriString, clientId, clientSecret, grantType);
			connection = AuthTokenHttpsConnection.getSecureConnection(validateOtpURIString, "POST");
			connection.setRequestProperty("Authorization", "Bearer " + bearerToken);

			// The user-entered code is escaped so it cannot alter the JSON request structure
			String inputParam = "{" + "\"userIdentity\"" + ":" + "{" + "\"otpIdentifier\"" + ":"
					+ "\"" + StringEscapeUtils.escapeJson(otpIdentifier) + "\"" + "}" + ","
					+ "\"userApplicationDetails\":{\"systemOfRecord\":\"SIGNATURE\",\"applicationName\":\"SIGPW\",\"transactionType\":\"OTP\",\"mode\":\"Live\"}," 
					+ "\"stepUpOTP\":\"" + StringEscapeUtils.escapeJson(otpCode)	+ "\"" + "}";

			openConnectionStream(connection, inputParam, "Unable to open output stream "
					+ "to Security API service.");

			JsonObject jsonObject = getJSONObjectFromResponse(connection);
			if (jsonObject == null) {
				AuthTokenLog.logInteraction(" oneTimePasscodeServiceProcessor",
						"validateOTPcode",
						"", "Error in validating OneTimePasscode, no response from"
								+ " Shared Services Validate OTP Code API", "");
			} else {
				// The entered code is passed on so that extraction can label malformed input when
				// the service gives no message code.
				validateOtpResponse = extractValidateOTPResponsefromJsonObject(jsonObject,otpCode);
			}
		} catch (Exception e) {
			String errMsg = "Error in validating OneTimePasscode: " + e.getMessage();
			AuthTokenLog.logInteraction(" oneTimePasscodeServiceProcessor",
					"validateOTPcode",
					"", errMsg + ", Exception:" + e, "");
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			LOGGER.info("Exit validateOTPcode.......");
		}
		return validateOtpResponse;
	}

	/**
	 * Extracts Validate OTP Response attributes from JsonObject.
	 * 
	 * @param jsonObject
	 *            Response object
	 */

	public OtpProcessorVO extractValidateOTPResponsefromJsonObject(JsonObject jsonObject, String otpCode) {

		OtpProcessorVO validateOtpResult = new OtpProcessorVO();
		// isValid decides the branch. When it is present, any error array is ignored; errors are
		// read only when isValid is absent.
		if (jsonObject.get("isValid") != null) {
			validateOtpResult.setValid(jsonObject.get("isValid").getAsBoolean());
			if (jsonObject.get("messageCode") != null) {
				validateOtpResult.setMessageCode(jsonObject.get("messageCode").getAsString());
			} 
			if (jsonObject.get("message") != null) {
				validateOtpResult.setMessage(jsonObject.get("message").getAsString());
			} 
			// StringUtils.isAlphanumeric is false for null, for empty, and for any character that
			// is not a letter or digit. So a code such as 12a4! with no service messageCode gets
			// Invalid as both code and message, while a service-supplied messageCode always takes
			// precedence.
			if (validateOtpResult.getMessageCode() == null && !StringUtils.isAlphanumeric(otpCode)) {
				validateOtpResult.setMessageCode("Invalid");
				validateOtpResult.setMessage("Invalid");
			}

		} else if (jsonObject.get("error") != null) {
			validateOtpResult.setErrors(jsonObject.get("error").getAsJsonArray().toString());
		}
		return validateOtpResult;
	}

 
	/**
	 * The token generation and validation hooks required by the base class play no part in these
	 * flows and return null. Only the base class's token, stream and response helpers are used
	 * here.
	 */
	@Override
	public String generateAuthToken(String tokenPayload, String clientId, String clientSecret, String tokenServiceURIString)
			throws SystemException {

		return null;
	}

	@Override
	public AuthTokenVO validateAuthToken(String token) {

		return null;
	}

	@Override
	public String generateAuthToken(String contractId, String profileID) throws SystemException {
		return null;
	}

}

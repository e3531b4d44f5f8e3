/*
 * Validates and issues auth tokens by calling an HTTPS token service, using settings read once
 * from naming variables when the class loads. Validation first gets a bearer token with the
 * validation client credentials. It then posts the token as JSON to the validate URL and copies
 * claims from the reply's details.custom object into an AuthTokenVO. When a timeout setting
 * exists, that work runs on a separate thread and is abandoned after the given number of seconds.
 * A SystemException during validation is logged rather than thrown, leaving the returned VO
 * invalid. Generation posts either a built profile/plan payload or a caller-supplied one, returns
 * the reply's details element as a string, and wraps failures in SystemException.
 */
package com.teldelor.pension.service.authtoken;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.ldap.LdapConnection;
import com.teldelor.pension.service.security.ldap.LdapConnectionException;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Takes the bearer service URL and grant type, getBearerToken, openConnectionStream,
 * getJSONObjectFromResponse and getJsonElementValueAsString from BaseAbstractAuthTokenProcessor.
 */
public class TokenServiceAuthTokenProcessor extends BaseAbstractAuthTokenProcessor {

	public static final String TOKEN_SERVICE_AUTH_TOKEN_PROCESSOR = "TokenServiceAuthTokenProcessor";
	private static final Logger LOGGER = Logger.getLogger(TokenServiceAuthTokenProcessor.class);
	/**
	 * Shared by all the static settings below, each read once at class initialization with a null
	 * default, so a missing setting leaves its constant null rather than failing at load.
	 */
	private static final BaseEnvironment environment = new BaseEnvironment();
	public static final String GENERATE_BEARER_TOKEN_SERVICE_CLIENT_ID = environment
			.getNamingVariable("GenerateBearerTokenService.clientId", null);
	public static final String GENERATE_BEARER_TOKEN_SERVICE_CLIENT_SECRET = environment
			.getNamingVariable("GenerateBearerTokenService.clientSecret", null);
	public static final String JWT_TOKEN_SERVICE_URL = environment.getNamingVariable("JWTTokenService.url", null);
	public static final String UPE_JWT_TOKEN_SERVICE_VALIDATE_URL = environment
			.getNamingVariable("upe.JWTTokenService.validate.url", null);
	public static final String UPE_BEARER_TOKEN_SERVICE_VALIDATE_CLIENT_ID = environment
			.getNamingVariable("upe.BearerTokenService.validateClientId", null);
	public static final String UPE_BEARER_TOKEN_SERVICE_VALIDATE_CLIENT_SECRET = environment
			.getNamingVariable("upe.BearerTokenService.validateClientSecret", null);
	/**
	 * Kept as a string; when non-null it must parse as an int and turns on timed validation, and
	 * when null validation runs on the calling thread with no limit.
	 */
	public static final String TOKEN_VALIDATION_TIMEOUT_IN_SECONDS = environment
			.getNamingVariable("upe.TokenValidation.timeoutInSeconds", null);

	public static final String JWT_TOKEN_SERVICE_APP_ID = environment.getNamingVariable("JWTTokenService.appId", null);

	/**
	 * Validates the AuthToken
	 * 
	 * @param token The Auth Token.
	 * @return AuthTokenVO The AuthTokenVO containing the token validation related
	 *         info.
	 */
	@Override
	public AuthTokenVO validateAuthToken(String token) {
		LOGGER.info("Entry validateAuthToken.......");

		// Starts invalid so that a SystemException from either path leaves the caller with an
		// invalid VO rather than null.
		AuthTokenVO authTokenVO = new AuthTokenVO();
		authTokenVO.setValid(false);
		// Runs before every validation; see initLDAPConnection for when it actually does anything.
		initLDAPConnection();

		try {
			if (null != TOKEN_VALIDATION_TIMEOUT_IN_SECONDS) {
				// A setting of "10" waits at most ten seconds; a non-numeric setting makes
				// parseInt throw NumberFormatException, which this method does not catch.
				authTokenVO = validateTokenWithTimer(token, Integer.parseInt(TOKEN_VALIDATION_TIMEOUT_IN_SECONDS));
			} else {
				authTokenVO = validateTokenFromTokenService(token);
			}
		} catch (SystemException e) {
			// Covers timeouts, interruptions and service errors alike; authTokenVO still holds the
			// initial invalid instance because the failing call never assigned it.
			LOGGER.error("Cannot validate JWT Token: Unexpected exception: " + e.getMessage(), e);
		}
		LOGGER.info("Exit validateAuthToken.......");
		return authTokenVO;
	}

	/**
	 * Validate token from token service with Time out interval
	 * 
	 * @param token        the token as string
	 * @param timeoutLimit the timeout limit in seconds
	 * @return AuthTokenVO the object with AuthTokenVO details
	 * @throws SystemException on any exception
	 */
	private AuthTokenVO validateTokenWithTimer(final String token, final int timeoutLimit) throws SystemException {
		AuthTokenVO authTokenVO = null;
		Future<AuthTokenVO> future = null;
		try {
			// A fresh single-thread executor per call, so a hung request ties up only its own
			// thread.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			 future = executor.submit(new Callable<AuthTokenVO>() {
				@Override
				public AuthTokenVO call() throws Exception {

					return validateTokenFromTokenService(token);
				}
			});
			// Shutting down right after submit lets the worker thread end once the task finishes,
			// so no executor outlives the call.
			executor.shutdown(); // This does not cancel the already-scheduled task.
			// Blocks up to timeoutLimit seconds; a SystemException or runtime exception thrown
			// inside the task arrives here wrapped in ExecutionException.
			authTokenVO = future.get(timeoutLimit, TimeUnit.SECONDS);
			return authTokenVO;
		} catch (InterruptedException e) {
			LOGGER.info("TokenServiceAuthTokenProcessor::validateTokenWithTimer:InterruptedException: " + e);
			// Restores the interrupt flag that catching InterruptedException cleared, so callers
			// up the stack can still see it.
			Thread.currentThread().interrupt();
			throw new SystemException("TokenServiceAuthTokenProcessor::validateTokenWithTimer:InterruptedException: " + e);
		} catch (ExecutionException e) {
			LOGGER.info("TokenServiceAuthTokenProcessor::validateTokenWithTimer:ExecutionException " + e);
			throw new SystemException("TokenServiceAuthTokenProcessor::validateTokenWithTimer:ExecutionException;" + e);
		} catch (TimeoutException e) {
			// cancel(true) interrupts the worker; if it is in a step that throws
			// InterruptedException, validateTokenFromTokenService catches that and returns an
			// invalid VO that is never read.
			future.cancel(true);
			LOGGER.info("TokenServiceAuthTokenProcessor::validateTokenWithTimer:TimeoutException " + e);
			throw new SystemException("TokenServiceAuthTokenProcessor::validateTokenWithTimer:TimeoutException: " + e);
		} catch (Exception e) {
			LOGGER.info("TokenServiceAuthTokenProcessor::validateTokenWithTimer:Exception " + e);
			throw new SystemException("TokenServiceAuthTokenProcessor::validateTokenWithTimer:Exception: " + e);
		}
	}

	/**
	 * Validate token from token service
	 * 
	 * @param token the token as string
	 * @return AuthTokenVO the object with AuthTokenVO details
	 * @throws SystemException on any exception
	 */
	private AuthTokenVO validateTokenFromTokenService(String token) throws SystemException {
		HttpsURLConnection connection = null;
		// The VO is marked valid only after the service call returns without throwing; a
		// SystemException propagates instead of returning this VO.
		AuthTokenVO authTokenVO = new AuthTokenVO();
		authTokenVO.setValid(false);
		try {

			String bearerToken = getBearerTokenForTokenService();

			connection = validateAuthToken(token, authTokenVO, bearerToken);

			authTokenVO.setValid(true);
		} catch (InterruptedException e) {
			// Reached when the worker is interrupted, for example by future.cancel(true) after a
			// timeout; the flag is restored and an invalid VO is returned instead of throwing.
			LOGGER.error("[TIMEOUT_TOKEN_VALIDATION] Terminating Token Validation from Token Service due to Timeout.");
			Thread.currentThread().interrupt();
			return authTokenVO;
		} finally {
			// connection is non-null only when the validation call returned normally; that
			// connection is closed here after its response has been read.
			if (connection != null) {
				connection.disconnect();
			}
		}
		return authTokenVO;
	}

	/** Get Bearer token for token service
	 * 
	 * @return bearer token as string
	 */
	public String getBearerTokenForTokenService() {
		// Uses the validation client credentials with the base class's shared bearer service URL
		// and grant type; the profile-based generateAuthToken uses a different, trust-store-based
		// getBearerToken overload.
		String uriString = BEARER_TOKEN_SERVICE_URL;
		String clientId = UPE_BEARER_TOKEN_SERVICE_VALIDATE_CLIENT_ID;
		String clientSecret = UPE_BEARER_TOKEN_SERVICE_VALIDATE_CLIENT_SECRET;
		String grantType = BEARER_TOKEN_SERVICE_GRANT_TYPE;

		return getBearerToken(uriString, clientId, clientSecret, grantType);
	}

	/**
	 * Validate auth token from token service
	 * 
	 * @param token
	 *            the token as string
	 * @param authTokenVO
	 *            the object with AuthTokenVO details
	 * @param bearerToken
	 *            the bearer token id as string
	 * @return the HttpsURLConnection  connection object
	 * @throws SystemException on any exception
	 */
	private HttpsURLConnection validateAuthToken(String token, AuthTokenVO authTokenVO, String bearerToken)
			throws SystemException, InterruptedException {
		// A validate URL U and AppId A1 give U?AppId=A1; the AppId is appended as is, without
		// encoding.
		String uriString = UPE_JWT_TOKEN_SERVICE_VALIDATE_URL + "?AppId=" + JWT_TOKEN_SERVICE_APP_ID;
		HttpsURLConnection connection = AuthTokenHttpsConnection.getSecureConnection(uriString, "POST");
		// The Authorization header is set before openConnectionStream because HttpURLConnection
		// rejects request properties once it is connected.
		connection.setRequestProperty("Authorization", "Bearer " + bearerToken);

		// Building the body with Gson escapes quotes or backslashes in the token, so the request
		// body stays valid JSON whatever the token holds.
		JsonObject tokenJson = new JsonObject();
		tokenJson.addProperty("token", token);
		String tokenParam = tokenJson.toString();
		openConnectionStream(connection, tokenParam, "Unable to open output stream to Auth token service.");

		JsonObject jsonObject = getJSONObjectFromResponse(connection);

		// A null reply counts as a failure and becomes a SystemException, which leaves the VO
		// invalid.
		if (jsonObject == null) {
			LOGGER.error("Error in Token validation, no response from Token Service");
			throw new SystemException("Error in Token validation, no response from Token Service.");
		}
		// validating element details and custom
		JsonObject details = jsonObject.getAsJsonObject("details");

		JsonObject custom;
		// details and details.custom must both be JSON objects; Gson's getAsJsonObject returns
		// null for an absent member and throws ClassCastException when the member is present but
		// not an object.
		if (details != null && (custom = details.getAsJsonObject("custom")) != null) {
			extractTokenValues(authTokenVO, custom);
			// The open connection is handed back so validateTokenFromTokenService can disconnect
			// it in its finally block.
			return connection;
		} else {
			throw new SystemException("Missing details or custom elements in Json Response.");
		}
	}

	/**
	 * Extracting token values from json object
	 * 
	 * @param authTokenVO
	 *            the object with AuthTokenVO details
	 * @param tokenCustomFields
	 *            the jsonobject with token response
	 */

	public void extractTokenValues(AuthTokenVO authTokenVO, JsonObject tokenCustomFields) {
		// accept both lower and upper cases for JSON claim properties
		// from the JWT token.

		JsonObject modifiedtokenCustomFields = new JsonObject();
		// Keys are copied in lowercase so claims match in any case; if two keys differ only by
		// case, the later one in the reply replaces the earlier, since JsonObject.add overwrites
		// an existing member.
		for (Map.Entry<String, JsonElement> entry : tokenCustomFields.entrySet()) {
			String jsonKey = entry.getKey();
			modifiedtokenCustomFields.add(jsonKey.toLowerCase(), tokenCustomFields.get(jsonKey));
		}

		// Every lookup below uses the lowercased claim name, and a value is copied to the VO only
		// when it is not blank, so the VO keeps its existing value otherwise.
		String profileId = getJsonElementValueAsString(modifiedtokenCustomFields,
				"UniqueID".toLowerCase());
		if (!StringUtils.isBlank(profileId)) {
			LOGGER.info("Got the user profile id " + profileId);
			// UniqueID must be numeric: "12345" sets profile id 12345, while a non-numeric value
			// throws NumberFormatException out of this method.
			authTokenVO.setUserProfileId(Long.parseLong(profileId));
		}

		String tokenRequest = getJsonElementValueAsString(modifiedtokenCustomFields,
				"Request".toLowerCase());
		if (!StringUtils.isBlank(tokenRequest)) {
			LOGGER.info("Get the Request Value " + tokenRequest);
			authTokenVO.setTokenRequest(tokenRequest);
		}

		String originatorRK = getJsonElementValueAsString(modifiedtokenCustomFields,
				"OriginatorRK".toLowerCase());
		if (!StringUtils.isBlank(originatorRK)) {
			LOGGER.info("Got the user originator rk " + originatorRK);
			authTokenVO.setOriginatorRK(originatorRK);
		}

		String originatorID = getJsonElementValueAsString(modifiedtokenCustomFields,
				"OriginatorID".toLowerCase());
		if (!StringUtils.isBlank(originatorID)) {
			LOGGER.info("Got the user originator id " + originatorID);
			authTokenVO.setOriginatorID(originatorID);
		}

		String redirectURL = getJsonElementValueAsString(modifiedtokenCustomFields,
				"RedirectURL".toLowerCase());
		if (!StringUtils.isBlank(redirectURL)) {
			LOGGER.info("Got the deeplink redirect URL " + redirectURL);
			authTokenVO.setRedirectURL(redirectURL);
		}

		String sessionOTPValidated = getJsonElementValueAsString(modifiedtokenCustomFields,
				"OtpValidated".toLowerCase());
		if (!StringUtils.isBlank(sessionOTPValidated)) {
			LOGGER.info("OTP Validated: " + sessionOTPValidated);
			// Boolean.parseBoolean gives true only for "true" in any letter case; values such as
			// "yes" or "1" become false.
			authTokenVO.setSessionOTPValidated(Boolean.parseBoolean(sessionOTPValidated));
		}

		String originReturnUrl = getJsonElementValueAsString(modifiedtokenCustomFields,
				"OriginReturnUrl".toLowerCase());
		if (!StringUtils.isBlank(originReturnUrl)) {
			LOGGER.info("Got the origin redirect URL " + originReturnUrl);
			authTokenVO.setOriginReturnURL(originReturnUrl);
		}

		String source = getJsonElementValueAsString(modifiedtokenCustomFields,
				"Source".toLowerCase());
		if (!StringUtils.isBlank(source)) {
			LOGGER.info("Got the source " + source);
			authTokenVO.setSource(source);
		}
		
		String appSource = getJsonElementValueAsString(modifiedtokenCustomFields,
				"AppSource".toLowerCase());
		if (!StringUtils.isBlank(appSource)) {
			LOGGER.info("Got the appSource " + appSource);
			authTokenVO.setAppSource(appSource);
		}

		// The summary logs every extracted claim, including ones that were blank and so not
		// copied.
		String data = "[Token Request is:=" + tokenRequest + ", ProfileId=" + profileId + ", OriginatorRK="
				+ originatorRK + ", OriginatorID=" + originatorID + ", redirectURL=" + redirectURL
				+ ", sessionOTPValidated=" + sessionOTPValidated + ", originReturnUrl=" + originReturnUrl + ", source="
				+ source + ", appSource=" + appSource + "]";
		LOGGER.info("Extracted Token Data" + data);
	}

	/**
	 * Generate auth token.
	 * 
	 * @param contractId
	 *            the contract ID.
	 * @param profileID
	 *            the profile ID.
	 * @return String The auth token generated.
	 */
	@Override
	public String generateAuthToken(final String contractId, final String profileID) throws SystemException {

		LOGGER.info("Entry generateAuthToken.......");
		String token = null;
		HttpsURLConnection connection = null;
		LOGGER.info("Generate JWT Token for ProfileID: " + profileID + ", ContractID: " + contractId + " ==> STARTED");
		// Both trust store system properties are captured before any call and passed to the
		// bearer-token lookup.
		String existingTrustStore = System.getProperty("javax.net.ssl.trustStore");
		String existingTrustStorePwd = System.getProperty("javax.net.ssl.trustStorePassword");
		try {

			String clientId = GENERATE_BEARER_TOKEN_SERVICE_CLIENT_ID;
			String clientSecret = GENERATE_BEARER_TOKEN_SERVICE_CLIENT_SECRET;
			
			
			String bearerToken = getBearerToken(existingTrustStore, existingTrustStorePwd, clientId, clientSecret,
					profileID);
			// A blank bearer token ends generation with a null return rather than an exception, so
			// callers must check for null.
			if (StringUtils.isBlank(bearerToken)) {
				LOGGER.info("BearerToken recieved is either empty or null, BearerToken: " + bearerToken + " for profileID:" + profileID);
				return null;
			}

			String uriString = JWT_TOKEN_SERVICE_URL + "?AppId=" + JWT_TOKEN_SERVICE_APP_ID;
			connection = AuthTokenHttpsConnection.getSecureConnection(uriString, "POST");
			connection.setRequestProperty("Authorization", "Bearer " + bearerToken);

			// ProfileID and PlanCode are placed between quotes as given: profileID 123 and
			// contractId P1 give {"ProfileID": "123" , "SourceSystem": "SIG" , "PlanCode": "P1"}.
			String generateTokenParams = "{\"ProfileID\": \"" + profileID + "\" , \"SourceSystem\": \"SIG\" , "
					+ "\"PlanCode\": \"" + contractId + "\"}";
			openConnectionStream(connection, generateTokenParams, "Unable to open output stream to Auth token service.");

			JsonObject jsonObject = getJSONObjectFromResponse(connection);

			if (jsonObject == null) {
				LogUtility.logSystemException(" Error in Token generation, no response from Token Service.", new SystemException(
						"Error in AuthToken generation, no response from Token Service for profileID: " + profileID));
				// This SystemException is caught by the catch below, logged again and rewrapped,
				// so callers receive a SystemException whose cause is this one.
				throw new SystemException("Error in Token generation, no response from Token Service.");
			}

			// The token is the details element as rendered by the base class helper.
			token = getJsonElementValueAsString(jsonObject, "details");
		} catch (Exception e) {
			LogUtility.logSystemException("Cannot Generate JWT Token for profileID: " + profileID + " : Unexpected exception", new SystemException(e, "Cannot Generate JWT Token: Unexpected exception: " + e.getMessage()));
			LOGGER.error("Cannot generate Token for ProfileID:" + profileID + " Getting Unexpected exception: " + e.getMessage() + ", Exception:" + e);
			throw new SystemException(e,
					"Cannot Generate JWT Token - Unexpected exception: " + e.getMessage());
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		// A blank token is only logged and is still returned, so callers must treat a blank result
		// as a failure.
		if (StringUtils.isBlank(token)) {
			LOGGER.info("JWT Token recieved is either empty or null. ProfileID:" + profileID);

		} else {

			LOGGER.info("Generate JWT Token for ProfileID: " + profileID + ", ContractID: " + contractId
					+ " ==> ENDED");
		}
		LOGGER.info("Exit generateAuthToken.......");
		return token;
	}

	/**
	 * Generate auth token.
	 * 
	 * @param tokenPayload
	 *            the token payload.
	 * @param clientId
	 *            the client id
	 * @param clientSecret
	 *            the client secret
	 * @param tokenServiceURIString
	 *            the token service uri string
	 * @return String The auth token generated.
	 */

	@Override
	public String generateAuthToken(final String tokenPayload, final String clientId, final String clientSecret,
			final String tokenServiceURIString) throws SystemException {

		LOGGER.info("Entry generateAuthToken.......");
		HttpsURLConnection connection = null;
		String token = null;
		String existingTrustStore = System.getProperty("javax.net.ssl.trustStore");
		String existingTrustStorePwd = System.getProperty("javax.net.ssl.trustStorePassword");

		try {
			// Unlike the profile-based overload, this gets the bearer token from the shared bearer
			// service URL and grant type with the caller's credentials, and a blank result is not
			// checked before use.
			String bearerToken = getBearerToken(BEARER_TOKEN_SERVICE_URL, clientId, clientSecret,
					BEARER_TOKEN_SERVICE_GRANT_TYPE);
			connection = AuthTokenHttpsConnection.getSecureConnection(tokenServiceURIString, "POST");
			connection.setRequestProperty("Authorization", "Bearer " + bearerToken);

			// The caller's payload is sent unchanged, so building valid JSON is the caller's job.
			openConnectionStream(connection, tokenPayload, "Unable to open output stream to Auth token service.");

			JsonObject jsonObject = getJSONObjectFromResponse(connection);

			if (jsonObject == null) {
				String errMsg = "Error in Token generation, no response from Token Service.";
				SystemException se = new SystemException(errMsg);
				LogUtility.logSystemException(errMsg, se);
				throw se;
			}

			token = getJsonElementValueAsString(jsonObject, "details");
		} catch (Exception e) {
			String errMsg = "Cannot Generate JWT Token: Unexpected exception";
			SystemException se = new SystemException(e, errMsg + e.getMessage());
			LogUtility.logSystemException(errMsg, se);
			LOGGER.error(errMsg + e.getMessage() + ", Exception:" + e);
			throw se;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			// Runs on success and failure alike, putting back the trust store system properties
			// captured at the start of this call.
			AuthTokenHttpsConnection.setTrustStoreProperties(existingTrustStore, existingTrustStorePwd);
		}
		if (StringUtils.isBlank(token)) {
			LOGGER.info("JWT Token recieved is either empty or null.");

		} else {
			LOGGER.info("JWT Token generated Successfully");

		}
		LOGGER.info("Exit generateAuthToken.......");
		return token;
	}

	/**
	 * Initialize LDAP connection if it is not already done.
	 */
	private void initLDAPConnection() {
		try {
			// An LdapConnection is built only when no trust store is set as a system property; the
			// instance is discarded, so only its constructor has any effect, and a failure is
			// logged without stopping validation.
			if (System.getProperty("javax.net.ssl.trustStore") == null) {
				new LdapConnection();
			}
		} catch (LdapConnectionException de) {
			LOGGER.error("Cannot initialize ldap: " + de.getMessage(), de);
		}
	}
}

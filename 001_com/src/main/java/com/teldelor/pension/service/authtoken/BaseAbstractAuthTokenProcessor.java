package com.teldelor.pension.service.authtoken;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Base for auth token processors. It fetches bearer tokens from a token service by POSTing JSON
 * client credentials over HTTPS. The public token getters log failures and return null instead of
 * throwing.
 */
public abstract class BaseAbstractAuthTokenProcessor implements AuthTokenProcessor {


	private static final Logger LOGGER = Logger
			.getLogger(BaseAbstractAuthTokenProcessor.class);
	/**
	 * Each value is read once, at class load, from a naming variable and defaults to null. A null
	 * URL or grant type makes checkServiceConnectionParameters throw.
	 */
	private static final BaseEnvironment environment = new BaseEnvironment();
	public static final String AUTH_TOKEN_TESTING = environment.getNamingVariable("upe.AuthTokenTesting", null);
	public static final String BEARER_TOKEN_EXPIRATION_ADJUSTMENT_IN_SECONDS = environment.getNamingVariable("upe.BearerToken.expirationAdjustmentInSeconds", null);
	public static final String BEARER_TOKEN_SERVICE_URL = environment.getNamingVariable("BearerTokenService.url", null);
	public static final String BEARER_TOKEN_SERVICE_GRANT_TYPE = environment.getNamingVariable("BearerTokenService.grant_type", null);

	@Override
	public boolean isAuthTokenTesting() {
		// True only when the variable equals "TRUE", ignoring case. An unset variable gives false.
		return (AUTH_TOKEN_TESTING != null && AUTH_TOKEN_TESTING.equalsIgnoreCase("TRUE")) ? true : false;
	}
	
	@Override
	public boolean isAuthTokenExist(HttpServletRequest request) {
		String token = request.getParameter("jwtupetoken");
		
		//Only retrieve the Auth token from the request if it's POST or the auth token Testing env variable is true
		if(!isAuthTokenTesting()  && !request.getMethod().equalsIgnoreCase("POST")){
			token=null;
		}	
		// An empty parameter counts as absent, the same as a missing one.
		return (token != null && !token.isEmpty()) ?true : false;
	}

	@Override
	public String extractAuthTokenFromHttpRequest(HttpServletRequest request) {
		// Unlike isAuthTokenExist, this reads the parameter whatever the request method is.
		return request.getParameter("jwtupetoken");				
	}
	/**
	 * This method gets the common authentication Service Bearer Token from
	 * cache, if it is in cache, if not put get the token from REST API and add
	 * it to cache
	 * 
	 * @param uriString
	 * @param clientId
	 * @param clientSecret
	 * @return
	 */
	public String getBearerToken(String uriString, String clientId,
			String clientSecret, String grantType) {

		LOGGER.info("Entry getBearerToken......");
		String bearerToken = null;
		// Any exception, including a failed parameter check, is logged here and the method returns
		// null.
		try {

			// check the connection parameters

			checkServiceConnectionParameters(uriString, clientId, clientSecret,
					grantType);
			// get the bearer token from the cache
			bearerToken = AuthBearerTokenCache.getInstance()
					.getBearerTokenFromCache(clientId);
			// A cached token is returned without calling the service. The cache is keyed by
			// clientId only, so the URL, secret and grant type do not take part in the lookup.
			if (bearerToken != null && StringUtils.isNotBlank(bearerToken)) {

				return bearerToken;
			}
			StringBuilder clientCredentials = new StringBuilder();
			clientCredentials.append("{\"client_id\": ")
					.append("\"" + clientId + "\"").append(", ")
					.append("\"client_secret\": ").append("\"" + clientSecret + "\"")
					.append(", ").append("\"grant_type\": ").append("\"" + grantType + "\"").append("}");
			// get the bearer token using the client credentials
			bearerToken = getBearerTokenUsingClientCredentials(uriString,
					clientId, clientCredentials.toString());

		} catch (Exception e) {
			LOGGER.error(
					"Error in getting bearer Token: " + e.getMessage(), e);
		}
		LOGGER.info("Exit  getBearerToken.....");
		return bearerToken;
	}
	
	/**
	 * This method gets the common authentication Service Bearer Token for the
	 * given profile id from the REST API, without caching it
	 * 
	 * @param uriString
	 * @param clientId
	 * @param clientSecret
	 * @return
	 */
	public String getBearerTokenWithProfileId(String uriString, String clientId,
			String clientSecret, String grantType, String profileId) {

		LOGGER.info("Entry getBearerTokenWithProfileId......");
		String bearerToken = null;
		try {

			// check the connection parameters

			checkServiceConnectionParameters(uriString, clientId, clientSecret,
					grantType);
			// The request adds usertoken. The result is not stored in the cache, because the cache
			// is keyed by clientId alone, which is the key getBearerToken reads.
			StringBuilder clientCredentials = new StringBuilder();
			clientCredentials.append("{\"client_id\": ")
					.append("\"" + clientId + "\"").append(", ")
					.append("\"client_secret\": ").append("\"" + clientSecret + "\"")
					.append(", ").append("\"grant_type\": ").append("\"" + grantType + "\"")
					.append(", ").append("\"usertoken\": ").append("\"" + profileId + "\"").append("}");
			// get the bearer token using the client credentials
			HttpsURLConnection connection = AuthTokenHttpsConnection.getSecureConnection(uriString, "POST");
			if (connection == null) {
				throw new SystemException(
						"Unable to establish secure connection to the service for bearer token (connection is null): "
								+ uriString);
			}
			try {
				openConnectionStream(connection, clientCredentials.toString(),
						"Unable to open output stream to common authentication service.");
				JsonObject jsonObject = getJSONObjectFromResponse(connection);
				bearerToken = getJsonElementValueAsString(jsonObject, "token");
			} finally {
				connection.disconnect();
			}

		} catch (Exception e) {
			LOGGER.error(
					"Error in getting bearer Token using client Credentials with profile Id[" + profileId + "] withe error:" + e.getMessage(), e);
		}
		LOGGER.info("Exit  getBearerTokenWithProfileId.....");
		return bearerToken;
	}
	
	/**
	 * This method calls Common Authentication Service to get the Bearer Token
	 * and add the token along with expiry and issuedAt to cache
	 * 
	 * @param uriString
	 * @param clientId
	 * @param clientCredentials
	 * @return
	 */
	private String getBearerTokenUsingClientCredentials(String uriString,
			String clientId, String clientCredentials) throws SystemException {

		// Stays null if the call fails before the token is read. If the token value is empty, the
		// empty string is returned after the error is logged.
		String bearerToken = null;
		HttpsURLConnection connection = null;
		try {
			// get secure connection
			connection = AuthTokenHttpsConnection.getSecureConnection(uriString, "POST");
			if (connection == null) {
				throw new SystemException(
						"Unable to establish secure connection to the service for bearer token (connection is null): "
								+ uriString);
			}
			openConnectionStream(connection, clientCredentials,
					"Unable to open output stream to common authentication service.");
			
			JsonObject jsonObject = getJSONObjectFromResponse(connection);
			if (jsonObject == null) {

				throw new SystemException(
						"Error in retrieving Bearer Token, no response from the Service that provides Bearer token.");
			}

			bearerToken = getJsonElementValueAsString(jsonObject, "token");
			if (StringUtils.isEmpty(bearerToken)) {
				throw new SystemException(
						"Error in retrieving Bearer Token, null or blank bearer token value.");
			}
			AuthBearerToken authBearerTokenObj = getAuthBearerTokenAsObject(
					jsonObject, clientId, bearerToken);
			// When the expiry fields cannot be turned into an object, the token is still returned
			// but not cached, so the next getBearerToken call goes to the service again.
			if(authBearerTokenObj != null){
				AuthBearerTokenCache.getInstance().addBearerTokenToCache(
						clientId, authBearerTokenObj);
			}

		} catch (Exception e) {
			LOGGER.error("Error in getting bearer Token from URL[" + uriString
					+ "] with error Message: " + e.getMessage(), e);

		} finally {
			// Runs on every path, including after a caught exception.
			if (connection != null) {
				connection.disconnect();
			}
			
		}
		LOGGER.info("Bearer token retrieved Successfully.");
		return bearerToken;
	}
		

	/**
	 * Throws when any of the four values is null, empty or whitespace only.
	 */
	public void checkServiceConnectionParameters(String uriString,
			String clientId, String clientSecret, String grantType)
			throws SystemException {

		if (StringUtils.isBlank(uriString) || StringUtils.isBlank(clientId)
				|| StringUtils.isBlank(clientSecret)
				|| StringUtils.isBlank(grantType)) {

			// only the first and last characters of the secret are logged
			String maskedClientSecret = "null";

			if (!StringUtils.isBlank(clientSecret)) {
				// For example, "secret" is logged as "s*****t", and a one-character secret "x" as
				// "x*****x".
				maskedClientSecret = 
						clientSecret.charAt(0) + "*****"
								+ clientSecret.charAt(clientSecret.length() - 1);

			}

			throw new SystemException(
					"Error in getting bearer token service connection parameters from namespace bindings: [uriString: "
							+ uriString
							+ "], [clientId: "
							+ clientId
							+ "], [clientSecret: "
							+ maskedClientSecret
							+ "], [grantType: " + grantType + "].");
		}
	}
		
	/**
	 * Writes the body as UTF-8. Any IOException is logged with its stack trace and rethrown
	 * wrapped in a SystemException.
	 */
	public void openConnectionStream(HttpsURLConnection connection, String outputData,
			String errorMsg) throws SystemException {
		OutputStream os;
		try {
			os = connection.getOutputStream();
			os.write(outputData.getBytes("UTF-8"));
		} catch (IOException e) {
			String detailedErrorMsg = AuthTokenUtility.getErrorMessageWithStackTrace(errorMsg, e);
			LOGGER.error(detailedErrorMsg);
			throw new SystemException(e, detailedErrorMsg);
		}
	}


	/**
	 * This method gets the response from HttpURLConnection and build json
	 * object from it
	 * 
	 * @param connection
	 * @return
	 * @throws SystemException
	 */
	public JsonObject getJSONObjectFromResponse(HttpURLConnection connection)
			throws SystemException {
		if (connection == null) {
			LOGGER.error("HttpURLConnection is null");
			throw new SystemException(
					"HttpURLConnection is null.");
		}
// Read response from authTokenService
		InputStream response;
		try {
			// getResponseCode sends the request if it has not been sent yet, so the body must be
			// written before this point.
			int statusCode = connection.getResponseCode();
			// Only 200 and 201 are accepted. Any other status throws before the body is read.
			if (statusCode != 201 && statusCode != 200) {
				LOGGER.error("HttpURLConnection error "+connection.getURL()+" with error code : "+statusCode);
				throw new SystemException(
						"HTTP error in response from HttpURLConnection "+
						connection.getURL()+" with error code : "+statusCode);
			}
			
			response = connection.getInputStream();
		} catch (IOException ioe) {
			LOGGER.error(
					"Unexpected IOException "+connection.getURL(), ioe);

			throw new SystemException(ioe,
					"Unexpected IOException when reading input stream from: "+connection.getURL());
		}

		if (response == null) {
			LOGGER.error("No response from HttpURLConnection: "+connection.getURL());
			throw new SystemException("Unable to retrieve response from HttpURLConnection: "+connection.getURL());
		}

// Determine character set related to the ContentType, or else default to UTF-8
		String contentType = connection.getHeaderField("Content-Type");
		String charset = "UTF-8"; // default to use
		if (contentType != null) {
			// For example, "application/json; charset=ISO-8859-1" loses its spaces, splits on ';',
			// and yields "ISO-8859-1". The match is case sensitive, so "Charset=" leaves the UTF-8
			// default.
			for (String param : contentType.replace(" ", "").split(";")) {
				if (param.startsWith("charset=")) {
					charset = param.split("=", 2)[1];
					break;
				}
			}
		}

//Gather the content from the response
		StringBuilder responseContent = new StringBuilder();
		// An empty or unknown charset name makes the reader throw an IOException, which is
		// rethrown as a SystemException.
		if (charset != null) {
			try {
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(response, charset));
				// readLine drops line terminators, so the lines are joined with no separator.
				for (String line; (line = reader.readLine()) != null;) {
					responseContent.append(line);
				}
			} catch (IOException e) {
				LOGGER.error("Unable to read response from connection: "+connection.getURL());
				throw new SystemException(e,"Unable to read response from connection: "+connection.getURL());
			}

		}

// If there is a response, assume it's in JSON format and parse accordingly.
		if (responseContent.length() > 0) {
			// Unwraps an object sent as a quoted string. For example, "{\"token\":\"a\"}" in
			// quotes becomes {"token":"a"}. Every backslash is removed, including any inside
			// values.
			String jsonStringStripped = responseContent.toString()
					.trim()
					.replace("\"{", "{")
					.replace("}\"", "}")
					.replace("\\", "");
			// A body that is not valid JSON, or is not an object, throws an unchecked Gson
			// exception rather than a SystemException.
			return new JsonParser().parse(jsonStringStripped)
					.getAsJsonObject();

		} else {
			LOGGER.error("No response from connection: "+connection.getURL());
			throw new SystemException("Empty response from connection: "+connection.getURL());
		}

	}

	/**
	 * This method converts the bearerToken to the Auth Bearer token object
	 * 
	 * @param jsonObject
	 * @param clientId
	 * @param bearerToken
	 * @return
	 */
	public AuthBearerToken getAuthBearerTokenAsObject(JsonObject jsonObject,
			String clientId, String bearerToken) {
		AuthBearerToken authBearerToken = new AuthBearerToken();
		try {
			// If the adjustment is unset or not an integer, parseInt throws and the method returns
			// null, so nothing gets cached.
			int bearerTokenExpirationAdjustment = Integer
					.parseInt(BEARER_TOKEN_EXPIRATION_ADJUSTMENT_IN_SECONDS);
			
			authBearerToken.setBearerToken(bearerToken);
			authBearerToken.setClientId(clientId);

			// Set the issuedAt as Instant type
			JsonElement issuedAt = jsonObject.get("issued_at");
			if (issuedAt == null || issuedAt.isJsonNull()) {
				throw new SystemException(
						"Unable to read issued_at value for bearer token.");
			}
			// issued_at is read as epoch seconds. Quotes are stripped, so both 1000 and "1000" are
			// accepted.
			Instant issuedTimestamp = Instant.ofEpochSecond(Long
					.parseLong(issuedAt.toString().replaceAll("\"", "")));
			authBearerToken.setIssuedAt(issuedTimestamp);

			// get the difference of expires Instant
			JsonElement expiresIn = jsonObject.get("expires_in");
			if (expiresIn == null || expiresIn.isJsonNull()) {
				throw new SystemException(
						"Unable to read expires_in value for bearer token.");
			}
			int expiresInSeconds = Integer.parseInt(expiresIn.toString()
					.replaceAll("\"", ""));

			// Keeps secondsToLive at zero or above. For example, expires_in 3600 with adjustment
			// 300 gives 3300 seconds, and with issued_at 1000 the expiry is epoch second 4300.
			if (expiresInSeconds < bearerTokenExpirationAdjustment) {
				throw new SystemException(
						"ExpiresIn value is less than bearer token expiration adjustment.");
			}
			int secondsToLive = expiresInSeconds
					- bearerTokenExpirationAdjustment;
			authBearerToken.setSecondsToLive(secondsToLive);
			authBearerToken.setExpiresAt(issuedTimestamp.plus(secondsToLive,
					ChronoUnit.SECONDS));

		} catch (Exception e) {
			LOGGER.error(
					"Error in converting bearer token to Object for Cache: "
							+ e.getMessage(), e);
			// Any failure yields null rather than a partly filled object.
			authBearerToken = null;
		}
		return authBearerToken;
	}

	/**
	 * This method retrieves the value as a String from a Gson JsonElement
	 * 
	 * @param jsonObject
	 * @param elementName
	 * @return
	 */
	public String getJsonElementValueAsString(JsonObject jsonObject,String elementName) {
		String value = null;
		JsonElement el = jsonObject.get(elementName);
		if (el != null && !el.isJsonNull()) {
			// Removes every double quote. A string "abc" becomes abc, and a number is returned as
			// its text.
			value = el.toString().replaceAll("\"", "");
		}
		return value;

	}
	
	/**
	 * This method connects to the one time bearerToken service to get the
	 * Bearer Token and restores the given trust store settings afterwards
	 * 
	 * @param existingTrustStore
	 * @param existingTrustStorePwd
	 * @param clientId
	 * @param clientSecret
	 * @param profileID
	 * @return
	 */
	public String getBearerToken(String existingTrustStore, String existingTrustStorePwd, String clientId, String clientSecret, String profileID) {

		LOGGER.info("Entry getBearerToken......");
		String bearerToken = null;
		// The URL and grant type always come from the class-level variables. profileID is used
		// only in log and error messages and is not sent in the request.
		String uriString = BEARER_TOKEN_SERVICE_URL;
		String grantType = BEARER_TOKEN_SERVICE_GRANT_TYPE;
		HttpsURLConnection connection = null;

		try {

			// check the connection parameters
			checkServiceConnectionParameters(uriString, clientId, clientSecret,
					grantType);

			// get secure connection		
			connection = AuthTokenHttpsConnection.getSecureConnection(uriString, "POST");
			
			if (connection == null) {
				String errorMsg = "Unable to establish secure connection to Token service (connection is null):";

				LogUtility.logSystemException(errorMsg, new SystemException("Unable to establish secure connection using :" + uriString + ", for profileID: " + profileID));
				throw new SystemException(
						"Unable to establish secure connection to Token service (connection is null): "
								+ uriString);
			}
			String clientCredentials = "{\"client_id\": " + "\"" + clientId + "\"" + ", " +
						"\"client_secret\": " + "\"" + clientSecret +"\""+ ", "
						+ "\"grant_type\": " + "\"" + grantType + "\"" + "}";
			
			openConnectionStream(connection, clientCredentials,
					"Unable to open output stream to Auth token service.");
			
			// Read results from tokenService
			JsonObject jsonObject = getJSONObjectFromResponse(connection);
			if (jsonObject == null) {
				String errorMsg = "Error in getting Bearer Token, no response from Bearer Token Service.";	
				LogUtility.logSystemException(errorMsg,	new SystemException("Error in getting Bearer Token, no response from Bearer Token Service for profileID: " + profileID));
				throw new SystemException(errorMsg);
			}
			bearerToken = getJsonElementValueAsString(jsonObject, "token");
			// Unlike the other getters, a blank token is not treated as an error and is returned
			// as it is.
			if (StringUtils.isNotBlank(bearerToken)) {

				LOGGER.info("Successfully generated Bearer Token for profileID: " + profileID);
			}			
			LOGGER.debug("Bearer token generated Successfully.");
			
		} catch (Exception e) {
			String errorMsg = "Error in getting bearer Token: " + e.getMessage();
			LogUtility.logSystemException(
					errorMsg, new SystemException(e, "Error in getting bearer Token for : "  + profileID + ", cause: " + e.getMessage()));
			
		} finally {
			if(connection != null) {
				connection.disconnect();
				
			}
			// Set Truststore back to the given trust store settings
			AuthTokenHttpsConnection.setTrustStoreProperties(existingTrustStore, existingTrustStorePwd);
		}
		LOGGER.info("Exit  getBearerToken.....");		
		return bearerToken;
	}
	
	/**
	 * This method gets the common authentication Service Bearer Token for the
	 * given profile id from the REST API as an object holding its expiry and
	 * issuedAt values
	 * 
	 * @param uriString
	 * @param clientId
	 * @param clientSecret
	 * @return
	 */
	public AuthBearerToken getBearerTokenWithExpiresInIssuedAt(String uriString, String clientId,
			String clientSecret, String grantType, String profileId) {

		LOGGER.info("Entry getBearerTokenWithExpiresInIssuedAt......");
		AuthBearerToken authBearerToken = null;
		try {

			// check the connection parameters

			checkServiceConnectionParameters(uriString, clientId, clientSecret,
					grantType);
			// Same request body as getBearerTokenWithProfileId, and likewise the result is never
			// read from or written to the cache.
			StringBuilder clientCredentials = new StringBuilder();
			clientCredentials.append("{\"client_id\": ")
					.append("\"" + clientId + "\"").append(", ")
					.append("\"client_secret\": ").append("\"" + clientSecret + "\"")
					.append(", ").append("\"grant_type\": ").append("\"" + grantType + "\"")
					.append(", ").append("\"usertoken\": ").append("\"" + profileId + "\"").append("}");
			// get the bearer token using the client credentials
			authBearerToken = getBearerTokenObject(uriString,
					clientId, clientCredentials.toString());

		} catch (Exception e) {
			LOGGER.error(
					"Error in getting bearer Token using client Credentials with profile Id[" + profileId + "] withe error:" + e.getMessage(), e);
		}
		LOGGER.info("Exit  getBearerTokenWithExpiresInIssuedAt.....");
		return authBearerToken;
	}
	
	/**
	 * This method calls Common Authentication Service to get the Bearer Token
	 * and returns it along with expiry and issuedAt, without caching it
	 * 
	 * @param uriString
	 * @param clientId
	 * @param clientCredentials
	 * @return
	 */
	private AuthBearerToken getBearerTokenObject(String uriString,
			String clientId, String clientCredentials) throws SystemException {

		// Returns null on any failure, and also when a token is received but its issued_at or
		// expires_in cannot be converted.
		AuthBearerToken authBearerToken = null;
		String bearerToken = null;
		HttpsURLConnection connection = null;
		try {
			// get secure connection
			connection = AuthTokenHttpsConnection.getSecureConnection(uriString, "POST");
			if (connection == null) {
				throw new SystemException(
						"Unable to establish secure connection to the service for bearer token (connection is null): "
								+ uriString);
			}
			
			openConnectionStream(connection, clientCredentials,
					"Unable to open output stream to common authentication service.");
		
			JsonObject jsonObject = getJSONObjectFromResponse(connection);
			if (jsonObject == null) {

				throw new SystemException(
						"Error in retrieving Bearer Token, no response from the Service that provides Bearer token.");
			}

			bearerToken = getJsonElementValueAsString(jsonObject, "token");
			if (StringUtils.isEmpty(bearerToken)) {
				throw new SystemException(
						"Error in retrieving Bearer Token, null or blank bearer token value.");
			}
			authBearerToken = getAuthBearerTokenAsObject(
					jsonObject, clientId, bearerToken);
			

		} catch (Exception e) {
			LOGGER.error("Error in getting bearer Token from URL[" + uriString
					+ "] with error Message: " + e.getMessage(), e);

		} finally {
			if (connection != null) {
				connection.disconnect();
			}

		}
		LOGGER.info("Bearer token object retrieved Successfully.");
		return authBearerToken;
	}

}

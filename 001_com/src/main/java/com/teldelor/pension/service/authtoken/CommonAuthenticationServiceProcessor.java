/*
 * Answers whether a user name exists by asking the common authentication service, through one
 * lazily created shared instance. checkUserNameExists gets a bearer token from the inherited
 * getBearerToken, which returns the token cached under the client id or fetches and caches a new
 * one. It then posts the user name as JSON to the CAS service URL with that token in the
 * Authorization header, and reads UserIDExists from the parsed reply. The three token methods from
 * the interface return null here.
 */
package com.teldelor.pension.service.authtoken;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;

import javax.net.ssl.HttpsURLConnection;

import org.apache.log4j.Logger;

public final class CommonAuthenticationServiceProcessor extends BaseAbstractAuthTokenProcessor {

	private static final Logger LOGGER = Logger.getLogger(CommonAuthenticationServiceProcessor.class);
	private static final BaseEnvironment environment = new BaseEnvironment();

	/**
	 * Read once when the class loads; each is null if the naming variable is unset.
	 */
	public static final String CAS_SERVICE_BEARER_TOKEN_URL = environment.getNamingVariable("upe.casServiceBearerToken.url", null);
	public static final String CAS_SERVICE_BEARER_TOKEN_CLIENT_ID = environment.getNamingVariable("upe.casServiceBearerToken.clientId", null);
	public static final String CAS_SERVICE_BEARER_TOKEN_CLIENT_SECRET = environment.getNamingVariable("upe.casServiceBearerToken.clientSecret", null);
	public static final String CAS_SERVICE_URL = environment.getNamingVariable("upe.casService.url", null);
	public static final String CAS_SERVICE_BEARER_TOKEN_GRANT_TYPE = environment.getNamingVariable("upe.casServiceBearerToken.grant_type", null);

	private static CommonAuthenticationServiceProcessor commonAuthenticationServiceProcessor = null;

	private CommonAuthenticationServiceProcessor() {
	}

	/**
	 * Synchronized, so concurrent first calls create only one instance; the private constructor
	 * leaves this as the only way in.
	 */
	public static synchronized CommonAuthenticationServiceProcessor getInstance() {
		if (commonAuthenticationServiceProcessor == null) {
			commonAuthenticationServiceProcessor = new CommonAuthenticationServiceProcessor();
		}
		return commonAuthenticationServiceProcessor;
	}
	/**
	 * This method checks whether the user id exists
	 * 
	 * @param userName
	 * @return
	 * @throws SystemException
	 */
	public boolean checkUserNameExists(String userName) throws SystemException {

		LOGGER.info("Entry checkUserNameExists.......");

		HttpsURLConnection connection = null;
		try {

			LOGGER.debug("Check UserNameExists for requested user");

			// If any of these four is blank, the inherited getBearerToken logs the error and
			// returns null rather than throwing.
			String uriString = CAS_SERVICE_BEARER_TOKEN_URL;
			String clientId = CAS_SERVICE_BEARER_TOKEN_CLIENT_ID;
			String clientSecret = CAS_SERVICE_BEARER_TOKEN_CLIENT_SECRET;
			String grantType = CAS_SERVICE_BEARER_TOKEN_GRANT_TYPE;

			// Get the bearer token using clientCredentials

			String bearerToken = getBearerToken(uriString, clientId,
					clientSecret, grantType);

			// check for userName existence from the common authentication

			String casURIString = CAS_SERVICE_URL;

			connection = AuthTokenHttpsConnection.getSecureConnection(casURIString, "POST");
			// The header must be set before openConnectionStream, because writing the body starts
			// the request.
			connection.setRequestProperty("Authorization", "Bearer "
					+ bearerToken);
			// write json object, with the user name escaped as a JSON string
			String userIdParam = "{\"UserID\": " + new Gson().toJson(String.valueOf(userName)) + "}";

			// The body is written as UTF-8, and an IOException here is rethrown as a
			// SystemException.
			openConnectionStream(connection, userIdParam,
					"Unable to open output stream to common authentication service.");
			
			
			// Read results from the CAS service
			JsonObject jsonObject = getJSONObjectFromResponse(connection);
			if (jsonObject == null) {
				LOGGER.error("Error in checking whether the username exists, no response from CAS Service");
				throw new SystemException(
						"Error in checking whether User Name exists, no response from CAS Service.");
			}

			String userIDExists = null;
			JsonElement el = jsonObject.get("UserIDExists");

			if (el != null && !el.isJsonNull()) {
				userIDExists = el.toString();

			}

			LOGGER.info("UserID Exists: " + userIDExists
					+ " for the given userName: " + userName);
			// Only a case-insensitive false gives false; a missing element gives true. toString
			// keeps quotes on JSON strings, so a reply of "false" as a string gives true.
			return "false".equalsIgnoreCase(userIDExists) ? false : true;
		} catch (Exception e) {
			String errMsg = "Error in checking whether user id exists: "
					+ e.getMessage();
			LOGGER.error(errMsg, e);
			throw new SystemException(errMsg);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			LOGGER.info("Exit checkUserNameExists.......");
		}
	}

	@Override
	public AuthTokenVO validateAuthToken(String token) {
		return null;
	}

	@Override
	public String generateAuthToken(String contractId, String profileID) throws SystemException {
		return null;
	}

	@Override
	public String generateAuthToken(String tokenPayload, String clientId,
			String clientSecret, String tokenServiceURIString) throws SystemException {
		return null;
	}
}

/*
 * Asks a remote password-strength REST service whether a password scores high enough.
 * validatePasswordStrength fetches a bearer token with the configured client credentials, POSTs a
 * JSON body with the app id and the password over HTTPS, reads the JSON reply, and compares
 * details.score with the configured pass score. All endpoints and credentials are read once, when
 * the class loads, and one shared instance is created lazily by getInstance. The token overrides
 * required by the base class return null here; only the inherited bearer-token and stream helpers
 * are used.
 */
package com.teldelor.pension.service.security.password;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.authtoken.AuthTokenHttpsConnection;
import com.teldelor.pension.service.authtoken.AuthTokenVO;
import com.teldelor.pension.service.authtoken.BaseAbstractAuthTokenProcessor;
import com.teldelor.pension.util.BaseEnvironment;

import javax.net.ssl.HttpsURLConnection;

import org.apache.log4j.Logger;

/**
 * Utility class for making our calls to the Password Strength Estimation 
 * Rest API
 * 
 *
 */

public class PasswordStrengthServiceProcessor extends BaseAbstractAuthTokenProcessor {

	private static final Logger LOGGER = Logger.getLogger(PasswordStrengthServiceProcessor.class);
	private final static BaseEnvironment environment = new BaseEnvironment();

	/**
	 * These lookups run once at class initialization with a null default. A missing value only
	 * shows up later, for example as a parse failure of the pass score inside
	 * validatePasswordStrength.
	 */
	public static final String PASSWORD_STRENGTH_SERVICE_BEARER_TOKEN_URL = environment.getNamingVariable("upe.passwordStrengthServiceBearerToken.url"	, null);
	public static final String PASSWORD_STRENGTH_SERVICE_BEARER_TOKEN_CLIENT_ID = environment.getNamingVariable("upe.passwordStrengthServiceBearerToken.clientId", null);
	public static final String PASSWORD_STRENGTH_SERVICE_BEARER_TOKEN_CLIENT_SECRET = environment.getNamingVariable("upe.passwordStrengthServiceBearerToken.clientSecret", null);
	public static final String PASSWORD_STRENGTH_SERVICE_URL = environment.getNamingVariable("upe.passwordStrengthService.url", null);
	public static final String PASSWORD_STRENGTH_PASS_SCORE = environment.getNamingVariable("upe.passwordStrengthService.score", null);
	public static final String CAS_SERVICE_BEARER_TOKEN_GRANT_TYPE = environment.getNamingVariable("upe.casServiceBearerToken.grant_type", null);
	public static final String JWT_TOKEN_SERVICE_APP_ID = environment.getNamingVariable("JWTTokenService.appId", null);

	private static PasswordStrengthServiceProcessor passwordStrengthServiceProcessor = null;

	private PasswordStrengthServiceProcessor() {
	}

	/**
	 * Synchronizing on the class keeps concurrent first callers from creating two instances.
	 */
	public static synchronized PasswordStrengthServiceProcessor getInstance() {
		if (passwordStrengthServiceProcessor == null) {
			passwordStrengthServiceProcessor = new PasswordStrengthServiceProcessor();
		}

		return passwordStrengthServiceProcessor;
	}


	/**
	 * @param passIn - password in string format.
	 */
	public boolean validatePasswordStrength(String passIn) throws SystemException {
		LOGGER.info("Entry validatePasswordStrength.......");
		// This initial true is never returned as is: every path either returns the score
		// comparison or throws.
		boolean isPasswordSecure = true;
		HttpsURLConnection connection = null;

		try {

			LOGGER.debug("Verifying Password Strength for requested user");

			// This is an 'Application Token' i.e.special token used to prove that the caller is an Application Servers
			String bearerToken = getBearerToken(
					PASSWORD_STRENGTH_SERVICE_BEARER_TOKEN_URL, 
					PASSWORD_STRENGTH_SERVICE_BEARER_TOKEN_CLIENT_ID, 
					PASSWORD_STRENGTH_SERVICE_BEARER_TOKEN_CLIENT_SECRET,
					CAS_SERVICE_BEARER_TOKEN_GRANT_TYPE 
					);

			connection = AuthTokenHttpsConnection.getSecureConnection(PASSWORD_STRENGTH_SERVICE_URL, "POST");
			connection.setRequestProperty("Authorization", "Bearer " + bearerToken);

			// Build the passwordStrengthPayload with the request body; values are JSON-escaped
			JsonObject payload = new JsonObject();
			payload.addProperty("appid", JWT_TOKEN_SERVICE_APP_ID);
			payload.addProperty("password", passIn);
			String pwdParam = payload.toString();

			openConnectionStream(connection, pwdParam, "Unable to open output stream to password strenght estimation service.");

			JsonObject jsonObject = getJSONObjectFromResponse(connection);
			if(jsonObject == null) {
				LOGGER.error("Error in checking the password, no response from Password Strength Estimation Service");
				throw new SystemException ("Error in checking the password, no response from Password Strength Estimation Service.");
			}else {
				String score = null;
				// If details is absent or JSON null, score stays null and Integer.parseInt throws.
				// The catch below turns that into a SystemException, so a missing score is an
				// error, not a weak password.
				JsonElement el = jsonObject.get("details");
				if(el != null && !el.isJsonNull()) {
					JsonObject detailsObject = el.getAsJsonObject();
					JsonElement scoreValue = detailsObject.get("score");
					// toString gives the JSON text of the element, so a numeric score 3 becomes
					// "3", while a quoted string score would keep its quotes and fail to parse. A
					// details object without score makes scoreValue null and throws.
					score = scoreValue.toString();
				}
				// Example: a score of 3 against a pass score of 3 gives 3 >= 3, which is true. A
				// score of 2 gives false.
				isPasswordSecure = Integer.parseInt(score) >= Integer.parseInt(PASSWORD_STRENGTH_PASS_SCORE);
				return isPasswordSecure;
			}


		} catch (Exception e) {		//Applying a generic catch to capture all the exceptions 
			String errMsg = "Error in validating password strength: " + e.getMessage();
			LOGGER.error(errMsg, e);

			throw new SystemException(errMsg);
		}
		finally{
			// Disconnecting in finally releases the connection on success and on every failure
			// path.
			if(connection != null) {
				connection.disconnect();
			}
			LOGGER.info("Exit validatePasswordStrength.......");
		}
	}

	@Override
	public AuthTokenVO validateAuthToken(String token) {
		// Token validation and generation are not used by this processor, and all three overrides
		// return null.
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

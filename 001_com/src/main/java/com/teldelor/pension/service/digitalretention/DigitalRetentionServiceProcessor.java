/*
 * Reads the bearer token endpoint, client id, client secret and grant type once from naming
 * variables when the class loads. It passes those values, together with a caller's profile id, to
 * the inherited getBearerTokenWithExpiresInIssuedAt, which returns the bearer token for the
 * digital retention service. Callers reach a single shared instance through getInstance.
 */
package com.teldelor.pension.service.digitalretention;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.authtoken.AuthBearerToken;
import com.teldelor.pension.service.authtoken.AuthTokenVO;
import com.teldelor.pension.service.authtoken.BaseAbstractAuthTokenProcessor;
import com.teldelor.pension.util.BaseEnvironment;

import org.apache.log4j.Logger;

/**
 * Obtains bearer tokens for the digital retention service.
 */
public final class DigitalRetentionServiceProcessor extends BaseAbstractAuthTokenProcessor {
	private static final Logger LOGGER = Logger.getLogger(DigitalRetentionServiceProcessor.class);

	/**
	 * The four constants below are set through this environment during static initialisation, so
	 * they are read only once, at class load. Each constant is passed null as its default.
	 */
	private static final BaseEnvironment environment = new BaseEnvironment();

	public static final String DIGITAL_RETENTION_SERVICE_BEARER_TOKEN_URL = environment.getNamingVariable("digitalretention.service.bearerToken.url", null);

	public static final String DIGITAL_RETENTION_SERVICE_BEARER_TOKEN_CLIENT_ID = environment.getNamingVariable("digitalretention.service.bearerToken.clientId", null);

	public static final String DIGITAL_RETENTION_SERVICE_BEARER_TOKEN_CLIENT_SECRET = environment.getNamingVariable("digitalretention.service.bearerToken.clientSecret", null);

	public static final String DIGITAL_RETENTION_SERVICE_BEARER_TOKEN_GRANT_TYPE = environment.getNamingVariable("digitalretention.service.bearerToken.grant_type", null);

	private static DigitalRetentionServiceProcessor digitalRetentionServiceProcessor;

	private DigitalRetentionServiceProcessor() {

	}

	/**
	 * Because the method is synchronized, two threads calling it at the same time cannot both see
	 * null and each build their own instance, so every caller gets the same object.
	 */
	public synchronized static DigitalRetentionServiceProcessor getInstance() {
		if (digitalRetentionServiceProcessor == null) {
			digitalRetentionServiceProcessor = new DigitalRetentionServiceProcessor();
		}
		return digitalRetentionServiceProcessor;
	}


	/**
	 * Copies the configured values into locals and hands them, together with the profile id, to
	 * the inherited getBearerTokenWithExpiresInIssuedAt, whose result is returned as is.
	 */
	public AuthBearerToken getBearerTokenForDigitalRetentionServiceWithProfileId(String profileId) {
		String uriString = DigitalRetentionServiceProcessor.DIGITAL_RETENTION_SERVICE_BEARER_TOKEN_URL;
		String clientId = DigitalRetentionServiceProcessor.DIGITAL_RETENTION_SERVICE_BEARER_TOKEN_CLIENT_ID;
		String clientSecret = DigitalRetentionServiceProcessor.DIGITAL_RETENTION_SERVICE_BEARER_TOKEN_CLIENT_SECRET;
		String grantType = DigitalRetentionServiceProcessor.DIGITAL_RETENTION_SERVICE_BEARER_TOKEN_GRANT_TYPE;

		if (uriString == null || clientId == null || clientSecret == null) {
			LOGGER.error("Cannot find connection parameters for digital retention service bearer token.");

		}

		// The grant type and profile id are passed on exactly as given.
		return getBearerTokenWithExpiresInIssuedAt(uriString, clientId, clientSecret, grantType, profileId);
	}

	@Override
	public String generateAuthToken(String tokenPayload, String clientId, String clientSecret, String tokenServiceURIString) throws SystemException {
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

/*
 * Provides one shared processor that obtains bearer tokens for the withdrawal preferences service.
 * Its connection settings are read from naming variables once, at class load.
 * getBearerTokenForWithdrawalPreferencesServiceWithProfileId passes them, with the unchanged
 * profile id, to the inherited getBearerTokenWithProfileId and returns its string result. The
 * instance is reached through getInstance, and the overridden generate and validate methods return
 * null.
 */
package com.teldelor.pension.service.withdrawal;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.authtoken.AuthTokenVO;
import com.teldelor.pension.service.authtoken.BaseAbstractAuthTokenProcessor;
import com.teldelor.pension.util.BaseEnvironment;

import org.apache.log4j.Logger;

public final class WithdrawalPreferencesServiceProcessor extends BaseAbstractAuthTokenProcessor {

	private static final Logger LOGGER = Logger
			.getLogger(WithdrawalPreferencesServiceProcessor.class);

	private static final BaseEnvironment environment = new BaseEnvironment();

	/**
	 * Each value is resolved once during class initialisation, with null passed as the second
	 * argument of every lookup. Nothing checks these values before they are used below.
	 */
	public static final String WITHDRAWAL_PREFERENCES_SERVICE_BEARER_TOKEN_URL = environment
			.getNamingVariable(
					"withdrawalPreferencesServiceBearerToken.url", null);
	public static final String WITHDRAWAL_PREFERENCES_SERVICE_BEARER_TOKEN_CLIENT_ID = environment
			.getNamingVariable(
					"withdrawalPreferencesServiceBearerToken.clientId", null);
	public static final String WITHDRAWAL_PREFERENCES_SERVICE_BEARER_TOKEN_CLIENT_SECRET = environment
			.getNamingVariable(
					"withdrawalPreferencesServiceBearerToken.clientSecret", null);

	public static final String WITHDRAWAL_PREFERENCES_SERVICE_BEARER_TOKEN_GRANT_TYPE = environment
			.getNamingVariable(
					"withdrawalPreferencesServiceBearerToken.grant_type", null);
	private static WithdrawalPreferencesServiceProcessor withdrawalPreferencesServiceProcessor = null;
	
	private WithdrawalPreferencesServiceProcessor() {
	}

	/**
	 * Synchronized lazy creation keeps a single instance even when first calls race. The
	 * constructor is private, so this is the only entry point.
	 */
	public synchronized static WithdrawalPreferencesServiceProcessor getInstance() {
		if (withdrawalPreferencesServiceProcessor == null) {
			withdrawalPreferencesServiceProcessor = new WithdrawalPreferencesServiceProcessor();
		}

		return withdrawalPreferencesServiceProcessor;
	}
	
	public String getBearerTokenForWithdrawalPreferencesServiceWithProfileId(String profileId) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("entry -> getBearerTokenForWithdrawalPreferencesServiceWithProfileId");
		}
		
		String bearerTokenServiceURIString = WITHDRAWAL_PREFERENCES_SERVICE_BEARER_TOKEN_URL;
		String clientId = WITHDRAWAL_PREFERENCES_SERVICE_BEARER_TOKEN_CLIENT_ID;
		String clientSecret = WITHDRAWAL_PREFERENCES_SERVICE_BEARER_TOKEN_CLIENT_SECRET;
		String grantType = WITHDRAWAL_PREFERENCES_SERVICE_BEARER_TOKEN_GRANT_TYPE;
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("entry -> getBearerTokenForWithdrawalPreferencesServiceWithProfileId");
		}
		
		// The profile id goes through as is, without the "|SIG" suffix that the virtual assistant
		// processor adds. No check for missing settings is made before this call.
		return getBearerTokenWithProfileId(bearerTokenServiceURIString, clientId,
				clientSecret, grantType, profileId);
	}

	@Override
	public String generateAuthToken(String tokenPayload, String clientId, String clientSecret,
			String tokenServiceURIString) throws SystemException {
		// not implemented
		return null;
	}

	@Override
	public AuthTokenVO validateAuthToken(String authToken) {
		// not implemented
		return null;
	}

	@Override
	public String generateAuthToken(String contractId, String profileID) throws SystemException {
		// not implemented
		return null;
	}
	
}

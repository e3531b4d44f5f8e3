/*
 * Provides one shared processor that fetches bearer tokens for the online withdrawal service,
 * together with their expiry and issue time. The endpoint URL, client id, client secret and grant
 * type come from naming variables read once at class load. The token method passes them and the
 * caller's profile id, unchanged, to the inherited getBearerTokenWithExpiresInIssuedAt and returns
 * its AuthBearerToken. Callers obtain the instance through getInstance, and the overridden
 * generate and validate methods return null.
 */
package com.teldelor.pension.service.withdrawal;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.authtoken.AuthBearerToken;
import com.teldelor.pension.service.authtoken.AuthTokenVO;
import com.teldelor.pension.service.authtoken.BaseAbstractAuthTokenProcessor;
import com.teldelor.pension.util.BaseEnvironment;

import org.apache.log4j.Logger;

public final class OnlineWithdrawalServiceProcessor extends BaseAbstractAuthTokenProcessor {

	private static final Logger LOGGER = Logger.getLogger(OnlineWithdrawalServiceProcessor.class);

	private static final BaseEnvironment environment = new BaseEnvironment();

	/**
	 * These are static final, so each setting is resolved once when the class initialises. A later
	 * change to a naming setting is not picked up while the class stays loaded.
	 */
	public static final String WITHDRAWALS_SERVICE_BEARER_TOKEN_URL = environment
			.getNamingVariable("onlineWithdrawalServiceBearerToken.url", null);
	public static final String WITHDRAWALS_SERVICE_BEARER_TOKEN_CLIENT_ID = environment
			.getNamingVariable("onlineWithdrawalServiceBearerToken.clientId", null);
	public static final String WITHDRAWALS_SERVICE_BEARER_TOKEN_CLIENT_SECRET = environment
			.getNamingVariable("onlineWithdrawalServiceBearerToken.clientSecret", null);

	public static final String WITHDRAWALS_SERVICE_BEARER_TOKEN_GRANT_TYPE = environment
			.getNamingVariable("onlineWithdrawalServiceBearerToken.grant_type", null);
	private static OnlineWithdrawalServiceProcessor onlineWithdrawalServiceProcessor = null;

	private OnlineWithdrawalServiceProcessor() {
	}

	/**
	 * Creates the single instance lazily on the first call. The method is synchronized so that
	 * concurrent first callers cannot create two instances.
	 */
	public synchronized static OnlineWithdrawalServiceProcessor getInstance() {
		if (onlineWithdrawalServiceProcessor == null) {
			onlineWithdrawalServiceProcessor = new OnlineWithdrawalServiceProcessor();
		}

		return onlineWithdrawalServiceProcessor;
	}

	/**
	 * Gets bearer token for withdrawal service, including its expiry and issue time.
	 * 
	 * @param profileId : profileId
	 * 
	 */
	public AuthBearerToken getBearerTokenForOnlinWithdrawalServiceWithProfileId(String profileId) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("entry -> getBearerTokenForVirtualAssistantServiceWithProfileId");
		}

		String bearerTokenServiceURIString = WITHDRAWALS_SERVICE_BEARER_TOKEN_URL;
		String clientId = WITHDRAWALS_SERVICE_BEARER_TOKEN_CLIENT_ID;
		String clientSecret = WITHDRAWALS_SERVICE_BEARER_TOKEN_CLIENT_SECRET;
		String grantType = WITHDRAWALS_SERVICE_BEARER_TOKEN_GRANT_TYPE;

		// Only the URL, client id and secret are checked, and the grant type is not. A missing
		// value is just logged: the call below still runs with whatever was found, so the
		// inherited helper decides the outcome the caller sees.
		if (bearerTokenServiceURIString == null || clientId == null || clientSecret == null) {
			LOGGER.error(
					"Cannot find connection parameters for online Withdrawal service bearer token.");
		}

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("exit -> getBearerTokenForOnlinWithdrawalServiceWithProfileId");
		}

		// Unlike the other two processors, this method returns the whole AuthBearerToken from the
		// helper rather than a plain string. The profile id is passed through without any suffix.
		return getBearerTokenWithExpiresInIssuedAt(bearerTokenServiceURIString, clientId,
				clientSecret, grantType, profileId);
	}

	

	@Override
	public String generateAuthToken(String contractId, String profileID) throws SystemException {
		// not implemented
		return null;
	}

	@Override
	public AuthTokenVO validateAuthToken(String authToken) {
		// not implemented
		return null;
	}

	@Override
	public String generateAuthToken(String tokenPayload, String clientId, String clientSecret,
			String tokenServiceURIString) throws SystemException {

		return null;
	}

}

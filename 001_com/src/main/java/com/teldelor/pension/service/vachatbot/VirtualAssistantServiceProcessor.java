/*
 * Provides one shared processor that obtains bearer tokens for the virtual assistant service. The
 * endpoint URL, client id, client secret and grant type are read from naming variables once, when
 * the class loads. getBearerTokenForVirtualAssistantServiceWithProfileId hands them, with a
 * payload built from the profile id, to the inherited getBearerTokenWithProfileId and returns its
 * string. Callers reach the instance through getInstance, and the three overridden token methods
 * return null.
 */
package com.teldelor.pension.service.vachatbot;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.authtoken.AuthTokenVO;
import com.teldelor.pension.service.authtoken.BaseAbstractAuthTokenProcessor;
import com.teldelor.pension.util.BaseEnvironment;

import org.apache.log4j.Logger;

public final class VirtualAssistantServiceProcessor extends BaseAbstractAuthTokenProcessor{

	private static final Logger LOGGER = Logger
			.getLogger(VirtualAssistantServiceProcessor.class);

	private static final BaseEnvironment environment = new BaseEnvironment();

	/**
	 * Each setting is looked up once during class initialisation and kept in a static final field,
	 * so a changed naming value is not seen by a class that is already loaded. Every lookup passes
	 * null as its second argument.
	 */
	public static final String VIRTUAL_ASSISTANT_SERVICE_BEARER_TOKEN_URL = environment
			.getNamingVariable(
					"virtualAssistantServiceBearerToken.url", null);
	public static final String VIRTUAL_ASSISTANT_SERVICE_BEARER_TOKEN_CLIENT_ID = environment
			.getNamingVariable(
					"virtualAssistantServiceBearerToken.clientId", null);
	public static final String VIRTUAL_ASSISTANT_SERVICE_BEARER_TOKEN_CLIENT_SECRET = environment
			.getNamingVariable(
					"virtualAssistantServiceBearerToken.clientSecret", null);

	public static final String VIRTUAL_ASSISTANT_SERVICE_BEARER_TOKEN_GRANT_TYPE = environment
			.getNamingVariable(
					"virtualAssistantServiceBearerToken.grant_type", null);
	private static VirtualAssistantServiceProcessor virtualAssistantServiceProcessor = null;
	
	private VirtualAssistantServiceProcessor() {
	}

	/**
	 * Synchronized so that two first callers racing here cannot each build an instance. The
	 * private constructor makes this the only way to get one.
	 */
	public synchronized static VirtualAssistantServiceProcessor getInstance() {
		if (virtualAssistantServiceProcessor == null) {
			virtualAssistantServiceProcessor = new VirtualAssistantServiceProcessor();
		}

		return virtualAssistantServiceProcessor;
	}
	
	public String getBearerTokenForVirtualAssistantServiceWithProfileId(String profileId) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("entry -> getBearerTokenForVirtualAssistantServiceWithProfileId");
		}
		
		String bearerTokenServiceURIString = VIRTUAL_ASSISTANT_SERVICE_BEARER_TOKEN_URL;
		String clientId = VIRTUAL_ASSISTANT_SERVICE_BEARER_TOKEN_CLIENT_ID;
		String clientSecret = VIRTUAL_ASSISTANT_SERVICE_BEARER_TOKEN_CLIENT_SECRET;
		String grantType = VIRTUAL_ASSISTANT_SERVICE_BEARER_TOKEN_GRANT_TYPE;
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("exit -> getBearerTokenForVirtualAssistantServiceWithProfileId");
		}
		
		// The payload is the profile id with "|SIG" appended, so profile "12345" becomes
		// "12345|SIG". A null profile id becomes "null|SIG" through string concatenation.
		return getBearerTokenWithProfileId(bearerTokenServiceURIString, clientId,
				clientSecret, grantType, profileId + "|" + "SIG");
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
		// not implemented
		return null;
	}
	
}

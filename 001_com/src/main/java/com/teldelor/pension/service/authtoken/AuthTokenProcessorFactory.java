package com.teldelor.pension.service.authtoken;

/**
 * 
 * Factory class for getting the implementation of the {@link AuthTokenProcessor}
 * 
 */

public class AuthTokenProcessorFactory {
	
	private static AuthTokenProcessorFactory  authTokenFactoryInstance = null;
	
	// Callers obtain the shared instance through getInstance().
	protected AuthTokenProcessorFactory() {
		
	}
	
	public static AuthTokenProcessorFactory getInstance() {
		if(authTokenFactoryInstance == null) {
			authTokenFactoryInstance = new AuthTokenProcessorFactory();
		}
		return authTokenFactoryInstance;
	}
	
	/**
	 * A new TokenServiceAuthTokenProcessor is built on every call. Only the factory itself is held
	 * as a single instance.
	 */
	public AuthTokenProcessor getAuthTokenProcessor() {
		return new TokenServiceAuthTokenProcessor();
	}
	
}

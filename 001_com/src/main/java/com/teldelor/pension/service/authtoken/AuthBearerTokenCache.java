/*
 * Keeps bearer tokens in memory, keyed by user name, behind one lazily created instance. Tokens
 * are stored through addBearerTokenToCache and read through getBearerTokenFromCache, which hands
 * back a token only while it has not expired.
 */
package com.teldelor.pension.service.authtoken;

import java.io.Serializable;
import java.time.Instant;
import java.util.HashMap;

/**
 * 
 * Singleton cache for storing the AuthTokens.
 * 
 */

public class AuthBearerTokenCache implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * The map is created only by the private constructor, so it stays null until getInstance has
	 * been called once.
	 */
	private static HashMap<String, AuthBearerToken> bearerTokenCache = null;
	private static AuthBearerTokenCache instance = null;

	private AuthBearerTokenCache() {
		bearerTokenCache = new HashMap<String, AuthBearerToken>();
	}

	public static AuthBearerTokenCache getInstance() {
		if (instance == null) {
			instance = new AuthBearerTokenCache();
		}
		return instance;
	}
	
	public String getBearerTokenFromCache(String userName) {
		// If no instance has been built yet, there is no map to read, so the lookup answers null.
		if(bearerTokenCache == null) {
			return null;
		}
		
		String bearerToken = null;
		synchronized(bearerTokenCache) {
			AuthBearerToken authBearerToken = bearerTokenCache.get(userName);
			if (authBearerToken != null) {
				Instant tokenExpiryTime = authBearerToken.getExpiresAt();
				// An entry with a null expiry, or one that is not strictly after now, is removed
				// during this read. Expired tokens are therefore evicted lazily, and an expiry
				// equal to now counts as expired.
				if(tokenExpiryTime != null && tokenExpiryTime.isAfter(Instant.now())) {
					bearerToken = authBearerToken.getBearerToken();
				}
				else {
					bearerTokenCache.remove(userName);
				}
			}
		}
		return bearerToken;
	}

	public void addBearerTokenToCache(String userName, AuthBearerToken bearerToken) {
		synchronized(bearerTokenCache) {
			bearerTokenCache.put(userName, bearerToken);
		}
	}

}

/*
 * Declares the operations a token-based authentication provider offers: detecting and extracting a
 * token from an HTTP request, validating it into an AuthTokenVO, and generating tokens.
 */
package com.teldelor.pension.service.authtoken;

import com.teldelor.pension.exception.SystemException;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * Higher level Interface for authentication through token. 
 * 
 */

public interface AuthTokenProcessor {

	public boolean isAuthTokenTesting();
	public boolean isAuthTokenExist(HttpServletRequest request);
	public String  extractAuthTokenFromHttpRequest(javax.servlet.http.HttpServletRequest request);
	public AuthTokenVO validateAuthToken(String token);
	/**
	 * There are two generation overloads, one keyed by user type and name, the other carrying
	 * redirect and origin return URLs.
	 */
	public String generateAuthToken(String userType, String userName) throws SystemException;
	public String generateAuthToken(String clientId, String uniqueID, String redirectURL, String originReturnURL) throws SystemException;
	
	
	
}

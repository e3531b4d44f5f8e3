package com.teldelor.pension.service.security.bd;

/**
 * Security related constants for BD site are defined by this interface
 */

public interface BDSecurityConstants {
	
	final int CHALLENGE_LENGTH = 2;
	/**
	 * These request parameter names are one letter long, and whatever writes and reads these
	 * parameters must agree on them.
	 */
	final String USER_SECURITY_REQUEST_ID_PARAMETER_NAME = "r";
	final String TOKEN_PARAMETER_NAME = "t";
	final String USER_SECURITY_ACTIVATION_SERVLET_URL = "/activation/activationServlet";
	final String SITE_LOCACTION_PREFERENCE="BDSTE";
	final String USER_IDENTITY_TYPE = "F1";
}

/*
 * Holds token payload field names and two static helpers. One reports whether the feature named by
 * the "upe.integration.enabled" naming variable is on. The other formats an error message with a
 * truncated stack trace.
 */
package com.teldelor.pension.service.authtoken;

import com.teldelor.pension.util.BaseEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class AuthTokenUtility {

	private static final BaseEnvironment environment = new BaseEnvironment();
	/**
	 * The variable is read once, at class initialisation, and stays null when it is not
	 * configured.
	 */
	public static final String UPE_FEATURE_ON = environment.getNamingVariable("upe.integration.enabled", null);

	public static final String TRUE = "TRUE";

	public static final String TOKEN_PAYLOAD_UNIQUE_ID_FIELD = "UniqueID";
	public static final String TOKEN_PAYLOAD_REQUEST_FIELD = "Request";
	public static final String TOKEN_PAYLOAD_ORIGINATOR_RK = "OriginatorRK";
	public static final String TOKEN_PAYLOAD_ORIGINATOR_ID = "OriginatorID";
	public static final String TOKEN_PAYLOAD_UPE_DEEP_LINK_REDIRECT_URL = "RedirectURL";
	public static final String TOKEN_PAYLOAD_OTP_VALIDATED = "OtpValidated";
	public static final String TOKEN_PAYLOAD_UPE_ORIGIN_RETURN_URL = "OriginReturnUrl";
	public static final String TOKEN_PAYLOAD_SOURCE = "Source";
	public static final String TOKEN_PAYLOAD_APP_SOURCE = "AppSource";

	private AuthTokenUtility() {

	}

	public static boolean isUPEFeatureOn() {

		String upeFeatureOn = UPE_FEATURE_ON;

		// The comparison ignores case, so "true" enables the feature, while null or "yes" does
		// not.
		if (upeFeatureOn != null && upeFeatureOn.equalsIgnoreCase(AuthTokenUtility.TRUE)) {
			return (true);
		} else {
			return (false);
		}
	}

	/**
	 * The result has the form msg + " --> error: " + the exception message + " StackTrace: " + the
	 * trace. A missing message appears as "null".
	 */
	public static String getErrorMessageWithStackTrace(String msg, Exception e) {
		StringWriter stringWriter = new StringWriter();
		// The trace is printed into an in-memory writer so it can be returned as a string.
		e.printStackTrace(new PrintWriter(stringWriter));
		String stackTrace = stringWriter.toString();
		// Keep at most the first 1000 characters of the stack trace
		return msg + " --> error: " + e.getMessage() + " StackTrace: " + stackTrace.substring(0, Math.min(1000, stackTrace.length()));

	}

	
}

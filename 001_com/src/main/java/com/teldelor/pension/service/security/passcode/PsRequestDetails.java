/*
 * Extends the request details with the User-Agent header, trimmed and cut to at most 300
 * characters, and passes no device print to the parent.
 */
package com.teldelor.pension.service.security.passcode;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * Request details for a passcode request, including the trimmed user agent.
 *
 */

public class PsRequestDetails extends RequestDetails {

	private static final long serialVersionUID = 1L;

	
	private final String userAgent;

	
	public PsRequestDetails(HttpServletRequest request) {
		super(request, null);
		// A missing header becomes an empty string.
		this.userAgent = StringUtils.substring(StringUtils.trimToEmpty(request.getHeader("User-Agent")), 0, 300);

	}
	public String getUserAgent() {
			return (this.userAgent);
		}
}

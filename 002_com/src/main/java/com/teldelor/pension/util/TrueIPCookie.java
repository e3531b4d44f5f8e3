package com.teldelor.pension.util;

import javax.servlet.http.Cookie;

import org.apache.commons.lang.StringUtils;

/**
 * This cookie stores the client IP.
 *
 */
public class TrueIPCookie extends Cookie {
	private static final String HTTPS = "https";
	/**
	 * The name of the cookie
	 */
	public static final String NAME = "TrueClientIP";
	/**
	 * The SameSite attribute appended to the cookie path.
	 */
	public static final String SAMESITE_ATTR = ";SameSite=Strict";
	

	/**
	 * The TrueIP Cookie.
	 * @param ipAddress The client IP address
	 * @param siteProtocol The site protocol "http" or "https".
	 * @param siteName The name of the site. Used only as part of the comment
	 */
	public TrueIPCookie(String ipAddress, String siteProtocol, String siteName) {
		// A null address becomes the text "null" through String.valueOf.
		super(NAME, String.valueOf(ipAddress));
		setComment(siteName + " True IP");
		// 12 hours
		setMaxAge(43200);
		//setting path with SameSite pattern so that the SameSite attribute is written with the cookie
		setPath("/" + SAMESITE_ATTR);
		// HttpOnly keeps scripts in the page from reading the cookie.
		setHttpOnly(true);
		// The protocol check is case-sensitive. "http", null, or "HTTPS" leave the cookie not
		// secure.
		if (StringUtils.contains(siteProtocol, HTTPS)) {
			setSecure(true);
		}
		else {
			setSecure(false);
		} 
		
	}
}

package com.teldelor.pension.service.security.utility;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Answer of the OAuth token service, read from JSON: the bearer token, its lifetime in seconds and
 * when it was issued (epoch seconds), both as text. Other properties of the answer are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OAuthResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private String access_token;

	private String expires_in;

	private String issued_at;

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public String getExpires_in() {
		return expires_in;
	}

	public void setExpires_in(String expires_in) {
		this.expires_in = expires_in;
	}

	public String getIssued_at() {
		return issued_at;
	}

	public void setIssued_at(String issued_at) {
		this.issued_at = issued_at;
	}
}

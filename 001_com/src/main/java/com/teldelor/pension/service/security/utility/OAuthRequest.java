package com.teldelor.pension.service.security.utility;

import java.io.Serializable;

/**
 * Body of an OAuth client-credentials token request, written as JSON; the property names are the
 * ones of the token service.
 */
public class OAuthRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	private String client_id;

	private String client_secret;

	private String grant_type;

	public String getClient_id() {
		return client_id;
	}

	public void setClient_id(String client_id) {
		this.client_id = client_id;
	}

	public String getClient_secret() {
		return client_secret;
	}

	public void setClient_secret(String client_secret) {
		this.client_secret = client_secret;
	}

	public String getGrant_type() {
		return grant_type;
	}

	public void setGrant_type(String grant_type) {
		this.grant_type = grant_type;
	}
}

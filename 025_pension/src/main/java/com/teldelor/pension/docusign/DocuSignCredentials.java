package com.teldelor.pension.docusign;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The sign-in of the DocuSign user the envelopes are sent as. Written as JSON, it is the value of
 * the X-DocuSign-Authentication header sent with every call: {"Username", "Password",
 * "IntegratorKey"}. The password is left out of toString, which the logs use.
 */
public class DocuSignCredentials {

	private final String username;
	private final String password;
	private final String integratorKey;

	public DocuSignCredentials(String username, String password, String integratorKey) {
		this.username = username;
		this.password = password;
		this.integratorKey = integratorKey;
	}

	@JsonProperty("Username")
	public String getUsername() {
		return username;
	}

	@JsonProperty("Password")
	public String getPassword() {
		return password;
	}

	@JsonProperty("IntegratorKey")
	public String getIntegratorKey() {
		return integratorKey;
	}

	public String toString() {
		return "DocuSignCredentials [username=" + username + ", integratorKey=" + integratorKey + "]";
	}
}

/*
 * Stand-in for com.rsa.csd.ws.StatusHeader of the sign-in risk service's web-service client (no
 * registry serves it). The outcome of a call as the service reports it: status code, reason code
 * and description.
 */
package com.rsa.csd.ws;

public class StatusHeader {

	private int statusCode;

	private int reasonCode;

	private String reasonDescription;

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public int getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(int reasonCode) {
		this.reasonCode = reasonCode;
	}

	public String getReasonDescription() {
		return reasonDescription;
	}

	public void setReasonDescription(String reasonDescription) {
		this.reasonDescription = reasonDescription;
	}
}

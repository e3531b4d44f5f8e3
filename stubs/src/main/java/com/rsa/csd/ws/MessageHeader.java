/*
 * Stand-in for com.rsa.csd.ws.MessageHeader of the sign-in risk service's web-service client (no
 * registry serves it). The header of a request or response: API, version and operation.
 */
package com.rsa.csd.ws;

public class MessageHeader {

	private APIType apiType;

	private String version;

	private RequestType requestType;

	public APIType getApiType() {
		return apiType;
	}

	public void setApiType(APIType apiType) {
		this.apiType = apiType;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public RequestType getRequestType() {
		return requestType;
	}

	public void setRequestType(RequestType requestType) {
		this.requestType = requestType;
	}
}

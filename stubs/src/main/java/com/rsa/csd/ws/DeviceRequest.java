/*
 * Stand-in for com.rsa.csd.ws.DeviceRequest of the sign-in risk service's web-service client (no
 * registry serves it). What the browser told about the device that signs in.
 */
package com.rsa.csd.ws;

public class DeviceRequest {

	private String ipAddress;

	private String deviceTokenCookie;

	private String deviceTokenFSO;

	private String devicePrint;

	private String httpAccept;

	private String httpAcceptChars;

	private String httpReferrer;

	private String httpAcceptEncoding;

	private String httpAcceptLanguage;

	private String userAgent;

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getDeviceTokenCookie() {
		return deviceTokenCookie;
	}

	public void setDeviceTokenCookie(String deviceTokenCookie) {
		this.deviceTokenCookie = deviceTokenCookie;
	}

	public String getDeviceTokenFSO() {
		return deviceTokenFSO;
	}

	public void setDeviceTokenFSO(String deviceTokenFSO) {
		this.deviceTokenFSO = deviceTokenFSO;
	}

	public String getDevicePrint() {
		return devicePrint;
	}

	public void setDevicePrint(String devicePrint) {
		this.devicePrint = devicePrint;
	}

	public String getHttpAccept() {
		return httpAccept;
	}

	public void setHttpAccept(String httpAccept) {
		this.httpAccept = httpAccept;
	}

	public String getHttpAcceptChars() {
		return httpAcceptChars;
	}

	public void setHttpAcceptChars(String httpAcceptChars) {
		this.httpAcceptChars = httpAcceptChars;
	}

	public String getHttpReferrer() {
		return httpReferrer;
	}

	public void setHttpReferrer(String httpReferrer) {
		this.httpReferrer = httpReferrer;
	}

	public String getHttpAcceptEncoding() {
		return httpAcceptEncoding;
	}

	public void setHttpAcceptEncoding(String httpAcceptEncoding) {
		this.httpAcceptEncoding = httpAcceptEncoding;
	}

	public String getHttpAcceptLanguage() {
		return httpAcceptLanguage;
	}

	public void setHttpAcceptLanguage(String httpAcceptLanguage) {
		this.httpAcceptLanguage = httpAcceptLanguage;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}
}

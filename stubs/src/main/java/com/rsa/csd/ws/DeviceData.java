/*
 * Stand-in for com.rsa.csd.ws.DeviceData of the sign-in risk service's web-service client (no
 * registry serves it). The device tokens that the service hands back.
 */
package com.rsa.csd.ws;

public class DeviceData {

	private String deviceTokenCookie;

	private String deviceTokenFSO;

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
}

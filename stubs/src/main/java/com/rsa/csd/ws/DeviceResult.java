/*
 * Stand-in for com.rsa.csd.ws.DeviceResult of the sign-in risk service's web-service client (no
 * registry serves it). The device part of a response.
 */
package com.rsa.csd.ws;

public class DeviceResult {

	private DeviceData deviceData;

	public DeviceData getDeviceData() {
		return deviceData;
	}

	public void setDeviceData(DeviceData deviceData) {
		this.deviceData = deviceData;
	}
}

/*
 * Stand-in for com.rsa.csd.ws.GenericRequest of the sign-in risk service's web-service client (no
 * registry serves it). What every request carries: device, identification and message header.
 */
package com.rsa.csd.ws;

public abstract class GenericRequest {

	private DeviceRequest deviceRequest;

	private IdentificationData identificationData;

	private MessageHeader messageHeader;

	public DeviceRequest getDeviceRequest() {
		return deviceRequest;
	}

	public void setDeviceRequest(DeviceRequest deviceRequest) {
		this.deviceRequest = deviceRequest;
	}

	public IdentificationData getIdentificationData() {
		return identificationData;
	}

	public void setIdentificationData(IdentificationData identificationData) {
		this.identificationData = identificationData;
	}

	public MessageHeader getMessageHeader() {
		return messageHeader;
	}

	public void setMessageHeader(MessageHeader messageHeader) {
		this.messageHeader = messageHeader;
	}
}

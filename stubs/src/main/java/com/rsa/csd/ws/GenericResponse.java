/*
 * Stand-in for com.rsa.csd.ws.GenericResponse of the sign-in risk service's web-service client (no
 * registry serves it). What every response carries: message and status headers, identification and
 * device result. Only the service fills it; nothing here makes up an answer.
 */
package com.rsa.csd.ws;

public abstract class GenericResponse {

	private MessageHeader messageHeader;

	private StatusHeader statusHeader;

	private IdentificationData identificationData;

	private DeviceResult deviceResult;

	public MessageHeader getMessageHeader() {
		return messageHeader;
	}

	public void setMessageHeader(MessageHeader messageHeader) {
		this.messageHeader = messageHeader;
	}

	public StatusHeader getStatusHeader() {
		return statusHeader;
	}

	public void setStatusHeader(StatusHeader statusHeader) {
		this.statusHeader = statusHeader;
	}

	public IdentificationData getIdentificationData() {
		return identificationData;
	}

	public void setIdentificationData(IdentificationData identificationData) {
		this.identificationData = identificationData;
	}

	public DeviceResult getDeviceResult() {
		return deviceResult;
	}

	public void setDeviceResult(DeviceResult deviceResult) {
		this.deviceResult = deviceResult;
	}
}

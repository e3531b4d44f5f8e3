package com.teldelor.pension.service.otpprocessor;

import java.io.Serializable;

/**
 * Answer of the one-time passcode service to a send or a validate request. A value left unset
 * means the answer did not carry it (or no answer came).
 */
public class OtpProcessorVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String statusCode;
	private String statusMessage;
	/**
	 * Identifies the sent passcode; given back when the code is validated.
	 */
	private String otpIdentifier;
	/**
	 * The error list of the answer, as its JSON text.
	 */
	private String errors;
	/**
	 * True when the validated code was right.
	 */
	private boolean valid;
	private String messageCode;
	private String message;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public String getOtpIdentifier() {
		return otpIdentifier;
	}

	public void setOtpIdentifier(String otpIdentifier) {
		this.otpIdentifier = otpIdentifier;
	}

	public String getErrors() {
		return errors;
	}

	public void setErrors(String errors) {
		this.errors = errors;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(String messageCode) {
		this.messageCode = messageCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}

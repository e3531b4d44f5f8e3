package com.teldelor.pension.service.envelope.valueobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The error body DocuSign answers a failed call with: its error code and message. Read from
 * JSON; other properties of the body are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiExceptionData {

	private String errorCode;
	private String message;

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}

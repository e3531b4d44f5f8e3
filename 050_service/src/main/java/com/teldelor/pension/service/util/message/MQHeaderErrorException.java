/*
 * Carries an MQ header error, optionally with a numeric code and recoverable flag held by
 * MQException.
 */
package com.teldelor.pension.service.util.message;

public class MQHeaderErrorException extends MQException {

	public MQHeaderErrorException() {
		super();
	}

	public MQHeaderErrorException(int errorCode) {
		super(errorCode);
	}

	public MQHeaderErrorException(int code, boolean recoverable) {
		super(code, recoverable);
	}
}

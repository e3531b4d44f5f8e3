package com.teldelor.pension.service.util.message;

/**
 * A General Exception that can be raised by any MQ services
 * 
 */
public class GeneralMQException extends MQException {

	public GeneralMQException() {
		super();
	}

	public GeneralMQException(int errorCode) {
		super(errorCode);
	}

    /**
     * The only subclass taking a message text; the code stays 0 and it is not recoverable.
     */
    public GeneralMQException(String message) {
        super(message);
    }

	public GeneralMQException(int code, boolean recoverable) {
		super(code, recoverable);
	}
}

package com.teldelor.pension.service.util.message;

import com.teldelor.util.mqseries.parser.InvalidMessageException;

/**
 * A reply from the host that carries an error code in its header instead of data to parse. The
 * code is kept, so that callers can report the host's error by its number.
 */
public class MQInvalidMessageException extends InvalidMessageException {

	private static final long serialVersionUID = 1L;

	private final int code;

	/**
	 * @param msg the description of the error
	 * @param code the error code that the host returned
	 */
	public MQInvalidMessageException(String msg, int code) {
		super(msg);
		this.code = code;
	}

	/**
	 * Returns the error code that the host returned.
	 * @return int
	 */
	public int getCode() {
		return code;
	}
}

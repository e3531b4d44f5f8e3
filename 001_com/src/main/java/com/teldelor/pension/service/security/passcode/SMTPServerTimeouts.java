package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.util.BaseEnvironment;

/**
 * This class defines SMTP Connection and data read timeouts
 * Can be changed from environment file.
 *
 */
public enum SMTPServerTimeouts {

	CONNECTION_TIMEOUT("passcode.smtpConnectiontimeout"),
	READ_TIMEOUT("passcode.smtpReadtimeout");

	private String variable;

	SMTPServerTimeouts(String variable) {
		this.variable = variable;
	}

	/**
	 * The environment value is in seconds and is returned in milliseconds, so 30 gives 30000. A
	 * non-numeric value throws NumberFormatException.
	 */
	int getValue() {
		int timeout = Integer.parseInt(new BaseEnvironment()
				.getNamingVariable(variable, null)
				.trim());
		// If the  value, defined in the environment file, if negative, return "0" which represent infinity
		return (timeout < 0) ? 0 : timeout * 1000;
	}
}

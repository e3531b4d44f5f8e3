package com.teldelor.pension.service.security.passcode;

/**
 * Exception to represent inactive voice servers.
 *
 */
public class VoiceServerInactiveException extends Exception {
	
	/**
	 * A fixed id keeps the serialized form compatible, since Exception is Serializable.
	 */
	private static final long serialVersionUID = 1L;
}

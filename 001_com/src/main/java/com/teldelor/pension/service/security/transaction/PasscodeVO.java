/*
 * Holds a passcode together with its hash and creation time. The hash and timestamp are fixed at
 * construction, while the plain passcode can be dropped later.
 */
package com.teldelor.pension.service.security.transaction;

import java.io.Serializable;

/**
 * A Value object class that contains passcode hash information.
 */
public class PasscodeVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String passcode;
	private final String hash;
	private final long createdTs;
	
	/**
	 * Package-private, so only code in this package can create an instance.
	 */
	PasscodeVO(String inPasscode, String inHash, long inCreatedTs)
	{
		this.passcode = inPasscode;
		this.hash = inHash;
		this.createdTs = inCreatedTs;
	}

	public String getPasscode(){
		return passcode;
	}
	
	long getCreatedTs() {
		return createdTs;
	}

	/**
	 * Only the plain value is cleared: getPasscode returns null from then on, while getHash and
	 * the timestamp stay available.
	 */
	public void clearPasscode() {
		this.passcode = null;
	}

	public String getHash() {
		return hash;
	}
	

}

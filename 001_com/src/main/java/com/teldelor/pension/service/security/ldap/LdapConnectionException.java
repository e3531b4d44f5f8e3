package com.teldelor.pension.service.security.ldap;

/**
 * @see java.lang.Throwable
 */
public class LdapConnectionException extends LdapException {

	/**
	 * Constructor that creates LdapConnectionException wrapping the given cause.
	 * 
	 * 
	 */
	public LdapConnectionException(Throwable t) {
		// Only a wrapping constructor, so a cause is always given.
		super(t);
	}
}

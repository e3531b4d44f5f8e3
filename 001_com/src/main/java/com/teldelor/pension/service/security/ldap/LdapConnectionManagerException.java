package com.teldelor.pension.service.security.ldap;

/**
 * @see java.lang.Throwable
 */
public class LdapConnectionManagerException extends LdapException {

	/**
	 * Constructor that creates LdapConnectionManagerException wrapping the given cause.
	 * 
	 * 
	 */
	public LdapConnectionManagerException(Throwable t) {
		// Only a wrapping constructor, so a cause is always given.
		super(t);
	}
}

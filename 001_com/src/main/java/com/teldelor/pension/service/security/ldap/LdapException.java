package com.teldelor.pension.service.security.ldap;

/**
 * @see java.lang.Throwable
 */
public class LdapException extends Exception {

	/**
	 * Constructor that creates LdapException with no error message.
	 * 
	 * 
	 */
	public LdapException() {
	}
	public LdapException(Throwable t) {
		super(t);
	}
	
	
	public Throwable getRootThrowable() {
		// Null when built with the no-argument constructor.
		return this.getCause();
	}
	
	
}

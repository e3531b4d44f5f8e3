/*
 * Checked exception for failed service lookups or creation, carrying the underlying failure's text
 * as message.
 */
package com.teldelor.pension.delegate;

public class ServiceLocatorException extends Exception {

	public ServiceLocatorException() {
		
	}
	
	public ServiceLocatorException(String ex) {
		super(ex);
	}

}

/*
 * Checked exception that carries only a message text for service lookup failures.
 */
package com.teldelor.pension.util;

public class ServiceLocatorException extends Exception {
    
    private static final long serialVersionUID = 1L;

	public ServiceLocatorException() { }
    public ServiceLocatorException(String ex){
      super(ex);
    }
    

}

package com.teldelor.pension.service.awd.util;

/**
 * Checked exception from FileHelper. Some FileHelper methods catch it themselves to retry.
 */
public class FileHelperException extends Exception {
	
	public FileHelperException() {

	}

	public FileHelperException(String message) {
	    super(message);
	}


	/**
	 * @param exception the cause
	 * @param message the detail message
	 */
	public FileHelperException(Throwable exception, String message) {
	    super(message, exception);
	}

}

/*
 * Checked exception with an optional message; the feedback file handlers catch it and email a
 * problem notice.
 */
package com.teldelor.pension.service.order.qdia.exception;

public class VendorFeedbackException extends Exception {

	private static final long serialVersionUID = 1L;
	
	
	public VendorFeedbackException() {
		super();
		
	}

	public VendorFeedbackException(String message) {
		super(message);
		
	}

}

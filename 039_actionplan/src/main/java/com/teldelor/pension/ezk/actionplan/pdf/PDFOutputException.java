package com.teldelor.pension.ezk.actionplan.pdf;

/**
 * Generic exception type thrown when a problem occurs during PDF generation  
 *
 */
public class PDFOutputException extends Exception {

	public PDFOutputException() {
		super();
	}

	/**
	 * @param message
	 */
	public PDFOutputException(String message) {
		super(message);
	}

}

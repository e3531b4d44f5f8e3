package com.teldelor.pension.service.document;

/**
 * An exception that can be thrown by a DocumentService. 
 *
 */
public class DocumentException
	extends Exception {
	/**
	 * Constructor for DocumentException.
	 * @param msg
	 */
	public DocumentException(String msg) {
		// Only the message is kept; no underlying cause is chained here.
		super(msg);
	}

}

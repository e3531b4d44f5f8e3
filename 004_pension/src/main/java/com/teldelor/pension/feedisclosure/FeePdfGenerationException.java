/*
 * Checked exception raised when XSLT or FOP conversion or PDF page counting fails.
 */
package com.teldelor.pension.feedisclosure;

public class FeePdfGenerationException extends Exception {
	private static final long serialVersionUID = 1L;

	public FeePdfGenerationException() {
		super();
	}

	public FeePdfGenerationException(String message) {
		super(message);		
	}
}

package com.teldelor.pension.service.document.util;

/**
 * This class contains the constants used by the document service.
 * 
 */
public class DocumentConstants {

	/**
	 * This class defines the types of document outputs the document service renders; the codes
	 * are the output formats its callers send (1 PDF, 2 Word).
	 */
	public static class DocumentOutputFormats {
		// doc rendering
		public static final int WORD = 2;
	}
}

package com.teldelor.pension.service.template.util;

/**
 * This class contains all the constants used in this package.
 * 
 */
public class DocumentConstants {

	/**
	 * To mark document as watermark
	 */
	public static final String WATER_MARKER = "pwatermark";
	
	/**
	 *  custom sign specified by user
	 */
	public static final String SIGN ="sign";
	/**
	 * 
	 * To mark document as bookmark field
	 */
	public static final String BOOKMARK_FIELD ="bookmark";
	
	public static final String FL_ADVANCE_NOTIFICATION = "/fund/spa/fundlaunch/ADVANCE_NOTIFICATION.docx";
	/**
	 * This class defines the types of document outputs available for rendering.
	 */
	public static class DocumentOutputFormats {
		/**
		 * These codes are boxed Integer objects, so compare them with equals rather than ==.
		 */
		public static final Integer PDF = 1;
		public static final Integer PDF_NOTICE = 3;
		// doc rendering 
		public static final Integer WORD = 2;
	}
}

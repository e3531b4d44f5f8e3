package com.teldelor.pension.ezk.actionplan.notes;

/**
 * Notes Document exception - general
 * 
 */
public class CreateNotesDocumentException extends Exception {
	/**
	 * CreateNotesDocumentException constructor.
	 */
	public CreateNotesDocumentException() {
		super();
	}
	
	/**
	 * CreateNotesDocumentException constructor.
	 * @param s java.lang.String
	 */
	public CreateNotesDocumentException(String s) {
		super();
		// The message goes only to standard error and is not stored, so getMessage() on this
		// exception returns null.
		System.err.println(s);
	}
	
}

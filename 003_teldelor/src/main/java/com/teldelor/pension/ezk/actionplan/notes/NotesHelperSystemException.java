package com.teldelor.pension.ezk.actionplan.notes;

/**
 * System error, exception
 * 
 * 
 */
public class NotesHelperSystemException extends Exception {
	/**
	 * NotesHelperSystemException constructor.
	 */
	public NotesHelperSystemException() {
		super();
	}
	
	/**
	 * NotesHelperSystemException constructor.
	 * @param s java.lang.String
	 */
	public NotesHelperSystemException(String s) {
		super(s);
	}
}

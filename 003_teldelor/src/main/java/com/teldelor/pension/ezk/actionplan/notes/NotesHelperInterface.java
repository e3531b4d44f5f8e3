package com.teldelor.pension.ezk.actionplan.notes;

/**
 * Interface to abstract method calls to the notes database.
 * 
 * 
 */
public interface NotesHelperInterface {

	/** 
	 * Create a document object in the database
	 */
	NotesHelperContainer createDocument(NotesHelperContainer newContainer)
	throws	NotesHelperSystemException, InvalidContainerException, DocumentAlreadyExistsException;

	/**
	 *  View columns in a rows
	 */
	NotesHelperContainer getViewColumns(NotesHelperContainer newContainer) throws NotesHelperSystemException, InvalidContainerException;

	/**
	 * Update the status of a document in a database
	 */
	NotesHelperContainer updateDocument(NotesHelperContainer newContainer) throws NotesHelperSystemException, InvalidContainerException;

	/**
	 * Extract the attachment
	 */
    NotesHelperContainer extractAttachmentHelper(NotesHelperContainer newContainer) throws NotesHelperSystemException,InvalidContainerException;
}

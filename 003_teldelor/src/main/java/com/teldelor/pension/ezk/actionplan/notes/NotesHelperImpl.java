package com.teldelor.pension.ezk.actionplan.notes;

/**
 * Sample wrapper class to encapsulate calls to the notes database.
 * 
 * 
 */
public class NotesHelperImpl implements NotesHelperInterface {
	

    /////////////////// M E M B E R  V A R I A B L E S ///////////////
	private NotesHelperContainer container;
	/**
	 * A new thread is made for every request. After a call this holds the finished thread, whose
	 * container and exception are read.
	 */
	private NotesHelperNotesThread notesThread;

	/////////////////// M E T H O D S ///////////////
	
	/**
	 * Checks if there is an exception in the thread and translates it
	 * into something our code can handle
	 */
	public void checkForException() throws InvalidContainerException, NotesHelperSystemException {
		// Only these two recorded types are rethrown. Any other recorded exception, such as
		// CreateNotesDocumentException, returns normally. The original message is dropped for
		// InvalidContainerException.
		Exception ex = notesThread.getException();
		if (ex != null) {
			if (ex instanceof InvalidContainerException) {
				throw new InvalidContainerException();
			} else if (ex instanceof NotesHelperSystemException) {
				throw new NotesHelperSystemException("Exception " + ex); 
			}
		}
	}

	/**
	 * Checks if there is an exception in the thread and translates it
	 * into something our code can handle
	 */
	public void checkForDocAlreadyExistsException() throws InvalidContainerException, NotesHelperSystemException, DocumentAlreadyExistsException {
		// Any recorded exception other than DocumentAlreadyExistsException becomes
		// NotesHelperSystemException. After a create, the later checkForException therefore throws
		// nothing new.
		Exception ex = notesThread.getException();
		if (ex != null) {
			if (ex instanceof DocumentAlreadyExistsException) {
				throw new DocumentAlreadyExistsException();
			} else {
				throw new NotesHelperSystemException("Exception " + ex); 
			}
		}
	}


	/**
	 * Creates a document in the notes database from the values in the container.
	 */
	public NotesHelperContainer createDocument(NotesHelperContainer newContainer) throws NotesHelperSystemException, InvalidContainerException, DocumentAlreadyExistsException {
		if (newContainer == null) {
			throw new InvalidContainerException("Container is empty");
		}
		setContainer(newContainer);
		// Whatever request type the caller set is overwritten. A create request does not go
		// through doValidation.
		getContainer().setRequestType(NotesHelperContainer.CREATE_DOCUMENT);
		startNotes();
		checkForDocAlreadyExistsException();
		checkForException();
		return notesThread.getContainer();
	}

	/**
	 * Uses the criteria in the container to validate
	 */
	private boolean doValidation() {
		boolean validInput = false;
		NotesHelperContainer newContainer = getContainer();
		String reQuestType = newContainer.getRequestType();
		// general validation
		if (! validateCommonAttributes(newContainer)) {
			return false;
		}
		// This is a reference comparison. The query type matches no branch, so validation of it
		// would return false.
		if (reQuestType == NotesHelperContainer.CREATE_DOCUMENT) {
			validInput = validateForCreateDocument(newContainer);
		} else if (reQuestType == NotesHelperContainer.UPDATE_DOCUMENT) {
			validInput = validateForUpdateStatus(newContainer);
		} else if (reQuestType == NotesHelperContainer.VIEW_DOCUMENT) {
			validInput = validateForBrowseView(newContainer);
		}
		return validInput;
	}

	/**
	 * Gets the container used to set/get values for this wrapper.
	 */
	private NotesHelperContainer getContainer() {
		return container;
	}

	/**
	 * Returns a NotesHelperContainer with column values of columns in the view.
	 */
	public NotesHelperContainer getViewColumns(NotesHelperContainer newContainer) throws NotesHelperSystemException,InvalidContainerException {
		if (newContainer == null) {
			throw new InvalidContainerException("Container is empty");
		}
		setContainer(newContainer);
		getContainer().setRequestType(NotesHelperContainer.VIEW_DOCUMENT);
		// validate input
		if (! doValidation()) {
			throw new InvalidContainerException("Invalid values");
		} else {
			// start notes
			startNotes();
			checkForException();
			return notesThread.getContainer();
		}
	}

	/**
	 * Set the container used to set/get values for this wrapper.
	 */
	private void setContainer(NotesHelperContainer newContainer) {
		container = newContainer;
	}

	/**
	 * Spawns off a NotesThread to do the processing of all notes requests
	 */
	private void startNotes() throws NotesHelperSystemException {
		try {
			notesThread = new NotesHelperNotesThread();
			notesThread.setContainer(getContainer());
			notesThread.start();
			// join() blocks until runNotes finishes, so each request is synchronous and the
			// results are complete when read.
			notesThread.join();
			setContainer(notesThread.getContainer());
		} catch (Exception ex) { 
			throw new NotesHelperSystemException("Encountered exception:  " + ex.getMessage());
		}
	}


	/**
	 * Updates an existing document in a Lotus Notes database with 
	 * the Updated status
	 */
	public NotesHelperContainer updateDocument(NotesHelperContainer newContainer) throws NotesHelperSystemException, InvalidContainerException {
		if (newContainer == null) {
			throw new InvalidContainerException("Container is empty");
		}
		setContainer(newContainer);
		getContainer().setRequestType(NotesHelperContainer.UPDATE_DOCUMENT);
		startNotes();
		checkForException();
		return notesThread.getContainer();
	}

	/**
	 * Uses the criteria in the container to validate
	 */
	private boolean validateCommonAttributes(NotesHelperContainer newContainer) {
		String notesDirFileName = newContainer.getNotesDirectoryFileName();
		if (notesDirFileName == null || notesDirFileName.trim().equals("")) {
			return false;
		}
		String notesServer = newContainer.getNotesServerName();
		if (notesServer == null || notesServer.trim().equals("")) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the criteria in the container to validate
	 */
	private boolean validateForBrowseView(NotesHelperContainer newContainer) {
		// This reads the container field, which doValidation has set to the same object passed in.
		String viewName = container.getViewName();
		if (viewName == null || viewName.trim().equals("")) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the criteria in the container to validate
	 */
	private boolean validateForCreateDocument(NotesHelperContainer newContainer) {
		String formName = container.getFormName();
		if (formName == null || formName.trim().equals("")) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the criteria in the container to validate
	 */
	private boolean validateForUpdateStatus(NotesHelperContainer newContainer) {
		String fieldName = container.getUpdateFieldName();
		if (fieldName == null || fieldName.trim().equals("")) {
			return false;
		}
		String fieldValue = container.getUpdateFieldValue();
		if (fieldValue == null || fieldValue.trim().equals("")) {
			return false;
		}
		return true;
	}
	
	/**
	 * Extract the attachment
	 * 
	 * @param newContainer NotesHelperContainer
	 * @return NotesHelperContainer
	 * 
	 */
	public NotesHelperContainer extractAttachmentHelper(NotesHelperContainer newContainer) throws NotesHelperSystemException,InvalidContainerException {
		if (newContainer == null) {
			throw new InvalidContainerException("Container is empty");
		}
		setContainer(newContainer);
		// Extraction starts without doValidation.
		getContainer().setRequestType(NotesHelperContainer.EXTRACT_PDF_ATTACHMENT);
		// start notes
		startNotes();
		checkForException();
		return notesThread.getContainer();
	}
}

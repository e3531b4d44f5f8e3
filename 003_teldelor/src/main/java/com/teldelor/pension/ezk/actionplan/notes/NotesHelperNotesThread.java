/*
 * Runs one Domino request on its own Notes thread and reports back only through shared state. The
 * caller sets a container and starts the thread, and runNotes copies the server and database names
 * from it. It then opens a session and database in init and dispatches on the container's request
 * type: create a document, update one field, collect view column values, or write an attachment to
 * disk. No step throws to the caller; each failure is stored in the exception field, which the
 * caller reads with getException once the thread has finished. Results such as view column values
 * are written back into the same container.
 */
package com.teldelor.pension.ezk.actionplan.notes;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import lotus.notes.Database;
import lotus.notes.Document;
import lotus.notes.EmbeddedObject;
import lotus.notes.NotesException;
import lotus.notes.NotesThread;
import lotus.notes.RichTextItem;
import lotus.notes.Session;
import lotus.notes.View;

import org.apache.log4j.Logger;

/**
 * Wrapper class to encapsulate calls to the notes database
 * through the Domino API.  This handles most of the hairy
 * login details, etc.
 * 
 */
public class NotesHelperNotesThread extends NotesThread {
	/** Logger for this class */
	private static Logger logger = Logger.getLogger(NotesHelperNotesThread.class);

	/**
	 * Passed as the object-type argument to embedObject when the Source file is attached to the
	 * Body item.
	 */
	public static final int EMBED_ATTACHMENT = 1454;
	/**
	 * Rich text property names that supply the file path and the name handed to embedObject.
	 */
	public static final String SOURCE_KEY = "Source";
	public static final String NAME_KEY = "Name";

	private Session notesSession;
	private Database notesDB;
	private View notesView;
	
	private String notesServerName;
	private String notesDirectoryFileName;
	/**
	 * Holds both the request input and the output; the caller reads it back with getContainer
	 * after the thread ends.
	 */
	private NotesHelperContainer container;
	private int objectType = EMBED_ATTACHMENT;
	private String className;
	private String source;
	private String name;
	private NotesHelperSystemException systemException = null;
	/**
	 * Single slot for the failure of the current request; a later assignment replaces an earlier
	 * one, and null means no step recorded an error.
	 */
	private Exception exception = null;
	
	/**
	 * Creates a document only when no document with the container's UNID exists; otherwise it
	 * records DocumentAlreadyExistsException. It writes the text items, then optionally embeds an
	 * attachment and saves, then runs computeWithForm and saves again. Any failing step stores a
	 * CreateNotesDocumentException and returns.
	 */
	private void createDocument() {
		boolean success = false;
		Document doc = getDocumentByUNID(container.getUniversalID());
		if (doc == null) {
			// Discards any error that the UNID lookup recorded, so a failed lookup is treated as
			// "not found" and creation goes ahead.
			exception = null;
			Enumeration pFields = null;
			try {
				doc = getNotesDB().createDocument();				
				doc.setUniversalID(container.getUniversalID());				
				// The Form item names the form that computeWithForm evaluates later.
				doc.replaceItemValue("Form", container.getFormName());
				Properties textFields = container.getTextFields();
				//add text fields to container
				if (textFields != null) {
					// Each property becomes an item with the same name and a string value;
					// replaceItemValue overwrites an item of that name that already exists.
					pFields = textFields.propertyNames();
					while (pFields.hasMoreElements()) {
						String key = pFields.nextElement().toString();
						doc.replaceItemValue(
							key,
							textFields.getProperty(key));
					}
				}
			} catch (lotus.notes.NotesException ex) {
				exception = 
					new CreateNotesDocumentException("Notes Exception - error code: " + ex.getErrorCode() + " " + ex.getMessage());
				return;
			} catch (Exception ex) {
				exception = 
					new CreateNotesDocumentException("Exception." +  ex);
				return;
			}
			//rich text fields
			String source = null;
			String name = null;			
			pFields = null;
			try {
				getNotesSession().createRichTextStyle();
				Properties richTextFields = container.getRichTextFields();
				RichTextItem rti = null;
				if (richTextFields != null) {
					pFields = richTextFields.propertyNames();
					//get values for Source and Name
					while (pFields.hasMoreElements()) {
						String key = pFields.nextElement().toString();
						if (key.equalsIgnoreCase(SOURCE_KEY)) {
							source = richTextFields.getProperty(SOURCE_KEY);
						} else if (key.equalsIgnoreCase(NAME_KEY)) {
							name = richTextFields.getProperty(NAME_KEY);
						}
					}
					//check if fields exist
					if (source == null || name == null) {
						exception = 
							new CreateNotesDocumentException("Rich text fields missing");
						return;
					} else {
						// The attachment goes into a new rich text item called Body, with an empty
						// class name and the Source path as the file.
						rti = doc.createRichTextItem("Body");
						rti.embedObject(EMBED_ATTACHMENT, "", source, name);
						boolean docSaveSuccess = doc.save();
						if (!docSaveSuccess){
							new CreateNotesDocumentException("Create Document failed. ");
						}
					}
				}

			}  catch (lotus.notes.NotesException ex) {
				exception = 
					new CreateNotesDocumentException("Embedding the attachment failed" + ex.getErrorCode() + " " + ex.getMessage());
				return;
			} 
			try { 
				// Runs the form's formulas over the items before the final save; a false result
				// ends creation with an error.
				success = doc.computeWithForm(false ,true);
				if (!success) {
				exception = 
					new CreateNotesDocumentException("Document.computeWithForm(false,false) method call failed");
				return;
			}  else {
					success = doc.save(false, false);
					if (!success) {
						exception =
							new CreateNotesDocumentException("Document.save(false,false) method call failed");
						return;
					}
				}		
			} catch (lotus.notes.NotesException ex) {
				exception = 
					new CreateNotesDocumentException("Document.computeWithForm(false,false) method call failed");
			} catch (Exception ex) {
				exception = 
					new CreateNotesDocumentException("Document.replaceItemValue() method call failed");
			}				

		} else {
			// A document with this UNID is already there, so nothing is written.
			exception = new DocumentAlreadyExistsException();
		}
		return;
	}

	/**
	 * Get a Vector of column value vectors into a Vector of String column values
	 */
	private Vector getColumnValuesForDocumentInStrings(Vector dojClmnVal) {
		Vector strColValList = new Vector();
		for (int i=0; i<dojClmnVal.size();i++){
			strColValList.addElement(dojClmnVal.elementAt(i).toString());
		}
		return strColValList;
	}	

	/**
	 * Returns the container with column values of the view
	 */
	public NotesHelperContainer getContainer() {
		return container;
	}

	/**
	 * On a NotesException it records a system exception and returns null, so callers handle a
	 * lookup error the same way as a missing document.
	 */
	private Document getDocumentByUNID(String docUNID) {
		Document doc = null;
		Database dDB = getNotesDB();
		try {		
			doc = dDB.getDocumentByUNID(docUNID);
		} catch (NotesException ex) {
			exception = 
				new NotesHelperSystemException("Notes Exception - error code: " + ex.getErrorCode() + " " + ex.getMessage());
		}
		return doc;
	}	

	public Exception getException() {
		return exception;
	}
	
	private Database getNotesDB() {
		return notesDB;
	}	

	private String getNotesDirectoryFileName() {
		return notesDirectoryFileName;
	}	
	
	private String getNotesServerName() {
		return notesServerName;
	}	

	private Session getNotesSession() {
		return notesSession;
	}	
	
	private View getNotesView() {
		return notesView;
	}

	/**
	 * Get the View with the given name, or null if it cannot be read
	 */
	private View getView(String viewName) {
		View cView = null;
		try
		{
			cView = getNotesDB().getView(viewName);
		}
		catch(NotesException e)
		{
        	cView = null;
		}
		return cView;
	}
	
	
	/**
	 * Returns a NotesHelperContainer with column values of columns in the view.
	 */
	private void getViewColumns() {	  
		// Gets one entry per document whose getColumnValues is non-null. For example, a view with
		// three documents where one returns null yields two entries.
		Vector columnValuesForDocuments = new Vector();
		Vector columnValuesForDocument;
		Document doc;
		Document nextDoc = null;
		View view;
		// get the name of the requested view
		view = getView(container.getViewName());
		if (view == null) {
			exception =
				new NotesHelperSystemException("View not found: " + container.getViewName());
			return;
		}

		String docId = null;
		try {
			// get first document
			columnValuesForDocument = null;
			doc = view.getFirstDocument();
			if (doc != null) {
				columnValuesForDocument = doc.getColumnValues();					
				if (columnValuesForDocument != null) {
					columnValuesForDocuments.addElement(columnValuesForDocument);
				}
				// Walks the view in order, asking for the document after the current one until
				// null marks the end.
				nextDoc = view.getNextDocument(doc);
			
				// get each document, and add it to a column vector, if it is not null
			
				while (nextDoc != null) {
					columnValuesForDocument = null;
					columnValuesForDocument = nextDoc.getColumnValues();
					if (columnValuesForDocument != null) {
						columnValuesForDocuments.addElement(columnValuesForDocument);
					}
					nextDoc = view.getNextDocument(nextDoc);
				}
			}
			} catch (lotus.notes.NotesException ex) {			
				exception = 
                         new NotesHelperSystemException("Notes Exception - error code: " + ex.getErrorCode() + " " + ex.getMessage());
				
				return;
			}
				
		// Stored only when the whole walk succeeds; after a NotesException, the container keeps
		// whatever column values it had before.
		container.setColumnValuesForAllDocuments(columnValuesForDocuments);


	}
		
	/**
	 * Creates a session and opens the notes database on the configured server.
	 */
	private boolean init() {
		boolean success = true;
		try
		{
			// Opens a new session and looks up the database by the server and file name that
			// runNotes copied from the container.
			Session session = Session.newInstance();
			Database notesDB = 
				session.getDatabase(
					getNotesServerName(),
					getNotesDirectoryFileName());
								
			setNotesDB(notesDB);
			setNotesSession(session);
		}
		catch (NotesException e) {
			exception = 
				new NotesHelperSystemException("Unable to connect to database '" + 
				getNotesDirectoryFileName() + 
				"' on '" + 
				getNotesServerName() + 
				"' " + e.getErrorCode() + " " + e.getMessage());
			// A false result makes runNotes skip the dispatch, leaving the connection error in
			// exception.
			success = false;
		} catch (Exception ex) {
			exception = 
				new NotesHelperSystemException("Unable to connect to database '" + 
				getNotesDirectoryFileName() + 
				"' on '" + 
				getNotesServerName() + 
				"' " + ex);
			success = false;
		}
		return success;
	}
	
	/**
	 * Runs in the notes thread and dispatches on the container's request type.
	 */
	public void runNotes() {
		//container should have been set in calling code, this is just another check
		if (container != null) {
			String reQuestType;
			// Copied before init because init reads the server and file name from these fields.
			setNotesServerName(container.getNotesServerName());
			setNotesDirectoryFileName(container.getNotesDirectoryFileName());
			// initialize
			reQuestType = container.getRequestType();
			if(init()){
				// Request types are compared by reference, so the container must hold the
				// NotesHelperContainer constants themselves; any other value runs no action and
				// records no error.
				if (reQuestType == NotesHelperContainer.CREATE_DOCUMENT) {
					createDocument();
				} else if (reQuestType == NotesHelperContainer.UPDATE_DOCUMENT) {
					updateDocumentStatus(container.getUpdateFieldValue());
				} else if (reQuestType == NotesHelperContainer.VIEW_DOCUMENT) {
					getViewColumns();
				} else if (reQuestType == NotesHelperContainer.EXTRACT_PDF_ATTACHMENT) {
					extractAttachment();
				}
			}
		}
	}

	/**
	 * set the container used to set/get values for this wrapper.
	 */
	public void setContainer(NotesHelperContainer newContainer) {
		this.container = newContainer;
	}
	
	private void setException(Exception newException) {
		exception = newException;
	}

	private void setNotesDB(Database notesDB) {
		this.notesDB = notesDB;
	}

	private void setNotesDirectoryFileName(String newdirectoryFileName) {
		this.notesDirectoryFileName = newdirectoryFileName;
	}

	private void setNotesServerName(String newServerName) {
		this.notesServerName = newServerName;
	}

	private void setNotesSession(Session notesSession) {
		this.notesSession = notesSession;
	}
	
	private void setNotesView(View view) {
		this.notesView = view;
	}
	
	/**
	 * Updates a document value for a field
	 * @param x String the new value of the update field
	 */
	public void updateDocumentStatus(String x) {
		// Looks up the target by the container's UNID and replaces the item named by
		// getUpdateFieldName with the given value before saving.
		Document doc = getDocumentByUNID(container.getUniversalID());
		if (doc != null) {
			try {
				doc.replaceItemValue(container.getUpdateFieldName(), x);
				// A false return from save sets exception.
				boolean docSaveSuccess = doc.save(false, false);
				if (!docSaveSuccess) {
					exception = new NotesHelperSystemException("Document.save(false,false) method call failed");
				}
			} catch (lotus.notes.NotesException ex) {
					exception = 
						new NotesHelperSystemException("Notes Exception - error code: " + ex.getErrorCode() + " " + ex.getMessage());
				}
		} else {
			exception = new NotesHelperSystemException("Document not found");
				
		}		
	}
	
	/**
	 * extract attachment, using unique document name to create the pdf file from
	 * embedded attachment
	 */
	private void extractAttachment(){
		Document doc = getDocumentByUNID(container.getUniversalID());
	
	    try {
			/* Extract file */
			String extractFile = container.getDetachedFileDirectoryPath() + "\\" + doc.toString() + ".pdf";
    		String attachmentName = doc.getItemValueString("contractNumber") +
    		   		                "_" + 
		                            doc.getItemValueString("SSN") + ".pdf";

			EmbeddedObject embeddedObject = null;
			
			// A document with no embedded objects records "No file to extract" instead of writing
			// a file.
			if (doc.hasEmbedded()) {
    			embeddedObject = doc.getAttachment(attachmentName);

		    	// Writes the attachment to the derived output path, so the saved file name differs
		    	// from the attachment's own name.
		    	embeddedObject.extractFile(extractFile);
		    	logger.debug("Extracted file: " + extractFile + " Size: " + embeddedObject.getFileSize());

			} else {
				logger.error("extractAttachment(), no file to extract");
				System.err.println("Can't extract from notes document: " + doc.toString());
				exception = new NotesHelperSystemException("No file to extract");
			}

	    } catch (Exception e) {
		    e.printStackTrace();
		    logger.error(e.getMessage());
		    exception = new NotesHelperSystemException("Extracting the attachment failed " + e);

	    }

	}

}

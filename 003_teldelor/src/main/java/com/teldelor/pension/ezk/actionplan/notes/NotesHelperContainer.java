package com.teldelor.pension.ezk.actionplan.notes;

import java.util.Properties;
import java.util.Vector;

/**
 * Container to hold attributes needed to create a document.
 * 
 * 
 */
public class NotesHelperContainer {

	/////////////////// M E M B E R    V A R I A B L E S ///////////////

	private String notesServerName;
	private String notesDirectoryFileName;
	/**
	 * Each key becomes an item name on a created document, and its value is written with
	 * replaceItemValue.
	 */
	private Properties textFields;
	/**
	 * Only the keys Source and Name are read. When this is non-null, both must resolve to values
	 * or creation stops.
	 */
	private Properties richTextFields;
	private String universalID;
	private String formName;
	private String viewName;
	private String detachedFileDirectoryPath;
	private String updateFieldName;
	private String updateFieldValue;
	private String requestType;
	/**
	 * Filled by a view request with one Vector of column values per document, in view order.
	 */
	private Vector columnValuesForAllDocuments;

	/**
	 * Request types are compared with == in NotesHelperImpl and NotesHelperNotesThread, so an
	 * equal string built elsewhere does not match. The public helper methods always set these
	 * constants.
	 */
	public final static String CREATE_DOCUMENT = "create";
	public final static String UPDATE_DOCUMENT = "update";
	public final static String VIEW_DOCUMENT = "view";
	/**
	 * This type drives attachment extraction and is not checked by doValidation.
	 */
	public final static String EXTRACT_PDF_ATTACHMENT = "query";
	
	public Vector getColumnValuesForAllDocuments() {
		return columnValuesForAllDocuments;
	}

	public String getFormName() {
		return formName;
	}
	public String getNotesDirectoryFileName() {
		return notesDirectoryFileName;
	}
	public String getNotesServerName() {
		return notesServerName;
	}
	public String getRequestType() {
		return requestType;
	}
	public Properties getRichTextFields() {
		return richTextFields;
	}
	public Properties getTextFields() {
		return textFields;
	}
	public String getUniversalID() {
		return universalID;
	}
	public String getUpdateFieldName() {
		return updateFieldName;
	}

	/**
	 * Returns the UpdateFieldValue
	 * @return String
	 */
	 public String getUpdateFieldValue(){
		return updateFieldValue;	
	}

	/**
	 * Returns the ViewName
	 * @return String
	 */
	public String getViewName() {
		return viewName;
	}

	/**
	 * set the ColumnValuesForAllDocuments
	 * @param newColumnValuesForAllDocuments Vector
	 */
	public void setColumnValuesForAllDocuments(Vector newColumnValuesForAllDocuments) {

		columnValuesForAllDocuments = newColumnValuesForAllDocuments;

	}

	/**
	 * set the FormName
	 * @param newFormName String
	 */
	public void setFormName(String newFormName) {
		formName = newFormName;
	}

	/**
	 * set the NotesServer FileName
	 * @param newNotesDirectoryFileName String
	 */
	public void setNotesDirectoryFileName(String newNotesDirectoryFileName) {
		notesDirectoryFileName = newNotesDirectoryFileName;
	}

	/**
	 * set the NotesServer
	 * @param newNotesServerName String
	 */
	public void setNotesServerName(String newNotesServerName) {
		notesServerName = newNotesServerName;
	}

	/**
	 * set request type
	 * @param newRequestType String
	 */
	public void setRequestType(String newRequestType) {
		requestType = newRequestType;
	}

	/**
	 * set rich text fields
	 * @param newRichTextFields java.util.Properties
	 */
	public void setRichTextFields(Properties newRichTextFields) {
		richTextFields = newRichTextFields;
	}

	/**
	 * set text fields
	 * @param newTextFields java.util.Properties
	 */
	public void setTextFields(Properties newTextFields) {
		textFields = newTextFields;
	}

	/**
	 * set UniversalID
	 * @param newUniversalID String
	 */
	public void setUniversalID(String newUniversalID) {
		universalID = newUniversalID;
	}

	/**
	 * set UpdateFieldName
	 * @param newUpdateFieldName String
	 */
	public void setUpdateFieldName(String newUpdateFieldName) {
		updateFieldName = newUpdateFieldName;
	}

	/**
	 * set UpdateFieldValue
	 * @param newUpdateFieldValue String
	 */
	public void setUpdateFieldValue(String newUpdateFieldValue) {
		updateFieldValue = newUpdateFieldValue;
	}

	/**
	 * set the view name
	 * @param newViewName String
	 */
	public void setViewName(String newViewName) {
		viewName = newViewName;
	}

	/**
	 * @return the detachedFileDirectoryPath
	 */
	public String getDetachedFileDirectoryPath() {
		return detachedFileDirectoryPath;
	}

	/**
	 * @param detachedFileDirectoryPath the detachedFileDirectoryPath to set
	 */
	public void setDetachedFileDirectoryPath(String detachedFileDirectoryPath) {
		this.detachedFileDirectoryPath = detachedFileDirectoryPath;
	}

}

/*
 * Holds the string keys of the Action Plan settings as constants, covering directory and file
 * paths, a port, service addresses, retirement income needs, Notes options and a record deletion
 * age. The class is final and cannot be instantiated.
 */
package com.teldelor.pension.ezk.actionplan;

/** 
 * Names of the properties used by the Action Plan process.
 */
public final class ActionPlanPropertyNames {

	/**
	 * ActionPlanPropertyNames constructor.
	 */
	private ActionPlanPropertyNames() {
		// The only constructor is private, so no instance can be created and the class is used
		// only through its static fields.
		super();
	}

	/**
	 * The string value of each constant, not the constant's name, is the key text, and it is
	 * case-sensitive. Editing a value changes the key; renaming a constant does not.
	 */
	public static final String APPLICATION_PORT="applicationPort";
	public static final String BAD_DIRECTORY_PATH="badDirectoryPath";
	public static final String DONE_DIRECTORY_PATH="doneDirectoryPath";
	public static final String INCOMING_DIRECTORY_PATH="incomingDirectoryPath";
	public static final String IN_PROGRESS_DIRECTORY_PATH="inProgressDirectoryPath";
	public static final String LOCK_FILENAME="lockFilename";
	public static final String REJECT_LOG_DIRECTORY_PATH="rejectLogDirectoryPath";
	public static final String REJECT_LOG_FILENAME="rejectLogFilename";
	/**
	 * The key text is recoveryDirectoryPath, without the Id that appears in the constant name.
	 */
	public static final String RECOVERY_ID_DIRECTORY_PATH="recoveryDirectoryPath";
	public static final String RECOVERY_ID_FILENAME="recoveryFilename";
	public static final String REQUEST_FILENAME="requestFilename";
	
	public static final String EJB_SERVICE_PROVIDER_URL = "ejbServiceProviderURL";
	
	public static final String RETIRE_INCOME_NEED_FAMILY_FOCUS="retireIncomeNeedFamilyFocus";
	public static final String RETIRE_INCOME_NEED_SIMPLE_PLEASURE="retireIncomeNeedSimplePleasure";
	public static final String RETIRE_INCOME_NEED_HOME_FREE="retireIncomeNeedHomeFree";
	
	// Notes properties
	public static final String NOTES_DISABLED = "notesDisabled";
    public static final String NOTES_SERVER_NAME = "notesServerName";		
    public static final String NOTES_DIRECTORY_FILE_NAME = "notesDirectoryFileName";
    public static final String NOTES_FORM_NAME = "notesFormName";
    
    public static final String PDF_SERVICE_RMI_HOME = "pdfServiceRmiHome";
    
    // Deletion age for completed records in month.
    public static final String DELETION_AGE_FOR_COMPLETED_RECORDS_IN_MONTH = "deletionAgeForCompletedRecordsInMonth";
}

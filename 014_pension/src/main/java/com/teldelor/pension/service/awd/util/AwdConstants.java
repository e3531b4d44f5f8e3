/*
 * Collects the fixed values that the AWD services share: property keys, date patterns, AWD
 * parameter names, template file names and error-notification subjects. It also fills a set of
 * public static, non-final fields with folder paths and email addresses read from the naming
 * environment. Those fields start null and are assigned once, in the static block, when the class
 * first initializes. Literal `static final String` values are compile-time constants that are
 * inlined at their use sites, so reading them does not load that configuration. Reading a
 * non-final field or `environment` does run the block, and a failure there stops the class from
 * being used at all.
 */
package com.teldelor.pension.service.awd.util;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;

/**
 * The purpose of this class is to hold all the constants for the awd services
 */

public class AwdConstants {
	/**
	 * Each of these private keys names one naming variable read in the static block, and each
	 * feeds exactly one public folder field below.
	 */
	private static final String AWD_IMPORT_FOLDER_PROPERTY = "periodicProcess.AwdImportFolder";
	private static final String AWD_RIP_SERVER_FOLDER_PROPERTY = "periodicProcess.AwdRipServerFolder";
	private static final String AWD_RIP_SERVER_XML_FOLDER_PROPERTY = "periodicProcess.AwdRipServerDocumentCaptureFolder"; 
	private static final String AWD_RIP_SERVER_DOC_FOLDER_PROPERTY = "periodicProcess.AwdRipServerDocumentCaptureImagesFolder";  
	private static final String AWD_IMPORT_ARCHIVE_FOLDER_PROPERTY = "periodicProcess.AwdImportArchiveFolder";
	private static final String AWD_BI_REPORT_FOLDER_PROPERTY = "periodicProcess.AwdBiReportFolder";
	private static final String AWD_BI_REPORT_ARCHIVE_FOLDER_PROPERTY = "periodicProcess.AwdBiReportArchiveFolder";

	/**
	 * These keys feed the email-address fields; unlike the folder keys, they carry no
	 * "periodicProcess." prefix.
	 */
	private static final String AWD_RECON_REPORT_EMAIL_ADDRESS_PROPERTY = "awdReconciliationReportEmailRecipients";
	private static final String EMAIL_FROM_ADDRESS_PROPERTY = "notificationFromEmail";
	private static final String EMAIL_ECOM_PRIMARY_PROPERTY = "ecommPrimaryEmailPagers";
	private static final String CLIENT_SERVER_EMAIL_ADDRESS_PROPERTY = "clientServerTeamEmail";
	private static final String ECOMM_SUPPORT_MAIL_BOX_PROPERTY = "ecommSupportMailbox";
	private static final String EMAIL_SDU_TECHNICAL_SUPPORT = "sduTechnicalSupportEmailPagers";


	/**
	 * Non-final and public, so any caller can reassign them after initialization. Every lookup
	 * that fills them passes null as the second argument to `getNamingVariable`.
	 */
	public static String AWD_IMPORT_FOLDER = null;
	public static String AWD_RIP_SERVER_FOLDER = null;
	public static String AWD_RIP_SERVER_XML_FOLDER_NAME = null;
	public static String AWD_RIP_SERVER_DOC_FOLDER_NAME = null;
	public static String AWD_IMPORT_ARCHIVE_FOLDER = null;
	public static String AWD_BI_REPORT_FOLDER = null;
	public static String AWD_BI_REPORT_ARCHIVE_FOLDER = null;

	public static String AWD_RECON_REPORT_EMAIL_ADDRESS = null;
	public static String EMAIL_FROM_ADDRESS = null;
	public static String EMAIL_ECOM_PRIMARY_ADDRESS = null;
	public static String CLIENT_SERVER_EMAIL_ADDRESS = null;
	public static String ECOMM_SUPPORT_MAIL_BOX_EMAIL_ADDRESS = null;
	/**
	 * Set from the JVM property "line.separator" and used by
	 * `EnrollmentDataDetailsDocument.getNewLineSeperator` to build blank lines, for example "\r\n"
	 * on Windows or "\n" on Unix.
	 */
	public static String LINE_SEPARATOR = null;
	public static String EMAIL_SDU_TECHNICAL_SUPPORT_ADDRESS = null;
	
	/**
	 * This holds a property key rather than a user name; callers look up the actual value under
	 * this key.
	 */
	public static final String SDU_TIBCO_AWD_USER_NAME = "WorkManagement_1.0.security.username";
	
	/**
	 * A separate instance from the local `BaseEnvironment` that the static block creates. The
	 * lookups below do not go through this field.
	 */
	public static final BaseEnvironment environment = new BaseEnvironment();

	// This variable is set as tag value in WorkFlow_Submission
	public static final String WORKFLOW_SUBMISSION_READY_STATUS_CODE = "IM";
	public static final String WORKFLOW_SUBMISSION_AWAITING_STATUS_CODE = "AR";
	public static final String WORKFLOW_SUBMISSION_COMPLETED_STATUS_CODE = "CM";

	// This variable is set as submission prefix in WorkFlow_Submission
	public static final String WORKFLOW_SUBMISSION_ID_PREFIX = "O";

	// Date pattern used for building the submission id for WORKFLOW SUBMISSION
	public static final String WORKFLOW_SUBMISSION_DATE_PATTERN = "MM-dd-yy-HH-mm-ss-SSSS";
	/**
	 * When used with `SimpleDateFormat`, the letter S counts milliseconds, so six S's zero-pad
	 * that count to six digits; for example, 45 ms prints as "000045".
	 */
	public static final String AWD_RECV_DATE_PATTERN = "yyyy-MM-dd-HH.mm.ss.SSSSSS";
	public static final String DATE_PATTERN_WITHOUT_TS = "MM-dd-yyyy";
	/**
	 * The letters hh give a 12-hour value from 01 to 12, and the pattern has no AM/PM marker, so
	 * 13:05 and 01:05 both format as "01:05:00".
	 */
	public static final String DATE_PATTERN_WITH_TS = "MM-dd-yyyy hh:mm:ss";
	/**
	 * A time-of-day text meant to be appended to a date-only value, giving the last second of that
	 * day.
	 */
	public static final String TIMESTAMP_SUFFIX = "23:59:59";
	public static final String ERROR_REPORT_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss:SSSS";
	
	//Business Status codes
	public static final String CONTRACT_BUSINESS_STATUS_CODE = "O";
	
	public static final String ENROLLMENT_SUMMARY_REPORT_NAME = "_WebEnrollmentSummaryDetails";
	public static final String ENROLLMENT_REPORT_NAME = "_WebEnrollmentDetails";
	public static final String ENROLLMENT_REPORT_TXT_EXT = ".txt";
	public static final String ENROLLMENT_REPORT_XML_EXT = "_rip.xml";
	
	public static final String CSV_FILE_EXTENSION = ".csv";

	/**
	 * The Java literal is two backslash characters. Used as a regular expression, for example in
	 * `split`, it matches one backslash in a Windows path.
	 */
	public static final String PATH_SEPERATOR = "\\\\";

	// AWD Parameters
	public static final String AWD_PARAM_STAT = "STAT";
	public static final String AWD_PARAM_CNNO = "CNNO";
	public static final String AWD_PARAM_PLNM = "PLNM";
	public static final String AWD_PARAM_PFNM = "PFNM";
	public static final String AWD_PARAM_SSNO = "SSNO";
	public static final String AWD_PARAM_PTID = "PTID";
	public static final String AWD_PARAM_PTPH = "PTPH";
	public static final String AWD_PARAM_PTEM = "PTEM";
	public static final String AWD_PARAM_CNDA = "CNDA";
	public static final String AWD_PARAM_SUBI = "SOURCE:SUBI";
	public static final String AWD_PARAM_FLNM = "SOURCE:FLNM";
	public static final String AWD_PARAM_PATH = "SOURCE:PATH";

	// values for the above 'stat' parameters for AWD
	public static final String STAT_PARAM_VALUE_INDEXED = "INDEXED";
	public static final String STAT_PARAM_VALUE_INDEXEDMC = "INDEXEDMC";
	public static final String STAT_PARAM_VALUE_PEOPLESOFT = "PEOPLESOFT";
	public static final String STAT_PARAM_VALUE_AFTERMCPS = "AFTERMCPS";

	// WorkFlow templates
	public static final String NEW_BUSINESS_RIP_XML_TEMPLATE_WITH_NOASSETS = "AwdRipCmdTemplateOnlineEnrollmentSummaryNewBusiness.xml";
	public static final String NEW_BUSINESS_RIP_XML_TEMPLATE_WITH_ASSETS = "AwdRipCmdTemplateOnlineEnrollmentSummaryNewBusinessWithAssets.xml";
	public static final String NEW_BUSINESS_RIP_XML_TEMPLATE = "AwdRipCmdTemplateOnlineEnrollmentNewBusiness.xml";
	public static final String INFORCE_RIP_XML_TEMPLATE = "AwdRipCmdTemplateOnlineEnrollmentInforce.xml";
	public static final String ROLLIN_RIP_XML_TEMPLATE = "AwdRipCmdTemplateOnlineEnrollmentRollin.xml";
	public static final String PIF_NEW_BUSINESS_RIP_XML_TEMPLATE = "AwdRipCmdTemplateOnlinePlanNewBusiness.xml";
	public static final String PIF_INFORCE_RIP_XML_TEMPLATE = "AwdRipCmdTemplateOnlinePlanInforce.xml";
	
	public static final int SUBMISSION_ID_INDEX = 31; // index from which the Submission Id starts
	/**
	 * A comma used to split data strings; as a regular expression it has no special meaning.
	 */
	public static final String DELIMITER_TO_SPLIT_DATA = ",";
	
	public static final String DATE_PATTERN_FOR_CUTOFF = "MM/dd/yyyy hh:mm:ss";
	
	public static final String COMMAND_FILE_NAME = "AwdPeriodicProcess_map_drives.cmd";
	
	//properties to notify the user in the event of an error
	public static final String AWD_FILE_GEN_NOTIFICATION_SUBJECT = "AwdFileGeneratorPeriodicProcess error notification";
	public static final String AWD_FILE_GEN_ERROR_ATTACHMENT_NAME = "AWD_FileGenerator_Errors.csv";
	
	public static final String AWD_IMPORT_NOTIFICATION_SUBJECT = "AwdImportPeriodicProcess error notification";
	public static final String AWD_IMPORT_ERROR_ATTACHMENT_NAME = "AWD_Import_Errors.csv";

	public static final String AWD_RECON_NOTIFICATION_SUBJECT = "AwdReconciliationPeriodicProcess error notification";
	public static final String AWD_RECON_REPORT_ATTACHMENT_NAME = "AWD_Reconciliation_Report.csv";
	
	public static final String AWD_PLAN_INFORMATION_NAME = "PIF"; // Plan Information Form
	public static final String AWD_ENNROLLMENT_NAME = "ENNROLLMENT"; // Enrollment Form
	public static final String AWD_ROLL_INS_NAME = "ROLLINS"; // Roll Ins
	
	public static final String PLAN_INFORMATION_REPORT_NAME = "_OnlinePlanInfo";
	public static final String PIF_WORKFLOW_SUBMISSION_ID_PREFIX = "P";
	
	public static final String NOT_AVAILABLE = "n/a";
	/**
	 * Both locations are Windows-style paths that start at the root of the current drive, with
	 * backslashes as separators.
	 */
	public static final String PLANSPONSOR_SCRIPTS_LOCATION = "\\Apps\\PlanSponsor\\scripts\\";
	public static final String PLAN_INFORMATION_XSLT_FILE = "\\Apps\\PlanSponsor\\Config\\xslstylesheet\\pic\\pif.xsl";
	
	
	static {
		// Every lookup sits in one try block, so the first lookup that throws leaves the later
		// fields unassigned, and the catch below is reached.
		try {
			BaseEnvironment propertyEnvironment = new BaseEnvironment();
			AWD_IMPORT_FOLDER = propertyEnvironment.getNamingVariable(
					AWD_IMPORT_FOLDER_PROPERTY, null);
			AWD_RIP_SERVER_FOLDER =  propertyEnvironment.getNamingVariable(
					AWD_RIP_SERVER_FOLDER_PROPERTY, null);
			AWD_RIP_SERVER_XML_FOLDER_NAME =  propertyEnvironment.getNamingVariable(
					AWD_RIP_SERVER_XML_FOLDER_PROPERTY, null);	
			AWD_RIP_SERVER_DOC_FOLDER_NAME =  propertyEnvironment.getNamingVariable(
					AWD_RIP_SERVER_DOC_FOLDER_PROPERTY, null);				
			AWD_IMPORT_ARCHIVE_FOLDER = propertyEnvironment
					.getNamingVariable(AWD_IMPORT_ARCHIVE_FOLDER_PROPERTY, null);
			AWD_BI_REPORT_FOLDER = propertyEnvironment
					.getNamingVariable(AWD_BI_REPORT_FOLDER_PROPERTY,
							null);
			AWD_BI_REPORT_ARCHIVE_FOLDER = propertyEnvironment
					.getNamingVariable(AWD_BI_REPORT_ARCHIVE_FOLDER_PROPERTY, null);
			
			AWD_RECON_REPORT_EMAIL_ADDRESS = propertyEnvironment.getNamingVariable(AWD_RECON_REPORT_EMAIL_ADDRESS_PROPERTY, null);		
			EMAIL_FROM_ADDRESS = propertyEnvironment.getNamingVariable(EMAIL_FROM_ADDRESS_PROPERTY, null);		
			EMAIL_ECOM_PRIMARY_ADDRESS = propertyEnvironment.getNamingVariable(EMAIL_ECOM_PRIMARY_PROPERTY, null);		
			EMAIL_SDU_TECHNICAL_SUPPORT_ADDRESS = propertyEnvironment.getNamingVariable(EMAIL_SDU_TECHNICAL_SUPPORT, null);		
			CLIENT_SERVER_EMAIL_ADDRESS = propertyEnvironment.getNamingVariable(CLIENT_SERVER_EMAIL_ADDRESS_PROPERTY, null);		
			ECOMM_SUPPORT_MAIL_BOX_EMAIL_ADDRESS = propertyEnvironment.getNamingVariable(ECOMM_SUPPORT_MAIL_BOX_PROPERTY, null);		
			// Read from the system properties rather than the naming environment, so this value
			// does not depend on the environment configuration.
			LINE_SEPARATOR = System.getProperties().getProperty("line.separator");	
			
		} catch (Exception e) {
			// The message names the class so that the failure can be traced to this configuration
			// load.
			SystemException se = new SystemException(
					e,
					"Static block failed for "
							+ AwdConstants.class.getName()
							+ ". Could not load AWD properties.");
			// A static initializer may throw only unchecked exceptions. The wrapped exception
			// therefore reaches the first user of the class as an `ExceptionInInitializerError`,
			// and every later access in the same class loader gets `NoClassDefFoundError`.
			throw ExceptionHandlerUtility.wrap(se);

		}
	}
	
}

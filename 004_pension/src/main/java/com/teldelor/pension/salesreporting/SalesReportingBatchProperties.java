package com.teldelor.pension.salesreporting;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * This class provides properties for process settings for the Sales Reporting
 * batch job
 * 
 */
public class SalesReportingBatchProperties {

	/** Logger instance for this class. */
	public static final Logger logger = Logger
			.getLogger(SalesReportingBatchProperties.class);

	/**
	 * Stays null if loading fails, and then both get methods throw NullPointerException. Callers
	 * should test checkForProblemLoadingProperties() before reading any key.
	 */
	private static java.util.Properties properties;

	/** The name of the properties file. */
	private static final String PROPERTIES_FILE_NAME = "/SalesReportingBatchProperties.properties";

	/** The EJB Service Provider URL */
	public static final String EJB_PROVIDER_URL = "ejbServiceProviderURL";

	/** The Time Interval for TPA Feed Comp to wait in between runs */
	public static final String TPA_FEED_COMP_TIME_INTERVAL = "tpaFeedCompTimeInterval";

	/** The Time Interval for BI Feed Comp to wait in between runs */
	public static final String BI_FEED_COMP_TIME_INTERVAL = "biFeedCompTimeInterval";

	/** The Time Interval for Finance Feed Comp to wait in between runs */
	public static final String FINANCE_FEED_COMP_TIME_INTERVAL = "financeFeedCompTimeInterval";

	/** The Time Interval for Field Comp Feed to wait in between runs */
	public static final String FIELD_COMP_TIME_INTERVAL = "fieldCompTimeInterval";

	/** The Historical BI Feed Start Date */
	public static final String HISTORICAL_BI_FEED_START_DATE = "historicalBIFeedStartDate";
	
	/** The Historical BI Feed End Date */
	public static final String HISTORICAL_BI_FEED_END_DATE = "historicalBIFeedEndDate";
	
	/** The path where the TPA Feed Comp file will be created */
	public static final String TPA_COMP_FEED_FILE_PATH = "tpaCompFeedFilePath";

	/** The path where the Field Comp Feed file will be created */
	public static final String FIELD_COMP_FILE_PATH = "fieldCompFeedFilePath";

	/** The path where the Finance Feed file will be created */
	public static final String FINANCE_FEED_FILE_PATH = "financeFeedFilePath";

	/** The path where the FLI BI Feed file path for its daily feed */
	public static final String BI_DAILY_FEED_FILE_PATH_FOR_FLI = "biDailyFeedFilePathForFLI";

	/** The path where the BI Feed file path for its daily feed */	
	public static final String BI_DAILY_FEED_FILE_PATH_FOR_BI = "biDailyFeedFilePathForBI";

	/** The path where the MIS Feed file path for its daily feed */	
	public static final String BI_DAILY_FEED_FILE_PATH_FOR_MIS = "biDailyFeedFilePathForMIS";

	/** The path where the FLI Monthly BI Feed file path */
	public static final String BI_MONTHLY_FEED_FILE_PATH_FOR_FLI = "biMonthlyFeedFilePathForFLI";

	/** The path where the Monthly BI Feed file path */
	public static final String BI_MONTHLY_FEED_FILE_PATH_FOR_BI = "biMonthlyFeedFilePathForBI";

	/** The path where the MIS Monthly BI Feed file path */
	public static final String BI_MONTHLY_FEED_FILE_PATH_FOR_MIS = "biMonthlyFeedFilePathForMIS";

	/** The MIS Monthly BI fle name for FTP purpose */
	public static final String BI_MONTHLY_FEED_FILE_NAME_FOR_MIS = "biMonthlyFeedFileNameForMIS";

	/** The MIS Daily BI fle name for FTP purpose */
	public static final String BI_DAILY_FEED_FILE_NAME_FOR_MIS = "biDailyFeedFileNameForMIS";
	
	/** The path where the historical BI Feed file path */
	public static final String BI_HISTORICAL_FEED_FILE_PATH = "biHistoricalFeedFilePath";

	/**
	 * The path where the Business Case TPA Feed Comp file will be created for
	 * FTP purpose
	 */
	public static final String BUSINESS_CASE_PATH = "busCaseTPACompFilePath";

	/** The file name for Field Comp Feed file */
	public static final String FIELD_COMP_FEED_FILE_NAME = "fieldCompFeedFileName";

	/** The file name for TPA Feed Comp file */
	public static final String TPA_COMP_FEED_FILE_NAME = "tpaCompFeedFileName";

	/** The file name for Business Intelligence Daily Feed */
	public static final String BI_DAILY_FEED_FILE_NAME = "biDailyFeedFileName";

	/** The file name for Business Intelligence Monthly Feed */
	public static final String BI_MONTHLY_FEED_FILE_NAME = "biMonthlyFeedFileName";

	/** The file name for Business Case TPA Feed Comp file */
	public static final String BUSINESS_CASE_FILE_NAME = "busCaseTPACompFileName";

	/** The FTP HostName */
	public static final String FTP_HOSTNAME_KEY = "MF.FTPHostName";

	/** The FTP UserId */
	public static final String FTP_USERID_KEY = "MF.FTPUserId";

	/** The FTP Password */
	public static final String FTP_PASSWORD_KEY = "MF.FTPPassword";

	/** The FTP Destination Directory */
	public static final String FTP_DIRECTORY_KEY = "MF.FTPDirectory";

	/** The FTP Filename Prefix */
	public static final String FTP_FILENAME_PREFIX_KEY = "MF.FTPFilenamePrefix";

	/** The FTP Logging Key */
	public static final String FTP_LOGGING_KEY = "MF.FTPClientEnableLogging";

	/** The Output to File Indicator Key */
	public static final String OUTPUT_TO_FILE_KEY = "MF.IsOutputToFile";

	/** The hour and minute to stop TPA Feed Service */
	public static final String TPA_COMP_FEED_SCHEDULE_STOP_TIME = "tpaCompFeedScheduleStopTime";

	/** The hour and minute to stop Daily BI Feed Service */
	public static final String DAILY_BI_FEED_SCHEDULE_STOP_TIME = "dailyBIFeedScheduleStopTime";

	/** The hour and minute to stop Monthly BI Feed Service */
	public static final String MONTHLY_BI_FEED_SCHEDULE_STOP_TIME = "monthlyBIFeedScheduleStopTime";

	/** The hour and minute to stop Finance Feed Service */
	public static final String FINANCE_FEED_SCHEDULE_STOP_TIME = "financeFeedScheduleStopTime";

	/** The hour and minute to stop Field Comp Feed Service */
	public static final String FIELD_COMP_FEED_SCHEDULE_STOP_TIME = "fieldCompFeedScheduleStopTime";

	/** The sender of SRS Feed Email Notifications */
	public static final String SRS_FEED_EMAIL_SENDER = "SRSFeedEmailSender";

	/** The recipient of TPA Feed Email Notification */
	public static final String TPA_FEED_COMP_EMAIL_RECIPIENTS = "TPAFeedCompEmailRecipients";

	/** The content of TPA Feed Email Notification */
	public static final String TPA_FEED_COMP_EMAIL_CONTENT = "TPAFeedCompEmailContent";

	/** The recipient of Daily BI Feed Email Notification */
	public static final String DAILY_BI_FEED_EMAIL_RECIPIENTS = "dailyBIFeedEmailRecipients";

	/** The content of Daily BI Feed Email Notification */
	public static final String DAILY_BI_FEED_EMAIL_CONTENT = "dailyBIFeedEmailContent";

	/** The recipient of Monthly BI Feed Email Notification */
	public static final String MONTHLY_BI_FEED_EMAIL_RECIPIENTS = "monthlyBIFeedEmailRecipients";
	
	/** The content of Monthly BI Feed Email Notification */
	public static final String MONTHLY_BI_FEED_EMAIL_CONTENT = "monthlyBIFeedEmailContent";

	/** The recipient of Finance Feed Email Notification */
	public static final String FINANCE_FEED_EMAIL_RECIPIENTS = "financeFeedEmailRecipients";

	/** The content of Finance Feed Email Notification */
	public static final String FINANCE_FEED_EMAIL_CONTENT = "financeFeedEmailContent";

	/**
	 * Holds the load failure from the static block. It stays null after a successful load, so a
	 * null value means the properties can be used.
	 */
	private static SystemException exception = null;

	static {
		// The file is loaded once, when the class initializes. A failure is caught rather than
		// rethrown, so the class still loads and the error is reported through
		// checkForProblemLoadingProperties().
		try {
			properties = PropertiesManager.getInstance().getProperties(
					SalesReportingBatchProperties.class,
					PROPERTIES_FILE_NAME);
		} catch (Exception exception) {
			String message = "Error loading properties file "
					+ PROPERTIES_FILE_NAME;
			logger.error(message, exception);
			// The field is qualified with the class name because the catch parameter has the same
			// name and would otherwise shadow it.
			SalesReportingBatchProperties.exception = new SystemException(
					exception,
					"Exception in SalesReportingBatchFeedProperties static block"
							+ message + exception.getMessage());
		}

	}

	/**
	 * Constructor
	 */
	private SalesReportingBatchProperties() {
		// The constructor is private so no instances are made; every member is used statically.
		super();

	}

	/**
	 * Check for problem loading property file.
	 * 
	 * @return com.teldelor.pension.exception.SystemException
	 */
	public static SystemException checkForProblemLoadingProperties() {
		// Returns null when the file loaded. Otherwise it returns the same exception object on
		// every call, because the load is never retried.
		return exception;
	}

	/**
	 * Get the required property, without using default value.
	 * 
	 * @param key
	 *            java.lang.String The key required
	 * 
	 * @return java.lang.String The property requested
	 */
	public static String get(String key) {
		// Returns null for a key that is absent from the file. A key present with an empty value
		// returns the empty string, not null.
		return properties.getProperty(key);
	}

	/**
	 * Get the required property using a default for the case where the key is
	 * not found.
	 * 
	 * @param key
	 *            java.lang.String The key required
	 * @param defaultValue
	 *            java.lang.String The default value returned if the key is not
	 *            present
	 * 
	 * @return java.lang.String The property requested
	 */
	public static String get(String key, String defaultValue) {
		// The default applies only when the key is absent. A key present with an empty value still
		// returns the empty string.
		return properties.getProperty(key, defaultValue);
	}
}

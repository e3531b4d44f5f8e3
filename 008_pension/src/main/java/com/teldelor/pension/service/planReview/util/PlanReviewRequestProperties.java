/*
 * Gives static, read-only access to the plan review settings file, which the shared
 * PropertiesManager loads once when the class is first initialised. A load failure does not stop
 * class initialisation: the cause is logged and kept as a SystemException. Callers retrieve that
 * exception with checkForProblemLoadingProperties before relying on get. The public constants are
 * the property key names, not their values.
 */
package com.teldelor.pension.service.planReview.util;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

public class PlanReviewRequestProperties {
	private static final Logger logger = Logger.getLogger(PlanReviewRequestProperties.class);
	/**
	 * Name passed to PropertiesManager and repeated in the load error message.
	 */
	private static final String PROPERTIES_FILE = "/PlanReviewRequestProperties.properties";

	/**
	 * Key of the base directory that saveFileOnReportServer prefixes to folder and file names,
	 * with no separator added between them.
	 */
	public static final String FILE_SERVER_PATH = "FILE_SERVER_PATH";
	public static final String PREVIEW_IMAGES_FOLDER = "PREVIEW_IMAGES_FOLDER";
	public static final String COVER_PAGE_IMAGE_FOLDER = "COVER_PAGE_IMAGE_FOLDER";
	public static final String LOGO_IMAGE_FOLDER = "LOGO_IMAGE_FOLDER";
	public static final String PLAN_REVIEW_IREPORT_FOLDER = "PLAN_REVIEW_IREPORT_FOLDER";
	public static final String PLAN_REVIEW_XML_DATA_FOLDER = "PLAN_REVIEW_XML_DATA_FOLDER";
	public static final String PLAN_REVIEW_ZIP_FOLDER = "PLAN_REVIEW_ZIP_FOLDER";

	public static final String HIGH_RESOLUTION_COVER_IMAGE_FILE_NAME_FORMAT = "HIGH_RESOLUTION_COVER_IMAGE_FILE_NAME_FORMAT";
	public static final String LOW_RESOLUTION_COVER_IMAGE_FILE_NAME_FORMAT = "LOW_RESOLUTION_COVER_IMAGE_FILE_NAME_FORMAT";
	public static final String HIGH_RESOLUTION_LOGO_IMAGE_FILE_NAME_FORMAT = "HIGH_RESOLUTION_LOGO_IMAGE_FILE_NAME_FORMAT";
	public static final String LOW_RESOLUTION_LOGO_IMAGE_FILE_NAME_FORMAT = "LOW_RESOLUTION_LOGO_IMAGE_FILE_NAME_FORMAT";
	public static final String IREPORT_PDF_FILE_NAME_FORMAT = "IREPORT_PDF_FILE_NAME_FORMAT";
	public static final String PR_XML_FILE_NAME_FORMAT = "PR_XML_FILE_NAME_FORMAT";
	public static final String ZIP_FILE_NAME_FORMAT = "ZIP_FILE_NAME_FORMAT";

	/**
	 * Keys for the request limit settings. This class returns their values as text without parsing
	 * them.
	 */
	public static final String ALLOWED_PLAN_REVIEW_REQUEST_LIMIT = "ALLOWED_PLAN_REVIEW_REQUEST_LIMIT";
	public static final String ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD = "ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD";

	public static final String DST_HIGH_RES_LOGO_IMAGE_FILE_NAME = "DST_HIGH_RES_LOGO_IMAGE_FILE_NAME";
	public static final String DST_LOW_RES_LOGO_IMAGE_FILE_NAME = "DST_LOW_RES_LOGO_IMAGE_FILE_NAME";
	public static final String DST_HIGH_RES_COVER_PAGE_IMAGE_FILE_NAME = "DST_HIGH_RES_COVER_PAGE_IMAGE_FILE_NAME";
	public static final String DST_LOW_RES_COVER_PAGE_IMAGE_FILE_NAME = "DST_LOW_RES_COVER_PAGE_IMAGE_FILE_NAME";
	public static final String DST_PLAN_REVIEW_XML_FILE_NAME = "DST_PLAN_REVIEW_XML_FILE_NAME";
	public static final String DST_I_REPORT_PDF_FILE_NAME = "DST_I_REPORT_PDF_FILE_NAME";
	public static final String DST_PLAN_REVIEW_PACKAGE_FILE_NAME = "DST_PLAN_REVIEW_PACKAGE_FILE_NAME";
	public static final String PLAN_REVIEW_ACTIVITY_MONITORING_SENDER_EMAIL = "PLAN_REVIEW_ACTIVITY_MONITORING_SENDER_EMAIL";
	public static final String DST_PLAN_REVIEW_PUBLISH_DOC_REQUEST_QUEUE_LIMIT = "DST_PLAN_REVIEW_PUBLISH_DOC_REQUEST_QUEUE_LIMIT";
	public static final String DST_MAX_WAIT_TIME = "DST_MAX_WAIT_TIME";
	public static final String MIN_MDB_THREAD_WAIT_TIME = "MIN_MDB_THREAD_WAIT_TIME";

	public static final String US_TOLL_FREE_NO = "US_TOLL_FREE_NO";
	public static final String NY_TOLL_FREE_NO = "NY_TOLL_FREE_NO";

	private static Properties props;
	/**
	 * Stays null after a successful load and is set only in the static initializer when loading
	 * fails.
	 */
	private static SystemException exception = null;

	/**
	 * Private so the class is used only through its static members.
	 */
	private PlanReviewRequestProperties() {
	}

	static {
		try {
			// Runs once when the class is initialised. On failure props keeps its null default.
			props = PropertiesManager.getInstance().getProperties(PlanReviewRequestProperties.class, PROPERTIES_FILE);
		} catch (Exception e) {
			String message = "Error loading properties file " + PROPERTIES_FILE;
			logger.error(message, e);
			exception = new SystemException(e, "Exception in PlanReviewRequestProperties static block" + message + e.getMessage());
		}
	}

	/**
	 * Returns null for a key not in the file. It expects a successful load, since with props still
	 * null this call throws NullPointerException.
	 */
	public static String get(String key) {
		return props.getProperty(key);
	}

	/**
	 * Returns defaultValue when the key is absent, but still needs the file to have loaded.
	 */
	public static String get(String key, String defaultValue) {
		return props.getProperty(key, defaultValue);
	}

	/**
	 * Returns null when the file loaded and otherwise the SystemException built in the static
	 * initializer. It never throws that exception itself.
	 */
	public static SystemException checkForProblemLoadingProperties() {
		return exception;
	}
}

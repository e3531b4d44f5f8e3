/*
 * Static JDBC access for plan review requests, built on the connection and close helpers inherited
 * from ReportServiceBaseDAO. A publish, print, get-document or get-document-list request is stored
 * as a chain: one request row, then one activity row per ActivityVo, then that activity's event
 * rows, then, for publish and print, a document package row. Each link opens its own connection,
 * and ids are drawn one at a time from database sequences and written back into the passed value
 * objects, so later links depend on earlier ones having run. The remaining methods read lookups,
 * contacts, month-end figures from a second data source, and the activity and event rows a monitor
 * polls. The host name is resolved once at class load and stamped on every event row this class
 * inserts.
 */
package com.teldelor.pension.service.planReview.dao;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;
import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestProperties;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.valueobject.AcrContactVO;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.planReview.valueobject.ContractFundSummaryMonthEndVO;
import com.teldelor.pension.service.planReview.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.planReview.valueobject.ContractSummaryByAgeMonthEndVO;
import com.teldelor.pension.service.planReview.valueobject.ContractSummaryMonthEndVO;
import com.teldelor.pension.service.planReview.valueobject.DocumentPackageVo;
import com.teldelor.pension.service.planReview.valueobject.EmailDetailsVO;
import com.teldelor.pension.service.planReview.valueobject.PeriodEndingReportDateVO;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewActivitySequenceVO;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewCoverImageDetails;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.PrintDocumentPackgeVo;
import com.teldelor.pension.service.planReview.valueobject.PublishDocumentPackageVo;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;
import com.teldelor.pension.service.planReview.valueobject.UserInfoVO;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.service.planReview.xml.vo.ContactDataTypeVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanSponsorContactListVO;
import com.teldelor.pension.util.DateComparator;
import com.teldelor.pension.util.ImageUtility;
import com.teldelor.pension.util.PlanReviewConstants;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivitySatusCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityTypeCode;
import com.teldelor.pension.util.PlanReviewConstants.RequestTypeCode;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Holds the SQL text for plan review requests, documents, activities, events, shipping addresses
 * and lookup data. Each statement's placeholder order is the order in which its parameters must be
 * bound.
 *
 * Static data access for plan review requests. Every method opens its own read-uncommitted
 * connection from jdbc/customerService and closes it in finally.
 *
 * Data access methods that read and write plan review requests, activities, activity
 * events, print and publish document packages, and broker shipping addresses.
 *
 * Data access for plan review month-end figures, read from the ACR.CONTRACT_SUMMARY_MONTH_END
 * table through the "jdbc/acrdm" data source.
 *
 * Static data access for plan review reports. Every query runs on a read-uncommitted connection,
 * so results can include rows from transactions that have not yet committed.
 *
 * Static data access for plan review requests. Every method opens its own read-uncommitted
 * connection to jdbc/customerService, except the resubmit helpers, which use the connection passed
 * in.
 */
public class PlanReviewRequestDAO extends ReportServiceBaseDAO {

	/*----------------------------------------------------------------CONSTANTS----------------------------------------------------------------*/
    public static final Logger logger = Logger.getLogger(PlanReviewRequestDAO.class);

    // Variable for storing the className.
    /**
     * Passed as the caller name when a connection is requested, so connections are tied to this
     * class.
     *
     * Passed to the connection lookup and to exception messages as the source class name.
     */
    public static final String className = PlanReviewRequestDAO.class.getName();

	
	/**
	 * Variable to store the host name of the system
	 */
	private static String systemHostName;
	
	/**
	 * Pattern text identical to the one given to SHORT_MDY_FORMATTER: two-digit month, two-digit
	 * day and four-digit year, separated by slashes. Month-end dates built by this class are
	 * formatted with that pattern before they reach a dropdown.
	 */
	public static final String SHORT_MDY_DATE_FORMAT = "MM/dd/yyyy";
	
	/**
	 * The date format used to format an object to a MM/dd/yyyy date string.
	 *
	 * FastDateFormat is thread-safe, so one shared instance works for all callers.
	 *
	 * FastDateFormat is thread-safe, so one static instance can be shared by all callers.
	 *
	 * FastDateFormat is thread-safe, so one shared instance can serve every caller of these static
	 * methods.
	 */
	public static final FastDateFormat SHORT_MDY_FORMATTER = FastDateFormat
			.getInstance("MM/dd/yyyy");
 
	/**
	 * Schema prefix, dot included, that the insert and update constants put in front of table
	 * names. Without the trailing dot the schema and table name would run together into one
	 * unknown identifier.
	 */
	private static final String PLAN_REVIEW_SHEMA_NAME = "PLR100.";
	/**
	 * Schema prefix for the province lookup, with its trailing dot for the same reason as
	 * PLAN_REVIEW_SHEMA_NAME.
	 */
	private static final String EZK100C_SCHEMA = "EZK100C."; 
		
	/**
	 * Fields used in compare checks for dates 
	 */
	private static int[] DATE_COMPARISON_FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};
	
	/**
	 * Sequence expression that returns one row holding one column, the next request id. Each
	 * execution consumes a value, so ids are unique but can leave gaps.
	 */
	private static final String SELECT_NEXT_SEQUENCE_FOR_REQUEST = 
			"VALUES NEXTVAL FOR PLR100.PLAN_REVIEW_REQUEST_ID";

	/**
	 * Sequence expression for activity ids; one value is drawn per ActivityVo, never one per
	 * request.
	 */
	private static final String SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY = 
			"VALUES NEXTVAL FOR PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY_ID";


	/**
	 * Sequence expression for activity event ids; one value is drawn for every event row inserted,
	 * including the single events written by recordPlanReveiwActivityEvent.
	 */
	private static final String SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY_EVENT = 
			"VALUES NEXTVAL FOR PLR100.PLAN_REVIEW_ACTIVITY_EVENT_ID";
	 
	/**
	 * Ten placeholders in column order: request id, type code, status code, user profile, mimicked
	 * profile, broker seller id, generated broker id, session id, creation timestamp and mode
	 * code. CREATED_TS is bound from the caller's value, not from the database clock.
	 */
	private static final String INSERT_PLAN_REVIEW_REQUEST_DATA =  
            "INSERT INTO " + PLAN_REVIEW_SHEMA_NAME + "PLAN_REVIEW_REQUEST" +
            "(REQUEST_ID,REQUEST_TYPE_CODE,REQUEST_STATUS_CODE," +
            "USER_PROFILE_ID,MIMICKED_USER_PROFILE_ID," +
            "BROKER_SELLER_ID,GENERATED_BROKER_SELLER_ID,SESSION_ID,CREATED_TS, REQUEST_MODE_CODE) VALUES(?,?,?,?,?,?,?,?, ?, ?)";
            
    /**
     * Seventeen placeholders followed by the database's current timestamp. ACTIVITY_ID comes first
     * and must already exist as an activity, so this package insert always runs after the activity
     * insert.
     */
    public static final String INSERT_PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE_DETAILS = "INSERT INTO "
			+ PLAN_REVIEW_SHEMA_NAME
			+ "PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE" +
			"     (ACTIVITY_ID , " +
			"PERIOD_ENDING_DATE, " +
			"COVER_PAGE_FR_NAME, " +
			"USER_SELECTED_LOGO_IMAGE_IND, " +
			"USER_SELECTED_COVER_PAGE_IMAGE_IND, " +
			"CMA_SELECTED_COVER_PAGE_IMAGE_IND, " +
			"SELECTED_IREPORT_IND, " +
			"DEFAULT_CMA_COVER_PAGE_IMAGE_ID, " +
			"HIGH_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID, " +
			"LOW_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID, " +
			"LOW_RESOULTION_LOGO_IMAGE_FILE_NAME, " +
			"HIGH_RESOULTION_LOGO_IMAGE_FILE_NAME, " +
			"LOW_RESOLUTION_COVER_PAGE_IMAGE_FILE_NAME, " +
			"HIGH_RESOLUTION_COVER_PAGE_IMAGE_FILE_NAME, " +
			"INDUSTRY_NAME, " +
			"INDUSTRY_CODE, " +
			"FIRM_NAME, " +
			"CREATED_TS) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp)";
	
    /**
     * Five placeholders: activity id, request id, contract id, type code and status code. The
     * creation time comes from the database clock.
     */
    private static final String INSERT_PLAN_REVIEW_ACTIVITY_DETAILS = "INSERT INTO "
			+ PLAN_REVIEW_SHEMA_NAME
			+ "PLAN_REVIEW_DOCUMENT_ACTIVITY("
			+ "ACTIVITY_ID,"
			+ "REQUEST_ID,"
			+ "CONTRACT_ID,"
			+ "ACTIVITY_TYPE_CODE,"
			+ "ACTIVITY_STATUS_CODE,"
			+ "CREATED_TS) VALUES(?, ?, ?, ?, ?, current timestamp)";
	
    /**
     * Seven placeholders ending with HOST_NAME. The creation time is the database clock, which the
     * monitor later compares against CURRENT TIMESTAMP from the same database.
     */
    private static final String SQL_INSERT_ACTIVITY_EVENT_DETAILS = 
			"INSERT INTO " + PLAN_REVIEW_SHEMA_NAME + "PLAN_REVIEW_ACTIVITY_EVENT "
			+ "( ACTIVITY_EVENT_ID, "
			+ "ACTIVITY_ID, "
			+ "ACTIVITY_EVENT_SOURCE_CODE, "
			+ "ACTIVITY_EVENT_CODE, "
			+ "ACTIVITY_EVENT_STATUS_IND, "
			+ "STATUS_MESSAGE, "
			+ "HOST_NAME, "
			+ "CREATED_TS) VALUES ( ?, ?, ?, ?, ?, ?, ?, current timestamp)";
	
	/**
	 * Twelve placeholders, but CREATED_USER_ID is the last one and sits after the current
	 * timestamp literal, so the twelfth bound value is the user and not a time.
	 */
	public static final String INSERT_BROKER_DEFAULT_CONTACT_DETAILS = "INSERT INTO "
			+ PLAN_REVIEW_SHEMA_NAME
			+ "PLAN_REVIEW_DEFAULT_SHIPPING_ADDRESS"
			+ "(AGENCY_SELLER_ID,"
			+ "BROKER_NAME,"
			+ "BROKER_PHONE_NO,"
			+ "BROKER_EMAIL_ADDR,"
			+ "BROKER_COMPANY_NAME,"
			+ "BROKER_ADDR_LINE1,"
			+ "BROKER_ADDR_LINE2,"
			+ "BROKER_CITY_NAME,"
			+ "BROKER_STATE_CODE,"
			+ "BROKER_COUNTRY_CODE,"
			+ "BROKER_ZIP_CODE ,"
			+ "CREATED_TS,"
			+ "CREATED_USER_ID)"
			+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,"
			+ " current timestamp"
			+ ",?)";
	
	/**
	 * Eleven SET placeholders followed by the AGENCY_SELLER_ID key, so the key is always bound
	 * last, at index twelve.
	 */
	public static final String UPDATE_BROKER_DEFAULT_CONTACT_DETAILS = "UPDATE "
			+ PLAN_REVIEW_SHEMA_NAME
			+ "PLAN_REVIEW_DEFAULT_SHIPPING_ADDRESS"
			+ " SET "
			+ "BROKER_NAME = ? ,"
			+ "BROKER_PHONE_NO = ? ,"
			+ "BROKER_EMAIL_ADDR = ? ,"
			+ "BROKER_COMPANY_NAME = ? ,"
			+ "BROKER_ADDR_LINE1 = ? ,"
			+ "BROKER_ADDR_LINE2 = ? ,"
			+ "BROKER_CITY_NAME = ? ,"
			+ "BROKER_STATE_CODE = ? ,"
			+ "BROKER_COUNTRY_CODE = ? ,"
			+ "BROKER_ZIP_CODE = ? ,"
			+ "LAST_UPDATED_TS = current timestamp ,"
			+ "LAST_UPDATED_USER_ID = ? "
			+ " WHERE AGENCY_SELLER_ID = ?";
	
    /**
     * Eighteen placeholders in the same order as the trailing column comments, then the database
     * timestamp for CREATED_TS.
     */
    public static final String INSERT_PRINT_DOCUMENT_PACKAGE_DETAILS = "INSERT INTO "
			+ PLAN_REVIEW_SHEMA_NAME
			+ "PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE ("
			+ "ACTIVITY_ID,"
			+ "PUBLISH_DOCUMENT_ACTIVITY_ID,"
			+ "SHIPPING_METHOD_TYPE_CODE,"
			+ "SHIPPED_BY,"
			+ "BROKER_SELLER_ID,"
			+ "COPY_CNT,"
			+ "RECIPIENT_NAME,"
			+ "RECIPIENT_PHONE_NUMBER,"
			+ "RECIPIENT_EMAIL_ADDR,"
			+ "RECIPIENT_COMPANY_NAME,"
			+ "RECIPIENT_ADDR_LINE1,"
			+ "RECIPIENT_ADDR_LINE2,"
			+ "RECIPIENT_CITY_NAME,"
			+ "RECIPIENT_STATE_CODE,"
			+ "RECIPIENT_COUNTRY_CODE,"
			+ "RECIPIENT_ZIP_CODE,"
			+ "PRINT_COLOR_CODE,"
			+ "PACKAGE_TRACKING_NUM,"
			+ "CREATED_TS) VALUES("
			+ "?," //ACTIVITY_ID
			+ "?," //PUBLISH_DOCUMENT_ACTIVITY_ID
			+ "?," //SHIPPING_METHOD_TYPE_CODE
			+ "?," //SHIPPED_BY
			+ "?," //BROKER_SELLER_ID
			+ "?," //COPY_CNT
			+ "?," //RECIPIENT_NAME
			+ "?," //RECIPIENT_PHONE_NUMBER
			+ "?," //RECIPIENT_EMAIL_ADDR
			+ "?," //RECIPIENT_COMPANY_NAME
			+ "?,"  //RECIPIENT_ADDR_LINE1,
			+ "?," //RECIPIENT_ADDR_LINE2,
			+ "?," //RECIPIENT_CITY_NAME,
			+ "?," //RECIPIENT_STATE_CODE,
			+ "?," //RECIPIENT_COUNTRY_CODE,
			+ "?," //RECIPIENT_ZIP_CODE,
			+ "?," //PRINT_COLOR_CODE,
			+ "?," //PACKAGE_TRACKING_NUM,
			+ " current timestamp)";

    /**
     * Looks up a contract's active co-fiduciary menu. A feature row counts only while its start
     * date is on or before today and its end date is after today, and only the menu version with
     * the latest effective date for that menu id and provider code is joined.
     */
    private static final String SQL_SELECT_COFID_INVESTMENT_PROFILE = " SELECT F.COFIDUCIARY_MENU_ID,  CM.COFIDUCIARY_MENU_NAME " +
    		" FROM  PROP100.CONTRACT_CS C , PSW100. COFIDUCIARY_FEATURE_HISTORY F " +
    		" INNER JOIN PSW100. COFIDUCIARY_MENU CM " +
    		" ON F.COFIDUCIARY_MENU_ID = CM.COFIDUCIARY_MENU_ID " +
    		" WHERE C.CONTRACT_ID = ? " +
    		" AND C.PROPOSAL_NO = F.PROPOSAL_NO " +
    		" AND F.PRODUCT_FEATURE_TYPE_CODE = 'CFD' " +
    		" AND F.PRODUCT_SUB_FEATURE_TYPE_CODE = '321' " +
    		" AND F.PRODUCT_FEATURE_START_DATE <= CURRENT_DATE " +
    		" AND F.PRODUCT_FEATURE_END_DATE > CURRENT_DATE " +
    		" AND CM.SERVICE_PROVIDER_CODE = 'WILSHIRE' " +
    		" AND CM.EFFECTIVE_DATE =  (SELECT MAX(EFFECTIVE_DATE)" +
    		" FROM  PSW100.COFIDUCIARY_MENU " +
    		" WHERE SERVICE_PROVIDER_CODE = 'WILSHIRE' " +
    		" AND   F.COFIDUCIARY_MENU_ID = COFIDUCIARY_MENU_ID) " +
    		" FOR READ ONLY ";
  
    /**
     * The SQL for retrieve report month end dates.
     */
	public static final String SELECT_REPORT_MONTH_END_DATES = 
			"WITH LATEST_PERIOD_ENDING_HISTORY      AS (SELECT PERIOD_ENDING_DATE,                 MAX(AVAILABILITY_HISTORY_ID) LATEST_AVAILABILITY_HISTORY_ID          FROM   PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY          GROUP  BY PERIOD_ENDING_DATE),      LATEST_PERIOD_ENDING_HISTORY_DETAILS      AS (SELECT LPED.PERIOD_ENDING_DATE,                 PRPAH.MONTH_PUBLICATION_ENABLED_IND          FROM   LATEST_PERIOD_ENDING_HISTORY LPED                 LEFT JOIN PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY                           PRPAH                        ON LPED.LATEST_AVAILABILITY_HISTORY_ID =                           PRPAH.AVAILABILITY_HISTORY_ID          ORDER  BY LPED.PERIOD_ENDING_DATE DESC),      LATEST_PERIOD_ENDING(PERIOD_ENDING_DATE)      AS (SELECT MAX(PERIOD_ENDING_DATE)          FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS  {0} ) SELECT A.PERIOD_ENDING_DATE AS PERIOD_ENDING_DATE,        MONTH_PUBLICATION_ENABLED_IND FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS A,        LATEST_PERIOD_ENDING B WHERE  A.PERIOD_ENDING_DATE > LAST_DAY (B.PERIOD_ENDING_DATE - 26 MONTH)        AND A.PERIOD_ENDING_DATE <= B.PERIOD_ENDING_DATE  {1} ORDER BY A.PERIOD_ENDING_DATE DESC ";
	
	/**
	 * Variable to store the sql query to get the publish plan review requests
	 * that have no document status history.
	 */
	private static final String SELECT_PLAN_REVIEW_RESULT_DATA = 
			"SELECT PRR.REQUEST_ID            AS REQUEST_ID, "
		+"       PRR.BROKER_SELLER_ID      AS BROKER_SELLER_ID, "
		+"       B.BROKER_ID          \t\tAS BROKER_ID, "
		+"       PRR.USER_PROFILE_ID       AS USER_PROFILE_ID, "
		+"       PRDA.ACTIVITY_ID          AS ACTIVITY_ID, "
		+"       PRDA.CONTRACT_ID          AS CONTRACT_ID, "
		+"       PRR.CREATED_TS            AS CREATED_TS, "
		+"       CC.CONTRACT_NAME          AS CONTRACT_NAME, "
		+"       PRPDP.PERIOD_ENDING_DATE  AS PERIOD_ENDING_DATE, "
		+"       PRDA.ACTIVITY_STATUS_CODE AS ACTIVITY_STATUS_CODE "
		+"FROM   PLR100. PLAN_REVIEW_REQUEST PRR "
		+"       INNER JOIN PLR100. PLAN_REVIEW_DOCUMENT_ACTIVITY PRDA "
		+"                    ON PRR.REQUEST_ID = PRDA.REQUEST_ID "
		+"       LEFT OUTER JOIN PLR100. PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE PRPDP "
		+"                    ON PRDA.ACTIVITY_ID = PRPDP.ACTIVITY_ID "
		+"       LEFT OUTER JOIN PLR100. PLAN_REVIEW_DOCUMENT_STATUS_HISTORY PRDSH "
		+"                    ON PRDA.ACTIVITY_ID = PRDSH.PUBLISH_DOCUMENT_ACTIVITY_ID "
		+"       LEFT OUTER JOIN BDW100. CONTRACT_CS CC "
		+"                    ON PRDA.CONTRACT_ID = CC.CONTRACT_ID "
		+"       LEFT OUTER JOIN BDW100. BROKER B "
		+"                    ON varchar(B.AGENCY_SELLER_ID) = PRR.BROKER_SELLER_ID "
		+"WHERE  PRR.REQUEST_TYPE_CODE = '"
		+ RequestTypeCode.PUBLISH.getTypeCode() + "'"
		+ " and PRDSH.STATUS_IND is null ";

	/**
	 * Variable to store the sql query to get the activity status code for the
	 * request.
	 */
	private static final String SELECT_ACTIVITY_STATUS_CODE_FOR_REQUEST_ID = 
			"SELECT ACTIVITY_ID as ACTIVITY_ID " 
		+ ",  CONTRACT_ID as CONTRACT_ID"
			+ ",  ACTIVITY_STATUS_CODE as ACTIVITY_STATUS_CODE" 
			+ " FROM PLR100. PLAN_REVIEW_DOCUMENT_ACTIVITY  WHERE"
			+ " REQUEST_ID = ?" + " and  ACTIVITY_TYPE_CODE = '"
			+ ActivityTypeCode.PUBLISH.getTypeCode() + "' ";
	
	/**
	 * Returns at most one row, the newest default shipping address by created_ts. Addresses are
	 * stored by agency seller id but looked up by broker id through the broker join.
	 */
	private static final String SELECT_BROKER_DEFAULT_ADDRESS_DETAILS = 
			"SELECT b.agency_seller_id,        B.broker_id,        " +
			"BRCH.created_ts,        BRCH.broker_name         AS DEFAULT_NAME,        " +
			"BRCH.broker_phone_no     AS DEFAULT_PHONE_NO,        " +
			"BRCH.broker_email_addr   AS DEFAULT_EMAIL_ADDR,        " +
			"BRCH.broker_company_name AS DEFAULT_COMPANY_NAME,        " +
			"BRCH.broker_addr_line1   AS DEFAULT_ADDR_LINE1,        " +
			"BRCH.broker_addr_line2   AS DEFAULT_ADDR_LINE2,        " +
			"BRCH.broker_city_name    AS DEFAULT_CITY_NAME,        " +
			"BRCH.broker_state_code   AS DEFAULT_STATE_CODE,        " +
			"BRCH.broker_country_code AS DEFAULT_COUNTRY_CODE,        " +
			"BRCH.broker_zip_code     AS DEFAULT_ZIP_CODE FROM         " +
			"plr100.plan_review_default_shipping_address BRCH        " +
			"INNER JOIN bdw100.broker b                " +
			"ON b.agency_seller_id = BRCH.agency_seller_id WHERE  B.broker_id = ? " +
			"ORDER  BY BRCH.created_ts desc FETCH first ROW only";
	
	 /**
     * The SQL for getting the permissions associated to user
     */

	private static final String SQL_GET_USER_PERMISSIONS = 
			"SELECT SECURITY_TASK_PERMISSION_CODE FROM   PSW100.       PERMISSION_GRANT WHERE  SECURITY_TASK_PERMISSION_CODE = 'PRVU'        AND PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID                                     FROM   PSW100.\t\t\t\t\t\t\t\t\t\t\tPERMISSION_HOLDER                                     WHERE  PERM_RELATIONSHIP_TYPE_CODE = 'USCO'                                            AND USER_USER_PROFILE_ID = ?)";
	
	/*
	 * Common column definition for getting publish document data by activity ID.
	 */
	private static final String PUBLISH_DOCUMNET_COLUMN_PROPERTIES = 
					"       PRDA.activity_id                              AS ACTIVITY_ID,        PRDA.contract_id                              AS CONTRACT_ID,        PRPDP.period_ending_date                      AS PERIOD_ENDING_DATE,        PRPDP.selected_ireport_ind                    AS SELECTED_IREPORT_IND,        PRPDP.low_resolution_cma_cover_page_image_id  AS        LOW_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID,        PRPDP.high_resolution_cma_cover_page_image_id AS        HIGH_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID,        PRPDP.low_resoultion_logo_image_file_name,        PRPDP.high_resoultion_logo_image_file_name,        PRPDP.low_resolution_cover_page_image_file_name,        PRPDP.high_resolution_cover_page_image_file_name,        PRPDP.xml_file_name,        PRPDP.ireports_file_name,        PRPDP.zip_file_name,        PRPDP.cover_page_fr_name                      AS COVER_PAGE_FR_NAME,        PRPDP.user_selected_logo_image_ind            AS        USER_SELECTED_LOGO_IMAGE_IND,        PRPDP.user_selected_cover_page_image_ind      AS        USER_SELECTED_COVER_PAGE_IMAGE_IND,        PRPDP.cma_selected_cover_page_image_ind       AS        CMA_SELECTED_COVER_PAGE_IMAGE_IND,        PRPDP.industry_code                           AS INDUSTRY_CODE,        PRPDP.industry_name                           AS INDUSTRY_NAME,        PRDA.activity_status_code                     AS ACTIVITY_STATUS_CODE,        PRPDP.FIRM_NAME                     AS FIRM_NAME,        PRDA.ACTIVITY_TYPE_CODE                     AS ACTIVITY_TYPE_CODE ";

	/**
	 * Variable to store the sql query to get the activity details of a publish
	 * request.
	 *
	 * This query is used to fetch the activity details only for publish activity.
	 */
	private static final String SELECT_ACTIVITY_DETAILS_FOR_PUBLISH = 
			"SELECT PRR.request_id                                AS REQUEST_ID, "
		+ "       PRR.created_ts                                AS CREATED_TS, "
		+ "       CC.contract_name                              AS CONTRACT_NAME, "
		+ "       PRR.user_profile_id                           AS USER_PROFILE_ID, "
		+ "       PRDA.activity_id                              AS ACTIVITY_ID, "
		+ "       PRDA.contract_id                              AS CONTRACT_ID, "
		+ "       PRPDP.period_ending_date                      AS PERIOD_ENDING_DATE, "
		+ "       PRPDP.selected_ireport_ind                    AS SELECTED_IREPORT_IND, "
		+ "       PRPDP.low_resolution_cma_cover_page_image_id  AS "
		+ "       LOW_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID, "
		+ "       PRPDP.high_resolution_cma_cover_page_image_id AS "
		+ "       HIGH_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID, "
		+ "       PRPDP.low_resoultion_logo_image_file_name, "
		+ "       PRPDP.high_resoultion_logo_image_file_name, "
		+ "       PRPDP.low_resolution_cover_page_image_file_name, "
		+ "       PRPDP.high_resolution_cover_page_image_file_name, "
		+ "       PRPDP.xml_file_name, "
		+ "       PRPDP.ireports_file_name, "
		+ "       PRPDP.zip_file_name, "
		+ "       PRPDP.cover_page_fr_name                      AS COVER_PAGE_FR_NAME, "
		+ "       PRPDP.user_selected_logo_image_ind            AS "
		+ "       USER_SELECTED_LOGO_IMAGE_IND, "
		+ "       PRPDP.user_selected_cover_page_image_ind      AS "
		+ "       USER_SELECTED_COVER_PAGE_IMAGE_IND, "
		+ "       PRPDP.cma_selected_cover_page_image_ind       AS "
		+ "       CMA_SELECTED_COVER_PAGE_IMAGE_IND, "
		+ "       PRPDP.industry_code                           AS INDUSTRY_CODE, "
		+ "       PRPDP.industry_name                           AS INDUSTRY_NAME, "
		+ "       PRDA.activity_status_code                     AS ACTIVITY_STATUS_CODE, "
		+ "       PRPDP.FIRM_NAME                     AS FIRM_NAME, "
		+ "       PRDA.ACTIVITY_TYPE_CODE                     AS ACTIVITY_TYPE_CODE "
		+"FROM   plr100. plan_review_request PRR "
		+"       LEFT OUTER JOIN plr100. plan_review_document_activity PRDA "
		+"                    ON PRR.request_id = PRDA.request_id "
		+"       LEFT OUTER JOIN plr100. plan_review_publish_document_package PRPDP "
		+"                    ON PRDA.activity_id = PRPDP.activity_id "
		+"       LEFT OUTER JOIN bdw100. contract_cs CC "
		+"                    ON PRDA.contract_id = CC.contract_id "
		+ "WHERE  PRR.REQUEST_TYPE_CODE =  '"
		+ RequestTypeCode.PUBLISH.getTypeCode() + "'"
		+ "        AND PRDA.ACTIVITY_TYPE_CODE =  '"
		+ ActivityTypeCode.PUBLISH.getTypeCode() + "'"
		+ "        AND PRR.request_id = ? "
		+ "       AND PRDA.activity_id = ? ";

	/**
	 * Variable to store the sql query to validate the plan review request.
	 *
	 * SQL for validating a plan review report.
	 */
	private static final String SQL_VALIDATE_PLAN_REVIEW_REPORT = 
			"SELECT DISTINCT PRDA.contract_id AS CONTRACT_ID "+ 
			"FROM   PLR100. plan_review_document_activity PRDA "+
			"       INNER JOIN PLR100. plan_review_publish_document_package PRPDP "+
			"               ON PRPDP.activity_id = PRDA.activity_id "+
			"       INNER JOIN PLR100. plan_review_request PRR "+
			"               ON PRDA.request_id = PRR.request_id "+
			"       LEFT OUTER JOIN BDW100.broker b "+
			"                    ON Varchar(b.agency_seller_id) = prr.broker_seller_id "+ 
			"WHERE  PRDA.contract_id = ? "+ 
			"       AND ( b.broker_id = ? "+
			"              OR prr.broker_seller_id = ? ) "+
			"       AND PRR.REQUEST_TYPE_CODE =  '" 
					+ RequestTypeCode.PUBLISH.getTypeCode() + "' " 
					+ "       AND PRDA.ACTIVITY_TYPE_CODE =  '"
					+ ActivityTypeCode.PUBLISH.getTypeCode() + "' " 
					+"       AND PRDA.activity_status_code IN ( '"
					+ ActivitySatusCode.OK.getCode() + "', '" 
					+ ActivitySatusCode.PENDING.getCode() + "' , '"
					+ ActivitySatusCode.STARTED.getCode() + "' ) "
					+ "       AND PRPDP.period_ending_date = ?";

	/** 
	 * This SQL query counts the publish activities that are neither OK nor failed and
	 * have received the "DST_ACK" event; by using the NOT EXISTS clause it leaves out
	 * the activities which have received either the "ARCHIVE" event or the "EXCEPTION" event.
	 */
	private static final String SELECT_COUNT_FOR_DST_PLAN_REVIEW_REQUESTS = ""      
        +"WITH publish_activity_events "                                                       
    	+"     AS (SELECT pre.*, "                                                                
    	+"                pra.activity_type_code "                                            
    	+"         FROM   plr100.plan_review_activity_event pre "                             
    	+"                LEFT JOIN plr100.plan_review_document_activity pra "                
    	+"                       ON pre.activity_id = pra.activity_id "                       
    	+"         WHERE  pra.activity_type_code = '" 
    	+ PlanReviewConstants.ActivityTypeCode.PUBLISH.getTypeCode() + "' "                       
    	+ " and pra.ACTIVITY_STATUS_CODE not in ('" 
    	+ PlanReviewConstants.ActivitySatusCode.OK.getCode() + "', '"
    	+ PlanReviewConstants.ActivitySatusCode.FAILED.getCode() + "') )"                       
    	+ " SELECT Count(*) as DST_PR_COUNT "                                                               
    	+ "FROM   publish_activity_events A "                                              
    	+ "WHERE  A.activity_event_code = " + PlanReviewConstants.ActivityEventCode.RECEIVE_DSTO_ACK.getCode()                                 
    	+ "       AND NOT EXISTS (SELECT B.activity_id "                                      
    	+ "                       FROM   publish_activity_events B "                          
    	+ "                       WHERE  A.activity_id = B.activity_id "                      
    	+ "                              AND B.activity_event_code IN ( "
    	+  PlanReviewConstants.ActivityEventCode.DST_DOC_ARCHIVE.getCode() + ", " 
    	+  PlanReviewConstants.ActivityEventCode.DST_EXCEPTION.getCode() + " ))";
	
	
    /**
     * The SQL for retrieving report month end dates of the last 52 months.
     */
	private static final String SELECT_LAST_52_REPORT_MONTH_END_DATES = 	
			"WITH LATEST_PERIOD_ENDING_HISTORY      AS (SELECT PERIOD_ENDING_DATE,                 MAX(AVAILABILITY_HISTORY_ID) LATEST_AVAILABILITY_HISTORY_ID          FROM   PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY          GROUP  BY PERIOD_ENDING_DATE),      LATEST_PERIOD_ENDING_HISTORY_DETAILS      AS (SELECT LPED.PERIOD_ENDING_DATE,                 PRPAH.MONTH_PUBLICATION_ENABLED_IND          FROM   LATEST_PERIOD_ENDING_HISTORY LPED                 LEFT JOIN PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY                           PRPAH                        ON LPED.LATEST_AVAILABILITY_HISTORY_ID =                           PRPAH.AVAILABILITY_HISTORY_ID          ORDER  BY LPED.PERIOD_ENDING_DATE DESC),      LATEST_PERIOD_ENDING(PERIOD_ENDING_DATE)      AS (SELECT MAX(PERIOD_ENDING_DATE)          FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS ) SELECT A.PERIOD_ENDING_DATE AS PERIOD_ENDING_DATE,        MONTH_PUBLICATION_ENABLED_IND FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS A,        LATEST_PERIOD_ENDING B WHERE  A.PERIOD_ENDING_DATE > LAST_DAY (B.PERIOD_ENDING_DATE - 52 MONTH)        AND A.PERIOD_ENDING_DATE <= B.PERIOD_ENDING_DATE ORDER BY A.PERIOD_ENDING_DATE DESC ";
	/*
	 * SQL for getting the default magazine industry type code of the given contracts
	 */
	private static final String SELECT_DEFAULT_MAGAZINE_INDUSTRY_FOR_CONTRACT = "SELECT CS.CONTRACT_ID,        CASE          WHEN PSE.employer_tax_id_number IS NOT NULL THEN          NBT.plan_sponsor_magazine_industry_type_code          ELSE NTNBT.plan_sponsor_magazine_industry_type_code        END AS PLAN_SPONSOR_MAGAZINE_INDUSTRY_TYPE_CODE FROM   psw100.contract_cs CS        LEFT JOIN psw100.client CL               ON CS.client_id = CL.client_id        LEFT JOIN psw100.client_web CW               ON CW.client_id = CL.client_id        LEFT JOIN acr100.plan_sponsor_employer PSE               ON PSE.employer_tax_id_number = CW.employer_tax_id_number        LEFT JOIN acr100.naic_business_type NBT               ON PSE.naic_business_type_code = NBT.naic_business_type_code        LEFT JOIN acr100.plan_sponsor_employer NTPSE               ON NTPSE.employer_tax_id_number = CW.not_trusted_employer_tax_num        LEFT JOIN acr100.naic_business_type NTNBT               ON NTPSE.naic_business_type_code = NTNBT.naic_business_type_code  WHERE  CS.CONTRACT_ID IN ( {0} )";

	/**
	 * Every row of the cover-page image list, ordered by ORDER_NUM so callers receive images in
	 * their display order.
	 */
	private static final String SELECT_PLAN_REVIEW_COVER_PAGE_IMAGE_LIST = "SELECT ORDER_NUM,        LOW_RESOLUTION_IMAGE_CMA_ID,        HIGH_RESOLUTION_IMAGE_CMA_ID,        CAPTION_CMA_ID,        ONLINE_IMAGE_CMA_ID,        LOW_RESOLUTION_UNC,        HIGH_RESOLUTION_UNC,        DEFAULT_IMAGE_IND FROM   PLR100.PLAN_REVIEW_COVER_PAGE_IMAGE_LIST  ORDER BY ORDER_NUM ASC ";
	
	/**
	 * Maps a broker id to its agency seller id; no row means the broker is unknown.
	 */
	private static final String SELECT_BROKER_SELLER_ID = "SELECT AGENCY_SELLER_ID AS AGENCY_SELLER_ID FROM BDW100. BROKER  WHERE BROKER_ID = ?";
	/**
	 * The SQL for retrieving the contract summary month end details
	 */
	private static final String SELECT_CONTRACT_SUMMARY_MONTH_END_DETAILS = "SELECT * FROM ACR. CONTRACT_SUMMARY_MONTH_END  WHERE CONTRACT_ID = ?"+
				"AND MONTH_END_DATE=?";
	/**
	 * The SQL for retrieving the contract fund summary month end details
	 */
	private static final String SELECT_CONTRACT_FUND_SUMMARY_MONTH_END_DETAILS = "SELECT * FROM ACR. CONTRACT_FUND_SUMMARY_MONTH_END  WHERE CONTRACT_ID = ?"+
				"AND MONTH_END_DATE=?";
	/**
	 * The SQL for retrieving the contract summary by age month end details
	 */
	private static final String SELECT_CONTRACT_SUMMARY_BY_AGE_MONTH_END = "SELECT * FROM ACR. CONTRACT_SUMMARY_BY_AGE_MONTH_END  WHERE CONTRACT_ID = ?"+
				"AND MONTH_END_DATE=?";

	/* 
	 * The following SQLs are related to the data related to sponsor/contract contact details
	 */
	/**
	 * Variable to get the broker Contact Details
	 */
	private static String SQL_ACR_BROKER_CONTACT_DETAILS = "SELECT "
			+ " PBCH.PRODUCER_CODE AS PRODUCER_CODE " + ", "
			+ " PBCH.BROKER_ID " + ", " + " TRIM(PBCH.BROKER_FIRST_NAME) "
			+ " AS BROKER_FIRST_NAME " + ", "
			+ " TRIM(PBCH.BROKER_LAST_NAME) " + " AS BROKER_LAST_NAME "
			+ ", " + " TRIM(BR.PHONE_NO) " + " AS PHONE_NO " + ", CASE PBCH.BROKER_PARTY_TYPE_CODE"+
			"  WHEN 'I' THEN"+
			"    COALESCE(TRIM(PBCH.BROKER_DEALER_FIRM_NAME), '')"+
			"    ELSE"+
			"    COALESCE(TRIM(PBCH.BROKER_ORGANIZATION_NAME), '')"+
			"  END firm_or_org_name" + "  FROM "
			+ " BDW100.PARTY_BROKER_CONTRACT_HIST PBCH  "
			+ " LEFT OUTER JOIN BDW100.BROKER BR ON PBCH.BROKER_ID "
			+ " = BR.BROKER_ID " + " WHERE " + "PBCH.CONTRACT_STATUS_END_DATE"
			+ " = '9999-12-31'" + "  AND"
			+ "   PBCH.CONTRACT_ID = ?  FOR FETCH ONLY ";

	/**
	 * Variable to get the company Phone Number
	 *
	 * Query with no parameters that returns PHONE_AREA_CODE, PHONE_NO_PREFIX and PHONE_NO_SUFFIX.
	 */
	private static String SQL_ACR_JH_PHONE_NO = "SELECT"
			+ " CP.CONTACT_ID, CP.AREA_CODE AS PHONE_AREA_CODE"
			+ ",  CP.PHONE_NO_PREFIX, CP.PHONE_NO_SUFFIX " + " FROM "
			+ " PSW100. CONTACT AS C, " + "  PSW100. CONTACT_METHOD AS CM,"
			+ "  PSW100. CONTACT_PHONE AS CP " + "  WHERE"
			+ " CP.CONTACT_ID=18812 AND CP.SEQUENCE_NO = CM.SEQUENCE_NO"
			+ " AND C.CONTACT_ID = CM.CONTACT_ID " + " AND CP.CONTACT_ID"
			+ " = CM.CONTACT_ID AND CP.DEVICE_TYPE_CODE = 'PH'";

	/**
	 * Variable to get the plan sponsor Phone Number for statement contacts
	 *
	 * Same three phone columns, filtered by one int parameter, the contract number.
	 */
	private static String SQL_ACR_CAR_JH_PHONE_NO = "WITH BASE (FIRST_NAME, LAST_NAME, CONTACT_ID) AS"
			+ "  (  "
			+ "     SELECT UP.FIRST_NAME, UP.LAST_NAME, CT.CONTACT_ID      "
			+ " FROM "
			+ "        PSW100. USER_CONTRACT AS UC,      " + " PSW100. USER_PROFILE AS UP,"
			+ "       PSW100. PERMISSION_HOLDER AS PH,      "
			+ " PSW100. CONTACT AS CT       WHERE UC.CONTRACT_ID = PH.USER_CONTRACT_CONTRACT_ID"
			+ "       AND UC.USER_PROFILE_ID = PH.USER_CONTRACT_USER_PROFILE_ID"
			+ "       AND UC.USER_PROFILE_ID = UP.USER_PROFILE_ID "
			+ "      AND PH.PERMISSION_HOLDER_ID = CT.PERMISSION_HOLDER_ID      "
			+ " AND CT.CONTACT_LEVEL_TYPE_CODE = 'PH' AND UC.CONTRACT_ID =? ),"
			+ "     PHONE_DETAILS(CONTACT_ID, PHONE_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX) AS ("
			+ "       SELECT CP.CONTACT_ID,  CP.AREA_CODE AS PHONE_AREA_CODE, CP.PHONE_NO_PREFIX, CP.PHONE_NO_SUFFIX"
			+ "       FROM         PSW100. CONTACT AS C,         PSW100. CONTACT_METHOD AS CM,"
			+ "         PSW100. CONTACT_PHONE AS CP ,       BASE "
			+ "      WHERE  CP.SEQUENCE_NO = CM.SEQUENCE_NO AND C.CONTACT_ID = CM.CONTACT_ID  "
			+ "     AND CP.CONTACT_ID = CM.CONTACT_ID AND CP.DEVICE_TYPE_CODE = 'PH' AND C.CONTACT_ID = BASE.CONTACT_ID )   ,"
			+ "     CTOP (CONTACT_ID, CONTACT_OPTION_CODE) AS ("
			+ "       SELECT CO.CONTACT_ID, CO.CONTACT_OPTION_CODE  "
			+ "     FROM BASE BASE ,         PSW100. CONTACT_OPTION AS CO       WHERE CO.CONTACT_ID = BASE.CONTACT_ID)    "
			+ " SELECT BASE.FIRST_NAME, BASE.LAST_NAME, PHONE_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX    "
			+ " FROM BASE BASE LEFT OUTER JOIN CTOP CTOP ON (CTOP.CONTACT_ID = BASE.CONTACT_ID)"
			+ "     LEFT OUTER JOIN  PHONE_DETAILS PD ON PD.CONTACT_ID = BASE.CONTACT_ID     "
			+ "WHERE CTOP.CONTACT_OPTION_CODE='STMR' ";

	/**
	 * Variable to get the client account representative Contact Details
	 */

	private static String SQL_ACR_JH_CONTACT_DETAILS = 
		"SELECT       CAR.CLIENT_ACCOUNT_REP_NAME,      CAR.PHONE_EXTENSION_NO, "
		+ "     CAR.CLIENT_ACCOUNT_REP_ID,      CAR.TEAM_CODE,      CASE "
		+ "     WHEN TELDELOR_COMPANY_ID = '019' "
		+ "THEN RTRIM(CAR.CLIENT_ACCOUNT_REP_ID)||'@corp.example' "
		+ "     ELSE RTRIM(CAR.CLIENT_ACCOUNT_REP_ID)||'@corp-ny.example'      "
		+ " END AS EMAIL_ADDRESS "
		+ "FROM      PSW100.CLIENT_ACCOUNT_REP CAR,      PSW100.CONTRACT_CS C "
		+ "WHERE      C.CONTRACT_ID = ?  "
		+ "AND C.CLIENT_ACCOUNT_REP_ID = CAR.CLIENT_ACCOUNT_REP_ID ";

	/**
	 * Variable to get the contact role code
	 */
	
	private static String SQLCONTACT_ROLE_CODE = "SELECT PHR.security_role_code, "+
			"       SR.description, "+
			"       PHR.email_address_text "+
			"FROM   psw100.permission_holder_role PHR, "+
			"       psw100.security_role SR "+
			"WHERE  PHR.contact_id = ? "+
			"       AND PHR.security_role_code = SR.security_role_code";
	
	/**
	 * Variable to get the Plan Sponsor Contact Details
	 *
	 * The SQL for PS contact details.
	 */
	private static String SQL_PS_CONTACT_DETAILS = "WITH base (first_name, last_name, contact_id) "+
			"     AS (SELECT UP.first_name, "+
			"                UP.last_name, "+
			"                CT.contact_id "+
			"         FROM   psw100. user_contract AS UC, "+
            "                psw100. user_profile AS UP, "+
			"                psw100. permission_holder AS PH, "+
            "                psw100. contact AS CT "+
			"         WHERE  UC.contract_id = PH.user_contract_contract_id "+
			"                AND UC.user_profile_id = PH.user_contract_user_profile_id "+
            "                AND UC.user_profile_id = UP.user_profile_id "+
			"                AND PH.permission_holder_id = CT.permission_holder_id "+
            "                AND CT.contact_level_type_code = 'PH' "+
			"                AND UC.contract_id = ?), "+
            "     phone_details(contact_id, phone_area_code, phone_no_prefix, phone_no_suffix "+
			"     , extension_no) "+
			"     AS (SELECT CP.contact_id, "+
			"                CP.area_code AS PHONE_AREA_CODE, "+
			"                CP.phone_no_prefix, "+
			"                CP.phone_no_suffix, "+
			"                CP.extension_no "+
			"         FROM   psw100. contact AS C, "+
			"                psw100. contact_method AS CM, "+
			"                psw100. contact_phone AS CP, "+
			"                base "+
			"         WHERE  CP.sequence_no = CM.sequence_no "+
			"                AND C.contact_id = CM.contact_id "+
			"                AND CP.contact_id = CM.contact_id "+
			"                AND CP.device_type_code = 'PH' "+
			"                AND C.contact_id = base.contact_id), "+
			"     ctop (contact_id, contact_option_code) "+
			"     AS (SELECT CO.contact_id, "+
			"                CO.contact_option_code "+
			"         FROM   base BASE, "+
			"                psw100. contact_option AS CO "+
			"         WHERE  CO.contact_id = base.contact_id) "+
			"SELECT DISTINCT base.contact_id, "+
			"                ctop.contact_option_code, "+
			"                base.first_name, "+
			"                base.last_name, "+
			"                phone_area_code, "+
			"                phone_no_prefix, "+
			"                phone_no_suffix, "+
			"                extension_no "+
			"FROM   base BASE "+
			"       LEFT OUTER JOIN ctop CTOP "+
			"                    ON ( ctop.contact_id = base.contact_id ) "+
			"       LEFT OUTER JOIN phone_details PD "+			
			"                    ON PD.contact_id = base.contact_id";	

	/*
	 * The following SQLs are related to the data related to TPA contact details
	 */
	/**
	 * Variable to get the Third Party Administratr Contact Details
	 */
	
	private static String SQL_ACR_TPA_CONTACT_DETAILS = 
		"SELECT C.THIRD_PARTY_ADMIN_ID," +
		" T.THIRD_PARTY_ADMIN_NAME " +
		" from  PSW100. THIRD_PARTY_ADMINISTRATOR T, " +
		" PSW100. CONTRACT_CS C " +
		" WHERE C.THIRD_PARTY_ADMIN_ID = T.THIRD_PARTY_ADMIN_ID "+
		" AND C.CONTRACT_ID = ? FOR FETCH ONLY ";

	/**
	 * The SQL for fetching Contract Service Feature By Timestamp.
	 */
	private static final String SQL_SELECT_CSF_BY_TIMESTAMP="select  coalesce(csfh.service_feature_value, sf.service_feature_default_value),  sf.service_feature_name, sf.handler_class from   (select *     from psw100.service_feature    where service_feature_code = ?   ) sf   left outer join   (SELECT SERVICE_FEATURE_VALUE,  SERVICE_FEATURE_CODE     FROM PSW100.CONTRACT_SERVICE_FEATURE_HISTORY    WHERE CONTRACT_ID     = ?      AND SERVICE_FEATURE_CODE = ?      AND LAST_UPDATED_TS = (SELECT MAX(LAST_UPDATED_TS)                              FROM PSW100.CONTRACT_SERVICE_FEATURE_HISTORY                             WHERE CONTRACT_ID     = ?                               AND SERVICE_FEATURE_CODE = ?                               AND LAST_UPDATED_TS <= ? )   ) csfh on sf.service_feature_code = csfh.service_feature_code ";
	
	/**
	 * Single-column lookup of a contract's effective date by contract id.
	 */
	private static final String SQL_SELECT_CONTRACT_EFFICTIVE_DATE= "SELECT CONTRACT_EFFECTIVE_DATE FROM EZK100.PROPOSAL_CONTRACT where CONTRACT_ID = ? ";

	/**
	 * Variable to store the sql query to get the publish document package of a
	 * publish activity for resubmission.
	 */
	private static final String SELECT_RESUBMIT_PLAN_REVIEW_REQUEST = 
			"SELECT        PRDA.activity_id                              AS ACTIVITY_ID, "
		+ "       PRDA.contract_id                              AS CONTRACT_ID, "
		+ "       PRPDP.period_ending_date                      AS PERIOD_ENDING_DATE, "
		+ "       PRPDP.selected_ireport_ind                    AS SELECTED_IREPORT_IND, "
		+ "       PRPDP.low_resolution_cma_cover_page_image_id  AS "
		+ "       LOW_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID, "
		+ "       PRPDP.high_resolution_cma_cover_page_image_id AS "
		+ "       HIGH_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID, "
		+ "       PRPDP.low_resoultion_logo_image_file_name, "
		+ "       PRPDP.high_resoultion_logo_image_file_name, "
		+ "       PRPDP.low_resolution_cover_page_image_file_name, "
		+ "       PRPDP.high_resolution_cover_page_image_file_name, "
		+ "       PRPDP.xml_file_name, "
		+ "       PRPDP.ireports_file_name, "
		+ "       PRPDP.zip_file_name, "
		+ "       PRPDP.cover_page_fr_name                      AS COVER_PAGE_FR_NAME, "
		+ "       PRPDP.user_selected_logo_image_ind            AS "
		+ "       USER_SELECTED_LOGO_IMAGE_IND, "
		+ "       PRPDP.user_selected_cover_page_image_ind      AS "
		+ "       USER_SELECTED_COVER_PAGE_IMAGE_IND, "
		+ "       PRPDP.cma_selected_cover_page_image_ind       AS "
		+ "       CMA_SELECTED_COVER_PAGE_IMAGE_IND, "
		+ "       PRPDP.industry_code                           AS INDUSTRY_CODE, "
		+ "       PRPDP.industry_name                           AS INDUSTRY_NAME, "
		+ "       PRDA.activity_status_code                     AS ACTIVITY_STATUS_CODE, "
		+ "       PRPDP.FIRM_NAME                     AS FIRM_NAME, "
		+ "       PRDA.ACTIVITY_TYPE_CODE                     AS ACTIVITY_TYPE_CODE "
		+ "FROM   plr100. plan_review_publish_document_package PRPDP "
		+"       LEFT OUTER JOIN plr100.plan_review_document_activity prda "
		+ "                    ON prpdp.activity_id = prda.activity_id "
		+ "WHERE  activity_type_code = '"
		+ ActivityTypeCode.PUBLISH.getTypeCode() + "'"
		+ "        AND prda.activity_id = ?" + "        AND prda.contract_id = ?";
	/**
	 * Resubmit update keyed on both activity id and contract id, so a contract that does not own
	 * the activity matches zero rows and nothing changes.
	 */
	private static final String UPDATE_RESUBMIT_PLANREVIEW_REQUEST = "UPDATE PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY SET ACTIVITY_STATUS_CODE = ?, UPDATED_TS = current timestamp WHERE ACTIVITY_ID = ? AND CONTRACT_ID = ? ";
	
	/**
	 * The sql used to retrieve all magazine industry codes.
	 */
	private static final String SQL_SELECT_ALL_MAGAZINE_INDUSTRY_DROPDOWN = "SELECT LOOKUP_CODE,        LOOKUP_DESC FROM   PSW100.LOOKUP WHERE  LOOKUP_TYPE_NAME = 'INDUSTRY' ORDER  BY DISPLAY_ORDER asc";

	/**
	 * Variable to store the sql query to count the publish requests of a
	 * contract and period ending date within a time window.
	 */
	private static final String SELECT_PUBLISH_REQUEST_COUNT_ON_CURRENT_DAY = 
			"SELECT prda.contract_id, "
		+ "       prpdp.period_ending_date, "
		+ "       COUNT(*) AS request_count "
		+ "FROM   plr100.plan_review_request prr "
		+ "       INNER JOIN plr100.plan_review_document_activity prda "
		+ "               ON prr.request_id = prda.request_id "
		+ "       INNER JOIN plr100.plan_review_publish_document_package prpdp "
		+ "               ON prpdp.activity_id = prda.activity_id "
		+ "WHERE  prpdp.period_ending_date = ? "
		+ "       AND prda.contract_id = ? "
		+ "       AND prda.activity_type_code = '"
		+ ActivityTypeCode.PUBLISH.getTypeCode() + "'"
		+ "        AND prr.request_type_code = '"
		+ RequestTypeCode.PUBLISH.getTypeCode() + "'"
		+ "        {0}"
		+"        AND prr.created_ts BETWEEN (timestamp('##TIMESTAMP##') - ? hour - ? minute) "
		+ " AND (timestamp('##TIMESTAMP##') + 1 second) "
		+ "GROUP  BY prda.contract_id, " 
		+ "          prpdp.period_ending_date";

	/**
	 * Variable to store the sql query to count the print requests of a
	 * contract and period ending date within a time window.
	 */
	private static final String SELECT_PRINT_REQUEST_COUNT_ON_CURRENT_DAY = 
			"SELECT prda.contract_id, "+
			"       pub.period_ending_date, "+
			"       COUNT(*) AS request_count "+
			"FROM   plr100.plan_review_request prr "+
			"       INNER JOIN plr100.plan_review_document_activity prda "+
			"               ON prr.request_id = prda.request_id "+
			"       INNER JOIN plr100.plan_review_print_document_package print "+
			"               ON print.activity_id = prda.activity_id "+
			"       INNER JOIN plr100.plan_review_publish_document_package pub "+
			"               ON pub.activity_id = print.publish_document_activity_id "+
			"WHERE  pub.period_ending_date = ? "+
			"       AND prda.contract_id = ? "+
			"       AND prda.activity_type_code = '"
			+ ActivityTypeCode.PRINT_DOC.getTypeCode() + "'"
			+ "        AND prr.request_type_code = '"
			+ RequestTypeCode.PRINT_DOC.getTypeCode() + "'"
			+ "        {0}"
			+"        AND prr.created_ts BETWEEN (timestamp('##TIMESTAMP##') - ? hour - ? minute) "
			+ " AND (timestamp('##TIMESTAMP##') + 1 second) "
			+"GROUP  BY prda.contract_id, "+
			"          pub.period_ending_date";
	
	/**
	 * Gets the province code and province name of provinces (P) and territories (T),
	 * ordered by province code in ascending order.
	 */
	private static final String SQL_SELECT_CANADIAN_PROVINCES = "select PROVINCE_CODE, PROVINCE_NAME " +
    		"FROM " + EZK100C_SCHEMA +"PROVINCE WHERE PROVINCE_TYPE_CODE in ('P','T') " +
    		"order by PROVINCE_CODE asc for fetch only";

	/**
	 * Variable to store the sql query to get the print request details of a
	 * print activity for resubmission.
	 */
	private static final String SELECT_RESUBMIT_PRINT_PLAN_REVIEW_REQUEST = 
			"SELECT PRR.request_id, " 
		+ "       PRR.request_type_code, "
		+ "       PRR.request_status_code, "
		+ "       PRR.user_profile_id, "
		+ "       PRR.mimicked_user_profile_id, "
		+ "       PRR.broker_seller_id, "
		+ "       PRR.generated_broker_seller_id, "
		+ "       PRR.session_id, " 
		+ "       PRDA.activity_id, "
		+ "       PRDA.contract_id, "
		+ "       PRDA.activity_type_code, "
		+ "       PRDA.activity_status_code, "
		+ "       PRPDP.activity_id, "
		+ "       PRPDP.publish_document_activity_id, "
		+ "       PRPDP.shipping_method_type_code, "
		+ "       PRPDP.shipped_by, "
		+ "       PRPDP.broker_seller_id, "
		+ "       PRPDP.copy_cnt, "
		+ "       PRPDP.recipient_name, "
		+ "       PRPDP.recipient_phone_number, "
		+ "       PRPDP.recipient_email_addr, "
		+ "       PRPDP.recipient_company_name, "
		+ "       PRPDP.recipient_addr_line1, "
		+ "       PRPDP.recipient_addr_line2, "
		+ "       PRPDP.recipient_city_name, "
		+ "       PRPDP.recipient_state_code, "
		+ "       PRPDP.recipient_country_code, "
		+ "       PRPDP.recipient_zip_code, "
		+ "       PRPDP.sender_first_name, "
		+ "       PRPDP.sender_last_name, "
		+ "       PRPDP.sender_email_addr, "
		+ "       PRPDP.sender_city_name, "
		+ "       PRPDP.print_color_code, "
		+ "       PRPDP.package_tracking_num, "
		+ "       PRPDP.shipped_by_tracking_num, "
		+ "       PRPDP.shipped_ts, "
		+ "       PRPDP.shipping_note, "
		+ "       publish.PERIOD_ENDING_DATE " 
		+"FROM   plr100. plan_review_request PRR "
		+"       LEFT OUTER JOIN plr100. plan_review_document_activity PRDA "
		+"                    ON PRR.request_id = PRDA.request_id "
		+"       LEFT OUTER JOIN plr100. plan_review_print_document_package PRPDP "
		+"                    ON PRDA.activity_id = PRPDP.activity_id "
		+"       LEFT OUTER JOIN plr100. PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE publish "
		+"                    ON PRPDP.PUBLISH_DOCUMENT_ACTIVITY_ID = publish.activity_id "
		+ "WHERE  PRPDP.activity_id = ? "
		+ "       AND PRDA.contract_id = ? "
		+ "       AND prda.activity_type_code = '"
		+ ActivityTypeCode.PRINT_DOC.getTypeCode() + "'"
		+ "        AND prr.request_type_code = '"
		+ RequestTypeCode.PRINT_DOC.getTypeCode() + "' ";

    /**
     * Overwrites the three generated artifact file names of one publish package, keyed by activity
     * id.
     */
    private static final String UPDATE_PLAN_REVIEW_DOC_DETAILS = "update PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE  "
            + "set XML_FILE_NAME = ?,  "
            + "\tZIP_FILE_NAME = ?,      "
            + "IREPORTS_FILE_NAME = ?  "
            + "where ACTIVITY_ID = ?";

    /**
     * Reads the whole event-sequence table with text columns trimmed in SQL, ordered by activity
     * type and then sequence id, so rows for one type arrive together and in step order.
     */
    private static final String SELECT_PLAN_REVIEW_ACTIVITY_SEQUENCE_DETAILS = "SELECT sequence_id,"
            + "        activity_type_code,"
            + "        trim(event_name) as event_name,"
            + "        trim(sla_time_unit_code) as sla_time_unit_code,"
            + "        trim(sla_time_unit_count) as sla_time_unit_count,"
            + "        trim(event_state_code) as event_state_code,"
            + "        trim(on_ok_event_name) as on_ok_event_name,"
            + "        trim(on_failure_event_name) as on_failure_event_name,"
            + "        trim(on_sla_time_exceeded_event_name) as on_sla_time_exceeded_event_name,"
            + "        event_process_description,"
            + "        trim(notify_support_on_failure_ind) as notify_support_on_failure_ind,"
            + "        trim(notify_business_on_failure_ind) as notify_business_on_failure_ind,"
            + "        trim(notify_operations_on_failure_ind) as notify_operations_on_failure_ind,"
            + "        trim(notify_vendor_on_failure_ind) as notify_vendor_on_failure_ind,"
            + "        trim(support_email_address) as support_email_address,"
            + "        trim(business_email_address) as business_email_address,"
            + "        trim(operations_email_address) as operations_email_address,"
            + "        trim(vendor_email_address) as vendor_email_address,"
            + "        error_reason_message"
            + " FROM   plr100.activity_event_sequence"
            + " ORDER  BY activity_type_code,"
            + "           sequence_id asc";

	/**
	 * Variable to store the sql query to get the list of on monitor plan
	 * review activity ids.
	 */

	private static final String SELECT_PLAN_REVIEW_ACTIVITY_IDS_FOR_MONITOR = 
		"SELECT ACTIVITY_ID " + "FROM   plr100.PLAN_REVIEW_DOCUMENT_ACTIVITY "
			+ " WHERE  ACTIVITY_STATUS_CODE in ( "
			+ ActivitySatusCode.PENDING.getCode() + ", "
			+ ActivitySatusCode.STARTED.getCode() + " ) "
			+ "       AND activity_type_code IN ( '"
			+ ActivityTypeCode.PUBLISH.getTypeCode() + "', '"
			+ ActivityTypeCode.GET_DOC.getTypeCode() + "', '"
			+ ActivityTypeCode.GET_DOC_LIST.getTypeCode() + "' ) "
			+ "ORDER  BY CREATED_TS asc ";

	/**
	 * Variable to store the sql query to get the list of on monitor plan
	 * review printed activity ids.
	 */

	private static final String SELECT_PRINT_PLAN_REVIEW_ACTIVITY_IDS_FOR_MONITOR = 
		"SELECT ACTIVITY_ID " + "FROM   plr100.PLAN_REVIEW_DOCUMENT_ACTIVITY "
			+ " WHERE  ACTIVITY_STATUS_CODE in ( "
			+ ActivitySatusCode.PENDING.getCode() + ", "
			+ ActivitySatusCode.STARTED.getCode() + " ) "
			+ "       AND activity_type_code IN ( '"
			+ ActivityTypeCode.PRINT_DOC.getTypeCode() + "' ) "
			+ "ORDER  BY CREATED_TS asc ";

	/**
	 * Variable to store SQL Query to get the activity events for a given activity ID.
	 */

	public static final String SELECT_PLAN_REVIEW_ACTIVITY_EVENTS_FOR_MONITOR = 
		"(SELECT event.activity_event_id, "
			+ "        event.activity_event_code, "
			+ "        activity.activity_type_code, "
			+ "        event.activity_event_status_ind, "
			+ "        event.created_ts, "
			+ "        event.host_name   AS HOST_NAME, "
			+ "        CURRENT TIMESTAMP AS current_timestamp "
			+ " FROM   plr100.plan_review_document_activity activity "
			+ "        INNER JOIN plr100.plan_review_activity_event event "
			+ "               ON activity.activity_id = event.activity_id "
			+ " WHERE  activity.activity_id = ? "
			+ "        AND activity.activity_type_code IN ( '"
			+ ActivityTypeCode.PUBLISH.getTypeCode() + "', '"
			+ ActivityTypeCode.GET_DOC.getTypeCode() + "', '"
			+ ActivityTypeCode.GET_DOC_LIST.getTypeCode() + "' ) "
			+ " ORDER  BY activity_event_id asc) ";

	/**
	 * Variable to store SQL Query to get the print activity events for a given activity ID.
	 */

	public static final String SELECT_PRINT_PLAN_REVIEW_ACTIVITY_EVENTS_FOR_MONITOR = 
		"SELECT event.activity_event_id, "
			+ "        event.activity_event_code, "
			+ "        activity.activity_type_code, "
			+ "        event.activity_event_status_ind, "
			+ "        event.created_ts, "
			+ "        event.host_name   AS HOST_NAME, "
			+ "        CURRENT TIMESTAMP AS current_timestamp "
			+ " FROM   plr100.plan_review_document_activity activity "
			+ "        INNER JOIN plr100.plan_review_activity_event event "
			+ "               ON activity.activity_id = event.activity_id "
			+ " WHERE  activity.activity_id = ? "
			+ "        AND activity.activity_type_code IN ( '"
			+ ActivityTypeCode.PRINT_DOC.getTypeCode() + "' ) "
			+ " ORDER  BY activity_event_id asc ";

	/**
	 * Variable to store sql query to check for printDocShippingSLAFail activity
	 * (Shipment over SLA)
	 */

	private static final String SELECT_PRINT_DOC_SHIP_SLA_FAIL_FOR_ACTIVITY = 
		"SELECT activity_event_id from plr100.PLAN_REVIEW_ACTIVITY_EVENT "
			+ " where activity_id = ? and activity_event_code IN ( "
			+ ActivityEventCode.PRINT_DOC_SHIP_SLA_FAIL.getCode() + " )";

	/**
	 * Variable to store sql query to check for printDocAckSLAFail activity
	 * (Acknowledgment over SLA)
	 */

	private static final String SELECT_PRINT_DOC_ACK_SLA_FAIL_FOR_ACTIVITY = 
		"SELECT activity_event_id from plr100.PLAN_REVIEW_ACTIVITY_EVENT "
		+ " where activity_id = ? and activity_event_code IN ( "
		+ ActivityEventCode.PRINT_DOC_ACK_SLA_FAIL.getCode() + " )";

    /**
     * Status update keyed by activity id alone, also stamping UPDATED_TS from the database clock.
     */
    private static final String UPDATE_PLAN_REVIEW_ACTIVITY_STATUS = "UPDATE PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY"
            + " SET ACTIVITY_STATUS_CODE = ?," + " UPDATED_TS = current timestamp WHERE ACTIVITY_ID = ? ";

    /**
     * Left joins from request to activity, user, role, phone, contract and print package. A user
     * with several role rows gives one result row per role, and REQUEST_ID is selected twice under
     * the same label.
     */
    private static final String SELECT_PLAN_REVIEW_ACTIVITY_EMAIL_DETAILS = "SELECT ur.user_role_code         AS USER_ROLE_CODE,"
            + "        prr.broker_seller_id      AS BROKER_SELLER_ID,"
            + "        prda.contract_id          AS CONTRACT_ID,"
            + "        cc.CONTRACT_NAME          as CONTRACT_NAME,"
            + "        TRIM(up.first_name)"
            + "        || ', '"
            + "        || TRIM(up.last_name)     AS user_name,"
            + "        TRIM(upb.phone_no)"
            + "        || ' '"
            + "        || TRIM(upb.phone_ext_no) AS phone_number,"
            + "        up.email_address_text     AS EMAIL_ADDRESS_TEXT,"
            + "        prr.request_id            AS REQUEST_ID,"
            + "        prr.created_ts            AS REQUEST_TS,"
            + "        prda.activity_id          AS ACTIVITY_ID,"
            + "        prr.request_id            AS REQUEST_ID,"
            + "        prda.activity_type_code   AS ACTIVITY_TYPE_CODE,"
            + "        prpdp.package_tracking_num AS package_tracking_num,"
            + "        prr.user_profile_id\t\t AS user_profile_id"
            + " FROM   plr100.plan_review_request prr"
            + "        LEFT JOIN plr100.plan_review_document_activity prda"
            + "               ON prr.request_id = prda.request_id"
            + "        LEFT JOIN bdw100.user_profile up"
            + "               ON up.user_profile_id = prr.user_profile_id"
            + "        LEFT JOIN bdw100.user_role ur"
            + "               ON up.user_profile_id = ur.user_profile_id"
            + "        LEFT JOIN bdw100.user_profile_bdw upb"
            + "               ON upb.user_profile_id = ur.user_profile_id"
            + "        LEFT JOIN bdw100.contract_cs cc"
            + "               ON prda.contract_id = cc.contract_id"
            + "        LEFT JOIN plr100.plan_review_print_document_package prpdp"
            + "               ON prda.activity_id = prpdp.activity_id"
            + " WHERE  prda.activity_id = ?"
            + "        AND prda.activity_type_code = ?";
	
	/**
	 * Variable to get the Basic Contract Information
	 */
	
	private static String SQL_GET_BASIC_CONTRCT_INFO =
		  " SELECT PRPDP.PERIOD_ENDING_DATE," +
		  "PRDA.CONTRACT_ID ," +
		  "PRR.BROKER_SELLER_ID," +
		  "\t  PRPDP.INDUSTRY_CODE," +
		  "PRPDP.INDUSTRY_NAME                                    " +
		  "FROM PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE PRPDP" +
		  "                     INNER JOIN PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY PRDA" +
		  "                       ON PRDA.ACTIVITY_ID = PRPDP.ACTIVITY_ID                                    " +
		  "INNER JOIN PLR100.PLAN_REVIEW_REQUEST PRR " +
		  "                                 ON PRR.REQUEST_ID = PRDA.REQUEST_ID" +
		  "                                        WHERE PRPDP.ACTIVITY_ID = ? " +
			"                                         ";
	
	/**
	 * Variable to get the Type Identifiers 
	 */
	
	private static String SELECT_PLAN_REVIEW_PUBLISH_DOC_TYPE_IDENTIFIERS = "select LOOKUP_CODE, LOOKUP_DESC from PSW100.LOOKUP" +
			" where LOOKUP_TYPE_NAME = 'PlanReviewApplicationFile'";
	
	/**
	 * Variable to get the Contract Year End Dates
	 */
	
	private static String SQL_GET_CONTRACT_YEAR_END_DATE =
			"SELECT PLAN_REPORTING_YEAR_END_DATE"+
			" FROM   PSW100.CONTRACT_CS" +
			" WHERE  CONTRACT_ID = ?";
	
	/**
	 * Variable to get the Activity Details
	 */
	
	private static String SQL_GET_ACTIVITY_DETAILS = "SELECT ACTIVITY_TYPE_CODE as ACTIVITY_TYPE_CODE" +
			",  CREATED_TS as CREATED_TS,  current timestamp as CURRENT_TS" +
			"  FROM   PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY " +
			" WHERE  ACTIVITY_ID = ?";

	static {
		// Instance of the InetAddress class
		InetAddress inet = null;
		// Resolved once in this static block, so every event row carries this server's name
		// without a lookup on each insert.
		try {
			inet = InetAddress.getLocalHost();

			systemHostName = inet.getHostName();
		} catch (UnknownHostException e) {
			// A fallback value keeps HOST_NAME filled when the local host cannot be resolved,
			// rather than leaving the class unusable.
			systemHostName = "UNKNOWN";
		}
	}

	/**
	 * Returns month-end dates for the selection list, newest first, each formatted as MM/dd/yyyy
	 * together with its raw publication indicator. For each period only the latest availability
	 * history row counts. The window runs from just after the month end 26 months before the
	 * newest period up to that newest period, so with one period per month the newest is month M
	 * and the list covers M-25 through M, 26 entries. Admin users get every period in that window;
	 * other users get a narrower list.
	 */
	public static List<PeriodEndingReportDateVO> getActivePlanReviewPeriodEndDates(
			boolean isAdminUser) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<PeriodEndingReportDateVO> monthEndDates = new ArrayList<PeriodEndingReportDateVO>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			String montheEndDateQuery = null;
			// Non-admin users only see months whose publication is enabled
			if(!isAdminUser) {
				// For non-admin users placeholder {0} makes the newest period the newest one whose
				// indicator is non-blank, and placeholder {1} keeps only rows whose indicator is
				// 'Y'. String.replace works on literal text, so the braces need no escaping.
				montheEndDateQuery = "WITH LATEST_PERIOD_ENDING_HISTORY      AS (SELECT PERIOD_ENDING_DATE,                 MAX(AVAILABILITY_HISTORY_ID) LATEST_AVAILABILITY_HISTORY_ID          FROM   PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY          GROUP  BY PERIOD_ENDING_DATE),      LATEST_PERIOD_ENDING_HISTORY_DETAILS      AS (SELECT LPED.PERIOD_ENDING_DATE,                 PRPAH.MONTH_PUBLICATION_ENABLED_IND          FROM   LATEST_PERIOD_ENDING_HISTORY LPED                 LEFT JOIN PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY                           PRPAH                        ON LPED.LATEST_AVAILABILITY_HISTORY_ID =                           PRPAH.AVAILABILITY_HISTORY_ID          ORDER  BY LPED.PERIOD_ENDING_DATE DESC),      LATEST_PERIOD_ENDING(PERIOD_ENDING_DATE)      AS (SELECT MAX(PERIOD_ENDING_DATE)          FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS  {0} ) SELECT A.PERIOD_ENDING_DATE AS PERIOD_ENDING_DATE,        MONTH_PUBLICATION_ENABLED_IND FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS A,        LATEST_PERIOD_ENDING B WHERE  A.PERIOD_ENDING_DATE > LAST_DAY (B.PERIOD_ENDING_DATE - 26 MONTH)        AND A.PERIOD_ENDING_DATE <= B.PERIOD_ENDING_DATE  {1} ORDER BY A.PERIOD_ENDING_DATE DESC "
						.replace("{0}", "         WHERE  TRIM(MONTH_PUBLICATION_ENABLED_IND) <> '' ")
						.replace("{1}", "       AND MONTH_PUBLICATION_ENABLED_IND = 'Y' ");
			} else {
				// Admins get both placeholders removed: the newest period is taken over every
				// history row, whatever its indicator, and periods with a disabled or blank
				// indicator still appear.
				montheEndDateQuery = "WITH LATEST_PERIOD_ENDING_HISTORY      AS (SELECT PERIOD_ENDING_DATE,                 MAX(AVAILABILITY_HISTORY_ID) LATEST_AVAILABILITY_HISTORY_ID          FROM   PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY          GROUP  BY PERIOD_ENDING_DATE),      LATEST_PERIOD_ENDING_HISTORY_DETAILS      AS (SELECT LPED.PERIOD_ENDING_DATE,                 PRPAH.MONTH_PUBLICATION_ENABLED_IND          FROM   LATEST_PERIOD_ENDING_HISTORY LPED                 LEFT JOIN PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY                           PRPAH                        ON LPED.LATEST_AVAILABILITY_HISTORY_ID =                           PRPAH.AVAILABILITY_HISTORY_ID          ORDER  BY LPED.PERIOD_ENDING_DATE DESC),      LATEST_PERIOD_ENDING(PERIOD_ENDING_DATE)      AS (SELECT MAX(PERIOD_ENDING_DATE)          FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS  {0} ) SELECT A.PERIOD_ENDING_DATE AS PERIOD_ENDING_DATE,        MONTH_PUBLICATION_ENABLED_IND FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS A,        LATEST_PERIOD_ENDING B WHERE  A.PERIOD_ENDING_DATE > LAST_DAY (B.PERIOD_ENDING_DATE - 26 MONTH)        AND A.PERIOD_ENDING_DATE <= B.PERIOD_ENDING_DATE  {1} ORDER BY A.PERIOD_ENDING_DATE DESC "
						.replace("{0}", "").replace("{1}", "");
			}
			statement = conn.prepareStatement(montheEndDateQuery);

			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				PeriodEndingReportDateVO monthEndDateLableBean = new PeriodEndingReportDateVO();
				// The SQL date is rendered through the shared formatter, so callers receive
				// display strings rather than Date objects.
				monthEndDateLableBean
						.setPeriodEndingReportDate(SHORT_MDY_FORMATTER
								.format(result.getDate("PERIOD_ENDING_DATE")));
				monthEndDateLableBean.setStatusIndicator(result.getString("MONTH_PUBLICATION_ENABLED_IND"));
				monthEndDates.add(monthEndDateLableBean);

			}
		} catch (SQLException exception) {
			logger.error(
					"getActivePlanReviewPeriodEndDates method Failed",
					exception);
			// SQL failures are logged and then wrapped, so callers only handle SystemException;
			// the list built so far is discarded.
			throw new SystemException(
					exception,
					"PlanReviewRequestDAO.getActivePlanReviewPeriodEndDates method Failed");
		} finally {
			close(statement, conn);

		}
		return monthEndDates;

	}

	/**
	 * Builds the industry dropdown options from the INDUSTRY lookup rows in DISPLAY_ORDER, with a
	 * blank option first. With three lookup rows the list holds four entries.
	 */
	public static List<LabelValueBean> getAllMagazineIndustryDropdownValues()
			throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<LabelValueBean> industrySegementOptions = new ArrayList<LabelValueBean>();

		// A single-space label and value form the first option, giving the dropdown an empty
		// choice ahead of the real industries.
		industrySegementOptions.add(new LabelValueBean(" ", " "));

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement("SELECT LOOKUP_CODE,        LOOKUP_DESC FROM   PSW100.LOOKUP WHERE  LOOKUP_TYPE_NAME = 'INDUSTRY' ORDER  BY DISPLAY_ORDER asc");

			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				// trimToEmpty turns a null code or description into an empty string, so no option
				// ever carries null.
				String industryCode = StringUtils.trimToEmpty(result
						.getString("LOOKUP_CODE"));
				String industryLable = StringUtils.trimToEmpty(result
						.getString("LOOKUP_DESC"));
				industrySegementOptions.add(new LabelValueBean(industryCode,
						industryLable));
			}

		} catch (SQLException exception) {
			logger.error(
					"getAllMagazineIndustryDropdownValues method Failed",
					exception);
			throw new SystemException(
					exception,
					"PlanReviewRequestDAO.getAllMagazineIndustryDropdownValues method Failed");
		} finally {
			close(statement, conn);
		}
		return industrySegementOptions;
	}


	public static ShippingVO getBrokerDefaultAddress(String brokerID)
			throws SystemException {
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		ShippingVO shippingVo = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("SELECT b.agency_seller_id,        B.broker_id,        BRCH.created_ts,        BRCH.broker_name         AS DEFAULT_NAME,        BRCH.broker_phone_no     AS DEFAULT_PHONE_NO,        BRCH.broker_email_addr   AS DEFAULT_EMAIL_ADDR,        BRCH.broker_company_name AS DEFAULT_COMPANY_NAME,        BRCH.broker_addr_line1   AS DEFAULT_ADDR_LINE1,        BRCH.broker_addr_line2   AS DEFAULT_ADDR_LINE2,        BRCH.broker_city_name    AS DEFAULT_CITY_NAME,        BRCH.broker_state_code   AS DEFAULT_STATE_CODE,        BRCH.broker_country_code AS DEFAULT_COUNTRY_CODE,        BRCH.broker_zip_code     AS DEFAULT_ZIP_CODE FROM         plr100.plan_review_default_shipping_address BRCH        INNER JOIN bdw100.broker b                ON b.agency_seller_id = BRCH.agency_seller_id WHERE  B.broker_id = ? ORDER  BY BRCH.created_ts desc FETCH first ROW only");

			// The broker id is bound as text and compared against broker_id through the join.
			statement.setString(1, brokerID);

			resultSet = statement.executeQuery();

			if (null != resultSet) {
				// At most one row can come back because the SQL fetches only the first row after
				// ordering newest first.
				if (resultSet.next()) {
					shippingVo = new ShippingVO();

					shippingVo.setAgencySellerId(resultSet.getString("AGENCY_SELLER_ID"));
					shippingVo.setBrokerId(resultSet.getString("BROKER_ID"));
					shippingVo.setRecipientName(resultSet
							.getString("DEFAULT_NAME"));
					shippingVo.setRecipientPhoneNumber(resultSet
							.getString("DEFAULT_PHONE_NO"));
					shippingVo.setRecipientAddressLine1(resultSet
							.getString("DEFAULT_ADDR_LINE1"));
					shippingVo.setRecipientAddressLine2(StringUtils
							.trimToEmpty(resultSet
									.getString("DEFAULT_ADDR_LINE2")));
					shippingVo.setRecipientEmail(resultSet
							.getString("DEFAULT_EMAIL_ADDR"));
					shippingVo.setRecipientCompanyName(resultSet
							.getString("DEFAULT_COMPANY_NAME"));
					shippingVo.setRecipientCountry(resultSet
							.getString("DEFAULT_COUNTRY_CODE"));
					shippingVo.setRecipientState(resultSet
							.getString("DEFAULT_STATE_CODE"));
					shippingVo.setRecipientZip(resultSet
							.getString("DEFAULT_ZIP_CODE"));
					shippingVo.setRecipientCity(resultSet
							.getString("DEFAULT_CITY_NAME"));
				}
			}

		} catch (Exception e) {
			// Every exception, including runtime ones, is wrapped, and the broker id is appended
			// to the message.
			throw new SystemException(e,
					"getBrokerDefaultAddress failed for brokerID" + brokerID);
		} finally {
			close(statement, conn);

		}
		return shippingVo;
	}

	/**
	 * Stores a new publish request. The order is required: the request insert sets the request id
	 * and broker seller id, the activity insert reads the request id and assigns activity ids, the
	 * event insert reads those activity ids, and image saving builds file names from contract,
	 * seller and activity ids before the package insert stores those names.
	 */
	public static PlanReviewRequestVO insertPublishPlanReviewRequestDetails(PlanReviewRequestVO planReviewRequestVO)
			throws SystemException {
		insertPlanReviewRequestDetails(planReviewRequestVO);
		insertPlanReviewAcivityDetails(planReviewRequestVO);
		insertPlanReviewActivityEventDetails(planReviewRequestVO);
		// This runs before the package insert because it replaces the uploaded file names in each
		// PublishDocumentPackageVo with generated ones, and the package insert stores whatever
		// names are present at that moment.
		saveCoverAndLogoImageOnFileServer(planReviewRequestVO);
		insertPublishDocumentPackageDetails(planReviewRequestVO);
		return planReviewRequestVO;
	}


 	/**
 	 * Stores a print request through the same request, activity and event steps, then writes one
 	 * print package per activity from the shared shipping details. The broker's default address is
 	 * saved only for a fresh request, never for a resubmission.
 	 */
 	public static PlanReviewRequestVO insertPrintPlanReviewRequestDetails(PlanReviewRequestVO planReviewRequestVO,
			ShippingVO shippingVO, boolean isResubmitPrintRequest) throws SystemException {
		insertPlanReviewRequestDetails(planReviewRequestVO);
		insertPlanReviewAcivityDetails(planReviewRequestVO);
		insertPlanReviewActivityEventDetails(planReviewRequestVO);
		// The print package needs the activity ids assigned by the activity insert, because its
		// tracking number is derived from each id.
		insertPrintDocumentPackageDetails(shippingVO, planReviewRequestVO);
		// A resubmission passes true here, so reprinting an old order never overwrites the
		// broker's default address, even when that order had the make-default option set.
		if (!isResubmitPrintRequest && shippingVO.isMakeDefaultAddressSelected()) {
			insertBrokerDefaultAddressDetails(shippingVO);
		}
		return planReviewRequestVO;
	}

	/**
	 * A get-document request needs only the request, activity and event rows; no package row or
	 * image file is written.
	 */
	public static PlanReviewRequestVO insertGetDocumentRequestDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {
		insertPlanReviewRequestDetails(planReviewRequestVO);
		insertPlanReviewAcivityDetails(planReviewRequestVO);
		insertPlanReviewActivityEventDetails(planReviewRequestVO);
		return planReviewRequestVO;
	}

	/**
	 * Same three steps as a get-document request, for a document list request.
	 */
	public static PlanReviewRequestVO insertGetDocumentListRequestDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {
		insertPlanReviewRequestDetails(planReviewRequestVO);
		insertPlanReviewAcivityDetails(planReviewRequestVO);
		insertPlanReviewActivityEventDetails(planReviewRequestVO);
		return planReviewRequestVO;
	}

	/**
	 * Inserts the request row after drawing its id from the sequence. It also resolves the broker
	 * seller id and writes it back into the value object, where later steps read it for file names
	 * and package rows.
	 */
	private static void insertPlanReviewRequestDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertPlanReviewRequestDetails()");
		}
		Connection conn = null;
		PreparedStatement statement = null;

		try {

			// The id is drawn first, on a separate connection, and stored in the value object so
			// the activity insert that follows can link to it.
			planReviewRequestVO.setRequestId(getNextSequenceForPlanReviewRequst()) ;

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_REQUEST(REQUEST_ID,REQUEST_TYPE_CODE,REQUEST_STATUS_CODE,USER_PROFILE_ID,MIMICKED_USER_PROFILE_ID,BROKER_SELLER_ID,GENERATED_BROKER_SELLER_ID,SESSION_ID,CREATED_TS, REQUEST_MODE_CODE) VALUES(?,?,?,?,?,?,?,?, ?, ?)");
			statement.setInt(1, planReviewRequestVO.getRequestId());
			statement.setString(2, planReviewRequestVO.getRequestTpeCode().getTypeCode());
			// Status and type are stored as the codes held by their constants rather than as enum
			// names.
			statement.setInt(3, planReviewRequestVO.getRequestStatusCode().getCode());
			statement.setBigDecimal(4,planReviewRequestVO.getUserProfileid());
			statement.setBigDecimal(5, planReviewRequestVO.getMimickedUserProfileId());
			// Fall back to the broker id when no agency seller id is found
			String agencySellerId = getBrokerSellerId(planReviewRequestVO
					.getBrokerId());
			// When the broker id has no agency seller id the broker id itself is stored, so
			// BROKER_SELLER_ID is never left empty just because the lookup found nothing.
			planReviewRequestVO
					.setBrokerSellerId(StringUtils.isNotBlank(agencySellerId) ? agencySellerId
							: planReviewRequestVO.getBrokerId());
			statement.setString(6, planReviewRequestVO.getBrokerSellerId());
			statement.setString(7, planReviewRequestVO.getGeneratedBrokerId());
			// SESSION_ID holds the request id as text, for example request 4711 stores "4711", and
			// not a web session id.
			statement.setString(8, String.valueOf(planReviewRequestVO.getRequestId()));
			// The caller's timestamp is stored here, while activity, event and package rows take
			// the database clock; the request limit check windows on this same timestamp.
			statement.setTimestamp(9, planReviewRequestVO.getCreatedTS());
			// A null mode code is stored as an empty string rather than NULL.
			statement.setString(10, StringUtils.trimToEmpty(planReviewRequestVO.getRequestModeCode()));
			statement.execute();

		} catch (Exception e) {
			// The catch takes every Exception, so a failed seller id lookup or sequence draw also
			// surfaces here as SystemException with this message.
			throw new SystemException(e,
					"Problem occurred in insertPlanReviewRequestDetails() ");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertPlanReviewRequestDetails");
		}
	}

	/**
	 * Draws the next request id. A result with no row raises SystemException directly; that
	 * exception is not an SQLException, so it passes the catch below unchanged.
	 */
	private static int getNextSequenceForPlanReviewRequst()
			throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		int nextSequece = 0;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement("VALUES NEXTVAL FOR PLR100.PLAN_REVIEW_REQUEST_ID");
			result = statement.executeQuery();
			// The sequence expression should always return exactly one row; an empty result is
			// treated as a failure instead of returning the initial 0.
			if (result == null || !result.next()) {
				throw new SystemException(
						"PlanReviewRequestDAO.getNextSequenceForPlanReviewRequst"
								+ " Problem occurred during "
								+ "SELECT_NEXT_SEQUENCE_FOR_REQUEST sql query.");
			}

			nextSequece = result.getInt(1);

		} catch (SQLException e) {
			throw new SystemException(
					"PlanReviewRequestDAO.getNextSequenceForPlanReviewRequst"
							+ " Problem occurred during "
							+ "SELECT_NEXT_SEQUENCE_FOR_REQUEST sql query");
		} finally {
			close(statement, conn);
		}

		return nextSequece;
	}

	/**
	 * Writes one publish package row per activity with a single prepared statement, rebinding all
	 * seventeen parameters on each pass. Each activity must carry a PublishDocumentPackageVo; any
	 * other type fails the cast with a ClassCastException, which the SQLException catch does not
	 * wrap.
	 */
	private static void insertPublishDocumentPackageDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE     (ACTIVITY_ID , PERIOD_ENDING_DATE, COVER_PAGE_FR_NAME, USER_SELECTED_LOGO_IMAGE_IND, USER_SELECTED_COVER_PAGE_IMAGE_IND, CMA_SELECTED_COVER_PAGE_IMAGE_IND, SELECTED_IREPORT_IND, DEFAULT_CMA_COVER_PAGE_IMAGE_ID, HIGH_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID, LOW_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID, LOW_RESOULTION_LOGO_IMAGE_FILE_NAME, HIGH_RESOULTION_LOGO_IMAGE_FILE_NAME, LOW_RESOLUTION_COVER_PAGE_IMAGE_FILE_NAME, HIGH_RESOLUTION_COVER_PAGE_IMAGE_FILE_NAME, INDUSTRY_NAME, INDUSTRY_CODE, FIRM_NAME, CREATED_TS) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp)");
			for (ActivityVo activityVo : planReviewRequestVO.getActivityVoList()) {

				PublishDocumentPackageVo documentPackageVo = (PublishDocumentPackageVo) activityVo.getDocumentPackageVo();

				statement.setInt(1, activityVo.getActivityId());
				// The util date is turned into a SQL date through its millisecond value; a null
				// period end date throws before anything is executed.
				statement.setDate(2, new java.sql.Date(documentPackageVo.getPeriodEndDate().getTime()));
				statement.setString(3, documentPackageVo.getPresenterName());
				// The four booleans are stored as 'Y' or 'N', the same form
				// constructPublishDocumentPackageVo tests with equalsIgnoreCase when the row is
				// read back.
				statement.setString(4,documentPackageVo.isUserSelectedLogoImageInd() ? "Y" : "N");
				statement.setString(5,documentPackageVo.isUserSelectedCoverPageImageInd() ? "Y" : "N");
				statement.setString(6,documentPackageVo.isCmaSelectedCoverPageImageInd() ? "Y" : "N");
				statement.setString(7,documentPackageVo.isSelectedIreportInd() ? "Y" : "N");
				statement.setInt(8, documentPackageVo.getHighResDefaultCmaCoverPageImageId());
				statement.setInt(9, documentPackageVo.getHighResDefaultCmaCoverPageImageId());
				statement.setInt(10, documentPackageVo.getLowResDefaultCmaCoverPageImageId());
				// Missing file names are stored as empty strings, not NULL, because trimToEmpty
				// maps null to "".
				statement.setString(11, StringUtils.trimToEmpty(documentPackageVo.getLowResUploadedLogoImageFileName()));
				statement.setString(12, StringUtils.trimToEmpty(documentPackageVo.getHighResUploadedLogoImageFileName()));
				statement.setString(13, StringUtils.trimToEmpty(documentPackageVo.getLowResUploadedCoverPageImageFileName()));
				statement.setString(14, StringUtils.trimToEmpty(documentPackageVo.getHighResUploadedCoverPageImageFileName()));
				statement.setString(15,documentPackageVo.getIndustrySegmentName());
				// The industry code is an object that may be null, so the null case is bound as
				// SQL NULL rather than unboxed into a NullPointerException.
				if(documentPackageVo.getIndustrySegmentCode() == null ) {
					statement.setNull(16, Types.INTEGER);
				}else {
					statement.setInt(16,documentPackageVo.getIndustrySegmentCode());
				}

				// A missing company name becomes SQL NULL, which constructPublishDocumentPackageVo
				// later keeps as null instead of turning it into "".
				if(documentPackageVo.getCompanyName() != null) {
				statement.setString(17, documentPackageVo.getCompanyName());
				}else {
				statement.setNull(17, Types.VARCHAR);
				}

				statement.execute();
			}

		} catch (SQLException exception) {
			logger.error(
					"insertPublishDocumentPackageDetails method Failed",
					exception);
			throw new SystemException(
					exception,
					"PlanReviewRequestDAO.insertPublishDocumentPackageDetails method Failed");
		} finally {
			close(statement, conn);
		}
	}

	/**
	 * Inserts one activity row per ActivityVo, each with a freshly drawn activity id written back
	 * into that value object. The request id must already be set by
	 * insertPlanReviewRequestDetails, because it is bound into every row.
	 */
	private static void insertPlanReviewAcivityDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertPlanReviewAcivityDetails()");
		}
		Connection conn = null;
		PreparedStatement statement = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY(ACTIVITY_ID,REQUEST_ID,CONTRACT_ID,ACTIVITY_TYPE_CODE,ACTIVITY_STATUS_CODE,CREATED_TS) VALUES(?, ?, ?, ?, ?, current timestamp)");
			for (ActivityVo activityVo : planReviewRequestVO
					.getActivityVoList()) {
					// Every id is drawn from the sequence on its own short connection before the
					// row is bound, so a request with three contracts makes three sequence calls.
					activityVo.setActivityId(getNextSequenceForPlanReviewActivity());

				statement.setInt(1, activityVo.getActivityId());
				// All activities of one request share the request id assigned earlier in the
				// chain.
				statement.setInt(2, planReviewRequestVO.getRequestId());
				statement.setInt(3, activityVo.getContractId());
				statement.setString(4, activityVo.getTypeCode().getTypeCode());
				statement.setInt(5, activityVo.getStatusCode().getCode());
				statement.execute();
			}
		} catch (SQLException e) {
			throw new SystemException(e,"PlanReviewRequestDAO.insertPlanReviewAcivityDetails"
					+ "Problem occurred during INSERT_PLAN_REVIEW_ACTIVITY_DETAILS sql query.");
		}finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertPlanReviewAcivityDetails");
		}
	}

	// Sequence is being used to generate the activity Id PLAN_REVIEW_DOCUMENT_ACTIVITY_ID

	private static int getNextSequenceForPlanReviewActivity() throws SystemException {

		// Draws the next activity id; the statement and connection are released in finally whether
		// or not a value came back.
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		int nextSequence = 0;

		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("VALUES NEXTVAL FOR PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY_ID");
			result = statement.executeQuery();

			// A missing row is a failure: 0 would collide with the default int and must never be
			// used as an id.
			if (result != null && result.next()) {

				nextSequence = result.getInt(1);
			} else {

				throw new SystemException(
						"PlanReviewRequestDAO.getActivitySequence Problem occurred during " + "SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY sql query.Sequence null");
			}

		} catch (SQLException e) {

			throw new SystemException(
					"PlanReviewRequestDAO.getActivitySequence Problem occurred during " + "SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY sql query.");
		} finally {

			close(statement, conn); // close preparedStatement and connection.
		}

		return nextSequence;
	}

	// method to insert Plan Review Activity Event Details

	private static void insertPlanReviewActivityEventDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_ACTIVITY_EVENT ( ACTIVITY_EVENT_ID, ACTIVITY_ID, ACTIVITY_EVENT_SOURCE_CODE, ACTIVITY_EVENT_CODE, ACTIVITY_EVENT_STATUS_IND, STATUS_MESSAGE, HOST_NAME, CREATED_TS) VALUES ( ?, ?, ?, ?, ?, ?, ?, current timestamp)");

			// Events are nested under their activities, so each event row links to the activity id
			// assigned in the previous step.
			for (ActivityVo activityVo : planReviewRequestVO.getActivityVoList()) {

				for (ActivityEventVo activityEvent : activityVo.getActivityEventVoList()) {
					// One sequence value per event, drawn on a separate connection and written
					// back into the event object.
					activityEvent.setActivityEventId(getNextSequenceForActivityEvent());

					statement.setInt(1, activityEvent.getActivityEventId());
					statement.setInt(2, activityVo.getActivityId());
					statement.setInt(3, activityEvent.getActivityEventSourceCode().getCode());
					statement.setInt(4, activityEvent.getActivityEventCode().getCode());
					// The status is read through the integer getter here, while
					// recordPlanReveiwActivityEvent reads it through the status constant's code.
					statement.setInt(5, activityEvent.getActivityEventSatusCode());
					statement.setString(6, activityEvent.getStatusMessage());
					// Every event row records the host resolved at class load, so events can be
					// traced to the server that wrote them.
					statement.setString(7, systemHostName);

					statement.execute();
				}
			}
		} catch (SQLException exception) {
			logger.error(" PlanReviewRequestDAO.insertPlanReviewActivityEventDetails method Failed", exception);
			throw new SystemException(exception,
					"PlanReviewRequestDAO.insertPlanReviewActivityEventDetails method Failed");
		} finally {

			close(statement, conn); // close preparedStatement and connection.
		}

	}

	/**
	 * Public because recordPlanReveiwActivityEvent draws its event id through this same method.
	 * Each call opens its own connection and consumes one sequence value.
	 */
	public static int getNextSequenceForActivityEvent() throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		int nextSequence = 0;

		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("VALUES NEXTVAL FOR PLR100.PLAN_REVIEW_ACTIVITY_EVENT_ID");
			result = statement.executeQuery();

			// A missing row raises SystemException instead of returning 0.
			if (result != null && result.next()) {
				nextSequence = result.getInt(1);
			} else {

				throw new SystemException(
						"PlanReviewRequestDAO.getNextSequenceForActivityEvent Problem occurred during " + "SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY_EVENT sql query.Sequence null");
			}

		} catch (SQLException e) {
			throw new SystemException(
					"PlanReviewRequestDAO.getNextSequenceForActivityEvent Problem occurred during " + "SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY_EVENT sql query.");
		} finally {

			close(statement, conn); // close preparedStatement and connection.
		}

		return nextSequence;
	}

	// Call this method to insert the Print Document Package in to Table
	// PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE

	public static void insertPrintDocumentPackageDetails(ShippingVO shippingVO, PlanReviewRequestVO planReviewRequestVO)
			throws SystemException {

		// The seller id is looked up once for the whole request and shared by every package row; a
		// blank result falls back to the broker id, as the request insert does.
		String brokerSellerId = getBrokerSellerId(shippingVO.getBrokerId());
		if (StringUtils.isBlank(brokerSellerId)) {
			brokerSellerId = shippingVO.getBrokerId();
		}
		Connection conn = null;
		PreparedStatement statement = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// Every activity must carry a PrintDocumentPackgeVo, and all of them share the
			// recipient details of the one ShippingVO.
			statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE (ACTIVITY_ID,PUBLISH_DOCUMENT_ACTIVITY_ID,SHIPPING_METHOD_TYPE_CODE,SHIPPED_BY,BROKER_SELLER_ID,COPY_CNT,RECIPIENT_NAME,RECIPIENT_PHONE_NUMBER,RECIPIENT_EMAIL_ADDR,RECIPIENT_COMPANY_NAME,RECIPIENT_ADDR_LINE1,RECIPIENT_ADDR_LINE2,RECIPIENT_CITY_NAME,RECIPIENT_STATE_CODE,RECIPIENT_COUNTRY_CODE,RECIPIENT_ZIP_CODE,PRINT_COLOR_CODE,PACKAGE_TRACKING_NUM,CREATED_TS) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, current timestamp)");
			for (ActivityVo activityVo : planReviewRequestVO.getActivityVoList()) {

				PrintDocumentPackgeVo pintDocumentPackage = (PrintDocumentPackgeVo) activityVo.getDocumentPackageVo();
				statement.setInt(1, activityVo.getActivityId());
				statement.setInt(2, pintDocumentPackage.getPublishDocumentActivityId());
				// Shipping method and shipper are fixed literals written identically on every
				// print package row; changing them here changes them for every order.
				statement.setString(3, "3DayGround");
				statement.setString(4, "FDX.ESP");
				statement.setString(5, brokerSellerId);
				// The copy count is bound as text from the package's string value.
				statement.setString(6, pintDocumentPackage.getNoOfCopy());

				statement.setString(7, shippingVO.getRecipientName());
				statement.setString(8, shippingVO.getRecipientPhoneNumber());
				statement.setString(9, shippingVO.getRecipientEmail());
				statement.setString(10, shippingVO.getRecipientCompanyName());
				statement.setString(11, shippingVO.getRecipientAddressLine1());
				statement.setString(12, shippingVO.getRecipientAddressLine2());
				statement.setString(13, shippingVO.getRecipientCity());
				statement.setString(14, shippingVO.getRecipientState());
				statement.setString(15, shippingVO.getRecipientCountry());
				statement.setString(16, shippingVO.getRecipientZip());

				// The print color is always the COLOR constant, whatever the caller chose.
				statement.setString(17, PlanReviewConstants.PrintColorCode.COLOR.getColorCode());
				// The tracking number is the activity id left-padded with zeros to at least six
				// digits: activity 42 gives "000042", while 1234567 stays "1234567" because the
				// width is a minimum.
				String printTackingNumber = String.format("%06d", activityVo.getActivityId());
				// The generated number is written back into the package object so callers see the
				// value that was stored.
				pintDocumentPackage.setPackageTrackingNo(printTackingNumber);
				statement.setString(18, pintDocumentPackage.getPackageTrackingNo());

				statement.execute();
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred in " + "getContractIdForPendingPaymentContribution: "
							+ "INSERT INTO PLR100.PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE (ACTIVITY_ID,PUBLISH_DOCUMENT_ACTIVITY_ID,SHIPPING_METHOD_TYPE_CODE,SHIPPED_BY,BROKER_SELLER_ID,COPY_CNT,RECIPIENT_NAME,RECIPIENT_PHONE_NUMBER,RECIPIENT_EMAIL_ADDR,RECIPIENT_COMPANY_NAME,RECIPIENT_ADDR_LINE1,RECIPIENT_ADDR_LINE2,RECIPIENT_CITY_NAME,RECIPIENT_STATE_CODE,RECIPIENT_COUNTRY_CODE,RECIPIENT_ZIP_CODE,PRINT_COLOR_CODE,PACKAGE_TRACKING_NUM,CREATED_TS) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, current timestamp)");
		} finally {
			close(statement, conn);
		}

	}

	// Inserts the broker's default shipping address, or updates it when the
	// broker already has one

	public static void insertBrokerDefaultAddressDetails(ShippingVO shippingVO) throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		// Defaults are stored under the agency seller id, so the lookup runs before any connection
		// is opened.
		String brokerSellerId = getBrokerSellerId(shippingVO.getBrokerId());

		// With no seller id the method returns without saving anything, unlike the print package
		// insert, which falls back to the broker id.
		if (StringUtils.isBlank(brokerSellerId)) {

			return;
		}
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			// The insert-or-update choice comes from the flag the caller set on ShippingVO; no
			// query here checks whether a row already exists.
			if (!shippingVO.isBrokerHavingAlreadyDefaultAddress()) {
				statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_DEFAULT_SHIPPING_ADDRESS(AGENCY_SELLER_ID,BROKER_NAME,BROKER_PHONE_NO,BROKER_EMAIL_ADDR,BROKER_COMPANY_NAME,BROKER_ADDR_LINE1,BROKER_ADDR_LINE2,BROKER_CITY_NAME,BROKER_STATE_CODE,BROKER_COUNTRY_CODE,BROKER_ZIP_CODE ,CREATED_TS,CREATED_USER_ID)VALUES(?,?,?,?,?,?,?,?,?,?,?, current timestamp,?)");
				statement.setString(1, brokerSellerId);

				statement.setString(2, shippingVO.getRecipientName());
				statement.setString(3, shippingVO.getRecipientPhoneNumber());
				statement.setString(4, shippingVO.getRecipientEmail());
				statement.setString(5, shippingVO.getRecipientCompanyName());
				statement.setString(6, shippingVO.getRecipientAddressLine1());
				statement.setString(7, shippingVO.getRecipientAddressLine2());
				statement.setString(8, shippingVO.getRecipientCity());
				statement.setString(9, shippingVO.getRecipientState());
				statement.setString(10, shippingVO.getRecipientCountry());
				statement.setString(11, shippingVO.getRecipientZip());

				// The acting user's profile id is recorded as CREATED_USER_ID.
				statement.setBigDecimal(12, shippingVO.getUserProfileId());
				statement.execute();

			} else {

				statement = conn.prepareStatement("UPDATE PLR100.PLAN_REVIEW_DEFAULT_SHIPPING_ADDRESS SET BROKER_NAME = ? ,BROKER_PHONE_NO = ? ,BROKER_EMAIL_ADDR = ? ,BROKER_COMPANY_NAME = ? ,BROKER_ADDR_LINE1 = ? ,BROKER_ADDR_LINE2 = ? ,BROKER_CITY_NAME = ? ,BROKER_STATE_CODE = ? ,BROKER_COUNTRY_CODE = ? ,BROKER_ZIP_CODE = ? ,LAST_UPDATED_TS = current timestamp ,LAST_UPDATED_USER_ID = ?  WHERE AGENCY_SELLER_ID = ?");
				statement.setString(1, shippingVO.getRecipientName());
				statement.setString(2, shippingVO.getRecipientPhoneNumber());
				statement.setString(3, shippingVO.getRecipientEmail());
				statement.setString(4, shippingVO.getRecipientCompanyName());
				statement.setString(5, shippingVO.getRecipientAddressLine1());
				statement.setString(6, shippingVO.getRecipientAddressLine2());
				statement.setString(7, shippingVO.getRecipientCity());
				statement.setString(8, shippingVO.getRecipientState());
				statement.setString(9, shippingVO.getRecipientCountry());
				statement.setString(10, shippingVO.getRecipientZip());

				statement.setBigDecimal(11, shippingVO.getUserProfileId());
				// The seller id key is bound last because the WHERE clause follows all eleven SET
				// placeholders.
				statement.setString(12, brokerSellerId);

				// The updated row count is not checked, so a seller id with no stored row updates
				// nothing and raises no error.
				statement.executeUpdate();
			}
		} catch (Exception e) {
			throw new SystemException(e, "Problem occurred in prepared call insertBrokerDefaultAddressDetails for brokerSellerId " + brokerSellerId);
		} finally {

			close(statement, conn);
		}
	}

	// retrieves the PlanReviewRequestVO with its activities

	public static PlanReviewRequestVO retrievePlanReviewRequestDetails(String requestId, String planReviewActivityId,
			boolean ispublishRequest) throws SystemException {

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;

		List<ActivityVo> activityVoList = new ArrayList<ActivityVo>();

		PlanReviewRequestVO planReviewRequestVo = null;

		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// Status codes are numeric; the OK code is quoted into the SQL text and compared with
			// ACTIVITY_STATUS_CODE.
			String completedReportWhereClause = " and PRDA.ACTIVITY_STATUS_CODE = '" + PlanReviewConstants.ActivitySatusCode.OK.getCode() + "' ";

			String sql = SELECT_PLAN_REVIEW_RESULT_DATA;

			// Print pages only offer finished reports, so non-publish callers see only activities
			// whose status is OK; the publish results page sees every status.
			if (!ispublishRequest) {
				sql = sql + completedReportWhereClause;
			}

			// Both filters are optional; with neither, every publish request that has no document
			// status history is returned.
			if (StringUtils.isNotBlank(requestId))
				sql = sql + " AND PRR.REQUEST_ID = ?";

			if (StringUtils.isNotBlank(planReviewActivityId))
				sql = sql + " AND PRDA.ACTIVITY_ID = ?";

			statement = conn.prepareStatement(sql);

			// bind the optional filters in the order they were appended
			int parameterIndex = 1;
			if (StringUtils.isNotBlank(requestId)) {
				// A non-numeric id throws NumberFormatException, which the general catch below
				// wraps in SystemException.
				statement.setLong(parameterIndex++, Long.parseLong(requestId.trim()));
			}
			if (StringUtils.isNotBlank(planReviewActivityId)) {
				statement.setLong(parameterIndex++, Long.parseLong(planReviewActivityId.trim()));
			}

			resultSet = statement.executeQuery();

			// The result object is created before any row is read, so a query with no matches
			// returns a request holding an empty activity list, not null.
			if (resultSet != null) {
				planReviewRequestVo = new PlanReviewRequestVO();

				while (resultSet.next()) {

					// Request-level fields are rewritten on every row, so when rows come from
					// several requests the object holds the last row's request values.
					planReviewRequestVo.setRequestId(resultSet.getInt("REQUEST_ID"));
					planReviewRequestVo.setBrokerId(resultSet.getString("BROKER_ID"));
					planReviewRequestVo.setBrokerSellerId(resultSet.getString("BROKER_SELLER_ID"));
					planReviewRequestVo.setCreatedTS(resultSet.getTimestamp("CREATED_TS"));

					ActivityVo activityVo = new ActivityVo();

					activityVo.setActivityId(resultSet.getInt("ACTIVITY_ID"));
					activityVo.setRequestId(resultSet.getInt("REQUEST_ID"));
					activityVo.setContractId(resultSet.getInt("CONTRACT_ID"));
					activityVo.setContractName(resultSet.getString("CONTRACT_NAME"));

					// The publish page needs a PublishDocumentPackageVo and the print page a
					// PrintDocumentPackgeVo, which also carries the seller id.
					if (ispublishRequest) {
						setMonthEndDateForResultsPage(activityVo, resultSet);
					} else {
						setMonthEndDateForPrintPage(activityVo, resultSet);
					}

					// The stored numeric status is turned back into its constant through
					// getActivitySatusCode.
					activityVo.setStatusCode(
							PlanReviewConstants.ActivitySatusCode.getActivitySatusCode(resultSet.getInt("ACTIVITY_STATUS_CODE")));
					activityVo.setCreatedTS(resultSet.getTimestamp("CREATED_TS"));

					activityVoList.add(activityVo);
				}
				planReviewRequestVo.setActivityVoList(activityVoList);
			}

		} catch (Exception e) {
			throw new SystemException(e, "loadReadOnlyData failed for cont");
		} finally {

			close(statement, conn);
		}

		return planReviewRequestVo;
	}

	/**
	 * Wraps the row's period end date in a new publish package object, the only package field the
	 * results page needs.
	 */
	private static void setMonthEndDateForResultsPage(ActivityVo activityVo, ResultSet resultSet) throws SQLException {

		PublishDocumentPackageVo documentPackageVo = new PublishDocumentPackageVo();

		documentPackageVo.setPeriodEndDate(resultSet.getDate("PERIOD_ENDING_DATE"));

		activityVo.setDocumentPackageVo(documentPackageVo);
	}

	/**
	 * Wraps the period end date and the request's broker seller id, stored as the agency seller
	 * id, in a new print package object.
	 */
	private static void setMonthEndDateForPrintPage(ActivityVo activityVo, ResultSet resultSet) throws SQLException {
		PrintDocumentPackgeVo printDocumentPackgeVo = new PrintDocumentPackgeVo();
		printDocumentPackgeVo.setPeriodEndDate(resultSet.getDate("PERIOD_ENDING_DATE"));
		printDocumentPackgeVo.setAgencySellerId(resultSet.getString("BROKER_SELLER_ID"));

		activityVo.setDocumentPackageVo(printDocumentPackgeVo);
	}

	/**
	 * Returns the id, contract and status of every publish-type activity of one request, in row
	 * order. The request id is unboxed, so null throws inside the try and is wrapped by the
	 * general catch.
	 */
	public static List<ActivityVo> getActivityStatusDetailsForRequestId(Integer requestID) throws SystemException {

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		List<ActivityVo> activityStatusList = new ArrayList<ActivityVo>();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// Only publish activities are selected, because the type code is part of the SQL text.
			statement = conn.prepareStatement(SELECT_ACTIVITY_STATUS_CODE_FOR_REQUEST_ID);
			statement.setLong(1, requestID);

			resultSet = statement.executeQuery();

			if (resultSet != null) {

				while (resultSet.next()) {

					ActivityVo activityVo = new ActivityVo();

					activityVo.setActivityId(resultSet.getInt("ACTIVITY_ID"));
					activityVo.setContractId(resultSet.getInt("CONTRACT_ID"));

					// The numeric status code becomes its constant through getActivitySatusCode.
					activityVo.setStatusCode(
							PlanReviewConstants.ActivitySatusCode.getActivitySatusCode(resultSet.getInt("ACTIVITY_STATUS_CODE")));

					activityStatusList.add(activityVo);

				}
			}

		} catch (Exception e) {
			throw new SystemException(e, "loadReadOnlyData failed for ActivityStatus");
		} finally {
			close(statement, conn);
		}

		return activityStatusList;

	}

	/**
	 * Renames the user uploaded cover and logo images after the configured file name formats
	 * and saves them on the report server, both in high resolution and as a low resolution JPG.
	 * 
	 * @param planReviewRequestVO
	 * @throws SystemException
	 */
	private static void saveUserUploadedFilesOnReportServer(PlanReviewRequestVO planReviewRequestVO)
			throws SystemException {
		// File name formats, folders and the server root come from properties on every call, so
		// property changes apply without reloading this class.
		List<ActivityVo> activityVoList = planReviewRequestVO.getActivityVoList();
		String highResCoverFileNameFormat = PlanReviewRequestProperties.get("HIGH_RESOLUTION_COVER_IMAGE_FILE_NAME_FORMAT");
		String highResLogoFileNameFormat = PlanReviewRequestProperties.get("HIGH_RESOLUTION_LOGO_IMAGE_FILE_NAME_FORMAT");
		String lowResCoverFileNameFormat = PlanReviewRequestProperties.get("LOW_RESOLUTION_COVER_IMAGE_FILE_NAME_FORMAT");
		String lowResLogoFileNameFormat = PlanReviewRequestProperties.get("LOW_RESOLUTION_LOGO_IMAGE_FILE_NAME_FORMAT");
		String coverPageFolder = PlanReviewRequestProperties.get("COVER_PAGE_IMAGE_FOLDER");
		String logoImageFolder = PlanReviewRequestProperties.get("LOGO_IMAGE_FOLDER");
		BufferedImage bufferedImage = null;
		String fileServerPath = PlanReviewRequestProperties.get("FILE_SERVER_PATH");
		for (ActivityVo activityVo : activityVoList) {
			PublishDocumentPackageVo docPkgVo = (PublishDocumentPackageVo) activityVo.getDocumentPackageVo();
			// A cover image is written only when the user chose to upload one; otherwise the cover
			// file names are left as they are.
			if (docPkgVo.isUserSelectedCoverPageImageInd()) {
				// High resolution cover image is saved as uploaded
				String coverFileName = highResCoverFileNameFormat;
				coverFileName = coverFileName.replace("<CONTRACT_NUMBER>", String.valueOf(activityVo.getContractId()));
				// String.replace throws on a null replacement, so the broker seller id set by
				// insertPlanReviewRequestDetails must be present; that is one reason the request
				// insert runs first.
				coverFileName = coverFileName.replace("<BROKER_ID>", planReviewRequestVO.getBrokerSellerId());
				coverFileName = coverFileName.replace("<ACTIVITY_ID>", String.valueOf(activityVo.getActivityId()));
				coverFileName = coverFileName.replace("<DATE_TIME>", PlanReviewRequestUtil.getDateAndTime());
				coverFileName = coverFileName.replace("<FILE_NAME>",
						baseFileName(docPkgVo.getHighResUploadedCoverPageImageFileName()));
				docPkgVo.setHighResUploadedCoverPageImageFileName(coverFileName);
				// The high-resolution copy is the uploaded bytes written as they are, under the
				// generated name.
				PlanReviewRequestUtil.saveFileOnReportServer(docPkgVo.getHighResUploadedCoverPageImageFileName(),
						coverPageFolder, docPkgVo.getCoverImage());

				// Low resolution cover image is re-encoded from the uploaded bytes
				coverFileName = lowResCoverFileNameFormat;
				coverFileName = coverFileName.replace("<CONTRACT_NUMBER>", String.valueOf(activityVo.getContractId()));
				coverFileName = coverFileName.replace("<BROKER_ID>", planReviewRequestVO.getBrokerSellerId());
				coverFileName = coverFileName.replace("<ACTIVITY_ID>", String.valueOf(activityVo.getActivityId()));
				coverFileName = coverFileName.replace("<DATE_TIME>", PlanReviewRequestUtil.getDateAndTime());
				coverFileName = coverFileName.replace("<FILE_NAME>",
						baseFileName(docPkgVo.getLowResUploadedCoverPageImageFileName()));
				docPkgVo.setLowResUploadedCoverPageImageFileName(coverFileName);
				try {
					// ImageIO.read returns null when no registered reader recognises the bytes;
					// both files come from the same uploaded cover image.
					bufferedImage = ImageIO.read(new ByteArrayInputStream(docPkgVo.getCoverImage()));
					// The output path is a plain concatenation of server path, folder and name, so
					// the folder properties must end with a path separator.
					ImageUtility.createJpgImage(bufferedImage, PlanReviewConstants.DOTS_PER_INCH_300, 0.75F,
							new FileOutputStream(new File(fileServerPath + coverPageFolder
									+ docPkgVo.getLowResUploadedCoverPageImageFileName())));
				} catch (IOException exception) {
					throw new SystemException(exception,
							"Exception Occured while saving low quality image with name: " + fileServerPath
									+ coverPageFolder + docPkgVo.getLowResUploadedCoverPageImageFileName());
				} finally {
					// flush releases the decoded image's resources even when writing the JPG
					// fails.
					if (bufferedImage != null) {
						bufferedImage.flush();
					}
				}
			}
			// Unlike the cover, the logo is saved whenever a high-resolution logo file name is
			// present, with no indicator test.
			if (StringUtils.isNotEmpty(docPkgVo.getHighResUploadedLogoImageFileName())) {
				// High resolution logo image is saved as uploaded
				String logoFileName = highResLogoFileNameFormat;
				logoFileName = logoFileName.replace("<CONTRACT_NUMBER>", String.valueOf(activityVo.getContractId()));
				logoFileName = logoFileName.replace("<BROKER_ID>", planReviewRequestVO.getBrokerSellerId());
				logoFileName = logoFileName.replace("<ACTIVITY_ID>", String.valueOf(activityVo.getActivityId()));
				logoFileName = logoFileName.replace("<DATE_TIME>", PlanReviewRequestUtil.getDateAndTime());
				logoFileName = logoFileName.replace("<FILE_NAME>", baseFileName(docPkgVo.getHighResUploadedLogoImageFileName()));
				docPkgVo.setHighResUploadedLogoImageFileName(logoFileName);
				PlanReviewRequestUtil.saveFileOnReportServer(docPkgVo.getHighResUploadedLogoImageFileName(),
						logoImageFolder, docPkgVo.getLogoImage());

				// Low resolution logo image is re-encoded from the uploaded bytes
				logoFileName = lowResLogoFileNameFormat;
				logoFileName = logoFileName.replace("<CONTRACT_NUMBER>", String.valueOf(activityVo.getContractId()));
				logoFileName = logoFileName.replace("<BROKER_ID>", planReviewRequestVO.getBrokerSellerId());
				logoFileName = logoFileName.replace("<ACTIVITY_ID>", String.valueOf(activityVo.getActivityId()));
				logoFileName = logoFileName.replace("<DATE_TIME>", PlanReviewRequestUtil.getDateAndTime());
				logoFileName = logoFileName.replace("<FILE_NAME>", baseFileName(docPkgVo.getLowResUploadedLogoImageFileName()));
				docPkgVo.setLowResUploadedLogoImageFileName(logoFileName);
				try {
					bufferedImage = ImageIO.read(new ByteArrayInputStream(docPkgVo.getLogoImage()));
					ImageUtility.createJpgImage(bufferedImage, PlanReviewConstants.DOTS_PER_INCH_300, 0.75F,
							new FileOutputStream(new File(fileServerPath + logoImageFolder
									+ docPkgVo.getLowResUploadedLogoImageFileName())));
				} catch (IOException exception) {
					throw new SystemException(exception,
							"Exception Occured while saving low quality image with name: " + fileServerPath
									+ logoImageFolder + docPkgVo.getLowResUploadedLogoImageFileName());
				} finally {
					if (bufferedImage != null) {
						bufferedImage.flush();
					}
				}
			}
		}
		// The same list instance is set back; the package objects in it now hold the generated
		// file names.
		planReviewRequestVO.setActivityVoList(activityVoList);
	}

	/**
	 * Returns the last name component of the given file name, without any directory part.
	 */
	private static String baseFileName(String fileName) {
		// A null name stays null, so a format's <FILE_NAME> token is only replaced when a name
		// exists.
		if (fileName == null) {
			return null;
		}
		// Whichever separator comes last marks the cut: "C:\dir\logo.png" gives "logo.png", and
		// "a/b\c.jpg" gives "c.jpg". With no separator both indexes are -1, so substring(0)
		// returns the whole name.
		return fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
	}

    /**
	 * Saves the user uploaded cover and logo images on the file server.
	 * 
	 * @param planReviewRequestVO
	 * @throws SystemException
	 */
	private static void saveCoverAndLogoImageOnFileServer(PlanReviewRequestVO planReviewRequestVO) throws SystemException {

		// Delegates to saveUserUploadedFilesOnReportServer, which renames and writes both images
		// for every activity.
		saveUserUploadedFilesOnReportServer(planReviewRequestVO);

	}

	/**
	 * Loads one publish activity of one publish request with its full package. An ActivityVo is
	 * always returned; when no row matches it holds only default values instead of being null.
	 */
	public static ActivityVo retrieveActivityVoDetailsForPublish(Integer requestId, Integer activityId)
			throws SystemException {
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		ActivityVo activityVo = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_ACTIVITY_DETAILS_FOR_PUBLISH);
			// Both ids are unboxed, so a null id throws NullPointerException, which the
			// SQLException catch does not wrap.
			statement.setInt(1, requestId);
			statement.setInt(2, activityId);
			resultSet = statement.executeQuery();
			activityVo = new ActivityVo();
			if (resultSet != null && resultSet.next()) {
				activityVo.setActivityId(resultSet.getInt("ACTIVITY_ID"));
				activityVo.setRequestId(resultSet.getInt("REQUEST_ID"));
				activityVo.setContractId(resultSet.getInt("CONTRACT_ID"));
				activityVo.setContractName(resultSet.getString("CONTRACT_NAME"));
				// The package is rebuilt from the same columns the publish insert wrote, through
				// constructPublishDocumentPackageVo.
				activityVo.setDocumentPackageVo(constructPublishDocumentPackageVo(resultSet));
				activityVo.setStatusCode(PlanReviewConstants.ActivitySatusCode.getActivitySatusCode(resultSet.getInt("ACTIVITY_STATUS_CODE")));
				activityVo.setCreatedTS(resultSet.getTimestamp("CREATED_TS"));
			}
		} catch (SQLException e) {
			throw new SystemException(e, "loadReadOnlyData failed for cont");
		} finally {
			close(statement, conn);
		}
		return activityVo;
	}

	/**
	 * Rebuilds a PublishDocumentPackageVo from a row shaped like the publish package SELECTs.
	 * Column labels are matched without regard to case, so the lowercase names in those SELECTs
	 * resolve.
	 */
	private static PublishDocumentPackageVo constructPublishDocumentPackageVo(ResultSet resultSet) throws SQLException {
		PublishDocumentPackageVo documentPackageVo = new PublishDocumentPackageVo();
		documentPackageVo.setPeriodEndDate(resultSet.getDate("PERIOD_ENDING_DATE"));
		documentPackageVo.setHighResUploadedCoverPageImageFileName(StringUtils
				.trimToEmpty(resultSet.getString("high_resolution_cover_page_image_file_name")));
		documentPackageVo.setLowResUploadedCoverPageImageFileName(StringUtils
				.trimToEmpty(resultSet.getString("low_resolution_cover_page_image_file_name")));
		documentPackageVo.setHighResUploadedLogoImageFileName(StringUtils
				.trimToEmpty(resultSet.getString("high_resoultion_logo_image_file_name")));
		documentPackageVo.setLowResUploadedLogoImageFileName(StringUtils
				.trimToEmpty(resultSet.getString("low_resoultion_logo_image_file_name")));
		// Only a trimmed 'Y', in either case, counts as true; NULL, 'N' and any other value become
		// false.
		documentPackageVo.setSelectedIreportInd("Y".equalsIgnoreCase(StringUtils.trimToEmpty(resultSet.getString("SELECTED_IREPORT_IND"))));
		documentPackageVo
				.setPresenterName(StringUtils.trimToEmpty(resultSet.getString("COVER_PAGE_FR_NAME")));
		documentPackageVo.setUserSelectedCoverPageImageInd(
				"Y".equalsIgnoreCase(StringUtils.trimToEmpty(resultSet.getString("USER_SELECTED_COVER_PAGE_IMAGE_IND"))));
		documentPackageVo.setUserSelectedLogoImageInd(
				"Y".equalsIgnoreCase(StringUtils.trimToEmpty(resultSet.getString("USER_SELECTED_LOGO_IMAGE_IND"))));
		documentPackageVo.setCmaSelectedCoverPageImageInd(
				"Y".equalsIgnoreCase(StringUtils.trimToEmpty(resultSet.getString("CMA_SELECTED_COVER_PAGE_IMAGE_IND"))));
		// getInt returns 0 for SQL NULL, so an image id that was never set reads back as 0.
		documentPackageVo.setHighResDefaultCmaCoverPageImageId(
				resultSet.getInt("HIGH_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID"));
		documentPackageVo.setLowResDefaultCmaCoverPageImageId(
				resultSet.getInt("low_resolution_cma_cover_page_image_id"));
		// A NULL industry code, as written by the publish insert when no code was given, reads
		// back as 0 here rather than null.
		documentPackageVo.setIndustrySegmentCode(resultSet.getInt("INDUSTRY_CODE"));
		documentPackageVo.setIndustrySegmentName(StringUtils.trimToEmpty(resultSet.getString("INDUSTRY_NAME")));
		// If there is no company name, it is left null; otherwise any surrounding spaces are trimmed.
		String companyName = resultSet.getString("FIRM_NAME");
		if (companyName != null){
			documentPackageVo.setCompanyName(StringUtils.trimToEmpty(companyName));
		}
	    
		return documentPackageVo;
	}


	/**
	 * This method checks if user has permissions to view the Plan Review page or not. The
	 * permisions are stored in the PERMISSION_GRANT table, under the security
	 * task permission code 'PRVU'.
	 * 
	 * @param userProfileId
	 * @throws SystemException
	 */
	public static boolean isUserPermissionsForPlanReviewReport(long userProfileId) throws SystemException{
		Connection conn = null;
		PreparedStatement statement = null;
		try{
			// The query looks for a 'PRVU' permission grant held through a 'USCO' holder for this
			// user; one matching row is enough.
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// Query selects record with Security Task Permission code for a particular user who is logged in
			statement = conn.prepareStatement("SELECT SECURITY_TASK_PERMISSION_CODE " + 
					"FROM   PSW100.       PERMISSION_GRANT " + 
					"WHERE  SECURITY_TASK_PERMISSION_CODE = 'PRVU' " + 
					"       AND PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID " + 
					"                                    FROM   PSW100.							PERMISSION_HOLDER " + 
					"                                    WHERE  PERM_RELATIONSHIP_TYPE_CODE = 'USCO' " + 
					"                                           AND USER_USER_PROFILE_ID = ?)");
			//Set the user id for WHERE condition
			statement.setLong(1,  userProfileId);
			
			//Returns true if a permission record was found otherwise returns false.
			ResultSet rs = statement.executeQuery();
			// Returning from inside try still runs finally, so the statement and connection are
			// released on the true path as well.
			if(rs != null && rs.next()){
				return true;
			}
			rs.close();
		}catch (SQLException e) {
			final String message = "Problem occurred in updateActivityStatus(): ";
			throw new SystemException(e, message);
		} finally {
			close(statement, conn);
		}
		return false; 
	}

	/**
	 * Returns the contract ids, out of those requested, that already have an OK, pending or
	 * started publish report for the same period end, requested by this broker. brokerId is
	 * matched either against the broker's id through the agency seller id join or directly against
	 * the stored seller id, so callers may pass either form.
	 */
	public static List<Integer> validatePlanReviewReport(List<ActivityVo> activityVoList, String brokerId)
			throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		List<Integer> contractList = new ArrayList<Integer>();
		Integer contractId = null;
		Date reportMonthEndDate = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			for (ActivityVo activityVo : activityVoList) {
				// Each activity is bound and queried on its own against a statement built from the
				// same SQL, all on one connection.
				statement = conn.prepareStatement(SQL_VALIDATE_PLAN_REVIEW_REPORT);
				contractId = activityVo.getContractId();
				// Every activity must carry a PublishDocumentPackageVo with a period end date;
				// other package types fail the cast.
				reportMonthEndDate = convertUtilDateToSqlDate((PublishDocumentPackageVo) activityVo.getDocumentPackageVo());
				statement.setInt(1, contractId);
				statement.setString(2, brokerId);
				statement.setString(3, brokerId);
				statement.setDate(4, reportMonthEndDate);
				ResultSet rs = statement.executeQuery();
				// DISTINCT makes one row per contract at most, so each contract is added once per
				// activity that matches.
				if (rs != null && rs.next()) {
					contractList.add(rs.getInt("CONTRACT_ID"));
				}
				rs.close();
			}

		} catch (SQLException e) {
			// The message names the contract and month being checked when the failure happened.
			String msg = "Problem occurred in validatePlanReviewReport for contractId = " + contractId + " and " +
					"reportMonthEndDate = " + reportMonthEndDate;
			throw new SystemException(e, msg);
		} finally {
			close(statement, conn);
		}
		return contractList;
	}	

	/**
	 * Records an event for the given plan review activity, together with the host name of this server.
	 * 
	 * @param activityId
	 * @param activityEvent
	 * @throws SystemException
	 */
	public static void recordPlanReveiwActivityEvent(Integer activityId, ActivityEventVo activityEvent)
			throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// The statement matches SQL_INSERT_ACTIVITY_EVENT_DETAILS: seven placeholders and the
			// database clock for CREATED_TS.
			statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_ACTIVITY_EVENT (" + " ACTIVITY_EVENT_ID, "
					+ " ACTIVITY_ID, " + " ACTIVITY_EVENT_SOURCE_CODE, " + " ACTIVITY_EVENT_CODE, "
					+ " ACTIVITY_EVENT_STATUS_IND, " + " STATUS_MESSAGE, " + " HOST_NAME, " + " CREATED_TS)"
					+ " VALUES ( ?, ?, ?, ?, ?, ?, ?, current timestamp)");

			// The event id is drawn on its own connection before this insert runs, and that
			// sequence value is consumed even if the insert then fails.
			statement.setInt(1, PlanReviewRequestDAO.getNextSequenceForActivityEvent());
			statement.setInt(2, activityId);
			statement.setInt(3, activityEvent.getActivityEventSourceCode().getCode());
			statement.setInt(4, activityEvent.getActivityEventCode().getCode());
			statement.setInt(5, activityEvent.getActivityEventStatus().getCode());
			statement.setString(6, activityEvent.getStatusMessage());
			statement.setString(7, systemHostName);
			statement.execute();
		} catch (SQLException exception) {
			// Failures are logged only at debug level before being wrapped, with the event's
			// toString in the message.
			logger.debug("Exception occured while recording a Activity Event: " + activityEvent.toString()
					+ " and Exception : " + exception.getMessage());
			throw new SystemException(exception,
					"Exception occured while recording a Activity Event: " + activityEvent.toString());
		} finally {
			close(statement, conn);
		}
	}
	
	/**
	 * Keeps the millisecond value of the period end date; a null package or null date throws
	 * NullPointerException.
	 */
	private static Date convertUtilDateToSqlDate(PublishDocumentPackageVo publishDocumentPackageVo) {
		return new Date(publishDocumentPackageVo.getPeriodEndDate().getTime());
	}
	
	/**
	 * Returns every period end in the 52-month window ending at the newest period, newest first,
	 * with label and value both set to the MM/dd/yyyy text. No publication indicator filter
	 * applies: with one period per month and month M newest, the list covers M-51 through M.
	 */
	public static List<LabelValueBean> getPlanReviewHistoryPeriodEndDates() throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		List<LabelValueBean> monthEndDatesList = new ArrayList<LabelValueBean>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(
				"WITH LATEST_PERIOD_ENDING_HISTORY " +
				"     AS (SELECT PERIOD_ENDING_DATE, " +
				"                MAX(AVAILABILITY_HISTORY_ID) LATEST_AVAILABILITY_HISTORY_ID " +
				"         FROM   PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY " +
				"         GROUP  BY PERIOD_ENDING_DATE), " +
				"     LATEST_PERIOD_ENDING_HISTORY_DETAILS " +
				"     AS (SELECT LPED.PERIOD_ENDING_DATE, " +
				"                PRPAH.MONTH_PUBLICATION_ENABLED_IND " +
				"         FROM   LATEST_PERIOD_ENDING_HISTORY LPED " +
				"                LEFT JOIN PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY " +
				"                          PRPAH " +
				"                       ON LPED.LATEST_AVAILABILITY_HISTORY_ID = " +
				"                          PRPAH.AVAILABILITY_HISTORY_ID " +
				"         ORDER  BY LPED.PERIOD_ENDING_DATE DESC), " +
				"     LATEST_PERIOD_ENDING(PERIOD_ENDING_DATE) " +
				"     AS (SELECT MAX(PERIOD_ENDING_DATE) " +
				"         FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS ) " +
				"SELECT A.PERIOD_ENDING_DATE AS PERIOD_ENDING_DATE, " +
				"       MONTH_PUBLICATION_ENABLED_IND " +
				"FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS A, " +
				"       LATEST_PERIOD_ENDING B " +
				"WHERE  A.PERIOD_ENDING_DATE > LAST_DAY (B.PERIOD_ENDING_DATE - 52 MONTH) " +
				"       AND A.PERIOD_ENDING_DATE <= B.PERIOD_ENDING_DATE " +
				"ORDER BY A.PERIOD_ENDING_DATE DESC ");
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				// getDate returns a java.sql.Date, which is a java.util.Date and so can be passed
				// to the formatter.
				java.util.Date monthEndDate = result.getDate("PERIOD_ENDING_DATE"); //NOSONAR
				String formattedDate = SHORT_MDY_FORMATTER.format(monthEndDate);
				LabelValueBean monthEndDateLableBean = new LabelValueBean(formattedDate, formattedDate);
				monthEndDatesList.add(monthEndDateLableBean);
			}
		} catch (SQLException exception) {
			logger.error("getActivePlanReviewPeriodEndDates method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.getActivePlanReviewPeriodEndDates method Failed");
		} finally {
			close(statement, conn);
		}
		return monthEndDatesList;

	}
	
	/**
	 * Maps each contract id, as trimmed text, to its default magazine industry code, trimmed to ""
	 * when none was found. If the joins yield more than one row for a contract, the last row read
	 * wins.
	 */
	public static Map<String, String> getDefaultPlansponsorMagazineIndustryCodesForContract(List<Integer> contractList) throws SystemException {
		Map<String, String> contractMagazineIndustryCodeMap = new HashMap<String, String>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;		 
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// The contract ids are placed in the SQL text by the helper below, so this statement
			// has no bound parameters.
			statement = conn.prepareStatement(getDefaultPlansponsorMagazineIndustryCodesForContractSQL(contractList));
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				// Keys are strings, so callers must look up String.valueOf(contractId) rather than
				// the Integer.
				contractMagazineIndustryCodeMap.put(StringUtils.trimToEmpty(result.getString("CONTRACT_ID")), 
						StringUtils.trimToEmpty(result.getString("PLAN_SPONSOR_MAGAZINE_INDUSTRY_TYPE_CODE")));
			}
		} catch (SQLException exception) {
			logger.error("getActivePlanReviewPeriodEndDates method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.getActivePlanReviewPeriodEndDates method Failed");
		} finally {
			close(statement, conn);
		}		
		return contractMagazineIndustryCodeMap;
	}

	/**
	 * Builds the SQL that looks up the default plan sponsor magazine industry
	 * code for each of the given contracts.
	 */
	private static String getDefaultPlansponsorMagazineIndustryCodesForContractSQL(
			List<Integer> contractList) {

		// Joins the ids with ", " and then removes the trailing separator: [101, 202] first
		// becomes "101, 202, " and then "101, 202".
		StringBuffer sb = new StringBuffer();
		for (Iterator<Integer> iterator = contractList.iterator(); iterator.hasNext();) {
			Integer contractId = iterator.next();
			sb.append(contractId);
			sb.append(", ");
		}

		// The length test guards the delete, so an empty list leaves an empty buffer.
		if (sb.length() > 2) {
			sb.delete(sb.length() - 2, sb.length());
		}

		// The list is passed to MessageFormat as one string; an Integer argument would be
		// formatted with grouping, turning 12345 into "12,345" and breaking the IN list. The
		// template holds no single quotes, which MessageFormat would treat as escapes.
		return MessageFormat
				.format(
						"SELECT CS.CONTRACT_ID, "
								+ "       CASE "
								+ "         WHEN PSE.employer_tax_id_number IS NOT NULL THEN "
								+ "         NBT.plan_sponsor_magazine_industry_type_code "
								+ "         ELSE NTNBT.plan_sponsor_magazine_industry_type_code "
								+ "       END AS PLAN_SPONSOR_MAGAZINE_INDUSTRY_TYPE_CODE "
								+ "FROM   psw100.contract_cs CS "
								+ "       LEFT JOIN psw100.client CL "
								+ "              ON CS.client_id = CL.client_id "
								+ "       LEFT JOIN psw100.client_web CW "
								+ "              ON CW.client_id = CL.client_id "
								+ "       LEFT JOIN acr100.plan_sponsor_employer PSE "
								+ "              ON PSE.employer_tax_id_number = CW.employer_tax_id_number "
								+ "       LEFT JOIN acr100.naic_business_type NBT "
								+ "              ON PSE.naic_business_type_code = NBT.naic_business_type_code "
								+ "       LEFT JOIN acr100.plan_sponsor_employer NTPSE "
								+ "              ON NTPSE.employer_tax_id_number = CW.not_trusted_employer_tax_num "
								+ "       LEFT JOIN acr100.naic_business_type NTNBT "
								+ "              ON NTPSE.naic_business_type_code = NTNBT.naic_business_type_code "
								+ " WHERE  CS.CONTRACT_ID IN ( {0} )",
						sb.toString());
	}

	/**
	 * Returns every cover page image entry in ORDER_NUM order, each built by
	 * getPlanReviewCoverImageDetails. Numeric keys that are NULL come back as 0 and paths come
	 * back trimmed to "".
	 */
	public static List<PlanReviewCoverImageDetails> getPlanReviewCoverPageImageDetails()
			throws SystemException {
		List<PlanReviewCoverImageDetails> planReviewCoverImageDetails = new ArrayList<PlanReviewCoverImageDetails>();

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");

			StringBuffer sqlString = new StringBuffer();
			sqlString
					.append("SELECT ORDER_NUM, ")
					.append("       LOW_RESOLUTION_IMAGE_CMA_ID, ")
					.append("       HIGH_RESOLUTION_IMAGE_CMA_ID, ")
					.append("       CAPTION_CMA_ID, ").append(
							"       ONLINE_IMAGE_CMA_ID, ")
					.append("       LOW_RESOLUTION_UNC, ").append(
							"       HIGH_RESOLUTION_UNC, ")
					.append("       DEFAULT_IMAGE_IND ")
					.append("FROM   PLR100.PLAN_REVIEW_COVER_PAGE_IMAGE_LIST ")
					.append(" ORDER BY ORDER_NUM ASC ");

			statement = conn.prepareStatement(sqlString.toString());

			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {

				int orderIndex = result.getInt("ORDER_NUM");
				int lowResolutionImageCmaKey = result
						.getInt("LOW_RESOLUTION_IMAGE_CMA_ID");
				int highResolutionImageCmaKey = result
						.getInt("HIGH_RESOLUTION_IMAGE_CMA_ID");
				int coverPageCaptionCmaKey = result.getInt("CAPTION_CMA_ID");
				int onlineCoverImageCmaKey = result
						.getInt("ONLINE_IMAGE_CMA_ID");
				String lowResolutionUNCPath = StringUtils.trimToEmpty(result
						.getString("LOW_RESOLUTION_UNC"));
				String highResolutionUNCPath = StringUtils.trimToEmpty(result
						.getString("HIGH_RESOLUTION_UNC"));
				String defaultImagInd = StringUtils.trimToEmpty(result
						.getString("DEFAULT_IMAGE_IND"));
				// Only a trimmed 'Y', in either case, marks the default cover image.
				boolean isDefaultCoverPageImage = "Y"
						.equalsIgnoreCase(defaultImagInd);

				planReviewCoverImageDetails
						.add(getPlanReviewCoverImageDetails(orderIndex,
								lowResolutionImageCmaKey,
								highResolutionImageCmaKey,
								coverPageCaptionCmaKey, onlineCoverImageCmaKey,
								lowResolutionUNCPath, highResolutionUNCPath,
								isDefaultCoverPageImage));

			}
		} catch (SQLException exception) {
			logger.error(
					"getPlanReviewCoverPageImageDetails method Failed",
					exception);
			throw new SystemException(
					exception,
					"PlanReviewRequestDAO.getPlanReviewCoverPageImageDetails method Failed");
		} finally {
			close(statement, conn);
		}
		return planReviewCoverImageDetails;

	}


	// Reads the contract's month-end summary rows and returns them keyed by month-end date.
	public static HashMap<java.util.Date,ContractSummaryMonthEndVO> getContractSummaryMonthEndDetails (int contractId, java.util.Date monthEndDate)
			throws SystemException, ParseException {
		// One value object is created before the loop and refilled by every row, and each row is
		// stored under its own month-end date; the query filters on a single date, so the map
		// holds at most one entry.
		ContractSummaryMonthEndVO contractSummaryMonthEndDetails = new ContractSummaryMonthEndVO();

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		HashMap<java.util.Date,ContractSummaryMonthEndVO> contractSummaryMonthEndMap = new LinkedHashMap<java.util.Date,ContractSummaryMonthEndVO>();
		try {
			// Month-end figures come from the jdbc/acrdm data source, not the customer service
			// source the other methods use.
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = conn.prepareStatement("SELECT * FROM ACR. CONTRACT_SUMMARY_MONTH_END "
					+ " WHERE CONTRACT_ID = ?"
					+ "AND MONTH_END_DATE=?");
			// The index advances after each bind, giving contract id 1 and month-end date 2 in
			// placeholder order.
			int inx = 1;
			statement.setInt(inx++, contractId);
			statement.setDate(inx++, SqlSupport.convertToSqlDate(monthEndDate));
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				contractSummaryMonthEndDetails.setContractId(result.getInt("CONTRACT_ID"));
				contractSummaryMonthEndDetails.setMonthEndDate(result.getDate("MONTH_END_DATE"));
				//Contract Summary
				contractSummaryMonthEndDetails.setTotalAssetsAmt(result.getBigDecimal("TOTAL_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setLocationCode(result.getString("LOCATION_CODE"));
				contractSummaryMonthEndDetails.setDefinedBenefitContractInd(result.getString("DEFINED_BENEFIT_CONTRACT_IND"));
				contractSummaryMonthEndDetails.setLoanRecordkeepingInd(result.getString("LOAN_RECORDKEEPING_IND"));
				contractSummaryMonthEndDetails.setHardshipWithdrawalInd(result.getString("HARDSHIP_WITHDRAWAL_IND"));
				contractSummaryMonthEndDetails.setGiflSelectedInd(result.getString("GIFL_SELECTED_IND"));
				contractSummaryMonthEndDetails.setFswInd(result.getString("FSW_IND"));
				contractSummaryMonthEndDetails.setIpsmInd(result.getString("IPSM_IND"));
				contractSummaryMonthEndDetails.setRothInd(result.getString("ROTH_IND"));
				contractSummaryMonthEndDetails.setPbaInd(result.getString("PBA_IND"));
				contractSummaryMonthEndDetails.setAutoEnrollmentInd(result.getString("AUTO_ENROLLMENT_IND"));
				contractSummaryMonthEndDetails.setDirectMailInd(result.getString("DIRECT_MAIL_IND"));
				contractSummaryMonthEndDetails.setEePostTaxSelectedInd(result.getString("EE_POST_TAX_SELECTED_IND"));
				contractSummaryMonthEndDetails.setErMoneyTypeSelectedInd(result.getString("ER_MONEY_TYPE_SELECTED_IND"));
				contractSummaryMonthEndDetails.setErMatchSelectedInd(result.getString("ER_MATCH_SELECTED_IND"));
				contractSummaryMonthEndDetails.setErProfitSharingSelectedInd(result.getString("ER_PROFIT_SHARING_SELECTED_IND"));
				contractSummaryMonthEndDetails.setErOtherMoneyTypeSelectedInd(result.getString("ER_OTHER_MONEY_TYPE_SELECTED_IND"));
				contractSummaryMonthEndDetails.setTargetDateNotSelectedInd(result.getString("TARGET_DATE_NOT_SELECTED_IND"));
				contractSummaryMonthEndDetails.setLifestyleNotSelectedInd(result.getString("LIFESTYLE_NOT_SELECTED_IND"));
				//Participant Demographics
				contractSummaryMonthEndDetails.setParticipantInvestedCnt(result.getBigDecimal("PARTICIPANT_INVESTED_CNT"));
				contractSummaryMonthEndDetails.setParticipationRate(result.getBigDecimal("PARTICIPATION_RATE"));
				contractSummaryMonthEndDetails.setBalanceActiveParticipantCnt(result.getBigDecimal("BALANCE_ACTIVE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setNonContributingActiveParticipantCnt(result.getBigDecimal("NON_CONTRIBUTING_ACTIVE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setNoBalanceActiveParticipantCnt(result.getBigDecimal("NO_BALANCE_ACTIVE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setActiveParticipantCnt(result.getBigDecimal("ACTIVE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setBalanceInactiveParticipantCnt(result.getBigDecimal("BALANCE_INACTIVE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setNonVestedInactiveParticipantCnt(result.getBigDecimal("NON_VESTED_INACTIVE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setBalanceActiveParticipantAssetsAmt(result.getBigDecimal("BALANCE_ACTIVE_PARTICIPANT_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setNonContributingActiveParticipantAssetsAmt(result.getBigDecimal("NON_CONTRIBUTING_ACTIVE_PARTICIPANT_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setBalanceActiveParticipantAssetsPct(result.getBigDecimal("BALANCE_ACTIVE_PARTICIPANT_ASSETS_PCT"));
				contractSummaryMonthEndDetails.setNonContributingActiveParticipantAssetsPct(result.getBigDecimal("NON_CONTRIBUTING_ACTIVE_PARTICIPANT_ASSETS_PCT"));
				contractSummaryMonthEndDetails.setBalanceInactiveParticipantAssetsPct(result.getBigDecimal("BALANCE_INACTIVE_PARTICIPANT_ASSETS_PCT"));
				contractSummaryMonthEndDetails.setNonVestedInactiveParticipantAssetsPct(result.getBigDecimal("NON_VESTED_INACTIVE_PARTICIPANT_ASSETS_PCT"));
				contractSummaryMonthEndDetails.setAverageDeferralPct(result.getBigDecimal("AVERAGE_DEFERRAL_PCT"));
				contractSummaryMonthEndDetails.setBalanceInactivePaeticipantAssetsAmt(result.getBigDecimal("BALANCE_INACTIVE_PARTICIPANT_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setNonVestedInactivePaeticipantAssetsAmt(result.getBigDecimal("NON_VESTED_INACTIVE_PARTICIPANT_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setDeferralInfoPaeticipantCnt(result.getBigDecimal("DEFERRAL_INFO_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setGoalSetPaeticipantPct(result.getBigDecimal("GOAL_SET_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setOnTrackPaeticipantPct(result.getBigDecimal("ON_TRACK_PARTICIPANT_PCT"));
				
				contractSummaryMonthEndDetails.setProfile17500GoalPaeticipantCnt(result.getBigDecimal("PROFILE_17500_GOAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setProfile32000GoalPaeticipantCnt(result.getBigDecimal("PROFILE_32000_GOAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setProfile45000GoalPaeticipantCnt(result.getBigDecimal("PROFILE_45000_GOAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setProfile62000GoalPaeticipantCnt(result.getBigDecimal("PROFILE_62000_GOAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setProfile90000GoalPaeticipantCnt(result.getBigDecimal("PROFILE_90000_GOAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setProfile120000GoalPaeticipantCnt(result.getBigDecimal("PROFILE_120000_GOAL_PARTICIPANT_CNT"));
				
				contractSummaryMonthEndDetails.setProfile17500GoalPaeticipantPct(result.getBigDecimal("PROFILE_17500_GOAL_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setProfile32000GoalPaeticipantPct(result.getBigDecimal("PROFILE_32000_GOAL_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setProfile45000GoalPaeticipantPct(result.getBigDecimal("PROFILE_45000_GOAL_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setProfile62000GoalPaeticipantPct(result.getBigDecimal("PROFILE_62000_GOAL_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setProfile90000GoalPaeticipantPct(result.getBigDecimal("PROFILE_90000_GOAL_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setProfile120000GoalPaeticipantPct(result.getBigDecimal("PROFILE_120000_GOAL_PARTICIPANT_PCT"));
				//Enrollment Activity
				contractSummaryMonthEndDetails.setElectronicEnrollmentParticpantCnt(result.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICPANT_CNT"));
				contractSummaryMonthEndDetails.setElectronicEnrollmentPaeticipantPct(result.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setPaperEnrollmentPaeticipantCnt(result.getBigDecimal("PAPER_ENROLLMENT_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setPaperEnrollmentPaeticipantPct(result.getBigDecimal("PAPER_ENROLLMENT_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setReportedPeriodEnrollmentPaeticipantCnt(result.getBigDecimal("REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setAutomaticEnrollmentPaeticipantPct(result.getBigDecimal("AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setOptedOutPaeticipantPct(result.getBigDecimal("OPTED_OUT_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setDefaultEnrollmentPaeticipantCnt(result.getBigDecimal("DEFAULT_ENROLLMENT_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setUnknownDobPaeticipantCnt(result.getBigDecimal("UNKNOWN_DOB_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setElectronicEnrollmentDeferralPaeticipantCnt(result.getBigDecimal("ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setElectronicEnrollmentDeferralPaeticipantPct(result.getBigDecimal("ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setPaperEnrollmentDeferralPaeticipantCnt(result.getBigDecimal("PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setPaperEnrollmentDeferralPaeticipantPct(result.getBigDecimal("PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT"));
				//Contact Preferences
				contractSummaryMonthEndDetails.setOnlineRegistrationPaeticipantPct(result.getBigDecimal("ONLINE_REGISTRATION_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setElectronicStatementPaeticipantPct(result.getBigDecimal("ELECTRONIC_STATEMENT_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setPaperStatementPaeticipantPct(result.getBigDecimal("PAPER_STATEMENT_PARTICIPANT_PCT"));
				//Participant Activity
				contractSummaryMonthEndDetails.setWebUsagePaeticipantCnt(result.getBigDecimal("WEB_USAGE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setIvrUsagePaeticipantCnt(result.getBigDecimal("IVR_USAGE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setCallCenterUsagePaeticipantCnt(result.getBigDecimal("CALL_CENTER_USAGE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setWebUsagePaeticipantPct(result.getBigDecimal("WEB_USAGE_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setIvrUsagePaeticipantPct(result.getBigDecimal("IVR_USAGE_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setCallCenterUsagePaeticipantPct(result.getBigDecimal("CALL_CENTER_USAGE_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setWebTransactionCnt(result.getBigDecimal("WEB_TRANSACTION_CNT"));
				contractSummaryMonthEndDetails.setIvrTransactionCnt(result.getBigDecimal("IVR_TRANSACTION_CNT"));
				contractSummaryMonthEndDetails.setCallCenterTransactionCnt(result.getBigDecimal("CALL_CENTER_TRANSACTION_CNT"));
				/*Contract Activity*/
				contractSummaryMonthEndDetails.setEeTotalPreTaxDeferralAmt(result.getBigDecimal("EE_TOTAL_PRE_TAX_DEFERRAL_AMT"));
				contractSummaryMonthEndDetails.setEeTotalPostTaxDeferralAmt(result.getBigDecimal("EE_TOTAL_POST_TAX_DEFERRAL_AMT"));
				contractSummaryMonthEndDetails.setEeTotalRollInContributionAmt(result.getBigDecimal("EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT"));
				contractSummaryMonthEndDetails.setEeTotalMatchContributionAmt(result.getBigDecimal("ER_TOTAL_MATCH_CONTRIBUTION_AMT"));
				contractSummaryMonthEndDetails.setEeTotalProfitSharingContributionAmt(result.getBigDecimal("ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT"));
				contractSummaryMonthEndDetails.setEeTotalOtherContributionAmt(result.getBigDecimal("ER_TOTAL_OTHER_CONTRIBUTION_AMT"));
				contractSummaryMonthEndDetails.setWebWithdrawalPct(result.getBigDecimal("WEB_WITHDRAWAL_PCT"));
				contractSummaryMonthEndDetails.setPaperWithdrawalPct(result.getBigDecimal("PAPER_WITHDRAWAL_PCT"));
				contractSummaryMonthEndDetails.setTotalWithdrawalAmt(result.getBigDecimal("TOTAL_WITHDRAWAL_AMT"));
				contractSummaryMonthEndDetails.setTotalWithdrawalCnt(result.getBigDecimal("TOTAL_WITHDRAWAL_CNT"));
				contractSummaryMonthEndDetails.setTerminationWithdrawalCnt(result.getBigDecimal("TERMINATION_WITHDRAWAL_CNT"));
				contractSummaryMonthEndDetails.setTerminationWithdrawalAmt(result.getBigDecimal("TERMINATION_WITHDRAWAL_AMT"));
				contractSummaryMonthEndDetails.setHardshipWithdrawalCnt(result.getBigDecimal("HARDSHIP_WITHDRAWAL_CNT"));
				contractSummaryMonthEndDetails.setHardshipWithdrawalAmt(result.getBigDecimal("HARDSHIP_WITHDRAWAL_AMT"));
				contractSummaryMonthEndDetails.setRetirementWithdrawalCnt(result.getBigDecimal("RETIREMENT_WITHDRAWAL_CNT"));
				contractSummaryMonthEndDetails.setRetirementWithdrawalPct(result.getBigDecimal("RETIREMENT_WITHDRAWAL_AMT"));
				contractSummaryMonthEndDetails.setExcessContributionWithdrawalCnt(result.getBigDecimal("EXCESS_CONTRIBUTION_WITHDRAWAL_CNT"));
				contractSummaryMonthEndDetails.setExcessContributionWithdrawalAmt(result.getBigDecimal("EXCESS_CONTRIBUTION_WITHDRAWAL_AMT"));
				contractSummaryMonthEndDetails.setOtherWithdrawalCnt(result.getBigDecimal("OTHER_WITHDRAWAL_CNT"));
				contractSummaryMonthEndDetails.setOtherWithdrawalAmt(result.getBigDecimal("OTHER_WITHDRAWAL_AMT"));
				contractSummaryMonthEndDetails.setOutstandingLoanBalanceAmt(result.getBigDecimal("OUTSTANDING_LOAN_BALANCE_AMT"));
				contractSummaryMonthEndDetails.setWebLoanRequestPaeticipantPct(result.getBigDecimal("WEB_LOAN_REQUEST_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setWebSponsorTpaLoanRequestPaeticipantPct(result.getBigDecimal("WEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setPaperLoanRequestPaeticipantPct(result.getBigDecimal("PAPER_LOAN_REQUEST_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setTotalLoanRequestPaeticipantCnt(result.getBigDecimal("TOTAL_LOAN_REQUEST_PARTICIPANT_CNT"));
				/*
				 * Fund Choices
				 */
				contractSummaryMonthEndDetails.setTotalContractInvestmentOptionCnt(result.getBigDecimal("TOTAL_CONTRACT_INVESTMENT_OPTION_CNT"));
				contractSummaryMonthEndDetails.setContractAssetsInvestmentOptionCnt(result.getBigDecimal("CONTRACT_ASSETS_INVESTMENT_OPTION_CNT"));
				contractSummaryMonthEndDetails.setAveragePaeticipantInvestedOptionCnt(result.getBigDecimal("AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT"));
				contractSummaryMonthEndDetails.setOfferedAssetsAllocationOptionCode(result.getString("OFFERED_ASSETS_ALLOCATION_OPTION_CODE"));
				contractSummaryMonthEndDetails.setDefaultInvestmentOptionName(result.getString("DEFAULT_INVESTMENT_OPTION_NAME"));
				contractSummaryMonthEndDetails.setLargeCapPlanAssetsAmt(result.getBigDecimal("LARGE_CAP_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setMidCapPlanAssetsAmt(result.getBigDecimal("MID_CAP_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setSmallCapPlanAssetsAmt(result.getBigDecimal("SMALL_CAP_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setMultiCapPlanAssetsAmt(result.getBigDecimal("MULTI_CAP_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setInternationalPlanAssetsAmt(result.getBigDecimal("INTERNATIONAL_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setBalancedPlanAssetsAmt(result.getBigDecimal("BALANCED_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setTargetDatePlanAssetsAmt(result.getBigDecimal("TARGET_DATE_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setLifestylePlanAssetsAmt(result.getBigDecimal("LIFESTYLE_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setFixedIncomePlanAssetsAmt(result.getBigDecimal("FIXED_INCOME_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setOtherPlanAssetsAmt(result.getBigDecimal("OTHER_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setGuaranteedPlanAssetsAmt(result.getBigDecimal("GUARANTEED_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setGiflPlanAssetsAmt(result.getBigDecimal("GIFL_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setPbaPlanAssetsAmt(result.getBigDecimal("PBA_PLAN_ASSETS_AMT"));
				
				// Model Portfolio Fund
	           
				contractSummaryMonthEndDetails.setFswLargeCapValueMandatoryInd(result.getString("FSW_LARGE_CAP_VALUE_MANDATORY_IND"));
	        
				contractSummaryMonthEndDetails.setFswLargeCapBlendMandatoryInd(result.getString("FSW_LARGE_CAP_BLEND_MANDATORY_IND"));
				
				contractSummaryMonthEndDetails.setFswLargeCapGrowthMandatoryInd(result.getString("FSW_LARGE_CAP_GROWTH_MANDATORY_IND"));
	                
				contractSummaryMonthEndDetails.setFswMidCapValueMandatoryInd(result.getString("FSW_MID_CAP_VALUE_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswMidCapBlendMandatoryInd(result.getString("FSW_MID_CAP_BLEND_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswMidCapGrowthMandatoryInd(result.getString("FSW_MID_CAP_GROWTH_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswSmallCapValueMandatoryInd(result.getString("FSW_SMALL_CAP_VALUE_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswSmallCapBlendMandatoryInd(result.getString("FSW_SMALL_CAP_BLEND_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswSmallCapGrowthMandatoryInd(result.getString("FSW_SMALL_CAP_GROWTH_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswMultiCapBlendMandatoryInd(result.getString("FSW_MULTI_CAP_BLEND_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswInterGlobalValueMandatoryInd(result.getString("FSW_INTER_GLOBAL_VALUE_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswInterGlobalBlendMandatoryInd(result.getString("FSW_INTER_GLOBAL_BLEND_MANDATORY_IND"));
	           
				contractSummaryMonthEndDetails.setFswInterGlobalGrowthMandatoryInd(result.getString("FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswInterGlobalSpecialtyMandatoryInd(result.getString("FSW_INTER_GLOBAL_SPECIALTY_MANDATORY_IND"));
	        
				contractSummaryMonthEndDetails.setFswBalancedMandatoryInd(result.getString("FSW_BALANCED_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswIndexedMandatoryInd(result.getString("FSW_INDEXED_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswSectorFundsMandatoryInd(result.getString("FSW_SECTOR_FUNDS_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswAssetsAllocationMandatoryInd(result.getString("FSW_ASSETS_ALLOCATION_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswTargetDateMandatoryInd(result.getString("FSW_TARGET_DATE_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswTargetRiskMandatoryInd(result.getString("FSW_TARGET_RISK_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswHighQualityShortTermMandatoryInd(result.getString("FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswHighQualityMidTermMandatoryInd(result.getString("FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswHighQualityLongTermMandatoryInd(result.getString("FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswMidQualityShortTermMandatoryInd(result.getString("FSW_MID_QUALITY_SHORT_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswMidQualityMidTermMandatoryInd(result.getString("FSW_MID_QUALITY_MID_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswMidQualityLongTermMandatoryInd(result.getString("FSW_MID_QUALITY_LONG_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswLowQualityShortTermMandatoryInd(result.getString("FSW_LOW_QUALITY_SHORT_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswLowQualityMidTermMandatoryInd(result.getString("FSW_LOW_QUALITY_MID_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswLowQualityLongTermMandatoryInd(result.getString("FSW_LOW_QUALITY_LONG_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswGlobalShortTermMandatoryInd(result.getString("FSW_GLOBAL_SHORT_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswGlobalMidTermMandatoryInd(result.getString("FSW_GLOBAL_MID_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswGlobalLongTermMandatoryInd(result.getString("FSW_GLOBAL_LONG_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswHighYieldBondMandatoryInd(result.getString("FSW_HIGH_YIELD_BOND_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswGlobalBondsMandatoryInd(result.getString("FSW_GLOBAL_BONDS_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswGuaranteedAccountMandatoryInd(result.getString("FSW_GUARANTEED_ACCOUNT_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFsw3YrGuaranteedAccountMandatoryInd(result.getString("FSW_3YR_GUARANTEED_ACCOUNT_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFsw5YrGuaranteedAccountMandatoryInd(result.getString("FSW_5YR_GUARANTEED_ACCOUNT_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFsw10YrGuaranteedAccountMandatoryInd(result.getString("FSW_10YR_GUARANTEED_ACCOUNT_MANDATORY_IND"));
				//MP FUND Legend
				contractSummaryMonthEndDetails.setShowInRetirementLegendInd(result.getString("SHOW_IN_RETIREMENT_LEGEND_IND"));
				
				contractSummaryMonthEndDetails.setShowAndInRetirementLegendInd(result.getString("SHOW_AND_IN_RETIREMENT_LEGEND_IND"));
	            // The key is the row's MONTH_END_DATE, which equals the requested date because of
	            // the WHERE clause.
	            contractSummaryMonthEndMap.put(result.getDate("MONTH_END_DATE"), contractSummaryMonthEndDetails);
			}
		} catch (SQLException s) {
			logger.error(
					"getContractSummaryMonthEndDetails method Failed", s);
			throw new SystemException(
					s,
					"PlanReviewRequestDAO.getContractSummaryMonthEndDetails method Failed");
		} finally {
			close(statement, conn);
		}
		return contractSummaryMonthEndMap;

	}

	/**
	 * Builds the list of month end dates for the reporting period: twelve months when the
	 * effective date is after the cut-off date, three months when it is before.
	 */
	public static List<java.util.Date> getReportingPeriod(java.util.Date MonthEndDate, java.util.Date effectiveDate)
			throws SystemException, ParseException {
		// The cut-off and both date ranges are fixed offsets from this one parsed sample date;
		// neither input date moves them.
		java.util.Date sample = SHORT_MDY_FORMATTER.parse("05/31/2014");
		List<java.util.Date> reportingDates = new ArrayList<>();
		Calendar cutoffCal = Calendar.getInstance();
		cutoffCal.setTime(sample);
		// The cut-off is the sample date plus one year.
		cutoffCal.add(Calendar.YEAR, 1);
		java.util.Date cutOffDate = new java.util.Date(cutoffCal.getTimeInMillis());
		// Dates are compared on year, month and day only, through DATE_COMPARISON_FIELDS. An
		// effective date after the cut-off gives twelve month ends, one before it gives three, and
		// one equal to the cut-off matches neither branch, so the list comes back empty.
		if (DateComparator.compare(effectiveDate, cutOffDate, DATE_COMPARISON_FIELDS) > 0) {
			Calendar cutoffCal1 = Calendar.getInstance();
			cutoffCal1.setTime(sample);
			// The twelve-month range starts one year before the sample date.
			cutoffCal1.add(Calendar.YEAR, -1);
			java.util.Date cutOffDate1 = new java.util.Date(cutoffCal1.getTimeInMillis());
			for (int i = 0; i < 12; i++) {
				Calendar cutoffCal2 = Calendar.getInstance();
				cutoffCal2.setTime(cutOffDate1);
				// Each step adds i months to the same start, then snaps the day to the month's
				// last day through getActualMaximum, so a 30-day month ends on day 30 and February
				// on day 28 or 29.
				cutoffCal2.add(Calendar.MONTH, i);
				cutoffCal2.set(Calendar.DAY_OF_MONTH, cutoffCal2.getActualMaximum(Calendar.DAY_OF_MONTH));
				reportingDates.add(new java.util.Date(cutoffCal2.getTimeInMillis()));
			}
		} else if (DateComparator.compare(effectiveDate, cutOffDate, DATE_COMPARISON_FIELDS) < 0) {
			Calendar cutoffCal1 = Calendar.getInstance();
			cutoffCal1.setTime(sample);
			// The three-month range starts three months before the sample date and steps the same
			// way.
			cutoffCal1.add(Calendar.MONTH, -3);
			java.util.Date cutOffDate1 = new java.util.Date(cutoffCal1.getTimeInMillis());
			for (int i = 0; i < 3; i++) {
				Calendar cutoffCal2 = Calendar.getInstance();
				cutoffCal2.setTime(cutOffDate1);
				cutoffCal2.add(Calendar.MONTH, i);
				cutoffCal2.set(Calendar.DAY_OF_MONTH, cutoffCal2.getActualMaximum(Calendar.DAY_OF_MONTH));
				reportingDates.add(new java.util.Date(cutoffCal2.getTimeInMillis()));
			}
		}
		return reportingDates;
	}

	public static HashMap<String, ContractFundSummaryMonthEndVO> getContractFundSummaryMonthEndDetails(int contractID,
			java.util.Date monthEndDate) throws SystemException, ParseException {
		// The effective date is read on its own connection before the month-end query opens its
		// connection.
		java.util.Date effectiveDate = getContractEffectiveDate(contractID);
		getReportingPeriod(monthEndDate, effectiveDate);
		HashMap<String, ContractFundSummaryMonthEndVO> contractFundSummaryMonthEndmap = new LinkedHashMap<>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		ContractFundSummaryMonthEndVO contractFundSummaryMonthEndDetails = null;
		try {
			contractFundSummaryMonthEndDetails = new ContractFundSummaryMonthEndVO();
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = conn.prepareStatement(
					"SELECT * FROM ACR. CONTRACT_FUND_SUMMARY_MONTH_END  WHERE CONTRACT_ID = ?AND MONTH_END_DATE=?");
			statement.setInt(1, contractID);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				// Each fund row gets a new object, so every map entry holds its own values.
				contractFundSummaryMonthEndDetails = new ContractFundSummaryMonthEndVO();
				contractFundSummaryMonthEndDetails.setContrctId(result.getInt("CONTRACT_ID"));
				contractFundSummaryMonthEndDetails.setMonthEndDate(result.getDate("MONTH_END_DATE"));
				contractFundSummaryMonthEndDetails.setInvestmentId(result.getString("INVESTMENT_ID"));
				contractFundSummaryMonthEndDetails.setInvestedParticipantCnt(result.getBigDecimal("INVESTED_PARTICIPANT_CNT"));
				contractFundSummaryMonthEndDetails.setAssetAmount(result.getBigDecimal("ASSETS_AMOUNT"));
				// Keys are investment ids in row order, kept by LinkedHashMap; a repeated
				// investment id keeps only its last row.
				contractFundSummaryMonthEndmap.put(result.getString("INVESTMENT_ID"),
						contractFundSummaryMonthEndDetails);
			}
		} catch (SQLException exception) {
			logger.error("getContractFundSummaryMonthEndDetails method Failed", exception);
			throw new SystemException(exception,
					"PlanReviewRequestDAO.getContractFundSummaryMonthEndDetails method Failed");
		} finally {
			close(statement, conn);
		}
		return contractFundSummaryMonthEndmap;
	}

	public static HashMap<java.util.Date, ContractSummaryByAgeMonthEndVO> getContractSummaryByAgeMonthEndDetails(int contractID,
			java.util.Date monthEndDate) throws SystemException, ParseException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		ContractSummaryByAgeMonthEndVO contractSummaryByAgeMonthEndVO = null;
		HashMap<String, BigDecimal> breakDownMap = new LinkedHashMap<>();
		HashMap<String, HashMap<String, BigDecimal>> overallPlanBreakDownMap = new LinkedHashMap<>();
		HashMap<java.util.Date, ContractSummaryByAgeMonthEndVO> contractSummaryByAgeMonthEndMap = new LinkedHashMap<>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = conn.prepareStatement(
					"SELECT * FROM ACR. CONTRACT_SUMMARY_BY_AGE_MONTH_END  WHERE CONTRACT_ID = ?AND MONTH_END_DATE=?");
			statement.setInt(1, contractID);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				// A new object is made per row, but all rows share the one requested month-end
				// date as their key, so each put replaces the last and only the final row's object
				// stays in the map.
				contractSummaryByAgeMonthEndVO = new ContractSummaryByAgeMonthEndVO();
				contractSummaryByAgeMonthEndVO.setContractId(result.getInt("CONTRACT_ID"));
				contractSummaryByAgeMonthEndVO.setMonthEndDate(result.getDate("MONTH_END_DATE"));
				contractSummaryByAgeMonthEndVO.setCategoryTypeCode(result.getString("CATEGORY_TYPE_CODE"));
				contractSummaryByAgeMonthEndVO.setCategoryTypeSubCode(result.getString("CATEGORY_SUBTYPE_CODE"));
				contractSummaryByAgeMonthEndVO.setDataTypeCode(result.getString("DATA_TYPE_CODE"));
				contractSummaryByAgeMonthEndVO.setAgeUnder30Value(result.getBigDecimal("AGE_UNDER_30_VALUE"));
				contractSummaryByAgeMonthEndVO.setAgeOf30sValue(result.getBigDecimal("AGE_OF_30S_VALUE"));
				contractSummaryByAgeMonthEndVO.setAgeOf40sValue(result.getBigDecimal("AGE_OF_40S_VALUE"));
				contractSummaryByAgeMonthEndVO.setAgeOf50sValue(result.getBigDecimal("AGE_OF_50S_VALUE"));
				contractSummaryByAgeMonthEndVO.setAgeOf60PlusValue(result.getBigDecimal("AGE_OF_60PLUS_VALUE"));
				contractSummaryByAgeMonthEndVO.setAllAgesAvgValue(result.getBigDecimal("ALL_AGES_AVG_VALUE"));
				contractSummaryByAgeMonthEndMap.put(result.getDate("MONTH_END_DATE"), contractSummaryByAgeMonthEndVO);
				// A new breakdown map per row holds the five age-band values in band order.
				breakDownMap = new LinkedHashMap<>();
				breakDownMap.put("AGE_UNDER_30_VALUE", result.getBigDecimal("AGE_UNDER_30_VALUE"));
				breakDownMap.put("AGE_OF_30S_VALUE", result.getBigDecimal("AGE_OF_30S_VALUE"));
				breakDownMap.put("AGE_OF_40S_VALUE", result.getBigDecimal("AGE_OF_40S_VALUE"));
				breakDownMap.put("AGE_OF_50S_VALUE", result.getBigDecimal("AGE_OF_50S_VALUE"));
				// The 60-plus column is stored under the key "AGE_OF_60S_VALUE", so readers of the
				// breakdown must use that key.
				breakDownMap.put("AGE_OF_60S_VALUE", result.getBigDecimal("AGE_OF_60PLUS_VALUE"));
				// keyed by category type code and category subtype code
				overallPlanBreakDownMap.put(result.getString(3) + ":" + result.getString(4), breakDownMap);
			}
		} catch (SQLException exception) {
			logger.error("getContractSummaryByAgeMonthEndDetails method Failed", exception);
			throw new SystemException(exception,
					"PlanReviewRequestDAO.getContractSummaryByAgeMonthEndDetails method Failed");
		} finally {
			close(statement, conn);
		}
		System.out.println(overallPlanBreakDownMap);
		// The combined breakdown is attached only to the last row's object, which is the one left
		// in the map; with no rows nothing is attached.
		if (contractSummaryByAgeMonthEndVO != null) {
			contractSummaryByAgeMonthEndVO.setOverallPlanBreakDownMap(overallPlanBreakDownMap);
		}
		return contractSummaryByAgeMonthEndMap;
	}

	/**
	 * Copies the eight columns of one cover-image row into a new value object.
	 */
	private static PlanReviewCoverImageDetails getPlanReviewCoverImageDetails(int orderIndex, int lowResolutionImageCmaKey,
			int highResolutionImageCmaKey, int coverPageCaptionCmaKey, int onlineCoverImageCmaKey, String lowResolutionUNCPath,
			String highResolutionUNCPath, boolean isDefaultCoverPageImage) {
		PlanReviewCoverImageDetails planReviewCoverImageDetails = new PlanReviewCoverImageDetails();
		planReviewCoverImageDetails.setDefaultCoverPageImage(isDefaultCoverPageImage);
		planReviewCoverImageDetails.setHighResolutionImageCmaKey(highResolutionImageCmaKey);
		planReviewCoverImageDetails.setHighResolutionUNCPath(highResolutionUNCPath);
		planReviewCoverImageDetails.setLowResolutionImageCmaKey(lowResolutionImageCmaKey);
		planReviewCoverImageDetails.setLowResolutionUNCPath(lowResolutionUNCPath);
		planReviewCoverImageDetails.setOrderIndex(orderIndex);
		planReviewCoverImageDetails.setCoverPageCaptionCmaKey(coverPageCaptionCmaKey);
		planReviewCoverImageDetails.setOnlineCoverImageCmaKey(onlineCoverImageCmaKey);
		return planReviewCoverImageDetails;
	}

	/**
	 * Returns the broker's agency seller id, or null when the broker id has no row; if several
	 * rows match, the last one read wins.
	 */
	public static String getBrokerSellerId(String brokerId) throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;

		ResultSet result = null;
		String brokerSellerId = null;
		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("SELECT " + "AGENCY_SELLER_ID AS AGENCY_SELLER_ID "
					+ "FROM BDW100. " + "BROKER  WHERE BROKER_ID = ?");

			// The broker id is bound as text.
			statement.setString(1, brokerId);
			statement.execute();
			result = statement.getResultSet();

			while (result.next()) {

				brokerSellerId = result.getString("AGENCY_SELLER_ID");

			}

		} catch (SQLException exception) {

			logger.error("getBrokerSellerId method Failed", exception);

			throw new SystemException(exception, "PlanReviewRequestDAO.getBrokerSellerId method Failed");
		} finally {
			close(statement, conn);
		}

		return brokerSellerId;
	}

	/**
	 * Returns one UserInfoVO per current broker contract history row of the contract, which the
	 * SQL selects through the open-ended end-date sentinel. The firm name is the broker dealer
	 * firm for party type 'I' and the organisation name otherwise, with NULL turned into "" in
	 * SQL.
	 */
	public static List<UserInfoVO> getBrokerContacts(int contract) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		UserInfoVO vo = null;
		List<UserInfoVO> UserInfoVOList = new ArrayList<UserInfoVO>();
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_ACR_BROKER_CONTACT_DETAILS);
			statement.setInt(1, contract);
			result = statement.executeQuery();
			while (result.next()) {
				vo = new UserInfoVO();
				// getInt returns 0 for a NULL producer code.
				vo.setProducerCode(result.getInt("PRODUCER_CODE"));
				vo.setBrokerId(result.getString("BROKER_ID"));
				vo.setBrokerFirstname(result.getString("BROKER_FIRST_NAME"));
				vo.setBrokerLastName(result.getString("BROKER_LAST_NAME"));
				vo.setPhoneNumber(result.getString("PHONE_NO"));
				vo.setFirmOrOrgname(result.getString("FIRM_OR_ORG_NAME"));

				UserInfoVOList.add(vo);
			}
		} catch (Exception exception) {
			throw new SystemException(exception,
					"planReviewReportHistoryDAO.getBrokerContacts Problem occurred during SQL_ACR_BROKER_CONTACT_DETAILS sql query");
		} finally {
			close(statement, connection);
		}
		return UserInfoVOList;
	}

	/**
	 * Returns the contract's client account representative. A new object is made before the query,
	 * so no row returns an empty object instead of null, and with several rows the last one wins.
	 */
	public static AcrContactVO getAcrContactsDetail(int contractNumber) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		AcrContactVO contactVO = new AcrContactVO();

		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_ACR_JH_CONTACT_DETAILS);
			statement.setInt(1, contractNumber);
			result = statement.executeQuery();

			while (result.next()) {
				contactVO = new AcrContactVO();
				contactVO.setName(result.getString("CLIENT_ACCOUNT_REP_NAME"));
				contactVO.setExtension(result.getString("PHONE_EXTENSION_NO"));
				contactVO.setCarId(result.getString("CLIENT_ACCOUNT_REP_ID"));
				contactVO.setTeamCode(result.getString("TEAM_CODE"));
				// The e-mail address is built in SQL from the representative id and a
				// company-dependent suffix.
				contactVO.setEmail(result.getString("EMAIL_ADDRESS"));

			}
		} catch (Exception exception) {
			throw new SystemException(exception,
					"planReviewReportHistoryDAO.getAcrContactsDetail Problem occurred during SQL_ACR_JH_CONTACT_DETAILS sql query");
		} finally {
			close(statement, connection);
		}
		return contactVO;

	}

	/**
	 * Fills the caller's contact object with an e-mail address and role description and returns
	 * that same object. With several role rows, the last row's values win.
	 */
	public static ContactDataTypeVO getContactsRole(int contactId, ContactDataTypeVO contactDataTypeVO) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQLCONTACT_ROLE_CODE);
			statement.setInt(1, contactId);
			result = statement.executeQuery();

			while (result.next()) {
				contactDataTypeVO.seteMail(result.getString("EMAIL_ADDRESS_TEXT"));
				contactDataTypeVO.setRole(result.getString("DESCRIPTION"));
			}
		} catch (Exception exception) {
			throw new SystemException(exception,
					"planReviewReportHistoryDAO.getAcrContactsDetail Problem occurred during SQL_ACR_JH_CONTACT_DETAILS sql query");
		} finally {
			close(statement, connection);
		}
		return contactDataTypeVO;
	}

	/**
	 * Builds the plan sponsor contact list for a contract, one entry per result row, and stores it
	 * on the caller's object. The SQL yields one row per contact and contact option, so a contact
	 * with several options appears several times, each entry with at most one YES flag.
	 */
	public static PlanSponsorContactListVO getPSContactSummary(PlanSponsorContactListVO planSponsorContactListVO, int contractNumber)
			throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		ContactDataTypeVO contactVO = null;
		List<ContactDataTypeVO> planSponsorContactListList = new ArrayList<ContactDataTypeVO>();
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_PS_CONTACT_DETAILS);
			statement.setInt(1, contractNumber);
			result = statement.executeQuery();
			while (result.next()) {
				contactVO = new ContactDataTypeVO();
				contactVO.setName(result.getString("FIRST_NAME") + " " + result.getString("LAST_NAME"));
				String contractOptionCode = result.getString("CONTACT_OPTION_CODE");
				int contactID = result.getInt("CONTACT_ID");

				// A contact with no option row leaves all five flags untouched; any option sets
				// each flag to YES or NO by exact code match.
				if (!StringUtils.isEmpty(contractOptionCode)) {
					if (contractOptionCode.equals("CLMR")) {
						contactVO.setIsClientMailRecipient(PlanReviewXMLConstants.YesNo.YES);
					} else {
						contactVO.setIsClientMailRecipient(PlanReviewXMLConstants.YesNo.NO);
					}

					if (contractOptionCode.equals("ICCD")) {
						contactVO.setIsInvestmentComparativeChartDesignate(PlanReviewXMLConstants.YesNo.YES);
					} else {
						contactVO.setIsInvestmentComparativeChartDesignate(PlanReviewXMLConstants.YesNo.NO);
					}

					if (contractOptionCode.equals("PRIM")) {
						contactVO.setIsPrimaryContact(PlanReviewXMLConstants.YesNo.YES);
					} else {
						contactVO.setIsPrimaryContact(PlanReviewXMLConstants.YesNo.NO);
					}

					if (contractOptionCode.equals("SRAS")) {
						contactVO.setIsSignatureRecievedByAuthorizedSigner(PlanReviewXMLConstants.YesNo.YES);
					} else {
						contactVO.setIsSignatureRecievedByAuthorizedSigner(PlanReviewXMLConstants.YesNo.NO);
					}

					if (contractOptionCode.equals("SRTR")) {
						contactVO.setIsSIgantureRecievedByTrustee(PlanReviewXMLConstants.YesNo.YES);
					} else {
						contactVO.setIsSIgantureRecievedByTrustee(PlanReviewXMLConstants.YesNo.NO);
					}

				}
				// One more query, on its own connection, runs for every row to fill e-mail and
				// role.
				getContactsRole(contactID, contactVO);

				String phoneAreaCode = result.getString("PHONE_AREA_CODE");
				String phoneNumberPrefix = result.getString("PHONE_NO_PREFIX");
				String phoneNumberSuffix = result.getString("PHONE_NO_SUFFIX");
				String extensionNo = result.getString("EXTENSION_NO");
				// A phone number is set only when area code, prefix, suffix and extension are all
				// present, so contacts without an extension get no phone. The result has the form
				// AAA-PPP-SSSSext. E, with no space before "ext.".
				if (!StringUtils.isEmpty(phoneAreaCode) && !StringUtils.isEmpty(phoneNumberPrefix) && !StringUtils.isEmpty(phoneNumberSuffix)
						&& !StringUtils.isEmpty(extensionNo)) {
					contactVO.setPhone(phoneAreaCode + "-" + phoneNumberPrefix + "-" + phoneNumberSuffix + "ext. " + extensionNo);
				}
				planSponsorContactListList.add(contactVO);
			}
			planSponsorContactListVO.setPlanSponsorContactListList(planSponsorContactListList);
		} catch (Exception exception) {
			throw new SystemException(exception,
					"planReviewReportHistoryDAO.getPSContactSummary Problem occurred during SQL_PS_CONTACT_DETAILS sql query");
		} finally {
			close(statement, connection);
		}
		return planSponsorContactListVO;
	}
	
	/**
	 * Returns the trimmed name of the contract's third-party administrator, or null when none is
	 * linked or every name is blank; among several rows, the last non-blank name wins.
	 */
	public static String getTpaFirmName(int contract) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		String tpaFirmName = null;
		
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_ACR_TPA_CONTACT_DETAILS);
			statement.setInt(1, contract);
			result = statement.executeQuery();
			while (result.next()) {
				
				if(StringUtils.isNotBlank(result.getString("THIRD_PARTY_ADMIN_NAME"))) {
					tpaFirmName = result.getString("THIRD_PARTY_ADMIN_NAME").trim();
				}
						
			}
		} catch (Exception exception) {
			throw new SystemException(exception,
					"planReviewReportHistoryDAO.getTpaFirmName Problem occurred during SQL_ACR_TPA_CONTACT_DETAILS sql query");
		} finally {
			close(statement, connection);
		}
		return tpaFirmName;
	}

    /**
     * This method get ACR phone number etc.
     * 
     * @return Map
     * @exception SystemException
     */
    public static Map<String, String> getAcrContactsPhoneDetail()
        throws SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Map<String, String> map = null;

        String phoneAreaCode = "";
        String phoneNumberPrefix = "";
        String phoneNumberSuffix = "";

        try {
            connection =
                getReadUncommittedConnection(className, "jdbc/customerService");
            statement =
                connection.prepareStatement(PlanReviewRequestDAO.SQL_ACR_JH_PHONE_NO);
            // The query takes no parameters; its contact id is fixed in the SQL text.
            result = statement.executeQuery();
            // The map is created only after the query succeeds, so no rows gives an empty map; a
            // failure throws instead of returning null.
            map = new HashMap<String, String>();
            while (result.next()) {
                phoneAreaCode =
                    StringUtils.trimToEmpty(result.getString("PHONE_AREA_CODE"));
                phoneNumberPrefix =
                    StringUtils.trimToEmpty(result.getString("PHONE_NO_PREFIX"));
                phoneNumberSuffix =
                    StringUtils.trimToEmpty(result.getString("PHONE_NO_SUFFIX"));
                // The same three keys are rewritten on every row, so the last row's phone parts
                // win, each trimmed to "".
                map.put("PHONE_AREA_CODE", phoneAreaCode);
                map.put("PHONE_NO_PREFIX", phoneNumberPrefix);
                map.put("PHONE_NO_SUFFIX", phoneNumberSuffix);
            }

        } catch (Exception exception) {
            throw new SystemException(
                exception,
                "planReviewReportHistoryDAO.getAcrContactsPhoneDetail "
                    + "Problem occurred during "
                    + "SQL_ACR_JH_PHONE_NO sql query");
        } finally {
            close(statement, connection);
        }

        return map;

    }

    /**
     * This method get dedicated ACR phone number etc based on Contract Number.
     * 
     * @return Map
     * @throws SystemException
     */
    public static Map<String, String> getAcrCARPhoneDetail(int contract)
        throws SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Map<String, String> map = null;

        String phoneAreaCode = "";
        String phoneNumberPrefix = "";
        String phoneNumberSuffix = "";

        try {
            connection =
                getReadUncommittedConnection(className, "jdbc/customerService");
            statement =
                connection.prepareStatement(PlanReviewRequestDAO.SQL_ACR_CAR_JH_PHONE_NO);
            // The contract number is the only parameter; the SQL returns contacts of the contract
            // that have the 'STMR' option.
            statement.setInt(1, contract);
            result = statement.executeQuery();
            map = new HashMap<String, String>();
            while (result.next()) {
                phoneAreaCode =
                    StringUtils.trimToEmpty(result.getString("PHONE_AREA_CODE"));
                phoneNumberPrefix =
                    StringUtils.trimToEmpty(result.getString("PHONE_NO_PREFIX"));
                phoneNumberSuffix =
                    StringUtils.trimToEmpty(result.getString("PHONE_NO_SUFFIX"));
                // Same three keys as getAcrContactsPhoneDetail, so callers can read both maps the
                // same way; a contact without phone rows yields empty strings.
                map.put("PHONE_AREA_CODE", phoneAreaCode);
                map.put("PHONE_NO_PREFIX", phoneNumberPrefix);
                map.put("PHONE_NO_SUFFIX", phoneNumberSuffix);
            }

        } catch (Exception exception) {
            throw new SystemException(
                exception,
                "planReviewReportHistoryDAO.getAcrContactsPhoneDetail "
                    + "Problem occurred during "
                    + "SQL_ACR_JH_PHONE_NO sql query");
        } finally {
            close(statement, connection);
        }

        return map;

    }

    /**
     * This method will return the ContractServiceFeature based on contractId,
     * timestamp and service feature.
     * 
     * @param contractId int
     * @param theTimestamp Timestamp
     * @param serviceFeatureName String
     * @return ContractServiceFeature
     * @throws ContractDoesNotExistException
     * @throws SystemException
     * 
     */
    public static ContractServiceFeature getContractServiceFeatureByTimestamp(
        int contractId, java.sql.Timestamp theTimestamp,
        String serviceFeatureName) throws ContractDoesNotExistException,
        SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractServiceFeatureByTimestamp");
        }
        ContractServiceFeature csf = null;
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        // a missing feature name is queried as the literal ''
        if (serviceFeatureName == null || "".equals(serviceFeatureName)) {
            serviceFeatureName = "''";
        }
        try {
            conn =
                getReadUncommittedConnection(className, "jdbc/customerService");
            stmt =
                conn.prepareStatement("select  coalesce(csfh.service_feature_value, sf.service_feature_default_value),  sf.service_feature_name, sf.handler_class from   (select *     from psw100.service_feature    where service_feature_code = ?   ) sf   left outer join   (SELECT SERVICE_FEATURE_VALUE,  SERVICE_FEATURE_CODE     FROM PSW100.CONTRACT_SERVICE_FEATURE_HISTORY    WHERE CONTRACT_ID     = ?      AND SERVICE_FEATURE_CODE = ?      AND LAST_UPDATED_TS = (SELECT MAX(LAST_UPDATED_TS)                              FROM PSW100.CONTRACT_SERVICE_FEATURE_HISTORY                             WHERE CONTRACT_ID     = ?                               AND SERVICE_FEATURE_CODE = ?                               AND LAST_UPDATED_TS <= ? )   ) csfh on sf.service_feature_code = csfh.service_feature_code ");

            int index = 1;
            // Binding order follows the placeholders: feature code, then contract and code for the
            // history subquery, then contract, code and cut-off timestamp for the MAX subquery.
            stmt.setString(index++, serviceFeatureName);
            stmt.setInt(index++, contractId);
            stmt.setString(index++, serviceFeatureName);
            stmt.setInt(index++, contractId);
            stmt.setString(index++, serviceFeatureName);
            stmt.setTimestamp(index++, theTimestamp);

            stmt.execute();
            resultSet = stmt.getResultSet();

            // A row comes back whenever the feature code exists in service_feature, even without
            // contract history, because the history side is left joined and COALESCE falls back to
            // the default value. A missing row therefore means an unknown code, though it is
            // reported as ContractDoesNotExistException.
            if (resultSet != null && resultSet.next()) {
                String description = resultSet.getString(2);
                if (description != null)
                    description = description.trim();

                String handler = resultSet.getString(3);
                if (handler != null)
                    handler = handler.trim();

                String value = resultSet.getString(1);
                if (value != null)
                    value = value.trim();
                csf = new ContractServiceFeature();
                csf.setContractId(contractId);
                csf.setDescription(description);
                csf.setHandlerClassName(handler);
                // The name is the code string as queried, including the "''" substitute for an
                // empty name.
                csf.setName(serviceFeatureName);
                csf.setValue(value);

            } else {
                throw new ContractDoesNotExistException(className,
                    "getContractServiceFeatureByTimestamp", "Contract "
                        + contractId + " not found.");
            }
        } catch (SQLException e) {
            throw new SystemException(e, className,
                "getContractServiceFeatureByTimestamp",
                "Problem occurred during SQL_SELECT_CSF_BY_TIMESTAMP");
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getContractServiceFeatureByTimestamp");
        }
        return csf;
    }

    /**
     * This method will return the contract's effective date for the given
     * contract number.
     * 
     * @param contractNo int
     * @return Date
     * @throws SystemException
     */

    public static java.util.Date getContractEffectiveDate(int contractNo)
        throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractEffectiveDate");
        }
        // This local constant hides the class field of the same name inside the method.
        final String SQL_SELECT_CONTRACT_EFFICTIVE_DATE =
            "SELECT CONTRACT_EFFECTIVE_DATE FROM EZK100.PROPOSAL_CONTRACT where CONTRACT_ID = ? ";
        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;

        java.util.Date contractEffectiveDate = null;

        try {
            conn =
                getReadUncommittedConnection(className, "jdbc/customerService");
            prepStmt =
                conn.prepareStatement(SQL_SELECT_CONTRACT_EFFICTIVE_DATE);
            prepStmt.setInt(1, contractNo);
            results = prepStmt.executeQuery();
            // The last row wins; when the contract has no row the method returns null.
            while (results.next()) {
                contractEffectiveDate = results.getDate("CONTRACT_EFFECTIVE_DATE");
            }

        } catch (SQLException e) {
            String msg =
                "PlanReviewRequestDAO.getContractEffectiveDate Problem occurred during "
                    + "SQL_SELECT_CONTRACT_EFFICTIVE_DATE sql query.";
            logger.error(msg);
            throw new SystemException(e, msg);
        } finally {
            close(prepStmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getContractEffectiveDate");
        }
        return contractEffectiveDate;
    }

    /**
     * Returns a CoFiduciaryVO for the contract; only the first matching row sets the co-fiduciary
     * flag and the selected menu id and name, and with no row the object keeps its defaults.
     */
    public static CoFiduciaryVO getCoFiduciaryData(int contractNumber)
        throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCoFiduciaryData()");
        }

        Connection conn = null;
        ResultSet resultSet = null;
        PreparedStatement statement = null;
        CoFiduciaryVO coFiduciaryVO = new CoFiduciaryVO();

        try {
            conn =
                getReadUncommittedConnection(className, "jdbc/customerService");
            statement =
                conn.prepareStatement(" SELECT F.COFIDUCIARY_MENU_ID,  CM.COFIDUCIARY_MENU_NAME  FROM  PROP100.CONTRACT_CS C , PSW100. COFIDUCIARY_FEATURE_HISTORY F  INNER JOIN PSW100. COFIDUCIARY_MENU CM  ON F.COFIDUCIARY_MENU_ID = CM.COFIDUCIARY_MENU_ID  WHERE C.CONTRACT_ID = ?  AND C.PROPOSAL_NO = F.PROPOSAL_NO  AND F.PRODUCT_FEATURE_TYPE_CODE = 'CFD'  AND F.PRODUCT_SUB_FEATURE_TYPE_CODE = '321'  AND F.PRODUCT_FEATURE_START_DATE <= CURRENT_DATE  AND F.PRODUCT_FEATURE_END_DATE > CURRENT_DATE  AND CM.SERVICE_PROVIDER_CODE = 'WILSHIRE'  AND CM.EFFECTIVE_DATE =  (SELECT MAX(EFFECTIVE_DATE) FROM  PSW100.COFIDUCIARY_MENU  WHERE SERVICE_PROVIDER_CODE = 'WILSHIRE'  AND   F.COFIDUCIARY_MENU_ID = COFIDUCIARY_MENU_ID)  FOR READ ONLY ");
            statement.setInt(1, contractNumber);
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null && resultSet.next()) {
                coFiduciaryVO.setCoFiduciary(true);
                coFiduciaryVO.setSelectedInvestmentOptionId(resultSet.getString("COFIDUCIARY_MENU_ID"));
                coFiduciaryVO.setSelectedInvestmentOptionDescription(resultSet.getString("COFIDUCIARY_MENU_NAME"));
            }
        } catch (SQLException e) {
            throw new SystemException(
                e,
                "CoFiduciaryDAO.getCoFiduciaryData Problem occurred during "
                    + "SQL_SELECT_COFID_INVESTMENT_PROFILE sql query.");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCoFiduciaryData");
        }

        return coFiduciaryVO;
    }
    
    /**
     * This method will resubmit the existing request: unless the user has reached the
     * allowed request limit, the existing activity is marked as resubmitted and a new
     * request is inserted with copies of the original cover image and logo image.
     * 
     * @param planReviewRequest
     * @param contractId
     * @param activityId
     * @return PlanReviewRequestVO
     * @throws SystemException
     */
    public static PlanReviewRequestVO reSubmitPlanReviewRequest(
        PlanReviewRequestVO planReviewRequest, final Integer contractId,
        final Integer activityId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> reSubmitPlanReviewRequest()");
        }
        Connection conn = null;
        try {
            // One connection serves both the read of the old activity and its status update; the
            // inserts that follow open their own connections.
            conn =
                getReadUncommittedConnection(className, "jdbc/customerService");
            List<ActivityVo> actVoList = new ArrayList<ActivityVo>();
            // The old activity becomes the only entry of the request's activity list, with its
            // package rebuilt and one OPEN_PUBLISH event attached.
            ActivityVo actVo =
                getActivityVoForResubmitPlanReview(contractId, activityId, conn);
            actVoList.add(actVo);
            planReviewRequest.setActivityVoList(actVoList);
            // A mimicked session is counted against the mimicked profile, in the mimicked column;
            // otherwise the user's own profile is used.
            Map<Integer, String> contractMap =
                validateUserAllowedRequestLimit(
                    actVoList,
                    planReviewRequest.getMimickedUserProfileId() != null ? String.valueOf(planReviewRequest.getMimickedUserProfileId())
                        : String.valueOf(planReviewRequest.getUserProfileid()),
                    planReviewRequest.getMimickedUserProfileId() != null,
                    planReviewRequest.getCreatedTS(), true);
            // An absent map entry means no earlier requests were counted, and
            // "Y".equalsIgnoreCase(null) is false, so only a reached limit stops the resubmit
            // before anything is changed.
            if ("Y".equalsIgnoreCase(contractMap.get(contractId))) {
                planReviewRequest.setContractReachedMaxLimit(Boolean.TRUE);
                return planReviewRequest;
            }
            // The old activity is marked resubmitted before the new request is inserted.
            updateActivityVoForResubmitPlanReview(
                contractId, activityId, conn);
            insertActivityVoForResubmitPlanReview(planReviewRequest,
                activityId);
        } catch (SQLException exception) {
            logger.error("reSubmitPlanReviewRequest method Failed", exception);
            throw new SystemException(exception,"PlanReviewRequestDAO.reSubmitPlanReviewRequest method Failed");
        } finally {
            // Only the connection is passed, because the helpers close their own statements.
            close(null,conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> reSubmitPlanReviewRequest()");
        }
        return planReviewRequest;
    }

    /**
     * Recreates a publish request from the resubmitted activity, in the same order as a new
     * publish request. The stored images are read back before being saved again under names built
     * from the new request and activity ids.
     */
    private static void insertActivityVoForResubmitPlanReview(
        PlanReviewRequestVO planReviewRequest, Integer activityId)
        throws SystemException {

        insertPlanReviewRequestDetails(planReviewRequest);
        insertPlanReviewAcivityDetails(planReviewRequest);
        insertPlanReviewActivityEventDetails(planReviewRequest);
        // Loading must come before saving: it reads files by their stored names, then replaces the
        // high-resolution names with fixed placeholder names that the save step puts into the new
        // file names.
        loadCoverAndLogoImageOnFileServer(planReviewRequest);
        saveCoverAndLogoImageOnFileServer(planReviewRequest);
        insertPublishDocumentPackageDetails(planReviewRequest);

    }

    /**
     * For each activity, reads the previously saved cover and logo bytes from the file server into
     * the package object. The high-resolution names are then replaced by fixed names, while the
     * low-resolution names keep their stored values.
     */
    private static void loadCoverAndLogoImageOnFileServer(
        PlanReviewRequestVO planReviewRequest) throws SystemException {

        List<ActivityVo> activityVoList =
            planReviewRequest.getActivityVoList();
        for (ActivityVo activtiVo : activityVoList) {

            final PublishDocumentPackageVo docPkgVo =
                (PublishDocumentPackageVo) activtiVo.getDocumentPackageVo();

            // The cover is reloaded only when the stored package says the user chose a cover
            // image.
            if (docPkgVo.isUserSelectedCoverPageImageInd()) {
                String highResCoverFileName =
                    docPkgVo.getHighResUploadedCoverPageImageFileName();
                docPkgVo.setCoverImage(readFileOnReportServer(
                    highResCoverFileName,
                    PlanReviewRequestProperties.get("COVER_PAGE_IMAGE_FOLDER")));
                // After the reload the high-resolution name is a fixed name, which baseFileName
                // passes unchanged into the new file name.
                docPkgVo.setHighResUploadedCoverPageImageFileName("resubmittedCoverPageImage.jpg");
            }
            // The logo is reloaded whenever a stored high-resolution logo name exists, matching
            // the save step's test.
            if (StringUtils.isNotBlank(docPkgVo.getHighResUploadedLogoImageFileName())) {
                String logoFileName =
                    docPkgVo.getHighResUploadedLogoImageFileName();
                docPkgVo.setLogoImage(readFileOnReportServer(logoFileName,
                    PlanReviewRequestProperties.get("LOGO_IMAGE_FOLDER")));
                docPkgVo.setHighResUploadedLogoImageFileName("resubmittedLogoImage.jpg");
            }
        }

        planReviewRequest.setActivityVoList(activityVoList);
    }

    /**
     * Marks the old activity RESUBMITTED on the caller's connection. Only the statement is closed
     * here; the connection stays open for the caller.
     */
    private static void updateActivityVoForResubmitPlanReview(Integer contractId,
        Integer activityId, Connection conn) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateActivityVoForResubmitPlanReview()");
        }

            PreparedStatement statement = null;

            try {
                statement = conn.prepareStatement("UPDATE PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY SET ACTIVITY_STATUS_CODE = ?, UPDATED_TS = current timestamp WHERE ACTIVITY_ID = ? AND CONTRACT_ID = ? ");
                statement.setInt(1,PlanReviewConstants.ActivitySatusCode.RESUBMITTED.getCode());
                statement.setInt(2, activityId);
                statement.setInt(3, contractId);
                // The row count is not checked, so an activity that does not belong to the
                // contract is left unchanged without an error.
                statement.executeUpdate();
            } catch (SQLException exception) {
                logger.error("updateActivityVoForResubmitPlanReview method Failed", exception);
                throw new SystemException(exception, "PlanReviewRequestDAO.updateActivityVoForResubmitPlanReview method Failed");
            } finally {
                // A failure to close the statement is also wrapped and rethrown.
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException exception) {
                        logger.error("updateActivityVoForResubmitPlanReview method Failed", exception);
                        throw new SystemException(exception, "PlanReviewRequestDAO.updateActivityVoForResubmitPlanReview method Failed");
                    }
                }
            }

        if (logger.isDebugEnabled()) {
            logger.debug("exit -> updateActivityVoForResubmitPlanReview()");
        }
    }

    /**
     * Reads a publish activity and its package on the caller's connection for resubmission;
     * returns null when the activity does not match the contract or is not a publish activity.
     */
    private static ActivityVo getActivityVoForResubmitPlanReview(Integer contractId,
        Integer activityId, Connection conn) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getActivityVoForResubmitPlanReview()");

        }

            PreparedStatement statement = null;
            ResultSet result = null;
            ActivityVo activityVo = null;

            try {

                statement = conn.prepareStatement(SELECT_RESUBMIT_PLAN_REVIEW_REQUEST);
                statement.setInt(1, activityId);
                statement.setInt(2, contractId);
                statement.execute();
                result = statement.getResultSet();
                if (result != null && result.next()) {
                    activityVo = new ActivityVo();
                    // false selects the publish path, which also attaches the OPEN_PUBLISH event
                    // the new request will insert.
                    populateActivityVo(activityVo, result, false);

                }
            } catch (SQLException exception) {
                logger.error("getActivityVoForResubmitPlanReview method Failed",exception);
                throw new SystemException(exception, "PlanReviewRequestDAO.getActivityVoForResubmitPlanReview method Failed");

            } finally {
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException exception) {
                        logger.error("getActivityVoForResubmitPlanReview method Failed", exception);
                        throw new SystemException(exception,"PlanReviewRequestDAO.getActivityVoForResubmitPlanReview method Failed");
                    }
                }
            }

        if (logger.isDebugEnabled()) {
            logger.debug("exit -> getActivityVoForResubmitPlanReview()");
        }
        return activityVo;

    }

    /** 
     * Checks, per contract of the given activities, whether the user has reached the
     * allowed number of plan review requests within the configured time period.
     * 
     * @param activityVoList
     * @param userProfileId
     * @param isUserProfileMimked
     * @param requestedDate
     * @param isThisRequestSubmitted
     * @return map of contract id to "Y" if the limit is reached, otherwise "N"
     * @throws SystemException
     */
    public static Map<Integer, String> validateUserAllowedRequestLimit(List<ActivityVo> activityVoList,
        String userProfileId, boolean isUserProfileMimked,
        Timestamp requestedDate, boolean isThisRequestSubmitted) throws SystemException {
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement statement = null;
        Map<Integer, String> contractMap = new HashMap<Integer, String>();
        Integer contractId = null;
        Date reportMonthEndDate = null;
        String whereClause = null;
        String allowedPlanReviewRequestLimit = PlanReviewRequestProperties.get("ALLOWED_PLAN_REVIEW_REQUEST_LIMIT");
        
        // The limit must be a plain run of digits; a sign, space or decimal point fails, and so
        // does a missing property, each with IllegalArgumentException.
        if (!StringUtils.isBlank(allowedPlanReviewRequestLimit) && StringUtils.isNumeric(allowedPlanReviewRequestLimit)) {
            String allowedPlanReviewRequestTimePeriod = PlanReviewRequestProperties.get("ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD");
            if (StringUtils.isBlank(allowedPlanReviewRequestTimePeriod)) {
                throw new IllegalArgumentException("Not valid ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD property with value: "
                    + String.valueOf(allowedPlanReviewRequestTimePeriod));
            } else {
                // the time period is configured as "hours:minutes"
                String hours = StringUtils.substring(allowedPlanReviewRequestTimePeriod, 0,
                        StringUtils.indexOf(allowedPlanReviewRequestTimePeriod, ":"));
                // The period is split at the first colon: "24:00" gives hours "24" and minutes
                // "00". Without a colon indexOf returns -1, and the library substring treats a
                // negative end as counted from the end, so "24" gives hours "2" and minutes "24".
                String minutes = StringUtils.substring(allowedPlanReviewRequestTimePeriod, StringUtils
                        .indexOf(allowedPlanReviewRequestTimePeriod, ":") + 1, allowedPlanReviewRequestTimePeriod.length());
                
                if (!StringUtils.isNumeric(hours)) {
                    throw new IllegalArgumentException("Not valid hours in ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD property with value: "
                            + String.valueOf(allowedPlanReviewRequestTimePeriod));
                }
                if (!StringUtils.isNumeric(minutes)) {
                    throw new IllegalArgumentException("Not valid minutes in ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD property with value: "
                            + String.valueOf(allowedPlanReviewRequestTimePeriod));
                }
            
                try {
                    conn = getReadUncommittedConnection(className,"jdbc/customerService");
                    // A mimicked session is counted by MIMICKED_USER_PROFILE_ID, otherwise by
                    // user_profile_id, matching the profile id the caller passes.
                    if (isUserProfileMimked) {
                        whereClause = "AND prr.MIMICKED_USER_PROFILE_ID = ?";
                    } else {
                        whereClause = "AND prr.user_profile_id = ?";
                    }

                    // {0} is replaced by the user filter and ##TIMESTAMP## by the request time's
                    // text. The window runs from hours and minutes before the request to one
                    // second after it, so "24:00" and a request at time T count requests created
                    // from T minus 24 hours through T plus 1 second.
                    statement = conn.prepareStatement(SELECT_PUBLISH_REQUEST_COUNT_ON_CURRENT_DAY.replace("{0}", whereClause)
                        .replace("##TIMESTAMP##", requestedDate.toString()));
                    
                    // The one prepared statement is rebound for each activity, so every contract
                    // is counted in the same time window.
                    for (ActivityVo activityVo : activityVoList) {
                        contractId = activityVo.getContractId();
                        reportMonthEndDate = convertUtilDateToSqlDate(((PublishDocumentPackageVo) activityVo
                                .getDocumentPackageVo()));
                        statement.setDate(1, reportMonthEndDate);
                        statement.setInt(2, contractId);
                        // Index 3 is the user filter because {0} sits before the window's two
                        // placeholders in the SQL.
                        statement.setString(3, userProfileId);
                        statement.setInt(4, Integer.parseInt(hours));
                        statement.setInt(5, Integer.parseInt(minutes));

                        rs = statement.executeQuery();
                        if (rs != null && rs.next()) {
                            int contract = rs.getInt("CONTRACT_ID");
                            int count = rs.getInt("request_count");
                            // The limit includes the current count: with a limit of 3, a contract
                            // that already has 3 requests in the window is marked "Y".
                            if (count >= Integer.valueOf(allowedPlanReviewRequestLimit)) {
                                contractMap.put(contract, "Y");
                            } else {
                                contractMap.put(contract, "N");
                            }
                        } 
                        // A contract with no requests in the window returns no row and gets no map
                        // entry.
                        rs.close();
                    }
                } catch (SQLException e) {
                    throw new SystemException(e, "Problem occurred in " + "validateUserAllowedRequestLimit for" + " contractId = "
                            + contractId + " and" + " reportMonthEndDate = " + reportMonthEndDate);
                } finally {
                    close(statement, conn);
                }
                
            }
        } else {
            throw new IllegalArgumentException("Not valid ALLOWED_PLAN_REVIEW_REQUEST_LIMIT property with value: "
                + String.valueOf(allowedPlanReviewRequestLimit));
        }
        return contractMap;
    }


    /**
     * Print counterpart of validateUserAllowedRequestLimit with the same property rules and the
     * same window. It counts print requests whose linked publish package has the print package's
     * period end date, and it prepares a fresh statement for each activity.
     */
    public static Map<Integer, String> validateUserAllowedPrintPlanReviewRequestLimit(List<ActivityVo> activityVoList, String userProfileId, boolean isUserProfileMimked, Timestamp requestedDate, boolean isThisRequestSubmitted) throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        Map<Integer, String> contractMap = new HashMap<Integer, String>();
        Integer contractId = null;
        Date reportMonthEndDate = null;
        String whereClause = null;
        String allowedPlanReviewRequestLimit = PlanReviewRequestProperties.get("ALLOWED_PLAN_REVIEW_REQUEST_LIMIT");
        // Print and publish requests share the same ALLOWED_PLAN_REVIEW_REQUEST_LIMIT property.
        if(StringUtils.isBlank(allowedPlanReviewRequestLimit) || !StringUtils.isNumeric(allowedPlanReviewRequestLimit)) {
        	throw new IllegalArgumentException("Not valid ALLOWED_PLAN_REVIEW_REQUEST_LIMIT property with value: " + allowedPlanReviewRequestLimit);
        }
    	String allowedPlanReviewRequestTimePeriod = PlanReviewRequestProperties.get("ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD");
    	if(StringUtils.isBlank(allowedPlanReviewRequestTimePeriod))
    		throw new IllegalArgumentException("Not valid ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD property with value: " + allowedPlanReviewRequestTimePeriod);
    	String hours = StringUtils.substring(allowedPlanReviewRequestTimePeriod, 0, StringUtils.indexOf(allowedPlanReviewRequestTimePeriod, ":"));
    	String minutes = StringUtils.substring(allowedPlanReviewRequestTimePeriod, StringUtils.indexOf(allowedPlanReviewRequestTimePeriod, ":")+1, allowedPlanReviewRequestTimePeriod.length());
    	if(!StringUtils.isNumeric(hours))
    		throw new IllegalArgumentException("Not valid hours in ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD property with value: " + allowedPlanReviewRequestTimePeriod);
    	if(!StringUtils.isNumeric(minutes))
    		throw new IllegalArgumentException("Not valid minutes in ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD property with value: " + allowedPlanReviewRequestTimePeriod);
        try {  
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");        		
        	if (isUserProfileMimked) {
				whereClause = "AND prr.MIMICKED_USER_PROFILE_ID = ?";
			} else {
				whereClause = "AND prr.user_profile_id = ?";
			}
	          
            for (ActivityVo activityVo : activityVoList) {
            	statement = conn.prepareStatement(SELECT_PRINT_REQUEST_COUNT_ON_CURRENT_DAY.replace("{0}", whereClause).replace("##TIMESTAMP##",requestedDate.toString()));
	            contractId = activityVo.getContractId();
	            PrintDocumentPackgeVo printDocumentPackgeVo = (PrintDocumentPackgeVo)activityVo.getDocumentPackageVo();
	            // Each activity must carry a PrintDocumentPackgeVo with a period end date.
	            reportMonthEndDate = new Date(printDocumentPackgeVo.getPeriodEndDate().getTime());
	            statement.setDate(1, reportMonthEndDate);            
	            statement.setInt(2, contractId);
	            statement.setString(3, userProfileId);
	            statement.setInt(4, Integer.parseInt(hours));
	            statement.setInt(5, Integer.parseInt(minutes));
	            
	            ResultSet rs = statement.executeQuery();
	            if (rs != null && rs.next()) {            
	                // The same "Y" when the count is at or above the limit, "N" below it, and no
	                // entry when nothing was counted.
	                if (rs.getInt("request_count") >= Integer.valueOf(allowedPlanReviewRequestLimit))  {        		                	
	                	contractMap.put(rs.getInt("CONTRACT_ID"), "Y");
	                } else {        		
	                	contractMap.put(rs.getInt("CONTRACT_ID"), "N");
	                }
	            }
	            rs.close();
            }
            
        } catch (SQLException e) {
        	throw new SystemException(e, "Problem occurred in validatePlanReviewReport for contractId = " + contractId + " and "
                    + "reportMonthEndDate = " + reportMonthEndDate); 
        } finally {
            close(statement, conn);
        }
        return contractMap;
    }

    /**
     * Returns province and territory codes mapped to names; LinkedHashMap keeps the ascending code
     * order of the SQL, which dropdowns rely on.
     */
    public static Map<String, String> getCanadianProvinces() throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCanadianProvinces");
        }
        Map<String, String> codeMap = new LinkedHashMap<String, String>();
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("select PROVINCE_CODE, PROVINCE_NAME "
                            + "FROM EZK100C.PROVINCE WHERE PROVINCE_TYPE_CODE in ('P','T') order by PROVINCE_CODE asc for fetch only");
            if (logger.isDebugEnabled()) {
                // The statement's toString is driver-defined, so this debug line may not show the
                // SQL text.
                logger.debug("Performing query: " + statement.toString());
            }
            resultSet = statement.executeQuery();
            while (resultSet.next()) {
                codeMap.put(StringUtils.trimToEmpty(resultSet.getString("PROVINCE_CODE")), StringUtils.trimToEmpty(resultSet.getString("PROVINCE_NAME")));
            }
        } catch (SQLException exception) {
            throw new SystemException(exception, "Failed during call. " + exception.getMessage());
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCanadianProvinces");
        }
        return codeMap;
    }

    /**
     * Fills a resubmitted activity from a resubmit query row. The status is always set to PENDING,
     * whatever the stored status is, because the copy starts over; the package type follows
     * isPrintResubmitted.
     */
    private static void populateActivityVo(ActivityVo activityVo, ResultSet result, boolean isPrintResubmitted) throws SQLException {

        activityVo.setActivityId(result.getInt("ACTIVITY_ID"));
        activityVo.setContractId(result.getInt("CONTRACT_ID"));
        activityVo.setTypeCode(PlanReviewConstants.ActivityTypeCode.getActivityTypeCode(result.getString("ACTIVITY_TYPE_CODE")));
        activityVo.setStatusCode(PlanReviewConstants.ActivitySatusCode.getActivitySatusCode(PlanReviewConstants.ActivitySatusCode.PENDING.getCode()));
        DocumentPackageVo documentPackageVo = null;
        // A print resubmit gets a print package with its shipping details; a publish resubmit gets
        // a publish package plus the single opening event.
        if(isPrintResubmitted){           
            documentPackageVo = new PrintDocumentPackgeVo();
            populatePrintDocumentPackageVo(documentPackageVo, result);            
        } else{
            documentPackageVo = constructPublishDocumentPackageVo(result);
            populateActvityEventVoList(activityVo);
        }
        activityVo.setDocumentPackageVo(documentPackageVo);
    }
    
    /**
     * Copies the stored print package and recipient address into the given PrintDocumentPackgeVo;
     * any other package type fails the cast.
     */
    private static void populatePrintDocumentPackageVo(DocumentPackageVo documentPackageVo, ResultSet result) throws SQLException{
        PrintDocumentPackgeVo printDocumentPackageVo =  (PrintDocumentPackgeVo) documentPackageVo;
        // The print resubmit SELECT repeats some column names, and lookup by label returns the
        // first match, so ACTIVITY_ID resolves to the activity table's column.
        printDocumentPackageVo.setPublishDocumentActivityId(result.getInt("PUBLISH_DOCUMENT_ACTIVITY_ID"));
        printDocumentPackageVo.setNoOfCopy(result.getString("COPY_CNT"));            
        // Reading the tracking number as an int drops leading zeros, so "000042" becomes "42"; the
        // print insert regenerates it from the new activity id in any case.
        printDocumentPackageVo.setPackageTrackingNo(String.valueOf(result.getInt("package_tracking_num")));            
        printDocumentPackageVo.setCreatedTs(new Timestamp(System.currentTimeMillis()));
        // The period end date comes from the linked publish package, which the print limit check
        // reads.
        printDocumentPackageVo.setPeriodEndDate(result.getDate("PERIOD_ENDING_DATE"));
        ShippingVO shipingAddress = new ShippingVO();
        shipingAddress.setRecipientName(result.getString("RECIPIENT_NAME"));
        shipingAddress.setRecipientPhoneNumber(result.getString("RECIPIENT_PHONE_NUMBER"));
        shipingAddress.setRecipientEmail(result.getString("RECIPIENT_EMAIL_ADDR"));
        shipingAddress.setRecipientCompanyName(result.getString("RECIPIENT_COMPANY_NAME"));
        shipingAddress.setRecipientAddressLine1(result.getString("RECIPIENT_ADDR_LINE1"));
        shipingAddress.setRecipientAddressLine2(result.getString("RECIPIENT_ADDR_LINE2"));
        shipingAddress.setRecipientCity(result.getString("RECIPIENT_CITY_NAME"));
        shipingAddress.setRecipientState(result.getString("RECIPIENT_STATE_CODE"));
        shipingAddress.setRecipientCountry(result.getString("RECIPIENT_COUNTRY_CODE"));
        shipingAddress.setRecipientZip(result.getString("RECIPIENT_ZIP_CODE"));
        printDocumentPackageVo.setShippingVO(shipingAddress);        
    }
    
    /**
     * Replaces the activity's events with one OPEN_PUBLISH event from source RPS with the message
     * "In Progress", which the event insert writes for the resubmitted request.
     */
    private static void populateActvityEventVoList(ActivityVo activityVo ) {
        List<ActivityEventVo> activityEventVoList = new ArrayList<ActivityEventVo>();
        ActivityEventVo activityEventVo = new ActivityEventVo();
        activityEventVo.setActivityEventSourceCode(PlanReviewConstants.EventSourceCode.RPS);
        activityEventVo.setActivityEventCode(PlanReviewConstants.ActivityEventCode.OPEN_PUBLISH);            
        activityEventVo.setStatusMessage("In Progress");
        activityEventVo.setCreatedTimeStamp(new Timestamp(System.currentTimeMillis()));
        activityEventVoList.add(activityEventVo );
        activityVo.setActivityEventVoList(activityEventVoList);
    }
    
    /**
     * Reads a file under the configured server path, folder and name into memory; returns null
     * when the file does not exist and wraps any read error.
     */
    private static byte[] readFileOnReportServer(String fileName, String folderName) throws SystemException {
        
        byte[] imageFile = null;
        
        try {
            // The path is plain concatenation, so the folder property must end with a separator.
            File file = new File(PlanReviewRequestProperties.get("FILE_SERVER_PATH") + folderName + fileName);
            if (file.exists()) {
                imageFile = IOUtils.toByteArray(new FileInputStream(file));
            }
            
        } catch (Exception e) {
            logger.error("Error occured while saving PDF - " + fileName + " to Pending directory", e);
            throw new SystemException(e, "Error occured while saving PDF to Pending directory: " + e.getMessage());
        }       
       
        return imageFile;
    }
    
    public static PlanReviewRequestVO reSubmitPlanReviewPrintRequest(PlanReviewRequestVO planReviewRequest, Integer contractId, Integer activityId) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> reSubmitPlanReviewRequest()");
        }
        Connection conn = null;
        try {
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
        	List<ActivityVo> actVoList = new ArrayList<ActivityVo>();
        	// Reads the old print activity, its print package and its shipping address on the
        	// shared connection.
        	ActivityVo actVo = getActivityVoForResubmitPrintPlanReviewReport(contractId, activityId, conn);
        	actVoList.add(actVo);
        	planReviewRequest.setActivityVoList(actVoList);
        	Map<Integer, String> contractMap = validateUserAllowedPrintPlanReviewRequestLimit(actVoList, planReviewRequest.getMimickedUserProfileId() != null ? String.valueOf(planReviewRequest.getMimickedUserProfileId()) : String.valueOf(planReviewRequest.getUserProfileid()), planReviewRequest.getMimickedUserProfileId() != null, planReviewRequest.getCreatedTS(), true);
        	// An absent entry means nothing was counted, so only a reached limit returns early.
        	if ("Y".equalsIgnoreCase(contractMap.get(contractId))) {
        		planReviewRequest.setContractReachedMaxLimit(Boolean.TRUE);        		
        		return planReviewRequest;
        	}
        	updateActivityVoForResubmitPlanReview(contractId, activityId, conn);        		
        	// The new order ships to the address stored with the old one.
        	ShippingVO shippingAddress = ((PrintDocumentPackgeVo) actVo.getDocumentPackageVo()).getShippingVO();
        	// The broker id comes from the current request; the print insert resolves the seller
        	// id from it.
        	shippingAddress.setBrokerId(planReviewRequest.getBrokerId());
        	// true keeps the resubmitted order from touching the broker's default address.
        	insertPrintPlanReviewRequestDetails(planReviewRequest, shippingAddress, true);
        } catch (SQLException exception) {
			logger.error("getBrokerSellerId method Failed", exception);
            throw new SystemException(exception, "PlanReviewRequestDAO.getBrokerSellerId method Failed");
        } finally {
            close(null, conn);
        }
      if (logger.isDebugEnabled()) {
          logger.debug("exit -> reSubmitPlanReviewRequest()");
      }
      return planReviewRequest;
    }
    
    
    /**
     * Reads an old print activity for resubmission on the caller's connection; returns null when
     * no print activity of a print request matches the activity and contract.
     */
    private static ActivityVo getActivityVoForResubmitPrintPlanReviewReport(Integer contractId, Integer activityId, Connection conn) throws SystemException {        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getActivityVoForResubmitPlanReview()");
        }
        PreparedStatement statement = null;
        ResultSet result = null;
        ActivityVo activityVo = null;
        try {
            statement = conn.prepareStatement(SELECT_RESUBMIT_PRINT_PLAN_REVIEW_REQUEST);
            statement.setInt(1, activityId);
            statement.setInt(2, contractId);
            statement.execute();
            result= statement.getResultSet();
            if(result!= null && result.next()){
                activityVo = new ActivityVo();
                // true selects the print path, so the activity gets a print package and no new
                // events are attached.
                populateActivityVo(activityVo, result ,true);
            }
        } catch (SQLException exception) {
			logger.error("getActivityVoForResubmitPlanReview method Failed", exception);
            throw new SystemException(exception, "PlanReviewRequestDAO.getActivityVoForResubmitPlanReview method Failed");
        } finally {            
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException exception) {
    				logger.error("getActivityVoForResubmitPlanReview method Failed", exception);
                    throw new SystemException(exception, "PlanReviewRequestDAO.getActivityVoForResubmitPlanReview method Failed");
                }
            }
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> getActivityVoForResubmitPlanReview()");
        }
        return activityVo;
    }
    
    /**
     * Stores the generated XML, zip and report file names on an activity's publish package; the
     * row count is not checked.
     */
    public static void updateLeftOverArtifactNames(int activityId, String xmlFileName, String zipFileName, String iReportFileName)throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateLeftOverArtifactNames()");
        }
		Connection connection = null;
        PreparedStatement statement = null;
        try {
        		connection = getReadUncommittedConnection(className, "jdbc/customerService");
     	        statement = connection.prepareStatement("update PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE " +
     	        		" set XML_FILE_NAME = ?, " + 
     	        		" \tZIP_FILE_NAME = ?, " +
     	        		"     IREPORTS_FILE_NAME = ? " +
     	        		" where ACTIVITY_ID = ?");
     	        statement.setString(1, xmlFileName);
     	        statement.setString(2, zipFileName);
     	        statement.setString(3, iReportFileName);
     	        statement.setInt(4, activityId);
     	        statement.executeUpdate();
        } catch (SQLException exception) {
			logger.error("updateLeftOverArtifactNames method Failed", exception);
            throw new SystemException(exception, "PlanReviewRequestDAO.updateLeftOverArtifactNames method Failed");
        } finally {            
            close(statement, connection);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> updateLeftOverArtifactNames()");
        }
    }

	/**
	 * Groups every event sequence row by trimmed activity type code. Rows arrive ordered by
	 * sequence id, so each list holds its steps in sequence order; the outer HashMap has no key
	 * order.
	 */
	public static Map<String, List<PlanReviewActivitySequenceVO>> retrieveActivitySequenceMap() throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> retrieveActivitySequenceMap()");
		}

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Map<String, List<PlanReviewActivitySequenceVO>> activitySequenceMap = new HashMap<String, List<PlanReviewActivitySequenceVO>>();
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(
				"SELECT sequence_id,"
				+ "        activity_type_code,"
				
				+ "        trim(event_name) as event_name,"
				+ "        trim(sla_time_unit_code) as sla_time_unit_code,"
				+ "        trim(sla_time_unit_count) as sla_time_unit_count,"
				
				+ "        trim(event_state_code) as event_state_code,"
				+ "        trim(on_ok_event_name) as on_ok_event_name,"
				
				+ "        trim(on_failure_event_name) as on_failure_event_name,"
				+ "        trim(on_sla_time_exceeded_event_name) as on_sla_time_exceeded_event_name,"
				
				+ "        event_process_description,"
				
				+ "        trim(notify_support_on_failure_ind) as notify_support_on_failure_ind,"
				+ "        trim(notify_business_on_failure_ind) as notify_business_on_failure_ind,"
				+ "        trim(notify_operations_on_failure_ind) as notify_operations_on_failure_ind,"
				+ "        trim(notify_vendor_on_failure_ind) as notify_vendor_on_failure_ind,"
				
				+ "        trim(support_email_address) as support_email_address,"
				+ "        trim(business_email_address) as business_email_address,"
				+ "        trim(operations_email_address) as operations_email_address,"
				+ "        trim(vendor_email_address) as vendor_email_address,"
				+ "        error_reason_message" 
				+ " FROM   plr100.activity_event_sequence"
				+ " ORDER  BY activity_type_code,"
				+ "           sequence_id asc");
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				String activityTypeCode = StringUtils.trimToEmpty(result.getString("ACTIVITY_TYPE_CODE"));
				// A list is created the first time its type code appears, then reused for that
				// type's later rows.
				List<PlanReviewActivitySequenceVO> activitySequenceList = activitySequenceMap.get(activityTypeCode);
				if (activitySequenceList == null) {
					activitySequenceList = new ArrayList<PlanReviewActivitySequenceVO>();
					activitySequenceMap.put(activityTypeCode, activitySequenceList);
				}
				activitySequenceList.add(populateActivitySequence(result));
			}
		} catch (SQLException exception) {
			logger.error("retrieveActivitySequenceMap method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.retrieveActivitySequenceMap method Failed");
		} finally {
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> retrieveActivitySequenceMap()");
		}

		return activitySequenceMap;
	}

	private static PlanReviewActivitySequenceVO populateActivitySequence(ResultSet result) throws SQLException {
		PlanReviewActivitySequenceVO activitySequence = new PlanReviewActivitySequenceVO();
		// Copies one sequence row, trimming every text column to "" for NULL; the SLA unit count
		// is read as an int and a NULL becomes 0.
		activitySequence.setSequence_ID(result.getInt("SEQUENCE_ID"));
		activitySequence.setActivityTypeCode(StringUtils.trimToEmpty(result.getString("ACTIVITY_TYPE_CODE")));
		
		activitySequence.setEventName(StringUtils.trimToEmpty(result.getString("EVENT_NAME")));
		activitySequence.setSlaTimeUnitCode(StringUtils.trimToEmpty(result.getString("SLA_TIME_UNIT_CODE")));
		activitySequence.setSlaTimeUnitCount(result.getInt("SLA_TIME_UNIT_COUNT"));
		
		activitySequence.setEventStateCode(StringUtils.trimToEmpty(result.getString("EVENT_STATE_CODE")));		
		activitySequence.setOnOkEventName(StringUtils.trimToEmpty(result.getString("ON_OK_EVENT_NAME")));
	
		activitySequence.setOnFailureEventName(StringUtils.trimToEmpty(result.getString("ON_FAILURE_EVENT_NAME")));
		activitySequence.setOnSLATimeExceededEventName(StringUtils.trimToEmpty(result.getString("ON_SLA_TIME_EXCEEDED_EVENT_NAME")));
		
		activitySequence.setEventProcessDescription(StringUtils.trimToEmpty(result.getString("EVENT_PROCESS_DESCRIPTION")));
		
		activitySequence.setNotifySupportOnFailureIND(StringUtils.trimToEmpty(result.getString("NOTIFY_SUPPORT_ON_FAILURE_IND")));
		activitySequence.setNotifyBusinessOnFailureIND(StringUtils.trimToEmpty(result.getString("NOTIFY_BUSINESS_ON_FAILURE_IND")));
		activitySequence.setNotifyOperationOnFailureIND(StringUtils.trimToEmpty(result.getString("NOTIFY_OPERATIONS_ON_FAILURE_IND")));
		activitySequence.setNotifyVendorOnFailureIND(StringUtils.trimToEmpty(result.getString("NOTIFY_VENDOR_ON_FAILURE_IND")));
		
		activitySequence.setSupportEmailAddress(StringUtils.trimToEmpty(result.getString("SUPPORT_EMAIL_ADDRESS")));
		activitySequence.setBusinessEmailAddress(StringUtils.trimToEmpty(result.getString("BUSINESS_EMAIL_ADDRESS")));
		activitySequence.setOperationsEmailAddress(StringUtils.trimToEmpty(result.getString("OPERATIONS_EMAIL_ADDRESS")));
		activitySequence.setVendorEmailAddress(StringUtils.trimToEmpty(result.getString("VENDOR_EMAIL_ADDRESS")));
		activitySequence.setErrorReasonMessage(StringUtils.trimToEmpty(result.getString("ERROR_REASON_MESSAGE")));
		return activitySequence;
	}
	
	/**
	 * This method is called by Monitor and returns the ids of the activities to be monitored.
	 * 
	 * @return List<Integer>
	 * @throws SystemException
	 */
	public static List<Integer> retrieveActivityIdsForMonitor() throws SystemException {
		// Returns the ids of pending or started publish, get-document and get-document-list
		// activities, oldest first. Status codes are numbers placed unquoted in the SQL, while
		// type codes are quoted.
		if(logger.isDebugEnabled()) logger.debug("entry -> retrieveActivityIdsForMonitor()");
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<Integer> activityIds = new ArrayList<Integer>();
		
		try {
			// The monitor uses the default connection at repeatable read, not the read-uncommitted
			// connection the other methods use.
			connection = getDefaultConnection(className, "jdbc/customerService");
			// Isolation is set before any statement runs, so the whole query sees committed data.
			connection.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);

			statement = connection.prepareStatement(SELECT_PLAN_REVIEW_ACTIVITY_IDS_FOR_MONITOR);
			
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				activityIds.add(Integer.valueOf(result.getInt("ACTIVITY_ID")));
			}
		} catch (SQLException exception) {
			logger.error("retrieveActivityIdsForMonitor method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.retrieveActivityIdsForMonitor method Failed");

		} finally {
			close(statement, connection);
		}
		
		if(logger.isDebugEnabled()) logger.debug("exit -> retrieveActivityIdsForMonitor()");
		return activityIds;
	}
	
	/**
	 * This method is called by Monitor and returns the ids of the print activities to be monitored.
	 * 
	 * @return List<Integer>
	 * @throws SystemException
	 */
	public static List<Integer> retrievePrintActivityIdsForMonitor() throws SystemException {
		// Same as retrieveActivityIdsForMonitor, restricted to print activities.
		if(logger.isDebugEnabled()) logger.debug("entry -> retrievePrintActivityIdsForMonitor()");
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<Integer> printActivityIds = new ArrayList<Integer>();
		
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			connection.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);

			statement = connection.prepareStatement(SELECT_PRINT_PLAN_REVIEW_ACTIVITY_IDS_FOR_MONITOR);
			
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				printActivityIds.add(Integer.valueOf(result.getInt("ACTIVITY_ID")));
			}
		} catch (SQLException exception) {
			logger.error("retrievePrintActivityIdsForMonitor method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.retrievePrintActivityIdsForMonitor method Failed");

		} finally {
			close(statement, connection);
		}
		
		if(logger.isDebugEnabled()) logger.debug("exit -> retrievePrintActivityIdsForMonitor()");
		return printActivityIds;
	}
	
	/**
	 * This method is called by Monitor and returns Map with activity type code as key and value as List of ActivityEvent's 
	 * for the corresponding activity.
	 * 
	 * @param activityID
	 * @param retrieveActivityEventsForMonitorSql
	 * @return Map<String, List<ActivityEventVo>>
	 * @throws SystemException
	 */
	public static Map<String, List<ActivityEventVo>> retrieveActivityEventsForMonitor(int activityID, String retrieveActivityEventsForMonitorSql) throws SystemException {
		// Runs the caller's SQL, expected to be one of the two monitor event constants with one
		// activity id placeholder, and groups the events by trimmed activity type code. Within
		// each list the events keep the query's activity_event_id order.
		if(logger.isDebugEnabled()) logger.debug("entry -> retrieveActivityEventsForMonitor()");
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Map<String, List<ActivityEventVo>> activityEventMap = new HashMap<String, List<ActivityEventVo>>();
		
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			// Repeatable read, as in the monitor id queries, so only committed events are seen.
			connection.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);			

			statement = connection.prepareStatement(retrieveActivityEventsForMonitorSql);
			
			statement.setInt(1, activityID);
			
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				
				String activityTypeCode = StringUtils.trimToEmpty(result.getString("ACTIVITY_TYPE_CODE"));
				
				List<ActivityEventVo> activityEvents = activityEventMap.get(activityTypeCode);
				if(null == activityEvents){
					activityEvents = new ArrayList<ActivityEventVo>();
					activityEventMap.put(activityTypeCode, activityEvents);
				}
				ActivityEventVo event = new ActivityEventVo();
				event.setActivityEventId(result.getInt("activity_event_id"));
				event.setActivityEventStatus(PlanReviewConstants.ActivityEventStatus.getActivityEventSatusCode(result.getInt("ACTIVITY_EVENT_STATUS_IND")));
				// Event codes are resolved together with the activity type, since the same number
				// can mean different events for different types.
				event.setActivityEventCode(PlanReviewConstants.ActivityEventCode.getActivityEventCode(activityTypeCode, result.getInt("ACTIVITY_EVENT_CODE")));
				event.setHostName(StringUtils.trimToEmpty(result.getString("HOST_NAME")));
				event.setCreatedTimeStamp(result.getTimestamp("CREATED_TS"));
				// CURRENT TIMESTAMP comes from the same database clock as CREATED_TS, so elapsed
				// time for SLA checks is measured on one clock.
				event.setCurrentTimestamp(result.getTimestamp("current_timestamp"));
				activityEvents.add(event);		
			}				
		} catch (SQLException exception) {
			logger.error("retrieveActivityEventsForMonitor method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.retrieveActivityEventsForMonitor method Failed");

		} finally {
			close(statement, connection);
		}
		
		if(logger.isDebugEnabled()) logger.debug("exit -> retrieveActivityEventsForMonitor()");
		return activityEventMap;			
	}
	
	/**This method will only update status of activity status. to mark cancel/close
	 * 
	 * @param activityId
	 * @param statusCode
	 * @throws SystemException
	 */
	public static void updatePlanReviewActivityStatus(Integer activityId, PlanReviewConstants.ActivitySatusCode statusCode) throws SystemException {
		// Sets only the status code and UPDATED_TS of one activity, by activity id; the row count
		// is not checked.
		if(logger.isDebugEnabled()) logger.debug("entry -> updatePlanReviewActivity()");

		PreparedStatement statement = null;
		Connection conn = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("UPDATE PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY SET ACTIVITY_STATUS_CODE = ?, UPDATED_TS = current timestamp WHERE ACTIVITY_ID = ? ");			
			statement.setInt(1, statusCode.getCode());
			statement.setInt(2, activityId);
			
			statement.executeUpdate();

		} catch (SQLException exception) {
			logger.error("updatePlanReviewActivity method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.updatePlanReviewActivity method Failed");
		} finally {
			close(statement, conn);
		}
		
		if(logger.isDebugEnabled()) logger.debug("exit -> updatePlanReviewActivity()");
	}
	
	/**
	 * 
	 * @param activityID
	 * @param activityTypeCode
	 * @return EmailDetailsVO
	 * @throws SystemException
	 */
	public static EmailDetailsVO retrievePlanReviewActivityEmailDetails(int activityID, String activityTypeCode) throws SystemException{
		// Gathers an activity's e-mail details for the given type. The object is created first, so
		// no match returns an empty object, and with several role rows only the first row is used.
		if(logger.isDebugEnabled()) logger.debug("entry -> retrievePlanReviewActivityEmailDetails()");
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		EmailDetailsVO emailDetails = new EmailDetailsVO();
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			
			statement = connection.prepareStatement("SELECT ur.user_role_code         AS USER_ROLE_CODE,        " +
					"prr.broker_seller_id      AS BROKER_SELLER_ID,        " +
					"prda.contract_id          AS CONTRACT_ID,        " +
					"cc.CONTRACT_NAME          as CONTRACT_NAME,        " +
					"TRIM(up.first_name)        || ', '        || TRIM(up.last_name)     AS user_name,        " +
					"TRIM(upb.phone_no)        || ' '        || TRIM(upb.phone_ext_no) AS phone_number,        " +
					"up.email_address_text     AS EMAIL_ADDRESS_TEXT,        " +
					"prr.request_id            AS REQUEST_ID,        " +
					"prr.created_ts            AS REQUEST_TS,        " +
					"prda.activity_id          AS ACTIVITY_ID,        " +
					"prr.request_id            AS REQUEST_ID,        " +
					"prda.activity_type_code   AS ACTIVITY_TYPE_CODE,        " +
					"prpdp.package_tracking_num AS package_tracking_num,        " +
					"prr.user_profile_id\t\t AS user_profile_id " +
					"FROM   plr100.plan_review_request prr        " +
					"LEFT JOIN plr100.plan_review_document_activity prda               ON prr.request_id = prda.request_id        " +
					"LEFT JOIN bdw100.user_profile up               ON up.user_profile_id = prr.user_profile_id        " +
					"LEFT JOIN bdw100.user_role ur               ON up.user_profile_id = ur.user_profile_id        " +
					"LEFT JOIN bdw100.user_profile_bdw upb               ON upb.user_profile_id = ur.user_profile_id        " +
					"LEFT JOIN bdw100.contract_cs cc               ON prda.contract_id = cc.contract_id        " +
					"LEFT JOIN plr100.plan_review_print_document_package prpdp               ON prda.activity_id = prpdp.activity_id " +
					"WHERE  prda.activity_id = ?        " +
					"AND prda.activity_type_code = ?");

			statement.setInt(1, activityID);
			statement.setString(2, activityTypeCode);
			
			statement.execute();
			
			
			result = statement.getResultSet();
			if(null != result && result.next() ){
				emailDetails.setActivityId(result.getInt("ACTIVITY_ID"));
				emailDetails.setBrokerId(result.getString("BROKER_SELLER_ID"));
				emailDetails.setContractName(StringUtils.trimToEmpty(result.getString("CONTRACT_NAME")));
				emailDetails.setContractNumber(result.getInt("CONTRACT_ID"));
				emailDetails.setEmail(StringUtils.trimToEmpty(result.getString("EMAIL_ADDRESS_TEXT")));
				// The operation text comes from the passed type code, not from the row.
				emailDetails.setOperation(PlanReviewConstants.ActivityTypeCode.getActivityTypeCode(activityTypeCode).getDescription());
				emailDetails.setPhoneNumber(StringUtils.trimToEmpty(result.getString("phone_number")));
				emailDetails.setPrintTrackingNumber(StringUtils.trimToEmpty(result.getString("package_tracking_num")));
				emailDetails.setRequestId(result.getInt("REQUEST_ID"));
				// The request time is the driver's text form of the timestamp, trimmed.
				emailDetails.setRequestTime(StringUtils.trimToEmpty(result.getString("REQUEST_TS")));
				emailDetails.setUserName(StringUtils.trimToEmpty(result.getString("user_name")));
				emailDetails.setUserRole(StringUtils.trimToEmpty(result.getString("USER_ROLE_CODE")));
				emailDetails.setUsesrProfileId(result.getLong("user_profile_id"));
			}
			

		} catch (SQLException exception) {
			logger.error("retrievePlanReviewActivityEmailDetails method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.retrievePlanReviewActivityEmailDetails method Failed");

		} finally {
			close(statement, connection);
		}
		if(logger.isDebugEnabled()) logger.debug("exit -> retrievePlanReviewActivityEmailDetails()");
		return emailDetails;

	}
	
	/**
	 * True when at least one PRINT_DOC_ACK_SLA_FAIL event exists for the activity; a single row is
	 * enough.
	 */
	public static boolean isPrintDocAckSlaOccurred(int activityID) throws SystemException{
		if(logger.isDebugEnabled()) logger.debug("entry -> isPrintDocAckSlaOccurred()");
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		boolean isPrintDocAckSlaOccurred = false;
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");			
			statement = connection.prepareStatement(SELECT_PRINT_DOC_ACK_SLA_FAIL_FOR_ACTIVITY);
			statement.setInt(1, activityID);
			statement.execute();

			result = statement.getResultSet();
			if(null != result && result.next() ){ 
				isPrintDocAckSlaOccurred = true;
			} 
			

		} catch (SQLException exception) {
			logger.error("isPrintDocAckSlaOccurred method Failed for activityID : " + activityID, exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.isPrintDocAckSlaOccurred method Failed for activityID : " + activityID);
		} finally {
			close(statement, connection);
		}
		if(logger.isDebugEnabled()) logger.debug("exit -> isPrintDocAckSlaOccurred()");
		return isPrintDocAckSlaOccurred;

	}
	
	/**
	 * True when at least one PRINT_DOC_SHIP_SLA_FAIL event exists for the activity.
	 */
	public static boolean isPrintDocShipSlaOccurred(int activityID) throws SystemException{
		if(logger.isDebugEnabled()) logger.debug("entry -> isPrintDocShipSlaOccurred()");
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		boolean isPrintDocShipSlaOccurred = false;
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");			
			statement = connection.prepareStatement(SELECT_PRINT_DOC_SHIP_SLA_FAIL_FOR_ACTIVITY);
			statement.setInt(1, activityID);
			statement.execute();

			result = statement.getResultSet();
			if(null != result && result.next() ){
				isPrintDocShipSlaOccurred = true;
			}

		} catch (SQLException exception) {
			logger.error("isPrintDocShipSlaOccurred method Failed for activityID : " + activityID, exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.isPrintDocShipSlaOccurred method Failed for activityID : " + activityID);
		} finally {
			close(statement, connection);
		}
		if(logger.isDebugEnabled()) logger.debug("exit -> isPrintDocShipSlaOccurred()");
		return isPrintDocShipSlaOccurred;

	}
			
	/**
	 * Returns a flat list with two entries per matching package row, the period end date in
	 * yyyy-mm-dd form and then the contract id, so one row gives [date, contract] at indexes 0 and
	 * 1. A NULL period end date throws NullPointerException.
	 */
	public static List getContractIdAndPeriodEndDate(Integer activityId) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		List<String> values = new ArrayList();
			
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement(SQL_GET_BASIC_CONTRCT_INFO);
			statement.setInt(1,activityId);
			results = statement.executeQuery(); 
			if(results!=null) {
				while(results.next()) {
					String date = results.getDate("PERIOD_ENDING_DATE").toString().trim();
					String contractId = String.valueOf(results.getInt("CONTRACT_ID")).trim();
					
					values.add(date);
					values.add(contractId);
				}
			}
		} catch (SQLException e) {
			String msg = "PlanReviewRequestDAO.getContractIdAndPeriodEndDate Problem occurred during SQL_GET_BASIC_CONTRCT_INFO sql query." +
					" for Contract Id's list : "+ activityId;
			throw new SystemException(e, msg);
		} finally {
			close(statement, conn);
		}
		return values;
	}
	
	/**
	 * Counts PRINT-excluded publish events: those with the receive-acknowledgement code, on
	 * publish activities that are neither OK nor failed and have no archive or exception event.
	 * The count is of event rows, so an activity with two acknowledgements counts twice.
	 */
	public static int getCountForDstPlanReviewRequests() throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		int countForDstPlanReviewRequests = 0;
		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_COUNT_FOR_DST_PLAN_REVIEW_REQUESTS);
			ResultSet rs = statement.executeQuery();
			if ((rs != null) && rs.next()) { 
				countForDstPlanReviewRequests = rs.getInt("DST_PR_COUNT");
			}
			rs.close();
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred in getCountForDstPlanReviewRequests");
		} finally {
			close(statement, conn);
		}
		return countForDstPlanReviewRequests;
	}
	
	/**
	 * Retrieves various Publish Doc Type identifiers and stores them in a Map keyed by lookup code.
	 *
	 * @return
	 * @throws SystemException
	 */
	public static Map<String, String> getPlanReviewPublishDocTypeIdentifiers() throws SystemException{
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		Map<String, String> publishDocTypeIdentifiersMap = new HashMap<String, String>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_PLAN_REVIEW_PUBLISH_DOC_TYPE_IDENTIFIERS);
			statement.execute();

			result = statement.getResultSet();

			while (result.next()) {					
				// Lookup codes and descriptions are trimmed; a repeated code keeps its last
				// description.
				publishDocTypeIdentifiersMap.put(StringUtils.trimToEmpty(result.getString("LOOKUP_CODE")), 
						StringUtils.trimToEmpty(result.getString("LOOKUP_DESC")));	
			}
		} catch (SQLException exception) {
			logger.error("getPlanReviewPublishDocTypeIdentifiers method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.getPlanReviewPublishDocTypeIdentifiers method Failed");

		} finally {
			close(statement, conn);
		}
		return publishDocTypeIdentifiersMap;

	}

	/**
	 * Get ContractYearEndDate for the given contractId
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public static java.util.Date getContractYearEndDate(Integer contractId) throws SystemException{
		
		java.util.Date planReportingYearEndDate = null;
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// Returns the contract's plan reporting year-end date, or null when the contract has
			// no row; a null contract id throws when unboxed.
			prepStmt = conn.prepareStatement(SQL_GET_CONTRACT_YEAR_END_DATE);

			prepStmt.setInt(1, contractId);
			results = prepStmt.executeQuery();

			if (results.next()){			
				planReportingYearEndDate = results.getDate("PLAN_REPORTING_YEAR_END_DATE");
			}	

		} catch (SQLException exception) {
			logger.error("getContractYearEndDate method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.getContractYearEndDate method Failed");

		} finally {
			close(prepStmt, conn);
		}
		
		return planReportingYearEndDate;
	}
	
	/**
	 * This method will be used to get ActivityTypeCode, CurrentTs and CreatedTs for the activityId.
	 *  
	 * @param activityId
	 * @return
	 * @throws SystemException
	 */
	public static ActivityVo retrieveActivityDetails(Integer activityId) throws SystemException{
		// The object is returned even when no row matches, in which case its id and type stay
		// unset.
		ActivityVo activity = new ActivityVo();
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			prepStmt = conn.prepareStatement(SQL_GET_ACTIVITY_DETAILS);

			prepStmt.setInt(1, activityId);

			results = prepStmt.executeQuery();

			if (results.next()){		
				activity.setActivityId(activityId);
				
				activity.setTypeCode(PlanReviewConstants.ActivityTypeCode.getActivityTypeCode(results.getString("ACTIVITY_TYPE_CODE")));
				
				activity.setCreatedTS(results.getTimestamp("CREATED_TS"));
				
				// A single event carries the activity's creation time and the database's current
				// time, so callers can measure the activity's age on one clock.
				ActivityEventVo event = new ActivityEventVo();
				event.setCreatedTimeStamp(activity.getCreatedTS());
				// The host is set to "UNKNOWN" because this event is built in memory and never
				// written.
				event.setHostName("UNKNOWN");
				event.setCurrentTimestamp(results.getTimestamp("CURRENT_TS"));
				activity.getActivityEventVoList().add(event);
			}	  

		} catch (SQLException exception) {
			logger.error("PlanReviewRequestDAO.retrieveActivityDetails method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.retrieveActivityDetails method Failed");
        } finally {
        	close(prepStmt, conn);
        }
		
		return activity;
	}	

	
}

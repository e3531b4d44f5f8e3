package com.teldelor.pension.service.planReview.dao;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Holds the SQL text for plan review requests, documents, activities, events, shipping addresses
 * and lookup data. Each statement's placeholder order is the order in which its parameters must be
 * bound.
 */
public class PlanReviewRequestDAO extends ReportServiceBaseDAO {

	/*----------------------------------------------------------------CONSTANTS----------------------------------------------------------------*/
    public static final Logger logger = Logger.getLogger(PlanReviewRequestDAO.class);

    public static final String className = PlanReviewRequestDAO.class.getName();
    
	private static String systemHostName = null;
	
	/**
	 * Month and day are zero-padded to two digits, followed by a four-digit year, so month 3 and
	 * day 9 print as 03/09/ followed by the year.
	 */
	public static final String SHORT_MDY_DATE_FORMAT = "MM/dd/yyyy";
    /**
     * This is a blank static final, so Java requires it to be assigned exactly once while the
     * class initializes, before any method can read it.
     */
    public static final FastDateFormat SHORT_MDY_FORMATTER;
 
	/**
	 * The trailing dot is needed because table names are appended directly, so this prefix plus
	 * PLAN_REVIEW_REQUEST becomes PLR100.PLAN_REVIEW_REQUEST. Without the dot, every statement
	 * built from it names a table that does not exist.
	 */
	private static final String PLAN_REVIEW_SHEMA_NAME = "PLR100.";
	/**
	 * The trailing dot serves the same purpose as in the schema above: the province query appends
	 * PROVINCE straight after it.
	 */
	private static final String EZK100C_SCHEMA = "EZK100C."; 

	private static int[] DATE_COMPARISON_FIELDS;
	
	/**
	 * This returns one new value from the sequence without touching any table, so an id can be
	 * fetched before the row that uses it is inserted.
	 */
	private static final String SELECT_NEXT_SEQUENCE_FOR_REQUEST = 
			"VALUES NEXTVAL FOR PLR100.PLAN_REVIEW_REQUEST_ID";

	private static final String SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY = 
			"VALUES NEXTVAL FOR PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY_ID";


	private static final String SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY_EVENT = 
			"VALUES NEXTVAL FOR PLR100.PLAN_REVIEW_ACTIVITY_EVENT_ID";
	 
	/**
	 * Ten placeholders are bound in column order. CREATED_TS is the ninth parameter here rather
	 * than current timestamp, so the caller supplies the creation time. REQUEST_MODE_CODE is last.
	 */
	private static final String INSERT_PLAN_REVIEW_REQUEST_DATA =  
            "INSERT INTO " + PLAN_REVIEW_SHEMA_NAME + "PLAN_REVIEW_REQUEST" +
            "(REQUEST_ID,REQUEST_TYPE_CODE,REQUEST_STATUS_CODE," +
            "USER_PROFILE_ID,MIMICKED_USER_PROFILE_ID," +
            "BROKER_SELLER_ID,GENERATED_BROKER_SELLER_ID,SESSION_ID,CREATED_TS, REQUEST_MODE_CODE) VALUES(?,?,?,?,?,?,?,?, ?, ?)";
            
    /**
     * There are eighteen columns but only seventeen placeholders, because CREATED_TS is always set
     * by the database. INDUSTRY_NAME is bound before INDUSTRY_CODE, and FIRM_NAME is the
     * seventeenth parameter.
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
     * There are five placeholders, from ACTIVITY_ID to ACTIVITY_STATUS_CODE. The creation time
     * comes from the database.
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
     * There are seven placeholders, and HOST_NAME is the last one bound. CREATED_TS is set by the
     * database.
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
	 * Eleven address placeholders come before current timestamp, so CREATED_USER_ID is the twelfth
	 * parameter even though it follows the timestamp in the column list.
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
	 * Ten contact fields are bound first, then the updating user id as the eleventh parameter,
	 * then AGENCY_SELLER_ID as the twelfth in the WHERE clause. If no row exists for that seller,
	 * nothing is updated; the insert above is a separate statement.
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
     * Eighteen placeholders are bound in the commented order, from ACTIVITY_ID to
     * PACKAGE_TRACKING_NUM. CREATED_TS is always set by the database.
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
     * The feature must be active today: the start date is inclusive and the end date exclusive, so
     * a feature ending today is not returned. For each menu, only the row with the latest
     * EFFECTIVE_DATE for that provider is joined.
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
	 * This is a blank static final like the other SQL fields declared without text. It is assigned
	 * once during class initialization.
	 */
	private static final String SELECT_PLAN_REVIEW_RESULT_DATA;

	private static final String SELECT_ACTIVITY_STATUS_CODE_FOR_REQUEST_ID;
	
	/**
	 * Returns at most one row: the newest saved default address for the broker, picked by
	 * created_ts descending. There is no row if the broker has no saved address or no matching
	 * agency seller id.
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
	 * This query is used to fetch the activity details only for publish activity.
	 */
	private static final String SELECT_ACTIVITY_DETAILS_FOR_PUBLISH;
	
	/**
	 * SQL for validating a plan review report.
	 */
	private static final String SQL_VALIDATE_PLAN_REVIEW_REPORT;
	
	private static final String SELECT_COUNT_FOR_DST_PLAN_REVIEW_REQUESTS;
	
	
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
	 * Rows come back in ORDER_NUM ascending, so list position follows ORDER_NUM rather than
	 * insertion order.
	 */
	private static final String SELECT_PLAN_REVIEW_COVER_PAGE_IMAGE_LIST = "SELECT ORDER_NUM,        LOW_RESOLUTION_IMAGE_CMA_ID,        HIGH_RESOLUTION_IMAGE_CMA_ID,        CAPTION_CMA_ID,        ONLINE_IMAGE_CMA_ID,        LOW_RESOLUTION_UNC,        HIGH_RESOLUTION_UNC,        DEFAULT_IMAGE_IND FROM   PLR100.PLAN_REVIEW_COVER_PAGE_IMAGE_LIST  ORDER BY ORDER_NUM ASC ";
	
	/**
	 * Maps a broker id to its agency seller id, which is the key used by the default shipping
	 * address statements.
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

    private static String SQL_ACR_BROKER_CONTACT_DETAILS;
    
    private static String SQL_ACR_JH_PHONE_NO;

    private static String SQL_ACR_CAR_JH_PHONE_NO;
    
	private static String SQL_ACR_JH_CONTACT_DETAILS;
	
	private static String SQLCONTACT_ROLE_CODE;

	/**
     * The SQL for PS contact details.
     */
	private static String SQL_PS_CONTACT_DETAILS;
	
	/*
	 * The following SQLs are related to the data related to TPA contact details
	 */
	private static String SQL_ACR_TPA_CONTACT_DETAILS;

	/**
	 * The SQL for fetching Contract Service Feature By Timestamp.
	 */
	private static final String SQL_SELECT_CSF_BY_TIMESTAMP="select  coalesce(csfh.service_feature_value, sf.service_feature_default_value),  sf.service_feature_name, sf.handler_class from   (select *     from psw100.service_feature    where service_feature_code = ?   ) sf   left outer join   (SELECT SERVICE_FEATURE_VALUE,  SERVICE_FEATURE_CODE     FROM PSW100.CONTRACT_SERVICE_FEATURE_HISTORY    WHERE CONTRACT_ID     = ?      AND SERVICE_FEATURE_CODE = ?      AND LAST_UPDATED_TS = (SELECT MAX(LAST_UPDATED_TS)                              FROM PSW100.CONTRACT_SERVICE_FEATURE_HISTORY                             WHERE CONTRACT_ID     = ?                               AND SERVICE_FEATURE_CODE = ?                               AND LAST_UPDATED_TS <= ? )   ) csfh on sf.service_feature_code = csfh.service_feature_code ";
	
	/**
	 * Binds a single CONTRACT_ID and returns that contract's effective date.
	 */
	private static final String SQL_SELECT_CONTRACT_EFFICTIVE_DATE= "SELECT CONTRACT_EFFECTIVE_DATE FROM EZK100.PROPOSAL_CONTRACT where CONTRACT_ID = ? ";
	private static final String SELECT_RESUBMIT_PLAN_REVIEW_REQUEST;
	/**
	 * The parameters are status, activity id, then contract id. Because both ids must match, an
	 * activity that belongs to another contract is left unchanged and zero rows are updated.
	 */
	private static final String UPDATE_RESUBMIT_PLANREVIEW_REQUEST = "UPDATE PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY SET ACTIVITY_STATUS_CODE = ?, UPDATED_TS = current timestamp WHERE ACTIVITY_ID = ? AND CONTRACT_ID = ? ";
	
	/**
	 * The sql used to retrieve all magazine industry codes.
	 */
	private static final String SQL_SELECT_ALL_MAGAZINE_INDUSTRY_DROPDOWN = "SELECT LOOKUP_CODE,        LOOKUP_DESC FROM   PSW100.LOOKUP WHERE  LOOKUP_TYPE_NAME = 'INDUSTRY' ORDER  BY DISPLAY_ORDER asc";
	
	/**
	 * Like the print count below, this is a blank static final, assigned once during class
	 * initialization.
	 */
	private static final String SELECT_PUBLISH_REQUEST_COUNT_ON_CURRENT_DAY;
	
	private static final String SELECT_PRINT_REQUEST_COUNT_ON_CURRENT_DAY;
	
	/**
	 * Gets the province code and province name of provinces (P) and territories (T),
	 * ordered by province code in ascending order.
	 */
	private static final String SQL_SELECT_CANADIAN_PROVINCES = "select PROVINCE_CODE, PROVINCE_NAME " +
    		"FROM " + EZK100C_SCHEMA +"PROVINCE WHERE PROVINCE_TYPE_CODE in ('P','T') " +
    		"order by PROVINCE_CODE asc for fetch only";
	
	private static final String SELECT_RESUBMIT_PRINT_PLAN_REVIEW_REQUEST;

	
}

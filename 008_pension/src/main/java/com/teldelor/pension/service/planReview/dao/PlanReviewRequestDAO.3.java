package com.teldelor.pension.service.planReview.dao;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.PlanReviewConstants;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivitySatusCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityTypeCode;
import com.teldelor.pension.util.PlanReviewConstants.RequestTypeCode;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Calendar;
import org.apache.commons.lang3.time.FastDateFormat;

public class PlanReviewRequestDAO extends ReportServiceBaseDAO {
	
	/**
	 * Variable to store the host name of the system
	 */
	private static String systemHostName;
	
	/**
	 * The date format used to format an object to a MM/dd/yyyy date string.
	 */
	public static final FastDateFormat SHORT_MDY_FORMATTER = FastDateFormat
			.getInstance("MM/dd/yyyy");
		
	/**
	 * Fields used in compare checks for dates 
	 */
	private static int[] DATE_COMPARISON_FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};
	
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
	 * Variable to store the sql query to get the activity details of a publish
	 * request.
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
		// The host name is looked up once per class load and shared by every instance. If the
		// lookup fails, the fallback value stays in place until the class is loaded again, and it
		// is never retried.
		try {
			// getLocalHost resolves the machine's configured name, which can involve a name
			// service call. It throws UnknownHostException when that name cannot be resolved to an
			// address.
			inet = InetAddress.getLocalHost();

			// getHostName may perform a reverse lookup. When that lookup yields nothing, it
			// returns the address in text form rather than failing, so systemHostName is not left
			// null on this path.
			systemHostName = inet.getHostName();
		} catch (UnknownHostException e) {
			// The fixed "UNKNOWN" value keeps systemHostName non-null, so code reading it never
			// sees null after class initialisation, even on a host whose name cannot be resolved.
			systemHostName = "UNKNOWN";
		}
	}
	
	
}

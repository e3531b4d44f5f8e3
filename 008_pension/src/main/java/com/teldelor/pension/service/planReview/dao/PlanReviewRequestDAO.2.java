package com.teldelor.pension.service.planReview.dao;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

public class PlanReviewRequestDAO extends ReportServiceBaseDAO {
    /**
     * Bind order: XML file name, ZIP file name, iReports file name, then activity id. All three
     * names are overwritten together for every package row of that activity.
     */
    private static final String UPDATE_PLAN_REVIEW_DOC_DETAILS = "update PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE  "
            + "set XML_FILE_NAME = ?,  "
            + "\tZIP_FILE_NAME = ?,      "
            + "IREPORTS_FILE_NAME = ?  "
            + "where ACTIVITY_ID = ?";

    /**
     * Columns are trimmed so event names, state codes and indicators compare without padding. Rows
     * are ordered by activity type, then sequence, so each type's events come out contiguous and
     * in sequence order. Takes no parameters.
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
     * These final monitor and SLA queries have no initializer here, so they are each assigned
     * exactly once while the class initializes.
     */
    private static final String SELECT_PLAN_REVIEW_ACTIVITY_IDS_FOR_MONITOR;

    private static final String SELECT_PRINT_PLAN_REVIEW_ACTIVITY_IDS_FOR_MONITOR;

    public static final String SELECT_PLAN_REVIEW_ACTIVITY_EVENTS_FOR_MONITOR;

    public static final String SELECT_PRINT_PLAN_REVIEW_ACTIVITY_EVENTS_FOR_MONITOR;

    private static final String SELECT_PRINT_DOC_SHIP_SLA_FAIL_FOR_ACTIVITY;

    private static final String SELECT_PRINT_DOC_ACK_SLA_FAIL_FOR_ACTIVITY;

    /**
     * Bind order: status code, then activity id. UPDATED_TS comes from the database clock, not the
     * caller.
     */
    private static final String UPDATE_PLAN_REVIEW_ACTIVITY_STATUS = "UPDATE PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY"
            + " SET ACTIVITY_STATUS_CODE = ?," + " UPDATED_TS = current timestamp WHERE ACTIVITY_ID = ? ";

    /**
     * WHERE filters on prda columns, so rows without a matching activity of that type are dropped
     * despite the LEFT JOIN. A user with several roles yields one row per role. Binds are activity
     * id, then activity type code.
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

    private static String SQL_GET_BASIC_CONTRCT_INFO;

    private static String SELECT_PLAN_REVIEW_PUBLISH_DOC_TYPE_IDENTIFIERS;

    private static String SQL_GET_CONTRACT_YEAR_END_DATE;

    private static String SQL_GET_ACTIVITY_DETAILS;
}

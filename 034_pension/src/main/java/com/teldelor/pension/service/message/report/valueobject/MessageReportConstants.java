/*
 * Shared string keys for the message report: column names of result rows, filter keys, sort field
 * names with the default sort, and a few fixed identifier and fiduciary type codes.
 * MessageReportData implements this interface, so its code can use these names without qualifying
 * them. Several names in different groups share one value, so a value alone does not tell which
 * group it came from.
 */
package com.teldelor.pension.service.message.report.valueobject;

public interface MessageReportConstants {
    
    /**
     * Column names are lower snake case strings, and several match the sort field names below
     * exactly, so a column name can also be used as a sort field.
     */
    public static final String COLUMN_MESSAGE_ID="message_id";
    
    public static final String COLUMN_CONTRACT_ID="contract_id";
    
    public static final String COLUMN_CONTRACT_NAME="contract_name";
    
    public static final String COLUMN_SHORT_TEXT="short_text";
    
    public static final String COLUMN_TPA_FIRM_ID="tpa_firm_id";
    
    public static final String COLUMN_LONG_TEXT="long_text";
    
    public static final String COLUMN_ADDITIONAL_DETAILS="additional_details";
    
    public static final String COLUMN_EFFECTIVE_TS="effective_ts";
    
    public static final String COLUMN_EFFECTIVE_DATE="effective_date";
    
    public static final String COLUMN_MESSAGE_STATUS_CODE="message_status_code";
    
    /**
     * The constant is named EXTERNALLY_ESCALATED, but its string is external_escalated_ind, and
     * code reading the column goes by the string as written.
     */
    public static final String COLUMN_EXTERNALLY_ESCALATED_IND="external_escalated_ind";
    
    public static final String COLUMN_ESCALATION_TAG="escalation_tag";
    
    public static final String COLUMN_INFO_URL="info_url";
    
    public static final String COLUMN_ACTION_URL="action_url";
    
    public static final String COLUMN_INFO_URL_DESCRIP="info_url_description";
    
    public static final String COLUMN_STATUS_EFF_TS="status_effective_ts";
    
    public static final String COLUMN_STATUS_USER_PROFILE_ID="status_user_profile_id";
    
    public static final String COLUMN_STATUS_USER_FIRST_NAME="status_user_first_name";
    
    public static final String COLUMN_STATUS_USER_LAST_NAME="status_user_last_name";
    
    public static final String COLUMN_STATUS_USER_ROLE_CODE="status_user_role_code";
    
    public static final String COLUMN_PRIORITY="priority";
    
    public static final String COLUMN_RECIPIENT_STATUS_CODE="message_recipient_status_code";
    
    public static final String COLUMN_ARCHIVED="archived";
    
    /**
     * COLUMN_MESSAGE_ACTION_TYPE holds message_type_code, the same string as the status-unrelated
     * type column, not a name containing action.
     */
    public static final String COLUMN_MESSAGE_ACTION_TYPE="message_type_code";
    
    /**
     * Filter keys use lower camel case, unlike the snake case column names above.
     */
    public static final String FILTER_CONTRACT_IDS = "contractIds";
    
    public static final String FILTER_TPA_FIRM_IDS = "tpaFirmIds";
    
    public static final String FILTER_CONTRACT_ID = "contractId";
    
    public static final String FILTER_USER_PROFILE_ID = "userProfileId";
    
    public static final String FILTER_LAST_NAME = "lastName";
    
    public static final String FILTER_SSN = "ssn";
    
    public static final String FILTER_FROM_DATE = "fromDate";
    
    public static final String FILTER_TO_DATE = "toDate";
    
    public static final String FILTER_TAB_ID = "tabId";
    
    public static final String FILTER_SECTION_ID = "sectionId";
    
    public static final String FILTER_MESSAGE_TEMPLATE_ID = "messageTemplateId";
    
    public static final String FILTER_SUBMISSION_ID = "submissionId";
    
    public static final String FILTER_APPLICATION_ID = "applicationId";
    
    public static final String FILTER_MESSAGE_TYPE_CODE = "messageTypeCode";
    
    public static final String FILTER_HEARTBEAT_MESSAGE = "heartbeatTemplateId";
    
    public static final String FILTER_MESSAGE_ID = "messageId";
    
    public static final String FILTER_MESSAGE_STATUS = "messageStatus";
    
    public static final String FILTER_NOT_MESSAGE_STATUS = "notMessageStatus";
    
    public static final String FILTER_RECIPIENT_STATUS = "recipientStatus";
    
    /**
     * FILTER_RECIPIENT_PRIORITY has the value priority, the same string as COLUMN_PRIORITY and
     * SORT_FIELD_PRIORITY.
     */
    public static final String FILTER_RECIPIENT_PRIORITY = "priority";
    
    public static final String FILTER_RECIPIENT_ARCHIVED = "recipientArchived";
    
    public static final String FILTER_REMOVED_STILL_ACTIVE = "removedStillActive";
    
    /**
     * The default sort is effective_ts descending, the same string as SORT_FIELD_EFFECTIVE_TS,
     * with desc as the direction keyword.
     */
    public static final String DEFAULT_SORT = "effective_ts";
    
    public static final String DEFAULT_SORT_DIRECTION = "desc";
    
    public static final String SORT_FIELD_PRIORITY = "priority";
    
    public static final String SORT_FIELD_SHORT_TEXT = "short_text";
    
    public static final String SORT_FIELD_EFFECTIVE_TS = "effective_ts";
    
    public static final String SORT_FIELD_EFFECTIVE_DATE = "effective_date";
    
    public static final String SORT_FIELD_MESSAGE_STATUS = "message_status_code";
    
    public static final String SORT_FIELD_RECIPIENT_STATUS = "message_recipient_status_code";
    
    /**
     * SORT_FIELD_CONTRACT_NUMBER sorts on the contract_id column, the same string as
     * COLUMN_CONTRACT_ID.
     */
    public static final String SORT_FIELD_CONTRACT_NUMBER="contract_id";
    
    public static final String SORT_FIELD_CONTRACT_NAME="contract_name";
    
    public static final String SORT_FIELD_ARCHIVED="archived";
    
    /**
     * The single id here is also the first entry of the comma separated list on the next constant.
     */
    public static final String STP_MISSING_PAYMENT_SIL_ID = "129";
    
    public static final String STP_MISSING_PAYMENT_SIL_ALLR_LR_ID = "129,130,131";
    
    /**
     * The 338 type appears in two spellings, plain digits and the parenthesised form 3(38), so a
     * comparison must use the spelling its source produces.
     */
    public static final String COFID_321_FIDUCIARY_TYPE = "321";
    
    public static final String COFID_338_FIDUCIARY_TYPE = "338";
    
    public static final String COFID_MORNINGSTAR_338_FIDUCIARY_TYPE = "3(38)";
}

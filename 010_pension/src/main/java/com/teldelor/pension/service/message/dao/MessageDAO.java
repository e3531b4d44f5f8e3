/*
 * Stores and reads event-driven messages and the configuration behind them. Callers find the
 * message templates an event triggers, insert a MESSAGE row with its status history, URLs and
 * recipients, work out each recipient's display and priority preference, and move groups of
 * messages to new statuses, including bulk expiry. Each method that runs SQL gets a connection
 * from the "jdbc/customerService" source through getDefaultConnection and closes statement and
 * connection in a finally block; SQL failures are wrapped in SystemException together with the
 * inputs. The only shared mutable state is the four cached MESSAGE column sizes, which
 * setTableColumnSize fills before insertMessage truncates text to them. Where a query needs a list
 * of variable length, the list is written into the SQL text, while fixed values are bound as
 * parameters in the order they appear in that text.
 */
package com.teldelor.pension.service.message.dao;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.Event.Context;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.message.valueobject.EventMessageTemplate;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.Message.MessageStatus;
import com.teldelor.pension.service.message.valueobject.MessageImpl;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageSecurityRule;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.MessageTemplateContext;
import com.teldelor.pension.service.message.valueobject.MessageTemplateContractStatusContext;
import com.teldelor.pension.service.message.valueobject.MessageTemplateCsfContext;
import com.teldelor.pension.service.message.valueobject.MessageTemplateProductIdContext;
import com.teldelor.pension.service.message.valueobject.MessageTemplateUrl;
import com.teldelor.pension.service.message.valueobject.MessageTemplateUrlImpl;
import com.teldelor.pension.service.message.valueobject.MessageUrl;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientMessagePreference;
import com.teldelor.pension.service.message.valueobject.RecipientMessagePreferenceImpl;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 Instructions to developers:
   
   1.  Need to insert the MessageTemplate and other related entities.
       For example:
   			message_template
   			message_section_template
   			message_center_tab
   			message_center_section
   
   2.	Need to tie the MessageTemplate with Event. For this, initial system testing, you 
   		will need to insert database manually. 
   					1. event_type 				- Needs to be defined in the Java.
   					2. event_message_template 	- Needs to be maintained in the database. 
 
 */
public class MessageDAO extends BaseDatabaseDAO {
    /**
     * Passed to every getDefaultConnection call in this class as its first argument.
     */
    private static final String CLASS_NAME = MessageDAO.class.getName();
    /**
     * Compared with display_ind when preferences are read, and written as the escalated flag on
     * insert; the other flag value written is "N".
     */
    private static final String YES = "Y";
    /**
     * The leading and trailing spaces let this clause be appended straight onto built SELECT text
     * without adding separators.
     */
    private static final String FOR_READ_ONLY = " for read only ";
    /**
     * These fragments are joined to build the preference queries; each one carries its own
     * surrounding spaces so plain concatenation still gives valid SQL.
     */
    private static final String OPEN_BRACKET = " (";
    private static final String CLOSE_BRACKET = ") ";
    private static final String COMMA = ", ";
    private static final String AND = " and ";
    private static final String EQUAL = " = ";
    private static final String AS_DEF = " ) as def ";
    private static final String AS_P = " ) as p ";
    private static final String SINGLE_QUOTE = "'";
    private static final String ON_USER_PROFILE_ID = " on p.user_profile_id = def.user_profile_id ";
    /**
     * Unlike the other fragments, this one adds a parameter marker, so the contract-preference
     * queries bind one extra contract id after the IN list.
     */
    private static final String CONTRACT_CONTEXT_EQUAL = " and mp.contract_id = ? ";

    /**
     * Keys used when reading JDBC DatabaseMetaData: the table-type filter, and the result columns
     * holding size, column name and table name.
     */
    private static final String TABLE = "TABLE";
    private static final String COLUMN_SIZE = "COLUMN_SIZE";
    private static final String COLUMN_NAME = "COLUMN_NAME";
    private static final String TABLE_NAME = "TABLE_NAME";
 
    /**
     * Relationship types between events and message templates.
     */
    public static enum EventMessageTemplateRelationshipType {
        /**
         * The codes stored in event_message_template.relationship_type_code. CM and UM are passed
         * to retrieveMessageTemplates, UM is also embedded in SQL_GET_EVENT_MESSAGE_TEMPLATE, and
         * GE is embedded in SQL_GET_EVENT_TYPES_FOR_MESSAGE.
         */
        CREATE_MESSAGE("CM"), UPDATE_MESSAGE("UM"), GENERATE_EVENT("GE");
        /**
         * The code written into SQL, either as a bound parameter or as a quoted literal
         * concatenated into the query text.
         */
        private String value;
        private EventMessageTemplateRelationshipType(String value) {
            this.value = value;
        }
        public String getValue() {
            return this.value;
        }
    }
    /**
     * Message context constants.
     */
    private static final String CONTEXT_CONTRACT_ID = "contract_id";
    /**
     * MESSAGE column names that getMessageIdsForStatusUpdate appends to its WHERE clause, one per
     * Event.Context key. Note that the TPA_FIRM_ID context is matched against
     * third_party_admin_id.
     */
    private static final String CONTEXT_FIRM_ID = "third_party_admin_id";
    private static final String CONTEXT_PROFILE_ID = "profile_id";
    private static final String CONTEXT_USER_PROFILE_ID = "user_profile_id";
    private static final String CONTEXT_SUBMISSION_ID = "submission_id";
    private static final String CONTEXT_TRANSACTION_ID = "transaction_id";
    private static final String CONTEXT_EVENT_RELEVANT_DATE = "event_relevant_date";
    private static final String CONTEXT_LOAN_ID = "loan_id";
    private static final String CONTEXT_CONTENT_KEY = "content_key";
    private static final String CONTEXT_MONEY_TYPE_ID = "money_type_id";
    /**
     * Used in the same way as the CONTEXT_ constants, for the PRODUCER_CODE context key.
     */
    private static final String PRODUCER_CODE = "producer_code";
    
    /**
	 * 
	 * Message table column constants
	 * 
	 */
    private static final String MESSAGE_TABLE = "MESSAGE";
    /**
     * Compared case-insensitively with the table and column names returned by JDBC metadata in
     * setTableColumnSize.
     */
    private static final String LONG_TEXT_COLUMN = "LONG_TEXT";
    private static final String PUBLIC_LONG_TEXT_COLUMN = "PUBLIC_LONG_TEXT";
    private static final String ADDITIONAL_DETAILS_COLUMN = "ADDITIONAL_DETAILS";
    private static final String DISCLAIMER_TEXT_COLUMN = "DISCLAIMER_TEXT";
    /**
     * Each time this is appended, one bind position is added, so getMessageIdsForStatusUpdate must
     * bind exactly one value for every marker it writes.
     */
    private static final String PARAMETER_MARKER = " ? ";

    
    /*
     * Columns defined size as per MESSAGE table. These value will be changed as per actual columns length.
     * This default value will only be used when method setTableColumnSize() fails to retrieve table column length.
     *  
     */
    private static final int LONG_TEXT_SIZE_LIMIT = 500;
    private static final int PUBLIC_LONG_TEXT_SIZE_LIMIT = 500;
    private static final int ADDITIONAL_TEXT_SIZE_LIMIT = 4000;
    private static final int DISCLAIMER_SIZE_LIMIT = 1000;
    
    /**
     * The cached truncation limits, shared by every call in the process. Null means not yet
     * resolved. Once all four hold a value, setTableColumnSize returns without querying metadata.
     */
    private static Integer longTextColumnSize = null;
    private static Integer publicLongTextColumnSize = null;
    private static Integer additionalDetailsColumnSize = null;
    private static Integer disclaimerTextColumnSize = null;
    
    /**
     * The SQLSTATE for a unique-key violation. isEmailRequired reads it as "a row for this user
     * and template already exists today".
     */
    private static final String UNIQUE_CONSTRAINT_VOILATION_SQLSTATE = "23505";

    /**
     * Returns one row with one column, the next sequence value; getNextMessageId reads it by
     * position.
     */
    private static final String SQL_GET_NEXT_SEQUENCE_FOR_MESSAGE_ID = "values(nextval for EZK100.message_id)";
    
    /**
     * Ids of messages whose status is ACTIVE or NO_RECIPIENT and whose expiry timestamp is already
     * past. It has no parameters; getExpiringMessages() runs it.
     */
    private static final String SQL_SELECT_EXPIRING_MESSAGES = "select message_id from "+
    "PSW100"
			+ ".message " + " where "
			+ "   message_status_code in ( '"+Message.MessageStatus.ACTIVE.getValue()+"', '"+Message.MessageStatus.NO_RECIPIENT.getValue()+"' ) "
			+ "   and "
			+ "   expiry_ts < current timestamp  "
			+ " for read only ";

	  /**
	   * Single-row history insert. The parameter order is message id, status code, effective
	   * timestamp, status user, JMS id, event type.
	   */
	  private static final String SQL_INSERT_MESSAGE_STATUS_HISTORY = "insert into " +
	        "PSW100" + ".message_status_history (" +
	        "message_id, message_status_code, status_effective_ts, " +
	        "status_user_profile_id, jms_id, event_type_id) values (" +
	        "?, ?, ?, ?, ?, ?)";

	  /**
	   * Set-based history insert. A one-row derived table of typed, cast parameters is
	   * cross-joined with every MESSAGE row whose id is in {0}, giving one history row per
	   * existing id. For ids [5, 9] the clause becomes IN (5, 9) and two rows get the same status
	   * and timestamp; an id with no MESSAGE row gets no history. The casts give the bare
	   * parameter markers a type inside the SELECT.
	   */
	  private static final String SQL_INSERT_MANY_MESSAGE_STATUS_HISTORIES = "INSERT INTO "
	        + "PSW100" + ".MESSAGE_STATUS_HISTORY "
	        + "(MESSAGE_ID, "
	        + " MESSAGE_STATUS_CODE, "
	        + " STATUS_EFFECTIVE_TS, "
	        + " STATUS_USER_PROFILE_ID, "
	        + " JMS_ID, "
	        + " EVENT_TYPE_ID) "
	        + "(SELECT M.MESSAGE_ID, "
	        + "        VIRTUAL.MESSAGE_STATUS_CODE, "
	        + "        VIRTUAL.STATUS_EFFECTIVE_TS, "
	        + "        VIRTUAL.STATUS_USER_PROFILE_ID, "
	        + "        VIRTUAL.JMS_ID, "
	        + "        VIRTUAL.EVENT_TYPE_ID "
	        + " FROM   (SELECT Cast(? AS CHARACTER(2)) AS MESSAGE_STATUS_CODE, "
	        + "                Cast(? AS TIMESTAMP)    AS STATUS_EFFECTIVE_TS, "
	        + "                Cast(? AS INTEGER)      AS STATUS_USER_PROFILE_ID, "
	        + "                Cast(? AS VARCHAR(256)) AS JMS_ID, "
	        + "                Cast(? AS INTEGER)      AS EVENT_TYPE_ID "
	        + "         FROM   " + "SYSIBM" + ".SYSDUMMY1) VIRTUAL, "
	        + "        " + "PSW100" + ".MESSAGE M "
	        + " WHERE  M.MESSAGE_ID IN ({0})) ";
    
    /**
     * The distinct context-group sequence numbers defined for one template. There is no ORDER BY,
     * so the database decides the order of the rows.
     */
    private static final String SQL_GET_MESSAGE_TEMPLATE_CONTEXT_SEQUENCE_NUMBERS = "select distinct sequence_number "+
    " from " + "PSW100" + ".message_template_context " +
			" where message_template_id = ? " +
			" for read only ";

    /**
     * CSF context rows for one template and one sequence number. Parameters: template id, then
     * sequence number.
     */
    private static final String SQL_GET_MESSAGE_TEMPLATE_CSF_CONTEXT_FOR_SEQUENCE_NUMBER = "select "+
        "message_template_id, sequence_number, service_feature_code, service_feature_value, negate_ind from "+
		"PSW100" + ".message_template_context_csf " +
			" where message_template_id = ? " + " AND " +
			"  sequence_number = ? " +
			" for read only ";

    /**
     * Contract-status context rows for one template and sequence number, bound the same way as the
     * CSF query.
     */
    private static final String SQL_GET_MESSAGE_TEMPLATE_CONTRACT_STATUS_CONTEXT_FOR_SEQUENCE_NUMBER = "select "+
        "message_template_id, sequence_number, contract_status_code, negate_ind from "+
		"PSW100" + ".message_tpl_context_cn_status " +
			" where message_template_id = ? " + " AND " +
			"  sequence_number = ? " +
			" for read only ";
    
    /**
     * Product context rows for one template and sequence number, bound the same way as the CSF
     * query.
     */
    private static final String SQL_GET_MESSAGE_TEMPLATE_PRODUCT_ID_CONTEXT_FOR_SEQUENCE_NUMBER = "select "+
        "message_template_id, sequence_number, product_id, negate_ind from "+
		"PSW100" + ".message_tpl_context_product " +
			" where message_template_id = ? " + " AND " +
			"  sequence_number = ? " +
			" for read only ";
    
    
    
	/**
	 * Joins each template to its event mapping and filters by event type id and relationship code.
	 * Because the mapping's validation class and event type are selected with the template
	 * columns, one row describes a complete EventMessageTemplate.
	 */
	private static final String SQL_GET_EVENT_MESSAGE_TEMPLATE_BY_EVENT_ID = "select "
			+ "mt.message_template_id, "
			+ "mt.content_key, "
			+ "mt.message_type_code, "
			+ "mt.replace_previous_ind, "
			+ "mt.skip_initiator_ind, "
			+ "mt.mandatory_view_ind, "
			+ "mt.default_expiry_days, "
			+ "mt.external_escalation_days, "
			+ "mt.internal_escalation_days, "
			+ "mt.ext_escalation_in_bus_day_ind, "
			+ "mt.int_escalation_in_bus_day_ind, "
			+ "emt.context_validation_class, "
			+ "emt.event_type_id, "
			+ "mt.content_generator_class, "
			+ "mt.url_generator_class, "
			+ "mt.recipients_generator_class, "
			+ "mt.email_generator_class, "
			+ "mt.description, "
			+ "mt.date_generator_class "
			+ "from "
			+ "PSW100" + ".message_template mt, "
			+ "PSW100"	+ ".event_message_template emt "
			+ " where mt.message_template_id = emt.message_template_id "
			+ "   and emt.event_type_id = ? "
			+ "   and emt.relationship_type_code = ?" + " for read only ";

	/**
	 * Returns one row per distribution entry of the template. The grouped subquery picks the
	 * lowest permission code per (template, sequence), and the second join brings back that
	 * permission's negate_ind. If sequence 1 has permissions A and B, only A is returned; a
	 * sequence with no permissions returns null permission and null negate_ind.
	 */
	private static final String SQL_GET_MESSAGE_TEMPLATE_DISTRIBUTION = "select "
			+ "mtd.sequence_number, "
			+ "mtd.security_role_code, "
			+ "mtdp.security_task_permission_code, "
			+ "mtdp.negate_ind "
			+ " from "
			+ "PSW100"
			+ ".message_template_distribution mtd "
			+ "  left join "
			+ "(select message_template_id, sequence_number," 
			+ "                    min(security_task_permission_code) as security_task_permission_code " 
			+ "               from " 
			+ "PSW100"+ ".message_template_distrb_perm "
			+ "              group by message_template_id,sequence_number) mtdp_temp"
			+ "    on  (mtd.message_template_id = mtdp_temp.message_template_id"
			+ "         and  mtd.sequence_number = mtdp_temp.sequence_number)" 
			+ "  left join "
			+ "PSW100"+ ".message_template_distrb_perm mtdp"
			+ "    on  (mtdp.message_template_id = mtdp_temp.message_template_id"
			+ "         and mtdp.sequence_number = mtdp_temp.sequence_number"
			+ "         and mtdp.security_task_permission_code = mtdp_temp.security_task_permission_code)"
			+ " where  mtd.message_template_id = ? " + " for read only ";

    /**
     * The counterpart to the query above: it returns every permission row, but only for sequences
     * that have more than one permission (HAVING count > 1), ordered by sequence and then role. A
     * sequence with a single permission returns nothing here.
     */
    private static final String SQL_GET_MESSAGE_TEMPLATE_DISTRB_PERM = "SELECT   MTD.SEQUENCE_NUMBER, "     
        +"         MTD.SECURITY_ROLE_CODE, "    
        +"         MTDP.SECURITY_TASK_PERMISSION_CODE, "
        +"         MTDP.NEGATE_IND "
        +"FROM     "+"PSW100"+".MESSAGE_TEMPLATE_DISTRIBUTION MTD, "
        +"         "+"PSW100"+".MESSAGE_TEMPLATE_DISTRB_PERM MTDP "
        +"WHERE    MTD.MESSAGE_TEMPLATE_ID = ? "
        +"         AND MTD.MESSAGE_TEMPLATE_ID = MTDP.MESSAGE_TEMPLATE_ID "
        +"         AND MTD.SEQUENCE_NUMBER = MTDP.SEQUENCE_NUMBER "
        +"         AND EXISTS (SELECT   0 "
        +"                     FROM     "+"PSW100"+".MESSAGE_TEMPLATE_DISTRB_PERM "
        +"                     WHERE    MESSAGE_TEMPLATE_ID = MTD.MESSAGE_TEMPLATE_ID "
        +"                              AND SEQUENCE_NUMBER = MTD.SEQUENCE_NUMBER "
        +"                     GROUP BY SEQUENCE_NUMBER "
        +"                     HAVING   Count(0) > 1) ORDER BY MTD.SEQUENCE_NUMBER, "
        +"         SECURITY_ROLE_CODE "+ " for read only ";

    /**
     * Distribution rules for every template placed in a section of a tab whose trimmed application
     * id is 'ALL' or the bound id. All permission rows are joined without being reduced to the
     * lowest code, and the rows are ordered by role code.
     */
    private static final String SQL_GET_MESSAGE_TEMPLATE_DISTRIBUTION_RULES_FOR_APPLICATION = 
          "select mtd.sequence_number, "
        + "mtd.message_template_id, "
        + "mtd.security_role_code, "
        + "mtdp.security_task_permission_code, "
        + "mtdp.negate_ind "
        + " from "
        + "PSW100"
        + ".message_template_distribution mtd "
        + " inner join (select distinct mt.message_template_id from "
        + "       psw100.message_template mt, "
        + "       psw100.message_center_section s, "
        + "       psw100.message_center_tab t, "
        + "       psw100.message_section_template mst "
        + "where rtrim(t.application_id) in ('ALL',?) "
        + "    and s.tab_id = t.tab_id and s.section_id = mst.section_id and "
        + "       mst.message_template_id = mt.message_template_id) as temp on mtd.message_template_id = temp.message_template_id "
        + "  left join "
        + "PSW100" + ".message_template_distrb_perm mtdp "
        + "   on mtd.message_template_id = mtdp.message_template_id "
        + "   and mtd.sequence_number = mtdp.sequence_number order by security_role_code "
        + " for read only ";

    /**
     * The application id is right-trimmed so that padded fixed-width values still match when
     * MessageTemplateUrl.Application.get looks them up.
     */
    private static final String SQL_GET_MESSAGE_URL_TEMPLATE = "select "+
        "rtrim(application_id) application_id, url_type, url_template "+
		" from " + "PSW100" + ".message_url_template " +
		" where message_template_id = ? " +
	    " for read only ";

    
    /**
     * Head of the contract-preference query. Each CASE takes the personal (p) value when one
     * exists and otherwise the template default (def). Because p is left-outer-joined onto def,
     * only users present in def can come back.
     */
    private static final String SQL_GET_MESSAGE_CONTRACT_PREFERENCE = "select "+
      "(case when p.user_profile_id is null then def.user_profile_id else p.user_profile_id end) user_profile_id, "+
      "(case when p.display_ind is null then def.display_ind else p.display_ind end) display_ind, "+
      "(case when p.priority is null then def.priority else p.priority end) priority  "+
      "from ";

    private static final String SQL_GET_MESSAGE_PREFERENCE = "select "+
      "(case when p.user_profile_id is null then def.user_profile_id else p.user_profile_id end) user_profile_id, "+
      "(case when p.display_ind is null then def.display_ind else p.display_ind end) display_ind, "+
      "(case when p.priority is null then def.priority else p.priority end) priority  "+
      "from ";


    /**
     * Default preferences for users holding, on the bound contract, the role that the template
     * default names. Parameters: template id, then contract id. The caller supplies the IN list of
     * user ids that follows.
     */
    private static final String SQL_GET_MESSAGE_CONTRACT_PREFERENCE_DEFAULT = 
    " (select distinct phr.user_profile_id user_profile_id, "+
    		          "mtd.display_ind display_ind, "+
    		          "mtd.priority priority "+
    		        " from "+ 
    		        "PSW100"+
    		        ".permission_holder_role phr, "+ 
    		        "PSW100"+
    		        ".message_template_default mtd "+
    		        "where mtd.message_template_id  = ? "+
    		          "and mtd.security_role_code = phr.security_role_code "+
    		          "and phr.contract_id = ? and phr.user_profile_id in ";

    /**
     * The default for internal users, matched through the role code on their user profile. This
     * query has no contract parameter, only the template id, so the parameter numbering differs
     * from the external-user query.
     */
    private static final String SQL_GET_MESSAGE_CONTRACT_PREFERENCE_DEFAULT_FOR_INTERNAL_USERS = 
        " (select distinct up.user_profile_id user_profile_id, " +
                          "mtd.display_ind display_ind, " +
                          "mtd.priority priority " +
                        " from " + 
                        "PSW100" +
                        ".user_profile up, " + 
                        "PSW100" +
                        ".message_template_default mtd " +
                        "where mtd.message_template_id  = ? " +
                          "and mtd.security_role_code = up.PSW_DIRECTORY_ROLE_CODE " +
                          "and up.user_profile_id in ";

    /**
     * Firm-level default for users linked to the bound firm; the role is fixed to 'TPA' in the
     * text. Parameters: template id, then firm id.
     */
    private static final String SQL_GET_MESSAGE_PREFERENCE_DEFAULT = 
    " (select distinct eutf.user_profile_id user_profile_id, "+
    		          "mtd.display_ind display_ind, "+
    		          "mtd.priority priority "+
    		        " from "+ 
    		        "PSW100"+
    		        ".external_user_tpa_firm eutf, "+ 
    		        "PSW100"+
    		        ".message_template_default mtd "+
    		        "where mtd.message_template_id  = ? "+
    		          "and mtd.security_role_code = 'TPA' "+
    		          "and eutf.tpa_firm_id = ? and eutf.user_profile_id in ";
    
    
    /**
     * Personal contract preferences joined onto the defaults. It binds the template id; the caller
     * appends the IN list and then CONTRACT_CONTEXT_EQUAL for the contract id.
     */
    private static final String SQL_GET_MESSAGE_CONTRACT_PREFERENCE_PERSONAL=
    " left outer join "+
        "(select mp.user_profile_id user_profile_id, " +
                 "mp.display_ind display_ind, " +
                 "mp.priority priority " +
            "from "+"PSW100"+".message_contract_preference mp "+
           "where mp.message_template_id = ? "+ 
             "and mp.user_profile_id in ";
    
    /**
     * Personal firm-level preferences come from message_preference. Unlike the contract variant,
     * no contract filter is appended.
     */
    private static final String SQL_GET_MESSAGE_PREFERENCE_PERSONAL=
    " left outer join "+
        "(select mp.user_profile_id user_profile_id, " +
                 "mp.display_ind display_ind, " +
                 "mp.priority priority " +
            "from "+"PSW100"+".message_preference mp "+
           "where mp.message_template_id = ? "+ 
             "and mp.user_profile_id in ";
    
    /**
     * The UM mapping row between one template and one event type. updateMessagesStatus reads only
     * target_message_status from it.
     */
    private static final String SQL_GET_EVENT_MESSAGE_TEMPLATE =
		"select " +
    	        "event_type_id, " +
    	        "message_template_id, " +
    	        "relationship_type_code, " +
    	        "target_message_status, " +
    	        "description " +
    	        " from "+
	     	    "PSW100"+".event_message_template " +
              " where message_template_id = ? "+
                " and event_type_id = ? and relationship_type_code='"+EventMessageTemplateRelationshipType.UPDATE_MESSAGE.getValue()+"' "+
            " for read only ";

    /**
     * Thirty columns and thirty markers. insertMessage binds them in exactly this order with a
     * running index, so any column change here needs a matching change there.
     */
    private static final String SQL_INSERT_MESSAGE =
  		"insert into "+
		"PSW100"+".message " +
   		"( message_id, message_template_id, short_text, long_text, public_long_text, additional_details, disclaimer_text," +
		        "message_status_code, status_effective_ts, status_user_profile_id, " +
   		        "created_ts, effective_ts, expiry_ts, previous_message_id, external_escalation_ts, internal_escalation_ts, external_escalated_ind," +
		        "contract_id, user_profile_id, profile_id, third_party_admin_id, " +
		        "submission_id, transaction_id, event_relevant_date, loan_id, content_key, sil_request_no, escalation_tag, money_type_id,producer_code) " +
   		"values (" +
				 " ?, ?, ?, ?, ?, ?, ?, " +
		         " ?, ?, ?, " +
		         " ?, ?, ?, ?, ?, ?, ?, " +
		         " ?, ?, ?, ?, " +
		         " ?, ?, ?, ?, ?, ?, ?, ?,?) ";

    /**
     * One recipient row per call. Parameter order: message id, user, status, status timestamp,
     * priority value, escalation email subject.
     */
    private static final String SQL_INSERT_MESSAGE_RECIPIENTS =
		"insert into "+
		"PSW100"+".message_recipient " +
   		 "( message_id, user_profile_id, message_recipient_status_code, status_effective_ts, priority, ext_escalation_email_subject) " +
   		"values (" +
				 " ?, ?, ?, ?, ?, ?) ";
    
    /**
     * One URL row per call. Parameter order: message id, application code, action type code, URL,
     * description.
     */
    private static final String SQL_INSERT_MESSAGE_URL =
		"insert into "+
		"PSW100"+".message_url " +
   		 "( message_id, application_id, url_type, url, url_description) " +
   		"values (" +
				 " ?, ?, ?, ?, ?) ";
    
    /**
     * The caller appends the parenthesized id list after "in". The three markers are status,
     * status user and status timestamp.
     */
    private static final String SQL_UPDATE_MESSAGE_STATUS =
		"update "+
		"PSW100"+".message " +
   		"  set message_status_code = ? , "+
    	"      status_user_profile_id = ? , "+
        "      status_effective_ts = ? " +
    	" where message_id in ";

    /**
     * Expires in one statement every message with status 'AC' or 'NR' whose expiry is past the
     * database's current timestamp and whose effective_ts is at or after the fourth parameter.
     * Callers pass getDummyDateForMessagetable() as that lower bound.
     */
    private static final String SQL_UPDATE_MESSAGE_STATUS_EXP =
		"update "+
		"PSW100"+".message " +
   		"  set message_status_code = ? , "+
		"	status_user_profile_id = ? , "+
	    "	status_effective_ts = ? " +
		" 	where message_id in ( select message_id from "+
		"PSW100"+".message " +
   		" where " 
        		+ "   message_status_code in ( 'AC', 'NR' ) "
        		+ " "
        		+ "  and   expiry_ts < current timestamp "
        		+ " and effective_ts >= ? )";
    
    /**
     * Inserts an 'EX' history row with user 8 for each message still in 'AC' or 'NR' whose expiry
     * is before parameter 1 and whose effective_ts is at or after parameter 2. NULLIF of two equal
     * values yields NULL, which fills the JMS id and event type columns. It selects on the current
     * status, so it must run before the status update moves those rows out of 'AC'/'NR'.
     */
    private static final String SQL_INSERT_MESSAGE_STATUS_HISTORY_EXP =
    	    " insert into "+
    	        "PSW100"+". message_status_history"+
    	        " select m.message_id, 'EX', current timestamp, 8, nullif('1','1'), nullif(1,1) "+
    	         " from "+
    	        "PSW100"+". message m "+
    	        " where m.message_status_code in ('AC', 'NR') "+
    	        " and " +
    	        "   m.expiry_ts < ? "+
    	        " and " +
    	        " m.effective_ts >= ? ";
	
    /**
     * Counts the same 'AC'/'NR' rows the expiry history insert would select, using the bound
     * timestamp instead of the current one.
     */
    private static final String SQL_SELECT_EXPIRING_MESSAGES_COUNT = "select COUNT( message_id ) from "+
        "PSW100"+".message " +
      " where " +
        "   message_status_code in ( 'AC', 'NR' ) " +
        " " +
        "   and   expiry_ts < ? " +
        " for read only ";
    
    /**
     * There is no FOR READ ONLY in this constant because getMessageIdsForStatusUpdate appends one
     * equality per context key first and adds the read-only clause last.
     */
    private static final String SQL_GET_MESSAGE_IDS_FOR_STATUS_UPDATE = "select message_id from " +
        "PSW100"+".message " +
        " where " +
        "message_status_code in ('"+Message.MessageStatus.ACTIVE.getValue()+"', '"+Message.MessageStatus.NO_RECIPIENT.getValue()+"') " +
        "   and message_template_id = ? " 
        ;
    
    /**
     * {0} is filled through MessageFormat with the excluded template ids joined by ", ".
     * FOR_READ_ONLY is appended after formatting.
     */
    private static final String SQL_GET_MESSAGE_IDS_FOR_STATUS_UPDATE_BY_CONTRACT = "SELECT MESSAGE_ID "
    	+ "FROM   "+"PSW100"+".MESSAGE "
    	+ "WHERE  MESSAGE_STATUS_CODE IN ('"+Message.MessageStatus.ACTIVE.getValue()+"', '"+Message.MessageStatus.NO_RECIPIENT.getValue()+"') "
    	+ "    	AND CONTRACT_ID = ? "
    	+ "    	AND MESSAGE_TEMPLATE_ID NOT IN ({0})"
    	;
    
    /**
     * Active contracts of a firm in ascending order. lookupDefaultContractIdForTpaFirm keeps only
     * the first row, so the lowest contract id is the one returned.
     */
    private static final String SQL_GET_DEFAULT_CONTRACT_ID_FOR_TPA_FIRM_ID = "SELECT   c.contract_id " +
    	"FROM     "+"PSW100"+".contract_cs c " +
    	"WHERE    c.third_party_admin_id = ? " +
    	"      		AND c.contract_status_code = 'AC' " +
    	"ORDER BY c.contract_id ";
    
    /**
     * Eight positional values, bound one for one by insertEmailTrackinginfo.
     */
    private static final String SQL_INSERT_EMAIL_TRACK_INFO = " insert into   "+ "EZK100C"+".MESSAGE_EMAIL "+
                    " ( MESSAGE_ID, USER_PROFILE_ID, EMAIL_PROCESS_ID, EMAIL_ADDRESS_TEXT, FIRST_NAME, LAST_NAME,"+
                       "PSW_DIRECTORY_ROLE_CODE,CONTRACT_NAME) values (?,?,?,?,?,?,?,?) ";
    
    /**
     * Event types whose GE mapping to the message's template lists the given target status.
     * Parameters: status code, then message id.
     */
    private static final String SQL_GET_EVENT_TYPES_FOR_MESSAGE = "select evt.event_type_id from "+
                "PSW100"+".event_message_template evt, "+
                "PSW100"+".message m where "+
                "m.message_template_id=evt.message_template_id and "+
                "evt.relationship_type_code='"+EventMessageTemplateRelationshipType.GENERATE_EVENT.getValue()+"' and "+
                "evt.target_message_status=? and "+
                "m.message_id=? "+
                FOR_READ_ONLY;

    /**
     * Selects every column because retrieveMessage reads them by name.
     */
    private static final String SQL_GET_MESSAGE_BY_ID = "select * "+
        "from "+
	    "PSW100"+".message " +
		" where message_id = ? " +
		" for read only ";

    /**
     * Returns a row when the template sits in any section of a tab whose trimmed application id is
     * 'BD'. Callers only test whether a row exists.
     */
    private static final String SQL_CHECK_BD_MESSAGE = "select mst.message_template_id "+
        "from "+
	    "PSW100"+".message_center_tab mct, " +
        "PSW100"+".message_center_section mcs, " +
        "PSW100"+".message_section_template mst " +
	    		"where rtrim(mct.application_id)='BD' "+
	    		"and mct.tab_id = mcs.tab_id "+
	        	"and mcs.section_id=mst.section_id "+
	        	"and mst.message_template_id=? "+
		        FOR_READ_ONLY;
    
    
    /**
     * Must equal the number of user-id markers in SQL_BD_GET_RECIPIENT_MESSAGE_PREFERENCES
     * (twenty); getBDRecipientPreferences binds that many slots per batch.
     */
    private static final int RECIPIENTS_LIST_SIZE = 20;
    /**
     * A single shared instance: displayed, NORMAL priority. getBDRecipientPreferences gives it to
     * every recipient that has no personal row, so all such map entries point to this one object.
     */
    private static final RecipientMessagePreference BD_DEFAULT_RECIPIENT_MESSAGE_PREFERENCE=
        new RecipientMessagePreferenceImpl(true, MessageTemplate.Priority.NORMAL);

    /**
     * Twenty-one parameters in all: the template id, then twenty user ids.
     */
    private static final String SQL_BD_GET_RECIPIENT_MESSAGE_PREFERENCES = "select user_profile_id, display_ind, priority from "+
    		"PSW100"+
    		".message_preference "+
    		"where message_template_id= ? "+
    		"and user_profile_id in "+
    		"(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) "+
    	    FOR_READ_ONLY;

	/**
	 * Full MESSAGE rows, so retrieveMessage can map each one.
	 */
	private static final String SQL_SELECT_ACTIVE_MESSAGES = "select * from "
			+ "PSW100" + ".message m "
			+ "where m.message_status_code = '"
			+ Message.MessageStatus.ACTIVE.getValue() + "' "
			+ "and m.message_template_id = ? "
			+ FOR_READ_ONLY;

	/**
	 * The event relevant date is bound as text; getMessageIds formats it as year-month-day with
	 * hyphens, for the database to compare against the date column.
	 */
	private static final String SQL_GET_MESSAGE_IDS_FOR_RECIPIENT_STATUS_UPDATE =
		"SELECT MESSAGE_ID FROM "
			+ "PSW100"	+ "." + "MESSAGE"
			+ " WHERE MESSAGE_STATUS_CODE ='" + Message.MessageStatus.ACTIVE.getValue()+ "'"
			+ " AND MESSAGE_TEMPLATE_ID=? AND CONTRACT_ID = ? AND "
			+ "EVENT_RELEVANT_DATE= ? "
			+ FOR_READ_ONLY;

	/**
	 * Values go in table column order: user, the database's current date, template.
	 * isEmailRequired depends on a duplicate for the same day failing with a unique-key violation.
	 */
	private static final String SQL_INSERT_EMAIL_TRIGGERED_USERS_ON_A_DAY = "INSERT INTO PSW100.USER_DAILY_EMAIL_BY_TEMPLATE " 
        + "VALUES (?, CURRENT DATE, ?)";
    
    
    private static final Logger logger = Logger.getLogger(MessageDAO.class);
    
    
    /**
     * Determines the message templates that need to be processed for creating
     * new messages in response to the input event.
     * 
     * @param event
     *            Event for which to retrieve the message templates that need to
     *            be processed for creating new messages.
     * @return List of message templates to be processed for creating new
     *         messages
     * @throws SystemException
     */
    public static List<EventMessageTemplate> getEventMessageTemplatesForMessageCreation(
			Event event) throws SystemException {
		// Only event_message_template rows with code CM are returned.
		return retrieveMessageTemplates(event,
				EventMessageTemplateRelationshipType.CREATE_MESSAGE);
	}
    
    /**
     * Determines the message templates that need to be processed for updating
     * messages in response to the input event.
     * 
     * @param event
     *            Event for which to retrieve the message templates that need to
     *            be processed for updating messages.
     * @return List of message templates to be processed for updating messages
     * @throws SystemException
     */
    public static List<EventMessageTemplate> getMessageTemplatesForMessageStatusUpdate(
			Event event) throws SystemException {
		// Only event_message_template rows with code UM are returned.
		return retrieveMessageTemplates(event,
				EventMessageTemplateRelationshipType.UPDATE_MESSAGE);
	}

    
    /**
     * Runs SQL_GET_EVENT_MESSAGE_TEMPLATE_BY_EVENT_ID for the event's id and the given code, and
     * maps each row through BaseMessageDAO. It returns an empty list when the event has no mapping
     * of that kind.
     */
    private static List<EventMessageTemplate> retrieveMessageTemplates(
			Event event,
			EventMessageTemplateRelationshipType eventMessageTemplateRelationshipType)
			throws SystemException {
        if (logger.isDebugEnabled()){
        	logger.debug("entry -> retrieveMessageTemplates");
        }
            
        Connection conn= null;
        PreparedStatement stmt= null;
        List<EventMessageTemplate> list= new ArrayList<EventMessageTemplate>();
        try {
            conn= getDefaultConnection(CLASS_NAME,  
                    "jdbc/customerService");
            // prepareCall returns a CallableStatement, which is a PreparedStatement, so the plain
            // SELECT binds and runs the same way.
            stmt= conn.prepareCall(SQL_GET_EVENT_MESSAGE_TEMPLATE_BY_EVENT_ID);
            stmt.setInt(1, event.getEventId());
            stmt.setString(2, eventMessageTemplateRelationshipType.getValue());
            ResultSet rs= stmt.executeQuery();
            // Each row becomes one list entry, in the order the database returns the rows.
            while (rs.next()) {
            	EventMessageTemplate messageTemplate = BaseMessageDAO.populateEventMessageTemplate(rs, true);
                list.add(messageTemplate);
            }
            rs.close();
        } catch (SQLException se) {
            // The wrapped message includes the event so the failing lookup can be identified.
            throw new SystemException(se,
                    "Problem occurred during SQL_GET_MESSAGE_TEMPLATE_BY_EVENT_ID sql call. Input parameters  are: "+
                    "Event:"+event);
        } finally {
            // Runs on success and on failure alike, so the connection is released before the
            // SystemException leaves the method.
            close(stmt, conn);
        }
            
        if (logger.isDebugEnabled()){
        	logger.debug("exit <- retrieveMessageTemplates");
        }
            
        return list;
    }
		
    
    /**
     * Creates a message with message recipients and message URLs.
     * 
     * @param message Message to be created.
     * @param messageRecipients List of message recipients.
     * @param messageUrls List of message URLs.
     * @param jmsId JMS id recorded in the status history, may be null.
     * @param eventTypeId event type recorded in the status history, may be null.
     * 
     * @return messageId message id of the created message.
     * 
     * @throws SystemException
     */
    public static int createMessage( Message message, List<MessageRecipient> messageRecipients, List<MessageUrl> messageUrls, String jmsId, Integer eventTypeId) throws SystemException{
        if (logger.isDebugEnabled()){
        	logger.debug("entry -> createMessage");
        }
        
        // Determines the size of the message columns that need to be truncated.
    	setTableColumnSize();
       
        //create a record in message table
        int messageId = insertMessage(message);
           
        //create a record in message status history table for this new message
        insertMessageStatusHistory(messageId, message.getStatusUserProfileId().longValue(), 
            message.getMessageStatus().getValue(), message.getCreatedTS(), jmsId, eventTypeId);
           
        //insert URLs for this message
        if (messageUrls!=null && messageUrls.size()>0){
            // Runs only after insertMessage has returned the id, because every URL row is keyed by
            // it. A null or empty list inserts nothing.
            insertMessageUrl( messageUrls, messageId);
        }
        
        //insert message recipients for this message
        if (messageRecipients!=null && messageRecipients.size()>0){
            insertMessageRecipients( messageRecipients, messageId);

            // The recipient rows themselves keep each recipient's own status, but every
            // recipient's first history row is written as NEW, stamped with the message's created
            // timestamp.
            for (MessageRecipient messageRecipient: messageRecipients){
                MessageCenterDAO.insertMessageRecipientStatusHistory(messageId,
                    messageRecipient.getRecipient().getUserProfileId(), 
                    MessageRecipient.RecipientStatus.NEW.getValue(), message.getCreatedTS());
            }
        }
        if (logger.isDebugEnabled()){
        	logger.debug("exit <- createMessage");
        }
        
        // This is the sequence value, unless the message already carried an id other than -1.
        return messageId;
    }
			
    /**
     * Binds every MESSAGE column from the Message and runs one insert. It returns the id used, so
     * the caller can key history, URL and recipient rows by it. The text columns are cut to the
     * cached column sizes, so setTableColumnSize must have run first.
     */
    private static int insertMessage( Message message ) throws SystemException{
		    if (logger.isDebugEnabled()){
		    	logger.debug("entry -> insertMessage");
		    }
		        
		    Connection conn= null;
		    PreparedStatement stmt= null;
		    // -1 marks a message with no id yet, so a sequence value is drawn; a message carrying
		    // 42 is inserted as 42.
		    int messageId = (message.getId()==-1)?getNextMessageId():message.getId();
		    int index= 1;
		    try {
		        conn= getDefaultConnection(CLASS_NAME, 
		                "jdbc/customerService");
		        stmt= conn.prepareStatement(SQL_INSERT_MESSAGE);
			                
		        // Every set call uses index++, so the call order is the column order of
		        // SQL_INSERT_MESSAGE; moving or dropping one call shifts every value after it.
		        stmt.setInt( index++, messageId );
		        stmt.setInt( index++, message.getMessageTemplateId());
		        stmt.setString( index++, message.getShortText());
		        //Truncates the long text as per MESSAGE table length which is 
		        //decided at run time by querying the table on which this DAO class operates.
		        stmt.setString( index++, getTruncatedText( message.getLongText(), longTextColumnSize));
		        // The size fields are unboxed into getTruncatedText's int parameter, so they must
		        // be non-null at this point, which setTableColumnSize guarantees; a null would
		        // throw NullPointerException.
		        stmt.setString( index++, getTruncatedText( message.getPublicLongText(), publicLongTextColumnSize ));
		        stmt.setString( index++, getTruncatedText( message.getAdditionalDetails(), additionalDetailsColumnSize));
		        stmt.setString( index++, getTruncatedText( message.getDisclaimerText(), disclaimerTextColumnSize));
		        stmt.setString( index++, message.getMessageStatus().getValue() );
		        // Each date is rewrapped as a Timestamp from its millisecond value, so the time of
		        // day is kept.
		        stmt.setTimestamp( index++, new Timestamp(message.getStatusEffectiveTS().getTime()));
		        stmt.setLong( index++, message.getStatusUserProfileId() );
		        stmt.setTimestamp( index++, new Timestamp(message.getCreatedTS().getTime()) );
		        stmt.setTimestamp( index++, new Timestamp(message.getEffectiveTS().getTime()) );
		        stmt.setTimestamp( index++, new Timestamp(message.getExpiryDate().getTime()) );
		        // Every optional column has both a null branch and a value branch, and each branch
		        // advances the index exactly once, so the later positions stay aligned.
		        if ( message.getPreviousMessageId()== null){
		            stmt.setNull( index++, Types.INTEGER);
		        } 
		        else{
		            stmt.setInt( index++, message.getPreviousMessageId().intValue() );
		        }
		        if ( message.getExternalEscalationDate()== null){
		            // A null escalation date is bound as Types.DATE, while a present one is bound
		            // as a timestamp.
		            stmt.setNull( index++, Types.DATE);
		        } 
		        else{
		            stmt.setTimestamp( index++, new Timestamp(message.getExternalEscalationDate().getTime()) );
		        }
		        if ( message.getInternalEscalationDate()== null){
		            stmt.setNull( index++, Types.DATE);
		        }
		        else{
		            stmt.setTimestamp( index++, new Timestamp(message.getInternalEscalationDate().getTime()) );
		        }
		        // The flag column receives a one-character "Y" or "N".
		        stmt.setString( index++, message.isEscalated()?YES:"N" );
		
		        if ( message.getContractId()== null){
		            stmt.setNull( index++, Types.INTEGER);
		        } 
		        else{
		            stmt.setInt( index++, message.getContractId().intValue() );
		        }
		        if ( message.getUserProfileId()== null){
		            stmt.setNull( index++, Types.INTEGER);
		        }
		        else{
		            stmt.setLong( index++, message.getUserProfileId().longValue() );
		        }
		        if ( message.getProfileId()== null){
		            stmt.setNull( index++, Types.INTEGER);
		        }
		        else{
		            stmt.setLong( index++, message.getProfileId().longValue() );
		        }
		        if ( message.getTpaFirmId()== null){
		            stmt.setNull( index++, Types.INTEGER);
		        }
		        else{
		            stmt.setInt( index++, message.getTpaFirmId().intValue() );
		        }
		        if ( message.getSubmissionId()== null){
		            stmt.setNull( index++, Types.INTEGER);
		        }
		        else{
		            stmt.setLong( index++, message.getSubmissionId().longValue() );
		        }
		        if ( message.getTransactionId()== null){
		            stmt.setNull( index++, Types.INTEGER);
		        }
		        else{
		            stmt.setLong( index++, message.getTransactionId().longValue() );
		        }
		        if ( message.getEventRelevantDate()== null){
		            stmt.setNull( index++, Types.DATE);
		        }
		        else{
		            // Bound with setDate, so the value goes to the database as a date.
		            stmt.setDate( index++, new java.sql.Date(message.getEventRelevantDate().getTime()) );
		        }
		        
		        if ( message.getLoanId()== null){
		            stmt.setNull( index++, Types.INTEGER);
		        } 
		        else{
		            stmt.setInt( index++, message.getLoanId().intValue() );
		        }
		
		        if ( message.getContentKey()== null){
		            stmt.setNull( index++, Types.INTEGER);
		        }
		        else{
		            stmt.setInt( index++, message.getContentKey().intValue() );
		        }
		        
		        if ( message.getSilRequestNo()== null){
		            stmt.setNull( index++, Types.INTEGER);
		        }
		        else{
		            stmt.setInt( index++, message.getSilRequestNo() );
		        }
		        		
		        if ( message.getEscalationTag()== null){
		            stmt.setNull( index++, Types.CHAR);
		        }
		        else{
		            stmt.setString( index++, message.getEscalationTag());
		        }
		        
		        if ( message.getMoneyType()== null){
		            stmt.setNull( index++, Types.VARCHAR);
		        }
		        else{
		            stmt.setString( index++, message.getMoneyType());
		        }
		        
				if (message.getProducerCode() == null) {
				    stmt.setNull(index++, Types.INTEGER);
				} else {
				    stmt.setInt(index++, message.getProducerCode());
				}
	        
		        // One row per call; a SQL failure becomes a SystemException that reports the
		        // message and the id it tried to use.
		        stmt.executeUpdate();
		    } catch (SQLException se) {
		        // The id appears in the text because it may have been drawn from the sequence
		        // before the insert failed.
		        throw new SystemException(se,
		                "Problem occurred during SQL_CREATE_MESSAGE sql call. Input parameters  are: "+
		                "Message:"+message+ " Failed to insert message to message table.  MessageId:"+messageId);
		    } finally {
		        close(stmt, conn);
		    }
		        
		    if (logger.isDebugEnabled()){
		    	logger.debug("exit <- insertMessage");
		    }
		        
		    return messageId;
    }
        
    /**
     * Reuses one prepared statement and runs one insert per URL. The first failing URL stops the
     * loop and is named in the exception; the inserts before it have already been executed.
     */
    private static void insertMessageUrl(List<MessageUrl> messageUrls, int messageId) throws SystemException{
            if (logger.isDebugEnabled()){
            	logger.debug("entry -> insertMessageUrl");
            }
            
            Connection conn= null;
            PreparedStatement stmt= null;
            try {
            	conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            	stmt = conn.prepareStatement(SQL_INSERT_MESSAGE_URL);
            	// Parameters are set again on every pass, so no value carries over from the
            	// previous URL.
            	for (MessageUrl messageUrl : messageUrls) {
	            	try {
		                stmt.setInt( 1, messageId);
		                stmt.setString( 2, messageUrl.getApplication().getValue());
		                stmt.setString( 3, messageUrl.getMessageActionType().getValue());
		                stmt.setString( 4, messageUrl.getUrl());
		                stmt.setString( 5, messageUrl.getUrlDescription());
		                stmt.executeUpdate();
	            	} catch (SQLException se) {
		            	throw new SystemException(se,
			                    "Problem occurred during SQL_INSERT_MESSAGE_URL sql call. Input parameters  are: "+
			                    "MessageUrl: "+ messageUrl + " Failed to insert to message_url table. MessageId:"+ 
			                    messageId+ " Application: "+ messageUrl.getApplication().getValue()+ 
			                    " MessageActionType: "+messageUrl.getMessageActionType().getValue());
		            } 
				}
            } catch (SQLException se) {
                // Reached when getting the connection or preparing the statement fails, before any
                // URL is handled.
                throw new SystemException(se,
                        "Problem occurred during SQL_INSERT_MESSAGE_URL sql call. Input parameters  are: "+
                        "MessageUrl:"+messageUrls);
            } finally {
                close(stmt, conn);
            }
            if (logger.isDebugEnabled()){
            	logger.debug("exit <- insertMessage");
            }
	}
    
    /**
     * Inserts one message_recipient row per recipient on a shared statement. A failure stops at
     * the recipient that failed, and the exception reports that recipient's user profile id.
     */
    private static void insertMessageRecipients(List<MessageRecipient> messageRecipients, int messageId) throws SystemException{
		if (logger.isDebugEnabled()){
			logger.debug("entry -> insertMessageRecipients");
		}
		
		Connection conn= null;
		PreparedStatement stmt= null;
		try {
		    conn= getDefaultConnection(CLASS_NAME, 
		    		"jdbc/customerService");
		    stmt= conn.prepareStatement(SQL_INSERT_MESSAGE_RECIPIENTS);
		    // Uses the id the caller passes in, not the id held on each MessageRecipient.
		    for (MessageRecipient messageRecipient : messageRecipients) {
				try {
				    stmt.setInt( 1, messageId);
				    stmt.setLong( 2, messageRecipient.getRecipient().getUserProfileId());
				    stmt.setString( 3, messageRecipient.getRecipientStatus().getValue());
				    stmt.setTimestamp(4, new Timestamp(messageRecipient.getStatusEffectiveTS().getTime()));
				    stmt.setInt( 5, messageRecipient.getPriority().getValue());
				    // The escalation subject may be null; setString then writes SQL NULL.
				    stmt.setString( 6, messageRecipient.getEscalationEmailSubject() );
				    stmt.executeUpdate();
				} catch (SQLException se) {
					throw new SystemException(se,
						    "Problem occurred during SQL_INSERT_MESSAGE_RECIPIENTS sql call. Input parameters  are: "+
						    "MessageRecipient: "+messageRecipient+ " Failed to insert to message_recipient table.  MessageId:"+
						    messageRecipient.getMessageId()+"UserProfileId:"+messageRecipient.getRecipient().getUserProfileId() );
				}
			}
		} catch (SQLException se) {
		    throw new SystemException(se,
		            "Problem occurred during SQL_INSERT_MESSAGE_RECIPIENTS sql call. Input parameters  are: "+
		            "MessageRecipient:"+messageRecipients);
		} finally {
		    close(stmt, conn);
		}
		if (logger.isDebugEnabled()){
			logger.debug("exit <- insertMessageRecipients");
		}
    }
    
	/**
	 * Returns the ids of ACTIVE or NO_RECIPIENT messages on a contract, leaving out the listed
	 * templates. The exclusion list is written into the SQL text, and the contract id is the only
	 * bound parameter.
	 */
	public static List<Integer> getMessageIdsByContract(final int contractId,
			final List<Integer> excludedMessageTemplateIds)
			throws SystemException {

		final String methodName = "getMessageIdsByContract";

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> " + methodName);
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		List<Integer> messageIds = new ArrayList<Integer>();

		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");
			// escapeSql doubles the single quotes around the status codes, and MessageFormat turns
			// each pair back into one quote while filling {0}; without that step MessageFormat
			// would read the quotes as its own quoting and strip them. Excluding [3, 7] yields NOT
			// IN (3, 7). The ids are joined into a String first, so MessageFormat applies no
			// number formatting.
			final String sqlQuery = MessageFormat.format(StringEscapeUtils.escapeSql(SQL_GET_MESSAGE_IDS_FOR_STATUS_UPDATE_BY_CONTRACT),
					StringUtils.join(excludedMessageTemplateIds, COMMA))
					+ FOR_READ_ONLY;
			preparedStatement = connection.prepareStatement(sqlQuery);

			// The only marker in the built text is the contract id.
			preparedStatement.setInt(1, contractId);

			final ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				messageIds.add(resultSet.getInt("message_id"));
			}
			resultSet.close();
		} catch (SQLException sqlException) {
			throw new SystemException(
					sqlException,
					"Problem occurred during "
							+ "SQL_GET_MESSAGE_IDS_FOR_STATUS_UPDATE_BY_CONTRACT sql call. "
							+ "Input parameters  are: contractId["
							+ contractId
							+ "], excludedMessageTemplateIds["
							+ excludedMessageTemplateIds
							+ "]");
		} finally {
			close(preparedStatement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- " + methodName);
		}

		return messageIds;
	}

	/**
	 * Finds the still-open messages of a template that match every key in the event's context.
	 * Each key appends one equality, and the second loop binds the values in the same key order.
	 * For {CONTRACT_ID=100, LOAN_ID=5} the text ends "and contract_id = ? and loan_id = ?", and
	 * the template id, 100 and 5 are bound at positions 1 to 3.
	 */
	public static List<Integer> getMessageIdsForStatusUpdate(Event event,
			MessageTemplate messageTemplate) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMessageIdsForStatusUpdate");
		}

		Connection conn = null;
		PreparedStatement stmt = null;
		List<Integer> messageIds = new ArrayList<Integer>();
		SqlStringBuffer sql = new SqlStringBuffer(
				SQL_GET_MESSAGE_IDS_FOR_STATUS_UPDATE);

		// adding relevant where clause to sql
		try {
			// Fetched once and reused by both loops; binding depends on both loops walking this
			// same unchanged map in the same order.
			Map<Event.Context, Object> messageContext = event.retrieveContext();

			// checking context
			if (messageContext.isEmpty()) {
				Exception e = new Exception("Expecting context, none found:"
						+ String.valueOf(messageContext));
				throw new SystemException(e,
						"No context found." + "Input parameters are: Event:"
								+ event + ", MessageTemplate:"
								+ messageTemplate);
			}
			// The first pass only writes SQL text; nothing is bound yet.
			for (Event.Context context : messageContext.keySet()) {
				switch (context) {
				case CONTRACT_ID:
					sql.append(AND + CONTEXT_CONTRACT_ID + EQUAL
							+ PARAMETER_MARKER);
					break;
				case USER_PROFILE_ID:
					sql.append(AND + CONTEXT_USER_PROFILE_ID + EQUAL
							+ PARAMETER_MARKER);
					break;
				case PROFILE_ID:
					sql.append(AND + CONTEXT_PROFILE_ID + EQUAL
							+ PARAMETER_MARKER);
					break;
				case SUBMISSION_ID:
					sql.append(AND + CONTEXT_SUBMISSION_ID + EQUAL
							+ PARAMETER_MARKER);
					break;
				case TPA_FIRM_ID:
					sql.append(AND + CONTEXT_FIRM_ID + EQUAL + PARAMETER_MARKER);
					break;
				case TRANSACTION_ID:
					sql.append(AND + CONTEXT_TRANSACTION_ID + EQUAL
							+ PARAMETER_MARKER);
					break;
				case EVENT_RELEVANT_DATE:
					sql.append(AND + CONTEXT_EVENT_RELEVANT_DATE + EQUAL
							+ PARAMETER_MARKER);
					break;
				case LOAN_ID:
					sql.append(AND + CONTEXT_LOAN_ID + EQUAL + PARAMETER_MARKER);
					break;
				case CONTENT_KEY:
					sql.append(AND + CONTEXT_CONTENT_KEY + EQUAL
							+ PARAMETER_MARKER);
					break;
				case MONEY_TYPE_ID:
					sql.append(AND + CONTEXT_MONEY_TYPE_ID + EQUAL
							+ PARAMETER_MARKER);
					break;
				case PRODUCER_CODE:
					sql.append(AND + PRODUCER_CODE + EQUAL + PARAMETER_MARKER);
					break;

				// A context key not listed above fails the call before any connection is opened.
				default:
					Exception e = new Exception("Unexpected Context element:"
							+ String.valueOf(context));
					throw new SystemException(e,
							"Input parameters are: Event:" + event
									+ ", MessageTemplate:" + messageTemplate);
				}
			}
			// The read-only clause has to come after all the appended conditions.
			sql.append(FOR_READ_ONLY);
			// binding the template id and the context values in the same order as the where clause
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			stmt = conn.prepareStatement(sql.toString());
			// Position 1 is always the template id from the base query.
			stmt.setInt(1, messageTemplate.getId());
			// Starts at 1 and is incremented before each set, so the first context value goes to
			// position 2.
			int index = 1;

			for (Context context : messageContext.keySet()) {
				switch (context) {
				case CONTRACT_ID:
					index++;
					// Each cast expects a particular boxed type: Integer, Long, String or
					// java.util.Date depending on the key. A value of another type throws
					// ClassCastException.
					stmt.setInt(index,
							(Integer) messageContext.get(Context.CONTRACT_ID));
					break;
				case USER_PROFILE_ID:
					index++;
					stmt.setLong(index,
							(Long) messageContext.get(Context.USER_PROFILE_ID));
					break;
				case PROFILE_ID:
					index++;
					stmt.setLong(index,
							(Long) messageContext.get(Context.PROFILE_ID));
					break;
				case SUBMISSION_ID:
					index++;
					stmt.setLong(index,
							(Long) messageContext.get(Context.SUBMISSION_ID));
					break;
				case TPA_FIRM_ID:
					index++;
					stmt.setInt(index,
							(Integer) messageContext.get(Context.TPA_FIRM_ID));
					break;
				case TRANSACTION_ID:
					index++;
					stmt.setLong(index,
							(Long) messageContext.get(Context.TRANSACTION_ID));
					break;
				case EVENT_RELEVANT_DATE:
					// A missing date is bound as a typed SQL NULL; a present one becomes a
					// java.sql.Date.
					java.util.Date eventRelevantDate = (java.util.Date) messageContext.get(Context.EVENT_RELEVANT_DATE);
					if (eventRelevantDate == null) {
						index++;
						stmt.setNull(index, Types.DATE);
					} else {
						index++;
						stmt.setDate(index, new java.sql.Date(eventRelevantDate.getTime()));
					} 
					break;

				case LOAN_ID:
					index++;
					stmt.setInt(index,
							(Integer) messageContext.get(Context.LOAN_ID));
					break;
				case CONTENT_KEY:
					index++;
					stmt.setInt(index,
							(Integer) messageContext.get(Context.CONTENT_KEY));
					break;

				case MONEY_TYPE_ID:
					index++;
					stmt.setString(index,
							(String) messageContext.get(Context.MONEY_TYPE_ID));
					break;

				case PRODUCER_CODE:
					index++;
					stmt.setInt(index,
							(Integer) messageContext.get(Context.PRODUCER_CODE));
					break;
				default:
					Exception e = new Exception("Unexpected Context element:"
							+ String.valueOf(context));
					throw new SystemException(e,
							"Input parameters are: Event:" + event
									+ ", MessageTemplate:" + messageTemplate);
				}
			}
			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {
				messageIds.add(rs.getInt("message_id"));
			}
			rs.close();
		} catch (SQLException se) {
			// The built SQL text goes into the error so the exact clause order can be seen.
			StringBuffer message = new StringBuffer();
			message.append(sql.toString());
			message.append("  For MESSAGE_TEMPLATE_ID = ").append(
					messageTemplate.getId());
			throw new SystemException(
					se,
					"Problem occurred during SQL_GET_MESSAGE_IDS_FOR_STATUS_UPDATE sql call. Input parameters  are: Event: "
							+ event
							+ ", MessageTemplate: "
							+ messageTemplate
							+ "Query: " + message.toString());
		} finally {
			close(stmt, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateMessagesStatus");
		}
		return messageIds;
	}
		
	
	/**
	 * Reads the target status from the UM mapping between this template and the event, applies it
	 * to the listed ids, and returns it. It throws UnrecoverableEventException when no mapping row
	 * exists or its target status is null. The update runs on its own connection while this
	 * method's connection is still open.
	 */
	public static Message.MessageStatus updateMessagesStatus(Event event,
	            MessageTemplate messageTemplate, java.util.Date createDate, List<Integer> messageIds)
	    throws SystemException{
        
        if (logger.isDebugEnabled()){
        	logger.debug("entry -> updateMessagesStatus");
        }
    	
        Connection conn = null;
        PreparedStatement stmt=null;
        Message.MessageStatus messageStatus = null;

        try {
                conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
                // Template id first, then event id, matching the marker order in
                // SQL_GET_EVENT_MESSAGE_TEMPLATE.
                stmt = conn.prepareStatement(SQL_GET_EVENT_MESSAGE_TEMPLATE);
                stmt.setInt(1, messageTemplate.getId());
                stmt.setInt(2, event.getEventId());
                ResultSet rs = stmt.executeQuery();
                String targetMessageStatus = null;
                // Only the first mapping row is read, even if several exist.
                if (rs.next()) {
                        targetMessageStatus = rs.getString("target_message_status");
                }
                // A row whose target status is null is treated the same as a missing row.
                if (targetMessageStatus == null){
                    throw new UnrecoverableEventException("There are no Event_Message_Template record " +
                    		"for MessageTemplateId:" + messageTemplate.getId() + ", EventId:" + event.getEventId());
                }
                messageStatus = Message.MessageStatus.get(targetMessageStatus);
        		// Delegates the update with the status looked up above; the event supplies the
        		// status user.
        		updateMessagesStatusToTargetStatus( event, messageStatus, createDate, messageIds);
        } catch (SQLException se) {
                throw new SystemException(se,
                        "Problem occurred during SQL_GET_EVENT_MESSAGE_TEMPLATE sql call. Input parameters  are: "+
                        "Event:"+event + ", MessageTemplate:"+messageTemplate);
        } finally {
        	close(stmt, conn);
        }

        if (logger.isDebugEnabled()){
        	logger.debug("exit <- updateMessagesStatus");
        }
	    
	    return messageStatus;
	}
	
	/**
	 * Sets status, status user and status timestamp on every listed message in one statement. The
	 * ids are written into the SQL: [11, 12, 15] gives "where message_id in (11, 12, 15)". The ids
	 * are Integers, so only digits and separators reach the text.
	 */
	public static void updateMessagesStatusToTargetStatus(Event event,
            Message.MessageStatus targetMessageStatus, java.util.Date createDate, List<Integer> messageIds)
    throws SystemException{
        
        if (logger.isDebugEnabled()){
        	logger.debug("entry -> updateMessagesStatusToTargetStatus");
        }
    	
        Connection conn = null;
        PreparedStatement stmt=null;


        // The status user is 8 when no event is given; otherwise it is the event's initiator.
        long initiator = 8L;
        if (event != null){
            initiator = event.getInitiator();
        }
                
        // Only the id list is concatenated; status, user and timestamp are bound as parameters.
        SqlStringBuffer sql = new SqlStringBuffer(SQL_UPDATE_MESSAGE_STATUS);
            
        //building sql
        sql.append("("+constructInConditionString(messageIds)+")");

        try {
                conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
                stmt = conn.prepareStatement(sql.toString());
                stmt.setString( 1, targetMessageStatus.getValue());
                stmt.setLong( 2, initiator);
                stmt.setTimestamp(3, new Timestamp(createDate.getTime()));
                stmt.executeUpdate();
        } catch (SQLException se) {
                throw new SystemException(se,
                        "Problem occurred during UPDATE_MESSAGE_STATUS_SQL sql call. Input parameters  are: "+
                        "Event[" + event + "], TargetMessageStatus[" + targetMessageStatus + 
                        "], createDate["+createDate+"], messageIds["+messageIds+"], SQL["+sql.toString()+"]");
        } finally {
        	close(stmt, conn);
        }

        if (logger.isDebugEnabled()){
        	logger.debug("exit <- updateMessagesStatusToTargetStatus");
        }   
	}
	
	/**
	 * The expiry variant: it takes no id list and updates every 'AC' or 'NR' message whose expiry
	 * is past the database's current timestamp and whose effective_ts is not before the fixed
	 * lower bound. Run it after insertMessageStatusHistory(Date), because once the rows leave
	 * 'AC'/'NR' that insert no longer selects them.
	 */
	public static void updateMessagesStatusToTargetStatus(Event event,
            Message.MessageStatus targetMessageStatus, java.util.Date createDate)
    throws SystemException{
        
        if (logger.isDebugEnabled()){
        	logger.debug("entry -> updateMessagesStatusToTargetStatusExpiry");
        }
    	
        Connection conn = null;
        PreparedStatement stmt=null;


        long initiator = 8L;
        if (event != null){
            initiator = event.getInitiator();
        }
                
        
        // The statement text is fixed; only the four parameters vary.
        SqlStringBuffer sql = new SqlStringBuffer(SQL_UPDATE_MESSAGE_STATUS_EXP);
                    

        try {
                conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
                stmt = conn.prepareStatement(sql.toString());
                stmt.setString( 1, targetMessageStatus.getValue());
                stmt.setLong( 2, initiator);
                stmt.setTimestamp(3, new Timestamp(createDate.getTime()));
                // The fourth marker is the effective_ts lower bound from
                // getDummyDateForMessagetable.
                stmt.setTimestamp(4, new Timestamp(getDummyDateForMessagetable().getTime()));
                stmt.executeUpdate();
        } catch (SQLException se) {
                throw new SystemException(se,
                        "Problem occurred during SQL_UPDATE_MESSAGE_STATUS_EXP sql call. Input parameters  are: "+
                        "Event[" + event + "], TargetMessageStatus[" + targetMessageStatus + 
                        "], createDate["+createDate+"],"+"SQL["+sql.toString()+"]");
        } finally {
        	close(stmt, conn);
        }

        if (logger.isDebugEnabled()){
        	logger.debug("exit <- updateMessagesStatusToTargetStatusExpiry");
        }   
	}
	
	/**
	 * Writes an 'EX' history row for every message that would expire at createDate and returns how
	 * many rows were inserted. It selects on the current status, so it must precede the status
	 * update for the same batch.
	 */
	public static int insertMessageStatusHistory(java.util.Date createDate)
    throws SystemException{
        
        if (logger.isDebugEnabled()){
        	logger.debug("entry -> insertMessageStatusHistory");
        }
    	
        Connection conn = null;
        PreparedStatement stmt=null;
        int rowsInserted = 0;

        try {
                conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
                stmt = conn.prepareStatement(SQL_INSERT_MESSAGE_STATUS_HISTORY_EXP);
                stmt.setTimestamp(1, new Timestamp(createDate.getTime()));
                // The same effective_ts lower bound as the status update, so both statements
                // consider the same range of messages.
                stmt.setTimestamp(2, new Timestamp(getDummyDateForMessagetable().getTime()));
                // executeUpdate returns the number of rows inserted, which is the number of
                // messages recorded.
                rowsInserted = stmt.executeUpdate();
        } catch (SQLException se) {
                throw new SystemException(se,
                        "Problem occurred during SQL_INSERT_MESSAGE_STATUS_HISTORY_EXP sql call.");
        } finally {
        	close(stmt, conn);
        }

        if (logger.isDebugEnabled()){
        	logger.debug("exit <- insertMessageStatusHistory");
        }
        return rowsInserted;
	    
	}
	/**
	 * Returns how many 'AC'/'NR' messages have an expiry before createDate. COUNT yields one row,
	 * which the loop reads.
	 */
	public static int getExpiringMessages(java.util.Date createDate)
	throws SystemException{
	    
	    if (logger.isDebugEnabled()){
	    	logger.debug("entry -> getExpiringMessages");
	    }
	    	
        Connection conn = null;
        PreparedStatement stmt=null;
        int count = 0;

        try {
                conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
                stmt = conn.prepareStatement(SQL_SELECT_EXPIRING_MESSAGES_COUNT);
                stmt.setTimestamp(1, new Timestamp(createDate.getTime()));
                ResultSet rs = stmt.executeQuery();
                // COUNT returns exactly one row, so the loop body runs once.
                while (rs.next()) {
                	count = rs.getInt(1);
                }
        } catch (SQLException se) {
                throw new SystemException(se,
                        "Problem occurred during SQL_SELECT_EXPIRING_MESSAGES_COUNT sql call.");
        } finally {
        	close(stmt, conn);
        }

        if (logger.isDebugEnabled()){
        	logger.debug("exit <- getExpiringMessages");
        }
	
		return count;
}
	/**
	 * Chooses the preference source from the event context. With a firm and no contract, such as
	 * {TPA_FIRM_ID=7}, firm preferences are used; with a contract, with or without a firm,
	 * contract preferences are used. The contract path needs CONTRACT_ID; without it, intValue()
	 * on a null contract throws NullPointerException.
	 */
	public static Map<Long, RecipientMessagePreference> getRecipientPreferences(
			Event event, List<Recipient> recipients,
			MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getRecipientPreferences");
		}
		Integer contractNumber = (Integer) event.retrieveContext().get(
				Context.CONTRACT_ID);
		Integer firmId = (Integer) event.retrieveContext().get(
				Context.TPA_FIRM_ID);
		Map<Long, RecipientMessagePreference> returnMap = null;
		// A contract id takes precedence whenever both ids are present.
		if (firmId != null && contractNumber == null) {
			returnMap = MessageDAO.getRecipientFirmPreferences(event,
					recipients, messageTemplate);
		} else {
			returnMap = MessageDAO.getRecipientContractPreferences(event,
					recipients, messageTemplate);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getRecipientPreferences");
		}
		return returnMap;
	}
	
	/**
	 * Reads the contract id from the event and delegates to the public overload that takes plain
	 * ids.
	 */
	private static Map<Long, RecipientMessagePreference> getRecipientContractPreferences(
			Event event, List<Recipient> recipients,
			MessageTemplate messageTemplate) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getRecipientPreferences");
		}
		
		Integer contractNumber = (Integer) event.retrieveContext()
				.get(Context.CONTRACT_ID);
		int messageTemplateId = messageTemplate.getId();

		Map<Long, RecipientMessagePreference> preferences = new HashMap<Long, RecipientMessagePreference>();

		// Replaces the empty map created just above with the map the overload returns.
		preferences = getRecipientContractPreferences(contractNumber
				.intValue(), messageTemplateId, recipients);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getRecipientPreferences");
		}

		return preferences;
	}
	
	/**
	 * Returns a preference per user id, merged from two queries: external recipients get
	 * role-based defaults on the contract, overridden by personal contract rows, and internal
	 * recipients are handled by getInternalUserRecipientContractPreferences. A recipient with no
	 * matching default row gets no entry. An empty recipient list runs no query and returns an
	 * empty map.
	 */
	public static Map<Long, RecipientMessagePreference> getRecipientContractPreferences(
			int contractNumber, int messageTemplateId,
			List<Recipient> recipients) throws SystemException {
		if (logger.isDebugEnabled()){
        	logger.debug("entry -> getRecipientPreferences");
        }
            
        Connection conn= null;
        PreparedStatement stmt= null;
        Map<Long, RecipientMessagePreference> preferences = new HashMap<Long, RecipientMessagePreference>();

        Map<Long, RecipientMessagePreference> internalUserPreferences = new HashMap<Long, RecipientMessagePreference>();
        List<Recipient> externalUserRecipients = new ArrayList<Recipient>();
        List<Recipient> internalUserRecipients = new ArrayList<Recipient>();

        // Splitting external and internal users into 2 lists
        for (Recipient recipient : recipients) {
            // The split follows the recipient's role, since the two groups find their default role
            // through different tables.
            if (recipient.getUserRole().isInternalUser()) {
                internalUserRecipients.add(recipient);
            } else {
                externalUserRecipients.add(recipient);
            }
        }

        // Skips the query when no external recipients exist, which also avoids an empty IN list.
        if (!externalUserRecipients.isEmpty()) {
            String inPredicate = constructMessagePreferenceInPredicate(externalUserRecipients);
    
            // personal preferences override the template defaults
            String personalPreferenceSql = SQL_GET_MESSAGE_CONTRACT_PREFERENCE_PERSONAL +  OPEN_BRACKET  + inPredicate + CLOSE_BRACKET;
            // Adds the contract filter to the personal part, which becomes the fourth bound
            // parameter.
            personalPreferenceSql += CONTRACT_CONTEXT_EQUAL;
    
            SqlStringBuffer sql = new SqlStringBuffer();
            sql.append(SQL_GET_MESSAGE_CONTRACT_PREFERENCE)
                .append(SQL_GET_MESSAGE_CONTRACT_PREFERENCE_DEFAULT)
                .append(OPEN_BRACKET)
                    .append(inPredicate)
                    .append(CLOSE_BRACKET)
                    .append(AS_DEF)
                .append(personalPreferenceSql)
                    .append(AS_P)
                    .append(ON_USER_PROFILE_ID)
                    .append(FOR_READ_ONLY);
    
            try {
                conn= getDefaultConnection(CLASS_NAME,  
                            "jdbc/customerService");
                stmt= conn.prepareStatement(sql.toString());
                
                // Positions follow the text: template and contract for the default part, then
                // template for the personal part, then the contract from CONTRACT_CONTEXT_EQUAL.
                stmt.setInt(1, messageTemplateId);
                stmt.setInt(2, contractNumber);
                stmt.setInt(3, messageTemplateId);
                stmt.setInt(4, contractNumber);
    
                ResultSet rs= stmt.executeQuery();
                
                // Display is true only for "Y"; the priority code is mapped through
                // MessageTemplate.Priority.get.
                while (rs.next()) {
                    Long userProfileId = rs.getLong("user_profile_id");
                    boolean displayInd= YES.equals(rs.getString("display_ind"));
                    MessageTemplate.Priority priority = MessageTemplate.Priority.get(rs.getInt("priority"));
                    RecipientMessagePreference recipientMessagePreference = 
                        new RecipientMessagePreferenceImpl(displayInd, priority);
                    preferences.put(userProfileId, recipientMessagePreference);
                }
                rs.close();
            } catch (SQLException se) {
            	throw new SystemException(se,
                "Problem occurred during  sql call. Input parameters  are: "+"contractNumber:"+contractNumber+"messageTemplateId:"+messageTemplateId+"List of recipients:"+recipients);
            } finally {
                    close(stmt, conn);
            }
        }

        // Getting message preferences for Internal user if any.
        if (!internalUserRecipients.isEmpty()) {
            // Internal users are queried separately because their default role comes from their
            // user profile rather than a contract role.
            internalUserPreferences = getInternalUserRecipientContractPreferences(contractNumber,
                                                                                  messageTemplateId,
                                                                                  internalUserRecipients);
            // Added after the external entries, so an id present in both maps keeps the internal
            // value.
            preferences.putAll(internalUserPreferences);
        }
        if (logger.isDebugEnabled()){
        	logger.debug("exit <- getRecipientPreferences");
        }

        return preferences;
    }

    /**
     * Resolves preferences for internal users: defaults come from the role on each user profile
     * for the template, overridden by personal rows on the contract. Only users matched by a
     * default row appear in the result.
     */
    private static Map<Long, RecipientMessagePreference> getInternalUserRecipientContractPreferences(int contractNumber, int messageTemplateId,
                                                                                                     List<Recipient> recipients) throws SystemException {
        if (logger.isDebugEnabled()){
            logger.debug("entry -> getRecipientPreferences");
        }
            
        Connection conn= null;
        PreparedStatement stmt= null;
        Map<Long, RecipientMessagePreference> preferences = new HashMap<Long, RecipientMessagePreference>();

        String inPredicate = constructMessagePreferenceInPredicate(recipients);

        // personal preferences override the template defaults
        String personalPreferenceSql = SQL_GET_MESSAGE_CONTRACT_PREFERENCE_PERSONAL +  OPEN_BRACKET  + inPredicate + CLOSE_BRACKET;
        personalPreferenceSql += CONTRACT_CONTEXT_EQUAL;

        SqlStringBuffer sql = new SqlStringBuffer();
        sql.append(SQL_GET_MESSAGE_CONTRACT_PREFERENCE)
            .append(SQL_GET_MESSAGE_CONTRACT_PREFERENCE_DEFAULT_FOR_INTERNAL_USERS)
            .append(OPEN_BRACKET)
                .append(inPredicate)
                .append(CLOSE_BRACKET)
                .append(AS_DEF)
            .append(personalPreferenceSql)
                .append(AS_P)
                .append(ON_USER_PROFILE_ID)
                .append(FOR_READ_ONLY);

        try {
            conn= getDefaultConnection(CLASS_NAME,  
                        "jdbc/customerService");
            stmt= conn.prepareStatement(sql.toString());
            
            // The default part has only the template id, so the contract is bound last, at
            // position 3, for the personal part.
            stmt.setInt(1, messageTemplateId);
            stmt.setInt(2, messageTemplateId);
            stmt.setInt(3, contractNumber);

            ResultSet rs= stmt.executeQuery();
            
            while (rs.next()) {
                Long userProfileId = rs.getLong("user_profile_id");
                boolean displayInd= YES.equals(rs.getString("display_ind"));
                MessageTemplate.Priority priority = MessageTemplate.Priority.get(rs.getInt("priority"));
                RecipientMessagePreference recipientMessagePreference = new RecipientMessagePreferenceImpl(displayInd, priority);
                preferences.put(userProfileId, recipientMessagePreference);
            }
            rs.close();
        } catch (SQLException se) {
            throw new SystemException(se,
            "Problem occurred during  sql call. Input parameters  are: "+"contractNumber:"+contractNumber+"messageTemplateId:"+messageTemplateId+"List of recipients:"+recipients);
        } finally {
                close(stmt, conn);
        }

        if (logger.isDebugEnabled()){
            logger.debug("exit <- getRecipientPreferences");
        }

        return preferences;
    }
    
    /**
     * Resolves firm-level preferences: defaults for users linked to the event's firm under the
     * 'TPA' role, overridden by personal rows in message_preference. The parameters are template
     * id, firm id and template id.
     */
    public static Map<Long, RecipientMessagePreference> getRecipientFirmPreferences(
			Event event, List<Recipient> recipients,
			MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()){
        	logger.debug("entry -> getRecipientPreferences");
        }
		// Unboxed when bound, so a firm id must be in the context.
		Integer firmId = (Integer) event.retrieveContext()
				.get(Context.TPA_FIRM_ID);
		Connection conn= null;
        PreparedStatement stmt= null;
        Map<Long, RecipientMessagePreference> preferences = new HashMap<Long, RecipientMessagePreference>();
        
        String inPredicate = constructMessagePreferenceInPredicate(recipients);

        // personal preferences override the template defaults
        String personalPreferenceSql = SQL_GET_MESSAGE_PREFERENCE_PERSONAL +  OPEN_BRACKET  + inPredicate + CLOSE_BRACKET;
        
        SqlStringBuffer sql = new SqlStringBuffer();
        sql.append(SQL_GET_MESSAGE_PREFERENCE)
            .append(SQL_GET_MESSAGE_PREFERENCE_DEFAULT)
            .append(OPEN_BRACKET)
                .append(inPredicate)
                .append(CLOSE_BRACKET)
                .append(AS_DEF)
            .append(personalPreferenceSql)
                .append(AS_P)
                .append(ON_USER_PROFILE_ID)
                .append(FOR_READ_ONLY);
        try {
            conn= getDefaultConnection(CLASS_NAME,  
                        "jdbc/customerService");
            stmt= conn.prepareStatement(sql.toString());
            
            // No contract parameter here; the firm is bound once, for the default part.
            stmt.setInt(1, messageTemplate.getId());
            stmt.setInt(2, firmId);
            stmt.setInt(3, messageTemplate.getId());

            ResultSet rs= stmt.executeQuery();
            
            while (rs.next()) {
                Long userProfileId = rs.getLong("user_profile_id");
                boolean displayInd= YES.equals(rs.getString("display_ind"));
                MessageTemplate.Priority priority = MessageTemplate.Priority.get(rs.getInt("priority"));
                RecipientMessagePreference recipientMessagePreference = 
                    new RecipientMessagePreferenceImpl(displayInd, priority);
                preferences.put(userProfileId, recipientMessagePreference);
            }
            rs.close();
        } catch (SQLException se) {
        	throw new SystemException(se,
            "Problem occurred during  sql call. Input parameters  are: "+"Event:"+event+"MessageTemplate:"+messageTemplate+"List of recipients:"+recipients);
        } finally {
                close(stmt, conn);
        }
        if (logger.isDebugEnabled()){
        	logger.debug("exit <- getRecipientPreferences");
        }
		return preferences;
	}
    
    /**
     * Returns one rule per distribution row of the template. A row carries only the lowest
     * permission code of its sequence, or null permission and negate values when the sequence has
     * no permission.
     */
    public static List<MessageSecurityRule> getMessageSecurityRules(
			MessageTemplate messageTemplate) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMessageSecurityRules");
		}

		Connection conn = null;
		PreparedStatement stmt = null;
		List<MessageSecurityRule> list = new ArrayList<MessageSecurityRule>();
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			// The order of the rules follows the database, since the query has no ORDER BY.
			stmt = conn.prepareStatement(SQL_GET_MESSAGE_TEMPLATE_DISTRIBUTION);
			stmt.setInt(1, messageTemplate.getId());
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				Integer sequenceNumber = rs.getInt("sequence_number");
				String securityRole = rs.getString("security_role_code");
				String securityPermission = rs
						.getString("security_task_permission_code");
				String negateInd = rs.getString("negate_ind");
				MessageSecurityRule rule = new MessageSecurityRule(
						sequenceNumber, securityRole, securityPermission,
						negateInd);
				list.add(rule);
			}
			rs.close();
		} catch (SQLException se) {
			throw new SystemException(
					se,
					"Problem occurred during SQL_GET_MESSAGE_TEMPLATE_DISTRIBUTION sql call. Input parameters  are: "
							+ "MessageTemplate:" + messageTemplate);
		} finally {
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getMessageSecurityRules");
		}

		return list;
	}
    
	/**
	 * Joins recipient user ids with ", " for an IN list: [101, 205] gives "101, 205" and an empty
	 * list gives "". The ids are numbers, so only digits and separators reach the SQL.
	 */
	private static String constructMessagePreferenceInPredicate( List<Recipient> recipients ) {
		StringBuffer buffer = new StringBuffer();
		int count=0;

		for ( Recipient recipient: recipients ){
		
			if ( count>0 ){
				buffer.append(COMMA);
			}
			buffer.append(recipient.getUserProfileId());
			count++;
		}
		
		return buffer.toString();
	}
	
	/**
	 * Reads the URL templates of a template, one per row. The application and action codes are
	 * mapped to their enums and each row becomes a MessageTemplateUrlImpl tied to the given
	 * template id.
	 */
	private static List<MessageTemplateUrl> retrieveMessageTemplateUrl( int messageTemplateId )
			throws SystemException {
	
	    if (logger.isDebugEnabled()){
	    	logger.debug("entry -> getMessageTemplateUrl");
	    }
	        
	    Connection conn= null;
	    PreparedStatement stmt= null;
	    List<MessageTemplateUrl> messageTemplateUrls = new ArrayList<MessageTemplateUrl>();
	    try {
	        conn= getDefaultConnection(CLASS_NAME,  
	                    "jdbc/customerService");
	        stmt= conn.prepareStatement(SQL_GET_MESSAGE_URL_TEMPLATE);
	        stmt.setInt(1, messageTemplateId);
	        ResultSet rs= stmt.executeQuery();
	        while (rs.next()) {
	            // The SQL right-trims application_id, so the enum lookup gets the code without
	            // padding.
	            MessageTemplateUrl.Application application= MessageTemplateUrl.Application.get(rs.getString("application_id"));
	            MessageTemplate.MessageActionType urlType= MessageTemplate.MessageActionType.get(rs.getString("url_type"));
	            String url= rs.getString("url_template"); 
	            MessageTemplateUrl messageTempalteUrl= new MessageTemplateUrlImpl(messageTemplateId, application, urlType, url);
	            messageTemplateUrls.add(messageTempalteUrl);
	        }
	        rs.close();
	    } catch (SQLException se) {
	        throw new SystemException(se,
	                "Problem occurred during  sql call. Input parameters  are: "+
	                "MessageTemplateId:"+messageTemplateId);
	    } finally {
	        close(stmt, conn);
	    }
	        
	    if (logger.isDebugEnabled()){
	    	logger.debug("exit <- getMessageTemplateUrl");
	    }
	        
	    return messageTemplateUrls;
	}
		
	/**
	 * Return next Message Id from the sequence in database.
	 * 
	 * @return the next message Id.
	 * @throws SystemException in case of error related to SQL or DB.
	 */
	public static int getNextMessageId()
	    throws SystemException{
            
	    // Draws the next value from the message id sequence on its own connection. A result with
	    // no row raises SystemException instead of returning 0.
	    if (logger.isDebugEnabled()){
	    	logger.debug("entry -> getNextMessageId");
	    }
	    Connection conn= null;
	    PreparedStatement stmt= null;
	    int messageId = 0;
	    try {
	        conn= getDefaultConnection(CLASS_NAME,  
	                    "jdbc/customerService");
	        stmt= conn.prepareCall(SQL_GET_NEXT_SEQUENCE_FOR_MESSAGE_ID);
	        ResultSet rs= stmt.executeQuery();
	        // A sequence expression returns one row; the else branch covers an empty result.
	        if (rs.next()){
	            messageId= rs.getInt(1);
	        } else {
	            Exception e = new Exception("Fail to get the next available message id:");
	            throw new SystemException (e,
	                    "Problem occurred during SQL_GET_NEXT_SEQUENCE sql call.");
	        }
	    } catch (SQLException se) {
	        throw new SystemException(se,
	                "Problem occurred during SQL_GET_NEXT_SEQUENCE sql call.");
	    } finally {
	        close(stmt, conn);
	    }
	        
	    if (logger.isDebugEnabled()){
	    	logger.debug("exit <- getNextMessageId");
	    }
	    return messageId;
	}
	
	/**
	 * This method truncates the long text if necessary.
     * 
     * @param text text which needs to be truncated.
     * @param size size of the MESSAGE table column the text is truncated to if it is exceeded.
     * @return the text, truncated if necessary.
     */
    private static String getTruncatedText(String text, int size
    		){
        // Counts Java chars. With size 500, a 620-char text becomes its first 500 chars, while a
        // text of exactly 500 and a null text come back unchanged.
        if ( text != null){
            return (text.length() > size ? text.substring(0,size):text);
        }
        return text;
    }
    
    /**
     * This method retrieves table structure details (names and length of a column) at run time by fetching its metadata.
     *   
     */
    private static void setTableColumnSize() {
    	
    	if (logger.isDebugEnabled()) {
			logger.debug("entry -> setTableColumnSize");
		}
    	
    	Connection conn = null;
    	
	    // Reads metadata only while at least one size is unresolved; after one pass every field
	    // holds a value, so later calls skip straight to the exit log.
	    if(longTextColumnSize == null || 
	       publicLongTextColumnSize == null || 
	       additionalDetailsColumnSize == null || 
	       disclaimerTextColumnSize == null) {
		    try {		    	
		    	conn= getDefaultConnection(CLASS_NAME, "jdbc/customerService");
	          
	            String [] names = {TABLE};
	          
	            // Lists every table of type TABLE across all schemas; the loop below stops at the
	            // first one named MESSAGE, compared ignoring case.
	            ResultSet tableNames = conn.getMetaData().getTables(null,"%","%",names);
	            
	            while(tableNames.next()) {
	            	
	            	String tableName = tableNames.getString(TABLE_NAME);
	            	// Only the first matching table's columns are read, even if other schemas also
	            	// have a MESSAGE table.
	            	if(MESSAGE_TABLE.equalsIgnoreCase(tableName)) {
	            		
	            		ResultSet columns = conn.getMetaData().getColumns(null, "%", tableNames.getString(TABLE_NAME), "%");
	            		
	            		while(columns.next()) {

	            			if(LONG_TEXT_COLUMN.equalsIgnoreCase(columns.getString(COLUMN_NAME))) {
	            				longTextColumnSize = new Integer(columns.getInt(COLUMN_SIZE));
	            			} else if(PUBLIC_LONG_TEXT_COLUMN.equalsIgnoreCase(columns.getString(COLUMN_NAME))) {
	            				publicLongTextColumnSize = new Integer(columns.getInt(COLUMN_SIZE));
	            			} else if(ADDITIONAL_DETAILS_COLUMN.equalsIgnoreCase(columns.getString(COLUMN_NAME))) {
	            				additionalDetailsColumnSize = new Integer(columns.getInt(COLUMN_SIZE));
	            			} else if(DISCLAIMER_TEXT_COLUMN.equalsIgnoreCase(columns.getString(COLUMN_NAME))) {
	            				disclaimerTextColumnSize = new Integer(columns.getInt(COLUMN_SIZE));
	            				// Leaves the column loop at DISCLAIMER_TEXT, so a text column
	            				// listed after it in metadata order is not read and falls back to
	            				// its default below.
	            				break;
	            			}
	            		}
	            		// Stops the table scan once the MESSAGE table has been handled.
	            		break;
	            	}
	            }
		    } catch(Exception e) {
			}
		   
		    // Any exception during the metadata read is swallowed, and whatever is still null
		    // takes its default: a long text limited to 1000 in metadata is cut at 1000, but after
		    // a failed read it is cut at 500.
		    if(longTextColumnSize == null) {
		    	longTextColumnSize = new Integer(LONG_TEXT_SIZE_LIMIT);
			}
			if(publicLongTextColumnSize == null) {
				publicLongTextColumnSize = new Integer(PUBLIC_LONG_TEXT_SIZE_LIMIT);
			}
			if(additionalDetailsColumnSize == null) {
				additionalDetailsColumnSize = new Integer(ADDITIONAL_TEXT_SIZE_LIMIT);
			}
			if(disclaimerTextColumnSize == null) {
				disclaimerTextColumnSize = new Integer(DISCLAIMER_SIZE_LIMIT);
			}  
			if (logger.isDebugEnabled()){
				logger.debug("longTextColumnSize set to: "+longTextColumnSize);
				logger.debug("publicLongTextColumnSize set to: "+publicLongTextColumnSize);
				logger.debug("additionalDetailsColumnSize set to: "+additionalDetailsColumnSize);
				logger.debug("disclaimerTextColumnSize set to: "+disclaimerTextColumnSize); 
		    }    

	    }   
	    
	    if (logger.isDebugEnabled()){
			logger.debug("exit <- setTableColumnSize");
		}    
    }
    
    /**
     * Delegates to BaseMessageDAO, passing the same boolean as the other lookups in this class.
     */
    public static MessageTemplate getMessageTemplate(int messageTemplateId) throws SystemException {
        return BaseMessageDAO.getMessageTemplate(messageTemplateId, true);
    }
       
    /**
     * Returns the distinct context-group sequence numbers of a template. Each number can then be
     * passed to getMessageTemplateContextForSequenceNumber to load that group.
     */
    public static List<Integer> getMessageTemplateContextSequenceNumbers(MessageTemplate messageTemplate)
	    throws SystemException{
	        
	    if (logger.isDebugEnabled()){
	    	logger.debug("entry -> getMessageTemplateContextSequenceNumbers");
	    }
	        
	    Connection conn= null;
	    PreparedStatement stmt= null;
	    List<Integer> sequenceNumbers = new ArrayList<Integer>();
	    try {
	        conn= getDefaultConnection(CLASS_NAME,  
	                    "jdbc/customerService");
	        stmt= conn.prepareStatement(SQL_GET_MESSAGE_TEMPLATE_CONTEXT_SEQUENCE_NUMBERS);
	        stmt.setInt(1, messageTemplate.getId());
	        ResultSet rs= stmt.executeQuery();
	        // getInt on a non-null column is boxed into the list as is.
	        while(rs.next()){
	        	Integer sequenceNumber = rs.getInt("sequence_number");
	        	sequenceNumbers.add(sequenceNumber);
	        }
            rs.close();
	    } catch (SQLException se) {
            throw new SystemException(se,
                    "Problem occurred during SQL_GET_MESSAGE_TEMPLATE_CONTEXT_FOR_ANDS sql call. Input parameters  are: "+
                    "MessageTemplate:"+messageTemplate);
        } finally {
            close(stmt, conn);
        }
	        
	    if (logger.isDebugEnabled()){
	    	logger.debug("exit -> getMessageTemplateContextSequenceNumbers");
	    }
	    return ( sequenceNumbers );
	}
	
	/**
	 * Loads one context group on a single connection with three queries, in a fixed order: CSF
	 * contexts, then contract-status contexts, then product contexts. The list keeps that order,
	 * and every read value is trimmed.
	 */
	public static List<MessageTemplateContext> getMessageTemplateContextForSequenceNumber(MessageTemplate messageTemplate, Integer sequenceNumber)
    throws SystemException{
        
		if (logger.isDebugEnabled()){
			logger.debug("entry -> getMessageTemplateContextForSequenceNumber");
		}
            
		Connection conn= null;
		PreparedStatement stmt1= null, stmt2=null, stmt3=null;
		List<MessageTemplateContext> messageTemplateContexts = new ArrayList<MessageTemplateContext>();
		try {
		    conn= getDefaultConnection(CLASS_NAME,  
		                "jdbc/customerService");
		    // Template id, then sequence number, for each of the three queries.
		    stmt1= conn.prepareStatement(SQL_GET_MESSAGE_TEMPLATE_CSF_CONTEXT_FOR_SEQUENCE_NUMBER);
		    stmt1.setInt(1, messageTemplate.getId());
		    stmt1.setInt(2, sequenceNumber);
		    ResultSet rs1= stmt1.executeQuery();
		    while(rs1.next()){
		    	// trim() is called on each read value, so these columns must be non-null for the
		    	// row to load.
		    	String serviceFeatureCode = rs1.getString("service_feature_code").trim();
		    	String serviceFeatureValue = rs1.getString("service_feature_value").trim();
		    	String negateInd = rs1.getString("negate_ind").trim();
		    	MessageTemplateContext context = new MessageTemplateCsfContext(serviceFeatureCode, serviceFeatureValue, negateInd);
		    	messageTemplateContexts.add(context);
		    }
		    rs1.close();
		    
		    stmt2= conn.prepareStatement(SQL_GET_MESSAGE_TEMPLATE_CONTRACT_STATUS_CONTEXT_FOR_SEQUENCE_NUMBER);
		    stmt2.setInt(1, messageTemplate.getId());
		    stmt2.setInt(2, sequenceNumber);
		    ResultSet rs2= stmt2.executeQuery();
		    while(rs2.next()){
		    	String contractStatusCode = rs2.getString("contract_status_code").trim();
		    	String negateInd = rs2.getString("negate_ind").trim();
		    	MessageTemplateContext context = new MessageTemplateContractStatusContext(contractStatusCode, negateInd);
		    	messageTemplateContexts.add(context);
		    }
		    rs2.close();
		    
		    stmt3= conn.prepareStatement(SQL_GET_MESSAGE_TEMPLATE_PRODUCT_ID_CONTEXT_FOR_SEQUENCE_NUMBER);
		    stmt3.setInt(1, messageTemplate.getId());
		    stmt3.setInt(2, sequenceNumber);
		    ResultSet rs3= stmt3.executeQuery();
		    while(rs3.next()){
		        String contractProductCode = rs3.getString("product_id").trim();
		    	String negateInd = rs3.getString("negate_ind").trim();
		    	MessageTemplateContext context = new MessageTemplateProductIdContext(contractProductCode, negateInd);
		    	messageTemplateContexts.add(context);
		    }
		    rs3.close();
		} catch (SQLException se) {
		    throw new SystemException(se,
		        "Problem occurred during SQL_GET_MESSAGE_TEMPLATE_CONTEXT_FOR_SEQUENCE_NUMBER sql call. Input parameters  are: "+
		        "MessageTemplate:"+messageTemplate + " sequence number:"+sequenceNumber);
		} finally {
		    // All three statements and the connection are handed to JdbcHelper in one call,
		    // including any that were never prepared because an earlier query failed.
		    JdbcHelper.close(new Statement[]{stmt1, stmt2, stmt3}, conn);
		}
		        
		if (logger.isDebugEnabled()){
			logger.debug("exit <- getMessageTemplateContextForSequenceNumber");
		}
		    
		return ( messageTemplateContexts );
	}
	
	/**
	 * Convenience overload that writes NULL for the JMS id and the event type.
	 */
	public static void insertMessageStatusHistory( int messageId, long statusProfileId, String status,
        java.util.Date createDate) throws SystemException{
	    insertMessageStatusHistory( messageId,  statusProfileId,  status,
	        createDate, null, null);
	}
	
	/**
	 * Writes one history row for a single message. The JMS id and event type are optional and are
	 * bound as SQL NULL when absent.
	 */
	public static void insertMessageStatusHistory( int messageId, long statusProfileId, String status,
        java.util.Date createDate, String jmsId, Integer eventTypeId) throws SystemException{
        
        if (logger.isDebugEnabled()){
        	logger.debug("entry -> insertMessageStatusHistory");
        }
    	
        Connection conn= null;
        PreparedStatement stmt= null;
        try {
            conn= getDefaultConnection(CLASS_NAME, 
                    "jdbc/customerService");
            stmt= conn.prepareStatement( SQL_INSERT_MESSAGE_STATUS_HISTORY );
            stmt.setLong( 1, messageId);
            stmt.setString( 2, status);
            stmt.setTimestamp( 3, new Timestamp(createDate.getTime()));
            stmt.setLong( 4, statusProfileId);
            // A null JMS id becomes a typed VARCHAR NULL.
            if (jmsId != null){
                stmt.setString( 5, jmsId);
                
            }else{
                stmt.setNull( 5, Types.VARCHAR);
                
            }
            if (eventTypeId != null){
                stmt.setInt( 6, eventTypeId);
            }else{
                stmt.setNull( 6, Types.VARCHAR);
            }
            stmt.executeUpdate();
        } catch (SQLException se) {
            throw new SystemException(se,
                    "Problem occurred during SQL_INSERT_MESSAGE_STATUS_HISTORY sql call. Input parameters  are: "+
                    "Message id: "+messageId+", statusProfileId: "+statusProfileId+", status: "+status+", JmsID="+jmsId);
        } finally {
        	close(stmt, conn);
        }
        
        if (logger.isDebugEnabled()){
        	logger.debug("exit <- insertMessageStatusHistory");
        }
	}
	
	/**
	 * Returns the ids of messages whose status is ACTIVE or NO_RECIPIENT and whose expiry has
	 * passed according to the database clock; the query takes no input.
	 */
	public static List<Integer> getExpiringMessages()
		throws SystemException{
		    
		    if (logger.isDebugEnabled()){
		    	logger.debug("entry -> getExpiringMessages");
		    }
		    	
	        Connection conn = null;
	        PreparedStatement stmt=null;
	        List<Integer> expiringMessages = new ArrayList<Integer>();
	
	        try {
	                conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
	                // The expiry cut-off is the database's current timestamp, not a
	                // caller-supplied date.
	                stmt = conn.prepareStatement(SQL_SELECT_EXPIRING_MESSAGES);
	                ResultSet rs = stmt.executeQuery();
	                while (rs.next()) {
	                	expiringMessages.add(rs.getInt("message_id"));
	                }
	        } catch (SQLException se) {
	            throw new SystemException(se,
	                    "Problem occurred during SQL_SELECT_EXPIRING_MESSAGES sql call.");
	        } finally {
	        	close(stmt, conn);
	        }
	
	        if (logger.isDebugEnabled()){
	        	logger.debug("exit <- getExpiringMessages");
	        }
		
			return expiringMessages;
	}

	/**
     * Fetches all the Security Rules that need to be applied on a MessageTemplate
     * 
     * @param messageTemplate MessageTemplate for which to check the security rules
     * @return Map of sequence number with all the permissions belonging to that sequence number that need to be validated
     * @throws SystemException
     */
    public static Map<Integer, List<MessageSecurityRule>> getMessagePermissionRules(MessageTemplate messageTemplate)
            throws SystemException {

        // Groups the multi-permission rules by sequence number. Only sequences with more than one
        // permission appear, because SQL_GET_MESSAGE_TEMPLATE_DISTRB_PERM filters the rest out.
        // Sequence 2 with permissions X and Y for role R gives {2: [R/X, R/Y]}.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getMessagePermissionRules");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        Map<Integer, List<MessageSecurityRule>> permissionsMap = new HashMap<Integer, List<MessageSecurityRule>>();

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_MESSAGE_TEMPLATE_DISTRB_PERM);
            stmt.setInt(1, messageTemplate.getId());
            ResultSet rs = stmt.executeQuery();
            // Rows arrive ordered by sequence and then role, so each list keeps role order.
            while (rs.next()) {
                Integer sequenceNumber = rs.getInt("sequence_number");
                String securityRole = rs.getString("security_role_code");
                String securityPermission = rs.getString("security_task_permission_code");
                String negateInd = rs.getString("negate_ind");

                MessageSecurityRule messageSecurityRule = new MessageSecurityRule(sequenceNumber, securityRole, securityPermission, negateInd);
                // Creates the list for a sequence the first time it is seen and appends to it
                // afterwards.
                if (permissionsMap.containsKey(sequenceNumber)) {
                    List<MessageSecurityRule> permissions = permissionsMap.get(sequenceNumber);
                    permissions.add(messageSecurityRule);
                } else {
                    List<MessageSecurityRule> permissions = new ArrayList<MessageSecurityRule>();
                    permissions.add(messageSecurityRule);
                    permissionsMap.put(sequenceNumber, permissions);
                }
            }
            rs.close();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_GET_MESSAGE_TEMPLATE_DISTRIBUTION sql call. Input parameters  are: "
                    + "MessageTemplate:" + messageTemplate);
        } finally {
            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getMessagePermissionRules");
        }
        return permissionsMap;
	}

    
   

	/**
	 * This method will get all the event types which are listening for change in
	 * message status.
	 * @param messageId
	 * @param targetStatus
	 * @return ids of the event types to generate
	 * @throws SystemException
	 */
	public static List<Integer> getEventTypesForMessage(int messageId,
			MessageStatus targetStatus)
			throws SystemException {

		// Returns the event types to raise when the message reaches targetStatus, taken from the
		// GE mappings of its template. An empty list means no mapping listens for that status.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEventTypesForMessage");
		}

		Connection conn = null;
		PreparedStatement stmt = null;
		// Sized for one entry; the list grows if more rows come back.
		List<Integer> eventIds = new ArrayList<Integer>(1);

		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			stmt = conn.prepareStatement(SQL_GET_EVENT_TYPES_FOR_MESSAGE);
			stmt.setString(1, targetStatus.getValue());
			stmt.setInt(2, messageId);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				eventIds.add(rs.getInt(1));
			}
			rs.close();
			// Returns from inside try; the finally block still closes the resources and writes the
			// exit log.
			return eventIds;
		} catch (SQLException se) {
			throw new SystemException(
					se,
					"Problem occurred during sql SQL_GET_EVENT_TYPES_FOR_MESSAGE call. "
							+"Input parameters  are: messageId:"
							+ messageId + ", targetStatus = " +targetStatus );
		} finally {
			close(stmt, conn);
			if (logger.isDebugEnabled()) {
				logger.debug("exit <- getEventTypesForMessage");
			}			
		}
		
	}
	
	/**
	 * Joins ids with ", " for an IN clause: [11, 12, 15] gives "11, 12, 15". The caller adds the
	 * parentheses.
	 */
	private static SqlStringBuffer constructInConditionString(List<Integer> messageIds ) {
		SqlStringBuffer buffer = new SqlStringBuffer();
		int count=0;

		for ( Integer messageId: messageIds){
		
			// The separator is added before every id except the first.
			buffer.append((count>0 ? COMMA : "") + messageId);
			count++;
		}
		
		return buffer;
	}
	
	/**
	 * Loads the distribution rules of every template shown for an application or for 'ALL',
	 * grouped by template id. Each rule keeps its sequence number, and a sequence with several
	 * permissions yields one rule per permission. A distribution row with no permission yields a
	 * rule with null permission and negate values.
	 */
	public static Map<Integer, List<MessageSecurityRule>> getMessageTemplateDistributionRulesForApplication(
	        String applicationId) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getMessageTemplateDistributionRulesForApplication");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        Map<Integer, List<MessageSecurityRule>> rulesMap= new HashMap<Integer, List<MessageSecurityRule>>();
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            // The application id is the only parameter; it is compared with the right-trimmed tab
            // application id.
            stmt = conn.prepareStatement(SQL_GET_MESSAGE_TEMPLATE_DISTRIBUTION_RULES_FOR_APPLICATION);
            stmt.setString(1, applicationId);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                Integer sequenceNumber = rs.getInt("sequence_number");
                int messageTemplateId = rs.getInt("message_template_id");
                String securityRole = rs.getString("security_role_code");
                String securityPermission = rs
                        .getString("security_task_permission_code");
                String negateInd = rs.getString("negate_ind");
                MessageSecurityRule messageSecurityRule = new MessageSecurityRule(
                        sequenceNumber, securityRole, securityPermission,
                        negateInd);
                // Lists are keyed by template id, not by sequence number, unlike
                // getMessagePermissionRules.
                if (rulesMap.containsKey(messageTemplateId)) {
                    List<MessageSecurityRule> rules = rulesMap.get(messageTemplateId);
                    rules.add(messageSecurityRule);
                }
                else {
                    List<MessageSecurityRule> rules = new ArrayList<MessageSecurityRule>();
                    rules.add(messageSecurityRule);
                    rulesMap.put(messageTemplateId, rules);
                }
            }
            rs.close();
        } catch (SQLException se) {
            throw new SystemException(
                    se,
                    "Problem occurred during SQL_GET_MESSAGE_TEMPLATE_DISTRIBUTION_RULES_FOR_APPLICATION sql call. Input parameters  are: "
                            + "ApplicationId:" + applicationId);
        } finally {
            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getMessageTemplateDistributionRulesForApplication");
        }

        return rulesMap;
	}	
	
	/**
	 * Loads one message by id, or returns null when no row has that id.
	 */
	public static Message getMessageById(int messageId) throws SystemException{

    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> getMessageById");
    	}

    	Connection conn = null;
        PreparedStatement stmt=null;
        try {
            conn= getDefaultConnection(CLASS_NAME,  
                        "jdbc/customerService");
            stmt= conn.prepareStatement(SQL_GET_MESSAGE_BY_ID );
            stmt.setInt(1, messageId);
            ResultSet rs= stmt.executeQuery();
            // Stays null when the query returns no row.
            Message message = null;
            if (rs.next()) {
            	message = retrieveMessage(rs);
            }
            rs.close();
            return message;
        } catch (SQLException se) {
            throw new SystemException(se,
                    "Problem occurred during sql SQL_GET_MESSAGE_BY_ID call. Input parameters  are: "+
                    	"messageId:"+messageId);
        } finally {
        	close(stmt, conn);
	    	if (logger.isDebugEnabled()) {
	    		logger.debug("exit <- getMessageById");
	    	}			
        }
    }
	
	/**
	 * Retrieve a message given a result set with all the columns from MESSAGE
	 * table.
	 * 
	 * @param rs
	 * @return Message constructed with data in result set.
	 * @throws SQLException
	 */
	public static final Message retrieveMessage(ResultSet rs)
			throws SQLException {

		// Numeric columns are read as Object and converted through toString, so whichever numeric
		// type the driver returns becomes a Long or Integer, and null stays null.
		Object submissionId = rs.getObject("submission_id");
		Object transId = rs.getObject("transaction_id");
		Object tpaFirmId = rs.getObject("third_party_admin_id");
		Object upId = rs.getObject("user_profile_id");
		Object supId = rs.getObject("status_user_profile_id");
		Object pId = rs.getObject("profile_id");
		Object contentKey = rs.getObject("content_key");
		// A null producer code becomes 0; otherwise the decimal's string form, such as "12", must
		// be a plain integer for Integer.valueOf to accept it.
		Integer producerCode = 0;
		if(rs.getBigDecimal("producer_code")!=null){
		    producerCode = Integer.valueOf(String.valueOf(rs.getBigDecimal("producer_code")));
		}
		// The constructor arguments are positional and must follow MessageImpl's parameter order.
		// contract_id is cast directly, so the driver must return an Integer or null for it.
		return new MessageImpl(rs.getInt("message_id"), rs
				.getInt("message_template_id"), rs.getString("short_text"), rs
				.getString("long_text"), rs.getString("public_long_text"), rs
				.getString("additional_details"), rs.getString("disclaimer_text"), MessageStatus.get(rs
				.getString("message_status_code")), rs
				.getTimestamp("status_effective_ts"), rs
				.getTimestamp("created_ts"),
				(Integer) rs.getObject("contract_id"),
				submissionId == null ? null : new Long(submissionId.toString()),
				transId == null ? null : new Long(transId.toString()),
				tpaFirmId == null ? null : new Integer(tpaFirmId.toString()),
				rs.getTimestamp("expiry_ts"), rs
						.getTimestamp("external_escalation_ts"), rs
						.getTimestamp("internal_escalation_ts"), JdbcHelper
						.getBoolean(rs, "external_escalated_ind", Boolean.FALSE),
				JdbcHelper.getInteger(rs, "previous_message_id"), rs
						.getTimestamp("effective_ts"),
				upId == null ? null : new Long(upId.toString()),
				supId == null ? null : new Long(supId.toString()),
				pId == null ? null : new Long(pId.toString()),rs.getDate("event_relevant_date"),
				null,
				contentKey == null ? null : new Integer(contentKey.toString()),
				JdbcHelper.getInteger(rs, "sil_request_no"),
				rs.getString("escalation_tag"), rs.getString("money_type_id"),
				producerCode);
	}       
	
	/**
	 * Writes one identical history row for each listed message that exists, using a single
	 * set-based insert. A null or empty list returns before a connection is opened.
	 */
	public static void insertMessageStatusHistories(List<Integer> messageIds, long statusProfileId,
            Message.MessageStatus messageStatus, java.util.Date createDate, String jmsId, Integer eventTypeId)
            throws SystemException {
        final String methodName = "insertMessageStatusHistories";

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + methodName);
        }

        // Without this check, an empty list would be joined into an empty IN list in the SQL text.
        if (CollectionUtils.isEmpty(messageIds)) {
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- " + methodName);
            }

            return;
        }

        Connection connection = null;
        PreparedStatement preparedStatement = null;

        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            // escapeSql and then MessageFormat fill {0} with the ids joined by ", ": [5, 9] gives
            // IN (5, 9). The joined text is a String, so no number grouping is applied.
            preparedStatement = connection.prepareStatement(MessageFormat.format(StringEscapeUtils.escapeSql(
                    SQL_INSERT_MANY_MESSAGE_STATUS_HISTORIES), StringUtils.join(messageIds, COMMA)));
            // Positions 1 to 5 follow the cast columns of the derived table: status, timestamp,
            // user, JMS id, event type.
            preparedStatement.setString(1, messageStatus.getValue());
            preparedStatement.setTimestamp(2, new Timestamp(createDate.getTime()));
            preparedStatement.setLong(3, statusProfileId);

            if (jmsId != null) {
                preparedStatement.setString(4, jmsId);
            } else {
                preparedStatement.setNull(4, Types.VARCHAR);
            }

            if (eventTypeId != null) {
                preparedStatement.setInt(5, eventTypeId);
            } else {
                preparedStatement.setNull(5, Types.VARCHAR);
            }

            preparedStatement.executeUpdate();
        } catch (SQLException sqlException) {
            throw new SystemException(sqlException, "Problem occurred during " + "SQL_INSERT_MANY_MESSAGE_STATUS_HISTORIES sql call. Input parameters  are: "
                    + "Message ids[" + messageIds + "], createDate[" + createDate + "], statusProfileId[" + statusProfileId + "], status[" + messageStatus
                    + "], JmsID[" + jmsId + "]");
        } finally {
            close(preparedStatement, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- " + methodName);
        }
    }

	/**
	 * Lookup the default contract ID for a TPA firm.
	 * @param tpaFirmId the given TPA firm ID, could be null
	 * @return the default contract ID related to the given tpaFirmId, could be null
	 */
	public static Integer lookupDefaultContractIdForTpaFirm(Integer tpaFirmId) throws SystemException {
		// Returns the lowest active contract id of the firm, or null when the firm is null or has
		// no active contract.
		final String methodName = "lookupDefaultContractIdForTpaFirm";

	    if (logger.isDebugEnabled()) {
	    		logger.debug("entry -> " + methodName);
	    }

	    // A null firm returns early without opening a connection.
	    if(tpaFirmId == null) {
	    	if (logger.isDebugEnabled()) {
	    		logger.debug("exit <- " + methodName);
	    	}
	    	return null;
	    }

	    Connection connection = null;
	    PreparedStatement preparedStatement = null;
	    Integer result = null;
	    
	    try {
	        connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
	        preparedStatement= connection.prepareStatement(SQL_GET_DEFAULT_CONTRACT_ID_FOR_TPA_FIRM_ID);
	        preparedStatement.setInt(1, tpaFirmId);
	        ResultSet resultSet= preparedStatement.executeQuery();
	        // Only the first row is read; the ORDER BY makes it the lowest contract id.
	        if (resultSet.next()){
	        	result = resultSet.getInt("contract_id");
	        }
	        resultSet.close();
	    } catch (SQLException sqlException) {
	        throw new SystemException(sqlException, "Problem occurred during " + "SQL_GET_DEFAULT_CONTRACT_ID_FOR_TPA_FIRM_ID sql call. Input parameters  are: "
	                + "tpaFirmId[" + tpaFirmId + "]");
	    } finally {
	        close(preparedStatement, connection);
	    }

	    if (logger.isDebugEnabled()) {
	        logger.debug("exit <- " + methodName);
	    }

	    return result;		
	}	
	/**
	 * Checks if a given message template id is for a BD message.
	 * @param messageTemplateId
	 * @return true is a bd message template false otherwise
	 * @throws SystemException
	 */
	public static boolean isBDMessageTemplateId(int messageTemplateId) throws SystemException{
	    // Returns true when the template is placed under a tab whose trimmed application id is
	    // 'BD', and false otherwise.
	    Connection connection = null;
	    PreparedStatement preparedStatement = null;
	    boolean result = false;
	    
	    try {
	        connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
	        preparedStatement = connection.prepareStatement(SQL_CHECK_BD_MESSAGE);
	        preparedStatement.setInt(1, messageTemplateId);
	        ResultSet resultSet= preparedStatement.executeQuery();
	        // The existence of a row is enough; its value is not read.
	        if (resultSet.next()){
	            result = true;
	        }
	        resultSet.close();
        } catch (SQLException sqlException) {
        throw new SystemException(sqlException, "Problem occurred during " + "SQL_CHECK_BD_MESSAGE sql call. Input parameters  are: "
                + "messageTempalteId[" + messageTemplateId + "]");
        } finally {
            close(preparedStatement, connection);
        }
        return result;		
	}
	
	
	/**
	 * Get personal message preference for recipients for Broker Dealer messages.
	 * @param event
	 * @param recipients
	 * @param messageTemplate
	 * @return preferences keyed by user profile id
	 * @throws SystemException
	 */
	public static Map<Long, RecipientMessagePreference> getBDRecipientPreferences(
    final Event event, final List<Recipient> recipients, final MessageTemplate messageTemplate)  throws SystemException{
	    
	    // Looks up personal preferences in batches of twenty. Every recipient is first given the
	    // shared default; rows found in message_preference then replace it. Forty-five recipients
	    // run three batches starting at 0, 20 and 40, and the last batch binds five ids and
	    // fifteen zeros. An empty list runs no query and returns an empty map.
	    Map<Long, RecipientMessagePreference> preferences = new HashMap<Long, RecipientMessagePreference>();
	    
        Connection connection = null;
        PreparedStatement preparedStatement = null;
	    
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            preparedStatement = connection.prepareStatement(SQL_BD_GET_RECIPIENT_MESSAGE_PREFERENCES);
            // Each batch reuses the same statement; every batch rebinds all twenty-one parameters.
            int totalRecipients = recipients.size();
            // recipients are queried in batches; unused parameter slots are bound to 0
            for (int i  = 0; i < totalRecipients; i += RECIPIENTS_LIST_SIZE){
                // The template id is bound again for each batch so that every parameter is set
                // before executeQuery.
                preparedStatement.setInt(1, messageTemplate.getId());
                for (int j = 0; j < RECIPIENTS_LIST_SIZE; j++){
                    long userProfileId = 0;
                    int index = j + i;
                    // Slot j of the batch starting at i maps to recipient i+j, bound at position
                    // j+2 because position 1 holds the template id.
                    if ( index < totalRecipients){
                        userProfileId = recipients.get(index).getUserProfileId();
                        preferences.put( userProfileId, BD_DEFAULT_RECIPIENT_MESSAGE_PREFERENCE);
                    }
                    preparedStatement.setLong(j + 2, userProfileId);
                }
                ResultSet rs = preparedStatement.executeQuery();
                // A personal row overrides the default entered for that user in this batch.
                while(rs.next()){
                    long upId = rs.getLong("user_profile_id");
                    String displayInd = rs.getString("display_ind");
                    int priority = rs.getInt("priority");
                    preferences.put(upId, new RecipientMessagePreferenceImpl(StringUtils.equals("Y", displayInd),
                            MessageTemplate.Priority.get(priority)));
                }
                rs.close();
            }
        } catch (SQLException sqlException) {
        throw new SystemException(sqlException, "Problem occurred during " 
                + "SQL_BD_GET_RECIPIENT_MESSAGE_PREFERENCES sql call. Input parameters  are: "
                + "messageTempalteId[" + messageTemplate.getId() + "]");
        } finally {
            close(preparedStatement, connection);
        }
        return preferences;
    }
	
	/**
	 * Returns every ACTIVE message of a template, each mapped by retrieveMessage; the list is
	 * empty when none exist.
	 */
	public static List<Message> getActiveMessagesForTemplateId( int messageTemplateId) throws SystemException{
    	
    	List<Message> activeMessages = new ArrayList<Message>();

    	Connection conn = null;
        PreparedStatement stmt=null;
        Message message = null;
        
        try {
            conn= getDefaultConnection(CLASS_NAME,  
                        "jdbc/customerService");
            stmt= conn.prepareStatement(SQL_SELECT_ACTIVE_MESSAGES );
            stmt.setInt(1, messageTemplateId);
            ResultSet rs= stmt.executeQuery();
            // Reuses one local variable, but each pass adds a new Message to the list.
            while (rs.next()) {
            	 message = retrieveMessage(rs);
            	 activeMessages.add(message);
            }
            rs.close();
		} catch (SQLException sqlException) {
		    throw new SystemException(sqlException, "Problem occurred during SQL_SELECT_ACTIVE_MESSAGES sql call. Input parameters  are: "
		            + "messageTempalteId[" + messageTemplateId + "]");
		} finally {
			close(stmt, conn);
		}
 		return activeMessages;
	}
	
	/**
	 * Records one tracking row per recipient for an email process. Each row is inserted separately
	 * on its own connection, and a failure stops at that recipient. A null or empty recipient list
	 * inserts nothing.
	 */
	public static void createEmailTrackingInfo(String emailProcessId, int messageId, String contractName, List<MessageRecipient> messageRecipients) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> createEmailTrackingInfo");

		// Determines the size of the message columns that need to be
		// truncated.
		setTableColumnSize();

		// insert message recipients for this mail
		if (messageRecipients != null && messageRecipients.size() > 0) {
			// Each iteration opens and closes its own connection through insertEmailTrackinginfo.
			for (MessageRecipient messageRecipient : messageRecipients) {
				insertEmailTrackinginfo(emailProcessId, messageId, contractName, messageRecipient);
			}

		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- createEmailTrackingInfo");

	}

	/**
	 * Writes one tracking row for one recipient, combining the recipient's user id, email address,
	 * names and role id with the process id, message id and contract name.
	 */
	private static void insertEmailTrackinginfo(String emailProcessId, int messageId, String contractName, MessageRecipient messageRecipient)
			throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> insertEmailTrackinginfo");
		Recipient recipient = messageRecipient.getRecipient();

		Connection conn = null;
		PreparedStatement stmt = null;
		int index = 1;
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			// Values are bound in the column order of SQL_INSERT_EMAIL_TRACK_INFO.
			stmt = conn.prepareStatement(SQL_INSERT_EMAIL_TRACK_INFO);
			stmt.setInt(index++, messageId);
			stmt.setLong(index++, recipient.getUserProfileId());
			stmt.setString(index++, emailProcessId);
			stmt.setString(index++, recipient.getEmailAddress());
			stmt.setString(index++, recipient.getFirstName());
			stmt.setString(index++, recipient.getLastName());
			stmt.setString(index++, recipient.getUserRole().getRoleId());
			stmt.setString(index++, contractName);
			stmt.execute();
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during SQL_INSERT_EMAIL_TRACK_INFO sql call. Input parameters  are: "
				+" messageId:"+messageId+" contractName:"+contractName+" List<MessageRecipient>:"+messageRecipient);
		} finally {
			close(stmt, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- insertEmailTrackinginfo");
	}

	/**
	 * Returns the ids of active messages for the given template, contract and event relevant date.
	 */
	public static List<Integer> getMessageIds(int messageTemplateId, int contractId, java.util.Date eventRelevantDate) throws SystemException {
		// Returns the ids of ACTIVE messages that match template, contract and event relevant
		// date. The date must be non-null, because SimpleDateFormat.format throws on null.
		if (logger.isDebugEnabled())
			logger.debug("entry -> getMessageIds");
		Connection conn = null;
		PreparedStatement stmt = null;
		List<Integer> messageIds = new ArrayList<Integer>();
		try {
				// Created per call; the date is turned into year-month-day text with hyphens
				// before being bound.
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				String strEventRelevantDate = formatter.format(eventRelevantDate);
			            
				conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
				stmt = conn.prepareStatement(SQL_GET_MESSAGE_IDS_FOR_RECIPIENT_STATUS_UPDATE);
				stmt.setInt(1, messageTemplateId);
				stmt.setInt(2, contractId);
				// The date is bound as a string and compared with the date column by the database.
				stmt.setString(3, strEventRelevantDate);
			            
				ResultSet rs = stmt.executeQuery();
			
				while (rs.next()) {
					messageIds.add(rs.getInt("message_id"));
				}
				rs.close();
		} catch (SQLException se) {
		throw new SystemException(se, "Problem occurred during SQL_GET_MESSAGE_IDS_FOR_RECIPIENT_STATUS_UPDATE sql call. Input parameters  are: "+
				"eventRelevantDate:"+eventRelevantDate+", contractId:"+contractId+", messageTemplateId:"+messageTemplateId);
		} finally {
			close(stmt, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getMessageIdsForRecipientStatusUpdate");
			
		return messageIds;
	}
	
	// Fixed lower bound for effective_ts used by the expiry queries.
	public static java.util.Date getDummyDateForMessagetable()throws SystemException{
		// Parses a fixed day/month/year string in the default time zone, so the result is midnight
		// local time of that day. A new SimpleDateFormat is created on every call.
		java.util.Date parsedDate = null;
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		try{
			// The input is a constant in the expected pattern, so the ParseException branch only
			// wraps an exception for the declared signature.
			parsedDate = sdf.parse("01/01/1900");
		}catch(ParseException pe)
		{
			throw new SystemException(pe,"Problem occurred during Parsing dummy date for Event 55 to update expired messages having expiry timestamp less than today from MESSAGE table");
		}
		return parsedDate;
	}
	/**
	 * This method will return true if email should be sent for a user
	 * for a message template
	 *
	 * @param userId
	 * @param messageTemplateId
	 * @return true if no email was sent today for this user and template
	 * @throws SystemException
	 */
	public static boolean isEmailRequired(Long userId, int messageTemplateId) throws SystemException {
	    // Inserting the row works as check-and-mark in one statement: the first call for a user
	    // and template on a given day inserts and returns true, and a later call that day hits a
	    // unique-key violation and returns false. Any other SQL failure is wrapped in
	    // SystemException.
	    if (logger.isDebugEnabled()){
	    	logger.debug("entry -> isEmailRequired");
	    }
        Connection conn = null;
        PreparedStatement stmt=null;
        int rowsInserted = 0;
        boolean isEmailRequired = false;
        try {
                conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
                stmt = conn.prepareStatement(SQL_INSERT_EMAIL_TRIGGERED_USERS_ON_A_DAY);
                stmt.setLong(1, userId);
                stmt.setInt(2, messageTemplateId);
                
                // A successful insert affects one row, so the method answers true.
                rowsInserted = stmt.executeUpdate(); 

                if(rowsInserted>0)
                {
                	isEmailRequired = true;
                }
        } catch (SQLException se) {
        	// Only this SQLSTATE counts as "already sent"; the return from inside catch still
        	// passes through finally, which closes the statement and connection.
        	if(UNIQUE_CONSTRAINT_VOILATION_SQLSTATE.equals(se.getSQLState())){
    			if(logger.isDebugEnabled()){
    				logger.debug("Mail is already sent to the User Profile ID: " + userId + " and the Message Template ID is :" + messageTemplateId);
    			}
    			return isEmailRequired;
    		}
    		else{
    			throw new SystemException(se,
                        "Problem occurred during SQL_INSERT_EMAIL_TRIGGERED_USERS_ON_A_DAY sql call."+
                        "Input parameters  are: "+
                        "messageTemplateId:"+messageTemplateId+", userId:"+userId + "; " );
    		}
        } finally {
        	close(stmt, conn);
        }
        if (logger.isDebugEnabled()){
        	logger.debug("exit <- isEmailRequired");
        }
		return  isEmailRequired ;
        
	}	 
    
}

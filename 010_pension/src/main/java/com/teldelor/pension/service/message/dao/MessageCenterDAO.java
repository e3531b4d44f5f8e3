/*
 * Reads and updates message-center data through JDBC: tab and section lists, per-tab and
 * per-section category counts, paged message details, per-contract and per-firm totals, template
 * lookups, and recipient and message status changes. Each data method opens its own connection
 * from the "jdbc/customerService" source, binds its parameters, maps result rows into value
 * objects, maps or int arrays, and hands the statement and connection to the inherited close in a
 * finally block. Most summary and detail SQL is built by RecipientMessageQuery, whose helpers also
 * bind the variable-length contract and firm lists, so the parameter positions used here must
 * match the placeholders that builder emits. SQLException is wrapped in SystemException together
 * with the inputs, and calls share no state beyond the static SQL text and the sort map.
 */
package com.teldelor.pension.service.message.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.message.report.valueobject.RecipientMessageReportData;
import com.teldelor.pension.service.message.valueobject.EventMessageTemplate;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageCategory;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponent;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponentId;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponentImpl;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.MessageTemplateSectionRel;
import com.teldelor.pension.service.message.valueobject.MessageTemplateUrl;
import com.teldelor.pension.service.message.valueobject.RecipientMessageDetail;
import com.teldelor.pension.service.message.valueobject.RecipientMessageDetailImpl;
import com.teldelor.pension.service.message.valueobject.RecipientMessageInfo;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is a mesage center dao class.
 */
public class MessageCenterDAO extends BaseDatabaseDAO {
    /**
     * Passed with the data source name to getDefaultConnection on every connection request.
     */
    private static final String CLASS_NAME = MessageCenterDAO.class.getName();
    private static final String YES = "Y";
    /**
     * Appended to the read queries so the cursor is opened read-only; the leading and trailing
     * spaces let it be concatenated without extra padding.
     */
    private static final String FOR_READ_ONLY = " for read only ";
    /**
     * Predicate fragment spliced into SQL_GET_MESSAGE_TEMPLATE_SECTION that drops three template
     * ids from that listing; it ends in "and " so the next condition follows directly. Because it
     * is declared before that query, it is already set when the query string is assembled during
     * class initialisation, and later assignments would not change the assembled text.
     */
    private static String deprecatedMessageTemplates = " mt.message_template_id not in (130,131,245) and ";
    
    
    
    
    /**
     * Handed to ReportCriteria.getSortPhrase in getMessageDetails; each accepted sort key maps to
     * the column of the same name, and the map is filled once in the static block below.
     */
    private static final Map<String, String> queriesMap = new HashMap<String, String>();

    static {
        queriesMap.put("priority", "priority");
        queriesMap.put("short_text", "short_text");
        queriesMap.put("effective_ts", "effective_ts");
        queriesMap.put("contract_id", "contract_id");
        queriesMap.put("contract_name", "contract_name");
    }

    /**
     * Tabs for the given application plus the tabs stored for every application, in their stored
     * order; rtrim removes trailing blanks from the stored id so padded values still match the
     * bound application id.
     */
    private static final String SQL_GET_TABS = "select tab_id, tab_name, order, description "
        + "  from PSW100.message_center_tab "
        + " where rtrim(application_id) in ('" + MessageTemplateUrl.Application.ALL + "', ?) "
        + " order by order " + FOR_READ_ONLY;

    /**
     * Sections of one tab in their stored display order; the single parameter is the tab id.
     */
    private static final String SQL_GET_SECTIONS = "select section_id, section_name, order, description "
        + "  from PSW100.message_center_section "
        + " where tab_id = ? "
        + " order by order " + FOR_READ_ONLY;
    
    /**
     * Parameters in order: new status code, status timestamp, user profile id, message id; only
     * the row of one recipient for one message is touched.
     */
    private static final String SQL_UPDATE_MESSAGE_RECIPIENT_STATUS = "update PSW100.message_recipient "
        + "   set message_recipient_status_code = ?, " 
        + "       status_effective_ts = ? "
        + " where user_profile_id = ? "
        + "   and message_id = ? ";
    
    /**
     * Adds one history row per call; the column order matches the four parameters bound in
     * insertMessageRecipientStatusHistory.
     */
    private static final String SQL_INSERT_MESSAGE_RECIPIENT_STATUS_HISTORY = "insert into PSW100.message_recipient_status_hist "
        + "(message_id, user_profile_id, message_recipient_status_code, status_effective_ts) "
        + "values (?, ?, ?, ?)";
    
    /**
     * Sets the message-level status and records which profile changed it and when;
     * updateMessageStatus binds status, profile id, timestamp, then message id.
     */
    private static final String SQL_UPDATE_MESSAGE_STATUS = "update PSW100.message "
        + "   set message_status_code = ?, " 
        + "       status_user_profile_id =?, "
        + "       status_effective_ts = ? "
        + " where message_id = ? ";
    
    /**
     * Lists each template placed in a section of a tab visible to the application, with its
     * content key and type code, ordered by template id; the one parameter is the application id.
     */
    private static String SQL_GET_MESSAGE_TEMPLATE_SECTION = "select s.section_id section_id, mt.message_template_id message_template_id, "
            + "mt.content_key content_key, mt.message_type_code message_type_code "
            + "from PSW100.message_center_section s, PSW100.message_center_tab t, PSW100.message_template mt, PSW100.message_section_template mst "
            + "where rtrim(t.application_id) in ('" + MessageTemplateUrl.Application.ALL.getValue() + "', ?) and s.tab_id = t.tab_id "
            + "and s.section_id = mst.section_id and " + deprecatedMessageTemplates + "mst.message_template_id = mt.message_template_id "
            + "order by message_template_id "
            + FOR_READ_ONLY;

    /**
     * Number of contract-id placeholders in SQL_GET_MESSAGE_COUNT_FOR_USER_CONTRACTS;
     * getMessageCountForUserContracts sends contracts in batches of this size and fills unused
     * slots of a batch with 0.
     */
    private static final int ID_LIST_SIZE = 20;    
    
    /**
     * Per-contract counts for one user: priority 0 rows count as urgent, and priority 2 or 5 rows
     * are split into action or FYI by whether message_type_code is 'INF'. Only active messages
     * whose effective_ts, compared as character text, is not later than now, and recipient rows
     * that are not hidden, are counted. Parameters: application id, profile id, then exactly
     * twenty contract ids; a contract with no matching rows forms no group and so gets no result
     * row.
     */
    private static final String SQL_GET_MESSAGE_COUNT_FOR_USER_CONTRACTS = 
            "select contract_id, count(case when priority = 0  then 1 else null end) urgent_count,"
            + "count(case when priority in (2,5) and message_type_code!='INF'  then 1 else null end) act_count,"
            + "count(case when priority in (2,5) and message_type_code='INF'  then 1 else null end) fyi_count from ( " 
            + "select m.contract_id, mr.priority, mt.message_type_code "
            + "from PSW100.message m "
            + "inner join PSW100.message_template mt "
            + "on m.message_template_id=mt.message_template_id "
            + "inner join PSW100.message_section_template mst "
            + "on mt.message_template_id=mst.message_template_id "
            + "inner join PSW100.message_recipient mr "
            + "on m.message_id = mr.message_id "
            + "inner join PSW100.message_center_section mcs "
            + "on mcs.section_id= mst.section_id "
            + "inner join PSW100.message_center_tab mct "
            + "on mct.tab_id=mcs.tab_id "
            + "where m.message_status_code = '" + Message.MessageStatus.ACTIVE.getValue()
            + "' and CHAR(m.effective_ts) <= CHAR(current timestamp) " 
            + "and rtrim(mct.application_id) in ('" + MessageTemplateUrl.Application.ALL.getValue() + "', ?) "
            + "and mr.user_profile_id  = ? "
            + "and m.contract_id in (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) "
            + "and mr.message_recipient_status_code != '"
            + MessageRecipient.RecipientStatus.HIDDEN.getValue() + "' "
            + ") as mc_temp group by mc_temp.contract_id";
    
    /**
     * Prefix of a single-row total across many contracts, using sums instead of per-contract
     * counts. Its placeholders are profile id then application id, the reverse of the per-contract
     * query, and the text stops at "(m.contract_id " so the caller appends a contract-list
     * predicate from RecipientMessageQuery and then
     * SQL_GET_USER_MESSAGE_COUNT_FOR_CONTRACTS_SUFFIX.
     */
    private static final String SQL_GET_USER_MESSAGE_COUNT_FOR_CONTRACTS =  
            "select sum(case when priority=0 then 1 else 0 end) urgent_count, "
            +"sum(case when priority in (2,5) and message_type_code!='INF' then 1 else 0 end) act_count, "
            +"sum(case when priority in (2,5) and message_type_code='INF'  then 1 else 0 end)  fyi_count "
            +"from( select m.contract_id, mr.priority, mt.message_type_code "
            +"from PSW100.message m "
            +"inner join PSW100.message_template mt "
            +" on m.message_template_id = mt.message_template_id "
            +"inner join PSW100.message_section_template mst "
            +" on mt.message_template_id = mst.message_template_id "
            +"inner join PSW100.message_recipient mr on m.message_id = mr.message_id "
            + "inner join PSW100.message_center_section mcs on mcs.section_id= mst.section_id "
            + "inner join PSW100.message_center_tab mct on mct.tab_id=mcs.tab_id "
            +"where m.message_status_code = '" + Message.MessageStatus.ACTIVE.getValue()
            +"' and CHAR(m.effective_ts) <= CHAR(current timestamp) "
            +"and mr.user_profile_id = ? "
            +"and mr.message_recipient_status_code != '" + MessageRecipient.RecipientStatus.HIDDEN.getValue() 
            +"' and rtrim(mct.application_id) in ('" + MessageTemplateUrl.Application.ALL.getValue() + "', ?) "
            +"and (m.contract_id ";
   
    /**
     * Closes the parenthesised contract or firm predicate and the derived table opened by either
     * total-count prefix.
     */
    private static final String SQL_GET_USER_MESSAGE_COUNT_FOR_CONTRACTS_SUFFIX = ")) as mc";
    
    /**
     * Same totals as the contract prefix but for firm-level messages: only rows with no contract
     * id whose third-party admin id is in a list appended by the caller. The firm ids are written
     * into the text as literals, so only two parameters are bound, profile id and application id.
     */
    private static final String SQL_GET_USER_MESSAGE_COUNT_FOR_FIRMS =  
            "select sum(case when priority=0 then 1 else 0 end) urgent_count, "
            +"sum(case when priority in (2,5) and message_type_code!='INF' then 1 else 0 end) act_count, "
            +"sum(case when priority in (2,5) and message_type_code='INF'  then 1 else 0 end)  fyi_count "
            +"from( select m.contract_id, mr.priority, mt.message_type_code "
            +"from PSW100.message m "
            +"inner join PSW100.message_template mt "
            +" on m.message_template_id = mt.message_template_id "
            +"inner join PSW100.message_section_template mst "
            +" on mt.message_template_id = mst.message_template_id "
            +"inner join PSW100.message_recipient mr on m.message_id = mr.message_id "
            + "inner join PSW100.message_center_section mcs on mcs.section_id= mst.section_id "
            + "inner join PSW100.message_center_tab mct on mct.tab_id=mcs.tab_id "
            +"where m.message_status_code = '" + Message.MessageStatus.ACTIVE.getValue()
            +"' and CHAR(m.effective_ts) <= CHAR(current timestamp) "
            +"and mr.user_profile_id = ? "
            +"and mr.message_recipient_status_code != '" + MessageRecipient.RecipientStatus.HIDDEN.getValue() 
            +"' and rtrim(mct.application_id) in ('" + MessageTemplateUrl.Application.ALL.getValue() + "', ?) "
            +"and m.contract_id is null "
            +"and m.third_party_admin_id in (";

    /**
     * Ordered newest first, so the first row read holds the latest recorded status for that
     * message and user.
     */
    private static final String SQL_SELECT_RECIPIENT_STATUSES = "select message_id, message_recipient_status_code "
            + "from psw100.message_recipient_status_hist "
            + "where message_id = ? and user_profile_id = ? "
            + "order by status_effective_ts desc";

    /**
     * Distinct template ids of messages sent to one user for one contract; chosen by
     * getActiveMessageTemplates when a contract id is given.
     */
    private static final String SQL_GET_ACTIVE_MESSAGE_TEMPLATES_FOR_CONTRACT = "select distinct m.message_template_id "
            + "from PSW100.message_recipient mr, PSW100.message m "
            + "where mr.user_profile_id = ? and m.message_id = mr.message_id and m.contract_id = ? " + " for read only";
    
    /**
     * Same lookup as the contract query without the contract filter, so it covers every contract
     * of the user.
     */
    private static final String SQL_GET_ACTIVE_MESSAGE_TEMPLATES = "select distinct m.message_template_id "
            + "from PSW100.message_recipient mr, PSW100.message m "
            + "where mr.user_profile_id = ? and m.message_id = mr.message_id for read only";
    
    /**
     * Event-driven templates visible to the application, limited to the relationship type that
     * creates a message and leaving two template ids out. Each row is turned into an
     * EventMessageTemplate by BaseMessageDAO.populateEventMessageTemplate, so the selected column
     * names must stay in step with that mapper.
     */
    private static String SQL_GET_EVENT_MESSAGE_TEMPLATES = 
        "select distinct mt.message_template_id, mt.content_key, mt.message_type_code, mt.replace_previous_ind, "
        + "mt.skip_initiator_ind, mt.mandatory_view_ind, mt.default_expiry_days, "
        + "mt.external_escalation_days, mt.internal_escalation_days, "
        + "mt.ext_escalation_in_bus_day_ind, mt.int_escalation_in_bus_day_ind, "
        + "emt.context_validation_class, emt.event_type_id, "
        + "mt.content_generator_class, mt.url_generator_class, mt.recipients_generator_class, mt.email_generator_class, "
        + "mt.description,mt.date_generator_class  from PSW100.message_template mt,PSW100.message_center_section s,"
        + "PSW100.message_center_tab t,PSW100.event_message_template emt,PSW100.message_section_template mst "
        + "where rtrim(t.application_id) in ('" + MessageTemplateUrl.Application.ALL 
        + "', ?) and s.tab_id = t.tab_id and s.section_id = mst.section_id and "
        + "mst.message_template_id = mt.message_template_id and "
        + "emt.message_template_id = mt.message_template_id "
        + "and emt.relationship_type_code = '" 
        + MessageDAO.EventMessageTemplateRelationshipType.CREATE_MESSAGE.getValue() + "'"
        + "and mt.message_template_id not in(130,131) "
        + FOR_READ_ONLY;

    private static final String SQL_GET_ACTIVE_MESSAGE_TEMPALTES = "select distinct m.message_template_id "
        + "from PSW100.message_recipient mr, PSW100.message m "
        + "where mr.user_profile_id = ? and m.message_id = mr.message_id and m.contract_id = ? " + " for read only";
    
    /**
     * Entry and exit messages are written only at debug level, and each is guarded by
     * isDebugEnabled to skip string work otherwise.
     */
    private static final Logger logger = Logger.getLogger(MessageCenterDAO.class);

    /**
     * Fetches one message for one recipient with its action and FYI links for the application. The
     * URL joins are left outer, so a message without links still returns a row with null URLs; the
     * recipient join is inner, so no row comes back when the user is not a recipient. Parameters:
     * application id twice, then message id and profile id.
     */
    private static String SQL_GET_MESSAGE_BY_ID = "select m.MESSAGE_STATUS_CODE statusCode, m.CONTRACT_ID contractId, "
        + "m.third_party_admin_id tpa_firm_id, ua.URL actionURL, ui.URL infoURL, r.message_recipient_status_code "
        + "from PSW100.MESSAGE m "
        + "left outer join PSW100.MESSAGE_URL ua on ua.MESSAGE_ID=m.MESSAGE_ID "
        + "and rtrim(ua.APPLICATION_ID) in ('" + MessageTemplateUrl.Application.ALL.getValue() + "', ?) "
        + "and ua.URL_TYPE='" + MessageTemplate.MessageActionType.ACTION.getValue() + "' "
        + "left outer join PSW100.MESSAGE_URL ui on ui.MESSAGE_ID=m.MESSAGE_ID "
        + "and rtrim(ui.APPLICATION_ID) in ('" + MessageTemplateUrl.Application.ALL.getValue() + "', ?) "
        + "and ui.URL_TYPE='" + MessageTemplate.MessageActionType.FYI.getValue() + "' "
        + "inner join PSW100.MESSAGE_RECIPIENT r on m.MESSAGE_ID=? and m.MESSAGE_ID=r.MESSAGE_ID and r.USER_PROFILE_ID=?";

    /**
     * Get tabs.
     * 
     * @param applicationId
     * @return List<MessageCenterComponent>
     * @throws SystemException
     */
    public static List<MessageCenterComponent> getTabs(String applicationId)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getTabs");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        // Returned empty, never null, when no tab matches.
        List<MessageCenterComponent> list = new ArrayList<MessageCenterComponent>();

        try {
            // A connection failure surfaces as SQLException and is wrapped like a query failure
            // below.
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_TABS);
            stmt.setString(1, applicationId);

            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                int tabId = rs.getInt("tab_id");
                String name = rs.getString("tab_name");
                String description = rs.getString("description");
                // Each row becomes a component whose id pairs the TAB type with the numeric tab
                // id; the list keeps the order the query returns.
                MessageCenterComponent tab = new MessageCenterComponentImpl(
                        new MessageCenterComponentId(
                                MessageCenterComponent.Type.TAB, Integer
                                        .valueOf(tabId)), name, description);
                list.add(tab);
            }
            rs.close();
        } catch (SQLException se) {
            se.printStackTrace();
            throw new SystemException(se, "Problem occurred during SQL_GET_TAB"
                    + " sql call. Input parameters  are: Application id:" + applicationId);
        } finally {
            // Runs on success and on failure, so the statement and connection are released before
            // a SystemException leaves the method.
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getTabs");
        }
        return list;
    }
    
    /**
     * Get sections for a given tab id.
     * 
     * @param tabId
     * @return List<MessageCenterComponent>
     * @throws SystemException
     */
    public static List<MessageCenterComponent> getSections(int tabId)
    throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getSections");
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        List<MessageCenterComponent> list = new ArrayList<MessageCenterComponent>();
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_SECTIONS);            
            stmt.setInt(1, tabId);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                int sectionId = rs.getInt("section_id");
                String name = rs.getString("section_name");
                String description = rs.getString("description");
                // Built the same way as in getTabs but typed SECTION; the list is empty when the
                // tab has no sections.
                MessageCenterComponent tab = new MessageCenterComponentImpl(
                        new MessageCenterComponentId(
                                MessageCenterComponent.Type.SECTION, Integer
                                        .valueOf(sectionId)), name, description);
                list.add(tab);
            }
            rs.close();
        } catch (SQLException se) {
            se.printStackTrace();
            throw new SystemException(se, "Problem occurred during SQL_GET_TAB"
                    + " sql call. Input parameters  are: Tab id:" + tabId);
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getSections");
        }
        return list;
    }

    /**
     * Get all section summaries.
     * 
     * @param criteria
     * @return Map<Integer, EnumMap<MessageCategory, Integer>>
     * @throws SystemException
     */
    public static Map<Integer, EnumMap<MessageCategory, Integer>> getAllSectionSummaries(ReportCriteria criteria)
            throws SystemException {
        // Public entry that keeps urgent counts; the private overload does the work.
        return getAllSectionSummaries(criteria, true);
    }

    /**
     * Get all section summaries without urgent counts.
     * 
     * @param criteria
     * @return Map<Integer, EnumMap<MessageCategory, Integer>>
     * @throws SystemException
     */
    public static Map<Integer, EnumMap<MessageCategory, Integer>> getAllSectionSummariesWithoutUrgentCounts(
            ReportCriteria criteria)
                throws SystemException {
        // Same lookup with includeUrgentCount false, which is passed on to
        // RecipientMessageQuery.getAllSectionSummariesSQL.
        return getAllSectionSummaries(criteria, false);
    }

    /**
     * Builds one category map per section from rows carrying section_id, category and count. A
     * non-empty contract list and a profile id are required, and a missing firm list is treated as
     * empty.
     */
    private static Map<Integer, EnumMap<MessageCategory, Integer>> getAllSectionSummaries(ReportCriteria criteria,
            boolean includeUrgentCount)
                throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAllSectionSummaries");
        }

        // Unchecked casts: a filter stored with another type fails here with ClassCastException
        // before any database work.
        Collection<Integer> contractCol = (Collection<Integer>) criteria
                .getFilterValue("contractList");
        Long userProfileId = (Long) criteria
                .getFilterValue("userProfileId");

        Collection<Integer> tpaFirmIds = (Collection<Integer>) criteria.getFilterValue("tpaFirmList");

        // Replaced with an empty list so both the SQL builder and the parameter helper always
        // receive a collection.
        if (tpaFirmIds == null) {
            tpaFirmIds = new ArrayList<Integer>();
        }

        // Checked before any connection is opened, so a bad criteria object costs no database
        // round trip.
        if (contractCol == null || contractCol.isEmpty()) {
            throw new SystemException("No contract list is provided");
        }

        if (userProfileId == null) {
            throw new SystemException("No profile id is provided");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        EnumMap<MessageCategory, Integer> categoryMap = null;

        Map<Integer, EnumMap<MessageCategory, Integer>> sectionMap = new HashMap<Integer, EnumMap<MessageCategory, Integer>>();
        // Built from the same collections that are bound below, so the number of placeholders and
        // bound values agree.
        String sql = RecipientMessageQuery.getAllSectionSummariesSQL(
                contractCol, tpaFirmIds, userProfileId, includeUrgentCount);

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(sql);
            // Each helper returns the index where the next one starts, so contracts, firm ids and
            // the profile id are bound in that order without fixed positions.
            int index = RecipientMessageQuery.RecipientMessageQueryHelper.setContractsParameter(stmt, contractCol, 1);
            index = RecipientMessageQuery.RecipientMessageQueryHelper.setTPAFirmIdsParameter(stmt, tpaFirmIds, index);
            RecipientMessageQuery.RecipientMessageQueryHelper.setProfileIdParameter(stmt, userProfileId, index);
  
            ResultSet rs = stmt.executeQuery();

            while (rs.next()) {
                int count = rs.getInt("count");
                int sectionId = rs.getInt("section_id");
                String category = rs.getString("category");

                // if get a new section id, create a new category map for
                // it.
                if (sectionMap.get(sectionId) == null) {
                    // A section seen for the first time gets a fresh map; later rows for it reuse
                    // the stored map.
                    categoryMap = new EnumMap<MessageCategory, Integer>(
                            MessageCategory.class);
                } else {
                    categoryMap = sectionMap.get(sectionId);
                }
                if (MessageCategory.URGENT.getValue().equals(category)) {
                    categoryMap.put(MessageCategory.URGENT, Integer.valueOf(count));
                } else if (MessageCategory.FYI.getValue().equals(category)) {
                    categoryMap.put(MessageCategory.FYI, Integer.valueOf(count));
                } else { // action category
                    // Any category other than URGENT and FYI is folded into ACTION by adding,
                    // whereas URGENT and FYI values are replaced. For example, two rows for
                    // section 7 with other categories and counts 3 and 4, then an URGENT row with
                    // 2, leave ACTION 7 and URGENT 2.
                    Integer sum = categoryMap.get(MessageCategory.ACTION); 
                    if (sum != null) {
                        sum += count;
                    } else {
                        sum = count;
                    }
                    categoryMap.put(MessageCategory.ACTION, sum);
                }
                // Putting the same map back is harmless for known ids and registers new ones.
                sectionMap.put(sectionId, categoryMap);
            }

            rs.close();
        } catch (SQLException se) {
            se.printStackTrace();
            throw new SystemException(se, 
              "Problem occurred during sql call. Input parameters  are: "
              + "ReportCriteria: " + criteria.toString() + "includeUrgentCount: " + includeUrgentCount);
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAllSectionSummaries");
        }
        return sectionMap;
    }

    /**
     * Get all tab summaries.
     * 
     * @param criteria
     * @return Map<Integer, EnumMap<MessageCategory, Integer>>
     * @throws SystemException
     */
    public static Map<Integer, EnumMap<MessageCategory, Integer>> getAllTabSummaries(ReportCriteria criteria)
            throws SystemException {
        return getAllTabSummaries(criteria, true);
    }

    /**
     * Get tab summaries without urgent counts.
     * 
     * @param criteria
     * @return Map<Integer, EnumMap<MessageCategory, Integer>>
     * @throws SystemException
     */
    public static Map<Integer, EnumMap<MessageCategory, Integer>> 
        getAllTabSummariesWithoutUrgentCounts(ReportCriteria criteria)
                throws SystemException {
        return getAllTabSummaries(criteria, false);
    }

    /**
     * Same aggregation as the section summary, keyed by tab id and read from the tab_id column;
     * the same contract and profile preconditions apply and a missing firm list becomes empty.
     */
    private static Map<Integer, EnumMap<MessageCategory, Integer>> getAllTabSummaries(
            ReportCriteria criteria, boolean includeUrgentCount)
                throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAllTabSummaries");
        }
        Collection<Integer> contractList = (Collection<Integer>) criteria
                .getFilterValue("contractList");
        Long userProfileId = (Long) criteria
                .getFilterValue("userProfileId");
        Collection<Integer> tpaFirmIds = (Collection<Integer>) criteria.getFilterValue("tpaFirmList");
        
        if (tpaFirmIds == null) {
            tpaFirmIds = new ArrayList<Integer>();
        }
        
        if (contractList == null || contractList.isEmpty()) {
            throw new SystemException("No contract list is provided");
        }

        if (userProfileId == null) {
            throw new SystemException("No profile id is provided");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        EnumMap<MessageCategory, Integer> categoryMap = null;

        Map<Integer, EnumMap<MessageCategory, Integer>> tabMap = new HashMap<Integer, EnumMap<MessageCategory, Integer>>();

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");            
            // Here the SQL is built inside the try, after the connection is obtained.
            String sql = RecipientMessageQuery.getAllTabSummariesSQL(
                    contractList, tpaFirmIds, userProfileId, includeUrgentCount);
            stmt = conn.prepareStatement(sql);
            int index = RecipientMessageQuery.RecipientMessageQueryHelper.setContractsParameter(stmt, contractList, 1);
            index = RecipientMessageQuery.RecipientMessageQueryHelper.setTPAFirmIdsParameter(stmt, tpaFirmIds, index);
            RecipientMessageQuery.RecipientMessageQueryHelper.setProfileIdParameter(stmt, userProfileId, index);

            ResultSet rs = stmt.executeQuery();

            while (rs.next()) {
                int count = rs.getInt("count");
                int tabId = rs.getInt("tab_id");
                String category = rs.getString("category");

                // if get a new tab id, create a new category map for
                // it.
                if (tabMap.get(tabId) == null) {
                    categoryMap = new EnumMap<MessageCategory, Integer>(
                            MessageCategory.class);
                } else {
                    categoryMap = tabMap.get(tabId);
                }
                if (MessageCategory.URGENT.getValue().equals(category)) {
                    categoryMap.put(MessageCategory.URGENT, Integer.valueOf(count));
                } else if (MessageCategory.FYI.getValue().equals(category)) {
                    categoryMap.put(MessageCategory.FYI, Integer.valueOf(count));
                } else { // action category
                    Integer sum = categoryMap.get(MessageCategory.ACTION); 
                    if (sum != null) {
                        sum += count;
                    } else {
                        sum = count;
                    }
                    categoryMap.put(MessageCategory.ACTION, sum);
                }
                tabMap.put(tabId, categoryMap);
            }

            rs.close();
        } catch (SQLException se) {
            se.printStackTrace();
            throw new SystemException(se, 
              "Problem occurred during sql call. Input parameters  are: "
              + "ReportCriteria: " + criteria.toString() + "includeUrgentCount: " + includeUrgentCount);
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAllTabSummaries");
        }
        return tabMap;
    }

    /**
     * Get message details.
     * 
     * @param criteria
     * @return RecipientMessageReportData
     * @throws SystemException
     */
    public static RecipientMessageReportData getMessageDetails(ReportCriteria criteria)
            throws SystemException {
        return getMessageDetails(criteria, false);
    }
    
    /**
     * Get message details (topMessagesOnly get only top messages).
     * 
     * @param criteria
     * @param topMessagesOnly
     * @return RecipientMessageReportData
     * @throws SystemException
     */
    public static RecipientMessageReportData getMessageDetails(ReportCriteria criteria, boolean topMessagesOnly)
            throws SystemException {

        // Either a non-empty contract list or a company id must be present, plus a profile id; the
        // firm list is passed on as read, null included, unlike in the summary methods.
        Collection<Integer> contractList = (Collection<Integer>) criteria
                .getFilterValue("contractList");
        
        Collection<Integer> tpaFirmIds = (Collection<Integer>) criteria.getFilterValue("tpaFirmList");        
        
        Long userProfileId = (Long) criteria
                .getFilterValue("userProfileId");
        
        String companyId = (String) criteria
                .getFilterValue("teldelor_company_id");
        
        if ((contractList == null || contractList.isEmpty()) && StringUtils.isEmpty(companyId)) {
            throw new SystemException("No contract list or company id is provided");
        }

        if (userProfileId == null) {
            throw new SystemException("No profile id is provided");
        }
        
        // Application id, priority and section id are optional filters; null values go to the SQL
        // builders as they are.
        String applicationId = (String) criteria
                .getFilterValue("applicationId");

        MessageTemplate.Priority priority = (MessageTemplate.Priority) criteria
                .getFilterValue("priority");

        Integer sectionId = (Integer) criteria
                .getFilterValue("sectionId");

        RecipientMessageReportData reportData = null;
        Connection connection = null;
        PreparedStatement stmt = null;

        int totalCount = 0;
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

            ResultSet rs = null;

            // In paged mode a count query runs first; with topMessagesOnly it is skipped and
            // totalCount stays 0.
            if (!topMessagesOnly) {
                // Without a company id the count comes from getMessagesSQL with its last argument
                // true; with one, from getCountSqlByCompanyId. Only the contract list is bound on
                // this statement, starting at position 1.
                String countSQL = StringUtils.isEmpty(companyId) ? RecipientMessageQuery.getMessagesSQL(
                        contractList, tpaFirmIds, companyId, userProfileId.longValue(), applicationId, sectionId, 
                        priority, criteria.getSortPhrase(queriesMap), criteria.getPageSize(), true)
                        : RecipientMessageQuery.getCountSqlByCompanyId(companyId, userProfileId, applicationId,
                                sectionId, priority);
                stmt = connection.prepareStatement(countSQL);
                RecipientMessageQuery.RecipientMessageQueryHelper.setContractsParameter(stmt, contractList, 1);

                rs = stmt.executeQuery();

                // The total is read from the num_of_records column of the first row; no row leaves
                // it at 0.
                if (rs.next()) {
                    totalCount = rs.getInt("num_of_records");
                }

                rs.close();
                // Closed here because stmt is reassigned for the detail query and only the last
                // statement reaches close in finally.
                stmt.close();
            }

            // In paged mode a zero count short-circuits to an empty report with total 0, and the
            // detail query is not run.
            if (!topMessagesOnly && totalCount <= 0) {
                reportData = new RecipientMessageReportData(criteria, 0);
                reportData.setDetails(new ArrayList<RecipientMessageDetail>(0));
            } else {
                // Top-messages mode always reaches this branch. With a company id the detail SQL
                // comes from getDetailsSqlByCompanyId, which also receives topMessagesOnly;
                // otherwise getMessagesSQL is called with false as its count flag.
                String detailSQL = StringUtils.isEmpty(companyId) ? RecipientMessageQuery.getMessagesSQL(
                        contractList, tpaFirmIds, companyId, userProfileId.longValue(), 
                        applicationId, sectionId, priority,
                        criteria.getSortPhrase(queriesMap), criteria.getPageSize(), false)
                        : RecipientMessageQuery.getDetailsSqlByCompanyId(contractList, tpaFirmIds,
                                companyId, userProfileId, applicationId, sectionId, priority, 
                                criteria.getSortPhrase(queriesMap), criteria.getPageSize(), topMessagesOnly);
                stmt = connection.prepareStatement(detailSQL);
                // The detail SQL takes the application id at positions 1 and 2, and at positions 3
                // through 6 as well when the company-id form is used.
                stmt.setString(1, applicationId);
                stmt.setString(2, applicationId);
                if (!StringUtils.isEmpty(companyId)) {
                    stmt.setString(3, applicationId);
                    stmt.setString(4, applicationId);
                    stmt.setString(5, applicationId);
                    stmt.setString(6, applicationId);
                }

                // Contract ids are bound by the helper starting at position 3.
                RecipientMessageQuery.RecipientMessageQueryHelper.setContractsParameter(stmt, contractList, 3);

                rs = stmt.executeQuery();
              
                List<RecipientMessageDetail> details;
                
                // Presized to the counted total in paged mode; in top mode the row count is not
                // known beforehand.
                if (totalCount > 0) {
                    details = new ArrayList<RecipientMessageDetail>(totalCount);
                } else {
                    details = new ArrayList<RecipientMessageDetail>();
                }
                                
                while (rs.next()) {
                    RecipientMessageDetailImpl messageDetail = new RecipientMessageDetailImpl();
                    messageDetail.setSectionId(rs.getInt("section_id"));
                    messageDetail.setId(rs.getInt("message_id"));
                    messageDetail.setContractId(rs.getString("contract_id"));
                    // getInt gives 0 for SQL NULL, so the firm id is set only for positive values
                    // and rows without a firm leave it unset.
                    int firmId = rs.getInt("tpa_firm_id");   
                    if (firmId > 0) {
                        messageDetail.setTpaFirmId(firmId);
                    }
                    messageDetail.setContractName(rs.getString("contract_name"));
                    messageDetail.setShortText(rs.getString("short_text"));
                    messageDetail.setLongText(rs.getString("long_text"));
                    messageDetail.setPublicLongText(rs.getString("public_long_text"));
                    messageDetail.setAdditionalDetails(rs.getString("additional_details"));
                    messageDetail.setEffectiveTs(rs.getTimestamp("effective_ts"));
                    messageDetail.setEscalatedTs(rs.getTimestamp("external_escalation_ts"));
                    // JdbcHelper supplies false as the escalation flag when the column gives no
                    // value.
                    messageDetail.setEscalated(JdbcHelper.getBoolean(rs, "external_escalated_ind", Boolean.FALSE));
                    messageDetail.setEscalationTag(rs.getString("escalation_tag"));
                    messageDetail.setMessageStatus(Message.MessageStatus.get(rs.getString("message_status_code")));
                    messageDetail.setMessageActionType(MessageTemplate.MessageActionType.get(rs.getString("message_type_code")));
                    messageDetail.setActionURL(rs.getString("action_url"));
                    messageDetail.setActionURLDescription(rs.getString("action_url_description"));
                    messageDetail.setInfoURL(rs.getString("info_url"));
                    messageDetail.setInfoURLDescription(rs.getString("info_url_description"));
                    messageDetail.setDisclaimerText(rs.getString("disclaimer_text"));
                    // Priority, status and type codes are turned into enum values through each
                    // enum's get lookup.
                    messageDetail.setPriority(MessageTemplate.Priority.get(rs.getInt("priority")));
                    messageDetail.setMessageRecipientStatus(MessageRecipient.RecipientStatus.get(rs.getString("message_recipient_status_code")));
                    details.add(messageDetail);
                }
                // The report total is the counted total in paged mode, or the number of rows read
                // in top mode; for example, top mode with 8 rows reports 8.
                reportData = new RecipientMessageReportData(criteria,
                        (totalCount > 0) ? totalCount : details.size());
                reportData.setDetails(details);
            }
        } catch (SQLException se) {
            se.printStackTrace();
            throw new SystemException(se,
                    "Problem occurred during sql call. Input parameters  are: "
                            + "Criteria:" + criteria.toString());
        } finally {
            close(stmt, connection);
        }
        return reportData;
    }
    
    /**
     * Update message recipient status.
     * 
     * @param profileId
     * @param messageId
     * @param status
     * @param createDate
     * @throws SystemException
     */
    public static void updateMessageRecipientStatus(long profileId, int messageId, 
            MessageRecipient.RecipientStatus status, Date createDate)
        throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateMessageRecipientStatus");
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(MessageCenterDAO.SQL_UPDATE_MESSAGE_RECIPIENT_STATUS);
            // Parameter order follows SQL_UPDATE_MESSAGE_RECIPIENT_STATUS; createDate must be
            // non-null because getTime is called on it.
            stmt.setString(1, status.getValue());
            stmt.setTimestamp(2, new Timestamp(createDate.getTime()));
            stmt.setLong(3, profileId);
            stmt.setInt(4, messageId);
                
            int result = stmt.executeUpdate();
            // Zero rows updated means no recipient row exists for that profile and message, and
            // this is raised as a SystemException. It is not a SQLException, so it bypasses the
            // catch below, while finally still closes the resources.
            if (result == 0) {
                Exception e = new Exception("Failed to update message recipient");
                throw new SystemException(e, "Failed to update message recipient. Input parameters are: MessageRecipient profileId = "
                        + profileId + " Message id = " + messageId);
            }
        } catch (SQLException se) {
            se.printStackTrace();
            throw new SystemException(se,
                    "Problem occurred during SQL_UPDATE_MESSAGE_RECIPIENT_STATUS" 
                    + " sql call. Input parameters  are: MessageRecipient profileId = "
                        + profileId + " Message id = " + messageId);
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateMessageRecipientStatus");
        }
    }
    
    /**
     * Update message status.
     * 
     * @param messageId
     * @param statusProfileId
     * @param status
     * @param createDate
     * @throws SystemException
     */
    public static void updateMessageStatus(int messageId, long  statusProfileId,
            Message.MessageStatus status, Date createDate)
        throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateMessageStatus");
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(MessageCenterDAO.SQL_UPDATE_MESSAGE_STATUS);
            stmt.setString(1, status.getValue());
            stmt.setLong(2, statusProfileId);
            stmt.setTimestamp(3, new Timestamp(createDate.getTime()));
            
            // The int message id is bound with setLong; the value widens unchanged.
            stmt.setLong(4, messageId);
                
            int result = stmt.executeUpdate();
            // Zero rows updated means no message has that id; reported as a SystemException that
            // passes the catch untouched.
            if (result == 0) {
                Exception e = new Exception("Failed to update message status");
                throw new SystemException(e, "Failed to update message status. Input parameters are: Message " + messageId);
            }
        } catch (SQLException se) {
            se.printStackTrace();
            throw new SystemException(se,
                    "Problem occurred during SQL_UPDATE_MESSAGE_STATUS" 
                    + " sql call. Input parameters  are: Message " + messageId);
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateMessageStatus");
        }
    }
    
    
    /**
     * insertMessageRecipientStatusHistory.
     * 
     * @param messageId
     * @param userProfileId
     * @param status
     * @param createDate
     * @throws SystemException
     */
    public static void insertMessageRecipientStatusHistory(int messageId, long userProfileId, String status, 
            Date createDate)
        throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> insertMessageRecipientStatusHistory");
        }
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            // avoid inserting duplicate records with the same VISITED or HIDDEN
            // flags into the history table when the user refreshes the by typing
            // URL on the addr bar.       
            if (StringUtils.equals(MessageRecipient.RecipientStatus.VISITED.getValue(), status)
                    || StringUtils.equals(MessageRecipient.RecipientStatus.HIDDEN.getValue(), status)) {
                // VISITED and HIDDEN are recorded only when the newest history row holds a
                // different status; any other status is inserted without this check.
                stmt = conn.prepareStatement(MessageCenterDAO.SQL_SELECT_RECIPIENT_STATUSES);
                stmt.setLong(1, messageId);
                stmt.setLong(2, userProfileId);
                    
                ResultSet rs = stmt.executeQuery();                
                
                // Only the newest row is examined. For example, with history VISITED then HIDDEN
                // (newest) and a new status of VISITED, the newest is HIDDEN, so VISITED is
                // inserted again.
                if (rs.next()) {
                    String messageRecipientStatusCode = rs.getString("message_recipient_status_code");
                    
                    // Repeating the newest status returns without inserting; the finally block
                    // still closes the statement and connection.
                    if ((StringUtils.equals(MessageRecipient.RecipientStatus.VISITED.getValue(), messageRecipientStatusCode) 
                            && StringUtils.equals(MessageRecipient.RecipientStatus.VISITED.getValue(), status)) 
                        || (StringUtils.equals(MessageRecipient.RecipientStatus.HIDDEN.getValue(), messageRecipientStatusCode) 
                            && StringUtils.equals(MessageRecipient.RecipientStatus.HIDDEN.getValue(), status))) {
                        // duplicate records with the same status found in the database.    
                         return; 
                    }
                } else {
                    // With no history at all, the check statement is closed here before stmt is
                    // reassigned to the insert.
                    rs.close();
                    stmt.close();
                }
            }

            // Reached for every other status, for the first VISITED or HIDDEN entry, and when the
            // newest stored status differs from the new one.
            stmt = conn.prepareStatement(MessageCenterDAO.SQL_INSERT_MESSAGE_RECIPIENT_STATUS_HISTORY);
            stmt.setLong(1, messageId);
            stmt.setLong(2, userProfileId);
            stmt.setString(3, status);
            // createDate must be non-null because getTime is called on it; the stored time has
            // millisecond precision from the Date.
            stmt.setTimestamp(4, new Timestamp(createDate.getTime()));           
            stmt.executeUpdate();

        } catch (SQLException se) {
            se.printStackTrace();
            throw new SystemException(se,
                    "Problem occurred during SQL_INSERT_MESSAGE_RECIPIENT_STATUS_HISTORY" 
                    + " sql call. Input parameters  are: Message " + messageId
                        + " userProfileId " + userProfileId + " status " + status
                        + " createDate " + createDate);
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- insertMessageRecipientStatusHistory");
        }
    }

    /**
     * Get MessageTemplateSectionRel.
     * 
     * @param applicationId
     * @return List<MessageTemplateSectionRel>
     * @throws SystemException
     */
    public static List<MessageTemplateSectionRel> getMessageTemplateSectionRels(
            String applicationId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getMessageTemplateSectionRel");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            // Unlike most reads here, a failure is not printed to the console; it is only wrapped
            // in SystemException.
            stmt = conn.prepareStatement(MessageCenterDAO.SQL_GET_MESSAGE_TEMPLATE_SECTION);
            stmt.setString(1, applicationId);

            ResultSet rs = stmt.executeQuery();
            List<MessageTemplateSectionRel> rels = new ArrayList<MessageTemplateSectionRel>();
            while (rs.next()) {
                // content_key is read as an int and the type code is mapped through
                // MessageActionType.get.
                MessageTemplateSectionRel r = new MessageTemplateSectionRel(
                        rs.getInt("section_id"), rs
                                .getInt("message_template_id"), rs
                                .getInt("content_key"), 
                                MessageTemplate.MessageActionType.get(rs.getString("message_type_code")));
                rels.add(r);
            }
            rs.close();
            // Returned from inside the try; the finally block still closes resources and logs the
            // exit.
            return rels;
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during sql call. "
                    + "Input parameters  are: Application id:" + applicationId);
        } finally {
            close(stmt, conn);
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getMessageTemplateSectionRel");
            }
        }
    }    

    /**
     * Get recipient message.
     * 
     * @param messageId
     * @param userProfileId
     * @param applicationId
     * @return RecipientMessageInfo 
     * @throws SystemException
     */
    public static RecipientMessageInfo getRecipientMessageById(int messageId, long userProfileId, String applicationId)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getActionMessageById");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_MESSAGE_BY_ID);
            // Positions 1 and 2 fill the application filters of the two URL joins; 3 and 4 pick
            // the message and the recipient.
            stmt.setString(1, applicationId);
            stmt.setString(2, applicationId);
            stmt.setInt(3, messageId);
            stmt.setLong(4, userProfileId);

            ResultSet rs = stmt.executeQuery();
            // Null means the user is not a recipient of that message or no such message exists, so
            // callers must handle a null result.
            if (!rs.next()) {
                return null;
            }
                        
            RecipientMessageDetailImpl m = new RecipientMessageDetailImpl();
            m.setId(messageId);
            m.setContractId(rs.getString("contractId"));
            // Unlike getMessageDetails, the firm id is set even when the column is NULL, in which
            // case getInt yields 0.
            m.setTpaFirmId(rs.getInt("tpa_firm_id"));
            m.setMessageStatus(Message.MessageStatus.get(rs.getString("statusCode")));
            m.setActionURL(rs.getString("actionURL"));
            m.setInfoURL(rs.getString("infoURL"));
            m.setMessageRecipientStatus(MessageRecipient.RecipientStatus.get(rs.getString("message_recipient_status_code"))); 
            rs.close();
            return m;
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during sql call : " + SQL_GET_MESSAGE_BY_ID +
                    ". Input parameters  are: profileId :" + userProfileId +
                    "; messageId :" + messageId);

        } finally {
            close(stmt, conn);
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getActionMessageById");
            }
        }
    }
    
    /**
     * Get event message templates.
     * 
     * @param applicationId
     * @return Map<Integer, List<EventMessageTemplate>>
     * @throws SystemException
     */
    public static Map<Integer, List<EventMessageTemplate>> getEventMessageTemplates(
            String applicationId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getMessageTemplates");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        Map<Integer, List<EventMessageTemplate>> returnMap = new HashMap<Integer, List<EventMessageTemplate>>();

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_EVENT_MESSAGE_TEMPLATES);
            stmt.setString(1, applicationId);

            ResultSet rs = stmt.executeQuery();
            EventMessageTemplate messageTemplate;
            Integer templateId;

            while (rs.next()) {
                // Each row is mapped by the shared BaseMessageDAO helper, with false passed as its
                // second argument.
                messageTemplate = BaseMessageDAO.populateEventMessageTemplate(rs, false);
                
                templateId = messageTemplate.getId();
                
                // Templates are grouped by id: a template joined to several event message template
                // rows yields several rows, and each becomes its own entry in that id's list.
                if (returnMap.get(templateId) == null) {
                    returnMap.put(templateId, new ArrayList<EventMessageTemplate>());
                }
                
                returnMap.get(templateId).add(messageTemplate);
            }

            rs.close();
            return returnMap;
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during sql call : " + SQL_GET_EVENT_MESSAGE_TEMPLATES +
                    ". Input parameters  are: application class :" + applicationId);
        } finally {
            close(stmt, conn);
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getMessageTemplates");
            }
        }
    }
        
    /**
     * Get contract message count.
     * 
     * @param applicationId
     * @param profileId
     * @param contractIds
     * @return Map<Integer, int[]>
     * @throws SystemException
     */
    public static Map<Integer, int[]> getMessageCountForUserContracts(String applicationId, long profileId,
            final List<Integer> contractIds)
        throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getMessageCountForUserContracts");
        }
        
        Connection conn = null;
        PreparedStatement stmt = null;
        Map<Integer, int[]> results = new HashMap<Integer, int[]>();
        
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_MESSAGE_COUNT_FOR_USER_CONTRACTS);
            // contractIds must be non-null because size is read here; an empty list still runs one
            // query with every slot bound to 0.
            int numOfContracts = contractIds.size();
            // Application id and profile id sit at positions 1 and 2 for every batch and are bound
            // once; contract slots 3 to 22 are rebound before each execution.
            stmt.setString(1, applicationId);
            stmt.setLong(2, profileId);
            // Batch i covers list indexes i*20 to i*20+19. For 45 contracts i runs 0, 1 and 2, and
            // the batches hold 20, 20 and 5 real ids.
            for (int i = 0; i <= numOfContracts / ID_LIST_SIZE; i++) {
                
                for (int j = 0; j < ID_LIST_SIZE; j++) {
                    int contractId = 0;
                    
                    int idIndex = i*ID_LIST_SIZE + j;
                    // Slots past the end of the list are bound to 0, so the IN list always carries
                    // twenty values.
                    if (idIndex < numOfContracts) {
                        contractId = contractIds.get(idIndex).intValue();
                    }
                    
                    stmt.setInt(j + 3, contractId);
                }
                ResultSet rs = stmt.executeQuery();
                
                // Rows from every batch are merged into one map keyed by contract id; a contract
                // repeated across batches keeps the counts from the later batch.
                while (rs.next()) {
                    int contractId = rs.getInt("contract_id");
                    // Array layout: index 0 urgent, 1 action, 2 FYI.
                    int[] counts = new int[3];
                    counts[0] = rs.getInt("urgent_count");
                    counts[1] = rs.getInt("act_count");
                    counts[2] = rs.getInt("fyi_count");
                    
                    results.put(contractId, counts);
                }
            }
            
            
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during sql call : " + SQL_GET_MESSAGE_COUNT_FOR_USER_CONTRACTS +
                    ". Input parameters  are: Application Id:" + applicationId +", User profile id: " + profileId +
                    ", contract id: " + contractIds);
        } finally {
            close(stmt, conn);
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getMessageCountForUserContracts");
            }
        }
        // Contracts without counted messages have no key in the returned map.
        return results;
    }
    
    /**
     * getTotalMessageCountForUserContracts.
     * 
     * @param applicationId
     * @param profileId
     * @param contractCol
     * @return int[]
     * @throws SystemException
     */
    public static int[] getTotalMessageCountForUserContracts(String applicationId, long profileId,
            Collection<Integer> contractCol)
        throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getTotalMessageCountForUserContracts");
        }
        
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            
            // Assembled in three pieces: the prefix ending at "(m.contract_id ", the contract-list
            // predicate from the helper, and the suffix closing the parentheses and the derived
            // table.
            StringBuffer sql = new StringBuffer(SQL_GET_USER_MESSAGE_COUNT_FOR_CONTRACTS);
            sql.append(RecipientMessageQuery.RecipientMessageQueryHelper.getContractListSQL(contractCol));
            sql.append(SQL_GET_USER_MESSAGE_COUNT_FOR_CONTRACTS_SUFFIX);
            
            stmt = conn.prepareStatement(sql.toString());
            // Profile id first and application id second, matching the prefix's placeholder order;
            // contract ids follow from position 3.
            stmt.setLong(1, profileId);
            stmt.setString(2, applicationId);
            RecipientMessageQuery.RecipientMessageQueryHelper.setContractsParameter(stmt, contractCol, 3);
            
            // Starts at zeros. The sums return at most one row, and over no matching rows SUM
            // gives NULL, which getInt reads as 0, so the array stays all zeros.
            int[] counts = {0,0,0};

            ResultSet rs = stmt.executeQuery();

            if (rs.next()) {
                counts[0] = rs.getInt("urgent_count");
                counts[1] = rs.getInt("act_count");
                counts[2] = rs.getInt("fyi_count");
            }
            return counts;
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during sql call : " + SQL_GET_USER_MESSAGE_COUNT_FOR_CONTRACTS +
                    ". Input parameters  are: Application Id:" + applicationId +", User profile id: " + profileId +
                    ", contracts: " + contractCol);
        } finally {
            close(stmt, conn);
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getTotalMessageCountForUserContracts");
            }
        }
       
    }
    
    
    /**
     * Get active message templates for users and contracts.
     * 
     * @param userProfileId
     * @param contractId
     * @return Set<Integer>
     * @throws SystemException
     */
    public static Set<Integer> getActiveMessageTemplates(long userProfileId, int contractId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getActiveMessageTemplates");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        Set<Integer> returnSet = new HashSet<Integer>();

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            // Any contractId of 0 or more selects the per-contract query; -1 or less searches
            // across all contracts of the user.
            if (contractId > -1) {
                stmt = conn.prepareStatement(SQL_GET_ACTIVE_MESSAGE_TEMPLATES_FOR_CONTRACT);
            } else {
                stmt = conn.prepareStatement(SQL_GET_ACTIVE_MESSAGE_TEMPLATES);
            }
            stmt.setLong(1, userProfileId);
            // Tested again because only the per-contract query has a second placeholder to bind.
            if (contractId > -1) {
                stmt.setLong(2, contractId);
            }

            ResultSet rs = stmt.executeQuery();

            while (rs.next()) {
                // Collected into a set, so a template id is reported once however many messages
                // use it.
                returnSet.add(rs.getInt("message_template_id"));
            }
            rs.close();

            return returnSet;
        } catch (SQLException se) {
            se.printStackTrace();
            throw new SystemException(se,
                    "Problem occurred during sql SQL_GET_ACTIVE_MESSAGE_TEMPLATES call. Input parameters  are: userProfileId:"
                            + userProfileId + " contractId:" + contractId);
        } finally {
            close(stmt, conn);
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getActiveMessageTemplates");
            }
        }
    }   
    
    /**
     * getTotalMessageCountForUserFirms.
     * 
     * @param applicationId
     * @param profileId
     * @param tpaFirmIds
     * @return int[]
     * @throws SystemException
     */
    public static int[] getTotalMessageCountForUserFirms(String applicationId, long profileId, Collection<Integer> tpaFirmIds)
        throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getTotalMessageCountForUserContracts");
        }
        
        Connection conn = null;
        PreparedStatement stmt = null;
        StringBuffer tpaFirmString = new StringBuffer();
        
        // Firm ids are written into the SQL text as comma-separated literals; for example, [11,
        // 42] builds "11,42," and the trailing comma is cut below. The collection must hold at
        // least one id, since cutting one character from an empty buffer throws.
        for (Integer tpaFirmId : tpaFirmIds) {
           tpaFirmString.append(tpaFirmId);
           tpaFirmString.append(",");
        }

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            
            StringBuffer sql = new StringBuffer(SQL_GET_USER_MESSAGE_COUNT_FOR_FIRMS);
            // Drops the final comma, then the shared suffix closes the IN list and the derived
            // table.
            sql.append(tpaFirmString.substring(0, tpaFirmString.length() - 1));
            sql.append(SQL_GET_USER_MESSAGE_COUNT_FOR_CONTRACTS_SUFFIX);
            
            stmt = conn.prepareStatement(sql.toString());
            stmt.setLong(1, profileId);
            stmt.setString(2, applicationId);
            
            // Same zero default as the contract total, with the same index layout of urgent,
            // action and FYI.
            int[] counts = {0,0,0};

            ResultSet rs = stmt.executeQuery();

            if (rs.next()) {
                counts[0] = rs.getInt("urgent_count");
                counts[1] = rs.getInt("act_count");
                counts[2] = rs.getInt("fyi_count");
            }
            return counts;
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during sql call : " + SQL_GET_USER_MESSAGE_COUNT_FOR_FIRMS +
                    ". Input parameters  are: Application Id:" + applicationId +", User profile id: " + profileId +
                    ", tpaFirms: " + tpaFirmIds);
        } finally {
            close(stmt, conn);
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getTotalMessageCountForUserContracts");
            }
        }
       
    }
    
    
    /**
     * Prints SQL generated for sample inputs to the console; it opens no connection and is not
     * called by the other methods.
     */
    public static void main(String[] args) {
        // Company-id form of the count and detail SQL, with the urgent priority filter and no
        // section.
        String countSQL = RecipientMessageQuery.getCountSqlByCompanyId("019", 1234567L, "evt", null, MessageTemplate.Priority.URGENT);
        System.out.println(countSQL);
        String messageSQL = RecipientMessageQuery.getDetailsSqlByCompanyId(null, null, "019", 1234567L, "evt", 
                null, MessageTemplate.Priority.URGENT, null, 100, true);
        System.out.println(messageSQL);
        
        List<Integer> list = new ArrayList<Integer>();
        list.add(70300);
        // Contract-only detail SQL sorted by effective_ts with a page size of 100.
        String messageSQLContract = RecipientMessageQuery.getMessagesSQL(list, null, null, 1234567L, "evt", null, 
                MessageTemplate.Priority.URGENT, "effective_ts", 100, false);
        
        System.out.println(messageSQLContract);
        
        List<Integer> listTpa = new ArrayList<Integer>();
        listTpa.add(52222);
        
        // Same call with a firm list and a company id added, to show how both lists enter the
        // text.
        String messageSQLTPA = RecipientMessageQuery.getMessagesSQL(list, listTpa, "019", 1234567L, "evt", null, 
                MessageTemplate.Priority.URGENT, "effective_ts", 100, false);
        System.out.println(messageSQLTPA);
        
        
        // Section filter with no priority filter.
        String messageSQLSection = RecipientMessageQuery.getMessagesSQL(list, null, null, 1234567L, "evt", 5, null, 
                "effective_ts", 100, false);
        System.out.println(messageSQLSection);
        
        StringBuilder countSql = new StringBuilder();
        countSql.append(SQL_GET_MESSAGE_COUNT_FOR_USER_CONTRACTS);

        System.out.println(countSql);
        
        
        list = new ArrayList<Integer>();
        list.add(70300);
        list.add(12345);
        
        // Contract total query assembled the same way as in getTotalMessageCountForUserContracts,
        // for a two-contract list.
        System.out.println(SQL_GET_USER_MESSAGE_COUNT_FOR_CONTRACTS 
                + RecipientMessageQuery.RecipientMessageQueryHelper.getContractListSQL(list)
                + SQL_GET_USER_MESSAGE_COUNT_FOR_CONTRACTS_SUFFIX);


        
        // Firm total query with a two-placeholder firm list between prefix and suffix.
        StringBuffer sql = new StringBuffer(SQL_GET_USER_MESSAGE_COUNT_FOR_FIRMS);
        sql.append("?,?");
        sql.append(SQL_GET_USER_MESSAGE_COUNT_FOR_CONTRACTS_SUFFIX);
        System.out.println(sql); 
       }
    
    
}

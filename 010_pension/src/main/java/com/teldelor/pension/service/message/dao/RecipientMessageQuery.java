/*
 * Assembles the SQL text for a recipient's message center: summary counts per tab and per section,
 * a paged message list or its count, and company-wide variants that combine three access routes
 * with UNION. Each builder joins shared clause constants into a select, a from and a where part,
 * then adds grouping or ordering, an optional row limit and a read-only clause. The nested
 * helper's summary where clause leaves ? placeholders for contract ids, then firm ids, then the
 * profile id, and the helper's setters bind them in that same order, each returning the next free
 * index. Most other filter values are written straight into the text as literals, while the URL
 * joins leave application-id placeholders for the caller.
 */
package com.teldelor.pension.service.message.dao;

import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;

/**
 * Builds the SQL queries for the messages of a recipient.
 * 
 * @see Message
 */
public class RecipientMessageQuery {

	/** the schema name for the plan sponsor*/
	private static final String PLAN_SPONSOR_SCHEMA_NAME = "PSW100.";

	/**
	 * Largest contract list bound through a fixed block of placeholders: any list of 2 to 20 ids
	 * uses the same 20-placeholder IN text, and a longer list is written out as literals.
	 */
	private final static int CONTRACT_LIST_THRESHOLD = 20;
	/**
	 * Same limit for TPA firm lists, with a fixed block of 5 placeholders.
	 */
	private final static int TPAFIRM_LIST_THRESHOLD = 5;
	/**
	 * Built once in the static block below and only read afterwards.
	 */
	private static String CONTRACT_LIST_STRING;
	private static String FIRM_LIST_STRING;
	/**
	 * Appends threshold minus one copies of "?," and then a final "?", so the contract string
	 * holds 20 placeholders and the firm string holds 5, that is "?,?,?,?,?".
	 */
	static
	{
		CONTRACT_LIST_STRING = "";
		FIRM_LIST_STRING = "";
		for(int i=0; i< CONTRACT_LIST_THRESHOLD -1; ++i)
			CONTRACT_LIST_STRING += "?,";
		CONTRACT_LIST_STRING += "?";
		
		for(int i=0; i< TPAFIRM_LIST_THRESHOLD -1; ++i)
			FIRM_LIST_STRING += "?,";
		FIRM_LIST_STRING += "?";
	}
	/** query clause constants */
	private static final String FOR_READ_ONLY = " for read only ";
	private static final String ORDER_BY = " order by ";
	private static final String LEFT_BRACKET = "(";
	private static final String RIGHT_BRACKET = ")";
	private static final String AND = " and ";
	private static final String EQUAL = " = ";
	/**
	 * Used by getContractListSQL to build a condition that compares contract_id with itself.
	 */
	private static final String NOT_EQUAL = " != ";

	// table alias shortcuts
	private static final String MESSAGE_TABLE = "m.";
	/**
	 * The cs alias exists only when one of the two contract_cs joins is in the from clause, so any
	 * filter or join on cs needs one of them earlier.
	 */
	private static final String CONTRACT_TABLE = "cs.";
	private static final String MESSAGE_RECIPIENT_TABLE = "mr.";
	/**
	 * mcs comes from the message_center_section join inside SQL_JOIN_MESSAGE_TEMPLATE, so section
	 * filters depend on that join being present.
	 */
	private static final String MESSAGE_CENTER_TAB_TABLE = "mcs.";

	// SQL string constants
	private static final String FILTER_CONTRACT_ID = "contract_id ";
	private static final String FILTER_USER_PROFILE_ID = "user_profile_id ";
	private static final String FILTER_SECTION_ID = "section_id ";
	private static final String FILTER_PRIORITY = "priority ";
	/**
	 * Unlike the filter names above, these two have no trailing space, so whatever follows them
	 * must begin with its own space, as EQUAL does.
	 */
	private static final String FILTER_COMPANY_ID = "teldelor_company_id";
	private static final String FILTER_MESSAGE_RECIPIENT_STATUS_CODE = "message_recipient_status_code";
	/**
	 * Closes the derived table opened by the summary select prefixes; the outer group by and order
	 * by then run over its rows.
	 */
	private static final String AS_TEMP = ") as temp ";
	private static final String GROUP_BY_SECTION_ID_AND_CATEGORY = "group by section_id, category ";
	private static final String ORDER_BY_SECTION_ID_AND_CATEGORY = "order by section_id, category ";
	private static final String GROUP_BY_TAB_ID_AND_CATEGORY = "group by tab_id, category ";
	private static final String ORDER_BY_TAB_ID_AND_CATEGORY = "order by tab_id, category ";

	// Plan Sponsor Constants
	private static final String SQL_SELECT_COUNT = "select count(*) as num_of_records from ";
	/**
	 * Keeps active messages whose effective time has already passed; the status literal is read
	 * from the enum once, at class load. The two variants below differ only in how effective_ts is
	 * compared: the summary helper uses the CHAR form, and the company detail query uses the + 0
	 * days form when its workaround flag is set.
	 */
	private static final String SQL_SELECT_WHERE = " where " + MESSAGE_TABLE + "message_status_code"
			+ EQUAL + "'" + Message.MessageStatus.ACTIVE.getValue() + "' and "
			+ MESSAGE_TABLE + "effective_ts" + " <= current timestamp ";
	// compares the timestamps as CHAR() values
	private static final String SQL_SELECT_WHERE_PERFORMANCE =
	    " where " + MESSAGE_TABLE + "message_status_code" + EQUAL + "'" + Message.MessageStatus.ACTIVE.getValue() + "' and "
	    + "CHAR(" + MESSAGE_TABLE + "effective_ts" + ")" + " <= CHAR(current timestamp) ";
	// adds 0 days to effective_ts before comparing it
	private static final String SQL_SELECT_WHERE_WORKAROUND =
	    " where " + MESSAGE_TABLE + "message_status_code" + EQUAL + "'" + Message.MessageStatus.ACTIVE.getValue() + "' and "
	    + "(" + MESSAGE_TABLE + "effective_ts" + " + 0 days)"+ " <= current timestamp ";
	 // Select list used when only the message count is needed.
    private static final String SQL_SELECT_MESSAGE_COUNT =
        "select "
        + "mst.section_id , "
        + MESSAGE_TABLE + "message_id ";

	/**
	 * Column list for full message rows. When a message has a TPA firm but no contract,
	 * contract_id shows 'TPA Firm' and contract_name shows the firm name from tpa; otherwise they
	 * show the contract id as char and the contract_cs name. It needs the tpa, cs, mt and both URL
	 * aliases joined, and it takes section_id from mst.
	 */
	private static final String SQL_SELECT_MESSAGE_DETAILS = "select "
		+ "mst.section_id , "
		+ MESSAGE_TABLE + "message_id , "
		+ MESSAGE_TABLE + "third_party_admin_id as tpa_firm_id, "
		+ "case when " + MESSAGE_TABLE + "third_party_admin_id"
		+ " is not null and  " + MESSAGE_TABLE + "contract_id is null then 'TPA Firm' else char(" + MESSAGE_TABLE + "contract_id) end contract_id, "
		+ "case when " + MESSAGE_TABLE + "third_party_admin_id"
		+ " is not null and  " + MESSAGE_TABLE + "contract_id is null then tpa.third_party_admin_name else cs.contract_name end contract_name, "
		+ MESSAGE_TABLE + "short_text , "
		+ MESSAGE_TABLE + "long_text , "
		+ MESSAGE_TABLE + "public_long_text , "
		+ MESSAGE_TABLE + "additional_details , "
		+ MESSAGE_TABLE + "message_status_code , "
		+ MESSAGE_TABLE + "status_effective_ts , "
		+ MESSAGE_TABLE + "disclaimer_text , "
		+ MESSAGE_TABLE + "effective_ts , "
		+ MESSAGE_TABLE + "escalation_tag , "
        + MESSAGE_TABLE + "external_escalation_ts , "
		+ "mt.message_type_code , "
		
		+ "mua" + ".url as " + "action_url , "
		+ "mua" + ".url_description as " + "action_url_description , "
		+ "mui" + ".url as " + "info_url , "
		+ "mui" + ".url_description as " + "info_url_description ";
	/* When it includes MESSAGE_RECIPIENT, it needs extra fields. */
	private static final String SQL_SELECT_MESSAGE_DETAILS_MESSAGE_RECIPIENT =
	    ", " + MESSAGE_RECIPIENT_TABLE + "priority , "
	    + MESSAGE_RECIPIENT_TABLE + "message_recipient_status_code, "
	    + MESSAGE_TABLE + "external_escalated_ind ";
	
	/**
	 * Left outer join, so messages with no contract, or with no matching contract row, still
	 * appear with null cs columns.
	 */
	private static final String SQL_JOIN_CONTRACT_CS_BY_CONTRACT_ID =
		" left outer join " + PLAN_SPONSOR_SCHEMA_NAME + "contract_cs cs"
		+ " on " + MESSAGE_TABLE + "contract_id" + "="
		+ CONTRACT_TABLE + "contract_id ";
	
	/**
	 * Joins every contract administered by the message's TPA firm, so one firm-level message can
	 * produce one row per such contract.
	 */
	private static final String SQL_JOIN_CONTRACT_CS_BY_TPA_FIRM =
		" left outer join " + PLAN_SPONSOR_SCHEMA_NAME + "contract_cs cs "
		+ " on " + " " + MESSAGE_TABLE + "third_party_admin_id"
		+ EQUAL + CONTRACT_TABLE + "third_party_admin_id ";
	
	/**
	 * Supplies tpa.third_party_admin_name for the contract_name column of firm-level messages.
	 */
	private static final String SQL_JOIN_THIRD_PARTY_ADMINISTRATOR =
		" left outer join " + PLAN_SPONSOR_SCHEMA_NAME + "third_party_administrator tpa"
		+ " on " + MESSAGE_TABLE + "third_party_admin_id" + EQUAL
		+ "tpa.third_party_admin_id ";
	
	// Join append URL
	private static final String SQL_JOIN_URLS =
		" left outer join " + PLAN_SPONSOR_SCHEMA_NAME + "message_url " + "mua"
		+ " on " + MESSAGE_TABLE + "message_id" + EQUAL + "mua.message_id"
		+ AND + "mua.url_type" + EQUAL + "'ACT'"
		+ AND + "rtrim(mua.application_id)" + " in " + "('ALL', ?)"
		+ " left outer join " + PLAN_SPONSOR_SCHEMA_NAME + "message_url " + "mui "
		+ "      on " + MESSAGE_TABLE + "message_id" + EQUAL + "mui.message_id"
		+ AND + "mui.url_type" + EQUAL + "'INF'"
		+ AND + "rtrim(mui.application_id)" + " in " + "('ALL', ?) ";
	// Join append MESSAGE_TEMPLATE
	private static final String SQL_JOIN_MESSAGE_TEMPLATE =
		" inner join " + PLAN_SPONSOR_SCHEMA_NAME + "message_template mt"
		+ " on " + MESSAGE_TABLE + "message_template_id" + EQUAL
		+ "mt.message_template_id"
		// Join append MESSAGE_SECTION_TEMPLATE
		+ " inner join " + PLAN_SPONSOR_SCHEMA_NAME + "message_section_template mst"
		+ " on " + "mt.message_template_id" + EQUAL
		+ "mst.message_template_id "
		// Join append MESSAGE_CENTER_SECTION
		+ " inner join " + PLAN_SPONSOR_SCHEMA_NAME + "message_center_section mcs"
		+ " on " + "mst.section_id" + EQUAL + MESSAGE_CENTER_TAB_TABLE
		+ "section_id ";

	/**
	 * The message table is aliased m; every clause here refers to it through MESSAGE_TABLE.
	 */
	private static final String SQL_SELECT_MESSAGE_DETAILS_FROM =
		" from " + PLAN_SPONSOR_SCHEMA_NAME + "message " + "m ";
	/**
	 * Drops recipient rows carrying the HIDDEN status code; every where clause in this class
	 * includes it.
	 */
	private static final String SQL_MESSAGE_RECIPIENT_STATUS_CODE =
		MESSAGE_RECIPIENT_TABLE + FILTER_MESSAGE_RECIPIENT_STATUS_CODE
		+ " != " + "'" + MessageRecipient.RecipientStatus.HIDDEN.getValue() + "' ";
	
	/**
	 * Opens a derived table in which each inner row is one message placed on one tab. The row is
	 * labelled 'URG' when the recipient priority is 0 and gets the template's message type
	 * otherwise, so urgent messages are counted apart from their type. The caller must close it
	 * with AS_TEMP.
	 */
	private static final String SQL_SELECT_ALL_TAB_SUMMARY_COUNT =
		// select
		"select tab_id, category, count(*) count"
		+ " from ("
		+ "        select mcs.tab_id, "
		+ "               case "
		+ "                  when mr.priority = 0 then 'URG' "
		+ "                  else mt.message_type_code "
		+ "               end as category ";
	
	/**
	 * Same derived table without the urgent case, so every row is counted under its message type.
	 */
	private static final String SQL_SELECT_ALL_TAB_SUMMARY_COUNT_WITHOUT_URGENT =
		// select
		"select tab_id, category, count(*) count"
		+ "   from ("
		+ "        select mcs.tab_id, "
		+ "               mt.message_type_code category ";

	/**
	 * Section form of the urgent-aware prefix; the grouping then runs on section_id instead of
	 * tab_id.
	 */
	private static final String SQL_SELECT_ALL_SECTION_SUMMARY_COUNT =
		// select
		"select section_id, category, count(*) count"
		+ "   from ("
		+ "        select mst.section_id, "
		+ "               case "
		+ "                  when mr.priority = 0 then 'URG' "
		+ "                  else mt.message_type_code "
		+ "               end as category ";
	
	/**
	 * Section form without the urgent case.
	 */
	private static final String SQL_SELECT_ALL_SECTION_SUMMARY_COUNT_WITHOUT_URGENT =
		// select
		"select section_id, category, count(*) count"
		+ "   from ("
		+ "        select mst.section_id, "
		+ "               mt.message_type_code category ";

	/**
	 * Start of the inner from clause; the summary builders append the template, section template,
	 * optional center section and recipient joins after it, in that order.
	 */
	private static final String SQL_FROM_MESSAGE_TABLE =
		"        from " + PLAN_SPONSOR_SCHEMA_NAME + "message " + "m ";

	private static final String SQL_INNER_JOIN_MESSAGE_TEMPLATE_TABLE =
		// join
		"inner join " + PLAN_SPONSOR_SCHEMA_NAME + "message_template mt"
		+ "                 on m.message_template_id = mt.message_template_id ";

	private static final String SQL_INNER_JOIN_MESSAGE_SECTION_TEMPLATE_TABLE =
		// join
		"        inner join " + PLAN_SPONSOR_SCHEMA_NAME + "message_section_template mst"
		+ "                 on mt.message_template_id = mst.message_template_id ";

	private static final String SQL_INNER_JOIN_MESSAGE_CENTER_SECTION_TABLE =
		// join
		"        inner join " + PLAN_SPONSOR_SCHEMA_NAME + "message_center_section mcs"
		+ "                 on mst.section_id = mcs.section_id ";

	/**
	 * An inner join, so messages with no recipient row are dropped; the where clause then narrows
	 * mr to a single profile.
	 */
	private static final String SQL_INNER_JOIN_MESSAGE_RECIPIENT_TABLE =
		// join
		"        inner join " + PLAN_SPONSOR_SCHEMA_NAME + "message_recipient mr"
		+ "                 on m.message_id = mr.message_id ";

	/**
	 * Keeps a contract message only when permission_holder links the recipient's profile to the
	 * message's contract; a null contract id never satisfies this on clause.
	 */
	private static final String SQL_INNER_JOIN_PERMISSION_HOLDER_USER_CONTRACT =
		// join
		" INNER JOIN  " + PLAN_SPONSOR_SCHEMA_NAME + "permission_holder ph" 
		+ " ON ph.user_contract_contract_id = m.contract_id AND ph.user_contract_user_profile_id = mr.user_profile_id";

	/**
	 * Keeps a message only when the recipient holds a TPA firm permission for the firm that
	 * administers the contract; its on clause uses cs and mr, so both must be joined before it.
	 */
	private static final String SQL_INNER_JOIN_PERMISSION_HOLDER_TPA_USER_CONTRACT =
		// join
		" INNER JOIN  " + PLAN_SPONSOR_SCHEMA_NAME + "permission_holder ph"
		+ " ON ph.user_tpa_firm_tpa_firm_id = "
		// the contract's third party admin id is the TPA firm id
		+ " cs.third_party_admin_id AND ph.user_tpa_firm_user_profile_id  = mr.user_profile_id";

	/**
	 * Keeps a firm-level message only when the recipient's profile is linked to the message's TPA
	 * firm.
	 */
	private static final String SQL_INNER_JOIN_EXTERNAL_USER_TPA_FIRM =
		// join
		"        inner join " + PLAN_SPONSOR_SCHEMA_NAME + "external_user_tpa_firm eutf"
		+ "                 on m.third_party_admin_id = eutf.tpa_firm_id"
		+ " and mr.user_profile_id = eutf.user_profile_id ";

	
	/**
	 * get the sql to retrieve the message summary per tab 
	 * 
	 * @param contractCol - contract Ids of the contracts that associate with the user
	 * @param tpaFirmIds - TPA firm Ids that associate with the user
	 * @param profileId - user profile Id 
	 * @param includeUrgentCount indicates if urgent messages should be counted separately
	 * @return the summary SQL
	 */
	public static String getAllTabSummariesSQL(Collection<Integer> contractCol, Collection<Integer> tpaFirmIds, long profileId, 
			boolean includeUrgentCount) {
		
		String selectClause = null;
		
		// The urgent-aware prefix puts priority-0 messages in an 'URG' category; without it every
		// message is counted under its type.
		if(includeUrgentCount) {
			selectClause = SQL_SELECT_ALL_TAB_SUMMARY_COUNT;
		}
		else {
			selectClause = SQL_SELECT_ALL_TAB_SUMMARY_COUNT_WITHOUT_URGENT;
		}
		
		StringBuffer fromClause = new StringBuffer(SQL_FROM_MESSAGE_TABLE);
		fromClause.append(SQL_INNER_JOIN_MESSAGE_TEMPLATE_TABLE)
			.append(SQL_INNER_JOIN_MESSAGE_SECTION_TEMPLATE_TABLE);
		
		// The tab id lives in message_center_section, so this query needs the mcs join, which the
		// section summary leaves out.
		fromClause.append(SQL_INNER_JOIN_MESSAGE_CENTER_SECTION_TABLE);		
		fromClause.append(SQL_INNER_JOIN_MESSAGE_RECIPIENT_TABLE);
		
		// The where clause leaves placeholders for contract ids, then firm ids, then the profile
		// id; the caller binds them with the helper setters in that order.
		String whereClause = RecipientMessageQueryHelper.getWhereClauseForSummary(contractCol, tpaFirmIds, profileId);
		
		StringBuffer sql = new StringBuffer(selectClause);
		// Closes the derived table, then groups and orders by tab and category, so each result row
		// is a (tab_id, category, count). Example: with urgent counts on, two messages of one type
		// and one priority-0 message on tab 3 give (3, that type, 2) and (3, 'URG', 1).
		sql.append(fromClause).append(whereClause).append(AS_TEMP)
			.append(GROUP_BY_TAB_ID_AND_CATEGORY).append(ORDER_BY_TAB_ID_AND_CATEGORY)
			.append(FOR_READ_ONLY);
		
		return sql.toString();
	}
	
	/**
	 * get the sql to retrieve the message summary per section 
	 * 
	 * @param contractCol - contract Ids of the contracts that associate with the user
	 * @param firmIds - TPA firm Ids that associate with the user
	 * @param profileId - user profile Id 
	 * @param includeUrgentCount indicates if urgent messages should be counted separately
	 * @return the summary SQL
	 */
	public static String getAllSectionSummariesSQL(Collection<Integer> contractCol, Collection<Integer> firmIds, long profileId, 
			boolean includeUrgentCount) {
		
		String selectClause = null;
		
		if(includeUrgentCount) {
			selectClause = SQL_SELECT_ALL_SECTION_SUMMARY_COUNT;
		}
		else {
			selectClause = SQL_SELECT_ALL_SECTION_SUMMARY_COUNT_WITHOUT_URGENT;
		}
		
		StringBuffer fromClause = new StringBuffer(SQL_FROM_MESSAGE_TABLE);
		fromClause.append(SQL_INNER_JOIN_MESSAGE_TEMPLATE_TABLE)
			.append(SQL_INNER_JOIN_MESSAGE_SECTION_TEMPLATE_TABLE);
		
		// No message_center_section join here, because section_id comes from mst, which the
		// section template join already provides.
		fromClause.append(SQL_INNER_JOIN_MESSAGE_RECIPIENT_TABLE);

		// Same placeholders, and the same binding order, as the tab summary.
		String whereClause = RecipientMessageQueryHelper.getWhereClauseForSummary(contractCol, firmIds, profileId);
		
		StringBuffer sql = new StringBuffer(selectClause);
		// Groups and orders by section and category, giving one (section_id, category, count) row
		// per pair.
		sql.append(fromClause).append(whereClause).append(AS_TEMP)
			.append(GROUP_BY_SECTION_ID_AND_CATEGORY).append(ORDER_BY_SECTION_ID_AND_CATEGORY)
			.append(FOR_READ_ONLY);
		
		return sql.toString();
	}
	
	/**
	 * Builds either a page of message rows for one recipient or, when countOnly is set, the number
	 * of (section, message) rows. The profile id, firm ids, section id and priority are written as
	 * literals, and the company id as a quoted literal. Contract ids go through
	 * getContractListSQL, so 1 to 20 of them leave placeholders to bind. In the detail form the
	 * URL joins leave two application-id placeholders, which come before any contract
	 * placeholders.
	 */
	public static String getMessagesSQL(Collection<Integer> contractCol, Collection<Integer> tpaFirmIds, String companyId, 
			long userProfileId, String applicationId,
					Integer sectionId, MessageTemplate.Priority priority, String sortOrder,
					int pageSize, boolean countOnly)  {
		
		// select
		StringBuffer selectClause = new StringBuffer();
		// The count form selects only section_id and message_id, so each row is one message in one
		// section, and the outer count(*) counts those rows.
		if(countOnly) {
			selectClause.append(SQL_SELECT_MESSAGE_COUNT);
		} 
		else {
			selectClause.append(SQL_SELECT_MESSAGE_DETAILS);
			selectClause.append(SQL_SELECT_MESSAGE_DETAILS_MESSAGE_RECIPIENT);
		}
		
		// from
		StringBuffer fromClause = new StringBuffer(SQL_SELECT_MESSAGE_DETAILS_FROM);
		// Detail rows need the URL, contract and firm-name joins for their columns. The count form
		// joins contract_cs only when a company id is given, because only the company filter
		// refers to cs.
		if(!countOnly) {
		    fromClause.append(SQL_JOIN_URLS);
		    fromClause.append(SQL_JOIN_CONTRACT_CS_BY_CONTRACT_ID);
		    fromClause.append(SQL_JOIN_THIRD_PARTY_ADMINISTRATOR);
		} else if (!StringUtils.isEmpty(companyId)) {
		    fromClause.append(SQL_JOIN_CONTRACT_CS_BY_CONTRACT_ID);
		}
		
		// Both forms need the template chain, since section_id and the section filter come from
		// mst and mcs. They also need the recipient join for the profile, status and priority
		// filters.
		fromClause.append(SQL_JOIN_MESSAGE_TEMPLATE);
		fromClause.append(SQL_INNER_JOIN_MESSAGE_RECIPIENT_TABLE);
		
		// where
		StringBuffer whereClause = new StringBuffer(SQL_SELECT_WHERE);
		// The profile id is a long, so it is written as a number rather than bound.
		whereClause.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_USER_PROFILE_ID + EQUAL + userProfileId);
		whereClause.append(AND + SQL_MESSAGE_RECIPIENT_STATUS_CODE);
		
		StringBuffer contractClause = new StringBuffer();
		StringBuffer tpaFirmClause = new StringBuffer();
		// The contract list takes precedence. When it is non-empty the company id is ignored; when
		// it is null or empty the company filter applies only if a company id is given; with
		// neither, no ownership condition is added.
		if(contractCol != null  && !contractCol.isEmpty()) {
			contractClause.append(MESSAGE_TABLE).append(FILTER_CONTRACT_ID)
			    .append(RecipientMessageQueryHelper.getContractListSQL(contractCol));
            // With firm ids as well, the condition becomes ((m.contract_id ...) or
            // (m.third_party_admin_id in (7,9))) for firm ids 7 and 9, so a firm's messages match
            // whatever their contract is; the firm ids are written as comma-separated literals.
            if (tpaFirmIds != null && tpaFirmIds.size() > 0) {
                tpaFirmClause.append(MESSAGE_TABLE + "third_party_admin_id" + " in (");
                for (Iterator<Integer> it = tpaFirmIds.iterator(); it.hasNext();) {
                    tpaFirmClause.append(it.next());
                    if (it.hasNext()) {
                        tpaFirmClause.append(",");
                    }
                }
                tpaFirmClause.append(")");
                whereClause.append(AND + LEFT_BRACKET + LEFT_BRACKET
                        + contractClause + RIGHT_BRACKET + " or "
                		+ LEFT_BRACKET + tpaFirmClause+ RIGHT_BRACKET + RIGHT_BRACKET);
            } else {
                whereClause.append(AND + contractClause);
            }
		} else if (!StringUtils.isEmpty(companyId)){ 
            // Filters on the contract's company column, which relies on the cs join added above
            // for both forms. Each single quote in the company id is doubled, so ab'c becomes
            // 'ab''c'.
            whereClause.append(AND + CONTRACT_TABLE + FILTER_COMPANY_ID);
		    whereClause.append(EQUAL + "'" + StringUtils.replace(companyId, "'", "''") + "'");
		}
		
		
		// Section and priority filters are optional; a null value adds no condition.
		if (sectionId != null) {
			whereClause.append(AND + MESSAGE_CENTER_TAB_TABLE + FILTER_SECTION_ID + EQUAL
					+ sectionId);
		}
		
		if (priority != null) {
			whereClause.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_PRIORITY + EQUAL
					+ priority.getValue());
		}
		
		// selectClause is extended in place, so baseSql and selectClause are the same buffer.
		StringBuffer baseSql = selectClause.append(fromClause).append(whereClause);
		
		// sortOrder is appended unchanged after order by, so it must be valid order-by text for
		// the detail columns; the count form needs no order because its rows are only counted.
		if(!countOnly) {
			String orderClause = ORDER_BY;
			orderClause += sortOrder;
			baseSql.append(orderClause);
		}
		
		String fetchClause = "";
		// A pageSize of 0 or less means no row limit; the count form is never limited, so it
		// counts every matching row.
		if(!countOnly && pageSize > 0) {
			fetchClause = " fetch first " + pageSize + " rows only";
		}
		
		StringBuffer query = new StringBuffer();
		// The count form wraps the base query as a derived table named detail_info and counts its
		// rows; both forms end with the read-only clause.
		if(countOnly) {
			query.append(SQL_SELECT_COUNT)
			    .append(LEFT_BRACKET)
				.append(baseSql)
				.append(RIGHT_BRACKET)
				.append("as" + " detail_info")
				.append(FOR_READ_ONLY);
		} else {
			query.append(baseSql)
				.append(fetchClause)
				.append(FOR_READ_ONLY);
		}
		return query.toString();
    }

    /**
     * Mini query for count when searching by companyId
     */
    public static String getCountSqlByCompanyId(String companyId, Long userProfileId,  String applicationId,
                                      Integer sectionId, MessageTemplate.Priority priority)  {
            
        //Mini query1 for count
        StringBuffer selectClause1 = new StringBuffer(SQL_SELECT_MESSAGE_COUNT);
        
        // First route: contract messages the recipient can see through a direct contract
        // permission. contract_cs is joined so the company filter can apply, and the permission
        // join follows the recipient join because its on clause refers to mr.
        StringBuffer fromClause1 = new StringBuffer(SQL_SELECT_MESSAGE_DETAILS_FROM);
        fromClause1.append(SQL_JOIN_CONTRACT_CS_BY_CONTRACT_ID);
        fromClause1.append(SQL_JOIN_MESSAGE_TEMPLATE);
        fromClause1.append(SQL_INNER_JOIN_MESSAGE_RECIPIENT_TABLE);
        fromClause1.append(SQL_INNER_JOIN_PERMISSION_HOLDER_USER_CONTRACT);
        
        // where
        StringBuffer whereClause1 = new StringBuffer(SQL_SELECT_WHERE);
        // All three routes share the same profile, status, company, section and priority filters,
        // added as text; section and priority are skipped when null.
        whereClause1.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_USER_PROFILE_ID + EQUAL + userProfileId);
        whereClause1.append(AND + SQL_MESSAGE_RECIPIENT_STATUS_CODE);
        whereClause1.append(AND + CONTRACT_TABLE + FILTER_COMPANY_ID);
        whereClause1.append(EQUAL + "'" + StringUtils.replace(companyId, "'", "''") + "'");

        if (sectionId != null) {
            whereClause1.append(AND + MESSAGE_CENTER_TAB_TABLE + FILTER_SECTION_ID + EQUAL
                    + sectionId);
        }
        if (priority != null) {
            whereClause1.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_PRIORITY + EQUAL
                    + priority.getValue());
        }
        
       //Mini query2 for count
        StringBuffer selectClause2 = new StringBuffer(SQL_SELECT_MESSAGE_COUNT);
        
        // Second route: like the first, except that access comes from a TPA firm permission on the
        // firm administering the contract, so the cs join must stay before the permission join.
        StringBuffer fromClause2 = new StringBuffer(SQL_SELECT_MESSAGE_DETAILS_FROM);
        fromClause2.append(SQL_JOIN_CONTRACT_CS_BY_CONTRACT_ID);
        fromClause2.append(SQL_JOIN_MESSAGE_TEMPLATE);
        fromClause2.append(SQL_INNER_JOIN_MESSAGE_RECIPIENT_TABLE);
        fromClause2.append(SQL_INNER_JOIN_PERMISSION_HOLDER_TPA_USER_CONTRACT);
        
        // where
        StringBuffer whereClause2 = new StringBuffer(SQL_SELECT_WHERE);
        whereClause2.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_USER_PROFILE_ID + EQUAL + userProfileId);
        whereClause2.append(AND + SQL_MESSAGE_RECIPIENT_STATUS_CODE);
        whereClause2.append(AND + CONTRACT_TABLE + FILTER_COMPANY_ID);
        whereClause2.append(EQUAL + "'" + StringUtils.replace(companyId, "'", "''") + "'");

        if (sectionId != null) {
            whereClause2.append(AND + MESSAGE_CENTER_TAB_TABLE + FILTER_SECTION_ID + EQUAL
                    + sectionId);
        }

        if (priority != null) {
            whereClause2.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_PRIORITY + EQUAL
                    + priority.getValue());
        }

        //Mini query3 for count
        StringBuffer selectClause3 = new StringBuffer(SQL_SELECT_MESSAGE_COUNT);
        
        // Third route: firm-level messages. contract_cs is joined by TPA firm, so the company
        // filter matches when any contract of that firm belongs to the company.
        StringBuffer fromClause3 = new StringBuffer(SQL_SELECT_MESSAGE_DETAILS_FROM);
        fromClause3.append(SQL_JOIN_CONTRACT_CS_BY_TPA_FIRM); 
        fromClause3.append(SQL_JOIN_MESSAGE_TEMPLATE);
        fromClause3.append(SQL_INNER_JOIN_MESSAGE_RECIPIENT_TABLE);
        fromClause3.append(SQL_INNER_JOIN_EXTERNAL_USER_TPA_FIRM);
        
        // where
        StringBuffer whereClause3 = new StringBuffer(SQL_SELECT_WHERE);
        whereClause3.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_USER_PROFILE_ID + EQUAL + userProfileId);
        whereClause3.append(AND + SQL_MESSAGE_RECIPIENT_STATUS_CODE);
        whereClause3.append(AND + CONTRACT_TABLE + FILTER_COMPANY_ID);
        whereClause3.append(EQUAL + "'" + StringUtils.replace(companyId, "'", "''") + "'");
        
        if (sectionId != null) {
            whereClause3.append(AND + MESSAGE_CENTER_TAB_TABLE + FILTER_SECTION_ID + EQUAL
                    + sectionId);
        }
        if (priority != null) {
            whereClause3.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_PRIORITY + EQUAL
                    + priority.getValue());
        }        
        // Limits this route to messages with no contract, which the first two routes never return,
        // since their contract join and permission join both need a contract id.
        whereClause3.append(AND + MESSAGE_TABLE + FILTER_CONTRACT_ID + " is null");
        
        
        // To count the base Sql
        StringBuffer baseSql1 = selectClause1.append(fromClause1).append(whereClause1);
        StringBuffer baseSql2 = selectClause2.append(fromClause2).append(whereClause2);
        StringBuffer baseSql3 = selectClause3.append(fromClause3).append(whereClause3);
        
        //Put it altogether - finally 
        StringBuffer query = new StringBuffer();
            // UNION drops duplicate (section_id, message_id) rows, so a message reached by more
            // than one route, or through several contracts of one firm, is counted once per
            // section. Example: a message in two sections reached by routes 1 and 2 gives four
            // rows before the union and two after, adding 2 to the count.
            query.append(SQL_SELECT_COUNT)
                .append(LEFT_BRACKET)
                .append(baseSql1)
                .append(" UNION ")
                .append(baseSql2)
                .append(" UNION ")
                .append(baseSql3)
                .append(RIGHT_BRACKET)
                .append("as" + " detail_info")
                .append(FOR_READ_ONLY);
            
        return query.toString();
    }

    /**
     * Mini queries to get the records when the search is by companyId
     */
    public static String getDetailsSqlByCompanyId(Collection<Integer> contractList,
    		Collection<Integer> tpaFirmIds,
            String companyId, Long userProfileId,  String applicationId,
                                      Integer sectionId, MessageTemplate.Priority priority, String sortOrder,
                                      int pageSize, boolean workaround) {
        //Mini query1 to search details
        StringBuffer selectClause1 = new StringBuffer();
        // Every branch selects the same columns, recipient fields included, so the three branches
        // can be combined with UNION.
        selectClause1.append(SQL_SELECT_MESSAGE_DETAILS);
        selectClause1.append(SQL_SELECT_MESSAGE_DETAILS_MESSAGE_RECIPIENT);

        StringBuffer fromClause1 = new StringBuffer(SQL_SELECT_MESSAGE_DETAILS_FROM);
        // The URL joins leave two application-id placeholders per branch, six in all, bound in
        // branch order; these are the only placeholders in this query, since the other values are
        // written as literals.
        fromClause1.append(SQL_JOIN_URLS);
        fromClause1.append(SQL_JOIN_CONTRACT_CS_BY_CONTRACT_ID);
        fromClause1.append(SQL_JOIN_THIRD_PARTY_ADMINISTRATOR);
        fromClause1.append(SQL_JOIN_MESSAGE_TEMPLATE);
        fromClause1.append(SQL_INNER_JOIN_MESSAGE_RECIPIENT_TABLE);
        fromClause1.append(SQL_INNER_JOIN_PERMISSION_HOLDER_USER_CONTRACT);
        // where
        StringBuffer whereClause1 = new StringBuffer(workaround?SQL_SELECT_WHERE_WORKAROUND:SQL_SELECT_WHERE);
        whereClause1.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_USER_PROFILE_ID + EQUAL + userProfileId);
        whereClause1.append(AND + SQL_MESSAGE_RECIPIENT_STATUS_CODE);
        whereClause1.append(AND + CONTRACT_TABLE + FILTER_COMPANY_ID);
        whereClause1.append(EQUAL + "'" + StringUtils.replace(companyId, "'", "''") + "'");

        if (sectionId != null) {
            whereClause1.append(AND + MESSAGE_CENTER_TAB_TABLE + FILTER_SECTION_ID + EQUAL
                    + sectionId);
        }
        if (priority != null) {
            whereClause1.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_PRIORITY + EQUAL
                    + priority.getValue());
        }

        //Mini query2 to search details
        StringBuffer selectClause2 = new StringBuffer();
        selectClause2.append(SQL_SELECT_MESSAGE_DETAILS);
        selectClause2.append(SQL_SELECT_MESSAGE_DETAILS_MESSAGE_RECIPIENT);

        StringBuffer fromClause2 = new StringBuffer(SQL_SELECT_MESSAGE_DETAILS_FROM);
        fromClause2.append(SQL_JOIN_URLS);
        fromClause2.append(SQL_JOIN_CONTRACT_CS_BY_CONTRACT_ID);
        fromClause2.append(SQL_JOIN_THIRD_PARTY_ADMINISTRATOR);
        fromClause2.append(SQL_JOIN_MESSAGE_TEMPLATE);
        fromClause2.append(SQL_INNER_JOIN_MESSAGE_RECIPIENT_TABLE);
        // TPA firm permission route; as in the count query, its on clause refers to cs and mr, so
        // both are joined earlier.
        fromClause2.append(SQL_INNER_JOIN_PERMISSION_HOLDER_TPA_USER_CONTRACT);

        // where
        StringBuffer whereClause2 = new StringBuffer(workaround?SQL_SELECT_WHERE_WORKAROUND:SQL_SELECT_WHERE);
        whereClause2.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_USER_PROFILE_ID + EQUAL + userProfileId);
        whereClause2.append(AND + SQL_MESSAGE_RECIPIENT_STATUS_CODE);
        whereClause2.append(AND + CONTRACT_TABLE + FILTER_COMPANY_ID);
        whereClause2.append(EQUAL + "'" + StringUtils.replace(companyId, "'", "''") + "'");

        if (sectionId != null) {
        	whereClause2.append(AND + MESSAGE_CENTER_TAB_TABLE + FILTER_SECTION_ID + EQUAL
                    + sectionId);
        }
        if (priority != null) {
        	whereClause2.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_PRIORITY + EQUAL
                    + priority.getValue());
        }
        
        //Mini query3 for search details
        StringBuffer selectClause3 = new StringBuffer();
        selectClause3.append(SQL_SELECT_MESSAGE_DETAILS);
        selectClause3.append(SQL_SELECT_MESSAGE_DETAILS_MESSAGE_RECIPIENT);
        
        StringBuffer fromClause3 = new StringBuffer(SQL_SELECT_MESSAGE_DETAILS_FROM);
        fromClause3.append(SQL_JOIN_URLS);
        // Firm-level route: contract_cs is joined by TPA firm, so the company filter tests the
        // firm's contracts, and the firm name comes from tpa.
        fromClause3.append(SQL_JOIN_CONTRACT_CS_BY_TPA_FIRM); 
        fromClause3.append(SQL_JOIN_THIRD_PARTY_ADMINISTRATOR);
        fromClause3.append(SQL_JOIN_MESSAGE_TEMPLATE);
        fromClause3.append(SQL_INNER_JOIN_MESSAGE_RECIPIENT_TABLE);
        fromClause3.append(SQL_INNER_JOIN_EXTERNAL_USER_TPA_FIRM);
        
        // where
        StringBuffer whereClause3 = new StringBuffer(workaround?SQL_SELECT_WHERE_WORKAROUND:SQL_SELECT_WHERE);
        whereClause3.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_USER_PROFILE_ID + EQUAL + userProfileId);
        whereClause3.append(AND + SQL_MESSAGE_RECIPIENT_STATUS_CODE);
        whereClause3.append(AND + CONTRACT_TABLE + FILTER_COMPANY_ID);
        whereClause3.append(EQUAL + "'" + StringUtils.replace(companyId, "'", "''") + "'");
        // Restricts this branch to messages with no contract. For these rows the select list shows
        // 'TPA Firm' and the firm name instead of any cs contract column, so the rows a message
        // gets from several contracts of the same firm are identical and the union keeps one.
        whereClause3.append(AND + MESSAGE_TABLE + FILTER_CONTRACT_ID + " is null");
        
        if (sectionId != null) {
        	whereClause3.append(AND + MESSAGE_CENTER_TAB_TABLE + FILTER_SECTION_ID + EQUAL
                    + sectionId);
        }
        if (priority != null) {
        	whereClause3.append(AND + MESSAGE_RECIPIENT_TABLE + FILTER_PRIORITY + EQUAL
                    + priority.getValue());
        }

        // combine the select, from and where clauses
        StringBuffer baseSql1 = selectClause1.append(fromClause1).append(whereClause1);
        StringBuffer baseSql2 = selectClause2.append(fromClause2).append(whereClause2);
        StringBuffer baseSql3 = selectClause3.append(fromClause3).append(whereClause3);
        
        // The order by, the row limit and the read-only clause follow the last branch, so they
        // apply to the combined result. sortOrder must refer to its columns, and pageSize caps the
        // whole result, not each branch.
        String orderClause = ORDER_BY + sortOrder;
        String fetchClause = "";
        
        if(pageSize > 0) {
            fetchClause = " fetch first " + pageSize + " rows only";
        }
        
        //Put it altogether - finally 
        StringBuffer query = new StringBuffer();
        // UNION also removes exactly matching rows, so a message visible through both permission
        // routes appears once.
        query.append(baseSql1)
            .append(" UNION ")
            .append(baseSql2)
            .append(" UNION ")
            .append(baseSql3)
            .append(orderClause)
            .append(fetchClause)
            .append(FOR_READ_ONLY);
            
        return query.toString();
    }

    
     /**
      * Builds the parameterised summary where clause and binds its values. The text methods and
      * the setters follow the same size rules, so the number of placeholders written matches the
      * number of values bound.
      */
     public static class RecipientMessageQueryHelper {    
	    
	    /**
	     * Produces the CHAR timestamp filter, then a bracketed ownership condition, then a profile
	     * placeholder and the hidden-status filter. The ownership condition matches the contract
	     * list or, when firm ids exist, firm-level messages without a contract, so placeholders
	     * appear as contracts, then firms, then profile.
	     */
	    public static String getWhereClauseForSummary(Collection<Integer> contractCol, Collection<Integer> firmIds, long userProfileId) {
			StringBuffer whereClause = new StringBuffer(SQL_SELECT_WHERE_PERFORMANCE);
			//add contract clause
			whereClause.append(" and  ( " + MESSAGE_TABLE + FILTER_CONTRACT_ID + getContractListSQL(contractCol));
			
			// size() is called on firmIds, so it must not be null. With no firm ids no firm
			// placeholders are written, and setTPAFirmIdsParameter binds nothing for an empty
			// list.
			if(firmIds.size() > 0) {
		        // also include firm level messages that have no contract
				whereClause.append(" OR (" + MESSAGE_TABLE + "contract_id is null");
				whereClause.append(" AND " + MESSAGE_TABLE +  "third_party_admin_id " + getTPAFirmListSQL(firmIds) +")");
		    }
			whereClause.append(")");
			//add user profile clause
			whereClause.append(" and " + MESSAGE_RECIPIENT_TABLE + FILTER_USER_PROFILE_ID + EQUAL + "? ");
			//add message recipient status clause
			whereClause.append(AND + SQL_MESSAGE_RECIPIENT_STATUS_CODE);
			return whereClause.toString();
		}
		
		/**
		 * Binds the profile at an index the caller chooses and, unlike setProfileIdParameter,
		 * returns nothing.
		 */
		public static void setProfileParameter(PreparedStatement stmt, long userProfileId, int index) throws SQLException  {
			stmt.setLong(index, userProfileId);
		}

		/**
		 * Binds contract ids from startingIndex and returns the next free index; call it first,
		 * passing the index after any earlier placeholders.
		 */
		public static int setContractsParameter(PreparedStatement stmt, Collection<Integer> contractCol, int startingIndex) throws SQLException {
			return setListParameter(stmt, contractCol, startingIndex, CONTRACT_LIST_THRESHOLD);
		}
		
		/**
		 * Call this after the contract setter, passing the index it returned, because firm
		 * placeholders follow the contract ones.
		 */
		public static int setTPAFirmIdsParameter(PreparedStatement stmt, Collection<Integer> firmIds, int startingIndex) throws SQLException {
			return setListParameter(stmt, firmIds, startingIndex, TPAFIRM_LIST_THRESHOLD);
		}
	    
		/**
		 * Binds the profile placeholder and returns the index after it. Example: contracts 101,
		 * 102 and 103 with firm 7, from index 1: the contracts fill 1 to 20 (17 of them with 0),
		 * the firm takes 21, the profile 22, and 23 is returned.
		 */
		public static int setProfileIdParameter(PreparedStatement stmt, Long userProfileId, int startingIndex) throws SQLException {
			stmt.setLong(startingIndex, userProfileId);
			return startingIndex +1;
		}
	    
	    /**
	     * Matches the placeholder count written by the list SQL methods: one for a single id,
	     * exactly threshold for 2 to threshold ids, and none for a null, empty or longer list. The
	     * return value is always the next free index.
	     */
	    private static int setListParameter(PreparedStatement stmt, Collection<Integer> ids, int startingIndex, int threashold) throws SQLException {
			if(ids != null  && !ids.isEmpty()) {
				int num = ids.size();
				int index = startingIndex;
				final Iterator<Integer> it = ids.iterator();
				// A single id corresponds to the " = ?" form.
				if(num == 1) {
					stmt.setInt(index++, it.next());
				}
				else if(num <= threashold) {
					for(int i=0; i< num; ++i) {
						stmt.setInt(index++, it.next());
					}
					// fill the remaining placeholders of the fixed size list
					for(int i=num; i< threashold; ++i) {
						// Remaining placeholders of the fixed block get 0 so that every ? is
						// bound; for example, 3 contract ids set 3 values and 17 zeros.
						stmt.setInt(index++, 0);
					}
				}
				
				// For a list longer than the threshold nothing is bound, and index still equals
				// startingIndex.
				return index;
			}
			
			return startingIndex;
	    }
	    
		/**
		 * Picks a self-inequality for an empty list, " = ?" for one id, the fixed 20-placeholder
		 * IN list for 2 to 20 ids, and a literal IN list beyond that; size() is called, so the
		 * collection must not be null.
		 */
		public static String getContractListSQL(Collection<Integer> contractCol) {
			int num = contractCol.size();
			if(num == 0) {
				// Appended after the caller's "m.contract_id " prefix, this forms a condition that
				// is false for every row, including rows with a null contract id.
				return NOT_EQUAL + MESSAGE_TABLE + FILTER_CONTRACT_ID;
			}
			if(num == 1) {
				return " = ?";
			}
			
			if(num <= CONTRACT_LIST_THRESHOLD) {
				return " in (" + CONTRACT_LIST_STRING + ")";
			}
			
			// Above 20 ids the values are written out, so 25 ids give an IN list of 25 literals
			// and no placeholders, which matches the empty binding in setListParameter.
			return " in (" + convertListToString(contractCol) + ")";
	    }
	    
	    
		/**
		 * Same scheme with a block of 5. An empty collection is not handled separately;
		 * getWhereClauseForSummary calls this only when firmIds is non-empty.
		 */
		public static String getTPAFirmListSQL(Collection<Integer> tpaFirmIds) {
		    int num = tpaFirmIds.size();
			if(num == 1) {
				return " = ?";
			}
			
			if(num <= TPAFIRM_LIST_THRESHOLD) {
				return " in (" + FIRM_LIST_STRING + ")";
			}
			
			return " in (" + convertListToString(tpaFirmIds) + ")";
		}
		
	    /**
	     * Appends each id followed by a comma and then cuts off the last comma, so 4 and 8 give
	     * "4,8"; the list SQL methods call it only for lists above their threshold, so it never
	     * receives an empty list there.
	     */
	    public static String convertListToString(Collection<Integer> ids) {
	        StringBuffer buf = new StringBuffer();
	        for(Integer id:ids) {
	        	buf.append(id).append(",");
	        }
	        return buf.substring(0, buf.length() -1);
	    }
    }
}

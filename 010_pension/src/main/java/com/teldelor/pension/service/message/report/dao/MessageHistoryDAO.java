/*
 * Builds paged SQL over the message tables from the filters in a ReportCriteria and maps each row
 * into a MessageHistoryDetails for the history report. getMessageHistory opens one connection and
 * runs two queries from getPreparedStatement: first a count, then a page. Both are built from the
 * same select, from and where pieces. getWhereClause and setFilterParameters each walk the filter
 * map built by getFilters, so every '?' written in the from or where text must be bound in the
 * same order. A last name filter doubles the base query into a UNION whose second half matches
 * names on the user profile instead of the employee contract, and the binds are repeated for that
 * half.
 */
package com.teldelor.pension.service.message.report.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.message.report.valueobject.MessageHistoryDetails;
import com.teldelor.pension.service.message.report.valueobject.MessageHistoryReportData;
import com.teldelor.pension.service.message.valueobject.Message.MessageStatus;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageRecipient.RecipientStatus;
import com.teldelor.pension.service.message.valueobject.MessageTemplate.MessageActionType;
import com.teldelor.pension.service.message.valueobject.MessageTemplate.Priority;
import com.teldelor.pension.service.message.valueobject.MessageTemplateUrl;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/**
 * Reads the message history for the message history report.
 */
public class MessageHistoryDAO extends BaseDatabaseDAO {
	
	/**
	 * Names this class to getDefaultConnection when getMessageHistory opens its connection.
	 */
	private static final String CLASS_NAME = MessageHistoryDAO.class.getName();
	
	/**
	 * SQL fragments joined by the builders. Most carry their own surrounding spaces, but the
	 * brackets and UNION do not, so the pieces placed beside them must supply the spacing.
	 */
	private static final String LEFT_BRACKET = "(";
	private static final String RIGHT_BRACKET = ")";
	private static final String UNION = "UNION";
	private static final String AND = " and ";
	private static final String IN = " in ";
	private static final String COMMA = " , ";
	private static final String EQUAL = " = ";
	private static final String LIKE = " like ";
	private static final String BETWEEN = " between ";
	private static final String WHERE = " where ";
	private static final String ORDER_BY = " order by ";
	private static final String FOR_READ_ONLY = " for read only ";

	/**
	 * One key for each filter that getFilters finds set in the criteria. getWhereClause turns each
	 * key into a condition. setFilterParameters binds only the ones written with a '?'.
	 * APPLICATION_ID has no case in either switch, because its marker sits in the FROM clause and
	 * is bound ahead of the loop.
	 */
	private enum Filters {
		CONTRACT_IDS, 
		USER_PROFILE_ID, 
		DATE, 
		LAST_NAME, 
		SSN, 
		TAB_ID, 
		SECTION_ID,
		MESSAGE_TEMPLATE_ID,
		SUBMISSION_ID,
		APPLICATION_ID,
		MESSAGE_STATUS,
		MESSAGE_TYPE,
		RECIPIENT_STATUS,
		REMOVED_STILL_ACTIVE;
	}

	/**
	 * Maps the sort field names a criteria may carry to column labels of the numbered_history
	 * derived table. It is filled in the static block and passed to getSortPhrase.
	 */
	private static final Map<String, String> queriesMap = new HashMap<String, String>();
	/**
	 * Table alias prefixes, each with a leading space and a trailing dot so a column name can
	 * follow directly; MESSAGE_TABLE + FILTER_CONTRACT_ID gives ' m.contract_id '.
	 */
	private static final String MESSAGE_TABLE = " m.";
	private static final String MESSAGE_TEMPLATE_TABLE = " mt.";
	private static final String MESSAGE_RECIPIENT_TABLE = " mr.";
	private static final String EMPLOYEE_CONTRACT_TABLE = " ec.";
	private static final String USER_PROFILE_TABLE = " upp.";
	private static final String MESSAGE_CENTER_SECTION_TABLE = " mcs.";
	private static final String MESSAGE_URL_TABLE = " murl.";
	private static final String CONTRACT_CS = " c.";
	
	/**
	 * Bare column names with a trailing space, joined to an alias prefix and an operator in
	 * getWhereClause.
	 */
	private static final String FILTER_CONTRACT_ID = 
		"contract_id ";
	private static final String FILTER_TPA_FIRM_ID = 
		"third_party_admin_id ";

	private static final String FILTER_USER_PROFILE_ID = 
		"user_profile_id ";
	
	private static final String FILTER_LASTNAME = 
		"last_name ";
	
	private static final String FILTER_TAB_ID = 
		"tab_id ";

	private static final String FILTER_SECTION_ID = 
		"section_id ";
	
	private static final String FILTER_EFFECTIVE_TS = "effective_ts ";
	
	private static final String FILTER_SSN = "social_security_no ";
	
	private static final String FILTER_MESSAGE_TEMPLATE_ID = "message_template_id ";
	
	private static final String FILTER_SUBMISSION_ID = "submission_id ";
	
	private static final String FILTER_APPLICATION_ID = "application_id ";

	private static final String FILTER_MESSAGE_STATUS_CODE = "message_status_code ";

	private static final String FILTER_MESSAGE_TYPE_CODE = "message_type_code ";

	private static final String FILTER_MESSAGE_RECIPIENT_STATUS_CODE = "message_recipient_status_code ";

	/**
	 * Wrapped around the whole base query, UNION half included, so the count covers exactly the
	 * rows the page query numbers.
	 */
	private static final String SQL_SELECT_COUNT = 
		"select count(*) as num_of_records from ";

	/**
	 * SQL to select the base message history.
	 */
	private static final String SQL_SELECT_MESSAGE_HISTORY = 
			"   select " +
           "          distinct(m.message_id) as message_id " +
           "        , m.third_party_admin_id as tpa_firm_id" +
           "        , case when m.third_party_admin_id is not null and  m.contract_id is null then 'TPA Firm' else char(m.contract_id) end contract_id" +
           "        , case when m.third_party_admin_id is not null and  m.contract_id is null then tpa.third_party_admin_name else c.contract_name end contract_name" +
           "        , m.short_text as short_text " +
           "        , m.long_text as long_text " +
           	"        , m.additional_details as additional_details " +
           	"        , m.effective_ts as effective_ts " +
           	"        , mt.message_type_code as message_type_code" +
           "        , m.message_status_code as message_status_code" +
           "        , case when m.message_status_code = '" +
           			MessageStatus.OBSOLETE.getValue() +
           			"' then 'Obsoleted' " +
           " when m.message_status_code = '" +
           			MessageStatus.REPLACED.getValue() +
           			"' then 'Replaced' " +
           " when m.message_status_code = '" +
           			MessageStatus.EXPIRED.getValue() +
           			"' then 'Expired'" +
           " when m.message_status_code = '" +
           			MessageStatus.ESCALATED.getValue() +
           			"' then 'Escalated'" +
           " when m.message_status_code = '" +
           			MessageStatus.COMPLETED.getValue() +
           			"' then 'Completed Online'" +
           " when m.message_status_code = '" +
           			MessageStatus.DONE.getValue() +
           			"' then 'Declared Complete'" +
           " when m.message_status_code = '" +
           			MessageStatus.ACTIVE.getValue() +
           	   "' and mr.message_recipient_status_code = '" +
           	   		MessageRecipient.RecipientStatus.HIDDEN.getValue() +
           	   "' then case when mt.message_type_code  = '" +
           	   				MessageActionType.FYI.getValue() +
           	   			"' then 'Removed' else 'Removed But Still Active' end" +
           " else 'n/a'" +
           " end as message_status_display " +
           "        , url " +
           "        , url_description " +
           "        , m.status_effective_ts as status_effective_ts " +
           "        , m.external_escalation_ts as external_escalation_ts " +
           "        , m.external_escalated_ind as external_escalated_ind " +
           	"        , m.escalation_tag as escalation_tag " +
           	"        , m.expiry_ts as expiry_ts " +
           	"        , m.status_user_profile_id as status_user_profile_id " +
           	"        , up.first_name as status_user_first_name " +
           	"        , up.last_name as status_user_last_name " +
           	"        , up.psw_directory_role_code as status_user_role_code " ;

	/**
	 * Recipient columns, added to every select
	 */
	private static final String SQL_SELECT_MESSAGE_RECIPIENT =
		   "        , mr.priority as priority " +
		   "        , mr.message_recipient_status_code as message_recipient_status_code ";

	/**
	 * The FROM Clause 
	 */
	private static final String SQL_FROM_CLAUSE =
		   "     from PSW100.message m" +
		   "    left outer join PSW100.contract_cs c on m.contract_id = c.contract_id" + // could be null for TPA firm (not found in contract_cs table)
		   "   left outer join PSW100.third_party_administrator tpa on m.third_party_admin_id = tpa.third_party_admin_id" + // could be null for contract (not found in TPA firm table)
		   "   inner join PSW100.message_section_template mst on m.message_template_id = mst.message_template_id" +
		   "   inner join PSW100.message_center_section mcs on mst.section_id = mcs.section_id" +
		   "   inner join PSW100.message_template mt on m.message_template_id = mt.message_template_id" +
		   "   left outer join PSW100.user_profile up" +
		   "      on m.status_user_profile_id = up.user_profile_id";
	/**
	 * Opens the derived table of message URLs; the filter and closing part are added in getFromClause
	 */
	private static final String SQL_JOIN_MESSAGE_URL =
		"    left outer join" + 
		"       (select message_id, url, url_description" +
		"          from PSW100.message_url murl " ;
	
	/**
	 * joined in every query
	 */
	private static final String SQL_JOIN_MESSAGE_RECIPIENT_TABLE =
		   "   inner join PSW100.message_recipient mr" +
		   "      on m.message_id = mr.message_id ";


	/**
	 * add this if the filter for last name is on and as the first table in the UNION query 
	 */
	private static final String SQL_JOIN_EMPLOYEE_CONTRACT_TABLE = 
		   "   inner join PSW100.employee_contract ec" +
		   "      on m.profile_id = ec.profile_id ";

	/**
	 * add this if the filter for last name is on and as the second table in the UNION query 
	 */
	private static final String SQL_JOIN_USER_PROFILE_TABLE =
		   "   inner join PSW100.user_profile upp" +
		   "      on m.user_profile_id = upp.user_profile_id ";

	/**
	 * Base condition of every where clause: keeps messages whose status code is not 'AC'. It is
	 * written with literals, so it adds no parameter marker.
	 */
	private static final String SQL_FILTER_MESSAGE_STATUS_CODE = 
		MESSAGE_TABLE + "message_status_code != 'AC' " ;

	/**
	 * Replaces the base condition when a user profile filter is on: a message with status 'AC' is
	 * still kept if this recipient's row has status 'HI'. The parentheses stop the OR from mixing
	 * with the filters ANDed after it.
	 */
	private static final String SQL_FILTER_MESSAGE_AND_RECIPIENT_STATUS_CODE =
	   "(" + SQL_FILTER_MESSAGE_STATUS_CODE + 
	   " or " + 
	   MESSAGE_RECIPIENT_TABLE + "message_recipient_status_code" + 
       " = 'HI' )";
		
	/**
	 * to select from numbered_history table derived table
	 */
	private static final String SQL_SELECT_FROM_NUMBERED_HISTORY = 
        "        message_id" +
        "       , contract_id" +
        "       , contract_name" +
        "       , tpa_firm_id" +
        "       , short_text" +
        "       , long_text" +
        "       , additional_details" +
        "       , effective_ts" +
        "       , message_status_code" +
        "       , message_type_code" +
        "       , message_status_display" +
        "       , url" +
        "       , url_description" +
        "       , status_effective_ts" +
        "       , external_escalated_ind" +
        "       , escalation_tag" +
        "       , external_escalation_ts" +
        "       , expiry_ts" +
        "       , status_user_profile_id" +
        "       , status_user_first_name" +
        "       , status_user_last_name" +
        "       , status_user_role_code ";
	
	/**
	 * Priority and recipient status exist in the inner select, but the outer select names them
	 * only under a user profile filter. getMessageHistory reads them only in that same case, so
	 * the two checks must stay in step.
	 */
	private static final String SQL_SELECT_MESSAGE_RECIPIENT_FROM_NUMBERED_HISTORY = 
        "      , priority" +
        "       , message_recipient_status_code ";

		
	static {
		queriesMap.put("priority", "priority");
		queriesMap.put("short_text", "short_text");
		queriesMap.put("effective_ts", "effective_ts");
		// A sort on message_status_code orders by the display label rather than the raw code, so
		// the order follows the text shown in the report.
		queriesMap.put("message_status_code", "message_status_display");
		queriesMap.put("contract_id", "contract_id");
		queriesMap.put("contract_name", "contract_name");
	}

	/** Logger for this class */
	private static final Logger logger = Logger
		.getLogger(MessageHistoryDAO.class);

	/**
	 * Default constructor
	 */
	public MessageHistoryDAO() {
		super();
	}

	/**
	 * Select count to enable pagination
	 * 
	 * @param connection
	 * @param criteria
	 * @return
	 * @throws SystemException
	 */
	private static int getTotalRecordCount(
		Connection connection,
		ReportCriteria criteria) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getTotalRecordCount");
		}

		PreparedStatement stmt = null;
		int totalCount = 0;
		try {
			// Count form of the query: it carries the same markers and binds as the page query,
			// without the row number and fetch clauses.
			stmt = getPreparedStatement(connection, criteria, true);
			stmt.executeQuery();
			ResultSet rs = stmt.getResultSet();

			// With no row returned, the count stays 0.
			if (rs != null && rs.next()) {
				totalCount = rs.getInt("num_of_records");
			}
		} catch (SQLException se) {
			throw new SystemException(se,"Problem occurred during sql call. " + 
				"Input parameters  are: Criteria:" + criteria.toString());
		} finally {
			// Passes no connection to close, because getMessageHistory reuses the same connection
			// for the page query afterwards.
			close(stmt, null);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getTotalRecordCount");
		}
		return totalCount;
	}

	/**
	 * Assembles the SQL text and binds its parameters. countOnly chooses between a count over the
	 * base query and a numbered page of it. In both forms the base query is select, from and
	 * where, plus a UNION half under a last name filter.
	 */
	private static PreparedStatement getPreparedStatement(
		Connection connection,
		ReportCriteria criteria,
		boolean countOnly) throws SQLException, SystemException {

		String selectClause = getSelectClause(criteria);
		String fromClause = getFromClause(criteria, false);
		String whereClause = getWhereClause(criteria, false);
		// The order clause goes inside rownumber() over (...), so row_num follows the sort. Sort
		// columns must therefore be labels of the inner query, which is why getSortPhrase receives
		// queriesMap.
		String orderClause = ORDER_BY;

		if (criteria.getSorts().size() > 0) {
			orderClause += criteria.getSortPhrase(queriesMap).toString();
		} else {
			// With no sort in the criteria, rows are numbered newest effective timestamp first.
			orderClause += "effective_ts desc";
		}

		SqlStringBuffer baseSql = new SqlStringBuffer().
			append(selectClause).
			append(fromClause).
			append(whereClause);
			
		// A last name may match an employee contract or a user profile, so a second select against
		// user_profile is added with UNION. UNION also drops rows that appear in both halves.
		if(isFilterOnLastName(criteria)) {
			String fromClauseForUnion = getFromClause(criteria, true);
			String whereClauseForUnion = getWhereClause(criteria, true);
			baseSql.append(UNION).
				append(selectClause).
				append(fromClauseForUnion).
				append(whereClauseForUnion);
		}

		String rowNumClause = "";
		String fetchClause = "";
		if (!countOnly) {
			// build row number clause
			int startIndex = criteria.getStartIndex();
			// startIndex is compared directly with row_num, which starts at 1. For example,
			// startIndex 21 with pageSize 20 keeps row_num 21 through 40. A startIndex of 0 keeps
			// every row.
			if (startIndex > 0) { // Destination page > 0
				rowNumClause = " where row_num >= " + startIndex;
			}

			// build fetch first n rows clause
			int pageSize = criteria.getPageSize();
			if (pageSize > 0) {// page size > 0
				// The fetch clause follows the row_num filter in the text. A pageSize of 0 or less
				// returns every row from startIndex on.
				fetchClause = ORDER_BY + "row_num fetch first " + pageSize + " rows only";
			}
		}

		SqlStringBuffer query = new SqlStringBuffer();
		
		// The count text comes out as 'select count(*) as num_of_records from (base)as
		// history_info for read only'.
		if (countOnly) {
			query.
				append(SQL_SELECT_COUNT).
				append(LEFT_BRACKET).
				append(baseSql).
				append(RIGHT_BRACKET).
				append("as history_info").
				append(FOR_READ_ONLY);
		} else {
			// Page form: the base query becomes history_info, is numbered by the sort as
			// numbered_history, is filtered by row_num, and is cut to the page size.
			query.
				append(" select * from ").
				append(LEFT_BRACKET).
				append("   select rownumber() over (" + orderClause + ") as row_num, ").
				append("         " + SQL_SELECT_FROM_NUMBERED_HISTORY);
			
			if(isFilterOnUserProfileId(criteria)) {
				query.
					append(SQL_SELECT_MESSAGE_RECIPIENT_FROM_NUMBERED_HISTORY);
				
			}
			query.
				append("     from ( ").
				append("         " +	baseSql).
				append("   ) as history_info ").
				append(" ) as numbered_history ").
				append(rowNumClause).
				append(fetchClause).
				append(FOR_READ_ONLY);
		}
		
		PreparedStatement stmt = connection.prepareStatement(query.toString());
		
		// Markers run in text order: the applicationId marker in the FROM clause, then the where
		// filters. A UNION half repeats the same markers, so its binding continues from the index
		// the first pass returns.
		int parameterIndex = setFilterParameters(stmt, 1, criteria);
		if(isFilterOnLastName(criteria)) {
			setFilterParameters(stmt, parameterIndex, criteria);
		}

		return stmt;
	}

	/**
	 * Binds the filter values in the order in which the FROM and WHERE
	 * clauses place their parameter markers.
	 * @param stmt
	 * @param parameterIndex first index to bind
	 * @param criteria
	 * @return the next free parameter index
	 * @throws SQLException
	 */
	private static int setFilterParameters(
		PreparedStatement stmt,
		int parameterIndex,
		ReportCriteria criteria) throws SQLException {
		int index = parameterIndex;
		// The first marker of each half belongs to the message_url derived table in the FROM
		// clause, so the application id is bound before any where filter.
		stmt.setString(index++, (String)criteria.getFilterValue("applicationId"));

		// Rebuilds the same filter map as getWhereClause and walks it the same way. The cases that
		// bind here must match, one for one and in order, the cases that write '?' there. Filters
		// written as literals fall to default.
		Map<Filters, Object> filters = getFilters(criteria);
		for (Iterator<Filters> it =
			filters.keySet().iterator(); it.hasNext();) {
			Filters filter = it.next();
			switch (filter) {
				case DATE :
					{
						// Both dates are present here, because isFilterOnDate only adds DATE when
						// neither is null.
						Date filterFromDate = (Date)criteria.getFilterValue("fromDate");
						Date filterToDate = (Date)criteria.getFilterValue("toDate");
						
						// the to date covers the whole day
						Date toDate = DateUtils.addMinutes(DateUtils.addDays(filterToDate, 1), -1);
						stmt.setTimestamp(index++, new Timestamp(filterFromDate.getTime()));
						stmt.setTimestamp(index++, new Timestamp(toDate.getTime()));
					}
					break;
				case LAST_NAME:
					stmt.setString(index++,
						((String)criteria.getFilterValue("lastName")).toUpperCase() + "%");
					break;
				case SSN:
					stmt.setString(index++,
						((String)criteria.getFilterValue("ssn")).toUpperCase() + "%");
					break;
				case MESSAGE_STATUS:
					stmt.setString(index++, (String)criteria.getFilterValue("messageStatus"));
					break;
				case MESSAGE_TYPE:
					stmt.setString(index++, (String)criteria.getFilterValue("messageTypeCode"));
					break;
				case RECIPIENT_STATUS:
					stmt.setString(index++, (String)criteria.getFilterValue("recipientStatus"));
					break;
				default:
					break;
			}
		}
		return index;
	}
	
	/**
	 * Select clause
	 * @param criteria
	 * @return
	 */
	private static String getSelectClause(
		ReportCriteria criteria) {
		SqlStringBuffer selectClause = 
			new SqlStringBuffer(SQL_SELECT_MESSAGE_HISTORY);
		
		// The recipient columns are appended unconditionally, so the outer select can pick
		// priority and recipient status whenever a user profile filter asks for them.
		selectClause.append(SQL_SELECT_MESSAGE_RECIPIENT);
		
		return selectClause.toString();
	}
	
	/**
	 * FROM clause
	 * @param criteria
	 * @param forUnion
	 * @return
	 */
	private static String getFromClause(
		ReportCriteria criteria,
		boolean forUnion) {
		SqlStringBuffer fromClause = 
			new SqlStringBuffer(SQL_FROM_CLAUSE);
		
		// Left joins the message URLs whose application is ALL or the bound application id and
		// whose url type is the FYI value. A message with no matching URL still appears, with null
		// url columns. This holds the first '?' of each half.
		fromClause.
			append(SQL_JOIN_MESSAGE_URL).
			append(" where rtrim( murl.application_id ) in ('" + 
					MessageTemplateUrl.Application.ALL + "', ?) ").
			append(" and  murl.url_type = " + "'" + MessageActionType.FYI.getValue() + "'").
			append(")" + " as temp ").
			append("on m.message_id = temp.message_id");
		
		
		// The recipient join is inner, so a message with no recipient row is left out of the
		// report.
		fromClause.append(SQL_JOIN_MESSAGE_RECIPIENT_TABLE);
		
		// Under a last name filter the first half joins employee_contract and the second joins
		// user_profile. The second half also joins employee_contract only when an SSN filter needs
		// ec. Without a last name filter, employee_contract is joined only for the SSN filter.
		if(isFilterOnLastName(criteria)) {
			if(!forUnion) {
				fromClause.append(SQL_JOIN_EMPLOYEE_CONTRACT_TABLE);
			}else {
				fromClause.append(SQL_JOIN_USER_PROFILE_TABLE);
				if(isFilterOnSsn(criteria)) {
					fromClause.append(SQL_JOIN_EMPLOYEE_CONTRACT_TABLE);
				}
			}
		} else {
			if(isFilterOnSsn(criteria)) {
				fromClause.append(SQL_JOIN_EMPLOYEE_CONTRACT_TABLE);
			}			
		}
		return fromClause.toString();
	}

	/**
	 * Get filters as a list to create WHERE clause
	 * @param criteria
	 * @return
	 */
	private static Map<Filters, Object> getFilters(
		ReportCriteria criteria) {
		// Each set filter is stored with itself as the value, and only the key set is read.
		// HashMap iteration order is not tied to the declaration order, which is why both callers
		// rebuild the map and walk it in the same way.
		Map<Filters, Object> filters = new HashMap<Filters, Object>();

		if (isFilterOnContractId(criteria)) {
			filters.put(
				Filters.CONTRACT_IDS,
				Filters.CONTRACT_IDS);
		}

		if (isFilterOnUserProfileId(criteria)) {
			filters.put(
				Filters.USER_PROFILE_ID,
				Filters.USER_PROFILE_ID);
		}
		
		if (isFilterOnDate(criteria)) {
			filters.put(
				Filters.DATE,
				Filters.DATE);
		}

		if (isFilterOnLastName(criteria)) {
			filters.put(
				Filters.LAST_NAME,
				Filters.LAST_NAME);
		}

		if (isFilterOnSsn(criteria)) {
			filters.put(
				Filters.SSN,
				Filters.SSN);
		}
		
		if(isFilterOnTabId(criteria)) {
			filters.put(
				Filters.TAB_ID,
				Filters.TAB_ID);
		}
		
		if(isFilterOnSectionId(criteria)) {
			filters.put(
				Filters.SECTION_ID,
				Filters.SECTION_ID);
		}
		
		if(isFilterOnMessageTemplateId(criteria)) {
			filters.put(
				Filters.MESSAGE_TEMPLATE_ID,
				Filters.MESSAGE_TEMPLATE_ID);
		}

		if(isFilterOnSubmissionId(criteria)) {
			filters.put(
				Filters.SUBMISSION_ID,
				Filters.SUBMISSION_ID);
		}
		
		if(isFilterOnApplicationId(criteria)) {
			filters.put(
				Filters.APPLICATION_ID,
				Filters.APPLICATION_ID);
		}
		
		if(isFilteredOnMessageStatus(criteria)) {
			filters.put(
				Filters.MESSAGE_STATUS,
				Filters.MESSAGE_STATUS);
		}

		if(isFilteredOnMessageType(criteria)) {
			filters.put(
				Filters.MESSAGE_TYPE,
				Filters.MESSAGE_TYPE);
		}

		if(isFilteredOnRecipientStatus(criteria)) {
			filters.put(
				Filters.RECIPIENT_STATUS,
				Filters.RECIPIENT_STATUS);
		}
		
		if(isFilteredOnRemovedStillActive(criteria)) {
			filters.put(
					Filters.REMOVED_STILL_ACTIVE,
					Filters.REMOVED_STILL_ACTIVE);
		}

		return filters;
	}

	/**
	 * Get query WHERE clause
	 * @param criteria
	 * @return
	 */
	private static String getWhereClause(
		ReportCriteria criteria,
		boolean forUnion) {
		// Every where clause starts with the status condition, so each filter below can be added
		// with a leading ' and '.
		SqlStringBuffer whereClause = 
			new SqlStringBuffer(WHERE);
		
		if(isFilterOnUserProfileId(criteria)) {
			whereClause.append(SQL_FILTER_MESSAGE_AND_RECIPIENT_STATUS_CODE);
		} else {
			whereClause.append(SQL_FILTER_MESSAGE_STATUS_CODE);
		}

		Map<Filters, Object> filters = getFilters(criteria);
		for (Iterator<Filters> it =
			filters.keySet().iterator(); it.hasNext();) {
			Filters filter = it.next();
			switch (filter) {
				case CONTRACT_IDS :
					{
						// Contract ids are inlined as literals rather than bound, so [101, 102]
						// becomes '101,102'.
						Collection<Integer> contractIds =  
							(Collection<Integer>)criteria.getFilterValue("contractIds");
						
						String contractIdString = "";
						for (Iterator<Integer> it2 =
							contractIds.iterator(); it2.hasNext();) {
							contractIdString += it2.next().toString();
							
							if(it2.hasNext()) {
								contractIdString += ",";
							}
						}

						Collection<Integer> tpaFirmIds =  
							(Collection<Integer>)criteria.getFilterValue("tpaFirmIds");
						// With TPA firm ids, a message matches by contract or, when it has no
						// contract, by firm: (m.contract_id in (101,102) OR (m.contract_id is null
						// and m.third_party_admin_id in (7))).
						if (tpaFirmIds != null && tpaFirmIds.size() > 0) {
							String tpaFirmIdString = "";
							for (Iterator<Integer> it3 =
								tpaFirmIds.iterator(); it3.hasNext();) {
								tpaFirmIdString += it3.next().toString();
								
								if(it3.hasNext()) {
									tpaFirmIdString += ",";
								}
							}

							whereClause.
								append(AND).
								append(LEFT_BRACKET).
								append(
										MESSAGE_TABLE + 
										FILTER_CONTRACT_ID +
										IN +
										LEFT_BRACKET + 
										contractIdString + 
										RIGHT_BRACKET).
								append(" OR ").
								append(LEFT_BRACKET).
								append(
										MESSAGE_TABLE + 
										FILTER_CONTRACT_ID +
										" is null and " + // for message without contract Ids (TPA Firm messages)
										MESSAGE_TABLE + 
										FILTER_TPA_FIRM_ID +
										IN +
										LEFT_BRACKET + 
										tpaFirmIdString + 
										RIGHT_BRACKET).
								append(RIGHT_BRACKET).
								append(RIGHT_BRACKET);
						} else {
							whereClause.
							append(AND).
							append(
									MESSAGE_TABLE + 
									FILTER_CONTRACT_ID +
									IN +
									"( " + 
									contractIdString + 
									")");
						}
					}
					break;
				case USER_PROFILE_ID:
					{
						// The value is cast to Long and unboxed, then inlined as a literal,
						// restricting rows to this one recipient on the mr alias.
						long userProfileId =  
							(Long)criteria.getFilterValue("userProfileId");

						whereClause.
							append(AND).
							append(
								MESSAGE_RECIPIENT_TABLE + 
								FILTER_USER_PROFILE_ID +
								EQUAL + 
								userProfileId);
					}
					break;
				case DATE :
					{
						// Two markers, bound as the from and to timestamps by the DATE case in
						// setFilterParameters.
						whereClause.
							append(" AND ( m.effective_ts between ? and ? ) ");
					}
					break;
				case LAST_NAME:  
					{
						// The ec alias exists only in the first half and upp only in the UNION
						// half, matching the joins getFromClause adds for each.
						String table = null;
						if(!forUnion) {
							table = EMPLOYEE_CONTRACT_TABLE;
						}else {
							table = USER_PROFILE_TABLE;
						}
						
						whereClause.
							append(AND).
							append(
								table).
							append(FILTER_LASTNAME).
							append(LIKE).
							append("?");
					}
					break;
				case SSN:  
					{
						// Always uses ec, which getFromClause joins in both halves whenever an SSN
						// filter is set.
						whereClause.
						append(AND).
						append(EMPLOYEE_CONTRACT_TABLE).
						append(FILTER_SSN).
						append(LIKE).
						append("?");
					}
					break;
				case TAB_ID:  
					{
						// Tab, section, template and submission ids are unboxed from Integer and
						// inlined as literals, so they need no bind.
						int tabId =  
							(Integer)criteria.getFilterValue("tabId");
						
						whereClause.
						append(AND).
						append(MESSAGE_CENTER_SECTION_TABLE).
						append(FILTER_TAB_ID).
						append(EQUAL + tabId);						
					}
					break;
				case SECTION_ID:  
					{
						int sectionId =  
							(Integer)criteria.getFilterValue("sectionId");
						
						whereClause.
						append(AND).
						append(MESSAGE_CENTER_SECTION_TABLE).
						append(FILTER_SECTION_ID).
						append(EQUAL + sectionId);						
					}
					break;
				case MESSAGE_TEMPLATE_ID:  
					{
						int messageTemplateId =  
							(Integer)criteria.getFilterValue("messageTemplateId");
						
						whereClause.
						append(AND).
						append(MESSAGE_TABLE).
						append(FILTER_MESSAGE_TEMPLATE_ID).
						append(EQUAL + messageTemplateId);						
					}
					break;
				case SUBMISSION_ID:
				{
					int messageSubmissionId =  
						(Integer)criteria.getFilterValue("submissionId");
					
					whereClause.
					append(AND).
					append(MESSAGE_TABLE).
					append(FILTER_SUBMISSION_ID).
					append(EQUAL + messageSubmissionId);
				}
				break;
				case MESSAGE_STATUS:
				{
					// Message status, message type and recipient status are written as markers and
					// bound by the matching cases of setFilterParameters.
					whereClause.
					append(AND).
					append(MESSAGE_TABLE).
					append(FILTER_MESSAGE_STATUS_CODE).
					append(EQUAL).						
					append("?");
				}
				break;
				case MESSAGE_TYPE:
				{
					whereClause.
					append(AND).
					append(MESSAGE_TEMPLATE_TABLE).
					append(FILTER_MESSAGE_TYPE_CODE).
					append(EQUAL).						
					append("?");
				}
				break;
				case RECIPIENT_STATUS:
				{
					whereClause.
					append(AND).
					append(MESSAGE_RECIPIENT_TABLE).
					append(FILTER_MESSAGE_RECIPIENT_STATUS_CODE).
					append(EQUAL).						
					append("?");
				}
				break;
				case REMOVED_STILL_ACTIVE:
				{
					// Uses literal codes and no markers. It picks messages of the declare complete
					// or action types that are still active but hidden for the recipient. The
					// select's status display labels such rows 'Removed But Still Active' when
					// their type is not FYI.
					whereClause.
					append(AND).
					append(MESSAGE_TEMPLATE_TABLE).
					append(FILTER_MESSAGE_TYPE_CODE).
					append(" in (").
					append(wrapInSingleQuotes(MessageActionType.DECLARE_COMPLETE.getValue())).
					append(COMMA).
					append(wrapInSingleQuotes(MessageActionType.ACTION.getValue())).
					append(")"
					).
					append(AND).
					append(MESSAGE_TABLE).
					append(FILTER_MESSAGE_STATUS_CODE).
					append(EQUAL).
					append(wrapInSingleQuotes(MessageStatus.ACTIVE.getValue())).
					append(AND).
					append(MESSAGE_RECIPIENT_TABLE).
					append(FILTER_MESSAGE_RECIPIENT_STATUS_CODE).
					append(EQUAL).
					append(wrapInSingleQuotes(MessageRecipient.RecipientStatus.HIDDEN.getValue()));
				}
				break;
			}
		}
		
		return whereClause.toString();
	}
	
	/**
	 * Assess if there are any filters on "Date" 
	 * @param criteria
	 * @return
	 */
	private static boolean isFilterOnDate(ReportCriteria criteria) {
		Date filterFromDate = (Date) criteria.getFilterValue("fromDate");
		Date filterToDate = (Date) criteria.getFilterValue("toDate");

		// Both ends must be set; a from date or a to date on its own adds no date condition.
		if (filterFromDate != null && filterToDate != null) {
			return true;
		}
		return false;
	}
	
	private static boolean isFilterOnApplicationId(ReportCriteria criteria) {
		// StringUtils.isNotEmpty treats null and the empty string alike, so either one means no
		// application id.
		return StringUtils.isNotEmpty(
			(String)criteria.getFilterValue("applicationId"));
	}

	private static boolean isFilterOnLastName(ReportCriteria criteria) {
		return StringUtils.isNotEmpty(
			(String)criteria.getFilterValue("lastName"));
	}

	private static boolean isFilterOnSsn(ReportCriteria criteria) {
		return StringUtils.isNotEmpty(
			(String)criteria.getFilterValue("ssn"));
	}


	private static boolean isFilterOnUserProfileId(ReportCriteria criteria) {
		return isFiltered(
			criteria.getFilterValue("userProfileId"));
	}

	private static boolean isFilterOnContractId(ReportCriteria criteria) {
		return isFiltered(
			criteria.getFilterValue("contractIds"));
	}

	private static boolean isFilterOnTabId(ReportCriteria criteria) {
		return isFiltered(
			criteria.getFilterValue("tabId"));
	}


	private static boolean isFilterOnSectionId(ReportCriteria criteria) {
		return isFiltered(
			criteria.getFilterValue("sectionId"));
	}

	private static boolean isFilterOnSubmissionId(ReportCriteria criteria) {
		return isFiltered(
			criteria.getFilterValue("submissionId"));
	}

	private static boolean isFilterOnMessageTemplateId(ReportCriteria criteria) {
		return isFiltered(
			criteria.getFilterValue("messageTemplateId"));
	}

	private static boolean isFilteredOnRemovedStillActive(ReportCriteria criteria) {
		return isFiltered(
			criteria.getFilterValue("removedStillActive"));
	}
	
	private static boolean isFilteredOnRecipientStatus(ReportCriteria criteria) {
		return isFiltered(
			criteria.getFilterValue("recipientStatus"));
	}
	
	private static boolean isFilteredOnMessageType(ReportCriteria criteria) {
		return isFiltered(
			criteria.getFilterValue("messageTypeCode"));
	}
	
	private static boolean isFilteredOnMessageStatus(ReportCriteria criteria) {
		return isFiltered(
			criteria.getFilterValue("messageStatus"));
	}
	
	/**
	 * To assess if a filter has a valid value
	 * @param filterItem
	 * @return
	 */
	private static boolean isFiltered(Object filterItem) {
		// A null value means the filter is off.
		if(filterItem != null) {
			if(filterItem instanceof Long) {
				if ((Long) filterItem > 0) {
					return true;
				} 
			} else if(filterItem instanceof Integer) {
				if ((Integer) filterItem > 0) {
					return true;
				} 
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Get the message history matching the filters in the criteria.
	 * An applicationId filter is required.
	 * @param  criteria ReportCriteria
	 * @return MessageHistoryReportData
	 * @throws SystemException
	 */
	 public static MessageHistoryReportData getMessageHistory(
		ReportCriteria criteria) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMessageHistory");
		}

		// The application id fills the required marker in the URL join, so the query is refused
		// before any connection is opened.
		if(!isFilterOnApplicationId(criteria)) {
			Exception e = 
				new Exception("Expecting filer on applicationId, none found:");
			throw new SystemException(e, "No filter on applicationId found." + 
					"ReportCriteria: " +	criteria.toString());
		}
		
		MessageHistoryReportData reportData = null;
		Connection connection = null;
		PreparedStatement stmt = null;

		int totalCount = 0;
		List<MessageHistoryDetails> detailList = new ArrayList<MessageHistoryDetails>();
		try {
			// One connection from the named data source serves both the count and the page query.
			// It is closed in the finally block.
			connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			// The total comes from a separate count over the unpaged query, so it reflects all
			// matches, not just this page.
			totalCount = getTotalRecordCount(connection, criteria);
			stmt = getPreparedStatement(connection, criteria, false);

			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				MessageHistoryDetails detail =  new MessageHistoryDetails();
				
				detail.setMessageId(rs.getInt("message_id"));
				// contract_id is computed in the select: the text 'TPA Firm' when the message has
				// a firm id but no contract, otherwise the contract id as characters.
				detail.setContractId(rs.getString("contract_id")); // could be 'TPA Firm' if the message is for TPA Firm
				
				// only set the TPA Firm id if it is available
				int tpaFirmId = rs.getInt("tpa_firm_id"); 
				// getInt returns 0 for a null firm id, so only a positive value is stored.
				if(tpaFirmId > 0) {
					detail.setTpaFirmId(tpaFirmId);
				}
				// For a firm-only message this holds the firm name from the third party
				// administrator join; otherwise it holds the contract name.
				detail.setContractName(rs.getString("contract_name"));
				detail.setShortText(rs.getString("short_text"));
				detail.setLongText(rs.getString("long_text"));
				detail.setAdditionalDetails(rs.getString("additional_details"));
				detail.setEffectiveTs(rs.getTimestamp("effective_ts"));
				detail.setEscalatedTs(rs.getTimestamp("external_escalation_ts"));
				// Display text from the select's case expression: a label for each listed status;
				// 'Removed' or 'Removed But Still Active' for an active message hidden for its
				// recipient, depending on whether its type is FYI; 'n/a' otherwise.
				detail.setMessageStatusDisplay(
					rs.getString("message_status_display"));
				detail.setMessageStatus(
					MessageStatus.get(rs.getString("message_status_code")));
				
				// sets User
				detail.setStatusUserFirstName(
					rs.getString("status_user_first_Name"));
				// Status user columns come from a left join on user_profile, so they are null when
				// the message has no status user.
				detail.setStatusUserLastName(
					rs.getString("status_user_last_name"));
				detail.setStatusUserRole(
					rs.getString("status_user_role_code"));

				detail.setStatusTimestamp(
					rs.getTimestamp("status_effective_ts"));

				detail.setExpiry(
					rs.getTimestamp("expiry_ts"));
				
				detail.setActionType(
					MessageActionType.get(
						rs.getString("message_type_code")));
				detail.setInfoURL(
					rs.getString("url"));
				detail.setInfoURLDescription(
					rs.getString("url_description"));
				
				// Priority and recipient status are in the outer select only under a user profile
				// filter, so reading them without that filter would fail.
				if(isFilterOnUserProfileId(criteria)) {
					detail.setPriority(
						Priority.get(rs.getInt("priority")));
					detail.setRecipientStatus(
						RecipientStatus.get(rs.getString("message_recipient_status_code")));
				}
				
				detail.setEscalated(
					JdbcHelper.getBoolean(
						rs, 
						"external_escalated_ind", 
						Boolean.FALSE));

				detail.setEscalationTag(
					rs.getString("escalation_tag"));

				detailList.add(detail);
			}

		} catch (SQLException se) {
			throw new SystemException(se,"Problem occurred during sql call. " + 
				"Input parameters  are: Criteria:" + criteria.toString());
		} finally {
			// Closes the page statement and the connection the count query also used.
			close(stmt, connection);
		}

		// Pairs the criteria with the full count, used for paging, and the rows of this page.
		reportData = new MessageHistoryReportData(criteria, totalCount);
		reportData.setDetails(detailList);

		return reportData;
	}
}

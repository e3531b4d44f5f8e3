/*
 * Builds and runs the paged detail query and the matching count query for the message report,
 * driven by a ReportCriteria. The constructor assembles both SQL strings at once. A fixed, ordered
 * list of filter handlers each checks the criteria and adds the same condition to both where
 * clauses, with any bind values added in the same order to both parameter lists. The placeholders
 * therefore line up with the lists that getTotalCount and getReportDetails later bind. An instance
 * holds one criteria's SQL and parameters, and that state is never rebuilt after construction.
 */
package com.teldelor.pension.service.message.report.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.message.dao.RecipientMessageQuery.RecipientMessageQueryHelper;
import com.teldelor.pension.service.message.report.valueobject.MessageReportConstants;
import com.teldelor.pension.service.message.report.valueobject.MessageReportData;
import com.teldelor.pension.service.message.report.valueobject.MessageReportDetails;
import com.teldelor.pension.service.message.valueobject.Message.MessageStatus;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageTemplate.MessageActionType;
import com.teldelor.pension.service.message.valueobject.MessageTemplateUrl.Application;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * Implements MessageReportConstants only to inherit its constants; each query instance holds one
 * criteria's SQL and parameter lists.
 */
public class MessageReportQuery implements MessageReportConstants {
	private static final String AND = " and ";
	private static final String ORDER_BY = " order by ";
	private static final String FOR_READ_ONLY = " for read only ";
	private static final String COMMA = ",";
	/**
	 * The count wraps a distinct message_id subquery, so a message that matches through several
	 * joined rows is counted once; analyze closes the subquery with ") as records".
	 */
	private static String SQL_SELECT_COUNT = "select count(*) from (select distinct(m.message_id) as message_id ";
	/**
	 * Joins every message to its template, section and tab; the tab supplies the application_id
	 * tested in the common where clause, and the count and detail queries both use these joins.
	 */
	private static String SQL_COMMON_FROM = " from PSW100.message m " + 
		"inner join PSW100.message_section_template mst on m.message_template_id = mst.message_template_id " + 
		"inner join PSW100.message_template mt on m.message_template_id = mt.message_template_id " + 
		"inner join PSW100.message_center_section mcs on mst.section_id = mcs.section_id " +
		"inner join PSW100.message_center_tab mct on mct.tab_id=mcs.tab_id ";
	
	/**
	 * Column aliases read back from the inner detail select by the outer row-numbering select.
	 * They must match the aliases in SQL_SELECT_MESSAGES, or the outer select fails.
	 */
	private static String SQL_DETAIL_SELECT_COLUMNS = "message_id,contract_id,short_text,tpa_firm_id,long_text,external_escalated_ind," +
	"escalation_tag," +
	"additional_details,effective_ts,message_status_code,info_url,action_url,info_url_description,status_effective_ts," + 
	"status_user_profile_id,status_user_first_name,status_user_last_name,status_user_role_code,message_type_code";
	/**
	 * Added to the outer select only when the recipient columns are also added to the inner
	 * select, which happens only under the userProfileId filter.
	 */
	private static String SQL_SELECT_RECIPIENT_COLUMNS = ",priority,message_recipient_status_code,archived";
	
	/**
	 * Turns each stored status code into its display text inside the query. The case has no else
	 * branch, so a code not listed here yields a null message_status_code column.
	 */
	private static String MessageStatusColumn = "case m.message_status_code when '" + MessageStatus.ACTIVE.getValue() + "' then '" + MessageReportData.getMessageStatusDisplay(MessageStatus.ACTIVE) + "' " + "when '" + MessageStatus.COMPLETED.getValue() + "' then '" + MessageReportData.getMessageStatusDisplay(MessageStatus.COMPLETED) + "' " + "when '" + MessageStatus.ESCALATED.getValue() + "' then '" + MessageReportData.getMessageStatusDisplay(MessageStatus.ESCALATED) + "' " + "when '" + MessageStatus.DONE.getValue() + "' then '" + MessageReportData.getMessageStatusDisplay(MessageStatus.DONE) + "' " + "when '" + MessageStatus.EXPIRED.getValue() + "' then '" + MessageReportData.getMessageStatusDisplay(MessageStatus.EXPIRED) + "' " + "when '" + MessageStatus.NO_RECIPIENT.getValue() + "' then '" + MessageReportData.getMessageStatusDisplay(MessageStatus.NO_RECIPIENT) + "' " + "when '" + MessageStatus.OBSOLETE.getValue() + "' then '" + MessageReportData.getMessageStatusDisplay(MessageStatus.OBSOLETE) + "' " + "when '" + MessageStatus.REPLACED.getValue() + "' then '" + MessageReportData.getMessageStatusDisplay(MessageStatus.REPLACED) + "' " + "end as " + "message_status_code";

	/**
	 * Messages tied to a third-party admin with no contract show the literal 'TPA Firm' in
	 * contract_id; all others show the contract id converted to characters, so contract_id is
	 * always read as a string.
	 */
	private static final String SQL_SELECT_MESSAGES = "select distinct(m.message_id) as message_id," +
			"case when m.third_party_admin_id is not null and " +
			" m.contract_id is null "+
			"then 'TPA Firm' else char(m.contract_id) end contract_id," +
			"m.short_text as short_text," +
			"m.third_party_admin_id as tpa_firm_id," +
			"m.long_text as long_text," +
			"m.external_escalated_ind as external_escalated_ind," +
			"m.escalation_tag as escalation_tag," +
			"m.additional_details as additional_details," +
			"m.effective_ts as effective_ts," + MessageStatusColumn + ",url as " + "info_url," + "actionUrl as " + "action_url," + "url_description as " + "info_url_description," + "m.status_effective_ts as " + "status_effective_ts," + "m.status_user_profile_id as " + "status_user_profile_id," + "up.first_name as " + "status_user_first_name," + "up.last_name as " + "status_user_last_name," + "up.psw_directory_role_code as " + "status_user_role_code," + "mt.message_type_code as " + "message_type_code";

	/**
	 * Reports Y when the recipient's status is the hidden value and N for any other status.
	 */
	private static String RecipientStatusColumn = "case mr.message_recipient_status_code when '" + MessageRecipient.RecipientStatus.HIDDEN.getValue() + "' then 'Y' else 'N' end as " + "message_recipient_status_code";
	/**
	 * Computes the archived flag as a column with the same rules that SQL_RECIPIENT_ARCHIVED uses
	 * as a filter. It reads mr, so it is only valid once the recipient join is present.
	 */
	private static String ArchivedColumn = "case when m.MESSAGE_STATUS_CODE = '" + MessageStatus.COMPLETED.getValue() + "' " +
			"OR m.message_status_code = '" + MessageStatus.OBSOLETE.getValue() + "' " +
			"OR m.message_status_code = '" + MessageStatus.REPLACED.getValue() + "' " +
			"OR m.message_status_code = '" + MessageStatus.EXPIRED.getValue() + "' " +
			"OR (m.message_status_code = '" + MessageStatus.DONE.getValue() + "' " +
			"AND mt.message_type_code = '" + MessageActionType.DECLARE_COMPLETE.getValue() + "') " +
			"OR (m.message_status_code = '" + MessageStatus.ACTIVE.getValue() + "' " +
			"AND mr.message_recipient_status_code = '"+MessageRecipient.RecipientStatus.HIDDEN.getValue()+"') " +
			"then 'Y' else 'N' end AS archived";
	
	/**
	 * Recipient columns for the inner select; they reference mr and so depend on
	 * SQL_RECIPIENT_JOIN.
	 */
	private static String SQL_SELECT_RECIPIENT = "mr.priority as priority," + 
		RecipientStatusColumn+","+ArchivedColumn;
	
	/**
	 * Each left join keeps messages with no matching URL row, which leave the url columns null.
	 * Each subquery holds one application id placeholder, and these two come before the common
	 * where placeholder in the detail SQL.
	 */
	private static String SQL_MESSAGE_FROM = SQL_COMMON_FROM + "left outer join " + "PSW100." + " user_profile up on m.status_user_profile_id=up.user_profile_id " + "left outer join ( select message_id, url, url_description from " + "PSW100." + "message_url murl where rtrim( murl.application_id ) in ('" + Application.ALL + "', ?)" + " and  murl.url_type = 'INF'  " + ") as temp on m.message_id = temp.message_id " + "left outer join ( select url as actionUrl, message_id as action_message_id from " + "PSW100." + "message_url murl where rtrim( murl.application_id ) in ('" + Application.ALL + "', ?)" + " and  murl.url_type = 'ACT'  " + ") as temp2 on m.message_id = temp2.action_message_id ";
	
	/**
	 * Added to both queries only under the userProfileId filter. Every other condition that names
	 * mr (priority, recipientStatus, recipientArchived, removedStillActive) needs this join as
	 * well.
	 */
	private static String SQL_RECIPIENT_JOIN = "inner join PSW100.message_recipient mr " +
			" on m.message_id = mr.message_id ";
	
	/**
	 * Both where buffers start from this clause, so each later condition can be joined on with "
	 * and " without checking whether it is the first one.
	 */
	private static String SQL_COMMON_WHERE = "where rtrim(mct.application_id) in ('" + Application.ALL + "', ?)";
	private static String SQL_TEMPLATE_ID_COND = "m.message_template_id = ? ";
	private static String SQL_HEARTBEAT_COND = "m.message_template_id != ? ";
	private static String SQL_TAB_ID_COND = "mcs.tab_id = ? ";
	private static String SQL_SECTION_ID_COND = "mcs.section_id = ? ";
	private static String SQL_EFFECTIVE_TS_COND = "m.effective_ts between ? and ? ";
	/**
	 * Appended on every query, so messages with a future effective timestamp never appear,
	 * whatever other filters are set.
	 */
	private static final String SQL_FUTURE_EFFECTIVE_TS_COND = "m.effective_ts <= ? ";

	private static String SQL_MESSAGE_STATUS_COND = "m.message_status_code = ? ";
	private static String SQL_NOT_MESSAGE_STATUS_COND = "m.message_status_code != ? ";
	private static String SQL_MESSAGE_ID_COND = "m.message_id = ? ";
	private static String SQL_SUBMISSION_ID_COND = "m.submission_id = ? ";
	private static String SQL_MESSAGE_TYPE_CODE = "mt.message_type_code = ?";
	/**
	 * The same upper-cased pattern is bound to both placeholders; the employee_contract column is
	 * compared as stored, while user_profile last names are upper-cased first.
	 */
	private static String SQL_LASTNAME_COND = "(m.profile_id in (select profile_id from PSW100.employee_contract where last_name like ?) "
			+ "or m.user_profile_id in (select user_profile_id from PSW100.user_profile where upper(last_name) like ?))";
	private static String SQL_SSN_COND = "(m.profile_id in (select profile_id from PSW100.employee_contract where social_security_no = ?)) ";
	private static String SQL_LASTNAME_SSN_COND = "(m.profile_id in (select profile_id from PSW100.employee_contract where last_name like ? and " + 
		"social_security_no = ? )) ";
	private static String SQL_RECIPIENT_COND = "mr.user_profile_id = ? ";
	private static String SQL_PRIORITY_COND = "mr.priority = ? ";
	private static String SQL_RECIPIENT_HIDDEN_COND = "mr.message_recipient_status_code = 'HI' ";
	private static String SQL_RECIPIENT_NON_HIDDEN_COND = "mr.message_recipient_status_code != 'HI' ";
	
	/**
	 * Filter form of the archived column: terminal statuses, declare-complete messages marked
	 * done, or active messages the recipient has hidden.
	 */
	private static String SQL_RECIPIENT_ARCHIVED = 
		"( " +
				"(m.message_status_code in ('"+MessageStatus.OBSOLETE.getValue()+"','"+
							MessageStatus.REPLACED.getValue()+"','"+
							MessageStatus.EXPIRED.getValue()+"','"+
							MessageStatus.COMPLETED.getValue()+"')" +
				") " +
				// declare-complete type, marked done
				"or ( "+
					"mt.message_type_code = '" + MessageActionType.DECLARE_COMPLETE.getValue()+"'" +
					" and m.message_status_code = '"+MessageStatus.DONE.getValue()+"'" +
				") " +
				// still active but hidden by the recipient
				"or ( " +
					"m.message_status_code = '"+MessageStatus.ACTIVE.getValue()+"'" +
					" and mr.message_recipient_status_code = '"+MessageRecipient.RecipientStatus.HIDDEN.getValue()+"')" +
					")";
	
	/**
	 * Selects active declare-complete or action messages that the recipient has hidden; it needs
	 * the recipient join.
	 */
	private static String SQL_REMOVED_STILL_ACTIVE = 
		" mt.message_type_code in ('"+
			MessageActionType.DECLARE_COMPLETE.getValue()+"', '"+
			MessageActionType.ACTION.getValue()+
			"') and m.message_status_code='"+MessageStatus.ACTIVE.getValue()+"'" +
			" and mr.message_recipient_status_code='"+MessageRecipient.RecipientStatus.HIDDEN.getValue()+"'";

	
	
	/**
	 * The order of this list sets the order of the conditions and of their bind values; moving a
	 * handler keeps the two in step, because each handler adds its condition and its parameters
	 * together.
	 */
	private static List<FilterHandler> handlers = new ArrayList<FilterHandler>();
	/**
	 * Maps each sort key to an alias of the inner select. The priority,
	 * message_recipient_status_code and archived aliases exist only when the userProfileId filter
	 * adds the recipient columns.
	 */
	private static Map<String, String> sortingMap = new HashMap<String, String>();
	
	static {
		handlers.add (new ContractTpaFirmFilterHandler("contractIds", "tpaFirmIds"));
		handlers.add(new EffectiveDateFilterHandler());
		handlers.add(new DefaultFilterHandler("messageId", SQL_MESSAGE_ID_COND, Types.INTEGER));
		handlers.add(new DefaultFilterHandler("messageStatus", SQL_MESSAGE_STATUS_COND, Types.CHAR));
		handlers.add(new DefaultFilterHandler("notMessageStatus", SQL_NOT_MESSAGE_STATUS_COND, Types.CHAR));
		handlers.add(new DefaultFilterHandler("messageTemplateId", SQL_TEMPLATE_ID_COND, Types.INTEGER));
		handlers.add(new DefaultFilterHandler("heartbeatTemplateId", SQL_HEARTBEAT_COND, Types.INTEGER));
		handlers.add(new DefaultFilterHandler("sectionId", SQL_SECTION_ID_COND, Types.INTEGER));
		handlers.add(new DefaultFilterHandler("tabId", SQL_TAB_ID_COND, Types.INTEGER));
		handlers.add(new DefaultFilterHandler("submissionId", SQL_SUBMISSION_ID_COND, Types.INTEGER));
		handlers.add(new LastNameSSNFilterHandler());
		handlers.add(new DefaultFilterHandler("userProfileId", SQL_RECIPIENT_COND, Types.BIGINT));
		handlers.add(new DefaultFilterHandler("priority", SQL_PRIORITY_COND, Types.INTEGER));
		handlers.add(new RecipientArchivedFilterHandler());
		handlers.add(new RemovedByStillActiveFilter());
		handlers.add(new RecipientHiddenFilterHandler());
		handlers.add(new DefaultFilterHandler("messageTypeCode", SQL_MESSAGE_TYPE_CODE, Types.CHAR));
		
		sortingMap.put("effective_ts", "effective_ts");
		sortingMap.put("priority", "priority");
		sortingMap.put("short_text", "short_text");
		sortingMap.put("message_status_code", "message_status_code");
		sortingMap.put("message_recipient_status_code", "message_recipient_status_code");
		sortingMap.put("contract_id", "contract_id" );
		sortingMap.put("archived", "archived");
		
	}

	private ReportCriteria criteria;

	/**
	 * Opens the outermost select; analyze adds the row-numbered select, the detail SQL and the
	 * paging phrase.
	 */
	private StringBuffer detailFinalSQL = new StringBuffer(
			"select * from (");
	private StringBuffer countSQL = new StringBuffer();
	private StringBuffer detailSQL = new StringBuffer();
	
	/**
	 * Count and detail parameters differ only at the ends. The detail list has two extra
	 * application ids for the URL joins at the front and the start-index row number at the back.
	 */
	private List<QueryParam> countParams = new ArrayList<QueryParam>();
	private List<QueryParam> detailParams = new ArrayList<QueryParam>();
	

	/**
	 * Separate buffers because appendCond writes each condition into both.
	 */
	private StringBuffer countWhere = new StringBuffer(SQL_COMMON_WHERE);
	private StringBuffer detailWhere = new StringBuffer(SQL_COMMON_WHERE);

	/**
	 * All SQL and parameters are built here, so a missing applicationId fails at construction
	 * rather than at execution.
	 */
	public MessageReportQuery(ReportCriteria criteria) {
		this.criteria = criteria;
		analyze();
	}

	/**
	 * Builds the detail query in three layers: an inner distinct select, a select that adds
	 * row_num over the chosen sort order, and an outer select that applies the paging phrase.
	 */
	private void analyze() {
		StringBuffer detailSelectWithRow = new StringBuffer("select ");
		detailSelectWithRow.append(getSortingSQL());
		detailSelectWithRow.append(", ").append(SQL_DETAIL_SELECT_COLUMNS);
		
		StringBuffer countFrom = new StringBuffer(SQL_COMMON_FROM);
		StringBuffer detailFrom = new StringBuffer(SQL_MESSAGE_FROM);
		
		StringBuffer countSelect = new StringBuffer(SQL_SELECT_COUNT);
		StringBuffer detailSelect = new StringBuffer(SQL_SELECT_MESSAGES);
		
		// The userProfileId filter switches on recipient-level output: it adds the mr join to both
		// queries and the recipient columns to both detail selects.
		if (containsFilter("userProfileId")) {
			detailSelect.append(",").append (SQL_SELECT_RECIPIENT);
			detailSelectWithRow.append (SQL_SELECT_RECIPIENT_COLUMNS);
			
			countFrom.append(SQL_RECIPIENT_JOIN);
			detailFrom.append(SQL_RECIPIENT_JOIN);
		}
		
		
		// bound in the two URL joins and in the common where clause
		if (!containsFilter("applicationId")) {
			throw new RuntimeException("Missing application id");
		}
		// One shared QueryParam is added three times to the detail list and once to the count
		// list, because the count query has no URL joins.
		QueryParam applicationIdParam = new QueryParam(Types.CHAR, criteria.getFilterValue("applicationId"));
		detailParams.add(applicationIdParam);
		detailParams.add(applicationIdParam);
		detailParams.add(applicationIdParam);
		countParams.add(applicationIdParam);

		// Runs after the application id parameters are added, so the handler parameters follow the
		// common where placeholder in both lists.
		for (FilterHandler handler : handlers) {
			handler.handleFilter(this);
		}
		// The count query leaves out the URL and user joins, sorting and paging; it only counts
		// distinct message ids that pass the same where clause.
		countSQL.append(countSelect);
		countSQL.append(countFrom);
		countSQL.append(countWhere);
		countSQL.append(") as records");
		
		detailSQL.append(detailSelect);
		detailSQL.append(detailFrom);
		detailSQL.append(detailWhere);
		
		// getPagingPhrase is called here, after all handlers, so its start-index parameter is the
		// last detail parameter, matching the last placeholder.
		detailFinalSQL.append(detailSelectWithRow);
		detailFinalSQL.append(" from (");
		detailFinalSQL.append(detailSQL);
		detailFinalSQL.append(") as records) as numbered_records");
		detailFinalSQL.append(getPagingPhrase());
		detailFinalSQL.append (FOR_READ_ONLY);
	}
	
	/**
	 * With startIndex 21 and pageSize 20 the outer query keeps rows whose row_num is 21 or higher,
	 * ordered by row_num, and fetches the first 20, so rows 21 to 40. A page size of -1 adds no
	 * ordering or limit and returns every row from the start index onward.
	 */
	private String getPagingPhrase() {
		StringBuffer buf = new StringBuffer(" where row_num >= ? ");
		detailParams.add(new QueryParam(Types.INTEGER, Integer.valueOf(criteria.getStartIndex())));
		
		if (criteria.getPageSize() != -1) {
			buf.append(ORDER_BY).append("row_num ");
			buf.append("fetch first ");
			buf.append(criteria.getPageSize());
			buf.append(" rows only");
		}
		return buf.toString();
	}


	/**
	 * One bind value with the java.sql.Types code that setParams uses to choose the setter.
	 */
	private static class QueryParam {
		public QueryParam(int type, Object value) {
			this.sqlType = type;
			this.value = value;
		}
		int sqlType;
		Object value;
		
		@Override
		public String toString() {
			return "[Type = " + sqlType + ", value = " + value + "]";
		}
	}
	
	/**
	 * Each handler reads the criteria and, if its filter applies, calls appendCond and appendParam
	 * on the query being built.
	 */
	private interface FilterHandler {
		void handleFilter(MessageReportQuery query);
	}
	
	/**
	 * Handles a single-value filter whose key appears in the criteria: it adds one condition with
	 * one placeholder and binds the filter value with the given type.
	 */
	private static class DefaultFilterHandler implements FilterHandler {
		private String filterName;
		private String condStr;
		private int type;
		
		public DefaultFilterHandler(String filterName, String condStr, int type) {
			this.filterName = filterName;
			this.condStr = condStr;
			this.type = type;
		}
		
		public void handleFilter(MessageReportQuery query) {
			if (query.containsFilter(this.filterName)) {
				// Fires only for the messageTemplateId filter when its value equals 129. The fixed
				// in-list is inlined, and no value is bound, so no parameter is added.
				if("messageTemplateId".equals(this.filterName) && (query.criteria.getFilterValue(this.filterName).equals(Integer.valueOf(129)))){
					StringBuffer condition = new StringBuffer("m.message_template_id in(");
					condition.append(" ");
					condition.append("129,130,131");
					condition.append(" )");
					query.appendCond(condition.toString());
				} else{
					query.appendCond(this.condStr);
					// A filter key present with a null value makes appendParam throw, so callers
					// must not put null values under these keys.
					QueryParam contractParam = new QueryParam (this.type, query.criteria.getFilterValue(this.filterName)); 					
					query.appendParam(contractParam);
				}
			}
		}
	}
	
	/**
	 * Builds the contract and third-party-admin scope condition. The ids are written into the SQL
	 * text, so this handler adds no parameters. When contract ids are absent or empty, no
	 * condition is added even if firm ids are given.
	 */
	private static class ContractTpaFirmFilterHandler implements FilterHandler {
		private String contractFilterName;
		private String tpaFirmFilterName;
		
		public ContractTpaFirmFilterHandler(String contractFilterName, String tpaFirmFilterName) {
			this.contractFilterName = contractFilterName;
			this.tpaFirmFilterName = tpaFirmFilterName;
		}

		public void handleFilter(MessageReportQuery query) {
			Collection<Integer> contractIds = (Collection<Integer>) query.criteria.getFilterValue(this.contractFilterName);
			Collection<Integer> tpaFirmIds = (Collection<Integer>) query.criteria.getFilterValue(this.tpaFirmFilterName);
			
			// Both flags need at least one contract id; they differ only in whether firm ids are
			// present.
			boolean contractOnly = contractIds != null && contractIds.size() > 0 &&
				(tpaFirmIds == null || tpaFirmIds.size() == 0);
			
			boolean contractAndFirm = contractIds != null && contractIds.size() > 0 &&
				tpaFirmIds != null && tpaFirmIds.size() > 0;
			
			if (contractOnly) {
				// contracts only
				query.appendCond(" m.contract_id in (" + 
					RecipientMessageQueryHelper.convertListToString(contractIds) + ")");
				
			} else if (contractAndFirm) {
				// Contracts and firms
				// (m.contract_id in (c1,c2,..) or (m.contract_id is null and m.third_party_admin_id in (t1,t2,..)))
				query.appendCond("(m.contract_id in (" +
					RecipientMessageQueryHelper.convertListToString(contractIds) + ")" + " or " + 
					"(m.contract_id is null and m.third_party_admin_id in (" +
					RecipientMessageQueryHelper.convertListToString(tpaFirmIds) + ")))" + " ");
			}
		}
	}
	
	/**
	 * A recipientStatus value of "N" keeps non-hidden recipient rows, and any other value keeps
	 * hidden ones; a null value throws when it is compared.
	 */
	private static class RecipientHiddenFilterHandler implements FilterHandler {
		public void handleFilter(MessageReportQuery query) {
			if (query.containsFilter("recipientStatus")) {
				String value = (String) query.criteria.getFilterValue("recipientStatus");
				if (value.equals("N")) {
					query.appendCond(SQL_RECIPIENT_NON_HIDDEN_COND);
				} else {
					query.appendCond(SQL_RECIPIENT_HIDDEN_COND);
				}
			}
		}
	}

	/**
	 * Only the presence of the recipientArchived key matters; its value is never read.
	 */
	private static class RecipientArchivedFilterHandler implements FilterHandler {
		public void handleFilter(MessageReportQuery query) {
			if (query.containsFilter("recipientArchived")) {
				query.appendCond(SQL_RECIPIENT_ARCHIVED);
			}
		}
	}

	/**
	 * Like the archived handler, it tests only for the key and adds no parameters.
	 */
	private static class RemovedByStillActiveFilter implements FilterHandler {
		public void handleFilter(MessageReportQuery query) {
			if (query.containsFilter("removedStillActive")) {
				query.appendCond(SQL_REMOVED_STILL_ACTIVE);
			}
		}
	}

	/**
	 * Adds the date range only when both fromDate and toDate are set; with just one of them set,
	 * no range is applied. The future-date cutoff is added in every case.
	 */
	private static class EffectiveDateFilterHandler implements FilterHandler {
		public void handleFilter(MessageReportQuery query) {
			Timestamp fromDate = getFromDate(query.criteria);
			Timestamp toDate = getToDate(query.criteria);
			if (fromDate != null && toDate != null) {
				query.appendCond(SQL_EFFECTIVE_TS_COND);
				QueryParam fromParam = new QueryParam (Types.TIMESTAMP, fromDate);
				QueryParam toParam = new QueryParam (Types.TIMESTAMP, toDate);
				query.appendParam(fromParam);
				query.appendParam(toParam);
			}  
			
			// Uses the time at query construction, so an instance that is reused later still
			// compares against the time it was built.
			query.appendCond(SQL_FUTURE_EFFECTIVE_TS_COND);		
			QueryParam nowTimestampQueryParameter = new QueryParam(Types.TIMESTAMP, new Timestamp(new Date().getTime()));
			query.appendParam(nowTimestampQueryParameter);
		
		}
			
		/**
		 * Truncating to the day makes the range start at midnight of the from date.
		 */
		private Timestamp getFromDate(ReportCriteria criteria) {
			Date filterFromDate = (Date)criteria.getFilterValue("fromDate");
			if(filterFromDate == null){
				return null;
			}
			return new Timestamp(DateUtils.truncate(filterFromDate, Calendar.DATE).getTime());
		}
		
		private Timestamp getToDate(ReportCriteria criteria) {
			Date filterToDate = (Date)criteria.getFilterValue("toDate");
			if(filterToDate==null){
				return null;
			}
			// Truncate, add a day, subtract a minute: a toDate at any time of day becomes
			// 23:59:00.000 of that same day, which becomes the inclusive upper bound of the
			// between condition.
			Date toDate = DateUtils.addMinutes(DateUtils.addDays(DateUtils.truncate(filterToDate, Calendar.DATE), 1), -1);
			return new Timestamp(toDate.getTime());			
		}
	}	
	
	/**
	 * The name is upper-cased with a trailing % to form a prefix pattern; "smith" becomes
	 * "SMITH%". With both lastName and ssn set, a single combined condition on employee_contract
	 * is used.
	 */
	private static class LastNameSSNFilterHandler implements FilterHandler {
		public void handleFilter(MessageReportQuery query) {
			if (query.containsFilter("lastName") && query.containsFilter("ssn")) {
				query.appendCond(SQL_LASTNAME_SSN_COND);
				query.appendParam(new QueryParam(Types.CHAR, 
					StringUtils.upperCase((String)query.criteria.getFilterValue("lastName")) + "%"));
				query.appendParam(new QueryParam(Types.CHAR, query.criteria.getFilterValue("ssn")));
			}
			else if (query.containsFilter("lastName")) {
				// The name-only condition has two placeholders, so the same name parameter is
				// appended twice.
				query.appendCond(SQL_LASTNAME_COND);
				QueryParam name = new QueryParam(Types.CHAR, 
					StringUtils.upperCase((String)query.criteria.getFilterValue("lastName")) + "%");
				query.appendParam(name);
				query.appendParam(name);
			}
			else if (query.containsFilter("ssn")) {
				query.appendCond(SQL_SSN_COND);
				query.appendParam(new QueryParam(Types.CHAR, query.criteria.getFilterValue("ssn")));
			}
		}
	}		
	
	/**
	 * Every condition goes into both where clauses, which keeps the count consistent with the
	 * detail rows.
	 */
	private void appendCond(String cond) {
		countWhere.append(AND);
		countWhere.append(cond);
		
		detailWhere.append(AND);
		detailWhere.append(cond);
	}
	
	/**
	 * A null value throws at build time; the parameter goes into both lists in the same position
	 * relative to the conditions.
	 */
	private void appendParam(QueryParam param) {
		if (param.value == null) {
			throw new RuntimeException();
		}
		countParams.add(param);
		detailParams.add(param);
	}
	
	
	
	/**
	 * Tests only for the key, so a key mapped to null still counts as a set filter.
	 */
	private boolean containsFilter(String filterName) {
		return criteria.getFilters().containsKey(filterName);
	}
	
	/**
	 * Produces the row_num expression. Paging depends on this numbering, so a sort phrase that is
	 * not unique can number tied rows differently between calls.
	 */
	private String getSortingSQL() {
		StringBuffer sortSQL = new StringBuffer("rownumber() over ( order by ");
		sortSQL.append(criteria.getSortPhrase(sortingMap));
		sortSQL.append(") as row_num");
		return sortSQL.toString();
	}
	
	private String getCountSQL() {
		return countSQL.toString();
	}

	private String getDetailSQL() {
		return detailFinalSQL.toString();
	}

	/**
	 * Binds values by position starting at 1. The casts require CHAR values to be String,
	 * TIMESTAMP values Timestamp, BIGINT values Long and INTEGER values Integer, so userProfileId
	 * must be a Long. Any other type code throws SQLException.
	 */
	private void setParams(PreparedStatement stmt, List<QueryParam> pList) throws SQLException {
		int index = 1;
		for (QueryParam p : pList) {
			switch (p.sqlType) {
				case Types.CHAR: stmt.setString(index, (String)p.value); break;
				case Types.TIMESTAMP: stmt.setTimestamp(index, (Timestamp)p.value); break;
				case Types.BIGINT: stmt.setLong(index, (Long)p.value); break;
				case Types.INTEGER: stmt.setInt(index, (Integer)p.value); break;
				default: throw new SQLException("Unsupported type: " + p.sqlType + " value = " + p.value);
			}
			index ++;
		}
	}

	/**
	 * Runs the count query with the count parameters. The result set is closed only when a row is
	 * read, and the statement is closed in the finally block.
	 */
	public int getTotalCount(Connection conn) throws SQLException, SystemException {
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(getCountSQL());
			this.setParams(stmt, this.countParams);
			ResultSet rs = stmt.executeQuery();
			// A count(*) query returns one row, so the exception covers only an unexpected empty
			// result.
			if (rs.next()) {
				int result = rs.getInt(1);
				rs.close();
				return result;
			} 
			throw new SystemException("No count is returned");
		} finally {
			BaseDatabaseDAO.close(stmt, null);
		}
	}
	
	/**
	 * Runs the paged detail query and maps each row to a MessageReportDetails in row_num order
	 * when a page size is set.
	 */
	public List<MessageReportDetails> getReportDetails(Connection conn) throws SQLException {
		List<MessageReportDetails> details = new ArrayList<MessageReportDetails>();
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(getDetailSQL());
			this.setParams(stmt, this.detailParams);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				MessageReportDetails d = new MessageReportDetails();
				d.setContractId (rs.getString("contract_id"));
				d.setMessageId (rs.getInt("message_id"));
				d.setMessageStatus (rs.getString("message_status_code"));
				d.setShortText (rs.getString("short_text"));
				// getInt returns 0 for a null column, so only a positive id is set on the detail.
				int tpaFirmId = rs.getInt("tpa_firm_id");
				if (tpaFirmId > 0) {
					d.setTpaFirmId(tpaFirmId);
				}
				d.setLongText (rs.getString("long_text"));
				d.setAdditionalDetails (rs.getString("additional_details"));
				d.setInfoURL(rs.getString("info_url"));
				d.setActionURL(rs.getString("action_url"));
				d.setInfoURLDescription(rs.getString("info_url_description"));
				d.setStatusTimestamp(rs.getTimestamp("status_effective_ts"));
				d.setStatusUserFirstName(rs.getString("status_user_first_name"));
				d.setStatusUserProfileId(rs.getLong("status_user_profile_id"));
				d.setEffectiveTs(rs.getTimestamp("effective_ts"));
				d.setStatusUserLastName(rs.getString("status_user_last_name"));
				d.setStatusUserRole(rs.getString("status_user_role_code"));
				d.setMessageActionType(MessageActionType.get(rs.getString("message_type_code")));
				// These columns exist only when the userProfileId filter added them; reading them
				// otherwise would fail on a missing column.
				if (containsFilter("userProfileId")) { 
					d.setPriority (rs.getInt("priority"));
					d.setRecipientStatus (rs.getString("message_recipient_status_code"));
					d.setArchived(rs.getString("archived"));
				}
				d.setEscalated(JdbcHelper.getBoolean(rs, "external_escalated_ind", Boolean.FALSE));
				d.setEscalationTag(rs.getString("escalation_tag"));
				details.add(d);
			}
			rs.close();
		} finally {
			BaseDatabaseDAO.close(stmt, null);
		}
		return details;
	}
	
	/**
	 * Shows both SQL strings with their parameter lists, using QueryParam.toString for each value.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer("[Count SQL = " + getCountSQL());
		buf.append("\n");
		buf.append("Parameters for count SQL = ");
		buf.append(this.countParams);
		buf.append("\n");
		
		buf.append("Detail SQL = " + this.getDetailSQL ());
		buf.append("\n");
		buf.append("Parameters for detail SQL = ");
		buf.append(this.detailParams);
		buf.append ("]");
		
		return buf.toString();
	}
	
}

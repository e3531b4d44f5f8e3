/*
 * Assembles the SQL strings that BDMessageReportDAO runs. A shared filter picks active messages
 * for one user profile whose template is linked to one section. The unread variant of that filter
 * swaps the recipient status test. The row select wraps the filter in joins to contract names and
 * info URLs, then in a ROWNUMBER window ordered by the report sorts, keeping a fixed count of rows
 * from a starting number. Every query takes the user profile id and the section id as its first
 * two parameters, and the paged selects take the start row as the third.
 */
package com.teldelor.pension.service.message.report.dao;

import com.teldelor.pension.service.message.report.valueobject.MessageReportConstants;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportSort;

import java.util.Iterator;

import org.apache.commons.lang.StringUtils;

/**
 * A SQL query builder for message report.
 */
public class BDMessageReportQuery implements MessageReportConstants {

	/**
	 * The count and row queries share this filter, so the total count matches the rows being paged
	 * through.
	 */
	private static final String MAIN_QUERY = "from PSW100.message m, PSW100.message_recipient mr "
			+ "where m.message_id=mr.message_id "
			+ "and mr.user_profile_id=? "
			+ "and m.message_status_code = 'AC' "
			+ "and mr.message_recipient_status_code != 'HI' "
			+ "and m.message_template_id in ( "
			+ "select mst.message_template_id "
			+ "from PSW100.message_section_template mst, PSW100.message_template mt "
			+ "where mst.section_id=? "
			+ "and mst.message_template_id=mt.message_template_id)";

	private static final String MAIN_QUERY_UNREAD = "from PSW100.message m, PSW100.message_recipient mr "
		+ "where m.message_id=mr.message_id "
		+ "and mr.user_profile_id=? "
		+ "and m.message_status_code = 'AC' "
		+ "and mr.message_recipient_status_code = 'NE' "
		// aka - showing only unread messages
		+ "and m.message_template_id in ( "
		+ "select mst.message_template_id "
		+ "from PSW100.message_section_template mst, PSW100.message_template mt "
		+ "where mst.section_id=? "
		+ "and mst.message_template_id=mt.message_template_id)";
	
	private static final String SQL_TOTAL_COUNT = "select count(m.message_id) "
		+ MAIN_QUERY;

	private static final String SQL_UNREAD_COUNT = "select count(m.message_id) "
		+ MAIN_QUERY_UNREAD;

	private static final String SQL_SELECT_BASIC = "select m.message_id message_id,"
			+ "date(m.effective_ts) effective_date, "
			+ "m.contract_id contract_id, "
			+ "m.short_text short_text, "
			+ "m.long_text long_text, "
			+ "m.additional_details, "
			+ "mr.message_recipient_status_code recipient_status "
			+ MAIN_QUERY;
	
			
	/**
	 * The left outer joins keep messages that have no contract or no matching URL. A message with
	 * several matching URLs yields one row per URL.
	 */
	private static final String SQL_SELECT_ALL_COLS = "select "
		+ "messages.message_id message_id, "
		+ "messages.effective_date effective_date, "
		+ "messages.contract_id contract_id, "
		+ "c.contract_name, "
		+ "messages.short_text short_text, "
		+ "messages.long_text long_text, "
		+ "messages.additional_details additional_details, "
		+ "messages.recipient_status recipient_status, "
		+ "murl.url url, "
		+ "murl.url_description url_description "
		+ "from " 
		+ "( "
			+ SQL_SELECT_BASIC
		+ ") messages "
		+ "left outer join PSW100.contract_cs c on c.contract_id=messages.contract_id "
		+ " left outer join PSW100.message_url murl on murl.message_id=messages.message_id "
		+ "and rtrim(murl.application_id) in ('ALL', 'BD') and murl.url_type='INF'";

	// base query for sort part
	private static final String SQL_SELECT_SORT_PART1 = "select * from (select (ROWNUMBER() OVER (ORDER BY ";

	/**
	 * The start-row placeholder follows the two placeholders inside the nested filter, which makes
	 * it parameter 3. The page size is appended as a literal after "fetch first".
	 */
	private static final String SQL_SELECT_SORT_PART2 = ")) rownbr, raw.* from ("
		+ SQL_SELECT_ALL_COLS
		+ ") as raw) full " 
		+ "where full.rownbr >= ? "
		+ "order by full.rownbr "
		+ "fetch first "; 

	private static final String SQL_SELECT_SORT_PART3 = " rows only";

	/**
	 * Joins each sort as "field direction" plus a null placement, separated by commas. For
	 * example, sorts (effective_date, desc) and (contract_name, asc) give "effective_date desc
	 * nulls last, contract_name asc nulls first". Only the exact text "asc" gets nulls first; any
	 * other direction gets nulls last. Fields and directions are inserted into the SQL as given.
	 */
	private static String getSortPhrase(ReportCriteria criteria) {

		StringBuffer buf = new StringBuffer();

		for (Iterator it = criteria.getSorts().iterator(); it.hasNext();) {
			ReportSort sort = (ReportSort) it.next();

			String field = sort.getSortField();
			buf.append(field).append(" ");

			String dir = sort.getSortDirection();
			buf.append(dir);

			// add null placement
			if (StringUtils.equals(dir, "asc")) {
				buf.append(" nulls first");
			} else {
				buf.append(" nulls last");
			}

			if (it.hasNext()) {
				buf.append(", ");
			}
		}
		return buf.toString();
	}

	public static String getCountSQL() {
			return SQL_TOTAL_COUNT;
	}

	/**
	 * The sort phrase lands inside ROWNUMBER() OVER (ORDER BY ...), so row numbers follow the
	 * report sort and the start index counts in that order.
	 */
	public static String getSelectSQL(ReportCriteria criteria) {
		return SQL_SELECT_SORT_PART1 + getSortPhrase(criteria)
				+ SQL_SELECT_SORT_PART2
				+ criteria.getPageSize() + SQL_SELECT_SORT_PART3;

	}

	public static String getUnreadMessageCountSQL() {
		return SQL_UNREAD_COUNT;
}
	
	public static String getMCSummarySQL() {
		// newest messages first, limited to the first 3 rows
		return SQL_SELECT_SORT_PART1 
			+ " effective_date desc, contract_name asc, short_text asc "
			+ SQL_SELECT_SORT_PART2 
			+ 3 + SQL_SELECT_SORT_PART3;
		}

	
	/**
	 * Prints three queries to standard output: the count query, a sample paged select of 30 rows,
	 * and the summary query.
	 */
	public static void main(String[] args) {
		System.out.println(getCountSQL());
		System.out.println(SQL_SELECT_SORT_PART1
				+ "contract_id asc, contract_name asc, effective_date asc"
				+ SQL_SELECT_SORT_PART2 + 30 + SQL_SELECT_SORT_PART3);
		System.out.println(getMCSummarySQL());
	}
}

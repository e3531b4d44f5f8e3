/*
 * Builds and runs the SQL behind the plan review history screens: a summary list of publish
 * requests, a detail list of print packages shipped for one published document, a lookup of the
 * contract and period end for one activity, and an insert that hides a published document from
 * view. The two report queries are static templates whose brace placeholders are filled by
 * getHistorySummaryReportsSQL and getHistoryDetailReportsSQL. Those fill-ins are filter clauses
 * built from ReportCriteria filter values, plus an order-by phrase that getSortPhrase builds from
 * the column maps loaded in the static block. Each public method opens a connection on the
 * jdbc/customerService resource and maps rows into value objects. Any exception is wrapped in
 * SystemException, and the statement and connection are closed in finally. The IS_EXTERNAL_USER
 * filter value decides which user ids and hover texts the rows carry.
 */
package com.teldelor.pension.service.planReview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.planReview.report.PlanReviewReportPrintHistoryDetailsReportData;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewHistoryDetailsReportItem;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewHistorySummaryReportItem;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportSort;
import com.teldelor.pension.util.DateComparator;
import com.teldelor.pension.util.PlanReviewConstants;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Holds no instance state; every member is static, so callers use the class directly and the
 * shared maps and formatter serve all calls.
 */
public class PlanReviewReportHistoryDAO extends BaseDatabaseDAO {

	private static Logger logger = Logger.getLogger(PlanReviewReportHistoryDAO.class);
	/**
	 * Passed to getReadUncommittedConnection with the resource name so the base class knows which
	 * caller asked for the connection.
	 */
	public static final String className = PlanReviewReportHistoryDAO.class.getName();

	/**
	 * Calendar fields handed to DateComparator.compare in isReportCanResubmit, so the 30-day
	 * cutoff is checked on year, month and day values only.
	 */
	private static int[] DATE_COMPARISON_FIELDS = { Calendar.YEAR, Calendar.MONTH, Calendar.DATE };
	/**
	 * Ends with a dot because it is concatenated straight before table names, so those names
	 * follow it with no separator.
	 */
	private static final String PLR_SHEMA_NAME = "PLR100.";
	/**
	 * The summary SQL embeds this literal as the display name for internal users.
	 * getSummaryHistoryReports compares a trimmed name against it to replace the shared name with
	 * a numeric user id for internal viewers, so the literal and the comparison must stay
	 * identical.
	 */
	private static final String INTERNAL_USER_NAME = "Acme Retirement";
	public static final String VIEW_DISABLED_RECORD_DATE_FORMAT = "MM/dd/yyyy";
    /**
     * MessageFormat pattern filled as {0} user shown, {1} disable date in MM/dd/yyyy, {2} trimmed
     * comment. Any single quote added to this text must be doubled, because MessageFormat treats a
     * lone quote as the start of quoted text.
     */
    public static final String DISABLED_ITEM_HOVER_TEXT = "View of record disabled by {0} on {1}: {2}.  If you require a plan review for this month end please make a new request.";
    
	/**
	 * One formatter instance shared by all calls, built from the same pattern string that the
	 * hover text describes.
	 */
	public static final FastDateFormat SHORT_MDY_FORMATTER = FastDateFormat.getInstance(VIEW_DISABLED_RECORD_DATE_FORMAT);
	/**
	 * Display label substituted in getHistoryDetailReports when the stored shipping method code
	 * equals 3DayGround, ignoring case.
	 */
	private static final String THREE_DAY_GROUND = "3 Day Ground";

	/**
	 * Three CTEs feed base_history_summary. The first keeps an activity only when its newest
	 * status-history row has status 'N'. The second and third pick the highest availability row
	 * per period end and keep it only when publication is disabled. The base joins each publish
	 * request to its activity, package, contract, requester, broker profile and print count, and
	 * maps status codes to labels. {0} takes AND conditions inside the base using its aliases; {1}
	 * an extra join on bhs; {2} conditions after where 1 = 1; {3} the order-by phrase.
	 */
	private static final String GET_HISTORY_SUMMARY_DATA = ""
			+ "WITH plan_review_document_latest_status \n"
			+ "     (\n          "
			+ " view_disable_activity_id,\n          "
			+ " view_disable_date,\n          "
			+ " view_disable_status_ind,\n          "
			+ " view_disable_user,\n          "
			+ " view_disable_comment,\n          "
			+ " view_disable_user_name\n     "
			+ " ) \n     "
			+ "AS\n     (\n               "
			+ " SELECT a.publish_document_activity_id AS view_disable_activity_id,\n                         "
			+ " date(a.max_created_ts)               AS view_disable_date,\n                         "
			+ " b.status_ind                   AS view_disable_status_ind,\n                         "
			+ " b.created_user_id              AS view_disable_user,\n                         "
			+ " b.user_comment                 AS view_disable_comment,\n                         "
			+ " CASE\n                                   "
			+ " WHEN up.psw_directory_role_code IS NOT NULL THEN '" + INTERNAL_USER_NAME + "' \n                                   "
			+ " ELSE TRIM(up.first_name)\n                                                       "
			+ " || ' '\n                                                       "
			+ " || TRIM(up.last_name)\n                         "
			+ " END AS view_disable_user_name\n               "
			+ " FROM     (select publish_document_activity_id, \n                             " 
			+ " max(created_ts) max_created_ts\n                                  "
			+ " from " + PLR_SHEMA_NAME +  "plan_review_document_status_history\n                                    "
			+ " group by publish_document_activity_id)  AS a\n               "
			+ " LEFT JOIN " + PLR_SHEMA_NAME + "plan_review_document_status_history b\n               "
			+ " ON b.publish_document_activity_id = a.publish_document_activity_id AND b.created_ts = a.max_created_ts\n               "
			+ " LEFT JOIN BDW100.user_profile up \n               "
			+ " ON  b.created_user_id = up.user_profile_id \n               "
			+ " WHERE  b.status_ind = 'N'\n     "
			+ " )\n     "
			+ " ,\n     "
			+ "latest_period_ending_dates AS\n     "
			+ "(\n              "
			+ " SELECT   period_ending_date,\n     "
			+ "          max(availability_history_id) latest_availability_history_id\n              "
			+ " FROM     " + PLR_SHEMA_NAME + "plan_review_publication_availability_history\n              "
			+ " GROUP BY period_ending_date\n     "
			+ ")\n     "
			+ ", \n     "
			+ "latest_period_ending_history_details AS\n     "
			+ "(\n               "
			+ " SELECT\n                         "
			+ " prpah.availability_history_id       AS availability_history_id,\n                         "
			+ " lped.period_ending_date             AS disable_period_ending_date,\n                         "
			+ " prpah.month_publication_enabled_ind AS month_publication_enabled_ind,\n                         "
			+ " prpah.created_user_id               AS month_end_disable_user_id ,\n                         "
			+ " date(prpah.created_ts)                    AS month_end_disable_date,\n                         "
			+ " prpahn.note                         AS month_end_disable_note,\n                         "
			+ " CASE\n                                   "
			+ " WHEN up.psw_directory_role_code IS NOT NULL THEN 'Systems'\n                                   "
			+ " ELSE TRIM(up.first_name)\n                                                       "
			+ " || ' '\n                                                       "
			+ " || TRIM(up.last_name)\n                         "
			+ " END AS month_end_disable_user_name\n               "
			+ " FROM latest_period_ending_dates lped\n               "
			+ " LEFT JOIN " + PLR_SHEMA_NAME + "plan_review_publication_availability_history prpah\n               "
			+ " ON lped.latest_availability_history_id = prpah.availability_history_id\n               "
			+ " LEFT JOIN " + PLR_SHEMA_NAME +  "plan_review_publication_availability_history_note prpahn\n               "
			+ " ON prpahn.availability_history_id = prpah.availability_history_id\n               "
			+ " LEFT JOIN BDW100.user_profile up \n               "
			+ " ON prpah.created_user_id = up.user_profile_id \n               "
			+ " WHERE prpah.month_publication_enabled_ind = 'N'\n               "
			+ " ORDER BY lped.period_ending_date desc\n     "
			+ ")\n "
			+ ",\n "
			+ "base_history_summary AS \n "
			+ "( \n "
			+ "\n                     "
			+ "SELECT   DISTINCT prr.request_id,\n                                     "
			+ "prda.activity_id,\n                                     "
			+ "prr.created_ts AS request_ts,\n                                     "
			+ "cc.contract_name,\n                                     "
			+ "prda.contract_id,\n                                     "
			+ "prpdp.period_ending_date,\n                                     "
			+ "prr.mimicked_user_profile_id,\n                                     "
			+ "CASE\n                                                     "
			+ " WHEN prr.mimicked_user_profile_id IS NULL THEN prr.user_profile_id\n                                                     "
			+ " ELSE  prr.mimicked_user_profile_id\n                                     "
			+ " END AS requested_by_user_profile_id,\n                                     "
			+ "CASE\n                                     "
			+ " WHEN prr.mimicked_user_profile_id IS NULL and b.agency_seller_id is not null THEN TRIM(up.first_name) || ' ' ||  TRIM(up.last_name)\n "
			+ "    ELSE '" + INTERNAL_USER_NAME + "' \n "		
			+ "    END AS requested_by_user_profile_name,\n "
			+ "    CASE \n "                    
			+ "     WHEN Varchar(b.agency_seller_id) IS NULL THEN prr.broker_seller_id \n "
			+ "     ELSE Varchar(b_up.user_profile_id) \n "
			+ "     END AS requested_for_user_profile_id, \n "
			+ "    CASE \n"
			+ "        WHEN Varchar(b.agency_seller_id) IS NULL THEN '' \n "
			+ "        ELSE TRIM(b_up.first_name) || ' ' ||  TRIM(b_up.last_name) \n "
			+ "    END AS requested_for_user_profile_name, \n "
			+ "    prda.activity_status_code,"
			+ "\n                                     "
			+ "CASE\n                                                     "
			+ " WHEN prda.activity_status_code = 0 THEN 'Complete'\n                                                     "
			+ " WHEN prda.activity_status_code = 1 THEN 'Incomplete'\n                                                     "
			+ " WHEN prda.activity_status_code = 2 THEN 'In Progress'\n                                                     "
			+ " WHEN prda.activity_status_code = 4 THEN 'Resubmitted'\n                                                     "
			+ " ELSE 'In Progress'\n                                     "
			+ " END AS status, \n                                     "
			+ "CASE \n                                                     "
			+ "WHEN prda.activity_status_code <> 0 THEN ''\n                                                     "
			+ "WHEN print.print_count > 0 THEN 'PDF and Print'\n                                                     "
			+ "ELSE  'PDF only'\n                                     "
			+ "          END AS output_type,\n                     \n\t\t\t"
			+ "        CASE \n\t\t\t"
			+ "        \t\t\t\t\t\t\tWHEN prr.REQUEST_MODE_CODE = 'TEST' THEN 'Y'\n"
			+ "\t\t\t\t\t\t\t\t\t\t\tELSE 'N'\n                         \t\t"
			+ "\tEND            AS IS_ADMIN_USER_IND,\n"
			+ "                                     prdls.*,\n                                     "
			+ "lpehd.*\n                     "
			+ "FROM       plr100. plan_review_request prr\n                     "
			+ "LEFT OUTER JOIN plr100. plan_review_document_activity prda\n                     "
			+ "ON         prr.request_id = prda.request_id \n                     "
			+ "LEFT OUTER JOIN plr100. plan_review_publish_document_package prpdp \n                     "
			+ "ON  prda.activity_id = prpdp.activity_id\n                    "
			+ " LEFT OUTER JOIN bdw100. contract_cs cc \n                     "
			+ "ON  prda.contract_id = cc.contract_id\n                     "
			+ "LEFT OUTER JOIN bdw100.user_profile up\n                     "
			+ "ON  up.user_profile_id = prr.user_profile_id\n                     "
			+ "LEFT OUTER JOIN bdw100.broker b\n                     "
			+ "ON  Varchar(b.agency_seller_id) = prr.broker_seller_id \n            "
			+ "         LEFT OUTER JOIN bdw100.user_party party\n                     "
			+ "ON  party.party_id = b.party_id and party.USER_PARTY_STATUS_CODE = 'AC' \n            "
			+ "         LEFT OUTER JOIN bdw100.user_profile b_up\n                     "
			+ "ON  b_up.user_profile_id = party.user_profile_id \n            "
			+ "         LEFT OUTER JOIN  \n                                    "
			+ " (select publish_document_activity_id, \n                                             "
			+ "count(*) as print_count\n                                    "
			+ " from " + PLR_SHEMA_NAME + "plan_review_print_document_package \n                                    "
			+ "group by publish_document_activity_id) print\n                     "
			+ "ON print.publish_document_activity_id = prda.activity_id \n            "
			+ "         LEFT OUTER JOIN plan_review_document_latest_status prdls\n                     "
			+ "ON prdls.view_disable_activity_id = prda.activity_id \n             "
			+ "        LEFT OUTER JOIN latest_period_ending_history_details lpehd\n                     "
			+ "ON  lpehd.disable_period_ending_date = prpdp.period_ending_date\n "
			+ "                    WHERE  prr.request_type_code ='"
			+  PlanReviewConstants.RequestTypeCode.PUBLISH.getTypeCode() + "' \n                     "
			+ " AND prda.activity_type_code = '"
			+ PlanReviewConstants.ActivityTypeCode.PUBLISH.getTypeCode() + "' \n"
			+ "\t\t\t\t\t\t\t\t\t\t{0}" + "\n "
            + " ) SELECT bhs.* FROM   base_history_summary bhs \n"
			+ "\t   {1}  \n\t  where 1 = 1 {2}"
			+ "   {3}  ";

	/**
	 * Added as {1} only when a print confirmation number is filtered, so that the prprint alias
	 * used by the {2} condition exists. A summary row is repeated for each print package that
	 * matches it.
	 */
	private static final String SQL_JOIN_PRINT_TABLE = " left join " + PLR_SHEMA_NAME + "PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE prprint "
			+ " on prprint.PUBLISH_DOCUMENT_ACTIVITY_ID = bhs.ACTIVITY_ID ";

	/**
	 * Despite the name, no row is removed. It adds a status-history row with status 'N' and the
	 * current timestamp. Once that row is the newest for the activity, the summary query's
	 * latest-status CTE picks it up and the record is shown as view-disabled. Parameters are
	 * activity id, user profile id and comment.
	 */
	private static final String DELETE_PLAN_REVIEW_REPORT = "INSERT INTO " + PLR_SHEMA_NAME 
			+ "PLAN_REVIEW_DOCUMENT_STATUS_HISTORY(PUBLISH_DOCUMENT_ACTIVITY_ID,  STATUS_IND, CREATED_USER_ID, USER_COMMENT, CREATED_TS)  " +
			"VALUES( ?, 'N', ?, ?, current timestamp)";

	/**
	 * Returns distinct contract, name and period end for one activity that must also belong to the
	 * given request. Parameters are bound as activity id first, then request id.
	 */
	private static final String SELECT_PLAN_REVIEW_REPORT_DETAILS = ""
			+ "SELECT distinct prda.contract_id,"
			+ "       cs.contract_name,"
			+ "       prpdp.period_ending_date"
			+ " FROM   " + PLR_SHEMA_NAME + "plan_review_document_activity prda"
			+ "        LEFT JOIN bdw100.contract_cs cs"
			+ "              ON prda.contract_id = cs.contract_id"
			+ "       LEFT JOIN " + PLR_SHEMA_NAME + "plan_review_publish_document_package prpdp"
			+ "              ON prda.activity_id = prpdp.activity_id"
			+ " WHERE  prda.activity_id = ?"
			+ "       AND prda.request_id = ?";

	/**
	 * Lists print packages whose activity is a print activity in a print request. Status code 0
	 * reads Shipped here, and code 5 reads Cancelled. {0} takes AND conditions using the prpdp,
	 * publish_doc and b aliases. {1} is the order-by applied to the outer select over base, so
	 * sort columns must be base output names such as requested_date or package_tracking_num.
	 */
	private static final String SELECT_PLAN_REVIEW_PRINT_HISTORY_DETAIL = ""
			+ "with base as ( SELECT DATE(prr.created_ts)   AS requested_date,"
			+ "       prda.activity_id as print_activity_id,"
			+ "       prpdp.package_tracking_num,"
			+ "                                     "
			+ "CASE"
			+ "                                                     "
			+ " WHEN prda.activity_status_code = 0 THEN 'Shipped'"
			+ "                                                     "
			+ " WHEN prda.activity_status_code = 1 THEN 'Incomplete'"
			+ "                                                     "
			+ " WHEN prda.activity_status_code = 2 THEN 'In Progress'"
			+ "                                                     "
			+ " WHEN prda.activity_status_code = 4 THEN 'Resubmitted'"
			+ "                                                     "
			+ " WHEN prda.activity_status_code = 5 THEN 'Cancelled'"
			+ "                                                     "
			+ " ELSE 'In Progress'"
			+ "                                     "
			+ " END AS status,"
			+ "       DATE(prpdp.shipped_ts) AS shipped_date,"
			+ "       prpdp.recipient_name,"
			+ "       prpdp.recipient_phone_number,"
			+ "       prpdp.RECIPIENT_COMPANY_NAME,"
			+ "       prpdp.recipient_addr_line1,"
			+ "       prpdp.recipient_addr_line2,"
			+ "       prpdp.recipient_email_addr,"
			+ "       prpdp.recipient_city_name,"
			+ "       prpdp.recipient_country_code,"
			+ "       prpdp.recipient_state_code,"
			+ "       prda.CONTRACT_ID,"
			+ "       cc.contract_name,"
			+ "       prpdp.recipient_zip_code,"
			+ "       prpdp.copy_cnt,"
			+ "       prpdp.shipping_method_type_code FROM   "
			+ PLR_SHEMA_NAME + "plan_review_print_document_package prpdp"
			+ "       LEFT JOIN " + PLR_SHEMA_NAME + "plan_review_document_activity prda"
			+ "              ON prda.activity_id = prpdp.activity_id"
			+ "       LEFT JOIN " + PLR_SHEMA_NAME + "plan_review_request prr"
			+ "              ON prr.request_id = prda.request_id"
			+ "       left join bdw100.broker b"
			+ "       		 on varchar(b.AGENCY_SELLER_ID) = prr.BROKER_SELLER_ID"
			+ "       LEFT JOIN " + PLR_SHEMA_NAME + "plan_review_document_activity publish_doc"
			+ "              ON publish_doc.activity_id = prpdp.PUBLISH_DOCUMENT_ACTIVITY_ID"
			+ "       LEFT OUTER JOIN bdw100. contract_cs cc"
			+ "              ON              prda.contract_id = cc.contract_id"
			+ " WHERE   prda.activity_type_code = '"
			+ PlanReviewConstants.ActivityTypeCode.PRINT_DOC.getTypeCode() + "' "
			+ " and prr.request_type_code = '" + PlanReviewConstants.RequestTypeCode.PRINT_DOC.getTypeCode() + "' "
			+ " {0} )"
			+ " select "
			+ "	* from base "
			+ " {1} ";

	// sort field names mapped to their order-by column phrases
	private static final Map<String, String> historySummaryColumnMap = new HashMap<String, String>();
	/**
	 * Keys are the sort field names of the print detail list. Each phrase except the confirmation
	 * number one ends with package_tracking_num asc, so rows tied on the chosen column keep a
	 * stable order.
	 */
	private static final Map<String, String> historyDetailsColumnMap = new HashMap<String, String>();

	static {

		// Only the {0} in each phrase receives the requested direction; the trailing columns keep
		// fixed directions as tie-breakers. For example, contractNumber sorted desc becomes
		// contract_id desc, request_ts desc.
		historySummaryColumnMap.put("contractName", " contract_name {0}, contract_id asc, request_ts desc ");
		historySummaryColumnMap.put("contractNumber", "contract_id {0}, request_ts desc");
		historySummaryColumnMap.put("reportMonthEndDate",
				"period_ending_date {0}, request_ts desc, contract_name asc, contract_id asc ");
		historySummaryColumnMap.put("requestedDate", " request_ts {0}, contract_name asc, contract_id asc ");
		historySummaryColumnMap.put("requestedByUser",
				" requested_by_user_profile_name {0}, request_ts desc, contract_name asc, contract_id asc ");
		historySummaryColumnMap.put("requestedForUser",
				" requested_for_user_profile_name {0}, request_ts desc, contract_name asc, contract_id asc ");
		historySummaryColumnMap.put("status", " status {0}, request_ts desc, contract_name asc, contract_id asc ");
		historySummaryColumnMap.put("outputType",
				" output_type {0}, request_ts desc, contract_name asc, contract_id asc ");
		
		historyDetailsColumnMap.put("printRequestedDate", " requested_date {0}, package_tracking_num asc ");
		historyDetailsColumnMap.put("printRequestStatus", "status {0}, package_tracking_num asc ");
		historyDetailsColumnMap.put("printConfirmationNumber", "package_tracking_num {0} ");
		historyDetailsColumnMap.put("shippedDate", "shipped_date {0}, package_tracking_num asc ");
	}

	/**
	 * Builds the summary SQL, runs it with no bind parameters, and turns each row into a summary
	 * item. Internal-only fields, resubmit state, hover texts and view-disabled text are set per
	 * row. Returns an empty list when no rows match.
	 */
	public static List<PlanReviewHistorySummaryReportItem> getSummaryHistoryReports(ReportCriteria reportCriteria)
			throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		String summaryHistoryReportsSql = "";
		List<PlanReviewHistorySummaryReportItem> historyVoList = new ArrayList<PlanReviewHistorySummaryReportItem>();
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			summaryHistoryReportsSql = getHistorySummaryReportsSQL(reportCriteria);
			// Prepared with no placeholders, because every filter value has already been written
			// into the SQL text by getHistorySummaryReportsSQL.
			statement = connection.prepareStatement(summaryHistoryReportsSql);
			// Unboxed by the negations below, so the criteria must carry IS_EXTERNAL_USER for
			// every summary request.
			Boolean isExternalUser = (Boolean) reportCriteria.getFilterValue("IS_EXTERNAL_USER");
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					PlanReviewHistorySummaryReportItem historyVo = new PlanReviewHistorySummaryReportItem();

					// getInt gives 0 for SQL NULL. Activity id is never null here, because the
					// base query's WHERE on prda.activity_type_code drops rows without an
					// activity, but contract id can come back as 0 through the outer join.
					historyVo.setActivityId(resultSet.getInt("ACTIVITY_ID"));
					historyVo.setRequestId(resultSet.getInt("REQUEST_ID"));
					historyVo.setContractId(resultSet.getInt("CONTRACT_ID"));
					historyVo.setContractName(StringUtils.trimToEmpty(resultSet.getString("CONTRACT_NAME")));
					historyVo.setRequestedDate(resultSet.getTimestamp("request_ts"));
					historyVo.setMonthEndDate(resultSet.getDate("PERIOD_ENDING_DATE"));
					// The query yields a person's name only when the request was not mimicked and
					// a broker matched; every other case gets the internal display name.
					String requestedByUserName = resultSet.getString("requested_by_user_profile_name");

                    historyVo.setRequestedByUserName(requestedByUserName);
                    // Internal viewers also get an id. Requests run in TEST mode show Test, and
                    // the rest show the mimicked user's id when present, otherwise the requesting
                    // user's id.
                    if (!isExternalUser) {
                    	//to display id in internal user report
                    	String isRequestedByAdminUser = resultSet.getString("IS_ADMIN_USER_IND");
        				if(StringUtils.equals("Y", isRequestedByAdminUser)){
        					historyVo.setRequestedByUserProfileId("Test");
        				}else{
        					historyVo.setRequestedByUserProfileId(resultSet.getString("requested_by_user_profile_id"));
        				}
                    }
					if (!isExternalUser) {
						// Holds the broker's seller id when no broker row matched, otherwise the
						// profile id of the broker's active party; the name is empty in the first
						// case.
						historyVo.setRequestedForUserProfileId(resultSet.getString("requested_for_user_profile_id"));
						historyVo.setRequestedForUserName(resultSet.getString("requested_for_user_profile_name"));
					}
					historyVo.setStatus(resultSet.getString("STATUS"));
					historyVo.setOutputType(resultSet.getString("output_type"));
		            // Resubmit is offered only to internal viewers, only for Incomplete requests,
		            // and only inside the 30-day window from isReportCanResubmit. External viewers
		            // get a support message instead.
		            if (!isExternalUser && "Incomplete".equalsIgnoreCase(historyVo.getStatus())
		                    && isReportCanResubmit(historyVo.getRequestedDate())) {
		                historyVo.setResubmitMouseHoverText("This request is incomplete. Once the issue has been resolved, you can resubmit on behalf of the external user by clicking the resubmit icon. Resubmitting will create a new request");
		                historyVo.setResubmitEnable(true);
		            }
		            if (isExternalUser && "Incomplete".equalsIgnoreCase(historyVo.getStatus())) {
		                historyVo.setResubmitMouseHoverText("This request is incomplete. Our support team has been notified and is working to resolve the issue. For support, please email support@planreview.example or call 1-800-555-0199.");
		            }
		            // Status holds one label per row, so at most one of these three hover texts is
		            // set on an item.
		            if ("Resubmitted".equalsIgnoreCase(historyVo.getStatus())) {
		                historyVo.setResubmitMouseHoverText("The Plan Review request for this contract has been resubmitted. The new request can be found in your history.");
		            }
		            
	                // The activity id column comes from the latest-status CTE, which only returns
	                // activities whose newest status row is 'N'. A non-blank value therefore means
	                // the report has been hidden from view.
	                if( StringUtils.isNotBlank(resultSet.getString("VIEW_DISABLE_ACTIVITY_ID")) )
	                {
	                	historyVo.setViewDisabledRecord(true);
	                			
	                	String viewDisabledUser = StringUtils.trimToEmpty(resultSet.getString("view_disable_user_name"));
	                	// For internal viewers, the shared internal display name is swapped for
	                	// the numeric id of the user who disabled the view. getLong yields 0 if
	                	// that id is null.
	                	if( !isExternalUser && StringUtils.equals(INTERNAL_USER_NAME, viewDisabledUser) )
	                	{                    		
	                		viewDisabledUser = String.valueOf(resultSet.getLong("view_disable_user"));
	                	}
	                	
	                	// For example, user id 12345 and comment duplicate gives View of record
	                	// disabled by 12345 on the formatted disable date: duplicate., followed by
	                	// the new-request advice.
	                	String disabledText = MessageFormat.format(DISABLED_ITEM_HOVER_TEXT,
	                    		viewDisabledUser,
	                    		SHORT_MDY_FORMATTER.format(resultSet.getDate("view_disable_date")),
	                    		StringUtils.trimToEmpty(resultSet.getString("view_disable_comment")));
	                    
	                	historyVo.setViewDisabledText(disabledText);
	                }
	                else
	                {
	                	historyVo.setViewDisabledRecord(false);
	                }
	                
					historyVoList.add(historyVo);
				}
			}
		} catch (Exception exception) {
			// The log and the SystemException both carry the full SQL text, which is already set
			// when the failure comes after SQL building.
			logger.error("PlanReviewReportHistoryDAO.getSummaryHistoryReports method Failed with sql: ."
					+ summaryHistoryReportsSql, exception);
			throw new SystemException(exception,
					"Failed in PlanReviewReportHistoryDAO.getSummaryHistoryReports with sql: "
							+ summaryHistoryReportsSql);
		} finally {
			// Closes statement and connection through the base class even when mapping fails part
			// way.
			close(statement, connection);
		}
		return historyVoList;
	}

	/**
	 * The cutoff is the current clock minus 30 days, recomputed on each call, so an item becomes
	 * non-resubmittable over time without any data change. Returns true only when
	 * DateComparator.compare rates the requested date above the cutoff on the year, month and day
	 * fields.
	 */
	private static boolean isReportCanResubmit(Timestamp requestedDate) {
		Calendar cutoffCal = Calendar.getInstance();
		cutoffCal.setTime(new Date());
		cutoffCal.add(Calendar.DATE, -30);
		Date cutOffDate = cutoffCal.getTime();
		if (DateComparator.compare(requestedDate, cutOffDate, DATE_COMPARISON_FIELDS) > 0) {
			return true;
		}
		return false;
	}

	// doubles single quotes so a value cannot end the SQL string literal it is placed in
	private static String escapeSqlLiteral(String value) {
		return StringUtils.replace(value, "'", "''");
	}

	// only plain digits are placed into the SQL as a number; anything else matches no rows
	private static String toSqlNumber(String value) {
		// Null passes through and becomes the text null when concatenated, so both null and
		// non-digit input end up as SQL null, and an equality against it matches nothing. For
		// example, 123 stays 123, while 12a and -5 both become null because signs are not digits.
		if (value == null || StringUtils.isNumeric(value)) {
			return value;
		}
		return "null";
	}

	// comma separated contract numbers, each placed into the SQL as a number
	private static String toSqlNumberList(String values) {
		// Callers check for blank first, because a null input would give a null array here. For
		// example, 101, 102,x becomes 101,102,null, so the bad entry matches no contract while the
		// others still apply.
		String[] parts = StringUtils.split(values, ',');
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				result.append(",");
			}
			result.append(toSqlNumber(StringUtils.trim(parts[i])));
		}
		return result.toString();
	}

	// order-by direction, either desc or asc
	private static String toSortDirection(String direction) {
		// Only desc in any case, with surrounding spaces ignored, gives desc. Null, empty or any
		// other text gives asc, so only these two words ever reach the SQL.
		return "desc".equalsIgnoreCase(StringUtils.trim(direction)) ? "desc" : "asc";
	}

	/**
	 * Fills the four summary placeholders: the base filters, the optional print join with its
	 * tracking-number condition, the test-data filter, and the order-by phrase.
	 */
	private static String getHistorySummaryReportsSQL(ReportCriteria reportCriteria) {
		String whereClause = getHistorySummaryWhereClause(reportCriteria);
		String printConfirmNumber = (String) reportCriteria.getFilterValue("PrintConfirmNumber");
		String joinPrintDetailsSQL = "";
		String secondWhereClause = "";
		if (StringUtils.isNotBlank(printConfirmNumber)) {
			joinPrintDetailsSQL = SQL_JOIN_PRINT_TABLE;
			secondWhereClause = secondWhereClause + " and prprint.PACKAGE_TRACKING_NUM = '" + escapeSqlLiteral(printConfirmNumber) + "' ";
		}

		Boolean isAdminUser = (Boolean) reportCriteria.getFilterValue("isPlanReviewAdminUser");
		Boolean isExternalUser = (Boolean) reportCriteria.getFilterValue("IS_EXTERNAL_USER");
		
		//if user is bob plan review level add where clause to filter out test data
		Boolean isBobPlanReviewLevel = (Boolean) reportCriteria.getFilterValue("isBobPlanReviewLevel");
        Boolean isRvpUser = (Boolean) reportCriteria.getFilterValue("isRvpUser");
        
        // TEST-mode requests are hidden at bob plan review level, for internal non-admin users,
        // and for RVP users. They stay visible only to external users or admins who are not RVP
        // users and not at bob level.
        if(isBobPlanReviewLevel){
        	//add where clause to filter out test data
        	secondWhereClause = secondWhereClause + " and bhs.IS_ADMIN_USER_IND = 'N' ";
        }else if( (BooleanUtils.isNotTrue(isExternalUser) && BooleanUtils.isNotTrue(isAdminUser)) || BooleanUtils.isTrue(isRvpUser)){
        	//add where clause to filter out test data for internal user
        	secondWhereClause = secondWhereClause + " and bhs.IS_ADMIN_USER_IND = 'N' ";
        }
		
		String orderClause = getSortPhrase(reportCriteria, historySummaryColumnMap);
		// Each placeholder appears once in the template, and each is filled by a plain text
		// replacement rather than MessageFormat, so the braces and quotes inside the SQL are left
		// alone.
		return GET_HISTORY_SUMMARY_DATA.replace("{0}", whereClause).replace("{1}", joinPrintDetailsSQL)
				.replace("{2}", secondWhereClause).replace("{3}", orderClause);
	}

	/**
	 * Builds the AND conditions placed inside base_history_summary, so they refer to its aliases
	 * prr, prda, cc, b and prpdp. Each optional filter is added only when non-blank.
	 */
	private static String getHistorySummaryWhereClause(ReportCriteria reportCriteria) {
		String whereClause = "";
		String brokerId = StringUtils
				.trimToEmpty((String) reportCriteria.getFilterValue("BROKER_ID"));
		if (StringUtils.isNotBlank(brokerId)) {
			whereClause = whereClause + " and b.BROKER_ID = '" + escapeSqlLiteral(brokerId) + "' ";
		}
		String contractName = (String) reportCriteria.getFilterValue("contractName");
		if (StringUtils.isNotBlank(contractName)) {
			// The name filter is a case-insensitive prefix match, upper-casing the value after
			// escaping. For example, o'neil becomes like 'O''NEIL%'.
			whereClause = whereClause + " and upper(cc.contract_name) like '" + StringUtils.upperCase(escapeSqlLiteral(contractName))
					+ "%' ";
		}

		String contractId = (String) reportCriteria.getFilterValue("contractNumber");
		if (StringUtils.isNotBlank(contractId)) {
			// Compares as text, so the contract number must match the number's character form
			// exactly.
			whereClause = whereClause + " and varchar(prda.contract_id) = '" + escapeSqlLiteral(contractId) + "' ";
		}

		String fromDate = (String) reportCriteria.getFilterValue("fromDate");
		String toDate = (String) reportCriteria.getFilterValue("toDate");
		// Always added, with no blank check. The two values go in as quoted date literals, so they
		// must be in a form the database reads as dates, and both ends of the range are inclusive.
		whereClause = whereClause + " and  date(prr.created_ts) between '" + escapeSqlLiteral(fromDate) + "' and '" + escapeSqlLiteral(toDate) + "' ";

		String periodEndingDate = (String) reportCriteria.getFilterValue("reportMonthEndDate");
		if (StringUtils.isNotBlank(periodEndingDate)) {
			whereClause = whereClause + " and prpdp.period_ending_date = '" + escapeSqlLiteral(periodEndingDate) + "' ";
		}

		String bobContractList = (String) reportCriteria.getFilterValue("bobContractList");
		if (StringUtils.isNotBlank(bobContractList)) {
			// A comma-separated list of contract numbers. Non-numeric entries become null inside
			// the IN list and match no contract.
			whereClause = whereClause + " and cc.contract_id in (" + toSqlNumberList(bobContractList) + ") ";
		}

		return whereClause;
	}

	/**
	 * Builds the order-by phrase by looking up each sort field in the given map and putting the
	 * direction into its {0}. Every sort field must be a key of that map, and at least one sort is
	 * needed for the phrase to name any column.
	 */
	private static String getSortPhrase(ReportCriteria reportCriteria, Map<String, String> fieldToColumnMap) {
		StringBuffer result = new StringBuffer();

		result.append(" order by ");

		for (Iterator it = reportCriteria.getSorts().iterator(); it.hasNext();) {
			ReportSort sort = (ReportSort) it.next();

			String fieldsRaw = fieldToColumnMap.get(sort.getSortField());
			result.append(fieldsRaw.replace("{0}", toSortDirection(sort.getSortDirection())));
		}

		return result.toString();
	}

	/**
	 * Fills reportData with contract name, number and period end for one activity within one
	 * request. Both ids arrive as strings and are parsed as int. If several rows come back, the
	 * last one wins; if none, reportData is left unchanged.
	 */
	public static void populatePlanReviewReportDetails(ReportCriteria reportCriteria,
			PlanReviewReportPrintHistoryDetailsReportData reportData) throws SystemException {
		String planReviewRequestId = (String) reportCriteria.getFilterValue("planReviewRequestId");
		String planReviewActivityId = (String) reportCriteria.getFilterValue("planReviewActivityId");
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SELECT_PLAN_REVIEW_REPORT_DETAILS);
			// Bind order matches the SQL: activity id first, then request id. A non-numeric id
			// throws here and is wrapped in SystemException.
			statement.setInt(1, Integer.parseInt(planReviewActivityId));
			statement.setInt(2, Integer.parseInt(planReviewRequestId));
			resultSet = statement.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {
					reportData.setContractName(StringUtils.trimToEmpty(resultSet.getString("CONTRACT_NAME")));
					reportData.setContractNumber(StringUtils.trimToEmpty(resultSet.getString("CONTRACT_ID")));
					reportData.setPeriodEndDate(resultSet.getDate("PERIOD_ENDING_DATE"));
				}
			}
		} catch (Exception exception) {
			logger.error("PlanReviewReportHistoryDAO.populatePlanReviewReportDetails method Failed.", exception);
			throw new SystemException(exception,
					"Failed in PlanReviewReportHistoryDAO.populatePlanReviewReportDetails.");
		} finally {
			close(statement, connection);
		}
	}

	/**
	 * Runs the print-detail SQL and maps each print package into an item with its nested shipping
	 * details. Resubmit flags and texts follow the same rules as the summary report. Returns an
	 * empty list when nothing matches.
	 */
	public static List<PlanReviewHistoryDetailsReportItem> getHistoryDetailReports(ReportCriteria reportCriteria)
			throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		String historyDetailReportsSql = "";
		List<PlanReviewHistoryDetailsReportItem> historyDetails = new ArrayList<PlanReviewHistoryDetailsReportItem>();
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			historyDetailReportsSql = getHistoryDetailReportsSQL(reportCriteria);
			statement = connection.prepareStatement(historyDetailReportsSql);
			resultSet = statement.executeQuery();
			// Read as a Boolean and unboxed in the checks below, so the criteria must carry
			// IS_EXTERNAL_USER.
			Boolean isExternalUser = (Boolean) reportCriteria.getFilterValue("IS_EXTERNAL_USER");

			if (resultSet != null) {
				while (resultSet.next()) {
					PlanReviewHistoryDetailsReportItem item = new PlanReviewHistoryDetailsReportItem();
					item.setPrintRequestedDate(resultSet.getDate("requested_date"));
					String printConfirmationNumber = StringUtils
							.trimToEmpty(resultSet.getString("package_tracking_num"));
					item.setPrintConfirmationNumber(printConfirmationNumber);
					item.setPrintRequestStatus(StringUtils.trimToEmpty(resultSet.getString("status")));
					item.setPrintShippedDate(resultSet.getDate("shipped_date"));
					item.setPrintActivityId(resultSet.getInt("print_activity_id"));
					item.setContractId(resultSet.getInt("CONTRACT_ID"));
					item.setContractName(StringUtils.trimToEmpty(resultSet.getString("contract_name")));
					if (!isExternalUser && "Incomplete".equalsIgnoreCase(item.getPrintRequestStatus()) 
							&& isReportCanResubmit(new Timestamp(item.getPrintRequestedDate().getTime()))) {
						item.setResubmitTitleText("This request is incomplete. Once the issue has been resolved, you can resubmit on behalf of the external user by clicking the resubmit icon. Resubmitting will create a new request");
						item.setResubmitable(true);
					}
					if (isExternalUser && "Incomplete".equalsIgnoreCase(item.getPrintRequestStatus())) {
						item.setResubmitTitleText("This request is incomplete. Our support team has been notified and is working to resolve the issue. For support, please email support@planreview.example or call 1-800-555-0199.");
					}
					if ("Resubmitted".equalsIgnoreCase(item.getPrintRequestStatus())) {
						item.setResubmitTitleText("The Plan Review request for this contract has been resubmitted. The new request can be found in your history.");
					}
					ShippingVO shippingAddressDetails = new ShippingVO();
					shippingAddressDetails.setRecipientName(StringUtils.trimToEmpty(resultSet.getString("recipient_name")));
					shippingAddressDetails.setRecipientPhoneNumber(StringUtils.trimToEmpty(resultSet.getString("recipient_phone_number")));
					shippingAddressDetails.setRecipientCompanyName(StringUtils.trimToEmpty(resultSet.getString("RECIPIENT_COMPANY_NAME")));
					shippingAddressDetails.setRecipientAddressLine1(StringUtils.trimToEmpty(resultSet.getString("recipient_addr_line1")));
					shippingAddressDetails.setRecipientAddressLine2(StringUtils.trimToEmpty(resultSet.getString("recipient_addr_line2")));
					shippingAddressDetails.setRecipientCity(StringUtils.trimToEmpty(resultSet.getString("recipient_city_name")));
					shippingAddressDetails.setRecipientEmail(StringUtils.trimToEmpty(resultSet.getString("recipient_email_addr")));
					shippingAddressDetails.setRecipientState(StringUtils.trimToEmpty(resultSet.getString("recipient_state_code")));
					// The trimmed stored country code is looked up in PlanReviewConstants.Country,
					// and the item shows that entry's description rather than the raw code.
					shippingAddressDetails.setRecipientCountry(PlanReviewConstants.Country.getCountry(StringUtils.trimToEmpty(resultSet.getString("recipient_country_code"))).getDescription());
					shippingAddressDetails.setRecipientZip(StringUtils.trimToEmpty(resultSet.getString("recipient_zip_code")));
					shippingAddressDetails.setNumberOfCopies(resultSet.getInt("copy_cnt"));
					String shippingMethod = StringUtils.trimToEmpty(resultSet.getString("shipping_method_type_code"));
					// The stored code is compared ignoring case and replaced by the readable
					// label; any other method code is shown exactly as stored after trimming.
					if(StringUtils.equalsIgnoreCase("3DayGround", shippingMethod))
						shippingAddressDetails.setShippingMethod(THREE_DAY_GROUND);
					else
						shippingAddressDetails.setShippingMethod(shippingMethod);
					// The same trimmed confirmation number is kept on both the item and its
					// shipping details, so both views show the same value.
					shippingAddressDetails.setPrintConfirmationNumber(printConfirmationNumber);
					item.setShippingAddressDetails(shippingAddressDetails);
					historyDetails.add(item);
				}
			}
		} catch (Exception exception) {
			logger.error("PlanReviewReportHistoryDAO.getHistoryDetailReports method Failed with sql: ."
					+ historyDetailReportsSql, exception);
			throw new SystemException(exception,
					"Failed in PlanReviewReportHistoryDAO.getHistoryDetailReports with sql: "
							+ historyDetailReportsSql);
		} finally {
			close(statement, connection);
		}
		return historyDetails;
	}

	/**
	 * Fills {0} with the detail filters and {1} with an order-by phrase built from the detail
	 * column map.
	 */
	private static String getHistoryDetailReportsSQL(ReportCriteria reportCriteria) {
		String whereClause = getHistoryDetailWhereClause(reportCriteria);
		String orderClause = getSortPhrase(reportCriteria, historyDetailsColumnMap);
		return SELECT_PLAN_REVIEW_PRINT_HISTORY_DETAIL.replace("{0}", whereClause).replace("{1}", orderClause);
	}

	/**
	 * The request and activity filters are always added and go in as bare numbers through
	 * toSqlNumber. A missing or non-numeric id therefore gives = null, and the report comes back
	 * empty rather than listing every package.
	 */
	private static String getHistoryDetailWhereClause(ReportCriteria reportCriteria) {
		String whereClause = "";
		String planReviewRequestId = (String) reportCriteria.getFilterValue("planReviewRequestId");
		// Matches the request of the published document that the print package belongs to, not the
		// request of the print activity itself.
		whereClause = whereClause + " and publish_doc.REQUEST_ID = " + toSqlNumber(planReviewRequestId);	
		String planReviewActivityId = (String) reportCriteria.getFilterValue("planReviewActivityId");
		whereClause = whereClause + " and prpdp.publish_document_activity_id = " + toSqlNumber(planReviewActivityId);
		String brokerId = StringUtils.trimToEmpty((String) reportCriteria.getFilterValue("BROKER_ID"));
		if (StringUtils.isNotBlank(brokerId)) {
			// Uses the broker joined through the print request's broker seller id.
			whereClause = whereClause + " and b.BROKER_ID = '" + escapeSqlLiteral(brokerId) + "' ";
		}
		return whereClause;
	}

	/**
	 * Marks one published document as view-disabled by adding a status row, using the fixed insert
	 * with the activity id, user id and reason as bind parameters. Failures are wrapped in
	 * SystemException with all three values in the message; unlike the report methods, nothing is
	 * logged at error level here.
	 */
	public static void deletePlanReviewReport(int planReviewActivityId, long userProfileId, String viewDisableReason)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> deletePlanReviewReport()");
		}
		Connection conn = null;
		PreparedStatement statement = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(DELETE_PLAN_REVIEW_REPORT);
			statement.setInt(1, planReviewActivityId);
			// The long user id is bound as an exact BigDecimal, so the full value is kept.
			statement.setBigDecimal(2, new BigDecimal(userProfileId));
			statement.setString(3, viewDisableReason);
			statement.execute();
		} catch (Exception e) {
			throw new SystemException(e, "Problem occurred in deletePlanReviewReport" + " for planReviewActivityId"
					+ planReviewActivityId + " userProfileId: " + userProfileId + " viewDisableReason: " + viewDisableReason);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- deletePlanReviewReport");
		}
	}
}

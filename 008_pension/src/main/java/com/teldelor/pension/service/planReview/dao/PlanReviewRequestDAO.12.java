package com.teldelor.pension.service.planReview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.EmailDetailsVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.PlanReviewConstants;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PlanReviewRequestDAO  extends ReportServiceBaseDAO {

	public static final Logger logger = Logger
			.getLogger(PlanReviewRequestDAO.class);
	public static final String className = PlanReviewRequestDAO.class.getName();
	
	private static final String SELECT_PLAN_REVIEW_ACTIVITY_IDS_FOR_MONITOR;
	
	private static final String SELECT_PRINT_PLAN_REVIEW_ACTIVITY_IDS_FOR_MONITOR;

	private static final String SELECT_PRINT_DOC_SHIP_SLA_FAIL_FOR_ACTIVITY;
	
	private static final String SELECT_PRINT_DOC_ACK_SLA_FAIL_FOR_ACTIVITY;
	
	/**
	 * This method is called by Monitor and returns the ids of the activities to be monitored.
	 * 
	 * @return List<Integer>
	 * @throws SystemException
	 */
	public static List<Integer> retrieveActivityIdsForMonitor() throws SystemException {
		if(logger.isDebugEnabled()) logger.debug("entry -> retrieveActivityIdsForMonitor()");
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<Integer> activityIds = new ArrayList<Integer>();
		
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			// Repeatable read keeps the rows this monitor query reads stable until the connection
			// is released. The methods below use getReadUncommittedConnection instead.
			connection.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);

			statement = connection.prepareStatement(SELECT_PLAN_REVIEW_ACTIVITY_IDS_FOR_MONITOR);
			
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				activityIds.add(Integer.valueOf(result.getInt("ACTIVITY_ID")));
			}
		} catch (SQLException exception) {
			logger.error("retrieveActivityIdsForMonitor method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.retrieveActivityIdsForMonitor method Failed");

		} finally {
			close(statement, connection);
		}
		
		if(logger.isDebugEnabled()) logger.debug("exit -> retrieveActivityIdsForMonitor()");
		return activityIds;
	}
	
	/**
	 * This method is called by Monitor and returns the ids of the print activities to be monitored.
	 * 
	 * @return List<Integer>
	 * @throws SystemException
	 */
	public static List<Integer> retrievePrintActivityIdsForMonitor() throws SystemException {
		if(logger.isDebugEnabled()) logger.debug("entry -> retrievePrintActivityIdsForMonitor()");
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<Integer> printActivityIds = new ArrayList<Integer>();
		
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			connection.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);

			statement = connection.prepareStatement(SELECT_PRINT_PLAN_REVIEW_ACTIVITY_IDS_FOR_MONITOR);
			
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				printActivityIds.add(Integer.valueOf(result.getInt("ACTIVITY_ID")));
			}
		} catch (SQLException exception) {
			logger.error("retrievePrintActivityIdsForMonitor method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.retrievePrintActivityIdsForMonitor method Failed");

		} finally {
			close(statement, connection);
		}
		
		if(logger.isDebugEnabled()) logger.debug("exit -> retrievePrintActivityIdsForMonitor()");
		return printActivityIds;
	}
	
	/**
	 * This method is called by Monitor and returns Map with activity type code as key and value as List of ActivityEvent's 
	 * for the corresponding activity.
	 * 
	 * @param activityID
	 * @param retrieveActivityEventsForMonitorSql
	 * @return Map<String, List<ActivityEventVo>>
	 * @throws SystemException
	 */
	public static Map<String, List<ActivityEventVo>> retrieveActivityEventsForMonitor(int activityID, String retrieveActivityEventsForMonitorSql) throws SystemException {
		if(logger.isDebugEnabled()) logger.debug("entry -> retrieveActivityEventsForMonitor()");
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Map<String, List<ActivityEventVo>> activityEventMap = new HashMap<String, List<ActivityEventVo>>();
		
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			connection.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);			

			// The SQL comes from the caller and must take exactly one int parameter, the activity
			// id. It must also return ACTIVITY_TYPE_CODE, activity_event_id,
			// ACTIVITY_EVENT_STATUS_IND, ACTIVITY_EVENT_CODE, HOST_NAME, CREATED_TS and
			// current_timestamp, or reading the row fails with SQLException.
			statement = connection.prepareStatement(retrieveActivityEventsForMonitorSql);
			
			statement.setInt(1, activityID);
			
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				
				// The type code is trimmed before it becomes the map key, so padded values group
				// with unpadded ones. A null code becomes the key "". Events keep result-set order
				// within each list, but the keys have no order.
				String activityTypeCode = StringUtils.trimToEmpty(result.getString("ACTIVITY_TYPE_CODE"));
				
				List<ActivityEventVo> activityEvents = activityEventMap.get(activityTypeCode);
				if(null == activityEvents){
					activityEvents = new ArrayList<ActivityEventVo>();
					activityEventMap.put(activityTypeCode, activityEvents);
				}
				ActivityEventVo event = new ActivityEventVo();
				event.setActivityEventId(result.getInt("activity_event_id"));
				event.setActivityEventStatus(PlanReviewConstants.ActivityEventStatus.getActivityEventSatusCode(result.getInt("ACTIVITY_EVENT_STATUS_IND")));
				// The event code is resolved from the pair of type code and raw number, so the
				// same number can mean different codes under different activity types.
				event.setActivityEventCode(PlanReviewConstants.ActivityEventCode.getActivityEventCode(activityTypeCode, result.getInt("ACTIVITY_EVENT_CODE")));
				event.setHostName(StringUtils.trimToEmpty(result.getString("HOST_NAME")));
				event.setCreatedTimeStamp(result.getTimestamp("CREATED_TS"));
				event.setCurrentTimestamp(result.getTimestamp("current_timestamp"));
				activityEvents.add(event);		
			}				
		} catch (SQLException exception) {
			logger.error("retrieveActivityEventsForMonitor method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.retrieveActivityEventsForMonitor method Failed");

		} finally {
			close(statement, connection);
		}
		
		if(logger.isDebugEnabled()) logger.debug("exit -> retrieveActivityEventsForMonitor()");
		return activityEventMap;			
	}
	
	/**This method will only update status of activity status. to mark cancel/close
	 * 
	 * @param activityId
	 * @param statusCode
	 * @throws SystemException
	 */
	public static void updatePlanReviewActivityStatus(Integer activityId, PlanReviewConstants.ActivitySatusCode statusCode) throws SystemException {
		if(logger.isDebugEnabled()) logger.debug("entry -> updatePlanReviewActivity()");

		PreparedStatement statement = null;
		Connection conn = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// UPDATED_TS is taken from the database clock, not the JVM. If no activity has this
			// id, no row changes and no error is raised.
			statement = conn.prepareStatement("UPDATE PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY SET ACTIVITY_STATUS_CODE = ?, UPDATED_TS = current timestamp WHERE ACTIVITY_ID = ? ");			
			statement.setInt(1, statusCode.getCode());
			// A null activityId or statusCode throws NullPointerException while the parameters are
			// bound, before any SQL runs.
			statement.setInt(2, activityId);
			
			statement.executeUpdate();

		} catch (SQLException exception) {
			logger.error("updatePlanReviewActivity method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.updatePlanReviewActivity method Failed");
		} finally {
			close(statement, conn);
		}
		
		if(logger.isDebugEnabled()) logger.debug("exit -> updatePlanReviewActivity()");
	}
	
	/**
	 * 
	 * @param activityID
	 * @param activityTypeCode
	 * @return EmailDetailsVO
	 * @throws SystemException
	 */
	public static EmailDetailsVO retrievePlanReviewActivityEmailDetails(int activityID, String activityTypeCode) throws SystemException{
		if(logger.isDebugEnabled()) logger.debug("entry -> retrievePlanReviewActivityEmailDetails()");
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		// If no row matches, the caller gets this empty object, not null.
		EmailDetailsVO emailDetails = new EmailDetailsVO();
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			
			// Every join is LEFT, so missing profile, role, phone, contract or package rows leave
			// those columns null instead of dropping the activity. One user with several roles
			// yields several rows.
			statement = connection.prepareStatement("SELECT ur.user_role_code         AS USER_ROLE_CODE,        " +
					"prr.broker_seller_id      AS BROKER_SELLER_ID,        " +
					"prda.contract_id          AS CONTRACT_ID,        " +
					"cc.CONTRACT_NAME          as CONTRACT_NAME,        " +
					"TRIM(up.first_name)        || ', '        || TRIM(up.last_name)     AS user_name,        " +
					"TRIM(upb.phone_no)        || ' '        || TRIM(upb.phone_ext_no) AS phone_number,        " +
					"up.email_address_text     AS EMAIL_ADDRESS_TEXT,        " +
					"prr.request_id            AS REQUEST_ID,        " +
					"prr.created_ts            AS REQUEST_TS,        " +
					"prda.activity_id          AS ACTIVITY_ID,        " +
					"prr.request_id            AS REQUEST_ID,        " +
					"prda.activity_type_code   AS ACTIVITY_TYPE_CODE,        " +
					"prpdp.package_tracking_num AS package_tracking_num,        " +
					"prr.user_profile_id\t\t AS user_profile_id " +
					"FROM   plr100.plan_review_request prr        " +
					"LEFT JOIN plr100.plan_review_document_activity prda               ON prr.request_id = prda.request_id        " +
					"LEFT JOIN bdw100.user_profile up               ON up.user_profile_id = prr.user_profile_id        " +
					"LEFT JOIN bdw100.user_role ur               ON up.user_profile_id = ur.user_profile_id        " +
					"LEFT JOIN bdw100.user_profile_bdw upb               ON upb.user_profile_id = ur.user_profile_id        " +
					"LEFT JOIN bdw100.contract_cs cc               ON prda.contract_id = cc.contract_id        " +
					"LEFT JOIN plr100.plan_review_print_document_package prpdp               ON prda.activity_id = prpdp.activity_id " +
					"WHERE  prda.activity_id = ?        " +
					"AND prda.activity_type_code = ?");

			statement.setInt(1, activityID);
			statement.setString(2, activityTypeCode);
			
			statement.execute();
			
			
			result = statement.getResultSet();
			// Only the first row is read, and the query has no ORDER BY. When the joins yield
			// several rows, which role and phone are used is not fixed.
			if(null != result && result.next() ){
				emailDetails.setActivityId(result.getInt("ACTIVITY_ID"));
				emailDetails.setBrokerId(result.getString("BROKER_SELLER_ID"));
				emailDetails.setContractName(StringUtils.trimToEmpty(result.getString("CONTRACT_NAME")));
				emailDetails.setContractNumber(result.getInt("CONTRACT_ID"));
				emailDetails.setEmail(StringUtils.trimToEmpty(result.getString("EMAIL_ADDRESS_TEXT")));
				emailDetails.setOperation(PlanReviewConstants.ActivityTypeCode.getActivityTypeCode(activityTypeCode).getDescription());
				emailDetails.setPhoneNumber(StringUtils.trimToEmpty(result.getString("phone_number")));
				emailDetails.setPrintTrackingNumber(StringUtils.trimToEmpty(result.getString("package_tracking_num")));
				emailDetails.setRequestId(result.getInt("REQUEST_ID"));
				// The timestamp is read as a string, so the request time keeps the database's text
				// format instead of being a Timestamp.
				emailDetails.setRequestTime(StringUtils.trimToEmpty(result.getString("REQUEST_TS")));
				emailDetails.setUserName(StringUtils.trimToEmpty(result.getString("user_name")));
				emailDetails.setUserRole(StringUtils.trimToEmpty(result.getString("USER_ROLE_CODE")));
				emailDetails.setUsesrProfileId(result.getLong("user_profile_id"));
			}
			

		} catch (SQLException exception) {
			logger.error("retrievePlanReviewActivityEmailDetails method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.retrievePlanReviewActivityEmailDetails method Failed");

		} finally {
			close(statement, connection);
		}
		if(logger.isDebugEnabled()) logger.debug("exit -> retrievePlanReviewActivityEmailDetails()");
		return emailDetails;

	}
	
	/**
	 * Returns true as soon as SELECT_PRINT_DOC_ACK_SLA_FAIL_FOR_ACTIVITY returns any row for the
	 * activity, and false when it returns none. Only the existence of a row is checked, never its
	 * columns.
	 */
	public static boolean isPrintDocAckSlaOccurred(int activityID) throws SystemException{
		if(logger.isDebugEnabled()) logger.debug("entry -> isPrintDocAckSlaOccurred()");
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		boolean isPrintDocAckSlaOccurred = false;
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");			
			statement = connection.prepareStatement(SELECT_PRINT_DOC_ACK_SLA_FAIL_FOR_ACTIVITY);
			statement.setInt(1, activityID);
			statement.execute();

			result = statement.getResultSet();
			if(null != result && result.next() ){ 
				isPrintDocAckSlaOccurred = true;
			} 
			

		} catch (SQLException exception) {
			logger.error("isPrintDocAckSlaOccurred method Failed for activityID : " + activityID, exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.isPrintDocAckSlaOccurred method Failed for activityID : " + activityID);
		} finally {
			close(statement, connection);
		}
		if(logger.isDebugEnabled()) logger.debug("exit -> isPrintDocAckSlaOccurred()");
		return isPrintDocAckSlaOccurred;

	}
	
	/**
	 * Returns true as soon as SELECT_PRINT_DOC_SHIP_SLA_FAIL_FOR_ACTIVITY returns any row for the
	 * activity, and false when it returns none.
	 */
	public static boolean isPrintDocShipSlaOccurred(int activityID) throws SystemException{
		if(logger.isDebugEnabled()) logger.debug("entry -> isPrintDocShipSlaOccurred()");
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		boolean isPrintDocShipSlaOccurred = false;
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");			
			statement = connection.prepareStatement(SELECT_PRINT_DOC_SHIP_SLA_FAIL_FOR_ACTIVITY);
			statement.setInt(1, activityID);
			statement.execute();

			result = statement.getResultSet();
			if(null != result && result.next() ){
				isPrintDocShipSlaOccurred = true;
			}

		} catch (SQLException exception) {
			logger.error("isPrintDocShipSlaOccurred method Failed for activityID : " + activityID, exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.isPrintDocShipSlaOccurred method Failed for activityID : " + activityID);
		} finally {
			close(statement, connection);
		}
		if(logger.isDebugEnabled()) logger.debug("exit -> isPrintDocShipSlaOccurred()");
		return isPrintDocShipSlaOccurred;

	}
	
	private static String SQL_GET_BASIC_CONTRCT_INFO;
			
	/**
	 * Returns a flat list holding two strings per row, in the order date, then contract id. The
	 * date is in java.sql.Date form, yyyy-mm-dd. With two rows the list has four entries, so
	 * callers must read it in pairs. No rows gives an empty list.
	 */
	public static List getContractIdAndPeriodEndDate(Integer activityId) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		List<String> values = new ArrayList();
			
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement(SQL_GET_BASIC_CONTRCT_INFO);
			// The Integer is unboxed here, so a null activityId throws NullPointerException.
			statement.setInt(1,activityId);
			results = statement.executeQuery(); 
			if(results!=null) {
				while(results.next()) {
					// PERIOD_ENDING_DATE must be non-null. A null date throws NullPointerException
					// out of this method rather than SystemException.
					String date = results.getDate("PERIOD_ENDING_DATE").toString().trim();
					String contractId = String.valueOf(results.getInt("CONTRACT_ID")).trim();
					
					values.add(date);
					values.add(contractId);
				}
			}
		} catch (SQLException e) {
			String msg = "PlanReviewRequestDAO.getContractIdAndPeriodEndDate Problem occurred during SQL_GET_BASIC_CONTRCT_INFO sql query." +
					" for Contract Id's list : "+ activityId;
			throw new SystemException(e, msg);
		} finally {
			close(statement, conn);
		}
		return values;
	}
	
	private static final String SELECT_COUNT_FOR_DST_PLAN_REVIEW_REQUESTS;
	
	public static int getCountForDstPlanReviewRequests() throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		int countForDstPlanReviewRequests = 0;
		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_COUNT_FOR_DST_PLAN_REVIEW_REQUESTS);
			ResultSet rs = statement.executeQuery();
			// If the query returns no row, the count stays 0.
			if ((rs != null) && rs.next()) { 
				countForDstPlanReviewRequests = rs.getInt("DST_PR_COUNT");
			}
			rs.close();
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred in getCountForDstPlanReviewRequests");
		} finally {
			close(statement, conn);
		}
		return countForDstPlanReviewRequests;
	}
	
	private static String SELECT_PLAN_REVIEW_PUBLISH_DOC_TYPE_IDENTIFIERS;
	
	/**
	 * Retrieves various Publish Doc Type identifiers and stores them in a Map keyed by lookup code.
	 *
	 * @return
	 * @throws SystemException
	 */
	public static Map<String, String> getPlanReviewPublishDocTypeIdentifiers() throws SystemException{
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		Map<String, String> publishDocTypeIdentifiersMap = new HashMap<String, String>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_PLAN_REVIEW_PUBLISH_DOC_TYPE_IDENTIFIERS);
			statement.execute();

			result = statement.getResultSet();

			while (result.next()) {					
				// If the lookup code appears twice after trimming, the later row overwrites the
				// earlier one in the map.
				publishDocTypeIdentifiersMap.put(StringUtils.trimToEmpty(result.getString("LOOKUP_CODE")), 
						StringUtils.trimToEmpty(result.getString("LOOKUP_DESC")));	
			}
		} catch (SQLException exception) {
			logger.error("getPlanReviewPublishDocTypeIdentifiers method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.getPlanReviewPublishDocTypeIdentifiers method Failed");

		} finally {
			close(statement, conn);
		}
		return publishDocTypeIdentifiersMap;

	}

	/**
	 * Get ContractYearEndDate for the given contractId
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public static java.util.Date getContractYearEndDate(Integer contractId) throws SystemException{
		
		// Stays null when the contract has no row, or when its PLAN_REVIEW_YEAR_END_DATE column is
		// null.
		java.util.Date planReportingYearEndDate = null;
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			prepStmt = conn.prepareStatement(SQL_GET_CONTRACT_YEAR_END_DATE);

			// The Integer is unboxed here, so a null contractId throws NullPointerException.
			prepStmt.setInt(1, contractId);
			results = prepStmt.executeQuery();

			// Only the first row is used.
			if (results.next()){			
				planReportingYearEndDate = results.getDate("PLAN_REPORTING_YEAR_END_DATE");
			}	

		} catch (SQLException exception) {
			logger.error("getContractYearEndDate method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.getContractYearEndDate method Failed");

		} finally {
			close(prepStmt, conn);
		}
		
		return planReportingYearEndDate;
	}
	
	private static String SQL_GET_CONTRACT_YEAR_END_DATE;
	
	/**
	 * This method will be used to get ActivityTypeCode, CurrentTs and CreatedTs for the activityId.
	 *  
	 * @param activityId
	 * @return
	 * @throws SystemException
	 */
	public static ActivityVo retrieveActivityDetails(Integer activityId) throws SystemException{
		ActivityVo activity = new ActivityVo();
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			prepStmt = conn.prepareStatement(SQL_GET_ACTIVITY_DETAILS);

			// The Integer is unboxed here, so a null activityId throws NullPointerException.
			prepStmt.setInt(1, activityId);

			results = prepStmt.executeQuery();

			if (results.next()){		
				// The id is set only when a row exists. For an unknown activity, the returned
				// ActivityVo has no id, type code or event added.
				activity.setActivityId(activityId);
				
				activity.setTypeCode(PlanReviewConstants.ActivityTypeCode.getActivityTypeCode(results.getString("ACTIVITY_TYPE_CODE")));
				
				activity.setCreatedTS(results.getTimestamp("CREATED_TS"));
				
				// This builds a single event from the activity's own created time and the
				// database's current time. It has the same shape as the events returned for the
				// monitor, with no event id, status or code, and the host name fixed as "UNKNOWN".
				ActivityEventVo event = new ActivityEventVo();
				event.setCreatedTimeStamp(activity.getCreatedTS());
				event.setHostName("UNKNOWN");
				event.setCurrentTimestamp(results.getTimestamp("CURRENT_TS"));
				activity.getActivityEventVoList().add(event);
			}	  

		} catch (SQLException exception) {
			logger.error("PlanReviewRequestDAO.retrieveActivityDetails method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.retrieveActivityDetails method Failed");
        } finally {
        	close(prepStmt, conn);
        }
		
		return activity;
	}	
	
	private static String SQL_GET_ACTIVITY_DETAILS;
}

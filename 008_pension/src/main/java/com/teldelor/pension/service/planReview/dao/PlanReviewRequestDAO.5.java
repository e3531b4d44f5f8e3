package com.teldelor.pension.service.planReview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.PrintDocumentPackgeVo;
import com.teldelor.pension.service.planReview.valueobject.PublishDocumentPackageVo;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.PlanReviewConstants;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access methods that read and write plan review requests, activities, activity
 * events, print and publish document packages, and broker shipping addresses.
 */
public class PlanReviewRequestDAO extends ReportServiceBaseDAO {

	public static final Logger logger = Logger.getLogger(PlanReviewRequestDAO.class);
	public static  final String className  = PlanReviewRequestDAO.class.getName();
	private static String systemHostName;

	// Sequence is being used to generate the activity Id PLAN_REVIEW_DOCUMENT_ACTIVITY_ID

	private static int getNextSequenceForPlanReviewActivity() throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		int nextSequence = 0;

		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("VALUES NEXTVAL FOR PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY_ID");
			result = statement.executeQuery();

			// A query that returns no row is reported as a SystemException, never as a zero
			// sequence.
			if (result != null && result.next()) {

				nextSequence = result.getInt(1);
			} else {

				throw new SystemException(
						"PlanReviewRequestDAO.getActivitySequence Problem occurred during " + "SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY sql query.Sequence null");
			}

		} catch (SQLException e) {

			throw new SystemException(
					"PlanReviewRequestDAO.getActivitySequence Problem occurred during " + "SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY sql query.");
		} finally {

			close(statement, conn); // close preparedStatement and connection.
		}

		return nextSequence;
	}

	// method to insert Plan Review Activity Event Details

	private static void insertPlanReviewActivityEventDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_ACTIVITY_EVENT ( ACTIVITY_EVENT_ID, ACTIVITY_ID, ACTIVITY_EVENT_SOURCE_CODE, ACTIVITY_EVENT_CODE, ACTIVITY_EVENT_STATUS_IND, STATUS_MESSAGE, HOST_NAME, CREATED_TS) VALUES ( ?, ?, ?, ?, ?, ?, ?, current timestamp)");

			// One prepared statement is reused for every event of every activity. An empty
			// activity or event list inserts nothing.
			for (ActivityVo activityVo : planReviewRequestVO.getActivityVoList()) {

				for (ActivityEventVo activityEvent : activityVo.getActivityEventVoList()) {
					// Every event draws its own sequence value, and each draw opens a separate
					// connection. The id is written back onto the event VO so callers can see it.
					activityEvent.setActivityEventId(getNextSequenceForActivityEvent());

					statement.setInt(1, activityEvent.getActivityEventId());
					// Each activity's id must already be set, because every event row is keyed to
					// it.
					statement.setInt(2, activityVo.getActivityId());
					statement.setInt(3, activityEvent.getActivityEventSourceCode().getCode());
					statement.setInt(4, activityEvent.getActivityEventCode().getCode());
					statement.setInt(5, activityEvent.getActivityEventSatusCode());
					statement.setString(6, activityEvent.getStatusMessage());
					statement.setString(7, systemHostName);

					statement.execute();
				}
			}
		} catch (SQLException exception) {
			logger.error(" PlanReviewRequestDAO.insertPlanReviewActivityEventDetails method Failed", exception);
			throw new SystemException(exception,
					"PlanReviewRequestDAO.insertPlanReviewActivityEventDetails method Failed");
		} finally {

			close(statement, conn); // close preparedStatement and connection.
		}

	}

	/**
	 * Returns the next value of the activity event id sequence. Each call opens and closes its own
	 * connection. If no row comes back, it throws SystemException rather than returning zero.
	 */
	public static int getNextSequenceForActivityEvent() throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		int nextSequence = 0;

		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("VALUES NEXTVAL FOR PLR100.PLAN_REVIEW_ACTIVITY_EVENT_ID");
			result = statement.executeQuery();

			// When there is no row, SystemException is thrown instead of returning the initial
			// zero.
			if (result != null && result.next()) {
				nextSequence = result.getInt(1);
			} else {

				throw new SystemException(
						"PlanReviewRequestDAO.getNextSequenceForActivityEvent Problem occurred during " + "SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY_EVENT sql query.Sequence null");
			}

		} catch (SQLException e) {
			throw new SystemException(
					"PlanReviewRequestDAO.getNextSequenceForActivityEvent Problem occurred during " + "SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY_EVENT sql query.");
		} finally {

			close(statement, conn); // close preparedStatement and connection.
		}

		return nextSequence;
	}

	// Call this method to insert the Print Document Package in to Table
	// PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE

	public static void insertPrintDocumentPackageDetails(ShippingVO shippingVO, PlanReviewRequestVO planReviewRequestVO)
			throws SystemException {

		// When no seller id is found for the broker, the raw broker id is written to
		// BROKER_SELLER_ID instead.
		String brokerSellerId = getBrokerSellerId(shippingVO.getBrokerId());
		if (StringUtils.isBlank(brokerSellerId)) {
			brokerSellerId = shippingVO.getBrokerId();
		}
		Connection conn = null;
		PreparedStatement statement = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE (ACTIVITY_ID,PUBLISH_DOCUMENT_ACTIVITY_ID,SHIPPING_METHOD_TYPE_CODE,SHIPPED_BY,BROKER_SELLER_ID,COPY_CNT,RECIPIENT_NAME,RECIPIENT_PHONE_NUMBER,RECIPIENT_EMAIL_ADDR,RECIPIENT_COMPANY_NAME,RECIPIENT_ADDR_LINE1,RECIPIENT_ADDR_LINE2,RECIPIENT_CITY_NAME,RECIPIENT_STATE_CODE,RECIPIENT_COUNTRY_CODE,RECIPIENT_ZIP_CODE,PRINT_COLOR_CODE,PACKAGE_TRACKING_NUM,CREATED_TS) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, current timestamp)");
			for (ActivityVo activityVo : planReviewRequestVO.getActivityVoList()) {

				// Every activity's document package must be a PrintDocumentPackgeVo. Any other
				// type throws ClassCastException, which the SQLException handler does not catch.
				PrintDocumentPackgeVo pintDocumentPackage = (PrintDocumentPackgeVo) activityVo.getDocumentPackageVo();
				statement.setInt(1, activityVo.getActivityId());
				statement.setInt(2, pintDocumentPackage.getPublishDocumentActivityId());
				// Shipping method and shipper are the same fixed values for every package.
				statement.setString(3, "3DayGround");
				statement.setString(4, "FDX.ESP");
				statement.setString(5, brokerSellerId);
				// The copy count is bound as a string, exactly as the VO holds it.
				statement.setString(6, pintDocumentPackage.getNoOfCopy());

				statement.setString(7, shippingVO.getRecipientName());
				statement.setString(8, shippingVO.getRecipientPhoneNumber());
				statement.setString(9, shippingVO.getRecipientEmail());
				statement.setString(10, shippingVO.getRecipientCompanyName());
				statement.setString(11, shippingVO.getRecipientAddressLine1());
				statement.setString(12, shippingVO.getRecipientAddressLine2());
				statement.setString(13, shippingVO.getRecipientCity());
				statement.setString(14, shippingVO.getRecipientState());
				statement.setString(15, shippingVO.getRecipientCountry());
				statement.setString(16, shippingVO.getRecipientZip());

				// The print color is always COLOR; no other code is chosen here.
				statement.setString(17, PlanReviewConstants.PrintColorCode.COLOR.getColorCode());
				// Zero-pads the activity id to at least six digits, so 42 becomes "000042". Ids
				// above 999999 keep all their digits and are not truncated. The same value is
				// stored on the package VO, so callers can read the tracking number back.
				String printTackingNumber = String.format("%06d", activityVo.getActivityId());
				pintDocumentPackage.setPackageTrackingNo(printTackingNumber);
				statement.setString(18, pintDocumentPackage.getPackageTrackingNo());

				statement.execute();
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred in " + "getContractIdForPendingPaymentContribution: "
							+ "INSERT INTO PLR100.PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE (ACTIVITY_ID,PUBLISH_DOCUMENT_ACTIVITY_ID,SHIPPING_METHOD_TYPE_CODE,SHIPPED_BY,BROKER_SELLER_ID,COPY_CNT,RECIPIENT_NAME,RECIPIENT_PHONE_NUMBER,RECIPIENT_EMAIL_ADDR,RECIPIENT_COMPANY_NAME,RECIPIENT_ADDR_LINE1,RECIPIENT_ADDR_LINE2,RECIPIENT_CITY_NAME,RECIPIENT_STATE_CODE,RECIPIENT_COUNTRY_CODE,RECIPIENT_ZIP_CODE,PRINT_COLOR_CODE,PACKAGE_TRACKING_NUM,CREATED_TS) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, current timestamp)");
		} finally {
			close(statement, conn);
		}

	}

	// Inserts the broker's default shipping address, or updates it when the
	// broker already has one

	public static void insertBrokerDefaultAddressDetails(ShippingVO shippingVO) throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		String brokerSellerId = getBrokerSellerId(shippingVO.getBrokerId());

		// Without a seller id there is no key for the default address row, so the method returns
		// without writing anything.
		if (StringUtils.isBlank(brokerSellerId)) {

			return;
		}
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			// Insert versus update is decided by the flag on the VO, not by checking the table. A
			// wrong flag can produce a duplicate insert, or an update that matches no row.
			if (!shippingVO.isBrokerHavingAlreadyDefaultAddress()) {
				statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_DEFAULT_SHIPPING_ADDRESS(AGENCY_SELLER_ID,BROKER_NAME,BROKER_PHONE_NO,BROKER_EMAIL_ADDR,BROKER_COMPANY_NAME,BROKER_ADDR_LINE1,BROKER_ADDR_LINE2,BROKER_CITY_NAME,BROKER_STATE_CODE,BROKER_COUNTRY_CODE,BROKER_ZIP_CODE ,CREATED_TS,CREATED_USER_ID)VALUES(?,?,?,?,?,?,?,?,?,?,?, current timestamp,?)");
				statement.setString(1, brokerSellerId);

				statement.setString(2, shippingVO.getRecipientName());
				statement.setString(3, shippingVO.getRecipientPhoneNumber());
				statement.setString(4, shippingVO.getRecipientEmail());
				statement.setString(5, shippingVO.getRecipientCompanyName());
				statement.setString(6, shippingVO.getRecipientAddressLine1());
				statement.setString(7, shippingVO.getRecipientAddressLine2());
				statement.setString(8, shippingVO.getRecipientCity());
				statement.setString(9, shippingVO.getRecipientState());
				statement.setString(10, shippingVO.getRecipientCountry());
				statement.setString(11, shippingVO.getRecipientZip());

				// The creating user is taken from the VO's user profile id and bound as a
				// BigDecimal.
				statement.setBigDecimal(12, shippingVO.getUserProfileId());
				statement.execute();

			} else {

				statement = conn.prepareStatement("UPDATE PLR100.PLAN_REVIEW_DEFAULT_SHIPPING_ADDRESS SET BROKER_NAME = ? ,BROKER_PHONE_NO = ? ,BROKER_EMAIL_ADDR = ? ,BROKER_COMPANY_NAME = ? ,BROKER_ADDR_LINE1 = ? ,BROKER_ADDR_LINE2 = ? ,BROKER_CITY_NAME = ? ,BROKER_STATE_CODE = ? ,BROKER_COUNTRY_CODE = ? ,BROKER_ZIP_CODE = ? ,LAST_UPDATED_TS = current timestamp ,LAST_UPDATED_USER_ID = ?  WHERE AGENCY_SELLER_ID = ?");
				statement.setString(1, shippingVO.getRecipientName());
				statement.setString(2, shippingVO.getRecipientPhoneNumber());
				statement.setString(3, shippingVO.getRecipientEmail());
				statement.setString(4, shippingVO.getRecipientCompanyName());
				statement.setString(5, shippingVO.getRecipientAddressLine1());
				statement.setString(6, shippingVO.getRecipientAddressLine2());
				statement.setString(7, shippingVO.getRecipientCity());
				statement.setString(8, shippingVO.getRecipientState());
				statement.setString(9, shippingVO.getRecipientCountry());
				statement.setString(10, shippingVO.getRecipientZip());

				statement.setBigDecimal(11, shippingVO.getUserProfileId());
				statement.setString(12, brokerSellerId);

				statement.executeUpdate();
			}
		} catch (Exception e) {
			// Any failure, including one from a setter, is wrapped here with the seller id
			// attached to help tracing.
			throw new SystemException(e, "Problem occurred in prepared call insertBrokerDefaultAddressDetails for brokerSellerId " + brokerSellerId);
		} finally {

			close(statement, conn);
		}
	}

	// retrieves the PlanReviewRequestVO with its activities

	public static PlanReviewRequestVO retrievePlanReviewRequestDetails(String requestId, String planReviewActivityId,
			boolean ispublishRequest) throws SystemException {

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;

		List<ActivityVo> activityVoList = new ArrayList<ActivityVo>();

		PlanReviewRequestVO planReviewRequestVo = null;

		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// The status filter is built into the SQL text rather than bound as a parameter, so it
			// does not shift the indices of the optional filters. It applies only when this is not
			// a publish request.
			String completedReportWhereClause = " and PRDA.ACTIVITY_STATUS_CODE = '" + PlanReviewConstants.ActivitySatusCode.OK.getCode() + "' ";

			String sql = SELECT_PLAN_REVIEW_RESULT_DATA;

			if (!ispublishRequest) {
				sql = sql + completedReportWhereClause;
			}

			if (StringUtils.isNotBlank(requestId))
				sql = sql + " AND PRR.REQUEST_ID = ?";

			if (StringUtils.isNotBlank(planReviewActivityId))
				sql = sql + " AND PRDA.ACTIVITY_ID = ?";

			statement = conn.prepareStatement(sql);

			// bind the optional filters in the order they were appended
			int parameterIndex = 1;
			if (StringUtils.isNotBlank(requestId)) {
				// A non-numeric id makes Long.parseLong throw NumberFormatException. The catch of
				// Exception below wraps it as a SystemException.
				statement.setLong(parameterIndex++, Long.parseLong(requestId.trim()));
			}
			if (StringUtils.isNotBlank(planReviewActivityId)) {
				statement.setLong(parameterIndex++, Long.parseLong(planReviewActivityId.trim()));
			}

			resultSet = statement.executeQuery();

			// With no matching rows this still returns a non-null VO holding an empty activity
			// list. The request-level fields are overwritten on every row, so the last row's
			// values are the ones kept.
			if (resultSet != null) {
				planReviewRequestVo = new PlanReviewRequestVO();

				while (resultSet.next()) {

					planReviewRequestVo.setRequestId(resultSet.getInt("REQUEST_ID"));
					planReviewRequestVo.setBrokerId(resultSet.getString("BROKER_ID"));
					planReviewRequestVo.setBrokerSellerId(resultSet.getString("BROKER_SELLER_ID"));
					planReviewRequestVo.setCreatedTS(resultSet.getTimestamp("CREATED_TS"));

					ActivityVo activityVo = new ActivityVo();

					activityVo.setActivityId(resultSet.getInt("ACTIVITY_ID"));
					activityVo.setRequestId(resultSet.getInt("REQUEST_ID"));
					activityVo.setContractId(resultSet.getInt("CONTRACT_ID"));
					activityVo.setContractName(resultSet.getString("CONTRACT_NAME"));

					// Publish requests get a PublishDocumentPackageVo. Print requests get a
					// PrintDocumentPackgeVo, which also carries the broker seller id.
					if (ispublishRequest) {
						setMonthEndDateForResultsPage(activityVo, resultSet);
					} else {
						setMonthEndDateForPrintPage(activityVo, resultSet);
					}

					activityVo.setStatusCode(
							PlanReviewConstants.ActivitySatusCode.getActivitySatusCode(resultSet.getInt("ACTIVITY_STATUS_CODE")));
					activityVo.setCreatedTS(resultSet.getTimestamp("CREATED_TS"));

					activityVoList.add(activityVo);
				}
				planReviewRequestVo.setActivityVoList(activityVoList);
			}

		} catch (Exception e) {
			throw new SystemException(e, "loadReadOnlyData failed for cont");
		} finally {

			close(statement, conn);
		}

		return planReviewRequestVo;
	}

	/**
	 * Stores only the period end date, in a new publish package that replaces any package already
	 * on the activity.
	 */
	private static void setMonthEndDateForResultsPage(ActivityVo activityVo, ResultSet resultSet) throws SQLException {

		PublishDocumentPackageVo documentPackageVo = new PublishDocumentPackageVo();

		documentPackageVo.setPeriodEndDate(resultSet.getDate("PERIOD_ENDING_DATE"));

		activityVo.setDocumentPackageVo(documentPackageVo);
	}

	/**
	 * Stores the period end date and the seller id in a new print package that replaces any
	 * package already on the activity.
	 */
	private static void setMonthEndDateForPrintPage(ActivityVo activityVo, ResultSet resultSet) throws SQLException {
		PrintDocumentPackgeVo printDocumentPackgeVo = new PrintDocumentPackgeVo();
		printDocumentPackgeVo.setPeriodEndDate(resultSet.getDate("PERIOD_ENDING_DATE"));
		printDocumentPackgeVo.setAgencySellerId(resultSet.getString("BROKER_SELLER_ID"));

		activityVo.setDocumentPackageVo(printDocumentPackgeVo);
	}

	public static List<ActivityVo> getActivityStatusDetailsForRequestId(Integer requestID) throws SystemException {

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		// Returns an empty list, never null, when the request has no activities.
		List<ActivityVo> activityStatusList = new ArrayList<ActivityVo>();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_ACTIVITY_STATUS_CODE_FOR_REQUEST_ID);
			// The Integer is auto-unboxed, so a null requestID throws NullPointerException. That
			// exception is wrapped as a SystemException by the catch of Exception.
			statement.setLong(1, requestID);

			resultSet = statement.executeQuery();

			if (resultSet != null) {

				while (resultSet.next()) {

					ActivityVo activityVo = new ActivityVo();

					activityVo.setActivityId(resultSet.getInt("ACTIVITY_ID"));
					activityVo.setContractId(resultSet.getInt("CONTRACT_ID"));

					activityVo.setStatusCode(
							PlanReviewConstants.ActivitySatusCode.getActivitySatusCode(resultSet.getInt("ACTIVITY_STATUS_CODE")));

					activityStatusList.add(activityVo);

				}
			}

		} catch (Exception e) {
			throw new SystemException(e, "loadReadOnlyData failed for ActivityStatus");
		} finally {
			close(statement, conn);
		}

		return activityStatusList;

	}

	private static final String SELECT_PLAN_REVIEW_RESULT_DATA;
	private static final String SELECT_ACTIVITY_STATUS_CODE_FOR_REQUEST_ID;

}

/*
 * Static data-access helpers for the plan review print workflow. Each helper takes its own
 * connection from the CSDB data source, runs one statement and closes its resources through
 * BaseDAO.close in a finally block. recordPrintActivityEvent first calls
 * getNextSequenceForActivityEvent for a key, then inserts an event row stamped with the host name
 * resolved once at class load. getShippingDetailsForPrint joins the print package, document
 * activity and contract tables into a shipping value object, mapping the color code through
 * getPrintFormatEnum. The remaining methods record shipment data by package tracking number and
 * report whether an activity is still pending or started.
 */
package com.teldelor.pension.planreview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.print.jaxb.PrintFormatEnum;
import com.teldelor.pension.planreview.print.vo.MerrillPrintProccessShippingVo;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.PlanReviewConstants;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 * This class is responsible for Database transactions related to the Plan Review
 * Print process.
 *
 */
public class PlanReviewPrintProcessDao extends BaseDatabaseDAO {

	/**
	 * Schema prefixes end with a dot so they can be concatenated directly in front of table names
	 * in every SQL string below.
	 */
	private static final String PLAN_REVIEW_SHEMA_NAME = "PLR100.";
	private static final String BROKER_DEALAR_SHEMA_NAME = "BDW100.";
	
	/**
	 * Host name of the machine running this JVM, resolved once in the static block and written
	 * into HOST_NAME of every event row; if the local host lookup fails it becomes "UNKNOWN" so
	 * inserts still have a value.
	 */
	private static String systemHostName;
	static {
		InetAddress inet = null;
		try {
			inet = InetAddress.getLocalHost();
			systemHostName = inet.getHostName();
		} catch (UnknownHostException e) {
			systemHostName = "UNKNOWN";
		}
	}
	/**
	 * Returns a single row whose first column holds the next value of the event id sequence;
	 * getNextSequenceForActivityEvent reads that column by index.
	 */
	private static final String SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY_EVENT = "VALUES NEXTVAL FOR "
			+ PLAN_REVIEW_SHEMA_NAME + "PLAN_REVIEW_ACTIVITY_EVENT_ID";

	/**
	 * Seven placeholders are bound by position in recordPrintActivityEvent, in the column order
	 * listed here; CREATED_TS comes from the database clock, not from the caller.
	 */
	private static final String SQL_INSERT_ACTIVITY_EVENT = "INSERT INTO " + PLAN_REVIEW_SHEMA_NAME + "PLAN_REVIEW_ACTIVITY_EVENT "
			+ "( ACTIVITY_EVENT_ID, " + "ACTIVITY_ID, "
			+ "ACTIVITY_EVENT_SOURCE_CODE, " + "ACTIVITY_EVENT_CODE, "
			+ "ACTIVITY_EVENT_STATUS_IND, " + "STATUS_MESSAGE, "
			+ "HOST_NAME, " + "CREATED_TS) " + "VALUES " + "( ?, ?, ?, ?, ?, ?, ?, current timestamp)";

	/**
	 * Inner joins on ACTIVITY_ID and CONTRACT_ID, so an activity whose package or contract row is
	 * missing yields no row and the caller gets null back.
	 */
	private static final String SELECT_MERRILL_PRINT_SHIPPING_DETAILS = "SELECT PRPDP.ACTIVITY_ID                  AS ACTIVITY_ID, "
			+ "       PRDA.CONTRACT_ID                   AS CONTRACT_ID, "
			+ "       CCS.CONTRACT_NAME                  AS CONTRACT_NAME, "
			+ "       PRPDP.SHIPPING_METHOD_TYPE_CODE         AS SHIPPING_METHOD_TYPE_CODE, "
			+ "       PRPDP.COPY_CNT                     AS NO_OF_COPIES, "
			+ "       PRPDP.RECIPIENT_NAME               AS RECIPIENT_NAME, "
			+ "       PRPDP.RECIPIENT_COMPANY_NAME       AS RECIPIENT_COMPANY_NAME, "
			+ "       PRPDP.RECIPIENT_ADDR_LINE1         AS RECIPIENT_ADDR_LINE1, "
			+ "       PRPDP.RECIPIENT_ADDR_LINE2         AS RECIPIENT_ADDR_LINE2, "
			+ "       PRPDP.RECIPIENT_CITY_NAME          AS RECIPIENT_CITY_NAME, "
			+ "       PRPDP.RECIPIENT_STATE_CODE         AS RECIPIENT_STATE_CODE, "
			+ "       PRPDP.RECIPIENT_COUNTRY_CODE       AS RECIPIENT_COUNTRY_CODE, "
			+ "       PRPDP.RECIPIENT_ZIP_CODE           AS RECIPIENT_ZIP_CODE, "
			+ "       PRPDP.PRINT_COLOR_CODE             AS PRINT_COLOR_CODE, "
			+ "       PRPDP.PACKAGE_TRACKING_NUM         AS PACKAGE_TRACKING_NUM, "
			+ "       PRPDP.SHIPPING_NOTE                AS SHIPPING_NOTE, "
			+ "       PRPDP.CREATED_TS                \t AS CREATED_TS " + "FROM   " + PLAN_REVIEW_SHEMA_NAME + " PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE PRPDP, "
			+ "" + PLAN_REVIEW_SHEMA_NAME + " PLAN_REVIEW_DOCUMENT_ACTIVITY PRDA, "
			+ "" + BROKER_DEALAR_SHEMA_NAME + " CONTRACT_CS CCS "
			+ "WHERE  PRDA.ACTIVITY_ID = PRPDP.ACTIVITY_ID "
			+ "       AND CCS.CONTRACT_ID = PRDA.CONTRACT_ID "
			+ "       AND PRPDP.ACTIVITY_ID = ? ";
	
	/**
	 * Reads the single status code of one activity; checkIfActivityStatusInProgress turns it into
	 * an enum value.
	 */
	private static final String SELECT_PLAN_REVIEW_ACTIVITY_STATUS = "SELECT ACTIVITY_STATUS_CODE                  AS ACTIVITY_STATUS_CODE "
			+ "FROM   " + PLAN_REVIEW_SHEMA_NAME + " PLAN_REVIEW_DOCUMENT_ACTIVITY "
					+ " WHERE  ACTIVITY_ID = ? ";

	/**
	 * Rows are matched by the package tracking number, so every package row carrying that number
	 * receives the same shipped values; UPDATED_TS is set by the database clock.
	 */
	private static final String UPDATE_MERRILL_PRINT_SHIPPING_DETAILS = "UPDATE "+PLAN_REVIEW_SHEMA_NAME+"plan_review_print_document_package "
					+ "SET    shipped_by_tracking_num = ?, "
					+ "       shipped_ts = ?, "
					+ "       UPDATED_TS = CURRENT TIMESTAMP " + "WHERE  package_tracking_num = ?";

	private static Logger logger = Logger.getLogger(PlanReviewPrintProcessDao.class);

	/**
	 * The method is responsible to insert events during the Print processing.
	 * 
	 * @param activityId
	 *            - Activity ID for Print request.
	 * @param activityEventCode
	 *            - Code of the event to be recorded.
	 * @param eventStatus
	 *            - Status of event. Could be Success or Failure.
	 * @param eventDetail
	 *            - Detail of the status (incase of error, error message has to
	 *            be provided in this column).
	 * @param eventSourceCode
	 *            - Source of the event that has to be recorded.
	 * @throws SystemException
	 */
	public static void recordPrintActivityEvent(Integer activityId,
			int activityEventCode, int eventStatus, String eventDetail,
			int eventSourceCode) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(" MerrillPrintProcessDao.recordRecieptStatusControlfilesForPrint: start:"
					+ new Timestamp(new Date().getTime()));
		}

		Connection conn = null;
		PreparedStatement statement = null;

		try {
			// The key is fetched first, on a separate connection that is already closed before the
			// insert starts; if the lookup throws, no insert is attempted.
			int activityEventId = getNextSequenceForActivityEvent();

			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn.prepareStatement(SQL_INSERT_ACTIVITY_EVENT);

			statement.setInt(1, activityEventId);
			// activityId is unboxed here, so a null argument raises a NullPointerException, which
			// neither catch block handles.
			statement.setInt(2, activityId);
			statement.setInt(3, eventSourceCode);
			statement.setInt(4, activityEventCode);
			statement.setInt(5, eventStatus);

			statement.setString(6, eventDetail);
			statement.setString(7, systemHostName);

			if (logger.isDebugEnabled()) {
				logger.debug(" Recorded Event ID : " + activityEventId
						+ " activityId : " + activityId + " eventStatus "
						+ eventStatus + " eventName: " + activityEventCode
						+ " eventDetail: " + eventDetail + " eventSourceCode: "
						+ eventSourceCode);
			}

			statement.executeUpdate();
		} catch (SQLException exception) {
			logger.error("Exception occured while recording a Merrile recept: "
					+ activityId + " and Exception : " + exception.getMessage());
			throw new SystemException(exception,
					"Exception occured while recording a Merrile recept for tracking No: "
							+ activityId);
		} catch (ConfigurationException exception) {
			logger.error("ConfigurationException occured while recording a Merrile recept: "
					+ activityId + " and Exception : " + exception.getMessage());
			throw new SystemException(exception,
					"Exception occured while recording a Merrile recept for tracking No: "
							+ activityId);
		} finally {
			// No result set exists for an insert, so null is passed in its place.
			BaseDAO.close(null, conn, statement);
		}
		if (logger.isDebugEnabled()) {
			logger.debug(" MerrillPrintProcessDao.recordRecieptStatusControlfilesForPrint: end:"
					+ new Timestamp(new Date().getTime()));
		}

	}

	/**
	 * This method fetched the next value from the sequence
	 * PLAN_REVIEW_ACTIVITY_EVENT_ID
	 * 
	 * @return the next activity event id
	 * @throws SystemException
	 */
	public static int getNextSequenceForActivityEvent() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(" MerrillPrintProcessDao.getNextSequenceForActivityEvent: start:"
					+ new Timestamp(new Date().getTime()));
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		// Stays 0 only on paths that end in an exception, because an empty result throws instead
		// of returning.
		int nextSequence = 0;

		try {

			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn
					.prepareStatement(SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY_EVENT);

			results = statement.executeQuery();

			// An empty result is treated as a failure and reported as SystemException rather than
			// returning a default id.
			if (results != null && results.next()) {
				nextSequence = results.getInt(1);
			} else {
				logger.debug("MerrillPrintProcessDao.getNextSequenceForActivityEvent Problem occurred during SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY_EVENT sql query.Sequence null");
				throw new SystemException(
						"MerrillPrintProcessDao.getNextSequenceForActivityEvent Problem occurred during SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY_EVENT sql query.Sequence null");
			}

		} catch (SQLException e) {
			// Logs and wraps the exception's cause rather than the exception itself, so the
			// SystemException carries whatever getCause returns.
			logger.error(
					"SQLException occured while recording a Merrile recept and Exception : "
							+ e.getMessage(), e.getCause());
			throw new SystemException(e.getCause(),
					"MerrillPrintProcessDao.getNextSequenceForActivityEvent Problem occurred during SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY_EVENT sql query.");
		} catch (ConfigurationException exception) {
			logger.error(
					"SQLException occured while recording a Merrile recept and Exception : "
							+ exception.getMessage(), exception.getCause());
			throw new SystemException(exception.getCause(),
					"MerrillPrintProcessDao.getNextSequenceForActivityEvent Problem occurred during SELECT_NEXT_SEQUENCE_FOR_PLAN_REVIEW_ACTIVITY_EVENT sql query.");
		} finally {
			// Skips closing when neither the connection nor the statement was obtained, for
			// example when getting the data source failed.
			if (statement != null || conn != null) {
				BaseDAO.close(results, conn, statement);
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug(" MerrillPrintProcessDao.getNextSequenceForActivityEvent: end:"
					+ new Timestamp(new Date().getTime()));
		}

		return nextSequence;
	}
	
	/**
	 * This method fetched Shipping details property based on Activity id.
	 * 
	 * @param activityId
	 * @return the shipping details, or null if none were found
	 * @throws SystemException
	 */
	public static MerrillPrintProccessShippingVo getShippingDetailsForPrint(
			Integer activityId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("MerrillPrintProcessDao.getShippingDetailsForPrint: start:"
					+ new Timestamp(new Date().getTime()));
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		MerrillPrintProccessShippingVo shippingVo = null;
		
		try {

			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn.prepareStatement(SELECT_MERRILL_PRINT_SHIPPING_DETAILS);

			// activityId is unboxed, so null fails with a NullPointerException before the query
			// runs.
			statement.setInt(1, activityId);
			
			resultSet = statement.executeQuery();
			// Only the first row is read; if there is none, shippingVo stays null and null is
			// returned.
			if (resultSet != null && resultSet.next()) {
				shippingVo = new MerrillPrintProccessShippingVo();
				
				shippingVo.setContractNumber(resultSet.getInt("CONTRACT_ID"));
				// trimToEmpty turns a NULL column into an empty string and strips padding; the
				// tracking number and state code below are passed through untrimmed and may be
				// null.
				shippingVo.setContractName(StringUtils
						.trimToEmpty(resultSet
								.getString("CONTRACT_NAME")));
				
				shippingVo.setPrintTrackingNumber(resultSet
						.getString("PACKAGE_TRACKING_NUM"));
				
				shippingVo.setNoOfCopies(resultSet.getInt("NO_OF_COPIES"));
				
				shippingVo.setAddressLine1(StringUtils.trimToEmpty(resultSet
						.getString("RECIPIENT_ADDR_LINE1")));
				shippingVo.setAddressLine2(StringUtils.trimToEmpty(resultSet.getString("RECIPIENT_ADDR_LINE2")));
				shippingVo.setCity(StringUtils.trimToEmpty(resultSet.getString("RECIPIENT_CITY_NAME")));
				shippingVo.setCompany(StringUtils.trimToEmpty(resultSet.getString("RECIPIENT_COMPANY_NAME")));
				shippingVo.setCountry(StringUtils.trimToEmpty(resultSet.getString("RECIPIENT_COUNTRY_CODE")));
				shippingVo.setState(resultSet.getString("RECIPIENT_STATE_CODE"));
				shippingVo.setZip(StringUtils.trimToEmpty(resultSet.getString("RECIPIENT_ZIP_CODE")));
				// This is the creation time of the package row, used as the submission time.
				shippingVo.setSubmissionTimeStamp(resultSet.getTimestamp("CREATED_TS"));

				// The raw color code is mapped to the output enum; for example a blank or
				// unrecognized code yields COLOR.
				shippingVo.setPrintFormat(getPrintFormatEnum(resultSet.getString("PRINT_COLOR_CODE")));
				shippingVo.setHowShipped(StringUtils.trimToEmpty(resultSet.getString("SHIPPING_METHOD_TYPE_CODE")));
				shippingVo.setRecipientName(StringUtils.trimToEmpty(resultSet.getString("RECIPIENT_NAME")));
								
			}

		} catch (SQLException exception) {
			logger.error(
					"Exception occured while retrieving the Print Properties for Tracking Number: " + activityId + " and Exception : " + exception.getMessage(), exception);
			throw new SystemException(exception,"Exception occured while retrieving the Print Properties for Tracking Number: "+activityId);
		}catch (ConfigurationException exception) {
			logger.error(
					"Exception occured while retrieving the Print Properties for Tracking Number: " + activityId + " and Exception : " + exception.getMessage(), exception);
			throw new SystemException(exception,"Exception occured while recording a Merrile recept for tracking No: "+activityId);
		}finally {

			BaseDAO.close(resultSet, conn, statement);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(" MerrillPrintProcessDao.getShippingDetailsForPrint: end:"
					+ new Timestamp(new Date().getTime()));
		}
		
		return shippingVo;
		
	}
	
	/**
	 * This method updates the shipped details from printer shop. 
	 * 
	 * @param trackingNumber
	 * @param shippedTS
	 * @param shiipedTrackingNumber
	 * @throws SystemException
	 */
	public static void updatePrintShippingDetails(String trackingNumber,
			Timestamp shippedTS, String shiipedTrackingNumber)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("MerrillPrintProcessDao.updatePrintShippingDetails: start:"
					+ new Timestamp(new Date().getTime()));
		}

		Connection conn = null;
		PreparedStatement statement = null;
		
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn.prepareStatement(UPDATE_MERRILL_PRINT_SHIPPING_DETAILS);

			statement.setString(1, shiipedTrackingNumber);
			statement.setTimestamp(2, shippedTS);
			statement.setString(3, trackingNumber);
			
			// The count is the number of rows changed; zero means no package had that tracking
			// number.
			int count = statement.executeUpdate();
			
			// A zero count is only logged; the caller gets no exception or return value signalling
			// the miss.
			if(count == 0){
				logger.error("Records were not updated for trackingNumber: "+trackingNumber + " shiipedTrackingNumber: " + shiipedTrackingNumber  + " shippedTS: " + shippedTS);
			}
		} catch (SQLException exception) {
			logger.error(
					"Exception occured while updating merrill shipped details for { Tracking Number: " + trackingNumber + ", shiipedTrackingNumber: " + shiipedTrackingNumber 
					+  ", shippedTS: " + shippedTS + "}  and Exception : " + exception.getMessage(), exception);
			throw new SystemException(exception,"Exception occured while  updating merrill shipped details for { Tracking Number: "+trackingNumber + ", shiipedTrackingNumber: " + shiipedTrackingNumber 
					+  ", shippedTS: " + shippedTS + "} ");
			
		}catch (ConfigurationException exception) {
			logger.error(
					"Exception occured while updating merrill shipped details for Tracking Number: " + trackingNumber + " and Exception : " + exception.getMessage(), exception);
			throw new SystemException(exception,"Exception occured while updating merrill shipped details for tracking No: "+trackingNumber);
		}finally {
			// No result set exists for an update, so null is passed in its place.
			BaseDAO.close(null, conn, statement);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(" MerrillPrintProcessDao.updatePrintShippingDetails: end:"
					+ new Timestamp(new Date().getTime()));
		}


	}

	// Falls back to COLOR when the code is blank or not recognized.
	private static PrintFormatEnum getPrintFormatEnum(String formatCode){
		// A blank code, whether null, empty or whitespace, skips the lookup entirely.
		if(StringUtils.isNotBlank(formatCode)){
			
			// The constant is placed on the left of equals so a null result from
			// getPrintFormatCode's lookup compares false instead of throwing.
			if(PlanReviewConstants.PrintColorCode.COLOR.equals(PlanReviewConstants.PrintColorCode.getPrintColorCode(formatCode))){
				return 	PrintFormatEnum.COLOR;
			}else if (PlanReviewConstants.PrintColorCode.BLACK_AND_WHITE.equals(PlanReviewConstants.PrintColorCode.getPrintColorCode(formatCode))){
				return 	PrintFormatEnum.BW;
			}
			
		}
		
		return PrintFormatEnum.COLOR;
	}

	/**
	 * Returns true if the activity is still PENDING or STARTED.
	 */
	public static boolean checkIfActivityStatusInProgress(Integer activityId)
			throws SystemException {


		if (logger.isDebugEnabled()) {
			logger.debug("MerrillPrintProcessDao.checkIfActivityStatusFailed: start:"
					+ new Timestamp(new Date().getTime()));
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// Defaults to false, which also covers an activity that has no row.
		boolean isInProgress = false;

		try {

			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn.prepareStatement(SELECT_PLAN_REVIEW_ACTIVITY_STATUS);

			statement.setInt(1, activityId);
			resultSet = statement.executeQuery();
			
			// A missing activity is logged as an error but reported as false, the same answer as a
			// finished or failed status.
			if (resultSet != null && resultSet.next()) {
				
				// getInt returns 0 when the status column is NULL, so that value goes through the
				// same lookup as any other code.
				PlanReviewConstants.ActivitySatusCode status = PlanReviewConstants.ActivitySatusCode
						.getActivitySatusCode(resultSet
								.getInt("ACTIVITY_STATUS_CODE"));
				
				// Only PENDING and STARTED count as in progress; constants are on the left so a
				// null lookup result yields false.
				if(PlanReviewConstants.ActivitySatusCode.PENDING.equals(status) || PlanReviewConstants.ActivitySatusCode.STARTED.equals(status)){
					isInProgress = true;
				}
				
			}else{
				logger.error("No Activity details found for activityId: "+activityId);
			}

		} catch (SQLException exception) {
			logger.error(
					"Exception occured while retrieving the Activity Status for activityId: " + activityId + " and Exception : " + exception.getMessage(), exception);
			throw new SystemException(exception,"Exception occured while retrieving the Activity Status for activityId: "+activityId);
		}catch (ConfigurationException exception) {
			logger.error(
					"Exception occured while retrieving the Print Properties for activityId: " + activityId + " and Exception : " + exception.getMessage(), exception);
			throw new SystemException(exception,"Exception occured while recording a Merrile recept for activityId: "+activityId);
		}finally {

			BaseDAO.close(resultSet, conn, statement);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(" MerrillPrintProcessDao.checkIfActivityStatusFailed: end:"
					+ new Timestamp(new Date().getTime()));
		}
		
		return isInProgress;
		
	}
}

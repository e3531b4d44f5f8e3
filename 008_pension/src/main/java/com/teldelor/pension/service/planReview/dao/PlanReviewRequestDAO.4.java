package com.teldelor.pension.service.planReview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.PeriodEndingReportDateVO;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.PublishDocumentPackageVo;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Static data access for plan review requests. Every method opens its own read-uncommitted
 * connection from jdbc/customerService and closes it in finally.
 */
public class PlanReviewRequestDAO extends ReportServiceBaseDAO {

	public static final Logger logger = Logger
			.getLogger(PlanReviewRequestDAO.class);

	// Variable for storing the className.
	public static final String className = PlanReviewRequestDAO.class.getName();

	/**
	 * FastDateFormat is thread-safe, so one shared instance works for all callers.
	 */
	public static final FastDateFormat SHORT_MDY_FORMATTER = FastDateFormat
			.getInstance("MM/dd/yyyy");

	/**
	 * Returns period ending dates as MM/dd/yyyy strings, newest first, each with its publication
	 * indicator. The list is empty when there is no history.
	 */
	public static List<PeriodEndingReportDateVO> getActivePlanReviewPeriodEndDates(
			boolean isAdminUser) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<PeriodEndingReportDateVO> monthEndDates = new ArrayList<PeriodEndingReportDateVO>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			String montheEndDateQuery = null;
			// Non-admin users only see months whose publication is enabled
			if(!isAdminUser) {
				// The newest history row per period ending date, meaning the one with the highest
				// AVAILABILITY_HISTORY_ID, decides that month's indicator. For non-admins, {0}
				// leaves out months with a blank indicator when choosing the latest period, and
				// {1} keeps only months marked 'Y'. The window is every period ending date after
				// LAST_DAY(latest - 26 months), up to and including the latest. With month-end
				// dates and a latest month M, that is months M-25 through M, so 26 rows at most.
				montheEndDateQuery = "WITH LATEST_PERIOD_ENDING_HISTORY      AS (SELECT PERIOD_ENDING_DATE,                 MAX(AVAILABILITY_HISTORY_ID) LATEST_AVAILABILITY_HISTORY_ID          FROM   PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY          GROUP  BY PERIOD_ENDING_DATE),      LATEST_PERIOD_ENDING_HISTORY_DETAILS      AS (SELECT LPED.PERIOD_ENDING_DATE,                 PRPAH.MONTH_PUBLICATION_ENABLED_IND          FROM   LATEST_PERIOD_ENDING_HISTORY LPED                 LEFT JOIN PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY                           PRPAH                        ON LPED.LATEST_AVAILABILITY_HISTORY_ID =                           PRPAH.AVAILABILITY_HISTORY_ID          ORDER  BY LPED.PERIOD_ENDING_DATE DESC),      LATEST_PERIOD_ENDING(PERIOD_ENDING_DATE)      AS (SELECT MAX(PERIOD_ENDING_DATE)          FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS  {0} ) SELECT A.PERIOD_ENDING_DATE AS PERIOD_ENDING_DATE,        MONTH_PUBLICATION_ENABLED_IND FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS A,        LATEST_PERIOD_ENDING B WHERE  A.PERIOD_ENDING_DATE > LAST_DAY (B.PERIOD_ENDING_DATE - 26 MONTH)        AND A.PERIOD_ENDING_DATE <= B.PERIOD_ENDING_DATE  {1} ORDER BY A.PERIOD_ENDING_DATE DESC "
						.replace("{0}", "         WHERE  TRIM(MONTH_PUBLICATION_ENABLED_IND) <> '' ")
						.replace("{1}", "       AND MONTH_PUBLICATION_ENABLED_IND = 'Y' ");
			} else {
				// For admins both placeholders are removed. The latest period may then be a month
				// with a blank indicator, and rows in the window are returned whatever their
				// indicator.
				montheEndDateQuery = "WITH LATEST_PERIOD_ENDING_HISTORY      AS (SELECT PERIOD_ENDING_DATE,                 MAX(AVAILABILITY_HISTORY_ID) LATEST_AVAILABILITY_HISTORY_ID          FROM   PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY          GROUP  BY PERIOD_ENDING_DATE),      LATEST_PERIOD_ENDING_HISTORY_DETAILS      AS (SELECT LPED.PERIOD_ENDING_DATE,                 PRPAH.MONTH_PUBLICATION_ENABLED_IND          FROM   LATEST_PERIOD_ENDING_HISTORY LPED                 LEFT JOIN PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY                           PRPAH                        ON LPED.LATEST_AVAILABILITY_HISTORY_ID =                           PRPAH.AVAILABILITY_HISTORY_ID          ORDER  BY LPED.PERIOD_ENDING_DATE DESC),      LATEST_PERIOD_ENDING(PERIOD_ENDING_DATE)      AS (SELECT MAX(PERIOD_ENDING_DATE)          FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS  {0} ) SELECT A.PERIOD_ENDING_DATE AS PERIOD_ENDING_DATE,        MONTH_PUBLICATION_ENABLED_IND FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS A,        LATEST_PERIOD_ENDING B WHERE  A.PERIOD_ENDING_DATE > LAST_DAY (B.PERIOD_ENDING_DATE - 26 MONTH)        AND A.PERIOD_ENDING_DATE <= B.PERIOD_ENDING_DATE  {1} ORDER BY A.PERIOD_ENDING_DATE DESC "
						.replace("{0}", "").replace("{1}", "");
			}
			statement = conn.prepareStatement(montheEndDateQuery);

			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				PeriodEndingReportDateVO monthEndDateLableBean = new PeriodEndingReportDateVO();
				monthEndDateLableBean
						.setPeriodEndingReportDate(SHORT_MDY_FORMATTER
								.format(result.getDate("PERIOD_ENDING_DATE")));
				monthEndDateLableBean.setStatusIndicator(result.getString("MONTH_PUBLICATION_ENABLED_IND"));
				monthEndDates.add(monthEndDateLableBean);

			}
		} catch (SQLException exception) {
			logger.error(
					"getActivePlanReviewPeriodEndDates method Failed",
					exception);
			throw new SystemException(
					exception,
					"PlanReviewRequestDAO.getActivePlanReviewPeriodEndDates method Failed");
		} finally {
			close(statement, conn);

		}
		return monthEndDates;

	}

	public static List<LabelValueBean> getAllMagazineIndustryDropdownValues()
			throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<LabelValueBean> industrySegementOptions = new ArrayList<LabelValueBean>();

		// A blank entry is placed first so the dropdown list starts with no industry chosen. Rows
		// then follow in DISPLAY_ORDER.
		industrySegementOptions.add(new LabelValueBean(" ", " "));

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement("SELECT LOOKUP_CODE,        LOOKUP_DESC FROM   PSW100.LOOKUP WHERE  LOOKUP_TYPE_NAME = 'INDUSTRY' ORDER  BY DISPLAY_ORDER asc");

			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				// Null codes and descriptions become empty strings.
				String industryCode = StringUtils.trimToEmpty(result
						.getString("LOOKUP_CODE"));
				String industryLable = StringUtils.trimToEmpty(result
						.getString("LOOKUP_DESC"));
				industrySegementOptions.add(new LabelValueBean(industryCode,
						industryLable));
			}

		} catch (SQLException exception) {
			logger.error(
					"getAllMagazineIndustryDropdownValues method Failed",
					exception);
			throw new SystemException(
					exception,
					"PlanReviewRequestDAO.getAllMagazineIndustryDropdownValues method Failed");
		} finally {
			close(statement, conn);
		}
		return industrySegementOptions;
	}


	public static ShippingVO getBrokerDefaultAddress(String brokerID)
			throws SystemException {
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		ShippingVO shippingVo = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// Only the most recently created default address for the broker's agency seller is
			// read. If no row matches, the method returns null.
			statement = conn.prepareStatement("SELECT b.agency_seller_id,        B.broker_id,        BRCH.created_ts,        BRCH.broker_name         AS DEFAULT_NAME,        BRCH.broker_phone_no     AS DEFAULT_PHONE_NO,        BRCH.broker_email_addr   AS DEFAULT_EMAIL_ADDR,        BRCH.broker_company_name AS DEFAULT_COMPANY_NAME,        BRCH.broker_addr_line1   AS DEFAULT_ADDR_LINE1,        BRCH.broker_addr_line2   AS DEFAULT_ADDR_LINE2,        BRCH.broker_city_name    AS DEFAULT_CITY_NAME,        BRCH.broker_state_code   AS DEFAULT_STATE_CODE,        BRCH.broker_country_code AS DEFAULT_COUNTRY_CODE,        BRCH.broker_zip_code     AS DEFAULT_ZIP_CODE FROM         plr100.plan_review_default_shipping_address BRCH        INNER JOIN bdw100.broker b                ON b.agency_seller_id = BRCH.agency_seller_id WHERE  B.broker_id = ? ORDER  BY BRCH.created_ts desc FETCH first ROW only");

			statement.setString(1, brokerID);

			resultSet = statement.executeQuery();

			if (null != resultSet) {
				if (resultSet.next()) {
					shippingVo = new ShippingVO();

					shippingVo.setAgencySellerId(resultSet.getString("AGENCY_SELLER_ID"));
					shippingVo.setBrokerId(resultSet.getString("BROKER_ID"));
					shippingVo.setRecipientName(resultSet
							.getString("DEFAULT_NAME"));
					shippingVo.setRecipientPhoneNumber(resultSet
							.getString("DEFAULT_PHONE_NO"));
					shippingVo.setRecipientAddressLine1(resultSet
							.getString("DEFAULT_ADDR_LINE1"));
					// Only address line 2 is trimmed to empty. The other fields keep whatever the
					// column holds, including null.
					shippingVo.setRecipientAddressLine2(StringUtils
							.trimToEmpty(resultSet
									.getString("DEFAULT_ADDR_LINE2")));
					shippingVo.setRecipientEmail(resultSet
							.getString("DEFAULT_EMAIL_ADDR"));
					shippingVo.setRecipientCompanyName(resultSet
							.getString("DEFAULT_COMPANY_NAME"));
					shippingVo.setRecipientCountry(resultSet
							.getString("DEFAULT_COUNTRY_CODE"));
					shippingVo.setRecipientState(resultSet
							.getString("DEFAULT_STATE_CODE"));
					shippingVo.setRecipientZip(resultSet
							.getString("DEFAULT_ZIP_CODE"));
					shippingVo.setRecipientCity(resultSet
							.getString("DEFAULT_CITY_NAME"));
				}
			}

		} catch (Exception e) {
			// Any failure, not just an SQLException, is wrapped together with the broker id.
			throw new SystemException(e,
					"getBrokerDefaultAddress failed for brokerID" + brokerID);
		} finally {
			close(statement, conn);

		}
		return shippingVo;
	}

	/**
	 * The order matters. The request insert sets the request id on the VO, and the activity insert
	 * sets each activity id. The steps after them read those ids from the same VO. Each step opens
	 * and closes its own connection, so a failure in a later step does not remove rows written by
	 * earlier steps.
	 */
	public static PlanReviewRequestVO insertPublishPlanReviewRequestDetails(PlanReviewRequestVO planReviewRequestVO)
			throws SystemException {
		insertPlanReviewRequestDetails(planReviewRequestVO);
		insertPlanReviewAcivityDetails(planReviewRequestVO);
		insertPlanReviewActivityEventDetails(planReviewRequestVO);
		saveCoverAndLogoImageOnFileServer(planReviewRequestVO);
		insertPublishDocumentPackageDetails(planReviewRequestVO);
		// The same VO is returned, now holding the request and activity ids.
		return planReviewRequestVO;
	}


 	public static PlanReviewRequestVO insertPrintPlanReviewRequestDetails(PlanReviewRequestVO planReviewRequestVO,
			ShippingVO shippingVO, boolean isResubmitPrintRequest) throws SystemException {
		insertPlanReviewRequestDetails(planReviewRequestVO);
		insertPlanReviewAcivityDetails(planReviewRequestVO);
		insertPlanReviewActivityEventDetails(planReviewRequestVO);
		insertPrintDocumentPackageDetails(shippingVO, planReviewRequestVO);
		// The default address is saved only on a first submission, never on a resubmit. Because of
		// short-circuit evaluation, shippingVO is not touched here when isResubmitPrintRequest is
		// true.
		if (!isResubmitPrintRequest && shippingVO.isMakeDefaultAddressSelected()) {
			insertBrokerDefaultAddressDetails(shippingVO);
		}
		return planReviewRequestVO;
	}

	public static PlanReviewRequestVO insertGetDocumentRequestDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {
		insertPlanReviewRequestDetails(planReviewRequestVO);
		insertPlanReviewAcivityDetails(planReviewRequestVO);
		insertPlanReviewActivityEventDetails(planReviewRequestVO);
		return planReviewRequestVO;
	}

	/**
	 * Records only the request and its activities, with no document package.
	 */
	public static PlanReviewRequestVO insertGetDocumentListRequestDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {
		insertPlanReviewRequestDetails(planReviewRequestVO);
		insertPlanReviewAcivityDetails(planReviewRequestVO);
		insertPlanReviewActivityEventDetails(planReviewRequestVO);
		return planReviewRequestVO;
	}

	private static void insertPlanReviewRequestDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertPlanReviewRequestDetails()");
		}
		Connection conn = null;
		PreparedStatement statement = null;

		try {

			// The id is drawn from the sequence before the insert runs, so a failed insert still
			// uses up a sequence value. It is stored on the VO so the activity rows can reference
			// it.
			planReviewRequestVO.setRequestId(getNextSequenceForPlanReviewRequst()) ;

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_REQUEST(REQUEST_ID,REQUEST_TYPE_CODE,REQUEST_STATUS_CODE,USER_PROFILE_ID,MIMICKED_USER_PROFILE_ID,BROKER_SELLER_ID,GENERATED_BROKER_SELLER_ID,SESSION_ID,CREATED_TS, REQUEST_MODE_CODE) VALUES(?,?,?,?,?,?,?,?, ?, ?)");
			statement.setInt(1, planReviewRequestVO.getRequestId());
			statement.setString(2, planReviewRequestVO.getRequestTpeCode().getTypeCode());
			statement.setInt(3, planReviewRequestVO.getRequestStatusCode().getCode());
			statement.setBigDecimal(4,planReviewRequestVO.getUserProfileid());
			statement.setBigDecimal(5, planReviewRequestVO.getMimickedUserProfileId());
			// Fall back to the broker id when no agency seller id is found
			String agencySellerId = getBrokerSellerId(planReviewRequestVO
					.getBrokerId());
			planReviewRequestVO
					.setBrokerSellerId(StringUtils.isNotBlank(agencySellerId) ? agencySellerId
							: planReviewRequestVO.getBrokerId());
			statement.setString(6, planReviewRequestVO.getBrokerSellerId());
			statement.setString(7, planReviewRequestVO.getGeneratedBrokerId());
			// SESSION_ID receives the request id as text.
			statement.setString(8, String.valueOf(planReviewRequestVO.getRequestId()));
			statement.setTimestamp(9, planReviewRequestVO.getCreatedTS());
			// A null mode code is stored as an empty string, not as SQL NULL.
			statement.setString(10, StringUtils.trimToEmpty(planReviewRequestVO.getRequestModeCode()));
			statement.execute();

		} catch (Exception e) {
			throw new SystemException(e,
					"Problem occurred in insertPlanReviewRequestDetails() ");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertPlanReviewRequestDetails");
		}
	}

	private static int getNextSequenceForPlanReviewRequst()
			throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		int nextSequece = 0;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement("VALUES NEXTVAL FOR PLR100.PLAN_REVIEW_REQUEST_ID");
			result = statement.executeQuery();
			// The statement must return exactly one row holding the next value. Getting no row is
			// treated as a failure.
			if (result == null || !result.next()) {
				throw new SystemException(
						"PlanReviewRequestDAO.getNextSequenceForPlanReviewRequst"
								+ " Problem occurred during "
								+ "SELECT_NEXT_SEQUENCE_FOR_REQUEST sql query.");
			}

			nextSequece = result.getInt(1);

		} catch (SQLException e) {
			throw new SystemException(
					"PlanReviewRequestDAO.getNextSequenceForPlanReviewRequst"
							+ " Problem occurred during "
							+ "SELECT_NEXT_SEQUENCE_FOR_REQUEST sql query");
		} finally {
			close(statement, conn);
		}

		return nextSequece;
	}

	private static void insertPublishDocumentPackageDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE     (ACTIVITY_ID , PERIOD_ENDING_DATE, COVER_PAGE_FR_NAME, USER_SELECTED_LOGO_IMAGE_IND, USER_SELECTED_COVER_PAGE_IMAGE_IND, CMA_SELECTED_COVER_PAGE_IMAGE_IND, SELECTED_IREPORT_IND, DEFAULT_CMA_COVER_PAGE_IMAGE_ID, HIGH_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID, LOW_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID, LOW_RESOULTION_LOGO_IMAGE_FILE_NAME, HIGH_RESOULTION_LOGO_IMAGE_FILE_NAME, LOW_RESOLUTION_COVER_PAGE_IMAGE_FILE_NAME, HIGH_RESOLUTION_COVER_PAGE_IMAGE_FILE_NAME, INDUSTRY_NAME, INDUSTRY_CODE, FIRM_NAME, CREATED_TS) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp)");
			// There is one insert per activity, reusing the single prepared statement. Every
			// activity must hold a PublishDocumentPackageVo, or the cast fails with a
			// ClassCastException.
			for (ActivityVo activityVo : planReviewRequestVO.getActivityVoList()) {

				PublishDocumentPackageVo documentPackageVo = (PublishDocumentPackageVo) activityVo.getDocumentPackageVo();

				statement.setInt(1, activityVo.getActivityId());
				// The period end date must be non-null. It is reduced to a date with no time part.
				statement.setDate(2, new java.sql.Date(documentPackageVo.getPeriodEndDate().getTime()));
				statement.setString(3, documentPackageVo.getPresenterName());
				// Boolean flags are stored as 'Y' or 'N'.
				statement.setString(4,documentPackageVo.isUserSelectedLogoImageInd() ? "Y" : "N");
				statement.setString(5,documentPackageVo.isUserSelectedCoverPageImageInd() ? "Y" : "N");
				statement.setString(6,documentPackageVo.isCmaSelectedCoverPageImageInd() ? "Y" : "N");
				statement.setString(7,documentPackageVo.isSelectedIreportInd() ? "Y" : "N");
				statement.setInt(8, documentPackageVo.getHighResDefaultCmaCoverPageImageId());
				statement.setInt(9, documentPackageVo.getHighResDefaultCmaCoverPageImageId());
				statement.setInt(10, documentPackageVo.getLowResDefaultCmaCoverPageImageId());
				// Missing file names are stored as empty strings, not NULL.
				statement.setString(11, StringUtils.trimToEmpty(documentPackageVo.getLowResUploadedLogoImageFileName()));
				statement.setString(12, StringUtils.trimToEmpty(documentPackageVo.getHighResUploadedLogoImageFileName()));
				statement.setString(13, StringUtils.trimToEmpty(documentPackageVo.getLowResUploadedCoverPageImageFileName()));
				statement.setString(14, StringUtils.trimToEmpty(documentPackageVo.getHighResUploadedCoverPageImageFileName()));
				statement.setString(15,documentPackageVo.getIndustrySegmentName());
				// A null code must go in as SQL NULL, because passing it to setInt would unbox it
				// and throw a NullPointerException.
				if(documentPackageVo.getIndustrySegmentCode() == null ) {
					statement.setNull(16, Types.INTEGER);
				}else {
					statement.setInt(16,documentPackageVo.getIndustrySegmentCode());
				}

				// A null company name is stored as SQL NULL.
				if(documentPackageVo.getCompanyName() != null) {
				statement.setString(17, documentPackageVo.getCompanyName());
				}else {
				statement.setNull(17, Types.VARCHAR);
				}

				statement.execute();
			}

		} catch (SQLException exception) {
			logger.error(
					"insertPublishDocumentPackageDetails method Failed",
					exception);
			throw new SystemException(
					exception,
					"PlanReviewRequestDAO.insertPublishDocumentPackageDetails method Failed");
		} finally {
			close(statement, conn);
		}
	}

	private static void insertPlanReviewAcivityDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertPlanReviewAcivityDetails()");
		}
		Connection conn = null;
		PreparedStatement statement = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY(ACTIVITY_ID,REQUEST_ID,CONTRACT_ID,ACTIVITY_TYPE_CODE,ACTIVITY_STATUS_CODE,CREATED_TS) VALUES(?, ?, ?, ?, ?, current timestamp)");
			for (ActivityVo activityVo : planReviewRequestVO
					.getActivityVoList()) {
					// Each activity gets its own id before its row is inserted. The id is written
					// back to the ActivityVo because the publish package insert later reuses it as
					// ACTIVITY_ID.
					activityVo.setActivityId(getNextSequenceForPlanReviewActivity());

				statement.setInt(1, activityVo.getActivityId());
				statement.setInt(2, planReviewRequestVO.getRequestId());
				statement.setInt(3, activityVo.getContractId());
				statement.setString(4, activityVo.getTypeCode().getTypeCode());
				statement.setInt(5, activityVo.getStatusCode().getCode());
				statement.execute();
			}
		} catch (SQLException e) {
			throw new SystemException(e,"PlanReviewRequestDAO.insertPlanReviewAcivityDetails"
					+ "Problem occurred during INSERT_PLAN_REVIEW_ACTIVITY_DETAILS sql query.");
		}finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertPlanReviewAcivityDetails");
		}
	}


}

package com.teldelor.pension.service.planReview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestProperties;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.PublishDocumentPackageVo;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.ImageUtility;
import com.teldelor.pension.util.PlanReviewConstants;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class PlanReviewRequestDAO extends ReportServiceBaseDAO {
	public static final Logger logger = Logger.getLogger(PlanReviewRequestDAO.class);

	public static final String className = PlanReviewRequestDAO.class.getName();
	
	private static String systemHostName;
	
	/**
	 * FastDateFormat is thread-safe, so one static instance can be shared by all callers.
	 */
	public static final FastDateFormat SHORT_MDY_FORMATTER;
	private static final String SELECT_ACTIVITY_DETAILS_FOR_PUBLISH;
	
	private static final String SQL_VALIDATE_PLAN_REVIEW_REPORT;

	/**
	 * Renames the user uploaded cover and logo images after the configured file name formats
	 * and saves them on the report server, both in high resolution and as a low resolution JPG.
	 * 
	 * @param planReviewRequestVO
	 * @throws SystemException
	 */
	private static void saveUserUploadedFilesOnReportServer(PlanReviewRequestVO planReviewRequestVO)
			throws SystemException {
		List<ActivityVo> activityVoList = planReviewRequestVO.getActivityVoList();
		String highResCoverFileNameFormat = PlanReviewRequestProperties.get("HIGH_RESOLUTION_COVER_IMAGE_FILE_NAME_FORMAT");
		String highResLogoFileNameFormat = PlanReviewRequestProperties.get("HIGH_RESOLUTION_LOGO_IMAGE_FILE_NAME_FORMAT");
		String lowResCoverFileNameFormat = PlanReviewRequestProperties.get("LOW_RESOLUTION_COVER_IMAGE_FILE_NAME_FORMAT");
		String lowResLogoFileNameFormat = PlanReviewRequestProperties.get("LOW_RESOLUTION_LOGO_IMAGE_FILE_NAME_FORMAT");
		String coverPageFolder = PlanReviewRequestProperties.get("COVER_PAGE_IMAGE_FOLDER");
		String logoImageFolder = PlanReviewRequestProperties.get("LOGO_IMAGE_FOLDER");
		BufferedImage bufferedImage = null;
		String fileServerPath = PlanReviewRequestProperties.get("FILE_SERVER_PATH");
		for (ActivityVo activityVo : activityVoList) {
			PublishDocumentPackageVo docPkgVo = (PublishDocumentPackageVo) activityVo.getDocumentPackageVo();
			if (docPkgVo.isUserSelectedCoverPageImageInd()) {
				// High resolution cover image is saved as uploaded
				String coverFileName = highResCoverFileNameFormat;
				coverFileName = coverFileName.replace("<CONTRACT_NUMBER>", String.valueOf(activityVo.getContractId()));
				coverFileName = coverFileName.replace("<BROKER_ID>", planReviewRequestVO.getBrokerSellerId());
				coverFileName = coverFileName.replace("<ACTIVITY_ID>", String.valueOf(activityVo.getActivityId()));
				coverFileName = coverFileName.replace("<DATE_TIME>", PlanReviewRequestUtil.getDateAndTime());
				coverFileName = coverFileName.replace("<FILE_NAME>",
						baseFileName(docPkgVo.getHighResUploadedCoverPageImageFileName()));
				// The new name must be stored before the save, because saveFileOnReportServer is
				// given the name read back from docPkgVo.
				docPkgVo.setHighResUploadedCoverPageImageFileName(coverFileName);
				PlanReviewRequestUtil.saveFileOnReportServer(docPkgVo.getHighResUploadedCoverPageImageFileName(),
						coverPageFolder, docPkgVo.getCoverImage());

				// Low resolution cover image is re-encoded from the uploaded bytes
				coverFileName = lowResCoverFileNameFormat;
				coverFileName = coverFileName.replace("<CONTRACT_NUMBER>", String.valueOf(activityVo.getContractId()));
				coverFileName = coverFileName.replace("<BROKER_ID>", planReviewRequestVO.getBrokerSellerId());
				coverFileName = coverFileName.replace("<ACTIVITY_ID>", String.valueOf(activityVo.getActivityId()));
				coverFileName = coverFileName.replace("<DATE_TIME>", PlanReviewRequestUtil.getDateAndTime());
				// The <FILE_NAME> part comes from the low resolution name as uploaded, which is
				// read here before it is overwritten.
				coverFileName = coverFileName.replace("<FILE_NAME>",
						baseFileName(docPkgVo.getLowResUploadedCoverPageImageFileName()));
				docPkgVo.setLowResUploadedCoverPageImageFileName(coverFileName);
				try {
					// ImageIO.read returns null instead of throwing when no registered reader
					// recognises the bytes, so the null check in finally also covers an unreadable
					// upload.
					bufferedImage = ImageIO.read(new ByteArrayInputStream(docPkgVo.getCoverImage()));
					ImageUtility.createJpgImage(bufferedImage, 300, 0.75F,
							new FileOutputStream(new File(fileServerPath + coverPageFolder
									+ docPkgVo.getLowResUploadedCoverPageImageFileName())));
				} catch (IOException exception) {
					// The first failure stops the loop. Files already written for earlier
					// activities stay on disk, and their renamed file names stay in the VOs.
					throw new SystemException(exception,
							"Exception Occured while saving low quality image with name: " + fileServerPath
									+ coverPageFolder + docPkgVo.getLowResUploadedCoverPageImageFileName());
				} finally {
					// bufferedImage is shared by the cover and logo steps of every iteration. It
					// is flushed after each use to release its image resources.
					if (bufferedImage != null) {
						bufferedImage.flush();
					}
				}
			}
			// Cover and logo are gated differently. The cover is saved only when the user selected
			// a cover image, and the logo whenever a high resolution logo file name is present,
			// whatever the logo indicator says.
			if (StringUtils.isNotEmpty(docPkgVo.getHighResUploadedLogoImageFileName())) {
				// High resolution logo image is saved as uploaded
				String logoFileName = highResLogoFileNameFormat;
				logoFileName = logoFileName.replace("<CONTRACT_NUMBER>", String.valueOf(activityVo.getContractId()));
				logoFileName = logoFileName.replace("<BROKER_ID>", planReviewRequestVO.getBrokerSellerId());
				logoFileName = logoFileName.replace("<ACTIVITY_ID>", String.valueOf(activityVo.getActivityId()));
				logoFileName = logoFileName.replace("<DATE_TIME>", PlanReviewRequestUtil.getDateAndTime());
				logoFileName = logoFileName.replace("<FILE_NAME>", baseFileName(docPkgVo.getHighResUploadedLogoImageFileName()));
				docPkgVo.setHighResUploadedLogoImageFileName(logoFileName);
				PlanReviewRequestUtil.saveFileOnReportServer(docPkgVo.getHighResUploadedLogoImageFileName(),
						logoImageFolder, docPkgVo.getLogoImage());

				// Low resolution logo image is re-encoded from the uploaded bytes
				logoFileName = lowResLogoFileNameFormat;
				logoFileName = logoFileName.replace("<CONTRACT_NUMBER>", String.valueOf(activityVo.getContractId()));
				logoFileName = logoFileName.replace("<BROKER_ID>", planReviewRequestVO.getBrokerSellerId());
				logoFileName = logoFileName.replace("<ACTIVITY_ID>", String.valueOf(activityVo.getActivityId()));
				logoFileName = logoFileName.replace("<DATE_TIME>", PlanReviewRequestUtil.getDateAndTime());
				logoFileName = logoFileName.replace("<FILE_NAME>", baseFileName(docPkgVo.getLowResUploadedLogoImageFileName()));
				docPkgVo.setLowResUploadedLogoImageFileName(logoFileName);
				try {
					bufferedImage = ImageIO.read(new ByteArrayInputStream(docPkgVo.getLogoImage()));
					ImageUtility.createJpgImage(bufferedImage, 300, 0.75F,
							new FileOutputStream(new File(fileServerPath + logoImageFolder
									+ docPkgVo.getLowResUploadedLogoImageFileName())));
				} catch (IOException exception) {
					throw new SystemException(exception,
							"Exception Occured while saving low quality image with name: " + fileServerPath
									+ logoImageFolder + docPkgVo.getLowResUploadedLogoImageFileName());
				} finally {
					if (bufferedImage != null) {
						bufferedImage.flush();
					}
				}
			}
		}
		// Every ActivityVo was changed in place, so the same list is set back.
		planReviewRequestVO.setActivityVoList(activityVoList);
	}

	/**
	 * Returns the last name component of the given file name, without any directory part.
	 */
	private static String baseFileName(String fileName) {
		if (fileName == null) {
			return null;
		}
		// Separators of both kinds are stripped, so "C:\img\cover.png" and "up/load\cover.png"
		// both give "cover.png". When neither is present, lastIndexOf gives -1 for both and the +1
		// makes it 0, so the whole name is kept.
		return fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
	}

    /**
	 * Saves the user uploaded cover and logo images on the file server.
	 * 
	 * @param planReviewRequestVO
	 * @throws SystemException
	 */
	private static void saveCoverAndLogoImageOnFileServer(PlanReviewRequestVO planReviewRequestVO) throws SystemException {

		// This only delegates, so the file server and report server steps are the same operation.
		saveUserUploadedFilesOnReportServer(planReviewRequestVO);

	}

	/**
	 * Returns a new, empty ActivityVo rather than null when no row matches, and only the first row
	 * is read. Passing a null requestId or activityId throws NullPointerException when it is
	 * unboxed for setInt.
	 */
	public static ActivityVo retrieveActivityVoDetailsForPublish(Integer requestId, Integer activityId)
			throws SystemException {
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		ActivityVo activityVo = null;
		try {
			// All methods of this DAO use a read-uncommitted connection to jdbc/customerService,
			// so reads may see rows that other transactions have not yet committed.
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_ACTIVITY_DETAILS_FOR_PUBLISH);
			statement.setInt(1, requestId);
			statement.setInt(2, activityId);
			resultSet = statement.executeQuery();
			activityVo = new ActivityVo();
			if (resultSet != null && resultSet.next()) {
				activityVo.setActivityId(resultSet.getInt("ACTIVITY_ID"));
				activityVo.setRequestId(resultSet.getInt("REQUEST_ID"));
				activityVo.setContractId(resultSet.getInt("CONTRACT_ID"));
				activityVo.setContractName(resultSet.getString("CONTRACT_NAME"));
				activityVo.setDocumentPackageVo(constructPublishDocumentPackageVo(resultSet));
				activityVo.setStatusCode(PlanReviewConstants.ActivitySatusCode.getActivitySatusCode(resultSet.getInt("ACTIVITY_STATUS_CODE")));
				activityVo.setCreatedTS(resultSet.getTimestamp("CREATED_TS"));
			}
		} catch (SQLException e) {
			throw new SystemException(e, "loadReadOnlyData failed for cont");
		} finally {
			close(statement, conn);
		}
		return activityVo;
	}

	private static PublishDocumentPackageVo constructPublishDocumentPackageVo(ResultSet resultSet) throws SQLException {
		PublishDocumentPackageVo documentPackageVo = new PublishDocumentPackageVo();
		documentPackageVo.setPeriodEndDate(resultSet.getDate("PERIOD_ENDING_DATE"));
		// trimToEmpty turns NULL file names into "", so callers see an empty string rather than
		// null.
		documentPackageVo.setHighResUploadedCoverPageImageFileName(StringUtils
				.trimToEmpty(resultSet.getString("high_resolution_cover_page_image_file_name")));
		documentPackageVo.setLowResUploadedCoverPageImageFileName(StringUtils
				.trimToEmpty(resultSet.getString("low_resolution_cover_page_image_file_name")));
		documentPackageVo.setHighResUploadedLogoImageFileName(StringUtils
				.trimToEmpty(resultSet.getString("high_resoultion_logo_image_file_name")));
		documentPackageVo.setLowResUploadedLogoImageFileName(StringUtils
				.trimToEmpty(resultSet.getString("low_resoultion_logo_image_file_name")));
		// Indicator columns are true only for "Y" in any case after trimming. NULL, blank or any
		// other value gives false.
		documentPackageVo.setSelectedIreportInd("Y".equalsIgnoreCase(StringUtils.trimToEmpty(resultSet.getString("SELECTED_IREPORT_IND"))));
		documentPackageVo
				.setPresenterName(StringUtils.trimToEmpty(resultSet.getString("COVER_PAGE_FR_NAME")));
		documentPackageVo.setUserSelectedCoverPageImageInd(
				"Y".equalsIgnoreCase(StringUtils.trimToEmpty(resultSet.getString("USER_SELECTED_COVER_PAGE_IMAGE_IND"))));
		documentPackageVo.setUserSelectedLogoImageInd(
				"Y".equalsIgnoreCase(StringUtils.trimToEmpty(resultSet.getString("USER_SELECTED_LOGO_IMAGE_IND"))));
		documentPackageVo.setCmaSelectedCoverPageImageInd(
				"Y".equalsIgnoreCase(StringUtils.trimToEmpty(resultSet.getString("CMA_SELECTED_COVER_PAGE_IMAGE_IND"))));
		// Per JDBC, getInt returns 0 for a SQL NULL, so a missing image id or industry code
		// appears as 0.
		documentPackageVo.setHighResDefaultCmaCoverPageImageId(
				resultSet.getInt("HIGH_RESOLUTION_CMA_COVER_PAGE_IMAGE_ID"));
		documentPackageVo.setLowResDefaultCmaCoverPageImageId(
				resultSet.getInt("low_resolution_cma_cover_page_image_id"));
		documentPackageVo.setIndustrySegmentCode(resultSet.getInt("INDUSTRY_CODE"));
		documentPackageVo.setIndustrySegmentName(StringUtils.trimToEmpty(resultSet.getString("INDUSTRY_NAME")));
		// If there is no company name, it is left null; otherwise any surrounding spaces are trimmed.
		String companyName = resultSet.getString("FIRM_NAME");
		if (companyName != null){
			documentPackageVo.setCompanyName(StringUtils.trimToEmpty(companyName));
		}
	    
		return documentPackageVo;
	}


	/**
	 * This method checks if user has permissions to view the Plan Review page or not. The
	 * permisions are stored in the PERMISSION_GRANT table, under the security
	 * task permission code 'PRVU'.
	 * 
	 * @param userProfileId
	 * @throws SystemException
	 */
	public static boolean isUserPermissionsForPlanReviewReport(long userProfileId) throws SystemException{
		Connection conn = null;
		PreparedStatement statement = null;
		try{
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// Query selects record with Security Task Permission code for a particular user who is logged in
			statement = conn.prepareStatement("SELECT SECURITY_TASK_PERMISSION_CODE " + 
					"FROM   PSW100.       PERMISSION_GRANT " + 
					"WHERE  SECURITY_TASK_PERMISSION_CODE = 'PRVU' " + 
					"       AND PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID " + 
					"                                    FROM   PSW100.							PERMISSION_HOLDER " + 
					"                                    WHERE  PERM_RELATIONSHIP_TYPE_CODE = 'USCO' " + 
					"                                           AND USER_USER_PROFILE_ID = ?)");
			//Set the user id for WHERE condition
			statement.setLong(1,  userProfileId);
			
			//Returns true if a permission record was found otherwise returns false.
			ResultSet rs = statement.executeQuery();
			// One matching row is enough to grant the permission. No other columns are read.
			if(rs != null && rs.next()){
				return true;
			}
			rs.close();
		}catch (SQLException e) {
			final String message = "Problem occurred in updateActivityStatus(): ";
			throw new SystemException(e, message);
		} finally {
			close(statement, conn);
		}
		return false; 
	}

	/**
	 * Returns the contract ids for which the query found a row, at most one per activity, in the
	 * order of activityVoList. An empty list gives an empty result.
	 */
	public static List<Integer> validatePlanReviewReport(List<ActivityVo> activityVoList, String brokerId)
			throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		List<Integer> contractList = new ArrayList<Integer>();
		Integer contractId = null;
		Date reportMonthEndDate = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			for (ActivityVo activityVo : activityVoList) {
				statement = conn.prepareStatement(SQL_VALIDATE_PLAN_REVIEW_REPORT);
				// contractId and reportMonthEndDate are kept outside the loop so the failure
				// message names the activity being checked.
				contractId = activityVo.getContractId();
				reportMonthEndDate = convertUtilDateToSqlDate((PublishDocumentPackageVo) activityVo.getDocumentPackageVo());
				statement.setInt(1, contractId);
				// brokerId is bound twice because the query compares it in two places.
				statement.setString(2, brokerId);
				statement.setString(3, brokerId);
				statement.setDate(4, reportMonthEndDate);
				ResultSet rs = statement.executeQuery();
				if (rs != null && rs.next()) {
					contractList.add(rs.getInt("CONTRACT_ID"));
				}
				rs.close();
			}

		} catch (SQLException e) {
			String msg = "Problem occurred in validatePlanReviewReport for contractId = " + contractId + " and " +
					"reportMonthEndDate = " + reportMonthEndDate;
			throw new SystemException(e, msg);
		} finally {
			close(statement, conn);
		}
		return contractList;
	}	

	/**
	 * Records an event for the given plan review activity, together with the host name of this server.
	 * 
	 * @param activityId
	 * @param activityEvent
	 * @throws SystemException
	 */
	public static void recordPlanReveiwActivityEvent(Integer activityId, ActivityEventVo activityEvent)
			throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("INSERT INTO PLR100.PLAN_REVIEW_ACTIVITY_EVENT (" + " ACTIVITY_EVENT_ID, "
					+ " ACTIVITY_ID, " + " ACTIVITY_EVENT_SOURCE_CODE, " + " ACTIVITY_EVENT_CODE, "
					+ " ACTIVITY_EVENT_STATUS_IND, " + " STATUS_MESSAGE, " + " HOST_NAME, " + " CREATED_TS)"
					+ " VALUES ( ?, ?, ?, ?, ?, ?, ?, current timestamp)");

			// The event id comes from a separate sequence call made before the insert. CREATED_TS
			// is set by the database clock, not the server's.
			statement.setInt(1, PlanReviewRequestDAO.getNextSequenceForActivityEvent());
			statement.setInt(2, activityId);
			// The source, event and status must all be set. Each is converted to its numeric code
			// here.
			statement.setInt(3, activityEvent.getActivityEventSourceCode().getCode());
			statement.setInt(4, activityEvent.getActivityEventCode().getCode());
			statement.setInt(5, activityEvent.getActivityEventStatus().getCode());
			statement.setString(6, activityEvent.getStatusMessage());
			// Every event is stamped with the class-wide systemHostName, so events can be traced
			// to the server that recorded them.
			statement.setString(7, systemHostName);
			statement.execute();
		} catch (SQLException exception) {
			logger.debug("Exception occured while recording a Activity Event: " + activityEvent.toString()
					+ " and Exception : " + exception.getMessage());
			throw new SystemException(exception,
					"Exception occured while recording a Activity Event: " + activityEvent.toString());
		} finally {
			close(statement, conn);
		}
	}
	
	/**
	 * The period end date must not be null. The millisecond value is carried over as is, so any
	 * time of day is left for the driver to handle.
	 */
	private static Date convertUtilDateToSqlDate(PublishDocumentPackageVo publishDocumentPackageVo) {
		return new Date(publishDocumentPackageVo.getPeriodEndDate().getTime());
	}
	
	public static List<LabelValueBean> getPlanReviewHistoryPeriodEndDates() throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		List<LabelValueBean> monthEndDatesList = new ArrayList<LabelValueBean>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// For each period end date, only the history row with the highest
			// AVAILABILITY_HISTORY_ID counts. Dates are kept from just after the month end 52
			// months before the latest date, up to and including the latest date, which gives at
			// most 52 month ends, newest first. With no history rows, MAX is NULL, nothing
			// matches, and the list is empty.
			statement = conn.prepareStatement(
				"WITH LATEST_PERIOD_ENDING_HISTORY " +
				"     AS (SELECT PERIOD_ENDING_DATE, " +
				"                MAX(AVAILABILITY_HISTORY_ID) LATEST_AVAILABILITY_HISTORY_ID " +
				"         FROM   PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY " +
				"         GROUP  BY PERIOD_ENDING_DATE), " +
				"     LATEST_PERIOD_ENDING_HISTORY_DETAILS " +
				"     AS (SELECT LPED.PERIOD_ENDING_DATE, " +
				"                PRPAH.MONTH_PUBLICATION_ENABLED_IND " +
				"         FROM   LATEST_PERIOD_ENDING_HISTORY LPED " +
				"                LEFT JOIN PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY " +
				"                          PRPAH " +
				"                       ON LPED.LATEST_AVAILABILITY_HISTORY_ID = " +
				"                          PRPAH.AVAILABILITY_HISTORY_ID " +
				"         ORDER  BY LPED.PERIOD_ENDING_DATE DESC), " +
				"     LATEST_PERIOD_ENDING(PERIOD_ENDING_DATE) " +
				"     AS (SELECT MAX(PERIOD_ENDING_DATE) " +
				"         FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS ) " +
				"SELECT A.PERIOD_ENDING_DATE AS PERIOD_ENDING_DATE, " +
				"       MONTH_PUBLICATION_ENABLED_IND " +
				"FROM   LATEST_PERIOD_ENDING_HISTORY_DETAILS A, " +
				"       LATEST_PERIOD_ENDING B " +
				"WHERE  A.PERIOD_ENDING_DATE > LAST_DAY (B.PERIOD_ENDING_DATE - 52 MONTH) " +
				"       AND A.PERIOD_ENDING_DATE <= B.PERIOD_ENDING_DATE " +
				"ORDER BY A.PERIOD_ENDING_DATE DESC ");
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				java.util.Date monthEndDate = result.getDate("PERIOD_ENDING_DATE"); //NOSONAR
				String formattedDate = SHORT_MDY_FORMATTER.format(monthEndDate);
				// The formatted date serves as both the label and the value of each option.
				LabelValueBean monthEndDateLableBean = new LabelValueBean(formattedDate, formattedDate);
				monthEndDatesList.add(monthEndDateLableBean);
			}
		} catch (SQLException exception) {
			logger.error("getActivePlanReviewPeriodEndDates method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.getActivePlanReviewPeriodEndDates method Failed");
		} finally {
			close(statement, conn);
		}
		return monthEndDatesList;

	}
	
	public static Map<String, String> getDefaultPlansponsorMagazineIndustryCodesForContract(List<Integer> contractList) throws SystemException {
		Map<String, String> contractMagazineIndustryCodeMap = new HashMap<String, String>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;		 
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// The statement text is built from contractList, so a new statement is prepared for
			// each distinct list.
			statement = conn.prepareStatement(getDefaultPlansponsorMagazineIndustryCodesForContractSQL(contractList));
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				// Keys are CONTRACT_ID as trimmed strings. If two rows have the same contract, the
				// later row replaces the earlier one in the map.
				contractMagazineIndustryCodeMap.put(StringUtils.trimToEmpty(result.getString("CONTRACT_ID")), 
						StringUtils.trimToEmpty(result.getString("PLAN_SPONSOR_MAGAZINE_INDUSTRY_TYPE_CODE")));
			}
		} catch (SQLException exception) {
			logger.error("getActivePlanReviewPeriodEndDates method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.getActivePlanReviewPeriodEndDates method Failed");
		} finally {
			close(statement, conn);
		}		
		return contractMagazineIndustryCodeMap;
	}
}

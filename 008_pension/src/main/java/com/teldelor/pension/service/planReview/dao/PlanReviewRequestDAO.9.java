package com.teldelor.pension.service.planReview.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.valueobject.AcrContactVO;
import com.teldelor.pension.service.planReview.valueobject.ContractFundSummaryMonthEndVO;
import com.teldelor.pension.service.planReview.valueobject.ContractSummaryByAgeMonthEndVO;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewCoverImageDetails;
import com.teldelor.pension.service.planReview.valueobject.UserInfoVO;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.service.planReview.xml.vo.ContactDataTypeVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanSponsorContactListVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.DateComparator;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Static data access for plan review reports. Every query runs on a read-uncommitted connection,
 * so results can include rows from transactions that have not yet committed.
 */
public class PlanReviewRequestDAO extends ReportServiceBaseDAO {

	public static final Logger logger = Logger.getLogger(PlanReviewRequestDAO.class);

	public static final String className = PlanReviewRequestDAO.class.getName();

	/**
	 * FastDateFormat is thread-safe, so one shared instance can serve every caller of these static
	 * methods.
	 */
	public static final FastDateFormat SHORT_MDY_FORMATTER;

	private static int[] DATE_COMPARISON_FIELDS;

	private static String SQL_ACR_BROKER_CONTACT_DETAILS;

	private static String SQL_ACR_JH_CONTACT_DETAILS;

	private static String SQLCONTACT_ROLE_CODE;

	private static String SQL_PS_CONTACT_DETAILS;

	private static String SQL_ACR_TPA_CONTACT_DETAILS;

	/**
	 * Builds the list of month end dates for the reporting period: twelve months when the
	 * effective date is after the cut-off date, three months when it is before.
	 */
	public static List<java.util.Date> getReportingPeriod(java.util.Date MonthEndDate, java.util.Date effectiveDate)
			throws SystemException, ParseException {
		// The reporting window is anchored to this fixed parsed date, not to the month end passed
		// in. The cut-off is this date plus one year.
		java.util.Date sample = SHORT_MDY_FORMATTER.parse("2014-05-31");
		List<java.util.Date> reportingDates = new ArrayList<>();
		Calendar cutoffCal = Calendar.getInstance();
		cutoffCal.setTime(sample);
		cutoffCal.add(Calendar.YEAR, 1);
		java.util.Date cutOffDate = new java.util.Date(cutoffCal.getTimeInMillis());
		// When the effective date equals the cut-off on the compared fields, neither branch runs
		// and the list comes back empty.
		if (DateComparator.compare(effectiveDate, cutOffDate, DATE_COMPARISON_FIELDS) > 0) {
			Calendar cutoffCal1 = Calendar.getInstance();
			cutoffCal1.setTime(sample);
			cutoffCal1.add(Calendar.YEAR, -1);
			java.util.Date cutOffDate1 = new java.util.Date(cutoffCal1.getTimeInMillis());
			// Twelve month ends, starting one year before the anchor date and moving forward one
			// month per step.
			for (int i = 0; i < 12; i++) {
				Calendar cutoffCal2 = Calendar.getInstance();
				cutoffCal2.setTime(cutOffDate1);
				cutoffCal2.add(Calendar.MONTH, i);
				// add(MONTH) clamps the day to the target month's length, for example day 31
				// becomes day 30 in a 30-day month. Setting the day to getActualMaximum then gives
				// each month's real last day (28, 29, 30 or 31).
				cutoffCal2.set(Calendar.DAY_OF_MONTH, cutoffCal2.getActualMaximum(Calendar.DAY_OF_MONTH));
				reportingDates.add(new java.util.Date(cutoffCal2.getTimeInMillis()));
			}
		} else if (DateComparator.compare(effectiveDate, cutOffDate, DATE_COMPARISON_FIELDS) < 0) {
			Calendar cutoffCal1 = Calendar.getInstance();
			cutoffCal1.setTime(sample);
			cutoffCal1.add(Calendar.MONTH, -3);
			java.util.Date cutOffDate1 = new java.util.Date(cutoffCal1.getTimeInMillis());
			// Three month ends, starting three months before the anchor date.
			for (int i = 0; i < 3; i++) {
				Calendar cutoffCal2 = Calendar.getInstance();
				cutoffCal2.setTime(cutOffDate1);
				cutoffCal2.add(Calendar.MONTH, i);
				cutoffCal2.set(Calendar.DAY_OF_MONTH, cutoffCal2.getActualMaximum(Calendar.DAY_OF_MONTH));
				reportingDates.add(new java.util.Date(cutoffCal2.getTimeInMillis()));
			}
		}
		return reportingDates;
	}

	public static HashMap<String, ContractFundSummaryMonthEndVO> getContractFundSummaryMonthEndDetails(int contractID,
			java.util.Date monthEndDate) throws SystemException, ParseException {
		java.util.Date effectiveDate = getContractEffectiveDate(contractID);
		getReportingPeriod(monthEndDate, effectiveDate);
		// A LinkedHashMap keeps rows in query order. A repeated INVESTMENT_ID replaces the earlier
		// value but keeps its original position. No rows gives an empty map.
		HashMap<String, ContractFundSummaryMonthEndVO> contractFundSummaryMonthEndmap = new LinkedHashMap<>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		ContractFundSummaryMonthEndVO contractFundSummaryMonthEndDetails = null;
		try {
			contractFundSummaryMonthEndDetails = new ContractFundSummaryMonthEndVO();
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = conn.prepareStatement(
					"SELECT * FROM ACR. CONTRACT_FUND_SUMMARY_MONTH_END  WHERE CONTRACT_ID = ?AND MONTH_END_DATE=?");
			statement.setInt(1, contractID);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				contractFundSummaryMonthEndDetails = new ContractFundSummaryMonthEndVO();
				contractFundSummaryMonthEndDetails.setContrctId(result.getInt("CONTRACT_ID"));
				contractFundSummaryMonthEndDetails.setMonthEndDate(result.getDate("MONTH_END_DATE"));
				contractFundSummaryMonthEndDetails.setInvestmentId(result.getString("INVESTMENT_ID"));
				contractFundSummaryMonthEndDetails.setInvestedParticipantCnt(result.getBigDecimal("INVESTED_PARTICIPANT_CNT"));
				contractFundSummaryMonthEndDetails.setAssetAmount(result.getBigDecimal("ASSETS_AMOUNT"));
				contractFundSummaryMonthEndmap.put(result.getString("INVESTMENT_ID"),
						contractFundSummaryMonthEndDetails);
			}
		} catch (SQLException exception) {
			logger.error("getContractFundSummaryMonthEndDetails method Failed", exception);
			throw new SystemException(exception,
					"PlanReviewRequestDAO.getContractFundSummaryMonthEndDetails method Failed");
		} finally {
			close(statement, conn);
		}
		return contractFundSummaryMonthEndmap;
	}

	/**
	 * Every row shares the single MONTH_END_DATE in the filter, so the returned map holds at most
	 * one entry: the last row read.
	 */
	public static HashMap<java.util.Date, ContractSummaryByAgeMonthEndVO> getContractSummaryByAgeMonthEndDetails(int contractID,
			java.util.Date monthEndDate) throws SystemException, ParseException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		ContractSummaryByAgeMonthEndVO contractSummaryByAgeMonthEndVO = null;
		HashMap<String, BigDecimal> breakDownMap = new LinkedHashMap<>();
		HashMap<String, HashMap<String, BigDecimal>> overallPlanBreakDownMap = new LinkedHashMap<>();
		HashMap<java.util.Date, ContractSummaryByAgeMonthEndVO> contractSummaryByAgeMonthEndMap = new LinkedHashMap<>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = conn.prepareStatement(
					"SELECT * FROM ACR. CONTRACT_SUMMARY_BY_AGE_MONTH_END  WHERE CONTRACT_ID = ?AND MONTH_END_DATE=?");
			statement.setInt(1, contractID);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				contractSummaryByAgeMonthEndVO = new ContractSummaryByAgeMonthEndVO();
				contractSummaryByAgeMonthEndVO.setContractId(result.getInt("CONTRACT_ID"));
				contractSummaryByAgeMonthEndVO.setMonthEndDate(result.getDate("MONTH_END_DATE"));
				contractSummaryByAgeMonthEndVO.setCategoryTypeCode(result.getString("CATEGORY_TYPE_CODE"));
				contractSummaryByAgeMonthEndVO.setCategoryTypeSubCode(result.getString("CATEGORY_SUBTYPE_CODE"));
				contractSummaryByAgeMonthEndVO.setDataTypeCode(result.getString("DATA_TYPE_CODE"));
				contractSummaryByAgeMonthEndVO.setAgeUnder30Value(result.getBigDecimal("AGE_UNDER_30_VALUE"));
				contractSummaryByAgeMonthEndVO.setAgeOf30sValue(result.getBigDecimal("AGE_OF_30S_VALUE"));
				contractSummaryByAgeMonthEndVO.setAgeOf40sValue(result.getBigDecimal("AGE_OF_40S_VALUE"));
				contractSummaryByAgeMonthEndVO.setAgeOf50sValue(result.getBigDecimal("AGE_OF_50S_VALUE"));
				contractSummaryByAgeMonthEndVO.setAgeOf60PlusValue(result.getBigDecimal("AGE_OF_60PLUS_VALUE"));
				contractSummaryByAgeMonthEndVO.setAllAgesAvgValue(result.getBigDecimal("ALL_AGES_AVG_VALUE"));
				// Rows with the same date overwrite each other, so the map keeps only the last
				// value object. That is the same object that later receives the breakdown map.
				contractSummaryByAgeMonthEndMap.put(result.getDate("MONTH_END_DATE"), contractSummaryByAgeMonthEndVO);
				breakDownMap = new LinkedHashMap<>();
				breakDownMap.put("AGE_UNDER_30_VALUE", result.getBigDecimal("AGE_UNDER_30_VALUE"));
				breakDownMap.put("AGE_OF_30S_VALUE", result.getBigDecimal("AGE_OF_30S_VALUE"));
				breakDownMap.put("AGE_OF_40S_VALUE", result.getBigDecimal("AGE_OF_40S_VALUE"));
				breakDownMap.put("AGE_OF_50S_VALUE", result.getBigDecimal("AGE_OF_50S_VALUE"));
				// The 60-plus column is stored under the key AGE_OF_60S_VALUE, and readers of the
				// breakdown must use that key.
				breakDownMap.put("AGE_OF_60S_VALUE", result.getBigDecimal("AGE_OF_60PLUS_VALUE"));
				// keyed by category type code and category subtype code
				overallPlanBreakDownMap.put(result.getString(3) + ":" + result.getString(4), breakDownMap);
			}
		} catch (SQLException exception) {
			logger.error("getContractSummaryByAgeMonthEndDetails method Failed", exception);
			throw new SystemException(exception,
					"PlanReviewRequestDAO.getContractSummaryByAgeMonthEndDetails method Failed");
		} finally {
			close(statement, conn);
		}
		System.out.println(overallPlanBreakDownMap);
		// With no rows there is no value object, and the breakdown is dropped.
		if (contractSummaryByAgeMonthEndVO != null) {
			contractSummaryByAgeMonthEndVO.setOverallPlanBreakDownMap(overallPlanBreakDownMap);
		}
		return contractSummaryByAgeMonthEndMap;
	}

	/**
	 * Only copies its arguments into a new value object. It does not touch the database.
	 */
	private static PlanReviewCoverImageDetails getPlanReviewCoverImageDetails(int orderIndex, int lowResolutionImageCmaKey,
			int highResolutionImageCmaKey, int coverPageCaptionCmaKey, int onlineCoverImageCmaKey, String lowResolutionUNCPath,
			String highResolutionUNCPath, boolean isDefaultCoverPageImage) {
		PlanReviewCoverImageDetails planReviewCoverImageDetails = new PlanReviewCoverImageDetails();
		planReviewCoverImageDetails.setDefaultCoverPageImage(isDefaultCoverPageImage);
		planReviewCoverImageDetails.setHighResolutionImageCmaKey(highResolutionImageCmaKey);
		planReviewCoverImageDetails.setHighResolutionUNCPath(highResolutionUNCPath);
		planReviewCoverImageDetails.setLowResolutionImageCmaKey(lowResolutionImageCmaKey);
		planReviewCoverImageDetails.setLowResolutionUNCPath(lowResolutionUNCPath);
		planReviewCoverImageDetails.setOrderIndex(orderIndex);
		planReviewCoverImageDetails.setCoverPageCaptionCmaKey(coverPageCaptionCmaKey);
		planReviewCoverImageDetails.setOnlineCoverImageCmaKey(onlineCoverImageCmaKey);
		return planReviewCoverImageDetails;
	}

	public static String getBrokerSellerId(String brokerId) throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;

		ResultSet result = null;
		String brokerSellerId = null;
		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("SELECT " + "AGENCY_SELLER_ID AS AGENCY_SELLER_ID "
					+ "FROM BDW100. " + "BROKER  WHERE BROKER_ID = ?");

			statement.setString(1, brokerId);
			statement.execute();
			result = statement.getResultSet();

			// If several rows match, the last one wins. If none match, the result is null.
			while (result.next()) {

				brokerSellerId = result.getString("AGENCY_SELLER_ID");

			}

		} catch (SQLException exception) {

			logger.error("getBrokerSellerId method Failed", exception);

			throw new SystemException(exception, "PlanReviewRequestDAO.getBrokerSellerId method Failed");
		} finally {
			close(statement, conn);
		}

		return brokerSellerId;
	}

	public static List<UserInfoVO> getBrokerContacts(int contract) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		UserInfoVO vo = null;
		List<UserInfoVO> UserInfoVOList = new ArrayList<UserInfoVO>();
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_ACR_BROKER_CONTACT_DETAILS);
			statement.setInt(1, contract);
			result = statement.executeQuery();
			while (result.next()) {
				vo = new UserInfoVO();
				vo.setProducerCode(result.getInt("PRODUCER_CODE"));
				vo.setBrokerId(result.getString("BROKER_ID"));
				vo.setBrokerFirstname(result.getString("BROKER_FIRST_NAME"));
				vo.setBrokerLastName(result.getString("BROKER_LAST_NAME"));
				vo.setPhoneNumber(result.getString("PHONE_NO"));
				vo.setFirmOrOrgname(result.getString("FIRM_OR_ORG_NAME"));

				UserInfoVOList.add(vo);
			}
		} catch (Exception exception) {
			throw new SystemException(exception,
					"planReviewReportHistoryDAO.getBrokerContacts Problem occurred during SQL_ACR_BROKER_CONTACT_DETAILS sql query");
		} finally {
			close(statement, connection);
		}
		return UserInfoVOList;
	}

	public static AcrContactVO getAcrContactsDetail(int contractNumber) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		// Starts as an empty object, so callers get a non-null result even when no row matches.
		// With several rows, the last one wins.
		AcrContactVO contactVO = new AcrContactVO();

		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_ACR_JH_CONTACT_DETAILS);
			statement.setInt(1, contractNumber);
			result = statement.executeQuery();

			while (result.next()) {
				contactVO = new AcrContactVO();
				contactVO.setName(result.getString("CLIENT_ACCOUNT_REP_NAME"));
				contactVO.setExtension(result.getString("PHONE_EXTENSION_NO"));
				contactVO.setCarId(result.getString("CLIENT_ACCOUNT_REP_ID"));
				contactVO.setTeamCode(result.getString("TEAM_CODE"));
				contactVO.setEmail(result.getString("EMAIL_ADDRESS"));

			}
		} catch (Exception exception) {
			throw new SystemException(exception,
					"planReviewReportHistoryDAO.getAcrContactsDetail Problem occurred during SQL_ACR_JH_CONTACT_DETAILS sql query");
		} finally {
			close(statement, connection);
		}
		return contactVO;

	}

	/**
	 * Fills in the passed object and returns that same instance. With no rows it is left
	 * unchanged. With several rows, the last row's email and role win.
	 */
	public static ContactDataTypeVO getContactsRole(int contactId, ContactDataTypeVO contactDataTypeVO) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQLCONTACT_ROLE_CODE);
			statement.setInt(1, contactId);
			result = statement.executeQuery();

			while (result.next()) {
				contactDataTypeVO.seteMail(result.getString("EMAIL_ADDRESS_TEXT"));
				contactDataTypeVO.setRole(result.getString("DESCRIPTION"));
			}
		} catch (Exception exception) {
			throw new SystemException(exception,
					"planReviewReportHistoryDAO.getAcrContactsDetail Problem occurred during SQL_ACR_JH_CONTACT_DETAILS sql query");
		} finally {
			close(statement, connection);
		}
		return contactDataTypeVO;
	}

	public static PlanSponsorContactListVO getPSContactSummary(PlanSponsorContactListVO planSponsorContactListVO, int contractNumber)
			throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		ContactDataTypeVO contactVO = null;
		List<ContactDataTypeVO> planSponsorContactListList = new ArrayList<ContactDataTypeVO>();
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_PS_CONTACT_DETAILS);
			statement.setInt(1, contractNumber);
			result = statement.executeQuery();
			while (result.next()) {
				contactVO = new ContactDataTypeVO();
				// String concatenation turns a null FIRST_NAME or LAST_NAME into the text "null".
				contactVO.setName(result.getString("FIRST_NAME") + " " + result.getString("LAST_NAME"));
				String contractOptionCode = result.getString("CONTACT_OPTION_CODE");
				int contactID = result.getInt("CONTACT_ID");

				// A row carries one option code, so at most one of the five flags is YES. When the
				// code is null or empty, none of the flags are set, not even to NO.
				if (!StringUtils.isEmpty(contractOptionCode)) {
					if (contractOptionCode.equals("CLMR")) {
						contactVO.setIsClientMailRecipient(PlanReviewXMLConstants.YesNo.YES);
					} else {
						contactVO.setIsClientMailRecipient(PlanReviewXMLConstants.YesNo.NO);
					}

					if (contractOptionCode.equals("ICCD")) {
						contactVO.setIsInvestmentComparativeChartDesignate(PlanReviewXMLConstants.YesNo.YES);
					} else {
						contactVO.setIsInvestmentComparativeChartDesignate(PlanReviewXMLConstants.YesNo.NO);
					}

					if (contractOptionCode.equals("PRIM")) {
						contactVO.setIsPrimaryContact(PlanReviewXMLConstants.YesNo.YES);
					} else {
						contactVO.setIsPrimaryContact(PlanReviewXMLConstants.YesNo.NO);
					}

					if (contractOptionCode.equals("SRAS")) {
						contactVO.setIsSignatureRecievedByAuthorizedSigner(PlanReviewXMLConstants.YesNo.YES);
					} else {
						contactVO.setIsSignatureRecievedByAuthorizedSigner(PlanReviewXMLConstants.YesNo.NO);
					}

					if (contractOptionCode.equals("SRTR")) {
						contactVO.setIsSIgantureRecievedByTrustee(PlanReviewXMLConstants.YesNo.YES);
					} else {
						contactVO.setIsSIgantureRecievedByTrustee(PlanReviewXMLConstants.YesNo.NO);
					}

				}
				// Opens a separate connection for each contact while this result set is still
				// open.
				getContactsRole(contactID, contactVO);

				String phoneAreaCode = result.getString("PHONE_AREA_CODE");
				String phoneNumberPrefix = result.getString("PHONE_NO_PREFIX");
				String phoneNumberSuffix = result.getString("PHONE_NO_SUFFIX");
				String extensionNo = result.getString("EXTENSION_NO");
				// A phone number is only built when all four parts are present, so a contact
				// without an extension gets no phone. The format is "AAA-PPP-SSSext. E", with no
				// space before "ext.".
				if (!StringUtils.isEmpty(phoneAreaCode) && !StringUtils.isEmpty(phoneNumberPrefix) && !StringUtils.isEmpty(phoneNumberSuffix)
						&& !StringUtils.isEmpty(extensionNo)) {
					contactVO.setPhone(phoneAreaCode + "-" + phoneNumberPrefix + "-" + phoneNumberSuffix + "ext. " + extensionNo);
				}
				planSponsorContactListList.add(contactVO);
			}
			// The list is replaced even when it is empty. If an exception occurs before this line,
			// the passed object keeps its previous list.
			planSponsorContactListVO.setPlanSponsorContactListList(planSponsorContactListList);
		} catch (Exception exception) {
			throw new SystemException(exception,
					"planReviewReportHistoryDAO.getPSContactSummary Problem occurred during SQL_PS_CONTACT_DETAILS sql query");
		} finally {
			close(statement, connection);
		}
		return planSponsorContactListVO;
	}
	
	public static String getTpaFirmName(int contract) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		String tpaFirmName = null;
		
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_ACR_TPA_CONTACT_DETAILS);
			statement.setInt(1, contract);
			result = statement.executeQuery();
			while (result.next()) {
				
				// Blank names are skipped, so they never overwrite an earlier non-blank name. The
				// last non-blank name wins, trimmed. With none, the result is null.
				if(StringUtils.isNotBlank(result.getString("THIRD_PARTY_ADMIN_NAME"))) {
					tpaFirmName = result.getString("THIRD_PARTY_ADMIN_NAME").trim();
				}
						
			}
		} catch (Exception exception) {
			throw new SystemException(exception,
					"planReviewReportHistoryDAO.getTpaFirmName Problem occurred during SQL_ACR_TPA_CONTACT_DETAILS sql query");
		} finally {
			close(statement, connection);
		}
		return tpaFirmName;
	}

}

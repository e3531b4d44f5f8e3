package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsOtherVO;
import com.teldelor.pension.service.pif.valueobject.SDUFileInfoObject;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadAwdVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data-access methods for contract details, broker and firm-rep producer checks,
 * and send-document-upload submission handling.
 */
public final class ContractDAO extends ReportServiceBaseDAO {

	public static final Logger logger = Logger.getLogger(ContractDAO.class);
	/**
	 * The class name is passed to every connection lookup in this class.
	 */
	public static final String className = ContractDAO.class.getName();

	private static String FETCH_FIRST_ROWS_ONLY_1 = " fetch first ";
	private static String FETCH_FIRST_ROWS_ONLY_2 = " rows only ";
	private static String FOR_FETCH_ONLY = " for fetch only ";

	/**
	 * Returns a value object whose contract id is always set. If either query finds nothing, the
	 * flag stays false and the distribution channel keeps the object's default.
	 */
	public static ContractDetailsOtherVO getContractDetailsOther(int contractNumber) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractDetailsOther");
		}
		Connection conn = null;
		PreparedStatement preparedStatement = null, pStatement = null;
		ContractDetailsOtherVO contractDetailsOtherVO = new ContractDetailsOtherVO();
		contractDetailsOtherVO.setContractId(contractNumber);

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");

			// A producer contract counts only while the current cycle date lies in the half-open
			// range [start, end). A contract ending on the cycle date is no longer counted.
			preparedStatement = conn.prepareStatement("SELECT COUNT(*) AS MERILL_LYNCH_PRODUCER_COUNT  FROM BDW100.PRODUCER_CONTRACT PC  WHERE PC.CONTRACT_ID = ?   AND PRODUCER_CONTRACT_START_DATE <=       (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS        WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')     AND PRODUCER_CONTRACT_END_DATE >       (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')     AND PRODUCER_CODE IN       (SELECT PRODUCER_CODE        FROM  BDW100.PRODUCER_AGREEMENT        WHERE AGENCY_TOP_CODE = '214218' )     FOR READ ONLY ");

			preparedStatement.setInt(1, contractNumber);

			ResultSet resultSet1 = preparedStatement.executeQuery();

			if (resultSet1 != null) {
				while (resultSet1.next()) {
					// COUNT(*) always returns exactly one row, so this loop runs once. The flag is
					// true when at least one producer matches.
					contractDetailsOtherVO.setMerrillLynch((resultSet1.getInt("MERILL_LYNCH_PRODUCER_COUNT") > 0)
							? true
							: false);
				}
			}

			// This second query runs on the same connection and reads only the contract's
			// distribution channel.
			pStatement = conn.prepareStatement("SELECT  C.DISTRIBUTION_CHANNEL FROM PSW100.CONTRACT_CS C WHERE C.CONTRACT_ID = ?   FOR READ ONLY ");
			pStatement.setInt(1, contractNumber);

			ResultSet resultSet2 = pStatement.executeQuery();
			if (resultSet2 != null) {
				while (resultSet2.next()) {
					// trimToEmpty turns a null column value into an empty string, so callers see
					// "" rather than null for a present row.
					contractDetailsOtherVO.setDistributionChannel(
							StringUtils.trimToEmpty(resultSet2.getString("DISTRIBUTION_CHANNEL")));
				}
			}
		} catch (SQLException e) {
			// Any SQL failure in either query becomes a SystemException carrying the contract
			// number.
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_MERRILL_LYNCH_CONTRACT && SQL_SELECT_CONTRACT_DETAILS_OTHER sql call."
							+ "Input parameter is contractNumber" + contractNumber);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractDetailsOther");
		}
		return contractDetailsOtherVO;
	}

	/**
	 * Returns true when the broker profile has an active party status and a valid producer
	 * agreement under agency top code 214218. The agreement may come through a contract active on
	 * the current cycle date (status AC, PN or DI) or through any proposal.
	 */
	public static boolean isBrokerAnMLUser(long profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isBrokerAnMLUser");
		}
		boolean mlAdvisor = false;
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			// The UNION removes duplicate producer codes, so the count is the number of distinct
			// qualifying producer codes from contract history and proposals together. Only whether
			// it is above zero matters.
			preparedStatement = conn.prepareStatement(" SELECT COUNT(*) AS MERILL_LYNCH_PRODUCERS_COUNT  FROM   (SELECT UBCH.PRODUCER_CODE         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBCH.USER_PROFILE_ID = ?                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE                                                      FROM   BDW100.RF_RUNDATE_CS                                                      WHERE  BUSINESS_UNIT = 'CS'                                                             AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE                                                     FROM   BDW100.RF_RUNDATE_CS                                                     WHERE  BUSINESS_UNIT = 'CS'                                                            AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_ID IS NOT NULL                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214218'         UNION         SELECT UBP.PRODUCER_CODE         FROM   BDW100.USER_BROKER_PROPOSAL UBP                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBP.USER_PROFILE_ID = ?                AND UBP.USER_PARTY_STATUS_CODE = 'AC'                AND UBP.PROPOSAL_NO IS NOT NULL                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214218')FOR READ ONLY ");
			// Both placeholders take the same profile id, one for each side of the UNION.
			// Converting from long to BigDecimal is exact for every long value.
			preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
			preparedStatement.setBigDecimal(2, new BigDecimal(profileId));

			ResultSet resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					// A profile with no matching rows still yields one count row of zero, so the
					// method returns false rather than failing.
					mlAdvisor = (resultSet.getInt("MERILL_LYNCH_PRODUCERS_COUNT") > 0) ? true : false;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_MERRILL_LYNCH_PRODUCER_COUNT_BROKER sql call. "
							+ "Input parameter is profileId" + profileId);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isBrokerAnMLUser");
		}
		return mlAdvisor;
	}

	/**
	 * Same check as isBrokerAnMLUser, but against agency top code 215173.
	 */
	public static boolean isBrokerAnRJUser(long profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isBrokerAnRJUser");
		}
		boolean rjAdvisor = false;
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement(" SELECT COUNT(*) AS RAYMOND_JAMES_PRODUCERS_COUNT  FROM   (SELECT UBCH.PRODUCER_CODE         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBCH.USER_PROFILE_ID = ?                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE                                                      FROM   BDW100.RF_RUNDATE_CS                                                      WHERE  BUSINESS_UNIT = 'CS'                                                             AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE                                                     FROM   BDW100.RF_RUNDATE_CS                                                     WHERE  BUSINESS_UNIT = 'CS'                                                            AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_ID IS NOT NULL                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '215173'         UNION         SELECT UBP.PRODUCER_CODE         FROM   BDW100.USER_BROKER_PROPOSAL UBP                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBP.USER_PROFILE_ID = ?                AND UBP.USER_PARTY_STATUS_CODE = 'AC'                AND UBP.PROPOSAL_NO IS NOT NULL                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '215173')FOR READ ONLY ");
			preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
			preparedStatement.setBigDecimal(2, new BigDecimal(profileId));

			ResultSet resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					rjAdvisor = (resultSet.getInt("RAYMOND_JAMES_PRODUCERS_COUNT") > 0) ? true : false;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_RAYMOND_JAMES_PRODUCER_COUNT_BROKER sql call. Input parameter is profileId"
							+ profileId);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isBrokerAnRJUser");
		}
		return rjAdvisor;
	}

	/**
	 * Builds a query that limits the number of records fetched. Uses the
	 * fetch-first-rows-only functionality of DB2.
	 * 
	 * @param sql     the sql query to which max rows need to be appended
	 * @param maxRows number of rows to fetch
	 * @return String sql query as a String that limits number of rows returned
	 */
	private static String buildSqlForMaxRows(String sql, int maxRows) {
		StringBuffer sqlBuffer = new StringBuffer();

		sqlBuffer.append(sql);
		// The fragments carry their own leading and trailing spaces, so they can be appended
		// straight after any query text. For example, 50 gives "<sql> fetch first 50 rows only
		// for fetch only ".
		sqlBuffer.append(FETCH_FIRST_ROWS_ONLY_1);
		sqlBuffer.append(maxRows);
		sqlBuffer.append(FETCH_FIRST_ROWS_ONLY_2);
		sqlBuffer.append(FOR_FETCH_ONLY);

		return sqlBuffer.toString();
	}

	/**
	 * This method fetches all the SDU submissions that are in a state of
	 * processing. Returns a list of SendDocumentUploadAwdVO
	 * 
	 * @param maxRecords max count of pending submissions after which the fetch
	 *                   should be stopped
	 * @return List<SendDocumentUploadAwdVO> list of SendDocumentUploadAwdVO
	 * @throws SystemException
	 */
	public static List<SendDocumentUploadAwdVO> getPendingSDUSubmissions(Integer maxRecords) throws SystemException {

		logger.debug("entry -> ContractDAO.getPendingSDUSubmissions()");

		List<SendDocumentUploadAwdVO> sendDocumentUploadAwdVOList = new ArrayList<>();
		SendDocumentUploadAwdVO sendDocumentUploadAwdVO = new SendDocumentUploadAwdVO();
		SDUFileInfoObject sduFileInfoObject = new SDUFileInfoObject();
		List<SDUFileInfoObject> sduFileInfoObjectList = null;

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<String> fileNameFragmentList = new ArrayList<>();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			// Fetching only the first maxRecords rows
			String sqlQuery = buildSqlForMaxRows(SQL_GET_CONFIRMATION_NUMBERS_IN_PROGRESS, maxRecords);

			statement = conn.prepareStatement(sqlQuery);

			statement.execute();
			result = statement.getResultSet();

			// Rows are returned in the order the query produces them. At most maxRecords rows are
			// read because of the fetch-first clause.
			while (result.next()) {
				// reinitialise the vo object
				sendDocumentUploadAwdVO = new SendDocumentUploadAwdVO();
				String fileNamesList = "";
				sendDocumentUploadAwdVO.setSubmissionId(result.getBigDecimal("CONFIRMATION_NO"));
				sendDocumentUploadAwdVO.setContractNumber(result.getInt("CONTRACT_ID"));
				// This runs one extra contract lookup per pending submission, inside the open
				// result-set loop.
				sendDocumentUploadAwdVO.setBusinessCode(getContractInfoForEnrollment(sendDocumentUploadAwdVO.getContractNumber()).getBusinessStatusCode());
				sendDocumentUploadAwdVO.setSubmissionStatus(result.getString("UPLOAD_STATUS_CD"));
				sendDocumentUploadAwdVO.setSubmitterName(result.getString("UPLOADED_BY"));
				sendDocumentUploadAwdVO.setProfileId(result.getString("PROFILE_ID"));
				sendDocumentUploadAwdVO.setSubmissionDate(result.getTimestamp("UPLOADED_TS"));
				sendDocumentUploadAwdVO.setRetryCount(result.getInt("RETRY_COUNT"));

				// List which has the file names for one submission
				sduFileInfoObjectList = new ArrayList<>();
				// the file_name string to be split at ':'
				fileNamesList = result.getString("FILE_NAME");
				// String.split drops trailing empty strings, so "a.pdf:b.pdf:" yields two names.
				// An empty middle segment, as in "a.pdf::b.pdf", is kept as an empty name. An
				// empty column value yields one entry holding an empty name.
				ArrayList<String> fileNames = new ArrayList<>(Arrays.asList(fileNamesList.split(":")));
				for (Iterator<String> iterator = fileNames.iterator(); iterator.hasNext();) {
					String filename = iterator.next();
					// Reinitialising the object in order to keep entries for different files separate
					sduFileInfoObject = new SDUFileInfoObject();
					sduFileInfoObject.setFileName(filename);
					sduFileInfoObjectList.add(sduFileInfoObject);
				}
				// the list of file names for the submission
				sendDocumentUploadAwdVO.setSduFileInfoObjectList(sduFileInfoObjectList);

				sendDocumentUploadAwdVOList.add(sendDocumentUploadAwdVO);

			}

		} catch (java.sql.SQLException exception) {
			throw new SystemException(exception, "Exception occured in getPendingSDUSubmissions() in ContractDAO ");
		} finally {
			close(statement, conn);
		}
		logger.debug("exit -> ContractDAO.getPendingSDUSubmissions()");
		return sendDocumentUploadAwdVOList;
	}
	
	/**
	 * This method updates the status code of the SDU submission
	 * 
	 * @param sendDocumentUploadAwdVO value object containing the status code and
	 *                                other entries
	 * @throws SystemException
	 */
	public static void setSDUSubmissionStatus(SendDocumentUploadAwdVO sendDocumentUploadAwdVO) throws SystemException {
		logger.debug("entry -> ContractDAO.setSDUSubmissionStatus()");

		Connection conn = null;
		PreparedStatement statement = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// Retry count and status are overwritten together in one statement. The caller must
			// supply the retry count it wants stored, not an increment. If no row has the
			// confirmation number, nothing changes and no error is raised.
			statement = conn.prepareStatement(" UPDATE  STP100.SEND_DOCUMENT_UPLOAD  SET RETRY_COUNT = ? , UPLOAD_STATUS_CD = ? WHERE CONFIRMATION_NO = ? ");
			statement.setInt(1, sendDocumentUploadAwdVO.getRetryCount());
			statement.setString(2, sendDocumentUploadAwdVO.getSubmissionStatus());
			statement.setBigDecimal(3, sendDocumentUploadAwdVO.getSubmissionId());
			statement.execute();

		} catch (java.sql.SQLException exception) {
			throw new SystemException(exception, "Exception occured in setSDUSubmissionStatus() in ContractDAO ");
		} finally {
			close(statement, conn);
		}
		logger.debug("exit -> ContractDAO.setSDUSubmissionStatus()");
	}

	/**
	 * Firm-rep version of the broker check, using the firm-rep contract-history and proposal
	 * tables with agency top code 214218.
	 */
	public static boolean isFirmRepAnMLUser(long profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isFirmRepAnMLUser");
		}
		boolean mlAdvisor = false;
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			// The derived table is given an alias here; the broker queries select from theirs
			// without one.
			preparedStatement = conn.prepareStatement("SELECT COUNT(*) as MERILL_LYNCH_PRODUCERS_COUNT FROM  (SELECT UFCH.PRODUCER_CODE  FROM BDW100.USER_FIRMREP_CONTRACT_HIST UFCH  JOIN BDW100.PRODUCER_AGREEMENT PA  ON UFCH.PRODUCER_CODE = PA.PRODUCER_CODE WHERE  UFCH.USER_PROFILE_ID = ?  AND UFCH.USER_PARTY_STATUS_CODE = 'AC'  AND UFCH.CONTRACT_STATUS_CATEGORY_CODE IN ('AC', 'PN', 'DI')  AND UFCH.CONTRACT_STATUS_EFF_DATE <=      (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND UFCH.CONTRACT_STATUS_END_DATE >      (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND UFCH.CONTRACT_ID IS NOT NULL  AND UFCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'  AND PA.AGENCY_TOP_CODE='214218'  UNION SELECT UFP.PRODUCER_CODE  FROM  BDW100.USER_FIRMREP_PROPOSAL UFP  JOIN BDW100.PRODUCER_AGREEMENT PA  ON UFP.PRODUCER_CODE = PA.PRODUCER_CODE WHERE UFP.USER_PROFILE_ID = ?  AND UFP.USER_PARTY_STATUS_CODE = 'AC'  AND UFP.PROPOSAL_NO IS NOT NULL  AND UFP.PRODUCER_AGREEMENT_VALID_IND = 'Y'  AND PA.AGENCY_TOP_CODE='214218' )  AS ML_COUNT    FOR READ ONLY ");
			preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
			preparedStatement.setBigDecimal(2, new BigDecimal(profileId));

			ResultSet resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					mlAdvisor = (resultSet.getInt("MERILL_LYNCH_PRODUCERS_COUNT") > 0) ? true : false;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_MERRILL_LYNCH_PRODUCER_COUNT_FRMREP sql call. "
							+ "Input parameter is profileId" + profileId);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isFirmRepAnMLUser");
		}
		return mlAdvisor;
	}

	/**
	 * Firm-rep check against agency top code 215173, otherwise identical to isFirmRepAnMLUser.
	 */
	public static boolean isFirmRepAnRJUser(long profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isFirmRepAnRJUser");
		}
		boolean rjAdvisor = false;
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement("SELECT COUNT(*) as RAYMOND_JAMES_PRODUCERS_COUNT FROM  (SELECT UFCH.PRODUCER_CODE  FROM BDW100.USER_FIRMREP_CONTRACT_HIST UFCH  JOIN BDW100.PRODUCER_AGREEMENT PA  ON UFCH.PRODUCER_CODE = PA.PRODUCER_CODE WHERE  UFCH.USER_PROFILE_ID = ?  AND UFCH.USER_PARTY_STATUS_CODE = 'AC'  AND UFCH.CONTRACT_STATUS_CATEGORY_CODE IN ('AC', 'PN', 'DI')  AND UFCH.CONTRACT_STATUS_EFF_DATE <=      (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND UFCH.CONTRACT_STATUS_END_DATE >      (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND UFCH.CONTRACT_ID IS NOT NULL  AND UFCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'  AND PA.AGENCY_TOP_CODE='215173'  UNION SELECT UFP.PRODUCER_CODE  FROM  BDW100.USER_FIRMREP_PROPOSAL UFP  JOIN BDW100.PRODUCER_AGREEMENT PA  ON UFP.PRODUCER_CODE = PA.PRODUCER_CODE WHERE UFP.USER_PROFILE_ID = ?  AND UFP.USER_PARTY_STATUS_CODE = 'AC'  AND UFP.PROPOSAL_NO IS NOT NULL  AND UFP.PRODUCER_AGREEMENT_VALID_IND = 'Y'  AND PA.AGENCY_TOP_CODE='215173' )  AS ML_COUNT    FOR READ ONLY ");
			preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
			preparedStatement.setBigDecimal(2, new BigDecimal(profileId));

			ResultSet resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					rjAdvisor = (resultSet.getInt("RAYMOND_JAMES_PRODUCERS_COUNT") > 0) ? true : false;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_RAYMOND_JAMES_PRODUCER_COUNT_FRMREP sql call. Input parameter is profileId"
							+ profileId);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isFirmRepAnRJUser");
		}
		return rjAdvisor;
	}
}

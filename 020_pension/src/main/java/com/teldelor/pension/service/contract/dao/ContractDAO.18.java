package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.ContractContact;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentVO;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static JDBC lookups and updates for contract data. Each method opens its own connection, wraps
 * any SQLException in a SystemException, and closes the statement and connection in finally on
 * success and on failure.
 */
public final class ContractDAO extends ReportServiceBaseDAO {

	public static final Logger logger = Logger.getLogger(ContractDAO.class);

	/**
	 * Passed to SystemException and to the connection helpers so errors and connections name this
	 * class.
	 */
	public static final String className = ContractDAO.class.getName();

	/**
	 * Returns the client account rep id and business status code for one contract.
	 */
	public static ContractEnrollmentVO getContractInfoForEnrollment(
			int contractNumber) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getContractInfoForEnrollment()");

		ContractEnrollmentVO vo = new ContractEnrollmentVO();
		String sqlStatement = null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {
			conn = getConnectionCSDB();
			sqlStatement = "SELECT  CAR.CLIENT_ACCOUNT_REP_ID, C.BUSINESS_STATUS_CD "
					+ "FROM PSW100.CLIENT_ACCOUNT_REP CAR, PSW100.CONTRACT_CS C "
					+ "WHERE C.CONTRACT_ID = ? "
					+ "AND C.CLIENT_ACCOUNT_REP_ID = CAR.CLIENT_ACCOUNT_REP_ID for read only ";
			statement = conn.prepareStatement(sqlStatement);
			if (logger.isDebugEnabled())
				logger.debug("Calling query : "+sqlStatement);
			statement.setInt(1, contractNumber);
			resultSet = statement.executeQuery();
			resultSet = statement.getResultSet();
			// Only the first row is used. With no row, or no matching account rep row in the join,
			// the returned object is empty rather than null.
			if (resultSet != null && resultSet.next()) {
				vo.setCarId(resultSet.getString("CLIENT_ACCOUNT_REP_ID")); 
				vo.setBusinessStatusCode(resultSet
						.getString("BUSINESS_STATUS_CD"));
			}
		} catch (SQLException e) {
			throw new SystemException(e, className,
					"getContractInfoForEnrollment", "Problem occurred during "
							+ "getContractInfoForEnrollment() call. "
							+ "Input parameters is " + "contractNumber:"
							+ contractNumber);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getContractInfoForEnrollment()");

		return vo;
	}

	/**
	 * Reports whether any of the given contracts is in status CF, DI or AC.
	 */
	public static boolean isAnyContractInACorCForDIStatus(
			List<Integer> contracts) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> isAnyContractInACorCForDIStatus()");

		boolean result = false;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {
			conn = getConnectionCSDB();
			StringBuffer query = new StringBuffer();

			int size = contracts.size();
			query
					.append(" select count(contract_id) from ezk100.contract_cs  ")
					.append("where contract_status_code in ('CF', 'DI', 'AC' ) and contract_id in ( ");

			// comma-separated list of the contract ids
			for (Integer integer : contracts) {
				// Ids are joined with commas and no comma follows the last, so [101, 102, 103]
				// gives "101,102,103".
				int contractId = integer.intValue();
				query.append(contractId);
				size--;
				if (size > 0)
					query.append(",");
			}
			query.append(")");
			statement = conn.prepareStatement(query.toString());
			if (logger.isDebugEnabled())
				logger.debug("Calling query : "+query.toString());
			resultSet = statement.executeQuery();

			if (resultSet != null && resultSet.next()) {
				int count = resultSet.getInt(1);
				// Returns true when at least one listed contract has status CF, DI or AC.
				if (count > 0) {
					result = true;
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e, className,
					"isAnyContractInACorCForDIStatus",
					"Problem occurred during isAnyContractInACorCForDIStatus() call");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- isAnyContractInACorCForDIStatus()");
		return result;
	}

	/**
	 * Returns the name and phone of the contract's permission holder contact with the 'STMR'
	 * option. When there is none, both fields are "" rather than null.
	 */
	public static ContactVO getClientWithPrimaryStatementConsultantAsYes(
			int contractId) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> getClientWithPrimaryStatementConsultantAsYes()");

		boolean result = false;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// These defaults are what callers get when no row is found or the phone is incomplete.
		ContactVO contactVO = new ContactVO();
		contactVO.setName("");
		contactVO.setPhone("");

		String sqlStatement = " WITH BASE (FIRST_NAME, LAST_NAME, CONTACT_ID) AS  "
				+ "(    SELECT UP.FIRST_NAME, UP.LAST_NAME, CT.CONTACT_ID    "
				+ "FROM PSW100.USER_CONTRACT AS UC, PSW100.USER_PROFILE AS UP, "
				+ "PSW100.PERMISSION_HOLDER AS PH, PSW100.CONTACT AS CT     "
				+ "WHERE UC.CONTRACT_ID = PH.USER_CONTRACT_CONTRACT_ID    AND "
				+ "UC.USER_PROFILE_ID = PH.USER_CONTRACT_USER_PROFILE_ID    "
				+ "AND UC.USER_PROFILE_ID = UP.USER_PROFILE_ID    "
				+ "AND PH.PERMISSION_HOLDER_ID = CT.PERMISSION_HOLDER_ID    "
				+ "AND CT.CONTACT_LEVEL_TYPE_CODE = 'PH' "
				+ "AND UC.CONTRACT_ID = ? )"
				+ ",  PHONE_DETAILS(CONTACT_ID, PHONE_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX) "
				+ "AS (    SELECT CP.CONTACT_ID,  CP.AREA_CODE AS PHONE_AREA_CODE, CP.PHONE_NO_PREFIX, "
				+ "CP.PHONE_NO_SUFFIX    FROM PSW100.CONTACT AS C, PSW100.CONTACT_METHOD AS "
				+ "CM, PSW100.CONTACT_PHONE AS CP ,    BASE    WHERE  CP.SEQUENCE_NO "
				+ "= CM.SEQUENCE_NO AND C.CONTACT_ID = CM.CONTACT_ID    AND "
				+ "CP.CONTACT_ID = CM.CONTACT_ID AND CP.DEVICE_TYPE_CODE = 'PH' "
				+ "AND C.CONTACT_ID = BASE.CONTACT_ID )"
				+ "   ,  CTOP (CONTACT_ID, CONTACT_OPTION_CODE) AS "
				+ "(    SELECT CO.CONTACT_ID, CO.CONTACT_OPTION_CODE     FROM BASE "
				+ "BASE ,PSW100.CONTACT_OPTION AS CO     WHERE CO.CONTACT_ID = "
				+ "BASE.CONTACT_ID)    SELECT BASE.FIRST_NAME, BASE.LAST_NAME, "
				+ "PHONE_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX  FROM BASE "
				+ "BASE " + "LEFT OUTER JOIN CTOP CTOP ON (CTOP.CONTACT_ID "
				+ "= BASE.CONTACT_ID)  " + " LEFT OUTER JOIN  PHONE_DETAILS "
				+ "PD ON PD.CONTACT_ID = BASE.CONTACT_ID "
				+ " WHERE CTOP.CONTACT_OPTION_CODE='STMR' ";

		try {
			conn = getConnectionCSDB();

			statement = conn.prepareStatement(sqlStatement);
			statement.setInt(1, contractId);
			if (logger.isDebugEnabled())
				logger.debug("Calling query : "+sqlStatement);
			resultSet = statement.executeQuery();
			// Only the first row is read. It must be a contact holding option code 'STMR', since
			// the final WHERE drops rows without it.
			if (resultSet != null && resultSet.next()) {
				// trimToEmpty turns null columns into "", so the checks below need no null tests.
				String firstName = StringUtils.trimToEmpty(resultSet
						.getString("FIRST_NAME"));
				String lastName = StringUtils.trimToEmpty(resultSet
						.getString("LAST_NAME"));
				String phoneAreaCode = StringUtils.trimToEmpty(resultSet
						.getString("PHONE_AREA_CODE"));
				String phoneNumberPrefix = StringUtils.trimToEmpty(resultSet
						.getString("PHONE_NO_PREFIX"));
				String phoneNumberSuffix = StringUtils.trimToEmpty(resultSet
						.getString("PHONE_NO_SUFFIX"));

				// Name and phone are filled only when all three phone parts are non-blank,
				// otherwise both stay "". For example, area "416", prefix "555" and suffix "0100"
				// give "416-555-0100".
				if (!StringUtils.isEmpty(phoneAreaCode)
						&& !StringUtils.isEmpty(phoneNumberPrefix)
						&& !StringUtils.isEmpty(phoneNumberSuffix)) {
					contactVO.setName(firstName + " " + lastName);
					contactVO.setPhone(phoneAreaCode + "-" + phoneNumberPrefix
							+ "-" + phoneNumberSuffix);
				}
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					className,
					"getClientWithPrimaryStatementConsultantAsYes",
					"Problem occurred during getClientWithPrimaryStatementConsultantAsYes() sql execution ");

		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getClientWithPrimaryStatementConsultantAsYes()");

		return contactVO;
	}

	/**
	 * Tells whether the contract has the given money type. When withExpiryCheck is set, the type's
	 * regular contribution end date must also not have passed.
	 */
	public static boolean checkContractMoneyType(int contractId,
			String moneyType, boolean withExpiryCheck) throws SystemException {
		boolean isValidMoneyType = false;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		String sqlStmt = null;
		try {
			conn = getDefaultConnection(className,"jdbc/customerService");

			sqlStmt = "SELECT 1 FROM EZK100.CONTRACT_MONEY_TYPE CMT, EZK100.MONEY_TYPE MT WHERE CMT.CONTRACT_ID = ? AND CMT.MONEY_TYPE_ID = ? AND CMT.MONEY_TYPE_ID=MT.MONEY_TYPE_CODE "
					+ "FOR READ ONLY ";
			
			// also require the regular contribution end date not to have passed
			if(withExpiryCheck)
			{
				// With the expiry check, a money type stays valid through its end date, because an
				// end date equal to today still passes ">=".
				sqlStmt = "SELECT 1 FROM EZK100.CONTRACT_MONEY_TYPE CMT, EZK100.MONEY_TYPE MT WHERE CMT.CONTRACT_ID = ? AND CMT.MONEY_TYPE_ID = ? AND CMT.MONEY_TYPE_ID=MT.MONEY_TYPE_CODE "
						+ "AND MT.MONEY_TYPE_REG_CNTRB_END_DATE>=? FOR READ ONLY ";
			}

			statement = conn.prepareStatement(sqlStmt);
			if (logger.isDebugEnabled())
				logger.debug("Calling query : "+sqlStmt);
			statement.setInt(1, contractId);
			statement.setString(2, moneyType);
			// The date is built from the current time, and parameter 3 exists only in the
			// expiry-checking query, so it is bound only then.
			java.sql.Date currentDate = new java.sql.Date((new Date()).getTime());
			if(withExpiryCheck)
				statement.setDate(3, currentDate);
			
			resultSet = statement.executeQuery();

			// One matching row is enough to make the money type valid.
			if (resultSet != null && resultSet.next())
				isValidMoneyType = true;
		} catch (SQLException e) {
			throw new SystemException(e, className, "checkContractMoneyType()",
					"Problem occurred during checkContractMoneyType() call. "
							+ "Input parameters is " + "contractId:"
							+ contractId);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- checkContractMoneyType()");
		return isValidMoneyType;
	}

	/**
	 * Lists next plan entry date, money type and EC indicator for each row returned for the
	 * contract.
	 */
	public static List<ContractMoneyTypeEligibilityVO> getContractMoneyTypeEligibilityDetails(
			int contractId) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> getContractMoneyTypeEligibilityDetails()");

		List<ContractMoneyTypeEligibilityVO> contractMoneyTypeEligibilityVoList = new ArrayList<ContractMoneyTypeEligibilityVO>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {
			conn = getConnectionCSDB();

			statement = conn.prepareStatement(GET_CONTRACT_ELIGIBILITY_DETAILS_SQL);
			statement.setInt(1, contractId);
			resultSet = statement.executeQuery();
			ContractMoneyTypeEligibilityVO contractMoneyTypeEligibilityVO = null;
			// One value object per row, kept in result order. The list is empty, never null, when
			// the contract has no rows.
			while (resultSet.next()) {
				contractMoneyTypeEligibilityVO = new ContractMoneyTypeEligibilityVO();
				contractMoneyTypeEligibilityVO.setNextPlanEntryDate(
						resultSet.getDate("NEXT_PLAN_ENTRY_DATE"));
				contractMoneyTypeEligibilityVO.setMoneyType(resultSet.getString("MONEY_TYPE"));
				contractMoneyTypeEligibilityVO.setEcIndicator(resultSet.getString("EC_IND"));
				contractMoneyTypeEligibilityVoList.add(contractMoneyTypeEligibilityVO);
			}

		} catch (SQLException e) {
			throw new SystemException(e, className,
					"getContractMoneyTypeEligibilityDetails()",
					"Problem occurred during getContractMoneyTypeEligibilityDetails() call. "
							+ "Input parameters is contractId:"
							+ contractId);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getContractMoneyTypeEligibilityDetails()");

		return contractMoneyTypeEligibilityVoList;
	}

	/**
	 * Sets PASSIVE_TRUSTEE_IND on the contract row.
	 */
	public static void updatePassiveTrustee(int contractId,
			String isPassiveTrustee) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> updatePassiveTrustee()");

		PreparedStatement preparedStatement = null;
		Connection conn = null;
		final String UPDATE_PASSIVE_TRUSTEE_QUERY = "UPDATE EZK100.CONTRACT_CS "
				+ " SET PASSIVE_TRUSTEE_IND = ? "
				+ " WHERE CONTRACT_ID = ? ";

		try {
			conn = getConnectionCSDB();

			preparedStatement = conn
					.prepareStatement(UPDATE_PASSIVE_TRUSTEE_QUERY);
			// The indicator is written as given. A contract id that matches no row updates nothing
			// and raises no error.
			preparedStatement.setString(1, isPassiveTrustee);
			preparedStatement.setInt(2, contractId);
			preparedStatement.execute();
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred in prepared call:"
					+ " " + UPDATE_PASSIVE_TRUSTEE_QUERY
					+ " with contractNumber: " + contractId);

		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- updatePassiveTrustee()");
	}

	/**
	 * Reads PASSIVE_TRUSTEE_IND for the contract.
	 */
	public static String getPassiveTrustee(int contractId)
			throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> getPassiveTrustee()");

		PreparedStatement preparedStatement = null;
		Connection conn = null;
		String passiveTrustee = "";
		final String GET_PASSIVE_TRUSTEE_QUERY = " SELECT PASSIVE_TRUSTEE_IND"
				+ " FROM EZK100.CONTRACT_CS" + " WHERE CONTRACT_ID =?";

		try {
			conn = getConnectionCSDB();

			preparedStatement = conn
					.prepareStatement(GET_PASSIVE_TRUSTEE_QUERY);

			preparedStatement.setInt(1, contractId);

			ResultSet resultSet = preparedStatement.executeQuery();

			// Every row overwrites the value, so the last row wins. "" is returned when no row
			// exists, and null when the column is SQL NULL.
			while (resultSet.next())
				passiveTrustee = resultSet.getString("PASSIVE_TRUSTEE_IND");

		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred in prepared call:"
					+ " " + GET_PASSIVE_TRUSTEE_QUERY + " with contractNumber: "
					+ contractId);

		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getPassiveTrustee()");

		return passiveTrustee;
	}

	/**
	 * To get the contact option codes assigned to a contractId.
	 * 
	 * @param contractId
	 * @return map of contact option type to ContractContact.
	 * @throws SystemException
	 */
	public static Map<ContactOptionType, ContractContact> getContractContactOptions(
			int contractId) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getContractContactOptions()");

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// Returned empty, never null, when no rows match.
		Map<ContactOptionType, ContractContact> result = new HashMap<ContactOptionType, ContractContact>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn
					.prepareStatement(GET_CONTRACT_CONTACT_DETAILS);
			statement.setInt(1, contractId);
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					long profileId = resultSet.getLong("USER_PROFILE_ID");
					String firstName = resultSet.getString("FIRST_NAME");
					String lastName = resultSet.getString("LAST_NAME");
					// A null or blank option code becomes "" and any other code is trimmed, so
					// padded codes still match, and case is ignored.
					String contactOption = "";
					if(!StringUtils.isEmpty(resultSet.getString("CONTACT_OPTION_CODE")))
						contactOption = resultSet.getString("CONTACT_OPTION_CODE").trim();
					ContractContact contractContact = new ContractContact(
							profileId, firstName, lastName);
					// Rows whose code matches none of these types are dropped. Each type holds one
					// contact, so a later row with the same code replaces the earlier one in the
					// map.
					if (ContactOptionType.PRIMARY_CONTACT.getCode()
							.equalsIgnoreCase(contactOption)) {
						result.put(ContactOptionType.PRIMARY_CONTACT,
								contractContact);
					} else if (ContactOptionType.CLIENT_MAIL_RECIPIENT
							.getCode().equalsIgnoreCase(contactOption)) {
						result.put(ContactOptionType.CLIENT_MAIL_RECIPIENT,
								contractContact);
					} else if (ContactOptionType.TRUSTEE_MAIL_RECIPIENT
							.getCode().equalsIgnoreCase(contactOption)) {
						result.put(ContactOptionType.TRUSTEE_MAIL_RECIPIENT,
								contractContact);
					} else if (ContactOptionType.STATEMENT_RECIPIENT
							.getCode().equalsIgnoreCase(contactOption)) {
						result.put(ContactOptionType.STATEMENT_RECIPIENT,
								contractContact);
					} else if (ContactOptionType.ICC_DESIGNATE
							.getCode().equalsIgnoreCase(contactOption)) {
						result.put(ContactOptionType.ICC_DESIGNATE,
								contractContact);
					} else if (ContactOptionType.SEND_SERVICE_DESIGNATE
							.getCode().equalsIgnoreCase(contactOption)) {
						result.put(ContactOptionType.SEND_SERVICE_DESIGNATE,
								contractContact);
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, new StringBuilder(
					"Problem occurred in prepared call: ").append(
					GET_CONTRACT_CONTACT_DETAILS).append(
					" with contractNumber: ").append(contractId).toString());

		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getContractContactOptions()");

		return result;
	}
}

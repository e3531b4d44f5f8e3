package com.teldelor.pension.service.security.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.role.BundledGaCAR;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.apache.log4j.Logger;

/**
 * Static lookups against the customer service data source. Each method opens its own connection
 * and closes it in finally. Any SQLException is wrapped in SystemException.
 */
public class SearchDAO extends BaseDatabaseDAO {

	private static final String className = SearchDAO.class.getName();

	private static final Logger logger = Logger.getLogger(SearchDAO.class);

	/**
	 * Check if a producer has RIA Designation of 338. Producer is used
	 * as employee when financial representative becomes contacts for a contract.
	 * <p>
	 * Input : contractID : int producerCode : BigDecimal
	 * 
	 * @return boolean
	 */

	public static boolean hasRia338DesignationForFinancialRepresentativeContacts(
			int contractId, BigDecimal producerCode) throws SystemException {

		if (logger
				.isDebugEnabled()) {
			logger
					.debug("entry -> hasRia338DesignationForFinancialRepresentativeContacts");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		boolean riaDes338Ind = false;

		
		// The run date is read once before the query, so all four date checks use the same day.
		final Date runDate = BDUserPartyDao.getRunDate();
		
		try {

			conn = getDefaultConnection(className,
				"jdbc/customerService");
			

			// The WHERE filters on PRTY and PDCN columns, so rows with no match in those outer
			// joins are dropped, which makes those joins behave as inner joins. CPRH stays
			// optional, so a matching producer contract with no role history still returns one row
			// whose PRODUCER_ROLE_CODE is null.
			statement = conn
					.prepareStatement("SELECT CPRH.PRODUCER_ROLE_CODE "
							+ "FROM   BDW100.BROKER BROK "
							+ "       LEFT OUTER JOIN BDW100.PARTY PRTY "
							+ "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) "
							+ "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
							+ "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR "
							+ "                    ON ( PDCR.BROKER_ID = BROK.BROKER_ID ) "
							+ "                       AND ( PDCR.DELETED_IND = 'N' ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN "
							+ "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE ) "
							+ "                       AND ( PDCN.DELETED_IND = 'N' AND PDCN.PRODUCER_CONTRACT_END_DATE > ? "
							+ "       \t\t\t\t  AND PDCN.PRODUCER_CONTRACT_START_DATE <= ?) "
							+ "       LEFT OUTER JOIN PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
							+ "                    ON ( PDCN.CONTRACT_ID = CPRH.CONTRACT_ID "
							+ "                         AND PDCN.PRODUCER_CODE = CPRH.PRODUCER_CODE AND CPRH.END_DATE > ? AND CPRH.START_DATE <= ?) "
							+ " WHERE  BROK.DELETED_IND = 'N' "
							+ "       AND PRTY.PARTY_STATUS_CODE = 'AC' "
							+ "       AND PDCN.CONTRACT_ID = ? "
							+ "       AND PDCR.PRODUCER_CODE = ?");
			
			// All four date placeholders take the same run date, so both the producer contract and
			// the role history must cover that day. Start must be on or before it and end strictly
			// after it, so a row ending on the run date itself is excluded. Placeholders 1 to 4
			// are the dates, 5 is the contract and 6 is the producer code; this order must match
			// the SQL text.
			statement.setDate(1, runDate);
			statement.setDate(2, runDate);
			statement.setDate(3, runDate);
			statement.setDate(4, runDate);

			statement.setInt(5, contractId);
			statement.setBigDecimal(6, producerCode);

			ResultSet rs = statement.executeQuery();

			// Several agreements or history rows can match. The loop scans every row, and any
			// single "338" makes the result true. No rows, or only null codes, leaves it false.
			while (rs != null && rs.next()) {

				String permissionCode = rs.getString("PRODUCER_ROLE_CODE");

				// The code is trimmed before comparing, so a space-padded value such as "338 "
				// still counts.
				if (permissionCode != null && permissionCode.trim().equals("338"))
					riaDes338Ind = true;

			}

		} catch (SQLException e) {

			throw new SystemException(
					e,
					"Problem occurred during sql call."
							+ "SELECT CPRH.PRODUCER_ROLE_CODE "
							+ "FROM   BDW100.BROKER BROK "
							+ "       LEFT OUTER JOIN BDW100.PARTY PRTY "
							+ "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) "
							+ "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
							+ "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR "
							+ "                    ON ( PDCR.BROKER_ID = BROK.BROKER_ID ) "
							+ "                       AND ( PDCR.DELETED_IND = 'N' ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN "
							+ "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE ) "
							+ "                       AND ( PDCN.DELETED_IND = 'N' AND PDCN.PRODUCER_CONTRACT_END_DATE > ? "
							+ "       \t\t\t\t  AND PDCN.PRODUCER_CONTRACT_START_DATE <= ?) "
							+ "       LEFT OUTER JOIN PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
							+ "                    ON ( PDCN.CONTRACT_ID = CPRH.CONTRACT_ID "
							+ "                         AND PDCN.PRODUCER_CODE = CPRH.PRODUCER_CODE AND CPRH.END_DATE > ? AND CPRH.START_DATE <= ?) "
							+ " WHERE  BROK.DELETED_IND = 'N' "
							+ "       AND PRTY.PARTY_STATUS_CODE = 'AC' "
							+ "       AND PDCN.CONTRACT_ID = ? "
							+ "       AND PDCR.PRODUCER_CODE = ?" 
							+ "\nInput parameters are: contractId = "
							+ contractId);

		} finally {

			// Logged in finally, so the exit line also appears when the SQL fails.
			if (logger
					.isDebugEnabled()) {
				logger
						.debug("exit -> hasRia338DesignationForFinancialRepresentativeContacts");
			}

			close(statement, conn);
		}

		return riaDes338Ind;
	}
	
	/**
	 * Check to see if a contract has an active TRT user
	 * @param contractId
	 * @return true if the contract has an active TRT user
	 * @throws SystemException
	 */
	public static boolean doesContractHasTrusteeUser(final int contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> doesContractHasTrusteeUser");
		}

		boolean foundTrustee = false;

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {

			conn = getDefaultConnection(className, "jdbc/customerService");

			// A trustee counts only while the profile is unexpired (end_ts after now), has web
			// access, and has status 'RE' with role 'TRT' on this contract.
			statement = conn
					.prepareStatement(
									"select count(*) as count from PSW100.user_profile up, PSW100.user_contract uc  "
								+ "where up.user_profile_id = uc.user_profile_id "
								+ " and up.end_ts > current timestamp "
								+ " and up.web_access_ind = 'Y' "
								+ " and up.USER_PROFILE_STATUS_CODE = 'RE' and uc.security_role_code = 'TRT' and uc.contract_id = ? "
								+ " for read only");
			statement.setInt(1, contractId);

			resultSet = statement.executeQuery();
			// count(*) always returns exactly one row, so next() is true whenever the query runs.
			// The count decides the result.
			if (resultSet.next() && resultSet.getInt("count") > 0)
				foundTrustee = true;

		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during doesContractHasTrusteeUser()."
							+ " Input parameter contractNumber " + contractId);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- doesContractHasTrusteeUser");
		}

		return foundTrustee;
	}
	

	/**
	 * This method actually searches for BGA CAR from the contract database.
	 * 
	 * @param userName
	 *            the user name of BGA CAR.
	 * @return UserInfo.
	 * @throws SystemException
	 */

	public static UserInfo searchBgaCarByUserName(String userName)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchBgaCarByUserName");
		}
		
		// The directory lookup for this search always uses location "OP".
		String location="OP";

		LDAPUser ldapUser = LdapDao.getUser(userName, location);
		// A user missing from the directory yields null. So does a user who is both Denied and
		// Deleted. Denied alone or Deleted alone still goes on to the database lookup.
		if (ldapUser == null
				|| ("Denied".equals(ldapUser.getAccessStatus()) && "Deleted".equals(ldapUser.getProfileStatus()))) {
			return null;
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		UserInfo bgaCar = null;

		try {

			conn = getDefaultConnection(className, "jdbc/customerService");

			// The LIKE matches any role code that contains BGC anywhere, not only one equal to it.
			statement = conn.prepareStatement(
								"select "
								+ " USER_PROFILE_ID, "+ "      FIRST_NAME, "
								+ "   LAST_NAME, "
								+ "   EMAIL_ADDRESS_TEXT "                              
								+ "from PSW100.USER_PROFILE " + "where user_profile_id = ? "
								+ " and  psw_directory_role_code like '%BGC%' "
						+ " for read only");

			statement.setBigDecimal(1, new BigDecimal(ldapUser.getProfileId()));

			resultSet = statement.executeQuery();

			// With no matching profile row, bgaCar stays null, the same result the caller gets for
			// an unknown directory user.
			if (resultSet != null && resultSet.next()) {

				bgaCar = new UserInfo();
				bgaCar.setProfileId(resultSet.getLong("USER_PROFILE_ID"));
				bgaCar.setFirstName(resultSet.getString("FIRST_NAME"));
				bgaCar.setLastName(resultSet.getString("LAST_NAME"));
				bgaCar.setEmail(resultSet.getString("EMAIL_ADDRESS_TEXT"));
				// Every user found here is given the bundled GA CAR role, whatever other codes the
				// role column holds.
				bgaCar.setRole(new BundledGaCAR());
			}

		} catch (SQLException e) {

			throw new SystemException(e,
					"Problem occurred during searchBgaCarByUserName()."
							+ " Input parameter User Profile Id "
							+ ldapUser.getProfileId());
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- searchBgaCarByUserName");
		}

		return bgaCar;
	}

	/* Get the list of contracts that user can access. */
	public static Set<Integer> getBGAAccessibleContracts(String carId)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getBGAAccessibleContracts");
		}

		// A HashSet collapses a contract that appears in several BGA feature rows. No matches
		// returns an empty set, never null.
		Set<Integer> contracts = new HashSet<Integer>();

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		UserInfo bgaCar = null;

		try {

			conn = getDefaultConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement(
							"select CC.CONTRACT_ID "
							+ " from PSW100.CONTRACT_CS CC inner join PSW100.CONTRACT_PRODUCT_FEATURE cpf on CC.CONTRACT_ID = cpf.CONTRACT_ID "
							+ " where cpf.PRODUCT_FEATURE_TYPE_CODE='BGA' and CC.CLIENT_ACCOUNT_REP_ID = ? "
					+ " for read only");

			// The id is upper-cased before matching CLIENT_ACCOUNT_REP_ID. A null carId throws
			// NullPointerException here, which is not caught as SQLException, but finally still
			// closes the connection.
			statement.setString(1, carId.toUpperCase());

			resultSet = statement.executeQuery();

			while (resultSet != null && resultSet.next()) {
				contracts.add(resultSet.getInt("CONTRACT_ID"));
			}

		} catch (SQLException e) {

			throw new SystemException(e,
					"Problem occurred during searchBgaCarByUserName()."
							+ " Input parameter User Name: "
							+ carId);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getBGAAccessibleContracts");
		}

		return contracts;
	}
	
	
	
	

	/**
	 * Obtain the RIA designation 338 for an internal user. The designation is
	 * obtained through the party linked to the user, which in turn is
	 * linked to a Broker ID/contract ID combination.
	 * <p>
	 * Input : contractID : int userProfileId : BigDecimal
	 * 
	 * @return boolean
	 */
	public static boolean hasRia338DesignationForUser(int contractId,
			BigDecimal userProfileId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> hasRia338DesignationForUser");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		boolean riaDes338Ind = false;

		
		final Date runDate = BDUserPartyDao.getRunDate();
		try {

			conn = getDefaultConnection(className,
					"jdbc/customerService");
			

			// The USER_PARTY join hangs off PROL rather than BROK, so a broker whose party lacks a
			// 'BRK' role gets a null UPAR row. The filter on UPAR.USER_PROFILE_ID then drops it,
			// so only brokers with that role and a link to this user count.
			statement = conn
					.prepareStatement("SELECT CPRH.PRODUCER_ROLE_CODE "
							+ "FROM   BDW100.BROKER BROK "
							+ "       LEFT OUTER JOIN BDW100.PARTY PRTY "
							+ "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) "
							+ "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
							+ "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) "
							+ "       LEFT OUTER JOIN BDW100.USER_PARTY UPAR "
							+ "                    ON  ( PROL.PARTY_ID = UPAR.PARTY_ID ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR "
							+ "                    ON ( PDCR.BROKER_ID = BROK.BROKER_ID ) "
							+ "                       AND ( PDCR.DELETED_IND = 'N' ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN "
							+ "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE ) "
							+ "                       AND ( PDCN.DELETED_IND = 'N' "
							+ "                             AND PDCN.PRODUCER_CONTRACT_END_DATE > ? "
							+ "                             AND PDCN.PRODUCER_CONTRACT_START_DATE <= ? ) "
							+ "       LEFT OUTER JOIN PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
							+ "                    ON ( PDCN.CONTRACT_ID = CPRH.CONTRACT_ID "
							+ "                         AND PDCN.PRODUCER_CODE = CPRH.PRODUCER_CODE "
							+ "                         AND CPRH.END_DATE > ? "
							+ "                         AND CPRH.START_DATE <= ? ) "
							+ "WHERE  BROK.DELETED_IND = 'N' "
							+ "       AND PRTY.PARTY_STATUS_CODE = 'AC' "
							+ "       AND PDCN.CONTRACT_ID = ? "
							+ "       AND UPAR.USER_PROFILE_ID = ?");
			
			
			
			// Same binding order as the SQL: four run dates, then the contract id, then the user
			// profile id.
			statement.setDate(1, runDate);
			statement.setDate(2, runDate);
			statement.setDate(3, runDate);
			statement.setDate(4, runDate);

			statement.setInt(5, contractId);

			statement.setBigDecimal(6, userProfileId);

			ResultSet rs = statement.executeQuery();

			while (rs != null && rs.next()) {
				
				String permissionCode = rs.getString("PRODUCER_ROLE_CODE");

				if (permissionCode != null && permissionCode.trim().equals("338"))
					riaDes338Ind = true;

			}

		} catch (SQLException e) {

			throw new SystemException(
					e,
					"Problem occurred during sql call."
							+ "SELECT CPRH.PRODUCER_ROLE_CODE "
							+ "FROM   BDW100.BROKER BROK "
							+ "       LEFT OUTER JOIN BDW100.PARTY PRTY "
							+ "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) "
							+ "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
							+ "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) "
							+ "       LEFT OUTER JOIN BDW100.USER_PARTY UPAR "
							+ "                    ON  ( PROL.PARTY_ID = UPAR.PARTY_ID ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR "
							+ "                    ON ( PDCR.BROKER_ID = BROK.BROKER_ID ) "
							+ "                       AND ( PDCR.DELETED_IND = 'N' ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN "
							+ "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE ) "
							+ "                       AND ( PDCN.DELETED_IND = 'N' "
							+ "                             AND PDCN.PRODUCER_CONTRACT_END_DATE > ? "
							+ "                             AND PDCN.PRODUCER_CONTRACT_START_DATE <= ? ) "
							+ "       LEFT OUTER JOIN PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
							+ "                    ON ( PDCN.CONTRACT_ID = CPRH.CONTRACT_ID "
							+ "                         AND PDCN.PRODUCER_CODE = CPRH.PRODUCER_CODE "
							+ "                         AND CPRH.END_DATE > ? "
							+ "                         AND CPRH.START_DATE <= ? ) "
							+ "WHERE  BROK.DELETED_IND = 'N' "
							+ "       AND PRTY.PARTY_STATUS_CODE = 'AC' "
							+ "       AND PDCN.CONTRACT_ID = ? "
							+ "       AND UPAR.USER_PROFILE_ID = ?"
							+ "\nInput parameters are: contractId = "
							+ contractId);			
		} finally {

			if (logger.isDebugEnabled()) {
				logger.debug("exit -> hasRia338DesignationForUser");
			}

			close(statement, conn);
		}

		return riaDes338Ind;
	}



	/*
	 * This method obtains user names and role codes by a user profile id.
	 */
	public static List<String> getUserInfoForLock(BigDecimal userProfileId)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUserInfoForLock");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		List<String> userInfoList = new ArrayList<String>();

		try {

			conn = getDefaultConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement("SELECT UP.FIRST_NAME, "
					+ "       UP.LAST_NAME, " + "       UR.USER_ROLE_CODE "
					+ "FROM   BDW100.USER_PROFILE UP "
					+ "       LEFT OUTER JOIN BDW100.USER_ROLE UR "
					+ "                    ON ( UP.USER_PROFILE_ID = UR.USER_PROFILE_ID ) "
					+ "WHERE  UP.USER_PROFILE_ID = ?");

			statement.setBigDecimal(1, userProfileId);

			ResultSet rs = statement.executeQuery();

			// Each row adds three entries: first name, last name, role code. A user with roles A
			// and B gives [first, last, A, first, last, B]. A user with no role gives [first,
			// last, null], and an unknown id gives an empty list. Callers must read the list in
			// steps of three.
			while (rs != null && rs.next()) {

				userInfoList.add(rs.getString("FIRST_NAME"));
				userInfoList.add(rs.getString("LAST_NAME"));
				userInfoList.add(rs.getString("USER_ROLE_CODE"));
			}

		} catch (SQLException e) {

			throw new SystemException(
					e,
					"Problem occurred during sql call."
							+ "SELECT UP.FIRST_NAME, "
							+ "       UP.LAST_NAME, "
							+ "       UR.USER_ROLE_CODE "
							+ "FROM   BDW100.USER_PROFILE UP "
							+ "       LEFT OUTER JOIN BDW100.USER_ROLE UR "
							+ "                    ON ( UP.USER_PROFILE_ID = UR.USER_PROFILE_ID ) "
							+ "WHERE  UP.USER_PROFILE_ID = ?"
							+ "\nInput parameters are: userProfileId = "
							+ userProfileId);

		} finally {

			if (logger.isDebugEnabled()) {
				logger.debug("exit -> getUserInfoForLock");
			}

			close(statement, conn);
		}

		return userInfoList;
	}
		
	
}

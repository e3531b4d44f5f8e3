/*
 * Looks up the contract id, last name, social security number and birth date stored for one
 * profile id and returns them as an AuthTokenRegistrationVO, or null when no row matches. The
 * single static method takes a connection from the customerService data source, runs the
 * parameterised query, copies the first row into the value object, and then closes the statement,
 * result set and connection in nested finally blocks.
 */
package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.authtoken.AuthTokenRegistrationVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * User Registration section DAO for user registration using authToken
 * 
 */
public class AuthTokenUserRegistrationDAO extends BaseDatabaseDAO {
	private static final String CLASS_NAME = AuthTokenUserRegistrationDAO.class
			.getName();

	private static final Logger LOGGER = Logger
			.getLogger(AuthTokenUserRegistrationDAO.class);

	/**
	 * The column aliases must match the labels read in the row mapping below; if one is renamed
	 * without the other, the getter calls fail at run time.
	 */
	private static final String SQL_SELECT_EMPLOYEE_DETAILES_FOR_REGISTRATION = "select contract_id contractId, last_name lastName, social_security_no ssn, birth_date birthDate from "
			+ "EZK100" + ".employee_contract where profile_id = ? ";
	/**
	 * Get the registration information of the employee with the given profile
	 * id; if no such info is found then return null.
	 * 
	 * @param userProfileId
	 * @return AuthTokenRegistrationVO - AuthTokenRegistrationVO object
	 * @throws SystemException
	 */
	public static AuthTokenRegistrationVO getAuthTokenUserRegistrationInfo(
			Long userProfileId) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		LOGGER.info("Entry -> getAuthTokenUserRegistrationInfo for registration via authToken using profile id");
		try {
			conn = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");
			statement = conn
					.prepareCall(SQL_SELECT_EMPLOYEE_DETAILES_FOR_REGISTRATION);
			// A null userProfileId fails here on unboxing with a NullPointerException, which is
			// not a SQLException and so is not wrapped below.
			statement.setLong(1, userProfileId);
			rs = statement.executeQuery();

			// Only the first matching row is read, so a profile with several contracts yields
			// whichever row the database returns first.
			if (rs.next()) {
				AuthTokenRegistrationVO authTokenRegVO = new AuthTokenRegistrationVO();
				authTokenRegVO.setContractId(rs.getInt("contractId"));
				authTokenRegVO.setLastName(rs.getString("lastName"));
				authTokenRegVO.setSsn(rs.getString("ssn"));
				authTokenRegVO.setBirthDate(rs.getDate("birthDate"));
				return authTokenRegVO;
			} else {
				LOGGER.info("Exit -> getUserDetails for registration via authToken using profile id");
				return null;
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during sql call. Input parameters are:"
							+ "   userProfileId=" + userProfileId
							+ " Exception in user registration via authToken using profile id ->"
							+ e.toString());
		} finally {
			try {
				if (statement != null) {
					statement.close();
					close(statement, conn);
				}
			} catch (SQLException e) {
				LOGGER.info("getAuthTokenUserRegistrationInfo: Unable to close statement or connection."
						+ e);
			} finally {
				// This block runs even when closing the statement threw, so the result set and
				// connection still get a close attempt, and each close has its own catch.
				try {
					if (rs != null) {
						rs.close();
					}
				} catch (SQLException e) {
					LOGGER.info("getAuthTokenUserRegistrationInfo: Unable to close resultSet."
							+ e);
				}
				try {
					if (conn != null) {
						conn.close();
					}
				} catch (SQLException e) {
					LOGGER.info("getAuthTokenUserRegistrationInfo: Unable to close connection."
							+ e);
				}
			}
		}

	}
}

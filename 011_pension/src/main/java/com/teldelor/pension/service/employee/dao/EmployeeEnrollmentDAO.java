/*
 * Loads the enrollment record for one contract and profile, together with the deferral election
 * code of the contract's plan. The query joins PARTICIPANT_ENROLLMENT_INFO to CONTRACT_CS on
 * CONTRACT_ID, then to PLAN_EMPLOYEE_DEFERRAL_ELECTION on PLAN_ID. Only the first matching row is
 * copied into an EmployeeEnrollmentInfoVO, and null is returned when none matches. Connection
 * handling comes from EmployeeDAO.
 */
package com.teldelor.pension.service.employee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.valueobject.EmployeeEnrollmentInfoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class EmployeeEnrollmentDAO extends EmployeeDAO {

    private static final Logger LOGGER = Logger.getLogger(EmployeeEnrollmentDAO.class);

    private static final String PLAN_SPONSOR_SCHEMA_NAME = "PSW100";

    /**
     * If the plan has several election rows, the join returns one row per election, and only the
     * first is read.
     */
    private static final String SQL_SELECT_EMPLOYEE_ENROLLMENT_INFO = "SELECT PAENIN.*, "
    		+ "PLEMDFEL.DEFERRAL_ELECTION_CODE "
            + "FROM " + PLAN_SPONSOR_SCHEMA_NAME + ".PARTICIPANT_ENROLLMENT_INFO PAENIN "
            + "INNER JOIN " + PLAN_SPONSOR_SCHEMA_NAME + ".CONTRACT_CS COCS "
            + "ON COCS.CONTRACT_ID=PAENIN.CONTRACT_ID "
            + "INNER JOIN " + PLAN_SPONSOR_SCHEMA_NAME + ".PLAN_EMPLOYEE_DEFERRAL_ELECTION PLEMDFEL "
            + "ON PLEMDFEL.PLAN_ID=COCS.PLAN_ID "
            + "WHERE PAENIN.CONTRACT_ID=? "
			+ "\tAND PAENIN.PROFILE_ID=? "
            + "FOR FETCH ONLY";

    /**
	 * Retrieves the enrollment information for a Profile Id and Contract Id.
	 *
	 * @param profileId
	 *            Profile Id to search for.
	 * @param contractId
	 *            Contract Id to search for.
	 * @return EmployeeEnrollmentInfoVO information.
	 * @throws SystemException
	 *             An SystemException
	 */
	public static EmployeeEnrollmentInfoVO getEmployeeEnrollmentInformation(
			Long profileId, Integer contractId) throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		EmployeeEnrollmentInfoVO employeeEnrollmentInfoVO = null;

		if (LOGGER.isDebugEnabled()) {

			LOGGER.debug("Retrieving Enrollment Info for Contract ID ["
					+ contractId + "], Profile ID ["
					+ profileId + "].");
		}

		try {
			conn = getConnection();
			stmt = conn.prepareStatement(SQL_SELECT_EMPLOYEE_ENROLLMENT_INFO);
			// Both ids are unboxed here, so a null contract or profile id throws
			// NullPointerException, not SystemException.
			stmt.setInt(1, contractId);
			stmt.setLong(2, profileId);
			resultSet = stmt.executeQuery();

			if(resultSet.next()) {
				employeeEnrollmentInfoVO = new EmployeeEnrollmentInfoVO();
				employeeEnrollmentInfoVO.setContractId(resultSet.getInt("CONTRACT_ID"));
				// JDBC getInt and getLong return 0 for SQL NULL, so a null id column becomes 0 in
				// the VO.
				employeeEnrollmentInfoVO.setProfileId(resultSet.getLong("PROFILE_ID"));
				employeeEnrollmentInfoVO.setEnrollmentEffectiveDate(resultSet.getTimestamp("ENROLLMENT_EFFECTIVE_DATE"));
				employeeEnrollmentInfoVO.setDeferralElectionCode(resultSet.getString("DEFERRAL_ELECTION_CODE"));
			}
		} catch (SQLException sqlException) {
			// String.valueOf writes "null" for a null id or message, so the text builds even when
			// inputs are missing.
			StringBuilder messageBuilder = new StringBuilder(
					"Failed while retrieving Enrollment Info for ")
					.append("Contract ID [").append(String.valueOf(contractId))
					.append("], ").append("Profile ID [")
					.append(String.valueOf(profileId)).append("]. ")
					.append("Reason [")
					.append(String.valueOf(sqlException.getMessage()))
					.append("]. ");
			throw new SystemException(sqlException,
					messageBuilder.toString());
		} finally {
			close(resultSet);
			close(stmt, conn);
		}
		
		// This is null when no row matched; callers must check for null before use.
		return employeeEnrollmentInfoVO;
	}

}

/*
 * Looks up a participant's monthly contribution amount for one profile id and contract id and
 * returns it as a String. The method is static, so callers need no instance of the DAO.
 */
package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

/**
 * This class is responsible for accessing Participant Contribution Information
 * from the PARTICIPANT_AVG_CONTRIBUTION table in DB.
 * 
 */
public class ParticipantAvgContributionDAO extends BaseDatabaseDAO {
	private static final String SCHEMA_NAME = "EZK100";

	/**
	 * JDBC SQL Statements
	 */
	private static final String SQL_QUERY = "select monthly_contribution_amt"
			+ " from " + SCHEMA_NAME + ".participant_avg_contribution"
			+ " where profile_id = ? and contract_id = ?";

	/**
	 * Builds a fresh handler on jdbc/customerService for each call and binds the profile id and
	 * then the contract id, in the placeholder order of SQL_QUERY.
	 */
	public static final String getParticipantAvgContribution(String profileId,
			String contractId) throws DAOException {
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService", SQL_QUERY,
				String.class);
		// The handler's single value is cast to String, because String.class was given as its
		// result type.
		return (String) handler.select(new Object[] { profileId, contractId });
	}
}

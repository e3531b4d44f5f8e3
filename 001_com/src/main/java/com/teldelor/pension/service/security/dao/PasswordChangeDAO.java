/*
 * Logs forgotten-password resets in PSW100.USER_PASSWD_RESET_LOG and counts the recent accepted
 * ones. insertUserPasswordResetLog writes one row per reset with a Y or N reject flag. The check
 * method counts rows for the same application and user from the last 24 hours with REJECT_IND 'N'.
 * Both methods send the profile id as a string, so the USER_IDENTITY values written and queried
 * match.
 */
package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

import javax.naming.NamingException;

public class PasswordChangeDAO extends BaseDatabaseDAO {

	public PasswordChangeDAO() {
		super();
	}

	/**
	 * The 24-hour window is measured against the database clock and moves with it, so old resets
	 * drop out of the count on their own.
	 */
	private static final String SQL_PASSWORD_CHANGE_COUNT = "SELECT count(*)" +
			"FROM   PSW100.USER_PASSWD_RESET_LOG " +
			"WHERE  APPLICATION_NAME =?"
			+ "        AND USER_IDENTITY = ?"
			+ "        AND CREATED_TS > CURRENT TIMESTAMP - 24 HOURS"
			+ "        AND  REJECT_IND = 'N' ";
	
	/**
	 * CREATED_TS is set by the database, the same clock the count query measures its window
	 * against.
	 */
	private static final String INSERT_USER_PASSWD_RESET_LOG = "INSERT INTO "
		+ "PSW100.USER_PASSWD_RESET_LOG "
		+ " (USER_IDENTITY, CREATED_TS, APPLICATION_NAME, REJECT_IND)"
		+ " VALUES (?, current timestamp,?,?)";
	
	
	/*
	 * Counts the accepted password resets for a given profileId within the
	 * last 24 hours; returns true once there are two or more.
	 */
	public static boolean isallowedToChangePasswordViaForgotPassword(Long profileId, String appName) throws SystemException, SecurityServiceException {
		boolean flag = false;
	
		Collection<String> params = new ArrayList<String>();
	
		// add app name and profile id to param
		params.add(appName);
		// Parameters are bound in the query's order, APPLICATION_NAME then USER_IDENTITY, with the
		// profile id as text to match what the insert stores.
		params.add(String.valueOf(String.valueOf(profileId)));
	
			try {
				
				//count for password change 
				SelectSingleOrNoValueQueryHandler dao = new SelectSingleOrNoValueQueryHandler(
						"jdbc/customerService", SQL_PASSWORD_CHANGE_COUNT,
						Integer.class);
				
				// Example: two accepted resets and one rejected reset in the last day give a count
				// of 2, so the flag is true; a single accepted reset leaves it false.
				Integer count = (Integer)dao.select(params.toArray());
				
				if (count >= 2) {
					flag = true;
				} 
			} catch (DAOException e) {
				// DAO failures are converted through handleDAOException, with the query text in
				// the message.
				throw handleDAOException(e, "PasswordChangeDAO",
						 "allowedToChangePasswordViaForgotPassword",
						"Problem occurred in prepared call: " + SQL_PASSWORD_CHANGE_COUNT);
			} 
	
			return flag;
	}


	/*
	 * Adds a password reset entry for the given profileId, marked as
	 * rejected or not.
	 */	
	public static void insertUserPasswordResetLog(final long profileId,
			 final String appName, final boolean isRejected) throws com.teldelor.pension.exception.SystemException {
		
		try {
			SQLInsertHandler queryHandler = new SQLInsertHandler(
					JdbcHelper.getCachedDataSource("jdbc/customerService"),
					INSERT_USER_PASSWD_RESET_LOG,
					new int[] { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR});
				// The boolean is stored as 'Y' or 'N', the same values the count query tests
				// REJECT_IND against.
				queryHandler.insert(new Object[] {String.valueOf(profileId),
						appName,(isRejected ? "Y" : "N") });
		} catch (NamingException ne) {
			throw new com.teldelor.pension.exception.SystemException(ne, ne.getMessage());	
		}
		 catch (DAOException daoe) {
			// Unlike the count method, both kinds of failure are wrapped directly in
			// SystemException.
			throw new com.teldelor.pension.exception.SystemException(daoe, daoe.getMessage());
		}
	}
	
	
	
}

/*
 * Records password-change events and checks whether a user may still change a password for an
 * application. Both insert methods write one row per event into USER_PASSWORD_TRANSITION_INFO.
 * Each row is keyed by a user identity that is either a profile id converted to text or a user
 * name. Both isallowedToUpdatePassword overloads count the rows for an application and identity.
 * They allow an update only while that count is zero, so one logged event blocks later ones for
 * the same pair.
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

public class UpdatePasswordDAO extends BaseDatabaseDAO {
        
	/**
	 * The six placeholders match the six VARCHAR types given to the handler; the database fills
	 * CREATED_TS with current_timestamp.
	 */
	private static final String INSERT_USER_PASSWD_UPDATE_LOG = " INSERT INTO EZK100C.USER_PASSWORD_TRANSITION_INFO  (USER_IDENTITY, USER_ROLE, APP_NAME, CREATED_TS,SESSION_ID,IP_ADDRESS,TRANSACTION_NAME) "
		+	"VALUES (?,?,?,current_timestamp,?,?,?)";

	/**
	 * Parameters bind in order: application name, then user identity.
	 */
	private static final String SQL_PASSWORD_CHANGE_COUNT =	"SELECT count(*)" +	 
		"FROM   EZK100C.USER_PASSWORD_TRANSITION_INFO " +
		"WHERE  APP_NAME =?        AND USER_IDENTITY = ? ";
	/**
	 * Passed to handleDAOException as the source class name.
	 */
	private static final String UpdatePasswordDAO="UpdatePasswordDAO";
	 
	public static void insertUserPasswordUpdateLog(long profileId, 
				String userRole, String appName,
				String sessionId, String IpAddress, String transactionname) throws SystemException {
		try {
		SQLInsertHandler sqlInsertHandler;
			// The data source lookup can throw NamingException, which is wrapped in
			// SystemException below.
			sqlInsertHandler = new SQLInsertHandler(
					JdbcHelper
					.getCachedDataSource(
							"jdbc/customerService"),
							INSERT_USER_PASSWD_UPDATE_LOG,
							new int[] {Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR});
			// The profile id is stored as text, so a later count for the same profile id must also
			// pass it as a string.
			sqlInsertHandler.insert(new Object[] { String.valueOf(profileId),
					userRole,appName,sessionId,IpAddress,transactionname});
			
		}catch (NamingException ne) {
			throw new SystemException(ne,ne.getMessage());
		} catch (DAOException daoe) {
			 throw handleDAOException(daoe, UpdatePasswordDAO, "insertUserPasswordUpdateLog",
	                    "Problem occurred in call: " + daoe.getMessage());
		}
	}

	public static void insertUserPasswordUpdateLogUserName(String userName, 
			String userRole, String appName,
			String sessionId, String IpAddress, String transactionname) throws SystemException {
	try {
	SQLInsertHandler sqlInsertHandler;
		sqlInsertHandler = new SQLInsertHandler(
				JdbcHelper
				.getCachedDataSource(
						"jdbc/customerService"),
						INSERT_USER_PASSWD_UPDATE_LOG,
						new int[] {Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR});
		sqlInsertHandler.insert(new Object[] {userName,
				userRole,appName,sessionId,IpAddress,transactionname});
		
	}catch (NamingException ne) {
		throw new SystemException(ne,ne.getMessage());
	} catch (DAOException daoe) {
		 throw handleDAOException(daoe, UpdatePasswordDAO, "insertUserPasswordUpdateLogUserName",
                 "Problem occurred in call: " + daoe.getMessage());
	}
}
	
	/**
	 * COUNT(*) returns one row even when nothing matches, so the cast value is present; e.g. a
	 * count of 0 keeps true, while 1 or more gives false.
	 */
	public static boolean isallowedToUpdatePassword(Long profileId, String appName) 
		throws SystemException ,  SecurityServiceException  {      
         boolean allowed = Boolean.TRUE;
         
         final Collection<String> params = new ArrayList<String>();
         params.add(appName);
         params.add (String.valueOf(profileId));
		try {
         SelectSingleOrNoValueQueryHandler theHandler = 
			new SelectSingleOrNoValueQueryHandler(
					"jdbc/customerService",
					SQL_PASSWORD_CHANGE_COUNT,
					Integer.class);
		if(((Integer)theHandler.select(params
												.toArray())).intValue() >= 1) {
			allowed = Boolean.FALSE;
		}	
         } catch (DAOException e) {
         throw handleDAOException(e, UpdatePasswordDAO,"isallowedToUpdatePassword",
                 "Problem occurred in prepared call: " + SQL_PASSWORD_CHANGE_COUNT);
         } 
         return allowed;
     }
	
	/**
	 * Same check keyed by user name, which matches rows logged through
	 * insertUserPasswordUpdateLogUserName.
	 */
	public static boolean isallowedToUpdatePassword(String userName, String appName) 
	throws SystemException ,  SecurityServiceException  {      
     boolean allowed = Boolean.TRUE;
     
     final Collection<String> params = new ArrayList<String>();
     params.add(appName);
     params.add (userName);
	try {
     SelectSingleOrNoValueQueryHandler theHandler = 
		new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				SQL_PASSWORD_CHANGE_COUNT,
				Integer.class);
	if(((Integer)theHandler.select(params
											.toArray())).intValue() >= 1) {
		allowed = Boolean.FALSE;
	}	
     } catch (DAOException e) {
     throw handleDAOException(e, UpdatePasswordDAO,"isallowedToUpdatePassword",
             "Problem occurred in prepared call: " + SQL_PASSWORD_CHANGE_COUNT);
     } 
     return allowed;
 }
}

/*
 * Records the status of one passcode delivery as a row in USER_PASSCODE_COMM_STATUS. The SID,
 * application, delivery type and channel, status, profile id and attempt count are taken from the
 * post object. A failed data source lookup becomes a SystemException. DAO failures are logged with
 * the profile id and converted through handleDAOException.
 */
package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.utility.sms.SMSVoiceEmailPostInfoVO;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Types;

import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * This class is used to communicate with the database layer. Contains methods
 * that modify the underlying data source.
 */

public class PasscodeSMSVoiceEmailDAO extends BaseDatabaseDAO {

	/**
	 * Constructor.
	 */
	public PasscodeSMSVoiceEmailDAO() {
		super();
	}

	/**
	 * Seven placeholders are bound from the post object; both timestamp columns take the
	 * database's current timestamp, so callers never supply times.
	 */
	private static final String INSERT_USER_PASSCODE_INFO_LOG = " INSERT INTO "
			+ "EZK100C.USER_PASSCODE_COMM_STATUS "
			+ " (SID,APP_NAME,COMM_TYPE,COMM_CHANNEL,COMM_STATUS,USER_IDENTITY,NO_OF_ATTEMPTS,CREATED_TS,LAST_UPDATED_TS)"
			+ " VALUES (?,?,?,?,?,?,?,current_timestamp,current_timestamp)";

	/**
	 * Passed to handleDAOException to identify the class a failure came from.
	 */
	private static final String CLASS_NAME = PasscodeSMSVoiceEmailDAO.class
			.getName();

	public static final Logger logger = Logger
			.getLogger(PasscodeSMSVoiceEmailDAO.class);

	/**
	 * Inserts the communication status of a passcode delivery
	 * 
	 * @param postObject
	 * @exception SystemException
	 */
	public static void insertPasscodeCommunicationStatus(
			final SMSVoiceEmailPostInfoVO postObject) throws com.teldelor.pension.exception.SystemException {
		try {
			// The data source comes from JdbcHelper's cache; a failed lookup surfaces as
			// NamingException and is wrapped in SystemException below.
			SQLInsertHandler queryHandler = new SQLInsertHandler(JdbcHelper
					.getCachedDataSource("jdbc/customerService"),
					INSERT_USER_PASSCODE_INFO_LOG,
					new int[] { Types.VARCHAR, Types.VARCHAR, Types.CHAR, Types.VARCHAR,
							Types.VARCHAR, Types.VARCHAR, Types.SMALLINT ,Types.TIMESTAMP,Types.TIMESTAMP });
			
			
			String application = postObject.getApplication();
			String profileId   = postObject.getProfileId();
			String status      = postObject.getStatus();
			String sid         = postObject.getSid();	
			String type        = postObject.getDeliveryType();
			String channel     = postObject.getDeliveryChannel();
			String noOfAttempts= postObject.getNumberOfAttempts();		

            // The attempt count arrives as text and is parsed for the SMALLINT column; a null or
            // non-numeric value throws NumberFormatException, which neither catch handles, so it
            // reaches the caller unwrapped.
            int noOfAttemptsVal = Integer.parseInt(noOfAttempts);
		
			// Values follow the INSERT's column order: SID, application, type, channel, status,
			// profile id, attempts.
			queryHandler.insert(new Object[] { sid, application, type, channel,status,profileId , noOfAttemptsVal });
		} catch (NamingException ne) {
			throw new com.teldelor.pension.exception.SystemException(ne, ne.getMessage());
		} catch (DAOException daoe) {
			logger.info("could not save to passcode POST info to database for profileId: " + postObject.getProfileId());
			throw (handleDAOException(daoe, CLASS_NAME, "insertPasscodeCommunicationStatus",
					"Problem occurred in call: " + daoe.getMessage()));
		}
	}
}

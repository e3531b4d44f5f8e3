/*
 * Keeps an effective-dated history of each user's passcode delivery preference and of their
 * consent records, where the row whose end_ts holds the open-ended sentinel timestamp is the
 * current one. Each public setter first closes the current row by stamping end_ts with the current
 * time, then inserts a new open row guarded by NOT EXISTS, so the close must run before the insert
 * or the guard would block it. The getter reads back the open preference row. Every statement goes
 * through the jdbc/customerService data source, and DAOException is rethrown as SystemException.
 */
package com.teldelor.pension.service.security.passcode;

import java.sql.Types;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

public class UserPasscodeSendPreferenceDAO extends BaseDatabaseDAO {

	/**
	 * Selecting from the one-row sysibm.sysdummy1 table lets a WHERE NOT EXISTS gate the insert,
	 * so a new row is written only when the profile has no open row left.
	 */
	private static final String SQL_INSERT_USER_PASSCODE_SEND_PREFERENCE_HIST = 
			"insert into PSW100.user_passcode_send_preference_hist " +
				"(user_profile_id, " +
				" effective_ts, " +
				" end_ts, " +
				" method_code, " +
				" destination_code) " +
			"select ?, " +				
				"current timestamp, " +
				"'9999-12-31 00:00:00', " +
				"?, " +
				"? from sysibm.sysdummy1 " +
			"where  not exists (select 1 " +
			"                   from   PSW100.user_passcode_send_preference_hist pp " +
			"                   where  pp.user_profile_id = ? " +
			"                          and pp.end_ts = '9999-12-31 00:00:00')";
	
	/**
	 * Only closes the open row when the method or the destination differs, so saving an unchanged
	 * preference closes nothing.
	 */
	private static final String SQL_UPDATE_USER_PASSCODE_SEND_PREFERENCE_HIST = 
			"update  PSW100.user_passcode_send_preference_hist " +
			"set    end_ts = current timestamp " +
			"where  user_profile_id = ? " +
			"       and end_ts = '9999-12-31 00:00:00' " +
			"       and ( method_code <> ? " +
			"              or destination_code <> ? )";
	
	private static final String SQL_SELECT_USER_PASSCODE_SEND_PREFERENCE_HIST = 
			"select method_code, " +
			"       destination_code " +
			"from   PSW100.user_passcode_send_preference_hist " +
			"where  user_profile_id = ? " +
			"       and end_ts = '9999-12-31 00:00:00'";
	
	/**
	 * The guard is per profile and ignores content_id, so a profile can have at most one open
	 * consent row added by this statement.
	 */
	private static final String SQL_INSERT_USER_CONSENT_HISTORY =
			"insert into PSW100.user_consent_history " +
					"(user_profile_id, " + 
					" content_id, " + 
					" consent_page, " +
					" effective_ts, " + 
					" end_ts) " +
			"select ?, " +
					"?, " + 
					"?, " + 
					"current timestamp, " +
					"'9999-12-31 00:00:00'" +
			"from   sysibm.sysdummy1 " +
			"where  not exists (select 1 " +
					"                   from   PSW100.user_consent_history pp " +
					"                   where  pp.user_profile_id = ? " +
					"                          and pp.end_ts = '9999-12-31 00:00:00')";
			
	/**
	 * Unlike the preference update, this close is unconditional, so every tracked consent ends the
	 * previous open row.
	 */
	private static final String SQL_UPDATE_USER_CONSENT_HISTORY = 
			"update  PSW100.user_consent_history " +
					"set    end_ts = current timestamp " + 
					" where  user_profile_id = ? " + 
					"       and end_ts = '9999-12-31 00:00:00' ";
			
	/**
	 * Tracks a specific delivery preference for the user.
	 * @param profileId
	 * @param pref
	 * @throws SystemException
	 */
	public static void setPasscodeDeliveryPreference(long profileId, PasscodeDeliveryPreference pref) throws SystemException {
		// Example: the open row holds method A and destination X. Setting B and X closes that row
		// (1 update), and the insert then finds no open row and adds B and X. Setting A and X
		// again updates 0 rows, and the guarded insert adds nothing.
		try {
			invalidatePasscodeDeliveryPreference(profileId, pref);
			insertPasscodeDeliveryPreference(profileId, pref);
		} catch (DAOException e) {			
			throw new SystemException(e.getMessage());
		}		
	}
	
	private static void insertPasscodeDeliveryPreference(long profileId, PasscodeDeliveryPreference pref) throws DAOException {
		// profileId appears twice because the NOT EXISTS subquery has its own placeholder after
		// the three values.
		Object[] inputParams = new Object[]{profileId, pref.getMethod(), pref.getDestination(), profileId};
		
		int[] parameterTypes = new int[] {Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.BIGINT};		
		SQLInsertHandler handler = new SQLInsertHandler("jdbc/customerService", SQL_INSERT_USER_PASSCODE_SEND_PREFERENCE_HIST, parameterTypes);
		handler.insert(inputParams);
		
	}
	
	private static void invalidatePasscodeDeliveryPreference(long profileId, PasscodeDeliveryPreference pref) throws DAOException {
		Object[] inputParams = new Object[]{profileId, pref.getMethod(), pref.getDestination()};
		
		int[] parameterTypes = new int[] {Types.BIGINT, Types.VARCHAR, Types.VARCHAR};		
		SQLUpdateHandler handler = new SQLUpdateHandler("jdbc/customerService", SQL_UPDATE_USER_PASSCODE_SEND_PREFERENCE_HIST, parameterTypes);
	
		int numberOfRowsUpdated = handler.update(inputParams);
	
		// Zero or one closed row is normal. More than one means the profile had several open rows
		// and is reported as a failure.
		if(numberOfRowsUpdated > 1) {
			throw new DAOException("Updating USER_PASSCODE_SEND_PREFERENCE_HIST table failed, profileId" + profileId);
		}    	
    	
	}
	
	/**
	 * Returns the current delivery preference for a user. 
	 * @param profileId
	 * @return
	 * @throws SystemException
	 */
	public static PasscodeDeliveryPreference getPasscodeDeliveryPreference(long profileId) throws SystemException {
				
		// These empty strings are passed to getPref when there is no open row.
		String method = "";
		String destination = "";
		
		try {
			// The two result classes match the two selected columns, method_code then
			// destination_code, in order.
			SelectMultiFieldQueryHandler handler = new SelectMultiFieldQueryHandler("jdbc/customerService", 
					SQL_SELECT_USER_PASSCODE_SEND_PREFERENCE_HIST, new int[] { Types.DECIMAL }, 
						new Class[] { String.class, String.class });
						
			Object[] values = (Object[]) handler.select(new Object[] { profileId });
			
			// A null result, meaning no open row was found, keeps the empty defaults.
			if(values != null) {
				method = (String) values[0];
				destination = (String) values[1];
			}
		} catch (DAOException daoe) {
			throw new SystemException(daoe, daoe.getMessage());
		}
		
		return PasscodeDeliveryPreference.getPref(method, destination);
	}
	
	public static void trackConsentLanguage(long profileId, int contentId, String consentPage) throws SystemException {
		try {
			// The same close-then-guarded-insert order applies here, and because the close is
			// unconditional, each call produces a fresh open consent row.
			invalidateConsentLanguage(profileId);
			insertConsentLanguage(profileId, contentId, consentPage);
		} catch (DAOException e) {			
			throw new SystemException(e.getMessage());
		}		
	}
	
	private static void insertConsentLanguage(long profileId, int contentId, String consentPage) throws DAOException {
		Object[] inputParams = new Object[] {profileId, contentId, consentPage, profileId};
		
		int[] parameterTypes = new int[] {Types.BIGINT, Types.INTEGER, Types.VARCHAR, Types.BIGINT};		
		SQLInsertHandler handler = new SQLInsertHandler("jdbc/customerService", SQL_INSERT_USER_CONSENT_HISTORY, parameterTypes);
		handler.insert(inputParams);
	}
	
	private static void invalidateConsentLanguage(long profileId) throws DAOException {
		Object[] inputParams = new Object[] {profileId};
		
		int[] parameterTypes = new int[] {Types.BIGINT};		
		SQLUpdateHandler handler = new SQLUpdateHandler("jdbc/customerService", SQL_UPDATE_USER_CONSENT_HISTORY, parameterTypes);
	
		int numberOfRowsUpdated = handler.update(inputParams);
	
		// As with the preference history, more than one closed row signals several open rows for
		// the profile.
		if(numberOfRowsUpdated > 1) {
			throw new DAOException("Updating USER_CONSENT_HISTORY table failed, profileId" + profileId);
		}    
	}
}

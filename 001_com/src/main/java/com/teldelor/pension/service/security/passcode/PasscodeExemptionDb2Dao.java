package com.teldelor.pension.service.security.passcode;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.SQLException;
import java.sql.Types;

import javax.naming.NamingException;

/**
 * Provides the data access required for passcode exemption checks and
 * maintenance. In particular, it responds to whether or not a passcode
 * exemption exists for the user.
 * 
 *
 */
class PasscodeExemptionDb2Dao {

	/**
	 * Exemption kinds read from the ip_check_ind column of the active override row. NONE means no
	 * usable value was found.
	 */
	enum ExemptionType {
		TRUSTED_IP_ADDRESS_CHECK,
		
		NO_CHECK,
		
		NONE;
		
		/**
		 * Reads only the active row. The insert and the removal below use updated_ts = '9999-12-31
		 * 00:00:00' to mark the current record, and removal replaces that value with the real
		 * time.
		 */
		private final static String queryByUser = 
				"select ip_check_ind " +
		        "from psw100.user_passcode_override " +
				"where   profile_id = ? " +
				"  and identity_type = ? " +
				"  and updated_ts ='9999-12-31 00:00:00' for fetch only ";
				
		 static String queryByUser() {
			return queryByUser;
		}

		/**
		 * A null conversion result maps to NONE. True maps to TRUSTED_IP_ADDRESS_CHECK and false
		 * maps to NO_CHECK.
		 */
		static ExemptionType of(String result) {
			Boolean ipAddressCheck = JdbcHelper.convertStringToBoolean(result);
			return ipAddressCheck == null ? NONE : (ipAddressCheck.booleanValue()
					? TRUSTED_IP_ADDRESS_CHECK : NO_CHECK);
		}
		
	}
	
	/**
	 * Values bound to exemption_status_code when an exemption is created or removed.
	 */
	private final static String EXEMPTION = "EXMP";
	private final static String REMOVED = "RMVD";

	/**
	 * New rows always get ip_check_ind 'N' and updated_ts at the active-row sentinel, so the
	 * lookups below find them at once. updated_by_profile_id stays null until removal.
	 */
	private final static String USER_PASSCODE_EXEMPT =
			"insert into psw100.user_passcode_override "
					+ "(" + "profile_id, "
					+ "identity_type, "
					+ "ip_check_ind, "
					+ "type_code, " + "exemption_status_code, "
					+ "requested_by_name, "
					+ "exemption_reason, " + "ppm_number, "
					+ "created_by_profile_id, "
					+ "updated_by_profile_id, "
					+ "created_ts, " + "updated_ts" + ") "
					+ "values(?,?,'N',?,?,?,?,?,?,null,current timestamp ,'9999-12-31 00:00:00')";

	private final static int[] USER_PASSCODE_EXEMPT_TYPES = {
			Types.BIGINT, Types.CHAR,
			Types.CHAR, Types.VARCHAR,
			Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.BIGINT };

	/**
	 * Closes the active record by moving updated_ts off the sentinel. After that, every query
	 * filtering on the sentinel stops seeing it.
	 */
	private final static String USER_PASSCODE_REMOVE_EXEMPT =
			"UPDATE psw100.user_passcode_override SET "
					+ "   updated_by_profile_id=?, "
					+ "exemption_status_code = ?, "
					+ "       updated_ts=current timestamp "
					+ "WHERE  profile_id = ? and identity_type = ? "
					+ "and updated_ts ='9999-12-31 00:00:00'";

	/**
	 * Order must match the bound parameters: remover profile ID, status code, profile ID, identity
	 * type.
	 */
	private final static int[] USER_PASSCODE_REMOVE_EXEMPT_TYPES = {
			Types.BIGINT, Types.CHAR,
			Types.BIGINT, Types.VARCHAR };

	/**
	 * The left outer join keeps the exemption row even when the creator has no user_profile row.
	 * In that case the creator name fields come back null.
	 */
	private final static String USER_PASSCODE_EXEMPT_DETAILS =
			"select po.profile_id, "
					+ "       up.first_name as createdbyfirstname, "
					+ "       up.last_name  as createdbylasttname, "
					+ "       po.type_code, "
					+ "       po.requested_by_name, "
					+ "       po.ppm_number, "
					+ "       po.created_by_profile_id, "
					+ "       po.created_ts "
					+ "from   psw100.user_passcode_override po "
				    + "       left outer join psw100.user_profile up                     on up.user_profile_id = po.created_by_profile_id "
					+ "where  po.profile_id = ? "
					+ "       and po.identity_type = ? "
					+ "       and po.updated_ts = '9999-12-31 00:00:00' for read only ";

	// columns correspond to fields of PasscodeExemptInfo bean
	private final static String[] USER_PASSCODE_EXEMPT_DETAILS_COLUMNS = {
			"profileId", "createdByFirstName", "createdByLastName",
			"typeCode", "requestedByName", "ppmNumber",
			"createdByProfileId", "exemptionCreatedTs" };

	/**
	 * count(*) with no grouping always yields exactly one row, so the select below never returns
	 * an empty result.
	 */
	private final static String PHONE_COLLECTION_EXEMPTED = 
			"select count(*) as count " +
            "from psw100.user_phone_collection_exemption " +
            "where user_profile_id = ? for fetch only ";		

	private final PasscodeApplicationContext appContext;

	/**
	 * Constructs the data access object
	 * 
	 * @param context
	 *            the application context implementation of interface provided
	 *            by the host system
	 */
	PasscodeExemptionDb2Dao(PasscodeApplicationContext context) {
		appContext = context;
	}

	/**
	 * Retrieves whether the user identified with the specified profile ID has
	 * been exempted from any of the normal passcode security checks
	 * 
	 * @param profileId
	 *            the user table profile ID of a customer user
	 * 
	 * @return an enumeration of the result, including NONE which indicates no
	 *         override record has been found
	 * 
	 * @throws SystemException
	 *             if the data access fails for some reason
	 */
	ExemptionType getExemptionTypeFor(long profileId)
			throws SystemException {
		try {
			// The second bind is the application's profile-ID identity type, so each application
			// sees only its own overrides.
			SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
					JdbcHelper.getCachedDataSource("jdbc/customerService"),
					ExemptionType.queryByUser(),
					new int[] { Types.BIGINT, Types.VARCHAR },
					String.class);
			return ExemptionType
					.of((String) handler.select(new Object[] {
							Long.valueOf(profileId),
							appContext.getProfileIdTypeCode() }));
		} catch (NamingException ne) {
			throw new SystemException(ne, ne.getMessage());
		} catch (DAOException daoe) {
			throw new SystemException(daoe, daoe.getMessage());
		}
	}
	
	boolean isSecurityCodePrefCollectionExempted(long profileId)
			throws SystemException {
		try {
			SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
					JdbcHelper.getCachedDataSource("jdbc/customerService"),
					PHONE_COLLECTION_EXEMPTED,
					new int[] { Types.BIGINT },
					Integer.class);
			// The user counts as exempted when at least one exemption row exists for the profile,
			// for example a count of 2 gives true.
			return ((Integer)handler.select(new Object[] {
							Long.valueOf(profileId) }))
							.intValue() > 0;
		} catch (NamingException ne) {
			throw new SystemException(ne, ne.getMessage());
		} catch (DAOException daoe) {
			throw new SystemException(daoe, daoe.getMessage());
		}
	}
	
	/**
	 * Stores a passcode exemption record in the user_passcode_override table to
	 * persist the information captured from the specified data object.
	 * 
	 * @param passcodeExemptInfo
	 *            data object containing all required information for creating a
	 *            new database record to persist a passcode exemption
	 * 
	 * @return TRUE if one and only one passcode override record was added;
	 *         otherwise FALSE
	 * 
	 * @throws IllegalPasscodeExemptException
	 *             if a UNIQUE index constraint violation occurred
	 * @throws SystemException
	 *             if there is some other error relating to data access or JDBC
	 *             run-time handling.
	 */
	public boolean exemptPasscode(PasscodeExemptInfo passcodeExemptInfo)
			throws SystemException, IllegalPasscodeExemptException {
		try {
			SQLInsertHandler insertHandler = new SQLInsertHandler(
					JdbcHelper
							.getCachedDataSource("jdbc/customerService"),
					USER_PASSCODE_EXEMPT, USER_PASSCODE_EXEMPT_TYPES);

			// Order must match the placeholders in USER_PASSCODE_EXEMPT. ip_check_ind and the
			// timestamps are literals in the SQL and are not bound here.
			Object[] params = new Object[] {
					passcodeExemptInfo.getProfileId(),
					appContext.getProfileIdTypeCode(),
					passcodeExemptInfo.getTypeCode(),
					passcodeExemptInfo.setExemptionStatusCode(EXEMPTION),
					passcodeExemptInfo.getRequestedByName(),
					passcodeExemptInfo.getExemptionReason(),
					passcodeExemptInfo.getPpmNumber(),
					passcodeExemptInfo.getCreatedByProfileId() };

			int affectedRowCount = insertHandler.insert(params);
			// Any count other than 1 is reported as false instead of raising an exception.
			return affectedRowCount == 1;

		} catch (NamingException ne) {
			throw new SystemException(ne, ne.getMessage());
		} catch (DAOException daoe) {
			// SQLSTATE 23505 is a unique constraint violation. It is reported as
			// IllegalPasscodeExemptException and every other data failure as SystemException.
			if (daoe.getCause() instanceof SQLException
					&& "23505".equals(((SQLException) daoe.getCause())
							.getSQLState()))
				throw new IllegalPasscodeExemptException();
			else
				throw new SystemException(daoe, daoe.getMessage());
		}
	}

	/**
	 * Removes the passcode exemption based on the passcode exemption record
	 * Currently identified by the values in the passcodeExemptInfo data object
	 * 
	 * @param passcodeExemptInfo
	 *            data object containing all required information for updating
	 *            an existing passcode exemption record in the database
	 * 
	 * @return TRUE if one and only one passcode exemption record was removed;
	 *         otherwise FALSE
	 * 
	 * @throws SystemException
	 *             if there is some other error relating to data access or JDBC
	 *             run-time handling.
	 */
	public boolean removePasscodeExempt(
			PasscodeExemptInfo passcodeExemptInfo)
			throws SystemException {

		try {
			SQLUpdateHandler updateHandler = new SQLUpdateHandler(
					JdbcHelper
							.getCachedDataSource("jdbc/customerService"),
					USER_PASSCODE_REMOVE_EXEMPT,
					USER_PASSCODE_REMOVE_EXEMPT_TYPES);

			Object[] params = new Object[] {
					passcodeExemptInfo.getRemovedByProfileId(),
					passcodeExemptInfo.setExemptionStatusCode(REMOVED),
					passcodeExemptInfo.getProfileId(),
					appContext.getProfileIdTypeCode() };

			// No active row for the profile gives a count of 0 and a false result.
			int affectedRowCount = updateHandler.update(params);

			return affectedRowCount == 1;
		} catch (NamingException ne) {
			throw new SystemException(ne, ne.getMessage());
		} catch (DAOException daoe) {
			throw new SystemException(daoe, daoe.getMessage());
		}
	}

	/**
	 * Retrieves information about the passcode exemption record that exists for
	 * a user based on profile ID
	 * 
	 * @param profileId
	 *            the user table profile ID to search with
	 * 
	 * @return data object containing all information about the user's passcode
	 *         exemption record or NULL if no such record exists
	 * 
	 * @throws SystemException
	 *             if there is some other error relating to data access or JDBC
	 *             run-time handling.
	 */
	public PasscodeExemptInfo getPasscodeExemptInfo(long profileId)
			throws SystemException {

		try {

			// This handler takes the JNDI name directly, so no NamingException is caught here.
			SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
					"jdbc/customerService",
					USER_PASSCODE_EXEMPT_DETAILS,
					PasscodeExemptInfo.class,
					USER_PASSCODE_EXEMPT_DETAILS_COLUMNS);

			PasscodeExemptInfo[] exemptInfos = (PasscodeExemptInfo[]) handler
					.select(new Object[] {
							Long.valueOf(profileId),
							appContext.getProfileIdTypeCode() });

			// With no order by, only the first row is returned when several active rows exist.
			if (exemptInfos.length <= 0) {
				return null;
			} else {
				return exemptInfos[0];
			}

		} catch (DAOException daoe) {
			throw new SystemException(daoe, daoe.getMessage());
		}
	}

}

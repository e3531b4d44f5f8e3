/*
 * Creates write access to the psw100.user_login_passcode table through a single enum factory whose
 * DAO builds its dialect-dependent SQL once, in its constructor, from the DatabaseSystem it is
 * given. Each DAO method looks up the cached "jdbc/customerService" data source and binds the
 * profile id and the context's identity type code. It then runs one statement and returns true
 * only when exactly one row was affected. NamingException and DAOException are rethrown as
 * SystemException, except a duplicate key on insert. updatePasscode, countAttempt and remove work
 * only on an existing row, which insertPlaceholder creates with an empty passcode.
 */
package com.teldelor.pension.service.security.passcode;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;

enum PasscodeWriteDaoFactory {

	/**
	 * The sole enum constant serves as the factory's singleton.
	 */
	INSTANCE;

	/**
	 * Returns a new DAO on each call, because the SQL strings depend on the given DatabaseSystem.
	 */
	PasscodeDataAccessFacade.PasscodeWriteDao createInstance(PasscodeDataAccessFacade.DatabaseSystem ds, PasscodeApplicationContext appContext) {
		return new BasePasscodeWriteDao(ds, appContext);
	}

	private static class BasePasscodeWriteDao implements PasscodeDataAccessFacade.PasscodeWriteDao {

		/**
		 * Alias of the parameter subquery in the insert, used by withAlias to qualify the selected
		 * parameter columns.
		 */
		private static final String BUSINESS_PARM_ALIAS = "business_parm";
		private final String insertPlaceholderSql;
		private final String updatePasscodeSql;
		private final String countAttemptSql;
		private final PasscodeApplicationContext appContext;

		BasePasscodeWriteDao(PasscodeDataAccessFacade.DatabaseSystem ds, PasscodeApplicationContext appContext) {
			this.appContext = appContext;
			// The insert-select copies each limit into both its remaining and max columns, so a
			// new row starts with full counts. The passcode is an empty string, and created_ts,
			// expired_ts and last_updated_ts are all the database's current time. Because
			// expired_ts does not lie ahead, countAttempt and the hash-matching remove cannot
			// match the row until updatePasscode sets a later expiry. If the subquery yields no
			// row, nothing is inserted.
			this.insertPlaceholderSql = new StringBuilder()
					.append("insert into psw100.user_login_passcode (")
					.append("profile_id, ")
					.append("identity_type, ")
					.append("passcode, ")
					.append("created_ts, ")
					.append("expired_ts, ")
					.append("remaining_attempt_count, ")
					.append("max_attempt_count, ")
					.append("remaining_passcode_allowed_count, ")
					.append("max_passcode_count, ")
					.append("last_updated_ts")
					.append(") select ")
					.append("?, ")
					.append("?, ")
					.append("'', ")
					.append(ds.currentTimestamp()).append(", ")
					.append(ds.currentTimestamp()).append(", ")
					.append(PasscodeParameter.MAXIMUM_ATTEMPTS.withAlias(BUSINESS_PARM_ALIAS)).append(", ")
					.append(PasscodeParameter.MAXIMUM_ATTEMPTS.withAlias(BUSINESS_PARM_ALIAS)).append(", ")
					.append(PasscodeParameter.EMAILS_ALLOWED_BEFORE_COOLING.withAlias(BUSINESS_PARM_ALIAS)).append(", ")
					.append(PasscodeParameter.EMAILS_ALLOWED_BEFORE_COOLING.withAlias(BUSINESS_PARM_ALIAS)).append(", ")
					.append(ds.currentTimestamp()).append(" from (")
					.append(PasscodeParameter.query(PasscodeParameter.MAXIMUM_ATTEMPTS, PasscodeParameter.EMAILS_ALLOWED_BEFORE_COOLING))
					.append(") ").append(BUSINESS_PARM_ALIAS)
					.toString();
			// If isResettingCooling is 1 or the allowance is already below 1, the allowance
			// restarts at max minus countTowardCooling; otherwise it drops by countTowardCooling.
			// For example, with max 5 and remaining 3, counting gives 2, while remaining 0 and
			// counting gives 5-1=4. The case reads the old passcode, so replacing the empty
			// placeholder keeps its created_ts and later passcodes take the given time. The
			// statement has nine placeholders of its own, so the last two bound values go into the
			// last-resend subquery.
			this.updatePasscodeSql = "update psw100.user_login_passcode set " +
					"  passcode = ? " +
					"  , generated_auth_id  = ? " +
					"  , expired_ts = ? " +
					"  , remaining_passcode_allowed_count = " + 
					"    case " +
					"      when 1 = ? or remaining_passcode_allowed_count < 1 then max_passcode_count - ? " +
					"      else remaining_passcode_allowed_count - ? " +
					"    end " +
					"  , created_ts = " +
					"    case passcode " +
					"      when '' then created_ts " +
					"      else ? " +
					"    end " +
					"where " +
					"  profile_id = ? " +
					"  and identity_type = ? " +
					"  and remaining_attempt_count > 0 " +
					"  and ( " +
					"    remaining_passcode_allowed_count > 0 " +
					"    or " + ds.currentTimestamp() + " > (" + ds.getLastResendQuery("") + ") " +
					"  ) ";
			// The positive-count condition stops the decrement at zero, and the expiry check means
			// an expired passcode consumes no attempts.
			this.countAttemptSql = "update psw100.user_login_passcode set " +
					"remaining_attempt_count = remaining_attempt_count - 1 " +
					", last_updated_ts = " + ds.currentTimestamp() + " " +
					"where " +
					"  profile_id = ? " +
					"  and identity_type = ? " +
					"  and remaining_attempt_count > 0 " +
					"  and expired_ts > ? ";
		}

		@Override
		public boolean insertPlaceholder(long profileId) throws SystemException {
			final int affectedRows;
			try {
				// The four bind types match the four placeholders in order: the two keys and the
				// two parameter names the subquery looks up.
				SQLInsertHandler handler = new SQLInsertHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
						insertPlaceholderSql , // sql
						new int[]{
								Types.BIGINT, // profileId
								Types.VARCHAR, // appContext.getProfileIdTypeCode()
								Types.VARCHAR, // MAXIMUM_ATTEMPTS
								Types.VARCHAR // EMAILS_ALLOWED_BEFORE_COOLING
						});
				// "23505" is the standard SQLSTATE for a unique-key violation and is handed to the
				// handler along with the values.
				affectedRows = handler.insert(new Object[] {
						profileId, // 1
						appContext.getProfileIdTypeCode(), // 2
						appContext.getParameterName(PasscodeParameter.MAXIMUM_ATTEMPTS), //3 
						appContext.getParameterName(PasscodeParameter.EMAILS_ALLOWED_BEFORE_COOLING) } , "23505");    
				// The assert only runs when assertions are enabled and does not stop a bad count
				// in production.
				assert affectedRows <= 1 : "Multiple passcode placeholders inserted for profile ID " + profileId;		
			}
			catch (NamingException ne) {
				throw new SystemException(ne, ne.getMessage());
			}
			catch (DAOException daoe) {
				// A unique-key violation means a row already exists for this profile and identity
				// type, so it is reported as false rather than thrown.
				if ((daoe.getCause() instanceof SQLException) && "23505".equals(((SQLException) daoe.getCause()).getSQLState())) {
					return false;
				}
				throw new SystemException(daoe, daoe.getMessage());
			}
			// Zero inserted rows, for instance when the parameter subquery matched nothing, also
			// returns false.
			return (affectedRows == 1);
		}

		@Override
		public boolean updatePasscode(String authId, long profileId, String hashedPasscode,
				Timestamp createdTime, long expirationTime, boolean isResettingCooling, boolean countTowardCooling) throws SystemException {
			final int affectedRows;
			try {
				SQLUpdateHandler handler = new SQLUpdateHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
						updatePasscodeSql, // sql
						new int[]{
								Types.VARCHAR, // hashedPasscode
								Types.VARCHAR, // authId
								Types.TIMESTAMP, // expirationTime
								Types.SMALLINT, // isResettingCooling
								Types.SMALLINT, // countTowardCooling
								Types.SMALLINT, // countTowardCooling
								Types.TIMESTAMP, // createdTime
								Types.BIGINT, // profileId
								Types.VARCHAR, // appContext.getProfileIdTypeCode()
								Types.BIGINT, // profileId
								Types.VARCHAR}); // appContext.getProfileIdTypeCode()
				// A null authId becomes an empty string; any other value is trimmed and cut to 64
				// characters. The booleans go in as 1 or 0, and countTowardCooling is bound twice
				// because it appears in both branches of the case.
				affectedRows = handler.update(new Object[] {
						hashedPasscode, // 1
						authId == null ? "" : StringUtils.substring(StringUtils.trimToEmpty(authId), 0, 64), // 2
						new Timestamp(expirationTime), // 3
						(isResettingCooling ? 1 : 0), // 4
						(countTowardCooling ? 1 : 0), // 5
						(countTowardCooling ? 1 : 0), // 6
						createdTime, // 7
						profileId, // 8
						appContext.getProfileIdTypeCode(), //9
						profileId, //10
						appContext.getProfileIdTypeCode()}); //11
				assert affectedRows <= 1 : "Multiple passcode states updated for profile ID " + profileId;
			}
			catch (NamingException ne) {
				throw new SystemException(ne, ne.getMessage());
			}
			catch (DAOException daoe) {
				throw new SystemException(daoe, daoe.getMessage());
			}
			// False covers a missing row, no attempts left, or an allowance used up with the
			// resend wait not over; callers cannot tell these apart.
			return (affectedRows == 1);			
		}

		@Override
		public boolean remove(long profileId, String hashedSubmission, long currentTime) throws SystemException {
			final int affectedRowCount;
			try {
				// Deletes only when the hash matches, attempts remain and the expiry is later than
				// currentTime, so a correct submission consumes the passcode. A wrong one leaves
				// the row untouched; countAttempt is the separate call that decrements.
				SQLDeleteHandler handler = new SQLDeleteHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
						"delete from psw100.user_login_passcode where "
								+ "  profile_id = ? "
								+ "  and identity_type = ? "
								+ "  and passcode = ? "
								+ "  and remaining_attempt_count > 0 "
								+ "  and expired_ts > ? ", // sql
								new int[]{
										Types.BIGINT, // profileId
										Types.VARCHAR, // appContext.getProfileIdTypeCode()
										Types.VARCHAR, // hashedSubmission
										Types.TIMESTAMP}); //currentTime
				// currentTime is in epoch milliseconds, wrapped as a Timestamp for comparison with
				// expired_ts.
				affectedRowCount = handler.delete(new Object[] {
						profileId, //1
						appContext.getProfileIdTypeCode(), //2
						hashedSubmission, // 3
						new Timestamp(currentTime)}); // 4
				assert affectedRowCount <= 1 : "More than one passcode matched for profile ID " + profileId;
			}
			catch (NamingException ne) {
				throw new SystemException(ne, ne.getMessage());
			}
			catch (DAOException daoe) {
				throw new SystemException(daoe, daoe.getMessage());
			}
			return (affectedRowCount == 1);
		}

		@Override
		public boolean countAttempt(long profileId, long currentTime) throws SystemException {
			final int affectedRows;
			try {
				SQLUpdateHandler handler = new SQLUpdateHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
						countAttemptSql, // sql
						new int[]{
								Types.BIGINT, // profileId
								Types.VARCHAR, // appContext.getProfileIdTypeCode()
								Types.TIMESTAMP}); // currentTime
				// The expiry is compared against the caller's time, while last_updated_ts is set
				// from the database clock.
				affectedRows = handler.update(new Object[] {
						profileId, //1
						appContext.getProfileIdTypeCode(), // 2
						new Timestamp(currentTime) }); // 3
				assert affectedRows <= 1 : "Multiple passcode counts updated for profile ID " + profileId;
			}
			catch (NamingException ne) {
				throw new SystemException(ne, ne.getMessage());
			}
			catch (DAOException daoe) {
				throw new SystemException(daoe, daoe.getMessage());
			}
			return (affectedRows == 1);
		}

		@Override
		public boolean remove(long profileId) throws SystemException {
			final int affectedRowCount;
			try {
				SQLDeleteHandler handler = new SQLDeleteHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
						"delete from psw100.user_login_passcode where profile_id = ? and identity_type = ?", // sql
						new int[]{
								Types.BIGINT, // profileId
								Types.VARCHAR}); // appContext.getProfileIdTypeCode()
				affectedRowCount = handler.delete(new Object[] {
						profileId, //1
						appContext.getProfileIdTypeCode()}); // 2
				assert affectedRowCount <= 1 : "More than one passcode row detected for profile ID " + profileId;
			}
			catch (NamingException ne) {
				throw new SystemException(ne, ne.getMessage());
			}
			catch (DAOException daoe) {
				throw new SystemException(daoe, daoe.getMessage());
			}
			return (affectedRowCount == 1);
		}
		
		@Override
		public String getPasscodeCreatedTS(long profileId) throws SystemException {
			try {
				// Unlike the other statements, this one uses the database's own current timestamp
				// to exclude expired rows rather than a caller-supplied time.
				SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
						"SELECT CREATED_TS FROM PSW100.USER_LOGIN_PASSCODE WHERE PROFILE_ID=? and identity_type = ? and EXPIRED_TS > CURRENT TIMESTAMP FOR READ ONLY",
						new int[] {Types.BIGINT,Types.VARCHAR},
						String.class);
				Object crteatedTS = handler.select(new Object[]{profileId, appContext.getProfileIdTypeCode()});			
				// Returns null when no unexpired row exists, and otherwise the column value's
				// toString form.
				return (crteatedTS != null)? crteatedTS.toString() : null; 
			} catch (NamingException ne) {
				throw new SystemException(ne, ne.getMessage());
			} catch (DAOException daoe) {
				throw new SystemException(daoe, daoe.getMessage());
			}
		}
	}
}

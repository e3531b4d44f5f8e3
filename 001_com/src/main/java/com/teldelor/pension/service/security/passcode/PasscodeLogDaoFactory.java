/*
 * Builds the data access object that writes authentication events as rows of
 * psw100.user_authentication_log. Each public write overload turns its inputs into one column set:
 * a null log detail object becomes PasscodeLogDetails.EMPTY, the user id becomes a string with its
 * matching identity type code from the application context, and the call passes to one private
 * write. That private write builds the insert, trims and truncates every text value to fit, and
 * hashes the session id. It inserts the row and tries again, up to three times in all, when the
 * database reports SQLSTATE 23505.
 */
package com.teldelor.pension.service.security.passcode;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.passcode.AuthenticationLog.EventType;
import com.teldelor.pension.service.security.passcode.PasscodeDataAccessFacade.DatabaseSystem;
import com.teldelor.pension.service.security.passcode.PasscodeDataAccessFacade.PasscodeLogDao;
import com.teldelor.pension.service.security.passcode.PasscodeDataAccessFacade.PasscodeLogDetails;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.SQLException;
import java.sql.Types;

import javax.naming.NamingException;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Factory to produce implementations of the logging data access interface
 * in response to requests. There is presently only one such factory.
 * 
 */
enum PasscodeLogDaoFactory {

	INSTANCE;

	/**
	 * Each call returns a new DAO bound to the given database system and context; nothing is
	 * cached between calls.
	 */
	PasscodeLogDao createInstance(DatabaseSystem ds,
			PasscodeApplicationContext appContext) {
		return new BasePasscodeLogDao(ds, appContext);
	}

	private static class BasePasscodeLogDao implements PasscodeLogDao {

		/**
		 * Supplies the SQL text placed in the values list for created_ts, so the timestamp is
		 * computed by whatever that text evaluates to, not by a bound parameter.
		 */
		final DatabaseSystem ds;

		final PasscodeApplicationContext appContext;

		BasePasscodeLogDao(DatabaseSystem ds,
				PasscodeApplicationContext appContext) {
			this.ds = ds;
			this.appContext = appContext;
		}

		@Override
		public void write(EventType type, long profileId,
				PasscodeLogDetails logDetails, RequestDetails details)
				throws SystemException {
			// Replacing null with EMPTY lets the getters below be called without null checks.
			if (logDetails == null)
				logDetails = PasscodeLogDetails.EMPTY;

			// The profile id is stored as its decimal string; the admin profile id is bound only
			// when present, otherwise null, and no adaptive-authentication result or channel is
			// recorded.
			write(type, Long.toString(profileId),
					appContext.getProfileIdTypeCode(),
					logDetails.getAttemptCount(), logDetails.getEmailCount(),
					logDetails.getRecipientEmail(),
					logDetails.hasAdministratorProfileId() ? Long
							.valueOf(logDetails.getAdministratorProfileId())
							: null, details, null,null);
		}
		
		@Override
		public void write(EventType type, long profileId,
				PasscodeLogDetails logDetails, RequestDetails details, PasscodeChannel channel)
				throws SystemException {
			// Same null handling as the other overloads; this one differs only in passing the
			// channel through to fill the send method and destination codes.
			if (logDetails == null)
				logDetails = PasscodeLogDetails.EMPTY;

			write(type, Long.toString(profileId),
					appContext.getProfileIdTypeCode(),
					logDetails.getAttemptCount(), logDetails.getEmailCount(),
					logDetails.getRecipientEmail(),
					logDetails.hasAdministratorProfileId() ? Long
							.valueOf(logDetails.getAdministratorProfileId())
							: null, details, null, channel);
		}

		@Override
		public void writeLoginFail(String userName, RequestDetails details)
				throws SystemException {
			// Failed logins are keyed by user name with the user-name type code, and -1 is stored
			// for both counts, with no destination, admin id, adaptive result or channel.
			write(EventType.LOGIN_FAIL, userName,
					appContext.getUserNameTypeCode(), -1, -1, null, null,
					details, null, null);
		}

		/**
		 * Arguments map to the 22 placeholders in order, matching the 22 JDBC type codes below;
		 * adding a column means changing the column list, placeholders, type array and parameter
		 * array together.
		 */
		private void write(EventType type, String userId,
				String userIdTypeCode, int attemptCount, int emailCount,
				String destination, Long adminProfileId,
				RequestDetails details, AdaptiveAuthenticationVO vo, PasscodeChannel channel) throws SystemException {
			try {
				// The handler is built once per call and reused for every retry below.
				SQLInsertHandler handler = new SQLInsertHandler(
						JdbcHelper
								.getCachedDataSource("jdbc/customerService"),
						"insert into psw100.user_authentication_log "
								+ "("
								+ "user_identity, "
								+ "created_ts, "
								+ "identity_type, "
								+ "session_id, "
								+ "ip_address, "
								+ "authentication_scenario_code, "
								+ "user_agent_http_header, "
								+ " used_attempt_count, "
								+ "used_emails_allowed_count, "
								+ "admin_profile_id, "
								+ "generated_auth_id, "
								+ "rsa_risk_score, "
								+ "rsa_rule_id, "
								+ "rsa_action_code, "
								+ "device_signature, "
								+ "referrer_http_header, "
								+ "accept_http_header, "
								+ "accept_charset_http_header, "
								+ "accept_encoding_http_header, "
								+ "accept_lang_http_header, "
								+ "send_method_code, "
								+ "send_dest_code, "
								+ "send_destination"
								+ ") "
								+ "values (?, "
								+ ds.currentTimestamp()
								+ ", ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
						new int[] { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
								Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
								Types.SMALLINT, Types.SMALLINT, Types.BIGINT,
								Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.VARCHAR,
								Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
								Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
								Types.VARCHAR, Types.VARCHAR});

				// retry up to 3 times on a unique constraint violation
				DAOException pkException = null;
				// Each pass rebuilds the same parameter values from the same inputs; only a 23505
				// failure leads to another pass.
				for (int i = 0; i < 3; ++i) {
					try {
						// User id is cut to 30 characters and the session id is stored as its
						// SHA-1 hex digest. Headers are trimmed to empty and cut, e.g. a
						// 350-character user agent keeps its first 300. With no adaptive result,
						// its text fields are empty and the risk score is -1.
						if (handler
								.insert(new Object[] {
										StringUtils.left(userId, 30),
										userIdTypeCode,
										DigestUtils
												.shaHex(details.getSession()),
										details.getIpAddress(),
										type.getCode(),
										StringUtils
												.substring(
														StringUtils
																.trimToEmpty(details
																		.getHeaderUserAgent()),
														0, 300),
										Integer.valueOf(attemptCount),
										Integer.valueOf(emailCount),
										adminProfileId == null ? null
												: adminProfileId,
										vo == null ? "" : StringUtils
												.substring(
														StringUtils
																.trimToEmpty(vo
																		.getUserName()),
														0, 64),
										Integer.valueOf(vo == null ? -1 : vo
												.getRiskScore()),
										vo == null ? "" : StringUtils
												.substring(
														StringUtils
																.trimToEmpty(vo
																		.getTriggeredRuleid()),
														0, 30),
										vo == null ? "" : StringUtils
												.substring(
														StringUtils
																.trimToEmpty(vo
																		.getTriggeredRuleActionCode()),
														0, 16),
										StringUtils.substring(
												StringUtils.trimToEmpty(details
														.getDevicePrint()), 0,
												750),
										StringUtils.substring(
												StringUtils.trimToEmpty(details
														.getHeaderReferer()), 0,
												300),
										StringUtils.substring(
												StringUtils.trimToEmpty(details
														.getHeaderAccept()), 0,
												300),
										StringUtils.substring(
												StringUtils.trimToEmpty(details
														.getHeaderAcceptCharset()),
												0, 100),
										StringUtils.substring(
												StringUtils.trimToEmpty(details
														.getHeaderAcceptEncoding()),
												0, 100),
										StringUtils
												.substring(
														StringUtils
																.trimToEmpty(details
																		.getHeaderAcceptLanguage()),
														0, 100),
										// send method and destination codes
										// are empty when no channel is given
										channel == null ? "" : 
												StringUtils.left(channel.getMethod(), 2),
										channel == null ? "" : 
											StringUtils.left(channel.getDestination(), 2),
										destination == null ? "" : StringUtils.left(destination, 99) }) == 1) {
							// Success requires exactly one inserted row.
							return;
						} else {
							// Any other row count is reported as an error naming the user id.
							throw new SystemException(
									"Passcode log insert count for username / profile ID "
											+ userId + " not one");
						}
					} catch (DAOException daoe) {
						// SQLSTATE 23505 is the standard unique-constraint violation; only that
						// failure is remembered and retried, and every other DAO failure is
						// wrapped and thrown at once.
						if (daoe.getCause() instanceof SQLException
								&& "23505".equals(((SQLException) daoe
										.getCause()).getSQLState()))
							pkException = daoe;
						else
							throw new SystemException(daoe, daoe.getMessage());
					}
				}

				// if execution reaches this point, every insert attempt
				// failed with a unique constraint violation
				assert pkException != null : "Missing unique constraint violation";

				// After three violations the last one is wrapped and thrown.
				throw new SystemException(pkException,
						pkException.getMessage());

			} catch (NamingException ne) {
				// Raised when the data source cannot be looked up by name.
				throw new SystemException(ne, ne.getMessage());
			}
		}
		
		@Override
		public void write(EventType type, long profileId,
				PasscodeLogDetails logDetails, RequestDetails details,
				AdaptiveAuthenticationVO vo) throws SystemException {
			// Null log details become EMPTY, as in the other overloads.
			if (logDetails == null)
				logDetails = PasscodeLogDetails.EMPTY;

			// Records the adaptive-authentication result's user name, risk score, rule id and
			// action code but no channel.
			write(type, Long.toString(profileId),
					appContext.getProfileIdTypeCode(),
					logDetails.getAttemptCount(), logDetails.getEmailCount(),
					logDetails.getRecipientEmail(),
					logDetails.hasAdministratorProfileId() ? Long
							.valueOf(logDetails.getAdministratorProfileId())
							: null, details, vo, null);
		}
	}
}

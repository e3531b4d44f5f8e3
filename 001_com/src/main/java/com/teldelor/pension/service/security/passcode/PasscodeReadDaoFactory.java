/*
 * Reads passcode state for a login profile from the user_login_passcode and
 * user_authentication_log tables. The single enum constant hands out BasePasscodeReadDao objects,
 * whose constructor assembles five SQL strings using the DatabaseSystem dialect helpers for date
 * arithmetic, current time and the last-email subqueries. Each read method opens a handler on the
 * data source looked up under jdbc/customerService and binds values in the order the placeholders
 * appear in its SQL. It then maps the returned row into a PasscodeState or an info object.
 * NamingException and DAOException are rewrapped as SystemException with the original message.
 */
package com.teldelor.pension.service.security.passcode;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.passcode.PasscodeDataAccessFacade.DatabaseSystem;
import com.teldelor.pension.service.security.passcode.PasscodeDataAccessFacade.PasscodeReadDao;
import com.teldelor.pension.service.security.passcode.PasscodeDataAccessFacade.PasscodeState;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.JdbcHelper;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

import javax.naming.NamingException;

import org.apache.commons.lang.ObjectUtils;
import org.apache.log4j.Logger;

enum PasscodeReadDaoFactory
{
	/**
	 * Used only as a factory; the constant holds no state of its own.
	 */
	INSTANCE;
	
	/**
	 * Each call returns a new DAO, so every call rebuilds all five SQL strings for the given
	 * DatabaseSystem; appContext is kept for parameter names and the profile id type code needed
	 * at query time.
	 */
	PasscodeReadDao createInstance(DatabaseSystem ds, PasscodeApplicationContext appContext)
	{
		return new BasePasscodeReadDao(ds, appContext);
	}

	private static class BasePasscodeReadDao implements PasscodeReadDao 
	{
		/**
		 * The SQL text is fixed at construction and only the bound values change per call; every
		 * query filters on a profile id together with the identity type code taken from
		 * appContext.
		 */
		private final String stateQuery;
		private final String userPasscodeInfoQuery;
		private final String userPasscodeDetailedInfoQuery;
		private final String getUserLockedOrCooling;
		private final String getUserInactivity;
		private final PasscodeApplicationContext appContext;
	
		BasePasscodeReadDao(DatabaseSystem ds, PasscodeApplicationContext appContext)
		{
			this.appContext = appContext;
			
			// The profile's passcode row is left-joined onto business_parm, so a missing
			// user_login_passcode row leaves its columns null instead of dropping the row. q0
			// keeps a last resend time only if such a passcode row exists. cooling_ts is set only
			// while no passcodes remain and cooling is still running: a last email at 10:00 with a
			// 30 minute cooling period gives 10:30 when the database time is 10:15, and null at
			// 10:31. is_locked is 1 when remaining_attempt_count is zero or below, and 0 when the
			// count is null.
			stateQuery = "with business_parm as ("
				+ PasscodeParameter.query(PasscodeParameter.EXPIRATION_PERIOD_IN_MINUTES
						, PasscodeParameter.COOLING_PERIOD_IN_MINUTES) + "), "
				+	"q0 as ( select * from ( " + ds.getLastResendQueryWithUserIdentity("last_email_ts") + "  ) temp "
				+	"where exists ( "
				+ "    select 1 "
				+ "    from psw100.user_login_passcode ulp "
				+ "    where "
				+ "      ulp.profile_id = temp.user_identity "
				+ "      and ulp.identity_type = temp.identity_type "
				+ "  ) "
				+	"), q1 as ( " + " " + ds.getLastEmailQuery("last_email_ts", appContext) + ") "
				+ "select case "
				+ "  when up.remaining_attempt_count <= 0 "
				+ "  then 1 "
				+ "  else 0 "
				+ "end is_locked "
				+ ", case "
				+ "  when q1.last_email_ts + " + ds.seconds("?") + " > " + ds.currentTimestamp()
				+ "  then 1 "
				+ "  else 0 "
				+ "end is_in_wait_period "
				+ ", case "
				+ "  when up.expired_ts < ? "
				+ "  then 1 "
				+ "  else 0 "
				+ "end is_expired "
				+ ", up.expired_ts "
				+ ", " + PasscodeParameter.EXPIRATION_PERIOD_IN_MINUTES.withAlias("business_parm") + " "
				+ ", case "
				+ "  when "
				+ "    up.remaining_passcode_allowed_count = 0 "
				+ "    and q0.last_email_ts is not null "
				+ "    and q0.last_email_ts + " 
				+ ds.minutes(PasscodeParameter.COOLING_PERIOD_IN_MINUTES.withAlias("business_parm"))
				+ " > " + ds.currentTimestamp() + " "
				+ "  then q0.last_email_ts + " 
				+ ds.minutes(PasscodeParameter.COOLING_PERIOD_IN_MINUTES.withAlias("business_parm"))
				+ " "
				+ "  else null "
				+ "end cooling_ts "
				+ ", up.remaining_attempt_count "
				+ ", up.remaining_passcode_allowed_count "
				+ ", up.max_attempt_count "
				+ ", up.max_passcode_count, up.created_ts "
				+ ", " + ds.currentTimestamp() + " "
				+ "from "
				+ "  business_parm "
				+ "  left outer join psw100.user_login_passcode up on "
				+ "    up.profile_id = ? "
				+ "    and up.identity_type = ? "
				+ "  left outer join q0 on 1=1 "
				+ "  left outer join q1 on 1=1 "
				+ "for fetch only ";					
							
			// Returns six columns: last email time, failed attempts, passcodes used, lock flag,
			// and the send method and destination codes of the last email. Failed attempts are max
			// minus remaining, or 0 without a passcode row. Passcodes used is reported only while
			// some remain or cooling is still running, so max 3 with 0 remaining gives 3 during
			// cooling and 0 once it ends. The full outer joins on true combine the subqueries
			// without any join key.
			userPasscodeInfoQuery = "with q as ( "
					+ PasscodeParameter.query(PasscodeParameter.COOLING_PERIOD_IN_MINUTES) + "), "
					+ "q0 as ( " + ds.getLastEmailQueryWithChannelInfo("last_email_ts", appContext) + "), "
					+ "q1 as ( "
					+ "select "
					+ "  ulp.max_attempt_count "
					+ "  , ulp.remaining_attempt_count "
					+ "  , ulp.max_passcode_count "
					+ "  , ulp.remaining_passcode_allowed_count "
					+ "from psw100.user_login_passcode ulp "
					+ "where "
					+ "  ulp.profile_id = ? "
					+ "  and ulp.identity_type = ? "
					+ ") "
					+ "select "
					+ "  q0.last_email_ts "
					+ "  , coalesce(q1.max_attempt_count - q1.remaining_attempt_count, 0) "
					+ "  , case "
					+ "    when "
					+ "      q1.max_passcode_count is not null "
					+ "      and q1.remaining_passcode_allowed_count is not null "
					+ "      and ( "
					+ "        q1.remaining_passcode_allowed_count > 0 "
					+ "        or q0.last_email_ts + " + ds.minutes(
							PasscodeParameter.COOLING_PERIOD_IN_MINUTES.withAlias("q"))
					+ " > " + ds.currentTimestamp() + " "
					+ "      ) "
					+ "    then q1.max_passcode_count - q1.remaining_passcode_allowed_count "
					+ "    else 0 "
					+ "  end "
					+ "  , case "
					+ "    when q1.remaining_attempt_count is not null and q1.remaining_attempt_count = 0 then 1 "
					+ "    else 0 "
					+ "  end is_locked,  q0.send_method_code,  q0.send_dest_code "
					+ "from q "
					+ "full outer join q0 on true=true "
					+ "full outer join q1 on true=true "
					+ "for fetch only ";
			// Uses the same counters as userPasscodeInfoQuery and adds three subqueries. q2 takes
			// the send destination from the log row whose created_ts equals the last email time
			// and whose scenario is in the last-email set. q3 and q4 take the latest success and
			// failure times. is_cooling is 1 under the same condition that makes cooling_ts
			// non-null in stateQuery. Eight columns come back, and each subquery from q0 to q4
			// needs its own profile id and type pair.
			userPasscodeDetailedInfoQuery = "with q as ( "
					+ PasscodeParameter.query(PasscodeParameter.COOLING_PERIOD_IN_MINUTES) + "), "
					+ "q0 as ( " + ds.getLastEmailQuery("last_email_ts", appContext) + "), "
					+ "q1 as ( "
					+ "select "
					+ "  ulp.max_attempt_count "
					+ "  , ulp.remaining_attempt_count "
					+ "  , ulp.max_passcode_count "
					+ "  , ulp.remaining_passcode_allowed_count "
					+ "from psw100.user_login_passcode ulp "
					+ "where "
					+ "  ulp.profile_id = ? "
					+ "  and ulp.identity_type = ? "
					+ "), "
					+ "q2 as ( "
					+ "select "
					+ "  ual.send_destination as destination "
					+ "from psw100.user_authentication_log ual, q0 "
					+ "where "
					+ "  ual.created_ts = last_email_ts "
					+ "  and ual.user_identity = ? "
					+ "  and ual.identity_type = ? "
					+ "  and ual.authentication_scenario_code IN " + AuthenticationLog.EventType.FRW_LAST_EMAIL_EVENT_SET_FOR_SQL 
					+ " order by created_ts desc fetch first 1 rows only "
					+ "), "
					+ "q3 as ( "
					+ "  select max(ual.created_ts) last_passcode_success_ts from psw100.user_authentication_log ual "
					+ " where "
					+ "  ual.user_identity = ? "
					+ "  and ual.identity_type = ? "
					+ "  and ual.authentication_scenario_code IN " + AuthenticationLog.EventType.LAST_PASSCODE_SUCCESS_TS_SQL 
					+ "), "
					+ "q4 as ( "
					+ "select "
					+ "  max(ual.created_ts) last_passcode_fail_ts from psw100.user_authentication_log ual "
					+ " where "
					+ "  ual.user_identity = ? "
					+ "  and ual.identity_type = ? "
					+ " and ual.authentication_scenario_code IN " + AuthenticationLog.EventType.LAST_PASSCODE_FAIL_TS_SQL
					+ ") "
					+ "select "
					+ "  q0.last_email_ts, q2.destination "
					+ "  , coalesce(q1.max_attempt_count - q1.remaining_attempt_count, 0) "
					+ "  , case "
					+ "    when "
					+ "      q1.max_passcode_count is not null "
					+ "      and q1.remaining_passcode_allowed_count is not null "
					+ "      and ( "
					+ "        q1.remaining_passcode_allowed_count > 0 "
					+ "        or q0.last_email_ts + " + ds.minutes(
							PasscodeParameter.COOLING_PERIOD_IN_MINUTES.withAlias("q")
							)
					+ " > " + ds.currentTimestamp() + " "
					+ "      ) "
					+ "    then q1.max_passcode_count - q1.remaining_passcode_allowed_count "
					+ "    else 0 "
					+ "  end "
					+ "  , case "
					+ "    when q1.remaining_attempt_count is not null and q1.remaining_attempt_count = 0 then 1 "
					+ "    else 0 "
					+ "  end is_locked "
					+ ", case when "
					+ "    q1.remaining_passcode_allowed_count = 0 "
					+ "    and q0.last_email_ts is not null "
					+ "    and q0.last_email_ts + " + ds.minutes(
							PasscodeParameter.COOLING_PERIOD_IN_MINUTES.withAlias("q")
							)
					+ " > " + ds.currentTimestamp() + " "
					+ "  then 1 "
					+ "  else 0 end is_cooling "
					+ "  , q3.last_passcode_success_ts "
					+ "  , q4.last_passcode_fail_ts "
					+ "from q "
					+ "full outer join q0 on true=true "
					+ "full outer join q1 on true=true "
					+ "full outer join q2 on true=true "
					+ "full outer join q3 on true=true "
					+ "full outer join q4 on true=true "
					+ "for fetch only ";
					
			// Returns two columns: is_locked, and a column aliased is_cooling that holds the
			// cooling end time (last email plus cooling period) while no passcodes remain and that
			// time is still ahead, or null otherwise, rather than a 0/1 flag.
			getUserLockedOrCooling = "with q as ( "
					+ PasscodeParameter.query(PasscodeParameter.COOLING_PERIOD_IN_MINUTES) + "), "
					+ "q0 as ( " + ds.getLastEmailQuery("last_email_ts", appContext) + "), "
					+ "q1 as ( "
					+ "select "
					+ "  ulp.max_attempt_count "
					+ "  , ulp.remaining_attempt_count "
					+ "  , ulp.max_passcode_count "
					+ "  , ulp.remaining_passcode_allowed_count "
					+ "from psw100.user_login_passcode ulp "
					+ "where "
					+ "  ulp.profile_id = ? "
					+ "  and ulp.identity_type = ? "
					+ ") "
					+ "select  "
					+ "  case "
					+ "    when q1.remaining_attempt_count is not null and q1.remaining_attempt_count = 0 then 1 "
					+ "    else 0 "
					+ "  end is_locked"
					+ ", case when "
					+ "    q1.remaining_passcode_allowed_count = 0 "
					+ "    and q0.last_email_ts is not null "
					+ "    and q0.last_email_ts + " + ds.minutes(
							PasscodeParameter.COOLING_PERIOD_IN_MINUTES.withAlias("q")
							)
					+ " > " + ds.currentTimestamp() + " "
					+ "  then q0.last_email_ts + " + ds.minutes(PasscodeParameter.COOLING_PERIOD_IN_MINUTES.withAlias("q"))
					+ " "
					+ "else null end is_cooling "
					+ "from q1 "
					+ "full outer join q0 on true=true "
					+ "full outer join q on true=true "
					+ "for fetch only ";
					
			// counts 1 when the last login event is older than the given number of days
			getUserInactivity = "select count(*) from   " +
					" (select max(date(COALESCE (ul.created_ts,current timestamp)))  as created_date,"+ 
					"                date(current timestamp - ? days) as check_date "+ 
					"         from   psw100.user_authentication_log ul"+
					"         where  ul.authentication_scenario_code in ("+
					"                'LGSU', 'LGXT' ,'LGIN')"+
					"                and ul.user_identity = ? and ul.identity_type = ?) t"+
					" where  t.check_date > t.created_date";
		}
		
		/**
		 * The currentTime argument is used only for the expiry comparison; the wait-period and
		 * cooling checks use the database's own current timestamp.
		 */
		public PasscodeState getState(long profileId, long currentTime) throws SystemException
		{
			Object[] row;
			
			try {
				// The type array lists the ten placeholders in SQL order: two parameter names, the
				// q0 and q1 profile pairs, the wait period, the expiry time, then the joined
				// profile pair. The class array gives the Java type of each of the twelve result
				// columns in select order.
				SelectMultiFieldQueryHandler handler 
						= new SelectMultiFieldQueryHandler(JdbcHelper.getCachedDataSource(
								"jdbc/customerService"), stateQuery 
								, new int[] { Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.VARCHAR, Types.BIGINT
										, Types.VARCHAR, Types.INTEGER, Types.TIMESTAMP, Types.BIGINT
										, Types.VARCHAR }
								, new Class<?>[] { Integer.class, Integer.class, Integer.class, Timestamp.class, Integer.class
										, Timestamp.class, Integer.class, Integer.class, Integer.class
										, Integer.class, Timestamp.class, Timestamp.class });
				Integer emailWaitPeriod;
				
				try {
					// The wait period comes from the naming variable passcode.emailWaitPeriod and
					// is passed through ds.seconds. A missing value becomes "0", and any lookup or
					// parse failure also falls back to 0. For example, "30" makes
					// is_in_wait_period 1 while last_email_ts plus 30 seconds is later than the
					// database time.
					emailWaitPeriod = Integer.parseInt((String) ObjectUtils.defaultIfNull(
							(new BaseEnvironment()).getNamingVariable("passcode.emailWaitPeriod",null), "0"));
				} catch (Exception e) {
					emailWaitPeriod = 0;
				}
					row = (Object[]) handler.select(new Object[] {
								appContext.getParameterName(PasscodeParameter.EXPIRATION_PERIOD_IN_MINUTES)
								, appContext.getParameterName(PasscodeParameter.COOLING_PERIOD_IN_MINUTES)
								, profileId, appContext.getProfileIdTypeCode()
								, profileId, appContext.getProfileIdTypeCode()
								, emailWaitPeriod
								, new Timestamp(currentTime)
								, profileId, appContext.getProfileIdTypeCode()
						});										
			} catch (NamingException ne) {
				throw new SystemException(ne, ne.getMessage());
			} catch (DAOException daoe) {
				throw new SystemException(daoe, daoe.getMessage());
			}

			try {
				// created_ts (row[10]) is non-null only when a user_login_passcode row matched,
				// and in that case the full PasscodeState is built. Otherwise the short form gets
				// the database time, the wait-period flag and the expiration period. A null
				// cooling_ts becomes 0. A null in any other column read by the full form throws
				// NullPointerException, which the handler below logs.
				return row[10] != null ?
						new PasscodeState(profileId, ((Integer) row[0]).intValue() == 1,
								((Integer) row[1]).intValue() == 1, ((Integer) row[2]).intValue() == 1
								, ((Timestamp) row[3]).getTime(), ((Integer) row[4]).intValue(),
								(Timestamp) row[5] == null ? 0 : ((Date) row[5]).getTime(), ((Integer) row[6]).intValue(), 
								((Integer) row[7]).intValue(),
								((Integer) row[8]).intValue(), ((Integer) row[9]).intValue()
								, ((Timestamp) row[10]).getTime(), (Timestamp) row[11])
						: new PasscodeState(profileId, (Timestamp) row[11]
								, ((Integer) row[1]).intValue() == 1, ((Integer) row[4]).intValue())
						;
			} catch (NullPointerException e) {
				// log the raw row values before rethrowing
				final StringBuffer logData = new StringBuffer();
				// Collects profileId, currentTime and every row value into one error record; the
				// same exception is then rethrown unchanged.
				logData.append("profileId:").append(profileId);
				logData.append(", currentTime:").append(currentTime);
				for (int i=0; i<row.length; i++) {
					logData.append(", row[" + i + "]:" + row[i]);
				}
				final Logger interactionLog = Logger.getLogger(ServiceLogRecord.class);
				ServiceLogRecord interactionLogRecord = new ServiceLogRecord("BasePasscodeReadDao");
				interactionLogRecord.setMethodName("getState");
				interactionLogRecord.setDate(new Date());
				interactionLogRecord.setUserIdentity(String.valueOf(profileId));
				interactionLogRecord.setPrincipalName(String.valueOf(profileId));
				interactionLogRecord.setData(logData.toString());
				interactionLog.error(interactionLogRecord);
				throw e;
			}
		}
		
		/**
		 * Returns UserPasscodeDetailedInfo.EMPTY when the handler yields no row. Otherwise only
		 * the lock flag and cooling fields are filled: cooling is true exactly when a cooling end
		 * time came back, and that time is passed as the cooling date. Email, destination,
		 * counters and log times stay null or 0.
		 */
		public UserPasscodeDetailedInfo getLockedAndCoolingInfo(long profileId) throws SystemException{
			Object[] values;
			
			try {
				// The bound values are the cooling parameter name, then two profile pairs; the
				// first pair binds the id as VARCHAR and the second as BIGINT.
				SelectMultiFieldQueryHandler handler 
				= new SelectMultiFieldQueryHandler(JdbcHelper.getCachedDataSource(
						"jdbc/customerService"), getUserLockedOrCooling, new int[] { 
							Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.BIGINT,
							Types.VARCHAR

						}
						, new Class<?>[] {Integer.class,Date.class});
				

				Long userId = profileId;
				values = (Object[]) handler.select(new Object[] {
						appContext.getParameterName(PasscodeParameter.COOLING_PERIOD_IN_MINUTES)
						, userId, appContext.getProfileIdTypeCode()
						, userId, appContext.getProfileIdTypeCode()
				});
			}
			catch (NamingException ne) {
				throw new SystemException(ne, ne.getMessage());
			} catch (DAOException daoe) {
				throw new SystemException(daoe, daoe.getMessage());
			}
			return values == null ? UserPasscodeDetailedInfo.EMPTY
					:
					new UserPasscodeDetailedInfo
					(
						null,
						null,
						0,
						0,
						((Integer) values[0]).intValue() == 1,
						((Date)values[1]) != null,
						(Date)values[1],
						null,
						null
					)

			;			
		}		

		/**
		 * Returns EMPTY unless an email was sent or the profile is locked. The constructor
		 * receives passcodes used (values[2]) before failed attempts (values[1]), the reverse of
		 * the column order.
		 */
		public UserPasscodeInfo getUserPasscodeInfo(long profileId) throws SystemException {
			Object[] values;
			
			try {
				SelectMultiFieldQueryHandler handler 
						= new SelectMultiFieldQueryHandler(JdbcHelper.getCachedDataSource(
								"jdbc/customerService"), userPasscodeInfoQuery 
								, new int[] { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR
										, Types.BIGINT, Types.VARCHAR }
								, new Class<?>[] { Date.class, Integer.class, Integer.class, Integer.class, String.class, String.class });
				Long userId = profileId;
				values = (Object[]) handler.select(new Object[] {
							appContext.getParameterName(PasscodeParameter.COOLING_PERIOD_IN_MINUTES)
							, userId, appContext.getProfileIdTypeCode()
							, userId, appContext.getProfileIdTypeCode()
						});
							
			} catch (NamingException ne) {
				throw new SystemException(ne, ne.getMessage());
			} catch (DAOException daoe) {
				throw new SystemException(daoe, daoe.getMessage());
			}

			return values[0] != null || ((Integer) values[3]).intValue() == 1 ? 
					new UserPasscodeInfo(
							(Date) values[0]
							, ((Integer) values[2]).intValue(), ((Integer) values[1]).intValue()
							, ((Integer) values[3]).intValue() == 1,
							(String)values[4], (String)values[5]
							)
							: UserPasscodeInfo.EMPTY
			;	
		}
		public UserPasscodeDetailedInfo getUserPasscodeDetailedInfo(long profileId) throws SystemException {
			Object[] values;
			
			try {
				// There are eleven bound values: the cooling parameter name followed by five
				// profile pairs, one per subquery q0 to q4 in the order they appear. Only the
				// second pair binds the id as BIGINT.
				SelectMultiFieldQueryHandler handler 
						= new SelectMultiFieldQueryHandler(JdbcHelper.getCachedDataSource(
								"jdbc/customerService"), userPasscodeDetailedInfoQuery 
								, new int[] { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR
										, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR
										, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR
										}
								, new Class<?>[] { Date.class, String.class, Integer.class, Integer.class, Integer.class, Integer.class, Date.class, Date.class });
				Long userId = profileId;
				values = (Object[]) handler.select(new Object[] {
							appContext.getParameterName(PasscodeParameter.COOLING_PERIOD_IN_MINUTES)
							, userId, appContext.getProfileIdTypeCode()
							, userId, appContext.getProfileIdTypeCode()
							, userId, appContext.getProfileIdTypeCode()
							, userId, appContext.getProfileIdTypeCode()
							, userId, appContext.getProfileIdTypeCode()
						});
							
			} catch (NamingException ne) {
				throw new SystemException(ne, ne.getMessage());
			} catch (DAOException daoe) {
				throw new SystemException(daoe, daoe.getMessage());
			}

			// Returns EMPTY unless an email was sent or the lock flag is 1. Counters are passed as
			// passcodes used then failed attempts. The null argument sits where
			// getLockedAndCoolingInfo passes the cooling end date.
			return values[0] != null || ((Integer) values[4]).intValue() == 1 ? 
					new UserPasscodeDetailedInfo(
							(Date) values[0]
							,(String) values[1]
							, ((Integer) values[3]).intValue(), ((Integer) values[2]).intValue()
							, ((Integer) values[4]).intValue() == 1
							, ((Integer) values[5]).intValue() == 1
							, null,
							(Date)values[6]
							, (Date) values[7]
							)
							: UserPasscodeDetailedInfo.EMPTY
			;	
		}
		
		/**
		 * The day count is bound first into current timestamp minus ? days, followed by the
		 * profile pair. The aggregate subquery has no GROUP BY, so it yields one row and the count
		 * is 0 or 1. Only LGSU, LGXT and LGIN events count. A profile with none has a null latest
		 * date, so the comparison fails, the count is 0 and the result is false. With 180 days and
		 * a last login 200 days ago, the check date is later than the login date, giving a count
		 * of 1 and true.
		 */
		public boolean isUserInactive(long profileId, int userInActivelastsixMonths) throws SystemException {
			try {
				SelectSingleOrNoValueQueryHandler handler 
						= new SelectSingleOrNoValueQueryHandler(JdbcHelper.getCachedDataSource(
								"jdbc/customerService"), getUserInactivity 
								, new int[] { Types.INTEGER, Types.BIGINT, Types.VARCHAR }
								, Integer.class);
				
				Integer i = (Integer) handler.select(new Object[] {
						userInActivelastsixMonths
						, profileId, appContext.getProfileIdTypeCode()
					}
				);				
				return i.intValue() > 0;		
			} catch (NamingException ne) {
				throw new SystemException(ne, ne.getMessage());
			} catch (DAOException daoe) {
				throw new SystemException(daoe, daoe.getMessage());
			}
		}
		
	}
}

/*
 * Reads security-activity, address, email and user-profile rows through JDBC to report a
 * participant's recent account activity relative to a loan or withdrawal request, and flags
 * whether each activity falls inside a risk window. Most public methods build that window from two
 * shared lookups: getRequestDateForLoanORWithdraw supplies the submission's request date, falling
 * back to the current time, and getRiskPeriodMonths supplies a month count read from a business
 * parameter. For password and username activity the window runs backward from the request date.
 * For web registration it runs forward from the earliest registration activity. Each helper opens
 * and closes its own connection, so one public call issues several separate queries, and every
 * SQLException is rethrown wrapped in SystemException.
 */
package com.teldelor.pension.service.psr.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskAddressChangeVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskForgetUserName;
import com.teldelor.pension.service.distribution.valueobject.AtRiskPasswordResetVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskWebRegistrationVO;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.withdrawal.valueobject.Address;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/**
 * Every member is static and the class holds no mutable state, so each call derives its values
 * from the input VO and fresh queries.
 */
public class AtRiskActivitiesDAO extends BaseDatabaseDAO {

	/**
	 * Compared case-insensitively with action source codes in getPasswordResetAtRiskActivities; a
	 * matching code keeps the user name from being read as a profile id.
	 */
	private static final String PARTICIPANT_SOURCE_TYPE = "P";

	/**
	 * Bound as the activity type parameter of SELECT_FORGOT_USERNAME_RECENT_ACTIVITY; its value
	 * comes from the SecurityActivityTypeCode enum rather than a literal.
	 */
	private static final String FORGOT_USERNAME_FUNCTION = SecurityActivity.SecurityActivityTypeCode.SA_FORGOT_PASSWORD_USERNAME
			.getValue();

	/**
	 * Matched exactly, after trimming, against USER_NAME; when a row carries this value instead of
	 * a numeric id, the requesting participant's own profile id is used.
	 */
	private static final String PARTICIPANT = "Part-Web";

	/**
	 * LOAN and WITHDRAWAL are compared with the name() of the input's loan-or-withdrawal enum to
	 * choose which submission table holds the request date.
	 */
	private static final String LOAN = "LOAN";

	private static final String WITHDRAWAL = "WITHDRAWAL";

	protected static final String CLASSNAME = AtRiskActivitiesDAO.class
			.getName();

	protected static final Logger logger = Logger
			.getLogger(AtRiskActivitiesDAO.class);

	/**
	 * Returns the day of the earliest activity of the hard-coded type for a profile; MIN over no
	 * rows still yields one row with a null value, which getWebRegistrationDate turns into a null
	 * date.
	 */
	private static final String SELECT_WEB_REGISTRATION_DATE = "SELECT Date(min(EFFECTIVE_TS)) as EFFECTIVE_TS "
			+ " FROM EZK100.SECURITY_ACTIVITY where ACTIVITY_TYPE_CODE='25' and profile_id=? "
			+ "for read only ";

	/**
	 * Finds the single most recent activity of the bound type on or before the bound day, joined
	 * to the contract's name row and to the email address whose validity interval contains the
	 * activity timestamp. Parameters in order: activity type, profile id, contract id, end day.
	 */
	private static final String SELECT_FORGOT_USERNAME_RECENT_ACTIVITY = "select EC.FIRST_NAME, EC.LAST_NAME, EEH.EMAIL_ADDR, Date(SA.EFFECTIVE_TS) as EFFECTIVE_TS , "
			+ " SA.USER_NAME, SA.ACTION_SOURCE_CODE "
			+ " from EZK100.EMPLOYEE_EMAIL_ADDRESS EEH "
			+ "inner join EZK100.SECURITY_ACTIVITY SA on EEH.PROFILE_ID = SA.PROFILE_ID "
			+ "inner join EZK100.EMPLOYEE_CONTRACT EC on EEH.PROFILE_ID = EC.PROFILE_ID "
			+ "and SA.CONTRACT_ID = EC.CONTRACT_ID "
			+ "where EEH.EMAIL_ADDR_EFF_TS <= SA.EFFECTIVE_TS and SA.EFFECTIVE_TS  < EEH.EMAIL_ADDR_END_TS "
			+ "and SA.ACTIVITY_TYPE_CODE =?  and SA.PROFILE_ID=? and EC.CONTRACT_ID=? and Date(effective_ts) <= ? "
			+ "order by SA.EFFECTIVE_TS desc" + " fetch first 1 rows only";

	/**
	 * Loads the earliest-created notification-mail row for a profile's activity of the hard-coded
	 * type inside the bound day range with result code '00', together with the address history row
	 * in effect at that activity. Parameters in order: profile id, start day, end day; the
	 * contract is matched through the activity row, not bound.
	 */
	private static final String SELECT_WEBREGISTRATION_INFORMATION = "select  Date(SA.EFFECTIVE_TS) as EFFECTIVE_TS , enm.addr_line1, enm.ADDR_LINE2, enm.CITY_NAME, "
			+ "enm.COUNTRY_NAME, enm.STATE_CODE, enm.ZIP_CODE, enm.PROCESSED_TS, "
			+ "eah.addr_line1 as HIS_ADDR_LINE1, eah.addr_line2 as HIS_ADDR_LINE2, eah.city_name as HIS_CITY_NAME, eah.state_code as HIS_STATE_CODE, "
			+ "eah.zip_code as HIS_ZIP_CODE, eah.country_name as HIS_COUNTRY_NAME, eah.CREATED_USER_ID, "
			+ "eah.CREATED_USER_ID_TYPE, eah.CREATED_FIRST_NAME, eah.CREATED_LAST_NAME from "
			+ "EZK100.security_activity sa "
			+ "left join EZK100.employee_address_history eah "
			+ "on eah.contract_id = sa.contract_id and eah.profile_id = sa.profile_id "
			+ "left outer join EZK100.EMPLOYEE_NOTIFICATION_MAIL enm "
			+ "on enm.contract_id = sa.contract_id and enm.profile_id = sa.profile_id and enm.activity_type_code = sa.activity_type_code "
			+ "where sa.profile_id = ? and sa.ACTIVITY_TYPE_CODE = '25' and Date(sa.effective_ts) >= ? and Date(sa.effective_ts) <= ? and sa.result_code = '00' "
			+ "and eah.EMPLOYEE_ADDR_EFF_TS <= sa.effective_ts and eah.EMPLOYEE_ADDR_END_TS >= sa.effective_ts "
			+ "Order by enm.CREATED_TS fetch first 1 rows only";

	/**
	 * Selects the address history rows for a profile and contract whose end timestamp equals the
	 * fixed value in the query, with the creator's id, id type and names.
	 */
	private static final String SELECT_CURRENT_ADDRESS = ""
			+ "select addr_line1, addr_line2, city_name, state_code, zip_code, country_name,"
			+ " CREATED_USER_ID, CREATED_USER_ID_TYPE, CREATED_FIRST_NAME, CREATED_LAST_NAME "
			+ "FROM EZK100.employee_address_history where profile_id = ? "
			+ "and CONTRACT_ID = ? and employee_addr_end_ts = '9999-12-31 00:00:00' for read only";

	// Forgot password and reset password
	private static final String FORGOT_USERNAME_AND_PASSWORD_RESET_FUNCTION = " with  \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t   temp as (select ? as profile_id, ? as contract_id, ? as risk_start_date, ? as risk_end_date \t\t\t\t\t   \tfrom sysibm.sysdummy1),          \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t      SA_Temp1 as (select                                                        \t\t\t\t                      ACTIVITY_TYPE_CODE, Date(sa.EFFECTIVE_TS) as EFFECTIVE_TS, USER_NAME                            from ezk100.security_activity sa    \t\t\t\t\t\t\t\t\t\t                     where sa.profile_id = (select  profile_id from temp)  \t\t\t\t\t\t   \t\t\t\t\t and sa.contract_id = (select  contract_id from temp)  \t\t\t\t\t\t                                 and Date(sa.effective_ts) >= (select  risk_start_date from temp)                                and Date(sa.effective_ts) <= (select  risk_end_date from temp)                      and  (sa.ACTIVITY_TYPE_CODE = '32'  \t\t\t\t\t\t\t\t\t\t                                              and sa.effective_ts =  \t\t\t\t\t\t\t                                             (select max(effective_ts)\t\t\t\t\t\t\t                                                      from ezk100.security_activity  \t\t\t                                                      where ACTIVITY_TYPE_CODE = '32'\t\t\t                                                      and action_source_code = 'W'  \t\t\t                                                      and profile_id = sa.profile_id                                  and Date(effective_ts) <= (select  risk_end_date from temp) )) ), \t                   SA_Temp2 as (select  \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t                      ACTIVITY_TYPE_CODE, Date(sa.EFFECTIVE_TS) as EFFECTIVE_TS, USER_NAME \t\t                      from ezk100.security_activity sa  \t\t\t\t\t\t\t\t\t\t                     where sa.profile_id = (select  profile_id from temp) \t\t\t\t\t\t   \t\t\t\t\t and sa.contract_id = (select  contract_id from temp)  \t\t\t\t\t\t                                 and Date(sa.effective_ts) >= (select  risk_start_date from temp)                                and Date(sa.effective_ts) <= (select  risk_end_date from temp)                      and  (sa.ACTIVITY_TYPE_CODE = '39'                                     \t                                              and sa.effective_ts = \t\t\t\t\t\t\t                                              (select max(effective_ts)     \t\t\t\t\t                                                      from ezk100.security_activity \t\t\t                                                      where ACTIVITY_TYPE_CODE = '39'  \t\t\t                                                      and profile_id = sa.profile_id  \t\t\t       and Date(effective_ts) <= (select  risk_end_date from temp) )) ) \t\t\t\t\t\t      select ACTIVITY_TYPE_CODE, EFFECTIVE_TS, USER_NAME from  SA_Temp1 sa1  \t\t\t\t\t       union                                                                     \t\t\t\t     select ACTIVITY_TYPE_CODE, EFFECTIVE_TS, USER_NAME from SA_Temp2 sa2                             for read only \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t  ";

	/**
	 * Picks the latest activity with code '32' and action source 'W' on or before the bound day,
	 * then joins the email address row with source 'ER' and status 'VL' whose interval contains
	 * that activity. Binding order differs from the other queries: end day first, then profile id,
	 * then contract id.
	 */
	private static final String SELECT_PASSWORD_RESET_FUNCTION = " select \tSA.ACTIVITY_TYPE_CODE, Date(SA.EFFECTIVE_TS)as EFFECTIVE_TS ,         \tSA.USER_NAME as INITIATED_USER, EA.EMAIL_ADDR,   \tSA.ACTION_SOURCE_CODE as INITIATED_SOURCE_TYPE,  \tEA.USER_NAME as UPDATED_USER ,                   \tEA.ACTION_SOURCE_CODE as UPDATED_SOURCE_TYPE     \tfrom                                             \tEZK100.security_activity sa INNER JOIN                      EZK100.employee_email_address EA                   ON SA. profile_id = EA. profile_id      \twhere (SA.effective_ts =                         \t\t(select max(effective_ts)                    \t\t\tfrom EZK100.security_activity            \t\twhere ACTIVITY_TYPE_CODE = '32'              \t\t\tand action_source_code = 'W' \t\t\t          AND PROFILE_ID = SA.PROFILE_ID    \t\t          and Date(effective_ts) <= ? ))  \t\t \t \t \tAND SA.ACTIVITY_TYPE_CODE = '32'             \t\tAND EA.EMAIL_ADDR_SOURCE_CODE = 'ER'         \t\tand EA.EMAIL_ADDR_STATUS_CODE = 'VL'         \t\tand EA.EMAIL_ADDR_EFF_TS <= SA.EFFECTIVE_TS  \t\tand  EA.EMAIL_ADDR_end_TS > SA.EFFECTIVE_TS  \t\tand SA.profile_id = ?\t\t                       and SA.contract_id = ?\t\t\t\t\t\t \t\tOrder by effective_ts                        \tfetch first 1 rows only                          ";

	/**
	 * Returns the profile's names with a role number: 1 when the directory role code is 'TPA',
	 * otherwise 2 when the security role type is 'IU', otherwise 3. DISTINCT collapses repeated
	 * joins, but several role rows can still yield several result rows.
	 */
	private static final String SELECT_FIRST_LAST_NAME_FOR_USER = "     select distinct USER_PROFILE_ID, UF.LAST_NAME,UF.FIRST_NAME, case                                                                 when PSW_DIRECTORY_ROLE_CODE = 'TPA' then 1        \t           when SC.TYPE_CODE ='IU' then 2                      \t       else 3\t\t                                                   end as USER_ROLE                                                 from ezk100.user_profile UF, PSW100.SECURITY_ROLE SC                 where UF.USER_PROFILE_ID = ?                                     and UF.PSW_DIRECTORY_ROLE_CODE =SC.DIRECTORY_ROLE_CODE       for fetch only                                                  ";

	/**
	 * Reads, as text, the single business parameter giving the length of the risk window in
	 * months.
	 */
	private static final String SELECT_RISK_PERIOD_MONTHS = "SELECT BUSINESS_PARAMETER_VALUE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'EMPLOYEE_DISTRIBUTION_RISK_CHECK_MONTHS' FOR FETCH ONLY";

	/**
	 * Loan and withdrawal submissions keep their request dates in separate tables, each keyed by
	 * submission id.
	 */
	private static final String REQUEST_DATE_FROM_SUBMISSION_LOAN = "SELECT REQUEST_DATE FROM STP100.SUBMISSION_LOAN WHERE SUBMISSION_ID = ? FOR FETCH ONLY";

	private static final String REQUEST_DATE_FROM_SUBMISSION_WITHDRAWAL = "SELECT REQUEST_DATE FROM STP100.SUBMISSION_WITHDRAWAL WHERE SUBMISSION_ID = ? FOR FETCH ONLY";

	/**
	 * Builds the forgot-username result from the most recent matching activity on or before the
	 * risk end day, or returns null when there is none. The end day comes from
	 * riskPeriodStartAndEndDate, and isInRiskPeriod then recomputes the window, so the
	 * request-date and month-count queries each run twice per call.
	 */
	public final static AtRiskForgetUserName getForgotUserNameAtRiskActivities(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		Connection con = null;
		PreparedStatement ps = null;
		AtRiskForgetUserName voObj = null;
		Integer profileId = null;
		Integer contractId = null;
		try {
			profileId = atRiskDetils.getProfileId();
			contractId = atRiskDetils.getContractId();
			// Only the window's end filters the query; the start is applied afterwards in Java
			// through isInRiskPeriod, so an older activity is still returned, with its flag false.
			Date[] date = riskPeriodStartAndEndDate(atRiskDetils);
			Date riskEndDate = date[1];
			con = getDefaultConnection(CLASSNAME, "jdbc/customerService");
			ps = con.prepareStatement(SELECT_FORGOT_USERNAME_RECENT_ACTIVITY);
			// The end day can be null only when the submission's REQUEST_DATE column is null,
			// since a missing submission falls back to the current time.
			if (profileId == null || contractId == null || riskEndDate == null) {
				throw new SystemException(
						"causes exception at AtRiskActivitiesDAO."
								+ "SELECT_FORGOT_USERNAME_RECENT_ACTIVITY for the data profileId "
								+ profileId + " or contractId " + contractId
								+ " or riskEndDate " + riskEndDate);
			}
			// Parameter order must match the placeholders: activity type, profile id, contract id,
			// end day.
			ps.setString(1, FORGOT_USERNAME_FUNCTION);
			ps.setInt(2, profileId);
			ps.setInt(3, contractId);
			ps.setDate(4, riskEndDate);
			ResultSet rs = ps.executeQuery();
			// The query fetches at most one row, so a single if is enough.
			if (rs.next()) {
				voObj = new AtRiskForgetUserName();

				Date forgotPasswordRequestDate = rs.getDate("EFFECTIVE_TS");
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(forgotPasswordRequestDate);
				if (forgotPasswordRequestDate != null) {
					voObj.setForgotPasswordRequestedDate(calendar.getTime());
				}
				// below method to check with date condition
				voObj.setAtRiskPeriod(isInRiskPeriod(
						voObj.getForgotPasswordRequestedDate(), atRiskDetils));
				voObj.setForgotPasswordEmailAddress(StringUtils.trimToEmpty(rs
						.getString("EMAIL_ADDR")));
				voObj.setForgotPasswordUpdatedUserFirstName(StringUtils
						.trimToEmpty(rs.getString("FIRST_NAME")));
				voObj.setForgotPasswordUpdatedUserLastName(StringUtils
						.trimToEmpty(rs.getString("LAST_NAME")));
				voObj.setForgotPasswordUpdatedUserIdType(StringUtils
						.trimToEmpty(rs.getString("ACTION_SOURCE_CODE")));
				// USER_NAME holds either a numeric profile id stored as text or the participant
				// marker. For example "00123" becomes profile 123, "Part-Web" maps to the
				// requesting participant's id, and any other text leaves the updated profile id
				// unset.
				String updateUserName = StringUtils.trimToEmpty(rs
						.getString("USER_NAME"));
				if (NumberUtils.isNumber(updateUserName.trim())) {
					Integer userNameId = Integer.valueOf(updateUserName.trim());
					voObj.setForgotPasswordUpdatedProfileId(userNameId);
				} else if (PARTICIPANT.equals(updateUserName.trim())) {
					voObj.setForgotPasswordUpdatedProfileId(profileId);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AtRiskActivitiesDAO.getAtRiskActivitiesForgotUserName Problem occurred during "
							+ "SELECT_FORGOT_USERNAME_RECENT_ACTIVITY sql query."
							+ e.getMessage());
		} finally {
			close(ps, con);
		}
		return voObj;
	}

	/*
	 * checks ForgotPassword/UserName requested date is in atrisk period or not,
	 * if date is in atrisk period, return true otherwise false
	 */
	private static boolean isInRiskPeriod(java.util.Date requestDate,
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {

		if (requestDate == null) {
			return false;
		}

		// Re-reads the request date and month count instead of reusing the caller's window, which
		// opens two more connections.
		java.util.Date riskEndDate = getRequestDateForLoanORWithdraw(atRiskDetils);

		int riskPeriodMonths = Integer.parseInt(getRiskPeriodMonths());

		Calendar aCalendar = Calendar.getInstance();
		aCalendar.setTime(riskEndDate);
		// Calendar.add clamps the day to the target month's length, so going back one month from
		// day 31 lands on the last day of the shorter month.
		aCalendar.add(Calendar.MONTH, -riskPeriodMonths);
		java.util.Date riskStartDate = aCalendar.getTime();

		// Both boundary days count because isSameDay ignores time of day; between them the strict
		// after/before tests apply. With 6 months and an end on day 15, the window runs from day
		// 15 six months earlier through day 15, inclusive at both ends.
		return DateUtils.isSameDay(requestDate, riskStartDate)
				|| DateUtils.isSameDay(requestDate, riskEndDate)
				|| requestDate.after(riskStartDate) && requestDate.before(riskEndDate);
	}

	/**
	 * Returns a two-element array of SQL dates, start at index 0 and end at index 1; both stay
	 * null when the request date is null, so callers check each element. The end keeps the request
	 * date's time of day, and the start is that instant moved back by the configured months.
	 */
	private static Date[] riskPeriodStartAndEndDate(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		Date[] riskPeriod = new Date[2];
		java.util.Date riskEndDate = getRequestDateForLoanORWithdraw(atRiskDetils);
		if (riskEndDate != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(riskEndDate);
			Date sqlRiskEndDate = new Date(cal.getTimeInMillis());

			int riskPeriodMonths = Integer.parseInt(getRiskPeriodMonths());

			Calendar aCalendar = Calendar.getInstance();
			aCalendar.setTime(riskEndDate);
			aCalendar.add(Calendar.MONTH, -riskPeriodMonths);
			Date sqlRiskStratDate = new Date(aCalendar.getTimeInMillis());
			riskPeriod[0] = sqlRiskStratDate;
			riskPeriod[1] = sqlRiskEndDate;

		}
		return riskPeriod;
	}

	/**
	 * Builds a window that starts at the earliest registration day and runs forward by the
	 * configured months; for example, 3 months from a registration on day 10 ends on day 10 three
	 * months later. Returns null, without reading the month count, when the profile has no
	 * registration.
	 */
	private static Date[] webRiskPeriodStartAndEndDate(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		Date registrationDate = getWebRegistrationDate(atRiskDetils
				.getProfileId());
		if (registrationDate == null) {
			return null;
		}
		int riskPeriodMonths = Integer.parseInt(getRiskPeriodMonths());

		Calendar aCalendar = Calendar.getInstance();
		aCalendar.setTime(registrationDate);
		aCalendar.add(Calendar.MONTH, riskPeriodMonths);
		Date registrationPlusRiskPeriodDate = new Date(aCalendar.getTime()
				.getTime());
		Date[] riskPeriod = new Date[2];
		riskPeriod[0] = registrationDate;
		riskPeriod[1] = registrationPlusRiskPeriodDate;
		return riskPeriod;
	}

	/**
	 * Returns the day of the profile's earliest registration activity as an SQL date, or null when
	 * profileId is null or nothing is found; with a null profileId the statement is prepared but
	 * never executed.
	 */
	private final static Date getWebRegistrationDate(Integer profileId)
			throws SystemException {
		Connection con = null;
		PreparedStatement ps = null;
		Date userWebRegistrationDate = null;
		try {
			con = getDefaultConnection(CLASSNAME, "jdbc/customerService");
			ps = con.prepareStatement(SELECT_WEB_REGISTRATION_DATE);
			if (profileId != null) {
				ps.setInt(1, profileId);
				ResultSet rs = ps.executeQuery();
				if (rs != null && rs.next()) {
					Timestamp webRegDate = rs.getTimestamp("EFFECTIVE_TS");
					if (webRegDate != null) {
						userWebRegistrationDate = new Date(
								webRegDate.getTime());
					}
				}
				// Reached only on the path that ran the query; the statement and connection go to
				// the inherited close in finally on every path.
				rs.close();
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AtRiskActivitiesDAO.getWebRegistrationDate Problem occurred during"
							+ " SELECT_WEB_REGISTRATION_DATE sql query."
							+ e.getMessage());
		} finally {
			close(ps, con);
		}

		return userWebRegistrationDate;

	}

	/**
	 * Returns null when there is no registration. Otherwise it queries activity inside the
	 * registration window and builds the VO from the returned row, choosing between the
	 * notification-mail address and the current address. The VO stays null only when the query
	 * returns no row, and then the risk-period flag is not set.
	 */
	public final static AtRiskWebRegistrationVO getWebRigistrationAtRiskActivities(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {

		Date[] riskDates = webRiskPeriodStartAndEndDate(atRiskDetils);
		if (riskDates == null) {
			return null;
		}

		Connection con = null;
		PreparedStatement ps = null;
		Address notificationMailAddress = null;
		AtRiskWebRegistrationVO voObj = null;
		Integer profileId = atRiskDetils.getProfileId();
		Integer contractId = atRiskDetils.getContractId();
		Date riskStartDate = riskDates[0];
		Date riskEndDate = riskDates[1];
		try {
			// webRiskPeriodStartAndEndDate returns either null or an array with both dates filled,
			// so past the earlier return this check effectively guards the two ids.
			if (profileId != null && contractId != null && riskStartDate != null
					&& riskEndDate != null) {
				con = getDefaultConnection(CLASSNAME, "jdbc/customerService");
				ps = con.prepareStatement(SELECT_WEBREGISTRATION_INFORMATION);
				ps.setInt(1, profileId);
				ps.setDate(2, riskStartDate);
				ps.setDate(3, riskEndDate);

				ResultSet rs = ps.executeQuery();
				// The query fetches at most one row; each iteration still builds a fresh Address
				// and VO, and the last one built is returned.
				while (rs.next()) {

					notificationMailAddress = new Address();
					voObj = new AtRiskWebRegistrationVO();
					// The reported registration date is the window start, the earliest
					// registration day, not the activity day this query returns.
					voObj.setWebRegistrationDate(riskDates[0]);
					notificationMailAddress.setAddressLine1(StringUtils
							.trimToEmpty(rs.getString("ADDR_LINE1")));
					notificationMailAddress.setAddressLine2(StringUtils
							.trimToEmpty(rs.getString("ADDR_LINE2")));
					notificationMailAddress.setCity(StringUtils
							.trimToEmpty(rs.getString("CITY_NAME")));
					notificationMailAddress.setCountryCode(StringUtils
							.trimToEmpty(rs.getString("COUNTRY_NAME")));
					notificationMailAddress.setStateCode(StringUtils
							.trimToEmpty(rs.getString("STATE_CODE")));
					notificationMailAddress.setZipCode(StringUtils
							.trimToEmpty(rs.getString("ZIP_CODE")));
					String createdUserId = StringUtils.trimToEmpty(rs
							.getString("CREATED_USER_ID"));
					voObj.setConfirmUpdatedUserFirstName(StringUtils
							.trimToEmpty(rs.getString("CREATED_FIRST_NAME")));
					voObj.setConfirmUpdatedUserLastName(StringUtils
							.trimToEmpty(rs.getString("CREATED_LAST_NAME")));
					voObj.setConfirmUpdatedUserIdType(StringUtils
							.trimToEmpty(rs.getString("CREATED_USER_ID_TYPE")));
					// A numeric creator id triggers a profile lookup whose role label and names
					// replace the values just read from the history row; a non-numeric id keeps
					// the row's values and sets no profile id.
					if (NumberUtils.isNumber(createdUserId)) {
						Integer createdUser = Integer.valueOf(createdUserId);
						notificationMailAddress.setCreatedById(createdUser);
						voObj.setConfirmUpdatedProfileId(createdUser);
						String[] data = getFirstAndLastNameForUser(createdUser);
						if (data != null) {
							voObj.setConfirmUpdatedUserIdType(data[0]);
							voObj.setConfirmUpdatedUserFirstName(data[1]);
							voObj.setConfirmUpdatedUserLastName(data[2]);
						}
					}
					// When all six notification-mail fields are blank, including the case where
					// the outer join found no mail row, the same Address object is refilled from
					// the current address. Only a non-blank mail address sets the
					// confirmation-letter flag.
					if (StringUtils.isBlank(notificationMailAddress
							.getAddressLine1())
							&& StringUtils.isBlank(notificationMailAddress
									.getAddressLine2())
							&& StringUtils.isBlank(notificationMailAddress
									.getCity())
							&& StringUtils.isBlank(notificationMailAddress
									.getCountryCode())
							&& StringUtils.isBlank(notificationMailAddress
									.getStateCode())
							&& StringUtils.isBlank(notificationMailAddress
									.getZipCode())) {
						notificationMailAddress = getWebRegistrationAddress(
								atRiskDetils, notificationMailAddress);
					} else {
						// getting address from notification mail table so
						// setting flag to true
						voObj.setWebConfirmationLetterAvailable(Boolean.TRUE);
					}
					voObj.setAddress(notificationMailAddress);

				}
				rs.close();

				if (voObj != null) {
					// isRegistrationAtRiskPeriod fetches the registration date, month count and
					// request date again rather than reusing riskDates.
					voObj.setWebRegAtRiskPeriod(isRegistrationAtRiskPeriod(atRiskDetils));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AtRiskActivitiesDAO.getWebRegistrationApprovalAddress Problem occurred during "
							+ "SELECT_WEBREGISTRATION_INFORMATION sql query.");
		} finally {
			close(ps, con);
		}

		return voObj;
	}

	/*
	 * getting address from employee address table
	 */
	private static Address getWebRegistrationAddress(
			AtRiskDetailsInputVO atRiskDetils, Address employeeHistoryAddres)
			throws SystemException {
		Connection con = null;
		PreparedStatement ps = null;
		Integer profileId = atRiskDetils.getProfileId();
		Integer contractId = atRiskDetils.getContractId();
		try {
			// Fills and returns the Address passed in, not a new one; with a null id it comes back
			// unchanged. Each current-address row overwrites the previous values, so with several
			// rows the last one read wins, and the creator fields already on the object are kept.
			if (profileId != null && contractId != null) {
				con = getDefaultConnection(CLASSNAME, "jdbc/customerService");
				ps = con.prepareStatement(SELECT_CURRENT_ADDRESS);
				ps.setInt(1, profileId);
				ps.setInt(2, contractId);
				ResultSet rs = ps.executeQuery();
				while (rs != null && rs.next()) {
					employeeHistoryAddres.setAddressLine1(StringUtils
							.trimToEmpty(rs.getString("addr_line1")));
					employeeHistoryAddres.setAddressLine2(StringUtils
							.trimToEmpty(rs.getString("addr_line2")));
					employeeHistoryAddres.setCity(StringUtils.trimToEmpty(rs
							.getString("city_name")));
					employeeHistoryAddres.setCountryCode(StringUtils
							.trimToEmpty(rs.getString("country_name")));
					employeeHistoryAddres.setStateCode(StringUtils
							.trimToEmpty(rs.getString("state_code")));
					employeeHistoryAddres.setZipCode(StringUtils.trimToEmpty(rs
							.getString("zip_code")));
				}
				rs.close();
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AtRiskActivitiesDAO.getWebRegistrationAddress Problem occurred during "
							+ "SELECT_CURRENT_ADDRESS sql query." + e.getMessage());
		} finally {
			// Wrapping close makes a failure while releasing resources surface as SystemException
			// too.
			try {
				close(ps, con);
			} catch (Exception e) {
				throw new SystemException(e,
						"AtRiskActivitiesDAO.getWebRegistrationAddress Problem occurred during "
								+ "SELECT_CURRENT_ADDRESS sql query.");
			}
		}
		return employeeHistoryAddres;
	}

	/**
	 * Returns the profile's current address with its creator details, or null when either id is
	 * null or no current row exists. If several rows match, a new VO is built for each and the
	 * last one is returned.
	 */
	public final static AtRiskAddressChangeVO getAtRiskCurrentAddress(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		Connection con = null;
		PreparedStatement ps = null;
		Address address = null;
		AtRiskAddressChangeVO atRiskAddressChangeVO = null;
		Integer profileId = atRiskDetils.getProfileId();
		Integer contractId = atRiskDetils.getContractId();
		try {
			con = getDefaultConnection(CLASSNAME, "jdbc/customerService");
			ps = con.prepareStatement(SELECT_CURRENT_ADDRESS);
			if (profileId != null && contractId != null) {
				ps.setInt(1, profileId);
				ps.setInt(2, contractId);
				ResultSet rs = ps.executeQuery();
				while (rs != null && rs.next()) {
					address = new Address();
					atRiskAddressChangeVO = new AtRiskAddressChangeVO();
					address.setAddressLine1(StringUtils.trimToEmpty(rs
							.getString("addr_line1")));
					address.setAddressLine2(StringUtils.trimToEmpty(rs
							.getString("addr_line2")));
					address.setCity(StringUtils.trimToEmpty(rs
							.getString("city_name")));
					address.setCountryCode(StringUtils.trimToEmpty(rs
							.getString("country_name")));
					address.setStateCode(StringUtils.trimToEmpty(rs
							.getString("state_code")));
					address.setZipCode(StringUtils.trimToEmpty(rs
							.getString("zip_code")));
					String createdUserId = StringUtils.trimToEmpty(rs
							.getString("CREATED_USER_ID"));
					// Creator names and id type are stored as read, without the trimming the
					// address fields get; a successful profile lookup below replaces them.
					atRiskAddressChangeVO.setCreatedUserFistName(rs
							.getString("CREATED_FIRST_NAME"));
					atRiskAddressChangeVO.setCreatedUserLastName(rs
							.getString("CREATED_LAST_NAME"));
					atRiskAddressChangeVO.setApprovalUpdatedUserIdType(rs
							.getString("CREATED_USER_ID_TYPE"));
					if (NumberUtils.isNumber(createdUserId)) {
						Integer createdUser = Integer.valueOf(createdUserId);
						String[] data = getFirstAndLastNameForUser(createdUser);
						if (data != null) {
							atRiskAddressChangeVO
									.setApprovalUpdatedUserIdType(data[0]);
							// The lookup's role label is also copied onto the Address, and the
							// creator id is set on it whenever the id is numeric, even when the
							// lookup returns null.
							address.setCreatedUserIdType(data[0]);
							atRiskAddressChangeVO.setCreatedUserFistName(data[1]);
							atRiskAddressChangeVO.setCreatedUserLastName(data[2]);
						}
						address.setCreatedById(createdUser);
					}
					atRiskAddressChangeVO.setApprovalAddress(address);
				}
				rs.close();
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AtRiskActivitiesDAO.getWebRegistrationApprovalAddress Problem occurred during "
							+ "SELECT_CURRENT_ADDRESS sql query." + e.getMessage());
		} finally {
			close(ps, con);
		}

		return atRiskAddressChangeVO;
	}

	/**
	 * Returns a list, empty rather than null when an id or window date is missing or nothing
	 * matches. Each of the query's two activity codes contributes rows only if its most recent
	 * occurrence up to the end day lies inside the backward window and belongs to the contract.
	 * Profile id, contract id, start day and end day are bound once into a one-row common table
	 * expression that both branches read.
	 */
	public final static ArrayList<AtRiskPasswordResetVO> getForgotUserNameAndPassowordFunction(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		Connection con = null;
		PreparedStatement ps = null;
		ArrayList<AtRiskPasswordResetVO> passwordResetList = new ArrayList<AtRiskPasswordResetVO>();
		AtRiskPasswordResetVO passwordResetVO = null;
		Integer profileId = atRiskDetils.getProfileId();
		Integer contractId = atRiskDetils.getContractId();
		// Computed outside the try block, so a SystemException from the date or month lookup
		// propagates unchanged.
		Date[] date = riskPeriodStartAndEndDate(atRiskDetils);
		Date riskStartDate = date[0];
		Date riskEndDate = date[1];
		try {
			if (profileId != null && contractId != null
					&& riskStartDate != null && riskEndDate != null) {
				con = getDefaultConnection(CLASSNAME, "jdbc/customerService");
				ps = con.prepareStatement(FORGOT_USERNAME_AND_PASSWORD_RESET_FUNCTION);
				ps.setInt(1, profileId);
				ps.setInt(2, contractId);
				ps.setDate(3, riskStartDate);
				ps.setDate(4, riskEndDate);
				ResultSet rs = ps.executeQuery();
				while (rs != null && rs.next()) {
					passwordResetVO = new AtRiskPasswordResetVO();
					passwordResetVO.setEmailPasswordResetDate(rs
							.getDate("EFFECTIVE_TS"));
					String updateUserName = StringUtils.trimToEmpty(rs
							.getString("USER_NAME"));
					// No source-type check is applied here, unlike
					// getPasswordResetAtRiskActivities: numeric names become the initiating
					// profile id and the participant marker maps to the caller's profile.
					if (NumberUtils.isNumber(updateUserName.trim())) {
						Integer userNameId = Integer.valueOf(updateUserName.trim());
						passwordResetVO.setEmailPasswordResetInitiatedProfileId(userNameId);
					} else if (PARTICIPANT.equals(updateUserName.trim())) {
						passwordResetVO
								.setEmailPasswordResetInitiatedProfileId(profileId);

					}
					// The activity code tells callers which query branch produced the row; UNION
					// also drops exact duplicate rows.
					passwordResetVO.setActivityTypeCode(StringUtils
							.trimToEmpty(rs.getString("ACTIVITY_TYPE_CODE")));
					passwordResetList.add(passwordResetVO);
				}
				rs.close();
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"AtRiskActivitiesDAO.getWebRegistrationApprovalAddress Problem occurred during "
							+ "FORGOT_USERNAME_AND_PASSWORD_RESET_FUNCTION sql query."
							+ e.getMessage());
		} finally {
			try {
				close(ps, con);
			} catch (Exception e) {
				throw new SystemException(e,
						"AtRiskActivitiesDAO.getWebRegistrationApprovalAddress Problem occurred during "
								+ "FORGOT_USERNAME_AND_PASSWORD_RESET_FUNCTION sql query."
								+ e.getMessage());
			}
		}
		return passwordResetList;
	}

	/**
	 * Returns the latest qualifying reset activity on or before the risk end day, with the
	 * registered email address valid at that moment, and resolves the initiator and last updater
	 * to names. Returns null when an id or the end day is missing or no row matches.
	 */
	public final static AtRiskPasswordResetVO getPasswordResetAtRiskActivities(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		Connection con = null;
		PreparedStatement ps = null;
		AtRiskPasswordResetVO passwordResetVO = null;
		Integer profileId = atRiskDetils.getProfileId();
		Integer contractId = atRiskDetils.getContractId();
		Date[] date = riskPeriodStartAndEndDate(atRiskDetils);
		Date riskEndDate = date[1];
		try {
			if (profileId != null && contractId != null && riskEndDate != null) {
				con = getDefaultConnection(CLASSNAME, "jdbc/customerService");
				ps = con.prepareStatement(SELECT_PASSWORD_RESET_FUNCTION);
				ps.setDate(1, riskEndDate);
				ps.setInt(2, profileId);
				ps.setInt(3, contractId);

				ResultSet rs = ps.executeQuery();
				if (rs != null && rs.next()) {
					passwordResetVO = new AtRiskPasswordResetVO();
					passwordResetVO.setEmailPasswordResetDate(rs
							.getDate("EFFECTIVE_TS"));
					passwordResetVO.setEmailPasswordResetEmailAddress(StringUtils
							.trimToEmpty(rs.getString("EMAIL_ADDR")));
					String initiatedUser = StringUtils.trimToEmpty(rs
							.getString("INITIATED_USER"));
					String initiatedSourceType = StringUtils.trimToEmpty(rs
							.getString("INITIATED_SOURCE_TYPE"));
					// An id is taken only when the source type is not "P" in any case and the name
					// is numeric. A participant-initiated reset therefore leaves the initiator id
					// null, the name lookup below returns null, and the initiator names stay
					// unset.
					if (!PARTICIPANT_SOURCE_TYPE
							.equalsIgnoreCase(initiatedSourceType)
							&& NumberUtils.isNumber(initiatedUser.trim())) {
						Integer userNameId = Integer.valueOf(initiatedUser.trim());
						passwordResetVO
								.setEmailPasswordResetInitiatedProfileId(userNameId);
					}
					String updatedUser = StringUtils.trimToEmpty(rs
							.getString("UPDATED_USER"));
					String updatedSourceType = StringUtils.trimToEmpty(rs
							.getString("UPDATED_SOURCE_TYPE"));
					if (!PARTICIPANT_SOURCE_TYPE
							.equalsIgnoreCase(updatedSourceType)
							&& NumberUtils.isNumber(updatedUser.trim())) {
						Integer userNameId = Integer.valueOf(updatedUser.trim());
						passwordResetVO
								.setEmailAddressLastUpdatedProfileId(userNameId);
					}
					// below method to check with date condition
					passwordResetVO.setAtRiskPeriod(isInRiskPeriod(
							passwordResetVO.getEmailPasswordResetDate(),
							atRiskDetils));
					// Only the first and last names are copied for the initiator, while the last
					// updater also gets the role label.
					String[] data = getFirstAndLastNameForUser(passwordResetVO
							.getEmailPasswordResetInitiatedProfileId());
					if (data != null) {
						passwordResetVO
								.setEmailPasswordResetInitiatedUserFirstName(data[1]);
						passwordResetVO
								.setEmailPasswordResetInitiatedUserLastName(data[2]);
					}
					data = getFirstAndLastNameForUser(passwordResetVO
							.getEmailAddressLastUpdatedProfileId());
					if (data != null) {
						passwordResetVO
								.setEmailAddressLastUpdatedUserIdType(data[0]);
						passwordResetVO
								.setEmailAddressLastUpdatedUserFirstName(data[1]);
						passwordResetVO
								.setEmailAddressLastUpdatedUserLastName(data[2]);

					}
				}
				rs.close();
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AtRiskActivitiesDAO.getWebRegistrationApprovalAddress Problem occurred during "
							+ "SELECT_WEBREGISTRATION_APPROVAL_MAILED_ADDRESS sql query.");
		} finally {
			try {
				close(ps, con);
			} catch (Exception e) {
				throw new SystemException(e,
						"AtRiskActivitiesDAO.getWebRegistrationApprovalAddress Problem occurred during "
								+ "SELECT_WEBREGISTRATION_APPROVAL_MAILED_ADDRESS sql query.");
			}
		}
		return passwordResetVO;
	}

	/*
	 * checks web Registration requested date is in atrisk period or not, if
	 * date is in atrisk period, return true otherwise false
	 */
	public static final boolean isRegistrationAtRiskPeriod(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		boolean isAtRiskPeriod = false;
		// Here the request date is tested against a window that starts at registration and runs
		// forward, not one that ends at the request.
		java.util.Date registrationDate = getWebRegistrationDate(atRiskDetils
				.getProfileId());
		if (registrationDate != null) {
			int riskPeriodMonths = Integer.parseInt(getRiskPeriodMonths());

			Calendar aCalendar = Calendar.getInstance();
			aCalendar.setTime(registrationDate);
			aCalendar.add(Calendar.MONTH, riskPeriodMonths);
			java.util.Date registrationPlusRiskPeriodDate = aCalendar.getTime();
			java.util.Date requestDate = getRequestDateForLoanORWithdraw(atRiskDetils);

			// The registration day counts through isSameDay, but the end is open, so a request at
			// or after the computed end instant is outside. With 6 months and midnight dates, a
			// registration on day 10 makes a request on day 9 six months later inside and one on
			// day 10 outside.
			isAtRiskPeriod = DateUtils.isSameDay(requestDate, registrationDate)
					|| requestDate.after(registrationDate) && requestDate.before(registrationPlusRiskPeriodDate);
		}

		return isAtRiskPeriod;
	}

	/*
	 * getting risk period months from business_param table
	 */
	private static String getRiskPeriodMonths() throws SystemException {
		// Runs on every window calculation; the value is returned as text, and callers parse it
		// with Integer.parseInt.
		Connection con = null;
		PreparedStatement ps = null;
		String riskPeriodMonths = null;
		try {
			con = getDefaultConnection(CLASSNAME, "jdbc/customerService");
			ps = con.prepareStatement(SELECT_RISK_PERIOD_MONTHS);
			ResultSet rs = ps.executeQuery();
			// If several rows matched, the last one read wins.
			while (rs != null && rs.next()) {
				riskPeriodMonths = StringUtils.trimToEmpty(rs
						.getString("BUSINESS_PARAMETER_VALUE"));

			}
			rs.close();
			// Fires only when the query returned no rows, since trimToEmpty has already turned a
			// null column value into an empty string.
			if (riskPeriodMonths == null) {
				throw new SystemException("BUSINESS_PARAMETER_VALUE is null");
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AtRiskActivitiesDAO.getRiskPeriodMonths Problem occurred during "
							+ "SELECT_RISK_PERIOD_MONTHS sql query.");
		} finally {
			try {
				close(ps, con);
			} catch (Exception e) {
				throw new SystemException(e,
						"AtRiskActivitiesDAO.getRiskPeriodMonths Problem occurred during "
								+ "SELECT_RISK_PERIOD_MONTHS sql query.");
			}

		}
		return riskPeriodMonths;
	}

	/**
	 * Returns the request date of the submission named in the input, reading the loan or
	 * withdrawal table according to the enum's name. Without a submission id or request type it
	 * returns the current time. A missing submission row also keeps the current time, while a row
	 * with a null REQUEST_DATE yields null.
	 */
	private static java.util.Date getRequestDateForLoanORWithdraw(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		Connection con = null;
		PreparedStatement ps = null;
		// Defaulting to now makes the risk window end at the moment of the call when no submission
		// is given.
		java.util.Date requestDate = new java.util.Date();
		String selectRequestDateSQL = "";
		try {
			if (atRiskDetils.getSubmissionId() != null
					&& atRiskDetils.getLoanOrWithdrawalReq() != null) {
				if (LOAN.equals(atRiskDetils.getLoanOrWithdrawalReq().name())) {
					selectRequestDateSQL = REQUEST_DATE_FROM_SUBMISSION_LOAN;
				} else if (WITHDRAWAL.equals(atRiskDetils
						.getLoanOrWithdrawalReq().name())) {
					selectRequestDateSQL = REQUEST_DATE_FROM_SUBMISSION_WITHDRAWAL;
				}
				con = getDefaultConnection(CLASSNAME, "jdbc/customerService");
				ps = con.prepareStatement(selectRequestDateSQL);
				ps.setInt(1, atRiskDetils.getSubmissionId());
				ResultSet rs = ps.executeQuery();
				while (rs != null && rs.next()) {
					requestDate = rs.getDate("REQUEST_DATE");
				}
				rs.close();
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"AtRiskActivitiesDAO.getRequestDateForLoanORWithdraw Problem occurred during REQUEST_DATE sql query. submissionId: "
							+ atRiskDetils.getSubmissionId() + " request type: " + atRiskDetils.getLoanOrWithdrawalReq());
		} finally {
			try {
				close(ps, con);
			} catch (Exception e) {
				throw new SystemException(e,
						"AtRiskActivitiesDAO.getRequestDateForLoanORWithdraw Problem occurred during REQUEST_DATE sql query.");
			}
		}
		return requestDate;
	}

	/*
	 * Getting role type, first and last name of the user
	 */
	private static String[] getFirstAndLastNameForUser(Integer profileId) throws SystemException {

		// Skips the lookup for a null id and for ids whose decimal text exceeds 7 characters:
		// 1234567 is looked up, 12345678 returns null, and the minus sign counts, so -123456 is
		// looked up but -1234567 is not.
		if (profileId == null || String.valueOf(profileId).length() > 7) {
			return null;
		}
		Connection con = null;
		PreparedStatement ps = null;
		int roleType = 0;
		BigDecimal convertedProfileId = BigDecimal.valueOf(profileId);
		// A three-element array is returned even when no row matches, and it then holds only
		// nulls; index 0 is the role label, 1 the first name, 2 the last name.
		String[] data = new String[3];
		try {
			con = getDefaultConnection(CLASSNAME, "jdbc/customerService");
			ps = con.prepareStatement(SELECT_FIRST_LAST_NAME_FOR_USER);
			ps.setBigDecimal(1, convertedProfileId);
			ResultSet rs = ps.executeQuery();
			while (rs != null && rs.next()) {
				roleType = rs.getInt("USER_ROLE");
				// Role 1 maps to "TPA", 2 to "UPI" and 3 to "UPE". Each row overwrites the array,
				// so with several rows the last one read decides, and any other role number leaves
				// the array as it was.
				switch (roleType) {
				case 1:
					data[0] = "TPA";
					data[1] = StringUtils
							.trimToEmpty(rs.getString("FIRST_NAME"));
					data[2] = StringUtils.trimToEmpty(rs.getString("LAST_NAME"));
					break;
				case 2:
					data[0] = "UPI";
					data[1] = StringUtils
							.trimToEmpty(rs.getString("FIRST_NAME"));
					data[2] = StringUtils.trimToEmpty(rs.getString("LAST_NAME"));
					break;
				case 3:
					data[0] = "UPE";
					data[1] = StringUtils
							.trimToEmpty(rs.getString("FIRST_NAME"));
					data[2] = StringUtils.trimToEmpty(rs.getString("LAST_NAME"));
					break;
				default:
					break;
				}
			}
			rs.close();
		} catch (SQLException e) {
			throw new SystemException(e,
					"AtRiskActivitiesDAO.getRiskPeriodMonths Problem occurred during "
							+ "SELECT_FIRST_LAST_NAME_FOR_USER sql query."
							+ e.getMessage());
		} finally {
			try {
				close(ps, con);
			} catch (Exception e) {
				throw new SystemException(e,
						"AtRiskActivitiesDAO.getRiskPeriodMonths Problem occurred during "
								+ "SELECT_FIRST_LAST_NAME_FOR_USER sql query."
								+ e.getMessage());
			}

		}
		return data;
	}
}

/*
 * Runs the deployed security services against rows it writes straight into the customerService
 * database, and checks what they return or write back. Most tests insert their rows through
 * update(), call a delegate or the SecurityServiceHome bean, and read the effect back through
 * rows() as one semicolon-terminated string. They delete their rows in a finally block, so a
 * failed assertion still cleans up. deploy() runs once before any test. Every test shares the one
 * database and ids from the same 71874 block, so rows one test leaves behind can change what a
 * later test sees.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.BDUserManagementServiceDelegate;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.delegate.TPAServiceDelegate;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.lp.model.gft.DirectDebitAccount;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskPasswordResetVO;
import com.teldelor.pension.service.security.exception.InvalidNetworkLocationException;
import com.teldelor.pension.service.security.exception.NoContractAssociatedWithAnySiteException;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.role.BDCar;
import com.teldelor.pension.service.security.role.CAR;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.utility.UserRoleNetworkValidator;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ConversionAuditTrailVO;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.ContentItems;
import com.teldelor.util.ldap.LdapDao;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;

import java.math.BigDecimal;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * Rules of the security services (001_com) as the start deploys them, on rows of the customerService database: the
 * network restriction of internal roles, the passcode's creation time, the at-risk period of a withdrawal and the
 * security activities read for it, a profile's special activities, the contact
 * conversion's summary, an RIA user's party and a TPA firm's direct debit access. Profiles, parties, holders and
 * submissions 71874xx, contract and TPA firm 71874, state 'R7' and the names containing 71874 are this class's own.
 */
public class SecurityRulesOnRowsTest {

	/**
	 * JUnit applies a class rule around all tests of the class, and requires the field to be
	 * public and static.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// Deploys the application first, so the two rebinds that follow are the last bindings made
		// under their names in this method.
		ApplicationStart.deploy();
		String partners = System.getProperty("partners.url").replace("http:", "https:");
		// Both service URLs come from the one partners base: the token endpoint and the
		// user-existence check. rebind replaces any earlier value under each name.
		new InitialContext().rebind("psw.upe.casServiceBearerToken.url", partners + "/oauth/token");
		new InitialContext().rebind("psw.upe.casService.url", partners + "/cas/userIdExists");
	}

	/**
	 * loginPS of an internal user whose role SECURITY_ROLE_RESTRICTION lists: refused from an address outside every
	 * TRUSTED_IP_ADDR_RANGE; from inside one approved, so that it skips the passcode step (which would stop at
	 * PasscodeReadDaoFactory's WITH) and goes on to its sites, of which a user of no contract has none.
	 */
	@Test
	public void aRestrictedRoleSignsInOnlyFromATrustedRange() throws Exception {
		// The loopback address is both the request's remote address and both bounds of the trusted
		// range, so the range holds exactly that one address.
		String address = InetAddress.getLoopbackAddress().getHostAddress();
		UserInfo user = new UserInfo();
		user.setUserName("r71874signer");
		user.setFirstName("Rita");
		user.setLastName("Rest71874");
		user.setRole(new CAR());
		user.setPersonalIdTypeCode("EMPLOYEE");
		user.setEmployeeNumber("R71874");
		user.setParticipantRole("");
		user.setPassword("R71874-secret-word");
		// Starts empty so that the cleanup can still build its deletes when addUser throws before
		// a profile id exists.
		String identity = "";
		try {
			// The profile id that addUser returns is the identity under which
			// USER_AUTHENTICATION_LOG is later searched and cleaned.
			identity = String.valueOf(SecurityServiceDelegate.getInstance().addUser(
					new Principal(7187401L, new InternalUserManager(), "r71874manager", "Ima", "Manager"), user, null).getProfileId());
			// With the CAR role on the restriction list and no trusted range written yet, the
			// loopback address lies outside every range, so the first sign-in must be refused.
			update("INSERT INTO PSW100.SECURITY_ROLE_RESTRICTION VALUES ('" + CAR.ID + "')");
			// refresh() follows every change to the restriction or range tables before the next
			// loginPS, and once more after the cleanup; the assertions depend on the validator
			// reflecting those rows.
			UserRoleNetworkValidator.getInstance().refresh();
			try {
				// The arguments are the same on both attempts, so only the table contents differ
				// between them.
				SecurityServiceDelegate.getInstance().loginPS("r71874signer", "R71874-secret-word", "psw",
						new RequestDetails(request(address), "r71874-device"), null, false);
				fail("signed in from outside the trusted ranges");
			} catch (InvalidNetworkLocationException expected) {
				// refused before any passcode step
			}
			// A range whose start and end are the same address admits only that address. Its
			// description is the key the cleanup deletes it by.
			update("INSERT INTO PSW100.TRUSTED_IP_ADDR_RANGE VALUES ('" + address + "', '" + address + "', 'Office71874')");
			UserRoleNetworkValidator.getInstance().refresh();
			try {
				// The same credentials now pass the network check. The expected
				// NoContractAssociatedWithAnySiteException comes from the user having no contract,
				// which shows the call went past the passcode step.
				SecurityServiceDelegate.getInstance().loginPS("r71874signer", "R71874-secret-word", "psw",
						new RequestDetails(request(address), "r71874-device"), null, false);
				fail("signed in without a contract");
			} catch (NoContractAssociatedWithAnySiteException expected) {
				// approved: past the network check and the passcode step
				assertEquals(address + ";", rows("SELECT IP_ADDRESS FROM PSW100.USER_AUTHENTICATION_LOG WHERE USER_IDENTITY = '" + identity + "'"));
			}
		} finally {
			// The directory entry is removed only if addUser got as far as creating it.
			if (LdapDao.userExists("r71874signer")) {
				LdapDao.deleteUser("r71874signer", "OP");
			}
			// The change events are selected through the profile's last name, so they must be
			// deleted before the USER_PROFILE rows that the subquery reads.
			update("DELETE FROM PSW100.SECURITY_ROLE_RESTRICTION WHERE SECURITY_ROLE_CODE = '" + CAR.ID + "'",
					"DELETE FROM PSW100.TRUSTED_IP_ADDR_RANGE WHERE RANGE_DESC = 'Office71874'",
					"DELETE FROM PSW100.USER_AUTHENTICATION_LOG WHERE USER_IDENTITY = '" + identity + "'",
					"DELETE FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID IN (SELECT USER_PROFILE_ID FROM"
							+ " PSW100.USER_PROFILE WHERE LAST_NAME = 'Rest71874')",
					"DELETE FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'Rest71874'");
			UserRoleNetworkValidator.getInstance().refresh();
		}
	}

	/** A sign-in request from the given address of this machine, with a session and no headers. */
	private static HttpServletRequest request(final String address) {
		// The session proxy answers getId with a fixed id and every other method with null.
		final HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
				new Class<?>[] { HttpSession.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// If the handler returns null for a method with a primitive result, the
						// proxy throws NullPointerException. So this session serves only callers
						// that use object-returning methods.
						return "getId".equals(method.getName()) ? "r71874-session" : null;
					}
				});
		// The request proxy answers getRemoteAddr with the given address and getSession, in either
		// overload since both share the name, with the one session. getHeader and every other
		// method return null, which is what makes a request with no headers.
		return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return "getRemoteAddr".equals(method.getName()) ? address
								: "getSession".equals(method.getName()) ? session : null;
					}
				});
	}

	/** getPasscodeCreatedTS: the creation time of the user's PSW passcode (USER_LOGIN_PASSCODE) while it has not expired. */
	@Test
	public void aPasscodesCreationTimeIsGivenOnlyUntilItExpires() throws Exception {
		try {
			// All three rows have the same creation time. The first expires at the far end of the
			// calendar, the second fifteen minutes after creation, and the third carries identity
			// type F1 instead of P1. Only the first is expected to give a time, so both expiry and
			// the P1 type decide the result.
			update("INSERT INTO PSW100.USER_LOGIN_PASSCODE (PROFILE_ID, IDENTITY_TYPE, CREATED_TS, EXPIRED_TS) VALUES"
					+ " (7187411, 'P1', '2026-02-03 04:05:06', '9999-12-31 00:00:00'),"
					+ " (7187412, 'P1', '2026-02-03 04:05:06', '2026-02-03 04:20:06'),"
					+ " (7187413, 'F1', '2026-02-03 04:05:06', '9999-12-31 00:00:00')");
			// The result equals the inserted time with a .0 fraction appended.
			assertEquals("2026-02-03 04:05:06.0", SecurityServiceDelegate.getInstance().getPasscodeCreatedTS(7187411));
			assertNull(SecurityServiceDelegate.getInstance().getPasscodeCreatedTS(7187412));
			assertNull(SecurityServiceDelegate.getInstance().getPasscodeCreatedTS(7187413));
		} finally {
			// The range delete covers every profile id in the class's 71874xx block.
			update("DELETE FROM PSW100.USER_LOGIN_PASSCODE WHERE PROFILE_ID BETWEEN 7187400 AND 7187499");
		}
	}

	/**
	 * isRegistrationAtRiskPeriod: a withdrawal requested (STP100.SUBMISSION_WITHDRAWAL) within the business
	 * parameter's months after the web registration (security activity 25) is at risk, one requested later is not.
	 */
	@Test
	public void aWithdrawalSoonAfterTheWebRegistrationIsAtRisk() throws Exception {
		try {
			// The risk period read from BUSINESS_PARM is six months. Both registrations (activity
			// 25) are on profile 7187421 and contract 71874, which atRisk() sets, and they lie
			// four months apart.
			update("INSERT INTO PSW100.BUSINESS_PARM VALUES ('EMPLOYEE_DISTRIBUTION_RISK_CHECK_MONTHS', '6')",
					"INSERT INTO EZK100.SECURITY_ACTIVITY (PROFILE_ID, CONTRACT_ID, EFFECTIVE_TS, ACTIVITY_TYPE_CODE) VALUES"
							+ " (7187421, 71874, '2026-01-10 09:00:00', '25'), (7187421, 71874, '2026-05-10 09:00:00', '25')",
					"INSERT INTO STP100.SUBMISSION_WITHDRAWAL (SUBMISSION_ID, CONTRACT_ID, REQUEST_DATE) VALUES"
							+ " (7187421, 71874, '2026-03-01'), (7187422, 71874, '2026-08-01')");
			// The first withdrawal is requested seven weeks after the first registration, well
			// inside six months.
			assertTrue(SecurityServiceDelegate.getInstance().isRegistrationAtRiskPeriod(atRisk(7187421)));
			// The second withdrawal comes under three months after the second registration but
			// over six months after the first, and it is expected not at risk. So, as asserted,
			// the period runs from the earlier registration.
			assertFalse(SecurityServiceDelegate.getInstance().isRegistrationAtRiskPeriod(atRisk(7187422)));
		} finally {
			update("DELETE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'EMPLOYEE_DISTRIBUTION_RISK_CHECK_MONTHS'",
					"DELETE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7187421",
					"DELETE FROM STP100.SUBMISSION_WITHDRAWAL WHERE SUBMISSION_ID IN (7187421, 7187422)");
		}
	}

	/**
	 * getForgotUserNameAndPassowordFunction: of the profile's forgotten user name (32, from the web) and password
	 * reset (39) activities on the contract, each type's latest up to the withdrawal's request date, where it falls
	 * within the risk period; one later, or one before the period, is not given.
	 */
	@Test
	public void theForgottenUserNameAndPasswordResetWithinTheRiskPeriodAreGiven() throws Exception {
		try {
			// Measured from the first withdrawal's request: one 32 row falls four weeks before and
			// one a month after, and one 39 row falls two weeks before and one nine months before.
			// The second request comes at least eight months after every row, past the six-month
			// period.
			update("INSERT INTO PSW100.BUSINESS_PARM VALUES ('EMPLOYEE_DISTRIBUTION_RISK_CHECK_MONTHS', '6')",
					"INSERT INTO EZK100.SECURITY_ACTIVITY (PROFILE_ID, CONTRACT_ID, EFFECTIVE_TS, ACTIVITY_TYPE_CODE,"
							+ " ACTION_SOURCE_CODE, USER_NAME) VALUES (7187421, 71874, '2026-02-01 10:00:00', '32', 'W', '7187499'),"
							+ " (7187421, 71874, '2026-04-01 10:00:00', '32', 'W', '7187498'),"
							+ " (7187421, 71874, '2026-02-15 10:00:00', '39', 'P', 'Part-Web'),"
							+ " (7187421, 71874, '2025-06-01 10:00:00', '39', 'P', 'Part-Web')",
					"INSERT INTO STP100.SUBMISSION_WITHDRAWAL (SUBMISSION_ID, CONTRACT_ID, REQUEST_DATE) VALUES"
							+ " (7187421, 71874, '2026-03-01'), (7187422, 71874, '2026-12-01')");
			// The map is keyed by activity type, so a second entry of the same type would
			// overwrite the first.
			Map<String, String> given = new HashMap<String, String>();
			for (AtRiskPasswordResetVO activity : SecurityServiceDelegate.getInstance()
					.getForgotUserNameAndPassowordFunction(atRisk(7187421))) {
				// Each value joins the reset date and the initiating profile id, so one string
				// checks both.
				given.put(activity.getActivityTypeCode(), activity.getEmailPasswordResetDate() + " "
						+ activity.getEmailPasswordResetInitiatedProfileId());
			}
			// A TreeMap sorts the keys, so the string does not depend on HashMap order. The 32
			// entry takes its initiator from the row's USER_NAME, 7187499, while the 39 row with
			// source P gives the profile's own id, 7187421. The later 32 row and the older 39 row
			// are left out.
			assertEquals("{32=2026-02-01 7187499, 39=2026-02-15 7187421}", new java.util.TreeMap<String, String>(given)
					.toString());
			// Every activity lies more than six months before the second request, so the list is
			// empty rather than null.
			assertEquals("none within the period", 0, SecurityServiceDelegate.getInstance()
					.getForgotUserNameAndPassowordFunction(atRisk(7187422)).size());
		} finally {
			update("DELETE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'EMPLOYEE_DISTRIBUTION_RISK_CHECK_MONTHS'",
					"DELETE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7187421",
					"DELETE FROM STP100.SUBMISSION_WITHDRAWAL WHERE SUBMISSION_ID IN (7187421, 7187422)");
		}
	}

	/**
	 * getSpecialActivityCodes: a profile's special activities (24, 25, 35, 26) of the last 60 days; where it has none
	 * there, those since its first 24, 25 or 35; where it has none at all, none.
	 */
	@Test
	public void theSpecialActivitiesOfTheLast60DaysOrElseSinceTheFirstAreGiven() throws Exception {
		// Rows are dated relative to today, so the 60-day window holds whatever day the test runs.
		// LocalDate prints as year-month-day, the form both the SQL literals and the expected
		// strings use.
		java.time.LocalDate today = java.time.LocalDate.now();
		try {
			// Profile 7187441 has a 24 and a 26 inside 60 days and a 35 at 100 days. Profile
			// 7187442 has no special activity inside 60 days, since its 32 there is not one. Its
			// first 25 is at 100 days, with one 26 before it at 200 days and one after it at 90
			// days.
			update("INSERT INTO EZK100.SECURITY_ACTIVITY (PROFILE_ID, CONTRACT_ID, EFFECTIVE_TS, ACTIVITY_TYPE_CODE) VALUES"
					+ " (7187441, 71874, '" + today.minusDays(10) + " 09:00:00', '24'),"
					+ " (7187441, 71874, '" + today.minusDays(5) + " 09:00:00', '26'),"
					+ " (7187441, 71874, '" + today.minusDays(100) + " 09:00:00', '35'),"
					+ " (7187442, 71874, '" + today.minusDays(200) + " 09:00:00', '26'),"
					+ " (7187442, 71874, '" + today.minusDays(100) + " 09:00:00', '25'),"
					+ " (7187442, 71874, '" + today.minusDays(90) + " 09:00:00', '26'),"
					+ " (7187442, 71874, '" + today.minusDays(10) + " 09:00:00', '32')");
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
			// Only the activities within 60 days count here, so the 35 at 100 days is dropped.
			assertEquals("{24=" + today.minusDays(10) + " 09:00:00.0, 26=" + today.minusDays(5) + " 09:00:00.0}",
					new java.util.TreeMap<String, Object>(delegate.getSpecialActivityCodes(7187441, 71874)).toString());
			// This profile falls back to the period since its first 24, 25 or 35. The 25 at 100
			// days opens that period, so the 26 at 90 days is kept and the one at 200 days is not.
			assertEquals("{25=" + today.minusDays(100) + " 09:00:00.0, 26=" + today.minusDays(90) + " 09:00:00.0}",
					new java.util.TreeMap<String, Object>(delegate.getSpecialActivityCodes(7187442, 71874)).toString());
			// Profile 7187443 has no rows and yields a map of a single null key to null, not an
			// empty map.
			assertEquals("the one row of nulls", Collections.singletonMap(null, null), delegate.getSpecialActivityCodes(7187443, 71874));
		} finally {
			// 7187443 had no rows, so two profiles cover the cleanup.
			update("DELETE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID IN (7187441, 7187442)");
		}
	}

	/**
	 * Builds the withdrawal input that both at-risk tests pass. Profile and contract are fixed to
	 * the rows those tests write, so only the submission varies, and the submission selects which
	 * request date applies.
	 */
	private static AtRiskDetailsInputVO atRisk(int submissionId) {
		AtRiskDetailsInputVO input = new AtRiskDetailsInputVO();
		input.setProfileId(Integer.valueOf(7187421));
		input.setContractId(Integer.valueOf(71874));
		input.setSubmissionId(Integer.valueOf(submissionId));
		input.setLoanOrWithdrawalReq(AtRiskDetailsInputVO.LoanOrWithdrawalReq.WITHDRAWAL);
		return input;
	}

	/**
	 * convertToCSDB of a contract: a contact of an existing user converted (a new contact under the next contact id, with
	 * its option) and one staged (a staging row under the next staging id), their APOLLO and signature extract rows
	 * marked converted (CO, with the user) or staged (ST, with the staging id); the contract's mailing recipient becomes
	 * its primary contact, the summary goes to the audit trail (or to the SE one), and the extract rows in error are
	 * marked with their codes.
	 */
	@Test
	public void aConversionMarksItsContactsExtractRows() throws Exception {
		try {
			// Holder 7187431 is a contract holder whose contact already has CLMR. Holder 7187436
			// belongs to user profile 7187436, the one the converted contact names. The apollo
			// extract rows are 7187431, 7187432 and 7187434; the signature rows are 7187433 and
			// 7187435.
			update("INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID) VALUES (7187431, 71874)",
					"INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID) VALUES (7187431, 7187431)",
					"INSERT INTO PSW100.CONTACT_OPTION (CONTACT_ID, CONTACT_OPTION_CODE) VALUES (7187431, 'CLMR')",
					"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_USER_PROFILE_ID,"
							+ " USER_CONTRACT_CONTRACT_ID) VALUES (7187436, 7187436, 71874)",
					"INSERT INTO PSW100.CMJUNE2010_CONV_CONTACT_APOLLO (ROW_NUMBER) VALUES (7187431), (7187432), (7187434)",
					"INSERT INTO PSW100.CMJUNE2010_CONV_SIGNATURE (ROW_NUMBER) VALUES (7187433), (7187435)");
			// The same audit object goes to both conversions below. The test sets the input and
			// error counts itself; the staged and updated counts are asserted as written by the
			// conversion.
			ConversionAuditTrailVO audit = new ConversionAuditTrailVO();
			audit.setContractId(71874);
			audit.setTotalInputRecordCount(4);
			audit.setErrorRecordCount(2);
			// A first call with an empty list and type SE writes the single row later counted in
			// CONTACT_CONVERSION_AUDIT_TRAIL_SE.
			convert(audit, new ArrayList<ContactInfo>(), new HashMap<String, Map<String, String>>(), "SE");
			// This contact is not staged and has its profile updated. It is expected to become a
			// new contact under holder 7187436 with option TRMR, with its apollo row 7187434
			// marked CO with the user.
			ContactInfo converted = contact(false, "Conv71874", "apollo", 7187434);
			converted.setUpdateProfile(true);
			converted.setUserProfileId(new BigDecimal(7187436));
			converted.setDirectoryRoleCode("ECU");
			converted.getSpecialAttributes().add("TRMR");
			// This contact is staged, with apollo row 7187432 and, added below, signature row
			// 7187433. Both rows should carry the one new staging id.
			ContactInfo staged = contact(true, "Stag71874", "apollo", 7187432);
			staged.getExtractRecordNumberList().put("signature", new ArrayList<Integer>(Arrays.asList(7187433)));
			// Each error map is keyed by the extract kind plus "Errors", then by row number as a
			// string, and maps to the code written into CONV_STATUS.
			Map<String, Map<String, String>> errors = new HashMap<String, Map<String, String>>();
			errors.put("apolloErrors", new HashMap<String, String>());
			errors.get("apolloErrors").put("7187431", "ER1");
			errors.put("signatureErrors", new HashMap<String, String>());
			errors.get("signatureErrors").put("7187435", "ER2");
			// With type N the summary goes only to CONTACT_CONVERSION_AUDIT_TRAIL: afterwards the
			// SE trail still holds one row and the main trail holds one.
			convert(audit, new ArrayList<ContactInfo>(Arrays.asList(converted, staged)), errors, "N");

			// The staging id is not known in advance. Reading it by the staged contact's last name
			// lets the later expectations include it.
			String stagingId = rows("SELECT CONTACT_STAGING_ID FROM PSW100.CONTACT_STAGING WHERE LAST_NAME = 'Stag71874'");
			// The pattern requires exactly one row, holding a number.
			assertTrue(stagingId, stagingId.matches("\\d+;"));
			stagingId = stagingId.replace(";", "");
			// Each of the three apollo rows gets its status from a different source: ER1 from the
			// error map, ST with the staging id from the staged contact, and CO with the user from
			// the converted one.
			assertEquals("7187431 ER1 null null;7187432 ST null " + stagingId + ";7187434 CO 7187436 null;", rows("SELECT"
					+ " ROW_NUMBER, CONV_STATUS, USER_PROFILE_ID, CONTACT_STAGING_ID FROM PSW100.CMJUNE2010_CONV_CONTACT_APOLLO"
					+ " WHERE ROW_NUMBER BETWEEN 7187430 AND 7187439 ORDER BY 1"));
			assertEquals("7187433 ST null " + stagingId + ";7187435 ER2 null null;", rows("SELECT ROW_NUMBER, CONV_STATUS,"
					+ " USER_PROFILE_ID, CONTACT_STAGING_ID FROM PSW100.CMJUNE2010_CONV_SIGNATURE"
					+ " WHERE ROW_NUMBER BETWEEN 7187430 AND 7187439 ORDER BY 1"));
			// The id bound excludes this test's own contact ids, leaving the contact that the
			// conversion created under holder 7187436.
			assertEquals("TRMR;", rows("SELECT O.CONTACT_OPTION_CODE FROM PSW100.CONTACT C JOIN PSW100.CONTACT_OPTION O ON"
					+ " O.CONTACT_ID = C.CONTACT_ID WHERE C.PERMISSION_HOLDER_ID = 7187436 AND C.CONTACT_ID < 7187400"));
			// The contact that held CLMR now also holds PRIM.
			assertEquals("CLMR;PRIM;", rows("SELECT CONTACT_OPTION_CODE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID = 7187431 ORDER BY 1"));
			// 4 and 2 are the counts the test set. The 1 staged and 1 updated profile come from
			// the two contacts.
			assertEquals("4 2 1 1;", rows("SELECT TOTAL_INPUT_RECORD_COUNT, ERROR_RECORD_COUNT, STAGED_RECORD_COUNT,"
					+ " USER_PROFILE_UPDATED_COUNT FROM PSW100.CONTACT_CONVERSION_AUDIT_TRAIL WHERE CONTRACT_ID = 71874"));
			assertEquals("1;", rows("SELECT COUNT(*) FROM PSW100.CONTACT_CONVERSION_AUDIT_TRAIL_SE WHERE CONTRACT_ID = 71874"));
		} finally {
			// Options are deleted before the contacts they are selected through, and contacts
			// before their holders. The staging row is found by its contract.
			update("DELETE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID IN (SELECT CONTACT_ID FROM PSW100.CONTACT"
					+ " WHERE PERMISSION_HOLDER_ID IN (7187431, 7187436))",
					"DELETE FROM PSW100.CONTACT WHERE PERMISSION_HOLDER_ID IN (7187431, 7187436)",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID IN (7187431, 7187436)",
					"DELETE FROM PSW100.CONTACT_STAGING WHERE CONTRACT_ID = 71874",
					"DELETE FROM PSW100.CMJUNE2010_CONV_CONTACT_APOLLO WHERE ROW_NUMBER BETWEEN 7187430 AND 7187439",
					"DELETE FROM PSW100.CMJUNE2010_CONV_SIGNATURE WHERE ROW_NUMBER BETWEEN 7187430 AND 7187439",
					"DELETE FROM PSW100.CONTACT_CONVERSION_AUDIT_TRAIL WHERE CONTRACT_ID = 71874",
					"DELETE FROM PSW100.CONTACT_CONVERSION_AUDIT_TRAIL_SE WHERE CONTRACT_ID = 71874");
		}
	}

	/** A contact of contract 71874 to convert, staged or not, with an extract row of the kind (apollo, signature). */
	private static ContactInfo contact(boolean staged, String lastName, String extract, int row) {
		// The extract map and its list are a mutable HashMap and ArrayList, so callers can add
		// another kind, as the staged contact does with its signature row.
		ContactInfo contact = new ContactInfo();
		contact.setContractId(71874);
		contact.setFirstName("Cy");
		contact.setLastName(lastName);
		contact.setStagingEntry(staged);
		Map<String, List<Integer>> rows = new HashMap<String, List<Integer>>();
		rows.put(extract, new ArrayList<Integer>(Arrays.asList(row)));
		contact.setExtractRecordNumberList(rows);
		return contact;
	}

	/**
	 * Passes one map to convertToCSDB with the keys conversionList, auditTrailVO, errorRecords and
	 * isSE. The bean is reached through its home, looked up under the home interface's class name,
	 * and create() is called for every conversion.
	 */
	private static void convert(ConversionAuditTrailVO audit, ArrayList<ContactInfo> contacts,
			Map<String, Map<String, String>> errors, String type) throws Exception {
		Map<String, Object> records = new HashMap<String, Object>();
		records.put("conversionList", contacts);
		records.put("auditTrailVO", audit);
		records.put("errorRecords", errors);
		records.put("isSE", type);
		((SecurityServiceHome) new InitialContext().lookup(SecurityServiceHome.class.getName())).create().convertToCSDB(records);
	}

	/**
	 * createRiaUser of an RIA user on a party that exists without a role, with a contact method 1 of its own: the party
	 * becomes RIASTM, gets contact method 3 (PARTY_CONTACT_METHOD) with the user's phone on it, and is linked to the new
	 * profile (its mail: content 90503).
	 */
	@Test
	public void anRiaUsersPartyGetsItsRoleContactMethodAndPhone() throws Exception {
		RiaUserCreationValueObject ria = new RiaUserCreationValueObject();
		ria.setFirstName("Rhea71874");
		ria.setLastName("Ria");
		ria.setEmailAddress("rhea71874@example.com");
		ria.setPhoneNumber("6175550100");
		ria.setNoRolePartyId(7187451);
		ria.setFirms(new ArrayList<BrokerDealerFirm>());
		// The new profile's id is not returned to the test, so its rows are selected through its
		// first name. Every cleanup delete of profile rows appends this clause.
		String own = " WHERE USER_PROFILE_ID IN (SELECT USER_PROFILE_ID FROM BDW100.USER_PROFILE WHERE FIRST_NAME = 'Rhea71874')";
		// Registers content item 90503, the mail sent on creation, with {0} as a placeholder.
		// ContentItems.delete() removes it in the finally block.
		ContentItems.miscellaneous(90503, "Register 71874", "Dear {0}");
		// The party's own contact method 1, of type E, exists beforehand, and the user's phone is
		// expected on a new method 3 beside it.
		update("INSERT INTO EZK100C.PARTY_CONTACT_METHOD (PARTY_ID, CONTACT_METHOD_SEQ_NO, CONTACT_METHOD_TYPE_CODE, DELETED_IND)"
				+ " VALUES (7187451, 1, 'E', 'N')");
		try {
			// The BD principal's id, 7187441, is expected back as the role's CREATED_USER_ID.
			BDUserManagementServiceDelegate.getInstance().createRiaUser(new BDPrincipal(7187441, "car71874", new BDCar(),
					"Cal", "Car", "car@example.com"), ria, null);
			assertEquals("RIASTM 9999-12-31 7187441;", rows("SELECT PARTY_ROLE_CODE, END_DATE, CREATED_USER_ID FROM"
					+ " BDW100.PARTY_ROLE WHERE PARTY_ID = 7187451"));
			// The new method 3 has type P and is not deleted. It is joined to its phone row by
			// party and sequence, and holds the given number with phone type PH.
			assertEquals("3 P N 6175550100 PH;", rows("SELECT M.CONTACT_METHOD_SEQ_NO, M.CONTACT_METHOD_TYPE_CODE, M.DELETED_IND,"
					+ " P.PHONE_NO, P.PHONE_TYPE_CODE FROM EZK100C.PARTY_CONTACT_METHOD M JOIN EZK100C.PARTY_PHONE P ON"
					+ " P.PARTY_ID = M.PARTY_ID AND P.CONTACT_METHOD_SEQ_NO = M.CONTACT_METHOD_SEQ_NO WHERE M.PARTY_ID = 7187451"));
			// Exactly one link between the new profile and the party is expected.
			assertEquals("1;", rows("SELECT COUNT(*) FROM BDW100.USER_PARTY" + own + " AND PARTY_ID = 7187451"));
		} finally {
			ContentItems.delete();
			// BDW100.USER_PROFILE is deleted last because the other profile deletes find their
			// rows through its first name.
			update("DELETE FROM BDW100.USER_SECURITY_REQUEST" + own, "DELETE FROM BDW100.USER_PARTY WHERE PARTY_ID = 7187451", "DELETE FROM BDW100.PARTY_ROLE WHERE PARTY_ID = 7187451",
					"DELETE FROM EZK100C.PARTY_CONTACT_METHOD WHERE PARTY_ID = 7187451",
					"DELETE FROM EZK100C.PARTY_PHONE WHERE PARTY_ID = 7187451", "DELETE FROM PSW100.SECURITY_CHANGE_EVENT" + own,
					"DELETE FROM BDW100.USER_ROLE" + own, "DELETE FROM BDW100.USER_PROFILE_BDW" + own,
					"DELETE FROM BDW100.USER_PROFILE WHERE FIRST_NAME = 'Rhea71874'");
			// Directory entries made for the user are found by given name anywhere under
			// DC=localhost and deleted one by one.
			LDAPConnection connection = directory();
			try {
				for (SearchResultEntry entry : connection.search("DC=localhost", SearchScope.SUB, "(givenName=Rhea71874)")
						.getSearchEntries()) {
					connection.delete(entry.getDN());
				}
			} finally {
				connection.close();
			}
		}
	}

	/**
	 * updateTpaFirm of a firm with direct debit access on its contract: the bank instruction given is granted
	 * (PERM_GRANT_DIR_DEBIT_BANK_INST) once, however often it is given, and comes back with the firm's permissions.
	 */
	@Test
	public void aTpaFirmIsGrantedItsDirectDebitAccountOnce() throws Exception {
		try {
			// Sets up firm 71874 with its state row and the contract it runs. A permission holder
			// for the firm on that contract has grant DRDB, and there are two active bank
			// instructions of the same date, occurrences 1 and 2.
			update("INSERT INTO PSW100.THIRD_PARTY_ADMINISTRATOR (THIRD_PARTY_ADMIN_ID, THIRD_PARTY_ADMIN_NAME, STATE_CODE) VALUES"
					+ " (71874, 'Firm71874', 'R7')", "INSERT INTO PSW100.STATE (STATE_CODE, STATE_NAME) VALUES ('R7', 'State71874')",
					"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, THIRD_PARTY_ADMIN_ID, CONTRACT_STATUS_CODE) VALUES (71874, 71874, 'AC')",
					"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, TPA_FIRM_CONTRACT_ID) VALUES (7187461, 71874)",
					"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE)"
							+ " VALUES (7187461, 'DRDB')",
					"INSERT INTO PSW100.CONTRACT_BANKING_INSTRUCTION (CONTRACT_ID, OCCURRENCE_NUMBER, EFFECTIVE_DATE, BANK_NAME,"
							+ " BANK_TRANSIT_NO, BANK_ACCOUNT_NUMBER, STATUS_CODE) VALUES (71874, 1, '2026-01-02', 'Bank71874', 11000028,"
							+ " '718741', 'AC'), (71874, 2, '2026-01-02', 'Other71874', 11000028, '718742', 'AC')");
			// The CAR principal's id, 7187401, is expected as the grant's CREATED_USER_PROFILE_ID.
			Principal car = new Principal(7187401L, new CAR(), "r71874car", "Cara", "Agent");
			DirectDebitAccount account = new DirectDebitAccount();
			// The account names instruction 1 by occurrence number and effective date. Occurrence
			// 2 is never given.
			account.setInstructionNumber("1");
			account.setEffectiveDate(java.sql.Date.valueOf("2026-01-02"));
			// Two passes give the same instruction twice, fetching the firm afresh each time, so
			// the second update starts from what the first saved. One row must still result.
			for (int i = 0; i < 2; i++) {
				TPAFirmInfo firm = TPAServiceDelegate.getInstance().getFirmInfoByContractId(71874);
				// With only DRDB granted, the firm must report direct debit access before any
				// account is set.
				assertTrue(firm.getContractPermission().isDirectDebit());
				firm.getContractPermission().setDirectDebitAccounts(new ArrayList<DirectDebitAccount>(Arrays.asList(account)));
				SecurityServiceDelegate.getInstance().updateTpaFirm(car, firm);
			}
			// One row only is expected, for occurrence 1, carrying the code DRDB and the
			// principal.
			assertEquals("1 2026-01-02 DRDB 7187401;", rows("SELECT OCCURRENCE_NUMBER, EFFECTIVE_DATE, SECURITY_TASK_PERMISSION_CODE,"
					+ " CREATED_USER_PROFILE_ID FROM PSW100.PERM_GRANT_DIR_DEBIT_BANK_INST WHERE PERMISSION_HOLDER_ID = 7187461"));
			// Reading the firm back fills the account from occurrence 1's bank instruction, not
			// from occurrence 2's.
			DirectDebitAccount granted = (DirectDebitAccount) TPAServiceDelegate.getInstance().getFirmInfoByContractId(71874)
					.getContractPermission().getDirectDebitAccounts().get(0);
			assertEquals("Bank71874 718741", granted.getBankName() + " " + granted.getBankAccountNumber());
		} finally {
			// Grants and instructions are deleted before the holder and the contract, and the firm
			// before its state.
			update("DELETE FROM PSW100.PERM_GRANT_DIR_DEBIT_BANK_INST WHERE CONTRACT_ID = 71874",
					"DELETE FROM PSW100.CONTRACT_BANKING_INSTRUCTION WHERE CONTRACT_ID = 71874",
					"DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7187461",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = 7187461",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 71874",
					"DELETE FROM PSW100.THIRD_PARTY_ADMINISTRATOR WHERE THIRD_PARTY_ADMIN_ID = 71874",
					"DELETE FROM PSW100.STATE WHERE STATE_CODE = 'R7'");
		}
	}

	/** isFirmHolding404a5FeeAccessPermission: true for the contract whose TPA firm holds the fee access, false for one without. */
	@Test
	public void aTpaFirmHolding404a5FeeAccessIsSaidToHoldIt() throws Exception {
		try {
			// The firm's holder on contract 71874 gets both IPIH and DRDB.
			update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, THIRD_PARTY_ADMIN_ID, CONTRACT_STATUS_CODE) VALUES (71874, 71874, 'AC')",
					"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, TPA_FIRM_CONTRACT_ID) VALUES (7187461, 71874)",
					"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE)"
							+ " VALUES (7187461, 'IPIH'), (7187461, 'DRDB')");
			assertTrue(SecurityServiceDelegate.getInstance().isFirmHolding404a5FeeAccessPermission(71874));
			// Removes only IPIH. DRDB stays, so the false that follows shows that DRDB alone does
			// not count as the fee access.
			update("DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7187461 AND SECURITY_TASK_PERMISSION_CODE = 'IPIH'");
			assertFalse(SecurityServiceDelegate.getInstance().isFirmHolding404a5FeeAccessPermission(71874));
		} finally {
			update("DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7187461",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = 7187461",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 71874");
		}
	}

	/**
	 * Opens an SSL connection to the directory host and port from the mock container settings.
	 * TrustAllTrustManager accepts any certificate the server presents. The caller closes the
	 * connection.
	 */
	private static LDAPConnection directory() throws Exception {
		Properties settings = MockContainerEnvironment.getSettings();
		return new LDAPConnection(new SSLUtil(new TrustAllTrustManager()).createSSLSocketFactory(),
				settings.getProperty("directory.host"), Integer.parseInt(settings.getProperty("directory.port")));
	}

	/**
	 * Each call looks up the customerService data source and opens a new connection. The caller
	 * must close it, as update() and rows() do in their finally blocks.
	 */
	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	/**
	 * Runs the statements in the given order on one connection. The first that fails throws, the
	 * rest are not run, and the connection is still closed.
	 */
	private static void update(String... sql) throws Exception {
		Connection connection = connection();
		try {
			for (String each : sql) {
				connection.createStatement().executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Flattens a result into one string: columns are separated by one space, each row ends with
	 * ';', and no rows give an empty string. For example, a row 7187434, 'CO', 7187436, NULL reads
	 * "7187434 CO 7187436 null;".
	 */
	private static String rows(String sql) throws Exception {
		Connection connection = connection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					// The conditional's type is String, so a null goes to append(String) and
					// prints as the word null. trim drops surrounding blanks, such as the padding
					// of fixed-width columns.
					rows.append(i == 1 ? "" : " ").append(rs.getString(i) == null ? null : rs.getString(i).trim());
				}
				rows.append(';');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}
}

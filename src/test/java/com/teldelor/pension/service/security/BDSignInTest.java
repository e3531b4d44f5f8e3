/*
 * Integration tests that run the BD sign-in, activation, forgotten-password, broker-lookup and
 * passcode operations through the delegate against a deployed container. The container's database
 * rows and directory users are seeded directly, and results are checked by comparing service
 * return values, query results and directory attributes. The class rule and the one-time
 * deployment come first. Each test then seeds records under its own ids, and deleteRows wipes them
 * afterwards, so tests can reuse an id such as 7187606. The helpers execute and rows run SQL on
 * the customerService source, and directoryUsers reads or deletes directory entries. Both reading
 * helpers flatten what they find into "a b;" strings that the assertions compare whole.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.BDPublicSecurityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.order.OrderPeriodicProcessesTest;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.security.bd.exception.BDSecurityOperationNotAllowedException;
import com.teldelor.pension.service.security.bd.exception.BDBasicBrokerNotFoundException;
import com.teldelor.pension.service.security.bd.exception.BDInactivePasswordException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityRequestWrongUserException;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserPasswordUtil;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserUpdateUtil;
import com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;
import com.teldelor.pension.service.security.bd.valueobject.UserPersonalValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSecurityValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.exception.ChallengeAnswerDoesNotMatchException;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.FailedNTimesException;
import com.teldelor.pension.service.security.exception.IncorrectPasswordException;
import com.teldelor.pension.service.security.exception.LockedUserException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNotRegisteredException;
import com.teldelor.pension.service.security.passcode.MailServerInactiveException;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity;
import com.teldelor.pension.service.security.passcode.PasscodeVerificationResult;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo;
import com.teldelor.pension.service.security.passcode.VerificationResult;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.ContentItems;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The BD sign-in and the activation and forgotten-password flows through BDPublicSecurityServiceDelegate as the start
 * deploys it, over rows of the customerService database and users of the directory. Profiles 71876xx, parties 71876x
 * and the names containing 71876 are this class's own.
 */
public class BDSignInTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Every seeded directory user gets this password, and the successful sign-ins below pass it
	 * back unchanged.
	 */
	private static final String PASSWORD = "Secret71876x";

	@BeforeClass
	public static void deploy() throws Exception {
		// Runs once before the first test; every test afterwards reaches the service only through
		// BDPublicSecurityServiceDelegate.getInstance().
		ApplicationStart.deploy();
	}

	/**
	 * Opens a new SSL connection on each call, using the host and port from the mock environment
	 * settings. Every caller closes it in a finally block. A missing port property makes
	 * Integer.parseInt throw before any connection is made.
	 */
	private static LDAPConnection directory() throws Exception {
		Properties settings = MockContainerEnvironment.getSettings();
		return new LDAPConnection(new SSLUtil(new TrustAllTrustManager()).createSSLSocketFactory(),
				settings.getProperty("directory.host"), Integer.parseInt(settings.getProperty("directory.port")));
	}

	/** The given attributes of this class's directory users, as "value value;" (deleting them when asked). */
	private static String directoryUsers(boolean delete, String... attributes) throws Exception {
		// One connection serves both the search and the deletes, and the finally block closes it
		// even if a delete throws.
		LDAPConnection connection = directory();
		try {
			StringBuilder users = new StringBuilder();
			// Searches the whole subtree under DC=localhost for entries whose account name
			// contains 71876 or whose profile id starts with 71876. This covers both the users
			// seeded by profile id and those created through registration.
			for (SearchResultEntry entry : connection.search("DC=localhost", SearchScope.SUB,
					"(|(sAMAccountName=*71876*)(man-profileId=71876*))").getSearchEntries()) {
				for (int i = 0; i < attributes.length; i++) {
					// The first value is appended without a leading space. An attribute the entry
					// lacks makes getAttributeValue return null, which StringBuilder appends as
					// "null". That is why a user never signed in reads "Registered New null;".
					users.append(i == 0 ? "" : " ").append(entry.getAttributeValue(attributes[i]));
				}
				// Each entry ends with ';' even when no attributes were asked for, so deleteRows
				// produces one ';' per deleted user.
				users.append(';');
				if (delete) {
					connection.delete(entry.getDN());
				}
			}
			// Returns the empty string when no entry matches.
			return users.toString();
		} finally {
			connection.close();
		}
	}

	@After
	public void deleteRows() throws Exception {
		// The content items go first, then the database rows, then the other data source, and the
		// directory users last.
		ContentItems.delete();
		// Matches profile ids in the reserved range plus any profile whose first name ends in
		// 71876. The second part catches the profile that registerBasicBroker creates under a
		// generated id (first name Bob71876).
		String own = " WHERE (USER_PROFILE_ID BETWEEN 7187600 AND 7187699 OR USER_PROFILE_ID IN"
				+ " (SELECT USER_PROFILE_ID FROM BDW100.USER_PROFILE WHERE FIRST_NAME LIKE '%71876'))";
		// The tables tied to profiles are cleared before USER_PROFILE itself. The subquery in own
		// reads USER_PROFILE, so deleting profiles first would leave the registered broker's
		// request, role and preference rows behind. Rows created by a test are cleared whether or
		// not it inserted them, because an empty match just deletes nothing.
		execute("DELETE FROM BDW100.USER_SECURITY_REQUEST" + own, "DELETE FROM BDW100.USER_PARTY" + own,
				"DELETE FROM PSW100.USER_PREFERENCE" + own + " AND USER_PREFERENCE_TYPE_CODE = 'BDSTE'",
				"DELETE FROM BDW100.USER_ROLE" + own, "DELETE FROM BDW100.USER_PROFILE_BDW" + own,
				"DELETE FROM BDW100.USER_PROFILE" + own,
				"DELETE FROM PSW100.USER_AUTHENTICATION_LOG WHERE USER_IDENTITY LIKE '%71876%'",
				"DELETE FROM PSW100.USER_LOGIN_PASSCODE WHERE PROFILE_ID BETWEEN 7187600 AND 7187699",
				"DELETE FROM BDW100.PARTY WHERE PARTY_ID BETWEEN 718760 AND 718769",
				"DELETE FROM BDW100.PARTY_ROLE WHERE PARTY_ID BETWEEN 718760 AND 718769",
				"DELETE FROM BDW100.BROKER WHERE PARTY_ID BETWEEN 718760 AND 718769",
				"DELETE FROM BDW100.PARTY_BROKER_CONTRACT_HIST WHERE CONTRACT_ID = 71876",
				"DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'BRKRDLR'",
				"DELETE FROM PSW100.USER_PASSCODE_OVERRIDE WHERE PROFILE_ID BETWEEN 7187600 AND 7187699",
				"DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'FRW_LOGIN_BYPASS_SEND_EMAIL_IND'");
		Connection peopleSoft = ((DataSource) new InitialContext().lookup("jdbc/peoplesoft")).getConnection();
		try {
			// Clears the broker search rows that
			// aBasicBrokerIsFoundAndRegistersAndIsMailedItsActivation inserts into the other data
			// source.
			peopleSoft.createStatement().executeUpdate("DELETE FROM SRPSDBA.PS_UG_BDW_PSRCH_VW WHERE LAST_NAME_SRCH LIKE '%71876'");
		} finally {
			peopleSoft.close();
		}
		// Passing no attributes reads nothing and only deletes the matching directory users.
		directoryUsers(true);
	}

	/**
	 * Each call does a new JNDI lookup and returns a new connection, which the caller must close.
	 */
	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	/**
	 * Runs the statements in order on one statement object. The first one that throws stops the
	 * rest, and the connection is still closed.
	 */
	private static void execute(String... sql) throws Exception {
		Connection connection = connection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Flattens a query result: columns are joined by a space and each row ends with ';'. For
	 * example, a status of OP with a fail count of 1 gives "OP 1;". SQL NULL comes out as "null",
	 * and an empty result gives "".
	 */
	private static String rows(String sql) throws Exception {
		Connection connection = connection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				// JDBC columns are numbered from 1, so the first column gets no leading space.
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					rows.append(i == 1 ? "" : " ").append(rs.getString(i));
				}
				rows.append(';');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	/**
	 * Builds RequestDetails from two dynamic proxies instead of a servlet container. Only the
	 * methods named below answer with a value; every other call returns null. A proxied method
	 * whose return type is primitive would therefore throw NullPointerException when invoked.
	 */
	private static RequestDetails details() {
		final HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
				new Class<?>[] { HttpSession.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// The session answers only getId, with "s71876".
						return "getId".equals(method.getName()) ? "s71876" : null;
					}
				});
		return new RequestDetails((HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return "getRemoteAddr".equals(method.getName()) ? "127.0.0.1"
								: "getSession".equals(method.getName()) ? session : null;
					}
				}), "d71876");
	}

	/**
	 * A basic broker (BRKLV1) of the given profile id and user name, its profile in the given status and its directory
	 * user self-registered (New, password Active), with a request of the given type open for it (id = profile id).
	 */
	private static void user(long profileId, String userName, String profileStatus, String requestType) throws Exception {
		// The profile gets an end timestamp far in the future and a BRKLV1 role. Its request is
		// opened in status OP with a fail count of 0, and its URL security id equals the profile
		// id. Its token is "t" followed by the profile id, so 7187601 gets token "t7187601", which
		// the first test passes back.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
				+ " USER_PROFILE_STATUS_CODE, END_TS) VALUES (" + profileId + ", '" + userName + "', 'Signer', '" + userName
				+ "@example.com', '" + profileStatus + "', '9999-12-31 00:00:00')",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID, PHONE_NO) VALUES (" + profileId + ", '6175550100')",
				"INSERT INTO BDW100.USER_ROLE VALUES (" + profileId + ", 'BRKLV1', 'BDW')",
				"INSERT INTO BDW100.USER_SECURITY_REQUEST (USER_PROFILE_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, CREATED_TS,"
						+ " URL_SECURITY_ID, ACTIVATION_PARTY_ID, REQUEST_SECURITY_TOKEN, REQUEST_VALIDATION_FAIL_COUNT) VALUES ("
						+ profileId + ", '" + requestType + "', 'OP', CURRENT_TIMESTAMP, " + profileId + ", 0, 't" + profileId + "', 0)");
		// After the database rows, the directory user is created with the same first name, last
		// name and e-mail as the profile row.
		UserPersonalValueObject personal = new UserPersonalValueObject();
		personal.setFirstName(userName);
		personal.setLastName("Signer");
		personal.setEmailAddress(userName + "@example.com");
		UserSecurityValueObject security = new UserSecurityValueObject();
		security.setUserName(userName);
		security.setPassword(PASSWORD);
		// The tests answer these two questions in this order: Rex and Ely are the right answers,
		// and any other answer is wrong.
		security.setChallenges(new PasswordChallenge[] { new PasswordChallenge("Pet?", "Rex"), new PasswordChallenge("Town?", "Ely") });
		BDLdapUserUpdateUtil.getInstance().selfCreateLdapUser(profileId, personal, security, BDUserRoleType.BasicFinancialRep);
	}

	/**
	 * validateInteractionRequest (both forms), activateUser and login: the activation request found by id and token; a
	 * wrong password counted on it, the right one clearing the count; the activation completing the request,
	 * registering the profile and the directory user; the sign-in from registration allowed without the passcode step
	 * (logged LGXT), stamping the directory user's good login; a wrong password refused, counted in the directory and
	 * logged LGFL; the sign-in without passcode step refused to an external user.
	 */
	@Test
	public void aBasicBrokerIsActivatedAndSignsIn() throws Exception {
		user(7187601, "lia71876", "NE", "USACT");
		BDPublicSecurityServiceDelegate service = BDPublicSecurityServiceDelegate.getInstance();
		// The two-argument form looks the request up by id and token alone, and its type is
		// checked here.
		assertEquals(BDSecurityInteractionRequest.Type.UserActivation,
				service.validateInteractionRequest(7187601, "t7187601", "127.0.0.1").getType());
		try {
			// The user name is given in upper case, yet the same call with the right password
			// succeeds below, so the name is matched regardless of case.
			service.validateInteractionRequest(7187601, "LIA71876", "wrong", "127.0.0.1");
			fail("a wrong password");
		} catch (SecurityServiceException expected) {
			// The delegate wraps each refusal in SecurityServiceException, so every test checks
			// the cause's class, not the thrown class.
			assertEquals(IncorrectPasswordException.class, expected.getCause().getClass());
			// A wrong password leaves the request open (OP) and raises its fail count from 0 to 1.
			assertEquals("OP 1;", rows("SELECT REQUEST_STATUS_CODE, REQUEST_VALIDATION_FAIL_COUNT FROM BDW100.USER_SECURITY_REQUEST"
					+ " WHERE URL_SECURITY_ID = 7187601"));
		}
		service.validateInteractionRequest(7187601, "LIA71876", PASSWORD, "127.0.0.1");
		service.activateUser(7187601);
		// The activation completed the request (CM), and the count went back to 0 after the right
		// password.
		assertEquals("CM 0;", rows("SELECT REQUEST_STATUS_CODE, REQUEST_VALIDATION_FAIL_COUNT FROM BDW100.USER_SECURITY_REQUEST"
				+ " WHERE URL_SECURITY_ID = 7187601"));
		assertEquals("RE;", rows("SELECT USER_PROFILE_STATUS_CODE FROM BDW100.USER_PROFILE WHERE USER_PROFILE_ID = 7187601"
				+ " AND USER_PROFILE_REGISTERED_TS IS NOT NULL"));
		// The lastGoodLoginTS value is null here, which lets the assertion after login show it was
		// set by that sign-in.
		assertEquals("Registered New null;", directoryUsers(false, "man-profileStatus", "man-previousProfileStatus", "man-lastGoodLoginTS"));

		BDLoginValueObject login = service.login("lia71876", PASSWORD, "d71876", details(), true);
		assertEquals(7187601, login.getPrincipal().getProfileId());
		assertEquals(BDUserRoleType.BasicFinancialRep, login.getPrincipal().getBDUserRole().getRoleType());
		assertEquals(PasscodeSecurity.StepUpAction.ALLOW, login.getStepUpAction());
		// Any non-null value passes; the exact time is not checked.
		assertFalse("null;".equals(directoryUsers(false, "man-lastGoodLoginTS")));
		try {
			service.login("lia71876", "wrong", "d71876", details(), true);
			fail("a wrong password");
		} catch (SecurityServiceException expected) {
			assertEquals(IncorrectPasswordException.class, expected.getCause().getClass());
			// One bad login counts 1 and leaves the password Active, without locking.
			assertEquals("1 Active;", directoryUsers(false, "ont-badlogincount", "ont-passwordstatus"));
		}
		// Ordered by creation time: the allowed sign-in is logged under the profile id, and the
		// refused one under the user name.
		assertEquals("7187601 LGXT 127.0.0.1;lia71876 LGFL 127.0.0.1;", rows("SELECT USER_IDENTITY, AUTHENTICATION_SCENARIO_CODE,"
				+ " IP_ADDRESS FROM PSW100.USER_AUTHENTICATION_LOG WHERE USER_IDENTITY IN ('7187601', 'lia71876') ORDER BY CREATED_TS"));
		try {
			// The three-argument login is the one an internal user passes below, and it refuses
			// this broker.
			service.login("lia71876", PASSWORD, "127.0.0.1");
			fail("an external user");
		} catch (BDSecurityOperationNotAllowedException expected) {
			// The count was 1 after the refused password and reads 0 after this refusal, so this
			// call still resets the bad-login count before refusing.
			assertEquals("0;", directoryUsers(false, "ont-badlogincount"));
		}
	}

	/**
	 * login without the passcode step: an internal user (FIELD, in the directory's OP organization) of a role without
	 * network restriction signs in with its role's session timeout, its good login stamped.
	 */
	@Test
	public void anInternalUserSignsInWithoutThePasscodeStep() throws Exception {
		// This profile has no e-mail, no BDW phone and no security request, only a FIELD role. The
		// user exists in the directory alone, added below rather than through selfCreateLdapUser.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, USER_PROFILE_STATUS_CODE, END_TS) VALUES"
				+ " (7187606, 'ian71876', 'Inside', 'RE', '9999-12-31 00:00:00')",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID) VALUES (7187606)",
				"INSERT INTO BDW100.USER_ROLE VALUES (7187606, 'FIELD', 'BDW')");
		LDAPUser user = new LDAPUser();
		user.setUserName("ian71876");
		user.setLocation("OP");
		user.setProfileId("7187606");
		// The role is stored in the directory under InternalBasic's directory code, and login
		// reports that role type back.
		user.setRoles(new String[] { BDUserRoleType.InternalBasic.getLdapRoleCode() });
		user.setProfileStatus("Registered");
		user.setPasswordStatus("Active");
		LdapDao.insertUser(user);
		// The password is set in the OP location, the same one the user was inserted under.
		LdapDao.changeUserPassword("ian71876", PASSWORD, "OP");
		BDLoginValueObject login = BDPublicSecurityServiceDelegate.getInstance().login("ian71876", PASSWORD, "127.0.0.1");
		assertEquals(7187606, login.getPrincipal().getProfileId());
		assertEquals(BDUserRoleType.InternalBasic, login.getPrincipal().getBDUserRole().getRoleType());
		// The expected timeout is 20 minutes, that is 20 * 60 = 1200 seconds.
		assertEquals(20 * 60, login.getTimeoutInSecs());
		assertFalse("null;".equals(directoryUsers(false, "man-lastGoodLoginTS")));
	}

	/**
	 * validateForForgetPassword (through getBDUserSecurityProfileByUserId), validatePasswordChallenge,
	 * validateInteractionRequest and activateNewPassword: the registered user's security profile with its two
	 * questions; a wrong answer refused and counted (CHFL 1), the right ones clearing the count (CHSU 0); the new
	 * password, Inactive until activated, refusing the sign-in, accepted by its new-password request, and activated
	 * with the request completed.
	 */
	@Test
	public void aForgottenPasswordIsReplacedThroughItsRequest() throws Exception {
		user(7187602, "fay71876", "RE", "PWFGT");
		// The profile row is already RE. This call updates the directory user so that the
		// forgotten-password lookup accepts it.
		BDLdapUserUpdateUtil.getInstance().activateUserProfile(7187602, "fay71876", "Signer");
		BDPublicSecurityServiceDelegate service = BDPublicSecurityServiceDelegate.getInstance();
		BDUserSecurityProfile profile = service.validateForForgetPassword("fay71876", "127.0.0.1");
		assertEquals(7187602, profile.getPrincipal().getProfileId());
		// The questions come back in the order they were stored when the user was created.
		assertEquals("[Pet?, Town?]", Arrays.toString(profile.getChallengeQuestions()));
		try {
			// One wrong answer out of two is enough for a refusal.
			service.validatePasswordChallenge(profile.getPrincipal(),
					new PasswordChallenge[] { new PasswordChallenge("Pet?", "Cat"), new PasswordChallenge("Town?", "Ely") }, "127.0.0.1");
			fail("a wrong answer");
		} catch (SecurityServiceException expected) {
			assertEquals(ChallengeAnswerDoesNotMatchException.class, expected.getCause().getClass());
			// The refusal is counted on the directory user as well as in the authentication log.
			assertEquals("1;", directoryUsers(false, "man-badForgotPasswordCount"));
		}
		service.validatePasswordChallenge(profile.getPrincipal(),
				new PasswordChallenge[] { new PasswordChallenge("Pet?", "Rex"), new PasswordChallenge("Town?", "Ely") }, "127.0.0.1");
		// Both attempts are logged under the profile id, not the user name. The failed one records
		// 1 used attempt and the successful one records 0.
		assertEquals("CHFL 1;CHSU 0;", rows("SELECT AUTHENTICATION_SCENARIO_CODE, USED_ATTEMPT_COUNT FROM PSW100.USER_AUTHENTICATION_LOG"
				+ " WHERE USER_IDENTITY = '7187602' ORDER BY CREATED_TS"));
		assertEquals("0;", directoryUsers(false, "man-badForgotPasswordCount"));

		// Judging by the refusal that follows, passing true leaves the new password Inactive until
		// a request activates it.
		BDLdapUserPasswordUtil.getInstance().updateUserPassword(profile.getPrincipal(), "Fresh71876x", true);
		try {
			service.login("fay71876", "Fresh71876x", "d71876", details(), true);
			fail("an inactive password");
		} catch (SecurityServiceException expected) {
			assertEquals(BDInactivePasswordException.class, expected.getCause().getClass());
		}
		// The request seeded as PWFGT is validated with the new, still inactive password.
		service.validateInteractionRequest(7187602, "fay71876", "Fresh71876x", "127.0.0.1");
		service.activateNewPassword(7187602);
		// Activation completes the request.
		assertEquals("CM;", rows("SELECT REQUEST_STATUS_CODE FROM BDW100.USER_SECURITY_REQUEST WHERE URL_SECURITY_ID = 7187602"));
		assertEquals("Active;", directoryUsers(false, "ont-passwordstatus"));
		// The same sign-in that was refused before now returns the profile.
		assertEquals(7187602, service.login("fay71876", "Fresh71876x", "d71876", details(), true).getPrincipal().getProfileId());
	}

	/**
	 * login and getBDUserSecurityProfileByUserId refusing: a user not yet activated (New); the 4th wrong password
	 * refused and locking the user (a request of the exhausted attempts open under the next request id and mailed:
	 * content 97336); a locked password, a denied access; an activation request refused for another user name.
	 */
	@Test
	public void usersNotAllowedAreRefused() throws Exception {
		user(7187603, "ned71876", "NE", "USACT");
		BDPublicSecurityServiceDelegate service = BDPublicSecurityServiceDelegate.getInstance();
		try {
			// The profile is still NE and its directory user has not been activated, so the lookup
			// refuses.
			service.getBDUserSecurityProfileByUserId("ned71876", "127.0.0.1");
			fail("not activated");
		} catch (SecurityServiceException expected) {
			assertEquals(UserNotRegisteredException.class, expected.getCause().getClass());
		}
		try {
			// The request belongs to ned71876, so a different user name is refused even with the
			// right password.
			service.validateInteractionRequest(7187603, "ann71876", PASSWORD, "127.0.0.1");
			fail("another user");
		} catch (SecurityServiceException expected) {
			assertEquals(BDSecurityRequestWrongUserException.class, expected.getCause().getClass());
		}
		// The user is activated so that the refusals below come from the directory attributes this
		// loop sets.
		BDLdapUserUpdateUtil.getInstance().activateUserProfile(7187603, "ned71876", "Signer");
		// Each pass replaces one attribute and then signs in. The first pass presets 3 bad logins
		// and sends a wrong password, so this is the 4th failure. The other passes send the right
		// password against a Locked password and then a Denied access.
		String[][] refusals = { { "ont-badlogincount", "3" }, { "ont-passwordstatus", "Locked" }, { "ont-accessstatus", "Denied" } };
		Class<?>[] causes = { FailedNTimesException.class, LockedUserException.class, DisabledUserException.class };
		// Placeholders {0}, {1} and {4} are filled with first name, last name and attempt count,
		// as the mail assertion below shows.
		ContentItems.miscellaneous(97336, "Locked 71876", "Dear {0} {1}, {4} attempts");
		LDAPConnection connection = directory();
		try {
			// Finds the user's DN by profile id, so the loop can modify that entry directly.
			String dn = connection.search("DC=localhost", SearchScope.SUB, "(man-profileId=7187603)").getSearchEntries().get(0).getDN();
			for (int i = 0; i < refusals.length; i++) {
				connection.modify(dn, new Modification(ModificationType.REPLACE, refusals[i][0], refusals[i][1]));
				try {
					// The attributes are never restored between passes. In the last pass the
					// password is still Locked while access is Denied, and the expected cause is
					// DisabledUserException.
					service.login("ned71876", i == 0 ? "wrong" : PASSWORD, "d71876", details(), true);
					fail(refusals[i][1]);
				} catch (SecurityServiceException expected) {
					assertEquals(causes[i], expected.getCause().getClass());
				}
				if (i == 0) {
					// The 4th failure raises the count to 4 and locks the password.
					assertEquals("4 Locked;", directoryUsers(false, "ont-badlogincount", "ont-passwordstatus"));
					// Excluding URL security id 7187603 leaves out the seeded activation request,
					// so only the new request opened by the lockout is returned.
					assertEquals("PPNT OP;", rows("SELECT REQUEST_TYPE_CODE, REQUEST_STATUS_CODE FROM"
							+ " BDW100.USER_SECURITY_REQUEST WHERE USER_PROFILE_ID = 7187603 AND URL_SECURITY_ID <> 7187603"));
					assertEquals("Dear ned71876 Signer, 4 attempts", OrderPeriodicProcessesTest.mails("ned71876@example.com",
							"Locked 71876"));
				}
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * activateBrokerEntity: the pending party link of the request activated, made the primary one as no active link
	 * is, the other link not primary, and the request completed.
	 */
	@Test
	public void aBrokerEntityIsActivatedAsThePrimaryParty() throws Exception {
		user(7187604, "bea71876", "RE", "UPACT");
		// The request is pointed at party 718762. That party's link is pending and not primary.
		// The other link, to 718763, is active and also not primary, with an older activation
		// time.
		execute("UPDATE BDW100.USER_SECURITY_REQUEST SET ACTIVATION_PARTY_ID = 718762 WHERE URL_SECURITY_ID = 7187604",
				"INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (718762, 'P', 'AC'), (718763, 'P', 'AC')",
				"INSERT INTO BDW100.PARTY_ROLE (PARTY_ID, PARTY_ROLE_CODE) VALUES (718762, 'BRKR'), (718763, 'BRKR')",
				"INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE, USER_PARTY_PRIMARY_PARTY_IND,"
						+ " USER_PARTY_ACTICATION_TS) VALUES (718762, 7187604, 'PN', 'N', NULL),"
						+ " (718763, 7187604, 'AC', 'N', '2025-01-15 00:00:00')");
		BDPublicSecurityServiceDelegate.getInstance().activateBrokerEntity(7187604);
		// The comparison column is true only for the link whose activation time was just stamped.
		// The other link keeps its seeded time, so it shows false.
		assertEquals("718762 AC Y true;718763 AC N false;", rows("SELECT PARTY_ID, USER_PARTY_STATUS_CODE, USER_PARTY_PRIMARY_PARTY_IND,"
				+ " USER_PARTY_ACTICATION_TS > '2026-01-01 00:00:00' FROM BDW100.USER_PARTY WHERE USER_PROFILE_ID = 7187604 ORDER BY 1"));
		assertEquals("CM;", rows("SELECT REQUEST_STATUS_CODE FROM BDW100.USER_SECURITY_REQUEST WHERE URL_SECURITY_ID = 7187604"));
	}

	/**
	 * validateBasicBrokerInfo and registerBasicBroker: the broker found in PeopleSoft's search view by upper-case last
	 * name, state and e-mail, another state not; the registration writing the profile, role, site preference and
	 * directory user, and its activation open under the next request id and mailed (content 62747).
	 */
	@Test
	public void aBasicBrokerIsFoundAndRegistersAndIsMailedItsActivation() throws Exception {
		Connection peopleSoft = ((DataSource) new InitialContext().lookup("jdbc/peoplesoft")).getConnection();
		try {
			// The search row stores the last name and the e-mail in upper case, together with
			// state MA.
			peopleSoft.createStatement().executeUpdate("INSERT INTO SRPSDBA.PS_UG_BDW_PSRCH_VW VALUES ('BASIC71876', 'MA',"
					+ " 'BOB71876@EXAMPLE.COM')");
		} finally {
			peopleSoft.close();
		}
		BasicBrokerRegistrationValueObject broker = new BasicBrokerRegistrationValueObject();
		broker.setFirstName("Bob71876");
		broker.setLastName("Basic71876");
		broker.setEmailAddress("bob71876@example.com");
		broker.setPhoneNumber("6175550123");
		BDUserAddressValueObject address = new BDUserAddressValueObject();
		address.setCity("Boston");
		// NH does not match the stored MA, so the first validation is refused even though the name
		// and e-mail match.
		address.setState("NH");
		broker.setAddress(address);
		BDPublicSecurityServiceDelegate service = BDPublicSecurityServiceDelegate.getInstance();
		try {
			service.validateBasicBrokerInfo(broker, "127.0.0.1");
			fail("another state");
		} catch (SecurityServiceException expected) {
			assertEquals(BDBasicBrokerNotFoundException.class, expected.getCause().getClass());
		}
		address.setState("MA");
		service.validateBasicBrokerInfo(broker, "127.0.0.1");

		UserSecurityValueObject security = new UserSecurityValueObject();
		security.setUserName("bob71876");
		security.setPassword(PASSWORD);
		security.setChallenges(new PasswordChallenge[] { new PasswordChallenge("Pet?", "Rex"), new PasswordChallenge("Town?", "Ely") });
		broker.setSecurityVO(security);
		UserSiteInfoValueObject site = new UserSiteInfoValueObject();
		// The site choice is stored as a BDSTE preference whose value is "NY".
		site.setDefaultSiteLocation(UserSiteInfoValueObject.SiteLocation.NY);
		broker.setSiteInfoVO(site);
		ContentItems.miscellaneous(62747, "Activate 71876", "Dear {0} {1}");
		// Registration creates a profile under a generated id, which is why deleteRows also
		// matches profiles by first name.
		service.registerBasicBroker(broker, "127.0.0.1", "s71876");
		assertEquals("Dear Bob71876 Basic71876", OrderPeriodicProcessesTest.mails("bob71876@example.com", "Activate 71876"));
		// The mixed-case last name and the phone number are stored as given, the profile starts as
		// NE, and the state comes from the address.
		assertEquals("Basic71876 NE BRKLV1 6175550123 MA NY;", rows("SELECT P.LAST_NAME, P.USER_PROFILE_STATUS_CODE,"
				+ " R.USER_ROLE_CODE, B.PHONE_NO, B.STATE_CODE, F.VALUE FROM BDW100.USER_PROFILE P JOIN BDW100.USER_ROLE R ON"
				+ " R.USER_PROFILE_ID = P.USER_PROFILE_ID JOIN BDW100.USER_PROFILE_BDW B ON B.USER_PROFILE_ID = P.USER_PROFILE_ID"
				+ " JOIN PSW100.USER_PREFERENCE F ON F.USER_PROFILE_ID = P.USER_PROFILE_ID AND F.USER_PREFERENCE_TYPE_CODE = 'BDSTE'"
				+ " WHERE P.FIRST_NAME = 'Bob71876'"));
		// The activation request found by profile first name is a USACT request, left open (OP).
		assertEquals("USACT OP;", rows("SELECT R.REQUEST_TYPE_CODE, R.REQUEST_STATUS_CODE FROM BDW100.USER_SECURITY_REQUEST R"
				+ " JOIN BDW100.USER_PROFILE P ON P.USER_PROFILE_ID = R.USER_PROFILE_ID WHERE P.FIRST_NAME = 'Bob71876'"));
	}

	/** getBrokerByKeyContract: the broker entity of a tax id with the contract, its e-mail matching in any case. */
	@Test
	public void aBrokerEntityIsFoundByTaxIdAndContract() throws Exception {
		// The run-date row for BRKRDLR is replaced, so exactly one exists for this lookup. The
		// contract history row below is valid from before that run date until far after it.
		execute("DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'BRKRDLR'",
				"INSERT INTO BDW100.RF_RUNDATE_CS VALUES ('BRKRDLR', 'RUNDATE', '2025-07-15')",
				"INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (718761, 'O', 'AC')",
				"INSERT INTO BDW100.BROKER (BROKER_ID, PARTY_ID, SSN_TAX_ID, ORGANIZATION_NAME, EMAIL_ADDR1) VALUES"
						+ " ('B718761', 718761, '71-8760001', 'Kay Advisors', 'kay71876@example.com')",
				"INSERT INTO BDW100.PARTY_BROKER_CONTRACT_HIST (CONTRACT_ID, BROKER_ID, PARTY_ID, PARTY_STATUS_CODE,"
						+ " PRODUCER_AGREEMENT_VALID_IND, CONTRACT_STATUS_CODE, CONTRACT_STATUS_EFF_DATE,"
						+ " CONTRACT_STATUS_END_DATE) VALUES (71876, 'B718761', 718761, 'AC', 'Y', 'DI', '2025-01-15', '9999-12-31')");
		BrokerEntityVerificationKey key = new BrokerEntityVerificationKey();
		key.setTaxId("71-8760001");
		key.setContractNum(71876);
		// The key's e-mail differs in case from the stored one, and the lookup still returns the
		// broker.
		key.setEmailAddress("KAY71876@example.com");
		BrokerEntityProfile broker = BDPublicSecurityServiceDelegate.getInstance().getBrokerByKeyContract(key, "127.0.0.1");
		assertEquals(718761, broker.getId());
		// The address comes back in its stored lower case, not as typed in the key.
		assertEquals("kay71876@example.com", broker.getEmailAddress());
	}

	/** getPasscodeCreatedTS: the creation time of the user's BD passcode (F1) while it has not expired, no other's. */
	@Test
	public void aBdPasscodesCreationTimeIsGivenUntilItExpires() throws Exception {
		// There are three rows of the same creation time: an unexpired F1 passcode, an F1 passcode
		// already past its expiry, and an unexpired passcode of type P1.
		execute("INSERT INTO PSW100.USER_LOGIN_PASSCODE (PROFILE_ID, IDENTITY_TYPE, CREATED_TS, EXPIRED_TS) VALUES"
				+ " (7187611, 'F1', '2026-02-03 04:05:06', '9999-12-31 00:00:00'),"
				+ " (7187612, 'F1', '2026-02-03 04:05:06', '2026-02-03 04:20:06'),"
				+ " (7187613, 'P1', '2026-02-03 04:05:06', '9999-12-31 00:00:00')");
		BDPublicSecurityServiceDelegate service = BDPublicSecurityServiceDelegate.getInstance();
		// The creation time comes back as a string in java.sql.Timestamp's format, with a
		// fractional ".0".
		assertEquals("2026-02-03 04:05:06.0", service.getPasscodeCreatedTS(7187611));
		// The expired F1 passcode gives null rather than its creation time.
		assertNull(service.getPasscodeCreatedTS(7187612));
		// A passcode of another type gives null even though it has not expired.
		assertNull(service.getPasscodeCreatedTS(7187613));
	}

	/**
	 * login with the passcode step (not from registration), up to where it reads the passcode state: while the mail
	 * switch FRW_LOGIN_BYPASS_SEND_EMAIL_IND is on, refused (MailServerInactiveException, logged LGFL); a user exempt
	 * from passcodes (USER_PASSCODE_OVERRIDE without IP check) allowed without the step (logged LGXT).
	 */
	@Test
	public void thePasscodeStepIsRefusedWhileMailIsOffAndSkippedForAnExemptUser() throws Exception {
		user(7187605, "eve71876", "RE", "USACT");
		BDLdapUserUpdateUtil.getInstance().activateUserProfile(7187605, "eve71876", "Signer");
		// The value 'y' switches the mail bypass on for this test; deleteRows removes the row
		// afterwards.
		execute("INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES"
				+ " ('FRW_LOGIN_BYPASS_SEND_EMAIL_IND', 'y')");
		BDPublicSecurityServiceDelegate service = BDPublicSecurityServiceDelegate.getInstance();
		try {
			// Passing false asks for the passcode step, unlike the sign-ins that pass true.
			service.login("eve71876", PASSWORD, "d71876", details(), false);
			fail("mail is off");
		} catch (SecurityServiceException expected) {
			assertEquals(MailServerInactiveException.class, expected.getCause().getClass());
		}
		// With the override row in place, IP_CHECK_IND 'N' lets the next login skip the step from
		// any address.
		execute("INSERT INTO PSW100.USER_PASSCODE_OVERRIDE (PROFILE_ID, IDENTITY_TYPE, IP_CHECK_IND, UPDATED_TS) VALUES"
				+ " (7187605, 'F1', 'N', '9999-12-31 00:00:00')");
		assertEquals(PasscodeSecurity.StepUpAction.ALLOW, service.login("eve71876", PASSWORD, "d71876", details(), false).getStepUpAction());
		// The refusal is logged under the user name and the allowed sign-in under the profile id.
		assertEquals("eve71876 LGFL;7187605 LGXT;", rows("SELECT USER_IDENTITY, AUTHENTICATION_SCENARIO_CODE FROM"
				+ " PSW100.USER_AUTHENTICATION_LOG WHERE USER_IDENTITY IN ('7187605', 'eve71876') ORDER BY CREATED_TS"));
	}

	/**
	 * The BD passcode step of a user not exempt: login asks for a passcode (CHALLENGE); generatePasscodeForUser generates
	 * and stores one and mails it (content 95217) through the e-mail service of the partners' stand-in, as resendPasscode
	 * does; getUserPasscodeDetailedInfo counts both sends to the user's address; verifyPasscode refuses a wrong passcode
	 * and counts it.
	 */
	@Test
	public void theBdPasscodeStepGeneratesResendsAndCountsAWrongPasscode() throws Exception {
		// This reuses profile id 7187606, which is free again because deleteRows ran after the
		// earlier test.
		user(7187606, "uma71876", "RE", "USACT");
		BDLdapUserUpdateUtil.getInstance().activateUserProfile(7187606, "uma71876", "Signer");
		// Parameter names and values alternate in this array, so the loops below step by 2. Three
		// maximum attempts means one wrong passcode leaves 2.
		String[] parameters = { "FRW_PASSCODE_MAXIMUM_ATTEMPTS", "3", "FRW_PASSCODE_EXPIRE_PERIOD_IN_MINUTES", "15",
				"FRW_PASSCODE_EMAILS_ALLOW_BEFORE_COOLING", "3", "FRW_PASSCODE_COOLING_PERIOD_IN_MINUTES", "30" };
		for (int i = 0; i < parameters.length; i += 2) {
			// Each parameter is deleted before it is inserted, so any existing row is replaced
			// instead of duplicated.
			execute("DELETE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = '" + parameters[i] + "'",
					"INSERT INTO PSW100.BUSINESS_PARM VALUES ('" + parameters[i] + "', '" + parameters[i + 1] + "')");
		}
		BDPublicSecurityServiceDelegate service = BDPublicSecurityServiceDelegate.getInstance();
		try {
			BDLoginValueObject login = service.login("uma71876", PASSWORD, "d71876", details(), false);
			assertEquals(PasscodeSecurity.StepUpAction.CHALLENGE, login.getStepUpAction());
			ContentItems.miscellaneous(95217, "Passcode 71876", "Your passcode {0}");
			// Mails are read from a per-address file under the partners.folder system property.
			// The file is deleted first so it holds only this test's two sends.
			File mailed = new File(System.getProperty("partners.folder"), "passcodes/email/uma71876@example.com");
			mailed.delete();
			service.generatePasscodeForUser("uma71876", 7187606, new PasscodeRecipient("uma71876@example.com", null, null),
					details());
			service.resendPasscode("uma71876", 7187606, "uma71876@example.com", details());
			List<String> sent = Files.readAllLines(mailed.toPath(), StandardCharsets.UTF_8);
			// One line per send: the generated mail and the resent one. The second line must
			// contain the template text.
			assertTrue(sent.toString(), sent.size() == 2 && sent.get(1).contains("Your passcode "));
			// The login object from the challenge is passed back. The passcode "0000000" is
			// expected to be wrong, since the assertion needs RETRY.
			PasscodeVerificationResult refused = service.verifyPasscode(7187606, null, null, "0000000", details(), login);
			// With 3 maximum attempts, one wrong passcode gives RETRY with 3 - 1 = 2 remaining.
			assertEquals(VerificationResult.RETRY + " 2", refused.getResult() + " " + refused.getRemainingAttempts());
			UserPasscodeDetailedInfo info = service.getUserPasscodeDetailedInfo(7187606);
			// Two sends to this address, one invalid passcode, and not locked, since 1 failure is
			// below the maximum of 3.
			assertEquals("2 1 uma71876@example.com false", info.getPasscodeSentCount() + " " + info.getInvalidPasscodeCount()
					+ " " + info.getLastPasscodeEmailDestination() + " " + info.isPasscodeLocked());
		} finally {
			// deleteRows does not clear PSW100.BUSINESS_PARM, so these rows are removed here, even
			// when an assertion above fails.
			for (int i = 0; i < parameters.length; i += 2) {
				execute("DELETE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = '" + parameters[i] + "'");
			}
		}
	}
}

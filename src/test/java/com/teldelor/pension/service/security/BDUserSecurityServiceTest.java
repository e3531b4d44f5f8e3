/*
 * Tests the security service delegate against a deployed container. Each test seeds rows in the
 * customerService database through plain SQL and, where needed, directory users through
 * BDLdapUserUpdateUtil. It then calls service operations in a fixed order and checks their effects
 * by reading tables back as text, checking directory passwords, reading mailboxes and capturing
 * log records. The database and the directory are shared by all tests, so deleteRows removes
 * everything in the class's reserved ranges after each test. The deployment runs once before any
 * test.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.BDUserSecurityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.order.OrderPeriodicProcessesTest;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerEntityExtendedProfileImpl;
import com.teldelor.pension.service.security.bd.exception.BDBrokerAssistantSecurityException;
import com.teldelor.pension.service.security.bd.exception.BDChangeTempPasswordAccessCodeNotMatchException;
import com.teldelor.pension.service.security.bd.exception.BDFinRepUserExistException;
import com.teldelor.pension.service.security.bd.exception.BDResendActivationEmailException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityOperationNotAllowedException;
import com.teldelor.pension.service.security.bd.exception.BDUserNoEmailAddressException;
import com.teldelor.pension.service.security.bd.exception.BDUserPartyNotExistException;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserUpdateUtil;
import com.teldelor.pension.service.security.bd.log.UpdateBrokerInfoLog;
import com.teldelor.pension.service.security.bd.log.UpdatePersonalInfoLog;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantUserInfo;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityAssoc;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBrokerUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.ExternalUserPersonalUpdateVO;
import com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;
import com.teldelor.pension.service.security.bd.valueobject.UserPersonalValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSecurityValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.exception.IncorrectPasswordException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDBasicFinancialRep;
import com.teldelor.pension.service.security.role.BDCar;
import com.teldelor.pension.service.security.role.BDFinancialRep;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.ContentItems;
import com.teldelor.pension.util.log.ServiceLogRecord;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;

import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The operations of BDUserSecurityServiceBean through BDUserSecurityServiceDelegate as the start deploys it, over rows
 * of the customerService database and users of the directory. Profiles 71878xx, parties 71878x and the names
 * containing 71878 are this class's own.
 */
public class BDUserSecurityServiceTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// Runs once, before the first test; every service call below relies on what it deploys.
		ApplicationStart.deploy();
	}

	/**
	 * Opens a new SSL connection on each call, to the host and port read from the container
	 * settings; the caller must close it. A missing port setting makes Integer.parseInt throw.
	 */
	private static LDAPConnection directory() throws Exception {
		Properties settings = MockContainerEnvironment.getSettings();
		return new LDAPConnection(new SSLUtil(new TrustAllTrustManager()).createSSLSocketFactory(),
				settings.getProperty("directory.host"), Integer.parseInt(settings.getProperty("directory.port")));
	}

	@After
	public void deleteRows() throws Exception {
		// Runs after every test, whether it passed or failed, so a test never sees rows or users
		// that an earlier test left behind.
		ContentItems.delete();
		// The leading space lets the clause be appended directly to each DELETE; BETWEEN is
		// inclusive, so profiles 7187800 to 7187899 are covered, including the ids the service
		// itself gives to requests, as long as they are keyed by these profiles.
		String own = " WHERE USER_PROFILE_ID BETWEEN 7187800 AND 7187899";
		// Rows keyed by a profile go before BDW100.USER_PROFILE, and each party's link row goes
		// before the party. The run date row is removed for the whole BRKRDLR unit, not by id.
		// Transition rows match their text identity by prefix. If any statement throws, the method
		// stops and the directory cleanup below is skipped.
		execute("DELETE FROM PSW100.SECURITY_CHANGE_EVENT" + own, "DELETE FROM PSW100.USER_PROFILE_PHONE_HISTORY" + own,
				"DELETE FROM PSW100.USER_PREFERENCE" + own, "DELETE FROM PSW100.MESSAGE_PREFERENCE" + own,
				"DELETE FROM BDW100.USER_SECURITY_REQUEST" + own, "DELETE FROM BDW100.USER_PARTY" + own,
				"DELETE FROM BDW100.USER_ROLE" + own, "DELETE FROM BDW100.USER_PROFILE_BDW" + own,
				"DELETE FROM BDW100.USER_PROFILE" + own,
				"DELETE FROM BDW100.PARTY WHERE PARTY_ID BETWEEN 718780 AND 718789",
				"DELETE FROM BDW100.PARTY_ROLE WHERE PARTY_ID BETWEEN 718780 AND 718789",
				"DELETE FROM BDW100.BROKER WHERE PARTY_ID BETWEEN 718780 AND 718789",
				"DELETE FROM BDW100.PARTY_BROKER_CONTRACT_HIST WHERE PARTY_ID BETWEEN 718780 AND 718789",
				"DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'BRKRDLR'",
				"DELETE FROM EZK100C.USER_PASSWORD_TRANSITION_INFO WHERE USER_IDENTITY LIKE '71878%'");
		LDAPConnection connection = directory();
		try {
			// Matches users whose account name contains 71878 anywhere, or whose profile id
			// attribute starts with it, across the whole subtree under DC=localhost.
			for (SearchResultEntry entry : connection.search("DC=localhost", SearchScope.SUB,
					"(|(sAMAccountName=*71878*)(man-profileId=71878*))").getSearchEntries()) {
				connection.delete(entry.getDN());
			}
		} finally {
			// Closed in finally so a failing delete does not leave the connection open.
			connection.close();
		}
	}

	private static BDUserSecurityServiceDelegate service() {
		// Fetched through getInstance on each call rather than held in a field.
		return BDUserSecurityServiceDelegate.getInstance();
	}

	private static Connection connection() throws Exception {
		// Looks up the data source through a new InitialContext each time; every caller closes the
		// connection it gets.
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	/**
	 * Runs the statements in the given order on one connection and one statement. The first
	 * failure ends the run, and the connection is still closed in finally.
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
	 * Renders a query result as text: columns separated by single spaces, each row ended by ';'.
	 * An empty result gives "". For example, a row holding OP and 1 gives "OP 1;", and two rows
	 * 7187812 and 7187814 give "7187812;7187814;". A null column shows as "null", while an empty
	 * string shows as nothing.
	 */
	private static String rows(String sql) throws Exception {
		Connection connection = connection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				// The column count is read again on every pass, so the same loop serves any query.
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

	/** A BD profile of the role, with its BDW row (phone, address, assistant of) and role. */
	private static void profile(long id, String firstName, String status, BDUserRoleType role, long assistantOf) throws Exception {
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
				+ " USER_PROFILE_STATUS_CODE, END_TS) VALUES (" + id + ", '" + firstName + "', 'Lane', '" + firstName.toLowerCase()
				+ "@example.com', '" + status + "', '9999-12-31 00:00:00')",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID, PHONE_NO, ADDR_LINE1, ADDR_LINE2, CITY_NAME, STATE_CODE,"
						+ " ZIP_CODE, COUNTRY_NAME, COMPANY_NAME, USER_ASSISTANT_TO_PROFILE_ID, PRODUCER_LICENCE_IND,"
						+ " ACCEPT_DISCLAIMER_IND) VALUES (" + id + ", '6175550100', '1 Main St', '', 'Boston', 'MA', '02101',"
						+ " 'USA', 'Co', " + assistantOf + ", 'Y', 'Y')",
				"INSERT INTO BDW100.USER_ROLE (USER_PROFILE_ID, USER_ROLE_CODE, USER_ROLE_CATEGORY_CODE) VALUES (" + id + ", '"
						+ role.getUserRoleCode() + "', 'BDW')");
	}

	/**
	 * The broker entity of the party (tax id 71-party), linked to the profile as its active primary entity, or (profile 0)
	 * unlinked, on contract 71878.
	 */
	private static void brokerEntity(long partyId, long profileId) throws Exception {
		execute("INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (" + partyId + ", 'I', 'AC')",
				"INSERT INTO BDW100.PARTY_ROLE (PARTY_ID, PARTY_ROLE_CODE) VALUES (" + partyId + ", 'BRK')",
				"INSERT INTO BDW100.BROKER (BROKER_ID, PARTY_ID, SSN_TAX_ID, FIRST_NAME, MIDDLE_INITIAL, LAST_NAME, PHONE_NO,"
						+ " CELL_PHONE_NO, FAX_NO, EMAIL_ADDR1, MAILING_ADDR_LINE2) VALUES ('B" + partyId + "', " + partyId
						+ ", '71-" + partyId + "', 'Ent', '', 'Ity', '6175550101', '', '', 'ent" + partyId + "@example.com', '')");
		// A nonzero profile gets an active, primary link. Linking two parties to one profile
		// therefore makes both primary, unless the test resets one, as the name-update test does.
		if (profileId != 0) {
			execute("INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE, USER_PARTY_PRIMARY_PARTY_IND)"
					+ " VALUES (" + partyId + ", " + profileId + ", 'AC', 'Y')");
		} else {
			// An unlinked entity instead gets a contract history row on contract 71878, which is
			// what key() verifies against.
			execute("INSERT INTO BDW100.PARTY_BROKER_CONTRACT_HIST (CONTRACT_ID, BROKER_ID, PARTY_ID, PARTY_STATUS_CODE,"
					+ " PRODUCER_AGREEMENT_VALID_IND, CONTRACT_STATUS_CODE, CONTRACT_STATUS_EFF_DATE, CONTRACT_STATUS_END_DATE)"
					+ " VALUES (71878, 'B" + partyId + "', " + partyId + ", 'AC', 'Y', 'DI', '2025-01-15', '9999-12-31')");
		}
	}

	/** The key that verifies the (unlinked) broker entity of the party, on contract 71878. */
	private static BrokerEntityVerificationKey key(long partyId) {
		// Builds the key from the same tax id format and contract as brokerEntity.
		BrokerEntityVerificationKey key = new BrokerEntityVerificationKey();
		key.setTaxId("71-" + partyId);
		key.setContractNum(71878);
		// The address is upper-cased here but stored in lower case, so these tests pass only if
		// verification compares addresses regardless of case.
		key.setEmailAddress("ENT" + partyId + "@example.com");
		return key;
	}

	/** The directory user of the profile, registered by itself with the password and the challenge answers. */
	private static void directoryUser(long id, String firstName, String password, BDUserRoleType role) throws Exception {
		// The directory user name is the lower-cased first name, matching the user names the tests
		// put in their principals, such as pia71878. The address matches the one profile() stores.
		UserPersonalValueObject personal = new UserPersonalValueObject();
		personal.setFirstName(firstName);
		personal.setLastName("Lane");
		personal.setEmailAddress(firstName.toLowerCase() + "@example.com");
		UserSecurityValueObject security = new UserSecurityValueObject();
		security.setUserName(firstName.toLowerCase());
		security.setPassword(password);
		security.setChallenges(challenges("Pet?", "Town?"));
		// Passes the profile id and role so that the directory entry carries the same profile as
		// the database row, which deleteRows finds again by the profile id prefix.
		BDLdapUserUpdateUtil.getInstance().selfCreateLdapUser(id, personal, security, role);
	}

	private static PasswordChallenge[] challenges(String first, String second) {
		// Only the questions vary between calls; the answers stay fixed, and getChallengeQuestions
		// later returns the questions in this order.
		return new PasswordChallenge[] { new PasswordChallenge(first, "Rex"), new PasswordChallenge(second, "Ely") };
	}

	/**
	 * The password operations of a broker: checkChangePasswordForNewUser, updateSecurityInfo (a wrong current password
	 * refused, then password and questions changed), getChallengeQuestions, changeTempPassword (a wrong access code
	 * counted, then the reset request completed), updatePassword, and changeForgotPassword (a user without an email
	 * address refused): the open request expired, a new one open under the next request id, the new password set and
	 * its activation mailed (content 62952).
	 */
	@Test
	public void thePasswordOperationsChangeTheDirectoryPassword() throws Exception {
		// A registered broker with a linked entity and a directory user whose starting password is
		// Old71878x!.
		profile(7187801, "Pia71878", "RE", BDUserRoleType.FinancialRep, 0);
		brokerEntity(718781, 7187801);
		directoryUser(7187801, "Pia71878", "Old71878x!", BDUserRoleType.FinancialRep);
		// The six-argument principal carries an email address; the five-argument one built further
		// down does not.
		BDPrincipal pia = new BDPrincipal(7187801, "pia71878", new BDFinancialRep(), "Pia71878", "Lane", "pia71878@example.com");
		assertTrue(service().checkChangePasswordForNewUser(pia, "abc71878"));
		assertTrue(service().checkChangePasswordForNewUser(pia, "Broker#71878"));
		assertFalse(service().checkChangePasswordForNewUser(pia, "Tulip#71878"));
		// A wrong current password must throw before anything is recorded, so the password history
		// stays empty.
		try {
			service().updateSecurityInfo(pia, "Wrong71878x!", "Mid71878x!", challenges("Car?", "Dog?"), "127.0.0.1", "s71878");
			fail("a wrong current password");
		} catch (IncorrectPasswordException expected) {
			assertEquals("", rows("SELECT TRANSACTION_NAME FROM EZK100C.USER_PASSWORD_TRANSITION_INFO WHERE USER_IDENTITY = '7187801'"));
		}
		// With the right current password, the directory password and the challenge questions are
		// both replaced.
		service().updateSecurityInfo(pia, "Old71878x!", "Mid71878x!", challenges("Car?", "Dog?"), "127.0.0.1", "s71878");
		assertTrue(LdapDao.checkUserPassword("pia71878", "Mid71878x!", "BDExUsers"));
		assertArrayEquals(new String[] { "Car?", "Dog?" }, service().getChallengeQuestions(pia));
		// The history row records the role code, the session id and the IP address passed in, and
		// the transaction name.
		assertEquals("BRKLV2 BD s71878 127.0.0.1 UpdateSecurityInfo;", rows("SELECT USER_ROLE, APP_NAME, SESSION_ID, IP_ADDRESS,"
				+ " TRANSACTION_NAME FROM EZK100C.USER_PASSWORD_TRANSITION_INFO WHERE USER_IDENTITY = '7187801'"));

		// An open reset request with access code K71878 and no failures, keyed under the class's
		// own id range.
		execute("INSERT INTO BDW100.USER_SECURITY_REQUEST (USER_PROFILE_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, CREATED_TS,"
				+ " URL_SECURITY_ID, REQUEST_VALIDATION_CODE, REQUEST_VALIDATION_FAIL_COUNT) VALUES"
				+ " (7187801, 'PWRST', 'OP', CURRENT_TIMESTAMP, 7187801, 'K71878', 0)");
		try {
			// A wrong code leaves the request open but raises the failure count from 0 to 1.
			service().changeTempPassword(pia, "Tmp71878x!", "X71878", "127.0.0.1", "s71878");
			fail("a wrong access code");
		} catch (BDChangeTempPasswordAccessCodeNotMatchException expected) {
			assertEquals("OP 1;", rows("SELECT REQUEST_STATUS_CODE, REQUEST_VALIDATION_FAIL_COUNT FROM BDW100.USER_SECURITY_REQUEST"
					+ " WHERE USER_PROFILE_ID = 7187801"));
		}
		// The lower-case k71878 is accepted against the stored K71878, so the code is compared
		// regardless of case. The request completes and the failure count goes back from 1 to 0.
		service().changeTempPassword(pia, "Tmp71878x!", "k71878", "127.0.0.1", "s71878");
		assertEquals("CM 0;", rows("SELECT REQUEST_STATUS_CODE, REQUEST_VALIDATION_FAIL_COUNT FROM BDW100.USER_SECURITY_REQUEST"
				+ " WHERE USER_PROFILE_ID = 7187801"));
		assertTrue(LdapDao.checkUserPassword("pia71878", "Tmp71878x!", "BDExUsers"));
		// updatePassword replaces the temporary password, which stops working.
		service().updatePassword(pia, "New71878x!", "127.0.0.1", "s71878");
		assertTrue(LdapDao.checkUserPassword("pia71878", "New71878x!", "BDExUsers"));
		assertFalse(LdapDao.checkUserPassword("pia71878", "Tmp71878x!", "BDExUsers"));
		// the password history takes the profile's first change only
		assertEquals("UpdateSecurityInfo;", rows("SELECT TRANSACTION_NAME FROM EZK100C.USER_PASSWORD_TRANSITION_INFO"
				+ " WHERE USER_IDENTITY = '7187801'"));

		// An open forgot-password request under id 7187802, so the test can find the expired one
		// by that id afterwards.
		execute("INSERT INTO BDW100.USER_SECURITY_REQUEST (USER_PROFILE_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, CREATED_TS,"
				+ " URL_SECURITY_ID) VALUES (7187801, 'PWFGT', 'OP', CURRENT_TIMESTAMP, 7187802)");
		BDUserSecurityProfile profile = new BDUserSecurityProfile();
		// Built with the five-argument constructor, so the principal has no email address.
		profile.setPrincipal(new BDPrincipal(7187801, "pia71878", new BDFinancialRep(), "Pia71878", "Lane"));
		try {
			service().changeForgotPassword(profile, "Fgt71878x!", "127.0.0.1", "s71878");
			fail("no email address to send the activation to");
		} catch (BDUserNoEmailAddressException expected) {
		}
		profile.setPrincipal(pia);
		// Content 62952 is the subject and template of the activation mail; the mail checked below
		// shows that {0} and {1} become the first and last names.
		ContentItems.miscellaneous(62952, "New password 71878", "Dear {0} {1}");
		service().changeForgotPassword(profile, "Fgt71878x!", "127.0.0.1", "s71878");
		assertEquals("Dear Pia71878 Lane", OrderPeriodicProcessesTest.mails("pia71878@example.com", "New password 71878"));
		// The request that was open before the call is now expired.
		assertEquals("7187802 EX;", rows("SELECT URL_SECURITY_ID, REQUEST_STATUS_CODE FROM BDW100.USER_SECURITY_REQUEST"
				+ " WHERE REQUEST_TYPE_CODE = 'PWFGT' AND USER_PROFILE_ID = 7187801 AND URL_SECURITY_ID = 7187802"));
		// The replacement takes its id from the service, which here is below 7187800. It still has
		// a non-null token, and deleteRows removes it by profile id.
		assertEquals("OP true;", rows("SELECT REQUEST_STATUS_CODE, REQUEST_SECURITY_TOKEN IS NOT NULL FROM"
				+ " BDW100.USER_SECURITY_REQUEST WHERE REQUEST_TYPE_CODE = 'PWFGT' AND USER_PROFILE_ID = 7187801"
				+ " AND URL_SECURITY_ID < 7187800"));
		assertTrue(LdapDao.checkUserPassword("pia71878", "Fgt71878x!", "BDExUsers"));
	}

	/**
	 * The assistants of a broker: getBrokerAssistants, resendAssistantActivationEmail (a registered assistant refused; a
	 * new one's open activation expired and a new one open under the next request id and mailed: content 63292), and
	 * removeAssistant (the profile ended, the directory
	 * user Deleted; another user's profile refused).
	 */
	@Test
	public void theBrokerListsResendsAndRemovesItsAssistants() throws Exception {
		// Bo is a broker. Cy (new) and Abe (registered) assist Bo, while Dee assists profile
		// 7187899, which has no row, so Dee is not Bo's assistant. Only Abe gets a directory user.
		profile(7187811, "Bo71878", "RE", BDUserRoleType.FinancialRep, 0);
		brokerEntity(718782, 7187811);
		profile(7187812, "Cy71878", "NE", BDUserRoleType.FinancialRepAssistant, 7187811);
		profile(7187813, "Abe71878", "RE", BDUserRoleType.FinancialRepAssistant, 7187811);
		profile(7187814, "Dee71878", "RE", BDUserRoleType.FinancialRepAssistant, 7187899);
		directoryUser(7187813, "Abe71878", "Abe71878x!", BDUserRoleType.FinancialRepAssistant);
		BDPrincipal bo = new BDPrincipal(7187811, "bo71878", new BDFinancialRep(), "Bo71878", "Lane", "bo71878@example.com");
		StringBuilder found = new StringBuilder();
		// Each assistant is rendered as "id address status;".
		for (BrokerAssistantUserInfo assistant : service().getBrokerAssistants(bo)) {
			found.append(assistant.getUserProfileId()).append(' ').append(assistant.getEmailAddress()).append(' ')
					.append(assistant.getProfileStatus()).append(';');
		}
		// Dee is left out; the status codes RE and NE come back as Registered and New.
		assertEquals("7187813 abe71878@example.com Registered;7187812 cy71878@example.com New;", found.toString());
		try {
			// Only a new assistant can have its activation resent; registered Abe is refused.
			service().resendAssistantActivationEmail(bo, 7187813);
			fail("a registered assistant");
		} catch (BDResendActivationEmailException expected) {
		}
		// Cy's open activation request, keyed under the class's range.
		execute("INSERT INTO BDW100.USER_SECURITY_REQUEST (USER_PROFILE_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, CREATED_TS,"
				+ " URL_SECURITY_ID) VALUES (7187812, 'USACT', 'OP', CURRENT_TIMESTAMP, 7187812)");
		ContentItems.miscellaneous(63292, "Assist 71878", "Dear {0} {1}");
		service().resendAssistantActivationEmail(bo, 7187812);
		assertEquals("Dear Cy71878 Lane", OrderPeriodicProcessesTest.mails("cy71878@example.com", "Assist 71878"));
		// The replacement's id is below the old one's 7187812, so descending id order puts the
		// expired request first.
		assertEquals("EX;OP;", rows("SELECT REQUEST_STATUS_CODE FROM BDW100.USER_SECURITY_REQUEST WHERE USER_PROFILE_ID = 7187812"
				+ " AND REQUEST_TYPE_CODE = 'USACT' ORDER BY URL_SECURITY_ID DESC"));
		try {
			// Dee belongs to another user, so removal is refused.
			service().removeAssistant(bo, 7187814);
			fail("not an assistant of the broker");
		} catch (BDBrokerAssistantSecurityException expected) {
		}
		service().removeAssistant(bo, 7187813);
		// Only Abe's profile loses its open-ended END_TS; Cy and Dee are untouched.
		assertEquals("7187812;7187814;", rows("SELECT USER_PROFILE_ID FROM BDW100.USER_PROFILE WHERE USER_PROFILE_ID IN"
				+ " (7187812, 7187813, 7187814) AND END_TS = '9999-12-31 00:00:00' ORDER BY 1"));
		// The ended profile is marked DE, with the removing broker as the last updater.
		assertEquals("DE 7187811;", rows("SELECT USER_PROFILE_STATUS_CODE, LAST_UPDATED_USER_PROFILE_ID FROM BDW100.USER_PROFILE"
				+ " WHERE USER_PROFILE_ID = 7187813"));
		// The directory user is marked Deleted with access Denied.
		assertEquals("Deleted Denied", ldapUser("abe71878").getProfileStatus() + " " + ldapUser("abe71878").getAccessStatus());
		assertEquals(1, service().getBrokerAssistants(bo).size());
	}

	/**
	 * getExtendedBDExtUserProfile of a broker (its active entities and directory user), and updateBrokerPersonalInfo (the
	 * entities of an outdated form refused; the name and the primary entity written, a changed phone of an entity mailed
	 * to the agency).
	 */
	@Test
	public void theBrokerUpdatesItsNameAndPrimaryEntity() throws Exception {
		// Two entities are linked to Flo; the update below makes 718783 the only primary one.
		profile(7187821, "Flo71878", "RE", BDUserRoleType.FinancialRep, 0);
		brokerEntity(718783, 7187821);
		brokerEntity(718784, 7187821);
		execute("UPDATE BDW100.USER_PARTY SET USER_PARTY_PRIMARY_PARTY_IND = 'N' WHERE PARTY_ID = 718784");
		directoryUser(7187821, "Flo71878", "Flo71878x!", BDUserRoleType.FinancialRep);
		BDPrincipal flo = new BDPrincipal(7187821, "flo71878", new BDFinancialRep(), "Flo71878", "Lane", "flo71878@example.com");
		ExtendedBrokerUserProfile profile = (ExtendedBrokerUserProfile) service().getExtendedBDExtUserProfile(flo);
		// before keeps the entities as loaded, while after keeps copies that the test edits, so
		// the service can compare the form with what it holds.
		List<BrokerEntityExtendedProfile> before = new ArrayList<BrokerEntityExtendedProfile>();
		List<BrokerEntityExtendedProfile> after = new ArrayList<BrokerEntityExtendedProfile>();
		StringBuilder found = new StringBuilder(profile.getUserName() + " " + profile.getProfileStatus() + ";");
		for (BrokerEntityAssoc assoc : profile.getActiveBrokerEntities()) {
			found.append(assoc.getBrokerEntity().getId()).append(' ').append(assoc.getPrimaryInd()).append(';');
			before.add(assoc.getBrokerEntity());
			after.add(((BrokerEntityExtendedProfileImpl) assoc.getBrokerEntity()).copy());
		}
		// Shows the user name and status, then each active entity with its primary flag, in the
		// order returned.
		assertEquals("flo71878 Registered;718783 true;718784 false;", found.toString());
		((BrokerEntityExtendedProfileImpl) after.get(0)).setPhoneNum("6175550177");
		try {
			// Passing only the first loaded entity as the form's prior state makes the second look
			// missing, which is refused.
			service().updateBrokerPersonalInfo(flo, "Flora71878", "Lane", after, before.subList(0, 1), 718784, "127.0.0.1");
			fail("an entity left out of the form");
		} catch (BDUserPartyNotExistException expected) {
		}
		// Captures records of UpdateBrokerInfoLog; the appender is removed in finally so it cannot
		// stay attached after a failure.
		MrlRecords mrl = new MrlRecords(UpdateBrokerInfoLog.class);
		try {
			service().updateBrokerPersonalInfo(flo, "Flora71878", "Lane", after, before, 718784, "127.0.0.1");
		} finally {
			Logger.getLogger(UpdateBrokerInfoLog.class).removeAppender(mrl);
		}
		// One record with code 0 lists only the phone change, although the first name changed too.
		assertEquals("0 <UpdatedInfo>TELEPHONE_NUMBER</UpdatedInfo>;", mrl.records.toString());
		// The changed entity phone reaches the agency mailbox exactly once.
		assertEquals(1, agencyMails("6175550177"));
		// The new first name is written; the address column reads as an empty string, not null.
		assertEquals("Flora71878 ;", rows("SELECT FIRST_NAME, EMAIL_ADDRESS_TEXT FROM BDW100.USER_PROFILE"
				+ " WHERE USER_PROFILE_ID = 7187821"));
		// The primary flag has moved from 718783 to 718784.
		assertEquals("718783 N;718784 Y;", rows("SELECT PARTY_ID, USER_PARTY_PRIMARY_PARTY_IND FROM BDW100.USER_PARTY"
				+ " WHERE USER_PROFILE_ID = 7187821 ORDER BY 1"));
	}

	/**
	 * updateExtUserLicense and updateExternalUserPersonalInfo of a basic broker: the license, then the profile and its
	 * BDW row written (the license kept), the new phone in the phone history and the changes in a security change event;
	 * a broker refused.
	 */
	@Test
	public void theBasicBrokerUpdatesItsLicenseAndPersonalInfo() throws Exception {
		// A basic broker, with no directory user, since these calls are checked only in the
		// database.
		profile(7187831, "Gus71878", "RE", BDUserRoleType.BasicFinancialRep, 0);
		BDPrincipal gus = new BDPrincipal(7187831, "gus71878", new BDBasicFinancialRep(), "Gus71878", "Lane", "gus71878@example.com");
		// Writes N and records the acting profile as the last updater.
		service().updateExtUserLicense(gus, false);
		assertEquals("N 7187831;", rows("SELECT PRODUCER_LICENCE_IND, LAST_UPDATED_USER_PROFILE_ID FROM BDW100.USER_PROFILE_BDW"
				+ " WHERE USER_PROFILE_ID = 7187831"));
		// Against the seeded row, this changes the last name, phone, company, city and zip; the
		// first name, email, state, country and address lines are unchanged.
		ExternalUserPersonalUpdateVO info = new ExternalUserPersonalUpdateVO();
		info.setFirstName("Gus71878");
		info.setLastName("Hill");
		info.setEmailAddress("gus71878@example.com");
		info.setPhoneNumber("6175550199");
		info.setCompanyName("Co2");
		BDUserAddressValueObject address = new BDUserAddressValueObject();
		address.setAddrLine1("1 Main St");
		address.setAddrLine2("");
		address.setCity("Salem");
		address.setState("MA");
		address.setZipCode("01970");
		address.setCountry("USA");
		info.setAddress(address);
		try {
			// The same profile with a broker role object is refused, so the principal's role
			// decides, not the profile id.
			service().updateExternalUserPersonalInfo(new BDPrincipal(7187831, "gus71878", new BDFinancialRep(), "Gus71878", "Lane"),
					info, "127.0.0.1");
			fail("a broker");
		} catch (BDSecurityOperationNotAllowedException expected) {
		}
		MrlRecords mrl = new MrlRecords(UpdatePersonalInfoLog.class);
		try {
			service().updateExternalUserPersonalInfo(gus, info, "127.0.0.1");
		} finally {
			Logger.getLogger(UpdatePersonalInfoLog.class).removeAppender(mrl);
		}
		// The license written by updateExtUserLicense is kept.
		assertEquals("Hill 6175550199 Salem 01970 Co2 N;", rows("SELECT P.LAST_NAME, B.PHONE_NO, B.CITY_NAME, B.ZIP_CODE,"
				+ " B.COMPANY_NAME, B.PRODUCER_LICENCE_IND FROM BDW100.USER_PROFILE P JOIN BDW100.USER_PROFILE_BDW B ON"
				+ " B.USER_PROFILE_ID = P.USER_PROFILE_ID WHERE P.USER_PROFILE_ID = 7187831"));
		// The ten-digit phone is split into area code, prefix and suffix: 617, 555 and 0199.
		assertEquals("PH 617 555 0199;", rows("SELECT DEVICE_TYPE_CODE, AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX FROM"
				+ " PSW100.USER_PROFILE_PHONE_HISTORY WHERE USER_PROFILE_ID = 7187831"));
		// The change event lists only the last name, city and zip, with old and new values
		// pipe-separated in the same order; the phone and company changes are not listed there,
		// although the log record below lists them.
		assertEquals("BRKLV1 LNAME|CITY|ZIP Lane|Boston|02101 Hill|Salem|01970;", rows("SELECT USER_ROLE_CODE, CHANGED_ITEMS,"
				+ " OLD_VALUES, NEW_VALUES FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7187831"));
		// the MRL record of the changes carries the security change event's id
		assertEquals(rows("SELECT SECURITY_CHANGE_EVENT_ID FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7187831")
				.replace(";", "") + " <UpdatedInfo>COMAPNY_NAME,LAST_NAME,CITY,ZIPCODE,TELEPHONE_NUMBER</UpdatedInfo>;",
				mrl.records.toString());
	}

	/**
	 * upgradeToBroker of a basic broker and addBrokerEntity of the broker, each mailing its party's activation (content
	 * 63451): the role, the license and the party links written (the old link disabled, the verified entity pending
	 * and primary, the added one pending), each pending link with an open party activation under its own request id; an
	 * entity of another user refused.
	 */
	@Test
	public void upgradeToBrokerAndAddBrokerEntityLinkTheVerifiedEntities() throws Exception {
		// Deleting first leaves exactly one BRKRDLR run date row. The insert has no column list,
		// so it depends on the table's column order.
		execute("DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'BRKRDLR'",
				"INSERT INTO BDW100.RF_RUNDATE_CS VALUES ('BRKRDLR', 'RUNDATE', '2025-07-15')");
		// Hal starts as a basic broker linked to 718785. Entities 718786 and 718787 are unlinked
		// and verifiable through key().
		profile(7187841, "Hal71878", "RE", BDUserRoleType.BasicFinancialRep, 0);
		brokerEntity(718785, 7187841);
		brokerEntity(718786, 0);
		brokerEntity(718787, 0);
		directoryUser(7187841, "Hal71878", "Hal71878x!", BDUserRoleType.BasicFinancialRep);
		BDPrincipal hal = new BDPrincipal(7187841, "hal71878", new BDBasicFinancialRep(), "Hal71878", "Lane", "hal71878@example.com");
		// The template ends with ';', so the two mails read below join into a separated string.
		ContentItems.miscellaneous(63451, "Party 71878", "Dear {0} {1};");
		// Verifies and links 718786; afterwards the role code, license and disclaimer read BRKLV2,
		// N and Y.
		service().upgradeToBroker(hal, key(718786), Boolean.FALSE, true, "Daily", "127.0.0.1");
		assertEquals("BRKLV2 N Y;", rows("SELECT R.USER_ROLE_CODE, B.PRODUCER_LICENCE_IND, B.ACCEPT_DISCLAIMER_IND FROM"
				+ " BDW100.USER_ROLE R JOIN BDW100.USER_PROFILE_BDW B ON B.USER_PROFILE_ID = R.USER_PROFILE_ID"
				+ " WHERE R.USER_PROFILE_ID = 7187841"));
		// A new principal with the broker role, since hal still carries the basic role object.
		BDPrincipal broker = new BDPrincipal(7187841, "hal71878", new BDFinancialRep(), "Hal71878", "Lane", "hal71878@example.com");
		try {
			// 718786 is already linked by the upgrade, so adding it is refused; the delegate
			// reports BDFinRepUserExistException as the cause of a SecurityServiceException.
			service().addBrokerEntity(broker, key(718786), "127.0.0.1");
			fail("the entity of another user");
		} catch (SecurityServiceException expected) {
			assertEquals(BDFinRepUserExistException.class, expected.getCause().getClass());
		}
		service().addBrokerEntity(broker, key(718787), "127.0.0.1");
		// The old link becomes IN but keeps its primary flag. The upgraded entity is pending and
		// primary, while the added one is pending and not primary.
		assertEquals("718785 IN Y;718786 PN Y;718787 PN N;", rows("SELECT PARTY_ID, USER_PARTY_STATUS_CODE,"
				+ " USER_PARTY_PRIMARY_PARTY_IND FROM BDW100.USER_PARTY WHERE USER_PROFILE_ID = 7187841 ORDER BY 1"));
		// Each entity's own address gets one mail.
		assertEquals("Dear Hal71878 Lane;Dear Hal71878 Lane;", OrderPeriodicProcessesTest.mails("ent718786@example.com", "Party 71878")
				+ OrderPeriodicProcessesTest.mails("ent718787@example.com", "Party 71878"));
		// Each pending link has its own open party activation; by request id, 718786's comes
		// before 718787's.
		assertEquals("UPACT OP 718786;UPACT OP 718787;", rows("SELECT REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, ACTIVATION_PARTY_ID"
				+ " FROM BDW100.USER_SECURITY_REQUEST WHERE USER_PROFILE_ID = 7187841 ORDER BY URL_SECURITY_ID"));
	}

	/**
	 * updateInternalUserProfile of a CAR: a wrong current password refused before anything is written; then the license,
	 * the default fund site, the directory password and the password history written.
	 */
	@Test
	public void theInternalUserUpdatesItsProfileAndPassword() throws Exception {
		// A CAR with a directory user; its principal has no email address.
		profile(7187851, "Ida71878", "RE", BDUserRoleType.CAR, 0);
		directoryUser(7187851, "Ida71878", "Ida71878x!", BDUserRoleType.CAR);
		BDPrincipal ida = new BDPrincipal(7187851, "ida71878", new BDCar(), "Ida71878", "Lane");
		UserSiteInfoValueObject site = new UserSiteInfoValueObject();
		site.setProducerLicence(Boolean.FALSE);
		site.setDefaultSiteLocation(UserSiteInfoValueObject.SiteLocation.NY);
		try {
			// A wrong current password throws before anything is written, so the seeded license Y
			// remains.
			service().updateInternalUserProfile(ida, "Wrong71878x!", "New71878x!", site, "127.0.0.1", "s71878");
			fail("a wrong current password");
		} catch (IncorrectPasswordException expected) {
			assertEquals("Y;", rows("SELECT PRODUCER_LICENCE_IND FROM BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = 7187851"));
		}
		service().updateInternalUserProfile(ida, "Ida71878x!", "New71878x!", site, "127.0.0.1", "s71878");
		assertEquals("N;", rows("SELECT PRODUCER_LICENCE_IND FROM BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = 7187851"));
		// The default site is stored as a BDSTE preference.
		assertEquals("NY;", rows("SELECT VALUE FROM PSW100.USER_PREFERENCE WHERE USER_PROFILE_ID = 7187851"
				+ " AND USER_PREFERENCE_TYPE_CODE = 'BDSTE'"));
		assertTrue(LdapDao.checkUserPassword("ida71878", "New71878x!", "BDExUsers"));
		// The history row carries the CAR's role code and this operation's transaction name.
		assertEquals("BDWCAR UpdateInternalUserProfile;", rows("SELECT USER_ROLE, TRANSACTION_NAME FROM"
				+ " EZK100C.USER_PASSWORD_TRANSITION_INFO WHERE USER_IDENTITY = '7187851'"));
	}

	/** updateInternalUserProfile without a new password: the license written, and no password history. */
	@Test
	public void theInternalUserSavesItsLicenseWithoutAPasswordChange() throws Exception {
		// No directory user is created here, so the call with empty passwords must complete
		// without one.
		profile(7187852, "Ivy71878", "RE", BDUserRoleType.CAR, 0);
		UserSiteInfoValueObject site = new UserSiteInfoValueObject();
		site.setProducerLicence(Boolean.FALSE);
		site.setDefaultSiteLocation(UserSiteInfoValueObject.SiteLocation.NY);
		// Empty current and new passwords mean the password is left as it is.
		service().updateInternalUserProfile(new BDPrincipal(7187852, "ivy71878", new BDCar(), "Ivy71878", "Lane"), "", "",
				site, "127.0.0.1", "s71878");
		assertEquals("N;", rows("SELECT PRODUCER_LICENCE_IND FROM BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = 7187852"));
		// With no password change, no history row is written.
		assertEquals("", rows("SELECT TRANSACTION_NAME FROM EZK100C.USER_PASSWORD_TRANSITION_INFO WHERE USER_IDENTITY = '7187852'"));
	}

	/** The MRL records that the event log class logs, as "code data;" (the data from its UpdatedInfo on). */
	private static class MrlRecords extends AppenderSkeleton {
		/**
		 * Accumulates the rendered records of every event the appender receives.
		 */
		private final StringBuilder records = new StringBuilder();

		MrlRecords(Class<?> logClass) {
			// Attaches itself to the logger of the given class; the caller removes it in finally.
			Logger.getLogger(logClass).addAppender(this);
		}

		@Override
		protected void append(LoggingEvent event) {
			// Every message is cast to ServiceLogRecord, so any other message type throws. When
			// the marker is absent, indexOf gives -1, max makes it 0, and the whole data is kept.
			// For example, code 0 with data ending in <UpdatedInfo>X</UpdatedInfo> gives "0
			// <UpdatedInfo>X</UpdatedInfo>;".
			String data = ((ServiceLogRecord) event.getMessage()).getData();
			records.append(((ServiceLogRecord) event.getMessage()).getCode()).append(' ')
					.append(data.substring(Math.max(0, data.indexOf("<UpdatedInfo>")))).append(';');
		}

		/**
		 * Holds no resources, so there is nothing to release.
		 */
		public void close() {
		}

		public boolean requiresLayout() {
			// append reads the message object directly, so no layout is needed.
			return false;
		}
	}

	/** The mails to the agency whose text holds the value (deleted once read). */
	private static int agencyMails(String value) throws Exception {
		Properties settings = MockContainerEnvironment.getSettings();
		// Reads the agency mailbox over POP3 on the host of the mail SMTP setting, with the agency
		// address as both login and password.
		Store store = Session.getInstance(new Properties()).getStore("pop3");
		store.connect(settings.getProperty("jndi.psw.mail.smtp.host"), Integer.parseInt(settings.getProperty("mail.pop3.port")),
				"agency@localhost", "agency@localhost");
		try {
			Folder inbox = store.getFolder("INBOX");
			// Opened read-write because matched messages are flagged for deletion.
			inbox.open(Folder.READ_WRITE);
			int mails = 0;
			for (Message message : inbox.getMessages()) {
				ByteArrayOutputStream text = new ByteArrayOutputStream();
				// writeTo gives the raw message. Decoding as ISO-8859-1 maps each byte to one
				// character, and removing "=\r\n" joins quoted-printable soft line breaks, so a
				// value split across lines still matches.
				message.writeTo(text);
				if (text.toString("ISO-8859-1").replace("=\r\n", "").contains(value)) {
					mails++;
					message.setFlag(Flags.Flag.DELETED, true);
				}
			}
			// Closing with true expunges the flagged messages, so a later call does not count them
			// again.
			inbox.close(true);
			return mails;
		} finally {
			// Closed in finally, even if reading a message fails.
			store.close();
		}
	}

	private static LDAPUser ldapUser(String userName) throws Exception {
		// Reads from BDExUsers, the same user set in which the tests check passwords.
		return LdapDao.getUser(userName, "BDExUsers");
	}
}

/*
 * Drives broker self-registration, broker-assistant registration and the forgot-password limit
 * through BDPublicSecurityServiceDelegate. Each test seeds rows over JDBC from
 * jdbc/customerService and reads the results back with rows(), which flattens a query into one
 * comparable string. Directory users are read, and deleted afterwards, over an LDAPS connection
 * built from the mock container settings. Cleanup after each test selects this class's data by
 * profile id range and by first names ending in 71872, because registerBroker assigns a profile id
 * of its own outside the range.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.BDPublicSecurityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.order.OrderPeriodicProcessesTest;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerEntityProfileImpl;
import com.teldelor.pension.service.security.bd.exception.BDBrokerEmailAddressMismatchException;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserUpdateUtil;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey;
import com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;
import com.teldelor.pension.service.security.bd.valueobject.UserPersonalValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSecurityValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDFinancialRep;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.ContentItems;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The self registration of a broker and of a broker assistant through BDPublicSecurityServiceDelegate as the start
 * deploys it, over rows of the customerService database and users of the directory. Profiles 71872xx, parties 71872x,
 * contract 71872 and the names containing 71872 are this class's own.
 */
public class BDPublicSecurityServiceTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Builds a new SSL connection on each call, trusting any certificate, to the host and port in
	 * the mock container settings; a missing port setting fails in Integer.parseInt with
	 * NumberFormatException.
	 */
	private static LDAPConnection directory() throws Exception {
		Properties settings = MockContainerEnvironment.getSettings();
		return new LDAPConnection(new SSLUtil(new TrustAllTrustManager()).createSSLSocketFactory(),
				settings.getProperty("directory.host"), Integer.parseInt(settings.getProperty("directory.port")));
	}

	/** The directory users of this class's names, as "name status;" (none left after the deletion). */
	private static String directoryUsers(boolean delete) throws Exception {
		LDAPConnection connection = directory();
		try {
			StringBuilder users = new StringBuilder();
			// Searches the whole subtree for account names containing 71872 or profile ids
			// starting with it. getSearchEntries returns the results of a search that has already
			// finished, so deleting entries inside the loop does not disturb the iteration. The
			// order of the output is the server's order, so the assertions compare only
			// single-user results.
			for (SearchResultEntry entry : connection.search("DC=localhost", SearchScope.SUB,
					"(|(sAMAccountName=*71872*)(man-profileId=71872*))").getSearchEntries()) {
				users.append(entry.getAttributeValue("sAMAccountName")).append(' ')
						.append(entry.getAttributeValue("man-profileStatus")).append(';');
				if (delete) {
					connection.delete(entry.getDN());
				}
			}
			return users.toString();
		} finally {
			connection.close();
		}
	}

	/**
	 * Runs after every test, passed or failed. USER_PROFILE is deleted after every table whose
	 * clause uses the sub-select on it; deleting it earlier would let the first-name match find
	 * nothing and would leave the registered broker's rows behind.
	 */
	@After
	public void deleteRows() throws Exception {
		String own = " WHERE (USER_PROFILE_ID BETWEEN 7187200 AND 7187299 OR USER_PROFILE_ID IN"
				+ " (SELECT USER_PROFILE_ID FROM BDW100.USER_PROFILE WHERE FIRST_NAME LIKE '%71872'))";
		// USER_PREFERENCE rows are removed only for the three preference types the tests write.
		execute("DELETE FROM PSW100.SECURITY_CHANGE_EVENT" + own, "DELETE FROM PSW100.USER_PROFILE_PHONE_HISTORY" + own,
				"DELETE FROM PSW100.USER_PREFERENCE" + own + " AND USER_PREFERENCE_TYPE_CODE IN ('BDSTE', 'MCNOR', 'MCURG')",
				"DELETE FROM PSW100.MESSAGE_PREFERENCE" + own,
				"DELETE FROM BDW100.USER_SECURITY_REQUEST" + own, "DELETE FROM BDW100.USER_PARTY" + own,
				"DELETE FROM BDW100.USER_ROLE" + own, "DELETE FROM BDW100.USER_PROFILE_BDW" + own,
				"DELETE FROM BDW100.USER_PROFILE" + own,
				"DELETE FROM BDW100.PARTY WHERE PARTY_ID BETWEEN 718720 AND 718729",
				"DELETE FROM BDW100.BROKER WHERE PARTY_ID BETWEEN 718720 AND 718729",
				"DELETE FROM BDW100.PARTY_BROKER_CONTRACT_HIST WHERE CONTRACT_ID = 71872",
				"DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'BRKRDLR'",
				"DELETE FROM EZK100C.USER_PASSWORD_TRANSITION_INFO WHERE USER_IDENTITY LIKE '71872%'");
		// Runs last, so a failing SQL delete above skips the directory cleanup as well.
		directoryUsers(true);
	}

	/**
	 * Each helper opens its own connection and closes it in finally, which also releases the
	 * statements and result sets created on it.
	 */
	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	private static void execute(String... sql) throws Exception {
		Connection connection = connection();
		try {
			Statement statement = connection.createStatement();
			// Runs the statements in order on one Statement; the first failure throws and the
			// remaining statements are not run.
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Flattens a query into text: the columns of each row are joined by single spaces and each row
	 * ends with ';'. An SQL null appears as "null", and an empty result gives "". For example, the
	 * rows (BDSTE, NY) and (MCNOR, Daily) give "BDSTE NY;MCNOR Daily;".
	 */
	private static String rows(String sql) throws Exception {
		Connection connection = connection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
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
	 * Fills the security and site parts that both registrations need: a user name, a password, two
	 * challenge questions and the NY default site, which later appears as the BDSTE preference
	 * value.
	 */
	private static void chooseSecurity(UserRegistrationValueObject user, String userName) {
		UserSecurityValueObject security = new UserSecurityValueObject();
		security.setUserName(userName);
		security.setPassword(" Secret71872x ");
		security.setChallenges(new PasswordChallenge[] { new PasswordChallenge("Pet?", "Rex"), new PasswordChallenge("Town?", "Ely") });
		user.setSecurityVO(security);
		UserSiteInfoValueObject site = new UserSiteInfoValueObject();
		site.setDefaultSiteLocation(UserSiteInfoValueObject.SiteLocation.NY);
		user.setSiteInfoVO(site);
	}

	/** A broker of party 718721 (tax id 71-8720001, contract 71872) registering as bram71872 with the given email. */
	private static BrokerRegistrationValueObject broker(String emailAddress) throws Exception {
		// Seeds the run date, the party, the broker row holding the entity's own email and a
		// contract history row for contract 71872, before the value object is built. Because the
		// seeding happens here, even the refusal test leaves rows for deleteRows to clear.
		execute("DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'BRKRDLR'",
				"INSERT INTO BDW100.RF_RUNDATE_CS VALUES ('BRKRDLR', 'RUNDATE', '2025-07-15')",
				"INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (718721, 'O', 'AC')",
				"INSERT INTO BDW100.BROKER (BROKER_ID, PARTY_ID, SSN_TAX_ID, ORGANIZATION_NAME, EMAIL_ADDR1) VALUES"
						+ " ('B718721', 718721, '71-8720001', 'Bram Advisors', 'bram71872@example.com')",
				"INSERT INTO BDW100.PARTY_BROKER_CONTRACT_HIST (CONTRACT_ID, BROKER_ID, PARTY_ID, PARTY_STATUS_CODE,"
						+ " PRODUCER_AGREEMENT_VALID_IND, CONTRACT_STATUS_CODE, CONTRACT_STATUS_EFF_DATE,"
						+ " CONTRACT_STATUS_END_DATE) VALUES (71872, 'B718721', 718721, 'AC', 'Y', 'DI', '2025-01-15', '9999-12-31')");
		BrokerRegistrationValueObject broker = new BrokerRegistrationValueObject();
		broker.setFirstName("Bram71872");
		broker.setLastName("Broker");
		BrokerEntityVerificationKey key = new BrokerEntityVerificationKey();
		key.setTaxId("71-8720001");
		key.setContractNum(71872);
		key.setEmailAddress(emailAddress);
		broker.setBrokerVerification(key);
		// An empty entity profile is passed in; the assertions show the broker's party is found
		// from the tax id and contract, not from this object.
		broker.setBrokerEntity(new BrokerEntityProfileImpl());
		broker.setEmailNotification(true);
		broker.setSummaryEmailPref("Daily");
		chooseSecurity(broker, "bram71872");
		return broker;
	}

	/**
	 * registerBroker: the broker validated by tax id and contract, its profile, role, pending party link, preferences and
	 * directory user written, its activation (with the party) open under the next request id and mailed (content 62747).
	 */
	@Test
	public void registerBrokerWritesTheProfileAndMailsTheActivation() throws Exception {
		// The typed email differs from the broker row's only in letter case and is still accepted;
		// the activation mail is later looked up under the broker row's address.
		BrokerRegistrationValueObject broker = broker("BRAM71872@example.com");
		// Content 62747 supplies the mail's subject and body, whose placeholders {0}, {1} and {3}
		// the mail assertion expects to be the first name, the last name and a link. The content
		// is removed in finally, so later tests never see it.
		ContentItems.miscellaneous(62747, "Activate 71872", "Dear {0} {1}, activate at {3}");
		try {
			BDPublicSecurityServiceDelegate.getInstance().registerBroker(broker, "127.0.0.1", "s71872");
		} finally {
			ContentItems.delete();
		}
		String own = " WHERE USER_PROFILE_ID IN (SELECT USER_PROFILE_ID FROM BDW100.USER_PROFILE WHERE FIRST_NAME = 'Bram71872')";
		// The inner joins across four tables yield a row only if the profile, the role, the party
		// link and the BDW row all exist; if any one is missing, the result is "".
		assertEquals("Broker NE BRKLV2 718721 PN;", rows("SELECT P.LAST_NAME, P.USER_PROFILE_STATUS_CODE, R.USER_ROLE_CODE,"
				+ " U.PARTY_ID, U.USER_PARTY_STATUS_CODE FROM BDW100.USER_PROFILE P JOIN BDW100.USER_ROLE R ON"
				+ " R.USER_PROFILE_ID = P.USER_PROFILE_ID JOIN BDW100.USER_PARTY U ON U.USER_PROFILE_ID = P.USER_PROFILE_ID"
				+ " JOIN BDW100.USER_PROFILE_BDW B ON B.USER_PROFILE_ID = P.USER_PROFILE_ID WHERE P.FIRST_NAME = 'Bram71872'"));
		// ORDER BY 1 fixes the order of the preferences; MCURG is expected as Immediately even
		// though the test sets no urgent preference.
		assertEquals("BDSTE NY;MCNOR Daily;MCURG Immediately;", rows("SELECT USER_PREFERENCE_TYPE_CODE, VALUE FROM"
				+ " PSW100.USER_PREFERENCE" + own + " AND USER_PREFERENCE_TYPE_CODE IN ('BDSTE', 'MCNOR', 'MCURG') ORDER BY 1"));
		// The open activation request carries the broker's party 718721 as its activation party.
		assertEquals("USACT OP 718721;", rows("SELECT REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, ACTIVATION_PARTY_ID FROM"
				+ " BDW100.USER_SECURITY_REQUEST" + own));
		String mail = OrderPeriodicProcessesTest.mails("bram71872@example.com", "Activate 71872");
		assertTrue(mail, mail.startsWith("Dear Bram71872 Broker, activate at http"));
	}

	/**
	 * isAllowedToChangePasswordViaForgotPassword of a BD user: with one accepted password reset of the BD within 24 hours
	 * (an older one and another application's not counted) it answers not refused; with a second, refused, and the
	 * refusal logged.
	 */
	@Test
	public void aThirdBdPasswordResetWithinADayIsRefusedAndLogged() throws Exception {
		// A JDBC escape that the database itself evaluates, so the timestamps follow the database
		// clock.
		String hourAgo = "{fn TIMESTAMPADD(SQL_TSI_HOUR, -1, CURRENT_TIMESTAMP)}";
		// Of these three rows, only the first counts toward the limit: the second is two days old
		// and the third belongs to PSW, not BD.
		execute("INSERT INTO PSW100.USER_PASSWD_RESET_LOG VALUES ('7187291', " + hourAgo + ", 'BD', 'N'),"
				+ " ('7187291', {fn TIMESTAMPADD(SQL_TSI_DAY, -2, CURRENT_TIMESTAMP)}, 'BD', 'N'),"
				+ " ('7187291', " + hourAgo + ", 'PSW', 'N')");
		try {
			BDPublicSecurityServiceDelegate service = BDPublicSecurityServiceDelegate.getInstance();
			// The answer works as a refusal flag, as the class's description of this test reads
			// it: false while one reset is counted, true after a second is added.
			assertFalse(service.isAllowedToChangePasswordViaForgotPassword(7187291, "BD", "127.0.0.1"));
			execute("INSERT INTO PSW100.USER_PASSWD_RESET_LOG VALUES ('7187291', CURRENT_TIMESTAMP, 'BD', 'N')");
			assertTrue(service.isAllowedToChangePasswordViaForgotPassword(7187291, "BD", "127.0.0.1"));
			// Every seeded row has REJECT_IND 'N', so the single 'Y' row must come from the
			// refused call.
			assertEquals("1;", rows("SELECT COUNT(*) FROM PSW100.USER_PASSWD_RESET_LOG WHERE USER_IDENTITY = '7187291'"
					+ " AND REJECT_IND = 'Y'"));
		} finally {
			// The reset log is cleared here because deleteRows does not touch
			// USER_PASSWD_RESET_LOG.
			execute("DELETE FROM PSW100.USER_PASSWD_RESET_LOG WHERE USER_IDENTITY = '7187291'");
		}
	}

	/** registerBroker: an email other than the broker entity's is refused before anything is written. */
	@Test
	public void registerBrokerRefusesAnotherEmailAddress() throws Exception {
		try {
			BDPublicSecurityServiceDelegate.getInstance().registerBroker(broker("bram@example.com"), "127.0.0.1", "s71872");
			fail("another email address");
		} catch (SecurityServiceException expected) {
			// The mismatch arrives as the cause of a SecurityServiceException, and the empty
			// profile query shows the refusal came before any write.
			assertEquals(BDBrokerEmailAddressMismatchException.class, expected.getCause().getClass());
			assertEquals("", rows("SELECT USER_PROFILE_ID FROM BDW100.USER_PROFILE WHERE FIRST_NAME = 'Bram71872'"));
		}
	}

	/**
	 * registerBrokerAssistant: the open activation request completed, the profile registered with its new phone (and
	 * its history), the preferences, the security change event, and the directory user renamed and Registered.
	 */
	@Test
	public void registerBrokerAssistantRegistersTheCreatedUser() throws Exception {
		// Seeds a created assistant: a profile in status NE with an old phone, the BRKAST role,
		// message template 11 with email on, and an open USACT request.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
				+ " USER_PROFILE_STATUS_CODE, END_TS) VALUES (7187202, 'Asa71872', 'Aide', 'asa71872@example.com', 'NE',"
				+ " '9999-12-31 00:00:00')",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID, PHONE_NO) VALUES (7187202, '6175550100')",
				"INSERT INTO BDW100.USER_ROLE VALUES (7187202, 'BRKAST', 'BDW')",
				"INSERT INTO PSW100.MESSAGE_PREFERENCE (MESSAGE_TEMPLATE_ID, USER_PROFILE_ID, DISPLAY_IND, PRIORITY,"
						+ " EMAIL_NOTIFICATION_IND) VALUES (11, 7187202, 'Y', 3, 'Y')",
				"INSERT INTO BDW100.USER_SECURITY_REQUEST (USER_PROFILE_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, CREATED_TS,"
						+ " URL_SECURITY_ID) VALUES (7187202, 'USACT', 'OP', CURRENT_TIMESTAMP, 7187202)");
		UserPersonalValueObject personal = new UserPersonalValueObject();
		personal.setFirstName("Asa71872");
		personal.setLastName("Aide");
		personal.setEmailAddress("asa71872@example.com");
		// The assistant's directory user must exist beforehand, created under a financial-rep
		// principal, because registration renames it and sets its status.
		BDLdapUserUpdateUtil.getInstance().createLdapUser(new BDPrincipal(7187201, "boss71872", new BDFinancialRep(), "Bo", "Boss"),
				7187202, personal, BDUserRoleType.FinancialRepAssistant);
		BrokerAssistantRegistrationValueObject assistant = new BrokerAssistantRegistrationValueObject();
		assistant.setUserProfileId(7187202);
		assistant.setFirstName("Asa71872");
		assistant.setLastName("Aide");
		assistant.setEmailAddress("asa71872@example.com");
		// The new phone differs from the seeded one, so the profile assertion below proves the
		// phone was replaced and the history row was written.
		assistant.setPhoneNumber("6175550199");
		BDUserAddressValueObject address = new BDUserAddressValueObject();
		address.setAddrLine1("1 Main St");
		address.setCity("Boston");
		assistant.setAddress(address);
		// Email notification off is expected to turn template 11's email flag to N, and Never
		// becomes the MCNOR value.
		assistant.setEmailNotification(false);
		assistant.setSummaryEmailPref("Never");
		chooseSecurity(assistant, "asa71872");
		BDPublicSecurityServiceDelegate.getInstance().registerBrokerAssistant(assistant, "127.0.0.1", "s71872");
		assertEquals("CM;", rows("SELECT REQUEST_STATUS_CODE FROM BDW100.USER_SECURITY_REQUEST WHERE USER_PROFILE_ID = 7187202"));
		assertEquals("RE 6175550199;", rows("SELECT P.USER_PROFILE_STATUS_CODE, B.PHONE_NO FROM BDW100.USER_PROFILE P JOIN"
				+ " BDW100.USER_PROFILE_BDW B ON B.USER_PROFILE_ID = P.USER_PROFILE_ID WHERE P.USER_PROFILE_ID = 7187202"));
		// The history splits the ten digits 3-3-4: 6175550199 is stored as 617, 555 and 0199.
		assertEquals("PH 617 555 0199;", rows("SELECT DEVICE_TYPE_CODE, AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX FROM"
				+ " PSW100.USER_PROFILE_PHONE_HISTORY WHERE USER_PROFILE_ID = 7187202"));
		assertEquals("BDSTE NY;MCNOR Never;MCURG Immediately;", rows("SELECT USER_PREFERENCE_TYPE_CODE, VALUE FROM"
				+ " PSW100.USER_PREFERENCE WHERE USER_PROFILE_ID = 7187202 ORDER BY 1"));
		assertEquals("11 N;", rows("SELECT MESSAGE_TEMPLATE_ID, EMAIL_NOTIFICATION_IND FROM PSW100.MESSAGE_PREFERENCE"
				+ " WHERE USER_PROFILE_ID = 7187202 AND MESSAGE_TEMPLATE_ID = 11"));
		// The session id passed to registerBrokerAssistant reaches the password transition row
		// together with the transaction name.
		assertEquals("BRKAST BD s71872 RegisterBrokerAssistantUser;", rows("SELECT USER_ROLE, APP_NAME, SESSION_ID,"
				+ " TRANSACTION_NAME FROM EZK100C.USER_PASSWORD_TRANSITION_INFO WHERE USER_IDENTITY = '7187202'"));
		// Only the address fields appear as changed: the item codes and the new values are each
		// joined by '|'.
		assertEquals("BRKAST ADLN1|CITY 1 Main St|Boston;", rows("SELECT USER_ROLE_CODE, CHANGED_ITEMS, NEW_VALUES FROM"
				+ " PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7187202"));
		// The directory account now carries the chosen user name in place of its created one.
		assertEquals("asa71872 Registered;", directoryUsers(false));
	}
}

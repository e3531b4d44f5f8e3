/*
 * Checks the deployed BD user management and BD system security services, called through their
 * delegates, by reading back the database rows and directory entries each call writes. A test
 * builds its users with user(), which writes the profile, BDW row and role rows and a directory
 * user, and then calls a delegate method as ADMIN, RIA_MANAGER or a broker principal. It asserts
 * on rows(), which flattens a query to "value value;" strings, and on mails read through
 * OrderPeriodicProcessesTest.mails after setting templates with ContentItems.miscellaneous.
 * deleteRows runs after every test and removes this class's id ranges, the 'Ava71879' profile the
 * service creates, and the matching directory entries. Tests that write outside those ranges
 * delete their extra rows in their own finally blocks.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.BDSystemSecurityServiceDelegate;
import com.teldelor.pension.delegate.BDUserManagementServiceDelegate;
import com.teldelor.util.ldap.LdapDao;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.order.OrderPeriodicProcessesTest;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerDealerFirmImpl;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerEntityProfileImpl;
import com.teldelor.pension.service.security.bd.exception.BDUserPartyRemoveException;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserUpdateUtil;
import com.teldelor.pension.service.security.bd.valueobject.BDMimicUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRule;
import com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRuleImpl;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBasicBrokerUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserPersonalValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNotRegisteredException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.role.BDAdministrator;
import com.teldelor.pension.service.security.role.BDFinancialRep;
import com.teldelor.pension.service.security.role.RIAUserManager;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.ContentItems;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The BD user management and BD system security services as the start deploys them (through their delegates), over
 * rows of the customerService database and users of the directory. Profiles 718795x and 718796x, parties 718791..718799,
 * content keys and challenge questions 7187951.. and the names containing 71879 are this class's own.
 */
public class BDUserManagementServiceTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Covers every profile this class uses, including ADMIN (7187969) and RIA_MANAGER (7187968),
	 * so rows naming them as creator or updater are removed too.
	 */
	private static final String OWN = " BETWEEN 7187950 AND 7187969";

	/**
	 * Acting principal of most calls. Its id 7187969 shows up in expected rows as
	 * CREATED_USER_PROFILE_ID, LAST_UPDATED_USER_PROFILE_ID and ADMIN_PROFILE_ID.
	 */
	private static final BDPrincipal ADMIN = new BDPrincipal(7187969, "adm71879", new BDAdministrator(), "Ada", "Admin");

	/**
	 * Acting principal of the RIA updates. Expected rows show its id 7187968 with the user id type
	 * 'RUM'.
	 */
	private static final BDPrincipal RIA_MANAGER = new BDPrincipal(7187968, "rum71879", new RIAUserManager(), "Rum", "Manager");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Opens an SSL connection to the host and port in the mock container settings; the caller must
	 * close it. A missing port setting makes Integer.parseInt throw NumberFormatException.
	 */
	private static LDAPConnection directory() throws Exception {
		Properties settings = MockContainerEnvironment.getSettings();
		return new LDAPConnection(new SSLUtil(new TrustAllTrustManager()).createSSLSocketFactory(),
				settings.getProperty("directory.host"), Integer.parseInt(settings.getProperty("directory.port")));
	}

	/**
	 * Runs after each test, so every test starts without the rows and directory users of the one
	 * before.
	 */
	@After
	public void deleteRows() throws Exception {
		ContentItems.delete();
		// The subquery also reaches the assistant that createBrokerAssistant writes under an id
		// the service picks, found by its first name 'Ava71879'.
		String own = " WHERE USER_PROFILE_ID" + OWN + " OR USER_PROFILE_ID IN (SELECT USER_PROFILE_ID FROM BDW100.USER_PROFILE"
				+ " WHERE FIRST_NAME = 'Ava71879')";
		// Every delete that uses the subquery runs before the USER_PROFILE delete. Otherwise the
		// 'Ava71879' profile would already be gone and its dependent rows would be missed. The
		// authentication log is matched by text, and the PROFILE_ID tables by the OWN range.
		execute("DELETE FROM PSW100.SECURITY_CHANGE_EVENT" + own, "DELETE FROM PSW100.USER_PROFILE_PHONE_HISTORY" + own,
				"DELETE FROM PSW100.USER_PREFERENCE" + own, "DELETE FROM BDW100.USER_SECURITY_REQUEST" + own,
				"DELETE FROM BDW100.USER_PARTY" + own, "DELETE FROM BDW100.USER_ROLE" + own,
				"DELETE FROM BDW100.USER_PROFILE_BDW" + own, "DELETE FROM BDW100.USER_PROFILE" + own,
				"DELETE FROM PSW100.USER_PASSCODE_OVERRIDE WHERE PROFILE_ID" + OWN,
				"DELETE FROM PSW100.USER_LOGIN_PASSCODE WHERE PROFILE_ID" + OWN,
				"DELETE FROM PSW100.USER_AUTHENTICATION_LOG WHERE USER_IDENTITY LIKE '718795%'",
				"DELETE FROM BDW100.PARTY WHERE PARTY_ID BETWEEN 718791 AND 718799",
				"DELETE FROM EZK100C.PARTY_PHONE WHERE PARTY_ID BETWEEN 718791 AND 718799",
				"DELETE FROM EZK100C.PARTY_RELATIONSHIP WHERE PARTY_ID_2 BETWEEN 718791 AND 718799",
				"DELETE FROM BDW100.PARTY_ROLE WHERE PARTY_ID BETWEEN 718791 AND 718799",
				"DELETE FROM BDW100.BROKER WHERE PARTY_ID BETWEEN 718791 AND 718799",
				"DELETE FROM BDW100.BROKER_DEALER_FIRM WHERE PARTY_ID BETWEEN 718791 AND 718799",
				"DELETE FROM BDW100.CONTENT_RULE_BD_FIRM WHERE CONTENT_KEY BETWEEN 7187951 AND 7187959",
				"DELETE FROM BDW100.CONTENT_RULE WHERE CONTENT_KEY BETWEEN 7187951 AND 7187959",
				"DELETE FROM EZK100.CHALLENGE_QUESTION WHERE QUESTION_ID BETWEEN 7187951 AND 7187959");
		LDAPConnection connection = directory();
		try {
			// Searches the whole subtree for this class's profile ids and the service-created
			// assistant, and deletes each entry found. The finally block closes the connection
			// even when a delete fails.
			for (SearchResultEntry entry : connection.search("DC=localhost", SearchScope.SUB,
					"(|(man-profileId=718795*)(man-profileId=718796*)(givenName=Ava71879))").getSearchEntries()) {
				connection.delete(entry.getDN());
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Each helper looks up the data source again and opens its own connection, closing it before
	 * it returns.
	 */
	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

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
	 * Joins each row's columns with single spaces and ends each row with ';'. For example, rows
	 * (718791, IN) and (718792, AC) give "718791 IN;718792 AC;". An empty result gives "", and a
	 * NULL column is appended as the text null. Callers strip ';' to use a single value.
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

	/** A current BD user's profile, BDW row and role, and its directory user. */
	private static void user(long profileId, String first, String status, String role) throws Exception {
		// The values are spliced into the SQL, so first must not contain a quote. The fixed last
		// name 'Lee', the lower-cased e-mail and phone 6175550100 are what later expected mails
		// and rows rely on, such as "Dear Rae71879 Lee".
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
				+ " USER_PROFILE_STATUS_CODE, END_TS) VALUES (" + profileId + ", '" + first + "', 'Lee', '" + first.toLowerCase()
				+ "@example.com', '" + status + "', '9999-12-31 00:00:00')",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID, PHONE_NO, ADDR_LINE1, CITY_NAME, STATE_CODE) VALUES ("
						+ profileId + ", '6175550100', '1 Main St', 'Boston', 'MA')",
				"INSERT INTO BDW100.USER_ROLE VALUES (" + profileId + ", '" + role + "', 'BDW')");
		UserPersonalValueObject personal = new UserPersonalValueObject();
		personal.setFirstName(first);
		personal.setLastName("Lee");
		personal.setEmailAddress(first.toLowerCase() + "@example.com");
		// The directory user is created as ADMIN with the role looked up from the same role code
		// as the USER_ROLE row, so the database and the directory agree.
		BDLdapUserUpdateUtil.getInstance().createLdapUser(ADMIN, profileId, personal, BDUserRoleType.getByRoleCode(role));
	}

	private static HttpServletRequest request() {
		// A dynamic proxy stands in for a servlet request. Only getRemoteAddr, getId and
		// getSession answer; every other method returns null.
		return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// getSession returns an HttpSession proxy built on this same handler, so
						// the session's getId also answers "s71879". Any other method with a
						// primitive return type would throw NullPointerException when the proxy
						// unboxes the null.
						return "getRemoteAddr".equals(method.getName()) ? "127.0.0.1" : "getId".equals(method.getName()) ? "s71879"
								: "getSession".equals(method.getName())
								? Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
										new Class<?>[] { HttpSession.class }, this) : null;
					}
				});
	}

	/** saveContentRestrictionRule add, edit (firms added and removed) and edit to none, and the rules read back. */
	@Test
	public void contentRestrictionRulesAreAddedEditedAndRemoved() throws Exception {
		ContentFirmRestrictionRuleImpl rule = new ContentFirmRestrictionRuleImpl();
		rule.setContentId(7187951);
		rule.setRuleType(ContentFirmRestrictionRuleImpl.RuleType.Inclusion);
		rule.setBrokerDealerFirmIds(new TreeSet<Long>(Arrays.asList(718791L, 718792L)));
		BDSystemSecurityServiceDelegate delegate = BDSystemSecurityServiceDelegate.getInstance();
		// The 'add' of an inclusion rule for firms 718791 and 718792 must write one rule code 'IN'
		// created by ADMIN, with one firm row each.
		delegate.saveContentRestrictionRule(ADMIN, rule, "add");
		assertEquals("IN 7187969 718791;IN 7187969 718792;", rows("SELECT R.CONTENT_RULE_CODE, R.CREATED_USER_PROFILE_ID,"
				+ " F.BD_FIRM_PARTY_ID FROM BDW100.CONTENT_RULE R JOIN BDW100.CONTENT_RULE_BD_FIRM F ON F.CONTENT_KEY ="
				+ " R.CONTENT_KEY WHERE R.CONTENT_KEY = 7187951 ORDER BY 3"));
		rule.setRuleType(ContentFirmRestrictionRuleImpl.RuleType.Exclusion);
		rule.setBrokerDealerFirmIds(new TreeSet<Long>(Arrays.asList(718792L, 718793L)));
		// The edit switches to exclusion and swaps the firms: 718791 must go and 718793 must come
		// in.
		delegate.saveContentRestrictionRule(ADMIN, rule, "edit");
		ContentFirmRestrictionRuleImpl read = (ContentFirmRestrictionRuleImpl) delegate.getContentRestrictionRules(
				Collections.singleton(7187951)).get(7187951);
		assertEquals("Exclusion [718792, 718793]", read.getRuleType() + " " + read.getBrokerDealerFirmIds());
		boolean listed = false;
		// |= keeps listed true once any rule has this content id.
		for (ContentFirmRestrictionRule each : delegate.getContentRestrictionRules()) {
			listed |= each.getContentId() == 7187951;
		}
		assertTrue(listed);
		// An edit with no rule type must remove the rule and its firm rows. COUNT(*) comes back as
		// "0;", hence the replace, and both counts together make "0 0".
		rule.setRuleType(null);
		delegate.saveContentRestrictionRule(ADMIN, rule, "edit");
		assertEquals("0 0", rows("SELECT COUNT(*) FROM BDW100.CONTENT_RULE WHERE CONTENT_KEY = 7187951").replace(";", "") + " "
				+ rows("SELECT COUNT(*) FROM BDW100.CONTENT_RULE_BD_FIRM WHERE CONTENT_KEY = 7187951").replace(";", ""));
	}

	/** getChallengeQuestions: the current questions only. */
	@Test
	public void challengeQuestionsAreTheCurrentOnes() throws Exception {
		// The insert has no column list, so the values follow the table's column order. Only the
		// question with 'Y' in the last column is expected back.
		execute("INSERT INTO EZK100.CHALLENGE_QUESTION VALUES (7187951, 'Pet71879?', 'Y'), (7187952, 'Car71879?', 'N')");
		Map<Integer, String> questions = BDSystemSecurityServiceDelegate.getInstance().getChallengeQuestions();
		assertEquals("Pet71879?", questions.get(7187951));
		assertTrue(!questions.containsKey(7187952));
	}

	/** exemptPasscode, getPasscodeExemptInfo, removePasscodeExempt and unlockPasscode of a basic broker. */
	@Test
	public void passcodeExemptionIsGrantedReadAndRemovedAndThePasscodeUnlocked() throws Exception {
		user(7187951, "Pia71879", "RE", "BRKLV1");
		PasscodeExemptInfo exempt = new PasscodeExemptInfo();
		exempt.setProfileId(7187951);
		exempt.setTypeCode("PRM");
		exempt.setRequestedByName("Rex Req");
		exempt.setExemptionReason("travel");
		exempt.setPpmNumber("PPM71879");
		exempt.setCreatedByProfileId(7187969);
		BDUserManagementServiceDelegate delegate = BDUserManagementServiceDelegate.getInstance();
		// The first exemption must succeed, so that the second call below fails only because one
		// is already open.
		delegate.exemptPasscode(ADMIN, 7187951, exempt);
		try {
			delegate.exemptPasscode(ADMIN, 7187951, exempt);
			fail("a second open exemption");
		} catch (IllegalPasscodeExemptException expected) {
			// the open exemption's unique key
		}
		// The exemption is read back with the fields set above.
		PasscodeExemptInfo read = delegate.getPasscodeExemptInfo(ADMIN, 7187951);
		assertEquals("PRM Rex Req PPM71879 7187969", read.getTypeCode() + " " + read.getRequestedByName() + " "
				+ read.getPpmNumber() + " " + read.getCreatedByProfileId());
		// Removal takes the remover's id from the exemption passed in.
		exempt.setRemovedByProfileId(7187969);
		assertTrue(delegate.removePasscodeExempt(ADMIN, 7187951, exempt));
		assertNull(delegate.getPasscodeExemptInfo(ADMIN, 7187951));
		// After removal the override row stays with status RMVD and ADMIN as updater, which is why
		// the read above gives null. 'EXMP' is a constant column in the select.
		assertEquals("F1 EXMP RMVD 7187969;", rows("SELECT IDENTITY_TYPE, 'EXMP', EXEMPTION_STATUS_CODE, UPDATED_BY_PROFILE_ID"
				+ " FROM PSW100.USER_PASSCODE_OVERRIDE WHERE PROFILE_ID = 7187951"));
		// A login passcode row for unlockPasscode to act on.
		execute("INSERT INTO PSW100.USER_LOGIN_PASSCODE (PROFILE_ID, IDENTITY_TYPE, CREATED_TS, EXPIRED_TS) VALUES"
				+ " (7187951, 'F1', CURRENT_TIMESTAMP, '9999-12-31 00:00:00')");
		delegate.unlockPasscode(ADMIN, 7187951, new RequestDetails(request(), "d71879"));
		// An empty result means the passcode row was deleted. A row left with a NULL passcode
		// would show as "null;".
		assertEquals("", rows("SELECT PASSCODE FROM PSW100.USER_LOGIN_PASSCODE WHERE PROFILE_ID = 7187951"));
		// The unlock is logged under the user's id as text, with ADMIN as the acting profile.
		assertEquals("7187969;", rows("SELECT ADMIN_PROFILE_ID FROM PSW100.USER_AUTHENTICATION_LOG WHERE USER_IDENTITY = '7187951'"));
	}

	/** exemptPasscode and removePasscodeExempt act on the profile given, whose role was checked, also when the exemption names none. */
	@Test
	public void passcodeExemptionIsGrantedAndRemovedOnTheProfileGiven() throws Exception {
		user(7187951, "Pia71879", "RE", "BRKLV1");
		PasscodeExemptInfo exempt = new PasscodeExemptInfo();
		// No profile id is set on the exemption, so the service must take the profile from the
		// call's argument.
		exempt.setTypeCode("PRM");
		exempt.setCreatedByProfileId(7187969);
		BDUserManagementServiceDelegate delegate = BDUserManagementServiceDelegate.getInstance();
		delegate.exemptPasscode(ADMIN, 7187951, exempt);
		assertEquals("PRM", delegate.getPasscodeExemptInfo(ADMIN, 7187951).getTypeCode());
		// A fresh exemption with only the remover set, which shows that removal needs nothing else
		// from the granted one.
		PasscodeExemptInfo removal = new PasscodeExemptInfo();
		removal.setRemovedByProfileId(7187969);
		assertTrue(delegate.removePasscodeExempt(ADMIN, 7187951, removal));
		assertNull(delegate.getPasscodeExemptInfo(ADMIN, 7187951));
	}

	/** updateRegisteredFirmRep: the profile, address and phone (with its history), firms, fund site and change event. */
	@Test
	public void updateRegisteredFirmRepWritesProfileFirmsAndHistory() throws Exception {
		user(7187952, "Fay71879", "RE", "FRMREP");
		// Two firm parties with role BDFIRM; the user starts linked only to 718791.
		execute("INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (718791, 'O', 'AC'), (718792, 'O', 'AC')",
				"INSERT INTO BDW100.PARTY_ROLE (PARTY_ID, PARTY_ROLE_CODE) VALUES (718791, 'BDFIRM'), (718792, 'BDFIRM')",
				"INSERT INTO BDW100.BROKER_DEALER_FIRM VALUES (718791, 'F71879A', 'Firm A'), (718792, 'F71879B', 'Firm B')",
				"INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE) VALUES (718791, 7187952, 'AC')");
		FirmRepCreationValueObject firmRep = new FirmRepCreationValueObject();
		firmRep.setFirstName("Fay71879");
		firmRep.setLastName("Lane");
		firmRep.setEmailAddress("fay71879@example.com");
		firmRep.setPhoneNumber("6175550199");
		BrokerDealerFirmImpl firm = new BrokerDealerFirmImpl();
		firm.setId(718792);
		firmRep.setFirms(Arrays.<BrokerDealerFirm>asList(firm));
		BDUserAddressValueObject address = new BDUserAddressValueObject();
		address.setAddrLine1("2 Elm St");
		address.setCity("Boston");
		address.setState("MA");
		// The update names only firm 718792 and site NY.
		BDUserManagementServiceDelegate.getInstance().updateRegisteredFirmRep(ADMIN, 7187952, firmRep, address,
				UserSiteInfoValueObject.SiteLocation.NY);
		assertEquals("Lane 6175550199 2 Elm St;", rows("SELECT P.LAST_NAME, B.PHONE_NO, B.ADDR_LINE1 FROM BDW100.USER_PROFILE P"
				+ " JOIN BDW100.USER_PROFILE_BDW B ON B.USER_PROFILE_ID = P.USER_PROFILE_ID WHERE P.USER_PROFILE_ID = 7187952"));
		// The dropped firm link stays with status 'IN' and the new one is 'AC'.
		assertEquals("718791 IN;718792 AC;", rows("SELECT PARTY_ID, USER_PARTY_STATUS_CODE FROM BDW100.USER_PARTY"
				+ " WHERE USER_PROFILE_ID = 7187952 ORDER BY 1"));
		// "6175550199" is split into area code 617, prefix 555 and suffix 0199.
		assertEquals("PH 617 555 0199;", rows("SELECT DEVICE_TYPE_CODE, AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX FROM"
				+ " PSW100.USER_PROFILE_PHONE_HISTORY WHERE USER_PROFILE_ID = 7187952"));
		// SiteLocation.NY is stored as the BDSTE preference.
		assertEquals("NY;", rows("SELECT VALUE FROM PSW100.USER_PREFERENCE WHERE USER_PROFILE_ID = 7187952"
				+ " AND USER_PREFERENCE_TYPE_CODE = 'BDSTE'"));
		assertEquals("FRMREP;", rows("SELECT USER_ROLE_CODE FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7187952"));
	}

	/**
	 * removeBrokerEntity of the primary of two active entities: it is disabled and the other one becomes primary; the last
	 * one is not removed.
	 */
	@Test
	public void removingThePrimaryBrokerEntityShiftsThePrimary() throws Exception {
		user(7187953, "Bob71879", "RE", "BRKLV2");
		// Two active broker parties; 718793 is the primary.
		execute("INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (718793, 'I', 'AC'), (718794, 'I', 'AC')",
				"INSERT INTO BDW100.PARTY_ROLE (PARTY_ID, PARTY_ROLE_CODE) VALUES (718793, 'BROKER'), (718794, 'BROKER')",
				"INSERT INTO BDW100.BROKER (BROKER_ID, PARTY_ID, SSN_TAX_ID, LAST_NAME, EMAIL_ADDR1) VALUES"
						+ " ('B718793', 718793, '71-8790003', 'One', 'one71879@example.com'),"
						+ " ('B718794', 718794, '71-8790004', 'Two', 'two71879@example.com')",
				"INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE, USER_PARTY_PRIMARY_PARTY_IND)"
						+ " VALUES (718793, 7187953, 'AC', 'Y'), (718794, 7187953, 'AC', 'N')");
		BrokerEntityProfileImpl party = new BrokerEntityProfileImpl();
		party.setId(718793);
		BDUserManagementServiceDelegate.getInstance().removeBrokerEntity(ADMIN, 7187953, party);
		// The removed party stays marked primary with status 'IN', and the other party becomes
		// primary. ADMIN is recorded as the updater of both rows.
		assertEquals("718793 IN Y 7187969;718794 AC Y 7187969;", rows("SELECT PARTY_ID, USER_PARTY_STATUS_CODE,"
				+ " USER_PARTY_PRIMARY_PARTY_IND, LAST_UPDATED_USER_PROFILE_ID FROM BDW100.USER_PARTY WHERE USER_PROFILE_ID = 7187953"
				+ " ORDER BY 1"));
		party.setId(718794);
		try {
			// 718794 is now the only active party, so removing it must fail.
			BDUserManagementServiceDelegate.getInstance().removeBrokerEntity(ADMIN, 7187953, party);
			fail("the last broker entity");
		} catch (SecurityServiceException expected) {
			// The exact class is compared, so a subclass of BDUserPartyRemoveException would fail
			// here. The row must stay 'AC'.
			assertEquals(BDUserPartyRemoveException.class, expected.getClass());
			assertEquals("AC;", rows("SELECT USER_PARTY_STATUS_CODE FROM BDW100.USER_PARTY WHERE PARTY_ID = 718794"));
		}
	}

	/** updateBasicBrokerFirmInfo: the company name, and the firm link replaced by the new firm's. */
	@Test
	public void updateBasicBrokerFirmInfoReplacesTheFirm() throws Exception {
		user(7187954, "Ben71879", "RE", "BRKLV1");
		execute("INSERT INTO BDW100.PARTY_ROLE (PARTY_ID, PARTY_ROLE_CODE) VALUES (718795, 'BDFIRM')",
				"INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE) VALUES (718795, 7187954, 'AC')");
		// The company name is passed with spaces around it.
		BDUserManagementServiceDelegate.getInstance().updateBasicBrokerFirmInfo(ADMIN, 7187954, " Ben Co ", Long.valueOf(718796));
		// "Ben Co 6175550100;" shows the name was trimmed, since untrimmed spaces would show
		// around it, and that the phone from user() was kept.
		assertEquals("Ben Co 6175550100;", rows("SELECT COMPANY_NAME, PHONE_NO FROM BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = 7187954"));
		// The old firm link becomes 'IN' and the new firm's link is 'AC'.
		assertEquals("718795 IN;718796 AC;", rows("SELECT PARTY_ID, USER_PARTY_STATUS_CODE FROM BDW100.USER_PARTY"
				+ " WHERE USER_PROFILE_ID = 7187954 ORDER BY 1"));
	}

	/**
	 * mimicExternalUserByProfileId and getExtendedBDExtUserProfile of a registered basic broker with its fund site; a user
	 * not registered in the directory is not mimicked.
	 */
	@Test
	public void aRegisteredBasicBrokerIsMimickedAndItsExtendedProfileRead() throws Exception {
		user(7187955, "Meg71879", "RE", "BRKLV1");
		// Registers the user in the directory. The 'NE' user below gets no such call and must not
		// be mimicked.
		BDLdapUserUpdateUtil.getInstance().activateUserProfile(7187955, "Meg71879", "Lee");
		execute("UPDATE BDW100.USER_PROFILE_BDW SET COMPANY_NAME = 'Meg Co' WHERE USER_PROFILE_ID = 7187955",
				"INSERT INTO PSW100.USER_PREFERENCE (USER_PROFILE_ID, USER_PREFERENCE_TYPE_CODE, VALUE) VALUES (7187955, 'BDSTE', 'NY')");
		// The default fund list comes out as the stored BDSTE value "NY".
		BDMimicUserSecurityProfile mimicked = BDUserManagementServiceDelegate.getInstance().mimicExternalUserByProfileId(ADMIN, 7187955);
		assertEquals("7187955 BRKLV1 NY", mimicked.getPrincipal().getProfileId() + " "
				+ mimicked.getPrincipal().getBDUserRole().getRoleType().getUserRoleCode() + " " + mimicked.getDefaultFundList());
		ExtendedBasicBrokerUserProfile profile = (ExtendedBasicBrokerUserProfile) BDUserManagementServiceDelegate.getInstance()
				.getExtendedBDExtUserProfile(ADMIN, 7187955);
		assertEquals("Meg Co NY Meg71879", profile.getCompanyName() + " " + profile.getFundDefaultSite() + " " + profile.getFirstName());
		// Reuses 7187961, which other tests also create; deleteRows after each test keeps the
		// inserts from clashing.
		user(7187961, "Max71879", "NE", "BRKLV1");
		try {
			BDUserManagementServiceDelegate.getInstance().mimicExternalUserByProfileId(ADMIN, 7187961);
			fail("a user not registered");
		} catch (SecurityServiceException expected) {
			// The exact class is compared, not just any SecurityServiceException.
			assertEquals(UserNotRegisteredException.class, expected.getClass());
		}
	}

	/**
	 * updateFirmRepAndResendInvitation: the new firm rep's profile and firms updated, its open activation request expired
	 * and a new one open under the next request id and mailed (content 64108).
	 */
	@Test
	public void updateFirmRepAndResendInvitationMailsTheNewRequest() throws Exception {
		user(7187956, "Ned71879", "NE", "FRMREP");
		// URL_SECURITY_ID 7187956 marks the seeded request, so the assertions below can tell it
		// from the one the service opens.
		execute("INSERT INTO BDW100.USER_SECURITY_REQUEST (USER_PROFILE_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, CREATED_TS,"
				+ " URL_SECURITY_ID) VALUES (7187956, 'USACT', 'OP', CURRENT_TIMESTAMP, 7187956)");
		FirmRepCreationValueObject firmRep = new FirmRepCreationValueObject();
		firmRep.setFirstName("Ned71879");
		firmRep.setLastName("Noble");
		firmRep.setEmailAddress("ned71879@example.com");
		firmRep.setFirms(new ArrayList<BrokerDealerFirm>());
		ContentItems.miscellaneous(64108, "Invited 71879", "Dear {0} {1}");
		BDUserManagementServiceDelegate.getInstance().updateFirmRepAndResendInvitation(ADMIN, 7187956, firmRep);
		// The template's {0} and {1} are filled with the updated names, so the mail carries the
		// new last name Noble.
		assertEquals("Dear Ned71879 Noble", OrderPeriodicProcessesTest.mails("ned71879@example.com", "Invited 71879"));
		assertEquals("Noble;", rows("SELECT LAST_NAME FROM BDW100.USER_PROFILE WHERE USER_PROFILE_ID = 7187956"));
		// The seeded request must now be 'EX', and exactly one other request, of type USACT, must
		// be open.
		assertEquals("EX;USACT OP;", rows("SELECT REQUEST_STATUS_CODE FROM BDW100.USER_SECURITY_REQUEST WHERE USER_PROFILE_ID = 7187956"
				+ " AND URL_SECURITY_ID = 7187956") + rows("SELECT REQUEST_TYPE_CODE, REQUEST_STATUS_CODE FROM"
				+ " BDW100.USER_SECURITY_REQUEST WHERE USER_PROFILE_ID = 7187956 AND URL_SECURITY_ID <> 7187956"));
	}

	/**
	 * resetPassword: the open password requests expired, a new one open under the next request id with the secret code, a
	 * new password set in the directory (the password Reset) and mailed (content 63294).
	 */
	@Test
	public void resetPasswordExpiresOpenRequestsAndMailsTheNewOne() throws Exception {
		user(7187957, "Rae71879", "RE", "BRKLV1");
		execute("INSERT INTO BDW100.USER_SECURITY_REQUEST (USER_PROFILE_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, CREATED_TS,"
				+ " URL_SECURITY_ID) VALUES (7187957, 'PWRST', 'OP', CURRENT_TIMESTAMP, 7187957)");
		ContentItems.miscellaneous(63294, "Reset 71879", "Dear {0} {1}, sign in with {2}");
		// "c71879" is the secret code, expected below as the new request's
		// REQUEST_VALIDATION_CODE.
		BDUserManagementServiceDelegate.getInstance().resetPassword(ADMIN, 7187957, "c71879");
		String mail = OrderPeriodicProcessesTest.mails("rae71879@example.com", "Reset 71879");
		// The fixed part "Dear Rae71879 Lee, sign in with " is 32 characters, so a length above 33
		// means at least two characters of new password were filled in for {2}.
		assertTrue(mail, mail.startsWith("Dear Rae71879 Lee, sign in with ") && mail.length() > 33);
		assertEquals("EX;PWRST OP c71879;", rows("SELECT REQUEST_STATUS_CODE FROM BDW100.USER_SECURITY_REQUEST WHERE"
				+ " USER_PROFILE_ID = 7187957 AND URL_SECURITY_ID = 7187957") + rows("SELECT REQUEST_TYPE_CODE, REQUEST_STATUS_CODE,"
				+ " REQUEST_VALIDATION_CODE FROM BDW100.USER_SECURITY_REQUEST WHERE USER_PROFILE_ID = 7187957"
				+ " AND URL_SECURITY_ID <> 7187957"));
		// The directory must record the reset password status for the user.
		assertEquals("Reset", LdapDao.getUserByProfileId("7187957", "BDExUsers").getPasswordStatus());
	}

	/**
	 * createBrokerAssistant: the assistant's profile, BDW row with its broker, role and change event written, its
	 * invitation open under the next request id and mailed (content 63292).
	 */
	@Test
	public void createBrokerAssistantWritesTheAssistantAndMailsTheInvitation() throws Exception {
		user(7187958, "Bea71879", "RE", "BRKLV2");
		BrokerAssistantCreationValueObject assistant = new BrokerAssistantCreationValueObject();
		assistant.setFirstName("Ava71879");
		assistant.setLastName("Aide");
		assistant.setEmailAddress("ava71879@example.com");
		ContentItems.miscellaneous(63292, "Assist 71879", "Dear {0} {1}");
		// The broker creates its own assistant, so the principal is the broker with a
		// BDFinancialRep role, not ADMIN.
		BDUserManagementServiceDelegate.getInstance().createBrokerAssistant(new BDPrincipal(7187958, "bea71879",
				new BDFinancialRep(), "Bea71879", "Lee"), assistant, "127.0.0.1");
		assertEquals("Dear Ava71879 Aide", OrderPeriodicProcessesTest.mails("ava71879@example.com", "Assist 71879"));
		// The assistant's id is chosen by the service, so the query finds it by first name. It
		// expects status 'NE', the creating broker as the one assisted, and BRKAST in both the
		// role and the change event.
		assertEquals("Aide NE 7187958 BRKAST BRKAST;", rows("SELECT P.LAST_NAME, P.USER_PROFILE_STATUS_CODE,"
				+ " B.USER_ASSISTANT_TO_PROFILE_ID, R.USER_ROLE_CODE, E.USER_ROLE_CODE FROM BDW100.USER_PROFILE P"
				+ " JOIN BDW100.USER_PROFILE_BDW B ON B.USER_PROFILE_ID = P.USER_PROFILE_ID JOIN BDW100.USER_ROLE R"
				+ " ON R.USER_PROFILE_ID = P.USER_PROFILE_ID JOIN PSW100.SECURITY_CHANGE_EVENT E ON E.USER_PROFILE_ID"
				+ " = P.USER_PROFILE_ID WHERE P.FIRST_NAME = 'Ava71879'"));
		assertEquals("USACT OP;", rows("SELECT R.REQUEST_TYPE_CODE, R.REQUEST_STATUS_CODE FROM BDW100.USER_SECURITY_REQUEST R"
				+ " JOIN BDW100.USER_PROFILE P ON P.USER_PROFILE_ID = R.USER_PROFILE_ID WHERE P.FIRST_NAME = 'Ava71879'"));
		// The directory entry's first role must be the assistant role's LDAP code.
		assertEquals(BDUserRoleType.FinancialRepAssistant.getLdapRoleCode(), LdapDao.getUserByProfileId(rows(
				"SELECT USER_PROFILE_ID FROM BDW100.USER_PROFILE WHERE FIRST_NAME = 'Ava71879'").replace(";", ""),
				"BDExUsers").getRoles()[0]);
	}

	/**
	 * The re-sends of an activation, each under the next request id and mailed: resendAssistantInvitation of a new
	 * assistant (content 63292), resendBasicBrokerActivation of a new basic broker (62747), resendUserPartyActivation of
	 * a registered broker's pending party, to the party's address (63451); updateRiaUserAndResendInvitation of a new RIA
	 * user, its profile updated (90688).
	 */
	@Test
	public void theResendsMailTheirActivationsAgain() throws Exception {
		user(7187961, "Ast71879", "NE", "BRKAST");
		user(7187962, "Bas71879", "NE", "BRKLV1");
		user(7187963, "Reg71879", "RE", "BRKLV2");
		user(7187964, "Riu71879", "NE", "RIA");
		// Party 718796 is pending ('PN') for the registered broker 7187963, which
		// resendUserPartyActivation needs.
		execute("INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (718796, 'I', 'AC')",
				"INSERT INTO BDW100.PARTY_ROLE (PARTY_ID, PARTY_ROLE_CODE) VALUES (718796, 'BRK')",
				"INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE) VALUES (718796, 7187963, 'PN')");
		ContentItems.miscellaneous(63292, "Assist again 71879", "Dear {0} {1}");
		ContentItems.miscellaneous(62747, "Activate again 71879", "Dear {0} {1}");
		ContentItems.miscellaneous(63451, "Party again 71879", "Dear {0} {1}");
		// This template has only {0}, so the RIA mail carries just the first name.
		ContentItems.miscellaneous(90688, "Invited again 71879", "Dear {0}");
		BDUserManagementServiceDelegate service = BDUserManagementServiceDelegate.getInstance();
		service.resendAssistantInvitation(ADMIN, 7187961);
		service.resendBasicBrokerActivation(ADMIN, 7187962);
		BrokerEntityProfileImpl party = new BrokerEntityProfileImpl();
		party.setId(718796);
		// The party activation goes to this address, while its greeting still uses the user's
		// name, as the expected "Dear Reg71879 Lee" shows.
		party.setEmailAddress("party71879@example.com");
		service.resendUserPartyActivation(ADMIN, 7187963, party);
		RiaUserCreationValueObject ria = new RiaUserCreationValueObject();
		ria.setFirstName("Riu71879");
		ria.setLastName("Rowe");
		ria.setEmailAddress("riu71879@example.com");
		ria.setFirms(new ArrayList<BrokerDealerFirm>());
		service.updateRiaUserAndResendInvitation(RIA_MANAGER, 7187964, ria);
		assertEquals("Dear Ast71879 Lee|Dear Bas71879 Lee|Dear Reg71879 Lee|Dear Riu71879", OrderPeriodicProcessesTest.mails(
				"ast71879@example.com", "Assist again 71879") + "|" + OrderPeriodicProcessesTest.mails("bas71879@example.com",
				"Activate again 71879") + "|" + OrderPeriodicProcessesTest.mails("party71879@example.com", "Party again 71879")
				+ "|" + OrderPeriodicProcessesTest.mails("riu71879@example.com", "Invited again 71879"));
		assertEquals("Rowe;", rows("SELECT LAST_NAME FROM BDW100.USER_PROFILE WHERE USER_PROFILE_ID = 7187964"));
		// Each of the four profiles must end up with one request: UPACT for the party activation
		// and USACT for the others. One row per profile keeps the ORDER BY stable.
		assertEquals("USACT;USACT;UPACT;USACT;", rows("SELECT REQUEST_TYPE_CODE FROM BDW100.USER_SECURITY_REQUEST WHERE"
				+ " USER_PROFILE_ID BETWEEN 7187961 AND 7187964 ORDER BY USER_PROFILE_ID"));
	}

	/** updateRegisteredRiaUser: the profile, its party's phone (with the phone history), the fund site and change event. */
	@Test
	public void updateRegisteredRiaUserWritesProfilePhoneAndHistory() throws Exception {
		user(7187959, "Ria71879", "RE", "RIA");
		// The user's party with a phone row, for the update to change.
		execute("INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE) VALUES (718797, 7187959, 'AC')",
				"INSERT INTO EZK100C.PARTY_PHONE (PARTY_ID, CONTACT_METHOD_SEQ_NO, PHONE_NO) VALUES (718797, 1, '6175550100')");
		RiaUserCreationValueObject ria = new RiaUserCreationValueObject();
		ria.setFirstName("Ria71879");
		ria.setLastName("Reyes");
		ria.setEmailAddress("ria71879@example.com");
		ria.setPhoneNumber("6175550177");
		ria.setFirms(new ArrayList<BrokerDealerFirm>());
		// An empty address object is passed; the checks cover the profile, the phone, the site and
		// the change event.
		BDUserManagementServiceDelegate.getInstance().updateRegisteredRiaUser(RIA_MANAGER, 7187959, ria, new BDUserAddressValueObject(),
				UserSiteInfoValueObject.SiteLocation.NY);
		assertEquals("Reyes 6175550177;", rows("SELECT P.LAST_NAME, B.PHONE_NO FROM BDW100.USER_PROFILE P JOIN"
				+ " BDW100.USER_PROFILE_BDW B ON B.USER_PROFILE_ID = P.USER_PROFILE_ID WHERE P.USER_PROFILE_ID = 7187959"));
		// The party phone must record RIA_MANAGER's id with type 'RUM' as its last updater.
		assertEquals("6175550177 7187968 RUM;", rows("SELECT PHONE_NO, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE FROM"
				+ " EZK100C.PARTY_PHONE WHERE PARTY_ID = 718797"));
		// "6175550177" is split into 617, 555 and 0177.
		assertEquals("PH 617 555 0177;", rows("SELECT DEVICE_TYPE_CODE, AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX FROM"
				+ " PSW100.USER_PROFILE_PHONE_HISTORY WHERE USER_PROFILE_ID = 7187959"));
		assertEquals("RIA;", rows("SELECT USER_ROLE_CODE FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7187959"));
	}

	/**
	 * updateRiaFirmDetails: of a broker with its RIA party, two new RIA firms linked to the party, the one with the firm's
	 * permission through a new permission holder (the next holder id) of the user; of a broker without a party, a new
	 * party (the next party id) with its RIASTM role and user link, and its firm and permission the same way.
	 */
	@Test
	public void updateRiaFirmDetailsLinksNewFirmsAndTheirPermissions() throws Exception {
		user(7187960, "Rob71879", "RE", "BRKLV2");
		user(7187961, "Roy71879", "RE", "BRKLV2");
		// Only 7187960 gets a party with role RIASTM. 7187961 has none, so the service must create
		// one.
		execute("INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (718798, 'I', 'AC')",
				"INSERT INTO BDW100.PARTY_ROLE (PARTY_ID, PARTY_ROLE_CODE, DELETED_IND) VALUES (718798, 'RIASTM', 'N')",
				"INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE) VALUES (718798, 7187960, 'AC')");
		try {
			// 718799 comes without the firm permission and 718796 with it. The expected rows are
			// ordered by party id, not by the order of this list.
			BDUserManagementServiceDelegate.getInstance().updateRiaFirmDetails(RIA_MANAGER, 7187960,
					Arrays.<BrokerDealerFirm>asList(firm(718799, false), firm(718796, true)));
			assertEquals("718796 RIAFRM RIASTM RIAFRM-RIASTM N 7187968 RUM;718799 RIAFRM RIASTM RIAFRM-RIASTM N 7187968 RUM;",
					rows("SELECT PARTY_ID_1, PARTY_ROLE_CODE_1, PARTY_ROLE_CODE_2, PARTY_RELATIONSHIP_CODE, DELETED_IND,"
							+ " CREATED_USER_ID, CREATED_USER_ID_TYPE FROM EZK100C.PARTY_RELATIONSHIP WHERE PARTY_ID_2 = 718798"
							+ " ORDER BY 1"));
			// Only the firm with the permission gets a PTRE holder, linking firm 718796 and the
			// user's party 718798.
			assertEquals("PTRE 718796 RIAFRM 718798 RIASTM 7187968;", rows("SELECT H.PERM_RELATIONSHIP_TYPE_CODE, R.PARTY_ID_1,"
					+ " R.PARTY_ROLE_CODE_1, R.PARTY_ID_2, R.PARTY_ROLE_CODE_2, H.CREATED_USER_PROFILE_ID FROM"
					+ " PSW100.PERMISSION_HOLDER H JOIN PSW100.PERMISSION_HOLDER_PARTY_RELATIONSHIP R ON"
					+ " R.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID WHERE H.USER_USER_PROFILE_ID = 7187960"));

			BDUserManagementServiceDelegate.getInstance().updateRiaFirmDetails(RIA_MANAGER, 7187961,
					Arrays.<BrokerDealerFirm>asList(firm(718796, true)));
			// The new party's id is chosen by the service, so it is read from the user's link.
			String party = rows("SELECT PARTY_ID FROM BDW100.USER_PARTY WHERE USER_PROFILE_ID = 7187961").replace(";", "");
			assertEquals("I AC 7187968 RUM RIASTM;", rows("SELECT P.PARTY_TYPE_CODE, P.PARTY_STATUS_CODE, P.CREATED_USER_ID,"
					+ " P.CREATED_USER_ID_TYPE, R.PARTY_ROLE_CODE FROM EZK100C.PARTY P JOIN BDW100.PARTY_ROLE R ON"
					+ " R.PARTY_ID = P.PARTY_ID WHERE P.PARTY_ID = " + party));
			assertEquals("718796 " + party + ";", rows("SELECT R.PARTY_ID_1, R.PARTY_ID_2 FROM PSW100.PERMISSION_HOLDER H"
					+ " JOIN PSW100.PERMISSION_HOLDER_PARTY_RELATIONSHIP R ON R.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID"
					+ " WHERE H.USER_USER_PROFILE_ID = 7187961"));
		} finally {
			// These subqueries go through USER_PARTY and PERMISSION_HOLDER, so they must run here,
			// before deleteRows removes USER_PARTY. They also reach the party the service created,
			// which lies outside this class's party range.
			String holders = " IN (SELECT PERMISSION_HOLDER_ID FROM PSW100.PERMISSION_HOLDER WHERE USER_USER_PROFILE_ID IN"
					+ " (7187960, 7187961))";
			String parties = " IN (SELECT PARTY_ID FROM BDW100.USER_PARTY WHERE USER_PROFILE_ID IN (7187960, 7187961))";
			// The holders' relationship rows are deleted before the holders, while the subquery
			// can still find them.
			execute("DELETE FROM PSW100.PERMISSION_HOLDER_PARTY_RELATIONSHIP WHERE PERMISSION_HOLDER_ID" + holders,
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID" + holders,
					"DELETE FROM EZK100C.PARTY_RELATIONSHIP WHERE PARTY_ID_2" + parties,
					"DELETE FROM BDW100.PARTY_ROLE WHERE PARTY_ID" + parties, "DELETE FROM EZK100C.PARTY WHERE PARTY_ID" + parties,
					"DELETE FROM BDW100.PARTY WHERE PARTY_ID = 718798");
		}
	}

	/**
	 * updateRiaFirmDetails of an RIA firm linked to the user's party without the firm's permission (its link ended on
	 * the run date), now with it: a new permission holder of the user linked to the firm and the party.
	 */
	@Test
	public void updateRiaFirmDetailsLinksAPermissionTurnedOnForALinkedFirm() throws Exception {
		user(7187960, "Rob71879", "RE", "BRKLV2");
		// Firm 718799 is already linked to the user's party 718798, with no permission holder. The
		// relationship's timestamp equals the cycle date inserted for 'CS'/'CURPRCDT'.
		execute("INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (718798, 'I', 'AC')",
				"INSERT INTO BDW100.PARTY_ROLE (PARTY_ID, PARTY_ROLE_CODE, DELETED_IND) VALUES (718798, 'RIASTM', 'N'),"
				+ " (718799, 'RIAFRM', 'N')",
				"INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE) VALUES (718798, 7187960, 'AC')",
				"INSERT INTO PSW100.ORGANIZATION (PARTY_ID, ORGANIZATION_NAME) VALUES (718799, 'Firm 71879')",
				"INSERT INTO PSW100.PARTY_RELATIONSHIP VALUES (718799, 718798, 'RIAFRM-RIASTM', 'N', '2026-01-15 00:00:00')",
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'CURPRCDT', '2026-01-15')");
		// The subquery runs when each statement executes, so the same string finds the holder the
		// service creates.
		String holders = " IN (SELECT PERMISSION_HOLDER_ID FROM PSW100.PERMISSION_HOLDER WHERE USER_USER_PROFILE_ID = 7187960)";
		try {
			BDUserManagementServiceDelegate.getInstance().updateRiaFirmDetails(RIA_MANAGER, 7187960,
					Arrays.<BrokerDealerFirm>asList(firm(718799, true)));
			// Turning the permission on must add a holder linked to both the firm and the user's
			// party.
			assertEquals("718799 718798;", rows("SELECT PARTY_ID_1, PARTY_ID_2 FROM PSW100.PERMISSION_HOLDER_PARTY_RELATIONSHIP"
					+ " WHERE PERMISSION_HOLDER_ID" + holders));
		} finally {
			// Removes the rows outside deleteRows's reach: the holders, the PSW100 relationship,
			// the organization and the cycle-date row.
			execute("DELETE FROM PSW100.PERMISSION_HOLDER_PARTY_RELATIONSHIP WHERE PERMISSION_HOLDER_ID" + holders,
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID" + holders,
					"DELETE FROM PSW100.PARTY_RELATIONSHIP WHERE PARTY_ID_1 = 718799",
					"DELETE FROM PSW100.ORGANIZATION WHERE PARTY_ID = 718799",
					"DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'");
		}
	}

	/**
	 * Builds a firm with only its id and permission flag set, the two values updateRiaFirmDetails
	 * is given in these tests.
	 */
	private static BrokerDealerFirm firm(long id, boolean permission) {
		BrokerDealerFirmImpl firm = new BrokerDealerFirmImpl();
		firm.setId(id);
		firm.setFirmPermission(permission);
		return firm;
	}
}

/*
 * Drives registration from activation requests for firm reps and RIA users, broker-assistant
 * validation and the undoing of a directory registration, through the public security and user
 * management delegates. Tests seed rows over JDBC, create directory users through
 * BDLdapUserUpdateUtil, and read the results back as flattened strings from rows() and request().
 * The activation request row is the shared state: validation calls raise or reset its fail count,
 * registration sets its status, and a fourth failure fails the request. Cleanup after each test
 * covers the profile range 7187500–7187599, first names ending in 71875 and parties 718750–718759,
 * followed by the directory users.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.BDPublicSecurityServiceDelegate;
import com.teldelor.pension.delegate.BDUserManagementServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.order.OrderPeriodicProcessesTest;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.security.bd.exception.BDFailedNTimesRegistrationException;
import com.teldelor.pension.service.security.bd.exception.BDRegistrationValidationException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityRequestFailedException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityRequestInvalidException;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserUpdateUtil;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserPersonalValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSecurityValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDCar;
import com.teldelor.pension.service.security.role.BDFinancialRep;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.ContentItems;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The registration of a firm rep and of an RIA user from their activation requests through
 * BDPublicSecurityServiceDelegate as the start deploys it, over rows of the customerService database and users of the
 * directory, and the broker assistant's validation. Profiles 71875xx, parties 71875x and the names containing 71875 are this class's own.
 */
public class BDRegistrationTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Creator of most directory users here; its profile id is inside the cleanup range, and the
	 * undo test expects it back as the last updater.
	 */
	private static final BDPrincipal CAR = new BDPrincipal(7187500, "car71875", new BDCar(), "Cal", "Car", "car71875@example.com");

	/**
	 * The first-name branch catches the RIA user, whose profile id is assigned by createRiaUser
	 * and may fall outside the range.
	 */
	private static final String OWN = " WHERE (USER_PROFILE_ID BETWEEN 7187500 AND 7187599 OR USER_PROFILE_ID IN"
			+ " (SELECT USER_PROFILE_ID FROM BDW100.USER_PROFILE WHERE FIRST_NAME LIKE '%71875'))";

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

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
			for (SearchResultEntry entry : connection.search("DC=localhost", SearchScope.SUB,
					"(|(sAMAccountName=*71875*)(givenName=*71875))").getSearchEntries()) {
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
	 * Content items go first; USER_PROFILE is deleted after every table whose clause uses the OWN
	 * sub-select on it, or the first-name match would find nothing.
	 */
	@After
	public void deleteRows() throws Exception {
		ContentItems.delete();
		execute("DELETE FROM PSW100.SECURITY_CHANGE_EVENT" + OWN, "DELETE FROM PSW100.USER_PROFILE_PHONE_HISTORY" + OWN,
				"DELETE FROM PSW100.USER_PREFERENCE" + OWN, "DELETE FROM PSW100.MESSAGE_PREFERENCE" + OWN,
				"DELETE FROM BDW100.USER_SECURITY_REQUEST" + OWN,
				"DELETE FROM BDW100.USER_PARTY" + OWN, "DELETE FROM BDW100.USER_ROLE" + OWN,
				"DELETE FROM BDW100.USER_PROFILE_BDW" + OWN, "DELETE FROM BDW100.USER_PROFILE" + OWN,
				"DELETE FROM BDW100.BROKER_DEALER_FIRM WHERE PARTY_ID BETWEEN 718750 AND 718759",
				"DELETE FROM BDW100.BROKER WHERE PARTY_ID BETWEEN 718750 AND 718759",
				"DELETE FROM BDW100.PARTY WHERE PARTY_ID BETWEEN 718750 AND 718759",
				"DELETE FROM BDW100.PARTY_ROLE WHERE PARTY_ID BETWEEN 718750 AND 718759",
				"DELETE FROM EZK100C.PARTY_CONTACT_METHOD WHERE PARTY_ID BETWEEN 718750 AND 718759",
				"DELETE FROM EZK100C.PARTY_PHONE WHERE PARTY_ID BETWEEN 718750 AND 718759",
				"DELETE FROM PSW100.ORGANIZATION WHERE PARTY_ID BETWEEN 718750 AND 718759",
				"DELETE FROM PSW100.PARTY_RELATIONSHIP WHERE PARTY_ID_1 BETWEEN 718750 AND 718759",
				"DELETE FROM PSW100.PARTY_RELATIONSHIP_USER WHERE PARTY_ID_1 BETWEEN 718750 AND 718759",
				"DELETE FROM EZK100C.USER_PASSWORD_TRANSITION_INFO WHERE APP_NAME = 'BD' AND SESSION_ID = 's71875'");
		// Runs only if all the SQL above succeeded, since execute stops at the first failing
		// statement.
		directoryUsers(true);
	}

	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	private static void execute(String... sql) throws Exception {
		Connection connection = connection();
		try {
			Statement statement = connection.createStatement();
			// Runs the statements in order; the first failure throws and the rest are skipped.
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Same flattening as the other registration tests: columns joined by spaces, each row ending
	 * in ';', null shown as "null", no rows giving "".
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

	private static UserPersonalValueObject personal(String firstName, String lastName) {
		UserPersonalValueObject personal = new UserPersonalValueObject();
		personal.setFirstName(firstName);
		personal.setLastName(lastName);
		// The email's local part is the lower-cased first name, so "Fern71875" yields the same
		// address the firm rep's profile row holds.
		personal.setEmailAddress(firstName.toLowerCase() + "@example.com");
		return personal;
	}

	/** An open activation request of the profile, with its token and passcode. */
	private static void request(long profileId, long requestId, String token, String passCode) throws Exception {
		// The fail count starts at 0; the profile id and the request id are separate arguments,
		// though the seeded tests use the same number for both.
		execute("INSERT INTO BDW100.USER_SECURITY_REQUEST (USER_PROFILE_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, CREATED_TS,"
				+ " URL_SECURITY_ID, REQUEST_SECURITY_TOKEN, REQUEST_VALIDATION_CODE, REQUEST_VALIDATION_FAIL_COUNT) VALUES ("
				+ profileId + ", 'USACT', 'OP', CURRENT_TIMESTAMP, " + requestId + ", '" + token + "', '" + passCode + "', 0)");
	}

	/**
	 * Reads the request's status and fail count as one string, for example "OP 1;" after one
	 * counted failure.
	 */
	private static String request(long requestId) throws Exception {
		return rows("SELECT REQUEST_STATUS_CODE, REQUEST_VALIDATION_FAIL_COUNT FROM BDW100.USER_SECURITY_REQUEST"
				+ " WHERE URL_SECURITY_ID = " + requestId);
	}

	/**
	 * Generic, so the caller gets its own subtype back and can set subtype fields; it fills the
	 * phone, the address, the security choices and the NY site shared by every registration here.
	 */
	private static <T extends UserRegistrationValueObject> T registration(T user, String userName, String phone) {
		user.setPhoneNumber(phone);
		BDUserAddressValueObject address = new BDUserAddressValueObject();
		address.setAddrLine1("1 Main St");
		address.setCity("Boston");
		user.setAddress(address);
		UserSecurityValueObject security = new UserSecurityValueObject();
		security.setUserName(userName);
		security.setPassword(" Secret71875x ");
		security.setChallenges(new PasswordChallenge[] { new PasswordChallenge("Pet?", "Rex"), new PasswordChallenge("Town?", "Ely") });
		user.setSecurityVO(security);
		UserSiteInfoValueObject site = new UserSiteInfoValueObject();
		site.setDefaultSiteLocation(UserSiteInfoValueObject.SiteLocation.NY);
		user.setSiteInfoVO(site);
		return user;
	}

	/**
	 * The firm rep's activation: a wrong token refused, a wrong last name refused and counted, the right one answered
	 * with the passcode and firms (the count reset); then registerFirmRep completes the request and registers the
	 * profile with its new phone (and history), site, password log, change event and directory user.
	 */
	@Test
	public void aFirmRepRegistersFromItsActivationRequest() throws Exception {
		// Seeds a created firm rep: a profile in status NE with a phone, the FRMREP role, firm
		// 718751 with its party and BDFIRM role, and an active user-party link to the firm.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
				+ " USER_PROFILE_STATUS_CODE, END_TS) VALUES (7187501, 'Fern71875', 'Rep', 'fern71875@example.com', 'NE',"
				+ " '9999-12-31 00:00:00')",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID, PHONE_NO) VALUES (7187501, '6175550101')",
				"INSERT INTO BDW100.USER_ROLE (USER_PROFILE_ID, USER_ROLE_CODE, USER_ROLE_CATEGORY_CODE)"
						+ " VALUES (7187501, 'FRMREP', 'BDW')",
				"INSERT INTO BDW100.BROKER_DEALER_FIRM (PARTY_ID, BROKER_DEALER_FIRM_ID, BROKER_DEALER_FIRM_NAME)"
						+ " VALUES (718751, 'F71875', 'Firm71875')",
				"INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (718751, 'O', 'AC')",
				"INSERT INTO BDW100.PARTY_ROLE (PARTY_ID, PARTY_ROLE_CODE, DELETED_IND) VALUES (718751, 'BDFIRM', 'N')",
				"INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE) VALUES (718751, 7187501, 'AC')");
		request(7187501, 7187501, "tok71875", "PC71875");
		// The directory user must exist before registerFirmRep, which renames it and marks it
		// Registered.
		BDLdapUserUpdateUtil.getInstance().createLdapUser(CAR, 7187501, personal("Fern71875", "Rep"), BDUserRoleType.FirmRep);
		BDPublicSecurityServiceDelegate service = BDPublicSecurityServiceDelegate.getInstance();
		try {
			service.validateFirmRepRegistrationRequest(7187501, "other");
			fail("another token");
		} catch (SecurityServiceException expected) {
			// A bad token raises BDSecurityRequestInvalidException itself, not as a cause, and is
			// not counted on the request.
			assertEquals(BDSecurityRequestInvalidException.class, expected.getClass());
		}
		service.validateFirmRepRegistrationRequest(7187501, "tok71875");
		try {
			// Only the last name is wrong here; the passcode is sent in lower case and is accepted
			// below, so it is compared without regard to case.
			service.validateFirmRepRegInfo(7187501, "Other", "6175550101", "pc71875", "127.0.0.1");
			fail("another last name");
		} catch (SecurityServiceException expected) {
			assertEquals(BDRegistrationValidationException.class, expected.getCause().getClass());
			// The failed check raised the fail count from 0 to 1 while the request stays open.
			assertEquals("OP 1;", request(7187501));
		}
		// A lower-case "rep" matches the stored "Rep"; success returns the stored passcode as
		// written and the firm reached through the user-party link, and resets the count to 0.
		FirmRepCreationValueObject created = service.validateFirmRepRegInfo(7187501, "rep", "6175550101", "pc71875", "127.0.0.1");
		assertEquals("PC71875 Firm71875", created.getPassCode() + " " + created.getFirms().get(0).getFirmName());
		assertEquals("OP 0;", request(7187501));
		FirmRepRegistrationValueObject firmRep = registration(new FirmRepRegistrationValueObject(), "fern71875", "6175550199");
		firmRep.setUserProfileId(7187501);
		firmRep.setFirstName("Fern71875");
		firmRep.setLastName("Rep");
		firmRep.setEmailAddress("fern71875@example.com");
		// The profile id travels twice, in the value object and as the last argument.
		service.registerFirmRep(firmRep, "127.0.0.1", "s71875", 7187501);
		assertEquals("CM 0;", request(7187501));
		assertEquals("RE 6175550199;", rows("SELECT P.USER_PROFILE_STATUS_CODE, B.PHONE_NO FROM BDW100.USER_PROFILE P JOIN"
				+ " BDW100.USER_PROFILE_BDW B ON B.USER_PROFILE_ID = P.USER_PROFILE_ID WHERE P.USER_PROFILE_ID = 7187501"));
		assertEquals("PH 617 555 0199;", rows("SELECT DEVICE_TYPE_CODE, AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX FROM"
				+ " PSW100.USER_PROFILE_PHONE_HISTORY WHERE USER_PROFILE_ID = 7187501"));
		// A firm rep gets only the site preference, unlike the broker paths, which also write the
		// MCNOR and MCURG rows.
		assertEquals("BDSTE NY;", rows("SELECT USER_PREFERENCE_TYPE_CODE, VALUE FROM PSW100.USER_PREFERENCE"
				+ " WHERE USER_PROFILE_ID = 7187501"));
		assertEquals("FRMREP RegisterFirmRep;", rows("SELECT USER_ROLE, TRANSACTION_NAME FROM"
				+ " EZK100C.USER_PASSWORD_TRANSITION_INFO WHERE USER_IDENTITY = '7187501'"));
		assertEquals("FRMREP ADLN1|CITY 1 Main St|Boston;", rows("SELECT USER_ROLE_CODE, CHANGED_ITEMS, NEW_VALUES FROM"
				+ " PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7187501"));
		assertEquals("fern71875 Registered;", directoryUsers(false));
	}

	/**
	 * The RIA user created by a CAR (createRiaUser, writing the party's phone and its open activation request under the
	 * next request id, and mailing the request: content 90503): the request validated, a wrong last name refused
	 * and counted, the phone written at the creation and the firm's IARD number matched; then registerRiaUser completes
	 * the request and registers the profile and its directory user.
	 */
	@Test
	public void anRiaUserRegistersWithThePhoneItWasCreatedWith() throws Exception {
		RiaUserCreationValueObject ria = new RiaUserCreationValueObject();
		ria.setFirstName("Rhea71875");
		ria.setLastName("Ria");
		ria.setEmailAddress("rhea71875@example.com");
		ria.setPhoneNumber("6175550102");
		// The RIA user's party 718752 is later linked to the adviser firm seeded below; no firms
		// are given at creation.
		ria.setNoRolePartyId(718752);
		ria.setFirms(new ArrayList<BrokerDealerFirm>());
		// Content 90503 supplies the registration mail, whose placeholders {0} and {2} the mail
		// assertion expects to be the first name and the link.
		ContentItems.miscellaneous(90503, "Register 71875", "Dear {0}, register at {2}");
		// createRiaUser writes the profile, the party phone and an open request, and sends the
		// mail.
		BDUserManagementServiceDelegate.getInstance().createRiaUser(CAR, ria, null);
		// The query must return exactly one id; rows() ends it with ';', which is stripped before
		// parsing.
		long profileId = Long.parseLong(rows("SELECT USER_PROFILE_ID FROM BDW100.USER_PROFILE WHERE FIRST_NAME = 'Rhea71875'")
				.replace(";", ""));
		// One row split on spaces gives id, token, type and status, so the split only works while
		// the token holds no space.
		String[] request = rows("SELECT URL_SECURITY_ID, REQUEST_SECURITY_TOKEN, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE FROM"
				+ " BDW100.USER_SECURITY_REQUEST WHERE USER_PROFILE_ID = " + profileId).replace(";", "").split(" ");
		assertEquals("USACT OP", request[2] + " " + request[3]);
		long requestId = Long.parseLong(request[0]);
		String mail = OrderPeriodicProcessesTest.mails("rhea71875@example.com", "Register 71875");
		// The link must carry the generated request id as r, followed by the token parameter t.
		assertTrue(mail, mail.startsWith("Dear Rhea71875, register at http") && mail.contains("?r=" + requestId + "&t="));
		// The adviser firm is seeded only after creation: organization 718753 with the RIAFRM
		// role, related to party 718752 with registration number 71875, which the validation below
		// must match.
		execute("INSERT INTO PSW100.ORGANIZATION (PARTY_ID, ORGANIZATION_NAME) VALUES (718753, 'Adviser71875')",
				"INSERT INTO BDW100.PARTY_ROLE (PARTY_ID, PARTY_ROLE_CODE, DELETED_IND) VALUES (718753, 'RIAFRM', 'N')",
				"INSERT INTO PSW100.PARTY_RELATIONSHIP (PARTY_ID_1, PARTY_ID_2,"
						+ " PARTY_RELATIONSHIP_CODE, DELETED_IND, END_DATE) VALUES (718753, 718752, 'RIAFRM-RIASTM', 'N', '9999-12-31 00:00:00')",
				"INSERT INTO PSW100.PARTY_RELATIONSHIP_USER (PARTY_ID_1, PARTY_ID_2,"
						+ " INVESTMENT_ADVISER_REGISTRATION_NO) VALUES (718753, 718752, 71875)");
		BDPublicSecurityServiceDelegate service = BDPublicSecurityServiceDelegate.getInstance();
		// The token read back from the database is the one that must validate.
		service.validateRiaUserRegistrationRequest(requestId, request[1]);
		try {
			service.validateRiaUserRegInfo(requestId, "Rhea71875", "Other", "rhea71875@example.com", "6175550102", "71875", "127.0.0.1");
			fail("another last name");
		} catch (SecurityServiceException expected) {
			assertEquals(BDRegistrationValidationException.class, expected.getCause().getClass());
			assertEquals("OP 1;", request(requestId));
		}
		// The first name, last name and email each differ from the stored ones only in letter case
		// and are accepted; the phone must equal the one given at creation.
		RiaUserCreationValueObject created = service.validateRiaUserRegInfo(requestId, "rhea71875", "RIA", "Rhea71875@example.com",
				"6175550102", "71875", "127.0.0.1");
		// The phone comes from creation and the firm name from the seeded organization, reached
		// through the party relationship.
		assertEquals("6175550102 Adviser71875", created.getPhoneNumber() + " " + created.getFirms().get(0).getFirmName());
		assertEquals("OP 0;", request(requestId));
		RiaUserRegistrationValueObject riaUser = registration(new RiaUserRegistrationValueObject(), "rhea71875", "6175550102");
		riaUser.setUserProfileId(profileId);
		riaUser.setFirstName("Rhea71875");
		riaUser.setLastName("Ria");
		riaUser.setEmailAddress("rhea71875@example.com");
		// Completing registration sets the request to CM and leaves the fail count at 0.
		service.registerRiaUser(riaUser, "127.0.0.1", "s71875", profileId);
		assertEquals("CM 0;", request(requestId));
		assertEquals("RE 6175550102;", rows("SELECT P.USER_PROFILE_STATUS_CODE, B.PHONE_NO FROM BDW100.USER_PROFILE P JOIN"
				+ " BDW100.USER_PROFILE_BDW B ON B.USER_PROFILE_ID = P.USER_PROFILE_ID WHERE P.USER_PROFILE_ID = " + profileId));
		assertEquals("RIA RegisterRiaUser;", rows("SELECT USER_ROLE, TRANSACTION_NAME FROM"
				+ " EZK100C.USER_PASSWORD_TRANSITION_INFO WHERE USER_IDENTITY = '" + profileId + "'"));
		assertEquals("rhea71875 Registered;", directoryUsers(false));
	}

	/**
	 * A directory user created by a CAR records the CAR as its last updater, so undoing its registration puts back the
	 * new user and that updater.
	 */
	@Test
	public void anUndoneRegistrationPutsBackTheCreatedDirectoryUser() throws Exception {
		BDLdapUserUpdateUtil util = BDLdapUserUpdateUtil.getInstance();
		// The CAR creates the user, so the CAR is recorded as its last updater; the undo must
		// restore that.
		util.createLdapUser(CAR, 7187506, personal("Ned71875", "New"), BDUserRoleType.FirmRep);
		// The created user is captured before registration, and undoRegisterCreatedLdapUser
		// restores the directory from this copy.
		LDAPUser created = util.getRegistrationUser(7187506);
		util.registerCreatedLdapUser(created, registration(new FirmRepRegistrationValueObject(), "ned71875", "6175550106")
				.getSecurityVO(), personal("Ned71875", "New"));
		assertEquals("ned71875 Registered;", directoryUsers(false));
		util.undoRegisterCreatedLdapUser(created);
		// After the undo, the account name is back to BD plus the profile id and the status is
		// back to New.
		assertEquals("BD7187506 New;", directoryUsers(false));
		// The profile lookup in BDExUsers shows the updater is once again the CAR's profile id.
		assertEquals("7187500", LdapDao.getUserByProfileId("7187506", "BDExUsers").getUpdatedBy());
	}

	/**
	 * validateBrokerAssistantRegInfo: the assistant's and its broker's last names (both from the directory user and the
	 * profile) checked, a wrong broker's name refused and counted, the right ones answered with the assistant's data.
	 */
	@Test
	public void anAssistantIsValidatedByItsAndItsBrokersLastNames() throws Exception {
		// Seeds assistant 7187503 in status NE, assistant to broker 7187504 in status RE; the
		// broker is linked to party 718754 as its primary party.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
				+ " USER_PROFILE_STATUS_CODE, END_TS) VALUES (7187503, 'Asa71875', 'Aide', 'asa71875@example.com', 'NE',"
				+ " '9999-12-31 00:00:00'), (7187504, 'Bo71875', 'Boss', 'bo71875@example.com', 'RE', '9999-12-31 00:00:00')",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID, USER_ASSISTANT_TO_PROFILE_ID) VALUES (7187503, 7187504),"
						+ " (7187504, NULL)",
				"INSERT INTO BDW100.USER_ROLE (USER_PROFILE_ID, USER_ROLE_CODE, USER_ROLE_CATEGORY_CODE)"
						+ " VALUES (7187503, 'BRKAST', 'BDW'), (7187504, 'BRKLV2', 'BDW')",
				"INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (718754, 'O', 'AC')",
				"INSERT INTO BDW100.PARTY_ROLE (PARTY_ID, PARTY_ROLE_CODE, DELETED_IND) VALUES (718754, 'BRK', 'N')",
				"INSERT INTO BDW100.BROKER (BROKER_ID, PARTY_ID, ORGANIZATION_NAME, EMAIL_ADDR1) VALUES"
						+ " ('B718754', 718754, 'Bo Advisors', 'bo71875@example.com')",
				"INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE, USER_PARTY_PRIMARY_PARTY_IND)"
						+ " VALUES (718754, 7187504, 'AC', 'Y')");
		request(7187503, 7187503, "tok71875a", "PA71875");
		// The broker's directory user is created by the CAR, and the assistant's by a principal
		// built for that broker; both directory users and both profiles hold the names being
		// checked.
		BDLdapUserUpdateUtil.getInstance().createLdapUser(CAR, 7187504, personal("Bo71875", "Boss"), BDUserRoleType.FinancialRep);
		BDLdapUserUpdateUtil.getInstance().createLdapUser(new BDPrincipal(7187504, "bo71875", new BDFinancialRep(), "Bo71875",
				"Boss"), 7187503, personal("Asa71875", "Aide"), BDUserRoleType.FinancialRepAssistant);
		BDPublicSecurityServiceDelegate service = BDPublicSecurityServiceDelegate.getInstance();
		try {
			// The assistant's last name in lower case passes; only the broker's name is wrong, and
			// the failure is counted.
			service.validateBrokerAssistantRegInfo(7187503, "aide", "Other", "127.0.0.1");
			fail("another broker's last name");
		} catch (SecurityServiceException expected) {
			assertEquals(BDRegistrationValidationException.class, expected.getCause().getClass());
			assertEquals("OP 1;", request(7187503));
		}
		// An upper-case assistant name and a lower-case broker name are both accepted; the answer
		// carries the assistant's data and its broker's profile id.
		BrokerAssistantCreationValueObject assistant = service.validateBrokerAssistantRegInfo(7187503, "AIDE", "boss", "127.0.0.1");
		assertEquals("Asa71875 Aide asa71875@example.com 7187504", assistant.getFirstName() + " " + assistant.getLastName() + " "
				+ assistant.getEmailAddress() + " " + assistant.getParentUserProfileId());
		assertEquals("OP 0;", request(7187503));
	}

	/**
	 * validateFirmRepRegInfo: the fourth failed attempt (a wrong passcode) marks the request Failed, and the request is
	 * then refused.
	 */
	@Test
	public void theFourthFailedAttemptFailsTheRequest() throws Exception {
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, USER_PROFILE_STATUS_CODE, END_TS)"
				+ " VALUES (7187505, 'Flo71875', 'Rep', 'NE', '9999-12-31 00:00:00')",
				"INSERT INTO BDW100.USER_ROLE (USER_PROFILE_ID, USER_ROLE_CODE, USER_ROLE_CATEGORY_CODE) VALUES (7187505, 'FRMREP', 'BDW')",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID, PHONE_NO) VALUES (7187505, '6175550105')");
		request(7187505, 7187505, "tok71875f", "PF71875");
		// The count is preset to 3, so the next failed attempt is the fourth.
		execute("UPDATE BDW100.USER_SECURITY_REQUEST SET REQUEST_VALIDATION_FAIL_COUNT = 3 WHERE URL_SECURITY_ID = 7187505");
		BDPublicSecurityServiceDelegate service = BDPublicSecurityServiceDelegate.getInstance();
		try {
			service.validateFirmRepRegInfo(7187505, "Rep", "6175550105", "other", "127.0.0.1");
			fail("another passcode");
		} catch (SecurityServiceException expected) {
			// The fourth failure raises BDFailedNTimesRegistrationException as the cause, and the
			// request becomes FA with count 4.
			assertEquals(BDFailedNTimesRegistrationException.class, expected.getCause().getClass());
			assertEquals("FA 4;", request(7187505));
		}
		try {
			// Even the correct token is now refused, by BDSecurityRequestFailedException raised
			// itself, not as a cause.
			service.validateFirmRepRegistrationRequest(7187505, "tok71875f");
			fail("a failed request");
		} catch (SecurityServiceException expected) {
			assertEquals(BDSecurityRequestFailedException.class, expected.getClass());
		}
	}
}

/*
 * Drives the security service's user maintenance through its delegates against the customerService
 * database and the container's directory. It covers adding, deleting and refusing internal users,
 * a refused sign-in, the disclaimer time, staging contacts, a TPA firm's contract permissions, and
 * updates of internal and plan sponsor users. The class deploy also rebinds the two JNDI URLs used
 * for the user-name check so they point at the partners host over https. Each test inserts its
 * fixture rows and directory entries, calls a delegate, checks the results with query and LdapDao,
 * then deletes what it made in finally, children before parents. The cleanups are keyed on this
 * class's ids, names and the last name H14Added.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.delegate.TPAServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.util.ldap.LdapDao;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import com.teldelor.pension.service.security.exception.NoContractAssociatedWithAnySiteException;
import com.teldelor.pension.service.security.exception.UserNameIsInUseException;
import com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.role.CAR;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;

import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The security service's addUser as the start deploys it, through its delegate: the profile that
 * PSW_ADD_USER_PROFILE writes to PSW100.USER_PROFILE (and that deleteUser's and the
 * disclaimer's PSW_DELETE_USER_PROFILE and PSW_UPDATE_USER_PROFILE change) and the user in the directory served with the
 * container, once the common authentication service's stand-in (partners.folder/cas) does not hold
 * an internal user's name. The user 'h14adder', 'h14held', profile 7140010, contracts 71400, 71401 and 7140031, TPA firm 71403 and last name 'H14Added' are this class's own.
 * updateUser's tests (an internal user's profile, permissions and directory entry; a plan sponsor user's contract
 * permissions, contact and change history) own the users 'u71873', 'p71873', profiles 71873xx and contracts 71873, 718731.
 */
public class SecurityServiceProfileTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Deploys once for the class before the URL rebinds, so the rebinds replace whatever the
	 * deploy bound under those names.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// Swaps every "http:" in partners.url for "https:", then appends /oauth/token and
		// /cas/userIdExists for the two bindings. An unset partners.url throws
		// NullPointerException here and fails the whole class.
		String partners = System.getProperty("partners.url").replace("http:", "https:");
		new InitialContext().rebind("psw.upe.casServiceBearerToken.url", partners + "/oauth/token");
		new InitialContext().rebind("psw.upe.casService.url", partners + "/cas/userIdExists");
	}

	@Test
	public void anInternalUserIsAddedToTheDatabaseAndTheDirectory() throws Exception {
		// An internal CAR user with an employee id and two external-user management permissions;
		// no password is set.
		UserInfo user = new UserInfo();
		user.setUserName("h14adder");
		user.setFirstName("Ada");
		user.setLastName("H14Added");
		user.setEmail("ada@h14.example");
		user.setRole(new CAR());
		user.setPersonalIdTypeCode("EMPLOYEE");
		user.setEmployeeNumber("H14001");
		user.setParticipantRole("");
		user.addUserPermission(PermissionType.MANAGE_EXTERNAL_USERS);
		user.addUserPermission(PermissionType.MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR);
		try {
			// Added by a principal with the internal user manager role and profile 7140001. That
			// id is expected as the profile's last updater and as the creator of each grant.
			UserInfo added = SecurityServiceDelegate.getInstance().addUser(
					new Principal(7140001L, new InternalUserManager(), "h14manager", "Ima", "Manager"), user, null);

			assertEquals("h14adder", added.getUserName());
			// The stored codes differ from the values set on the object: for CAR and EMPLOYEE the
			// expected row holds directory role PCR and id type EM, with status RE.
			assertEquals("Ada PCR EM H14001 RE 7140001", query("SELECT FIRST_NAME || ' ' || PSW_DIRECTORY_ROLE_CODE"
					+ " || ' ' || PERSONAL_ID_TYPE_CODE || ' ' || PERSONAL_ID || ' ' || USER_PROFILE_STATUS_CODE || ' ' ||"
					+ " CHAR(LAST_UPDATED_USER_PROFILE_ID) FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = "
					+ added.getProfileId()));
			assertTrue(LdapDao.userExists("h14adder"));
			// its permissions granted to a new holder of the user (the next holder id)
			assertEquals("USER EXMN 7140001 EXTA 7140001", query("SELECT MIN(H.PERM_RELATIONSHIP_TYPE_CODE) || ' ' ||"
					+ " MIN(G.SECURITY_TASK_PERMISSION_CODE || ' ' || RTRIM(CHAR(G.CREATED_USER_PROFILE_ID))) || ' ' ||"
					+ " MAX(G.SECURITY_TASK_PERMISSION_CODE || ' ' || RTRIM(CHAR(G.CREATED_USER_PROFILE_ID))) FROM PSW100.PERMISSION_HOLDER H"
					+ " JOIN PSW100.PERMISSION_GRANT G ON G.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID WHERE"
					+ " H.USER_USER_PROFILE_ID = " + added.getProfileId() + " AND H.PERMISSION_HOLDER_ID < 7000000"));

			// and deleted again: PSW_DELETE_USER_PROFILE marks the profile deleted
			SecurityServiceDelegate.getInstance().deleteUser(
					new Principal(7140001L, new InternalUserManager(), "h14manager", "Ima", "Manager"), added, null);
			// After deleteUser the profile row is still there with status DE, which is why the
			// finally block deletes it.
			assertEquals("DE", query("SELECT USER_PROFILE_STATUS_CODE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = "
					+ added.getProfileId()));
		} finally {
			// The directory entry is removed only if present, so cleanup also works when addUser
			// failed before creating it.
			if (LdapDao.userExists("h14adder")) {
				LdapDao.deleteUser("h14adder", "OP");
			}
			// Holders are found through the last name because the generated profile id is not
			// available in finally. Grants go before holders, and change events before the
			// profile.
			String holders = " IN (SELECT PERMISSION_HOLDER_ID FROM PSW100.PERMISSION_HOLDER WHERE USER_USER_PROFILE_ID IN"
					+ " (SELECT USER_PROFILE_ID FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H14Added'))";
			update("DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID" + holders,
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID" + holders);
			update("DELETE FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID IN (SELECT USER_PROFILE_ID FROM"
					+ " PSW100.USER_PROFILE WHERE LAST_NAME = 'H14Added')",
					"DELETE FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H14Added'");
		}
	}

	@Test
	public void anInternalUserOfNoContractSignsInFromRegistrationAndIsRefused() throws Exception {
		// Same shape of internal user, but with a password and no contract permissions, so sign-in
		// should get past the password and then be refused for lack of a contract.
		UserInfo user = new UserInfo();
		user.setUserName("h14signer");
		user.setFirstName("Sig");
		user.setLastName("H14Added");
		user.setRole(new CAR());
		user.setPersonalIdTypeCode("EMPLOYEE");
		user.setEmployeeNumber("H14003");
		user.setParticipantRole("");
		user.setPassword("H14-secret-word");
		// Stays 0 unless the expected exception is caught; in that case the log delete in finally
		// targets the identity '0'.
		long profileId = 0;
		try {
			UserInfo added = SecurityServiceDelegate.getInstance().addUser(
					new Principal(7140001L, new InternalUserManager(), "h14manager", "Ima", "Manager"), user, null);
			try {
				// Signs in with the password just set; any normal return fails the test.
				SecurityServiceDelegate.getInstance().loginPS("h14signer", "H14-secret-word", "psw",
						new RequestDetails(request(), "h14-device"), null, true);
				fail("signed in without a contract");
			} catch (NoContractAssociatedWithAnySiteException expected) {
				// the password held, the passcode step was bypassed (a sign-in that is not from
				// registration stops at PasscodeReadDaoFactory's WITH) and logged
				profileId = added.getProfileId();
				// The authentication log is keyed by the profile id as text and must record the
				// address that request() reports.
				assertEquals("127.0.0.1", query("SELECT IP_ADDRESS FROM PSW100.USER_AUTHENTICATION_LOG"
						+ " WHERE USER_IDENTITY = '" + profileId + "'"));
			}
		} finally {
			if (LdapDao.userExists("h14signer")) {
				LdapDao.deleteUser("h14signer", "OP");
			}
			update("DELETE FROM PSW100.USER_AUTHENTICATION_LOG WHERE USER_IDENTITY = '" + profileId + "'",
					"DELETE FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID IN (SELECT USER_PROFILE_ID FROM"
					+ " PSW100.USER_PROFILE WHERE LAST_NAME = 'H14Added')",
					"DELETE FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H14Added'");
		}
	}

	/** A sign-in request from this machine: its address, a session and no headers. */
	private static HttpServletRequest request() {
		// Dynamic proxies implement the servlet interfaces without a container. Any method not
		// named in the handler returns null, so a method with a primitive return type would throw
		// NullPointerException when called.
		final HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
				new Class<?>[] { HttpSession.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Only getId answers, with a fixed session id.
						return "getId".equals(method.getName()) ? "h14-session" : null;
					}
				});
		return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Only the method name is compared, so getSession with or without its
						// boolean argument returns the same session proxy.
						return "getRemoteAddr".equals(method.getName()) ? "127.0.0.1"
								: "getSession".equals(method.getName()) ? session : null;
					}
				});
	}

	@Test
	public void anInternalUserNameThatTheCommonAuthenticationServiceHoldsIsRefused() throws Exception {
		// The test expects an empty file named after the user under partners.folder/cas to make
		// the service see the name as already held; mkdirs is harmless when the folder exists.
		File users = new File(System.getProperty("partners.folder"), "cas");
		users.mkdirs();
		File held = new File(users, "h14held");
		Files.write(held.toPath(), new byte[0]);
		UserInfo user = new UserInfo();
		user.setUserName("h14held");
		user.setFirstName("Ben");
		user.setLastName("H14Added");
		user.setRole(new CAR());
		user.setPersonalIdTypeCode("EMPLOYEE");
		user.setEmployeeNumber("H14002");
		user.setParticipantRole("");
		try {
			// addUser must throw UserNameIsInUseException, and afterwards no directory entry may
			// exist for the name.
			SecurityServiceDelegate.getInstance().addUser(
					new Principal(7140001L, new InternalUserManager(), "h14manager", "Ima", "Manager"), user, null);
			fail("added a name in use");
		} catch (UserNameIsInUseException expected) {
			assertFalse(LdapDao.userExists("h14held"));
		} finally {
			// The marker file is removed so the name is not refused in later runs; the profile
			// delete covers any row written before the refusal.
			held.delete();
			update("DELETE FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H14Added'");
		}
	}

	@Test
	public void theAcceptedDisclaimerIsWrittenToTheProfile() throws Exception {
		// A bare profile with no acceptance time, so the first check must return false.
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7140010, 'Di', 'H14Added')");
		UserInfo user = new UserInfo();
		user.setProfileId(7140010L);
		user.setPersonalIdTypeCode("SSN");
		try {
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
			assertFalse(delegate.checkUserProfileDisclaimerTS(user));

			// PSW_UPDATE_USER_PROFILE with the acceptance time only
			delegate.updateUserDisclaimerTS(new Principal(7140001L, new InternalUserManager(), "h14manager", "Ima",
					"Manager"), user);
			assertTrue(delegate.checkUserProfileDisclaimerTS(user));
			// The unchanged first name and the manager's id as last updater are checked together
			// in one string.
			assertEquals("Di 7140001", query("SELECT FIRST_NAME || ' ' || CHAR(LAST_UPDATED_USER_PROFILE_ID) FROM"
					+ " PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7140010"));
		} finally {
			update("DELETE FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H14Added'");
		}
	}

	@Test
	public void theContractsStagingContactsComeByName() throws Exception {
		// Two contacts on 71400, inserted with Young before Abel, and one on 71401 that must be
		// left out.
		update("INSERT INTO PSW100.CONTACT_STAGING (CONTACT_STAGING_ID, CONTRACT_ID, FIRST_NAME, LAST_NAME,"
				+ " PHONE_NO_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX, TITLE) VALUES (7140021, 71400, 'Zed', 'Young',"
				+ " '617', '555', '0101', 'Trustee'), (7140022, 71400, 'Amy', 'Abel', NULL, NULL, NULL, NULL),"
				+ " (7140023, 71401, 'Oth', 'Er', NULL, NULL, NULL, NULL)");
		try {
			List<ContactInfo> contacts = SecurityServiceDelegate.getInstance().getContractStagingContactList(71400);

			// Abel comes first although Young has the lower id, so the list is ordered by name,
			// not by id. Young's phone parts come back grouped under getPhone.
			assertEquals(2, contacts.size());
			assertEquals("Abel", contacts.get(0).getLastName());
			assertEquals(7140021, contacts.get(1).getContactId());
			assertEquals("Trustee", contacts.get(1).getTitle());
			assertEquals("617", contacts.get(1).getPhone().getAreaCode());
		} finally {
			update("DELETE FROM PSW100.CONTACT_STAGING WHERE CONTACT_STAGING_ID BETWEEN 7140021 AND 7140023");
		}
	}

	@Test
	public void aStagingContactReadKeepsItsCreatorApartFromItsLastUpdate() throws Exception {
		// The creator and updater ids and times all differ, so swapping the two pairs when reading
		// would fail the assertion.
		update("INSERT INTO PSW100.CONTACT_STAGING (CONTACT_STAGING_ID, CONTRACT_ID, FIRST_NAME, LAST_NAME, CREATED_TS,"
				+ " CREATED_USER_PROFILE_ID, LAST_UPDATED_TS, LAST_UPDATED_USER_PROFILE_ID) VALUES (7140024, 71400, 'Ula',"
				+ " 'Later', '2020-01-02 03:04:05', 7140001, '2021-06-07 08:09:10', 7140002)");
		try {
			ContactInfo contact = SecurityServiceDelegate.getInstance().getStagingContactInfo(7140024);

			// Each expected time reads as whole seconds followed by .0.
			assertEquals("7140001 2020-01-02 03:04:05.0 7140002 2021-06-07 08:09:10.0", contact.getCreatedUserProfileId()
					+ " " + contact.getCreatedTS() + " " + contact.getUpdatedUserProfileId() + " " + contact.getUpdatedTS());
		} finally {
			update("DELETE FROM PSW100.CONTACT_STAGING WHERE CONTACT_STAGING_ID = 7140024");
		}
	}

	@Test
	public void aTpaFirmsPermissionsOnItsContractAreReplaced() throws Exception {
		// A firm with a state row, an active contract under the firm, and a firm-contract holder
		// granted only STAT. Upload submissions therefore starts false.
		update("INSERT INTO PSW100.THIRD_PARTY_ADMINISTRATOR (THIRD_PARTY_ADMIN_ID, THIRD_PARTY_ADMIN_NAME, STATE_CODE)"
				+ " VALUES (71403, 'H14 Firm', 'H4')", "INSERT INTO PSW100.STATE (STATE_CODE, STATE_NAME) VALUES ('H4', 'Ohio')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, THIRD_PARTY_ADMIN_ID, CONTRACT_STATUS_CODE) VALUES"
				+ " (7140031, 71403, 'AC')",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, TPA_FIRM_CONTRACT_ID) VALUES (7140031, 7140031)",
				"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE)"
						+ " VALUES (7140031, 'STAT')");
		try {
			// Reads the firm through the TPA delegate, sets one flag on the returned object and
			// writes the whole firm back through the security delegate. A fresh read must then
			// show the flag set.
			TPAFirmInfo firm = TPAServiceDelegate.getInstance().getFirmInfoByContractId(7140031);
			assertFalse(firm.getContractPermission().isUploadSubmissions());
			firm.getContractPermission().setUploadSubmissions(true);

			SecurityServiceDelegate.getInstance().updateTpaFirm(new Principal(7140001L, new CAR(), "h14car", "Cara",
					"Agent"), firm);

			assertTrue(TPAServiceDelegate.getInstance().getFirmInfoByContractId(7140031).getContractPermission()
					.isUploadSubmissions());
		} finally {
			// Grants, holder and contract go before the firm, and the state row goes last.
			update("DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7140031",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = 7140031",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 7140031",
					"DELETE FROM PSW100.THIRD_PARTY_ADMINISTRATOR WHERE THIRD_PARTY_ADMIN_ID = 71403",
					"DELETE FROM PSW100.STATE WHERE STATE_CODE = 'H4'");
		}
	}

	@Test
	public void anInternalUsersProfileAndDirectoryEntryAreUpdated() throws Exception {
		try {
			// An internal PCR profile holding INMN and EXMN; the update below asks for the two
			// external-user permissions only.
			update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
					+ " PSW_DIRECTORY_ROLE_CODE, PERSONAL_ID_TYPE_CODE, PERSONAL_ID, USER_PROFILE_STATUS_CODE) VALUES"
					+ " (7187301, 'Uma', 'U71873', 'uma@h71873.example', 'PCR', 'EM', 'E71873', 'RE')",
					"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_USER_PROFILE_ID) VALUES (7187301, 7187301)",
					"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE) VALUES"
					+ " (7187301, 'INMN'), (7187301, 'EXMN')");
			// A directory entry under OP, so updateUser has an existing entry to change and to
			// stamp with the updater.
			com.teldelor.util.ldap.LDAPUser entry = new com.teldelor.util.ldap.LDAPUser();
			entry.setUserName("u71873");
			entry.setLocation("OP");
			entry.setProfileId("7187301");
			entry.setRoles(new String[] { "USGP PS CAR" });
			entry.setAccessStatus("Allowed");
			entry.setProfileStatus("Registered");
			LdapDao.insertUser(entry);
			UserInfo user = new UserInfo();
			user.setUserName("u71873");
			user.setFirstName("Uma");
			// The new last name and email differ from the row; the requested permissions are EXMN
			// and EXTA, so INMN should be removed, EXMN kept and EXTA added.
			user.setLastName("U71873New");
			user.setEmail("uma.new@h71873.example");
			user.setRole(new CAR());
			user.setPersonalIdTypeCode("EMPLOYEE");
			user.setEmployeeNumber("E71873");
			user.setParticipantRole("");
			user.addUserPermission(PermissionType.MANAGE_EXTERNAL_USERS);
			user.addUserPermission(PermissionType.MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR);
			// Updated by principal 7187302, whose id must show up as the profile's last updater,
			// as the new grant's creator and as the directory entry's updater.
			SecurityServiceDelegate.getInstance().updateUser(new Principal(7187302L, new InternalUserManager(),
					"m71873", "Ima", "Manager"), user, null, false);

			assertEquals("U71873New uma.new@h71873.example 7187302", query("SELECT LAST_NAME || ' ' ||"
					+ " EMAIL_ADDRESS_TEXT || ' ' || CHAR(LAST_UPDATED_USER_PROFILE_ID) FROM PSW100.USER_PROFILE"
					+ " WHERE USER_PROFILE_ID = 7187301"));
			// the permission no longer selected is removed, the one kept stays, the new one is granted by the manager
			assertEquals("EXMN - EXTA 7187302", query("SELECT MIN(SECURITY_TASK_PERMISSION_CODE || ' ' ||"
					+ " COALESCE(RTRIM(CHAR(CREATED_USER_PROFILE_ID)), '-')) || ' ' || MAX(SECURITY_TASK_PERMISSION_CODE || ' ' ||"
					+ " COALESCE(RTRIM(CHAR(CREATED_USER_PROFILE_ID)), '-')) FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7187301"));
			com.teldelor.util.ldap.LDAPUser updated = LdapDao.getUser("u71873", "OP");
			// The directory stores the updater's id and, as the updater name, the principal's
			// first and last name.
			assertEquals("7187302 Ima Manager", updated.getUpdatedBy() + " " + updated.getUpdatedByUserName());
		} finally {
			if (LdapDao.userExists("u71873", "OP")) {
				LdapDao.deleteUser("u71873", "OP");
			}
			update("DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7187301",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = 7187301",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7187301");
		}
	}

	@Test
	public void aPlanSponsorUsersContractPermissionsAreUpdated() throws Exception {
		try {
			// A plan sponsor profile on two contracts. On 71873 it holds REDO and a contact with
			// option PRIM; on 718731 it has a holder but no grants and no contact. A run date and
			// a month-end date for 71873 are seeded alongside.
			update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
					+ " PSW_DIRECTORY_ROLE_CODE, PERSONAL_ID_TYPE_CODE, PERSONAL_ID, USER_PROFILE_STATUS_CODE, WEB_ACCESS_IND)"
					+ " VALUES (7187311, 'Pia', 'U71873', 'pia@h71873.example', 'ECU', 'SN', '718730011', 'RE', 'Y')",
					"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, PRODUCT_CATEGORY_CODE,"
					+ " PRODUCT_ID, TELDELOR_COMPANY_ID) VALUES (71873, 'H71873', 'PS', 'A', 'ARA06', '019'),"
					+ " (718731, 'H718731', 'PS', 'A', 'ARA06', '019')",
					"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2026-06-30')",
					"INSERT INTO PSW100.CONTRACT_MONTH_END_DATE (CONTRACT_ID, CONTRACT_MONTH_END_DATE) VALUES (71873, '2026-05-31')",
					"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES (7187311, 71873, 'PSU')",
					"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID,"
					+ " USER_CONTRACT_USER_PROFILE_ID) VALUES (7187311, 71873, 7187311)",
					"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE) VALUES"
					+ " (7187311, 'REDO')",
					"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES (7187311, 718731, 'PSU')",
					"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID,"
					+ " USER_CONTRACT_USER_PROFILE_ID) VALUES (7187312, 718731, 7187311)",
					"INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID) VALUES (7187311, 7187311)",
					"INSERT INTO PSW100.CONTACT_OPTION (CONTACT_ID, CONTACT_OPTION_CODE) VALUES (7187311, 'PRIM')");
			com.teldelor.util.ldap.LDAPUser entry = new com.teldelor.util.ldap.LDAPUser();
			entry.setUserName("p71873");
			entry.setLocation("ExUsers");
			entry.setProfileId("7187311");
			entry.setRoles(new String[] { "USGP Plan Sponsor" });
			entry.setAccessStatus("Allowed");
			entry.setProfileStatus("Registered");
			LdapDao.insertUser(entry);
			UserInfo user = new UserInfo();
			user.setUserName("p71873");
			user.setFirstName("Pia");
			user.setLastName("U71873");
			user.setEmail("pia@h71873.example");
			user.setRole(new PlanSponsorUser());
			user.setPersonalIdTypeCode("SSN");
			user.setSsn("718730011");
			user.setParticipantRole("");
			user.setWebAccessInd(true);
			// The request keeps 71873 with cash account and mail recipient set, and asks for
			// report download on 718731.
			ContractPermission permission = new ContractPermission(new PlanSponsorUser());
			permission.setContractNumber(71873);
			permission.setCashAccount(true);
			permission.setMailRecipient(true);
			user.addContractPermission(permission);
			ContractPermission added = new ContractPermission(new PlanSponsorUser());
			added.setContractNumber(718731);
			added.setReportDownload(true);
			user.addContractPermission(added);
			// Unlike the internal-user update, this manager role is given MANAGE_EXTERNAL_USERS
			// explicitly.
			InternalUserManager manager = new InternalUserManager();
			manager.addPermission(PermissionType.MANAGE_EXTERNAL_USERS);
			SecurityServiceDelegate.getInstance().updateUser(new Principal(7187302L, manager, "m71873", "Ima",
					"Manager"), user, null, false);

			// the contract the user had no contact on: its grant, and a contact under the next contact id
			assertEquals("ACNM REDO 1", query("SELECT MIN(G.SECURITY_TASK_PERMISSION_CODE) || ' ' || MAX(G.SECURITY_TASK_PERMISSION_CODE)"
					+ " || ' ' || RTRIM(CHAR(COUNT(DISTINCT C.CONTACT_ID))) FROM"
					+ " PSW100.USER_CONTRACT U JOIN PSW100.PERMISSION_HOLDER H ON H.USER_CONTRACT_CONTRACT_ID = U.CONTRACT_ID AND"
					+ " H.USER_CONTRACT_USER_PROFILE_ID = U.USER_PROFILE_ID JOIN PSW100.PERMISSION_GRANT G ON G.PERMISSION_HOLDER_ID ="
					+ " H.PERMISSION_HOLDER_ID JOIN PSW100.CONTACT C ON C.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID WHERE"
					+ " U.CONTRACT_ID = 718731 AND U.USER_PROFILE_ID = 7187311 AND C.CONTACT_ID < 7000000"));

			// the contract's permissions (PSW_UPDATE_USER_CONTRACT_PERMISSIONS) and the contact's options
			assertEquals("CAAC 1", query("SELECT MIN(SECURITY_TASK_PERMISSION_CODE) || ' ' || CHAR(COUNT(*)) FROM"
					+ " PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7187311 AND SECURITY_TASK_PERMISSION_CODE"
					+ " IN ('CAAC', 'REDO')"));
			// The contact's options are replaced, so PRIM is gone and a single CLMR remains.
			assertEquals("CLMR 1", query("SELECT MIN(CONTACT_OPTION_CODE) || ' ' || CHAR(COUNT(*)) FROM"
					+ " PSW100.CONTACT_OPTION WHERE CONTACT_ID = 7187311"));
			// the change history of the contract (INSERT_SECURITY_HISTORY_USER_MANAGEMENT): an edit of its contact
			assertEquals("ECL PRCON|CMRPT Yes|No No|Yes", query("SELECT ACTION_CODE || ' ' || CHANGED_ITEMS || ' ' ||"
					+ " OLD_VALUES || ' ' || NEW_VALUES FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7187311"
					+ " AND CONTRACT_ID = 71873"));
		} finally {
			// Cleanup also covers rows the service may add: change events, synchronization
			// requests keyed by the contract numbers as text, and contacts and options under
			// either contract's holders. All of these go before the holders, links, contracts and
			// profile they depend on.
			if (LdapDao.userExists("p71873", "ExUsers")) {
				LdapDao.deleteUser("p71873", "ExUsers");
			}
			update("DELETE FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7187311",
					"DELETE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE1 IN ('71873', '718731')",
					"DELETE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID IN (SELECT CONTACT_ID FROM PSW100.CONTACT WHERE"
					+ " PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID FROM PSW100.PERMISSION_HOLDER WHERE"
					+ " USER_CONTRACT_CONTRACT_ID IN (71873, 718731)))",
					"DELETE FROM PSW100.CONTACT WHERE PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID FROM"
					+ " PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID IN (71873, 718731))",
					"DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID FROM"
					+ " PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID IN (71873, 718731))",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID IN (71873, 718731)",
					"DELETE FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID IN (71873, 718731)",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID IN (71873, 718731)",
					"DELETE FROM PSW100.CONTRACT_MONTH_END_DATE WHERE CONTRACT_ID = 71873",
					"DELETE FROM EZK100.RF_RUNDATE_CS WHERE CYCLE_ID = 'RUNDATE' AND CYCLE_DATE = '2026-06-30'",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7187311");
		}
	}

	/** updateUser of the user's own profile, with the password: the name is written, the contract permission held stays. */
	@Test
	public void aPlanSponsorUsersOwnUpdateKeepsThePermissionsHeld() throws Exception {
		try {
			// One contract, with REDO granted on the user's holder and no contact.
			update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
					+ " PSW_DIRECTORY_ROLE_CODE, PERSONAL_ID_TYPE_CODE, PERSONAL_ID, USER_PROFILE_STATUS_CODE, WEB_ACCESS_IND)"
					+ " VALUES (7187321, 'Quin', 'U71873', 'quin@h71873.example', 'ECU', 'SN', '718730021', 'RE', 'Y')",
					"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, PRODUCT_CATEGORY_CODE,"
					+ " PRODUCT_ID, TELDELOR_COMPANY_ID) VALUES (71873, 'H71873', 'PS', 'A', 'ARA06', '019')",
					"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2026-06-30')",
					"INSERT INTO PSW100.CONTRACT_MONTH_END_DATE (CONTRACT_ID, CONTRACT_MONTH_END_DATE) VALUES (71873, '2026-05-31')",
					"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES (7187321, 71873, 'PSU')",
					"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID,"
					+ " USER_CONTRACT_USER_PROFILE_ID) VALUES (7187321, 71873, 7187321)",
					"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE) VALUES (7187321, 'REDO')");
			com.teldelor.util.ldap.LDAPUser entry = new com.teldelor.util.ldap.LDAPUser();
			entry.setUserName("q71873");
			entry.setLocation("ExUsers");
			entry.setProfileId("7187321");
			entry.setRoles(new String[] { "USGP Plan Sponsor" });
			entry.setAccessStatus("Allowed");
			entry.setProfileStatus("Registered");
			LdapDao.insertUser(entry);
			// The directory password matches the one set on the request below, since this update
			// is made by the user itself.
			LdapDao.changeUserPassword("q71873", "Q71873-secret-word", "ExUsers");
			UserInfo user = new UserInfo();
			user.setUserName("q71873");
			user.setPassword("Q71873-secret-word");
			user.setFirstName("Quin");
			user.setLastName("U71873New");
			user.setEmail("quin@h71873.example");
			user.setRole(new PlanSponsorUser());
			user.setPersonalIdTypeCode("SSN");
			user.setSsn("718730021");
			user.setParticipantRole("");
			user.setWebAccessInd(true);
			user.setPasscodeDeliveryPreference(PasscodeDeliveryPreference.EMAIL);
			// The single contract permission carries no flags, yet REDO is expected to survive the
			// update.
			ContractPermission permission = new ContractPermission(new PlanSponsorUser());
			permission.setContractNumber(71873);
			user.addContractPermission(permission);
			// The principal is the user itself, with the same profile id and the plan sponsor
			// role, unlike the manager-driven update above.
			SecurityServiceDelegate.getInstance().updateUser(new Principal(7187321L, new PlanSponsorUser(), "q71873", "Quin",
					"U71873"), user, null, false);

			assertEquals("U71873New", query("SELECT LAST_NAME FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7187321"));
			// the report download held stays (beside the role's notice manager access, which every write grants)
			assertEquals("ACNM REDO", query("SELECT MIN(SECURITY_TASK_PERMISSION_CODE) || ' ' || MAX(SECURITY_TASK_PERMISSION_CODE)"
					+ " FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7187321"));
		} finally {
			if (LdapDao.userExists("q71873", "ExUsers")) {
				LdapDao.deleteUser("q71873", "ExUsers");
			}
			update("DELETE FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7187321",
					"DELETE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE1 = '71873'",
					"DELETE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID IN (SELECT CONTACT_ID FROM PSW100.CONTACT WHERE"
					+ " PERMISSION_HOLDER_ID = 7187321)",
					"DELETE FROM PSW100.CONTACT WHERE PERMISSION_HOLDER_ID = 7187321",
					"DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7187321",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = 7187321",
					"DELETE FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 71873",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 71873",
					"DELETE FROM PSW100.CONTRACT_MONTH_END_DATE WHERE CONTRACT_ID = 71873",
					"DELETE FROM EZK100.RF_RUNDATE_CS WHERE CYCLE_ID = 'RUNDATE' AND CYCLE_DATE = '2026-06-30'",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7187321");
		}
	}

	/**
	 * Returns the first row's first column trimmed, or null when there is no row. Trimming strips
	 * the blanks that CHAR of a number pads with. A NULL first column, for instance when any part
	 * of a concatenation is NULL, throws NullPointerException at trim.
	 */
	private static String query(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			return result.next() ? result.getString(1).trim() : null;
		} finally {
			connection.close();
		}
	}

	/**
	 * Runs each statement in order on one connection and closes it even when a statement throws;
	 * the statements after a failing one do not run.
	 */
	private static void update(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			for (String each : sql) {
				connection.createStatement().executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}
}

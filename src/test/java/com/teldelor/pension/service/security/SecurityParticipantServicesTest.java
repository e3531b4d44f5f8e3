/*
 * Each test seeds rows through update() and, where needed, a directory entry, then calls the
 * delegate or, for operations the delegate lacks, the service from service(). It checks results
 * through query() and cleans up in a finally block. External users go through the util LdapDao in
 * ExUsers, and participants go through the security service's own LdapDao in USA, so the two kinds
 * of entry never mix. Profile ids 7188141 and 7188151 are each seeded by two tests, so every test
 * must fully remove its rows and entries. Tests that read campaign data call
 * ContainerState.forgetCaches after seeding and again after cleanup.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.distribution.valueobject.AtRiskAddressChangeVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskWebRegistrationVO;
import com.teldelor.pension.service.security.exception.DisabledUserException;
import com.teldelor.pension.service.security.exception.UserAlreadyRegisteredException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference;
import com.teldelor.pension.service.security.role.CAR;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.valueobject.RolePermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.ContentItems;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The registration and profile operations of the security service, as the start deploys it, through its delegate
 * (or its home, for those that the delegate does not offer), over rows of the customerService database (Derby) and
 * users of the directory: a plan sponsor user's registration (the profile, contact, change history and directory
 * user written), the contacts of a contract and of a TPA firm, a participant's contract check and campaign response,
 * the risk check's reads; a registration's new contact takes the next contact id. A participant's suspension and
 * reactivation stop at the employee-contract entity (018 EmployeeContractDAO, whose tables 018's schema lacks: the
 * README); the participant's own registration and information updates are not in this build
 * (SecurityServiceTransactionBean). Profiles 71881xx, contract and TPA firm 71881, SSNs 71881xxxx and the users
 * 'r71881..', 'e7188121' are this class's own.
 */
public class SecurityParticipantServicesTest {

	/**
	 * As a JUnit class rule, it runs once around the whole class.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// Runs once before the first test, so the delegate and the JNDI lookup in service() find
		// deployed services.
		ApplicationStart.deploy();
	}

	@Test
	public void aNewPlanSponsorUserIsValidatedThenRegisteredOnce() throws Exception {
		// Rae is a new (NW) PSU on active contract 71881, with a permission holder but no contact.
		// The contact is something registration has to create.
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
				+ " PSW_DIRECTORY_ROLE_CODE, PERSONAL_ID_TYPE_CODE, PERSONAL_ID, USER_PROFILE_STATUS_CODE, WEB_ACCESS_IND)"
				+ " VALUES (7188101, 'Rae', 'R71881', 'rae@r71881.example', 'ECU', 'SN', '718810001', 'NW', 'Y')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE) VALUES (71881, 'R71881', 'AC')",
				"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES (7188101, 71881, 'PSU')",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID,"
				+ " USER_CONTRACT_USER_PROFILE_ID) VALUES (7188101, 71881, 7188101)");
		try {
			// The entry starts New and Allowed with password R71881-first. Validation checks the
			// user's password against it, and registration moves it on.
			LDAPUser entry = new LDAPUser();
			entry.setUserName("r7188101");
			entry.setLocation("ExUsers");
			entry.setProfileId("7188101");
			entry.setRoles(new String[0]);
			entry.setAccessStatus("Allowed");
			entry.setProfileStatus("New");
			LdapDao.insertUser(entry);
			LdapDao.changeUserPassword("r7188101", "R71881-first", "ExUsers");
			UserInfo user = new UserInfo();
			user.setUserName("r7188101");
			user.setContractNumber(71881);
			user.setSsn("718810001");
			user.setPassword("R71881-first");
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();

			// The profile is found by SSN on the contract, and its last name comes from the
			// database row.
			UserInfo found = delegate.validationForRegistration(user, "USA", "127.0.0.1");
			assertEquals("R71881", found.getLastName());

			// Changes the email and password and adds a challenge question. The old email is what
			// the change history records below.
			user.setFirstName("Rae");
			user.setLastName("R71881");
			user.setEmail("rae.new@r71881.example");
			user.setNewPassword("R71881-second");
			user.setChallengeQuestion("First pet?");
			user.setChallengeAnswer("Rex The Dog");
			user.setRole(new PlanSponsorUser());
			user.setPasscodeDeliveryPreference(PasscodeDeliveryPreference.EMAIL);
			delegate.registerUser(user, "USA", "127.0.0.1");

			LDAPUser registered = LdapDao.getUser("r7188101", "ExUsers");
			// Registration moved the entry from "New Allowed" to "Registered Active" and set the
			// new password.
			assertEquals("Registered Active", registered.getProfileStatus() + " " + registered.getAccessStatus());
			assertTrue(LdapDao.checkUserPassword("r7188101", "R71881-second", "ExUsers"));
			// The new email replaced the seeded one in the profile.
			assertEquals("rae.new@r71881.example", query("SELECT EMAIL_ADDRESS_TEXT FROM PSW100.USER_PROFILE"
					+ " WHERE USER_PROFILE_ID = 7188101"));
			// the registration's change history (the e-mail changed) and the passcode delivery preference
			assertEquals("REP EMAIL rae@r71881.example", query("SELECT ACTION_CODE || ' ' || CHANGED_ITEMS || ' ' ||"
					+ " OLD_VALUES FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7188101"));
			// The EMAIL delivery preference is stored as the code "EM".
			assertEquals("EM", query("SELECT METHOD_CODE FROM PSW100.USER_PASSCODE_SEND_PREFERENCE_HIST"
					+ " WHERE USER_PROFILE_ID = 7188101"));
			// its contact on the contract, new under the next contact id
			assertEquals("1", query("SELECT COUNT(*) FROM PSW100.CONTACT WHERE PERMISSION_HOLDER_ID = 7188101"
					+ " AND CONTACT_ID < 7000000"));
			// and found by its user name and profile id
			Principal car = new Principal(7188199L, new CAR(), "car7188199", "Cara", "Agent");
			// The three look-ups read the same user from its directory name and its profile id.
			assertEquals(7188101L, delegate.searchByUserName(car, "r7188101").getProfileId());
			assertEquals("Rae", delegate.searchByProfileId(car, 7188101L).getFirstName());
			assertEquals("r7188101", delegate.getUserNameByProfileId(7188101L));
			// the registered user changes the contract's mailing address: its change history
			delegate.createClientAddressChangeEvent(new Principal(7188101L, new PlanSponsorUser(), "r7188101", "Rae",
					"R71881"), 71881, Collections.singletonMap("M", new String[] { "1 Old Rd", "2 New Rd" }));
			// The "M" key of the change map is recorded as MAIL, and its two values become the old
			// and new values of an ADC event.
			assertEquals("ADC MAIL 1 Old Rd 2 New Rd", query("SELECT ACTION_CODE || ' ' || CHANGED_ITEMS || ' ' ||"
					+ " OLD_VALUES || ' ' || NEW_VALUES FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7188101"
					+ " AND ACTION_CODE = 'ADC'"));
			try {
				// With the current password, validation gets past the password check and is
				// refused only because the user is already registered.
				user.setPassword("R71881-second");
				delegate.validationForRegistration(user, "USA", "127.0.0.1");
				fail("registered twice");
			} catch (UserAlreadyRegisteredException expected) {
				// the directory's profile status is no longer New
			}
			try {
				// The password is still valid, so only the unknown SSN can fail the validation.
				user.setSsn("718810009");
				delegate.validationForRegistration(user, "USA", "127.0.0.1");
				fail("an unknown SSN validated");
			} catch (UserNotFoundException expected) {
				// no profile of that SSN on the contract
			}
		} finally {
			// Also removes rows that registration wrote itself: consent history, the
			// synchronization request keyed on the contract, phone history, and the new contact
			// found through its permission holder.
			update("DELETE FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7188101",
					"DELETE FROM PSW100.USER_PASSCODE_SEND_PREFERENCE_HIST WHERE USER_PROFILE_ID = 7188101",
					"DELETE FROM PSW100.USER_CONSENT_HISTORY WHERE USER_PROFILE_ID = 7188101",
					"DELETE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE1 = '71881'",
					"DELETE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID IN (SELECT CONTACT_ID FROM PSW100.CONTACT"
					+ " WHERE PERMISSION_HOLDER_ID = 7188101)",
					"DELETE FROM PSW100.CONTACT_PHONE WHERE CONTACT_ID IN (SELECT CONTACT_ID FROM PSW100.CONTACT"
					+ " WHERE PERMISSION_HOLDER_ID = 7188101)",
					"DELETE FROM PSW100.USER_PROFILE_PHONE_HISTORY WHERE USER_PROFILE_ID = 7188101",
					"DELETE FROM PSW100.CONTACT WHERE PERMISSION_HOLDER_ID = 7188101",
					"DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7188101",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = 7188101",
					"DELETE FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 71881",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 71881",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7188101");
			// The guard covers a test that failed before the entry was created.
			if (LdapDao.userExists("r7188101", "ExUsers")) {
				LdapDao.deleteUser("r7188101", "ExUsers");
			}
		}
	}

	/**
	 * registerUser of a TPA firm's user who gives a phone number: registered without a challenge question, its contact's
	 * phone written with its history (ContactManagementDAO.SQL_INSERT_USER_PROFILE_PHONE_HISTORY), and the consent
	 * language of the phone number (content 96740) written as given with the preferences (RE).
	 */
	@Test
	public void aTpaFirmsUserRegistersWithoutAChallengeQuestion() throws Exception {
		// Unlike the first test, the inserts sit inside the try, so cleanup also runs when seeding
		// fails partway. Deleting rows that were never written is harmless.
		try {
			// Tad is a new TPA user of firm 71881 with a USTF permission holder and an existing
			// contact 7188151. Registration writes the phone number onto that contact.
			update("INSERT INTO PSW100.THIRD_PARTY_ADMINISTRATOR (THIRD_PARTY_ADMIN_ID, THIRD_PARTY_ADMIN_NAME) VALUES"
					+ " (71881, 'R71881 Firm')",
					"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
					+ " PSW_DIRECTORY_ROLE_CODE, PERSONAL_ID_TYPE_CODE, PERSONAL_ID, USER_PROFILE_STATUS_CODE, WEB_ACCESS_IND)"
					+ " VALUES (7188151, 'Tad', 'R71881', 'tad@r71881.example', 'TPA', 'SN', '718810051', 'NW', 'Y')",
					"INSERT INTO PSW100.EXTERNAL_USER_TPA_FIRM VALUES (7188151, 71881, 'TPA')",
					"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_TPA_FIRM_TPA_FIRM_ID,"
					+ " USER_TPA_FIRM_USER_PROFILE_ID, PERM_RELATIONSHIP_TYPE_CODE) VALUES (7188151, 71881, 7188151, 'USTF')",
					"INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID) VALUES (7188151, 7188151)");
			LDAPUser entry = new LDAPUser();
			entry.setUserName("r7188151");
			entry.setLocation("ExUsers");
			entry.setProfileId("7188151");
			entry.setRoles(new String[0]);
			entry.setAccessStatus("Allowed");
			entry.setProfileStatus("New");
			LdapDao.insertUser(entry);
			LdapDao.changeUserPassword("r7188151", "R71881-first", "ExUsers");
			UserInfo user = new UserInfo();
			user.setUserName("r7188151");
			user.setTpaFirmId(71881);
			user.setSsn("718810051");
			user.setPassword("R71881-first");
			user.setNewPassword("R71881-second");
			user.setFirstName("Tad");
			user.setLastName("R71881");
			user.setEmail("tad.new@r71881.example");
			user.setRole(new ThirdPartyAdministrator());
			user.setPasscodeDeliveryPreference(PasscodeDeliveryPreference.EMAIL);
			// The number given, 617 555 0151, is expected in the contact's phone and in the
			// profile's phone history.
			user.setPhoneNumber(new PhoneNumber("617", "555", "0151"));

			// Content 96740 is the consent text. Its id, together with page RE, is what the
			// consent history keeps.
			ContentItems.miscellaneous(96740, "Consent", "Calls and texts to this number");
			SecurityServiceDelegate.getInstance().registerUser(user, "USA", "127.0.0.1");
			// CHAR of the integer is padded, so TRIM is needed before concatenating "96740 RE".
			assertEquals("96740 RE", query("SELECT TRIM(CHAR(CONTENT_ID)) || ' ' || CONSENT_PAGE FROM PSW100.USER_CONSENT_HISTORY"
					+ " WHERE USER_PROFILE_ID = 7188151"));
			assertEquals("PH 617 555 0151", query("SELECT DEVICE_TYPE_CODE || ' ' || AREA_CODE || ' ' || PHONE_NO_PREFIX || ' '"
					+ " || PHONE_NO_SUFFIX FROM PSW100.CONTACT_PHONE WHERE CONTACT_ID = 7188151"));
			assertEquals("PH 617 555 0151", query("SELECT DEVICE_TYPE_CODE || ' ' || AREA_CODE || ' ' || PHONE_NO_PREFIX || ' '"
					+ " || PHONE_NO_SUFFIX FROM PSW100.USER_PROFILE_PHONE_HISTORY WHERE USER_PROFILE_ID = 7188151"));

			LDAPUser registered = LdapDao.getUser("r7188151", "ExUsers");
			// Registered with no challenge question, the directory entry shows "N/A".
			assertEquals("Registered N/A", registered.getProfileStatus() + " " + registered.getChallengeQuestion());
			assertEquals("tad.new@r71881.example", query("SELECT EMAIL_ADDRESS_TEXT FROM PSW100.USER_PROFILE"
					+ " WHERE USER_PROFILE_ID = 7188151"));
		} finally {
			ContentItems.delete();
			update("DELETE FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7188151",
					"DELETE FROM PSW100.USER_PASSCODE_SEND_PREFERENCE_HIST WHERE USER_PROFILE_ID = 7188151",
					"DELETE FROM PSW100.USER_CONSENT_HISTORY WHERE USER_PROFILE_ID = 7188151",
					"DELETE FROM PSW100.CONTACT_PHONE WHERE CONTACT_ID = 7188151",
					"DELETE FROM PSW100.USER_PROFILE_PHONE_HISTORY WHERE USER_PROFILE_ID = 7188151",
					"DELETE FROM PSW100.CONTACT WHERE CONTACT_ID = 7188151",
					"DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7188151",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = 7188151",
					"DELETE FROM PSW100.EXTERNAL_USER_TPA_FIRM WHERE USER_PROFILE_ID = 7188151",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7188151",
					"DELETE FROM PSW100.THIRD_PARTY_ADMINISTRATOR WHERE THIRD_PARTY_ADMIN_ID = 71881");
			if (LdapDao.userExists("r7188151", "ExUsers")) {
				LdapDao.deleteUser("r7188151", "ExUsers");
			}
		}
	}

	@Test
	public void aDeniedUserIsRefusedRegistrationBeforeItsPasswordIsChecked() throws Exception {
		// Dan has no status and no web access. His directory entry is Denied and New, and it has
		// no password.
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, PSW_DIRECTORY_ROLE_CODE,"
				+ " PERSONAL_ID_TYPE_CODE, PERSONAL_ID) VALUES (7188141, 'Dan', 'R71881', 'ECU', 'SN', '718810041')",
				"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES (7188141, 71881, 'PSU')");
		try {
			LDAPUser entry = new LDAPUser();
			entry.setUserName("r7188141");
			entry.setLocation("ExUsers");
			entry.setProfileId("7188141");
			entry.setRoles(new String[0]);
			entry.setAccessStatus("Denied");
			entry.setProfileStatus("New");
			LdapDao.insertUser(entry);
			UserInfo user = new UserInfo();
			user.setUserName("r7188141");
			user.setContractNumber(71881);
			user.setSsn("718810041");
			// There is no password on the entry. The expected DisabledUserException shows the
			// Denied status is checked first, and the entry keeps status New and a bad login count
			// of 0.
			user.setPassword("not-checked");
			try {
				SecurityServiceDelegate.getInstance().registerUser(user, "USA", "127.0.0.1");
				fail("a denied user registered");
			} catch (DisabledUserException expected) {
				LDAPUser unchanged = LdapDao.getUser("r7188141", "ExUsers");
				assertEquals("New 0", unchanged.getProfileStatus() + " " + unchanged.getBadLoginCount());
			}
		} finally {
			update("DELETE FROM PSW100.USER_CONTRACT WHERE USER_PROFILE_ID = 7188141",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7188141");
			if (LdapDao.userExists("r7188141", "ExUsers")) {
				LdapDao.deleteUser("r7188141", "ExUsers");
			}
		}
	}

	@Test
	public void aContractsAndAFirmsContactsAreFoundByRoleAndPermission() throws Exception {
		// Tia is TRT with STAT, Pat is PSU without a grant, and Tom is a TPA user of firm 71881
		// with SBAC. In PERMISSION_HOLDER_ROLE, the contract users carry firm 0 and the firm user
		// carries contract 0.
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
				+ " PSW_DIRECTORY_ROLE_CODE, USER_PROFILE_STATUS_CODE, WEB_ACCESS_IND, END_TS) VALUES"
				+ " (7188111, 'Tia', 'Trustee', 'tia@r71881.example', 'ECU', 'RE', 'Y', '9999-12-31 00:00:00'),"
				+ " (7188112, 'Pat', 'Sponsor', 'pat@r71881.example', 'ECU', 'RE', 'Y', '9999-12-31 00:00:00'),"
				+ " (7188113, 'Tom', 'Firm', 'tom@r71881.example', 'TPA', 'RE', 'Y', '9999-12-31 00:00:00')",
				"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES"
				+ " (7188111, 71881, 'TRT'), (7188112, 71881, 'PSU')",
				"INSERT INTO PSW100.EXTERNAL_USER_TPA_FIRM VALUES (7188113, 71881, 'TPA')",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID,"
				+ " USER_CONTRACT_USER_PROFILE_ID) VALUES (7188111, 71881, 7188111), (7188112, 71881, 7188112)",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_TPA_FIRM_TPA_FIRM_ID,"
				+ " USER_TPA_FIRM_USER_PROFILE_ID) VALUES (7188113, 71881, 7188113)",
				"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE) VALUES"
				+ " (7188111, 'STAT'), (7188113, 'SBAC')",
				"INSERT INTO PSW100.PERMISSION_HOLDER_ROLE (USER_PROFILE_ID, CONTACT_ID, FIRST_NAME, LAST_NAME,"
				+ " EMAIL_ADDRESS_TEXT, SECURITY_ROLE_CODE, CONTRACT_ID, FIRM_ID) VALUES (7188111, 7188111, 'Tia',"
				+ " 'Trustee', 'tia@r71881.example', 'TRT', 71881, 0), (7188112, 7188112, 'Pat', 'Sponsor',"
				+ " 'pat@r71881.example', 'PSU', 71881, 0), (7188113, 7188113, 'Tom', 'Firm', 'tom@r71881.example',"
				+ " 'TPA', 0, 71881)");
		try {
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
			// A null permission means role only: TRT gives Tia.
			assertEquals("[7188111]", ids(delegate.searchContactsByRoleForContract(71881,
					Collections.singletonList(new RolePermission("TRT", null)))));
			// Searching by PSU with STAT returns Tia, who is TRT, and not Pat, who is PSU without
			// STAT. The match is on the permission.
			assertEquals("[7188111]", ids(delegate.searchContactsByPermissionForContract(71881,
					Collections.singletonList(new RolePermission("PSU", "STAT")))));
			// a plan sponsor user without the permission is not a contact of the role and permission
			assertEquals("[7188111]", ids(delegate.searchContactsByRoleAndPermissionForContract(71881, Arrays.asList(
					new RolePermission("TRT", "STAT"), new RolePermission("PSU", "STAT")))));
			// On the firm, role TPA and permission SBAC both give Tom, while STAT gives nobody
			// because Tom holds only SBAC.
			assertEquals("[7188113]", ids(delegate.searchContactsByRoleForTpaFirm(71881,
					Collections.singletonList(new RolePermission("TPA", null)))));
			assertEquals("[7188113]", ids(delegate.searchContactsByPermissionForTpaFirm(71881,
					Collections.singletonList(new RolePermission("TPA", "SBAC")))));
			assertEquals("[]", ids(delegate.searchContactsByPermissionForTpaFirm(71881,
					Collections.singletonList(new RolePermission("TPA", "STAT")))));
			assertEquals("[]", ids(delegate.searchContactsByRoleAndPermissionForTpaFirm(71881,
					Collections.singletonList(new RolePermission("TPA", "STAT")))));
			// the profile, and the contracts and firms of an e-mail address
			assertEquals("Tia Trustee", delegate.getUserProfileByProfileId(7188111L).getFirstName() + " "
					+ delegate.getUserProfileByProfileId(7188111L).getLastName());
			// The firm user comes back with contract 0 and firm 71881, the values seeded for him
			// in PERMISSION_HOLDER_ROLE.
			UserInfo byEmail = delegate.getUserProfilesByEmailAddress("tom@r71881.example").get(0);
			assertEquals("7188113 0 71881", byEmail.getProfileId() + " " + byEmail.getContractNumber() + " "
					+ byEmail.getTpaFirmId());
		} finally {
			// Clears the whole 7188100..7188199 range of role rows, grants and holders, so rows
			// left by the other tests are caught as well.
			update("DELETE FROM PSW100.PERMISSION_HOLDER_ROLE WHERE USER_PROFILE_ID BETWEEN 7188100 AND 7188199",
					"DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID BETWEEN 7188100 AND 7188199",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID BETWEEN 7188100 AND 7188199",
					"DELETE FROM PSW100.EXTERNAL_USER_TPA_FIRM WHERE TPA_FIRM_ID = 71881",
					"DELETE FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 71881",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID BETWEEN 7188100 AND 7188199");
		}
	}

	@Test
	public void aParticipantsContractIsValidatedAndItsCampaignResponseKept() throws Exception {
		// The campaign runs through 2020, so today falls outside it and the overlay check below is
		// false. The employee contract is confirmed and linked to a participant contract.
		update("INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE)"
				+ " VALUES ('MOBILE_CAMPAIGN_START_DATE', '2020-01-01'),"
				+ " ('MOBILE_CAMPAIGN_END_DATE', '2020-12-31')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, CONFIRMED_IND,"
				+ " LAST_NAME) VALUES (7188121, 71881, '718810021', 'Y', 'R71881')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) VALUES (7188121, 71881, 7188121)");
		// The security service's own LDAPUser and LdapDao, fully qualified because the util
		// classes of the same names are imported. The entry is Denied, with an active IVR PIN.
		com.teldelor.pension.service.security.entity.LDAPUser employee = new com.teldelor.pension.service.security.entity.LDAPUser();
		employee.setUserName("e7188121");
		employee.setLocation("USA");
		employee.setProfileId("7188121");
		employee.setRoles(new String[0]);
		employee.setAccessStatus("Denied");
		employee.setIvrPINStatus("Active");
		try {
			com.teldelor.pension.service.security.ldap.LdapDao.insertEmployee(employee);
			SecurityService service = service();
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
			// SSN 718810021 is on contract 71881 in EMPLOYEE_CONTRACT.
			assertTrue(service.validateEmployeeContract("718810021", 71881, "USA"));
			// a participant that is not active is not suspended for returned mail (before its contract is read)
			assertFalse(delegate.suspendEmployeeForReturnedMail("7188121", "71881"));
			assertEquals("Denied", com.teldelor.pension.service.security.ldap.LdapDao.getEmployeeByProfileId("7188121")
					.getAccessStatus());

			CustomerServicePrincipal participant = new CustomerServicePrincipal("e7188121", new String[] { "PARTICIPANT" });
			// -1 is what is returned before any response has been stored.
			assertEquals(-1, service.getEmpCampaignStatus(71881, 7188121L, "MOB"));
			service.updateEmpCampaignStatus(participant, 71881, 7188121L, 3, "MOB");
			// The second answer replaces the first: 3, then 1, reads back as 1.
			service.updateEmpCampaignStatus(participant, 71881, 7188121L, 1, "MOB");
			assertEquals(1, service.getEmpCampaignStatus(71881, 7188121L, "MOB"));
			// a CAR's answer is not the participant's
			service.updateEmpCampaignStatus(new CustomerServicePrincipal("car7188199", new String[] { "CAR" }), 71881,
					7188121L, 2, "MOB");
			// The CAR's answer of 2 left the stored 1 unchanged.
			assertEquals(1, service.getEmpCampaignStatus(71881, 7188121L, "MOB"));
			// no overlay outside the campaign's dates; no employee contract for a user not in the directory
			assertFalse(service.showParticipantMobileCampaignOverlay(71881, "7188121"));
			// There is no directory user "n7188199", so the result is null.
			assertNull(service.getEmployeeContractBYUserName("n7188199"));
		} finally {
			update("DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME LIKE 'MOBILE_CAMPAIGN_%_DATE'",
					"DELETE FROM EZK100.EMPLOYEE_CAMPAIGN_STATUS WHERE PROFILE_ID = 7188121",
					"DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE PROFILE_ID = 7188121",
					"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = 7188121");
			// Removes the participant entry written by insertEmployee.
			com.teldelor.pension.service.security.ldap.LdapDao.deleteEmployee("e7188121", "USA");
		}
	}

	@Test
	public void theWebRegistrationAndTheCurrentAddressAreReadForTheRiskCheck() throws Exception {
		try {
			// The risk check window parameter is set to 6. The activity row supplies the
			// registration date. The open address history row supplies the current address and the
			// first name of whoever created it.
			update("INSERT INTO PSW100.BUSINESS_PARM VALUES ('EMPLOYEE_DISTRIBUTION_RISK_CHECK_MONTHS', '6')",
					"INSERT INTO EZK100.SECURITY_ACTIVITY (PROFILE_ID, CONTRACT_ID, EFFECTIVE_TS, ACTIVITY_TYPE_CODE,"
					+ " RESULT_CODE) VALUES (7188131, 71881, '2026-01-10 09:00:00', '25', '00')",
					"INSERT INTO EZK100.EMPLOYEE_ADDRESS_HISTORY (PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS,"
					+ " EMPLOYEE_ADDR_END_TS, ADDR_LINE1, CITY_NAME, STATE_CODE, CREATED_USER_ID, CREATED_FIRST_NAME)"
					+ " VALUES (7188131, 71881, '2025-06-01 00:00:00', '9999-12-31 00:00:00', '1 Elm St', 'Salem', 'OR',"
					+ " 'web', 'Ann')");
			AtRiskDetailsInputVO input = new AtRiskDetailsInputVO();
			input.setProfileId(Integer.valueOf(7188131));
			input.setContractId(Integer.valueOf(71881));
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();

			AtRiskWebRegistrationVO registration = delegate.getWebRigistrationInfo(input);
			// The date is the activity's effective date, and "Ann" is CREATED_FIRST_NAME from the
			// address history.
			assertEquals("2026-01-10 Ann", registration.getWebRegistrationDate() + " "
					+ registration.getConfirmUpdatedUserFirstName());
			AtRiskAddressChangeVO address = delegate.getCurrentAddress(input);
			// The approval address is the open address row: '1 Elm St', 'Salem', 'OR'.
			assertEquals("1 Elm St Salem OR", address.getApprovalAddress().getAddressLine1() + " "
					+ address.getApprovalAddress().getCity() + " " + address.getApprovalAddress().getStateCode());
		} finally {
			update("DELETE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'EMPLOYEE_DISTRIBUTION_RISK_CHECK_MONTHS'",
					"DELETE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7188131",
					"DELETE FROM EZK100.EMPLOYEE_ADDRESS_HISTORY WHERE PROFILE_ID = 7188131");
		}
	}

	/**
	 * Two active participants: one is suspended for a missing address (Denied) and reactivated by its address
	 * change, the other suspended for returned mail (DeniedRM), which the address change does not lift; each
	 * suspension (28, 27) and reactivation attempt (29) is written against the participant's own contract. The first one's contract is found by its user name.
	 */
	@Test
	public void aParticipantSuspendedForAMissingAddressIsReactivatedByItsAddressChange() throws Exception {
		// Each participant has its own contract, so the activity rows below show which contract
		// each suspension was written against.
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, LAST_NAME)"
				+ " VALUES (7188141, 71881, '718810041', 'R71881'), (7188142, 71882, '718810042', 'S71882')");
		// Both entries start Active, the state the suspensions expect.
		for (String profileId : new String[] { "7188141", "7188142" }) {
			com.teldelor.pension.service.security.entity.LDAPUser employee = new com.teldelor.pension.service.security.entity.LDAPUser();
			employee.setUserName("e" + profileId);
			employee.setLocation("USA");
			employee.setProfileId(profileId);
			employee.setRoles(new String[0]);
			employee.setAccessStatus("Active");
			com.teldelor.pension.service.security.ldap.LdapDao.insertEmployee(employee);
		}
		try {
			SecurityService service = service();
			assertTrue(service.suspendEmployeeMailingAddressMissing("7188141", "71881", "S"));
			assertTrue(SecurityServiceDelegate.getInstance().suspendEmployeeForReturnedMail("7188142", "71882"));
			// The missing-address suspension sets Denied, and the returned-mail suspension sets
			// DeniedRM.
			assertEquals("Denied DeniedRM", accessStatus("7188141") + " " + accessStatus("7188142"));
			assertTrue(service.reactivateEmployeeForAddressChange("7188141", "71881", "W"));
			try {
				// Only Denied can be lifted by an address change. DeniedRM raises an
				// EZKSecurityException whose message carries the text checked.
				service.reactivateEmployeeForAddressChange("7188142", "71882", "W");
				fail("the address change lifted a suspension for returned mail");
			} catch (com.teldelor.pension.service.security.transaction.EZKSecurityException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().contains("NOT in Denied status"));
			}
			assertEquals("Active DeniedRM", accessStatus("7188141") + " " + accessStatus("7188142"));
			// COUNT cast to CHAR(2) gives "2 ", and the contract cast to CHAR(6) gives "71881 ".
			// With the lowest and highest codes, 28 and 29, that reads "2 71881 2829". For
			// 7188142, "2729" shows the failed reactivation still wrote its 29 row.
			assertEquals("2 71881 2829", query("SELECT CAST(COUNT(*) AS CHAR(2)) || CAST(MIN(CONTRACT_ID) AS CHAR(6))"
					+ " || MIN(ACTIVITY_TYPE_CODE) || MAX(ACTIVITY_TYPE_CODE) FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7188141"));
			assertEquals("2 71882 2729", query("SELECT CAST(COUNT(*) AS CHAR(2)) || CAST(MIN(CONTRACT_ID) AS CHAR(6))"
					+ " || MIN(ACTIVITY_TYPE_CODE) || MAX(ACTIVITY_TYPE_CODE) FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7188142"));
			// The contract and last name come from the EMPLOYEE_CONTRACT row of the participant
			// behind "e7188141".
			assertEquals("71881 R71881", service.getEmployeeContractBYUserName("e7188141").getContractId() + " "
					+ service.getEmployeeContractBYUserName("e7188141").getLastName());
		} finally {
			com.teldelor.pension.service.security.ldap.LdapDao.deleteEmployee("e7188141", "USA");
			com.teldelor.pension.service.security.ldap.LdapDao.deleteEmployee("e7188142", "USA");
			update("DELETE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID IN (7188141, 7188142)",
					"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID IN (7188141, 7188142)");
		}
	}

	/**
	 * Reads the participant's access status from the security service's directory by profile id.
	 */
	private static String accessStatus(String profileId) throws Exception {
		return com.teldelor.pension.service.security.ldap.LdapDao.getEmployeeByProfileId(profileId).getAccessStatus();
	}

	/**
	 * Within the campaign's dates the overlay shows to a participant without a current mobile phone, and not to
	 * one whose mobile phone is on file and whose contact information was updated lately.
	 */
	@Test
	public void theMobileCampaignOverlayShowsWithinItsDatesToAParticipantWithoutAMobilePhone() throws Exception {
		// Start and end dates are set one day either side of today, so the campaign is open.
		java.time.LocalDate today = java.time.LocalDate.now();
		// The mobile phone of 7188151 ended on 2025-01-01, so he has no current mobile phone.
		// 7188152 has an open mobile phone and contact information updated just now.
		update("INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES"
				+ " ('MOBILE_CAMPAIGN_START_DATE', '" + today.minusDays(1) + "'), ('MOBILE_CAMPAIGN_END_DATE', '" + today.plusDays(1) + "')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, LAST_NAME)"
				+ " VALUES (7188151, 71881, '718810051', 'R71881'), (7188152, 71881, '718810052', 'S71881')",
				"INSERT INTO EZK100.EMPLOYEE (PROFILE_ID, CONTACT_INFO_LAST_UPDATED_TS) VALUES (7188151, CURRENT_TIMESTAMP),"
				+ " (7188152, CURRENT_TIMESTAMP)",
				"INSERT INTO EZK100.EMPLOYEE_PHONE (PROFILE_ID, PHONE_NO_TYPE_CODE, PHONE_NO_EFF_TS, PHONE_NO, PHONE_NO_END_TS)"
				+ " VALUES (7188152, 'MOB', '2025-01-01 00:00:00', '5035550152', '9999-12-31 00:00:00'),"
				+ " (7188151, 'MOB', '2024-01-01 00:00:00', '5035550151', '2025-01-01 00:00:00')");
		// Cleared after seeding and again after cleanup, so each check and later test runs against
		// the rows as they stand.
		ContainerState.forgetCaches();
		try {
			SecurityService service = service();
			assertTrue(service.showParticipantMobileCampaignOverlay(71881, "7188151"));
			assertFalse(service.showParticipantMobileCampaignOverlay(71881, "7188152"));
		} finally {
			update("DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME LIKE 'MOBILE_CAMPAIGN_%_DATE'",
					"DELETE FROM EZK100.EMPLOYEE_PHONE WHERE PROFILE_ID IN (7188151, 7188152)",
					"DELETE FROM EZK100.EMPLOYEE WHERE PROFILE_ID IN (7188151, 7188152)",
					"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID IN (7188151, 7188152)");
			ContainerState.forgetCaches();
		}
	}

	/**
	 * Within the campaign's dates the overlay shows on a contract that the participant, its contact information older
	 * than two years, has not answered, whatever it answered on another contract.
	 */
	@Test
	public void theMobileCampaignOverlayReadsTheAnswerOfItsOwnContract() throws Exception {
		java.time.LocalDate today = java.time.LocalDate.now();
		// Contact information dated 2020 and an open mobile phone. The only answer, 2, is on
		// contract 71882, so contract 71881 is still unanswered.
		update("INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES"
				+ " ('MOBILE_CAMPAIGN_START_DATE', '" + today.minusDays(1) + "'), ('MOBILE_CAMPAIGN_END_DATE', '" + today.plusDays(1) + "')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, LAST_NAME)"
				+ " VALUES (7188153, 71881, '718810053', 'T71881'), (7188153, 71882, '718810053', 'T71881')",
				"INSERT INTO EZK100.EMPLOYEE (PROFILE_ID, CONTACT_INFO_LAST_UPDATED_TS) VALUES (7188153, '2020-01-01 00:00:00')",
				"INSERT INTO EZK100.EMPLOYEE_PHONE (PROFILE_ID, PHONE_NO_TYPE_CODE, PHONE_NO_EFF_TS, PHONE_NO, PHONE_NO_END_TS)"
				+ " VALUES (7188153, 'MOB', '2020-01-01 00:00:00', '5035550153', '9999-12-31 00:00:00')",
				"INSERT INTO EZK100.EMPLOYEE_CAMPAIGN_STATUS (PROFILE_ID, CONTRACT_ID, CAMPAIGN_TYPE_CD, RESPONSE_CD, CREATED_TS,"
				+ " LAST_UPDATED_TS) VALUES (7188153, 71882, 'MOB', 2, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)");
		ContainerState.forgetCaches();
		try {
			assertTrue(service().showParticipantMobileCampaignOverlay(71881, "7188153"));
		} finally {
			update("DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME LIKE 'MOBILE_CAMPAIGN_%_DATE'",
					"DELETE FROM EZK100.EMPLOYEE_CAMPAIGN_STATUS WHERE PROFILE_ID = 7188153",
					"DELETE FROM EZK100.EMPLOYEE_PHONE WHERE PROFILE_ID = 7188153",
					"DELETE FROM EZK100.EMPLOYEE WHERE PROFILE_ID = 7188153",
					"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = 7188153");
			ContainerState.forgetCaches();
		}
	}

	/** The service as the start deploys it, for the operations that its delegate does not offer. */
	private static SecurityService service() throws Exception {
		// Looks up the home by its class name and creates a new service on each call.
		return ((SecurityServiceHome) new InitialContext().lookup(SecurityServiceHome.class.getName())).create();
	}

	/**
	 * The profile ids are sorted before printing, so the order the service returns them in does
	 * not matter. An empty list prints "[]".
	 */
	private static String ids(List<UserInfo> users) {
		List<Long> ids = new ArrayList<Long>();
		for (UserInfo user : users) {
			ids.add(user.getProfileId());
		}
		Collections.sort(ids);
		return ids.toString();
	}

	/**
	 * Returns only the first column of the first row, trimmed of CHAR padding, or null when there
	 * is no row.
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
	 * One connection per call; the statements run in the given order, and the connection closes
	 * even if one fails.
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

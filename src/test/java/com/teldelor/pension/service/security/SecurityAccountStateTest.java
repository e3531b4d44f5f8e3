/*
 * Tests the deployed security service's account-state, password and passcode operations against
 * rows the tests insert into the customerService database and entries they add to the directory.
 * internalUser and planSponsor each create a profile and a directory entry and return the UserInfo
 * that the service calls take; remove and removePlanSponsor undo them in each test's finally
 * block. query flattens a result into one "col col;" string, so a whole table state can be
 * asserted at once, and update runs statements in order on one connection. deploy must run first,
 * because every lookup goes through the JNDI context it sets up.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.order.OrderPeriodicProcessesTest;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO;
import com.teldelor.pension.service.security.exception.ChallengeAnswerDoesNotMatchException;
import com.teldelor.pension.service.security.exception.IncorrectPasswordException;
import com.teldelor.pension.service.security.exception.PasswordChangeNotAllowedException;
import com.teldelor.pension.service.security.exception.PasswordIsNotLockedException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.PasscodeVerificationResult;
import com.teldelor.pension.service.security.passcode.UserPasscodeInfo;
import com.teldelor.pension.service.security.passcode.UserPasscodeSendPreferenceDAO;
import com.teldelor.pension.service.security.passcode.VerificationResult;
import com.teldelor.pension.service.security.role.CAR;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.PilotCAR;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.SuperCAR;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.transaction.UserAlreadyLockedException;
import com.teldelor.pension.service.security.utility.email.Company;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.ContentItems;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The account-state and password operations of the security service (and the CAR's passcode unlock) as the
 * start deploys them, through the delegate or the home, over PSW100.USER_PROFILE, its change history, the
 * passcode and authentication log tables and the directory served with the container.
 * Profiles 71880xx, contract 71880 and the users 'a71880..' are this class's own.
 */
public class SecurityAccountStateTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * A manager principal with no permission added here, shared by tests that pass it only as the
	 * acting user; tests that need a permission build their own role.
	 */
	private static final Principal MANAGER = new Principal(7188099L, new InternalUserManager(), "m71880", "Ima",
			"Manager");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@After
	public void deleteContent() throws Exception {
		// Removes the mail templates a test wrote with ContentItems.miscellaneous, so the next
		// test does not see them.
		ContentItems.delete();
	}

	/** An internal CAR user, profile 71880nn, as a registered profile and an allowed directory entry in OP. */
	private static UserInfo internalUser(int nn, String passwordStatus) throws Exception {
		// The profile id is 7188000 plus nn, e.g. nn 2 gives 7188002 and user name a7188002; each
		// test uses a distinct nn.
		long profileId = 7188000L + nn;
		// The personal id is built in SQL as 'E' joined to the id, e.g. E7188092, which the
		// directory-name search later reads back as the employee number.
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
				+ " PSW_DIRECTORY_ROLE_CODE, PERSONAL_ID_TYPE_CODE, PERSONAL_ID, USER_PROFILE_STATUS_CODE) VALUES ("
				+ profileId + ", 'Ava', 'A71880', 'ava@a71880.example', 'PCR', 'EM', 'E' || '" + profileId + "', 'RE')");
		LDAPUser entry = new LDAPUser();
		entry.setUserName("a" + profileId);
		entry.setLocation("OP");
		entry.setProfileId(String.valueOf(profileId));
		entry.setRoles(new String[] { "USGP PS CAR" });
		entry.setAccessStatus("Allowed");
		entry.setProfileStatus("Registered");
		// The caller's status decides whether the unlock and reset tests start from Locked or
		// Active.
		entry.setPasswordStatus(passwordStatus);
		// a password last unlocked long ago: a reset removes the date (the directory refuses to remove an absent one)
		entry.setUnlockPasswordDate(new SimpleDateFormat("yyyy-MM-dd").parse("2020-01-02"));
		LdapDao.insertUser(entry);
		UserInfo user = new UserInfo();
		user.setUserName("a" + profileId);
		user.setProfileId(profileId);
		// The returned UserInfo has only the user name, profile id and CAR role; tests set the
		// password, employee number and other fields themselves.
		user.setRole(new CAR());
		return user;
	}

	private static void remove(UserInfo user) throws Exception {
		// Checked first, so the cleanup goes on when no entry exists.
		if (LdapDao.userExists(user.getUserName(), "OP")) {
			LdapDao.deleteUser(user.getUserName(), "OP");
		}
		// Change events are deleted before the profile row they belong to.
		update("DELETE FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = " + user.getProfileId(),
				"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = " + user.getProfileId());
	}

	/**
	 * A plan sponsor user, profile 71880nn, of contract 71880 (business converted), as a registered
	 * profile and an allowed directory entry in ExUsers whose challenge answer is 'bluelake'.
	 */
	private static UserInfo planSponsor(int nn) throws Exception {
		long profileId = 7188000L + nn;
		// The SSN is '71880' followed by profileId % 10000, e.g. 7188012 % 10000 = 8012 gives
		// 718808012, the SSN the challenge-answer test sets. The run date row is inserted only if
		// none exists for CS RUNDATE. USER_CONTRACT, PERMISSION_HOLDER and CONTACT tie the profile
		// to contract 71880 as a PSU.
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
				+ " PSW_DIRECTORY_ROLE_CODE, PERSONAL_ID_TYPE_CODE, PERSONAL_ID, USER_PROFILE_STATUS_CODE, WEB_ACCESS_IND)"
				+ " VALUES (" + profileId + ", 'Pia', 'A71880', 'pia@a71880.example', 'ECU', 'SN', '71880" + profileId % 10000
				+ "', 'RE', 'Y')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, PRODUCT_CATEGORY_CODE,"
				+ " PRODUCT_ID, TELDELOR_COMPANY_ID, SECURITY_CONVERSION_CODE) VALUES (71880, 'A71880', 'PS', 'A', 'ARA06', '019', 'BC')",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'RUNDATE', '2026-06-29'"
				+ " FROM SYSIBM.SYSDUMMY1 WHERE NOT EXISTS (SELECT 1 FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS'"
				+ " AND CYCLE_ID = 'RUNDATE')",
				"INSERT INTO PSW100.CONTRACT_MONTH_END_DATE (CONTRACT_ID, CONTRACT_MONTH_END_DATE) VALUES (71880, '2026-05-31')",
				"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES (" + profileId
				+ ", 71880, 'PSU')",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID,"
				+ " USER_CONTRACT_USER_PROFILE_ID) VALUES (" + profileId + ", 71880, " + profileId + ")",
				"INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID) VALUES (" + profileId + ", " + profileId + ")");
		LDAPUser entry = new LDAPUser();
		entry.setUserName("a" + profileId);
		entry.setLocation("ExUsers");
		entry.setProfileId(String.valueOf(profileId));
		entry.setRoles(new String[] { "USGP Plan Sponsor" });
		entry.setAccessStatus("Allowed");
		entry.setProfileStatus("Registered");
		// The stored answer is bluelake; the challenge test expects "Blue Lake" to match it and
		// "Red Lake" not to.
		entry.setChallengeQuestion("lake");
		entry.setUnencryptedAnswer("bluelake");
		LdapDao.insertUser(entry);
		UserInfo user = new UserInfo();
		user.setUserName("a" + profileId);
		user.setProfileId(profileId);
		user.setRole(new PlanSponsorUser());
		return user;
	}

	private static void removePlanSponsor(UserInfo user) throws Exception {
		if (LdapDao.userExists(user.getUserName(), "ExUsers")) {
			LdapDao.deleteUser(user.getUserName(), "ExUsers");
		}
		// planSponsor also inserts contract 71880 and its dates, and this deletes them, so each
		// test creates at most one plan sponsor.
		long profileId = user.getProfileId();
		// Logs and events go first, then contact, holder, contract link and profile, then the
		// contract rows; the run date row is deleted only when it has this class's cycle date.
		update("DELETE FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = " + profileId,
				"DELETE FROM PSW100.USER_AUTHENTICATION_LOG WHERE USER_IDENTITY = '" + profileId + "'",
				"DELETE FROM PSW100.USER_PASSWD_RESET_LOG WHERE USER_IDENTITY = '" + profileId + "'",
				"DELETE FROM PSW100.CONTACT WHERE CONTACT_ID = " + profileId,
				"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = " + profileId,
				"DELETE FROM PSW100.USER_CONTRACT WHERE USER_PROFILE_ID = " + profileId,
				"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = " + profileId,
				"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 71880",
				"DELETE FROM PSW100.CONTRACT_MONTH_END_DATE WHERE CONTRACT_ID = 71880",
				"DELETE FROM EZK100.RF_RUNDATE_CS WHERE CYCLE_ID = 'RUNDATE' AND CYCLE_DATE = '2026-06-29'");
	}

	/**
	 * As a manager holding MANAGE_EXTERNAL_USERS, suspends and then unsuspends a plan sponsor,
	 * checking the directory entry, the active check, the profile status and the change history
	 * after each step.
	 */
	@Test
	public void aSuspendedUserIsDeniedAndUnsuspendedToItsPreviousStatus() throws Exception {
		UserInfo user = planSponsor(11);
		InternalUserManager role = new InternalUserManager();
		role.addPermission(PermissionType.MANAGE_EXTERNAL_USERS);
		Principal manager = new Principal(7188099L, role, "m71880", "Ima", "Manager");
		try {
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
			// checkUserActive takes a list of profile ids; true here is the baseline that the
			// false after suspension is compared against.
			assertTrue(delegate.checkUserActive(Collections.singletonList(7188011L)));
			delegate.suspendUser(manager, user, "ExUsers");

			LDAPUser entry = LdapDao.getUser("a7188011", "ExUsers");
			// The previous profile status keeps Registered, which unsuspend restores, as the later
			// "Active Registered" shows.
			assertEquals("Denied Suspended Registered", entry.getAccessStatus() + " " + entry.getProfileStatus() + " "
					+ entry.getPreviousProfileStatus());
			assertFalse(delegate.checkUserActive(Collections.singletonList(7188011L)));
			// CHAR turns the id into text so the two columns join into one value, e.g. "SU
			// 7188099", the manager's id.
			assertEquals("SU 7188099;", query("SELECT USER_PROFILE_STATUS_CODE || ' ' || CHAR(LAST_UPDATED_USER_PROFILE_ID)"
					+ " FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7188011"));
			// the change history of the user's contract: suspended by the manager
			String history = "SELECT ACTION_CODE, CONTRACT_ID, USER_ROLE_CODE, CHANGED_BY_ROLE_CODE, CHANGED_BY_USER_NAME"
					+ " FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = 7188011 ORDER BY SECURITY_CHANGE_EVENT_ID";
			assertEquals("SCL 71880 PSU PIM m71880;", query(history));

			delegate.unsuspendUser(manager, user, "ExUsers");
			entry = LdapDao.getUser("a7188011", "ExUsers");
			assertEquals("Active Registered", entry.getAccessStatus() + " " + entry.getProfileStatus());
			assertEquals("RE;", query("SELECT USER_PROFILE_STATUS_CODE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7188011"));
			// Ordered by event id, so the unsuspension's UCL row follows the suspension's SCL row,
			// both with role PSU, the manager's role PIM and its user name.
			assertEquals("SCL 71880 PSU PIM m71880;UCL 71880 PSU PIM m71880;", query(history));
		} finally {
			removePlanSponsor(user);
		}
	}

	/**
	 * The forgotten password: a wrong challenge answer is counted and logged, the right one clears the
	 * count and the new password is set and logged, and the user is mailed of it (content 50883).
	 */
	@Test
	public void aWrongChallengeAnswerIsCountedAndTheRightOneChangesTheForgottenPassword() throws Exception {
		UserInfo user = planSponsor(12);
		user.setContractNumber(71880);
		// The same SSN that planSponsor built for nn 12.
		user.setSsn("718808012");
		user.setEmail("pia@a71880.example");
		user.setChallengeQuestion("lake");
		user.setChallengeAnswer("Red Lake");
		user.setIpAddress("127.0.0.1");
		try {
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
			try {
				delegate.validateChallengeAnswer(user);
				fail("a wrong answer was accepted");
			} catch (ChallengeAnswerDoesNotMatchException expected) {
				assertEquals(1, LdapDao.getUser("a7188012", "ExUsers").getBadForgotPasswordCount());
			}
			// Ordered by attempt count descending, so the refused attempt (1) comes before the
			// later accepted one (0).
			String log = "SELECT IP_ADDRESS, USED_ATTEMPT_COUNT FROM PSW100.USER_AUTHENTICATION_LOG WHERE USER_IDENTITY"
					+ " = '7188012' ORDER BY USED_ATTEMPT_COUNT DESC";
			assertEquals("127.0.0.1 1;", query(log));

			user.setChallengeAnswer("Blue Lake");
			user.setNewPassword("Forgot-71880-pw");
			// Template 50883 fills {0} {1} with the user's first and last names, giving "Dear Pia
			// A71880".
			ContentItems.miscellaneous(50883, "Changed 7188012", "Dear {0} {1}");
			delegate.changePasswordThroughForgotPassword(user, "USA");
			assertEquals("Dear Pia A71880", OrderPeriodicProcessesTest.mails("pia@a71880.example", "Changed 7188012"));
			assertEquals(0, LdapDao.getUser("a7188012", "ExUsers").getBadForgotPasswordCount());
			assertEquals("127.0.0.1 1;127.0.0.1 0;", query(log));
			assertTrue(LdapDao.checkUserPassword("a7188012", "Forgot-71880-pw", "ExUsers"));
			// One reset log row for application PS, not rejected.
			assertEquals("PS N;", query("SELECT APPLICATION_NAME, REJECT_IND FROM PSW100.USER_PASSWD_RESET_LOG"
					+ " WHERE USER_IDENTITY = '7188012'"));
		} finally {
			removePlanSponsor(user);
		}
	}

	/**
	 * Unlocks a Locked internal user once as MANAGER; a second unlock, now of an Active password,
	 * is refused.
	 */
	@Test
	public void aLockedPasswordIsUnlockedOnceAndAnActiveOneIsRefused() throws Exception {
		UserInfo user = internalUser(2, "Locked");
		try {
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
			delegate.unlockPassword(MANAGER, user);

			LDAPUser entry = LdapDao.getUser(user.getUserName(), "OP");
			// The unlock sets the status to Active, the bad login count to 0 and the updater to
			// the manager's first and last names.
			assertEquals("Active 0 Ima Manager", entry.getPasswordStatus() + " " + entry.getBadLoginCount() + " "
					+ entry.getUpdatedByUserName());
			try {
				delegate.unlockPassword(MANAGER, user);
				fail("an active password was unlocked");
			} catch (PasswordIsNotLockedException expected) {
				// the rule: only a locked password is unlocked
			}
		} finally {
			remove(user);
		}
	}

	/**
	 * Changes a user's own password: a wrong old password counts as a bad login and changes
	 * nothing, the right one sets the new password and clears the count, and updatePassword then
	 * replaces it without asking for the old one.
	 */
	@Test
	public void aWrongOldPasswordIsCountedThenTheOwnPasswordIsChangedAndUpdated() throws Exception {
		UserInfo user = internalUser(3, "Active");
		Principal self = new Principal(7188003L, new CAR(), "a7188003", "Ava", "A71880");
		try {
			// internalUser sets no password, so the test writes a known old one directly.
			LdapDao.changeUserPassword("a7188003", "Old-71880-pw", "OP");
			// The same value that internalUser wrote as the personal id.
			user.setEmployeeNumber("E7188003");
			user.setPassword("Wrong-71880-pw");
			user.setNewPassword("New-71880-pw");
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
			try {
				delegate.changePassword(self, user, "127.0.0.1");
				fail("changed with a wrong old password");
			} catch (IncorrectPasswordException expected) {
				assertEquals(1, LdapDao.getUser("a7188003", "OP").getBadLoginCount());
			}

			user.setPassword("Old-71880-pw");
			delegate.changePassword(self, user, "127.0.0.1");
			LDAPUser entry = LdapDao.getUser("a7188003", "OP");
			assertEquals("Active 0 Ava A71880", entry.getPasswordStatus() + " " + entry.getBadLoginCount() + " "
					+ entry.getUpdatedByUserName());
			assertTrue(LdapDao.checkUserPassword("a7188003", "New-71880-pw", "OP"));

			// the expired password's update: no old password asked
			user.setNewPassword("Newer-71880-pw");
			delegate.updatePassword(self, user, "127.0.0.1", "USA", "s71880");
			assertTrue(LdapDao.checkUserPassword("a7188003", "Newer-71880-pw", "OP"));
			// The previous password no longer checks, so the update replaced it rather than adding
			// one.
			assertFalse(LdapDao.checkUserPassword("a7188003", "New-71880-pw", "OP"));
		} finally {
			remove(user);
		}
	}

	/**
	 * A reset writes a generated password and the status Reset to the directory, and mails it to the user (content
	 * 50858).
	 */
	@Test
	public void aResetPasswordIsWrittenToTheDirectoryBeforeItsMail() throws Exception {
		UserInfo user = internalUser(4, "Locked");
		SuperCAR role = new SuperCAR();
		// A SuperCAR with MANAGE_INTERNAL_USERS performs the reset as profile 7188098, Sue Super.
		role.addPermission(PermissionType.MANAGE_INTERNAL_USERS);
		try {
			// A known old password, so the test can check that the reset replaced it.
			LdapDao.changeUserPassword("a7188004", "Old-71880-pw", "OP");
			// Template 50858 fills {0} {1} {2} with the first name, the last name and the new
			// password.
			ContentItems.miscellaneous(50858, "Reset 7188004", "Dear {0} {1}: {2}");
			SecurityServiceDelegate.getInstance().resetPassword(new Principal(7188098L, role, "s71880", "Sue",
					"Super"), user, "USA");
			String mail = OrderPeriodicProcessesTest.mails("ava@a71880.example", "Reset 7188004");
			// "Dear Ava A71880: " is 17 characters long, so substring(17) is the generated
			// password, which must check against the directory.
			assertTrue(mail, mail.startsWith("Dear Ava A71880: ") && LdapDao.checkUserPassword("a7188004",
					mail.substring(17), "OP"));
			LDAPUser entry = LdapDao.getUser("a7188004", "OP");
			// The unlock date internalUser set is gone (null); the status is Reset, the count is 0
			// and the updater is the resetter's name.
			assertEquals("Reset 0 Sue Super null", entry.getPasswordStatus() + " " + entry.getBadLoginCount() + " "
					+ entry.getUpdatedByUserName() + " " + entry.getUnlockPasswordDate());
			assertFalse(LdapDao.checkUserPassword("a7188004", "Old-71880-pw", "OP"));
		} finally {
			remove(user);
		}
	}

	/**
	 * A participant's step-up failure locks the directory entry, which the lock check then refuses,
	 * until a CAR unlocks the passcode.
	 */
	@Test
	public void aStepUpFailureLocksTheParticipantUntilACarUnlocksThePasscode() throws Exception {
		// Participant entries use the service's own LDAPUser and LdapDao types, hence the full
		// names beside the imported ones.
		com.teldelor.pension.service.security.entity.LDAPUser employee =
				new com.teldelor.pension.service.security.entity.LDAPUser();
		employee.setUserName("e7188021");
		employee.setLocation("USA");
		employee.setProfileId("7188021");
		employee.setRoles(new String[0]);
		employee.setPasswordStatus("Active");
		com.teldelor.pension.service.security.ldap.LdapDao.insertEmployee(employee);
		try {
			SecurityService service = ((SecurityServiceHome) new InitialContext().lookup(
					SecurityServiceHome.class.getName())).create();
			// No exception while the status is Active; this is the baseline.
			service.checkLdapUserAlreadyLockedStatus("e7188021");

			// The lock is made with application code PSW, and the status becomes LockedStepup.
			SecurityServiceDelegate.getInstance().lockUserAccountStepupAuthFailure("e7188021", "PSW");
			assertEquals("LockedStepup", com.teldelor.pension.service.security.ldap.LdapDao
					.getEmployee("e7188021", "USA").getPasswordStatus());
			try {
				service.checkLdapUserAlreadyLockedStatus("e7188021");
				fail("a locked participant passed");
			} catch (UserAlreadyLockedException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().contains("7188021"));
			}

			CARSecurityService car = ((CARSecurityServiceHome) new InitialContext().lookup(
					CARSecurityServiceHome.class.getName())).create();
			// The CAR service returns the updated entry; its Active status lets the final lock
			// check pass.
			assertEquals("Active", car.unlockUserPasscode(new CustomerServicePrincipal("car71880",
					new String[] { "CAR" }), "e7188021", "USA").getPasswordStatus());
			service.checkLdapUserAlreadyLockedStatus("e7188021");
		} finally {
			com.teldelor.pension.service.security.ldap.LdapDao.deleteEmployee("e7188021", "USA");
		}
	}

	/**
	 * A pilot CAR exempts a user from the passcode (once: a second exemption is refused), which drops
	 * the user's passcode, and removes the exemption; another role may not; an unlock drops the
	 * passcode again and is logged with its initiator.
	 */
	@Test
	public void aPilotCarExemptsAUsersPasscodeAndAnUnlockDropsIt() throws Exception {
		// nn 32 gives the exempted user 7188032; the pilot CAR is a separate profile, 7188031,
		// with directory role code PLC.
		UserInfo user = internalUser(32, "Active");
		// Kept as a string so the same passcode row can be put back before the unlock.
		String passcode = "INSERT INTO PSW100.USER_LOGIN_PASSCODE (PROFILE_ID, IDENTITY_TYPE, PASSCODE) VALUES (7188032, 'P1', 'h')";
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, PSW_DIRECTORY_ROLE_CODE) VALUES"
				+ " (7188031, 'Pat', 'Pilot', 'PLC')", passcode);
		Principal pilot = new Principal(7188031L, new PilotCAR(), "p71880", "Pat", "Pilot");
		PasscodeExemptInfo exemption = new PasscodeExemptInfo();
		exemption.setProfileId(7188032L);
		exemption.setTypeCode("TRVL");
		exemption.setRequestedByName("Ann Asker");
		exemption.setExemptionReason("abroad");
		exemption.setCreatedByProfileId(7188031L);
		// YEAR(UPDATED_TS) reads 9999 while the exemption is in force and changes once it is
		// removed; the assertions use it as that marker.
		String rows = "SELECT EXEMPTION_STATUS_CODE, REQUESTED_BY_NAME, CREATED_BY_PROFILE_ID, UPDATED_BY_PROFILE_ID,"
				+ " YEAR(UPDATED_TS) FROM PSW100.USER_PASSCODE_OVERRIDE WHERE PROFILE_ID = 7188032";
		String passcodes = "SELECT PASSCODE FROM PSW100.USER_LOGIN_PASSCODE WHERE PROFILE_ID = 7188032";
		try {
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
			assertTrue(delegate.exemptPasscode(exemption, pilot));
			// EXMP, the requester, creator 7188031 and no updater; the exemption also deleted the
			// user's passcode row.
			assertEquals("EXMP Ann Asker 7188031 null 9999;", query(rows));
			assertEquals("", query(passcodes));
			try {
				delegate.exemptPasscode(exemption, pilot);
				fail("exempted twice");
			} catch (IllegalPasscodeExemptException expected) {
				// the exemption in force is unique
			}
			try {
				// A plain CAR principal is refused with a SystemException whose message names the
				// security role.
				delegate.removePasscodeExempt(exemption, new Principal(7188032L, new CAR(), "a7188032", "Ava", "A71880"));
				fail("a CAR removed an exemption");
			} catch (SystemException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().contains("security role"));
			}
			// The remover id set here is what shows as UPDATED_BY_PROFILE_ID.
			exemption.setRemovedByProfileId(7188031L);
			assertTrue(delegate.removePasscodeExempt(exemption, pilot));
			assertFalse(query(rows), query(rows).contains("9999"));
			// RMVD, with both creator and updater 7188031.
			assertTrue(query(rows), query(rows).startsWith("RMVD Ann Asker 7188031 7188031"));

			// Puts a passcode back so the unlock has one to drop.
			update(passcode);
			assertTrue(delegate.unlockPasscode("a7188032", MANAGER, new RequestDetails(request(), "d71880")));
			assertEquals("", query(passcodes));
			assertEquals("PSUL 7188099 127.0.0.1;", query("SELECT AUTHENTICATION_SCENARIO_CODE, ADMIN_PROFILE_ID, IP_ADDRESS"
					+ " FROM PSW100.USER_AUTHENTICATION_LOG WHERE USER_IDENTITY = '7188032'"));
		} finally {
			// Log, exemption and passcode rows go before the pilot profile; remove then deletes
			// the exempted user.
			update("DELETE FROM PSW100.USER_AUTHENTICATION_LOG WHERE USER_IDENTITY = '7188032'",
					"DELETE FROM PSW100.USER_PASSCODE_OVERRIDE WHERE PROFILE_ID = 7188032",
					"DELETE FROM PSW100.USER_LOGIN_PASSCODE WHERE PROFILE_ID = 7188032",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7188031");
			remove(user);
		}
	}

	/**
	 * A forgotten password of a user exempt from the passcode is let through without a passcode step,
	 * the bypass logged, and asks for the phone numbers of a user with no delivery preference.
	 */
	@Test
	public void aForgottenPasswordOfAPasscodeExemptUserIsAllowedAndItsBypassLogged() throws Exception {
		UserInfo user = planSponsor(13);
		// An exemption in force: status EXMP and an UPDATED_TS in year 9999, the form
		// exemptPasscode writes.
		update("INSERT INTO PSW100.USER_PASSCODE_OVERRIDE (PROFILE_ID, IDENTITY_TYPE, IP_CHECK_IND, EXEMPTION_STATUS_CODE,"
				+ " UPDATED_TS) VALUES (7188013, 'P1', 'N', 'EXMP', '9999-12-31 00:00:00')");
		try {
			LoginPSValueObject login = SecurityServiceDelegate.getInstance().forgotPasswordPS("a7188013", "USA",
					new RequestDetails(request(), "d71880"), "t71880", false);

			assertEquals(PasscodeSecurity.StepUpAction.ALLOW, login.getStepUpAction());
			assertTrue(login.isPhoneNumberCollection());
			assertEquals("7188013 pia@a71880.example", login.getPrincipal().getProfileId() + " " + login.getEmail());
			// The bypass is logged once, with the request's address.
			assertEquals("127.0.0.1;", query("SELECT IP_ADDRESS FROM PSW100.USER_AUTHENTICATION_LOG WHERE USER_IDENTITY"
					+ " = '7188013'"));
		} finally {
			update("DELETE FROM PSW100.USER_PASSCODE_OVERRIDE WHERE PROFILE_ID = 7188013");
			removePlanSponsor(user);
		}
	}

	/** A forgotten password of a user name that the external users directory does not hold is refused as unknown. */
	@Test
	public void aForgottenPasswordOfAnUnknownUserNameIsRefusedAsUnknown() throws Exception {
		try {
			// Nothing is inserted, so nothing needs removing.
			SecurityServiceDelegate.getInstance().forgotPasswordPS("nobody71880", "USA",
					new RequestDetails(request(), "d71880"), "t71880", false);
			fail("an unknown user name was let through");
		} catch (UserNotFoundException expected) {
		}
	}

	/** The security token of a password reset request is written to the request; an unknown request is refused. */
	@Test
	public void aPasswordResetRequestsTokenIsWrittenAndAnUnknownRequestRefused() throws Exception {
		// A request row with only its ids and a token column for the update to overwrite.
		update("INSERT INTO EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST (PASSWORD_RESET_REQUEST_ID, CONTRACT_ID, PROFILE_ID,"
				+ " PASSWORD_RESET_REQ_SEC_TOKEN) VALUES (7188041, 71880, 7188041, '')");
		try {
			SecurityService service = ((SecurityServiceHome) new InitialContext().lookup(
					SecurityServiceHome.class.getName())).create();
			PasswordResetEmailVO request = new PasswordResetEmailVO();
			request.setRequestId(7188041);
			request.setHashSecurityToken("h71880");
			service.updatePasswordResetHashSecurityToken(request);
			assertEquals("h71880;", query("SELECT PASSWORD_RESET_REQ_SEC_TOKEN FROM EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST"
					+ " WHERE PASSWORD_RESET_REQUEST_ID = 7188041"));

			// No row has id 7188042; the test expects a SystemException whose message names it.
			request.setRequestId(7188042);
			try {
				service.updatePasswordResetHashSecurityToken(request);
				fail("an unknown request was updated");
			} catch (SystemException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().contains("7188042"));
			}
		} finally {
			update("DELETE FROM EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST WHERE PASSWORD_RESET_REQUEST_ID = 7188041");
		}
	}

	/**
	 * The passcode step of a plan sponsor user who chose voice calls to its phone: forgotPasswordPS (not exempt) asks for
	 * a passcode; generatePasscodeForUser generates and stores one (its hash) and the call with it reaches the voice
	 * service of the partners' stand-in, and the user is mailed a notice of it (content 97335);
	 * getUserPasscodeInfo counts it; verifyPasscode refuses a wrong passcode and counts it, and matches the one sent.
	 */
	@Test
	public void aVoicePasscodeIsSentAndTheOneSentIsTheOneStored() throws Exception {
		UserInfo user = planSponsor(91);
		// Name and value pairs read two at a time: 3 attempts, a 15-minute expiry, 3 mails before
		// cooling and a 30-minute cooling period.
		String[] parameters = { "PASSCODE_MAXIMUM_ATTEMPTS", "3", "PASSCODE_EXPIRATION_PERIOD_IN_MINUTES", "15",
				"PASSCODE_EMAILS_ALLOWED_BEFORE_COOLING", "3", "PASSCODE_COOLING_PERIOD_IN_MINUTES", "30" };
		for (int i = 0; i < parameters.length; i += 2) {
			// Deleted before the insert, so a parameter row of the same name is replaced rather
			// than duplicated.
			update("DELETE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = '" + parameters[i] + "'",
					"INSERT INTO PSW100.BUSINESS_PARM VALUES ('" + parameters[i] + "', '" + parameters[i + 1] + "')");
		}
		// Stores a voice delivery preference for the user before the passcode step.
		UserPasscodeSendPreferenceDAO.setPasscodeDeliveryPreference(7188091L, PasscodeDeliveryPreference.VOICE_TO_PHONE);
		SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
		RequestDetails details = new RequestDetails(request(), "d71880");
		try {
			LoginPSValueObject login = delegate.forgotPasswordPS("a7188091", "USA", details, "t71880", false);
			assertEquals(PasscodeSecurity.StepUpAction.CHALLENGE, login.getStepUpAction());
			ContentItems.miscellaneous(97335, "Passcode 7188091", "Called {0}");
			// The recipient has the mail address, no second value, phone 6175550191 and voice
			// delivery.
			delegate.generatePasscodeForUser("a7188091", 7188091L, new PasscodeRecipient("pia@a71880.example", null,
					"6175550191", PasscodeDeliveryPreference.VOICE_TO_PHONE), Company.USA, details);
			// The notice shows only the phone's last four digits, ***-***-0191.
			assertEquals("Called ***-***-0191", OrderPeriodicProcessesTest.mails("pia@a71880.example", "Passcode 7188091"));
			// Each call goes to a file named after the phone number under the partners.folder
			// property's passcodes/voice directory; the test reads the last line as the call just
			// made.
			List<String> calls = Files.readAllLines(new File(System.getProperty("partners.folder"),
					"passcodes/voice/6175550191").toPath(), StandardCharsets.UTF_8);
			// Captures the digits of the "Code" field of that call.
			Matcher sent = Pattern.compile("\"Code\":\"(\\d+)\"").matcher(calls.get(calls.size() - 1));
			assertTrue(calls.toString(), sent.find());
			UserPasscodeInfo info = delegate.getUserPasscodeInfo(7188091L);
			// One passcode sent, no invalid attempts yet, not locked.
			assertEquals("1 0 false", info.getPasscodeSentCount() + " " + info.getInvalidPasscodeCount() + " "
					+ info.isPasscodeLocked());
			// A wrong passcode that cannot equal the one sent: 000000, or 111111 if 000000 was
			// sent.
			String wrong = sent.group(1).equals("000000") ? "111111" : "000000";
			PasscodeVerificationResult refused = delegate.verifyPasscode(7188091L, null, null, wrong, details, Company.USA,
					login);
			// With PASSCODE_MAXIMUM_ATTEMPTS at 3, one wrong passcode leaves 2.
			assertEquals(VerificationResult.RETRY + " 2", refused.getResult() + " " + refused.getRemainingAttempts());
			assertEquals(VerificationResult.MATCH, delegate.verifyPasscode(7188091L, null, null, sent.group(1), details,
					Company.USA, login).getResult());
		} finally {
			// Deletes the parameters this test wrote.
			for (int i = 0; i < parameters.length; i += 2) {
				update("DELETE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = '" + parameters[i] + "'");
			}
			update("DELETE FROM PSW100.USER_LOGIN_PASSCODE WHERE PROFILE_ID = 7188091",
					"DELETE FROM PSW100.USER_PASSCODE_SEND_PREFERENCE_HIST WHERE USER_PROFILE_ID = 7188091",
					"DELETE FROM EZK100C.USER_PASSCODE_COMM_STATUS WHERE USER_IDENTITY = '7188091'");
			removePlanSponsor(user);
		}
	}

	/**
	 * searchInternalUserByUserName: the internal user of the directory name in OP, with its profile's names, e-mail,
	 * role and personal id (ManageInternalUserReportDAO, the derived table named user); a name of no directory user
	 * is an error.
	 */
	@Test
	public void anInternalUserIsFoundByItsDirectoryName() throws Exception {
		UserInfo user = internalUser(92, "Active");
		// Before the search, sets the profile's END_TS to 9999-12-31 and adds role H71880 for its
		// directory role code PCR.
		update("UPDATE PSW100.USER_PROFILE SET END_TS = '9999-12-31 00:00:00' WHERE USER_PROFILE_ID = 7188092",
				"INSERT INTO PSW100.SECURITY_ROLE VALUES ('H71880', 'PCR', 'IU', 'Client account rep')");
		try {
			UserInfo found = SecurityServiceDelegate.getInstance().searchInternalUserByUserName(MANAGER, "a7188092");
			// The employee number is the personal id internalUser built, E7188092.
			assertEquals("7188092 Ava A71880 ava@a71880.example E7188092", found.getProfileId() + " " + found.getFirstName()
					+ " " + found.getLastName() + " " + found.getEmail() + " " + found.getEmployeeNumber());
			try {
				SecurityServiceDelegate.getInstance().searchInternalUserByUserName(MANAGER, "a7188093");
				fail("found a name of no directory user");
			} catch (SystemException expected) {
				// the search finds none, which the service does not expect (its null role read)
			}
		} finally {
			update("DELETE FROM PSW100.SECURITY_ROLE WHERE SECURITY_ROLE_CODE = 'H71880'");
			remove(user);
		}
	}

	/**
	 * getBouncebackOriginal: a participant's password reset request with its requestor, destination and the participant's
	 * name, the employer-provided address its mail went to, and whether every mail of it came back (complete): both its
	 * mails bounced back (04) is complete, one still sent is not.
	 */
	@Test
	public void aPasswordResetsBouncebackIsCompleteWhenEachOfItsMailsCameBack() throws Exception {
		// Request 7188051 (source P, destination BE) has two mails, both at status 04. Request
		// 7188052 (source C, destination ER) has one mail, still at 01. The ER mail's address time
		// matches the employer address row, so that row's address is the one reported.
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, FIRST_NAME, LAST_NAME) VALUES"
				+ " (7188051, 71880, 'Bea', 'A71880')",
				"INSERT INTO EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST (PASSWORD_RESET_REQUEST_ID, CONTRACT_ID, PROFILE_ID,"
				+ " REQUESTED_TS, ACTION_SOURCE_CODE, PASSWORD_RESET_REQ_DEST_CODE) VALUES"
				+ " (7188051, 71880, 7188051, '2026-03-01 10:00:00', 'P', 'BE'), (7188052, 71880, 7188051, '2026-03-02 10:00:00', 'C', 'ER')",
				"INSERT INTO EZK100.EMPLOYEE_EMAIL_ADDRESS (PROFILE_ID, EMAIL_ADDR_EFF_TS, EMAIL_ADDR, EMAIL_ADDR_SOURCE_CODE,"
				+ " EMAIL_ADDR_END_TS) VALUES (7188051, '2026-01-01 00:00:00', 'bea@employer.example', 'ER', '9999-12-31 00:00:00')",
				"INSERT INTO EZK100.EMPLOYEE_EMAIL_MESSAGE (PROFILE_ID, CONTRACT_ID, GENERATED_TS, EVENT_TYPE_ID,"
				+ " EMAIL_ADDR_EFF_TS, EMAIL_MESSAGE_STATUS_CODE, PASSWORD_RESET_REQUEST_ID, EMAIL_ADDR_SOURCE_CODE) VALUES"
				+ " (7188051, 71880, '2026-03-01 10:00:01', '34', '2026-01-01 00:00:00', '04', 7188051, 'ER'),"
				+ " (7188051, 71880, '2026-03-01 10:00:02', '34', NULL, '04', 7188051, 'EE'),"
				+ " (7188051, 71880, '2026-03-02 10:00:01', '34', '2026-01-01 00:00:00', '01', 7188052, 'ER')");
		try {
			SecurityService service = ((SecurityServiceHome) new InitialContext().lookup(
					SecurityServiceHome.class.getName())).create();
			BouncebackDao.PasswordResetEmailBouncebackOriginal bounced = service.getBouncebackOriginal(7188051);
			// P reads as PARTICIPANT and BE as BOTH_EMAIL_ADDRESS; both mails at 04 make the
			// bounceback complete.
			assertEquals("2026-03-01 10:00:00.0 PARTICIPANT BOTH_EMAIL_ADDRESS Bea A71880 bea@employer.example 7188051 true",
					bounced.getRequestedTime() + " " + bounced.getRequestorRole() + " " + bounced.getDestinationType() + " "
							+ bounced.getParticipantName() + " " + bounced.getEmployerProvidedEmailAddress() + " "
							+ bounced.getProfileId() + " " + bounced.isBouncebackComplete());
			BouncebackDao.PasswordResetEmailBouncebackOriginal sent = service.getBouncebackOriginal(7188052);
			// C reads as CAR; its one mail at 01 leaves the bounceback incomplete.
			assertEquals("CAR false", sent.getRequestorRole() + " " + sent.isBouncebackComplete());
		} finally {
			// Messages go before addresses, requests and the contract row.
			update("DELETE FROM EZK100.EMPLOYEE_EMAIL_MESSAGE WHERE PROFILE_ID = 7188051",
					"DELETE FROM EZK100.EMPLOYEE_EMAIL_ADDRESS WHERE PROFILE_ID = 7188051",
					"DELETE FROM EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST WHERE PROFILE_ID = 7188051",
					"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = 7188051");
		}
	}

	/**
	 * isAllowedToChangePasswordViaForgotPassword: with one accepted password reset within 24 hours (older ones and a
	 * refused one not counted) the change through a forgotten password goes on; with a second it is refused
	 * (PasswordChangeNotAllowedException), and the refusal logged.
	 */
	@Test
	public void aThirdPasswordResetWithinADayIsRefusedAndLogged() throws Exception {
		// JDBC escape functions give times relative to the database's current time, so the rows
		// fall inside or outside the last 24 hours whenever the test runs.
		String hourAgo = "{fn TIMESTAMPADD(SQL_TSI_HOUR, -1, CURRENT_TIMESTAMP)}";
		String daysAgo = "{fn TIMESTAMPADD(SQL_TSI_DAY, -2, CURRENT_TIMESTAMP)}";
		// Of the five rows, only the first counts: two are two days old, one is rejected (Y) and
		// one belongs to application BD. With that one counted reset, the call returns false and
		// throws nothing.
		update("INSERT INTO PSW100.USER_PASSWD_RESET_LOG VALUES ('7188081', " + hourAgo + ", 'PSW', 'N'),"
				+ " ('7188081', " + daysAgo + ", 'PSW', 'N'), ('7188081', " + daysAgo + ", 'PSW', 'N'),"
				+ " ('7188081', " + hourAgo + ", 'PSW', 'Y'), ('7188081', " + hourAgo + ", 'BD', 'N')");
		try {
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
			assertFalse(delegate.isAllowedToChangePasswordViaForgotPassword(7188081L, "PSW"));
			// A second accepted reset within the day makes the call throw and log a rejected row,
			// so the rejected count goes from 1 to 2.
			update("INSERT INTO PSW100.USER_PASSWD_RESET_LOG VALUES ('7188081', CURRENT_TIMESTAMP, 'PSW', 'N')");
			try {
				delegate.isAllowedToChangePasswordViaForgotPassword(7188081L, "PSW");
				fail("a third reset within a day");
			} catch (PasswordChangeNotAllowedException expected) {
				assertEquals("2;", query("SELECT COUNT(*) FROM PSW100.USER_PASSWD_RESET_LOG WHERE USER_IDENTITY = '7188081'"
						+ " AND APPLICATION_NAME = 'PSW' AND REJECT_IND = 'Y'"));
			}
		} finally {
			update("DELETE FROM PSW100.USER_PASSWD_RESET_LOG WHERE USER_IDENTITY = '7188081'");
		}
	}

	/** A request from this machine: its address, a session and no headers. */
	private static HttpServletRequest request() {
		// The session answers getId with s71880 and every other method with null.
		final HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
				new Class<?>[] { HttpSession.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return "getId".equals(method.getName()) ? "s71880" : null;
					}
				});
		return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return "getRemoteAddr".equals(method.getName()) ? "127.0.0.1"
								: "getSession".equals(method.getName()) ? session : null;
					}
				});
	}

	private static String query(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (result.next()) {
				for (int column = 1; column <= result.getMetaData().getColumnCount(); column++) {
					// String.valueOf turns a SQL NULL into "null" before the trim, e.g. "EXMP Ann
					// Asker 7188031 null 9999"; the trim drops padding from fixed-length columns.
					rows.append(column == 1 ? "" : " ").append(String.valueOf(result.getString(column)).trim());
				}
				// Each row ends with ';', so a result with no rows gives "".
				rows.append(';');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	private static void update(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// Statements run in order on one connection; the first failure skips the rest and
			// propagates after the close.
			for (String each : sql) {
				connection.createStatement().executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}
}

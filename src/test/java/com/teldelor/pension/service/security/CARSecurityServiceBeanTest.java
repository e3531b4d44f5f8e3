/*
 * Integration tests that drive the CAR security service through its container-deployed home and
 * check the effects directly in the customerService database and the employee directory. The
 * container is deployed once, and then each test seeds its own rows with update() and, where
 * needed, directory entries through LdapDao. Each test then calls one service method via service()
 * and compares flattened query() output or directory reads against expected strings. The database
 * and directory are shared by all tests and JUnit fixes no test order, so each test works on its
 * own profile ids and removes what it added in a finally block.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.entity.CARSearchResult;
import com.teldelor.pension.service.security.entity.CARSearchValueObject;
import com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject;
import com.teldelor.pension.service.security.entity.CARUserActivityHistoryResult;
import com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.ldap.LdapDao;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CAR security service as the start deploys it, with the transaction bean it hands its calls
 * to (CARSecurityServiceTransactionBean), over the customerService database (Derby). Profiles
 * 7184801.. and contract 71848 are this class's own.
 */
public class CARSecurityServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs once before any test, so that the JNDI names used by service(), query() and update()
	 * resolve for every test in the class.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Each call looks up the home under its class name and creates a new service instance; nothing
	 * is cached, so every test goes through the container's create path.
	 */
	private static CARSecurityService service() throws Exception {
		return ((CARSecurityServiceHome) new InitialContext().lookup(CARSecurityServiceHome.class.getName())).create();
	}

	/**
	 * Flattens a result set into one string: columns joined by single spaces, each row ended by
	 * ';'. For two rows of two columns this gives "12 00;13 00;", and with no rows it gives "",
	 * which tests use to assert that nothing was written.
	 */
	private static String query(String sql) throws Exception {
		// Opens a new connection for each call; the finally block closes it even when the SQL or
		// the read fails.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (result.next()) {
				// JDBC numbers columns from 1, so the loop runs from 1 through the column count
				// inclusive.
				for (int column = 1; column <= result.getMetaData().getColumnCount(); column++) {
					// Puts a separator before every column except the first; a SQL NULL comes back
					// from getString as null, which the builder appends as the text "null", as the
					// inactivation test expects.
					rows.append(column == 1 ? "" : " ").append(result.getString(column));
				}
				// Ends every row, including the last, so expected strings always finish with ';'.
				rows.append(';');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	/**
	 * Runs one insert or delete for seeding or cleanup; if the statement throws, the connection is
	 * still closed before the exception propagates.
	 */
	private static void update(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	/**
	 * Expects the verbal authentication to be stored as one security activity row keyed by profile
	 * and contract, with the caller's name as USER_NAME.
	 */
	@Test
	public void aVerbalAuthenticationIsWrittenAsASecurityActivityOfTheCaller() throws Exception {
		CARVerbalAuthenticationValueObject authentication = new CARVerbalAuthenticationValueObject();
		authentication.setProfileId("7184801");
		authentication.setContractNumber("71848");
		authentication.setSsn("123456789");
		authentication.setAuthenticationResult("1");
		// The SSN and birth date flags are set; the contract and statement balance flags are left
		// unset, which the expected row shows as N.
		authentication.setSsnChecked(true);
		authentication.setDobChecked(true);

		// The principal carries the CAR role, which the refusal test shows is required to get
		// through.
		service().CARSaveVerbalAuthenticationResult(new CustomerServicePrincipal("car71848", new String[] { "CAR" }),
				authentication);

		// Expected columns in order are SSN, result code 1, contract N, SSN Y, birth date Y,
		// statement balance N and the caller's name.
		assertEquals("123456789 1 N Y Y N car71848;", query("SELECT SOCIAL_SECURITY_NO, VERBAL_AUTH_CODE,"
				+ " VERBAL_AUTH_CONTRACT_NO_IND, VERBAL_AUTH_SSN_IND, VERBAL_AUTH_BIRTH_DATE_IND,"
				+ " VERBAL_AUTH_STATEMENT_BAL_IND, USER_NAME FROM EZK100.SECURITY_ACTIVITY"
				+ " WHERE PROFILE_ID = 7184801 AND CONTRACT_ID = 71848"));
	}

	/**
	 * Uses its own profile id, so the empty result at the end can only mean that this call wrote
	 * nothing.
	 */
	@Test
	public void aCallerWithoutACarRoleIsRefusedAndNothingIsWritten() throws Exception {
		CARVerbalAuthenticationValueObject authentication = new CARVerbalAuthenticationValueObject();
		authentication.setProfileId("7184802");
		authentication.setContractNumber("71848");
		authentication.setAuthenticationResult("1");
		try {
			// A principal holding only a non-CAR role must be rejected before anything is stored.
			service().CARSaveVerbalAuthenticationResult(
					new CustomerServicePrincipal("clerk71848", new String[] { "Team Lead" }), authentication);
			// Reached only if the call returned normally instead of throwing.
			fail("a caller without a CAR role was let through");
		} catch (EZKSecurityException expected) {
			// Passes the message as the assertion text, so a mismatch reports what was actually
			// thrown.
			assertTrue(expected.getMessage(), expected.getMessage().contains("User does not have CAR"));
		}
		// An empty string from query() means no row exists for this profile.
		assertEquals("", query("SELECT USER_NAME FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7184802"));
	}

	@Test
	public void anInternalUserIsFoundByProfileId() throws Exception {
		// Seeds the user profile row that the lookup reads; the finally block removes it whether
		// the assertion passes or fails.
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME)"
				+ " VALUES (7184803, 'Dana', 'Okafor')");
		try {
			assertEquals("Okafor", service().searchInternalUser("7184803").getLastName());
		} finally {
			update("DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7184803");
		}
	}

	/**
	 * A CAR locks the password of an employee that the test adds to the directory, with its employee
	 * contract (another profile's contract beside it): the directory entry is locked and the lock
	 * (12) is written as a successful (00) CAR (C) security activity of the employee's contract; the unlock
 * (13) undoes it.
	 */
	@Test
	public void aPasswordLockLocksTheDirectoryEmployeeAndWritesTheActivityOfItsContract() throws Exception {
		// Builds a USA directory entry with no roles and an active password; the lock must change
		// this status in the directory itself, not only in the returned object.
		LDAPUser employee = new LDAPUser();
		employee.setUserName("emp71848");
		employee.setLocation("USA");
		employee.setProfileId("7184805");
		employee.setRoles(new String[0]);
		employee.setPasswordStatus("Active");
		LdapDao.insertEmployee(employee);
		// The second row belongs to another profile on another contract; since the activity query
		// filters by profile, only the employee's own contract and SSN may appear.
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME)"
				+ " VALUES (7184805, 71848, '223456789', 'Ines', 'Moreau'), (7184807, 71849, '323456789', 'Omar', 'Haddad')");
		try {
			// Checks both the returned status and a fresh directory read, so a status set only on
			// the return value would fail the second check.
			assertEquals("Locked", service().lockUserPassword(
					new CustomerServicePrincipal("car71848", new String[] { "CAR" }), "emp71848", "USA").getPasswordStatus());
			assertEquals("Locked", LdapDao.getEmployee("emp71848", "USA").getPasswordStatus());
			// Expects lock code 12, success 00 and source C as the doc comment names them, on the
			// employee's contract 71848 and SSN, with the caller as USER_NAME.
			assertEquals("71848 223456789 12 00 C car71848;", query("SELECT CONTRACT_ID, SOCIAL_SECURITY_NO,"
					+ " ACTIVITY_TYPE_CODE, RESULT_CODE, ACTION_SOURCE_CODE, USER_NAME FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7184805"));

			// the unlock makes the password active again, its counters reset, and is written beside the lock
			assertEquals("Active 0", service().unlockUserPassword(new CustomerServicePrincipal("car71848", new String[] { "CAR" }),
					"emp71848", "USA").getPasswordStatus() + " " + LdapDao.getEmployee("emp71848", "USA").getBadLoginCount());
			// ORDER BY on the type code fixes the order, so the lock row 12 always comes before
			// the unlock row 13.
			assertEquals("12 00;13 00;", query("SELECT ACTIVITY_TYPE_CODE, RESULT_CODE FROM EZK100.SECURITY_ACTIVITY"
					+ " WHERE PROFILE_ID = 7184805 ORDER BY ACTIVITY_TYPE_CODE"));
		} finally {
			// Cleanup covers the directory entry, the activities the service wrote and both seeded
			// contract rows.
			LdapDao.deleteEmployee("emp71848", "USA");
			update("DELETE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7184805");
			update("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID IN (7184805, 7184807)");
		}
	}

	/**
	 * getUserActivityHistory: the participant's security activities on the contract, latest first, each with its type's
	 * description and the user who did it; the types the CAR history leaves out (15..23, 33, 40) and the other contract's
	 * left out.
	 */
	@Test
	public void theActivityHistoryListsTheContractsActivitiesLatestFirst() throws Exception {
		// Seeds descriptions for three type codes; '15' is included so that its exclusion depends
		// on the history's type filter and not on a missing description.
		update("INSERT INTO EZK100.LOOKUP VALUES ('25', 'Web registration', 'SECURITY_ACTIVITY_TYPE_CODE', 1),"
				+ " ('03', 'Password locked', 'SECURITY_ACTIVITY_TYPE_CODE', 2), ('15', 'Sign-in', 'SECURITY_ACTIVITY_TYPE_CODE', 3)");
		// Four activities are seeded: two that must appear, one of excluded type 15 with the
		// newest timestamp on the contract, and one on contract 71849, which the contract filter
		// must drop.
		update("INSERT INTO EZK100.SECURITY_ACTIVITY (PROFILE_ID, CONTRACT_ID, EFFECTIVE_TS, ACTIVITY_TYPE_CODE, USER_NAME)"
				+ " VALUES (7184806, 71848, '2026-01-10 09:00:00', '25', 'emp71848'),"
				+ " (7184806, 71848, '2026-02-10 09:00:00', '03', 'car71848'),"
				+ " (7184806, 71848, '2026-03-10 09:00:00', '15', 'emp71848'),"
				+ " (7184806, 71849, '2026-04-10 09:00:00', '25', 'emp71849')");
		try {
			StringBuilder history = new StringBuilder();
			// Renders each result as date, activity description and user, ending with ';', in the
			// order the service returns them.
			for (CARUserActivityHistoryResult activity : service().getUserActivityHistory("7184806", "71848")) {
				history.append(activity.getDate()).append(' ').append(activity.getActivity()).append(' ')
						.append(activity.getUser()).append(';');
			}
			// Only the 03 and 25 rows remain, with 03 first because it is later; the dates carry a
			// trailing .0 fraction, the string form of a timestamp.
			assertEquals("2026-02-10 09:00:00.0 Password locked car71848;2026-01-10 09:00:00.0 Web registration emp71848;",
					history.toString());
		} finally {
			// Removes the seeded lookup rows by code, along with the activities.
			update("DELETE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7184806");
			update("DELETE FROM EZK100.LOOKUP WHERE LOOKUP_CODE IN ('25', '03', '15')");
		}
	}

	/**
	 * Adds a USA directory entry with an active password and active access, and with the given IVR
	 * PIN status. Callers ignore the returned object and must delete the entry under its current
	 * name in their own finally block.
	 */
	private static LDAPUser directoryEmployee(String userName, String profileId, String pinStatus) throws Exception {
		LDAPUser employee = new LDAPUser();
		employee.setUserName(userName);
		employee.setLocation("USA");
		employee.setProfileId(profileId);
		employee.setRoles(new String[0]);
		employee.setPasswordStatus("Active");
		employee.setAccessStatus("Active");
		employee.setIvrPINStatus(pinStatus);
		LdapDao.insertEmployee(employee);
		return employee;
	}

	/**
	 * A QA CAR disables the directory employee (Denied) and enables it again (Active); each is written as a
	 * security activity of the employee's contract, not of the other profile's.
	 */
	@Test
	public void aDisabledEmployeeIsEnabledAgainAndBothAreWritten() throws Exception {
		// The second contract row is on 71849 under another profile; the activity query includes
		// that profile to prove nothing is written for it.
		directoryEmployee("emp71850", "7184810", "A");
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME)"
				+ " VALUES (7184810, 71848, '223456780', 'Ines', 'Moreau'), (7184811, 71849, '323456780', 'Omar', 'Haddad')");
		// The principal holds the QA CAR role, and its name is expected as USER_NAME on both
		// activity rows.
		CustomerServicePrincipal qaCar = new CustomerServicePrincipal("qacar71848", new String[] { "QA CAR" });
		try {
			// Each step checks the returned status and then rereads the directory's access status,
			// so the two must agree.
			assertEquals("Denied", service().disableUser(qaCar, "emp71850", "USA").getUserStatus());
			assertEquals("Denied", LdapDao.getEmployee("emp71850", "USA").getAccessStatus());
			assertEquals("Active", service().enableUser(qaCar, "emp71850", "USA").getUserStatus());
			assertEquals("Active", LdapDao.getEmployee("emp71850", "USA").getAccessStatus());
			// Ordered by timestamp, the disable comes first as code 10 and the enable second as
			// code 11, both on contract 71848 with success 00.
			assertEquals("71848 10 00 qacar71848;71848 11 00 qacar71848;", query("SELECT CONTRACT_ID, ACTIVITY_TYPE_CODE,"
					+ " RESULT_CODE, USER_NAME FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID IN (7184810, 7184811) ORDER BY EFFECTIVE_TS"));
		} finally {
			LdapDao.deleteEmployee("emp71850", "USA");
			update("DELETE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7184810");
			update("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID IN (7184810, 7184811)");
		}
	}

	/**
	 * A Super CAR inactivates the employee: the directory entry is renamed to the dummy name of its profile
	 * (the user name is free again), its PIN suspended, the registration date cleared, and the inactivation
	 * written.
	 */
	@Test
	public void anInactivatedEmployeeIsRenamedToItsDummyNameAndLosesItsRegistration() throws Exception {
		// Both contract rows are on the same contract, so the registration-date check shows that
		// only the inactivated profile is cleared, not every profile on the contract.
		directoryEmployee("emp71852", "7184812", "A");
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME)"
				+ " VALUES (7184812, 71848, '223456781', 'Ines', 'Moreau'), (7184813, 71848, '323456781', 'Omar', 'Haddad')");
		update("INSERT INTO EZK100.EMPLOYEE (PROFILE_ID, REGISTRATION_DATE) VALUES (7184812, '2026-01-10'), (7184813, '2026-01-11')");
		try {
			// The returned user name is "dummy_" followed by the profile id.
			assertEquals("dummy_7184812", service().inactivateUser(new CustomerServicePrincipal("scar71848",
					new String[] { "Super CAR" }), "emp71852", "USA").getUserName());
			// The original user name no longer resolves in the directory, so it can be taken
			// again.
			assertEquals(null, LdapDao.getEmployee("emp71852", "USA"));
			// The renamed entry is read under the dummy name to check that its PIN status is now
			// S.
			assertEquals("S", LdapDao.getEmployee("dummy_7184812", "USA").getIvrPINStatus());
			// The inactivated profile's date reads as "null" while the other profile keeps its own
			// date.
			assertEquals("7184812 null;7184813 2026-01-11;", query("SELECT PROFILE_ID, REGISTRATION_DATE FROM EZK100.EMPLOYEE"
					+ " WHERE PROFILE_ID IN (7184812, 7184813) ORDER BY PROFILE_ID"));
			assertEquals("09 00 scar71848;", query("SELECT ACTIVITY_TYPE_CODE, RESULT_CODE, USER_NAME FROM EZK100.SECURITY_ACTIVITY"
					+ " WHERE PROFILE_ID = 7184812"));
		} finally {
			// Cleanup deletes the entry under the dummy name, because the original name no longer
			// exists after the rename.
			LdapDao.deleteEmployee("dummy_7184812", "USA");
			update("DELETE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7184812");
			update("DELETE FROM EZK100.EMPLOYEE WHERE PROFILE_ID IN (7184812, 7184813)");
			update("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID IN (7184812, 7184813)");
		}
	}

	/** A rename without the location finds the entry by its user name and gives the new name its password. */
	@Test
	public void anEmployeeRenamedWithoutItsLocationSignsInWithTheNewPassword() throws Exception {
		// Calls the directory layer directly, with no service or database rows involved.
		directoryEmployee("emp71862", "7184830", "A");
		try {
			// The last argument, the location, is null, so the entry has to be found by user name
			// alone.
			LdapDao.modifyEmployeeName("emp71862", "emp71863", "Pass71863", null);
			assertTrue(LdapDao.checkEmployeePassword("emp71863", "Pass71863", "USA"));
		} finally {
			// Deletes under the new name, which is the only one left after a successful rename.
			LdapDao.deleteEmployee("emp71863", "USA");
		}
	}

	/**
	 * A Super CAR deletes the employee's registration: the change history event of the delete is written by the
	 * CAR, the profile's rows go (its contract, employee and security activity, not the other profile's) and so
	 * does its directory entry.
	 */
	@Test
	public void aDeletedRegistrationLosesTheProfilesRowsAndDirectoryEntryAndLeavesItsChangeEvent() throws Exception {
		// The second contract row has the same contract and SSN, so keeping it shows the delete
		// works by profile id, not by SSN or contract.
		directoryEmployee("emp71856", "7184826", "A");
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME)"
				+ " VALUES (7184826, 71848, '223456786', 'Ines', 'Moreau'), (7184827, 71848, '223456786', 'Ines', 'Moreau')");
		update("INSERT INTO EZK100.EMPLOYEE (PROFILE_ID, REGISTRATION_DATE) VALUES (7184826, '2026-01-10'), (7184827, '2026-01-11')");
		update("INSERT INTO EZK100.SECURITY_ACTIVITY (PROFILE_ID, CONTRACT_ID, EFFECTIVE_TS, ACTIVITY_TYPE_CODE) VALUES "
				+ "(7184826, 71848, '2026-01-10 10:00:00', '12')");
		// Seeds a user profile for the CAR's own profile id, which is set on the principal just
		// below.
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7184828, 'Dana', 'Okafor')");
		CustomerServicePrincipal car = new CustomerServicePrincipal("scar71848", new String[] { "Super CAR" });
		car.setProfileId("7184828");
		try {
			service().CARDeleteRegistrationRecord(car, "7184826", "71848");
			// The change event must survive the delete, and it names the calling CAR as creator
			// with user type CAR.
			assertEquals("71848 scar71848 CAR;", query("SELECT CONTRACT_ID, CREATED_USER_ID, CREATED_USER_ID_TYPE"
					+ " FROM EZK100.EMPLOYEE_CHANGE_HISTORY_EVENT WHERE PROFILE_ID = 7184826"));
			assertEquals("7184827;", query("SELECT PROFILE_ID FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID IN (7184826, 7184827)"));
			assertEquals("7184827;", query("SELECT PROFILE_ID FROM EZK100.EMPLOYEE WHERE PROFILE_ID IN (7184826, 7184827)"));
			assertEquals("", query("SELECT PROFILE_ID FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7184826"));
			assertEquals(null, LdapDao.getEmployee("emp71856", "USA"));
		} finally {
			// The service is expected to have removed the entry already, so cleanup deletes it
			// only if it is still there, which happens only when the test failed earlier.
			if (LdapDao.getEmployee("emp71856", "USA") != null) {
				LdapDao.deleteEmployee("emp71856", "USA");
			}
			update("DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7184828");
			// Removes the change event the service wrote, which the delete itself keeps.
			update("DELETE FROM EZK100.EMPLOYEE_CHANGE_HISTORY_EVENT WHERE PROFILE_ID = 7184826");
			update("DELETE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7184826");
			update("DELETE FROM EZK100.EMPLOYEE WHERE PROFILE_ID IN (7184826, 7184827)");
			update("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID IN (7184826, 7184827)");
		}
	}

	/**
	 * A Super CAR suspends the employee for returned mail (DeniedRM, a successful suspension written) and
	 * reactivates it (Active). Both then stop at their event log: logEZKEvent gives EzkRegistrationEventLog no
	 * EMAIL_ADDRESS, which its validate requires, so the caller gets an EZKSecurityException after the change.
	 */
	@Test
	public void aSuspensionForReturnedMailIsUndoneByTheReactivation() throws Exception {
		// Both contract rows are on 71848, and the final activity query covers both profiles to
		// show that only the suspended profile gets rows.
		directoryEmployee("emp71854", "7184814", "A");
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME)"
				+ " VALUES (7184814, 71848, '223456782', 'Ines', 'Moreau'), (7184815, 71848, '323456782', 'Omar', 'Haddad')");
		CustomerServicePrincipal superCar = new CustomerServicePrincipal("scar71848", new String[] { "Super CAR" });
		try {
			// The inner try blocks let each expected exception be checked while the outer finally
			// still cleans up.
			try {
				service().CARSuspendEmployeeForReturnedMail(superCar, "7184814", "71848");
				fail("the event log took the suspension");
			} catch (EZKSecurityException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().contains("Email address of the user has not been set"));
			}
			// The directory already shows DeniedRM despite the exception, so the access change is
			// kept although the event log failed.
			assertEquals("DeniedRM", LdapDao.getEmployeeByProfileId("7184814").getAccessStatus());
			try {
				service().CARReactivateEmployeeOnReturnedMail(superCar, "7184814", "71848");
				fail("the event log took the reactivation");
			} catch (EZKSecurityException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().contains("Email address of the user has not been set"));
			}
			// The reactivation also takes effect before its event log throws.
			assertEquals("Active", LdapDao.getEmployeeByProfileId("7184814").getAccessStatus());
			// Ordered by timestamp, the suspension is written as 27 and the reactivation as 30,
			// both successful with source C; no row appears for the other profile.
			assertEquals("27 00 C;30 00 C;", query("SELECT ACTIVITY_TYPE_CODE, RESULT_CODE, ACTION_SOURCE_CODE FROM EZK100.SECURITY_ACTIVITY"
					+ " WHERE PROFILE_ID IN (7184814, 7184815) ORDER BY EFFECTIVE_TS"));
		} finally {
			LdapDao.deleteEmployee("emp71854", "USA");
			// Only the suspended profile's activities are deleted; the assertion above shows the
			// other profile has none.
			update("DELETE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7184814");
			update("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID IN (7184814, 7184815)");
		}
	}

	/**
	 * A CAR reads the employee's security activity summary (the disable written beside it, the directory's PIN
	 * status, no confirmation letter within LETTER_SENT_DURATION_IN_DAYS, its PIN row's suspensions), then resets its
	 * IVR PIN (R in the directory).
	 */
	@Test
	public void theSecurityActivitySummaryShowsTheEmployeeAndItsPinIsReset() throws Exception {
		// Reuses the user name from the deletion test; because each test removes the entry in its
		// finally block, the two do not collide in any order.
		directoryEmployee("emp71856", "7184816", "A");
		// Only the summarised profile is web enrolled and confirmed; the other profile's row has
		// both flags set to N.
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME,"
				+ " WEB_ENROLLED_IND, CONFIRMED_IND) VALUES (7184816, 71848, '223456783', 'Ines', 'Moreau', 'Y', 'Y'),"
				+ " (7184817, 71848, '323456783', 'Omar', 'Haddad', 'N', 'N')");
		// Each profile has a disable (10) by a different user, so the summary's disabled-by name
		// must come from this profile's own row.
		update("INSERT INTO EZK100.SECURITY_ACTIVITY (PROFILE_ID, CONTRACT_ID, EFFECTIVE_TS, ACTIVITY_TYPE_CODE, RESULT_CODE, USER_NAME)"
				+ " VALUES (7184816, 71848, '2026-02-10 09:00:00', '10', '00', 'qacar71848'),"
				+ " (7184817, 71848, '2026-03-10 09:00:00', '10', '00', 'car71849')");
		// Seeds the letter window of 30 days and the PIN reset lifetime of 48 hours; both rows are
		// removed in the finally block.
		update("INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES ('LETTER_SENT_DURATION_IN_DAYS', '30'),"
				+ " ('IVR_PIN_RESET_DURATION_IN_HOURS', '48')");
		// Suspension counts of 2 and 5 let the summary show that it reads only this profile's PIN
		// row.
		update("INSERT INTO EZK100.PARTICIPANT_PIN (PROFILE_ID, CONTRACT_ID, PIN_TOTAL_SUSPENDED_COUNT) VALUES (7184816, 71848, 2),"
				+ " (7184817, 71848, 5)");
		CustomerServicePrincipal car = new CustomerServicePrincipal("car71848", new String[] { "CAR" });
		try {
			CARSecurityActivityValueObject summary = service().getCARSecurityActivityValueObject(car, "7184816", "71848");
			// Expects, in order: the disabling user, PIN status A, access Active, web enrolled
			// true, registration locked false, CAR or Super CAR true, Super CAR false for a plain
			// CAR, and 2 suspensions.
			assertEquals("qacar71848 A Active true false true false 2", summary.getUserNameDisabled() + " "
					+ summary.getIvrPINStatus() + " " + summary.getUserStatus() + " " + summary.getWebEnrolled() + " "
					+ summary.getIsRegistrationLocked() + " " + summary.getIsCarOrSuperCar() + " " + summary.getIsSuperCAR()
					+ " " + summary.getTotalNumPinSuspensions());
			// The reset reports success and then rereads the directory, where the PIN status must
			// now be R.
			assertTrue(service().resetIVRAccountPin(car, "7184816", "71848", "A"));
			assertEquals("R", LdapDao.getEmployeeByProfileId("7184816").getIvrPINStatus());
			// the reset (06) is written as the CAR's, and the reset expires IVR_PIN_RESET_DURATION_IN_HOURS from now
			assertEquals("06 00 C car71848;7184816;", query("SELECT ACTIVITY_TYPE_CODE, RESULT_CODE, ACTION_SOURCE_CODE, USER_NAME FROM EZK100.SECURITY_ACTIVITY"
					+ " WHERE PROFILE_ID = 7184816 AND ACTIVITY_TYPE_CODE <> '10'") + query("SELECT PROFILE_ID FROM EZK100.PARTICIPANT_PIN"
					+ " WHERE {fn TIMESTAMPDIFF(SQL_TSI_HOUR, CURRENT_TIMESTAMP, IVR_PIN_RESET_EXPIRY_TS)} BETWEEN 47 AND 48"));
		} finally {
			// Guards the delete so that a failure before or during insertion does not hide the
			// original error.
			if (LdapDao.getEmployee("emp71856", "USA") != null) {
				LdapDao.deleteEmployee("emp71856", "USA");
			}
			update("DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME IN ('LETTER_SENT_DURATION_IN_DAYS',"
					+ " 'IVR_PIN_RESET_DURATION_IN_HOURS')");
			update("DELETE FROM EZK100.PARTICIPANT_PIN WHERE PROFILE_ID IN (7184816, 7184817)");
			// Also removes the reset row written by the service, along with the seeded disables.
			update("DELETE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID IN (7184816, 7184817)");
			update("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID IN (7184816, 7184817)");
		}
	}

	/** The last registration confirmation mail: the earliest of the employee's non-enrolled registration mails (28). */
	@Test
	public void theRegistrationConfirmationMailOfTheEmployeeIsFound() throws Exception {
		// Seeds only the contract row; the directory is not involved in this lookup.
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME)"
				+ " VALUES (7184818, 71848, '223456784', 'Ines', 'Moreau')");
		// Only the first mail is both type 28 and this profile's; the type 22 mail and the other
		// profile's type 28 mail test the two filters.
		update("INSERT INTO EZK100.EMPLOYEE_EMAIL_MESSAGE (PROFILE_ID, CONTRACT_ID, GENERATED_TS, EVENT_TYPE_ID, EMAIL_SUBJECT_TEXT,"
				+ " EMAIL_MESSAGE_STATUS_CODE) VALUES (7184818, 71848, '2026-01-10 09:00:00', '28', 'Welcome', 'S'),"
				+ " (7184818, 71848, '2026-01-09 09:00:00', '22', 'Password changed', 'S'),"
				+ " (7184819, 71848, '2026-01-08 09:00:00', '28', 'Other', 'S')");
		try {
			EmployeeEmailMessageValueObject mail = service().CARGetLastRegistrationEmailConfirmation(
					new CustomerServicePrincipal("car71848", new String[] { "CAR" }), "7184818", "71848");
			// Subject and timestamp identify the chosen row; the timestamp again carries the .0
			// fraction.
			assertEquals("Welcome 2026-01-10 09:00:00.0", mail.getEmailSubjectText() + " " + mail.getGeneratedTs());
		} finally {
			update("DELETE FROM EZK100.EMPLOYEE_EMAIL_MESSAGE WHERE PROFILE_ID IN (7184818, 7184819)");
			update("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = 7184818");
		}
	}

	/**
	 * A CAR searches by a last name's start (MOR*): the registered employee and the one registered through its
	 * participant contract, by last name, each with its directory user, registration date, the contract's
	 * participant-initiated withdrawals (WDW's WPI) and Roth access (the money type expired: only without the
	 * expiry check); the unregistered MOREAU on another contract and HADDAD left out.
	 */
	@Test
	public void aSearchFindsTheRegisteredEmployeesOfTheNameWithTheirContractsFeatures() throws Exception {
		// Of the four profiles, only the first has a directory entry, so only its result may carry
		// a user name.
		directoryEmployee("emp71860", "7184822", "A");
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME)"
				+ " VALUES (7184822, 71848, '223456786', 'ABEL', 'MORALES'), (7184823, 71848, '323456786', 'INES', 'MOREAU'),"
				+ " (7184824, 71849, '423456786', 'INES', 'MOREAU'), (7184825, 71848, '523456786', 'OMAR', 'HADDAD')");
		// MORALES and HADDAD are registered; both MOREAU rows have no registration date.
		update("INSERT INTO EZK100.EMPLOYEE (PROFILE_ID, REGISTRATION_DATE) VALUES (7184822, '2026-01-10'), (7184823, NULL),"
				+ " (7184824, NULL), (7184825, '2026-01-11')");
		// The unregistered MOREAU on 71848 gets a participant contract row, which is how that
		// profile qualifies as registered through its participant contract.
		update("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) VALUES (7184823, 71848, 7184823)");
		// The contract's money type has an expiry date in the past, which makes Roth access false
		// with the expiry check and true without it.
		update("INSERT INTO EZK100.CONTRACT_MONEY_TYPE (CONTRACT_ID, MONEY_TYPE_ID, EXPIRY_DATE) VALUES (71848, 'EEROT', '2020-01-01')");
		update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME) VALUES (71848, 'Acme 401k')");
		update("INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE, SERVICE_FEATURE_NAME) VALUES ('WDW', 'Withdrawals')");
		// Enables the WDW feature on the contract together with its WPI attribute set to Y, which
		// the results report as participant-initiated withdrawals true.
		update("INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE)"
				+ " VALUES (71848, 'WDW', 'Y')");
		update("INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE_ATTR (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_ATTR_CODE,"
				+ " SERVICE_FEATURE_ATTR_VALUE) VALUES (71848, 'WDW', 'WPI', 'Y')");
		CARSearchValueObject criteria = new CARSearchValueObject();
		// The criterion is lower case with a trailing '*', yet it matches upper case MORALES and
		// MOREAU, so it works as a case-insensitive prefix.
		criteria.setLastName("mor*");
		try {
			StringBuilder found = new StringBuilder();
			for (CARSearchResult result : service().search(new CustomerServicePrincipal("car71848", new String[] { "CAR" }),
					criteria).getResults()) {
				found.append(result.getProfileId()).append(' ').append(result.getContractNumber()).append(' ')
						.append(result.getLastName()).append(' ').append(result.getUserName()).append(' ')
						.append(String.format("%tF", result.getRegistrationDate())).append(' ').append(result.getParticipantInitiatedWithdrawals())
						.append(' ').append(result.isContractRothAccessAllowed()).append(' ')
						.append(result.isContractRothAccessAllowedNoExpiryCheck()).append(';');
			}
			// Expects MORALES and the participant-contract MOREAU, both on 71848 with the
			// contract's features; the MOREAU on 71849 and HADDAD are absent.
			assertEquals("7184822 71848 MORALES emp71860 2026-01-10 true false true;"
					+ "7184823 71848 MOREAU null null true false true;", found.toString());
		} finally {
			LdapDao.deleteEmployee("emp71860", "USA");
			update("DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR WHERE CONTRACT_ID = 71848");
			update("DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 71848");
			update("DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE = 'WDW'");
			update("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 71848");
			update("DELETE FROM EZK100.CONTRACT_MONEY_TYPE WHERE CONTRACT_ID = 71848");
			update("DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE PROFILE_ID = 7184823");
			// The range covers all four seeded profiles, 7184822 through 7184825.
			update("DELETE FROM EZK100.EMPLOYEE WHERE PROFILE_ID BETWEEN 7184822 AND 7184825");
			update("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID BETWEEN 7184822 AND 7184825");
		}
	}

	/**
	 * A CAR mimics an enrolled employee: the CAR's directory user (in Operations, with its CAR role) takes the
	 * participant's enrolled role beside its own, and the login gives the employee's contract.
	 */
	@Test
	public void aCarMimicsTheEmployeeAndTakesItsRole() throws Exception {
		// The CAR's own directory entry lives in Operations with the OPCar role; mimic must add
		// the employee's role to it.
		LDAPUser carUser = new LDAPUser();
		carUser.setUserName("car71858");
		carUser.setLocation("Operations");
		carUser.setProfileId("7184899");
		carUser.setRoles(new String[] { "OPCar" });
		carUser.setPasswordStatus("Active");
		LdapDao.insertEmployee(carUser);
		directoryEmployee("emp71858", "7184820", "A");
		// Both contract rows are confirmed on the same contract; the login must still return the
		// mimicked profile, not the other one.
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME, CONFIRMED_IND)"
				+ " VALUES (7184820, 71848, '223456785', 'Ines', 'Moreau', 'Y'), (7184821, 71848, '323456785', 'Omar', 'Haddad', 'Y')");
		try {
			// The principal's name matches the Operations entry, which is where the role gets
			// added.
			LoginValueObject login = service().mimic(new CustomerServicePrincipal("car71858", new String[] { "CAR" }),
					"emp71858", "USA");
			// Expects the employee's profile, contract, last name and enrolment state 12 in the
			// login.
			assertEquals("7184820 71848 Moreau 12", login.getProfileID() + " "
					+ login.getContractNumber() + " " + login.getLastName() + " " + login.getEnrolmentState());
			// The Operations entry now lists its own role first and the enrolled participant role
			// after it.
			assertEquals("[OPCar, USParticipantEnrolled]",
					java.util.Arrays.toString(LdapDao.getEmployee("car71858", "Operations").getRoles()));
		} finally {
			// Both entries are deleted by name and location, since they live in different
			// locations.
			LdapDao.deleteEmployee("car71858", "Operations");
			LdapDao.deleteEmployee("emp71858", "USA");
			update("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID IN (7184820, 7184821)");
		}
	}
}

/*
 * Exercises the deployed security service against the customerService Derby database and the
 * directory. A class-level deploy starts the application once, and every test then reaches the
 * service, the delegate or the data source through JNDI. Tests that need fixtures insert them
 * through update, call the service, read rows back through query and delete their rows in a
 * finally block. Each helper opens its own connection and closes it in finally, so tests share
 * only the deployed container and the database contents.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.ldap.LdapDao;
import com.teldelor.pension.service.security.role.CAR;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.Trustee;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.utility.AccessLevelUtility;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserPreferences;
import com.teldelor.pension.service.security.utility.SerialNumberHelper;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The security service as the start deploys it, called through its delegate, over the user
 * preferences (PSW100.USER_PREFERENCE) and the users of a contract (PSW100.USER_CONTRACT, through the
 * procedures PSW_SEARCH_USERS_BY_CONTRACT_ID and
 * PSW_SEARCH_USER_ALL_CONTRACT_PERMISSIONS) and the TPA users of a firm (PSW_SEARCH_ALL_USER_PROFILES,
 * with the directory served with the container) of the customerService database (Derby), and the
 * users a TPA user manager may manage. Profiles
 * 7183501, 71877xx and 71879xx, contract 71877, TPA firm 71879 and the preference codes 'H18..' are
 * this class's own; and the direct mail serial numbers (EZK100.DM_SERIAL_NO).
 */
public class SecurityServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs once before any test; every test below looks up the data source, the service home or
	 * the delegate, which relies on this deploy having run first.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Returns the first row's first two columns joined by one space, or null when the query yields
	 * no row; any later rows are ignored. A SQL NULL in either column shows up as the text "null"
	 * through string concatenation.
	 */
	private static String query(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			return result.next() ? result.getString(1) + " " + result.getString(2) : null;
		} finally {
			connection.close();
		}
	}

	/**
	 * generateSerialNoforDirectMail: each call a direct mail serial number of the next value of the sequence
	 * EZK100.DM_SERIAL_NO (SerialNumberDAO), with its check digit.
	 */
	@Test
	public void directMailSerialNumbersFollowTheSequence() throws Exception {
		// Reads the sequence's next value without consuming it, so the expected serial numbers can
		// be computed before the service draws from the same sequence.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		long next;
		try {
			ResultSet peek = connection.createStatement().executeQuery(
					"VALUES SYSCS_UTIL.SYSCS_PEEK_AT_SEQUENCE('EZK100', 'DM_SERIAL_NO')");
			peek.next();
			next = peek.getLong(1);
		} finally {
			connection.close();
		}
		// Obtains the bean from its home directly rather than through the delegate.
		SecurityService service = ((SecurityServiceHome) new InitialContext().lookup(SecurityServiceHome.class.getName()))
				.create();
		// Two consecutive calls must give the converted values of next and next + 1, so anything
		// else drawing from the sequence between the peek and these calls fails the test. The long
		// is cast to int before conversion, which assumes the sequence value fits an int.
		assertEquals(SerialNumberHelper.convertSequenceNumberToDMSerialNumber((int) next) + " "
				+ SerialNumberHelper.convertSequenceNumberToDMSerialNumber((int) next + 1), service.generateSerialNoforDirectMail(
				new BigDecimal(7183501)) + " " + service.generateSerialNoforDirectMail(new BigDecimal(7183501)));
	}

	@Test
	public void aPreferenceIsInsertedThenUpdatedAndReadByType() throws Exception {
		// The system principal is the updater, so its profile id is what the row must record as
		// LAST_UPDATED_USER_PROFILE_ID.
		Principal system = Principal.getSystemUserPrincipal();
		SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();

		// The second write for the same code and profile is expected to replace the first value in
		// place. These preference rows are not deleted afterwards.
		delegate.updateUserPreferences(system, 7183501L, Collections.singletonMap("H18RV", "DETAIL"));
		delegate.updateUserPreferences(system, 7183501L, Collections.singletonMap("H18RV", "SUMMARY"));

		assertEquals("one row, updated by the caller", "SUMMARY " + system.getProfileId(), query("SELECT VALUE,"
				+ " LAST_UPDATED_USER_PROFILE_ID FROM PSW100.USER_PREFERENCE WHERE USER_PROFILE_ID = 7183501"));

		// the caller's own preferences
		delegate.updateUserPreference(system, "H18CV", "BY_CONTRACT");
		// Reads the caller's own preferences; get returns its second argument as the default when
		// the code is absent for this principal.
		UserPreferences preferences = delegate.getUserPreferences(system);
		assertEquals("BY_CONTRACT", preferences.get("H18CV", null));
		assertEquals("another profile's preference", "none", preferences.get("H18RV", "none"));
	}

	@Test
	public void theUsersOfAContractComeWithTheirRoleAndPermissionsOnIt() throws Exception {
		// Three profiles: two on contract 71877 and one on 71878, which must not come back. Only
		// 7187701 gets a permission holder and grants, so 7187702 has a role but no granted tasks.
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT) VALUES"
				+ " (7187701, 'Ann', 'Trust', 'ann@plan.example'), (7187702, 'Bo', 'User', NULL), (7187703, 'Cy', 'Other', NULL)",
				"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES (7187701, 71877, 'TRT'), (7187702, 71877, 'PSU'),"
				+ " (7187703, 71878, 'PSU')",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID,"
				+ " USER_CONTRACT_USER_PROFILE_ID) VALUES (7187701, 71877, 7187701)",
				"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE)"
						+ " VALUES (7187701, 'SBAC'), (7187701, 'STAT')");
		try {
			Map<Long, UserInfo> users = new HashMap<Long, UserInfo>();
			// Keyed by profile id so the assertions do not depend on the order the search returns
			// users.
			for (UserInfo user : SecurityServiceDelegate.getInstance().searchUsersByContractId(71877)) {
				users.put(user.getProfileId(), user);
			}

			// The key set is the failure message, showing which profiles came back; 7187703, on
			// another contract, must be absent.
			assertEquals(users.keySet().toString(), 2, users.size());
			UserInfo ann = users.get(7187701L);
			assertEquals("ann@plan.example", ann.getEmail());
			assertTrue(ann.getRole() instanceof Trustee);
			assertTrue(ann.getRole().hasPermission(PermissionType.SUBMISSION_ACCESS));
			assertTrue(ann.getRole().hasPermission(PermissionType.EMPLOYER_STATEMENT_ACCESS));
			assertTrue(users.get(7187702L).getRole() instanceof PlanSponsorUser);
			assertFalse(users.get(7187702L).getRole().hasPermission(PermissionType.SUBMISSION_ACCESS));

			// the same users with each contract's permissions
			for (UserInfo user : SecurityServiceDelegate.getInstance().searchUserAllContractPermissions(71877)) {
				// Only the holder of the grants may report submission access on 71877; the last
				// name labels the failing user.
				assertEquals(user.getLastName(), user.getProfileId() == 7187701L,
						user.getContractPermission(71877).getRole().hasPermission(PermissionType.SUBMISSION_ACCESS));
			}
		} finally {
			// Deletes children before parents: grants, holder, contract links, then profiles in
			// the class's 71877xx range.
			update("DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7187701",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = 7187701",
					"DELETE FROM PSW100.USER_CONTRACT WHERE USER_PROFILE_ID BETWEEN 7187700 AND 7187799",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID BETWEEN 7187700 AND 7187799");
		}
	}

	@Test
	public void aTpaFirmsUsersAreFoundWithTheFirmAndItsUserManager() throws Exception {
		// One firm and two web-enabled TPA profiles linked to it, with firm role codes TPA and
		// TUM; only the TUM user is expected back as a user manager.
		update("INSERT INTO PSW100.THIRD_PARTY_ADMINISTRATOR (THIRD_PARTY_ADMIN_ID, THIRD_PARTY_ADMIN_NAME) VALUES"
				+ " (71879, 'Quill Pension Services')",
				"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, PSW_DIRECTORY_ROLE_CODE,"
				+ " WEB_ACCESS_IND) VALUES (7187901, 'Tia', 'Firm', 'TPA', 'Y'), (7187902, 'Ugo', 'Manager', 'TPA', 'Y')",
				"INSERT INTO PSW100.EXTERNAL_USER_TPA_FIRM VALUES (7187901, 71879, 'TPA'), (7187902, 71879, 'TUM')");
		// Each profile also gets a directory entry named tpa plus its profile id under ExUsers
		// with no roles; the assertions below look users up by these names.
		for (long profileId = 7187901L; profileId <= 7187902L; profileId++) {
			LDAPUser user = new LDAPUser();
			user.setUserName("tpa" + profileId);
			user.setLocation("ExUsers");
			user.setProfileId(String.valueOf(profileId));
			user.setRoles(new String[0]);
			LdapDao.insertEmployee(user);
		}
		try {
			UserSearchCriteria byFirm = new UserSearchCriteria();
			byFirm.setSearchCriteria(3);
			byFirm.setSearchObject("71879");
			Map<String, UserInfo> users = new HashMap<String, UserInfo>();
			// Results come back as plain Objects and are cast to UserInfo, then keyed by user
			// name.
			for (Object user : SecurityServiceDelegate.getInstance().searchUser(
					new Principal(7187999L, new CAR(), "car71879", "Cara", "Agent"), byFirm)) {
				users.put(((UserInfo) user).getUserName(), (UserInfo) user);
			}

			assertEquals(users.keySet().toString(), 2, users.size());
			assertEquals("Quill Pension Services", users.get("tpa7187901").getTpaFirms()[0].getName());
			assertFalse(users.get("tpa7187901").isTpaUserManagerInd());
			assertTrue(users.get("tpa7187902").isTpaUserManagerInd());
		} finally {
			// Directory entries go first, then the rows, with firm links deleted before the
			// profiles and the firm.
			LdapDao.deleteEmployee("tpa7187901", "ExUsers");
			LdapDao.deleteEmployee("tpa7187902", "ExUsers");
			update("DELETE FROM PSW100.EXTERNAL_USER_TPA_FIRM WHERE TPA_FIRM_ID = 71879",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID BETWEEN 7187900 AND 7187999",
					"DELETE FROM PSW100.THIRD_PARTY_ADMINISTRATOR WHERE THIRD_PARTY_ADMIN_ID = 71879");
		}
	}

	@Test
	public void aTpaUserManagerMayManageTpaUsers() throws Exception {
		// Turns the role code TUM into a role, then checks that it may manage TPA users and that
		// its profile access level, rendered with String.valueOf, lists TPA alone.
		UserRole manager = ProfileDAO.convertToUserRole("TUM");
		assertTrue(AccessLevelUtility.canManageTPA(manager));
		assertEquals("[TPA]", String.valueOf(AccessLevelUtility.getProfileAccessLevel(manager, false)));
	}

	/**
	 * Runs each statement in order on one connection. A failing statement throws and skips the
	 * rest, though the connection is still closed. Used both to seed and to clean up, so
	 * statements must be listed parents first when inserting and children first when deleting.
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

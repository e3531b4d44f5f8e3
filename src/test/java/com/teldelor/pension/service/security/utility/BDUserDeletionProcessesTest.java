/*
 * Deploys the application, binds applicationId to psw, then runs each of three deletion processes.
 * For each, the test inserts profiles, BD details, roles and, where needed, security requests into
 * BDW100, and adds matching directory users. It then calls execute and checks the status codes in
 * USER_PROFILE and the directory profile status. All rows use the reserved 71836xx range, which
 * deleteRows clears from five tables after the class.
 */
package com.teldelor.pension.service.security.utility;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapAttributesMap;
import com.teldelor.util.ldap.LdapDao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic processes that delete inactive BD users, run through their execute over the
 * services as the start deploys them: the user management service's deleteUser ends the profile
 * in the customerService database (BDW100) and disables the user in the directory served with the
 * container. Profiles 71836xx are this class's own.
 */
public class BDUserDeletionProcessesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Milliseconds in a day, used to place timestamps relative to now. Because it is a long,
	 * products such as 400 * DAY are computed in long and do not overflow int.
	 */
	private static final long DAY = 86400000L;

	/** The end of a profile that has not ended. */
	private static final String OPEN = "'9999-12-31-00.00.00.000000'";

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// rebind replaces any binding already under this name.
		new InitialContext().rebind("applicationId", "psw");
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		// Runs once after all tests, so each test's rows stay until the end; the tests keep apart
		// by using distinct ids.
		execute("DELETE FROM BDW100.USER_PROFILE WHERE USER_PROFILE_ID BETWEEN 7183600 AND 7183699",
				"DELETE FROM BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID BETWEEN 7183600 AND 7183699",
				"DELETE FROM BDW100.USER_ROLE WHERE USER_PROFILE_ID BETWEEN 7183600 AND 7183699",
				"DELETE FROM BDW100.USER_SECURITY_REQUEST WHERE USER_PROFILE_ID BETWEEN 7183600 AND 7183699",
				"DELETE FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID BETWEEN 7183600 AND 7183699");
	}

	/**
	 * Runs the statements in order on one Statement. The first one that throws stops the rest, and
	 * the connection is closed in finally either way.
	 */
	private static void execute(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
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
	 * Returns null when no row has the id, so an assertion would then show "null".
	 */
	private static String profileStatus(long profileId) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet rows = connection.createStatement().executeQuery(
					"SELECT USER_PROFILE_STATUS_CODE FROM BDW100.USER_PROFILE WHERE USER_PROFILE_ID = " + profileId);
			return rows.next() ? rows.getString(1) : null;
		} finally {
			connection.close();
		}
	}

	/** The security change events of the profile: action, first and last name. */
	private static String events(long profileId) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// The rows are joined by List.toString; for example, one event gives "[DBD Ann Old]".
			ResultSet rows = connection.createStatement().executeQuery("SELECT ACTION_CODE, FIRST_NAME, LAST_NAME"
					+ " FROM PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = " + profileId);
			List<String> events = new ArrayList<String>();
			while (rows.next()) {
				events.add(rows.getString(1) + " " + rows.getString(2) + " " + rows.getString(3));
			}
			return events.toString();
		} finally {
			connection.close();
		}
	}

	/** A BD user in the directory, with the role and the last sign-in given. */
	private static void directoryUser(long profileId, BDUserRoleType role, Date lastLogin) throws Exception {
		LDAPUser user = new LDAPUser();
		// The user name is bd plus the profile id, for example bd7183621. The tests find users
		// again by profile id.
		user.setUserName("bd" + profileId);
		user.setLocation("USA");
		user.setProfileId(String.valueOf(profileId));
		user.setRoles(new String[] { role.getLdapRoleCode() });
		user.setAccessStatus("Granted");
		user.setProfileStatus("Active");
		LdapDao.insertUser(user);
		// Only when a date is given is the last good login written, as a second modification after
		// the insert.
		if (lastLogin != null) {
			LdapAttributesMap login = new LdapAttributesMap();
			login.setLastGoodLoginTS(lastLogin);
			LdapDao.modifyAttributes(login, user);
		}
	}

	/**
	 * DeleteInactiveNonRegisteredBasicBrokerAndBrokerProfilesProcess: the level 1 and 2 brokers not registered (NE) whose
	 * profile was created more than the inactivity days of bd_security.properties ago (45) are deleted (DE, the
	 * directory user Deleted); a newer one, a registered one and a firm rep stay.
	 */
	@Test
	public void inactiveNonRegisteredBrokersAreDeleted() throws Exception {
		// 61 days back is past the 45 inactivity days; 10 days back is within them.
		Timestamp longAgo = new Timestamp(System.currentTimeMillis() - 61 * DAY);
		Timestamp lately = new Timestamp(System.currentTimeMillis() - 10 * DAY);
		// 7183621 and 7183622 are old NE brokers of level 1 and level 2. 7183623 is NE but recent,
		// 7183624 is old but RE, and 7183625 is old and NE but has role FRMREP.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, USER_PROFILE_STATUS_CODE,"
				+ " END_TS, CREATED_TS) VALUES (7183621, 'Flo', 'Level', 'NE', " + OPEN + ", '" + longAgo + "'),"
				+ " (7183622, 'Gil', 'Level', 'NE', " + OPEN + ", '" + longAgo + "'),"
				+ " (7183623, 'Hu', 'Level', 'NE', " + OPEN + ", '" + lately + "'),"
				+ " (7183624, 'Ivy', 'Level', 'RE', " + OPEN + ", '" + longAgo + "'),"
				+ " (7183625, 'Jo', 'Firm', 'NE', " + OPEN + ", '" + longAgo + "')",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID) VALUES (7183621), (7183622), (7183623), (7183624),"
				+ " (7183625)",
				"INSERT INTO BDW100.USER_ROLE VALUES (7183621, 'BRKLV1', 'BDW'), (7183622, 'BRKLV2', 'BDW'),"
				+ " (7183623, 'BRKLV1', 'BDW'), (7183624, 'BRKLV1', 'BDW'), (7183625, 'FRMREP', 'BDW')");
		// Only the two profiles expected to be deleted get directory users, since the directory is
		// checked only for them.
		directoryUser(7183621L, BDUserRoleType.BasicFinancialRep, null);
		directoryUser(7183622L, BDUserRoleType.FinancialRep, null);

		new DeleteInactiveNonRegisteredBasicBrokerAndBrokerProfilesProcess().execute();

		// The statuses are joined in id order from 7183621 to 7183625, so each position in the
		// expected string stands for one profile.
		assertEquals("DE DE NE RE NE", profileStatus(7183621L) + " " + profileStatus(7183622L) + " " + profileStatus(7183623L)
				+ " " + profileStatus(7183624L) + " " + profileStatus(7183625L));
		assertEquals("Deleted", LdapDao.getUserByProfileId("7183621").getProfileStatus());
		assertEquals("Deleted", LdapDao.getUserByProfileId("7183622").getProfileStatus());
	}

	@Test
	public void registeredBasicBrokersPastTheLoginInactivityPeriodAreDeleted() throws Exception {
		// Neither profile gets a CREATED_TS. The two differ only in the last good login written to
		// the directory: 400 days ago versus one day ago.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, USER_PROFILE_STATUS_CODE,"
				+ " END_TS) VALUES (7183601, 'Ann', 'Old', 'RE', " + OPEN + "), (7183602, 'Bo', 'Recent', 'RE', " + OPEN + ")",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID) VALUES (7183601), (7183602)",
				"INSERT INTO BDW100.USER_ROLE VALUES (7183601, 'BRKLV1', 'BDW'), (7183602, 'BRKLV1', 'BDW')");
		directoryUser(7183601L, BDUserRoleType.BasicFinancialRep, new Date(System.currentTimeMillis() - 400 * DAY));
		directoryUser(7183602L, BDUserRoleType.BasicFinancialRep, new Date(System.currentTimeMillis() - DAY));

		new DeleteInactiveRegisteredProfilesProcess().execute();

		assertEquals("DE", profileStatus(7183601L));
		assertEquals("RE", profileStatus(7183602L));
		assertEquals("Deleted", LdapDao.getUserByProfileId("7183601").getProfileStatus());
		assertEquals("Active", LdapDao.getUserByProfileId("7183602").getProfileStatus());
		// The old profile must leave exactly one security change event: action DBD with its first
		// and last name.
		assertEquals("[DBD Ann Old]", events(7183601L));
	}

	@Test
	public void nonRegisteredUsersInvitedLongAgoAreDeletedWithTheirAssistants() throws Exception {
		// longAgo and lately are the creation times of the open USACT requests of 7183611 and
		// 7183612, so only the broker's request is old.
		Timestamp longAgo = new Timestamp(System.currentTimeMillis() - 61 * DAY);
		Timestamp lately = new Timestamp(System.currentTimeMillis() - 10 * DAY);
		// Assistant 7183613 has no request of its own. It points to 7183611 through
		// USER_ASSISTANT_TO_PROFILE_ID and must be deleted along with it.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, USER_PROFILE_STATUS_CODE,"
				+ " END_TS) VALUES (7183611, 'Cy', 'Broker', 'NE', " + OPEN + "), (7183612, 'Di', 'Firm', 'NE', " + OPEN
				+ "), (7183613, 'Ed', 'Assistant', 'NE', " + OPEN + ")",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID, USER_ASSISTANT_TO_PROFILE_ID) VALUES"
				+ " (7183611, NULL), (7183612, NULL), (7183613, 7183611)",
				"INSERT INTO BDW100.USER_ROLE VALUES (7183611, 'BRKLV2', 'BDW'), (7183612, 'FRMREP', 'BDW'),"
				+ " (7183613, 'BRKAST', 'BDW')",
				"INSERT INTO BDW100.USER_SECURITY_REQUEST (USER_PROFILE_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, "
				+ "CREATED_TS) VALUES (7183611, 'USACT', 'OP', '" + longAgo + "'),"
				+ " (7183612, 'USACT', 'OP', '" + lately + "')");
		directoryUser(7183611L, BDUserRoleType.FinancialRep, null);
		directoryUser(7183612L, BDUserRoleType.FirmRep, null);
		// All three get directory users because the checks also confirm that 7183612 stays Active.
		directoryUser(7183613L, BDUserRoleType.FinancialRepAssistant, null);

		new DeleteInactiveNonRegisteredExternalUserProfilesProcess().execute();

		assertEquals("DE", profileStatus(7183611L));
		assertEquals("DE", profileStatus(7183613L));
		assertEquals("NE", profileStatus(7183612L));
		assertEquals("Deleted", LdapDao.getUserByProfileId("7183611").getProfileStatus());
		assertEquals("Deleted", LdapDao.getUserByProfileId("7183613").getProfileStatus());
		assertEquals("Active", LdapDao.getUserByProfileId("7183612").getProfileStatus());
	}
}

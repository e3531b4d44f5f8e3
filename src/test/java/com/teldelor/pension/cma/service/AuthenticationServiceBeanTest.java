/*
 * Deploys the application, adds three groups and three user-group rows to the content database,
 * and checks the authentication delegate's group reads and writes against direct SQL reads of the
 * same table. A user's rows are stored under one id that joins domain and name with a backslash.
 * The delegate is therefore given domain and name separately, while groupsOf queries by the joined
 * form. After the class, the rows are removed by the shared group prefix, which also clears
 * anything the write test leaves behind.
 */
package com.teldelor.pension.cma.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.teldelor.pension.cma.authentication.valueobject.Group;
import com.teldelor.pension.cma.authentication.valueobject.User;
import com.teldelor.pension.cma.bizdelegates.AuthenticationServiceDelegate;
import com.teldelor.pension.cma.exception.CMAAuthenticationException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CMA authentication bean as the start deploys it, called through its delegate, over the
 * CMA100.CMA_GROUP and USER_GROUP tables of the content database (jdbc/content, psw.schemaName).
 * The user names H34\... and groups usgp_h34_... are this class's own.
 */
public class AuthenticationServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * The deploy binds jdbc/content before update looks it up.
	 */
	@BeforeClass
	public static void insertGroups() throws Exception {
		ApplicationStart.deploy();
		// No column list is given, so the values follow the table's column order: group id, then
		// description.
		update("INSERT INTO CMA100.CMA_GROUP VALUES ('usgp_h34_editors', 'Editors'), "
				+ "('usgp_h34_launchers', 'Launchers'), ('usgp_h34_approvers', 'Approvers')");
		// Each doubled backslash in the Java source is a single one in the SQL, so the stored id
		// is domain, backslash, name. The first user gets two groups and the second gets one.
		update("INSERT INTO CMA100.USER_GROUP VALUES ('H34\\jsmith', 'usgp_h34_editors'), "
				+ "('H34\\jsmith', 'usgp_h34_launchers'), ('H34\\jdoe', 'usgp_h34_approvers')");
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		// Link rows go before the groups they name.
		update("DELETE FROM CMA100.USER_GROUP WHERE GROUP_ID LIKE 'usgp_h34_%'");
		update("DELETE FROM CMA100.CMA_GROUP WHERE GROUP_ID LIKE 'usgp_h34_%'");
	}

	/**
	 * Returns the executeUpdate row count, which none of the callers here use.
	 */
	private static int update(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
		try {
			return connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	private static String groupsOf(String authenticationId) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
		try {
			Statement statement = connection.createStatement();
			// The id is placed into the SQL text as a literal; a backslash needs no escaping
			// inside an SQL string. Ordering by GROUP_ID keeps the result independent of insert
			// order.
			ResultSet rows = statement.executeQuery("SELECT GROUP_ID FROM CMA100.USER_GROUP WHERE AUTHENTICATION_ID = '"
					+ authenticationId + "' ORDER BY GROUP_ID");
			StringBuilder groups = new StringBuilder();
			while (rows.next()) {
				groups.append(rows.getString(1)).append(' ');
			}
			// Each id is followed by a blank, and the trailing one is trimmed off; no rows give
			// the empty string.
			return groups.toString().trim();
		} finally {
			connection.close();
		}
	}

	private static User user(String domain, String name) {
		User user = new User();
		user.setDomain(domain);
		user.setName(name);
		return user;
	}

	private static Group group(String id) {
		Group group = new Group();
		group.setId(id);
		return group;
	}

	@Test
	public void readsTheGroupsOfTheUserByDomainAndName() throws Exception {
		// The delegate finds the two groups stored under the joined id and fills in each
		// description from CMA_GROUP.
		Group[] groups = AuthenticationServiceDelegate.instance().getUserGroups(user("H34", "jsmith"));

		assertEquals(2, groups.length);
		assertEquals("usgp_h34_editors Editors, usgp_h34_launchers Launchers", groups[0].getId() + " "
				+ groups[0].getDescription() + ", " + groups[1].getId() + " " + groups[1].getDescription());
	}

	@Test
	public void addsAndRemovesTheUsersGroupRowsAndRejectsAUserWithoutAName() throws Exception {
		AuthenticationServiceDelegate delegate = AuthenticationServiceDelegate.instance();
		// The return value is the number of rows written: two groups, 2.
		assertEquals(2, delegate.addUserGroups(user("H34", "jroe"),
				new Group[] {group("usgp_h34_editors"), group("usgp_h34_approvers")}));
		// Because groupsOf sorts by id, approvers comes before editors even though editors was
		// added first.
		assertEquals("usgp_h34_approvers usgp_h34_editors", groupsOf("H34\\jroe"));
		// Removing one named group removes one row and leaves the other.
		assertEquals(1, delegate.removeUserGroups(user("H34", "jroe"), new Group[] {group("usgp_h34_editors")}));
		assertEquals("usgp_h34_approvers", groupsOf("H34\\jroe"));
		// Removing all groups deletes the one remaining row, so 1, and leaves none.
		assertEquals(1, delegate.removeAllUserGroups(user("H34", "jroe")));
		assertEquals("", groupsOf("H34\\jroe"));
		try {
			// An empty domain and name are refused with an exception instead of a row being
			// written.
			delegate.addUserGroups(user("", ""), new Group[] {group("usgp_h34_editors")});
			fail("a user without a name was given groups");
		} catch (CMAAuthenticationException expected) {
			assertEquals("Attempt to insert null user", expected.getMessage());
		}
	}
}

package com.teldelor.pension.cma.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.cma.authentication.valueobject.Group;
import com.teldelor.pension.cma.authentication.valueobject.User;
import com.teldelor.pension.cma.bizdelegates.AuthenticationServiceDelegate;
import com.teldelor.pension.cma.exception.CMAAuthenticationException;
import com.teldelor.pension.content.ContentDatabaseFixture;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CMA authentication bean, deployed in the simulated container under the reference that the
 * CMA delegates look it up by, and called through its delegate over a content database that
 * answers the user-group queries.
 */
public class AuthenticationServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final String[] GROUP_COLUMNS = {"GROUP_ID", "GROUP_DESCRIPTION"};

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(AuthenticationServiceHome.class,
				AuthenticationService.class, AuthenticationServiceBean.class);
		Context context = new InitialContext();
		context.rebind("java:comp/env/ejb/AuthenticationServiceHome",
				context.lookup(AuthenticationServiceHome.class.getName()));
	}

	@Before
	public void database() throws Exception {
		ContentDatabaseFixture.bind();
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
		ContentDatabaseFixture.answer(".USER_GROUP u", GROUP_COLUMNS,
				new Object[] {"usgp_editors", "Editors"}, new Object[] {"usgp_launchers", "Launchers"});

		Group[] groups = AuthenticationServiceDelegate.instance().getUserGroups(user("CORP", "jsmith"));

		assertEquals(2, groups.length);
		assertEquals("usgp_editors", groups[0].getId());
		assertEquals("Launchers", groups[1].getDescription());
		String sql = ContentDatabaseFixture.statements().get(0);
		assertTrue(sql, sql.contains("from CMA.USER_GROUP u, CMA.CMA_GROUP g"));
		assertEquals("CORP\\jsmith", ContentDatabaseFixture.bound().get(0));
	}

	@Test
	public void addsOneRowPerGroupAndRejectsAUserWithoutAName() throws Exception {
		assertEquals(2, AuthenticationServiceDelegate.instance().addUserGroups(user("", "jsmith"),
				new Group[] {group("usgp_editors"), group("usgp_approvers")}));
		assertEquals("jsmith", ContentDatabaseFixture.bound().get(0));
		assertEquals("usgp_approvers", ContentDatabaseFixture.bound().get(3));
		try {
			AuthenticationServiceDelegate.instance().addUserGroups(user("", ""),
					new Group[] {group("usgp_editors")});
			fail("a user without a name was given groups");
		} catch (CMAAuthenticationException expected) {
			assertEquals("Attempt to insert null user", expected.getMessage());
		}
	}

	@Test
	public void aDatabaseFailureReachesTheCallerAsAnAuthenticationFailure() throws Exception {
		ContentDatabaseFixture.down(true);
		try {
			AuthenticationServiceDelegate.instance().getAllGroups();
			fail("the failure was swallowed");
		} catch (CMAAuthenticationException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("database down"));
		}
	}
}

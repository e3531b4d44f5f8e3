package com.teldelor.pension.service.security.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.testutility.ApplicationStart;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The participant directory (Directory, through LdapDao and LdapConnection) on the directory server
 * that the start serves: an employee the test adds signs in with the password it was given, and with
 * the IVR PIN it was added with; a user whose password may expire is set not to. Users dir71873,
 * dir71874 and dir71875 are this class's own.
 */
public class DirectoryTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void anAddedEmployeeSignsInWithItsPasswordOnly() throws Exception {
		LDAPUser user = new LDAPUser();
		user.setUserName("dir71873");
		user.setLocation("USA");
		user.setProfileId("71873");
		user.setRoles(new String[0]);
		LdapDao.insertEmployee(user);
		try {
			LdapDao.changeEmployeePassword("dir71873", "Secret71873", "USA");

			assertTrue(LdapDao.checkEmployeePassword("dir71873", "Secret71873", "USA"));
			assertTrue("found by its account name", LdapDao.checkEmployeePassword("dir71873", "Secret71873", null));
			assertFalse(LdapDao.checkEmployeePassword("dir71873", "Secret7187", "USA"));
			assertFalse(LdapDao.checkEmployeePassword("nobody71873", "Secret71873", null));
			assertEquals("71873", LdapDao.getEmployee("dir71873", "USA").getProfileId());
		} finally {
			LdapDao.deleteEmployee("dir71873", "USA");
		}
		assertFalse(LdapDao.employeeExists("dir71873", "USA"));
	}

	@Test
	public void anEmployeeAddedWithAPinIsCheckedWithThatPin() throws Exception {
		LDAPUser user = new LDAPUser();
		user.setUserName("dir71874");
		user.setLocation("USA");
		user.setProfileId("71874");
		user.setRoles(new String[0]);
		user.setIvrPIN("4821");
		LdapDao.insertEmployee(user);
		try {
			assertTrue(LdapDao.validateIvrPIN("dir71874", "4821", "USA"));
			assertFalse(LdapDao.validateIvrPIN("dir71874", "4822", "USA"));
		} finally {
			LdapDao.deleteEmployee("dir71874", "USA");
		}
	}

	@Test
	public void aUserWhosePasswordMayExpireIsSetNotTo() throws Exception {
		LDAPUser user = new LDAPUser();
		user.setUserName("dir71875");
		user.setLocation("USA");
		user.setProfileId("71875");
		user.setRoles(new String[0]);
		LdapDao.insertEmployee(user);
		try {
			java.util.HashMap<String, String> normalAccount = new java.util.HashMap<String, String>();
			normalAccount.put("userAccountControl", "512");
			LdapDao.modifyAttributes(normalAccount, user);

			assertTrue(LdapDao.resetAllUsersPasswordNotToExpire() >= 1);
			assertEquals("none is left", 0, LdapDao.resetAllUsersPasswordNotToExpire());
		} finally {
			LdapDao.deleteEmployee("dir71875", "USA");
		}
	}
}

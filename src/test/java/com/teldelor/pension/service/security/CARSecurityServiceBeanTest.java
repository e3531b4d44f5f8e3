package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.entity.CARUserActivityHistoryResult;
import com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject;
import com.teldelor.pension.service.security.entity.LDAPUser;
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

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	private static CARSecurityService service() throws Exception {
		return ((CARSecurityServiceHome) new InitialContext().lookup(CARSecurityServiceHome.class.getName())).create();
	}

	private static String query(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (result.next()) {
				for (int column = 1; column <= result.getMetaData().getColumnCount(); column++) {
					rows.append(column == 1 ? "" : " ").append(result.getString(column));
				}
				rows.append(';');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	private static void update(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	@Test
	public void aVerbalAuthenticationIsWrittenAsASecurityActivityOfTheCaller() throws Exception {
		CARVerbalAuthenticationValueObject authentication = new CARVerbalAuthenticationValueObject();
		authentication.setProfileId("7184801");
		authentication.setContractNumber("71848");
		authentication.setSsn("123456789");
		authentication.setAuthenticationResult("1");
		authentication.setSsnChecked(true);
		authentication.setDobChecked(true);

		service().CARSaveVerbalAuthenticationResult(new CustomerServicePrincipal("car71848", new String[] { "CAR" }),
				authentication);

		assertEquals("123456789 1 N Y Y N car71848;", query("SELECT SOCIAL_SECURITY_NO, VERBAL_AUTH_CODE,"
				+ " VERBAL_AUTH_CONTRACT_NO_IND, VERBAL_AUTH_SSN_IND, VERBAL_AUTH_BIRTH_DATE_IND,"
				+ " VERBAL_AUTH_STATEMENT_BAL_IND, USER_NAME FROM EZK100.SECURITY_ACTIVITY"
				+ " WHERE PROFILE_ID = 7184801 AND CONTRACT_ID = 71848"));
	}

	@Test
	public void aCallerWithoutACarRoleIsRefusedAndNothingIsWritten() throws Exception {
		CARVerbalAuthenticationValueObject authentication = new CARVerbalAuthenticationValueObject();
		authentication.setProfileId("7184802");
		authentication.setContractNumber("71848");
		authentication.setAuthenticationResult("1");
		try {
			service().CARSaveVerbalAuthenticationResult(
					new CustomerServicePrincipal("clerk71848", new String[] { "Team Lead" }), authentication);
			fail("a caller without a CAR role was let through");
		} catch (EZKSecurityException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("User does not have CAR"));
		}
		assertEquals("", query("SELECT USER_NAME FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7184802"));
	}

	@Test
	public void anInternalUserIsFoundByProfileId() throws Exception {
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
	 * (12) is written as a successful (00) CAR (C) security activity of the employee's contract.
	 */
	@Test
	public void aPasswordLockLocksTheDirectoryEmployeeAndWritesTheActivityOfItsContract() throws Exception {
		LDAPUser employee = new LDAPUser();
		employee.setUserName("emp71848");
		employee.setLocation("USA");
		employee.setProfileId("7184805");
		employee.setRoles(new String[0]);
		employee.setPasswordStatus("Active");
		LdapDao.insertEmployee(employee);
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME)"
				+ " VALUES (7184805, 71848, '223456789', 'Ines', 'Moreau'), (7184807, 71849, '323456789', 'Omar', 'Haddad')");
		try {
			assertEquals("Locked", service().lockUserPassword(
					new CustomerServicePrincipal("car71848", new String[] { "CAR" }), "emp71848", "USA").getPasswordStatus());
			assertEquals("Locked", LdapDao.getEmployee("emp71848", "USA").getPasswordStatus());
			assertEquals("71848 223456789 12 00 C car71848;", query("SELECT CONTRACT_ID, SOCIAL_SECURITY_NO,"
					+ " ACTIVITY_TYPE_CODE, RESULT_CODE, ACTION_SOURCE_CODE, USER_NAME FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7184805"));
		} finally {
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
		update("INSERT INTO EZK100.LOOKUP VALUES ('25', 'Web registration', 'SECURITY_ACTIVITY_TYPE_CODE', 1),"
				+ " ('03', 'Password locked', 'SECURITY_ACTIVITY_TYPE_CODE', 2), ('15', 'Sign-in', 'SECURITY_ACTIVITY_TYPE_CODE', 3)");
		update("INSERT INTO EZK100.SECURITY_ACTIVITY (PROFILE_ID, CONTRACT_ID, EFFECTIVE_TS, ACTIVITY_TYPE_CODE, USER_NAME)"
				+ " VALUES (7184806, 71848, '2026-01-10 09:00:00', '25', 'emp71848'),"
				+ " (7184806, 71848, '2026-02-10 09:00:00', '03', 'car71848'),"
				+ " (7184806, 71848, '2026-03-10 09:00:00', '15', 'emp71848'),"
				+ " (7184806, 71849, '2026-04-10 09:00:00', '25', 'emp71849')");
		try {
			StringBuilder history = new StringBuilder();
			for (CARUserActivityHistoryResult activity : service().getUserActivityHistory("7184806", "71848")) {
				history.append(activity.getDate()).append(' ').append(activity.getActivity()).append(' ')
						.append(activity.getUser()).append(';');
			}
			assertEquals("2026-02-10 09:00:00.0 Password locked car71848;2026-01-10 09:00:00.0 Web registration emp71848;",
					history.toString());
		} finally {
			update("DELETE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7184806");
			update("DELETE FROM EZK100.LOOKUP WHERE LOOKUP_CODE IN ('25', '03', '15')");
		}
	}
}

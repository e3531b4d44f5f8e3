/*
 * Runs the security service through its delegate against the deployed test database. One test
 * checks that password-update log rows control isAllowedToUpdatePassword for profile 7763501. The
 * other checks that an employee's active reset request for contract 77635 is read back. Each test
 * opens its own JDBC connections on the jdbc/customerService data source and deletes its rows in a
 * finally block, so a failed assertion still leaves the tables clear for the next run.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * Operations of the security service bean (through its delegate, as the start deploys it) over tables of
 * 001_com's SQL, on rows the test inserts or the operation writes (user profile 7763501): the password
 * update log (EZK100C.USER_PASSWORD_TRANSITION_INFO) and an employee's active password reset request
 * (EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST, contract 77635).
 */
public class SecurityTablesTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// Deploys the application once for the class, before any test uses the delegate or the
		// data source.
		ApplicationStart.deploy();
	}

	/**
	 * Each call opens a new connection, and the caller must close it.
	 */
	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	/**
	 * Runs the statements in order on one connection and closes it even when a statement throws,
	 * so statements after a failing one are not run.
	 */
	private static void execute(String... statements) throws Exception {
		Connection connection = connection();
		try {
			Statement statement = connection.createStatement();
			for (String sql : statements) {
				statement.executeUpdate(sql);
			}
		} finally {
			connection.close();
		}
	}

	@Test
	public void aPasswordUpdateIsLoggedOnceAndThenNoLongerAllowed() throws Exception {
		try {
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
			// With no log row yet for the profile, an update is allowed.
			assertTrue(delegate.isAllowedToUpdatePassword("PS", 7763501L));
			UserInfo user = new UserInfo();
			user.setProfileId(7763501L);
			user.setRole(new PlanSponsorUser());
			// The two calls differ only in transaction name; the query below expects exactly one
			// row, named after the first call.
			delegate.updateDBTransactionPassword(null, user, "Registration", "127.0.0.1", "S7763501");
			delegate.updateDBTransactionPassword(null, user, "ChangePassword", "127.0.0.1", "S7763501");
			// Once the update is logged, the same profile is refused.
			assertFalse(delegate.isAllowedToUpdatePassword("PS", 7763501L));
			Connection connection = connection();
			try {
				ResultSet rows = connection.createStatement().executeQuery("SELECT USER_ROLE, APP_NAME, SESSION_ID, "
						+ "IP_ADDRESS, TRANSACTION_NAME FROM EZK100C.USER_PASSWORD_TRANSITION_INFO WHERE USER_IDENTITY = '7763501'");
				// Exactly one row: this next() must succeed and the last one must fail.
				assertTrue(rows.next());
				assertEquals("PS", rows.getString("APP_NAME"));
				assertEquals("S7763501", rows.getString("SESSION_ID"));
				assertEquals("127.0.0.1", rows.getString("IP_ADDRESS"));
				assertEquals("Registration", rows.getString("TRANSACTION_NAME"));
				assertFalse(rows.next());
			} finally {
				connection.close();
			}
		} finally {
			// Cleanup runs whether or not the assertions pass, so the profile starts with no log
			// rows next time.
			execute("DELETE FROM EZK100C.USER_PASSWORD_TRANSITION_INFO WHERE USER_IDENTITY = '7763501'");
		}
	}

	@Test
	public void theActivePasswordResetRequestOfAnEmployeeIsRead() throws Exception {
		try {
			// Two requests on the same contract: profile 7763501 with status 'AC' and profile
			// 7763502 with status 'EX'.
			execute("INSERT INTO EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST (PASSWORD_RESET_REQUEST_ID, CONTRACT_ID, "
					+ "PROFILE_ID, REQUESTED_TS, PASSWORD_RESET_REQ_SEC_TOKEN, PASSWORD_RESET_REQ_STATUS_CODE, "
					+ "PASSWORD_RESET_REQ_EMAIL_CNT, PASSWORD_RESET_VALID_FAIL_CNT, USER_NAME, LAST_UPDATED_TS) VALUES "
					+ "(7763501, 77635, 7763501, CURRENT TIMESTAMP, 'tok1', 'AC', 1, 0, 'ann77635', CURRENT TIMESTAMP), "
					+ "(7763502, 77635, 7763502, CURRENT TIMESTAMP, 'tok2', 'EX', 1, 0, 'bob77635', CURRENT TIMESTAMP)");
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
			// The profile id goes in as a BigDecimal, and the id, token and user name returned are
			// those of the 'AC' row.
			PasswordResetEmailVO request = delegate.selectActiveEmpEmailPwdResetRequest(77635, new BigDecimal(7763501));
			assertEquals(7763501, request.getRequestId());
			assertEquals("tok1", request.getHashSecurityToken());
			assertEquals("ann77635", request.getUserName());
			// The 'EX' row is not treated as active, so the read gives null.
			assertNull(delegate.selectActiveEmpEmailPwdResetRequest(77635, new BigDecimal(7763502)));
		} finally {
			// Removes both inserted rows through their shared contract.
			execute("DELETE FROM EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST WHERE CONTRACT_ID = 77635");
		}
	}
}

package com.teldelor.pension.service.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO.FunctionCode;
import com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO.TriggerType;
import com.teldelor.pension.service.employee.valueobject.ParticipantContractVO;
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
 * The employee service as the start deploys it, called through its delegate, over the rows that
 * each test inserts into the customerService database (Derby); contracts 7440x are this class's own.
 */
public class EmployeeServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final EmployeeServiceDelegate delegate = EmployeeServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		ContainerState.forgetHome(delegate);
	}

	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	private static void execute(String... sql) throws Exception {
		Connection connection = connection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	@Test
	public void aRunningShutdownEndedTheSameDayMakesItsFunctionAvailableAgain() throws Exception {
		execute("INSERT INTO EZK100.FUNCTION_SHUTDOWN_LOOKUP VALUES ('RETM', 'PAM', 10), ('RETM', 'LOAN', 0)",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN (PROFILE_ID, CONTRACT_ID, "
						+ "EVENT_TRIGGER_TYPE_CODE, FUNCTION_CODE, SHUTDOWN_START_TS, SHUTDOWN_END_TS) VALUES "
						+ "(7440001, 74400, 'RETM', 'PAM', '2026-01-05 10:00:00', '2999-12-31 23:59:59')");
		assertFalse(delegate.isFunctionAvailableForParticipant(74400, 7440001L, FunctionCode.ADDRESS_UPDATE));
		assertTrue("another function", delegate.isFunctionAvailableForParticipant(74400, 7440001L, FunctionCode.LOAN));

		delegate.createEmployeeEventShutDown(74400, 7440001L, TriggerType.RETUN_MAIL, false);

		assertTrue(delegate.isFunctionAvailableForParticipant(74400, 7440001L, FunctionCode.ADDRESS_UPDATE));
		Connection connection = connection();
		try {
			// the running row got its end, and no row was added (a period of 0 days shuts nothing)
			ResultSet rs = connection.createStatement().executeQuery("SELECT FUNCTION_CODE, SHUTDOWN_START_TS, "
					+ "LAST_UPDATED_TS FROM EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN WHERE CONTRACT_ID = 74400");
			assertTrue(rs.next());
			assertEquals("PAM 2026-01-05 10:00:00.0", rs.getString(1) + " " + rs.getTimestamp(2));
			assertTrue(rs.getTimestamp(3) != null);
			assertFalse(rs.next());
		} finally {
			connection.close();
		}
	}

	@Test
	public void anEndedShutdownIsNotRenewedWithoutAnExtension() throws Exception {
		execute("INSERT INTO EZK100.FUNCTION_SHUTDOWN_LOOKUP VALUES ('REGW', 'WDWL', 5)");

		delegate.createEmployeeEventShutDown(74401, 7440101L, TriggerType.WEB_REGISTRATION, false);

		assertTrue(delegate.isFunctionAvailableForParticipant(74401, 7440101L, FunctionCode.WITHDRAWALS,
				TriggerType.WEB_REGISTRATION));
		Connection connection = connection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(
					"SELECT COUNT(*) FROM EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN WHERE CONTRACT_ID = 74401");
			rs.next();
			assertEquals(0, rs.getInt(1));
		} finally {
			connection.close();
		}
	}

	@Test
	public void readsAParticipantsContractAndWhetherItIsADummy() throws Exception {
		execute("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, "
				+ "PARTICIPANT_STATUS_CODE, PARTICIPANT_STATUS_EFF_DATE, ENROLLMENT_METHOD_CODE) VALUES "
				+ "(7440201, 74402, 7440299, 'AC', '2026-03-01', 'A'), (7440202, 74402, 7440298, 'AC', NULL, 'W')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID) VALUES (7440201, 74402), (7440202, 74402)",
				"INSERT INTO EZK100.PARTICIPANT VALUES (7440299, 'Y'), (7440298, 'N')");

		ParticipantContractVO contract = delegate.getParticipantContractVO(74402, new BigDecimal(7440201));

		assertEquals("7440299 AC 2026-03-01 A", contract.getParticipantId() + " " + contract.getParticipantStatusCode()
				+ " " + contract.getParticipantStatusEffDate() + " " + contract.getEnrollmentMethodCode());
		assertNull(delegate.getParticipantContractVO(74402, new BigDecimal(7440203)));
		assertTrue(delegate.isUserDummyParticipant(74402, 7440201L));
		assertFalse(delegate.isUserDummyParticipant(74402, 7440202L));
	}
}

/*
 * Checks the employee service bean through its delegate against the customerService database. Each
 * test seeds rows with plain JDBC, mostly in the EZK100 and PSW100 schemas and once in EZK100C. It
 * then calls one or more delegate methods and checks either the returned value objects or the
 * tables read back through queryOne. deploy runs once before any test. execute and queryOne each
 * open a fresh connection from the JNDI data source and close it in finally. Each test uses its
 * own contract numbers, and only the two function shutdown tables are cleared after each test.
 */
package com.teldelor.pension.service.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO.FunctionCode;
import com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO.TriggerType;
import com.teldelor.pension.service.employee.valueobject.ParticipantContractVO;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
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

	/**
	 * One delegate is shared by every test and is handed to ContainerState.forgetHome once deploy
	 * has finished.
	 */
	private static final EmployeeServiceDelegate delegate = EmployeeServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		ContainerState.forgetHome(delegate);
	}

	/**
	 * Each call does a new JNDI lookup and returns an open connection, which the caller must
	 * close.
	 */
	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	/**
	 * The statements run in the given order on one Statement, so later inserts can rely on rows
	 * added by earlier ones; the first failing statement throws and skips the rest, and the
	 * connection is still closed.
	 */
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

	/** The shutdown periods are read by trigger type for every participant: none is left to other classes. */
	@After
	public void deleteShutdowns() throws Exception {
		// Lookup rows are removed by the two trigger types the shutdown tests add, and shutdown
		// rows by the two contracts those tests use.
		execute("DELETE FROM EZK100.FUNCTION_SHUTDOWN_LOOKUP WHERE EVENT_TRIGGER_TYPE_CODE IN ('RETM', 'REGW')",
				"DELETE FROM EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN WHERE CONTRACT_ID IN (74400, 74401)");
	}

	@Test
	public void aRunningShutdownEndedTheSameDayMakesItsFunctionAvailableAgain() throws Exception {
		// Under RETM, PAM gets a period of 10 and LOAN a period of 0, and the participant already
		// has a PAM shutdown whose end lies far in the future.
		execute("INSERT INTO EZK100.FUNCTION_SHUTDOWN_LOOKUP VALUES ('RETM', 'PAM', 10), ('RETM', 'LOAN', 0)",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN (PROFILE_ID, CONTRACT_ID, "
						+ "EVENT_TRIGGER_TYPE_CODE, FUNCTION_CODE, SHUTDOWN_START_TS, SHUTDOWN_END_TS) VALUES "
						+ "(7440001, 74400, 'RETM', 'PAM', '2026-01-05 10:00:00', '2999-12-31 23:59:59')");
		// While the PAM row is running, the test expects ADDRESS_UPDATE to be unavailable; LOAN
		// has no shutdown row and stays available.
		assertFalse(delegate.isFunctionAvailableForParticipant(74400, 7440001L, FunctionCode.ADDRESS_UPDATE));
		assertTrue("another function", delegate.isFunctionAvailableForParticipant(74400, 7440001L, FunctionCode.LOAN));

		// Called with its last argument false, this must end the running PAM row on the same day.
		delegate.createEmployeeEventShutDown(74400, 7440001L, TriggerType.RETUN_MAIL, false);

		assertTrue(delegate.isFunctionAvailableForParticipant(74400, 7440001L, FunctionCode.ADDRESS_UPDATE));
		Connection connection = connection();
		try {
			// the running row got its end, and no row was added (a period of 0 days shuts nothing)
			ResultSet rs = connection.createStatement().executeQuery("SELECT FUNCTION_CODE, SHUTDOWN_START_TS, "
					+ "LAST_UPDATED_TS FROM EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN WHERE CONTRACT_ID = 74400");
			// Exactly one row must remain, with its function and start unchanged and a
			// last-updated timestamp now set; Timestamp's text form adds ".0".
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
		// WDWL gets a period of 5 under REGW, but the participant has no shutdown row at all.
		execute("INSERT INTO EZK100.FUNCTION_SHUTDOWN_LOOKUP VALUES ('REGW', 'WDWL', 5)");

		// With the flag false and no shutdown for this participant, the test expects no row to be
		// created, so the count read below stays 0.
		delegate.createEmployeeEventShutDown(74401, 7440101L, TriggerType.WEB_REGISTRATION, false);

		// This overload also takes the trigger type, so the check is limited to WEB_REGISTRATION
		// shutdowns.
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
	public void extendingLeavesAShutdownWhoseFunctionHasNoPeriodForItsTrigger() throws Exception {
		// The lookup has a period for PAM only, while the running shutdown is for LOAN, which has
		// no period under RETM.
		execute("INSERT INTO EZK100.FUNCTION_SHUTDOWN_LOOKUP VALUES ('RETM', 'PAM', 10)",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN (PROFILE_ID, CONTRACT_ID, "
						+ "EVENT_TRIGGER_TYPE_CODE, FUNCTION_CODE, SHUTDOWN_START_TS, SHUTDOWN_END_TS) VALUES "
						+ "(7440002, 74400, 'RETM', 'LOAN', '2026-01-05 10:00:00', '2999-12-31 23:59:59')");

		// Extending has to leave that LOAN row as it was, so its end timestamp reads back exactly
		// as it was inserted.
		delegate.extendEmployeeEventShutDown(74400, 7440002L);

		assertEquals("2999-12-31 23:59:59.0", queryOne("SELECT SHUTDOWN_END_TS FROM "
				+ "EZK100.EMPLOYEE_CONTRACT_FUNCTION_SHUTDOWN WHERE PROFILE_ID = 7440002"));
	}

	@Test
	public void readsAParticipantsContractAndWhetherItIsADummy() throws Exception {
		// Profile 01 has a status effective date and is tied to a participant whose second
		// PARTICIPANT column is Y; profile 02's participant has N there, and the assertions below
		// tie Y to a dummy participant.
		execute("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, "
				+ "PARTICIPANT_STATUS_CODE, PARTICIPANT_STATUS_EFF_DATE, ENROLLMENT_METHOD_CODE) VALUES "
				+ "(7440201, 74402, 7440299, 'AC', '2026-03-01', 'A'), (7440202, 74402, 7440298, 'AC', NULL, 'W')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID) VALUES (7440201, 74402), (7440202, 74402)",
				"INSERT INTO EZK100.PARTICIPANT VALUES (7440299, 'Y'), (7440298, 'N')");

		ParticipantContractVO contract = delegate.getParticipantContractVO(74402, new BigDecimal(7440201));

		assertEquals("7440299 AC 2026-03-01 A", contract.getParticipantId() + " " + contract.getParticipantStatusCode()
				+ " " + contract.getParticipantStatusEffDate() + " " + contract.getEnrollmentMethodCode());
		// A profile with no participant contract row gives null instead of an empty object.
		assertNull(delegate.getParticipantContractVO(74402, new BigDecimal(7440203)));
		assertTrue(delegate.isUserDummyParticipant(74402, 7440201L));
		assertFalse(delegate.isUserDummyParticipant(74402, 7440202L));
	}

	@Test
	public void aParticipantWhoIsADummyOnAnotherContractIsNotOneOnThisContract() throws Exception {
		// One profile is on two contracts with a different participant on each, and only the
		// participant on 74404 is flagged; the check must follow the given contract, not just the
		// profile.
		execute("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) VALUES "
				+ "(7440301, 74403, 7440399), (7440301, 74404, 7440398)",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID) VALUES (7440301, 74403), (7440301, 74404)",
				"INSERT INTO EZK100.PARTICIPANT VALUES (7440399, 'N'), (7440398, 'Y')");

		assertFalse(delegate.isUserDummyParticipant(74403, 7440301L));
		assertTrue(delegate.isUserDummyParticipant(74404, 7440301L));
	}

	/**
	 * Reads only the first row, with all its columns joined by single spaces; getObject makes a
	 * null print as "null" and a timestamp end in ".0", and the method fails the test if the query
	 * returns no row.
	 */
	private static String queryOne(String sql) throws Exception {
		Connection connection = connection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			assertTrue(rs.next());
			StringBuilder row = new StringBuilder(String.valueOf(rs.getObject(1)));
			// JDBC columns are numbered from 1, and column 1 already seeded the builder, so the
			// loop starts at 2.
			for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
				row.append(' ').append(rs.getObject(i));
			}
			return row.toString();
		} finally {
			connection.close();
		}
	}

	@Test
	public void setsThePlanEligibleIndicatorOfEmployeesWithAnEligibilityDateAndNone() throws Exception {
		// 01 has an eligibility date and a null indicator, 02 has a date and an explicit N, and 03
		// has no date; only 01 is expected back, so an explicit N counts as already set.
		execute("INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, ELIGIBILITY_DATE, PLAN_ELIGIBLE_IND, "
				+ "SOURCE_CHANNEL_CODE, CONFIRMED_IND) VALUES (74410, 7441001, '2026-01-01', NULL, 'PS', 'Y'), "
				+ "(74410, 7441002, '2026-01-01', 'N', 'PS', 'Y'), (74410, 7441003, NULL, NULL, 'PS', 'Y')");

		List<EmployeeDetailVO> employees = delegate.getEmployeesForEligibleIndicatorUpdate(74410);
		assertEquals(1, employees.size());
		assertEquals("7441001 PS Y", employees.get(0).getProfileId() + " " + employees.get(0).getSourceChannelCode()
				+ " " + employees.get(0).getConfirmedIndicator());

		// The call returns true when it changes a row and false, not an exception, for a profile
		// with no row on the contract.
		assertTrue(delegate.updatePlanEligibleIndicator(74410, new BigDecimal(7441001), "9999", "UPI", "Y"));
		assertFalse("no such employee",
				delegate.updatePlanEligibleIndicator(74410, new BigDecimal(7441009), "9999", "UPI", "Y"));

		// Once 01's indicator is set it no longer qualifies, so the list is empty.
		assertTrue(delegate.getEmployeesForEligibleIndicatorUpdate(74410).isEmpty());
		// The last-updated user id and type are the ones passed to updatePlanEligibleIndicator
		// above.
		EmployeeDetailVO updated = delegate.getEmployeeLastUpdatedInfo(7441001L, 74410);
		assertEquals("9999 UPI", updated.getLastUpdatedUserId() + " " + updated.getLastUpdatedUserIdType());
		assertTrue(updated.getLastUpdatedTimeStamp() != null);
		assertNull(delegate.getEmployeeLastUpdatedInfo(7441009L, 74410));
	}

	@Test
	public void findsAnEmployeeByEmployeeIdOrSsnAndByParticipant() throws Exception {
		// The status description is stored with trailing spaces, which the status list trims.
		execute("INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, SOCIAL_SECURITY_NO, EMPLOYEE_ID, "
				+ "FIRST_NAME, LAST_NAME, BIRTH_DATE, ANNUAL_BASE_SALARY, EMPLOYER_PROVIDED_EMAIL_ADDR, "
				+ "PLAN_ELIGIBLE_IND, ELIGIBILITY_DATE) VALUES (74411, 7441101, '744110001', 'E7441101', "
				+ "'Ann', 'Lee', '1980-02-03', 55000.00, 'ann@example.com', 'Y', '2026-04-01')",
				"INSERT INTO PSW100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) "
						+ "VALUES (7441101, 74411, 7441199)",
				"INSERT INTO PSW100.EMPLOYMENT_STATUS (EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_DESCRIPTION) "
						+ "VALUES ('Q', 'Quit   ')");

		EmployeeDetailVO byId = delegate.getEmployeeByIdentifier("E7441101", 74411, false);
		assertEquals("7441101 Ann Lee 1980-02-03 55000.00 ann@example.com", byId.getProfileId() + " "
				+ byId.getFirstName() + " " + byId.getLastName() + " " + byId.getBirthDate() + " "
				+ byId.getAnnualBaseSalary() + " " + byId.getEmployerProvidedEmailAddress());
		// With the flag true, the identifier is matched as a social security number instead of an
		// employee id.
		assertEquals(7441101L, delegate.getEmployeeByIdentifier("744110001", 74411, true).getProfileId().longValue());
		// A ten-character value longer than its column gives null instead of a database error.
		assertNull("an id longer than its column", delegate.getEmployeeByIdentifier("7441100011", 74411, true));
		// The lookup is scoped to the contract, so the same employee id on another contract finds
		// nothing.
		assertNull(delegate.getEmployeeByIdentifier("E7441101", 74412, false));

		// Participant ids are found by social security number alone, here a list of one.
		assertEquals("[7441199]", delegate.getParticipantIds("744110001").toString());
		Employee employee = delegate.getEmployeeByParticipantId(new BigDecimal(7441199));
		assertEquals("74411 7441101 Ann Y 2026-04-01", employee.getEmployeeDetailVO().getContractId() + " "
				+ employee.getEmployeeDetailVO().getProfileId() + " " + employee.getEmployeeDetailVO().getFirstName()
				+ " " + employee.getEmployeeVestingVO().getPlanEligibleInd() + " "
				+ employee.getEmployeeVestingVO().getEligibilityDate());
		// The stored description ends in spaces, but the map value comes back without them.
		assertEquals("Quit", delegate.getEmployeeStatusList().get("Q"));
	}

	@Test
	public void updatesTheEmployerEmailAddressAndTheEmployeeIdOfAnEmployee() throws Exception {
		// These rows go to the EZK100 schema, while the lookups in the previous tests read PSW100
		// tables.
		execute("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, EMPLOYEE_ID) VALUES (7441201, 74412, 'OLD')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) "
						+ "VALUES (7441201, 74412, 7441299)");

		// The trailing arguments land, in order, in the source channel, confirmed indicator,
		// last-updated user id and user id type columns, as the read-back below shows.
		delegate.updateEmployerProvidedEmailAddress(7441201L, 74412, "bo@example.com", "PS", "Y", "1234", "UPI");
		assertEquals("bo@example.com PS Y 1234 UPI", queryOne("SELECT EMPLOYER_PROVIDED_EMAIL_ADDR, SOURCE_CHANNEL_CODE, "
				+ "CONFIRMED_IND, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE FROM EZK100.EMPLOYEE_CONTRACT "
				+ "WHERE PROFILE_ID = 7441201"));

		// Here the user id is a long, and the email written by the previous call must survive, so
		// it is read back as well.
		delegate.updateEmployeeId(7441201L, 74412, "NEW12", 5678L, "UPE", "PA");
		assertEquals("NEW12 PA 5678 UPE bo@example.com", queryOne("SELECT EMPLOYEE_ID, SOURCE_CHANNEL_CODE, "
				+ "LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE, EMPLOYER_PROVIDED_EMAIL_ADDR "
				+ "FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = 7441201"));

		// The profile id comes back as a String, and only for the contract the participant is on.
		assertEquals("7441201", delegate.getProfileIdByParticipantId(7441299L, 74412));
		assertNull("another contract", delegate.getProfileIdByParticipantId(7441299L, 74413));
	}

	@Test
	public void reportsCensusChangesOfTheWatchedColumnsMadeOutsideTheCensusChannels() throws Exception {
		// Three events for profile 02: in the window one from PS by a user with a USER_PROFILE row
		// and one from AL, then one from PS after the window. Their details are PLAN_ELIGIBLE_IND
		// and FIRST_NAME on the first, and ELIGIBILITY_DATE on the other two, the last with its
		// confirmed indicator N.
		execute("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7441301, 'Cy', 'Ray')",
				"INSERT INTO PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT (PROFILE_ID, CONTRACT_ID, CREATED_TS, "
						+ "SOURCE_CHANNEL_CODE, CREATED_USER_ID, CREATED_USER_ID_TYPE) VALUES "
						+ "(7441302, 74413, '2026-05-01 10:00:00', 'PS', '7441301', 'UPI'), "
						+ "(7441302, 74413, '2026-05-02 10:00:00', 'AL', '7441303', 'PAY'), "
						+ "(7441302, 74413, '2026-06-01 10:00:00', 'PS', '7441304', 'CAR')",
				"INSERT INTO PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL (PROFILE_ID, CONTRACT_ID, CREATED_TS, "
						+ "TABLE_NAME, COLUMN_NAME, BEFORE_VALUE, AFTER_VALUE, CONFIRMED_IND) VALUES "
						+ "(7441302, 74413, '2026-05-01 10:00:00', 'EMPLOYEE_CONTRACT', 'PLAN_ELIGIBLE_IND', 'N', 'Y', 'Y'), "
						+ "(7441302, 74413, '2026-05-01 10:00:00', 'EMPLOYEE_CONTRACT', 'FIRST_NAME', 'A', 'B', 'Y'), "
						+ "(7441302, 74413, '2026-05-02 10:00:00', 'EMPLOYEE_CONTRACT', 'ELIGIBILITY_DATE', NULL, '2026-05-02', 'Y'), "
						+ "(7441302, 74413, '2026-06-01 10:00:00', 'EMPLOYEE_CONTRACT', 'ELIGIBILITY_DATE', NULL, '2026-06-01', 'N')");

		// The window starts exactly at the first event's timestamp, so the test expects the start
		// bound to be inclusive.
		List<?> changes = delegate.getEmployeeCensusChangeHistory(Timestamp.valueOf("2026-05-01 10:00:00"),
				Timestamp.valueOf("2026-05-31 00:00:00"), 74413);

		// Only PLAN_ELIGIBLE_IND is left: the test expects FIRST_NAME to be dropped as an
		// unwatched column and the AL change to ELIGIBILITY_DATE to be dropped by its channel.
		assertEquals(1, changes.size());
		EmployeeChangeHistoryVO change = (EmployeeChangeHistoryVO) changes.get(0);
		// The user's name is taken from the USER_PROFILE row whose id matches the event's
		// CREATED_USER_ID.
		assertEquals("PLAN_ELIGIBLE_IND N Y Cy Ray", change.getColumnName() + " " + change.getPreviousValue() + " "
				+ change.getCurrentValue() + " " + change.getCurrentUser().getFirstName() + " "
				+ change.getCurrentUser().getLastName());
		// The latest date for the column is taken from the third event, outside the report's
		// window and with its confirmed indicator N; String.valueOf would print a null result as
		// "null".
		assertEquals("2026-06-01", String.valueOf(delegate.getLatestEmployeeChangeHistCreateDate(74413, 7441302L,
				"EMPLOYEE_CONTRACT", "ELIGIBILITY_DATE")));
	}

	@Test
	public void readsAnEmployeeWithItsAddressAndParticipantContractAndWritesItBack() throws Exception {
		// ELIGIBILITY_LAST_INVOKED_TS is only in the EZK100C schema, yet it is expected on the
		// detail object read back below.
		execute("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, FIRST_NAME, LAST_NAME, PREVIOUS_YRS_OF_SERVICE, "
				+ "CONFIRMED_IND) VALUES (7442001, 74420, 'Dee', 'Fox', 2, 'N')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, PARTICIPANT_STATUS_CODE) "
						+ "VALUES (7442001, 74420, 7442099, 'AC')",
				"INSERT INTO EZK100.EMPLOYEE_ADDRESS_HISTORY (PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS, ADDR_LINE1, "
						+ "CITY_NAME) VALUES (7442001, 74420, '2026-01-01 00:00:00', '1 Old Rd', 'Oldtown')",
				"INSERT INTO EZK100C.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, ELIGIBILITY_LAST_INVOKED_TS) "
						+ "VALUES (7442001, 74420, '2026-02-03 04:05:06')");

		// The employee joins the contract's detail, vesting values, confirmed indicator, open
		// address and participant contract.
		Employee employee = delegate.getEmployeeByProfileId(7442001L, 74420, null);
		assertEquals("Dee Fox 2 N 1 Old Rd 7442099 AC 2026-02-03 04:05:06.0", employee.getEmployeeDetailVO().getFirstName()
				+ " " + employee.getEmployeeDetailVO().getLastName() + " "
				+ employee.getEmployeeVestingVO().getPreviousYrsOfService() + " " + employee.getConfirmedIndicator() + " "
				+ employee.getAddressVO().getAddressLine1() + " " + employee.getParticipantContract().getParticipantId()
				+ " " + employee.getParticipantContract().getParticipantStatusCode() + " "
				+ employee.getEmployeeDetailVO().getEligibilityLastInvokedDateTime());

		// The changes cover the detail, vesting, address, confirmed indicator and user fields, so
		// one updateEmployee call must write each of them.
		employee.getEmployeeDetailVO().setFirstName("Dana");
		employee.getEmployeeDetailVO().setAnnualBaseSalary(new BigDecimal("61000.00"));
		employee.getEmployeeVestingVO().setPreviousYrsOfService(3);
		AddressVO address = new AddressVO();
		address.setAddressLine1("2 New St");
		address.setCity("Newtown");
		employee.setAddressVO(address);
		employee.setConfirmedIndicator("Y");
		employee.setUserId("5678");
		employee.setUserIdType("UPI");
		// updateEmployee returns the employee it wrote, still carrying the same profile id.
		assertEquals(7442001L, delegate.updateEmployee(employee, "CEN", "CSF").getEmployeeDetailVO().getProfileId()
				.longValue());

		Employee updated = delegate.getEmployeeByProfileId(7442001L, 74420, null);
		assertEquals("Dana 61000.00 3 Y 2 New St Newtown 5678", updated.getEmployeeDetailVO().getFirstName() + " "
				+ updated.getEmployeeDetailVO().getAnnualBaseSalary() + " "
				+ updated.getEmployeeVestingVO().getPreviousYrsOfService() + " " + updated.getConfirmedIndicator() + " "
				+ updated.getAddressVO().getAddressLine1() + " " + updated.getAddressVO().getCity() + " "
				+ updated.getUserId());
		// The new address must be added as a row of its own, while the old row gets an end
		// timestamp instead of being overwritten.
		assertEquals("the old address ended", "1", queryOne("SELECT COUNT(*) FROM EZK100.EMPLOYEE_ADDRESS_HISTORY "
				+ "WHERE PROFILE_ID = 7442001 AND EMPLOYEE_ADDR_END_TS IS NOT NULL"));
	}

	@Test
	public void listsTheChangesOfOneChangeEvent() throws Exception {
		// Two events: the first has LAST_NAME and FIRST_NAME details, inserted in that order, and
		// the second has one FIRST_NAME detail; only the first event's creator has a USER_PROFILE
		// row.
		execute("INSERT INTO PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT (PROFILE_ID, CONTRACT_ID, CREATED_TS, "
				+ "SOURCE_CHANNEL_CODE, CREATED_USER_ID, CREATED_USER_ID_TYPE) VALUES "
				+ "(7442101, 74421, '2026-07-01 09:00:00', 'PS', '7442199', 'UPI'), "
				+ "(7442101, 74421, '2026-07-02 09:00:00', 'AL', '7442198', 'PAY')",
				"INSERT INTO PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL (PROFILE_ID, CONTRACT_ID, CREATED_TS, TABLE_NAME, "
						+ "COLUMN_NAME, BEFORE_VALUE, AFTER_VALUE) VALUES "
						+ "(7442101, 74421, '2026-07-01 09:00:00', 'EMPLOYEE_CONTRACT', 'LAST_NAME', 'A', 'B'), "
						+ "(7442101, 74421, '2026-07-01 09:00:00', 'EMPLOYEE_CONTRACT', 'FIRST_NAME', 'C', 'D'), "
						+ "(7442101, 74421, '2026-07-02 09:00:00', 'EMPLOYEE_CONTRACT', 'FIRST_NAME', 'D', 'E')",
				"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7442199, 'Eve', 'Moss')");

		// The event is chosen by its creation time as epoch milliseconds, so only the first
		// event's two details come back.
		List<?> changes = delegate.getEmployeeChangeHistory(7442101L, 74421,
				Timestamp.valueOf("2026-07-01 09:00:00").getTime());

		// The test expects FIRST_NAME before LAST_NAME, which is the reverse of the order they
		// were inserted in.
		assertEquals(2, changes.size());
		EmployeeChangeHistoryVO first = (EmployeeChangeHistoryVO) changes.get(0);
		assertEquals("FIRST_NAME C D PS Eve", first.getColumnName() + " " + first.getPreviousValue() + " "
				+ first.getCurrentValue() + " " + first.getSourceChannelCode() + " " + first.getCurrentUser().getFirstName());
		assertEquals("LAST_NAME", ((EmployeeChangeHistoryVO) changes.get(1)).getColumnName());
	}

	@Test
	public void hasDeferralMoneyOnlyWhenTheDeferralBalanceCameAfterTheLatestOptOutOrWithdrawal() throws Exception {
		// Profile 01 has EEDEF and ER balances, with allocation dated after withdrawal; 02 has
		// only EEROT with an allocation and an opt-out change to Y dated after it; 03 has only ER
		// and neither date.
		execute("INSERT INTO PSW100.PARTICIPANT_CURRENT_BAL_LSA (CONTRACT_ID, PROFILE_ID, PARTICIPANT_ID, MONEY_TYPE_ID, "
				+ "TOTAL_BALANCE_AMT) VALUES (74422, 7442201, 7442291, 'EEDEF', 50.00), (74422, 7442201, 7442291, 'ER', 9), "
				+ "(74422, 7442202, 7442292, 'EEROT', 10.00), (74422, 7442203, 7442293, 'ER', 80.00)",
				"INSERT INTO PSW100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, "
						+ "AUTO_ENROLL_DEFER_ALLOC_DATE, AUTO_ENROLL_NE_WTD_DATE) VALUES "
						+ "(7442201, 74422, 7442291, '2026-03-01', '2026-02-01'), (7442202, 74422, 7442292, '2026-03-01', NULL), "
						+ "(7442203, 74422, 7442293, NULL, NULL)",
				"INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, AUTO_ENROLL_OPT_OUT_IND, CREATED_TS) VALUES "
						+ "(74422, 7442201, 'N', '2025-01-01 00:00:00'), (74422, 7442202, 'N', '2025-01-01 00:00:00')",
				"INSERT INTO PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL (PROFILE_ID, CONTRACT_ID, CREATED_TS, TABLE_NAME, "
						+ "COLUMN_NAME, AFTER_VALUE) VALUES (7442202, 74422, '2026-04-01 00:00:00', 'EMPLOYEE_CONTRACT', "
						+ "'AUTO_ENROLL_OPT_OUT_IND', 'Y')");

		// Deferral money counts here because the allocation date is later than the withdrawal
		// date.
		assertTrue("deferrals allocated after the withdrawal", delegate.hasDeferralMoney(7442201L, 74422, 7442291L));
		// The opt-out change was made after the allocation, so the deferral balance no longer
		// counts.
		assertFalse("opted out after the allocation", delegate.hasDeferralMoney(7442202L, 74422, 7442292L));
		// ER alone is not a deferral money type, so there is nothing to count.
		assertFalse("no deferral money types", delegate.hasDeferralMoney(7442203L, 74422, 7442293L));
	}

	/**
	 * The employee's current values with, for each changed column, its latest change (its previous
	 * value and who made it), and the current and previous addresses.
	 */
	@Test
	public void theChangeHistoryGivesEachColumnsLatestChangeAndTheLastTwoAddresses() throws Exception {
		// Only the first event's creator has a USER_PROFILE row; the three address rows are
		// inserted out of date order, with the oldest inserted last.
		execute("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7442399, 'Eve', 'Moss')",
				"INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES "
						+ "(74423, 7442301, 'Cy', 'Lee')",
				"INSERT INTO EZK100.EMPLOYEE_CHANGE_HISTORY_EVENT (PROFILE_ID, CONTRACT_ID, CREATED_TS, SOURCE_CHANNEL_CODE, "
						+ "CREATED_USER_ID, CREATED_USER_ID_TYPE) VALUES (7442301, 74423, '2026-07-01 09:00:00', 'PS', '7442399', "
						+ "'UPI'), (7442301, 74423, '2026-07-02 09:00:00', 'AL', '7442398', 'PAY')",
				"INSERT INTO EZK100.EMPLOYEE_CHANGE_HISTORY_DETAIL (PROFILE_ID, CONTRACT_ID, CREATED_TS, TABLE_NAME, "
						+ "COLUMN_NAME, BEFORE_VALUE, AFTER_VALUE) VALUES "
						+ "(7442301, 74423, '2026-07-01 09:00:00', 'EMPLOYEE_CONTRACT', 'FIRST_NAME', 'Al', 'Bo'), "
						+ "(7442301, 74423, '2026-07-01 09:00:00', 'EMPLOYEE_CONTRACT', 'LAST_NAME', 'Li', 'Lee'), "
						+ "(7442301, 74423, '2026-07-02 09:00:00', 'EMPLOYEE_CONTRACT', 'FIRST_NAME', 'Bo', 'Cy')",
				"INSERT INTO EZK100.EMPLOYEE_ADDRESS_HISTORY (PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS, ADDR_LINE1, "
						+ "CITY_NAME) VALUES (7442301, 74423, '2025-01-01 00:00:00', '1 Old St', 'Troy'), "
						+ "(7442301, 74423, '2026-06-01 00:00:00', '2 New St', 'Rome'), "
						+ "(7442301, 74423, '2024-01-01 00:00:00', '0 First St', 'Ur')");

		// The result mixes column changes and address entries in one list.
		List<?> changes = delegate.getEmployeeChangeHistoryCurrentAndPrevious(7442301L, 74423);

		// Entries are keyed by column name, so the order of the list doesn't matter; a second
		// entry for the same column would overwrite the first.
		java.util.Map<String, String> byColumn = new java.util.HashMap<String, String>();
		for (Object each : changes) {
			EmployeeChangeHistoryVO change = (EmployeeChangeHistoryVO) each;
			byColumn.put(change.getColumnName(), change.getPreviousValue() + " " + change.getCurrentValue() + " "
					+ change.getSourceChannelCode() + " " + change.getCurrentUser().getFirstName());
		}
		// FIRST_NAME changed twice, and only its latest change is expected, the AL one whose
		// creator has no profile, so the first name prints as null.
		assertEquals("Bo Cy AL null", byColumn.get("FIRST_NAME"));
		assertEquals("Li Lee PS Eve", byColumn.get("LAST_NAME"));
		// The current and previous addresses are the newest and second-newest rows by effective
		// timestamp, not by insertion; the oldest row is left out, and address entries carry no
		// channel or user, so both print as null.
		assertEquals("1 Old St 2 New St null null", byColumn.get("ADDR_LINE1"));
		assertEquals("Troy Rome null null", byColumn.get("CITY_NAME"));
	}
}

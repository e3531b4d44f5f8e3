/*
 * Tests two employee-service calls end to end against the customerService database. Each test
 * inserts its own rows for contract 74462, calls the deployed bean through the shared delegate and
 * reads the resulting rows back as text through run. The class rule restores container state. The
 * BeforeClass step deploys once, before any delegate call. The After step deletes the contract's
 * rows from all three touched tables, so the tests do not depend on their order.
 */
package com.teldelor.pension.service.employee;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.employee.valueobject.EmployeeFullyVestedIndicatorInfo;
import com.teldelor.pension.service.employee.valueobject.EmployeeVYOSInfo;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingInfo;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The employee service's vesting update as the start deploys the bean, called through its delegate:
 * the procedures UPDATE_EMPLOYEE_CONTRACT_VESTED_YEARS_OF_SERVICE and UPDATE_EMP_CONTRACT_FULLY_VESTED_IND
 * (their stand-ins) record the values by date and put the latest on the employee, on rows of the
 * customerService database (Derby) that the test inserts (contract 74462); a deferral request declined
 * through SELECT_DEFERRAL_DATA and UPDATE_DEFERRAL_DATA.
 */
public class EmployeeVestingParameterTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Shared by both tests. It is built during class initialization and handed to
	 * ContainerState.forgetHome once deployment has finished.
	 */
	private static final EmployeeServiceDelegate delegate = EmployeeServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		ContainerState.forgetHome(delegate);
	}

	/**
	 * Runs each statement in order on one fresh connection and returns the text of every SELECT. A
	 * statement not starting with SELECT goes to executeUpdate and adds nothing to the result.
	 * Each row of a SELECT becomes its columns joined by single spaces and ends in '|'. Several
	 * SELECTs simply concatenate, and a null column prints as "null". The finally block closes the
	 * connection even when a statement throws, and the exception still reaches the test.
	 */
	private static String run(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			StringBuilder rows = new StringBuilder();
			for (String each : sql) {
				// The prefix check is case-sensitive and allows no leading blank: a lowercase or
				// indented select would be sent to executeUpdate.
				if (!each.startsWith("SELECT")) {
					statement.executeUpdate(each);
					continue;
				}
				ResultSet rs = statement.executeQuery(each);
				while (rs.next()) {
					for (int column = 1; column <= rs.getMetaData().getColumnCount(); column++) {
						rows.append(column > 1 ? " " : "").append(rs.getString(column));
					}
					// The '|' terminator makes row boundaries visible in expectations: two rows
					// (A, 1) and (B, 2) give "A 1|B 2|".
					rows.append('|');
				}
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	@After
	public void deleteRows() throws Exception {
		// Runs after every test, including a failed one, so the next test starts with no rows for
		// contract 74462.
		run("DELETE FROM EZK100.EMPLOYEE_VESTING_PARAMETER WHERE CONTRACT_ID = 74462",
				"DELETE FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION WHERE CONTRACT_ID = 74462",
				"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 74462");
	}

	@Test
	public void yearsOfServiceAndFullyVestedAreRecordedByDateAndTheLatestIsTheEmployees() throws Exception {
		// Seeds an earlier years-of-service value of 2. The test can then show that both dated
		// values are kept while only the later one, 5, lands on the employee row.
		run("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, CONFIRMED_IND) VALUES (7446201, 74462, 'Y')",
				"INSERT INTO EZK100.EMPLOYEE_VESTING_PARAMETER (PROFILE_ID, CONTRACT_ID, PARAMETER_NAME, EFFECTIVE_DATE, "
						+ "PARAMETER_VALUE) VALUES (7446201, 74462, 'PREVIOUS_YRS_OF_SERVICE', '2019-12-31', '2')");
		EmployeeVestingInfo vesting = new EmployeeVestingInfo(7446201L, 74462);
		vesting.addVYOS(new EmployeeVYOSInfo(5, Date.valueOf("2022-12-31"), "7446299", "PS", true, null, "UPI"));
		EmployeeFullyVestedIndicatorInfo fullyVested = new EmployeeFullyVestedIndicatorInfo(Boolean.TRUE,
				Date.valueOf("2023-01-01"), "7446299", "PS", true, null, "UPI");
		fullyVested.setUpdateDatabase(true);
		vesting.setFullyVestedIndicator(fullyVested);

		delegate.updateEmployeeVestingInfo(vesting);

		// The employee row must carry 5 with its effective date, not the older 2, plus Y with its
		// date and the updating user 7446299.
		assertEquals("5 2022-12-31 Y 2023-01-01 7446299|", run("SELECT PREVIOUS_YRS_OF_SERVICE, "
				+ "PREVIOUS_YRS_OF_SERVICE_EFF_DT, FULLY_VESTED_IND, FULLY_VESTED_IND_EFF_DT, LAST_UPDATED_USER_ID "
				+ "FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = 7446201"));
		// Sorting by name and then by effective date lists the indicator first and the two
		// years-of-service rows oldest first, so "2" before "5" proves the earlier row survived.
		assertEquals("FULLY_VESTED_IND Y|PREVIOUS_YRS_OF_SERVICE 2|PREVIOUS_YRS_OF_SERVICE 5|", run("SELECT PARAMETER_NAME, "
				+ "PARAMETER_VALUE FROM EZK100.EMPLOYEE_VESTING_PARAMETER WHERE PROFILE_ID = 7446201 "
				+ "ORDER BY PARAMETER_NAME, EFFECTIVE_DATE"));
	}

	@Test
	public void aDeclinedDeferralRequestRecordsItsOutcome() throws Exception {
		// Instruction 1 starts with status PA. The call below must find it by contract, profile,
		// creation time and instruction number.
		run("INSERT INTO EZK100.PARTICIPANT_CONTRB_INSTRUCTION (PROFILE_ID, CONTRACT_ID, CREATED_TS, INSTRUCTION_NO, "
				+ "PROCESSED_STATUS_CODE, CONTRIBUTION_PCT) VALUES (7446201, 74462, '2025-03-01 10:00:00', 1, 'PA', 6)");

		// Times go in as epoch milliseconds. The creation time must equal the inserted CREATED_TS
		// for the row to be found. Status DC, source PS, the remark, the user and the processing
		// time are expected back on the row.
		delegate.processACIRequest("74462", "7446201", java.sql.Timestamp.valueOf("2025-03-01 10:00:00").getTime(), 1,
				7446299L, Boolean.TRUE, java.sql.Timestamp.valueOf("2025-03-02 09:00:00").getTime(), "PS", "Too high", false);

		assertEquals("DC PS Too high 7446299 2025-03-02 09:00:00.0|", run("SELECT PROCESSED_STATUS_CODE, "
				+ "PROCESSED_SOURCE_CODE, PROCESSED_REMARKS, PROCESSED_USER_PROFILE_ID, PROCESSED_TS FROM "
				+ "EZK100.PARTICIPANT_CONTRB_INSTRUCTION WHERE CONTRACT_ID = 74462"));
	}
}

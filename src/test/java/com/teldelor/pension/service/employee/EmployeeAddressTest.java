/*
 * Drives the employee service delegate against rows the tests insert into EZK100 and PSW100 tables
 * for contract 74461, then reads the results back through the same delegate. The delegate is
 * created once for the class and its kept home is forgotten after deployment, so it looks up the
 * freshly deployed bean. deleteRows clears, after each test, every table either test writes,
 * including the service feature codes the second test adds. The first test changes an address by
 * employee id and reads current and earlier addresses; the second checks the similar number error
 * and then adds an employee.
 */
package com.teldelor.pension.service.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingVO;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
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
 * The employee service's address operations as the start deploys the bean, called through its
 * delegate over the procedures GET_/UPDATE_ADDRESS_BY_PROFILE_ID and ..._BY_PARTICIPANT_IDENTIFIER
 * (their stand-ins) on rows of the customerService database (Derby) that the test inserts
 * (contract 74461), and the employment status function GET_EMP_STATUS; the validation's similar
 * social security numbers (CHECK_SIMILAR_SSN) and validateAndUpdateEmployee of a new employee, which
 * UPDATE_EMPLOYEE_ALL adds under a new profile id.
 */
public class EmployeeAddressTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Static, so one delegate for application psw serves every test and is the one whose home
	 * deploy() forgets.
	 */
	private static final EmployeeServiceDelegate delegate = EmployeeServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		ContainerState.forgetHome(delegate);
	}

	/**
	 * Runs the statements in order on one connection and closes it; a failing statement throws and
	 * skips the rest.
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

	@After
	public void deleteRows() throws Exception {
		// All rows are found by contract or plan id 74461, except SERVICE_FEATURE, which has no
		// contract column, so its four codes are deleted by value.
		execute("DELETE FROM EZK100.EMPLOYEE_ADDRESS_HISTORY WHERE CONTRACT_ID = 74461",
				"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 74461",
				"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 74461",
				"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 74461",
				"DELETE FROM EZK100.PLAN WHERE PLAN_ID = 74461",
				"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 74461",
				"DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE IN ('EC', 'VP', 'AE', 'MD')");
	}

	@Test
	public void anAddressGivenForTheParticipantIdentifierEndsTheOldOneAndIsReadBackByProfile() throws Exception {
		// The contract's sort option is EE; here the employee id E61 finds the employee, while its
		// number 123456789 does not.
		execute("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PARTICIPANT_SORT_OPTION_CODE) VALUES (74461, 'EE')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, EMPLOYEE_ID, "
						+ "FIRST_NAME, LAST_NAME, EMPLOYMENT_STATUS_CODE) VALUES (7446101, 74461, '123456789', 'E61', "
						+ "'Ida', 'Ray', 'T')",
				"INSERT INTO EZK100.EMPLOYEE_ADDRESS_HISTORY (PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS, ADDR_LINE1, "
						+ "CITY_NAME) VALUES (7446101, 74461, '2020-01-01 00:00:00', '1 Old Rd', 'Oldtown')");
		AddressVO address = new AddressVO();
		address.setAddressLine1("9 Elm St");
		address.setCity("Salem");
		address.setStateCode("MA");
		address.setCountry("USA");
		address.setLastUpdatedByUserId("7446199");
		address.setLastUpdatedByUserIdType("UPI");

		// The update returns 0; the older address must be ended by it rather than overwritten.
		assertEquals(0, delegate.updateAddressByParticipantIdentifier(74461, "E61", address));

		AddressVO current = delegate.getAddressByProfileId(7446101L, 74461);
		assertEquals("9 Elm St Salem MA Ida Ray E61 7446199", current.getAddressLine1() + " " + current.getCity() + " "
				+ current.getStateCode() + " " + current.getFirstName() + " " + current.getLastName() + " "
				+ current.getEmployeeId() + " " + current.getLastUpdatedByUserId());
		// Reading at a time between the old address's start and the update returns the old
		// address, now with an end timestamp set.
		AddressVO before = delegate.getAddressByProfileId(7446101L, 74461, Timestamp.valueOf("2021-01-01 00:00:00"));
		assertEquals("1 Old Rd", before.getAddressLine1());
		assertTrue(before.getEndTS() != null);
		assertEquals("9 Elm St", delegate.getAddressByParticipantIdentifier(74461, "E61").getAddressLine1());
		assertNull("no employee has the identifier", delegate.getAddressByParticipantIdentifier(74461, "123456789"));
		// The employee's only row holds status T, so that is the code with the greatest effective
		// date.
		assertEquals("T", delegate.getEmploymentStatusWithGreatestEffectiveDate(74461, 7446101));
	}

	@Test
	public void aNumberOneDigitOffAnotherOfTheSameNameIsSimilarAndTheNewEmployeeGetsTheNextProfileId()
			throws Exception {
		// Contract, plan, contract status and all four service features (each N) are set up for
		// the validation and the add.
		execute("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, PARTICIPANT_SORT_OPTION_CODE, PLAN_ID) "
				+ "VALUES (74461, 'AC', 'SS', 74461)",
				"INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_YEAR_END, PLAN_EFFECTIVE_DATE) VALUES (74461, '1231', '2001-01-01')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (74461, 'AC')",
				"INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE) VALUES ('EC'), ('VP'), ('AE'), ('MD')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) "
						+ "VALUES (74461, 'EC', 'N'), (74461, 'VP', 'N'), (74461, 'AE', 'N'), (74461, 'MD', 'N')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME) "
						+ "VALUES (7446102, 74461, '123456789', 'Ida', 'Ray')");
		EmployeeDetailVO detail = new EmployeeDetailVO();
		detail.setContractId(74461);
		// 123456780 differs from the stored 123456789 only in the last digit, and the names match,
		// so validation must report SimilarSSN listing profile 7446102.
		detail.setSocialSecurityNumber("123456780");
		detail.setFirstName("Ida");
		detail.setLastName("Ray");
		Employee employee = new Employee(detail, new EmployeeVestingVO(), new AddressVO());

		EmployeeValidationErrors errors = delegate.validate(employee, false, true, true);

		List<EmployeeValidationError> similar = errors.getErrors(EmployeeData.Property.SOCIAL_SECURITY_NUMBER);
		assertEquals(EmployeeValidationErrorCode.SimilarSSN, similar.get(0).getErrorCode());
		assertEquals(Long.valueOf(7446102L), similar.get(0).getEmployees().get(0).getProfileId());

		// Another number one digit off 123456789; with the flags passed to
		// validateAndUpdateEmployee, the employee is still added.
		detail.setSocialSecurityNumber("123456781");
		Employee added = delegate.validateAndUpdateEmployee(employee, true, true, 7446199L, true, true, "UPI");

		Long profileId = added.getEmployeeDetailVO().getProfileId();
		// Only a profile id above the highest held one is checked, as the procedure picks the
		// exact value.
		assertTrue("a profile id above the held ones", profileId.longValue() > 7446102L);
		// Read back by the new profile id at the current time to show the row holds the given
		// number and names.
		EmployeeDetailVO held = delegate.getEmployeeByProfileId(profileId, 74461, new java.util.Date())
				.getEmployeeDetailVO();
		assertEquals("123456781 Ida Ray", held.getSocialSecurityNumber() + " " + held.getFirstName() + " "
				+ held.getLastName());
	}
}

/*
 * Checks the employee service's plan entry eligibility calls against the deployed application,
 * with every row kept under contract 74463. deploy runs once before the class, so the shared
 * delegate is only handed to ContainerState.forgetHome after the application is in place. Each
 * test writes its own rows, either through the delegate or by direct SQL. deleteRows removes the
 * contract's eligibility rows after each test, so the next test starts with none for this
 * contract. Several compared fields are joined into one string, so a single failing assertion
 * shows all of them at once.
 */
package com.teldelor.pension.service.employee;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The employee service's plan entry eligibility as the start deploys the bean, called through its
 * delegate: a new money type's eligibility is created by CREATE_EMPLOYEE_PLAN_ENTRY_DETAILS, an
 * existing one changed by UPDATE_ELIGIBILITY_EMPLOYEE_PLAN_ENTRY_DETAILS (their stand-ins), on the
 * customerService database (Derby), contract 74463.
 */
public class EmployeePlanEntryTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Shared by all three tests as a static field; it is handed to ContainerState.forgetHome only
	 * after deploy has run.
	 */
	private static final EmployeeServiceDelegate delegate = EmployeeServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		ContainerState.forgetHome(delegate);
	}

	@After
	public void deleteRows() throws Exception {
		// The delete filters on contract only, so it removes every profile and money type left
		// under 74463, including rows inserted by plain SQL; plan entry requirement rows are not
		// in this table and are deleted inside their own test.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate(
					"DELETE FROM PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY WHERE CONTRACT_ID = 74463");
		} finally {
			// Closing in finally releases the connection even when the delete throws.
			connection.close();
		}
	}

	/**
	 * Only the eligibility date and the provided indicator vary, so every entry built here has the
	 * same contract, profile and money type key; Date.valueOf throws IllegalArgumentException
	 * unless the text has the yyyy-mm-dd form.
	 */
	private static EmployeePlanEntryVO entry(String eligibilityDate, String provided) {
		EmployeePlanEntryVO entry = new EmployeePlanEntryVO();
		entry.setContractId(74463);
		entry.setProfileId(new BigDecimal(7446301));
		entry.setMoneyTypeId("EEDEF");
		entry.setEligibilityDate(Date.valueOf(eligibilityDate));
		entry.setEligibilityProvidedIndicator(provided);
		entry.setUserId("7446399");
		entry.setUserIdType("UPI");
		entry.setSourceCode("PS");
		return entry;
	}

	@Test
	public void anEligibilityIsCreatedForANewMoneyTypeThenChangedInPlace() throws Exception {
		// deleteRows left no row for this key, so this first call has to create one.
		delegate.createOrUpdateEmployeePlanEntryDetail(entry("2024-01-01", "Y"));
		assertEquals(Date.valueOf("2024-01-01"), delegate.getEmployeePlanEntryDetails(74463, 7446301, "EEDEF")
				.getEligibilityDate());

		// Same key again with a new date and indicator, so the call must change the existing row
		// instead of adding a second one.
		delegate.createOrUpdateEmployeePlanEntryDetail(entry("2024-07-01", "N"));

		EmployeePlanEntryVO changed = delegate.getEmployeePlanEntryDetails(74463, 7446301, "EEDEF");
		// Both changed fields are compared in one string, as the date followed by " N".
		assertEquals(Date.valueOf("2024-07-01") + " N", changed.getEligibilityDate() + " "
				+ changed.getEligibilityProvidedIndicator());
	}

	@Test
	public void onlyAFutureEligibilityThatWasNotProvidedIsReset() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// Three rows: profile 01 is future-dated and not provided, 02 is future-dated and
			// provided, 03 is past-dated and not provided; only 01 meets both conditions of the
			// reset.
			connection.createStatement().executeUpdate("INSERT INTO PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY (PROFILE_ID, "
					+ "CONTRACT_ID, MONEY_TYPE_ID, ELIGIBILITY_DATE, ELIGIBLE_PLAN_ENTRY_DATE, PROVIDED_ELIGIBILITY_DATE_IND, "
					+ "ELIGIBILITY_REQ_MET_IND) VALUES (7446301, 74463, 'EEDEF', '2999-01-01', '2999-02-01', 'N', 'Y'), "
					+ "(7446302, 74463, 'EEDEF', '2999-01-01', '2999-02-01', 'Y', 'Y'), "
					+ "(7446303, 74463, 'EEDEF', '2001-01-01', '2001-02-01', 'N', 'Y')");
		} finally {
			connection.close();
		}

		// The user id and user id type are passed along with the contract and money type, so the
		// reset can be recorded under that user.
		delegate.removeFutureDatedPEDForEmployees(74463, "EEDEF", "7446399", "UPI");

		// A reset row prints null for both dates through text and has its requirement-met
		// indicator turned from Y to N; rows 02 and 03 must read back unchanged.
		assertEquals("null null N", text(delegate.getEmployeePlanEntryDetails(74463, 7446301, "EEDEF")));
		assertEquals("2999-01-01 2999-02-01 Y", text(delegate.getEmployeePlanEntryDetails(74463, 7446302, "EEDEF")));
		assertEquals("2001-01-01 2001-02-01 Y", text(delegate.getEmployeePlanEntryDetails(74463, 7446303, "EEDEF")));
	}

	@Test
	public void aMoneyTypesEntryRequirementsAreReadFromTheContractsPlan() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		PlanEntryRequirementDetailsVO requirement;
		try {
			// Two money types are seeded on the same plan, so the read has to select by money
			// type; the ERMC row must not be the one returned.
			connection.createStatement().executeUpdate("INSERT INTO PSW100.PLAN_ENTRY_REQUIREMENT (PLAN_ID, MONEY_TYPE_ID, "
					+ "PLAN_ENTRY_FREQUENCY_IND, MINIMUM_AGE, ELIGIBILITY_SERVICE_HOUR, PERIOD_OF_SERVICE_UNIT_CODE) "
					+ "VALUES (74463, 'EEDEF', 'Q', 21, 1000, 'M'), (74463, 'ERMC', 'M', 18, 0, 'M')");
			// The read sits inside try, so finally removes the requirement rows even when this
			// call fails, because deleteRows never touches this table.
			requirement = EligibilityServiceDelegate.getInstance("psw").getPlanEntryRequirement(74463, "EEDEF");
		} finally {
			connection.createStatement().executeUpdate("DELETE FROM PSW100.PLAN_ENTRY_REQUIREMENT WHERE PLAN_ID = 74463");
			connection.close();
		}

		// The minimum age is inserted as 21 and printed as 21.00, so it comes back as a decimal
		// with a scale of two.
		assertEquals("EEDEF Q 21.00 1000 M", requirement.getMoneyTypeId() + " " + requirement.getPlanEntryFrequencyInd()
				+ " " + requirement.getMinimumAge() + " " + requirement.getEligibilityServiceHour() + " "
				+ requirement.getPeriodOfServiceUnitCode());
	}

	/**
	 * Uses string concatenation, so a null date or indicator prints as "null"; the reset test
	 * depends on this.
	 */
	private static String text(EmployeePlanEntryVO entry) {
		return entry.getEligibilityDate() + " " + entry.getEligibilityPlanEntryDate() + " " + entry.getEligibilityReqMetInd();
	}
}

/*
 * Tests the iKit enrollment bean through its delegate in two ways: a bare enrollment that must
 * fail validation, and a full enrollment of a pre-inserted employee whose stored contract row and
 * change history are then read back. Before any test, deploy registers the bean in the mock
 * container, and enroll also runs the full application start before it inserts its rows. enroll
 * returns one string, with a pipe after the employee row and a semicolon after each history row,
 * so each enrollment test checks the whole outcome with one assertEquals. deleteRows runs after
 * every test and removes the rows keyed by contract 76114 or profile 7611401 from the listed
 * tables, so the next enroll can insert the same employee again.
 */
package com.teldelor.pension.service.ikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.IKitServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.AccountServiceBeanTest;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.fund.valueobject.IKitContractFund;
import com.teldelor.pension.service.ikit.valueobject.IKitDeferral;
import com.teldelor.pension.service.ikit.valueobject.IKitInitialInvestmentInstruction;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The iKit enrollment bean, deployed in the simulated container and called through its delegate
 * with an enrollment that fails validation: it comes back with its errors and nothing written; and
 * an existing employee's enrollment, which updates its employee contract.
 */
public class IKitServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// Binds the home, remote and bean classes in the mock container so the delegate can find
		// the service; the class rule puts the bindings back only after the whole class.
		MockContainerEnvironment.registerMockService(IKitServiceHome.class, IKitService.class,
				IKitServiceBean.class);
	}

	@Test
	public void anEnrollmentNotEligibleToDeferIsReturnedWithItsErrorAndNoProfile() throws Exception {
		// Only the eligibility flag, the retirement age and the defer type are set; the assertions
		// below expect validation to reject this enrollment and report an error rather than create
		// anyone.
		IKitEnrollmentData enrollment = new IKitEnrollmentData();
		enrollment.setDeferralEligibility("N");
		enrollment.setRetirementAge(65);
		IKitContract contract = new IKitContract();
		contract.setDeferType("%");

		IKitEnrollmentData answer = IKitServiceDelegate.getInstance().processEnrollment(enrollment, contract);

		// The error map's text is the failure message, so a miss shows which codes came back
		// instead of the one expected.
		assertTrue(answer.getErrors().toString(), answer.getErrors().containsKey("051"));
		assertTrue(answer.getErrorCount() > 0);
		// A null profile id on the answer is the check that the rejected enrollment created no
		// employee.
		assertNull("no employee was created", answer.getProfileId());
	}

	@After
	public void deleteRows() throws Exception {
		// Each statement matches on contract 76114 or profile 7611401, covering the rows enroll
		// inserts and the history, enrollment and instruction rows the bean can add; without it
		// the second enroll would hit the rows of the first.
		AccountServiceBeanTest.execute("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 76114",
				"DELETE FROM EZK100.EMPLOYEE WHERE PROFILE_ID = 7611401",
				"DELETE FROM EZK100.EMPLOYEE_CHANGE_HISTORY_EVENT WHERE CONTRACT_ID = 76114",
				"DELETE FROM EZK100.EMPLOYEE_CHANGE_HISTORY_DETAIL WHERE CONTRACT_ID = 76114",
				"DELETE FROM EZK100.ENROLLMENT WHERE CONTRACT_ID = 76114",
				"DELETE FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION WHERE CONTRACT_ID = 76114",
				"DELETE FROM EZK100.PARTICIPANT_INVEST_INSTRUCTION WHERE CONTRACT_ID = 76114",
				"DELETE FROM EZK100.EMPLOYEE_CATEGORIZATION WHERE PROFILE_ID = 7611401");
	}

	/**
	 * The enrollment of the existing employee 7611401 (contract 76114; the IKit service as the start deploys
	 * it), confirmed or not, deferring the percentage, into its one fund: its employee contract afterwards
	 * (web enrolment, deferral, opt-out, confirmation, who updated it) and its changes, each with its channel
	 * and event type.
	 */
	private static String enroll(String confirmed, String percent) throws Exception {
		// Runs the full application start on top of the class's single-bean deployment, so the
		// delegate uses the service as the start deploys it.
		ApplicationStart.deploy();
		// Seeds the employee with web enrolment N, the caller's confirmation flag and a before-tax
		// deferral of 2; these become the before values in the expected history rows. The flag is
		// spliced into the SQL as a literal.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, "
				+ "FIRST_NAME, LAST_NAME, WEB_ENROLLED_IND, CONFIRMED_IND, MAC_STATUS_CODE, BEFORE_TAX_DEFER_PCT) VALUES "
				+ "(7611401, 76114, '761140001', 'Ann', 'Lee', 'N', '" + confirmed + "', '00', 2)",
				"INSERT INTO EZK100.EMPLOYEE (PROFILE_ID) VALUES (7611401)");
		// Builds an enrollment for the seeded profile, contract and SSN, eligible and electing to
		// contribute, with one TRAD deferral of the given percentage and one fund, H14A, at 100
		// for both regular and transfer allocation.
		IKitEnrollmentData enrollment = new IKitEnrollmentData();
		enrollment.setProfileId("7611401");
		enrollment.setContractNumber("76114");
		enrollment.setSocialSecurityNumber("761140001");
		enrollment.setFirstName("Ann");
		enrollment.setLastName("Lee");
		enrollment.setDateOfBirth(java.sql.Date.valueOf("1980-03-04"));
		enrollment.setGender("F");
		enrollment.setMaritalStatus("N");
		enrollment.setStateOfResidence("MA");
		enrollment.setZipCodeOfResidence("02110");
		enrollment.setRetirementAge(65);
		enrollment.setDeferralEligibility("Y");
		enrollment.setElectToContribute("Y");
		IKitDeferral preTax = new IKitDeferral();
		preTax.setMoneyType("TRAD");
		preTax.setDeferralPercentage(new BigDecimal(percent));
		enrollment.setIKitDeferrals(new IKitDeferral[] { preTax });
		enrollment.setRollinInterestInd("N");
		// A fixed received timestamp keeps the bean's input the same on every run.
		enrollment.setRecievedTs(java.sql.Timestamp.valueOf("2026-03-02 10:00:00"));
		enrollment.setAciSettingInd("N");
		enrollment.setGiflSelection("N");
		IKitInitialInvestmentInstruction fund = new IKitInitialInvestmentInstruction();
		fund.setMoneySourceCategoryCode("RG");
		fund.setMoneyTypeCategoryCode("EE");
		fund.setInvestmentOptionId("H14A");
		fund.setRegularAllocationPct(new BigDecimal("100"));
		fund.setTransferAllocationPct(new BigDecimal("100"));
		enrollment.setIKitInitialInvestmentInstructions(new IKitInitialInvestmentInstruction[] { fund });
		// The contract defers by percent and offers H14A, the fund the instruction names.
		IKitContract contract = new IKitContract();
		contract.setDeferType("%");
		IKitContractFund contractFund = new IKitContractFund();
		contractFund.setFundId("H14A");
		contractFund.setAssetClass("LCV");
		contract.setFunds(java.util.Collections.singletonList(contractFund));

		IKitEnrollmentData answer = IKitServiceDelegate.getInstance().processEnrollment(enrollment, contract);

		// The bean reports problems in the answer rather than by throwing, so a zero error count
		// is checked first, with the error map as the message.
		assertEquals(answer.getErrors().toString(), 0, answer.getErrorCount().intValue());
		// Reads back through the jdbc/customerService data source looked up in JNDI.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// First part of the result: the six employee contract columns separated by spaces,
			// with the deferral cut to its int value and a pipe at the end; a null column prints
			// as "null".
			ResultSet rs = connection.createStatement().executeQuery("SELECT WEB_ENROLLED_IND, BEFORE_TAX_DEFER_PCT, "
					+ "AUTO_ENROLL_OPT_OUT_IND, CONFIRMED_IND, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE "
					+ "FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = 7611401");
			// next() is not checked: the row inserted above is expected, and with no row the
			// getters throw.
			rs.next();
			StringBuilder rows = new StringBuilder(rs.getString(1) + " " + rs.getBigDecimal(2).intValue() + " "
					+ rs.getString(3) + " " + rs.getString(4) + " " + rs.getString(5) + " " + rs.getString(6) + "|");
			// Second part: each history detail joined to its event on profile and creation
			// timestamp, ordered by timestamp then column name, so the details of one event come
			// out in alphabetical order.
			rs = connection.createStatement().executeQuery("SELECT D.COLUMN_NAME, D.BEFORE_VALUE, D.AFTER_VALUE, "
					+ "E.SOURCE_CHANNEL_CODE, E.EVENT_TYPE_CODE FROM EZK100.EMPLOYEE_CHANGE_HISTORY_DETAIL D JOIN "
					+ "EZK100.EMPLOYEE_CHANGE_HISTORY_EVENT E ON E.PROFILE_ID = D.PROFILE_ID AND E.CREATED_TS = D.CREATED_TS "
					+ "WHERE D.PROFILE_ID = 7611401 ORDER BY D.CREATED_TS, D.COLUMN_NAME");
			while (rs.next()) {
				rows.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3))
						.append(' ').append(rs.getString(4)).append(' ').append(rs.getString(5)).append(';');
			}
			return rows.toString();
		} finally {
			// Closed in finally so that a failed query still releases the connection.
			connection.close();
		}
	}

	/**
	 * An existing employee's enrollment: its employee contract takes the web enrolment and the deferral given
	 * (UPDATE_EMPLOYEE_CONTRACT_ENROLLMENT_DATA_FOR_EXISTING_EMPLOYEE), and the change is written to its history.
	 */
	@Test
	public void anExistingEmployeesEnrollmentUpdatesItsContractAndWritesTheChange() throws Exception {
		// Confirmed and deferring 6: the row reads web enrolled Y, deferral 6, opt-out null,
		// confirmed Y, last updated by the profile's own id; the history holds 2 to 6 for the
		// deferral and N to Y for web enrolment, both under the same channel and event type.
		assertEquals("Y 6 null Y 7611401 PAR|BEFORE_TAX_DEFER_PCT 2 6 PA UNS;WEB_ENROLLED_IND N Y PA UNS;",
				enroll("Y", "6"));
	}

	/**
	 * An unconfirmed employee deferring nothing opts out: its opt-out columns are written first
	 * (UPDATE_EMPLOYEE_CONTRACT_OPT_OUT_COLUMNS), then the enrollment confirms it.
	 */
	@Test
	public void anUnconfirmedEmployeeDeferringNothingIsOptedOutAndConfirmed() throws Exception {
		// Unconfirmed and deferring 0: besides the deferral (2 to 0) and web enrolment changes,
		// opt-out goes from null to Y and confirmed from N to Y. The opt-out detail's event type
		// reads null, while the other three share one type.
		assertEquals("Y 0 Y Y 7611401 PAR|AUTO_ENROLL_OPT_OUT_IND null Y PA null;BEFORE_TAX_DEFER_PCT 2 0 PA UNS;"
				+ "CONFIRMED_IND N Y PA UNS;WEB_ENROLLED_IND N Y PA UNS;", enroll("N", "0"));
	}
}

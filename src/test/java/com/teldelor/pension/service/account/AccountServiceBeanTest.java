package com.teldelor.pension.service.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.delegate.IKitServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The account service as the start deploys it, called through its delegates, over the rows of the
 * customerService database (Derby); contracts 7460x and profiles 5460x are this class's own.
 */
public class AccountServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		aParticipantWithBalances();
	}

	/** Runs the statements on the customerService database. */
	public static void execute(String... sql) throws Exception {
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

	@Test
	public void anActiveParticipantOrACompletedWebEnrollmentIsFullyEnrolled() throws Exception {
		AccountServiceDelegate delegate = AccountServiceDelegate.getInstance();
		assertFalse("no rows", delegate.isEmployeeFullyEnrolled(74600, new BigDecimal(54600)));

		execute("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, "
				+ "PARTICIPANT_STATUS_CODE) VALUES (54600, 74600, 846000, 'NT'), (54601, 74600, 846001, 'AC')");
		assertFalse("a terminated participant", delegate.isEmployeeFullyEnrolled(74600, new BigDecimal(54600)));
		execute("INSERT INTO EZK100.ENROLLMENT (PROFILE_ID, CONTRACT_ID, WEB_ENROLLED_PROGRESS_CODE) "
				+ "VALUES (54600, 74600, 'C ')");
		assertTrue("the web enrollment is complete", delegate.isEmployeeFullyEnrolled(74600, new BigDecimal(54600)));
		assertTrue("an active participant",
				IKitServiceDelegate.getInstance().isEmployeeFullyEnrolled(74600, new BigDecimal(54601)));
	}

	@Test
	public void theBusinessParametersAreReadThroughTheirTransactionBeanTrimmed() throws Exception {
		execute("INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) "
				+ "VALUES ('H20_MAX_LOANS ', ' 2')");

		Map<String, String> parameters = AccountServiceDelegate.getInstance().getBusinessParmMap();

		assertEquals("2", parameters.get("H20_MAX_LOANS"));
	}

	/** Participant 846010 of contract 74610 (profile 54610): employee and employer money in two funds, on 2026-01-30. */
	private static void aParticipantWithBalances() throws Exception {
		execute("INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2026-01-30')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO) VALUES (54610, 74610, '123456789')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, PARTICIPANT_STATUS_CODE, "
						+ "LAST_CONTRIB_APPLIC_DATE) VALUES (54610, 74610, 846010, 'AC', '2026-01-15')",
				"INSERT INTO EZK100.MONEY_TYPE (MONEY_TYPE_CODE, MONEY_TYPE_LONG_NAME, MONEY_TYPE_CATEGORY_CODE, "
						+ "ROTH_MONEY_TYPE_IND) VALUES ('H31RT', 'Roth deferral', 'EE', 'Y'), ('H31ER', 'Match', 'ER', 'N')",
				"INSERT INTO PSW100.PARTICIPANT_CURRENT_BALANCE (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, INVESTMENT_OPTION_ID, "
						+ "MONEY_TYPE_ID, TOTAL_BALANCE_AMT, NUMBER_OF_UNITS) VALUES (54610, 74610, 846010, 'H31A', 'H31RT', 600.00, 60), "
						+ "(54610, 74610, 846010, 'H31A', 'H31ER', 150.00, 15), (54610, 74610, 846010, 'H31B', 'H31RT', 250.00, 5)");
	}

	@Test
	public void theBalanceIsAsOfTheCustomerServiceRunDate() throws Exception {
		Date asOf = AccountServiceDelegate.getInstance().getAccountBalanceAsOfDate("54610", "74610");

		assertEquals("2026-01-30", new SimpleDateFormat("yyyy-MM-dd").format(asOf));
	}
}

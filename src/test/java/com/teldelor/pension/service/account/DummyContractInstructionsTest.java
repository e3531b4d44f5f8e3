/*
 * Integration tests of a demo contract, marked by usage code 'D', whose account updates go to
 * scratch tables rather than the host. Setup runs once per class: it inserts the run date if
 * absent, contract 76015 with profile 7601501, a scratch instruction row for H9B, and schedule
 * rows on the mrl datasource that keep the two systems open every day; teardown removes them. The
 * tests share those rows. The rebalance test removes its own extra rows in finally, and the
 * automated rebalance test resets its scratch row before it starts, so the tests don't rely on
 * their order.
 */
package com.teldelor.pension.service.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.AccountUpdateData;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundPercentage;
import com.teldelor.pension.service.account.valueobject.Partition;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The account update transaction on a dummy (demonstration) contract, as the start deploys it: the
 * investment instructions are not the APOLLO host's but the scratch rows of
 * EZK100.DUMMY_PARTICIPANT_INVEST_INSTR, read at the start (EZK100.SELECT_INVESTMENT_DATA) and replaced at
 * the commit (EZK100.DELETE_INVEST_INSTR, INSERT_INVEST_INSTR_DATA); likewise its automated rebalance
 * (EZK100.DUMMY_PARTICIPANT_AUTO_REBAL_INSTR, replaced through EZK100.DELETE_AUTO_REBAL_INSTR) and its rebalance
 * (EZK100.DUMMY_PARTICIPANT_REBALANCE). Contract 76015 and profile 7601501 are this class's own.
 */
public class DummyContractInstructionsTest {

	/**
	 * Applied around the whole class, so the static setup and teardown run within it.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** Whether this class inserted the customer service run date (others keep their own). */
	private static boolean runDateInserted;

	/**
	 * Runs one update on the separate jdbc/mrl datasource, which holds the schedules, and closes
	 * the connection even when the update fails.
	 */
	private static void mrl(String sql) throws Exception {
		Connection mrl = ((DataSource) new InitialContext().lookup("jdbc/mrl")).getConnection();
		try {
			mrl.createStatement().executeUpdate(sql);
		} finally {
			mrl.close();
		}
	}

	@BeforeClass
	public static void deploy() throws Exception {
		ContainerState.forgetCaches();
		ApplicationStart.deploy();
		Connection customerService = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// Inserts the run date only if none exists; the count of 1 or 0 decides whether
			// teardown deletes it.
			runDateInserted = customerService.createStatement().executeUpdate("INSERT INTO EZK100.RF_RUNDATE_CS "
					+ "(BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'RUNDATE', DATE('2026-01-30') FROM SYSIBM.SYSDUMMY1 "
					+ "WHERE NOT EXISTS (SELECT 1 FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE')") == 1;
		} finally {
			customerService.close();
		}
		// Links profile 7601501 to participant 8760150 on contract 76015, selects funds H9A and
		// H9B, and leaves one scratch instruction putting 100 percent of both regular
		// contributions in H9B with status code B.
		AccountServiceBeanTest.execute(
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (76015, 'AC')",
				"INSERT INTO EZK100.CONTRACT_USAGE (CONTRACT_ID, CONTRACT_USAGE_CODE) VALUES (76015, 'D')",
				"INSERT INTO PSW100.CONTRACT (CONTRACTNUMBER, PRODUCT_PRODUCTID) VALUES (76015, 'PRD01')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID) VALUES (76015)",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, SELECTEDFLAG) VALUES "
						+ "(76015, 'H9A', 'Y'), (76015, 'H9B', 'Y')",
				"INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_TYPE_CODE) VALUES (76015, '401K')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO) VALUES "
						+ "(7601501, 76015, '123476015')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, PARTICIPANT_STATUS_CODE) "
						+ "VALUES (7601501, 76015, 8760150, 'AC')",
				"INSERT INTO EZK100.DUMMY_PARTICIPANT_INVEST_INSTR (CONTRACT_ID, PROFILE_ID, PSEUDO_NYSE_STATUS_CODE, "
						+ "EFFECTIVE_DATE, FUND_ID, EMPLOYEE_REGULAR_PCT, EMPLOYER_REGULAR_PCT) VALUES "
						+ "(76015, 7601501, 'B', '2026-01-05', 'H9B', 100, 100)");
		// the APOLLO host's and the market's schedules (the transactions check them first): open all day, every day
		for (int day = 1; day <= 7; day++) {
			// Seven days times two systems gives fourteen rows, each from midnight to the last
			// second of the day.
			mrl("INSERT INTO MRL_EZK.SA_BASICSYSSCH (SYSTEMNAME, STARTDAY, STARTTIME, ENDTIME) VALUES ('APOLLO', " + day
					+ ", '00:00:00', '23:59:59'), ('NYSE', " + day + ", '00:00:00', '23:59:59')");
		}
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		mrl("DELETE FROM MRL_EZK.SA_BASICSYSSCH WHERE SYSTEMNAME IN ('APOLLO', 'NYSE')");
		// Removes the class's rows in roughly the reverse order of their inserts, ending with the
		// contract rows.
		AccountServiceBeanTest.execute("DELETE FROM EZK100.DUMMY_PARTICIPANT_INVEST_INSTR WHERE CONTRACT_ID = 76015",
				"DELETE FROM EZK100.DUMMY_PARTICIPANT_AUTO_REBAL_INSTR WHERE CONTRACT_ID = 76015",
				"DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 76015",
				"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 76015",
				"DELETE FROM EZK100.PLAN WHERE PLAN_ID = 76015",
				"DELETE FROM PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = 76015",
				"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 76015",
				"DELETE FROM PSW100.CONTRACT WHERE CONTRACTNUMBER = 76015",
				"DELETE FROM EZK100.CONTRACT_USAGE WHERE CONTRACT_ID = 76015",
				"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 76015");
		// A run date that was already there before setup is left in place.
		if (runDateInserted) {
			AccountServiceBeanTest.execute("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'");
		}
	}

	/** The participant itself, with the access the cache holds for it. */
	private static CustomerServicePrincipal participant() {
		// The key joins profile and contract, "7601501" + "76015" = "760150176015"; each call
		// caches it again, so it is present for the service call that follows.
		Cache.cacheObject(AccessControlInformation.class.getName(), "7601501" + "76015",
				new AccessControlInformation(), Cache.ONE_HOUR_CACHE_EXPIRY);
		CustomerServicePrincipal principal = new CustomerServicePrincipal();
		// The principal's name is the profile id the tests pass beside it.
		principal.setName("7601501");
		principal.setRoles(new String[] { "Participant" });
		return principal;
	}

	@Test
	public void theScratchInstructionsAreReadAndReplacedByTheCommittedOnes() throws Exception {
		AccountServiceDelegate delegate = AccountServiceDelegate.getInstance();
		// the start reads the current scratch instructions (H9B)
		String transactionId = delegate.startAccountUpdateTransaction(participant(), "7601501", "76015").getTransactionId();
		// One array serves both employee and employer percentages, moving all of each to H9A.
		Partition instructions = new Partition();
		FundPercentage[] allToH9A = { new FundPercentage("H9A", new BigDecimal("100.00")) };
		instructions.setEmployeePercentages(allToH9A);
		instructions.setEmployerPercentages(allToH9A);
		AccountUpdateData update = new AccountUpdateData();
		update.setInvestmentInstructionsPartition(instructions);

		// Merge and commit use the id from the start; the commit is what replaces the scratch
		// rows.
		delegate.mergeAccountUpdateTransaction(transactionId, participant(), update);
		delegate.commitAccountUpdateTransaction(transactionId, participant());

		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery("SELECT FUND_ID, EMPLOYEE_REGULAR_PCT, "
					+ "PSEUDO_NYSE_STATUS_CODE FROM EZK100.DUMMY_PARTICIPANT_INVEST_INSTR WHERE CONTRACT_ID = 76015");
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				// intValue turns the stored 100.00 into 100, so the expected text doesn't depend
				// on the column's scale.
				rows.append(rs.getString(1)).append(' ').append(rs.getBigDecimal(2).intValue()).append(' ')
						.append(rs.getString(3)).append(';');
			}
			// Exactly one row means the old H9B row was replaced rather than added to, and status
			// B was kept.
			assertEquals("H9A 100 B;", rows.toString());
		} finally {
			connection.close();
		}
	}

	/**
	 * A transfer between the funds (a rebalance) is written as the dummy contract's pending rebalance
	 * (EZK100.INSERT_REBALANCE_TRANSACTION) under the dummy transaction number; a second one the same day is refused.
	 */
	@Test
	public void aRebalanceIsWrittenAsPendingAndASecondOneIsRefused() throws Exception {
		AccountServiceDelegate delegate = AccountServiceDelegate.getInstance();
		Partition transfer = new Partition();
		// Only employee percentages are set, moving everything to H9A.
		transfer.setEmployeePercentages(new FundPercentage[] { new FundPercentage("H9A", new BigDecimal("100.00")) });
		AccountUpdateData update = new AccountUpdateData();
		update.setInterAccountTransferPartition(transfer);
		// Seeds a money type of category EE, a 500.00 balance in H9B under it, and run dates for
		// the five business units of cycle H31.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.MONEY_TYPE (MONEY_TYPE_CODE, MONEY_TYPE_CATEGORY_CODE) "
				+ "VALUES ('H9EE', 'EE')", "INSERT INTO PSW100.PARTICIPANT_CURRENT_BALANCE (PROFILE_ID, CONTRACT_ID, "
				+ "PARTICIPANT_ID, INVESTMENT_OPTION_ID, MONEY_TYPE_ID, TOTAL_BALANCE_AMT) VALUES (7601501, 76015, 8760150, "
				+ "'H9B', 'H9EE', 500.00)", "INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('ROR', 'H31', '2025-12-31'), "
				+ "('AIC', 'H31', '2025-12-31'), ('BM', 'H31', '2025-12-31'), ('UV', 'H31', '2026-01-30'), "
				+ "('FER', 'H31', '2025-12-31')");
		try {
			String transactionId = delegate.startAccountUpdateTransaction(participant(), "7601501", "76015")
					.getTransactionId();
			delegate.mergeAccountUpdateTransaction(transactionId, participant(), update);

			// The commit gives back the dummy transaction number.
			assertEquals("1234567890", delegate.commitAccountUpdateTransaction(transactionId, participant())
					.getTransactionNumber());
			Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
			try {
				ResultSet rs = connection.createStatement().executeQuery("SELECT PROFILE_ID, PSEUDO_NYSE_STATUS_CODE "
						+ "FROM EZK100.DUMMY_PARTICIPANT_REBALANCE WHERE CONTRACT_ID = 76015");
				rs.next();
				// Profile id and status are joined into one string so one assertion checks both
				// columns.
				assertEquals("7601501 B", rs.getBigDecimal(1).intValue() + " " + rs.getString(2));
			} finally {
				connection.close();
			}
			// Starting a second transaction is allowed; the refusal is expected from the merge.
			String second = delegate.startAccountUpdateTransaction(participant(), "7601501", "76015").getTransactionId();
			try {
				delegate.mergeAccountUpdateTransaction(second, participant(), update);
				fail("a second rebalance the same day");
			} catch (OnlyOneTransactionAllowedPerBusinessDayException expected) {
				// the pending rebalance refuses it
			}
		} finally {
			// Runs even when an assertion fails, so the pending rebalance and balance rows don't
			// reach other tests.
			AccountServiceBeanTest.execute("DELETE FROM EZK100.DUMMY_PARTICIPANT_REBALANCE WHERE CONTRACT_ID = 76015",
					"DELETE FROM PSW100.PARTICIPANT_CURRENT_BALANCE WHERE PROFILE_ID = 7601501",
					"DELETE FROM EZK100.MONEY_TYPE WHERE MONEY_TYPE_CODE = 'H9EE'",
					"DELETE FROM PSW100.RF_RUNDATE_CS WHERE CYCLE_ID = 'H31'");
		}
	}

	@Test
	public void anAutomatedRebalanceReplacesTheScratchOne() throws Exception {
		// Deleting first leaves exactly one scratch row with indicator Q, however an earlier run
		// ended.
		AccountServiceBeanTest.execute("DELETE FROM EZK100.DUMMY_PARTICIPANT_AUTO_REBAL_INSTR WHERE CONTRACT_ID = 76015",
				"INSERT INTO EZK100.DUMMY_PARTICIPANT_AUTO_REBAL_INSTR (PROFILE_ID, CONTRACT_ID, PSEUDO_NYSE_STATUS_CODE, "
						+ "AUTO_REBAL_IND) VALUES (7601501, 76015, 'B', 'Q')");
		AutoRebalanceValueObject annually = new AutoRebalanceValueObject();
		annually.setAutoRebalanceIndicator("A");

		// The update asks for indicator "A" in place of "Q".
		AccountServiceDelegate.getInstance().updateAutomatedRebalance(participant(), "7601501", "76015", annually);

		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery("SELECT AUTO_REBAL_IND, PSEUDO_NYSE_STATUS_CODE "
					+ "FROM EZK100.DUMMY_PARTICIPANT_AUTO_REBAL_INSTR WHERE CONTRACT_ID = 76015");
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				rows.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(';');
			}
			// One row with "A" and the original status B means the row was replaced, not added to.
			assertEquals("A B;", rows.toString());
		} finally {
			connection.close();
		}
	}
}

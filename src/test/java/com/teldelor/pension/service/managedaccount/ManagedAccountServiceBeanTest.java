/*
 * Tests the managed account participant delegate against the deployed bean and the Derby
 * customerService database. Rows are inserted with AccountServiceBeanTest.execute under contract
 * numbers this class owns, and the last two tests delete theirs in finally blocks. The cached
 * local home is removed before deployment and again after the class so that each class reaches its
 * own deployed bean.
 */
package com.teldelor.pension.service.managedaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.ManagedAccountParticipantServiceDelegate;
import com.teldelor.pension.delegate.ServiceLocator;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.managedaccount.valueobject.EmployeeSalary;
import com.teldelor.pension.service.account.AccountServiceBeanTest;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The managed account bean as the start deploys it under its local home, called through its delegate,
 * over the ongoing investment instructions of the customerService database (Derby); contracts 7461x
 * are this class's own.
 */
public class ManagedAccountServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// Runs before deploy so that a home cached by an earlier class is not reused;
		// TradeRestrictedFundTest calls the same method.
		forgetHome();
		ApplicationStart.deploy();
	}

	/** The service locator keeps the local home it found: the next test finds its own. */
	@AfterClass
	public static void forgetHome() throws Exception {
		// A static map read by reflection; only the managed account entry is removed, and other
		// cached homes stay.
		Field homes = ServiceLocator.class.getDeclaredField("ejbLocalHomes");
		homes.setAccessible(true);
		((Map<?, ?>) homes.get(null)).remove("ManagedAccountServiceLocalHome");
	}

	@Test
	public void onlyAnEmployeeRegularInstructionMeansTheParticipantHasInstructions() throws Exception {
		ManagedAccountParticipantServiceDelegate delegate = ManagedAccountParticipantServiceDelegate.getInstance();
		// The same participant, 5501, has one instruction on each contract: money type category
		// 'ER' on 74610 and 'EE' on 74611. Each contract is therefore answered by its own row.
		AccountServiceBeanTest.execute("INSERT INTO PSW100.PART_ONGOING_INVEST_INSTRUCTION (CONTRACT_ID, "
				+ "PARTICIPANT_ID, MONEY_SOURCE_CATEGORY_CODE, MONEY_TYPE_CATEGORY_CODE, INVESTMENT_OPTION_ID) "
				+ "VALUES (74610, 5501, 'RG', 'ER', 'FUND1'), (74611, 5501, 'RG', 'EE', 'FUND1')");

		assertFalse("an employer instruction", delegate.doesParticipantHaveInvestmentInstructions(74610, 5501L));
		assertTrue(delegate.doesParticipantHaveInvestmentInstructions(74611, 5501L));
	}

	/**
	 * Restricted funds (guaranteed, brokerage or lifestyle, not closed): a balance or an ongoing
	 * instruction in one counts, one in an ordinary or closed fund does not.
	 */
	@Test
	public void aBalanceOrInstructionInAnOpenRestrictedFundCounts() throws Exception {
		ManagedAccountParticipantServiceDelegate delegate = ManagedAccountParticipantServiceDelegate.getInstance();
		// Per the assertion messages, a balance in H61G (guaranteed) makes 7461291 count, and an
		// instruction in H61L (lifestyle) makes 7461292 count. 7461293 has balances in H61C
		// (status CLOS) and H61O and an instruction in H61O, so it does not count.
		AccountServiceBeanTest.execute("INSERT INTO PSW100.FUND (INVESTMENTID, FUNDTYPE, ASSETCLS, FUND_STATUS_CD) VALUES "
				+ "('H61G', 'GA', 'FIX', 'ACT'), ('H61L', 'UF', 'LSG', 'ACT'), ('H61C', 'PB', 'FIX', 'CLOS'), "
				+ "('H61O', 'UF', 'LCB', 'ACT')",
				"INSERT INTO PSW100.PARTICIPANT_CURRENT_BALANCE (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, "
						+ "INVESTMENT_OPTION_ID, MONEY_TYPE_ID, TOTAL_BALANCE_AMT) VALUES (7461201, 74612, 7461291, 'H61G', "
						+ "'EEDEF', 10), (7461203, 74612, 7461293, 'H61C', 'EEDEF', 10), (7461203, 74612, 7461293, 'H61O', "
						+ "'EEDEF', 10)",
				"INSERT INTO PSW100.PART_ONGOING_INVEST_INSTRUCTION (CONTRACT_ID, PARTICIPANT_ID, MONEY_SOURCE_CATEGORY_CODE, "
						+ "MONEY_TYPE_CATEGORY_CODE, INVESTMENT_OPTION_ID) VALUES (74612, 7461292, 'RG', 'EE', 'H61L'), "
						+ "(74612, 7461293, 'RG', 'EE', 'H61O')");
		// The finally block deletes by the H61 prefix and by contract 74612 even when an assertion
		// fails, so the rows cannot leak into other classes.
		try {
			assertTrue("a guaranteed fund balance", delegate.doesParticipantHaveBalanceOrInstructionsOnRestrictedFunds(74612,
					7461201L, 7461291L));
			assertTrue("a lifestyle fund instruction", delegate.doesParticipantHaveBalanceOrInstructionsOnRestrictedFunds(
					74612, 7461202L, 7461292L));
			assertFalse("a closed and an ordinary fund", delegate.doesParticipantHaveBalanceOrInstructionsOnRestrictedFunds(
					74612, 7461203L, 7461293L));
		} finally {
			AccountServiceBeanTest.execute("DELETE FROM PSW100.FUND WHERE INVESTMENTID LIKE 'H61%'",
					"DELETE FROM PSW100.PARTICIPANT_CURRENT_BALANCE WHERE CONTRACT_ID = 74612",
					"DELETE FROM PSW100.PART_ONGOING_INVEST_INSTRUCTION WHERE CONTRACT_ID = 74612");
		}
	}

	/**
	 * The participant's latest salary is the newest of its salary changes (text, an empty one read as
	 * 0) and its employee contract's salary.
	 */
	@Test
	public void theLatestSalaryIsTheNewestSalaryChangeOrTheContractsSalary() throws Exception {
		ManagedAccountParticipantServiceDelegate delegate = ManagedAccountParticipantServiceDelegate.getInstance();
		// 7461301: its salary changes are dated 2025-03-01 and 2025-06-01, the newer being
		// 61000.50, and the later HOURS row is not a salary, so the result is 61000.50 on
		// 2025-06-01. 7461302: an empty change on 2025-06-01 is newer than its contract and reads
		// as 0. 7461303: its contract, created 2026-01-01, is newer than its change, so 30000.00
		// wins.
		AccountServiceBeanTest.execute("INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, ANNUAL_BASE_SALARY, "
				+ "CREATED_TS) VALUES (74613, 7461301, 50000.00, '2025-01-01 09:00:00'), "
				+ "(74613, 7461302, 40000.00, '2025-01-01 09:00:00'), (74613, 7461303, 30000.00, '2026-01-01 09:00:00')",
				"INSERT INTO EZK100.EMPLOYEE_CHANGE_HISTORY_DETAIL (CONTRACT_ID, PROFILE_ID, TABLE_NAME, COLUMN_NAME, CREATED_TS, "
						+ "AFTER_VALUE) VALUES (74613, 7461301, 'EMPLOYEE_CONTRACT', 'ANNUAL_BASE_SALARY', '2025-06-01 09:00:00', "
						+ "'61000.50'), (74613, 7461301, 'EMPLOYEE_CONTRACT', 'ANNUAL_BASE_SALARY', '2025-03-01 09:00:00', '55000'), "
						+ "(74613, 7461301, 'EMPLOYEE_CONTRACT', 'HOURS', '2025-09-01 09:00:00', '40'), "
						+ "(74613, 7461302, 'EMPLOYEE_CONTRACT', 'ANNUAL_BASE_SALARY', '2025-06-01 09:00:00', ''), "
						+ "(74613, 7461303, 'EMPLOYEE_CONTRACT', 'ANNUAL_BASE_SALARY', '2025-06-01 09:00:00', '35000')");
		try {
			SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
			EmployeeSalary changed = delegate.getLatestEmployeeSalary(74613, 7461301L);
			// setScale(2) gives the amount a fixed scale before printing, and it throws
			// ArithmeticException if more than two decimal digits would be needed.
			assertEquals("61000.50 2025-06-01", changed.getAmount().setScale(2) + " "
					+ day.format(changed.getEffectiveDate()));
			// compareTo ignores scale, so 0, 0.00 and similar all pass where equals would not.
			assertEquals(0, BigDecimal.ZERO.compareTo(delegate.getLatestEmployeeSalary(74613, 7461302L).getAmount()));
			EmployeeSalary contract = delegate.getLatestEmployeeSalary(74613, 7461303L);
			assertEquals("30000.00 2026-01-01", contract.getAmount().setScale(2) + " "
					+ day.format(contract.getEffectiveDate()));
		} finally {
			AccountServiceBeanTest.execute("DELETE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 74613",
					"DELETE FROM EZK100.EMPLOYEE_CHANGE_HISTORY_DETAIL WHERE CONTRACT_ID = 74613");
		}
	}
}

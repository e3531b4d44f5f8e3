package com.teldelor.pension.service.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.AccountUpdateData;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundPercentage;
import com.teldelor.pension.service.account.valueobject.Partition;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The stateful transactions of the account service that hand out their bean's handle as the
 * transaction id, as the start deploys them, on rows of the customerService database and with the
 * APOLLO host that starts with the container; contract 74930, profile 54930 and TPA 4930 are this
 * class's own.
 */
public class AccountUpdateTransactionTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** Whether this class inserted the customer service run date (others keep their own). */
	private static boolean runDateInserted;

	@BeforeClass
	public static void deploy() throws Exception {
		ContainerState.forgetCaches();
		ApplicationStart.deploy();
		Connection customerService = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			runDateInserted = customerService.createStatement().executeUpdate("INSERT INTO EZK100.RF_RUNDATE_CS "
					+ "(BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'RUNDATE', DATE('2026-01-30') FROM SYSIBM.SYSDUMMY1 "
					+ "WHERE NOT EXISTS (SELECT 1 FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE')") == 1;
		} finally {
			customerService.close();
		}
		AccountServiceBeanTest.execute(
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (74930, 'AC')",
				"INSERT INTO PSW100.CONTRACT (CONTRACTNUMBER, PRODUCT_PRODUCTID) VALUES (74930, 'PRD01')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, THIRD_PARTY_ADMIN_ID) VALUES (74930, 4930)",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, SELECTEDFLAG) VALUES (74930, 'H9A', 'Y')",
				"INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_TYPE_CODE) VALUES (74930, '401K')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO) VALUES (54930, 74930, '123454930')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, PARTICIPANT_STATUS_CODE) "
						+ "VALUES (54930, 74930, 854930, 'AC')",
				"INSERT INTO EZK100.LOAN_REQUEST (LQ_FIN_INST_ID, LQ_CTRCT_ID, LQ_ID, LQ_REQUEST_STATUS_CODE, "
						+ "LQ_REQ_STATUS_DATE, LQ_REQ_STATUS_EXPIRY_DATE) VALUES (54930, 74930, 1, 'RE', '2026-01-05', '2999-12-31')");
		// the APOLLO host's and the market's schedules (the transactions check them first): open all day, every day
		Connection mrl = ((DataSource) new InitialContext().lookup("jdbc/mrl")).getConnection();
		try {
			for (int day = 1; day <= 7; day++) {
				mrl.createStatement().executeUpdate("INSERT INTO MRL_EZK.SA_BASICSYSSCH (SYSTEMNAME, STARTDAY, STARTTIME, "
						+ "ENDTIME) VALUES ('APOLLO', " + day + ", '00:00:00', '23:59:59'), ('NYSE', " + day
						+ ", '00:00:00', '23:59:59')");
			}
		} finally {
			mrl.close();
		}
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		Connection mrl = ((DataSource) new InitialContext().lookup("jdbc/mrl")).getConnection();
		try {
			mrl.createStatement().executeUpdate("DELETE FROM MRL_EZK.SA_BASICSYSSCH WHERE SYSTEMNAME IN ('APOLLO', 'NYSE')");
		} finally {
			mrl.close();
		}
		AccountServiceBeanTest.execute("DELETE FROM EZK100.LOAN_REQUEST WHERE LQ_CTRCT_ID = 74930",
				"DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 74930",
				"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 74930",
				"DELETE FROM EZK100.PLAN WHERE PLAN_ID = 74930",
				"DELETE FROM PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = 74930",
				"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 74930",
				"DELETE FROM PSW100.CONTRACT WHERE CONTRACTNUMBER = 74930",
				"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 74930");
		if (runDateInserted) {
			AccountServiceBeanTest.execute("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'");
		}
	}

	/** The participant itself, with the access the cache holds for it. */
	private static CustomerServicePrincipal participant() {
		Cache.cacheObject(AccessControlInformation.class.getName(), "54930" + "74930",
				new AccessControlInformation(), Cache.ONE_HOUR_CACHE_EXPIRY);
		CustomerServicePrincipal principal = new CustomerServicePrincipal();
		principal.setName("54930");
		principal.setRoles(new String[] { "Participant" });
		return principal;
	}

	/** Start, merge and commit find the same transaction bean again by the handle that the start gave out. */
	@Test
	public void anInstructionUpdateIsStartedMergedAndCommittedThroughItsHandle() throws Exception {
		AccountServiceDelegate delegate = AccountServiceDelegate.getInstance();
		String transactionId = delegate.startAccountUpdateTransaction(participant(), "54930", "74930").getTransactionId();
		Partition instructions = new Partition();
		FundPercentage[] allToH9A = { new FundPercentage("H9A", new BigDecimal("100.00")) };
		instructions.setEmployeePercentages(allToH9A);
		instructions.setEmployerPercentages(allToH9A);
		AccountUpdateData update = new AccountUpdateData();
		update.setInvestmentInstructionsPartition(instructions);

		update = delegate.mergeAccountUpdateTransaction(transactionId, participant(), update);
		assertEquals(0, update.getInvestmentInstructionsErrorCodes().length);
		update = delegate.commitAccountUpdateTransaction(transactionId, participant());

		// the host confirmed the update (a refusal throws); the committed data is the merged bean's own
		assertEquals("54930", update.getProfileId());
		assertEquals("H9A", update.getInvestmentInstructionsPartition().getEmployerPercentages()[0].getFundId());
	}

	/** The TPA approval is refused to a TPA that does not serve the contract (CHECK_TPA_ELIGIBILITY). */
	@Test
	public void anotherTpaMayNotStartTheLoanApproval() throws Exception {
		try {
			AccountServiceDelegate.getInstance().startLoanRequestTPAApprovalTransaction("4931", "54930", "74930", "1");
			fail("another TPA started the approval");
		} catch (SystemException e) {
			// the bean's refusal, a java.lang.SecurityException, reaches the delegate as a remote exception
			assertTrue(String.valueOf(e.getCause()), String.valueOf(e.getCause()).contains(
					"not allowed to start loan request TPA approval"));
		}
	}
}

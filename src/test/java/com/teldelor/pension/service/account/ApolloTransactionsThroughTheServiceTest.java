package com.teldelor.pension.service.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.valueobject.AdhocROROutput;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.text.SimpleDateFormat;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * APOLLO transactions of the account service as the start deploys it, called through its delegate
 * on participant rows of the customerService database and answered by the APOLLO host that starts
 * with the container; contract 74690 and profile 54690 are this class's own.
 */
public class ApolloTransactionsThroughTheServiceTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** Whether this class inserted the customer service run date (AccountServiceBeanTest keeps its own). */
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
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (74690, 'AC')",
				"INSERT INTO PSW100.CONTRACT (CONTRACTNUMBER, PRODUCT_PRODUCTID) VALUES (74690, 'PRD01')",
				"INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_TYPE_CODE) VALUES (74690, '401K')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO) VALUES (54690, 74690, '123456790')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, PARTICIPANT_STATUS_CODE) "
						+ "VALUES (54690, 74690, 846090, 'AC')");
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
	public static void forgetTheSchedule() throws Exception {
		Connection mrl = ((DataSource) new InitialContext().lookup("jdbc/mrl")).getConnection();
		try {
			mrl.createStatement().executeUpdate("DELETE FROM MRL_EZK.SA_BASICSYSSCH WHERE SYSTEMNAME IN ('APOLLO', 'NYSE')");
		} finally {
			mrl.close();
		}
		if (runDateInserted) {
			AccountServiceBeanTest.execute("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'");
		}
	}

	/**
	 * A super user ("su"), whom the access check lets through: a participant's own access check reads
	 * EmployeeContractDAO.SQL_EMPLOYEE_CONTRACT_QUERY, a WITH query that Derby cannot parse.
	 */
	private static CustomerServicePrincipal superUser() {
		CustomerServicePrincipal principal = new CustomerServicePrincipal();
		principal.setName("su74690");
		principal.setRoles(new String[] { "su" });
		return principal;
	}

	@Test
	public void theAdhocRateOfReturnComesFromTheHost() throws Exception {
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		AdhocROROutput output = AccountServiceDelegate.getInstance().executeAdhocRORTransaction(superUser(),
				day.parse("2026-01-01"), day.parse("2026-01-30"), "54690", "74690");

		assertEquals(0, output.getErrorCode());
		assertEquals(0, BigDecimal.ZERO.compareTo(output.getRateOfReturn()));
	}

	@Test
	public void noInterAccountTransferIsPendingAtTheHost() throws Exception {
		assertFalse(AccountServiceDelegate.getInstance().isInterAccountTransferPendingTransaction(superUser(),
				"54690", "74690"));
	}
}

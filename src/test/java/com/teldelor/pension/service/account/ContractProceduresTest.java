/*
 * Integration tests that drive the deployed account service against Derby rows each test seeds
 * itself, then check what the service returns or writes back. A test seeds rows through
 * AccountServiceBeanTest.execute or aContract, then calls the service through
 * AccountServiceDelegate, ServiceLocator, a JNDI home or a FundOfferingsDAO it builds. The class
 * rule and the one-time deploy come before any test. After every test, deleteRows removes the rows
 * of all tests, dirties two caches and empties ContractDAO's static demo list, so no test depends
 * on which ran before it.
 */
package com.teldelor.pension.service.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.FundOffering;
import com.teldelor.pension.service.account.transaction.RedemptionFeesTransactionHome;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.account.valueobject.GiflMarketValue;
import com.teldelor.pension.service.account.valueobject.RedemptionFees;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.delegate.ServiceLocator;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.Message;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The contract and fund procedures of 018's ContractDAO, FundOfferingsDAO and AccountBalanceDAO reached through the
 * account service as the start deploys it, over rows of the customerService database (Derby); contract 74770 and
 * participant 847700 are this class's own.
 */
public class ContractProceduresTest {

	/**
	 * A class rule wraps the whole class, deploy included, so the container state is in place
	 * before the first call.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// Runs once for the class rather than per test, so every test uses the same deployed
		// service.
		ApplicationStart.deploy();
	}

	/** Whether this test inserted the customer service run date that the contract entity reads. */
	private boolean runDateInserted;

	@After
	public void deleteRows() throws Exception {
		// The flag is set only when this test's insert added the row, so a run date that existed
		// beforehand is left for whoever owns it.
		if (runDateInserted) {
			AccountServiceBeanTest.execute("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'");
		}
		// The list holds the keys of every test (contracts 74770 and 74771, funds H77A, H77B,
		// H77G, cycle H77), because the method runs after each test whichever rows it made; in SQL
		// a DELETE that matches nothing just affects no rows.
		AccountServiceBeanTest.execute("DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 74770",
				"DELETE FROM PSW100.CONTRACT WHERE CONTRACTNUMBER = 74770",
				"DELETE FROM EZK100.CONTRACT_MONEY_TYPE WHERE CONTRACT_ID = 74770",
				"DELETE FROM EZK100.CONTRACT_USAGE WHERE CONTRACT_ID = 74770",
				"DELETE FROM PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = 74770",
				"DELETE FROM PSW100.FUND WHERE INVESTMENTID IN ('H77A', 'H77B')",
				"DELETE FROM PSW100.FUND_HISTORY WHERE FUND_CD = 'H77'",
				"DELETE FROM PSW100.UNITVALUE WHERE FUND_INVESTMENTID = 'H77A'",
				"DELETE FROM PSW100.PARTICIPANT_CURRENT_BALANCE WHERE CONTRACT_ID = 74770",
				"DELETE FROM PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = 74771",
				"DELETE FROM PSW100.GUARANTEEDFUND WHERE FUND_INVESTMENTID = 'H77G'",
				"DELETE FROM PSW100.FUND WHERE INVESTMENTID = 'H77G'",
				"DELETE FROM PSW100.ASSETCLSGROUP WHERE ASSETCLS = 'H77C'",
				"DELETE FROM PSW100.INVESTMENTGROUP WHERE \"ORDER\" = 7747",
				"DELETE FROM PSW100.RF_RUNDATE_CS WHERE CYCLE_ID = 'H77' AND BUSINESS_UNIT IN ('ROR', 'AIC', 'BM', 'UV', 'FER')");
		// Offerings cached from rows just deleted would otherwise be served to the next test
		// instead of the rows it seeds.
		Cache.dirtyCache(FundOffering.class.getName());
		// The dollar sign gives the binary name of a class nested in FundOfferingsDAO, under which
		// that nested cache is kept.
		Cache.dirtyCache(FundOfferingsDAO.class.getName() + "$CacheableContractFundResults");
		// A demo list loaded during one test would stay in the static field and answer the next
		// test's demo checks.
		demoContracts(null);
	}

	/**
	 * Builds a principal with exactly one role; tests pass "su" for service calls and
	 * "JMSNotification" for the host notification.
	 */
	private static CustomerServicePrincipal principal(String name, String role) {
		CustomerServicePrincipal principal = new CustomerServicePrincipal();
		principal.setName(name);
		principal.setRoles(new String[] { role });
		return principal;
	}

	/** The contract's rows (its status, product and an expired Roth money type), and a run date if none. */
	private void aContract() throws Exception {
		// A plain JDBC connection is used here because the row count returned by executeUpdate is
		// needed.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// INSERT ... SELECT from the one-row SYSIBM.SYSDUMMY1 with NOT EXISTS adds one row
			// only if no run date is there, so the count is 1 or 0 and runDateInserted records
			// which.
			runDateInserted = connection.createStatement().executeUpdate("INSERT INTO EZK100.RF_RUNDATE_CS "
					+ "(BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'RUNDATE', DATE('2026-01-30') FROM SYSIBM.SYSDUMMY1 "
					+ "WHERE NOT EXISTS (SELECT 1 FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE')") == 1;
		} finally {
			// Closed in finally so a failed insert doesn't leak the connection.
			connection.close();
		}
		// The Roth money type's expiry lies before the run date, so access with the expiry check
		// is refused while the check without it is granted.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, "
				+ "PARTICIPANT_SORT_OPTION_CODE) VALUES (74770, 'AC', 'NM')",
				"INSERT INTO PSW100.CONTRACT (CONTRACTNUMBER, PRODUCT_PRODUCTID) VALUES (74770, 'H77P')",
				"INSERT INTO EZK100.CONTRACT_MONEY_TYPE (CONTRACT_ID, MONEY_TYPE_ID, EXPIRY_DATE) "
						+ "VALUES (74770, 'EEROT', '2001-01-01')");
	}

	/** The demo contract list that ContractDAO keeps once loaded, put back to unloaded. */
	private static void demoContracts(String[] contracts) throws Exception {
		// The field is private and static, so reflection opens it and sets it with a null target;
		// if it were renamed, getDeclaredField would throw and every test would fail in
		// deleteRows.
		Field field = ContractDAO.class.getDeclaredField("demoContracts");
		field.setAccessible(true);
		field.set(null, contracts);
	}

	@Test
	public void theAccessControlOfAContractComesFromItsEntityAndItsRothMoneyTypeUpToItsExpiry() throws Exception {
		aContract();

		AccessControlInformation access = AccountServiceDelegate.getInstance().getAccessControlInformation(
				principal("su74770", "su"), null, "74770");

		// Status and product come straight from the CONTRACT_CS and CONTRACT rows aContract
		// inserted.
		assertEquals("AC", access.getContractStatusCode());
		assertEquals("H77P", access.getProductId());
		assertFalse("the Roth money type has expired", access.isContractRothAccessAllowed());
		// The Roth row exists, so once its expiry is ignored, access is granted.
		assertTrue(access.isContractRothAccessAllowedNoExpiryCheck());
	}

	@Test
	public void anEdtSortNotificationFromApolloSetsTheContractsSortOption() throws Exception {
		aContract();
		// Writes the segment data field by field with a width per field; the last field, "ID", is
		// the sort option the test later finds stored.
		MQWriter data = new MQWriter();
		data.write(74770, 8);
		data.write("000000000", 9);
		data.write("018", 3);
		data.write(2, 4);
		data.write("ID", 2);
		Message message = new Message("LP", "0520", "0001", "WEB", Locale.CANADA, Message.VERSION_2, Message.VERSION_1);
		// The segment built above becomes the only item of the message body, and the whole message
		// is sent as one string.
		message.getMessageBody().addItem(new MessageSegment("2086", 21, Message.VERSION_1, data.toString()));

		// After the service call, the test checks the table directly, so the assertion shows what
		// was written, not what a cache returns.
		ServiceLocator.getAccountService().executeNotificationFromApollo(
				principal("JMSNotificationName", "JMSNotification"), message.toString());

		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(
					"SELECT PARTICIPANT_SORT_OPTION_CODE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 74770");
			rs.next();
			assertEquals("ID", rs.getString(1));
		} finally {
			connection.close();
		}
	}

	@Test
	public void aContractIsADemoContractByItsUsageCode() throws Exception {
		// Empties the demo list so it is loaded after the usage row below exists.
		demoContracts(null);
		// No column list, so the values follow the table's column order: contract id, then usage
		// code.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.CONTRACT_USAGE VALUES (74770, 'D')");

		// 74770 has usage code 'D' and is a demo contract; 74771 has no usage row and is not.
		assertTrue(ServiceLocator.getAccountService().checkForDemoContract("74770"));
		assertFalse(ServiceLocator.getAccountService().checkForDemoContract("74771"));
	}

	@Test
	public void theGiflMarketValueIsTheParticipantsBalanceInTheGiflFunds() throws Exception {
		// H77A has asset class LSG and H77B GRO; the participant holds 300.00 and 50.00 in H77A
		// and 900.00 in H77B, so the expected value counts only the LSG fund: 300 + 50 = 350.
		AccountServiceBeanTest.execute("INSERT INTO PSW100.FUND (INVESTMENTID, ASSETCLS) VALUES ('H77A', 'LSG'), "
				+ "('H77B', 'GRO')", "INSERT INTO PSW100.PARTICIPANT_CURRENT_BALANCE (PROFILE_ID, CONTRACT_ID, "
				+ "PARTICIPANT_ID, INVESTMENT_OPTION_ID, MONEY_TYPE_ID, TOTAL_BALANCE_AMT) VALUES (54770, 74770, 847700, "
				+ "'H77A', 'EEDEF', 300.00), (54770, 74770, 847700, 'H77A', 'ERMAT', 50.00), "
				+ "(54770, 74770, 847700, 'H77B', 'EEDEF', 900.00)");

		GiflMarketValue value = AccountServiceDelegate.getInstance().getParticipantGiflMarketValue("847700", "74770");

		// compareTo ignores scale, so 350.00 matches 350 or 350.0000 where equals would not.
		assertEquals(0, new BigDecimal("350.00").compareTo(value.getMarketValue()));
	}

	@Test
	public void theUnitValueHistoryAndRedemptionFeesAreThoseOfTheContractsFunds() throws Exception {
		aContract();
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		// The contract takes H77A at rate type X2, and the fund's FUND_CD H77 links it to the fee
		// history row with trading rate 2.0.
		AccountServiceBeanTest.execute("INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD) VALUES ('H77A', 'H77')",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, RATETYPE) VALUES (74770, 'H77A', 'X2')",
				"INSERT INTO PSW100.UNITVALUE (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE, UNITVALUE) VALUES "
						+ "('H77A', 'X2', '2026-01-05', 10.5), ('H77A', 'X2', '2026-01-06', 10.75), "
						+ "('H77A', 'X1', '2026-01-06', 9.0), ('H77A', 'X2', '2026-02-06', 11.0)",
				"INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE, TRADING_RATE, QUALIFYING_PERIOD_DAY_COUNT, "
						+ "QUALIFYING_PERIOD_DAY_TYPE_CD, TRADING_ACTIVITY_METHOD_CD, TRADING_THRESHOLD_AMT) VALUES "
						+ "('H77', '2025-01-01', 2.0, 30, 'CAL', 'FIF', 500.00)");
		CustomerServicePrincipal su = principal("su74770", "su");

		// Of the four unit values, the X1 row is excluded by the contract's rate type and the
		// fourth lies past the range's end, leaving two X2 rows.
		FundUnitValueHistory[] histories = AccountServiceDelegate.getInstance().getFundsUnitValueHistory(su, "74770",
				null, new String[] { "H77A" }, day.parse("2026-01-01"), day.parse("2026-01-31"));
		RedemptionFees fees = AccountServiceDelegate.getInstance().getRedemptionFees(su, null, "74770");

		assertEquals(1, histories.length);
		assertEquals(2, histories[0].getHistoricalValues().length);
		// Index 1 holds the later value, 10.75, so the history is expected in ascending date
		// order.
		assertEquals(0, new BigDecimal("10.75").compareTo(histories[0].getHistoricalValues()[1].getUnitValue()));
		assertEquals(0, new BigDecimal("2.0").compareTo(fees.getRedemptionFeeForFundId("H77A").getRate()));
	}

	@Test
	public void aContractsCachedFundOfferingsStayItsOwnAfterAnotherContractWithTheSameFundIsLoaded() throws Exception {
		// Run dates for the five business units of cycle H77, then the group, fund and guaranteed
		// fund rows the offering is built from; only contract 74770 names H77G as its GIFL
		// investment.
		AccountServiceBeanTest.execute("INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES "
						+ "('ROR', 'H77', '2026-01-29'), ('AIC', 'H77', '2026-01-29'), ('BM', 'H77', '2026-01-29'), "
						+ "('UV', 'H77', '2026-01-29'), ('FER', 'H77', '2026-01-29')",
				"INSERT INTO PSW100.ASSETCLSGROUP (ASSETCLS, ASSETCLS_DESC, \"ORDER\") VALUES ('H77C', 'Stable', 7747)",
				"INSERT INTO PSW100.INVESTMENTGROUP VALUES (7747, 'white', 'blue', 'Conservative')",
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUNDNAME, FUNDTYPE, FUNDCATEGORY, \"ORDER\", SORTNUMBER, ASSETCLS) "
						+ "VALUES ('H77G', 'Guaranteed 77', 'GA', 'G', 7747, 1, 'H77C')",
				"INSERT INTO PSW100.GUARANTEEDFUND VALUES ('H77G')",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, RATETYPE, GIFL_INVESTMENTID) VALUES "
						+ "(74770, 'H77G', 'X2', 'H77G'), (74771, 'H77G', 'X2', NULL)");
		// Built directly rather than reached through the service, so the test reaches the DAO and
		// its caches with nothing in between.
		FundOfferingsDAO dao = new FundOfferingsDAO();

		// The third call is expected to be a cache hit; if the cache were keyed by fund alone, it
		// would return 74771's offering and the assertion would fail.
		assertTrue(dao.getFundOffering("74770", "H77G").isGatewayFund());
		assertFalse(dao.getFundOffering("74771", "H77G").isGatewayFund());
		assertTrue("read from the cache", dao.getFundOffering("74770", "H77G").isGatewayFund());
	}

	@Test
	public void theRedemptionFeesTransactionTakesTheProfileIdAndThenTheContractNumberAsItsInterfaceDeclares()
			throws Exception {
		aContract();
		AccountServiceBeanTest.execute("INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD) VALUES ('H77A', 'H77')",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, RATETYPE) VALUES (74770, 'H77A', 'X2')",
				"INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE, TRADING_RATE, QUALIFYING_PERIOD_DAY_COUNT, "
						+ "QUALIFYING_PERIOD_DAY_TYPE_CD, TRADING_ACTIVITY_METHOD_CD, TRADING_THRESHOLD_AMT) VALUES "
						+ "('H77', '2025-01-01', 2.0, 30, 'CAL', 'FIF', 500.00)");

		// The home is looked up under its class name and create gives the transaction; execute
		// takes the principal, the profile id (null here) and then the contract number.
		RedemptionFees fees = ((RedemptionFeesTransactionHome) new InitialContext().lookup(
				RedemptionFeesTransactionHome.class.getName())).create().execute(principal("su74770", "su"), null, "74770");

		assertEquals(0, new BigDecimal("2.0").compareTo(fees.getRedemptionFeeForFundId("H77A").getRate()));
	}
}

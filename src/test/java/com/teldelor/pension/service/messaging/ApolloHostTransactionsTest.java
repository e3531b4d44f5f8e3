/*
 * Calls each APOLLO DAO that the account service's transactions use, once per reply layout, and
 * asserts the fields each DAO parses from the host's reply. Some replies are also kept in
 * EZK100.MQ_CACHE under a message type and a key that joins the request's arguments with '!'.
 * cachedReply reads those rows back, and the loan activity test writes a loan list there itself so
 * that only the activity request reaches the host. oneFund and fundToFund build the fund payloads
 * the validate and update calls send.
 */
package com.teldelor.pension.service.messaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.dao.AdhocRORDAO;
import com.teldelor.pension.service.account.dao.AutomatedRebalanceDAO;
import com.teldelor.pension.service.account.dao.CombinationAccountUpdateDAO;
import com.teldelor.pension.service.account.dao.FundToFundDAO;
import com.teldelor.pension.service.account.dao.InterAccountTransferPendingDAO;
import com.teldelor.pension.service.account.dao.InterAccountTransfersDAO;
import com.teldelor.pension.service.account.dao.InvestmentInstructionsDAO;
import com.teldelor.pension.service.account.dao.LoanHoldingsDAO;
import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.account.entity.FundToFundDistribution;
import com.teldelor.pension.service.account.entity.FundToFundDistributionFromPercentage;
import com.teldelor.pension.service.account.entity.FundToFundDistributionToPercentage;
import com.teldelor.pension.service.account.entity.Loan;
import com.teldelor.pension.service.account.message.CombinationAccountUpdateRequestMessage;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.Message;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * APOLLO transactions through the DAOs that the account service's transactions call, on the
 * messaging service and the broker that the start deploys, answered by the APOLLO host that starts
 * with the container: one of each reply layout.
 */
public class ApolloHostTransactionsTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Passed as the last change timestamp of the updates; the replies hand it back unchanged,
	 * which the tests assert.
	 */
	private static final String LAST_CHANGE = "2026-03-02-10.15.30.000000";

	@BeforeClass
	public static void deploy() throws Exception {
		// The caches are cleared before deploy so this class starts without entries left by
		// earlier ones.
		ContainerState.forgetCaches();
		ApplicationStart.deploy();
	}

	private static Date day(String text) throws Exception {
		// Midnight in the default time zone; the equality checks below compare such dates with the
		// dates the DAOs return.
		return new SimpleDateFormat("yyyy-MM-dd").parse(text);
	}

	private static FundDistribution[] oneFund() {
		// Fund ABC at 100 in all four percents; each call returns a new array, so a test may
		// change it freely.
		FundDistribution fund = new FundDistribution();
		fund.setFundId("ABC");
		fund.setEmployeeRegularPercent(new BigDecimal("100"));
		fund.setEmployerRegularPercent(new BigDecimal("100"));
		fund.setEmployeeRolloverPercent(new BigDecimal("100"));
		fund.setEmployerRolloverPercent(new BigDecimal("100"));
		return new FundDistribution[] { fund };
	}

	private static FundToFundDistribution fundToFund(String transactionNumber) {
		// From fund ABC at 50 to fund XYZ at 100; the transaction number is null for a validate
		// and given for an update.
		return new FundToFundDistribution(
				new FundToFundDistributionFromPercentage[] {
						new FundToFundDistributionFromPercentage("ABC", "EEDEF", new BigDecimal("50")) },
				new FundToFundDistributionToPercentage[] {
						new FundToFundDistributionToPercentage("XYZ", "01", new BigDecimal("100"), new BigDecimal("100")) },
				transactionNumber);
	}

	@Test
	public void theAdhocRateOfReturnReplyIsParsed() throws Exception {
		// The range runs from the epoch, Date(0), to now; compareTo is used because
		// BigDecimal.equals also compares scale, so 0.00 would not equal 0.
		BigDecimal rate = new AdhocRORDAO().requestAdhocROR(new Date(0), new Date(), "70300", "123", "1234",
				"401K", "PRD01", "55");
		assertEquals(0, BigDecimal.ZERO.compareTo(rate));
	}

	@Test
	public void theInterAccountTransferPendingReplyIsParsed() throws Exception {
		// The host reports no transfer pending.
		assertFalse(new InterAccountTransferPendingDAO().isInterAccountTransferPending("70300", "123456789",
				"1234", "O"));
	}

	@Test
	public void theLoanListReplyIsParsedAndCached() throws Exception {
		LoanHoldingsDAO dao = new LoanHoldingsDAO();
		assertEquals(0, dao.getLoanList("70301", "123456789", "12").length);
		// An empty list comes back with the no-loans return code, without an exception.
		assertEquals(LoanHoldingsDAO.RETURN_CODE_NO_LOANS, dao.getReturnCode());
		assertNotNull("the reply's inquiry date", dao.getInquiryDate());
		// The reply is cached under a key made of the three arguments joined with '!': "70301",
		// "123456789" and "12" give "70301!123456789!12".
		assertTrue(cachedReply("05100001", "70301!123456789!12").contains("2061"));
	}

	/** The loan list cached with one loan: the loan's activity history comes from the host. */
	@Test
	public void theLoanActivityHistoryReplyIsParsedForEachLoan() throws Exception {
		// One loan's data, written field by field in the layout of the reply segment added below.
		MQWriter data = new MQWriter();
		data.write("70302", 7, true);
		data.write("123456789", 9);
		data.write(12L, 8, false);
		data.write(99L, 4, false);
		data.write(day("2026-03-02"));
		data.write(0, 4);
		data.write(1, 3);
		data.write(1, 3);
		data.write("A", 2);
		data.write("N", 1);
		data.write(day("2025-01-15"));
		data.write("1000.00", 11, true);
		data.write("5.000", 9, true);
		data.write(day("2030-01-15"));
		data.write("100.00", 11, true);
		data.write(day("2026-02-15"));
		data.write("900.00", 11, true);
		data.write("910.00", 11, true);
		Message loanList = new Message("LP", "0510", "0001", "WEB", Locale.CANADA, Message.VERSION_2,
				Message.VERSION_1);
		// Wrapped as a segment of type 2061, the type the previous test finds in the host's cached
		// reply.
		loanList.getMessageBody().addItem(new MessageSegment("2061", 21, Message.VERSION_1, data.toString()));
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			PreparedStatement insert = connection.prepareStatement(
					"INSERT INTO EZK100.MQ_CACHE VALUES ('05100001', ?, ?, ?)");
			// Stored under the loan list's message type and the key getLoanList builds from its
			// arguments, so the list is read from this row.
			insert.setString(1, "70302!123456789!12");
			insert.setString(2, loanList.toString());
			// A timestamp ten minutes (600 000 ms) ahead of the insert.
			insert.setTimestamp(3, new java.sql.Timestamp(System.currentTimeMillis() + 600000));
			insert.executeUpdate();
		} finally {
			connection.close();
		}

		Loan[] loans = new LoanHoldingsDAO().getLoanList("70302", "123456789", "12");
		assertEquals(1, loans.length);
		// The loan's activity request went to the host, whose reply lists no activities and gives
		// return code OK.
		assertEquals(0, loans[0].getActivities().length);
		assertEquals(LoanHoldingsDAO.RETURN_CODE_OK, loans[0].getActivityReturnCode());
		// That reply is cached under another type, and its key ends in 1 instead of the 12 given
		// to getLoanList.
		assertTrue(cachedReply("05100002", "70302!123456789!1").contains("2063"));
	}

	/**
	 * Fails the test, naming the key, when no row matches; otherwise returns the first matching
	 * row's REPLY, closing the connection either way.
	 */
	private static String cachedReply(String type, String key) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			PreparedStatement select = connection.prepareStatement(
					"SELECT REPLY FROM EZK100.MQ_CACHE WHERE MESSAGE_TYPE = ? AND MESSAGE_KEY = ?");
			select.setString(1, type);
			select.setString(2, key);
			ResultSet rs = select.executeQuery();
			assertTrue("no reply cached under " + key, rs.next());
			return rs.getString(1);
		} finally {
			connection.close();
		}
	}

	@Test
	public void theInvestmentInstructionsInquiryReplyIsParsed() throws Exception {
		InvestmentInstructionsDAO dao = new InvestmentInstructionsDAO();
		assertEquals(0, dao.getCurrentInvestmentInstructions("70303", "123456789", "1234", "O", null).length);
		// The inquiry reply also carries a pending indicator, here N.
		assertEquals("N", dao.getARTransactionPendingIndicator());
	}

	@Test
	public void theInvestmentInstructionsUpdateReplyIsParsed() throws Exception {
		InvestmentInstructionsDAO dao = new InvestmentInstructionsDAO();
		dao.updateInvestmentInstructions("O", "70304", "123456789", "1234", LAST_CHANGE, oneFund(), "1234", null);
		// The host answers this update with return code 3520 and echoes the last change date.
		assertEquals(3520, dao.getReturnCode());
		assertEquals(LAST_CHANGE, dao.getLastChangeDate());
	}

	@Test
	public void theAutomatedRebalanceUpdateReplyIsParsed() throws Exception {
		AutomatedRebalanceDAO dao = new AutomatedRebalanceDAO();
		dao.updateAutomatedRebalance("O", "70305", "123456789", "1234", LAST_CHANGE, "Y", "1234");
		// The rebalance reply hands back the same timestamp.
		assertEquals(LAST_CHANGE, dao.getAutoRebalanceTimeStamp());
	}

	@Test
	public void theFundToFundValidateAndUpdateRepliesAreParsed() throws Exception {
		FundToFundDAO dao = new FundToFundDAO();
		// Validation sends the transfer without a transaction number; the adjusted amount is
		// compared by value.
		dao.validate("O", "70306", "123456789", "1234", "IN", fundToFund(null));
		assertEquals(0, BigDecimal.ZERO.compareTo(dao.getMarketValueAdjustedAmount()));

		dao.updateFundToFundTransfers("O", "70306", "123456789", "1234", "IN", day("2026-03-03"),
				new FundToFundDistribution[] { fundToFund("0000000042") }, "1234");
		// The update reports the transaction numbers of the transfers it sent, in order, and
		// echoes the effective date.
		assertArrayEquals(new String[] { "0000000042" }, dao.getMultipleTransactionNumbers());
		assertEquals(day("2026-03-03"), dao.getEffectiveDate());
	}

	@Test
	public void theInterAccountTransferValidateAndUpdateRepliesAreParsed() throws Exception {
		InterAccountTransfersDAO dao = new InterAccountTransfersDAO();
		dao.validate("O", "70307", "123456789", "1234", "IN", oneFund(), null);
		assertEquals(0, BigDecimal.ZERO.compareTo(dao.getMarketValueAdjustedAmount()));

		dao.updateInterAccountTransfers("O", "70307", "123456789", "1234", "IN", day("2026-03-03"), oneFund(),
				"1234", null);
		// This update's return code is 1428; the effective date comes back unchanged.
		assertEquals(1428, dao.getReturnCode());
		assertEquals(day("2026-03-03"), dao.getEffectiveDate());
	}

	@Test
	public void theCombinationAccountUpdateReplyIsParsed() throws Exception {
		CombinationAccountUpdateDAO dao = new CombinationAccountUpdateDAO();
		dao.submitCombinationAccountUpdate("O", "70308", "123456789", "1234", "IN", LAST_CHANGE, oneFund(),
				day("2026-03-03"), oneFund(), "1234", null);
		assertEquals(LAST_CHANGE, dao.getLastChangeDate());
		// The combined reply carries both the last change date and the transfer's effective date.
		assertEquals(day("2026-03-03"), dao.getInterAccountTransferEffectiveDate());
	}

	/** The combination update's investment entries carry the fund's rollover percents, as its parser reads them. */
	@Test
	public void theCombinationAccountUpdateRequestCarriesTheRolloverPercents() throws Exception {
		FundDistribution[] funds = oneFund();
		// Only the investment instructions funds get rollover percents of 30 and 40; the transfer
		// funds keep 100, so reading the wrong list would give 100.
		funds[0].setEmployeeRolloverPercent(new BigDecimal("30"));
		funds[0].setEmployerRolloverPercent(new BigDecimal("40"));
		CombinationAccountUpdateRequestMessage request = new CombinationAccountUpdateRequestMessage("O", "70308",
				"123456789", "1234", "IN", LAST_CHANGE, funds, day("2026-03-03"), oneFund());

		// The request's text is parsed back by the string constructor, so the check covers both
		// the writing and the reading of the percents.
		FundDistribution parsed = new CombinationAccountUpdateRequestMessage(request.toString())
				.getInvestmentInstructionsFundDistribution()[0];
		assertEquals(0, new BigDecimal("30").compareTo(parsed.getEmployeeRolloverPercent()));
		assertEquals(0, new BigDecimal("40").compareTo(parsed.getEmployerRolloverPercent()));
	}
}

/*
 * Checks how transaction rows become history rows and how a contribution's fund lines are grouped
 * by risk category. A row is built by asking TransactionHandlerFactory for the handler keyed by
 * the transaction's type, its reason code and the report id, then calling transform on it.
 * Grouping runs populateFundGroupInfo on an anonymous AbstractTransactionReportHandler that
 * supplies fixed risk-category groupings. The fund details it looks up come from the
 * AllFundsDetails singleton, which fund() fills by reflection. Those entries are never removed, so
 * they stay in the singleton's map for any later test in the same JVM.
 */
package com.teldelor.pension.service.report.participant.transaction.reporthandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.valueobject.AllFundsDetails;
import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.FundDisplayInformation;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.report.participant.transaction.handler.TransactionHandlerFactory;
import com.teldelor.pension.service.report.participant.transaction.handler.TransactionHandlerKey;
import com.teldelor.pension.service.report.participant.transaction.handler.WithdrawalTransactionHandler;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The rules the transaction history reports rest on: which handler turns a transaction into a
 * history row and how, and how the fund lines of a contribution are grouped by risk category.
 */
public class TransactionReportHandlersTest {

	/**
	 * One criteria object is shared by every test, and its report id is part of each handler key,
	 * so all lookups resolve handlers for the transaction history report.
	 */
	private static final ReportCriteria CRITERIA = new ReportCriteria(TransactionHistoryReportData.REPORT_ID);

	/**
	 * Every transaction gets the same effective date, status code and sort order, so rows differ
	 * only by type and amount; the reason code is never set, and the handler key carries whatever
	 * the item holds by default.
	 */
	private static TransactionDataItem transaction(String type, String amount) {
		TransactionDataItem tx = new TransactionDataItem(true);
		tx.setTransactionType(type);
		tx.setTransactionAmount(new BigDecimal(amount));
		tx.setTransactionEffectiveDate(Date.valueOf("2009-03-02"));
		tx.setTransactionStatusCode("CM ");
		tx.setSortOrder("100");
		return tx;
	}

	/**
	 * The same criteria goes into both the key and transform, so the handler chosen and the row it
	 * builds agree on the report.
	 */
	private static TransactionHistoryItem row(TransactionDataItem tx) {
		return TransactionHandlerFactory.getInstance().getTransactionHandler(
				new TransactionHandlerKey(tx.getTransactionType(), tx.getTransactionReasonCode(),
						CRITERIA.getReportId())).transform(tx, CRITERIA);
	}

	@Test
	public void eachTransactionTypeIsTurnedIntoAHistoryRowByItsHandler() {
		// The amount "25.5" is expected back as 25.50, so the row carries amounts at a scale of
		// two.
		TransactionDataItem repayment = transaction("LR", "25.5");
		repayment.setLoanNumber("3");
		TransactionHistoryItem row = row(repayment);
		assertEquals("Loan repayment - Loan #3", row.getTypeDescription1());
		assertEquals(new BigDecimal("25.50"), row.getAmount());
		assertTrue(row.isComplete());

		// The same item is reused, so the loan number carries over; only the mode changes, yet it
		// both negates the amount and adds "Reversal" to the description.
		repayment.setTransactionMode("R");
		row = row(repayment);
		assertEquals("a reversal undoes the repayment", new BigDecimal("-25.50"), row.getAmount());
		assertEquals("Loan repayment - Reversal - Loan #3", row.getTypeDescription1());

		assertTrue("an adjustment links to its details", row(transaction("AD", "1")).getLinkToContributionAdjPage());
		// "ZZ" is expected to fall back to a handler that keeps the amount unchanged and sets no
		// adjustment link.
		row = row(transaction("ZZ", "7"));
		assertEquals("a type with no handler of its own is shown as is", new BigDecimal("7.00"), row.getAmount());
		assertFalse(row.getLinkToContributionAdjPage());
	}

	@Test
	public void anAmountOfAFewCentsIsShownAndOnlyAZeroOneIsADash() {
		// 0.75 keeps its digits in the display amount rather than being dropped to the dash; only
		// an exact zero gives "-".
		assertEquals("0.75", row(transaction("LR", "0.75")).getDisplayAmount());
		assertEquals("-", row(transaction("LR", "0")).getDisplayAmount());
	}

	@Test
	public void aWithdrawalPaidByChequeShowsTheChequeAmount() {
		// The transaction amount is zero, and the asserted row amount of 450.00 shows that it is
		// taken from the cheque amount.
		TransactionDataItem withdrawal = transaction("WD", "0");
		withdrawal.setChequeAmount(new BigDecimal("450"));

		// The handler is built directly with a null argument instead of coming from the factory.
		TransactionHistoryItem row = new WithdrawalTransactionHandler(null).transform(withdrawal, CRITERIA);

		assertEquals(new BigDecimal("450.00"), row.getAmount());
		assertEquals(new BigDecimal("450.00"), row.getChequeAmount());

		// A cheque of under one unit still shows as "0.40", not as a dash.
		withdrawal.setChequeAmount(new BigDecimal("0.40"));
		assertEquals("0.40", new WithdrawalTransactionHandler(null).transform(withdrawal, CRITERIA)
				.getDisplayChequeAmount());
	}

	@Test
	public void theFundLinesAreGroupedByTheContractsRiskCategoriesInTheirOrder() throws Exception {
		// Two funds carry risk category order 2 and one carries 1, matching the group keys below;
		// these must be registered before populateFundGroupInfo looks them up.
		fund("BLS", "Blue Chip", 2);
		fund("GRO", "Growth Index", 2);
		fund("STB", "Stable Bond", 1);
		// getReportData is never called here; the override of getFundGroupsOnlyByRiskCategory
		// replaces the contract lookup with two fixed groupings.
		AbstractTransactionReportHandler handler = new AbstractTransactionReportHandler() {
			public ReportData getReportData(ReportCriteria criteria) {
				return null;
			}

			protected FundGrouping[] getFundGroupsOnlyByRiskCategory(String contractNumber) {
				// Conservative is listed second but has the lower order (10 against 20), and the
				// result puts it first, so groups follow their order value. The key " 2 " carries
				// spaces, yet blueChip is expected to get the code "2".
				return new FundGrouping[] {grouping(" 2 ", "Growth", 20), grouping("1", "Conservative", 10)};
			}
		};
		// Blue Chip has sort number 29 and Growth Index has 5, so Growth Index is expected first
		// within the Growth group.
		TransactionDetailsItem blueChip = line("BLS", 29);
		// "XXX" has no display information, so it lands in a trailing group with a null name, and
		// the fund is named by its id.
		TransactionDetailsItem unknown = line("XXX", 1);

		List groups = handler.populateFundGroupInfo(Arrays.asList(blueChip, line("GRO", 5),
				line("STB", 3), unknown), "70300", Date.valueOf("2009-03-02"));

		// Three groups are expected: Conservative with Stable Bond, Growth with Growth Index then
		// Blue Chip, and the unnamed group with XXX.
		assertEquals(3, groups.size());
		assertEquals("Conservative", ((FundGroup) groups.get(0)).getGroupName());
		Fund[] growth = ((FundGroup) groups.get(1)).getFunds();
		assertEquals("Growth", ((FundGroup) groups.get(1)).getGroupName());
		assertEquals("in fund sort order", "Growth Index", growth[0].getName());
		assertEquals("Blue Chip", growth[1].getName());
		assertEquals("2", blueChip.getRiskCategoryCode());
		assertEquals("a fund with no information comes last", null, ((FundGroup) groups.get(2)).getGroupName());
		assertEquals("XXX", ((FundGroup) groups.get(2)).getFunds()[0].getName());
	}

	/**
	 * Every line has the same amount, so the grouping depends only on fund id and sort number.
	 */
	private static TransactionDetailsItem line(String fundId, int sortNo) {
		TransactionDetailsItem item = new TransactionDetailsItem();
		item.setFundId(fundId);
		item.setSortNo(sortNo);
		item.setAmount(new BigDecimal("10.00"));
		return item;
	}

	private static FundGrouping grouping(String key, String description, int order) {
		FundGrouping grouping = new FundGrouping();
		grouping.setKey(key);
		grouping.setDescription(description);
		grouping.setOrder(order);
		return grouping;
	}

	/** The display information of all funds comes from the account service; here it is given. */
	@SuppressWarnings("unchecked")
	private static void fund(String id, String name, int riskCategoryOrder) throws Exception {
		FundDisplayInformation fund = new FundDisplayInformation();
		fund.setId(id);
		fund.setFundName(name);
		fund.setFundType("UF");
		fund.setRiskCategoryOrderNumber(riskCategoryOrder);
		// The private "funds" map of the singleton is made accessible and written directly, keyed
		// by fund id, so a later call with the same id replaces the earlier entry.
		Field funds = AllFundsDetails.class.getDeclaredField("funds");
		funds.setAccessible(true);
		((Map<String, Object>) funds.get(AllFundsDetails.getInstance())).put(id, fund);
	}
}

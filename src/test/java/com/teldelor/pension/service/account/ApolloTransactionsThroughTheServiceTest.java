/*
 * Calls APOLLO-backed account and advice transactions through AccountServiceDelegate,
 * AdviceTransactionServiceDelegate and ServiceLocator. Each test checks the value objects returned
 * or the rows written. deploy seeds, once per class, active contract 74690 with its plan, product
 * PRD01 and participant 846090 under profile 54690, plus all-day APOLLO and NYSE schedules in the
 * mrl database. forgetTheSchedule removes the schedules, and also the run date when this class
 * added it. Most tests act as superUser, while the two access tests use a Participant principal.
 * Rows a test adds beyond the seed are removed in its own finally block, and value reads single
 * results back.
 */
package com.teldelor.pension.service.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.delegate.AdviceTransactionServiceDelegate;
import com.teldelor.pension.delegate.ServiceLocator;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.dao.LoanHoldingsDAO;
import com.teldelor.pension.service.account.entity.Loan;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.AdhocROROutput;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundPercentage;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateData;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateTransactionData;
import com.teldelor.pension.service.account.valueobject.LoanFundInfoVO;
import com.teldelor.pension.service.account.valueobject.LoanGeneralInfoVO;
import com.teldelor.pension.service.account.valueobject.LoanHoldings;
import com.teldelor.pension.service.account.valueobject.LoanInformation;
import com.teldelor.pension.service.account.valueobject.Partition;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType;
import com.teldelor.pension.service.managedaccount.valueobject.InvestmentInstruction;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantAdviceTransactionRequest;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantIdentifier;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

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

	/**
	 * As a class rule it wraps the whole class, so the container is up before deploy runs.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** Whether this class inserted the customer service run date (AccountServiceBeanTest keeps its own). */
	private static boolean runDateInserted;

	@BeforeClass
	public static void deploy() throws Exception {
		// Caches are cleared before deploying, so values cached by classes run earlier in the same
		// container cannot answer in place of the rows seeded below.
		ContainerState.forgetCaches();
		ApplicationStart.deploy();
		Connection customerService = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// Same NOT EXISTS insert as in ApolloNotificationsTest. The flag is static because
			// @BeforeClass and @AfterClass are static, and it must last until the class ends.
			runDateInserted = customerService.createStatement().executeUpdate("INSERT INTO EZK100.RF_RUNDATE_CS "
					+ "(BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'RUNDATE', DATE('2026-01-30') FROM SYSIBM.SYSDUMMY1 "
					+ "WHERE NOT EXISTS (SELECT 1 FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE')") == 1;
		} finally {
			customerService.close();
		}
		// The social security number 123456790 is the one the host's loan rows use later. 846090
		// is the participant id in PARTICIPANT.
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
			// Seven statements, one per STARTDAY 1 to 7, each adding a row for both systems, so
			// fourteen rows in all.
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
			// Deletes every APOLLO and NYSE schedule row, not only the ones deploy added.
			mrl.createStatement().executeUpdate("DELETE FROM MRL_EZK.SA_BASICSYSSCH WHERE SYSTEMNAME IN ('APOLLO', 'NYSE')");
		} finally {
			mrl.close();
		}
		if (runDateInserted) {
			AccountServiceBeanTest.execute("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'");
		}
	}

	/** A super user ("su"), whom the access check lets through without a participant's own rows. */
	private static CustomerServicePrincipal superUser() {
		CustomerServicePrincipal principal = new CustomerServicePrincipal();
		principal.setName("su74690");
		principal.setRoles(new String[] { "su" });
		return principal;
	}

	@Test
	public void theAdhocRateOfReturnComesFromTheHost() throws Exception {
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		// Asks for profile 54690 on contract 74690 over 2026-01-01 to 2026-01-30.
		AdhocROROutput output = AccountServiceDelegate.getInstance().executeAdhocRORTransaction(superUser(),
				day.parse("2026-01-01"), day.parse("2026-01-30"), "54690", "74690");

		assertEquals(0, output.getErrorCode());
		// compareTo is used instead of equals, so a zero of any scale (0 or 0.00) passes;
		// BigDecimal.equals would also compare scale.
		assertEquals(0, BigDecimal.ZERO.compareTo(output.getRateOfReturn()));
	}

	/** A participant gets the rate of return of its own profile only. */
	@Test
	public void anotherParticipantGetsNoAdhocRateOfReturn() throws Exception {
		// Participant 54691 asks for profile 54690's rate; the principal's name differs from the
		// requested profile, and the expected outcome is AdhocRORException.
		CustomerServicePrincipal other = new CustomerServicePrincipal();
		other.setName("54691");
		other.setRoles(new String[] { "Participant" });
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		try {
			AccountServiceDelegate.getInstance().executeAdhocRORTransaction(other, day.parse("2026-01-01"),
					day.parse("2026-01-30"), "54690", "74690");
			fail("another participant's rate of return was given out");
		} catch (AdhocRORException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("not allowed to execute adhoc rate of return"));
		}
	}

	@Test
	public void noInterAccountTransferIsPendingAtTheHost() throws Exception {
		assertFalse(AccountServiceDelegate.getInstance().isInterAccountTransferPendingTransaction(superUser(),
				"54690", "74690"));
	}

	@Test
	public void anAutomatedRebalanceUpdateIsConfirmedByTheHost() throws Exception {
		AutoRebalanceValueObject update = new AutoRebalanceValueObject();
		update.setAutoRebalanceIndicator("N");
		// The timestamp is in the DB2 dashed form, and the assertions expect it back unchanged
		// along with the indicator N.
		update.setRequestTimeStamp("2026-03-02-10.15.30.000000");

		AutoRebalanceValueObject result = AccountServiceDelegate.getInstance().updateAutomatedRebalance(superUser(),
				"54690", "74690", update);

		assertEquals("N", result.getAutoRebalanceIndicator());
		assertEquals("2026-03-02-10.15.30.000000", result.getRequestTimeStamp());
	}

	/** The participant's own rebalance update needs the update right; the inquiry right alone is refused. */
	@Test
	public void anAutomatedRebalanceUpdateIsRefusedToAParticipantWhoMayOnlyInquire() throws Exception {
		AccessControlInformation inquiryOnly = new AccessControlInformation();
		// Builds an access object whose investment-instruction update reason is
		// CONTRACT_DOES_NOT_ALLOW_ACCOUNT_UPDATE. It is cached for one hour under profile id and
		// contract id joined ("5469074690"). The expected refusal rests on the service reading
		// this entry for participant 54690.
		inquiryOnly.setInvestmentInstructionUpdateAccessReasonCode(AccessControlInformation.CONTRACT_DOES_NOT_ALLOW_ACCOUNT_UPDATE);
		Cache.cacheObject(AccessControlInformation.class.getName(), "54690" + "74690", inquiryOnly, Cache.ONE_HOUR_CACHE_EXPIRY);
		CustomerServicePrincipal participant = new CustomerServicePrincipal();
		participant.setName("54690");
		participant.setRoles(new String[] { "Participant" });
		AutoRebalanceValueObject update = new AutoRebalanceValueObject();
		update.setAutoRebalanceIndicator("N");
		update.setRequestTimeStamp("2026-03-02-10.15.30.000000");
		try {
			AccountServiceDelegate.getInstance().updateAutomatedRebalance(participant, "54690", "74690", update);
			fail("the rebalance was changed with the inquiry right only");
		} catch (AccountActionNotAllowedException expected) {
			// as wanted
		} finally {
			// Clears every AccessControlInformation entry, not only this key, so no refusal is
			// left for later tests even when the call did not throw.
			Cache.dirtyCache(AccessControlInformation.class.getName());
		}
	}

	/** A transfer with no fund is refused before the host; its commit, unresolved, is refused too. */
	@Test
	public void aFundToFundTransferWithoutPercentagesIsRefusedAndCannotBeCommitted() throws Exception {
		Partition none = new Partition();
		// An empty FundPercentage array, with this one Partition serving as both the from and the
		// to side.
		none.setBothMoneyTypePercentages(new FundPercentage[0]);
		FundToFundUpdateTransactionData transfer = new FundToFundUpdateTransactionData();
		transfer.setTransferFromPartition(none);
		transfer.setTransferToPartition(none);
		FundToFundUpdateData data = new FundToFundUpdateData();
		data.setFundToFundUpdateTransactionData(new FundToFundUpdateTransactionData[] { transfer });

		// Validation returns the data with one error code per transfer, index 0 for the single
		// transfer here. Passing that same data to commit must raise
		// AccountTransactionNotReadyForCommitException.
		data = AccountServiceDelegate.getInstance().validateFundToFundUpdate(superUser(), "54690", "74690", data);

		assertEquals(FundToFundUpdateData.ERROR_CODE_NO_PERCENTAGES_ENTERED_IN_TRANSFER_COLUMN, data.getFundToFundErrorCodes()[0]);
		try {
			AccountServiceDelegate.getInstance().commitFundToFundUpdate(superUser(), "54690", "74690", data);
			fail("an unresolved transfer was committed");
		} catch (AccountTransactionNotReadyForCommitException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("unresolved errors"));
		}
	}

	/** The product id through the service itself: the delegate's getProductId looks nothing up. */
	@Test
	public void theProductIdIsTheContractsAndAParticipantWithoutBalanceHasNoFundToTransferFrom() throws Exception {
		// PRD01 is the PRODUCT_PRODUCTID that deploy seeded for contract 74690.
		assertEquals("PRD01", ServiceLocator.getAccountService().getProductId(superUser(), "54690", "74690"));
		// No current-balance rows for profile 54690 are present outside the rebalance test, which
		// deletes its own, so the fund list has length 0.
		assertEquals(0, AccountServiceDelegate.getInstance().getFundToFundList(superUser(), "54690", "74690")
				.getFundList().length);
	}

	/**
	 * The loan inquiry: the participant's two loans that the host's tables hold come back in its
	 * loan list, each with the host's activity history (none), as the inquiry left them cached, and
	 * with its type, rates, dates and money by fund from Apollo's loan inquiry; the participant's
	 * account balance comes with them, its loans owed with the interest up to the run date
	 * (2000.00 at 5% for the 365 days before 2026-01-30).
	 */
	@Test
	public void theLoanInquiryGetsTheParticipantsLoansFromTheHost() throws Exception {
		// Host rows go straight into the apollo database. The customerService PARTICIPANT_LOAN
		// rows below are separate, and the two feed different parts of the holdings asserted.
		Connection apollo = ((DataSource) new InitialContext().lookup("jdbc/apollo")).getConnection();
		try {
			// Loan 2 is inserted before loan 1, yet both lists asserted below come back ordered by
			// loan number.
			apollo.createStatement().executeUpdate("INSERT INTO APL100.LP_PARTICIPANT_LOAN VALUES (74690, '123456790', "
					+ "2, 'A', 'N', '2025-06-02', 2500.00, 6.125, '2030-06-02', 55.10, '2026-01-02', 2300.00, 2311.45, 'LI', 'GP'), "
					+ "(74690, '123456790', 1, 'PO', 'R', '2020-03-02', 1000.00, 4.500, '2025-03-02', 25.00, NULL, 0.00, 0.00, "
					+ "'LI', 'HR')");
			// loan 2's money in three funds of two asset classes, in two money types
			apollo.createStatement().executeUpdate("INSERT INTO APL100.LP_LOAN_FUND VALUES "
					+ "(74690, '123456790', 2, 'EEDEF', 'Deferral', 12.5, 1000.00, 80, 'GRW', 'Growth', 2, 2, 2, 2, 'Stock'), "
					+ "(74690, '123456790', 2, 'ERMAT', 'Match', 12.5, 500.00, 40, 'GRW', 'Growth', 2, 2, 2, 2, 'Stock'), "
					+ "(74690, '123456790', 2, 'EEDEF', 'Deferral', 10, 1000.00, 100, 'BND', 'Bond', 1, 1, 1, 1, 'Fixed')");
			// Loan 2 owes 1900.00 plus 100.00, or 2000.00, from 2025-01-30. Five percent of that
			// over the 365 days to the run date 2026-01-30 adds 100.00, giving 2100.000. Loan 1
			// owes nothing, and participant 846091's 700.00 belongs to another profile, so neither
			// adds to the total.
			AccountServiceBeanTest.execute("INSERT INTO EZK100.PARTICIPANT_LOAN (CONTRACT_ID, PARTICIPANT_ID, LOAN_ID, "
					+ "PROFILE_ID, OUTSTANDING_PRINCIPAL_AMT, OUTSTANDING_INTEREST_AMT, LOAN_INTEREST_RATE_PCT, EFFECTIVE_DATE) "
					+ "VALUES (74690, 846090, 2, 54690, 1900.00, 100.00, 5, '2025-01-30'), "
					+ "(74690, 846090, 1, 54690, 0, 0, 4.5, '2020-03-02'), (74690, 846091, 1, 54691, 700.00, 0, 5, '2025-01-30')");

			LoanHoldings holdings = AccountServiceDelegate.getInstance().getLoanHoldings(superUser(), "54690", "74690");
			// assertEquals on BigDecimal uses equals, so the scale must be 3 as well as the value
			// 2100.
			assertEquals(new BigDecimal("2100.000"), holdings.getAccountBalance().getLoansTotal());
			LoanInformation[] inquired = holdings.getLoans();
			assertEquals(2, inquired.length);
			SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
			// Loan 1 has no fund rows, so its fund list prints as [].
			assertEquals("1 LI HR 4.500 2020-03-02 2025-03-02 1000.00 PO []", inquired[0].getNumber() + " "
					+ describe(inquired[0].getLoanGeneralInfo(), day));
			// The status prints as "A " (two characters), hence the two spaces before the bracket.
			// The funds come back as Fixed BND, then Stock GRW EEDEF, then Stock GRW ERMAT, not in
			// insertion order. Units carry six decimals, so 80 becomes 80.000000.
			assertEquals("2 LI GP 6.125 2025-06-02 2030-06-02 2500.00 A  [Fixed BND EEDEF 1000.00 100.000000, Stock GRW "
					+ "EEDEF 1000.00 80.000000, Stock GRW ERMAT 500.00 40.000000]",
					inquired[1].getNumber() + " " + describe(inquired[1].getLoanGeneralInfo(), day));

			// A new DAO reads what the inquiry cached; the cleanup's MQ_CACHE delete on keys
			// starting with 74690! removes those entries.
			LoanHoldingsDAO cached = new LoanHoldingsDAO();
			Loan[] loans = cached.getLoanList("74690", "123456790", "12");
			assertEquals(LoanHoldingsDAO.RETURN_CODE_OK, cached.getReturnCode());
			// The inquiry date is compared by day only, against today.
			assertEquals(day.format(new Date()), day.format(cached.getInquiryDate().getTime()));
			assertEquals(2, loans.length);
			assertEquals("1 PO R 2020-03-02 1000.00 4.500 2025-03-02 25.00 null 0.00 0.00 0", describe(loans[0], day));
			assertEquals("2 A N 2025-06-02 2500.00 6.125 2030-06-02 55.10 2026-01-02 2300.00 2311.45 0",
					describe(loans[1], day));
		} finally {
			// Host rows, cached messages and the customerService loans are all removed even when
			// an assertion fails.
			apollo.createStatement().executeUpdate("DELETE FROM APL100.LP_PARTICIPANT_LOAN WHERE CONTRACT_ID = 74690");
			apollo.createStatement().executeUpdate("DELETE FROM APL100.LP_LOAN_FUND WHERE CONTRACT_ID = 74690");
			apollo.close();
			AccountServiceBeanTest.execute("DELETE FROM EZK100.MQ_CACHE WHERE MESSAGE_KEY LIKE '74690!%'",
					"DELETE FROM EZK100.PARTICIPANT_LOAN WHERE CONTRACT_ID = 74690");
		}
	}

	/**
	 * Builds one line per inquired loan, with its funds joined by ", " in the order the list holds
	 * them.
	 */
	private static String describe(LoanGeneralInfoVO loan, SimpleDateFormat day) {
		StringBuilder funds = new StringBuilder();
		for (LoanFundInfoVO fund : loan.getLoanFundInfoList()) {
			funds.append(funds.length() == 0 ? "" : ", ").append(fund.getAssetClass()).append(' ').append(fund.getFundCode())
					.append(' ').append(fund.getMoneyType()).append(' ').append(fund.getLoanfundAmt()).append(' ')
					.append(fund.getNoOfUnits());
		}
		return loan.getTypeOfLoan() + " " + loan.getLoanReason() + " " + loan.getLoanInterestRate() + " "
				+ day.format(loan.getLoanBeginDate()) + " " + day.format(loan.getLoanMaturityDate()) + " "
				+ loan.getLoanOriginalAmt() + " " + loan.getLoanStatus() + " [" + funds + "]";
	}

	/**
	 * A missing last repayment date prints as null through string concatenation, and the last
	 * field is the number of activities.
	 */
	private static String describe(Loan loan, SimpleDateFormat day) {
		return loan.getNumber() + " " + loan.getStatus() + " " + loan.getLoanOriginIndicator() + " "
				+ day.format(loan.getTransferDate()) + " " + loan.getTransferAmount() + " " + loan.getTransferRate() + " "
				+ day.format(loan.getMaturityDate()) + " " + loan.getLastRepaymentAmount() + " "
				+ (loan.getLastRepaymentDate() == null ? null : day.format(loan.getLastRepaymentDate())) + " "
				+ loan.getRemainingPrincipal() + " " + loan.getOutstandingBalanceAmount() + " "
				+ loan.getActivities().length;
	}

	/**
	 * Profile 54690, contract 74690, participant 846090 and social security number 123456790,
	 * matching the rows seeded in deploy.
	 */
	private static final ParticipantIdentifier PARTICIPANT = new ParticipantIdentifier(54690L, 74690, 846090L, "123456790");

	@Test
	public void aManagedAccountOptInIsRecordedAsEnrolled() throws Exception {
		try {
			AdviceTransactionServiceDelegate.getInstance().optInManagedAccountParticipant(PARTICIPANT,
					ParticipantManagedAccountServiceType.IN_PLAN_ADVICE);

			// END_TS IS NULL selects the current history row for feature IPM.
			assertEquals("ENRL", value("SELECT FEATURE_STATUS_CODE FROM EZK100.PARTICIPANT_CONTRACT_FEATURE_HISTORY "
					+ "WHERE PROFILE_ID = 54690 AND CONTRACT_ID = 74690 AND FEATURE_CODE = 'IPM' AND END_TS IS NULL"));
		} finally {
			AccountServiceBeanTest.execute("DELETE FROM EZK100.PARTICIPANT_CONTRACT_FEATURE_HISTORY WHERE PROFILE_ID = 54690");
		}
	}

	/** Future instructions only: the host's instruction update, then the advice batch's row marked SUCCESS (1). */
	@Test
	public void anAdviceInitiatedInstructionUpdateIsMarkedSuccessful() throws Exception {
		// The batch row starts at status 0, so reading 1 afterwards shows the commit marked it.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_ALLOCATIONS "
				+ "(CONTRACT_ID, PROFILE_ID, BATCH_ID, INSTRUCTION_CHANGE_STATUS) VALUES (74690, 54690, 4690, 0)");
		try {
			ParticipantAdviceTransactionRequest request = new ParticipantAdviceTransactionRequest(4690,
					ParticipantManagedAccountServiceType.IN_PLAN_ADVICE, PARTICIPANT);
			request.setRebalanceInvestmentInstruction(new InvestmentInstruction[0]);
			// A single future instruction, fund H5A at 100.00, with an empty rebalance array.
			request.setFutureInvestmentInstruction(new InvestmentInstruction[] {
					new InvestmentInstruction("H5A", new BigDecimal("100.00")) });

			AdviceTransactionServiceDelegate.getInstance().commitAdviceAccountUpdateTransaction(request);

			assertEquals("1", value("SELECT INSTRUCTION_CHANGE_STATUS FROM EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_ALLOCATIONS "
					+ "WHERE BATCH_ID = 4690"));
		} finally {
			AccountServiceBeanTest.execute("DELETE FROM EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_ALLOCATIONS WHERE BATCH_ID = 4690");
		}
	}

	/**
	 * With a balance to rebalance: alone, the host's inter-account transfer validate and update;
	 * with future instructions, its combination update. Each batch's row is marked SUCCESS (1).
	 */
	@Test
	public void anAdviceInitiatedRebalanceAloneOrWithInstructionsIsMarkedSuccessful() throws Exception {
		// A 500.00 balance in fund H5A under money type H5EE (category EE) gives the rebalance
		// something to move. Batches 4691 and 4692 both start at status 0.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.MONEY_TYPE (MONEY_TYPE_CODE, MONEY_TYPE_CATEGORY_CODE) "
				+ "VALUES ('H5EE', 'EE')", "INSERT INTO PSW100.PARTICIPANT_CURRENT_BALANCE (PROFILE_ID, CONTRACT_ID, "
				+ "PARTICIPANT_ID, INVESTMENT_OPTION_ID, MONEY_TYPE_ID, TOTAL_BALANCE_AMT) VALUES (54690, 74690, 846090, "
				+ "'H5A', 'H5EE', 500.00)", "INSERT INTO EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_REBALANCE (CONTRACT_ID, "
				+ "PROFILE_ID, BATCH_ID, INSTRUCTION_CHANGE_STATUS) VALUES (74690, 54690, 4691, 0), (74690, 54690, 4692, 0)");
		try {
			InvestmentInstruction[] toB = { new InvestmentInstruction("H5B", new BigDecimal("100.00")) };
			for (int batch = 4691; batch <= 4692; batch++) {
				ParticipantAdviceTransactionRequest request = new ParticipantAdviceTransactionRequest(batch,
						ParticipantManagedAccountServiceType.IN_PLAN_ADVICE, PARTICIPANT);
				request.setRebalanceInvestmentInstruction(toB);
				// Batch 4691 sends the rebalance to H5B only, and batch 4692 also sends the same
				// instruction as its future allocation.
				request.setFutureInvestmentInstruction(batch == 4691 ? new InvestmentInstruction[0] : toB);

				AdviceTransactionServiceDelegate.getInstance().commitAdviceAccountUpdateTransaction(request);

				assertEquals("1", value("SELECT INSTRUCTION_CHANGE_STATUS FROM "
						+ "EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_REBALANCE WHERE BATCH_ID = " + batch));
			}
		} finally {
			AccountServiceBeanTest.execute("DELETE FROM EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_REBALANCE WHERE PROFILE_ID = 54690",
					"DELETE FROM PSW100.PARTICIPANT_CURRENT_BALANCE WHERE PROFILE_ID = 54690",
					"DELETE FROM EZK100.MONEY_TYPE WHERE MONEY_TYPE_CODE = 'H5EE'");
		}
	}

	/**
	 * An advice request: its batch, one a generation time (the same time again reuses it), then the request saved once a
	 * participant under it, the rebalance and the future instructions each pending with their funds (JH dropped).
	 */
	@Test
	public void anAdviceRequestIsSavedOnceAParticipantUnderItsBatch() throws Exception {
		AdviceTransactionServiceDelegate delegate = AdviceTransactionServiceDelegate.getInstance();
		Timestamp first = Timestamp.valueOf("2026-03-02 10:00:00");
		try {
			// Batch ids are looked up by generation time: the same timestamp twice gives the same
			// id, and a timestamp a day later gives a different one.
			int batch = delegate.getAdviceInstructionsBatchId(first);
			assertEquals(batch, delegate.getAdviceInstructionsBatchId(first));
			assertTrue(batch != delegate.getAdviceInstructionsBatchId(Timestamp.valueOf("2026-03-03 10:00:00")));
			// The same two funds, JH5A at 60.00 and H5B at 40.00, serve as both rebalance and
			// future instructions.
			InvestmentInstruction[] funds = { new InvestmentInstruction("JH5A", new BigDecimal("60.00")),
					new InvestmentInstruction("H5B", new BigDecimal("40.00")) };
			// T1 and T2 are both for profile 54690 in one batch. T3 is for 54691, with null future
			// instructions.
			delegate.saveAdviceRequestToRepository(batch, 54690L, 74690, "T1", funds, funds);
			delegate.saveAdviceRequestToRepository(batch, 54690L, 74690, "T2", funds, new InvestmentInstruction[0]);
			delegate.saveAdviceRequestToRepository(batch, 54691L, 74690, "T3", funds, null);

			String ofBatch = " WHERE BATCH_ID = " + batch;
			// Profile 54690's saved tracking id is still T1, so the later T2 save did not replace
			// it, and the batch holds two participant rows.
			assertEquals("T1", value("SELECT TRACKING_ID FROM EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT" + ofBatch
					+ " AND PROFILE_ID = 54690"));
			assertEquals("2", value("SELECT COUNT(*) FROM EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT" + ofBatch));
			// value returns only the first row, so this checks that the first rebalance row is
			// 54690's and is pending at status 0.
			assertEquals("54690 0", value("SELECT TRIM(CHAR(PROFILE_ID)) || ' ' || TRIM(CHAR(INSTRUCTION_CHANGE_STATUS)) "
					+ "FROM EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_REBALANCE" + ofBatch));
			assertEquals("2", value("SELECT COUNT(*) FROM EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_ALLOCATIONS" + ofBatch
					+ " AND INSTRUCTION_CHANGE_STATUS = 0"));
			// Counts the batch's fund rows by type, 2 IAT and 4 II. The largest percentage for
			// fund 5A is 60.00, matching the instruction given as JH5A.
			assertEquals("2 4 60.00", value("SELECT TRIM(CHAR(SUM(CASE WHEN INSTRUCTION_TYPE = 'IAT' THEN 1 ELSE 0 END))) || ' ' "
					+ "|| TRIM(CHAR(SUM(CASE WHEN INSTRUCTION_TYPE = 'II' THEN 1 ELSE 0 END))) || ' ' || TRIM(CHAR(MAX(CASE WHEN "
					+ "FUND_SECID = '5A' THEN FUND_PERCENTAGE END))) FROM EZK100.ADVICE_INSTRUCTIONS_FUND_ALLOCATIONS" + ofBatch));
		} finally {
			// Batches are removed by their generation window, from 2026-03-02 up to but not
			// including 2026-03-04, which covers both timestamps used above.
			AccountServiceBeanTest.execute("DELETE FROM EZK100.ADVICE_INSTRUCTIONS_BATCH WHERE GENERATED_TS >= '2026-03-02 00:00:00' "
					+ "AND GENERATED_TS < '2026-03-04 00:00:00'",
					"DELETE FROM EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT WHERE CONTRACT_ID = 74690",
					"DELETE FROM EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_REBALANCE WHERE PROFILE_ID = 54690",
					"DELETE FROM EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_ALLOCATIONS WHERE CONTRACT_ID = 74690",
					"DELETE FROM EZK100.ADVICE_INSTRUCTIONS_FUND_ALLOCATIONS WHERE CONTRACT_ID = 74690");
		}
	}

	/**
	 * Fails with the query text when no row comes back; otherwise returns the first column of the
	 * first row and ignores any others.
	 */
	private static String value(String query) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(query);
			assertTrue("no row: " + query, rs.next());
			return rs.getString(1);
		} finally {
			connection.close();
		}
	}
}

/*
 * Runs the contract service's periodic processes directly through execute, after seeding rows
 * under contracts 771xx in the customerService database and, for some tests, in the mrl and apollo
 * data sources. It then checks the events published to a mock topic, the rows the processes wrote,
 * and what they logged. Before each test a fresh MockTopic is bound under the names the processes
 * look up, and a log4j appender is attached to collect warnings and contract-service errors. The
 * appender is removed after each test. Most tests delete their seeded rows in finally blocks, and
 * each test uses its own contract ids.
 */
package com.teldelor.pension.service.contract.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.service.account.entity.WeeklyScheduleEntry;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.jms.MapMessage;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.mockejb.jms.MockTopic;
import org.mockejb.jms.TopicConnectionFactoryImpl;

/**
 * The periodic processes of the contract service, run as the scheduler runs them (execute), over the
 * contract bean as the start deploys it and the rows of the customerService database (Derby) that
 * each test inserts (contracts 771xx): the CoFid notifications raise one event per contract on the
 * event topic, the auto contribution increase raises the deferrals of the participants whose
 * anniversary has come and then the pending ACI deferral change, the auto enrollment finds the
 * contracts whose plan entry date has come, the contract e-mail notifications raise the plan year
 * end reminder, the opt-out and status change events and the pending ad hoc deferral change.
 */
public class ContractPeriodicProcessesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Replaced before every test, so topic.size() counts only the messages published by the
	 * current test's process.
	 */
	private MockTopic topic;

	/**
	 * Holds messages at ERROR or above from loggers under com.teldelor.pension.service.contract,
	 * each with its throwable appended. Tests pass errors.toString() as the assertion message, so
	 * a failure shows what was logged. JUnit 4 creates a new instance for each test, so the list
	 * starts empty every time.
	 */
	private final List<String> errors = new ArrayList<String>();

	/**
	 * Holds messages logged at exactly WARN by any logger. Only the holiday test reads it.
	 */
	private final List<String> warnings = new ArrayList<String>();

	/**
	 * Attached to the root logger, so it receives every event that reaches the root through logger
	 * additivity. It keeps only the message text, never a formatted line.
	 */
	private final AppenderSkeleton capture = new AppenderSkeleton() {
		protected void append(LoggingEvent event) {
			// Compares the level by identity with the WARN constant. An ERROR event therefore
			// never lands in warnings.
			if (event.getLevel() == Level.WARN) {
				warnings.add(String.valueOf(event.getMessage()));
			}
			// isGreaterOrEqual(ERROR) also accepts FATAL. The prefix check keeps other packages
			// out: a logger named com.teldelor.pension.service.contract.util.X counts, while
			// com.teldelor.pension.delegate.Y does not.
			if (event.getLevel().isGreaterOrEqual(Level.ERROR)
					&& event.getLoggerName().startsWith("com.teldelor.pension.service.contract")) {
				errors.add(event.getLoggerName() + ": " + event.getMessage()
						+ (event.getThrowableInformation() == null ? ""
								: " " + event.getThrowableInformation().getThrowable()));
			}
		}

		// append reads event.getMessage() directly, so no layout is needed.
		public boolean requiresLayout() {
			return false;
		}

		// There is nothing to release, because the appender only adds to in-memory lists.
		public void close() {
		}
	};

	/**
	 * Deploys once for the class, before the data sources, the delegates and the processes are
	 * used.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Before
	public void bindTopic() throws Exception {
		// The connection factory and the topic are both rebound before each test. rebind replaces
		// any earlier binding, so messages from one test never show up in another test's topic.
		topic = new MockTopic("EventTopic");
		InitialContext context = new InitialContext();
		context.rebind("EventTopicConnectionFactoryRef", new TopicConnectionFactoryImpl());
		context.rebind("EventTopicRef", topic);
		// The appender is added per test and removed in stopCapture. Without the removal, an
		// earlier test's appender and its lists would keep receiving events during later tests.
		Logger.getRootLogger().addAppender(capture);
	}

	@After
	public void stopCapture() {
		// Runs even when the test fails, so the root logger is left as it was before the test.
		Logger.getRootLogger().removeAppender(capture);
	}

	/** Runs the statements on the customerService database. */
	static void execute(String... statements) throws Exception {
		DataSource dataSource = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection connection = dataSource.getConnection();
		// Runs the statements in order, and a failing statement throws and skips the rest. The
		// connection is closed in finally either way.
		try {
			Statement statement = connection.createStatement();
			for (String sql : statements) {
				statement.executeUpdate(sql);
			}
		} finally {
			connection.close();
		}
	}

	/** The rows of the query, each row its columns joined by blanks, each row ending with |. */
	public static String rows(String query) throws Exception {
		// Lets a test compare a whole result set as one string. For example, rows (771311, 4.0000)
		// and (771312, 10.0000) give "771311 4.0000|771312 10.0000|". An empty result gives "". A
		// SQL NULL column appears as "null", because getString returns null and
		// StringBuilder.append writes it as "null".
		DataSource dataSource = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection connection = dataSource.getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(query);
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				// JDBC columns are numbered from 1, so the loop runs from 1 to the column count
				// inclusive. The blank goes before every column except the first.
				for (int column = 1; column <= rs.getMetaData().getColumnCount(); column++) {
					rows.append(column > 1 ? " " : "").append(rs.getString(column));
				}
				rows.append('|');
			}
			return rows.toString();
		} finally {
			// Closing the connection in finally also covers a query that throws.
			connection.close();
		}
	}

	/**
	 * Produces the yyyy-MM-dd form used by the date literals in the inserts. It is also the form
	 * in which rows() reads DATE columns back.
	 */
	private static String day(Calendar day) {
		return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
	}

	@Test
	public void notExecutedCoFidRecommendationsOfThePreviousDayRaiseOneEventPerContract() throws Exception {
		// Three progress rows keyed by the day 03142020 with statuses IP, CP and FL. The run
		// starts on the following day, and the assertions expect events for 77101 (IP) and 77103
		// (FL) but none for 77102 (CP).
		execute("INSERT INTO PSW100.PROCESS_PROGRESS_STATUS (PROCESS_ID, KEY_VALUE_1, KEY_VALUE_2, STATUS_CODE, "
				+ "CREATED_TS, LAST_UPDATED_TS) VALUES ('CoFidNoExeNotify', '03142020', '77101', 'IP', "
				+ "CURRENT TIMESTAMP, CURRENT TIMESTAMP), ('CoFidNoExeNotify', '03142020', '77102', 'CP', "
				+ "CURRENT TIMESTAMP, CURRENT TIMESTAMP), ('CoFidNoExeNotify', '03142020', '77103', 'FL', "
				+ "CURRENT TIMESTAMP, CURRENT TIMESTAMP)");
		ContractRequestNotExecForEDJPeriodicProcess process = new ContractRequestNotExecForEDJPeriodicProcess();
		// The start date uses the same MMddyyyy form as KEY_VALUE_1.
		process.setStartDate("03152020");

		process.execute();

		// Two messages, not three: the CP row raises nothing.
		assertEquals(2, topic.size());
		assertEquals(77101, ((MapMessage) topic.getMessageAt(0)).getInt("ContractId"));
		assertEquals(77103, ((MapMessage) topic.getMessageAt(1)).getInt("ContractId"));
	}

	@Test
	public void withoutNotExecutedRecommendationsTheOptedOutEdwardJonesContractsAreMarkedAndRaiseAnEvent()
			throws Exception {
		// Two active contracts with the same opted-out fund instruction in batch 1, scheduled the
		// day before the run. They differ only in the broker dealer firm id of their open broker
		// history row. Only 77111 is expected to raise an event and get a progress row.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (77111, 'AC'), (77112, 'AC')",
				"INSERT INTO PSW100.COFIDUCIARY_REVIEW_REQUEST (CONTRACT_ID, BATCH_ID, SCHEDULED_DATE) VALUES "
						+ "(77111, 1, '2020-04-14'), (77112, 1, '2020-04-14')",
				"INSERT INTO PSW100.COFIDUCIARY_REVIEW_FUND_INSTRUCTION (CONTRACT_ID, BATCH_ID, FROM_FUND_INVESTMENTID, "
						+ "TO_FUND_INVESTMENTID, OPT_OUT_IND) VALUES (77111, 1, 'A', 'B', 'Y'), (77112, 1, 'A', 'B', 'Y')",
				"INSERT INTO MQT100.PARTY_BROKER_CONTRACT_HIST (CONTRACT_ID, BROKER_DEALER_FIRM_ID, "
						+ "CONTRACT_STATUS_END_DATE) VALUES (77111, '809928512', '9999-12-31'), "
						+ "(77112, '123456789', '9999-12-31')");
		ContractRequestNotExecForEDJPeriodicProcess process = new ContractRequestNotExecForEDJPeriodicProcess();
		process.setStartDate("04152020");

		process.execute();

		assertEquals(1, topic.size());
		assertEquals(77111, ((MapMessage) topic.getMessageAt(0)).getInt("ContractId"));
		// The new progress row is keyed by the run day 04152020 and contract 77111, with status
		// IP. The LIKE '7711%' filter keeps rows from other tests out of the comparison.
		assertEquals("04152020 77111 IP|", rows("SELECT KEY_VALUE_1, KEY_VALUE_2, STATUS_CODE FROM "
				+ "PSW100.PROCESS_PROGRESS_STATUS WHERE PROCESS_ID = 'CoFidNoExeNotify' AND KEY_VALUE_2 LIKE '7711%'"));
	}

	@Test
	public void rjOptOutCoFidContractsOfTheBatchDateAreMarkedAndRaiseAnEvent() throws Exception {
		// Both run date tables are cleared first, so their CS rows are exactly the ones inserted
		// here. Their date, 2020-05-15, is also the scheduled date of batch 2. Only P77121, the
		// producer code of 77121, gets a producer agreement row; P77122 has none. The run date
		// rows are cleared again in finally.
		execute("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS'",
				"DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS'",
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES "
						+ "('CS', 'RUNDATE', '2020-05-15'), ('CS', 'CURPRCDT', '2020-05-15')",
				"INSERT INTO BDW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES "
						+ "('CS', 'CURPRCDT', '2020-05-15')",
				"INSERT INTO PSW100.COFIDUCIARY_REVIEW_REQUEST (CONTRACT_ID, BATCH_ID, SCHEDULED_DATE) VALUES "
						+ "(77121, 2, '2020-05-15'), (77122, 2, '2020-05-15')",
				"INSERT INTO PSW100.COFIDUCIARY_REVIEW_FUND_INSTRUCTION (CONTRACT_ID, BATCH_ID, FROM_FUND_INVESTMENTID, "
						+ "TO_FUND_INVESTMENTID, FUND_TRANSFER_STATUS_CODE) VALUES (77121, 2, 'A', 'B', 'CM'), "
						+ "(77122, 2, 'A', 'B', 'CM')",
				"INSERT INTO BDW100.PRODUCER_AGREEMENT (PRODUCER_CODE, AGENCY_TOP_CODE) VALUES ('P77121', '215173')",
				"INSERT INTO BDW100.PRODUCER_CONTRACT (CONTRACT_ID, PRODUCER_CODE, PRODUCER_CONTRACT_START_DATE, "
						+ "PRODUCER_CONTRACT_END_DATE) VALUES (77121, 'P77121', '2019-01-01', '9999-12-31'), "
						+ "(77122, 'P77122', '2019-01-01', '9999-12-31')");
		try {
			// No start date is set here. The key expected below, 05152020, matches the seeded
			// cycle date.
			new CofidRJFundCompleteTransactionPeriodicPreocess().execute();
		} finally {
			// Only the run date rows are removed here, whatever execute does.
			execute("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS'",
					"DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS'");
		}

		assertEquals(1, topic.size());
		assertEquals(77121, ((MapMessage) topic.getMessageAt(0)).getInt("ContractId"));
		// Only 77121, the contract whose producer has an agreement row, is expected to be marked
		// and to raise an event.
		assertEquals("05152020 77121 IP|", rows("SELECT KEY_VALUE_1, KEY_VALUE_2, STATUS_CODE FROM "
				+ "PSW100.PROCESS_PROGRESS_STATUS WHERE PROCESS_ID = 'CoFidRJExeNotify' AND KEY_VALUE_2 LIKE '7712%'"));
	}

	@Test
	public void autoContributionIncreaseRaisesTheDeferralsOfTheAnniversaryNoticesTheComingOnesAndThePendingDeferralChange() throws Exception {
		// The anniversary dates are relative to the clock, so the test holds on any day: three
		// employees have yesterday, and the fourth has yesterday plus 30 days.
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DATE, -1);
		Calendar inThirtyDays = (Calendar) yesterday.clone();
		inThirtyDays.add(Calendar.DATE, 30);
		// The expected results are as follows. 771311: 3 + 1 = 4, which is under the limit of 10.
		// 771312: 9.5 + 1 = 10.5, kept at the limit of 10. 771313 has ACI_SETTING_IND 'N' and
		// keeps 3. 771314's anniversary lies ahead, so it keeps 3 but is expected in an ACINotify
		// row.
		execute("INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, BEFORE_TAX_DEFER_PCT, DEFER_INC_PCT, "
				+ "DEFER_MAX_LIMIT_PCT, ACI_ANNIVERSARY_DATE, ACI_SETTING_IND) VALUES "
				+ "(77131, 771311, 3, 1, 10, '" + day(yesterday) + "', 'Y'), "
				+ "(77131, 771312, 9.5, 1, 10, '" + day(yesterday) + "', 'Y'), "
				+ "(77131, 771313, 3, 1, 10, '" + day(yesterday) + "', 'N'), "
				+ "(77131, 771314, 3, 1, 10, '" + day(inThirtyDays) + "', 'Y')");
		// Contract, plan, service feature, participant and contribution instruction rows for
		// 77131. These are in place when the single pending deferral event checked below is
		// expected. The finally block removes them, but not the EMPLOYEE_CONTRACT rows that the
		// later query reads.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (77131, 'AC')",
				"INSERT INTO PSW100.PLAN (PLAN_ID, PLAN_ACI_ALLOWED_IND, PLAN_YEAR_END) VALUES (77131, 'Y', '1231')",
				"INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE) VALUES ('MD')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) VALUES "
						+ "(77131, 'ACI', 'Y'), (77131, 'MD', 'Y')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE_ATTR (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_ATTR_CODE, "
						+ "SERVICE_FEATURE_ATTR_VALUE) VALUES (77131, 'MD', 'CDO', 'Y')",
				"INSERT INTO PSW100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, PARTICIPANT_STATUS_CODE) "
						+ "VALUES (771311, 77131, 771311, 'AC'), (771312, 77131, 771312, 'TT')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRB_INSTRUCTION (PROFILE_ID, CONTRACT_ID, CREATED_TS, PROCESSED_STATUS_CODE, "
						+ "CONTRIBUTION_INSTRUCT_SRC_CODE) VALUES (771311, 77131, '2020-01-01 00:00:00', 'PA', 'CI'), "
						+ "(771311, 77131, '2020-01-02 00:00:00', 'PA', 'AC'), (771312, 77131, '2020-01-01 00:00:00', 'PA', 'CI')");
		try {
			// Runs without a start date, and the assertions match a run that takes yesterday's
			// anniversaries.
			new AutoContributionProcess().execute();
		} finally {
			execute("DELETE FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION WHERE CONTRACT_ID = 77131",
					"DELETE FROM PSW100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 77131",
					"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR WHERE CONTRACT_ID = 77131",
					"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 77131",
					"DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE = 'MD'",
					"DELETE FROM PSW100.PLAN WHERE PLAN_ID = 77131",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77131");
		}
		// Reduces each event to ContractId, NumberOfPendingDeferrals and ChangeDeferralsOnline,
		// joined by blanks and ended by |. One string comparison then checks the count, the order
		// and the values together.
		StringBuilder events = new StringBuilder();
		for (int i = 0; i < topic.size(); i++) {
			MapMessage event = (MapMessage) topic.getMessageAt(i);
			events.append(event.getInt("ContractId")).append(' ').append(event.getString("NumberOfPendingDeferrals"))
					.append(' ').append(event.getString("ChangeDeferralsOnline")).append('|');
		}
		// Exactly one event: contract 77131, one pending deferral, and online change Y.
		assertEquals("77131 1 Y|", events.toString());

		Calendar nextYear = (Calendar) yesterday.clone();
		nextYear.add(Calendar.YEAR, 1);
		// A raised row moves its anniversary one year on and reads back with four decimals, for
		// example 4.0000. A row that is not raised keeps both its percentage and its date.
		assertEquals("771311 4.0000 " + day(nextYear) + "|771312 10.0000 " + day(nextYear) + "|"
				+ "771313 3.0000 " + day(yesterday) + "|771314 3.0000 " + day(inThirtyDays) + "|",
				rows("SELECT PROFILE_ID, BEFORE_TAX_DEFER_PCT, ACI_ANNIVERSARY_DATE FROM PSW100.EMPLOYEE_CONTRACT "
						+ "WHERE CONTRACT_ID = 77131 ORDER BY PROFILE_ID"));
		// The notice row for the coming anniversary: KEY_VALUE_1 is that date in yyyy-MM-dd, and
		// KEY_VALUE_3 is profile 771314.
		assertEquals(day(inThirtyDays) + " 771314|", rows("SELECT KEY_VALUE_1, KEY_VALUE_3 FROM "
				+ "PSW100.PROCESS_PROGRESS_STATUS WHERE PROCESS_ID = 'ACINotify' AND KEY_VALUE_2 = '77131'"));
	}

	@Test
	public void anAutoContributionIncreaseRunStartingTodayIsNoRerunAndLeavesAnAnniversaryThatPassedBefore()
			throws Exception {
		Calendar today = Calendar.getInstance();
		Calendar aWeekAgo = (Calendar) today.clone();
		aWeekAgo.add(Calendar.DATE, -7);
		// The only anniversary lies seven days before the run's start day.
		execute("INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, BEFORE_TAX_DEFER_PCT, DEFER_INC_PCT, "
				+ "DEFER_MAX_LIMIT_PCT, ACI_ANNIVERSARY_DATE, ACI_SETTING_IND) VALUES "
				+ "(77132, 771321, 3, 1, 10, '" + day(aWeekAgo) + "', 'Y')");
		AutoContributionProcess process = new AutoContributionProcess();
		// The start date is today in MMddyyyy form, so the run begins after the anniversary has
		// passed.
		process.setStartDate(new SimpleDateFormat("MMddyyyy").format(today.getTime()));
		try {
			process.execute();

			// The row is expected unchanged: 3 stays 3.0000, and the date is still a week ago.
			assertEquals("3.0000 " + day(aWeekAgo) + "|", rows("SELECT BEFORE_TAX_DEFER_PCT, ACI_ANNIVERSARY_DATE "
					+ "FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 77132"));
		} finally {
			// Deletes the employee row even if the run or the assertion fails.
			execute("DELETE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 77132");
		}
	}

	@Test
	public void autoEnrollmentWithNoContractEnteringThePlanTodayEnrollsNobody() throws Exception {
		// The contract's only next plan entry date is long past, so no contract falls due on the
		// day of the run.
		execute("INSERT INTO EZK100.CONTRACT_AUTO_ENROLL (CONTRACT_ID, TELDELOR_COMPANY_ID, NEXT_PLAN_ENTRY_DATE_1, "
				+ "AUTO_ENROLL_IND) VALUES (77141, '019', '2001-01-01', 'Y')");

		new AutoEnrollProcess().execute();

		assertEquals(0, topic.size());
		// A nonzero count fails with the logged errors as the message.
		assertEquals(errors.toString(), 0, errors.size());
	}

	@Test
	public void aContractDueForAutoEnrollmentWithoutDefaultInvestmentGetsAServiceInquiryLogInstead() throws Exception {
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DATE, 1);
		// The plan entry date is CURRENT DATE and the initial enrollment is tomorrow. The RUNDATE
		// row is replaced with CURRENT DATE, so the run's date equals the entry date. No
		// CONTRACTFUNDS row exists for 77181, so it has no default investment option.
		execute("INSERT INTO EZK100.CONTRACT_AUTO_ENROLL (CONTRACT_ID, TELDELOR_COMPANY_ID, NEXT_PLAN_ENTRY_DATE_1, "
				+ "INITIAL_ENROLLMENT_DATE, AUTO_ENROLL_IND) VALUES (77181, '001', CURRENT DATE, '" + day(tomorrow)
				+ "', 'Y')",
				"INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_YEAR_END) VALUES (77181, '1231')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PLAN_ID, CONTRACT_NAME, CONTRACT_ACCESS_CODE, "
						+ "LAST_STMT_PRODUCTION_DATE, TELDELOR_COMPANY_ID) VALUES (77181, 77181, 'Acme AE', 'AE', '2025-12-31', "
						+ "'001')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (77181, 'AC')",
				"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', CURRENT DATE)",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, ELIGIBILITY_DATE, PLAN_ELIGIBLE_IND) "
						+ "VALUES (7718101, 77181, '2001-01-01', 'Y')");
		try {
			new AutoEnrollProcess().execute();

			assertEquals(errors.toString(), 0, errors.size());
			assertEquals(0, topic.size());
			// Instead of an event, exactly one service inquiry log row of type 76 is expected.
			assertEquals("76|", rows("SELECT SIL_TYPE_NO FROM EZK100.SERVICE_INQUIRY_LOG WHERE CONTRACT_ID = 77181"));
			// The comment can span several items. rows() returns them in ITEM_NO order with |
			// after each, and replace drops the bars, so the trimmed pieces are compared as one
			// sentence with nothing added between them.
			assertEquals("AUTOMATIC Enrollment process failed for contract 77181 WITH NO DEFAULT INVESTMENT OPTION",
					rows("SELECT RTRIM(C.COMMENT_TEXT) FROM EZK100.SERVICE_INQUIRY_LOG L JOIN EZK100.SERVICE_INQUIRY_LOG_COMMENT "
							+ "C ON C.SIL_REQUEST_NO = L.SIL_REQUEST_NO WHERE L.CONTRACT_ID = 77181 ORDER BY C.ITEM_NO")
							.replace("|", ""));
		} finally {
			// Comments are deleted before their log rows, matched through the log's request
			// numbers. The RUNDATE row is removed too.
			execute("DELETE FROM EZK100.SERVICE_INQUIRY_LOG_COMMENT WHERE SIL_REQUEST_NO IN (SELECT SIL_REQUEST_NO "
					+ "FROM EZK100.SERVICE_INQUIRY_LOG WHERE CONTRACT_ID = 77181)",
					"DELETE FROM EZK100.SERVICE_INQUIRY_LOG WHERE CONTRACT_ID = 77181",
					"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 77181",
					"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 77181",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77181",
					"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
					"DELETE FROM EZK100.PLAN WHERE PLAN_ID = 77181",
					"DELETE FROM EZK100.CONTRACT_AUTO_ENROLL WHERE CONTRACT_ID = 77181");
		}
	}

	@Test
	public void aContractDueForAutoEnrollmentWithADefaultInvestmentAddsItsEligibleEmployeesToApollosCensus()
			throws Exception {
		// A run after noon targets the next day's plan entry date.
		Calendar entry = Calendar.getInstance();
		// Calendar.AM_PM is PM from noon onward. A run at 13:00 therefore moves the entry date to
		// tomorrow, while a run at 09:00 keeps today.
		if (entry.get(Calendar.AM_PM) == Calendar.PM) {
			entry.add(Calendar.DATE, 1);
		}
		// Named tomorrow but set to one day after entry, which makes it two days away after noon.
		// It serves as the initial enrollment date.
		Calendar tomorrow = (Calendar) entry.clone();
		tomorrow.add(Calendar.DATE, 1);
		// Unlike 77181, this contract has the selected fund H10F with a 100 percent default
		// investment, a non-lifecycle underlying fund, and one eligible employee. That employee's
		// SSN, name, state and birth date are expected in the census.
		execute("INSERT INTO EZK100.CONTRACT_AUTO_ENROLL (CONTRACT_ID, TELDELOR_COMPANY_ID, NEXT_PLAN_ENTRY_DATE_1, "
				+ "INITIAL_ENROLLMENT_DATE, AUTO_ENROLL_IND) VALUES (77191, '001', '" + day(entry) + "', '"
				+ day(tomorrow) + "', 'Y')",
				"INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_YEAR_END) VALUES (77191, '1231')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PLAN_ID, CONTRACT_NAME, CONTRACT_ACCESS_CODE, "
						+ "LAST_STMT_PRODUCTION_DATE, TELDELOR_COMPANY_ID) VALUES (77191, 77191, 'Acme AE', 'AE', '2025-12-31', "
						+ "'001')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (77191, 'AC')",
				"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', CURRENT DATE)",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, SELECTEDFLAG, RATETYPE, "
						+ "DEFAULT_INVESTMENT_PCT) VALUES (77191, 'H10F', 'Y', 'C', 100)",
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDNAME, SORTNUMBER) VALUES ('H10F', 'H1F', 'Bond', 1)",
				"INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD, LIFECYCLE_FUND_IND) VALUES ('H1F', 'N')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, ELIGIBILITY_DATE, PLAN_ELIGIBLE_IND) "
						+ "VALUES (7719101, 77191, '2001-01-01', 'Y')",
				"INSERT INTO PSW100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME, "
						+ "RESIDENCE_STATE_CODE, BIRTH_DATE) VALUES (7719101, 77191, '771910101', 'Ann', 'Lee', 'ma', "
						+ "'1980-02-03')");
		// The census lives in the jdbc/apollo data source, so it is read and cleaned through its
		// own connections rather than through execute.
		DataSource apollo = (DataSource) new InitialContext().lookup("jdbc/apollo");
		try {
			new AutoEnrollProcess().execute();

			assertEquals(errors.toString(), 0, errors.size());
			// One event on the topic for the enrolled contract.
			assertEquals(1, topic.size());
			Connection connection = apollo.getConnection();
			try {
				ResultSet rs = connection.createStatement().executeQuery("SELECT SSN, LAST_NAME, FIRST_NAME, STATE_CODE, "
						+ "BIRTH_DATE, PLAN_ENTRY_DATE, SOURCE_CODE FROM APL100.LP_EUA_CENSUS WHERE CONTRACT_ID = 77191");
				assertTrue(rs.next());
				// Names and state are expected in upper case (Lee becomes LEE, ma becomes MA). The
				// birth date 1980-02-03 becomes 02031980 in MMddyyyy, the plan entry date uses the
				// same form, and the source is AUTOEN.
				assertEquals("771910101 LEE ANN MA 02031980 " + new SimpleDateFormat("MMddyyyy").format(entry.getTime())
						+ " AUTOEN", rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3) + " "
						+ rs.getString(4) + " " + rs.getString(5) + " " + rs.getString(6) + " " + rs.getString(7));
			} finally {
				connection.close();
			}
		} finally {
			// The census row is deleted first, then the customerService rows, in the reverse order
			// of their inserts.
			Connection connection = apollo.getConnection();
			connection.createStatement().executeUpdate("DELETE FROM APL100.LP_EUA_CENSUS WHERE CONTRACT_ID = 77191");
			connection.close();
			execute("DELETE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 77191",
					"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 77191",
					"DELETE FROM PSW100.UNDERLYING_FUND WHERE FUND_CD = 'H1F'",
					"DELETE FROM PSW100.FUND WHERE INVESTMENTID = 'H10F'",
					"DELETE FROM PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = 77191",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77191",
					"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 77191",
					"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
					"DELETE FROM EZK100.PLAN WHERE PLAN_ID = 77191",
					"DELETE FROM EZK100.CONTRACT_AUTO_ENROLL WHERE CONTRACT_ID = 77191");
		}
	}

	@Test
	public void enrollmentUploadReadsTheMarketCalendarAndUploadsNothingOnAHoliday() throws Exception {
		Calendar today = Calendar.getInstance();
		DataSource mrl = (DataSource) new InitialContext().lookup("jdbc/mrl");
		Connection connection = mrl.getConnection();
		Statement statement = connection.createStatement();
		try {
			// One weekly row for each STARTDAY from 1 to 7, each from 09:30 to 16:00.
			for (int day = 1; day <= 7; day++) {
				statement.executeUpdate("INSERT INTO MRL_EZK.SA_BASICSYSSCH (SYSTEMNAME, STARTDAY, STARTTIME, ENDTIME) "
						+ "VALUES ('NYSE', " + day + ", '09:30:00', '16:00:00')");
			}
			// An exception row for today's date starting at midnight. The test expects it to make
			// the run stop as on a holiday.
			statement.executeUpdate("INSERT INTO MRL_EZK.SA_SCHEXCEPTSCH (SYSTEMNAME, DOWNTIME, UPIN) VALUES ('NYSE', '"
					+ day(today) + " 00:00:00', 86400)");
			// the calendar is cached by the service; an earlier reader may have cached another one
			AccountServiceDelegate.getInstance().getNYSEAvailabilityStatusAsOf(new java.util.Date(), true);

			// Runs inside try, so the schedule rows are deleted even if execute throws. The
			// outcome is checked after finally, from the captured log lists.
			new EnrollmentPeriodicProcess().execute();
		} finally {
			statement.executeUpdate("DELETE FROM MRL_EZK.SA_BASICSYSSCH WHERE SYSTEMNAME = 'NYSE'");
			statement.executeUpdate("DELETE FROM MRL_EZK.SA_SCHEXCEPTSCH WHERE SYSTEMNAME = 'NYSE'");
			connection.close();
		}

		assertEquals(errors.toString(), 0, errors.size());
		// The warning must report 0 enrollments, so the stop came before any upload.
		assertTrue(warnings.toString(), warnings.toString().contains("stopped processing after 0 enrollments "
				+ "because current time falls on holiday"));
	}

	/**
	 * On a market day the upload takes the STP enrollments received before the close, the oldest first,
	 * hands each to APOLLO's enrollment procedure LP_ENROLL_PRT (its stand-in keeps the enrollment as given)
	 * and marks it processed.
	 */
	@Test
	public void enrollmentUploadHandsTheStpEnrollmentsOldestFirstToApolloAndMarksThemProcessed() throws Exception {
		DataSource mrl = (DataSource) new InitialContext().lookup("jdbc/mrl");
		Connection connection = mrl.getConnection();
		Statement statement = connection.createStatement();
		Connection apollo = ((DataSource) new InitialContext().lookup("jdbc/apollo")).getConnection();
		try {
			// The same seven-day schedule as the holiday test, but with no exception row, so today
			// is a market day.
			for (int day = 1; day <= 7; day++) {
				statement.executeUpdate("INSERT INTO MRL_EZK.SA_BASICSYSSCH (SYSTEMNAME, STARTDAY, STARTTIME, ENDTIME) "
						+ "VALUES ('NYSE', " + day + ", '09:30:00', '16:00:00')");
			}
			// the calendar is cached by the schedule entity; an earlier reader may have cached another one
			Cache.dirtyCache(WeeklyScheduleEntry.class.getName());
			// Three enrollments for 77198, received 1, 2 and 3 days ago with statuses SE, PN and
			// OR. The assertions expect the first two to become OK and OR to stay as it is. Only
			// 7719802 has an investment instruction: F42 at 25 percent.
			execute("INSERT INTO EZK100.ENROLLMENT (PROFILE_ID, CONTRACT_ID, ENROLLMENT_REPORT_STATUS_CODE, "
					+ "ENROLLMENT_METHOD_CODE, WEB_ENROLLMENT_TS, ACI_SETTING_IND) VALUES "
					+ "(7719801, 77198, 'SE', 'I', CURRENT TIMESTAMP - 1 DAY, 'N'), "
					+ "(7719802, 77198, 'PN', 'P', CURRENT TIMESTAMP - 2 DAYS, 'N'), "
					+ "(7719803, 77198, 'OR', 'I', CURRENT TIMESTAMP - 3 DAYS, 'N')",
					"INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME) "
							+ "VALUES (77198, 7719801, '771980001', 'Ann', 'Lee'), (77198, 7719802, '771980002', 'Bo', 'Lee')",
					"INSERT INTO EZK100.PARTICIPANT_INVEST_INSTRUCTION (PROFILE_ID, CONTRACT_ID, MONEY_SOURCE_CATEGORY_CODE, "
							+ "MONEY_TYPE_CATEGORY_CODE, INVESTMENT_OPTION_ID, EFFECTIVE_DATE, INVESTMENT_INSTRUCT_SRC_CODE, "
							+ "ALLOCATION_PCT) VALUES (7719802, 77198, 'RG', 'EE', 'F42', '2024-01-02', 'IE', 25)");

			new EnrollmentPeriodicProcess().execute();

			assertEquals(errors.toString(), 0, errors.size());
			// Ordered by profile id, not by upload order.
			assertEquals("7719801 OK|7719802 OK|7719803 OR|", rows("SELECT PROFILE_ID, ENROLLMENT_REPORT_STATUS_CODE "
					+ "FROM EZK100.ENROLLMENT WHERE CONTRACT_ID = 77198 ORDER BY PROFILE_ID"));
			// Ordered by CREATED_TS, so the first row kept is the first one uploaded. That is
			// 7719802, received two days ago, ahead of 7719801, received one day ago.
			ResultSet kept = apollo.createStatement().executeQuery("SELECT SUBMITTER_ID, FUND_COUNT, FUND_TBL, "
					+ "FUNDEFDT_TBL, PRT_INFO FROM APL100.LP_ENROLLMENT WHERE CONTRACT_ID = 77198 ORDER BY CREATED_TS");
			assertTrue(kept.next());
			// SUBMITTER_ID comes back padded with blanks after WEB. FUND_TBL and FUNDEFDT_TBL are
			// joined with no blank between them, which gives F42 padded, followed by 2024-01-02.
			assertEquals("WEB      1 F42   2024-01-02", kept.getString(1) + " " + kept.getInt(2) + " "
					+ kept.getString(3) + kept.getString(4));
			// PRT_INFO is a fixed-width record. It starts with the SSN and the padded, upper-cased
			// last and first names. It ends with F42 and the allocation 25 written as 025.000,
			// followed by three 000.000 fields.
			assertTrue(kept.getString(5), kept.getString(5).startsWith("771980002    LEE                 BO")
					&& kept.getString(5).endsWith("F42   025.000000.000000.000000.000"));
			assertTrue(kept.next());
			assertTrue(kept.getString(5), kept.getString(5).startsWith("771980001"));
		} finally {
			// The mrl schedule and the apollo rows are removed first. Dirtying the cache again
			// keeps the seven-day schedule from reaching later tests.
			statement.executeUpdate("DELETE FROM MRL_EZK.SA_BASICSYSSCH WHERE SYSTEMNAME = 'NYSE'");
			connection.close();
			apollo.createStatement().executeUpdate("DELETE FROM APL100.LP_ENROLLMENT WHERE CONTRACT_ID = 77198");
			apollo.close();
			Cache.dirtyCache(WeeklyScheduleEntry.class.getName());
			execute("DELETE FROM EZK100.ENROLLMENT WHERE CONTRACT_ID = 77198",
					"DELETE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 77198",
					"DELETE FROM EZK100.PARTICIPANT_INVEST_INSTRUCTION WHERE CONTRACT_ID = 77198");
		}
	}

	@Test
	public void contractEmailNotificationsRaiseTheReminderOptOutStatusChangeAndPendingDeferralEvents() throws Exception {
		Calendar today = Calendar.getInstance();
		Calendar inSixtyDays = (Calendar) today.clone();
		inSixtyDays.add(Calendar.DATE, 60);
		// 77161 has a plan year end 60 days ahead, in MMdd form. 77162 opted out two days ago, has
		// a plan entry ten days ahead, one eligible employee and one participant enrolled today.
		// 77163 has feature MD and an AdhocDeferrals progress row with detail 2.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (77161, 'AC'), (77163, 'AC')",
				"INSERT INTO PSW100.PLAN (PLAN_ID, PLAN_YEAR_END) VALUES (77161, '"
						+ new SimpleDateFormat("MMdd").format(inSixtyDays.getTime()) + "')",
				"INSERT INTO EZK100.CONTRACT_AUTO_ENROLL (CONTRACT_ID, AUTO_ENROLL_IND, CONTRACT_STATUS_CODE, "
						+ "PREV_PLAN_ENTRY_DATE, INITIAL_ENROLLMENT_DATE, OPT_OUT_DATE_1, NEXT_PLAN_ENTRY_DATE_1) VALUES "
						+ "(77161, 'Y', 'AC', NULL, '2020-01-01', NULL, NULL), "
						+ "(77162, 'Y', 'AC', '2020-01-01', '2020-01-01', CURRENT DATE - 2 DAYS, CURRENT DATE + 10 DAYS)",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, ELIGIBILITY_DATE, PLAN_ELIGIBLE_IND, "
						+ "EMPLOYMENT_STATUS_CODE) VALUES (7716201, 77162, '2020-06-01', 'Y', 'A')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, PARTICIPANT_STATUS_CODE, "
						+ "ENROLLMENT_METHOD_CODE, ENROLLMENT_PROCESSED_DATE) VALUES (7716202, 77162, 7716202, 'AC', 'I', "
						+ "CURRENT DATE)",
				"INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE) VALUES ('MD')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) VALUES "
						+ "(77163, 'MD', 'Y')",
				"INSERT INTO PSW100.PROCESS_PROGRESS_STATUS (PROCESS_ID, KEY_VALUE_1, STATUS_CODE, PROGRESS_DETAIL, CREATED_TS, "
						+ "LAST_UPDATED_TS) VALUES ('AdhocDeferrals', '77163', 'AC', '2', CURRENT TIMESTAMP, CURRENT TIMESTAMP)");
		try {
			new ContractEmailNotificationHandler().execute();
		} finally {
			// Also removes any progress rows the run wrote for the three contracts.
			execute("DELETE FROM PSW100.PROCESS_PROGRESS_STATUS WHERE KEY_VALUE_1 IN ('77161', '77162', '77163')",
					"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 77163",
					"DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE = 'MD'",
					"DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 77162",
					"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 77162",
					"DELETE FROM EZK100.CONTRACT_AUTO_ENROLL WHERE CONTRACT_ID IN (77161, 77162)",
					"DELETE FROM PSW100.PLAN WHERE PLAN_ID = 77161",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID IN (77161, 77163)");
		}

		StringBuilder events = new StringBuilder();
		for (int i = 0; i < topic.size(); i++) {
			MapMessage event = (MapMessage) topic.getMessageAt(i);
			// The event type travels as the string property className. Only the simple name after
			// the last dot is kept, so a.b.AnnualNoticeReminderEvent becomes
			// AnnualNoticeReminderEvent.
			String type = event.getStringProperty("className");
			events.append(event.getInt("ContractId")).append(' ').append(type.substring(type.lastIndexOf('.') + 1))
					.append('|');
		}
		// Four events in this order: a reminder for 77161, two for 77162, and the ad hoc deferral
		// event for 77163.
		assertEquals(errors.toString(), "77161 AnnualNoticeReminderEvent|77162 OptoutDatePassedEvent|"
				+ "77162 EnrollmentStatusChangedAfterOptoutDateBeforePlanEntryDateEvent|77163 NoAdhocDeferralChangeEvent|",
				events.toString());
	}

	@Test
	public void contractEmailNotificationsStartedDaysAgoRemindTheContractsDueOnAPassedDay() throws Exception {
		// The run starts two days ago. The plan year end is that start plus 30 days, which is 28
		// days from today.
		Calendar twoDaysAgo = Calendar.getInstance();
		twoDaysAgo.add(Calendar.DATE, -2);
		Calendar planYearEnd = (Calendar) twoDaysAgo.clone();
		planYearEnd.add(Calendar.DATE, 30);
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (77164, 'AC')",
				"INSERT INTO PSW100.PLAN (PLAN_ID, PLAN_YEAR_END) VALUES (77164, '"
						+ new SimpleDateFormat("MMdd").format(planYearEnd.getTime()) + "')",
				"INSERT INTO EZK100.CONTRACT_AUTO_ENROLL (CONTRACT_ID, AUTO_ENROLL_IND, CONTRACT_STATUS_CODE, "
						+ "INITIAL_ENROLLMENT_DATE) VALUES (77164, 'Y', 'AC', '2020-01-01')");
		ContractEmailNotificationHandler handler = new ContractEmailNotificationHandler();
		// The start date uses the MMddyyyy form, so the run covers the days from two days ago
		// onward.
		handler.setStartDate(new SimpleDateFormat("MMddyyyy").format(twoDaysAgo.getTime()));
		try {
			handler.execute();
		} finally {
			execute("DELETE FROM PSW100.PROCESS_PROGRESS_STATUS WHERE KEY_VALUE_1 = '77164'",
					"DELETE FROM EZK100.CONTRACT_AUTO_ENROLL WHERE CONTRACT_ID = 77164",
					"DELETE FROM PSW100.PLAN WHERE PLAN_ID = 77164",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77164");
		}

		// the plan year end is 30 days after the first day of the run, the last day of its reminder window
		StringBuilder events = new StringBuilder();
		for (int i = 0; i < topic.size(); i++) {
			MapMessage event = (MapMessage) topic.getMessageAt(i);
			String type = event.getStringProperty("className");
			// Only 77164's events are counted, so events raised during the run for any other
			// contract in the database leave the result unaffected.
			if (event.getInt("ContractId") == 77164) {
				events.append(type.substring(type.lastIndexOf('.') + 1)).append('|');
			}
		}
		// A single reminder is expected, even though on the run's later days the plan year end is
		// less than 30 days away.
		assertEquals(errors.toString(), "AnnualNoticeReminderEvent|", events.toString());
	}
}

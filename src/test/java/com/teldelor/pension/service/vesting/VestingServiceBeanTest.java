/*
 * Calls the deployed vesting service through its delegate against Derby rows that each test
 * inserts. It covers reading a request, the begin and complete status changes on the apollo
 * request table, the participants not yet reported, and report generation for two kinds of plan.
 * Helpers carry the flow: execute inserts rows in either database, plan builds a whole plan in
 * customerService, reportRequest makes the request for the shared statement end, and request and
 * reported read apollo rows back as strings for the asserts. The static delegate exists before
 * deploy runs, so deploy must make it forget its home.
 */
package com.teldelor.pension.service.vesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.VestingServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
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
 * The vesting service as the start deploys it, called through its delegate, over the vesting report
 * requests of the apollo database and the participants and plans of the customerService database
 * (Derby), where the vesting engine reads them; contracts 7450x and money types H2.. are this class's own. The request tables are named by the apollo schema setting
 * followed by ".VLP...": with a setting that ends in a dot their names can't be parsed, and the
 * tests are skipped.
 */
public class VestingServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Created when the class loads, which is before deploy runs. deploy then makes it drop any
	 * home it found, so its next call looks up the one just bound.
	 */
	private static final VestingServiceDelegate delegate = VestingServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		ContainerState.forgetHome(delegate);
	}

	/**
	 * Runs the statements in order on one connection and closes it even if one fails.
	 * VestingReportPeriodicProcessTest uses it too.
	 */
	static void execute(String dataSource, String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Joins status, two indicators, the vest code, the error number and whether the end timestamp
	 * is set, with single spaces. For example, after completion it reads C N Y S 9762 true. getInt
	 * gives 0 for a null error number. A missing row fails the assert instead of returning.
	 */
	static String request(int contractId) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/apollo")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery("SELECT STATUSCD, VRCSFIND, AVAILIND, "
					+ "VESTPRCD, ERRMSG, REQENDTS FROM APL100V.VLP7230 WHERE CNNO = " + contractId);
			assertTrue(rs.next());
			return rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3) + " " + rs.getString(4) + " "
					+ rs.getInt(5) + " " + (rs.getTimestamp(6) != null);
		} finally {
			connection.close();
		}
	}

	@Test
	public void aRequestOfAnUnknownContractIsMarkedAndOneIsBegunOnlyFromItsReadStatus() throws Exception {
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP1153 VALUES ('VESTREQ')",
				"INSERT INTO APL100V.VLP7230 (CNNO, PRTID, STMTENDT, PROCDT, STATUSCD) VALUES "
						+ "(74500, 0, '2026-06-30', '2026-07-02', 'N')");
		Date statementEnd = new SimpleDateFormat("yyyy-MM-dd").parse("2026-06-30");
		assertTrue(delegate.hasVestingReportRequest());

		VestingReportRequestVO unknown = null;
		// The shared table may hold other new requests, so the contract's own one is picked by id.
		// If none matches, unknown stays null and the next line fails.
		for (VestingReportRequestVO each : delegate.getNewVestingReportRequests()) {
			if (each.getContractId().intValue() == 74500) {
				unknown = each;
			}
		}
		// The row was stored with status N but is read back as U, which is how the unknown
		// contract is marked. The processing date comes from PROCDT.
		assertEquals("U 0 2026-07-02", unknown.getStatus() + " " + unknown.getParticipantId() + " "
				+ new SimpleDateFormat("yyyy-MM-dd").format(unknown.getProcessingDate()));

		// Begin succeeds only while the row still has the read status given, N. The second call
		// finds it changed and returns false.
		assertTrue(delegate.beginProcessingVestingReportRequest(74500, 0L, statementEnd, "N"));
		assertFalse("no longer new", delegate.beginProcessingVestingReportRequest(74500, 0L, statementEnd, "N"));
		// The arguments Y and N land in AVAILIND and VRCSFIND respectively, which is why request
		// reads C N Y S.
		assertTrue(delegate.completeProcessingVestingReportRequest(74500, 0L, statementEnd, "C", "Y", "N", "S",
				VestingReportRequestVO.ERROR_CODE_VESTING_CREDITING_METHOD_NOT_AVAIL_TO_CALCULATE_PERCENTS));
		assertEquals("C N Y S 9762 true", request(74500));
	}

	@Test
	public void theRemainingParticipantsOfAContractAreThoseNotReportedYet() throws Exception {
		// Three participants of 74501, of whom only 101 already has a report row for the same
		// statement end.
		execute("jdbc/customerService", "INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, "
				+ "PARTICIPANT_ID) VALUES (7450101, 74501, 101), (7450102, 74501, 102), (7450103, 74501, 103)");
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP7231 (CNNO, PRTID, STMTENDT, MLIMT, VESTPCNT, FULLVEST) "
				+ "VALUES (74501, 101, '2026-06-30', 'ER', 40, 'N')");
		VestingReportRequestVO request = new VestingReportRequestVO();
		request.setContractId(74501);
		request.setStatementEndDate(new SimpleDateFormat("yyyy-MM-dd").parse("2026-06-30"));

		// Participant 0 asks for the whole contract, so all participants but the reported 101
		// remain. Each is keyed by profile id with the participant id as value. The TreeMap fixes
		// the print order.
		request.setParticipantId(0L);
		assertEquals("{7450102=102, 7450103=103}", String.valueOf(
				new java.util.TreeMap<Long, Long>(delegate.getRemainingParticipantProfileId(request))));
		// A single participant who was already reported gives an empty map.
		request.setParticipantId(101L);
		assertTrue("reported already", delegate.getRemainingParticipantProfileId(request).isEmpty());
		// A single participant who was not reported gives only their own entry.
		request.setParticipantId(103L);
		assertEquals("{7450103=103}", String.valueOf(delegate.getRemainingParticipantProfileId(request)));
	}
	/**
	 * A plan with its year end, vesting service (VP) and crediting method, and its money types H2ER
	 * (employer, vesting by its schedule of 20% a year) and H2EE (fully vested) in force since 2000.
	 */
	private static void plan(int contractId, String vestingService, String creditingMethod) throws Exception {
		// The inserts through SYSIBM.SYSDUMMY1 add the shared VP feature and the two money types
		// only when missing, so plan can run for several contracts in one database. The contract
		// id doubles as the plan id, and the schedule rises 20 per year of service from 0 at 0
		// years to 100 at 5.
		execute("jdbc/customerService", "INSERT INTO EZK100.SERVICE_FEATURE (SERVICE_FEATURE_CODE, "
				+ "SERVICE_FEATURE_DEFAULT_VALUE) SELECT 'VP', 'NA' FROM SYSIBM.SYSDUMMY1 WHERE NOT EXISTS "
				+ "(SELECT 1 FROM EZK100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE = 'VP')",
				"INSERT INTO EZK100.MONEY_TYPE (MONEY_TYPE_CODE, MONEY_TYPE_GROUP) SELECT 'H2ER', 'ER' FROM SYSIBM.SYSDUMMY1 "
						+ "WHERE NOT EXISTS (SELECT 1 FROM EZK100.MONEY_TYPE WHERE MONEY_TYPE_CODE = 'H2ER')",
				"INSERT INTO EZK100.MONEY_TYPE (MONEY_TYPE_CODE, MONEY_TYPE_GROUP) SELECT 'H2EE', 'EE' FROM SYSIBM.SYSDUMMY1 "
						+ "WHERE NOT EXISTS (SELECT 1 FROM EZK100.MONEY_TYPE WHERE MONEY_TYPE_CODE = 'H2EE')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PLAN_ID) VALUES (" + contractId + ", " + contractId + ")",
				"INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_YEAR_END) VALUES (" + contractId + ", '1231')",
				"INSERT INTO EZK100.PLAN_VESTING_METHOD (PLAN_ID, SERVICE_CREDIT_METHOD_IND) VALUES (" + contractId + ", '"
						+ creditingMethod + "')",
				"INSERT INTO EZK100.CONTRACT_SERVICE_FEATURE VALUES (" + contractId + ", 'VP', '" + vestingService + "')",
				"INSERT INTO EZK100.CONTRACT_MONEY_TYPE (CONTRACT_ID, MONEY_TYPE_ID) VALUES (" + contractId + ", 'H2ER'), ("
						+ contractId + ", 'H2EE')",
				"INSERT INTO EZK100.CONTRACT_MONEY_TYPE_HISTORY (CONTRACT_ID, MONEY_TYPE_ID, START_EFFECTIVE_DATE, "
						+ "END_EFFECTIVE_DATE, FULLY_VESTED_IND) VALUES (" + contractId + ", 'H2ER', '2000-01-01', "
						+ "'9999-12-31', 'N'), (" + contractId + ", 'H2EE', '2000-01-01', '9999-12-31', 'Y')",
				"INSERT INTO EZK100.PLAN_VESTING_SCHEDULE (CONTRACT_ID, MONEY_TYPE_ID, YEARS_OF_SERVICE, PERCENT_VESTED) "
						+ "VALUES (" + contractId + ", 'H2ER', 0, 0), (" + contractId + ", 'H2ER', 1, 20), (" + contractId
						+ ", 'H2ER', 2, 40), (" + contractId + ", 'H2ER', 3, 60), (" + contractId + ", 'H2ER', 4, 80), ("
						+ contractId + ", 'H2ER', 5, 100)");
	}

	/** The report rows of the contract's participants: participant, money type, percentage, as-of date. */
	private static String reported(int contractId) throws Exception {
		// Ordering by participant then money type keeps the string stable. Each row ends in a
		// semicolon and space, and a contract with no rows gives an empty string.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/apollo")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery("SELECT PRTID, MLIMT, VESTPCNT, ASOFDT, FULLVEST "
					+ "FROM APL100V.VLP7231 WHERE CNNO = " + contractId + " ORDER BY PRTID, MLIMT");
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				rows.append(rs.getLong(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getBigDecimal(3))
						.append(' ').append(rs.getDate(4)).append(' ').append(rs.getString(5)).append("; ");
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	/**
	 * Both generation tests use this statement end and processing date. The participants are
	 * passed to the service separately.
	 */
	private static VestingReportRequestVO reportRequest(int contractId) throws Exception {
		VestingReportRequestVO request = new VestingReportRequestVO();
		request.setContractId(contractId);
		request.setStatementEndDate(new SimpleDateFormat("yyyy-MM-dd").parse("2026-06-30"));
		request.setProcessingDate(new SimpleDateFormat("yyyy-MM-dd").parse("2026-07-02"));
		return request;
	}

	@Test
	public void aCollectionPlansReportHoldsTheEmployerPercentagesStoredForEachParticipantAsOfTheStatementEnd()
			throws Exception {
		plan(74502, "TPAP", "E");
		// 7450201 has three dated percentages, the last after the statement end. 7450202 has one
		// earlier percentage, and 7450203 has none.
		execute("jdbc/customerService", "INSERT INTO EZK100.EMPLOYEE_MONEY_TYPE_VESTING_PCT (CONTRACT_ID, PROFILE_ID, "
				+ "MONEY_TYPE_ID, EFFECTIVE_DATE, PERCENTAGE) VALUES (74502, 7450201, 'H2ER', '2026-01-01', 40), "
				+ "(74502, 7450201, 'H2ER', '2026-05-01', 60), (74502, 7450201, 'H2ER', '2026-08-01', 80), "
				+ "(74502, 7450202, 'H2ER', '2025-01-01', 20)");
		Map<Long, Long> participants = new java.util.TreeMap<Long, Long>();
		participants.put(7450201L, 201L);
		participants.put(7450202L, 202L);
		participants.put(7450203L, 203L);

		delegate.generateVestingReport(reportRequest(74502), participants);

		// the latest percentage on or before the statement end, as of its own date; none for 203
		assertEquals("201 H2ER 60.00 2026-05-01 N; 202 H2ER 20.00 2025-01-01 N; ", reported(74502));
		// The result pair is printed first element then second.
		assertEquals("collection, with percentages stored", "S true", String.valueOf(
				delegate.getVestingReportResult(74502, new Date()).getFirst()) + " "
				+ delegate.getVestingReportResult(74502, new Date()).getSecond());
	}

	@Test
	public void anElapsedTimePlanCalculatesTheScheduledPercentageOfTheCompletedYearsOfEachParticipant()
			throws Exception {
		// The same plan as above with a different vesting service value. Here the percentages come
		// from hire dates and the schedule, not from stored rows.
		plan(74503, "JHC", "E");
		execute("jdbc/customerService", "INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, HIRE_DATE) "
				+ "VALUES (7450301, 74503, '2023-03-01'), (7450302, 74503, '2025-09-01')",
				"INSERT INTO EZK100.EMPLOYEE_VESTING_PARAMETER (PROFILE_ID, CONTRACT_ID, PARAMETER_NAME, EFFECTIVE_DATE, "
						+ "PARAMETER_VALUE) VALUES (7450301, 74503, 'EMPLOYMENT_STATUS', '2023-03-01', 'A'), "
						+ "(7450302, 74503, 'EMPLOYMENT_STATUS', '2025-09-01', 'A')");
		Map<Long, Long> participants = new java.util.TreeMap<Long, Long>();
		participants.put(7450301L, 301L);
		participants.put(7450302L, 302L);

		delegate.generateVestingReport(reportRequest(74503), participants);

		// At the statement end 7450301 has completed three years, so the schedule gives 60.
		// 7450302 has not completed one, so it gets 0. Both rows carry the statement end as their
		// date, unlike the stored percentages above.
		assertEquals("301 H2ER 60.00 2026-06-30 N; 302 H2ER 0.00 2026-06-30 N; ", reported(74503));
		EmployeeVestingInformation one = delegate.getEmployeeVestingInformation(74503, 7450301L,
				new SimpleDateFormat("yyyy-MM-dd").parse("2027-03-01"));
		// Four completed years by the later date give 80. compareTo is used because the returned
		// scale may differ from that of new BigDecimal(80).
		assertEquals("four years on", 0, new BigDecimal(80).compareTo(
				((MoneyTypeVestingPercentage) one.getMoneyTypeVestingPercentages().get("H2ER")).getPercentage()));
		assertTrue(((MoneyTypeVestingPercentage) one.getMoneyTypeVestingPercentages().get("H2EE")).isMoneyTypeFullyVested());
	}

	@Test
	public void aContractWhosePlanRowIsMissingGetsNoPercentagesInsteadOfFailing() throws Exception {
		// Only the contract row exists, and it points at a plan id with no plan row.
		execute("jdbc/customerService", "INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PLAN_ID) VALUES (74504, 74504)");

		EmployeeVestingInformation none = delegate.getEmployeeVestingInformation(74504, 7450401L,
				new SimpleDateFormat("yyyy-MM-dd").parse("2026-06-30"));

		// The message shows the map if it is unexpectedly not empty.
		assertTrue(String.valueOf(none.getMoneyTypeVestingPercentages()),
				none.getMoneyTypeVestingPercentages().isEmpty());
	}
}

package com.teldelor.pension.service.vesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.VestingServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The vesting service as the start deploys it, called through its delegate, over the vesting report
 * requests of the apollo database and the participants of the customerService database (Derby);
 * contracts 7450x are this class's own. The request tables are named by the apollo schema setting
 * followed by ".VLP...": with a setting that ends in a dot their names can't be parsed, and the
 * tests are skipped.
 */
public class VestingServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final VestingServiceDelegate delegate = VestingServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		ContainerState.forgetHome(delegate);
	}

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
		for (VestingReportRequestVO each : (List<VestingReportRequestVO>) delegate.getNewVestingReportRequests()) {
			if (each.getContractId().intValue() == 74500) {
				unknown = each;
			}
		}
		assertEquals("U 0 2026-07-02", unknown.getStatus() + " " + unknown.getParticipantId() + " "
				+ new SimpleDateFormat("yyyy-MM-dd").format(unknown.getProcessingDate()));

		assertTrue(delegate.beginProcessingVestingReportRequest(74500, 0L, statementEnd, "N"));
		assertFalse("no longer new", delegate.beginProcessingVestingReportRequest(74500, 0L, statementEnd, "N"));
		assertTrue(delegate.completeProcessingVestingReportRequest(74500, 0L, statementEnd, "C", "Y", "N", "S",
				VestingReportRequestVO.ERROR_CODE_VESTING_CREDITING_METHOD_NOT_AVAIL_TO_CALCULATE_PERCENTS));
		assertEquals("C N Y S 9762 true", request(74500));
	}

	@Test
	public void theRemainingParticipantsOfAContractAreThoseNotReportedYet() throws Exception {
		execute("jdbc/customerService", "INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, "
				+ "PARTICIPANT_ID) VALUES (7450101, 74501, 101), (7450102, 74501, 102), (7450103, 74501, 103)");
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP7231 (CNNO, PRTID, STMTENDT, MLIMT, VESTPCNT, FULLVEST) "
				+ "VALUES (74501, 101, '2026-06-30', 'ER', 40, 'N')");
		VestingReportRequestVO request = new VestingReportRequestVO();
		request.setContractId(74501);
		request.setStatementEndDate(new SimpleDateFormat("yyyy-MM-dd").parse("2026-06-30"));

		request.setParticipantId(0L);
		assertEquals("{7450102=102, 7450103=103}", String.valueOf(
				new java.util.TreeMap<Long, Long>(delegate.getRemainingParticipantProfileId(request))));
		request.setParticipantId(101L);
		assertTrue("reported already", delegate.getRemainingParticipantProfileId(request).isEmpty());
		request.setParticipantId(103L);
		assertEquals("{7450103=103}", String.valueOf(delegate.getRemainingParticipantProfileId(request)));
	}
}

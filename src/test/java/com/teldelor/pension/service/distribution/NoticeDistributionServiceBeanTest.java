/*
 * Both tests reach the bean through NoticeDistributionServiceUtil.getHome().create() and seed
 * their rows with plain JDBC. The zip test filters the returned list to its own order range and
 * checks order, file names and resend data. The reconciliation test also seeds a market calendar,
 * status history and a daily report, then reads the error file named in the returned map, and
 * removes its rows in a finally block.
 */
package com.teldelor.pension.service.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The notice distribution bean as the start deploys it, reached through its remote home as its
 * callers reach it, on the rows of PSW100.NOTICE_DISTRIB_PROCESS_DETAILS in the replacement database
 * (orders 33301-33399): the notices whose files are to be zipped for the mailing house.
 */
public class NoticeDistributionServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Three notices: 33301 initiated (IN), 33302 resent (RS) with original order 33300, and 33303
	 * with status SN; only the first two are expected, by order number although inserted the other
	 * way round.
	 */
	@Test
	public void listsTheInitiatedAndResentNoticesToZipWithTheirFiles() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO,"
					+ " CONTRACT_ID, NOTICE_TYPE_CODE, NOTICE_STATUS_CODE, NOTICE_FILE_NAME, ADDRESS_FILE_NAME,"
					+ " ORIGINAL_ORDER_NO) VALUES (33302, 70321, 'ANNUAL', 'RS', '70321_AN.pdf', '70321_AN.xml', 33300),"
					+ " (33301, 70320, 'ANNUAL', 'IN', '70320_AN.pdf', '70320_AN.xml', NULL),"
					+ " (33303, 70322, 'ANNUAL', 'SN', '70322_AN.pdf', '70322_AN.xml', NULL)");
		} finally {
			connection.close();
		}

		List<NoticeRequest> notices = new ArrayList<NoticeRequest>();
		// The returned list is untyped, so each entry is cast.
		for (Object notice : NoticeDistributionServiceUtil.getHome().create().getNoticeRequestForZip()) {
			// Integer division keeps orders 33300-33399, e.g. 33302 / 100 = 333, and drops rows of
			// other tests.
			if (((NoticeRequest) notice).getOrderNo() / 100 == 333) {
				notices.add((NoticeRequest) notice);
			}
		}

		assertEquals(2, notices.size());
		assertEquals(33301, notices.get(0).getOrderNo());
		assertEquals("70320_AN.pdf", notices.get(0).getNoticeFileName());
		assertEquals("70320_AN.xml", notices.get(0).getAddressFileName());
		assertEquals("RS", notices.get(1).getNoticeStatus());
		assertEquals(33300, notices.get(1).getOriginalOrderNumber());
	}

	/**
	 * The process compares the notice detail rows with the daily report rows and writes the orders
	 * it reports to a file in the work folder below.
	 */
	@Test
	public void theReconciliationReportsTheOrdersMerrillAndJhDisagreeOnInTheErrorReportFile() throws Exception {
		// mkdirs creates the folder when missing; the file's name comes back in the result map
		// under errorFile.
		File folder = new File("/tmp/pension/notice/reports/daily-error/work/");
		folder.mkdirs();
		Connection calendar = ((DataSource) new InitialContext().lookup("jdbc/mrl")).getConnection();
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// the market open every day: the business days back are the days back
			for (int day = 1; day <= 7; day++) {
				calendar.createStatement().executeUpdate("INSERT INTO MRL_EZK.SA_BASICSYSSCH (SYSTEMNAME, STARTDAY,"
						+ " STARTTIME, ENDTIME) VALUES ('NYSE', " + day + ", '00:00:00', '23:59:59')");
			}
			Statement statement = connection.createStatement();
			// 33391-33393 have status dates in 2000 and 33394 the current time; the history below
			// gives 33392 two earlier SN entries.
			statement.executeUpdate("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID,"
					+ " NOTICE_TYPE_CODE, NOTICE_STATUS_CODE, NOTICE_STATUS_DATE) VALUES"
					+ " (33391, 70391, 'ANNUAL', 'SN', '2000-01-03 10:00:00'), (33392, 70392, 'ANNUAL', 'IP', '2000-01-04 10:00:00'),"
					+ " (33393, 70393, 'ANNUAL', 'FE', '2000-01-05 10:00:00'), (33394, 70394, 'ANNUAL', 'SN', CURRENT TIMESTAMP)");
			statement.executeUpdate("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_HISTORY (ORDER_NO, CREATED_TS,"
					+ " NOTICE_STATUS_CODE, NOTICE_STATUS_DATE) VALUES (33392, '2000-01-02 10:00:00', 'SN', '2000-01-02 10:00:00'),"
					+ " (33392, '2000-01-03 10:00:00', 'SN', '2000-01-03 10:00:00')");
			// 33390 appears only in the daily report, with no detail row; 33392 appears in both.
			statement.executeUpdate("INSERT INTO PSW100.NOTICE_DISTRIB_DAILY_REPORT (JH_TRACKING_NO, ORDER_ID, CONTRACT_ID,"
					+ " ORDER_STATUS_CODE, ORDER_CREATED_TS, ORDER_STATUS_TS, REPORT_TS) VALUES"
					+ " (33390, 9001, 70390, 'IP', '2000-01-01 10:00:00', '2000-01-01 10:00:00', '2000-01-06 10:00:00'),"
					+ " (33392, 9002, 70392, 'IP', '2000-01-02 10:00:00', '2000-01-02 10:00:00', '2000-01-06 10:00:00')");

			Map<String, String> mail = NoticeDistributionServiceUtil.getHome().create().reconciliationProcess();

			assertEquals("both: the file error and the orders that Merrill did not take", "BO",
					mail.get("ownerStatus"));
			File report = new File(folder, mail.get("errorFile"));
			String lines = new String(Files.readAllBytes(report.toPath()), "UTF-8");
			// The file is deleted before the checks so it doesn't stay behind when one of them
			// fails.
			report.delete();
			// Each of the four older orders, the report-only 33390 included, must appear.
			for (String order : new String[] { "33390", "33391", "33392", "33393" }) {
				assertTrue(lines, lines.contains(order));
			}
			assertFalse("sent today", lines.contains("33394"));
		} finally {
			// Removes every schedule row of that system name, not only the seven inserted here,
			// and orders 33390-33394 from the three tables.
			calendar.createStatement().executeUpdate("DELETE FROM MRL_EZK.SA_BASICSYSSCH WHERE SYSTEMNAME = 'NYSE'");
			connection.createStatement().executeUpdate("DELETE FROM PSW100.NOTICE_DISTRIB_DAILY_REPORT WHERE JH_TRACKING_NO"
					+ " BETWEEN 33390 AND 33394");
			connection.createStatement().executeUpdate("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_HISTORY WHERE ORDER_NO"
					+ " BETWEEN 33390 AND 33394");
			connection.createStatement().executeUpdate("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO"
					+ " BETWEEN 33390 AND 33394");
			connection.close();
			calendar.close();
		}
	}
}

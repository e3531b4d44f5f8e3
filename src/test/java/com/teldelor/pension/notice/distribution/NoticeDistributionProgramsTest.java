package com.teldelor.pension.notice.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.distribution.NoticeDistributionServiceBean;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The notice distribution batch programs (Merrill response status, reconciliation) work through
 * the notice distribution service; when it fails, each ends with status 1. The Merrill responses are read from the inbound folder of NoticePrintProperties; a
 * response that is not named with its order number is moved to the failure folder and mailed.
 */
public class NoticeDistributionProgramsTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = NoticeDistributionServiceBean.class;

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	private static BatchProgramRun run(Class<?> program) throws Exception {
		return BatchProgramRun.of(program)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
	}

	@Test
	public void theZipGeneratorTakesTheInitiatedNoticesAndReportsTheirMissingFiles() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO,"
					+ " CONTRACT_ID, NOTICE_TYPE_CODE, NOTICE_STATUS_CODE, NOTICE_FILE_NAME, ADDRESS_FILE_NAME,"
					+ " PRINT_ORDER_FILE_NAME) VALUES (50550, 50550, 'ANNUAL', 'IN', '50550_AN.pdf', '50550_AN.xml', '50550_PO.xml')");
			BatchProgramRun run = run(NoticeDistributionZipGen.class);
			assertEquals(run.toString(), 0, run.exitCode());
			assertTrue(run.toString(), run.output().contains("SENDSERVICE:Total number of Records to be zipped is :"));
			// The notice's PDF is looked up where the report server keeps the contract's documents.
			assertTrue(run.toString(), run.output().contains("SENDSERVICE:Unable to create ZIp file for the order number :50550"));
			assertTrue(run.toString(), run.output().contains("50550_AN.pdf not found"));
		} finally {
			connection.createStatement().executeUpdate("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = 50550");
			connection.close();
		}
	}

	@Test
	public void reconciliationReportsAnOrderInFileErrorAndStopsAtTheMailAddresses() throws Exception {
		// the NYSE schedule of MRL_EZK.SA_BASICSYSSCH, every day; the report's folder made first
		ApplicationStart.deploy();
		File folder = new File("/tmp/pension/notice/reports/daily-error/work/");
		folder.mkdirs();
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/mrl")).getConnection();
		Connection notices = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			for (int day = 1; day <= 7; day++) {
				connection.createStatement().executeUpdate("INSERT INTO MRL_EZK.SA_BASICSYSSCH (SYSTEMNAME, STARTDAY,"
						+ " STARTTIME, ENDTIME) VALUES ('NYSE', " + day + ", '00:00:00', '23:59:59')");
			}
			notices.createStatement().executeUpdate("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO,"
					+ " CONTRACT_ID, NOTICE_TYPE_CODE, NOTICE_STATUS_CODE, NOTICE_STATUS_DATE) VALUES"
					+ " (50570, 50570, 'ANNUAL', 'FE', '2000-01-05 10:00:00')");
			BatchProgramRun run = run(NoticeReconciliationProcessor.class);
			assertEquals(run.toString(), 1, run.exitCode());
			String[] reports = folder.list();
			assertEquals(1, reports.length);
			assertTrue(reports[0], reports[0].startsWith("FinalErrorReport_"));
			assertTrue(new String(Files.readAllBytes(new File(folder, reports[0]).toPath()), "UTF-8").contains("50570"));
			// the mail's addresses are read from the batch programs' own database (DB2's driver)
			assertTrue(run.toString(), run.output().contains("SQL_SELECT_EMAIL_DETAILS"));
		} finally {
			connection.createStatement().executeUpdate("DELETE FROM MRL_EZK.SA_BASICSYSSCH WHERE SYSTEMNAME = 'NYSE'");
			notices.createStatement().executeUpdate("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = 50570");
			connection.close();
			notices.close();
			for (File report : folder.listFiles()) {
				report.delete();
			}
		}
	}

	@Test
	public void aMerrillResponseWithoutAnOrderNumberGoesToTheFailureFolder() throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/NoticePrintProperties.properties")) {
			settings.load(shipped);
		}
		for (String folder : new String[] { "INBOUND", "SUCCESS", "FAILURE" }) {
			settings.setProperty("NOTICE_DISTRIBUTION_" + folder + "_FOLDER", folders.newFolder(folder).getPath() + "/");
		}
		File response = new File(folders.getRoot(), "INBOUND/JH_SIGNATURE_report.csv");
		assertTrue(response.createNewFile());
		BatchProgramRun run = BatchProgramRun.of(MerrillResponseStatusUpdationProcessor.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.withResource("NoticePrintProperties.properties", settings).run();
		assertFalse(response.exists());
		assertTrue(new File(folders.getRoot(), "FAILURE/JH_SIGNATURE_report.csv").exists());
		// the failure is to be mailed: the mail's addresses are read from the database
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("SQL_SELECT_EMAIL_DETAILS"));
	}
}

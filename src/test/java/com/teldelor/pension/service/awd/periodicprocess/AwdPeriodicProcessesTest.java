package com.teldelor.pension.service.awd.periodicprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.awd.AwdServicesTest;
import com.teldelor.pension.service.awd.util.AwdConstants;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The AWD periodic processes, run the way the periodic-process runner runs them, with the AWD
 * service bean deployed over the customerService database (Derby). Workflow submission O85014-01
 * is this class's own.
 */
public class AwdPeriodicProcessesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	@BeforeClass
	public static void deploy() throws Exception {
		AwdServicesTest.deploy();
	}

	/** Runs the process with a single attempt and tells whether it paged support. */
	private static boolean pages(AbstractAwdPeriodicProcess process) {
		process.setMaxRetry(1);
		process.getAwdPagingTracker().resetLastPageTimestamp();
		process.execute();
		return process.getAwdPagingTracker().getLastEcommPageTimestamp() != null;
	}

	@Test
	public void theImportHandsASubmissionsFilesToTheRipServerAndArchivesThem() throws Exception {
		File incoming = folders.newFolder("import");
		File text = new File(incoming, "O85014-01.txt");
		File xml = new File(incoming, "O85014-01_rip.xml");
		assertTrue(text.createNewFile() && xml.createNewFile());
		File rip = folders.newFolder("rip");
		new File(rip, "doc").mkdir();
		new File(rip, "xml").mkdir();
		File archive = folders.newFolder("archive");
		String[] folderSettings = {AwdConstants.AWD_RIP_SERVER_FOLDER, AwdConstants.AWD_RIP_SERVER_DOC_FOLDER_NAME,
				AwdConstants.AWD_RIP_SERVER_XML_FOLDER_NAME, AwdConstants.AWD_IMPORT_ARCHIVE_FOLDER};
		AwdConstants.AWD_RIP_SERVER_FOLDER = rip.getPath();
		AwdConstants.AWD_RIP_SERVER_DOC_FOLDER_NAME = "doc";
		AwdConstants.AWD_RIP_SERVER_XML_FOLDER_NAME = "xml";
		AwdConstants.AWD_IMPORT_ARCHIVE_FOLDER = archive.getPath();
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			PreparedStatement insert = connection.prepareStatement("INSERT INTO STP100.WORKFLOW_SUBMISSION "
					+ "VALUES ('O85014-01', 'IM', CURRENT TIMESTAMP, ?, CURRENT TIMESTAMP, CURRENT TIMESTAMP)");
			insert.setString(1, text.getPath());
			insert.executeUpdate();

			assertFalse("paged", pages(new AwdImportPeriodicProcess()));

			ResultSet rs = connection.createStatement().executeQuery("SELECT WORKFLOW_SUBMISSION_STATUS_CD "
					+ "FROM STP100.WORKFLOW_SUBMISSION WHERE WORKFLOW_SUBMISSION_ID = 'O85014-01'");
			assertTrue(rs.next());
			assertEquals("AR", rs.getString(1));
			assertTrue(new File(rip, "doc/O85014-01.txt").exists());
			assertTrue(new File(rip, "xml/O85014-01_rip.xml").exists());
			assertTrue(new File(archive, "O85014-01_rip.xml").exists());
			assertFalse(text.exists());
		} finally {
			connection.close();
			AwdConstants.AWD_RIP_SERVER_FOLDER = folderSettings[0];
			AwdConstants.AWD_RIP_SERVER_DOC_FOLDER_NAME = folderSettings[1];
			AwdConstants.AWD_RIP_SERVER_XML_FOLDER_NAME = folderSettings[2];
			AwdConstants.AWD_IMPORT_ARCHIVE_FOLDER = folderSettings[3];
		}
	}

	@Test
	public void theSummaryFailsToTheRunnerWithoutTheAccountService() {
		try {
			new AwdSummaryPeriodicProcess().execute();
			fail("summarized without the account service");
		} catch (RuntimeException expected) {
			assertTrue(ExceptionUtils.getFullStackTrace(expected), ExceptionUtils.getFullStackTrace(expected)
					.contains("AccountServiceHome"));
		}
	}

	@Test
	public void theReconciliationWithoutBiReportsPagesNoOne() {
		AwdReconciliationPeriodicProcess process = new AwdReconciliationPeriodicProcess();
		process.setTimeIntervalToProcessFile(0);
		assertNull(pages(process) ? "paged" : null);
	}
}

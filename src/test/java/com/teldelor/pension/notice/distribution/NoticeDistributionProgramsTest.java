package com.teldelor.pension.notice.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.distribution.NoticeDistributionServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The notice distribution batch programs (zip generation, Merrill response status, reconciliation)
 * work through the notice distribution service; when it cannot be reached or fails, each ends with
 * status 1. The Merrill responses are read from the inbound folder of NoticePrintProperties; a
 * response that is not named with its order number is moved to the failure folder and mailed.
 */
public class NoticeDistributionProgramsTest {

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = NoticeDistributionServiceBean.class;

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	private static BatchProgramRun run(Class<?> program) throws Exception {
		return BatchProgramRun.of(program).onUnreachableDatabase()
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
	}

	@Test
	public void zipGenerationFailsWhenTheServiceCannotReadTheDatabase() throws Exception {
		BatchProgramRun run = run(NoticeDistributionZipGen.class);
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("PSW100.NOTICE_DISTRIB_PROCESS_DETAILS"));
		assertTrue(run.toString(), run.output().contains("Connection refused"));
	}

	@Test
	public void reconciliationFailsWhenTheServiceCannotReadTheDatabase() throws Exception {
		BatchProgramRun run = run(NoticeReconciliationProcessor.class);
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("PSW100.BUSINESS_PARM"));
		assertTrue(run.toString(), run.output().contains("Connection refused"));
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

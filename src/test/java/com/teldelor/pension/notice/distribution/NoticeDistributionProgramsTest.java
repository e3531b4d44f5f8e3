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
 * The notice distribution batch programs (Merrill response status, reconciliation) work through
 * the notice distribution service; when it fails, each ends with status 1. The Merrill responses are read from the inbound folder of NoticePrintProperties; a
 * response that is not named with its order number is moved to the failure folder and mailed.
 */
public class NoticeDistributionProgramsTest {

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = NoticeDistributionServiceBean.class;

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	private static BatchProgramRun run(Class<?> program) throws Exception {
		return BatchProgramRun.of(program)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
	}

	@Test
	public void reconciliationStopsAtTheAvailabilitySchedule() throws Exception {
		// The NYSE schedule is read from MRL_EZK.SA_BASICSYSSCH, which the replacement does not hold yet.
		BatchProgramRun run = run(NoticeReconciliationProcessor.class);
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Cannot initiate availability schedule"));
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

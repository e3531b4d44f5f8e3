package com.teldelor.pension.notice.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.distribution.NoticeDistributionServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The notice distribution batch programs (zip generation, Merrill response status, reconciliation)
 * work through the notice distribution service; when it cannot be reached or fails, each ends with
 * status 1.
 */
public class NoticeDistributionProgramsTest {

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = NoticeDistributionServiceBean.class;

	private static BatchProgramRun run(Class<?> program) throws Exception {
		return BatchProgramRun.of(program)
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
	public void theMerrillProgramsNeedThePrintSettingsOfTheService() throws Exception {
		Class<?>[] programs = { MerrillResponseStatusUpdationProcessor.class, NoticeReconciliationProcessor.class };
		for (Class<?> program : programs) {
			BatchProgramRun run = run(program);
			assertEquals(run.toString(), 1, run.exitCode());
			assertTrue(run.toString(), run.output().contains("Error loading properties file /NoticePrintProperties.properties"));
		}
	}
}

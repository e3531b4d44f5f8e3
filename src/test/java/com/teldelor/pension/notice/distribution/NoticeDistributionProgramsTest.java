package com.teldelor.pension.notice.distribution;

import static org.junit.Assert.assertEquals;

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

	@Test
	public void eachProgramFailsWithoutItsService() throws Exception {
		Class<?>[] programs = { NoticeDistributionZipGen.class, MerrillResponseStatusUpdationProcessor.class,
				NoticeReconciliationProcessor.class };
		for (Class<?> program : programs) {
			BatchProgramRun run = BatchProgramRun.of(program)
					.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
			assertEquals(run.toString(), 1, run.exitCode());
		}
	}
}

package com.teldelor.pension.salesreporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.environment.EnvironmentServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The SRS finance feed first reads the business parameter that may override its process date
 * through the environment service; when that fails the run ends with status 1.
 */
public class SRSFinanceFeedProcessTest {

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = EnvironmentServiceBean.class;

	@Test
	public void theFeedFailsWhenItsProcessDateCannotBeRead() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(SRSFinanceFeedProcess.class).onUnreachableDatabase()
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("getConnection:: Error in retrieving DB connection"));
		assertTrue(run.toString(), run.output().contains("EnvironmentServiceBean.getBusinessParam"));
	}
}

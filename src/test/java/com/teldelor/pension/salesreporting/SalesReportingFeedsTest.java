package com.teldelor.pension.salesreporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.environment.EnvironmentServiceBean;
import com.teldelor.pension.service.sales.SalesServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The sales reporting feeds (field compensation, BI, TPA compensation) look up the sales service,
 * then read the business parameter that may override their process date through the environment
 * service; when that fails the run ends with status 1. The BI feed runs the feed named as its
 * argument.
 */
public class SalesReportingFeedsTest {

	/** The services the programs look up, deployed in their JVM by the simulated container. */
	static final Class<?>[] SERVICES = { EnvironmentServiceBean.class, SalesServiceBean.class };

	private static BatchProgramRun run(Class<?> feed, String... args) throws Exception {
		return BatchProgramRun.of(feed).onUnreachableDatabase().withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.run(args);
	}

	@Test
	public void everyFeedFailsWhenItsProcessDateCannotBeRead() throws Exception {
		BatchProgramRun[] runs = { run(FieldCompensationFeedProcess.class), run(SrsBIFeedProcess.class, "BIDailyFeed"),
				run(TpaCompensationFeedProcess.class) };
		for (BatchProgramRun run : runs) {
			assertEquals(run.toString(), 1, run.exitCode());
			assertTrue(run.toString(), run.output().contains("getConnection:: Error in retrieving DB connection"));
			assertTrue(run.toString(), run.output().contains("EnvironmentServiceBean.getBusinessParam"));
		}
	}

	@Test
	public void theBIFeedRunsNoFeedForAnUnknownName() throws Exception {
		BatchProgramRun run = run(SrsBIFeedProcess.class, "BI_DAILY_FEED");
		assertEquals(run.toString(), 0, run.exitCode());
		assertFalse(run.toString(), run.output().contains("Connection refused"));
	}
}

package com.teldelor.pension.salesreporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.environment.EnvironmentServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The SRS finance feed first reads the business parameter that may override its process date
 * through the environment service; a value that is not a yyyy-mm-dd date ends the run with
 * status 1.
 */
public class SRSFinanceFeedProcessTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = EnvironmentServiceBean.class;

	@Test
	public void theFeedFailsOnAProcessDateOverrideThatIsNoDate() throws Exception {
		SalesReportingFeedsTest.overrideProcessDate("end of month");
		try {
			BatchProgramRun run = BatchProgramRun.of(SRSFinanceFeedProcess.class)
					.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
			assertEquals(run.toString(), 1, run.exitCode());
			assertTrue(run.toString(), run.output().contains("java.lang.IllegalArgumentException"));
		} finally {
			SalesReportingFeedsTest.overrideProcessDate(null);
		}
	}
}

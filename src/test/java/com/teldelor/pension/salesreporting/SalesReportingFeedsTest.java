package com.teldelor.pension.salesreporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The sales reporting feeds (field compensation, BI, TPA compensation) read the sales reporting
 * settings first; without them the run ends with status 1.
 */
public class SalesReportingFeedsTest {

	@Test
	public void everyFeedNeedsTheSalesReportingSettings() throws Exception {
		Class<?>[] feeds = { FieldCompensationFeedProcess.class, SrsBIFeedProcess.class, TpaCompensationFeedProcess.class };
		for (Class<?> feed : feeds) {
			BatchProgramRun run = BatchProgramRun.of(feed)
					.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run("BI_DAILY_FEED");
			assertEquals(run.toString(), 1, run.exitCode());
			assertTrue(run.toString(), run.output().contains("Error loading properties file /SalesReportingBatchProperties.properties"));
		}
	}
}

package com.teldelor.pension.salesreporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The SRS finance feed reads the sales reporting settings first; without them the run ends with
 * status 1.
 */
public class SRSFinanceFeedProcessTest {

	@Test
	public void needsTheSalesReportingSettings() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(SRSFinanceFeedProcess.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Error loading properties file /SalesReportingBatchProperties.properties"));
	}
}

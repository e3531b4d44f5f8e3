package com.teldelor.pension.salesreporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;

/**
 * The TPA compensation feed reads the process date override through the environment service,
 * looks up the sales service and then polls for its feed's system event until the stop time of
 * SalesReportingBatchProperties: once that time has passed, it ends without a feed.
 */
public class TpaCompensationFeedProcessTest {

	@Test
	public void noFeedIsWrittenOnceTheStopTimeHasPassed() throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/SalesReportingBatchProperties.properties")) {
			settings.load(shipped);
		}
		settings.setProperty("tpaCompFeedScheduleStopTime", "00:00");
		BatchProgramRun run = BatchProgramRun.of(TpaCompensationFeedProcess.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.withResource("SalesReportingBatchProperties.properties", settings).run();
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("TPA Compensation Feed is not generated as it reaches stop execution time."));
	}
}

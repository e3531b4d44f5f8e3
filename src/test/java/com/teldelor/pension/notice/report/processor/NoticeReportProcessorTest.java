package com.teldelor.pension.notice.report.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The notice report batch program mails its report with the settings of
 * NoticeEmailProperties.properties; without them it cannot start.
 */
public class NoticeReportProcessorTest {

	@Test
	public void needsItsMailSettings() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(NoticeReportProcessor.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Error loading properties file /NoticeEmailProperties.properties"));
	}
}

package com.teldelor.pension.notice.report.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The notice report batch program reads the report's contracts from the CSDB database of
 * batch.properties and mails the report with the settings of NoticeEmailProperties.properties; a
 * failure ends the run with status 1.
 */
public class NoticeReportProcessorTest {

	@Test
	public void theRunFailsWhenTheReportCannotBeRead() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(NoticeReportProcessor.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("NoticeReportDao.getReportDetails Problem occurred"));
		assertTrue(run.toString(), run.output().contains("on port 1 with message: Connection refused"));
	}
}

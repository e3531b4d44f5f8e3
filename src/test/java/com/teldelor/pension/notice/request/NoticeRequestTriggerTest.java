package com.teldelor.pension.notice.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.request.NoticeRequestServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The notice request trigger goes through the notice types in order, asking the notice request
 * service what to trigger for each; a failure ends the run with status 1. On the replacement
 * database the first type's (ANNUAL) query stops it: its given SQL starts with WITH, which Derby
 * cannot parse.
 */
public class NoticeRequestTriggerTest {

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = NoticeRequestServiceBean.class;

	@Test
	public void startsWithTheAnnualNoticeAndStopsAtItsTriggerQuery() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(NoticeRequestTrigger.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("SENDSERVICE:EnteredANNUAL NoticeRequestTrigger:getNoticeTriggerDetails()"));
		assertTrue(run.toString(), run.output().contains("Encountered \"WITH\" at line 1, column 1"));
	}
}

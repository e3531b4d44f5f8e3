package com.teldelor.pension.notice.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.request.NoticeRequestServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The notice request trigger goes through the notice types in order, asking the notice request
 * service what to trigger for each; a failure ends the run with status 1.
 */
public class NoticeRequestTriggerTest {

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = NoticeRequestServiceBean.class;

	@Test
	public void startsWithTheAnnualNoticeAndFailsWhenTheServiceCannotReadTheDatabase() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(NoticeRequestTrigger.class).onUnreachableDatabase()
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("SENDSERVICE:EnteredANNUAL NoticeRequestTrigger:getNoticeTriggerDetails()"));
		assertTrue(run.toString(), run.output().contains("Connection refused"));
	}
}

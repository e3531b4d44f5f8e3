package com.teldelor.pension.notice.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.document.NoticeDocumentServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The notice document batch program generates the documents listed by the notice document service;
 * when the service cannot be reached or fails the run ends with status 1.
 */
public class NoticeDocumentGeneratorTest {

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = NoticeDocumentServiceBean.class;

	@Test
	public void failsWhenTheServiceCannotReadTheDatabase() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(NoticeDocumentGenerator.class).onUnreachableDatabase()
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("SENDSERVICE:Unable to load Notice lookup tables"));
		assertTrue(run.toString(), run.output().contains("Connection refused"));
	}
}

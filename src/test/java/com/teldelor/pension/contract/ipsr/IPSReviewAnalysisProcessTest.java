package com.teldelor.pension.contract.ipsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ipsr.IPSRServiceBeanLocal;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The IPS review analysis batch program reads the review requests waiting for analysis through the
 * IPSR service, run in its own JVM on the CSDB data source of batch.properties; a failure leaves
 * the program with status 1.
 */
public class IPSReviewAnalysisProcessTest {

	/** The service the program's delegate loads by name and runs locally. */
	static final Class<?> LOCAL_SERVICE = IPSRServiceBeanLocal.class;

	@Test
	public void anUnreachableDatabaseFailsTheRun() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(IPSReviewAnalysisProcess.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("PSW100.IPS_REVIEW_REQUEST"));
		assertTrue(run.toString(), run.output().contains("Connection refused"));
	}
}

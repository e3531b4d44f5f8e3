package com.teldelor.pension.employee.eligibility.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.eligibility.EligibilityServiceBeanLocal;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The special eligibility request batch program reads the pending batch requests through the
 * eligibility service, run in its own JVM on the CSDB data source of batch.properties.
 */
public class EligibilitySpecialRequestProcessorTest {

	/** The service the program's delegate loads by name and runs locally. */
	static final Class<?> LOCAL_SERVICE = EligibilityServiceBeanLocal.class;

	@Test
	public void anUnreachableDatabaseFailsTheRun() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(EligibilitySpecialRequestProcessor.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("PSW100.ELIGIBILITY_CALC_REQUEST"));
		assertTrue(run.toString(), run.output().contains("Connection refused"));
	}
}

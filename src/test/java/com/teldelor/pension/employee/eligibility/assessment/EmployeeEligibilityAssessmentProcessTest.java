package com.teldelor.pension.employee.eligibility.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.environment.EnvironmentServiceBeanLocal;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The eligibility assessment batch program first reads its business parameters through the
 * environment service, run in its own JVM on the CSDB data source of batch.properties.
 */
public class EmployeeEligibilityAssessmentProcessTest {

	/** The service the program's delegate loads by name and runs locally. */
	static final Class<?> LOCAL_SERVICE = EnvironmentServiceBeanLocal.class;

	@Test
	public void anUnreachableDatabaseFailsTheRun() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(EmployeeEligibilityAssessmentProcess.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Assessment Batch Start:"));
		assertTrue(run.toString(), run.output().contains("Error in retrieving DB connection"));
		assertTrue(run.toString(), run.output().contains("Connection refused"));
	}
}

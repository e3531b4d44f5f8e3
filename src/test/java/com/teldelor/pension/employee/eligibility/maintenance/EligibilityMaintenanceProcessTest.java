package com.teldelor.pension.employee.eligibility.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.eligibility.EligibilityServiceBeanLocal;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The eligibility maintenance batch program takes its process date as dd/MM/yyyy (today without
 * it) and runs the eligibility service in its own JVM on the CSDB data source of batch.properties.
 */
public class EligibilityMaintenanceProcessTest {

	/** The service the program's delegate loads by name and runs locally. */
	static final Class<?> LOCAL_SERVICE = EligibilityServiceBeanLocal.class;

	private static BatchProgramRun run(String... args) throws Exception {
		return BatchProgramRun.of(EligibilityMaintenanceProcess.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run(args);
	}

	@Test
	public void theProcessDateIsDayMonthYear() throws Exception {
		BatchProgramRun run = run("2024-01-31");
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Invalid Date Format: Valid Format [dd/MM/yyyy]"));
		assertTrue(run.toString(), run.output().contains("Eligibility maintenance process failed."));
	}

	@Test
	public void anUnreachableDatabaseFailsTheRun() throws Exception {
		BatchProgramRun run = run("31/01/2024");
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("PSW100.EC_CONTRACT_VIEW"));
		assertTrue(run.toString(), run.output().contains("Connection refused"));
		assertTrue(run.toString(), run.output().contains("Eligibility maintenance process failed."));
	}
}

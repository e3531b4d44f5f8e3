package com.teldelor.pension.employee.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The employee clean-up batch program logs a failure and ends normally: it is rerun on the next
 * schedule. Its CSDB data source comes from batch.properties.
 */
public class EmployeeCleanUpProccessTest {

	@Test
	public void anUnreachableDatabaseIsLoggedAndTheRunEnds() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(EmployeeCleanUpProccess.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Problem occurred during retrieve of the SQL_SELECT_EMPLOYEE_TO_CLEANUP_DETAIL"));
	}

	@Test
	public void withoutBatchSettingsTheDataSourceIsReportedUnconfigured() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(EmployeeCleanUpProccess.class).run();
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("CSDB data source not configured"));
		assertTrue(run.toString(), run.output().contains("Problem occurred during retrieve of the SQL_SELECT_EMPLOYEE_TO_CLEANUP_DETAIL"));
	}
}

package com.teldelor.pension.employee.eligibility.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The plan entry date snapshot batch program: a date argument (dd/MM/yyyy) makes it a recovery run
 * for that date; it reads the CSDB database of batch.properties first.
 */
public class EligibilityPEDSnapshotProcessorTest {

	private static BatchProgramRun run(String... args) throws Exception {
		return BatchProgramRun.of(EligibilityPEDSnapshotProcessor.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run(args);
	}

	@Test
	public void aRecoveryDateIsDayMonthYear() throws Exception {
		BatchProgramRun run = run("2024-01-31");
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Invalid Date Format: Valid Format [dd/MM/yyyy]"));
		assertTrue(run.toString(), run.output().contains("PED snapshot process failed."));
	}

	@Test
	public void anUnreachableDatabaseFailsTheRun() throws Exception {
		BatchProgramRun run = run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Connection refused"));
		assertTrue(run.toString(), run.output().contains("PED snapshot process failed."));
	}
}

package com.teldelor.pension.contract.cofid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The co-fiduciary plan review request batch program needs its settings file (service providers,
 * folders) before it does anything; without it the run ends with status 1.
 */
public class CoFidPlanReviewRequestGeneratorTest {

	@Test
	public void withoutItsSettingsTheRunFails() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(CoFidPlanReviewRequestGenerator.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run("WILSHIRE");
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Error loading properties file /CoFidQPRGen.properties"));
	}
}

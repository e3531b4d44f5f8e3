/*
 * Starts three plan review batch programs through BatchProgramRun, each with batch settings from
 * unreachableBatchSettings, and checks the exit status and output of each. The aggregation gate
 * and the enable-requests gate should end with 99. The aggregator should end with 1, both when its
 * aggregator id is unknown and when the id is accepted but the database cannot be reached.
 */
package com.teldelor.pension.planreview.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The plan review batch programs that open the monthly aggregation and report requests, and the
 * aggregation itself: each reads the ACR databases first, and an unreachable one ends the run with
 * the program's error status.
 */
public class PlanReviewGatesTest {

	@Test
	public void theAggregationGateEndsWith99WhenTheControlDatabaseIsUnreachable() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(PlanReviewAggregatorGate.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 99, run.exitCode());
		// The message names the query the aggregation gate fails on.
		assertTrue(run.toString(), run.output().contains("Problem occurred during SQL_GET_NEXT_AGGREGATION_DATE"));
	}

	@Test
	public void theEnableRequestsGateEndsWith99WhenTheControlDatabaseIsUnreachable() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(PlanReviewEnableRequestsGate.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 99, run.exitCode());
	}

	@Test
	public void theAggregatorNeedsAKnownAggregatorId() throws Exception {
		// "5.1" is passed as the aggregator id and matches no aggregator, so the run ends at that
		// check.
		BatchProgramRun unknown = BatchProgramRun.of(PlanReviewAggregator.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run("5.1");
		assertEquals(unknown.toString(), 1, unknown.exitCode());
		assertTrue(unknown.toString(), unknown.output().contains("No matching Aggregator found for aggregatorID:5.1"));
	}

	@Test
	public void theAggregatorEndsWith1WhenTheDatabaseIsUnreachable() throws Exception {
		// Unlike "5.1", this id gets past the id check, so exit status 1 here comes from the
		// failed database access.
		BatchProgramRun run = BatchProgramRun.of(PlanReviewAggregator.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run("30.1");
		assertEquals(run.toString(), 1, run.exitCode());
	}
}

package com.teldelor.pension.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The web-service test program: a command calls its data object's gateway from the data object
 * factory and prints the answer. No proposal service is configured here (config/DataObjectConfig.xml),
 * so the proposal command prints the factory's refusal.
 */
public class TestCommonSvcTest {

	@Test
	public void theProposalCommandCallsItsDataObjectsGateway() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(TestCommonSvc.class).run("PR");
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("No data object configuration named GetProposalData"));
	}
}

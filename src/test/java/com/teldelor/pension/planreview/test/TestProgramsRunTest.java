package com.teldelor.pension.planreview.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.bor.test.TestBORChangeReportGenerator;
import com.teldelor.pension.iam.test.TestIAMUserDataFeedGenerator;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The JUnit 3 test programs run from main and give their suites' results: the
 * participation builder's fixture test passes and its rate test stops at the DB2 connection of
 * batch.properties (BaseDAO); the IAM feed generator's test, given no arguments, fails on them;
 * the BOR report generator's suite holds no test.
 */
public class TestProgramsRunTest {

	@Test
	public void theParticipationRateStopsAtTheBatchConnection() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(TestParticipationDataBuilder.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Tests run: 2,  Failures: 0,  Errors: 1"));
		assertTrue(run.toString(), run.output().contains("Connection refused"));
	}

	@Test
	public void theFeedGeneratorTestFailsOnNoArguments() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(TestIAMUserDataFeedGenerator.class).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("NullPointerException"));
	}

	@Test
	public void theReportGeneratorSuiteHoldsNoTest() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(TestBORChangeReportGenerator.class).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("No tests found in " + TestBORChangeReportGenerator.class.getName()));
	}
}

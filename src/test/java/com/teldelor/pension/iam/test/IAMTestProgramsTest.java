package com.teldelor.pension.iam.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The IAM test programs run their JUnit 3 suites from main and end with status 0 when every test
 * passes: TestIAMUtil needs nothing, the feed tests read the IAM databases of batch.properties.
 */
public class IAMTestProgramsTest {

	@Test
	public void theUtilityTestsPass() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(TestIAMUtil.class).run();
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("OK (3 tests)"));
	}

	@Test
	public void theFeedTestsFailWhenTheDatabaseIsUnreachable() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(TestIAMUserDataFeedEZK.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Tests run: 2,  Failures: 0,  Errors: 2"));
		assertTrue(run.toString(), run.output().contains("Connection refused"));
	}
}

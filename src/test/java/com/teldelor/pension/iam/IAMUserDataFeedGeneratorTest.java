package com.teldelor.pension.iam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The IAM user data feed batch program takes the output folder and the log file as its first two
 * arguments.
 */
public class IAMUserDataFeedGeneratorTest {

	@Test
	public void theOutputFolderAndLogFileAreRequired() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(IAMUserDataFeedGenerator.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run("/tmp");
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("There should be atleast two arguments provided"));
	}
}

package com.teldelor.pension.feedisclosure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The fee disclosure batch programs: FeeBatchProcess runs the one process named as its argument,
 * InforceDisclosureBatchProcess the monthly report; both need the fee PDF settings.
 */
public class FeeDisclosureProgramsTest {

	@Test
	public void feeBatchProcessTakesExactlyOneProcessName() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(FeeBatchProcess.class).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Number of  parameter not matching"));
	}

	@Test
	public void bothProgramsNeedTheFeePdfSettings() throws Exception {
		BatchProgramRun fee = BatchProgramRun.of(FeeBatchProcess.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run("SIXTY_DAY");
		assertEquals(fee.toString(), 1, fee.exitCode());
		assertTrue(fee.toString(), fee.output().contains("Error loading properties file /FeePdfProperties.properties"));

		BatchProgramRun inforce = BatchProgramRun.of(InforceDisclosureBatchProcess.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(inforce.toString(), 1, inforce.exitCode());
		assertTrue(inforce.toString(), inforce.output().contains("Error loading properties file /FeePdfProperties.properties"));
	}
}

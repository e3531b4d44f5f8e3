package com.teldelor.pension.qdia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The QDIA batch programs: OrderQDIAProcess runs the one process named as its argument,
 * QDIAPSDataProcess runs its PeopleSoft data gathering; both need OrderQDIAProcess.properties.
 */
public class QDIAProgramsTest {

	@Test
	public void orderQDIAProcessTakesExactlyOneProcessName() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(OrderQDIAProcess.class).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Number of  parameter not matching"));
	}

	@Test
	public void thePeopleSoftDataProcessNeedsItsSettings() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(QDIAPSDataProcess.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Error loading properties file /OrderQDIAProcess.properties"));
		assertTrue(run.toString(), run.output().contains("QDIAPSDataProcess process failed."));
	}
}

package com.teldelor.pension.bor.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The BOR test programs run their JUnit 3 suites from main against the CSDB database of
 * batch.properties; an unreachable database fails them with status 1.
 */
public class BORTestProgramsTest {

	@Test
	public void theDaoTestsFailWhenTheDatabaseIsUnreachable() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(TestBORChangeReportDAO.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Tests run: 15"));
		assertTrue(run.toString(), run.output().contains("FAILURES!!!"));
		assertTrue(run.toString(), run.output().contains("Connection refused"));
	}
}

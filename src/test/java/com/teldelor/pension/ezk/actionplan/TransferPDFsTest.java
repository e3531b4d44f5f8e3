package com.teldelor.pension.ezk.actionplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The two print programs of the action plan (TransferPDFs sends the PDFs to the print service,
 * UpdatePrintStatus reads their status back) take their settings from ActionPlan.properties;
 * without it they abort with -1.
 */
public class TransferPDFsTest {

	@Test
	public void transferPDFsAbortsWithoutItsSettings() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(TransferPDFs.class).run();
		assertEquals(run.toString(), 255, run.exitCode());
		assertTrue(run.toString(), run.output().contains("The process is aborted. Return code: -1"));
		assertTrue(run.toString(), run.output().contains("*******   Transfer PDF Process ended: "));
	}

	@Test
	public void updatePrintStatusAbortsWithoutItsSettings() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(UpdatePrintStatus.class).run();
		assertEquals(run.toString(), 255, run.exitCode());
		assertTrue(run.toString(), run.output().contains("The process is aborted. Return code: -1"));
		assertTrue(run.toString(), run.output().contains("*******   Update Status Process ended: "));
	}
}

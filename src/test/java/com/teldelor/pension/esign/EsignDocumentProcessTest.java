package com.teldelor.pension.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The e-sign document batch program takes exactly one argument, the process to run, and reads its
 * two settings files before it looks anything up.
 */
public class EsignDocumentProcessTest {

	@Test
	public void exactlyOneProcessNameIsAccepted() throws Exception {
		BatchProgramRun none = BatchProgramRun.of(EsignDocumentProcess.class).run();
		assertEquals(none.toString(), 1, none.exitCode());
		assertTrue(none.toString(), none.output().contains("Invalid number of parameters."));

		BatchProgramRun two = BatchProgramRun.of(EsignDocumentProcess.class).run("A", "B");
		assertEquals(two.toString(), 1, two.exitCode());
	}

	@Test
	public void withoutItsSettingsTheProcessEndsWithStatus5() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(EsignDocumentProcess.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run("DPR_OFFER_LETTER");
		assertEquals(run.toString(), 5, run.exitCode());
		assertTrue(run.toString(), run.output().contains("/ML321_EsignDocumentProperties.properties"));
		assertTrue(run.toString(), run.output().contains("Exception in Esign Document Process"));
	}
}

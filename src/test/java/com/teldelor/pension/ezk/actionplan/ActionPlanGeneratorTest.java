package com.teldelor.pension.ezk.actionplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The action plan generators (EZK and non-EZK) read ActionPlan.properties, take the lock file in
 * the incoming folder and check that every setting they need is given before they reach any
 * service; a failure aborts the run with -2.
 */
public class ActionPlanGeneratorTest {

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	@Test
	public void bothGeneratorsAbortWithoutTheirIncomingFolder() throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/ActionPlan.properties")) {
			settings.load(shipped);
		}
		File incoming = new File(folders.getRoot(), "incoming");
		settings.setProperty("incomingDirectoryPath", incoming.getPath());
		for (Class<?> generator : new Class<?>[] { ActionPlanGenerator.class, ActionPlanGeneratorNonEzk.class }) {
			BatchProgramRun run = BatchProgramRun.of(generator).withResource("ActionPlan.properties", settings).run();
			assertEquals(run.toString(), 254, run.exitCode());
			assertTrue(run.toString(), run.output().contains("Unable to create lockfile " + incoming + "/actionplan.lock"));
			assertTrue(run.toString(), run.output().contains("The process is aborted. Return code: -2"));
		}
	}

	@Test
	public void missingSettingsAreNamedAndTheRunAborts() throws Exception {
		Properties settings = new Properties();
		settings.setProperty("incomingDirectoryPath", folders.getRoot().getPath());
		settings.setProperty("lockFilename", "actionplan.lock");
		settings.setProperty("deletionAgeForCompletedRecordsInMonth", "12");
		BatchProgramRun run = BatchProgramRun.of(ActionPlanGenerator.class)
				.withResource("ActionPlan.properties", settings).run();
		assertEquals(run.toString(), 254, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Attribute not set: doneDirectoryPath"));
		assertFalse(run.toString(), run.output().contains("Attribute not set: incomingDirectoryPath"));
		assertTrue(run.toString(), run.output().contains("Action Plan Generator terminating."));
		assertTrue(new File(folders.getRoot(), "actionplan.lock").exists());
	}
}

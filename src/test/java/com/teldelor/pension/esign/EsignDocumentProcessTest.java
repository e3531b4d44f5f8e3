package com.teldelor.pension.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The e-sign document batch program takes exactly one argument, the process to run, reads its two
 * settings files, notes its run in the monitor file and sends the envelopes of the offers it reads
 * from the database; when that fails it ends with status 2 (the sending step did not start).
 */
public class EsignDocumentProcessTest {

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	@Test
	public void exactlyOneProcessNameIsAccepted() throws Exception {
		BatchProgramRun none = BatchProgramRun.of(EsignDocumentProcess.class).run();
		assertEquals(none.toString(), 1, none.exitCode());
		assertTrue(none.toString(), none.output().contains("Invalid number of parameters."));

		BatchProgramRun two = BatchProgramRun.of(EsignDocumentProcess.class).run("A", "B");
		assertEquals(two.toString(), 1, two.exitCode());
	}

	@Test
	public void theOfferLettersCannotBeSentWithoutTheDatabase() throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/ML321_EsignDocumentProperties.properties")) {
			settings.load(shipped);
		}
		settings.setProperty("monitorLogDir", folders.getRoot().getPath() + "/");
		BatchProgramRun run = BatchProgramRun.of(EsignDocumentProcess.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.withResource("ML321_EsignDocumentProperties.properties", settings).run("ML321OfferLetterTrigger");
		assertEquals(run.toString(), 2, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Error in retrieving DB connection"));
		assertTrue(run.toString(), run.output().contains("failed to start, process name is ML321OfferLetterTrigger: SEND_ENVELOPE"));
		File monitor = new File(folders.getRoot(), "Monitor_Esign_Request.log");
		assertTrue(new String(Files.readAllBytes(monitor.toPath()), "UTF-8").startsWith("ML321OfferLetterTrigger: "));
	}
}

/*
 * Runs the Merrill investment inventory batch program in its own JVM through BatchProgramRun and
 * checks its exit codes, output and folders. One test runs the program's shipped settings. The
 * others call run, which first builds a temporary folder tree and then hands the program a
 * MerrillBatch.properties that points at that tree, together with the batch.properties from
 * unreachableBatchSettings. A provider that passes the settings check therefore reaches the
 * database step, and the test expects that step to fail with status 99.
 */
package com.teldelor.pension.cofid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Merrill investment inventory batch program: its settings file (the shipped one configures the
 * provider MERRILL only), the service provider named as its argument (it must be configured, then
 * confirmed by the database), and its exit codes (98 for an unknown provider, 99 for any other
 * failure).
 */
public class MerrillInvestmentInventoryFileGeneratorTest {

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	/**
	 * Each entry of files is a path relative to the temporary root, such as "outbound/a.csv". The
	 * two folders are created first because TemporaryFolder.newFile cannot create a file whose
	 * parent folder does not exist.
	 */
	private BatchProgramRun run(String provider, String... files) throws Exception {
		folders.newFolder("outbound");
		folders.newFolder("archive");
		for (String file : files) {
			folders.newFile(file);
		}
		Properties merrill = new Properties();
		// Both providers are listed, but only MERRILL is given directory and file name settings.
		merrill.setProperty("SERVICE_PROVIDERS", "MERRILL,OTHER");
		// The root path ends with a separator so that the folder names below can be given relative
		// to it.
		merrill.setProperty("BASE_DIRECTORY_PATH", folders.getRoot().getPath() + "/");
		merrill.setProperty("MERRILL_DIRECTORY_OUTBOUND", "outbound");
		merrill.setProperty("MERRILL_DIRECTORY_ARCHIVE", "archive");
		merrill.setProperty("MERRILL_FILENAME_FORMAT", "inventory_{0}.csv");
		return BatchProgramRun.of(MerrillInvestmentInventoryFileGenerator.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.withResource("MerrillBatch.properties", merrill).run(provider);
	}

	@Test
	public void theShippedSettingsRunTheFeedForMerrillOnly() throws Exception {
		// With no resources supplied, the program reads its shipped settings; OTHER is not
		// configured there, so the run ends with 98.
		BatchProgramRun run = BatchProgramRun.of(MerrillInvestmentInventoryFileGenerator.class).run("OTHER");
		assertEquals(run.toString(), 98, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Service Provider code:OTHER in the argument of batch file does not exist in the property file"));
	}

	@Test
	public void aProviderThatIsNotConfiguredEndsWith98() throws Exception {
		BatchProgramRun run = run("UNKNOWN");
		assertEquals(run.toString(), 98, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Service Provider code:UNKNOWN in the argument of batch file does not exist in the property file"));
	}

	@Test
	public void aConfiguredProviderIsCheckedInTheDatabase() throws Exception {
		// The argument is lower case, yet the test expects it to pass the settings check and fail
		// only at the database, with 99 and "Connection refused".
		BatchProgramRun run = run("merrill");
		assertEquals(run.toString(), 99, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Connection refused"));
	}

	@Test
	public void aFailedRunDeletesTheCsvFilesOfTheOutboundAndArchiveFolders() throws Exception {
		// Of the four files, the three .csv files are expected to be deleted by the failed run and
		// notes.txt to remain, which leaves the outbound folder holding only that file and the
		// archive folder empty.
		BatchProgramRun run = run("merrill", "outbound/a.csv", "outbound/b.csv", "outbound/notes.txt", "archive/c.csv");
		assertEquals(run.toString(), 99, run.exitCode());
		assertEquals("[notes.txt]", Arrays.toString(new File(folders.getRoot(), "outbound").list()));
		assertEquals(0, new File(folders.getRoot(), "archive").list().length);
	}
}

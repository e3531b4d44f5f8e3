/*
 * Runs LoadWilshireFeedFile as a batch program and checks its exit code and printed output for
 * each set of arguments. Each run points the program's incoming directory at the test's own
 * temporary folder. batch.properties comes from BatchProgramRun.unreachableBatchSettings(). A test
 * creates any feed files before calling run.
 */
package com.teldelor.pension.wilshire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Wilshire feed batch program: its two arguments (process, environment), the feed files it
 * looks for in the incoming folder, and its exit status (0 done or nothing to do, 1 system error,
 * 4 validation errors).
 */
public class LoadWilshireFeedFileTest {

	/**
	 * JUnit gives each test a new empty folder and deletes it afterwards, so feed files made in
	 * one test never reach another.
	 */
	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	private BatchProgramRun run(String... args) throws Exception {
		Properties wilshire = new Properties();
		// The program searches only this folder, so it sees exactly the files the test creates.
		wilshire.setProperty("WILSHIRE_FEED_INCOMING_DIRECTORY", folders.getRoot().getPath());
		return BatchProgramRun.of(LoadWilshireFeedFile.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.withResource("WilshireFeedFileProcessorProperties.properties", wilshire).run(args);
	}

	@Test
	public void theProcessAndTheEnvironmentAreRequired() throws Exception {
		// A single argument is too few, and the program exits with 1.
		BatchProgramRun run = run("LOAD_INVESTMENT_MENU_AND_COVERED_FUND");
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("There should be at least 2 input parameter"));

		// Both arguments are present, but an unknown process name still exits with 1.
		BatchProgramRun unknown = run("LOAD_EVERYTHING", "TEST");
		assertEquals(unknown.toString(), 1, unknown.exitCode());
		assertTrue(unknown.toString(), unknown.output().contains("Invalid Process arguement - LOAD_EVERYTHING"));
	}

	@Test
	public void withoutFeedFilesThereIsNothingToDo() throws Exception {
		// The lower-case process name gets past the process check and reaches the file search. An
		// empty folder then ends the run with exit 0.
		BatchProgramRun run = run("load_investment_menu_and_covered_fund", "TEST");
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Process will QUIT because it could not find the file(s) to process."));
	}

	@Test
	public void twoCopiesOfAFeedFileAreAnError() throws Exception {
		// The createNewFile checks make sure both files exist before the run. The two names differ
		// only in the quarter, and the program reports them as two copies of one pattern.
		assertTrue(new File(folders.getRoot(), "Wilshire_JH_GA_Cofid_Investment_Menus_Fund_Mapping_2024_Q1.csv").createNewFile());
		assertTrue(new File(folders.getRoot(), "Wilshire_JH_GA_Cofid_Investment_Menus_Fund_Mapping_2024_Q2.csv").createNewFile());
		BatchProgramRun run = run("LOAD_INVESTMENT_MENU_FUND_MAPPING", "TEST");
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Process found more than 1 copy of this file pattern"));
	}
}

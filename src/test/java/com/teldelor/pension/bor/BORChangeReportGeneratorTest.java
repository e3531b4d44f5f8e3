/*
 * Runs the report generator's main through BatchProgramRun and checks the exit code and printed
 * output for argument errors and for a database that cannot be reached. Every test goes through
 * run, which supplies both properties resources and always points the database at localhost port
 * 1. Each case that gets past the argument checks therefore ends in a refused connection. Every
 * case expects status 1.
 */
package com.teldelor.pension.bor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import java.util.Properties;

import org.junit.Test;

/**
 * The BOR change report batch program: its arguments (output folder, log file, optional firm and
 * dates) and its exit with status 1 on every error, an unreachable CSDB database included.
 */
public class BORChangeReportGeneratorTest {

	private static BatchProgramRun run(String... args) throws Exception {
		// No database listens on port 1, so the CSDB data source cannot connect.
		Properties batch = new Properties();
		batch.setProperty("MF.primarydatabaseurl", "localhost");
		batch.setProperty("MF.databaseport", "1");
		batch.setProperty("MF.databasename", "CUSTSVC");
		batch.setProperty("MF.databaseuser", "batch");
		batch.setProperty("MF.databasepassword", "batch");
		Properties report = new Properties();
		report.setProperty("firmIdsML", "1");
		report.setProperty("agencyTopCodeML", "1");
		// withResource hands each Properties to the run under the resource name given here.
		return BatchProgramRun.of(BORChangeReportGenerator.class).withResource("batch.properties", batch)
				.withResource("BORChangeReportProperties.properties", report).run(args);
	}

	@Test
	public void fewerThanTwoArgumentsEndTheRun() throws Exception {
		// One argument, below the two that the message asks for.
		BatchProgramRun run = run("/tmp");
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("There should be atleast two arguments"));
	}

	@Test
	public void anUnknownFirmIsReported() throws Exception {
		// Output folder, log file, firm, start and end date; the firm name matches no known firm.
		BatchProgramRun run = run("/tmp", "bor.log", "NoSuchFirm", "20240101", "20240107");
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Invalid firm name: NoSuchFirm"));
	}

	@Test
	public void datesAreCheckedBeforeTheFirmIsProcessed() throws Exception {
		// A known firm in lower case with a start date only: the run stops on the missing end
		// date.
		BatchProgramRun missingEnd = run("/tmp", "bor.log", "ml", "20240101");
		assertEquals(missingEnd.toString(), 1, missingEnd.exitCode());
		assertTrue(missingEnd.toString(), missingEnd.output().contains("No End Date Provided."));

		// The all-firms value with the start date after the end date fails on the dates, not on
		// the firms.
		BatchProgramRun reversed = run("/tmp", "bor.log", "All", "20240107", "20240101");
		assertEquals(reversed.toString(), 1, reversed.exitCode());
		assertTrue(reversed.toString(), reversed.output().contains("Start Date cannot be after End Date."));
	}

	@Test
	public void anUnreachableDatabaseIsReported() throws Exception {
		// A known firm with valid dates reaches the database, which refuses the connection on port
		// 1.
		BatchProgramRun run = run("/tmp", "bor.log", "ML", "20240101", "20240107");
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Error in processing single firm"));
		// The refusal's own message appears in the output along with the program's message.
		assertTrue(run.toString(), run.output().contains("Connection refused"));
	}

	@Test
	public void everyFailingFirmOfAnAllFirmsRunIsReported() throws Exception {
		BatchProgramRun run = run("/tmp", "bor.log", "All", "20240101", "20240107");
		assertEquals(run.toString(), 1, run.exitCode());
		// Every firm of the all-firms run fails on the same connection, and the summary names each
		// of them in one list.
		assertTrue(run.toString(), run.output().contains("Exit with Error in Firms [MS,AMP,EJ,CW,LPL,WF,UBS,RBC,VM1,ML,VM2]"));
	}
}

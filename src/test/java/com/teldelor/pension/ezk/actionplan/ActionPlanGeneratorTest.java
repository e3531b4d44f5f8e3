/*
 * Runs both action plan generators as batch programs through BatchProgramRun, each time with a
 * settings file built from the shipped ActionPlan.properties or from scratch, and checks the exit
 * code, the output and the rows of EZK100.PARTICIPANT_ACTION_PLAN. The database tests connect with
 * the same driver, URL and credentials settings that the generator is given, insert their own
 * rows, run a generator, and delete what is left afterwards so the next run or test starts clean.
 * An abort returns -2, seen as exit code 254 because a process status keeps only the low byte (-2
 * & 0xFF = 254).
 */
package com.teldelor.pension.ezk.actionplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Properties;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The action plan generators (EZK and non-EZK) read ActionPlan.properties, take the lock file in
 * the incoming folder and check that every setting they need is given before they reach any
 * service; a failure aborts the run with -2.
 */
public class ActionPlanGeneratorTest {

	/** The container's servers (the database), its bindings and the system properties: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * A new temporary root for each test, removed after it, so folders and the lock file never
	 * carry over between tests.
	 */
	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	@Test
	public void bothGeneratorsAbortWithoutTheirIncomingFolder() throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/ActionPlan.properties")) {
			settings.load(shipped);
		}
		// Only a path: the folder is never created, so the lock file can't be made in it and the
		// run aborts before anything else.
		File incoming = new File(folders.getRoot(), "incoming");
		settings.setProperty("incomingDirectoryPath", incoming.getPath());
		// Both generators get the same settings and must abort in the same way.
		for (Class<?> generator : new Class<?>[] { ActionPlanGenerator.class, ActionPlanGeneratorNonEzk.class }) {
			BatchProgramRun run = BatchProgramRun.of(generator).withResource("ActionPlan.properties", settings).run();
			assertEquals(run.toString(), 254, run.exitCode());
			assertTrue(run.toString(), run.output().contains("Unable to create lockfile " + incoming + "/actionplan.lock"));
			assertTrue(run.toString(), run.output().contains("The process is aborted. Return code: -2"));
		}
	}

	/**
	 * With no request file each generator still carries the stored requests forward (the retirement
	 * engine's batch over status 00, the PDFs of status 01, the rejects of 03, through the stored
	 * procedure stand-ins of the customerService database, Derby) and deletes the requests completed
	 * longer ago than the months of deletionAgeForCompletedRecordsInMonth.
	 */
	@Test
	public void bothGeneratorsWithoutRequestFileDeleteTheRequestsCompletedLongAgo() throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/ActionPlan.properties")) {
			settings.load(shipped);
		}
		// Each folder setting is the folder name plus "DirectoryPath" ("incoming" gives
		// incomingDirectoryPath); newFolder creates every one, unlike the first test.
		for (String folder : new String[] { "incoming", "inProgress", "done", "bad", "rejectLog" }) {
			settings.setProperty(folder + "DirectoryPath", folders.newFolder(folder).getPath());
		}
		// Overrides the shipped URL with the port the mock container reports, so the generator and
		// this test reach the same database.
		settings.setProperty("CSDB_DatabaseName", "jdbc:db2front://localhost:"
				+ MockContainerEnvironment.getSettings().getProperty("customerService.database.port") + "/CUSTSVC");
		// Loading the class named by DB2driver lets DriverManager find a driver for this URL.
		Class.forName(settings.getProperty("DB2driver"));
		Connection connection = DriverManager.getConnection(settings.getProperty("CSDB_DatabaseName"),
				settings.getProperty("CSDB_User"), settings.getProperty("CSDB_Password"));
		try {
			for (Class<?> generator : new Class<?>[] { ActionPlanGenerator.class, ActionPlanGeneratorNonEzk.class }) {
				// Inserted again for each generator because the first run deletes the old row: one
				// completed at a fixed past time, one completed now; only the new one should
				// survive.
				connection.createStatement().executeUpdate("INSERT INTO EZK100.PARTICIPANT_ACTION_PLAN (ACTION_PLAN_UID, "
						+ "STATUS_CODE, CREATED_TS, COMPLETED_TS) VALUES ('70550-old', '02', '2024-01-02 08:00:00', "
						+ "'2024-01-03 08:00:00'), ('70550-new', '02', CURRENT TIMESTAMP, CURRENT TIMESTAMP)");

				BatchProgramRun run = BatchProgramRun.of(generator).withResource("ActionPlan.properties", settings).run();

				assertEquals(run.toString(), 0, run.exitCode());
				ResultSet rs = connection.createStatement().executeQuery("SELECT ACTION_PLAN_UID FROM "
						+ "EZK100.PARTICIPANT_ACTION_PLAN WHERE ACTION_PLAN_UID LIKE '70550-%'");
				assertTrue(rs.next());
				assertEquals("70550-new", rs.getString(1));
				assertFalse(rs.next());
				// Removing the surviving row returns the table to its earlier state before the
				// next generator runs.
				connection.createStatement().executeUpdate("DELETE FROM EZK100.PARTICIPANT_ACTION_PLAN "
						+ "WHERE ACTION_PLAN_UID = '70550-new'");
			}
		} finally {
			connection.close();
		}
	}

	/** A stored reject (status 03) is logged and marked 04, and its timestamps keep their time of day. */
	@Test
	public void aLoggedRejectKeepsTheTimeOfItsTimestamps() throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/ActionPlan.properties")) {
			settings.load(shipped);
		}
		for (String folder : new String[] { "incoming", "inProgress", "done", "bad", "rejectLog" }) {
			settings.setProperty(folder + "DirectoryPath", folders.newFolder(folder).getPath());
		}
		settings.setProperty("CSDB_DatabaseName", "jdbc:db2front://localhost:"
				+ MockContainerEnvironment.getSettings().getProperty("customerService.database.port") + "/CUSTSVC");
		Class.forName(settings.getProperty("DB2driver"));
		Connection connection = DriverManager.getConnection(settings.getProperty("CSDB_DatabaseName"),
				settings.getProperty("CSDB_User"), settings.getProperty("CSDB_Password"));
		try {
			// ObjectOutputStream writes its stream header and a null marker, so reading these
			// bytes back with ObjectInputStream yields null for both serialized columns.
			ByteArrayOutputStream none = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(none)) {
				out.writeObject(null);
			}
			// Status 03 marks the row as a stored reject; its process time of 08:30 is what the
			// last assertion checks.
			PreparedStatement insert = connection.prepareStatement("INSERT INTO EZK100.PARTICIPANT_ACTION_PLAN "
					+ "(ACTION_PLAN_UID, INPUT_DATA_CSV, INPUT_DATA, CALCULATOR_IN_OUT_DATA, STATUS_CODE, CREATED_TS, "
					+ "RETIREMENT_ENGINE_PROCESS_TS, COMMENT_TEXT) VALUES ('70551-reject', 'request', ?, ?, '03', "
					+ "'2024-01-02 08:00:00', '2024-01-02 08:30:00', 'rejected')");
			insert.setBytes(1, none.toByteArray());
			insert.setBytes(2, none.toByteArray());
			insert.executeUpdate();

			// Only the EZK generator is run here.
			BatchProgramRun run = BatchProgramRun.of(ActionPlanGenerator.class).withResource("ActionPlan.properties", settings).run();

			assertEquals(run.toString(), 0, run.exitCode());
			ResultSet rs = connection.createStatement().executeQuery("SELECT STATUS_CODE, RETIREMENT_ENGINE_PROCESS_TS "
					+ "FROM EZK100.PARTICIPANT_ACTION_PLAN WHERE ACTION_PLAN_UID = '70551-reject'");
			assertTrue(rs.next());
			assertEquals("04", rs.getString(1));
			// The timestamp must still read 08:30, not be cut to the start of the day, after the
			// reject is marked 04.
			assertEquals(Timestamp.valueOf("2024-01-02 08:30:00"), rs.getTimestamp(2));
		} finally {
			// Deleted in finally so a failed assertion still leaves no row for later tests.
			connection.createStatement().executeUpdate("DELETE FROM EZK100.PARTICIPANT_ACTION_PLAN "
					+ "WHERE ACTION_PLAN_UID = '70551-reject'");
			connection.close();
		}
	}

	@Test
	public void missingSettingsAreNamedAndTheRunAborts() throws Exception {
		// Built from scratch instead of the shipped file: only the incoming folder, the lock file
		// name and the deletion age are given.
		Properties settings = new Properties();
		settings.setProperty("incomingDirectoryPath", folders.getRoot().getPath());
		settings.setProperty("lockFilename", "actionplan.lock");
		settings.setProperty("deletionAgeForCompletedRecordsInMonth", "12");
		BatchProgramRun run = BatchProgramRun.of(ActionPlanGenerator.class)
				.withResource("ActionPlan.properties", settings).run();
		assertEquals(run.toString(), 254, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Attribute not set: doneDirectoryPath"));
		// incomingDirectoryPath is given, so it must not be reported as missing.
		assertFalse(run.toString(), run.output().contains("Attribute not set: incomingDirectoryPath"));
		assertTrue(run.toString(), run.output().contains("Action Plan Generator terminating."));
		// The lock file exists after the abort, so the lock was taken before the settings were
		// checked.
		assertTrue(new File(folders.getRoot(), "actionplan.lock").exists());
	}
}

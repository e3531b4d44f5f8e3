package com.teldelor.pension.employee.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * The employee clean-up batch program logs a failure and ends normally: it is rerun on the next
 * schedule. Its CSDB data source comes from batch.properties.
 */
public class EmployeeCleanUpProccessTest {

	@Test
	public void anUnreachableDatabaseIsLoggedAndTheRunEnds() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(EmployeeCleanUpProccess.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Problem occurred during retrieve of the SQL_SELECT_EMPLOYEE_TO_CLEANUP_DETAIL"));
	}

	@Test
	public void theProgramConnectsToTheCsdbServerOfTheBatchSettings() throws Exception {
		// a server that takes each connection and closes it at once
		final ServerSocket server = new ServerSocket(0);
		final AtomicInteger connections = new AtomicInteger();
		new Thread() {
			public void run() {
				try {
					while (true) {
						server.accept().close();
						connections.incrementAndGet();
					}
				} catch (IOException closed) {
					// the test is over
				}
			}
		}.start();
		Properties batch = BatchProgramRun.unreachableBatchSettings();
		batch.setProperty("MF.databaseport", String.valueOf(server.getLocalPort()));
		try {
			BatchProgramRun run = BatchProgramRun.of(EmployeeCleanUpProccess.class)
					.withResource("batch.properties", batch).run();
			assertEquals(run.toString(), 0, run.exitCode());
			assertTrue(run.toString(), run.output().contains("Problem occurred during retrieve of the SQL_SELECT_EMPLOYEE_TO_CLEANUP_DETAIL"));
		} finally {
			server.close();
		}
		assertTrue(connections.get() > 0);
	}
}

/*
 * Runs FeeBatchProcess with the FeePdfGenerateDriver process over two full disclosure batches,
 * inserted straight over JDBC. Batch 72302 has no contract rows; batch 72304 has one pending
 * contract, 72303. After the run, the same open statement reads back each status. The run is
 * expected to end with status 1: 72302 becomes PRP, 72304 stays INI, and its contract becomes ERR.
 */
package com.teldelor.pension.feedisclosure;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * FeeBatchProcess FeePdfGenerateDriver generates the PDFs of the pending fee disclosure batches,
 * read and updated through the order service: a batch whose contracts are all done is prepared, a
 * contract whose PDF cannot be made is marked in error and fails the run. Batches 72302 and 72304
 * and contract 72303 are this class's own.
 */
public class FeePdfGenerateDriverRunTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	/**
	 * Returns the first column of the first row, or null when the query finds no row; the result
	 * set is closed in either case.
	 */
	private static String one(Statement statement, String sql) throws Exception {
		try (ResultSet row = statement.executeQuery(sql)) {
			return row.next() ? row.getString(1) : null;
		}
	}

	@Test
	public void anEmptyBatchIsPreparedAndAContractWithoutFeeDataIsInError() throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/FeePdfProperties.properties")) {
			settings.load(shipped);
		}
		settings.setProperty("monitorLogDir", folders.getRoot().getPath() + "/");
		DataSource customerService = (DataSource) new InitialContext().lookup("jdbc/customerService");
		// The connection and statement stay open through the run, the checks and the cleanup in
		// the finally block.
		try (Connection connection = customerService.getConnection(); Statement statement = connection.createStatement()) {
			// Batch 72302 gets no contract rows: with none left to do, it is expected to be
			// prepared.
			statement.executeUpdate("INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_TYPE_CODE, BATCH_STATUS_CODE) "
					+ "VALUES (72302, 'FDISC_FULL', 'INI'), (72304, 'FDISC_FULL', 'INI')");
			statement.executeUpdate("INSERT INTO EZK100.FEE_DISCLOSURE_BATCH_CONTRACT (BATCH_ID, CONTRACT_ID, "
					+ "PROCESS_STATUS_CODE, DISTRIBUTION_OVERRIDE_CODE) VALUES (72304, 72303, 'PND', '0')");
			try {
				BatchProgramRun run = BatchProgramRun.of(FeeBatchProcess.class)
						.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
						.withResource("FeePdfProperties.properties", settings).run("FeePdfGenerateDriver");
				assertEquals(run.toString(), 1, run.exitCode());
				assertEquals(run.toString(), "PRP", one(statement, "SELECT BATCH_STATUS_CODE FROM EZK100.ORDER_BATCH WHERE BATCH_ID = 72302"));
				assertEquals(run.toString(), "INI", one(statement, "SELECT BATCH_STATUS_CODE FROM EZK100.ORDER_BATCH WHERE BATCH_ID = 72304"));
				assertEquals(run.toString(), "ERR", one(statement, "SELECT PROCESS_STATUS_CODE FROM "
						+ "EZK100.FEE_DISCLOSURE_BATCH_CONTRACT WHERE BATCH_ID = 72304"));
			} finally {
				// Contract rows are deleted first, then both batches, even when an assertion
				// fails.
				statement.executeUpdate("DELETE FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT WHERE BATCH_ID = 72304");
				statement.executeUpdate("DELETE FROM EZK100.ORDER_BATCH WHERE BATCH_ID IN (72302, 72304)");
			}
		}
	}
}

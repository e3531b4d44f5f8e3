/*
 * Runs the QDIA batch programs through BatchProgramRun inside the simulated container set up by
 * the class rule. It checks their exit codes, the rows they leave in the customerService database,
 * the folders they write, the mail they send and the monitor file. run loads the shipped QDIA
 * settings and moves the monitor directory and the four file folders into the test's temporary
 * folder. update and query each open a new connection from jdbc/customerService for a single
 * statement. Tests that insert rows use fixed ids and delete those rows in finally.
 */
package com.teldelor.pension.qdia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.order.OrderPeriodicProcessesTest;
import com.teldelor.pension.service.order.OrderServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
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
 * The QDIA batch programs: OrderQDIAProcess runs the one process named as its argument,
 * QDIAPSDataProcess runs its PeopleSoft data gathering, which stores a new QDIA order batch of
 * PeopleSoft's contracts through the order service; both note the run in the monitor file of OrderQDIAProcess.properties.
 */
public class QDIAProgramsTest {

	/**
	 * A class rule, so its setup runs once before this class's tests and its teardown after them.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = OrderServiceBean.class;

	/**
	 * A new folder for each test, holding that test's monitor file and file folders.
	 */
	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	/**
	 * A run with the shipped QDIA settings (the monitor file in a folder of the test) and the
	 * shipped QDIA file settings, their folders in the test's folder.
	 */
	private BatchProgramRun run(Class<?> program, String... args) throws Exception {
		// Starts from the shipped settings, so only monitorLogDir differs from them.
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/OrderQDIAProcess.properties")) {
			settings.load(shipped);
		}
		settings.setProperty("monitorLogDir", folders.getRoot().getPath() + "/");
		Properties files = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/OrderQDIAXMLFTP.properties")) {
			files.load(shipped);
		}
		// Each folder is created before the run, and its setting ends with a separator.
		for (String folder : new String[] { "TEMP_XML", "PROD_XML", "ARCHIVE_XML", "PROD_FTP" }) {
			File path = new File(folders.getRoot(), folder);
			path.mkdir();
			files.setProperty(folder, path.getPath() + "/");
		}
		// args go to the program unchanged; the file-transfer test passes a process name, and the
		// PeopleSoft test passes none.
		return BatchProgramRun.of(program).withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.withResource("OrderQDIAProcess.properties", settings)
				.withResource("OrderQDIAXMLFTP.properties", files).run(args);
	}

	/**
	 * The connection and statement close after each call. The SQL text is returned to the caller.
	 */
	private static String update(String sql) throws Exception {
		try (Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
				Statement statement = connection.createStatement()) {
			statement.executeUpdate(sql);
		}
		return sql;
	}

	/**
	 * Returns the first column of the first row as a string, or null when there is no row; a COUNT
	 * therefore comes back as text such as "1".
	 */
	private static String query(String sql) throws Exception {
		try (Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
				ResultSet row = connection.createStatement().executeQuery(sql)) {
			return row.next() ? row.getString(1) : null;
		}
	}

	@Test
	public void theFileTransferMovesAPreparedBatchFileAndShipsTheBatch() throws Exception {
		// batch 50590 of this test, prepared (PRP) with its shipment and contract 50591
		update("INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_TYPE_CODE, BATCH_STATUS_CODE) VALUES (50590, 'QDIA', 'PRP')");
		update("INSERT INTO EZK100.QDIA_BATCH_CONTRACT (BATCH_ID, CONTRACT_ID, PROCESS_STATUS_CODE) VALUES (50590, 50591, 'PND')");
		update("INSERT INTO EZK100.SHIPMENT (BATCH_ID, SHIPMENT_ID, SHIPMENT_STATUS_CODE) VALUES (50590, 1, 'PRP')");
		update("INSERT INTO EZK100.QDIA_SHIPMENT_CONTRACT (BATCH_ID, SHIPMENT_ID, CONTRACT_ID, CONTRACT_SHIPMENT_STATUS_CODE)"
				+ " VALUES (50590, 1, 50591, 'PRP')");
		try {
			// Made before run, because the batch file must exist in PROD_XML when the program
			// starts.
			File prodXml = new File(folders.getRoot(), "PROD_XML");
			prodXml.mkdir();
			// The name carries BATCH50590, the id of the prepared batch inserted above.
			String name = "PROD_JHRPS_BATCH50590_QDIA_2024-01-02_03-04-05-0006.xml";
			Files.write(new File(prodXml, name).toPath(), "<batch/>".getBytes("UTF-8"));
			BatchProgramRun run = run(OrderQDIAProcess.class, "QDIAFTFProcessor");
			assertEquals(run.toString(), 0, run.exitCode());
			// The file must now be in PROD_FTP and gone from PROD_XML: it is moved, not copied.
			assertTrue(run.toString(), new File(folders.getRoot(), "PROD_FTP/" + name).exists());
			assertTrue(run.toString(), !new File(prodXml, name).exists());
			// Batch and shipment go from PRP to SHP, and the batch contract goes from PND to TRS.
			assertEquals("SHP", query("SELECT BATCH_STATUS_CODE FROM EZK100.ORDER_BATCH WHERE BATCH_ID = 50590"));
			assertEquals("SHP", query("SELECT SHIPMENT_STATUS_CODE FROM EZK100.SHIPMENT WHERE BATCH_ID = 50590"));
			assertEquals("TRS", query("SELECT PROCESS_STATUS_CODE FROM EZK100.QDIA_BATCH_CONTRACT WHERE BATCH_ID = 50590"));
		} finally {
			// Clears all four tables by batch id, even when the run stopped partway.
			for (String table : new String[] { "ORDER_BATCH", "QDIA_BATCH_CONTRACT", "SHIPMENT", "QDIA_SHIPMENT_CONTRACT" }) {
				update("DELETE FROM EZK100." + table + " WHERE BATCH_ID = 50590");
			}
		}
	}

	@Test
	public void orderQDIAProcessTakesExactlyOneProcessName() throws Exception {
		// No argument and no resources: the argument-count check comes first and ends the run with
		// 1.
		BatchProgramRun run = BatchProgramRun.of(OrderQDIAProcess.class).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Number of  parameter not matching"));
	}

	@Test
	public void anUnknownProcessNameEndsWith2() throws Exception {
		// "QDIA" is not a known process name, and this failure ends with 2 rather than the 1 of
		// the count check.
		BatchProgramRun run = run(OrderQDIAProcess.class, "QDIA");
		assertEquals(run.toString(), 2, run.exitCode());
		assertTrue(run.toString(), run.output().contains("OrderQDIAProcess process failed to start, process name should be:"));
	}

	@Test
	public void thePeopleSoftDataProcessOrdersTheContractsOfPeopleSoftThatCsdbHoldsAndMailsTheOthers() throws Exception {
		// PeopleSoft's contracts due a QDIA notice: 50592 in CSDB, 50593 not
		update("INSERT INTO SF100.SF_UG_CSDB_QDIA_NT VALUES (50592, '2024-03-01', '2024-03-15', '2024-05-01', '2024-06-01'), "
				+ "(50593, '2024-04-01', '2024-04-15', '2024-05-01', '2024-06-01')");
		// Only 50592 is in CONTRACT_CS; 50593 is the contract that CSDB lacks.
		update("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID) VALUES (50592)");
		// Stays null if the run or the lookup fails, so finally then skips the batch-keyed
		// deletes.
		String batch = null;
		try {
			BatchProgramRun run = run(QDIAPSDataProcess.class);
			assertEquals(run.toString(), 0, run.exitCode());
			// The new batch id is not known in advance; MAX takes the newest batch holding 50592.
			batch = query("SELECT MAX(BATCH_ID) FROM EZK100.QDIA_BATCH_CONTRACT WHERE CONTRACT_ID = 50592");
			// The contract row is pending (PND) and carries the two blackout dates from its notice
			// row.
			assertEquals("PND 2024-03-01 2024-03-15", query("SELECT PROCESS_STATUS_CODE || ' ' || CHAR(BLACK_OUT_START_DATE) "
					+ "|| ' ' || CHAR(BLACK_OUT_END_DATE) FROM EZK100.QDIA_BATCH_CONTRACT WHERE BATCH_ID = " + batch));
			// One contract only: 50593 is left out of the batch because CSDB does not hold it.
			assertEquals("1", query("SELECT COUNT(*) FROM EZK100.QDIA_BATCH_CONTRACT WHERE BATCH_ID = " + batch));
			assertEquals("QDIA DAT", query("SELECT BATCH_TYPE_CODE || ' ' || BATCH_STATUS_CODE FROM EZK100.ORDER_BATCH "
					+ "WHERE BATCH_ID = " + batch));
			// The mail's subject names the new batch, and its body must list 50593 as not present
			// in CSDB.
			String mail = OrderPeriodicProcessesTest.mails("qdia-support@localhost", "QDIA overdue mailing report of batch " + batch);
			assertTrue(mail, mail.contains("not present in CSDB") && mail.contains("50593"));
			File monitor = new File(folders.getRoot(), "Monitor_QDIA.log");
			// The monitor file in the test's folder starts with the gatherer's name.
			assertTrue(new String(Files.readAllBytes(monitor.toPath()), "UTF-8").startsWith("QDIAPSDataGatherer: "));
		} finally {
			update("DELETE FROM SF100.SF_UG_CSDB_QDIA_NT WHERE UG_CONTRACT_ID IN (50592, 50593)");
			update("DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 50592");
			// Batch-keyed rows are removed only when a batch id was read.
			if (batch != null) {
				for (String table : new String[] { "ORDER_BATCH", "QDIA_BATCH_CONTRACT", "BATCH_STATUS_HISTORY" }) {
					update("DELETE FROM EZK100." + table + " WHERE BATCH_ID = " + batch);
				}
			}
		}
	}
}

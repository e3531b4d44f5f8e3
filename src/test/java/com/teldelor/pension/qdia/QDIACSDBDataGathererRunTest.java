/*
 * Runs OrderQDIAProcess with the argument QDIACSDBDataGatherer after inserting order batch 72301
 * with type QDIA and status DAT. The test expects a written order file that names BATCH72301. The
 * shipped QDIA settings are loaded, then their monitor directory and four file folders are
 * redirected into a temporary folder, so the output can be found there. The inserted row is
 * deleted in finally, even when the run or an assertion fails.
 */
package com.teldelor.pension.qdia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * OrderQDIAProcess QDIACSDBDataGatherer writes the order file of each QDIA batch whose data is
 * gathered (status DAT), read through the order service. Batch 72301 is this class's own.
 */
public class QDIACSDBDataGathererRunTest {

	/**
	 * A class rule, so its setup runs once before this class's tests and its teardown after them.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	@Test
	public void theOrderFileOfAGatheredBatchIsWritten() throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/OrderQDIAProcess.properties")) {
			settings.load(shipped);
		}
		// Only the monitor directory is replaced; every other shipped setting is kept as loaded.
		settings.setProperty("monitorLogDir", folders.getRoot().getPath() + "/");
		Properties files = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/OrderQDIAXMLFTP.properties")) {
			files.load(shipped);
		}
		// Each of the four folder settings is pointed at a fresh subfolder, created first, with a
		// trailing separator.
		for (String folder : new String[] { "TEMP_XML", "PROD_XML", "ARCHIVE_XML", "PROD_FTP" }) {
			new File(folders.getRoot(), folder).mkdir();
			files.setProperty(folder, new File(folders.getRoot(), folder).getPath() + "/");
		}
		DataSource customerService = (DataSource) new InitialContext().lookup("jdbc/customerService");
		try (Connection connection = customerService.getConnection(); Statement statement = connection.createStatement()) {
			// The connection and statement stay open across the run, and the same statement
			// deletes the row afterwards.
			statement.executeUpdate("INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_TYPE_CODE, BATCH_STATUS_CODE) "
					+ "VALUES (72301, 'QDIA', 'DAT')");
			try {
				BatchProgramRun run = BatchProgramRun.of(OrderQDIAProcess.class)
						.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
						.withResource("OrderQDIAProcess.properties", settings)
						.withResource("OrderQDIAXMLFTP.properties", files).run("QDIACSDBDataGatherer");
				assertEquals(run.toString(), 0, run.exitCode());
				// Collects the name and content of every file in both folders, since the batch id
				// may appear in either; the text is added to the failure message.
				String written = "";
				for (String folder : new String[] { "TEMP_XML", "PROD_XML" }) {
					for (File file : new File(folders.getRoot(), folder).listFiles()) {
						written += file.getName() + "\n" + new String(Files.readAllBytes(file.toPath()), "UTF-8");
					}
				}
				assertTrue(run + written, written.contains("BATCH72301"));
			} finally {
				// Removes the fixed id even on failure, so a later run can insert it again.
				statement.executeUpdate("DELETE FROM EZK100.ORDER_BATCH WHERE BATCH_ID = 72301");
			}
		}
	}
}

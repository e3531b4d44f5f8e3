package com.teldelor.pension.qdia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.order.OrderServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The QDIA batch programs: OrderQDIAProcess runs the one process named as its argument,
 * QDIAPSDataProcess runs its PeopleSoft data gathering, which stores the QDIA order batch through
 * the order service (on the replacement database it stops at the batch id's VALUES NEXTVAL FOR);
 * both note the run in the monitor file of OrderQDIAProcess.properties.
 */
public class QDIAProgramsTest {

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = OrderServiceBean.class;

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	/** A run with the shipped QDIA settings (the monitor file in a folder of the test). */
	private BatchProgramRun run(Class<?> program, String... args) throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/OrderQDIAProcess.properties")) {
			settings.load(shipped);
		}
		settings.setProperty("monitorLogDir", folders.getRoot().getPath() + "/");
		return BatchProgramRun.of(program).withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.withResource("OrderQDIAProcess.properties", settings).run(args);
	}

	@Test
	public void orderQDIAProcessTakesExactlyOneProcessName() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(OrderQDIAProcess.class).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Number of  parameter not matching"));
	}

	@Test
	public void anUnknownProcessNameEndsWith2() throws Exception {
		BatchProgramRun run = run(OrderQDIAProcess.class, "QDIA");
		assertEquals(run.toString(), 2, run.exitCode());
		assertTrue(run.toString(), run.output().contains("OrderQDIAProcess process failed to start, process name should be:"));
	}

	@Test
	public void thePeopleSoftDataProcessStopsAtTheNewBatchId() throws Exception {
		BatchProgramRun run = run(QDIAPSDataProcess.class);
		assertEquals(run.toString(), 1, run.exitCode());
		// The order service takes the new batch's id with VALUES NEXTVAL FOR, which Derby cannot parse.
		assertTrue(run.toString(), run.output().contains("problem retrieving next batch id using: VALUES NEXTVAL FOR EZK100.BATCH_ID"));
		assertTrue(run.toString(), run.output().contains("OrderQDIAProcess process failed, process name: QDIAPSDataGatherer"));
		File monitor = new File(folders.getRoot(), "Monitor_QDIA.log");
		assertTrue(new String(Files.readAllBytes(monitor.toPath()), "UTF-8").startsWith("QDIAPSDataGatherer: "));
	}
}

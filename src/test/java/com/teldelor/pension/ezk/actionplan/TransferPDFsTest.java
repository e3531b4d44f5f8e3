package com.teldelor.pension.ezk.actionplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;
import com.teldelor.tph.TPHImpl;

import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;

/**
 * The two print programs of the action plan (TransferPDFs sends the PDFs filed in the mail database
 * to the print service, UpdatePrintStatus reads their status back) take their settings from
 * ActionPlan.properties, the print service included; a failure aborts them with -1.
 */
public class TransferPDFsTest {

	/** Classes the programs load by name (the print service, the old JDK's SSL provider). */
	static final Class<?>[] LOADED_BY_NAME = { TPHImpl.class, com.sun.net.ssl.internal.ssl.Provider.class };

	@Test
	public void transferPDFsSendsNothingWhileNoActionPlanIsFiled() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(TransferPDFs.class).run();
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Number of Batches processed: 0"));
		assertTrue(run.toString(), run.output().contains("The process is complete. Return code: 0"));
	}

	@Test
	public void updatePrintStatusChangesNothingWhileNoActionPlanIsFiled() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(UpdatePrintStatus.class).run();
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Number of Batches processed: 0"));
		assertTrue(run.toString(), run.output().contains("The process is complete. Return code: 0"));
	}

	@Test
	public void aPrintServiceClassThatIsNoPrintServiceAbortsTheTransfer() throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/ActionPlan.properties")) {
			settings.load(shipped);
		}
		settings.setProperty("TPHClass", "java.lang.String");
		BatchProgramRun run = BatchProgramRun.of(TransferPDFs.class).withResource("ActionPlan.properties", settings).run();
		assertEquals(run.toString(), 255, run.exitCode());
		assertTrue(run.toString(), run.output().contains("java.lang.String is not a TPH implementation"));
		assertTrue(run.toString(), run.output().contains("The process is aborted. Return code: -1"));
	}
}

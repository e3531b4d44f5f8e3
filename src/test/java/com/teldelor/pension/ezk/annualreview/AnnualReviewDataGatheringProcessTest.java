package com.teldelor.pension.ezk.annualreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.retirementengine.RetirementEngineServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

/**
 * The AR2 batch program: it reads its settings file (naming client, provider URL, control file),
 * has the retirement engine service run the annual review strategy in batch, and writes
 * status=complete or status=failed to the control file.
 */
public class AnnualReviewDataGatheringProcessTest {

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = RetirementEngineServiceBean.class;

	@Test
	public void theSettingsFileIsRequired() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(AnnualReviewDataGatheringProcess.class).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Required command line parameter for configuration file"));
	}

	@Test
	public void aRunThatCannotReachItsDatabaseIsMarkedFailed() throws Exception {
		File folder = Files.createTempDirectory("ar2").toFile();
		File control = new File(folder, "ar2.ctl");
		File settings = new File(folder, "ar2.properties");
		Properties ar2 = new Properties();
		ar2.setProperty("INITIAL_CONTEXT_FACTORY", "com.ibm.websphere.naming.WsnInitialContextFactory");
		ar2.setProperty("SERVICE_PROVIDER_URL", "iiop://localhost:1");
		ar2.setProperty("CONTROL_FILE", control.getPath());
		FileOutputStream out = new FileOutputStream(settings);
		ar2.store(out, null);
		out.close();

		BatchProgramRun run = BatchProgramRun.of(AnnualReviewDataGatheringProcess.class).run(settings.getPath());

		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("The AR2 process failed!"));
		assertEquals("status=failed", new String(Files.readAllBytes(control.toPath())));
		control.delete();
		settings.delete();
		folder.delete();
	}
}

package com.teldelor.pension.ezk.annualreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.retirementengine.RetirementEngineServiceBean;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The AR2 batch program: it reads its settings file (naming client, provider URL, control file),
 * has the retirement engine service run the annual review strategy in batch, and writes
 * status=complete or status=failed to the control file. A run starts by deleting the reviews and
 * rejects of the last run (EZK100.ANNUAL_REVIEW and its rejects, in the customerService database).
 */
public class AnnualReviewDataGatheringProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = RetirementEngineServiceBean.class;

	@Test
	public void theSettingsFileIsRequired() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(AnnualReviewDataGatheringProcess.class).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Required command line parameter for configuration file"));
	}

	@Test
	public void aRunDeletesTheReviewsOfTheLastRunAndIsMarkedComplete() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		connection.createStatement().executeUpdate("INSERT INTO EZK100.ANNUAL_REVIEW (CONTRACT_ID, PARTICIPANT_ID) "
				+ "VALUES (70385, 5)");
		connection.createStatement().executeUpdate("INSERT INTO EZK100.ANNUAL_REVIEW_REJECT (CONTRACT_ID, "
				+ "PROFILE_ID, REJECT_MESSAGE) VALUES (70385, 5, 'no salary')");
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

		assertEquals(run.toString(), 0, run.exitCode());
		assertEquals("status=complete", new String(Files.readAllBytes(control.toPath())));
		ResultSet rs = connection.createStatement().executeQuery("SELECT (SELECT COUNT(*) FROM EZK100.ANNUAL_REVIEW) "
				+ "+ (SELECT COUNT(*) FROM EZK100.ANNUAL_REVIEW_REJECT) FROM SYSIBM.SYSDUMMY1");
		rs.next();
		assertEquals(0, rs.getInt(1));
		connection.close();
		control.delete();
		settings.delete();
		folder.delete();
	}
}

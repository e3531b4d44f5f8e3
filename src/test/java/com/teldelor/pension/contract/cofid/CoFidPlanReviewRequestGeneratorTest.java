package com.teldelor.pension.contract.cofid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.contract.ContractServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import com.teldelor.pension.service.ContainerState;

import java.io.InputStream;
import java.sql.Connection;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The co-fiduciary plan review request batch program takes the service provider code as its
 * argument (status 2 without it) and reads the last quarter reported (PSW100.RF_RUNDATE_CS) through
 * the contract service; the next quarter runs only once it has ended. A failure empties the
 * provider's outbound folder and ends the run with status 1.
 */
public class CoFidPlanReviewRequestGeneratorTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = ContractServiceBean.class;

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	@Test
	public void withoutAProviderCodeTheRunEndsWith2() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(CoFidPlanReviewRequestGenerator.class).run();
		assertEquals(run.toString(), 2, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Service Provider code is a required parameter."));
	}

	@Test
	public void aQuarterThatHasNotEndedIsNotRun() throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/CoFidQPRGen.properties")) {
			settings.load(shipped);
		}
		settings.setProperty("COFID_BASE_DIRECTORY_PATH", folders.getRoot().getPath());
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate("INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID,"
					+ " CYCLE_DATE) VALUES ('COFID', 'QPR_DATE', '2099-12-31')");
			BatchProgramRun run = BatchProgramRun.of(CoFidPlanReviewRequestGenerator.class)
					.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
					.withResource("CoFidQPRGen.properties", settings).run("WILSHIRE");
			assertEquals(run.toString(), 1, run.exitCode());
			assertTrue(run.toString(), run.output().contains("can only be processed when the quarter end date is reached."));
		} finally {
			connection.createStatement().executeUpdate("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'COFID'");
			connection.close();
		}
	}
}

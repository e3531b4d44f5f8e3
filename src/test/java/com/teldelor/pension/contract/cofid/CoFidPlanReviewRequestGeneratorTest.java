package com.teldelor.pension.contract.cofid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.contract.ContractServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The co-fiduciary plan review request batch program takes the service provider code as its
 * argument (status 2 without it) and reads the quarter to report through the contract service; a
 * failure empties the provider's outbound folder and ends the run with status 1.
 */
public class CoFidPlanReviewRequestGeneratorTest {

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
	public void aFailedRunEmptiesTheOutboundFolderOfTheProvider() throws Exception {
		File earlier = new File(folders.newFolder("wilshire", "outbound"), "earlier.csv");
		assertTrue(earlier.createNewFile());
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/CoFidQPRGen.properties")) {
			settings.load(shipped);
		}
		settings.setProperty("COFID_BASE_DIRECTORY_PATH", folders.getRoot().getPath());
		BatchProgramRun run = BatchProgramRun.of(CoFidPlanReviewRequestGenerator.class).onUnreachableDatabase()
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.withResource("CoFidQPRGen.properties", settings).run("WILSHIRE");
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("SQL_SELECT_COFID_RUNDATE"));
		assertTrue(run.toString(), run.output().contains("Connection refused"));
		assertFalse(earlier.exists());
	}
}

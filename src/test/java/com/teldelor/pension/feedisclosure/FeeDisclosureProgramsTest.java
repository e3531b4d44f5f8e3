package com.teldelor.pension.feedisclosure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.contract.ContractServiceBean;
import com.teldelor.pension.service.fee.FeeServiceBean;
import com.teldelor.pension.service.order.OrderServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.InputStream;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The fee disclosure batch programs: FeeBatchProcess runs the one process named as its argument,
 * InforceDisclosureBatchProcess the monthly report; both work through their services and end with
 * status 1 when the work fails.
 */
public class FeeDisclosureProgramsTest {

	/** The services the programs look up, deployed in their JVM by the simulated container. */
	static final Class<?>[] SERVICES = { ContractServiceBean.class, FeeServiceBean.class,
			OrderServiceBean.class };

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	/** A run with the shipped fee PDF settings (the monitor file in a folder of the test). */
	private BatchProgramRun run(Class<?> program, String... args) throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/FeePdfProperties.properties")) {
			settings.load(shipped);
		}
		settings.setProperty("monitorLogDir", folders.getRoot().getPath() + "/");
		return BatchProgramRun.of(program).withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.withResource("FeePdfProperties.properties", settings).run(args);
	}

	@Test
	public void feeBatchProcessTakesExactlyOneProcessName() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(FeeBatchProcess.class).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Number of  parameter not matching"));
	}

	@Test
	public void anUnknownProcessNameEndsWith2() throws Exception {
		BatchProgramRun run = run(FeeBatchProcess.class, "SIXTY_DAY");
		assertEquals(run.toString(), 2, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Fee Batch Process failed to start, process name should be:"));
	}

	@Test
	public void bothProgramsFailWithoutFeeData() throws Exception {
		// The fund fee history holds no rows: its latest effective date is null.
		BatchProgramRun fee = run(FeeBatchProcess.class, "FeeSixtyDayTrigger");
		assertEquals(fee.toString(), 1, fee.exitCode());
		assertTrue(fee.toString(), fee.output().contains("Error thrown in Fee60DayTrigger#Fee60DayTrigger"));
		assertTrue(fee.toString(), fee.output().contains("Fee Batch Process failed, process name: FeeSixtyDayTrigger"));

		BatchProgramRun inforce = run(InforceDisclosureBatchProcess.class);
		assertEquals(inforce.toString(), 1, inforce.exitCode());
		assertTrue(inforce.toString(), inforce.output().contains("Required Fee data is not available to the contracts for generating the report"));
	}
}

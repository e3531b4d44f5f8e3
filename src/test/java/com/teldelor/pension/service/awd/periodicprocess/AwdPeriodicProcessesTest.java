package com.teldelor.pension.service.awd.periodicprocess;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.awd.AwdServicesTest;

import javax.naming.InitialContext;

import org.apache.commons.lang.exception.ExceptionUtils;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The AWD periodic processes, run the way the periodic-process runner runs them, with the AWD
 * service bean deployed and no database reachable: a process that cannot read its work pages
 * the support team (which the paging tracker records), a process with no work pages no one.
 */
public class AwdPeriodicProcessesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The customerService database, down: no connection to it can be made. */
	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		AwdServicesTest.deploy();
		database.down(true);
		new InitialContext().rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	/** Runs the process with a single attempt and tells whether it paged support. */
	private static boolean pages(AbstractAwdPeriodicProcess process) {
		process.setMaxRetry(1);
		process.getAwdPagingTracker().resetLastPageTimestamp();
		process.execute();
		return process.getAwdPagingTracker().getLastEcommPageTimestamp() != null;
	}

	@Test
	public void theImportPagesWhenItCannotReadTheSubmissions() {
		assertNotNull(pages(new AwdImportPeriodicProcess()) ? "paged" : null);
	}

	@Test
	public void theSummaryFailsToTheRunnerWhenItCannotReadTheEnrollments() {
		try {
			new AwdSummaryPeriodicProcess().execute();
			fail("summarized without the account service");
		} catch (RuntimeException expected) {
			assertTrue(ExceptionUtils.getFullStackTrace(expected), ExceptionUtils.getFullStackTrace(expected)
					.contains("AccountServiceHome"));
		}
	}

	@Test
	public void theFileGeneratorsPageWhenTheyCannotReadThePendingData() {
		assertNotNull(pages(new IKitFileGeneratorPeriodicProcess()) ? "paged" : null);
		assertNotNull(pages(new PIFFileGeneratorPeriodicProcess()) ? "paged" : null);
	}

	@Test
	public void theReconciliationWithoutBiReportsPagesNoOne() {
		AwdReconciliationPeriodicProcess process = new AwdReconciliationPeriodicProcess();
		process.setTimeIntervalToProcessFile(0);
		assertNull(pages(process) ? "paged" : null);
	}
}

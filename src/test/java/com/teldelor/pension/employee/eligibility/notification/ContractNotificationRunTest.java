package com.teldelor.pension.employee.eligibility.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import java.util.Properties;

import org.junit.Test;

/**
 * ContractAENotification asks the eligibility service, deployed in its JVM, for the day's auto
 * enrollment notifications: the contract service's query of the contracts with a plan entry date
 * in the next 45 days is a WITH statement, which the replacement database cannot parse; the
 * handler pages support and the run ends.
 */
public class ContractNotificationRunTest {

	@Test
	public void theAutoEnrollmentNotificationStopsAtTheContractsOfTheNext45Days() throws Exception {
		Properties settings = new Properties();
		settings.setProperty("ejbServiceProviderURL", "iiop://localhost:1");
		BatchProgramRun run = BatchProgramRun.of(ContractAENotification.class)
				.withResource("ECNotification.properties", settings).run();
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Encountered in handleUpcomingPlanEntryDate process"));
		assertTrue(run.toString(), run.output().contains("Encountered \"with\""));
		assertTrue(run.toString(), run.output().contains("Contract AE notification success"));
	}
}

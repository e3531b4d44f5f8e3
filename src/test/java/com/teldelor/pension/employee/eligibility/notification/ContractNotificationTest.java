package com.teldelor.pension.employee.eligibility.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import java.util.Properties;

import org.junit.Test;

/**
 * The contract auto-enrollment (AE) and eligibility change (EC) notification programs take an
 * optional date range (yyyy-MM-dd, or the placeholder itself for an open bound) and ask the
 * eligibility service for the notifications; any failure ends the run with status 1.
 */
public class ContractNotificationTest {

	private static BatchProgramRun program(Class<?> main) {
		Properties settings = new Properties();
		settings.setProperty("ejbServiceProviderURL", "iiop://localhost:1");
		return BatchProgramRun.of(main).withResource("ECNotification.properties", settings);
	}

	@Test
	public void aDateThatIsNotYearMonthDayIsRejected() throws Exception {
		BatchProgramRun ae = program(ContractAENotification.class).run("01/31/2024", "yyyy-MM-dd");
		assertEquals(ae.toString(), 1, ae.exitCode());
		assertTrue(ae.toString(), ae.output().contains("Problem occured during contract AE notification input date conversion"));
		assertTrue(ae.toString(), ae.output().contains("Contract AE notification failed"));

		BatchProgramRun ec = program(ContractECNotification.class).run("yyyy-MM-dd", "January 31");
		assertEquals(ec.toString(), 1, ec.exitCode());
		assertTrue(ec.toString(), ec.output().contains("Problem occured during contract EC notification input date conversion"));
		assertTrue(ec.toString(), ec.output().contains("Contract EC notification failed"));
	}
}

package com.teldelor.pension.service.ipsr.periodicprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import javax.naming.InitialContext;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.mockejb.jms.MockTopic;
import org.mockejb.jms.TopicConnectionFactoryImpl;

/**
 * The periodic process that starts the IPS reviews: it reads the notice period and the minimum
 * contract age through the environment bean from the business parameters (rows the test inserts
 * into the customerService database, Derby), then asks the IPSR bean, as the start deploys it, for
 * the contracts under review. That query takes a DB2 labeled duration (CURRENT DATE - ? DAYS), which
 * Derby cannot parse: the run ends there with the query named, and raises no event.
 */
public class IPSRInitiatePeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void theContractsUnderReviewAreReadWithTheBusinessParametersThenTheRunStopsAtTheLabeledDuration()
			throws Exception {
		MockTopic topic = new MockTopic("EventTopic");
		InitialContext context = new InitialContext();
		context.rebind("EventTopicConnectionFactoryRef", new TopicConnectionFactoryImpl());
		context.rebind("EventTopicRef", topic);
		IPSRExpirationPeriodicProcessTest.execute("DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME "
				+ "IN ('IPS_PRENOTIFICATION_DAYS', 'IPS_CONTRACT_EFFECTIVE_DAYS_PERIOD')",
				"INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
						+ "('IPS_PRENOTIFICATION_DAYS', '30'), ('IPS_CONTRACT_EFFECTIVE_DAYS_PERIOD', '365')");
		try {
			new IPSRInitiatePeriodicProcess().execute();
			fail("Derby cannot parse CURRENT DATE - ? DAYS");
		} catch (RuntimeException expected) {
			assertTrue(ExceptionUtils.getStackTrace(expected),
					ExceptionUtils.getStackTrace(expected).contains("CURRENT DATE - ? DAYS"));
		} finally {
			IPSRExpirationPeriodicProcessTest.execute("DELETE FROM EZK100.BUSINESS_PARM WHERE "
					+ "BUSINESS_PARAMETER_NAME IN ('IPS_PRENOTIFICATION_DAYS', 'IPS_CONTRACT_EFFECTIVE_DAYS_PERIOD')");
		}
		assertEquals(0, topic.size());
	}
}

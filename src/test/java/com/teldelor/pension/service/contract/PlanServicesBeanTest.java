package com.teldelor.pension.service.contract;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.PlanServicesDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The plan services bean as the start deploys it, called through its delegate over the
 * customerService database (Derby): the plan sponsor contacts of a contract are read with a common
 * table expression (WITH CONTACT_INFO ...), which Derby cannot parse, so the call ends in a system
 * exception that names the operation and the statement.
 */
public class PlanServicesBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void thePlanSponsorContactsStopAtTheirWithStatement() throws Exception {
		try {
			PlanServicesDelegate.getInstance().getPlanSponsorContractSummary(77151);
			fail("Derby cannot parse WITH CONTACT_INFO");
		} catch (SystemException expected) {
			String trace = ExceptionUtils.getStackTrace(expected);
			assertTrue(trace, trace.contains("getPlanSponsorContractSummary"));
			assertTrue(trace, trace.contains("Encountered \"WITH\""));
		}
	}
}

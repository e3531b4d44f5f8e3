package com.teldelor.pension.util;

import static org.junit.Assert.assertEquals;

import com.teldelor.esb.xsd.retirementplan.jh.retirementplanproposal.RequestRetirementPlanProposal;

import java.lang.reflect.Method;

import org.junit.Test;

/**
 * The cache of the request and response accessors that the gateways call, over the classes of
 * config/reflectionList.xml (the tests' one).
 */
public class ReflectionCacheTest {

	/** The JAXB packages that the configuration is read with (loaded by name only). */
	static final Class<?>[] JAXB_PACKAGES = { com.teldelor.pension.util.jaxb.reflection.ObjectFactory.class };

	@Test
	public void theProgramAndTheGatewaysFindTheAccessorsOfTheListedClasses() throws Exception {
		ReflectionCache.main(new String[0]);

		RequestRetirementPlanProposal request = new RequestRetirementPlanProposal();
		Method setter = ReflectionCache.getMethodInstance(request, "setProposalID");
		setter.invoke(request, "100000180");
		Method getter = ReflectionCache.getMethodInstance(RequestRetirementPlanProposal.class.getName(),
				"getProposalID");
		assertEquals("100000180", getter.invoke(request));
	}
}

package com.teldelor.pension.service.testutility;

import org.mockejb.jndi.MockContext;

/**
 * The root naming context of the simulated EJB container: an in-memory MockEJB context that
 * TestInitialContextFactory hands to every InitialContext, so that the homes, data sources and
 * environment entries bound by one caller are found by all others.
 */
public class TestInitialContext extends MockContext {

	public TestInitialContext() {
		super(null);
	}
}

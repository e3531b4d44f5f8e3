package com.teldelor.pension.ezk.content.dao.utility;

import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironmentTestCase;

/**
 * Base of the tests of the content DAOs, which the CMA load programs also use to set up, outside
 * the application server, the environment that the content DAOs look up: setUp deploys in this JVM
 * what the start deploys (ApplicationStart.deploy), among it the content data source and the
 * deployed environment of the content services (their data source name and schema).
 */
public class EzkCmaTestCase extends MockContainerEnvironmentTestCase {

	public EzkCmaTestCase(String name) {
		super(name);
	}

	/**
	 * Public, so that the load programs can call it. Deploying is done once per JVM; later calls
	 * do nothing.
	 */
	public void setUp() throws Exception {
		super.setUp();
		ApplicationStart.deploy();
	}
}

/*
 * JUnit 3 counterpart of the annotated base test: every test runs between
 * MockContainerEnvironment.initialize() in setUp and destroy() in tearDown, and
 * registerMockService forwards to that environment.
 */
package com.teldelor.pension.service.testutility;

import javax.naming.NamingException;

import junit.framework.TestCase;

public class MockContainerEnvironmentTestCase extends TestCase {
	public MockContainerEnvironmentTestCase() {
		super();
	}

	public MockContainerEnvironmentTestCase(String name) {
		super(name);
	}

	/**
	 * A subclass that overrides setUp must call super.setUp(), or the environment is never
	 * initialized.
	 */
	@Override
	protected void setUp() throws Exception {
		MockContainerEnvironment.initialize();
	}

	@Override
	protected void tearDown() throws Exception {
		MockContainerEnvironment.destroy();
	}

	@SuppressWarnings("unchecked")
	protected void registerMockService(Class serviceHomeClass,
			Class serviceClass, Class serviceBeanClass) throws NamingException,
			Exception {
		MockContainerEnvironment.registerMockService(serviceHomeClass,
				serviceClass, serviceBeanClass);
	}
}

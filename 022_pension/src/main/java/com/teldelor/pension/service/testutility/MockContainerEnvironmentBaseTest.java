package com.teldelor.pension.service.testutility;

import javax.naming.NamingException;

import org.junit.After;
import org.junit.Before;

/**
 * The base Junit test class to extend from if you want to test EJBs in a normal
 * (ie non-container) environment.
 * 
 * The "setup()" and "tearDown()" annotations are superclassed, so subclasses do
 * not need to define them.
 * 
 * This class uses MockEJB to "embed" an EJB container in Java. See
 * http://www.mockejb.org for details.
 * 
 */
public abstract class MockContainerEnvironmentBaseTest {

	@Before
	public void setUp() throws Exception {
		MockContainerEnvironment.initialize();
	}

	@After
	public void tearDown() throws Exception {
		MockContainerEnvironment.destroy();
	}

	@SuppressWarnings("unchecked")
	protected void registerMockService(Class serviceHomeClass,
			Class serviceClass, Class serviceBeanClass) throws NamingException {
		MockContainerEnvironment.registerMockService(serviceHomeClass,
				serviceClass, serviceBeanClass);
	}

}

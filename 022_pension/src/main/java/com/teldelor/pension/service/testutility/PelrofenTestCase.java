/*
 * When the class loads, initializes the mock container environment and then creates one
 * InitialContext shared by all subclasses. start runs named test classes through JUnit's text
 * runner.
 */
package com.teldelor.pension.service.testutility;

import javax.naming.InitialContext;

import junit.textui.TestRunner;

public class PelrofenTestCase extends MockContainerEnvironmentTestCase {

    protected static InitialContext testInitialContext = null;

    static {
        try
        {
            MockContainerEnvironment.initialize();
            testInitialContext = new InitialContext();
        }
        catch (Exception e)
        {
          // Any failure is rethrown unchecked, so class initialization fails.
          throw new RuntimeException(e);
        }
    }


	public PelrofenTestCase(String arg) {
		super(arg);
	}

	public static void start(String[] testNames) {
		try
		{
			TestRunner runner = new TestRunner();
			runner.start(testNames);
		}
		catch (Exception e)
		{
			// Runner errors are likewise wrapped in an unchecked exception.
			throw new RuntimeException(e);
		}

	}
}

/*
 * Checks that FunctionAccessLoaderProcess.execute loads the function-to-contract pilot rules from
 * the tests' AccessControlConfiguration.xml into the FunctionAccessController singleton, replacing
 * whatever map it held. A contract number must match exactly: 11111 is piloted for
 * onlineEnrollment, but its prefix 1111 is not.
 */
package com.teldelor.pension.util.pilot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

/**
 * The periodic process that reloads which functions are piloted for which contracts, from
 * AccessControlConfiguration.xml on the classpath (the tests' one).
 */
public class FunctionAccessLoaderProcessTest {

	@Test
	public void theFileReplacesTheAccessRulesInForce() {
		FunctionAccessController controller = FunctionAccessController.getInstance();
		// The map is emptied first, so any true answer after execute can only come from the loaded
		// file.
		controller.setFunctionAccessControlData(new HashMap());
		assertFalse(controller.isFunctionAvailable("loanModeling", "33333"));

		new FunctionAccessLoaderProcess().execute();

		assertTrue(controller.isFunctionAvailable("loanModeling", "33333"));
		assertTrue(controller.isFunctionAvailable("onlineEnrollment", "22222"));
		assertFalse(controller.isFunctionAvailable("onlineEnrollment", "33333"));
		assertFalse(controller.isFunctionAvailable("noSuchFunction", "11111"));
	}

	@Test
	public void aContractIsPilotedOnlyWhenListedWhole() {
		FunctionAccessController controller = FunctionAccessController.getInstance();
		// The controller is a shared singleton, so this test does its own load instead of
		// depending on the other test having run.
		new FunctionAccessLoaderProcess().execute();

		assertTrue(controller.isFunctionAvailable("onlineEnrollment", "11111"));
		assertFalse(controller.isFunctionAvailable("onlineEnrollment", "1111"));
		assertFalse(controller.isFunctionAvailable("onlineEnrollment", "2222"));
	}
}

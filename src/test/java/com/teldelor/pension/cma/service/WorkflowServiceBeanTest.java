package com.teldelor.pension.cma.service;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.cma.bizdelegates.WorkflowServiceDelegate;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.User;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CMA workflow bean, deployed in the simulated container under the reference that the CMA
 * delegates look it up by, as the start deploys it, and called through its delegate: the CMA domain
 * workflow service refuses a user without the role (its reads of a content: CmaServicesRunTest).
 */
public class WorkflowServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void refusesAUserWithoutTheRole() throws Exception {
		try {
			WorkflowServiceDelegate.getInstance().approve(new int[] {41},
					CmaDomainFixture.user("jdoe", User.USGP_EDITORS));
			fail("an editor approved");
		} catch (RecoverableException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().startsWith("Failed to approve for user["));
		}
		try {
			WorkflowServiceDelegate.getInstance().sendForApproval(new int[] {41},
					CmaDomainFixture.user("jsmith", User.USGP_APPROVERS), "please");
			fail("an approver sent for approval");
		} catch (RecoverableException expected) {
			assertTrue(expected.getMessage(),
					expected.getMessage().startsWith("Failed to send for approval for user["));
		}
	}
}

package com.teldelor.pension.cma.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.cma.bizdelegates.LockServiceDelegate;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.User;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CMA lock bean, deployed in the simulated container under the reference that the CMA
 * delegates look it up by, and called through its delegate: it hands each call to the CMA domain
 * lock service, which refuses what it cannot lock before it reads the content database.
 */
public class CmaLockServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void refusesToLockWhatIsNotStoredContentOrAnInvalidId() throws Exception {
		User owner = CmaDomainFixture.user("jsmith", User.USGP_EDITORS);
		try {
			LockServiceDelegate.getInstance().lock(null, owner);
			fail("nothing was locked");
		} catch (RecoverableException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().startsWith("Cannot lock content [null]"));
		}
		try {
			LockServiceDelegate.getInstance().transferLock(0, owner);
			fail("a lock was moved for content id 0");
		} catch (RecoverableException expected) {
			assertTrue(expected.getMessage(),
					expected.getMessage().startsWith("Failed to transfer lock to owner["));
		}
		assertFalse(LockServiceDelegate.getInstance().isLocked(null));
	}
}

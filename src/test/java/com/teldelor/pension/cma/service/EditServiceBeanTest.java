package com.teldelor.pension.cma.service;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.cma.bizdelegates.EditServiceDelegate;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CMA edit bean, deployed as the start deploys it and called through its delegate: the CMA
 * domain edit service refuses a file without its contents, path or group before it writes anything
 * (its reads of a content stop at given SQL that Derby cannot parse: CmaServicesRunTest).
 */
public class EditServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void refusesAFileWithoutItsContents() throws Exception {
		try {
			EditServiceDelegate.getInstance().getContentFileStream(new ContentFile());
			fail("a file without a path was read");
		} catch (RecoverableException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().endsWith(
					"Note: file contents or File Path or File Content Group Id may be null."));
		}
	}
}

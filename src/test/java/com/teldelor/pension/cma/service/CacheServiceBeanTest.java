package com.teldelor.pension.cma.service;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.cma.bizdelegates.CacheServiceDelegate;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.view.MutableContentType;
import com.teldelor.pension.content.view.User;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CMA cache bean, deployed in the simulated container under the reference that the CMA
 * delegates look it up by, and called through its delegate: the CMA domain cache service clears
 * the pages for an administrator or launcher and a known cache manager (no cache location to tell
 * here), and refuses anyone else.
 */
public class CacheServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	private static ContentType[] types() {
		MutableContentType type = new MutableContentType();
		type.setId(3);
		type.setName("Article");
		return new ContentType[] {type};
	}

	@Test
	public void clearsForALauncherAndRefusesAnEditorOrAnUnknownCacheManager() throws Exception {
		CacheServiceDelegate.getInstance().clear(types(), "Live",
				CmaDomainFixture.user("jsmith", User.USGP_LAUNCHERS));
		try {
			CacheServiceDelegate.getInstance().clear(types(), "Live",
					CmaDomainFixture.user("jdoe", User.USGP_EDITORS));
			fail("an editor cleared the live cache");
		} catch (RecoverableException expected) {
			assertTrue(expected.getMessage(),
					expected.getMessage().contains("User[jdoe] does not have the proper authority"));
		}
		try {
			CacheServiceDelegate.getInstance().clear(types(), "live",
					CmaDomainFixture.user("jsmith", User.USGP_ADMINISTRATORS));
			fail("a cache manager in the wrong case was accepted");
		} catch (RecoverableException expected) {
			assertTrue(expected.getMessage(),
					expected.getMessage().contains("cache manager type of 'live' is not valid"));
		}
	}
}

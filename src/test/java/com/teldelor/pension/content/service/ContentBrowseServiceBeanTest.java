package com.teldelor.pension.content.service;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.content.bizdelegates.ContentBrowseServiceDelegate;
import com.teldelor.pension.content.cache.ContentBrowseCache;
import com.teldelor.pension.content.cache.ContentBrowseCacheFactory;
import com.teldelor.pension.content.cache.ContentBrowseCacheImpl;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The content browse bean as the start deploys it, called through its delegate. It routes each
 * lookup by content source to the browse service homes bound in JNDI: the start binds this
 * application's (PSW) home only; its lookups through that home: CmaServicesRunTest.
 */
public class ContentBrowseServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	@SuppressWarnings("unchecked")
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// The factory looks the homes up when it is first used, which another test may have done
		// before the start bound them: its caches are built anew, as the factory builds them.
		Field caches = ContentBrowseCacheFactory.class.getDeclaredField("proxyMap");
		caches.setAccessible(true);
		Map<ContentSource, ContentBrowseCache> proxyMap =
				(Map<ContentSource, ContentBrowseCache>) caches.get(null);
		proxyMap.put(ContentSource.PSW, new ContentBrowseCacheImpl(ContentSource.PSW, true));
		proxyMap.put(ContentSource.EZK, new ContentBrowseCacheImpl(ContentSource.EZK, true));
	}

	/** The delegate keeps the home it found: it forgets it again. */
	@AfterClass
	public static void forgetHome() throws Exception {
		ContainerState.forgetHome(ContentBrowseServiceDelegate.getInstance());
	}

	@Test
	public void refusesCrossContentWithoutTheOtherApplicationsBrowseService() throws Exception {
		try {
			ContentBrowseServiceDelegate.getInstance().findContent("Form", Location.USA,
					ContentSource.EZK);
			fail("EZK content was served without the EZK browse service");
		} catch (SystemException expected) {
			assertTrue(String.valueOf(expected),
					String.valueOf(expected).contains("Not supporting get EZK content from PSW app"));
		}
	}
}

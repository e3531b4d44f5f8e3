/*
 * Drives the cache-clearing servlet's GET and POST with request stubs borrowed from
 * PeriodicProcessServletTest. It checks the effect on ContractServiceFeatureCache entries for one
 * contract, all entries, a non-numeric contract id, an unknown type and a blank type. Entries are
 * put straight into the cache with no expiry, so only the servlet can remove them.
 */
package com.teldelor.pension.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class ClearCacheServletTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * The cache cleared by cacheType csf, accepted in lower or upper case.
	 */
	private static final String CSF_CACHE = "ContractServiceFeatureCache";

	@BeforeClass
	public static void bindEnvironment() throws Exception {
		MockContainerEnvironment.initialize();
		new InitialContext().rebind("applicationId", "psw");
	}

	@Test
	public void clearsOneContractOrTheWholeCache() throws Exception {
		Cache.cacheObject(CSF_CACHE, Integer.valueOf(123), "features of 123", Cache.EXPIRES_NEVER);
		Cache.cacheObject(CSF_CACHE, Integer.valueOf(456), "features of 456", Cache.EXPIRES_NEVER);
		ClearCacheServlet servlet = new ClearCacheServlet();

		// The response is null, so these calls must not write to it. The extra source parameter
		// does not stop the single-contract clear: 123 goes and 456 stays.
		servlet.doGet(PeriodicProcessServletTest.request("cacheType", "csf", "source", "ezk", "contractId", "123"),
				null);
		assertNull(Cache.getFromCache(CSF_CACHE, Integer.valueOf(123)));
		assertEquals("features of 456", Cache.getFromCache(CSF_CACHE, Integer.valueOf(456)));

		// A contract id that is not a number clears nothing, so 456 is still there.
		servlet.doPost(PeriodicProcessServletTest.request("cacheType", "CSF", "contractId", "not a number"), null);
		assertEquals("features of 456", Cache.getFromCache(CSF_CACHE, Integer.valueOf(456)));

		// Without a contractId the whole cache is cleared.
		servlet.doPost(PeriodicProcessServletTest.request("cacheType", "CSF"), null);
		assertNull(Cache.getFromCache(CSF_CACHE, Integer.valueOf(456)));
	}

	@Test
	public void unknownCacheTypeIsRefusedAndNoTypeDoesNothing() throws Exception {
		Cache.cacheObject(CSF_CACHE, Integer.valueOf(789), "features of 789", Cache.EXPIRES_NEVER);
		ClearCacheServlet servlet = new ClearCacheServlet();
		try {
			// FUND is not a known type, so the servlet throws IllegalArgumentException instead of
			// ignoring it.
			servlet.doGet(PeriodicProcessServletTest.request("cacheType", "FUND"), null);
			fail("an unknown cache was cleared");
		} catch (IllegalArgumentException expected) {
		}
		// A blank cacheType counts as no type and leaves entry 789 in place.
		servlet.doGet(PeriodicProcessServletTest.request("cacheType", " "), null);
		assertEquals("features of 789", Cache.getFromCache(CSF_CACHE, Integer.valueOf(789)));
	}
}

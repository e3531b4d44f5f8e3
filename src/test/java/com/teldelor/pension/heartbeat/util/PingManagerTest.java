/*
 * Registers two stub components with the shared PingManager singleton and checks the array that
 * ping returns. The manager's own result comes first, with its version text and a response time
 * equal to the sum of the other results' times. The components follow in registration order, each
 * with its own success flag. Deregistering in finally keeps the singleton free of them for other
 * tests, and the last assertion shows a deregistered component is no longer pinged.
 */
package com.teldelor.pension.heartbeat.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PingManagerTest {

	@Test
	public void managerComesFirstThenEachComponentInRegistrationOrder() {
		PingManager manager = PingManager.getInstance();
		PingableComponent first = component("first", true);
		PingableComponent second = component("second", false);
		manager.registerPingableComponent(first);
		manager.registerPingableComponent(second);
		try {
			PingResult[] results = manager.ping();
			assertEquals("USGPS PingManager", results[0].getComponentName());
			assertTrue(results[0].isSuccess());
			assertTrue(results[0].toHtmlString().startsWith("Version 1.1"));
			List<String> names = names(results);
			// Adjacent indices mean second directly follows first, with no other registered
			// component between them.
			assertEquals(names.indexOf("first") + 1, names.indexOf("second"));
			assertFalse(results[names.indexOf("second")].isSuccess());
			long total = 0;
			for (int i = 1; i < results.length; i++) {
				assertTrue(results[i].getResponseTime() >= 0);
				total += results[i].getResponseTime();
			}
			assertEquals(total, results[0].getResponseTime());
		} finally {
			manager.deregisterPingableComponent(first);
			manager.deregisterPingableComponent(second);
		}
		assertFalse(names(manager.ping()).contains("first"));
	}

	private static List<String> names(PingResult[] results) {
		List<String> names = new ArrayList<String>();
		for (PingResult result : results) {
			names.add(result.getComponentName());
		}
		return names;
	}

	private static PingableComponent component(final String name, final boolean success) {
		return new PingableComponent() {
			public PingResult ping() {
				PingResult result = new PingResult();
				result.setComponentName(name);
				result.setSuccess(success);
				return result;
			}
		};
	}
}

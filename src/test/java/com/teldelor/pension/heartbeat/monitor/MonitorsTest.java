/*
 * Drives the heartbeat monitors, each obtained from its static getter, and reads back what they
 * kept through ping. Each test flushes its monitor first, so entries from earlier use in the JVM
 * do not count. The message and session tests flush again at the end. Sessions are dynamic proxies
 * of HttpSession that answer only the calls the monitor and the listener are expected to make.
 */
package com.teldelor.pension.heartbeat.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.heartbeat.util.PingResult;
import com.teldelor.pension.heartbeat.vo.TransactionData;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.junit.Test;

public class MonitorsTest {

	@Test
	public void transactionTotalsAreKeptPerTransactionName() {
		TransactionMonitor monitor = TransactionMonitor.getTransactionMonitor();
		monitor.flush();
		// Two threads run a transaction of the same name; the result below expects one entry for
		// that name, not one per thread.
		monitor.startTransaction("thread-1", "getAccount");
		monitor.startTransaction("thread-2", "getAccount");
		monitor.finishTransaction("thread-1");
		monitor.finishTransaction("thread-2");
		// a repeated finish and a finish without a start count nothing
		monitor.finishTransaction("thread-2");
		// A thread that never started a transaction; neither this finish nor the repeated one
		// above is expected to add an entry.
		monitor.finishTransaction("thread-3");

		PingResult result = monitor.ping();
		assertTrue(result.isSuccess());
		assertEquals(1, result.getVo().size());
		TransactionData data = (TransactionData) result.getVo().get(0);
		assertEquals("getAccount", data.getComponentName());
		// Only a lower bound is checked, because the duration depends on the clock between start
		// and finish.
		assertTrue(data.getDuration() >= 0);
	}

	@Test
	public void messageTotalsAreKeptPerThreadAndReportedAsASuccess() {
		MQMonitor monitor = MQMonitor.getMQMonitor();
		monitor.flush();
		monitor.startMessage("listener-1", "PLAN.REVIEW.REQUEST");
		monitor.finishMessage("listener-1");

		PingResult result = monitor.ping();
		assertTrue(result.isSuccess());
		assertEquals(1, result.getVo().size());
		TransactionData data = (TransactionData) result.getVo().get(0);
		assertEquals("listener-1", data.getComponentName());
		assertEquals("PLAN.REVIEW.REQUEST", data.getServiceName());
		monitor.flush();
	}

	@Test
	public void sessionsAreListedEscapedAndDroppedWhenInvalidOrDestroyed() {
		SessionMonitor monitor = SessionMonitor.getSessionMonitor();
		monitor.flush();
		// The user name holds markup characters so the listing's escaping can be checked. The true
		// flag of s2 is expected to show CAR instead of its p2. s3 is invalid, so its
		// getCreationTime throws.
		monitor.addSession(session("s1", true), "<user>", "p1", false);
		monitor.addSession(session("s2", true), "u2", "p2", true);
		monitor.addSession(session("s3", false), "u3", "p3", false);

		String html = monitor.ping().getHtmlMessage();
		assertTrue(html, html.contains("<td>s1</td><td>&lt;user&gt;</td><td>p1</td>"));
		assertTrue(html, html.contains("<td>s2</td><td>u2</td><td>CAR</td>"));
		assertFalse(html, html.contains("s3"));

		// The event carries a new proxy that does not equal the one added, since equals compares
		// identity, yet s1 is expected to be gone afterwards.
		new SessionMonitorHttpSessionListener().sessionDestroyed(new HttpSessionEvent(session("s1", true)));
		html = monitor.ping().getHtmlMessage();
		assertFalse(html, html.contains("s1"));
		assertTrue(html, html.contains("s2"));
		monitor.flush();
	}

	private static HttpSession session(final String id, final boolean valid) {
		return (HttpSession) Proxy.newProxyInstance(MonitorsTest.class.getClassLoader(),
				new Class[] {HttpSession.class}, (proxy, method, args) -> {
					// A proxy returning null for a method with a primitive return type throws a
					// NullPointerException, so hashCode and equals are answered here.
					switch (method.getName()) {
						case "getId":
							return id;
						case "getCreationTime":
							// Throws IllegalStateException, as the servlet API specifies for an
							// invalidated session.
							if (!valid) {
								throw new IllegalStateException("invalidated");
							}
							// Must be a Long: the proxy would throw a ClassCastException for an
							// Integer, since the method returns long.
							return 0L;
						case "getLastAccessedTime":
							return System.currentTimeMillis();
						case "hashCode":
							return System.identityHashCode(proxy);
						case "equals":
							return proxy == args[0];
						default:
							return null;
					}
				});
	}
}

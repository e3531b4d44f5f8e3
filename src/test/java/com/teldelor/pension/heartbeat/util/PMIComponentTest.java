/*
 * Pings the PMI monitor under two server names and checks both results. A name the node does not
 * list fails with a fixed message. This JVM's own name succeeds, with a first module at path \jvm
 * whose first datum is a long, and with HTML that ends a bold element with the server name.
 */
package com.teldelor.pension.heartbeat.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.heartbeat.vo.MonitorData;
import com.teldelor.pension.heartbeat.vo.MonitorDataList;

import java.lang.management.ManagementFactory;

import org.junit.Test;

public class PMIComponentTest {

	@Test
	public void pingReadsTheModulesOfTheServerNamedByTheCloneName() {
		// The server name is shared static state on PMIComponent, so it is saved here and put back
		// in the finally block whichever assertion fails.
		String cloneName = PMIComponent.getServerName();
		try {
			PMIComponent.setServerName("noSuchServer");
			PingResult missing = PMIComponent.getPMIMonitor().ping();
			assertFalse(missing.isSuccess());
			assertEquals("Server name not found in node", missing.errorMsg);

			// the server that the PMI client lists for this JVM
			String server = System.getProperty("com.teldelor.pension.cloneName",
					ManagementFactory.getRuntimeMXBean().getName());
			PMIComponent.setServerName(server);
			PingResult result = PMIComponent.getPMIMonitor().ping();
			assertTrue(result.errorMsg, result.isSuccess());
			assertEquals(server, result.getServerName());
			MonitorDataList module = (MonitorDataList) result.getVo().get(0);
			assertEquals("\\jvm", module.getModulePath());
			MonitorData first = (MonitorData) module.getMonitorDataList().get(0);
			assertEquals(MonitorData.TYPE_LONG, first.getType());
			assertTrue(result.toHtmlString().contains("\\" + server + "</b>"));
		} finally {
			PMIComponent.setServerName(cloneName);
		}
	}
}

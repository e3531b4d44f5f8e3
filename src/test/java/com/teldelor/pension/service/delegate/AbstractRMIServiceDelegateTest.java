/*
 * Checks both failures of getRemoteService through a minimal subclass whose server string each
 * test supplies: no server at all, and an address where no RMI registry listens.
 */
package com.teldelor.pension.service.delegate;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.exception.SystemException;

import java.net.ServerSocket;
import java.rmi.RemoteException;

import org.junit.Test;

/**
 * The lookup of a service served over RMI (such as eReports' ReportService) by its delegates.
 */
public class AbstractRMIServiceDelegateTest {

	private static class ReportDelegate extends AbstractRMIServiceDelegate {
		private final String server;

		ReportDelegate(String server) {
			this.server = server;
		}

		protected String getServiceName() {
			return "ReportService";
		}

		protected String getRmiServer() {
			return server;
		}
	}

	@Test
	public void withoutAConfiguredServerTheLookupIsASystemError() throws Exception {
		try {
			new ReportDelegate(null).getRemoteService();
			fail("looked up without a server");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("RMIReportServer"));
		}
	}

	@Test
	public void aServerWithoutRegistryIsARemoteFailure() throws Exception {
		// Port 0 gets a free port from the system; closing the socket at once leaves nothing
		// listening there, so the lookup has to fail with RemoteException.
		ServerSocket unused = new ServerSocket(0);
		int port = unused.getLocalPort();
		unused.close();
		try {
			new ReportDelegate("localhost:" + port).getRemoteService();
			fail("found a registry where none listens");
		} catch (RemoteException expected) {
		}
	}
}

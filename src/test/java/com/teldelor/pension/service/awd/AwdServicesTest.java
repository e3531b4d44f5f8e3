/*
 * Deploys the two workflow session beans in the simulated container and binds their settings. The
 * server address points at a local port that was free and is closed again, so any request that
 * reaches the network fails. The tests build request XML without sending it, check that a node
 * limit does not carry from one request to the next, check the failure when nothing answers, and
 * list BI reports through the service delegate. deploy() and BI_REPORT_FOLDER are public because
 * the periodic-process tests deploy the same way and read reports from the same folder.
 */
package com.teldelor.pension.service.awd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.AwdServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdUpdateRequestParameters;
import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdUserInboxLookupParameters;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest.AwdRequestType;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;
import com.teldelor.pension.service.awd.communications.requests.AwdCredentials;
import com.teldelor.pension.service.awd.communications.requests.AwdRequestFactory;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The AWD session beans, deployed in the simulated container: the communications bean that talks
 * to the AWD server (here an address where nothing listens), and the AWD service bean called
 * through its delegate.
 */
public class AwdServicesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The folder where the AWD BI reports arrive; the same for every test of the AWD jobs. */
	public static final File BI_REPORT_FOLDER = new File(System.getProperty("java.io.tmpdir"),
			"awd-bi-reports-test");

	/** Deploys both beans and binds the AWD settings, once per test run. */
	public static void deploy() throws Exception {
		// Both beans are registered with the mock container before any lookup; tests reach the
		// communications bean through communications().
		MockContainerEnvironment.registerMockService(AwdServiceHome.class, AwdServiceRemote.class,
				AwdServiceBean.class);
		MockContainerEnvironment.registerMockService(AwdCommunicationsServiceHome.class,
				AwdCommunicationsService.class, AwdCommunicationsServiceBean.class);
		// Created up front so the report tests and the reconciliation job can write and list files
		// there; mkdirs leaves an existing folder as it is.
		BI_REPORT_FOLDER.mkdirs();
		// Port 0 lets the system pick a free port. The socket is closed at the end, so the bound
		// port has no listener and connections to it are refused.
		ServerSocket unused = new ServerSocket(0);
		InitialContext context = new InitialContext();
		// The settings below are bound with this application id as their prefix, and the BI report
		// test asks the delegate for the same id.
		context.rebind("applicationId", "psw");
		context.rebind("psw.awd.domain", "localhost");
		context.rebind("psw.awd.port", String.valueOf(unused.getLocalPort()));
		context.rebind("psw.awd.readableXml", "false");
		context.rebind("psw.periodicProcess.AwdBiReportFolder", BI_REPORT_FOLDER.getPath());
		// who the AWD jobs page and mail
		context.rebind("psw.notificationFromEmail", "awd-jobs@example.com");
		context.rebind("psw.ecommPrimaryEmailPagers", "ecomm.pager@example.com");
		context.rebind("psw.ecommSupportMailbox", "ecomm.support@example.com");
		context.rebind("psw.awdReconciliationReportEmailRecipients", "awd.reconciliation@example.com");
		context.rebind("psw.clientServerTeamEmail", "client.server@example.com");
		context.rebind("psw.sduTechnicalSupportEmailPagers", "sdu.pager@example.com");
		unused.close();
	}

	@BeforeClass
	public static void deployTheBeans() throws Exception {
		deploy();
	}

	/**
	 * Looks up the home by its interface name and creates a fresh bean on every call; no test
	 * keeps a bean between calls.
	 */
	private static AwdCommunicationsService communications() throws Exception {
		Object home = new InitialContext().lookup(AwdCommunicationsServiceHome.class.getName());
		return ((AwdCommunicationsServiceHome) PortableRemoteObject.narrow(home,
				AwdCommunicationsServiceHome.class)).create();
	}

	@Test
	public void anUpdateRequestLocksAsAskedAndUnlocksByDefault() throws Exception {
		Map<AwdRequestParameter, String> parameters = new HashMap<AwdRequestParameter, String>();
		parameters.put(AwdUpdateRequestParameters.KEY_ID, "2024-07-01-10.00.00.000000T01");
		// Only LOCK is given, so the unlock flag in the XML is the request's default.
		parameters.put(AwdUpdateRequestParameters.LOCK, "N");

		// getRequestXml builds the XML without sending it, so this test needs no server.
		String xml = communications().getRequestXml(AwdRequestType.UPDATE,
				new AwdCredentials("awduser", "secret"), parameters);

		assertTrue(xml, xml.contains("<transaction id=\"2024-07-01-10.00.00.000000T01\""));
		assertTrue(xml, xml.contains("lock=\"N\""));
		assertTrue(xml, xml.contains("unlock=\"Y\""));
		// The user name is sent in upper case: awduser becomes AWDUSER.
		assertTrue(xml, xml.contains("<userID>AWDUSER</userID>"));
	}

	@Test
	public void aUserInboxLookupHasOnlyItsOwnNodeLimit() throws Exception {
		// The values are Objects because the node limit is an Integer while the user id is a
		// String.
		Map<AwdRequestParameter, Object> limited = new HashMap<AwdRequestParameter, Object>();
		limited.put(AwdUserInboxLookupParameters.USER_ID, "AWDUSER");
		limited.put(AwdUserInboxLookupParameters.MAX_ADDITIONAL_NODES_TO_POPULATE, 5);
		Map<AwdRequestParameter, Object> unlimited = new HashMap<AwdRequestParameter, Object>();
		unlimited.put(AwdUserInboxLookupParameters.USER_ID, "AWDUSER");
		AwdCredentials credentials = new AwdCredentials("awduser", "secret");

		// The limited request is built first, so a limit kept between instances would show up as 5
		// on the second request.
		AwdRequest first = AwdRequestFactory.getRequest(AwdRequestType.LOOKUP_USER_INBOX, credentials, limited);
		// Each limit is read only after its request has produced its XML.
		first.getXml();
		AwdRequest second = AwdRequestFactory.getRequest(AwdRequestType.LOOKUP_USER_INBOX, credentials, unlimited);
		second.getXml();

		assertEquals(Integer.valueOf(5), first.getMaximumNumberOfNodesToPopulate());
		// Without the parameter the limit is -1.
		assertEquals(Integer.valueOf(-1), second.getMaximumNumberOfNodesToPopulate());
	}

	@Test
	public void withoutTheAwdServerARequestFailsNamingTheServer() throws Exception {
		Map<AwdRequestParameter, String> parameters = new HashMap<AwdRequestParameter, String>();
		parameters.put(AwdUpdateRequestParameters.KEY_ID, "2024-07-01-10.00.00.000000T01");
		try {
			// The update is really sent, so it has to reach the bound port, where nothing listens.
			communications().processRequest(AwdRequestType.UPDATE, new AwdCredentials("awduser", "secret"),
					parameters);
			fail("reached an AWD server where none listens");
		} catch (Exception expected) {
			// The full trace includes nested causes, so the host name may appear in any exception
			// of the chain.
			String trace = ExceptionUtils.getFullStackTrace(expected);
			assertTrue(trace, trace.contains("localhost"));
		}
	}

	@Test
	public void onlyTheBiReportsPresentThroughoutTheWaitAreListed() throws Exception {
		// One CSV report and one text file are written; only the CSV is expected back from the
		// listing.
		File report = new File(BI_REPORT_FOLDER, "awd-report.csv");
		FileWriter writer = new FileWriter(report);
		writer.write("O07-01-24-10-00-00-0000\n");
		writer.close();
		File other = new File(BI_REPORT_FOLDER, "readme.txt");
		other.createNewFile();
		try {
			// A wait of 0, so files present at the call count as present throughout the wait.
			List<File> reports = AwdServiceDelegate.getInstance("psw").getListOfFilesFromBiReportFolder(0);
			assertEquals(1, reports.size());
			assertEquals("awd-report.csv", reports.get(0).getName());
		} finally {
			// Both files are removed even on failure, because the folder is shared with the
			// reconciliation tests and one of them expects it to hold no reports.
			report.delete();
			other.delete();
		}
	}
}

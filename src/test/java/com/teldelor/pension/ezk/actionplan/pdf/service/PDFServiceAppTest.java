/*
 * Runs PDFServiceApp against an RMI registry that the test creates on a free port. A run with
 * "start" binds the service and keeps serving; a second run with "stop" unbinds it, after which
 * the first run ends with 0. program builds each run with settings naming that registry and with
 * the shipped security policy. The other tests expect exit code 255 when the settings are absent
 * and when no registry listens.
 */
package com.teldelor.pension.ezk.actionplan.pdf.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;

/**
 * The PDF service program: "start" binds the service in the RMI registry named by
 * PDFService.properties and serves until "stop" (a second run of the program) unbinds and stops it.
 */
public class PDFServiceAppTest {

	/**
	 * Builds a run that is not yet started; java.security.manager=allow lets a newer JDK accept
	 * the security manager the program installs at run time.
	 */
	private BatchProgramRun program(int registryPort) throws Exception {
		// The program installs an RMISecurityManager, under the shipped policy.
		File policy = new File(PDFServiceApp.class.getResource("/pdfservice.policy").toURI());
		Properties settings = new Properties();
		settings.setProperty("rmiRegistryUrl", "rmi://localhost:" + registryPort);
		settings.setProperty("servicePort", "0");
		return BatchProgramRun.of(PDFServiceApp.class).withResource("PDFService.properties", settings)
				.withSystemProperty("java.security.policy", policy.getPath())
				.withSystemProperty("java.security.manager", "allow");
	}

	/**
	 * Binds port 0 so the OS picks a free port, then closes the socket at once; the port is free
	 * only at the moment of the check.
	 */
	private static int freePort() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		try {
			return socket.getLocalPort();
		} finally {
			socket.close();
		}
	}

	@Test
	public void startsInTheRegistryAndStopsOnTheStopCommand() throws Exception {
		int port = freePort();
		// The registry lives in the test's JVM, so registry.list() shows directly what the program
		// bound.
		Registry registry = LocateRegistry.createRegistry(port);
		try {
			// start returns while the service keeps running; waiting for its success line ensures
			// the bind has happened before the list is checked.
			BatchProgramRun service = program(port).start("start");
			service.waitForOutput("Successfully started the service.");
			assertTrue(Arrays.asList(registry.list()).contains(PDFServiceApp.SERVICE_NAME));

			// The stop run uses the same registry and ends on its own; afterwards the registry
			// must hold no names.
			BatchProgramRun stop = program(port).run("stop");
			assertEquals(stop.toString(), 0, stop.exitCode());
			assertTrue(stop.toString(), stop.output().contains("Stopping the service..."));
			assertTrue(Arrays.asList(registry.list()).isEmpty());

			// The serving run must then end by itself with 0 and report the user's stop request.
			service.waitForExit();
			assertEquals(service.toString(), 0, service.exitCode());
			assertTrue(service.toString(), service.output().contains("stop requested by the user"));
		} finally {
			// Unexporting the registry frees its port even when an assertion above failed.
			UnicastRemoteObject.unexportObject(registry, true);
		}
	}

	@Test
	public void withoutItsSettingsTheProgramEndsWithAnError() throws Exception {
		// Without PDFService.properties, main fails and the exit status -1 shows up as 255.
		BatchProgramRun run = BatchProgramRun.of(PDFServiceApp.class).run("start");
		assertEquals(run.toString(), 255, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Exception occured in main()"));
	}

	@Test
	public void stoppingWithoutARegistryFails() throws Exception {
		// Nothing listens on the fresh port, so the stop fails with java.rmi.ConnectException and
		// exit code 255.
		BatchProgramRun run = program(freePort()).run("stop");
		assertEquals(run.toString(), 255, run.exitCode());
		assertTrue(run.toString(), run.output().contains("java.rmi.ConnectException"));
	}
}

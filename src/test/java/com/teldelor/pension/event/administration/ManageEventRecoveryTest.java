package com.teldelor.pension.event.administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The batch program that asks the event server to recover one failed event, read from the console.
 */
public class ManageEventRecoveryTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** Thrown instead of ending the JVM when the program calls System.exit. */
	private static class Exited extends SecurityException {
		final int status;

		Exited(int status) {
			this.status = status;
		}
	}

	/** A console: each read gives at most one typed line, as a terminal does. */
	private static class Console extends ByteArrayInputStream {
		Console(String lines) {
			super(lines.getBytes());
		}

		public synchronized int read(byte[] b, int off, int len) {
			int line = 0;
			while (line < len && pos + line < count && buf[pos + line++] != '\n') {
			}
			return super.read(b, off, line);
		}

		public synchronized int available() {
			return 0;
		}
	}

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final ByteArrayOutputStream err = new ByteArrayOutputStream();
	private PrintStream stdout;
	private PrintStream stderr;
	private InputStream stdin;

	@Before
	@SuppressWarnings("removal")
	public void trapExitAndConsole() {
		stdout = System.out;
		stderr = System.err;
		stdin = System.in;
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				throw new Exited(status);
			}
		});
	}

	@After
	@SuppressWarnings("removal")
	public void restore() {
		System.setSecurityManager(null);
		System.setOut(stdout);
		System.setErr(stderr);
		System.setIn(stdin);
	}

	private int run(String console, String... args) {
		System.setIn(new Console(console));
		try {
			ManageEventRecovery.main(args);
		} catch (Exited exited) {
			return exited.status;
		}
		throw new AssertionError("the program did not end");
	}

	@Test
	public void withoutHostAndPortItPrintsTheUsage() {
		assertEquals(0, run("", "eventserver"));
		assertTrue(out.toString().startsWith("Usage host boostrap_port"));
	}

	@Test
	public void aConsumerRecoveryWithoutConsumerNameIsRefused() {
		assertEquals(0, run("77\nCS\n\n", "eventserver", "2809"));

		assertTrue(out.toString().contains("host:eventserver, bootstrap_address :2809"));
		assertTrue(out.toString().contains("Enter Consumer Name to be overwritten"));
		assertTrue(err.toString(), err.toString().contains("can't be validated"));
		assertFalse(out.toString().contains("Event Recovery Created!"));
	}

	@Test
	public void aRecoveryRequestIsPublishedOnTheEventTopic() throws Exception {
		// the start's event topic answers, so the request is sent there and not kept for recovery;
		// the program then asks for the next request and ends at the end of its input
		assertEquals(0, run("88077\nCL\n", "localhost", "2809"));
		assertTrue(out.toString(), out.toString().contains("Event Recovery Created!"));

		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			assertFalse(connection.createStatement().executeQuery("SELECT RECOVERY_ID FROM PSW100.EVENT_RECOVERY "
					+ "WHERE SOURCE_CLASS_NAME = 'ManageEventRecovery'").next());
		} finally {
			connection.close();
		}
	}
}

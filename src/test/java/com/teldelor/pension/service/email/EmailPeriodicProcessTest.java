package com.teldelor.pension.service.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process that re-sends the emails left in the outbox, through the email processing
 * bean deployed in the simulated container, over a customerService database that records the
 * statements it is given.
 */
public class EmailPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The SQL prepared on the database, in order. */
	private static final List<String> statements = new ArrayList<String>();

	private static boolean down;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(EmailProcessingServiceHome.class,
				EmailProcessingService.class, EmailProcessingServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("psw.mail.smtp.host", "localhost");
		context.rebind("jdbc/customerService", Proxy.newProxyInstance(
				EmailPeriodicProcessTest.class.getClassLoader(), new Class<?>[] {DataSource.class},
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws SQLException {
						if (down) {
							throw new SQLException("database down");
						}
						return m.getName().equals("getConnection") ? connection() : null;
					}
				}));
		// JdbcHelper keeps the data source it found under the name: let it look again
		ContainerState.forgetCaches();
	}

	private static Object connection() {
		return Proxy.newProxyInstance(EmailPeriodicProcessTest.class.getClassLoader(),
				new Class<?>[] {java.sql.Connection.class}, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						if (m.getName().equals("prepareStatement")) {
							statements.add((String) a[0]);
							// an empty outbox: the statement yields no result set
							return Proxy.newProxyInstance(EmailPeriodicProcessTest.class.getClassLoader(),
									new Class<?>[] {java.sql.PreparedStatement.class}, new InvocationHandler() {
										public Object invoke(Object p, Method m, Object[] a) {
											return m.getReturnType() == boolean.class ? Boolean.FALSE
													: m.getReturnType() == int.class ? Integer.valueOf(0) : null;
										}
									});
						}
						return null;
					}
				});
	}

	@Before
	public void reset() {
		statements.clear();
		down = false;
	}

	@Test
	public void anEmptyOutboxIsReadAndNothingMoreIsDone() {
		EmailPeriodicProcess process = new EmailPeriodicProcess();
		process.setApplicationId("psw");

		process.execute();

		assertEquals(1, statements.size());
		assertTrue(statements.get(0), statements.get(0).contains("from PSW100.EMAIL email"));
	}

	@Test
	public void aRunWithoutDatabaseEndsQuietlyForTheNextRunToRetry() {
		down = true;

		EmailPeriodicProcess process = new EmailPeriodicProcess();
		process.setApplicationId("psw");
		process.execute();

		assertTrue(statements.isEmpty());
	}
}

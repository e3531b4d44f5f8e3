/*
 * Checks the periodic process that removes dummy contract scratch data in two ways. Before each
 * test, a proxy entity that records its method names and the expiry date it is given is bound as
 * the create result of a rebound entity home. The process is configured from properties as the
 * servlet would configure it, and its calls and computed expiry are checked, including when the
 * home cannot be found. The last test runs the DAO's deletes directly on Derby and reads back,
 * with left(), which profile ids remain in each table.
 */
package com.teldelor.pension.service.account.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.AccountServiceBeanTest;
import com.teldelor.pension.service.account.dao.DummyContractScratchDataDAO;
import com.teldelor.pension.service.account.entity.DummyContractScratchEntity;
import com.teldelor.pension.service.account.entity.DummyContractScratchEntityHome;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process that clears the scratch updates made to dummy contracts, configured and
 * run the way the periodic-process servlet does it, against the scratch entity's home (the container
 * stand-in refuses to create this entity, whose ejbCreate returns no key), and the deletes it runs.
 */
public class DeleteUpdatesToDummyContractsProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The calls made on the scratch entity, in order. */
	private final List<String> calls = new ArrayList<String>();

	/**
	 * Written by the entity proxy from the first argument of deleteDummyContractScratchData, and
	 * null until that call happens.
	 */
	private Date expiryDate;

	/**
	 * Returns the profile ids of a table's rows for contracts 74620 and 74621, ascending and
	 * space-separated, such as "2", or "" when no rows remain. The connection is closed in
	 * finally.
	 */
	private static String left(String table) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery("SELECT PROFILE_ID FROM " + table
					+ " WHERE CONTRACT_ID IN (74620, 74621) ORDER BY PROFILE_ID");
			StringBuilder profiles = new StringBuilder();
			while (rs.next()) {
				profiles.append(rs.getInt(1)).append(' ');
			}
			return profiles.toString().trim();
		} finally {
			connection.close();
		}
	}

	@Before
	public void bindTheScratchHome() throws Exception {
		// Reinitializing gives each test the container's starting bindings before the scratch home
		// is rebound.
		MockContainerEnvironment.initialize();
		final Object entity = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {DummyContractScratchEntity.class}, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						calls.add(m.getName());
						if (m.getName().equals("deleteDummyContractScratchData")) {
							expiryDate = (Date) a[0];
						}
						// Every entity method answers null, which fits the void calls the process
						// makes.
						return null;
					}
				});
		new InitialContext().rebind(DummyContractScratchEntityHome.class.getName(),
				Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[] {DummyContractScratchEntityHome.class}, new InvocationHandler() {
							public Object invoke(Object p, Method m, Object[] a) {
								// Only create returns the recording entity, and any other home
								// method returns null.
								return m.getName().equals("create") ? entity : null;
							}
						}));
	}

	@Test
	public void deletesTheUpdatesOlderThanTheConfiguredLifetimeAndReleasesTheEntity() throws Exception {
		DeleteUpdatesToDummyContractsProcess process = new DeleteUpdatesToDummyContractsProcess();
		Properties properties = new Properties();
		// A lifetime of "30", which the assertions below treat as thirty minutes.
		properties.setProperty("dataLifetime", "30");
		PropertiesManager.getInstance().initializeBeanFrom(process, properties);

		// The clock is read on both sides of execute, so the expiry computed inside must fall
		// between before and after, each minus 1,800,000 ms.
		long before = System.currentTimeMillis();
		process.execute();
		long after = System.currentTimeMillis();

		// The delete must come first and remove second, so the entity is released after use.
		assertEquals("[deleteDummyContractScratchData, remove]", calls.toString());
		long thirtyMinutes = 30 * 60 * 1000L;
		assertTrue(expiryDate.getTime() >= before - thirtyMinutes);
		assertTrue(expiryDate.getTime() <= after - thirtyMinutes);
	}

	@Test
	public void aMissingHomeIsOnlyLogged() throws Exception {
		// With the home unbound, the lookup fails. execute must still return normally, and no
		// entity method runs.
		new InitialContext().unbind(DummyContractScratchEntityHome.class.getName());

		new DeleteUpdatesToDummyContractsProcess().execute();

		assertTrue(calls.isEmpty());
	}

	/** What the entity runs: the deletes over the customerService database (Derby); contracts 7462x are ours. */
	@Test
	public void theDeletesDropTheScratchRowsOlderThanTheExpiryAndTheDummyContractsEnrollments() throws Exception {
		// A JDBC escape for one hour before now, older than the thirty-minute expiry used below.
		String hourAgo = "{fn TIMESTAMPADD(SQL_TSI_HOUR, -1, CURRENT_TIMESTAMP)}";
		// The 'D' usage marks 74620 as a dummy contract. Each scratch table gets an hour-old row
		// with an odd profile and a current row with an even one. Both enrollment tables get
		// hour-old rows for 74620 and for 74621, which is not a dummy contract.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.CONTRACT_USAGE VALUES (74620, 'D')",
				"INSERT INTO EZK100.DUMMY_PARTICIPANT_REBALANCE VALUES (74620, 1, 'O', " + hourAgo + "), "
						+ "(74620, 2, 'O', CURRENT TIMESTAMP)",
				"INSERT INTO EZK100.DUMMY_PARTICIPANT_INVEST_INSTR (CONTRACT_ID, PROFILE_ID, PSEUDO_NYSE_STATUS_CODE, "
						+ "LAST_ACCESSED_TS) VALUES (74620, 3, 'O', " + hourAgo + "), "
						+ "(74620, 4, 'O', CURRENT TIMESTAMP)",
				"INSERT INTO EZK100.DUMMY_PARTICIPANT_AUTO_REBAL_INSTR (PROFILE_ID, CONTRACT_ID, LAST_ACCESSED_TS) "
						+ "VALUES (5, 74620, " + hourAgo + "), (6, 74620, CURRENT TIMESTAMP)",
				"INSERT INTO EZK100.ENROLLMENT (PROFILE_ID, CONTRACT_ID, WEB_ENROLLMENT_TS) VALUES (7, 74620, "
						+ hourAgo + "), (8, 74621, " + hourAgo + ")",
				"INSERT INTO EZK100.ENROLLMENT_REPORT_STATUS_HISTORY VALUES (9, 74620, 'RC', " + hourAgo + "), "
						+ "(10, 74621, 'RC', " + hourAgo + ")");

		// The DAO is called directly, with an expiry thirty minutes before now.
		new DummyContractScratchDataDAO().deleteDummyContractScratchData(
				new Date(System.currentTimeMillis() - 30 * 60 * 1000L));

		// Profiles 1, 3 and 5 are older than the expiry and go. Profiles 2, 4 and 6 are newer and
		// stay.
		assertEquals("2", left("EZK100.DUMMY_PARTICIPANT_REBALANCE"));
		assertEquals("4", left("EZK100.DUMMY_PARTICIPANT_INVEST_INSTR"));
		assertEquals("6", left("EZK100.DUMMY_PARTICIPANT_AUTO_REBAL_INSTR"));
		// Profiles 7 and 9 go because 74620 is a dummy contract. Profiles 8 and 10 stay despite
		// their age because 74621 is not.
		assertEquals("not of a dummy contract", "8", left("EZK100.ENROLLMENT"));
		assertEquals("10", left("EZK100.ENROLLMENT_REPORT_STATUS_HISTORY"));
	}
}

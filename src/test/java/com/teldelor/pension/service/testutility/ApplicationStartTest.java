package com.teldelor.pension.service.testutility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.delegate.LockServiceDelegate;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.lock.LockServiceHome;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The start as a new user runs it: the services and entity beans listed in the settings are deployed
 * under their homes' class names over the databases that the start serves (Derby), and a call through
 * a delegate reaches the bean, whose DAO reads and writes the rows of the customerService database.
 */
public class ApplicationStartTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void aDelegateCallReachesTheDeployedBeanAndItsRows() throws Exception {
		ApplicationStart.deploy();
		assertNotNull(new InitialContext().lookup(LockServiceHome.class.getName()));
		assertNotNull(new InitialContext().lookup("java:comp/env/ejb/OrderServiceLocal"));
		assertTrue(new InitialContext().lookup(AvailabilityScheduleEntityHome.class.getName())
				instanceof AvailabilityScheduleEntityHome);
		DataSource ds = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection connection = ds.getConnection();
		try {
			Statement st = connection.createStatement();
			st.executeUpdate("INSERT INTO PSW100.COMPONENT_LOCK_EVENT VALUES ('contract 70300', 'psw', "
					+ "CURRENT TIMESTAMP, 7)");
			LockServiceDelegate locks = LockServiceDelegate.getInstance();
			assertFalse("held by profile 7", locks.lock("psw", "contract 70300", BigDecimal.ONE));
			assertTrue(locks.lock("psw", "contract 70301", BigDecimal.ONE));
			ResultSet rs = st.executeQuery("SELECT LOCK_USER_PROFILE_ID FROM PSW100.COMPONENT_LOCK_EVENT"
					+ " WHERE COMPONENT_KEY = 'contract 70301' AND COMPONENT_NAME = 'psw'");
			assertTrue(rs.next());
			assertEquals(1, rs.getInt(1));
			locks.releaseAllLocksForUser(BigDecimal.ONE);
			rs = st.executeQuery("SELECT COUNT(*) FROM PSW100.COMPONENT_LOCK_EVENT");
			rs.next();
			assertEquals(1, rs.getInt(1));

			// a stored procedure stand-in over the rows: the as-of date is the latest run date
			st.executeUpdate("INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES "
					+ "('7DY', 'RUNDATE', '2026-11-30'), ('DMEKIT', 'RUNDATE', '2026-12-04')");
			assertEquals("2026-12-04", new SimpleDateFormat("yyyy-MM-dd").format(
					EnvironmentServiceDelegate.getInstance("psw").getAsOfDate()));
		} finally {
			connection.close();
		}
	}
}

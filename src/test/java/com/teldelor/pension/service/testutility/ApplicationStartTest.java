package com.teldelor.pension.service.testutility;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.LockServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.lock.LockServiceBean;
import com.teldelor.pension.service.lock.LockServiceHome;

import java.math.BigDecimal;

import javax.naming.InitialContext;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The start as a new user runs it: the services and entity beans listed in the settings are deployed
 * under their homes' class names, and a call through a delegate reaches the bean, whose DAO then asks the
 * customerService database (not running here) for the lock.
 */
public class ApplicationStartTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void aDelegateCallReachesTheDeployedBean() throws Exception {
		ApplicationStart.deploy();
		assertNotNull(new InitialContext().lookup(LockServiceHome.class.getName()));
		assertNotNull(new InitialContext().lookup("java:comp/env/ejb/OrderServiceLocal"));
		assertTrue(new InitialContext().lookup(AvailabilityScheduleEntityHome.class.getName())
				instanceof AvailabilityScheduleEntityHome);
		try {
			LockServiceDelegate.getInstance().lock("psw", "contract 70300", BigDecimal.ONE);
			fail("a lock was taken with no database");
		} catch (SystemException e) {
			Throwable cause = e;
			while (cause.getCause() != null) {
				cause = cause.getCause();
			}
			boolean fromTheBean = false;
			for (StackTraceElement frame : cause.getStackTrace()) {
				fromTheBean |= frame.getClassName().equals(LockServiceBean.class.getName());
			}
			assertTrue("the database was not asked by the bean: " + cause, fromTheBean);
		}
	}
}

package com.teldelor.pension.service.security.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.BDSystemSecurityServiceDelegate;
import com.teldelor.pension.delegate.BDUserManagementServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.BDSystemSecurityService;
import com.teldelor.pension.service.security.BDSystemSecurityServiceHome;
import com.teldelor.pension.service.security.BDUserManagementService;
import com.teldelor.pension.service.security.BDUserManagementServiceHome;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process that deletes inactive registered basic brokers, run against system and user
 * management services deployed in the simulated container: when the registered brokers cannot be
 * listed, the failure is logged and nobody is deleted.
 */
public class DeleteInactiveRegisteredProfilesProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The profiles the user management service was asked to delete. */
	private static final List<Long> deleted = new ArrayList<Long>();

	/** Contents of the system exceptions logged by the process. */
	private static final List<String> logged = new ArrayList<String>();

	private static final AppenderSkeleton logCapture = new AppenderSkeleton() {
		protected void append(LoggingEvent event) {
			logged.add(String.valueOf(event.getMessage()));
		}

		public boolean requiresLayout() {
			return false;
		}

		public void close() {
		}
	};

	/** The BD system security service, whose database is down. */
	public static class SystemServiceBean implements SessionBean {
		private static final long serialVersionUID = 1L;

		public List<Long> getRegisteredBasicBrokerProfileIds() throws SystemException {
			throw new SystemException("registered brokers unreadable");
		}

		public void ejbCreate() {
		}

		public void setSessionContext(SessionContext ctx) {
		}

		public void ejbRemove() {
		}

		public void ejbActivate() {
		}

		public void ejbPassivate() {
		}
	}

	/** The BD user management service: records the profiles it deletes. */
	public static class UserManagementServiceBean implements SessionBean {
		private static final long serialVersionUID = 1L;

		public void deleteUser(BDPrincipal principal, long profileId) {
			deleted.add(profileId);
		}

		public void ejbCreate() {
		}

		public void setSessionContext(SessionContext ctx) {
		}

		public void ejbRemove() {
		}

		public void ejbActivate() {
		}

		public void ejbPassivate() {
		}
	}

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(BDSystemSecurityServiceHome.class,
				BDSystemSecurityService.class, SystemServiceBean.class);
		MockContainerEnvironment.registerMockService(BDUserManagementServiceHome.class,
				BDUserManagementService.class, UserManagementServiceBean.class);
		Logger.getLogger(LogUtility.class).addAppender(logCapture);
		new InitialContext().rebind("applicationId", "psw");
		ContainerState.forgetHome(BDSystemSecurityServiceDelegate.getInstance());
		ContainerState.forgetHome(BDUserManagementServiceDelegate.getInstance());
	}

	/** Lets the delegates look their services up again, for the tests that deploy the real beans. */
	@AfterClass
	public static void undeploy() throws Exception {
		Logger.getLogger(LogUtility.class).removeAppender(logCapture);
		ContainerState.forgetHome(BDSystemSecurityServiceDelegate.getInstance());
		ContainerState.forgetHome(BDUserManagementServiceDelegate.getInstance());
	}

	@Test
	public void nobodyIsDeletedWhenTheRegisteredBrokersCannotBeListed() {
		new DeleteInactiveRegisteredProfilesProcess().execute();

		assertTrue(deleted.toString(), deleted.isEmpty());
		assertEquals(1, logged.size());
		assertTrue(logged.get(0), logged.get(0).contains("registered brokers unreadable"));
	}
}

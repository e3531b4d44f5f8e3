package com.teldelor.pension.service.security.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.SecurityService;
import com.teldelor.pension.service.security.SecurityServiceHome;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;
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
 * The periodic process that mails the internal users report, run against a security service
 * deployed in the simulated container whose user search fails: the failure is logged and no mail
 * is sent.
 */
public class SecurityInternalUsersReportProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The searches the security service was asked for: "user name search for 'systone'". */
	private static final List<String> searches = new ArrayList<String>();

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

	/** The security service, whose user search fails. */
	public static class SecurityServiceBean implements SessionBean {
		private static final long serialVersionUID = 1L;

		public ArrayList<?> searchUser(Principal principal, UserSearchCriteria criteria) throws SystemException {
			searches.add("search " + criteria.getSearchCriteria() + " '" + criteria.getSearchObject() + "' for '"
					+ principal.getUserName() + "'");
			throw new SystemException("directory unavailable");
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
		MockContainerEnvironment.registerMockService(SecurityServiceHome.class, SecurityService.class,
				SecurityServiceBean.class);
		Logger.getLogger(LogUtility.class).addAppender(logCapture);
		// the report's addresses are naming values of the application, read when the class loads
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("psw.security.internalusers.report.to.addresses", "security@example.com,audit@example.com");
		context.rebind("psw.security.internalusers.report.from.address", "reports@example.com");
	}

	@AfterClass
	public static void undeploy() {
		Logger.getLogger(LogUtility.class).removeAppender(logCapture);
	}

	@Test
	public void aFailedUserSearchIsLoggedAndEndsTheRun() {
		new SecurityInternalUsersReportProcess().execute();

		assertEquals("[search 1 '' for 'systone']", searches.toString());
		assertEquals(1, logged.size());
		assertTrue(logged.get(0), logged.get(0).contains("Internal Users Report generation failed."));
	}
}

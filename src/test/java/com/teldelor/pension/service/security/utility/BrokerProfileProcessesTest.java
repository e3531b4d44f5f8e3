package com.teldelor.pension.service.security.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.BDSystemSecurityServiceDelegate;
import com.teldelor.pension.delegate.BDUserManagementServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.BDSystemSecurityService;
import com.teldelor.pension.service.security.BDSystemSecurityServiceHome;
import com.teldelor.pension.service.security.BDUserManagementService;
import com.teldelor.pension.service.security.BDUserManagementServiceHome;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic processes that invite new brokers and delete inactive broker profiles, run against
 * system and user management services deployed in the simulated container that answer with fixed
 * lists and record what they are asked to do. One failing party or profile does not stop the run.
 */
public class BrokerProfileProcessesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** What the services were asked: "invite 11", "delete 7", "inactive 45". */
	private static final List<String> calls = new ArrayList<String>();

	/** Contents of the system exceptions logged by the processes. */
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

	/** The BD system security service: broker ids to invite, inactive profiles to delete. */
	public static class SystemServiceBean implements SessionBean {
		private static final long serialVersionUID = 1L;

		public List<Long> getPotentialBrokerInvitationList() {
			return Arrays.asList(11L, 12L, 13L);
		}

		public void sendInvitationEmailToBroker(long partyId) throws SystemException {
			calls.add("invite " + partyId);
			if (partyId == 12L) {
				throw new SystemException("mail server down");
			}
		}

		public List<Long> getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(int dayCount) {
			calls.add("inactive " + dayCount);
			return Arrays.asList(7L, 8L);
		}

		/** A firm rep invited 61 days ago, an assistant invited 59 days ago, a broker 60 days ago. */
		public List<BDSecurityInteractionRequestEx> getNonRegisteredExternalUserProfiles() {
			return Arrays.asList(request(1L, BDUserRoleType.FirmRep, 61),
					request(2L, BDUserRoleType.FinancialRepAssistant, 59),
					request(3L, BDUserRoleType.FinancialRep, 60));
		}

		private static BDSecurityInteractionRequestEx request(long profileId, BDUserRoleType role, int daysAgo) {
			BDSecurityInteractionRequestEx request = new BDSecurityInteractionRequestEx();
			request.setUserProfileId(profileId);
			request.setUserRoleType(role);
			request.setCreatedTs(new Timestamp(System.currentTimeMillis() - daysAgo * 86400000L - 60000L));
			return request;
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

	/** The BD user management service: deletes profiles, refusing profile 7. */
	public static class UserManagementServiceBean implements SessionBean {
		private static final long serialVersionUID = 1L;

		public void deleteUser(BDPrincipal principal, long profileId) throws SystemException {
			calls.add("delete " + profileId);
			if (profileId == 7L) {
				throw new SystemException("profile locked");
			}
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
		// the processes log under the application id, read from the naming service
		new InitialContext().rebind("applicationId", "psw");
		// the delegates may keep the homes of the real beans, deployed by an earlier test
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

	@Before
	public void clear() {
		calls.clear();
		logged.clear();
	}

	@Test
	public void everyPotentialBrokerIsInvitedAndAFailedInvitationIsLogged() {
		new InviteNewBrokerProcess().execute();

		assertEquals(Arrays.asList("invite 11", "invite 12", "invite 13"), calls);
		assertEquals(1, logged.size());
		assertTrue(logged.get(0), logged.get(0).contains("PartyId=12"));
	}

	@Test
	public void inactiveNonRegisteredBrokersAreDeletedOneByOne() {
		new DeleteInactiveNonRegisteredBasicBrokerAndBrokerProfilesProcess().execute();

		// the inactivity period of bd_security.properties: periodicProcess3.level1level2.inactiveDays
		assertEquals(Arrays.asList("inactive 45", "delete 7", "delete 8"), calls);
		assertEquals(1, logged.size());
		assertTrue(logged.get(0), logged.get(0).contains("profile locked"));
	}

	@Test
	public void nonRegisteredUsersAreDeletedOnceTheInactivityPeriodOfTheirRoleHasPassed() {
		new DeleteInactiveNonRegisteredExternalUserProfilesProcess().execute();

		// 60 days for each role in bd_security.properties: the assistant invited 59 days ago stays
		assertEquals(Arrays.asList("delete 1", "delete 3"), calls);
		assertTrue(logged.toString(), logged.isEmpty());
	}
}

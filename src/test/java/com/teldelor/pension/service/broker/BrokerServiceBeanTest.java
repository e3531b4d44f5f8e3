package com.teldelor.pension.service.broker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.BrokerServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.broker.dao.BrokerServiceDaoQuery;
import com.teldelor.pension.service.broker.exception.InvalidIdException;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.broker.valueobject.Party;
import com.teldelor.pension.service.broker.valueobject.RegionalVicePresident;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.BatchProgramRun;

import java.util.List;

import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The broker service, deployed in the simulated container under its local home, reached through
 * its delegate by the reference java:comp/env/ejb/BrokerServiceLocal, over a customerService
 * database that answers with given rows; and the batch program that prints the service's SQL.
 */
public class BrokerServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(BrokerServiceLocalHome.class, BrokerService.class,
				BrokerServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("java:comp/env/ejb/BrokerServiceLocal", context.lookup(BrokerServiceLocalHome.class.getName()));
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@Before
	public void noRows() {
		database.reset();
	}

	@Test
	public void listsTheActiveRegionalVicePresidents() throws Exception {
		database.answer("regional_vice_president", "partyId", 501L, "typeCode", "I", "rvpFirstName", " Ann ",
				"rvpMiddleName", null, "rvpLastName", "Lee", "rvpId", "R07 ", "salesTeamId", "T3");
		database.answer("regional_vice_president", "partyId", 502L, "typeCode", "I", "rvpFirstName", "Bob",
				"rvpMiddleName", "J", "rvpLastName", "Moe", "rvpId", "R08", "salesTeamId", "T4");

		List<RegionalVicePresident> rvps = BrokerServiceDelegate.getInstance("psw").getAllRVPs();

		assertEquals(2, rvps.size());
		RegionalVicePresident ann = rvps.get(0);
		assertEquals(501L, ann.getId());
		assertEquals(Party.PartyType.Individual, ann.getType());
		assertEquals(Party.PartyStatus.Active, ann.getStatus());
		assertEquals("Ann", ann.getFirstName());
		assertEquals("", ann.getMiddleName());
		assertEquals("R07", ann.getRvpId());
		assertEquals("T4", rvps.get(1).getSalesTeamId());
	}

	@Test
	public void aBrokerProfileIsFoundByPartyIdOrRefused() throws Exception {
		database.answer("p.party_id=?", "partyId", 9001L, "typeCode", "O", "ssnTaxId", "12-3456789",
				"firstName", null, "middleInit", null, "lastName", null, "orgName", " Acme Advisors ",
				"emailAddress", "desk@acme.example");
		BrokerEntityProfile profile = BrokerServiceDelegate.getInstance("psw").getBrokerEntityProfile(9001L);
		assertEquals(Party.PartyType.Organization, profile.getType());
		assertEquals("Acme Advisors", profile.getOrgName());
		assertEquals("", profile.getFirstName());

		database.reset();
		try {
			BrokerServiceDelegate.getInstance("psw").getBrokerEntityProfile(9002L);
			fail("a profile for an unknown party");
		} catch (InvalidIdException e) {
			assertEquals(9002L, e.getId());
		}
	}

	@Test
	public void aDatabaseFailureReachesTheCallerAsASystemException() throws Exception {
		database.down(true);
		try {
			BrokerServiceDelegate.getInstance("psw").getAllSalesDivisions();
			fail("no failure without a database");
		} catch (SystemException expected) {
			// reported to the caller
		}
	}

	@Test
	public void theQueryProgramPrintsTheServicesSql() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(BrokerServiceDaoQuery.class).run();
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("SQL_GET_ALL_RVPS = select "));
		assertTrue(run.toString(), run.output().contains("SQL_SELECT_BROKER_PRODUCER_CODE = select distinct "));
	}
}

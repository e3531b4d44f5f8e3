package com.teldelor.pension.service.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.PlanServicesDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.contract.dao.AcrPlanServicesDao;
import com.teldelor.pension.service.contract.valueobject.PlanSponsorContact;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.math.BigDecimal;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The plan services bean, deployed in the simulated container and called through its delegate:
 * the plan sponsor contacts of a contract, read from the customer service database.
 */
public class PlanServicesBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(PlanServiceHome.class, PlanService.class,
				PlanServicesBean.class);
		new InitialContext().rebind("applicationId", "psw");
		AcrPlanServicesDao.setLocalDatasource(database.dataSource);
	}

	@AfterClass
	public static void release() {
		AcrPlanServicesDao.setLocalDatasource(null);
	}

	@Before
	public void noRows() {
		database.reset();
	}

	@Test
	public void readsTheContactsWithTheirOptionsAndPermissions() throws Exception {
		database.answer("WITH CONTACT_INFO", 1, 11, 2, 511, 3, "N", 4, new BigDecimal(4001L),
				5, "Ann", 6, "Lee", 9, 70300);
		database.answer("PSW100.CONTACT_OPTION co", "CONTACT_OPTION_CODE", "prim ");
		database.answer("PSW100.CONTACT_OPTION co", "CONTACT_OPTION_CODE", "SSD");
		database.answer("SELECT 1 FROM   PSW100.PERMISSION_GRANT", 1, 1);

		PlanSponsorContact contact = PlanServicesDelegate.getInstance().getPlanSponsorContractSummary(70300);

		assertEquals("Lee", contact.getLastName());
		assertEquals(70300, contact.getContactId());
		assertTrue(contact.isPrimaryContact());
		assertTrue(contact.isNoWebAccess());
		assertTrue(contact.isDirectDebit());
		assertEquals(1, contact.getUserDetailsMap().size());
		assertTrue(contact.getUserDetailsMap().containsKey(new BigDecimal(4001L)));
	}

	@Test
	public void aContractWithoutContactsHasNoSummary() throws Exception {
		assertNull(PlanServicesDelegate.getInstance().getPlanSponsorContractSummary(70301));
	}

	@Test
	public void aDatabaseFailureReachesTheCallerAsASystemException() throws Exception {
		database.down(true);
		try {
			PlanServicesDelegate.getInstance().getPlanSponsorContractSummary(70300);
			fail("no failure without a database");
		} catch (SystemException expected) {
			assertTrue(String.valueOf(expected), String.valueOf(expected).contains("getPlanSponsorContractSummary"));
		}
	}
}

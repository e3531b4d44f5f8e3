package com.teldelor.pension.service.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.BeneficiaryServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.beneficiary.dao.BeneficiaryDAO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The beneficiary service, deployed in the simulated container and called through its delegate:
 * the transfer of beneficiary designations from one contract to another, over a customer service
 * database that pairs no participants, or that is down.
 */
public class BeneficiaryServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(BeneficiaryServiceHome.class,
				BeneficiaryService.class, BeneficiaryServiceBean.class);
		BeneficiaryDAO.setLocalDatasource(database.dataSource);
	}

	@AfterClass
	public static void release() {
		BeneficiaryDAO.setLocalDatasource(null);
	}

	/** The delegate keeps the home it found: let it look up the one deployed here, and later others. */
	@Before
	@After
	public void forgetTheHome() throws Exception {
		database.reset();
		ContainerState.forgetHome(BeneficiaryServiceDelegate.getInstance("psw"));
	}

	@Test
	public void contractsWithoutMatchingParticipantsTransferNothing() throws Exception {
		assertEquals(0, BeneficiaryServiceDelegate.getInstance("psw").transferBeneficiaryRecord("70300",
				"70301", Integer.valueOf(100)));
	}

	@Test
	public void aDatabaseFailureReachesTheCallerNamingTheContracts() throws Exception {
		database.down(true);
		try {
			BeneficiaryServiceDelegate.getInstance("psw").transferBeneficiaryRecord("70300", "70301",
					Integer.valueOf(100));
			fail("no failure without a database");
		} catch (SystemException expected) {
			assertTrue(String.valueOf(expected), String.valueOf(expected).contains(
					"fromold contract 70300 to new Contract 70301"));
		}
	}
}
